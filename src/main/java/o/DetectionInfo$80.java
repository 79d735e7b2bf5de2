/*
 * A TextWatcher whose work is all in onTextChanged; the other two callbacks are empty. On each
 * text change it writes two labels through the static "values(View, String)" method, found by
 * reflection and cached under key -775547626. The first label goes to textView and the second to
 * valueView, and both come from valueView's text. Failures from either call are unwrapped and
 * rethrown unchecked.
 */
package o;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.lang.reflect.Method;

public class DetectionInfo$80 implements TextWatcher {
    /**
     * Receives a resource prefix, a space, and valueView's text.
     */
    final TextView textView;
    final Context context;
    /**
     * Source of the text for both labels; its own content is also rewritten with a formatted
     * resource string.
     */
    final TextView valueView;

    public DetectionInfo$80(final TextView textView, final Context context, final TextView valueView) {
        this.textView = textView;
        this.context = context;
        this.valueView = valueView;
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        try {
            final TextView textView = this.textView;
            // valueView's text is read here, before valueView is rewritten by the second call.
            final String label = this.context.getResources()
                    .getString(ResourceIds.MediaMetadataCompat.onResumeFragments) + " "
                    + this.valueView.getText().toString();
            Throwable error;
            // Either inner catch stores its throwable and breaks out, so both failures go through
            // the same unwrapping code below.
            invocation: {
                try {
                    Object[] args = {textView, label};
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-775547626);
                    if (method == null) {
                        method = ((Class) ReflectiveLookupCache.values(View.resolveSize(0, 0) + 2083,
                                (char) (-1 - TextUtils.indexOf("", '0', 0)),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 15))
                                .getMethod("values", View.class, String.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-775547626, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    error = ex;
                    break invocation;
                }
                final TextView valueView = this.valueView;
                // getString with arguments applies the resource's format pattern. valueView's text
                // is read again here, so it reflects any change made by the first call.
                final String formatted = this.context.getResources()
                        .getString(ResourceIds.MediaMetadataCompat.onPause,
                        this.valueView.getText().toString());
                try {
                    Object[] args = {valueView, formatted};
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-775547626);
                    if (method == null) {
                        method = ((Class) ReflectiveLookupCache.values(ExpandableListView.getPackedPositionType(0L) + 2083,
                                (char) View.combineMeasuredStates(0, 0), TextUtils.lastIndexOf("", '0', 0, 0) + 16))
                                .getMethod("values", View.class, String.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-775547626, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Returning here skips the unwrapping code, which only runs after a break.
                    return;
                } catch (Throwable ex) {
                    error = ex;
                }
            }
            // Unwrap reflection failures so the original exception propagates.
            Throwable cause = error.getCause();
            // If the failure has no cause, such as a lookup error, the original throwable is
            // rethrown.
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void afterTextChanged(final Editable editable) {
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
