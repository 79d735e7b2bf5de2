/*
 * Treats a 2D offset as a single long that holds two float bit patterns, with x in the high half
 * and y in the low half. Most operations are static and take the raw long, so no object is
 * created. PackedOffset only wraps that long for equals, hashCode and toString. Each arithmetic
 * helper unpacks through xOf and yOf and repacks with PackedFloats.pack, so an UNSPECIFIED operand
 * makes them throw instead of producing a value.
 */
package o;

public final class PackedOffset {
  public static final Companion Companion = new Companion(null);
  private static final long ZERO = PackedFloats.pack(0.0f, 0.0f);
  private static final long INFINITY = PackedFloats.pack(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
  /**
   * UNSPECIFIED is the packed pair of NaNs. xOf and yOf detect it only by exact bit equality with
   * this constant.
   */
  private static final long UNSPECIFIED = PackedFloats.pack(Float.NaN, Float.NaN);

  public static final long infinity() {
    return INFINITY;
  }

  public static final long unspecified() {
    return UNSPECIFIED;
  }

  public static final long zero() {
    return ZERO;
  }

  private final long packedValue;

  private PackedOffset(long packedValue) {
    this.packedValue = packedValue;
  }

  // x is kept in the high 32 bits of the packed value
  public static final float xOf(long offset) {
    if (offset == UNSPECIFIED) {
      throw new IllegalStateException("Offset is unspecified".toString());
    }
    PackedOffsetDefaults packedOffsetDefaults = PackedOffsetDefaults.INSTANCE;
    // The shift moves the high half down, and the int cast drops the sign extension. For example,
    // 0x3F80000040000000 gives bits 0x3F800000, which is 1.0f.
    return Float.intBitsToFloat((int) (offset >> 32));
  }

  // y is kept in the low 32 bits of the packed value
  public static final float yOf(long offset) {
    if (offset == UNSPECIFIED) {
      throw new IllegalStateException("Offset is unspecified".toString());
    }
    PackedOffsetDefaults packedOffsetDefaults = PackedOffsetDefaults.INSTANCE;
    // The mask keeps only the low 32 bits, so 0x3F80000040000000 gives 0x40000000, which is 2.0f.
    return Float.intBitsToFloat((int) (offset & 4294967295L));
  }

  public static final float component1(long offset) {
    return xOf(offset);
  }

  public static final float component2(long offset) {
    return yOf(offset);
  }

  public static final long copy(long offset, float x, float y) {
    return PackedFloats.pack(x, y);
  }

  /**
   * Each set mask bit keeps the existing coordinate: bit 1 keeps x and bit 2 keeps y. With mask 2,
   * copy(o, 5f, 0f, 2, null) yields x 5 and y taken from o.
   */
  public static long copy(long offset, float x, float y, int mask, Object marker) {
    if ((mask & 1) != 0) {
      x = xOf(offset);
    }
    if ((mask & 2) != 0) {
      y = yOf(offset);
    }
    return copy(offset, x, y);
  }

  public static final boolean checkNotNaN(long offset) {
    // An UNSPECIFIED offset throws the "unspecified" error from xOf before this NaN check is
    // reached.
    if (Float.isNaN(xOf(offset)) || Float.isNaN(yOf(offset))) {
      throw new IllegalStateException("Offset argument contained a NaN value.".toString());
    }
    return true;
  }

  public static final float getDistance(long offset) {
    // For an offset of (3, 4), the squares sum to 25 and the result is 5.
    return (float) Math.sqrt((xOf(offset) * xOf(offset)) + (yOf(offset) * yOf(offset)));
  }

  public static final float getDistanceSquared(long offset) {
    return (xOf(offset) * xOf(offset)) + (yOf(offset) * yOf(offset));
  }

  public static final long unaryMinus(long offset) {
    return PackedFloats.pack(-xOf(offset), -yOf(offset));
  }

  public static final long minus(long offset, long other) {
    return PackedFloats.pack(xOf(offset) - xOf(other), yOf(offset) - yOf(other));
  }

  public static final long plus(long offset, long other) {
    return PackedFloats.pack(xOf(offset) + xOf(other), yOf(offset) + yOf(other));
  }

  public static final long times(long offset, float factor) {
    return PackedFloats.pack(xOf(offset) * factor, yOf(offset) * factor);
  }

  public static final long div(long offset, float divisor) {
    return PackedFloats.pack(xOf(offset) / divisor, yOf(offset) / divisor);
  }

  public static String toStringOf(long offset) {
    if (!PackedFloats.isSpecified(offset)) {
      return "Offset.Unspecified";
    }
    return "Offset(" + FloatFormatter.format(xOf(offset), 1) + ", " + FloatFormatter.format(yOf(offset), 1) + ')';
  }

  @Override // java.lang.Object
  public String toString() {
    return toStringOf(this.packedValue);
  }

  public final long getPackedValue() {
    return this.packedValue;
  }

  @Override // java.lang.Object
  public int hashCode() {
    return hashCodeOf(this.packedValue);
  }

  @Override // java.lang.Object
  public boolean equals(Object other) {
    return equalsImpl(this.packedValue, other);
  }

  public static int hashCodeOf(long offset) {
    return Long.hashCode(offset);
  }

  /**
   * Equality compares raw bits, so 0.0f and -0.0f differ, and identical NaN bits are equal.
   */
  public static boolean equalsImpl(long offset, Object other) {
    if (!(other instanceof PackedOffset)) {
      return false;
    }
    return offset == ((PackedOffset) other).getPackedValue();
  }

  public static final PackedOffset fromPacked(long packedValue) {
    return new PackedOffset(packedValue);
  }

  public static long constructorImpl(long packedValue) {
    return packedValue;
  }

  public static final boolean equalsPacked(long lhs, long rhs) {
    return lhs == rhs;
  }

  /**
   * The Companion methods forward to the static accessors of the same name.
   */
  public static final class Companion {
    private Companion() {
    }

    public final long zero() {
      return PackedOffset.zero();
    }

    public final long infinity() {
      return PackedOffset.infinity();
    }

    public final long unspecified() {
      return PackedOffset.unspecified();
    }

    public Companion(DefaultMarker marker) {
      this();
    }
  }
}
