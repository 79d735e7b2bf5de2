/*
 * Holds one LayoutSpec built once at class load from a two-element list, and invokeSuspend hands
 * every caller that same instance.
 */
package o;

import java.util.List;

public final class CardSpec {
    private static final LayoutSpec create = new LayoutSpec((List<? extends unregisterDeviceIdChangeListener>) setSmoothScrollbarEnabled.invoke((unregisterDeviceIdChangeListener[]) new unregisterDeviceIdChangeListener[]{new revokeUriPermission(parseCurrency.Companion.invokeSuspend("card_details_section"), false, 2, null), new checkSelfPermission(null, toByteString.invoke.values(), null, 5, null)}));

    public static final LayoutSpec invokeSuspend() {
        return create;
    }
}
