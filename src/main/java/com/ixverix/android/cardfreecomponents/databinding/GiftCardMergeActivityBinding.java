/*
 * Wraps the gift_card_merge_activity layout in an object that holds its root and ten required
 * views. The inflate overloads create the layout and pass the root to bind. bind takes the root
 * itself as the background field and finds the other nine views by ID in a fixed order. Any
 * missing view stops the process with a NullPointerException naming its ID.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.HeaderView;

/**
 * Every public field is non-null and final, because bind checks each lookup before calling the
 * private constructor.
 */
public final class GiftCardMergeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the same object as rootView; bind takes it from the root, not from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final LinearLayout contents;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final Button mergeCardButton;

  @NonNull
  public final RecyclerView mergeFromList;

  @NonNull
  public final TextView mergeToAmount;

  @NonNull
  public final TextView mergeToCardNum;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView newBalanceAmount;

  @NonNull
  public final TextView removeCardsMessage;

  /**
   * The constructor is private, so bind is the only way to build an instance.
   */
  private GiftCardMergeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull ImageView cardIcon, @NonNull LinearLayout contents,
      @NonNull HeaderView header, @NonNull Button mergeCardButton,
      @NonNull RecyclerView mergeFromList, @NonNull TextView mergeToAmount,
      @NonNull TextView mergeToCardNum, @NonNull TextView message,
      @NonNull TextView newBalanceAmount, @NonNull TextView removeCardsMessage) {
    this.rootView = rootView;
    this.background = background;
    this.cardIcon = cardIcon;
    this.contents = contents;
    this.header = header;
    this.mergeCardButton = mergeCardButton;
    this.mergeFromList = mergeFromList;
    this.mergeToAmount = mergeToAmount;
    this.mergeToCardNum = mergeToCardNum;
    this.message = message;
    this.newBalanceAmount = newBalanceAmount;
    this.removeCardsMessage = removeCardsMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftCardMergeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftCardMergeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only supplies layout params, and the
    // root is added by hand when requested.
    View root = inflater.inflate(R.layout.gift_card_merge_activity, parent, false);
    // attachToParent true with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftCardMergeActivityBinding bind(@NonNull View rootView) {
    // After a break, id still holds the ID whose lookup returned null, and that value is used for
    // the message.
    int id;
    missingId: {
      // findChildViewById searches only below rootView, so the root's own view is taken directly.
      // A root that is not a LinearLayout throws ClassCastException here, before any lookup.
      LinearLayout background = (LinearLayout) rootView;

      // Lookups run in this order, and the first null ends the block. For example, if both message
      // and mergeFromList are missing, only mergeFromList is reported.
      id = R.id.cardIcon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.contents;
      LinearLayout contents = ViewBindings.findChildViewById(rootView, id);
      if (contents == null) {
        break missingId;
      }

      id = R.id.header;
      HeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.mergeCardButton;
      Button mergeCardButton = ViewBindings.findChildViewById(rootView, id);
      if (mergeCardButton == null) {
        break missingId;
      }

      id = R.id.mergeFromList;
      RecyclerView mergeFromList = ViewBindings.findChildViewById(rootView, id);
      if (mergeFromList == null) {
        break missingId;
      }

      id = R.id.mergeToAmount;
      TextView mergeToAmount = ViewBindings.findChildViewById(rootView, id);
      if (mergeToAmount == null) {
        break missingId;
      }

      id = R.id.mergeToCardNum;
      TextView mergeToCardNum = ViewBindings.findChildViewById(rootView, id);
      if (mergeToCardNum == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.newBalanceAmount;
      TextView newBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (newBalanceAmount == null) {
        break missingId;
      }

      id = R.id.removeCardsMessage;
      TextView removeCardsMessage = ViewBindings.findChildViewById(rootView, id);
      if (removeCardsMessage == null) {
        break missingId;
      }

      // rootView and background are passed as the same object cast to the same type.
      return new GiftCardMergeActivityBinding((LinearLayout) rootView, background, cardIcon,
          contents, header, mergeCardButton, mergeFromList, mergeToAmount, mergeToCardNum, message,
          newBalanceAmount, removeCardsMessage);
    }
    // This is reached only through a break, so id is always a lookup that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
