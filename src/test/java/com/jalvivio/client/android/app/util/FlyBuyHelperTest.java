package com.jalvivio.client.android.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.jalvivio.client.android.api.TokenInfo;
import com.jalvivio.client.android.app.BaseAndroidAppTest;
import com.radiusnetworks.flybuy.sdk.data.common.SdkError;
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo;
import com.radiusnetworks.flybuy.sdk.data.order.OrderState;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Customer;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order;
import com.radiusnetworks.flybuy.sdk.data.room.domain.PickupWindow;

import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The curbside pickup of a signed-in member: a FlyBuy customer made for the card, its token kept
 * under the card number, an order created and then marked ready (FlyBuy's SDK is a stand-in).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAndroidAppTest.SignedApp.class)
public class FlyBuyHelperTest {

  @Test
  public void aMembersCustomerKeepsItsTokenByCardAndItsOrderGetsReady() {
    Context context = RuntimeEnvironment.getApplication();
    AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(context);
    TokenInfo token = new TokenInfo();
    token.setAccessToken("access");
    token.setPrintedCardNumber("6001001");
    AppUtil.sPxAPI.fillTokenInfo(token);
    assertEquals("", FlyBuyHelper.getToken(context, "6001001"));

    final AtomicReference<Customer> customer = new AtomicReference<>();
    FlyBuyHelper.insertCustomer("Ann Lee", "5550100", "Sedan", "Blue", "ABC123", "Ann", "Lee",
        false, false, new Function2<Customer, SdkError, Unit>() {
          @Override
          public Unit invoke(Customer c, SdkError error) {
            assertNull(error);
            customer.set(c);
            return null;
          }
        }, true, context);
    assertNotNull(customer.get());
    String flyToken = FlyBuyHelper.getToken(context, "6001001");
    assertFalse(flyToken.isEmpty());
    assertEquals(customer.get().getApiToken(), flyToken);

    final AtomicReference<Order> order = new AtomicReference<>();
    Function2<Order, SdkError, Unit> keep = new Function2<Order, SdkError, Unit>() {
      @Override
      public Unit invoke(Order o, SdkError error) {
        order.set(o);
        return null;
      }
    };
    FlyBuyHelper.createOrder(7, "order-41", new CustomerInfo("Ann Lee", "5550100", "Sedan", "Blue", "ABC123"),
        new PickupWindow(new Date(), new Date()), OrderState.CREATED, keep);
    assertEquals(OrderState.CREATED, order.get().getState());
    FlyBuyHelper.updateOrder(order.get().getId(), OrderState.READY, keep);
    assertEquals(OrderState.READY, order.get().getState());

    FlyBuyHelper.updateOrder(999, OrderState.READY, keep);
    assertNull(order.get());
    AppUtil.sPxAPI = null;
  }
}
