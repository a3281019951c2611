package mb;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;

import java.util.concurrent.Callable;

/**
 * Stand-in for RxJava 3's Completable under its minified name; it is a Completable that hands on
 * to the real one: e = fromCallable, d = fromAction, b = andThen, k = subscribeOn, f = observeOn,
 * g = subscribe().
 */
public final class a_2 extends Completable {

    private final Completable source;

    private a_2(Completable source) {
        this.source = source;
    }

    public static a_2 e(Callable<?> callable) {
        return new a_2(Completable.fromCallable(callable));
    }

    public static a_2 d(Action action) {
        return new a_2(Completable.fromAction(action));
    }

    public a_2 b(CompletableSource next) {
        return new a_2(andThen(next));
    }

    public a_2 k(Scheduler scheduler) {
        return new a_2(subscribeOn(scheduler));
    }

    public a_2 f(Scheduler scheduler) {
        return new a_2(observeOn(scheduler));
    }

    public Disposable g() {
        return subscribe();
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }
}
