/*
 * Binds the gift_card_scan_fragment layout, whose LinearLayout root holds nine required views,
 * including a logged-in ScrollView, a logged-out container, a ViewPager2 and a TabLayout. The
 * inflate methods create the layout and pass its root to bind. bind resolves each view by ID in a
 * fixed order and throws a NullPointerException naming the first one not found. It only gathers
 * references; it changes no visibility, adapters or listeners.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.HeaderView;
import com.google.android.material.tabs.TabLayout;

/**
 * The public fields are final and non-null once bind has returned an instance.
 */
public final class GiftCardScanFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView guestSignIn;

  @NonNull
  public final HeaderView header;

  /**
   * Both this container and loggedOutContainer are required by bind, so both must be present in
   * the layout whatever state is shown.
   */
  @NonNull
  public final ScrollView loggedInContainer;

  @NonNull
  public final Button loggedOutButton;

  @NonNull
  public final RelativeLayout loggedOutContainer;

  @NonNull
  public final ImageView loggedOutIcon;

  @NonNull
  public final TextView loggedOutText;

  @NonNull
  public final ViewPager2 scanPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The constructor is private, so the only entry point is bind, directly or through inflate.
   */
  private GiftCardScanFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView guestSignIn,
      @NonNull HeaderView header, @NonNull ScrollView loggedInContainer,
      @NonNull Button loggedOutButton, @NonNull RelativeLayout loggedOutContainer,
      @NonNull ImageView loggedOutIcon, @NonNull TextView loggedOutText,
      @NonNull ViewPager2 scanPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.guestSignIn = guestSignIn;
    this.header = header;
    this.loggedInContainer = loggedInContainer;
    this.loggedOutButton = loggedOutButton;
    this.loggedOutContainer = loggedOutContainer;
    this.loggedOutIcon = loggedOutIcon;
    this.loggedOutText = loggedOutText;
    this.scanPager = scanPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftCardScanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftCardScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only provides layout params here.
    View root = inflater.inflate(R.layout.gift_card_scan_fragment, parent, false);
    // A true flag with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftCardScanFragmentBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up, so the error path can name the view that was
    // missing.
    int id;
    missingId: {
      // Lookups run in this order. For example, if header and tabLayout are both missing, the
      // exception names header.
      id = R.id.guestSignIn;
      TextView guestSignIn = ViewBindings.findChildViewById(rootView, id);
      if (guestSignIn == null) {
        break missingId;
      }

      id = R.id.header;
      HeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loggedInContainer;
      ScrollView loggedInContainer = ViewBindings.findChildViewById(rootView, id);
      if (loggedInContainer == null) {
        break missingId;
      }

      id = R.id.loggedOutButton;
      Button loggedOutButton = ViewBindings.findChildViewById(rootView, id);
      if (loggedOutButton == null) {
        break missingId;
      }

      id = R.id.loggedOutContainer;
      RelativeLayout loggedOutContainer = ViewBindings.findChildViewById(rootView, id);
      if (loggedOutContainer == null) {
        break missingId;
      }

      id = R.id.loggedOutIcon;
      ImageView loggedOutIcon = ViewBindings.findChildViewById(rootView, id);
      if (loggedOutIcon == null) {
        break missingId;
      }

      id = R.id.loggedOutText;
      TextView loggedOutText = ViewBindings.findChildViewById(rootView, id);
      if (loggedOutText == null) {
        break missingId;
      }

      id = R.id.scanPager;
      ViewPager2 scanPager = ViewBindings.findChildViewById(rootView, id);
      if (scanPager == null) {
        break missingId;
      }

      // This is the last check; success here leads straight to building the binding.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a wrong root type
      // raises ClassCastException instead.
      return new GiftCardScanFragmentBinding((LinearLayout) rootView, guestSignIn, header,
          loggedInContainer, loggedOutButton, loggedOutContainer, loggedOutIcon, loggedOutText,
          scanPager, tabLayout);
    }
    // Only reached by a break, so id is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
