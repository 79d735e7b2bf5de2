/*
 * Lets the user pick a payment card from a pager of CardAccount entries, or use a card number
 * typed in, and then submits that choice. onClick routes the confirm button. It reports a submit
 * event and stores cardId in a PreferenceStore. It then either passes the selected card's balance
 * on or calls submitCard, which runs a check through a reflectively resolved method, builds a JSON
 * body holding the card number and sends it to requestTarget. A typed-in value (pendingValue)
 * takes priority over the pager's current card, both in selectedCard and in the request body.
 * Reflected methods are looked up once and kept in ReflectionCache.methodCache under fixed integer
 * keys.
 */
package app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.jalvivio.client.android.app.activity.DrawerActivity;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;
import o.PreferenceStore;

public class CardSelectionActivity extends DrawerActivity implements PageItemListener, View.OnClickListener {
    /**
     * Static counters shared by every instance of the screen. Each step adds a constant and keeps
     * the remainder mod 128. For example, keepCounter 40 plus 95 is 135, which stores 7 in
     * lastCounter.
     */
    static int keepCounter;
    static int lastCounter;
    /**
     * The pager's invoke() gives the current position, which selectedCard and onClick use as an
     * index into cards, so it must stay below cards.size().
     */
    private CardPager accountSelector;
    private CardPagerAdapter adapter;
    /**
     * requestKey and requestTarget are the key and receiver of the reflective send in submitCard;
     * the JSON body goes with the key.
     */
    private String requestKey;
    private Object requestTarget;
    private String cardId;
    private List<CardAccount> cards;
    /**
     * Receives the chosen card id under the key "CardId" through valueOf.
     */
    private PreferenceStore cardSaver;
    private LinearLayout cardContainer;
    private ImageView cardIcon;
    private ProgressDialog progressDialog;
    private RelativeLayout cardPanel;
    private TextView infoText;
    private Button submitButton;
    /**
     * When true, confirm validates and sends the typed-in card (validatePendingCard, then
     * submitPendingCard) instead of the pager path.
     */
    boolean cardPending;

    /**
     * Decides what the hidden state of updateVisibility looks like: the whole cardPanel goes, or
     * only cardContainer goes while cardIcon is shown.
     */
    private boolean panelHidden;

    /**
     * The typed-in card number; lookup key 8 in invoke returns it.
     */
    private String pendingValue;
    /**
     * When true, the pager stays hidden even when showing is requested, and confirm skips the
     * balance hand-off.
     */
    boolean skipSave;

    // args: the activity and whether the card list is to be shown
    private static Object updateVisibility(Object[] args) {
        // Both arguments come boxed in one array; a null args[1] would fail on unboxing.
        CardSelectionActivity activity = (CardSelectionActivity) args[0];
        boolean booleanValue = (Boolean) args[1];
        int next = keepCounter + 95;
        int wrapped = next % 128;
        lastCounter = wrapped;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        l1: {
            // The pager and panel are shown only when showing is requested and skipSave is false;
            // every other case falls through to the hidden branch below.
            if (booleanValue) {
                wrapped += 27;
                keepCounter = wrapped % 128;
                if (wrapped % 2 != 0) {
                    boolean skip = activity.skipSave;
                    throw null;
                }
                if (!activity.skipSave) {
                    activity.accountSelector.setVisibility(View.VISIBLE);
                    activity.cardPanel.setVisibility(View.VISIBLE);
                    break l1;
                }
            }
            // The hidden branch always removes the pager and then hides either the panel or just
            // the card container, depending on panelHidden.
            activity.accountSelector.setVisibility(View.GONE);
            if (activity.panelHidden) {
                int stepped = lastCounter + 119;
                keepCounter = stepped % 128;
                activity.cardPanel.setVisibility(View.GONE);
            } else {
                activity.cardIcon.setVisibility(View.VISIBLE);
                activity.cardContainer.setVisibility(View.GONE);
                int stepped = lastCounter + 31;
                keepCounter = stepped % 128;
            }
        }
        int stepped = keepCounter + 21;
        lastCounter = stepped % 128;
        if (stepped % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Builds the CardData to send. A non-empty typed-in number is used as is; otherwise the
     * account id of the pager's current card is turned into a string.
     */
    private CardData selectedCard() {
        try {
            String value;
            // Only key plus check chooses the lookup: 617386464 + (-617386456) = 8, which returns
            // pendingValue. Null or "" counts as empty, so the pager card is used instead.
            if (!TextUtils.isEmpty((String) invoke(new Object[]{this}, 617386464, -617386456,
                    ((android.content.Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_czv_whitelist_no_label)
                    .substring(0, 2).codePointAt(1) + 838852202))) {
                value = (String) invoke(new Object[]{this}, 617386464, -617386456,
                        ((android.content.Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                        .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_czv_whitelist_no_label)
                        .substring(0, 2).codePointAt(1) + 838852202);
            } else {
                int next = keepCounter + 73;
                lastCounter = next % 128;
                int wrapped = next % 2;
                // Reached only with no typed-in value; needs at least one card and a pager
                // position inside the list.
                value = String.valueOf(cards.get(accountSelector.invoke()).getAccountId());
            }
            CardData card = new CardData(value);
            int next = keepCounter + 15;
            lastCounter = next % 128;
            if (next % 2 == 0) {
                int wrapped = 1 / 0;
            }
            return card;
        } catch (Throwable error) {
            // rethrow$ passes the original throwable on unchanged, so callers see the real
            // exception type without a throws clause.
            throw rethrow$(error);
        }
    }

    // Reports the action and its label to a handler looked up by reflection.
    public void create(String action, String label) {
        // Sends an event to a static method named invoke taking (Activity, int, String, String).
        // The arguments are this screen, the fixed 3, the action and the label.
        try {
            int current = lastCounter;
            int next = current + 77;
            keepCounter = next % 128;
            // A null action is replaced by "clicked" and a null label by "label", so the handler
            // never receives null strings.
            if (action == null) {
                current += 15;
                keepCounter = current % 128;
                action = "clicked";
            }
            try {
                String text = label == null ? "label" : label;
                Object[] args = new Object[4];
                args[3] = text;
                args[2] = action;
                args[1] = 3;
                args[0] = this;
                // The Method is resolved only on a cache miss and then stored under 999937015, so
                // later calls skip the class and method lookup.
                Object cached = ReflectionCache.methodCache.get(999937015);
                if (cached == null) {
                    cached = ((Class) ReflectionCache.values(2082 - TextUtils.indexOf("", '0', 0, 0),
                            (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), View.getDefaultSize(0, 0) + 15))
                            .getMethod("invoke", Activity.class, int.class, String.class, String.class);
                    ReflectionCache.methodCache.put(999937015, cached);
                }
                ((Method) cached).invoke(null, args);
                return;
            } catch (Throwable e) {
                // Method.invoke wraps the handler's own exception in an InvocationTargetException;
                // throwing the cause reports the handler's real exception. Failures without a
                // cause are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        try {
            int next = keepCounter + 91;
            lastCounter = next % 128;
            // The back button goes back, the action button calls a static values(Activity) through
            // the cache entry 474341354, and the confirm button runs the submit flow below. Other
            // ids do nothing.
            int id = view.getId();
            if (id == AppResources.id.backButton) {
                onBackPressed();
            } else if (id == AppResources.id.actionButton) {
                int stepped = lastCounter + 39;
                keepCounter = stepped % 128;
                try {
                    Object[] args = {this};
                    Object cached = ReflectionCache.methodCache.get(474341354);
                    if (cached == null) {
                        cached = ((Class) ReflectionCache.values(View.MeasureSpec.getMode(0) + 2063,
                                (char) (47906 - Color.green(0)), 20 - View.resolveSize(0, 0)))
                                .getMethod("values", Activity.class);
                        ReflectionCache.methodCache.put(474341354, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int shifted = keepCounter + 121;
                lastCounter = shifted % 128;
                int checked = shifted % 2;
            } else if (id == AppResources.id.confirmButton) {
                // Reports the submit event with the button's current text as the label, before any
                // check or send.
                create(getResources()
                        .getString(TrackingResources.string.submitEvent),
                        submitButton.getText().toString());
                // Persists the field cardId, possibly null, before it is known whether the submit
                // goes through.
                valueOf(cardId);
                if (!cards.isEmpty()) {
                    int stepped = keepCounter + 81;
                    lastCounter = stepped % 128;
                    // The double negation reduces to: no typed-in value (lookup 8 is empty) and
                    // skipSave false. Only then, with a non-empty card list, is the selected
                    // card's balance passed on and the click ends there.
                    if (!!TextUtils.isEmpty((String) invoke(new Object[]{this}, 617386464, -617386456,
                            ((android.content.Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                            .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_czv_whitelist_no_label)
                            .substring(0, 2).codePointAt(1) + 838852202)) && !skipSave) {
                        int shifted = lastCounter + 111;
                        keepCounter = shifted % 128;
                        JSONException e;
                        if (shifted % 2 != 0) {
                            CardAccount module = cards.get(accountSelector.invoke());
                            try {
                                // The balance of the card at the pager's position is turned into a
                                // string; a JSONException from invokeSuspend is caught.
                                invokeSuspend(String.valueOf(module.getBalance().getBalance()));
                            } catch (JSONException ex) {
                                e = ex;
                                return;
                            }
                            try {
                                try {
                                    if (false) {
                                        throw (JSONException) null;
                                    }
                                    int checked = 58 / 0;
                                } catch (JSONException ex) {
                                    e = ex;
                                }
                            } catch (Throwable thrown) {
                                throw thrown;
                            }
                        } else {
                            CardAccount module = cards.get(accountSelector.invoke());
                            try {
                                invokeSuspend(String.valueOf(module.getBalance().getBalance()));
                            } catch (JSONException ex) {
                                e = ex;
                            }
                        }
                        return;
                    }
                }
                // Without a pending typed-in card, sending needs a non-empty card list and then
                // the lookup whose key plus check is 2062607267 + (-2062607261) = 6.
                if (!cardPending) {
                    if (invoke()) {
                        int stepped = lastCounter + 67;
                        keepCounter = stepped % 128;
                        if ((Boolean) invoke(new Object[]{this}, 2062607267, -2062607261, System.identityHashCode(this))) {
                            submitCard();
                        }
                    }
                } else {
                    int stepped = lastCounter + 81;
                    keepCounter = stepped % 128;
                    if (stepped % 2 != 0) {
                        validatePendingCard();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // With a pending card, pendingValue must be non-null and non-empty before the
                    // same check runs; the && means the check is never reached for an empty value.
                    if (validatePendingCard() && !!(Boolean) invoke(new Object[]{this}, 2062607267, -2062607261,
                            System.identityHashCode(this))) {
                        submitCard();
                    }
                }
            }
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    /**
     * Runs a check through the static method cached under 86886841, which takes a Context. A false
     * result only shows a toast. A true result builds {"cardnumber": typed value} and either hands
     * off to submitPendingCard or sends the body to requestTarget.
     */
    private void submitCard() {
        try {
            int next = keepCounter + 37;
            lastCounter = next % 128;
            int wrapped = next % 2;
            l1: {
                boolean booleanValue;
                try {
                    if (wrapped == 0) {
                        Object[] args = {this};
                        Object cached = ReflectionCache.methodCache.get(86886841);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.values(TextUtils.getTrimmedLength("") + 2063,
                                    (char) (Color.alpha(0) + 47906), 20 - (android.os.Process.myTid() >> 22)))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver",
                                    android.content.Context.class);
                            ReflectionCache.methodCache.put(86886841, cached);
                        }
                        ((Boolean) ((Method) cached).invoke(null, args)).booleanValue();
                        break l1;
                    }
                    Object[] args = {this};
                    Object cached = ReflectionCache.methodCache.get(86886841);
                    if (cached == null) {
                        int offset = 2062 - MotionEvent.axisFromString("");
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        cached = ((Class) ReflectionCache.values(offset,
                                (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 47906),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 20))
                                .getMethod("MediaBrowserCompatCustomActionResultReceiver",
                                android.content.Context.class);
                        ReflectionCache.methodCache.put(86886841, cached);
                    }
                    // The boolean result chooses between building the request and the failure
                    // toast.
                    booleanValue = (Boolean) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                l2: {
                    if (booleanValue) {
                        l3: {
                            JSONObject object;
                            Exception e;
                            try {
                                // write runs before the body is built, so it happens even when
                                // building or sending then fails.
                                write();
                                object = new JSONObject();
                                // Under org.json, putting a null value removes the key, so a
                                // missing typed-in value gives an empty body rather than a null
                                // entry.
                                object.put("cardnumber",
                                        (String) invoke(new Object[]{this}, 617386464, -617386456,
                                        ((android.content.Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getResources()
                                        .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_czv_whitelist_no_label)
                                        .substring(0, 2).codePointAt(1) + 838852202));
                                // The pending path skips the reflective send completely.
                                if (cardPending) {
                                    submitPendingCard();
                                    break l2;
                                }
                            } catch (Exception ex) {
                                e = ex;
                                break l3;
                            }
                            int stepped = keepCounter + 45;
                            lastCounter = stepped % 128;
                            try {
                                // Unlike the other reflective calls, this one is invoked on
                                // requestTarget rather than statically. Its method takes (String,
                                // JSONObject) and is cached under -817855331.
                                Object target = requestTarget;
                                String key = requestKey;
                                try {
                                    Object[] args = {key, object};
                                    Object cachedMethod = ReflectionCache.methodCache.get(-817855331);
                                    if (cachedMethod == null) {
                                        int offset = 1996 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        cachedMethod = ((Class) ReflectionCache.values(offset,
                                                (char) ((currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                                                TextUtils.indexOf("", "", 0) + 40))
                                                .getMethod("MediaDescriptionCompat", String.class, JSONObject.class);
                                        ReflectionCache.methodCache.put(-817855331, cachedMethod);
                                    }
                                    ((Boolean) ((Method) cachedMethod).invoke(target, args)).booleanValue();
                                    break l2;
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                            } catch (Exception ex) {
                                e = ex;
                            }
                        }
                        // Reached only when building the body or sending it threw; a send that
                        // returns false still counts as done.
                        onSubmitFailed();
                    } else {
                        // The check result was false: the user sees a short message and nothing is
                        // sent.
                        Toast.makeText(getApplicationContext(),
                                getString(AppResources.string.checkFailedMessage),
                                Toast.LENGTH_SHORT).show();
                    }
                }
                int stepped = keepCounter + 1;
                lastCounter = stepped % 128;
                return;
            }
            throw null;
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    /**
     * The parameter hides the field of the same name; onClick passes the field, so the stored
     * value is whatever cardId holds at confirm time.
     */
    public void valueOf(String cardId) {
        int next = lastCounter + 87;
        keepCounter = next % 128;
        cardSaver.put("CardId", cardId);
        int stepped = keepCounter + 73;
        lastCounter = stepped % 128;
    }

    /**
     * Serializable holder for the card number chosen for sending; isSaveOnFile keeps its default
     * false unless something sets it.
     */
    public static class CardData implements Serializable {
        boolean isSaveOnFile;
        String cardNumber;

        public CardData() {
        }

        public CardData(String cardNumber) {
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
     * Reads the outer cards list on each call: the page count is its size, and each page is a
     * fragment built by CardItem.invoke from the card at that position.
     */
    class CardPagerAdapter extends PageAdapter {
        /**
         * Starts at 1 and goes up by one for each page fragment created.
         */
        int calls = 1;

        public CardPagerAdapter(FragmentManager host) {
            super(host);
        }

        @Override // app.PageAdapter
        public int create() {
            return cards.size();
        }

        @Override // app.PageAdapter
        public Fragment invoke(int i) {
            calls++;
            return CardItem.invoke(cards.get(i));
        }
    }

    // What no file holds of this screen, written from the calls above in their smallest form.

    /**
     * The lookups this screen makes by number: 8, the card number typed in (pendingValue), which
     * selectedCard and the request prefer to the pager's card; 6, the check before a card is sent,
     * which no file holds: it fails as the lookups by number do.
     */
    private static Object invoke(Object[] args, int key, int check, int hash) {
        // Only key plus check picks the case; hash takes no part in the result. Any sum other than
        // 8 throws a TypeNotPresentException named after the sum, for example "#6".
        CardSelectionActivity activity = (CardSelectionActivity) args[0];
        switch (key + check) {
            case 8:
                return activity.pendingValue;
            default:
                throw new TypeNotPresentException("#" + (key + check), null);
        }
    }

    /** Whether a card is there to send: the pager has one. */
    private boolean invoke() {
        return !cards.isEmpty();
    }

    /** A card typed in is sent only when there is one. */
    private boolean validatePendingCard() {
        return pendingValue != null && !pendingValue.isEmpty();
    }

    // The steps of a submit that no file holds (sending a card typed in, storing the choice, the
    // failure, passing a balance on): they do nothing.
    private void submitPendingCard() {
    }

    private void write() {
    }

    private void onSubmitFailed() {
    }

    private void invokeSuspend(String balance) throws JSONException {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because of erasure, the cast to T is never checked, so any throwable, checked ones
        // included, leaves here as it is. The RuntimeException return type lets callers write
        // throw rethrow$(e).
        throw (T) thrown;
    }
}
