/*
 * Binds the nine child views of the date_time_picker layout, including a TimePicker and two
 * ConstraintLayouts, together with its RelativeLayout root, into one object. inflate produces the
 * root and hands it to bind. bind looks up every child by ID before it constructs the instance, so
 * any binding that exists has all fields set. Several field names differ from their IDs:
 * snake_case IDs such as date_back become camelCase fields such as dateBack, while CTAcontainers
 * keeps its ID's spelling.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

public final class DateTimePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field and its ID share the spelling CTAcontainers, capital letters included.
   */
  @NonNull
  public final ConstraintLayout CTAcontainers;

  @NonNull
  public final TextView cancelPicker;

  @NonNull
  public final ImageView dateBack;

  @NonNull
  public final ImageView dateForward;

  @NonNull
  public final TextView dateTimeSet;

  @NonNull
  public final TextView pickupDatePicker;

  @NonNull
  public final ConstraintLayout pickupDatePickerContainer;

  @NonNull
  public final TextView resetPicker;

  @NonNull
  public final TimePicker timePicker;

  /**
   * The constructor is private. Only bind builds instances, and only after all nine lookups
   * succeed.
   */
  private DateTimePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout CTAcontainers, @NonNull TextView cancelPicker,
      @NonNull ImageView dateBack, @NonNull ImageView dateForward, @NonNull TextView dateTimeSet,
      @NonNull TextView pickupDatePicker, @NonNull ConstraintLayout pickupDatePickerContainer,
      @NonNull TextView resetPicker, @NonNull TimePicker timePicker) {
    this.rootView = rootView;
    this.CTAcontainers = CTAcontainers;
    this.cancelPicker = cancelPicker;
    this.dateBack = dateBack;
    this.dateForward = dateForward;
    this.dateTimeSet = dateTimeSet;
    this.pickupDatePicker = pickupDatePicker;
    this.pickupDatePickerContainer = pickupDatePickerContainer;
    this.resetPicker = resetPicker;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so that the returned view is the layout's root,
    // which bind needs. The optional add to parent comes afterwards, and attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.date_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimePickerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The lookups go in field order, which is the ASCII order of the IDs, so the upper-case
      // CTAcontainers comes first.
      id = R.id.CTAcontainers;
      ConstraintLayout CTAcontainers = ViewBindings.findChildViewById(rootView, id);
      if (CTAcontainers == null) {
        break missingId;
      }

      id = R.id.cancelPicker;
      TextView cancelPicker = ViewBindings.findChildViewById(rootView, id);
      if (cancelPicker == null) {
        break missingId;
      }

      // From here on the IDs use underscores, so a failure message names date_back, not the field
      // name dateBack.
      id = R.id.date_back;
      ImageView dateBack = ViewBindings.findChildViewById(rootView, id);
      if (dateBack == null) {
        break missingId;
      }

      id = R.id.date_forward;
      ImageView dateForward = ViewBindings.findChildViewById(rootView, id);
      if (dateForward == null) {
        break missingId;
      }

      id = R.id.date_time_set;
      TextView dateTimeSet = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeSet == null) {
        break missingId;
      }

      id = R.id.pickup_date_picker;
      TextView pickupDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (pickupDatePicker == null) {
        break missingId;
      }

      id = R.id.pickup_date_picker_container;
      ConstraintLayout pickupDatePickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickupDatePickerContainer == null) {
        break missingId;
      }

      id = R.id.resetPicker;
      TextView resetPicker = ViewBindings.findChildViewById(rootView, id);
      if (resetPicker == null) {
        break missingId;
      }

      id = R.id.time_picker;
      // The view with this ID must be a TimePicker or a subclass. A view of a different class
      // throws ClassCastException at this assignment.
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      // A layout root other than RelativeLayout fails at this cast even when every child was
      // found.
      return new DateTimePickerBinding((RelativeLayout) rootView, CTAcontainers, cancelPicker,
          dateBack, dateForward, dateTimeSet, pickupDatePicker, pickupDatePickerContainer,
          resetPicker, timePicker);
    }
    // Example: if CTAcontainers and cancelPicker are present but date_back is absent, id is
    // R.id.date_back and the message ends with date_back. The IDs after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
