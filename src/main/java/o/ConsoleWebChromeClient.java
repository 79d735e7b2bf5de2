/*
 * Connects a WebView's page script to native code. Each console message with text is handed to the
 * sink given at construction. Each JavaScript confirm() prompt is shown as a native dialog built
 * on the held Activity, and its two buttons resolve the pending JsResult as confirmed or
 * cancelled.
 */
package o;

import android.app.Activity;
import android.content.DialogInterface;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ConsoleWebChromeClient extends WebChromeClient {
    private final Activity activity;
    private final base64 consoleSink;

    public ConsoleWebChromeClient(Activity activity, base64 consoleSink) {
        super();
        KotlinIntrinsics.values(activity, "");
        KotlinIntrinsics.values(consoleSink, "");
        this.activity = activity;
        this.consoleSink = consoleSink;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        String message;
        // A null ConsoleMessage or a null message text skips the sink. The super call still runs
        // in every case, so its return value is kept.
        if (!(consoleMessage == null || (message = consoleMessage.message()) == null)) {
            this.consoleSink.invokeSuspend(message);
        }
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
        removeOnPictureInPictureModeChangedListener.invokeSuspend builder = new removeOnPictureInPictureModeChangedListener.invokeSuspend(this.activity, consumeSource.IconCompatParcelizer.invoke);
        builder.invoke((CharSequence) message).ed_(android.R.string.ok, (dialog, which) -> confirmResult(jsResult, dialog, which)).ea_(android.R.string.cancel, (dialog, which) -> cancelResult(jsResult, dialog, which)).values().show();
        // Returning true tells the WebView that this client handles the prompt. The page's
        // confirm() call then waits until confirmResult or cancelResult resolves the JsResult.
        return true;
    }

    /**
     * Runs when the button labelled with the platform OK string is pressed. The dialog and button
     * index are ignored.
     */
    private static final void confirmResult(JsResult jsResult, DialogInterface dialogInterface, int i) {
        if (jsResult != null) {
            jsResult.confirm();
        }
    }

    /**
     * Runs when the button labelled with the platform Cancel string is pressed.
     */
    private static final void cancelResult(JsResult jsResult, DialogInterface dialogInterface, int i) {
        if (jsResult != null) {
            jsResult.cancel();
        }
    }
}
