/*
 * Renders checkout question fields as RecyclerView rows and writes what the user enters back into
 * each Fields object through setValue. getItemViewType maps each field's type string to one of
 * three row layouts, and onCreateViewHolder inflates the matching holder. On each edit,
 * onBindViewHolder's TextWatchers add row model objects to static sets on
 * CustomCheckOutFieldsActivity and relabel the shared submit button as submit or skip. Select rows
 * open a ListBottomSheet of the field's options only if an OnItemSelect was set before binding.
 * The caller reads the entered answers back from getFieldsArrayList.
 */
package com.jalvivio.client.android.app.orderahead.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.app.activity.ListBottomSheet;
import com.jalvivio.client.android.app.bottomsheet.WheelView;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.activity.CustomCheckOutFieldsActivity;
import com.jalvivio.client.android.app.orderahead.api.model.Fields;
import com.jalvivio.client.android.app.orderahead.api.model.MultiTypeClass;
import com.jalvivio.client.android.app.orderahead.api.model.SelectDropDownType;
import com.jalvivio.client.android.app.orderahead.api.model.SingleTypeClass;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;
import com.jalvivio.client.android.app.orderahead.helper.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class CustomCheckOutFieldsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    public OnItemSelect onItemSelect;
    private ArrayList<Fields> fieldsArrayList;

    /**
     * Replaced on every single-line bind, so it holds only the latest row's instance; each watcher
     * keeps its own copy in rowSingleType instead of reading this field.
     */
    public SingleTypeClass singleTypeClass;
    /**
     * Replaced on every textarea bind; the textarea watcher reads this field when text changes, so
     * it adds whichever instance the most recent textarea bind created.
     */
    public MultiTypeClass multiTypeClass;
    /**
     * Replaced on every select bind and read by the select watcher at change time, the same way as
     * multiTypeClass.
     */
    public SelectDropDownType selectDropDownType;
    /**
     * Item count fixed in the constructor, so rows added to or removed from the list afterwards
     * are not reflected in getItemCount.
     */
    private int totalTypes;
    /**
     * One button shared by all rows; whichever row changed last decides whether it reads submit or
     * skip.
     */
    private Button btnSubmit;
    private Fields fields;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; the three
     * values must stay distinct.
     */
    private int SINGLE_LINE_TEXT_TYPE = 0;
    private int MULTI_LINE_TEXT_TYPE = 1;
    private int SELECT_DROPDOWN_TYPE = 2;
    /**
     * Holds the sheet from the most recent select bind; click handlers use their own captured
     * rowBottomSheetDialog.
     */
    BottomSheetDialog bottomSheetDialog;

    /**
     * Copies the set into a new list in the set's iteration order, which is then indexed by
     * adapter position when select rows are bound.
     */
    public static <T> List<T> convertSetToList(Set<T> set)
    {
        // create an empty list
        List<T> list = new ArrayList<>();
        // push each element in the set into the list
        for (T t : set)
            list.add(t);
        // return the list
        return list;
    }

    /**
     * Must be called before rows are bound: select rows bound while this is null get no bottom
     * sheet and no click handler.
     */
    public void setOnItemSelect(OnItemSelect onItemSelect) {
        this.onItemSelect = onItemSelect;
    }

    /**
     * The list is stored by reference, so values written by the row listeners land in the caller's
     * own Fields objects.
     */
    public CustomCheckOutFieldsAdapter(Context mContext, ArrayList<Fields> fieldsArrayList, Button btnSubmit) {
        this.mContext = mContext;
        this.fieldsArrayList = fieldsArrayList;
        this.btnSubmit = btnSubmit;
        totalTypes = fieldsArrayList.size();
        fields = new Fields();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // returns the ViewHolder matching the view type, or null for an unknown type
        if (viewType == SINGLE_LINE_TEXT_TYPE) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_single_line_text, parent, false);
            return new SingleLineTextTypeViewHolder(view); //Return particular/respective ViewHolder
        } else if (viewType == MULTI_LINE_TEXT_TYPE) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_multi_line_text, parent, false);
            return new MultiLineTextTypeViewHolder(view); //Return particular/respective ViewHolder
        } else if (viewType == SELECT_DROPDOWN_TYPE) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_select_dropdown_list, parent, false);
            return new SelectDropDownTypeViewHolder(view); //Return particular/respective ViewHolder
        }
        return null;
    }

    /**
     * The match is case-sensitive, so a field typed "Select" or "TEXTAREA" gets the single-line
     * code. Switching on a null type string throws NullPointerException.
     */
    @Override
    public int getItemViewType(int position) {
        /*returned the Type of the fields according to index, it tells the onCreateViewHolder (above method),
         * which ViewHolder will instantiate/created.*/
        switch (fieldsArrayList.get(position).type) {
            case "text":
                return SINGLE_LINE_TEXT_TYPE;
            case "textarea":
                return MULTI_LINE_TEXT_TYPE;
            case "select":
                return SELECT_DROPDOWN_TYPE;
        }
        // Any other type is answered on a single-line text row.
        return SINGLE_LINE_TEXT_TYPE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        /*Setting the Data into View according to field type*/
        final Fields fields = fieldsArrayList.get(position);
        // This branch is chosen by view type, while the later ones test the type string ignoring
        // case. A field typed "Select" already maps to the single-line code and lands here, so the
        // later branches only see exact "textarea" and "select".
        if (fields != null && getItemViewType(position) == SINGLE_LINE_TEXT_TYPE) {
            // A fresh model per bind, captured in a final local so the watcher keeps writing to
            // this row's instance after another bind reassigns the field.
            singleTypeClass = new SingleTypeClass();
            final SingleTypeClass rowSingleType = singleTypeClass;
            final SingleLineTextTypeViewHolder singleLineTextTypeViewHolder = (SingleLineTextTypeViewHolder) holder;
            // Keeps this holder from being reused for other positions, so the watcher added below
            // stays with this field; each further bind of the holder still adds another watcher.
            singleLineTextTypeViewHolder.setIsRecyclable(false);
            // Required fields get an asterisk, e.g. name "Table" becomes "Table*".
            if (fields.isRequired())
                singleLineTextTypeViewHolder.txtTableNumberLabel.setText(fields.getName() + "*");
            else
                singleLineTextTypeViewHolder.txtTableNumberLabel.setText(fields.getName());
            singleLineTextTypeViewHolder.txtTableNumberBottomText.setText(fields.getHelp_text());

            // A limit of zero or less adds no length filter here.
            int character_limit = fields.getCharacter_limit();
            if (character_limit > 0) {
                singleLineTextTypeViewHolder.edtTableNumber.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(character_limit)});
            }
            // The saved value is restored before the watcher is attached, so this setText does not
            // run the new watcher or change the button label.
            if (fields.getValue() != null) {
                singleLineTextTypeViewHolder.edtTableNumber.setText(fields.getValue());
            }

            singleLineTextTypeViewHolder.edtTableNumber.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Keeps the cursor at the end of the text after every change.
                    singleLineTextTypeViewHolder.edtTableNumber.setSelection(singleLineTextTypeViewHolder.edtTableNumber.getText().length());
                    // Each row records its own entry, holding the text typed into it; the Set
                    // ignores repeats of the same instance.
                    rowSingleType.tableNumber = s.toString();
                    CustomCheckOutFieldsActivity.singleTypeClassSet.add(rowSingleType);

                    // Writes the text into the list's Fields object, which is where
                    // getFieldsArrayList callers read answers from.
                    fields.setValue(s.toString());


                    // Example: clearing an optional field to "" shows skip, while a required field
                    // shows submit even when empty.
                    if ((singleLineTextTypeViewHolder.edtTableNumber.length() > 0) || fields.isRequired()) {
                        btnSubmit.setText(mContext.getResources().getString(R.string.submit_button_text));
                    } else {
                        btnSubmit.setText(mContext.getResources().getString(R.string.skip_button_text));
                    }
                }
            });

        } else if (fields != null && fields.type.equalsIgnoreCase("textarea")) {
            // Not captured in a local; the watcher below adds whatever the field holds when text
            // changes, and nothing here stores the typed text in it.
            multiTypeClass = new MultiTypeClass();
            final MultiLineTextTypeViewHolder multiLineTextTypeViewHolder = (MultiLineTextTypeViewHolder) holder;
            multiLineTextTypeViewHolder.setIsRecyclable(false);
            if (fields.isRequired())
                multiLineTextTypeViewHolder.txtSpecialDeliveryIns.setText(fields.getName() + "*");
            else
                multiLineTextTypeViewHolder.txtSpecialDeliveryIns.setText(fields.getName());

            int character_limit = fields.getCharacter_limit();
            if (character_limit > 0) {
                multiLineTextTypeViewHolder.edtSpecialDeliveryIns.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(character_limit)});
            }
            if (fields.getValue() != null) {
                multiLineTextTypeViewHolder.edtSpecialDeliveryIns.setText(fields.getValue());
            }

            // Null help text hides the line; the single-line row instead sets its help text
            // without hiding it.
            if (fields.getHelp_text() != null) {
                multiLineTextTypeViewHolder.txtTableNumberBottomText.setVisibility(View.VISIBLE);
                multiLineTextTypeViewHolder.txtTableNumberBottomText.setText(fields.getHelp_text());
            } else {
                multiLineTextTypeViewHolder.txtTableNumberBottomText.setVisibility(View.GONE);
            }
            multiLineTextTypeViewHolder.edtSpecialDeliveryIns.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    multiLineTextTypeViewHolder.edtSpecialDeliveryIns.setSelection(multiLineTextTypeViewHolder.edtSpecialDeliveryIns.getText().length());
                    CustomCheckOutFieldsActivity.multiTypeClassSet.add(multiTypeClass);

                    fields.setValue(s.toString());
                    // Same submit or skip rule as the single-line row, driven by this row's length
                    // and required flag.
                    if ((multiLineTextTypeViewHolder.edtSpecialDeliveryIns.length() > 0) || fields.isRequired()) {
                        btnSubmit.setText(mContext.getResources().getString(R.string.submit_button_text));
                    } else {
                        btnSubmit.setText(mContext.getResources().getString(R.string.skip_button_text));
                    }
                }
            });

            //framing ViewHolder for select type (DropDown List)
        } else if (fields != null && fields.type.equalsIgnoreCase("select")) {
            selectDropDownType = new SelectDropDownType();
            final SelectDropDownTypeViewHolder selectDropDownTypeViewHolder = (SelectDropDownTypeViewHolder) holder;
            // Select rows show getLabel, while the text rows show getName.
            if (fields.isRequired())
                selectDropDownTypeViewHolder.txtDoYouNeedPlates.setText(fields.getLabel() + "*");
            else
                selectDropDownTypeViewHolder.txtDoYouNeedPlates.setText(fields.getLabel());

            if (fields.getHelp_text() != null) {
                selectDropDownTypeViewHolder.txtTableNumberBottomText.setVisibility(View.VISIBLE);
                selectDropDownTypeViewHolder.txtTableNumberBottomText.setText(fields.getHelp_text());
            } else {
                selectDropDownTypeViewHolder.txtTableNumberBottomText.setVisibility(View.GONE);
            }

            // A snapshot of the static set whose indices are later compared against this row's
            // adapter position.
            List<SelectDropDownType> addToSelectDropDownList = convertSetToList(CustomCheckOutFieldsActivity.selectDropDownTypesSet);

            // Until the user picks (isChecked false), a default is derived. With default "1" and
            // options ["Yes","No"], "Yes" is shown and stored. Any other non-empty default selects
            // the option matching "no". If several options match, the last one wins.
            String select_option = fields.getDefault_option();
            if (!fields.isChecked()) {
                boolean isValue = false;
                // The hint is shown but never stored, because isValue stays false when no option
                // matches or the default is empty.
                String value = mContext.getResources().getString(R.string.custom_questions_dropdown_hint);
                if (!TextUtils.isEmpty(select_option)) {
                    if ("1".equalsIgnoreCase(select_option)) {
                        if (fields.getOptions() != null) {
                            for (String option : fields.getOptions()) {
                                if ("yes".equalsIgnoreCase(option)) {// as checkbox type "1" is yes
                                    value = option;
                                    isValue = true;
                                }
                            }
                        }
                    } else {//as checkbox type "0" is no
                        if (fields.getOptions() != null) {
                            for (String option : fields.getOptions()) {
                                if ("No".equalsIgnoreCase(option)) {// as checkbox type "0" is no
                                    value = option;
                                    isValue = true;
                                }
                            }
                        }
                    }
                }
                if (isValue)
                    fields.setValue(value);

                selectDropDownTypeViewHolder.platesDropDown.setText(value);

            } else {
                // After a pick, setChecked(true) makes every later bind show the stored value
                // instead of recomputing the default.
                selectDropDownTypeViewHolder.platesDropDown.setText(fields.getValue());
            }


            // An entry in the copied set at this position overrides the text chosen above.
            if (addToSelectDropDownList.size() > position && addToSelectDropDownList.get(position).dropdownValue != null)
                selectDropDownTypeViewHolder.platesDropDown.setText(addToSelectDropDownList.get(position).dropdownValue);
            //Adding the value to the dialog box.

            if (onItemSelect != null) {

                // A field without options gets an empty list, so the sheet still opens but offers
                // nothing.
                List<String> options;
                if (fields.getOptions() != null)
                    options = fields.getOptions();
                else
                    options = new ArrayList<>();


                ListBottomSheet listBottomSheet = new ListBottomSheet();
                // The cast requires getOptions to return an ArrayList; any other List type throws
                // ClassCastException here.
                final BottomSheetDialog rowBottomSheetDialog = bottomSheetDialog = listBottomSheet.createListBottomSheet((Activity) mContext, (ArrayList<String>) options, "odCustomQuestions");
                listBottomSheet.setNewValue(0);
                // Each bind builds a new sheet and listener, so a pick updates the field captured
                // in this bind.
                listBottomSheet.setListChangeListener(new ListBottomSheet.ListChangeListener() {
                    @Override
                    public void onListChangeListener(WheelView wheel, int selectedIndex, int position, String value) {
                        // This setText runs the TextWatcher added below, which relabels the button
                        // and adds to the static set.
                        selectDropDownTypeViewHolder.platesDropDown.setText(value);
                        // Marks the field as chosen so rebinds keep the value instead of deriving
                        // the default again.
                        fields.setChecked(true);
                        fields.setValue(value);
                    }
                });

                selectDropDownTypeViewHolder.platesDropDown.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This shows the sheet built by this row's own bind.
                        rowBottomSheetDialog.show();
                    }
                });

                selectDropDownTypeViewHolder.platesDropDown.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Keeps the cursor at the end after the displayed choice changes.
                        selectDropDownTypeViewHolder.platesDropDown.setSelection(selectDropDownTypeViewHolder.platesDropDown.getText().length());
                        CustomCheckOutFieldsActivity.selectDropDownTypesSet.add(selectDropDownType);

                        // A non-empty choice or a required field shows submit; otherwise skip.
                        if ((selectDropDownTypeViewHolder.platesDropDown.length() > 0) || fields.isRequired()) {
                            btnSubmit.setText(mContext.getResources().getString(R.string.submit_button_text));
                        } else {
                            btnSubmit.setText(mContext.getResources().getString(R.string.skip_button_text));
                        }
                    }
                });
            }
        }
    }

    /* Returns the ArrayList containing data of RecyclerView items i.e. Fields... */
    public ArrayList<Fields> getFieldsArrayList() {
        // Returns the same list passed to the constructor, carrying the values the row listeners
        // wrote.
        return fieldsArrayList;
    }

    @Override
    public int getItemCount() {
        // Returns the size captured at construction, not the list's current size.
        return totalTypes;
    }

    /* ViewHolder for single line text type*/
    public class SingleLineTextTypeViewHolder extends RecyclerView.ViewHolder {
        TextView txtTableNumberLabel, txtTableNumberBottomText;
        EditText edtTableNumber;
        RelativeLayout mainLayout;
        PreferencesManager myPref;
        int width, height;

        public SingleLineTextTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            txtTableNumberLabel = itemView.findViewById(R.id.txtTableNumberLabel);
            txtTableNumberBottomText = itemView.findViewById(R.id.txtTableNumberBottomText);
            edtTableNumber = itemView.findViewById(R.id.edtTableNumber);
            mainLayout = itemView.findViewById(R.id.mainLayout);

            // Margins scale with the screen size stored in preferences. For example, a width of
            // 1080 gives xMargin (int) 52.92 = 52, and a height of 1920 gives yMargin (int) 43.008
            // = 43.
            myPref = new PreferencesManager(mContext);
            width = myPref.getIntValue("ScreenWidth");
            height = myPref.getIntValue("ScreenHeight");

            int xMargin = (int) (width * 0.049);
            int yMargin = (int) (height * 0.0224);

            // The cast requires the label's parent in the layout to be a RelativeLayout, or it
            // throws ClassCastException.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txtTableNumberLabel.getLayoutParams();
            params.setMargins(xMargin, yMargin, xMargin, yMargin);
            txtTableNumberLabel.setLayoutParams(params);

            // Setting Layout Fonts
            Utils.convertTextViewFont(mContext, Utils.SUB_HEADLINES_BOLD_FONT_TYPE
                    , txtTableNumberLabel
            );
            Utils.convertTextViewFont(mContext, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE
                    , txtTableNumberBottomText
                    , edtTableNumber
            );

        }
    }


    /* ViewHolder for Multi Line text type*/
    public class MultiLineTextTypeViewHolder extends RecyclerView.ViewHolder {
        TextView txtSpecialDeliveryIns, txtTableNumberBottomText;
        EditText edtSpecialDeliveryIns;
        PreferencesManager myPref;
        int width, height;

        public MultiLineTextTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            txtSpecialDeliveryIns = itemView.findViewById(R.id.txtSpecialDeliveryIns);
            edtSpecialDeliveryIns = itemView.findViewById(R.id.edtSpecialDeliveryIns);
            txtTableNumberBottomText = itemView.findViewById(R.id.txtTableNumberBottomText);

            // Same screen-based margins as the single-line holder, applied to the label.
            myPref = new PreferencesManager(mContext);
            width = myPref.getIntValue("ScreenWidth");
            height = myPref.getIntValue("ScreenHeight");

            int xMargin = (int) (width * 0.049);
            int yMargin = (int) (height * 0.0224);

            // The cast likewise depends on the label sitting in a RelativeLayout.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txtSpecialDeliveryIns.getLayoutParams();
            params.setMargins(xMargin, yMargin, xMargin, yMargin);
            txtSpecialDeliveryIns.setLayoutParams(params);

            // Setting Layout Fonts
            Utils.convertTextViewFont(mContext, Utils.SUB_HEADLINES_BOLD_FONT_TYPE
                    , txtSpecialDeliveryIns
            );
            Utils.convertTextViewFont(mContext, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE
                    , edtSpecialDeliveryIns
                    , txtTableNumberBottomText
            );

        }
    }

    /* ViewHolder for Select DropDown text type*/
    public class SelectDropDownTypeViewHolder extends RecyclerView.ViewHolder {
        TextView txtDoYouNeedPlates, txtTableNumberBottomText;
        EditText platesDropDown;
        PreferencesManager myPref;
        int width, height;


        public SelectDropDownTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            txtDoYouNeedPlates = itemView.findViewById(R.id.txtDoYouNeedPlates);
            platesDropDown = itemView.findViewById(R.id.platesDropDown);
            txtTableNumberBottomText = itemView.findViewById(R.id.txtTableNumberBottomText);

            // Same margin calculation as the other holders, reused below for the dropdown field.
            myPref = new PreferencesManager(mContext);
            width = myPref.getIntValue("ScreenWidth");
            height = myPref.getIntValue("ScreenHeight");

            int xMargin = (int) (width * 0.049);
            int yMargin = (int) (height * 0.0224);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txtDoYouNeedPlates.getLayoutParams();
            params.setMargins(xMargin, yMargin, xMargin, yMargin);
            txtDoYouNeedPlates.setLayoutParams(params);

            // The dropdown field is inset twice as far horizontally and is three vertical margins
            // tall, e.g. yMargin 43 gives 129 pixels, with left padding of one xMargin.
            RelativeLayout.LayoutParams edtDropDownValue = (RelativeLayout.LayoutParams) platesDropDown.getLayoutParams();
            edtDropDownValue.setMargins(xMargin * 2, yMargin, xMargin * 2, 0);
            edtDropDownValue.height = yMargin * 3;
            platesDropDown.setPadding(xMargin, 0, 0, 0);
            platesDropDown.setLayoutParams(edtDropDownValue);

            // Setting Layout Fonts
            Utils.convertTextViewFont(mContext, Utils.SUB_HEADLINES_BOLD_FONT_TYPE
                    , txtDoYouNeedPlates
            );
            Utils.convertTextViewFont(mContext, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE
                    , platesDropDown
                    , txtTableNumberBottomText
            );
        }
    }

    /* Interface for getting callback*/
    public interface OnItemSelect {
        /**
         * Setting any implementation through setOnItemSelect enables the bottom sheet on select
         * rows.
         */
        void onItem(View view, String previousSelectedValue, EditText editText, int position);
    }
}
