package k2;

import androidx.room.rxjava3.RxRoom;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.Callable;

/** Stand-in for room-rxjava3's RxRoom under its minified name: b = createSingle. */
public final class c_2 {

    private c_2() {
    }

    public static <T> Single<T> b(Callable<? extends T> callable) {
        return RxRoom.createSingle(callable);
    }
}
