package r3;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import callbacks.LoadCallback;

/**
 * Loader of the icon background colours: it reads the bundled asset bg_colors.txt (one
 * "#AARRGGBB" or "#RRGGBB" colour a line) and hands its text to the callback, or the read error.
 */
public class TextFileLoader {

    public static final String COLORS_ASSET = "bg_colors.txt";

    private static TextFileLoader instance;

    public static synchronized TextFileLoader getInstance() {
        if (instance == null) {
            instance = new TextFileLoader();
        }
        return instance;
    }

    public void load(Context context, LoadCallback callback) {
        try (InputStream in = context.getAssets().open(COLORS_ASSET)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            callback.onSuccess(out.toString(StandardCharsets.UTF_8.name()));
        } catch (IOException e) {
            callback.onError(e);
        }
    }
}
