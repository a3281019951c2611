package compat;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Stand-in under the name the code uses for AppCompatDelegate.setCompatVectorFromResourcesEnabled;
 * hands on to it.
 */
public final class CompatConfig {

    private CompatConfig() {
    }

    public static void setEnabled(boolean enabled) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(enabled);
    }
}
