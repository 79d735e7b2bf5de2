/*
 * Shows one store's details screen from a Store passed as a JSON string in the launching Intent,
 * and routes the user into ordering from it. create parses the store and fills in the name,
 * address and phone. It also works out today's open status by comparing the store's HH:mm ranges,
 * read in the store's own time zone, with the device clock, and it builds one hours list per
 * weekday with HoursListAdapter. It then picks which order buttons to show from the merchant's
 * order modes and the store's attributes. The isOpen and numOrderModes fields set during that pass
 * feed the later button decisions, so the hours step must run before them. The order buttons lead
 * to orderFromStore, which may ask before moving or clearing an active order at another store, and
 * then to finishMaps, which waits for two merchant data calls before finishComplete opens the
 * menu, sets the result and finishes.
 */
package com.ixverix.android.cardfreecomponents.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.databinding.StoreDetailsActivityBinding;
import com.ixverix.android.cardfreecomponents.dialogs.ItemOutOfStockDialog;
import com.ixverix.android.cardfreecomponents.dialogs.TwoButtonAlertDialog;
import com.ixverix.android.cardfreecomponents.events.ActiveOrderRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.StoreSelectedEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.fragments.CateringInitBottomSheetDialogFragment;
import com.ixverix.android.cardfreecomponents.fragments.MainOrderInitBottomSheetDialogFragment;
import com.ixverix.android.cardfreecomponents.interfaces.OrderSelectorInterface;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.StoreUtility;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.payment.PaymentManager;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.content.ContentData;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.ixverix.android.sdk.settings.objects.MerchantOptions;
import com.ixverix.android.sdk.settings.objects.OrderMode;
import com.ixverix.android.sdk.store.Store;
import com.ixverix.android.sdk.store.StoreAddress;
import com.ixverix.android.sdk.store.StoreAttributes;
import com.ixverix.android.sdk.store.StoreCoordinates;
import com.ixverix.android.sdk.store.StoreDailySchedule;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.sdk.store.StoreOperatingHours;
import com.ixverix.android.sdk.store.WeeklyOperatingSchedule;
import com.ixverix.android.sdk.user.loyalty.UserLoyaltyManager;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shows details for a store.
 * <p>
 * Expects a single required Intent extra, {@link #STORE_KEY}, and returns an {@link Intent} containing one boolean
 * extra named "FORCE_CLOSE_KEY", which will be <code>true</code> if the activity should also be popped from the stack,
 * and <code>false</code> if it should remain on the stack.
 */
public class StoreDetailsActivity extends CAFActivity implements OrderSelectorInterface {

    // Arguments
    public static final String STORE_KEY = "store";
    /**
     * The result Intent built in finishComplete is keyed by the literal string "FORCE_CLOSE_KEY",
     * not by this constant's value "forceClose", so a caller reading that result must use the
     * literal.
     */
    public static final String FORCE_CLOSE_KEY = "forceClose";

    // Data
    private Store store;
    /**
     * Device's last known location, filled in later by the fused location callback in create; it
     * stays null without fine location permission or when the device has no known location.
     */
    private Location currLoc;
    /**
     * Set once in the getMapAsync callback; initMap skips all setup while this is non-null, and
     * resetCamPos does nothing while it is null.
     */
    private GoogleMap map;
    /**
     * Created in the map callback just before showStore runs; showStore adds no marker while this
     * is still null.
     */
    private MarkerOptions storeMarkerOptions;
    /**
     * Written by handleStartCloseTime for each range it checks, and set false when today has no
     * hours; create later passes it to isOutsideStoreHours, so that call must come after the hours
     * pass.
     */
    private boolean isOpen = false;
    /**
     * Counted in create's attribute loop: each enabled dine-in, delivery, catering or shipping
     * attribute whose merchant mode is on adds one, and the pickup variants add one between them.
     * Three or fewer selects the per-mode buttons; more selects the single start button.
     */
    private int numOrderModes = 0;

    // Data binding
    private StoreDetailsActivityBinding binding;

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Activity Lifecycle
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void create(final Bundle savedInstanceState) {
        // Inflated and set as the content view first because every later step in create writes to
        // views in this binding.
        binding = StoreDetailsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Local copy that shadows the field; once the null check below passes, the rest of create
        // reads a store known to be non-null, while the other methods read the field.
        Store store;

        // Grab the store from intent
        if (getIntent() != null && getIntent().hasExtra(STORE_KEY)) {
            // The extra holds the Store serialized as JSON, which LoganSquare turns back into an
            // object.
            final String storeString = getIntent().getStringExtra(STORE_KEY);
            // Deserialize the Store object
            try {
                this.store = LoganSquare.parse(storeString, Store.class);
            } catch (IOException e) {
                // A parse failure is only logged; the field stays null and the check below closes
                // the screen.
                CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to parse Store", e);
            }
            store = this.store;
            if (store == null) {
                // Nothing on this screen can be filled without a store, so the activity finishes
                // and create returns before touching any view.
                finish();
                return;
            }
        } else {
            // A missing Intent or a missing STORE_KEY extra ends the screen the same way as an
            // unparsable store.
            finish();
            return;
        }

        // Initialize the map
        initMap(null);

        // Display location details
        // Description
        String description = store.getDisplayName() != null && store.getDisplayName().length() > 0 ? store.getDisplayName() : store.getName();
        // Falls back to the plain name when the display name is null or empty; showStore uses the
        // same rule for the marker title.
        binding.description.setText(description);

        // Address information
        final StoreAddress address = store.getAddress();

        // With a null address the address view keeps its layout state. Example: line1 "12 Main
        // St", empty line2 and line3, city "Springfield", state "IL" and postal code "62701" build
        // "12 Main St, \nSpringfield, IL 62701", because each street line keeps its trailing ", "
        // before the newline.
        if (address != null) {
            final StringBuilder stringBuilder = new StringBuilder();
            if (address.getLine1() != null && address.getLine1().length() > 0) {
                stringBuilder.append(address.getLine1());
                stringBuilder.append(", ");
            }
            if (address.getLine2() != null && address.getLine2().length() > 0) {
                stringBuilder.append(address.getLine2());
                stringBuilder.append(", ");
            }
            if (address.getLine3() != null && address.getLine3().length() > 0) {
                stringBuilder.append(address.getLine3());
                stringBuilder.append(", ");
            }
            // The line break after the street part is added only when at least one street line was
            // written, so an address holding only a city does not start with a blank line.
            if (stringBuilder.length() > 0) {
                stringBuilder.append("\n");
            }
            // A landmark, when present, gets its own line in parentheses between the street and
            // the city.
            if (address.getLandmark() != null && address.getLandmark().length() > 0) {
                stringBuilder.append("(");
                stringBuilder.append(address.getLandmark());
                stringBuilder.append(")");
                stringBuilder.append("\n");
            }
            if (address.getCity() != null && address.getCity().length() > 0) {
                stringBuilder.append(address.getCity());
                stringBuilder.append(", ");
            }
            if (address.getState() != null && address.getState().length() > 0) {
                stringBuilder.append(address.getState());
                stringBuilder.append(" ");
            }
            if (address.getPostalCode() != null && address.getPostalCode().length() > 0) {
                stringBuilder.append(address.getPostalCode());
            }
            // When every part is null or empty the builder stays empty, and the view is hidden
            // rather than shown blank.
            if (stringBuilder.length() > 0) {
                final String addressText = stringBuilder.toString();
                binding.address.setText(addressText);
                binding.address.setVisibility(View.VISIBLE);
            } else {
                binding.address.setVisibility(View.GONE);
            }
        }

        // Phone number
        if (store.getPhoneNumber() != null) {
            // The call button shows only for a non-null number, which keeps onCallClick from
            // building "tel:null".
            binding.phone.setText(CAFUtility.formatPhoneNumber(store.getPhoneNumber()));
            binding.callButton.setVisibility(View.VISIBLE);
        } else {
            binding.callButton.setVisibility(View.GONE);
        }

        // Operating hours
        final WeeklyOperatingSchedule schedule = store.getSchedule();
        final Calendar calendarInstance = Calendar.getInstance();
        // DAY_OF_WEEK is taken from the device's clock and zone, running from Calendar.SUNDAY (1)
        // to Calendar.SATURDAY (7); it picks today's schedule and the weekday label to bold.
        final int monthDayOfWeek = calendarInstance.get(Calendar.DAY_OF_WEEK);
        // Index of the range to bold in today's hours list; -1 bolds nothing.
        int boldedIndex = -1;
        if (schedule != null) {
            // getDaySchedule takes a Calendar day constant; a null result is treated as closed
            // today by the check below.
            StoreDailySchedule todaySchedule = schedule.getDaySchedule(monthDayOfWeek);

            // For early AM hours, check to see if yesterday's store hours ended after midnight.
            Calendar previousYesterdayCalendar = Calendar.getInstance();
            Date todaysDate = Calendar.getInstance().getTime();
            previousYesterdayCalendar.setTime(todaysDate);
            previousYesterdayCalendar.add(Calendar.DAY_OF_MONTH, -1);
            // Subtracting one day of month from now wraps the weekday, so on a Sunday this yields
            // Calendar.SATURDAY.
            int yesterday = previousYesterdayCalendar.get(Calendar.DAY_OF_WEEK);
            // Yesterday's schedule supplies a close time that may fall after midnight, which keeps
            // the store open in the early morning hours.
            StoreDailySchedule yesterdaySchedule = schedule.getDaySchedule(yesterday);

            try {
                // With its zone set to the store's zone below, this parser reads "HH:mm" strings
                // as times on the epoch day in the store's zone, so the deprecated getHours and
                // getMinutes of the resulting Date report that moment in the device's zone.
                final SimpleDateFormat parser = new SimpleDateFormat("HH:mm", Locale.getDefault());
                // TimeZone.getTimeZone returns GMT for an ID it does not recognise, so an unknown
                // store zone is treated as GMT.
                TimeZone storeTimezone = TimeZone.getTimeZone(store.getTimezone());
                TimeZone currentTimezone = TimeZone.getDefault();
                //Get timezone offset in minutes
                long offsetMillis = storeTimezone.getOffset(System.currentTimeMillis()) - currentTimezone.getOffset(System.currentTimeMillis());
                // Minutes by which the store's zone is ahead of the device's zone at the current
                // instant. Example: a store at UTC-5 and a device at UTC-8 give -300 - (-480) =
                // 180.
                int offset = (int) (offsetMillis / (1000 * 60));
                parser.setTimeZone(storeTimezone);

                SimpleDateFormat formatter = new SimpleDateFormat("h:mmaa", Locale.getDefault());
                formatter.setTimeZone(storeTimezone);

                // Today's ranges are checked only when the schedule exists, is flagged open and
                // has a range list; otherwise the else branch marks the store closed today.
                if (todaySchedule != null && todaySchedule.getOpen() && todaySchedule.getOperatingHours() != null) {
                    // Set the status and hours text.
                    int i;
                    // Ranges are tried in list order. The loop stops at the first range the store
                    // is open in or the first that has not started yet; otherwise it runs through
                    // to the last range.
                    for (i = 0; i < todaySchedule.getOperatingHours().size(); i++) {
                        final StoreOperatingHours operatingHours = todaySchedule.getOperatingHours().get(i);

                        // Each Calendar starts from the device's current moment, and only hour and
                        // minute are replaced, so the current seconds and milliseconds carry over.
                        final Calendar startCalendar = Calendar.getInstance();
                        final Date openTime = parser.parse(operatingHours.getOpen());
                        startCalendar.set(Calendar.HOUR_OF_DAY, openTime.getHours());
                        startCalendar.set(Calendar.MINUTE, openTime.getMinutes());
                        // Shift the start day when the open time plus the timezone offset crosses midnight.
                        int openHours = openTime.getHours() * 60 + openTime.getMinutes() + offset;
                        // Adding the offset to the device-zone time gives the store-local minutes;
                        // a sum outside 0..1439 means the device-zone time wrapped to another day.
                        // Example with offset 180: "01:00" in the store reads as 22:00 on the
                        // device, and 22*60+180 = 1500 ≥ 1440, so the start moves back a day,
                        // because 01:00 store time today is 22:00 device time yesterday.
                        if (openHours >= 24 * 60) {
                            startCalendar.add(Calendar.DAY_OF_MONTH, -1);
                        } else if (openHours < 0) {
                            // The opposite wrap: a negative sum means the store time falls on the
                            // device's next day, so the start moves forward one day.
                            startCalendar.add(Calendar.DAY_OF_MONTH, 1);
                        }

                        final Date startTime = startCalendar.getTime();
                        final Calendar endCalendar = Calendar.getInstance();
                        // The close time goes through the same device-zone reading and day shift
                        // as the open time.
                        final Date closeTime = parser.parse(operatingHours.getClose());
                        endCalendar.set(Calendar.HOUR_OF_DAY, closeTime.getHours());
                        endCalendar.set(Calendar.MINUTE, closeTime.getMinutes());
                        int closeHours = closeTime.getHours() * 60 + closeTime.getMinutes() + offset;
                        if (closeHours >= 24 * 60) {
                            endCalendar.add(Calendar.DAY_OF_MONTH, -1);
                        } else if (closeHours < 0) {
                            endCalendar.add(Calendar.DAY_OF_MONTH, 1);
                        }
                        Date endTime = endCalendar.getTime();
                        // A range whose end is not after its start, such as "18:00" to "02:00" or
                        // equal open and close times, is taken to run past midnight, so the end
                        // moves to the next day.
                        if (!startTime.before(endTime)) {
                            endCalendar.add(Calendar.DAY_OF_MONTH, 1);
                            endTime = endCalendar.getTime();
                        }

                        //Convert yesterdaySchedule close time so outside else if block can still be used
                        Date yesterdayClose = null;
                        // yesterdayClose is set only when yesterday has a close time; otherwise it
                        // stays null and handleStartCloseTime skips its after-midnight check.
                        if (yesterdaySchedule != null && yesterdaySchedule.getCloseTime() != null) {
                            Calendar yesterdayCalendar = Calendar.getInstance();
                            final Date closeTimeYesterday = parser.parse(yesterdaySchedule.getCloseTime());
                            yesterdayCalendar.set(Calendar.HOUR_OF_DAY, closeTimeYesterday.getHours());
                            yesterdayCalendar.set(Calendar.MINUTE, closeTimeYesterday.getMinutes());
                            // If it's Monday Early AM, we want yesterday from Sunday
                            yesterdayCalendar.add(Calendar.DAY_OF_MONTH, -1);
                            // When yesterday's last range runs past midnight, its close falls on today.
                            final List<StoreOperatingHours> yesterdayHours = yesterdaySchedule.getOperatingHours();
                            // The close time was first placed on yesterday. If yesterday's last
                            // range opens at or after that close, for example "20:00" to "01:30",
                            // the range ran overnight, so the close moves forward to today and
                            // visits before 01:30 still read as open.
                            if (yesterdayHours != null && !yesterdayHours.isEmpty()
                                    && yesterdayHours.get(yesterdayHours.size() - 1).getOpen() != null) {
                                final Date openTimeYesterday = parser.parse(yesterdayHours.get(yesterdayHours.size() - 1).getOpen());
                                if (!openTimeYesterday.before(closeTimeYesterday)) {
                                    yesterdayCalendar.add(Calendar.DAY_OF_MONTH, 1);
                                }
                            }
                            yesterdayClose = yesterdayCalendar.getTime();
                        }

                        Date currentTimeForMerchant = Calendar.getInstance().getTime();
                        // The current range is the bold candidate; if the loop never breaks, the
                        // last range stays bolded.
                        boldedIndex = i;
                        // handleStartCloseTime also writes the status, hours text and button label
                        // for this range, so each later range's call overwrites the text from an
                        // earlier closed one.
                        if (handleStartCloseTime(startTime, endTime, yesterdayClose, operatingHours) ||
                                startTime.after(currentTimeForMerchant)) {
                            if (startTime.after(currentTimeForMerchant)) {
                                // A range that has not started yet is not bolded, although its
                                // hours are shown as the next opening.
                                boldedIndex = -1;
                            }
                            break;
                        }
                    }
                } else {
                    // Store is closed today.
                    this.isOpen = false;
                    // No hours today: the status reads closed today, the hours line is cleared,
                    // and isOpen stays false for the ordering checks below.
                    binding.status.setText(R.string.locationsStatusClosedToday);
                    binding.status.setTextColor(getResources().getColor(R.color.red));
                    binding.hours.setText("");
                    boldedIndex = -1;
                }
                // Set textview and adapter for all the list views.
                final Typeface bold = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Bold.ttf");
                // Only the list for today's weekday receives boldedIndex; every other day's list
                // gets -1. The Monday block needs no else because boldIndex starts at -1.
                int boldIndex = -1;

                if (monthDayOfWeek == Calendar.MONDAY) {
                    // Today's weekday label uses the bold font loaded once above.
                    binding.mondayLabel.setTypeface(bold);
                    boldIndex = boldedIndex;
                }
                StoreDailySchedule daySchedule = schedule.getDaySchedule(Calendar.MONDAY);
                // Each weekday list gets its own adapter over that day's schedule and ranges.
                binding.mondayHours.setAdapter(new HoursListAdapter(daySchedule, daySchedule.getOperatingHours(), boldIndex));

                if (monthDayOfWeek == Calendar.TUESDAY) {
                    binding.tuesdayLabel.setTypeface(bold);
                    boldIndex = boldedIndex;
                } else {
                    boldIndex = -1;
                }
                daySchedule = schedule.getDaySchedule(Calendar.TUESDAY);
                binding.tuesdayHours.setAdapter(new HoursListAdapter(daySchedule, daySchedule.getOperatingHours(), boldIndex));


                if (monthDayOfWeek == Calendar.WEDNESDAY) {
                    binding.wednesdayLabel.setTypeface(bold);
                    boldIndex = boldedIndex;
                } else {
                    boldIndex = -1;
                }
                daySchedule = schedule.getDaySchedule(Calendar.WEDNESDAY);
                binding.wednesdayHours.setAdapter(new HoursListAdapter(daySchedule, daySchedule.getOperatingHours(), boldIndex));


                if (monthDayOfWeek == Calendar.THURSDAY) {
                    binding.thursdayLabel.setTypeface(bold);
                    boldIndex = boldedIndex;
                } else {
                    boldIndex = -1;
                }
                daySchedule = schedule.getDaySchedule(Calendar.THURSDAY);
                binding.thursdayHours.setAdapter(new HoursListAdapter(daySchedule, daySchedule.getOperatingHours(), boldIndex));


                if (monthDayOfWeek == Calendar.FRIDAY) {
                    binding.fridayLabel.setTypeface(bold);
                    boldIndex = boldedIndex;
                } else {
                    boldIndex = -1;
                }
                daySchedule = schedule.getDaySchedule(Calendar.FRIDAY);
                binding.fridayHours.setAdapter(new HoursListAdapter(daySchedule, daySchedule.getOperatingHours(), boldIndex));


                if (monthDayOfWeek == Calendar.SATURDAY) {
                    binding.saturdayLabel.setTypeface(bold);
                    boldIndex = boldedIndex;
                } else {
                    boldIndex = -1;
                }
                daySchedule = schedule.getDaySchedule(Calendar.SATURDAY);
                binding.saturdayHours.setAdapter(new HoursListAdapter(daySchedule, daySchedule.getOperatingHours(), boldIndex));


                if (monthDayOfWeek == Calendar.SUNDAY) {
                    binding.sundayLabel.setTypeface(bold);
                    boldIndex = boldedIndex;
                } else {
                    boldIndex = -1;
                }
                daySchedule = schedule.getDaySchedule(Calendar.SUNDAY);
                binding.sundayHours.setAdapter(new HoursListAdapter(daySchedule, daySchedule.getOperatingHours(), boldIndex));
            } catch (final ParseException e) {
                // A malformed HH:mm string aborts the whole try, leaving the status and every
                // weekday list as they were when it threw.
                CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to parse date format", e);
            }
        }

        // Merchant-level switches; a type missing from the order modes list, or a null list,
        // leaves that mode off.
        boolean usePickup = false;
        boolean useDelivery = false;
        boolean useDineIn = false;
        boolean useCatering = false;
        boolean useShipping = false;

        //Determine supported order modes for the merchant
        List<OrderMode> orderModes = AppSettingsManager.INSTANCE.getAvailableOrderModes();

        if (orderModes != null) {
            for (OrderMode orderMode : orderModes) {
                // Types match case-insensitively, and getMobile decides whether the mode is on for
                // this app; for a repeated type the last entry wins.
                if (orderMode.getType().equalsIgnoreCase("Pickup")) {
                    usePickup = orderMode.getMobile();
                } else if (orderMode.getType().equalsIgnoreCase("Delivery")) {
                    useDelivery = orderMode.getMobile();
                } else if (orderMode.getType().equalsIgnoreCase("DineIn")) {
                    useDineIn = orderMode.getMobile();
                } else if (orderMode.getType().equalsIgnoreCase("Catering")) {
                    useCatering = orderMode.getMobile();
                } else if (orderMode.getType().equalsIgnoreCase("Shipping")) {
                    useShipping = orderMode.getMobile();
                }
            }
        }

        // Allow ordering from this store
        final List<StoreAttributes> attributes = store.getAttributes();
        // A store mode counts only when the matching merchant switch above is on and StoreUtility
        // reports the attribute enabled.
        boolean displayOrderButton = false;
        boolean supportsPickup = false;
        boolean supportsDineIn = false;
        boolean supportsDelivery = false;
        boolean supportsCatering = false;
        boolean supportsShipping = false;
        // Amenities
        if (attributes != null && attributes.size() > 0) {
            final StringBuilder sb = new StringBuilder();
            for (StoreAttributes attribute : attributes) {
                // Only build amenities if the attribute is a filter
                if (attribute.getFilter()) {
                    // Filter attributes whose value is "true", in any case, are listed as
                    // amenities by name, each followed by ", ".
                    if (attribute.getValue().equalsIgnoreCase("true")) {
                        sb.append(attribute.getName());
                        sb.append(", ");
                    }
                }

                // Show order button if an order mode is enabled for both the merchant and the store
                if (StoreUtility.isAttribute(attribute, StoreUtility.STORE_ATTRIBUTES.DineIn) && useDineIn) {
                    // Each enabled dine-in attribute adds to numOrderModes.
                    if (StoreUtility.isAttributeEnabled(attribute)) {
                        supportsDineIn = true;
                        numOrderModes++;
                        displayOrderButton = true;
                    }
                } else if ((StoreUtility.isAttribute(attribute, StoreUtility.STORE_ATTRIBUTES.TakeOut) ||
                        StoreUtility.isAttribute(attribute, StoreUtility.STORE_ATTRIBUTES.DriveThrough) ||
                        StoreUtility.isAttribute(attribute, StoreUtility.STORE_ATTRIBUTES.Curbside)) &&
                        usePickup) {
                    if (StoreUtility.isAttributeEnabled(attribute)) {
                        // Pickup variants count as a single order mode
                        if (!supportsPickup)
                            numOrderModes++;
                        // Take-out, drive-through and curbside all map to the single pickup
                        // button, and the supportsPickup check above counts them once, so take-out
                        // plus curbside adds 1, not 2.
                        supportsPickup = true;
                        displayOrderButton = true;
                    }
                } else if (StoreUtility.isAttribute(attribute, StoreUtility.STORE_ATTRIBUTES.Delivery) && useDelivery) {
                    if (StoreUtility.isAttributeEnabled(attribute)) {
                        // Delivery, catering and shipping each add one mode per enabled attribute.
                        numOrderModes++;
                        supportsDelivery = true;
                        displayOrderButton = true;
                    }
                } else if (StoreUtility.isAttribute(attribute, StoreUtility.STORE_ATTRIBUTES.CateringOrdering) && useCatering) {
                    if (StoreUtility.isAttributeEnabled(attribute)) {
                        numOrderModes++;
                        supportsCatering = true;
                        displayOrderButton = true;
                    }
                } else if (StoreUtility.isAttribute(attribute, StoreUtility.STORE_ATTRIBUTES.Shipping) && useShipping) {
                    if (StoreUtility.isAttributeEnabled(attribute)) {
                        numOrderModes++;
                        supportsShipping = true;
                        displayOrderButton = true;
                    }
                }
            }
            if (sb.length() > 0) {
                // Deletes only the comma of the last ", " separator: "Wifi, Patio, " becomes
                // "Wifi, Patio ", with the trailing space left in place.
                sb.replace(sb.length() - 2, sb.length() - 1, "");
                binding.amenities.setText(sb.toString());
                binding.amenities.setVisibility(View.VISIBLE);
                binding.amenitiesHeader.setVisibility(View.VISIBLE);
                binding.amenitiesDivider.dividerRoot.setVisibility(View.VISIBLE);
            } else {
                binding.amenities.setVisibility(View.GONE);
                binding.amenitiesHeader.setVisibility(View.GONE);
                binding.amenitiesDivider.dividerRoot.setVisibility(View.GONE);
            }
        } else {
            //Hide everything related to Amenities
            binding.amenities.setVisibility(View.GONE);
            // With no attributes at all, the amenities header, text and divider are all hidden.
            binding.amenitiesHeader.setVisibility(View.GONE);
            binding.amenitiesDivider.dividerRoot.setVisibility(View.GONE);
        }

        // Each mode button is hidden unless the store supports that mode; the pickup button
        // carries the TAKE_OUT label.
        if (!supportsPickup)
            binding.pickupButton.setVisibility(View.GONE);
        else
            binding.pickupButtonText.setText(CAFUtility.getOrderModeLabel(getResources(), OrderData.PICKUP_TYPE.TAKE_OUT));

        if (!supportsDelivery)
            binding.deliveryButton.setVisibility(View.GONE);
        else
            binding.deliveryButtonText.setText(CAFUtility.getOrderModeLabel(getResources(), OrderData.PICKUP_TYPE.DELIVERY));

        if (!supportsDineIn)
            binding.dineInButton.setVisibility(View.GONE);
        else
            binding.dineInButtonText.setText(CAFUtility.getOrderModeLabel(getResources(), OrderData.PICKUP_TYPE.DINE_IN));

        if (!supportsCatering)
            binding.cateringButton.setVisibility(View.GONE);
        else
            binding.cateringButtonText.setText(CAFUtility.getOrderModeLabel(getResources(), OrderData.PICKUP_TYPE.CATERING));

        if (!supportsShipping)
            binding.shippingButton.setVisibility(View.GONE);
        else
            binding.shippingButtonText.setText(CAFUtility.getOrderModeLabel(getResources(), OrderData.PICKUP_TYPE.SHIPPING));

        // Distance
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Distance is filled in only when fine location permission is already granted;
            // otherwise the distance view keeps its layout text.
            FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            fusedLocationClient.getLastLocation()
                    .addOnCompleteListener(new OnCompleteListener<Location>() {
                        @Override
                        public void onComplete(@NonNull final Task<Location> task) {
                            // The last location may be null when the device has no recent fix, and
                            // then no distance is shown.
                            currLoc = task.getResult();

                            final StoreCoordinates storeLocation = store.getCoordinates();
                            if (storeLocation != null && currLoc != null) {
                                final float distance = CAFUtility.calculateDistance(storeLocation.getLatitude(), storeLocation.getLongitude(), currLoc.getLatitude(), currLoc.getLongitude());
                                // The value from CAFUtility.calculateDistance is formatted through
                                // the storeDetailsDistanceMiles string in the default locale.
                                binding.distance.setText(String.format(Locale.getDefault(), getString(R.string.storeDetailsDistanceMiles), distance));
                            }
                        }
                    });
        }

        // Reads the isOpen value left by the hours pass above, so this line must stay after it.
        boolean outsideOrderingHours = isOutsideStoreHours(store, isOpen);
        AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
        // Starts as an empty string so the equalsIgnoreCase checks below work when the setting is
        // missing; only the value "true" disables ordering.
        String orderingDisabled = "";
        if (appSettings != null && appSettings.getResourceFromKey("disable-ordering") != null) {
            orderingDisabled = appSettings.getResourceFromKey("disable-ordering");
        }

        // If the order is currently null, we will show the order mode or order button screen depending on how
        // many order modes the store has.
        if (CAFApplication.getInstance().getOrderData() == null && !outsideOrderingHours) {
            if (!orderingDisabled.equalsIgnoreCase("true")) {
                // Show the order modes if there are at most three order modes.
                if (numOrderModes <= 3) {
                    // With no order yet and within ordering hours, three or fewer modes show one
                    // button per mode, and more show the single start button that opens the mode
                    // picker. With zero modes this still shows the mode container, whose buttons
                    // are all hidden.
                    binding.orderModeContainer.setVisibility(View.VISIBLE);
                    binding.startOrderContainer.setVisibility(View.GONE);
                } else {
                    binding.startOrderContainer.setVisibility(View.VISIBLE);
                    binding.orderModeContainer.setVisibility(View.GONE);
                }
            } else {
                // The disable-ordering setting hides both containers.
                binding.orderModeContainer.setVisibility(View.GONE);
                binding.startOrderContainer.setVisibility(View.GONE);
            }
        } else if (orderingDisabled.equalsIgnoreCase("true") || !displayOrderButton) {
            // Reached when order data already exists or ordering hours have ended: disabled
            // ordering or no supported mode hides both containers.
            binding.orderModeContainer.setVisibility(View.GONE);
            binding.startOrderContainer.setVisibility(View.GONE);
        } else {
            // Otherwise only the start button shows; onStartOrderClick then keeps the existing
            // order's mode or opens the picker.
            binding.startOrderContainer.setVisibility(View.VISIBLE);
            binding.orderModeContainer.setVisibility(View.GONE);
            if (outsideOrderingHours) {
                // Outside ordering hours the button is relabelled to view the menu and a warning
                // is shown.
                binding.startOrderButton.setText(R.string.locationsViewMenuButton);
                binding.outOfHoursWarning.setVisibility(View.VISIBLE);
            }
        }

        // Listeners are attached last; the early finish() paths return before reaching this.
        initOnClicks();
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // CAFActivity Component Overrides
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public boolean shouldShowCheckoutIcon() {
        // The checkout icon stays hidden on this screen.
        return false;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Layout
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Initializes UI click listeners.
     */
    private void initOnClicks() {
        // Hidden buttons still get listeners; only their visibility keeps them out of reach.
        binding.callButton.setOnClickListener(v -> onCallClick());
        binding.directionsButton.setOnClickListener(v -> onDirectionsClick());
        binding.startOrderButton.setOnClickListener(v -> onStartOrderClick());
        binding.pickupButton.setOnClickListener(v -> onPickupClick());
        binding.cateringButton.setOnClickListener(v -> onCateringClick());
        binding.shippingButton.setOnClickListener(v -> onShippingClick());
        binding.dineInButton.setOnClickListener(v -> onDineInClick());
        binding.deliveryButton.setOnClickListener(v -> onDeliveryClick());
    }

    /**
     * Sets the status, hours text, start button label and isOpen for one range and returns isOpen.
     * It checks three cases in order: now inside today's range, now before yesterday's overnight
     * close, or closed.
     */
    private boolean handleStartCloseTime(Date startTime, Date endTime, Date yesterdayEnd, StoreOperatingHours operatingHours) throws ParseException {

        // The open and close strings are parsed again here, in the store's zone, only to print
        // them; the formatter renders 14:00 as "02:00 PM" in an English locale.
        final SimpleDateFormat parser = new SimpleDateFormat("HH:mm", Locale.getDefault());
        TimeZone timezone = TimeZone.getTimeZone(store.getTimezone());
        parser.setTimeZone(timezone);
        final SimpleDateFormat formatter = new SimpleDateFormat("hh:mm aa", Locale.getDefault());
        formatter.setTimeZone(timezone);
        Date todaysDate = Calendar.getInstance().getTime();

        // The comparison is strict, so at exactly the start or end instant the store reads closed.
        // Equal open and close strings, such as "00:00" and "00:00", count as open all day
        // whatever the clock says.
        if ((todaysDate.after(startTime) && todaysDate.before(endTime)) ||
                operatingHours.getOpen().equalsIgnoreCase(operatingHours.getClose())) {
            final Date openTime = parser.parse(operatingHours.getOpen());
            final Date closeTime = parser.parse(operatingHours.getClose());
            this.isOpen = true;
            binding.status.setText(R.string.locationsStatusOpen);
            binding.status.setTextColor(this.getResources().getColor(R.color.green));
            if (openTime != null && closeTime != null) {
                binding.hours.setText(String.format(getString(R.string.locationsOpenToClose), formatter.format(openTime), formatter.format(closeTime)));
            }
            // Open: the start button invites ordering now.
            binding.startOrderButton.setText(R.string.locationsOrderButton);
        } else if (yesterdayEnd != null && todaysDate.before(yesterdayEnd)) {
            // Still inside yesterday's overnight hours; the status is open, but the hours text
            // shows the range passed in for today, not yesterday's range.
            final Date openTime = parser.parse(operatingHours.getOpen());
            final Date closeTime = parser.parse(operatingHours.getClose());
            this.isOpen = true;
            binding.status.setText(R.string.locationsStatusOpen);
            binding.status.setTextColor(this.getResources().getColor(R.color.green));
            if (openTime != null && closeTime != null) {
                binding.hours.setText(String.format(getString(R.string.locationsOpenToClose), formatter.format(openTime), formatter.format(closeTime)));
            }
            binding.startOrderButton.setText(R.string.locationsOrderButton);
        } else {
            // Closed right now: the button offers ordering for later.
            binding.startOrderButton.setText(R.string.locationsOrderLaterButton);
            this.isOpen = false;
            binding.status.setText(R.string.locationsStatusClosed);
            binding.status.setTextColor(getResources().getColor(R.color.red));
            // A range that has yet to start shows its hours with the opening tag; a range that is
            // already over clears the hours text.
            if (todaysDate.before(startTime)) {
                final Date openTime = parser.parse(operatingHours.getOpen());
                final Date closeTime = parser.parse(operatingHours.getClose());
                if (openTime != null && closeTime != null) {
                    binding.hours.setText(String.format(getString(R.string.locationsOpenToCloseOpenTag), formatter.format(openTime), formatter.format(closeTime)));
                }
            } else {
                binding.hours.setText("");
            }
        }

        // Returns the field, so the caller's loop stops at the first range that reports open.
        return isOpen;
    }

    /**
     * Checks whether the store is closed for ordering.
     * @param store the store to check
     * @param isOpen whether the store is currently open
     * @return true if the store is closed for ordering
     */
    private boolean isOutsideStoreHours(Store store, boolean isOpen) {
        // The decision is made by CAFUtility.isStoreClosedForOrdering, which receives the open
        // state computed from the schedule.
        return CAFUtility.isStoreClosedForOrdering(store, isOpen);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Map
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Initializes the Google Map object.
     */
    private void initMap(final OnMapReadyCallback callback) {
        // Setup runs only once; a call made while map is already set does nothing and does not
        // invoke the callback.
        if (map == null) {
            // Reuses a map fragment already in the R.id.map container, such as one restored by the
            // fragment manager, and adds a new one otherwise.
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
            if (mapFragment == null) {
                mapFragment = SupportMapFragment.newInstance();
                // commitAllowingStateLoss lets the transaction go through even after the activity
                // state has been saved.
                getSupportFragmentManager().beginTransaction().replace(R.id.map, mapFragment).commitAllowingStateLoss();
            }
            // getMapAsync calls back on the main thread once the map is ready; everything below
            // needs that map.
            mapFragment.getMapAsync(googleMap -> {
                map = googleMap;
                if (map != null) {
                    // Anchor (0, 0.5) pins the marker at the icon's left edge, halfway down.
                    storeMarkerOptions = new MarkerOptions().anchor(0.0f, 0.5f).icon(bitmapDescriptorFromVector(this, R.drawable.wl_pin_primary));
                    map.setBuildingsEnabled(false);
                    // The my-location layer is turned on only when fine location permission is
                    // already granted, since setMyLocationEnabled needs it.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        map.setMyLocationEnabled(true);
                    }

                    // Hide the my location button and map toolbar, and disable all gestures
                    map.getUiSettings().setMyLocationButtonEnabled(false);
                    map.getUiSettings().setScrollGesturesEnabled(false);
                    map.getUiSettings().setMapToolbarEnabled(false);
                    // The map is a static preview: the toolbar and all gestures are off, so a tap
                    // can only reach the click listener below.
                    map.getUiSettings().setAllGesturesEnabled(false);

                    // Runs after storeMarkerOptions has been created, because showStore needs it.
                    showStore(store);

                    //Start navigation intent on map click
                    map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                        @Override
                        public void onMapClick(LatLng point) {
                            // A tap starts navigation to the store's coordinates; with no
                            // coordinates the tap is ignored.
                            StoreCoordinates coordinates = store.getCoordinates();
                            if (coordinates != null) {
                                // Locale.ENGLISH keeps the decimal separator as '.', so the URI
                                // stays well formed on devices whose locale uses ','.
                                final String uri = String.format(Locale.ENGLISH, "google.navigation:q=%f,%f", coordinates.getLatitude(), coordinates.getLongitude());
                                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(intent);
                            }
                        }
                    });

                    // The optional callback runs after the marker and camera have been set.
                    if (callback != null)
                        callback.onMapReady(map);
                }
            });
        }
    }

    /**
     * Changes the store marker vector image to a bitmap format, enlarged by 15dp in each dimension to make the marker
     * display better.
     *
     * @param context    The context from which to grab the vector image.
     * @param vectorResId The resource ID of the image to be converted.
     * @return BitmapDescriptor object, to be attached to a {@link MarkerOptions} object.
     */
    private BitmapDescriptor bitmapDescriptorFromVector(Context context, int vectorResId) {
        Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorResId);
        // The bounds and the bitmap use the same enlarged size, so the drawable fills the whole
        // bitmap; each side grows by whatever CAFUtility.convertDpToPixels returns for 15.
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth() + CAFUtility.convertDpToPixels(this, 15), vectorDrawable.getIntrinsicHeight() + CAFUtility.convertDpToPixels(this, 15));
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth() + CAFUtility.convertDpToPixels(this, 15), vectorDrawable.getIntrinsicHeight() + CAFUtility.convertDpToPixels(this, 15), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Drawing into an ARGB_8888 bitmap keeps the transparent area around the pin shape.
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Adds a store marker for this location.
     *
     * @param store The store to be shown.
     */
    private void showStore(final Store store) {
        // Needs both the marker options from the map callback and the store's coordinates; without
        // either, no marker is added and the camera does not move.
        if (storeMarkerOptions != null && store.getCoordinates() != null) {
            String title = store.getDisplayName() != null && store.getDisplayName().length() > 0 ? store.getDisplayName() : store.getName();
            storeMarkerOptions.position(new LatLng(store.getCoordinates().getLatitude(), store.getCoordinates().getLongitude())).title(title);
            map.addMarker(storeMarkerOptions);
            // The Location only carries the coordinates into resetCamPos; its empty provider name
            // plays no role.
            Location storeLocation = new Location("");
            storeLocation.setLatitude(store.getCoordinates().getLatitude());
            storeLocation.setLongitude(store.getCoordinates().getLongitude());
            resetCamPos(storeLocation);
        }
    }

    /**
     * Resets the camera position to zoom and tilt on a given coordinate.
     *
     * @param coordinate the coordinate to be centered on.
     */
    private void resetCamPos(final Location coordinate) {
        if (map != null && coordinate != null) {
            // Zoom 16, no tilt and a north-up bearing, centred on the given point; moveCamera
            // jumps there without animation.
            final CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(coordinate.getLatitude(), coordinate.getLongitude()), 16, 0, 0));
            map.moveCamera(cameraUpdate);
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Click Listeners
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Starts the phone dialer with the number of the store.
     */
    public void onCallClick() {
        // ACTION_DIAL opens the dialer with the number filled in and needs no call permission.
        final Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + store.getPhoneNumber()));
        startActivity(intent);
    }

    /**
     * Launches Google Maps for the location so that user can get directions there.
     */
    public void onDirectionsClick() {
        // Returns silently when no store is set.
        if (store == null) {
            return;
        }
        // Builds a geo: URI. For example, coordinates 40.5,-89.5 with line1 "12 Main St", city
        // "Springfield" and state "IL" give "geo:40.5,-89.5?q=12+main+st+springfield,IL". Without
        // coordinates the prefix is "geo:0,0?q=", and the query alone locates the store.
        StringBuilder builder = new StringBuilder();
        builder.append("geo:");

        // Launch Google Maps and navigate to the location
        if (store.getCoordinates() != null) {
            builder.append(store.getCoordinates().getLatitude());
            builder.append(",");
            builder.append(store.getCoordinates().getLongitude());
            builder.append("?q=");
        } else {
            builder.append("0,0?q=");
        }
        if (store.getAddress() != null) {
            if (store.getAddress().getLine1() != null) {
                builder.append(store.getAddress().getLine1().replaceAll(" ", "+").toLowerCase()).append("+");
            }
            if (store.getAddress().getCity() != null) {
                builder.append(store.getAddress().getCity().replaceAll(" ", "+").toLowerCase());
            }
            builder.append(",");
            builder.append(store.getAddress().getState());
        }

        final Uri gmmIntentUri = Uri.parse(builder.toString());
        final Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Restricting the intent to the Google Maps package means startActivity throws when that
        // app is missing, and the catch below turns that into an error event.
        mapIntent.setPackage("com.google.android.apps.maps");
        try {
            startActivity(mapIntent);
        } catch (final Exception e) {
            // The failure is logged and also posted as a user-facing error.
            CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to launch Google Maps", e);
            post(new ErrorEvent(getString(R.string.errorGoogleMaps), null));
        }
    }


    /**
     * Listener that runs when the start order button is clicked.
     * Continues in the current order mode, or shows the order mode picker if no order mode has been chosen yet.
     */
    public void onStartOrderClick() {
        // With order data already chosen, the button keeps that mode; the default branch sends
        // TAKE_OUT and any other unlisted type to pickup.
        if (CAFApplication.getInstance().getOrderData() != null) {
            switch (CAFApplication.getInstance().getOrderData().getPickupType()) {
                case DINE_IN:
                    onDineInClick();
                    break;
                case DELIVERY:
                    onDeliveryClick();
                    break;
                case CATERING:
                    onCateringClick();
                    break;
                case SHIPPING:
                    onShippingClick();
                    break;
                default:
                    onPickupClick();
                    break;
            }
        } else {

            // Without order data the user picks a mode in a bottom sheet, which calls back into
            // this activity through OrderSelectorInterface.
            MainOrderInitBottomSheetDialogFragment bottomSheet = new MainOrderInitBottomSheetDialogFragment(this);
            if (getFragmentManager() != null) {
                bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());
            }
        }
    }

    @Override
    public void onPickupClick() {

        // Pickup orders use the TAKE_OUT type.
        orderFromStore(store, OrderData.PICKUP_TYPE.TAKE_OUT);
    }

    @Override
    public void onCateringClick() {
        // CATERING order data is stored before the choice below, so it is already in place while
        // the bottom sheet is open.
        CAFApplication.getInstance().setOrderData(new OrderData(OrderData.PICKUP_TYPE.CATERING));
        AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
        boolean bothDeliveryAndPickupEnabled = false;
        boolean requireLocationToShowMenu = false;
        if (appSettings != null) {
            // Both settings are read as strings and count only when equal to "true" in any case.
            requireLocationToShowMenu = appSettings.getResourceFromKey("location-required-to-view-menu") != null && appSettings.getResourceFromKey("location-required-to-view-menu").equalsIgnoreCase("true");
            bothDeliveryAndPickupEnabled = appSettings.getResourceFromKey("catering-delivery") != null && appSettings.getResourceFromKey("catering-delivery").equalsIgnoreCase("true");
        }

        if (bothDeliveryAndPickupEnabled) {
            // With catering delivery on, the sheet's pickup choice orders CATERING and its
            // delivery choice orders CATERING_DELIVERY, through OnOrderModeSelectedListener.
            final CateringInitBottomSheetDialogFragment fragment = new CateringInitBottomSheetDialogFragment(new OnOrderModeSelectedListener(requireLocationToShowMenu));
            fragment.show(getSupportFragmentManager(), fragment.getTag());
        } else {
            orderFromStore(store, OrderData.PICKUP_TYPE.CATERING);
        }
    }

    @Override
    public void onDineInClick() {
        // Dine-in goes through the same store checks as pickup.
        orderFromStore(store, OrderData.PICKUP_TYPE.DINE_IN);
    }

    @Override
    public void onDeliveryClick() {

        // Delivery sets the current store, loads its payment gateways and then goes on to the
        // address list whether the load succeeded or failed; it does not go through
        // orderFromStore.
        StoreManager.INSTANCE.setCurrentStore(store);
        this.showProgressDialog();
        PaymentManager.INSTANCE.retrieveMerchantPaymentGateways(StoreManager.INSTANCE.getCurrentStore(), new Response() {
            @Override
            public void complete(Object object) {
                hideProgressDialog();
                post(new StoreSelectedEvent());
                startDelivery(false, OrderData.PICKUP_TYPE.DELIVERY);
            }

            @Override
            public void error(Throwable throwable) {
                hideProgressDialog();
                // The error path repeats complete exactly, so a gateway failure never blocks the
                // address step.
                post(new StoreSelectedEvent());
                startDelivery(false, OrderData.PICKUP_TYPE.DELIVERY);
            }
        });
    }

    @Override
    public void onShippingClick() {
        // Shipping follows the same path as delivery and differs only in the order type passed to
        // startDelivery.
        StoreManager.INSTANCE.setCurrentStore(store);
        this.showProgressDialog();
        PaymentManager.INSTANCE.retrieveMerchantPaymentGateways(StoreManager.INSTANCE.getCurrentStore(), new Response() {
            @Override
            public void complete(Object object) {
                hideProgressDialog();
                post(new StoreSelectedEvent());
                startDelivery(false, OrderData.PICKUP_TYPE.SHIPPING);
            }

            @Override
            public void error(Throwable throwable) {
                hideProgressDialog();
                post(new StoreSelectedEvent());
                startDelivery(false, OrderData.PICKUP_TYPE.SHIPPING);
            }
        });
    }

    /**
     * Receives the catering bottom sheet's choice; only pickup and delivery have effects, and the
     * other callbacks do nothing.
     */
    private class OnOrderModeSelectedListener implements OrderSelectorInterface {

        private boolean locRequired = false;

        public OnOrderModeSelectedListener(boolean locationRequired) {
            // Holds the location-required-to-view-menu setting read in onCateringClick.
            this.locRequired = locationRequired;
        }

        @Override
        public void onPickupClick() {

            // Catering pickup keeps the plain CATERING type.
            orderFromStore(store, OrderData.PICKUP_TYPE.CATERING);
        }

        @Override
        public void onDeliveryClick() {
            // Catering delivery switches to CATERING_DELIVERY.
            orderFromStore(store, OrderData.PICKUP_TYPE.CATERING_DELIVERY);
        }

        @Override
        public void onDineInClick() {

        }

        @Override
        public void onCateringClick() {

        }

        @Override
        public void onShippingClick() {

        }
    }

    /**
     * Stores new order data of the given type and opens the delivery address list. With
     * changeStore true it first clears the delivery address, the current store and the payment
     * gateways; both callers here pass false.
     */
    private void startDelivery(boolean changeStore, OrderData.PICKUP_TYPE orderType) {
        if (changeStore) {
            CAFApplication.getInstance().setDeliveryAddress(null);
            StoreManager.INSTANCE.setCurrentStore(null);
            PaymentManager.INSTANCE.retrieveMerchantPaymentGateways(null, null);
        }

        CAFApplication.getInstance().setOrderData(new OrderData(orderType));
        startActivity(new Intent(this, CAFDeliveryAddressListActivity.class));
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Data
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////


    /**
     * Handles creating order for new merchant as well as moving current order to different merchant
     *
     * @param store the store to order from
     * @param type  the order mode to use
     */
    private void orderFromStore(Store store, OrderData.PICKUP_TYPE type) {
        // A null store does nothing.
        if (store != null) {
            // No active order: the store is selected and the flow goes straight to finishMaps
            // without asking the caller to close.
            if (OrderManager.INSTANCE.getActiveOrder() == null) {
                StoreManager.INSTANCE.setCurrentStore(store);
                post(new StoreSelectedEvent());
                finishMaps(type, false);
            } else {
                final Order currentActiveOrder = OrderManager.INSTANCE.getActiveOrder();
                // Same store as the active order: there is nothing to move, so the flow continues
                // and the order is kept.
                if (currentActiveOrder.getStore().getStoreId().equals(store.getStoreId())) {
                    // Set the current store and move the user forward without updating the order.
                    StoreManager.INSTANCE.setCurrentStore(store);
                    post(new StoreSelectedEvent());
                    hideProgressDialog();
                    finishMaps(type, false);
                } else {
                    // The active order belongs to another store; ask the user before moving or clearing it.
                    MerchantOptions options = AppSettingsManager.INSTANCE.getMerchantOptions();
                    // Merchant options decide whether switching stores clears the active order
                    // (true) or moves it (false); missing options mean move.
                    boolean clearOrder = options != null && options.getClearOrderOnChangeLocation();
                    String title = getResources().getString(R.string.locationChangeTitle);
                    String description = getResources().getString(R.string.locationChangeMessage);
                    String positiveText = getResources().getString(R.string.continueCamel);
                    String negativeText = getResources().getString(R.string.locationChangeNegativeButton);
                    Drawable icon = ContextCompat.getDrawable(this, R.drawable.img_cart_warning);
                    // When clearing, managed content under "ClearOrderOnLocationChange" supplies
                    // the title, description and, if present, the button texts; without that
                    // content the clear-order strings replace the default title and message. The
                    // warning icon is dropped in both clear cases.
                    if (clearOrder) {
                        ContentData content = getContentData("ClearOrderOnLocationChange");
                        if (content != null) {
                            title = content.getTitle();
                            description = content.getDescription();
                            if (content.getMetaData() != null) {
                                positiveText = content.getMetaData().getPrimaryCta();
                                negativeText = content.getMetaData().getSecondaryCta();
                            }
                        } else {
                            title = getResources().getString(R.string.locationChangeTitleClearOrder);
                            description = getResources().getString(R.string.locationChangeMessageClearOrder);
                        }
                        icon = null;
                    }

                    // The negative text is passed before the positive text.
                    TwoButtonAlertDialog dialog = new TwoButtonAlertDialog(icon, null, title, description, negativeText, positiveText);
                    final boolean finalClearOrder = clearOrder;
                    // Continue either drops the active order and proceeds with forceClose true, or
                    // moves the order to this store and proceeds once that call returns.
                    dialog.setPositiveButtonOnClickListener(v -> {
                        if (finalClearOrder) {
                            // The current store is set before clearing so finishMaps loads data
                            // for this store.
                            StoreManager.INSTANCE.setCurrentStore(store);
                            OrderManager.INSTANCE.clearLastKnownOrderId();
                            OrderManager.INSTANCE.setActiveOrder(null);
                            post(new ActiveOrderRetrievedEvent());
                            post(new StoreSelectedEvent());
                            finishMaps(type, true);
                        } else {
                            showProgressDialog();
                            // On success handleItemsRemoved sets the current store and continues.
                            OrderManager.INSTANCE.moveOrderToNewStore(store, currentActiveOrder, new Response() {
                                @Override
                                public void complete(Object object) {
                                    handleItemsRemoved(store, type);
                                }

                                @Override
                                public void error(Throwable throwable) {
                                    hideProgressDialog();
                                    // A revoked token is announced, then the code still falls
                                    // through to the error message below.
                                    if (throwable instanceof TokenRevokedException) {
                                        post(new UserTokenRevokedEvent());
                                    }

                                    String message = null;
                                    String errorCode = null;
                                    if (throwable instanceof WebErrorSet) {
                                        WebErrorSet errors = (WebErrorSet) throwable;
                                        WebError error = errors.getPrimaryError();
                                        if (error.getMessage() != null && error.getMessage().length() > 0) {
                                            // Items unavailable at the new store: the order is
                                            // dropped, the flow continues with forceClose true,
                                            // and a failed-store-change message is still posted.
                                            if (error.getCode().equals("order-items-unavailable")) {
                                                OrderManager.INSTANCE.clearLastKnownOrderId();
                                                OrderManager.INSTANCE.setActiveOrder(null);
                                                post(new ActiveOrderRetrievedEvent());
                                                finishMaps(type, true);
                                                message = getString(R.string.locationsFailedToChangeStore);
                                            } else {
                                                // Other server errors show their own message and
                                                // code, and the flow stops on this screen.
                                                message = error.getMessage();
                                                errorCode = error.getCode();
                                            }
                                        } else {
                                            message = getString(R.string.errorGeneric);
                                        }
                                    } else {
                                        message = getString(R.string.errorGeneric);
                                    }
                                    if (message != null) {
                                        post(new ErrorEvent(message, errorCode));
                                    }
                                }
                            });
                        }

                    });

                    // Declining still continues to the menu, but the current store is not changed
                    // here, so finishMaps loads data for whichever store was already current.
                    dialog.setNegativeButtonOnClickListenner(v -> finishMaps(type, false));
                    if (!dialog.isAdded()) {
                        // commitNowAllowingStateLoss adds the dialog at once and tolerates an
                        // already saved state.
                        getSupportFragmentManager().beginTransaction().add(dialog, "").commitNowAllowingStateLoss();
                    }
                }
            }
        }
    }

    /**
     * Lists the given items; the dialog's button then continues the same way as a successful move,
     * through handleItemsRemoved.
     */
    private void showOutOfStockDialog(Store store, OrderData.PICKUP_TYPE type, List<MenuItem> items) {
        ItemOutOfStockDialog dialog = new ItemOutOfStockDialog(items);
        dialog.setButtonText(getString(R.string.itemUnavailableMenu));
        dialog.setListener(() -> {
            handleItemsRemoved(store, type);
        });
        if (!dialog.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(dialog, "").commitAllowingStateLoss();
        }
    }

    private void handleItemsRemoved(Store store, OrderData.PICKUP_TYPE type) {
        // With store-specific loyalty, the new store's loyalty is requested without waiting for
        // the answer.
        if (AppSettingsManager.INSTANCE.getMerchantOptions() != null && AppSettingsManager.INSTANCE.getMerchantOptions().getLoyaltyOptions() != null && AppSettingsManager.INSTANCE.getMerchantOptions().getLoyaltyOptions().getStoreSpecificLoyalty()) {
            UserLoyaltyManager.INSTANCE.retrieveLoyalty(store.getStoreId(), null);
        }
        StoreManager.INSTANCE.setCurrentStore(store);
        post(new StoreSelectedEvent());
        // This hides the move's progress dialog; finishMaps then shows its own while it loads
        // merchant data.
        hideProgressDialog();
        finishMaps(type, false);
    }

    private void finishMaps(OrderData.PICKUP_TYPE type, boolean finish) {

        showProgressDialog();

        // Two calls are outstanding, and each completion or error decrements the counter once;
        // only the callback that brings it to zero continues, so finishComplete runs after both
        // have answered.
        final AtomicInteger counter = new AtomicInteger(2);
        // Gateways and merchant content load in parallel for the current store; a failure counts
        // like a success, so the menu opens either way.
        PaymentManager.INSTANCE.retrieveMerchantPaymentGateways(StoreManager.INSTANCE.getCurrentStore(), new Response() {
            @Override
            public void complete(Object object) {

                if (counter.decrementAndGet() == 0) {
                    hideProgressDialog();
                    finishComplete(type, finish);
                }
            }

            @Override
            public void error(Throwable throwable) {

                if (counter.decrementAndGet() == 0) {
                    hideProgressDialog();
                    finishComplete(type, finish);
                }
            }
        });

        // The second call for the counter, loading merchant content for the same store.
        AppSettingsManager.INSTANCE.retrieveMerchantContent(StoreManager.INSTANCE.getCurrentStore(), new Response() {
            @Override
            public void complete(Object object) {

                if (counter.decrementAndGet() == 0) {
                    hideProgressDialog();
                    finishComplete(type, finish);
                }
            }

            @Override
            public void error(Throwable throwable) {

                if (counter.decrementAndGet() == 0) {
                    hideProgressDialog();
                    finishComplete(type, finish);
                }
            }
        });
    }

    /**
     * Called when the two calls {@link PaymentManager#retrieveMerchantPaymentGateways(Store, Response)} and
     * {@link AppSettingsManager#retrieveMerchantContent(Store, Response)} have returned.
     */
    private void finishComplete(OrderData.PICKUP_TYPE type, boolean forceClose) {
        // The chosen mode becomes the new order data before the menu opens.
        CAFApplication.getInstance().setOrderData(new OrderData(type));
        // The menu is started and this screen finishes right after, handing a result to its own
        // caller instead of waiting for the menu.
        startActivityForResult(new Intent(StoreDetailsActivity.this, CAFMenuActivity.class), 0);

        final Intent intent = new Intent();
        // forceClose is true after a cleared or dropped order, telling the caller to leave the
        // stack as well.
        intent.putExtra("FORCE_CLOSE_KEY", forceClose);
        setResult(RESULT_OK, intent);
        finish();
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Subclasses
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * An adapter class that is used to populate the operating hour times in each list view row.
     */
    private class HoursListAdapter extends BaseAdapter {

        private final List<StoreOperatingHours> hours;
        private final StoreDailySchedule schedule;

        /**
         * Both fonts are loaded from assets for each adapter instance.
         */
        private Typeface bold = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Bold.ttf");
        private Typeface regular = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Regular.ttf");
        /**
         * Row position drawn in bold; -1 bolds none. Only today's list gets a real index.
         */
        private int boldedIndex = -1;

        public HoursListAdapter(final StoreDailySchedule schedule, List<StoreOperatingHours> hours, int bolded) {
            this.schedule = schedule;
            this.hours = hours;
            this.boldedIndex = bolded;
        }

        @Override
        public int getCount() {
            // A null range list gives no rows; an empty list gives one row, which getView shows as
            // closed.
            if (hours != null) {
                return hours.size() > 0 ? hours.size() : 1;
            }
            return 0;
        }

        @Override
        public StoreOperatingHours getItem(final int position) {
            // Positions outside the list, such as 0 for an empty list, return null, and getView
            // shows those as closed.
            if (hours != null && hours.size() > position && position >= 0) {
                return hours.get(position);
            }
            return null;
        }

        @Override
        public long getItemId(final int position) {
            // Row ids are simply positions.
            return position;
        }

        @Override
        public View getView(final int position, final View convertView, final ViewGroup parent) {
            View row = convertView;

            // convertView is reused only when it is a TextView, since the row is cast to TextView
            // below.
            if (!(row instanceof TextView)) {
                row = getLayoutInflater().inflate(R.layout.hours_list_item, parent, false);
            }

            final TextView textView = (TextView) row;
            // The font is set on every call because a recycled row may carry the other typeface.
            if (position == boldedIndex) {
                textView.setTypeface(bold);
            } else {
                textView.setTypeface(regular);
            }
            // Open and Close are formatted in the HH:mm format (e.g. 14:00 for 2 PM).
            final StoreOperatingHours operatingHour = getItem(position);

            // If there is no operating hour for this day, then we show as "Closed".
            if (schedule == null || !schedule.getOpen() || operatingHour == null || operatingHour.getOpen() == null || operatingHour.getClose() == null) {
                // A closed day, a missing range or a missing open or close time shows the closed
                // label.
                textView.setText(R.string.locationsStatusClosedCamel);
            } else {
                // Parsing and formatting both use the store's zone, so "14:00" prints as "02:00
                // PM" whatever the device's zone is.
                final SimpleDateFormat parser = new SimpleDateFormat("HH:mm", Locale.getDefault());
                TimeZone timezone = TimeZone.getTimeZone(store.getTimezone());
                parser.setTimeZone(timezone);
                final SimpleDateFormat formatter = new SimpleDateFormat("hh:mm aa", Locale.getDefault());
                formatter.setTimeZone(timezone);
                try {
                    final Date openTime = parser.parse(operatingHour.getOpen());
                    final Date closeTime = parser.parse(operatingHour.getClose());

                    if (openTime != null && closeTime != null) {
                        textView.setText(String.format(getString(R.string.locationsOpenToClose), formatter.format(openTime), formatter.format(closeTime)));
                    }
                } catch (final ParseException e) {
                    // A malformed time is only logged, and the row keeps whatever text it already
                    // had.
                    CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to parse date format", e);
                }
            }
            return row;
        }
    }
}
