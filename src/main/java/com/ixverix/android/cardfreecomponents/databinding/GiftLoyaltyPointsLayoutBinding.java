/*
 * Holds typed references to the views of the gift_loyalty_points_layout resource, whose root is a
 * RelativeLayout. Callers either inflate the layout, which then runs bind, or call bind on a view
 * tree already built from that layout. bind looks up each required child by its id in a fixed
 * order and, only when every one is found, hands them all to the private constructor. The first
 * missing id ends the lookup with a NullPointerException naming that id's resource. All fields are
 * final and set once, so a binding keeps pointing at the views it was built with.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.CAFEditText;
import com.ixverix.android.cardfreecomponents.views.HeaderView;

public final class GiftLoyaltyPointsLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object it stores in background, so the two fields
   * refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by id: bind takes it from the root view itself, so it is the same RelativeLayout as
   * the root.
   */
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final Button confirmSendBtn;

  @NonNull
  public final LinearLayout confirmationContainer;

  @NonNull
  public final TextView confirmationRemainder;

  @NonNull
  public final TextView confirmationSubitle;

  @NonNull
  public final TextView confirmationTitle;

  @NonNull
  public final LinearLayout contents;

  @NonNull
  public final TextView currentPoints;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final TextView minMaxPoints;

  @NonNull
  public final LinearLayout pointsTextContainer;

  @NonNull
  public final CAFEditText pointsToGift;

  @NonNull
  public final TextView ptsFlag;

  @NonNull
  public final CAFEditText recipient;

  @NonNull
  public final TextView recipientConfirmation;

  @NonNull
  public final TextView remainder;

  @NonNull
  public final Button sendPointsBtn;

  @NonNull
  public final LinearLayout sendPointsContainer;

  @NonNull
  public final TextView sendToLabel;

  @NonNull
  public final TextView subtitle;

  /**
   * Only bind calls this, after every lookup succeeded, so each argument is non-null. The
   * parameter order must match the argument order in bind's return statement: many parameters
   * share the TextView type, so a swap would compile silently.
   */
  private GiftLoyaltyPointsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout background, @NonNull Button confirmSendBtn,
      @NonNull LinearLayout confirmationContainer, @NonNull TextView confirmationRemainder,
      @NonNull TextView confirmationSubitle, @NonNull TextView confirmationTitle,
      @NonNull LinearLayout contents, @NonNull TextView currentPoints, @NonNull HeaderView header,
      @NonNull TextView minMaxPoints, @NonNull LinearLayout pointsTextContainer,
      @NonNull CAFEditText pointsToGift, @NonNull TextView ptsFlag, @NonNull CAFEditText recipient,
      @NonNull TextView recipientConfirmation, @NonNull TextView remainder,
      @NonNull Button sendPointsBtn, @NonNull LinearLayout sendPointsContainer,
      @NonNull TextView sendToLabel, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.background = background;
    this.confirmSendBtn = confirmSendBtn;
    this.confirmationContainer = confirmationContainer;
    this.confirmationRemainder = confirmationRemainder;
    this.confirmationSubitle = confirmationSubitle;
    this.confirmationTitle = confirmationTitle;
    this.contents = contents;
    this.currentPoints = currentPoints;
    this.header = header;
    this.minMaxPoints = minMaxPoints;
    this.pointsTextContainer = pointsTextContainer;
    this.pointsToGift = pointsToGift;
    this.ptsFlag = ptsFlag;
    this.recipient = recipient;
    this.recipientConfirmation = recipientConfirmation;
    this.remainder = remainder;
    this.sendPointsBtn = sendPointsBtn;
    this.sendPointsContainer = sendPointsContainer;
    this.sendToLabel = sendToLabel;
    this.subtitle = subtitle;
  }

  /**
   * Satisfies ViewBinding by returning the exact view bind was given.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the root's
   * layout attributes from the XML take effect only once some caller adds it to a container.
   */
  @NonNull
  public static GiftLoyaltyPointsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftLoyaltyPointsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so parent, when given, only supplies the root's
    // LayoutParams; attaching is done separately just below.
    View root = inflater.inflate(R.layout.gift_loyalty_points_layout, parent, false);
    // parent must be non-null when this flag is true, or addView throws NullPointerException. The
    // view is added before bind runs, so if bind then throws, the view is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftLoyaltyPointsLayoutBinding bind(@NonNull View rootView) {
    // Because this cast runs first, a root that is not a RelativeLayout fails with
    // ClassCastException before any child lookup.
    RelativeLayout background = (RelativeLayout) rootView;

    // id lives outside the labelled block so that after a break it still holds the id whose lookup
    // failed. For example, if confirmSendBtn and confirmationContainer are found but
    // confirmationRemainder is not, id equals R.id.confirmationRemainder when the throw runs.
    int id;
    // Each break jumps past the return to the throw below. The block ends in a return, so the
    // throw is reached only through a break.
    missingId: {
      id = R.id.confirmSendBtn;
      // findChildViewById searches the root's descendants. The result type is inferred from the
      // variable, so a view with this id but of another class fails with ClassCastException here
      // rather than yielding null.
      Button confirmSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmSendBtn == null) {
        break missingId;
      }

      id = R.id.confirmationContainer;
      LinearLayout confirmationContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmationContainer == null) {
        break missingId;
      }

      id = R.id.confirmationRemainder;
      TextView confirmationRemainder = ViewBindings.findChildViewById(rootView, id);
      if (confirmationRemainder == null) {
        break missingId;
      }

      id = R.id.confirmationSubitle;
      TextView confirmationSubitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmationSubitle == null) {
        break missingId;
      }

      id = R.id.confirmationTitle;
      TextView confirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTitle == null) {
        break missingId;
      }

      id = R.id.contents;
      LinearLayout contents = ViewBindings.findChildViewById(rootView, id);
      if (contents == null) {
        break missingId;
      }

      id = R.id.currentPoints;
      TextView currentPoints = ViewBindings.findChildViewById(rootView, id);
      if (currentPoints == null) {
        break missingId;
      }

      id = R.id.header;
      HeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.minMaxPoints;
      TextView minMaxPoints = ViewBindings.findChildViewById(rootView, id);
      if (minMaxPoints == null) {
        break missingId;
      }

      id = R.id.pointsTextContainer;
      LinearLayout pointsTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointsTextContainer == null) {
        break missingId;
      }

      id = R.id.pointsToGift;
      CAFEditText pointsToGift = ViewBindings.findChildViewById(rootView, id);
      if (pointsToGift == null) {
        break missingId;
      }

      id = R.id.ptsFlag;
      TextView ptsFlag = ViewBindings.findChildViewById(rootView, id);
      if (ptsFlag == null) {
        break missingId;
      }

      id = R.id.recipient;
      CAFEditText recipient = ViewBindings.findChildViewById(rootView, id);
      if (recipient == null) {
        break missingId;
      }

      id = R.id.recipientConfirmation;
      TextView recipientConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (recipientConfirmation == null) {
        break missingId;
      }

      id = R.id.remainder;
      TextView remainder = ViewBindings.findChildViewById(rootView, id);
      if (remainder == null) {
        break missingId;
      }

      id = R.id.sendPointsBtn;
      Button sendPointsBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendPointsBtn == null) {
        break missingId;
      }

      id = R.id.sendPointsContainer;
      LinearLayout sendPointsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendPointsContainer == null) {
        break missingId;
      }

      id = R.id.sendToLabel;
      TextView sendToLabel = ViewBindings.findChildViewById(rootView, id);
      if (sendToLabel == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Reached only when all nineteen child lookups returned views. The root is passed twice,
      // once as rootView and once as background.
      return new GiftLoyaltyPointsLayoutBinding((RelativeLayout) rootView, background,
          confirmSendBtn, confirmationContainer, confirmationRemainder, confirmationSubitle,
          confirmationTitle, contents, currentPoints, header, minMaxPoints, pointsTextContainer,
          pointsToGift, ptsFlag, recipient, recipientConfirmation, remainder, sendPointsBtn,
          sendPointsContainer, sendToLabel, subtitle);
    }
    // getResourceName turns the int id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported because lookups stop at the first null. A later
    // missing id shows up only after this one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
