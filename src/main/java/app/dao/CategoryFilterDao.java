/*
 * Declares the two writes on the category filter table, each returned as an RxJava Completable.
 */
package app.dao;

import com.az.launcheravan.models.for_sql.Filter_Categories_App_Model;

import io.reactivex.rxjava3.core.Completable;

import java.util.List;

public interface CategoryFilterDao {
  /* Catergories Table */
  Completable insertAll(List<Filter_Categories_App_Model> models);

  Completable deleteByPackages(String... pkgs);
}
