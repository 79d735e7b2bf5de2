/*
 * Collects a payment card's holder name, number, expiry, security code and billing postal code or
 * address, checks each field as it changes, and submits the card as a new saved card, as a one-off
 * guest card, or as an update to a saved card. onCreateView inflates one of two layouts and binds
 * the views. It then fills the fields from the card being edited, from saved instance state, or
 * from stored payment or profile data, and only after that installs filters, validators and
 * spinner listeners. Each recognised field's check updates validity flags shared by all fields,
 * and their conjunction enables the submit button and is reported to an optional
 * PaymentValidatorInterface. Submission goes through PaymentManager with nested callbacks that
 * refresh the card list, post events, and either finish the host activity with a result or report
 * to an OnAddCardListener given through submitCard.
 */
package com.ixverix.android.cardfreecomponents.fragments;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.androidpay.AndroidPayManager;
import com.ixverix.android.cardfreecomponents.data.UserPaymentData;
import com.ixverix.android.cardfreecomponents.databinding.CreditCardDetailsActivityBinding;
import com.ixverix.android.cardfreecomponents.databinding.CreditCardDetailsActivitySimpleBinding;
import com.ixverix.android.cardfreecomponents.dialogs.TwoButtonAlertDialog;
import com.ixverix.android.cardfreecomponents.events.CreditCardsRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.GoToHomeTabEvent;
import com.ixverix.android.cardfreecomponents.events.PaymentMethodSelectedEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.interfaces.CAFOnHeaderClickListener;
import com.ixverix.android.cardfreecomponents.interfaces.CAFTextValidator;
import com.ixverix.android.cardfreecomponents.interfaces.OnAddCardListener;
import com.ixverix.android.cardfreecomponents.interfaces.PaymentValidatorInterface;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.CountrySpinnerAdapter;
import com.ixverix.android.cardfreecomponents.util.CreditCardInputFilter;
import com.ixverix.android.cardfreecomponents.util.CreditCardUtility;
import com.ixverix.android.cardfreecomponents.util.DateInputFilter;
import com.ixverix.android.cardfreecomponents.util.StateSpinnerAdapter;
import com.ixverix.android.cardfreecomponents.util.TextUtility;
import com.ixverix.android.cardfreecomponents.views.CAFEditText;
import com.ixverix.android.cardfreecomponents.views.HeaderView;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.sdk.payment.PaymentManager;
import com.ixverix.android.sdk.payment.creditcard.CreditCardPayment;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.content.ContentData;
import com.ixverix.android.sdk.settings.content.MetaData;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.ixverix.android.sdk.store.Store;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.sdk.user.Address;
import com.ixverix.android.sdk.user.User;
import com.ixverix.android.sdk.user.UserManager;
import com.ixverix.android.sdk.util.Utility;
import com.google.android.gms.wallet.CreditCardExpirationDate;
import com.google.android.gms.wallet.PaymentCardRecognitionIntentRequest;
import com.google.android.gms.wallet.PaymentCardRecognitionResult;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Passes itself as the validator of its edit fields, so every field check lands in the single
 * isValid method below, which tells fields apart by view id.
 */
public class CAFCreditCardDetailsFragment extends CAFFragment implements CAFTextValidator {

    /**
     * Argument key for the id of the card to edit; in edit mode that id is matched against
     * PaymentManager's cached card list.
     */
    public static final String CARD_ID_KEY = "cardId";

    /**
     * Keys shared by onSaveInstanceState and initFields(Bundle); changing a key on only one side
     * silently loses that field when the fragment is recreated.
     */
    private static final String ADDRESS_KEY = "street";
    private static final String CARD_NUMBER_KEY = "cardNumber";
    private static final String CITY_KEY = "city";
    private static final String COUNTRY_KEY = "country";
    private static final String EDITING_CARD_KEY = "editingCard";
    private static final String EXPIRATION_KEY = "expiration";
    private static final String NAME_KEY = "name";
    private static final String STATE_KEY = "state";
    private static final String ZIP_KEY = "zip";

    /**
     * MODE_KEY is read once in onCreateView and falls back to MODE_ADD; NEW_CARD_DATA_KEY names
     * the intent extra that carries a guest card's payload JSON back to the host activity.
     */
    public static final String MODE_KEY = "mode";
    public static final String NEW_CARD_DATA_KEY = "newCardData";
    public static final String IS_CHECKOUT = "isCheckout";

    /**
     * The mode field starts at 0, matching neither constant, until onCreateView reads the
     * arguments; while it is 0, onSubmitClick does nothing.
     */
    public static final int MODE_ADD = 1;
    public static final int MODE_EDIT = 2;

    /**
     * Result code set on the host activity when a guest card is handed back as JSON instead of
     * being saved.
     */
    public static final int RESULT_GUEST_CARD = 0x1002;

    /**
     * The saved card under edit, found by id in the cached list or rebuilt from saved-state JSON;
     * it stays null in add mode and when no cached card has the requested id.
     */
    private CreditCardPayment editingCard = null;
    private int mode = 0;    // Editing mode
    /**
     * While this is true in edit mode, every field check except the card number's own first
     * rechecks the card number.
     */
    private boolean postInit = false; // Set once the fields were filled from an existing card
    /**
     * Never set back to true, so only the first selection callback in the fragment's lifetime
     * skips the card number check.
     */
    private boolean countrySpinnerInit = true; // Skips card validation on the country spinner's first selection

    private CAFEditText name;
    private CAFEditText cardNumber;
    private CAFEditText expiration;
    private CAFEditText cvv;
    private CAFEditText address;
    private CAFEditText zip;
    private CAFEditText city;

    /**
     * Billing address rows that are hidden when a full billing address is not required.
     */
    private LinearLayout addressLine2;
    private LinearLayout expiryCvvRow;
    private LinearLayout scanCardContainer;
    private TextView scanCardText;
    private TextView billingTitle;

    /**
     * The state spinner lists the entries of the statesAbbr string array, while the country
     * spinner holds Locale objects that the listeners and submit code cast back to Locale.
     */
    private Spinner state;
    private Spinner country;
    /**
     * Bound only by the full layout; with the simple layout it stays null and createCreditCard
     * then treats the card as default.
     */
    private CheckBox setDefault;

    /**
     * Submit, delete and header are bound only by the full layout, which is why every use of them
     * is guarded by a null check.
     */
    private Button submit;
    private Button delete;
    private HeaderView header;
    private TextView creditCardTerms;

    /**
     * Set by submitCard; while it is null, results go to the host activity through setResult and
     * finish.
     */
    private OnAddCardListener listener;
    /**
     * Receives the combined validity after each field check, so an outer screen can drive its own
     * submit control.
     */
    private PaymentValidatorInterface validatorInterface;

    /**
     * Decides whether address, city and state count toward validity and are sent. initViews reads
     * it before onCreateView reaches the gateway check, so the zip view choice follows its value
     * at inflation time.
     */
    private boolean requireFullBillingAddress = false;
    /**
     * Has effect only if hideScanCard() is called before onCreateView, because the flag is read
     * once while the view is built.
     */
    private boolean hideScanCard = false;
    /**
     * Request code handed to startIntentSenderForResult and matched in onActivityResult.
     */
    private static final int SCAN_REQUEST = 1;

    /**
     * Chooses between the full and the simple layout. It is held only in this field and not in the
     * arguments bundle, so an instance made by the no-argument constructor uses the full layout.
     */
    private boolean isSimple;

    /**
     * No-argument constructor for framework re-instantiation; isSimple keeps its default of false.
     */
    public CAFCreditCardDetailsFragment() {
    }

    /**
     * The bundle becomes the fragment arguments, which carry the mode and, in edit mode, the card
     * id.
     */
    public CAFCreditCardDetailsFragment(Bundle bundle, boolean isSimple) {
        setArguments(bundle);
        this.isSimple = isSimple;
    }

    /**
     * Attached before the fields are validated, it receives every later validity change; attached
     * afterwards, it only hears about changes from then on.
     */
    public void setValidatorInterface(PaymentValidatorInterface validatorInterface) {
        this.validatorInterface = validatorInterface;
    }

    /**
     * Builds the form in a fixed order: bind views, fill the spinners, read the mode, show the
     * terms and header, fill the fields from their source, then install filters, validators and
     * visibility, and finally wire the scan click. In edit mode, a card that cannot be restored
     * from saved state ends the activity before the later steps run.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // Both initViews overloads fill the same fields, so the code after this branch works with
        // either layout.
        if (!isSimple) {
            CreditCardDetailsActivityBinding binding = CreditCardDetailsActivityBinding.inflate(inflater, container, false);
            initViews(binding);
            view = binding.getRoot();
        } else {
            CreditCardDetailsActivitySimpleBinding simpleBinding = CreditCardDetailsActivitySimpleBinding.inflate(inflater, container, false);
            initViews(simpleBinding);
            view = simpleBinding.getRoot();
        }

        //initialize adapter for spinner
        country.setAdapter(new CountrySpinnerAdapter(getActivity(), CAFUtility.getCountries()));
        // The spinners are filled and reset before any selection listener exists, so these
        // selections trigger no validation.
        country.setSelection(0);
        state.setAdapter(new StateSpinnerAdapter(getActivity(), getResources().getStringArray(R.array.statesAbbr)));
        state.setSelection(0);

        // In edit mode the mode came from the arguments, so the later getArguments() calls for the
        // card id have a non-null bundle.
        mode = getArguments() != null ? getArguments().getInt(MODE_KEY, MODE_ADD) : MODE_ADD;

        // The terms text comes from the "PaymentScreen" content metadata as HTML. It is shown only
        // when it is non-empty and the user is logged in, and LinkMovementMethod makes its links
        // clickable.
        ContentData data = getContentData("PaymentScreen");
        if (data != null && data.getMetaData() != null) {
            MetaData metaData = data.getMetaData();
            if (metaData.getAddCreditCardTerms() != null && !metaData.getAddCreditCardTerms().isEmpty()) {
                if (OauthManager.INSTANCE.isLoggedIn()) {
                    creditCardTerms.setVisibility(View.VISIBLE);
                    creditCardTerms.setText(Html.fromHtml(metaData.getAddCreditCardTerms()));
                    creditCardTerms.setMovementMethod(new LinkMovementMethod());
                }
            }
        }

        // Header buttons finish the activity, and the header icon sends the user to a home tab.
        if (header != null) {
            header.setOnHeaderClickListener(new CAFOnHeaderClickListener() {
                @Override
                public void onHeaderButtonClick(int buttonId) {
                    getActivity().finish();
                }

                @Override
                public void onHeaderIconClick(int iconId) {

                    boolean shouldMoveAccount = false;
                    AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
                    // An empty default means missing settings or a missing key compare unequal to
                    // "true", so the event with tab 0 is posted; only a value of "true" in any
                    // letter case selects tab 3.
                    String moveAccountScreenEnabled = "";
                    if (appSettings != null && appSettings.getResourceFromKey("move-account-screen") != null) {
                        moveAccountScreenEnabled = appSettings.getResourceFromKey("move-account-screen");
                    }
                    if (moveAccountScreenEnabled.equalsIgnoreCase("true")) {
                        shouldMoveAccount = true;
                    }
                    if (!shouldMoveAccount) {
                        post(new GoToHomeTabEvent(getActivity(), 0));
                    } else {
                        post(new GoToHomeTabEvent(getActivity(), 3));
                    }
                }

                @Override
                public void onHeaderTitleClick() {
                    // do nothing
                }
            });
        }

        // A first creation fills the fields from the card or from stored user data, while a
        // recreation restores what the user had typed.
        if (savedInstanceState == null) {
            if (mode == MODE_EDIT) {
                // If no cached card matches, editingCard stays null and the fields stay empty; a
                // later submit then posts a generic error from updateCreditCard.
                String cardId = getArguments().getString(CARD_ID_KEY);

                for (CreditCardPayment card : PaymentManager.INSTANCE.getCreditCards()) {
                    if (card.getId() != null && card.getId().equals(cardId)) {
                        editingCard = card;

                        if (submit != null) {
                            submit.setText(R.string.creditCardEditCardButton);
                        }
                        initFields(editingCard);
                        break;
                    }
                }

                // Runs whether or not a card was found, so the save label is the one the button
                // shows.
                if (submit != null) {
                    submit.setText(R.string.creditCardSaveCardButton);
                }

                if (delete != null) {
                    delete.setText(R.string.creditCardDeleteButton);
                    delete.setTextColor(getResources().getColor(R.color.red));
                }

            } else {
                // A new card gets the save header and fields pre-filled from stored payment or
                // profile data.
                if (header != null) {
                    header.setText(getString(R.string.creditCardDetailsHeaderSave));
                }
                initFieldsForNewCard();
            }
        } else {
            // The card under edit is rebuilt from the JSON that onSaveInstanceState wrote. A parse
            // failure is logged, and a missing card ends the activity and returns early, before
            // filters and validators are installed.
            if (mode == MODE_EDIT) {
                try {
                    editingCard = LoganSquare.parse(savedInstanceState.getString(EDITING_CARD_KEY), CreditCardPayment.class);
                } catch (IOException e) {
                    CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to parse Credit Card Payment", e);
                }

                if (editingCard == null) {
                    getActivity().finish();
                    return view;
                }

                if (submit != null) {
                    submit.setText(R.string.creditCardEditCardButton);
                }

                if (submit != null) {
                    submit.setText(R.string.creditCardSaveCardButton);
                }

                if (delete != null) {
                    delete.setText(R.string.creditCardDeleteButton);
                    delete.setTextColor(getResources().getColor(R.color.red));
                }
            }

            // Runs for both modes; only an edit restores the card number, and the security code
            // always starts empty.
            initFields(savedInstanceState);
        }

        // Once merchant gateways are loaded, the flag is set false here, after initViews has
        // already chosen the zip view; the validator and visibility steps below read the new
        // value.
        if (PaymentManager.INSTANCE.getMerchantPaymentGateways() != null) {
            requireFullBillingAddress = false;
        }

        // Field limits: the card number and expiry use their own filters, the security code is
        // capped at 4 characters (the AMEX length that isValid accepts), the zip at 7 and the name
        // at 50.
        cardNumber.setInputFilter(new CreditCardInputFilter());
        expiration.setInputFilter(new DateInputFilter());
        cvv.setInputFilter(new InputFilter.LengthFilter(4));
        zip.setInputFilter(new InputFilter.LengthFilter(7));
        name.setInputFilter(new InputFilter.LengthFilter(50));

        // Address and city get a validator only when a full billing address is required; otherwise
        // their flags stay false, but they are also left out of the enabling check.
        name.setValidator(this);
        cardNumber.setValidator(this);
        expiration.setValidator(this);
        cvv.setValidator(this);
        zip.setValidator(this);

        cardNumber.setAutofillHint(View.AUTOFILL_HINT_CREDIT_CARD_NUMBER);
        cvv.setAutofillHint(View.AUTOFILL_HINT_CREDIT_CARD_SECURITY_CODE);
        zip.setAutofillHint(View.AUTOFILL_HINT_POSTAL_CODE);
        name.setAutofillHint(View.AUTOFILL_HINT_NAME);

        // Without a full address only the postal code remains, since initViews made the zip row
        // visible.
        if (requireFullBillingAddress) {
            address.setValidator(this);
            city.setValidator(this);
        } else {
            address.setVisibility(View.GONE);
            city.setVisibility(View.GONE);
            state.setVisibility(View.GONE);
            country.setVisibility(View.GONE);
            addressLine2.setVisibility(View.GONE);
            billingTitle.setVisibility(View.GONE);
        }

        // Scanning is hidden when hideScanCard() was called or the client configuration disables
        // it.
        if (hideScanCard || !CAFApplication.getInstance().getClientConfiguration().isCardScanningEnabled()) {
            if (isSimple) {  // the simple layout hides the whole scan container, the full layout only the text
                scanCardContainer.setVisibility(View.GONE);
            } else {
                scanCardText.setVisibility(View.GONE);
            }
        }

        // Wired last, so a tap on the scan container starts recognition only on a fully built
        // form.
        initOnClicks();

        return view;
    }

    /**
     * Wipes only the card number and the security code, and does nothing before the fragment is
     * attached or its views exist; setText runs only on fields that hold text.
     */
    public void clear() {
        if (!isAdded()) return;
        if (cardNumber != null) {
            if (cardNumber.getText() != null && cardNumber.getText().length() > 0) {
                cardNumber.setText("");
            }
            if (cvv.getText() != null && cvv.getText().length() > 0) {
                cvv.setText("");
            }
        }
    }

    /**
     * Copies the full layout's views into the shared fields so the rest of the class does not
     * depend on the layout. The zip field becomes the standalone zip or the zip row depending on
     * requireFullBillingAddress at this moment.
     */
    private void initViews(CreditCardDetailsActivityBinding binding) {
        name = binding.name;
        cardNumber = binding.cardNumber;
        expiration = binding.expiration;
        cvv = binding.cvv;
        address = binding.address;

        if (requireFullBillingAddress) {
            zip = binding.zip;
        } else {
            zip = binding.zipRow;
            zip.setVisibility(View.VISIBLE);
        }

        city = binding.city;
        state = binding.state;
        country = binding.country;
        submit = binding.submit;
        delete = binding.delete;
        header = binding.header;
        addressLine2 = binding.addressLine2;
        expiryCvvRow = binding.expiryCvvRow;
        scanCardContainer = binding.scanCardContainer;
        scanCardText = binding.scanCardText;
        billingTitle = binding.billingTitle;
        setDefault = binding.setDefault;
        creditCardTerms = binding.creditCardTerms;

        // Only the full layout connects its own submit and delete buttons to this fragment.
        submit.setOnClickListener(view -> onSubmitClick());
        delete.setOnClickListener(view -> onDeleteCardClick());
    }

    /**
     * The simple layout leaves submit, delete, header and setDefault null, so its cards are sent
     * through submitCard or onSubmitClick called from outside.
     */
    private void initViews(CreditCardDetailsActivitySimpleBinding binding) {
        name = binding.name;
        cardNumber = binding.cardNumber;
        expiration = binding.expiration;
        cvv = binding.cvv;
        address = binding.address;

        if (requireFullBillingAddress) {
            zip = binding.zip;
        } else {
            zip = binding.zipRow;
            zip.setVisibility(View.VISIBLE);
        }

        city = binding.city;
        state = binding.state;
        country = binding.country;
        addressLine2 = binding.addressLine2;
        expiryCvvRow = binding.expiryCvvRow;
        scanCardContainer = binding.scanCardContainer;
        scanCardText = binding.scanCardText;
        billingTitle = binding.billingTitle;
        creditCardTerms = binding.creditCardTerms;

        // no submit, delete, header or default checkbox are wired for the simple layout
    }

    /**
     * Must be called before the view is created to hide the scan option.
     */
    public void hideScanCard() {
        hideScanCard = true;
    }

    /**
     * Restores typed values after recreation and runs each field's check, so the validity flags
     * and the submit state match the restored text. The spinner listeners are attached only after
     * the selections are restored.
     */
    private void initFields(Bundle bundle) {
        name.setText(bundle.getString(NAME_KEY, ""));
        // onSaveInstanceState stores the number only in edit mode, so a new card's number is never
        // written to saved state and is never read back here.
        cardNumber.setText(mode == MODE_EDIT ? bundle.getString(CARD_NUMBER_KEY, "") : "");
        expiration.setText(bundle.getString(EXPIRATION_KEY, ""));
        zip.setText(bundle.getString(ZIP_KEY, ""));
        // The country is restored by list position, so it depends on CAFUtility.getCountries()
        // returning the same order after recreation.
        country.setSelection(bundle.getInt(COUNTRY_KEY, 0));
        cvv.setText("");

        isValid(name, name.getText());
        isValid(cardNumber, cardNumber.getText());
        isValid(expiration, expiration.getText());
        isValid(zip, zip.getText());
        isValid(cvv, cvv.getText());

        if (requireFullBillingAddress) {
            address.setText(bundle.getString(ADDRESS_KEY, ""));
            city.setText(bundle.getString(CITY_KEY, ""));
            state.setSelection(bundle.getInt(STATE_KEY, 0));

            isValid(address, address.getText());
            isValid(city, city.getText());
        }

        initStateListener();
        initCountryListener();
    }

    /**
     * Saves the typed name, expiry, address, city, zip and the spinner positions. Edit mode also
     * saves the card number and the card as LoganSquare JSON; a serialization failure is only
     * logged, and the card key is then missing.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(NAME_KEY, name.getText());
        outState.putString(EXPIRATION_KEY, expiration.getText());
        outState.putString(ADDRESS_KEY, address.getText());
        outState.putString(CITY_KEY, city.getText());
        outState.putString(ZIP_KEY, zip.getText());
        outState.putInt(STATE_KEY, state.getSelectedItemPosition());
        outState.putInt(COUNTRY_KEY, country.getSelectedItemPosition());
        if (mode == MODE_EDIT) {
            outState.putString(CARD_NUMBER_KEY, cardNumber.getText());
            try {
                outState.putString(EDITING_CARD_KEY, LoganSquare.serialize(editingCard));
            } catch (IOException e) {
                CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to serialize CreditCardPayment", e);
            }
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Pre-fills a new card from the first available source: UserPaymentData when it has both a
     * card name and an address, otherwise the logged-in user's profile name and first address.
     * When neither exists the fields stay empty. Each filled field is checked right away, and
     * spinner positions come from the adapters' code lookups.
     */
    private void initFieldsForNewCard() {
        UserPaymentData userPaymentData = CAFApplication.getInstance().getUserPaymentData();
        if (userPaymentData != null && userPaymentData.getCreditCardName() != null && userPaymentData.getAddress() != null) {
            name.setText(userPaymentData.getCreditCardName());
            isValid(name, name.getText());

            if (userPaymentData.getAddress() != null) {
                address.setText(userPaymentData.getAddress().getLine1());
                isValid(address, address.getText());

                zip.setText(userPaymentData.getAddress().getPostalCode());
                isValid(zip, zip.getText());

                city.setText(userPaymentData.getAddress().getCity());
                isValid(city, city.getText());

                int index = ((StateSpinnerAdapter) state.getAdapter()).getIndexFromCode(userPaymentData.getAddress().getState());
                state.setSelection(index);

                index = ((CountrySpinnerAdapter) country.getAdapter()).getIndexFromCode(userPaymentData.getAddress().getCountryCode());
                country.setSelection(index);
            }
        } else if (UserManager.INSTANCE.getUserData() != null) {
            User user = UserManager.INSTANCE.getUserData();

            // Skips null values and the literal text "null", and adds a space only when both parts
            // exist; for example, first "Ann" with last null gives "Ann", and first "null" with
            // last "Lee" gives "Lee".
            StringBuilder fullName = new StringBuilder();

            if (user.getFirstName() != null && !user.getFirstName().equalsIgnoreCase("null")) {
                fullName.append(user.getFirstName());
            }

            if (user.getLastName() != null && !user.getLastName().equalsIgnoreCase("null")) {
                if (fullName.length() > 0) {
                    fullName.append(" ");
                }

                fullName.append(user.getLastName());
            }

            name.setText(fullName.toString());
            isValid(name, name.getText());

            // Only the first saved address is used.
            List<Address> addresses = user.getAddresses();

            if (addresses != null && addresses.size() > 0) {
                address.setText(addresses.get(0).getLine1());
                isValid(address, address.getText());

                zip.setText(addresses.get(0).getPostalCode());
                isValid(zip, zip.getText());

                city.setText(addresses.get(0).getCity());
                isValid(city, city.getText());

                int index = ((StateSpinnerAdapter) state.getAdapter()).getIndexFromCode(addresses.get(0).getState());
                state.setSelection(index);

                index = ((CountrySpinnerAdapter) country.getAdapter()).getIndexFromCode(addresses.get(0).getCountryCode());
                country.setSelection(index);
            }
        }

        // Listeners are attached after the spinners are set here, so pre-filled selections do not
        // run the state or country checks.
        initStateListener();
        initCountryListener();
    }

    /**
     * Fills the form from a saved card. The number field stays empty and must be retyped: its hint
     * shows the last four characters of the display text, and isNumberValid stays false until a
     * valid number is entered. The display text needs at least four characters for that substring.
     */
    private void initFields(CreditCardPayment editingCard) {
        name.setText(editingCard.getNameOnCard());
        isValid(name, name.getText());
        cardNumber.setHint(String.format(getString(R.string.cardNumberShort), editingCard.getDisplayText().substring(editingCard.getDisplayText().length() - 4)));
        cardNumber.setLabel(getResources().getString(R.string.creditCardReenterCardNumber));

        // Calendar months start at 0, hence the +1. For example, August 2027 gives month 7+1=8 and
        // year 2027-2000=27, so the field shows "08/27". A year of 2000 or earlier is shown in
        // full, as in "08/1999", which the five-character rule in isValid does not accept.
        Calendar calendarDate = Calendar.getInstance();
        calendarDate.setTime(editingCard.getExpiration());

        int month = calendarDate.get(Calendar.MONTH) + 1;
        int year = calendarDate.get(Calendar.YEAR);
        if (year > 2000) {
            expiration.setText(String.format(Locale.getDefault(), "%02d", month) + "/" + (year - 2000));
        } else {
            expiration.setText(String.format(Locale.getDefault(), "%02d", month) + "/" + year);
        }
        isValid(expiration, expiration.getText());

        // Without a stored code, a bullet placeholder of the expected length is shown (4 for AMEX,
        // 3 otherwise) so the length check passes; updateCreditCard then sees the bullet and sends
        // the stored code instead.
        if (editingCard.getCvv() != null && editingCard.getCvv().length() > 0) {
            cvv.setText(editingCard.getCvv());
        } else {
            if (this.editingCard.getCardType().equals("AMEX")) {
                cvv.setText("\u2022\u2022\u2022\u2022");
            } else {
                cvv.setText("\u2022\u2022\u2022");
            }
        }
        isValid(cvv, cvv.getText());

        address.setText(editingCard.getAddress().getLine1());
        isValid(address, address.getText());

        // The card's own postal code is preferred, and the billing address's code is used only
        // when it is null.
        zip.setText(editingCard.getPostalCode() != null ? editingCard.getPostalCode() : editingCard.getAddress().getPostalCode());
        isValid(zip, zip.getText());

        city.setText(editingCard.getAddress().getCity());
        isValid(city, city.getText());

        int index = ((StateSpinnerAdapter) state.getAdapter()).getIndexFromCode(editingCard.getAddress().getState());
        state.setSelection(index);

        index = ((CountrySpinnerAdapter) country.getAdapter()).getIndexFromCode(editingCard.getAddress().getCountryCode());
        country.setSelection(index);

        // Set after every field is filled, so the card number recheck tied to postInit starts only
        // once the form is complete.
        postInit = true;

        initCountryListener();
        initStateListener();
    }

    /**
     * Each tap on the scan container starts a new recognition request.
     */
    private void initOnClicks() {
        View.OnClickListener listener = view -> onCardScanButtonClick();
        scanCardContainer.setOnClickListener(listener);
    }

    private void initCountryListener() {
        country.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // After the first callback, each country change rechecks the card number. A non-US
            // country locks the state spinner on a fixed entry; choosing the US again clears an
            // "N/A" state back to the first entry and unlocks the spinner.
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (!countrySpinnerInit) {
                    isValid(cardNumber, cardNumber.getText());
                } else {
                    countrySpinnerInit = false;
                }

                // The display name is taken in English, so the United States always reads "United
                // States". Any other country forces a fixed state entry and locks the spinner.
                if (!((Locale) country.getSelectedItem()).getDisplayCountry(Locale.US).equalsIgnoreCase("United States")) {
                    // Moving the state spinner also calls the state listener, which marks the
                    // state valid here because the country is no longer the US.
                    state.setSelection(51);
                    state.setEnabled(false);
                    state.setClickable(false);
                    state.setBackground(getResources().getDrawable(R.drawable.edittext_input_bg, null));
                } else {
                    if (state.getSelectedItem().toString().equalsIgnoreCase("N/A")) {
                        state.setSelection(0);
                    }

                    state.setEnabled(true);
                    state.setClickable(true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * A US country with the "N/A" state entry marks the state invalid and disables submit. Any
     * other pair marks it valid and recomputes submit from all eight flags, whatever
     * requireFullBillingAddress says.
     */
    private void initStateListener() {
        state.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Locale selectedCountry = (Locale) country.getSelectedItem();
                String selectedState = (String) state.getSelectedItem();

                if (selectedCountry.getDisplayCountry(Locale.US).equalsIgnoreCase("United States") && selectedState.equalsIgnoreCase("N/A")) {
                    state.setBackground(getResources().getDrawable(R.drawable.edittext_input_bg_error, null));
                    isStateValid = false;
                    if (submit != null) submit.setEnabled(false);
                } else {
                    state.setBackground(getResources().getDrawable(R.drawable.edittext_input_bg, null));
                    isStateValid = true;

                    if (submit != null) {
                        submit.setEnabled(isNameValid && isNumberValid && isExpirationValid && isCvvValid && isAddressValid && isZipValid && isCityValid && isStateValid);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Add mode wipes the card number, and both modes wipe the security code, so in edit mode the
     * masked placeholder from initFields is gone as well when the screen comes back.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mode == MODE_ADD) {
            cardNumber.setText("");
        }
        cvv.setText("");
    }

    /**
     * Validity flags shared by every field check. All start false except the state, which only the
     * state listener can make false.
     */
    private boolean isNameValid = false;
    private boolean isNumberValid = false;
    private boolean isExpirationValid = false;
    private boolean isCvvValid = false;
    private boolean isAddressValid = false;
    private boolean isZipValid = false;
    private boolean isCityValid = false;
    private boolean isStateValid = true;

    /**
     * Dispatches on the view id. Each branch updates its own flag, recomputes the submit button
     * and notifies validatorInterface, then returns only that field's validity. The required set
     * is the eight flags when a full billing address is required, otherwise name, number, expiry,
     * security code and zip. An unknown id returns false and changes nothing.
     */
    @Override
    public boolean isValid(View view, String text) {
        if (view.getId() == R.id.name) {
            // In edit mode after init, the card number flag is refreshed first, so the combined
            // result always uses the number's current state.
            if (postInit && mode == MODE_EDIT) {
                isValid(cardNumber, cardNumber.getText());
            }

            isNameValid = TextUtility.isNameValid(text);

            if (requireFullBillingAddress) {
                if (submit != null)
                    submit.setEnabled(isNameValid && isNumberValid && isExpirationValid && isCvvValid && isAddressValid && isZipValid && isCityValid && isStateValid);
            } else {
                if (submit != null)
                    submit.setEnabled(isNameValid && isNumberValid && isExpirationValid && isCvvValid && isZipValid);
            }

            if (validatorInterface != null) {
                if (requireFullBillingAddress) {
                    // The double negation equals the plain conjunction of the flags, which is the
                    // same value given to the submit button above.
                    validatorInterface.isValid(!(!isNameValid || !isNumberValid || !isExpirationValid ||
                            !isCvvValid || !isAddressValid || !isZipValid || !isCityValid || !isStateValid));
                } else {
                    validatorInterface.isValid(!(!isNameValid || !isNumberValid || !isExpirationValid ||
                            !isCvvValid || !isZipValid));
                }
            }

            return isNameValid;

        } else if (view.getId() == R.id.cardNumber) {
            // Empty or null text fails before CreditCardUtility is asked.
            isNumberValid = text != null && text.length() > 0 && CreditCardUtility.isCreditCardNumberValid(text);

            if (requireFullBillingAddress) {
                if (submit != null)
                    submit.setEnabled(isNameValid && isNumberValid && isExpirationValid && isCvvValid && isAddressValid && isZipValid && isCityValid && isStateValid);
            } else {
                if (submit != null)
                    submit.setEnabled(isNameValid && isNumberValid && isExpirationValid && isCvvValid && isZipValid);
            }

            if (validatorInterface != null) {
                if (requireFullBillingAddress) {
                    validatorInterface.isValid(!(!isNameValid || !isNumberValid || !isExpirationValid ||
                            !isCvvValid || !isAddressValid || !isZipValid || !isCityValid || !isStateValid));
                } else {
                    validatorInterface.isValid(!(!isNameValid || !isNumberValid || !isExpirationValid ||
                            !isCvvValid || !isZipValid));
                }
            }

            return isNumberValid;

        } else if (view.getId() == R.id.expiration) {
            if (postInit && mode == MODE_EDIT) {
                isValid(cardNumber, cardNumber.getText());
            }

            // Only a complete "MM/YY" text of five characters can be valid; text of any other
            // length is invalid.
            if (text.length() == 5) {
                try {
                    // Besides TextUtility's date check, the two-digit year may be at most 20 years
                    // ahead of the current year. For example, in 2025 "08/45" gives 45-25=20 and
                    // passes, while "08/46" gives 21 and fails; earlier years give a negative
                    // difference and pass this part. Any parse error counts as invalid.
                    isExpirationValid =
                            TextUtility.isValidDate(text) &&
                                    (Integer.parseInt(text.substring(3)) - (Calendar.getInstance().get(Calendar.YEAR) - 2000)) <= 20;
                } catch (Exception e) {
                    CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to parse Credit Card Month/Year to Unt", e);
                    isExpirationValid = false;
                }
            } else {
                isExpirationValid = false;
            }

            if (requireFullBillingAddress) {
                if (submit != null)
                    submit.setEnabled(isNameValid && isNumberValid && isExpirationValid && isCvvValid && isAddressValid && isZipValid && isCityValid && isStateValid);
            } else {
                if (submit != null)
                    submit.setEnabled(isNameValid && isNumberValid && isExpirationValid && isCvvValid && isZipValid);
            }

            if (validatorInterface != null) {
                if (requireFullBillingAddress) {
                    validatorInterface.isValid(!(!isNameValid || !isNumberValid || !isExpirationValid ||
                            !isCvvValid || !isAddressValid || !isZipValid || !isCityValid || !isStateValid));
                } else {
                    validatorInterface.isValid(!(!isNameValid || !isNumberValid || !isExpirationValid ||
                            !isCvvValid || !isZipValid));
                }
            }

            return isExpirationValid;

        } else if (view.getId() == R.id.cvv) {
            if (postInit && mode == MODE_EDIT) {
                isValid(cardNumber, cardNumber.getText());
            }

            isCvvValid = mode == MODE_EDIT || TextUtility.isNumeric(text);  // a masked cvv need not be numeric when editing a card

            // The length depends on the card type: an edited card uses its stored type, while a
            // new card takes the type from the typed number with spaces removed. AMEX needs 4
            // characters and other types 3; an unrecognised number accepts 3 or 4, so "123" passes
            // and "12345" fails.
            if (editingCard != null) {
                if (editingCard.getCardType().equals("AMEX")) {
                    isCvvValid = isCvvValid && text.length() == 4;
                } else {
                    isCvvValid = isCvvValid && text.length() == 3;
                }
            } else {
                String cardType = Utility.INSTANCE.getCardType(cardNumber.getText().replace(" ", ""));
                if (cardType != null) {
                    if (cardType.equals("AMEX")) {
                        isCvvValid = isCvvValid && text.length() == 4;
                    } else {
                        isCvvValid = isCvvValid && text.length() == 3;
                    }
                } else {
                    isCvvValid = isCvvValid && text.length() >= 3 && text.length() <= 4;
                }
            }

            if (requireFullBillingAddress) {
                if (submit != null)
                    submit.setEnabled(isNameValid && isNumberValid && isExpirationValid && isCvvValid && isAddressValid && isZipValid && isCityValid && isStateValid);
            } else {
                if (submit != null)
                    submit.setEnabled(isNameValid && isNumberValid && isExpirationValid && isCvvValid && isZipValid);
            }

            if (validatorInterface != null) {
                if (requireFullBillingAddress) {
                    validatorInterface.isValid(!(!isNameValid || !isNumberValid || !isExpirationValid ||
                            !isCvvValid || !isAddressValid || !isZipValid || !isCityValid || !isStateValid));
                } else {
                    validatorInterface.isValid(!(!isNameValid || !isNumberValid || !isExpirationValid ||
                            !isCvvValid || !isZipValid));
                }
            }

            return isCvvValid;

        } else if (view.getId() == R.id.address) {
            if (postInit && mode == MODE_EDIT) {
                isValid(cardNumber, cardNumber.getText());
            }

            // Any non-empty text passes.
            isAddressValid = text.length() > 0;

            if (requireFullBillingAddress) {
                if (submit != null)
                    submit.setEnabled(isNameValid && isNumberValid && isExpirationValid && isCvvValid && isAddressValid && isZipValid && isCityValid && isStateValid);
            } else {
                if (submit != null)
                    submit.setEnabled(isNameValid && isNumberValid && isExpirationValid && isCvvValid && isZipValid);
            }

            if (validatorInterface != null) {
                if (requireFullBillingAddress) {
                    validatorInterface.isValid(!(!isNameValid || !isNumberValid || !isExpirationValid ||
                            !isCvvValid || !isAddressValid || !isZipValid || !isCityValid || !isStateValid));
                } else {
                    validatorInterface.isValid(!(!isNameValid || !isNumberValid || !isExpirationValid ||
                            !isCvvValid || !isZipValid));
                }
            }

            return isAddressValid;

        } else if (view.getId() == R.id.zip || view.getId() == R.id.zipRow) {
            if (postInit && mode == MODE_EDIT) {
                isValid(cardNumber, cardNumber.getText());
            }

            isZipValid = TextUtility.isPostalCodeValid(text);

            if (requireFullBillingAddress) {
                if (submit != null)
                    submit.setEnabled(isNameValid && isNumberValid && isExpirationValid && isCvvValid && isAddressValid && isZipValid && isCityValid && isStateValid);
            } else {
                if (submit != null)
                    submit.setEnabled(isNameValid && isNumberValid && isExpirationValid && isCvvValid && isZipValid);
            }

            if (validatorInterface != null) {
                if (requireFullBillingAddress) {
                    validatorInterface.isValid(!(!isNameValid || !isNumberValid || !isExpirationValid ||
                            !isCvvValid || !isAddressValid || !isZipValid || !isCityValid || !isStateValid));
                } else {
                    validatorInterface.isValid(!(!isNameValid || !isNumberValid || !isExpirationValid ||
                            !isCvvValid || !isZipValid));
                }
            }

            return isZipValid;

        } else if (view.getId() == R.id.city) {
            if (postInit && mode == MODE_EDIT) {
                isValid(cardNumber, cardNumber.getText());
            }

            // Any non-empty text passes.
            isCityValid = text.length() > 0;

            if (requireFullBillingAddress) {
                if (submit != null)
                    submit.setEnabled(isNameValid && isNumberValid && isExpirationValid && isCvvValid && isAddressValid && isZipValid && isCityValid && isStateValid);
            } else {
                if (submit != null)
                    submit.setEnabled(isNameValid && isNumberValid && isExpirationValid && isCvvValid && isZipValid);
            }

            if (validatorInterface != null) {
                if (requireFullBillingAddress) {
                    validatorInterface.isValid(!(!isNameValid || !isNumberValid || !isExpirationValid ||
                            !isCvvValid || !isAddressValid || !isZipValid || !isCityValid || !isStateValid));
                } else {
                    validatorInterface.isValid(!(!isNameValid || !isNumberValid || !isExpirationValid ||
                            !isCvvValid || !isZipValid));
                }
            }

            return isCityValid;

        } else {
            return false;
        }

    }

    /**
     * Public entry point that is also wired to the scan container.
     */
    public void onCardScanButtonClick() {
        startCardScan();
    }

    //  Launch the Card Recognition flow
    private void startCardScan() {
        // Uses the default recognition request. The pending intent is launched through the
        // fragment's own startIntentSenderForResult, so the result comes back to this fragment's
        // onActivityResult under SCAN_REQUEST. A failed task or a failed send leaves the form as
        // it was.
        AndroidPayManager.createPaymentsClient(getActivity())
                .getPaymentCardRecognitionIntent(PaymentCardRecognitionIntentRequest.getDefaultInstance())
                .addOnSuccessListener(response -> {
                    PendingIntent pi = response.getPaymentCardRecognitionPendingIntent();
                    try {
                        startIntentSenderForResult(pi.getIntentSender(), SCAN_REQUEST, null, 0, 0, 0, null);
                    } catch (IntentSender.SendIntentException e) {
                    }
                });
    }

    /**
     * Accepts any result code as long as data is present, and fills the number and, when the scan
     * found one, the expiry. For example, month 3 of 2027 becomes "03/27", which fits the
     * five-character expiry rule.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCAN_REQUEST && data != null) {
            PaymentCardRecognitionResult scanResult = PaymentCardRecognitionResult.getFromIntent(data);
            if (scanResult != null) {
                cardNumber.setText(scanResult.getPan());
                CreditCardExpirationDate expirationDate = scanResult.getCreditCardExpirationDate();
                if (expirationDate != null) {
                    String formattedCreditCardExpirationDateLabel = String.format(
                            Locale.getDefault(),
                            "%02d/%02d",
                            expirationDate.getMonth(),
                            expirationDate.getYear() % 100);

                    expiration.setText(formattedCreditCardExpirationDateLabel);
                }
            }
        }
    }

    /**
     * The listener stays stored, so later callbacks and submits also report to it instead of
     * finishing the host activity.
     */
    public void submitCard(OnAddCardListener listener) {
        this.listener = listener;
        onSubmitClick();
    }

    /**
     * Defaults to true. When it is false, a logged-in user's new card is sent as a guest card and
     * is not saved to the account.
     */
    private boolean isSaveActive = true;

    public void checkSave(boolean save) {
        this.isSaveActive = save;
    }

    /**
     * Add mode saves the card only for a logged-in user with saving active, and every other add
     * goes the guest route; edit mode updates the card. While the mode is still 0 nothing happens.
     */
    public void onSubmitClick() {
        if (mode == MODE_ADD) {
            if (OauthManager.INSTANCE.isLoggedIn()) {
                if (isSaveActive) {
                    createCreditCard();
                } else {
                    createGuestCreditCard();
                }
            } else {
                createGuestCreditCard();
            }

        } else if (mode == MODE_EDIT) {
            updateCreditCard();
        }
    }

    /**
     * Builds a fresh card that carries over only the id and card type of the edited card, and
     * leaves editingCard itself unchanged. Without a card under edit, it posts a generic error and
     * stops.
     */
    private void updateCreditCard() {
        if (editingCard == null) {
            post(new ErrorEvent(getString(R.string.errorGeneric), null));
            return;
        }

        CreditCardPayment updatedCard = new CreditCardPayment();
        updatedCard.setId(editingCard.getId());

        // The number needs at least four digits for the display text; an enabled submit button
        // implies it passed the number check.
        String number = cardNumber.getText().replaceAll(" ", "");
        updatedCard.setCardNumber(number);
        updatedCard.setDisplayText(number.substring(number.length() - 4));
        // A bullet in the field means the user never retyped the masked code, so the stored code
        // is sent instead.
        updatedCard.setCvv(cvv.getText().contains("\u2022") ? editingCard.getCvv() : cvv.getText());
        updatedCard.setNameOnCard(name.getText());
        updatedCard.setPostalCode(zip.getText());
        updatedCard.setCardType(editingCard.getCardType());

        // "08/27" splits into "08" and "27" and becomes August 2027 below; text without exactly
        // one slash leaves the expiration unset.
        String[] parts = expiration.getText().split("/");
        if (parts.length == 2) {
            String month = parts[0];
            String year = parts[1];

            Calendar calendarDate = Calendar.getInstance();
            // Calendar months are zero-based, so "08" becomes 7. The day goes to the 1st first, so
            // it cannot roll into the next month; the time keeps its current value.
            calendarDate.set(Calendar.DAY_OF_MONTH, 1);
            calendarDate.set(Calendar.MONTH, Integer.parseInt(month) - 1);
            calendarDate.set(Calendar.YEAR, Integer.parseInt(year.length() == 2 ? "20" + year : year));

            updatedCard.setExpiration(calendarDate.getTime());
        }

        com.ixverix.android.sdk.payment.Address address = new com.ixverix.android.sdk.payment.Address();
        address.setPostalCode(zip.getText());

        if (requireFullBillingAddress) {
            address.setLine1(this.address.getText());
            address.setCity(city.getText());
            address.setState(state.getSelectedItem().toString());
        }

        address.setCountryCode(((Locale) country.getSelectedItem()).getCountry());

        updatedCard.setAddress(address);

        // After the update succeeds, the card list is fetched again before anyone is told, so
        // listeners of CreditCardsRetrievedEvent see the new data. A failed refresh still ends the
        // activity, or reports false to the listener, without an error event.
        showProgressDialog();

        PaymentManager.INSTANCE.updateCreditCard(updatedCard, new Response() {
            @Override
            public void complete(Object result) {
                PaymentManager.INSTANCE.retrieveCreditCards(new Response() {
                    @Override
                    public void complete(Object result) {
                        hideProgressDialog();
                        post(new CreditCardsRetrievedEvent());
                        if (listener == null) {
                            getActivity().setResult(Activity.RESULT_OK);
                            getActivity().finish();
                        } else {
                            listener.onAddCard(true, null);
                        }
                    }

                    @Override
                    public void error(Throwable ex) {
                        hideProgressDialog();
                        if (listener == null) {
                            getActivity().finish();
                        } else {
                            listener.onAddCard(false, null);
                        }
                    }
                });
            }

            @Override
            public void error(Throwable ex) {
                // A revoked token gets its own event first. The error message is the primary web
                // error's text and code when that text is non-empty, and the generic message
                // otherwise.
                hideProgressDialog();
                if (ex instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }

                String errorMsg = getString(R.string.errorGeneric);
                String errorCode = null;

                if (ex instanceof WebErrorSet) {
                    WebErrorSet errorSet = (WebErrorSet) ex;
                    WebError primaryError = errorSet.getPrimaryError();
                    if (primaryError.getMessage() != null && primaryError.getMessage().length() > 0) {
                        errorMsg = primaryError.getMessage();
                        errorCode = primaryError.getCode();
                    }
                }

                post(new ErrorEvent(errorMsg, errorCode));
            }
        });
    }

    /**
     * Makes a card for one-off use with no network call; the card type comes from the digits.
     */
    private void createGuestCreditCard() {
        CreditCardPayment newCard = new CreditCardPayment();

        String number = cardNumber.getText().replaceAll(" ", "");
        newCard.setCardNumber(number);
        if (number.length() > 0) {
            newCard.setDisplayText(number.substring(number.length() - 4));
        }
        newCard.setCvv(cvv.getText());
        newCard.setNameOnCard(name.getText());
        newCard.setPostalCode(zip.getText());
        newCard.setCardType(Utility.INSTANCE.getCardType(number));

        String[] parts = expiration.getText().split("/");
        if (parts.length == 2) {
            String month = parts[0];
            // "20" is prepended here, so a "27" part becomes "2027", and the two-digit branch
            // below never adds a second prefix.
            String year = "20" + parts[1];

            Calendar calendarDate = Calendar.getInstance();
            calendarDate.set(Calendar.DAY_OF_MONTH, 1);
            calendarDate.set(Calendar.MONTH, Integer.parseInt(month) - 1);
            calendarDate.set(Calendar.YEAR, Integer.parseInt(year.length() == 2 ? "20" + year : year));

            newCard.setExpiration(calendarDate.getTime());
        }

        com.ixverix.android.sdk.payment.Address address = new com.ixverix.android.sdk.payment.Address();
        address.setPostalCode(zip.getText());

        if (requireFullBillingAddress) {
            address.setLine1(this.address.getText());
            address.setCity(city.getText());
            address.setState(state.getSelectedItem().toString());
        }

        address.setCountryCode(((Locale) country.getSelectedItem()).getCountry());

        newCard.setAddress(address);

        // With no listener, the payload JSON goes back in the intent extra with RESULT_GUEST_CARD.
        // With a listener, a payment-method selection of kind 2 with no id is posted first, and
        // then the listener gets the same payload.
        if (listener == null) {
            Intent intent = new Intent();
            intent.putExtra(NEW_CARD_DATA_KEY, newCard.toPayloadJson().toString());
            getActivity().setResult(RESULT_GUEST_CARD, intent);
            getActivity().finish();
        } else {
            post(new PaymentMethodSelectedEvent(new CAFPaymentPickerFragment.PaymentMethod(2, null), false, true));
            listener.onAddCard(true, newCard.toPayloadJson().toString());
        }

    }

    /**
     * Saves the card to the account. Before the request it attaches the default flag, the expiry,
     * the billing address and the current store's id, and it loads the merchant gateways first if
     * they have not been fetched yet.
     */
    private void createCreditCard() {
        CreditCardPayment newCard = new CreditCardPayment();

        String number = cardNumber.getText().replaceAll(" ", "");
        newCard.setCardNumber(number);
        if (number.length() > 0) {
            newCard.setDisplayText(number.substring(number.length() - 4));
        }
        newCard.setCvv(cvv.getText());
        newCard.setNameOnCard(name.getText());
        newCard.setPostalCode(zip.getText());
        newCard.setCardType(Utility.INSTANCE.getCardType(number));

        boolean checked = false;
        // The card becomes default only while saving is active and the checkbox is checked, or
        // when there is no checkbox, as in the simple layout.
        if (isSaveActive) {
            checked = setDefault == null || setDefault.isChecked();
        }

        newCard.setDefault(checked);

        String[] parts = expiration.getText().split("/");
        if (parts.length == 2) {
            String month = parts[0];
            String year = parts[1];

            Calendar calendarDate = Calendar.getInstance();

            // Unlike the other two builders, a bad month or year here is logged and the submit
            // stops quietly, before any progress dialog is shown.
            try {
                calendarDate.set(Calendar.DAY_OF_MONTH, 1);
                calendarDate.set(Calendar.MONTH, Integer.parseInt(month) - 1);
                calendarDate.set(Calendar.YEAR, Integer.parseInt(year.length() == 2 ? "20" + year : year));
            } catch (Exception e) {
                CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to parse expiration Month/Year to Int", e);
                return;
            }

            newCard.setExpiration(calendarDate.getTime());
        }

        com.ixverix.android.sdk.payment.Address address = new com.ixverix.android.sdk.payment.Address();
        address.setPostalCode(zip.getText());

        if (requireFullBillingAddress) {
            address.setLine1(this.address.getText());
            address.setCity(city.getText());
            address.setState(state.getSelectedItem().toString());
        }

        address.setCountryCode(((Locale) country.getSelectedItem()).getCountry());

        newCard.setAddress(address);

        Store currentStore = StoreManager.INSTANCE.getCurrentStore();

        if (currentStore != null) {
            newCard.setStoreId(currentStore.getStoreId());
        }

        // Gateways that are not loaded yet are fetched first; if that fetch fails, an error event
        // is posted and the card is not sent.
        if (PaymentManager.INSTANCE.getMerchantPaymentGateways() == null) {
            showProgressDialog();

            PaymentManager.INSTANCE.retrieveMerchantPaymentGateways(StoreManager.INSTANCE.getCurrentStore(), new Response() {
                @Override
                public void complete(Object result) {
                    addCreditCard(newCard);
                }

                @Override
                public void error(Throwable ex) {
                    hideProgressDialog();
                    String errorMsg = getString(R.string.errorGeneric);
                    String errorCode = null;

                    if (ex instanceof WebErrorSet) {
                        WebErrorSet errorSet = (WebErrorSet) ex;
                        WebError primaryError = errorSet.getPrimaryError();
                        if (primaryError.getMessage() != null && primaryError.getMessage().length() > 0) {
                            errorMsg = primaryError.getMessage();
                            errorCode = primaryError.getCode();
                        }
                    }

                    post(new ErrorEvent(errorMsg, errorCode));
                }
            });
        } else {
            addCreditCard(newCard);
        }
    }

    /**
     * Returns the cached card whose id matches. With no match, including a card whose id is still
     * null, it returns the first card, and it returns null for a null or empty list. For example,
     * with [A, B] and id B it returns B; with a null id it returns A.
     */
    private CreditCardPayment getCard(CreditCardPayment card, List<CreditCardPayment> cards) {
        if (cards != null && cards.size() > 0) {
            for (CreditCardPayment existingCard : cards) {
                if (card.getId() != null && card.getId().equals(existingCard.getId())) {
                    return existingCard;
                }
            }
            return cards.get(0);
        }

        return null;
    }

    /**
     * Sends the new card. A JsonObject result supplies the server's creditCardId for the new card,
     * and the card list is then fetched again. The selection posted to a listener uses the
     * matching cached card, or, when none exists, the card's own payload with its id cleared.
     */
    private void addCreditCard(final CreditCardPayment newCard) {
        showProgressDialog();

        PaymentManager.INSTANCE.addCreditCard(newCard, new Response() {
            @Override
            public void complete(Object result) {
                if (result instanceof JsonObject) {
                    JsonObject json = (JsonObject) result;
                    String creditCardId = json.get("creditCardId").getAsString();
                    newCard.setId(creditCardId);
                }

                PaymentManager.INSTANCE.retrieveCreditCards(new Response() {
                    @Override
                    public void complete(Object result) {
                        hideProgressDialog();
                        post(new CreditCardsRetrievedEvent());

                        if (listener == null) {
                            getActivity().setResult(Activity.RESULT_OK);
                            getActivity().finish();
                        } else {
                            List<CreditCardPayment> cards = PaymentManager.INSTANCE.getCreditCards();
                            CreditCardPayment selectedCard = getCard(newCard, cards);
                            if (selectedCard != null) {
                                // With the simple layout, the typed security code is copied onto
                                // the cached card, since the refreshed card is not given that code
                                // any other way.
                                if (isSimple) {
                                    selectedCard.setCvv(newCard.getCvv());
                                }

                                post(new PaymentMethodSelectedEvent(new CAFPaymentPickerFragment.PaymentMethod(1, selectedCard.getId()), false, true));
                                listener.onAddCard(true, null);

                            } else {
                                post(new PaymentMethodSelectedEvent(new CAFPaymentPickerFragment.PaymentMethod(2, null), false, true));
                                newCard.setId(null);
                                listener.onAddCard(true, newCard.toPayloadJson().toString());
                            }
                        }
                    }

                    // A failed refresh after a successful add is still reported as success.
                    // Without a listener the activity ends with RESULT_OK; with one, the first
                    // cached card is selected, or the new card's payload is used when the cached
                    // list is empty.
                    @Override
                    public void error(Throwable ex) {
                        hideProgressDialog();
                        if (ex instanceof TokenRevokedException) {
                            post(new UserTokenRevokedEvent());
                        }

                        if (listener == null) {
                            getActivity().setResult(Activity.RESULT_OK);
                            getActivity().finish();
                        } else {
                            List<CreditCardPayment> cards = PaymentManager.INSTANCE.getCreditCards();
                            if (cards.size() > 0) {
                                post(new PaymentMethodSelectedEvent(new CAFPaymentPickerFragment.PaymentMethod(1, cards.get(0).getId()), false, true));
                                listener.onAddCard(true, null);
                            } else {
                                post(new PaymentMethodSelectedEvent(new CAFPaymentPickerFragment.PaymentMethod(2, null), false, true));
                                newCard.setId(null);
                                listener.onAddCard(true, newCard.toPayloadJson().toString());
                            }
                        }
                    }
                });
            }

            // With no listener the failure becomes an error event. With a listener it is reported
            // as success, and the unsaved card's payload is passed on as a kind 2 selection.
            @Override
            public void error(Throwable ex) {
                hideProgressDialog();
                if (ex instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }

                if (listener == null) {
                    String errorMsg = getString(R.string.errorGeneric);
                    String errorCode = null;

                    if (ex instanceof WebErrorSet) {
                        WebErrorSet errorSet = (WebErrorSet) ex;
                        WebError primaryError = errorSet.getPrimaryError();
                        if (primaryError.getMessage() != null && primaryError.getMessage().length() > 0) {
                            errorMsg = primaryError.getMessage();
                            errorCode = primaryError.getCode();
                        }
                    }

                    post(new ErrorEvent(errorMsg, errorCode));
                } else {
                    post(new PaymentMethodSelectedEvent(new CAFPaymentPickerFragment.PaymentMethod(2, null), false, true));
                    listener.onAddCard(true, newCard.toPayloadJson().toString());
                }
            }
        });
    }

    /**
     * In edit mode with a card, a confirmation dialog is shown, with the autoreload message only
     * when the card reloads a gift card. In add mode the delete button just ends the activity.
     */
    public void onDeleteCardClick() {
        if (mode == MODE_EDIT) {
            if (editingCard != null) {
                TwoButtonAlertDialog dialog =
                        new TwoButtonAlertDialog(null, null, getString(R.string.deleteCreditCardTitle),
                                editingCard.getUsedToAutoReloadGiftCard() ? getString(R.string.deleteCreditCardAutoreloadMessage) : null, null,
                                getString(R.string.deleteCreditCardButton));
                dialog.setPositiveButtonOnClickListener(new DeleteCardListener(editingCard));

                // commitNowAllowingStateLoss adds the dialog at once, even when the fragment's
                // state has already been saved.
                getChildFragmentManager().beginTransaction().add(dialog, "").commitNowAllowingStateLoss();
            }
        } else {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * Holds the card from the moment the dialog was built, so the delete targets that card even if
     * editingCard changes afterwards.
     */
    private class DeleteCardListener implements View.OnClickListener {
        private final CreditCardPayment card;

        public DeleteCardListener(CreditCardPayment card) {
            this.card = card;
        }

        /**
         * Removes the card, fetches the list again and then ends the activity, and a failed
         * refresh ends it too. A failed removal posts an error event and leaves the screen open.
         */
        @Override
        public void onClick(View view) {
            showProgressDialog();
            PaymentManager.INSTANCE.removeCreditCard(card, new Response() {
                @Override
                public void complete(Object result) {
                    PaymentManager.INSTANCE.retrieveCreditCards(new Response() {
                        @Override
                        public void complete(Object result) {
                            post(new CreditCardsRetrievedEvent());
                            hideProgressDialog();
                            getActivity().finish();
                        }

                        @Override
                        public void error(Throwable ex) {
                            hideProgressDialog();
                            if (ex instanceof TokenRevokedException) {
                                post(new UserTokenRevokedEvent());
                            }
                            getActivity().finish();
                        }
                    });
                }

                @Override
                public void error(Throwable ex) {
                    hideProgressDialog();
                    if (ex instanceof TokenRevokedException) {
                        post(new UserTokenRevokedEvent());
                    }

                    String errorMsg = getString(R.string.errorGeneric);
                    String errorCode = null;

                    if (ex instanceof WebErrorSet) {
                        WebErrorSet errorSet = (WebErrorSet) ex;
                        WebError primaryError = errorSet.getPrimaryError();
                        if (primaryError.getMessage() != null && primaryError.getMessage().length() > 0) {
                            errorMsg = primaryError.getMessage();
                            errorCode = primaryError.getCode();
                        }
                    }

                    post(new ErrorEvent(errorMsg, errorCode));
                }
            });
        }
    }
}
