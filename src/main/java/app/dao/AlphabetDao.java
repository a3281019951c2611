package app.dao;

import androidx.lifecycle.LiveData;

import com.az.launcheravan.models.for_sql.AlphabetModel;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Room DAO for the alphabet table; every write returns a Completable that runs only on subscribe.
 */
public interface AlphabetDao {
    public mb.a_2 insertAll(List<AlphabetModel> models);


    public mb.a_2 update(AlphabetModel model);

    public mb.a_2 upsertAll(List<AlphabetModel> models);


    public LiveData<Integer> countByPackages(String... packages);

    public Single<Integer> count();


    public mb.a_2 deleteAll();


}
