package app;

import android.app.Activity;

/** The screen ResponseDialogConfirmListener opens once its dialog is confirmed; started by class only, no file holds it. */
public class NextActivity extends Activity {
}
