package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config (FirebaseRemoteConfig).
 *
 * It keeps the defaults the app sets. A fetch always succeeds and takes its values from the local
 * JSON file (one flat object, key to value) that the system property "remoteconfig.file" or the
 * environment variable REMOTECONFIG_FILE names; with neither, no values are fetched and the
 * defaults stand. A file that can't be read fails the fetch.
 */
public class FirebaseRemoteConfig {

    public static final String FILE_PROPERTY = "remoteconfig.file";
    public static final String FILE_VARIABLE = "REMOTECONFIG_FILE";

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    /** Fetches the values of the file and activates them; true when any value was fetched. */
    public synchronized Task<Boolean> fetchAndActivate() {
        String path = System.getProperty(FILE_PROPERTY, System.getenv(FILE_VARIABLE));
        Map<String, String> fetched = new HashMap<>();
        if (path != null && !path.isEmpty()) {
            try {
                String text = new String(Files.readAllBytes(new File(path).toPath()),
                        StandardCharsets.UTF_8);
                JSONObject json = new JSONObject(text);
                Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    fetched.put(key, String.valueOf(json.get(key)));
                }
            } catch (Exception e) {
                return Tasks.forException(e);
            }
        }
        activated.clear();
        activated.putAll(fetched);
        return Tasks.forResult(!fetched.isEmpty());
    }

    /** The activated value, else the default, else "". */
    public synchronized String getString(String key) {
        if (activated.containsKey(key)) {
            return activated.get(key);
        }
        return defaults.containsKey(key) ? defaults.get(key) : "";
    }
}
