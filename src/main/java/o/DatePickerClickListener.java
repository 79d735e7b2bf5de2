/*
 * Handles a click that confirms a date choice: it closes the dialog, reads day, month and year
 * from a DatePicker, writes them onto a Calendar, formats the result as yyyy-MM-dd, passes the
 * string to the callback and hands a labelled copy to a helper together with the text view. Each
 * helper is a static Method found on a class loaded by ReflectionRegistry and kept in its shared
 * methodCache under a numeric id, so only the first lookup per id searches the class. Any failure,
 * checked or not, leaves onClick through sneakyThrow.
 */
package o;

import app.LocaleProvider;

import com.jalvivio.client.android.app.R;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DatePickerClickListener implements View.OnClickListener {

    /**
     * Receives the formatted date string once per click, before the label is built.
     */
    private final StringResultCallback mapHolder;

    private final Activity activity;

    /**
     * View handed with the label to the reflected two-argument helper at the end of onClick.
     */
    private final TextView textView;

    public DatePickerClickListener(StringResultCallback mapHolder, TextView tv, Activity activity) {
        this.mapHolder = mapHolder;
        this.textView = tv;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // Dialog, picker and selected date are reached through methods looked up by name on a runtime-loaded class
            Dialog dialog;
            try {
                // A cache hit reuses the Method; on a miss it is looked up once and stored under
                // this id for every later call.
                Object method = ReflectionRegistry.methodCache.get(691397160);
                if (method == null) {
                    method = ((Class) ReflectionRegistry.loadClass(2083, (char) 0, 15)).getMethod("bBC_");
                    ReflectionRegistry.methodCache.put(691397160, method);
                }
                dialog = (Dialog) ((Method) method).invoke(null);
            } catch (Throwable e) {
                // A failure inside the invoked method arrives wrapped, so its cause is rethrown to
                // surface the original exception; lookup failures without a cause are rethrown
                // unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The dialog is closed before the picker is read; the picker object is fetched
            // separately below.
            dialog.dismiss();
            DatePicker datePicker;
            try {
                Object method = ReflectionRegistry.methodCache.get(691426951);
                if (method == null) {
                    // The same getter is invoked before each of the three reads, so day, month and
                    // year each come from the DatePicker it returns at that moment.
                    method = ((Class) ReflectionRegistry.loadClass(2083, (char) 0, 15)).getDeclaredMethod("bBD_");
                    ReflectionRegistry.methodCache.put(691426951, method);
                }
                datePicker = (DatePicker) ((Method) method).invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int day = datePicker.getDayOfMonth();
            try {
                Object method = ReflectionRegistry.methodCache.get(691426951);
                if (method == null) {
                    method = ((Class) ReflectionRegistry.loadClass(2083, (char) 0, 15)).getMethod("bBD_");
                    ReflectionRegistry.methodCache.put(691426951, method);
                }
                datePicker = (DatePicker) ((Method) method).invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // getMonth is zero-based, as is Calendar.MONTH, so the value passes through unchanged:
            // a picker month of 2 is stored as 2 and printed as 03.
            int month = datePicker.getMonth();
            try {
                Object method = ReflectionRegistry.methodCache.get(691426951);
                if (method == null) {
                    method = ((Class) ReflectionRegistry.loadClass(2083, (char) 0, 15)).getMethod("bBD_");
                    ReflectionRegistry.methodCache.put(691426951, method);
                }
                datePicker = (DatePicker) ((Method) method).invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int year = datePicker.getYear();
            // A fresh Calendar in the app's locale is passed to the reflected create method; the
            // Calendar that is then edited is the one a separate getter returns.
            Calendar calendar = Calendar.getInstance(LocaleProvider.getInstance().getLocale());
            Calendar selected;
            try {
                Object method = ReflectionRegistry.methodCache.get(-953208809);
                if (method == null) {
                    method = ((Class) ReflectionRegistry.loadClass(2083, (char) 0, 15))
                            .getDeclaredMethod("create", Calendar.class);
                    ReflectionRegistry.methodCache.put(-953208809, method);
                }
                ((Method) method).invoke(null, calendar);
                Object getter = ReflectionRegistry.methodCache.get(1129995534);
                if (getter == null) {
                    getter = ((Class) ReflectionRegistry.loadClass(2083, (char) 0, 15))
                            .getDeclaredMethod("IconCompatParcelizer");
                    ReflectionRegistry.methodCache.put(1129995534, getter);
                }
                selected = (Calendar) ((Method) getter).invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Day, month and year are written separately, each on the Calendar the getter returns
            // right before; fields not set here, such as the time of day, keep their existing
            // values.
            selected.set(Calendar.DAY_OF_MONTH, day);
            try {
                Object method = ReflectionRegistry.methodCache.get(1129995534);
                if (method == null) {
                    method = ((Class) ReflectionRegistry.loadClass(2083, (char) 0, 15)).getMethod("IconCompatParcelizer");
                    ReflectionRegistry.methodCache.put(1129995534, method);
                }
                selected = (Calendar) ((Method) method).invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            selected.set(Calendar.MONTH, month);
            try {
                Object method = ReflectionRegistry.methodCache.get(1129995534);
                if (method == null) {
                    method = ((Class) ReflectionRegistry.loadClass(2083, (char) 0, 15)).getMethod("IconCompatParcelizer");
                    ReflectionRegistry.methodCache.put(1129995534, method);
                }
                selected = (Calendar) ((Method) method).invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            selected.set(Calendar.YEAR, year);
            // The pattern pads month and day to two digits, giving a ten-character result for
            // four-digit years.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", LocaleProvider.getInstance().getLocale());
            try {
                Object method = ReflectionRegistry.methodCache.get(1129995534);
                if (method == null) {
                    method = ((Class) ReflectionRegistry.loadClass(2083, (char) 0, 15)).getMethod("IconCompatParcelizer");
                    ReflectionRegistry.methodCache.put(1129995534, method);
                }
                selected = (Calendar) ((Method) method).invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The date is read from the Calendar fetched last, after all three fields were set.
            String expirationDate = format.format(selected.getTime());
            // The callback gets the bare date string; only the label below carries the resource
            // prefix.
            mapHolder.create(expirationDate);
            TextView target = this.textView;
            // The label is the resource text followed directly by the date, with no separator
            // added here.
            String label = this.activity.getResources().getString(R.string.expiration_date_label) + expirationDate;
            try {
                Object method = ReflectionRegistry.methodCache.get(-775547626);
                if (method == null) {
                    method = ((Class) ReflectionRegistry.loadClass(2083, (char) 0, 15))
                            .getMethod("values", View.class, String.class);
                    ReflectionRegistry.methodCache.put(-775547626, method);
                }
                ((Method) method).invoke(null, target, label);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            // Every exception from the steps above, including unwrapped causes, leaves onClick
            // unchanged and undeclared, so the click handler needs no throws clause.
            throw sneakyThrow(t);
        }
    }

    /**
     * Casts to the inferred type T, which the compiler treats as unchecked, so any Throwable can
     * be thrown without being declared; the RuntimeException return type only lets callers write
     * throw sneakyThrow(t), and the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
