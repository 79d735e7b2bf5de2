package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.api.CardsOpenDining;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.bottomsheet.ScreenSize;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.orderahead.helper.WrapContentHeightViewPager;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CardDetailsActivity extends BaseActivity implements NetworkListener, View.OnClickListener, CalendarInterface {

    private static LinearLayout cardScanLinerLayout;
    public static TextView amountPayableTextView;
    public static TextView addNewCardTextView;
    public static TextView addToQuickPayTextView;
    private static TextView quickPayTextView;
    public static TextView cardScanTextView;
    private static Button continueButton;
    private ImageView slideMenuHomeImageView;
    private TextView slideMenuTitleTextView;
    private TextView valueAmountPayableTextView;
    public static int height, width;

    public static EditText cardNoEditText, cvvEditText, expiryEditText, oneEditText, secondEditText, thirdEditText, fourEditText, addressEditText, zipEditText;

    static CardsOpenDining cardsOpenDining;
    private ApiService apiService;

    static boolean newDesignEnabled;
    static boolean isgifavailable;

    static HashMap<String,String> valueMap;

    public static boolean cvvEnabled, addressEnabled, cityEnabled, stateEnabled, countryEnabled, zipEnabled;

    private static WrapContentHeightViewPager viewPager;
    private static TabLayout tabLayout;
    private static int viewPagerLeftRightPadding;
    private static int viewPagerMargin;

    private TextWatcher cardNoTextWatcher,cvvTextWatcher, oneTextWatcher, secondTextWatcher, thirdTextWatcher, fourTextWatcher, addressTextWatcher, expiryDateWatcher;

    public static PagerAdapter adapter;
    static Dialog gifDialog;

    static LinearLayout addNewCardViewLayout;
    static TextView addNewCardTextViewUpdateCardEnable;


    /**
     * Shows a bottom sheet asking for the CVV and the billing details that are enabled for the card.
     */
    public void bottomSheetDialogAVSError() {

        // Single-slot array so the layout lambda below can assign the behavior; a plain local
        // would have to be effectively final.
        BottomSheetBehavior bottomSheetBehavior[] = new BottomSheetBehavior[1];
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.activity_card_details_addtional_information, null, false);
        final BottomSheetDialog dialog = new BottomSheetDialog(CardDetailsActivity.this);
        dialog.setContentView(view);
        dialog.setCancelable(false);

        // Only the size of this list is used: one entry per enabled field, in the same order the
        // form shows them.
        ArrayList<String> finalCountBottomSheetHeight = new ArrayList<>();
        if (cvvEnabled) {
            finalCountBottomSheetHeight.add("CVV");
        }
        if (addressEnabled) {
            finalCountBottomSheetHeight.add("Address");
        }
        if (cityEnabled) {
            finalCountBottomSheetHeight.add("City");
        }
        if (zipEnabled) {
            finalCountBottomSheetHeight.add("Zip");
        }
        if (stateEnabled) {
            finalCountBottomSheetHeight.add("State");
        }
        if (countryEnabled) {
            finalCountBottomSheetHeight.add("Country");
        }

        // Sheet height grows with the number of visible fields
        ViewTreeObserver.OnGlobalLayoutListener listener = () -> {
            // Sheet height is 30% of the screen for one field, plus 6% for each extra field, up to
            // 60% for all six. For example, on a 2400 px screen with three fields the sheet is
            // (int)(2400 * 0.42) = 1008 px. With no fields enabled the height stays 0.
            int maxScreenHeight = ScreenSize.getScreenSize(this).getHeight();
            int heightBottomSheet = 0;
            if (finalCountBottomSheetHeight.size() == 1) {
                heightBottomSheet = (int) (maxScreenHeight * 0.3);
            } else if (finalCountBottomSheetHeight.size() == 2) {
                heightBottomSheet = (int) (maxScreenHeight * 0.36);
            } else if (finalCountBottomSheetHeight.size() == 3) {
                heightBottomSheet = (int) (maxScreenHeight * 0.42);
            } else if (finalCountBottomSheetHeight.size() == 4) {
                heightBottomSheet = (int) (maxScreenHeight * 0.48);
            } else if (finalCountBottomSheetHeight.size() == 5) {
                heightBottomSheet = (int) (maxScreenHeight * 0.54);
            } else if (finalCountBottomSheetHeight.size() == 6) {
                heightBottomSheet = (int) (maxScreenHeight * 0.60);
            }

            // The Material sheet container exists only after setContentView, so it is looked up
            // inside the layout callback rather than earlier.
            final FrameLayout bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            bottomSheet.getLayoutParams().height = heightBottomSheet;
            bottomSheet.setBackgroundColor(android.R.color.transparent);

            bottomSheetBehavior[0] = BottomSheetBehavior.from(bottomSheet);
            // Peek height equals the full height, so the sheet opens at its full size.
            bottomSheetBehavior[0].setPeekHeight(heightBottomSheet);
            bottomSheetBehavior[0].setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // Any drag is turned straight back into the expanded state, so the user cannot
                    // pull the sheet down. Together with setCancelable(false), the sheet closes
                    // only through the confirm button or the close confirmation.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        bottomSheetBehavior[0].setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                }

            });


        };

       // The listener stays registered, so height and behavior are set again on every global
       // layout of the content view.
       view.getViewTreeObserver().addOnGlobalLayoutListener(listener);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int heightFreshPursuitBottomSheet = (displayMetrics.heightPixels / 3);

        LinearLayout cvvLayout = view.findViewById(R.id.cvvLayout);
        EditText cvvEditTextBottomSheet = view.findViewById(R.id.cvvEditTextBottomSheet);
        EditText addressEditText = view.findViewById(R.id.addressEditText);
        EditText cityEditText = view.findViewById(R.id.cityEditText);
        EditText zipEditText = view.findViewById(R.id.zipEditText);
        EditText stateEditText = view.findViewById(R.id.stateEditText);
        EditText countryEditText = view.findViewById(R.id.countryEditText);

        TextView headerName = view.findViewById(R.id.headerName);
        TextView headerNameOne = view.findViewById(R.id.headerNameOne);
        Button confirmButton = view.findViewById(R.id.confirmButton);
        ImageView closeView = view.findViewById(R.id.closeView);

        // Set font type
        Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, cvvEditTextBottomSheet, headerNameOne);
        Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, headerName);
        Utils.convertTextViewFont(this, Utils.HEADLINES_FONT_TYPE, confirmButton);

        // Only the stored trailing digits are shown, behind a fixed mask.
        headerNameOne.setText("Ending with ****" +cardsOpenDining.getDigits());


        if (cvvEnabled) {
            cvvLayout.setVisibility(View.VISIBLE);
            cvvEditTextBottomSheet.setVisibility(View.VISIBLE);
        }

        if (addressEnabled) {
            addressEditText.setVisibility(View.VISIBLE);
        }

        if (cityEnabled) {
            cityEditText.setVisibility(View.VISIBLE);
        }

        if (zipEnabled) {
            zipEditText.setVisibility(View.VISIBLE);
        }

        if (stateEnabled) {
            stateEditText.setVisibility(View.VISIBLE);
        }

        if (countryEnabled) {
            countryEditText.setVisibility(View.VISIBLE);
        }


        // Pre-fill the zip from the card
        if (zipEnabled) {
            zipEditText.setText(cardsOpenDining.getZip());
        }

        // Each watcher clears that field's error as soon as it holds any text.
        cvvEditTextBottomSheet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0)
                    cvvEditTextBottomSheet.setError(null);
            }
        });

        addressEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0)
                    addressEditText.setError(null);
            }
        });

        cityEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0)
                    cityEditText.setError(null);
            }
        });

        zipEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0)
                    zipEditText.setError(null);
            }
        });

        stateEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0)
                    stateEditText.setError(null);
            }
        });

        countryEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0)
                    countryEditText.setError(null);
            }
        });

        // Sizes scale with the static screen height and width, which must be set before this runs;
        // if they are 0, every size here is 0. For example, with height 2000 and width 1080:
        // margin 29, bottom padding 14, button height 150, close view 75 x 140 px.
        int paddingSheet = (int) (height * 0.0149);
        int paddingIllusion = (int) (height * 0.0074);
        int heightSheet = (int) (height * 0.075);
        int viewTouch = (int) (width * 0.07);
        double marginViewTouch = height * 0.07;

        // Final alias so the click handlers below can dismiss the sheet.
        final BottomSheetDialog dialog1 = dialog;

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) closeView.getLayoutParams();
        layoutParams.width = viewTouch;
        layoutParams.height = (int) marginViewTouch;
        closeView.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams lLayoutParamsCountry = (LinearLayout.LayoutParams) countryEditText.getLayoutParams();
        lLayoutParamsCountry.setMargins(0, paddingSheet, 0, paddingSheet);
        countryEditText.setLayoutParams(lLayoutParamsCountry);
        countryEditText.setPadding(0, 0, 0, paddingIllusion);

        LinearLayout.LayoutParams lLayoutParamsState = (LinearLayout.LayoutParams) stateEditText.getLayoutParams();
        lLayoutParamsState.setMargins(0, paddingSheet, 0, paddingSheet);
        stateEditText.setLayoutParams(lLayoutParamsState);
        stateEditText.setPadding(0, 0, 0, paddingIllusion);


        LinearLayout.LayoutParams lLayoutParamsZip = (LinearLayout.LayoutParams) zipEditText.getLayoutParams();
        lLayoutParamsZip.setMargins(0, paddingSheet, 0, paddingSheet);
        zipEditText.setLayoutParams(lLayoutParamsZip);
        zipEditText.setPadding(0, 0, 0, paddingIllusion);

        LinearLayout.LayoutParams lLayoutParamsCity = (LinearLayout.LayoutParams) cityEditText.getLayoutParams();
        lLayoutParamsCity.setMargins(0, paddingSheet, 0, paddingSheet);
        cityEditText.setLayoutParams(lLayoutParamsCity);
        cityEditText.setPadding(0, 0, 0, paddingIllusion);

        LinearLayout.LayoutParams lLayoutParamsAddress = (LinearLayout.LayoutParams) addressEditText.getLayoutParams();
        lLayoutParamsAddress.setMargins(0, paddingSheet, 0, paddingSheet);
        addressEditText.setLayoutParams(lLayoutParamsAddress);
        addressEditText.setPadding(0, 0, 0, paddingIllusion);


        // The CVV field sits in a FrameLayout, so its params are cast differently from the
        // LinearLayout fields above.
        FrameLayout.LayoutParams lLayoutParamsCvv = (FrameLayout.LayoutParams) cvvEditTextBottomSheet.getLayoutParams();
        lLayoutParamsCvv.setMargins(0, paddingSheet, 0, paddingSheet);
        cvvEditTextBottomSheet.setLayoutParams(lLayoutParamsCvv);
        cvvEditTextBottomSheet.setPadding(0, 0, 0, paddingIllusion);

        RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) confirmButton.getLayoutParams();
        layoutParams4.height = heightSheet;
        confirmButton.setLayoutParams(layoutParams4);

        dialog1.show();




        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The place-order flag is cleared on every confirm tap, before validation, so it
                // stays false even when validation fails.
                if (PlaceOrderActivity.isFromPlaceOrderScreen) {
                    PlaceOrderActivity.isFromPlaceOrderScreen = false;
                }
                // The CVV path runs only when CVV is enabled and every enabled field passes. When
                // CVV is disabled, the billing-only path below is taken instead.
                if (cvvEnabled ? isValidFields(cvvEditTextBottomSheet, addressEditText, cityEditText, zipEditText, stateEditText, countryEditText) : false) {
                    dialog1.dismiss();
                        // The animated dialog is used only when the new design is on and a gif is
                        // available; otherwise a progress dialog is shown.
                        if (newDesignEnabled) {
                            if (isgifavailable) {
                                gifDialog.show();
                            } else {
                                createProgressDialog();
                            }
                        } else {
                            createProgressDialog();
                        }

                    // Builds {"payment_method":{"credit_card":{"verification_value":cvv}}} with
                    // the trimmed CVV and sends it with the card token.
                    JSONObject jsonObject = new JSONObject();
                    JSONObject jsonCreditCard = new JSONObject();
                    JSONObject jsonObjectCC = new JSONObject();
                    try {
                        jsonObjectCC.put("verification_value", cvvEditTextBottomSheet.getText().toString().trim());
                        jsonCreditCard.put("credit_card", jsonObjectCC);
                        jsonObject.put("payment_method",jsonCreditCard);

                        apiService.callReCacheSpreedlyAPI(cardsOpenDining.getToken(), jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // A new map replaces the previous one, so fields that are now disabled do not
                    // carry over old values.
                    valueMap = new HashMap<>();

                    if (addressEnabled) {
                        valueMap.put("billing_address", addressEditText.getText().toString().trim());
                    }

                    if (cityEnabled) {
                        valueMap.put("billing_city", cityEditText.getText().toString().trim());
                    }

                    if (zipEnabled) {
                        valueMap.put("billing_zip", zipEditText.getText().toString().trim());
                    }

                    if (stateEnabled) {
                        valueMap.put("billing_state", stateEditText.getText().toString().trim());
                    }

                    if (countryEnabled) {
                        valueMap.put("billing_country", countryEditText.getText().toString().trim());
                    }

                    // Only enabled fields are stored under "enableBillingParameters", keyed
                    // billing_address, billing_city, billing_zip, billing_state and
                    // billing_country.
                    saveHashMap("enableBillingParameters", valueMap);
                } else if (isValidFields(cvvEditTextBottomSheet, addressEditText, cityEditText, zipEditText, stateEditText, countryEditText)) {
                    dialog1.dismiss();
                    valueMap = new HashMap<>();

                    if (addressEnabled) {
                        valueMap.put("billing_address", addressEditText.getText().toString().trim());
                    }

                    if (cityEnabled) {
                        valueMap.put("billing_city", cityEditText.getText().toString().trim());
                    }

                    if (zipEnabled) {
                        valueMap.put("billing_zip", zipEditText.getText().toString().trim());
                    }

                    if (stateEnabled) {
                        valueMap.put("billing_state", stateEditText.getText().toString().trim());
                    }

                    if (countryEnabled) {
                        valueMap.put("billing_country", countryEditText.getText().toString().trim());
                    }

                    saveHashMap("enableBillingParameters", valueMap);

                    showPlaceOrderScreenOD(true);

                    if (PlaceOrderActivity.isFromPlaceOrderScreen) {
                        PlaceOrderActivity.isFromPlaceOrderScreen = false;
                    }
                }
            }
        });

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing asks for confirmation first. "YES" dismisses both the alert and the
                // sheet and clears the place-order flag; "NO" closes only the alert.
                CustomDialogModal.newInstance(CardDetailsActivity.this,
                        getResources().getString(R.string.bottom_sheet_alert_heading),
                        getResources().getString(R.string.bottom_sheet_alert_Message),
                        "YES",
                        "NO",
                        CustomDialogModal.DialogType.ALERTDELETE,
                        new DialogClickListner() {
                            @Override
                            public void onClick(int id, Dialog dialog, String selectedValue) {
                                if (id == com.jalvivio.client.android.app.R.id.confirm_yes_btn) {
                                    if (PlaceOrderActivity.isFromPlaceOrderScreen) {
                                        PlaceOrderActivity.isFromPlaceOrderScreen = false;
                                    }
                                    dialog.dismiss();
                                    dialog1.dismiss();
                                } else if (id == com.jalvivio.client.android.app.R.id.confirm_no_btn) {
                                    dialog.dismiss();
                                }
                            }
                        });
            }
        });
    }




    /**
     * Checks enabled fields in a fixed order (CVV, address, city, zip, state, country) and stops
     * at the first failure with a toast. Disabled fields always pass, so the result is true when
     * nothing is enabled.
     */
    public boolean isValidFields(EditText cvvEditTextBottomSheet, EditText addressEditText, EditText cityEditText, EditText zipEditText, EditText stateEditText, EditText countryEditText) {

        // Emptiness is tested on trimmed text, so a value of only spaces counts as missing.
        if (cvvEnabled ? TextUtils.isEmpty(cvvEditTextBottomSheet.getText().toString().trim()) : false) {
            Utils.showToastMessage(CardDetailsActivity.this, "Cvv is Required field");
            return false;
        } else if (cvvEnabled ? cvvEditTextBottomSheet.getText().length() < 3 : false) {
            Utils.showToastMessage(CardDetailsActivity.this, this.getResources().getString(R.string.valid_cvv));
            return false;
        }

        if (addressEnabled ? TextUtils.isEmpty(addressEditText.getText().toString().trim()) : false) {
            Utils.showToastMessage(CardDetailsActivity.this, "Address is Required field");
            return false;
        }

        if (cityEnabled ? TextUtils.isEmpty(cityEditText.getText().toString().trim()) : false) {
            Utils.showToastMessage(CardDetailsActivity.this, "City is Required field");
            return false;
        }

        if (zipEnabled ? TextUtils.isEmpty(zipEditText.getText().toString().trim()) : false) {
            Utils.showToastMessage(CardDetailsActivity.this, "Zip is Required field");
            return false;
        }

        if (stateEnabled ? TextUtils.isEmpty(stateEditText.getText().toString().trim()) : false) {
            Utils.showToastMessage(CardDetailsActivity.this, "State is Required field");
            return false;
        }

        if (countryEnabled ? TextUtils.isEmpty(countryEditText.getText().toString().trim()) : false) {
            Utils.showToastMessage(CardDetailsActivity.this, "Country is Required field");
            return false;
        }



        return true;
    }





    /**
     * Shows the card list, or hides it when there are no cards.
     *
     * @param cards Array of cards.
     */
    public static void showODCardList(JSONArray cards){
        // cards must not be null. An empty array hides the list section; otherwise the list is
        // shown and bound.
        if(cards.length()  > 0){
            Boolean toUpdate =true;

            updateCardListUiVisibility(toUpdate);
            // The static adapter is attached as it stands, so it must already hold the new cards.
            // A null adapter leaves the pager empty.
            viewPager.setAdapter(adapter);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }


            // Disabling clip-to-padding with side padding lets the neighbouring cards show at the
            // edges; the page margin sets the gap between them.
            viewPager.setClipToPadding(false);
            viewPager.setPadding(viewPagerLeftRightPadding, 0, viewPagerLeftRightPadding, 0);
            viewPager.setPageMargin(viewPagerMargin);
            // Linking the tabs to the pager must come after the adapter is set, so the indicator
            // gets one tab per page.
            tabLayout.setupWithViewPager(viewPager,true);
        }else{

            Boolean toUpdate = false;
            updateCardListUiVisibility(toUpdate);
        }
    }


    /**
     * Here we are changing font type of all textView on this activity.
     */
    private void changeFontType() {
        // Three font groups: regular for body text and inputs, bold for section labels and the
        // amount, and headline for the title and continue button.
        Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, cardScanTextView, amountPayableTextView, addToQuickPayTextView, cardNoEditText, cvvEditText, expiryEditText, oneEditText, secondEditText, thirdEditText, fourEditText, addressEditText);
        Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, addNewCardTextView, addNewCardTextViewUpdateCardEnable,quickPayTextView, valueAmountPayableTextView);
        Utils.convertTextViewFont(this, Utils.HEADLINES_FONT_TYPE, slideMenuTitleTextView, continueButton);
    }

    /**
     * Here we are setting clickListnear to views and fields.
     */
    private void setOnClickListner() {
        // The activity handles clicks for all these views in its own onClick.
        cardScanLinerLayout.setOnClickListener(this);
        addNewCardViewLayout.setOnClickListener(this);
        continueButton.setOnClickListener(this);
        addNewCardTextView.setOnClickListener(this);
        slideMenuHomeImageView.setOnClickListener(this);

        // Each watcher field is read at this point, so assigning a new watcher later does not
        // reach the views.
        cardNoEditText.addTextChangedListener(cardNoTextWatcher);
        cvvEditText.addTextChangedListener(cvvTextWatcher);
        expiryEditText.addTextChangedListener(expiryDateWatcher);
        oneEditText.addTextChangedListener(oneTextWatcher);
        secondEditText.addTextChangedListener(secondTextWatcher);
        thirdEditText.addTextChangedListener(thirdTextWatcher);
        fourEditText.addTextChangedListener(fourTextWatcher);
        addressEditText.addTextChangedListener(addressTextWatcher);
    }

}
