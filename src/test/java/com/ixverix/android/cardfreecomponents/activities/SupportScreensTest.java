package com.ixverix.android.cardfreecomponents.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.ixverix.android.whitelabel.R;
import com.ixverix.android.whitelabel.StartOrderingApp;
import com.ixverix.android.whitelabel.activities.HomeActivity;
import com.ixverix.android.whitelabel.views.NavBarView;
import com.ixverix.stubs.api.ApiServer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLooper;

/** FAQ, terms and contact support, opened from the rows of the More tab. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SupportScreensTest {
  private ApiServer server;
  private HomeActivity home;

  @Before
  public void startApp() throws Exception {
    server = StartOrderingApp.startServer(settings -> { });
    home = (HomeActivity) StartOrderingApp.launch();
  }

  @After
  public void stopServer() {
    StartOrderingApp.stop(server);
  }

  /** Taps the More tab, then the row, and creates the screen the row starts. */
  private Activity openFromMoreTab(int row) {
    NavBarView navBar = home.findViewById(R.id.navBar);
    navBar.getChildAt(navBar.getChildCount() - 1).performClick();
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    home.findViewById(row).performClick();
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    Intent next = shadowOf(home).getNextStartedActivity();
    return Robolectric.buildActivity(classOf(next), next).setup().get();
  }

  private static Class<? extends Activity> classOf(Intent intent) {
    try {
      return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    }
  }

  @Test
  public void faqListsTheMerchantsQuestionsUnderTheirTopics() throws Exception {
    Activity faq = openFromMoreTab(R.id.faq);
    ListView list = faq.findViewById(R.id.list);
    StartOrderingApp.await(() -> list.getAdapter() != null && list.getChildCount() == 3);

    assertEquals(List.of("Ordering", "Can I change my order?", "When is my order ready?", "Rewards", "How do I earn points?"),
        StartOrderingApp.visibleTexts(list));

    list.getChildAt(1).performClick();
    assertTrue(StartOrderingApp.visibleTexts(list).contains("At the pickup time shown on your receipt."));
  }

  @Test
  public void termsShowTheTermsOfServiceAndPrivacyThePolicy() throws Exception {
    Activity terms = openFromMoreTab(R.id.termsConditions);
    WebView page = terms.findViewById(R.id.terms);
    StartOrderingApp.await(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
    assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("<h1>Terms of Service</h1>"));

    Activity privacy = openFromMoreTab(R.id.privacyPolicy);
    WebView policy = privacy.findViewById(R.id.terms);
    assertTrue(shadowOf(policy).getLastLoadDataWithBaseURL().data.contains("<h1>Privacy Policy</h1>"));
  }

  @Test
  public void contactSupportShowsThePhoneAndEmailAndDialsThePhone() throws Exception {
    Activity contact = openFromMoreTab(R.id.contactSupport);
    List<String> texts = StartOrderingApp.visibleTexts(contact.findViewById(android.R.id.content));
    assertTrue(texts.toString(), texts.containsAll(List.of("help@togos.example", "(555) 123-4567")));
    assertTrue(texts.toString(), texts.contains("We answer within one business day.\n"));

    contact.findViewById(R.id.phoneContainer).performClick();
    Intent dial = shadowOf(contact).getNextStartedActivity();
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel:5551234567", dial.getDataString());
  }
}
