package com.az.launcheravan;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.os.Looper;
import android.view.View;

import com.az.launcheravan.data.room_sqlite.MyRoomDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** The host the app runs on in the tests: launcher apps, the database, waits and screenshots. */
public final class StartHost {

    private StartHost() {
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** A launchable app with a label and a 48 px icon, the one its launcher activity's loadIcon gives. */
    public static void installLauncherApp(String pkg, String label, int color, boolean isDefault) {
        ShadowPackageManager pm = shadowOf(context().getPackageManager());
        ComponentName component = new ComponentName(pkg, pkg + ".MainActivity");
        ActivityInfo activity = pm.addActivityIfNotPresent(component);
        activity.nonLocalizedLabel = label;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        if (isDefault) {
            filter.addCategory(Intent.CATEGORY_DEFAULT);
        }
        pm.addIntentFilterForActivity(component, filter);
        ShapeDrawable icon = new ShapeDrawable();
        icon.getPaint().setColor(color);
        icon.setIntrinsicWidth(48);
        icon.setIntrinsicHeight(48);
        pm.setUnbadgedApplicationIcon(pkg, icon);
    }

    /** Three apps; the first also answers a plain ACTION_MAIN, as some app always does on a device. */
    public static void installLauncherApps() {
        installLauncherApp("org.example.browser", "Browser", Color.BLUE, true);
        installLauncherApp("org.example.camera", "Camera", Color.RED, false);
        installLauncherApp("org.example.notes", "Notes", Color.GREEN, false);
    }

    /**
     * A fresh database and remote-config file for each test: the app keeps both in statics. The
     * new database is made at once, under its lock, for this test's application.
     */
    public static void reset(File remoteConfig) {
        tearDown();
        MyRoomDatabase.getInstance(context());
        if (remoteConfig != null) {
            System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, remoteConfig.getPath());
        }
    }

    /** Leaves no database or remote-config file behind for the tests that follow. */
    public static void tearDown() {
        synchronized (MyRoomDatabase.class) {
            // Left open: work of the ending test that is still under way finishes on it. Each
            // test's application has its own data folder, so the next database starts empty.
            MyRoomDatabase.INSTANCE = null;
        }
        System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY);
    }

    /** Runs the main looper until the condition holds; background work goes on meanwhile. */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("Timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static int count(String table) {
        if (MyRoomDatabase.INSTANCE == null) {
            return 0;
        }
        try (Cursor c = MyRoomDatabase.INSTANCE.getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM " + table)) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    /** Draws the activity's window into target/screens/NAME.png. */
    public static File screenshot(Activity activity, String name) throws Exception {
        return screenshot(activity.getWindow().getDecorView(), name);
    }

    /** Draws a window's root view (an activity's or a dialog's) into target/screens/NAME.png. */
    public static File screenshot(View root, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
