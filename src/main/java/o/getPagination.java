package o;

import android.app.Activity;

/**
 * A screen LocationsMapActivity's button opens (by class only); no file held its body.
 */
public class getPagination extends Activity {
}
