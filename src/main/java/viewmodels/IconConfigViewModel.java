/*
 * Exposes the repository's liveAppsSorted query as LiveData through its own AppRepository and
 * performs no writes.
 */
package viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.repository.AppRepository;

public class IconConfigViewModel extends AndroidViewModel {

    public final AppRepository repository;

    public IconConfigViewModel(Application application) {
        super(application);
        this.repository = new AppRepository(application);
    }

    public LiveData getApps() {
        return repository.liveAppsSorted();
    }
}
