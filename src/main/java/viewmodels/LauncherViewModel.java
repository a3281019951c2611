/*
 * Serves the launcher's main data needs. It reads repository LiveData for apps, alphabet entries,
 * popular and recent apps, shortcuts, notifications and filter rows. It writes app lists, filters,
 * clicks, shortcuts and hidden apps through its own AppRepository. Category, icon and special-icon
 * lists supplied from outside are held in MutableLiveData fields and paired with the app list by
 * the get*Pairs methods. Apart from the setServer* setters, each method forwards straight to one
 * repository call.
 */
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

public class LauncherViewModel extends AndroidViewModel {

    public final AppRepository repository;

    public final MutableLiveData allAppsData;
    public final MutableLiveData hiddenData;
    /**
     * These three start with no value, so every pair built on them carries null as its second
     * value until the matching setter runs.
     */
    public final MutableLiveData serverIcons;
    public final MutableLiveData serverSpecialIcons;
    public final MutableLiveData serverCategories;

    public LauncherViewModel(Application application) {
        super(application);
        this.repository = new AppRepository(application);
        this.allAppsData   = new MutableLiveData();
        this.hiddenData    = new MutableLiveData();
        this.serverIcons  = new MutableLiveData();
        this.serverSpecialIcons  = new MutableLiveData();
        this.serverCategories    = new MutableLiveData();
    }

    /**
     * Varargs may be empty; the array is passed unchanged to the repository.
     */
    public LiveData hasAllFilterRows(String... names) {
        return repository.liveHasAllFilterRows(names);
    }

    /**
     * The four count methods use the same repository queries as those in AppListViewModel.
     */
    public LiveData countAlphabetRows(String... packages) {
        return repository.liveAlphabetByPackage(packages);
    }

    public LiveData countPopularRows(String... packages) {
        return repository.livePopularByPackage(packages);
    }

    public LiveData countRecentRows(String... packages) {
        return repository.liveRecentByPackage(packages);
    }

    public LiveData countShortcutRows(String... packages) {
        return repository.liveShortcuts(packages);
    }

    /**
     * Returns liveOneApps, the same query that the get*Pairs methods use as their first source.
     */
    public LiveData getAllApps() {
        return repository.liveOneApps();
    }

    public void updateCategories(List apps) {
        repository.saveCategoryFilters(apps);
    }

    public void updateIconFilters(List apps) {
        repository.saveIconFilters(apps);
    }

    public void updateSpecialIcons(List apps) {
        repository.saveSpecialIconFilters(apps);
    }

    /**
     * insertAlphabetApps calls firstInsertAlphabet and insertShortcutApps calls syncShortcuts, not
     * same-named repository inserts.
     */
    public void insertAlphabetApps(List apps) {
        repository.firstInsertAlphabet(apps);
    }

    public void insertPopularApps(List apps) {
        repository.insertPopularApps(apps);
    }

    public void insertRecentApps(List apps) {
        repository.insertRecentApps(apps);
    }

    public void insertShortcutApps(List apps) {
        repository.syncShortcuts(apps);
    }

    /**
     * recordPopularClick and touchRecentApp take only a package name and forward it unchanged.
     */
    public void recordPopularClick(String packageName) {
        repository.recordPopularClick(packageName);
    }

    /**
     * Makes the same repository call as ShortcutViewModel.saveShortcut, with the package name as
     * the first argument.
     */
    public void saveShortcut(String packageName, ShortcutIndex shortcutIndex) {
        repository.saveShortcut(packageName, shortcutIndex);
    }

    public LiveData getCategoryPairs() {
        // Pairs the app list with serverCategories, whose value comes from setServerCategories.
        return new PairLiveData(repository.liveOneApps(), serverCategories);
    }

    public LiveData getIconPairs() {
        // Pairs the app list with serverIcons, whose value comes from setServerIcons.
        return new PairLiveData(repository.liveOneApps(), serverIcons);
    }

    public LiveData getSpecialIconPairs() {
        // Pairs the app list with serverSpecialIcons, whose value comes from setServerSpecialIcons.
        return new PairLiveData(repository.liveOneApps(), serverSpecialIcons);
    }

    /**
     * Reads the same shortcut query that ShortcutViewModel joins with the app list.
     */
    public LiveData getShortcutList() {
        return repository.liveShortcutApps();
    }

    /**
     * Reads liveAppsWithCategory, a different query from the liveOneApps used by the pairs.
     */
    public LiveData iconApps() {
        return repository.liveAppsWithCategory();
    }

    public void setServerCategories(List apps) {
        // setValue must run on the main thread; each pair built on serverCategories then emits again.
        serverCategories.setValue(apps);
    }

    public void setServerIcons(List apps) {
        // Reaches every PairLiveData made by getIconPairs.
        serverIcons.setValue(apps);
    }

    public void setServerSpecialIcons(List apps) {
        // Reaches every PairLiveData made by getSpecialIconPairs.
        serverSpecialIcons.setValue(apps);
    }

    public LiveData<List<IconNotification_V2Model>> getNotificationList() {
        return repository.liveIconNotifications();
    }

    public LiveData<List<JoinAlphabetModel>> getAlphabetList() {
        return repository.liveAlphabetWithIcons();
    }

    public LiveData popularApps() {
        return repository.livePopularApps();
    }

    public LiveData recentApps() {
        return repository.liveRecentApps();
    }

    public void touchRecentApp(String packageName) {
        repository.touchRecentApp(packageName);
    }

    /**
     * Adds one hide entry, whereas HiddenAppsViewModel.saveHiddenApps replaces the whole set.
     */
    public void hideApp(AppsHideModel app) {
        repository.insertAppsHide(app);
    }

    /**
     * setAppList saves a whole list, insertApp saves a single model, clearAppList calls
     * clearOneApps, and deleteApps passes packages to the repository's delete.
     */
    public void setAppList(List apps) {
        repository.saveOneApps(apps);
    }

    public void insertApp(OneAppModel app) {
        repository.saveOneApp(app);
    }

    public void clearAppList() {
        repository.clearOneApps();
    }

    public void deleteApps(String... packages) {
        repository.deleteApps(packages);
    }
}
