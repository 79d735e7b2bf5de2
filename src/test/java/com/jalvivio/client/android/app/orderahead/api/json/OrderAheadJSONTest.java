package com.jalvivio.client.android.app.orderahead.api.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.model.BillingSchemes;
import com.jalvivio.client.android.app.orderahead.api.model.Restaurant;
import com.jalvivio.client.android.app.orderahead.api.model.StoreHour;
import com.jalvivio.client.android.app.orderahead.api.model.StoreHourRange;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The order-ahead readers with nested answers: store hours, billing schemes, restaurants. */
@RunWith(RobolectricTestRunner.class)
public class OrderAheadJSONTest {

  @Test
  public void readsEachHoursTypeWithItsRanges() throws Exception {
    List<StoreHour> hours = StoreHoursJSON.fromJSON(new JSONObject(
        "{\"calendar\":[{\"type\":\"business\",\"ranges\":[{\"start\":\"20260101 10:30\","
            + "\"end\":\"20260101 21:00\",\"weekday\":\"Thu\"}]},{\"type\":\"delivery\"}]}"));

    assertEquals(2, hours.size());
    assertEquals("business", hours.get(0).getType());
    StoreHourRange range = hours.get(0).getRange().get(0);
    assertEquals("Thu", range.getWeekday());
    assertEquals("20260101 10:30", range.getStart());
    assertEquals("20260101 21:00", range.getEnd());
    assertNull(hours.get(1).getRange());
    assertTrue(StoreHoursJSON.fromJSON(new JSONObject("{}")).isEmpty());
  }

  @Test
  public void readsBillingSchemesWithTheirSavedAccounts() throws Exception {
    List<BillingSchemes> schemes = BillingSchemesJSON.fromJSON(new JSONObject(
        "{\"billingschemes\":[{\"id\":7,\"type\":\"creditcard\",\"accounts\":[{\"accountid\":41,"
            + "\"accounttype\":\"creditcard\",\"cardtype\":\"Visa\",\"cardsuffix\":\"1111\","
            + "\"expiration\":\"2030-01\"}]},{\"id\":1,\"type\":\"payinstore\"}]}"));

    assertEquals(2, schemes.size());
    assertEquals(7, schemes.get(0).getId());
    assertEquals(41, schemes.get(0).getAccountsList().get(0).getAccountId());
    assertEquals("1111", schemes.get(0).getAccountsList().get(0).getCardSuffix());
    assertEquals("payinstore", schemes.get(1).getType());
    assertTrue(schemes.get(1).getAccountsList().isEmpty());
  }

  @Test
  public void readsRestaurantsForTheProviderInUse() throws Exception {
    String olo = "{\"restaurants\":[{\"id\":\"12\",\"extref\":\"S-12\",\"canpickup\":true,"
        + "\"supportscurbside\":true,\"labels\":[{\"key\":\"curbside\",\"value\":\"Park in bay 3\"}]}]}";
    ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OlO);
    Restaurant restaurant = RestaurantsJSON.fromJSON(new JSONObject(olo)).get(0);
    assertEquals("S-12", restaurant.getExtRef());
    assertTrue(restaurant.getCanPickup());
    assertFalse(restaurant.getCanDeliver());
    assertEquals("Park in bay 3", restaurant.getLabels().get(0).getValue());

    Restaurant openDining = RestaurantJSON.fromJSON(ApiProvider.Provider.OPENDINING.toString(), new JSONObject(
        "{\"id\":\"5\",\"code\":\"OD-5\",\"tip_types\":[\"delivery\"],\"accepts\":[\"cc\",\"pip\"]}"));
    assertEquals("OD-5", openDining.getExtRef());
    assertTrue(openDining.getSupportsTip());
    assertEquals("pip", openDining.getAcceptsPayment().get(1));
  }

  @Test
  public void readsBasketsMenusAndOrdersWhateverTheCaseOfTheirKeys() throws Exception {
    com.jalvivio.client.android.app.orderahead.api.model.CreateBasket basket = CreateBasketJSON.fromJSON(new JSONObject(
        "{\"id\":\"b-1\",\"vendorid\":\"4101\",\"subtotal\":\"8.50\",\"total\":\"9.18\","
            + "\"products\":[{\"name\":\"Burger\",\"quantity\":2,\"choices\":[{\"name\":\"Cheese\"}]}]}"));
    assertEquals("b-1", basket.getId());
    assertEquals("4101", basket.getVendorId());
    assertEquals("8.50", basket.getSubTotal());
    assertEquals("Cheese", basket.getProducts().get(0).getChoices().get(0).getName());

    com.jalvivio.client.android.app.orderahead.api.model.Menu menu = MenuJSON.fromJSON(new JSONObject(
        "{\"categories\":[{\"name\":\"Burgers\",\"products\":[{\"name\":\"Burger\",\"imageList\":["
            + "{\"groupName\":\"mobile-app-large\",\"fileName\":\"l.png\"},{\"groupname\":\"mobile-app\",\"filename\":\"m.png\"}]}]}]}"),
        "mobile-app");
    assertEquals("m.png", menu.getCategories().get(0).getProducts().get(0).getImageFileName());

    com.jalvivio.client.android.app.orderahead.api.model.SubmitOrder order = SubmitOrderJSON.fromJSON(new JSONObject(
        "{\"short_id\":417,\"vendorNmae\":\"Main St\"}"));
    assertEquals(417, order.getShort_id());
    assertEquals("Main St", order.getVendorNmae());
  }
}
