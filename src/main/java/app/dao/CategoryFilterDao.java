package app.dao;

import com.az.launcheravan.models.for_sql.Filter_Categories_App_Model;

import java.util.List;

/**
 * Writes for the category filter table.
 */
public interface CategoryFilterDao {
  /* Catergories Table */
  mb.a_2 insertAll(List<Filter_Categories_App_Model> models);

  mb.a_2 deleteByPackages(String... pkgs);
}
