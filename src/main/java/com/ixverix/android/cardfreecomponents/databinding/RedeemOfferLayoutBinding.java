/*
 * Holds typed references to the 18 required views of the redeem_offer_layout, whose top-level view
 * is a LinearLayout. Both inflate methods build the tree from that layout and pass its root to
 * bind. bind looks up every view by id, stops at the first one that is absent, and otherwise hands
 * them all to the private constructor. An instance does not change after construction, and its
 * public fields are never null.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

public final class RedeemOfferLayoutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the view given to bind, narrowed to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView code;

  @NonNull
  public final LinearLayout codeBox;

  @NonNull
  public final RelativeLayout codeContainer;

  @NonNull
  public final TextView codeDescription;

  @NonNull
  public final TextView expiration;

  @NonNull
  public final RelativeLayout expiredContainer;

  @NonNull
  public final TextView expiredDescription;

  @NonNull
  public final ImageView expiredImage;

  @NonNull
  public final TextView expiredTitle;

  @NonNull
  public final Button finishButton;

  @NonNull
  public final TextView offerDescription;

  @NonNull
  public final ImageView offerImage;

  @NonNull
  public final TextView offerTitle;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView termsTitle;

  @NonNull
  public final TextView timer;

  /**
   * Only bind calls this. Several TextView and ImageView parameters sit side by side, so the
   * argument list in bind must keep this exact order or views would be wired to the wrong fields
   * without a compile error.
   */
  private RedeemOfferLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView code, @NonNull LinearLayout codeBox,
      @NonNull RelativeLayout codeContainer, @NonNull TextView codeDescription,
      @NonNull TextView expiration, @NonNull RelativeLayout expiredContainer,
      @NonNull TextView expiredDescription, @NonNull ImageView expiredImage,
      @NonNull TextView expiredTitle, @NonNull Button finishButton,
      @NonNull TextView offerDescription, @NonNull ImageView offerImage,
      @NonNull TextView offerTitle, @NonNull ImageView qrCode, @NonNull TextView termsText,
      @NonNull TextView termsTitle, @NonNull TextView timer) {
    this.rootView = rootView;
    this.close = close;
    this.code = code;
    this.codeBox = codeBox;
    this.codeContainer = codeContainer;
    this.codeDescription = codeDescription;
    this.expiration = expiration;
    this.expiredContainer = expiredContainer;
    this.expiredDescription = expiredDescription;
    this.expiredImage = expiredImage;
    this.expiredTitle = expiredTitle;
    this.finishButton = finishButton;
    this.offerDescription = offerDescription;
    this.offerImage = offerImage;
    this.offerTitle = offerTitle;
    this.qrCode = qrCode;
    this.termsText = termsText;
    this.termsTitle = termsTitle;
    this.timer = timer;
  }

  /**
   * Returns the LinearLayout held since construction, the same instance on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is left unattached and, having no parent,
   * gets no layout parameters from one.
   */
  @NonNull
  public static RedeemOfferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemOfferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so layout parameters are generated for the
    // root, while the returned view stays the layout root and not the parent.
    View root = inflater.inflate(R.layout.redeem_offer_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemOfferLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    // Every failed check breaks out of this block; only the return at its end skips the exception
    // code that follows it.
    missingId: {
      // id is set before each lookup, so the first missing view in this order is the one reported;
      // with both close and code absent, the message names close.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.codeBox;
      LinearLayout codeBox = ViewBindings.findChildViewById(rootView, id);
      if (codeBox == null) {
        break missingId;
      }

      id = R.id.codeContainer;
      RelativeLayout codeContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }

      id = R.id.codeDescription;
      TextView codeDescription = ViewBindings.findChildViewById(rootView, id);
      if (codeDescription == null) {
        break missingId;
      }

      id = R.id.expiration;
      TextView expiration = ViewBindings.findChildViewById(rootView, id);
      if (expiration == null) {
        break missingId;
      }

      id = R.id.expiredContainer;
      RelativeLayout expiredContainer = ViewBindings.findChildViewById(rootView, id);
      if (expiredContainer == null) {
        break missingId;
      }

      id = R.id.expiredDescription;
      TextView expiredDescription = ViewBindings.findChildViewById(rootView, id);
      if (expiredDescription == null) {
        break missingId;
      }

      id = R.id.expiredImage;
      ImageView expiredImage = ViewBindings.findChildViewById(rootView, id);
      if (expiredImage == null) {
        break missingId;
      }

      id = R.id.expiredTitle;
      TextView expiredTitle = ViewBindings.findChildViewById(rootView, id);
      if (expiredTitle == null) {
        break missingId;
      }

      id = R.id.finishButton;
      Button finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.offerDescription;
      TextView offerDescription = ViewBindings.findChildViewById(rootView, id);
      if (offerDescription == null) {
        break missingId;
      }

      id = R.id.offerImage;
      ImageView offerImage = ViewBindings.findChildViewById(rootView, id);
      if (offerImage == null) {
        break missingId;
      }

      id = R.id.offerTitle;
      TextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      // qrCode must be an ImageView in this layout; a view of another class with this id causes a
      // ClassCastException at this assignment instead of a null.
      id = R.id.qrCode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.termsText;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.termsTitle;
      TextView termsTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsTitle == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException, and only
      // after every child lookup has succeeded.
      return new RedeemOfferLayoutBinding((LinearLayout) rootView, close, code, codeBox,
          codeContainer, codeDescription, expiration, expiredContainer, expiredDescription,
          expiredImage, expiredTitle, finishButton, offerDescription, offerImage, offerTitle,
          qrCode, termsText, termsTitle, timer);
    }
    // id still holds the last value tried, which is the first missing view, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so inflate and bind never hand back a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
