package com.jalvivio.client.android.app.activity;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.api.EnrollmentConfig;
import com.jalvivio.client.android.api.EnrollmentConfigEntryField;
import com.jalvivio.client.android.api.EnrollmentConfigField;
import com.jalvivio.client.android.api.EnrollmentConfigMultiSelectionField;
import com.jalvivio.client.android.api.EnrollmentConfigSelectionField;
import com.jalvivio.client.android.api.EnrollmentConfigSelectionFieldValues;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.bottomsheet.WheelView;
import com.jalvivio.client.android.app.dialog.DatePickerHelper;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.WorkQueue;
import java.util.ArrayList;
import java.util.List;

public class SignUpActivityDesign1 extends DrawerActivity implements View.OnClickListener {
    TextView Scrolltext;
    TextView alertText;
    private DatePickerHelper anniversaryDateHelper;
    private DatePickerHelper dateOfBirthHelper;
    EditText editText;
    private List<Integer> errorFieldIdList;
    boolean isFirstPage;
    boolean isSecondPage;
    int leftRightSpace;
    private ListView listPerks;
    private WorkQueue<AsyncTask<?, ?, ?>> mQ;
    private AsyncTask<?, ?, ?> mTask;
    private TextView nextTextView;
    private String pageOneOptionalField;
    private String pageOneRequiredField;
    private TextView pageTitleTextView;
    private String pageTwoOptionalField;
    private String pageTwoRequiredField;
    int topBottomSpace;
    TextView txtPerksLabel;
    private EnrollmentConfig enrollConfig = null;
    private List<PerksItem> perksList = new ArrayList<>();

    private SparseArray<EnrollmentConfigSelectionFieldValues[]> customQuestionsConfig = new SparseArray<>();
    private int pageCount = 0;
    private boolean isPlasticCard = false;
    private boolean isReverseEnrolled = false;
    private boolean isFb = false;
    private Typeface secondaryTypeface;
    String firstPageFields;
    String secondPageFields = "";
    String setEllipseLabel;
    private boolean isAddCard = false;

    /**
     * Builds the views for custom1 to custom6 when a question is listed among either page's
     * optional or required fields, and fills the perks list. It then opens the first page that has
     * fields. The custom container starts hidden and is shown only after a custom1–custom6 field
     * reaches the end of the loop body.
     */
    private void setupCustomQuestionsUI() {

        LinearLayout customQuestionsLayout = (LinearLayout) findViewById(R.id.custom_questions_enroll_layout);
        customQuestionsLayout.setVisibility(View.GONE);

        if (enrollConfig != null) {
            // Both pages are merged into one list. For example, "email, custom1" + "," + "" gives
            // "email, custom1,", which splits and trims to [email, custom1]. Two empty strings
            // give ",", which splits to zero elements, so the list stays null.
            String pageOneCommaSeperatedFields = pageOneOptionalField + "," + pageTwoOptionalField;
            final String[] pageOneOptionalFields;
            List<String> optionalFieldList = null;

            // A whitespace-only string is treated as no fields. A null list then means nothing
            // matches at the contains checks below.
            if (pageOneCommaSeperatedFields.trim().length() > 0) {
                pageOneOptionalFields = pageOneCommaSeperatedFields.split(",");
                if (pageOneOptionalFields.length != 0) {
                    optionalFieldList = new ArrayList<>();

                    for (String pageOneOptionalField1 : pageOneOptionalFields) {
                        optionalFieldList.add(pageOneOptionalField1.trim());
                    }
                }
            }

            String pageOneCommaSeperatedRegisterFields = pageOneRequiredField + "," + pageTwoRequiredField;
            final String[] pageOneRegisterFields;
            List<String> registerFieldList = null;

            if (pageOneCommaSeperatedRegisterFields.trim().length() > 0) {
                pageOneRegisterFields = pageOneCommaSeperatedRegisterFields.split(",");
                if (pageOneRegisterFields.length != 0) {
                    registerFieldList = new ArrayList<>();

                    for (String pageOneRegisterField : pageOneRegisterFields) {
                        registerFieldList.add(pageOneRegisterField.trim());
                    }
                }
            }

            for (EnrollmentConfigField field : enrollConfig.getConfig()) {

                // Only a perks field of type "multi-selection" fills the list. It does not
                // continue here, so it also reaches the custom-name test below and is skipped
                // there.
                if (field.getField().equalsIgnoreCase("perks") && field instanceof EnrollmentConfigSelectionField && field.getType().equalsIgnoreCase("multi-selection")) {
                    // This is used for showing the perks list.

                    EnrollmentConfigMultiSelectionField eField = (EnrollmentConfigMultiSelectionField) field;

                    if (eField.getValues() == null) {
                        continue;
                    }

                    txtPerksLabel.setText(eField.getLabel());
                    // The label is shown only if the list view is already visible; it is never
                    // revealed here.
                    if (listPerks.getVisibility() == View.VISIBLE) {
                        txtPerksLabel.setVisibility(View.VISIBLE);
                    }

                    // perksList is a field that is appended to and never cleared, so each call
                    // adds these values again.
                    for (EnrollmentConfigSelectionFieldValues v : eField.getValues()) {
                        PerksItem item = new PerksItem(v.getCode(), v.getLabel());
                        perksList.add(item);
                    }
                    // The adapter is set only when there is at least one perk. An empty values
                    // array leaves any earlier adapter in place.
                    if (perksList.size() > 0) {
                        PerksListViewAdapter adapter = new PerksListViewAdapter(SignUpActivityDesign1.this, R.layout.perks_item, perksList, "new");
                        listPerks.setAdapter(adapter);
                    }
                }

                // Every field other than custom1–custom6 (matched in any case) stops here, so only
                // these six build question views.
                if (!field.getField().equalsIgnoreCase("custom1") && !field.getField().equalsIgnoreCase("custom2") && !field.getField().equalsIgnoreCase("custom3") && !field.getField().equalsIgnoreCase("custom4") && !field.getField().equalsIgnoreCase("custom5") && !field.getField().equalsIgnoreCase("custom6")) {
                    continue;
                }

                int whichQuestion = 0;

                try {
                    // Takes the text after the six letters of "custom". For example, "custom4"
                    // gives "4", so whichQuestion is 4. The test above ensures a digit from 1 to
                    // 6.
                    whichQuestion = Integer.parseInt(field.getField().substring(6));
                } catch (Exception e) {
                    Log.e("SignUp", "Unable to parse field from enrollment config to determine which custom question needs to be built.");
                    continue;
                }

                // Converts to a zero-based index from 0 to 5. CUSTOM_QUESTION_IDS,
                // CUSTOM_QUESTION_SPIN_LAY and CUSTOM_QUESTION_ALERT must each have at least six
                // entries.
                whichQuestion = whichQuestion - 1;

                Boolean isOptional = false;
                Boolean isRequired = false;

                // The name is rebuilt in lower case, so page lists must spell it exactly as
                // "customN" after trimming; "Custom1" in a list would not match.
                if (optionalFieldList != null && optionalFieldList.contains("custom" + (whichQuestion + 1))) {
                    isOptional = true;
                }
                if (registerFieldList != null && registerFieldList.contains("custom" + (whichQuestion + 1))) {
                    isRequired = true;
                }

                // A custom question that is on neither page gets no view, but it still makes the
                // container visible.
                if (isOptional || isRequired) {
                    if (field instanceof EnrollmentConfigSelectionField && field.getType().equalsIgnoreCase("selection")) {

                        List<String> list = new ArrayList<>();
                        EnrollmentConfigSelectionField selectionField = (EnrollmentConfigSelectionField) field;
                        String QuestionpPrefixLabel = getResources().getString(R.string.spinner_first_item_prefix);

                        // The asterisk comes from AppUtil.getRequired, not from isRequired above,
                        // so the two can disagree.
                        String alertRed = AppUtil.getRequired(this, selectionField.getField()) ? "*" : "";


                        RelativeLayout questionLayout = new RelativeLayout(this);
                        LinearLayout.LayoutParams questionLayoutParams =
                                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        questionLayoutParams.setMargins(leftRightSpace, topBottomSpace * 2, leftRightSpace, topBottomSpace);
                        questionLayout.setBackgroundResource(R.drawable.register_input_field_bg_design1);
                        // These fixed ids let identifyRequiredFields find the answer view through
                        // CUSTOM_QUESTION_IDS.
                        questionLayout.setId(CUSTOM_QUESTION_SPIN_LAY[whichQuestion]);
                        questionLayout.setLayoutParams(questionLayoutParams);

                        final TextView cusQuesText = new TextView(this);
                        cusQuesText.setId(CUSTOM_QUESTION_IDS[whichQuestion]);
                        cusQuesText.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                        cusQuesText.setTextSize(16);
                        cusQuesText.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
                        cusQuesText.setTextColor(ContextCompat.getColor(SignUpActivityDesign1.this, R.color.low_contrast_color));
                        cusQuesText.setTypeface(secondaryTypeface);
                        setTextwithDots(selectionField.getLabel(), 150);
                        setEllipseLabel = setTextwithDots(selectionField.getLabel(), 150);
                        cusQuesText.setText(QuestionpPrefixLabel.trim() + setEllipseLabel + alertRed);
                        // The hint is kept so that choosing the blank entry can restore it.
                        final String hint = QuestionpPrefixLabel.trim() + setEllipseLabel + alertRed;
                        // Index 0 is a blank placeholder, so wheel index n maps to values[n - 1].
                        list.add(0, "");


                        for (EnrollmentConfigSelectionFieldValues value : selectionField.getValues()) {
                            list.add(value.getLabel());
                        }

                        questionLayout.addView(cusQuesText);

                        ImageView imageView = new ImageView(this);
                        questionLayout.addView(imageView);
                        RelativeLayout.LayoutParams designLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        designLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        designLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                        designLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                        imageView.setBackgroundResource(R.drawable.ic_dropdown);
                        designLayoutParams.setMargins(leftRightSpace * 2, topBottomSpace * 2, leftRightSpace, topBottomSpace);
                        imageView.setPadding(leftRightSpace * 2, topBottomSpace * 2, leftRightSpace, topBottomSpace * 2);
                        imageView.setLayoutParams(designLayoutParams);

                        alertText = new TextView(this);
                        questionLayout.addView(alertText);
                        RelativeLayout.LayoutParams alertLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        alertText.setId(CUSTOM_QUESTION_ALERT[whichQuestion]);
                        alertLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, spinner.getId());
                        alertLayoutParams.setMargins(leftRightSpace * 2, 0, 0, 0);
                        alertText.setTextSize(10);
                        alertText.setTextColor(ContextCompat.getColor(SignUpActivityDesign1.this, R.color.primary_color));
                        alertText.setLayoutParams(alertLayoutParams);
                        alertText.setVisibility(View.GONE);
                        alertText.setEllipsize(TextUtils.TruncateAt.END);

                        // Keyed by the same id as the text view that shows the chosen label. The
                        // stored values keep config order, which is offset by one from the wheel
                        // list.
                        customQuestionsConfig.put(CUSTOM_QUESTION_IDS[whichQuestion], ((EnrollmentConfigSelectionField) field).getValues());

                        // Built hidden; nothing in this method makes the question row visible.
                        questionLayout.setVisibility(View.GONE);
                        customQuestionsLayout.addView(questionLayout);


                        final ListBottomSheet barBottomSheetObj = new ListBottomSheet();
                        // The cast holds because list was created as an ArrayList above.
                        final BottomSheetDialog bottomSheetCustomDialog = barBottomSheetObj.createQuestionListBottomSheet(SignUpActivityDesign1.this, (ArrayList<String>) list, selectionField.getLabel());

                        barBottomSheetObj.setListChangeListener(new ListBottomSheet.ListChangeListener() {
                            @Override
                            public void onListChangeListener(WheelView wheel, int oldStateIndex, int newStateIndex, String newStateText) {
                                Log.i("WHEEL_APP state", String.format("Selected state changed ! %02d.%02d.%s", oldStateIndex, newStateIndex, newStateText));
                                Log.i("nnnnnnnnnnnnnn", "" + newStateIndex);
                                // Only the placeholder at index 0 with empty text counts as no
                                // answer. It restores the hint and the low-contrast colour; any
                                // other choice shows its label in the secondary colour.
                                if (newStateIndex == 0 && "".equals(newStateText)) {
                                    cusQuesText.setText(hint);
                                    cusQuesText.setTextColor(ContextCompat.getColor(SignUpActivityDesign1.this, R.color.low_contrast_color));
                                } else {
                                    cusQuesText.setText(newStateText);
                                    cusQuesText.setTextColor(ContextCompat.getColor(SignUpActivityDesign1.this, R.color.secondary_color));
                                }
                            }
                        });

                        questionLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                bottomSheetCustomDialog.show();
                            }
                        });
                    } else if (field instanceof EnrollmentConfigEntryField && field.getType().equalsIgnoreCase("entry")) {
                        // Converts 10dp to pixels, rounding to the nearest pixel. At density 2.0
                        // this is 10 × 2 + 0.5 = 20.5, which becomes 20; at density 1.5 it is
                        // 15.5, which becomes 15.
                        int dpi = (int) (10 * getResources().getDisplayMetrics().density + 0.5f);

                        EnrollmentConfigEntryField entryField = (EnrollmentConfigEntryField) field;

                        RelativeLayout entryEditFieldLayout = new RelativeLayout(this);
                        LinearLayout.LayoutParams entryEditFieldLayoutParam =
                                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        entryEditFieldLayoutParam.setMargins(0, dpi, 0, 0);
                        entryEditFieldLayout.setLayoutParams(entryEditFieldLayoutParam);

                        // editText and alertText are fields, so after the loop they refer only to
                        // the last question built.
                        editText = new EditText(SignUpActivityDesign1.this);
                        RelativeLayout.LayoutParams editTextParam =
                                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        editText.setId(CUSTOM_QUESTION_IDS[whichQuestion]);
                        editText.setTypeface(secondaryTypeface);

                        String alertRed = entryField.getLabel();
                        if (AppUtil.getRequired(this, entryField.getField())) {
                            alertRed = alertRed + "*";
                        }

                        editText.setHint(alertRed);
                        editText.setHintTextColor(ContextCompat.getColor(SignUpActivityDesign1.this, R.color.low_contrast_color));
                        editText.setTextColor(ContextCompat.getColor(SignUpActivityDesign1.this, R.color.secondary_color));

                        // The length filter is set only for a positive maximum; zero or less means
                        // no limit. setFilters replaces any filters already on the view.
                        if (entryField.getMaxLength() > 0) {
                            InputFilter[] editFilters = new InputFilter[1];
                            editFilters[0] = new InputFilter.LengthFilter(entryField.getMaxLength().intValue());
                            editText.setFilters(editFilters);
                        }

                        editText.setBackgroundResource(R.drawable.register_input_field_bg_design1);
                        editTextParam.setMargins(leftRightSpace, leftRightSpace, leftRightSpace, leftRightSpace);
                        editText.setPadding(leftRightSpace * 2, topBottomSpace, leftRightSpace, topBottomSpace);
                        editText.setTextSize(16);
                        editText.setMinHeight(topBottomSpace * 8);
                        editText.setLayoutParams(editTextParam);
                        editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                        editText.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                        // Entry fields start hidden like selection rows.
                        editText.setVisibility(View.GONE);
                        entryEditFieldLayout.addView(editText);

                        alertText = new TextView(this);
                        entryEditFieldLayout.addView(alertText);
                        RelativeLayout.LayoutParams alertLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        alertText.setId(CUSTOM_QUESTION_ALERT[whichQuestion]);
                        alertLayoutParams.setMargins(leftRightSpace * 2, 0, 0, 0);
                        alertLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, editText.getId());
                        alertText.setTextSize(10);
                        alertText.setTextColor(ContextCompat.getColor(SignUpActivityDesign1.this, R.color.primary_color));
                        alertText.setLayoutParams(alertLayoutParams);
                        alertText.setVisibility(View.GONE);

                        customQuestionsLayout.addView(entryEditFieldLayout);
                    }
                }

                // A custom question is configured, so make sure the layout is visible
                customQuestionsLayout.setVisibility(View.VISIBLE);
            }

            // Opens the first page that has fields, then page 3 for plastic-card cases, then page
            // 4. When isFb is true and nothing earlier applies, no page is chosen.
            if (!TextUtils.isEmpty(firstPageFields)) {
                pageNavigation(1);
                pageTitleTextView.setText(getResources().getString(R.string.page_title_1));
                AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
            } else if (!TextUtils.isEmpty(secondPageFields)) {
                pageNavigation(2);
                pageTitleTextView.setText(getResources().getString(R.string.page_title_2));
                AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
            } else if ((isPlasticCard && isReverseEnrolled && !isAddCard) || (isPlasticCard && !getResources().getBoolean(R.bool.is_reverse_enroll_enabled) && !isAddCard)) {
                pageNavigation(3);
            } else if (!isFb) {
                pageNavigation(4);
            }
        }
    }

    /**
     * Labels of at least size characters are cut to size and get "...". With size 150, a
     * 150-character label becomes 153 characters. Shorter labels and null are returned unchanged.
     */
    String setTextwithDots(String label, int size) {
        if (label != null && label.length() >= size) {
            label = label.substring(0, size) + "...";
        }
        return label;
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Passed to makeDatePickerDialog: false for date of birth and true for anniversary date.
        // Any other id returns no dialog.
        Boolean b = true;
        DatePickerHelper dateHelper = null;
        if (id == R.id.dateOfBirth) {
            // The soft keyboard is hidden only for the date-of-birth picker.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            dateHelper = dateOfBirthHelper;
            b = false;
        }
        if (id == R.id.anniversaryDate) {
            dateHelper = anniversaryDateHelper;
        }
        if (dateHelper != null) {

            return dateHelper.makeDatePickerDialog(SignUpActivityDesign1.this, b);
        } else {
            return null;
        }

    }

    /**
     * Runs the async task queue defined in the FIFO queue @mQ.
     */
    private void runQueue() {
        // Make sure there is not an in process task still running.
        if (mTask == null) {
            // If it isn't empty grab next object on the queue to process.
            if (!mQ.isEmpty()) {
                // Sets task to next item in the queue.
                mTask = mQ.poll();

                // Execute the task action.
                mTask.execute();
            }
        }
    }

    /**
     * Adds a layout listener each time it is called; none is ever removed.
     */
    private void absorbe() {
        final View signupRootLay = findViewById(R.id.signupRootLay);
        signupRootLay.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                final Rect r = new Rect();
                signupRootLay.getWindowVisibleDisplayFrame(r);

                // The height difference counts raw pixels, not dp. For example, a 2000 px root
                // whose visible frame runs from 0 to 1200 gives 800, which hides Next.
                int heightDiff = signupRootLay.getRootView().getHeight() - (r.bottom - r.top);
                if (heightDiff > 100) {   // if more than 100 pixels, its probably a keyboard...
                    nextTextView.setVisibility(View.GONE);
                } else {
                    if (isFirstPage || isSecondPage) {
                        // pageOneRequiredField and pageTwoRequiredField must be non-null here,
                        // because equals is called on them. These two branches enable Next but do
                        // not change its visibility.
                        if (pageOneRequiredField.equals("") && pageCount == 1) {
                            nextTextView.setBackgroundResource(R.drawable.button_primary_color_bg);
                            nextTextView.setClickable(true);
                        } else if (pageTwoRequiredField.equals("") && pageCount == 2) {
                            nextTextView.setBackgroundResource(R.drawable.button_primary_color_bg);
                            nextTextView.setClickable(true);
                        } else {
                            nextTextView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    /**
     * whichFields is a string resource holding comma-separated field names. Next, or Scrolltext
     * when scroll is true, is enabled only when every listed name is filled or checked.
     */
    private void identifyRequiredFields(int whichFields, boolean scroll) {
        String requiredFields = getString(whichFields);
        // A missing, empty or whitespace-only list falls to the else branch.
        if (!TextUtils.isEmpty(requiredFields) && requiredFields.trim().length() > 0) {
            // Every entry counts toward the total, including blanks and duplicates. An entry that
            // matches no view and has no "custom" in it keeps the button disabled.
            String[] requiredFieldArray = requiredFields.split(",");
            int ctrForRequiredFields = 0;

            for (String arrayRequiredField : requiredFieldArray) {
                String idField = arrayRequiredField.trim();
                // getIdentifier returns 0 when no view id has this name, which sends custom names
                // to the else branch.
                int resourceID = getResources().getIdentifier(idField, "id", getPackageName());

                if (resourceID != 0) {
                    View v = findViewById(resourceID);

                    if (v != null) {
                        // EditText and CheckBox are subclasses of TextView, so they must be tested
                        // before the TextView branch.
                        if (v instanceof EditText) {
                            if (!TextUtils.isEmpty(((EditText) v).getText().toString().trim())) {
                                ctrForRequiredFields++;
                            }
                        } else if (v instanceof CheckBox) {
                            if (((CheckBox) v).isChecked()) {
                                ctrForRequiredFields++;
                            }
                        } else if (v instanceof RewardsListView) {
                            // The perks answer is read from listPerks, not from the view that was
                            // found.
                            if (listPerks.getCheckedItemPositions().size() > 0) {
                                ctrForRequiredFields++;
                            }
                        } else if (v instanceof TextView) {
                            if (!TextUtils.isEmpty(((TextView) v).getText().toString().trim())) {
                                ctrForRequiredFields++;
                            }
                        }
                    }
                } else {
                    if (!idField.contains("custom")) {
                        continue;
                    }

                    // Uses only the last character. For example, "custom3" gives '3', which
                    // becomes index 2. A name that contains "custom" must end in a digit; a
                    // trailing 0 gives -1 and is skipped.
                    String indexStr = String.valueOf(idField.charAt(idField.length() - 1));
                    int i = Integer.parseInt(indexStr) - 1;

                    if (i < 0) {
                        continue;
                    }

                    View v = findViewById(CUSTOM_QUESTION_IDS[i]);


                    // Unlike the resource-id path, the text is not trimmed here, so whitespace
                    // alone counts as an answer.
                    if (v instanceof EditText) {
                        if (!TextUtils.isEmpty(((EditText) v).getText().toString())) {
                            ctrForRequiredFields++;
                        }
                    } else if (v instanceof TextView) {
                        if (!TextUtils.isEmpty(((TextView) v).getText().toString())) {
                            ctrForRequiredFields++;
                        }
                    }
                }
            }
            // When scroll is true, Scrolltext replaces Next, and its enabled state depends on the
            // same count.
            if (scroll) {
                nextTextView.setVisibility(View.GONE);
                Scrolltext.setVisibility(View.VISIBLE);
                if (pageTwoRequiredField.equals("")) {
                    Scrolltext.setVisibility(View.VISIBLE);
                    Scrolltext.setBackgroundResource(R.drawable.button_primary_color_bg);
                    nextTextView.setVisibility(View.GONE);
                } else {
                    Scrolltext.setVisibility(View.VISIBLE);
                    nextTextView.setVisibility(View.GONE);
                }

                if (ctrForRequiredFields == requiredFieldArray.length) {
                    Scrolltext.setBackgroundResource(R.drawable.button_primary_color_bg);
                    Scrolltext.setClickable(true);
                    Scrolltext.setVisibility(View.VISIBLE);
                    nextTextView.setVisibility(View.GONE);
                } else {
                    Scrolltext.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
                    Scrolltext.setClickable(false);
                }
            } else {
                Scrolltext.setVisibility(View.GONE);
                nextTextView.setVisibility(View.VISIBLE);
                if (ctrForRequiredFields == requiredFieldArray.length) {
                    nextTextView.setBackgroundResource(R.drawable.button_primary_color_bg);
                    nextTextView.setClickable(true);
                } else {
                    nextTextView.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
                    nextTextView.setClickable(false);
                }
            }

        } else {
            // With no required fields, both buttons are enabled only when there are no recorded
            // error fields. Otherwise their state is left as it was.
            if (errorFieldIdList == null || errorFieldIdList.isEmpty()) {
                nextTextView.setBackgroundResource(R.drawable.button_primary_color_bg);
                Scrolltext.setBackgroundResource(R.drawable.button_primary_color_bg);
                nextTextView.setClickable(true);
                Scrolltext.setClickable(true);
            }
        }

    }

}
