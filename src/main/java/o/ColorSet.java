/*
 * Resolves three colours from a provider built on the context, substituting a resource colour when
 * a provided one fails the getUnicodeLocaleType.values check. It derives two alternates by passing
 * the first and third colours through setBackground.valueOf with an integer resource. The boolean
 * accessors pick between these values, and the colors array stores first, first alternate, third
 * and third alternate in that order.
 */
package o;

import android.content.Context;

public final class ColorSet {

    private final getUnicodeLocaleType provider;
    private final int firstValue;
    private final int secondValue;
    private final int thirdValue;
    private final int firstAlt;
    private final int thirdAlt;
    private final int[] colors;

    public final int firstOrSecond(boolean first) {
        return first ? this.firstValue : this.secondValue;
    }

    public final int firstOrThird(boolean first) {
        return first ? this.firstValue : this.thirdValue;
    }

    public final int altFirstOrThird(boolean first) {
        return first ? this.firstAlt : this.thirdAlt;
    }

    // Falls back to the given resource when the provided value is unset
    private final int resolve(Context context, int value, int fallbackRes) {
        return getUnicodeLocaleType.values.create(value) ? SwipeDismissBehavior.invokeSuspend(context, fallbackRes) : value;
    }

    public ColorSet(Context context) {
        KotlinIntrinsics.values((Object) context, "");
        // secondValue is never placed in this array.
        int[] colors = new int[4];
        this.provider = new getUnicodeLocaleType(context);
        this.firstValue = this.resolve(context, this.provider.create(), consumeSource.invoke.values);
        colors[0] = this.firstValue;
        this.secondValue = this.resolve(context, this.provider.invoke(), consumeSource.invoke.invoke);
        this.thirdValue = this.resolve(context, this.provider.valueOf(), consumeSource.invoke.valueOf);
        // Must follow the assignment of firstValue, since the alternate is computed from the
        // already resolved colour.
        this.firstAlt = setBackground.valueOf(this.firstValue, context.getResources().getInteger(consumeSource.MediaBrowserCompatCustomActionResultReceiver.valueOf));
        colors[1] = this.firstAlt;
        colors[2] = this.thirdValue;
        this.thirdAlt = setBackground.valueOf(this.thirdValue, context.getResources().getInteger(consumeSource.MediaBrowserCompatCustomActionResultReceiver.valueOf));
        colors[3] = this.thirdAlt;
        this.colors = colors;
    }
}
