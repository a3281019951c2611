package androidx.room.rxjava3;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.Callable;

/**
 * Stand-in for room-rxjava3's RxRoom (the artifact is not on Maven Central), with the one member
 * the DAOs call: a Single that runs the query when subscribed and emits its result, or its error.
 */
public final class RxRoom {

    private RxRoom() {
    }

    public static <T> Single<T> createSingle(final Callable<? extends T> callable) {
        return Single.fromCallable(callable);
    }
}
