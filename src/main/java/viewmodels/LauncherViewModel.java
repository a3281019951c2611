package viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.az.launcheravan.models.for_sql.AppsHideModel;
import com.az.launcheravan.models.for_sql.IconNotification_V2Model;
import com.az.launcheravan.models.for_sql.JoinAlphabetModel;
import com.az.launcheravan.models.for_sql.OneAppModel;

import app.repository.AppRepository;
import v3.ShortcutIndex;

import java.util.List;

/**
 * Each PairLiveData getter creates a new instance with its own sources. Keep the returned object
 * rather than calling the getter per observer.
 */
public class LauncherViewModel extends AndroidViewModel {

    public final AppRepository repository;

    public final MutableLiveData allAppsData;
    public final MutableLiveData hiddenData;
    public final MutableLiveData selectedData;
    public final MutableLiveData shortcutData;
    /**
     * Every MutableLiveData starts without a value. Pairs built on it carry null on that side
     * until its setter runs.
     */
    public final MutableLiveData searchData;

    public LauncherViewModel(Application application) {
        super(application);
        this.repository = new AppRepository(application);
        this.allAppsData   = new MutableLiveData();
        this.hiddenData    = new MutableLiveData();
        this.selectedData  = new MutableLiveData();
        this.shortcutData  = new MutableLiveData();
        this.searchData    = new MutableLiveData();
    }

    /**
     * Each call passes its varargs straight to the repository. No arguments gives an empty array.
     */
    public LiveData getAppsByName(String... names) {
        return repository.liveAppsByPackage(names);
    }

    public LiveData getAppsByPackage(String... packages) {
        return repository.liveAlphabetByPackage(packages);
    }

    public LiveData getAppsByCategory(String... categoryFilter) {
        return repository.livePopularByPackage(categoryFilter);
    }

    public LiveData getAppsByTag(String... tagFilter) {
        return repository.liveRecentByPackage(tagFilter);
    }

    public LiveData getAppsByLabel(String... labelFilter) {
        return repository.liveShortcuts(labelFilter);
    }

    public LiveData getAllApps() {
        return repository.liveOneApps();
    }

    public void updateCategories(List apps) {
        repository.saveSqlApps(apps);
    }

    public void updateApps(List apps) {
        repository.saveHiddenApps(apps);
    }

    public void updateSpecialIcons(List apps) {
        repository.saveHistoryApps(apps);
    }

    public void hideApps(List apps) {
        repository.firstInsertAlphabet(apps);
    }

    public void unhideApps(List apps) {
        repository.insertPopularApps(apps);
    }

    public void pinApps(List apps) {
        repository.insertRecentApps(apps);
    }

    public void unpinApps(List apps) {
        repository.removeRecentApps(apps);
    }

    public void setSearchText(String query) {
        repository.recordPopularClick(query);
    }

    public void setFilter(String packageName, ShortcutIndex shortcutIndex) {
        repository.importShortcutIfEmpty(packageName, shortcutIndex);
    }

    public LiveData getAllAppsLiveData() {
        // Pairs the app list with searchData, whose value comes from setSearchResults.
        return new PairLiveData(repository.liveOneApps(), searchData);
    }

    public LiveData getHiddenLiveData() {
        // Pairs the app list with selectedData, whose value comes from setSelectedResults.
        return new PairLiveData(repository.liveOneApps(), selectedData);
    }

    public LiveData getSelectedLiveData() {
        // Pairs the app list with shortcutData, whose value comes from setShortcutResults.
        return new PairLiveData(repository.liveOneApps(), shortcutData);
    }

    public LiveData getShortcutList() {
        return repository.liveSuggestedApps();
    }

    public LiveData iconApps() {
        return repository.liveAllApps();
    }

    public void setSearchResults(List apps) {
        // setValue must run on the main thread; each pair built on searchData then emits again.
        searchData.setValue(apps);
    }

    public void setSelectedResults(List apps) {
        // Reaches every PairLiveData made by getHiddenLiveData.
        selectedData.setValue(apps);
    }

    public void setShortcutResults(List apps) {
        // Reaches every PairLiveData made by getSelectedLiveData.
        shortcutData.setValue(apps);
    }

    public LiveData<List<IconNotification_V2Model>> getNotificationList() {
        return repository.liveIconNotifications();
    }

    public LiveData<List<JoinAlphabetModel>> getAlphabetList() {
        return repository.liveAppsAll();
    }

    public LiveData popularApps() {
        return repository.liveTopApps();
    }

    public LiveData recentApps() {
        return repository.liveFrequentApps();
    }

    public void deleteByName(String name) {
        repository.touchRecentApp(name);
    }

    public void hideApp(AppsHideModel app) {
        repository.insertAppsHide(app);
    }

    public void setHiddenList(List apps) {
        repository.saveOneApps(apps);
    }

    public void insertApp(OneAppModel app) {
        repository.saveOneApp(app);
    }

    public void refresh() {
        repository.clearOneApps();
    }

    public void setAppNames(String... categoryFilter) {
        repository.deleteApps(categoryFilter);
    }
}
