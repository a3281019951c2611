package app.dao;

import com.az.launcheravan.models.for_sql.Filter_SpecialIconServerModel;

import java.util.List;

/**
 * Writes for the special icon filter table.
 */
public interface SpecialIconFilterDao {
  /* Special IcoModel Table */
  mb.a_2 insertAll(List<Filter_SpecialIconServerModel> specialIconServerModels);

  mb.a_2 deleteByPackages(String... pkgs);
}
