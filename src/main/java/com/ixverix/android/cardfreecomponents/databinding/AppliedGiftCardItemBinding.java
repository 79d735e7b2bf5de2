/*
 * Wraps the applied_gift_card_item layout. inflate builds the view tree, and bind collects the
 * four required children into typed final fields, with the LinearLayout root doubling as
 * container. bind looks the children up in a fixed order and throws NullPointerException naming
 * the first one that is absent, so it returns a binding only when all four are present.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.google.android.material.internal.CheckableImageButton;

public final class AppliedGiftCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView giftCardBalanceText;

  @NonNull
  public final ImageView giftCardIcon;

  @NonNull
  public final TextView giftCardNumberText;

  @NonNull
  public final CheckableImageButton giftCardSelection;

  private AppliedGiftCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView giftCardBalanceText,
      @NonNull ImageView giftCardIcon, @NonNull TextView giftCardNumberText,
      @NonNull CheckableImageButton giftCardSelection) {
    this.rootView = rootView;
    this.container = container;
    this.giftCardBalanceText = giftCardBalanceText;
    this.giftCardIcon = giftCardIcon;
    this.giftCardNumberText = giftCardNumberText;
    this.giftCardSelection = giftCardSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppliedGiftCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppliedGiftCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only shapes the root's layout params during inflation. The
    // view joins the parent through addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.applied_gift_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppliedGiftCardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root of another type fails with
      // ClassCastException before a missing child can be reported.
      LinearLayout container = (LinearLayout) rootView;

      // id is assigned before each lookup so that, on a break, it still holds the id that wasn't
      // found.
      id = R.id.giftCardBalanceText;
      TextView giftCardBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (giftCardBalanceText == null) {
        break missingId;
      }

      id = R.id.giftCardIcon;
      ImageView giftCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftCardIcon == null) {
        break missingId;
      }

      id = R.id.giftCardNumberText;
      TextView giftCardNumberText = ViewBindings.findChildViewById(rootView, id);
      if (giftCardNumberText == null) {
        break missingId;
      }

      id = R.id.giftCardSelection;
      // The assignment fixes the result's type, so a view with this id but of another class fails
      // with ClassCastException rather than the missing-view error.
      CheckableImageButton giftCardSelection = ViewBindings.findChildViewById(rootView, id);
      if (giftCardSelection == null) {
        break missingId;
      }

      return new AppliedGiftCardItemBinding((LinearLayout) rootView, container, giftCardBalanceText,
          giftCardIcon, giftCardNumberText, giftCardSelection);
    }
    // Turns the numeric id into its resource name for the message, in the form
    // package:id/giftCardIcon when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
