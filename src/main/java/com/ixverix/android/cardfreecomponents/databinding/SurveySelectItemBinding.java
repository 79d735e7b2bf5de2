/*
 * Binds a survey select item, a LinearLayout root holding an answer container, a label and an
 * error text. Both inflate overloads lead into bind. bind looks up answerContainer, error and
 * label in that order and throws on the first one missing instead of returning a partial binding.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

public final class SurveySelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as a LinearLayout. If the layout declares another view type under this id, the
   * assignment in bind fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final LinearLayout answerContainer;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView label;

  private SurveySelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout answerContainer, @NonNull TextView error, @NonNull TextView label) {
    this.rootView = rootView;
    this.answerContainer = answerContainer;
    this.error = error;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveySelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveySelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. The view is attached below only when
    // asked, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.survey_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveySelectItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      LinearLayout answerContainer = ViewBindings.findChildViewById(rootView, id = R.id.answerContainer);
      if (answerContainer == null) {
        break missingId;
      }

      TextView error = ViewBindings.findChildViewById(rootView, id = R.id.error);
      if (error == null) {
        break missingId;
      }

      TextView label = ViewBindings.findChildViewById(rootView, id = R.id.label);
      if (label == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. The root cast requires the inflated or
      // passed view to be a LinearLayout.
      return new SurveySelectItemBinding((LinearLayout) rootView, answerContainer, error, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
