/*
 * Declares queries that return raw LiveData for app lists, including shortcuts, recent and popular
 * apps, and alphabet views, each filtered by an index, position, status or package names.
 */
package app.dao;

import androidx.lifecycle.LiveData;

public interface LiveQueryDao {
    public LiveData getLiveAllApps();

    public LiveData getLiveAppsWithCategory();

    public LiveData getLiveAlphabetWithIcons();


    public LiveData getLiveShortcutApps(int index);

    public LiveData getLiveHasAllFilterRows(String... packageNames);

    public LiveData getLiveRecentApps(int position);

    public LiveData getLiveAlphabet();

    public LiveData getLivePopularApps(int status);

}
