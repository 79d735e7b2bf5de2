/*
 * Exposes the gift_card_scan layout as a set of typed fields, with a ConstraintLayout as the root
 * and twelve required children. The inflate methods create the layout, optionally add it to a
 * parent, and then call bind. bind finds each child by ID in declaration order and builds the
 * instance only when all of them are present. Otherwise it converts the first missing ID to its
 * resource name and throws a NullPointerException. Because instances are immutable, re-binding a
 * new view tree means calling bind or inflate again.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

/**
 * Each public field is final and guaranteed non-null by bind's checks.
 */
public final class GiftCardScanBinding implements ViewBinding {
  /**
   * The root is stored as ConstraintLayout, so bind casts the root to this type after all lookups
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addFundsContainer;

  @NonNull
  public final LinearLayout bottomMetaContainer;

  @NonNull
  public final TextView giftCardBalance;

  @NonNull
  public final LinearLayout giftCardBalanceContainer;

  @NonNull
  public final ImageView giftCardDesign;

  /**
   * This container is declared as CardView, so a view with this ID of another class fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final CardView giftCardDesignContainer;

  @NonNull
  public final LinearLayout giftCardScanContainer;

  @NonNull
  public final LinearLayout manageContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final ImageView refreshGiftCardBalance;

  @NonNull
  public final FrameLayout singleScanProgressContainer;

  /**
   * The constructor is private, so instances come only through bind. It performs no checks of its
   * own because bind has already checked every argument.
   */
  private GiftCardScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addFundsContainer, @NonNull LinearLayout bottomMetaContainer,
      @NonNull TextView giftCardBalance, @NonNull LinearLayout giftCardBalanceContainer,
      @NonNull ImageView giftCardDesign, @NonNull CardView giftCardDesignContainer,
      @NonNull LinearLayout giftCardScanContainer, @NonNull LinearLayout manageContainer,
      @NonNull ProgressBar progress, @NonNull ImageView qrCode,
      @NonNull ImageView refreshGiftCardBalance,
      @NonNull FrameLayout singleScanProgressContainer) {
    this.rootView = rootView;
    this.addFundsContainer = addFundsContainer;
    this.bottomMetaContainer = bottomMetaContainer;
    this.giftCardBalance = giftCardBalance;
    this.giftCardBalanceContainer = giftCardBalanceContainer;
    this.giftCardDesign = giftCardDesign;
    this.giftCardDesignContainer = giftCardDesignContainer;
    this.giftCardScanContainer = giftCardScanContainer;
    this.manageContainer = manageContainer;
    this.progress = progress;
    this.qrCode = qrCode;
    this.refreshGiftCardBalance = refreshGiftCardBalance;
    this.singleScanProgressContainer = singleScanProgressContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftCardScanBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no parent layout params; the caller must add getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftCardScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, and attaching is handled separately so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.gift_card_scan, parent, false);
    // parent must be non-null when this is true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftCardScanBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so on a break it holds the ID that was not found.
    int id;
    // Any break skips the return and falls through to the exception below.
    missingId: {
      // Lookups follow this fixed order, so the reported ID is the first missing one. For example,
      // if both progress and qrCode are absent, progress is named.
      id = R.id.addFundsContainer;
      LinearLayout addFundsContainer = ViewBindings.findChildViewById(rootView, id);
      if (addFundsContainer == null) {
        break missingId;
      }

      id = R.id.bottomMetaContainer;
      LinearLayout bottomMetaContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomMetaContainer == null) {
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

      id = R.id.giftCardScanContainer;
      LinearLayout giftCardScanContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftCardScanContainer == null) {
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

      id = R.id.refreshGiftCardBalance;
      ImageView refreshGiftCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (refreshGiftCardBalance == null) {
        break missingId;
      }

      // This is the last check; reaching the return means all twelve children were found.
      id = R.id.singleScanProgressContainer;
      FrameLayout singleScanProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (singleScanProgressContainer == null) {
        break missingId;
      }

      // The root cast happens last, so a root of the wrong type surfaces as ClassCastException
      // only after all children resolve.
      return new GiftCardScanBinding((ConstraintLayout) rootView, addFundsContainer,
          bottomMetaContainer, giftCardBalance, giftCardBalanceContainer, giftCardDesign,
          giftCardDesignContainer, giftCardScanContainer, manageContainer, progress, qrCode,
          refreshGiftCardBalance, singleScanProgressContainer);
    }
    // getResourceName gives the package:type/entry form of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
