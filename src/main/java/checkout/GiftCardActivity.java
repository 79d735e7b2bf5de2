/*
 * A gift card checkout screen that lists the customer's gift card accounts in a swipeable pager.
 * Work is routed through the static dispatch, which picks a handler from two integer keys. Case 9
 * reads a payment-method JSON, keeps the accounts and input fields of the first "giftcard" method,
 * and records length limits for number and password fields. It then sets the action button's state
 * and label through a reflectively resolved method and either builds the pager or reports that
 * there are no accounts. Static counters stateIndex and stateCounter are stepped along the way,
 * and decodeXorBase64 turns masked Base64 text into a string.
 */
package checkout;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import org.json.JSONObject;

public class GiftCardActivity extends BaseActivity implements SelectionListener, View.OnClickListener {

    /**
     * Carries a card number and a save-on-file choice; being Serializable, it can be put into an
     * Intent extra or a Bundle.
     */
    public static class CardInfo implements Serializable {
        /**
         * No shown code assigns this, so it keeps Java's default of false unless other code in the
         * package sets the field directly.
         */
        boolean isSaveOnFile;
        String cardNumber;

        public CardInfo() {
        }

        public CardInfo(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public String getCardNumber() {
            return this.cardNumber;
        }

        public boolean isSaveOnFile() {
            return this.isSaveOnFile;
        }
    }

    /**
     * Feeds one CardFragment per gift card account to the pager; pages come from the list returned
     * by getPages for the enclosing activity.
     */
    class CardPagerAdapter extends FragmentPagerAdapterBase {
        int count = 1;

        public CardPagerAdapter(FragmentHost fm) {
            super(fm);
        }

        @Override
        public BaseFragment getItem(int position) {
            this.count++;
            // The list entry is cast to GiftCardAccount, so every element returned by getPages
            // must be one, or this throws ClassCastException.
            return GiftCardActivity.CardFragment.newInstance((GiftCardAccount) getPages(GiftCardActivity.this).get(position));
        }

        @Override
        public int getCount() {
            // Reads the same list as getItem, so positions passed to getItem stay within 0 to size
            // minus one.
            return getPages(GiftCardActivity.this).size();
        }
    }

    private static char[] decodeBuffer;
    private static char decodeChar;
    private static int decodeCounter;
    public static int lastPosition;
    public static int selectedIndex;
    private static final byte[] emptyBytes = {};
    /**
     * Set once in the static block; the decoder below masks with xorByte, not with this value.
     */
    private static final int xorKey;
    private static int rotationIndex;
    private static int rotationStep;
    private static final byte[] encodedBytes;
    private static final int encodedLength;
    static int stateCounter;
    static int stateIndex;
    /**
     * Not final: it is assigned after initTables and the first dispatch call, so code run during
     * those calls sees the default 0.
     */
    private static byte xorByte;
    private CardViewPager pager;
    private TextView titleText;
    private CardPagerAdapter pagerAdapter;
    private String itemName;
    private Object payload;
    private LinearLayout searchContainer;
    private EditText extraBinderInput;
    private PaymentsConfig paymentsSupplier;
    private LinearLayout metadataContainer;
    private Button actionButton;
    private TextView volumeTitle;
    private ImageView stateIcon;
    private InputField currentField;
    private String ratingText;
    /**
     * Must be non-null before dispatch case 9 runs, since that case clears it without a check; the
     * pager is built only when it ends up non-empty.
     */
    private List<GiftCardAccount> accountList;
    CheckBox firstCheckBox;
    private ImageView addIcon;
    private RelativeLayout addContainer;
    private LinearLayout pipContainer;
    private boolean trimFlag;
    /**
     * Refilled by case 9 from the gift card method's fields and then scanned for "number" and
     * "password" types.
     */
    private List<InputField> fieldList;
    private RelativeLayout resultContainer;
    private TextView creationText;
    private LinearLayout factoryContainer;
    private EditText fullyDrawnInput;
    EditText lastInput;
    TextView lifecycleText;
    TextView backText;
    private RelativeLayout savedContainer;
    private TextView storeText;
    CheckBox secondCheckBox;
    Dialog dialog;
    boolean suspendedFlag;
    /**
     * These four limits come from the last matching field in fieldList, since each match
     * overwrites the earlier value.
     */
    private long passwordMinLength;
    private long passwordMaxLength;
    private long numberMinLength;
    private long numberMaxLength;
    private ProgressDialog progressDialog;
    private LinearLayout configContainer;
    private LinearLayout createContainer;
    private double doubleValue;
    private EditText menuInput;
    private LinearLayout multiWindowContainer;
    private RelativeLayout newIntentContainer;
    private RelativeLayout panelContainer;
    private CardNumberState pipType;
    private RelativeLayout prepareContainer;
    private HiddenFields retainField;
    private RelativeLayout retainContainer;
    RelativeLayout saveContainer;
    private RelativeLayout trimContainer;
    private RelativeLayout peekContainer;
    boolean readFlag;
    private TextView registerText;
    private ImageView removeIcon;
    private ImageView removeConfigIcon;
    private RelativeLayout removeContextContainer;
    private RelativeLayout removeWindowContainer;
    private TextView removeIntentText;
    private CardData pipRelease;
    private TextView removeTrimText;
    private PagerIndicator tabLayout;
    private TextView startText;
    private TextView writeText;
    private final int finalCount;
    String valueText;
    private String addContentText;
    boolean ensureFlag;
    private boolean contextFlag;
    /**
     * Alone decides whether case 9 enables the action button; see the trace at the button block.
     */
    private boolean multiWindowFlag;
    private boolean initFlag;
    private String tokenText;
    private String contentText;
    boolean newIntentFlag;
    private TextWatcher queueWatcher;
    private TextWatcher permissionWatcher;

    static {
        xorKey = 135;
        rotationIndex = 0;
        rotationStep = 1;
        // Empty, so any code reading this table finds no bytes even though encodedLength is 217.
        encodedBytes = new byte[]{};
        encodedLength = 217;
        stateCounter = 0;
        stateIndex = 1;
        initTables();
        // The first two keys sum to 518618246 - 518618241 = 5, so this call runs initializeState
        // with an empty argument array.
        dispatch(new Object[0], 518618246, -518618241, (int) System.currentTimeMillis());
        xorByte = -3;
        // With stateIndex 1 this gives i = 116, so stateCounter starts at 116.
        int i = stateIndex + 115;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            int i1 = 47 / 0;
        }
    }

    // Routes the packed arguments to a handler; the handler follows from the sum of the first two keys.
    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        try {
            Object result;
            // The third argument cancels out: checked bit by bit, every combination of i, i1 and
            // i2 gives i + i1. For example 929863825 and -929863823 select case 2 whatever the
            // third value is.
            switch (i * -55 + i1 * -55 + (~(i | i2) | i1) * 56 + ~(i | i1) * -56 + (i | ~(i1 | ~i2)) * 56) {
                case 1:
                    result = handleRequest(args);
                    break;
                case 2:
                    result = updateAccountsVisibility(args);
                    break;
                case 3:
                    result = handleUpdate(args);
                    break;
                case 4:
                    result = handleSelection(args);
                    break;
                case 5:
                    result = initializeState(args);
                    break;
                case 6:
                    result = handleResult(args);
                    break;
                case 7:
                    result = handleInput(args);
                    break;
                case 8:
                    result = handleEvent(args);
                    break;
                case 9:
                    {
                        // Case 9 expects args[0] to be the activity and args[1] the payment-method
                        // JSON.
                        GiftCardActivity activity = (GiftCardActivity) args[0];
                        JSONObject object = (JSONObject) args[1];
                        // Only the first method whose type equals "giftcard", ignoring case, is
                        // used because of the break below. If none matches, accountList and
                        // fieldList keep whatever they held before.
                        for (PaymentMethod method : PaymentMethodParser.parse(object)) {
                            if (!method.getType().equalsIgnoreCase("giftcard")) {
                                continue;
                            }
                            activity.accountList.clear();
                            // A null account list leaves accountList empty after the clear, which
                            // later leads to the no-accounts path.
                            if (method.getAccountsList() != null) {
                                activity.accountList.addAll(method.getAccountsList());
                            }
                            activity.fieldList.clear();
                            activity.fieldList.addAll(method.getFields());
                            break;
                        }
                        Iterator<InputField> iterator = activity.fieldList.iterator();
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            // Reset to null on every pass, so case 9 always returns null.
                            result = null;
                            if (!hasNext) {
                                break;
                            }
                            // Each counter step keeps stateCounter in 0 to 127 while stateIndex is
                            // non-negative.
                            int i4 = stateIndex + 125;
                            stateCounter = i4 % 128;
                            InputField field = iterator.next();
                            activity.currentField = field;
                            // A field matches at most one of the two type checks, because both
                            // test the same type string.
                            if (field.getType().equalsIgnoreCase("number")) {
                                int i6 = stateIndex + 35;
                                stateCounter = i6 % 128;
                                int i7 = i6 % 2;
                                ((android.content.Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getResources()
                                        .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_bzv_payment_system_image_description);
                                int targetSdkVersion = ((android.content.Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getApplicationInfo().targetSdkVersion;
                                activity.currentField.getMaxLength();
                                // For a field of type "number", its maximum and minimum lengths
                                // are copied into the activity's number limits.
                                activity.numberMaxLength = activity.currentField.getMaxLength();
                                activity.numberMinLength = activity.currentField.getMinLength();
                            }
                            // Fields of any other type are skipped; only "password" fields reach
                            // the password-limit update.
                            if (!field.getType().equalsIgnoreCase("password")) {
                                continue;
                            }
                            AudioTrack.getMaxVolume();
                            ((android.content.Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources()
                                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_czv_whitelist_no_label);
                            activity.currentField.getMaxLength();
                            // Same as the number case, but for the password limits.
                            activity.passwordMaxLength = activity.currentField.getMaxLength();
                            activity.passwordMinLength = activity.currentField.getMinLength();
                            int i6 = stateIndex + 11;
                            stateCounter = i6 % 128;
                            if (i6 % 2 != 0) {
                                int i7 = 3 / 2;
                            }
                        }
                        // Trace of the two branches. Non-empty accounts with the flag set enables
                        // the button. Otherwise, non-empty accounts or a clear flag disables it,
                        // and the only case left, empty accounts with the flag set, enables it. So
                        // the button ends up enabled exactly when multiWindowFlag is true.
                        buttonSetup: {
                            Throwable error;
                            if (!activity.accountList.isEmpty() && activity.multiWindowFlag) {
                                activity.actionButton.setEnabled(true);
                                activity.actionButton.setBackgroundResource(ResourceIds.Drawables.buttonEnabled);
                                Button button = activity.actionButton;
                                // The label joins two string resources with a single space between
                                // them.
                                String label = activity.getString(ResourceIds.Strings.buttonLabelStart)
                                        + " "
                                        + activity.getString(ResourceIds.Strings.buttonLabelEnd);
                                try {
                                    // The array follows the looked-up signature (View, String,
                                    // String, boolean): the button, the label, an empty string and
                                    // false.
                                    Object[] methodArgs = new Object[4];
                                    methodArgs[3] = false;
                                    methodArgs[2] = "";
                                    methodArgs[1] = label;
                                    methodArgs[0] = button;
                                    // Both branches share this cache key, so the class and method
                                    // are looked up once, on the first call from either branch,
                                    // and reused afterwards.
                                    Object cached = ReflectionCache.methods.get(-249109174);
                                    if (cached == null) {
                                        cached = ((Class) ReflectionCache.loadClass(2083 - TextUtils.getOffsetAfter("", 0),
                                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                                15 - View.combineMeasuredStates(0, 0)))
                                                .getMethod("invokeSuspend", View.class, String.class, String.class,
                                                boolean.class);
                                        ReflectionCache.methods.put(-249109174, cached);
                                    }
                                    ((Method) cached).invoke(null, methodArgs);
                                    // Success leaves the labelled block and skips the error
                                    // handling below it.
                                    break buttonSetup;
                                } catch (Throwable caught) {
                                    error = caught;
                                }
                            } else {
                                if (!activity.accountList.isEmpty()
                                        || !activity.multiWindowFlag) {
                                    activity.actionButton.setEnabled(false);
                                    activity.actionButton.setBackgroundResource(ResourceIds.Drawables.buttonDisabled);
                                    int i4 = stateIndex + 35;
                                    stateCounter = i4 % 128;
                                    break buttonSetup;
                                }
                                // Reached only when there are no accounts and multiWindowFlag is
                                // true.
                                activity.actionButton.setEnabled(true);
                                activity.actionButton.setBackgroundResource(ResourceIds.Drawables.buttonEnabled);
                                Button button = activity.actionButton;
                                String label = activity.getString(ResourceIds.Strings.buttonLabelStart)
                                        + " "
                                        + activity.getString(ResourceIds.Strings.buttonLabelEnd);
                                try {
                                    Object[] methodArgs = new Object[4];
                                    methodArgs[3] = false;
                                    methodArgs[2] = "";
                                    methodArgs[1] = label;
                                    methodArgs[0] = button;
                                    Object cached = ReflectionCache.methods.get(-249109174);
                                    if (cached == null) {
                                        cached = ((Class) ReflectionCache.loadClass(2083 - TextUtils.indexOf("", "", 0),
                                                (char) (ImageFormat.getBitsPerPixel(0) + 1), 15 - Color.blue(0)))
                                                .getMethod("invokeSuspend", View.class, String.class, String.class,
                                                boolean.class);
                                        ReflectionCache.methods.put(-249109174, cached);
                                    }
                                    ((Method) cached).invoke(null, methodArgs);
                                    break buttonSetup;
                                } catch (Throwable caught) {
                                    error = caught;
                                }
                            }
                            // Method.invoke wraps a failure of the target in
                            // InvocationTargetException, so the underlying cause is thrown when
                            // present. Otherwise the lookup or invoke error itself is thrown, and
                            // the outer catch hands either one to rethrow.
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        // The keys sum to 2, so case 2's handler gets the activity and true here,
                        // or false below when there are no accounts.
                        if (!activity.accountList.isEmpty()) {
                            dispatch(new Object[]{activity, Boolean.valueOf(true)}, 929863825, -929863823,
                                    ((android.content.Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getApplicationInfo().targetSdkVersion - 1912604838);
                            // A new adapter is created on each run, so reloading the JSON rebuilds
                            // the pages from the current list.
                            CardPagerAdapter adapter = activity.pagerAdapter = activity.new CardPagerAdapter(activity.getSupportFragmentManager());
                            activity.pager.setAdapter(adapter);
                            // Turning off padding clipping, together with a 40-pixel page margin,
                            // lets the edges of neighbouring cards show beside the current one.
                            activity.pager.setClipToPadding(false);
                            activity.pager.setPageMargin(40);
                            // The indicator is attached only after the adapter is set, so it sees
                            // the final page count.
                            activity.tabLayout.setupWithViewPager(activity.pager, true);
                            break;
                        }
                        dispatch(new Object[]{activity, Boolean.valueOf(false)}, 929863825, -929863823,
                                ((android.content.Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getApplicationInfo().targetSdkVersion - 1912604838);
                        // With no accounts, the pager and indicator are left untouched.
                        break;
                    }
                default:
                    // Any key sum outside 1 to 9 falls through to handleDefault.
                    result = handleDefault(args);
                    break;
            }
            return result;
        } catch (Throwable thrown) {
            // Every Throwable, including checked exceptions from the reflective calls, goes
            // through rethrow so that dispatch needs no throws clause.
            throw rethrow(thrown);
        }
    }

    // Decodes Base64 text whose bytes are reversed and XOR-masked; the string is stored in out[0].
    private void decodeXorBase64(String s, Object[] out) {
        // Steps the shared counter; on both sides of the branch below the decode is the same, so
        // the result does not depend on it.
        int i1 = stateCounter + 77;
        stateIndex = i1 % 128;
        byte[] bytes;
        int length;
        if (i1 % 2 == 0) {
            // Flag 0 is Base64.DEFAULT. Malformed input makes decode throw
            // IllegalArgumentException, and nothing is stored in out.
            bytes = Base64.decode(s, 0);
            length = bytes.length;
        } else {
            bytes = Base64.decode(s, 0);
            length = bytes.length;
        }
        // The output has the same length as the decoded bytes, because each byte maps to exactly
        // one output byte.
        byte[] dest = new byte[length];
        int index = 0;
        while (index < bytes.length) {
            int i3 = stateCounter + 85;
            stateIndex = i3 % 128;
            if (i3 % 2 == 0) {
                dest[index] = (byte) (bytes[bytes.length / index >> 1] ^ xorByte);
                index += 59;
                continue;
            }
            // Output byte k is input byte length-1-k XORed with xorByte (0xFD). For example, the
            // input bytes 0x41 0x42 become 0x42^0xFD = 0xBF followed by 0x41^0xFD = 0xBC.
            dest[index] = (byte) (bytes[bytes.length - index - 1] ^ xorByte);
            index++;
        }
        // The caller must pass an array of at least one element. Byte sequences that are not valid
        // UTF-8 become U+FFFD replacement characters rather than raising an error.
        out[0] = new String(dest, StandardCharsets.UTF_8);
    }
}
