package com.az.launcheravan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.az.launcheravan.activities.ConfigLerActivity;
import com.az.launcheravan.activities.FirstScreenActivity;
import com.onesignal.OSNotification;
import com.onesignal.OneSignal;

import java.io.File;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * The app as its user starts it: the manifest's Application and launcher activity, the splash and
 * the screen it opens, the app-open ad on entering the foreground, an opened push.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    private MyApplication app;

    @Before
    public void setUp() {
        StartHost.reset(null);
        StartHost.installLauncherApps();
        app = (MyApplication) StartHost.context();
    }

    @After
    public void tearDown() {
        StartHost.tearDown();
    }

    private Activity startLauncherActivity() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        return Robolectric.buildActivity(type, launch).setup().get();
    }

    private static void advance(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * The README's start, as the device starts the app: its launcher activity; with ads on (the
     * default) and no ad, the splash opens the configuration screen after its 30 s wait and
     * closes. Each screen reached is saved as target/screens/N-Name.png.
     */
    @Test
    public void splashRunsOnToConfigurationScreen() throws Exception {
        Activity splash = startLauncherActivity();
        assertTrue(splash instanceof FirstScreenActivity);
        report(splash, 1);

        advance(29);
        assertNull(shadowOf(app).peekNextStartedActivity());
        advance(1);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ConfigLerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        ConfigLerActivity config = Robolectric.buildActivity(ConfigLerActivity.class, next).setup().get();
        StartHost.await("the launcher apps", () -> StartHost.count("table_OneAppModel") == 3);
        StartHost.await("the loading header to hide",
                () -> config.binding.header.rootLayout.getVisibility() != View.VISIBLE);
        report(config, 2);
    }

    private static void report(Activity activity, int step) throws Exception {
        String name = activity.getClass().getSimpleName();
        File png = StartHost.screenshot(activity, step + "-" + name);
        System.out.println("Screen " + step + ": " + name + " -> " + png.getPath());
    }

    /** With ads off the splash waits 2 s; one closed before then opens nothing. */
    @Test
    public void adsOffSplashGoesOnAfterTwoSeconds() throws Exception {
        app.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                .putInt("ads_mode", 0).commit();
        Activity splash = startLauncherActivity();
        advance(1);
        assertNull(shadowOf(app).peekNextStartedActivity());
        advance(1);
        assertEquals(ConfigLerActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // A splash closed before its wait ends opens nothing.
        Robolectric.buildActivity(FirstScreenActivity.class).setup().destroy();
        advance(2);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Entering the foreground on the splash with no ad ready reports "no ad" and starts a load,
     * which finds no fill; the splash goes on after its wait. The host runs no manifest content
     * provider, so the test plays the process's foreground event (ProcessLifecycleOwner ON_START).
     */
    @Test
    public void foregroundEntryWithoutAdReportsNoAdAndLoadsOne() throws Exception {
        Activity splash = startLauncherActivity();
        app.onStart(ProcessLifecycleOwner.get());
        assertEquals(FirstScreenActivity.AdState.ADS_NOT_AVAILABLE, app.adStatus);
        advance(1);
        assertTrue(ShadowLog.getLogsForTag("LauncherAvan").stream()
                .anyMatch(log -> log.msg.startsWith("onAdFailedToLoad:")));
        advance(29);
        assertEquals(ConfigLerActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    /** An opened push: its launch URL opens in a viewer; without one, data opens the splash. */
    @Test
    public void openedPushOpensItsUrlOrTheSplash() throws Exception {
        OneSignal.openNotification(new OSNotification("https://example.org/news", null));
        shadowOf(Looper.getMainLooper()).idle();
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://example.org/news"), view.getData());

        OneSignal.openNotification(new OSNotification(null, new JSONObject("{\"screen\":\"home\"}")));
        shadowOf(Looper.getMainLooper()).idle();
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertNotNull(splash);
        assertEquals(FirstScreenActivity.class.getName(), splash.getComponent().getClassName());

        OneSignal.openNotification(new OSNotification(null, null));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
