/*
 * A card-balance screen that reacts to topic messages from a client object and updates the view.
 * onMessage and onError read a topic, map it to an action code, and then either forward a JSON
 * payload through dispatch, show a result or toast, or read a PIN flag. pinRequired and
 * useAltLayout are shared by these paths: useAltLayout picks which of two PIN input and label
 * pairs is touched. When no PIN is needed, the card number and PIN are sent straight away through
 * a method found by reflection. Methods found by reflection are kept in MethodCache.methods under
 * fixed int keys, so each class is loaded once.
 */
package app;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import java.lang.reflect.Method;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class CardBalanceActivity extends BaseActivity implements MessageListener, View.OnClickListener {
    // Opaque counters stepped on every call; they do not affect the results.
    static int flowCounter;
    static int flowIndex;
    /**
     * On the default layout, hidden together with pinInput when the response says no PIN is
     * needed.
     */
    private TextView pinLabel;
    /**
     * Passed as the second argument of the client call in submitCardDetails.
     */
    private String requestChannel;
    /**
     * Receiver of the reflective valueOf call in submitCardDetails; its class is resolved only at
     * run time.
     */
    private Object messageClient;
    /**
     * Backs CardPagerAdapter: its size is the page count, and entry i becomes page i, so it must
     * be set before the adapter is asked for pages.
     */
    private List<ResourceRepositoryModule> cardItems;
    /**
     * Used in place of pinInput and pinLabel whenever useAltLayout is true.
     */
    EditText altPinInput;
    TextView altPinLabel;
    private EditText pinInput;
    /**
     * Set from the "ispinrequired" field; if the response is not valid JSON, it keeps its earlier
     * value.
     */
    boolean pinRequired;
    private String pendingText;
    boolean useAltLayout;

    // One page per entry of the card list.
    class CardPagerAdapter extends PageAdapter {
        int itemRequests = 1;

        public CardPagerAdapter(PageManager manager) {
            super(manager);
        }

        @Override
        public Page getItem(int i) {
            itemRequests++;
            // i must lie in 0 to size minus 1, or List.get throws IndexOutOfBoundsException.
            return CardPage.newInstance(cardItems.get(i));
        }

        @Override
        public int getCount() {
            return cardItems.size();
        }
    }

    @Override
    public <T> void onMessage(T message, String topic) {
        try {
            int step = flowCounter + 73;
            flowIndex = step % 128;
            if (step % 2 == 0) {
                initViews();
                topic.hashCode();
                topic.hashCode();
                throw null;
            }
            initViews();
            topic.hashCode();
            int topicHash = topic.hashCode();
            // The topic is matched by its hash, then against the decoded topic name.
            int action = -1;
            if (topicHash != -925610270) {
                if (topicHash != -905495272) {
                    if (topicHash == 226933117) {
                        char[] encoded = {};
                        // The key and offset for decodeString come from the application's target
                        // SDK version; the result comes back in slot 0 of the decoded array.
                        byte key = (byte) (((android.content.Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getApplicationInfo().targetSdkVersion - 12);
                        int offset = ((android.content.Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getApplicationInfo().targetSdkVersion - 1;
                        Object[] decoded = new Object[1];
                        decodeString(encoded, key, offset, decoded);
                        // equals compares content, so the hash test alone never selects an action;
                        // a hash collision with another topic is rejected here.
                        if (topic.equals(((String) decoded[0]).intern())) {
                            action = 2;
                        }
                    }
                } else {
                    char[] encoded = {};
                    byte key = (byte) (Color.alpha(0) + 19);
                    int offset = ((android.content.Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                            .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_hzv_cancel_label)
                            .substring(0, 6).codePointAt(0) - 36;
                    Object[] decoded = new Object[1];
                    decodeString(encoded, key, offset, decoded);
                    if (topic.equals(((String) decoded[0]).intern())) {
                        int matchStep = flowCounter + 31;
                        flowIndex = matchStep % 128;
                        int parity = matchStep % 2;
                        action = 1;
                    }
                }
            } else {
                char[] encoded = {};
                byte key = (byte) (((android.content.Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                        .getApplicationInfo().targetSdkVersion + 64);
                int offset = ((android.content.Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getPackageName()
                        .codePointAt(8) - 94;
                Object[] decoded = new Object[1];
                decodeString(encoded, key, offset, decoded);
                if (topic.equals(((String) decoded[0]).intern())) {
                    action = 0;
                }
            }
            // With action 0, the message text must parse as JSON, or the message is dropped
            // without notice.
            if (action != 0) {
                if (action != 1) {
                    if (action == 2) {
                        applyPinRequired(message.toString());
                    }
                } else {
                    showResult(message.toString(), false);
                }
            } else {
                try {
                    // The payload is passed together with this activity as the argument array; the
                    // three ints choose the target inside dispatch.
                    dispatch(new Object[]{this, new JSONObject(message.toString())}, 588534870, -588534861,
                            ((android.content.Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                            .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_hzv_header_label)
                            .substring(0, 15).length() + 939259882);
                } catch (JSONException ignored) {
                }
            }
        } catch (Throwable undeclared) {
            // Routes every Throwable, including checked reflection exceptions, through rethrow, so
            // the method needs no throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * A null response changes nothing. With {"ispinrequired":true}, the active PIN field is shown
     * and cleared and nothing is sent. With {} the flag reads false, so the field and its label
     * are hidden, the field is cleared, and submitCardDetails runs at once.
     */
    private void applyPinRequired(String response) {
        int step = flowIndex + 53;
        flowCounter = step % 128;
        if (response != null) {
            try {
                // optBoolean yields false when the key is missing or not a boolean, which takes
                // the no-PIN path below.
                pinRequired = new JSONObject(response).optBoolean("ispinrequired");
            } catch (Exception ignored) {
            }
            if (pinRequired) {
                int check = flowCounter + 63;
                flowIndex = check % 128;
                if (check % 2 == 0) {
                    throw null;
                }
                // Only the input is made visible here; the label's visibility is left unchanged on
                // this path.
                if (useAltLayout) {
                    altPinInput.setVisibility(View.VISIBLE);
                    altPinInput.setText("");
                } else {
                    pinInput.setVisibility(View.VISIBLE);
                    pinInput.setText("");
                }
            } else {
                if (useAltLayout) {
                    altPinInput.setVisibility(View.GONE);
                    altPinInput.setText("");
                    altPinLabel.setVisibility(View.GONE);
                } else {
                    pinInput.setVisibility(View.GONE);
                    pinInput.setText("");
                    pinLabel.setVisibility(View.GONE);
                }
                // Runs only after the fields are cleared, so the PIN read inside submitCardDetails
                // reflects the emptied field.
                submitCardDetails();
            }
        }
    }

    /**
     * Builds {"cardnumber": ..., "pin": ...} from two dispatch calls and passes it, with the
     * request key and requestChannel, to valueOf on messageClient. The Boolean result is unboxed
     * and not used.
     */
    private void submitCardDetails() {
        try {
            JSONObject values = new JSONObject();
            try {
                values.put("cardnumber",
                        (String) dispatch(new Object[]{this}, 617386464, -617386456,
                        ((android.content.Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                        .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_czv_whitelist_no_label)
                        .substring(0, 2).codePointAt(1) + 838852202));
                values.put("pin",
                        (String) dispatch(new Object[]{this}, -1230012484, 1230012485, System.identityHashCode(this)));
                // Copied into locals so that the call below uses the values as they are at this
                // point.
                Object client = messageClient;
                String requestKey = getRequestKey();
                String channel = requestChannel;
                try {
                    Object[] args = {requestKey, channel, values};
                    Object method = MethodCache.methods.get(-1752927933);
                    // On a cache miss the class is loaded once and its method is stored under the
                    // same key, so later calls skip the lookup.
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        float minVolume = AudioTrack.getMinVolume();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // Each reading is reduced by its sign to -1, 0 or 1. For example, a
                        // positive CPU time gives 1997 - 1 = 1996.
                        method = ((Class) MethodCache.loadClass(1997 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                41 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                .getMethod("valueOf", String.class, String.class, JSONObject.class);
                        MethodCache.methods.put(-1752927933, method);
                    }
                    ((Boolean) ((Method) method).invoke(client, args)).booleanValue();
                } catch (Throwable e) {
                    // Method.invoke wraps the callee's exception in InvocationTargetException, so
                    // the cause is rethrown to surface the real failure; a bare reflection error
                    // with no cause is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (JSONException ignored) {
            }
            int step = flowCounter + 105;
            flowIndex = step % 128;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onError(Object message, String topic) {
        try {
            initViews();
            topic.hashCode();
            int topicHash = topic.hashCode();
            int action;
            int step;
            // The same three hashes as in onMessage, but the decode keys and offsets are taken
            // from other run-time values.
            if (topicHash != -925610270) {
                if (topicHash != -905495272) {
                    if (topicHash != 226933117) {
                        action = -1;
                    } else {
                        char[] encoded = {};
                        byte key = (byte) (((android.content.Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources()
                                .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_czv_whitelist_yes_label)
                                .substring(0, 3).length() + 19);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        // Current thread time is never below -1, so this normally gives 1 + 32 =
                        // 33.
                        int offset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 32;
                        Object[] decoded = new Object[1];
                        decodeString(encoded, key, offset, decoded);
                        if (!topic.equals(((String) decoded[0]).intern())) {
                            action = -1;
                        } else {
                            action = 2;
                        }
                    }
                } else {
                    char[] encoded = {};
                    byte key = (byte) (((android.content.Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                            .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_hzv_header_label)
                            .substring(0, 15).length() + 4);
                    int offset = ((android.content.Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                            .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_czv_whitelist_yes_label)
                            .substring(0, 3).length() + 28;
                    Object[] decoded = new Object[1];
                    decodeString(encoded, key, offset, decoded);
                    if (topic.equals(((String) decoded[0]).intern())) {
                        action = 1;
                    } else {
                        step = flowCounter + 115;
                        flowIndex = step % 128;
                        int parity = step % 2;
                        action = -1;
                    }
                }
            } else {
                char[] encoded = {};
                byte key = (byte) (((android.content.Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                        .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_processing)
                        .substring(0, 11).length() + 87);
                int offset = ((android.content.Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                        .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_bzv_payment_system_image_description)
                        .substring(0, 20).codePointAt(6) - 96;
                Object[] decoded = new Object[1];
                decodeString(encoded, key, offset, decoded);
                if (topic.equals(((String) decoded[0]).intern())) {
                    action = 0;
                } else {
                    step = flowCounter + 121;
                    flowIndex = step % 128;
                    int parity = step % 2;
                    action = -1;
                }
            }
            Throwable failure;
            // Every success path returns from inside this block, so the code after it runs only
            // when a reflective call has failed and failure holds the error.
            handleAction: {
                if (action == 0) {
                    try {
                        Object[] args = {this, message};
                        // Codes 0 and 2 share this cache key, so whichever runs first fills the
                        // entry and the other reuses it.
                        Object method = MethodCache.methods.get(-281396886);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass(2063 - Color.alpha(0),
                                    (char) (47906 - TextUtils.indexOf("", "", 0)),
                                    20 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                    .getMethod("invoke", android.content.Context.class, Object.class);
                            MethodCache.methods.put(-281396886, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        // Skips the dispatch call, so a failed reflective call is not followed by
                        // the false notification.
                        break handleAction;
                    }
                    dispatch(new Object[]{this, Boolean.valueOf(false)}, 929863825, -929863823,
                            ((android.content.Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                            .getApplicationInfo().targetSdkVersion - 1912604838);
                    return;
                }
                if (action == 1) {
                    showResult(message.toString(), true);
                    return;
                }
                if (action != 2) {
                    return;
                }
                try {
                    Object[] args = {this, message};
                    Object method = MethodCache.methods.get(-281396886);
                    if (method == null) {
                        method = ((Class) MethodCache.loadClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 2063,
                                (char) (47906 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                20 - (android.os.Process.myPid() >> 22)))
                                .getMethod("invoke", android.content.Context.class, Object.class);
                        MethodCache.methods.put(-281396886, method);
                    }
                    ((Method) method).invoke(null, args);
                    return;
                } catch (Throwable e) {
                    failure = e;
                }
            }
            // Unwraps InvocationTargetException in the same way as submitCardDetails does.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * isAckMsg true toasts the raw text. Otherwise the text must be JSON: success false toasts its
     * message field, and a non-blank balance other than "0" or "0.0" goes to showBalance. For
     * example, {"success":true,"balance":"12.50"} shows 12.50.
     */
    private void showResult(String response, boolean isAckMsg) {
        initViews();
        if (!isAckMsg) {
            int step = flowCounter + 47;
            flowIndex = step % 128;
            int parity = step % 2;
            // A null or empty response shows nothing at all.
            if (!TextUtils.isEmpty(response)) {
                try {
                    JSONObject ackObject = new JSONObject(response);
                    // optString returns "" for a missing key, so balance is never null here and
                    // the trim calls below are safe from NullPointerException.
                    String balance = ackObject.optString("balance");
                    boolean isSuccess = ackObject.optBoolean("success");
                    char[] encoded = {};
                    byte key = (byte) (112 - TextUtils.getOffsetBefore("", 0));
                    int offset = ((android.content.Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                            .getResources()
                            .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_processing)
                            .substring(0, 11).length() - 4;
                    Object[] decoded = new Object[1];
                    decodeString(encoded, key, offset, decoded);
                    // The field name is decoded at run time; a missing field gives an empty toast.
                    String message = ackObject.optString(((String) decoded[0]).intern());
                    if (!isSuccess) {
                        initViews();
                        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (balance != null && balance.trim().length() > 0) {
                        int balanceStep = flowIndex + 59;
                        flowCounter = balanceStep % 128;
                        int balanceParity = balanceStep % 2;
                        // Both "0" and "0.0" fall through, so neither reaches showBalance.
                        if (!balance.trim().equals("0") && !balance.trim().equals("0.0")) {
                            showBalance(balance);
                            return;
                        }
                    }
                    if (isSuccess) {
                        int zeroStep = flowCounter + 3;
                        flowIndex = zeroStep % 128;
                        int zeroParity = zeroStep % 2;
                        if (zeroParity != 0) {
                            // Only "0" gets the zero-balance text; "0.0" fails this test and falls
                            // through to the generic message toast.
                            if (balance.trim().equalsIgnoreCase("0")) {
                                Toast.makeText(this,
                                        getString(AppResources.string.zero_balance),
                                        Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } else {
                            balance.trim().equalsIgnoreCase("0");
                            ((Object) null).hashCode();
                            throw null;
                        }
                    }
                    // Reached for a successful response with a blank balance or with "0.0".
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                    int endStep = flowIndex + 67;
                    flowCounter = endStep % 128;
                    int endParity = endStep % 2;
                } catch (Exception ignored) {
                }
            }
        } else {
            // An acknowledgement is shown as is, without being parsed.
            Toast.makeText(this, response, Toast.LENGTH_SHORT).show();
        }
    }
}
