package com.jalvivio.client.android.app.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.jalvivio.client.android.api.AccountFields;
import com.jalvivio.client.android.api.EnrollmentConfig;
import com.jalvivio.client.android.api.EnrollmentConfigEntryField;
import com.jalvivio.client.android.api.EnrollmentConfigField;
import com.jalvivio.client.android.api.EnrollmentConfigMultiSelectionField;
import com.jalvivio.client.android.api.EnrollmentConfigSelectionField;
import com.jalvivio.client.android.api.EnrollmentConfigSelectionFieldValues;
import com.jalvivio.client.android.api.ExternalAccount;
import com.jalvivio.client.android.api.Perk;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartApiStatus;
import com.jalvivio.client.android.app.common.MultiThirdPartyKey;
import com.jalvivio.client.android.app.dialog.DatePickerHelper;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.WorkQueue;
import java.util.ArrayList;
import java.util.List;

public class SignUpActivity extends DrawerActivity implements View.OnClickListener {
	private ProgressDialog mProgressDialog;// loader dialog

    private boolean isPlasticCard = false;
    private boolean isReverseEnrolled = false;

    boolean isgifavailable;
    Dialog gifDialog;
    private void setupCustomQuestionsUI() {
        LinearLayout enrollQSUI =
                (LinearLayout) findViewById(R.id.custom_questions_enroll_layout);
        enrollQSUI.setVisibility(View.GONE);

        if (enrollConfig != null)
        {
            List<String> optionalFields = null;
            // Both pages' lists are merged, so a question listed on either page is built.
            String optionalFieldStr = pageOneOptionalField + "," + pageTwoOptionalField;
            if (optionalFieldStr != null && optionalFieldStr.trim().length() > 0) {
                String[] fields = optionalFieldStr.split(",");
                if (fields != null && fields.length != 0) {
                    optionalFields = new ArrayList<String>();
                    for (int i = 0; i < fields.length; i++) {
                        optionalFields.add(fields[i].trim());
                    }
                }
            }
            List<String> requiredFields = null;
            String requiredFieldStr = pageOneRequiredField + "," + pageTwoRequiredField;
            if (requiredFieldStr != null && requiredFieldStr.trim().length() > 0) {
                String[] fields = requiredFieldStr.split(",");
                if (fields != null && fields.length != 0) {
                    requiredFields = new ArrayList<String>();
                    for (int i = 0; i < fields.length; i++) {
                        requiredFields.add(fields[i].trim());
                    }
                }
            }

            List<EnrollmentConfigField> cfields = enrollConfig.getConfig();
            for (EnrollmentConfigField field : cfields) {
                if (field.getField().equalsIgnoreCase("perks")) {
                    // Perks are read only from a multi-selection field. The label is shown only if
                    // the perks list is already visible.
                    if (field != null && field instanceof EnrollmentConfigSelectionField && field.getType().equalsIgnoreCase("multi-selection")) {
                        EnrollmentConfigMultiSelectionField Perksfield = ((EnrollmentConfigMultiSelectionField) field);
                        if (Perksfield != null && Perksfield.getValues() != null) {
                            txtPerksLabel.setText(Perksfield.getLabel());
                            if (listPerks.getVisibility() == View.VISIBLE)
                                txtPerksLabel.setVisibility(View.VISIBLE);
                            EnrollmentConfigSelectionFieldValues values[] = Perksfield.getValues();
                            for (EnrollmentConfigSelectionFieldValues value : values) {
                                PerksItem item = new PerksItem(value.getCode(), value.getLabel());
                                perksList.add(item);
                            }
                            // The adapter is set only when there is at least one perk.
                            if (perksList.size() > 0) {
                                listviewadapter = new PerksListViewAdapter(this, R.layout.perks_item, perksList, "new");
                                listPerks.setAdapter(listviewadapter);
                            }
                        }
                    }
                }

                if (field.getField().equalsIgnoreCase("custom1")
                        || field.getField().equalsIgnoreCase("custom2")
                        || field.getField().equalsIgnoreCase("custom3")
                        || field.getField().equalsIgnoreCase("custom4")
                        || field.getField().equalsIgnoreCase("custom5")
                        || field.getField().equalsIgnoreCase("custom6")) {

                    int fieldNumzero = 0; // assigned number is 1 lower than actual number
                    try {
                        // The text after "custom" is the question number, made zero-based. For
                        // example "custom3" gives 2. Given the name check above, the index is 0 to
                        // 5 and picks the slot in CUSTOM_QUESTION_IDS, CUSTOM_QUESTION_SPIN_LAY
                        // and CUSTOM_QUESTION_ALERT.
                        fieldNumzero =
                                Integer.parseInt(field.getField().substring(6)) - 1;
                    } catch (Exception e) {
                        Log.e("SignUp", "Unable to parse field from enrollment config to "
                                + "determine which custom question needs to be built.");
                        continue; //give up and go to the next field in the for loop
                    }

                    // Only custom questions named in either page's optional or required list get a
                    // view, so isRequired here means "listed on some page", not "must be
                    // answered".
                    boolean isRequired = ((optionalFields != null) && (optionalFields.contains("custom" + (fieldNumzero + 1))));

                    if (requiredFields != null && requiredFields.contains("custom" + (fieldNumzero + 1))) {
                        isRequired = true;
                    }

                    // 10 dp in pixels, rounded. For example density 2.0 gives 20 and density 1.5
                    // gives 15.
                    int padding = (int) (10 * getResources().getDisplayMetrics().density + 0.5f);

                    if (isRequired) {

                        if (field != null && field instanceof EnrollmentConfigSelectionField && field.getType().equalsIgnoreCase("selection"))
                        {
                            final EnrollmentConfigSelectionField Crfield = (EnrollmentConfigSelectionField) field;

                            String emptylabel = getResources().getString(
						 			R.string.spinner_first_item_prefix);
                            String reqasterisk = "";
                            if (AppUtil.getRequired(this, Crfield.getField())) {
                                reqasterisk = "*";
                            }

                            RelativeLayout spinLayout = new RelativeLayout(SignUpActivity.this);
                            LinearLayout.LayoutParams spin_lay_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            spin_lay_params.setMargins(0,padding,0, 0);
                            // The ids come from fixed slot arrays, so views can be found later by
                            // question number without keeping references.
                            spinLayout.setId(CUSTOM_QUESTION_SPIN_LAY[fieldNumzero]);
                            spinLayout.setLayoutParams(spin_lay_params);

                            final Spinner spinner = new Spinner(this);
                            RelativeLayout.LayoutParams params = new RelativeLayout
                                    .LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT);
                            spinner.setBackgroundResource(R.drawable.input_field_bg);
                            spinner.setId(CUSTOM_QUESTION_IDS[fieldNumzero]);
                            spinner.setBackgroundResource(R.drawable.input_field_bg);
                            String selectedName = Crfield.getLabel();
                            setTextwithDots(selectedName,150);
                            setEllipseLabel = setTextwithDots(Crfield.getLabel(),150);

                            CustomArrayAdapter adapter = new CustomArrayAdapter(this, R.layout.simple_spinner_item_loader);
                            adapter.setDropDownViewResource(R.layout.simple_spinner_item_loader);
                            // The prompt must stay at adapter position 0, because
                            // identifyRequiredFields counts a spinner as answered only when its
                            // selection is above 0.
                            adapter.add(emptylabel.trim() + setEllipseLabel + reqasterisk);
                            EnrollmentConfigSelectionFieldValues[] values = Crfield.getValues();
                            for (EnrollmentConfigSelectionFieldValues value : values)
                            {
                                adapter.add(value.getLabel());
                            }

                            spinner.setAdapter(adapter);

                            params.setMargins(leftRightSpace, 0, leftRightSpace, leftRightSpace);
                            params.addRule(RelativeLayout.CENTER_IN_PARENT);
                            spinner.setLayoutParams(params);
                            spinner.setPadding(leftRightSpace*2,padding,padding*2,padding);
                            spinLayout.addView(spinner);

                            //dropdown image
                            ImageView dropdownimg = new ImageView(SignUpActivity.this);
                            spinLayout.addView(dropdownimg);
                            RelativeLayout.LayoutParams rparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT ,RelativeLayout.LayoutParams.WRAP_CONTENT);
                            rparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            rparams.addRule(RelativeLayout.CENTER_VERTICAL);
                            rparams.addRule(RelativeLayout.CENTER_IN_PARENT);
                            dropdownimg.setBackgroundResource(R.drawable.ic_dropdown);
                            rparams.setMargins(leftRightSpace*2,leftRightSpace*2,0,leftRightSpace);
                            dropdownimg.setPadding(0,padding,0,0);
                            dropdownimg.setLayoutParams(rparams);
                            // alertText is reused for every question, so after the loop it holds
                            // the last one built. Each alert can still be found by its
                            // CUSTOM_QUESTION_ALERT id.
                            alertText =new TextView(this);
                            spinLayout.addView(alertText);

                            final RelativeLayout.LayoutParams alertlayoutParams =
                                    new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT);

                            alertText.setId(CUSTOM_QUESTION_ALERT[fieldNumzero]);
                            // Lays the alert over the bottom edge of the spinner it belongs to.
                            alertlayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, spinner.getId());
                            alertlayoutParams.setMargins(padding, 0, 0, 0);
                            alertText.setTextSize(10);
                            alertText.setTextColor(ContextCompat.getColor(SignUpActivity.this, R.color.new_register_primary_color));
                            alertText.setLayoutParams(alertlayoutParams);
                            alertText.setVisibility(View.GONE);
                            alertText.setEllipsize(TextUtils.TruncateAt.END);

                            // Keyed by the spinner's view id. Adapter position n (n > 0) matches
                            // values[n - 1], because the prompt sits in front of the values.
                            customQuestionsConfig.put(CUSTOM_QUESTION_IDS[fieldNumzero],Crfield.getValues());
                            spinLayout.setVisibility(View.GONE);

                            enrollQSUI.addView(spinLayout);

                        } else if (field instanceof EnrollmentConfigEntryField && field.getType().equalsIgnoreCase("entry")) {
                            final EnrollmentConfigEntryField ETfield = (EnrollmentConfigEntryField) field;

                            RelativeLayout rlEnrlayout = new RelativeLayout(SignUpActivity.this);
                            LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            lparams.setMargins(0,padding,0, 0);
                            rlEnrlayout.setLayoutParams(lparams);

                            editText = new EditText(this);
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                            editText.setId(CUSTOM_QUESTION_IDS[fieldNumzero]);
                            editText.setTypeface(primaryTypeface);
                            String hint1 = ETfield.getLabel();
                            if (AppUtil.getRequired(this, ETfield.getField())) {
                                hint1 = hint1 + "*";
                            }

                            editText.setHint(hint1);

                            // A length filter is added only for a positive max length. Otherwise
                            // input length is not limited.
                            if (ETfield.getMaxLength() > 0) {
                                InputFilter[] filters = new InputFilter[1];
                                filters[0] = new InputFilter.LengthFilter(ETfield.getMaxLength().intValue());
                                editText.setFilters(filters);
                            }
                            editText.setBackgroundResource(R.drawable.input_field_bg);
                            editText.setPadding(padding, padding, padding, padding);
                            params.setMargins(leftRightSpace, leftRightSpace, leftRightSpace, leftRightSpace);
                            editText.setLayoutParams(params);
                            editText.setVisibility(View.GONE);
                            rlEnrlayout.addView(editText);
                            alertText =new TextView(this);
                            rlEnrlayout.addView(alertText);

                            final RelativeLayout.LayoutParams alertlayoutParams =
                                    new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT);

                            alertText.setId(CUSTOM_QUESTION_ALERT[fieldNumzero]);
                            alertlayoutParams.setMargins(padding,0,0,0);
                            // For a parent rule RelativeLayout only checks that the value is
                            // non-zero, so the id acts as "true" and the alert sits at the
                            // parent's bottom.
                            alertlayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, editText.getId());
                            alertText.setTextSize(10);
                            alertText.setTextColor(ContextCompat.getColor(SignUpActivity.this, R.color.new_register_primary_color));
                            alertText.setLayoutParams(alertlayoutParams);
                            alertText.setVisibility(View.GONE);
                            enrollQSUI.addView(rlEnrlayout);
                        }

                    }
                    // Shown as soon as the config has any custom1 to custom6 field, even if none
                    // of them is listed for a page.
                    enrollQSUI.setVisibility(View.VISIBLE);
                }
            }

            // Picks the starting page: page 1 if it has fields, else page 2. Failing both, page 3
            // is used for a plastic card that is not being added, when it is reverse-enrolled or
            // reverse enrollment is off. Otherwise page 4 is used unless isFb is set, in which
            // case no page is chosen here.
            if (!TextUtils.isEmpty(firstPageFields)) {
                pageNavigation(1);
                pageTitleTextView.setText(getResources().getString(R.string.page_title_1));
            } else if (!TextUtils.isEmpty(secondPageFields)) {
                pageNavigation(2);
                pageTitleTextView.setText(getResources().getString(R.string.page_title_2));
            } else if (((isPlasticCard && isReverseEnrolled) && !isAddCard)
                    || (isPlasticCard && !getResources().getBoolean(R.bool.is_reverse_enroll_enabled) && !isAddCard)) {
                 pageNavigation(3);
            } else if (!isFb) {
                pageNavigation(4);
            }
        }
    }
    TextView Scrolltext;
    /**
     * Names of targetedchars or more characters are cut to targetedchars and get "...". For
     * example a 200-character label with 150 becomes 153 characters.
     */
    String setTextwithDots(String name, int targetedchars)
    {
        if (name != null && name.length() >= targetedchars)
        {
            name = name.substring(0, targetedchars);
            name = name + "...";
        }
        return name;
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        DatePickerHelper datePickerHlpr = null;
        Boolean enableDatePicker = true;
        // Dialog ids are the field view ids. Date of birth hides the soft keyboard and passes
        // false to makeDatePickerDialog, while the anniversary date passes true.
        if (id == R.id.dateOfBirth) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            enableDatePicker = false;
            datePickerHlpr = dateOfBirthHelper;
        }

        if (id == R.id.anniversaryDate) {
            datePickerHlpr = anniversaryDateHelper;
        }

        if (datePickerHlpr != null) {
            return datePickerHlpr.makeDatePickerDialog(this, enableDatePicker);
        }

        // Any other id gets no dialog.
        return null;
    }

    /**
     * Runs one queued task at a time. mTask must be set back to null when a task completes, or
     * nothing further starts.
     */
    private void runQueue() {
        if(mTask == null && !mQ.isEmpty()) {
            mTask = mQ.poll();
            mTask.execute();
        }
    }

    private DatePickerHelper dateOfBirthHelper;
    private DatePickerHelper anniversaryDateHelper;

    private List<Store> storeLocations = null;
    private EnrollmentConfig enrollConfig = null;
    private PerksListViewAdapter listviewadapter;
    private List<PerksItem> perksList = new ArrayList<PerksItem>();
    private SparseArray<EnrollmentConfigSelectionFieldValues[]> customQuestionsConfig =
            new SparseArray<EnrollmentConfigSelectionFieldValues[]>();
    private WorkQueue<AsyncTask<?, ?, ?>> mQ;
    private AsyncTask<?, ?, ?> mTask;

    private List<String> getWrapperFields(){

        List<String> list = new ArrayList<>();
        list.add("dateOfBirth");
        list.add("anniversaryDate");

        return list;
    }

    private int pageCount = 0;
    private String pageOneRequiredField;
    private String pageTwoRequiredField;
    private String pageOneOptionalField;
    private String pageTwoOptionalField;
    int leftRightSpace;
    private TextView pageTitleTextView;
    private TextView nextTextView;
    private void absorbe() {
        // activity is the activity with a view root
        final View activityRootView =
                findViewById(R.id.signupRootLay);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(

                new ViewTreeObserver.OnGlobalLayoutListener() {
                    // Runs on every layout pass of the root, so the Next state is re-checked as
                    // fields change and the keyboard opens or closes.
                    public void onGlobalLayout() {

                        if(pageCount == 1)
                            identifyRequiredFields(R.string.signup_required_fields_firstpage);
                        else if (pageCount == 2)
                            identifyRequiredFields(R.string.signup_required_fields_secondpage);

                        Rect r = new Rect();
                        activityRootView.getWindowVisibleDisplayFrame(r);
                        int heightDiff = activityRootView.getRootView()
                                .getHeight() - (r.bottom - r.top);

                        // Treats a visible frame more than 100 px shorter than the root view as
                        // the soft keyboard being open. For example a 1920 px root with a 1100 px
                        // frame gives 820, which hides Next.
                        if (heightDiff > 100) {
                            nextTextView.setVisibility(View.GONE);
                        } else {
							if(isFirstPage || isSecondPage){
                               // A page with an empty required list only needs its Next button
                               // enabled, with no field check.
                               if(pageOneRequiredField.equals("") && pageCount ==1){
                                    nextTextView.setBackgroundResource(R.drawable.button_primary_color_bg);
                                    nextTextView.setClickable(true);
							   }
								else if(pageTwoRequiredField.equals("") && pageCount ==2){
                                    nextTextView.setBackgroundResource(R.drawable.button_primary_color_bg);
                                    nextTextView.setClickable(true);
								}else{
									nextTextView.setVisibility(View.VISIBLE);
								}
							}
                        }
                    }
                });
    }

    private void identifyRequiredFields(int requiredField_R_array) {
        String requiredString = getString(requiredField_R_array);
        // The list is a comma-separated string resource, and each entry is resolved as a view id
        // name.
        if(!TextUtils.isEmpty(requiredString) && requiredString.trim().length()>0) {
            String[] requiredFields = requiredString.split(",");

            for (int i =0;i<requiredFields.length;i++) {
                // Only an exact "dateOfBirth" entry is switched, so the birth month view is
                // checked instead when that flag is on.
                if (requiredFields[i].equals("dateOfBirth") && getResources().getBoolean(R.bool.is_birthmonth_enabled)) {
                    requiredFields[i] = requiredFields[i].replaceAll("dateOfBirth", "birthmonth");
                }
            }

            int matchCount = 0;
            for (String requiredField : requiredFields)
            {
                requiredField = requiredField.trim();
                int id = getResources().getIdentifier(requiredField, "id",
                        getPackageName());
                View field;
                if (id != 0)
                {
                    field = findViewById(id);
                    if (field == null) {
                        //the field is not present in the current layout, so move on
                        continue;
                    } else if (field instanceof EditText && !TextUtils.isEmpty(((EditText) field).getText().toString().trim())
                    ) {
                        matchCount++;
                    } else if (field instanceof Spinner &&  ((Spinner) field).getSelectedItemPosition() > 0) {
                        matchCount++;
                    } else if (field instanceof CheckBox &&  ((CheckBox) field).isChecked()) {
                        matchCount++;
                    } else if (field instanceof RewardsListView && listPerks.getCheckedItemPositions().size() > 0) {
                        matchCount++;
                    }

                }
                else if(requiredField.contains("custom") &&
                        Integer.parseInt(String.valueOf(requiredField.charAt(requiredField.length() - 1))) - 1 >= 0)
                {
                    Integer fieldIndex = Integer.parseInt(String.valueOf(requiredField.charAt(requiredField.length() - 1))) - 1;
                    field = findViewById(CUSTOM_QUESTION_IDS[fieldIndex]);
                    if (field instanceof EditText && !TextUtils.isEmpty(((EditText) field).getText().toString())) {
                        matchCount++;
                    } else if (field instanceof Spinner &&  ((Spinner) field).getSelectedItemPosition() > 0) {
                        matchCount++;
                    }
                }
            }

            // Next is enabled only when every listed field counts as answered.
            if (matchCount == requiredFields.length) {
                nextTextView.setBackgroundResource(R.drawable.button_primary_color_bg);
                Scrolltext.setBackgroundResource(R.drawable.button_primary_color_bg);
                nextTextView.setClickable(true);
                Scrolltext.setClickable(true);
            }else{
                nextTextView.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
                Scrolltext.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
                nextTextView.setClickable(false);
                Scrolltext.setClickable(false);
            }
        }
        else{
            nextTextView.setBackgroundResource(R.drawable.button_primary_color_bg);
            Scrolltext.setBackgroundResource(R.drawable.button_primary_color_bg);
            nextTextView.setClickable(true);
            Scrolltext.setClickable(true);
        }
    }
    private boolean isAddCard = false;
    boolean newDesignEnabled, isFirstPage, isSecondPage;
    boolean redirect = false;
    private boolean isFb = false;
    TextView txtPerksLabel;
    String firstPageFields;
    String secondPageFields = "";
    Bundle state;
    WebView webView;
    String setEllipseLabel;
    TextView alertText;
    EditText editText;
    private Typeface primaryTypeface;
    private ListView listPerks;

    private void loadWeb() {
        webView = new WebView(getApplicationContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        redirect = false;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Page loading started
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, final String url) {
                super.onPageFinished(view, url);
                // A redirect chain fires onPageFinished more than once. The flag lets only the
                // first finish act, and loadWeb resets it for each new WebView.
                if(!redirect) {
                    redirect=true;
                    Handler handler = new Handler();
                    // Waits 2500 ms before closing the loader and saving state. The url used is
                    // the one from the first finished page.
                    handler.postDelayed(new Runnable() {
                        public void run() {
                        // Only one of the two loaders is in use, decided by newDesignEnabled and
                        // isgifavailable. mProgressDialog is set to null so it is not dismissed
                        // twice.
                        if(newDesignEnabled && isgifavailable)
                            gifDialog.dismiss();
                        else if(mProgressDialog != null) {
                            mProgressDialog.dismiss();// dismiss the dialog
                            mProgressDialog = null;

                        }
                        // The saved WebView state is handed to the third-party data handler, but
                        // only when the url maps to a known key.
                        webView.saveState(state);
                        MultiThirdPartyKey key = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByWebUrl(url);
                        if(key != null) {
                            MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(key, MultiThirdPartApiStatus.SUCCESS, state);
                        }
                        }
                    }, 2500);
                }
            }
        });
    }

    private AccountFields makeAccountFields() {
        AccountFields accountFields = new AccountFields();

        //====store accessToken and userID in AccountFields object====
        ArrayList<ExternalAccount> externalAccounts = new ArrayList<ExternalAccount>();
        ExternalAccount account = new ExternalAccount();

        //handle Loyalty number  
        accountFields.setCustomerNumber(AppUtil.getEditTextValue(this, R.id.customerNumber));
        //handle perks
        int pos = listPerks.getCount();
        SparseBooleanArray sparseBooleanArray = listPerks.getCheckedItemPositions();
        List<Perk> perks = new ArrayList<Perk>();
        for (int i = 0; i < pos; i++) {
            // Checked positions are mapped by index into perksList, so the list adapter must keep
            // the same order as perksList.
            if (sparseBooleanArray.get(i)) {
                String values = perksList.get(i).getCode() + " " + perksList.get(i).getLabel();
                Perk p = new Perk();
                p.setCode(Long.parseLong(perksList.get(i).getCode().trim().toString()));
                p.setLabel(perksList.get(i).getLabel().trim().toString());
                perks.add(p);
            }
        }
        accountFields.setPerks(perks);
        // Cleared first so the store stays null unless a store name matches the selected text.
        accountFields.setFavoriteStore(null);
        //Handle favorite store

        Spinner favStoreSpinner = (Spinner) findViewById(R.id.favoriteStore);

        if (favStoreSpinner != null) {
            TextView textField = (TextView) favStoreSpinner.getSelectedView();
            if (textField != null) {
                String selectedStoreText = textField.getText().toString();
                if (!TextUtils.isEmpty(selectedStoreText)) {
                    // Matches on the displayed name, ignoring case; the first store with that name
                    // wins.
                    for (Store s : storeLocations) {
                        String name = s.getName();
                        if (name != null) {
                            if (name.equalsIgnoreCase(selectedStoreText)) {
                                accountFields.setFavoriteStore(s.getCode());
                                break;
                            }
                        }
                    }
                }
            }
        }

        // Add external account for this integration
        if (AppUtil.getStringToPrefs(getApplicationContext(), "user_ID") != null) {
            account.setAccessToken(AppUtil.getStringToPrefs(getApplicationContext(), "user_AccessToken"));
            account.setAccountCode(AppUtil.getStringToPrefs(getApplicationContext(), "user_ID"));
            account.setIntegration(getResources().getString(R.string.external_identifier));
            externalAccounts.add(account);
        }

        accountFields.setExternalAccounts(externalAccounts);
        return accountFields;
    }
}
