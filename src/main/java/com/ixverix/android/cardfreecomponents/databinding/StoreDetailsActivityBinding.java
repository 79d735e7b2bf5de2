/*
 * Connects the store details screen layout to typed fields so callers can use its views without
 * looking each one up. Callers either call inflate, which builds the layout and then calls bind,
 * or call bind directly on a view tree they already have. bind looks up every required child by
 * resource id, one after another. On the first id it cannot find, it stops and throws, so a caller
 * never gets a binding with missing views. The binding keeps no state beyond these final view
 * references. Each reference is set once, in the constructor.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.HeaderView;
import com.ixverix.android.cardfreecomponents.views.StaticListView;

/**
 * Holds one final reference for each view with an id in the store details layout, plus the root.
 * All the references are filled in together by the private constructor, so an instance exists only
 * after bind has found every required view.
 */
public final class StoreDetailsActivityBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout. getRoot returns it, and it is the view to
   * hand to setContentView or to add to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView amenities;

  /**
   * A nested binding, not a plain view. bind finds the divider view by id and then wraps it with
   * AdapterDividerBinding.bind, so the divider's own child views are reached through this object.
   */
  @NonNull
  public final AdapterDividerBinding amenitiesDivider;

  @NonNull
  public final TextView amenitiesHeader;

  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final LinearLayout callButton;

  @NonNull
  public final LinearLayout cateringButton;

  @NonNull
  public final TextView cateringButtonText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout deliveryButton;

  @NonNull
  public final TextView deliveryButtonText;

  @NonNull
  public final TextView description;

  @NonNull
  public final RelativeLayout detailsContainer;

  @NonNull
  public final LinearLayout dineInButton;

  @NonNull
  public final TextView dineInButtonText;

  @NonNull
  public final LinearLayout directionsButton;

  @NonNull
  public final TextView distance;

  /**
   * Each day of the week uses the same three views: a TableRow container, a StaticListView for the
   * hours and a TextView label. All seven days are required by bind, so none of them can be
   * dropped from the layout without bind throwing.
   */
  @NonNull
  public final TableRow fridayContainer;

  @NonNull
  public final StaticListView fridayHours;

  @NonNull
  public final TextView fridayLabel;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final TextView hours;

  @NonNull
  public final TableRow mondayContainer;

  @NonNull
  public final StaticListView mondayHours;

  @NonNull
  public final TextView mondayLabel;

  @NonNull
  public final LinearLayout orderModeContainer;

  @NonNull
  public final TextView outOfHoursWarning;

  @NonNull
  public final TextView phone;

  @NonNull
  public final LinearLayout pickupButton;

  @NonNull
  public final TextView pickupButtonText;

  @NonNull
  public final TableRow saturdayContainer;

  @NonNull
  public final StaticListView saturdayHours;

  @NonNull
  public final TextView saturdayLabel;

  @NonNull
  public final LinearLayout shippingButton;

  @NonNull
  public final TextView shippingButtonText;

  /**
   * The only field typed as a Button. The other order-mode entries are LinearLayouts paired with a
   * separate TextView for their text.
   */
  @NonNull
  public final Button startOrderButton;

  @NonNull
  public final LinearLayout startOrderContainer;

  @NonNull
  public final TextView status;

  @NonNull
  public final TableRow sundayContainer;

  @NonNull
  public final StaticListView sundayHours;

  @NonNull
  public final TextView sundayLabel;

  @NonNull
  public final TableRow thursdayContainer;

  @NonNull
  public final StaticListView thursdayHours;

  @NonNull
  public final TextView thursdayLabel;

  @NonNull
  public final TableRow tuesdayContainer;

  @NonNull
  public final StaticListView tuesdayHours;

  @NonNull
  public final TextView tuesdayLabel;

  @NonNull
  public final TableRow wednesdayContainer;

  @NonNull
  public final StaticListView wednesdayHours;

  @NonNull
  public final TextView wednesdayLabel;

  /**
   * Private, so bind is the only way to build an instance. It does no checks of its own and relies
   * on bind having already rejected any missing view.
   */
  private StoreDetailsActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView amenities, @NonNull AdapterDividerBinding amenitiesDivider,
      @NonNull TextView amenitiesHeader, @NonNull RelativeLayout bottomContainer,
      @NonNull LinearLayout callButton, @NonNull LinearLayout cateringButton,
      @NonNull TextView cateringButtonText, @NonNull LinearLayout container,
      @NonNull LinearLayout deliveryButton, @NonNull TextView deliveryButtonText,
      @NonNull TextView description, @NonNull RelativeLayout detailsContainer,
      @NonNull LinearLayout dineInButton, @NonNull TextView dineInButtonText,
      @NonNull LinearLayout directionsButton, @NonNull TextView distance,
      @NonNull TableRow fridayContainer, @NonNull StaticListView fridayHours,
      @NonNull TextView fridayLabel, @NonNull HeaderView header, @NonNull TextView hours,
      @NonNull TableRow mondayContainer, @NonNull StaticListView mondayHours,
      @NonNull TextView mondayLabel, @NonNull LinearLayout orderModeContainer,
      @NonNull TextView outOfHoursWarning, @NonNull TextView phone,
      @NonNull LinearLayout pickupButton, @NonNull TextView pickupButtonText,
      @NonNull TableRow saturdayContainer, @NonNull StaticListView saturdayHours,
      @NonNull TextView saturdayLabel, @NonNull LinearLayout shippingButton,
      @NonNull TextView shippingButtonText, @NonNull Button startOrderButton,
      @NonNull LinearLayout startOrderContainer, @NonNull TextView status,
      @NonNull TableRow sundayContainer, @NonNull StaticListView sundayHours,
      @NonNull TextView sundayLabel, @NonNull TableRow thursdayContainer,
      @NonNull StaticListView thursdayHours, @NonNull TextView thursdayLabel,
      @NonNull TableRow tuesdayContainer, @NonNull StaticListView tuesdayHours,
      @NonNull TextView tuesdayLabel, @NonNull TableRow wednesdayContainer,
      @NonNull StaticListView wednesdayHours, @NonNull TextView wednesdayLabel) {
    this.rootView = rootView;
    this.address = address;
    this.amenities = amenities;
    this.amenitiesDivider = amenitiesDivider;
    this.amenitiesHeader = amenitiesHeader;
    this.bottomContainer = bottomContainer;
    this.callButton = callButton;
    this.cateringButton = cateringButton;
    this.cateringButtonText = cateringButtonText;
    this.container = container;
    this.deliveryButton = deliveryButton;
    this.deliveryButtonText = deliveryButtonText;
    this.description = description;
    this.detailsContainer = detailsContainer;
    this.dineInButton = dineInButton;
    this.dineInButtonText = dineInButtonText;
    this.directionsButton = directionsButton;
    this.distance = distance;
    this.fridayContainer = fridayContainer;
    this.fridayHours = fridayHours;
    this.fridayLabel = fridayLabel;
    this.header = header;
    this.hours = hours;
    this.mondayContainer = mondayContainer;
    this.mondayHours = mondayHours;
    this.mondayLabel = mondayLabel;
    this.orderModeContainer = orderModeContainer;
    this.outOfHoursWarning = outOfHoursWarning;
    this.phone = phone;
    this.pickupButton = pickupButton;
    this.pickupButtonText = pickupButtonText;
    this.saturdayContainer = saturdayContainer;
    this.saturdayHours = saturdayHours;
    this.saturdayLabel = saturdayLabel;
    this.shippingButton = shippingButton;
    this.shippingButtonText = shippingButtonText;
    this.startOrderButton = startOrderButton;
    this.startOrderContainer = startOrderContainer;
    this.status = status;
    this.sundayContainer = sundayContainer;
    this.sundayHours = sundayHours;
    this.sundayLabel = sundayLabel;
    this.thursdayContainer = thursdayContainer;
    this.thursdayHours = thursdayHours;
    this.thursdayLabel = thursdayLabel;
    this.tuesdayContainer = tuesdayContainer;
    this.tuesdayHours = tuesdayHours;
    this.tuesdayLabel = tuesdayLabel;
    this.wednesdayContainer = wednesdayContainer;
    this.wednesdayHours = wednesdayHours;
    this.wednesdayLabel = wednesdayLabel;
  }

  /**
   * Returns the same view object that was passed to bind, or that inflate created, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with no parent and no attaching. With a null
   * parent, LayoutInflater has no parent to build layout params from, so the root's layout_
   * attributes from XML are not applied.
   */
  @NonNull
  public static StoreDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and passes the parent only so layout params can be
    // created. This keeps root pointing at the layout's own top view rather than at the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.store_details_activity, parent, false);
    // When attachToParent is true, parent must be non-null; the addView call on the next line
    // dereferences it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens only after the view is in place, so the lookups in bind see the full
    // inflated tree.
    return bind(root);
  }

  /**
   * Looks up each required view with ViewBindings.findChildViewById, which searches below rootView
   * for the given id. The lookups run in the fixed order written here, and the first one that
   * returns null ends the search. rootView must be a LinearLayout; otherwise the cast when the
   * binding is built throws ClassCastException.
   */
  @NonNull
  public static StoreDetailsActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break, it still names the view that was not
    // found, and the code after the block uses it to build the error message.
    int id;
    // A labeled block. Every failed check breaks out of it to the shared throw at the end, and the
    // return inside it is only reached when all lookups succeed.
    missingId: {
      id = R.id.address;
      // Lookups are ordered alphabetically by id name, and only the first missing one is reported.
      // For example, if both hours and phone are absent, the break happens at hours, because it is
      // checked before phone, and phone is never looked up.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.amenities;
      TextView amenities = ViewBindings.findChildViewById(rootView, id);
      if (amenities == null) {
        break missingId;
      }

      id = R.id.amenitiesDivider;
      // Found as a plain View because it is wrapped in its own binding below rather than stored
      // directly.
      View amenitiesDivider = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesDivider == null) {
        break missingId;
      }
      // Runs only after the null check above. AdapterDividerBinding.bind then checks the divider's
      // own children, and it can fail on its own before any later id here is looked up.
      AdapterDividerBinding binding_amenitiesDivider = AdapterDividerBinding.bind(amenitiesDivider);

      id = R.id.amenitiesHeader;
      TextView amenitiesHeader = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesHeader == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      RelativeLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.callButton;
      LinearLayout callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.cateringButton;
      LinearLayout cateringButton = ViewBindings.findChildViewById(rootView, id);
      if (cateringButton == null) {
        break missingId;
      }

      id = R.id.cateringButtonText;
      TextView cateringButtonText = ViewBindings.findChildViewById(rootView, id);
      if (cateringButtonText == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.deliveryButton;
      LinearLayout deliveryButton = ViewBindings.findChildViewById(rootView, id);
      if (deliveryButton == null) {
        break missingId;
      }

      id = R.id.deliveryButtonText;
      TextView deliveryButtonText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryButtonText == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.detailsContainer;
      RelativeLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.dineInButton;
      LinearLayout dineInButton = ViewBindings.findChildViewById(rootView, id);
      if (dineInButton == null) {
        break missingId;
      }

      id = R.id.dineInButtonText;
      TextView dineInButtonText = ViewBindings.findChildViewById(rootView, id);
      if (dineInButtonText == null) {
        break missingId;
      }

      id = R.id.directionsButton;
      LinearLayout directionsButton = ViewBindings.findChildViewById(rootView, id);
      if (directionsButton == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.fridayContainer;
      TableRow fridayContainer = ViewBindings.findChildViewById(rootView, id);
      if (fridayContainer == null) {
        break missingId;
      }

      id = R.id.fridayHours;
      StaticListView fridayHours = ViewBindings.findChildViewById(rootView, id);
      if (fridayHours == null) {
        break missingId;
      }

      id = R.id.fridayLabel;
      TextView fridayLabel = ViewBindings.findChildViewById(rootView, id);
      if (fridayLabel == null) {
        break missingId;
      }

      id = R.id.header;
      // Typed lookup: findChildViewById is generic, so the declared type decides the cast. A view
      // with this id but of another class fails with ClassCastException, not with the missing-view
      // error.
      HeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.hours;
      TextView hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.mondayContainer;
      TableRow mondayContainer = ViewBindings.findChildViewById(rootView, id);
      if (mondayContainer == null) {
        break missingId;
      }

      id = R.id.mondayHours;
      StaticListView mondayHours = ViewBindings.findChildViewById(rootView, id);
      if (mondayHours == null) {
        break missingId;
      }

      id = R.id.mondayLabel;
      TextView mondayLabel = ViewBindings.findChildViewById(rootView, id);
      if (mondayLabel == null) {
        break missingId;
      }

      id = R.id.orderModeContainer;
      LinearLayout orderModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderModeContainer == null) {
        break missingId;
      }

      id = R.id.outOfHoursWarning;
      TextView outOfHoursWarning = ViewBindings.findChildViewById(rootView, id);
      if (outOfHoursWarning == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.pickupButton;
      LinearLayout pickupButton = ViewBindings.findChildViewById(rootView, id);
      if (pickupButton == null) {
        break missingId;
      }

      id = R.id.pickupButtonText;
      TextView pickupButtonText = ViewBindings.findChildViewById(rootView, id);
      if (pickupButtonText == null) {
        break missingId;
      }

      id = R.id.saturdayContainer;
      TableRow saturdayContainer = ViewBindings.findChildViewById(rootView, id);
      if (saturdayContainer == null) {
        break missingId;
      }

      id = R.id.saturdayHours;
      StaticListView saturdayHours = ViewBindings.findChildViewById(rootView, id);
      if (saturdayHours == null) {
        break missingId;
      }

      id = R.id.saturdayLabel;
      TextView saturdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (saturdayLabel == null) {
        break missingId;
      }

      id = R.id.shippingButton;
      LinearLayout shippingButton = ViewBindings.findChildViewById(rootView, id);
      if (shippingButton == null) {
        break missingId;
      }

      id = R.id.shippingButtonText;
      TextView shippingButtonText = ViewBindings.findChildViewById(rootView, id);
      if (shippingButtonText == null) {
        break missingId;
      }

      id = R.id.startOrderButton;
      Button startOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (startOrderButton == null) {
        break missingId;
      }

      id = R.id.startOrderContainer;
      LinearLayout startOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (startOrderContainer == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.sundayContainer;
      TableRow sundayContainer = ViewBindings.findChildViewById(rootView, id);
      if (sundayContainer == null) {
        break missingId;
      }

      id = R.id.sundayHours;
      StaticListView sundayHours = ViewBindings.findChildViewById(rootView, id);
      if (sundayHours == null) {
        break missingId;
      }

      id = R.id.sundayLabel;
      TextView sundayLabel = ViewBindings.findChildViewById(rootView, id);
      if (sundayLabel == null) {
        break missingId;
      }

      id = R.id.thursdayContainer;
      TableRow thursdayContainer = ViewBindings.findChildViewById(rootView, id);
      if (thursdayContainer == null) {
        break missingId;
      }

      id = R.id.thursdayHours;
      StaticListView thursdayHours = ViewBindings.findChildViewById(rootView, id);
      if (thursdayHours == null) {
        break missingId;
      }

      id = R.id.thursdayLabel;
      TextView thursdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (thursdayLabel == null) {
        break missingId;
      }

      id = R.id.tuesdayContainer;
      TableRow tuesdayContainer = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayContainer == null) {
        break missingId;
      }

      id = R.id.tuesdayHours;
      StaticListView tuesdayHours = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayHours == null) {
        break missingId;
      }

      id = R.id.tuesdayLabel;
      TextView tuesdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayLabel == null) {
        break missingId;
      }

      id = R.id.wednesdayContainer;
      TableRow wednesdayContainer = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayContainer == null) {
        break missingId;
      }

      id = R.id.wednesdayHours;
      StaticListView wednesdayHours = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayHours == null) {
        break missingId;
      }

      id = R.id.wednesdayLabel;
      TextView wednesdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayLabel == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast of rootView to LinearLayout
      // is the one check on the root's type.
      return new StoreDetailsActivityBinding((LinearLayout) rootView, address, amenities,
          binding_amenitiesDivider, amenitiesHeader, bottomContainer, callButton, cateringButton,
          cateringButtonText, container, deliveryButton, deliveryButtonText, description,
          detailsContainer, dineInButton, dineInButtonText, directionsButton, distance,
          fridayContainer, fridayHours, fridayLabel, header, hours, mondayContainer, mondayHours,
          mondayLabel, orderModeContainer, outOfHoursWarning, phone, pickupButton, pickupButtonText,
          saturdayContainer, saturdayHours, saturdayLabel, shippingButton, shippingButtonText,
          startOrderButton, startOrderContainer, status, sundayContainer, sundayHours, sundayLabel,
          thursdayContainer, thursdayHours, thursdayLabel, tuesdayContainer, tuesdayHours,
          tuesdayLabel, wednesdayContainer, wednesdayHours, wednesdayLabel);
    }
    // Reached only through a break, so id holds the id that was not found. getResourceName turns
    // it into the full name of the resource, giving a readable message rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException naming the first missing view. Callers see this when the
    // layout lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
