/*
 * Accessibility delegate that keeps the default node info but clears its class name and, when a
 * description was given, sets it as the content description; a null description keeps the default
 * one.
 */
package o;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public class DetectionInfo$25 extends View.AccessibilityDelegate {
    final String val$description;

    public DetectionInfo$25(final String val$description) {
        this.val$description = val$description;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(final View view, final AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        accessibilityNodeInfo.setClassName(null);
        if (this.val$description != null) {
            accessibilityNodeInfo.setContentDescription(this.val$description);
        }
    }
}
