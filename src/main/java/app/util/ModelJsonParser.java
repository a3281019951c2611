/*
 * Parses JSON from input streams into models with one shared Gson. parseAlphabetData reads the
 * stream as UTF-8 and closes it through try-with-resources, and Gson syntax errors, an empty
 * document and a missing value field all surface as IOException, so callers handle one exception
 * type.
 */
package app.util;

import com.az.launcheravan.models.server.AlphabetDataJsonModel;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Розбір JSON-даних застосунку в моделі.
 */
public class ModelJsonParser {

    private static ModelJsonParser instance;

    private final Gson gson = new Gson();

    public static synchronized ModelJsonParser getInstance() {
        if (instance == null) {
            instance = new ModelJsonParser();
        }
        return instance;
    }

    /** Шаблон сітки 8x8; потік закривається. Хибний JSON дає IOException. */
    public AlphabetDataJsonModel parseAlphabetData(InputStream inputStream) throws IOException {
        try (Reader reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8)) {
            AlphabetDataJsonModel model = gson.fromJson(reader, AlphabetDataJsonModel.class);
            // Gson returns null for an empty stream, and value stays null when the field is
            // absent; both count as bad input.
            if (model == null || model.value == null) {
                throw new IOException("No grid values");
            }
            return model;
        } catch (JsonParseException e) {
            throw new IOException(e);
        }
    }
}
