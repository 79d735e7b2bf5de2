package com.jalvivio.client.android.app.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.jalvivio.client.android.api.AccountFields;
import com.jalvivio.client.android.api.EnrollmentConfig;
import com.jalvivio.client.android.api.EnrollmentConfigSelectionFieldValues;
import com.jalvivio.client.android.api.ExternalAccount;
import com.jalvivio.client.android.api.Perk;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.api.UserFields;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartApiStatus;
import com.jalvivio.client.android.app.common.MultiThirdPartyKey;
import com.jalvivio.client.android.app.dialog.CheckBoxHelper;
import com.jalvivio.client.android.app.dialog.DatePickerHelper;
import com.jalvivio.client.android.app.util.AppUtil;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SignUpActivityDesign1 extends DrawerActivity implements View.OnClickListener {

    private CheckBoxHelper optInHelper;
    private DatePickerHelper dateOfBirthHelper;
    private DatePickerHelper anniversaryDateHelper;
    private CheckBox chkEmailOptin;
    boolean isgifavailable;
    Dialog gifDialog;
    Bundle state;
    boolean redirect = false;
    String datetopass;
    String firstPageFields;
    boolean isStoringDobServer;
    private ListView listPerks;
    private ProgressDialog mProgressDialog;
    boolean newDesignEnabled;
    private TextView pageTitleTextView;
    WebView webView;
    private ArrayList<Store> storeLocations = null;
    private EnrollmentConfig enrollConfig = null;
    private List<PerksItem> perksList = new ArrayList<>();
    private SparseArray<EnrollmentConfigSelectionFieldValues[]> customQuestionsConfig = new SparseArray<>();
    private int pageCount = 0;
    private boolean isPlasticCard = false;
    private boolean isReverseEnrolled = false;
    List<String> totalPageList = new ArrayList<>();
    Map<String, String> errorMap = new HashMap<>();
    boolean isFirstPageError = false;
    boolean isSecondPageError = false;
    String secondPageFields = "";
    private boolean isAddCard = false;


    private void loadWeb() {

        webView = new WebView(getApplicationContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        redirect=false;

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, final String url) {
                super.onPageFinished(view, url);
                // onPageFinished can fire more than once for one load, for example across
                // redirects, so this flag lets the delayed work below run only once per loadWeb
                // call.
                if (redirect==false) {
                    redirect=true;
                    // Waits 2500 ms after the first finished page before closing the loading
                    // indicator and saving the page state.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Only one indicator is shown: the gif dialog when the new design has
                            // a gif, otherwise the progress dialog if one exists.
                            if (newDesignEnabled&&isgifavailable)
                                gifDialog.dismiss();
                            else if (mProgressDialog != null)
                                mProgressDialog.dismiss();


                            // The saved state goes into the shared state bundle, and that same
                            // bundle is what gets registered below as the success result.
                            webView.saveState(state);
                            MultiThirdPartyKey multiThirdKey= MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByWebUrl(url);
                            // Only URLs that map to a known third-party key are marked as SUCCESS;
                            // any other URL just closes the indicator and hides the keyboard.
                            if( multiThirdKey != null)
                                MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(multiThirdKey, MultiThirdPartApiStatus.SUCCESS, state);
                            hideKeyboard();
                        }
                    }, 2500);
                }
            }

        });

    }

    private void hideKeyboard() {
        View view = getCurrentFocus();
        // check for if no view has focus:
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) this
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null)
                inputManager.hideSoftInputFromWindow(view.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Builds the account part of the enrollment: customer number, checked perks, favorite store
     * code and an optional external account.
     */
    private AccountFields makeAccountFields() {

        final AccountFields accountFields = new AccountFields();
        final ArrayList<ExternalAccount> listExternalAccounts = new ArrayList<ExternalAccount>();
        final ExternalAccount externalAccount = new ExternalAccount();

        accountFields.setCustomerNumber(AppUtil.getEditTextValue(this, R.id.customerNumber));

        // Handle the perks setup
        int perksSize = listPerks.getCount();
        // Checked positions line up with perksList indexes, so the list adapter and perksList must
        // hold the same items in the same order.
        SparseBooleanArray checked = listPerks.getCheckedItemPositions();
        List<Perk> perksSelected = new ArrayList<Perk>();
        for (int i = 0; i < perksSize; i++) {
            if (checked.get(i)) {
                Perk selectedPerk = new Perk();
                // Perk codes must be numeric strings; surrounding whitespace is trimmed before
                // parsing, so " 12 " becomes 12.
                selectedPerk.setCode(Long.parseLong(perksList.get(i).getCode().trim()));
                selectedPerk.setLabel(perksList.get(i).getLabel().trim());
                perksSelected.add(selectedPerk);
            }
        }
        accountFields.setPerks(perksSelected);
        String favStore = null;

        String selectedFavStore = AppUtil.getTextValue(this, R.id.favoriteStore);

        // The favorite store is shown by name but sent by code. The first store whose name matches
        // ignoring case wins. With no selection, no store list or no match, null is sent.
        if (!TextUtils.isEmpty(selectedFavStore)) {
            if (storeLocations != null) {
                for (Store store : storeLocations) {
                    String storeName = store.getName();
                    if (storeName != null) {
                        if (storeName.equalsIgnoreCase(selectedFavStore)) {
                            favStore = store.getCode();
                            break;
                        }
                    }
                }
            }
        }
        accountFields.setFavoriteStore(favStore);

        // An external account is attached only when a non-empty user_ID is stored in prefs.
        // Otherwise an empty list is sent.
        if (AppUtil.getStringToPrefs(this, "user_ID") != null && !TextUtils.isEmpty(AppUtil.getStringToPrefs(this, "user_ID"))) {
            externalAccount.setAccessToken(AppUtil.getStringToPrefs(
                    getApplicationContext(), "user_AccessToken"));
            externalAccount.setAccountCode(AppUtil.getStringToPrefs(
                    getApplicationContext(), "user_ID"));
            externalAccount.setIntegration(getResources().getString(
                    R.string.external_identifier));
            listExternalAccounts.add(externalAccount);
        }

        accountFields.setExternalAccounts(listExternalAccounts);

        return accountFields;

    }

    /**
     * Collects the user fields from the form views. Fields whose views are empty come back as
     * whatever the AppUtil getters return.
     */
    private UserFields makeUserFields() {

        final UserFields userFields = new UserFields();

        if (chkEmailOptin.isChecked())
            userFields.setOptIn(true);
        else
            userFields.setOptIn(false);

        java.sql.Date dob = null;

        // Dates are entered as month-day-year, e.g. "07-04-1990". Text that does not parse leaves
        // the date null instead of failing the sign-up.
        final SimpleDateFormat dtFormat = new SimpleDateFormat("MM-dd-yyyy");

        Date dateOfBirth = null;
        final String strDateOfBirth = AppUtil.getTextValue(this, R.id.dateOfBirth);
        if (!TextUtils.isEmpty(strDateOfBirth)) {
            try {
                dateOfBirth = dtFormat.parse(strDateOfBirth);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (dateOfBirth != null) {
            dob = new java.sql.Date(dateOfBirth.getTime());
        }

        java.sql.Date anniversary = null;

        final SimpleDateFormat dtFormat2 = new SimpleDateFormat("MM-dd-yyyy");


        Date anniversaryDate = null;

        final String strDate = AppUtil.getTextValue(this, R.id.anniversaryDate);

        if (!TextUtils.isEmpty(strDate)) {
            try {
                anniversaryDate = dtFormat2.parse(strDate);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (anniversaryDate != null) {
            anniversary = new java.sql.Date(anniversaryDate.getTime());
        }

        userFields.setSalutation(AppUtil.getTextValue(this, R.id.salutation));

        userFields.setStateProvince(AppUtil.getTextValue(this, R.id.stateProvince));
        userFields.setCountry(AppUtil.getTextValue(this, R.id.country));
        userFields.setPasswordHintQuestion(AppUtil.getTextValue(this, R.id.passwordHintQuestion));

        userFields.setFirstName(AppUtil.getEditTextValue(this, R.id.firstName));
        userFields.setLastName(AppUtil.getEditTextValue(this, R.id.lastName));
        userFields.setEmail(AppUtil.getEditTextValue(this, R.id.email));
        userFields.setPhone(AppUtil.getPhoneValue(this, R.id.phone));
        userFields.setFax(AppUtil.getPhoneValue(this, R.id.fax));
        userFields.setMobilePhone(AppUtil.getPhoneValue(this, R.id.mobilePhone));

        userFields.setCompanyName(AppUtil.getEditTextValue(this, R.id.companyName));

        userFields.setAddress1(AppUtil.getEditTextValue(this, R.id.address1));
        userFields.setAddress2(AppUtil.getEditTextValue(this, R.id.address2));
        userFields.setCity(AppUtil.getEditTextValue(this, R.id.city));
        userFields.setPostalCode(AppUtil.getEditTextValue(this, R.id.postalCode));


        // Username rule: the email is used when the email-as-username flag is on or the username
        // box is blank. The typed username is used only when the flag is off and the box has text.
        boolean isEmailAsUsername = getResources().getBoolean(R.bool.is_email_as_username_enabled);
        boolean isUsernameEmpty = TextUtils.isEmpty(AppUtil.getEditTextValue(this, R.id.username));

        // Use the email as username when configured so or when no username was entered
        if (isEmailAsUsername || isUsernameEmpty)
            userFields.setUsername(AppUtil.getEditTextValue(this, R.id.email));
        else
            userFields.setUsername(AppUtil.getEditTextValue(this, R.id.username));

        userFields.setPassword(AppUtil.getEditTextValue(this, R.id.password));
        userFields.setPasswordHintAnswer(AppUtil.getEditTextValue(this, R.id.passwordHintAnswer));

        // When the server-DOB mode is on, the date of birth comes from the month-only mapping in
        // sendingDobtoserver, and the parsed full date is ignored.
        if (isStoringDobServer) {
            sendingDobtoserver(userFields);
        } else
            userFields.setDateOfBirth(dob);
        userFields.setAnniversaryDate(anniversary);

        if (enrollConfig != null) {
            String customQuestionValue = "";
            // There are six custom question slots. A slot whose view is missing from the layout is
            // skipped and its question is not set.
            for (int i = 0; i < 6; i++) {
                final View v = findViewById(CUSTOM_QUESTION_IDS[i]);
                if (v != null) {
                    // EditText is a subclass of TextView, so this check must stay first, or
                    // free-text answers would be handled as selections.
                    if (v instanceof EditText) {
                        Log.v("Enroll.makeUserFIelds", "Iteration: " + i + " EditText");
                        customQuestionValue = AppUtil.getEditTextValue(this, CUSTOM_QUESTION_IDS[i]);
                    } else if (v instanceof TextView) {
                        Log.v("Enroll.makeUserFIelds", "Iteration: " + i + " Spinner");
                        customQuestionValue = AppUtil.getTextEntryWithDummyFirstEntry(this, CUSTOM_QUESTION_IDS[i]);

                        final TextView textView = ((TextView) v);
                        final String selection = textView.getText().toString();
                        // The visible label is converted back to its configured code, ignoring
                        // case. If no label matches, the value from
                        // getTextEntryWithDummyFirstEntry is kept. An empty selection or missing
                        // config sends null.
                        if (!TextUtils.isEmpty(selection)) {
                            EnrollmentConfigSelectionFieldValues[] values = customQuestionsConfig.get(CUSTOM_QUESTION_IDS[i]);
                            if (values != null) {
                                for (EnrollmentConfigSelectionFieldValues value : values) {
                                    if (selection.equalsIgnoreCase(value.getLabel())) {
                                        customQuestionValue = value.getCode();
                                        break;
                                    }
                                }

                            } else
                                customQuestionValue = null;
                        } else
                            customQuestionValue = null;
                    }

                    // Question numbers are 1-based: slot 0 is sent as custom question 1.
                    userFields.setCustomQuestion(customQuestionValue, i + 1);
                }
            }
        }

        return userFields;
    }

    /*
    Maps the birth month chosen in the dropdown to the last day of the month before it
    (December 1923 for January, 1924 for the others) and stores that as the date of birth.
     */

    private void sendingDobtoserver(final UserFields userFields) {

        java.sql.Date dob = null;
        Date dateOfBirth = null;
        final String strDateOfBirth = AppUtil.getTextValue(this, R.id.dateOfBirth);
        if(strDateOfBirth!=null) {

            if (strDateOfBirth.equals("January")) {
                String fakeDate = "1923-12-31";
                datetopass = fakeDate;
            } else if (strDateOfBirth.equals("February")) {
                String fakeDate = "1924-01-31";
                datetopass = fakeDate;
            } else if (strDateOfBirth.equals("March")) {
                // 1924 is a leap year, so the day before March 1 is February 29.
                String fakeDate = "1924-02-29";
                datetopass = fakeDate;
            } else if (strDateOfBirth.equals("April")) {
                String fakeDate = "1924-03-31";
                datetopass = fakeDate;
            } else if (strDateOfBirth.equals("May")) {
                String fakeDate = "1924-04-30";
                datetopass = fakeDate;
            } else if (strDateOfBirth.equals("June")) {
                String fakeDate = "1924-05-31";
                datetopass = fakeDate;
            } else if (strDateOfBirth.equals("July")) {
                String fakeDate = "1924-06-30";
                datetopass = fakeDate;
            } else if (strDateOfBirth.equals("August")) {
                String fakeDate = "1924-07-31";
                datetopass = fakeDate;
            } else if (strDateOfBirth.equals("September")) {
                String fakeDate = "1924-08-31";
                datetopass = fakeDate;
            } else if (strDateOfBirth.equals("October")) {
                String fakeDate = "1924-09-30";
                datetopass = fakeDate;
            } else if (strDateOfBirth.equals("November")) {
                String fakeDate = "1924-10-31";
                datetopass = fakeDate;
            } else if (strDateOfBirth.equals("December")) {
                String fakeDate = "1924-11-30";
                datetopass = fakeDate;

            }
            // The mapped strings use year-month-day, unlike the month-day-year format used for
            // typed dates.
            final SimpleDateFormat dtFormat = new SimpleDateFormat("yyyy-MM-dd");

            try {
                dateOfBirth = dtFormat.parse(datetopass);

            } catch (ParseException e) {
                e.printStackTrace();
            }
            dob = new java.sql.Date(dateOfBirth.getTime());

            userFields.setDateOfBirth(dob);
        }
        else{
            userFields.setDateOfBirth(null);
        }
    }

    /**
     * Returns the day of the last day of the month before d, two digits. For example, 15 March
     * 2024 gives "29" and 10 January 2024 gives "31".
     */
    private static String getPreviousMonthDate(
            final Date d) {

        final SimpleDateFormat simpleformat = new SimpleDateFormat("MM-dd-yyyy");

        final Calendar cal = Calendar.getInstance();
        cal.setTime(d); // set the given date to Calendar instance
        // Going to day 1 and then back one day always lands on the previous month's last day,
        // whatever the month length.
        cal.set(Calendar.DAY_OF_MONTH, 1); // set the first date of the month
        cal.add(Calendar.DAY_OF_MONTH, -1); // take previous day

        final SimpleDateFormat postformat = new SimpleDateFormat("dd");
        final String monthDate = postformat.format(cal.getTime());
        return monthDate;

    }

    /**
     * Returns the two-digit number of the month before d. For example, 15 March 2024 gives "02",
     * and any January date gives "12".
     */
    private static String getPreviousMonth(
            final Date d) {

        final SimpleDateFormat simpleformat = new SimpleDateFormat("MM-dd-yyyy");

        final Calendar cal = Calendar.getInstance();
        cal.setTime(d); // set the given date to Calendar instance
        cal.set(Calendar.DAY_OF_MONTH, 1); // set the first date of the month
        cal.add(Calendar.DAY_OF_MONTH, -1); // take previous day

        final SimpleDateFormat postformat = new SimpleDateFormat("MM");
        final String month = postformat.format(cal.getTime());
        return month;

    }

    private List<String> makeUniqueFieldsList() {
        return AppUtil.oloUniqueFields(this, R.string.unique_fields, getCheckBoxFields(), getPhoneFields(), getTextFields(), false);

    }

    private List<String> getPhoneFields() {
        final List<String> phoneFields = new ArrayList<String>();
        phoneFields.add("phone");
        phoneFields.add("fax");
        phoneFields.add("mobilePhone");
        return phoneFields;
    }

    private List<String> getTextFields() {
        final List<String> textFields = new ArrayList<String>();
        textFields.add("salutation");
        textFields.add("stateProvince");
        textFields.add("passwordHintQuestion");
        textFields.add("country");
        textFields.add("dateOfBirth");
        textFields.add("anniversaryDate");
        textFields.add("favoriteStore");
        return textFields;
    }

    private List<String> getWrapperFields() {
        final List<String> textwrapperFields = new ArrayList<String>();
        textwrapperFields.add("dateOfBirth");
        textwrapperFields.add("anniversaryDate");
        return textwrapperFields;
    }


    private Map<String, CheckBoxHelper> getCheckBoxFields() {
        final Map<String, CheckBoxHelper> checkBoxFields = new HashMap<String, CheckBoxHelper>();
        checkBoxFields.put("optIn", optInHelper);

        return checkBoxFields;
    }

    /**
     * Key names here are used as given; the anniversary entry is keyed "anniversaryDate_edittext",
     * not "anniversaryDate".
     */
    protected  Map<String, DatePickerHelper> getDateFields(){
        final Map<String , DatePickerHelper> dateFields = new HashMap<String, DatePickerHelper>();
        dateFields.put("dateOfBirth", dateOfBirthHelper);
        dateFields.put("anniversaryDate_edittext", anniversaryDateHelper);
        return dateFields;
    }


    @Override
    public void onBackPressed() {

        backPressed();
    }

    /**
     * Steps back one sign-up page, skipping pages that have no fields. From the first page, or
     * from page 2 when page 1 has no fields, the activity's normal back handling runs.
     */
    private void backPressed() {
        if (pageCount == 4) {
            // Because of how && and || combine, this is true whenever isPlasticCard is set and
            // isAddCard is not; isReverseEnrolled does not change the result.
            if(isPlasticCard && isReverseEnrolled&&!isAddCard||isPlasticCard && !isAddCard) {
                pageNavigation(3);
                pageTitleTextView.setText(getResources().getString(R.string.page_title_3));
                AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
                // The step indicator is zero-based. Page 3 is drawn as step "2" only when pages 1
                // and 2 both exist, otherwise as step "1".
                if (totalPageList.contains("2") && totalPageList.contains("1"))
                    circlePageBackground("2");
                else
                    circlePageBackground("1");
            }else if (!TextUtils.isEmpty(secondPageFields)) {
                pageNavigation(2);
                pageTitleTextView.setText(getResources().getString(R.string.page_title_2));
                AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
                circlePageBackground("1");

            } else {
                pageNavigation(1);

                pageTitleTextView.setText(getResources().getString(R.string.page_title_1));
                AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
                circlePageBackground("0");

            }
        }else if(pageCount==3){
            // Going back from page 3 lands on page 2 when it has fields. Its indicator is step "1"
            // when page 1 also exists, otherwise step "0".
            if(!TextUtils.isEmpty(secondPageFields)&& !TextUtils.isEmpty(firstPageFields)) {
                pageNavigation(2);
                pageTitleTextView.setText(getResources().getString(R.string.page_title_2));
                AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
                circlePageBackground("1");

            }
            else if(!TextUtils.isEmpty(secondPageFields)&&TextUtils.isEmpty(firstPageFields)){
                pageNavigation(2);
                pageTitleTextView.setText(getResources().getString(R.string.page_title_2));
                AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
                circlePageBackground("0");
            }
            else {
                pageNavigation(1);
                pageTitleTextView.setText(getResources().getString(R.string.page_title_1));
                AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
                circlePageBackground("0");
            }

        }
        else if(pageCount==2){
            if(!TextUtils.isEmpty(firstPageFields)) {
                pageNavigation(1);
                pageTitleTextView.setText(getResources().getString(R.string.page_title_1));
                AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
                circlePageBackground("0");
            }
            else {
                super.onBackPressed();
            }

        } else {
            super.onBackPressed();
        }


    }


    /**
     * Turns server field errors into error codes in errorMap, then moves to the earliest page
     * holding a bad field or shows the errors in place.
     */
    private  void displayFieldLevelError( Map<String,List<String>> errorData){

        boolean isSecondPage_1=false;
        for (Map.Entry<String, List<String>> entry : errorData.entrySet()) {
            // Each key must contain a '/'. The field name is the part after the first one, e.g.
            // "user/username" gives "username".
            String  key= entry.getKey().split("/")[1];
            List<String> value = entry.getValue();
            // When a field has several messages, each put overwrites the previous one, so the last
            // message in the list is kept.
            for(String internalString: value){
                if(key.equalsIgnoreCase("username")){
                    // Every username error other than username_exists is reported as too short,
                    // and every password error as too short.
                    if (internalString.equalsIgnoreCase("username_exists"))
                        errorMap.put(key,"username_exists");
                    else
                        errorMap.put(key, "user_name_too_short");
                }else if(key.equalsIgnoreCase("password")){
                    errorMap.put(key, "password_too_short");
                }
                else
                    errorMap.put(key, internalString);
            }

            // contains is a substring test on the page field strings, so a key that is part of a
            // longer field name also counts as a match.
            if(firstPageFields.contains(key)) {
                isFirstPageError = true;
            }
            if(secondPageFields.contains(key)){
                // A password error does not send the user back to page 2. It is only stored in
                // errorMap.
                if(!key.equalsIgnoreCase("password")) {
                    isSecondPageError = true;
                    isSecondPage_1=true;
                }
            }
        }


            // Page 1 errors take priority over page 2 errors. The page flags are only ever set in
            // this method, never cleared.
            if(isFirstPageError) {
                navigatePage("1");
            }else if(isSecondPage_1) {
                navigatePage("2");
            }
            else
                displayError();
        }

    }
