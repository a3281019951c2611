/*
 * Holds one animator resource identifier as a static int constant.
 */
package com.az.launcheravan;

public final class R$animator {
    public static final int av_flicker = 0x7f020000;

    private R$animator() {}
}
