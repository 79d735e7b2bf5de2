/*
 * Wraps an onServiceDisconnected payload, with an int, a boolean and a long, in a showProperty
 * returned as setButtonSize. valueOf first builds the payload from its parts, while invoke reuses
 * an existing one.
 */
package o;

import java.util.List;

public final class ParagraphKt {

    public static final setButtonSize valueOf(final String s, final setShadowYOffset offset, final List<fromInterface.valueOf<setLayoutParams>> list, final List<fromInterface.valueOf<setColorPressedResId>> list2, final int n, final boolean b, final long n2, final zzdd density, final setResult.invoke callback) {
        KotlinIntrinsics.values(s, "");
        KotlinIntrinsics.values(offset, "");
        KotlinIntrinsics.values(list, "");
        KotlinIntrinsics.values(list2, "");
        KotlinIntrinsics.values(density, "");
        KotlinIntrinsics.values(callback, "");
        // The payload constructor takes callback before density, the reverse of this method's
        // parameter order.
        return (setButtonSize)new showProperty(new onServiceDisconnected(s, offset, list, list2, callback, density), n, b, n2, null);
    }

    public static final setButtonSize invoke(final toLong payload, final int n, final boolean b, final long n2) {
        KotlinIntrinsics.values(payload, "");
        // The cast throws ClassCastException unless payload is an onServiceDisconnected.
        return (setButtonSize)new showProperty((onServiceDisconnected)payload, n, b, n2, null);
    }
}
