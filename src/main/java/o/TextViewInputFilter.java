/*
 * An InputFilter that runs text entering a TextView through TextProcessor.process once
 * TextProcessor reports load state 1. In states 0 and 3 it leaves the input unchanged and
 * registers a callback that reprocesses the view's whole text when initialization completes; any
 * other state passes input through. The callback holds only weak references, and it acts only if
 * this same filter is still installed on a view that is attached to a window.
 */
package o;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

final class TextViewInputFilter implements InputFilter {
    private final TextView textView;
    private TextProcessor.InitCallback receiver;

    TextViewInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int destStart, int destEnd) {
        // In edit mode, as in layout tools, the filter neither processes text nor registers a
        // callback.
        if (!this.textView.isInEditMode()) {
            int loadState = TextProcessor.get().getLoadState();
            if (loadState != 0) {
                if (loadState != 1) {
                    // State 3 takes the same path as state 0 and reaches the callback registration
                    // below.
                    if (loadState == 3) {
                        ;
                    } else {
                        return source;
                    }
                } else {
                    // Processing is skipped for a null source, and when the destination is empty
                    // with nothing replaced and the source is the very object the view's getText
                    // returns.
                    if ((destStart != 0 || destEnd != 0 || dest.length() != 0 || source != this.textView.getText()) && source != null) {
                        // Only start..end is the incoming text: with start 2 and end 5 on
                        // "abcdef", only "cde" is processed.
                        if (start != 0 || end != source.length()) {
                            source = source.subSequence(start, end);
                        }

                        // The processed text replaces the whole incoming slice, since a non-null
                        // return from filter becomes the inserted text.
                        source = TextProcessor.get().process(source, 0, source.length());
                    }

                    return source;
                }
            }

            // The same receiver object is passed on every call, because getReceiver reuses the one
            // it created first.
            TextProcessor.get().registerInitCallback(this.getReceiver());
        }

        return source;
    }

    private TextProcessor.InitCallback getReceiver() {
        if (this.receiver == null) {
            this.receiver = new FilterUpdateReceiver(this.textView, this);
        }

        return this.receiver;
    }

    /**
     * A negative position means no offset: with both valid the range is selected, with one valid
     * the cursor goes there, and with neither the selection is left alone.
     */
    static void setSelectionSafely(Spannable spannable, int start, int end) {
        if (start >= 0 && end >= 0) {
            Selection.setSelection(spannable, start, end);
        } else if (start >= 0) {
            Selection.setSelection(spannable, start);
        } else if (end >= 0) {
            Selection.setSelection(spannable, end);
        }

    }

    static class FilterUpdateReceiver extends TextProcessor.InitCallback {
        private final Reference<TextView> textViewRef;
        private final Reference<TextViewInputFilter> filterRef;

        FilterUpdateReceiver(TextView textView, TextViewInputFilter filter) {
            this.textViewRef = new WeakReference<>(textView);
            this.filterRef = new WeakReference<>(filter);
        }

        @Override
        public void onInitialized() {
            super.onInitialized();
            TextView view = this.textViewRef.get();
            TextViewInputFilter filter = this.filterRef.get();
            // Either weak reference may already be cleared, and the filter may have been removed
            // from the view; in those cases nothing is reprocessed.
            if (this.isFilterAttached(view, filter)) {
                if (view.isAttachedToWindow()) {
                    CharSequence text = view.getText();
                    CharSequence processed = TextProcessor.get().process(text);
                    // This is an identity check: text is replaced only when process returned a
                    // different object, so unchanged text never goes through setText.
                    if (text != processed) {
                        // The selection is read from the processed text before setText and applied
                        // to that same object afterwards.
                        int selectionStart = Selection.getSelectionStart(processed);
                        int selectionEnd = Selection.getSelectionEnd(processed);
                        view.setText(processed);
                        if (processed instanceof Spannable) {
                            TextViewInputFilter.setSelectionSafely((Spannable) processed, selectionStart, selectionEnd);
                        }

                    }
                }
            }
        }

        /**
         * Membership is tested by reference, so an equal but distinct filter does not count as
         * attached.
         */
        private boolean isFilterAttached(TextView view, InputFilter filter) {
            if (filter != null && view != null) {
                InputFilter[] filters = view.getFilters();
                if (filters == null) {
                    return false;
                } else {
                    for(int i = 0; i < filters.length; ++i) {
                        if (filters[i] == filter) {
                            return true;
                        }
                    }

                    return false;
                }
            } else {
                return false;
            }
        }
    }
}
