/*
 * Supplies popular-app models to the shared icon-and-name rows of RecentPopularAdapter, giving
 * each model's name and package, and passes taps and long presses on to an optional listener. The
 * listener is set through setListener and cleared by release once the base class has released its
 * holder. While it is null, taps and long presses are ignored.
 */
package app.adapters;

import com.az.launcheravan.models.for_adapter.AdapterPopularAppModel;

/**
 * Popular apps on the home right page: a tap reports onPopularAppSelected, a long press
 * onPopularAppLongPress.
 */
public class PopularAppsAdapter extends RecentPopularAdapter<AdapterPopularAppModel> {

    public PopularAppListener listener;

    public void setListener(PopularAppListener listener) {
        this.listener = listener;
    }

    @Override
    public void release() {
        super.release();
        listener = null;
    }

    @Override
    public String nameOf(AdapterPopularAppModel model) {
        return model.nameApp;
    }

    @Override
    public String packageOf(AdapterPopularAppModel model) {
        // RecentPopularAdapter uses this package to find the saved icon file for the row.
        return model.packageApp;
    }

    @Override
    public void onTap(AdapterPopularAppModel model) {
        if (listener != null) {
            listener.onPopularAppSelected(model);
        }
    }

    @Override
    public void onLongPress(AdapterPopularAppModel model) {
        if (listener != null) {
            listener.onPopularAppLongPress(model);
        }
    }

    public interface PopularAppListener {
        void onPopularAppSelected(AdapterPopularAppModel app);

        void onPopularAppLongPress(AdapterPopularAppModel app);
    }
}
