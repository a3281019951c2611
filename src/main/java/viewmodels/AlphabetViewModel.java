/*
 * Forwards alphabet list writes and alphabet and app queries to its own AppRepository, and hands
 * the repository's LiveData straight back. It holds no state of its own, so each result comes from
 * the matching repository call.
 */
package viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.az.launcheravan.models.for_sql.AlphabetModel;
import com.az.launcheravan.models.for_sql.JoinAlphabetModel;
import com.az.launcheravan.models.for_sql.Join_AppWithIconModel;

import app.repository.AppRepository;

import java.util.List;

public class AlphabetViewModel extends AndroidViewModel {

    /**
     * Each instance builds its own AppRepository from the Application passed to the constructor.
     */
    public final AppRepository repository;

    public AlphabetViewModel(Application application) {
        super(application);
        this.repository = new AppRepository(application);
    }

    public void updateAlphabet(AlphabetModel model) {
        repository.saveAlphabet(model);
    }

    public void updateAlphabetList(List apps) {
        repository.saveAlphabetList(apps);
    }

    /**
     * resetAlphabet calls refreshAlphabet and insertAlphabetList calls replaceAlphabet, so the
     * method names do not match the repository names.
     */
    public void resetAlphabet() {
        repository.refreshAlphabet();
    }

    public void insertAlphabetList(List list) {
        repository.replaceAlphabet(list);
    }

    public LiveData<List<JoinAlphabetModel>> getJoinAlphabetWithIconLiveData() {
        return repository.liveAlphabetWithIcons();
    }

    /**
     * Both app queries emit the same element type but come from different repository calls,
     * liveApps and liveAppsSorted.
     */
    public LiveData<List<Join_AppWithIconModel>> getDefaultAppsLiveData() {
        return repository.liveApps();
    }

    public LiveData<List<Join_AppWithIconModel>> getAppsWithIconLiveData() {
        return repository.liveAppsSorted();
    }
}
