package base;

import android.app.Application;

/**
 * Stand-in for AndroidX's MultiDexApplication: with minSdk 24 the platform loads every dex
 * itself, so a plain Application does the work.
 */
public class BaseApplication extends Application {
}
