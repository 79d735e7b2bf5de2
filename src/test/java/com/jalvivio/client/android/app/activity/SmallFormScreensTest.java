package com.jalvivio.client.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ixverix.android.whitelabel.StartOrderingApp;
import com.jalvivio.client.android.api.Message;
import com.jalvivio.client.android.api.SurveyDetails;
import com.jalvivio.client.android.api.TokenInfo;
import com.jalvivio.client.android.app.BaseAndroidAppTest;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

import app.Question;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The screens whose obfuscated fuller forms stay out (SurveyHome, PBMTransactionListActivity,
 * LocationSettings, TransactionHistoryDesign1, EmbeddedBrowserWeb, GPMAgeVerificationActivity), each
 * opened with the intent its caller builds, and what it does with its input.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAndroidAppTest.SignedApp.class)
public class SmallFormScreensTest {

  private static Intent intent(Class<?> screen) {
    return new Intent(RuntimeEnvironment.getApplication(), screen);
  }

  private static void signIn() {
    AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(RuntimeEnvironment.getApplication());
    TokenInfo token = new TokenInfo();
    token.setAccessToken("access");
    token.setPrintedCardNumber("6001001");
    AppUtil.sPxAPI.fillTokenInfo(token);
  }

  @Test
  public void surveyFromTheAccountScreenListsItsQuestionsRequiredOnesMarked() {
    Question rate = new Question();
    rate.setTitle("How was your visit?");
    rate.setRequired(true);
    Question more = new Question();
    more.setTitle("Anything else?");
    more.setRequired(false);
    List<Question> questions = new ArrayList<>();
    questions.add(rate);
    questions.add(more);
    SurveyDetails survey = new SurveyDetails();
    survey.setTitle("Summer survey");
    survey.setDescription("Two questions");
    survey.setQuestions(questions);
    Intent open = intent(SurveyHome.class);
    open.putExtra("surveyDetails", survey);
    open.putExtra("surveyMessage", new Message());
    open.putExtra("fromAccount", true);

    SurveyHome screen = Robolectric.buildActivity(SurveyHome.class, open).setup().get();
    ShadowLooper.idleMainLooper();

    List<String> texts = StartOrderingApp.visibleTexts(screen.getWindow().getDecorView());
    assertTrue(texts.toString(), texts.contains("Summer survey"));
    assertTrue(texts.toString(), texts.contains("How was your visit? *"));
    assertTrue(texts.toString(), texts.contains("Anything else?"));
  }

  @Test
  public void completedOrdersFromTheDrawerShowTheirErrorWhenTheFetchFails() throws Exception {
    signIn();
    PBMTransactionListActivity screen = Robolectric.buildActivity(PBMTransactionListActivity.class,
        intent(PBMTransactionListActivity.class)).setup().get();
    StartOrderingApp.await(() -> ShadowToast.getTextOfLatestToast() != null);

    assertNotNull(ShadowToast.getTextOfLatestToast());
    assertFalse(screen.isFinishing());
  }

  @Test
  public void locationSettingsStoresThePushChoiceAndAsksForLocationBeforeAlerts() {
    Intent open = intent(LocationSettings.class);
    open.putExtra("title", "Notifications");
    LocationSettings screen = Robolectric.buildActivity(LocationSettings.class, open).setup().get();
    CheckBox push = (CheckBox) screen.findViewById(R.id.checkbox_enable_gcm);
    CheckBox alerts = (CheckBox) screen.findViewById(R.id.checkbox_enable_geofence);

    push.performClick();
    alerts.performClick();
    ShadowLooper.idleMainLooper();

    assertEquals("Notifications", screen.getTitle().toString());
    assertEquals("true", AppUtil.getStringToPrefs(screen, "gcm_checkbox_mode"));
    assertFalse(alerts.isChecked());
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(alert.isShowing());
    assertEquals(screen.getString(R.string.location_settings_alert_title),
        shadowOf(alert).getTitle().toString());
  }

  @Test
  public void transactionHistoryFromMyAccountShowsItsErrorWhenTheFetchFails() throws Exception {
    signIn();
    TransactionHistoryDesign1 screen = Robolectric.buildActivity(TransactionHistoryDesign1.class,
        intent(TransactionHistoryDesign1.class)).setup().get();
    final TextView status = (TextView) screen.findViewById(R.id.transaction_history_status);
    StartOrderingApp.await(() -> status.getText().length() > 0);

    assertTrue(status.isShown());
    assertTrue(status.getText().length() > 0);
  }

  @Test
  public void aDrawerLinkOpensItsPageUnderItsTitle() {
    Intent open = intent(EmbeddedBrowserWeb.class);
    open.putExtra("url", "http://127.0.0.1:8089/page");
    open.putExtra("title", "Our menu");
    EmbeddedBrowserWeb screen = Robolectric.buildActivity(EmbeddedBrowserWeb.class, open).setup().get();

    assertEquals("Our menu", ((TextView) screen.findViewById(R.id.titlebar_textview)).getText().toString());
    WebView page = (WebView) screen.findViewById(R.id.webView);
    assertEquals("http://127.0.0.1:8089/page", shadowOf(page).getLastLoadedUrl());
  }

  @Test
  public void ageVerificationFromTheDrawerShowsItsTitle() {
    Intent open = intent(GPMAgeVerificationActivity.class);
    open.putExtra("title", "Verify your age");
    GPMAgeVerificationActivity screen = Robolectric.buildActivity(GPMAgeVerificationActivity.class, open).setup().get();

    assertTrue(StartOrderingApp.visibleTexts(screen.getWindow().getDecorView()).contains("Verify your age"));
  }
}
