/*
 * Links two digit fields so that typing moves forward from the first and backspace moves back from
 * the second. The active field is kept in state.invoke as Calendar.HOUR or Calendar.MINUTE, and
 * setMode updates that value and both checked states together. bindEditTexts must be called first
 * to set the IME actions and attach this listener. A guard flag stops onKey from re-entering
 * itself while a key is being handled.
 */
package o;

import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Moves between the two digit fields on the IME "next" action and on key input.
 */
class DigitEntryListener implements TextView.OnEditorActionListener, View.OnKeyListener {
    private final getCategoryName state;
    private final isOrderTypeSelected first;
    private final isOrderTypeSelected second;
    /**
     * True while onKey runs, so that a nested key event raised during handling returns false at
     * once.
     */
    private boolean handling = false;

    DigitEntryListener(
            isOrderTypeSelected first,
            isOrderTypeSelected second,
            getCategoryName state) {
        this.first = first;
        this.second = second;
        this.state = state;
    }

    public void bindEditTexts() {
        setApiProvider firstBinding =
                this.first.values();
        setApiProvider secondBinding =
                this.second.values();

        EditText firstET = firstBinding.aRf_();
        EditText secondET = secondBinding.aRf_();

        // Set soft-key Options
        firstET.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_NEXT);
        // Only the first field gets the editor-action listener; DONE on the second field is left
        // to the default handling.
        secondET.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_DONE);

        // Set listeners
        firstET.setOnEditorActionListener(this);
        firstET.setOnKeyListener(this);
        secondET.setOnKeyListener(this);
    }

    private void setMode(int mode) {
        // A mode that is neither HOUR nor MINUTE unchecks both fields but is still stored in the
        // state.
        boolean secondIsActive = mode == Calendar.MINUTE;
        this.second.setChecked(secondIsActive);
        this.first.setChecked(mode == Calendar.HOUR);
        this.state.invoke = mode;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            handled = true;
            setMode(Calendar.MINUTE);
        }
        return handled;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (handling) {
            return false;
        }

        handling = true;
        EditText editText = (EditText) v;
        boolean handled = false;
        // The branch depends on the stored mode, not on which view raised the event.
        if (state.invoke == Calendar.MINUTE) {
            // The second field is active
            handled = handleBackspaceKey(keyCode, event, editText);
        } else {
            // assume we are in hour mode by default
            handled = handleDigitKey(keyCode, event, editText);
        }
        handling = false;
        return handled;
    }

    private boolean handleBackspaceKey(int keyCode, KeyEvent event, EditText editText) {
        // A backspace press on an empty second field switches back to the first field and consumes
        // the key; otherwise the key is not consumed.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            Editable text = editText.getText();
            if (TextUtils.isEmpty(text)) {
                setMode(Calendar.HOUR);
                return true;
            }
        }
        clearIfTwoDigits(editText);
        return false;
    }

    private boolean handleDigitKey(int keyCode, KeyEvent event, EditText editText) {
        Editable editable = editText.getText();
        if (editable == null) {
            return false;
        }
        // Switches on the release of a digit key once the field holds two characters and the caret
        // is at its end, for example after typing "1" then "2".
        if ((keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9)
                && event.getAction() == KeyEvent.ACTION_UP
                && editText.getSelectionStart() == 2
                && editable.length() == 2) {
            setMode(Calendar.MINUTE);
            return true;
        }

        clearIfTwoDigits(editText);
        return false;
    }

    private void clearIfTwoDigits(EditText editText) {
        // With the caret at the start of a full two-digit field, the text is cleared so the next
        // digit starts a fresh entry, for example "12" becomes empty; the key is still not
        // consumed.
        if (editText.getSelectionStart() == 0 && editText.length() == 2) {
            Editable editable = editText.getText();
            editable.clear();
        }
    }
}
