package com.ixverix.android.cardfreecomponents.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.fragments.MainOrderInitBottomSheetDialogFragment;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.MenuUtility;
import com.ixverix.android.cardfreecomponents.views.StaticListView;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.menu.Menu;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.menu.MenuManager;
import com.ixverix.android.sdk.cart.menu.Modifier;
import com.ixverix.android.sdk.cart.menu.ModifierGroup;
import com.ixverix.android.sdk.cart.order.AddItemData;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.store.Store;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.sdk.events.LoggedOutEvent;
import com.ixverix.android.sdk.oauth.LoginData;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.sdk.payment.creditcard.CreditCardPayment;
import com.ixverix.android.sdk.payment.PaymentManager;
import com.ixverix.android.sdk.user.UserManager;
import com.ixverix.android.sdk.user.loyalty.UserLoyaltyManager;
import com.ixverix.android.sdk.util.Utility;
import com.ixverix.android.whitelabel.StartOrderingApp;
import com.ixverix.android.whitelabel.activities.HomeActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.ixverix.android.cardfreecomponents.R;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * What the ordering screens' tests share beside StartOrderingApp: the application started against
 * the stand-in and loaded, as the splash screen leaves it, and a callback that records an SDK
 * manager's answer.
 */
final class OrderingScreens {
  private OrderingScreens() { }

  /** Creates the application (after the stand-in), waits for its data load, and marks it initialised as the splash does. */
  static void appLoaded() throws InterruptedException {
    RuntimeEnvironment.getApplication();
    StartOrderingApp.await(() -> OauthManager.INSTANCE.getAccessToken() != null);
    // Started with no activity, the application holds its data load until the process comes to
    // the foreground (its first activity's start), as the splash screen's does.
    CAFApplication.getInstance().onStart(ProcessLifecycleOwner.get());
    StartOrderingApp.await(() -> CAFApplication.getInstance().isLoaded());
    CAFUtility.initialized = true;
  }

  /**
   * The state the store details' order buttons leave: the store (found by id through the SDK) is the
   * current one and the order mode is chosen.
   */
  static Store pickStore(String storeId, OrderData.PICKUP_TYPE type) throws InterruptedException {
    Answer found = new Answer();
    StoreManager.INSTANCE.retrieveStoresById(Collections.singletonList(storeId), found);
    found.await();
    Store store = StoreManager.INSTANCE.getStoresById().get(0);
    StoreManager.INSTANCE.setCurrentStore(store);
    CAFApplication.getInstance().setOrderData(new OrderData(type));
    return store;
  }

  /** Creates, starts and resumes the activity of intent, and runs the main looper a little. */
  static <T extends Activity> T open(Class<T> type, Intent intent) {
    T activity = Robolectric.buildActivity(type, intent).setup().get();
    ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    return activity;
  }

  /**
   * The order the item screen leaves: the chosen store's menu retrieved and, for each name, that
   * item (with the first modifier of each required group) added to the active order.
   */
  static Order orderOf(String... names) throws InterruptedException {
    Answer menu = new Answer();
    MenuManager.INSTANCE.retrieveMenu(StoreManager.INSTANCE.getCurrentStore(), CAFUtility.getOrderMode(), null, menu);
    menu.await();
    for (String name : names) {
      MenuItem item = null;
      for (MenuItem candidate : ((Menu) MenuManager.INSTANCE.getMenu()).getItems().values()) {
        if (candidate.getDisplayName().equals(name)) {
          item = candidate.clone();
        }
      }
      item.setQuantity(1);
      List<Modifier> modifiers = new ArrayList<>();
      if (item.getModifierGroups() != null) {
        for (ModifierGroup group : item.getModifierGroups()) {
          if (group.getMinRequired() > 0) {
            Modifier modifier = group.getModifiers().get(0).clone();
            modifier.setQuantity(1);
            modifier.setSelected(true);
            modifiers.add(modifier);
          }
        }
      }
      item.setModifiers(modifiers);
      Answer added = new Answer();
      OrderManager.INSTANCE.addItemToActiveOrder(new AddItemData(item, StoreManager.INSTANCE.getCurrentStore(),
          CAFApplication.getInstance().getOrderData().toString(OrderData.DATA_TYPE.FULFILLMENT)), CAFUtility.getOrderMode(), null, added);
      if (added.await().error != null) {
        throw new AssertionError(added.error);
      }
    }
    return OrderManager.INSTANCE.getActiveOrder();
  }

  /**
   * Signs the stand-in's user in as the login screen does (the login, then the user's data, which
   * the payment screen fills the pickup name and e-mail from) and saves a card as the card screen does.
   */
  static CreditCardPayment signInWithSavedCard(String number) throws InterruptedException {
    Answer login = new Answer();
    OauthManager.INSTANCE.login(new LoginData("Secret123!", "ann@togos.example"), login);
    if (login.await().error != null) {
      throw new AssertionError(login.error);
    }
    Answer user = new Answer();
    UserManager.INSTANCE.retrieveUserData(user);
    if (user.await().error != null) {
      throw new AssertionError(user.error);
    }
    CreditCardPayment card = new CreditCardPayment();
    card.setCardNumber(number);
    card.setDisplayText(number.substring(number.length() - 4));
    card.setNameOnCard("Ann Lee");
    card.setPostalCode("90001");
    card.setCardType(Utility.INSTANCE.getCardType(number));
    Calendar expiration = Calendar.getInstance();
    expiration.add(Calendar.YEAR, 2);
    card.setExpiration(expiration.getTime());
    card.setDefault(true);
    Answer added = new Answer();
    PaymentManager.INSTANCE.addCreditCard(card, added);
    if (added.await().error != null) {
      throw new AssertionError(added.error);
    }
    Answer cards = new Answer();
    PaymentManager.INSTANCE.retrieveCreditCards(cards);
    cards.await();
    return PaymentManager.INSTANCE.getCreditCards().get(0);
  }

  /**
   * The app started to its home screen, the user signed in with a saved card, an order of the
   * items at store 101, and its checkout with a 20% tip paid in the payment screen with that card,
   * its row tapped; returns the checkout.
   */
  static CheckoutActivity payWithSavedCard(String cardNumber, String... items) throws Exception {
    StartOrderingApp.launch();
    signInWithSavedCard(cardNumber);
    pickStore("101", OrderData.PICKUP_TYPE.TAKE_OUT);
    orderOf(items);
    ActivityController<CheckoutActivity> checkoutScreen = Robolectric.buildActivity(CheckoutActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), CheckoutActivity.class)).setup();
    CheckoutActivity checkout = checkoutScreen.get();
    ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    checkout.findViewById(R.id.tipHigh).performClick();
    checkout.findViewById(R.id.orderButton).performClick();
    StartOrderingApp.await(() -> shadowOf(checkout).peekNextStartedActivity() != null);
    Intent select = shadowOf(checkout).getNextStartedActivity();
    // As on a device the checkout pauses before the payment screen starts: the app's event bus
    // holds what the payment screen's card list announces until that screen is resumed
    checkoutScreen.pause();
    PaymentSelectActivity payment = open(PaymentSelectActivity.class, select);
    assertTrue(StartOrderingApp.visibleTexts(payment.getWindow().getDecorView()).toString(),
        StartOrderingApp.visibleTexts(payment.getWindow().getDecorView()).contains(payment.getString(R.string.cardNumberShort, cardNumber.substring(12))));
    clickText(payment.findViewById(R.id.creditCardList), payment.getString(R.string.cardNumberShort, cardNumber.substring(12)));
    assertTrue(payment.findViewById(R.id.submit).isEnabled());
    payment.findViewById(R.id.submit).performClick();
    shadowOf(checkout).receiveResult(select, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
    checkoutScreen.resume();
    return checkout;
  }

  /**
   * What signing out leaves in the SDK's managers, which outlive a test's application: each one
   * forgets the user's data as on the SDK's logged-out event.
   */
  static void signedOut() {
    LoggedOutEvent event = new LoggedOutEvent();
    UserManager.INSTANCE.onLoggedOutEvent(event);
    UserLoyaltyManager.INSTANCE.onLoggedOutEvent(event);
    PaymentManager.INSTANCE.onLoggedOutEvent(event);
    OrderManager.INSTANCE.onLoggedOutEvent(event);
    MenuManager.INSTANCE.onLoggedOutEvent(event);
  }

  /** The menu as the home screen's Start an Order opens it with the order mode of option (a view id of its sheet). */
  static CAFMenuActivity startAnOrder(HomeActivity home, int option) throws InterruptedException {
    home.findViewById(com.ixverix.android.whitelabel.R.id.mainOrderCTA).performClick();
    ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
      if (fragment instanceof MainOrderInitBottomSheetDialogFragment) {
        ((MainOrderInitBottomSheetDialogFragment) fragment).getDialog().findViewById(option).performClick();
      }
    }
    StartOrderingApp.await(() -> shadowOf(home).peekNextStartedActivity() != null);
    return open(CAFMenuActivity.class, shadowOf(home).getNextStartedActivity());
  }

  /** The menu of the chosen store, its items listed. */
  static CAFMenuActivity openMenu() throws InterruptedException {
    CAFMenuActivity menu = open(CAFMenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), CAFMenuActivity.class));
    StartOrderingApp.await(() -> StartOrderingApp.visibleTexts(menu.findViewById(R.id.itemsList)).size() > 1);
    return menu;
  }

  /** The item screen as a tap on the item's row in the menu opens it. */
  static MenuItemActivity openItem(String name) throws InterruptedException {
    CAFMenuActivity menu = openMenu();
    inRowOf(menu.findViewById(R.id.itemsList), name, R.id.cardRoot).performClick();
    // The menu hands the item over on a thread of its own, done long before the next screen is up
    StartOrderingApp.await(() -> !MenuUtility.isPreparing.get());
    return open(MenuItemActivity.class, Shadows.shadowOf(menu).getNextStartedActivity());
  }

  /** Asserts that each view is shown with a size on screen and that none of them overlaps another. */
  static void shownApart(View... views) {
    List<Rect> placed = new ArrayList<>();
    for (View view : views) {
      int[] at = new int[2];
      view.getLocationOnScreen(at);
      Rect rect = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
      assertTrue(view + " shown at " + rect, view.isShown() && !rect.isEmpty());
      for (Rect other : placed) {
        assertFalse(view + " at " + rect + " overlaps " + other, Rect.intersects(rect, other));
      }
      placed.add(rect);
    }
  }

  /**
   * The view of id in the list row (a RecyclerView's child) that shows text, under root; null if
   * no shown row has that text.
   */
  static View inRowOf(View root, String text, int id) {
    if (root instanceof RecyclerView || root instanceof AdapterView || root instanceof StaticListView) {
      ViewGroup list = (ViewGroup) root;
      for (int i = 0; i < list.getChildCount(); i++) {
        View row = list.getChildAt(i);
        if (StartOrderingApp.visibleTexts(row).contains(text)) {
          return row.findViewById(id);
        }
      }
    }
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        View found = inRowOf(((ViewGroup) root).getChildAt(i), text, id);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** Clicks the shown TextView under root whose text starts with text, or its clickable parent. */
  static void clickText(View root, String text) {
    View view = withText(root, text);
    if (view == null) {
      throw new AssertionError("No \"" + text + "\" in " + StartOrderingApp.visibleTexts(root));
    }
    while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
      view = (View) view.getParent();
    }
    view.performClick();
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
  }

  private static View withText(View view, String text) {
    if (view.isShown() && view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = withText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** An SDK callback that keeps the answer or the error. */
  static final class Answer implements Response {
    volatile Object value;
    volatile Throwable error;
    volatile boolean done;

    @Override
    public void complete(Object object) {
      value = object;
      done = true;
    }

    @Override
    public void error(Throwable throwable) {
      error = throwable;
      done = true;
    }

    Answer await() throws InterruptedException {
      StartOrderingApp.await(() -> done);
      return this;
    }
  }
}
