package reactive;

import io.reactivex.rxjava3.core.CompletableEmitter;

/**
 * Stand-in for RxJava 3's CompletableEmitter under the name the code uses: onSuccess() is
 * onComplete().
 */
public interface ActionResultCallback {

    void onSuccess();

    void onError(Throwable error);

    static ActionResultCallback of(CompletableEmitter emitter) {
        return new ActionResultCallback() {
            @Override
            public void onSuccess() {
                emitter.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                emitter.onError(error);
            }
        };
    }
}
