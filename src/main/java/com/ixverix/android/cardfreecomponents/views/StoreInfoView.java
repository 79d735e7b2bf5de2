/*
 * Shows a store-info banner: the chosen order mode with its icon and label, a location line, and
 * an optional delivery time estimate. Callers push data in through setPickupOption,
 * updateStoreInfo, updateDeliveryAddress, setEtaText and hasOrderOptions. refresh rebuilds the
 * location line from the app's OrderData and reapplies the last option count. The store passed to
 * updateStoreInfo is kept and reused by refresh and setPickupOption, but the open-hours check
 * reads StoreManager's current store instead. Taps on the address and pickup areas go to a
 * StoreInfoInterface listener, which may be null.
 */
package com.ixverix.android.cardfreecomponents.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.databinding.StoreInfoMenuBannerBinding;
import com.ixverix.android.cardfreecomponents.interfaces.StoreInfoInterface;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.objects.MerchantOptions;
import com.ixverix.android.sdk.store.Store;
import com.ixverix.android.sdk.store.StoreDailySchedule;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.sdk.store.WeeklyOperatingSchedule;
import com.ixverix.android.sdk.user.Address;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Navigation view for showing the store info
 */
public class StoreInfoView extends RelativeLayout {
    /**
     * Receives the click callbacks; every forwarding method checks it for null, so taps before
     * setListener are dropped.
     */
    private StoreInfoInterface listener;
    private StoreInfoMenuBannerBinding binding;
    /**
     * Last non-null store given to updateStoreInfo; a null argument there does not clear it.
     */
    private Store store;
    /**
     * Written only by checkStoreIsOpen and read by setEtaText; when no check can run it keeps its
     * previous value, false at first.
     */
    private boolean storeIsOpen = false;
    /**
     * Set by hasOrderOptions; onEditPickupClick only fires when it is above 1, and refresh
     * reapplies it.
     */
    int numOrderOptions;

    public StoreInfoView(Context context) {
        super(context);
		// Injection runs before init, so injected members are in place before the layout is built
		// and the open check runs.
		CAFApplication.getInstance().getCFComponentsInjector().inject(this);
        init();
    }

    public StoreInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
		CAFApplication.getInstance().getCFComponentsInjector().inject(this);
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = StoreInfoMenuBannerBinding.inflate(inflater, this, true);
        // Computes an initial storeIsOpen so the flag reflects the current store before any ETA is
        // set.
        checkStoreIsOpen();

        binding.addressContainer.setOnClickListener((view) -> onChangeClick());
        binding.pickupOptionContainer.setOnClickListener((view) -> onEditPickupClick());
    }

    public void refresh() {
        // Delivery, catering delivery and shipping show the customer's delivery address; every
        // other mode, or no OrderData, shows the store.
        if (CAFApplication.getInstance().getOrderData() != null && (CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.DELIVERY || CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.CATERING_DELIVERY || CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.SHIPPING)) {
            updateDeliveryAddress(CAFApplication.getInstance().getDeliveryAddress());
        } else {
            updateStoreInfo(store);
        }
        // Reapplies clickability, since the active order may have become a group order since the
        // count was last set.
        hasOrderOptions(numOrderOptions);
    }

    public void updateStoreInfo(Store store) {
        String line1 = getContext().getString(R.string.menuSelectLocation);
        if (store != null) {
            this.store = store;
            MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
            if (merchantOptions != null) {
                if (merchantOptions.getLocationNameEnabled()) {
                    // Uses the display name unless it is null or empty, then falls back to the
                    // plain store name.
                    line1 = store.getDisplayName() != null && store.getDisplayName().length() > 0 ? store.getDisplayName() : store.getName();
                } else if (store.getAddress() != null) {
                    // The address is joined with single spaces, so a null part shows as the text
                    // "null".
                    line1 = store.getAddress().getLine1() + " " + store.getAddress().getCity() + " " + store.getAddress().getState() + " " + store.getAddress().getPostalCode();
                }
            }
        }
        // With a null store, or null MerchantOptions, the line keeps the select-location prompt.
        binding.line1.setText(line1);
    }

    public void updateDeliveryAddress(Address address) {
        // Makes the whole banner visible, since delivery modes always need an address line.
        setVisibility(VISIBLE);
        String line1 = getContext().getString(R.string.menuSelectAddress);
        if (address != null) {
            line1 = address.getLine1() + " " + address.getCity() + " " + address.getState() + " " + address.getPostalCode();
        }

        binding.line1.setText(line1);
    }

    public void setListener(StoreInfoInterface listener) {
        this.listener = listener;
    }

    public void onChangeClick() {
        if (listener != null) {
            listener.onStoreInfoButtonClicked();
        }
    }

    public void onEditPickupClick() {
        // A single order mode leaves nothing to switch to, so the tap is ignored even with a
        // listener set.
        if (listener != null && numOrderOptions > 1) { //should only be able to edit pickup type if there more than one options
            listener.onChangePickupTypeClicked();
        }

    }

    public void onGroupOrderClick() {
        if (listener != null) {
            listener.onGroupOrderClicked();
        }
    }

    public void setPickupOption(OrderData.PICKUP_TYPE pickupType) {
        String title = "";
        int iconResource = R.drawable.order_pickup;
        String locationLine = "";

        // Curbside and drive-thru share the take-out label, icon and prompt. Pickup-style modes
        // prompt for a location and delivery-style modes prompt for an address.
        switch (pickupType) {
            case TAKE_OUT:
            case CURBSIDE:
            case DRIVE_THRU:
                title = CAFUtility.getOrderModeLabel(getResources(), OrderData.PICKUP_TYPE.TAKE_OUT);
                iconResource = R.drawable.order_pickup;
                locationLine = getContext().getString(R.string.menuSelectLocation);
                break;
            case DINE_IN:
                title = CAFUtility.getOrderModeLabel(getResources(), OrderData.PICKUP_TYPE.DINE_IN);
                iconResource = R.drawable.order_dinein;
                locationLine = getContext().getString(R.string.menuSelectLocation);
                break;
            case DELIVERY:
                title = CAFUtility.getOrderModeLabel(getResources(), OrderData.PICKUP_TYPE.DELIVERY);
                iconResource = R.drawable.order_delivery;
                locationLine = getContext().getString(R.string.menuSelectAddress);
                break;
            case CATERING_DELIVERY:
                title = CAFUtility.getOrderModeLabel(getResources(), true, OrderData.PICKUP_TYPE.CATERING_DELIVERY);
                iconResource = R.drawable.order_delivery;
                locationLine = getContext().getString(R.string.menuSelectAddress);
                break;
            case CATERING:
                title = CAFUtility.getOrderModeLabel(getResources(), true, OrderData.PICKUP_TYPE.CATERING);
                iconResource = R.drawable.order_catering;
                locationLine = getContext().getString(R.string.menuSelectLocation);
                break;
            case SHIPPING:
                title = CAFUtility.getOrderModeLabel(getResources(), OrderData.PICKUP_TYPE.SHIPPING);
                iconResource = R.drawable.order_shipping;
                locationLine = getContext().getString(R.string.menuSelectAddress);
                break;
        }

        // Upper-cases only the first character of the label, so a label "abc" is shown as "Abc".
        binding.pickupOption.setText(String.format("%s%s", title.substring(0, 1).toUpperCase(), title.substring(1)));
        binding.pickupIcon.setImageResource(iconResource);

        // A known store overrides the prompt. Unlike updateStoreInfo, null MerchantOptions still
        // falls through to the store address here.
        if (store != null) {
            MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
            if (merchantOptions != null && merchantOptions.getLocationNameEnabled()) {
                locationLine = store.getDisplayName() != null && store.getDisplayName().length() > 0 ? store.getDisplayName() : store.getName();
            } else if (store.getAddress() != null) {
                locationLine = store.getAddress().getLine1() + " " + store.getAddress().getCity() + " " + store.getAddress().getState() + " " + store.getAddress().getPostalCode();
            }
        }

        binding.line1.setText(locationLine);

        if (pickupType == OrderData.PICKUP_TYPE.DELIVERY || pickupType == OrderData.PICKUP_TYPE.CATERING_DELIVERY || pickupType == OrderData.PICKUP_TYPE.SHIPPING) {
            // Only delivery-style modes change the specifier; other modes leave whatever text it
            // already had.
            binding.specifier.setText(getContext().getString(R.string.menuSelectLocationSpecifyTo));
        }
    }

    public void setEtaText(String[] etas) { // an array with a string in pos 0 for min value and a string in pos 1 for max value
        // A null array hides the estimate; otherwise at least two entries are read.
        if (etas == null) {
            binding.etaText.setVisibility(View.GONE);
            return;
        }
        // Rechecks opening hours on each call, so a store that closed since the last check shows
        // the generic subtitle.
        checkStoreIsOpen();
        if (storeIsOpen) {
            binding.etaText.setVisibility(View.VISIBLE);
            long estimatedDeliveryMin = getTimeDifferenceInMin(etas[0]);
            long estimatedDeliveryMax = getTimeDifferenceInMin(etas[1]);
            // Both times now or past means no useful estimate, so the generic delivery subtitle is
            // shown.
            if (estimatedDeliveryMax <= 0 && estimatedDeliveryMin <= 0) {
                binding.etaText.setText(R.string.checkoutHeaderSubtitleDelivery);
            } else {
                // Two distinct future times form a range with the smaller first; for example, 45
                // and 30 minutes show as 30 to 45.
                if (estimatedDeliveryMax > 0 && estimatedDeliveryMin > 0 && estimatedDeliveryMax != estimatedDeliveryMin) {
                    long maxValue = Math.max(estimatedDeliveryMax, estimatedDeliveryMin);
                    long minValue = Math.min(estimatedDeliveryMax, estimatedDeliveryMin);
                    binding.etaText.setText(String.format(Locale.getDefault(), getContext().getString(R.string.storeInfoDeliveryETAInterval), minValue, maxValue));
                } else {
                    // Otherwise one value is shown, preferring max when it is positive; for
                    // example, max 90 and min 0 gives 90, which splits into 1 hour and 30 minutes.
                    long estimatedDelivery = estimatedDeliveryMax > 0 ? estimatedDeliveryMax : estimatedDeliveryMin;
                    long minutes = estimatedDelivery % 60;
                    long hours = estimatedDelivery / 60;
                    if (hours > 0) {
                        // For whole hours the minute remainder is still passed to the format, and
                        // the suffix depends on minutes, so 60 gives no "s" while 90 does.
                        StringBuilder builder = new StringBuilder(String.format(Locale.getDefault(), getContext().getString(R.string.storeInfoDeliveryETAhour), hours, minutes));
                        if (minutes > 0) builder.append("s"); //if positive add s
                        binding.etaText.setText(builder.toString());

                    } else {
                        StringBuilder builder = new StringBuilder(String.format(Locale.getDefault(), getContext().getString(R.string.storeInfoDeliveryETA), minutes));
                        if (minutes > 1) builder.append("s"); //plural for more than one minute
                        binding.etaText.setText(builder.toString());
                    }
                }
            }
        } else {
            // A closed store gets the generic subtitle, and the estimate's visibility is left as
            // it was.
            binding.etaText.setText(R.string.checkoutHeaderSubtitleDelivery);
        }
    }

    /**
     * Returns whole minutes from now until a UTC timestamp with milliseconds. Division truncates
     * toward zero, so 10 min 59 s ahead gives 10 and 30 s in the past gives 0.
     */
    private long getTimeDifferenceInMin(String now) {
        if (now != null) {
            String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
            SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
            // The trailing Z is matched as a literal, so the zone must be set to UTC for the
            // instant to come out right.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                Date date = format.parse(now);

                long diffMillis = date.getTime() - Calendar.getInstance().getTimeInMillis();
                return diffMillis / 60000;

            } catch (ParseException | NullPointerException e) {
                // An unparsable string is reported and then falls through to 0, which setEtaText
                // treats as no estimate.
                CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to parse Date Format", e);
            }
        }
        return 0;
    }

    /**
     * The pickup area is clickable only with more than one order mode and no active group order;
     * any other case locks it.
     */
    public void hasOrderOptions(int numOrderOptions) {
        this.numOrderOptions = numOrderOptions;
        if (this.numOrderOptions > 1) {
            Order order = OrderManager.INSTANCE.getActiveOrder();
            if (order != null && order.getGroupOrder() != null) {
                binding.pickupOptionContainer.setClickable(false);
            } else {
                binding.pickupOptionContainer.setClickable(true);
            }
        } else {
            binding.pickupOptionContainer.setClickable(false);
        }
    }

    /**
     * Sets storeIsOpen from StoreManager's current store and today's and yesterday's schedules. If
     * there is no store or schedule, or parsing fails, the flag keeps its old value.
     */
    private void checkStoreIsOpen() {
        Calendar calendar;
        SimpleDateFormat format;
        Store currentStore = StoreManager.INSTANCE.getCurrentStore();
        if (currentStore != null) {
            WeeklyOperatingSchedule storeSchedule = currentStore.getSchedule();
            Calendar cal = Calendar.getInstance();
            cal.setTime(Calendar.getInstance().getTime());
            // Steps back one day so the day of week wraps properly; a Sunday gives Saturday.
            cal.add(Calendar.DATE, -1);
            int yesterdayStoreDay = cal.get(Calendar.DAY_OF_WEEK);
            calendar = Calendar.getInstance();
            int currentStoreDay = calendar.get(Calendar.DAY_OF_WEEK);
            if (storeSchedule != null) {
                // Both lookups pass Calendar.DAY_OF_WEEK values.
                StoreDailySchedule dailySchedule = storeSchedule.getDaySchedule(currentStoreDay);
                StoreDailySchedule yesterdaySchedule = storeSchedule.getDaySchedule(yesterdayStoreDay);
                try {
                    format = new SimpleDateFormat("HH:mm", Locale.getDefault());
                    // Parsing uses the store's zone when it has one, otherwise the device zone.
                    if (StoreManager.INSTANCE.getCurrentStore().getTimezone() != null) {
                        format.setTimeZone(TimeZone.getTimeZone(StoreManager.INSTANCE.getCurrentStore().getTimezone()));
                    }
                    // A closed day, or a day missing either time, counts as closed. In that case
                    // yesterday's late hours are not consulted.
                    if (dailySchedule != null && dailySchedule.getOpen() && dailySchedule.getOpenTime() != null && dailySchedule.getCloseTime() != null) {
                        Calendar todayCalendar = Calendar.getInstance();
                        Date openTime = format.parse(dailySchedule.getOpenTime());
                        // Only hour and minute are taken from the parsed time and put on today's
                        // date; seconds stay at the current time.
                        todayCalendar.set(Calendar.HOUR_OF_DAY, openTime.getHours());
                        todayCalendar.set(Calendar.MINUTE, openTime.getMinutes());
                        openTime = todayCalendar.getTime();
                        Date closeTime = format.parse(dailySchedule.getCloseTime());
                        todayCalendar.set(Calendar.HOUR_OF_DAY, closeTime.getHours());
                        todayCalendar.set(Calendar.MINUTE, closeTime.getMinutes());
                        closeTime = todayCalendar.getTime();
                        // A close time not after the open time means the hours run past midnight.
                        // For example, 22:00 to 02:00 closes at 02:00 tomorrow.
                        if (!openTime.before(closeTime)) {
                            todayCalendar.add(Calendar.DAY_OF_MONTH, 1);
                            closeTime = todayCalendar.getTime();
                        }
                        // Stays null unless yesterday's hours ran past midnight; in that case it
                        // holds yesterday's close time on today's date.
                        Date yesterdayCloseTime = null;
                        if (yesterdaySchedule != null && yesterdaySchedule.getOpenTime() != null && yesterdaySchedule.getCloseTime() != null) {
                            Date yesterdayOpen = format.parse(yesterdaySchedule.getOpenTime());
                            Date yesterdayClose = format.parse(yesterdaySchedule.getCloseTime()); // check yesterday close time for after hours
                            if (!yesterdayOpen.before(yesterdayClose)) { // yesterday's hours may run past midnight into today
                                Calendar yesterdayCalendar = Calendar.getInstance();
                                yesterdayCalendar.set(Calendar.HOUR_OF_DAY, yesterdayClose.getHours());
                                yesterdayCalendar.set(Calendar.MINUTE, yesterdayClose.getMinutes());
                                yesterdayCloseTime = yesterdayCalendar.getTime();
                            }
                        }
                        // before and after are strict, so the exact open instant counts as closed.
                        Date currentDate = calendar.getTime();
                        //equal open and close times mean open 24hrs
                        storeIsOpen = (currentDate.after(openTime) && currentDate.before(closeTime)) ||
                                dailySchedule.getOpenTime().equalsIgnoreCase(dailySchedule.getCloseTime()) ||
                                (yesterdayCloseTime != null && currentDate.before(yesterdayCloseTime));
                    } else {
                        // Today's schedule says closed or lacks times, so the store is treated as
                        // closed.
                        storeIsOpen = false;
                    }
                } catch (ParseException e) {
                    CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to parse date format", e);
                }
            }
        }
    }
}
