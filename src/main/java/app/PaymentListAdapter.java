/*
 * Binds a list of JSON payment records to RecyclerView rows, choosing each row's title, optional
 * Google Pay icon, card number line and amount from its cardType, cardNumber and amount keys. Some
 * text and styling steps call static helpers found by reflection, whose Method objects are kept in
 * ReflectionCache.members under integer keys so each is looked up once. The adapter's view fields
 * are shared by all rows: each CardViewHolder constructor points them at its new views and sets
 * margins from the screen sizes given to the adapter, and bind points them at the holder being
 * bound before writing. Two resource booleans pick how payment types are matched and labelled.
 * Failures in either path are rethrown unchecked.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.json.JSONObject;

public class PaymentListAdapter extends RecyclerView.Adapter<PaymentListAdapter.CardViewHolder> {
    RelativeLayout container;
    LinearLayout footer;
    TextView titleView;
    TextView amountView;
    TextView numberView;
    ImageView iconView;
    /**
     * Held by reference, not copied, so the caller's later edits to this list are what bind and
     * getItemCount see.
     */
    ArrayList<JSONObject> items;
    /**
     * Fetched once in the constructor and reused for both the "creditcard" and "Credit Card"
     * spellings.
     */
    private String creditCardLabel = "";
    private int iconMargin;
    private int rowMargin;
    private boolean showIcon;
    private Activity activity;
    private int width;
    private int height;
    private int padding;

    /**
     * Pixel sizes are truncated toward zero: for width 1080 and height 1920, iconMargin is 39
     * (from 39.96) and rowMargin is 28 (from 28.608). These must be set before any CardViewHolder
     * is built, since its constructor reads them.
     */
    public PaymentListAdapter(Activity activity, int width, int height, ArrayList<JSONObject> items, boolean showIcon) {
        this.activity = activity;
        this.height = height;
        this.width = width;
        this.items = items;
        iconMargin = (int) (width * 0.037);
        padding = (int) (width * 0.01);
        rowMargin = (int) (height * 0.0149);
        this.showIcon = showIcon;
        creditCardLabel = this.activity.getResources().getString(R.string.credit_card);
    }

    @Override
    public PaymentListAdapter.CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(PaymentListAdapter.CardViewHolder holder, int position) {
        bind(holder, position);
    }

    /**
     * viewType is ignored, so every row inflates item_payment; attachToRoot is false because
     * RecyclerView adds the view itself.
     */
    public PaymentListAdapter.CardViewHolder inflateViewHolder(final ViewGroup parent, final int viewType) {
        return new CardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment, parent, false));
    }

    /**
     * Fills one row in a fixed order: title and icon, card number, amount, then the Google Pay
     * footer, which reads the title and amount text written earlier in this call.
     */
    public void bind(final PaymentListAdapter.CardViewHolder holder, final int position) {
        try {
            // Point the adapter's view fields at this holder's views before writing to them.
            container = (RelativeLayout) holder.itemView.findViewById(R.id.container);
            footer = (LinearLayout) holder.itemView.findViewById(R.id.footer);
            titleView = (TextView) holder.itemView.findViewById(R.id.title);
            numberView = (TextView) holder.itemView.findViewById(R.id.card_number);
            amountView = (TextView) holder.itemView.findViewById(R.id.amount);
            iconView = (ImageView) holder.itemView.findViewById(R.id.icon);
            // With no records the row keeps its inflated content; only the field re-pointing above
            // has happened.
            if (items == null || items.isEmpty()) {
                return;
            }
            JSONObject data = items.get(position);
            // optString yields an empty string for a missing key, so none of these is null; a
            // missing amount later fails in parseDouble.
            String type = data.optString("cardType");
            String cardNumber = data.optString("cardNumber");
            String amount = data.optString("amount");

            // With both flags on, short codes such as "gp" are matched and icons shown; with
            // use_type_codes alone, labels are mapped only; with use_type_codes off,
            // show_type_icons is not consulted and full names such as "Google Pay" are matched.
            if (activity.getResources().getBoolean(R.bool.use_type_codes) && activity.getResources().getBoolean(R.bool.show_type_icons)) {
                // Gift cards get a localized label and no icon.
                if (type.equalsIgnoreCase("Gift Card")) {
                    titleView.setText(activity.getResources().getString(R.string.gift_card));
                    iconView.setVisibility(View.GONE);
                } else if (type.equalsIgnoreCase("gp")) {
                    iconView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_google_pay, null));
                    titleView.setText(activity.getResources().getString(R.string.gp_label));
                    iconView.setVisibility(View.VISIBLE);
                    TextView title = this.titleView;
                    // Helpers are resolved reflectively and cached by key.
                    try {
                        // The cache is checked first; only on a miss is the class resolved through
                        // ReflectionCache.classFor and its static bBK_(TextView, int) method found
                        // and stored, so later binds skip the lookup.
                        Object[] args = {title, 24};
                        Object method = ReflectionCache.members.get(-819386955);
                        if (method == null) {
                            // These classFor arguments come from platform calls on fixed inputs
                            // and are evaluated only on a cache miss.
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionCache.classFor(2083 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                    15 - (ViewConfiguration.getTapTimeout() >> 16)))
                                    .getMethod("bBK_", TextView.class, int.class);
                            ReflectionCache.members.put(-819386955, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps a helper's own exception in
                        // InvocationTargetException, so its cause is rethrown to surface the
                        // original; a lookup failure with no cause is rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // Matching is case-insensitive: "creditcard" and "Credit Card" show the credit
                    // card label, "Cash" shows the cash string, and any other type, such as
                    // "Debit", is shown as given.
                    titleView.setText(type.equalsIgnoreCase("creditcard") ? creditCardLabel : (type.equalsIgnoreCase("Cash") ? activity.getResources().getString(R.string.cash) : (type.equalsIgnoreCase("Credit Card") ? creditCardLabel : type)));
                    iconView.setVisibility(View.GONE);
                }
            } else {
                // Here the icon's visibility is not set, so it keeps whatever the layout or an
                // earlier bind of this view left.
                if (activity.getResources().getBoolean(R.bool.use_type_codes)) {
                    titleView.setText(type.equalsIgnoreCase("creditcard") ? creditCardLabel : (type.equalsIgnoreCase("Cash") ? activity.getResources().getString(R.string.cash) : (type.equalsIgnoreCase("Credit Card") ? creditCardLabel : type)));
                } else {
                    // With type codes off, Google Pay is matched by its full name rather than "gp"
                    // and uses its own label string.
                    if (type.equalsIgnoreCase("Google Pay")) {
                        iconView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_google_pay, null));
                        titleView.setText(activity.getResources().getString(R.string.google_pay_label));
                        iconView.setVisibility(View.VISIBLE);
                        TextView title = this.titleView;
                        try {
                            Object[] args = {title, 24};
                            // Uses the same cache key as the "gp" branch, so whichever branch runs
                            // first fills the entry and the other reuses that Method.
                            Object method = ReflectionCache.members.get(-819386955);
                            if (method == null) {
                                method = ((Class) ReflectionCache.classFor(View.resolveSize(0, 0) + 2083,
                                        (char) Gravity.getAbsoluteGravity(0, 0), TextUtils.getTrimmedLength("") + 15))
                                        .getMethod("bBK_", TextView.class, int.class);
                                ReflectionCache.members.put(-819386955, method);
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
                        titleView.setText(type.equalsIgnoreCase("creditcard") ? creditCardLabel : (type.equalsIgnoreCase("Cash") ? activity.getResources().getString(R.string.cash) : (type.equalsIgnoreCase("Credit Card") ? creditCardLabel : type)));
                        iconView.setVisibility(View.GONE);
                    }
                }
            }

            // An empty cardNumber hides the number line rather than showing the prefix alone.
            if (cardNumber != null && !cardNumber.isEmpty()) {
                String prefix = activity.getString(R.string.card_number_prefix);
                String displayNumber;
                try {
                    Object[] args = {cardNumber};
                    // A static create(String) helper is looked up or taken from the cache, and its
                    // String result is appended to the localized prefix.
                    Object method = ReflectionCache.members.get(2134211148);
                    if (method == null) {
                        int classId = (KeyEvent.getMaxKeyCode() >> 16) + 2063;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ReflectionCache.classFor(classId,
                                (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 47906),
                                20 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                .getMethod("create", String.class);
                        ReflectionCache.members.put(2134211148, method);
                    }
                    displayNumber = (String) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                this.numberView.setText(prefix + displayNumber);
                this.numberView.setVisibility(View.VISIBLE);
            } else {
                this.numberView.setVisibility(View.GONE);
            }

            // An empty or non-numeric amount throws NumberFormatException, ending the bind through
            // the outer catch; for "12.5" the boxed 12.5 is passed to the helper below.
            Double value = Double.parseDouble(amount);
            CharSequence formattedAmount;
            try {
                Object[] args = {value};
                // The static invokeSuspend(Object) helper's result is cast to CharSequence, so any
                // other result type throws ClassCastException.
                Object method = ReflectionCache.members.get(827592882);
                if (method == null) {
                    int classId = TextUtils.indexOf("", '0', 0) + 2064;
                    long elapsed = SystemClock.elapsedRealtime();
                    method = ((Class) ReflectionCache.classFor(classId,
                            (char) ((elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 47905),
                            20 - View.MeasureSpec.getMode(0))).getMethod("invokeSuspend", Object.class);
                    ReflectionCache.members.put(827592882, method);
                }
                formattedAmount = (CharSequence) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.amountView.setText(formattedAmount);

            // Both the code and full-name spellings are checked, so Google Pay rows reach the
            // footer helper in every mode.
            if (type.equalsIgnoreCase("gp") || type.equalsIgnoreCase("Google Pay")) {
                // Uses the text just set on titleView and amountView, so a "gp" row's description
                // combines the Google Pay label with the formatted amount.
                String description = this.activity.getResources().getString(R.string.payment_description, titleView.getText().toString(), amountView.getText().toString());
                try {
                    // The footer helper takes the footer view, the description, an empty string
                    // and false, and has its own cache key.
                    Object[] args = {this.footer, description, "", false};
                    Object method = ReflectionCache.members.get(-249109174);
                    if (method == null) {
                        method = ((Class) ReflectionCache.classFor((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2083,
                                (char) Gravity.getAbsoluteGravity(0, 0), View.getDefaultSize(0, 0) + 15))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ReflectionCache.members.put(-249109174, method);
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
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and
            // checked throwables such as a rethrown cause leave bind without a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public int getItemCount() {
        // Dereferences items directly, so the list passed to the constructor must not be null.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position and creates a new CardViewHolder for each other position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so a record's id changes when items are inserted or removed before
        // it.
        return position;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked; at the call sites T is inferred as
        // RuntimeException, so no throws clause is needed while the original throwable, checked or
        // not, propagates.
        throw (T) thrown;
    }

    /**
     * Inner rather than static, so its constructor can write the adapter's shared view fields and
     * read rowMargin, iconMargin and activity.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {
        public CardViewHolder(View view) {
            super(view);
            try {
                // Aims the adapter's shared fields at this new row, which is why bind points them
                // at its own holder before use.
                container = (RelativeLayout) view.findViewById(R.id.container);
                footer = (LinearLayout) view.findViewById(R.id.footer);
                titleView = (TextView) view.findViewById(R.id.title);
                numberView = (TextView) view.findViewById(R.id.card_number);
                amountView = (TextView) view.findViewById(R.id.amount);
                iconView = (ImageView) view.findViewById(R.id.icon);

                // The casts require container's and titleView's parents to be LinearLayouts and
                // iconView's a RelativeLayout, else ClassCastException is rethrown unchecked. With
                // rowMargin 28 and iconMargin 39: container bottom 28, icon top 9 and right 32,
                // title top 16.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) container.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, rowMargin);
                container.setLayoutParams(layoutParams);

                RelativeLayout.LayoutParams iconParam = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
                iconParam.setMargins(0, rowMargin / 3, (int) (iconMargin / 1.2), 0);
                iconView.setLayoutParams(iconParam);

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleView.getLayoutParams();
                params.setMargins(0, (int) (rowMargin / 1.7), 0, 0);
                titleView.setLayoutParams(params);

                // The static field setHasDecor is read by reflection on every holder creation, not
                // cached, and passed as the String argument of the valueOf helper below.
                float volume = AudioTrack.getMinVolume();
                int classId = (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1) + 2063;
                char classKey = (char) (47906 - (android.os.Process.myTid() >> 22));
                long cpuTime = android.os.Process.getElapsedCpuTime();
                Object fieldValue = ((Class) ReflectionCache.classFor(classId, classKey,
                        21 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1))).getField("setHasDecor").get(null);
                // The helper receives the amount, number and title views in that order, with the
                // activity as its Context.
                View[] views = {amountView, numberView, titleView};
                try {
                    Object[] args = {activity, fieldValue, views};
                    Object method = ReflectionCache.members.get(1617979531);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        int helperId = 2063 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        char helperKey = (char) (TextUtils.getOffsetAfter("", 0) + 47906);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionCache.classFor(helperId, helperKey,
                                21 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                .getMethod("valueOf", Context.class, String.class, View[].class);
                        ReflectionCache.members.put(1617979531, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // As in bind, the invoked helper's own exception is unwrapped before
                    // rethrowing.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }
    }
}
