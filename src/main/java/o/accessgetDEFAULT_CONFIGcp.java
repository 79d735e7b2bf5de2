package o;

import android.app.Activity;

/**
 * A screen LocationsMapActivity's button opens (by class only); no file held its body.
 */
public class accessgetDEFAULT_CONFIGcp extends Activity {
}
