/*
 * Binds one survey rating row, a LinearLayout root holding a label, an error text and five star
 * images, plus a star container. Both inflate methods inflate survey_rating_item and hand the root
 * to bind. bind looks up all eight children in order, storing each id before its call, and
 * constructs the binding only when none is null.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

public final class SurveyRatingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView label;

  /**
   * First of five star images, each found by its own id. bind checks them from star1 to star5, so
   * with star3 and star4 both absent the error names star3.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  /**
   * Checked last, so it is reported missing only when all seven other views were found.
   */
  @NonNull
  public final LinearLayout starContainer;

  private SurveyRatingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView error,
      @NonNull TextView label, @NonNull ImageView star1, @NonNull ImageView star2,
      @NonNull ImageView star3, @NonNull ImageView star4, @NonNull ImageView star5,
      @NonNull LinearLayout starContainer) {
    this.rootView = rootView;
    this.error = error;
    this.label = label;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.starContainer = starContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyRatingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyRatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is done by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.survey_rating_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyRatingItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // findChildViewById searches only within rootView's children. Each row binds its own error
      // and label even though SurveySelectItemBinding uses the same ids.
      TextView error = ViewBindings.findChildViewById(rootView, id = R.id.error);
      if (error == null) {
        break missingId;
      }

      TextView label = ViewBindings.findChildViewById(rootView, id = R.id.label);
      if (label == null) {
        break missingId;
      }

      ImageView star1 = ViewBindings.findChildViewById(rootView, id = R.id.star1);
      if (star1 == null) {
        break missingId;
      }

      ImageView star2 = ViewBindings.findChildViewById(rootView, id = R.id.star2);
      if (star2 == null) {
        break missingId;
      }

      ImageView star3 = ViewBindings.findChildViewById(rootView, id = R.id.star3);
      if (star3 == null) {
        break missingId;
      }

      ImageView star4 = ViewBindings.findChildViewById(rootView, id = R.id.star4);
      if (star4 == null) {
        break missingId;
      }

      ImageView star5 = ViewBindings.findChildViewById(rootView, id = R.id.star5);
      if (star5 == null) {
        break missingId;
      }

      LinearLayout starContainer = ViewBindings.findChildViewById(rootView, id = R.id.starContainer);
      if (starContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type fails with
      // ClassCastException after all eight children were found.
      return new SurveyRatingItemBinding((LinearLayout) rootView, error, label, star1, star2, star3, star4, star5, starContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
