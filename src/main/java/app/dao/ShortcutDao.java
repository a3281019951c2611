package app.dao;

import androidx.lifecycle.LiveData;

import com.az.launcheravan.models.for_sql.SqlShortcut_V1Model;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Access to table_SqlShortcut_V1Model, one package per shortcut slot. Writes return Completable
 * values; getAll reads directly on the caller's thread.
 */
public interface ShortcutDao {
    /**
     * Puts the package into its slot, replacing the slot's package; the package leaves any other
     * slot it held.
     */
    Completable insert(SqlShortcut_V1Model shortcut);

    Completable insertAll(List<SqlShortcut_V1Model> shortcuts);

    /** Deletes the rows whose slot is not among the given ones. */
    Completable deleteAllExcept(Integer... indexes);

    /** Deletes the rows whose package is not among the given ones. */
    Completable deleteAllExceptPackages(String... pkgs);

    List<SqlShortcut_V1Model> getAll();

    Single<Integer> countByPackage(String pkg);

    LiveData<Integer> countByPackages(String... pkgs);
}
