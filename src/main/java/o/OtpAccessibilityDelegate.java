/*
 * Accessibility delegate for OtpEntryScreen that calls setFlag(true) on the node info after the
 * superclass has filled it in.
 */
package o;

import android.view.View;

class OtpAccessibilityDelegate extends NodeInfoDelegate {
    final OtpEntryScreen this$0;

    OtpAccessibilityDelegate(OtpEntryScreen this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, NodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setFlag(true);
    }
}
