/*
 * View model that fetches a string through SiteRepository and publishes it, with a loading flag
 * that is set while the fetch runs. init must run before load, since site stays null until then.
 */
package app;

import android.app.Application;

import androidx.lifecycle.LiveData;

public class SiteViewModel extends BaseViewModel {
    private SiteRepository site;
    private ObservableData<String> result = new ObservableData<>();
    public ObservableData<Boolean> loading = new ObservableData<>();

    public SiteViewModel(Application application) {
        super(application);
    }

    public void init() {
        this.site = SiteRepository.getInstance(getAppContext());
    }

    public void load(String first, String second) {
        // Loading is set true before the fetch and cleared in the callback just before the result
        // is published; if the callback never runs, loading stays true.
        this.loading.update(true);
        this.site.fetch(first, second, new SiteRepository.Callback() {
            @Override
            public void onResult(String response) {
                SiteViewModel.this.loading.update(false);
                SiteViewModel.this.result.update(response);
            }
        });
    }

    public LiveData<String> getResult() {
        return this.result;
    }

    @Override
    public void release() {
        super.release();
    }
}
