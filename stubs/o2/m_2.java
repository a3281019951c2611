package o2;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Stand-in for androidx.sqlite's SupportSQLiteStatement under its minified name; it hands each
 * call on to the real statement: K = bindLong, w = bindNull, s = bindString,
 * t = executeUpdateDelete.
 */
public final class m_2 {

    public final SupportSQLiteStatement statement;

    public m_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void K(int index, long value) {
        statement.bindLong(index, value);
    }

    public void w(int index) {
        statement.bindNull(index);
    }

    public void s(int index, String value) {
        statement.bindString(index, value);
    }

    public int t() {
        return statement.executeUpdateDelete();
    }
}
