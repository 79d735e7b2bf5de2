package o;

public final class SizePacking {
  // Width bits go into the high 32 bits, height bits into the low 32 bits
  public static final long packSize(float width, float height) {
    // The mask keeps the height's sign-extended bits from overwriting the width half.
    return PackedSize.pack(((long) Float.floatToIntBits(width) << 32) | (Float.floatToIntBits(height) & 4294967295L));
  }

  public static final Shape toRect(long size) {
    return ShapeFactory.create(PackedOffset.Companion.get(), size);
  }

  /**
   * Half of each dimension. For example, a 100 x 40 size gives (50, 20).
   */
  public static final long center(long size) {
    return PackedFloats.pack(PackedSize.width(size) / 2.0f, PackedSize.height(size) / 2.0f);
  }
}
