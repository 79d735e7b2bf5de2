/*
 * Feeds a RecyclerView from a list of OrderDao_Impl16 items, each bound into the same inflated row
 * layout. Header items fill the title and balance and show the left icon; other items fill the
 * amount and an expiry date formatted by a reflectively found method, and show the right icon.
 * ItemHolder sizes the amount view from the screen dimensions and styles the text views once, when
 * each row is created. Every throwable raised while creating or binding a row is rethrown
 * unchanged through sneakyThrow, so checked reflection exceptions escape without declarations.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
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
import android.widget.TextView;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class WalletBalanceAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    private final Activity activity;
    /**
     * Read on every bind and count; may be null, which yields an empty list.
     */
    private final ArrayList<OrderDao_Impl16> items;
    /**
     * Handed to each ItemHolder, which derives the amount view's size and padding from it and
     * screenHeight.
     */
    private final int screenWidth;
    private final int screenHeight;

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same layout; whether it shows a header or an entry is settled in
        // bindItem.
        return inflateItemView(parent, viewType);
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only ItemHolder instances.
        bindItem((ItemHolder) holder, position);
    }

    public WalletBalanceAdapter(Activity activity, ArrayList<OrderDao_Impl16> items, int screenWidth, int screenHeight) {
        this.activity = activity;
        this.items = items;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    public ItemHolder inflateItemView(ViewGroup parent, int resource) {

        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResourceAliases.layout.setCustomView, parent, false);

        // Sizing and styling happen here, once per holder, so recycled rows keep them across
        // binds.
        return new ItemHolder(view, screenWidth, screenHeight, activity);
    }

    public void bindItem(ItemHolder holder, int position) {
        try {
            // A null list or a null element leaves the holder as it was last bound.
            if (items != null) {
                OrderDao_Impl16 item = items.get(position);
                if (item != null) {
                    if (item.getIsHeader()) {
                        // The long name wins unless it is null or empty, then the short name is
                        // shown.
                        holder.titleText.setText(TextUtils.isEmpty(item.getLongName()) ? item.getName() : item.getLongName());
                        // A non-numeric balance, or a null one turned into the text null, throws
                        // NumberFormatException here, which the outer catch rethrows.
                        double convertedBalance = Double.parseDouble(String.valueOf(item.getBalance()));
                        String balance = item.getBalance();
                        // This resource flag picks the display: the raw string, padded to two
                        // characters when it is one character with an integer part above zero, or
                        // the truncated integer part.
                        if (activity.getResources().getBoolean(ResourceIdAliases.create.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver)) {
                            int bigBalance = Double.valueOf(convertedBalance).intValue();
                            // For example 5 becomes 05, while 0 stays 0 because its integer part
                            // is not positive.
                            if (balance.length() == 1 && bigBalance > 0) {
                                balance = "0" + balance;
                            }
                            holder.balanceText.setText(balance);
                        } else {
                            // intValue truncates toward zero, so 12.9 shows 12 and -3.5 shows -3.
                            int bigBalance = Double.valueOf(Double.parseDouble(item.getBalance())).intValue();
                            String temp = Integer.toString(bigBalance);
                            holder.balanceText.setText(temp);
                        }

                        // Rows are recycled, so each branch clears the texts and flips the icons
                        // the other branch sets.
                        holder.leftIcon.setVisibility(View.VISIBLE);
                        holder.rightIcon.setVisibility(View.GONE);
                        holder.amountText.setText("");
                        holder.expiryText.setText("");
                        holder.divider.setVisibility(item.getDivider() ? View.VISIBLE : View.GONE);
                    } else {
                        // SimpleDateFormat takes the locale returned by
                        // singleElement.valueOf().create(); the result is the date string handed
                        // to the reflective call below.
                        String date = (new SimpleDateFormat("MM/dd/yyyy", singleElement.valueOf().create()).format(item.getExpirationDate()));
                        double convertedBalance = Double.parseDouble(String.valueOf(item.getAmount()));
                        String balance = item.getAmount();
                        // Same display rule as the header balance, applied to the amount.
                        if (activity.getResources().getBoolean(ResourceIdAliases.create.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver)) {
                            int bigBalance = Double.valueOf(convertedBalance).intValue();
                            if (balance.length() == 1 && bigBalance > 0) {
                                balance = "0" + balance;
                            }
                            holder.amountText.setText(balance);
                        } else {
                            int bigBalance = Double.valueOf(Double.parseDouble(item.getAmount())).intValue();
                            String temp = Integer.toString(bigBalance);
                            holder.amountText.setText(temp);
                        }

                        // The expiry date is formatted by a helper method resolved through reflection
                        Object expiryDate;
                        try {
                            // The Method is cached in PlaybackStateCompat under a fixed key, so
                            // the class lookup and getMethod run only until the first success and
                            // later binds reuse it.
                            Object formatMethod = ReflectiveLookupCache.PlaybackStateCompat.get(1250251298);
                            if (formatMethod == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                float complexToFloat = TypedValue.complexToFloat(0);
                                formatMethod = ((Class) ReflectiveLookupCache.values((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2082,
                                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        15 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                        .getMethod("values", Context.class, String.class, String.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(1250251298, formatMethod);
                            }
                            // Static call, so the receiver is null; it gets the activity, the
                            // formatted date and a pattern string, and its result fills the expiry
                            // format string.
                            expiryDate = ((Method) formatMethod).invoke(null, new Object[]{activity, date, "mm/dd/yyyy"});
                        } catch (Throwable e) {
                            // Method.invoke wraps anything the target throws in
                            // InvocationTargetException; rethrowing the cause surfaces the
                            // original error, while lookup failures without a cause are rethrown
                            // as they are.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The reflective result is the format argument of the string resource.
                        holder.expiryText.setText(activity.getResources().getString(AppResourceAliases.string.setSuggestionsAdapter, expiryDate));
                        holder.rightIcon.setVisibility(View.VISIBLE);
                        holder.leftIcon.setVisibility(View.GONE);
                        holder.titleText.setText("");
                        holder.balanceText.setText("");
                        holder.divider.setVisibility(item.getDivider() ? View.VISIBLE : View.GONE);
                    }
                }
            }
        } catch (Throwable t) {
            // bindItem declares no exceptions, so this lets checked ones from reflection
            // propagate; the throw keyword only satisfies the compiler since sneakyThrow never
            // returns.
            throw sneakyThrow(t);
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The default returns 0, so every row shares one view type.
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // The default returns NO_ID, so no stable ids are used.
        return super.getItemId(position);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check occurs and the throwable leaves
        // unchanged; declaring a RuntimeException return lets callers write throw before the call.
        throw (T) thrown;
    }

    // Holds the views of one list row
    public class ItemHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        /**
         * Visible on header rows and gone on entry rows; rightIcon is the reverse.
         */
        private final logEventAndBundle leftIcon;
        private final logEventAndBundle rightIcon;
        private final TextView titleText;
        private final TextView balanceText;
        private final TextView amountText;
        private final TextView expiryText;
        private final View divider;

        /**
         * Runs the view lookups, sizing, three styling calls and colouring in that order; any
         * failure is rethrown through sneakyThrow.
         */
        public ItemHolder(View itemView, int screenWidth, int screenHeight, Activity activity) {
            super(itemView);
            try {
                leftIcon = itemView.findViewById(AppResourceAliases.id.setBackInvokedCallbackEnabled);
                rightIcon = itemView.findViewById(AppResourceAliases.id.setThumbTintList);
                titleText = itemView.findViewById(AppResourceAliases.id.setContext);
                balanceText = itemView.findViewById(AppResourceAliases.id.setAutoDetectAnrs);
                amountText = itemView.findViewById(AppResourceAliases.id.resumeSession);
                expiryText = itemView.findViewById(AppResourceAliases.id.setBinaryArch);
                divider = itemView.findViewById(AppResourceAliases.id.ParseError);

                // One unit is 1.12 percent of a screen side; with 1080 by 1920 it is 12.096 wide
                // and 21.504 high.
                double screenWidthDpPercentage = 0.0112 * screenWidth;
                double screenHeightDpPercentage = 0.0112 * screenHeight;

                // Continuing the example: horizontal padding (int)42.12 = 42, width (int)169.344 =
                // 169, height (int)64.512 = 64.
                int horizontalPadding = (int) (0.039 * screenWidth);
                // The cast requires amountText's params to be of type logEventAndBundle.invoke;
                // any other type throws ClassCastException, rethrown below.
                logEventAndBundle.invoke lp =
                        (logEventAndBundle.invoke) amountText.getLayoutParams();
                int width = (int) (14.0 * screenWidthDpPercentage);
                int height = (int) (3.0 * screenHeightDpPercentage);

                lp.width = width;
                lp.height = height;
                // The unit is truncated before dividing, so 21.504 gives 21 / 3 = 7 with integer
                // division.
                int verticalPadding = ((int) (screenHeightDpPercentage) / 3);
                amountText.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                // Setting the params back after changing them requests a layout with the new size.
                amountText.setLayoutParams(lp);

                // The text views are styled by a helper method resolved through reflection
                Object baseKey = ((Class) ReflectiveLookupCache.values(Color.alpha(0) + 2063,
                        (char) (TextUtils.getTrimmedLength("") + 47906),
                        19 - ExpandableListView.getPackedPositionChild(0L))).getField("onTrimMemory").get(null);
                try {
                    // All three styling calls share one cache key, so whichever lookup succeeds
                    // first serves every later call in this and later holders.
                    Object styleMethod = ReflectiveLookupCache.PlaybackStateCompat.get(1617979531);
                    if (styleMethod == null) {
                        styleMethod = ((Class) ReflectiveLookupCache.values(Gravity.getAbsoluteGravity(0, 0) + 2063,
                                (char) (47906 - Drawable.resolveOpacity(0, 0)),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 20))
                                .getMethod("valueOf", Context.class, String.class, View[].class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(1617979531, styleMethod);
                    }
                    ((Method) styleMethod).invoke(null, new Object[]{activity, baseKey, new View[0]});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Object amountKey = ((Class) ReflectiveLookupCache.values((ViewConfiguration.getJumpTapTimeout() >> 16) + 2063,
                        (char) (47907 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                        TextUtils.getOffsetAfter("", 0) + 20)).getField("setHasDecor").get(null);
                try {
                    Object styleMethod = ReflectiveLookupCache.PlaybackStateCompat.get(1617979531);
                    if (styleMethod == null) {
                        styleMethod = ((Class) ReflectiveLookupCache.values(2063 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (char) (47905 - (byte) KeyEvent.getModifierMetaStateMask()),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 20))
                                .getMethod("valueOf", Context.class, String.class, View[].class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(1617979531, styleMethod);
                    }
                    ((Method) styleMethod).invoke(null, new Object[]{activity, amountKey, new View[]{amountText, expiryText}});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                Object headerKey = ((Class) ReflectiveLookupCache.values(View.MeasureSpec.getMode(0) + 2063,
                        (char) (47906 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                        20 - KeyEvent.getDeadChar(0, 0))).getField("ComponentActivity3").get(null);
                try {
                    Object styleMethod = ReflectiveLookupCache.PlaybackStateCompat.get(1617979531);
                    if (styleMethod == null) {
                        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        styleMethod = ((Class) ReflectiveLookupCache.values(2063 - ExpandableListView.getPackedPositionGroup(0L),
                                (char) ((quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1) + 47906),
                                20 - Gravity.getAbsoluteGravity(0, 0)))
                                .getMethod("valueOf", Context.class, String.class, View[].class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(1617979531, styleMethod);
                    }
                    ((Method) styleMethod).invoke(null, new Object[]{activity, headerKey, new View[]{balanceText, titleText}});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // titleText and expiryText share one colour resource, while balanceText takes the
                // one named titleColor.
                int titleColor = activity.getColor(AppResourceAliases.color.MediaBrowserCompatCustomActionResultReceiver);
                int chipColor = activity.getColor(AppResourceAliases.color.IconCompatParcelizer);
                int amountTextColor = activity.getColor(AppResourceAliases.color.valueOf);
                int expiryTextColor = activity.getColor(AppResourceAliases.color.IconCompatParcelizer);

                balanceText.setTextColor(titleColor);
                titleText.setTextColor(chipColor);
                amountText.setTextColor(amountTextColor);
                expiryText.setTextColor(expiryTextColor);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Same erased cast as the adapter's helper, used by the constructor's catch.
         */
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
