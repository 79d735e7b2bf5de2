/*
 * Implements PublicSuffixDatabase by sending list requests to a copyInto delegate and by exposing
 * a cos<Boolean> state that starts as false. The three-argument constructor chooses the delegate,
 * and the no-argument constructor always passes mask 1, so it gets a new deprecated_getByte.
 */
package o;

import java.util.List;

public final class substringdefault implements PublicSuffixDatabase {
    private final copyInto values;
    private final cos<Boolean> state;

    public substringdefault(copyInto delegate) {
        KotlinIntrinsics.values(delegate, "");
        values = delegate;
        state = tan.create(Boolean.valueOf(false));
    }

    // Bit 0 of the mask selects the default delegate.
    public substringdefault(copyInto delegate, int i, setProgressTintList marker) {
        this((i & 1) != 0 ? (copyInto) new deprecated_getByte() : delegate);
    }

    public substringdefault() {
        // Mask 1 sets bit 0, so the null delegate is replaced before the delegating constructor
        // checks its argument.
        this(null, 1, null);
    }

    @Override
    public cos<Boolean> values() {
        return state;
    }

    @Override
    public Object valueOf(encodeUtf8.values request, setOnDateChangedListener<? super getDaysInMonthMax> callback) {
        // The single-result call goes to the static helper on PublicSuffixDatabase.valueOf with
        // this instance, the request and the callback.
        return PublicSuffixDatabase.valueOf.values(this, request, callback);
    }

    @Override
    public Object invoke(encodeUtf8.values request, setOnDateChangedListener<? super List<getDaysInMonthMax>> callback) {
        // The result comes straight from the delegate's invokeSuspend for the request.
        return values.invokeSuspend(request);
    }
}
