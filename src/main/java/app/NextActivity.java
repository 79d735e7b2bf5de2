package app;

import android.app.Activity;

/** The screen RateOrderDialogListenerA opens once its dialog is confirmed; started by class only, no file holds it. */
public class NextActivity extends Activity {
}
