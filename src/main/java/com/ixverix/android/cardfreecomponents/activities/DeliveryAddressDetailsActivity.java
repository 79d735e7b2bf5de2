/*
 * Collects a delivery or shipping address, helps fill it from Places autocomplete, geocodes it,
 * checks that a nearby store can serve it, and then returns it to the caller or stores it on the
 * signed-in user's account. Typing in the street field schedules a delayed QueryPlacesTask, whose
 * predictions feed AutocompleteAdapter; tapping a row fills the form and then fetchPlace refines
 * it. Submitting runs onSubmitClick, checkAddress, validateAddress or validateShippingAddress, and
 * then proceed, which returns a guest result or calls saveAddress or editAddress. Five validity
 * flags shared by the listeners and isValid gate the submit button, and results reach the caller
 * only as setResult codes plus a LoganSquare-serialized address extra.
 */
package com.ixverix.android.cardfreecomponents.activities;

import android.content.Intent;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.databinding.DeliveryAddressDetailsActivityBinding;
import com.ixverix.android.cardfreecomponents.dialogs.SingleButtonAlertDialog;
import com.ixverix.android.cardfreecomponents.dialogs.TwoButtonAlertDialog;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.GoToHomeTabEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.interfaces.CAFTextValidator;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.CountrySpinnerAdapter;
import com.ixverix.android.cardfreecomponents.util.StateSpinnerAdapter;
import com.ixverix.android.cardfreecomponents.util.StoreUtility;
import com.ixverix.android.cardfreecomponents.util.TextUtility;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.order.DeliveryData;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.cart.order.ShippingData;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.sdk.payment.PaymentManager;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.content.ContentData;
import com.ixverix.android.sdk.settings.objects.MerchantOptions;
import com.ixverix.android.sdk.settings.objects.OrderMode;
import com.ixverix.android.sdk.store.Store;
import com.ixverix.android.sdk.store.StoreAttributes;
import com.ixverix.android.sdk.store.StoreCoordinates;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.sdk.user.Address;
import com.ixverix.android.sdk.user.UserManager;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Activity for the Delivery address details screen.
 */
public class DeliveryAddressDetailsActivity extends CAFActivity implements CAFTextValidator {
    /*
     * CAF Components
     */
    private DeliveryAddressDetailsActivityBinding binding;

    /*
     * Constants
     */
    public static final String MODE_KEY = "mode";
    /**
     * Values for the MODE_KEY extra. create falls back to MODE_ADD when the extra is absent, and
     * create and proceed test only for MODE_ADD, so any other value is handled as an edit.
     */
    public static final int MODE_ADD = 1;
    public static final int MODE_EDIT = 2;
    public static final String ADDRESS_KEY = "address";
    /**
     * Result codes set just before finish. RESULT_GUEST_ADDRESS returns the address extra without
     * storing it, RESULT_DELETE_ADDRESS follows a delete and list refresh, RESULT_SIGN_IN comes
     * from the sign-in button, and RESULT_GO_TO_PICKUP follows accepting the take-out switch.
     * Saves and edits return the platform's RESULT_OK (-1) with the address extra, and one dialog
     * path uses RESULT_CANCELED (0). Neither platform value collides with these codes.
     */
    public static final int RESULT_GUEST_ADDRESS = 1;
    public static final int RESULT_DELETE_ADDRESS = 2;
    public static final int RESULT_SIGN_IN = 3;
    public static final int RESULT_GO_TO_PICKUP = 4;
    /**
     * Bundle keys used only by onSaveInstanceState and initFields(Bundle). Street, city and zip
     * are stored as text, but state and country are stored as spinner positions, so a restore only
     * lands on the same items if the adapters list the same entries in the same order.
     */
    private static final String STREET_KEY = "street";
    private static final String CITY_KEY = "city";
    private static final String ZIP_KEY = "zip";
    private static final String STATE_KEY = "state";
    private static final String COUNTRY_KEY = "country";

    /**
     * Submit is enabled only when all five flags are true, and every listener that changes one of
     * them recomputes the same conjunction. isStateValid starts true because only the state
     * listener can turn it false, for a US country with an "N/A" state. isTypeValid is overwritten
     * in create before any listener can read it.
     */
    private boolean isAddressValid = false;
    private boolean isZipValid = false;
    private boolean isCityValid = false;
    private boolean isStateValid = true;
    private boolean isTypeValid = false;
    private int mode = 0;
    /**
     * Read from the "fromAccountSettings" intent extra. When true, a signed-in add hides the save
     * checkbox and the type must be chosen. A failed delivery check may then fall back to shipping
     * validation, and an address that cannot be geocoded gets the single-button dialog.
     */
    private boolean fromAccountSettings = false;
    /**
     * Parsed from the ADDRESS_KEY JSON in edit mode. It supplies the id that proceed copies before
     * an update, it is the target of onDeleteClick, and getSavedAddressWithSameType skips it. It
     * stays null in add mode, and deleteAddress returns early on null.
     */
    private Address editingAddress = null;

    /*
     * Places API
     */
    private PlacesClient placesClient;

    /*
     * CAF Data
     */
    private OrderData.PICKUP_TYPE type = OrderData.PICKUP_TYPE.DELIVERY;

    /*
     * Async handling
     */
    private QueryPlacesTask queryTask;
    /**
     * Created with no looper argument while the activity is constructed, so it is bound to the
     * main thread. QueryPlacesTask and its Places calls therefore start on the UI thread.
     */
    private final Handler handler = new Handler();

    /*
     * Flags
     */
    private long lastAddressPickedTime = 0;
    /**
     * Guards the recursion in saveAddress. Once set, the next pass skips the same-type lookup and
     * goes straight to adding, so a second deletion cannot start.
     */
    private boolean sameTypeAddressDeleted = false;


    @Override
    public void create(Bundle savedInstanceState) {
        // Order matters in create. The spinner adapters are set before either initFields so that
        // positions and code lookups resolve through them. Saved state is applied before the
        // intent's address, so in edit mode the intent wins. The text watcher is attached last, so
        // filling the fields here never schedules an autocomplete query.
        binding = DeliveryAddressDetailsActivityBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        // The pickup type taken from the shared order data decides which store attribute findStore
        // requires. Without order data the field keeps its DELIVERY default.
        if (CAFApplication.getInstance().getOrderData() != null) {
            type = CAFApplication.getInstance().getOrderData().getPickupType();
        }

        // Initialize Places.
        Places.initialize(this, getString(R.string.googleApiKey));

        // Create a new Places client instance.
        placesClient = Places.createClient(this);

        fromAccountSettings = getIntent().getBooleanExtra("fromAccountSettings", false);
        // Only an address kept on the account needs its type: from the account settings, or with "save" checked
        isTypeValid = !fromAccountSettings;

        // Signed-in users choose an address type, while guests see no type group and get
        // isTypeValid forced true below. For guests the sign-in prompt is hidden only when
        // merchant options exist and disable sign-up. Missing options leave it visible.
        if (OauthManager.INSTANCE.isLoggedIn()) {
            binding.addressTypeGroup.setVisibility(View.VISIBLE);
        } else {
            binding.addressTypeGroup.setVisibility(View.GONE);

            MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
            if (merchantOptions != null && !merchantOptions.getSignUpEnabled()) {
                binding.signIn.setVisibility(View.GONE);
                binding.signInText.setVisibility(View.GONE);

            } else {
                binding.signIn.setVisibility(View.VISIBLE);
                binding.signInText.setVisibility(View.VISIBLE);
            }

            isTypeValid = true;
        }

        // Ticking save makes a type mandatory because the address will be stored on the account,
        // and unticking lifts that requirement. The checkbox is not a validated text field, so
        // submit is recomputed here.
        binding.save.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isTypeValid = binding.addressTypeGroup.getCheckedRadioButtonId() != -1;
            } else {
                isTypeValid = true;
            }

            binding.submit.setEnabled(isAddressValid && isZipValid && isCityValid && isStateValid && isTypeValid);
        });

        // Any checked radio button satisfies the type rule. The group reports -1 only when nothing
        // is checked.
        binding.addressTypeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            isTypeValid = group.getCheckedRadioButtonId() != -1;

            binding.submit.setEnabled(isAddressValid && isZipValid && isCityValid && isStateValid && isTypeValid);
        });

        binding.country.setAdapter(new CountrySpinnerAdapter(this, CAFUtility.getCountries()));
        binding.country.setSelection(0);

        binding.state.setAdapter(new StateSpinnerAdapter(this, getResources().getStringArray(R.array.statesAbbr)));
        binding.state.setSelection(0);

        // MODE_ADD is the default when the caller passes no mode.
        mode = getIntent().getIntExtra(MODE_KEY, MODE_ADD);

        // Restores the typed values after recreation. In edit mode the address parsed from the
        // intent is applied afterwards and overrides them.
        if (savedInstanceState != null) {
            initFields(savedInstanceState);
        }

        // For a signed-in user, add from account settings hides the checkbox and relabels submit,
        // because saving is implied there. Add from elsewhere offers the checkbox. Edit shows
        // delete and loads the address. Guests never see save, so proceed always returns their
        // address as RESULT_GUEST_ADDRESS.
        if (OauthManager.INSTANCE.isLoggedIn()) {
            if (mode == MODE_ADD) {
                if (fromAccountSettings) {
                    binding.save.setVisibility(View.GONE);
                    binding.delete.setVisibility(View.GONE);
                    binding.submit.setText(getResources().getString(R.string.deliverAddressDetailsSaveCheck));
                } else {
                    binding.save.setVisibility(View.VISIBLE);
                    binding.delete.setVisibility(View.GONE);
                }
            } else {
                binding.header.setText(getResources().getString(R.string.deliverAddressDetailsEditHeader));
                binding.save.setVisibility(View.GONE);
                binding.delete.setVisibility(View.VISIBLE);
                binding.submit.setText(R.string.deliverAddressDetailsSubmitEditButton);


                // fill in the address fields
                String jsonAddress = getIntent().getStringExtra(ADDRESS_KEY);
                // If parsing fails, the error is reported and editingAddress stays null. Delete
                // then does nothing, and proceed has no id to copy onto the update.
                try {
                    editingAddress = LoganSquare.parse(jsonAddress, Address.class);
                    initFields(editingAddress);
                } catch (IOException e) {
                    CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to parse address", e);
                }
            }
        } else {
            binding.save.setVisibility(View.GONE);
        }

        // Caps the zip field at seven characters. Whether the text counts as valid is decided
        // separately by TextUtility.isPostalCodeValid in isValid.
        binding.zip.setInputFilter(new InputFilter.LengthFilter(7));

        // The activity is the validator for all three text fields, and isValid tells them apart by
        // view id.
        binding.address.setValidator(this);
        binding.zip.setValidator(this);
        binding.city.setValidator(this);

        binding.zip.setAutofillHint(View.AUTOFILL_HINT_POSTAL_CODE);
        binding.address.setAutofillHint(View.AUTOFILL_HINT_POSTAL_ADDRESS);
        binding.city.setAutofillHint("addressLocality");

        initCountryListener();

        initStateListener();

        initOnClicks();

        // Clearing the street also closes the suggestions and drops their adapter.
        binding.address.setEndIconClickListener(v -> {
            binding.address.setText("");

            updateAutoCompleteVisibility(false);
        });

        binding.address.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Skips the query when the text is shorter than two characters, or when it changes
                // within 1500 ms of a row being picked, because the pick itself calls setText.
                // Otherwise any pending task is flagged stopped and a new one is posted 500 ms
                // later. Typing "12 Ma" quickly therefore sends a single request for the final
                // text. A stopped task is still run by the handler but returns at once.
                long timeElapsed = System.currentTimeMillis() - lastAddressPickedTime;

                if (s.length() < 2 || timeElapsed <= 1500) {
                    return;
                }

                if (queryTask != null) {
                    queryTask.stop();
                }

                queryTask = new QueryPlacesTask(s.toString());
                handler.postDelayed(queryTask, 500);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        binding.address.setOnEditorActionListener((v, actionId, event) -> {
            // GO, DONE and NEXT only close the suggestions. Returning true consumes the action, so
            // the keyboard's default handling, such as moving focus on NEXT, does not run.
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                updateAutoCompleteVisibility(false);
                return true;
            }

            return false;
        });
    }

    /**
     * The suggestion list and the address form replace each other on screen. Hiding the list also
     * detaches its adapter so old predictions are not shown again.
     */
    private void updateAutoCompleteVisibility(boolean isVisible) {
        if (isVisible) {
            binding.autocompleteContainer.setVisibility(View.VISIBLE);
            binding.addressContainer.setVisibility(View.GONE);
        } else {
            binding.autocompleteContainer.setVisibility(View.GONE);
            binding.addressContainer.setVisibility(View.VISIBLE);

            binding.autocompleteList.setAdapter(null);
        }
    }

    /**
     * Asks only for the address components of the picked place. On success it overwrites the city,
     * zip, state and street that the row click guessed from the prediction text. The listeners are
     * registered with this activity, so the Tasks API removes them when the activity stops.
     */
    private void searchForAddressWithPlaceId(String placeId) {
        final List<Place.Field> placeFields;
        placeFields = new ArrayList<>();
        placeFields.add(Place.Field.ADDRESS_COMPONENTS);

        final FetchPlaceRequest request = FetchPlaceRequest.builder(placeId, placeFields).build();
        placesClient.fetchPlace(request).addOnSuccessListener(this, response -> {
            Place place = response.getPlace();

            AddressComponents components = place.getAddressComponents();
            if (components == null) {
                return;
            }

            String streetNumber = null;
            String streetName = null;

            // A component can carry several types, and every matching type is applied. If two
            // components share a type, the later one wins.
            for (AddressComponent component : components.asList()) {
                for (String type : component.getTypes()) {
                    switch (type) {
                        case "street_number": {
                            streetNumber = component.getName();
                            break;
                        }

                        case "route": {
                            streetName = component.getName();
                            break;
                        }

                        case "locality": {
                            binding.city.setText(component.getName());
                            break;
                        }

                        case "postal_code": {
                            binding.zip.setText(component.getName());
                            break;
                        }

                        // Uses the short name as the state code when present. Otherwise the long
                        // name goes through CAFUtility.getAbbreviationFromState before the index
                        // lookup.
                        case "administrative_area_level_1": {
                            StateSpinnerAdapter stateAdapter = (StateSpinnerAdapter) binding.state.getAdapter();
                            if (component.getShortName() != null) {
                                binding.state.setSelection(stateAdapter.getIndexFromCode(component.getShortName()));
                            } else {
                                binding.state.setSelection(stateAdapter.getIndexFromCode(com.ixverix.android.cardfreecomponents.util.CAFUtility.getAbbreviationFromState(component.getName())));
                            }
                            break;
                        }
                    }
                }
            }

            // A street number "221" and a route "Baker St" give "221 Baker St". When only one part
            // is present, that part alone becomes the street line.
            if (streetNumber != null && streetName != null) {
                binding.address.setText(streetNumber + " " + streetName);
                return;
            }

            if (streetNumber != null) {
                binding.address.setText(streetNumber);
            } else {
                binding.address.setText(streetName);
            }
        }).addOnFailureListener(this, e -> {
            // Failures are reported on the bus as an ErrorEvent with no code, using the generic
            // error text when the exception carries no message.
            if (e.getMessage() != null) {
                bus.post(new ErrorEvent(e.getMessage(), null));
            } else {
                bus.post(new ErrorEvent(getString(R.string.errorGeneric), null));
            }
        });
    }

    private void initOnClicks() {
        binding.submit.setOnClickListener(v -> onSubmitClick());
        binding.delete.setOnClickListener(v -> onDeleteClick());
        binding.signIn.setOnClickListener(v -> onSignInClick());

        // Tapping the background closes the suggestion list.
        binding.container.setOnClickListener(v -> updateAutoCompleteVisibility(false));
    }

    /**
     * Set the fields with the data from address
     *
     * @param address address
     */
    private void initFields(Address address) {
        // Fills the form from a saved address. State and country are found by code through the
        // adapters' index lookups, and type strings match "Home", "Work" or "Other"
        // case-insensitively. Any other type passes 0 to check.
        binding.address.setText(address.getLine1());
        binding.zip.setText(address.getPostalCode());
        binding.city.setText(address.getCity());

        StateSpinnerAdapter stateAdapter = (StateSpinnerAdapter) binding.state.getAdapter();
        binding.state.setSelection(stateAdapter.getIndexFromCode(address.getState()));

        CountrySpinnerAdapter countryAdapter = (CountrySpinnerAdapter) binding.country.getAdapter();
        binding.country.setSelection(countryAdapter.getIndexFromCode(address.getCountryCode()));

        String addrType = address.getType();
        int radioButtonId = 0;
        if (addrType.equalsIgnoreCase("Home")) {
            radioButtonId = R.id.typeHome;
        } else if (addrType.equalsIgnoreCase("Work")) {
            radioButtonId = R.id.typeWork;
        } else if (addrType.equalsIgnoreCase("Other")) {
            radioButtonId = R.id.typeOther;
        }

        binding.addressTypeGroup.check(radioButtonId);

        // Calls the validators directly so the three flags and the submit button reflect the
        // filled values without waiting for input.
        isValid(binding.address, binding.address.getText());
        isValid(binding.zip, binding.zip.getText());
        isValid(binding.city, binding.city.getText());
    }

    /**
     * Called when the submit button is clicked.
     * Asks before replacing a saved address of the same type, then validates the address.
     */
    public void onSubmitClick() {
        // Builds a new Address from the form. The state is the selected spinner item's text, and
        // the country is the selected Locale's two-letter code.
        final Address address = new Address();
        address.setPostalCode(binding.zip.getText());
        address.setLine1(binding.address.getText());
        address.setCity(binding.city.getText());
        address.setState(binding.state.getSelectedItem().toString());
        address.setCountryCode(((Locale) binding.country.getSelectedItem()).getCountry());

        int checkedId = binding.addressTypeGroup.getCheckedRadioButtonId();
        String addressType = null;
        if (checkedId == R.id.typeHome) {
            addressType = "Home";
        } else if (checkedId == R.id.typeWork) {
            addressType = "Work";
        } else if (checkedId == R.id.typeOther) {
            addressType = "Other";
        }

        final String addressTypeFinal = addressType;
        // A guest picks no type; the SDK's address type may not be null (AddressInterface)
        if (addressTypeFinal != null) {
            address.setType(addressTypeFinal);
        }

        // Every branch ends in checkAddress. The confirmation dialog appears only when the address
        // will be stored (from account settings or with save checked) and
        // getSavedAddressWithSameType finds another saved address of the same type.
        if (mode == MODE_ADD || mode == MODE_EDIT) {
            if (fromAccountSettings || binding.save.isChecked()) {
                // The quoted type is inserted before the first space of the warning text. For a
                // text "Replace address?" and type Home, the message becomes: Replace "Home"
                // address?
                int index = getResources().getString(R.string.deliverAddressAddressListWarningMessage).indexOf(" ");
                final StringBuilder message = new StringBuilder(getResources().getString(R.string.deliverAddressAddressListWarningMessage));
                message.insert(index, " \"" + addressTypeFinal + "\"");
                if (getSavedAddressWithSameType(address) != null) {
                    final TwoButtonAlertDialog dialogFragment = new TwoButtonAlertDialog(ContextCompat.getDrawable(this, R.drawable.wl_address_warning), null,
                            message.toString(),
                            getResources().getString(R.string.deliverAddressOverrideMessage1) + addressTypeFinal + getResources().getString(R.string.deliverAddressOverrideMessage2),
                            getResources().getString(R.string.deliverAddressAddressListWarningCancelButton),
                            getResources().getString(R.string.deliverAddressAddressListWarningConfirmButton));
                    // Confirming only continues to validation. The existing address is actually
                    // removed later, in saveAddress, once the new one has passed the store checks.
                    // Cancelling just closes the dialog.
                    dialogFragment.setPositiveButtonOnClickListener(v -> checkAddress(address));
                    if (!dialogFragment.isAdded()) {
                        getSupportFragmentManager().beginTransaction().add(dialogFragment, "").commitNowAllowingStateLoss();
                    }
                } else {
                    checkAddress(address);
                }
            } else {
                checkAddress(address);
            }
        } else {
            checkAddress(address);
        }
    }

    /**
     * Try to get the address corresponding to the data introduced by user
     *
     * @param address address
     */
    private void checkAddress(Address address) {
        // Geocodes through Geocoder.getFromLocationName, a blocking call, on the calling thread.
        // Delivery or catering delivery, or no order data at all, routes to store-based delivery
        // validation; any other pickup type routes to shipping validation. A null location shows
        // the matching not-found dialog instead.
        Location location = getLocationFromAddress(address);

        if (location != null) {
            if (CAFApplication.getInstance().getOrderData() != null) {
                if (CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.DELIVERY
                        || CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.CATERING_DELIVERY) {
                    validateAddress(location, address);
                } else {
                    validateShippingAddress(location, address);
                }
            } else {
                validateAddress(location, address);
            }
        } else {
            if (CAFApplication.getInstance().getOrderData() != null) {
                if (CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.DELIVERY
                        || CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.CATERING_DELIVERY) {
                    deliveryAddressNotFound();
                } else {
                    shippingAddressNotFound();
                }
            } else {
                deliveryAddressNotFound();
            }
        }
    }

    private void deliveryAddressNotFound() {
        // Outside account settings, a two-button dialog's negative button ends the screen with
        // RESULT_CANCELED, and no positive listener is set here. From account settings, a
        // single-button dialog is added on a later main-loop pass and skipped if the activity is
        // already finishing.
        if (!fromAccountSettings) {
            final TwoButtonAlertDialog dialogFragment = new TwoButtonAlertDialog(ContextCompat.getDrawable(this, R.drawable.wl_address_warning), null,
                    getResources().getString(R.string.deliverAddressAddressListAddressNotFoundTitle),
                    getResources().getString(R.string.deliverAddressAddressListAddressNotFoundMessage),
                    getResources().getString(R.string.deliverAddressAddressListAddressNotFoundCancelButton),
                    getResources().getString(R.string.deliverAddressAddressListAddressNotFoundConfirmButton));
            dialogFragment.setNegativeButtonOnClickListenner(v -> {
                setResult(RESULT_CANCELED);
                finish();
            });
            if (!dialogFragment.isAdded()) {
                getSupportFragmentManager().beginTransaction().add(dialogFragment, "").commitNowAllowingStateLoss();
            }
        } else {
            final SingleButtonAlertDialog singleButtonAlertDialog = new SingleButtonAlertDialog(ContextCompat.getDrawable(this, R.drawable.ic_address),
                    ContextCompat.getDrawable(this, R.drawable.ic_close_badge), getResources().getString(R.string.deliverAddressAddressListAddressNotFoundTitle),
                    getResources().getString(R.string.deliverAddressAddressListAddressNotFoundFromAccountSettingsMessage),
                    getResources().getString(R.string.deliverAddressAddressListAddressNotFoundConfirmButton), true);
            new Handler().post(() -> {
                if (!singleButtonAlertDialog.isAdded() && !isFinishing()) {
                    getSupportFragmentManager().beginTransaction().add(singleButtonAlertDialog, "").commitNowAllowingStateLoss();
                }
            });
        }
    }

    private void shippingAddressNotFound() {
        final SingleButtonAlertDialog singleButtonAlertDialog = new SingleButtonAlertDialog(ContextCompat.getDrawable(this, R.drawable.ic_address),
                ContextCompat.getDrawable(this, R.drawable.ic_close_badge), getResources().getString(R.string.deliverAddressAddressListShippingAddressNotFoundTitle),
                getResources().getString(R.string.deliverAddressAddressListShippingAddressNotFoundMessage),
                getResources().getString(R.string.deliverAddressAddressListShippingAddressNotFoundConfirmButton), true);
        if (!singleButtonAlertDialog.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(singleButtonAlertDialog, "").commitNowAllowingStateLoss();
        }
    }

    /**
     * Shows progress and notes whether a mobile "Shipping" order mode exists. It then searches
     * stores near the geocoded point, using the merchant radius or 5000 without options, and takes
     * the first store with enabled delivery and mobile ordering. It estimates delivery at the ASAP
     * time, loads payment gateways and proceeds. Any failure falls back to shipping only when
     * shipping is mobile and the screen came from account settings; otherwise progress is hidden
     * and the pickup warning appears.
     */
    private void validateAddress(final Location location, final Address address) {
        showProgressDialog();

        // A one-element array so the anonymous callbacks can read a value assigned after the array
        // is created. If several "Shipping" modes are listed, the last one's mobile flag wins.
        final boolean[] isShipping = {false};

        final MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
        List<OrderMode> orderModeList = AppSettingsManager.INSTANCE.getAvailableOrderModes();

        if (orderModeList != null) {
            for (OrderMode orderMode : orderModeList) {
                if (orderMode.getType() != null && orderMode.getType().equalsIgnoreCase("Shipping")) {
                    isShipping[0] = orderMode.getMobile();
                }
            }
        }

        StoreManager.INSTANCE.retrieveStoresNearLoc(location.getLatitude(), location.getLongitude(), merchantOptions != null ? merchantOptions.getSearchRadiusInMiles() : 5000, new Response() {
            @Override
            public void complete(Object obj) {
                final List<Store> localSearchResults = StoreManager.INSTANCE.getStoresNearLoc();
                // findStore also makes the chosen store current, and getASAPTime, on the next
                // lines, reads the current store's lead time. The selection must therefore happen
                // first.
                final Store store = findStore(localSearchResults, address);

                if (store != null) {
                    // Formats in UTC as year-month-day, a literal T, hour:minute:second and a
                    // literal Z. Locale.US keeps the digits ASCII whatever the device locale is.
                    final SimpleDateFormat RFC3339 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
                    RFC3339.setTimeZone(TimeZone.getTimeZone("UTC"));

                    final String time = RFC3339.format(getASAPTime());
                    // Geocodes a second time through CAFUtility. If that returns null, the
                    // coordinates stay unset, and the shipping fallback below uses the first
                    // geocoded location instead.
                    final Location loc = com.ixverix.android.cardfreecomponents.util.CAFUtility.getLocationFromAddress(DeliveryAddressDetailsActivity.this, address);
                    final StoreCoordinates coords = new StoreCoordinates();

                    if (loc != null) {
                        coords.setLatitude(loc.getLatitude());
                        coords.setLongitude(loc.getLongitude());
                    }

                    final DeliveryData data = new DeliveryData(store.getStoreId(), address, com.ixverix.android.cardfreecomponents.util.CAFUtility.getOrderMode(), coords, 0, time);
                    data.setDeliveryProvider(com.ixverix.android.cardfreecomponents.util.CAFUtility.getDeliveryProviderType(AppSettingsManager.INSTANCE.getDeliveryServicesData()));
                    OrderManager.INSTANCE.estimateDelivery(data, new Response() {
                        @Override
                        public void complete(Object obj) {
                            // The gateway outcome does not change the flow: both branches hide
                            // progress and proceed, since the delivery estimate has already
                            // succeeded.
                            PaymentManager.INSTANCE.retrieveMerchantPaymentGateways(StoreManager.INSTANCE.getCurrentStore(), new Response() {
                                @Override
                                public void complete(Object obj) {
                                    hideProgressDialog();
                                    proceed(address);
                                }

                                @Override
                                public void error(Throwable e) {
                                    hideProgressDialog();

                                    //if the request was good just proceed
                                    proceed(address);
                                }
                            });
                        }

                        @Override
                        public void error(Throwable e) {
                            if (isShipping[0] && fromAccountSettings) {
                                validateShippingAddress(loc != null ? loc : location, address);
                            } else {
                                hideProgressDialog();
                                showStoreSearchWarning();
                            }
                        }
                    });
                } else {
                    if (isShipping[0] && fromAccountSettings) {
                        validateShippingAddress(location, address);
                    } else {
                        hideProgressDialog();
                        showStoreSearchWarning();
                    }
                }
            }

            @Override
            public void error(Throwable e) {
                // A revoked token posts UserTokenRevokedEvent but still continues to the shipping
                // fallback or the warning.
                if (e instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }

                if (isShipping[0] && fromAccountSettings) {
                    validateShippingAddress(location, address);
                } else {
                    hideProgressDialog();
                    showStoreSearchWarning();
                }
            }
        });
    }

    private void validateShippingAddress(Location location, final Address address) {
        // Follows the same chain as delivery but uses a fixed radius of 5000, findShippingStore
        // and validateShipping. Progress is hidden after the store search and shown again for the
        // validation call. Every failure ends in the shipping-not-available dialog, which offers
        // no take-out switch.
        showProgressDialog();
        StoreManager.INSTANCE.retrieveStoresNearLoc(location.getLatitude(), location.getLongitude(), 5000, new Response() {
            @Override
            public void complete(Object obj) {
                hideProgressDialog();

                List<Store> localSearchResults = StoreManager.INSTANCE.getStoresNearLoc();
                final Store store = findShippingStore(localSearchResults, address);

                if (store != null) {
                    showProgressDialog();
                    final ShippingData data = new ShippingData(store.getStoreId(), address, 0);
                    OrderManager.INSTANCE.validateShipping(data, new Response() {
                        @Override
                        public void complete(Object obj) {
                            PaymentManager.INSTANCE.retrieveMerchantPaymentGateways(StoreManager.INSTANCE.getCurrentStore(), new Response() {
                                @Override
                                public void complete(Object obj) {
                                    hideProgressDialog();
                                    proceed(address);
                                }

                                @Override
                                public void error(Throwable e) {
                                    hideProgressDialog();

                                    //if the request was good just proceed
                                    proceed(address);
                                }
                            });
                        }

                        @Override
                        public void error(Throwable e) {
                            hideProgressDialog();
                            showShippingNotAvailableWarning();
                        }
                    });
                } else {
                    showShippingNotAvailableWarning();
                }
            }

            @Override
            public void error(Throwable e) {
                hideProgressDialog();

                if (e instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }

                showShippingNotAvailableWarning();
            }
        });
    }

    private void showShippingNotAvailableWarning() {
        final SingleButtonAlertDialog singleButtonAlertDialog = new SingleButtonAlertDialog(ContextCompat.getDrawable(this, R.drawable.order_shipping),
                ContextCompat.getDrawable(this, R.drawable.ic_close_badge), getResources().getString(R.string.deliverAddressAddressListShippingNotAvailableTitle),
                getResources().getString(R.string.deliverAddressAddressListShippingNotAvailableMessage),
                getResources().getString(R.string.deliverAddressAddressListShippingNotAvailableConfirmButton), true);
        if (!singleButtonAlertDialog.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(singleButtonAlertDialog, "").commitNowAllowingStateLoss();
        }
    }

    private Date getASAPTime() {
        // Converts the lead time "H:M:S" by weighting each part with 60 raised to the number of
        // parts after it. The default "00:15:00" gives 0·3600 + 15·60 + 0 = 900 seconds, and a
        // two-part "15:00" would mean 15 minutes. The current store's value replaces the default
        // when it is non-empty. The result is now plus one minute plus the lead time.
        int addedTimeInSeconds = 0;
        String leadPickUpTime = "00:15:00";

        final Store store = StoreManager.INSTANCE.getCurrentStore();
        if (store != null && store.getLeadPickupTime().length() > 0) {
            leadPickUpTime = store.getLeadPickupTime();
        }

        String hms[] = leadPickUpTime.split(":");
        for (int i = 0; i < hms.length; i++) {
            double mult = Math.pow(60, hms.length - i - 1);
            addedTimeInSeconds += Integer.parseInt(hms[i]) * mult;
        }

        Calendar now = Calendar.getInstance();
        now.add(Calendar.MINUTE, 1);
        now.add(Calendar.SECOND, addedTimeInSeconds);

        return now.getTime();
    }

    /**
     * Find a store that supports mobile ordering and delivery
     *
     * @param localSearchResults results
     * @param address            address
     * @return Store store
     */
    private Store findStore(List<Store> localSearchResults, Address address) {
        // Scans stores and their attributes in list order and accepts a store the moment both
        // flags are true, also making it current. A disabled required attribute breaks out of that
        // store's attribute loop, so the store is rejected unless both flags were already set.
        // Types other than DELIVERY and CATERING_DELIVERY never set hasDelivery, so they return
        // null, as does an empty list. The address parameter is not read.
        for (Store store : localSearchResults) {
            boolean hasMobileOrdering = false;
            boolean hasDelivery = false;
            for (StoreAttributes attr : store.getAttributes()) {
                if (type == OrderData.PICKUP_TYPE.DELIVERY && (StoreUtility.isAttribute(attr, StoreUtility.STORE_ATTRIBUTES.Delivery))) {
                    if (StoreUtility.isAttributeEnabled(attr)) {
                        hasDelivery = true;
                    } else {
                        break;
                    }
                } else if (type == OrderData.PICKUP_TYPE.CATERING_DELIVERY && (StoreUtility.isAttribute(attr, StoreUtility.STORE_ATTRIBUTES.CateringDelivery))) {
                    if (StoreUtility.isAttributeEnabled(attr)) {
                        hasDelivery = true;
                    } else {
                        break;
                    }
                } else if (StoreUtility.isAttribute(attr, StoreUtility.STORE_ATTRIBUTES.MobileOrdering)) {
                    if (StoreUtility.isAttributeEnabled(attr)) {
                        hasMobileOrdering = true;
                    } else {
                        break;
                    }
                }
                if (hasMobileOrdering && hasDelivery) {
                    StoreManager.INSTANCE.setCurrentStore(store);
                    return store;
                }
            }
        }
        return null;
    }

    /**
     * Find a store that supports mobile ordering and shipping
     *
     * @param localSearchResults results
     * @param address            address
     * @return Store store
     */
    private Store findShippingStore(List<Store> localSearchResults, Address address) {
        // Works like findStore but requires the Shipping attribute in place of delivery, whatever
        // the current pickup type is. It also sets the accepted store as current and ignores the
        // address parameter.
        for (Store store : localSearchResults) {
            boolean hasMobileOrdering = false;
            boolean hasShipping = false;
            for (StoreAttributes attr : store.getAttributes()) {
                if (StoreUtility.isAttribute(attr, StoreUtility.STORE_ATTRIBUTES.Shipping)) {
                    if (StoreUtility.isAttributeEnabled(attr)) {
                        hasShipping = true;
                    } else {
                        break;
                    }
                } else if (StoreUtility.isAttribute(attr, StoreUtility.STORE_ATTRIBUTES.MobileOrdering)) {
                    if (StoreUtility.isAttributeEnabled(attr)) {
                        hasMobileOrdering = true;
                    } else {
                        break;
                    }
                }

                if (hasMobileOrdering && hasShipping) {
                    StoreManager.INSTANCE.setCurrentStore(store);
                    return store;
                }
            }
        }
        return null;
    }

    private void showStoreSearchWarning() {
        // Resource strings are the defaults. A "DeliveryNotAvailable" content entry replaces the
        // title and message, and its metadata, when present, replaces both button labels.
        String dialogTitle = getResources().getString(R.string.deliverAddressAddressListDeliveryNotAvailableTitle);
        String dialogMessage = getResources().getString(R.string.deliverAddressAddressListDeliveryNotAvailableMessage);
        String leftButtonLabel = getResources().getString(R.string.deliverAddressAddressListDeliveryNotAvailableCancelButton);
        String rightButtonLabel = getResources().getString(R.string.deliverAddressAddressListDeliveryNotAvailableConfirmButton);

        final ContentData content = getContentData("DeliveryNotAvailable");
        if (content != null) {
            dialogTitle = content.getTitle();
            dialogMessage = content.getDescription();

            if (content.getMetaData() != null) {
                leftButtonLabel = content.getMetaData().getSecondaryCta();
                rightButtonLabel = content.getMetaData().getPrimaryCta();
            }
        }

        final TwoButtonAlertDialog dialogFragment = new TwoButtonAlertDialog(
                ContextCompat.getDrawable(this, R.drawable.img_delivery_warning), null,
                dialogTitle,
                dialogMessage,
                leftButtonLabel,
                rightButtonLabel
        );

        // Accepting switches the shared order data to a new take-out order, posts GoToHomeTabEvent
        // and ends the screen with RESULT_GO_TO_PICKUP so the caller can move to pickup.
        dialogFragment.setPositiveButtonOnClickListener(v -> {
            CAFApplication.getInstance().setOrderData(new OrderData(OrderData.PICKUP_TYPE.TAKE_OUT));
            post(new GoToHomeTabEvent(DeliveryAddressDetailsActivity.this, 2));
            setResult(RESULT_GO_TO_PICKUP);
            finish();
        });

        if (!dialogFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(dialogFragment, "").commitNowAllowingStateLoss();
        }
    }

    private void proceed(Address address) {
        // In add mode the address is stored only when save is checked and the user is signed in.
        // Otherwise it is returned as RESULT_GUEST_ADDRESS, still finishing without the extra if
        // serialization fails. In edit mode the form's new Address has no id, so the id of the
        // address being edited is copied before the update.
        if (mode == MODE_ADD) {
            // if the user is logged in and he checked the save checkbox we'll save this address to his account
            if (binding.save.isChecked() && OauthManager.INSTANCE.isLoggedIn()) {
                saveAddress(address);
            } else {
                final Intent returnIntent = new Intent();
                try {
                    returnIntent.putExtra(ADDRESS_KEY, LoganSquare.serialize(address));
                } catch (IOException e) {
                    CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to serialize Address", e);
                }

                setResult(RESULT_GUEST_ADDRESS, returnIntent);
                finish();
            }
        } else {
            if (editingAddress != null && address.getId() == null) {
                address.setId(editingAddress.getId());
            }

            editAddress(address);
        }
    }

    /**
     * Get location from the given address
     *
     * @param address address
     * @return location
     */
    private Location getLocationFromAddress(Address address) {
        // The query reads "line1, city, state zip", for example "10 Main St, Springfield, IL
        // 62701", and asks for one match. The match counts only with street, locality, country
        // code and postal code, so a city-level match yields null. A geocoder IOException is
        // reported and also yields null.
        final Geocoder coder = new Geocoder(this);
        List<android.location.Address> addresses = null;
        Location geoLoc = null;

        StringBuilder builder = new StringBuilder();
        builder.append(address.getLine1()).append(", ").append(address.getCity()).append(", ").append(address.getState()).append(" ").append(address.getPostalCode());

        try {
            addresses = coder.getFromLocationName(builder.toString(), 1);
        } catch (IOException e) {
            CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to geocode address", e);
        }

        if (addresses != null && addresses.size() > 0) {
            android.location.Address addr = addresses.get(0);
            if (addr.getThoroughfare() != null && addr.getLocality() != null && addr.getCountryCode() != null && addr.getPostalCode() != null) {
                geoLoc = new Location("");
                geoLoc.setLatitude(addr.getLatitude());
                geoLoc.setLongitude(addr.getLongitude());
            }
        }

        return geoLoc;
    }

    /**
     * Saves this address to the user's account, replacing a saved address of the same type.
     *
     * @param address The address to save.
     */
    private void saveAddress(final Address address) {
        // Runs in two passes through recursion. If another saved address has the same type and no
        // deletion has happened yet, it is deleted, and on success saveAddress runs again to look
        // the list up afresh. If deleteAddress itself fails, it reports the error and never calls
        // back, so the save stops there.
        if (!sameTypeAddressDeleted && getSavedAddressWithSameType(address) != null) {
            deleteAddress(getSavedAddressWithSameType(address), new Response() {
                @Override
                public void complete(Object obj) {
                    //save new address with same type as deleted address
                    saveAddress(address);
                }

                @Override
                public void error(Throwable e) {
                    if (e instanceof TokenRevokedException) {
                        post(new UserTokenRevokedEvent());
                    }

                    String msg = null;
                    String code = null;

                    // Uses the server's primary error message and code when the message is
                    // non-empty. Otherwise it uses the generic text with a null code. The same
                    // mapping appears in the add, edit and delete failure handlers.
                    if (e instanceof WebErrorSet) {
                        WebError error = ((WebErrorSet) e).getPrimaryError();
                        if (error.getMessage() != null && error.getMessage().length() > 0) {
                            msg = error.getMessage();
                            code = error.getCode();
                        } else {
                            msg = getString(R.string.errorGeneric);
                        }
                    } else {
                        msg = getString(R.string.errorGeneric);
                    }

                    post(new ErrorEvent(msg, code));

                    // Only a failed list refresh reaches here; the old address is already
                    // deleted, so the new one is still added.
                    sameTypeAddressDeleted = true;
                    saveAddress(address);
                }
            });
        } else {
            showProgressDialog();

            // After a successful add, the saved list is refreshed. Either refresh outcome finishes
            // with RESULT_OK and the address, while a failed add keeps the screen open and reports
            // the error.
            UserManager.INSTANCE.addAddress(address, new Response() {
                @Override
                public void complete(Object obj) {
                    UserManager.INSTANCE.retrieveAddresses(new Response() {
                        @Override
                        public void complete(Object obj) {
                            final Intent returnIntent = new Intent();
                            try {
                                returnIntent.putExtra(ADDRESS_KEY, LoganSquare.serialize(address));
                            } catch (IOException e) {
                                CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to serialize Address", e);
                            }

                            setResult(RESULT_OK, returnIntent);
                            finish();
                        }

                        @Override
                        public void error(Throwable e) {
                            if (e instanceof TokenRevokedException) {
                                post(new UserTokenRevokedEvent());
                            }

                            final Intent returnIntent = new Intent();
                            try {
                                returnIntent.putExtra(ADDRESS_KEY, LoganSquare.serialize(address));
                            } catch (IOException e1) {
                                CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to serialize Address", e1);
                            }

                            setResult(RESULT_OK, returnIntent);
                            finish();
                        }
                    });
                }

                @Override
                public void error(Throwable e) {
                    hideProgressDialog();
                    if (e instanceof TokenRevokedException) {
                        post(new UserTokenRevokedEvent());
                    }

                    String msg = null;
                    String code = null;

                    if (e instanceof WebErrorSet) {
                        WebError error = ((WebErrorSet) e).getPrimaryError();
                        if (error.getMessage() != null && error.getMessage().length() > 0) {
                            msg = error.getMessage();
                            code = error.getCode();
                        } else {
                            msg = getString(R.string.errorGeneric);
                        }
                    } else {
                        msg = getString(R.string.errorGeneric);
                    }

                    post(new ErrorEvent(msg, code));
                }
            });
        }
    }

    /**
     * Updates the given address on the user's account.
     *
     * @param address address
     */
    private void editAddress(Address address) {
        showProgressDialog();
        // Updates the address, then refreshes the saved list. As with adding, a failed refresh
        // still finishes with RESULT_OK and the address, and a failed update hides progress and
        // reports the error.
        UserManager.INSTANCE.updateAddress(address, new Response() {
            @Override
            public void complete(Object obj) {
                UserManager.INSTANCE.retrieveAddresses(new Response() {
                    @Override
                    public void complete(Object obj) {
                        final Intent returnIntent = new Intent();
                        try {
                            returnIntent.putExtra(ADDRESS_KEY, LoganSquare.serialize(address));
                        } catch (IOException e) {
                            CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to serialize Address", e);
                        }

                        setResult(RESULT_OK, returnIntent);
                        finish();
                    }

                    @Override
                    public void error(Throwable e) {
                        if (e instanceof TokenRevokedException) {
                            post(new UserTokenRevokedEvent());
                        }

                        final Intent returnIntent = new Intent();
                        try {
                            returnIntent.putExtra(ADDRESS_KEY, LoganSquare.serialize(address));
                        } catch (IOException e1) {
                            CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to serialize Address", e1);
                        }

                        setResult(RESULT_OK, returnIntent);
                        finish();
                    }
                });
            }

            @Override
            public void error(Throwable e) {
                hideProgressDialog();
                if (e instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }

                String msg = null;
                String code = null;

                if (e instanceof WebErrorSet) {
                    WebError error = ((WebErrorSet) e).getPrimaryError();
                    if (error.getMessage() != null && error.getMessage().length() > 0) {
                        msg = error.getMessage();
                        code = error.getCode();
                    } else {
                        msg = getString(R.string.errorGeneric);
                    }
                } else {
                    msg = getString(R.string.errorGeneric);
                }

                post(new ErrorEvent(msg, code));
            }
        });
    }

    /**
     * Finds the first cached saved address whose type matches case-insensitively, skipping entries
     * with no type and the address being edited, matched by id. Re-saving an address under its own
     * type is therefore not a conflict. It returns null for a missing or empty list, a null
     * address, or an address without a type, such as a guest's.
     */
    private Address getSavedAddressWithSameType(Address address) {
        final List<Address> savedAddresses = UserManager.INSTANCE.getAddresses();
        if (savedAddresses == null || savedAddresses.size() <= 0 || address == null || address.getType() == null) {
            return null;
        }

        for (Address addr : savedAddresses) {
            final String savedAddressType = addr.getType();
            if (savedAddressType == null) {
                continue;
            }

            if (savedAddressType.equalsIgnoreCase(address.getType())) {
                if (editingAddress != null && editingAddress.getId().equals(addr.getId())) {
                    continue;
                }

                return addr;
            }
        }

        return null;
    }

    /**
     * Called when the delete button is clicked. Shows a dialog asking if the user really want to delete this address.
     */
    public void onDeleteClick() {
        final TwoButtonAlertDialog dialogFragment = new TwoButtonAlertDialog(ContextCompat.getDrawable(this, R.drawable.wl_address_warning), null,
                getResources().getString(R.string.deliverAddressAddressListAddressDeleteAddressTitle),
                getResources().getString(R.string.deliverAddressAddressListAddressDeleteAddressMessage),
                getResources().getString(R.string.deliverAddressAddressListDeleteAddressCancelButton),
                getResources().getString(R.string.deliverAddressAddressListDeleteAddressConfirmButton));
        // editingAddress is null in add mode, so confirming there does nothing.
        dialogFragment.setPositiveButtonOnClickListener(v -> deleteAddress(editingAddress));
        if (!dialogFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(dialogFragment, "").commitNowAllowingStateLoss();
        }
    }

    private void deleteAddress(final Address address) {
        // With no listener, a finished delete ends the screen: with RESULT_DELETE_ADDRESS after a
        // good refresh, or with no result set after a failed one.
        deleteAddress(address, null);
    }

    private void deleteAddress(final Address address, final Response listener) {
        // A null address returns before any progress dialog or request.
        if (address == null) {
            return;
        }

        showProgressDialog();
        UserManager.INSTANCE.deleteAddress(address, new Response() {
            @Override
            public void complete(Object obj) {
                UserManager.INSTANCE.retrieveAddresses(new Response() {
                    @Override
                    public void complete(Object obj) {
                        // The listener receives the refresh's outcome rather than the delete's. A
                        // call to its error method therefore means the deletion itself succeeded.
                        if (listener != null) {
                            listener.complete(obj);
                        } else {
                            setResult(RESULT_DELETE_ADDRESS);
                            finish();
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                        if (e instanceof TokenRevokedException) {
                            post(new UserTokenRevokedEvent());
                        }

                        if (listener != null) {
                            listener.error(e);
                        } else {
                            finish();
                        }
                    }
                });
            }

            @Override
            public void error(Throwable e) {
                hideProgressDialog();
                if (e instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }

                String msg = null;
                String code = null;

                if (e instanceof WebErrorSet) {
                    WebError error = ((WebErrorSet) e).getPrimaryError();
                    if (error.getMessage() != null && error.getMessage().length() > 0) {
                        msg = error.getMessage();
                        code = error.getCode();
                    } else {
                        msg = getString(R.string.errorGeneric);
                    }
                } else {
                    msg = getString(R.string.errorGeneric);
                }

                post(new ErrorEvent(msg, code));
            }
        });
    }

    /**
     * Called when the signIn button is clicked. Finishes this activity with the sign in result.
     */
    public void onSignInClick() {
        setResult(RESULT_SIGN_IN);
        finish();
    }

    private void initFields(Bundle savedInstanceState) {
        // Missing keys fall back to empty text and position 0. Positions are applied directly,
        // with no code lookup, and the validators are rerun so the flags match.
        binding.address.setText(savedInstanceState.getString(STREET_KEY, ""));
        binding.zip.setText(savedInstanceState.getString(ZIP_KEY, ""));
        binding.city.setText(savedInstanceState.getString(CITY_KEY, ""));

        binding.state.setSelection(savedInstanceState.getInt(STATE_KEY, 0));
        binding.country.setSelection(savedInstanceState.getInt(COUNTRY_KEY, 0));

        isValid(binding.address, binding.address.getText());
        isValid(binding.zip, binding.zip.getText());
        isValid(binding.city, binding.city.getText());
    }

    /**
     * Check that if the user chose N/A on state spinner with a country spinner to United States
     * we will display the error state and disabled the SUBMIT button.
     */
    private void initStateListener() {
        // A US country with an "N/A" state marks the spinner as an error and disables submit
        // outright. Any other combination clears the error and recomputes submit from all five
        // flags. Countries are compared by their two-letter Locale code.
        binding.state.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Locale locale = (Locale) binding.country.getSelectedItem();
                String stateSpinnerValue = (String) binding.state.getSelectedItem();
                if (locale.getCountry().equalsIgnoreCase("US") && stateSpinnerValue.equalsIgnoreCase("N/A")) {
                    binding.state.setBackground(ContextCompat.getDrawable(DeliveryAddressDetailsActivity.this, R.drawable.edittext_input_bg_error));
                    isStateValid = false;
                    binding.submit.setEnabled(false);
                } else {
                    binding.state.setBackground(ContextCompat.getDrawable(DeliveryAddressDetailsActivity.this, R.drawable.edittext_input_bg));
                    isStateValid = true;
                    binding.submit.setEnabled(isAddressValid && isZipValid && isCityValid && isStateValid && isTypeValid);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Listen to the country spinner if the user selected differents than Unites States,
     * this will disabled the state spinner and set to N/A
     */
    private void initCountryListener() {
        binding.country.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Locale locale = (Locale) binding.country.getSelectedItem();
                // Outside the US the state is forced to position 51 and locked. That selection
                // also runs the state listener, which leaves isStateValid true. Returning to the
                // US resets an "N/A" state to position 0 so the state check does not stay failing,
                // then unlocks the spinner.
                if (!locale.getCountry().equalsIgnoreCase("US")) {
                    binding.state.setSelection(51);
                    binding.state.setEnabled(false);
                    binding.state.setClickable(false);
                    binding.state.setBackground(ContextCompat.getDrawable(DeliveryAddressDetailsActivity.this, R.drawable.edittext_input_bg));
                } else {
                    if (binding.state.getSelectedItem().toString().equalsIgnoreCase("N/A")) {
                        binding.state.setSelection(0);
                    }
                    binding.submit.setEnabled(isAddressValid && isZipValid && isCityValid && isStateValid && isTypeValid);
                    binding.state.setEnabled(true);
                    binding.state.setClickable(true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the three texts and the two spinner positions that initFields(Bundle) reads back
        // in create.
        outState.putString(STREET_KEY, binding.address.getText());

        outState.putString(CITY_KEY, binding.city.getText());
        outState.putString(ZIP_KEY, binding.zip.getText());
        outState.putInt(STATE_KEY, binding.state.getSelectedItemPosition());
        outState.putInt(COUNTRY_KEY, binding.country.getSelectedItemPosition());
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean isValid(View view, String text) {
        // The street and city only need non-empty text, and the zip must pass
        // TextUtility.isPostalCodeValid. Each branch stores its flag and recomputes submit. Any
        // other view returns false and changes nothing.
        if (view.getId() == R.id.address) {
            isAddressValid = text.length() > 0;
            binding.submit.setEnabled(isAddressValid && isZipValid && isCityValid && isStateValid && isTypeValid);
            return isAddressValid;
        }

        if (view.getId() == R.id.zip) {
            isZipValid = TextUtility.isPostalCodeValid(text);
            binding.submit.setEnabled(isAddressValid && isZipValid && isCityValid && isStateValid && isTypeValid);
            return isZipValid;
        }

        if (view.getId() == R.id.city) {
            isCityValid = text.length() > 0;
            binding.submit.setEnabled(isAddressValid && isZipValid && isCityValid && isStateValid && isTypeValid);
            return isCityValid;
        }

        return false;
    }

    @Override
    public boolean shouldShowCheckoutIcon() {
        // The checkout icon stays hidden on this screen.
        return false;
    }

    /**
     * One instance per scheduled query. stop only sets a flag that run checks at its start, so a
     * request already sent still delivers its predictions.
     */
    private class QueryPlacesTask implements Runnable {
        private boolean stopped = false;
        private final String query;

        public QueryPlacesTask(String query) {
            this.query = query;
        }

        public void stop() {
            stopped = true;
        }

        @Override
        public void run() {
            if (stopped) {
                return;
            }

            // Create a new token for the autocomplete session.
            AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();

            MerchantOptions options = AppSettingsManager.INSTANCE.getMerchantOptions();
            // The countries default to US and CA. A non-empty in-market list from merchant options
            // replaces them, split on commas, so "US,MX" becomes ["US", "MX"].
            String[] supportedCountries = {"US", "CA"};
            if (options != null && options.getInMarketCountryCodes() != null && options.getInMarketCountryCodes().length() > 0) {
                supportedCountries = options.getInMarketCountryCodes().split(",");
            }


            // Only street-address predictions are requested, to match the street field, and each
            // query uses a fresh session token.
            final List<String> typeFilters = new ArrayList<>();
            typeFilters.add("street_address");

            FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                    .setCountries(supportedCountries)
                    .setTypesFilter(typeFilters)
                    .setSessionToken(token)
                    .setQuery(query)
                    .build();

            placesClient.findAutocompletePredictions(request)
                    .addOnSuccessListener(response -> {
                        List<AutocompletePrediction> predictions = response.getAutocompletePredictions();

                        // Any prediction shows the list with a fresh adapter, and none hides the
                        // list. Failures are ignored, leaving the list as it was.
                        if (predictions.size() > 0) {
                            updateAutoCompleteVisibility(true);
                            binding.autocompleteList.setAdapter(new AutocompleteAdapter(predictions));
                        } else {
                            updateAutoCompleteVisibility(false);
                        }
                    }).addOnFailureListener(e -> {
                        // if there are errors we don't want to do anything
                    });
        }
    }

    private class AutocompleteAdapter extends BaseAdapter {
        private final List<AutocompletePrediction> predictions;

        /**
         * Each holder stores itself as its row's tag, so getView recovers it from recycled rows.
         */
        private class ViewHolder {
            TextView primary;
            TextView secondary;

            public ViewHolder(View view) {
                primary = view.findViewById(R.id.primary);
                secondary = view.findViewById(R.id.secondary);

                view.setTag(this);
            }
        }

        private class OnRowClickListener implements View.OnClickListener {
            private final AutocompletePrediction prediction;

            public OnRowClickListener(AutocompletePrediction prediction) {
                this.prediction = prediction;
            }

            @Override
            public void onClick(View view) {
                // The pick time is recorded first, so the setText calls below fall inside the
                // watcher's 1500 ms window and start no new query.
                lastAddressPickedTime = System.currentTimeMillis();

                updateAutoCompleteVisibility(false);

                binding.address.setText(prediction.getPrimaryText(null).toString());

                String secondaryText = prediction.getSecondaryText(null).toString();

                // Splits the secondary text on ", ". "Springfield, IL, USA" gives the city
                // Springfield, the state IL (two letters are used as a code, longer names go
                // through getAbbreviationFromState) and the country looked up from "USA".
                // fetchPlace then overwrites these with precise components.
                String[] secondarySplit = secondaryText.split(", ");

                if (secondarySplit.length > 0) {
                    binding.city.setText(secondarySplit[0]);
                }

                if (secondarySplit.length > 1) {
                    StateSpinnerAdapter stateAdapter = (StateSpinnerAdapter) binding.state.getAdapter();
                    if (secondarySplit[1].length() == 2) {
                        binding.state.setSelection(stateAdapter.getIndexFromCode(secondarySplit[1]));
                    } else {
                        binding.state.setSelection(stateAdapter.getIndexFromCode(com.ixverix.android.cardfreecomponents.util.CAFUtility.getAbbreviationFromState(secondarySplit[1])));
                    }
                }

                if (secondarySplit.length > 2) {
                    CountrySpinnerAdapter countryAdapter = (CountrySpinnerAdapter) binding.country.getAdapter();
                    binding.country.setSelection(countryAdapter.getIndexFromCode(secondarySplit[2]));
                }

                searchForAddressWithPlaceId(prediction.getPlaceId());
            }
        }

        public AutocompleteAdapter(List<AutocompletePrediction> predictions) {
            this.predictions = predictions;
        }

        @Override
        public int getCount() {
            if (predictions != null) {
                return predictions.size();
            }

            return 0;
        }

        @Override
        public AutocompletePrediction getItem(int i) {
            if (predictions != null) {
                return predictions.get(i);
            }

            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;

            // Inflates only when no recycled row is given, and always reads the holder back from
            // the tag. The typed street text goes with the primary text and a primary-colour span
            // to CAFUtility.setSpannable.
            if (view == null) {
                view = getLayoutInflater().inflate(R.layout.autocomplete_item, viewGroup, false);
                holder = new ViewHolder(view);
            }

            AutocompletePrediction prediction = getItem(i);
            if (prediction != null) {
                holder = (ViewHolder) view.getTag();

                holder.secondary.setText(prediction.getSecondaryText(null));

                String enteredAddress = binding.address.getText();

                Spannable span = Spannable.Factory.getInstance().newSpannable(prediction.getPrimaryText(null));
                ForegroundColorSpan color = new ForegroundColorSpan(getResources().getColor(R.color.primary1, null));

                com.ixverix.android.cardfreecomponents.util.CAFUtility.setSpannable(holder.primary, span, color, enteredAddress);
            }

            // The click listener is replaced on every bind, so a recycled row always acts on its
            // current prediction.
            view.setOnClickListener(new OnRowClickListener(prediction));

            return view;
        }
    }
}
