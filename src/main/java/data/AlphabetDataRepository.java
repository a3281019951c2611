/*
 * Reads the bundled template asset on the caller's thread, parses it with Gson into
 * AlphabetDataJsonModel objects and reports through a LoadCallback. A lazily created singleton
 * keeps no other state, so each call reads the asset again.
 */
package data;

import android.content.Context;

import com.az.launcheravan.models.server.AlphabetDataJsonModel;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import callbacks.LoadCallback;

/**
 * Layout templates of the main-views editor: letters drawn on the 8x8 grid, from the bundled asset
 * z_mt_alphabet.json (a JSON array of {"letter", "value"}).
 */
public class AlphabetDataRepository {

    public static final String TEMPLATES_ASSET = "z_mt_alphabet.json";

    private static AlphabetDataRepository instance;

    public static synchronized AlphabetDataRepository getInstance() {
        if (instance == null) {
            instance = new AlphabetDataRepository();
        }
        return instance;
    }

    public void loadAlphabetData(Context context, LoadCallback<List, Exception> callback) {
        // Try-with-resources closes the reader and the asset stream under it, on success and on
        // failure.
        try (Reader reader = new InputStreamReader(context.getAssets().open(TEMPLATES_ASSET),
                StandardCharsets.UTF_8)) {
            AlphabetDataJsonModel[] templates = new Gson().fromJson(reader, AlphabetDataJsonModel[].class);
            // Gson returns null for an empty asset, so onSuccess can receive null instead of an
            // empty list.
            callback.onSuccess(templates == null ? null : Arrays.asList(templates));
        } catch (IOException | JsonParseException e) {
            callback.onError(e);
        }
    }
}
