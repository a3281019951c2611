package i2;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Stand-in for Room's RoomSQLiteQuery under its minified name; it hands on to a pooled real query:
 * p = acquire, s = bindString, w = bindNull, a = getSql, E = release.
 */
public final class y_2 implements SupportSQLiteQuery {

    private final RoomSQLiteQuery query;

    private y_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static y_2 p(String sql, int argCount) {
        return new y_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void s(int index, String value) {
        query.bindString(index, value);
    }

    public void w(int index) {
        query.bindNull(index);
    }

    public String a() {
        return query.getSql();
    }

    public void E() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
