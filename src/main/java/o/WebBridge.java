/*
 * Records strings sent from page JavaScript into static fields: each call sets status, and only
 * succeeded or error also set result and mark done.
 */
package o;

import android.content.Context;
import android.webkit.JavascriptInterface;

/** Provides interface between javascript in web view and java code
 *
 */
public class WebBridge {


    public static String status;
    public static String result;
    /**
     * Static, so every instance shares them; nothing here resets done to false.
     */
    public static boolean done;

    Context context;
    public WebBridge(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void processHTML(String html) {

        status = html;
        // A null argument sets status to null, then makes equals throw; any other string leaves
        // result and done unchanged.
        if (html.equals("succeeded")) {
            result = html;
            done = true;
        } else if (html.equals("error")) {
            result = html;
            done = true;
        }
    }
}
