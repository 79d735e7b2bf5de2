/*
 * Announces the input field's state to accessibility services each time its text changes. It reads
 * the text and hint from the activity's inputField, not from the Editable passed in. The
 * announcement goes through a static method found by reflection and cached in ClassResolver.cache,
 * under the same key that SpinnerItemSelectedListener uses.
 */
package app;

import com.jalvivio.client.android.app.R;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.lang.reflect.Method;

class HintTextWatcher implements TextWatcher {

    private static final Integer METHOD_KEY = -775547626;

    final FormActivity order;

    HintTextWatcher(FormActivity order) {
        this.order = order;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Length is checked before trimming, so text that is only whitespace counts as filled and
        // is read out with an empty value. For example, hint "Name" and text "Bo " are read as the
        // prefix, "Name", the type string, "Bo" and the suffix, joined by spaces.
        if (order.inputField.getText().toString().length() > 0) {
            announceForAccessibility(order.inputField, order.getResources().getString(R.string.field_filled_prefix) + " " + order.inputField.getHint().toString() + " " + order.getResources().getString(R.string.invoked_spinner_type) + " " + order.inputField.getText().toString().trim() + " " + order.getResources().getString(R.string.field_filled_suffix));
        } else {
            announceForAccessibility(order.inputField, order.getResources().getString(R.string.field_empty_prefix) + " " + order.inputField.getHint().toString());
        }
    }

    // Calls the reflectively resolved values(View, String) and rethrows the target's own exception.
    private static void announceForAccessibility(View view, String text) {
        try {
            Object method = ClassResolver.cache.get(METHOD_KEY);
            if (method == null) {
                method = ((Class<?>) ClassResolver.resolveClass(2083, (char) 0, 15)).getMethod("values", View.class, String.class);
                ClassResolver.cache.put(METHOD_KEY, method);
            }
            ((Method) method).invoke(null, view, text);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            // Reflection wraps the target's exception, so its cause is thrown instead. A lookup
            // failure with no cause is rethrown as it is.
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * Throws any Throwable without declaring it. The RuntimeException return type only lets
     * callers write "throw", so the compiler sees that path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
