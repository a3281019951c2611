package app.dao;

import com.az.launcheravan.models.for_sql.Filter_IcoSeverModel;

import java.util.List;

/**
 * Writes for the icon filter table.
 */
public interface IconFilterDao {
  /* IcoModel Table */
  mb.a_2 insertAll(List<Filter_IcoSeverModel> icoSeverModels);

  mb.a_2 deleteByPackages(String... pkgs);
}
