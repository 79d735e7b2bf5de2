package app;

import android.app.Activity;

/** The e-gift cards' cart, which EGiftCardActivity goes on to; no file holds what it shows. */
public class EGiftCardCartActivity extends Activity {
}
