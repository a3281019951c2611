package viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.repository.AppRepository;

import java.util.List;

/**
 * Each getter builds a new PairLiveData with new sources, so observe the returned instance rather
 * than calling the getter again per observer.
 */
public class AppListViewModel extends AndroidViewModel {

    public final AppRepository repository;
    public final MutableLiveData hiddenAppsData;
    public final MutableLiveData selectedData;
    public final MutableLiveData shortcutsData;

    public AppListViewModel(Application application) {
        super(application);
        this.repository = new AppRepository(application);
        this.hiddenAppsData = new MutableLiveData();
        this.selectedData = new MutableLiveData();
        this.shortcutsData = new MutableLiveData();
    }

    public void setAppList(List apps) {
        // save apps
        this.repository.saveOneApps(apps);
    }

    public LiveData getSelectedData() {
        // The pair's second value is null until setSelectedApps is called. The first is null until
        // the repository emits.
        return new PairLiveData(this.repository.liveOneApps(), selectedData);
    }

    public LiveData getHiddenApps() {
        // The pair's second value is null until setHiddenAppsList is called.
        return new PairLiveData(this.repository.liveOneApps(), hiddenAppsData);
    }

    public LiveData getShortcuts() {
        // The pair's second value is null until setShortcutList is called.
        return new PairLiveData(this.repository.liveOneApps(), shortcutsData);
    }

    /**
     * With no arguments, an empty array reaches the repository.
     */
    public LiveData getAppsByName(String... names) {
        return this.repository.liveAppsByPackage(names);
    }

    public LiveData getAppsByBackupLabel(String... names) {
        return this.repository.liveAlphabetByPackage(names);
    }

    public LiveData getAppsByPkName(String... names) {
        return this.repository.livePopularByPackage(names);
    }

    public LiveData getAppsByTag(String... names) {
        return this.repository.liveRecentByPackage(names);
    }

    public LiveData getAppsByLabel(String... names) {
        return this.repository.liveShortcuts(names);
    }

    public LiveData getAllApps() {
        return this.repository.liveOneApps();
    }

    public void setCategories(List apps) {
        this.repository.saveSqlApps(apps);
    }

    public void setApps(List apps) {
        this.repository.saveHiddenApps(apps);
    }

    public void setSpecialIcons(List apps) {
        this.repository.saveHistoryApps(apps);
    }

    public void insertAlphabetApps(List apps) {
        this.repository.firstInsertAlphabet(apps);
    }

    public void insertPopularApps(List apps) {
        this.repository.insertPopularApps(apps);
    }

    public void insertRecentApps(List apps) {
        this.repository.insertRecentApps(apps);
    }

    public void insertShortcutApps(List apps) {
        this.repository.removeRecentApps(apps);
    }

    public void setSelectedApps(List apps) {
        // setValue must run on the main thread. A value set here reaches every PairLiveData made
        // by getVisibleApps.
        this.selectedData.setValue(apps);
    }

    public void setHiddenAppsList(List apps) {
        this.hiddenAppsData.setValue(apps);
    }

    public void setShortcutList(List apps) {
        this.shortcutsData.setValue(apps);
    }
}
