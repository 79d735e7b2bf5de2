package com.jalvivio.client.android.app.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartApiStatus;
import com.jalvivio.client.android.app.common.MultiThirdPartyKey;
import com.jalvivio.client.android.app.dialog.CheckBoxHelper;
import com.jalvivio.client.android.app.util.AppUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZipLineSignUpActivity extends DrawerActivity {

    private Map<String, String> errorMap = new HashMap<String, String>();

    boolean redirect = false;

    private boolean isFb = false;

    private ArrayList<HelperClass> btnlist = new ArrayList<>();

    private String displayPageFields = "";
    boolean isDisplayPageError = false;
    private Bundle state;
    private TextView tv_phone, tv_mobilePhone, tv_password;
    private AsyncTask<?, ?, ?> mTask;
    private GoogleApiClient mGoogleApiClient;
    private String strfield, displayRequiredFields;
    private boolean fromApi = false;
    private boolean isError = false;
    private EditText etPhoneNumber, etMobileNumber;
    private EditText edtPassword;
    private Integer sPhone;
    Dialog gifDialog;
    boolean isgifavailable;
    private ProgressDialog mProgressDialog;
    boolean newDesignEnabled;
    String strFinalValue;
    private Typeface primaryTypeface;
    private Typeface secondaryTypeface;
    private EditText ed_userName;

    private AppCompatEditText cardNumberBottomSheet;

    private CheckBoxHelper optInHelper;

    private WebView webView;

    /**
     * Nearby locations are tried only when the client is connected and both fine and coarse
     * permission are granted. Every other path loads the general store list.
     */
    private void startLocationUpdates() {
        if (mGoogleApiClient.isConnected()) {
            boolean fineLocationPermitted = ContextCompat.checkSelfPermission(ZipLineSignUpActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            boolean coarseLocationPermitted = ContextCompat.checkSelfPermission(ZipLineSignUpActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            if (fineLocationPermitted && coarseLocationPermitted) {
                updateMyLocation();
            } else {
                mTask = new StoreInformationTask().execute();
            }
        } else {
            mTask = new StoreInformationTask().execute();
        }
    }

    private void updateMyLocation() {
        try {
            FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(ZipLineSignUpActivity.this);
            fusedLocationProviderClient.getLastLocation()
                    .addOnSuccessListener(ZipLineSignUpActivity.this, new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            // A missing fix, or a latitude or longitude at or below 0.1, loads the
                            // general store list instead of nearby locations.
                            if (location != null && !(location.getLatitude() <= 0.1) && !(location.getLongitude() <= 0.1)) {
                                mTask = new GetNearbyLocations(location).execute();
                            } else {
                                mTask = new StoreInformationTask().execute();
                            }
                        }
                    });
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * The fields are built first, but nothing is sent unless the bottom-sheet card number is
     * non-blank.
     */
    private void register(String cardNumber, String code) {
        GuestAuthenticationFields fields = makeFields(cardNumber, code);
        if (cardNumberBottomSheet.getText().toString().trim().length() > 0) {
            mTask = new SignInTask(fields).execute();
        } else {
            AppUtil.showToast(ZipLineSignUpActivity.this, getString(R.string.valid_edit_text_required), false);
        }
    }

    private GuestAuthenticationFields makeFields(String cardNumber, String code) {
        GuestAuthenticationFields fields = new GuestAuthenticationFields();
        // Username and password are sent only when a username was typed. Otherwise the request
        // carries just the card number and code.
        if (ed_userName.getText().toString().trim().length() > 0) {
            fields.setUsername(AppUtil.getEditTextValue(this, R.id.username));
            fields.setPassword(AppUtil.getEditTextValue(this, R.id.password));
        }
        // Empty strings become null, so blank values are left out rather than sent empty.
        fields.setPrintedCardNumber(TextUtils.isEmpty(cardNumber) ? null : cardNumber);
        fields.setRegistrationCode(TextUtils.isEmpty(code) ? null : code);
        return fields;
    }

    private void createandregister() {

        // Passwords must have at least 8 characters, including an upper-case letter, a lower-case
        // letter, a digit and one character from the symbol set, which also counts space, tab and
        // line breaks. For example, "Abcdef1!" passes and "abcdef1!" fails. The check is skipped
        // when isFb is set. A failure only sets isError and does not return, so the later checks
        // still run and show their errors, and the isError test at the end holds back
        // registration.
        if (!isFb && !(edtPassword.getText().toString().matches(".*[A-Z].*") && edtPassword.getText().toString().matches(".*[a-z].*")
                && edtPassword.getText().toString().length() >= 8 && edtPassword.getText().toString().matches(".*[0-9].*") && edtPassword.getText().toString().matches(".*[!#$%&(){|}~:;<=>?@*+,./^_`\\'\\\" \\t\\r\\n-]+.*"))) {
            tv_password.setText(getResources().getString(R.string.invalid_password_error));
            tv_password.setVisibility(View.VISIBLE);
            isError = true;
        }

        // The digit-count check runs only when sPhone is non-null and exactly 8. A failing number
        // stops the submit here, before the required-field and error-map steps.
        if (!(sPhone == null || sPhone != 8)) {
            if (!validPhoneNumber()) {
                return;
            }
        }

        // Custom button fields that now hold text have their alert hidden.
        for (HelperClass h : btnlist) {
            if (!h.getCustomtext().getText().toString().isEmpty()) {
                Log.e("Button", h.getCustomValue() + "");
                h.getAlerttext().setText("");
                h.getAlerttext().setVisibility(View.GONE);
            }
        }

        if (validateRequiredFields()) {
            return;
        }

        // Earlier field-level errors are cleared before a new submit, so styling from a previous
        // server response does not linger.
        if (errorMap != null) {
            for (Map.Entry<String, String> entry : errorMap.entrySet()) {
                String key = entry.getKey();
                int tvid = getResources().getIdentifier("tv_" + key, "id", getPackageName());
                int siid = getResources().getIdentifier(key, "id", getPackageName());
                View si = findViewById(siid);
                TextView tv = findViewById(tvid);
                if (si != null && tv != null) {
                    si.setBackgroundResource(R.drawable.input_field_bg_design1);
                    tv.setVisibility(View.GONE);
                }
            }
            errorMap.clear();
            isDisplayPageError = false;
        }

        if (!isError) {
            mTask = new RegisterTask().execute();
        }
    }

    private boolean validPhoneNumber() {
        boolean isValid = true;
        // Phone length checks are skipped entirely when NumberOfDigitsForPhone is "14" or empty.
        if (!getResources().getString(R.string.NumberOfDigitsForPhone).equals("14") && !TextUtils.isEmpty(getResources().getString(R.string.NumberOfDigitsForPhone))) {
            if (displayPageFields.contains("phone") && displayPageFields.contains("mobilePhone")) {
                // When both phone fields are shown, the result is true only if both pass. The
                // extra calls to mobile() and phone() repeat their error display but do not change
                // the outcome.
                if (mobile() || phone()) {
                    isValid = mobile() && phone();
                } else {
                    isValid = false;
                }

            } else {
                if (displayPageFields.contains("phone") && (etPhoneNumber != null)) {
                    isValid = phone();
                    if (!isValid) {
                        // A bad phone number returns at once, so the mobile number is not checked
                        // or marked in that case.
                        return false;
                    }
                }
                if (displayPageFields.contains("mobilePhone") && (etMobileNumber != null)) {
                    isValid = mobile();
                }
            }
        }
        return isValid;
    }

    private boolean phone() {
        boolean valid = false;
        String sPhoneNumber = etPhoneNumber.getText().toString();
        // An empty number is accepted as optional. Otherwise only the digits are counted and must
        // equal sPhone exactly. For example, "12-34-56-78" has 8 digits and passes when sPhone is
        // 8.
        if (TextUtils.isEmpty(sPhoneNumber) || sPhoneNumber.replaceAll("[^0-9]", "").length() == sPhone) {
            valid = true;
        } else {
            tv_phone.setText(getResources().getString(R.string.phonenumber_too_short));
            tv_phone.setVisibility(View.VISIBLE);
            etPhoneNumber.setFocusable(true);
            etPhoneNumber.setCursorVisible(true);
            etPhoneNumber.setBackgroundResource(R.drawable.input_field_error_bg_design1);
            etPhoneNumber.setTextColor(getResources().getColor(R.color.high_contrast_color));
            etPhoneNumber.setTypeface(secondaryTypeface);
        }
        return valid;
    }

    private boolean mobile() {
        boolean valid = false;
        String sMobileNumber = etMobileNumber.getText().toString();
        if (TextUtils.isEmpty(sMobileNumber) || sMobileNumber.replaceAll("[^0-9]", "").length() == sPhone) {
            valid = true;
        } else {
            tv_mobilePhone.setText(getResources().getString(R.string.mobilephone_too_short));
            tv_mobilePhone.setVisibility(View.VISIBLE);
            etMobileNumber.setBackgroundResource(R.drawable.input_field_error_bg_design1);
            etMobileNumber.setTextColor(getResources().getColor(R.color.high_contrast_color));
            etMobileNumber.setTypeface(secondaryTypeface);
        }
        return valid;
    }

    private boolean validateRequiredFields() {
        boolean requiredFieldMissing = false;
        // This resets the "fromapi" flag that displayError reads to decide whether messages get a
        // field-name prefix.
        AppUtil.saveBoolToPrefs(this, "fromapi", false);
        List<String> requiredFieldLabels = AppUtil.oloSignUpRequiredFields(this, displayRequiredFields, getCheckBoxFields(), getPhoneFields(), getListViewFields(), getTextFields());
        // With email used as the username, Username is never reported as missing.
        if (getResources().getBoolean(R.bool.is_email_as_username_enabled)) {
            if (requiredFieldLabels.contains("Username")) {
                requiredFieldLabels.remove("Username");
            }
        }

        validateRequiredCustomFields(requiredFieldLabels);

        validateRequiredFavoriteStore(requiredFieldLabels);


        // Any remaining label makes the caller stop before registering.
        if (requiredFieldLabels.size() > 0) {
            final StringBuilder message = new StringBuilder(getString(R.string.required_fields_text));
            for (String fieldName : requiredFieldLabels) {
                message.append("\n");
                message.append(fieldName);
            }
            requiredFieldMissing = true;
        }
        return requiredFieldMissing;
    }

    private void validateRequiredFavoriteStore(List<String> requiredFieldLabels) {
        // displayRequiredFields is a comma-separated list whose entries are trimmed. For example,
        // "phone, favoriteStore" yields "phone" and "favoriteStore".
        if (displayRequiredFields.trim().length() > 0) {
            String[] fieldsList = displayRequiredFields.split(",");
            ArrayList<String> fieldL = new ArrayList<>();
            for (String field : fieldsList) {
                fieldL.add(field.trim());
            }

            View favoriteStore = findViewById(R.id.favoriteStore);

            // The favourite store counts as missing only when it is visible, is a TextView, has
            // empty text and is listed as required.
            if (favoriteStore != null && (favoriteStore.getVisibility() == View.VISIBLE) && (favoriteStore instanceof TextView)) {
                String text = ((TextView) favoriteStore).getText().toString();
                if (TextUtils.isEmpty(text) && (fieldL.contains("favoriteStore"))) {
                    requiredFieldLabels.add(getString(R.string.favorite_store));
                }
            }
        }
    }

    private List<String> getPhoneFields() {
        List<String> list = new ArrayList<>();
        list.add("phone");
        list.add("fax");
        list.add("mobilePhone");
        return list;
    }

    private List<String> getTextFields() {
        List<String> list = new ArrayList<>();
        list.add("salutation");
        list.add("stateProvince");
        list.add("passwordHintQuestion");
        list.add("country");
        list.add("dateOfBirth");
        list.add("anniversaryDate");
        list.add("favoriteStore");
        return list;
    }

    private List<String> getWrapperFields() {
        List<String> list = new ArrayList<>();
        list.add("dateOfBirth");
        list.add("anniversaryDate");
        return list;
    }


    /**
     * optIn is the only checkbox field passed to required-field and uniqueness checks.
     */
    private Map<String, CheckBoxHelper> getCheckBoxFields() {
        Map<String, CheckBoxHelper> map = new HashMap<>();
        map.put("optIn", optInHelper);
        return map;
    }

    private List<String> getListViewFields() {
        List<String> list = new ArrayList<>();
        list.add("perks");
        return list;
    }

    /**
     * Validate all the required oloSignUpFields for displaying custom question
     */
    private void validateRequiredCustomFields(List<String> requiredFieldLabels) {
        if (displayRequiredFields.trim().length() > 0) {
            String[] fieldsList = displayRequiredFields.split(",");
            ArrayList<String> fieldL = new ArrayList<>();
            for (String field : fieldsList) {
                fieldL.add(field.trim());
            }

            // Index i maps to field "custom(i+1)", and a missing entry is reported as
            // "Custom(i+1)". Questions with no view on screen are ignored.
            for (int i = 0; i < CUSTOM_QUESTION_IDS.length; i++) {
                View View = findViewById(CUSTOM_QUESTION_IDS[i]);
                if (View != null) {
                    // Check if the option text is null
                    String field = "custom" + (i + 1);
                    boolean isItemSelectd = false;
                    // EditText is tested before TextView because EditText is a TextView subclass,
                    // and the order keeps text inputs on the value path.
                    if (View instanceof EditText) {
                        Log.v("validateRequiredFields", "Iteration: " + i + " EditText");
                        if ((AppUtil.getEditTextValue(this, CUSTOM_QUESTION_IDS[i]) != null) && !AppUtil.getEditTextValue(this, CUSTOM_QUESTION_IDS[i]).trim().equals(""))
                            isItemSelectd = true;
                    } else if (View instanceof TextView) {
                        Log.v("validateRequiredFields", "Iteration: " + i + " Spinner");
                        if (!TextUtils.isEmpty(((TextView) View).getText().toString())) {
                            isItemSelectd = true;
                        }
                    }
                    if (fieldL.contains(field)) {
                        if (!isItemSelectd) {
                            requiredFieldLabels.add("Custom" + (i + 1));
                        }
                    }
                }
            }
        }
    }

    private void loadWeb() {
        // The WebView is built on the application context, not on this activity.
        webView = new WebView(getApplicationContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        redirect = false;
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, final String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, final String url) {
                super.onPageFinished(view, url);
                // The redirect flag makes only the first page finish count, so later loads or
                // redirects in the same WebView do not dismiss dialogs or save state again.
                if (!redirect) {
                    redirect = true;
                    // The page gets 2.5 seconds after finishing before the progress dialog is
                    // closed and its state is captured.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (newDesignEnabled && isgifavailable) {
                                gifDialog.dismiss();
                            } else if (mProgressDialog != null) {
                                mProgressDialog.dismiss();
                                mProgressDialog = null;
                            }

                            webView.saveState(state);

                            // The saved WebView state is stored as SUCCESS only when the finished
                            // URL matches a known third-party key.
                            MultiThirdPartyKey multiThirdPartyKey = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByWebUrl(url);
                            if (multiThirdPartyKey != null) {
                                MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(multiThirdPartyKey, MultiThirdPartApiStatus.SUCCESS, state);
                            }
                            hideKeyboard();
                        }
                    }, 2500);
                }
            }
        });
    }

    private void hideKeyboard() {
        // Hide the keyboard only if a view has focus
        View view = this.getCurrentFocus();
        // With no focused view there is no window token, so the keyboard is left alone.
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    private void displayFieldLevelError(Map<String, List<String>> errors) {
        for (Map.Entry<String, List<String>> e : errors.entrySet()) {
            // Error keys must contain a slash, and the second segment names the field. For
            // example, "fields/username" gives "username". When a key has several values, the last
            // one is kept.
            String[] str = e.getKey().split("/");
            String key = str[1];
            List<String> li = e.getValue();
            for (String value : li) {
                // Username and password errors always map to fixed message names, whatever text
                // the server sent.
                if (key.equalsIgnoreCase("username")) {
                    errorMap.put(key, "user_name_too_short");
                } else if (key.equalsIgnoreCase("password")) {
                    errorMap.put(key, "password_too_short");
                } else {
                    errorMap.put(key, value);
                }
            }
            // This redraws every entry collected so far, once per key.
            displayError();
        }
    }

    private void displayError() {
        if (errorMap.size() > 0) {
            for (Map.Entry<String, String> entry : errorMap.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                // Views are found by name: "tv_<key>" is the message label and "<key>" is the
                // input. The stored value is a string resource name, and an unknown name falls
                // back to uniqueness_other.
                int tvid = getResources().getIdentifier("tv_" + key, "id", getPackageName());
                int siid = getResources().getIdentifier(key, "id", getPackageName());
                View tv = findViewById(tvid);
                View viewById = findViewById(siid);
                if (findViewById(siid) instanceof RewardsListView) {
                    int numberOfPerksSelect = getResources().getIdentifier(key + "_" + value, "string", getPackageName());
                    if (numberOfPerksSelect == 0) {
                        numberOfPerksSelect = R.string.uniqueness_other;

                    }
                } else {
                    // Entries whose label view is missing or is not a TextView are skipped without
                    // any styling.
                    if (!(tv instanceof TextView)) {
                        continue;
                    }

                    int id = getResources().getIdentifier(value, "string", getPackageName());
                    if (id == 0) {
                        id = R.string.uniqueness_other;
                    }
                    View si = findViewById(siid);
                    TextView tv1 = findViewById(tvid);
                    String secondary_font = getResources().getString(R.string.secondary_font);
                    AssetManager am = getResources().getAssets();
                    if (!TextUtils.isEmpty(secondary_font)) {
                        try {
                            if (am.open(secondary_font) != null) {
                                primaryTypeface = Typeface.createFromAsset(getAssets(),
                                        secondary_font);
                                tv1.setTypeface(secondaryTypeface);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (si != null && tv1 != null) {
                        si.setBackgroundResource(R.drawable.input_field_error_bg_design1);
                        tv1.setVisibility(View.VISIBLE);
                        // Only the first letter of the key stays capitalised. For example,
                        // "firstName" becomes "Firstname".
                        String field = key.substring(0, 1).toUpperCase() + key.substring(1).toLowerCase();
                        fromApi = AppUtil.getBoolToPrefs(getApplicationContext(), "fromapi");
                        if (fromApi) {
                            strfield = getString(id);
                        } else {
                            strfield = field + " " + getString(id);
                        }

                        String fName = getString(id);
                        fName = fName.toLowerCase();
                        String tempFiled = field.toLowerCase();
                        // A message that already contains the field name is shown as is. Otherwise
                        // the field name is prefixed, unless the "fromapi" flag is set.
                        if (fName.contains(tempFiled)) {
                            strFinalValue = getString(id);
                        } else if (tempFiled.equalsIgnoreCase("Anniversarydate")) {
                            strFinalValue = getResources().getString(R.string.invalid_anniversary);
                        } else {
                            strFinalValue = strfield;
                        }

                        tv1.setText(strFinalValue);
                    }
                    if (viewById instanceof EditText) {
                        ((EditText) viewById).setTextColor(getResources().getColor(R.color.high_contrast_color));
                        ((EditText) viewById).setTypeface(secondaryTypeface);

                    }
                    if (viewById instanceof TextView) {
                        ((TextView) viewById).setTextColor(getResources().getColor(R.color.high_contrast_color));
                        ((TextView) viewById).setTypeface(secondaryTypeface);

                    }

                }
            }
        }
    }

    private List<String> makeUniqueFieldsList() {
        // This builds the list from the unique_fields resource using the same field groups as the
        // required-field check.
        return AppUtil.oloUniqueFields(this, R.string.unique_fields, getCheckBoxFields(), getPhoneFields(), getTextFields(), false);
    }

}
