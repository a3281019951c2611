package yb;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Stand-in for RxJava 3's Schedulers under its minified name: a() = io(). */
public final class a_2 {

    private a_2() {
    }

    public static Scheduler a() {
        return Schedulers.io();
    }
}
