/*
 * Exposes two animation resource identifiers as static int constants with consecutive values.
 */
package com.az.launcheravan;

public final class R$anim {
    public static final int ucrop_loader_circle_path = 0x7f010030;
    public static final int ucrop_loader_circle_scale = 0x7f010031;

    private R$anim() {}
}
