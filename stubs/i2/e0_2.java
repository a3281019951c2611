package i2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Stand-in for Room's SharedSQLiteStatement under its minified name: e = createQuery,
 * b = acquire, h = release.
 */
public abstract class e0_2 extends SharedSQLiteStatement {

    public e0_2(RoomDatabase database) {
        super(database);
    }

    public abstract String e();

    @Override
    protected String createQuery() {
        return e();
    }

    public o2.m_2 b() {
        return new o2.m_2(acquire());
    }

    public void h(o2.m_2 statement) {
        release(statement.statement);
    }
}
