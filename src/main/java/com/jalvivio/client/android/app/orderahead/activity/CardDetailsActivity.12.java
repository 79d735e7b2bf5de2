package com.jalvivio.client.android.app.orderahead.activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.api.CardsOpenDining;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.Accounts;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.bottomsheet.ScreenSize;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen state lives in static fields so the nested static fragment and dialog classes can read it
 * without holding an activity reference. That state outlives any single instance, so the last
 * writer wins.
 */
public class CardDetailsActivity extends BaseActivity implements NetworkListener, View.OnClickListener, CalendarInterface {

    public static int width;
    public static int height;

    static CardsOpenDining cardsOpenDining;
    private ProgressDialog mProgressDialog;
    static Dialog gifDialog;
    static boolean isgifavailable;
    static boolean newDesignEnabled;
    private static List<Accounts> accountsList;
    public static JSONArray cardArr = new JSONArray();
    /**
     * These flags decide which missing address fields the fragments report. A field left false is
     * never added to missingAccurateFields, even when it is missing.
     */
    public static boolean stateEnabled = false, countryEnabled = false, cityEnabled = false, zipEnabled = false, addressEnabled = false;

    static Context context;
    /**
     * A page for one card from cardArr. It reads the enclosing activity's static flags,
     * cardsOpenDining and dialog state rather than its own arguments.
     */
    public static class ODScreenSlidePageFragment extends Fragment implements NetworkListener, View.OnClickListener {
        public static ArrayList<String> missingAccurateFields;
        private ProgressDialog mProgressDialog;
        private ApiService apiODService;


        /**
         * Checks only element 0 against the localized names of the address, city, zip, state and
         * country fields, ignoring case. It appends the element only when that field's flag is
         * enabled. The list needs at least one element, and missingAccurateFields must be
         * non-null. A name that matches none of the five adds nothing.
         */
        void oneMissingFields (ArrayList<String> arrayList){

            if (arrayList.get(0).equalsIgnoreCase(getResources().getString(R.string.address))){
                if (addressEnabled){
                    missingAccurateFields.add(arrayList.get(0));
                }
            } else if (arrayList.get(0).equalsIgnoreCase(getResources().getString(R.string.city))){
                if (cityEnabled){
                    missingAccurateFields.add(arrayList.get(0));
                }
            }else if (arrayList.get(0).equalsIgnoreCase(getResources().getString(R.string.zip))){
                if (zipEnabled){
                    missingAccurateFields.add(arrayList.get(0));
                }
            }else if (arrayList.get(0).equalsIgnoreCase(getResources().getString(R.string.state))){
                if (stateEnabled){
                    missingAccurateFields.add(arrayList.get(0));
                }
            }else if (arrayList.get(0).equalsIgnoreCase(getResources().getString(R.string.country))){
                if (countryEnabled){
                    missingAccurateFields.add(arrayList.get(0));
                }
            }

        }

        /**
         * Same rule as oneMissingFields, applied to element 1, so the list needs at least two
         * elements.
         */
        void twoMissingFields (ArrayList<String> arrayList){

            if (arrayList.get(1).equalsIgnoreCase(getResources().getString(R.string.address))){
                if (addressEnabled){
                    missingAccurateFields.add(arrayList.get(1));
                }
            } else if (arrayList.get(1).equalsIgnoreCase(getResources().getString(R.string.city))){
                if (cityEnabled){
                    missingAccurateFields.add(arrayList.get(1));
                }
            }else if (arrayList.get(1).equalsIgnoreCase(getResources().getString(R.string.zip))){
                if (zipEnabled){
                    missingAccurateFields.add(arrayList.get(1));
                }
            }else if (arrayList.get(1).equalsIgnoreCase(getResources().getString(R.string.state))){
                if (stateEnabled){
                    missingAccurateFields.add(arrayList.get(1));
                }
            }else if (arrayList.get(1).equalsIgnoreCase(getResources().getString(R.string.country))){
                if (countryEnabled){
                    missingAccurateFields.add(arrayList.get(1));
                }
            }
        }

        /**
         * Same rule, applied to element 2, so the list needs at least three elements.
         */
        void threeMissingFields (ArrayList<String> arrayList){

            if (arrayList.get(2).equalsIgnoreCase(getResources().getString(R.string.address))){
                if (addressEnabled){
                    missingAccurateFields.add(arrayList.get(2));
                }
            } else if (arrayList.get(2).equalsIgnoreCase(getResources().getString(R.string.city))){
                if (cityEnabled){
                    missingAccurateFields.add(arrayList.get(2));
                }
            }else if (arrayList.get(2).equalsIgnoreCase(getResources().getString(R.string.zip))){
                if (zipEnabled){
                    missingAccurateFields.add(arrayList.get(2));
                }
            }else if (arrayList.get(2).equalsIgnoreCase(getResources().getString(R.string.state))){
                if (stateEnabled){
                    missingAccurateFields.add(arrayList.get(2));
                }
            }else if (arrayList.get(2).equalsIgnoreCase(getResources().getString(R.string.country))){
                if (countryEnabled){
                    missingAccurateFields.add(arrayList.get(2));
                }
            }
        }

        /**
         * Same rule, applied to element 3, so the list needs at least four elements.
         */
        void fourMissingFields (ArrayList<String> arrayList){

            if (arrayList.get(3).equalsIgnoreCase(getResources().getString(R.string.address))){
                if (addressEnabled){
                    missingAccurateFields.add(arrayList.get(3));
                }
            } else if (arrayList.get(3).equalsIgnoreCase(getResources().getString(R.string.city))){
                if (cityEnabled){
                    missingAccurateFields.add(arrayList.get(3));
                }
            }else if (arrayList.get(3).equalsIgnoreCase(getResources().getString(R.string.zip))){
                if (zipEnabled){
                    missingAccurateFields.add(arrayList.get(3));
                }
            }else if (arrayList.get(3).equalsIgnoreCase(getResources().getString(R.string.state))){
                if (stateEnabled){
                    missingAccurateFields.add(arrayList.get(3));
                }
            }else if (arrayList.get(3).equalsIgnoreCase(getResources().getString(R.string.country))){
                if (countryEnabled){
                    missingAccurateFields.add(arrayList.get(3));
                }
            }
        }

        /**
         * Same rule, applied to element 4, so the list needs at least five elements.
         */
        void fiveMissingFields (ArrayList<String> arrayList){

            if (arrayList.get(4).equalsIgnoreCase(getResources().getString(R.string.address))){
                if (addressEnabled){
                    missingAccurateFields.add(arrayList.get(4));
                }
            } else if (arrayList.get(4).equalsIgnoreCase(getResources().getString(R.string.city))){
                if (cityEnabled){
                    missingAccurateFields.add(arrayList.get(4));
                }
            }else if (arrayList.get(4).equalsIgnoreCase(getResources().getString(R.string.zip))){
                if (zipEnabled){
                    missingAccurateFields.add(arrayList.get(4));
                }
            }else if (arrayList.get(4).equalsIgnoreCase(getResources().getString(R.string.state))){
                if (stateEnabled){
                    missingAccurateFields.add(arrayList.get(4));
                }
            }else if (arrayList.get(4).equalsIgnoreCase(getResources().getString(R.string.country))){
                if (countryEnabled){
                    missingAccurateFields.add(arrayList.get(4));
                }
            }
        }

        /**
         * setFilters replaces every filter already on the field, so this length cap becomes its
         * only filter.
         */
        void filterArrayNumber (EditText editText){

            int maxLength = getResources().getInteger(R.integer.postal_number_text);
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }

        /**
         * Like filterArrayNumber, this replaces all existing filters, using the text length limit
         * instead.
         */
        void filterArrayText (EditText editText){

            int maxLength = getResources().getInteger(R.integer.text_length);
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }

        /**
         * Shows a non-cancelable sheet asking for the CVV. Confirming re-sends it with the current
         * card's token. Only the close icon or a valid confirm dismisses it.
         */
        void bottomSheetDialog(){
            // A one-element array lets the anonymous callbacks assign the behavior, since captured
            // locals must be effectively final.
            BottomSheetBehavior bottomSheetBehavior[] = new BottomSheetBehavior[1];
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getContext()).getSystemService( Context.LAYOUT_INFLATER_SERVICE );
            View popupView = layoutInflater.inflate(R.layout.activity_card_details_cvv, null, false);

            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
            bottomSheetDialog.setContentView(popupView);
            bottomSheetDialog.setCancelable(false);

            // This listener is never removed, so the sizing below runs again on every layout pass
            // of the sheet.
            popupView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int height;
                    // The sheet is 32% of the screen height, with peek set to the same value so it
                    // opens fully. On a 2000 px screen it is 640 px.
                    height = (int) ( ScreenSize.getScreenSize(getContext()).getHeight() * 0.32);
                    FrameLayout bottomSheet = (FrameLayout)bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                    bottomSheet.getLayoutParams().height = height;
                    bottomSheet.setBackgroundColor(android.R.color.transparent);
                    bottomSheetBehavior[0] = BottomSheetBehavior.from((View)bottomSheet);
                    bottomSheetBehavior[0].setPeekHeight(height);

                    bottomSheetBehavior[0].setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                        @Override
                        public void onStateChanged(@NonNull View bottomSheet, int newState) {
                            // Any drag is forced back to expanded, so the sheet cannot be
                            // collapsed or swiped away.
                            if(newState == BottomSheetBehavior.STATE_DRAGGING){
                                bottomSheetBehavior[0].setState(BottomSheetBehavior.STATE_EXPANDED);
                            }
                        }

                        @Override
                        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                        }
                    });
                }
            });

            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(displayMetrics);

            int size = displayMetrics.heightPixels / 3; // dialog  height


            EditText cvvEditTextBottomSheet = popupView.findViewById(R.id.cvvEditTextBottomSheet);
            TextView headerName = popupView.findViewById(R.id.headerName);
            Button confirmButton = popupView.findViewById(R.id.confirmButton);
            ImageView closeView = popupView.findViewById(R.id.closeView);

            Utils.convertTextViewFont(getContext(), Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, cvvEditTextBottomSheet);
            Utils.convertTextViewFont(getContext(), Utils.SUB_HEADLINES_BOLD_FONT_TYPE, headerName);
            Utils.convertTextViewFont(getContext(), Utils.HEADLINES_FONT_TYPE, confirmButton);

            cvvEditTextBottomSheet.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {}

                @Override
                public void onTextChanged(CharSequence s, int i, int i1, int i2) {}

                @Override
                public void afterTextChanged(Editable editable) {
                    // Clears an error once any character is entered. Length is checked only on
                    // confirm.
                    if(editable.length() > 0){
                        cvvEditTextBottomSheet.setError(null);
                    }
                }
            });

            // Global variables of device screen width and height
            int labelMarginHeight = (int) (height * .0149);
            // Here height and width are the activity's static fields, not the local inside the
            // layout listener. With height 2000 px, the margin is 29 px, the padding 14 px and the
            // button 150 px tall.
            int labelPaddingHeight = (int) (height * .0074);
            int confirmButtonHeight = (int) (height * .075);
            int closeImageWidth = (int) (width * .07);
            int closeImageHeight = (int) (height * .07);

            //Close ImageView Position setting
            RelativeLayout.LayoutParams closeViewImageLayoutParams = (RelativeLayout.LayoutParams) closeView.getLayoutParams();
            closeViewImageLayoutParams.width = closeImageWidth;
            closeViewImageLayoutParams.height = closeImageHeight;
            closeView.setLayoutParams(closeViewImageLayoutParams);

            FrameLayout.LayoutParams cvvEditTextLayoutParams = (FrameLayout.LayoutParams) cvvEditTextBottomSheet.getLayoutParams();
            cvvEditTextLayoutParams.setMargins(0, labelMarginHeight, 0, labelMarginHeight);
            cvvEditTextBottomSheet.setLayoutParams(cvvEditTextLayoutParams);
            cvvEditTextBottomSheet.setPadding(0,0,0, labelPaddingHeight);

            RelativeLayout.LayoutParams confirmButtonParams = (RelativeLayout.LayoutParams) confirmButton.getLayoutParams();
            confirmButtonParams.height = confirmButtonHeight;
            confirmButton.setLayoutParams(confirmButtonParams);

            bottomSheetDialog.show();

            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Accepts three or more characters. No upper bound is checked here.
                    if (cvvEditTextBottomSheet.getText().length()>=3){

                        // The sheet closes before the loading indicator appears, so the two never
                        // overlap.
                        bottomSheetDialog.dismiss();

                        // The animated dialog is used only when both the new design and the
                        // animation are available. Otherwise the standard progress dialog is
                        // shown.
                        if(newDesignEnabled && isgifavailable){
                            gifDialog.show();
                        }else{
                            createProgressDialog();
                        }

                        try {
                            JSONObject credit_card = new JSONObject();
                            // The body sent is
                            // {"payment_method":{"credit_card":{"verification_value":<cvv>}}},
                            // with surrounding whitespace trimmed from the CVV.
                            credit_card.put("verification_value", cvvEditTextBottomSheet.getText().toString().trim());

                            JSONObject paymentMethod = new JSONObject();
                            paymentMethod.put("credit_card", credit_card);

                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("payment_method", paymentMethod);

                            apiODService.callReCacheSpreedlyAPI(cardsOpenDining.getToken(), jsonObject);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }else{
                        Toast.makeText(getActivity(), getString(R.string.valid_cvv), Toast.LENGTH_LONG).show();
                    }
                }
            });

            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetDialog.dismiss();
                }
            });

        }

        public void createProgressDialog() {

            mProgressDialog = Utils.showProgressDialog(getActivity(), R.string.loading_title_label,
                    R.string.loading_text_label);
            // Neither back nor an outside tap can close it, so dismissProgressDialog must be
            // called when the request ends.
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.show();
        }

        public void dismissProgressDialog() {

            // Safe to call repeatedly. Nulling the field makes later calls no-ops until a new
            // dialog is created.
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
        }

        private void functionality(){
        }
    }

    private class ODScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        int pageCount = 1;

        ODScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            pageCount++;
            JSONObject jsonObject = new JSONObject();
            try {
                // If the position is out of range or the entry is not an object, the page gets an
                // empty JSONObject instead of failing.
                jsonObject = cardArr.getJSONObject(position);
            }catch (Exception e){
                e.printStackTrace();
            }
            return ODScreenSlidePageFragment.newInstance(jsonObject, position);
        }

        @Override
        public int getCount() {
            // Page count tracks the static cardArr. Changing that array requires notifying the
            // adapter.
            return cardArr.length();
        }
    }

    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        int pageCount = 1;

        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            pageCount++;
            return ScreenSlidePageFragment.newInstance(accountsList.get(position));
        }

        @Override
        public int getCount() {
            // accountsList is static and must be set before the pager asks for its count.
            return accountsList.size();
        }
    }

    /**
     * Month and year picker for card expiry. The day is not chosen.
     */
    public static class MonthYearPickerDialog extends DialogFragment{
        private static final int MAX_YEAR_COUNT = 20;
        private DatePickerDialog.OnDateSetListener listener;
        AlertDialog.Builder builder;

        @Override
        public void onAttach(@NonNull Context context) {
            super.onAttach(context);
        }

        public void setListener(DatePickerDialog.OnDateSetListener listener) {
            this.listener = listener;
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            builder = new AlertDialog.Builder(getActivity());
            LayoutInflater inflater = getActivity().getLayoutInflater();

            Calendar calendar = Calendar.getInstance();

            View dialog = inflater.inflate(R.layout.date_picker_dialog_screen, null);
            final NumberPicker monthPicker = (NumberPicker) dialog.findViewById(R.id.pickerMonth);
            final NumberPicker yearPicker = (NumberPicker) dialog.findViewById(R.id.pickerYear);

            // Months are 1 to 12 here, not Calendar's zero-based months, which is why the current
            // month is shifted by one.
            monthPicker.setMinValue(1);
            monthPicker.setMaxValue(12);
            monthPicker.setValue(calendar.get(Calendar.MONTH) + 1);

            int year = calendar.get(Calendar.YEAR);
            // The years offered run from the current year to 20 years ahead. Past years cannot be
            // selected.
            yearPicker.setMinValue(year);
            yearPicker.setMaxValue(year + MAX_YEAR_COUNT);
            yearPicker.setValue(year);

            builder.setView(dialog)
                    // Add action buttons
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // onDateSet receives a one-based month, day 0 and a null view. This
                            // differs from DatePickerDialog, which passes zero-based months.
                            // setListener must have been called before the user presses OK.
                            listener.onDateSet(null, yearPicker.getValue(), monthPicker.getValue(), 0);
                        }
                    })
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            MonthYearPickerDialog.this.getDialog().cancel();
                        }
                    });
            return builder.create();
        }
    }
}
