package app.dao;

import androidx.lifecycle.LiveData;

import com.az.launcheravan.models.for_sql.RecentAppsModel;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Access to recent apps, with writes returning mb.a_2 values.
 */
public interface RecentAppsDao {
    mb.a_2 insert(RecentAppsModel app);

    mb.a_2 insertAll(List<RecentAppsModel> apps);

    /**
     * limit sets how many rows the delete works with.
     */
    mb.a_2 keepLatest(int limit);

    Single<Integer> count();

    LiveData observeByPackages(String... pkgName);
}
