/*
 * Holds five integer resource identifiers, consecutive from 0x7f0b000b; resolve them with
 * Resources.getInteger, since i_30 holds an identifier, not 30.
 */
package com.az.launcheravan;

public final class R$integer {
    public static final int i_30 = 0x7f0b000b;

    public static final int i_40 = 0x7f0b000c;

    public static final int i_50 = 0x7f0b000d;

    public static final int i_60 = 0x7f0b000e;

    public static final int i_70 = 0x7f0b000f;

    private R$integer() {}
}
