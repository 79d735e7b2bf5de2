package com.jalvivio.client.android.app.orderahead.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixverix.android.whitelabel.StartOrderingApp;
import com.jalvivio.client.android.app.BaseAndroidAppTest;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.StartLoyaltyApp;
import com.jalvivio.client.android.app.activity.HomeScreen;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.model.Category;
import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;
import com.jalvivio.client.android.app.orderahead.api.model.Product;
import com.jalvivio.client.android.app.orderahead.adapter.BasketAdapter;
import com.jalvivio.client.android.app.orderahead.adapter.OrderDetailContentAdapter;
import com.jalvivio.client.android.app.orderahead.api.json.CreateBasketJSON;
import com.jalvivio.client.android.app.orderahead.api.model.BasketProduct;
import com.jalvivio.client.android.app.orderahead.api.model.Fields;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import shared.PendingRequest;

/**
 * Order ahead from the loyalty app's start: signed out, the splash opens the home (HomeScreen) whose
 * "Order now" opens the order-ahead store search by its action (<package>.NewOrderActivity). The
 * home that use_meb_home chooses opens by its action (<package>.HomeActivityMEB) with no content of
 * its own (no file holds it), and the end of its last pending request goes on through a lookup by
 * number.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = BaseAndroidAppTest.SignedApp.class, qualifiers = "w360dp-h640dp-xhdpi")
public class OrderAheadScreensTest {

  @Test
  public void orderNowOnTheSignedOutHomeOpensTheStoreSearch() throws Exception {
    Activity home = StartLoyaltyApp.launch();
    assertEquals(HomeScreen.class, home.getClass());
    View orderNow = home.findViewById(R.id.tvOrdernow);
    assertEquals(View.VISIBLE, orderNow.getVisibility());
    screenshot(home, "target/orderahead-home.png");

    orderNow.performClick();
    Intent next = shadowOf(home).getNextStartedActivity();
    List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(next, 0);
    assertEquals(1, found.size());
    assertEquals(NewOrderActivity.class.getName(), found.get(0).activityInfo.name);

    Activity search = Robolectric.buildActivity(NewOrderActivity.class, next).setup().get();
    ShadowLooper.idleMainLooper();
    List<String> texts = StartOrderingApp.visibleTexts(search.getWindow().getDecorView());
    assertTrue(texts.toString(), texts.contains(search.getString(com.jalvivio.client.android.app.orderahead.R.string.locations_list_title)));
    screenshot(search, "target/orderahead-store-search.png");
  }

  @Test
  public void aRestaurantByIdAnswerIsNotKeptAsTheAccessToken() {
    NewOrderActivity search = Robolectric.buildActivity(NewOrderActivity.class).setup().get();
    search.onResponse("{\"id\": \"7001\", \"name\": \"Harbor Street\"}", "get_restaurants_by_id_tag");
    assertNull(AppUtil.getStringToPrefs(RuntimeEnvironment.getApplication(), "MMAccessToken"));
  }

  @Test
  public void theDistanceFilterSavesTheMilesTheSliderIsMovedTo() {
    NewOrderActivity search = Robolectric.buildActivity(NewOrderActivity.class).setup().get();
    search.findViewById(com.jalvivio.client.android.app.orderahead.R.id.locationFilterImageView).performClick();
    Dialog filter = ShadowDialog.getLatestDialog();
    ((DiscreteSeekBar) filter.findViewById(com.jalvivio.client.android.app.orderahead.R.id.filterAlertMilesSeekBar)).setProgress(25);
    filter.findViewById(com.jalvivio.client.android.app.orderahead.R.id.filterAlertApplyTextView).performClick();
    assertEquals("25", new PreferencesManager(search).getStringValue("locationMaxDistance"));
  }

  @Test
  public void mebHomeOpensByItsActionAndItsLastRequestsEndStopsAtALookupByNumber() throws Exception {
    Intent action = new Intent(RuntimeEnvironment.getApplication().getPackageName() + ".HomeActivityMEB");
    List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(action, 0);
    assertEquals(HomeActivityMEB.class.getName(), found.get(0).activityInfo.name);
    HomeActivityMEB home = Robolectric.buildActivity(HomeActivityMEB.class, action).setup().get();
    screenshot(home, "target/orderahead-meb-home.png");

    int[] pending = {1};
    try {
      new HomeActivityMEB$8(home, pending, new PendingRequest()).onChanged(null);
      fail("the lookup by number ran");
    } catch (TypeNotPresentException expected) {
      assertEquals(0, pending[0]);
    }
  }

  @Test
  public void aMenuProductWithAnEmptyPriceListIsListed() {
    Product taco = new Product();
    taco.setName("Fish Taco");
    taco.setActive(true);
    taco.setCanOrder(true);
    taco.setArrayList(new ArrayList<>());
    Category tacos = new Category();
    tacos.setName("Tacos");
    tacos.setProducts(new ArrayList<>(List.of(taco)));
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuItemsActivity.class).putExtra("category", tacos);
    Activity items = Robolectric.buildActivity(MenuItemsActivity.class, intent).setup().get();
    ShadowLooper.idleMainLooper();
    assertTrue(StartOrderingApp.visibleTexts(items.getWindow().getDecorView()).contains("Fish Taco"));
  }

  @Test
  public void thePaymentTotalCountsTheTipOnce() {
    CreateBasket basket = new CreateBasket();
    basket.setSubTotal("10.00");
    basket.setTotal("12.00");
    basket.setTip("2.00");
    basket.setCouponDiscount("0");
    basket.setCoupons(new ArrayList<>());
    // an Open Dining store that takes payment at pickup
    ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
    AppUtil.saveStringToPrefs(RuntimeEnvironment.getApplication(), "Restaurant", "{\"id\": \"7001\", \"accepts\": [\"pip\"]}");
    try {
      Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentOptionActivity.class)
          .putExtra(PaymentOptionActivity.BASKET_ARG, basket).putExtra(PaymentOptionActivity.TOTAL, "12.00");
      Activity payment = Robolectric.buildActivity(PaymentOptionActivity.class, intent).setup().get();
      ShadowLooper.idleMainLooper();
      assertEquals(": $ 12.00", ((TextView) payment.findViewById(R.id.valuePayableTotalTextView)).getText().toString());
    } finally {
      ApiProvider.setApiCurrentProvider(null);
    }
  }

  @Test
  public void aPickedTipIsReturnedByContinue() {
    // as PlaceOrderActivity opens it for an order paid in cash
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddTipActivity.class)
        .putExtra("subTotal", "40.00").putExtra("savedCardList", new ArrayList<String>()).putExtra("paymentType", "cash");
    Activity tip = Robolectric.buildActivity(AddTipActivity.class, intent).setup().get();
    tip.findViewById(R.id.firstTipValueTextView).performClick();
    tip.findViewById(R.id.continueTextView).performClick();
    int percent = tip.getResources().getInteger(R.integer.tip_first_value_text);
    assertTrue(tip.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(tip).getResultCode());
    assertEquals(String.format(Locale.US, "%.2f", 40f / 100 * percent), shadowOf(tip).getResultIntent().getStringExtra("OdTipValue"));
  }

  @Test
  public void checkoutFieldsShowOnlyTheirOwnTextWhenTheListIsRebuilt() {
    ArrayList<Fields> fields = new ArrayList<>();
    for (int i = 0; i < 3; i++) {
      Fields field = new Fields();
      field.type = "text";
      fields.add(field);
    }
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomCheckOutFieldsActivity.class)
        .putExtra(CustomCheckOutFieldsActivity.FIELDS_ARG, fields);
    CustomCheckOutFieldsActivity screen = Robolectric.buildActivity(CustomCheckOutFieldsActivity.class, intent).setup().get();
    RecyclerView list = screen.findViewById(com.jalvivio.client.android.app.orderahead.R.id.customFieldsRecyclerView);
    ShadowLooper.idleMainLooper();
    // the last field first, then the first; the middle one is left empty
    fieldText(list, 2).setText("9");
    fieldText(list, 0).setText("12");
    list.getAdapter().notifyDataSetChanged();
    ShadowLooper.idleMainLooper();
    assertEquals("12", fieldText(list, 0).getText().toString());
    assertEquals("", fieldText(list, 1).getText().toString());
    assertEquals("9", fieldText(list, 2).getText().toString());
  }

  @Test
  public void aCheckoutFieldOfAnotherTypeIsAnsweredAsText() throws Exception {
    Fields field = new Fields();
    field.type = "number";
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomCheckOutFieldsActivity.class)
        .putExtra(CustomCheckOutFieldsActivity.FIELDS_ARG, new ArrayList<>(List.of(field)));
    CustomCheckOutFieldsActivity screen = Robolectric.buildActivity(CustomCheckOutFieldsActivity.class, intent).setup().get();
    RecyclerView list = screen.findViewById(com.jalvivio.client.android.app.orderahead.R.id.customFieldsRecyclerView);
    ShadowLooper.idleMainLooper();
    fieldText(list, 0).setText("12");
    screen.findViewById(com.jalvivio.client.android.app.orderahead.R.id.customFieldsSubmitButton).performClick();
    String form = screen.getSharedPreferences("FieldPreference", 0).getString("fieldform", "");
    assertEquals("12", new org.json.JSONArray(form).getJSONObject(0).getString("form_value"));
  }

  @Test
  public void basketRowsShowTheirOwnLineWhenBoundAfterOtherRowsWereMade() throws Exception {
    Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
    List<BasketProduct> lines = products("{\"name\":\"Burrito\",\"quantity\":1,\"recipient\":\"\",\"totalcost\":\"7.27\"},"
        + "{\"name\":\"Horchata\",\"quantity\":1,\"recipient\":\"\",\"totalcost\":\"3.00\"}");
    BasketAdapter adapter = new BasketAdapter(screen, lines, true, 1080, 1920, BasketActivity.class.getSimpleName());
    RecyclerView list = new RecyclerView(screen);
    list.setLayoutManager(new LinearLayoutManager(screen));
    BasketAdapter.MyViewHolder first = adapter.onCreateViewHolder(list, 0);
    BasketAdapter.MyViewHolder second = adapter.onCreateViewHolder(list, 1);
    adapter.onBindViewHolder(first, 0);
    adapter.onBindViewHolder(second, 1);
    assertEquals("1 x Burrito : $ 7.27", text(first.itemView, com.jalvivio.client.android.app.orderahead.R.id.itemNameTextView));
    assertEquals("1 x Horchata : $ 3.00", text(second.itemView, com.jalvivio.client.android.app.orderahead.R.id.itemNameTextView));
  }

  @Test
  public void basketAndOrderRowsShowTheirPricesWhereTheDecimalSeparatorIsAComma() throws Exception {
    Locale before = Locale.getDefault();
    Locale.setDefault(Locale.GERMANY);
    try {
      Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
      RecyclerView list = new RecyclerView(screen);
      list.setLayoutManager(new LinearLayoutManager(screen));
      List<BasketProduct> lines = products("{\"name\":\"Burrito\",\"quantity\":1,\"recipient\":\"\",\"totalcost\":\"7.27\"}");
      BasketAdapter basket = new BasketAdapter(screen, lines, true, 1080, 1920, BasketActivity.class.getSimpleName());
      BasketAdapter.MyViewHolder line = basket.onCreateViewHolder(list, 0);
      basket.onBindViewHolder(line, 0);
      assertEquals("1 x Burrito : $ 7.27", text(line.itemView, com.jalvivio.client.android.app.orderahead.R.id.itemNameTextView));

      List<BasketProduct> combo = products("{\"name\":\"Burrito\",\"quantity\":1,\"price\":1.5,\"totalcost\":\"9.75\","
          + "\"comboname\":\"Lunch\",\"comboparent\":true}");
      OrderDetailContentAdapter order = new OrderDetailContentAdapter(screen, combo, 1080, 1920);
      OrderDetailContentAdapter.ViewHolder row = order.onCreateViewHolder(list, 0);
      order.onBindViewHolder(row, 0);
      assertEquals("1 x Lunch: $ 9.75", text(row.itemView, com.jalvivio.client.android.app.orderahead.R.id.comboNameTextView));
    } finally {
      Locale.setDefault(before);
    }
  }

  @Test
  public void anOutOfStockOptionKeepsTheChoiceMadeBesideIt() {
    new PreferencesManager(RuntimeEnvironment.getApplication()).setStringValue("SelectedItem",
        "{\"optiongroups\":[{\"id\":302,\"description\":\"Salsa\",\"categorytype\":\"options\",\"mandatory\":true,\"options\":["
            + "{\"id\":504,\"name\":\"Hot\",\"availability\":{\"always\":true}},"
            + "{\"id\":503,\"name\":\"Mild\",\"availability\":{\"always\":false}}]}]}");
    AddItemQuantityActivity item = Robolectric.buildActivity(AddItemQuantityActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), AddItemQuantityActivity.class)).setup().get();
    ExpandableListView options = item.findViewById(com.jalvivio.client.android.app.orderahead.R.id.optionsExpandableListView);
    ShadowLooper.idleMainLooper();
    hotBox(options).performClick();
    ShadowLooper.idleMainLooper();
    options.requestLayout();
    ShadowLooper.idleMainLooper();
    assertTrue(hotBox(options).isChecked());
  }

  @Test
  public void comboPartsShowTheirOwnOptions() throws Exception {
    new PreferencesManager(RuntimeEnvironment.getApplication()).setStringValue("SelectedItem",
        "{\"itemslots\":[{\"name\":\"Drink\",\"comboitem\":["
            + "{\"itemid\":\"11\",\"size\":[\"Small\",\"Large\"],\"comboproduct\":{\"name\":\"Soda\","
            + "\"arraylist\":[{\"name\":\"Small\"},{\"name\":\"Large\",\"price\":0.5}],\"optiongroup\":[{\"combooption\":[{\"name\":\"Ice\"},{\"name\":\"No ice\"}]}]}},"
            + "{\"itemid\":\"12\",\"comboproduct\":{\"name\":\"Tea\",\"optiongroup\":[{\"combooption\":[{\"name\":\"Lemon\"},{\"name\":\"Plain\"}]}]}}]}]}");
    Activity combo = Robolectric.buildActivity(ComboItemCustomizationActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), ComboItemCustomizationActivity.class)).setup().get();
    ExpandableListView parts = combo.findViewById(com.jalvivio.client.android.app.orderahead.R.id.comboSlotsExpandableListView);
    ShadowLooper.idleMainLooper();
    // the rows under the slot's header: Soda, then Tea
    assertEquals("Small", text(parts.getChildAt(1), com.jalvivio.client.android.app.orderahead.R.id.optionLevelTextView));
    assertEquals("Ice", text(parts.getChildAt(1), com.jalvivio.client.android.app.orderahead.R.id.comboOptionTextView));
    assertEquals("Lemon", text(parts.getChildAt(2), com.jalvivio.client.android.app.orderahead.R.id.comboOptionTextView));
    screenshot(combo, "target/orderahead-combo-parts.png");
  }

  @Test
  public void aComboPartsSizeAndOptionArrowsEachMoveTheirOwnChoice() {
    new PreferencesManager(RuntimeEnvironment.getApplication()).setStringValue("SelectedItem",
        "{\"itemslots\":[{\"name\":\"Drink\",\"comboitem\":[{\"itemid\":\"11\",\"comboproduct\":{\"name\":\"Soda\","
            + "\"arraylist\":[{\"name\":\"Small\"},{\"name\":\"Large\",\"price\":0.5}],\"optiongroup\":[{\"combooption\":[{\"name\":\"Ice\"},{\"name\":\"No ice\"}]}]}}]}]}");
    Activity combo = Robolectric.buildActivity(ComboItemCustomizationActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), ComboItemCustomizationActivity.class)).setup().get();
    ExpandableListView parts = combo.findViewById(com.jalvivio.client.android.app.orderahead.R.id.comboSlotsExpandableListView);
    ShadowLooper.idleMainLooper();
    View soda = parts.getChildAt(1);
    soda.findViewById(com.jalvivio.client.android.app.orderahead.R.id.optionLevelRightArrowImage).performClick();
    soda.findViewById(com.jalvivio.client.android.app.orderahead.R.id.comboOptionRightArrowImage).performClick();
    assertEquals("Large", text(soda, com.jalvivio.client.android.app.orderahead.R.id.optionLevelTextView));
    assertEquals("No ice", text(soda, com.jalvivio.client.android.app.orderahead.R.id.comboOptionTextView));
  }

  /** The check box of the Salsa group's first option, Hot (the list's rows: the group, then its options). */
  private static CheckBox hotBox(ExpandableListView options) {
    return options.getChildAt(1).findViewById(com.jalvivio.client.android.app.orderahead.R.id.checkBox);
  }

  private static List<BasketProduct> products(String json) throws Exception {
    return CreateBasketJSON.fromJSON(new JSONObject("{\"products\":[" + json + "]}")).getProducts();
  }

  private static String text(View row, int id) {
    return ((TextView) row.findViewById(id)).getText().toString();
  }

  private static EditText fieldText(RecyclerView list, int position) {
    return list.findViewHolderForAdapterPosition(position).itemView
        .findViewById(com.jalvivio.client.android.app.orderahead.R.id.edtTableNumber);
  }

  private static void screenshot(Activity screen, String path) throws Exception {
    View root = screen.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    try (FileOutputStream out = new FileOutputStream(new File(path))) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }
}
