/*
 * Adds a z-index element to a modifier chain, optionally carrying inspector details that record
 * the name zIndex and its value.
 */
package o;

public final class ZIndexModifier {
  /**
   * Wraps the modifier with a z-index element; the inspector-info setter is built only when
   * InspectableValueKt.values() is true.
   */
  public static final getCurrentRetryCount withZIndex(final getCurrentRetryCount modifier,
      final float zIndex) {
    KotlinIntrinsics.values(modifier, "");
    // The element gets the z-index and either a ZIndexSetter or InspectableValueKt.create(), and
    // modifier.create combines it with the existing modifier.
    return modifier.create((getCurrentRetryCount) new DefaultRetryPolicy(zIndex,
        InspectableValueKt.values() ? (animateTransform) new ZIndexSetter(zIndex) : InspectableValueKt.create()));
  }

  private static final class ZIndexSetter extends setProgressDrawableTiled implements
      animateTransform {
    @Override  // o.animateTransform
    public Object invoke(Object candidate) {
      invoke((getMultiplier) candidate);
      // After recording, the generic invoke returns setCertificate.values as its result.
      return setCertificate.values;
    }
    public final void invoke(getMultiplier info) {
      KotlinIntrinsics.values(info, "");
      // Records the name zIndex first, then the float value, on the given info object.
      info.create("zIndex");
      info.invoke($zIndex);
    }
    public ZIndexSetter(float zIndex) {
      super(1);
      $zIndex = zIndex;
    }
    private final float $zIndex;
  }
}
