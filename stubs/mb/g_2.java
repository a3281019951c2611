package mb;

import io.reactivex.rxjava3.core.SingleEmitter;

/**
 * Stand-in for RxJava 3's SingleEmitter under its minified name: a = onSuccess, b = onError.
 * of() hands a real emitter on under these names.
 */
public interface g_2<T> {

    void a(T value);

    void b(Throwable e);

    static <T> g_2<T> of(SingleEmitter<T> emitter) {
        return new g_2<T>() {
            @Override
            public void a(T value) {
                emitter.onSuccess(value);
            }

            @Override
            public void b(Throwable e) {
                emitter.onError(e);
            }
        };
    }
}
