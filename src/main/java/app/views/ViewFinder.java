package app.views;

import android.view.View;

/**
 * View lookups for the bindings: a view with the given id in the tree under root, or null.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static View find(View root, int id) {
        return root.findViewById(id);
    }

    public static View findView(View root, int id) {
        return root.findViewById(id);
    }
}
