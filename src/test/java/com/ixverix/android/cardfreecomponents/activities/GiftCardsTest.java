package com.ixverix.android.cardfreecomponents.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.views.CAFEditText;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.oauth.LoginData;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.sdk.payment.PaymentManager;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.user.UserManager;
import com.ixverix.android.whitelabel.R;
import com.ixverix.android.whitelabel.StartOrderingApp;
import com.ixverix.android.whitelabel.activities.HomeActivity;
import com.ixverix.android.whitelabel.fragments.AccountFragment;
import com.ixverix.android.whitelabel.views.NavBarView;
import com.ixverix.stubs.api.ApiServer;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLooper;

/**
 * Gift cards of a signed-in account: the balance check of the More tab and the linking of the
 * checked card, the card's QR code, and merging another card's balance into it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class GiftCardsTest {
  private ApiServer server;
  private HomeActivity home;

  @Before
  public void startApp() throws Exception {
    server = StartOrderingApp.startServer(settings -> { });
    home = (HomeActivity) StartOrderingApp.launch();
    loadData();
    signIn("ann@togos.example", "Secret123!");
  }

  @After
  public void stopServer() {
    StartOrderingApp.stop(server);
  }

  /** Waits for the application's data load: the merchant's settings and its gift card settings. */
  public static void loadData() throws InterruptedException {
    StartOrderingApp.await(() -> PaymentManager.INSTANCE.getGiftCardSettings() != null
        && AppSettingsManager.INSTANCE.getMerchantSettings() != null && CAFApplication.getInstance().isLoaded());
    assertTrue("settings loaded", PaymentManager.INSTANCE.getGiftCardSettings() != null);
  }

  /** Signs in and loads the account and its gift cards, as the sign-in screen does. */
  public static void signIn(String email, String password) throws InterruptedException {
    boolean[] done = new boolean[1];
    OauthManager.INSTANCE.login(new LoginData(password, email), new Response() {
      @Override
      public void complete(Object result) {
        UserManager.INSTANCE.retrieveUserData(new Response() {
          @Override
          public void complete(Object user) {
            PaymentManager.INSTANCE.retrieveGiftCards(new Response() {
              @Override
              public void complete(Object cards) {
                done[0] = true;
              }

              @Override
              public void error(Throwable e) {
                throw new AssertionError(e);
              }
            });
          }

          @Override
          public void error(Throwable e) {
            throw new AssertionError(e);
          }
        });
      }

      @Override
      public void error(Throwable e) {
        throw new AssertionError(e);
      }
    });
    StartOrderingApp.await(() -> done[0]);
    assertTrue("signed in", done[0]);
  }

  private static List<String> cardIds() {
    return PaymentManager.INSTANCE.getGiftCards().stream().map(GiftCard::getId).collect(Collectors.toList());
  }

  private static GiftCard card(String id) {
    return PaymentManager.INSTANCE.getGiftCards().stream().filter(c -> c.getId().equals(id)).findFirst().get();
  }

  /** The More tab's check-balance row opens the dialog; returns it once shown. */
  private Dialog openCheckBalance() {
    NavBarView navBar = home.findViewById(R.id.navBar);
    navBar.getChildAt(navBar.getChildCount() - 1).performClick();
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    home.findViewById(R.id.checkBalance).performClick();
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    Fragment account = home.getSupportFragmentManager().findFragmentByTag(AccountFragment.class.getSimpleName());
    return ((DialogFragment) account.getChildFragmentManager().findFragmentByTag("CheckGiftCardBalance")).getDialog();
  }

  private static List<String> texts(Dialog dialog) {
    return StartOrderingApp.visibleTexts(dialog.getWindow().getDecorView());
  }

  @Test
  public void checkingACardShowsItsBalanceAndAddingLinksItToTheAccount() throws Exception {
    Dialog dialog = openCheckBalance();
    ((CAFEditText) dialog.findViewById(R.id.cardNumber)).setText("6006 4922 2222 2222");
    ((CAFEditText) dialog.findViewById(R.id.cardPin)).setText("4321");
    dialog.findViewById(R.id.addCard).performClick();
    StartOrderingApp.await(() -> texts(dialog).contains("$5.00"));
    assertTrue(texts(dialog).toString(), texts(dialog).contains("$5.00"));

    dialog.findViewById(R.id.addCard).performClick();
    StartOrderingApp.await(() -> cardIds().contains("GC-2"));

    assertEquals(List.of("GC-1", "GC-2"), cardIds());
    assertFalse("the dialog closed", dialog.isShowing());
  }

  @Test
  public void theCheckWaitsForNumberAndPinAndAWrongPinShowsTheServersError() throws Exception {
    Dialog dialog = openCheckBalance();
    assertFalse(dialog.findViewById(R.id.addCard).isEnabled());
    ((CAFEditText) dialog.findViewById(R.id.cardNumber)).setText("6006 4922 2222 2222");
    assertFalse("no PIN yet", dialog.findViewById(R.id.addCard).isEnabled());
    ((CAFEditText) dialog.findViewById(R.id.cardPin)).setText("9999");
    dialog.findViewById(R.id.addCard).performClick();
    StartOrderingApp.await(() -> texts(dialog).contains("The PIN does not match the card"));

    assertTrue(texts(dialog).toString(), texts(dialog).contains("The PIN does not match the card"));
    assertTrue("the form stays", dialog.findViewById(R.id.cardNumber).isShown());
    assertEquals(List.of("GC-1"), cardIds());
  }

  @Test
  public void theScanButtonShowsTheCardNumberAsAQrCode() throws Exception {
    Activity details = Robolectric.buildActivity(GiftCardDetailsActivity.class,
        new Intent(home, GiftCardDetailsActivity.class).putExtra("giftCardId", "GC-1")).setup().get();
    details.findViewById(R.id.scan).performClick();
    Intent next = shadowOf(details).getNextStartedActivity();
    Activity qr = Robolectric.buildActivity(CAFQRActivity.class, next).setup().get();

    assertEquals("6006491111111111", decodeQr(qr.findViewById(R.id.qrCode)));
  }

  /** Reads the QR code an image view shows. */
  public static String decodeQr(ImageView view) throws Exception {
    Bitmap code = ((BitmapDrawable) view.getDrawable()).getBitmap();
    int[] pixels = new int[code.getWidth() * code.getHeight()];
    code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
    return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
        new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
  }

  @Test
  public void mergingMovesTheOtherCardsBalanceOntoThisOne() throws Exception {
    // The second card is linked first, as the link dialog does.
    GiftCard second = new GiftCard();
    second.setNumber("6006492222222222");
    second.setPin("4321");
    boolean[] linked = new boolean[1];
    PaymentManager.INSTANCE.assignGiftCard(second, new Response() {
      @Override
      public void complete(Object result) {
        PaymentManager.INSTANCE.retrieveGiftCards(new Response() {
          @Override
          public void complete(Object cards) {
            linked[0] = true;
          }

          @Override
          public void error(Throwable e) {
            throw new AssertionError(e);
          }
        });
      }

      @Override
      public void error(Throwable e) {
        throw new AssertionError(e);
      }
    });
    StartOrderingApp.await(() -> linked[0]);
    Activity details = Robolectric.buildActivity(GiftCardDetailsActivity.class,
        new Intent(home, GiftCardDetailsActivity.class).putExtra("giftCardId", "GC-1")).setup().get();

    details.findViewById(R.id.merge).performClick();
    Intent next = shadowOf(details).getNextStartedActivityForResult().intent;
    Activity merge = Robolectric.buildActivity(GiftCardMergeActivity.class, next).setup().get();
    RecyclerView from = merge.findViewById(R.id.mergeFromList);
    assertFalse(merge.findViewById(R.id.mergeCardButton).isEnabled());
    from.getChildAt(0).performClick();
    assertTrue(StartOrderingApp.visibleTexts(merge.findViewById(android.R.id.content)).contains("$30.00"));
    merge.findViewById(R.id.mergeCardButton).performClick();
    StartOrderingApp.await(merge::isFinishing);

    assertEquals(Activity.RESULT_OK, shadowOf(merge).getResultCode());
    assertEquals(List.of("GC-1"), cardIds());
    assertEquals(30.0, card("GC-1").getAmount(), 0.001);
  }
}
