/*
 * Drives the launcher's configuration screens end to end under Robolectric, against the real
 * activity and Room database. setUp registers seven launchable fake apps with the shadow package
 * manager, starts ConfigLerActivity and waits until the database holds the seeded rows. Each test
 * reaches a screen through open(), which finds the menu row by its title text and clicks it. Lists
 * are driven with synthetic taps, and results are read back with raw SQL through strings() and
 * count(). Every wait goes through await, which drains host between polls; host is closed after
 * each test.
 */
package com.az.launcheravan.fragment.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.az.launcheravan.R;
import com.az.launcheravan.activities.ConfigLerActivity;
import com.az.launcheravan.activities.MainV3Activity;
import com.az.launcheravan.fragment.LauncherRightViewFragment;
import com.az.launcheravan.IoThread;
import com.az.launcheravan.data.room_sqlite.MyRoomDatabase;
import com.az.launcheravan.models.for_sql.Join_Categories_Apps_Icon_Model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.adapters.ShortcutAdapter;
import app.repository.AppRepository;
import prefs.LauncherPreferences;

/** The configuration screens, opened from the configuration menu after the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w411dp-h891dp")
public class ConfigScreensTest {

    /**
     * Tests take APPS[i] as the app at grid position i, for example added = APPS[free] and
     * cell(9)[0] == APPS.length - 1.
     */
    private static final String[] APPS = {"a.one", "b.two", "c.three", "d.four", "e.five", "f.six", "g.seven"};

    /**
     * Created fresh in each setUp, drained by drain() and closed in tearDown.
     */
    private IoThread host;
    private Application app;
    private ConfigLerActivity activity;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        host = new IoThread();
        // Each package gets a .Main activity labelled with the package name, a MAIN/LAUNCHER
        // intent filter so it is listed as a launchable app, and a solid colour icon.
        for (String pkg : APPS) {
            ComponentName main = new ComponentName(pkg, pkg + ".Main");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(main).nonLocalizedLabel = pkg;
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
            shadowOf(app.getPackageManager()).setApplicationIcon(pkg, new ColorDrawable(0xFF336699));
        }
        // setup() takes the activity through create, start and resume before the test reads its
        // views.
        activity = Robolectric.buildActivity(ConfigLerActivity.class).setup().get();
        // The activity must seed one app row per package, 64 alphabet cells and 6 shortcut slots
        // before any test may start.
        await(() -> count("table_OneAppModel") == APPS.length && count("table_AlphabetModel") == 64
                && count("table_SqlShortcut_V1Model") == 6);
    }

    @After
    public void tearDown() throws Exception {
        host.close();
    }

    @Test
    public void hideAppsSavesThePicksAndTheyLeaveTheHomeList() throws Exception {
        HideAppsForConfigLerFragment screen = open(R.string.config_initial_title_03, HideAppsForConfigLerFragment.class);
        RecyclerView grid = screen.binding.firstList;
        await(() -> grid.getAdapter().getItemCount() == APPS.length);
        // Taps positions 1 and 4, so APPS[1] and APPS[4] become the picks.
        tap(grid, 1);
        tap(grid, 4);
        drain();
        assertEquals(2, screen.binding.secondList.getAdapter().getItemCount());
        // The two picks sit side by side in the strip.
        assertTrue(screen.binding.secondList.findViewHolderForAdapterPosition(1) != null);
        // With two of seven picked, the title ends in " 2/7".
        assertTrue(screen.binding.titleText.getText().toString().endsWith(" 2/" + APPS.length));
        // Saving writes one hide row per pick, and the home list then lacks exactly those two
        // packages.
        screen.binding.actionButton.performClick();
        await(() -> count("table_AppsHideModel") == 2);
        List<String> home = homeApps();
        assertEquals(APPS.length - 2, home.size());
        assertFalse(home.contains(APPS[1]) || home.contains(APPS[4]));
    }

    /** The grid's taps toggle the tracked keys, and a re-opened screen starts from the saved picks. */
    @Test
    public void unhidingTheLastHiddenAppShowsItAgain() throws Exception {
        // Stores APPS[2] as hidden before the screen opens, so the screen should start with that
        // one key selected.
        new AppRepository(app).replaceAppsHide(new ArrayList<>(Arrays.asList(
                new com.az.launcheravan.models.for_sql.AppsHideModel(APPS[2]))));
        await(() -> count("table_AppsHideModel") == 1);
        HideAppsForConfigLerFragment screen = open(R.string.config_initial_title_03, HideAppsForConfigLerFragment.class);
        await(() -> screen.selectionTracker.getSelection().size() == 1);
        // Position 2 is the saved pick, so this tap deselects the only key.
        tap(screen.binding.firstList, 2);
        drain();
        assertFalse(screen.selectionTracker.hasSelection());
        assertEquals(0, screen.binding.secondList.getAdapter().getItemCount());
        // Saving an empty selection empties the hide table, and all seven apps are listed on home
        // again.
        screen.binding.actionButton.performClick();
        await(() -> count("table_AppsHideModel") == 0);
        assertEquals(APPS.length, homeApps().size());
    }

    @Test
    public void shortcutAppsNeedSixPicksAndReplaceTheSlots() throws Exception {
        ShortcutAppsForConfigLerFragment screen = open(R.string.config_initial_title_05, ShortcutAppsForConfigLerFragment.class);
        // The six seeded shortcut slots load as six selected keys.
        await(() -> screen.selectionTracker.getSelection().size() == 6);
        RecyclerView grid = screen.binding.firstList;
        int free = freePosition(screen);
        tap(grid, free);
        drain();
        // The tracker is capped at six, so a tap on an unselected seventh app leaves the size at
        // 6.
        assertEquals("a seventh pick is refused", 6, screen.selectionTracker.getSelection().size());
        // Selection keys are Long; this unboxes the first key in iteration order and narrows it to
        // a grid position.
        int dropped = (int) (long) (Long) screen.selectionTracker.getSelection().iterator().next();
        tap(grid, dropped);
        drain();
        // With only five picks, saving shows the shortcut_app_null toast instead of storing
        // anything.
        screen.binding.actionButton.performClick();
        drain();
        assertEquals(activity.getString(R.string.shortcut_app_null), ShadowToast.getTextOfLatestToast());
        // Picking the free app brings the selection back to six, which the strip below mirrors.
        tap(grid, free);
        drain();
        assertEquals(6, screen.binding.secondList.getAdapter().getItemCount());
        SystemClock.sleep(1000);
        screen.binding.actionButton.performClick();
        // Copied into effectively final locals so the await lambda below can read them.
        String added = APPS[free];
        String removed = APPS[dropped];
        await(() -> shortcuts().contains(added));
        assertEquals(activity.getString(R.string.shortcut_app_create_success), ShadowToast.getTextOfLatestToast());
        assertEquals(6, shortcuts().size());
        assertFalse(shortcuts().contains(removed));
    }

    @Test
    public void secondShortcutSaveReplacesTheSixSlotsAgain() throws Exception {
        // Two rounds, each swapping one pick for one free app, to check that a second save
        // replaces the six stored slots again rather than adding to them.
        for (int round = 0; round < 2; round++) {
            ShortcutAppsForConfigLerFragment screen = open(R.string.config_initial_title_05, ShortcutAppsForConfigLerFragment.class);
            await(() -> screen.selectionTracker.getSelection().size() == 6);
            int free = freePosition(screen);
            int dropped = (int) (long) (Long) screen.selectionTracker.getSelection().iterator().next();
            tap(screen.binding.firstList, dropped);
            tap(screen.binding.firstList, free);
            drain();
            screen.binding.actionButton.performClick();
            await(() -> shortcuts().contains(APPS[free]) && !shortcuts().contains(APPS[dropped]));
            assertEquals(6, shortcuts().size());
            // Saving navigates back to the home menu; the next round's open() needs that screen.
            await(() -> current() instanceof HomeFragment);
        }
    }

    @Test
    public void mainViewsEditorTogglesSwapsAppliesTemplatesAndResets() throws Exception {
        // Snapshot of package and status for all 64 cells, compared after the reset.
        String seeded = alphabet();
        MainViewsEditForConfigLerFragment screen = open(R.string.config_menu01, MainViewsEditForConfigLerFragment.class);
        RecyclerView grid = screen.binding.list;
        await(() -> grid.getAdapter().getItemCount() == 64);
        // Tap: cell 0's visibility flips.
        int before = cell(0)[1];
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.alphabet_icon).performClick();
        await(() -> cell(0)[1] == 1 - before);
        // Long press, then an app of the picker: cell 9 shows that app.
        grid.findViewHolderForAdapterPosition(9).itemView.findViewById(R.id.alphabet_icon).performLongClick();
        drain();
        assertEquals(View.VISIBLE, screen.binding.headerItem.container.getVisibility());
        RecyclerView picker = screen.binding.headerItem.recyclerView;
        // The picker lists the apps in APPS order, so its last row is APPS[6], and cell 9 must
        // then hold index 6 and be shown.
        await(() -> picker.findViewHolderForAdapterPosition(APPS.length - 1) != null);
        picker.findViewHolderForAdapterPosition(APPS.length - 1).itemView.performClick();
        await(() -> cell(9)[0] == APPS.length - 1 && cell(9)[1] == 1);
        // Template "L": the table takes its 64 values.
        screen.binding.secondImage.performClick();
        RecyclerView templates = screen.binding.footerItem.recyclerView;
        // Position 3 of the template footer is the "L" template.
        await(() -> templates.findViewHolderForAdapterPosition(3) != null);
        View letter = templates.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("L", ((TextView) letter.findViewById(R.id.name)).getText().toString());
        letter.performClick();
        // L shape: six rows of eight with only the first two columns shown, then two full rows, 48
        // + 16 = 64 digits.
        await(() -> statuses().equals("11000000".repeat(6) + "11111111".repeat(2)));
        // Reset, confirmed with the dialog's reset button: the seeded grid again.
        SystemClock.sleep(1000);
        // The reset asks for confirmation; the dialog's negative button is the one that resets.
        screen.binding.thirdImage.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        await(() -> alphabet().equals(seeded));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void iconStyleSavesTheSwitchAndOneColourForTheHomeIcons() throws Exception {
        IconAppsChangeForConfigLerFragment screen = open(R.string.str_icon_apps, IconAppsChangeForConfigLerFragment.class);
        LauncherPreferences prefs = LauncherPreferences.getInstance(app);
        // The switch writes the special-icons preference straight away, with no save button.
        screen.binding.toggleSwitch.performClick();
        assertTrue(prefs.isSpecialIconsEnabled());
        RecyclerView colours = screen.binding.bottomList;
        await(() -> colours.findViewHolderForAdapterPosition(3) != null);
        // Colour 0 is the default background colour.
        assertEquals(LauncherPreferences.DEFAULT_BG_COLOR, screen.colors.get(0));
        // Picking colour 3 stores its string as the background colour and clears the transparent
        // flag.
        tap(colours, 3);
        drain();
        String third = (String) screen.colors.get(3);
        assertEquals(third, prefs.getBgColor());
        assertFalse(prefs.isBgTransparent());
        // With the special icons off, the home right page draws each icon's background in the colour.
        screen.binding.toggleSwitch.performClick();
        // The stored colour string, parsed to ARGB, must equal the drawn centre pixel.
        assertEquals(Color.parseColor(third), homeIconBackground());
        tap(colours, 4);
        drain();
        assertEquals(Color.parseColor((String) screen.colors.get(4)), homeIconBackground());
        // Picking the default colour again sets the transparent flag; the tracker keeps a single
        // pick.
        tap(colours, 0);
        drain();
        assertEquals("one colour stays chosen", 1, screen.selectionTracker.getSelection().size());
        assertTrue(prefs.isBgTransparent());
        assertEquals(APPS.length, screen.binding.topList.getAdapter().getItemCount());
    }

    /** The centre pixel of the first app's icon background on a newly opened home right page. */
    private int homeIconBackground() throws Exception {
        // A new home activity is built on each call, so it reads the preferences as they stand
        // now.
        MainV3Activity home = Robolectric.buildActivity(MainV3Activity.class).setup().get();
        // Moves to page 2 without animation; the page's fragment is then found under tag "f2".
        home.binding.pager.setCurrentItem(2, false);
        await(() -> home.getSupportFragmentManager().findFragmentByTag("f2") != null);
        RecyclerView list = ((LauncherRightViewFragment) home.getSupportFragmentManager().findFragmentByTag("f2")).binding.firstList;
        // The row's background drawable is set after the row itself is bound, so both must be
        // present before drawing.
        await(() -> list.findViewHolderForAdapterPosition(1) != null
                && ((ImageView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.background)).getDrawable() != null);
        ImageView background = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.background);
        // Draws the view into a bitmap of its own size and samples the middle pixel, for example
        // (x, y) = (w/2, h/2).
        Bitmap bitmap = Bitmap.createBitmap(background.getWidth(), background.getHeight(), Bitmap.Config.ARGB_8888);
        background.draw(new Canvas(bitmap));
        return bitmap.getPixel(background.getWidth() / 2, background.getHeight() / 2);
    }

    /** An empty list clears the rows and does not hold back the lists queued after it. */
    @Test
    public void emptyListDoesNotBlockTheQueue() throws Exception {
        // Each enqueue is drained before the next, so the counts after two, zero and one strings
        // show that an empty list neither sticks nor stalls later lists.
        ShortcutAdapter adapter = new ShortcutAdapter();
        adapter.enqueueList(new ArrayList<>());
        drain();
        adapter.enqueueList(new ArrayList<>(Arrays.asList("x", "y")));
        drain();
        assertEquals(2, adapter.getItemCount());
        adapter.enqueueList(new ArrayList<>());
        drain();
        assertEquals(0, adapter.getItemCount());
        adapter.enqueueList(new ArrayList<>(Arrays.asList("z")));
        drain();
        assertEquals(1, adapter.getItemCount());
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T open(int title, Class<T> type) throws Exception {
        // Waits for the home menu and for some view whose text equals the title string.
        await(() -> current() instanceof HomeFragment && rowTitled(activity.getWindow().getDecorView(),
                activity.getString(title)) != null);
        View row = rowTitled(activity.getWindow().getDecorView(), activity.getString(title));
        // Climbs from the matching TextView up to the nearest ancestor that has a click listener,
        // which is the row to click.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        SystemClock.sleep(1000);
        row.performClick();
        await(() -> type.isInstance(current()) && current().getView() != null);
        // The cast matches the isInstance check in the await above.
        return (T) current();
    }

    private Fragment current() {
        // The shown screen is the primary navigation fragment of the child manager of the fragment
        // in fragmentContainer.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Depth-first search in child order; returns the first TextView whose text matches, or null.
     */
    private static View rowTitled(View view, String title) {
        if (view instanceof TextView && title.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowTitled(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A finger's tap on the list's item at this position. */
    private void tap(RecyclerView list, int position) throws Exception {
        // Waits until the item at this position is laid out, since the tap needs its bounds.
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        // The item's centre in the list's coordinates, because getLeft and getTop are relative to
        // the list.
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        // Down and up at the same point, 50 ms apart, so the list and its selection tracker read a
        // tap and not a drag.
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Returns the lowest position whose key is not selected; with seven apps and at most six picks
     * there is always one below 7.
     */
    private int freePosition(ShortcutAppsForConfigLerFragment screen) {
        for (int i = 0; ; i++) {
            if (!screen.selectionTracker.isSelected((long) i)) {
                return i;
            }
        }
    }

    private List<String> homeApps() throws Exception {
        // The query runs only while the LiveData is observed, so an empty observer starts it and
        // drain() lets the value arrive.
        LiveData<List<Join_Categories_Apps_Icon_Model>> live = new AppRepository(app).liveAppsWithCategory();
        live.observeForever(list -> { });
        drain();
        List<String> packages = new ArrayList<>();
        for (Join_Categories_Apps_Icon_Model row : live.getValue()) {
            packages.add(row.packageApp);
        }
        return packages;
    }

    private List<String> shortcuts() {
        return strings("SELECT pkg_shortcut FROM table_SqlShortcut_V1Model");
    }

    /** Each cell as "app index, shown". */
    private int[] cell(int position) {
        // Reads cell "pkg,is_sview" and maps pkg to its APPS index, giving -1 for a package
        // outside APPS.
        String[] row = strings("SELECT pkg || ',' || is_sview FROM table_AlphabetModel WHERE pos = " + position)
                .get(0).split(",");
        return new int[]{Arrays.asList(APPS).indexOf(row[0]), Integer.parseInt(row[1])};
    }

    private String statuses() {
        // One status digit per cell in position order, for example "11000000" for a row with two
        // cells shown.
        return String.join("", strings("SELECT is_sview FROM table_AlphabetModel ORDER BY pos"));
    }

    private String alphabet() {
        // Package plus status per cell, joined with ';', so the comparison covers both the app and
        // the visibility of every cell.
        return String.join(";", strings("SELECT pkg || is_sview FROM table_AlphabetModel ORDER BY pos"));
    }

    private static List<String> strings(String sql) {
        List<String> values = new ArrayList<>();
        // Raw read through Room's open helper; try-with-resources closes the cursor.
        try (Cursor c = MyRoomDatabase.INSTANCE.getOpenHelper().getReadableDatabase().query(sql)) {
            while (c.moveToNext()) {
                values.add(c.getString(0));
            }
        }
        return values;
    }

    private static int count(String table) {
        // Until the database singleton exists the count is 0, so an await keeps polling instead of
        // failing on null.
        return MyRoomDatabase.INSTANCE == null ? 0
                : Integer.parseInt(strings("SELECT COUNT(*) FROM " + table).get(0));
    }

    private void drain() throws Exception {
        host.drain();
    }

    /** Drains first: a condition that other threads already met leaves no posted work unrun. */
    private void await(BooleanSupplier condition) throws Exception {
        // With up to 200 further passes of drain plus 5 ms sleep, a condition gets about a second
        // of sleep time before the assertion fails.
        drain();
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            drain();
            Thread.sleep(5);
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}
