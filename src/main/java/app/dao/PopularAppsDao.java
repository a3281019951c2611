package app.dao;

import androidx.lifecycle.LiveData;

import com.az.launcheravan.models.for_sql.PopularAppsUseModel;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Access to table_PopularAppsUseModel, which holds one click total per package.
 */
public interface PopularAppsDao {
    mb.a_2 insertAll(List<PopularAppsUseModel> apps);

    mb.a_2 insert(PopularAppsUseModel app);

    /**
     * Counts rows whose pkg is among the given packages.
     */
    LiveData<Integer> observeCountByPackages(String... pkgs);

    Single<Integer> count();

    mb.a_2 deleteAll();

    // Increments the click counter of the matching package.
    mb.a_2 increaseClicked(String Pkg);
}
