package o;

import android.app.Activity;

/**
 * The screen SecuritySettingsClickListener brings to the front (by class only); no file held its
 * body.
 */
public class OrdersManagerActivity extends Activity {
}
