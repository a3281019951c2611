package app.dao;

import androidx.lifecycle.LiveData;

/**
 * Observable queries over apps; results are raw LiveData, so callers must cast the emitted values.
 */
public interface LiveQueryDao {
    public LiveData getLiveAllApps();

    public LiveData getLiveVisibleApps();

    public LiveData getLiveHiddenApps();


    public LiveData getLiveByIndex(int index);

    public LiveData getLiveByPackages(String... packageNames);

    public LiveData getLiveByPosition(int position);

    public LiveData getLiveAlphabet();

    public LiveData getLiveByStatus(int status);

}
