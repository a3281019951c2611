/*
 * Robolectric tests of ConfigLerActivity on a fresh start. StartHost installs three launcher apps,
 * and reset gives it the remote-config file the activity's fetch reads. Each test then polls
 * StartHost.await until the activity's background work shows in the tables or views. The tests
 * cover the first scan and table seeding, a failed fetch, the banner and interstitial gate, the
 * version and package dialogs, the server filter lists and the confirm dialog.
 */
package com.az.launcheravan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.az.launcheravan.activities.ConfigLerActivity;

import com.google.android.gms.ads.AdView;

import callbacks.DialogCallback;
import callbacks.ResultCallback;

import dialogs.DialogResult;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The configuration activity's jobs, started as the splash starts it. */
@RunWith(RobolectricTestRunner.class)
public class ConfigLerActivityTest {

    /**
     * APPS[i] pairs with COLORS[i], the colour expected at pixel (24, 24) of that app's saved icon
     * file.
     */
    private static final String[] APPS = {"org.example.browser", "org.example.camera", "org.example.notes"};
    private static final int[] COLORS = {Color.BLUE, Color.RED, Color.GREEN};

    /**
     * Gives each test new files, deleted afterwards; the remote config and the server lists are
     * written there.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The launcher apps are installed for every test, while reset waits until start knows the
        // config file.
        StartHost.installLauncherApps();
    }

    @After
    public void tearDown() {
        StartHost.tearDown();
    }

    /** Starts the activity; remoteConfig is the JSON the remote-config fetch finds, or null. */
    private ConfigLerActivity start(String remoteConfig) throws Exception {
        File file = null;
        if (remoteConfig != null) {
            file = folder.newFile();
            Files.write(file.toPath(), remoteConfig.getBytes(StandardCharsets.UTF_8));
        }
        StartHost.reset(file);
        return Robolectric.buildActivity(ConfigLerActivity.class).setup().get();
    }

    private static void idle() {
        // Runs everything posted to the main looper so far.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void firstRunScansLauncherAppsSavesIconsAndSeedsTables() throws Exception {
        // Three installed apps are below every cap, so the recent, popular and shortcut tables
        // each end with three rows.
        ConfigLerActivity activity = start(null);
        // The 8x8 grid; recent, popular and shortcuts take every app there is, up to 5, 5 and 6.
        StartHost.await("apps and seeded tables", () -> StartHost.count("table_OneAppModel") == 3
                && StartHost.count("table_AlphabetModel") == 64
                && StartHost.count("table_RecentAppsModel") == 3
                && StartHost.count("table_PopularAppsUseModel") == 3
                && StartHost.count("table_SqlShortcut_V1Model") == 3);
        for (int i = 0; i < APPS.length; i++) {
            // Each file holds the app's own icon, drawn from its launcher activity.
            assertEquals(APPS[i], COLORS[i], ImageIO.read(new File(app.getFilesDir(), APPS[i] + ".png")).getRGB(24, 24));
        }
        // The activity's own package gets no icon file; only the three installed apps are saved.
        assertTrue(!new File(app.getFilesDir(), app.getPackageName() + ".png").exists());
        // The header must be INVISIBLE exactly; GONE would fail this wait.
        StartHost.await("the loading header to hide",
                () -> activity.binding.header.rootLayout.getVisibility() == View.INVISIBLE);
        // Up finds the navigation host; the menu is its start, so there is nothing to go up to.
        assertFalse(activity.onSupportNavigateUp());
    }

    /** A fetch that fails brings no server lists: the loading header does not wait for them. */
    @Test
    public void failedFetchHidesLoadingHeader() throws Exception {
        // The file's content is not JSON, so the fetch yields no config, yet the header still
        // hides once the apps are saved.
        ConfigLerActivity activity = start("not json");
        StartHost.await("the loading header to hide", () -> StartHost.count("table_OneAppModel") == 3
                && activity.binding.header.rootLayout.getVisibility() == View.INVISIBLE);
    }

    /** Banner in the top frame; with no interstitial the gated action goes on once, at once. */
    @Test
    public void bannerShowsAndGateReportsEmptyOnce() throws Exception {
        ConfigLerActivity activity = start(null);
        idle();
        // The banner is the top frame's first child, and its unit id comes from the key_banner_id
        // string.
        AdView banner = (AdView) activity.binding.topFrame.getChildAt(0);
        assertEquals(activity.getString(R.string.key_banner_id), banner.getAdUnitId());

        List<String> outcomes = new ArrayList<>();
        // Setting the callback runs the gated action at once: with no interstitial loaded, it
        // reports "empty" before this call returns.
        activity.setResultCallback(new ResultCallback<Boolean>() {
            @Override
            public void onError(String error) {
                outcomes.add(error);
            }

            @Override
            public void onSuccess(Boolean response) {
                outcomes.add("shown");
            }
        });
        // Exactly one "empty" arrives before the looper has been idled.
        assertEquals(List.of("empty"), outcomes);
        idle();
        // The load that followed failed (no fill); the action is not run again.
        assertEquals(List.of("empty"), outcomes);
    }

    /** Version above 15: update dialog; another package: "moved" dialog; each opens the store. */
    @Test
    public void versionAndPackageGate() throws Exception {
        // 16 is above 15, so the update dialog opens.
        ConfigLerActivity updated = start("{\"version_server_com_az_launcheravan\": 16}");
        idle();
        assertDialogOpensStore(updated, R.string.txt_update_message, app.getPackageName());

        // The package from the config differs from the app's own, so the moved dialog opens.
        ConfigLerActivity moved = start("{\"package_com_az_launcheravan\": \"org.example.newlauncher\"}");
        idle();
        assertDialogOpensStore(moved, R.string.txt_app_moved, "org.example.newlauncher");

        // "15.9" counts as 15; the own package stays: no dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        start("{\"version_server_com_az_launcheravan\": \"15.9\"}");
        idle();
        // before is the moved dialog from the previous start, so an unchanged latest dialog shows
        // that none opened.
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    private void assertDialogOpensStore(ConfigLerActivity activity, int message, String pkg) {
        // The latest dialog of the whole app is taken, so the checks apply to the dialog opened
        // last.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button opens the store page and finishes the activity; the intent is read
        // after idle.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=" + pkg), store.getData());
        assertTrue(activity.isFinishing());
    }

    /** Server lists load after the fetch; only rows of installed apps reach the filter tables. */
    @Test
    public void serverListsFillFilterTablesWithInstalledApps() throws Exception {
        File server = folder.newFolder("server");
        // One installed and one absent package in the same list; the same JSON serves as both icon
        // files.
        String icons = "[{\"pkg\":\"org.example.camera\",\"lic\":\"camera.png\"},"
                + "{\"pkg\":\"com.absent.app\",\"lic\":\"absent.png\"}]";
        Files.write(new File(server, "icons.json").toPath(), icons.getBytes(StandardCharsets.UTF_8));
        Files.write(new File(server, "special_icons.json").toPath(), icons.getBytes(StandardCharsets.UTF_8));
        Files.write(new File(server, "categories.json").toPath(), ("[{\"oneCategoriesAppModels\":"
                + "[{\"ct\":\"Photo\",\"listPackageApps\":[\"org.example.camera\",\"com.absent.app\"]}]}]")
                .getBytes(StandardCharsets.UTF_8));
        // dcr_url points at the folder as a file URI, where icons.json, special_icons.json and
        // categories.json are found.
        ConfigLerActivity activity = start("{\"dcr_url\": \"" + server.toURI() + "\"}");
        String camera = " WHERE pkg = 'org.example.camera'";
        StartHost.await("the filter tables", () -> StartHost.count("table_Filter_IcoSeverModel" + camera) == 1
                && StartHost.count("table_Filter_SpecialIconServerModel" + camera) == 1
                && StartHost.count("table_Filter_Categories_App_Model" + camera) == 1);
        // One row in each whole table shows that the absent app's rows were dropped, not only that
        // the camera rows arrived.
        assertEquals(1, StartHost.count("table_Filter_IcoSeverModel"));
        assertEquals(1, StartHost.count("table_Filter_SpecialIconServerModel"));
        assertEquals(1, StartHost.count("table_Filter_Categories_App_Model"));
        StartHost.await("the loading header to hide",
                () -> activity.binding.header.rootLayout.getVisibility() == View.INVISIBLE);
    }

    /** The confirm dialog reports the button chosen; without a title it reports cancel at once. */
    @Test
    public void confirmDialogReportsTheButton() throws Exception {
        ConfigLerActivity activity = start(null);
        List<DialogResult> results = new ArrayList<>();
        DialogCallback<DialogResult> callback = new DialogCallback<DialogResult>() {
            @Override
            public void onMessage(String message) {
            }

            @Override
            public void onResult(DialogResult result) {
                results.add(result);
            }
        };
        // The negative button is clicked on this first dialog.
        activity.showConfirmDialog(callback);
        AlertDialog first = (AlertDialog) ShadowDialog.getLatestDialog();
        first.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        activity.showConfirmDialog(callback);
        AlertDialog second = (AlertDialog) ShadowDialog.getLatestDialog();
        // The second call builds a new dialog instead of reusing the first.
        assertNotSame(first, second);
        second.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // With an empty title no dialog opens, and KEY_CANCEL is reported at once.
        activity.showDialog("", "message", "OK", "Cancel", callback);
        assertSame(second, ShadowDialog.getLatestDialog());
        // The results follow the order of the three calls.
        assertEquals(List.of(DialogResult.KEY_NEGATIVE_BUTTON, DialogResult.KEY_POSITIVE_BUTTON,
                DialogResult.KEY_CANCEL), results);
    }
}
