/*
 * Drives the configuration activity's menu under Robolectric with native graphics, so dialogs get
 * real sizes and can be saved as PNG screenshots. setUp resets the database through StartHost,
 * fetches a remote config that supplies the feedback address and the three tutorial links, opens
 * the activity and waits for the home fragment's rows. Each test taps a row by its
 * ConfigLerMenuType with tap(), takes a dialog's button with button(), and reads the started
 * intents one at a time with started().
 */
package com.az.launcheravan.fragment.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.az.launcheravan.R;
import com.az.launcheravan.StartHost;
import com.az.launcheravan.activities.ConfigLerActivity;
import com.az.launcheravan.activities.MainV3Activity;
import com.az.launcheravan.models.for_adapter.AdapterConfigLauncherModel;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import types.ConfigLerMenuType;

/**
 * The configuration menu as the configuration activity shows it and its dialogs. No ad fills, so each ad-gated row goes on at once.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConfigMenuTest {

    private ConfigLerActivity activity;
    private HomeFragment home;

    @Before
    public void setUp() throws Exception {
        StartHost.reset(null);
        // Keys for the feedback address and the three tutorial videos that the about and video
        // dialogs read.
        remoteConfig("{\"email_v2\":\"help@example.org\",\"key_vd_un_avan_launcher\":\"https://video.example/un\","
                + "\"key_vd_set_avan_launcher\":\"https://video.example/set\",\"key_vd_cb_avan_launcher\":\"https://video.example/cb\"}");
        activity = Robolectric.buildActivity(ConfigLerActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // The menu is the nav host's primary navigation fragment, found in the activity's
        // fragmentContainer.
        home = (HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The rows fill in asynchronously, so the test runs the main looper until at least one row
        // exists.
        StartHost.await("menu rows", () -> home.menuAdapter.getItemCount() > 0);
        // Clears the starts made during setup, so started() sees only what each test launches.
        shadowOf(activity).clearNextStartedActivities();
    }

    @After
    public void tearDown() {
        StartHost.tearDown();
    }

    /** Remote config as a fetch from the given JSON brings it. */
    private static void remoteConfig(String json) throws Exception {
        File file = File.createTempFile("remote", ".json");
        Files.write(file.toPath(), json.getBytes("UTF-8"));
        System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, file.getPath());
        // Setting the file property and then fetching makes the JSON's values active.
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
    }

    /** Runs the main looper; seconds past the click debounce let the same view be tapped again. */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Scrolling and a second of looper time bring the row's view holder on screen and get past the
     * click debounce; a type with no row fails the test.
     */
    private void tap(ConfigLerMenuType type) {
        RecyclerView list = home.binding.itemList;
        for (int i = 0; i < home.menuAdapter.getItemCount(); i++) {
            if (home.menuAdapter.getItem(i).eConfigLer == type) {
                list.scrollToPosition(i);
                idle(1);
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
                idle(0);
                return;
            }
        }
        throw new AssertionError("no row " + type);
    }

    /** The dialog's button, once the dialog shows it over more than half the screen's width (saved as a PNG). */
    private Button button(String tag, int id) throws Exception {
        // Dialogs are added to the home fragment's child fragment manager under their class name
        // as the tag.
        DialogFragment dialog = (DialogFragment) home.getChildFragmentManager().findFragmentByTag(tag);
        assertTrue(dialog.getDialog().isShowing());
        Button button = dialog.requireView().findViewById(id);
        assertTrue(tag, button.getWidth() > activity.getResources().getDisplayMetrics().widthPixels / 2);
        StartHost.screenshot(dialog.getDialog().getWindow().getDecorView(), tag);
        return button;
    }

    private void click(Button button) {
        button.performClick();
        idle(0);
    }

    /**
     * Each call removes one started intent, so a second call after a single launch returns null.
     */
    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The rows in order; a screen row navigates and Back returns to the menu (the screens: ConfigScreensTest). */
    @Test
    public void menuListsRowsAndBackReturnsToIt() {
        // Each row needs a non-empty title, and the collected types must list every enum value
        // once, in declaration order.
        List<ConfigLerMenuType> types = new ArrayList<>();
        for (int i = 0; i < home.menuAdapter.getItemCount(); i++) {
            AdapterConfigLauncherModel row = home.menuAdapter.getItem(i);
            assertFalse(row.title.isEmpty());
            types.add(row.eConfigLer);
        }
        assertEquals(List.of(ConfigLerMenuType.values()), types);

        // The icon-apps row navigates to its screen; Back, plus a second of looper time, returns
        // to the menu.
        tap(ConfigLerMenuType.ICON_APPS);
        assertEquals(R.id.iconAppsChangeFragment, NavHostFragment.findNavController(home).getCurrentDestination().getId());
        activity.onBackPressed();
        idle(1);
        assertEquals(R.id.homeFragment, NavHostFragment.findNavController(home).getCurrentDestination().getId());
    }

    /** The preview row, and the ad gate: the interstitial load that fails after "empty" must not start it again. */
    @Test
    public void previewRowStartsHomeScreenOnce() {
        // Five seconds of looper time let the interstitial's failure run its course; exactly one
        // launch of MainV3Activity must follow, and the configuration activity finishes.
        tap(ConfigLerMenuType.PREVIEW_LAUNCHER);
        idle(5);
        assertEquals(MainV3Activity.class.getName(), started().getComponent().getClassName());
        assertNull(started());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsRowAndButtonOpenSystemSettings() {
        // The row opens the notification-listener settings; the action button outside the list
        // opens the home-app settings.
        tap(ConfigLerMenuType.NOTIFICATIONS);
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, started().getAction());
        home.binding.actionButton.performClick();
        idle(0);
        assertEquals(Settings.ACTION_HOME_SETTINGS, started().getAction());
    }

    @Test
    public void wallpaperDialogOpensTheAppOrTellsHowToChoose() throws Exception {
        String tag = "DialogWallpaperFragment";
        // With no wallpaper package in remote config, the right button only shows a toast and
        // starts nothing.
        tap(ConfigLerMenuType.WALLPAPER);
        click(button(tag, R.id.rightButton));
        assertEquals(activity.getString(R.string.toast_message_08), ShadowToast.getTextOfLatestToast());
        assertNull(started());

        // Once the fetch supplies a package, the right button opens that package's store page.
        remoteConfig("{\"key_wallpaper_avan_launcher\":\"org.example.wallpapers\"}");
        tap(ConfigLerMenuType.WALLPAPER);
        click(button(tag, R.id.rightButton));
        assertEquals("market://details?id=org.example.wallpapers", started().getDataString());

        tap(ConfigLerMenuType.WALLPAPER);
        // The left button shows how to choose a wallpaper, records wallpaper_dialog_shown in
        // launcher_preferences and dismisses the dialog, so the tag then finds nothing.
        click(button(tag, R.id.leftButton));
        assertEquals(activity.getString(R.string.select_wallpaper_msg), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.getSharedPreferences("launcher_preferences", Context.MODE_PRIVATE)
                .getBoolean("wallpaper_dialog_shown", false));
        assertNull(home.getChildFragmentManager().findFragmentByTag(tag));
    }

    @Test
    public void aboutDialogRatesSharesAndMails() throws Exception {
        String tag = "DialogAboutFragment";
        tap(ConfigLerMenuType.ABOUT_US);
        click(button(tag, R.id.btn2));
        assertEquals("market://details?id=com.az.launcheravan", started().getDataString());

        tap(ConfigLerMenuType.ABOUT_US);
        click(button(tag, R.id.btn3));
        // The started intent carries the SEND intent in EXTRA_INTENT, as a chooser does; its text
        // holds the app's store link.
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=com.az.launcheravan"));

        tap(ConfigLerMenuType.ABOUT_US);
        // btn1 mails feedback to the address from setUp's remote config, with a fixed subject.
        click(button(tag, R.id.btn1));
        Intent mail = started();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("help@example.org", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Launcher Avan: Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void videoDialogOpensTheThreeTutorials() throws Exception {
        String tag = "DialogVideoTutorialFragment";
        // The buttons match the links by index: neutral, negative and positive, in the order
        // setUp's remote config lists them.
        int[] buttons = {R.id.neutralButton, R.id.negativeButton, R.id.positiveButton};
        String[] urls = {"https://video.example/un", "https://video.example/set", "https://video.example/cb"};
        // Each pass taps the row again; tap() idles a second first, which gets past the click
        // debounce.
        for (int i = 0; i < 3; i++) {
            tap(ConfigLerMenuType.VIDEO_TUTORIAL);
            click(button(tag, buttons[i]));
            Intent view = started();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(urls[i], view.getDataString());
        }
    }
}
