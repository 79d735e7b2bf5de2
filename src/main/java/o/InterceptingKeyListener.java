/*
 * Decorates a KeyListener so that key-down events are first offered to TextProcessor through a
 * KeyInterceptor. Every other KeyListener call goes straight to the delegate: getInputType,
 * key-up, onKeyOther and clearMetaKeyState.
 */
package o;

import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;

final class InterceptingKeyListener implements KeyListener {
    private final KeyListener delegate;
    private final KeyInterceptor interceptor;

    InterceptingKeyListener(KeyListener delegate) {
        this(delegate, new KeyInterceptor());
    }

    InterceptingKeyListener(KeyListener delegate, KeyInterceptor interceptor) {
        this.delegate = delegate;
        this.interceptor = interceptor;
    }

    @Override
    public int getInputType() {
        return this.delegate.getInputType();
    }

    @Override
    public boolean onKeyDown(View view, Editable editable, int keyCode, KeyEvent event) {
        // When the interceptor returns true, the delegate never sees the key-down, yet the
        // matching key-up still reaches the delegate.
        return this.interceptor.interceptKeyDown(editable, keyCode, event) || this.delegate.onKeyDown(view, editable, keyCode, event);
    }

    @Override
    public boolean onKeyUp(View view, Editable editable, int keyCode, KeyEvent event) {
        return this.delegate.onKeyUp(view, editable, keyCode, event);
    }

    @Override
    public boolean onKeyOther(View view, Editable editable, KeyEvent event) {
        return this.delegate.onKeyOther(view, editable, event);
    }

    @Override
    public void clearMetaKeyState(View view, Editable editable, int states) {
        this.delegate.clearMetaKeyState(view, editable, states);
    }

    /**
     * A separate overridable class keeps the static TextProcessor call replaceable through the
     * two-argument constructor.
     */
    public static class KeyInterceptor {
        public boolean interceptKeyDown(Editable editable, int keyCode, KeyEvent event) {
            return TextProcessor.handleOnKeyDown(editable, keyCode, event);
        }
    }
}
