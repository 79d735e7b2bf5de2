/*
 * Packs a color into one long: the low six bits pick a color space from the registry, and the
 * upper bits hold the channels, either as 8-bit values or as half floats with a 10-bit alpha.
 * Static methods take the raw long and do all the work. A Color instance only boxes the long for
 * equals, hashCode and toString. Named constants are built once through ColorFactory and reached
 * through static accessors or the Companion singleton, which also builds colors from HSL. Copying
 * keeps the source color space, and conversion goes through a connection between two spaces.
 */
package o;

public final class Color {
   public static final Color.Companion Companion;
   private static final long Black = ColorFactory.fromArgb(4278190080L);
   private static final long DarkGray = ColorFactory.fromArgb(4282664004L);
   private static final long Gray = ColorFactory.fromArgb(4287137928L);
   private static final long LightGray = ColorFactory.fromArgb(4291611852L);
   private static final long White = ColorFactory.fromArgb(4294967295L);
   private static final long Red = ColorFactory.fromArgb(4294901760L);
   private static final long Green = ColorFactory.fromArgb(4278255360L);
   private static final long Blue = ColorFactory.fromArgb(4278190335L);
   private static final long Yellow = ColorFactory.fromArgb(4294967040L);
   private static final long Cyan = ColorFactory.fromArgb(4278255615L);
   private static final long Magenta = ColorFactory.fromArgb(4294902015L);
   private static final long Transparent = ColorFactory.fromArgbInt(0);
   /**
    * Built from components rather than packed bits, so it carries the registry's unspecified color
    * space.
    */
   private static final long Unspecified = ColorFactory.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, (ColorSpace)ColorSpaceRegistry.INSTANCE.getUnspecified());
   /**
    * The packed bits; two boxes are equal only when these match exactly.
    */
   private final long value;

   static {
      // One shared instance; the marker argument only reaches the public constructor.
      Companion = new Color.Companion((ConstructorMarker)null);
   }

   public static final long white() {
      return White;
   }

   /**
    * Formats as Color(r, g, b, a, space) using the getters, so channels print as floats, for
    * example 0.0 to 1.0 in the 8-bit layout.
    */
   public static String toStringOf(long value) {
      StringBuilder builder = new StringBuilder("Color(");
      builder.append(getRed(value));
      builder.append(", ");
      builder.append(getGreen(value));
      builder.append(", ");
      builder.append(getBlue(value));
      builder.append(", ");
      builder.append(getAlpha(value));
      builder.append(", ");
      builder.append(getColorSpace(value).getName());
      builder.append(')');
      return builder.toString();
   }

   // The low 6 bits hold the color space id; id 0 stores 8-bit channels, others half-float channels.
   public static final float getRed(long value) {
      if (UnsignedLongs.fromBits(63L & value) == 0L) {
         // In the 8-bit layout the top 32 bits hold alpha, red, green and blue from high to low,
         // so red is bits 48 to 55 divided by 255; a byte of 128 gives about 0.502.
         return (float)UnsignedConversions.toDouble(UnsignedLongs.fromBits(UnsignedLongs.fromBits(value >>> 48) & 255L)) / 255.0F;
      } else {
         // The half-float layout puts red in the top 16 bits; the short cast keeps the bit pattern
         // for the half-float decoder.
         return HalfFloat.toFloat(HalfFloat.fromBits((short)((int)UnsignedLongs.fromBits(UnsignedLongs.fromBits(value >>> 48) & 65535L))));
      }
   }

   public static final float getGreen(long value) {
      if (UnsignedLongs.fromBits(63L & value) == 0L) {
         return (float)UnsignedConversions.toDouble(UnsignedLongs.fromBits(UnsignedLongs.fromBits(value >>> 40) & 255L)) / 255.0F;
      } else {
         // Green is the next 16 bits down, bits 32 to 47.
         return HalfFloat.toFloat(HalfFloat.fromBits((short)((int)UnsignedLongs.fromBits(UnsignedLongs.fromBits(value >>> 32) & 65535L))));
      }
   }

   public static final long transparent() {
      return Transparent;
   }

   public static final long blue() {
      return Blue;
   }

   public static final float getBlue(long value) {
      if (UnsignedLongs.fromBits(63L & value) == 0L) {
         return (float)UnsignedConversions.toDouble(UnsignedLongs.fromBits(UnsignedLongs.fromBits(value >>> 32) & 255L)) / 255.0F;
      } else {
         // Blue occupies bits 16 to 31, which leaves bits 6 to 15 for alpha and bits 0 to 5 for
         // the space id.
         return HalfFloat.toFloat(HalfFloat.fromBits((short)((int)UnsignedLongs.fromBits(UnsignedLongs.fromBits(value >>> 16) & 65535L))));
      }
   }

   public static final long darkGray() {
      return DarkGray;
   }

   public static final float getAlpha(long value) {
      if (UnsignedLongs.fromBits(63L & value) == 0L) {
         // Alpha is the top byte, so 255 gives 1.0.
         return (float)UnsignedConversions.toDouble(UnsignedLongs.fromBits(UnsignedLongs.fromBits(value >>> 56) & 255L)) / 255.0F;
      } else {
         // Alpha here has 10 bits, so 1023 maps to 1.0 and 0 maps to 0.0.
         return (float)UnsignedConversions.toDouble(UnsignedLongs.fromBits(UnsignedLongs.fromBits(value >>> 6) & 1023L)) / 1023.0F;
      }
   }

   public static final long black() {
      return Black;
   }

   public static final long red() {
      return Red;
   }

   public static final long magenta() {
      return Magenta;
   }

   public static final long unspecified() {
      return Unspecified;
   }

   @Override
   public boolean equals(Object other) {
      // Matches only another boxed Color, never a raw long or a Long.
      return equalsObject(value, other);
   }

   @Override
   public int hashCode() {
      return hashCodeOf(value);
   }

   @Override
   public String toString() {
      return toStringOf(value);
   }

   private Color(long value) {
      this.value = value;
   }

   /**
    * Each call allocates a new box, so two boxes of one value are equal but not identical.
    */
   public static final Color box(long value) {
      return new Color(value);
   }

   public static final ColorSpace getColorSpace(long value) {
      ColorSpaceRegistry registry = ColorSpaceRegistry.INSTANCE;
      // The low six bits are used directly as an array index, so the id must be a valid index into
      // the registry's array.
      return registry.getColorSpacesArray()[(int)UnsignedLongs.fromBits(value & 63L)];
   }

   /**
    * A set mask bit keeps the current channel and ignores the passed one: 1 for alpha, 2 for red,
    * 4 for green, 8 for blue. With mask 14 only alpha comes from the arguments, so passing alpha
    * 0.5 gives the same color at alpha 0.5.
    */
   public static long copyDefault(long value, float alpha, float red, float green, float blue, int mask, Object marker) {
      return copy(value, (mask & 1) != 0 ? getAlpha(value) : alpha, (mask & 2) != 0 ? getRed(value) : red,
            (mask & 4) != 0 ? getGreen(value) : green, (mask & 8) != 0 ? getBlue(value) : blue);
   }

   public static final long copy(long value, float alpha, float red, float green, float blue) {
      // Arguments arrive alpha first, but ColorFactory takes red, green, blue, then alpha; the
      // source's color space is kept.
      return ColorFactory.fromComponents(red, green, blue, alpha, getColorSpace(value));
   }

   public static final long convert(long value, ColorSpace colorSpace) {
      Checks.checkNotNullParameter(colorSpace, "");
      ColorSpace current = getColorSpace(value);
      // With the same space the input bits come back unchanged, so no round trip through a
      // transform happens.
      if (!Checks.areEqual(colorSpace, current)) {
         // Otherwise the channels are read in the current space's layout and transformed by a
         // connection from the current space to the target space.
         return ColorSpaceConnections.connectDefault(current, colorSpace, 0, 2, (Object)null).transformToColor(getRed(value), getGreen(value), getBlue(value), getAlpha(value));
      } else {
         return value;
      }
   }

   public final long getValue() {
      return value;
   }

   public static int hashCodeOf(long value) {
      return UnsignedLongs.hash(value);
   }

   public static boolean equalsObject(long value, Object other) {
      if (!(other instanceof Color)) {
         return false;
      } else {
         return value == ((Color)other).getValue();
      }
   }

   public static final boolean sameValue(long value, long other) {
      return value == other;
   }

   /**
    * Identity on the raw bits; the color space id is not checked here.
    */
   public static long of(long value) {
      return value;
   }

   /**
    * Holds the accessors and the HSL builder on the single instance created by Color's static
    * initializer.
    */
   public static final class Companion {
      private Companion() {
      }

      public final long getBlack() {
         return Color.black();
      }

      public final long getDarkGray() {
         return Color.darkGray();
      }

      public final long getWhite() {
         return Color.white();
      }

      public final long getRed() {
         return Color.red();
      }

      public final long getBlue() {
         return Color.blue();
      }

      public final long getMagenta() {
         return Color.magenta();
      }

      public final long getTransparent() {
         return Color.transparent();
      }

      public final long getUnspecified() {
         return Color.unspecified();
      }

      /**
       * Mask bit 8 replaces alpha with 1.0 and bit 16 replaces the color space with sRGB; hue,
       * saturation and lightness are always used as passed.
       */
      public static long hslDefault(Color.Companion companion, float hue, float saturation, float lightness, float alpha, RgbColorSpace colorSpace, int mask, Object marker) {
         if ((mask & 8) != 0) {
            alpha = 1.0F;
         }

         if ((mask & 16) != 0) {
            ColorSpaceRegistry registry = ColorSpaceRegistry.INSTANCE;
            colorSpace = registry.getSrgb();
         }

         return companion.hsl(hue, saturation, lightness, alpha, colorSpace);
      }

      // One RGB channel of an HSL color; offset 0, 8 and 4 give red, green and blue.
      private final float hslChannel(int offset, float hue, float saturation, float lightness) {
         // k is the hue counted in 30-degree steps, shifted by the offset and wrapped into 0 to
         // 12.
         float k = ((float)offset + hue / 30.0F) % 12.0F;
         // For hue 0, saturation 1 and lightness 0.5: red has k 0, the clamp gives -1 and the
         // result is 0.5 + 0.5 = 1; green has k 8, the clamp gives 1 and the result is 0; blue has
         // k 4 and gives 0, so the color is pure red.
         lightness -= Math.min(lightness, 1.0F - lightness) * saturation * Math.max(-1.0F, Math.min(k - (float)3, Math.min((float)9 - k, 1.0F)));
         return lightness;
      }

      public final long hsl(float hue, float saturation, float lightness, float alpha, RgbColorSpace colorSpace) {
         Checks.checkNotNullParameter(colorSpace, "");
         // Bounds are inclusive; hue 360 wraps to the same k as hue 0. Alpha is not range-checked
         // here.
         if (0.0F <= hue && hue <= 360.0F && 0.0F <= saturation && saturation <= 1.0F && 0.0F <= lightness && lightness <= 1.0F) {
            // Offsets 0, 8 and 4 yield red, green and blue, passed in that order to ColorFactory.
            return ColorFactory.fromComponents(this.hslChannel(0, hue, saturation, lightness), this.hslChannel(8, hue, saturation, lightness), this.hslChannel(4, hue, saturation, lightness), alpha, (ColorSpace)colorSpace);
         } else {
            StringBuilder builder = new StringBuilder("HSL (");
            builder.append(hue);
            builder.append(", ");
            builder.append(saturation);
            builder.append(", ");
            builder.append(lightness);
            builder.append(") must be in range (0..360, 0..1, 0..1)");
            String message = builder.toString();
            throw new IllegalArgumentException(message);
         }
      }

      public Companion(ConstructorMarker marker) {
         this();
      }
   }
}
