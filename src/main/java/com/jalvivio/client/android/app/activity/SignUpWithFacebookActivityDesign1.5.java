/*
 * Builds an enrollment form's custom-question and perks views from the enrollment config, then
 * reads the filled-in form back into a UserFields object. setupCustomQuestionsUI creates one view
 * per listed custom question and stores each selection question's values by view ID in
 * customQuestionsConfig. makeUserFields later finds those views by the same IDs and turns a
 * spinner position back into a value code. enrollConfig and the page field lists must be set
 * before setupCustomQuestionsUI runs. The date of birth is stored either as a full date or, when
 * isStoringDobServer is set, as a month name mapped to a fixed date.
 */
package com.jalvivio.client.android.app.activity;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.api.EnrollmentConfig;
import com.jalvivio.client.android.api.EnrollmentConfigEntryField;
import com.jalvivio.client.android.api.EnrollmentConfigField;
import com.jalvivio.client.android.api.EnrollmentConfigMultiSelectionField;
import com.jalvivio.client.android.api.EnrollmentConfigSelectionField;
import com.jalvivio.client.android.api.EnrollmentConfigSelectionFieldValues;
import com.jalvivio.client.android.api.UserFields;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.bottomsheet.WheelView;
import com.jalvivio.client.android.app.util.AppUtil;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds the form state that both the builder and the reader use; the CUSTOM_QUESTION_IDS array
 * links them, since the builder sets each view's ID from it and the reader looks views up by it.
 */
public class SignUpWithFacebookActivityDesign1 extends DrawerActivity {

    /**
     * While this is null, setupCustomQuestionsUI builds nothing and makeUserFields skips every
     * custom question.
     */
    private EnrollmentConfig enrollConfig = null;
    /**
     * Comma-separated field names such as "custom1, custom3"; setupCustomQuestionsUI joins the two
     * pages and builds a custom question only if its name appears in one of them.
     */
    private String pageOneRequiredField, pageOneOptionalField, pageTwoRequiredField, pageTwoOptionalField;
    /**
     * Keyed by a custom question's view ID, not by its position, so makeUserFields can look up the
     * value codes from the same ID it used in findViewById.
     */
    private SparseArray<EnrollmentConfigSelectionFieldValues[]> customQuestionsConfig = new SparseArray<EnrollmentConfigSelectionFieldValues[]>();
    /**
     * Gets one entry per perk value in the config and backs the perks ListView adapter.
     */
    private List<PerksItem> perksList = new ArrayList<PerksItem>();
    private EditText editText;
    /**
     * Written only by sendingDobtoserver, from the month name in the date of birth field.
     */
    String datetopass;
    private ListView listPerks;
    private CheckBox emailOptn;
    private TextView alertText, cusQuesText;
    /**
     * When true, the date of birth field holds a month name and goes through sendingDobtoserver;
     * when false it is parsed as MM-dd-yyyy.
     */
    boolean isStoringDobServer;
    /**
     * Spacing units used to size margins and padding as multiples, for example 3 * leftRightSpace
     * on each side of a selection question box.
     */
    private int leftRightSpace, topBottomSpace;
    /**
     * The label returned by setTextwithDots for the selection question being built, used in the
     * hint with the prompt prefix and suffix.
     */
    private String setEllipseLabel;
    private Typeface secondaryTypeface;
    /**
     * Refers to the sheet of the selection question built last; each click listener keeps its own
     * sheet in a final local instead.
     */
    private BottomSheetDialog bottomSheetCustomDialog;

    /**
     * Copies every form field into a new UserFields. An empty or unparsable date becomes null, not
     * an error, and custom questions are read only when enrollConfig is set.
     */
    private UserFields makeUserFields() {

        UserFields uf = new UserFields();
        // The opt-in flag follows the checkbox exactly, so both branches below only copy this
        // value.
        boolean optin = emailOptn.isChecked();
        if (optin) {
            uf.setOptIn(true);
        } else {
            uf.setOptIn(false);
        }
        Date dob = null;

        // A date of birth typed as "07-04-1990" becomes July 4, 1990 at local midnight; on a
        // ParseException the stack trace is printed and dob stays null.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");
        String dobIgnorTime = AppUtil.getTextValue(this, R.id.dateOfBirth);

        if (!TextUtils.isEmpty(dobIgnorTime)) {
            try {
                dob = sdf.parse(dobIgnorTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Converted to java.sql.Date from the same millisecond value, since that is the type the
        // setters below take.
        java.sql.Date sqlDob = null;
        if (dob != null) sqlDob = new java.sql.Date(dob.getTime());

        Date anniversaryDate = null;
        // The anniversary uses the same MM-dd-yyyy format and the same failure rule: bad or empty
        // text leaves the value null.
        SimpleDateFormat simpleformat = new SimpleDateFormat("MM-dd-yyyy");
        String anni = AppUtil.getTextValue(this, R.id.anniversaryDate);
        if (!TextUtils.isEmpty(anni)) {
            try {
                anniversaryDate = simpleformat.parse(anni);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        java.sql.Date anniSqlDob = null;
        if (anniversaryDate != null) anniSqlDob = new java.sql.Date(anniversaryDate.getTime());

        String temp = "";

        // Bind the values entered by the user to App Model
         uf.setSalutation(AppUtil.getTextValue(this, R.id.salutation));
        // Text and phone values are read through AppUtil helpers by view ID; phone, fax and mobile
        // use getPhoneValue rather than the plain edit text reader.
        uf.setFirstName(AppUtil.getEditTextValue(this, R.id.firstName));
        uf.setLastName(AppUtil.getEditTextValue(this, R.id.lastName));
        uf.setEmail(AppUtil.getEditTextValue(this, R.id.email));
        uf.setPhone(AppUtil.getPhoneValue(this, R.id.phone));
        uf.setFax(AppUtil.getPhoneValue(this, R.id.fax));
        uf.setMobilePhone(AppUtil.getPhoneValue(this, R.id.mobilePhone));
        uf.setAnniversaryDate(anniSqlDob);
        uf.setCompanyName(AppUtil.getEditTextValue(this, R.id.companyName));
        uf.setAddress1(AppUtil.getEditTextValue(this, R.id.address1));
        uf.setAddress2(AppUtil.getEditTextValue(this, R.id.address2));
        uf.setCity(AppUtil.getEditTextValue(this, R.id.city));
        uf.setStateProvince(AppUtil.getTextValue(this, R.id.stateProvince));
        uf.setPostalCode(AppUtil.getEditTextValue(this, R.id.postalCode));
        uf.setCountry(AppUtil.getTextValue(this, R.id.country));
        /*
          Check whether email as username is enabled.If enabled send username as email.If not enabled send username from the
          edit text field.
         */
        if (getResources().getBoolean(R.bool.is_email_as_username_enabled)
                || TextUtils.isEmpty(AppUtil.getEditTextValue(this, R.id.username))) {
            // The email is also used when the username field is empty, even when the
            // email-as-username setting is off.
            uf.setUsername(AppUtil.getEditTextValue(this, R.id.email));
        } else {
            uf.setUsername(AppUtil.getEditTextValue(this, R.id.username));
        }
        uf.setPasswordHintQuestion(AppUtil.getTextValue(this, R.id.passwordHintQuestion));
        uf.setPasswordHintAnswer(AppUtil.getTextValue(this, R.id.passwordHintAnswer));

        // Exactly one of the two date of birth paths runs; the month-name path replaces the sqlDob
        // parsed above.
        if(isStoringDobServer)
        {
            sendingDobtoserver(uf);
        }
        else
            uf.setDateOfBirth(sqlDob);

        if (enrollConfig != null) {
            // Goes through all six custom question slots; slot i is stored as custom question i +
            // 1, and a slot with no view on screen is skipped so its answer is never set.
            for (int i = 0; i < 6; i++) {
                View view = findViewById(CUSTOM_QUESTION_IDS[i]);
                if (view != null) {
                    // An entry question gives its typed text as the answer directly.
                    if (view instanceof EditText) {
                        Log.v("Enroll.makeUserFIelds", "Iteration: " + i + " EditText");
                        temp = AppUtil.getEditTextValue(this, CUSTOM_QUESTION_IDS[i]);
                    } else if (view instanceof Spinner) {
                        Log.v("Enroll.makeUserFIelds", "Iteration: " + i + " Spinner");
                        Spinner spinner = (Spinner) view;
                        int selectedIndex = spinner.getSelectedItemPosition();
                        // Position -1 (nothing selected) and position 0 (the prompt) both give a
                        // null answer; for example position 3 becomes items[2], whose code is sent
                        // instead of its label.
                        if (selectedIndex == -1) {
                            temp = null;
                        } else if (selectedIndex != 0) {
                            // -1 to skip the first item, which only serves as the prompt.
                            selectedIndex = selectedIndex - 1;
                            // Without stored values for this view ID the answer is null, so a
                            // selection view not built by setupCustomQuestionsUI sends nothing.
                            EnrollmentConfigSelectionFieldValues[] items = customQuestionsConfig
                                    .get(CUSTOM_QUESTION_IDS[i]);
                            if (items != null)
                                temp = items[selectedIndex].getCode();
                            else
                                temp = null;
                        } else {
                            temp = null;
                        }
                    }
                    // temp is not reset between slots, so each branch above must assign it before
                    // this call.
                    uf.setCustomQuestion(temp, (i + 1));
                }
            }

        }

        return uf;
    }

    /**
     * Turns a month name from the date of birth field into a fixed date: each month maps to the
     * last day of the month before it, so "January" gives 1923-12-31 and "March" gives 1924-02-29.
     * A null field text sets the date of birth to null.
     */
    private void sendingDobtoserver(UserFields uf)
    {
        String dobIgnorTime = AppUtil.getTextValue(this, R.id.dateOfBirth);

        if(dobIgnorTime!=null)
        {

            // The names must match the field text exactly, case included, because equals is used.
            if (dobIgnorTime.equals("January")) {

                datetopass="1923-12-31";
            } else if(dobIgnorTime.equals("February")){
                datetopass="1924-01-31";
            }
            else if(dobIgnorTime.equals("March")){
                datetopass="1924-02-29";
            }
            else if(dobIgnorTime.equals("April")){
                datetopass="1924-03-31";
            }
            else if(dobIgnorTime.equals("May")){
                datetopass="1924-04-30";
            }
            else if(dobIgnorTime.equals("June")){
                datetopass="1924-05-31";
            }
            else if(dobIgnorTime.equals("July")){
                datetopass="1924-06-30";
            }
            else if(dobIgnorTime.equals("August")){
                datetopass="1924-07-31";
            }
            else if(dobIgnorTime.equals("September")){
                datetopass="1924-08-31";
            }
            else if(dobIgnorTime.equals("October")){
                datetopass="1924-09-30";
            }
            else if(dobIgnorTime.equals("November")){
                datetopass="1924-10-31";
            }
            else if(dobIgnorTime.equals("December")){
                datetopass="1924-11-30";
            }
            // The mapped string is ISO yyyy-MM-dd, so it is parsed with that pattern, unlike the
            // MM-dd-yyyy form fields.
            SimpleDateFormat simpleformat = new SimpleDateFormat("yyyy-MM-dd");
            Date anniversaryDate=null;
            try {
                anniversaryDate = simpleformat.parse(datetopass);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Stored as a java.sql.Date built from the parsed millisecond value, the same type
            // makeUserFields uses for a typed date of birth.
            uf.setDateOfBirth(new java.sql.Date(anniversaryDate.getTime()));
        }
        else
            uf.setDateOfBirth(null);

    }

    /**
     * Walks the enrollment config once, filling the perks list and adding a view to
     * custom_questions_enroll_layout for each custom question named in the page field lists. Each
     * question view gets its ID from CUSTOM_QUESTION_IDS by question number, which is how
     * makeUserFields finds it again.
     */
    private void setupCustomQuestionsUI() {
        List<String> requiredFields = null;
        List<String> optionalFields = null;
        LinearLayout mainLayout = (LinearLayout) findViewById(R.id.custom_questions_enroll_layout);

        if (null != enrollConfig) {
            /* Optional and Required fields of both pages.
             * Custom questions listed in either are built;
             * the others are skipped.
			*/
          String optional = pageOneOptionalField + "," + pageTwoOptionalField;
            // Joining the two pages with a comma and splitting again gives one list; "custom1,
            // custom3" and "custom2" give [custom1, custom3, custom2] after trimming.
            if (null != optional && optional.trim().length() > 0) {
                String[] components = optional.split(",");
                if (components != null && components.length != 0) {
                    optionalFields = new ArrayList<String>();
                    for (int j = 0; j < components.length; j++) {
                        optionalFields.add(components[j].trim());
                    }
                }
            }

            // Required names are gathered the same way; here they only decide whether a question
            // is built, while the required marker comes from AppUtil.getRequired.
            String required = pageOneRequiredField + "," + pageTwoRequiredField;
            if (null != required && required.trim().length() > 0) {
                String[] components = required.split(",");
                if (components != null && components.length != 0) {
                    requiredFields = new ArrayList<String>();
                    for (int j = 0; j < components.length; j++) {
                        requiredFields.add(components[j].trim());
                    }
                }
            }
            // One config entry can match both the perks check and the custom check below, since
            // they are separate ifs, not an else chain.
            for (EnrollmentConfigField field : enrollConfig.getConfig()) {

                // Only a selection-type field named "perks" with type "multi-selection" fills the
                // perks list.
                if (field.getField().equalsIgnoreCase("perks")
                        && field instanceof com.jalvivio.client.android.api.EnrollmentConfigSelectionField
                        && field.getType().equalsIgnoreCase("multi-selection")) {

                    final EnrollmentConfigMultiSelectionField multiselection = (EnrollmentConfigMultiSelectionField) field;
                    TextView perks_label = (TextView) findViewById(R.id.perks_label);

                    if (multiselection != null) {
                        if (multiselection.getValues() != null) {
                            // The perks list is made visible only if the field_order string
                            // resource names "perks"; otherwise it keeps its earlier visibility.
                            String field_order_list = getApplicationContext().getString(R.string.field_order);
                            if (null != field_order_list && field_order_list.trim().length() > 0) {
                                String[] components = field_order_list.split(",");
                                for (String s : components) {
                                    if (s.equals("perks")) {
                                        listPerks.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                            perks_label.setText(multiselection.getLabel());
                            // The label is hidden along with a list that stays GONE, so an
                            // unordered perks field shows nothing.
                            if (listPerks.getVisibility() == View.GONE) {
                                perks_label.setVisibility(View.GONE);
                            }
                            // Each config value becomes a PerksItem of code and label, appended to
                            // perksList.
                            for (EnrollmentConfigSelectionFieldValues perks : multiselection.getValues()) {
                                PerksItem item = new PerksItem(perks.getCode(),
                                        perks.getLabel());
                                Log.e("MultiSelectionValues", perks.getLabel() + perks.getCode());
                                perksList.add(item);
                            }
                            // The adapter is attached only when there is at least one perk, in
                            // "edit" mode.
                            if (perksList.size() > 0) {
                                PerksListViewAdapter adapter = new PerksListViewAdapter(SignUpWithFacebookActivityDesign1.this,
                                        R.layout.perks_item, perksList, "edit");
                                listPerks.setAdapter(adapter);
                            }
                        } else {
                            listPerks.setVisibility(View.GONE);
                        }
                    } else {
                        listPerks.setVisibility(View.GONE);
                    }
                }

                // Only custom1 to custom6 are handled, which fits the six slots that
                // makeUserFields reads.
                if (field.getField().equalsIgnoreCase("custom1") || field.getField().equalsIgnoreCase("custom2")
                        || field.getField().equalsIgnoreCase("custom3")
                        || field.getField().equalsIgnoreCase("custom4")
                        || field.getField().equalsIgnoreCase("custom5")
                        || field.getField().equalsIgnoreCase("custom6")) {

                    int questionNum;

                    try {
                        // The digit after the six letters "custom" gives the question number:
                        // "custom4" gives 4, index 3.
                        questionNum = Integer.parseInt(field.getField().substring(6));
                    } catch (Exception e) {
                        Log.e("CustomQuestionsUI", "Unable to parse field from enrollment config to determine which custom question needs to be built.");
                        continue;
                    }

                    // index selects this question's entry in CUSTOM_QUESTION_IDS,
                    // CUSTOM_QUESTION_SPIN_LAY and CUSTOM_QUESTION_ALERT.
                    int index = questionNum - 1;
                    boolean isListed = false;

                    // A question must be named in the optional or required list to be built;
                    // config entries not listed add no view.
                    if (optionalFields != null && optionalFields.contains("custom" + (index + 1))) {
                        isListed = true;
                    }

                    if (requiredFields != null && requiredFields.contains("custom" + (index + 1))) {
                        isListed = true;
                    }

                    float scale = getResources().getDisplayMetrics().density;

                    if (isListed) {

                        // A selection question becomes a tappable text view inside a bordered box
                        // with a dropdown icon; picking a row in its bottom sheet sets the text.
                        if (field instanceof EnrollmentConfigSelectionField && field.getType().equalsIgnoreCase("selection")) {

                            Log.v("CustomQuestions" , "SelectionField field");

                            EnrollmentConfigSelectionField selectionField = (EnrollmentConfigSelectionField) field;
                            String spinnerFirstItemPrefix = getString(R.string.spinner_first_item_prefix);
                            String spinnerFirstItemSuffix = getString(R.string.spinner_first_item_suffix);

                            // A required question's suffix becomes "*" in place of the configured
                            // one, and that suffix ends the hint.
                            if (AppUtil.getRequired(this, selectionField.getField())) {
                                spinnerFirstItemSuffix = "*";
                            }

                            // This adapter's first entry is the prompt and the rest are value
                            // labels, the same prompt-first order that makeUserFields allows for.
                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                                    R.layout.simple_spinner_item_loader);

                            adapter.add(spinnerFirstItemPrefix.trim() + selectionField.getLabel());

                            EnrollmentConfigSelectionFieldValues[] values = selectionField.getValues();
                            for (EnrollmentConfigSelectionFieldValues temp : values) {
                                adapter.add(temp.getLabel());
                            }

                            // The outer box is stretched full width and carries the input
                            // background, so the whole box looks like one field.
                            RelativeLayout custom_spin_layout = new RelativeLayout(this);
                            LinearLayout.LayoutParams custom_spin_layout_layoutParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            custom_spin_layout_layoutParams.setMargins(3 * leftRightSpace, 2 * topBottomSpace, 3 * leftRightSpace, topBottomSpace);
                            custom_spin_layout.setBackgroundResource(R.drawable.register_input_field_bg_design1);
                            // The box gets its own ID from CUSTOM_QUESTION_SPIN_LAY, separate from
                            // the text view's ID.
                            custom_spin_layout.setId(CUSTOM_QUESTION_SPIN_LAY[index]);
                            custom_spin_layout.setLayoutParams(custom_spin_layout_layoutParams);

                            cusQuesText = new TextView(this);
                            // This ID is the one makeUserFields looks up for custom question index
                            // + 1.
                            cusQuesText.setId(CUSTOM_QUESTION_IDS[index]);
                            cusQuesText.setHint(selectionField.getLabel());
                            cusQuesText.setTag(index);
                            cusQuesText.setTextSize(16);

                            cusQuesText.setPadding(2 * leftRightSpace, 2 * topBottomSpace, 0, 2 * topBottomSpace);
                            // The shared mTextWatcher is attached to every custom question view;
                            // the tag holds the question index.
                            cusQuesText.addTextChangedListener(mTextWatcher);
                            Typeface tf = Typeface.createFromAsset(this.getAssets(), this.getResources().getString(R.string.
                                    secondary_font));
                            cusQuesText.setTypeface(tf);
                            cusQuesText.setHintTextColor(ContextCompat.getColor(this,
                                    R.color.low_contrast_color));
                            cusQuesText.setTextColor(ContextCompat.getColor(this,
                                    R.color.secondary_color));
                            setTextwithDots(selectionField.getLabel(), 150);
                            setEllipseLabel = setTextwithDots(selectionField.getLabel(), 150);

                            List<String> spinnerArrayList = new ArrayList<>();

                            // Built as prefix + shortened label + suffix, so a long label fits the
                            // box with the prompt around it.
                            cusQuesText.setHint(spinnerFirstItemPrefix.trim() + setEllipseLabel + spinnerFirstItemSuffix);

                            // The sheet rows are the value labels in config order, without the
                            // prompt.
                            EnrollmentConfigSelectionFieldValues[] values2 = selectionField.getValues();
                            for (EnrollmentConfigSelectionFieldValues temp : values2) {
                                spinnerArrayList.add(temp.getLabel());
                            }
                            custom_spin_layout.addView(cusQuesText);
                            ImageView dropdownImage = new ImageView(this);
                            custom_spin_layout.addView(dropdownImage);
                            RelativeLayout.LayoutParams layoutParams =
                                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                            // The dropdown icon sits at the right edge, centred vertically in the
                            // box.
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                            dropdownImage.setBackgroundResource(R.drawable.ic_dropdown);
                            layoutParams.setMargins(leftRightSpace * 2, topBottomSpace * 2, topBottomSpace, topBottomSpace);
                            dropdownImage.setPadding(0, topBottomSpace, 0, 0);

                            dropdownImage.setLayoutParams(layoutParams);

                            // The alert text is added hidden and gets its ID from
                            // CUSTOM_QUESTION_ALERT, so other code can find and show it by ID.
                            alertText = new TextView(this);
                            custom_spin_layout.addView(alertText);
                            RelativeLayout.LayoutParams alert = new RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            alertText.setId(CUSTOM_QUESTION_ALERT[index]);
                            alert.addRule(RelativeLayout.ALIGN_BOTTOM, spinner.getId());
                            alert.setMargins(leftRightSpace * 2, 0, 0, 0);
                            alertText.setTextSize(14);
                            alertText.setTextColor(ContextCompat.getColor(this, R.color.primary_color));
                            alertText.setLayoutParams(alert);
                            alertText.setVisibility(View.GONE);
                            alertText.setEllipsize(TextUtils.TruncateAt.END);

                            // Keyed by the text view's ID so that makeUserFields can turn a
                            // position into a value code.
                            customQuestionsConfig.put(CUSTOM_QUESTION_IDS[index], selectionField.getValues());

                            mainLayout.addView(custom_spin_layout);
                            ListBottomSheet listBottomSheet = new ListBottomSheet();
                            // A new ListBottomSheet is made per question, so each question has its
                            // own listener and dialog.
                            bottomSheetCustomDialog = listBottomSheet.createListBottomSheet(this, (ArrayList<String>) spinnerArrayList
                                    , selectionField.getLabel());
                            // Each question keeps its own text view and sheet, as the fields are overwritten per question.
                            final TextView questionText = cusQuesText;
                            final BottomSheetDialog questionSheet = bottomSheetCustomDialog;
                            // The selected label is written into the question's text, which
                            // triggers the shared text watcher.
                            listBottomSheet.setListChangeListener(new ListBottomSheet.ListChangeListener() {
                                @Override
                                public void onListChangeListener(WheelView wheelView, int oldIndex, int newIndex, String
                                        selectedValueStr) {
                                    questionText.setText(selectedValueStr);
                                }
                            });
                            // Tapping the text or the surrounding box opens the same sheet.
                            cusQuesText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    questionSheet.show();
                                }
                            });
                            custom_spin_layout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    questionSheet.show();
                                }
                            });

                        } else if (field instanceof EnrollmentConfigEntryField && field.getType().equalsIgnoreCase("entry")) {
                            // An entry question becomes an EditText with a hidden alert text below
                            // it, both in a RelativeLayout.
                            Log.v("CustomQuestions" , "EntryField field");
                            EnrollmentConfigEntryField entryField = (EnrollmentConfigEntryField) field;

                            RelativeLayout entry_layout = new RelativeLayout(this);
                            LinearLayout.LayoutParams entry_layout_lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.
                                    MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            entry_layout_lp.setMargins(leftRightSpace * 2, topBottomSpace, 2 * leftRightSpace, 0);
                            entry_layout.setLayoutParams(entry_layout_lp);

                            // The editText field is replaced for each entry question;
                            // makeUserFields reads these views by ID, not through this field.
                            editText = new EditText(this);
                            RelativeLayout.LayoutParams layoutParams =
                                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                            // This ID is how makeUserFields finds the typed answer for custom
                            // question index + 1.
                            editText.setId(CUSTOM_QUESTION_IDS[index]);
                            Log.e("customid", "" + CUSTOM_QUESTION_IDS[index]);
                            editText.setTag(index);
                            editText.setBackgroundResource(R.drawable.register_input_field_bg_design1);
                            editText.setTextSize(16);
                            editText.setTypeface(secondaryTypeface);
                            // Minimum height is 8 topBottomSpace units, so an empty field keeps
                            // the same height as a filled one.
                            layoutParams.setMargins(leftRightSpace, leftRightSpace, leftRightSpace, leftRightSpace);
                            editText.setMinHeight(8 * topBottomSpace);

                            editText.setLayoutParams(layoutParams);
                            editText.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                            editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                            editText.addTextChangedListener(mTextWatcher);
                            editText.setPadding(2 * leftRightSpace, topBottomSpace, leftRightSpace,
                                    topBottomSpace);


                            entry_layout.addView(editText);

                            // The alert text is added to the same layout and placed below the
                            // EditText through its BELOW rule.
                            alertText = new TextView(this);

                            entry_layout.addView(alertText);

                            String hintString = entryField.getLabel();

                            // A required question's hint gets "*" appended, for example "Favorite
                            // store*".
                            if (AppUtil.getRequired(this, entryField.getField())) {
                                hintString += "*";
                            }

                            editText.setHint(hintString);
                            editText.setHintTextColor(ContextCompat.getColor(this, R.color.low_contrast_color));
                            editText.setTextColor(ContextCompat.getColor(this, R.color.secondary_color));

                            RelativeLayout.LayoutParams alert = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT);
                            alertText.setId(CUSTOM_QUESTION_ALERT[index]);
                            // The alert is tagged with the question number taken from the field
                            // name, "custom2" giving "2".
                            alertText.setTag(entryField.getField().substring(6));
                            List<String> fields = new ArrayList<String>();
                            fields.add(entryField.getField());
                            Log.e("customque", "" + index);
                            alert.setMargins(leftRightSpace * 2, 0, 0, 0);
                            // BELOW needs the EditText's ID, which is why that ID is set before
                            // this rule is added.
                            alert.addRule(RelativeLayout.BELOW, editText.getId());
                            alertText.setTextSize(14);
                            alertText.setTypeface(secondaryTypeface);
                            alertText.setTextColor(ContextCompat.getColor(this, R.color.primary_color));
                            alertText.setLayoutParams(alert);
                            alertText.setVisibility(View.GONE);
                            // A max length above zero limits typing with a LengthFilter; zero or
                            // less leaves the field unlimited.
                            if (entryField.getMaxLength() > 0L) {
                                InputFilter[] filters = {new InputFilter.LengthFilter(entryField.getMaxLength().intValue())};
                                editText.setFilters(filters);
                            }
                            // Entry questions are added in config order, so the form follows the
                            // config's order, not the question numbers.
                            mainLayout.addView(entry_layout);
                        }
                    }
                    // The container is shown once any custom1 to custom6 field is met, even if
                    // that question was not listed and built no view.
                    mainLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
