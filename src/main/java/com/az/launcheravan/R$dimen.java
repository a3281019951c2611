/*
 * Declares static int identifiers for dimension resources; each must be resolved through
 * Resources, for example getDimensionPixelSize, and is never a size in itself.
 */
package com.az.launcheravan;

public final class R$dimen {
    /**
     * The digits in a name are not its value: dimen_0dp holds 0x7f070090, not zero. The 50 names
     * from here through dimen_negative_8dp take the consecutive values 0x7f070090 to 0x7f0700c1.
     */
    public static final int dimen_0dp = 0x7f070090;

    public static final int dimen_10dp = 0x7f070091;

    /**
     * Order follows characters, not numbers. dimen_120dp (0x7f070092) comes before dimen_12dp
     * (0x7f070093) because, after the shared 12, the character '0' sorts before 'd'.
     */
    public static final int dimen_120dp = 0x7f070092;

    public static final int dimen_12dp = 0x7f070093;

    public static final int dimen_14dp = 0x7f070094;

    public static final int dimen_15dp = 0x7f070095;

    public static final int dimen_16dp = 0x7f070096;

    public static final int dimen_17dp = 0x7f070097;

    public static final int dimen_182dp = 0x7f070098;

    public static final int dimen_18dp = 0x7f070099;

    public static final int dimen_19dp = 0x7f07009a;

    public static final int dimen_1dp = 0x7f07009b;

    public static final int dimen_20dp = 0x7f07009c;

    public static final int dimen_210dp = 0x7f07009d;

    public static final int dimen_22dp = 0x7f07009e;

    public static final int dimen_25dp = 0x7f07009f;

    public static final int dimen_27dp = 0x7f0700a0;

    public static final int dimen_28dp = 0x7f0700a1;

    public static final int dimen_29dp = 0x7f0700a2;

    public static final int dimen_2dp = 0x7f0700a3;

    public static final int dimen_30dp = 0x7f0700a4;

    public static final int dimen_32dp = 0x7f0700a5;

    public static final int dimen_33dp = 0x7f0700a6;

    public static final int dimen_34dp = 0x7f0700a7;

    public static final int dimen_35dp = 0x7f0700a8;

    public static final int dimen_3dp = 0x7f0700a9;

    public static final int dimen_40dp = 0x7f0700aa;

    public static final int dimen_45dp = 0x7f0700ab;

    public static final int dimen_4dp = 0x7f0700ac;

    public static final int dimen_50dp = 0x7f0700ad;

    public static final int dimen_55dp = 0x7f0700ae;

    public static final int dimen_56dp = 0x7f0700af;

    public static final int dimen_5dp = 0x7f0700b0;

    public static final int dimen_60dp = 0x7f0700b1;

    public static final int dimen_61dp = 0x7f0700b2;

    public static final int dimen_66dp = 0x7f0700b3;

    public static final int dimen_6dp = 0x7f0700b4;

    public static final int dimen_71dp = 0x7f0700b5;

    public static final int dimen_7dp = 0x7f0700b6;

    public static final int dimen_8dp = 0x7f0700b7;

    /**
     * dimen_haft_1dp follows dimen_8dp only because '8' sorts before 'h', and its value 0x7f0700b8
     * keeps the run ascending.
     */
    public static final int dimen_haft_1dp = 0x7f0700b8;

    public static final int dimen_negative_10dp = 0x7f0700b9;

    public static final int dimen_negative_15dp = 0x7f0700ba;

    public static final int dimen_negative_1dp = 0x7f0700bb;

    public static final int dimen_negative_2dp = 0x7f0700bc;

    public static final int dimen_negative_3dp = 0x7f0700bd;

    public static final int dimen_negative_5dp = 0x7f0700be;

    public static final int dimen_negative_7dp = 0x7f0700bf;

    public static final int dimen_negative_7dp_haft = 0x7f0700c0;

    public static final int dimen_negative_8dp = 0x7f0700c1;

    /**
     * After dimen_negative_8dp at 0x7f0700c1 the values jump to 0x7f070338. The nine text_size
     * names then run without a gap up to 0x7f070340.
     */
    public static final int text_size_12 = 0x7f070338;

    public static final int text_size_13 = 0x7f070339;

    public static final int text_size_15 = 0x7f07033a;

    public static final int text_size_18 = 0x7f07033b;

    public static final int text_size_22 = 0x7f07033c;

    public static final int text_size_26 = 0x7f07033d;

    public static final int text_size_30 = 0x7f07033e;

    public static final int text_size_33 = 0x7f07033f;

    public static final int text_size_45 = 0x7f070340;

    /**
     * These static final int fields with literal values are constant expressions, so Java copies
     * them into every class that reads them. A changed value reaches those classes only when they
     * are recompiled, and the fields can serve as switch case labels.
     */
    private R$dimen() {}
}
