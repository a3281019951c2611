package schedulers;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Stand-in for RxJava 3's Schedulers under the name the code uses: background() = io(). */
public final class BackgroundSchedulers {

    private BackgroundSchedulers() {
    }

    public static Scheduler background() {
        return Schedulers.io();
    }
}
