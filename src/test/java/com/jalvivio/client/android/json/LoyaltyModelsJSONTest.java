package com.jalvivio.client.android.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.jalvivio.client.android.api.AccountFields;
import com.jalvivio.client.android.api.AutoRechargeStatus;
import com.jalvivio.client.android.api.GeoCodingCitySearchStatus;
import com.jalvivio.client.android.api.PaymentConfig;
import com.jalvivio.client.android.api.Perk;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.api.UserInformation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The loyalty server's answers as the screens get them from the readers: nested parts, rules and error paths. */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyModelsJSONTest {

  @Test
  public void paymentConfigListsCardTypesAndTellsWhetherAutoRechargeGoesThroughSpreedly() throws Exception {
    PaymentConfig spreedly = PaymentConfigJSON.fromJSON(new JSONObject(
        "{\"autoRechargeEnabled\":true,\"rechargeMinAmount\":\"10.00\",\"rechargeMaxAmount\":250,"
            + "\"cardTypes\":[{\"code\":\"VISA\",\"label\":\"Visa\"},{\"code\":\"AMEX\",\"label\":\"Amex\"}],"
            + "\"ccProcessorTypes\":[[\"payByMobile\",\"BRAINTREE\"],[\"autoRecharge\",\"SPREEDLY\"]]}"));
    assertTrue(spreedly.getAutoRechargeEnabled());
    assertEquals(new BigDecimal("10.00"), spreedly.getRechargeMinAmount());
    assertEquals(new BigDecimal("250"), spreedly.getRechargeMaxAmount());
    assertNull(spreedly.getAutoRechargeThreshold());
    assertEquals(2, spreedly.getCardTypes().size());
    assertEquals("AMEX", spreedly.getCardTypes().get(1).getCode());
    assertEquals("Amex", spreedly.getCardTypes().get(1).getLabel());
    assertTrue(spreedly.getSpreedlyProcessorType());

    PaymentConfig other = PaymentConfigJSON.fromJSON(new JSONObject(
        "{\"ccProcessorTypes\":[[\"autoRecharge\",\"BRAINTREE\"]]}"));
    assertFalse(other.getSpreedlyProcessorType());
    assertNull(other.getCardTypes());
  }

  @Test
  public void userInformationReadsTheMembersFieldsAndPrimaryCard() throws Exception {
    UserInformation info = UserInformationJSON.fromJSON(new JSONObject(
        "{\"fields\":{\"firstName\":\"Ada\",\"email\":\"ada@example.com\",\"dateOfBirth\":\"1990-05-17\","
            + "\"custom3\":\"Blue\",\"emailVerified\":true,\"textCampaignOptIn\":false,\"fax\":null},"
            + "\"primaryCard\":{\"printedCardNumber\":\"6001000012\"}}"));
    assertEquals("Ada", info.getFields().getFirstName());
    assertEquals("ada@example.com", info.getFields().getEmail());
    // The edit-account screens take the month of a java.sql.Date.
    assertEquals(java.sql.Date.valueOf("1990-05-17"), info.getFields().getDateOfBirth());
    assertNull(info.getFields().getAnniversaryDate());
    assertEquals("Blue", info.getFields().getCustom3());
    assertTrue(info.getFields().getEmailVerified());
    assertFalse(info.getFields().getSmsoptIn());
    assertNull(info.getFields().getFax());
    assertEquals("6001000012", info.getPrimaryCard().getPrintedCardNumber());
    assertNull(info.getError());
  }

  @Test
  public void userInformationReadsADateInAnotherFormAsNone() throws Exception {
    UserInformation info = UserInformationJSON.fromJSON(new JSONObject(
        "{\"fields\":{\"firstName\":\"Ada\",\"dateOfBirth\":\"05/17/1990\"}}"));
    assertEquals("Ada", info.getFields().getFirstName());
    assertNull(info.getFields().getDateOfBirth());
  }

  @Test
  public void autoRechargeStatusReadsTheSavedCardOnlyWhenEnrolled() throws Exception {
    AutoRechargeStatus enrolled = AutoRechargeStatusJSON.fromJSON(new JSONObject(
        "{\"enrolled\":true,\"amount\":\"25\",\"threshold\":\"5\",\"savedCard\":{\"cardType\":\"VISA\","
            + "\"lastFour\":\"4242\",\"expirationYear\":\"2030\",\"savedCardCode\":\"SC1\",\"isPayByMobileDefault\":\"true\","
            + "\"address\":{\"street\":\"1 Main St\",\"city\":\"Springfield\",\"stateProvince\":\"IL\"}},"
            + "\"savedPaymentMethod\":{\"nickname\":\"Work\",\"merchantId\":7}}"));
    assertTrue(enrolled.isEnrolled());
    assertEquals("25", enrolled.getAmount());
    assertEquals("5", enrolled.getThreshold());
    assertEquals("4242", enrolled.getSavedCard().getLastFour());
    assertEquals("SC1", enrolled.getSavedCard().getSavedCardCode());
    assertEquals(Long.valueOf(2030), enrolled.getSavedCard().getExpirationYear());
    assertNull(enrolled.getSavedCard().getExpirationMonth());
    assertTrue(enrolled.getSavedCard().getPayByMobileDefault());
    assertFalse(enrolled.getSavedCard().getAutoRechargeDefault());
    assertEquals("IL", enrolled.getSavedCard().getAddress2().getStateProvince());
    assertEquals("Springfield", enrolled.getSavedCard().getAddress2().getCity());
    assertEquals("Work", enrolled.getSavedPaymentMethod().getNickname());

    AutoRechargeStatus notEnrolled = AutoRechargeStatusJSON.fromJSON(new JSONObject(
        "{\"enrolled\":false,\"amount\":\"25\",\"savedCard\":{\"lastFour\":\"4242\"}}"));
    assertFalse(notEnrolled.isEnrolled());
    assertNull(notEnrolled.getAmount());
    assertNull(notEnrolled.getSavedCard());
  }

  @Test
  public void autoRechargeStatusReadsASavedCardWithoutAnExpirationYear() throws Exception {
    AutoRechargeStatus enrolled = AutoRechargeStatusJSON.fromJSON(new JSONObject(
        "{\"enrolled\":true,\"savedCard\":{\"cardType\":\"VISA\",\"lastFour\":\"4242\",\"savedCardCode\":\"SC1\"}}"));
    assertEquals("SC1", enrolled.getSavedCard().getSavedCardCode());
    assertNull(enrolled.getSavedCard().getExpirationYear());
  }

  @Test
  public void accountFieldsCarryPerksBothWaysAndRefuseAPerkWithoutACode() throws Exception {
    AccountFields fields = new AccountFields();
    fields.setFavoriteStore("S12");
    Perk coffee = new Perk();
    coffee.setCode(3L);
    coffee.setLabel("Coffee");
    List<Perk> perks = new ArrayList<>();
    perks.add(coffee);
    fields.setPerks(perks);

    AccountFields back = AccountFieldsJSON.fromJSON(AccountFieldsJSON.toJSON(fields));
    assertEquals("S12", back.getFavoriteStore());
    assertNull(back.getCustomerNumber());
    assertEquals(Long.valueOf(3), back.getPerks().get(0).getCode());
    assertEquals("Coffee", back.getPerks().get(0).getLabel());
    assertNull(back.getExternalAccounts());

    coffee.setCode(null);
    try {
      AccountFieldsJSON.toJSON(fields);
      fail("a perk without a code was sent");
    } catch (JSONException expected) {
      assertEquals("Perk.code may not be null", expected.getMessage());
    }
  }

  @Test
  public void citySearchGivesTheLocationOfAnOkReplyAndNoneOtherwise() {
    CitySearchDataParser parser = new CitySearchDataParser(RuntimeEnvironment.getApplication());
    GeoCodingCitySearchStatus found = parser.getCityLocation(
        "{\"status\":\"OK\",\"results\":[{\"geometry\":{\"location\":{\"lat\":41.88,\"lng\":-87.63}}}]}");
    assertEquals("OK", found.getCitySearchStatus());
    assertEquals(41.88, found.getCityLocation().getLatitude(), 1e-9);
    assertEquals(-87.63, found.getCityLocation().getLongitude(), 1e-9);

    GeoCodingCitySearchStatus none = parser.getCityLocation("{\"status\":\"REQUEST_DENIED\",\"results\":[]}");
    assertEquals("ZERO_RESULTS", none.getCitySearchStatus());
    assertNull(none.getCityLocation());
  }

  @Test
  public void storeReadsItsAddressPositionAndMetadata() throws Exception {
    Store store = StoreJSON.fromJSON(new JSONObject(
        "{\"name\":\"Downtown\",\"code\":\"S12\",\"externalStoreNumber\":\"0012\",\"latitude\":41.88,"
            + "\"longitude\":\"-87.63\",\"isPayByMobileActive\":true,\"hoursOfOperation\":\"7-19\","
            + "\"address\":{\"address1\":\"1 Main St\",\"city\":\"Chicago\",\"phone\":\"312-555-0100\"},"
            + "\"metadata\":[{},{}]}"));
    assertEquals("S12", store.getCode());
    assertEquals("0012", store.getExternalStoreNumber());
    assertEquals(41.88, store.getLatitude(), 1e-9);
    assertEquals(-87.63, store.getLongitude(), 1e-9);
    assertNull(store.getDistance());
    assertTrue(store.getIsPayByMobileActive());
    assertEquals("312-555-0100", store.getAddress().getPhone());
    assertEquals("Chicago", store.getAddress().getCity());
    assertNull(store.getAddress().getAddress2());
    assertEquals(2, store.getStoreMetaData().getStoreMetaDataArrayList().size());
    assertNull(StoreJSON.fromJSON(null));
  }
}
