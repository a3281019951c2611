package errors;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/** Stand-in for RxJava 3's RxJavaPlugins under the name the code uses; hands on to it. */
public final class ErrorHooks {

    private ErrorHooks() {
    }

    public static void setErrorHandler(Consumer<? super Throwable> handler) {
        RxJavaPlugins.setErrorHandler(handler);
    }
}
