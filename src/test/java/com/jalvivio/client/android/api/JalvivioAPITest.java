package com.jalvivio.client.android.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.app.BaseAndroidAppTest;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.database.PxDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The screens' client (AppUtil.sPxAPI) as the joined program runs it here: its server calls go
 * through the obfuscator's lookups, whose tables are empty, so they fail and the screens show
 * their error; the identities it keeps for the cards come from the app's database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAndroidAppTest.SignedApp.class)
public class JalvivioAPITest {

  @Test
  public void startsSignedOutAndASignInFailsWithoutSigningIn() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    JalvivioAPI api = AppUtil.makeJalvivioAPI(context);

    assertFalse(api.isSignedIn());
    assertNull(api.getCardNumber());
    assertNull(api.getTokenInfo());
    assertFalse(api.hasSavedCard(context));

    GuestAuthenticationFields fields = new GuestAuthenticationFields();
    fields.setUsername("ann@example.com");
    fields.setPassword("secret1");
    try {
      api.signIn(context, "10", fields);
      fail("signed in without a server");
    } catch (RuntimeException expected) {
      // the body's key and the request helper are looked up in the obfuscator's tables, which
      // are empty: the screens catch this as any failed call (catch Exception) and say so
    }
    assertFalse(api.isSignedIn());

    try {
      api.ssoAccessToken(context, "6001001", "sso-client", "sso-secret");
      fail("an SSO token was asked for without a refresh token");
    } catch (PxException expected) {
      assertEquals("SSO Refresh Token not found", expected.getMessage());
    }
    try {
      api.ssoAccessTokenForLoginFinger(context, "6001001", "sso-client", "sso-secret");
      fail("an SSO token was asked for without the fingerprint's token");
    } catch (PxException expected) {
      assertEquals("SSO Refresh Token not found", expected.getMessage());
    }

    try {
      api.editExternalAccounts(context, null, "merge", Collections.<ExternalAccount>emptyList());
      fail("an unknown operation was sent");
    } catch (PxException expected) {
      assertEquals("Operation (merge) not one of {add, set, remove}", expected.getMessage());
    }
  }

  @Test
  public void savedCardsAreTheDatabasesIdentities() {
    Context context = RuntimeEnvironment.getApplication();
    PxDatabase db = new PxDatabase(context);
    db.insertIdentity("ann", "6001001", true, "access", "refresh", new Date());
    db.insertIdentity("bob", "6001002", true, "access2", "refresh2", new Date());
    db.close();
    JalvivioAPI api = AppUtil.makeJalvivioAPI(context);

    assertFalse(api.hasSavedCard(context));
    assertEquals(-1, api.getDefaultCardIndex(context));

    api.fillTokenInfo(token("6001002"));
    assertTrue(api.isSignedIn());
    db = new PxDatabase(context);
    db.saveDefaultIdentity("bob", "6001002");
    db.close();

    assertTrue(api.hasSavedCard(context));
    assertEquals(1, api.getDefaultCardIndex(context));
    assertEquals(Arrays.asList("6001001", "6001002"), api.getSavedCards(context));
    assertTrue(api.isCardSaved(context, "6001001"));
    assertFalse(api.isCardSaved(context, "6001003"));
  }

  @Test
  public void aCardOperationOtherThanSaveOrUpdateSendsNothing() {
    Context context = RuntimeEnvironment.getApplication();
    JalvivioAPI api = AppUtil.makeJalvivioAPI(context);
    CreditCardPaymentMethod card = new CreditCardPaymentMethod();
    card.setCardNumber("4111111111111111");
    Address2 address = new Address2();
    address.setStreet("1 Main St");
    try {
      api.addPaymentDetails(context, "delete", "", "", card, address, false, false, "");
      fail("an unknown operation was answered");
    } catch (Exception expected) {
      // the card and its address are written, but no request is made for this operation
      assertEquals("Server responded with null.", expected.getMessage());
    }
  }

  @Test
  public void leavingEnrollmentMakesTheRegisteredCardsTokenCurrent() {
    JalvivioAPI api = AppUtil.makeJalvivioAPI(RuntimeEnvironment.getApplication());
    api.updateTokenInfo();
    assertNull(api.getTokenInfo());

    api.fillTokenInfo(token("6001001"));
    api.fillTokenInfo(token("6001002"));
    assertEquals("6001002", api.getTokenInfo().getPrintedCardNumber());
    api.updateTokenInfo();
    assertEquals("6001001", api.getTokenInfo().getPrintedCardNumber());
  }

  @Test
  public void deletesTheLocallyKeptP97AndFingerprintData() {
    Context context = RuntimeEnvironment.getApplication();
    PxDatabase db = new PxDatabase(context);
    db.saveP97Identity("a1", "1", "r1", "1", "6001001");
    db.saveP97Identity("a2", "1", "r2", "1", "6001002");
    db.insertFingerprint("refresh", "device", "6001001");
    db.close();
    JalvivioAPI api = AppUtil.makeJalvivioAPI(context);

    api.deleteP97Data(context, "6001001");
    assertEquals(Collections.singletonList("6001002"), new PxDatabase(context).getP97CardNumbers());
    api.deleteP97DataAll(context);
    assertTrue(new PxDatabase(context).getP97CardNumbers().isEmpty());
    api.deleteFingerPrintData(context);
    assertNull(new PxDatabase(context).getFingerprint());
  }

  private static TokenInfo token(String card) {
    TokenInfo token = new TokenInfo();
    token.setAccessToken("access2");
    token.setRefreshToken("refresh2");
    token.setPrintedCardNumber(card);
    token.setUsername("bob");
    return token;
  }
}
