package o;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalvivio.client.android.app.util.AppUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The visit-code screen's state (LocalSitesDataStore), written from its calls: applyCode sends a
 * card's visit code through the loyalty client (JalvivioAPI.applyVisitCode) off the main thread;
 * the result is the server's answer as JSON text ({"result":"success"} or "failure" with
 * errorCode and errorMessage), a failed request answered the same way with its message; loading is
 * true while a request runs.
 */
public class VisitCodeViewModel extends AndroidViewModel {

    final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<String> result = new MutableLiveData<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public VisitCodeViewModel(@NonNull Application application) {
        super(application);
    }

    /** A new screen starts with no answer and no request running. */
    public void start() {
        result.setValue(null);
        loading.setValue(false);
    }

    public LiveData<String> getResult() {
        return result;
    }

    public void applyCode(final String cardNumber, final String code) {
        loading.setValue(true);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String answer;
                try {
                    answer = AppUtil.sPxAPI.applyVisitCode(getApplication(), cardNumber, code);
                } catch (RuntimeException e) {
                    answer = failure(String.valueOf(e.getMessage()));
                }
                result.postValue(answer);
                loading.postValue(false);
            }
        });
    }

    private static String failure(String message) {
        try {
            return new JSONObject().put("result", "failure").put("errorMessage", message).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void onCleared() {
        executor.shutdown();
    }
}
