package app;

import android.app.Activity;

/**
 * The tap-to-pay screen that WalletActivity's NFC button starts (after a lookup by number that fails,
 * so it is never reached); no file holds it: only the class it names.
 */
public class NfcPaymentActivity extends Activity {
}
