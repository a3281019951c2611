/*
 * Supplies the special_icons.json list through ServerListLoader with one lazily created instance;
 * the anonymous TypeToken subclass keeps the element type so Gson builds ResponseIconServerModel
 * objects, the same model as the ordinary icon list.
 */
package assets;

import com.az.launcheravan.models.server.ResponseIconServerModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The server's special-icon list: one special icon link per package (special_icons.json). */
public class SpecialIconAssetsLoader extends ServerListLoader<ResponseIconServerModel> {

    private static SpecialIconAssetsLoader instance;

    private SpecialIconAssetsLoader() {
        super("special_icons.json", new TypeToken<List<ResponseIconServerModel>>() { }.getType());
    }

    public static synchronized SpecialIconAssetsLoader getInstance() {
        if (instance == null) {
            instance = new SpecialIconAssetsLoader();
        }
        return instance;
    }
}
