/*
 * Supplies recent-app models to the shared icon-and-name rows of RecentPopularAdapter, giving each
 * model's name and package, and passes taps and long presses on to an optional listener. The
 * listener is set through setListener and cleared by release once the base class has released its
 * holder. While it is null, taps and long presses are ignored.
 */
package app.adapters;

import com.az.launcheravan.models.for_adapter.AdapterRecentAppModel;

/**
 * Recently opened apps on the home right page: a tap reports onRecentAppSelected, a long press
 * onRecentAppLongPress.
 */
public class RecentAppsAdapter extends RecentPopularAdapter<AdapterRecentAppModel> {

    public RecentAppListener listener;

    public void setListener(RecentAppListener listener) {
        this.listener = listener;
    }

    @Override
    public void release() {
        super.release();
        listener = null;
    }

    @Override
    public String nameOf(AdapterRecentAppModel model) {
        return model.nameApp;
    }

    @Override
    public String packageOf(AdapterRecentAppModel model) {
        // RecentPopularAdapter uses this package to find the saved icon file for the row.
        return model.packageApp;
    }

    @Override
    public void onTap(AdapterRecentAppModel model) {
        if (listener != null) {
            listener.onRecentAppSelected(model);
        }
    }

    @Override
    public void onLongPress(AdapterRecentAppModel model) {
        if (listener != null) {
            listener.onRecentAppLongPress(model);
        }
    }

    public interface RecentAppListener {
        void onRecentAppSelected(AdapterRecentAppModel app);

        void onRecentAppLongPress(AdapterRecentAppModel app);
    }
}
