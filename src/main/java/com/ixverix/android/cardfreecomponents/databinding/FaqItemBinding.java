/*
 * Binds one FAQ row, a LinearLayout root with topic, question and answer text and an arrow image,
 * to typed final fields. inflate loads faq_item and hands the root to bind, which looks up four
 * children by ID and throws a NullPointerException naming the first one not found.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

public final class FaqItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final TextView question;

  /**
   * Typed as the ConstraintLayout ImageFilterView rather than a plain ImageView, so callers can
   * use its extra methods without casting.
   */
  @NonNull
  public final ImageFilterView questionArrow;

  /**
   * Same object as rootView, taken from the root view itself in bind.
   */
  @NonNull
  public final LinearLayout row;

  @NonNull
  public final TextView topic;

  private FaqItemBinding(@NonNull LinearLayout rootView, @NonNull TextView answer,
      @NonNull TextView question, @NonNull ImageFilterView questionArrow,
      @NonNull LinearLayout row, @NonNull TextView topic) {
    this.rootView = rootView;
    this.answer = answer;
    this.question = question;
    this.questionArrow = questionArrow;
    this.row = row;
    this.topic = topic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; the root is added to parent afterwards when attachToParent
   * is true, which requires a non-null parent.
   */
  @NonNull
  public static FaqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.faq_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so leaving the block by break leaves the missing view's
    // ID. The order answer, question, questionArrow, topic decides which view is reported first.
    missingId: {
      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.questionArrow;
      ImageFilterView questionArrow = ViewBindings.findChildViewById(rootView, id);
      if (questionArrow == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the child lookup skips rootView itself.
      // A root of the wrong type throws ClassCastException.
      LinearLayout row = (LinearLayout) rootView;

      id = R.id.topic;
      TextView topic = ViewBindings.findChildViewById(rootView, id);
      if (topic == null) {
        break missingId;
      }

      return new FaqItemBinding((LinearLayout) rootView, answer, question, questionArrow, row,
          topic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
