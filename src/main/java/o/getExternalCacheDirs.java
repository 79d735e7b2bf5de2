/*
 * Text view whose setText applies an optional color, size and font family from a
 * createPendingResult along with the text; its shorter constructors fill defaults through the mask
 * constructor.
 */
package o;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;

public final class getExternalCacheDirs extends openOrCreateDatabase {
   // Bit 2 of mask selects the default attrs, bit 4 the default style attribute.
   public getExternalCacheDirs(android.content.Context context, AttributeSet attrs, int defStyleAttr, int mask, setProgressTintList defaultConstructorMarker) {
      // With mask 6 both bits are set, so attrs becomes null and defStyleAttr 0.
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public getExternalCacheDirs(android.content.Context context, AttributeSet attrs, int defStyleAttr) {
      KotlinIntrinsics.values(context, "");
      super(context, attrs, defStyleAttr);
   }

   @Override
   public void setText(String text, createPendingResult stringContent) {
      this.setText((CharSequence)text);
      if (stringContent != null) {
         // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
         String color = stringContent.create();
         if (color != null) {
            this.setTextColor(Color.parseColor(color));
         }

         Integer size = stringContent.read();
         // Sizes of zero or below are dropped; a size of 14 is applied as 14 in unit 2, scaled
         // pixels.
         if (!(size.intValue() > 0)) {
            size = null;
         }

         if (size != null) {
            this.setTextSize(2, (float)size.intValue());
         }

         String fontFamily = stringContent.valueOf();
         if (fontFamily != null) {
            // The family name is applied in normal style.
            this.setTypeface(Typeface.create(fontFamily, Typeface.NORMAL));
         }

      }
   }

   public getExternalCacheDirs(android.content.Context context, AttributeSet attrs) {
      KotlinIntrinsics.values(context, "");
      this(context, attrs, 0, 4, null);
   }

   public getExternalCacheDirs(android.content.Context context) {
      KotlinIntrinsics.values(context, "");
      this(context, null, 0, 6, null);
   }
}
