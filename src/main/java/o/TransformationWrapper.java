/*
 * Wraps an optional text transformation method and passes its output through the shared
 * TextProcessor once that processor reports state 1. Focus changes go straight to the delegate.
 */
package o;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

class TransformationWrapper implements TransformationMethod {
    private final TransformationMethod delegate;

    TransformationWrapper(TransformationMethod delegate2) {
        this.delegate = delegate2;
    }

    public TransformationMethod getDelegate() {
        return this.delegate;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // In the layout editor the source text is returned unchanged, skipping both the delegate
        // and the processor.
        if (view.isInEditMode()) {
            return source;
        }
        TransformationMethod transformationMethod = this.delegate;
        // A null delegate leaves the source as the text to process.
        CharSequence transformation = transformationMethod != null ? transformationMethod.getTransformation(source, view) : source;
        // The text is only processed once the processor reports state 1
        if (transformation == null || TextProcessor.getInstance().getState() != 1) {
            return transformation;
        }
        return TextProcessor.getInstance().process(transformation);
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        // Without a delegate, focus changes are ignored.
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
