/*
 * Converts database row models and promotion groups into the models the list adapters bind,
 * producing one output per input row, or one per group member for promotions. The list methods and
 * toAdapterIconApp pass every string field through text(), which turns null into "", while numbers
 * such as position, totalClicked and currentTime are copied unchanged. Methods taking List<?> cast
 * each element to the row type they expect, so an element of another type throws
 * ClassCastException and no list is returned. The mapper keeps no state besides its shared
 * instance, so its methods can be called in any order.
 */
package app.util;

import com.az.launcheravan.models.combines.OneAppWithSelectHideModel;
import com.az.launcheravan.models.combines.OneAppWithSelectShortcutModel;
import com.az.launcheravan.models.for_adapter.AdapterAlphabetModel;
import com.az.launcheravan.models.for_adapter.AdapterGroupPromotionAppsModel;
import com.az.launcheravan.models.for_adapter.AdapterIconAppsChangeModel;
import com.az.launcheravan.models.for_adapter.AdapterIconNotification_V3Model;
import com.az.launcheravan.models.for_adapter.AdapterPopularAppModel;
import com.az.launcheravan.models.for_adapter.AdapterPromotionAppsModel;
import com.az.launcheravan.models.for_adapter.AdapterRecentAppModel;
import com.az.launcheravan.models.for_sql.IconNotification_V2Model;
import com.az.launcheravan.models.for_sql.JoinAlphabetModel;
import com.az.launcheravan.models.for_sql.JoinPopularAppsModel;
import com.az.launcheravan.models.for_sql.Join_Categories_Apps_Icon_Model;
import com.az.launcheravan.models.for_sql.Join_RecentAppsModel;
import com.az.launcheravan.models.for_sql.Join_Shortcut_V1AndIcoModel;
import com.az.launcheravan.models.for_sql.OneAppModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Перетворення рядків бази даних на моделі адаптерів; порожні поля стають "".
 */
public class AdapterModelMapper {

    private static AdapterModelMapper instance;

    /**
     * Created lazily on first use; synchronized so two threads calling at once still share one
     * mapper.
     */
    public static synchronized AdapterModelMapper getInstance() {
        if (instance == null) {
            instance = new AdapterModelMapper();
        }
        return instance;
    }

    /** isHide: 1 — приховано, 0 — показано. */
    public OneAppWithSelectHideModel toHideModel(OneAppModel app, int isHide) {
        // Names are copied without text(), so a null packageApp or nameApp stays null here, unlike
        // in the list mappers; app itself must not be null.
        OneAppWithSelectHideModel model = new OneAppWithSelectHideModel();
        model.packageApp = app.packageApp;
        model.nameApp = app.nameApp;
        model.isHide = isHide;
        return model;
    }

    /** isShortcut: 1 — застосунок у панелі ярликів, 0 — ні. */
    public OneAppWithSelectShortcutModel toShortcutModel(OneAppModel app, int isShortcut) {
        // Same copy as toHideModel: names are not passed through text(), and app must not be null.
        OneAppWithSelectShortcutModel model = new OneAppWithSelectShortcutModel();
        model.packageApp = app.packageApp;
        model.nameApp = app.nameApp;
        model.isShortcut = isShortcut;
        return model;
    }

    /**
     * Output keeps the input's order and size, and an empty list gives an empty list; position and
     * statusShowView pass through as they are.
     */
    public List<AdapterAlphabetModel> toAlphabetAdapterList(List<JoinAlphabetModel> list) {
        List<AdapterAlphabetModel> result = new ArrayList<>();
        for (JoinAlphabetModel item : list) {
            AdapterAlphabetModel model = new AdapterAlphabetModel();
            model.packageApp = text(item.packageApp);
            model.nameApp = text(item.nameApp);
            model.linkIco = text(item.linkIco);
            model.position = item.position;
            model.statusShowView = item.statusShowView;
            result.add(model);
        }
        return result;
    }

    public List<AdapterIconNotification_V3Model> toNotificationAdapterList(List<?> list) {
        List<AdapterIconNotification_V3Model> result = new ArrayList<>();
        for (Object o : list) {
            // Every element must be an IconNotification_V2Model; one of another type throws
            // ClassCastException partway through the loop.
            IconNotification_V2Model item = (IconNotification_V2Model) o;
            AdapterIconNotification_V3Model model = new AdapterIconNotification_V3Model();
            model.currentTime = item.currentTime;
            model.str_BigText = text(item.str_BigText);
            model.str_KeyIdNotification = text(item.str_KeyIdNotification);
            model.str_PackageName = text(item.str_PackageName);
            model.str_SubText = text(item.str_SubText);
            model.str_Text = text(item.str_Text);
            model.str_Title = text(item.str_Title);
            result.add(model);
        }
        return result;
    }

    public List<AdapterIconAppsChangeModel> toShortcutAdapterList(List<?> list) {
        List<AdapterIconAppsChangeModel> result = new ArrayList<>();
        for (Object o : list) {
            // Shortcut rows and category rows both go through toIconApp, so both kinds give
            // identically filled AdapterIconAppsChangeModel objects.
            Join_Shortcut_V1AndIcoModel item = (Join_Shortcut_V1AndIcoModel) o;
            result.add(toIconApp(item.packageApp, item.nameApp, item.linkIco));
        }
        return result;
    }

    public AdapterIconAppsChangeModel toAdapterIconApp(Join_Categories_Apps_Icon_Model item) {
        return toIconApp(item.packageApp, item.nameApp, item.linkIco);
    }

    /** Рядки популярних застосунків (JoinPopularAppsModel) з кількістю запусків, або рядки категорій. */
    public List<AdapterPopularAppModel> toPopularAppAdapterList(List<?> list) {
        List<AdapterPopularAppModel> result = new ArrayList<>();
        for (Object o : list) {
            AdapterPopularAppModel model = new AdapterPopularAppModel();
            // JoinPopularAppsModel rows also carry totalClicked. Any other element is cast to a
            // category row, and then totalClicked is not assigned here.
            if (o instanceof JoinPopularAppsModel) {
                JoinPopularAppsModel item = (JoinPopularAppsModel) o;
                model.packageApp = text(item.packageApp);
                model.nameApp = text(item.nameApp);
                model.linkIco = text(item.linkIco);
                model.totalClicked = item.totalClicked;
            } else {
                Join_Categories_Apps_Icon_Model item = (Join_Categories_Apps_Icon_Model) o;
                model.packageApp = text(item.packageApp);
                model.nameApp = text(item.nameApp);
                model.linkIco = text(item.linkIco);
            }
            result.add(model);
        }
        return result;
    }

    public List<AdapterRecentAppModel> toRecentAppAdapterList(List<?> list) {
        List<AdapterRecentAppModel> result = new ArrayList<>();
        for (Object o : list) {
            Join_RecentAppsModel item = (Join_RecentAppsModel) o;
            AdapterRecentAppModel model = new AdapterRecentAppModel();
            model.packageApp = text(item.packageApp);
            model.nameApp = text(item.nameApp);
            model.linkIco = text(item.linkIco);
            model.currentTime = item.currentTime;
            result.add(model);
        }
        return result;
    }

    /** Групи рекламованих застосунків розгортаються в один список; окремі записи лишаються як є. */
    public List<AdapterPromotionAppsModel> toGroupPromotionAppsList(List<?> list) {
        List<AdapterPromotionAppsModel> result = new ArrayList<>();
        for (Object o : list) {
            // Groups are flattened in order, so [group(a, b), c] gives [a, b, c]. A group whose
            // models is null adds nothing, and elements of any other type are skipped rather than
            // cast. The added models are the same objects as in the input, not copies.
            if (o instanceof AdapterGroupPromotionAppsModel) {
                List<AdapterPromotionAppsModel> models = ((AdapterGroupPromotionAppsModel) o).models;
                if (models != null) {
                    result.addAll(models);
                }
            } else if (o instanceof AdapterPromotionAppsModel) {
                result.add((AdapterPromotionAppsModel) o);
            }
        }
        return result;
    }

    private AdapterIconAppsChangeModel toIconApp(String packageApp, String nameApp, String linkIco) {
        AdapterIconAppsChangeModel model = new AdapterIconAppsChangeModel();
        model.packageApp = text(packageApp);
        model.nameApp = text(nameApp);
        model.linkIco = text(linkIco);
        return model;
    }

    /**
     * All null-to-"" conversion goes through StringUtils.orEmpty, so the mapper and the rest of
     * the app treat a missing text the same way.
     */
    private static String text(String value) {
        return StringUtils.getInstance().orEmpty(value);
    }
}
