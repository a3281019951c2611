package mb;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import nb.b_2;

/**
 * Stand-in for RxJava 3's SingleObserver under its minified name: d = onSubscribe, a = onSuccess,
 * b = onError.
 */
public interface h_2<T> extends SingleObserver<T> {

    void d(b_2 d);

    void a(T value);

    void b(Throwable e);

    @Override
    default void onSubscribe(Disposable d) {
        d(b_2.of(d));
    }

    @Override
    default void onSuccess(T value) {
        a(value);
    }

    @Override
    default void onError(Throwable e) {
        b(e);
    }
}
