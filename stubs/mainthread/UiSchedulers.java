package mainthread;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

/** Stand-in for RxAndroid's AndroidSchedulers under the name the code uses. */
public final class UiSchedulers {

    private UiSchedulers() {
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
