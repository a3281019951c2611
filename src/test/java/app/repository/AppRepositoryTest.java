/*
 * Robolectric tests of AppRepository and the view models built on it: each test writes rows
 * through them and reads the rows back as LiveData. Writes are queued on the IoThread, so the
 * tests call drain before reading, and value observes a LiveData and drains so that its query
 * result is present. Any error RxJava cannot deliver is collected in a list, which must be empty
 * when each test ends.
 */
package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.az.launcheravan.IoThread;
import com.az.launcheravan.data.room_sqlite.MyRoomDatabase;
import com.az.launcheravan.models.combines.OneAppWithSelectHideModel;
import com.az.launcheravan.models.combines.OneAppWithSelectShortcutModel;
import com.az.launcheravan.models.for_sql.AppsHideModel;
import com.az.launcheravan.models.for_sql.Filter_Categories_App_Model;
import com.az.launcheravan.models.for_sql.Filter_IcoSeverModel;
import com.az.launcheravan.models.for_sql.Filter_SpecialIconServerModel;
import com.az.launcheravan.models.for_sql.JoinPopularAppsModel;
import com.az.launcheravan.models.for_sql.Join_AppWithIconModel;
import com.az.launcheravan.models.for_sql.Join_Categories_Apps_Icon_Model;
import com.az.launcheravan.models.for_sql.Join_RecentAppsModel;
import com.az.launcheravan.models.for_sql.OneAppModel;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import v3.ShortcutIndex;
import viewmodels.AlphabetViewModel;
import viewmodels.AppListViewModel;
import viewmodels.HiddenAppsViewModel;
import viewmodels.IconConfigViewModel;
import viewmodels.LauncherViewModel;
import viewmodels.ShortcutViewModel;

/** The repository and view models on Robolectric's SQLite, with the schema of MyRoomDatabase_Impl. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppRepositoryTest {

    /**
     * Runs the queued database work; the tests drain it after writes and close it in tearDown.
     */
    private IoThread host;
    /**
     * A synchronized list, as the error handler may add to it from threads other than the test
     * thread.
     */
    private final List<Throwable> errors = Collections.synchronizedList(new ArrayList<>());
    private Application app;
    private AppRepository repository;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        host = new IoThread();
        // Sends errors RxJava could not deliver into the list instead of the default handler, so
        // tearDown can fail the test on them.
        RxJavaPlugins.setErrorHandler(errors::add);
        repository = new AppRepository(app);
    }

    @After
    public void tearDown() throws Exception {
        // The host is closed before the list is checked, so the check comes after all queued work
        // has stopped.
        host.close();
        assertEquals(Collections.emptyList(), errors);
    }

    @Test
    public void firstRunSeedsEveryTableFromTheAppList() throws Exception {
        List<OneAppModel> apps = apps("a", "b", "c", "d", "e", "f", "g");
        AppListViewModel viewModel = new AppListViewModel(app);
        viewModel.setAppList(apps);
        // This drain writes the app list before the four seeding inserts are queued.
        drain();
        viewModel.insertAlphabetApps(apps);
        viewModel.insertPopularApps(apps);
        viewModel.insertRecentApps(apps);
        viewModel.insertShortcutApps(apps);
        drain();

        String[] all = {"a", "b", "c", "d", "e", "f", "g"};
        assertEquals(64, (int) value(viewModel.countAlphabetRows(all)));
        // Seven apps give five popular and five recent rows but six shortcut rows, so each table
        // keeps its own cap.
        assertEquals(5, (int) value(viewModel.countPopularRows(all)));
        assertEquals(5, (int) value(viewModel.countRecentRows(all)));
        assertEquals(6, (int) value(viewModel.countShortcutRows(all)));
        // The grid takes its 64 cells from the asset, the apps repeating in order.
        List<?> grid = value(new AlphabetViewModel(app).getJoinAlphabetWithIconLiveData());
        assertEquals(64, grid.size());
        // The six default slots take the apps in order, as no default app resolves here.
        assertEquals(Arrays.asList("a", "b", "c", "d", "e", "f"), slots(new ShortcutViewModel(app)));
        // A second run leaves the seeded tables as they are.
        viewModel.insertPopularApps(apps);
        viewModel.insertShortcutApps(apps);
        drain();
        // After the repeated inserts the counts are still 5 and 6, not 10 and 12.
        assertEquals(5, (int) value(viewModel.countPopularRows(all)));
        assertEquals(6, (int) value(viewModel.countShortcutRows(all)));
    }

    @Test
    public void shortcutSyncWithFewerAppsThanSlotsFillsWhatItCan() throws Exception {
        List<OneAppModel> apps = apps("a", "b", "c");
        repository.saveOneApps(apps);
        repository.syncShortcuts(apps);
        drain();
        // Three apps fill only three of the six slots, so three rows are counted.
        assertEquals(3, (int) value(repository.liveShortcuts("a", "b", "c")));
    }

    @Test
    public void hiddenAppsLeaveTheHomeListsAndComeBack() throws Exception {
        repository.saveOneApps(apps("a", "b", "c"));
        HiddenAppsViewModel hidden = new HiddenAppsViewModel(app);
        // One AppsHideModel per package to hide; here only b.
        hidden.saveHiddenApps(Collections.singletonList(new AppsHideModel("b")));
        drain();

        List<OneAppWithSelectHideModel> flags = value(hidden.getAppsLiveData());
        // Joining the packages flagged isHide == 1 gives "b" and nothing else, so exactly one flag
        // is set.
        assertEquals("b", flags.stream().filter(m -> m.isHide == 1).map(m -> m.packageApp).collect(Collectors.joining()));
        LauncherViewModel launcher = new LauncherViewModel(app);
        // packages sorts its result, so these checks do not depend on list order; the icon lists
        // and the recent list all leave out b.
        assertEquals(Arrays.asList("a", "c"), packages(value(new IconConfigViewModel(app).getApps())));
        assertEquals(Arrays.asList("a", "c"), packages(value(launcher.iconApps())));
        assertEquals(Arrays.asList("a", "c"), packages(value(launcher.recentApps())));

        // Saving an empty pick un-hides the last hidden app.
        hidden.saveHiddenApps(new ArrayList<>());
        drain();
        // A fresh IconConfigViewModel reads the list again after the empty save, and b is back.
        assertEquals(Arrays.asList("a", "b", "c"), packages(value(new IconConfigViewModel(app).getApps())));
    }

    @Test
    public void savedShortcutsTakeTheirSlotsAndReplaceEarlierPicks() throws Exception {
        repository.saveOneApps(apps("a", "b", "c", "d", "e", "f", "g", "h"));
        ShortcutViewModel shortcuts = new ShortcutViewModel(app);
        // save puts the i-th package into slot i + 1 and drains once after all six.
        save(shortcuts, "a", "b", "c", "d", "e", "f");
        assertEquals(Arrays.asList("a", "b", "c", "d", "e", "f"), slots(shortcuts));

        // c is dropped, g is added and b moves from slot 2 to slot 3.
        save(shortcuts, "g", "a", "b", "d", "e", "f");
        // slots orders by save time, and this call wrote every slot again, so the order is that of
        // this call.
        assertEquals(Arrays.asList("g", "a", "b", "d", "e", "f"), slots(shortcuts));
        // The home screen's shortcut list still holds six entries after the replacement.
        assertEquals(6, this.<List<?>>value(new LauncherViewModel(app).getShortcutList()).size());
    }

    @Test
    public void openingAnAppCountsItAsPopularAndRecent() throws Exception {
        List<OneAppModel> apps = apps("a", "b", "c", "d", "e", "f", "g");
        repository.saveOneApps(apps);
        repository.insertPopularApps(apps.subList(0, 5));
        repository.insertRecentApps(apps.subList(0, 5));
        drain();
        LauncherViewModel launcher = new LauncherViewModel(app);
        // f is not among the seeded popular rows: its clicks still count.
        launcher.recordPopularClick("f");
        drain();
        launcher.recordPopularClick("f");
        launcher.touchRecentApp("g");
        // The drain after g makes f the later of the two recent events.
        drain();
        launcher.touchRecentApp("f");
        drain();

        List<JoinPopularAppsModel> popular = value(launcher.popularApps());
        assertEquals("f", popular.get(0).packageApp);
        // f heads the popular list with its two clicks.
        assertEquals(2, popular.get(0).totalClicked);
        // Recent apps are the newest first, kept to five; f was opened again, so it leads.
        List<Join_RecentAppsModel> recent = value(launcher.recentApps());
        // Five seeded rows plus g and f opened still give five recent apps.
        assertEquals(5, recent.size());
        assertEquals(Arrays.asList("f", "g"), Arrays.asList(recent.get(0).packageApp, recent.get(1).packageApp));
    }

    @Test
    public void serverRowsOfAnInstalledAppFillAllThreeFilterTables() throws Exception {
        repository.saveOneApps(apps("a", "b"));
        AppListViewModel viewModel = new AppListViewModel(app);
        viewModel.setCategories(Collections.singletonList(new Filter_Categories_App_Model("a", "games")));
        viewModel.saveIconFilters(Collections.singletonList(new Filter_IcoSeverModel("http://icons/a.png", "a")));
        drain();
        // With a category and an icon but no special icon for a, the check returns 0.
        assertEquals(0, (int) value(viewModel.hasAllFilterRows("a")));
        viewModel.setSpecialIcons(Collections.singletonList(new Filter_SpecialIconServerModel("http://icons/a_w.png", "a")));
        drain();
        // The special icon row completes the three tables, so the check now returns 1.
        assertEquals(1, (int) value(viewModel.hasAllFilterRows("a")));
        List<Join_Categories_Apps_Icon_Model> visible = value(new LauncherViewModel(app).iconApps());
        // a's visible row carries the category games in idCtPent.
        assertTrue(visible.stream().anyMatch(m -> "a".equals(m.packageApp) && "games".equals(m.idCtPent)));
    }

    /**
     * Saves each package in the slot matching its position, from slot 1 up to the number of
     * packages given.
     */
    private void save(ShortcutViewModel viewModel, String... packages) throws Exception {
        for (int i = 0; i < packages.length; i++) {
            viewModel.saveShortcut(packages[i], ShortcutIndex.fromValue(i + 1));
        }
        drain();
    }

    /** The package in each slot, from the shortcut editor's list. */
    private List<String> slots(ShortcutViewModel viewModel) throws Exception {
        // Keeps the rows flagged isShortcut == 1 and sorts them by timeShortCut ascending, so the
        // order follows the order of saving.
        List<OneAppWithSelectShortcutModel> joined = value(viewModel.getJoinedAppsLiveData());
        return joined.stream().filter(m -> m.isShortcut == 1)
                .sorted((x, y) -> Long.compare(x.timeShortCut, y.timeShortCut))
                .map(m -> m.packageApp).collect(Collectors.toList());
    }

    /**
     * Builds bare app models: the package as given and the name as the package in upper case, for
     * example "a" and "A".
     */
    private static List<OneAppModel> apps(String... packages) {
        List<OneAppModel> list = new ArrayList<>();
        for (String pkg : packages) {
            OneAppModel model = new OneAppModel();
            model.packageApp = pkg;
            model.nameApp = pkg.toUpperCase();
            list.add(model);
        }
        return list;
    }

    private static List<String> packages(List<?> rows) {
        // packageApp is read from each of the three row types; any other row is cast to
        // Join_Categories_Apps_Icon_Model. The result is sorted.
        return rows.stream().map(r -> r instanceof Join_AppWithIconModel ? ((Join_AppWithIconModel) r).packageApp
                : r instanceof Join_RecentAppsModel ? ((Join_RecentAppsModel) r).packageApp
                : ((Join_Categories_Apps_Icon_Model) r).packageApp).sorted().collect(Collectors.toList());
    }

    @SuppressWarnings("unchecked")
    private <T> T value(LiveData<?> liveData) throws Exception {
        liveData.observeForever(v -> { });
        drain();
        return (T) liveData.getValue();
    }

    /**
     * Every wait in these tests goes through the host's drain.
     */
    private void drain() throws Exception {
        host.drain();
    }
}
