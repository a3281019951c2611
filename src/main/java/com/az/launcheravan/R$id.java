/*
 * Defines int identifiers of the id resource type, all prefixed 0x7f0a, that can be passed to
 * lookups such as View.findViewById.
 */
package com.az.launcheravan;

public final class R$id {
    /**
     * The four action_homeFragment_to names take the consecutive values 0x7f0a003e to 0x7f0a0041.
     * Values rise strictly through this class, so no two names share one.
     */
    public static final int action_homeFragment_to_hideAppsFragment = 0x7f0a003e;

    public static final int action_homeFragment_to_iconAppsChangeFragment = 0x7f0a003f;

    public static final int action_homeFragment_to_mainViewsEditFragment = 0x7f0a0040;

    public static final int action_homeFragment_to_shortcutAppsFragment = 0x7f0a0041;

    /**
     * adContainerView (0x7f0a004b) precedes adapterFlipper (0x7f0a004c) because uppercase 'C'
     * sorts before lowercase 'a'.
     */
    public static final int adContainerView = 0x7f0a004b;

    public static final int adapterFlipper = 0x7f0a004c;

    /**
     * bgSplashColor jumps to 0x7f0a0066, so the 25 values 0x7f0a004d to 0x7f0a0065 belong to no
     * name in this class.
     */
    public static final int bgSplashColor = 0x7f0a0066;

    /**
     * The ten btn names run consecutively from 0x7f0a0072 to 0x7f0a007b.
     */
    public static final int btnCancel = 0x7f0a0072;

    public static final int btnChangeWallpaper = 0x7f0a0073;

    public static final int btnContactUs = 0x7f0a0074;

    public static final int btnCreateLibrary = 0x7f0a0075;

    public static final int btnHowSetLauncher = 0x7f0a0076;

    public static final int btnHowUninstallLauncher = 0x7f0a0077;

    public static final int btnRateUs = 0x7f0a0078;

    public static final int btnRestoreDefaultWallpaper = 0x7f0a0079;

    public static final int btnShareApp = 0x7f0a007a;

    public static final int btnSuggestWallpaper = 0x7f0a007b;

    /**
     * The cl names span the thirteen values 0x7f0a008e to 0x7f0a009a. clParentTH precedes
     * clParentThemeAlphabet because 'H' sorts before 'h'.
     */
    public static final int clAPt = 0x7f0a008e;

    public static final int clFragment = 0x7f0a008f;

    public static final int clLoading = 0x7f0a0090;

    public static final int clParentAlphabetEditApp = 0x7f0a0091;

    public static final int clParentBottomAppsFunction = 0x7f0a0092;

    public static final int clParentBottomEditionOption = 0x7f0a0093;

    public static final int clParentBottomWallpaperOption = 0x7f0a0094;

    public static final int clParentCenterView = 0x7f0a0095;

    public static final int clParentLeftView = 0x7f0a0096;

    public static final int clParentRightView = 0x7f0a0097;

    public static final int clParentTB = 0x7f0a0098;

    public static final int clParentTH = 0x7f0a0099;

    public static final int clParentThemeAlphabet = 0x7f0a009a;

    /**
     * etCreateNewLibrary at 0x7f0a00df follows a gap of 68 unnamed values after
     * clParentThemeAlphabet.
     */
    public static final int etCreateNewLibrary = 0x7f0a00df;

    public static final int fakeViewAIm = 0x7f0a00e4;

    public static final int frameLayoutContain = 0x7f0a00f5;

    public static final int hideAppsFragment = 0x7f0a0102;

    public static final int homeFragment = 0x7f0a0106;

    /**
     * iIconAppAIm and ivIconAppAIm are separate constants, 0x7f0a0109 and 0x7f0a0136. A one-letter
     * slip between these names compiles cleanly but selects a different identifier.
     */
    public static final int iIconAppAIm = 0x7f0a0109;

    public static final int iconAppsChangeFragment = 0x7f0a010b;

    public static final int includeLoading = 0x7f0a0113;

    /**
     * From ivAnimWidget to ivTopIcoAIm, the 37 iv names fill 0x7f0a011d through 0x7f0a0141 without
     * a gap.
     */
    public static final int ivAnimWidget = 0x7f0a011d;

    public static final int ivBack = 0x7f0a011e;

    public static final int ivBackUpAlphabet = 0x7f0a011f;

    /**
     * ivBgAIm (0x7f0a0120) precedes ivBgActivity (0x7f0a0121) because 'I' sorts before 'c'. The
     * order is by character code, not case-insensitive.
     */
    public static final int ivBgAIm = 0x7f0a0120;

    public static final int ivBgActivity = 0x7f0a0121;

    public static final int ivBgCardAIm = 0x7f0a0122;

    public static final int ivBgDialog = 0x7f0a0123;

    public static final int ivBgWidget = 0x7f0a0124;

    public static final int ivBottomIcoAIm = 0x7f0a0125;

    public static final int ivCheckAppAIm = 0x7f0a0126;

    public static final int ivDayFirstWidget = 0x7f0a0127;

    public static final int ivDayLastWidget = 0x7f0a0128;

    public static final int ivHourFirstWidget = 0x7f0a0129;

    public static final int ivHourLastWidget = 0x7f0a012a;

    public static final int ivIcoAirplaneTB = 0x7f0a012b;

    public static final int ivIcoAlphabetAIm = 0x7f0a012c;

    public static final int ivIcoAppFilterAIm = 0x7f0a012d;

    public static final int ivIcoAppOriginalAIm = 0x7f0a012e;

    public static final int ivIcoArrowAIm = 0x7f0a012f;

    public static final int ivIcoBatteryTB = 0x7f0a0130;

    public static final int ivIcoBluetoothTB = 0x7f0a0131;

    public static final int ivIcoCheckedAIm = 0x7f0a0132;

    public static final int ivIcoMobileDataTB = 0x7f0a0133;

    public static final int ivIcoSoundTB = 0x7f0a0134;

    public static final int ivIcoWifiTB = 0x7f0a0135;

    /**
     * ivIconAppAIm comes after ivIcoWifiTB because, at the first character where they differ,
     * uppercase W sorts before lowercase n.
     */
    public static final int ivIconAppAIm = 0x7f0a0136;

    public static final int ivIndexDayMonthWidget = 0x7f0a0137;

    public static final int ivIndexHourMinuteWidget = 0x7f0a0138;

    public static final int ivLayerClear = 0x7f0a0139;

    public static final int ivMinuteFirstWidget = 0x7f0a013a;

    public static final int ivMinuteLastWidget = 0x7f0a013b;

    public static final int ivMonthFirstWidget = 0x7f0a013c;

    public static final int ivMonthLastWidget = 0x7f0a013d;

    public static final int ivMusicOffKB = 0x7f0a013e;

    public static final int ivOurApp = 0x7f0a013f;

    public static final int ivThumbAppAIm = 0x7f0a0140;

    public static final int ivTopIcoAIm = 0x7f0a0141;

    /**
     * The eight layout names take 0x7f0a0146 to 0x7f0a014d. layoutThemeAlphabet precedes
     * layoutTimeHome because 'h' sorts before 'i'.
     */
    public static final int layoutAlphabetEditApp = 0x7f0a0146;

    public static final int layoutBottomAppsFunction = 0x7f0a0147;

    public static final int layoutBottomWallpaperOption = 0x7f0a0148;

    public static final int layoutClockWidget = 0x7f0a0149;

    public static final int layoutSettings = 0x7f0a014a;

    public static final int layoutThemeAlphabet = 0x7f0a014b;

    public static final int layoutTimeHome = 0x7f0a014c;

    public static final int layoutTopBar = 0x7f0a014d;

    public static final int linPBDownloadLoading = 0x7f0a0152;

    /**
     * mBtnAddHideApp through mainViewsEditFragment make fifteen consecutive values, 0x7f0a015b to
     * 0x7f0a0169. mainViewsEditFragment sorts after every mBtn name because 'B' comes before 'a'.
     */
    public static final int mBtnAddHideApp = 0x7f0a015b;

    public static final int mBtnAddShortcutApp = 0x7f0a015c;

    public static final int mBtnCloseView = 0x7f0a015d;

    public static final int mBtnDone = 0x7f0a015e;

    public static final int mBtnInfoApp = 0x7f0a015f;

    public static final int mBtnMainViews = 0x7f0a0160;

    public static final int mBtnOpenApp = 0x7f0a0161;

    public static final int mBtnRestoreDefaultWallpaper = 0x7f0a0162;

    public static final int mBtnSetDefaultLauncher = 0x7f0a0163;

    public static final int mBtnSettingsApp = 0x7f0a0164;

    public static final int mBtnShortcutApps = 0x7f0a0165;

    public static final int mBtnSuggestWallpaper = 0x7f0a0166;

    public static final int mBtnUninstallApp = 0x7f0a0167;

    public static final int mBtnWallpaper = 0x7f0a0168;

    public static final int mainViewsEditFragment = 0x7f0a0169;

    /**
     * mtSwitchAIm jumps to 0x7f0a018e, so the 36 values after mainViewsEditFragment have no name
     * here.
     */
    public static final int mtSwitchAIm = 0x7f0a018e;

    public static final int nav_main_fragment = 0x7f0a01a9;

    public static final int rlItemClockWidget = 0x7f0a01e5;

    /**
     * rvAllApps through rvThemeAlphabet are nineteen consecutive values, 0x7f0a01eb to 0x7f0a01fd.
     * rvAllApps and rvAllAppsFragment are distinct, adjacent identifiers, and using one for the
     * other compiles cleanly.
     */
    public static final int rvAllApps = 0x7f0a01eb;

    public static final int rvAllAppsFragment = 0x7f0a01ec;

    public static final int rvAlphabet = 0x7f0a01ed;

    public static final int rvAppsAIm = 0x7f0a01ee;

    public static final int rvAppsMore = 0x7f0a01ef;

    public static final int rvBgForIconFragment = 0x7f0a01f0;

    public static final int rvCalendarWidget = 0x7f0a01f1;

    public static final int rvConfigLauncher = 0x7f0a01f2;

    public static final int rvHideAppsFragment = 0x7f0a01f3;

    public static final int rvMainViewsEditFragment = 0x7f0a01f4;

    public static final int rvNotificationHM = 0x7f0a01f5;

    public static final int rvPopularApps = 0x7f0a01f6;

    public static final int rvPromotionApps = 0x7f0a01f7;

    public static final int rvPromotionAppsAIt = 0x7f0a01f8;

    public static final int rvRecentApps = 0x7f0a01f9;

    public static final int rvSettings = 0x7f0a01fa;

    public static final int rvShortcutApp = 0x7f0a01fb;

    public static final int rvShortcutAppsFragment = 0x7f0a01fc;

    public static final int rvThemeAlphabet = 0x7f0a01fd;

    /**
     * shapeIvBgContentApp and shapeIvBgForIconAIm take 0x7f0a0223 and 0x7f0a0224, and
     * shortcutAppsFragment follows at 0x7f0a0228. shapeIv sorts first because 'a' precedes 'o'.
     */
    public static final int shapeIvBgContentApp = 0x7f0a0223;

    public static final int shapeIvBgForIconAIm = 0x7f0a0224;

    public static final int shortcutAppsFragment = 0x7f0a0228;

    public static final int splash_activity_title = 0x7f0a023c;

    public static final int swChangeIco = 0x7f0a0253;

    /**
     * The 27 tv names run without a gap from 0x7f0a0282 to 0x7f0a029c. tvTitleAIm precedes
     * tvTitleAllApps because 'I' sorts before 'l'.
     */
    public static final int tvAmOrPmWidget = 0x7f0a0282;

    public static final int tvAuthorAIm = 0x7f0a0283;

    public static final int tvDateAIm = 0x7f0a0284;

    public static final int tvDateMonthWidget = 0x7f0a0285;

    public static final int tvDayMonthYearHM = 0x7f0a0286;

    public static final int tvDayOfWeekHM = 0x7f0a0287;

    public static final int tvDescriptionAIm = 0x7f0a0288;

    public static final int tvDescriptionLauncher = 0x7f0a0289;

    public static final int tvDescriptionShortApp = 0x7f0a028a;

    public static final int tvFakeViewTransparent = 0x7f0a028b;

    public static final int tvHeaderTitle = 0x7f0a028c;

    public static final int tvHourMinHM = 0x7f0a028d;

    public static final int tvMessageEnableNotification = 0x7f0a028e;

    public static final int tvPercentBatteryTB = 0x7f0a028f;

    public static final int tvPopularApps = 0x7f0a0290;

    public static final int tvStatusDownload = 0x7f0a0291;

    public static final int tvTimerTB = 0x7f0a0292;

    public static final int tvTitleAIm = 0x7f0a0293;

    public static final int tvTitleAllApps = 0x7f0a0294;

    public static final int tvTitleAndRv = 0x7f0a0295;

    public static final int tvTitleAppsName = 0x7f0a0296;

    public static final int tvTitleChangeBackgroundIco = 0x7f0a0297;

    public static final int tvTitleDialog = 0x7f0a0298;

    public static final int tvTitleName = 0x7f0a0299;

    public static final int tvTitleOriginalAIm = 0x7f0a029a;

    public static final int tvTitleRecentApps = 0x7f0a029b;

    public static final int tvTitleSettings = 0x7f0a029c;

    /**
     * The v names from vBgAllApps to vHeaderTop fill 0x7f0a02a2 to 0x7f0a02ae. vBgTB precedes
     * vBgTimeHM because 'B' sorts before 'i'.
     */
    public static final int vBgAllApps = 0x7f0a02a2;

    public static final int vBgBolder = 0x7f0a02a3;

    public static final int vBgContent = 0x7f0a02a4;

    public static final int vBgContentList = 0x7f0a02a5;

    public static final int vBgDownloadLoading = 0x7f0a02a6;

    public static final int vBgLeftView = 0x7f0a02a7;

    public static final int vBgOneAppAIm = 0x7f0a02a8;

    public static final int vBgPopular = 0x7f0a02a9;

    public static final int vBgRecent = 0x7f0a02aa;

    public static final int vBgTB = 0x7f0a02ab;

    public static final int vBgTimeHM = 0x7f0a02ac;

    public static final int vHeader = 0x7f0a02ad;

    public static final int vHeaderTop = 0x7f0a02ae;

    /**
     * vp2LauncherHome sorts last by name and so holds the largest value in the class, 0x7f0a02b8.
     */
    public static final int vp2LauncherHome = 0x7f0a02b8;

    /**
     * Each field is a constant expression, so these ids can serve as case labels in a switch over
     * a view's id. Duplicate case values would not compile, and the strictly rising values here
     * rule them out.
     */
    private R$id() {}
}
