/*
 * Declares the batch insert and package-list delete for icon filter rows, both returned as
 * Completables.
 */
package app.dao;

import com.az.launcheravan.models.for_sql.Filter_IcoSeverModel;

import io.reactivex.rxjava3.core.Completable;

import java.util.List;

public interface IconFilterDao {
  /* IcoModel Table */
  Completable insertAll(List<Filter_IcoSeverModel> icoSeverModels);

  Completable deleteByPackages(String... pkgs);
}
