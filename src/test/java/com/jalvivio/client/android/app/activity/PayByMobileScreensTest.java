package com.jalvivio.client.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.ixverix.android.whitelabel.StartOrderingApp;
import com.jalvivio.client.android.api.Check;
import com.jalvivio.client.android.api.HeaderInfo;
import com.jalvivio.client.android.api.TotalAmount;
import com.jalvivio.client.android.app.BaseAndroidAppTest;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Pay by mobile: the open check (as StoreInfoActivity opens it), the success page (as the open
 * check's payment opens it) and a paid check's detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAndroidAppTest.SignedApp.class)
public class PayByMobileScreensTest {

  @Before
  public void newClient() {
    AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(RuntimeEnvironment.getApplication());
  }

  @Test
  public void openCheckWithoutACheckInAtTheStoreAsksForOneAndLeavesOnOk() {
    Intent open = new Intent(RuntimeEnvironment.getApplication(), PBMOpenCheckActivity.class)
        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .putExtra("checkInCode", "4821").putExtra("storeCode", "S1").putExtra("storeName", "Main St");
    PBMOpenCheckActivity check = Robolectric.buildActivity(PBMOpenCheckActivity.class, open).setup().get();
    ShadowLooper.idleMainLooper();

    List<String> texts = StartOrderingApp.visibleTexts(check.getWindow().getDecorView());
    assertTrue(texts.toString(), texts.contains(check.getString(R.string.checkin_code_text) + "4821"));
    Dialog alert = shownWith(check.getString(R.string.pbm_checkin_required_message));

    alert.findViewById(R.id.okButton).performClick();
    assertTrue(check.isFinishing());
  }

  @Test
  public void addTipBeforeADefaultCardIsKnownSaysSoInsteadOfCrashing() {
    Intent open = new Intent(RuntimeEnvironment.getApplication(), PBMOpenCheckActivity.class)
        .putExtra("checkInCode", "4821").putExtra("storeCode", "S1").putExtra("storeName", "Main St");
    PBMOpenCheckActivity check = Robolectric.buildActivity(PBMOpenCheckActivity.class, open).setup().get();

    check.findViewById(R.id.tvAddTip).performClick();
    shownWith(check.getString(R.string.pbm_no_default_card_message));
  }

  @Test
  public void tipScreenLeavesWithoutSavingALoneDecimalPoint() {
    Intent tip = new Intent(RuntimeEnvironment.getApplication(), PBMTipActivity.class)
        .putExtra("subTotal", "40.00").putExtra("paymentType", "cash").putExtra("tipValue", "");
    PBMTipActivity screen = Robolectric.buildActivity(PBMTipActivity.class, tip).setup().get();

    ((EditText) screen.findViewById(R.id.tipValueEditText)).setText(".");
    screen.findViewById(R.id.continueTextView).performClick();
    assertTrue(screen.isFinishing());
    assertNull(AppUtil.getStringToPrefs(screen, PBMTipActivity.TIP_VALUE));
  }

  @Test
  public void successPageAsksForAReceiptAddressUntilItIsOne() {
    Intent paid = new Intent(RuntimeEnvironment.getApplication(), PBMSuccessActivity.class).putExtra("mobilePaymentCode", "MP-77");
    PBMSuccessActivity success = Robolectric.buildActivity(PBMSuccessActivity.class, paid).setup().get();
    assertEquals(success.getString(R.string.pbm_success_page_title), success.titleTextView.getText().toString());

    success.findViewById(R.id.fab).performClick();
    Dialog receipt = ShadowDialog.getLatestDialog();
    TextView error = receipt.findViewById(R.id.emailErrorTextView);
    receipt.findViewById(R.id.confirm_yes_btn).performClick();
    assertEquals(success.getString(R.string.email_empty_alert), error.getText().toString());

    ((EditText) receipt.findViewById(R.id.emailEditText)).setText("ann.example.com");
    receipt.findViewById(R.id.confirm_yes_btn).performClick();
    assertEquals(success.getString(R.string.email_format_alert), error.getText().toString());
    assertTrue(receipt.isShowing());
  }

  @Test
  public void transactionDetailShowsTheChecksDateTableAndTotals() {
    TotalAmount totals = new TotalAmount();
    totals.setSubTotal("10.00");
    totals.setTaxTotal("0.83");
    totals.setTipTotal("1.5");
    HeaderInfo header = new HeaderInfo();
    header.setTableNumber("12");
    Check check = new Check();
    check.setTotals(totals);
    check.setHeaderInfo(header);
    check.setItems(new ArrayList<>());
    Intent detail = new Intent(RuntimeEnvironment.getApplication(), PBMTransactionDetailActivity.class)
        .putExtra("check", check).putExtra("date", "2026-12-16").putExtra("mobilePaymentCode", "MP-77");

    PBMTransactionDetailActivity screen = Robolectric.buildActivity(PBMTransactionDetailActivity.class, detail).setup().get();

    String currency = screen.getString(R.string.pbm_currency_sign);
    assertEquals("12/16/2026", text(screen, R.id.dateValueTextView));
    assertEquals(screen.getString(R.string.pbm_transaction_table_text) + "12", text(screen, R.id.tableCodeTextView));
    assertEquals(currency + "1.50", text(screen, R.id.tvTipValue));
    assertEquals(currency + "12.33", text(screen, R.id.tvTotalValue));
  }

  /** The shown dialog saying so (the screen's loading dialog may stand above it). */
  static Dialog shownWith(String message) {
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      if (dialog.isShowing() && StartOrderingApp.visibleTexts(dialog.getWindow().getDecorView()).contains(message)) {
        return dialog;
      }
    }
    throw new AssertionError("no dialog shows " + message);
  }

  private static String text(android.app.Activity screen, int id) {
    return ((TextView) screen.findViewById(id)).getText().toString();
  }
}
