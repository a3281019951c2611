/*
 * Writes rows of table_Filter_Categories_App_Model: a batch insert that skips rows breaking a
 * table constraint, and a delete of every row whose pkg is in a given list. Both run inside
 * Completables, so no SQL executes until subscription, and each subscription runs it again in its
 * own transaction. Because writes go through the same RoomDatabase, they invalidate the
 * category-based LiveData queries of the app list DAO.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.az.launcheravan.models.for_sql.Filter_Categories_App_Model;

import io.reactivex.rxjava3.core.Completable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class CategoryFilterDaoImpl implements CategoryFilterDao {
  public final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insertAll call. It supplies the INSERT OR
   * IGNORE text and binds each model through bind below.
   */
  public final EntityInsertionAdapter<Filter_Categories_App_Model> __insertionAdapterOfFilter_Categories_App_Model;

  public CategoryFilterDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFilter_Categories_App_Model = new EntityInsertionAdapter<Filter_Categories_App_Model>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `table_Filter_Categories_App_Model` (`id_ct_parent`,`pkg`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Filter_Categories_App_Model value) {
        // Placeholder 1 is id_ct_parent and placeholder 2 is pkg, matching the column order in
        // createQuery. A null field binds SQL NULL.
        if (value.idCtPent == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.idCtPent);
        }
        if (value.packageApp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.packageApp);
        }
      }
    };
  }

  @Override
  public Completable insertAll(final List models) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The whole list goes in one transaction. If insert throws, endTransaction runs without
        // setTransactionSuccessful, and every row of the batch is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFilter_Categories_App_Model.insert(models);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteByPackages(final String... pkgs) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM table_Filter_Categories_App_Model where pkg in (");
        final int _inputSize = pkgs.length;
        // For {"x","y","z"}, the SQL becomes "... where pkg in (?,?,?)" and the loop binds indices
        // 1 to 3. A null element binds NULL, which matches no row under IN.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : pkgs) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
