package settings;

import android.app.Activity;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

/**
 * Stand-in under the name the code uses for Navigation.findNavController(activity, id);
 * isEnabled() is navigateUp().
 */
public final class AdsSettings {

    private final NavController navController;

    private AdsSettings(NavController navController) {
        this.navController = navController;
    }

    public static AdsSettings forView(Activity activity, int viewId) {
        return new AdsSettings(Navigation.findNavController(activity, viewId));
    }

    public boolean isEnabled() {
        return navController.navigateUp();
    }
}
