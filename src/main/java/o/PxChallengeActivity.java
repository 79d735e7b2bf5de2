/*
 * Shows a challenge HTML page in a WebView and reports its lifecycle to a PageCallback found by
 * the uuid from the launching intent. onCreate reads the uuid, vid and page extras, locks the
 * current orientation, installs a ChallengeWebViewClient that calls back into this activity, and
 * loads the page. Session start triggers the callback's onStart; session end, onPause and
 * onDestroy each trigger onStop, so onStop can run more than once for one page.
 */
package o;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.webkit.WebView;

import com.perimeterx.mobile_sdk.PerimeterX;

import java.util.HashMap;

public final class PxChallengeActivity extends CompatActivity implements ChallengeListener, VidProvider {
    /**
     * Static and keyed by uuid; this class only reads it, never adding or removing entries.
     */
    public static final HashMap<String, PageCallback> callbacks = new HashMap<>();

    public static final Companion COMPANION = new Companion();
    public String uuid;
    public String vid;

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Keep the orientation the activity was opened in.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        setContentView(R.layout.activity_challenge);
        SupportBar supportBar = getSupportBar();
        // A null bar is skipped.
        if (supportBar != null) {
            supportBar.hide();
        }
        // uuid may be null if the extra is missing; later lookups either tolerate a null key in
        // the HashMap or check for null first.
        this.uuid = getIntent().getStringExtra("uuid");
        this.vid = getIntent().getStringExtra("vid");
        String stringExtra = getIntent().getStringExtra("page");
        // The page extra is required: it is the HTML loaded below and is also searched for m=1.
        NullChecks.checkNotNull((Object) stringExtra);
        WebView webView = (WebView) findViewById(R.id.web_view);
        webView.setVerticalScrollBarEnabled(true);
        webView.setHorizontalScrollBarEnabled(true);
        ChallengeWebViewClient client = new ChallengeWebViewClient();
        // The client gets this activity both as the listener for session start and end and as the
        // source of vid.
        client.listener = this;
        client.vidProvider = this;
        webView.setWebViewClient(client);
        String userAgentString = webView.getSettings().getUserAgentString();
        StringBuilder sb = new StringBuilder();
        sb.append(userAgentString);
        sb.append(" ");
        // The SDK suffix is appended after one space to the WebView's default user agent rather
        // than replacing it.
        sb.append(UserAgents.suffixFor(PerimeterX.INSTANCE));
        webView.getSettings().setUserAgentString(sb.toString());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        Encodings encodings = Encodings.INSTANCE;
        // The HTML is loaded under an https base URL, so relative links in the page resolve
        // against that host.
        webView.loadDataWithBaseURL("https://perimeterx.net", stringExtra, "text/html", Encodings.DEFAULT, "");
        ChallengeRequest requestInfo = ChallengeRequest.current;
        if (requestInfo != null) {
            NullChecks.checkValue((Object) stringExtra, "");
            // The shared state is flagged only when a current request exists, it is enabled and
            // the page contains the text m=1.
            if (requestInfo.isEnabled() && StringSearch.containsWithDefaults((CharSequence) stringExtra, (CharSequence) "m=1", false, 2, (Object) null)) {
                ChallengeState state = requestInfo.settings.state;
                if (state != null) {
                    state.flagged = true;
                }
            }
        }
    }

    @Override
    public final void onPause() {
        // onPause and onDestroy both call onStop, so a callback must tolerate repeated stop calls
        // for one page.
        PageCallback pageCallback = callbacks.get(this.uuid);
        if (pageCallback != null) {
            pageCallback.onStop(this);
        }
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        PageCallback pageCallback = callbacks.get(this.uuid);
        if (pageCallback != null) {
            pageCallback.onStop(this);
        }
        super.onDestroy();
    }

    @Override
    public final String getVid() {
        return this.vid;
    }

    @Override
    public final void onSessionStart(ChallengeEvent event) throws InterruptedException {
        // Without a uuid or a registered callback, the event is dropped.
        String uuid = this.uuid;
        if (uuid != null) {
            PageCallback pageCallback = callbacks.get(uuid);
            if (pageCallback != null) {
                // onStart may throw InterruptedException, which propagates to the caller of
                // onSessionStart.
                pageCallback.onStart(this, event);
            }
        }
    }

    @Override
    public final void onSessionEnd() {
        String uuid = this.uuid;
        if (uuid != null) {
            PageCallback pageCallback = callbacks.get(uuid);
            if (pageCallback != null) {
                pageCallback.onStop(this);
            }
        }
    }

    public static final class Companion {
    }
}
