/*
 * Adjusts a UI timeout for accessibility. The caller passes the default timeout and which kinds of
 * content are shown, and gets back either a recommended timeout or Long.MAX_VALUE, meaning no
 * limit. On Android Q and later a helper decides, given the AccessibilityManager. Earlier releases
 * only lift the limit when controls are shown and touch exploration is on.
 */
package o;

import android.os.Build;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityTimeout implements ComposeAccessibilityManager {
    private static final Companion COMPANION = new Companion(null);
    private final AccessibilityManager accessibilityManager;

    public AccessibilityTimeout(android.content.Context context) {
        KotlinIntrinsics.values(context, "");
        Object systemService = context.getSystemService("accessibility");
        KotlinIntrinsics.invoke(systemService, "");
        this.accessibilityManager = (AccessibilityManager) systemService;
    }

    @Override
    public long invokeSuspend(long originalTimeout, boolean containsIcons, boolean containsText, boolean containsControls) {
        // Content flags: 1 = icons, 2 = text, 4 = controls.
        int flags = containsIcons ? 1 : 0;
        // Values that do not fit in an int are returned untouched, which also keeps the (int) cast
        // below from truncating them.
        if (originalTimeout >= Integer.MAX_VALUE) {
            return originalTimeout;
        }
        if (containsText) {
            flags |= 2;
        }
        if (containsControls) {
            flags |= 4;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            int recommended = clearMetadataTab.values.sK_(this.accessibilityManager, (int) originalTimeout, flags);
            // An Integer.MAX_VALUE result from the helper is widened to Long.MAX_VALUE instead of
            // being returned as is.
            if (recommended != Integer.MAX_VALUE) {
                originalTimeout = recommended;
                return originalTimeout;
            }
            originalTimeout = Long.MAX_VALUE;
        } else {
            if (!containsControls || !this.accessibilityManager.isTouchExplorationEnabled()) {
                return originalTimeout;
            }
            originalTimeout = Long.MAX_VALUE;
        }
        return originalTimeout;
    }

    static final class Companion {
        private Companion() {
        }

        public Companion(setProgressTintList marker) {
            this();
        }
    }
}
