package nb;

import io.reactivex.rxjava3.disposables.Disposable;

/** Stand-in for RxJava 3's Disposable under its minified name. */
public interface b_2 extends Disposable {

    static b_2 of(Disposable disposable) {
        return new b_2() {
            @Override
            public void dispose() {
                disposable.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        };
    }
}
