package com.jalvivio.client.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.EditText;

import com.ixverix.android.whitelabel.StartOrderingApp;
import com.jalvivio.client.android.app.BaseAndroidAppTest;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.database.PxDatabase;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The loyalty app's sign-in forms. Their server calls go through the obfuscator's lookups, whose
 * tables are empty: a sign-in with values reaches the request, which fails, and the form shows its
 * own error and stays open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAndroidAppTest.SignedApp.class)
public class SignInScreenTest {

  @Before
  public void freshClient() {
    // the shared client of the screens, as a new process starts without one
    AppUtil.sPxAPI = null;
  }

  private static void type(Activity screen, int id, String text) {
    ((EditText) screen.findViewById(id)).setText(text);
  }

  /** The next screen the form started (not the permission requests it makes on the way). */
  static android.content.Intent nextScreen(Activity screen) {
    android.content.Intent next;
    do {
      next = shadowOf(screen).getNextStartedActivity();
    } while (next != null && next.getComponent() == null);
    return next;
  }

  /** Runs the form's task to its end: its progress dialog shown, then dismissed. */
  private static void awaitTheTask() throws InterruptedException {
    StartOrderingApp.await(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void signInWithTheCardNumberEmptyAsksForItAndSendsNothing() {
    AddCard screen = Robolectric.buildActivity(AddCard.class).setup().get();

    ((Button) screen.findViewById(R.id.signin_btn)).performClick();
    ShadowLooper.idleMainLooper();

    assertEquals(screen.getString(R.string.valid_edit_text_required), ShadowToast.getTextOfLatestToast());
    assertNull(nextScreen(screen));
  }

  @Test
  public void addCardSignInWithValuesReachesTheRequestAndSaysTheInputWasNotTaken() throws Exception {
    AddCard screen = Robolectric.buildActivity(AddCard.class).setup().get();
    type(screen, R.id.username, "ann@example.com");
    type(screen, R.id.password, "secret123");
    type(screen, R.id.printedCardNumber, "6001001");

    ((Button) screen.findViewById(R.id.signin_btn)).performClick();
    Dialog progress = ShadowDialog.getLatestDialog();
    assertTrue(progress.isShowing());
    awaitTheTask();

    assertEquals(screen.getString(R.string.invalid_user_input), ShadowToast.getTextOfLatestToast());
    assertFalse(AppUtil.sPxAPI.isSignedIn());
    assertNull(nextScreen(screen));
    assertFalse(screen.isFinishing());
  }

  @Test
  public void loginWithValuesReachesTheRequestAndStaysOnTheForm() throws Exception {
    LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
    type(screen, R.id.username, "ann@example.com");
    type(screen, R.id.password, "secret123");

    screen.findViewById(R.id.txtLogin).performClick();
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    awaitTheTask();

    // a failed call with no account status from the server: the form shows the mapped error (of
    // the obfuscator's undecoded table) and can be sent again
    assertEquals(AppUtil.mapError(screen, "encoded table"), ShadowToast.getTextOfLatestToast());
    assertFalse(AppUtil.sPxAPI.isSignedIn());
    assertNull(nextScreen(screen));
    assertFalse(screen.isFinishing());
  }

  @Test
  public void signInWithASavedCardReachesTheRequestAndShowsItsError() throws Exception {
    SignIn screen = Robolectric.buildActivity(SignIn.class).setup().get();

    // the card number is required
    screen.findViewById(R.id.signin_do_next).performClick();
    assertEquals(screen.getString(R.string.printedCardNumber_label) + screen.getString(R.string.required_field_suffix),
        ShadowToast.getTextOfLatestToast());
    // only a card saved on this device signs in here
    type(screen, R.id.printedCardNumber, "6001001");
    screen.findViewById(R.id.signin_do_next).performClick();
    assertEquals("Unable to get card", ShadowToast.getTextOfLatestToast());
    assertNull(ShadowDialog.getLatestDialog());

    PxDatabase db = new PxDatabase(screen);
    db.insertIdentity("ann", "6001001", true, "access", "refresh", new Date());
    db.close();
    screen.findViewById(R.id.signin_do_next).performClick();
    awaitTheTask();

    assertEquals(AppUtil.mapError(screen, new TypeNotPresentException("#2098/58877/9", null).getMessage()),
        ShadowToast.getTextOfLatestToast());
    assertNull(nextScreen(screen));
  }

  @Test
  public void emailLoginDesign1WithValuesReachesTheRequestAndStaysOnTheForm() throws Exception {
    // SignInSignUpActivityDesign1's email button opens it (and names the way in)
    SignInSignUpActivityDesign1 start = Robolectric.buildActivity(SignInSignUpActivityDesign1.class).setup().get();
    start.findViewById(R.id.emailFrameLayout).performClick();
    android.content.Intent intent = shadowOf(start).getNextStartedActivity();
    assertEquals(LoginActivityDesign1.class.getName(), intent.getComponent().getClassName());
    LoginActivityDesign1 screen = Robolectric.buildActivity(LoginActivityDesign1.class, intent).setup().get();
    type(screen, R.id.usernameEditText, "ann@example.com");
    type(screen, R.id.passwordEditText, "secret123");

    screen.findViewById(R.id.loginTextView).performClick();
    awaitTheTask();

    assertEquals(AppUtil.mapError(screen, "encoded table"), ShadowToast.getTextOfLatestToast());
    assertFalse(AppUtil.sPxAPI.isSignedIn());
    assertNull(nextScreen(screen));
    assertFalse(screen.isFinishing());
  }

  @Test
  public void zipLineLoginWithValuesReachesTheRequestAndStaysOnTheForm() throws Exception {
    SignInSignUpActivityDesign1 start = Robolectric.buildActivity(SignInSignUpActivityDesign1.class).setup().get();
    start.findViewById(R.id.emailFrameLayout).performClick();
    shadowOf(start).getNextStartedActivity();
    LoginZiplineActivity screen = Robolectric.buildActivity(LoginZiplineActivity.class).setup().get();
    type(screen, R.id.usernameEditText, "ann@example.com");
    type(screen, R.id.password, "secret123");

    screen.findViewById(R.id.loginTextView).performClick();
    awaitTheTask();

    assertEquals(AppUtil.mapError(screen, "encoded table"), ShadowToast.getTextOfLatestToast());
    assertFalse(AppUtil.sPxAPI.isSignedIn());
    assertNull(nextScreen(screen));
    assertFalse(screen.isFinishing());
  }

  @Test
  public void zipLineLoginAfterAFacebookStartReachesTheRequestToo() throws Exception {
    SignInSignUpActivityDesign1 start = Robolectric.buildActivity(SignInSignUpActivityDesign1.class).setup().get();
    start.findViewById(R.id.emailFrameLayout).performClick();
    AppUtil.saveBoolToPrefs(start, "fromfb", true);
    LoginZiplineActivity screen = Robolectric.buildActivity(LoginZiplineActivity.class).setup().get();
    type(screen, R.id.usernameEditText, "ann@example.com");
    type(screen, R.id.password, "secret123");

    screen.findViewById(R.id.loginTextView).performClick();
    awaitTheTask();

    assertEquals(AppUtil.mapError(screen, "encoded table"), ShadowToast.getTextOfLatestToast());
    assertFalse(screen.isFinishing());
  }
}
