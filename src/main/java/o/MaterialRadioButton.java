/*
 * A radio button that can tint its button from theme colors. The constructor applies an explicit
 * tint from the styled attributes if one is present and records whether theme colors are wanted.
 * onAttachedToWindow applies the theme colors when no tint is set, and setUseMaterialThemeColors
 * installs the cached list built by buildTintList or clears the tint.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class MaterialRadioButton extends setImageDrawable {
   private static final int defStyleRes;
   private static final int[][] stateList;
   private ColorStateList tintList;
   private boolean useMaterialThemeColors;

   static {
      defStyleRes = setScope.MediaBrowserCompatMediaItem.addContentView;
      // Combinations of the enabled and checked states
      stateList = new int[][]{{16842910, 16842912}, {16842910, -16842912}, {-16842910, 16842912}, {-16842910, -16842912}};
   }

   public MaterialRadioButton(Context context) {
      this(context, null);
   }

   public MaterialRadioButton(Context context, AttributeSet attrs) {
      this(context, attrs, setScope.valueOf.onCreate);
   }

   public MaterialRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
      super(getTypeName.aRB_(context, attrs, defStyleAttr, defStyleRes), attrs, defStyleAttr);
      // Attributes are read with getContext(), the context handed to the superclass, rather than
      // the raw constructor argument.
      Context themedContext = this.getContext();
      TypedArray attributes = getFromGiftCard.aKy_(themedContext, attrs, setScope.MediaMetadataCompat.invokeSuspendisOvershot, defStyleAttr, defStyleRes);
      if (attributes.hasValue(setScope.MediaMetadataCompat.invoke_orMbw)) {
         setTextStartPadding.Kx_(this, setCheckedSelectedString.aLS_(themedContext, attributes, setScope.MediaMetadataCompat.invoke_orMbw));
      }

      this.useMaterialThemeColors = attributes.getBoolean(setScope.MediaMetadataCompat.accessinvokeSuspendisOvershot, false);
      // The TypedArray is recycled after its last read and must not be used afterwards.
      attributes.recycle();
   }

   private ColorStateList buildTintList() {
      // The list is built only on first use and then cached. Later calls return the same list, so
      // the colors resolved here are never refreshed.
      if (this.tintList == null) {
         int activeColor = getOpen.create(this, setScope.valueOf.MediaBrowserCompatItemReceiver);
         int inactiveColor = getOpen.create(this, setScope.valueOf.MediaBrowserCompatMediaItem);
         int baseColor = getOpen.create(this, setScope.valueOf.MediaSessionCompatResultReceiverWrapper);
         int[][] states = stateList;
         int[] colors = new int[states.length];
         // Each color combines baseColor with another theme color at a given factor. The four
         // entries pair by index with the four rows of stateList, so their order must match.
         colors[0] = getOpen.valueOf(baseColor, activeColor, 1.0F);
         colors[1] = getOpen.valueOf(baseColor, inactiveColor, 0.54F);
         colors[2] = getOpen.valueOf(baseColor, inactiveColor, 0.38F);
         colors[3] = getOpen.valueOf(baseColor, inactiveColor, 0.38F);
         this.tintList = new ColorStateList(states, colors);
      }

      return this.tintList;
   }

   @Override
   protected void onAttachedToWindow() {
      super.onAttachedToWindow();
      // Theme colors are applied on attach only when requested and no tint is already set, so an
      // explicit tint from the attributes takes precedence.
      if (this.useMaterialThemeColors && setTextStartPadding.Kv_(this) == null) {
         this.setUseMaterialThemeColors(true);
      }

   }

   public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
      this.useMaterialThemeColors = useMaterialThemeColors;
      if (useMaterialThemeColors) {
         setTextStartPadding.Kx_(this, this.buildTintList());
      } else {
         // Passing null removes the tint instead of restoring any earlier one.
         setTextStartPadding.Kx_(this, null);
      }

   }
}
