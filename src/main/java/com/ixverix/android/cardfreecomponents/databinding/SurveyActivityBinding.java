/*
 * Binds the survey screen layout, whose RelativeLayout root holds a header, a survey list, title
 * and message texts, a title container and a submit button. Both inflate methods inflate
 * survey_activity and delegate to bind, which looks up six children in a fixed order. The binding
 * is built only once all six are found. The first absent child ends the search, so the error names
 * that view and the ones after it are never checked.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.HeaderView;

public final class SurveyActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final Button submit;

  @NonNull
  public final ListView surveyList;

  @NonNull
  public final TextView surveyMessage;

  /**
   * Alias of rootView: bind passes the same cast root for both, so this field comes from no child
   * lookup and can never be reported missing.
   */
  @NonNull
  public final RelativeLayout surveyRoot;

  @NonNull
  public final TextView surveyTitle;

  @NonNull
  public final LinearLayout surveyTitleContainer;

  private SurveyActivityBinding(@NonNull RelativeLayout rootView, @NonNull HeaderView header,
      @NonNull Button submit, @NonNull ListView surveyList, @NonNull TextView surveyMessage,
      @NonNull RelativeLayout surveyRoot, @NonNull TextView surveyTitle,
      @NonNull LinearLayout surveyTitleContainer) {
    this.rootView = rootView;
    this.header = header;
    this.submit = submit;
    this.surveyList = surveyList;
    this.surveyMessage = surveyMessage;
    this.surveyRoot = surveyRoot;
    this.surveyTitle = surveyTitle;
    this.surveyTitleContainer = surveyTitleContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attaches nothing, which leaves the caller to place getRoot() in a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. Attaching happens by hand
    // below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.survey_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Lookups run in this order. If header and submit were both absent, only header would be
      // reported, because the first null leaves the block.
      HeaderView header = ViewBindings.findChildViewById(rootView, id = R.id.header);
      if (header == null) {
        break missingId;
      }

      Button submit = ViewBindings.findChildViewById(rootView, id = R.id.submit);
      if (submit == null) {
        break missingId;
      }

      ListView surveyList = ViewBindings.findChildViewById(rootView, id = R.id.surveyList);
      if (surveyList == null) {
        break missingId;
      }

      TextView surveyMessage = ViewBindings.findChildViewById(rootView, id = R.id.surveyMessage);
      if (surveyMessage == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind receives a view that is not a
      // RelativeLayout, and this happens before the remaining two lookups run.
      RelativeLayout surveyRoot = (RelativeLayout) rootView;

      TextView surveyTitle = ViewBindings.findChildViewById(rootView, id = R.id.surveyTitle);
      if (surveyTitle == null) {
        break missingId;
      }

      LinearLayout surveyTitleContainer = ViewBindings.findChildViewById(rootView, id = R.id.surveyTitleContainer);
      if (surveyTitleContainer == null) {
        break missingId;
      }

      return new SurveyActivityBinding((RelativeLayout) rootView, header, submit, surveyList,
          surveyMessage, surveyRoot, surveyTitle, surveyTitleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
