package adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.az.launcheravan.models.combines.OneAppWithSelectHideModel;

import app.adapters.AppAdapter;

/**
 * The app grid of the hide-apps screen: the same selectable grid as the shortcut screen's, with
 * the names that screen uses for its key provider and details lookup.
 */
public class AllAppsAdapter extends AppAdapter<OneAppWithSelectHideModel> {

    public static class AppItemKeys extends AppAdapter.ItemKeyProvider {
    }

    public static class AppItemLookup extends AppAdapter.ItemDetailsLookup {
        public AppItemLookup(RecyclerView recyclerView) {
            super(recyclerView);
        }
    }
}
