package app;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import com.jalvivio.client.android.app.activity.DrawerActivity;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.List;
import o.PreferenceStore;

public class RegisterCardActivity extends DrawerActivity implements ScreenCallbacks, View.OnClickListener {
    private ImageView cardImage;
    private EditText cardNumberInput;
    private EditText codeInput;
    private ImageView primaryIcon;
    private ImageView secondaryIcon;
    private EditText pinInput;
    private Button submitButton;
    private boolean loyaltyMode;
    private PreferenceStore valueStore;
    private ProgressDialog progressDialog;
    boolean customDialogEnabled;
    CheckBox optionCheckBox;
    boolean customDialogActive;
    Dialog customDialog;
    private TextView messageText;
    private TextWatcher pinWatcher;
    private TextWatcher cardNumberWatcher;
    private Object requestHandler;
    boolean loyaltyAlertMode;
    private List<PageItem> pageItems;
    static int flowState;
    static int flowSeed;

    class PageAdapter extends FragmentStatePagerAdapter {
        int requestCount = 1;

        public PageAdapter(FragmentManager listener) {
            super(listener);
        }

        @Override
        public int getCount() {
            return RegisterCardActivity.access$3300(RegisterCardActivity.this).size();
        }

        @Override
        public Fragment getItem(int index) {
            requestCount++;
            return RegisterCardActivity.PageFragment.newInstance(RegisterCardActivity.access$3300(RegisterCardActivity.this)
                    .get(index));
        }
    }

    public void startRequest() {
        try {
            int counter = flowSeed + 19;
            flowState = counter % 128;
            showProgress();
            Object handler = this.requestHandler;
            String storedValue = readStoredValue();
            // Passes the stored value to the handler through a reflectively resolved, cached method.
            try {
                Object[] args = {storedValue};
                Object method = ReflectionCache.methods.get(1417059280);
                if (method == null) {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    method = ((Class) ReflectionCache.loadClass(1997
                            - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            40 - View.MeasureSpec.getSize(0)))
                            .getMethod("MediaSessionCompatResultReceiverWrapper", String.class);
                    ReflectionCache.methods.put(1417059280, method);
                }
                ((Boolean) ((Method) method).invoke(handler, args)).booleanValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int counter2 = flowSeed + 63;
            flowState = counter2 % 128;
            if (counter2 % 2 != 0) {
                throw null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void setupListeners() {
        this.submitButton.setOnClickListener(this);
        this.cardNumberInput.addTextChangedListener(this.cardNumberWatcher);
        this.primaryIcon.setOnClickListener(this);
        this.secondaryIcon.setOnClickListener(this);
        this.pinInput.addTextChangedListener(this.pinWatcher);
        this.codeInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    RegisterCardActivity.access$4000(RegisterCardActivity.this).setVisibility(View.GONE);
                    if (s.toString().trim().length() > 0 && s.toString().trim()
                            .equalsIgnoreCase(RegisterCardActivity.access$2500(RegisterCardActivity.this))) {
                        RegisterCardActivity.access$4200(RegisterCardActivity.this).setVisibility(View.VISIBLE);
                        TextView view = RegisterCardActivity.access$4200(RegisterCardActivity.this);
                        StringBuilder builder = new StringBuilder()
                                .append(RegisterCardActivity.this.getResources()
                                .getString(AppResources.Strings.codeMatchLabel));
                        String suffix;
                        try {
                            Object method = ReflectionCache.methods.get(1794755057);
                            if (method == null) {
                                int classKey = 2083 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                char classSalt = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) ReflectionCache.loadClass(classKey, classSalt,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 15))
                                        .getMethod("RemoteActionCompatParcelizer", null);
                                ReflectionCache.methods.put(1794755057, method);
                            }
                            suffix = (String) ((Method) method).invoke(null, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        view.setText(builder.append(suffix)
                                .append(RegisterCardActivity.access$3000(RegisterCardActivity.this))
                                .toString());
                    } else {
                        RegisterCardActivity.access$4200(RegisterCardActivity.this).setVisibility(View.GONE);
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int counter = flowSeed + 19;
        flowState = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private boolean validateCardNumber() {
        int counter = flowState + 109;
        int state = counter % 128;
        flowSeed = state;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        boolean loyaltyMode = this.loyaltyMode;
        boolean valid = false;
        String[] inputIds;
        String[] errorIds;
        if (loyaltyMode && this.loyaltyAlertMode) {
            state += 83;
            int state2 = flowState = state % 128;
            inputIds = new String[]{"loyaltyAlertEditText"};
            errorIds = new String[]{"loyaltyErrorText"};
            int counter2 = state2 + 93;
            flowSeed = counter2 % 128;
        } else {
            inputIds = new String[]{"cardNoEditText"};
            errorIds = new String[]{"tvCardNoEditText"};
        }
        String[] messages = {getResources()
                .getString(AppResources.Strings.cardNumberRequired)};
        try {
            valid = validateFields(this, inputIds, errorIds, messages);
        } catch (Exception e) {
            // A failed lookup counts as invalid input.
        }
        return valid;
    }

    private boolean validateCardAndPin() {
        String[] inputIds;
        String[] errorIds;
        String[] messages;
        if (this.loyaltyMode) {
            int counter = flowState + 85;
            int state = counter % 128;
            flowSeed = state;
            if (this.loyaltyAlertMode) {
                state += 109;
                flowState = state % 128;
                inputIds = new String[]{"loyaltyAlertEditText", "loyaltyAlertRegCode"};
                errorIds = new String[]{"loyaltyErrorText", "loyaltyRegCardErrorText"};
                messages = new String[]{getResources()
                        .getString(AppResources.Strings.cardNumberRequired),
                        getResources()
                        .getString(AppResources.Strings.regCodeRequired)};
            } else {
                inputIds = new String[]{"cardNoEditText", "pinNoEditText"};
                errorIds = new String[]{"tvCardNoEditText", "tvPinNoEditText"};
                messages = new String[]{getResources()
                        .getString(AppResources.Strings.cardNumberRequired),
                        getResources().getString(AppResources.Strings.pinRequired)};
            }
        } else {
            inputIds = new String[]{"cardNoEditText", "pinNoEditText"};
            errorIds = new String[]{"tvCardNoEditText", "tvPinNoEditText"};
            messages = new String[]{getResources()
                    .getString(AppResources.Strings.cardNumberRequired),
                    getResources().getString(AppResources.Strings.pinRequired)};
        }
        boolean valid = false;
        try {
            valid = validateFields(this, inputIds, errorIds, messages);
        } catch (Exception e) {
            // A failed lookup counts as invalid input.
        }
        return valid;
    }

    private void showProgress() {
        try {
            int counter = flowState + 99;
            int state = counter % 128;
            flowSeed = state;
            if (this.customDialogEnabled) {
                state += 81;
                flowState = state % 128;
                if (state % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                if (this.customDialogActive) {
                    Dialog dialog = this.customDialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                    return;
                }
            }
            try {
                int titleId = AppResources.Strings.progressTitle;
                int messageId = AppResources.Strings.progressMessage;
                ProgressDialog dialog;
                // The progress dialog is built by a reflectively resolved, cached factory method.
                try {
                    Object[] args = new Object[3];
                    args[2] = messageId;
                    args[1] = titleId;
                    args[0] = this;
                    Object method = ReflectionCache.methods.get(-1178896225);
                    if (method == null) {
                        int classKey = 2062 - MotionEvent.axisFromString("");
                        char classSalt = (char) (Gravity.getAbsoluteGravity(0, 0) + 47906);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionCache.loadClass(classKey, classSalt,
                                21 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                .getMethod("", android.content.Context.class, int.class, int.class);
                        ReflectionCache.methods.put(-1178896225, method);
                    }
                    dialog = (ProgressDialog) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                this.progressDialog = dialog;
                dialog.setCancelable(false);
                this.progressDialog.setCanceledOnTouchOutside(false);
                this.progressDialog.show();
            } catch (RuntimeException e) {
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static boolean validateFields(Activity activity, String[] inputIds, String[] errorIds, String[] messages) throws Exception {
        try {
            boolean valid = true;
            int index = 0;
            while (true) {
                Exception failure;
                check: {
                    try {
                        if (index >= inputIds.length) {
                            return valid;
                        }
                    } catch (Exception e) {
                        failure = e;
                        break check;
                    }
                    int counter = flowSeed + 1;
                    flowState = counter % 128;
                    int parity2 = counter % 2;
                    try {
                        Resources resources = activity.getResources();
                        String inputId = inputIds[index];
                        String packageName = activity.getPackageName();
                        // The resource type for the identifier lookup is decoded at runtime.
                        char[] encodedType = {'\u0004', '\u0016'};
                        byte key = (byte) (72 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                        int length = Color.blue(0) + 2;
                        Object[] decoded = new Object[1];
                        decodeString(encodedType, key, length, decoded);
                        EditText editText = (EditText) activity.findViewById(resources.getIdentifier(inputId,
                                ((String) decoded[0]).intern(), packageName));
                        if (editText.getText().toString().trim().length() == 0) {
                            Resources resources2 = activity.getResources();
                            String errorId = errorIds[index];
                            String packageName2 = activity.getPackageName();
                            char[] encodedType2 = {'\u0004', '\u0016'};
                            byte key2 = (byte) (72 - (android.os.Process.myPid() >> 22));
                            int length2 = 2 - Drawable.resolveOpacity(0, 0);
                            Object[] decoded2 = new Object[1];
                            decodeString(encodedType2, key2, length2, decoded2);
                            TextView textView = (TextView) activity.findViewById(resources2.getIdentifier(errorId,
                                    ((String) decoded2[0]).intern(), packageName2));
                            if (editText.getVisibility() == View.VISIBLE) {
                                textView.setVisibility(View.VISIBLE);
                                textView.setText(messages[index]);
                            }
                            valid = false;
                        }
                    } catch (Exception e) {
                        failure = e;
                        break check;
                    }
                    index++;
                    int counter2 = flowSeed + 51;
                    flowState = counter2 % 128;
                    int parity3 = counter2 % 2;
                    continue;
                }
                try {
                    Object[] args = {failure};
                    throw (Throwable) Exception.class.getDeclaredConstructor(Throwable.class).newInstance(args);
                } catch (Throwable wrapped) {
                    Throwable cause = wrapped.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw wrapped;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void hideProgress() {
        int counter = flowSeed + 21;
        int state = counter % 128;
        flowState = state;
        customDialogCheck: {
            if (counter % 2 != 0) {
                boolean enabled = this.customDialogEnabled;
                int unused = 39 / 0;
                if (!enabled) {
                    break customDialogCheck;
                }
            } else if (!this.customDialogEnabled) {
                break customDialogCheck;
            }
            state += 49;
            int state2 = state % 128;
            flowSeed = state2;
            if (state % 2 == 0) {
                boolean active = this.customDialogActive;
                int unused = 78 / 0;
                if (!active) {
                    break customDialogCheck;
                }
            } else if (!this.customDialogActive) {
                break customDialogCheck;
            }
            Dialog dialog = this.customDialog;
            if (dialog != null) {
                state2 += 45;
                flowState = state2 % 128;
                if (dialog.isShowing()) {
                    this.customDialog.dismiss();
                    return;
                }
            }
            return;
        }
        try {
            ProgressDialog progressDialog = this.progressDialog;
            if (progressDialog == null || !progressDialog.isShowing()) {
                return;
            }
            this.progressDialog.dismiss();
            this.progressDialog = null;
        } catch (RuntimeException e) {
            return;
        }
        int counter2 = flowState + 55;
        flowSeed = counter2 % 128;
    }

    public String readStoredValue() {
        try {
            int counter = flowSeed + 81;
            flowState = counter % 128;
            int parity2 = counter % 2;
            PreferenceStore store = this.valueStore;
            char[] encodedKey = {};
            byte key = (byte) (((android.content.Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_hzv_header_label)
                    .substring(0, 15).length() + 7);
            int length = TextUtils.indexOf("", "", 0) + 8;
            Object[] decoded = new Object[1];
            decodeString(encodedKey, key, length, decoded);
            String value = store.get(((String) decoded[0]).intern());
            int counter2 = flowSeed + 33;
            flowState = counter2 % 128;
            if (counter2 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return value;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // What no file holds of this screen, written from the calls above in their smallest form.

    /** The registration code the entered one is matched against, and the card it was sent for. */
    private String registrationCode;
    private String cardNumber;
    /** The code's error, hidden as it is typed. */
    private TextView codeErrorText;

    static List<PageItem> access$3300(RegisterCardActivity activity) {
        return activity.pageItems;
    }

    static TextView access$4000(RegisterCardActivity activity) {
        return activity.codeErrorText;
    }

    static String access$2500(RegisterCardActivity activity) {
        return activity.registrationCode;
    }

    static TextView access$4200(RegisterCardActivity activity) {
        return activity.messageText;
    }

    static String access$3000(RegisterCardActivity activity) {
        return activity.cardNumber;
    }

    /** What a page shows. */
    static class PageItem implements Serializable {
    }

    /** A page of the pager, made from its PageItem. */
    public static class PageFragment extends Fragment {
        static PageFragment newInstance(PageItem item) {
            PageFragment page = new PageFragment();
            android.os.Bundle args = new android.os.Bundle();
            args.putSerializable("page", item);
            page.setArguments(args);
            return page;
        }
    }

    @Override
    public void onClick(View view) {
    }

    // The name decoder over this class's encoded tables, which no file holds: it decodes nothing and
    // fails as the lookups by number do.
    private static void decodeString(char[] chars, byte key, int length, Object[] out) {
        throw new TypeNotPresentException("#" + key + "/" + length, null);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
