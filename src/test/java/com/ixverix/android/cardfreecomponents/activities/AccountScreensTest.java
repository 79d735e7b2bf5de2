package com.ixverix.android.cardfreecomponents.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.CAFEditText;
import com.ixverix.android.sdk.oauth.OauthManager;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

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
    // The process's lifecycle owner outlives the test's application and its activities: back to no
    // activity started, so that the next application's start finds it as a fresh process does.
    Object owner = ProcessLifecycleOwner.get();
    ReflectionHelpers.setField(owner, "mStartedCounter", 0);
    ReflectionHelpers.setField(owner, "mResumedCounter", 0);
    ReflectionHelpers.setField(owner, "mPauseSent", true);
    ReflectionHelpers.setField(owner, "mStopSent", true);
    ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.CREATED);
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
    TextView banner = screen.findViewById(R.id.errorBanner);
    return banner.getVisibility() == View.VISIBLE ? banner.getText().toString() : "";
  }

  private Activity signIn(String email, String password) throws Exception {
    clickSpan(home.findViewById(com.ixverix.android.whitelabel.R.id.guestSignIn));
    Activity login = next(home);
    type(login, R.id.username, email);
    type(login, R.id.password, password);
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
}
