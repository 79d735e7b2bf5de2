package com.jalvivio.client.android.app.activity;

import android.Manifest;
import android.content.Context;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.bottomsheet.WheelView;
import com.jalvivio.client.android.app.util.AppUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// Sign-up screen: page navigation, required-field validation, phone checks,
// favorite store picker and scroll handling.
public class SignUpActivityDesign1 extends DrawerActivity implements OnClickListener {

    private ArrayList<Store> storeLocations = null;
    private int height;
    private AsyncTask<?, ?, ?> mTask;

    private Integer sPhone;
    private LinearLayout fieldParentLay;

    private int pageCount = 0;
    private boolean isPlasticCard = false;
    private boolean isReverseEnrolled = false;
    private boolean isFb = false;
    private Typeface secondaryTypeface;
    private TextView pageTitleTextView;
    private TextView nextTextView;

    private String pageOneOptionalField;
    private String pageOneRequiredField;
    private String pageTwoOptionalField;
    private String pageTwoRequiredField;

    String firstPageFields;
    Map<String, String> errorMap = new HashMap<String, String>();
    boolean isFirstPageError = false;
    boolean isSecondPageError = false;
    List<String> listFromSet ;

    String secondPageFields = "";
    private boolean isAddCard = false;

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.nextTextView:
            case R.id.nextTextView_new:
                // The phone check runs before any page change, and only when sPhone is 8. Any
                // other value, including null, skips it.
                if (sPhone != null && sPhone == 8) {
                    if (!validPhoneNumber())
                        return;
                }
                // pageCount is the page on screen (1 to 4). Each branch picks the next page from
                // which pages have fields.
                if (pageCount == 1) {
                    circlePageBackground("1");
                    // Page 2 is shown only when the second page has fields. Otherwise it goes to
                    // the card page, then the password page, and registers at once when isFb is
                    // set.
                    if (!TextUtils.isEmpty(secondPageFields)) {
                        pageNavigation(2);
                        pageTitleTextView.setText(R.string.page_title_2);
                        AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
                    } else if ((isPlasticCard && isReverseEnrolled && isAddCard == false) || isPlasticCard && !getResources().getBoolean(R.bool.is_reverse_enroll_enabled) && isAddCard == false) {
                        pageNavigation(3);
                        pageTitleTextView.setText(R.string.page_title_3);
                        AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
                    } else if (!isFb) {
                        pageNavigation(4);
                        pageTitleTextView.setText(R.string.page_title_4);
                        AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
                    } else {
                        createandregister();
                    }
                    setGoogleAnalyticsEventTracking(getResources().getString(R.string.personal_information_event), getString(R.string.page_title_1));

                } else if (pageCount == 2) {
                    // When page 1 had no fields, this page was the first step shown, so its circle
                    // is "1".
                    if (!TextUtils.isEmpty(firstPageFields)) {
                        circlePageBackground("2");
                    } else {
                        circlePageBackground("1");
                    }
                    if ((isPlasticCard && isReverseEnrolled && isAddCard == false) || (isPlasticCard && !getResources().getBoolean(R.bool.is_reverse_enroll_enabled) && isAddCard == false)) {
                        pageNavigation(3);
                        pageTitleTextView.setText(R.string.page_title_3);
                        AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
                    } else if (!isFb) {
                        pageNavigation(4);
                        pageTitleTextView.setText(R.string.page_title_4);
                        AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
                    }
                    // Registration starts only when the next button reads "Register", ignoring
                    // case. Which text it shows is set elsewhere.
                    if (nextTextView.getText().toString().equalsIgnoreCase("Register")) {
                        createandregister();
                    }

                    setGoogleAnalyticsEventTracking(getResources().getString(R.string.account_details_event), getString(R.string.page_title_2));
                } else if (pageCount == 3) {
                    circlePageBackground("3");
                    pageNavigation(4);
                    pageTitleTextView.setText(R.string.page_title_4);
                    AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
                } else if (pageCount == 4) {
                    pageTitleTextView.setText(R.string.page_title_4);
                    AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
                    setGoogleAnalyticsEventTracking(getResources().getString(R.string.create_password_event), getString(R.string.page_title_4));
                }
        }
    }

    /**
     * A null category becomes "clicked" and a null action becomes "label", so tracking always gets
     * non-null values.
     */
    public void setGoogleAnalyticsEventTracking(String category, String action) {
        category = (category == null ? "clicked" : category);
        action = (action == null ? "label" : action);
        AppUtil.setGoogleAnalyticsEventTracking(SignUpActivityDesign1.this, (int) 0, category, action);
    }

    private void register() {
        final GuestAuthenticationFields formfields = makeFields();
        // A blank or whitespace-only printed card number stops the task and shows a toast instead.
        if (printedCardNumber.getText().toString().trim().length() > 0) {
            mTask = new SignInTask(formfields).execute();
        } else {
            AppUtil.showToast(SignUpActivityDesign1.this, getString(R.string.valid_edit_text_required),false);
        }
    }

    private GuestAuthenticationFields makeFields() {
        final GuestAuthenticationFields guestauthenticationFields = new GuestAuthenticationFields();
        // Username and password are sent only when a username was typed. Otherwise both stay unset
        // on the fields object.
        if (etuserName.getText().toString().trim().length() > 0) {
            guestauthenticationFields.setUsername(AppUtil.getEditTextValue(SignUpActivityDesign1.this, R.id.username));
            guestauthenticationFields.setPassword(AppUtil.getEditTextValue(SignUpActivityDesign1.this, R.id.password));
        }
        guestauthenticationFields.setPrintedCardNumber(AppUtil.getEditTextValue(SignUpActivityDesign1.this, R.id.printedCardNumber));
        guestauthenticationFields.setRegistrationCode(AppUtil.getEditTextValue(SignUpActivityDesign1.this, R.id.registrationCode));
        return guestauthenticationFields;
    }

    private void createandregister() {
        // validateRequiredFields returns true when something is missing. In that case it has
        // already shown the message and changed page.
        if (validateRequiredFields())
            return;
        // Each errorMap key is a view id name. Its input view has that id, and its error label has
        // "tv_" plus that id. For example, key "email" maps to views "email" and "tv_email". Keys
        // with either view absent are skipped but still cleared.
        if (errorMap != null) {
            Iterator it = errorMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> error = (Map.Entry<String, String>) it.next();
                String id = error.getKey();
                int errortextid = getResources().getIdentifier("tv_" + id, "id", getPackageName());
                int editext = getResources().getIdentifier(id, "id", getPackageName());
                View editView = findViewById(editext);
                TextView errorText = findViewById(errortextid);
                if (editView != null && errorText != null) {
                    editView.setBackgroundResource(R.drawable.input_field_bg_design1);
                    errorText.setVisibility(View.GONE);
                }
            }
            errorMap.clear();
            isFirstPageError = false;
            isSecondPageError = false;
        }
        mTask = new RegisterTask().execute();

    }

    private boolean validPhoneNumber() {
        // A digit count of "14" turns the length check off, and so does an empty setting.
        final boolean checkPhoneAndMobile = getResources().getString(R.string.NumberOfDigitsForPhone).equals("14");
        if (!checkPhoneAndMobile &&
                !TextUtils.isEmpty(getResources().getString(R.string.NumberOfDigitsForPhone))) {
            if (pageCount == 1) {
                // contains is case-sensitive, so "mobilePhone" does not match "phone". When both
                // fields are on the page, both must pass.
                if (firstPageFields.contains("phone") && firstPageFields.contains("mobilePhone")) {
                    // phone() and mobile() mark the field in error as a side effect. They may run
                    // twice here, which only resets the same error look.
                    if (mobile() || phone()) {
                        if ((mobile() && phone())) {
                        } else
                            return false;
                    } else
                        return false;
                } else if (firstPageFields.contains("phone") && etphone != null) {
                    if (!phone()) {
                        return false;
                    }
                } else if (firstPageFields.contains("mobilePhone") && etmobilePhone != null) {
                    if (!mobile()) {
                        return false;
                    }
                }
            }
            if (pageCount == 2) {
                if (secondPageFields.contains("phone") && secondPageFields.contains("mobilePhone")) {
                    if (mobile() || phone()) {
                        if ((mobile() && phone())) {
                        } else
                            return false;
                    } else
                        return false;
                } else if (secondPageFields.contains("phone") && etphone != null) {
                    if (!phone()) {
                        return false;
                    }
                } else if (secondPageFields.contains("mobilePhone") && etmobilePhone != null) {
                    if (!mobile()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Non-digits are stripped before counting. With sPhone at 8, "1234-5678" passes but "123-4567"
     * (7 digits) fails. An empty field always passes.
     */
    private boolean phone() {
        boolean phone = false;
        String pNumber = etphone.getText().toString();
        if (TextUtils.isEmpty(pNumber) || pNumber.replaceAll("[^0-9]", "").length() == sPhone) {
            phone = true;
        } else {
            tv_phone.setText(getResources().getString(R.string.phonenumber_too_short));
            tv_phone.setVisibility(View.VISIBLE);
            etphone.setBackgroundResource(R.drawable.input_field_error_bg_design1);
            etphone.setTextColor(getResources().getColor(R.color.high_contrast_color));
            etphone.setTypeface(secondaryTypeface);
        }

        return phone;
    }

    /**
     * Same rule as phone(), applied to the mobile field and its own error label.
     */
    private boolean mobile() {
        boolean mobile = false;
        String mNumber = etmobilePhone.getText().toString();
        if (TextUtils.isEmpty(mNumber) || mNumber.replaceAll("[^0-9]", "").length() == sPhone) {
            mobile = true;
        } else {
            tv_mobilePhone.setText(getResources().getString(R.string.mobilephone_too_short));
            tv_mobilePhone.setVisibility(View.VISIBLE);
            etmobilePhone.setBackgroundResource(R.drawable.input_field_error_bg_design1);
            etmobilePhone.setTextColor(getResources().getColor(R.color.high_contrast_color));
            etmobilePhone.setTypeface(secondaryTypeface);
        }
        return mobile;
    }
    
    private boolean validateRequiredFields() {
        boolean isFieldsEmpty = false;
        // The "fromapi" flag is reset before every check.
        AppUtil.saveBoolToPrefs(SignUpActivityDesign1.this, "fromapi", false);
        // Required names from both pages are checked together, so a missing field on page 1 is
        // found even when submitting from page 2.
        String allPageRequiredFields = pageOneRequiredField + "," + pageTwoRequiredField;
        final List<String> emptyFields = AppUtil.oloSignUpRequiredFields(this, allPageRequiredFields,
                getCheckBoxFields(), getPhoneFields(), getListViewFields(), getTextFields());
        // With email as username there is no separate username to fill in, so its "Username" entry
        // is dropped.
        if (getResources().getBoolean(R.bool.is_email_as_username_enabled)) {
            if (emptyFields.contains("Username"))
                emptyFields.remove("Username");
        }

        // Custom questions and the favorite store are added to the same list so one message names
        // every missing field.
        validateRequiredCustomFields(emptyFields);
        validateRequiredFavoriteStore(emptyFields);
        if (emptyFields.size() > 0) {
            boolean page1empty = false;
            final StringBuilder msg = new StringBuilder(getString(R.string.required_fields_text));
            for (String key : emptyFields) {
                msg.append("\n").append(key);
                // This is a substring match on the page 1 field string. Any missing key found
                // there sends the user back to page 1; otherwise page 2 is shown.
                if (firstPageFields.contains(key)) {
                    page1empty = true;
                }
            }

            if (page1empty) {
                navigatePage("1");
            } else {
                navigatePage("2");
            }

            final boolean stayOnLongerTime = true;
            AppUtil.showToast(this, msg.toString(), stayOnLongerTime);
            // true means fields are missing.
            return true;
        } else
            return isFieldsEmpty;

    }

    private void validateRequiredFavoriteStore(List<String> emptyFields) {

        String allPageRequiredFields = pageOneRequiredField + "," + pageTwoRequiredField;
        if (allPageRequiredFields.trim().length() > 0) {
            final String[] requiredFieldNames = allPageRequiredFields.split(",");
            final List<String> requiredFieldsList = new ArrayList<String>();
            for (final String field : requiredFieldNames) {
                requiredFieldsList.add(field.trim());
            }
            View spinner = findViewById(R.id.favoriteStore);
            // The store is checked only when its picker is visible as a TextView. A hidden picker
            // never counts as missing.
            if (spinner != null && spinner.getVisibility() == View.VISIBLE && spinner instanceof TextView) {
                final TextView selectedSpinnerItem = (TextView) spinner;
                if (TextUtils.isEmpty(selectedSpinnerItem.getText().toString()) &&
                        requiredFieldsList.contains("favoriteStore")) {
                    emptyFields.add(getString(R.string.favorite_store));
                }
            }
        }
    }

    private List<String> getListViewFields() {
        final List<String> list = new ArrayList<String>();
        list.add("perks");
        return list;
    }

    /**
     * Question keys are one-based: index 0 is "custom1" and is reported as "Custom1". Views not on
     * screen are skipped.
     */
    private void validateRequiredCustomFields(List<String> emptyFields) {
        String allPageRequiredFields = pageOneRequiredField + "," + pageTwoRequiredField;
        if (allPageRequiredFields.trim().length() > 0) {
            final String[] requiredFieldNames = allPageRequiredFields.split(",");
            final List<String> requiredFieldsList = new ArrayList<String>();
            for (final String field : requiredFieldNames) {
                requiredFieldsList.add(field.trim());
            }
            for (int iterator = 0; iterator < CUSTOM_QUESTION_IDS.length; iterator++) {
                View view = findViewById(CUSTOM_QUESTION_IDS[iterator]);
                if (view != null) {
                    String questionKey = "custom" + (iterator + 1);
                    boolean isFieldEmpty = false;
                    // EditText is tested before TextView because EditText is a TextView. Swapping
                    // the checks would treat text inputs as spinners.
                    if (view instanceof EditText) {
                        Log.v("validateRequiredFields", "Iteration: " + iterator + " EditText");
                        if (AppUtil.getEditTextValue(this, CUSTOM_QUESTION_IDS[iterator]) == null ||
                                AppUtil.getEditTextValue(this, CUSTOM_QUESTION_IDS[iterator]).trim().equals("")) {
                            isFieldEmpty = true;
                        }
                    } else if (view instanceof TextView) {
                        Log.v("validateRequiredFields", "Iteration: " + iterator + " Spinner");
                        if (TextUtils.isEmpty(((TextView) view).getText().toString())) {
                            isFieldEmpty = true;
                        }
                    } else {
                        // any other view type counts as unanswered
                        isFieldEmpty = true;
                    }
                    // An empty question counts only when its key is in the required list. Optional
                    // empty answers pass.
                    if (requiredFieldsList.contains(questionKey) && isFieldEmpty) {
                        emptyFields.add("Custom" + (iterator + 1));
                    }
                }
            }
        }
    }

    /**
     * The picker is built only when store locations are loaded and "favoriteStore" is listed as a
     * required or optional field. Otherwise its whole row is hidden.
     */
    private void setupFavoriteStoresUI() {
        favoriteStore = findViewById(R.id.favoriteStore);
        RelativeLayout favoriteStore_lay=findViewById(R.id.favoriteStore_lay);

        if (storeLocations != null) {
            String str1 = pageOneOptionalField + "," + pageTwoOptionalField;
            List<String> optionalFieldsList = null;
            if (str1.trim().length() > 0) {
                final String[] optionalFieldNames = str1.split(",");
                if (optionalFieldNames != null && optionalFieldNames.length != 0) {
                    optionalFieldsList = new ArrayList<String>();
                    for (final String field : optionalFieldNames) {
                        optionalFieldsList.add(field.trim());
                    }
                }
            }

            String str = pageOneRequiredField + "," + pageTwoRequiredField;
            List<String> requiredFieldsList = null;
            if (str.trim().length() > 0) {
                final String[] requiredFieldNames = str.split(",");
                if (requiredFieldNames != null && requiredFieldNames.length != 0) {
                    requiredFieldsList = new ArrayList<String>();
                    for (final String field : requiredFieldNames) {
                        requiredFieldsList.add(field.trim());
                    }
                }
            }

            boolean optionalfieldExists = false;
            boolean requiredfieldExists = false;
            if (optionalFieldsList != null && optionalFieldsList.contains("favoriteStore")) {
                optionalfieldExists = true;
            }
            if (requiredFieldsList != null && requiredFieldsList.contains("favoriteStore")) {
                requiredfieldExists = true;
            }

            if (optionalfieldExists || requiredfieldExists) {
                ArrayList<String> arraylist = new ArrayList<String>();
                String asterisk = "";
                for (int ctr = 0; ctr < storeLocations.size(); ctr++) {
                    arraylist.add(storeLocations.get(ctr).getName());
                }
                System.out.println(arraylist);
                // Required pickers get " *" after the hint text.
                asterisk = (AppUtil.getRequired(SignUpActivityDesign1.this, "favoriteStore") ? " *" : "");
                favoriteStore.setHintTextColor(getResources().getColor(R.color.low_contrast_color));
                favoriteStore.setHint(getResources().getString(R.string.favorite_store_spinner_default) + asterisk);

                LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                isGPSEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);

                for (String permission : permissions) {
                    int PermissionChecked = ContextCompat.checkSelfPermission(getApplicationContext(), permission);
                }
                ListBottomSheet obj = new ListBottomSheet();

                bottomSheetFavDialog = obj.createListBottomSheetFavor(this, storeLocations, "favouritestore");

                obj.setListChangeListener(new ListBottomSheet.ListChangeListener() {

                    @Override
                    public void onListChangeListener(WheelView wheelView, int newItem, int oldItem, String text) {
                        Log.i("WHEEL_APP state", String.format("Selected state changed ! %02d.%02d.%s", newItem, oldItem, text));
                        favoriteStore.setText(text);
                    }
                });
                // When the state-based list is turned on and filled in, this sheet replaces the
                // plain store sheet, and its listener replaces the earlier one.
                if (listFromSet != null && getResources().getBoolean(R.bool.is_favoritestore_based_state_enabled)) {
                    bottomSheetFavDialog = obj.createListBottomSheetFavoritestore(this, (ArrayList<String>) listFromSet, "favouritestore");
                    obj.setListChangeListener(new ListBottomSheet.ListChangeListener() {
                        @Override
                        public void onListChangeListener(WheelView wheelView, int newItem, int oldItem, String text) {
                            favoriteStore.setText(text);
                        }
                    });
                }

                // The click shows whichever sheet was built last.
                favoriteStore.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        bottomSheetFavDialog.show();
                    }
                });
            } else {
                // favorite store is not one of the sign-up fields, so hide its picker
                favoriteStore_lay.setVisibility(View.GONE);
            }
        } else {
            favoriteStore_lay.setVisibility(View.GONE);
        }


    }

    /**
     * The listener runs on every layout pass and compares the scroll view height with its child
     * height to choose the button.
     */
    public void checkScrollable() {
        scrollViews.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                int scrollViewHeight = scrollViews.getMeasuredHeight();
                View view = scrollViews.getChildAt(0);
                int viewHeight = view.getHeight();

                LinearLayout fieldParentLay = findViewById(R.id.fieldParentLay);
                int fieldsHeight = fieldParentLay.getHeight();
                scrollViews.getHeight();
                fieldsHeight = fieldsHeight + scrollViews.getPaddingTop() + scrollViews.getPaddingBottom();

                // A child at least as tall as the scroll view means the content fills or overflows
                // it. Then Scrolltext replaces the next button, and "scroll" is saved as true.
                if ((scrollViewHeight - viewHeight) <= 0) {
                    AppUtil.saveBoolToPrefs(getApplicationContext(), "scroll", true);
                    if (pageCount == 1) {
                        identifyRequiredFields(R.string.signup_required_fields_firstpage, true);

                        // A page with no required fields gives the visible button the primary
                        // background.
                        if (pageOneRequiredField.equals("")) {
                            Scrolltext.setVisibility(View.VISIBLE);
                            Scrolltext.setBackgroundResource(R.drawable.button_primary_color_bg);
                            nextTextView.setVisibility(View.GONE);
                        } else {
                            Scrolltext.setVisibility(View.VISIBLE);
                            nextTextView.setVisibility(View.GONE);

                        }
                    } else if (pageCount == 2) {
                        identifyRequiredFields(R.string.signup_required_fields_secondpage, true);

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
                    } else if (pageCount == 3 || pageCount == 4) {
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
    }

    TextView Scrolltext, tv_phone, tv_mobilePhone,favoriteStore;
    ScrollView scrollViews;
    private EditText etphone, etmobilePhone, etuserName, printedCardNumber;
    BottomSheetDialog bottomSheetFavDialog;
    
    String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    public boolean isGPSEnabled = false;

}
