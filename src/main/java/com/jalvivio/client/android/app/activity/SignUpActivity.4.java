package com.jalvivio.client.android.app.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Multi-page sign-up form. pageCount is the page being shown, and each page's required and
 * optional fields are comma-separated name lists.
 */
public class SignUpActivity extends DrawerActivity  implements View.OnClickListener {

    /*************************************************************************
     * Private non-static fields
     *************************************************************************/
    private EditText etuserName, etPassword, etphone, etmobilePhone;
    TextView tv_phone, tv_mobilePhone, Scrolltext;
    private TextView nextTextView;
    ScrollView scrollViews;
    private int pageCount = 0;
    private Typeface secondaryTypeface;
    private Integer sPhone;
    String firstPageFields;

    private String pageOneRequiredField;
    private String pageTwoRequiredField;

    private String pageOneOptionalField;
    private String pageTwoOptionalField;

    private List<Store> storeLocations = null;

    /**
     * Maps view id names of fields currently shown in error; it is cleared before registration
     * starts.
     */
    Map<String, String> errorMap = new HashMap<String, String>();
    boolean isFirstPageError = false;
    boolean isSecondPageError = false;

    private AsyncTask<?, ?, ?> mTask;
    String[] permissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    public boolean isGPSEnabled = false;
    private LocationManager locationManager;
    String secondPageFields = "";


    private GuestAuthenticationFields makeFields() {
        GuestAuthenticationFields fields = new GuestAuthenticationFields();

        // Username and password are sent only when a username was typed; a password on its own is
        // dropped.
        if (etuserName.getText().toString().trim().length() > 0) {
            fields.setUsername(AppUtil.getEditTextValue(this, R.id.username));
            fields.setPassword(AppUtil.getEditTextValue(this, R.id.password));
        }

        fields.setPrintedCardNumber(AppUtil.getEditTextValue(this, R.id.printedCardNumber));
        fields.setRegistrationCode(AppUtil.getEditTextValue(this, R.id.registrationCode));

        return fields;
    }

    /**
     * Validates the required fields; if all are filled, clears any shown field errors
     * and starts the registration task.
     */
    private void createandregister() {
        // Validate Required fields.
        if (validateRequiredFields()){
            // Required fields are missing; the shown field errors stay in place and no task
            // starts.
            return;
        }

        // Clear any error fields if present after validations.
        if (errorMap != null) {
            // Keys are view id names. Each key has an error label with the id "tv_" + key, so
            // "phone" resets the "phone" input and hides "tv_phone".
            for (Map.Entry<String, String> set : errorMap.entrySet()) {

                String viewId = set.getKey();
                int tv = this.getResources().getIdentifier("tv_" + viewId, "id",
                        this.getPackageName());

                View view = findViewById(this.getResources().getIdentifier(
                        viewId, "id",
                        this.getPackageName()));
                TextView tvView = (TextView) findViewById(tv);

                // A field is reset only when both the input and its label are found in the current
                // layout.
                if ((view != null) && (tvView != null)) {
                    view.setBackgroundResource(R.drawable.input_field_bg);
                    tvView.setVisibility(View.GONE);
                }
            }
            // Cleared after the reset so the next validation starts with no page errors.
            errorMap.clear();
            isFirstPageError = false;
            isSecondPageError = false;
        }

        // Start the registration task.
        mTask = new RegisterTask().execute();

    }

    private boolean validPhoneNumber() {
        boolean isvalid = true;
        // When NumberOfDigitsForPhone is "14" or empty, no length check runs and this method
        // returns true.
        boolean isNoOfDigitEmpty = this.getResources().getString(R.string.NumberOfDigitsForPhone)
                .equals("14");
        if (!isNoOfDigitEmpty
                && !TextUtils.isEmpty(this.getResources().getString(
                R.string.NumberOfDigitsForPhone))) {

            // Any pageCount other than 1 or 2 falls through and counts as valid.
            if (pageCount == 1) {
                // contains is a case-sensitive substring match on the page's field list, so
                // "mobilePhone" does not satisfy contains("phone").
                if (firstPageFields.contains("phone") && firstPageFields.contains("mobilePhone")) {
                    // With both fields on the page, both must pass. The || short-circuits, so
                    // phone() runs here only when mobile() fails; the inner && calls them again,
                    // and a failing field gets its error styling applied a second time.
                    if (mobile() || phone()) {
                        if (mobile() && phone()) {
                            isvalid = true;
                        } else {
                            isvalid = false;
                        }
                    } else {
                        isvalid = false;
                    }
                } else if (firstPageFields.contains("phone") && etphone != null) {
                        isvalid = phone();
                        if (!isvalid) {
                            return isvalid;
                        } else if (firstPageFields.contains("mobilePhone") && etmobilePhone != null) {
                            isvalid = mobile();
                            if (!isvalid) {
                                return isvalid;
                            } else {
                                return isvalid;
                            }
                        }
                } else if (firstPageFields.contains("mobilePhone") && etmobilePhone != null) {
                    isvalid = mobile();
                    if (!isvalid) {
                        return isvalid;
                    } else {
                        return isvalid;
                    }
                }
            }

            if (pageCount == 2) {
                if (secondPageFields.contains("phone") && secondPageFields.contains("mobilePhone")) {
                    if (mobile() || phone()) {
                        if (mobile() && phone()) {
                            isvalid = true;
                        } else {
                            isvalid = false;
                        }
                    } else {
                        isvalid = false;
                    }
                } else if (secondPageFields.contains("phone") && etphone != null) {
                    isvalid = phone();
                    if (!isvalid) {
                        return isvalid;
                    } else if (secondPageFields.contains("mobilePhone") && etmobilePhone != null) {
                        isvalid = mobile();
                        if (!isvalid) {
                            return isvalid;
                        } else {
                            return isvalid;
                        }
                    }
                } else if (secondPageFields.contains("mobilePhone") && etmobilePhone != null) {
                    isvalid = mobile();
                    if (!isvalid) {
                        return isvalid;
                    } else {
                        return isvalid;
                    }
                }
            }
        }

        return isvalid;
    }

    private boolean phone() {
        boolean isvalid = false;
        String phone = etphone.getText().toString();
        // An empty number passes. Otherwise only digits are counted against sPhone, so "(617)
        // 555-0123" has 10 digits and passes when sPhone is 10. sPhone must be set before this
        // runs, because the Integer is unboxed for the comparison.
        if (TextUtils.isEmpty(phone)
                || ((phone.replaceAll("[^0-9]", "")).length() == sPhone)) {
            isvalid = true;
        } else {
            tv_phone.setText(getResources().getString(
                    R.string.phonenumber_too_short));
            tv_phone.setVisibility(View.VISIBLE);
            etphone.setBackgroundResource(R.drawable.input_field_error_bg);
            etphone.setTextColor(getResources().getColor(
                    R.color.high_contrast_color));
            etphone.setTypeface(this.secondaryTypeface);
            isvalid = false;
        }
        return isvalid;
    }

    private boolean mobile() {
        boolean isvalid = false;
        String mobilephone = etmobilePhone.getText().toString();
        // Same rule as phone(): empty passes, otherwise the digit count must equal sPhone.
        if (TextUtils.isEmpty(mobilephone)
                || ((mobilephone.replaceAll("[^0-9]", "")).length() == sPhone)) {
            isvalid = true;
        } else {
            tv_mobilePhone.setText(getResources().getString(
                    R.string.mobilephone_too_short));
            tv_mobilePhone.setVisibility(View.VISIBLE);
            etmobilePhone.setBackgroundResource(R.drawable.input_field_error_bg);
            etmobilePhone.setTextColor(getResources().getColor(
                    R.color.high_contrast_color));
            etmobilePhone.setTypeface(this.secondaryTypeface);
            isvalid = false;
        }
        return isvalid;
    }

    /**
     * This method will validate all the required fields entered. If any required
     * field is missing it navigates to the matching page, displays a toast message
     * and returns true.
     *
     * @return boolean true if some required fields are missing, false otherwise.
     */
    private boolean validateRequiredFields() {
        boolean hasErrorStatus = false;

        boolean isFirstFieldRequired = false;

        AppUtil.saveBoolToPrefs(this, "fromapi", false);

        String totalRequiredFields = pageOneRequiredField + "," + pageTwoRequiredField;

        List<String> requiredFields = AppUtil.signUpRequiredFields(this, totalRequiredFields,
                getDateFields(), getCheckBoxFields(), getSpinnerFields(), getPhoneFields(), getListViewFields());

        // When the email doubles as the username, Username is not reported as missing.
        if (getResources().getBoolean(R.bool.is_email_as_username_enabled)) {
            if (requiredFields.contains("Username")) {
                requiredFields.remove("Username");
            }
        }

        // Both helpers append display names to requiredFields, so they must run before the size
        // check below.
        validateRequiredCustomFields(requiredFields);
        validateRequiredFavoriteStore(requiredFields);

        // If there is anything in requiredFiledsList than some fields are left
        // to enter.
        if (requiredFields.size() > 0) {

            StringBuilder missingFieldString = new StringBuilder(getString(R.string.required_fields_text));

            for (String name : requiredFields) {
                missingFieldString.append("\n");
                missingFieldString.append(name);

                // Go to first page incase field present in first page not filled.
                if (firstPageFields.contains(name)) {
                    isFirstFieldRequired = true;
                }
            }

            if (isFirstFieldRequired) {
                navigatePage("1");
            } else {
                navigatePage("2");
            }
            // Display a TOAST with the field names that are not entered yet.
            AppUtil.showToast(this, missingFieldString.toString(), true);
            // A true result makes createandregister return without starting registration.
            hasErrorStatus = true;
        }
        return hasErrorStatus;
    }

    private void validateRequiredFavoriteStore(List<String> requiredFields) {
        String totalRequiredFields = pageOneRequiredField + "," + pageTwoRequiredField;
        if (totalRequiredFields != null && totalRequiredFields.trim().length() > 0) {
            // Both page lists are joined with a comma, so "phone,custom1" and "" give
            // "phone,custom1,". split drops the trailing empty entry, which leaves [phone,
            // custom1].
            String requiredfieldList[] = totalRequiredFields.split(",");

            List<String> requiredFieldArrList = new ArrayList<String>();

            for (String fieldName : requiredfieldList) {
                requiredFieldArrList.add(fieldName.trim());
            }

            View v = findViewById(R.id.favoriteStore);
            if (v != null && v.getVisibility() == View.VISIBLE) {
                if (v instanceof Spinner) {
                    Spinner spinner = (Spinner) v;
                    int index = spinner.getSelectedItemPosition();
                    // Position 0 holds the default prompt that is inserted at index 0 of the store
                    // list, and -1 means nothing is selected. Either one counts as no store
                    // chosen.
                    if (index == -1 || index == 0) {
                        if (requiredFieldArrList.contains("favoriteStore")) {
                            requiredFields.add(getString(R.string.favorite_store));
                        }
                    }
                }
            }
        }
    }

    private List<String> getListViewFields() {
        List<String> listViewFields = new ArrayList<String>();
        listViewFields.add("perks");
        return listViewFields;
    }

    private void validateRequiredCustomFields(List<String> requiredField) {
        String totalRequiredFields = pageOneRequiredField + "," + pageTwoRequiredField;
        if (totalRequiredFields != null && totalRequiredFields.trim().length() > 0) {
            String requiredfieldList[] = totalRequiredFields.split(",");

            List<String> requiredFieldArrList = new ArrayList<String>();

            // Check the required field list for custom fields
            for (String fieldName : requiredfieldList) {
                requiredFieldArrList.add(fieldName.trim());
            }

            for (int i = 0; i < CUSTOM_QUESTION_IDS.length; i++) {
                View v = findViewById(CUSTOM_QUESTION_IDS[i]);
                if (v != null) {
                    // Custom ids are 1-based: CUSTOM_QUESTION_IDS[0] is checked as "custom1" and
                    // reported as "Custom1".
                    String customId = "custom" + (i + 1);
                    boolean customIdfilled = false;
                    // A custom view that is neither an EditText nor a Spinner stays unfilled, so
                    // it is reported whenever its id is required.
                    if (v instanceof EditText) {
                        Log.v("validateRequiredFields", "Iteration: " + i + " EditText");
                        // A null or blank value counts as unfilled.
                        customIdfilled = !(AppUtil.getEditTextValue(this, CUSTOM_QUESTION_IDS[i]) == null
                                        || AppUtil.getEditTextValue(this, CUSTOM_QUESTION_IDS[i]).trim().equals(""));
                    } else if (v instanceof Spinner) {
                        Log.v("validateRequiredFields", "Iteration: " + i + " Spinner");
                        Spinner spinner = (Spinner) v;
                        int index = spinner.getSelectedItemPosition();
                        if (index == -1 || index == 0) {
                            customIdfilled = false;
                        } else {
                            customIdfilled = true;
                        }
                    }

                    if (requiredFieldArrList.contains(customId)) {
                        if (!customIdfilled) {
                            requiredField.add("Custom" + (i + 1));
                        }
                    }
                }
            }
        }
    }

    private void setupFavoriteStoresUI() {

        Spinner spinner = (Spinner) findViewById(R.id.favoriteStore);
        RelativeLayout rLayout = (RelativeLayout) findViewById(R.id.favoriteStore_lay);

        if (storeLocations != null) {
            String totalOptionalfields = pageOneOptionalField + "," + pageTwoOptionalField;
            String[] optionalfieldList = null;
            String[] requiredfieldList = null;
            List<String> optionalFieldArrList = null;
            List<String> requiredFieldArrList = null;

            if (totalOptionalfields != null && totalOptionalfields.trim().length() > 0) {
                optionalfieldList = totalOptionalfields.split(",");
                if (optionalfieldList != null && optionalfieldList.length != 0) {
                    optionalFieldArrList = new ArrayList<String>();
                    for (int i = 0; i < optionalfieldList.length; i++) {
                        optionalFieldArrList.add(optionalfieldList[i].trim());
                    }
                }
            }

            String totalRequiredFields = pageOneRequiredField + "," + pageTwoRequiredField;
            if (totalRequiredFields != null && totalRequiredFields.trim().length() > 0) {
                requiredfieldList = totalRequiredFields.split(",");

                if (requiredfieldList != null && requiredfieldList.length != 0) {
                    requiredFieldArrList = new ArrayList<String>();
                    for (int i = 0; i < requiredfieldList.length; i++) {
                        requiredFieldArrList.add(requiredfieldList[i].trim());
                    }
                }
            }

            // favoriteStore is not among the optional fields
            boolean optionalEmpty = true;
            // favoriteStore is shown when it is listed as optional or as required.
            if (optionalFieldArrList != null && optionalFieldArrList.contains("favoriteStore")) {
                optionalEmpty = false;
            }

            // favoriteStore is not among the required fields
            boolean requiredEmpty = true;
            if (requiredFieldArrList != null && requiredFieldArrList.contains("favoriteStore")) {
                requiredEmpty = false;
            }

            // if favoriteStore is in neither list then we should not display the favorite stores option
            if (!optionalEmpty || !requiredEmpty) {

                List<String> spinnerArray = new ArrayList<String>();

                for (int j = 0; j < storeLocations.size(); j++) {
                    spinnerArray.add(storeLocations.get(j).getName());
                }

                CustomArrayAdapter adapter = new CustomArrayAdapter(this,
                        R.layout.simple_spinner_item_loader, spinnerArray);

                // A star is added to the prompt when the store is required.
                String startstar = AppUtil.getRequired(this, "favoriteStore") ? "*" : "";

                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                spinner.setAdapter(adapter);

                boolean permissionGranted = false;
                locationManager = (LocationManager) this.getSystemService(LOCATION_SERVICE);
                isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                // Only the last permission checked decides the result.
                for (String permission : permissions) {
                    boolean hasPermission = (ContextCompat.checkSelfPermission(getApplicationContext(), permission)
                            == PackageManager.PERMISSION_GRANTED);
                    permissionGranted = hasPermission;
                }


                // With location permission and GPS both available, stores keep the order of
                // storeLocations. Otherwise they are sorted by name. In both cases the prompt goes
                // in afterwards at index 0, so the position-0 check in validation still applies.
                if (permissionGranted && isGPSEnabled) {
                    spinnerArray.add(0, getString(R.string.favorite_store_spinner_default) + startstar);
                } else {
                    Collections.sort(spinnerArray);
                    spinnerArray.add(0, getString(R.string.favorite_store_spinner_default) + startstar);
                }
            } else {
                // The store row is hidden when favoriteStore is in neither list, and also when no
                // store list is loaded.
                rLayout.setVisibility(View.GONE);
            }
        } else {
            rLayout.setVisibility(View.GONE);
        }
    }

    public void checkScrollable() {

        ViewTreeObserver viewObserver = scrollViews.getViewTreeObserver();
        // The listener stays registered, so the buttons are evaluated again on every layout pass
        // of the scroll view.
        viewObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {


            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                // Viewport height minus content height. For example, an 800 px viewport and 1200
                // px of content give -400, which means the page scrolls, so the scroll button is
                // shown in place of Next.
                int i = scrollViews.getMeasuredHeight()
                        - scrollViews.getChildAt(0).getHeight();
                if (i <= 0) {


                    AppUtil.saveBoolToPrefs(getApplicationContext(), "scroll", true);
                    if (pageCount == 1) {
                        // A page with no required fields gets the primary-colour background on its
                        // visible button.
                        if (pageOneRequiredField.equals("")) {
                            Scrolltext.setVisibility(View.VISIBLE);
                            Scrolltext.setBackgroundResource(R.drawable.button_primary_color_bg);
                            nextTextView.setVisibility(View.GONE);
                        } else {
                            Scrolltext.setVisibility(View.VISIBLE);
                            nextTextView.setVisibility(View.GONE);

                        }
                    } else if (pageCount == 2) {
                        if (pageTwoRequiredField.equals("")) {
                            Scrolltext.setVisibility(View.VISIBLE);
                            Scrolltext.setBackgroundResource(R.drawable.button_primary_color_bg);
                            nextTextView.setVisibility(View.GONE);
                        } else {
                            Scrolltext.setVisibility(View.VISIBLE);
                            nextTextView.setVisibility(View.GONE);
                        }
                    }
                } else {

                    AppUtil.saveBoolToPrefs(getApplicationContext(), "scroll", false);

                    if (pageCount == 1) {
                        if (pageOneRequiredField.equals("")) {
                            Scrolltext.setVisibility(View.GONE);
                            nextTextView.setBackgroundResource(R.drawable.button_primary_color_bg);
                            nextTextView.setVisibility(View.VISIBLE);
                        } else {
                            Scrolltext.setVisibility(View.GONE);
                            nextTextView.setVisibility(View.VISIBLE);
                        }
                    } else if (pageCount == 2) {
                        if (pageTwoRequiredField.equals("")) {
                            Scrolltext.setVisibility(View.GONE);
                            nextTextView.setBackgroundResource(R.drawable.button_primary_color_bg);
                            nextTextView.setVisibility(View.VISIBLE);
                        } else {
                            Scrolltext.setVisibility(View.GONE);
                            nextTextView.setVisibility(View.VISIBLE);
                        }
                    } else if ((pageCount == 3) || (pageCount == 4)) {

                        nextTextView.setVisibility(View.GONE);
                        Scrolltext.setVisibility(View.GONE);
                    }
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Focus moves to the password field each time the screen resumes.
        etPassword.requestFocus();

    }


}
