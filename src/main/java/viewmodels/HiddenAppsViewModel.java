/*
 * Builds the list of all apps, each marked with whether it is hidden, and saves a new hidden set.
 * getAppsLiveData joins the repository's app list and hide list in a CombinedLiveData. Each
 * emission from either source rebuilds every model from scratch, so observers always receive a
 * full new list.
 */
package viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.az.launcheravan.models.combines.OneAppWithSelectHideModel;
import com.az.launcheravan.models.for_sql.AppsHideModel;
import com.az.launcheravan.models.for_sql.OneAppModel;

import app.repository.AppRepository;
import app.util.AdapterModelMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.stream.Collectors;

public class HiddenAppsViewModel extends AndroidViewModel {

    public final AppRepository repository;

    public HiddenAppsViewModel(Application application) {
        super(application);
        this.repository = new AppRepository(application);
    }

    /** All apps with isHide flag indicating which ones are hidden. */
    public LiveData getAppsLiveData() {
        return new CombinedLiveData(
                repository.liveOneApps(),
                repository.liveAppsHide(),
                (BiFunction<List<OneAppModel>, List<AppsHideModel>, List<OneAppWithSelectHideModel>>) (all, hiddenIds) -> {
                    List<OneAppWithSelectHideModel> result = new ArrayList<>();
                    // A null or empty hide list becomes an empty list, so before the hide query
                    // first emits, every app gets isHide 0.
                    List<AppsHideModel> safeHidden = (hiddenIds != null && hiddenIds.size() > 0)
                            ? hiddenIds : new ArrayList<>();
                    // If the hide list emits before the app list, all is null here; the loop then
                    // throws, and CombinedLiveData prints the exception and keeps its previous
                    // value.
                    for (OneAppModel app : all) {
                        // Concatenating with an empty string turns a null package into the text
                        // null, so the equals call below never throws.
                        String pkg = "" + app.packageApp;
                        OneAppWithSelectHideModel model = AdapterModelMapper.getInstance().toHideModel(app, 0);
                        // Each app scans the whole hide list, so the work grows with the number of
                        // apps times the number of hidden entries.
                        List<AppsHideModel> matches = safeHidden.stream()
                                .filter(h -> ("" + h.packageApp).equals(pkg))
                                .collect(Collectors.toList());
                        // Example: a package listed twice in the hide list is still only marked 1;
                        // a package not listed keeps the 0 passed to toHideModel.
                        if (matches.size() > 0) model.isHide = 1;
                        result.add(model);
                    }
                    return result;
                }
        );
    }

    /** Replace all hidden app flags. */
    public void saveHiddenApps(List<AppsHideModel> hiddenApps) {
        repository.replaceAppsHide(hiddenApps);
    }
}
