/*
 * Gives typed, non-null references to the views of the scan_fragment layout, so callers need no
 * lookups or casts of their own. Either inflate overload creates the view tree from
 * R.layout.scan_fragment and hands its root to bind, or a caller passes an existing root straight
 * to bind. bind resolves every required child id in a fixed order. It then either builds one
 * binding holding all of them or throws, naming the first id it could not find. An instance keeps
 * no other state: the root comes back from getRoot and each child is a public final field.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.HeaderView;
import com.ixverix.android.cardfreecomponents.views.ToggleRadioButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Every field is final and set once in the private constructor, so an instance can only come from
 * bind and refers to the one view tree it was built from.
 */
public final class ScanFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the object passed to bind, narrowed to
   * LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final Button customTip;

  @NonNull
  public final TextView guestSignIn;

  /**
   * Typed as the project's HeaderView, so the view under R.id.header must be a HeaderView or a
   * subclass; any other class fails with ClassCastException at the lookup rather than with the
   * missing-view error.
   */
  @NonNull
  public final HeaderView header;

  @NonNull
  public final LinearLayout loggedInContainer;

  @NonNull
  public final Button loggedOutButton;

  @NonNull
  public final RelativeLayout loggedOutContainer;

  @NonNull
  public final ImageView loggedOutIcon;

  @NonNull
  public final TextView loggedOutText;

  @NonNull
  public final LinearLayout offerActivated;

  @NonNull
  public final LinearLayout offerEmpty;

  @NonNull
  public final ImageView offerEmptyIcon;

  @NonNull
  public final TextView offerEmptyText;

  @NonNull
  public final ImageView offerImage;

  @NonNull
  public final TextView offerName;

  @NonNull
  public final LinearLayout scanAndPayTab;

  /**
   * Typed only as View, so any view class under this id is accepted; scanTabDivider and
   * secondaryDivider work the same way.
   */
  @NonNull
  public final View scanAndPayTabDivider;

  @NonNull
  public final TextView scanAndPayTabText;

  @NonNull
  public final LinearLayout scanFragmentContainer;

  @NonNull
  public final ViewPager2 scanPager;

  @NonNull
  public final LinearLayout scanTab;

  @NonNull
  public final LinearLayout scanTabContainer;

  @NonNull
  public final View scanTabDivider;

  @NonNull
  public final TextView scanTabText;

  @NonNull
  public final View secondaryDivider;

  @NonNull
  public final LinearLayout singleScanSecondaryContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout tipContainer;

  /**
   * tipHigh, tipLow, tipMid and tipNo are each resolved by their own id, independently of
   * tipRadioGroup. All four must be ToggleRadioButton instances for bind to succeed.
   */
  @NonNull
  public final ToggleRadioButton tipHigh;

  @NonNull
  public final ToggleRadioButton tipLow;

  @NonNull
  public final ToggleRadioButton tipMid;

  @NonNull
  public final ToggleRadioButton tipNo;

  @NonNull
  public final RadioGroup tipRadioGroup;

  @NonNull
  public final TextView verificationText;

  private ScanFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull Button customTip, @NonNull TextView guestSignIn, @NonNull HeaderView header,
      @NonNull LinearLayout loggedInContainer, @NonNull Button loggedOutButton,
      @NonNull RelativeLayout loggedOutContainer, @NonNull ImageView loggedOutIcon,
      @NonNull TextView loggedOutText, @NonNull LinearLayout offerActivated,
      @NonNull LinearLayout offerEmpty, @NonNull ImageView offerEmptyIcon,
      @NonNull TextView offerEmptyText, @NonNull ImageView offerImage, @NonNull TextView offerName,
      @NonNull LinearLayout scanAndPayTab, @NonNull View scanAndPayTabDivider,
      @NonNull TextView scanAndPayTabText, @NonNull LinearLayout scanFragmentContainer,
      @NonNull ViewPager2 scanPager, @NonNull LinearLayout scanTab,
      @NonNull LinearLayout scanTabContainer, @NonNull View scanTabDivider,
      @NonNull TextView scanTabText, @NonNull View secondaryDivider,
      @NonNull LinearLayout singleScanSecondaryContainer, @NonNull TabLayout tabLayout,
      @NonNull LinearLayout tipContainer, @NonNull ToggleRadioButton tipHigh,
      @NonNull ToggleRadioButton tipLow, @NonNull ToggleRadioButton tipMid,
      @NonNull ToggleRadioButton tipNo, @NonNull RadioGroup tipRadioGroup,
      @NonNull TextView verificationText) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.customTip = customTip;
    this.guestSignIn = guestSignIn;
    this.header = header;
    this.loggedInContainer = loggedInContainer;
    this.loggedOutButton = loggedOutButton;
    this.loggedOutContainer = loggedOutContainer;
    this.loggedOutIcon = loggedOutIcon;
    this.loggedOutText = loggedOutText;
    this.offerActivated = offerActivated;
    this.offerEmpty = offerEmpty;
    this.offerEmptyIcon = offerEmptyIcon;
    this.offerEmptyText = offerEmptyText;
    this.offerImage = offerImage;
    this.offerName = offerName;
    this.scanAndPayTab = scanAndPayTab;
    this.scanAndPayTabDivider = scanAndPayTabDivider;
    this.scanAndPayTabText = scanAndPayTabText;
    this.scanFragmentContainer = scanFragmentContainer;
    this.scanPager = scanPager;
    this.scanTab = scanTab;
    this.scanTabContainer = scanTabContainer;
    this.scanTabDivider = scanTabDivider;
    this.scanTabText = scanTabText;
    this.secondaryDivider = secondaryDivider;
    this.singleScanSecondaryContainer = singleScanSecondaryContainer;
    this.tabLayout = tabLayout;
    this.tipContainer = tipContainer;
    this.tipHigh = tipHigh;
    this.tipLow = tipLow;
    this.tipMid = tipMid;
    this.tipNo = tipNo;
    this.tipRadioGroup = tipRadioGroup;
    this.verificationText = verificationText;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, so this, not any child, is the view to
   * attach or display.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_width and layout_height get no container to
   * apply to; use the three-argument form when they must be honored.
   */
  @NonNull
  public static ScanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies layout params for the root even if attachToParent is false.
   */
  @NonNull
  public static ScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout's own root rather than parent; attaching
    // is done separately below, so bind always receives the LinearLayout root.
    View root = inflater.inflate(R.layout.scan_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout and which holds every required id below the
   * root; it only finds views and never inflates.
   */
  @NonNull
  public static ScanFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out of this block, id
    // still holds the failing view's id for the error below. Only the first missing id in this
    // order is reported, even if several are absent.
    missingId: {
      id = R.id.cancel;
      // findChildViewById searches the root's children and their subtrees, not the root itself.
      // Because its return type is generic, a view of the wrong class under this id throws
      // ClassCastException on this assignment instead of yielding null.
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.customTip;
      Button customTip = ViewBindings.findChildViewById(rootView, id);
      if (customTip == null) {
        break missingId;
      }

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
      LinearLayout loggedInContainer = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.offerActivated;
      LinearLayout offerActivated = ViewBindings.findChildViewById(rootView, id);
      if (offerActivated == null) {
        break missingId;
      }

      id = R.id.offerEmpty;
      LinearLayout offerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (offerEmpty == null) {
        break missingId;
      }

      id = R.id.offerEmptyIcon;
      ImageView offerEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (offerEmptyIcon == null) {
        break missingId;
      }

      id = R.id.offerEmptyText;
      TextView offerEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (offerEmptyText == null) {
        break missingId;
      }

      id = R.id.offerImage;
      ImageView offerImage = ViewBindings.findChildViewById(rootView, id);
      if (offerImage == null) {
        break missingId;
      }

      id = R.id.offerName;
      TextView offerName = ViewBindings.findChildViewById(rootView, id);
      if (offerName == null) {
        break missingId;
      }

      id = R.id.scanAndPayTab;
      LinearLayout scanAndPayTab = ViewBindings.findChildViewById(rootView, id);
      if (scanAndPayTab == null) {
        break missingId;
      }

      id = R.id.scanAndPayTabDivider;
      View scanAndPayTabDivider = ViewBindings.findChildViewById(rootView, id);
      if (scanAndPayTabDivider == null) {
        break missingId;
      }

      id = R.id.scanAndPayTabText;
      TextView scanAndPayTabText = ViewBindings.findChildViewById(rootView, id);
      if (scanAndPayTabText == null) {
        break missingId;
      }

      id = R.id.scanFragmentContainer;
      LinearLayout scanFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanFragmentContainer == null) {
        break missingId;
      }

      id = R.id.scanPager;
      ViewPager2 scanPager = ViewBindings.findChildViewById(rootView, id);
      if (scanPager == null) {
        break missingId;
      }

      id = R.id.scanTab;
      LinearLayout scanTab = ViewBindings.findChildViewById(rootView, id);
      if (scanTab == null) {
        break missingId;
      }

      id = R.id.scanTabContainer;
      LinearLayout scanTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanTabContainer == null) {
        break missingId;
      }

      id = R.id.scanTabDivider;
      View scanTabDivider = ViewBindings.findChildViewById(rootView, id);
      if (scanTabDivider == null) {
        break missingId;
      }

      id = R.id.scanTabText;
      TextView scanTabText = ViewBindings.findChildViewById(rootView, id);
      if (scanTabText == null) {
        break missingId;
      }

      id = R.id.secondaryDivider;
      View secondaryDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondaryDivider == null) {
        break missingId;
      }

      id = R.id.singleScanSecondaryContainer;
      LinearLayout singleScanSecondaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (singleScanSecondaryContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tipContainer;
      LinearLayout tipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipContainer == null) {
        break missingId;
      }

      id = R.id.tipHigh;
      ToggleRadioButton tipHigh = ViewBindings.findChildViewById(rootView, id);
      if (tipHigh == null) {
        break missingId;
      }

      id = R.id.tipLow;
      ToggleRadioButton tipLow = ViewBindings.findChildViewById(rootView, id);
      if (tipLow == null) {
        break missingId;
      }

      id = R.id.tipMid;
      ToggleRadioButton tipMid = ViewBindings.findChildViewById(rootView, id);
      if (tipMid == null) {
        break missingId;
      }

      id = R.id.tipNo;
      ToggleRadioButton tipNo = ViewBindings.findChildViewById(rootView, id);
      if (tipNo == null) {
        break missingId;
      }

      id = R.id.tipRadioGroup;
      RadioGroup tipRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (tipRadioGroup == null) {
        break missingId;
      }

      id = R.id.verificationText;
      TextView verificationText = ViewBindings.findChildViewById(rootView, id);
      if (verificationText == null) {
        break missingId;
      }

      // The root cast happens only after all child lookups, so if the root is not a LinearLayout
      // and a child is also missing, the missing child is reported first.
      return new ScanFragmentBinding((LinearLayout) rootView, cancel, customTip, guestSignIn,
          header, loggedInContainer, loggedOutButton, loggedOutContainer, loggedOutIcon,
          loggedOutText, offerActivated, offerEmpty, offerEmptyIcon, offerEmptyText, offerImage,
          offerName, scanAndPayTab, scanAndPayTabDivider, scanAndPayTabText, scanFragmentContainer,
          scanPager, scanTab, scanTabContainer, scanTabDivider, scanTabText, secondaryDivider,
          singleScanSecondaryContainer, tabLayout, tipContainer, tipHigh, tipLow, tipMid, tipNo,
          tipRadioGroup, verificationText);
    }
    // Example: if the tree lacks R.id.customTip, the block exits with id equal to that value, and
    // getResourceName yields its full package:id/entry name for the message. This local missingId
    // does not clash with the block label of the same name, because labels and variables are
    // separate namespaces in Java.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception, never a null return, so any binding that is returned has every
    // field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
