/*
 * Each subclass fixes a file name and a Gson list type. observe() runs load() on the IO scheduler,
 * which joins the file name to the folder address, downloads and parses the list, and delivers the
 * list or the error on the main thread. Both callbacks are skipped once the owner is destroyed,
 * and the subscription joins the caller's CompositeDisposable, so clearing that cancels delivery.
 * Nothing is cached: every observe call downloads again.
 */
package assets;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.util.ServerConfig;
import app.util.StringUtils;

import callbacks.LoadCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Loads one JSON list from the server's list folder (ServerConfig.getDcrUrl()) off the main
 * thread and hands it over on the main thread, unless the owner is destroyed by then. Without a
 * server address the load fails.
 */
abstract class ServerListLoader<T> {

    private final String fileName;
    private final Type listType;

    ServerListLoader(String fileName, Type listType) {
        this.fileName = fileName;
        this.listType = listType;
    }

    public void observe(LifecycleOwner owner, CompositeDisposable disposables,
                        LoadCallback<List<T>, Exception> callback) {
        disposables.add(Single.fromCallable(this::load)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    if (isAlive(owner)) {
                        callback.onSuccess(list);
                    }
                }, error -> {
                    if (isAlive(owner)) {
                        // A Throwable that is not an Exception, such as an Error, is wrapped so
                        // the callback's error type holds.
                        callback.onError(error instanceof Exception
                                ? (Exception) error : new Exception(error));
                    }
                }));
    }

    private static boolean isAlive(LifecycleOwner owner) {
        // Only DESTROYED blocks delivery; a stopped or paused owner still receives the result.
        return owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }

    private List<T> load() throws Exception {
        String base = ServerConfig.getInstance().getDcrUrl();
        if (!StringUtils.getInstance().isNotEmpty(base)) {
            throw new Exception("No server address");
        }
        String url = base.endsWith("/") ? base + fileName : base + "/" + fileName;
        try (InputStream in = new URL(url).openStream();
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            // Gson returns null for an empty response body, which is turned into an error below.
            List<T> list = new Gson().fromJson(reader, listType);
            if (list == null) {
                throw new Exception("Empty list: " + url);
            }
            return list;
        }
    }
}
