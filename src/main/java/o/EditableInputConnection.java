/*
 * Wraps a TextView's InputConnection so that surrounding-text deletions from the input method go
 * first to TextProcessor, which may handle them against the view's current Editable. Only when the
 * helper returns false does the wrapped connection delete the text itself. The helper can be
 * injected through the second constructor, and it sees the EditorInfo once, at construction.
 */
package o;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

final class EditableInputConnection extends InputConnectionWrapper {
    private final TextView textView;
    private final InputConnectionHelper helper;

    EditableInputConnection(TextView textView, InputConnection connection, EditorInfo editorInfo) {
        this(textView, connection, editorInfo, new InputConnectionHelper());
    }

    EditableInputConnection(TextView textView, InputConnection connection, EditorInfo editorInfo, InputConnectionHelper helper) {
        // Passing false makes the wrapper non-mutable, so setTarget cannot swap the wrapped
        // connection later.
        super(connection, false);
        this.textView = textView;
        this.helper = helper;
        // The EditorInfo is only updated when TextProcessor is already configured; otherwise
        // construction does nothing more.
        helper.notifyStart(editorInfo);
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // The check short-circuits: a true result counts as done, and the wrapped connection is
        // never asked to delete.
        return this.helper.shouldDeleteSurrounding(this, this.getEditable(), beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        // Same path as deleteSurroundingText, but the helper is told to count lengths in code
        // points rather than chars.
        return this.helper.shouldDeleteSurrounding(this, this.getEditable(), beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }

    private Editable getEditable() {
        return this.textView.getEditableText();
    }

    /**
     * A separate overridable class keeps the static TextProcessor calls replaceable through the
     * four-argument constructor.
     */
    public static class InputConnectionHelper {
        public boolean shouldDeleteSurrounding(InputConnection inputConnection, Editable editable, int beforeLength, int afterLength, boolean isCodePoint) {
            return TextProcessor.handleDeleteSurroundingText(inputConnection, editable, beforeLength, afterLength, isCodePoint);
        }

        public void notifyStart(EditorInfo editorInfo) {
            if (TextProcessor.isConfigured()) {
                TextProcessor.get().updateEditorInfo(editorInfo);
            }
        }
    }
}
