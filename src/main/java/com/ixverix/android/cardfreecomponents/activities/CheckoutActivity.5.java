package com.ixverix.android.cardfreecomponents.activities;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.format.DateUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.TextView;
import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.data.UserPaymentData;
import com.ixverix.android.cardfreecomponents.databinding.CheckoutActivityBinding;
import com.ixverix.android.cardfreecomponents.dialogs.TimePickerDialog;
import com.ixverix.android.cardfreecomponents.fragments.OrderDetailsFragment;
import com.ixverix.android.cardfreecomponents.interfaces.CAFTextValidator;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.content.ContentData;
import com.ixverix.android.sdk.settings.content.MetaData;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.ixverix.android.sdk.settings.objects.MerchantOptions;
import com.ixverix.android.sdk.settings.objects.TipOption;
import com.ixverix.android.sdk.store.Store;
import com.ixverix.android.sdk.store.StoreDailySchedule;
import com.ixverix.android.sdk.store.StoreManager;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class CheckoutActivity extends CAFActivity implements CAFTextValidator {
    double tip = -1;
    /**
     * -1 means "not set yet". checkOrderTotal adds the fee and service charge only when they are
     * zero or more.
     */
    double deliveryFee = -1;
    double deliveryServiceCharge = -1;
    private Date pickupDate = new Date();
    private boolean isAsap = false;
    private Date asapPickupDate;
    private String deliveryOffset;

    private double orderTotal = 1;

    private boolean isGooglePayEnabled = true;
    private boolean isCreditCardsEnabled = true;
    private boolean isGiftCardsEnabled = false;

    private Order order;
    private OrderData.PICKUP_TYPE pickupType;
    private CheckoutActivityBinding binding;

    private boolean forceTimeToOrder = false;
    private ContentData content = null;

    /**
     * Drops the digits past decimalPlace instead of rounding, moving toward zero. For example,
     * truncateTo(12.349, 2) gives 1234 / 100 = 12.34. The scaled value must fit in an int.
     */
    private double truncateTo(double unroundedNumber, int decimalPlace) {
        int truncatedNumberInt = (int) (unroundedNumber * (Math.pow(10, decimalPlace)));
        double truncatedNumber = (double) (truncatedNumberInt) / (Math.pow(10, decimalPlace));
        return truncatedNumber;
    }

    /**
     * Store options win. Merchant-wide options are the fallback when the store has none usable or
     * there is no current store. Returns null when neither source gives any option.
     */
    private List<TipOption> getTippingOptions() {
        Store store = StoreManager.INSTANCE.getCurrentStore();
        List<TipOption> tippingOptions;
        if (store != null) {
            tippingOptions = getTippingOptions(store.getTippingOptions());
            if (tippingOptions != null && !tippingOptions.isEmpty()) {
                return tippingOptions;
            }
            //Check for global if store has no tip options or the store has no options for this type of order
            if (AppSettingsManager.INSTANCE.getMerchantOptions() != null) {
                tippingOptions = getTippingOptions(AppSettingsManager.INSTANCE.getMerchantOptions()
                        .getTipOptionsList());
                if (tippingOptions != null && !tippingOptions.isEmpty()) {
                    return tippingOptions;
                }
            }
        } else {
            //Check for global if no store is available
            if (AppSettingsManager.INSTANCE.getMerchantOptions() != null) {
                tippingOptions = getTippingOptions(AppSettingsManager.INSTANCE.getMerchantOptions()
                        .getTipOptionsList());
                if (tippingOptions != null && !tippingOptions.isEmpty()) {
                    return tippingOptions;
                }
            }
        }
        return null;
    }

    /**
     * Keeps only options typed "OrderAhead" (any case). If there are none, it falls back to those
     * typed "Default". Options with a null or other type are dropped. When nothing matches it
     * returns an empty list, which the caller treats like null.
     */
    private List<TipOption> getTippingOptions(List<TipOption> tipOptions) {
        if (tipOptions == null) {
            return null;
        }
        List<TipOption> tippingOptions = new ArrayList<>();
        List<TipOption> defaultTippingOptions = new ArrayList<>();
        for (TipOption option : tipOptions) {
            if (option.getTippingOptionType() != null) {
                if (option.getTippingOptionType().equalsIgnoreCase("OrderAhead")) {
                    tippingOptions.add(option);
                } else if (option.getTippingOptionType().equalsIgnoreCase("Default")) {
                    defaultTippingOptions.add(option);
                }
            }
        }
        if (tippingOptions.isEmpty()) {
            tippingOptions = defaultTippingOptions;
        }
        return tippingOptions;
    }

    /**
     * Percentage options show the percent and its amount. Fixed options show only a dollar amount.
     * The option is kept as the view tag so it can be read back on selection.
     */
    private void updateTips(int format, TextView tipOption, TipOption option) {
        MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
        double orderItemTotal;
        orderItemTotal = order.getOrderItemTotal();
        // Tax is added to the tip base only when the merchant setting asks for it. The custom-tip
        // handler uses the same rule, so percentages agree.
        if (merchantOptions.getCalculateTipAfterTax()) {
            orderItemTotal += order.getTax();
        }
        if (option.getTipValue() > 0) {
            // The tip value is a whole percent. For example, 18 on a 25.00 base gives 0.18 * 25.00
            // = 4.50, rounded HALF_UP to cents.
            double tip = (option.getTipValue() / 100) * orderItemTotal;
            double tipValue = new BigDecimal(tip).setScale(2, RoundingMode.HALF_UP).doubleValue();

            // The percent is cast to int for the label, so 12.5 shows as 12.
            String tipButtonLabel = String.format(Locale.getDefault(), getString(format), (int) option.getTipValue(), tipValue); //$NON-NLS-1$
            Spannable span = Spannable.Factory.getInstance().newSpannable(tipButtonLabel);
            // The price part starts at the first '$' in the label and is drawn at two-thirds size.
            // The format string must contain a '$', or substring throws.
            String priceString = tipButtonLabel.substring(tipButtonLabel.indexOf('$'));
            CAFUtility.setSpannable(tipOption, span, new RelativeSizeSpan(0.67f), priceString);
        } else {
            tipOption.setText(String.format(Locale.getDefault(), getString(R.string.priceFormatString),
                    option.getDollarAmount()));
        }
        tipOption.setTag(option);
    }

    /**
     * Checking the button focuses the field and opens the keyboard. Unchecking hides both.
     * Whatever the field already holds is applied as the tip at once. An empty field or a lone "$"
     * resets the tip to zero.
     */
    public void onAddValueRadioButtonChanged(CompoundButton radioButton, boolean checked) {
        if (checked) {
            binding.customTipContainer.setVisibility(View.VISIBLE);
            binding.otherValueText.requestFocus();

            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }

            MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
            double orderItemTotal = order.getOrderItemTotal();
            if (merchantOptions.getCalculateTipAfterTax()) {
                orderItemTotal += order.getTax();
            }
            if (binding.otherValueText.getText().length() != 0 && !binding.otherValueText.getText().equals("$")) {
                String tipText = binding.otherValueText.getText();
                try {
                    // A leading "$" is stripped before parsing. Text that is still not a number is
                    // only reported, and the previous tip stays in place.
                    String tip = tipText.replace("$", "");
                    double parsedTip = Double.parseDouble(tip);

                    UserPaymentData userPaymentData = CAFApplication.getInstance().getUserPaymentData();
                    if (userPaymentData == null) {
                        userPaymentData = new UserPaymentData();
                        CAFApplication.getInstance().setUserPaymentData(userPaymentData);
                    }
                    userPaymentData.setTip(parsedTip);
                    // The percent is stored as a fraction of the same base used for preset tips.
                    // For example, 3.00 on 20.00 gives 0.15.
                    userPaymentData.setTipPercent(parsedTip / orderItemTotal);
                    this.tip = parsedTip;
                    // The tip is rounded to cents before it reaches the summary and the total.
                    this.tip = new BigDecimal(this.tip).setScale(2, RoundingMode.HALF_UP).doubleValue();
                    OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) getSupportFragmentManager()
                            .findFragmentById(R.id.orderContainer);
                    if (orderDetailsFragment != null) {
                        orderDetailsFragment.setTip(this.tip);
                    }
                    checkOrderTotal();
                } catch (NumberFormatException ex) {
                    CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to parse to double", ex);
                }
            } else {
                UserPaymentData userPaymentData = CAFApplication.getInstance().getUserPaymentData();
                if (userPaymentData == null) {
                    userPaymentData = new UserPaymentData();
                    CAFApplication.getInstance().setUserPaymentData(userPaymentData);
                }
                userPaymentData.setTip(0.0);
                userPaymentData.setTipPercent(0);
                tip = 0;
                order.setTip(0.0);
                OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.orderContainer);
                if (orderDetailsFragment != null) {
                    orderDetailsFragment.setTip(tip);
                }
                checkOrderTotal();
            }
        } else {
            binding.customTipContainer.setVisibility(View.GONE);
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(binding.otherValueText.getWindowToken(), 0);
            }

        }
        enableSubmit();
    }

    /**
     * Total = order total + delivery fee (when set) + tip, plus either the delivery service charge
     * or, while that is unset, the order's own service charge. For example, 20.00 + 2.50 fee +
     * 1.00 order charge + 3.00 tip = 26.50.
     */
    private void checkOrderTotal() {
        double total = order.getTotal();
        total += (deliveryFee >= 0) ? deliveryFee : 0;
        total += (deliveryServiceCharge >= 0) ? deliveryServiceCharge : order.getServiceCharge();
        total += tip;
        orderTotal = total;
        // Google Pay is offered only for a positive total. It becomes the only button when credit
        // and gift cards are both off. A free order hides Google Pay and always shows submit with
        // the no-price label.
        if (total > 0) {
            if (isGooglePayEnabled) {
                binding.googlePayButton.setVisibility(View.VISIBLE);
                if (!isCreditCardsEnabled && !isGiftCardsEnabled) {
                    binding.orderButton.setVisibility(View.GONE);
                }
            }
            // When content metadata is present, its label replaces the default submit text for
            // paid orders.
            if(content != null) {
                MetaData metaData = content.getMetaData();
                if(metaData != null) {
                    binding.orderButton.setText(metaData.getButtonCta());
                } else {
                    binding.orderButton.setText(R.string.checkoutSubmitButton);
                }
            } else {
                binding.orderButton.setText(R.string.checkoutSubmitButton);
            }
        } else {
            binding.googlePayButton.setVisibility(View.GONE);
            binding.orderButton.setVisibility(View.VISIBLE);
            binding.orderButton.setText(R.string.checkoutSubmitButtonNoPrice);
        }
    }


    /**
     * Finds the pickup window on the first open day at or after currentTime, then picks a date. A
     * date forced from the order comes first, then one saved in the payment data, then a computed
     * default. The lead time is used only when defaultTime is true.
     */
    private void calculatePickupTime(Date currentTime, boolean defaultTime, boolean showTime) {
        int leadTimeOffset = 0;
        Store store = StoreManager.INSTANCE.getCurrentStore();
        String leadTime = store.getLeadPickupTime();
        String[] leadTimeParts = leadTime.split(":");
        if (defaultTime) {
            // The parts are weighted by powers of 60 from the right. For example, "00:20:00" gives
            // 20 * 60 = 1200 seconds. A two-part "20:00" would be read as minutes:seconds.
            for (int i = 0; i < leadTimeParts.length; i++) {
                leadTimeOffset += (Integer.parseInt(leadTimeParts[i]) * Math.pow(60, leadTimeParts.length - i - 1));
            }
        }

        String openTimeOffset = store.getOpenPickupTimeOffset();
        int openTimeOffsetSeconds = 0;
        if (openTimeOffset == null || openTimeOffset.isEmpty()) {
            // With no store value, the first pickup is 15 minutes after opening and the last is 30
            // minutes before closing.
            openTimeOffset = "00:15:00";
        }
        String[] openTimeOffsetParts = openTimeOffset.split(":");
        for (int i = 0; i < openTimeOffsetParts.length; i++) {
            openTimeOffsetSeconds += (Integer.parseInt(openTimeOffsetParts[i]) *
                    Math.pow(60, openTimeOffsetParts.length - i - 1));
        }
        String closeTimeOffset = store.getClosePickupTimeOffset();
        int closeTimeOffsetSeconds = 0;
        if (closeTimeOffset == null || closeTimeOffset.isEmpty()) {
            closeTimeOffset = "00:30:00";
        }
        String[] closeTimeOffsetParts = closeTimeOffset.split(":");
        for (int i = 0; i < closeTimeOffsetParts.length; i++) {
            closeTimeOffsetSeconds += (Integer.parseInt(closeTimeOffsetParts[i]) *
                    Math.pow(60, closeTimeOffsetParts.length - i - 1));
        }

        // Date.getDay() is 0 for Sunday, so day numbers here run from 1 (Sunday) to 7 and wrap
        // back to 1.
        int currentDayNumber = currentTime.getDay() + 1;
        int dayOffset = 0;
        StoreDailySchedule schedule = store.getSchedule().getDaySchedule(currentDayNumber);
        // Skips forward over days with no open time, and dayOffset counts the days skipped. The
        // loop is capped so a store closed all week still ends, and the 10am-10pm default then
        // applies.
        while (schedule.getOpenTime() == null && dayOffset < 8) {
            currentDayNumber++;
            dayOffset++;
            if (currentDayNumber >= 8) {
                currentDayNumber = 1;
            }
            schedule = store.getSchedule().getDaySchedule(currentDayNumber);
        }
        String openTimeWithSeconds;
        String closeTimeWithSeconds;
        if (schedule.getOpenTime() == null || schedule.getOpenTime().isEmpty()) {
            //Default to sane values 10am - 10pm
            openTimeWithSeconds = "10:00:00";
            closeTimeWithSeconds = "22:00:00";
        } else {
            openTimeWithSeconds = schedule.getOpenTime();
            closeTimeWithSeconds = schedule.getCloseTime();
        }

        // Times are parsed in the store's time zone, so the window follows the store's clock
        // rather than the device's.
        SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm:ss", Locale.getDefault());
        if (StoreManager.INSTANCE.getCurrentStore() != null) {
            dateFormat.setTimeZone(TimeZone.getTimeZone(StoreManager.INSTANCE.getCurrentStore().getTimezone()));
        }
        Date openDate;
        Date closeDate;
        try {
            openDate = dateFormat.parse(openTimeWithSeconds);
            // Parsing a time alone gives a 1970 date. The date fields are copied from currentTime
            // before the shift by whole days.
            openDate.setYear(currentTime.getYear());
            openDate.setMonth(currentTime.getMonth());
            openDate.setDate(currentTime.getDate());

            if (deliveryOffset != null) {
                try {
                    String[] deliveryParts = deliveryOffset.split(":");
                    // The delivery offset must be "HH:mm:ss". For example, "00:45:00" adds 2700
                    // seconds to the earliest pickup. If it does not parse, the error is reported
                    // and only the open offset is applied.
                    int deliverySeconds = (Integer.parseInt(deliveryParts[0]) * (60 * 60)) + (Integer.parseInt(deliveryParts[1]) * (60)) + Integer.parseInt(deliveryParts[2]);
                    openDate.setTime(openDate.getTime() + (dayOffset * 24 * 60 * 60 * 1000L) + (openTimeOffsetSeconds * 1000) + (deliverySeconds * 1000L));
                } catch (Exception ex) {
                    CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to generate delivery offset", ex);
                    openDate.setTime(openDate.getTime() + (dayOffset * 24 * 60 * 60 * 1000L) + (openTimeOffsetSeconds * 1000));
                }
            } else {
                openDate.setTime(openDate.getTime() + (dayOffset * 24 * 60 * 60 * 1000L) + (openTimeOffsetSeconds * 1000));
            }

            closeDate = dateFormat.parse(closeTimeWithSeconds);
            closeDate.setYear(currentTime.getYear());
            closeDate.setMonth(currentTime.getMonth());
            closeDate.setDate(currentTime.getDate());
            // The close time is pulled earlier by the close offset. For example, 22:00 with a
            // 30-minute offset becomes 21:30.
            closeDate.setTime(closeDate.getTime() + (dayOffset * 24 * 60 * 60 * 1000L) - (closeTimeOffsetSeconds * 1000));
            // A window that crosses midnight, such as 18:00 to 02:00, gets its close moved one day
            // later.
            if (closeDate.before(openDate)) {
                // This includes the case of a store with open 24 hours.
                Calendar c = Calendar.getInstance();
                c.setTime(closeDate);
                c.add(Calendar.DATE, 1);
                closeDate = c.getTime();
            }
            // With "asap-pickup-only" set to "true", any forced date other than the ASAP date is
            // replaced by the ASAP date.
            if (forceTimeToOrder && order.getPickupDate() != null) {
                pickupDate = order.getPickupDate();
                isAsap = asapPickupDate.equals(pickupDate);
                AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
                if (appSettings != null && appSettings.getResourceFromKey("asap-pickup-only") != null &&
                        appSettings.getResourceFromKey("asap-pickup-only").equals("true") && !isAsap) {
                    pickupDate = asapPickupDate;
                }
                updatePickupDate(pickupDate, showTime);
            } else if (CAFApplication.getInstance().getUserPaymentData() != null &&
                    CAFApplication.getInstance().getUserPaymentData().getPickupDate() != null){
                updatePickupDate(CAFApplication.getInstance().getUserPaymentData().getPickupDate(), showTime);
            } else {
                Date pickupTime = new Date();
                // Before opening, the default is the earliest pickup. After the last pickup, it
                // moves to the next open day. Otherwise it is now plus the lead time.
                if (openDate.after(currentTime)) {
                    pickupTime.setTime(openDate.getTime());
                } else if (closeDate.before(currentTime)) {
                    currentDayNumber++;
                    if (currentDayNumber >= 8) {
                        currentDayNumber = 1;
                    }
                    // The search for the next open day starts tomorrow, so dayOffset begins at 1.
                    // If no open day is found, pickupTime stays at the device's current time.
                    dayOffset = 1;
                    schedule = store.getSchedule().getDaySchedule(currentDayNumber);
                    while (schedule.getOpenTime() == null && dayOffset < 8) {
                        currentDayNumber++;
                        dayOffset++;
                        if (currentDayNumber >= 8) {
                            currentDayNumber = 1;
                        }
                        schedule = store.getSchedule().getDaySchedule(currentDayNumber);
                    }
                    if (schedule.getOpenTime() != null) {
                        openDate = dateFormat.parse(schedule.getOpenTime());
                        openDate.setYear(currentTime.getYear());
                        openDate.setMonth(currentTime.getMonth());
                        openDate.setDate(currentTime.getDate());
                        openDate.setTime(openDate.getTime() + (dayOffset * 24 * 60 * 60 * 1000L) + (openTimeOffsetSeconds * 1000));
                        pickupTime.setTime(openDate.getTime());
                    }
                } else {
                    pickupTime.setTime(currentTime.getTime() + (leadTimeOffset * 1000));
                }
                updatePickupDate(pickupTime, showTime);
            }
        } catch (ParseException ex) {
            CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to parse date format", ex);
        }
    }

    /**
     * The date is saved in the shared payment data before rendering, so later steps see the same
     * choice. Each call rebuilds the header and label and re-checks whether submit is allowed.
     */
    private void updatePickupDate(Date date, boolean showTime) {
        pickupDate = date;
        UserPaymentData userPaymentData = CAFApplication.getInstance().getUserPaymentData();
        if (userPaymentData == null) {
            userPaymentData = new UserPaymentData();
            CAFApplication.getInstance().setUserPaymentData(userPaymentData);
        }
        userPaymentData.setPickupDate(date);
        initPickupTypeHeader(pickupType, showTime);
        StringBuilder time = new StringBuilder("");
        StringBuilder autoDate = new StringBuilder("");

        AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
        TimeZone storeTimezone = TimeZone.getTimeZone(StoreManager.INSTANCE.getCurrentStore().getTimezone());

        boolean asapOnly = false;

        if (appSettings != null && appSettings.getResourceFromKey("asap-pickup-only") != null &&
                appSettings.getResourceFromKey("asap-pickup-only").equals("true")) {
            asapOnly = true;
        }

        // With "asap-pickup-only" set, the time is always shown, whatever showTime says, and uses
        // the format with no space before am/pm.
        if(asapOnly) {
            // "Today" is judged by the device's date, while other dates are formatted in the
            // store's zone.
            if (DateUtils.isToday(date.getTime())) {
                autoDate.append(getString(R.string.paymentSelectPickupTimeToday));
            } else {
                SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, MMM dd", Locale.getDefault()); //$NON-NLS-1$
                dateFormat.setTimeZone(storeTimezone);
                autoDate.append(dateFormat.format(date));
            }
            SimpleDateFormat dateFormat = new SimpleDateFormat("h:mmaa", Locale.getDefault()); //$NON-NLS-1$
            DateFormatSymbols dateSymbols = new DateFormatSymbols(Locale.getDefault());
            // am and pm are forced to lower case in every locale.
            dateSymbols.setAmPmStrings(new String[]{"am", "pm"});
            dateFormat.setDateFormatSymbols(dateSymbols);
            dateFormat.setTimeZone(storeTimezone);

            MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
            if (merchantOptions != null && !(merchantOptions.getHideAsapPickupTimeLabel())) {
                time.append(String.format(getString(R.string.paymentSelectPickupTimeASAP), dateFormat.format(date)));
            } else {
                time.append(dateFormat.format(date));
            }
            showTime = true;
        } else {

            if (DateUtils.isToday(date.getTime())) {
                autoDate.append(getString(R.string.paymentSelectPickupTimeToday));
            } else {
                SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, MMM dd", Locale.getDefault()); //$NON-NLS-1$
                dateFormat.setTimeZone(storeTimezone);
                autoDate.append(dateFormat.format(date));
            }
            SimpleDateFormat dateFormat = new SimpleDateFormat("h:mm aa", Locale.getDefault()); //$NON-NLS-1$
            DateFormatSymbols dateSymbols = new DateFormatSymbols(Locale.getDefault());
            dateSymbols.setAmPmStrings(new String[]{"am", "pm"});
            dateFormat.setDateFormatSymbols(dateSymbols);
            dateFormat.setTimeZone(storeTimezone);

            if (isAsap) {
                MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
                if (merchantOptions != null && !(merchantOptions.getHideAsapPickupTimeLabel())) {
                    time.append(String.format(getString(R.string.paymentSelectPickupTimeASAP), dateFormat.format(date)));
                } else {
                    time.append(dateFormat.format(date));
                }
            } else {
                time.append(dateFormat.format(date));
            }
        }

        binding.pickupTimeIcon.setVisibility(View.GONE);
        if (showTime) {
            if(!asapOnly) {
                // The date part and the time part are both bolded within the formatted label.
                String label = String.format(Locale.getDefault(), getString(R.string.checkoutPickupTypeAtFormat), autoDate, time); //$NON-NLS-1$
                Typeface openSansBold = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Bold.ttf"); //$NON-NLS-1$
                Spannable span = Spannable.Factory.getInstance().newSpannable(label);
                CAFUtility.setSpannable(binding.pickupTimeText, span, new TypefaceSpan(openSansBold),
                        autoDate.toString());
                CAFUtility.setSpannable(binding.pickupTimeText, span, new TypefaceSpan(openSansBold),
                        time.toString());

                binding.editTimeIcon.setVisibility(View.VISIBLE);
                binding.pickupTimeBox.setBackgroundResource(R.drawable.button_secondary_10dp);
            } else {
                String label = String.format(Locale.getDefault(), getString(R.string.checkoutPickupTypeAtFormat), autoDate, time); //$NON-NLS-1$
                // In ASAP-only mode the whole label is lower-cased and bolded inside the message.
                // The time cannot be edited, so the edit icon is hidden.
                String display = String.format(Locale.getDefault(), getString(R.string.checkoutPickupTimeAsapOnly), label.toLowerCase());
                Typeface openSansBold = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Bold.ttf"); //$NON-NLS-1$
                Spannable span = Spannable.Factory.getInstance().newSpannable(display);
                CAFUtility.setSpannable(binding.pickupTimeText, span, new TypefaceSpan(openSansBold),
                        label); //$NON-NLS-1$
                binding.pickupTimeIcon.setVisibility(View.VISIBLE);
                binding.editTimeIcon.setVisibility(View.GONE);
                binding.pickupTimeBox.setBackgroundResource(R.drawable.button_secondary_10dp_selected);
            }
        } else {
            binding.pickupTimeText.setText(R.string.checkoutPickupTimeDefault);
            binding.pickupTimeBox.setBackgroundResource(R.drawable.button_secondary_10dp_selected);
        }
        enableSubmit();
    }

    private void scrollToView(View view) {
        Rect rect = new Rect();
        view.getHitRect(rect);
        // getHitRect gives the view's position in its parent's coordinates, so its top is used as
        // the scroll target.
        binding.checkoutScroller.smoothScrollTo(0, rect.top);
    }

    /**
     * The picker opens only when "asap-pickup-only" is not "true". Otherwise the tap does nothing.
     */
    public void onPickupTimeContainerClick() {
        AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
        if (appSettings == null || appSettings.getResourceFromKey("asap-pickup-only") == null ||
                !appSettings.getResourceFromKey("asap-pickup-only").equals("true")) {
            TimePickerDialog dialog = new TimePickerDialog(pickupDate, deliveryOffset);
            dialog.setListener(date -> {
                if (date == null) {
                    // No time chosen.
                    dialog.dismiss();
                    return;
                }
                Calendar currentTime = Calendar.getInstance();
                if (currentTime.after(date)) {
                    showErrorBanner(getString(R.string.errorInvalidPickupTime));
                } else {
                    // A choice that matches the ASAP date to the millisecond counts as ASAP and
                    // gets the ASAP label.
                    isAsap = (date.getTime() == asapPickupDate.getTime());
                    updatePickupDate(date, true);
                    updatePickupTimeField(true);
                    dialog.dismiss();
                }
            });
            // The guard keeps the dialog from being added twice or to a destroyed activity.
            // Allowing state loss lets the tap still work after state has been saved.
            if (!dialog.isAdded() && !isDestroyed()) {
                getSupportFragmentManager().beginTransaction()
                        .add(dialog, "")
                        .commitNowAllowingStateLoss();
            }
        }
    }
}
