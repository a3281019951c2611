/*
 * Maps color resource names to static int identifiers that share the upper bits 0x7f06; callers
 * resolve each one through Android's resource APIs before drawing.
 */
package com.az.launcheravan;

public final class R$color {
    /**
     * Each value is an identifier, not an ARGB color, so it must go through Context.getColor
     * first; otherwise the identifier itself would be drawn as the color. Values rise with the
     * character order of the names. For example, colorPrimary (0x7f060032) comes before
     * color_000b11 (0x7f060034) because 'P' sorts before '_'.
     */
    public static final int colorAccent = 0x7f060031;

    public static final int colorPrimary = 0x7f060032;

    public static final int colorPrimaryDark = 0x7f060033;

    public static final int color_000b11 = 0x7f060034;

    public static final int color_131313 = 0x7f060035;

    public static final int color_1b1c1c_opacity_75 = 0x7f060036;

    public static final int color_5874dc = 0x7f060037;

    public static final int color_80909c = 0x7f060038;

    public static final int color_8bc34a = 0x7f060039;

    public static final int color_black = 0x7f06003a;

    public static final int color_black_opacity_10 = 0x7f06003b;

    public static final int color_black_opacity_20 = 0x7f06003c;

    public static final int color_black_opacity_30 = 0x7f06003d;

    public static final int color_black_opacity_5 = 0x7f06003e;

    public static final int color_black_opacity_50 = 0x7f06003f;

    public static final int color_black_opacity_70 = 0x7f060040;

    public static final int color_black_opacity_85 = 0x7f060041;

    public static final int color_black_opacity_90 = 0x7f060042;

    public static final int color_c4d3df = 0x7f060043;

    public static final int color_description_settings = 0x7f060044;

    public static final int color_e4522b = 0x7f060045;

    public static final int color_ff20272e = 0x7f060046;

    public static final int color_ff48db = 0x7f060047;

    public static final int color_ff48db_opacity_50 = 0x7f060048;

    public static final int color_line_p1 = 0x7f060049;

    public static final int color_p1 = 0x7f06004a;

    public static final int color_p2 = 0x7f06004b;

    public static final int color_p3 = 0x7f06004c;

    public static final int color_white = 0x7f06004d;

    public static final int color_white_opacity_15 = 0x7f06004e;

    public static final int color_white_opacity_25 = 0x7f06004f;

    public static final int color_white_opacity_5 = 0x7f060050;

    public static final int color_white_opacity_50 = 0x7f060051;

    /**
     * The 33 names above fill 0x7f060031 to 0x7f060051 with no gap, and this value jumps to
     * 0x7f06008d. No name here holds any of the 59 values in between.
     */
    public static final int ic_launcher_background = 0x7f06008d;

    /**
     * switch_thumb_selector, switch_thumb_tint_p1 and switch_track_selector take the three
     * consecutive values starting at 0x7f060314.
     */
    public static final int switch_thumb_selector = 0x7f060314;

    public static final int switch_thumb_tint_p1 = 0x7f060315;

    public static final int switch_track_selector = 0x7f060316;

    private R$color() {}
}
