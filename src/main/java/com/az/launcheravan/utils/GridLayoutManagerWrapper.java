/*
 * A GridLayoutManager subclass that passes span count, orientation and reverse flag straight to
 * the parent, adding no behaviour.
 */
package com.az.launcheravan.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * GridLayoutManager of the app's lists.
 */
public class GridLayoutManagerWrapper extends GridLayoutManager {

    public GridLayoutManagerWrapper(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
