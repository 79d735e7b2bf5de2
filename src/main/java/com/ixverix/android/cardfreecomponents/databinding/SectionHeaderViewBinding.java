/*
 * Gives typed references to the views of the section_header_view layout, whose RelativeLayout root
 * also serves as the sectionHeaderBackground field. The inflate overloads create the tree and call
 * bind. bind checks each required child in order and either returns the binding or throws, naming
 * the first missing id.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

public final class SectionHeaderViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView end;

  @NonNull
  public final RelativeLayout sectionHeaderBackground;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final ImageView symbol;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView underTitle;

  private SectionHeaderViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView end,
      @NonNull RelativeLayout sectionHeaderBackground, @NonNull TextView subTitle,
      @NonNull ImageView symbol, @NonNull TextView title, @NonNull TextView underTitle) {
    this.rootView = rootView;
    this.end = end;
    this.sectionHeaderBackground = sectionHeaderBackground;
    this.subTitle = subTitle;
    this.symbol = symbol;
    this.title = title;
    this.underTitle = underTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionHeaderViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // end is checked before the root cast below, so a missing end is reported even when the root
      // is of the wrong class.
      id = R.id.end;
      ImageView end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, since findChildViewById only searches below
      // the root. sectionHeaderBackground and getRoot therefore return the same RelativeLayout,
      // and a root of another class fails here with ClassCastException.
      RelativeLayout sectionHeaderBackground = (RelativeLayout) rootView;

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.symbol;
      ImageView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.underTitle;
      TextView underTitle = ViewBindings.findChildViewById(rootView, id);
      if (underTitle == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as sectionHeaderBackground; every looked-up
      // child was found non-null before this point.
      return new SectionHeaderViewBinding((RelativeLayout) rootView, end, sectionHeaderBackground,
          subTitle, symbol, title, underTitle);
    }
    // For example, a tree with no R.id.underTitle reaches here with id set to that value, and the
    // message names it by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
