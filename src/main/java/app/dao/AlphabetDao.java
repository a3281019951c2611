/*
 * Declares the alphabet table operations: reactive writes returned as Completable, a one-shot
 * total count, and a LiveData count of rows matching given packages.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import com.az.launcheravan.models.for_sql.AlphabetModel;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface AlphabetDao {
    public Completable insertAll(List<AlphabetModel> models);


    public Completable update(AlphabetModel model);

    public Completable upsertAll(List<AlphabetModel> models);


    /**
     * The count is returned as LiveData, so observers receive a new value whenever the table
     * changes.
     */
    public LiveData<Integer> countByPackages(String... packages);

    public Single<Integer> count();


    public Completable deleteAll();


}
