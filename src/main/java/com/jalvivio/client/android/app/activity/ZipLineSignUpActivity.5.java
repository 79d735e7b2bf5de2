package com.jalvivio.client.android.app.activity;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import com.jalvivio.client.android.api.AccountFields;
import com.jalvivio.client.android.api.EnrollmentConfig;
import com.jalvivio.client.android.api.EnrollmentConfigSelectionFieldValues;
import com.jalvivio.client.android.api.ExternalAccount;
import com.jalvivio.client.android.api.Perk;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.api.UserFields;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Collects the enrollment form into AccountFields and UserFields.
 */
public class ZipLineSignUpActivity extends DrawerActivity
{
    private CheckBox emailOptn;

    private ListView listPerks;

    private EnrollmentConfig enrollConfig = null;

    private SparseArray<EnrollmentConfigSelectionFieldValues[]> customQuestionsConfig = new SparseArray<EnrollmentConfigSelectionFieldValues[]>();

    private ArrayList<Store> storeLocations = null;

    private List<PerksItem> perksList = new ArrayList<PerksItem>();

    boolean isStoringDobServer;

    String datetopass;


    private AccountFields makeAccountFields()
    {
        AccountFields accountFields = new AccountFields();

        ArrayList<ExternalAccount> arrlist = new ArrayList<ExternalAccount>();
        ExternalAccount extacc = new ExternalAccount();

        accountFields.setCustomerNumber(AppUtil.getEditTextValue(this, R.id.customerNumber));

        // Checked positions index straight into perksList, so perksList must be in the same order
        // as the ListView rows. Each perk code must be a numeric string, or Long.parseLong throws
        // NumberFormatException.
        int len = listPerks.getCount();
        SparseBooleanArray checked = listPerks.getCheckedItemPositions();

        List<Perk> perksl = new ArrayList<Perk>();
        for (int i = 0; i < len; i++) {
            if (checked.get(i)) {
                Perk perk = new Perk();
                perk.setCode(Long.parseLong(perksList.get(i).getCode().trim()));
                perk.setLabel(perksList.get(i).getLabel().trim());
                perksl.add(perk);
            }
        }
        accountFields.setPerks(perksl);

        String store = AppUtil.getTextValue(this, R.id.favoriteStore);

        String storecode = null;
        // The store is matched by name, ignoring case, and the first match wins. An empty field or
        // a name with no match sends a null store code.
        if (!TextUtils.isEmpty(store)) {
            for (Store s : storeLocations) {
                if (s.getName() != null && s.getName().equalsIgnoreCase(store)) {
                    storecode = s.getCode();
                    break;
                }
            }
        }
        accountFields.setFavoriteStore(storecode);

        // An external account is attached only when a user_ID is stored in prefs. Otherwise an
        // empty list is sent.
        if(AppUtil.getStringToPrefs(getApplicationContext(), "user_ID")!=null) {
            extacc.setAccessToken(AppUtil.getStringToPrefs(getApplicationContext(), "user_AccessToken"));
            extacc.setAccountCode(AppUtil.getStringToPrefs(getApplicationContext(), "user_ID"));

            extacc.setIntegration(getResources().getString(R.string.external_identifier));
            arrlist.add(extacc);
        }
        accountFields.setExternalAccounts(arrlist);

        return accountFields;
    }

    private UserFields makeUserFields()
    {
        UserFields userFields = new UserFields();

        if (emailOptn.isChecked()) {
            userFields.setOptIn(true);
        } else {
            userFields.setOptIn(false);
        }

        // An empty or unparsable entry leaves dob null, so no date of birth is sent, and the parse
        // error is only printed. SimpleDateFormat is lenient by default, so "13-01-2000" rolls
        // over to January 2001 instead of failing.
        SimpleDateFormat dobFormat = new SimpleDateFormat("MM-dd-yyyy");
        Date dob = null;
        String dobStr = AppUtil.getTextValue(this, R.id.dateOfBirth);

        if (!TextUtils.isEmpty(dobStr))
        {
            try
            {
                dob = dobFormat.parse(dobStr);
            }
            catch (ParseException e)
            {
                e.printStackTrace();
            }
        }

        java.sql.Date sqdob = null;

        if (dob != null)
        {
            sqdob = new java.sql.Date(dob.getTime());


        }

        // Same rules as the date of birth: an empty or unparsable anniversary gives null.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd-yyyy");

        Date anniversaryDate = null;
        String anniversaryDateStr = AppUtil.getTextValue(this, R.id.anniversaryDate);

        if (!TextUtils.isEmpty(anniversaryDateStr))
        {
            try
            {
                anniversaryDate = format.parse(anniversaryDateStr);
            }
            catch (ParseException e)
            {
                e.printStackTrace();
            }
        }

        java.sql.Date sqannvrydate = null;

        if (anniversaryDate != null)
        {
            sqannvrydate = new java.sql.Date(anniversaryDate.getTime());

        }

        userFields.setSalutation(AppUtil.getTextValue(this, R.id.salutation));
        userFields.setFirstName(AppUtil.getEditTextValue(this, R.id.firstName));
        userFields.setLastName(AppUtil.getEditTextValue(this, R.id.lastName));
        userFields.setEmail(AppUtil.getEditTextValue(this, R.id.email));

        userFields.setPhone(AppUtil.getPhoneValue(this, R.id.phone));
        userFields.setFax(AppUtil.getPhoneValue(this, R.id.fax));
        userFields.setMobilePhone(AppUtil.getPhoneValue(this, R.id.mobilePhone));
        userFields.setAnniversaryDate(sqannvrydate);

        userFields.setCompanyName(AppUtil.getEditTextValue(this, R.id.companyName));
        userFields.setAddress1(AppUtil.getEditTextValue(this, R.id.address1));
        userFields.setAddress2(AppUtil.getEditTextValue(this, R.id.address2));
        userFields.setCity(AppUtil.getEditTextValue(this, R.id.city));
        userFields.setStateProvince(AppUtil.getTextValue(this, R.id.stateProvince));
        userFields.setPostalCode(AppUtil.getEditTextValue(this, R.id.postalCode));
        userFields.setCountry(AppUtil.getTextValue(this, R.id.country));


        // The email doubles as the username when the resource flag is on or the username field is
        // empty.
        int usernameId = getResources().getBoolean(R.bool.is_email_as_username_enabled)
                || TextUtils.isEmpty(AppUtil.getEditTextValue(this, R.id.username)) ? R.id.email : R.id.username;

        userFields.setUsername(AppUtil.getEditTextValue(this, usernameId));
        userFields.setPasswordHintQuestion(AppUtil.getTextValue(this, R.id.passwordHintQuestion));
        userFields.setPasswordHintAnswer(AppUtil.getTextValue(this, R.id.passwordHintAnswer));
        userFields.setPassword(AppUtil.getEditTextValue(this, R.id.password));


        // With isStoringDobServer set, the date-of-birth field is read as a month name. Otherwise
        // it is parsed as MM-dd-yyyy into sqdob.
        if(isStoringDobServer)
        {
            sendingDobtoserver(userFields);
        }
        else
            userFields.setDateOfBirth(sqdob);



        // Custom questions

        if (enrollConfig != null) {
            String customAnswer = "";
            // Slot i fills custom question i + 1, so questions are numbered 1 to 6. A slot whose
            // view is not in the layout gets no setCustomQuestion call at all.
            for (int i = 0; i < 6; i++) {
                View v = findViewById(CUSTOM_QUESTION_IDS[i]);
                if (v != null) {

                    if (v instanceof EditText) {
                        Log.v("Enroll.makeUserFIelds", "Iteration: " + i + " EditText");
                        customAnswer = AppUtil.getEditTextValue(this, CUSTOM_QUESTION_IDS[i]);
                    } else if (v instanceof Spinner) {
                        Log.v("Enroll.makeUserFIelds", "Iteration: " + i + " Spinner");
                        int pos = ((Spinner) v).getSelectedItemPosition();
                        // A spinner left on the placeholder, with no selection, or without stored
                        // options sends null rather than the previous slot's answer.
                        customAnswer = null;
                        // position 0 is the placeholder entry, so options are offset by one
                        if (pos != Spinner.INVALID_POSITION && pos != 0) {
                            EnrollmentConfigSelectionFieldValues[] options = customQuestionsConfig.get(CUSTOM_QUESTION_IDS[i]);
                            if (options != null) {
                                // For example, spinner position 1 selects options[0].
                                customAnswer = options[pos - 1].getCode();
                            }
                        }
                    }
                    userFields.setCustomQuestion(customAnswer, (i + 1));
                }
            }
        }

        return userFields;
    }

    // Maps the selected birth month to the fixed date sent to the server.
    private void sendingDobtoserver(UserFields userFields) {

        String dobStr = AppUtil.getTextValue(this, R.id.dateOfBirth);

        Date date = null;
        if(dobStr!=null){

            // The field holds a month name here, not a full date. Each month maps to the last day
            // of the month before it, e.g. "January" to "1923-12-31" and "March" to "1924-02-29",
            // since 1924 is a leap year.
            switch (dobStr){
                case "January": datetopass= "1923-12-31";
                    break;
                case "February": datetopass= "1924-01-31";
                    break;
                case "March": datetopass= "1924-02-29";
                    break;
                case "April": datetopass= "1924-03-31";
                    break;
                case "May": datetopass= "1924-04-30";
                    break;
                case "June": datetopass="1924-05-31";
                    break;
                case "July": datetopass= "1924-06-30";
                    break;
                case "August": datetopass= "1924-07-31";
                    break;
                case "September": datetopass= "1924-08-31";
                    break;
                case "October": datetopass= "1924-09-30";
                    break;
                case "November": datetopass= "1924-10-31";
                    break;
                case "December": datetopass= "1924-11-30";
                    break;

            }

            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

            try {
                date =format.parse(datetopass);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            java.sql.Date sqdob = new java.sql.Date(date.getTime());
            userFields.setDateOfBirth(sqdob);

        }
        else
            userFields.setDateOfBirth(null);
    }
}
