/*
 * Binds a survey text item, a LinearLayout root with an editText field and an error text. Either
 * inflate method ends in bind. bind finds editText, then error, and constructs the binding only
 * when both exist; otherwise it throws NullPointerException naming the first missing id.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

public final class SurveyTextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView error;

  private SurveyTextItemBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull TextView error) {
    this.rootView = rootView;
    this.editText = editText;
    this.error = error;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the other overload with parent null and attachToParent false, so the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.survey_text_item, parent, false);
    // Attaching is done here after inflation, not by the inflater, so a null parent with
    // attachToParent true fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyTextItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      EditText editText = ViewBindings.findChildViewById(rootView, id = R.id.editText);
      if (editText == null) {
        break missingId;
      }

      // Reached only when editText was found, so a missing error view leaves id at R.id.error.
      TextView error = ViewBindings.findChildViewById(rootView, id = R.id.error);
      if (error == null) {
        break missingId;
      }

      return new SurveyTextItemBinding((LinearLayout) rootView, editText, error);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
