package reactive;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Action;

import subscriptions.SubscriptionHandle;

/**
 * Stand-in for RxJava 3's Completable under the name the code uses; hands on to
 * {@link Completable}.
 */
public final class RxCompletable {

    /** The body of {@link #create}: it ends the completable through the callback. */
    public interface OnSubscribe {
        void subscribe(ActionResultCallback callback) throws Throwable;
    }

    private final Completable completable;

    private RxCompletable(Completable completable) {
        this.completable = completable;
    }

    public static RxCompletable fromAction(Action action) {
        return new RxCompletable(Completable.fromAction(action));
    }

    public static RxCompletable create(OnSubscribe source) {
        return new RxCompletable(Completable.create(
                emitter -> source.subscribe(ActionResultCallback.of(emitter))));
    }

    public RxCompletable subscribeOn(Scheduler scheduler) {
        return new RxCompletable(completable.subscribeOn(scheduler));
    }

    public RxCompletable observeOn(Scheduler scheduler) {
        return new RxCompletable(completable.observeOn(scheduler));
    }

    public SubscriptionHandle subscribe() {
        return SubscriptionHandle.of(completable.subscribe());
    }

    public SubscriptionHandle subscribe(Action onComplete) {
        return SubscriptionHandle.of(completable.subscribe(onComplete));
    }
}
