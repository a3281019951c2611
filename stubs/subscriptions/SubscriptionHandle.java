package subscriptions;

import io.reactivex.rxjava3.disposables.Disposable;

/** Stand-in for RxJava 3's Disposable under the name the code uses. */
public interface SubscriptionHandle extends Disposable {

    static SubscriptionHandle of(Disposable disposable) {
        return new SubscriptionHandle() {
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
