package i2;

import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

/**
 * Stand-in for Room's RoomDatabase under its minified name; it is the real RoomDatabase with the
 * short names the DAOs call: e = beginTransaction, A = setTransactionSuccessful,
 * i = endTransaction, d = assertNotSuspendingTransaction, f = compileStatement,
 * l = getInvalidationTracker.
 */
public abstract class v_2 extends RoomDatabase {

    public void e() {
        beginTransaction();
    }

    public void A() {
        setTransactionSuccessful();
    }

    public void i() {
        endTransaction();
    }

    public void d() {
        assertNotSuspendingTransaction();
    }

    public o2.m_2 f(String sql) {
        return new o2.m_2(compileStatement(sql));
    }

    public Tracker l() {
        return new Tracker(getInvalidationTracker());
    }

    /** InvalidationTracker under its minified name: e = createLiveData. */
    public static final class Tracker {

        private final InvalidationTracker tracker;

        Tracker(InvalidationTracker tracker) {
            this.tracker = tracker;
        }

        public <T> LiveData<T> e(String[] tableNames, boolean inTransaction, Callable<T> computeFunction) {
            return tracker.createLiveData(tableNames, inTransaction, computeFunction);
        }
    }
}
