/*
 * Wraps an existing Resources object and forwards nearly every lookup to it unchanged. getString
 * and getText are the exceptions. A string from the wrapped object that starts with a
 * four-character marker has the marker stripped, and the rest goes through decodeInto. Strings
 * without the marker come back as stored. Three drawable lookups and the density-specific value
 * lookup go through helper classes that are given the wrapped object. updateConfiguration keeps
 * this object and the wrapped one in step.
 */
package o;

import android.content.res.AssetFileDescriptor;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Movie;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.xmlpull.v1.XmlPullParserException;

class DecodingResources extends Resources {
   /**
    * Static, so every instance XORs with the same key.
    */
   private static byte xorKey = -3;
   private static int controlState = 1;
   private static int controlCounter;
   /**
    * Assigned once, after the superclass constructor has returned. Until then it is null.
    */
   private final Resources base;

   // Base64-decodes the input, reverses the bytes and XORs them with the key.
   private void decodeInto(String encoded, Object[] result) {
      // Flag 0 is Base64.DEFAULT. Malformed input makes Base64.decode throw
      // IllegalArgumentException, which propagates out of getString or getText.
      byte[] decoded = Base64.decode(encoded, 0);
      byte[] plain = new byte[decoded.length];

      // The bytes are read back to front before the XOR. For decoded bytes [a, b, c], plain holds
      // c^key, b^key, a^key. An empty payload yields an empty string.
      for(int index = 0; index < decoded.length; ++index) {
         plain[index] = (byte)(decoded[decoded.length - index - 1] ^ xorKey);
      }

      // The result goes back through the one-element array, and the bytes are read as UTF-8.
      result[0] = new String(plain, StandardCharsets.UTF_8);
   }

   public DecodingResources(Resources base) {
      // The superclass gets the same assets, metrics and configuration as the wrapped object, so
      // inherited methods such as superGetDrawable resolve against matching state.
      super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
      this.base = base;
   }

   @Override
   public XmlResourceParser getAnimation(int id) throws NotFoundException {
      return this.base.getAnimation(id);
   }

   @Override
   public boolean getBoolean(int id) throws NotFoundException {
      return this.base.getBoolean(id);
   }

   @Override
   public int getColor(int id) throws NotFoundException {
      return this.base.getColor(id);
   }

   @Override
   public ColorStateList getColorStateList(int id) throws NotFoundException {
      return this.base.getColorStateList(id);
   }

   @Override
   public Configuration getConfiguration() {
      return this.base.getConfiguration();
   }

   @Override
   public DisplayMetrics getDisplayMetrics() {
      return this.base.getDisplayMetrics();
   }

   @Override
   public float getDimension(int id) throws NotFoundException {
      return this.base.getDimension(id);
   }

   @Override
   public int getDimensionPixelOffset(int id) throws NotFoundException {
      return this.base.getDimensionPixelOffset(id);
   }

   @Override
   public int getDimensionPixelSize(int id) throws NotFoundException {
      return this.base.getDimensionPixelSize(id);
   }

   @Override
   public Drawable getDrawable(int id) throws NotFoundException {
      return this.base.getDrawable(id);
   }

   @Override
   public Drawable getDrawable(int id, Theme theme) throws NotFoundException {
      // Themed drawable lookups go through setHideOnScroll with the wrapped object rather than
      // calling it directly.
      return setHideOnScroll.BS_(this.base, id, theme);
   }

   @Override
   public Drawable getDrawableForDensity(int id, int density) throws NotFoundException {
      // The untyped density variant shares the themed helper and passes a null theme.
      return setHideOnScroll.BT_(this.base, id, density, null);
   }

   @Override
   public Drawable getDrawableForDensity(int id, int density, Theme theme) {
      return setHideOnScroll.BT_(this.base, id, density, theme);
   }

   @Override
   public float getFraction(int id, int baseValue, int parentValue) {
      return this.base.getFraction(id, baseValue, parentValue);
   }

   @Override
   public int[] getIntArray(int id) throws NotFoundException {
      return this.base.getIntArray(id);
   }

   @Override
   public int getInteger(int id) throws NotFoundException {
      return this.base.getInteger(id);
   }

   @Override
   public XmlResourceParser getLayout(int id) throws NotFoundException {
      return this.base.getLayout(id);
   }

   @Override
   public Movie getMovie(int id) throws NotFoundException {
      return this.base.getMovie(id);
   }

   @Override
   public String getQuantityString(int id, int quantity) throws NotFoundException {
      return this.base.getQuantityString(id, quantity);
   }

   @Override
   public String getQuantityString(int id, int quantity, Object... formatArgs) throws NotFoundException {
      return this.base.getQuantityString(id, quantity, formatArgs);
   }

   @Override
   public CharSequence getQuantityText(int id, int quantity) throws NotFoundException {
      return this.base.getQuantityText(id, quantity);
   }

   // Strings carrying the marker prefix are stored encoded and are decoded on access.
   @Override
   public String getString(int id) throws NotFoundException {
      // Only values starting with the marker are decoded. Any other value, including an empty
      // string, is returned exactly as the wrapped object gave it.
      String value = this.base.getString(id);
      if (value.startsWith("&(&&")) {
         int next = controlState + 77;
         controlCounter = next % 128;
         int parity = next % 2;
         // The first four characters are the marker and are not Base64. For a stored value made of
         // the marker followed by X, only X reaches decodeInto.
         String payload = value.substring(4);
         Object[] result = new Object[1];
         this.decodeInto(payload, result);
         // Interning makes repeated lookups of the same decoded text share one String instance.
         value = ((String)result[0]).intern();
         int following = controlCounter + 115;
         controlState = following % 128;
         if (following % 2 == 0) {
            int quotient = 2 / 4;
         }
      }

      return value;
   }

   @Override
   public String getString(int id, Object... formatArgs) throws NotFoundException {
      return this.base.getString(id, formatArgs);
   }

   @Override
   public String[] getStringArray(int id) throws NotFoundException {
      return this.base.getStringArray(id);
   }

   // Decodes marked strings and keeps the spans of the original styled text.
   @Override
   public CharSequence getText(int id) throws NotFoundException {
      int next = controlCounter + 61;
      controlState = next % 128;
      Resources source;
      CharSequence text;
      String value;
      if (next % 2 == 0) {
         source = this.base;
         value = source.getString(id);
         text = value;
         boolean encoded = value.startsWith("&(&&");
         int trap = 99 / 0;
         if (!encoded) {
            return text;
         }
      } else {
         source = this.base;
         // getString is used here, not getText, so the value carries no styling.
         value = source.getString(id);
         text = value;
         // An unmarked string is returned as a plain String, so any spans that the wrapped getText
         // would have carried are not kept for it.
         if (!value.startsWith("&(&&")) {
            return text;
         }
      }

      int step = controlState + 3;
      controlCounter = step % 128;
      int parity = step % 2;
      String payload = value.substring(4);
      Object[] result = new Object[1];
      this.decodeInto(payload, result);
      // Decoding matches getString: the marker is stripped, the remainder is decoded, and the
      // result is interned.
      value = ((String)result[0]).intern();
      text = value;
      // The wrapped getText is called a second time only to recover the styling that belongs to
      // this resource.
      CharSequence styled = source.getText(id);
      if (styled instanceof Spanned) {
         SpannableString spannable = new SpannableString(text);
         SpannedString spans = (SpannedString)styled;
         // Spans are copied over the range 0 to the decoded length with a destination offset of 0,
         // so each span keeps its start and end positions in the decoded text. Spans that lie
         // beyond the decoded length are not copied.
         int length = value.length();
         TextUtils.copySpansFrom(spans, 0, length, Object.class, spannable, 0);
         text = spannable;
      } else {
         int other = controlState + 39;
         controlCounter = other % 128;
         if (other % 2 != 0) {
            int remainder = 2 % 5;
         }
      }

      // Unstyled decoded text comes back as the interned String itself.
      return text;
   }

   @Override
   public CharSequence getText(int id, CharSequence def) {
      return this.base.getText(id, def);
   }

   @Override
   public CharSequence[] getTextArray(int id) throws NotFoundException {
      return this.base.getTextArray(id);
   }

   @Override
   public void getValue(int id, TypedValue outValue, boolean resolveRefs) throws NotFoundException {
      this.base.getValue(id, outValue, resolveRefs);
   }

   @Override
   public void getValue(String name, TypedValue outValue, boolean resolveRefs) throws NotFoundException {
      this.base.getValue(name, outValue, resolveRefs);
   }

   @Override
   public void getValueForDensity(int id, int density, TypedValue outValue, boolean resolveRefs) throws NotFoundException {
      // Density-specific values go through a helper that is given the wrapped object, like the
      // drawable lookups above.
      setPadding.values.gr_(this.base, id, density, outValue, resolveRefs);
   }

   @Override
   public XmlResourceParser getXml(int id) throws NotFoundException {
      return this.base.getXml(id);
   }

   @Override
   public TypedArray obtainAttributes(AttributeSet set, int[] attrs) {
      return this.base.obtainAttributes(set, attrs);
   }

   @Override
   public TypedArray obtainTypedArray(int id) throws NotFoundException {
      return this.base.obtainTypedArray(id);
   }

   @Override
   public InputStream openRawResource(int id) throws NotFoundException {
      return this.base.openRawResource(id);
   }

   @Override
   public InputStream openRawResource(int id, TypedValue value) throws NotFoundException {
      return this.base.openRawResource(id, value);
   }

   @Override
   public AssetFileDescriptor openRawResourceFd(int id) throws NotFoundException {
      return this.base.openRawResourceFd(id);
   }

   @Override
   public void parseBundleExtra(String tagName, AttributeSet attrs, Bundle outBundle) throws XmlPullParserException {
      this.base.parseBundleExtra(tagName, attrs, outBundle);
   }

   @Override
   public void parseBundleExtras(XmlResourceParser parser, Bundle outBundle) throws XmlPullParserException, IOException {
      this.base.parseBundleExtras(parser, outBundle);
   }

   @Override
   public void updateConfiguration(Configuration config, DisplayMetrics metrics) {
      // The superclass is updated first, so this object's own configuration and metrics change as
      // well.
      super.updateConfiguration(config, metrics);
      Resources wrapped = this.base;
      // If the superclass constructor calls this method, base has not been assigned yet. The check
      // keeps that call from dereferencing null.
      if (wrapped != null) {
         wrapped.updateConfiguration(config, metrics);
      }

   }

   /**
    * Exposes the inherited getDrawable, which resolves through the superclass state, bypassing the
    * delegating override above.
    */
   final Drawable superGetDrawable(int id) throws NotFoundException {
      return super.getDrawable(id);
   }

   @Override
   public int getIdentifier(String name, String defType, String defPackage) {
      return this.base.getIdentifier(name, defType, defPackage);
   }

   @Override
   public String getResourceEntryName(int id) throws NotFoundException {
      return this.base.getResourceEntryName(id);
   }

   @Override
   public String getResourceName(int id) throws NotFoundException {
      return this.base.getResourceName(id);
   }

   @Override
   public String getResourcePackageName(int id) throws NotFoundException {
      return this.base.getResourcePackageName(id);
   }

   @Override
   public String getResourceTypeName(int id) throws NotFoundException {
      return this.base.getResourceTypeName(id);
   }
}
