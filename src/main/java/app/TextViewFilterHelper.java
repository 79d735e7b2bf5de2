/*
 * Adds or removes one text input filter and a wrapping transformation method on a TextView,
 * switched by an enabled flag. The constructor uses an Enabled delegate directly when bypassCheck
 * is true, or a Gated one that waits for FilterConfig.isReady() before acting. Callers pass the
 * view's current filters and transformation method through filterInputs and transformMethod and
 * set the results back on the view. setEnabled flips the flag and, once active, rewrites both on
 * the view itself.
 */
package app;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class TextViewFilterHelper {
    private final Delegate delegate;

    public TextViewFilterHelper(TextView textView, boolean bypassCheck) {
        NullChecks.checkNotNull(textView, "textView cannot be null");
        if (!bypassCheck) {
            this.delegate = new Gated(textView);
        } else {
            this.delegate = new Enabled(textView);
        }
    }

    public InputFilter[] filterInputs(InputFilter[] filters) {
        return this.delegate.filter(filters);
    }

    public TransformationMethod transformMethod(TransformationMethod transformationMethod) {
        return this.delegate.transform(transformationMethod);
    }

    public void setEnabled(boolean enabled) {
        this.delegate.setEnabled(enabled);
    }

    public void applyTransformation(boolean shouldApply) {
        this.delegate.applyTransformation(shouldApply);
    }

    public boolean isEnabled() {
        return this.delegate.isEnabled();
    }

    // Forwards to the enabled delegate only once filter support is ready.
    static class Gated extends Delegate {
        /**
         * Built in the constructor, so the input filter instance exists from the start even while
         * gated.
         */
        private final Enabled enabledDelegate;

        Gated(TextView textView) {
            this.enabledDelegate = new Enabled(textView);
        }

        private boolean isGated() {
            return !FilterConfig.isReady();
        }

        @Override
        void apply() {
            if (!isGated()) {
                this.enabledDelegate.apply();
            }
        }

        @Override
        InputFilter[] filter(InputFilter[] filters) {
            if (isGated()) {
                return filters;
            }
            return this.enabledDelegate.filter(filters);
        }

        @Override
        TransformationMethod transform(TransformationMethod transformationMethod) {
            if (isGated()) {
                return transformationMethod;
            }
            return this.enabledDelegate.transform(transformationMethod);
        }

        @Override
        void applyTransformation(boolean shouldApply) {
            if (!isGated()) {
                this.enabledDelegate.applyTransformation(shouldApply);
            }
        }

        @Override
        void setEnabled(boolean enabled) {
            if (isGated()) {
                // While gated, only the flag is recorded and the view is left untouched; the saved
                // state is applied by later filterInputs, transformMethod or applyTransformation
                // calls once readiness is reached.
                this.enabledDelegate.setEnabledState(enabled);
            } else {
                this.enabledDelegate.setEnabled(enabled);
            }
        }

        @Override
        public boolean isEnabled() {
            // Returns the recorded flag even while gated, so it can read true before anything has
            // been applied to the view.
            return this.enabledDelegate.isEnabled();
        }
    }

    static class Enabled extends Delegate {
        private boolean enabled;
        private final TextViewInputFilter emojiFilter;
        private final TextView textView;

        Enabled(TextView textView) {
            this.textView = textView;
            // Starts enabled, so the first filter call adds the input filter and the first
            // transform call wraps.
            this.enabled = true;
            this.emojiFilter = new TextViewInputFilter(textView);
        }

        @Override
        void apply() {
            // Reads the view's current transformation, wraps or unwraps it according to the flag,
            // and sets the result back.
            this.textView.setTransformationMethod(transform(this.textView.getTransformationMethod()));
        }

        private void applyFilters() {
            this.textView.setFilters(filter(this.textView.getFilters()));
        }

        @Override
        InputFilter[] filter(InputFilter[] filters) {
            if (!this.enabled) {
                return removeFilters(filters);
            }
            return addFilter(filters);
        }

        private InputFilter[] addFilter(InputFilter[] filters) {
            int length = filters.length;
            for (int i = 0; i < length; i++) {
                // Identity check: if this very filter is already present the same array is
                // returned, so repeated calls never add it twice; [A, B] becomes [A, B, filter],
                // and a second call returns that array unchanged.
                if (filters[i] == this.emojiFilter) {
                    return filters;
                }
            }
            InputFilter[] result = new InputFilter[(filters.length + 1)];
            System.arraycopy(filters, 0, result, 0, length);
            result[length] = this.emojiFilter;
            return result;
        }

        private InputFilter[] removeFilters(InputFilter[] filters) {
            // Removal matches by type, so every TextViewInputFilter goes, not only this helper's;
            // [A, X, B] with X a TextViewInputFilter marks key 1 and yields [A, B].
            SparseArray<InputFilter> emojiFilters = findEmojiFilters(filters);
            // With nothing to drop, the caller's own array is returned rather than a copy.
            if (emojiFilters.size() == 0) {
                return filters;
            }
            int length = filters.length;
            InputFilter[] result = new InputFilter[(filters.length - emojiFilters.size())];
            int i = 0;
            for (int index = 0; index < length; index++) {
                // A negative indexOfKey means the position was not marked, so that filter is kept
                // in its original order.
                if (emojiFilters.indexOfKey(index) < 0) {
                    result[i] = filters[index];
                    i++;
                }
            }
            return result;
        }

        private SparseArray<InputFilter> findEmojiFilters(InputFilter[] filters) {
            SparseArray<InputFilter> sparseArray = new SparseArray<>(1);
            for (int i = 0; i < filters.length; i++) {
                InputFilter inputFilter = filters[i];
                if (inputFilter instanceof TextViewInputFilter) {
                    sparseArray.put(i, inputFilter);
                }
            }
            return sparseArray;
        }

        @Override
        TransformationMethod transform(TransformationMethod transformationMethod) {
            if (this.enabled) {
                return wrapTransformation(transformationMethod);
            }
            return unwrapTransformation(transformationMethod);
        }

        private TransformationMethod unwrapTransformation(TransformationMethod transformationMethod) {
            if (transformationMethod instanceof WrappingTransformationMethod) {
                // Disabling restores the transformation that was wrapped, peeling off one level
                // only.
                return ((WrappingTransformationMethod) transformationMethod).getDelegate();
            }
            return transformationMethod;
        }

        private TransformationMethod wrapTransformation(TransformationMethod transformationMethod) {
            // Input that is already wrapped is returned as is, so wrapping never nests.
            if (transformationMethod instanceof WrappingTransformationMethod) {
                return transformationMethod;
            }
            // Password transformations are returned as they are and never wrapped.
            if (transformationMethod instanceof PasswordTransformationMethod) {
                return transformationMethod;
            }
            return new WrappingTransformationMethod(transformationMethod);
        }

        @Override
        void applyTransformation(boolean shouldApply) {
            if (shouldApply) {
                apply();
            }
        }

        @Override
        void setEnabled(boolean enabled) {
            // The flag is set first because apply and applyFilters read it to choose between wrap
            // and add or unwrap and remove.
            this.enabled = enabled;
            apply();
            applyFilters();
        }

        @Override
        public boolean isEnabled() {
            return this.enabled;
        }

        void setEnabledState(boolean enabled) {
            // Called only by Gated, to record the flag without writing to the view.
            this.enabled = enabled;
        }
    }

    /**
     * Base behaviour: filters and transformation pass through unchanged, the setters do nothing,
     * and isEnabled reports false.
     */
    static class Delegate {
        InputFilter[] filter(InputFilter[] filters) {
            return filters;
        }

        TransformationMethod transform(TransformationMethod transformationMethod) {
            return transformationMethod;
        }

        void applyTransformation(boolean shouldApply) {
        }

        void apply() {
        }

        void setEnabled(boolean enabled) {
        }

        public boolean isEnabled() {
            return false;
        }
    }
}
