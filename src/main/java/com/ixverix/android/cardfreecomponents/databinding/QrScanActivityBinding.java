/*
 * Holds typed references to the views of the qr_scan_activity layout so callers can reach them
 * without repeated lookups. Either inflate method builds the view tree from that layout and hands
 * its root to bind. bind finds each of 36 required views by id below that root and, only when
 * every one is present, passes them with the root to the private constructor. The resulting object
 * does not change after construction: getRoot returns its root RelativeLayout, and every other
 * view is a public final field. If any required view is absent, bind throws instead of returning a
 * partly filled binding.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.CAFEditText;

public final class QrScanActivityBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same view object that was passed to
   * bind, narrowed to RelativeLayout there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is assigned exactly once, in the constructor; because bind null-checks
   * every lookup before construction, none of them is null on an instance it returns.
   */
  @NonNull
  public final Button addCardButton;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout contents;

  @NonNull
  public final FrameLayout contentsContainer;

  @NonNull
  public final LinearLayout emptyCardContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView learnMore;

  @NonNull
  public final ImageView learnMoreBack;

  @NonNull
  public final LinearLayout learnMoreContainer;

  @NonNull
  public final TextView learnMoreHeader;

  @NonNull
  public final TextView learnMoreMessage;

  @NonNull
  public final TextView learnMoreMessage2;

  @NonNull
  public final TextView learnMoreTitle;

  @NonNull
  public final TextView learnMoreTitle2;

  @NonNull
  public final ImageView manualBack;

  /**
   * Typed as CAFEditText, so the view with this id in the layout must be of that class or a
   * subclass, otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CAFEditText manualBarcode;

  @NonNull
  public final Button manualBarcodeBtn;

  @NonNull
  public final LinearLayout manualBarcodeContainer;

  @NonNull
  public final TextView manualHeader;

  @NonNull
  public final Button manualScanBtn;

  @NonNull
  public final LinearLayout offerRedeemButton;

  @NonNull
  public final TextView offerRedeemText;

  @NonNull
  public final RelativeLayout orContainer;

  @NonNull
  public final TextView orText;

  @NonNull
  public final TextView qrCardButtonText;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final LinearLayout qrCodeContainer;

  @NonNull
  public final TextView qrMessage;

  @NonNull
  public final TextView qrMessage2;

  @NonNull
  public final TextView qrSubtitle;

  @NonNull
  public final TextView qrTitle;

  @NonNull
  public final Button scanBarcodeBtn;

  @NonNull
  public final LinearLayout scanModalContainer;

  @NonNull
  public final LinearLayout scanToEarnButtonsContainer;

  @NonNull
  public final Button submitManualBarcode;

  /**
   * Private, so bind is the only way to build an instance. Arguments are positional and many share
   * a type, so a swapped pair of TextViews would still compile; the call in bind must list them in
   * exactly this order.
   */
  private QrScanActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button addCardButton,
      @NonNull ImageView close, @NonNull ConstraintLayout container, @NonNull LinearLayout contents,
      @NonNull FrameLayout contentsContainer, @NonNull LinearLayout emptyCardContainer,
      @NonNull ImageView image, @NonNull TextView learnMore, @NonNull ImageView learnMoreBack,
      @NonNull LinearLayout learnMoreContainer, @NonNull TextView learnMoreHeader,
      @NonNull TextView learnMoreMessage, @NonNull TextView learnMoreMessage2,
      @NonNull TextView learnMoreTitle, @NonNull TextView learnMoreTitle2,
      @NonNull ImageView manualBack, @NonNull CAFEditText manualBarcode,
      @NonNull Button manualBarcodeBtn, @NonNull LinearLayout manualBarcodeContainer,
      @NonNull TextView manualHeader, @NonNull Button manualScanBtn,
      @NonNull LinearLayout offerRedeemButton, @NonNull TextView offerRedeemText,
      @NonNull RelativeLayout orContainer, @NonNull TextView orText,
      @NonNull TextView qrCardButtonText, @NonNull ImageView qrCode,
      @NonNull LinearLayout qrCodeContainer, @NonNull TextView qrMessage,
      @NonNull TextView qrMessage2, @NonNull TextView qrSubtitle, @NonNull TextView qrTitle,
      @NonNull Button scanBarcodeBtn, @NonNull LinearLayout scanModalContainer,
      @NonNull LinearLayout scanToEarnButtonsContainer, @NonNull Button submitManualBarcode) {
    // Only references are stored here; no view is checked or modified, since bind has already
    // rejected every null before calling.
    this.rootView = rootView;
    this.addCardButton = addCardButton;
    this.close = close;
    this.container = container;
    this.contents = contents;
    this.contentsContainer = contentsContainer;
    this.emptyCardContainer = emptyCardContainer;
    this.image = image;
    this.learnMore = learnMore;
    this.learnMoreBack = learnMoreBack;
    this.learnMoreContainer = learnMoreContainer;
    this.learnMoreHeader = learnMoreHeader;
    this.learnMoreMessage = learnMoreMessage;
    this.learnMoreMessage2 = learnMoreMessage2;
    this.learnMoreTitle = learnMoreTitle;
    this.learnMoreTitle2 = learnMoreTitle2;
    this.manualBack = manualBack;
    this.manualBarcode = manualBarcode;
    this.manualBarcodeBtn = manualBarcodeBtn;
    this.manualBarcodeContainer = manualBarcodeContainer;
    this.manualHeader = manualHeader;
    this.manualScanBtn = manualScanBtn;
    this.offerRedeemButton = offerRedeemButton;
    this.offerRedeemText = offerRedeemText;
    this.orContainer = orContainer;
    this.orText = orText;
    this.qrCardButtonText = qrCardButtonText;
    this.qrCode = qrCode;
    this.qrCodeContainer = qrCodeContainer;
    this.qrMessage = qrMessage;
    this.qrMessage2 = qrMessage2;
    this.qrSubtitle = qrSubtitle;
    this.qrTitle = qrTitle;
    this.scanBarcodeBtn = scanBarcodeBtn;
    this.scanModalContainer = scanModalContainer;
    this.scanToEarnButtonsContainer = scanToEarnButtonsContainer;
    this.submitManualBarcode = submitManualBarcode;
  }

  /**
   * Satisfies ViewBinding by returning the top-level view held since construction; repeated calls
   * return the same instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), so the root gets no layout parameters from a
   * parent and stays unattached until the caller adds it somewhere.
   */
  @NonNull
  public static QrScanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true the parent must be
   * non-null, because parent.addView is called on it directly.
   */
  @NonNull
  public static QrScanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater create layout parameters for
    // the root from the parent's type. The call still returns the inflated root rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.qr_scan_activity, parent, false);
    // Attaching is done by hand here instead of through the inflater, so root keeps referring to
    // the inflated layout and not to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A required view missing from the freshly inflated tree surfaces here as the exception thrown
    // by bind.
    return bind(root);
  }

  /**
   * Builds a binding over an existing tree, for example one inflated elsewhere. rootView must be a
   * RelativeLayout and must contain every required id below it. Lookups go through
   * ViewBindings.findChildViewById in declaration order and stop at the first absent view.
   */
  @NonNull
  public static QrScanActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    // Any failed check jumps out of this labeled block straight to the error path after it. The
    // block ends normally only through the return at its end, so the code after it runs only when
    // a view is missing.
    missingId: {
      // id is assigned before each lookup so that, when a lookup fails, it still holds that view's
      // id. Example: if addCardButton and close were both absent, the first check breaks out and
      // the message names addCardButton, never close.
      id = R.id.addCardButton;
      // The generic result is cast to Button at this assignment, so a view with this id of an
      // unrelated class throws ClassCastException rather than yielding null.
      Button addCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addCardButton == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contents;
      LinearLayout contents = ViewBindings.findChildViewById(rootView, id);
      if (contents == null) {
        break missingId;
      }

      id = R.id.contentsContainer;
      FrameLayout contentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentsContainer == null) {
        break missingId;
      }

      id = R.id.emptyCardContainer;
      LinearLayout emptyCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyCardContainer == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.learnMore;
      TextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.learnMoreBack;
      ImageView learnMoreBack = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreBack == null) {
        break missingId;
      }

      id = R.id.learnMoreContainer;
      LinearLayout learnMoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreContainer == null) {
        break missingId;
      }

      id = R.id.learnMoreHeader;
      TextView learnMoreHeader = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreHeader == null) {
        break missingId;
      }

      id = R.id.learnMoreMessage;
      TextView learnMoreMessage = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreMessage == null) {
        break missingId;
      }

      id = R.id.learnMoreMessage2;
      TextView learnMoreMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreMessage2 == null) {
        break missingId;
      }

      id = R.id.learnMoreTitle;
      TextView learnMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreTitle == null) {
        break missingId;
      }

      id = R.id.learnMoreTitle2;
      TextView learnMoreTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreTitle2 == null) {
        break missingId;
      }

      id = R.id.manualBack;
      ImageView manualBack = ViewBindings.findChildViewById(rootView, id);
      if (manualBack == null) {
        break missingId;
      }

      id = R.id.manualBarcode;
      CAFEditText manualBarcode = ViewBindings.findChildViewById(rootView, id);
      if (manualBarcode == null) {
        break missingId;
      }

      id = R.id.manualBarcodeBtn;
      Button manualBarcodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (manualBarcodeBtn == null) {
        break missingId;
      }

      id = R.id.manualBarcodeContainer;
      LinearLayout manualBarcodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (manualBarcodeContainer == null) {
        break missingId;
      }

      id = R.id.manualHeader;
      TextView manualHeader = ViewBindings.findChildViewById(rootView, id);
      if (manualHeader == null) {
        break missingId;
      }

      id = R.id.manualScanBtn;
      Button manualScanBtn = ViewBindings.findChildViewById(rootView, id);
      if (manualScanBtn == null) {
        break missingId;
      }

      id = R.id.offerRedeemButton;
      LinearLayout offerRedeemButton = ViewBindings.findChildViewById(rootView, id);
      if (offerRedeemButton == null) {
        break missingId;
      }

      id = R.id.offerRedeemText;
      TextView offerRedeemText = ViewBindings.findChildViewById(rootView, id);
      if (offerRedeemText == null) {
        break missingId;
      }

      id = R.id.orContainer;
      RelativeLayout orContainer = ViewBindings.findChildViewById(rootView, id);
      if (orContainer == null) {
        break missingId;
      }

      id = R.id.orText;
      TextView orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      id = R.id.qrCardButtonText;
      TextView qrCardButtonText = ViewBindings.findChildViewById(rootView, id);
      if (qrCardButtonText == null) {
        break missingId;
      }

      id = R.id.qrCode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.qrCodeContainer;
      LinearLayout qrCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeContainer == null) {
        break missingId;
      }

      id = R.id.qrMessage;
      TextView qrMessage = ViewBindings.findChildViewById(rootView, id);
      if (qrMessage == null) {
        break missingId;
      }

      id = R.id.qrMessage2;
      TextView qrMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (qrMessage2 == null) {
        break missingId;
      }

      id = R.id.qrSubtitle;
      TextView qrSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (qrSubtitle == null) {
        break missingId;
      }

      id = R.id.qrTitle;
      TextView qrTitle = ViewBindings.findChildViewById(rootView, id);
      if (qrTitle == null) {
        break missingId;
      }

      id = R.id.scanBarcodeBtn;
      Button scanBarcodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanBarcodeBtn == null) {
        break missingId;
      }

      id = R.id.scanModalContainer;
      LinearLayout scanModalContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanModalContainer == null) {
        break missingId;
      }

      id = R.id.scanToEarnButtonsContainer;
      LinearLayout scanToEarnButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanToEarnButtonsContainer == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all 36 views were found.
      id = R.id.submitManualBarcode;
      Button submitManualBarcode = ViewBindings.findChildViewById(rootView, id);
      if (submitManualBarcode == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all child lookups have already passed.
      return new QrScanActivityBinding((RelativeLayout) rootView, addCardButton, close, container,
          contents, contentsContainer, emptyCardContainer, image, learnMore, learnMoreBack,
          learnMoreContainer, learnMoreHeader, learnMoreMessage, learnMoreMessage2, learnMoreTitle,
          learnMoreTitle2, manualBack, manualBarcode, manualBarcodeBtn, manualBarcodeContainer,
          manualHeader, manualScanBtn, offerRedeemButton, offerRedeemText, orContainer, orText,
          qrCardButtonText, qrCode, qrCodeContainer, qrMessage, qrMessage2, qrSubtitle, qrTitle,
          scanBarcodeBtn, scanModalContainer, scanToEarnButtonsContainer, submitManualBarcode);
    }
    // Resolves the numeric id to its full resource name, of the form package:id/name, so the
    // message identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and of either inflate method get
    // either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
