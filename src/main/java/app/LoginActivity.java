package app;

import android.app.Activity;

/**
 * The login screen WelcomeActivity and MultiSsoBrowserActivity open (with the SSO provider's position as
 * "MultiThiredParySsoApiPositionArg"); no file held its body.
 */
public class LoginActivity extends Activity {
}
