/*
 * Gives typed access to the views of the gift_card_details_activity layout so callers can reach
 * each one by field instead of looking it up by ID. Either inflate overload creates the layout and
 * hands the new root to bind. bind looks up twenty-three required child views in a fixed order and
 * stores them, with the root, in a new instance. If any of those views is absent, bind builds no
 * binding and throws a NullPointerException that names the first missing ID. All fields are final
 * and set once, so an instance is a fixed snapshot of one inflated view tree.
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
import com.ixverix.android.cardfreecomponents.views.HeaderView;
import com.google.android.material.internal.CheckableImageButton;

/**
 * Each public field is set once by the private constructor and is non-null, because bind checks
 * every lookup before building the object.
 */
public final class GiftCardDetailsActivityBinding implements ViewBinding {
  /**
   * The root is kept private and returned through getRoot, which declares it as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addFundsBtn;

  @NonNull
  public final LinearLayout autoReload;

  @NonNull
  public final TextView autoReloadDescription;

  @NonNull
  public final View autoReloadDivider;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView canAddFundsOrMergeMessage;

  @NonNull
  public final RelativeLayout cardDetailsContainer;

  @NonNull
  public final CheckableImageButton checkbox;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final View deleteDivider;

  @NonNull
  public final ImageView design;

  @NonNull
  public final TextView editAutoReload;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView giftCardNumber;

  @NonNull
  public final TextView giftCardNumberLabel;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final LinearLayout merge;

  @NonNull
  public final View mergeDivider;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final ImageView qrCodeEmbedded;

  @NonNull
  public final ImageView saveToGoogle;

  @NonNull
  public final LinearLayout scan;

  @NonNull
  public final View scanDivider;

  /**
   * The constructor is private, so instances come only from bind, either called directly or
   * through inflate. Arguments arrive in the same order as the fields.
   */
  private GiftCardDetailsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addFundsBtn, @NonNull LinearLayout autoReload,
      @NonNull TextView autoReloadDescription, @NonNull View autoReloadDivider,
      @NonNull TextView balance, @NonNull TextView canAddFundsOrMergeMessage,
      @NonNull RelativeLayout cardDetailsContainer, @NonNull CheckableImageButton checkbox,
      @NonNull LinearLayout delete, @NonNull View deleteDivider, @NonNull ImageView design,
      @NonNull TextView editAutoReload, @NonNull LinearLayout footer,
      @NonNull TextView giftCardNumber, @NonNull TextView giftCardNumberLabel,
      @NonNull HeaderView header, @NonNull LinearLayout merge, @NonNull View mergeDivider,
      @NonNull ImageView qrCode, @NonNull ImageView qrCodeEmbedded, @NonNull ImageView saveToGoogle,
      @NonNull LinearLayout scan, @NonNull View scanDivider) {
    this.rootView = rootView;
    this.addFundsBtn = addFundsBtn;
    this.autoReload = autoReload;
    this.autoReloadDescription = autoReloadDescription;
    this.autoReloadDivider = autoReloadDivider;
    this.balance = balance;
    this.canAddFundsOrMergeMessage = canAddFundsOrMergeMessage;
    this.cardDetailsContainer = cardDetailsContainer;
    this.checkbox = checkbox;
    this.delete = delete;
    this.deleteDivider = deleteDivider;
    this.design = design;
    this.editAutoReload = editAutoReload;
    this.footer = footer;
    this.giftCardNumber = giftCardNumber;
    this.giftCardNumberLabel = giftCardNumberLabel;
    this.header = header;
    this.merge = merge;
    this.mergeDivider = mergeDivider;
    this.qrCode = qrCode;
    this.qrCodeEmbedded = qrCodeEmbedded;
    this.saveToGoogle = saveToGoogle;
    this.scan = scan;
    this.scanDivider = scanDivider;
  }

  /**
   * The return type narrows ViewBinding's View to RelativeLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent and false means the root gets no layout params from a parent and is not
   * attached; the caller places getRoot() itself.
   */
  @NonNull
  public static GiftCardDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftCardDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params. Attaching is always
    // done by hand below, never by the inflater.
    View root = inflater.inflate(R.layout.gift_card_details_activity, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. The root is added after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root that was attached above stays in parent.
    return bind(root);
  }

  /**
   * The lookups run top to bottom, so when several views are missing, only the first one in this
   * order is reported.
   */
  @NonNull
  public static GiftCardDetailsActivityBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up at that moment, so after a break it identifies the
    // view that was not found.
    int id;
    // The block ends in a return, so code after it runs only when a lookup breaks out on a null
    // result.
    missingId: {
      id = R.id.addFundsBtn;
      // The result type is inferred from the variable. A view with this ID but a different class
      // fails with ClassCastException on this line rather than yielding null.
      Button addFundsBtn = ViewBindings.findChildViewById(rootView, id);
      if (addFundsBtn == null) {
        break missingId;
      }

      id = R.id.autoReload;
      LinearLayout autoReload = ViewBindings.findChildViewById(rootView, id);
      if (autoReload == null) {
        break missingId;
      }

      id = R.id.autoReloadDescription;
      TextView autoReloadDescription = ViewBindings.findChildViewById(rootView, id);
      if (autoReloadDescription == null) {
        break missingId;
      }

      id = R.id.autoReloadDivider;
      View autoReloadDivider = ViewBindings.findChildViewById(rootView, id);
      if (autoReloadDivider == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.canAddFundsOrMergeMessage;
      TextView canAddFundsOrMergeMessage = ViewBindings.findChildViewById(rootView, id);
      if (canAddFundsOrMergeMessage == null) {
        break missingId;
      }

      id = R.id.cardDetailsContainer;
      RelativeLayout cardDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailsContainer == null) {
        break missingId;
      }

      // Example: if both checkbox and design are missing, the break happens here and the message
      // names only the checkbox ID.
      id = R.id.checkbox;
      CheckableImageButton checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.delete;
      LinearLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.deleteDivider;
      View deleteDivider = ViewBindings.findChildViewById(rootView, id);
      if (deleteDivider == null) {
        break missingId;
      }

      id = R.id.design;
      ImageView design = ViewBindings.findChildViewById(rootView, id);
      if (design == null) {
        break missingId;
      }

      id = R.id.editAutoReload;
      TextView editAutoReload = ViewBindings.findChildViewById(rootView, id);
      if (editAutoReload == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.giftCardNumber;
      TextView giftCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (giftCardNumber == null) {
        break missingId;
      }

      id = R.id.giftCardNumberLabel;
      TextView giftCardNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (giftCardNumberLabel == null) {
        break missingId;
      }

      id = R.id.header;
      HeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.merge;
      LinearLayout merge = ViewBindings.findChildViewById(rootView, id);
      if (merge == null) {
        break missingId;
      }

      id = R.id.mergeDivider;
      View mergeDivider = ViewBindings.findChildViewById(rootView, id);
      if (mergeDivider == null) {
        break missingId;
      }

      id = R.id.qrCode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.qrCodeEmbedded;
      ImageView qrCodeEmbedded = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeEmbedded == null) {
        break missingId;
      }

      id = R.id.saveToGoogle;
      ImageView saveToGoogle = ViewBindings.findChildViewById(rootView, id);
      if (saveToGoogle == null) {
        break missingId;
      }

      id = R.id.scan;
      LinearLayout scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.scanDivider;
      View scanDivider = ViewBindings.findChildViewById(rootView, id);
      if (scanDivider == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed. A root of another class then throws
      // ClassCastException, not the missing-view exception.
      return new GiftCardDetailsActivityBinding((RelativeLayout) rootView, addFundsBtn, autoReload,
          autoReloadDescription, autoReloadDivider, balance, canAddFundsOrMergeMessage,
          cardDetailsContainer, checkbox, delete, deleteDivider, design, editAutoReload, footer,
          giftCardNumber, giftCardNumberLabel, header, merge, mergeDivider, qrCode, qrCodeEmbedded,
          saveToGoogle, scan, scanDivider);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // concat attaches that name to a fixed prefix, and no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
