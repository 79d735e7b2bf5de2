package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RatingBar;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;

import com.jalvivio.client.android.app.BaseAndroidAppTest;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.orderahead.api.model.Option;
import com.jalvivio.client.android.app.orderahead.api.model.OptionConditionsItem;
import com.jalvivio.client.android.app.orderahead.api.model.OptionGroup;

import app.LocationPermissionActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/**
 * The listeners of o/ screens that no file held (written from the listeners' calls), each doing
 * its job as far as it goes without a lookup by number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAndroidAppTest.SignedApp.class)
public class ScreenPiecesTest {

  @Test
  public void remoteSitesRepositoryButtonsBringTheirScreensToTheFront() {
    LocationsMapActivity screen = Robolectric.buildActivity(LocationsMapActivity.class).setup().get();
    ShadowActivity shadow = shadowOf(screen);

    View.OnClickListener[] buttons = {new LocationsMapActivity$3(screen), new LocationsMapActivity$4(screen),
        new LocationsMapActivity$5(screen)};
    Class<?>[] screens = {accessgetDEFAULT_CONFIGcp.class, OrderKt.class, getPagination.class};
    for (int i = 0; i < buttons.length; i++) {
      buttons[i].onClick(null);
      Intent intent = shadow.getNextStartedActivity();
      assertEquals(screens[i].getName(), intent.getComponent().getClassName());
      assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, intent.getFlags());
    }
  }

  @Test
  public void orderKtRatingAboveThreeOpensTheStorePage() {
    OrderKt screen = Robolectric.buildActivity(OrderKt.class).setup().get();
    AlertDialog dialog = new AlertDialog.Builder(screen).create();
    dialog.show();

    new OrderKt$10(screen, dialog).onRatingChanged(new RatingBar(screen), 3.5F, true);

    Intent intent = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    assertEquals("market://details?id=" + screen.getPackageName(), intent.getDataString());
    assertFalse(dialog.isShowing());
  }

  @Test
  public void openingAGroupClosesTheOneOpenBefore() {
    ExpandableGroupListActivity screen =
        Robolectric.buildActivity(ExpandableGroupListActivity.class).setup().get();
    ExpandableListView list = new ExpandableListView(screen);
    List<Map<String, String>> groups = new ArrayList<>();
    List<List<Map<String, String>>> children = new ArrayList<>();
    for (int i = 0; i < 2; i++) {
      groups.add(Collections.singletonMap("name", "group " + i));
      children.add(Collections.singletonList(Collections.singletonMap("name", "row " + i)));
    }
    list.setAdapter(new SimpleExpandableListAdapter(screen,
        groups, android.R.layout.simple_expandable_list_item_1, new String[] {"name"}, new int[] {android.R.id.text1},
        children, android.R.layout.simple_list_item_1, new String[] {"name"}, new int[] {android.R.id.text1}));
    screen.groupListView = list;
    list.setOnGroupExpandListener(new ExpandableGroupListActivity$17(screen));

    list.expandGroup(0);
    list.expandGroup(1);

    assertFalse(list.isGroupExpanded(0));
    assertTrue(list.isGroupExpanded(1));
  }

  @Test
  public void signUpBirthDatePanelWritesThePickedDate() {
    SignUpDropdownFormActivity screen = Robolectric.buildActivity(SignUpDropdownFormActivity.class).setup().get();
    screen.birthDatePanel = new View(screen);
    screen.birthDatePicker = new DatePicker(screen);
    screen.birthDatePicker.updateDate(1990, 2, 7);
    screen.birthDateView = new TextView(screen);

    new SignUpDropdownFormActivity$76(screen).onClick(null);

    assertEquals(View.GONE, screen.birthDatePanel.getVisibility());
    assertEquals("03-07-1990", screen.birthDateView.getText().toString());
  }

  @Test
  public void preferencesConfirmationTurnsTheFirstSwitchOnAndTheSecondOff() {
    PreferencesScreen screen = Robolectric.buildActivity(PreferencesScreen.class).setup().get();
    screen.setPopupCallback = true;
    screen.setQueryHint = new CheckBox(screen);
    screen.setImeOptions = new CheckBox(screen);
    screen.setImeOptions.setChecked(true);
    AlertDialog dialog = new AlertDialog.Builder(screen).create();
    dialog.show();

    new PreferencesScreen$22(screen).onClick(R.id.preferences_dialog_confirm, dialog, "");

    assertFalse(dialog.isShowing());
    assertTrue(screen.setQueryHint.isChecked());
    assertFalse(screen.setImeOptions.isChecked());
  }

  @Test
  public void locationPermissionDialogAsksForBackgroundLocation() {
    LocationPermissionActivity screen = Robolectric.buildActivity(LocationPermissionActivity.class).create().get();
    AlertDialog dialog = new AlertDialog.Builder(screen).create();
    dialog.show();

    new PermissionDialogCallback(screen).onClick(R.id.positive_button, dialog, "");

    assertFalse(dialog.isShowing());
    ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
    assertEquals(10, request.requestCode);
    assertEquals(Manifest.permission.ACCESS_BACKGROUND_LOCATION, request.requestedPermissions[0]);
  }

  @Test
  public void itemOptionsPriceChoiceSetsTheTotalForTheQuantityTyped() {
    ItemOptionsScreen screen = Robolectric.buildActivity(ItemOptionsScreen.class).setup().get();
    screen.firstPrice = 2.5;
    screen.secondPrice = 4.0;
    screen.quantityInput = new EditText(screen);
    screen.quantityInput.setText("3");

    new ItemOptionsScreen$1(screen).valueOf();
    assertEquals(2.5, screen.unitPrice, 0);
    assertEquals(7.5, screen.total, 0);

    screen.quantityInput.setText("");
    new ItemOptionsScreen$1(screen).values();
    assertEquals(4.0, screen.total, 0);
  }

  @Test
  public void itemOptionGroupsWithConditionsAreDroppedAndLoadedOnesStopAtTheHandlersLookup() throws Exception {
    ItemOptionsScreen screen = Robolectric.buildActivity(ItemOptionsScreen.class).setup().get();
    OptionGroup plain = group(Collections.emptyList());
    OptionGroup conditioned = group(Collections.singletonList(Collections.singletonList(new OptionConditionsItem())));
    assertTrue(new ItemOptionsScreen$2(screen).test(plain));
    assertFalse(new ItemOptionsScreen$2(screen).test(conditioned));

    List<OptionGroup> results = new ArrayList<>();
    assertThrows(TypeNotPresentException.class,
        () -> new ItemOptionsScreen$11(screen, results, "Sides").accept(Collections.singletonList(plain)));
    assertEquals(Collections.singletonList(plain), results);
  }

  private static OptionGroup group(List<List<OptionConditionsItem>> conditions) {
    OptionGroup group = new OptionGroup();
    ReflectionHelpers.setField(group, "options", Collections.singletonList(new Option()));
    ReflectionHelpers.setField(group, "optionConditionsItemList", conditions);
    return group;
  }
}
