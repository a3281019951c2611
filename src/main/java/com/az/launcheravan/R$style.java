/*
 * Maps each theme, style and shape-appearance style name to the int ID that Android APIs and view
 * constructors taking a style resource resolve at runtime. Every member is a static final int
 * constant or the private constructor, so the class only names values and holds no state.
 */
package com.az.launcheravan;

public final class R$style {
  /**
   * The 0x7f14 prefix shared by every field here marks the app's own package (0x7f) and this
   * table's style type (0x14); the low 16 bits are the entry index, so AppTheme sits at entry
   * 0x0009 = 9.
   */
  public static final int AppTheme = 0x7f140009;

  public static final int CornerSizeLeftRight = 0x7f14011d;

  public static final int CornerSizeTopBottom = 0x7f14011e;

  public static final int MyEditTextThemeV2 = 0x7f140133;

  public static final int ProgressbarCustomColor = 0x7f140142;

  public static final int ShapeAppearanceOverlay_App_Card_MediaMedium = 0x7f14017e;

  public static final int ShapeAppearanceOverlay_App_Card_MediaMedium_BottomLeftRight = 0x7f14017f;

  public static final int ShapeAppearanceOverlay_App_Card_MediaMedium_NoneCut = 0x7f140180;

  public static final int ShapeAppearanceOverlay_App_Card_MediaMedium_TopLeftRight = 0x7f140181;

  public static final int ShapeAppearanceOverlay_App_Card_MediaSmall = 0x7f140182;

  public static final int ShapeAppearanceOverlay_App_ImageView_MediaMedium = 0x7f140183;

  public static final int ShapeAppearanceOverlay_App_ImageView_MediaSmall = 0x7f140184;

  public static final int ShapeAppearanceOverlay_App_ImageView_MediaSmallNoneCut = 0x7f140185;

  public static final int ShapeAppearanceOverlay_Cut = 0x7f140186;

  public static final int ShapeAppearanceOverlay_CutBottom = 0x7f140187;

  public static final int ShapeAppearanceOverlay_CutBottomLeft_10dp = 0x7f140188;

  public static final int ShapeAppearanceOverlay_CutBottomRight_10dp = 0x7f140189;

  public static final int ShapeAppearanceOverlay_CutLeft = 0x7f14018a;

  public static final int ShapeAppearanceOverlay_CutRight = 0x7f14018b;

  public static final int ShapeAppearanceOverlay_CutTop = 0x7f14018c;

  public static final int ShapeAppearanceOverlay_ImageView_RoundBottomLeftRight = 0x7f14018d;

  public static final int ShapeAppearanceOverlay_ImageView_RoundTopLeftRight = 0x7f14018e;

  public static final int ShapeAppearanceOverlay_NoneCut = 0x7f1401a2;

  public static final int ShapeAppearanceOverlay_Round = 0x7f1401a3;

  public static final int ShapeAppearanceOverlay_RoundBottomLeft = 0x7f1401a4;

  public static final int ShapeAppearanceOverlay_RoundBottomRight = 0x7f1401a5;

  public static final int ShapeAppearanceOverlay_RoundTopLeftBottomLeft = 0x7f1401a6;

  public static final int ShapeAppearanceOverlay_RoundTopRightBottomRight = 0x7f1401a7;

  /**
   * Numerically lower than the Overlay entries declared above it (0x7f140154 against 0x7f14017e
   * and up), so declaration order here does not follow ID order; never derive a style ID by offset
   * from a neighbouring field.
   */
  public static final int ShapeAppearance_App_MediumComponent = 0x7f140154;

  public static final int ShapeAppearance_App_SmallComponent = 0x7f140155;

  public static final int SplashTheme = 0x7f1401a8;

  public static final int TextAppearance_App_Button = 0x7f1401a9;

  public static final int ThemeOverlay_App_Button_TextButton = 0x7f14028f;

  public static final int ThemeOverlay_App_Card = 0x7f140290;

  public static final int Widget_App_Button_OutlinedButton = 0x7f140300;

  public static final int Widget_App_Button_OutlinedButton_IconOnly = 0x7f140301;

  public static final int Widget_App_CardViewMedium = 0x7f140302;

  public static final int transparent_alertDialog = 0x7f140479;

  private R$style() {}
}
