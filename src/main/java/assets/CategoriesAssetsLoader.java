/*
 * Supplies the categories.json list through ServerListLoader with one lazily created instance; the
 * anonymous TypeToken subclass keeps the element type so Gson fills CategoriesAppModel objects
 * instead of generic maps.
 */
package assets;

import com.az.launcheravan.models.server.CategoriesAppModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The server's category list: categories with their packages (categories.json). */
public class CategoriesAssetsLoader extends ServerListLoader<CategoriesAppModel> {

    private static CategoriesAssetsLoader instance;

    private CategoriesAssetsLoader() {
        super("categories.json", new TypeToken<List<CategoriesAppModel>>() { }.getType());
    }

    public static synchronized CategoriesAssetsLoader getInstance() {
        if (instance == null) {
            instance = new CategoriesAssetsLoader();
        }
        return instance;
    }
}
