package com.jalvivio.client.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.ixverix.android.whitelabel.StartOrderingApp;
import com.jalvivio.client.android.app.BaseAndroidAppTest;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The loyalty app's sign-up forms, opened as the screens before them open them. The enrollment
 * calls go through the obfuscator's lookups, whose tables are empty: the form shows its own error
 * for them and stays open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAndroidAppTest.SignedApp.class)
public class SignUpScreenTest {

  @Before
  public void freshClient() {
    AppUtil.sPxAPI = null;
  }

  private static void type(Activity screen, int id, String text) {
    ((EditText) screen.findViewById(id)).setText(text);
  }

  private static Intent opened(Activity from, int button) {
    from.findViewById(button).performClick();
    Intent next = shadowOf(from).getNextStartedActivity();
    assertNotNull(next);
    return next;
  }

  @Test
  public void signUpAsksForTheRequiredFieldsThenReachesTheRegistrationAndShowsItsError() throws Exception {
    // as SocialLogin's join opens it
    SocialLogin social = Robolectric.buildActivity(SocialLogin.class).setup().get();
    Intent intent = new Intent(social, SignUpActivity.class);
    SignUpActivity screen = Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
    ShadowLooper.idleMainLooper();
    // the enrollment settings are asked for on opening: that call fails and the form says so
    assertTrue(ShadowToast.getTextOfLatestToast().startsWith(TypeNotPresentException.class.getName()));

    type(screen, R.id.password, "secret123");
    type(screen, R.id.conformPassword, "secret123");
    screen.findViewById(R.id.registerTextView).performClick();
    String required = ShadowToast.getTextOfLatestToast();
    assertTrue(required, required.startsWith(screen.getString(R.string.required_fields_text)));
    assertTrue(required, required.contains("First Name") && required.contains("Last Name") && required.contains("Email"));

    type(screen, R.id.firstName, "Ann");
    type(screen, R.id.lastName, "Lee");
    type(screen, R.id.email, "ann@example.com");
    type(screen, R.id.postalCode, "94107");
    screen.findViewById(R.id.registerTextView).performClick();
    StartOrderingApp.await(() -> !required.equals(ShadowToast.getTextOfLatestToast()));

    // the registration's failure, as the form maps an error code to its text
    assertEquals(new TypeNotPresentException("#2098/58877/9", null).getMessage(), ShadowToast.getTextOfLatestToast());
    assertFalse(AppUtil.sPxAPI.isSignedIn());
    assertNull(SignInScreenTest.nextScreen(screen));
    assertFalse(screen.isFinishing());
  }

  @Test
  public void signUpKeepsRegisterOffWhileTheConfirmationDiffersInLetterCase() {
    SocialLogin social = Robolectric.buildActivity(SocialLogin.class).setup().get();
    SignUpActivity screen = Robolectric.buildActivity(SignUpActivity.class,
        new Intent(social, SignUpActivity.class)).setup().get();
    ShadowLooper.idleMainLooper();

    type(screen, R.id.password, "Secret123");
    type(screen, R.id.conformPassword, "secret123");
    assertFalse(screen.findViewById(R.id.registerTextView).isEnabled());
    type(screen, R.id.conformPassword, "Secret123");
    assertTrue(screen.findViewById(R.id.registerTextView).isEnabled());
  }

  @Test
  public void signUpDesign1OpensFromTheEmailLoginAndAsksForTheRequiredFields() throws Exception {
    SignInSignUpActivityDesign1 start = Robolectric.buildActivity(SignInSignUpActivityDesign1.class).setup().get();
    LoginActivityDesign1 login = Robolectric.buildActivity(LoginActivityDesign1.class,
        opened(start, R.id.emailFrameLayout)).setup().get();
    Intent intent = opened(login, R.id.signupTextView);
    SignUpActivityDesign1 screen = Robolectric.buildActivity(SignUpActivityDesign1.class, intent).setup().get();
    ShadowLooper.idleMainLooper();
    assertTrue(ShadowToast.getTextOfLatestToast().startsWith(TypeNotPresentException.class.getName()));

    type(screen, R.id.password, "secret123");
    type(screen, R.id.conformPassword, "secret123");
    screen.findViewById(R.id.registerTextView).performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(ShadowToast.getTextOfLatestToast().startsWith(screen.getString(R.string.required_fields_text)));
    assertNull(SignInScreenTest.nextScreen(screen));
  }

  @Test
  public void signUpDesign1KeepsRegisterOffWhileTheConfirmationDiffersInLetterCase() throws Exception {
    SignInSignUpActivityDesign1 start = Robolectric.buildActivity(SignInSignUpActivityDesign1.class).setup().get();
    LoginActivityDesign1 login = Robolectric.buildActivity(LoginActivityDesign1.class,
        opened(start, R.id.emailFrameLayout)).setup().get();
    SignUpActivityDesign1 screen = Robolectric.buildActivity(SignUpActivityDesign1.class,
        opened(login, R.id.signupTextView)).setup().get();
    ShadowLooper.idleMainLooper();

    type(screen, R.id.password, "Secret123");
    type(screen, R.id.conformPassword, "secret123");
    assertFalse(screen.findViewById(R.id.registerTextView).isEnabled());
    type(screen, R.id.conformPassword, "Secret123");
    assertTrue(screen.findViewById(R.id.registerTextView).isEnabled());
  }

  @Test
  public void signUpWithFacebookOpensAndAsksForTheRequiredFields() throws Exception {
    SignInSignUpActivityDesign1 start = Robolectric.buildActivity(SignInSignUpActivityDesign1.class).setup().get();
    opened(start, R.id.emailFrameLayout);
    Intent intent = new Intent(start, SignUpWithFacebookActivityDesign1.class).putExtra("ISFB", true);
    SignUpWithFacebookActivityDesign1 screen = Robolectric.buildActivity(SignUpWithFacebookActivityDesign1.class, intent).setup().get();
    ShadowLooper.idleMainLooper();
    assertTrue(ShadowToast.getTextOfLatestToast().startsWith(TypeNotPresentException.class.getName()));

    screen.findViewById(R.id.tv_signup).performClick();
    ShadowLooper.idleMainLooper();
    assertEquals(screen.getString(R.string.valid_edit_text_required), ShadowToast.getTextOfLatestToast());
    assertNull(SignInScreenTest.nextScreen(screen));
  }

  @Test
  public void signUpWithFacebookEnablesSignUpOnceItsRequiredFieldsAreFilled() throws Exception {
    SignInSignUpActivityDesign1 start = Robolectric.buildActivity(SignInSignUpActivityDesign1.class).setup().get();
    opened(start, R.id.emailFrameLayout);
    Intent intent = new Intent(start, SignUpWithFacebookActivityDesign1.class).putExtra("ISFB", true);
    SignUpWithFacebookActivityDesign1 screen = Robolectric.buildActivity(SignUpWithFacebookActivityDesign1.class, intent).setup().get();
    ShadowLooper.idleMainLooper();
    android.view.View signUp = screen.findViewById(R.id.tv_signup);

    type(screen, R.id.firstName, "Ann");
    type(screen, R.id.lastName, "Lee");
    type(screen, R.id.email, "ann@example.com");
    assertFalse(signUp.isEnabled());
    type(screen, R.id.postalCode, "94107");
    assertTrue(signUp.isEnabled());
  }

  @Test
  public void zipLineSignUpOpensFromItsLoginAndAsksForTheRequiredFields() throws Exception {
    SignInSignUpActivityDesign1 start = Robolectric.buildActivity(SignInSignUpActivityDesign1.class).setup().get();
    opened(start, R.id.emailFrameLayout);
    LoginZiplineActivity login = Robolectric.buildActivity(LoginZiplineActivity.class).setup().get();
    Intent intent = opened(login, R.id.signupTextView);
    ZipLineSignUpActivity screen = Robolectric.buildActivity(ZipLineSignUpActivity.class, intent).setup().get();
    ShadowLooper.idleMainLooper();
    assertTrue(ShadowToast.getTextOfLatestToast().startsWith(TypeNotPresentException.class.getName()));

    // the password rules: eight characters with upper and lower case, a digit and a symbol
    type(screen, R.id.password, "secret12");
    type(screen, R.id.confirmPassword, "secret12");
    screen.findViewById(R.id.tv_signup).performClick();
    ShadowLooper.idleMainLooper();
    android.widget.TextView passwordError = screen.findViewById(R.id.tv_password);
    assertEquals(screen.getString(R.string.invalid_password_error), passwordError.getText().toString());
    assertTrue(passwordError.isShown());
    assertNull(SignInScreenTest.nextScreen(screen));
  }

  @Test
  public void zipLineSignUpAfterAWeakPasswordIsFixedListsTheMissingFieldsThenRegisters() throws Exception {
    SignInSignUpActivityDesign1 start = Robolectric.buildActivity(SignInSignUpActivityDesign1.class).setup().get();
    opened(start, R.id.emailFrameLayout);
    LoginZiplineActivity login = Robolectric.buildActivity(LoginZiplineActivity.class).setup().get();
    Intent intent = opened(login, R.id.signupTextView);
    ZipLineSignUpActivity screen = Robolectric.buildActivity(ZipLineSignUpActivity.class, intent).setup().get();
    ShadowLooper.idleMainLooper();

    type(screen, R.id.password, "secret12");
    type(screen, R.id.confirmPassword, "secret12");
    screen.findViewById(R.id.tv_signup).performClick();
    ShadowLooper.idleMainLooper();

    type(screen, R.id.password, "Secret12!");
    type(screen, R.id.confirmPassword, "Secret12!");
    screen.findViewById(R.id.tv_signup).performClick();
    ShadowLooper.idleMainLooper();
    String required = ShadowToast.getTextOfLatestToast();
    assertTrue(required, required.startsWith(screen.getString(R.string.required_fields_text)));
    assertTrue(required, required.contains("First Name") && required.contains("Postal Code"));

    type(screen, R.id.firstName, "Ann");
    type(screen, R.id.lastName, "Lee");
    type(screen, R.id.email, "ann@example.com");
    type(screen, R.id.postalCode, "94107");
    screen.findViewById(R.id.tv_signup).performClick();
    StartOrderingApp.await(() -> !required.equals(ShadowToast.getTextOfLatestToast()));

    // the registration is reached; its failure is the form's error text
    assertEquals(new TypeNotPresentException("#2098/58877/9", null).getMessage(), ShadowToast.getTextOfLatestToast());
    assertNull(SignInScreenTest.nextScreen(screen));
  }
}
