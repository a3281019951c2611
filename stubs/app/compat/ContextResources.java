package app.compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Stand-in for androidx ContextCompat under the name the code uses; hands on to it. */
public final class ContextResources {

    private ContextResources() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
