/*
 * transformBundle ignores both arguments and always returns null.
 */
package o;

import android.os.Bundle;

public class BundleTransformer {
    public Bundle transformBundle(String interactionId, Bundle data) {
        return null;
    }
}
