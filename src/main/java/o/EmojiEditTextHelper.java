/*
 * Hooks an EditText into TextProcessor. The constructor installs an EditTextGuard, which adds a
 * text watcher and sets ChangeWatcherEditableFactory as the editable factory. The guard then wraps
 * key listeners and input connections so that key-down and delete events reach TextProcessor
 * first. Callers route their KeyListener and InputConnection through getKeyListener and
 * createInputConnection, and setEnabled toggles only the text watcher.
 */
package o;

import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public final class EmojiEditTextHelper {
    private final PassThroughGuard guard;
    private int maxLength;
    private int currentLength;

    public EmojiEditTextHelper(EditText editText, boolean enabled) {
        this.maxLength = Integer.MAX_VALUE;
        this.currentLength = 0;
        // The null check runs before the guard is built, so no watcher or factory is attached to a
        // missing view.
        Checks.checkNotNull(editText, "editText cannot be null");
        this.guard = new EditTextGuard(editText, enabled);
    }

    public KeyListener getKeyListener(KeyListener listener) {
        return this.guard.wrapKeyListener(listener);
    }

    public InputConnection createInputConnection(InputConnection connection, EditorInfo editorInfo) {
        // A null connection is returned as null, so no wrapper is built around a connection that
        // does not exist.
        return connection == null ? null : this.guard.wrapInputConnection(connection, editorInfo);
    }

    public void setEnabled(boolean enabled) {
        this.guard.setEnabled(enabled);
    }

    /**
     * Returns its inputs unchanged and ignores setEnabled; the constructor shown always installs
     * EditTextGuard instead.
     */
    static class PassThroughGuard {
        PassThroughGuard() {
        }

        KeyListener wrapKeyListener(KeyListener listener) {
            return listener;
        }

        InputConnection wrapInputConnection(InputConnection connection, EditorInfo editorInfo) {
            return connection;
        }

        void setEnabled(boolean enabled) {
        }
    }

    static class EditTextGuard extends PassThroughGuard {
        private final EditTextWatcher textWatcher;
        private final EditText editText;

        EditTextGuard(EditText editText, boolean enabled) {
            this.editText = editText;
            this.textWatcher = new EditTextWatcher(editText, enabled);
            this.editText.addTextChangedListener(this.textWatcher);
            // From here on, editables that the EditText creates come from the shared
            // ChangeWatcherEditableFactory.
            editText.setEditableFactory(ChangeWatcherEditableFactory.getInstance());
        }

        @Override
        KeyListener wrapKeyListener(KeyListener listener) {
            // A listener that is already wrapped comes back as is, so repeated calls do not stack
            // wrappers; null stays null.
            if (listener instanceof InterceptingKeyListener) {
                return listener;
            } else if (listener == null) {
                return null;
            } else {
                // NumberKeyListener instances are left unwrapped, so their key-downs never reach
                // TextProcessor.
                return (KeyListener)(listener instanceof NumberKeyListener ? listener : new InterceptingKeyListener(listener));
            }
        }

        @Override
        InputConnection wrapInputConnection(InputConnection connection, EditorInfo editorInfo) {
            // A connection that is already an EditableInputConnection is not wrapped again.
            return connection instanceof EditableInputConnection ? connection : new EditableInputConnection(this.editText, connection, editorInfo);
        }

        @Override
        void setEnabled(boolean enabled) {
            this.textWatcher.setEnabled(enabled);
        }
    }
}
