package com.jalvivio.client.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.location.LocationManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixverix.android.whitelabel.StartOrderingApp;

import com.jalvivio.client.android.app.BaseAndroidAppTest;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.database.PxDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * The account screens of the loyalty app, each opened with the intent its caller builds (the drawer,
 * the account screen, recharge, the open check), and what each does with its input.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAndroidAppTest.SignedApp.class)
public class LoyaltyAccountScreensTest {

  private ExecutorService background;

  /**
   * The screens' loading wheels turn for as long as a call is out: frames run only as the clock moves.
   * Their calls run on a pool of this test's own, which ends with it, so no answer lands on the next test.
   */
  @Before
  public void framesFollowTheClock() {
    ShadowChoreographer.setPaused(true);
    background = Executors.newSingleThreadExecutor();
    ShadowPausedAsyncTask.overrideExecutor(background);
  }

  @After
  public void callsEndWithTheTest() throws InterruptedException {
    background.shutdown();
    assertTrue(background.awaitTermination(30, TimeUnit.SECONDS));
  }

  private static <T extends Activity> T open(Class<T> screen, Intent intent) {
    T activity = Robolectric.buildActivity(screen, intent).setup().get();
    ShadowLooper.idleMainLooper();
    return activity;
  }

  /** The drawer's intents carry the menu entry's title. */
  private static Intent fromDrawer(Class<?> screen) {
    return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("title", "Drawer title");
  }

  private static String next(Activity activity) {
    Intent next = shadowOf(activity).getNextStartedActivity();
    return next == null ? null : next.getComponent().getClassName();
  }

  private static String dialogText(Dialog dialog, int id) {
    return ((TextView) dialog.findViewById(id)).getText().toString();
  }

  @Test
  public void accountHistoryRowOpensTheTransactionHistory() {
    MyAccountActivityDesign1 account = open(MyAccountActivityDesign1.class, fromDrawer(MyAccountActivityDesign1.class));

    account.findViewById(R.id.ll_history).performClick();

    assertEquals(TransactionHistoryDesign1.class.getName(), next(account));
  }

  @Test
  public void editAccountOpenedWithoutAnEmailAsksForOne() {
    for (Class<? extends Activity> screen : Arrays.asList(EditAccount.class, EditAccountActivityDesign1.class)) {
      Activity edit = open(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("ENF", "nf"));

      // the refresh design (is_Signin_refresh_enabled) shows its own dialog, the other an alert
      Dialog prompt = ShadowDialog.getLatestDialog();
      assertNotNull(screen.getSimpleName(), prompt);
      assertTrue(screen.getSimpleName(), StartOrderingApp.visibleTexts(prompt.getWindow().getDecorView()).contains("No email found"));
      assertFalse(edit.isFinishing());
      ShadowAlertDialog.reset();
    }
  }

  @Test
  public void balanceLocationsButtonOpensTheLastLocationsTab() {
    Balance balance = open(Balance.class, new Intent(RuntimeEnvironment.getApplication(), Balance.class));

    balance.findViewById(R.id.locationbtn).performClick();
    assertEquals(LocationsList.class.getName(), next(balance));

    AppUtil.saveStringToPrefs(balance, "locations_tab", "2");
    balance.findViewById(R.id.locationbtn).performClick();
    assertEquals(LocationsMap.class.getName(), next(balance));
  }

  @Test
  public void rechargeWithNothingFilledInAsksForTheMissingFieldsAndSendsNothing() {
    RechargeActivity recharge = open(RechargeActivity.class, new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class));

    recharge.findViewById(R.id.recharge_submit_button).performClick();
    assertEquals(recharge.getString(R.string.recharge_missing_field_error), ShadowToast.getTextOfLatestToast());

    recharge.findViewById(R.id.quick_pay).performClick();
    // with no amount chosen, a prompt (the refresh design's own dialog, is_Signin_refresh_enabled) and no recharge
    Dialog prompt = ShadowDialog.getLatestDialog();
    assertTrue(prompt.isShowing());
    assertNull(next(recharge));
  }

  @Test
  public void rechargeAmountButtonFillsTheAmountAndAutoRechargeWantsASavedCard() {
    RechargeActivityDesign1 recharge = open(RechargeActivityDesign1.class,
        new Intent(RuntimeEnvironment.getApplication(), RechargeActivityDesign1.class));

    recharge.findViewById(R.id.btnFirst).performClick();
    String amount = ((EditText) recharge.findViewById(R.id.et_amount)).getText().toString();
    assertTrue(amount, amount.startsWith("$"));

    recharge.findViewById(R.id.rl_auto_recharge).performClick();
    assertNotNull(ShadowDialog.getLatestDialog());
    assertNull(next(recharge));
  }

  @Test
  public void rechargeCardRowOpensCardSettingsOnTheNewCardSheet() {
    RechargeActivityDesign1 recharge = open(RechargeActivityDesign1.class,
        new Intent(RuntimeEnvironment.getApplication(), RechargeActivityDesign1.class));

    recharge.findViewById(R.id.ll_card_details).performClick();
    Intent next = shadowOf(recharge).getNextStartedActivity();
    assertEquals(CardSettingActivityDesign1.class.getName(), next.getComponent().getClassName());
    assertEquals("addCardLayout", next.getStringExtra("from"));

    open(CardSettingActivityDesign1.class, next);
    Dialog sheet = null;
    for (Dialog shown : ShadowDialog.getShownDialogs()) {
      if (shown instanceof BottomSheetDialog) {
        sheet = shown;
      }
    }
    assertNotNull(sheet);
    assertTrue(sheet.isShowing());
    assertNotNull(sheet.findViewById(R.id.imgScanCard));
  }

  @Test
  public void rechargeSuccessScreenSaysSoAndClosesItself() {
    Intent fromRecharge = new Intent(RuntimeEnvironment.getApplication(), ReferFriendSuccessScreen.class)
        .putExtra("screenwidth", 1080)
        .putExtra("topbottomspace", 17)
        .putExtra("screen", "recharge");
    ReferFriendSuccessScreen success = open(ReferFriendSuccessScreen.class, fromRecharge);

    assertEquals(success.getString(R.string.recharge_success),
        ((TextView) success.findViewById(R.id.tvsuccess)).getText().toString());
    assertFalse(success.isFinishing());
    ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    assertTrue(success.isFinishing());
  }

  @Test
  public void surveySuccessScreenTappedOpensTheMessagesOnce() {
    ReferFriendSuccessScreen success = open(ReferFriendSuccessScreen.class,
        new Intent(RuntimeEnvironment.getApplication(), ReferFriendSuccessScreen.class).putExtra("screen", "survey"));

    success.findViewById(R.id.llmainlayout).performClick();
    ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    assertEquals(MyMessageActivityDesign1.class.getName(), next(success));
    assertNull(next(success));
  }

  /** The success screen of a build whose primary font names no asset. */
  public static class SuccessScreenWithoutItsFont extends ReferFriendSuccessScreen {
    private Resources resources;

    @Override
    public Resources getResources() {
      if (resources == null) {
        Resources app = super.getResources();
        resources = new Resources(app.getAssets(), app.getDisplayMetrics(), app.getConfiguration()) {
          @Override
          public String getString(int id) {
            return id == R.string.primary_font ? "fonts/none.ttf" : super.getString(id);
          }
        };
      }
      return resources;
    }
  }

  @Test
  public void successScreenWithoutItsFontKeepsTheDefaultOne() {
    ReferFriendSuccessScreen success = open(SuccessScreenWithoutItsFont.class,
        new Intent(RuntimeEnvironment.getApplication(), SuccessScreenWithoutItsFont.class).putExtra("screen", "recharge"));

    assertEquals(success.getString(R.string.recharge_success),
        ((TextView) success.findViewById(R.id.tvsuccess)).getText().toString());
  }

  @Test
  public void addCardResetPassesTheTypedUsernameAndCardNumber() {
    AddCard addCard = open(AddCard.class, new Intent(RuntimeEnvironment.getApplication(), AddCard.class));
    assertEquals(addCard.getString(R.string.add_card_title), addCard.titleTextView.getText().toString());

    ((EditText) addCard.findViewById(R.id.username)).setText("ann@example.test");
    ((EditText) addCard.findViewById(R.id.printedCardNumber)).setText("6001234");
    addCard.findViewById(R.id.reset_btn).performClick();

    Intent next = shadowOf(addCard).getNextStartedActivity();
    assertEquals(ResetPassword.class.getName(), next.getComponent().getClassName());
    assertEquals("ann@example.test", next.getStringExtra("username"));
    assertEquals("6001234", next.getStringExtra("cardnumber"));
  }

  @Test
  public void referFriendKeepsARecipientTypedIn() {
    ReferFriend refer = open(ReferFriend.class, fromDrawer(ReferFriend.class));

    refer.findViewById(R.id.btn_email).performClick();
    RecyclerView menu = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
    menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
    menu.layout(0, 0, 1080, 1920);
    assertEquals(refer.getString(R.string.add_recipient_address_directly_label),
        ((TextView) menu.getChildAt(1).findViewById(R.id.item)).getText().toString());
    menu.getChildAt(1).performClick();

    AlertDialog add = ShadowAlertDialog.getLatestAlertDialog();
    ((EditText) add.findViewById(R.id.add_emails)).setText("friend@example.test");
    add.findViewById(R.id.btn_yes).performClick();

    assertEquals(Collections.singleton("friend@example.test"),
        refer.getSharedPreferences(ReferFriend.mypreference, 0).getStringSet("emails", null));
  }

  @Test
  public void referFriendDesign1OffersItsShareTilesAndTheEmailTileOpensItsMenu() {
    ReferFriendActivityDesign1 refer = open(ReferFriendActivityDesign1.class,
        fromDrawer(ReferFriendActivityDesign1.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
    RecyclerView tiles = refer.findViewById(R.id.actionsControlRecyclerView);
    tiles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
    tiles.layout(0, 0, 1080, tiles.getMeasuredHeight());

    assertEquals(Arrays.asList("Text", "Email", "Facebook", "Twitter"),
        com.ixverix.android.whitelabel.StartOrderingApp.visibleTexts(tiles));
    View email = tiles.getChildAt(1);
    float x = email.getLeft() + email.getWidth() / 2f, y = email.getTop() + email.getHeight() / 2f;
    tiles.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
    tiles.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
    ShadowLooper.idleMainLooper();
    assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void switchCardDesign1ListsTheSavedCardsAndAddsAnotherThroughAddCard() {
    PxDatabase saved = new PxDatabase(RuntimeEnvironment.getApplication());
    saved.insertIdentity("ann", "6001001", true, "access", "refresh", new Date());
    saved.insertIdentity("ann", "6001002", false, "access", "refresh", new Date());
    saved.close();
    SwitchNewDesign1 switchCard = open(SwitchNewDesign1.class,
        new Intent(RuntimeEnvironment.getApplication(), SwitchNewDesign1.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
    RecyclerView cards = switchCard.findViewById(R.id.recycler_view);
    cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
    cards.layout(0, 0, 1080, cards.getMeasuredHeight());

    assertEquals(Arrays.asList("6001001", "6001002"), com.ixverix.android.whitelabel.StartOrderingApp.visibleTexts(cards));
    switchCard.findViewById(R.id.tvanothercard).performClick();
    assertEquals(AddCard.class.getName(), next(switchCard));
  }

  @Test
  public void notificationChoiceIsKeptForTheNextVisit() {
    MobileNotificationDesign1 notifications = open(MobileNotificationDesign1.class, fromDrawer(MobileNotificationDesign1.class));
    CheckBox gcm = notifications.findViewById(R.id.checkbox_enable_gcm);
    assertFalse(gcm.isChecked());

    gcm.performClick();
    assertEquals("true", AppUtil.getStringToPrefs(notifications, "gcm_checkbox_mode"));

    MobileNotificationDesign1 again = open(MobileNotificationDesign1.class, fromDrawer(MobileNotificationDesign1.class));
    assertTrue(((CheckBox) again.findViewById(R.id.checkbox_enable_gcm)).isChecked());
  }

  @Test
  public void locationAlertsTurnedOffStayOffOnReturn() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
        .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    ActivityController<MobileNotificationDesign1> notifications =
        Robolectric.buildActivity(MobileNotificationDesign1.class, fromDrawer(MobileNotificationDesign1.class)).setup();
    CheckBox geofence = notifications.get().findViewById(R.id.checkbox_enable_geofence);
    assertTrue(geofence.isChecked());

    geofence.performClick();
    notifications.pause().stop().restart().resume();
    assertFalse(geofence.isChecked());
    assertEquals("false", AppUtil.getStringToPrefs(notifications.get(), "location_geofence"));
    notifications.pause();
  }

  @Test
  public void securityPageChecksTheNewPasswordBeforeSending() {
    SecurityPageActivity security = open(SecurityPageActivity.class, fromDrawer(SecurityPageActivity.class));
    EditText password = security.findViewById(R.id.newPassword);
    EditText confirm = security.findViewById(R.id.conformPassword);
    TextView passwordError = security.findViewById(R.id.tv_newPassword);
    TextView confirmError = security.findViewById(R.id.tv_conformPassword);

    password.setText("abc");
    confirm.setText("abcdef");
    security.findViewById(R.id.saveTextView).performClick();
    assertEquals(View.VISIBLE, passwordError.getVisibility());
    assertEquals(security.getString(R.string.change_new_password_too_short), passwordError.getText().toString());

    password.setText("secret1");
    confirm.setText("secret2");
    security.findViewById(R.id.saveTextView).performClick();
    assertEquals(security.getString(R.string.change_passwordMismatch), confirmError.getText().toString());
  }

  @Test
  public void tipUnderTheGenerousLevelIsKeptAndOneOverItIsAskedAbout() {
    Intent fromOpenCheck = new Intent(RuntimeEnvironment.getApplication(), PBMTipActivity.class)
        .putExtra("subTotal", "40.00")
        .putExtra("savedCardList", new ArrayList<>(Arrays.asList("1111")))
        .putExtra("paymentType", "creditcard")
        .putExtra("cardType", "visa")
        .putExtra("tipValue", "");
    PBMTipActivity tip = open(PBMTipActivity.class, fromOpenCheck);
    EditText value = tip.findViewById(R.id.tipValueEditText);

    value.setText("30.00");
    tip.findViewById(R.id.continueTextView).performClick();
    Dialog prompt = ShadowDialog.getLatestDialog();
    assertEquals(tip.getString(R.string.tip_generous_alert_message), dialogText(prompt, R.id.dialogMessage));
    assertFalse(tip.isFinishing());

    prompt.findViewById(R.id.okButton).performClick();
    assertEquals("30.00", AppUtil.getStringToPrefs(tip, PBMTipActivity.TIP_VALUE));
    assertTrue(tip.isFinishing());
  }
}
