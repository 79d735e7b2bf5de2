/*
 * Announces a spinner's new selection to accessibility services, then gives focus back to the
 * spinner. The wording differs when the selection equals expectedValue. The announcement goes
 * through the same reflectively resolved static method and cache key as HintTextWatcher.
 */
package app;

import com.jalvivio.client.android.app.R;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.AdapterView;
import android.widget.Spinner;

import java.lang.reflect.Method;

class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {

    private static final Integer METHOD_KEY = -775547626;

    final FormActivity order;

    final String expectedValue;

    final Spinner spinner;

    final LabeledItem tracking;

    final String suffix;

    SpinnerItemSelectedListener(FormActivity order, String expectedValue, Spinner spinner, LabeledItem tracking, String suffix) {
        this.order = order;
        this.expectedValue = expectedValue;
        this.spinner = spinner;
        this.tracking = tracking;
        this.suffix = suffix;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Compares the spinner's current item rather than the position argument, and expectedValue
        // must be non-null. On a match, only the setting string and the value are read out.
        if (expectedValue.equals(spinner.getSelectedItem().toString())) {
            announceForAccessibility(spinner, order.getResources().getString(R.string.invoked_setting) + " " + spinner.getSelectedItem().toString());
        } else {
            // Only one space is inserted here, after the first string. The label, suffix, type
            // string and value are joined directly, so any separators must come from suffix or the
            // string resources.
            announceForAccessibility(spinner, order.getResources().getString(R.string.invoked_spinner) + " " + tracking.getLabel() + suffix + order.getResources().getString(R.string.invoked_spinner_type) + spinner.getSelectedItem().toString());
        }
        // These four steps clear accessibility focus, send a focus event, make the spinner
        // focusable in touch mode and request focus. Together they move both accessibility and
        // input focus back onto the spinner after a selection.
        spinner.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null);
        spinner.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        spinner.setFocusableInTouchMode(true);
        spinner.requestFocus();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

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
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
