package com.jalvivio.client.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Reset password (ResetPassword, from SocialLogin's forgot-password link) and its design-one form. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAndroidAppTest.SignedApp.class)
public class PasswordScreensTest {

  private static final String ONE_FIELD_ONLY = "Unable to submit your information. Please do not fill in more than one field on this page.";
  private static final String ONE_FIELD_NEEDED = "Unable to submit your information. Please fill in a maximum of one field on this page.";

  @Before
  public void newClient() {
    AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(RuntimeEnvironment.getApplication());
  }

  @Test
  public void forgotPasswordLinkOpensResetPasswordWithTheTypedUsername() {
    SocialLogin signIn = Robolectric.buildActivity(SocialLogin.class).setup().get();
    ((EditText) signIn.findViewById(R.id.username)).setText("ann.lee");

    signIn.findViewById(R.id.forgot_password).performClick();
    Intent next = shadowOf(signIn).getNextStartedActivity();

    assertEquals(ResetPassword.class.getName(), next.getComponent().getClassName());
    assertEquals("ann.lee", next.getStringExtra("username"));
  }

  @Test
  public void resetPasswordTakesExactlyOneField() {
    ResetPassword reset = Robolectric.buildActivity(ResetPassword.class,
        new Intent(RuntimeEnvironment.getApplication(), ResetPassword.class).putExtra("username", "ann.lee")).setup().get();
    assertEquals("ann.lee", ((EditText) reset.findViewById(R.id.username_title_reset_password_label_edittext)).getText().toString());
    assertEquals(reset.getString(R.string.reset_password_title), reset.titleTextView.getText().toString());

    ((EditText) reset.findViewById(R.id.printed_card_number_title_label_edittext)).setText("6001001");
    reset.findViewById(R.id.submit_reset_password_button).performClick();
    assertEquals(ONE_FIELD_ONLY, ShadowToast.getTextOfLatestToast());

    ((EditText) reset.findViewById(R.id.username_title_reset_password_label_edittext)).setText("");
    ((EditText) reset.findViewById(R.id.printed_card_number_title_label_edittext)).setText("");
    reset.findViewById(R.id.submit_reset_password_button).performClick();
    assertEquals(ONE_FIELD_NEEDED, ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void resetPasswordSendsTheOneFieldAndShowsTheFailedRequest() throws Exception {
    ResetPassword reset = Robolectric.buildActivity(ResetPassword.class,
        new Intent(RuntimeEnvironment.getApplication(), ResetPassword.class).putExtra("username", "ann.lee")).setup().get();
    ShadowToast.reset();

    reset.findViewById(R.id.submit_reset_password_button).performClick();
    StartOrderingApp.await(() -> ShadowToast.getTextOfLatestToast() != null);

    assertNotNull(ShadowToast.getTextOfLatestToast());
    assertNotEquals(reset.getString(R.string.successful_password_reset), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void designOneFormFromTheLoginShowsTheFailedRequestAndStays() throws Exception {
    SignInSignUpActivityDesign1 start = Robolectric.buildActivity(SignInSignUpActivityDesign1.class).setup().get();
    start.findViewById(R.id.emailFrameLayout).performClick();
    LoginActivityDesign1 login = Robolectric.buildActivity(LoginActivityDesign1.class,
        shadowOf(start).getNextStartedActivity()).setup().get();
    login.findViewById(R.id.forgotPasswordTextView).performClick();
    Intent next = shadowOf(login).getNextStartedActivity();
    assertEquals(ForgotPasswordActivityDesign1.class.getName(), next.getComponent().getClassName());
    ForgotPasswordActivityDesign1 forgot = Robolectric.buildActivity(ForgotPasswordActivityDesign1.class, next).setup().get();
    ShadowToast.reset();

    ((EditText) forgot.findViewById(R.id.emailAddressEditText)).setText("ann@example.com");
    forgot.findViewById(R.id.submitForgotPasswordTextView).performClick();
    StartOrderingApp.await(() -> ShadowToast.getTextOfLatestToast() != null);

    assertNotNull(ShadowToast.getTextOfLatestToast());
    assertNotEquals(forgot.getString(R.string.successful_password_reset), ShadowToast.getTextOfLatestToast());
    assertFalse(forgot.isFinishing());
  }

  @Test
  public void designOneFormTakesExactlyOneField() {
    ForgotPasswordActivityDesign1 forgot = Robolectric.buildActivity(ForgotPasswordActivityDesign1.class,
        new Intent(RuntimeEnvironment.getApplication(), ForgotPasswordActivityDesign1.class).putExtra("username", "")).setup().get();

    ((EditText) forgot.findViewById(R.id.usernameResetPasswordEditText)).setText("ann.lee");
    ((EditText) forgot.findViewById(R.id.emailAddressEditText)).setText("ann@example.com");
    forgot.findViewById(R.id.submitForgotPasswordTextView).performClick();
    ShadowLooper.idleMainLooper();
    assertEquals(ONE_FIELD_ONLY, ShadowToast.getTextOfLatestToast());
  }
}
