package com.jalvivio.client.android.app.orderahead.activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.Accounts;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for entering card details. Its field state is static, so every instance and the nested
 * fragment read and write the same values; set them up before any of the validation or reading
 * methods run.
 */
public class CardDetailsActivity extends BaseActivity implements NetworkListener, View.OnClickListener, CalendarInterface {
    /**
     * These static EditText fields must be bound to live views before use; every reader
     * dereferences them without a null check.
     */
    public static EditText addressEditText;
    public static EditText cardNoEditText;
    public static EditText cvvEditText;
    /**
     * Holds the month exactly as the picker delivered it in onDateSet, with no offset applied.
     */
    public static int editexpMonth;
    public static int editexpYear;
    public static EditText expiryEditText;
    public static EditText fourEditText;
    /**
     * Each of these strings is the trimmed text last read from the matching dynamic field. The
     * fields are one through four, and a null string means that field was never read.
     */
    public static String fourString;
    public static EditText monthYearEditText;
    public static EditText oneEditText;
    public static String oneString;
    public static EditText secondEditText;
    public static String secondString;
    public static EditText thirdEditText;
    public static String thirdString;
    /**
     * Collects the billing values for the request under the keys billing_address, billing_city,
     * billing_zip, billing_state and billing_country.
     */
    static HashMap<String, String> valueMap;
    /**
     * Only its size is read here, and it decides how many dynamic fields getTypingValues reads
     * (one to four).
     */
    static ArrayList<String> visibleString;

    /**
     * Returns false at the first required field that is empty, after showing a toast for it. Call
     * getTypingValuesPayButton first, because this check reads the cached strings rather than the
     * EditTexts.
     */
    private boolean isValidAllFieldsPayButtonEnabled() {

        // CVV and address are required only while their fields are visible. A hidden field never
        // blocks payment.
        if (cvvEditText.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(getCvvNumber())) {
                Utils.showToastMessage(CardDetailsActivity.this, "Cvv number is Required field");
                return false;
            }
        }

        if (addressEditText.getVisibility() == View.VISIBLE) {
            // This call also stores the address in valueMap as a side effect, so a passing check
            // leaves billing_address filled.
            if (TextUtils.isEmpty(getAddressValuePayButton())) {
                Utils.showToastMessage(CardDetailsActivity.this, "Address is Required field");
                return false;
            }
        }
        {
            // The size of missingAccurateFields says how many dynamic fields, from one up to four,
            // must be filled. A size of 0 or above 4 skips all of these checks.
            if (ODScreenSlidePageFragment.missingAccurateFields.size() == 1) {
                // Only an empty string fails here. A null string, meaning the field was never
                // read, passes.
                if (oneString != null && oneString.isEmpty()) {
                    // The toast wording comes from the field's hint. If the hint matches none of
                    // the four resource strings, no toast is shown, but the check still fails.
                    if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.city_hint_text))) {
                        Utils.showToastMessage(this, "City is Required field");
                    } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                        Utils.showToastMessage(this, "Zip code is Required field");
                    } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.state_hint_text))) {
                        Utils.showToastMessage(this, "State is Required field");
                    } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                        Utils.showToastMessage(this, "Country is Required field");
                    }
                    return false;
                }
            } else if (ODScreenSlidePageFragment.missingAccurateFields.size() == 2) {
                if (oneString != null && oneString.isEmpty()) {
                    if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.city_hint_text))) {
                        Utils.showToastMessage(this, "City is Required field");
                    } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                        Utils.showToastMessage(this, "Zip code is Required field");
                    } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.state_hint_text))) {
                        Utils.showToastMessage(this, "State is Required field");
                    } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                        Utils.showToastMessage(this, "Country is Required field");
                    }
                    return false;
                }
                if (secondString != null && secondString.isEmpty()) {
                    if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.city_hint_text))) {
                        Utils.showToastMessage(this, "City is Required field");
                    } else if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                        Utils.showToastMessage(this, "Zip code is Required field");
                    } else if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.state_hint_text))) {
                        Utils.showToastMessage(this, "State is Required field");
                    } else if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                        Utils.showToastMessage(this, "Country is Required field");
                    }
                    return false;
                }
            } else if (ODScreenSlidePageFragment.missingAccurateFields.size() == 3) {
                if (oneString != null && oneString.isEmpty()) {
                    if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.city_hint_text))) {
                        Utils.showToastMessage(this, "City is Required field");
                    } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                        Utils.showToastMessage(this, "Zip code is Required field");
                    } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.state_hint_text))) {
                        Utils.showToastMessage(this, "State is Required field");
                    } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                        Utils.showToastMessage(this, "Country is Required field");
                    }
                    return false;
                }
                if (secondString != null && secondString.isEmpty()) {
                    if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.city_hint_text))) {
                        Utils.showToastMessage(this, "City is Required field");
                    } else if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                        Utils.showToastMessage(this, "Zip code is Required field");
                    } else if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.state_hint_text))) {
                        Utils.showToastMessage(this, "State is Required field");
                    } else if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                        Utils.showToastMessage(this, "Country is Required field");
                    }
                    return false;
                }
                if (thirdString != null && thirdString.isEmpty()) {
                    if (thirdEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.city_hint_text))) {
                        Utils.showToastMessage(this, "City is Required field");
                    } else if (thirdEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                        Utils.showToastMessage(this, "Zip code is Required field");
                    } else if (thirdEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.state_hint_text))) {
                        Utils.showToastMessage(this, "State is Required field");
                    } else if (thirdEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                        Utils.showToastMessage(this, "Country is Required field");
                    }
                    return false;
                }
            } else if (ODScreenSlidePageFragment.missingAccurateFields.size() == 4) {
                if (oneString != null && oneString.isEmpty()) {
                    if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.city_hint_text))) {
                        Utils.showToastMessage(this, "City is Required field");
                    } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                        Utils.showToastMessage(this, "Zip code is Required field");
                    } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.state_hint_text))) {
                        Utils.showToastMessage(this, "State is Required field");
                    } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                        Utils.showToastMessage(this, "Country is Required field");
                    }
                    return false;
                }
                if (secondString != null && secondString.isEmpty()) {
                    if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.city_hint_text))) {
                        Utils.showToastMessage(this, "City is Required field");
                    } else if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                        Utils.showToastMessage(this, "Zip code is Required field");
                    } else if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.state_hint_text))) {
                        Utils.showToastMessage(this, "State is Required field");
                    } else if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                        Utils.showToastMessage(this, "Country is Required field");
                    }
                    return false;
                }
                if (thirdString != null && thirdString.isEmpty()) {
                    if (thirdEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.city_hint_text))) {
                        Utils.showToastMessage(this, "City is Required field");
                    } else if (thirdEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                        Utils.showToastMessage(this, "Zip code is Required field");
                    } else if (thirdEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.state_hint_text))) {
                        Utils.showToastMessage(this, "State is Required field");
                    } else if (thirdEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                        Utils.showToastMessage(this, "Country is Required field");
                    }
                    return false;
                }
                if (fourString != null && fourString.isEmpty()) {
                    if (fourEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.city_hint_text))) {
                        Utils.showToastMessage(this, "City is Required field");
                    } else if (fourEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                        Utils.showToastMessage(this, "Zip code is Required field");
                    } else if (fourEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.state_hint_text))) {
                        Utils.showToastMessage(this, "State is Required field");
                    } else if (fourEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                        Utils.showToastMessage(this, "Country is Required field");
                    }
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The getters below trim their text, so input made only of spaces reads as empty.
     */
    private String getCardNo() {
        return cardNoEditText.getText().toString().trim();
    }

    private String getExpiryDate() {
        return expiryEditText.getText().toString().trim();
    }

    private String getCvvNumber() {
        return cvvEditText.getText().toString().trim();
    }

    /**
     * This has a side effect: it writes billing_address into valueMap as well as returning the
     * value.
     */
    private String getAddressValue() {
        valueMap.put("billing_address", addressEditText.getText().toString().trim());
        return addressEditText.getText().toString().trim();
    }

    private String getZipValue() {
        return oneEditText.getText().toString().trim();
    }

    /**
     * This does the same as getAddressValue and is kept as the form used by the pay-button path.
     */
    private String getAddressValuePayButton() {
        valueMap.put("billing_address", addressEditText.getText().toString().trim());
        return addressEditText.getText().toString().trim();
    }

    /**
     * This stores a value only when the first field's hint is the zip hint. Otherwise valueMap and
     * oneString are left unchanged.
     */
    private void getTypingValuesOLO() {

        if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
            valueMap.put("billing_zip", oneEditText.getText().toString().trim());
            oneString = oneEditText.getText().toString().trim();
        }
    }

    /**
     * The number of fields read follows visibleString. Sizes outside 1 to 4 read nothing.
     */
    private void getTypingValues() {

        if (visibleString.size() == 1) {
            oneStringTypingText();
        } else if (visibleString.size() == 2) {

            oneStringTypingText();
            secondStringTypingText();

        } else if (visibleString.size() == 3) {

            oneStringTypingText();
            secondStringTypingText();
            thirdStringTypingText();

        } else if (visibleString.size() == 4) {

            oneStringTypingText();
            secondStringTypingText();
            thirdStringTypingText();
            fourStringTypingText();
        }
    }

    /**
     * This does the same as getTypingValues, but the count comes from missingAccurateFields, which
     * matches the count that isValidAllFieldsPayButtonEnabled checks.
     */
    private void getTypingValuesPayButton() {

        if (ODScreenSlidePageFragment.missingAccurateFields.size() == 1) {
            oneStringTypingText();
        } else if (ODScreenSlidePageFragment.missingAccurateFields.size() == 2) {

            oneStringTypingText();
            secondStringTypingText();

        } else if (ODScreenSlidePageFragment.missingAccurateFields.size() == 3) {

            oneStringTypingText();
            secondStringTypingText();
            thirdStringTypingText();

        } else if (ODScreenSlidePageFragment.missingAccurateFields.size() == 4) {

            oneStringTypingText();
            secondStringTypingText();
            thirdStringTypingText();
            fourStringTypingText();
        }
    }

    /**
     * The hint picks which billing key the text is stored under. Hints are compared ignoring case
     * with the resource strings, so a hint that matches none stores nothing and leaves oneString
     * unchanged.
     */
    void oneStringTypingText() {
        // Length is tested before trimming. For example, "   " has length 3, so it is stored as ""
        // and the validation still reports it as missing.
        if (oneEditText.getText().length() > 0) {
            if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.city_hint_text))) {
                valueMap.put("billing_city", oneEditText.getText().toString().trim());
                // CHECK  FOR FIELD VALUES IF DATA ENTERED OR NOT
                oneString = oneEditText.getText().toString().trim();
            } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                valueMap.put("billing_zip", oneEditText.getText().toString().trim());
                oneString = oneEditText.getText().toString().trim();
            } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.state_hint_text))) {
                valueMap.put("billing_state", oneEditText.getText().toString().trim());
                oneString = oneEditText.getText().toString().trim();
            } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                valueMap.put("billing_country", oneEditText.getText().toString().trim());
                oneString = oneEditText.getText().toString().trim();
            }
        } else {
            // An empty field resets only the cached string. Any earlier value under its key stays
            // in valueMap.
            oneString = "";
        }
    }

    /**
     * This follows the same rules as oneStringTypingText, applied to the second field.
     */
    void secondStringTypingText() {
        if (secondEditText.getText().length() > 0) {
            if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.city_hint_text))) {
                valueMap.put("billing_city", secondEditText.getText().toString().trim());
                secondString = secondEditText.getText().toString().trim();
            } else if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                valueMap.put("billing_zip", secondEditText.getText().toString().trim());
                secondString = secondEditText.getText().toString().trim();
            } else if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.state_hint_text))) {
                valueMap.put("billing_state", secondEditText.getText().toString().trim());
                secondString = secondEditText.getText().toString().trim();
            } else if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                valueMap.put("billing_country", secondEditText.getText().toString().trim());
                secondString = secondEditText.getText().toString().trim();
            }
        } else {
            secondString = "";
        }
    }

    /**
     * This follows the same rules as oneStringTypingText, applied to the third field.
     */
    void thirdStringTypingText() {
        if (thirdEditText.getText().length() > 0) {
            if (thirdEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.city_hint_text))) {
                valueMap.put("billing_city", thirdEditText.getText().toString().trim());
                thirdString = thirdEditText.getText().toString().trim();
            } else if (thirdEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                valueMap.put("billing_zip", thirdEditText.getText().toString().trim());
                thirdString = thirdEditText.getText().toString().trim();
            } else if (thirdEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.state_hint_text))) {
                valueMap.put("billing_state", thirdEditText.getText().toString().trim());
                thirdString = thirdEditText.getText().toString().trim();
            } else if (thirdEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                valueMap.put("billing_country", thirdEditText.getText().toString().trim());
                thirdString = thirdEditText.getText().toString().trim();
            }
        } else {
            thirdString = "";
        }
    }

    /**
     * This follows the same rules as oneStringTypingText, applied to the fourth field.
     */
    void fourStringTypingText() {
        if (fourEditText.getText().length() > 0) {
            if (fourEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.city_hint_text))) {
                valueMap.put("billing_city", fourEditText.getText().toString().trim());
                fourString = fourEditText.getText().toString().trim();
            } else if (fourEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                valueMap.put("billing_zip", fourEditText.getText().toString().trim());
                fourString = fourEditText.getText().toString().trim();
            } else if (fourEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.state_hint_text))) {
                valueMap.put("billing_state", fourEditText.getText().toString().trim());
                fourString = fourEditText.getText().toString().trim();
            } else if (fourEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                valueMap.put("billing_country", fourEditText.getText().toString().trim());
                fourString = fourEditText.getText().toString().trim();
            }
        } else {
            fourString = "";
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The flag is cleared after the default back handling, so leaving this screen stops the
        // next screen from seeing it as opened from place order.
        if (PlaceOrderActivity.isFromPlaceOrderScreen) {
            PlaceOrderActivity.isFromPlaceOrderScreen = false;
        }
    }

    @Override
    public void navigatePlaceOrder(JSONArray latestFinancialStep, Accounts singlePDAccount) {
        // A JSONException is only printed, so if it occurs no navigation happens and the user
        // stays on this screen.
        try {
            //GOTO PLACE ORDER
            showPlaceOrderScreenFromAvsOLO(false, latestFinancialStep, singlePDAccount);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    // Opens the calendar and navigates to the place order screen through CalendarInterface
    public class OpenCalendarbyInterface {
        /**
         * This forwards calls to the listener it was given. It is an inner class, so each instance
         * holds a reference to the enclosing activity.
         */
        CalendarInterface calendarInterface;

        OpenCalendarbyInterface(CalendarInterface listener) {
            calendarInterface = listener;
        }

        /**
         * This only asks the listener to open its calendar. It passes no state with the request.
         */
        public void MyLogicToIntimateOthers() {
            calendarInterface.openCalendar();
        }

        public void naviageToPlaceOrderScreen(JSONArray latestFinancialStep, Accounts singlePDAccount) {
            calendarInterface.navigatePlaceOrder(latestFinancialStep, singlePDAccount);
        }

    }

    /**
     * Shows the month/year picker and copies the chosen value into the static fields and the
     * expiry text.
     */
    @Override
    public void openCalendar() {
        MonthYearPickerDialog pd = new MonthYearPickerDialog();
        pd.setListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int formattedyear, int formattedmonth, int i2) {
                Log.d("Jalvivio", " The i1: " + formattedmonth + " ,i: " + formattedyear);
                CardDetailsActivity.editexpMonth = formattedmonth;
                CardDetailsActivity.editexpYear = formattedyear;
                // The month is padded to two digits; month 3 becomes "03", so the field reads
                // "03/" followed by the year.
                String monthString = String.format("%02d", formattedmonth);
                monthYearEditText.setText(monthString + '/' + formattedyear);
            }
        });
        pd.show(getSupportFragmentManager(), "MonthYearPickerDialog");
    }

    /**
     * Page that shows one account's card. It is static, so it holds no reference to the activity
     * and reaches shared state only through static members.
     */
    public static class ODScreenSlidePageFragment extends Fragment implements NetworkListener, View.OnClickListener {
        private static final String SELECTED_ACCOUNT_ARG = "SelectedAccount";
        public static ArrayList<String> missingFields;
        /**
         * This is static, so it is shared by all pages and read by the activity's validation. Its
         * size must stay between 1 and 4 for any field to be checked.
         */
        public static ArrayList<String> missingAccurateFields;
        private ImageView cardTypeImageView, cardDeleteImageButton;
        private TextView bankNameTextView;
        private TextView endingWithTextView;
        private TextView emptyTextView, offerTextView;
        private TextView payButton;
        private LinearLayout mainCardDetailsLinearLayout, cardDetailsLinearLayout;
        private int position;
        public JSONObject cardObj;
        private JSONObject mainJsonObject;
        private ProgressDialog mProgressDialog;
        private ApiService apiODService;
        /**
         * This starts as an empty string, meaning no call is in progress. It is never null.
         */
        private String CURRENT_API_CALL = "";
        private com.jalvivio.client.android.app.orderahead.helper.PreferencesManager preferencesManager;

        /**
         * The account is passed as a JSON string because a Bundle cannot hold a JSONObject. It is
         * parsed back in onViewCreated.
         */
        public static ODScreenSlidePageFragment newInstance(JSONObject selectedAccount, int position) {
            ODScreenSlidePageFragment screenPageFragment = new ODScreenSlidePageFragment();
            Bundle args = new Bundle();
            // selectedAccount must not be null here, because toString is called on it directly.
            args.putString(SELECTED_ACCOUNT_ARG, selectedAccount.toString());
            args.putInt("position", position);
            screenPageFragment.setArguments(args);
            return screenPageFragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.card_details_screen, container, false);
            return rootView;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            // A new ApiService is created each time the view is created, with this fragment as its
            // listener.
            apiODService = new ApiService(getActivity(), this, getClass().getSimpleName());

            if (getArguments() != null) {
                try {
                    // If parsing fails, the exception is only printed and cardObj stays null, so
                    // the UI update at the end of this method is skipped.
                    cardObj = new JSONObject(getArguments().getString(SELECTED_ACCOUNT_ARG));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A missing position defaults to 0.
                position = getArguments().getInt("position", 0);

            }

            /***
             * INITIALISE THE XMLELEMENTS THROUGH VIEW
             */
            initializeViews(view);

            /***
             * CHANGE OF FONT
             */
            changeFontType();

            /***
             * SETCLICK LISTENERS TO ALL THE XML ELEMENTS
             */
            setClickListener();

            /***
             * SETDYNAMICVIEWS
             */
            setDynamicValues();

            /***
             * VIEW CLICKING EVENTS AND
             * RELATED MODULES CALLING
             */
            functionality();

            /**
             * UPDATE THE UI ACCORDING TO THE SELECTED CARD
             */
            if (cardObj != null)
                updateUI();

        }

    }
}
