/*
 * Holds six font resource identifiers with the consecutive values 0x7f090000 to 0x7f090005 in name
 * order; each is resolved through the platform font APIs.
 */
package com.az.launcheravan;

public final class R$font {
    public static final int f_8bit_bold = 0x7f090000;

    public static final int f_8bit_regular = 0x7f090001;

    public static final int tinos_bold = 0x7f090002;

    public static final int tinos_bold_italic = 0x7f090003;

    public static final int tinos_italic = 0x7f090004;

    public static final int tinos_regular = 0x7f090005;

    private R$font() {}
}
