/*
 * Builds the list of apps, each marked with its shortcut state, and saves new shortcuts.
 * getJoinedAppsLiveData joins the repository's app list with its shortcut list in a
 * CombinedLiveData. On every emission from either source it rebuilds the full model list. An app
 * gets isShortcut 1 and that shortcut's index when any shortcut row has the same package.
 */
package viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.az.launcheravan.models.combines.OneAppWithSelectShortcutModel;
import com.az.launcheravan.models.for_sql.Join_Shortcut_V1AndIcoModel;
import com.az.launcheravan.models.for_sql.OneAppModel;

import app.repository.AppRepository;
import app.util.AdapterModelMapper;
import v3.ShortcutIndex;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.stream.Collectors;

public class ShortcutViewModel extends AndroidViewModel {

    public final AppRepository repository;

    public ShortcutViewModel(Application application) {
        super(application);
        this.repository = new AppRepository(application);
    }

    /** All visible apps with shortcut flags. */
    public LiveData getJoinedAppsLiveData() {
        return new CombinedLiveData(
                repository.liveOneApps(),
                repository.liveShortcutApps(),
                (BiFunction<List<OneAppModel>, List<Join_Shortcut_V1AndIcoModel>, List<OneAppWithSelectShortcutModel>>) (apps, shortcuts) -> {
                    List<OneAppWithSelectShortcutModel> result = new ArrayList<>();
                    // A null or empty shortcut list becomes an empty list, so until shortcuts
                    // emit, every app keeps isShortcut 0; a null apps list makes the loop throw,
                    // and CombinedLiveData then keeps its previous value.
                    List<Join_Shortcut_V1AndIcoModel> safeShortcuts = (shortcuts != null && shortcuts.size() > 0)
                            ? shortcuts : new ArrayList<>();
                    for (OneAppModel app : apps) {
                        // Concatenation turns a null package into the text null, so the equals
                        // call below cannot throw.
                        String pkg = "" + app.packageApp;
                        OneAppWithSelectShortcutModel model =
                                AdapterModelMapper.getInstance().toShortcutModel(app, 0);
                        List<Join_Shortcut_V1AndIcoModel> matches = safeShortcuts.stream()
                                .filter(s -> ("" + s.packageApp).equals(pkg))
                                .collect(Collectors.toList());
                        if (matches.size() > 0) {
                            // Only the first matching row's indexShortcut is kept. Example: two
                            // rows for one package leave the second row's index unused.
                            model.timeShortCut = matches.get(0).indexShortcut;
                            model.isShortcut = 1;
                        }
                        result.add(model);
                    }
                    return result;
                }
        );
    }

    /**
     * The first argument reaches the repository unchanged, just as LauncherViewModel passes a
     * package name there.
     */
    public void saveShortcut(String label, ShortcutIndex shortcut) {
        repository.saveShortcut(label, shortcut);
    }
}
