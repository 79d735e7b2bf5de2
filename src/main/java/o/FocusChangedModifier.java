/*
 * Builds a FocusChangedElement around the given focus callback and chains it onto the supplied
 * getCurrentRetryCount through its create method, returning whatever create returns.
 */
package o;

import androidx.compose.ui.focus.FocusChangedElement;

public final class FocusChangedModifier {
    public static final getCurrentRetryCount onFocusChanged(getCurrentRetryCount modifier, animateTransform<? super notifyListenerResponseReceived, setCertificate> onFocusChanged) {
        KotlinIntrinsics.values(modifier, "");
        KotlinIntrinsics.values(onFocusChanged, "");
        return modifier.create((getCurrentRetryCount) new FocusChangedElement(onFocusChanged));
    }
}
