/*
 * Binds the item availability dialog layout: a close image, a title, and a table with three views
 * for each of the seven weekdays, namely a checkoutItemAvailability text, a TableRow container and
 * an hours text. The inflate overloads create the layout and pass its root to bind. Bind resolves
 * twenty-three child views by id and treats the root itself as the background. Any missing child
 * stops binding with a NullPointerException naming that id, so a returned binding always holds all
 * twenty-four views plus the root.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

public final class ItemAvailabilityInfoDialogBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. The background field below refers to this same object,
   * not to a separate child.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled in bind by casting the root, not by an id lookup. It is therefore identical to
   * rootView, and changes made through either field affect one view.
   */
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final TextView checkoutItemAvailabilityFriday;

  @NonNull
  public final TextView checkoutItemAvailabilityMonday;

  @NonNull
  public final TextView checkoutItemAvailabilitySaturday;

  @NonNull
  public final TextView checkoutItemAvailabilitySunday;

  @NonNull
  public final TextView checkoutItemAvailabilityThursday;

  @NonNull
  public final TextView checkoutItemAvailabilityTuesday;

  @NonNull
  public final TextView checkoutItemAvailabilityWednesday;

  @NonNull
  public final ImageView dialogClose;

  /**
   * Each weekday has its own TableRow container and hours TextView, held as separate fields, so
   * the row and the text inside it can be changed independently.
   */
  @NonNull
  public final TableRow fridayContainer;

  @NonNull
  public final TextView fridayHours;

  @NonNull
  public final TableRow mondayContainer;

  @NonNull
  public final TextView mondayHours;

  @NonNull
  public final TableRow saturdayContainer;

  @NonNull
  public final TextView saturdayHours;

  @NonNull
  public final TableRow sundayContainer;

  @NonNull
  public final TextView sundayHours;

  @NonNull
  public final TableRow thursdayContainer;

  @NonNull
  public final TextView thursdayHours;

  @NonNull
  public final TextView title;

  @NonNull
  public final TableRow tuesdayContainer;

  @NonNull
  public final TextView tuesdayHours;

  @NonNull
  public final TableRow wednesdayContainer;

  @NonNull
  public final TextView wednesdayHours;

  /**
   * Private, so every instance passes through bind's null checks. The argument order must match
   * the call in bind, because all twenty-five parameters are positional and many share the type
   * TextView or TableRow, so a swap would still compile.
   */
  private ItemAvailabilityInfoDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout background, @NonNull TextView checkoutItemAvailabilityFriday,
      @NonNull TextView checkoutItemAvailabilityMonday,
      @NonNull TextView checkoutItemAvailabilitySaturday,
      @NonNull TextView checkoutItemAvailabilitySunday,
      @NonNull TextView checkoutItemAvailabilityThursday,
      @NonNull TextView checkoutItemAvailabilityTuesday,
      @NonNull TextView checkoutItemAvailabilityWednesday, @NonNull ImageView dialogClose,
      @NonNull TableRow fridayContainer, @NonNull TextView fridayHours,
      @NonNull TableRow mondayContainer, @NonNull TextView mondayHours,
      @NonNull TableRow saturdayContainer, @NonNull TextView saturdayHours,
      @NonNull TableRow sundayContainer, @NonNull TextView sundayHours,
      @NonNull TableRow thursdayContainer, @NonNull TextView thursdayHours,
      @NonNull TextView title, @NonNull TableRow tuesdayContainer, @NonNull TextView tuesdayHours,
      @NonNull TableRow wednesdayContainer, @NonNull TextView wednesdayHours) {
    this.rootView = rootView;
    this.background = background;
    this.checkoutItemAvailabilityFriday = checkoutItemAvailabilityFriday;
    this.checkoutItemAvailabilityMonday = checkoutItemAvailabilityMonday;
    this.checkoutItemAvailabilitySaturday = checkoutItemAvailabilitySaturday;
    this.checkoutItemAvailabilitySunday = checkoutItemAvailabilitySunday;
    this.checkoutItemAvailabilityThursday = checkoutItemAvailabilityThursday;
    this.checkoutItemAvailabilityTuesday = checkoutItemAvailabilityTuesday;
    this.checkoutItemAvailabilityWednesday = checkoutItemAvailabilityWednesday;
    this.dialogClose = dialogClose;
    this.fridayContainer = fridayContainer;
    this.fridayHours = fridayHours;
    this.mondayContainer = mondayContainer;
    this.mondayHours = mondayHours;
    this.saturdayContainer = saturdayContainer;
    this.saturdayHours = saturdayHours;
    this.sundayContainer = sundayContainer;
    this.sundayHours = sundayHours;
    this.thursdayContainer = thursdayContainer;
    this.thursdayHours = thursdayHours;
    this.title = title;
    this.tuesdayContainer = tuesdayContainer;
    this.tuesdayHours = tuesdayHours;
    this.wednesdayContainer = wednesdayContainer;
    this.wednesdayHours = wednesdayHours;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailabilityInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailabilityInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root. Attaching, if
    // requested, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.item_availability_info_dialog, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailabilityInfoDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id set to the missing view's id. Only the
    // success path returns from inside, so the code after the block runs only on failure.
    missingId: {
      // Not looked up by id, so no id is recorded for it and it can never be the view reported as
      // missing. The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout background = (RelativeLayout) rootView;

      // Lookups run in alphabetical order of id name, not weekday order. When several views are
      // missing, the first alphabetically is reported: with both checkoutItemAvailabilityMonday
      // and fridayHours absent, the Monday id is named.
      id = R.id.checkoutItemAvailabilityFriday;
      // The generic result is cast to TextView on assignment, so a view of another type carrying
      // this id throws ClassCastException rather than counting as missing.
      TextView checkoutItemAvailabilityFriday = ViewBindings.findChildViewById(rootView, id);
      if (checkoutItemAvailabilityFriday == null) {
        break missingId;
      }

      id = R.id.checkoutItemAvailabilityMonday;
      TextView checkoutItemAvailabilityMonday = ViewBindings.findChildViewById(rootView, id);
      if (checkoutItemAvailabilityMonday == null) {
        break missingId;
      }

      id = R.id.checkoutItemAvailabilitySaturday;
      TextView checkoutItemAvailabilitySaturday = ViewBindings.findChildViewById(rootView, id);
      if (checkoutItemAvailabilitySaturday == null) {
        break missingId;
      }

      id = R.id.checkoutItemAvailabilitySunday;
      TextView checkoutItemAvailabilitySunday = ViewBindings.findChildViewById(rootView, id);
      if (checkoutItemAvailabilitySunday == null) {
        break missingId;
      }

      id = R.id.checkoutItemAvailabilityThursday;
      TextView checkoutItemAvailabilityThursday = ViewBindings.findChildViewById(rootView, id);
      if (checkoutItemAvailabilityThursday == null) {
        break missingId;
      }

      id = R.id.checkoutItemAvailabilityTuesday;
      TextView checkoutItemAvailabilityTuesday = ViewBindings.findChildViewById(rootView, id);
      if (checkoutItemAvailabilityTuesday == null) {
        break missingId;
      }

      id = R.id.checkoutItemAvailabilityWednesday;
      TextView checkoutItemAvailabilityWednesday = ViewBindings.findChildViewById(rootView, id);
      if (checkoutItemAvailabilityWednesday == null) {
        break missingId;
      }

      id = R.id.dialogClose;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.fridayContainer;
      // Container rows are typed as TableRow, so the layout must declare these ids on TableRow
      // elements or on subclasses of TableRow.
      TableRow fridayContainer = ViewBindings.findChildViewById(rootView, id);
      if (fridayContainer == null) {
        break missingId;
      }

      id = R.id.fridayHours;
      TextView fridayHours = ViewBindings.findChildViewById(rootView, id);
      if (fridayHours == null) {
        break missingId;
      }

      id = R.id.mondayContainer;
      TableRow mondayContainer = ViewBindings.findChildViewById(rootView, id);
      if (mondayContainer == null) {
        break missingId;
      }

      id = R.id.mondayHours;
      TextView mondayHours = ViewBindings.findChildViewById(rootView, id);
      if (mondayHours == null) {
        break missingId;
      }

      id = R.id.saturdayContainer;
      TableRow saturdayContainer = ViewBindings.findChildViewById(rootView, id);
      if (saturdayContainer == null) {
        break missingId;
      }

      id = R.id.saturdayHours;
      TextView saturdayHours = ViewBindings.findChildViewById(rootView, id);
      if (saturdayHours == null) {
        break missingId;
      }

      id = R.id.sundayContainer;
      TableRow sundayContainer = ViewBindings.findChildViewById(rootView, id);
      if (sundayContainer == null) {
        break missingId;
      }

      id = R.id.sundayHours;
      TextView sundayHours = ViewBindings.findChildViewById(rootView, id);
      if (sundayHours == null) {
        break missingId;
      }

      id = R.id.thursdayContainer;
      TableRow thursdayContainer = ViewBindings.findChildViewById(rootView, id);
      if (thursdayContainer == null) {
        break missingId;
      }

      id = R.id.thursdayHours;
      TextView thursdayHours = ViewBindings.findChildViewById(rootView, id);
      if (thursdayHours == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tuesdayContainer;
      TableRow tuesdayContainer = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayContainer == null) {
        break missingId;
      }

      id = R.id.tuesdayHours;
      TextView tuesdayHours = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayHours == null) {
        break missingId;
      }

      id = R.id.wednesdayContainer;
      TableRow wednesdayContainer = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayContainer == null) {
        break missingId;
      }

      id = R.id.wednesdayHours;
      TextView wednesdayHours = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayHours == null) {
        break missingId;
      }

      // The root is cast again and passed twice, once as rootView and once as background.
      return new ItemAvailabilityInfoDialogBinding((RelativeLayout) rootView, background,
          checkoutItemAvailabilityFriday, checkoutItemAvailabilityMonday,
          checkoutItemAvailabilitySaturday, checkoutItemAvailabilitySunday,
          checkoutItemAvailabilityThursday, checkoutItemAvailabilityTuesday,
          checkoutItemAvailabilityWednesday, dialogClose, fridayContainer, fridayHours,
          mondayContainer, mondayHours, saturdayContainer, saturdayHours, sundayContainer,
          sundayHours, thursdayContainer, thursdayHours, title, tuesdayContainer, tuesdayHours,
          wednesdayContainer, wednesdayHours);
    }
    // Reached only after a break. getResourceName turns the recorded numeric id into its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
