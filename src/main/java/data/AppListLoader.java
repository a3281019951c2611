package data;

import android.content.Context;

import com.az.launcheravan.models.for_adapter.AdapterGroupPromotionAppsModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.util.StringUtils;

import callbacks.LoadCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Loads the promotion list, a JSON array of groups ({"title", "models": [{"titleApp",
 * "packageAndroid", "linkImage"}]}), from the given address off the main thread and hands it over
 * on the main thread. The address may be any URL Java opens, a local file:// one included. Without
 * an address the load fails.
 */
public class AppListLoader {

    private static AppListLoader instance;

    public static synchronized AppListLoader getInstance() {
        if (instance == null) {
            instance = new AppListLoader();
        }
        return instance;
    }

    public void loadAppList(Context context, String url, LoadCallback callback) {
        Single.fromCallable(() -> load(url))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> callback.onSuccess(list),
                        error -> callback.onError(error instanceof Exception
                                ? (Exception) error : new Exception(error)));
    }

    private List<AdapterGroupPromotionAppsModel> load(String url) throws Exception {
        if (!StringUtils.getInstance().isNotEmpty(url)) {
            throw new Exception("No server address");
        }
        try (InputStream in = new URL(url).openStream();
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            List<AdapterGroupPromotionAppsModel> list = new Gson().fromJson(reader,
                    new TypeToken<List<AdapterGroupPromotionAppsModel>>() { }.getType());
            if (list == null) {
                throw new Exception("Empty list: " + url);
            }
            return list;
        }
    }
}
