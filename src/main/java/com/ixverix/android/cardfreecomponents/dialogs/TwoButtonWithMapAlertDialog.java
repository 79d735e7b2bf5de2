/*
 * Shows one store in a full-screen, cancelable dialog with its name, address, today's open or
 * closed status, distance, phone, order-mode choices and a small Google map. The map frames the
 * store and the user's location. makeInstance puts the store, type, location, distance and
 * listener into plain fields, not a Bundle. onCreateView reads those fields to fill the view
 * binding and picks which containers show from the type. Taps are routed to handlers that mostly
 * pass the store to a NearStoreClickListener and then dismiss. initMap adds the map as a child
 * fragment, onDismiss removes it again, and the map itself arrives later through an asynchronous
 * callback.
 */
package com.ixverix.android.cardfreecomponents.dialogs;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.databinding.TwoButtonWithMapAlertDialogBinding;
import com.ixverix.android.cardfreecomponents.interfaces.CAFConfig;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.StoreUtility;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.content.ContentData;
import com.ixverix.android.sdk.store.Store;
import com.ixverix.android.sdk.store.StoreAddress;
import com.ixverix.android.sdk.store.StoreAttributes;
import com.ixverix.android.sdk.store.StoreCoordinates;
import com.ixverix.android.sdk.store.StoreDailySchedule;
import com.ixverix.android.sdk.store.StoreOperatingHours;
import com.ixverix.android.sdk.store.WeeklyOperatingSchedule;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class TwoButtonWithMapAlertDialog extends DialogFragment {
    /**
     * Compared against the TYPE constants in onCreateView; any other value runs none of the type
     * branches, so titles and containers keep their layout defaults.
     */
    private int type;
    private Store store;

    /**
     * May be null; then the distance text is left unset and the map bounds hold only the store.
     */
    private Location currLoc;
    /**
     * Built inside the getMapAsync callback, once the map exists, because the icon needs a Context
     * to render the vector pin.
     */
    private MarkerOptions storeMarkerOptions;
    /**
     * A value of zero or less means "unknown": onCreateView then computes it from the store and
     * current coordinates before showing it.
     */
    private float distanceFloat = 0f;
    /**
     * May be null; every handler checks it before calling and still dismisses.
     */
    private NearStoreClickListener listener;
    /**
     * Height of the map area in dp; initMap converts it to pixels before applying it.
     */
    private static final int mapHeight = 160;
    private TwoButtonWithMapAlertDialogBinding binding;
    /**
     * Null until getMapAsync delivers a map; initMap only requests a map while this is null.
     */
    private GoogleMap map;
    /**
     * Card corner radius in dp, converted to pixels at the end of onCreateView.
     */
    private static final int cornerRadius = 10;

    /**
     * Holds the three values that type is matched against to choose the near, far or confirm
     * layout.
     */
    public static class TYPE {
        public static final int NEAR_STORE = 1;
        public static final int FAR_STORE = 2;
        public static final int CONFIRM_STORE = 3;
    }

    /**
     * Assigns the fields directly. Passing distance 0 makes onCreateView compute the distance
     * itself, for example when the caller has no precomputed value.
     */
    public static TwoButtonWithMapAlertDialog makeInstance(int type, Store store, Location currLoc, float distance,
                                                           NearStoreClickListener listener) {
        TwoButtonWithMapAlertDialog dialog = new TwoButtonWithMapAlertDialog();
        dialog.type = type;
        dialog.store = store;
        dialog.currLoc = currLoc;
        dialog.distanceFloat = distance;
        dialog.listener = listener;

        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the back key and touches outside the window dismiss the dialog.
        setCancelable(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The window fills the screen and is transparent, so the inflated root acts as the
            // backdrop; a tap on it reaches onCloseClick through the listener set below.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated before the null check, so the dismiss path still leaves binding
        // non-null.
        binding = TwoButtonWithMapAlertDialogBinding.inflate(inflater, container, false);

        // Without a store nothing can be shown; this is also the path taken if the fragment is
        // recreated without makeInstance, since the fields are not restored.
        if (store == null) {
            dismiss();
            return null;
        }

        // Runs first, but the map is delivered asynchronously, so its callback may fire after this
        // method has returned.
        initMap();

        //nearStoreElements
        String subMessage = String.format(Locale.getDefault(), getString(R.string.nearStoreAlertSubmessage),
            getString(R.string.nearStoreAlertChangeLocation), getString(R.string.nearStoreAlertSelectDelivery));

        // Both setSpannable calls below receive this same Spannable, one span per phrase. The
        // first span closes the dialog; the second passes the store to onDeliveryClick and then
        // closes it.
        Spannable changeLocationSpannable = Spannable.Factory.getInstance().newSpannable(subMessage);
        CAFUtility.setSpannable(binding.bottomLinks, changeLocationSpannable, new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                dismiss();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                // Removes the default link underline and draws the phrase in black, so it reads as
                // plain text while staying tappable.
                ds.setColor(getResources().getColor(R.color.black));
            }
        }, getString(R.string.nearStoreAlertChangeLocation));

        CAFUtility.setSpannable(binding.bottomLinks, changeLocationSpannable, new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) {
                    listener.onDeliveryClick(store);
                }
                dismiss();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.black));
            }
        }, getString(R.string.nearStoreAlertSelectDelivery));

        // A TextView only forwards taps to ClickableSpan objects when it has LinkMovementMethod;
        // without this both phrases would do nothing.
        binding.bottomLinks.setMovementMethod(new LinkMovementMethod());

        String name = null;
        // A null or empty display name falls back to the store's name.
        if (store.getDisplayName() != null && store.getDisplayName().length() > 0) {
            name = store.getDisplayName();
        }
        else {
            name = store.getName();
        }
        binding.storeName.setText(name);

        StoreAddress storeAddress = store.getAddress();

        // The landmark format is used only for a non-empty landmark; otherwise the shorter city
        // format drops that field.
        if (storeAddress.getLandmark() != null && !storeAddress.getLandmark().isEmpty()) {
            binding.storeAddress.setText(String.format(Locale.getDefault(), getString(R.string.storeDistancePopupCityLandmarkFormat),
                    storeAddress.getLine1(), storeAddress.getLandmark(), storeAddress.getCity(), storeAddress.getState(),
                    storeAddress.getPostalCode()));
        } else {
            binding.storeAddress.setText(String.format(Locale.getDefault(), getString(R.string.storeDistancePopupCityFormat),
                    storeAddress.getLine1(), storeAddress.getCity(), storeAddress.getState(), storeAddress.getPostalCode()));
        }

        WeeklyOperatingSchedule wkSchedule = store.getSchedule();
        // Yesterday is taken by subtracting a day on a Calendar, so the weekday wraps correctly:
        // on Sunday (DAY_OF_WEEK 1) this gives Saturday (7).
        Calendar yesterday = Calendar.getInstance();
        yesterday.setTime(Calendar.getInstance().getTime());
        yesterday.add(Calendar.DATE, -1);
        int yesterdayWeekday =  yesterday.get(Calendar.DAY_OF_WEEK);

        int todayWeekday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        if (wkSchedule != null) {
            // Both lookups use Calendar DAY_OF_WEEK values as keys; either may be null, and each
            // null case is checked below.
            StoreDailySchedule todayDailySchedule = wkSchedule.getDaySchedule(todayWeekday);
            StoreDailySchedule yesterDailySchedule = wkSchedule.getDaySchedule(yesterdayWeekday);
            try {
                // Schedule times are parsed as 24-hour "HH:mm" strings, for example "21:30".
                SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                dateFormat.setTimeZone(TimeZone.getTimeZone(store != null ? store.getTimezone() : "UTC"));
                // Counts as closed all day when today has no schedule, is flagged not open, or has
                // no slot list; the hours line is cleared.
                if (todayDailySchedule == null || !todayDailySchedule.getOpen() || todayDailySchedule.getOperatingHours() == null) {
                    binding.status.setText(R.string.locationsStatusClosedToday);
                    binding.status.setTextColor(getResources().getColor(R.color.red));
                    binding.openHours.setText("");
                }
                else {
                    // One Calendar is reused for the start and the close. Each step only sets the
                    // hour and minute, so the seconds and milliseconds from now carry over, and
                    // the date left by one step is the base for the next.
                    for(StoreOperatingHours hours : todayDailySchedule.getOperatingHours()){
                        // Starts from the current moment, so the slot is placed on today's date
                        // before its hour and minute are set.
                        Calendar todayStartTime = Calendar.getInstance();
                        Date todayStartTimeDate = dateFormat.parse(hours.getOpen());
                        todayStartTime.set(Calendar.HOUR_OF_DAY, todayStartTimeDate.getHours());
                        todayStartTime.set(Calendar.MINUTE, todayStartTimeDate.getMinutes());
                        Date todayStart = todayStartTime.getTime();

                        Date todayCloseDate = dateFormat.parse(hours.getClose());
                        todayStartTime.set(Calendar.HOUR_OF_DAY, todayCloseDate.getHours());
                        todayStartTime.set(Calendar.MINUTE, todayCloseDate.getMinutes());
                        Date todayClose = todayStartTime.getTime();

                        // Closing time past midnight belongs to the next day
                        if (!todayStart.before(todayClose)) {
                            // The test also catches equal open and close times: a slot of 00:00 to
                            // 00:00 gets its close moved to the next day, giving a full 24-hour
                            // window.
                            todayStartTime.add(Calendar.DATE, 1);
                            todayClose = todayStartTime.getTime();
                        }
                        Date yesterClose = null;

                        // Yesterday's close is only considered when yesterday lists a close time;
                        // otherwise yesterClose stays null and plays no part in the status.
                        if (yesterDailySchedule != null && yesterDailySchedule.getCloseTime() != null) {
                            Date yesterCloseTimeDate = dateFormat.parse(yesterDailySchedule.getCloseTime());
                            Calendar yesterCloseTime = Calendar.getInstance();
                            // Starts at this moment minus one day, before the hour and minute are
                            // replaced.
                            yesterCloseTime.add(Calendar.DATE, -1);
                            yesterCloseTime.set(Calendar.HOUR_OF_DAY, yesterCloseTimeDate.getHours());
                            yesterCloseTime.set(Calendar.MINUTE, yesterCloseTimeDate.getMinutes());
                            // Yesterday's close lands on yesterday, or on today when yesterday's
                            // slot ending at that close ran past midnight.
                            if (yesterDailySchedule.getOperatingHours() != null) {
                                for (StoreOperatingHours yesterHours : yesterDailySchedule.getOperatingHours()) {
                                    // Only the first slot whose close string equals the day's
                                    // close time decides the shift. Example: yesterday 20:00 to
                                    // 01:00 has open not before close, so yesterClose becomes
                                    // today 01:00 and 00:30 today still shows open.
                                    if (yesterDailySchedule.getCloseTime().equals(yesterHours.getClose())) {
                                        if (!dateFormat.parse(yesterHours.getOpen()).before(yesterCloseTimeDate)) {
                                            yesterCloseTime.add(Calendar.DATE, 1);
                                        }
                                        break;
                                    }
                                }
                            }
                            yesterClose = yesterCloseTime.getTime();
                        }
                        Date today = Calendar.getInstance().getTime();
                        // Stop at the first slot that is open now or still to come
                        if (handleStartCloseTime(todayStart, todayClose, yesterClose, hours) || todayStart.after(today)) {
                            break;
                        }
                    }
                }
            }
            catch (ParseException pe) {
                // The labels keep whatever an earlier slot wrote; the error is reported to the
                // application and the rest of the view is still built.
                CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to parse date format", pe);
            }
        }

        StoreCoordinates storeCoordinates = store.getCoordinates();
        // The distance text is set only when both the store coordinates and the current location
        // are known.
        if (storeCoordinates != null && currLoc != null) {
            // A positive distance from makeInstance wins; it is recomputed only when none was
            // given.
            if (distanceFloat <= 0.0f) {
                distanceFloat = CAFUtility.calculateDistance(storeCoordinates.getLatitude(), storeCoordinates.getLongitude(),
                        currLoc.getLatitude(), currLoc.getLongitude());
            }

            binding.distance.setText(String.format(Locale.getDefault(), getString(R.string.locationsDistanceMiles), distanceFloat));
        }

        if (type == TYPE.NEAR_STORE) {
            binding.distance.setTextColor(getResources().getColor(R.color.gray5, null));

            // Starts empty, so ordering stays visible unless the "disable-ordering" setting is
            // present and equals "true", compared ignoring case.
            String defaultOrderValue = "";
            if (AppSettingsManager.INSTANCE.getAppSettings() != null && AppSettingsManager.INSTANCE.getAppSettings().getResourceFromKey(
                "disable-ordering") != null) {
                defaultOrderValue = AppSettingsManager.INSTANCE.getAppSettings().getResourceFromKey("disable-ordering");
            }

            if (defaultOrderValue != null && defaultOrderValue.equalsIgnoreCase("true")) {
                binding.orderModeContainer.setVisibility(View.GONE);
            } else {
                binding.orderModeContainer.setVisibility(View.VISIBLE);
            }
            binding.bottomLinks.setVisibility(View.VISIBLE);
            binding.tooFarContainer.setVisibility(View.GONE);
            binding.title.setText(R.string.nearStoreAlertTitle);
            // The near-store title text is set but kept invisible, which keeps its space in the
            // layout.
            binding.title.setVisibility(View.INVISIBLE);
            binding.subtitle.setText(R.string.nearStoreAlertSubtitle);
        } else if (type == TYPE.FAR_STORE) {
            // FAR_STORE always shows the distance in red and leaves the two buttons with their
            // layout text.
            binding.distance.setTextColor(getResources().getColor(R.color.red, null));
            binding.bottomLinks.setVisibility(View.GONE);
            binding.orderModeContainer.setVisibility(View.GONE);
            binding.tooFarContainer.setVisibility(View.VISIBLE);
            binding.title.setVisibility(View.VISIBLE);
            binding.title.setText(R.string.confirmStoreTitle);
            binding.subtitle.setText(String.format(getResources().getString(R.string.confirmStoreInstr), distanceFloat));
        }
        else if (type == TYPE.CONFIRM_STORE) {
            binding.bottomLinks.setVisibility(View.GONE);
            binding.orderModeContainer.setVisibility(View.GONE);
            binding.tooFarContainer.setVisibility(View.VISIBLE);
            binding.title.setVisibility(View.VISIBLE);

            // A distance strictly above the configured warning distance turns red. With a warning
            // distance of 5, 7.2 is red while exactly 5 stays gray.
            if (distanceFloat > CAFApplication.getInstance().getClientConfiguration().getWarningDistance()) {
                binding.distance.setTextColor(getResources().getColor(R.color.red, null));
            }
            else {
                binding.distance.setTextColor(getResources().getColor(R.color.gray5, null));
            }

            // The first merchant content whose type matches "ReconfirmPickupLocation", ignoring
            // case, supplies the title and description. Its metadata, when present, supplies both
            // button labels.
            ContentData checkoutData = null;
            if (AppSettingsManager.INSTANCE.getMerchantContent() != null) {
                for (ContentData cd : AppSettingsManager.INSTANCE.getMerchantContent()) {
                    if (cd.getType().equalsIgnoreCase("ReconfirmPickupLocation")) {
                        checkoutData = cd;
                        break;
                    }
                }
            }

            if (checkoutData != null) {
                binding.title.setText(checkoutData.getTitle());
                binding.subtitle.setText(checkoutData.getDescription());
                if (checkoutData.getMetaData() != null) {
                    binding.firstButton.setText(checkoutData.getMetaData().getPrimaryCta());
                    binding.secondButton.setText(checkoutData.getMetaData().getSecondaryCta());
                }
                else {
                    binding.firstButton.setText(R.string.confirmStoreAtCheckoutSubmit);
                    binding.secondButton.setText(R.string.confirmStoreAtCheckoutCancel);
                }
            }
            else {
                // Without matching merchant content, all four texts come from the built-in string
                // resources.
                binding.title.setText(R.string.confirmStoreAtCheckoutTitle);
                binding.subtitle.setText(R.string.confirmStoreAtCheckoutMessage);
                binding.firstButton.setText(R.string.confirmStoreAtCheckoutSubmit);
                binding.secondButton.setText(R.string.confirmStoreAtCheckoutCancel);
            }
        }

        //Get store attributes
        String storePhoneNumber = store.getPhoneNumber();
        // The phone row is hidden for a null or empty number, so the dial handler has nothing
        // visible to start from.
        if (storePhoneNumber != null && storePhoneNumber.length() > 0) {
            binding.phone.setVisibility(View.VISIBLE);
            binding.phone.setText(CAFUtility.formatPhoneNumber(store.getPhoneNumber()));
        } else {
            binding.phone.setVisibility(View.GONE);
        }

        List<StoreAttributes> attributes = store.getAttributes();

        // Attributes are walked in list order, and a later matching attribute can change the
        // visibility an earlier one set. Example: [Curbside disabled, TakeOut enabled] first hides
        // pickup and then shows it.
        if (attributes != null && attributes.size() > 0) {
            CAFConfig cafConfig = CAFApplication.getInstance().getClientConfiguration();
            boolean foundPickup = false;
            for (StoreAttributes attr : attributes) {

                if (StoreUtility.isAttribute(attr, StoreUtility.STORE_ATTRIBUTES.DineIn)) {

                    //Only show the store attribute for Dine In if the client config has it enabled
                    if (cafConfig.isDineInEnabled() && StoreUtility.isAttributeEnabled(attr)) {
                        binding.dineIn.setVisibility(View.VISIBLE);
                        binding.dineInTypeText.setText(CAFUtility.getOrderModeLabel(getResources(), OrderData.PICKUP_TYPE.DINE_IN));
                    }
                    else {
                        binding.dineIn.setVisibility(View.GONE);
                    }
                } else {

                    //Only show the store attribute for Pickup if the client config has it enabled
                    if (!foundPickup && (StoreUtility.isAttribute(attr, StoreUtility.STORE_ATTRIBUTES.TakeOut)
                            || StoreUtility.isAttribute(attr, StoreUtility.STORE_ATTRIBUTES.DriveThrough)
                            || StoreUtility.isAttribute(attr, StoreUtility.STORE_ATTRIBUTES.Curbside))) {
                        // The first enabled pickup-type attribute shows pickup and sets
                        // foundPickup. Later TakeOut, DriveThrough or Curbside entries then fail
                        // the outer test, miss the Delivery test below, and change nothing.
                        if (cafConfig.isPickupEnabled() && StoreUtility.isAttributeEnabled(attr)) {
                            binding.pickup.setVisibility(View.VISIBLE);
                            binding.pickupTypeText.setText(CAFUtility.getOrderModeLabel(getResources(), OrderData.PICKUP_TYPE.TAKE_OUT));
                            foundPickup = true;
                        }
                        else {
                            binding.pickup.setVisibility(View.GONE);
                        }
                    }
                    else if (StoreUtility.isAttribute(attr, StoreUtility.STORE_ATTRIBUTES.Delivery)
                                && (!cafConfig.isDeliveryEnabled() || !StoreUtility.isAttributeEnabled(attr))) {
                        //Delivery unavailable: only offer the change location link
                        String changeLocation = getString(R.string.nearStoreAlertChangeLocation);
                        // Builds a new Spannable from the change-location text alone and hands it
                        // to setSpannable for the same bottomLinks view. This span is drawn in the
                        // brand color instead of black.
                        Spannable changeLocationSpannable1 = Spannable.Factory.getInstance().newSpannable(changeLocation);
                        CAFUtility.setSpannable(binding.bottomLinks, changeLocationSpannable1, new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                dismiss();
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setUnderlineText(false);
                                ds.setColor(getResources().getColor(R.color.brand));
                            }
                        }, getString(R.string.nearStoreAlertChangeLocation));
                    }
                }
            }
        }

        // A tap on the transparent full-screen root outside the card closes the dialog.
        binding.getRoot().setOnClickListener(view -> {
            onCloseClick();
        });

        binding.phoneContainer.setOnClickListener(view -> {
            onPhoneClick();
        });

        binding.close.setOnClickListener(view -> {
            onCloseClick();
        });

        // Registering a listener makes this container handle its own taps through the empty
        // onPopupClick, instead of passing them to the root's close listener.
        binding.popupContainer.setOnClickListener(view -> {
            onPopupClick();
        });

        binding.dineIn.setOnClickListener(view -> {
            onDineInClick();
        });

        binding.pickup.setOnClickListener(view -> {
            onPickupClick();
        });

        // The second button cancels and the first proceeds; for CONFIRM_STORE their labels were
        // set above.
        binding.secondButton.setOnClickListener(view -> {
            onCancelClick();
        });

        binding.firstButton.setOnClickListener(view -> {
            onProceedClick();
        });

        // The corner radius is given in dp and converted to pixels for the card view.
        binding.cardviewContainer.setRadius(CAFUtility.convertDpToPixels(requireContext(), cornerRadius));

        return binding.getRoot();
    }

    /**
     * Returns true and shows "open" with the slot's start and close when any of three tests holds.
     * Now may lie strictly between start and close, the open and close strings may be equal
     * ignoring case (treated as all day), or now may be before yesterday's close. Otherwise it
     * shows "closed" and returns false. A slot that starts later today also shows its hours with
     * the opening tag, which is what lets the caller stop at an upcoming slot.
     */
    private boolean handleStartCloseTime(Date todayStart, Date todayClose, Date yesterClose, StoreOperatingHours hours) {
        TimeZone timeZone = TimeZone.getTimeZone(store != null ? store.getTimezone() : "UTC");
        Date today = Calendar.getInstance().getTime();

        if ((today.after(todayStart) && today.before(todayClose)) || hours.getOpen().equalsIgnoreCase(hours.getClose()) || (yesterClose != null && today.before(yesterClose))) {
            binding.status.setText(R.string.locationsStatusOpen);
            binding.status.setTextColor(getResources().getColor(R.color.green));
            // Times are shown in 12-hour form with an AM/PM marker, formatted in the store's time
            // zone.
            SimpleDateFormat sdf = new SimpleDateFormat("h:mmaa", Locale.getDefault());
            sdf.setTimeZone(timeZone);
            binding.openHours.setText(String.format(getString(R.string.locationsOpenToClose), sdf.format(todayStart), sdf.format(todayClose)));
            return true;
        } else {
            binding.status.setText(R.string.locationsStatusClosed);
            binding.status.setTextColor(getResources().getColor(R.color.red));
            if (today.before(todayStart)) {
                SimpleDateFormat sdf = new SimpleDateFormat("h:mmaa", Locale.getDefault());
                sdf.setTimeZone(timeZone);
                binding.openHours.setText(String.format(getString(R.string.locationsOpenToCloseOpenTag), sdf.format(todayStart), sdf.format(todayClose)));
            } else {
                binding.openHours.setText("");
            }
            return false;
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The map child fragment is removed right away, with state loss allowed, so the removal
        // still goes through after the host has saved its state.
        SupportMapFragment fragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.popupMap);
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().remove(fragment).commitNowAllowingStateLoss();
        }
    }

    private void initMap() {
        // The map area gets full width and a fixed height of mapHeight dp.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CAFUtility.convertDpToPixels(getContext(), mapHeight));
        binding.popupMap.setLayoutParams(layoutParams);

        if (map == null) {
            // Reuses a map fragment already in the container, for example after the view is
            // recreated, and creates one only when none is found.
            SupportMapFragment fragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.popupMap);
            if (fragment == null) {
                fragment = SupportMapFragment.newInstance();
                getChildFragmentManager().beginTransaction().replace(R.id.popupMap, fragment).commitAllowingStateLoss();
            }
            fragment.getMapAsync(googleMap -> {
                map = googleMap;
                if (map != null) {

                    // The pin is anchored at its left edge, half-way down, rather than at the
                    // usual bottom centre.
                    storeMarkerOptions = new MarkerOptions().anchor(0.0f, 0.5f).icon(bitmapDescriptorFromVector(getContext(),
                            R.drawable.wl_pin_primary));

                    map.setBuildingsEnabled(false);

                    // The my-location dot is enabled only while the fragment is attached and fine
                    // location has been granted. When the fragment is detached it is explicitly
                    // switched off; the built-in button is always hidden.
                    if (isAdded() && getActivity() != null) {
                        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                            map.setMyLocationEnabled(true);
                        }
                    }else {
                        map.setMyLocationEnabled(false);
                    }
                    map.getUiSettings().setMyLocationButtonEnabled(false);

                    //Add the marker for the store
                    if (storeMarkerOptions != null && store.getCoordinates() != null) {
                        storeMarkerOptions.position(new LatLng(store.getCoordinates().getLatitude(),
                                store.getCoordinates().getLongitude())).title(store.getStoreId());
                        map.addMarker(storeMarkerOptions);
                    }
                    //Now move the camera to show the store and the current location
                    LatLngBounds.Builder boundBuilder = new LatLngBounds.Builder();
                    if (currLoc != null) {
                        boundBuilder.include(new LatLng(currLoc.getLatitude(), currLoc.getLongitude()));
                    }
                    if (store != null && store.getCoordinates() != null) {
                        boundBuilder.include(new LatLng(store.getCoordinates().getLatitude(), store.getCoordinates().getLongitude()));
                    }
                    // LatLngBounds.Builder.build throws when no point was included, so the method
                    // returns before building when neither location is known.
                    if (currLoc == null && (store == null || store.getCoordinates() == null)) {
                        return;
                    }
                    // Frames both points with 70 pixels of padding; with a single point the bounds
                    // collapse to that spot.
                    final CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(boundBuilder.build(), 70);
                    // A bounds camera update fails if the map view has not been laid out yet. The
                    // move therefore waits 300 ms, and any failure is reported instead of thrown.
                    new Handler().postDelayed(() -> {
                        try {
                            map.moveCamera(cameraUpdate);
                        }catch (Exception e) {
                            CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to move map", e);
                        }
                    }, 300L);
                }
            });
        }
    }

    /**
     * Draws the vector into a bitmap 15 dp larger than its intrinsic size in each direction,
     * stretching it to fill. Example: a 24×24 px drawable at a density where 15 dp is 30 px yields
     * a 54×54 px bitmap.
     */
    private BitmapDescriptor bitmapDescriptorFromVector(Context context, int vectorResId) {
        Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorResId);
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth() + CAFUtility.convertDpToPixels(getContext(), 15),
                vectorDrawable.getIntrinsicHeight() + CAFUtility.convertDpToPixels(getContext(), 15));
        Bitmap bitmap = Bitmap.createBitmap(
                vectorDrawable.getIntrinsicWidth() + CAFUtility.convertDpToPixels(getContext(), 15),
                vectorDrawable.getIntrinsicHeight() + CAFUtility.convertDpToPixels(getContext(), 15),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Does nothing, so taps on the popup container leave the dialog open.
     */
    public void onPopupClick() {

    }

    /**
     * Each of the four order handlers tells the listener, when set, and then dismisses either way.
     */
    public void onDineInClick() {
        if (listener != null) {
            listener.onDineInClick(store);
        }
        dismiss();
    }

    public void onPickupClick() {
        if (listener != null) {
            listener.onPickupClick(store);
        }
        dismiss();
    }

    public void onCancelClick() {
        if (listener != null) {
            listener.onCancelClick();
        }
        dismiss();
    }

    public void onProceedClick() {
        if (listener != null) {
            listener.onProceedClick(store);
        }
        dismiss();
    }

    public void onPhoneClick() {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + store.getPhoneNumber())));
    }

    public void onCloseClick() {
        dismiss();
    }

    /**
     * onDeliveryClick is fired from the delivery phrase in the sub-message, onCancelClick takes no
     * store, and the other three receive the store being shown.
     */
    public interface NearStoreClickListener {
        void onCancelClick();
        void onDeliveryClick(Store store);
        void onDineInClick(Store store);
        void onPickupClick(Store store);
        void onProceedClick(Store store);
    }
}
