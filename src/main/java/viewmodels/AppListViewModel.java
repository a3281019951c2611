/*
 * Holds launcher app-list data for one screen. It writes app lists and category, icon and
 * special-icon filter lists through its own AppRepository, and reads repository LiveData queries
 * back. Three MutableLiveData fields hold lists supplied through the setServer* methods. The
 * get*Pairs methods join each of those with the repository's app list in a PairLiveData, so an
 * observer sees a new pair whenever either side changes. Each get*Pairs call builds a new
 * PairLiveData over a new liveOneApps query.
 */
package viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.repository.AppRepository;

import java.util.List;

public class AppListViewModel extends AndroidViewModel {

    public final AppRepository repository;
    /**
     * These live as long as the ViewModel, so pairs built at different times share the same server
     * list.
     */
    public final MutableLiveData serverIcons;
    public final MutableLiveData serverCategories;
    public final MutableLiveData serverSpecialIcons;

    public AppListViewModel(Application application) {
        super(application);
        this.repository = new AppRepository(application);
        this.serverIcons = new MutableLiveData();
        this.serverCategories = new MutableLiveData();
        this.serverSpecialIcons = new MutableLiveData();
    }

    public void setAppList(List apps) {
        // save apps
        this.repository.saveOneApps(apps);
    }

    public LiveData getCategoryPairs() {
        // The pair's second value is null until setServerCategories is called. The first is null until
        // the repository emits.
        return new PairLiveData(this.repository.liveOneApps(), serverCategories);
    }

    public LiveData getIconPairs() {
        // The pair's second value is null until setServerIcons is called.
        return new PairLiveData(this.repository.liveOneApps(), serverIcons);
    }

    public LiveData getSpecialIconPairs() {
        // The pair's second value is null until setServerSpecialIcons is called.
        return new PairLiveData(this.repository.liveOneApps(), serverSpecialIcons);
    }

    /**
     * Varargs may be empty; the array is passed unchanged to the repository.
     */
    public LiveData hasAllFilterRows(String... names) {
        return this.repository.liveHasAllFilterRows(names);
    }

    /**
     * Each count method forwards its varargs to a different repository query and returns that
     * LiveData unchanged.
     */
    public LiveData countAlphabetRows(String... names) {
        return this.repository.liveAlphabetByPackage(names);
    }

    public LiveData countPopularRows(String... names) {
        return this.repository.livePopularByPackage(names);
    }

    public LiveData countRecentRows(String... names) {
        return this.repository.liveRecentByPackage(names);
    }

    public LiveData countShortcutRows(String... names) {
        return this.repository.liveShortcuts(names);
    }

    /**
     * This is the same query that forms the first side of each pair, with no server list applied.
     */
    public LiveData getAllApps() {
        return this.repository.liveOneApps();
    }

    public void setCategories(List apps) {
        this.repository.saveCategoryFilters(apps);
    }

    public void saveIconFilters(List apps) {
        this.repository.saveIconFilters(apps);
    }

    public void setSpecialIcons(List apps) {
        this.repository.saveSpecialIconFilters(apps);
    }

    /**
     * insertAlphabetApps calls firstInsertAlphabet and insertShortcutApps calls syncShortcuts, not
     * same-named repository inserts.
     */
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
        this.repository.syncShortcuts(apps);
    }

    public void setServerCategories(List apps) {
        // setValue must run on the main thread. A value set here reaches every PairLiveData made
        // by getCategoryPairs.
        this.serverCategories.setValue(apps);
    }

    /**
     * Also needs the main thread, and reaches every PairLiveData made by getIconPairs.
     */
    public void setServerIcons(List apps) {
        this.serverIcons.setValue(apps);
    }

    /**
     * Also needs the main thread, and reaches every PairLiveData made by getSpecialIconPairs.
     */
    public void setServerSpecialIcons(List apps) {
        this.serverSpecialIcons.setValue(apps);
    }
}
