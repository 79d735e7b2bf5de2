package com.jalvivio.client.android.app.activity;
import android.annotation.SuppressLint;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.gms.location.LocationRequest;
import com.jalvivio.client.android.app.util.AppUtil;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ZipLineSignUpActivity extends DrawerActivity {

    private TextView tv_username, tv_passwordHintQuestion, tv_passwordHintAnswer, passwordHintQuestion, tv_customerNumber, tv_favoriteStore;
    private AppCompatTextView tv_printedCardNumber;
    private EditText ed_userName, ed_registrationCode, ed_cardNumber;
    private EditText edtPassword, edtConfirmPassword;
    private EditText etpwdHintAns;
    private CheckBox emailOptn;
    private TextView txtExistingCard;
    private TextView tvSignUp;
    private TextView tv_numericPwdFormat, tv_specialchPwdFormat, tv_lowerCasePwdFormat, tv_upperCasePwdFormat,tv_8charPwdFormat;
    private ListView listPerks;
    private String displayRequiredFields;

    private TextView salutation;
    private EditText etFirstName;
    private EditText etLastName;
    private EditText etEmailAddress;
    private EditText etPhoneNumber;
    private EditText etMobileNumber;
    private EditText etFaxNumber;
    private TextView dateofbirth;
    private TextView anniversaryDate;
    private EditText etcustomerNumber;
    private EditText etCompanyName;
    private TextView country;
    private EditText etAddressLine1;
    private EditText etAddressLine2;
    private EditText etCity;
    private TextView stateText;
    private EditText etZipCode;
    private TextView favoriteStore;
    private TextView pageTitleTextView;

    private TextView tv_salutation,
            tv_firstName, tv_lastName, tv_email, tv_phone, tv_fax, tv_mobilePhone, tv_dateOfBirth, tv_anniversaryDate, tv_companyName,
            tv_address1, tv_address2, tv_city, tv_stateProvince, tv_postalCode, tv_country, tv_registrationCode, tv_password, tv_confirmPassword;

    private Map<String, String> errorMap = new HashMap<>();

    private Typeface primaryTypeface, secondaryTypeface;

    private String strPrimaryFont;
    private boolean isFb = false;

    public void setEventTracking(String eventCategory,String eventAction){
        // A null category or action is replaced with a default, so the analytics call never
        // receives null.
        if(eventCategory ==null)
            eventCategory="clicked";
        if(eventAction==null)
            eventAction="label";
        AppUtil.setGoogleAnalyticsEventTracking(ZipLineSignUpActivity.this, 0,  eventCategory,eventAction);

    }

    /**
     * Each rule is coloured on its own: secondary_color when it is met and low_contrast_color when
     * it isn't. An empty password turns all five indicators low-contrast.
     */
    private void setPassWordDescColor(String password) {
       if (password.matches(".*[A-Z].*")) {
            tv_upperCasePwdFormat.setTextColor(getResources().getColor(com.jalvivio.client.android.app.R.color.secondary_color));
       }else
            tv_upperCasePwdFormat.setTextColor(getResources().getColor(com.jalvivio.client.android.app.R.color.low_contrast_color));

       if (password.matches(".*[a-z].*")) {
            tv_lowerCasePwdFormat.setTextColor(getResources().getColor(com.jalvivio.client.android.app.R.color.secondary_color));
       }else
           tv_lowerCasePwdFormat.setTextColor(getResources().getColor(com.jalvivio.client.android.app.R.color.low_contrast_color));

       // matches() must match the whole string, so each pattern is wrapped in ".*". This class
       // also counts space, tab, CR and LF as special characters. The trailing "-" is a literal
       // hyphen, not a range.
       if (password.matches(".*[!#$%&(){|}~:;<=>?@*+,./^_`\\'\\\" \\t\\r\\n-]+.*")) {
            tv_specialchPwdFormat.setTextColor(getResources().getColor(com.jalvivio.client.android.app.R.color.secondary_color));
       }else
           tv_specialchPwdFormat.setTextColor(getResources().getColor(com.jalvivio.client.android.app.R.color.low_contrast_color));

       if (password.length() >= 8) {
            tv_8charPwdFormat.setTextColor(getResources().getColor(com.jalvivio.client.android.app.R.color.secondary_color));
       }else
           tv_8charPwdFormat.setTextColor(getResources().getColor(com.jalvivio.client.android.app.R.color.low_contrast_color));

       if (password.matches(".*[0-9].*")) {
           tv_numericPwdFormat.setTextColor(getResources().getColor(com.jalvivio.client.android.app.R.color.secondary_color));
       }else
           tv_numericPwdFormat.setTextColor(getResources().getColor(com.jalvivio.client.android.app.R.color.low_contrast_color));

    }
    private void clickBottomSheetAnniversaryDate(){
        DateBottomSheet sheet = new DateBottomSheet();

        sheet.setOnApplyListener(new DateBottomSheet.ApplyListener() {
            @Override
            public void OnApplyListener(WheelDatePicker sender, int lastSelectedDay, int lastSelectedMonth, int lastSelectedYear, int selectedDay, int selectedMonth, int selectedYear, boolean isDateChanged) {
                Log.i("WHEEL_APP", String.format("Selected date changed ! %02d.%02d.%04d -> %02d.%02d.%04d", lastSelectedDay, lastSelectedMonth, lastSelectedYear, selectedDay, selectedMonth, selectedYear));
                if (isDateChanged) {
                    Calendar calendar = Calendar.getInstance();
                    // The picker's month is 1-based and Calendar's is 0-based. A picker month of 3
                    // becomes Calendar.MARCH (2), so the result is formatted as "03-dd-yyyy".
                    calendar.set(selectedYear, selectedMonth - 1, selectedDay);
                    Date date = calendar.getTime();
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy");
                    String strDate = dateFormat.format(date);
                    anniversaryDate.setText("" + strDate);
                } else {
                    // If the date was not changed, today's date is written into the field, so the
                    // field is never left empty after Apply.
                    Calendar calendar = Calendar.getInstance();

                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);

                    calendar.set(year, month, day);
                    Date date = calendar.getTime();
                    SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy");
                    String strDate = dateFormat.format(date);
                    anniversaryDate.setText("" + strDate);
                }
            }
        });

        // The title and the minimum-years rule are applied after show().
        sheet.show(ZipLineSignUpActivity.this);
        sheet.updateTitle("SELECT ANNIVERSARY DATE");
        // The minimum number of years and the alert texts come from resources, so changing them
        // needs no code edit here.
        AppUtil.configureDateBottomSheet(sheet,
                getResources().getInteger(com.jalvivio.client.android.app.R.integer.anniversary_date_minimum_years),
                getResources().getString(com.jalvivio.client.android.app.R.string.anniversary_date_alert_title),
                getResources().getString(com.jalvivio.client.android.app.R.string.anniversary_date_alert_message));
    }

    private void clickBottomSheetDate() {
        DateBottomSheet sheet = new DateBottomSheet();

        sheet.setOnApplyListener(new DateBottomSheet.ApplyListener() {
            @Override
            public void OnApplyListener(WheelDatePicker sender, int lastSelectedDay, int lastSelectedMonth, int lastSelectedYear, int selectedDay, int selectedMonth, int selectedYear, boolean isDateChanged) {
                Log.i("WHEEL_APP", String.format("Selected date changed ! %02d.%02d.%04d -> %02d.%02d.%04d", lastSelectedDay, lastSelectedMonth, lastSelectedYear, selectedDay, selectedMonth, selectedYear));
                if (isDateChanged) {
                    Calendar calendar = Calendar.getInstance();
                    // The picker's month is 1-based and Calendar's is 0-based, so subtract one.
                    // For example, selecting 7 March 1990 writes "03-07-1990".
                    calendar.set(selectedYear, selectedMonth - 1, selectedDay);
                    Date date = calendar.getTime();
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy");
                    String strDate = dateFormat.format(date);
                    dateofbirth.setText("" + strDate);
                } else {
                    // If the date was not changed, today's date is written as the date of birth.
                    Calendar calendar = Calendar.getInstance();

                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);

                    calendar.set(year, month, day);
                    Date date = calendar.getTime();
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy");
                    String strDate = dateFormat.format(date);
                    dateofbirth.setText("" + strDate);
                }
            }
        });

        sheet.show(ZipLineSignUpActivity.this);
        sheet.updateTitle("CHOOSE D.O.B");
        AppUtil.configureDateBottomSheet(sheet,
                getResources().getInteger(com.jalvivio.client.android.app.R.integer.dob_minimum_years),
                getResources().getString(com.jalvivio.client.android.app.R.string.date_of_birth_alert_title),
                getResources().getString(com.jalvivio.client.android.app.R.string.date_of_birth_alert_message));
    }
    private void setTextWatcher() {
        salutation.addTextChangedListener(mTextWatcher);
        etFirstName.addTextChangedListener(mTextWatcher);
        etLastName.addTextChangedListener(mTextWatcher);
        etCity.addTextChangedListener(mTextWatcher);
        etCompanyName.addTextChangedListener(mTextWatcher);
        etAddressLine1.addTextChangedListener(mTextWatcher);
        etAddressLine2.addTextChangedListener(mTextWatcher);
        etEmailAddress.addTextChangedListener(mTextWatcher);
        etFaxNumber.addTextChangedListener(mTextWatcher);
        etZipCode.addTextChangedListener(mTextWatcher);
        etPhoneNumber.addTextChangedListener(mTextWatcher);
        etMobileNumber.addTextChangedListener(mTextWatcher);
        dateofbirth.addTextChangedListener(mTextWatcher);
        anniversaryDate.addTextChangedListener(mTextWatcher);
        stateText.addTextChangedListener(mTextWatcher);
        country.addTextChangedListener(mTextWatcher);
        favoriteStore.addTextChangedListener(mTextWatcher);
        ed_userName.addTextChangedListener(mTextWatcher);
        // The password field has its own watcher so the rule indicators refresh on every
        // keystroke. The button state is re-evaluated after the edit has been applied.
        edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setPassWordDescColor(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                identifyRequiredFields();
            }
        });
        edtConfirmPassword.addTextChangedListener(mTextWatcher);
        tvSignUp.addTextChangedListener(mTextWatcher);
    }

    private void checkFieldsForEmptyValues() {

        // displayRequiredFields must be non-null here. The button stays visible either way and is
        // enabled only when the required list is the empty string.
        if (displayRequiredFields.equals("")) {
            tvSignUp.setVisibility(View.VISIBLE);
            tvSignUp.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.button_primary_color_bg_design1);
            tvSignUp.setClickable(true);
            tvSignUp.setEnabled(true);
        } else {
            tvSignUp.setVisibility(View.VISIBLE);
            tvSignUp.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.button_low_contrast_color_bg);
            tvSignUp.setClickable(false);
            tvSignUp.setEnabled(false);
        }
    }

    private void identifyRequiredFields() {
        View fieldValue;
        boolean isValid = false;
        String password = edtPassword.getText().toString().trim();
        String confirmPassword = edtConfirmPassword.getText().toString().trim();

        // tvSignUp is looked up again here, so this method sets the state of whatever view
        // currently has the tv_signup id.
        tvSignUp = findViewById(com.jalvivio.client.android.app.R.id.tv_signup);
        // With no required-field list, only the password pair decides whether sign-up is enabled.
        if (!TextUtils.isEmpty(displayRequiredFields) && displayRequiredFields.trim().length() > 0) {
            String[] fieldArray = displayRequiredFields.split(",");
            int count = 0;
            int fieldID;
            for (String field : fieldArray) {
                field = field.trim();
                // Entries in the comma-separated list are view id names. getIdentifier returns 0
                // when no id has that name, which sends the entry to the custom-field branch.
                fieldID = getResources().getIdentifier(field, "id", getPackageName());

                if (fieldID != 0) {
                    fieldValue = findViewById(fieldID);
                    if(fieldValue != null) {
                        // EditText and CheckBox are both TextView subclasses, so these checks must
                        // stay ahead of the TextView branch or every field would be judged only by
                        // its text.
                        if (fieldValue instanceof EditText) {
                            isValid = !TextUtils.isEmpty(((EditText) fieldValue).getText().toString().trim());
                        } else if (fieldValue instanceof CheckBox) {
                            isValid = ((CheckBox) fieldValue).isChecked();
                        } else if (fieldValue instanceof RewardsListView) {
                            int length = listPerks.getCheckedItemPositions().size();
                            isValid = length > 0;
                        } else if (fieldValue instanceof TextView) {
                            isValid = !TextUtils.isEmpty(((TextView) fieldValue).getText().toString().trim());
                        } else {
                            isValid = false;
                        }
                        if (isValid) {
                            count++;
                        }
                    }
                } else if (field.contains("custom")) {
                    // Custom field names end with their 1-based question number
                    int position = Integer.parseInt(String.valueOf(field.charAt(field.length() - 1))) - 1;
                    if (position >= 0) {
                        fieldValue = findViewById(CUSTOM_QUESTION_IDS[position]);
                        if(fieldValue instanceof EditText) {
                            isValid = !TextUtils.isEmpty(((EditText) fieldValue).getText().toString());
                        }else if(fieldValue instanceof TextView){
                            isValid = !TextUtils.isEmpty(((TextView) fieldValue).getText().toString());
                        }else {
                            isValid = false;
                        }
                        if(isValid){
                            count++;
                        }
                    }
                }
            }
            // When isFb is set, the password pair is not required. Otherwise both the password and
            // its confirmation must hold non-blank text.
            boolean isPwdSelected = isFb || (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(confirmPassword)) ? true : false;
            // The button is enabled only when every listed entry was counted. An entry whose id
            // can't be resolved, and that isn't a custom field, never counts, so it keeps the
            // button disabled.
            if (count == fieldArray.length && isPwdSelected) {
                tvSignUp.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.button_primary_color_bg_design1);
                tvSignUp.setClickable(true);
                tvSignUp.setEnabled(true);
            } else {
                tvSignUp.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.button_low_contrast_color_bg);
                tvSignUp.setClickable(false);
                tvSignUp.setEnabled(false);
            }
        } else {
            boolean isPwdSelected = isFb || (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(confirmPassword)) ? true : false;
            if (isPwdSelected) {
                tvSignUp.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.button_primary_color_bg_design1);
                tvSignUp.setClickable(true);
                tvSignUp.setEnabled(true);
            } else {
                tvSignUp.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.button_low_contrast_color_bg);
                tvSignUp.setClickable(false);
                tvSignUp.setEnabled(false);
            }
        }
    }

    private void checkFontStyle() {
        strPrimaryFont = getResources().getString(com.jalvivio.client.android.app.R.string.primary_font);
        String strSecondaryFont = getResources().getString(com.jalvivio.client.android.app.R.string.secondary_font);

        AssetManager assetManager = getResources().getAssets();
        try {
            if (!TextUtils.isEmpty(strPrimaryFont)) {
                // open() throws when the asset is missing. The exception is caught, and the views
                // keep their default font.
                if ((assetManager.open(strPrimaryFont)) != null) {
                    primaryTypeface = Typeface.createFromAsset(getAssets(), strPrimaryFont);
                    setPrimaryFont();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A separate try block means a missing primary font does not stop the secondary font from
        // being applied.
        try {
            if (!TextUtils.isEmpty(strSecondaryFont)) {
                if ((assetManager.open(strSecondaryFont)) != null) {
                    secondaryTypeface = Typeface.createFromAsset(getAssets(), strSecondaryFont);
                    setSecondaryFont();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setPrimaryFont() {
        tvSignUp.setTypeface(primaryTypeface);
        titleTextView.setTypeface(primaryTypeface);
        pageTitleTextView.setTypeface(primaryTypeface);
    }

    private void setSecondaryFont() {

        salutation.setTypeface(secondaryTypeface);
        etFirstName.setTypeface(secondaryTypeface);
        etLastName.setTypeface(secondaryTypeface);
        ed_userName.setTypeface(secondaryTypeface);
        edtPassword.setTypeface(secondaryTypeface);
        edtConfirmPassword.setTypeface(secondaryTypeface);
        txtExistingCard.setTypeface(secondaryTypeface);
        ed_cardNumber.setTypeface(secondaryTypeface);
        emailOptn.setTypeface(secondaryTypeface);
        ed_registrationCode.setTypeface(secondaryTypeface);
        etCity.setTypeface(secondaryTypeface);
        etCompanyName.setTypeface(secondaryTypeface);
        etAddressLine1.setTypeface(secondaryTypeface);
        etAddressLine2.setTypeface(secondaryTypeface);
        etEmailAddress.setTypeface(secondaryTypeface);
        etFaxNumber.setTypeface(secondaryTypeface);
        etpwdHintAns.setTypeface(secondaryTypeface);
        etZipCode.setTypeface(secondaryTypeface);
        etPhoneNumber.setTypeface(secondaryTypeface);
        etMobileNumber.setTypeface(secondaryTypeface);
        etcustomerNumber.setTypeface(secondaryTypeface);
        dateofbirth.setTypeface(secondaryTypeface);
        anniversaryDate.setTypeface(secondaryTypeface);
        stateText.setTypeface(secondaryTypeface);
        country.setTypeface(secondaryTypeface);
        favoriteStore.setTypeface(secondaryTypeface);
        passwordHintQuestion.setTypeface(secondaryTypeface);

        tv_salutation.setTypeface(secondaryTypeface);
        tv_firstName.setTypeface(secondaryTypeface);
        tv_lastName.setTypeface(secondaryTypeface);
        tv_email.setTypeface(secondaryTypeface);
        tv_phone.setTypeface(secondaryTypeface);
        tv_fax.setTypeface(secondaryTypeface);
        tv_mobilePhone.setTypeface(secondaryTypeface);
        tv_dateOfBirth.setTypeface(secondaryTypeface);
        tv_anniversaryDate.setTypeface(secondaryTypeface);
        tv_companyName.setTypeface(secondaryTypeface);
        tv_address1.setTypeface(secondaryTypeface);
        tv_address2.setTypeface(secondaryTypeface);
        tv_city.setTypeface(secondaryTypeface);
        tv_stateProvince.setTypeface(secondaryTypeface);
        tv_postalCode.setTypeface(secondaryTypeface);
        tv_country.setTypeface(secondaryTypeface);
        tv_username.setTypeface(secondaryTypeface);
        tv_passwordHintQuestion.setTypeface(secondaryTypeface);
        tv_passwordHintAnswer.setTypeface(secondaryTypeface);
        tv_customerNumber.setTypeface(secondaryTypeface);
        tv_favoriteStore.setTypeface(secondaryTypeface);
        // tv_printedCardNumber is the only view here allowed to be null. Every other view must
        // already be bound before this runs.
        if (tv_printedCardNumber != null) {
            tv_printedCardNumber.setTypeface(secondaryTypeface);
        }
        tv_registrationCode.setTypeface(secondaryTypeface);
        tv_password.setTypeface(secondaryTypeface);
        tv_confirmPassword.setTypeface(secondaryTypeface);
        tv_numericPwdFormat.setTypeface(secondaryTypeface);
        tv_specialchPwdFormat.setTypeface(secondaryTypeface);
        tv_lowerCasePwdFormat.setTypeface(secondaryTypeface);
        tv_upperCasePwdFormat.setTypeface(secondaryTypeface);
        tv_8charPwdFormat.setTypeface(secondaryTypeface);

    }

    /**
     * The required and optional groups for both pages are laid out first, and any pending page
     * error is shown only afterwards.
     */
    private void displayFields() {
        AppUtil.signUpDisplayFields(ZipLineSignUpActivity.this, com.jalvivio.client.android.app.R.string.signup_required_fields_firstpage, true);
        AppUtil.signUpDisplayFields(ZipLineSignUpActivity.this, com.jalvivio.client.android.app.R.string.signup_optional_fields_firstpage, false);
        AppUtil.signUpDisplayFields(ZipLineSignUpActivity.this, com.jalvivio.client.android.app.R.string.signup_required_fields_secondpage, true);
        AppUtil.signUpDisplayFields(ZipLineSignUpActivity.this, com.jalvivio.client.android.app.R.string.signup_optional_fields_secondpage, false);
        if (isDisplayPageError) {
            displayError();
        }
    }

    private void setViewBg(View v) {
        int id = v.getId();
        // v must have a resource id, because getResourceEntryName throws
        // Resources.NotFoundException for a view without one.
        String type = getResources().getResourceEntryName(id);
        if (!TextUtils.isEmpty(type)) {
            // The label is found by naming convention: a view with id "firstName" pairs with
            // "tv_firstName". Nothing changes when no such label exists.
            int textViewId = getResources().getIdentifier("tv_" + type, "id", getPackageName());
            if (textViewId > 0) {
                TextView tv = findViewById(textViewId);
                tv.setVisibility(View.GONE);
                // errorMap is keyed by the view's id entry name, so clearing the error here must
                // use the same key that was used to add it.
                errorMap.remove(type);
                if (v instanceof EditText) {
                    ((EditText) v).setTextColor(getResources().getColor(com.jalvivio.client.android.app.R.color.secondary_color));
                    ((EditText) v).setTypeface(secondaryTypeface);
                }
                if (v instanceof TextView) {
                    ((TextView) v).setTextColor(getResources().getColor(com.jalvivio.client.android.app.R.color.secondary_color));
                    ((TextView) v).setTypeface(secondaryTypeface);
                }
                v.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.register_input_field_bg_design1);
            }
        }
    }

    private LocationRequest locationRequest;
    boolean isDisplayPageError = false;

    private void setLocationSetting() {
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Both intervals are in milliseconds: updates are wanted every 10 s but accepted as often
        // as every 2 s.
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(2 * 1000);
    }
}
