package o;

import android.app.Activity;

/**
 * A screen RemoteSitesRepository's button opens (by class only); no file held its body.
 */
public class accessgetDEFAULT_CONFIGcp extends Activity {
}
