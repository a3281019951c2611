/*
 * Drives MainV3Activity, the home screen, under Robolectric with an IoThread that sends Rx, Room
 * and LiveData work to one executor, so drain() runs that executor and the main looper until both
 * are idle. setUp installs seven launchable packages and writes the app tables through
 * AppListViewModel before any activity exists. Tests open the activity through open(), which
 * drains after setup, and reach the three pager pages through page(). Tests that need remote
 * config point FirebaseRemoteConfig.FILE_PROPERTY at a temporary JSON file before opening the
 * activity; tearDown clears that property.
 */
package com.az.launcheravan.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.az.launcheravan.IoThread;
import com.az.launcheravan.NotificationListener;
import com.az.launcheravan.data.room_sqlite.MyRoomDatabase;
import com.az.launcheravan.fragment.LauncherCenterViewFragment;
import com.az.launcheravan.fragment.LauncherLeftViewFragment;
import com.az.launcheravan.fragment.LauncherRightViewFragment;
import com.az.launcheravan.models.for_adapter.AdapterIconAppsChangeModel;
import com.az.launcheravan.models.for_adapter.AdapterIconNotification_V3Model;
import com.az.launcheravan.models.for_sql.OneAppModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import viewmodels.AppListViewModel;

/** The home screen with seven installed apps seeded as the configuration's first run seeds them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w411dp-h891dp")
public class HomeScreenTest {

    /**
     * Each package is installed in setUp and labelled with its upper-cased name, so "c.three" gets
     * the label "C.THREE".
     */
    private static final String[] PACKAGES = {"a.one", "b.two", "c.three", "d.four", "e.five", "f.six", "g.seven"};

    /**
     * Made anew for each test; close() in tearDown puts the Rx and task-executor hooks back.
     */
    private IoThread host;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Built before the view model, so the seeding below already runs on the redirected
        // executor and drain() can wait for it.
        host = new IoThread();
        List<OneAppModel> apps = new ArrayList<>();
        for (String pkg : PACKAGES) {
            OneAppModel model = new OneAppModel();
            model.packageApp = pkg;
            model.nameApp = pkg.toUpperCase(Locale.ROOT);
            apps.add(model);
            // A Main activity with an ACTION_MAIN plus LAUNCHER filter makes the package show up
            // to launcher queries as launchable.
            ComponentName main = new ComponentName(pkg, pkg + ".Main");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
        }
        // The first drain lets the list write, and anything it posts to the main looper, finish
        // before the four category tables are filled from the same models.
        AppListViewModel seed = new AppListViewModel(app);
        seed.setAppList(apps);
        drain();
        seed.insertAlphabetApps(apps);
        seed.insertPopularApps(apps);
        seed.insertRecentApps(apps);
        seed.insertShortcutApps(apps);
        drain();
    }

    @After
    public void tearDown() throws Exception {
        // close() drains before closing the database; the property is cleared because several
        // tests point remote config at temporary files.
        host.close();
        System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY);
    }

    /**
     * The home intent must resolve to this activity, and the centre page's clock, mute state and
     * shortcut row must react to broadcasts and clicks.
     */
    @Test
    public void homeIntentOpensTheCentrePageWithTheApps() throws Exception {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        assertEquals(MainV3Activity.class.getName(),
                app.getPackageManager().resolveActivity(home, 0).activityInfo.name);
        MainV3Activity activity = open(home);

        assertEquals(MainV3Activity.CENTER_PAGE, activity.binding.pager.getCurrentItem());
        assertEquals(3, activity.binding.pager.getAdapter().getItemCount());
        // Pager positions are 0 left, 1 centre and 2 right.
        LauncherCenterViewFragment centre = page(activity, 1);
        assertEquals(64, centre.alphabetAdapter.getItemCount());
        assertEquals(6, centre.shortcutAdapter.getItemCount());

        // The clock follows the time tick.
        centre.binding.headerSection.timeText.setText("");
        // The time text was blanked just above, so after the tick and a drain, a matching HH:mm
        // proves that the tick receiver rewrote it.
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        drain();
        assertEquals(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()),
                centre.binding.headerSection.timeText.getText().toString());
        // The mute state follows the media volume.
        app.sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION")
                .putExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", AudioManager.STREAM_MUSIC)
                .putExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", 0));
        drain();
        // The broadcast reports value 0 for the music stream; once the drain has run the receiver,
        // isMuted must be set.
        assertTrue(centre.isMuted);

        // A tap on a shortcut starts its app.
        centre.binding.thirdList.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tap must start an activity in the same package as the shortcut adapter's first item.
        assertEquals(((AdapterIconAppsChangeModel) centre.shortcutAdapter.getItem(0)).packageApp,
                shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
    }

    /**
     * The left page shows the date widget, the settings shortcuts and the promotions loaded from
     * the server_url that remote config names.
     */
    @Test
    public void leftPageShowsTheMonthTheClockAndThePromotions() throws Exception {
        File promo = File.createTempFile("promo", ".json");
        // Of the two promoted apps, p.promo is not installed and a.one was installed in setUp;
        // that decides what a tap on each row does below.
        Files.write(promo.toPath(), ("[{\"title\":\"T\",\"models\":[{\"titleApp\":\"Promo\",\"packageAndroid\":\"p.promo\"},"
                + "{\"titleApp\":\"One\",\"packageAndroid\":\"a.one\"}]}]").getBytes());
        File config = File.createTempFile("config", ".json");
        // server_url is the promotions file's own file: URI.
        Files.write(config.toPath(), ("{\"server_url\":\"" + promo.toURI() + "\"}").getBytes());
        System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, config.getPath());
        MainV3Activity activity = open(new Intent(app, MainV3Activity.class));
        // Moving without smooth scroll makes the left page current at once; the drain lets its
        // loads and layout finish.
        activity.binding.pager.setCurrentItem(0, false);
        drain();

        LauncherLeftViewFragment left = page(activity, 0);
        assertEquals(49, left.dateAdapter.getItemCount());
        // The digit images of the widget come from the assets.
        assertNotNull(left.binding.topSection.image2.getDrawable());
        assertNotNull(left.binding.topSection.image6.getDrawable());
        // Pattern "a" gives the AM or PM marker, which the widget's title shows upper-cased.
        assertEquals(new SimpleDateFormat("a", Locale.UK).format(new Date()).toUpperCase(Locale.ROOT),
                left.binding.topSection.titleText.getText().toString());
        assertEquals(3, left.settingsAdapter.getItemCount());
        left.binding.topSection.subtitleText.setText("");
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        drain();
        assertEquals(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(new Date()),
                left.binding.topSection.subtitleText.getText().toString());

        // A promoted app that isn't installed opens its store page; an installed one its App info.
        assertEquals(2, left.promotionAdapter.getItemCount());
        // Row 0 is the uninstalled p.promo, so its store details page opens; row 1 is the
        // installed a.one, so App info opens with a package: URI.
        left.binding.itemList.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(Uri.parse("market://details?id=p.promo"), shadowOf(app).getNextStartedActivity().getData());
        left.binding.itemList.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent info = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, info.getAction());
        assertEquals(Uri.parse("package:a.one"), info.getData());

        left.binding.bottomSection.settingsList.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Settings.ACTION_SOUND_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    /**
     * Opening an app from the right page's full list must put it at the top of both the recent
     * list and the popular list.
     */
    @Test
    public void rightPageOpensAnAppAndRecordsItAsRecentAndPopular() throws Exception {
        MainV3Activity activity = open(new Intent(app, MainV3Activity.class));
        activity.binding.pager.setCurrentItem(2, false);
        drain();

        LauncherRightViewFragment right = page(activity, 2);
        // One category title row, then the seven apps.
        assertEquals(8, right.iconAdapter.getItemCount());
        assertEquals(5, right.recentAdapter.getItemCount());
        assertEquals(5, right.popularAdapter.getItemCount());

        // An app the first run seeded with one click, opened from the list of all apps.
        String pkg = right.popularAdapter.getItem(4).packageApp;
        // Position 0 is the category title row, so the search starts at 1 and walks the icon list
        // to the package of the fifth popular entry.
        int position = 1;
        while (!pkg.equals(right.iconAdapter.getItem(position).iconAppsChangeModel.packageApp)) {
            position++;
        }
        // A short pause so that the click happens at a later clock time than the seeding did.
        Thread.sleep(5);
        right.binding.firstList.findViewHolderForAdapterPosition(position).itemView.performClick();
        assertEquals(pkg, shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
        drain();
        // After the drain has written the click, the app is first in recent; in popular, its
        // single seeded click plus this one makes totalClicked 2 and puts it at position 0.
        assertEquals(pkg, right.recentAdapter.getItem(0).packageApp);
        assertEquals(pkg, right.popularAdapter.getItem(0).packageApp);
        assertEquals(2, right.popularAdapter.getItem(0).totalClicked);
    }

    /**
     * Back closes panels and returns to the centre before it would leave the activity, and the
     * panels start the expected apps.
     */
    @Test
    public void panelsAndBackKeepTheHomeScreen() throws Exception {
        File config = File.createTempFile("config", ".json");
        Files.write(config.toPath(), "{\"key_wallpaper_avan_launcher\":\"d.four\"}".getBytes());
        System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, config.getPath());
        MainV3Activity activity = open(new Intent(app, MainV3Activity.class));
        LauncherCenterViewFragment centre = page(activity, 1);

        // A long press on the centre page opens the editing options; Back closes them.
        centre.binding.rootLayout.performLongClick();
        assertEquals(View.VISIBLE, activity.binding.footerRow.rootLayout.getVisibility());
        activity.onBackPressed();
        assertEquals(View.GONE, activity.binding.footerRow.rootLayout.getVisibility());

        // The wallpaper panel's suggested app is the remote-config package, as in the menu's dialog.
        activity.binding.footerRow.wallpaperButton.performClick();
        // The wallpaper panel's third button starts d.four, the package that remote config names.
        activity.binding.section.thirdButton.performClick();
        assertEquals("d.four", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());

        // Back from another page returns to the centre and never leaves the home screen.
        activity.binding.pager.setCurrentItem(2, false);
        // The first Back goes from the right page to the centre; the second, already on the
        // centre, must leave the activity running.
        activity.onBackPressed();
        activity.onBackPressed();
        assertEquals(MainV3Activity.CENTER_PAGE, activity.binding.pager.getCurrentItem());
        assertFalse(activity.isFinishing());

        // A picked app shows its panel; Open starts it.
        activity.selectApp("C.THREE", "c.three");
        assertEquals("C.THREE", activity.binding.itemRow.labelText.getText().toString());
        activity.binding.itemRow.fourthButton.performClick();
        assertEquals("c.three", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
        assertNull(activity.selectedPackage);
        assertTrue(activity.binding.itemRow.rootLayout.getVisibility() != View.VISIBLE);
    }

    /**
     * A package with no launcher activity makes openApp send a VIEW intent for its store page and
     * adds no recent or popular row.
     */
    @Test
    public void anAppThatCannotStartOpensItsStorePageAndIsNotRecorded() throws Exception {
        MainV3Activity activity = open(new Intent(app, MainV3Activity.class));
        // Counts are read through the single io executor, so the queries run off the main thread
        // and after any work already queued there.
        int recent = host.io.submit(() -> MyRoomDatabase.INSTANCE.getRecentAppsDao().count().blockingGet()).get();
        int popular = host.io.submit(() -> MyRoomDatabase.INSTANCE.getPopularAppsDao().count().blockingGet()).get();
        activity.openApp("x.missing");
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=x.missing"), store.getData());
        // The drain lets any write that openApp queued finish before the counts are compared
        // again.
        drain();
        assertEquals(recent, (int) host.io.submit(() -> MyRoomDatabase.INSTANCE.getRecentAppsDao().count().blockingGet()).get());
        assertEquals(popular, (int) host.io.submit(() -> MyRoomDatabase.INSTANCE.getPopularAppsDao().count().blockingGet()).get());
    }

    /** The listener fills the centre page's notification row once the app has notification access. */
    @Test
    public void notificationListenerFillsTheCentreRowOnceAccessIsGiven() throws Exception {
        // Kept as a controller, so the activity can be paused and resumed after access is granted.
        ActivityController<MainV3Activity> controller = Robolectric.buildActivity(MainV3Activity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
        drain();
        LauncherCenterViewFragment centre = page(controller.get(), 1);
        // The title shows while the app lacks notification access; it must hide after the grant
        // and a resume.
        assertEquals(View.VISIBLE, centre.binding.titleText.getVisibility());

        // Access is granted by putting the listener's flattened component name in the secure
        // setting for enabled notification listeners.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationListener.class).flattenToString());
        controller.pause().resume();
        assertEquals(View.INVISIBLE, centre.binding.titleText.getVisibility());
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        listener.onBind(new Intent(NotificationListenerService.SERVICE_INTERFACE));
        // a.one is already active when the listener connects and b.two arrives afterwards, so both
        // the connect path and the post path feed the row.
        shadowOf(listener).addActiveNotification(notification("a.one", 1));
        listener.onListenerConnected();
        listener.onNotificationPosted(notification("b.two", 2));
        drain();
        assertEquals(2, centre.notificationAdapter.getItemCount());
        RecyclerView row = centre.binding.secondList;
        // Both items are laid out as children, and the second ends within the row's width, so the
        // row shows both at once.
        assertEquals(2, row.getChildCount());
        assertTrue(row.getChildAt(1).getRight() <= row.getWidth());
        // The removal carries the same package and id as the first notification, which leaves only
        // b.two.
        listener.onNotificationRemoved(notification("a.one", 1));
        drain();
        assertEquals(1, centre.notificationAdapter.getItemCount());
        assertEquals("b.two", ((AdapterIconNotification_V3Model) centre.notificationAdapter.getItem(0)).str_PackageName);
    }

    /**
     * Builds a notification on channel "chat" whose id also serves as its post time; the tag is
     * null and uid, pid and score are 0.
     */
    private StatusBarNotification notification(String pkg, int id) {
        Notification notification = new Notification.Builder(app, "chat").setContentTitle(pkg).build();
        return new StatusBarNotification(pkg, pkg, id, null, 0, 0, 0, notification, Process.myUserHandle(), id);
    }

    /** The home screen matches the server lists with the installed apps into the filter tables. */
    @Test
    public void serverListsReachTheFilterTablesThroughTheMainCallbacks() throws Exception {
        // Three server lists in a temporary folder, each naming the installed b.two and the absent
        // x.absent.
        File server = Files.createTempDirectory("server").toFile();
        String icons = "[{\"pkg\":\"b.two\",\"lic\":\"two.png\"},{\"pkg\":\"x.absent\",\"lic\":\"x.png\"}]";
        Files.write(new File(server, "icons.json").toPath(), icons.getBytes());
        Files.write(new File(server, "special_icons.json").toPath(), icons.getBytes());
        Files.write(new File(server, "categories.json").toPath(),
                "[{\"oneCategoriesAppModels\":[{\"ct\":\"Tools\",\"listPackageApps\":[\"b.two\",\"x.absent\"]}]}]".getBytes());
        File config = File.createTempFile("config", ".json");
        Files.write(config.toPath(), ("{\"dcr_url\":\"" + server.toURI() + "\"}").getBytes());
        System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, config.getPath());
        open(new Intent(app, MainV3Activity.class));
        drain();
        // group_concat joins a table's pkg values with commas, so "b.two" means one row, the
        // installed app; keeping x.absent would give "b.two,x.absent", and an empty table gives
        // null.
        for (String table : new String[]{"table_Filter_IcoSeverModel", "table_Filter_SpecialIconServerModel",
                "table_Filter_Categories_App_Model"}) {
            assertEquals(table, "b.two", host.io.submit(() -> {
                Cursor cursor = MyRoomDatabase.INSTANCE.getOpenHelper().getReadableDatabase()
                        .query("SELECT group_concat(pkg) FROM " + table);
                cursor.moveToFirst();
                String packages = cursor.getString(0);
                cursor.close();
                return packages;
            }).get());
        }
    }

    /**
     * setup() takes the activity through create, start, resume and visible; the drain then
     * finishes its database loads and whatever they post back.
     */
    private MainV3Activity open(Intent intent) throws Exception {
        MainV3Activity activity = Robolectric.buildActivity(MainV3Activity.class, intent).setup().get();
        drain();
        return activity;
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T page(MainV3Activity activity, int position) {
        // Finds a page by "f" plus its position, the tag form that ViewPager2's
        // FragmentStateAdapter uses with default item ids; a wrong T fails with ClassCastException
        // at the caller's assignment.
        return (T) activity.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    private void drain() throws Exception {
        host.drain();
    }
}
