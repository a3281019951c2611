/*
 * Declares the batch insert and package-list delete for special icon filter rows, both returned as
 * Completables.
 */
package app.dao;

import com.az.launcheravan.models.for_sql.Filter_SpecialIconServerModel;

import io.reactivex.rxjava3.core.Completable;

import java.util.List;

public interface SpecialIconFilterDao {
  /* Special IcoModel Table */
  Completable insertAll(List<Filter_SpecialIconServerModel> specialIconServerModels);

  Completable deleteByPackages(String... pkgs);
}
