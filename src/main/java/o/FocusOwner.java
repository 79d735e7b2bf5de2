/*
 * Declares what a focus owner must offer: handling a KeyEvent, registering focus target, property
 * and invalidation nodes, and several further calls whose behavior is left to implementers.
 */
package o;

import android.view.KeyEvent;

import androidx.compose.ui.focus.FocusTargetModifierNode;

public interface FocusOwner extends getHeaders {
    shouldRetryServerErrors create();

    void invoke();

    void invoke(getErrorListener errorListener);

    void invoke(boolean z, boolean z2);

    getCurrentRetryCount invokeSuspend();

    void invokeSuspend(FocusInvalidationNode node);

    boolean handleKeyEvent(KeyEvent keyEvent);

    void valueOf();

    void values(FocusTargetModifierNode focusStateImpl);

    void values(FocusPropertiesModifierNode node);

    boolean values(findBestSampleSize findbestsamplesize);
}
