/*
 * Binds the single_scan_fragment layout to typed fields, so callers reach its views without
 * repeated id lookups. An instance comes from inflate, which inflates the layout and hands the
 * result to bind, or from calling bind directly on a view already inflated from that layout. bind
 * resolves twenty-one child views in a fixed order and calls the private constructor only when
 * every one is found, so a constructed binding never holds a missing view. The instance keeps no
 * other state, and getRoot hands back the ConstraintLayout at the top of the tree.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

/**
 * Every field is final and is set once by the constructor, which only bind reaches, so no view can
 * be swapped after binding.
 */
public final class SingleScanFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addFundsContainer;

  @NonNull
  public final LinearLayout bottomMetaContainer;

  @NonNull
  public final LinearLayout creditCardInfoContainer;

  @NonNull
  public final ImageView creditCardLogo;

  @NonNull
  public final TextView creditCardNum;

  @NonNull
  public final TextView giftCardBalance;

  @NonNull
  public final LinearLayout giftCardBalanceContainer;

  @NonNull
  public final ImageView giftCardDesign;

  @NonNull
  public final CardView giftCardDesignContainer;

  @NonNull
  public final LinearLayout manageContainer;

  @NonNull
  public final ProgressBar progress;

  /**
   * qrCode, qrCodeLarge and qrCodeMedium are three separate required views with their own ids, and
   * bind fails if any one of them is absent.
   */
  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final ImageView qrCodeLarge;

  @NonNull
  public final ImageView qrCodeMedium;

  @NonNull
  public final RelativeLayout qrContainerLarge;

  @NonNull
  public final FrameLayout qrContainerMediumWithText;

  @NonNull
  public final TextView qrText;

  @NonNull
  public final ImageView refreshGiftCardBalance;

  @NonNull
  public final LinearLayout singleScanContainer;

  @NonNull
  public final FrameLayout singleScanProgressContainer;

  @NonNull
  public final TextView timer;

  /**
   * The parameters arrive in the same order that bind passes them. Many share a type, such as
   * several LinearLayout and ImageView parameters, so swapping two of them in the call would still
   * compile but would bind the wrong view to a field.
   */
  private SingleScanFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addFundsContainer, @NonNull LinearLayout bottomMetaContainer,
      @NonNull LinearLayout creditCardInfoContainer, @NonNull ImageView creditCardLogo,
      @NonNull TextView creditCardNum, @NonNull TextView giftCardBalance,
      @NonNull LinearLayout giftCardBalanceContainer, @NonNull ImageView giftCardDesign,
      @NonNull CardView giftCardDesignContainer, @NonNull LinearLayout manageContainer,
      @NonNull ProgressBar progress, @NonNull ImageView qrCode, @NonNull ImageView qrCodeLarge,
      @NonNull ImageView qrCodeMedium, @NonNull RelativeLayout qrContainerLarge,
      @NonNull FrameLayout qrContainerMediumWithText, @NonNull TextView qrText,
      @NonNull ImageView refreshGiftCardBalance, @NonNull LinearLayout singleScanContainer,
      @NonNull FrameLayout singleScanProgressContainer, @NonNull TextView timer) {
    this.rootView = rootView;
    this.addFundsContainer = addFundsContainer;
    this.bottomMetaContainer = bottomMetaContainer;
    this.creditCardInfoContainer = creditCardInfoContainer;
    this.creditCardLogo = creditCardLogo;
    this.creditCardNum = creditCardNum;
    this.giftCardBalance = giftCardBalance;
    this.giftCardBalanceContainer = giftCardBalanceContainer;
    this.giftCardDesign = giftCardDesign;
    this.giftCardDesignContainer = giftCardDesignContainer;
    this.manageContainer = manageContainer;
    this.progress = progress;
    this.qrCode = qrCode;
    this.qrCodeLarge = qrCodeLarge;
    this.qrCodeMedium = qrCodeMedium;
    this.qrContainerLarge = qrContainerLarge;
    this.qrContainerMediumWithText = qrContainerMediumWithText;
    this.qrText = qrText;
    this.refreshGiftCardBalance = refreshGiftCardBalance;
    this.singleScanContainer = singleScanContainer;
    this.singleScanProgressContainer = singleScanProgressContainer;
    this.timer = timer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same reference that bind received, so repeated calls give one view.
    return rootView;
  }

  @NonNull
  public static SingleScanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root element are not turned into
    // LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false. parent is used only so that it can build LayoutParams
    // fitting that parent, and attaching is done separately below.
    View root = inflater.inflate(R.layout.single_scan_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Resolves the required children in declaration order and stops at the first one not found.
   * rootView itself must be a ConstraintLayout, which is checked only by the cast at the end.
   */
  @NonNull
  public static SingleScanFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.addFundsContainer;
      // findChildViewById returns null when no matching child exists. Its generic result is cast
      // to the declared type at this assignment, so a view of another class under this id throws
      // ClassCastException instead of reaching the null check.
      LinearLayout addFundsContainer = ViewBindings.findChildViewById(rootView, id);
      if (addFundsContainer == null) {
        break missingId;
      }

      // For example, if addFundsContainer is found but bottomMetaContainer is not, id holds
      // R.id.bottomMetaContainer when the block is left, and the message names that entry.
      id = R.id.bottomMetaContainer;
      LinearLayout bottomMetaContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomMetaContainer == null) {
        break missingId;
      }

      id = R.id.creditCardInfoContainer;
      LinearLayout creditCardInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditCardInfoContainer == null) {
        break missingId;
      }

      id = R.id.creditCardLogo;
      ImageView creditCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (creditCardLogo == null) {
        break missingId;
      }

      id = R.id.creditCardNum;
      TextView creditCardNum = ViewBindings.findChildViewById(rootView, id);
      if (creditCardNum == null) {
        break missingId;
      }

      id = R.id.giftCardBalance;
      TextView giftCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (giftCardBalance == null) {
        break missingId;
      }

      id = R.id.giftCardBalanceContainer;
      LinearLayout giftCardBalanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftCardBalanceContainer == null) {
        break missingId;
      }

      id = R.id.giftCardDesign;
      ImageView giftCardDesign = ViewBindings.findChildViewById(rootView, id);
      if (giftCardDesign == null) {
        break missingId;
      }

      id = R.id.giftCardDesignContainer;
      CardView giftCardDesignContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftCardDesignContainer == null) {
        break missingId;
      }

      id = R.id.manageContainer;
      LinearLayout manageContainer = ViewBindings.findChildViewById(rootView, id);
      if (manageContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.qrCode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.qrCodeLarge;
      ImageView qrCodeLarge = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLarge == null) {
        break missingId;
      }

      id = R.id.qrCodeMedium;
      ImageView qrCodeMedium = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeMedium == null) {
        break missingId;
      }

      id = R.id.qrContainerLarge;
      RelativeLayout qrContainerLarge = ViewBindings.findChildViewById(rootView, id);
      if (qrContainerLarge == null) {
        break missingId;
      }

      id = R.id.qrContainerMediumWithText;
      FrameLayout qrContainerMediumWithText = ViewBindings.findChildViewById(rootView, id);
      if (qrContainerMediumWithText == null) {
        break missingId;
      }

      id = R.id.qrText;
      TextView qrText = ViewBindings.findChildViewById(rootView, id);
      if (qrText == null) {
        break missingId;
      }

      id = R.id.refreshGiftCardBalance;
      ImageView refreshGiftCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (refreshGiftCardBalance == null) {
        break missingId;
      }

      id = R.id.singleScanContainer;
      LinearLayout singleScanContainer = ViewBindings.findChildViewById(rootView, id);
      if (singleScanContainer == null) {
        break missingId;
      }

      id = R.id.singleScanProgressContainer;
      FrameLayout singleScanProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (singleScanProgressContainer == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups return non-null. The cast throws
      // ClassCastException if bind was given a root that is not a ConstraintLayout.
      return new SingleScanFragmentBinding((ConstraintLayout) rootView, addFundsContainer,
          bottomMetaContainer, creditCardInfoContainer, creditCardLogo, creditCardNum,
          giftCardBalance, giftCardBalanceContainer, giftCardDesign, giftCardDesignContainer,
          manageContainer, progress, qrCode, qrCodeLarge, qrCodeMedium, qrContainerLarge,
          qrContainerMediumWithText, qrText, refreshGiftCardBalance, singleScanContainer,
          singleScanProgressContainer, timer);
    }
    // getResourceName gives the full package:type/entry form, for example a name ending in
    // id/timer when only the timer lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by throwing, not by returning null, so callers never get a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
