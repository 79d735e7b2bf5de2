package com.ixverix.android.cardfreecomponents.activities;

import android.app.AlertDialog;
import android.content.res.ColorStateList;
import android.location.Location;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import androidx.core.content.ContextCompat;
import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.data.UserPaymentData;
import com.ixverix.android.cardfreecomponents.databinding.CheckoutActivityBinding;
import com.ixverix.android.cardfreecomponents.events.ActiveOrderRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.GoToHomeTabEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.fragments.OrderDetailsFragment;
import com.ixverix.android.cardfreecomponents.interfaces.CAFTextValidator;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.MoneyInputFilter;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.order.DeliveryData;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.ixverix.android.sdk.settings.objects.MerchantOptions;
import com.ixverix.android.sdk.settings.objects.TipOption;
import com.ixverix.android.sdk.store.Store;
import com.ixverix.android.sdk.store.StoreCoordinates;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.sdk.store.StorePickupTimeData;
import com.ixverix.android.sdk.user.Address;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class CheckoutActivity extends CAFActivity implements CAFTextValidator {

    private CheckoutActivityBinding binding;

    private Order order;

    private OrderData.PICKUP_TYPE pickupType;

    /**
     * Starts at -1 until a tip is chosen or typed. Both tip paths round it to two decimals before
     * passing it to the order details.
     */
    double tip = -1;

    // Pickup
    private Date pickupDate = new Date(), asapPickupDate;
    private boolean isAsap = false;
    /**
     * When true, the order's own pickup date can override a lookup's earliest slot.
     */
    private boolean forceTimeToOrder = false;

    /**
     * Method to get store pickup time if not set with user payment data
     */
    private void getPickupTime(String deliveryOffset, boolean forceRefresh, boolean setTime) {
        Store store = StoreManager.INSTANCE.getCurrentStore();
        // The order's preparation time takes precedence over the store's lead time. The 15-minute
        // default applies only when both are empty.
        String leadTime = "00:15:00";

        if(order.getPreparationTime().length() > 0) {
            leadTime = order.getPreparationTime();
        }
        else if (store.getLeadPickupTime().length() > 0) {
            leadTime = store.getLeadPickupTime();
        }

        showProgressDialog();
        store.retrievePickupTimes(leadTime, deliveryOffset, 7, CAFUtility.getOrderMode(), order.getItems(), new Response() {
            @Override
            public void complete(Object data) {
                hideProgressDialog();

                StorePickupTimeData pickupTimeData = store.getPickupTimeData();

                if(deliveryOffset != null) {
                    pickupDate = pickupTimeData.getEarliestDeliveryTime();
                }
                else {
                    pickupDate = pickupTimeData.getEarliestPickupTime();
                }

                // This keeps the earliest slot before any override, so isAsap can tell whether the
                // chosen date is still that slot.
                asapPickupDate = pickupDate;

                // Precedence starts with the order's own pickup date. It wins only when forcing is
                // on, this is not a refresh, and no earliest slot came back or the order's date is
                // later.
                if(forceTimeToOrder && !forceRefresh && order.getPickupDate() != null && (pickupDate == null || pickupDate.before(order.getPickupDate()))) {
                    pickupDate = order.getPickupDate();
                    isAsap = asapPickupDate.equals(pickupDate);
                    updatePickupDate(pickupDate, setTime);
                }
                else if(!forceRefresh && CAFApplication.getInstance().getUserPaymentData() != null && CAFApplication.getInstance().getUserPaymentData().getPickupDate() != null && pickupDate != null && pickupDate.before(CAFApplication.getInstance().getUserPaymentData().getPickupDate()) && !isAsap) {
                    pickupDate = CAFApplication.getInstance().getUserPaymentData().getPickupDate();
                    isAsap = asapPickupDate.equals(pickupDate);
                    updatePickupDate(pickupDate, setTime);
                }
                else {
                    // No earliest slot means ordering is unavailable. Falling back to now keeps
                    // updatePickupDate fed with a date while the prompt is shown.
                    if(pickupDate == null) {
                        showOrderingDisabledPrompt();
                        Calendar cal = Calendar.getInstance();
                        pickupDate = cal.getTime();
                        asapPickupDate = pickupDate;
                    }

                    isAsap = asapPickupDate.equals(pickupDate);
                    updatePickupDate(pickupDate, setTime);
                }
            }

            @Override
            public void error(Throwable e) {
                // A failed lookup falls back to the current time, so pickupDate is never left from
                // a stale request.
                calculatePickupTime(Calendar.getInstance().getTime(), true, setTime);
            }
        });
    }

    /**
     * Method to retrieve delivery time offset for the delivery order
     */
    private String parseDeliveryTimeOffset(JsonObject data) {
        String deliveryOffsetTime = "00:15:00";

        // A server-given deliveryTimeOffset wins. Otherwise the offset is deliveryTime minus
        // pickupTime. If neither is present or parsing fails, the default 15 minutes stands.
        if(data.has("deliveryTimeOffset")) {
            deliveryOffsetTime = data.get("deliveryTimeOffset").getAsString();
        }
        else {
            JsonElement deliveryTimeElement = data.get("deliveryTime");

            if(deliveryTimeElement != null) {
                String deliveryTimeString = data.get("deliveryTime").getAsString();
                // 'Z' is a literal here, so the UTC zone must be set for the timestamps to be read
                // as UTC. A missing pickupTime makes get() return null, and the resulting
                // exception is caught below.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                df.setTimeZone(TimeZone.getTimeZone("UTC"));

                boolean requiresManualSelection = requirePickupTimeSelection();

                try {
                    Date deliveryDate = df.parse(deliveryTimeString);
                    Date estimateDate = df.parse(data.get("pickupTime").getAsString());

                    // offset is formatted from seconds
                    deliveryOffsetTime = generateDeliveryOffset((deliveryDate.getTime() - estimateDate.getTime()) / 1000L);
                }
                catch(Exception e) {
                    CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to parse pickup time with date format", e);
                }

                // The field is updated whether or not parsing succeeded.
                if(!requiresManualSelection) {
                    updatePickupTimeField(true);
                }
            }
        }

        return deliveryOffsetTime;
    }

    /**
     * Method to format a string for a delivery order delivery time offset
     */
    private String generateDeliveryOffset(long timeDifference) {
        String deliveryTimeOffset;

        if(timeDifference > 0) {
            int hours = (int) timeDifference / 3600;
            int minutes = (int) (timeDifference / 60) % 60;
            int seconds = (int)timeDifference % 60;

            String hoursString, minutesString, secondsString;
            hoursString = String.format(Locale.getDefault(), "%02d", hours);
            minutesString = String.format(Locale.getDefault(), "%02d", minutes);
            secondsString = String.format(Locale.getDefault(), "%02d", seconds);

            deliveryTimeOffset = hoursString + ":" + minutesString + ":" + secondsString;
        }
        else {
            deliveryTimeOffset = "00:00:00";
        }

        return deliveryTimeOffset;
    }

    /**
     * Method to display ordering disabled error
     */
    private void showOrderingDisabledPrompt() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setCancelable(false);
        builder.setTitle(R.string.checkoutNoOrderingTitle);
        builder.setMessage(R.string.checkoutNoOrderingMessage);

        // The dialog cannot be cancelled, so this is its only exit. It drops the active order and
        // its remembered id, then returns to the home tab.
        builder.setPositiveButton(R.string.okayCaps, (dialog, which) -> {
            OrderManager.INSTANCE.setActiveOrder(null);
            OrderManager.INSTANCE.clearLastKnownOrderId();
            post(new ActiveOrderRetrievedEvent());
            post(new GoToHomeTabEvent(CheckoutActivity.this, 0));
            finish();
        });

        builder.show();
    }

    /**
     * Method to retrieve delivery time offset for an ASAP
     */
    private void getDeliveryASAPTime(Response response) {
        Store store = StoreManager.INSTANCE.getCurrentStore();
        Address address = CAFApplication.getInstance().getDeliveryAddress();

        // Without a delivery address, no estimate is made. The screen closes and a generic error
        // is posted.
        if(address == null) {
            finish();
            post(new ErrorEvent(getString(R.string.errorGeneric), null));
            return;
        }

        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        dateFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));

        if(store != null) {
            String leadPickupTime = "00:15:00";

            if(store.getLeadPickupTime().length() > 0) {
                leadPickupTime = store.getLeadPickupTime();
            }

            // Each colon-separated part is weighted by 60 raised to the number of parts after it.
            // "00:15:00" gives 900 seconds, and "15:00" also gives 900. A non-numeric part throws
            // NumberFormatException here.
            String[] times = leadPickupTime.split(":");
            int seconds = 0;

            for(int i=0; i < times.length; i++) {
                double base = 60;
                double exponent = times.length - i - 1;

                int value = (int) (Math.pow(base, exponent) * Integer.parseInt(times[i]));
                seconds += value;
            }

            Calendar cal = Calendar.getInstance();

            // The requested time is now plus one minute plus the lead time, formatted in UTC to
            // whole seconds. With the default lead time, that is 16 minutes from now.
            cal.add(Calendar.MINUTE, 1);
            cal.add(Calendar.SECOND, seconds);

            String pickupTimeStamp = dateFormatter.format(cal.getTime());

            Location location = CAFUtility.getLocationFromAddress(this, address);
            StoreCoordinates storeCoordinates = new StoreCoordinates();

            // If the address cannot be located, the coordinates are sent unset.
            if(location != null) {
                storeCoordinates.setLatitude(location.getLatitude());
                storeCoordinates.setLongitude(location.getLongitude());
            }

            DeliveryData data = new DeliveryData(store.getStoreId(), address, CAFUtility.getOrderMode(), storeCoordinates, order.getOrderItemTotal(), pickupTimeStamp);
            data.setDeliveryProvider(CAFUtility.getDeliveryProviderType(AppSettingsManager.INSTANCE.getDeliveryServicesData()));

            showProgressDialog();
            OrderManager.INSTANCE.estimateDelivery(data, new Response() {
                @Override
                public void complete(Object data) {
                    hideProgressDialog();
                    if(response != null) {
                        response.complete(data);
                    }
                }

                @Override
                public void error(Throwable e) {
                    if(e instanceof TokenRevokedException) {
                        post(new UserTokenRevokedEvent());
                    }
                    showStoreSearchWarning();
                }
            });
        }
        else {
            showStoreSearchWarning();
        }
    }

    private void initTip() {

        // do not show payment tip for shipping orders
        if (!isTippingEnabled() || pickupType == OrderData.PICKUP_TYPE.SHIPPING) {
            binding.tipFullContainer.setVisibility(View.GONE);
            return;
        }

        binding.tipFullContainer.setVisibility(View.VISIBLE);
        binding.tipContainer.setVisibility(View.VISIBLE);
        binding.tipHeader.setVisibility(View.VISIBLE);

        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled}, // enabled
                new int[]{-android.R.attr.state_enabled}, // disabled
        };

        // Both states use black, so the tint does not change when a button is disabled.
        int[] colors = new int[]{
                getResources().getColor(R.color.black, null),
                getResources().getColor(R.color.black, null)
        };

        ColorStateList radioButtonTintState = new ColorStateList(states, colors);

        // set other text field tip
        binding.otherValueText.setIcon(ContextCompat.getDrawable(this, R.drawable.wl_tip_icon),
                radioButtonTintState);
        binding.otherValueText.setTextWatcher(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // do nothing
            }

            @Override
            public void afterTextChanged(Editable s) {
                MerchantOptions options = AppSettingsManager.INSTANCE.getMerchantOptions();
                // The tip base is the item total, plus tax when the merchant calculates tips after
                // tax. For example, 20.00 + 1.60 = 21.60.
                double orderSubtotal = order.getOrderItemTotal() +
                        (options.getCalculateTipAfterTax() ? order.getTax() : 0d);

                // The watcher is detached while the text is rewritten, so setText does not
                // re-enter afterTextChanged. It must stay paired with the reattach at the end.
                binding.otherValueText.setTextWatcher(null);

                // convert user input currency format and replace as necessary
                if (s.length() > 0 && s.charAt(0) != '$') {
                    SpannableString tipText = new SpannableString(String.format("$%s", s.toString()
                            .replaceAll("[^\\d^.]", ""))); // Strip all currency formatting
                    binding.otherValueText.setText(tipText.toString());
                    binding.otherValueText.setCursorPosition(tipText.length());
                } else if (s.length() > 1) {
                    binding.otherValueText.setText(s.toString());
                    binding.otherValueText.setCursorPosition(s.length());
                } else if (s.length() == 0 || s.toString().equals("$")) {
                    binding.otherValueText.setText("");
                }

                // Add tip value to totals and check total
                String enteredTip = binding.otherValueText.getText();
                try {
                    double value = Double.parseDouble(enteredTip.replace("$", ""));

                    tip = value;
                    // new BigDecimal(double) keeps the exact binary value, so HALF_UP works on
                    // that. For example, 12.345 is stored just below itself and rounds to 12.34.
                    tip = new BigDecimal(tip).setScale(2, RoundingMode.HALF_UP).doubleValue();

                    OrderDetailsFragment fragment = (OrderDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.orderContainer);

                    if(fragment != null) {
                        fragment.setTip(tip);
                    }

                    checkOrderTotal();

                    UserPaymentData data = CAFApplication.getInstance().getUserPaymentData();
                    if(data == null) {
                        data = new UserPaymentData();
                        CAFApplication.getInstance().setUserPaymentData(data);
                    }

                    // The unrounded value is saved, while tip above is rounded. The percent is
                    // value / orderSubtotal. With a zero subtotal this is double division, giving
                    // Infinity or NaN rather than an exception.
                    data.setTip(value);
                    data.setTipPercent(value / orderSubtotal);
                }
                catch(NumberFormatException e) {
                    CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to parse to Double", e);
                }

                enableSubmit();
                binding.otherValueText.setTextWatcher(this);
            }
        });
        binding.otherValueText.setInputFilters(new InputFilter[]{new MoneyInputFilter(Integer.MAX_VALUE, 2)});


        binding.tipRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {

            // clearCheck reports -1, so buttons are restyled only for a real selection.
            if (checkedId > 0) {
                binding.tipHigh.setBackgroundResource(R.drawable.button_secondary_10dp_selected_full_selector);
                binding.tipMid.setBackgroundResource(R.drawable.button_secondary_10dp_selected_full_selector);
                binding.tipLow.setBackgroundResource(R.drawable.button_secondary_10dp_selected_full_selector);
                binding.otherValue.setBackgroundResource(R.drawable.button_secondary_10dp_selected_full_selector);
            }

            // Other returns before saving anything here. A typed amount is saved by the text
            // watcher instead.
            if (checkedId == R.id.otherValue) {
                CompoundButton checkedRadioButton = group.findViewById(R.id.otherValue);
                onAddValueRadioButtonChanged(checkedRadioButton, checkedRadioButton.isChecked());
                return;
            } else {
                CompoundButton checkedRadioButton = group.findViewById(R.id.otherValue);
                onAddValueRadioButtonChanged(checkedRadioButton, false);
            }

            MerchantOptions options = AppSettingsManager.INSTANCE.getMerchantOptions();
            double orderSubtotal = order.getOrderItemTotal() + (options.getCalculateTipAfterTax() ? order.getTax() : 0d);

            double tipValue = 0, tipPercent = 0;

            if (checkedId > 0) {
                int id = checkedId;
                RadioButton radioButton = group.findViewById(id);
                TipOption tipOption =  (TipOption) radioButton.getTag();
                if (tipOption != null) {
                    // if percent is greater than 0 then assign percent value to tip
                    if (tipOption.getTipValue() > 0) {
                        tipPercent = tipOption.getTipValue() / 100;
                        tipValue = new BigDecimal(orderSubtotal * tipPercent).setScale(2, RoundingMode.HALF_UP).doubleValue();
                    } else {
                        tipValue = tipOption.getDollarAmount();
                        tipPercent = -1;
                    }
                }
            } else {
                tipValue = 0;
                tipPercent = 0;
            }

            UserPaymentData data = CAFApplication.getInstance().getUserPaymentData();
            if (data == null) {
                data = new UserPaymentData();
                CAFApplication.getInstance().setUserPaymentData(data);
            }

            data.setTip(tipValue);
            data.setTipPercent(tipPercent);

            tip = tipValue;
            tip = new BigDecimal(tip).setScale(2, RoundingMode.HALF_UP).doubleValue();

            OrderDetailsFragment fragment = (OrderDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.orderContainer);
            if(fragment != null) {
                fragment.setTip(tip);
            }

            checkOrderTotal();

        });

        List<TipOption> tippingOptions  = getTippingOptions();

        // Show user tipping options
        if (tippingOptions.size() > 2) {

            TipOption tipOption = tippingOptions.get(0);

                updateTips(R.string.paymentSelectPaymentTipText, binding.tipLow, tipOption);

            tipOption = tippingOptions.get(1);

                updateTips(R.string.paymentSelectPaymentTipText, binding.tipMid, tipOption);

            tipOption = tippingOptions.get(2);

                updateTips(R.string.paymentSelectPaymentTipText, binding.tipHigh, tipOption);

        } else {

            // just use 15%, 20%, and 25%
            TipOption option = new TipOption();
            option.setTipValue(15.0);
                updateTips(R.string.paymentSelectPaymentTipText, binding.tipLow, option);

            option = new TipOption();
            option.setTipValue(20.0);
                updateTips(R.string.paymentSelectPaymentTipText, binding.tipMid, option);

            option = new TipOption();
            option.setTipValue(25.0);
                updateTips(R.string.paymentSelectPaymentTipText, binding.tipHigh, option);
        }

        int checkedId = 0;

        UserPaymentData data = CAFApplication.getInstance().getUserPaymentData();

        // set the tip based on user data
        if (data != null && data.getTip() >= 0) {

            MerchantOptions options = AppSettingsManager.INSTANCE.getMerchantOptions();
            double orderSubtotal = order.getOrderItemTotal() + (options.getCalculateTipAfterTax() ? order.getTax() : 0d);

            double tip = data.getTip();
            // A positive percent is matched against the presets. A -1 (dollar) or 0 percent falls
            // to the dollar branch.
            if (data.getTipPercent() > 0) {

                // data contains a percent
                double tipPercent = data.getTipPercent() != 0 ? data.getTipPercent() : truncateTo((tip / orderSubtotal), 2);

                if(tippingOptions.size() > 2) {
                    // This is an exact double comparison. A preset saves getTipValue() / 100, so
                    // reading it back matches. A typed amount is saved as value / subtotal, which
                    // rarely matches, so it lands on Other and shows its dollar amount instead.
                    if (tipPercent == tippingOptions.get(0).getTipValue() / 100) {
                        checkedId = R.id.tipLow;
                    } else if (tipPercent == tippingOptions.get(1).getTipValue() / 100) {
                        checkedId = R.id.tipMid;
                    } else if (tipPercent == tippingOptions.get(2).getTipValue() / 100) {
                        checkedId = R.id.tipHigh;
                    } else {
                        // set checkedId to other
                        checkedId = R.id.otherValue;
                        binding.otherValueText.setText(String.format(Locale.getDefault(),"$%.2f", tip));
                    }
                }
                else {
                    if (tipPercent == 15.0 / 100) {
                        checkedId = R.id.tipLow;
                    } else if (tipPercent == 20.0 / 100) {
                        checkedId = R.id.tipMid;
                    } else if (tipPercent == 25.0 / 100) {
                        checkedId = R.id.tipHigh;
                    } else {
                        // set checkedId to other
                        checkedId = R.id.otherValue;
                        binding.otherValueText.setText(String.format(Locale.getDefault(),"$%.2f", tip));
                    }
                }

            } else {

                // tip is a dollar amount
                if (tippingOptions.size() > 2 && tippingOptions.get(0).getTipValue() == 0) {
                    if (tip == tippingOptions.get(0).getDollarAmount()) {
                        checkedId = R.id.tipLow;
                    } else if (tip == tippingOptions.get(1).getDollarAmount()) {
                        checkedId = R.id.tipMid;
                    } else if (tip == tippingOptions.get(2).getDollarAmount()) {
                        checkedId = R.id.tipHigh;
                    } else {
                        // set checkedId to other
                        checkedId = R.id.otherValue;
                        binding.otherValueText.setText(String.format(Locale.getDefault(),"$%.2f", tip));
                    }
                }
            }

            // Clearing first means check() below always starts from no selection. RadioGroup calls
            // the listener on clearCheck only if a button was checked, and that call saves a zero
            // tip before check() saves the restored choice.
            binding.tipRadioGroup.clearCheck();

            if (checkedId != 0) {
                binding.tipRadioGroup.check(checkedId);
            }

        }
        else {
            binding.tipRadioGroup.clearCheck();

            // With no saved tip, the merchant default is preselected only when a tip choice is not
            // required and three options exist.
            if(!isRequireTipSelect() && tippingOptions.size() > 2) {
                if (tippingOptions.get(0).getDefaultTip()) {
                    binding.tipRadioGroup.check(R.id.tipLow);
                } else if (tippingOptions.get(1).getDefaultTip()) {
                    binding.tipRadioGroup.check(R.id.tipMid);
                } else if (tippingOptions.get(2).getDefaultTip()) {
                    binding.tipRadioGroup.check(R.id.tipHigh);
                } else {
                    binding.tipRadioGroup.clearCheck();
                }
            }
        }
    }

    /**
     * True only when the "require-tip-selection" resource equals "true", ignoring case. Missing
     * settings or a missing key give false.
     */
    private boolean isRequireTipSelect() {
        AppSettings settings = AppSettingsManager.INSTANCE.getAppSettings();

        String isRequireTip = settings != null && settings.getResourceFromKey("require-tip-selection") != null ? settings.getResourceFromKey("require-tip-selection") : "";

        return isRequireTip.equalsIgnoreCase("true");
    }
}
