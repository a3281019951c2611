/*
 * Declares the hidden-apps table operations: a live list of all rows, single and bulk inserts, and
 * clearing the table.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import com.az.launcheravan.models.for_sql.AppsHideModel;

import io.reactivex.rxjava3.core.Completable;

import java.util.List;

public interface AppsHideDao {
    public LiveData<List<AppsHideModel>> getAll();


    public Completable insertAll(List<AppsHideModel> models);


    public Completable insert(AppsHideModel model);

    public Completable deleteAll();
}
