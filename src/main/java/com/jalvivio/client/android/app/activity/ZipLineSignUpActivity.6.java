package com.jalvivio.client.android.app.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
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
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.bottomsheet.WheelView;
import com.jalvivio.client.android.app.util.AppUtil;
import java.util.ArrayList;
import java.util.List;

public class ZipLineSignUpActivity extends DrawerActivity {
    Dialog gifDialog;
    private ProgressDialog mProgressDialog;
    private Typeface secondaryTypeface;
    private EnrollmentConfig enrollConfig = null;
    private ArrayList<Store> storeLocations = null;
    private TextView alertText, cusQuesText , favoriteStore;
    private EditText editText;
    private String pageOneRequiredField;
    private String pageOneOptionalField;
    private String pageTwoRequiredField;
    private String pageTwoOptionalField;
    private int leftRightSpace;
    private int topBottomSpace;
    private SparseArray<EnrollmentConfigSelectionFieldValues[]> customQuestionsConfig = new SparseArray<>();
    private List<PerksItem> perksList = new ArrayList<>();
    private ListView listPerks;
    private BottomSheetDialog bottomSheetCustomDialog, bottomSheetFavDialog;
    List<String> listFromSet;
    private String setEllipseLabel;
    public boolean isGPSEnabled = false;

    private void setupCustomQuestionsUI() {
        LinearLayout customQuestionsLayout = (LinearLayout) findViewById(R.id.custom_questions_enroll_layout);
        if (this.enrollConfig != null) {


            //Determine which fields, both custom questions and not, are optional and which are required, if any of them at all
            String optionalFields = "";
            if (true) {
                optionalFields += (pageOneOptionalField + ",");
                optionalFields += pageTwoOptionalField;
            }
            List<String> optionalFieldsList = null;

            if (optionalFields != null && optionalFields.trim().length() > 0) {
                String[] optionalFieldsArray = optionalFields.split(",");
                if (optionalFieldsArray != null && optionalFieldsArray.length != 0) {
                    optionalFieldsList = new ArrayList<String>();
                    for (String field : optionalFieldsArray) {
                        optionalFieldsList.add(field.trim());
                    }
                }
            }

            // Built the same way as the optional list. Only membership in the union of the two
            // lists decides whether a field is shown; the asterisk on a label comes from
            // AppUtil.getRequired instead.
            String requiredFields = "";
            if (true) {
                requiredFields += pageOneRequiredField + ",";
                requiredFields += pageTwoRequiredField;
            }
            List<String> requiredFieldsList = null;
            if (requiredFields != null && requiredFields.trim().length() > 0) {
                String[] requiredFieldsArray = requiredFields.split(",");
                if (requiredFieldsArray != null && requiredFieldsArray.length != 0) {
                    requiredFieldsList = new ArrayList<String>();
                    for (String field : requiredFieldsArray) {
                        requiredFieldsList.add(field.trim());
                    }
                }
            }
            int customQuestionNumber;
            // The switch is decided by name and type together. A field named "perks" only fills
            // the perks list when it is a multi-selection field. Custom questions only get a view
            // when they are "selection" or "entry" types.
            for (EnrollmentConfigField field : this.enrollConfig.getConfig()) {
                String fieldOrder=getApplicationContext().getString(R.string.field_order);
                if (field.getField().equalsIgnoreCase("perks") && field instanceof EnrollmentConfigSelectionField && field.getType().equalsIgnoreCase("multi-selection")) {
                    EnrollmentConfigMultiSelectionField perks = (EnrollmentConfigMultiSelectionField) field;
                    TextView perksLabel = findViewById(R.id.perks_label);
                    if (perks != null) {
                        if (perks.getValues() != null) {
                            // The perks list is only made visible when the field_order resource
                            // names "perks" exactly, with no surrounding spaces. Otherwise it
                            // keeps the visibility it already has, and the label is hidden to
                            // match it.
                            if (fieldOrder != null && fieldOrder.trim().length() > 0) {
                                String[] fieldList = fieldOrder.split(",");

                                for (String field1 : fieldList) {
                                    if (field1.equals("perks")) {
                                        listPerks.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                            perksLabel.setText(perks.getLabel());

                            if (listPerks.getVisibility() == View.GONE) {
                                perksLabel.setVisibility(View.GONE);
                            }

                            // Entries are appended to perksList, which lives on the activity, and
                            // the adapter is given that same list. Each perks field in the config
                            // adds its values again.
                            for (EnrollmentConfigSelectionFieldValues value :
                                    perks.getValues()) {
                                PerksItem perksItem = new PerksItem(value.getCode(), value.getLabel());
                                Log.e("MultiSelectionValues", value.getLabel() + value.getCode());
                                perksList.add(perksItem);
                            }

                            if (perksList.size() > 0) {
                                PerksListViewAdapter perksAdapter = new PerksListViewAdapter(ZipLineSignUpActivity.this, R.layout.perks_item, perksList, "edit");
                                listPerks.setAdapter(perksAdapter);
                            }
                        } else {
                            listPerks.setVisibility(View.GONE);
                        }
                    } else {
                        listPerks.setVisibility(View.GONE);
                    }
                }
                if (field.getField().equalsIgnoreCase("custom1") || field.getField().equalsIgnoreCase("custom2") ||
                        field.getField().equalsIgnoreCase("custom3") || field.getField().equalsIgnoreCase("custom4") ||
                        field.getField().equalsIgnoreCase("custom5") || field.getField().equalsIgnoreCase("custom6")) {
                    try {
                        // The digits after "custom" pick the question slot, so "custom3" gives
                        // index 2. The earlier name check limits this to 0 through 5, which is the
                        // index range used into CUSTOM_QUESTION_IDS, CUSTOM_QUESTION_SPIN_LAY and
                        // CUSTOM_QUESTION_ALERT.
                        customQuestionNumber = Integer.parseInt(field.getField().substring(6)) - 1;
                    } catch (Exception e) {
                        Log.e("CustomQuestionsUI", "Unable to parse field from enrollment config to determine which custom question needs to be built.");
                        continue;
                    }

                    boolean inclusionField = false;
                    // The lookup rebuilds the name as lowercase "custom" plus the slot number. The
                    // config name is matched ignoring case, but a list entry must be exactly
                    // "custom1" to "custom6". A question in either the optional or the required
                    // list is built; a question in neither is skipped.
                    if (optionalFieldsList != null && optionalFieldsList.contains("custom" + (customQuestionNumber + 1))) {
                        inclusionField = true;
                    }
                    if (requiredFieldsList != null && requiredFieldsList.contains("custom" + (customQuestionNumber + 1))) {
                        inclusionField = true;
                    }

                    DisplayMetrics metrics = getResources().getDisplayMetrics();
                    float density = metrics.density;

                    if (inclusionField) {

                        if (field instanceof EnrollmentConfigSelectionField && field.getType().equalsIgnoreCase("selection")) {
                            Log.v("CustomQuestions", "SelectionField field");
                            EnrollmentConfigSelectionField selectionField = (EnrollmentConfigSelectionField) field;
                            String spinnerFirstItemPrefix = getString(R.string.spinner_first_item_prefix);
                            String spinnerFirstItemSuffix = getString(R.string.spinner_first_item_suffix);

                            // A required selection question swaps the configured suffix for "*",
                            // so the hint reads prefix + label + "*".
                            if (AppUtil.getRequired(this, selectionField.getField())) {
                                spinnerFirstItemSuffix = "*";
                            }
                            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(this, R.layout.simple_spinner_item_loader);
                            spinnerArrayAdapter.add(spinnerFirstItemPrefix.trim()+selectionField.getLabel());

                            for (EnrollmentConfigSelectionFieldValues selectionFieldValue : selectionField.getValues()) {
                                spinnerArrayAdapter.add(selectionFieldValue.getLabel());
                            }

                            RelativeLayout root = new RelativeLayout(this);
                            LinearLayout.LayoutParams layoutParams_spinner_root = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParams_spinner_root.setMargins(leftRightSpace * 3, topBottomSpace *2, leftRightSpace * 3, topBottomSpace);
                            root.setBackgroundResource(R.drawable.register_input_field_bg_design1);
                            root.setId(CUSTOM_QUESTION_SPIN_LAY[customQuestionNumber]);
                            root.setLayoutParams(layoutParams_spinner_root);

                            TextView cusQuesText = new TextView(this);
                            cusQuesText.setId(CUSTOM_QUESTION_IDS[customQuestionNumber]);
                            cusQuesText.setHint(selectionField.getLabel());
                            cusQuesText.setTag(customQuestionNumber);
                            cusQuesText.setTextSize(16);
                            cusQuesText.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
                            cusQuesText.setTypeface(Typeface.createFromAsset(getAssets(), getResources().getString(R.string.secondary_font)));
                            cusQuesText.setHintTextColor(ContextCompat.getColor(this, R.color.low_contrast_color));
                            cusQuesText.setTextColor(ContextCompat.getColor(this, R.color.secondary_color));
                            // The label is cut at 150 characters for the hint, so a 200-character
                            // label shows its first 150 characters followed by "...". The
                            // adapter's first entry above keeps the full label.
                            setTextwithDots(selectionField.getLabel(), 150);
                            setEllipseLabel=setTextwithDots(selectionField.getLabel(), 150);
                            List<String> listField = new ArrayList<>();
                            cusQuesText.setHint(spinnerFirstItemPrefix.trim() + setEllipseLabel + spinnerFirstItemSuffix);
                            String hintString = spinnerFirstItemPrefix.trim() + setEllipseLabel + spinnerFirstItemSuffix;
                            // The empty string at index 0 is the reset entry that the listener
                            // below checks for. Real answers therefore start at index 1, one past
                            // their position in getValues().
                            listField.add(0, "");
                            for (EnrollmentConfigSelectionFieldValues selectionFieldValue : selectionField.getValues()) {
                                listField.add(selectionFieldValue.getLabel());
                            }
                            root.addView(cusQuesText);

                            ImageView iv = new ImageView(this);
                            root.addView(iv);
                            RelativeLayout.LayoutParams layoutParams_img = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParams_img.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            layoutParams_img.addRule(RelativeLayout.CENTER_VERTICAL);
                            layoutParams_img.addRule(RelativeLayout.CENTER_IN_PARENT);
                            iv.setBackgroundResource(R.drawable.ic_dropdown);

                            layoutParams_img.setMargins(leftRightSpace * 2, topBottomSpace * 2, topBottomSpace, topBottomSpace);
                            iv.setPadding(0, topBottomSpace, 0, 0);
                            iv.setLayoutParams(layoutParams_img);
                            alertText = new TextView(this);
                            root.addView(alertText);
                            RelativeLayout.LayoutParams layoutParamsTextview = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            alertText.setId(CUSTOM_QUESTION_ALERT[customQuestionNumber]);
                            layoutParamsTextview.addRule(RelativeLayout.ALIGN_BOTTOM, spinner.getId());
                            layoutParamsTextview.setMargins(leftRightSpace * 2, 0, 0, 0);
                            alertText.setTextSize(14);

                            alertText.setTextColor(ContextCompat.getColor(this, R.color.primary_color));
                            alertText.setLayoutParams(layoutParamsTextview);
                            alertText.setVisibility(View.GONE);
                            alertText.setEllipsize(TextUtils.TruncateAt.END);
                            // The answer values are keyed by the same view id given to this
                            // question's text view. An id is reused for each slot, so a second
                            // field with the same slot replaces the entry.
                            this.customQuestionsConfig.put(CUSTOM_QUESTION_IDS[customQuestionNumber], selectionField.getValues());
                            customQuestionsLayout.addView(root);

                            ListBottomSheet bottomSheet = new ListBottomSheet();
                            // This local dialog and the local cusQuesText shadow the fields of the
                            // same names. Each question's click handler and listener capture their
                            // own instances instead of whichever question was built last.
                            BottomSheetDialog bottomSheetCustomDialog = bottomSheet.createListBottomSheet(this, (ArrayList<String>) listField, "customQuestion");
                            bottomSheet.setListChangeListener(new ListBottomSheet.ListChangeListener() {

                                @Override
                                public void onListChangeListener(WheelView wheelView, int wheelID, int newIndex, String value) {
                                    Log.i("WHEEL_APP state", String.format("Selected state changed ! %02d.%02d.%s", wheelID, newIndex, value));
                                    String selectedValue = value;
                                    Log.i("nnnnnnnnnnnnnn", "" + newIndex);
                                    // The empty first entry resets the field to its hint
                                    if (newIndex == 0 && "".equals(selectedValue)) {
                                        cusQuesText.setText(hintString);
                                        cusQuesText.setTextColor(ContextCompat.getColor(ZipLineSignUpActivity.this, R.color.low_contrast_color));

                                    } else {
                                        cusQuesText.setText(value);
                                        cusQuesText.setTextColor(ContextCompat.getColor(ZipLineSignUpActivity.this, R.color.secondary_color));
                                    }
                                }
                            });
                            root.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    bottomSheetCustomDialog.show();
                                }
                            });
                        } else if (field instanceof EnrollmentConfigEntryField && field.getType().equalsIgnoreCase("entry")) {
                            Log.v("CustomQuestions", "EntryField field");
                            final EnrollmentConfigEntryField customQuestion = (EnrollmentConfigEntryField) field;

                            RelativeLayout root = new RelativeLayout(this);
                            LinearLayout.LayoutParams layoutParams_edittxt_root = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParams_edittxt_root.setMargins(leftRightSpace * 2, topBottomSpace, leftRightSpace * 2, 0);
                            root.setLayoutParams(layoutParams_edittxt_root);

                            // The editText field is reassigned for every entry question, so after
                            // the loop it holds the last one. The BELOW rule further down reads
                            // its id while it still refers to this question's EditText.
                            editText = new EditText(this);
                            RelativeLayout.LayoutParams layoutParams_edittxt = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            editText.setId(CUSTOM_QUESTION_IDS[customQuestionNumber]);
                            Log.e("customid", "" + CUSTOM_QUESTION_IDS[customQuestionNumber]);
                            editText.setTag(customQuestionNumber);
                            editText.setBackgroundResource(R.drawable.register_input_field_bg_design1);
                            editText.setTextSize(16);
                            editText.setTypeface(this.secondaryTypeface);
                            layoutParams_edittxt.setMargins(leftRightSpace, leftRightSpace, leftRightSpace, leftRightSpace);
                            editText.setMinHeight(topBottomSpace * 8);
                            editText.setLayoutParams(layoutParams_edittxt);
                            editText.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                            editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                            editText.addTextChangedListener(mTextWatcher);
                            editText.setPadding(leftRightSpace * 2, topBottomSpace, leftRightSpace, topBottomSpace);

                            root.addView(editText);
                            alertText = new TextView(this);
                            root.addView(alertText);

                            String spinnerFirstItemSuffix = customQuestion.getLabel();

                            if (AppUtil.getRequired(this, customQuestion.getField())) {
                                spinnerFirstItemSuffix = spinnerFirstItemSuffix + "*";
                            }
                            editText.setHint(spinnerFirstItemSuffix);

                            editText.setHintTextColor(ContextCompat.getColor(this, R.color.low_contrast_color));
                            editText.setTextColor(ContextCompat.getColor(this, R.color.secondary_color));
                            RelativeLayout.LayoutParams layoutParamsTextview = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            alertText.setId(CUSTOM_QUESTION_ALERT[customQuestionNumber]);
                            // The tag is the slot digit as a string, for example "4" for custom4.
                            // The EditText's tag is the zero-based Integer 3.
                            alertText.setTag(customQuestion.getField().substring(6));
                            ArrayList<String> customFields = new ArrayList<>();
                            customFields.add(customQuestion.getField());

                            Log.e("customque", "" + customQuestionNumber);

                            layoutParamsTextview.setMargins(leftRightSpace * 2, 0, 0, 0);
                            layoutParamsTextview.addRule(RelativeLayout.BELOW, this.editText.getId());
                            alertText.setTextSize(14);
                            alertText.setTypeface(this.secondaryTypeface);
                            alertText.setTextColor(ContextCompat.getColor(this, R.color.primary_color));
                            alertText.setLayoutParams(layoutParamsTextview);
                            alertText.setVisibility(View.GONE);
                            // The length limit is applied only for a positive maximum. setFilters
                            // replaces the EditText's whole filter array with this single
                            // LengthFilter.
                            if (customQuestion.getMaxLength() > 0) {
                                InputFilter[] editFilters = new InputFilter[1];
                                editFilters[0] = new InputFilter.LengthFilter(customQuestion.getMaxLength().intValue());
                                editText.setFilters(editFilters);
                            }

                            customQuestionsLayout.addView(root);
                        }

                    }
                    // The container is shown for every parsed custom1 to custom6 field, even one
                    // that was not built because it is in neither list.
                    customQuestionsLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Labels shorter than num, or null, come back unchanged. A label of exactly num characters
     * still gets "..." added, so 150 characters become 153.
     */
    String setTextwithDots(String label, int num) {

        if (label == null || label.length() < num) {
            return label;
        }
        label = label.substring(0, num);
        label += "...";
        return label;
    }

    /**
     * Sets up the UI for the favorite stores picker
     */
    private void setupFavoriteStoresUI() {
        favoriteStore = findViewById(R.id.favoriteStore);
        RelativeLayout favoriteStore_lay = findViewById(R.id.favoriteStore_lay);
        if (this.storeLocations != null) {
            String optionalFields = "";
            if (true) {
                optionalFields += (pageOneOptionalField + ",");
                optionalFields += pageTwoOptionalField;
            }
            List<String> optionalFieldsList = null;
            if (optionalFields.trim().length() > 0) {
                String[] optionalFieldsArray = optionalFields.split(",");
                if (optionalFieldsArray.length != 0) {
                    optionalFieldsList = new ArrayList<String>();
                    for (String field : optionalFieldsArray) {
                        optionalFieldsList.add(field.trim());
                    }
                }
            }

            String requiredFields = "";
            if (true) {
                requiredFields += pageOneRequiredField + ",";
                requiredFields += pageTwoRequiredField;
            }

            List<String> requiredFieldsList = null;

            if (requiredFields.trim().length() > 0) {
                String[] requiredFieldsArray = requiredFields.split(",");
                if (requiredFieldsArray.length != 0) {
                    requiredFieldsList = new ArrayList<String>();
                    for (String field : requiredFieldsArray) {
                        requiredFieldsList.add(field.trim());
                    }
                }
            }

            boolean isFavoriteStoreOptional=false;
            if (optionalFieldsList != null && optionalFieldsList.contains("favoriteStore")) {
                isFavoriteStoreOptional=true;
            }

            boolean isFavoriteStoreRequired=false;
            if (requiredFieldsList != null && requiredFieldsList.contains("favoriteStore")) {
                isFavoriteStoreRequired=true;
            }

            if (isFavoriteStoreOptional||isFavoriteStoreRequired) {

                ArrayList<String> getStoreName = new ArrayList<>();
                for (int i = 0; i < storeLocations.size(); i++) {

                    getStoreName.add(this.storeLocations.get(i).getName());
                }
                System.out.println(getStoreName);

                String requiredStoreField = "";
                if (AppUtil.getRequired(this, "favoriteStore")) {
                    requiredStoreField = "*";
                }

                favoriteStore.setHintTextColor(getResources().getColor(R.color.low_contrast_color));

                favoriteStore.setHint(getResources().getString(R.string.favorite_store_spinner_default) + requiredStoreField);
                LocationManager manager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
                // GPS state is read once here, when the picker is built. Later changes are not
                // reflected in isGPSEnabled.
                isGPSEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                ListBottomSheet bottomSheet = new ListBottomSheet();

                if (storeLocations != null) {
                    bottomSheetFavDialog = bottomSheet.createListBottomSheetFavor(this, storeLocations, "favouritestore");
                    bottomSheet.setListChangeListener(new ListBottomSheet.ListChangeListener() {
                        @Override
                        public void onListChangeListener(WheelView wheelView, int wheelID, int newIndex, String value) {
                            Log.i("WHEEL_APP state", String.format("Selected state changed ! %02d.%02d.%s", wheelID, newIndex, value));

                            Log.i("nnnnnnnnnnnnnn", "" + newIndex);

                            favoriteStore.setText(value);

                        }
                    });
                    // When a state-based list is available and the resource flag is on, this
                    // second sheet replaces the store-name sheet in bottomSheetFavDialog. The
                    // listener is then set again on the same ListBottomSheet object.
                    if (listFromSet != null && getResources().getBoolean(R.bool.is_favoritestore_based_state_enabled)) {
                        bottomSheetFavDialog = bottomSheet.createListBottomSheetFavoritestore(this, (ArrayList<String>) listFromSet, "favouritestore");
                        bottomSheet.setListChangeListener(new ListBottomSheet.ListChangeListener() {
                            @Override
                            public void onListChangeListener(WheelView wheelView, int wheelID, int newIndex, String value) {
                                favoriteStore.setText(value);
                            }
                        });
                    }
                    favoriteStore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The field is read at click time, so the click shows whichever sheet
                            // was assigned last above.
                            bottomSheetFavDialog.show();
                        }
                    });
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only one of the two dialogs is dismissed: the progress dialog when it exists, otherwise
        // gifDialog.
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
        else
            gifDialog.dismiss();
    }
}
