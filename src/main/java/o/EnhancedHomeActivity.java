package o;

import android.app.Activity;

/**
 * The home screen that CreateAccountActivity's success dialogs open under the enhanced theme
 * (SignInDialogClickListener, SignUpDialogClickListener); the standard one is HomeActivity. No
 * file held the screen itself; written from those listeners' calls, smallest form.
 */
public class EnhancedHomeActivity extends Activity {
}
