/*
 * Holds one array resource identifier as a static int constant.
 */
package com.az.launcheravan;

public final class R$array {
    public static final int progress_colors = 0x7f030000;

    private R$array() {}
}
