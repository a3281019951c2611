package viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * View model of the configuration menu; the menu reads no data, so it holds none.
 */
public class HomeViewModel extends AndroidViewModel {

    public HomeViewModel(Application application) {
        super(application);
    }
}
