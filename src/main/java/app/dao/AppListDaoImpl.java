/*
 * Builds observable read queries over the installed-app tables: recent, popular, all,
 * alphabetical, categorized and shortcut app lists, plus a flag for whether the filter tables hold
 * given packages. Each method binds its arguments once into a pooled RoomSQLiteQuery. It then
 * gives Room's invalidation tracker a Callable that reruns the query and maps cursor rows into
 * model objects whenever one of the listed tables changes. The statement goes back to the pool
 * only in the Callable's finalize, so it stays bound for every rerun. Every list query left-joins
 * an icon link by package, and most of them drop packages found in the hide table.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.az.launcheravan.models.for_sql.JoinAlphabetModel;
import com.az.launcheravan.models.for_sql.JoinPopularAppsModel;
import com.az.launcheravan.models.for_sql.Join_AppWithIconModel;
import com.az.launcheravan.models.for_sql.Join_Categories_Apps_Icon_Model;
import com.az.launcheravan.models.for_sql.Join_RecentAppsModel;
import com.az.launcheravan.models.for_sql.Join_Shortcut_V1AndIcoModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class AppListDaoImpl implements LiveQueryDao {
  /**
   * The database every query runs on. Its invalidation tracker decides when each returned LiveData
   * recomputes.
   */
  public final RoomDatabase __db;

  public AppListDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<List<Join_RecentAppsModel>> getLiveRecentApps(final int limit) {
    // Apps with no recent-use row get a NULL current_time, which SQLite sorts below any number, so
    // under desc they come after all used apps before LIMIT cuts the list. current_time is
    // backquoted because CURRENT_TIME is an SQL keyword. The LIKE joins compare package names
    // case-insensitively for ASCII letters and treat % and _ in the right-hand column as
    // wildcards.
    final String _sql = "SELECT tb_1.pkg_local as pkg,tb_1.name_app as name_app,`current_time`,tb_3.lic as link_icon FROM table_OneAppModel tb_1 left join table_RecentAppsModel tb_2 on tb_1.pkg_local like tb_2.pkg left join table_Filter_IcoSeverModel tb_3 on tb_1.pkg_local like tb_3.pkg where tb_1.pkg_local not in (select tb_4.pkg_hide from table_AppsHideModel tb_4) order by `current_time` desc LIMIT ?";
    // acquire takes a statement with one argument slot from Room's shared pool, and it must be
    // released back to that pool. Only finalize below releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // The array names every table the SQL reads, including the hide table used only in the
    // subquery, so a write to any of them makes the LiveData run call() again. false means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"table_OneAppModel","table_RecentAppsModel","table_Filter_IcoSeverModel","table_AppsHideModel"}, false, new Callable<List<Join_RecentAppsModel>>() {
      @Override
      public List<Join_RecentAppsModel> call() throws Exception {
        // maybeCopy is false, so rows are read straight from the cursor instead of being copied
        // into memory first. The finally block closes the cursor even when mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount runs the query to its end to presize the list. An empty result gives an empty
          // list, not null.
          final List<Join_RecentAppsModel> _result = new ArrayList<Join_RecentAppsModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Join_RecentAppsModel _item;
            _item = new Join_RecentAppsModel();
            if (_cursor.isNull(0)) {
              _item.packageApp = null;
            } else {
              _item.packageApp = _cursor.getString(0);
            }
            if (_cursor.isNull(1)) {
              _item.nameApp = null;
            } else {
              _item.nameApp = _cursor.getString(1);
            }
            _item.currentTime = _cursor.getLong(2);
            // link_icon comes from the left join, so it is NULL for apps with no matching icon
            // row, and linkIco then stays null.
            if (_cursor.isNull(3)) {
              _item.linkIco = null;
            } else {
              _item.linkIco = _cursor.getString(3);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releasing here ties the pooled statement's lifetime to this Callable, which the LiveData
        // keeps and reruns. Releasing it after the first run would leave later reruns with a
        // recycled statement.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getLiveHasAllFilterRows(final String... pkgs) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Each of the three subqueries yields 1 when its table has at least one row whose pkg is in
    // the list, and 0 otherwise. Their product is 1 only when all three tables match some given
    // package, not necessarily the same one. A SELECT with no FROM returns exactly one row, so the
    // value is 0 or 1.
    _stringBuilder.append("SELECT ((select case when count(table_Filter_Categories_App_Model.pkg)>0 then 1 else 0 end from table_Filter_Categories_App_Model where pkg in (");
    final int _inputSize = pkgs.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ) *(select case when count(table_Filter_IcoSeverModel.pkg)>0 then 1 else 0 end from table_Filter_IcoSeverModel where pkg in (");
    final int _inputSize_1 = pkgs.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")) *(select case when count(table_Filter_SpecialIconServerModel.pkg)>0 then 1 else 0 end from table_Filter_SpecialIconServerModel where pkg in (");
    final int _inputSize_2 = pkgs.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(")))");
    final String _sql = _stringBuilder.toString();
    // All three IN lists repeat the same packages, so the argument count is three times the array
    // length. For {"a","b"}, the SQL holds six placeholders.
    final int _argCount = 0 + _inputSize + _inputSize_1 + _inputSize_2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : pkgs) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The index restarts after the first IN list. For {"a","b"}, the three loops bind indices 1-2,
    // 3-4 and 5-6, and a null element binds NULL in each list.
    _argIndex = 1 + _inputSize;
    for (String _item_1 : pkgs) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize + _inputSize_1;
    for (String _item_2 : pkgs) {
      if (_item_2 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_2);
      }
      _argIndex ++;
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"table_Filter_Categories_App_Model","table_Filter_IcoSeverModel","table_Filter_SpecialIconServerModel"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // moveToFirst fails only on an empty cursor, which this one-row SELECT does not produce,
          // so in practice the result is 0 or 1.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<JoinPopularAppsModel>> getLivePopularApps(final int limit) {
    // Apps with no click row get a NULL total_clicked and sort after all clicked apps under desc,
    // as in the recent-apps query. LIMIT then keeps the first limit rows of that order.
    final String _sql = "SELECT tb_1.pkg_local as pkg,tb_1.name_app as name_app, tb_2.total_clicked as total_clicked,tb_3.lic as link_icon FROM table_OneAppModel tb_1 left join table_PopularAppsUseModel tb_2 on tb_1.pkg_local like tb_2.pkg left join table_Filter_IcoSeverModel tb_3 on tb_1.pkg_local like tb_3.pkg where tb_1.pkg_local not in (select tb_4.pkg_hide from table_AppsHideModel tb_4) order by total_clicked desc LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return __db.getInvalidationTracker().createLiveData(new String[]{"table_OneAppModel","table_PopularAppsUseModel","table_Filter_IcoSeverModel","table_AppsHideModel"}, false, new Callable<List<JoinPopularAppsModel>>() {
      @Override
      public List<JoinPopularAppsModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<JoinPopularAppsModel> _result = new ArrayList<JoinPopularAppsModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final JoinPopularAppsModel _item;
            _item = new JoinPopularAppsModel();
            if (_cursor.isNull(0)) {
              _item.packageApp = null;
            } else {
              _item.packageApp = _cursor.getString(0);
            }
            if (_cursor.isNull(1)) {
              _item.nameApp = null;
            } else {
              _item.nameApp = _cursor.getString(1);
            }
            _item.totalClicked = _cursor.getLong(2);
            if (_cursor.isNull(3)) {
              _item.linkIco = null;
            } else {
              _item.linkIco = _cursor.getString(3);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Join_AppWithIconModel>> getLiveAllApps() {
    final String _sql = "SELECT tb_1.pkg_local as pkg_local,tb_1.name_app as name_app,tb_2.lic as link_icon FROM table_OneAppModel tb_1 LEFT JOIN table_Filter_IcoSeverModel tb_2 on tb_1.pkg_local LIKE  tb_2.pkg where tb_1.pkg_local not in (SELECT tb_3.pkg_hide FROM table_AppsHideModel tb_3 ) order by case when tb_2.lic is null or '' then tb_1.name_app end asc, case when tb_2.lic is not null or tb_2.lic != '' then tb_1.name_app end asc;";
    // The query takes no arguments, so the statement is acquired with zero slots and nothing is
    // bound. The result is not limited.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"table_OneAppModel","table_Filter_IcoSeverModel","table_AppsHideModel"}, false, new Callable<List<Join_AppWithIconModel>>() {
      @Override
      public List<Join_AppWithIconModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Join_AppWithIconModel> _result = new ArrayList<Join_AppWithIconModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Join_AppWithIconModel _item;
            _item = new Join_AppWithIconModel();
            if (_cursor.isNull(0)) {
              _item.packageApp = null;
            } else {
              _item.packageApp = _cursor.getString(0);
            }
            if (_cursor.isNull(1)) {
              _item.nameApp = null;
            } else {
              _item.nameApp = _cursor.getString(1);
            }
            if (_cursor.isNull(2)) {
              _item.linkIco = null;
            } else {
              _item.linkIco = _cursor.getString(2);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Join_AppWithIconModel>> getLiveAlphabet() {
    // Unlike most of the other list queries, this one keeps hidden apps and never reads the hide
    // table, which is why that table is absent from the invalidation list. Rows come in descending
    // name order. The LIKE uses the app's package as the pattern, the reverse of the other joins.
    final String _sql = "SELECT tb_1.pkg_local as pkg_local,tb_1.name_app as name_app,tb_2.lic as link_icon FROM table_OneAppModel tb_1 LEFT JOIN table_Filter_IcoSeverModel tb_2 on tb_2.pkg LIKE tb_1.pkg_local order by tb_1.name_app desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"table_OneAppModel","table_Filter_IcoSeverModel"}, false, new Callable<List<Join_AppWithIconModel>>() {
      @Override
      public List<Join_AppWithIconModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Join_AppWithIconModel> _result = new ArrayList<Join_AppWithIconModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Join_AppWithIconModel _item;
            _item = new Join_AppWithIconModel();
            if (_cursor.isNull(0)) {
              _item.packageApp = null;
            } else {
              _item.packageApp = _cursor.getString(0);
            }
            if (_cursor.isNull(1)) {
              _item.nameApp = null;
            } else {
              _item.nameApp = _cursor.getString(1);
            }
            if (_cursor.isNull(2)) {
              _item.linkIco = null;
            } else {
              _item.linkIco = _cursor.getString(2);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<JoinAlphabetModel>> getLiveAlphabetWithIcons() {
    // Joins each app to its icon link and to its alphabet-table row by package. Under the left
    // join, an app with no alphabet row would have NULL is_sview and pos.
    final String _sql = "SELECT tb_1.pkg_local as pkg,tb_1.name_app as name_app,tb_2.lic as link_icon, tb_3.is_sview as is_sview,tb_3.pos as pos FROM table_OneAppModel tb_1 LEFT JOIN table_Filter_IcoSeverModel tb_2 ON tb_1.pkg_local like tb_2.pkg LEFT JOIN table_AlphabetModel tb_3 ON tb_1.pkg_local like tb_3.pkg where pos == tb_3.pos;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"table_OneAppModel","table_Filter_IcoSeverModel","table_AlphabetModel"}, false, new Callable<List<JoinAlphabetModel>>() {
      @Override
      public List<JoinAlphabetModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<JoinAlphabetModel> _result = new ArrayList<JoinAlphabetModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final JoinAlphabetModel _item;
            final String _tmpPackageApp;
            if (_cursor.isNull(0)) {
              _tmpPackageApp = null;
            } else {
              _tmpPackageApp = _cursor.getString(0);
            }
            final int _tmpPos;
            // pos is read before the item exists because the JoinAlphabetModel constructor takes
            // it together with the package. nameApp, linkIco and statusShowView are set on the
            // object afterwards.
            _tmpPos = _cursor.getInt(4);
            _item = new JoinAlphabetModel(_tmpPackageApp,_tmpPos);
            if (_cursor.isNull(1)) {
              _item.nameApp = null;
            } else {
              _item.nameApp = _cursor.getString(1);
            }
            if (_cursor.isNull(2)) {
              _item.linkIco = null;
            } else {
              _item.linkIco = _cursor.getString(2);
            }
            _item.statusShowView = _cursor.getInt(3);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Join_Categories_Apps_Icon_Model>> getLiveAppsWithCategory() {
    // An app matching several category rows or icon rows appears once per matching combination,
    // because each left join repeats the tb_1 row for every match.
    final String _sql = "SELECT tb_1.pkg_local as pkg,tb_1.name_app as name_app,tb_2.id_ct_parent as id_ct_parent,tb_3.lic as lic FROM table_OneAppModel tb_1 left join table_Filter_Categories_App_Model tb_2 on tb_1.pkg_local like tb_2.pkg left join table_Filter_IcoSeverModel tb_3 on tb_1.pkg_local like tb_3.pkg where tb_1.pkg_local not in (select tb_4.pkg_hide from table_AppsHideModel tb_4) order by case when tb_2.id_ct_parent is null or '' then tb_1.name_app end asc; ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"table_OneAppModel","table_Filter_Categories_App_Model","table_Filter_IcoSeverModel","table_AppsHideModel"}, false, new Callable<List<Join_Categories_Apps_Icon_Model>>() {
      @Override
      public List<Join_Categories_Apps_Icon_Model> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Join_Categories_Apps_Icon_Model> _result = new ArrayList<Join_Categories_Apps_Icon_Model>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Join_Categories_Apps_Icon_Model _item;
            _item = new Join_Categories_Apps_Icon_Model();
            if (_cursor.isNull(0)) {
              _item.packageApp = null;
            } else {
              _item.packageApp = _cursor.getString(0);
            }
            if (_cursor.isNull(1)) {
              _item.nameApp = null;
            } else {
              _item.nameApp = _cursor.getString(1);
            }
            if (_cursor.isNull(2)) {
              // id_ct_parent is NULL for apps with no category row, and such items keep a null
              // idCtPent.
              _item.idCtPent = null;
            } else {
              _item.idCtPent = _cursor.getString(2);
            }
            if (_cursor.isNull(3)) {
              _item.linkIco = null;
            } else {
              _item.linkIco = _cursor.getString(3);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Join_Shortcut_V1AndIcoModel>> getLiveShortcutApps(final int limit) {
    // The subquery picks the limit shortcut packages with the highest index_shortcut, and the
    // outer query keeps only those also present in table_OneAppModel. The outer SELECT has no
    // ORDER BY, so the SQL fixes no row order. Icons come from the special icon table rather than
    // the general one.
    final String _sql = "SELECT tb_1.pkg_local as pkg,tb_1.name_app as name_app,tb_2.lic as link_icon, tb_3.index_shortcut as index_shortcut FROM table_OneAppModel tb_1 LEFT JOIN table_Filter_SpecialIconServerModel tb_2 on tb_1.pkg_local LIKE tb_2.pkg LEFT JOIN table_SqlShortcut_V1Model tb_3 on tb_1.pkg_local LIKE tb_3.pkg_shortcut  where tb_1.pkg_local  in  (SELECT tb_3.pkg_shortcut FROM table_SqlShortcut_V1Model tb_3 order by tb_3.index_shortcut desc limit ?) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return __db.getInvalidationTracker().createLiveData(new String[]{"table_OneAppModel","table_Filter_SpecialIconServerModel","table_SqlShortcut_V1Model"}, false, new Callable<List<Join_Shortcut_V1AndIcoModel>>() {
      @Override
      public List<Join_Shortcut_V1AndIcoModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Join_Shortcut_V1AndIcoModel> _result = new ArrayList<Join_Shortcut_V1AndIcoModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Join_Shortcut_V1AndIcoModel _item;
            _item = new Join_Shortcut_V1AndIcoModel();
            if (_cursor.isNull(0)) {
              _item.packageApp = null;
            } else {
              _item.packageApp = _cursor.getString(0);
            }
            if (_cursor.isNull(1)) {
              _item.nameApp = null;
            } else {
              _item.nameApp = _cursor.getString(1);
            }
            if (_cursor.isNull(2)) {
              _item.linkIco = null;
            } else {
              _item.linkIco = _cursor.getString(2);
            }
            _item.indexShortcut = _cursor.getInt(3);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    // Collections.emptyList returns a shared immutable list, so callers cannot add to it.
    return Collections.emptyList();
  }
}
