package app.dao;

import androidx.lifecycle.LiveData;

import com.az.launcheravan.models.for_sql.SqlShortcut_V1Model;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Access to table_SqlShortcut_V1Model, one package per shortcut slot. Writes return mb.a_2
 * values; getAll reads directly on the caller's thread.
 */
public interface ShortcutDao {
    /**
     * Puts the package into its slot, replacing the slot's package; the package leaves any other
     * slot it held.
     */
    mb.a_2 insert(SqlShortcut_V1Model shortcut);

    mb.a_2 insertAll(List<SqlShortcut_V1Model> shortcuts);

    /** Deletes the rows whose slot is not among the given ones. */
    mb.a_2 deleteAllExcept(Integer... indexes);

    /** Deletes the rows whose package is not among the given ones. */
    mb.a_2 deleteAllExceptPackages(String... pkgs);

    List<SqlShortcut_V1Model> getAll();

    Single<Integer> countByPackage(String pkg);

    LiveData<Integer> countByPackages(String... pkgs);
}
