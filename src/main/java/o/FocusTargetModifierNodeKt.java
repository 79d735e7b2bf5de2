/*
 * Passes the shared FocusTargetModifierElement.create value to the receiver's create and returns
 * the result.
 */
package o;

import androidx.compose.ui.focus.FocusTargetModifierNode;

public final class FocusTargetModifierNodeKt {
    public static final getCurrentRetryCount invokeSuspend(getCurrentRetryCount receiver) {
        KotlinIntrinsics.values(receiver, "");
        return receiver.create((getCurrentRetryCount) FocusTargetModifierNode.FocusTargetModifierElement.create);
    }
}
