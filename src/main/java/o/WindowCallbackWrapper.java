/*
 * Wraps another Window.Callback; each method it implements forwards to that delegate and returns
 * the delegate's result. The one addition is in dispatchTouchEvent: for each ACTION_DOWN it copies
 * the event with MotionEvent.obtain and hands the copy, wrapped in a read, to nullWriter.values
 * before forwarding the original. Any exception from that handoff is dropped so the delegate still
 * receives the event. The constructor and the menu and panel methods first pass their argument to
 * KotlinIntrinsics.values with an empty string. The wrapper's only state is the delegate, fixed at
 * construction.
 */
package o;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import java.util.List;

public final class WindowCallbackWrapper implements Window.Callback {
    /**
     * Receives every call after any local work; public, so callers can reach the wrapped callback.
     */
    public final Window.Callback delegate;

    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return this.delegate.onWindowStartingActionMode(callback, type);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // A null event skips the copy but is still forwarded below.
        if (event != null) {
            create createValue = create.invokeSuspend;
            KotlinIntrinsics.values(event, "");
            // Only press-down events are copied; moves, ups and cancels go straight through.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                try {
                    // The framework may recycle the original after dispatch, so a separate copy is
                    // made for the handoff to keep.
                    MotionEvent obtain = MotionEvent.obtain(event);
                    nullWriter.values(isLetterOrDigit.valueOf(isISOControl.invokeSuspend()), null, null, new read(obtain, null), 3, null);
                } catch (Exception e) {
                    // errors here are ignored so the event still reaches the delegate
                }
            }
        }
        // The return value is always the delegate's, whether or not the copy was handed off.
        return this.delegate.dispatchTouchEvent(event);
    }

    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return this.delegate.onWindowStartingActionMode(callback);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        this.delegate.onWindowFocusChanged(hasFocus);
    }

    @Override
    public final void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        this.delegate.onWindowAttributesChanged(attrs);
    }

    @Override
    public final boolean onSearchRequested(SearchEvent searchEvent) {
        return this.delegate.onSearchRequested(searchEvent);
    }

    @Override
    public final boolean onSearchRequested() {
        return this.delegate.onSearchRequested();
    }

    @Override
    public final void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {
        this.delegate.onProvideKeyboardShortcuts(data, menu, deviceId);
    }

    @Override
    public final boolean onPreparePanel(int featureId, View view, Menu menu) {
        KotlinIntrinsics.values(menu, "");
        return this.delegate.onPreparePanel(featureId, view, menu);
    }

    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {
        this.delegate.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public final void onPanelClosed(int featureId, Menu menu) {
        KotlinIntrinsics.values(menu, "");
        this.delegate.onPanelClosed(featureId, menu);
    }

    @Override
    public final boolean onMenuOpened(int featureId, Menu menu) {
        KotlinIntrinsics.values(menu, "");
        return this.delegate.onMenuOpened(featureId, menu);
    }

    @Override
    public final boolean onMenuItemSelected(int featureId, MenuItem item) {
        KotlinIntrinsics.values(item, "");
        return this.delegate.onMenuItemSelected(featureId, item);
    }

    @Override
    public final void onDetachedFromWindow() {
        this.delegate.onDetachedFromWindow();
    }

    @Override
    public final View onCreatePanelView(int featureId) {
        return this.delegate.onCreatePanelView(featureId);
    }

    @Override
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        KotlinIntrinsics.values(menu, "");
        return this.delegate.onCreatePanelMenu(featureId, menu);
    }

    @Override
    public final void onContentChanged() {
        this.delegate.onContentChanged();
    }

    @Override
    public final void onAttachedToWindow() {
        this.delegate.onAttachedToWindow();
    }

    @Override
    public final void onActionModeStarted(ActionMode mode) {
        this.delegate.onActionModeStarted(mode);
    }

    @Override
    public final void onActionModeFinished(ActionMode mode) {
        this.delegate.onActionModeFinished(mode);
    }

    @Override
    public final boolean dispatchTrackballEvent(MotionEvent event) {
        return this.delegate.dispatchTrackballEvent(event);
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return this.delegate.dispatchPopulateAccessibilityEvent(event);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return this.delegate.dispatchKeyShortcutEvent(event);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        return this.delegate.dispatchKeyEvent(event);
    }

    @Override
    public final boolean dispatchGenericMotionEvent(MotionEvent event) {
        return this.delegate.dispatchGenericMotionEvent(event);
    }

    public WindowCallbackWrapper(Window.Callback delegate) {
        // The delegate is checked before being stored and is never reassigned, so later forwarding
        // calls always reach this same object.
        KotlinIntrinsics.values(delegate, "");
        this.delegate = delegate;
    }
}
