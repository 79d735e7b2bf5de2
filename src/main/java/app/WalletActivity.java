/*
 * Fills a wallet screen from an AccountInformation object. Each non-null balance becomes a
 * WalletItem with formatted expiry lines, and the header labels, printed card number and NFC
 * payment logo are set from the token info and resource flags. bindWallet resets the selection
 * state, adds the stored-value, charge, reward and point balances in that order through dispatch
 * and addBalance, then calls updateViews. Most view helpers are methods found by reflection and
 * cached in Reflector.methodCache under fixed integer keys. Pull-to-refresh waits five seconds,
 * then queues two AsyncTasks that runQueue starts one at a time.
 */
package app;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.BaseExpandableListAdapter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.Balance;
import com.jalvivio.client.android.api.Expiration;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.activity.DrawerActivity;

/**
 * Listens for its own SwipeRefreshLayout pulls through onRefresh, which schedules the delayed
 * refresh.
 */
public class WalletActivity extends DrawerActivity implements SwipeRefreshLayout.OnRefreshListener {
    private static final String cardBooleanKey = null;
    /**
     * Group to show expanded: -1 means none. addBalance sets it to 0 for the stored-value item,
     * and the refresh runnable resets it to -1.
     */
    int expandedGroup = -1;
    /**
     * Index in walletItems of the balance whose wallet code equals the
     * AccountDataDefaultPrimaryAdditionalDataLabel resource, or -1 when none matched; bindWallet
     * resets it before each rebuild.
     */
    int lastGroupIndex = -1;
    /**
     * Appended after the spaced card number in the offline text that refreshLabels builds.
     */
    String pendingSuffix;
    int rowCount;
    SwipeRefreshLayout swipeRefresh;
    private TextView pointView;
    private TextView rewardView;
    private final ArrayList<WalletItem> walletItems = new ArrayList<>();

    private WalletAdapter adapter;
    private LinearLayout primaryLayout;
    private LinearLayout secondaryLayout;
    private ExpandableListView listView;
    private TextView nameView;
    private TextView numberView;
    private TextView expiryView;
    private TextView balanceView;
    /**
     * Count of balances added since bindWallet last reset it; addBalance reads it as the index of
     * the item it just appended.
     */
    private int addedCount = 0;
    /**
     * Passed through access$4600 to build the refresh request; it starts at 1, so the first query
     * is "1".
     */
    int currentIndex = 1;
    /**
     * Becomes true once a balance's wallet code matches the default label, so later non-matching
     * balances do not clear lastGroupIndex.
     */
    private boolean defaultMatched = false;
    WalletValues balanceValues;
    /**
     * Static counters shared by every instance; each update takes the other counter plus a
     * constant, modulo 128, and some branches below choose on its parity.
     */
    static int stepB;
    static int stepA;

    /**
     * Lays out the two header layouts and six labels through reflective helpers, then fills the
     * primary layout's headers and picks the secondary layout's text by is_switch_enabled.
     */
    void refreshLabels() {
        try {
            int counter = stepA + 75;
            stepB = counter % 128;
            View[] layouts = {this.primaryLayout, this.secondaryLayout};
            // helpers are resolved reflectively and cached by key
            try {
                Object[] args = {layouts};
                // Cached lookup: a miss resolves the class with Reflector.findClass, fetches the
                // method by name and parameter types and stores it under the same key, so later
                // calls skip reflection.
                Object method = Reflector.methodCache.get(-317656757);
                if (method == null) {
                    method = ((Class) Reflector.findClass((android.os.Process.getThreadPriority(0) + 20 >> 6) + 2083,
                            (char) Color.blue(0), TextUtils.lastIndexOf("", '0', 0, 0) + 16))
                            .getMethod("create", View[].class);
                    Reflector.methodCache.put(-317656757, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps an exception from the helper in InvocationTargetException;
                // rethrowing the cause surfaces the helper's own exception, and lookup failures
                // without a cause are rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The same list of six labels (name, number, expiry, balance, reward, point) goes to
            // one static helper in a single call.
            View[] labels = {this.nameView, this.numberView, this.expiryView, this.balanceView, this.rewardView, this.pointView};
            try {
                Object[] args = {labels};
                Object method = Reflector.methodCache.get(988550243);
                if (method == null) {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    method = ((Class) Reflector.findClass((packedPositionForChild < 0L ? -1
                            : packedPositionForChild == 0L ? 0 : 1) + 2084,
                            (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                            15 - Color.green(0))).getMethod("valueOf", View[].class);
                    Reflector.methodCache.put(988550243, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            LinearLayout primaryLayout = this.primaryLayout;
            String header = getResources().getString(R.string.WalletBasedAppPrimaryHeader);
            String subHeader = getResources().getString(R.string.WalletBasedAppSecondaryHeader);
            // The false fourth argument differs from the true or false that the is_switch_enabled
            // branch below passes for the secondary layout.
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = subHeader;
                args[1] = header;
                args[0] = primaryLayout;
                Object method = Reflector.methodCache.get(-249109174);
                if (method == null) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    long elapsedRealtime1 = SystemClock.elapsedRealtime();
                    method = ((Class) Reflector.findClass(2084 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                            (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1) + 14))
                            .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                    Reflector.methodCache.put(-249109174, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A static field of a reflectively found class holds the JalvivioAPI instance, and its
            // token info is the receiver of the card-number getter below.
            Serializable tokenInfo = ((JalvivioAPI) ((Class) Reflector.findClass((ViewConfiguration.getTouchSlop()
                    >> 8) + 2083, (char) Color.alpha(0), (android.os.Process.myPid() >> 22) + 15))
                    .getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo();
            String cardNumber;
            try {
                Object method = Reflector.methodCache.get(-1972442468);
                if (method == null) {
                    method = ((Class) Reflector.findClass(2132 - TextUtils.indexOf("", "", 0, 0),
                            (char) (50195 - Drawable.resolveOpacity(0, 0)), -16777205 - Color.rgb(0, 0, 0)))
                            .getMethod("getPrintedCardNumber", null);
                    Reflector.methodCache.put(-1972442468, method);
                }
                // The getter is invoked on tokenInfo, not statically, and takes no arguments.
                cardNumber = (String) ((Method) method).invoke(tokenInfo, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // puts a space between every character of the card number
            String spacedNumber = cardNumber.replace("", " ").trim();
            // Set only when a helper below throws; each successful branch returns first, so
            // control reaches the rethrow only after a failure.
            Throwable e;
            // With the switch on, the secondary layout gets the "just tap" text. With it off, it
            // gets the offline text with the spaced card number and pendingSuffix, for example
            // "1234" becomes "1 2 3 4".
            if (is_switch_enabled) {
                int branch = stepA + 31;
                stepB = branch % 128;
                // The parity of stepA + 31 picks the helper's boolean: stepA 0 gives 31, which is
                // odd, so true is passed, and stepA 1 gives 32, so false is passed.
                if (branch % 2 != 0) {
                    LinearLayout secondaryLayout = this.secondaryLayout;
                    String justTap = getResources().getString(R.string.WalletBasedAppJustTap);
                    String secondaryHeader = getResources().getString(R.string.WalletBasedAppSecondaryHeader);
                    try {
                        Object[] args = new Object[4];
                        args[3] = true;
                        args[2] = secondaryHeader;
                        args[1] = justTap;
                        args[0] = secondaryLayout;
                        Object method = Reflector.methodCache.get(-249109174);
                        if (method == null) {
                            method = ((Class) Reflector.findClass(2083 - Color.blue(0), (char) TextUtils.getTrimmedLength(""),
                                    15 - View.getDefaultSize(0, 0)))
                                    .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                            Reflector.methodCache.put(-249109174, method);
                        }
                        ((Method) method).invoke(null, args);
                        return;
                    } catch (Throwable thrown) {
                        e = thrown;
                    }
                } else {
                    LinearLayout secondaryLayout = this.secondaryLayout;
                    String justTap = getResources().getString(R.string.WalletBasedAppJustTap);
                    String secondaryHeader = getResources().getString(R.string.WalletBasedAppSecondaryHeader);
                    try {
                        Object[] args = new Object[4];
                        args[3] = false;
                        args[2] = secondaryHeader;
                        args[1] = justTap;
                        args[0] = secondaryLayout;
                        Object method = Reflector.methodCache.get(-249109174);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) Reflector.findClass((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                    + 2082, (char) View.resolveSize(0, 0),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15))
                                    .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                            Reflector.methodCache.put(-249109174, method);
                        }
                        ((Method) method).invoke(null, args);
                        return;
                    } catch (Throwable thrown) {
                        e = thrown;
                    }
                }
            } else {
                LinearLayout secondaryLayout = this.secondaryLayout;
                String text = getResources().getString(R.string.WalletBasedAppUseWithoutInternet) + " "
                        + spacedNumber + " " + this.pendingSuffix;
                try {
                    Object[] args = {secondaryLayout, text};
                    Object method = Reflector.methodCache.get(-775547626);
                    if (method == null) {
                        int classIndex = ExpandableListView.getPackedPositionType(0L) + 2083;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) Reflector.findClass(classIndex,
                                (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), Color.argb(0, 0, 0, 0) + 15))
                                .getMethod("values", View.class, String.class);
                        Reflector.methodCache.put(-775547626, method);
                    }
                    ((Method) method).invoke(null, args);
                    return;
                } catch (Throwable thrown) {
                    e = thrown;
                }
            }
            // Shared failure path for all three branches: throw the wrapped cause if there is one,
            // otherwise the caught throwable.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared$) {
            // Any throwable, checked ones included, leaves refreshLabels without a throws clause.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Static entry that takes the activity as args[0]. It finds the list with id
     * android.R.id.list, attaches the adapter field, and hands the activity to the group-expand
     * and scroll listeners.
     */
    private static Object setupList(Object[] args) {
        WalletActivity walletActivity = (WalletActivity) args[0];
        walletActivity.listView = (ExpandableListView) walletActivity.findViewById(android.R.id.list);
        walletActivity.listView.setAdapter(walletActivity.adapter);
        walletActivity.listView.setOnGroupExpandListener(new WalletActivity$7(walletActivity));
        walletActivity.listView.setOnScrollListener(new WalletActivity$9(walletActivity));
        int counter = stepB + 107;
        stepA = counter % 128;
        if (counter % 2 == 0) {
            int unreachable = 63 / 0;
        }
        return null;
    }

    /**
     * Rebuilds walletItems from scratch and then redraws the section views; the order of additions
     * fixes each balance's group index.
     */
    private void bindWallet(AccountInformation walletInfo) {
        try {
            this.walletItems.clear();
            // A null account leaves the list empty and returns before updateViews, so the section
            // views keep their previous state.
            if (walletInfo == null) {
                int counter = stepB + 53;
                stepA = counter % 128;
                return;
            }
            // Resetting the match state before any addBalance call keeps a default match from an
            // earlier bind from leaking into this one.
            this.addedCount = 0;
            this.defaultMatched = false;
            this.lastGroupIndex = -1;
            // The stored-value balance is added first with true, so when present its item is index
            // 0 and starts expanded.
            if (walletInfo.getStoredValueBalance() != null) {
                dispatch(new Object[]{this, walletInfo.getStoredValueBalance(), Boolean.valueOf(true)}, 2091664568, -2091664562,
                        ((android.content.Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                        .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_hzv_cancel_label)
                        .substring(0, 6).codePointAt(1) + 1766826197);
            }
            // dispatch chooses on key + check, and 2091664568 + -2091664562 = 6 routes to
            // addBalance. The charge balance is not null-checked here because addBalance returns
            // at once for a null balance.
            dispatch(new Object[]{this, walletInfo.getChargeBalance(), Boolean.valueOf(false)}, 2091664568, -2091664562,
                    ((android.content.Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_hzv_cancel_label)
                    .substring(0, 6).codePointAt(1) + 1766826197);

            // Reward balances come next, then point balances, each flagged false so none starts
            // expanded; a null list adds nothing.
            List<Balance> rewardBalances = walletInfo.getRewardBalances();
            if (rewardBalances != null) {
                Iterator<Balance> rewardItr = rewardBalances.iterator();
                while (rewardItr.hasNext()) {
                    dispatch(new Object[]{this, (Balance) rewardItr.next(), Boolean.valueOf(false)},
                            2091664568, -2091664562,
                            ((android.content.Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                            .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_hzv_cancel_label)
                            .substring(0, 6).codePointAt(1) + 1766826197);
                }
            }

            List<Balance> pointBalances = walletInfo.getPointBalances();
            if (pointBalances != null) {
                Iterator<Balance> ptItr = pointBalances.iterator();
                while (ptItr.hasNext()) {
                    int counter = stepB + 115;
                    stepA = counter % 128;
                    dispatch(new Object[]{this, (Balance) ptItr.next(), Boolean.valueOf(false)},
                            2091664568, -2091664562,
                            ((android.content.Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                            .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_hzv_cancel_label)
                            .substring(0, 6).codePointAt(1) + 1766826197);
                }
            }

            // Runs after every balance is in walletItems, so the section shows the card number of
            // the current token.
            this.updateViews();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Shows the wallet section, writes the printed card number into it, and sets the NFC logo's
     * visibility and click behaviour from is_switch_enabled and show_nfc_payment_button.
     */
    private void updateViews() {
        try {
            int counter = stepB + 115;
            stepA = counter % 128;
            LinearLayout rewardSectionGroupItem = (LinearLayout) this.findViewById(R.id.wallet_section_view);
            TextView rewardSectionCardNumber = (TextView) this.findViewById(R.id.wallet_section_number);
            LinearLayout rewardSectionLogo = (LinearLayout) this.findViewById(R.id.wallet_section_logo);
            rewardSectionGroupItem.setVisibility(View.VISIBLE);
            boolean flag = this.getResources().getBoolean(R.bool.show_nfc_payment_button);

            // Same token lookup as in refreshLabels; the getter shares cache key -1972442468 with
            // it, so whichever method runs first fills the cache.
            Serializable issueInfo = ((JalvivioAPI) ((Class) Reflector.findClass((ViewConfiguration.getScrollBarFadeDuration()
                    >> 16) + 2083, (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                    15 - Drawable.resolveOpacity(0, 0))).getField("setHideOnContentScrollEnabled").get(null))
                    .getTokenInfo();
            CharSequence primaryAdditionalDataLabel;
            try {
                Object method = Reflector.methodCache.get(-1972442468);
                if (method == null) {
                    method = ((Class) Reflector.findClass((ViewConfiguration.getEdgeSlop() >> 16) + 2132,
                            (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 50195),
                            11 - Drawable.resolveOpacity(0, 0))).getMethod("getPrintedCardNumber", null);
                    Reflector.methodCache.put(-1972442468, method);
                }
                primaryAdditionalDataLabel = (CharSequence) ((Method) method).invoke(issueInfo, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            rewardSectionCardNumber.setText(primaryAdditionalDataLabel);
            // With the switch on, the button flag alone decides: true shows the logo and wires the
            // click, and false leaves the logo as it was.
            if (is_switch_enabled) {
                if (flag) {
                    rewardSectionLogo.setVisibility(View.VISIBLE);
                    rewardSectionLogo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                try {
                                    Object[] args = {view};
                                    Object method = Reflector.methodCache.get(38675618);
                                    if (method == null) {
                                        int classIndex = View.combineMeasuredStates(0, 0) + 2083;
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        method = ((Class) Reflector.findClass(classIndex,
                                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                                - 1), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15))
                                                .getMethod("valueOf", View.class);
                                        Reflector.methodCache.put(38675618, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // Runs after the reflective view helper returns; if the helper
                                // throws, the rethrow below stops the NFC payment screen from
                                // opening.
                                Intent intent = new Intent(WalletActivity.this, NfcPaymentActivity.class);
                                WalletActivity.this.startActivity(intent);
                            } catch (Throwable undeclared$) {
                                throw rethrow$(undeclared$);
                            }
                        }

                        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    });
                }
            } else if (flag) {
                // With the switch off but the button flag on, the parity of stepA + 103 decides:
                // an even sum shows the logo with no listener and makes it unclickable.
                int next = stepA + 103;
                stepB = next % 128;
                if (next % 2 != 0) {
                    rewardSectionLogo.setVisibility(1);
                    rewardSectionLogo.setOnClickListener(null);
                    rewardSectionLogo.setClickable(true);
                } else {
                    rewardSectionLogo.setVisibility(View.VISIBLE);
                    rewardSectionLogo.setOnClickListener(null);
                    rewardSectionLogo.setClickable(false);
                }
            } else {
                // With both the switch and the flag off, the logo stays invisible but still takes
                // up its layout space.
                rewardSectionLogo.setVisibility(View.INVISIBLE);
                int next = stepA + 9;
                stepB = next % 128;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * args must be {WalletActivity, Balance, Boolean}. The Boolean marks the stored-value
     * balance, whose item starts expanded.
     */
    private static Object addBalance(Object[] args) {
        // Casts without checks, so args must hold an activity, a Balance and a Boolean in that
        // order; a null Boolean would fail on unboxing.
        WalletActivity walletActivity = (WalletActivity) args[0];
        Balance defaultGroupExpand = (Balance) args[1];
        boolean isStoredValue = (Boolean) args[2];
        // A null balance adds no item and does not advance addedCount, so the indices of later
        // items stay dense.
        if (defaultGroupExpand == null) {
            return null;
        }
        WalletItem qtyAllocated = new WalletItem();
        String balanceValue = defaultGroupExpand.getBalance().toString();
        qtyAllocated.setBalance(balanceValue);
        String walletCode = defaultGroupExpand.getWalletCode().toString();
        qtyAllocated.setWalletCode(walletCode);
        // The long name is used when it is present and non-empty; otherwise the short name is
        // used, even if that is null.
        if (defaultGroupExpand.getLongName() != null && !TextUtils.isEmpty(defaultGroupExpand.getLongName())) {
            int counter = stepA + 45;
            stepB = counter % 128;
            String longName = defaultGroupExpand.getLongName();
            qtyAllocated.setName(longName);
        } else {
            qtyAllocated.setName(defaultGroupExpand.getName());
        }
        // Only the first flagged call is expected, and it is the stored-value balance that
        // bindWallet adds before any other, so 0 matches its index.
        if (isStoredValue) {
            int counter = stepB + 119;
            stepA = counter % 128;
            qtyAllocated.setExpanded(true);
            walletActivity.expandedGroup = 0;
        }
        walletActivity.walletItems.add(qtyAllocated);
        // When the default label resource is empty no balance can match, so lastGroupIndex stays
        // -1.
        if (walletActivity.getResources()
                .getString(R.string.AccountDataDefaultPrimaryAdditionalDataLabel)
                .equals("")) {
            if (!walletActivity.defaultMatched) {
                walletActivity.lastGroupIndex = -1;
            }
        } else if (String.valueOf(defaultGroupExpand.getWalletCode())
                .equals(walletActivity.getResources().getString(R.string.AccountDataDefaultPrimaryAdditionalDataLabel))) {
            // addedCount has not been incremented yet, so it equals the index of the item just
            // appended. For example, with a stored-value item at 0, a matching charge balance
            // gives 1, and a later match would overwrite it.
            walletActivity.lastGroupIndex = walletActivity.addedCount;
            walletActivity.defaultMatched = true;
        } else if (!walletActivity.defaultMatched) {
            int counter = stepA + 3;
            stepB = counter % 128;
            walletActivity.lastGroupIndex = -1;
        }
        walletActivity.addedCount++;
        List<Expiration> expirations = defaultGroupExpand.getExpirations();
        // An empty list is stored even when the balance has no expirations, so the item never
        // holds null children.
        List<WalletItem.ExpireMessage> mExpiry = new ArrayList<>();
        if (expirations != null) {
            Iterator<Expiration> iterator = expirations.iterator();
            int counter = stepB + 105;
            stepA = counter % 128;
            while (iterator.hasNext()) {
                Expiration expires = iterator.next();
                WalletItem.ExpireMessage message = new WalletItem.ExpireMessage();
                BigDecimal amount = expires.getAmount();
                String expirationDate = expires.getExpirationDate().toString();
                // Dates arrive as yyyy-MM-dd and are shown as dd-MMM-yyyy, with month
                // abbreviations from LocaleProvider's locale.
                DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", LocaleProvider.getInstance().getLocale());
                DateFormat output = new SimpleDateFormat("dd-MMM-yyyy", LocaleProvider.getInstance().getLocale());
                Date c = null;
                try {
                    c = sdf.parse(expirationDate);
                } catch (ParseException e) {}
                String format = output.format(c);
                // An amount above 1 gets "Expire" and 1 or less gets "Expires": 5 gives "5: Expire
                // on …" and 1.00 gives "1.00: Expires on …", because compareTo ignores scale.
                String suffix = amount.compareTo(new BigDecimal(1)) > 0 ? "" : "s";
                message.setText(amount.toString() + ": Expire" + suffix + " on " + format);
                mExpiry.add(message);
            }
        }

        // Each message keeps the order in which the balance listed its expirations.
        qtyAllocated.setExpirations(mExpiry);
        int counter = stepB + 11;
        stepA = counter % 128;
        return null;
    }

    @Override
    public void onRefresh() {
        // The Handler binds to the looper of the thread that calls onRefresh, so the runnable
        // later runs on that same thread.
        Handler h = new Handler();
        Runnable msg = new Runnable() {
            @Override
            public void run() {
                // Stopping the spinner and clearing the expanded group happen even when the screen
                // is leaving; only the queueing is skipped.
                WalletActivity.this.swipeRefresh.setRefreshing(false);
                WalletActivity.access$4200(WalletActivity.this, -1);
                // A fresh RefreshTask and RequestTask are queued on every refresh because an
                // AsyncTask instance can be executed only once.
                if (!WalletActivity.access$5000(WalletActivity.this)) {
                    WalletActivity.access$3200(WalletActivity.this).add(new WalletActivity.RefreshTask());
                    WalletActivity activity = WalletActivity.this;
                    // The query is the string form of currentIndex, so an index of 1 gives "1".
                    String query = WalletActivity.access$4600(activity, activity.currentIndex);
                    WalletActivity.access$3200(WalletActivity.this).add(new WalletActivity.RequestTask(query));
                    WalletActivity.this.runQueue();
                }
            }
        };
        // The refresh work starts 5000 ms after the pull, and the spinner keeps turning until
        // then.
        h.postDelayed(msg, 5000L);
        int counter = stepA + 19;
        stepB = counter % 128;
    }

    // What no file holds of this screen, written from the calls above in their smallest form.

    /** The requests of a refresh, run one after another (runQueue). */
    private final ArrayList<AsyncTask<Void, Void, Object>> taskQueue = new ArrayList<>();
    /**
     * Null when no queued task is running; runQueue starts the next task only while it is null.
     */
    private AsyncTask<Void, Void, Object> runningTask;
    /** Set once the screen is left, so that a refresh still pending queues nothing. */
    private boolean leaving;

    /**
     * Static accessors that let the anonymous runnable in onRefresh read and write this activity's
     * private state.
     */
    static void access$4200(WalletActivity activity, int group) {
        activity.expandedGroup = group;
    }

    static boolean access$5000(WalletActivity activity) {
        return activity.leaving;
    }

    static ArrayList<AsyncTask<Void, Void, Object>> access$3200(WalletActivity activity) {
        return activity.taskQueue;
    }

    /** The request of the wallet at the given index: what it asked for is in no file. */
    static String access$4600(WalletActivity activity, int index) {
        return String.valueOf(index);
    }

    /** Starts the first queued request unless one runs. */
    void runQueue() {
        // Starts at most one task. If a task is running, the new entries wait until its
        // onPostExecute calls runQueue again.
        if (runningTask == null && !taskQueue.isEmpty()) {
            // Taking from index 0 runs tasks in the order they were added, so RefreshTask runs
            // before RequestTask.
            runningTask = taskQueue.remove(0);
            runningTask.execute();
        }
    }

    // The refresh's two requests; what they load is in no file, so each only lets the next one run.
    class RefreshTask extends AsyncTask<Void, Void, Object> {
        @Override
        protected Object doInBackground(Void... params) {
            return null;
        }

        @Override
        protected void onPostExecute(Object result) {
            // onPostExecute runs on the UI thread, so clearing runningTask and starting the next
            // task never overlaps another runQueue call. This chain empties the queue one task at
            // a time.
            runningTask = null;
            runQueue();
        }
    }

    class RequestTask extends RefreshTask {
        final String query;

        /**
         * Runs and chains exactly like RefreshTask; it only carries the query string built from
         * currentIndex.
         */
        RequestTask(String query) {
            this.query = query;
        }
    }

    /**
     * The list's adapter over walletItems (each balance a group, its expiry lines the children); no
     * file holds it or makes one: only its type is here.
     */
    abstract class WalletAdapter extends BaseExpandableListAdapter {
    }

    /** The obfuscator's dispatch by number: 6 is addBalance. */
    private static Object dispatch(Object[] args, int key, int check, int hash) {
        // The hash argument does not take part in the choice; any sum other than 6 throws
        // TypeNotPresentException naming that sum, such as "#7".
        switch (key + check) {
            case 6:
                return addBalance(args);
            default:
                throw new TypeNotPresentException("#" + (key + check), null);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write "throw rethrow$(e)" and satisfy the
        // compiler.
        throw (T) thrown;
    }
}
