/*
 * Runs an input form screen. Two text watchers built in the constructor react to edits of the main
 * and secondary fields: they hide or show dependent views, switch the submit button between its
 * enabled and disabled looks, and then run the form check. Static accessors give the watchers
 * access to the fragment's views and values. Most of these accessors also advance two shared
 * static counters, and in several of them the parity of those counters decides whether the
 * accessor returns or throws. The button label is applied through a reflectively resolved method
 * that is cached under one fixed key.
 */
package app;
import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.lang.reflect.Method;
import java.util.List;

import com.jalvivio.client.android.app.R;

import o.BaseFragment;

public class InputFormFragment extends BaseFragment implements FormCallback, View.OnClickListener {
    // Counters updated by every accessor; their parity decides the guard branches below.
    static int keepCounter;
    static int registryCounter;
    private InputFormFragment.Callback callback;
    private EditText primaryInput;
    private Button actionButton;
    private ImageView iconView;
    private List<SavedItem> savedItems;
    CheckBox firstCheckBox;
    EditText extraInput;
    TextView labelText;
    TextView captionText;
    private TextView statusText;
    CheckBox secondCheckBox;
    private long timestamp;
    private EditText secondaryInput;
    RelativeLayout container;
    private TextView noteText;
    private final int limit;
    String currentValue;
    private String pendingValue;
    /**
     * Cleared through setActive by the primary watcher each time the main field's text changes.
     */
    boolean active;
    private boolean loaded;
    /**
     * Read through isEditMode to choose which button state the primary watcher applies.
     */
    private boolean editMode;
    private boolean initialized;
    private String code;
    /**
     * Starts as the two-decimal zero "0.00" and is handed out by amountOf.
     */
    private String amount;
    boolean submitted;
    private TextWatcher primaryWatcher;
    private TextWatcher secondaryWatcher;

    /**
     * The watchers capture only this fragment, so the views they touch must be assigned before any
     * text change fires; otherwise the accessors hand back null and the view calls fail.
     */
    public InputFormFragment() {
        super();
        limit = 5;
        currentValue = "";
        pendingValue = "";
        active = false;
        loaded = false;
        editMode = false;
        initialized = false;
        code = "";
        amount = "0.00";
        submitted = false;
        this.primaryWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
                // Any change to the main field hides and empties the secondary field and marks the
                // form inactive. TextWatcher calls onTextChanged before afterTextChanged, so the
                // secondary value read below is already empty.
                secondaryInputOf(InputFormFragment.this).setVisibility(View.GONE);
                secondaryInputOf(InputFormFragment.this).setText("");
                ((TextView) dispatch(new Object[]{InputFormFragment.this},
                        217257484, -217257481, (int) System.currentTimeMillis())).setVisibility(View.GONE);
                setActive(InputFormFragment.this, false);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // A non-empty main field clears its error. An empty field shows the hint only
                    // when the saved list is non-null with at least one entry; otherwise the hint
                    // keeps whatever visibility it had.
                    if (editable.length() > 0) {
                        mainInputOf(InputFormFragment.this).setError(null);
                        listHintOf(InputFormFragment.this).setVisibility(View.INVISIBLE);
                    } else if (editable.length() == 0 && savedItemsOf(InputFormFragment.this) != null
                            && savedItemsOf(InputFormFragment.this).size() > 0) {
                        listHintOf(InputFormFragment.this).setVisibility(View.VISIBLE);
                    }
                    // Both values are trimmed, so a field holding only spaces counts as empty in
                    // the checks below.
                    String string = mainInputOf(InputFormFragment.this).getText().toString().trim();
                    String string2 = secondaryInputOf(InputFormFragment.this).getText().toString().trim();
                    // Outside edit mode, with both fields empty, the button is disabled; the other
                    // branches enable it and prefix its label. For example, outside edit mode with
                    // main text "abc", string2 is "" because onTextChanged emptied that field. The
                    // first and third conditions then fail, and the final branch enables the
                    // button.
                    if (!isEditMode(InputFormFragment.this) && string.equals("") && string2.equals("")) {
                        submitButtonOf(InputFormFragment.this).setEnabled(false);
                        submitButtonOf(InputFormFragment.this).setBackgroundResource(R.drawable.button_disabled_background);
                        Button button = submitButtonOf(InputFormFragment.this);
                        String label = InputFormFragment.this.getString(R.string.button_label);
                        try {
                            Object[] args = {button, label};
                            // The target class is resolved at runtime and its method cached by key.
                            Object method = ClassResolver.methodCache.get(-775547626);
                            // All four branches share this cache key, so only the first call in
                            // any branch resolves the class, and later calls reuse the stored
                            // Method. The method is invoked with a null receiver, so it is static;
                            // it takes the button and the label.
                            if (method == null) {
                                int first = 2083 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                char second = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                // The third argument is 16 minus the sign of the thread time: a
                                // time of 0 or more gives 15, exactly -1 gives 16, and anything
                                // below gives 17.
                                method = ((Class<?>) ClassResolver.resolveClass(first, second,
                                        16 - (currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1)))
                                        .getMethod("values", View.class, String.class);
                                ClassResolver.methodCache.put(-775547626, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps an exception thrown inside the invoked method in
                            // InvocationTargetException. Rethrowing its cause passes the original
                            // exception to the outer catch, while a lookup failure with no cause
                            // is rethrown unchanged.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (isEditMode(InputFormFragment.this) && string.equals("") && string2.equals(" ")) {
                        submitButtonOf(InputFormFragment.this).setEnabled(true);
                        submitButtonOf(InputFormFragment.this).setBackgroundResource(R.drawable.button_enabled_background);
                        Button button = submitButtonOf(InputFormFragment.this);
                        String label = InputFormFragment.this.getResources().getString(R.string.button_label_prefix)
                                + InputFormFragment.this.getString(R.string.button_label);
                        try {
                            Object[] args = {button, label};
                            Object method = ClassResolver.methodCache.get(-775547626);
                            if (method == null) {
                                int first = Color.blue(0) + 2083;
                                char second = (char) ExpandableListView.getPackedPositionType(0L);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class<?>) ClassResolver.resolveClass(first, second,
                                        16 - (currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1)))
                                        .getMethod("values", View.class, String.class);
                                ClassResolver.methodCache.put(-775547626, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (!isEditMode(InputFormFragment.this) && !string.equals("") && !string2.equals("")) {
                        submitButtonOf(InputFormFragment.this).setEnabled(true);
                        submitButtonOf(InputFormFragment.this).setBackgroundResource(R.drawable.button_enabled_background);
                        Button button = submitButtonOf(InputFormFragment.this);
                        String label = InputFormFragment.this.getResources().getString(R.string.button_label_prefix)
                                + InputFormFragment.this.getString(R.string.button_label);
                        try {
                            Object[] args = {button, label};
                            Object method = ClassResolver.methodCache.get(-775547626);
                            if (method == null) {
                                int first = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2083;
                                char second = (char) View.resolveSize(0, 0);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                // Zero quarter-seconds convert to 0.0 degrees, so the sign term is
                                // 0 and the third argument is 15.
                                method = ((Class<?>) ClassResolver.resolveClass(first, second,
                                        15 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                                        .getMethod("values", View.class, String.class);
                                ClassResolver.methodCache.put(-775547626, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        submitButtonOf(InputFormFragment.this).setEnabled(true);
                        submitButtonOf(InputFormFragment.this).setBackgroundResource(R.drawable.button_enabled_background);
                        Button button = submitButtonOf(InputFormFragment.this);
                        String label = InputFormFragment.this.getResources().getString(R.string.button_label_prefix)
                                + InputFormFragment.this.getString(R.string.button_label);
                        try {
                            Object[] args = {button, label};
                            Object method = ClassResolver.methodCache.get(-775547626);
                            if (method == null) {
                                method = ((Class<?>) ClassResolver.resolveClass(TextUtils.indexOf("", '0', 0) + 2084,
                                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 15))
                                        .getMethod("values", View.class, String.class);
                                ClassResolver.methodCache.put(-775547626, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // The form check runs after every main-field change, whichever branch was
                    // taken. Any Throwable raised above, including unwrapped reflective ones,
                    // leaves through the catch below.
                    callValidateForm(InputFormFragment.this);
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            // The cast to the unchecked type parameter lets a checked Throwable escape
            // afterTextChanged, which declares no exceptions. The RuntimeException return type
            // only lets the caller write throw in front of the call.
            private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
                throw (T) throwable;
            }
        };
        secondaryWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Unlike the main field's watcher, this one clears the error once there is any
                // text and sets no button state before running the form check.
                if (editable.length() > 0) {
                    secondaryInputOf(InputFormFragment.this).setError(null);
                }
                callValidateForm(InputFormFragment.this);
            }
        };
    }

    /**
     * Adds 35 to registryCounter and stores the result mod 128 in keepCounter. With
     * registryCounter 0, next is 35, which is odd, so performRequest runs and a null is thrown
     * right after it.
     */
    static void callPerformRequest(InputFormFragment fragment) {
        int next = registryCounter + 35;
        keepCounter = next % 128;
        int parity = next % 2;
        fragment.performRequest();
        if (parity != 0) {
            throw null;
        }
        // This step starts again from registryCounter rather than keepCounter; registryCounter may
        // have been changed by performRequest or by accessors it calls.
        int after = registryCounter + 117;
        keepCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    /**
     * Feeds keepCounter's new value into registryCounter, and no branch can throw. For example,
     * registryCounter 10 gives keepCounter 3 (131 mod 128) and then registryCounter 6.
     */
    static String codeOf(InputFormFragment fragment) {
        int next = registryCounter + 121;
        int current = keepCounter = next % 128;
        String value = fragment.code;
        int after = current + 3;
        registryCounter = after % 128;
        return value;
    }

    /**
     * With registryCounter 0, next is 23, which is odd, so the division by zero raises
     * ArithmeticException before the amount is returned. With registryCounter 1, next is 24, even,
     * so the check is skipped and registryCounter becomes 59.
     */
    static String amountOf(InputFormFragment fragment) {
        int next = registryCounter + 23;
        int current = next % 128;
        keepCounter = current;
        int parity = next % 2;
        String value = fragment.amount;
        if (parity != 0) {
            int trap = 58 / 0;
        }
        current += 35;
        registryCounter = current % 128;
        return value;
    }

    /**
     * Has no throwing branch. registryCounter 0 gives keepCounter 47 and then registryCounter 64.
     */
    static boolean isEditMode(InputFormFragment fragment) {
        int next = registryCounter + 47;
        int current = keepCounter = next % 128;
        boolean value = fragment.editMode;
        int after = current + 17;
        registryCounter = after % 128;
        return value;
    }

    /**
     * Checks the parity only once, before its result is acted on. registryCounter 1 gives 16,
     * which is even, so validateForm runs and the method returns normally.
     */
    static void callValidateForm(InputFormFragment fragment) {
        int next = registryCounter + 15;
        keepCounter = next % 128;
        int parity = next % 2;
        fragment.validateForm();
        if (parity != 0) {
            throw null;
        }
    }

    /**
     * Both steps start from the same base, so the second write to keepCounter replaces the first.
     * The throw depends on base + 17, which is odd for any even base: base 0 gives 17 and fails,
     * base 1 gives 18 and returns the list. The raw return type lets callers call size() without a
     * cast.
     */
    static List savedItemsOf(InputFormFragment fragment) {
        int base = registryCounter;
        int next = base + 37;
        keepCounter = next % 128;
        List<SavedItem> list = fragment.savedItems;
        int after = base + 17;
        keepCounter = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return list;
    }

    /**
     * Reads keepCounter and writes registryCounter, the reverse of most accessors. Here an even
     * sum throws: base 1 gives 92 and throws, while base 0 gives 91 and returns the field.
     */
    static EditText secondaryInputOf(InputFormFragment fragment) {
        int base = keepCounter;
        int next = base + 97;
        registryCounter = next % 128;
        EditText value = fragment.secondaryInput;
        int after = base + 91;
        registryCounter = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * No throwing branch. keepCounter 0 gives registryCounter 55 and then keepCounter 116.
     */
    static CheckBox secondCheckBoxOf(InputFormFragment fragment) {
        int next = keepCounter + 55;
        int current = registryCounter = next % 128;
        CheckBox value = fragment.secondCheckBox;
        int after = current + 61;
        keepCounter = after % 128;
        return value;
    }

    /**
     * Runs two checks in a row: an even next divides by zero, then an odd current + 125 throws
     * null. With keepCounter 0, next is 49 and passes; current becomes 174, keepCounter becomes
     * 46, and the even 174 lets the box be returned.
     */
    static CheckBox firstCheckBoxOf(InputFormFragment fragment) {
        int next = keepCounter + 49;
        int current = next % 128;
        registryCounter = current;
        int parity = next % 2;
        CheckBox value = fragment.firstCheckBox;
        if (parity == 0) {
            int trap = 64 / 0;
        }
        current += 125;
        keepCounter = current % 128;
        if (current % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Same shape as savedItemsOf, with offsets 101 and 7. Base 1 gives 8, which is even, so the
     * layout is returned.
     */
    static RelativeLayout containerOf(InputFormFragment fragment) {
        int base = registryCounter;
        int next = base + 101;
        keepCounter = next % 128;
        RelativeLayout value = fragment.container;
        int after = base + 7;
        keepCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * The offsets 107 and 61 differ by 46, an even number, so both checks see the same parity. Any
     * even base fails at the first division, and any odd base passes both; base 1 gives 108 and 62
     * and returns.
     */
    static EditText extraInputOf(InputFormFragment fragment) {
        int base = registryCounter;
        int next = base + 107;
        keepCounter = next % 128;
        int parity = next % 2;
        EditText value = fragment.extraInput;
        if (parity != 0) {
            int trap = 18 / 0;
        }
        base += 61;
        keepCounter = base % 128;
        if (base % 2 != 0) {
            int trap = 86 / 0;
        }
        return value;
    }

    /**
     * Throws when keepCounter + 83 is even, which happens for every odd keepCounter. keepCounter 0
     * gives registryCounter 83 and returns the view.
     */
    static TextView labelTextOf(InputFormFragment fragment) {
        int next = keepCounter + 83;
        registryCounter = next % 128;
        int parity = next % 2;
        TextView value = fragment.labelText;
        if (parity == 0) {
            throw null;
        }
        return value;
    }

    /**
     * registryCounter 1 gives 32 and returns. registryCounter 0 gives 31, which is odd, so the
     * null dereference raises NullPointerException before the throw statement is reached.
     */
    static TextView captionTextOf(InputFormFragment fragment) {
        int next = registryCounter + 31;
        keepCounter = next % 128;
        int parity = next % 2;
        TextView value = fragment.captionText;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    /**
     * After the check, base + 71 replaces the keepCounter value computed from base + 99, and no
     * second check follows it.
     */
    static TextView noteTextOf(InputFormFragment fragment) {
        int base = registryCounter;
        int next = base + 99;
        keepCounter = next % 128;
        int parity = next % 2;
        TextView value = fragment.noteText;
        if (parity != 0) {
            int trap = 75 / 0;
        }
        base += 71;
        keepCounter = base % 128;
        return value;
    }

    /**
     * keepCounter 0 gives registryCounter 33, then an after value of 90, which is even, so the
     * view is returned.
     */
    static TextView statusTextOf(InputFormFragment fragment) {
        int next = keepCounter + 33;
        int current = registryCounter = next % 128;
        TextView value = fragment.statusText;
        int after = current + 57;
        keepCounter = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    /** What the form's host is told (no file calls a member of it). */
    public interface Callback {
    }

    /**
     * Ignores the clicked view, so no click changes any field.
     */
    @Override
    public void onClick(View view) {
    }

    // The form's request and its check: no file says what they send or check.
    void performRequest() {
    }

    void validateForm() {
    }

    /**
     * These plain accessors skip the counter updates and never throw.
     */
    static EditText mainInputOf(InputFormFragment fragment) {
        return fragment.primaryInput;
    }

    static Button submitButtonOf(InputFormFragment fragment) {
        return fragment.actionButton;
    }

    /** The saved-items hint, shown while the field is empty and there are saved items. */
    static ImageView listHintOf(InputFormFragment fragment) {
        return fragment.iconView;
    }

    /**
     * Used by the primary watcher to clear the active flag on every change to the main field.
     */
    static void setActive(InputFormFragment fragment, boolean active) {
        fragment.active = active;
    }

    /** The obfuscator's dispatcher: its members are looked up by number in a table no file holds. */
    static Object dispatch(Object[] args, int first, int second, int third) {
        // The exception's type name joins "#" and the three numbers with "/" between them; for
        // example 1, 2 and 3 give "#1/2/3".
        throw new TypeNotPresentException("#" + first + "/" + second + "/" + third, null);
    }
}
