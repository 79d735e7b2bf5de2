/*
 * Binds the menu_item_list_footer layout, whose root is a LinearLayout, to typed fields for a
 * features section and an instructions section. Both inflate overloads end in bind, which checks
 * every required child in turn and throws at the first one missing. A binding that is returned
 * therefore has every field set, and it holds nothing besides these final references.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.CAFEditText;

public final class MenuItemListFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView features;

  @NonNull
  public final LinearLayout featuresContainer;

  /**
   * Declared as plain View, so the divider can be any view class in the layout without a cast
   * failure, unlike the typed fields.
   */
  @NonNull
  public final View featuresDivider;

  @NonNull
  public final TextView featuresTitle;

  /**
   * CAFEditText is this library's own view class. Assigning the lookup result to it casts the
   * result, so the layout's view must be that class or a subclass.
   */
  @NonNull
  public final CAFEditText instructions;

  @NonNull
  public final LinearLayout instructionsContainer;

  @NonNull
  public final View instructionsDivider;

  @NonNull
  public final TextView instructionsText;

  /**
   * Reached only from bind, with every argument already checked non-null.
   */
  private MenuItemListFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView features,
      @NonNull LinearLayout featuresContainer, @NonNull View featuresDivider,
      @NonNull TextView featuresTitle, @NonNull CAFEditText instructions,
      @NonNull LinearLayout instructionsContainer, @NonNull View instructionsDivider,
      @NonNull TextView instructionsText) {
    this.rootView = rootView;
    this.features = features;
    this.featuresContainer = featuresContainer;
    this.featuresDivider = featuresDivider;
    this.featuresTitle = featuresTitle;
    this.instructions = instructions;
    this.instructionsContainer = instructionsContainer;
    this.instructionsDivider = instructionsDivider;
    this.instructionsText = instructionsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, and a non-null parent
    // only supplies its layout params. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.menu_item_list_footer, parent, false);
    // With a null parent, true here fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemListFooterBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it names the missing view when a break exits the block.
    int id;
    missingId: {
      id = R.id.features;
      TextView features = ViewBindings.findChildViewById(rootView, id);
      if (features == null) {
        break missingId;
      }

      id = R.id.featuresContainer;
      LinearLayout featuresContainer = ViewBindings.findChildViewById(rootView, id);
      if (featuresContainer == null) {
        break missingId;
      }

      id = R.id.featuresDivider;
      View featuresDivider = ViewBindings.findChildViewById(rootView, id);
      if (featuresDivider == null) {
        break missingId;
      }

      id = R.id.featuresTitle;
      TextView featuresTitle = ViewBindings.findChildViewById(rootView, id);
      if (featuresTitle == null) {
        break missingId;
      }

      id = R.id.instructions;
      // If the view with this id is not a CAFEditText, this assignment fails with
      // ClassCastException instead of breaking out.
      CAFEditText instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.instructionsContainer;
      LinearLayout instructionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (instructionsContainer == null) {
        break missingId;
      }

      id = R.id.instructionsDivider;
      View instructionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (instructionsDivider == null) {
        break missingId;
      }

      id = R.id.instructionsText;
      TextView instructionsText = ViewBindings.findChildViewById(rootView, id);
      if (instructionsText == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout fails here.
      return new MenuItemListFooterBinding((LinearLayout) rootView, features, featuresContainer,
          featuresDivider, featuresTitle, instructions, instructionsContainer, instructionsDivider,
          instructionsText);
    }
    // For example, a layout lacking instructionsDivider yields a message ending in
    // ":id/instructionsDivider". Only the first missing id in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
