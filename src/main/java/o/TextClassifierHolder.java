/*
 * Holds an optional TextClassifier for one TextView. When none has been set, getTextClassifier
 * falls back to the classifier from the view context's TextClassificationManager, or to
 * TextClassifier.NO_OP when that service is unavailable.
 */
package o;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

final class TextClassifierHolder {
    private TextClassifier classifier;
    private TextView textView;

    /**
     * Passing null restores the system fallback in getTextClassifier.
     */
    public void setTextClassifier(TextClassifier textClassifier) {
        this.classifier = textClassifier;
    }

    TextClassifierHolder(TextView textView) {
        this.textView = Requirements.requireNonNull(textView);
    }

    public TextClassifier getTextClassifier() {
        TextClassifier textClassifier = this.classifier;
        return textClassifier == null ? SystemClassifier.resolveSystemClassifier(this.textView) : textClassifier;
    }

    static final class SystemClassifier {
        static TextClassifier resolveSystemClassifier(TextView textView) {
            // Resolved again on every call that has no explicit classifier, so it is not cached.
            TextClassificationManager textClassificationManager = textView.getContext().getSystemService(TextClassificationManager.class);
            if (textClassificationManager != null) {
                return textClassificationManager.getTextClassifier();
            }
            return TextClassifier.NO_OP;
        }
    }
}
