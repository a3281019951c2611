package app.dao;

import androidx.lifecycle.LiveData;

import com.az.launcheravan.models.for_sql.OneAppModel;

import io.reactivex.rxjava3.core.Completable;

import java.util.List;

/**
 * Access to table_OneAppModel. Writes return Completable values; getAll reads directly on the caller's
 * thread.
 */
public interface OneAppDao {

    Completable insertAll(List<OneAppModel> apps);

    Completable insert(OneAppModel app);

    List<OneAppModel> getAll();

    Completable deleteAll();

    Completable deleteByPackages(String... listPackages);

    LiveData<List<OneAppModel>> observeAll();
}
