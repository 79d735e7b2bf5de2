package com.jalvivio.client.android.app.orderahead.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixverix.android.whitelabel.StartOrderingApp;
import com.ixverix.stubs.api.ApiServer;
import com.jalvivio.client.android.api.Address;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.BaseAndroidAppTest;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.StartLoyaltyApp;
import com.jalvivio.client.android.app.orderahead.adapter.StoreListAdapter;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;

import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * An order ahead as a guest of the loyalty app (signed out, the drawer's guest row marks the order-ahead
 * guest), against the back ends' stand-in (stubs/api-server, OrderAhead: Open Dining and the card vault).
 * The store search can list no store (its searches go through the loyalty client, whose lookups by number
 * fail), so its list is handed the stand-in's store as a search result and its row is tapped; then the
 * store's menu, a burrito whose required salsa is first left out and refused, the basket, a drink without
 * options beside it, the payment and the checkout, to the order placed with the totals the stand-in priced
 * (9.75, tax 7.75% 0.76, 10.51).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = BaseAndroidAppTest.SignedApp.class, qualifiers = "w360dp-h640dp-xhdpi")
public class OrderAheadPathTest {

  private ApiServer server;

  @After
  public void stop() {
    ApiProvider.setApiCurrentProvider(null);
    if (server != null) {
      server.stop();
    }
    TimeZone.setDefault(null);
  }

  @Test
  public void orderPaidAtPickup() throws Exception {
    Activity payment = burritoToPayment();
    click(withText(payment.getWindow().getDecorView(), payment.getString(R.string.cash_type_text)));
    Activity checkout = next(payment);
    checkout.findViewById(R.id.placeOrderTextView).performClick();
    assertPlaced(next(checkout));
  }

  @Test
  public void orderPaidByCard() throws Exception {
    Activity payment = burritoToPayment();
    click(withText(payment.getWindow().getDecorView(), payment.getString(R.string.credit_card_type_text)));
    Activity card = next(payment);
    // a number failing the Luhn check: the vault refuses it with its message
    enterCard(card, "5555 5555 5555 4445", "08/2031", "321");
    StartOrderingApp.await(() -> "Number is invalid".equals(ShadowToast.getTextOfLatestToast()));
    assertEquals("Number is invalid", ShadowToast.getTextOfLatestToast());
    assertNull(nextScreenIntent(card));
    enterCard(card, "4111111111111111", "12/2030", "123");
    // the card went to the vault; the checkout pays with its token
    Activity checkout = next(card);
    assertTrue(texts(checkout).contains("Ending with ****1111"));
    checkout.findViewById(R.id.placeOrderTextView).performClick();
    assertPlaced(next(checkout));
  }

  private static void enterCard(Activity card, String number, String expiry, String cvv) {
    ((TextView) card.findViewById(R.id.cardNoEditText)).setText(number);
    // as the expiry's month and year picker sets it
    ((TextView) card.findViewById(R.id.expiryEditText)).setText(expiry);
    ((TextView) card.findViewById(R.id.cvvEditText)).setText(cvv);
    card.findViewById(R.id.continueButton).performClick();
  }

  /** From the loyalty start to the payment of a Bean and Cheese Burrito with hot salsa and a Horchata at Harbor Street. */
  private Activity burritoToPayment() throws Exception {
    server = StartOrderingApp.startServer(settings -> { });
    Activity home = StartLoyaltyApp.launch();
    home.findViewById(R.id.tvOrdernow).performClick();
    NewOrderActivity search = (NewOrderActivity) next(home);

    Store harbor = new Store();
    harbor.setName("Harbor Street");
    harbor.setCode("HARBOR");
    Address address = new Address();
    address.setAddress1("120 Harbor St");
    address.setCity("San Diego");
    harbor.setAddress(address);
    RecyclerView stores = search.findViewById(R.id.locationRecyclerView);
    stores.setAdapter(new StoreListAdapter(search, List.of(harbor), 0, 0, false));
    tapRow(stores, "Harbor Street");

    Activity menu = next(search);
    Activity item = item(menu, "Burritos", "Bean and Cheese Burrito");
    item.findViewById(R.id.addToOrderButton).performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(texts(item).contains("Please choose Salsa"));
    assertNull(nextScreenIntent(item));

    checkBoxBy(withText(item.getWindow().getDecorView(), "Hot")).performClick();
    ShadowLooper.idleMainLooper();
    item.findViewById(R.id.addToOrderButton).performClick();
    Activity basket = next(item);
    assertTrue(texts(basket).toString(), texts(basket).contains("Total: $ 7.27"));
    // back to the menu for a drink without options
    Activity drink = item(menu, "Drinks", "Horchata");
    drink.findViewById(R.id.addToOrderButton).performClick();
    basket = next(drink);
    assertTrue(texts(basket).toString(), texts(basket).containsAll(List.of("1 x Horchata : $ 3.00", "Total: $ 10.51")));
    basket.findViewById(R.id.basketCheckoutButton).performClick();
    return next(basket);
  }

  private static void assertPlaced(Activity placed) {
    assertEquals(OrderPlacedActivity.class, placed.getClass());
    List<String> texts = texts(placed);
    assertTrue(texts.toString(), texts.containsAll(List.of("Hot +$0.25", "$ 9.75", "$ 0.76", "$ 10.51")));
  }

  /** The item screen of product, from its category on the store's menu. */
  private static Activity item(Activity menu, String category, String product) throws Exception {
    tapRow(menu.findViewById(R.id.menuCategoriesListView), category);
    Activity items = next(menu);
    tapRow(items.findViewById(R.id.itemsRecyclerView), product);
    return next(items);
  }

  /** Waits for the screen from starts (a location permission it asks for is declined), creates it and lets its first answers in. */
  private static Activity next(Activity from) throws Exception {
    Intent intent;
    do {
      StartOrderingApp.await(() -> shadowOf(from).peekNextStartedActivity() != null);
      intent = shadowOf(from).getNextStartedActivity();
    } while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction()));
    assertTrue("no screen started from " + from.getClass().getSimpleName(), intent != null);
    if (intent.getComponent() == null) {
      ResolveInfo info = from.getPackageManager().resolveActivity(intent, 0);
      intent.setComponent(info.activityInfo.getComponentName());
    }
    Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
        .setup().get();
    for (int i = 0; i < 20; i++) {
      ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
      Thread.sleep(50);
    }
    return screen;
  }

  /** The next start from screen that is no location permission request. */
  private static Intent nextScreenIntent(Activity screen) {
    Intent intent;
    do {
      intent = shadowOf(screen).getNextStartedActivity();
    } while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction()));
    return intent;
  }

  private static List<String> texts(Activity screen) {
    return StartOrderingApp.visibleTexts(screen.getWindow().getDecorView());
  }

  /** Taps the row of list that shows text, as a finger would. */
  private static void tapRow(View list, String text) {
    list.getRootView().requestLayout();
    ShadowLooper.idleMainLooper();
    View row = withText(list, text);
    while (row.getParent() != list) {
      row = (View) row.getParent();
    }
    if (list instanceof AdapterView) {
      AdapterView<?> adapterView = (AdapterView<?>) list;
      int position = adapterView.getPositionForView(row);
      adapterView.performItemClick(row, position, adapterView.getItemIdAtPosition(position));
    } else {
      float x = row.getLeft() + row.getWidth() / 2f;
      float y = row.getTop() + row.getHeight() / 2f;
      long now = SystemClock.uptimeMillis();
      list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
      list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
    ShadowLooper.idleMainLooper();
  }

  /** Taps view, or the clickable view it is drawn in. */
  private static void click(View view) {
    View target = view;
    while (!target.isClickable() && target.getParent() instanceof View) {
      target = (View) target.getParent();
    }
    target.performClick();
    ShadowLooper.idleMainLooper();
  }

  /** The check box on the row of label. */
  private static CheckBox checkBoxBy(View label) {
    for (View row = label; row.getParent() instanceof View; row = (View) row.getParent()) {
      CheckBox box = find(row, CheckBox.class);
      if (box != null) {
        return box;
      }
    }
    throw new AssertionError("no check box by " + ((TextView) label).getText());
  }

  private static <T extends View> T find(View view, Class<T> type) {
    if (type.isInstance(view)) {
      return type.cast(view);
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        T found = find(((ViewGroup) view).getChildAt(i), type);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** The shown view under root whose text is text. */
  private static View withText(View root, String text) {
    View found = findText(root, text);
    if (found == null) {
      throw new AssertionError("no view shows " + text);
    }
    return found;
  }

  private static View findText(View view, String text) {
    if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = findText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
