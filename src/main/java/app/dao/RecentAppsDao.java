/*
 * Declares recent-app operations: keepLatest takes an int limit, count yields a Single, and
 * observeByPackages returns a raw LiveData for the given package names.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import com.az.launcheravan.models.for_sql.RecentAppsModel;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Access to recent apps, with writes returning Completable values.
 */
public interface RecentAppsDao {
    Completable insert(RecentAppsModel app);

    Completable insertAll(List<RecentAppsModel> apps);

    Completable keepLatest(int limit);

    Single<Integer> count();

    LiveData observeByPackages(String... pkgName);
}
