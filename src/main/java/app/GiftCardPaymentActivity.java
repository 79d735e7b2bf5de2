/*
 * Collects either an entered gift card or a chosen saved billing account, turns it into a JSON
 * billing object, and passes it to the next payment step. onSubmit first reads the order total
 * into payableTotal and builds the billing JSON. It then runs a chain of cached reflective string
 * calls and picks a route: PaymentFlow, the gift card entry screen, PaymentDispatcher or checkout.
 * openNextScreen packs the same state into intent extras for the screens it opens. Almost every
 * method rewrites the static counters registryCounter and keepCounter modulo 128, and the parity
 * of those sums steers some branches.
 */
package app;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ImageView;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Payment screen: pays with an entered gift card or a saved billing account, builds the
// billing JSON (method, account or card fields, amount) and hands it on to the next step.
public class GiftCardPaymentActivity extends BaseActivity implements CardSelectionListener, View.OnClickListener {

    /**
     * Shared by all instances. Methods add a constant to one counter and store the result modulo
     * 128 in the other, so both stay in the range 0 to 127 and never go negative.
     */
    static int registryCounter;
    static int keepCounter;

    // --- Instance fields ---
    private IndexSelector cardIndex;// Which saved card is currently selected
    private List<BillingAccount> cards;// All saved cards shown by the card adapter
    /**
     * Builds one page per entry of cards, so cards must be set before the pager asks it for pages.
     */
    private CardAdapter cardAdapter;
    /**
     * When true, readPrimaryText reads primaryEditText and readSecondaryText reads lastEditText.
     * When false, they read numberEditText and fallbackEditText instead.
     */
    boolean isNewCard;// Selects which pair of input fields is read
    private boolean useNewFlow;// When set, payment goes on through the gift card entry screen or the dispatcher
    private Store store;
    /**
     * Order total taken from release.getTotal() in onSubmit, or 0.0 when that text is empty. It is
     * compared with the entered amount to choose the route.
     */
    private double payableTotal;
    /**
     * Used together with giftCardMode: only when giftCardMode is set and this is false does the
     * new flow open the gift card entry screen instead of the dispatcher.
     */
    private boolean cardsLoaded;
    /**
     * The order being paid. onSubmit calls getTotal() on it and passes it to PaymentFlow, so it
     * must be non-null by then.
     */
    private Order release;
    // Sent as "billingschemeid"
    private String billingSchemeId;
    EditText lastEditText;
    /**
     * Set in onSubmit, either from the reflected "create" call on the entered card number or from
     * the selected account. It is forwarded to each next screen.
     */
    String cardSuffix;
    private boolean giftCardMode;
    private EditText numberEditText;
    private EditText primaryEditText;
    private EditText fallbackEditText;
    private ImageView imageView;

    /**
     * Serializable so it can travel as the "GiftCardInfo" intent extra and inside the dispatcher
     * argument array.
     */
    public static class CardInfo implements Serializable {
        String cardNumber;
        boolean isSaveOnFile;

        public CardInfo() {
        }

        /**
         * Keeps only the number; isSaveOnFile stays false.
         */
        public CardInfo(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public boolean isSaveOnFile() {
            return isSaveOnFile;
        }
    }

    // The pager adapter that shows one page per saved card
    class CardAdapter extends BasePagerAdapter {
        /**
         * Starts at 1 and goes up by one on each getItem call.
         */
        int accessCount = 1;

        public CardAdapter(PageHost onItemClickListener) {
            super(onItemClickListener);
        }

        @Override
        public BasePage getItem(int i) {
            accessCount += 1;
            return GiftCardPaymentActivity.CardPage.newInstance(cards.get(i));
        }

        @Override
        public int getCount() {
            return cards.size();
        }
    }

    /**
     * The parameter is the entered amount and must parse as a double, or the comparison below
     * throws. Every Throwable, checked ones included, goes to rethrow. For example, with an order
     * total of 25.0 and an entry of "10", PaymentFlow starts. With a total of 5.0 and an entry of
     * "10", the amount becomes 5.0 and one of the other routes runs.
     */
    public void onSubmit(String payableTotal) throws JSONException {
        try {
            Intent intent = getIntent();
            // Each successful route breaks out of this block to the closing counter update. A
            // missing launch intent skips straight there as well.
            handled: {
                if (intent != null) {
                    int counter = registryCounter + 27;
                    keepCounter = counter % 128;
                    if (counter % 2 != 0) {
                        TextUtils.isEmpty(release.getTotal());
                        throw null;
                    }
                    // For example, a total of "12.50" gives 12.5 and an empty total gives 0.0.
                    // Text that is not a number throws NumberFormatException.
                    String refundamount = release.getTotal();
                    double api_maj_min_version_code;
                    if (!TextUtils.isEmpty(refundamount)) {
                        int parseCounter = registryCounter + 91;
                        keepCounter = parseCounter % 128;
                        if (parseCounter % 2 != 0) {
                            Double.parseDouble(refundamount);
                            throw null;
                        }
                        api_maj_min_version_code = Double.parseDouble(refundamount);
                    } else {
                        api_maj_min_version_code = 0.0;
                    }
                    this.payableTotal = api_maj_min_version_code;
                    // getSerializableExtra returns null when the launch intent has no "Store"
                    // extra, and that null is passed on unchanged.
                    this.store = (Store) intent.getSerializableExtra("Store");
                    // billingAccountObject is the single billing entry and giftcardArray wraps it.
                    // giftCardDtlArray holds the name/value pairs for the entered card, and
                    // jsonObject is the number pair.
                    JSONObject billingAccountObject = new JSONObject();
                    JSONArray giftcardArray = new JSONArray();
                    JSONArray giftCardDtlArray = new JSONArray();
                    JSONObject jsonObject = new JSONObject();
                    billingAccountObject.put("billingschemeid", billingSchemeId);
                    Throwable failure;
                    // Any failing reflected call stores its Throwable in failure and breaks out of
                    // this block to the unwrapping code at its end.
                    failed: {
                        // A non-empty card number string selects the "storedvalue" method with
                        // number and pin fields. An empty one falls back to the saved account
                        // currently selected.
                        if (!TextUtils.isEmpty((String) dispatch(new Object[]{this}, 617386464, -617386456,
                                ((android.content.Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources()
                                .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_czv_whitelist_no_label)
                                .substring(0, 2).codePointAt(1) + 838852202))) {
                            billingAccountObject.put("billingmethod", "storedvalue");
                            jsonObject.put("name", "number");
                            jsonObject.put("value",
                                    (String) dispatch(new Object[]{this}, 617386464, -617386456,
                                    ((android.content.Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources()
                                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_czv_whitelist_no_label)
                                    .substring(0, 2).codePointAt(1) + 838852202));
                            billingAccountObject.put("billingfields", giftCardDtlArray);
                            giftCardDtlArray.put(jsonObject);
                            JSONObject pinObj = new JSONObject();
                            pinObj.put("name", "pin");
                            // The pin value comes from a second dispatch selector, keyed on this
                            // activity's identity hash.
                            pinObj.put("value",
                                    (String) dispatch(new Object[]{this}, -1230012484, 1230012485,
                                    System.identityHashCode(this)));
                            giftCardDtlArray.put(pinObj);
                            // The same card number is fetched again and passed to the reflected
                            // static "create" method, whose String result becomes cardSuffix.
                            String cardNumber = (String) dispatch(new Object[]{this}, 617386464, -617386456,
                                    ((android.content.Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources()
                                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_czv_whitelist_no_label)
                                    .substring(0, 2).codePointAt(1) + 838852202);
                            String suffix;
                            // Each reflected helper is looked up once and kept in the cache
                            try {
                                Object[] args = {cardNumber};
                                // The Method is cached by an integer key, so the class lookup
                                // through ReflectionCache.loadClass happens only on the first
                                // call.
                                Object method = ReflectionCache.methodCache.get(2134211148);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(Color.green(0) + 2063,
                                            (char) (TextUtils.indexOf("", "") + 47906),
                                            TextUtils.indexOf("", "", 0) + 20)).getMethod("create", String.class);
                                    ReflectionCache.methodCache.put(2134211148, method);
                                }
                                suffix = (String) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                failure = e1;
                                break failed;
                            }
                            this.cardSuffix = suffix;
                        } else {
                            // The saved-account path sends only the account id and the
                            // "billingaccount" method, with no billingfields. An out-of-range
                            // index throws here.
                            BillingAccount account = cards.get(cardIndex.getSelectedIndex());
                            this.cardSuffix = account.getCardSuffix();
                            billingAccountObject.put("billingaccountid", account.getAccountId());
                            billingAccountObject.put("billingmethod", "billingaccount");
                        }
                        try {
                            // The entered amount goes through a cached reflected call whose result
                            // is ignored. A failure in it aborts the submission through the failed
                            // block.
                            Object[] args = {payableTotal};
                            Object method = ReflectionCache.methodCache.get(918032376);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(2111 - AndroidCharacter.getMirror('0'),
                                        (char) (TextUtils.indexOf("", "") + 47906), TextUtils.indexOf("", '0') + 21))
                                        .getMethod("MediaBrowserCompatItemReceiver", String.class);
                                ReflectionCache.methodCache.put(918032376, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            break failed;
                        }
                        // The billing object is serialized before "amount" is added, so this
                        // reflected call sees the object without an amount.
                        String giftCardDtlArrayStr = billingAccountObject.toString();
                        try {
                            Object[] args = {giftCardDtlArrayStr};
                            Object method = ReflectionCache.methodCache.get(-612799255);
                            if (method == null) {
                                int classId = 2063 - TextUtils.getOffsetBefore("", 0);
                                char classKey = (char) (47905 - ImageFormat.getBitsPerPixel(0));
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                        21 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", String.class);
                                ReflectionCache.methodCache.put(-612799255, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            break failed;
                        }
                        ((android.content.Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources()
                                .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_czv_whitelist_yes_label);
                        ((android.content.Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext();
                        // Compares the order total with the entered amount. When the total covers
                        // the entry, the entered string becomes the amount and this screen hands
                        // over to PaymentFlow.
                        if (this.payableTotal >= Double.parseDouble(payableTotal)) {
                            Double.parseDouble(payableTotal);
                            String amountText = "" + payableTotal;
                            try {
                                Object[] args = {amountText};
                                Object method = ReflectionCache.methodCache.get(-440284075);
                                if (method == null) {
                                    int classId = (ViewConfiguration.getTouchSlop() >> 8) + 2063;
                                    float length = PointF.length(0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass(classId,
                                            (char) (47906 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                                            TextUtils.indexOf("", '0') + 21))
                                            .getMethod("MediaMetadataCompat", String.class);
                                    ReflectionCache.methodCache.put(-440284075, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                failure = e1;
                                break failed;
                            }
                            // In this branch "amount" is stored as the entered String. The other
                            // branch stores the order total as a double.
                            billingAccountObject.put("amount", payableTotal);
                            giftcardArray.put(billingAccountObject);
                            ((android.content.Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources()
                                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_hzv_header_label);
                            TextUtils.getCapsMode("", 0, 0);
                            // Passes the entered amount, the JSON array text, the order total as
                            // text, the store, the order and the suffix. finish() then removes
                            // this screen so Back does not return to it.
                            PaymentFlow.start(this, payableTotal, giftcardArray.toString(),
                                    String.valueOf(this.payableTotal), this.store, release, this.cardSuffix);
                            finish();
                            break handled;
                        }
                        // The entry was larger than the order total, so the charge is capped at
                        // the total. For example, 5.0 is stored when "10" was entered against a
                        // 5.0 total.
                        billingAccountObject.put("amount", this.payableTotal);
                        giftcardArray.put(billingAccountObject);
                        String amountText = "" + this.payableTotal;
                        try {
                            Object[] args = {amountText};
                            Object method = ReflectionCache.methodCache.get(-440284075);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0) + 2063,
                                        (char) (AndroidCharacter.getMirror('0') + 47858), Color.alpha(0) + 20))
                                        .getMethod("MediaMetadataCompat", String.class);
                                ReflectionCache.methodCache.put(-440284075, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            break failed;
                        }
                        // Three routes follow. In the new flow, giftCardMode without loaded cards
                        // opens the gift card entry screen and any other state goes through
                        // PaymentDispatcher. Outside the new flow, checkout opens.
                        if (useNewFlow) {
                            int flowCounter = keepCounter + 39;
                            registryCounter = flowCounter % 128;
                            if (giftCardMode && !cardsLoaded) {
                                openNextScreen(new Intent(this, GiftCardEntryActivity.class), giftcardArray, payableTotal);
                                break handled;
                            }
                            // Positional arguments: activity, store, card info, card number,
                            // suffix, an empty slot, JSON array text, order total, entered amount
                            // as a Double, a false flag, and the pin.
                            Object[] args = new Object[11];
                            args[0] = this;
                            Store selectedStore = this.store;
                            CardInfo cardInfo = createCardInfo();
                            String cardNumber = (String) dispatch(new Object[]{this}, 617386464, -617386456,
                                    ((android.content.Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources()
                                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_czv_whitelist_no_label)
                                    .substring(0, 2).codePointAt(1) + 838852202);
                            String suffix = this.cardSuffix;
                            String details = giftcardArray.toString();
                            double total = this.payableTotal;
                            // Double.valueOf boxes the entered amount, so the slot holds a Double
                            // object rather than a String.
                            double balance = Double.valueOf(payableTotal);
                            String pin = (String) dispatch(new Object[]{this}, -1230012484, 1230012485,
                                    System.identityHashCode(this));
                            args[1] = selectedStore;
                            args[2] = cardInfo;
                            args[3] = cardNumber;
                            args[4] = suffix;
                            args[5] = null;
                            args[6] = details;
                            args[7] = total;
                            args[8] = balance;
                            args[9] = false;
                            args[10] = pin;
                            // The current time, cast to int, is passed as the final argument
                            // alongside two fixed selector values.
                            PaymentDispatcher.dispatch(args, 2006254803, -2006254791,
                                    (int) System.currentTimeMillis());
                            break handled;
                        }
                        openNextScreen(new Intent(this, CheckoutActivity.class), giftcardArray, payableTotal);
                        break handled;
                    }
                    // A reflected call failed: rethrow its underlying cause when there is one
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Shared epilogue for every route that breaks out of the handled block; it updates the
            // static counters.
            int endCounter = keepCounter + 5;
            registryCounter = endCounter % 128;
            if (endCounter % 2 == 0) {
                throw null;
            }
        } catch (Throwable undeclared) {
            // Every Throwable, checked ones included, is handed to rethrow and its result is
            // thrown, which is how onSubmit stays within its declared JSONException.
            throw rethrow(undeclared);
        }
    }

    // Carries the payment state to the next screen and opens it.
    private void openNextScreen(Intent intent, JSONArray giftcardArray, String payableTotal) {
        try {
            int counter = keepCounter + 111;
            registryCounter = counter % 128;
            intent.putExtra("payableTotal", this.payableTotal);
            intent.putExtra("Store", store);
            // True exactly when the card number string is non-empty, which is the same test
            // onSubmit uses to choose the storedvalue method.
            intent.putExtra("IsNewGiftCard",
                    !TextUtils.isEmpty((String) dispatch(new Object[]{this}, 617386464, -617386456,
                    ((android.content.Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_czv_whitelist_no_label)
                    .substring(0, 2).codePointAt(1) + 838852202)));
            intent.putExtra("GiftCardInfo", createCardInfo());
            // These fixed flags tell the next screen that the payment is gift-card only, with no
            // credit card. The "from" extra names the origin as "locationdetail".
            intent.putExtra("IsCreditCard", false);
            intent.putExtra("GiftCardNumber",
                    (String) dispatch(new Object[]{this}, 617386464, -617386456,
                    ((android.content.Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_czv_whitelist_no_label)
                    .substring(0, 2).codePointAt(1) + 838852202));
            intent.putExtra("GiftCardPinNumber",
                    (String) dispatch(new Object[]{this}, -1230012484, 1230012485, System.identityHashCode(this)));
            intent.putExtra("from", "locationdetail");
            intent.putExtra("IsOnlyGift", true);
            intent.putExtra("GiftCardDetails", giftcardArray.toString());
            intent.putExtra("giftBalance", payableTotal);
            intent.putExtra("giftCardSuffixValue", cardSuffix);
            // The screen is opened without calling finish(), unlike the PaymentFlow route, so this
            // activity stays on the back stack.
            startActivity(intent);
            int endCounter = keepCounter + 115;
            registryCounter = endCounter % 128;
            if (endCounter % 2 == 0) {
                throw null;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Expects the activity at index 0 of the array. It returns the trimmed text of primaryEditText
     * for a new card, or numberEditText otherwise; for example, "  1234 " becomes "1234".
     */
    private static Object readPrimaryText(Object[] var0) {
        GiftCardPaymentActivity activity = (GiftCardPaymentActivity) var0[0];
        int counter = registryCounter + 35;
        keepCounter = counter % 128;
        if (counter % 2 != 0) {
            boolean isNewCard = activity.isNewCard;
            throw null;
        }
        String text = (activity.isNewCard ? activity.primaryEditText
                : activity.numberEditText).getText().toString().trim();
        int endCounter = registryCounter + 123;
        keepCounter = endCounter % 128;
        if (endCounter % 2 != 0) {
            throw null;
        }
        return text;
    }

    /**
     * Expects the activity at index 0 of the array. It returns the trimmed text of lastEditText
     * for a new card, or fallbackEditText otherwise. Only the new-card branch also updates
     * registryCounter.
     */
    private static Object readSecondaryText(Object[] var0) {
        GiftCardPaymentActivity activity = (GiftCardPaymentActivity) var0[0];
        int counter = registryCounter + 47;
        int reduced = counter % 128;
        keepCounter = reduced;
        EditText editText;
        if (!activity.isNewCard) {
            editText = activity.fallbackEditText;
        } else {
            reduced += 17;
            registryCounter = reduced % 128;
            editText = activity.lastEditText;
        }
        // Trimming removes leading and trailing spaces, so input made only of spaces comes back as
        // an empty string.
        return editText.getText().toString().trim();
    }
}
