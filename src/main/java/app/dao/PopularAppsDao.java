/*
 * Declares Room operations on popular-app usage rows: Completable writes for inserting, clearing
 * and counting clicks, a LiveData count for given packages and a Single total.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import com.az.launcheravan.models.for_sql.PopularAppsUseModel;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface PopularAppsDao {
    Completable insertAll(List<PopularAppsUseModel> apps);

    Completable insert(PopularAppsUseModel app);

    LiveData<Integer> observeCountByPackages(String... pkgs);

    Single<Integer> count();

    Completable deleteAll();

    // Increments the click counter of the matching package.
    Completable increaseClicked(String Pkg);
}
