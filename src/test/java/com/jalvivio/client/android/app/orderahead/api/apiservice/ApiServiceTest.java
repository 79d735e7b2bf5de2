package com.jalvivio.client.android.app.orderahead.api.apiservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.android.volley.VolleyError;
import com.ixverix.android.whitelabel.StartOrderingApp;
import com.ixverix.stubs.api.ApiServer;
import com.jalvivio.client.android.app.orderahead.api.json.RestaurantsJSON;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.ODAddress;
import com.jalvivio.client.android.app.orderahead.api.model.Restaurant;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.TimeZone;

/**
 * The requests the first order-ahead screen (NewOrderActivity) makes, through ApiService against
 * the back ends' stand-in (stubs/api-server, OrderAhead), each answered on the main thread under
 * the tag the screen switches on; and a refused request's error, with the body the screens show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiServiceTest {

  private ApiServer server;
  private String tag;
  private Object answer;
  private final NetworkListener listener = new NetworkListener() {
    @Override
    public <T> void onResponse(T response, String tag) {
      ApiServiceTest.this.tag = tag;
      answer = response;
    }

    @Override
    public void onError(Object error, String tag) {
      ApiServiceTest.this.tag = tag;
      answer = error;
    }
  };

  @Before
  public void start() throws Exception {
    server = StartOrderingApp.startServer(settings -> { });
  }

  @After
  public void stop() {
    ApiProvider.setApiCurrentProvider(null);
    server.stop();
    TimeZone.setDefault(null);
  }

  /** Sends through the ApiService and waits for its answer; returns the answer's tag. */
  private String answerOf(Runnable request) throws InterruptedException {
    tag = null;
    answer = null;
    request.run();
    StartOrderingApp.await(() -> tag != null);
    return tag;
  }

  @Test
  public void oloRestaurantsThenBasketWithAProduct() throws Exception {
    ApiService api = new ApiService(RuntimeEnvironment.getApplication(), listener, "NewOrderActivity");
    ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OlO);

    assertEquals("get_restaurants", answerOf(() -> api.getRestaurantsList(ApiBase.APP_API_KEY)));
    List<Restaurant> restaurants = RestaurantsJSON.fromJSON(new JSONObject(answer.toString()));
    assertEquals(2, restaurants.size());
    assertEquals("HARBOR", restaurants.get(0).getExtRef());

    assertEquals("restaurants_byref", answerOf(() -> api.getRestaurantsWithStoreNumber(ApiBase.APP_API_KEY, "harbor")));
    String vendorId = new JSONObject(answer.toString()).getJSONArray("restaurants").getJSONObject(0).getString("id");

    assertEquals("post_create_basket_tag", answerOf(() -> api.makeCreateBasketRequest(ApiBase.APP_API_KEY, vendorId, "")));
    String basketId = new JSONObject(answer.toString()).getString("id");

    JSONObject product = new JSONObject().put("productid", 9001).put("quantity", 2).put("options", "501");
    assertEquals("add_product_to_basket_tag", answerOf(() -> api.makeAddProductToBasket(basketId, product)));
    JSONObject basket = new JSONObject(answer.toString());
    assertEquals(basketId, basket.getString("id"));
    assertEquals(20.0, basket.getDouble("subtotal"), 0.001);
    assertEquals(21.55, basket.getDouble("total"), 0.001);
  }

  @Test
  public void openDiningRestaurantMenuAndOrder() throws Exception {
    ApiService api = new ApiService(RuntimeEnvironment.getApplication(), listener, "NewOrderActivity");
    ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);

    assertEquals("restaurants_byref", answerOf(() -> api.getRestaurantsWithStoreNumberOpenDining("HARBOR")));
    String vendorId = new JSONObject(answer.toString()).getString("id");
    assertEquals("get_menu", answerOf(() -> api.getMenuTierForRestaurantOD(ApiBase.APP_API_KEY, "HARBOR")));
    assertEquals(2, new JSONObject(answer.toString()).getJSONArray("categories").length());

    ODAddress outOfRange = new ODAddress();
    outOfRange.setZip("10001");
    assertEquals("validate_od_address_tag", answerOf(() -> api.makeValidateAddressOpenDining(outOfRange, "grant", true, vendorId)));
    assertEquals("false", new JSONObject(answer.toString()).getString("can_deliver"));

    assertEquals("create_open_dining_order", answerOf(() -> api.createEmptyOrderInOpenDining(vendorId, "pickup", "", "", "")));
    assertFalse(new JSONObject(answer.toString()).optString("order_id").isEmpty());
  }

  @Test
  public void refusedRequestAnswersTheErrorWithTheServersMessage() throws Exception {
    ApiService api = new ApiService(RuntimeEnvironment.getApplication(), listener, "NewOrderActivity");
    ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OlO);

    assertEquals("post_create_basket_tag", answerOf(() -> api.makeCreateBasketRequest(ApiBase.APP_API_KEY, "999", "")));
    assertTrue(answer instanceof VolleyError);
    assertEquals(404, ((VolleyError) answer).networkResponse.statusCode);
    String body = new String(((VolleyError) answer).networkResponse.data, "UTF-8");
    assertEquals("No restaurant 999", new JSONObject(body).getString("message"));
  }
}
