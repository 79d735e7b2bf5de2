package o;

import android.app.Activity;

/**
 * A screen HomeActivity's button opens (by class only); no file held its body.
 */
public class PaginationActivity extends Activity {
}
