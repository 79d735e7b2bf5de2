/*
 * Wraps an object that must be a platform InputContentInfo behind the Impl interface, so callers
 * can hold it as a plain Object. The static wrap method maps null to null and otherwise builds an
 * Api25Impl. That constructor casts the object, so anything else fails with ClassCastException
 * inside wrap. Every getter and requestPermission forwards straight to the platform object.
 */
package o;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoWrapper {
    private final Impl delegate;

    /**
     * Private, so wrap is the only way to create an instance.
     */
    private InputContentInfoWrapper(Impl impl) {
        this.delegate = impl;
    }

    public Uri getContentUri() {
        return this.delegate.getContentUri();
    }

    public ClipDescription getDescription() {
        return this.delegate.getDescription();
    }

    public Uri getLinkUri() {
        return this.delegate.getLinkUri();
    }

    public Object unwrap() {
        return this.delegate.unwrap();
    }

    public void requestPermission() {
        this.delegate.requestPermission();
    }

    /**
     * For example, wrap(null) returns null instead of a wrapper around nothing.
     */
    public static InputContentInfoWrapper wrap(Object obj) {
        if (obj == null) {
            return null;
        }
        return new InputContentInfoWrapper(new Api25Impl(obj));
    }

    interface Impl {
        Uri getContentUri();

        ClipDescription getDescription();

        Uri getLinkUri();

        void requestPermission();

        Object unwrap();
    }

    static final class Api25Impl implements Impl {
        final InputContentInfo info;

        Api25Impl(Object inputContentInfo) {
            this.info = (InputContentInfo) inputContentInfo;
        }

        @Override
        public Uri getContentUri() {
            return this.info.getContentUri();
        }

        @Override
        public ClipDescription getDescription() {
            return this.info.getDescription();
        }

        @Override
        public Uri getLinkUri() {
            return this.info.getLinkUri();
        }

        @Override
        public Object unwrap() {
            // Returns the same instance that was passed to wrap, so it can be handed back to
            // platform APIs.
            return this.info;
        }

        @Override
        public void requestPermission() {
            this.info.requestPermission();
        }
    }
}
