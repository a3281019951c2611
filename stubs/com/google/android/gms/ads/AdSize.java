package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' AdSize: the anchored adaptive banner size is as wide as asked.
 */
public class AdSize {

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // An anchored adaptive banner is about a sixth as high as it is wide, 50 to 90 dp.
        return new AdSize(width, Math.max(50, Math.min(90, width / 6)));
    }
}
