/*
 * A standalone menu item that keeps its own title, icon, shortcuts and on/off state instead of
 * reading them from a menu. The checkable, checked, visible and enabled states share one flags
 * int. Each setter clears its own bit and ORs in the new value, and the is- getters test that bit.
 * All of the icon setters and tint setters call applyIconTint, so a tint and an icon can be given
 * in either order. Action views, action providers, expand listeners and submenus have no support:
 * their getters return null or false, or throw, and their setters throw
 * UnsupportedOperationException.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import java.nio.charset.StandardCharsets;

public class ActionMenuItem implements setPressed {
   /**
    * index and counter are static, so every instance shares them; setTitle(int) moves both
    * whenever it runs, and decodeString uses xorKey for every byte.
    */
   private static int index = 0;
   private static int counter = 1;
   private static byte xorKey = -3;
   private char alphabeticShortcut;
   /**
    * 4096 equals KeyEvent.META_CTRL_ON, the modifier reported until a setter that takes a
    * modifiers argument replaces it; numericModifiers starts with the same default.
    */
   private int alphabeticModifiers = 4096;
   private Intent intent;
   private MenuItem.OnMenuItemClickListener clickListener;
   private CharSequence contentDescription;
   private Context context;
   private CharSequence titleCondensed;
   private char numericShortcut;
   private int numericModifiers = 4096;
   private CharSequence tooltipText;
   /**
    * order, groupId and itemId are fixed when the item is built and have no setters.
    */
   private final int order;
   private CharSequence title;
   private Drawable icon;
   private final int groupId;
   private final int itemId;
   // Bit 1: checkable, bit 2: checked, bit 8: hidden, bit 16: enabled.
   private int flags;
   private ColorStateList iconTintList;
   private PorterDuff.Mode iconTintMode;
   private boolean hasIconTint;
   private boolean hasIconTintMode;

   /**
    * flags starts at 16, meaning enabled and visible, neither checkable nor checked; no tint is
    * applied until a tint setter runs.
    */
   public ActionMenuItem(Context context, int groupId, int itemId, int category, int order, CharSequence title) {
      this.iconTintList = null;
      this.iconTintMode = null;
      this.hasIconTint = false;
      this.hasIconTintMode = false;
      this.flags = 16;
      this.context = context;
      this.itemId = itemId;
      this.groupId = groupId;
      this.order = order;
      this.title = title;
   }

   /**
    * Does nothing when there is no icon or when no tint setter has run yet, so a plain icon stays
    * untouched.
    */
   private void applyIconTint() {
      Drawable current = this.icon;
      if (current != null && (this.hasIconTint || this.hasIconTintMode)) {
         Drawable wrapped = setInsetTop.wrap(current);
         this.icon = wrapped;
         // mutate() is called so that the tint set next changes only this drawable and not the
         // state it shares with other drawables loaded from the same resource.
         current = wrapped.mutate();
         this.icon = current;
         if (this.hasIconTint) {
            setInsetTop.setTintList(current, this.iconTintList);
         }

         if (this.hasIconTintMode) {
            setInsetTop.setTintMode(this.icon, this.iconTintMode);
         }

      }
   }

   // Base64-decodes the input, reverses the bytes and XORs each with the key.
   private void decodeString(String encoded, Object[] output) {
      // Flag 0 is Base64.DEFAULT; malformed input makes Base64.decode throw
      // IllegalArgumentException.
      byte[] decoded = Base64.decode(encoded, 0);
      byte[] out = new byte[decoded.length];

      for(int i = 0; i < decoded.length; ++i) {
         // Output byte i comes from input byte length-1-i, so for 3 decoded bytes out[0] =
         // decoded[2] ^ xorKey and out[2] = decoded[0] ^ xorKey.
         out[i] = (byte)(decoded[decoded.length - i - 1] ^ xorKey);
      }

      // The result is handed back through output[0], with the bytes read as UTF-8.
      output[0] = new String(out, StandardCharsets.UTF_8);
   }

   @Override
   public boolean collapseActionView() {
      return false;
   }

   @Override
   public boolean expandActionView() {
      return false;
   }

   @Override
   public char getAlphabeticShortcut() {
      return this.alphabeticShortcut;
   }

   @Override
   public int getAlphabeticModifiers() {
      return this.alphabeticModifiers;
   }

   @Override
   public View getActionView() {
      return null;
   }

   @Override
   public int getGroupId() {
      return this.groupId;
   }

   @Override
   public Drawable getIcon() {
      return this.icon;
   }

   @Override
   public Intent getIntent() {
      return this.intent;
   }

   @Override
   public int getItemId() {
      return this.itemId;
   }

   @Override
   public ContextMenu.ContextMenuInfo getMenuInfo() {
      return null;
   }

   @Override
   public char getNumericShortcut() {
      return this.numericShortcut;
   }

   @Override
   public int getNumericModifiers() {
      return this.numericModifiers;
   }

   @Override
   public int getOrder() {
      return this.order;
   }

   @Override
   public SubMenu getSubMenu() {
      return null;
   }

   @Override
   public CharSequence getTitle() {
      return this.title;
   }

   @Override
   public CharSequence getTitleCondensed() {
      // If no condensed title was set, the full title is returned in its place.
      CharSequence condensed = this.titleCondensed;
      Object result;
      if (condensed != null) {
         result = condensed;
      } else {
         result = this.title;
      }

      return (CharSequence)result;
   }

   @Override
   public boolean hasSubMenu() {
      return false;
   }

   @Override
   public boolean isActionViewExpanded() {
      return false;
   }

   @Override
   public boolean isCheckable() {
      int current = this.flags;
      boolean result = true;
      if ((current & 1) == 0) {
         result = false;
      }

      return result;
   }

   @Override
   public boolean isChecked() {
      boolean result;
      if ((this.flags & 2) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public boolean isEnabled() {
      boolean result;
      if ((this.flags & 16) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public boolean isVisible() {
      // The hidden bit has the opposite sense to the other bits: the item is visible while bit 8
      // is clear.
      return (this.flags & 8) == 0;
   }

   @Override
   public setPressed valueOf(CharSequence tooltipText) {
      this.tooltipText = tooltipText;
      return this;
   }

   @Override
   public CharSequence getTooltipText() {
      return this.tooltipText;
   }

   public setPressed create(int resId) {
      throw new UnsupportedOperationException();
   }

   /**
    * Passes the value to setShowAsAction, which does nothing in this class, so only the chaining
    * return has any effect.
    */
   public setPressed valueOf(int actionEnum) {
      this.setShowAsAction(actionEnum);
      return this;
   }

   @Override
   public setPressed invoke(CharSequence contentDescription) {
      this.contentDescription = contentDescription;
      return this;
   }

   @Override
   public CharSequence getContentDescription() {
      return this.contentDescription;
   }

   @Override
   public MenuItem setActionProvider(ActionProvider provider) {
      throw new UnsupportedOperationException();
   }

   @Override
   public ActionProvider getActionProvider() {
      throw new UnsupportedOperationException();
   }

   @Override
   public setChipEndPadding values() {
      return null;
   }

   public setPressed values(View view) {
      throw new UnsupportedOperationException();
   }

   @Override
   public setPressed values(setChipEndPadding padding) {
      throw new UnsupportedOperationException();
   }

   @Override
   public MenuItem setActionView(int resId) {
      // Both setActionView overloads forward to methods that always throw
      // UnsupportedOperationException.
      return this.create(resId);
   }

   @Override
   public MenuItem setActionView(View view) {
      return this.values(view);
   }

   @Override
   public MenuItem setAlphabeticShortcut(char alphaChar) {
      // The alphabetic shortcut is stored in lower case, so 'Q' is kept as 'q'; numeric shortcuts
      // are stored unchanged.
      this.alphabeticShortcut = Character.toLowerCase(alphaChar);
      return this;
   }

   @Override
   public MenuItem setAlphabeticShortcut(char alphaChar, int modifiers) {
      this.alphabeticShortcut = Character.toLowerCase(alphaChar);
      // normalizeMetaState adds the combined modifier bit when only a left or right variant is
      // passed in.
      this.alphabeticModifiers = KeyEvent.normalizeMetaState(modifiers);
      return this;
   }

   @Override
   public MenuItem setCheckable(boolean checkable) {
      // flags & -2 clears bit 1; for example flags 17 (enabled, checkable) with
      // setCheckable(false) gives 16.
      this.flags = this.flags & -2 | (checkable ? 1 : 0);
      return this;
   }

   @Override
   public MenuItem setChecked(boolean checked) {
      this.flags = this.flags & -3 | (checked ? 2 : 0);
      return this;
   }

   @Override
   public MenuItem setContentDescription(CharSequence contentDescription) {
      return this.invoke(contentDescription);
   }

   @Override
   public MenuItem setEnabled(boolean enabled) {
      // For example, setEnabled(false) on the starting value 16 gives 0.
      this.flags = this.flags & -17 | (enabled ? 16 : 0);
      return this;
   }

   @Override
   public MenuItem setIcon(Drawable drawable) {
      // Re-applies any stored tint, so a tint set before the icon still takes effect.
      this.icon = drawable;
      this.applyIconTint();
      return this;
   }

   @Override
   public MenuItem setIcon(int iconRes) {
      // The resource id is resolved against the Context given to the constructor.
      this.icon = SwipeDismissBehavior.getDrawable(this.context, iconRes);
      this.applyIconTint();
      return this;
   }

   @Override
   public MenuItem setIconTintList(ColorStateList tintList) {
      this.iconTintList = tintList;
      // Once hasIconTint is set it stays true, so every icon set later is tinted with this list as
      // well.
      this.hasIconTint = true;
      this.applyIconTint();
      return this;
   }

   @Override
   public ColorStateList getIconTintList() {
      return this.iconTintList;
   }

   @Override
   public MenuItem setIconTintMode(PorterDuff.Mode tintMode) {
      this.iconTintMode = tintMode;
      this.hasIconTintMode = true;
      this.applyIconTint();
      return this;
   }

   @Override
   public PorterDuff.Mode getIconTintMode() {
      return this.iconTintMode;
   }

   @Override
   public MenuItem setIntent(Intent intent) {
      this.intent = intent;
      return this;
   }

   @Override
   public MenuItem setNumericShortcut(char numericChar) {
      this.numericShortcut = numericChar;
      return this;
   }

   @Override
   public MenuItem setNumericShortcut(char numericChar, int modifiers) {
      this.numericShortcut = numericChar;
      this.numericModifiers = KeyEvent.normalizeMetaState(modifiers);
      return this;
   }

   @Override
   public MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener listener) {
      throw new UnsupportedOperationException();
   }

   @Override
   public MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener listener) {
      this.clickListener = listener;
      return this;
   }

   @Override
   public MenuItem setShortcut(char numericChar, char alphaChar) {
      this.numericShortcut = numericChar;
      this.alphabeticShortcut = Character.toLowerCase(alphaChar);
      return this;
   }

   @Override
   public MenuItem setShortcut(char numericChar, char alphaChar, int numericModifiers, int alphaModifiers) {
      this.numericShortcut = numericChar;
      this.numericModifiers = KeyEvent.normalizeMetaState(numericModifiers);
      this.alphabeticShortcut = Character.toLowerCase(alphaChar);
      this.alphabeticModifiers = KeyEvent.normalizeMetaState(alphaModifiers);
      return this;
   }

   /**
    * No-op, so show-as-action hints are accepted and dropped.
    */
   @Override
   public void setShowAsAction(int actionEnum) {
   }

   @Override
   public MenuItem setTitle(CharSequence title) {
      this.title = title;
      return this;
   }

   @Override
   public MenuItem setTitle(int titleRes) {
      int step = counter + 57;
      index = step % 128;
      int stepMod = step % 2;
      // An unknown titleRes makes getString throw Resources.NotFoundException before any state
      // changes.
      String text = this.context.getResources().getString(titleRes);
      // Resource strings with this prefix are stored encoded.
      if (text.startsWith("&(&&")) {
         int innerStep = counter + 13;
         index = innerStep % 128;
         int innerStepMod = innerStep % 2;
         // substring(4) removes exactly the four-character prefix tested above, leaving the Base64
         // payload.
         String encoded = text.substring(4);
         Object[] decoded = new Object[1];
         this.decodeString(encoded, decoded);
         // intern() returns the canonical instance, so equal decoded titles share one String.
         text = ((String)decoded[0]).intern();
         int nextStep = index + 21;
         counter = nextStep % 128;
         int nextStepMod = nextStep % 2;
      }

      // Text without the prefix is stored exactly as the resource returned it.
      this.title = text;
      int finalStep = counter + 5;
      index = finalStep % 128;
      int finalStepMod = finalStep % 2;
      return this;
   }

   @Override
   public MenuItem setTitleCondensed(CharSequence title) {
      this.titleCondensed = title;
      return this;
   }

   @Override
   public MenuItem setVisible(boolean visible) {
      // setVisible(true) clears bit 8, so flags 24 becomes 16.
      this.flags = this.flags & -9 | (visible ? 0 : 8);
      return this;
   }
}
