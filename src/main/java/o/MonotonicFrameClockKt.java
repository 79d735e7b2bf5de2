/*
 * Finds the getFillAlpha clock stored in a setOnGroupClickListener context under the key
 * getFillAlpha.create; runWithContext hands the transform and listener to the clock taken from the
 * listener's own context.
 */
package o;

public final class MonotonicFrameClockKt {
	public static final <R> Object runWithContext(animateTransform<? super Long, ? extends R> transform, setOnDateChangedListener<? super R> listener) {
		return getMonotonicFrameClock(listener.getContext()).valueOf(transform, listener);
	}

	public static final getFillAlpha getMonotonicFrameClock(setOnGroupClickListener context) {
		KotlinIntrinsics.values(context, "");
		getFillAlpha clock = (getFillAlpha) context.get((setOnGroupClickListener.values) getFillAlpha.create);
		if (clock != null) {
			return clock;
		}
		// A context without that entry fails here instead of returning null.
		throw new IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.".toString());
	}
}
