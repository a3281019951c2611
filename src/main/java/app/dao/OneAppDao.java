package app.dao;

import androidx.lifecycle.LiveData;

import com.az.launcheravan.models.for_sql.OneAppModel;

import java.util.List;

/**
 * Access to table_OneAppModel. Writes return mb.a_2 values; getAll reads directly on the caller's
 * thread.
 */
public interface OneAppDao {

    mb.a_2 insertAll(List<OneAppModel> apps);

    mb.a_2 insert(OneAppModel app);

    List<OneAppModel> getAll();

    mb.a_2 deleteAll();

    mb.a_2 deleteByPackages(String... listPackages);

    LiveData<List<OneAppModel>> observeAll();
}
