package com.ixverix.android.cardfreecomponents.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.util.DeepLinkUtil;
import com.ixverix.android.cardfreecomponents.views.CAFEditText;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.sdk.payment.PaymentManager;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.loyalty.LoyaltyOptions;
import com.ixverix.android.sdk.user.UserManager;
import com.ixverix.android.whitelabel.StartOrderingApp;
import com.ixverix.android.whitelabel.activities.HomeActivity;
import com.ixverix.android.whitelabel.views.NavBarView;
import com.ixverix.stubs.api.ApiServer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The sign-in and account screens, reached from the More tab of the home screen. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AccountScreensTest {
  private ApiServer server;
  private HomeActivity home;
  private Intent started;

  @After
  public void stopServer() {
    StartOrderingApp.stop(server);
  }

  private void start() throws Exception {
    server = StartOrderingApp.startServer(settings -> { });
    home = (HomeActivity) StartOrderingApp.launch();
    moreTab();
  }

  private List<String> moreTab() {
    NavBarView navBar = home.findViewById(com.ixverix.android.whitelabel.R.id.navBar);
    navBar.getChildAt(navBar.getChildCount() - 1).performClick();
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    return StartOrderingApp.visibleTexts(home.findViewById(com.ixverix.android.whitelabel.R.id.container));
  }

  /** Creates and shows the screen that from started last. */
  private Activity next(Activity from) {
    Intent intent = shadowOf(from).getNextStartedActivity();
    started = intent;
    assertTrue("no screen was started", intent != null);
    try {
      Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
          .setup().get();
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
      return screen;
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    }
  }

  private static void clickSpan(TextView view) {
    ((Spanned) view.getText()).getSpans(0, view.getText().length(), ClickableSpan.class)[0].onClick(view);
  }

  private static void type(Activity screen, int id, String text) {
    ((CAFEditText) screen.findViewById(id)).setText(text);
  }

  private static String errorBanner(Activity screen) {
    return errorBanner(screen.getWindow().getDecorView());
  }

  private static String errorBanner(View root) {
    TextView banner = root.findViewById(R.id.errorBanner);
    return banner.getVisibility() == View.VISIBLE ? banner.getText().toString() : "";
  }

  private Activity signIn(String email, String password) throws Exception {
    clickSpan(home.findViewById(com.ixverix.android.whitelabel.R.id.guestSignIn));
    Activity login = next(home);
    type(login, R.id.username, email);
    type(login, R.id.password, password);
    assertTrue("Submit is enabled for an email and a password", login.findViewById(R.id.submit).isEnabled());
    login.findViewById(R.id.submit).performClick();
    return login;
  }

  @Test
  public void signInAndSignOut() throws Exception {
    start();

    Activity login = signIn("ann@togos.example", "Secret123!");
    StartOrderingApp.await(login::isFinishing);
    assertEquals(LoginActivity.RESULT_LOGIN, shadowOf(login).getResultCode());
    shadowOf(home).receiveResult(started, LoginActivity.RESULT_LOGIN, null);
    ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    assertTrue(OauthManager.INSTANCE.isLoggedIn());
    assertTrue(moreTab().toString(), moreTab().contains("Hi, Ann"));

    home.findViewById(com.ixverix.android.whitelabel.R.id.logOut).performClick();
    StartOrderingApp.await(() -> !OauthManager.INSTANCE.isLoggedIn());
    ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    assertFalse(OauthManager.INSTANCE.isLoggedIn());
    assertTrue(moreTab().toString(), moreTab().contains("Already have an account? Sign In"));
  }

  @Test
  public void aWrongPasswordIsShownAndAnInvalidEmailCantBeSent() throws Exception {
    start();

    Activity login = signIn("ann@togos.example", "Wrong1234!");
    StartOrderingApp.await(() -> !errorBanner(login).isEmpty());
    assertEquals("The email or password is not correct", errorBanner(login));
    assertFalse(OauthManager.INSTANCE.isLoggedIn());

    type(login, R.id.username, "ann@");
    assertFalse(login.findViewById(R.id.submit).isEnabled());
  }

  /** Signs Ann in through the sign-in screen of the More tab and hands its result back, as Android does. */
  private void signedIn() throws Exception {
    start();
    Activity login = signIn("ann@togos.example", "Secret123!");
    StartOrderingApp.await(login::isFinishing);
    shadowOf(home).receiveResult(started, shadowOf(login).getResultCode(), null);
    ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    moreTab();
  }

  private Activity openRow(int id) {
    home.findViewById(id).performClick();
    return next(home);
  }

  @Test
  public void changeThePassword() throws Exception {
    signedIn();
    Activity screen = openRow(com.ixverix.android.whitelabel.R.id.password);

    type(screen, R.id.currentPassword, "Secret123!");
    type(screen, R.id.newPassword, "Better456!");
    type(screen, R.id.confirmPassword, "Better456!");
    screen.findViewById(R.id.submit).performClick();
    StartOrderingApp.await(screen::isFinishing);

    assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    home.findViewById(com.ixverix.android.whitelabel.R.id.logOut).performClick();
    StartOrderingApp.await(() -> !OauthManager.INSTANCE.isLoggedIn());
    Activity login = signIn("ann@togos.example", "Better456!");
    StartOrderingApp.await(login::isFinishing);
    assertEquals(LoginActivity.RESULT_LOGIN, shadowOf(login).getResultCode());
  }

  @Test
  public void aWrongCurrentPasswordIsRefusedAndAMismatchCantBeSent() throws Exception {
    signedIn();
    Activity screen = openRow(com.ixverix.android.whitelabel.R.id.password);

    type(screen, R.id.currentPassword, "Secret124!");
    type(screen, R.id.newPassword, "Better456!");
    type(screen, R.id.confirmPassword, "Better457!");
    assertFalse(screen.findViewById(R.id.submit).isEnabled());
    type(screen, R.id.confirmPassword, "Better456!");
    screen.findViewById(R.id.submit).performClick();
    StartOrderingApp.await(() -> !errorBanner(screen).isEmpty());

    assertEquals("The current password is not correct", errorBanner(screen));
    assertFalse(screen.isFinishing());
  }

  @Test
  public void editTheProfile() throws Exception {
    signedIn();
    Activity screen = openRow(com.ixverix.android.whitelabel.R.id.account);
    assertEquals("Ann", ((CAFEditText) screen.findViewById(R.id.firstName)).getText());

    type(screen, R.id.firstName, "Annie");
    type(screen, R.id.zip, "60601");
    screen.findViewById(R.id.update).performClick();
    StartOrderingApp.await(screen::isFinishing);

    assertEquals("60601", UserManager.INSTANCE.getUserData().getZip());
    assertEquals("Annie", ((CAFEditText) openRow(com.ixverix.android.whitelabel.R.id.account).findViewById(R.id.firstName)).getText());
  }

  @Test
  public void aProfileWithoutAFirstNameCantBeSaved() throws Exception {
    signedIn();
    Activity screen = openRow(com.ixverix.android.whitelabel.R.id.account);

    type(screen, R.id.firstName, "");
    assertFalse(screen.findViewById(R.id.update).isEnabled());
    type(screen, R.id.firstName, "Ann");
    type(screen, R.id.email, "ann@togos");
    assertFalse(screen.findViewById(R.id.update).isEnabled());
  }

  @Test
  public void setNotificationPreferences() throws Exception {
    signedIn();
    Activity screen = openRow(com.ixverix.android.whitelabel.R.id.notificationsPreferences);
    StartOrderingApp.await(() -> screen.findViewById(R.id.emailSwitch) != null && ((Checkable) screen.findViewById(R.id.emailSwitch)).isChecked());
    assertEquals(View.GONE, screen.findViewById(R.id.prefsContainer).getVisibility());

    screen.findViewById(R.id.marketingSwitch).performClick();
    StartOrderingApp.await(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    assertEquals(View.VISIBLE, screen.findViewById(R.id.prefsContainer).getVisibility());
    screen.findViewById(R.id.smsSwitch).performClick();
    ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

    Activity again = openRow(com.ixverix.android.whitelabel.R.id.notificationsPreferences);
    StartOrderingApp.await(() -> ((Checkable) again.findViewById(R.id.smsSwitch)).isChecked());
    assertTrue(((Checkable) again.findViewById(R.id.marketingSwitch)).isChecked());
    assertTrue(((Checkable) again.findViewById(R.id.smsSwitch)).isChecked());
    assertFalse(((Checkable) again.findViewById(R.id.pushSwitch)).isChecked());
  }

  @Test
  public void register() throws Exception {
    start();
    home.findViewById(com.ixverix.android.whitelabel.R.id.guestSignUpButton).performClick();
    Activity landing = next(home);
    landing.findViewById(R.id.submit).performClick();
    Activity form = next(landing);

    type(form, R.id.firstName, "Dee");
    type(form, R.id.lastName, "Moss");
    type(form, R.id.email, "dee@togos.example");
    type(form, R.id.password, "Garden77!");
    form.findViewById(R.id.agreeToTerms).performClick();
    form.findViewById(R.id.submit).performClick();
    StartOrderingApp.await(OauthManager.INSTANCE::isLoggedIn);
    ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

    assertTrue(OauthManager.INSTANCE.isLoggedIn());
    assertEquals("dee@togos.example", UserManager.INSTANCE.getUserData().getEmail());
    assertEquals("Dee", UserManager.INSTANCE.getUserData().getFirstName());
  }

  @Test
  public void anEmailAlreadyRegisteredIsRefused() throws Exception {
    start();
    home.findViewById(com.ixverix.android.whitelabel.R.id.guestSignUpButton).performClick();
    Activity landing = next(home);
    landing.findViewById(R.id.submit).performClick();
    Activity form = next(landing);

    type(form, R.id.firstName, "Ann");
    type(form, R.id.lastName, "Lee");
    type(form, R.id.email, "ann@togos.example");
    type(form, R.id.password, "Garden77!");
    form.findViewById(R.id.agreeToTerms).performClick();
    form.findViewById(R.id.submit).performClick();
    StartOrderingApp.await(() -> !errorBanner(form).isEmpty());

    assertEquals("An account with this email exists", errorBanner(form));
    assertFalse(OauthManager.INSTANCE.isLoggedIn());
  }

  @Test
  public void aNewDeviceSignsInWithTheCodeSentAndAWrongCodeIsRefused() throws Exception {
    start();
    Activity login = signIn("cy@togos.example", "Cypress9!");
    StartOrderingApp.await(() -> ShadowDialog.getLatestDialog() != null
        && ShadowDialog.getLatestDialog().findViewById(R.id.dialogInput) != null);
    Dialog twoFactor = ShadowDialog.getLatestDialog();
    String code = server.sentCode("cy@togos.example");

    ((CAFEditText) twoFactor.findViewById(R.id.dialogInput)).setText(code.equals("123456") ? "654321" : "123456");
    twoFactor.findViewById(R.id.positiveButton).performClick();
    View dialogRoot = twoFactor.getWindow().getDecorView();
    StartOrderingApp.await(() -> !errorBanner(dialogRoot).isEmpty());
    assertEquals("The verification code is not correct", errorBanner(dialogRoot));
    assertFalse(OauthManager.INSTANCE.isLoggedIn());

    ((CAFEditText) twoFactor.findViewById(R.id.dialogInput)).setText(code);
    twoFactor.findViewById(R.id.positiveButton).performClick();
    StartOrderingApp.await(login::isFinishing);
    assertEquals(LoginActivity.RESULT_LOGIN, shadowOf(login).getResultCode());
    assertTrue(OauthManager.INSTANCE.isLoggedIn());
  }

  @Test
  public void theCodeDialogMasksATwoLetterEmailName() throws Exception {
    start();
    signIn("cy@togos.example", "Cypress9!");
    StartOrderingApp.await(() -> ShadowDialog.getLatestDialog() != null
        && ShadowDialog.getLatestDialog().findViewById(R.id.dialogInput) != null);

    String message = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialogMessage)).getText().toString();
    assertTrue(message, message.endsWith("\n**@togos.example"));
  }

  @Test
  public void addListAndDeleteAPaymentMethod() throws Exception {
    signedIn();
    Activity payments = openRow(com.ixverix.android.whitelabel.R.id.paymentMethods);
    payments.findViewById(R.id.addCard).performClick();
    Activity add = next(payments);
    type(add, R.id.name, "Ann Lee");
    type(add, R.id.cardNumber, "4111 1111 1111 1111");
    type(add, R.id.expiration, "12/" + (java.time.Year.now().getValue() % 100 + 3));
    type(add, R.id.cvv, "123");
    type(add, R.id.zipRow, "60601");
    add.findViewById(R.id.submit).performClick();
    StartOrderingApp.await(add::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

    shadowOf(payments).receiveResult(started, Activity.RESULT_OK, null);
    ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    View list = payments.findViewById(R.id.creditCardList);
    assertTrue(StartOrderingApp.visibleTexts(list).toString(), StartOrderingApp.visibleTexts(list).contains("•••• 1111"));

    list.findViewById(R.id.delete).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
    StartOrderingApp.await(() -> PaymentManager.INSTANCE.getCreditCards().isEmpty());
    ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    assertFalse(StartOrderingApp.visibleTexts(list).contains("•••• 1111"));
  }

  @Test
  public void aCardNumberThatFailsTheCheckIsRefused() throws Exception {
    signedIn();
    Activity payments = openRow(com.ixverix.android.whitelabel.R.id.paymentMethods);
    payments.findViewById(R.id.addCard).performClick();
    Activity add = next(payments);
    type(add, R.id.name, "Ann Lee");
    type(add, R.id.cardNumber, "4111 1111 1111 1112");
    type(add, R.id.expiration, "12/" + (java.time.Year.now().getValue() % 100 + 3));
    type(add, R.id.cvv, "123");
    type(add, R.id.zipRow, "60601");
    add.findViewById(R.id.submit).performClick();
    StartOrderingApp.await(() -> !errorBanner(add).isEmpty() || add.isFinishing());

    assertFalse(add.isFinishing());
    assertTrue(PaymentManager.INSTANCE.getCreditCards() == null || PaymentManager.INSTANCE.getCreditCards().isEmpty());
  }

  @Test
  public void deletingADigitOfAValidExpirationDisablesSubmit() throws Exception {
    signedIn();
    Activity payments = openRow(com.ixverix.android.whitelabel.R.id.paymentMethods);
    payments.findViewById(R.id.addCard).performClick();
    Activity add = next(payments);
    type(add, R.id.name, "Ann Lee");
    type(add, R.id.cardNumber, "4111 1111 1111 1111");
    type(add, R.id.expiration, "12/" + (java.time.Year.now().getValue() % 100 + 3));
    type(add, R.id.cvv, "123");
    type(add, R.id.zipRow, "60601");
    assertTrue(add.findViewById(R.id.submit).isEnabled());

    ((TextView) add.findViewById(R.id.expiration).findViewById(R.id.inputEditText)).getEditableText().delete(4, 5);
    assertFalse(add.findViewById(R.id.submit).isEnabled());
  }

  @Test
  public void verifyAPasswordlessSignInWithTheLinkSent() throws Exception {
    start();
    LoyaltyOptions sso = new LoyaltyOptions();
    sso.setSupportsLoyaltySso(true);
    AppSettingsManager.INSTANCE.getMerchantOptions().setLoyaltyOptions(sso);
    clickSpan(home.findViewById(com.ixverix.android.whitelabel.R.id.guestSignIn));
    Activity login = next(home);
    type(login, R.id.username, "ann@togos.example");
    login.findViewById(R.id.submit).performClick();
    StartOrderingApp.await(login::isFinishing);

    Activity verify = next(login);
    assertTrue(verify instanceof SSOLoginVerifyActivity);
    assertEquals("ann@togos.example", ((TextView) verify.findViewById(R.id.linkTarget)).getText().toString());
    assertFalse(OauthManager.INSTANCE.isLoggedIn());

    Uri link = new Uri.Builder().scheme("https").authority(home.getString(R.string.ssoDeepLinkHost))
        .path("/order/menu").appendQueryParameter("code", server.sentCode("ann@togos.example")).build();
    home.handleDeepLink(DeepLinkUtil.parseDeepLink(home, link));
    StartOrderingApp.await(OauthManager.INSTANCE::isLoggedIn);
    ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

    assertTrue(OauthManager.INSTANCE.isLoggedIn());
    assertEquals("ann@togos.example", UserManager.INSTANCE.getUserData().getEmail());
  }

  @Test
  public void googleAndFacebookSignInShowTheirSdksFailure() throws Exception {
    start();
    clickSpan(home.findViewById(com.ixverix.android.whitelabel.R.id.guestSignIn));
    Activity login = next(home);

    login.findViewById(R.id.googleLogin).performClick();
    Intent google = shadowOf(login).getNextStartedActivity();
    // Google's sign-in screen answers without an account where Play services can't sign in.
    shadowOf(login).receiveResult(google, Activity.RESULT_CANCELED, null);
    ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    assertEquals(login.getString(R.string.errorGoogleSignIn), errorBanner(login));

    login.findViewById(R.id.facebookLogin).performClick();
    ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    assertFalse(OauthManager.INSTANCE.isLoggedIn());
    assertFalse(login.isFinishing());
  }
}
