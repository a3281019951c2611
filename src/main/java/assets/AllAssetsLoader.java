/*
 * Supplies the icons.json list through ServerListLoader with one lazily created instance; the
 * anonymous TypeToken subclass keeps the generic element type so Gson builds
 * ResponseIconServerModel objects rather than maps.
 */
package assets;

import com.az.launcheravan.models.server.ResponseIconServerModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The server's icon list: one icon link per package (icons.json). */
public class AllAssetsLoader extends ServerListLoader<ResponseIconServerModel> {

    private static AllAssetsLoader instance;

    private AllAssetsLoader() {
        super("icons.json", new TypeToken<List<ResponseIconServerModel>>() { }.getType());
    }

    public static synchronized AllAssetsLoader getInstance() {
        if (instance == null) {
            instance = new AllAssetsLoader();
        }
        return instance;
    }
}
