package o;

import android.text.InputFilter;
import android.text.TextWatcher;

/**
 * A field's watcher that also filters its input and keeps its value (written from
 * TextInputValue, which implements it; no other file names it).
 */
interface ValidatedTextWatcher extends TextWatcher, InputFilter {
    String getValue();

    boolean isValid();

    boolean isNotEmpty();
}
