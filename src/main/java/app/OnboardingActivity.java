package app;

import android.app.Activity;

/** The screen WelcomeActivity opens by this name; no file held it and no caller reads a member of it. */
public class OnboardingActivity extends Activity {
}
