package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.Accounts;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.bottomsheet.ScreenSize;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.orderahead.helper.WrapContentHeightViewPager;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CardDetailsActivity extends BaseActivity implements NetworkListener, View.OnClickListener, CalendarInterface {

    /**
     * These views and flags are static and shared by all instances; each onCreate overwrites them
     * with the newest activity's values.
     */
    private static Button continueButton;

    //Interface to open calendar
    static OpenCalendarbyInterface openCalendarbyInterface;
    static LinearLayout addNewCardViewLayout;
    private static LinearLayout viewableLayout, newCardInfoLinerLayout, cvvEditTextLayout, cardScanLinerLayout;

    public static EditText expiryEditText, cvvEditText, cardNoEditText, oneEditText, secondEditText, thirdEditText, fourEditText, addressEditText,
            monthYearEditText, zipEditText;

    public static boolean isPayButtonEnabled = false;
    private static boolean isSignedIn;

    //AVS enables fields from here
    public static boolean cvvEnabled = false, zipEnabled = false, cityEnabled = false, countryEnabled = false, stateEnabled = false, addressEnabled = false, isODEnabled = false;
    /**
     * Hints of the enabled optional address fields, in display order; rebuilt by
     * showNewCardScreen.
     */
    static ArrayList<String> visibleString;
    static HashMap<String, String> valueMap;

    static Context context;
    private ApiService apiService;
    private com.jalvivio.client.android.app.orderahead.helper.PreferencesManager preferencesManager;
    private static LinearLayout newCardDetailsLinearLayout, toggleLayout;
    LinearLayout layoutOrderProgressBar;
    private static TextView quickPayTextView;
    private static WrapContentHeightViewPager viewPager;
    private static List<Accounts> accountsList;
    public static int editexpMonth, editexpYear;
    /**
     * Static, so the matched account outlives a single sheet and is reused when no match is found.
     */
    static Accounts AVSaccountsDetail = new Accounts();

    public static int width, height;

    /**
     * Shows a non-dismissable sheet asking for CVV, expiry and zip for the stored card, then hands
     * the updated card JSON and matched account to the activity. Requires context, width, height
     * and openCalendarbyInterface set by onCreate.
     */
    public static void bottomSheetDialogAVSErrorForOLO() {

        // Single-element array so the anonymous layout listener below can assign the behavior; a
        // captured local must be effectively final.
        final BottomSheetBehavior[] bottomSheetBehavior = new BottomSheetBehavior[1];

        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.activity_card_details_additional_inforamtion_olo, null, false);
        final BottomSheetDialog cvvBottomSheetDialog = new BottomSheetDialog(context);
        cvvBottomSheetDialog.setContentView(view);
        cvvBottomSheetDialog.setCancelable(false);
        // Runs after layout, when the design_bottom_sheet container exists. It fires on every
        // layout pass, so the height and callback are applied again each time.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The sheet is fixed at 60% of the screen height, e.g. a 2000 px screen gives 1200
                // px, used as both height and peek height.
                int newHeight = (int) (ScreenSize.getScreenSize(context).getHeight() * .6);

                FrameLayout bottomSheet = cvvBottomSheetDialog.findViewById(
                        com.google.android.material.R.id.design_bottom_sheet);
                bottomSheet.getLayoutParams().height = newHeight;
                bottomSheet.setBackgroundColor(android.R.color.transparent);

                bottomSheetBehavior[0] = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior[0].setPeekHeight(newHeight);

                bottomSheetBehavior[0].setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                        // Any drag is turned back into EXPANDED, so the sheet cannot be swiped
                        // down. With setCancelable(false), the close icon is the only way out.
                        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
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
        ((WindowManager) context.getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        int dynamicMargin = displayMetrics.heightPixels / 3;


        LinearLayout cvvLayout = view.findViewById(R.id.cvvLayout);
        final EditText cvvEditText = view.findViewById(R.id.cvvEditTextBottomSheet);
        final EditText addressEditText = view.findViewById(R.id.addressEditText);
        // Assigns the static field rather than a local, so after this call monthYearEditText
        // refers to the sheet's field for every static user of it.
        monthYearEditText = view.findViewById(R.id.monthYearEditText);
        final EditText zipEditText = view.findViewById(R.id.zipEditText);
        final EditText stateEditText = view.findViewById(R.id.stateEditText);
        final EditText countryEditText = view.findViewById(R.id.countryEditText);

        TextView headerName = view.findViewById(R.id.headerName);
        Button confirmButton = view.findViewById(R.id.confirmButton);
        ImageView closeView = view.findViewById(R.id.closeView);
        TextView ending_with = view.findViewById(R.id.headerNameOne);

        Utils.convertTextViewFont(context, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, cvvEditText, ending_with);
        Utils.convertTextViewFont(context, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, headerName);
        Utils.convertTextViewFont(context, Utils.HEADLINES_FONT_TYPE, confirmButton);


        cvvLayout.setVisibility(View.VISIBLE);
        cvvEditText.setVisibility(View.VISIBLE);
        monthYearEditText.setVisibility(View.VISIBLE);
        zipEditText.setVisibility(View.VISIBLE);


        try {
            // Expects an array whose first object holds expirymonth, expiryyear and
            // billingaccountid as integer strings. Integer.parseInt throws NumberFormatException
            // on empty or non-numeric values, and only JSONException is caught here.
            JSONArray arra = new JSONArray(PlaceOrderActivity.OldCreditCardDetailsAVS);
            JSONObject obj = arra.optJSONObject(0);
            editexpMonth = Integer.parseInt(obj.optString("expirymonth"));
            editexpYear = Integer.parseInt(obj.optString("expiryyear"));
            // Month is zero-padded and the year printed as stored, e.g. 3 and 2027 give "03/2027".
            monthYearEditText.setText(String.format("%02d", editexpMonth) + "/" + editexpYear);

            String creditCardNumber = "";
            if (accountsList != null) {
                if (accountsList.size() > 0) {
                    for (int i = 0; i < accountsList.size(); i++) {
                        // The first account of type "creditcard" whose id equals billingaccountid
                        // wins. With no match the suffix stays empty, and the static
                        // AVSaccountsDetail keeps whatever an earlier call left in it.
                        if (accountsList.get(i).getAccountType().equals("creditcard") && accountsList.get(i).getAccountId() == Integer.parseInt(obj.optString("billingaccountid"))) {
                            AVSaccountsDetail = accountsList.get(i);
                            creditCardNumber = accountsList.get(i).getCardSuffix();
                            break;
                        }
                    }
                }
            }
            ending_with.setText("Ending with ****" + creditCardNumber);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Opens the calendar on finger-up only. Returning true consumes every touch, so the field
        // never takes focus or shows a keyboard and is changed only through the calendar.
        monthYearEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    openCalendarbyInterface.MyLogicToIntimateOthers();
                }
                return true;
            }
        });

        // Spacing scales with screen size, e.g. height 2000 and width 1080 give 29, 14, 150 and 75
        // px.
        int space15dp = (int) (height * 0.0149);
        int space7dp = (int) (height * 0.0074);
        int buttonHght = (int) (height * 0.0750);
        int buttonWdth = (int) (width * 0.0700);

        // Each cast assumes the parent type in the layout file: RelativeLayout here, LinearLayout
        // for the text fields and FrameLayout for the CVV field. A different parent throws
        // ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) closeView.getLayoutParams();
        layoutParams.width = buttonWdth;
        // Close icon height uses 7% of screen height, e.g. 140 px on a 2000 px screen.
        layoutParams.height = (int) (height * 0.0700);
        closeView.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams testParameter = (LinearLayout.LayoutParams) countryEditText.getLayoutParams();
        countryEditText.setPadding(0, 0, 0, space7dp);
        testParameter.setMargins(0, space15dp, 0, space15dp);

        countryEditText.setLayoutParams(testParameter);

        LinearLayout.LayoutParams testParameter2 = (LinearLayout.LayoutParams) stateEditText.getLayoutParams();
        stateEditText.setPadding(0, 0, 0, space7dp);
        testParameter2.setMargins(0, space15dp, 0, space15dp);
        stateEditText.setLayoutParams(testParameter2);

        LinearLayout.LayoutParams testParameter3 = (LinearLayout.LayoutParams) zipEditText.getLayoutParams();
        zipEditText.setPadding(0, 0, 0, space7dp);
        testParameter3.setMargins(0, space15dp, 0, space15dp);
        zipEditText.setLayoutParams(testParameter3);

        LinearLayout.LayoutParams testParameter4 = (LinearLayout.LayoutParams) monthYearEditText.getLayoutParams();
        monthYearEditText.setPadding(0, 0, 0, space7dp);
        testParameter4.setMargins(0, space15dp, 0, space15dp);
        monthYearEditText.setLayoutParams(testParameter4);

        LinearLayout.LayoutParams testParameter5 = (LinearLayout.LayoutParams) addressEditText.getLayoutParams();
        addressEditText.setPadding(0, 0, 0, space7dp);
        testParameter5.setMargins(0, space15dp, 0, space15dp);
        addressEditText.setLayoutParams(testParameter5);

        FrameLayout.LayoutParams testParameter6 = (FrameLayout.LayoutParams) cvvEditText.getLayoutParams();
        cvvEditText.setPadding(0, 0, 0, space7dp);
        testParameter6.setMargins(0, space15dp, 0, space15dp);
        cvvEditText.setLayoutParams(testParameter6);

        RelativeLayout.LayoutParams testParameter7 = (RelativeLayout.LayoutParams) confirmButton.getLayoutParams();
        testParameter7.height = buttonHght;
        confirmButton.setLayoutParams(testParameter7);
        cvvBottomSheetDialog.show();

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order CVV, expiry, zip. Only the first empty field is
                // reported, and only emptiness is checked.
                if (cvvEditText.getText().length() == 0) {

                    Utils.showToastMessage(context, "Cvv number is Required field");

                } else if (monthYearEditText.getText().length() == 0) {

                    Utils.showToastMessage(context, "Expiry date is Required field");

                } else if (zipEditText.getText().length() == 0) {

                    Utils.showToastMessage(context, "Zip code is Required field");

                } else {
                    // The sheet is dismissed before the JSON is rebuilt, so a JSONException leaves
                    // no sheet open and no navigation.
                    cvvBottomSheetDialog.dismiss();

                    try {
                        // Re-parses the stored string rather than reusing the object read at open
                        // time. Expiry comes from the static editexpMonth and editexpYear, not
                        // from the text in monthYearEditText.
                        JSONArray arra = new JSONArray(PlaceOrderActivity.OldCreditCardDetailsAVS);
                        JSONObject obj = arra.optJSONObject(0);
                        obj.put("zip", zipEditText.getText().toString());
                        obj.put("cvv", cvvEditText.getText().toString());
                        obj.put("expiryyear", editexpYear);
                        obj.put("expirymonth", editexpMonth);

                        JSONArray newJArray = new JSONArray();
                        // Only the first stored object is forwarded; any further elements of the
                        // stored array are dropped.
                        newJArray.put(obj);

                        openCalendarbyInterface.naviageToPlaceOrderScreen(newJArray, AVSaccountsDetail);


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }


            }
        });

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast relies on context being the activity, which onCreate sets.
                CustomDialogModal.newInstance((Activity) context, context.getResources().getString(R.string.bottom_sheet_alert_heading), context.getResources().getString(R.string.bottom_sheet_alert_Message), "YES", "NO", CustomDialogModal.DialogType.ALERTDELETE, new DialogClickListner() {
                    @Override
                    public void onClick(int clickId, Dialog dialog, String msg) {
                        if (clickId == com.jalvivio.client.android.app.R.id.confirm_yes_btn) {
                            // Stored card details are cleared only when the flow came from the
                            // place-order screen, but both flags are reset on every confirmed
                            // close.
                            if (PlaceOrderActivity.isFromPlaceOrderScreen) {
                                PlaceOrderActivity.OldCreditCardDetailsAVS = "";
                            }
                            PlaceOrderActivity.isAVSErrorChecking = false;
                            PlaceOrderActivity.isFromPlaceOrderScreen = false;

                            dialog.dismiss();
                            cvvBottomSheetDialog.dismiss();
                        } else if (clickId == com.jalvivio.client.android.app.R.id.confirm_no_btn) {

                            dialog.dismiss();

                        }
                    }
                });

            }
        });
    }

    /**
     * true hides the new-card form and shows the saved-card pager and quick-pay label; false does
     * the reverse.
     */
    private static void updateCardListUiVisibility(boolean state) {
        if (state) {
            showNewCardScreen(state);
            viewPager.setVisibility(View.VISIBLE);
            quickPayTextView.setVisibility(View.VISIBLE);
        } else {
            showNewCardScreen(state);
            viewPager.setVisibility(View.GONE);
            quickPayTextView.setVisibility(View.GONE);
        }
    }

    private static void updateCardListUiVisibilityOLO(boolean state) {
        if (state) {
            showNewCardScreenOLO(state);
            viewPager.setVisibility(View.VISIBLE);
            quickPayTextView.setVisibility(View.VISIBLE);
        } else {
            showNewCardScreenOLO(state);
            viewPager.setVisibility(View.GONE);
            quickPayTextView.setVisibility(View.GONE);
        }
    }

    /**
     * OLO variant of the new-card form: card number, expiry, CVV and a single numeric zip field.
     * The false branch does not touch the address, third and fourth fields, so they keep their
     * previous visibility.
     */
    private static void showNewCardScreenOLO(boolean state) {
        if (state) {
            cardScanLinerLayout.setVisibility(View.GONE);

            addNewCardViewLayout.setVisibility(View.GONE);
            newCardDetailsLinearLayout.setVisibility(View.GONE);
            viewableLayout.setVisibility(View.GONE);
            newCardInfoLinerLayout.setVisibility(View.GONE);

            cardNoEditText.setVisibility(View.GONE);
            expiryEditText.setVisibility(View.GONE);
            cvvEditTextLayout.setVisibility(View.GONE);
            cvvEditText.setVisibility(View.GONE);
            addressEditText.setVisibility(View.GONE);
            oneEditText.setVisibility(View.GONE);//Zip Code
            secondEditText.setVisibility(View.GONE);
            thirdEditText.setVisibility(View.GONE);
            fourEditText.setVisibility(View.GONE);

            toggleLayout.setVisibility(View.GONE);
            continueButton.setVisibility(View.GONE);
        } else {
            cardScanLinerLayout.setVisibility(View.VISIBLE);
            addNewCardViewLayout.setVisibility(View.GONE);
            newCardDetailsLinearLayout.setVisibility(View.VISIBLE);
            viewableLayout.setVisibility(View.VISIBLE);
            newCardInfoLinerLayout.setVisibility(View.VISIBLE);

            cardNoEditText.setVisibility(View.VISIBLE);
            expiryEditText.setVisibility(View.VISIBLE);
            cvvEditTextLayout.setVisibility(View.VISIBLE);
            cvvEditText.setVisibility(View.VISIBLE);

            oneEditText.setVisibility(View.VISIBLE);//Zip Code
            oneEditText.setHint(context.getResources().getString(R.string.zip_hint_text));

            // INVISIBLE rather than GONE keeps the second slot's space, so the zip field keeps its
            // width in the row.
            secondEditText.setVisibility(View.INVISIBLE);

            CardDetailsActivity.filterArrayNumber(oneEditText);
            oneEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            if (isSignedIn)
                toggleLayout.setVisibility(View.VISIBLE);
            else
                toggleLayout.setVisibility(View.GONE);
            continueButton.setVisibility(View.VISIBLE);

        }
    }

    /**
     * The false branch shows the form and lays out the optional address fields according to the
     * AVS flags.
     */
    private static void showNewCardScreen(boolean state) {
        if (state) {
            cardScanLinerLayout.setVisibility(View.GONE);
            addNewCardViewLayout.setVisibility(View.GONE);
            newCardDetailsLinearLayout.setVisibility(View.GONE);
            viewableLayout.setVisibility(View.GONE);
            newCardInfoLinerLayout.setVisibility(View.GONE);

            cardNoEditText.setVisibility(View.GONE);
            expiryEditText.setVisibility(View.GONE);
            cvvEditTextLayout.setVisibility(View.GONE);
            cvvEditText.setVisibility(View.GONE);
            toggleLayout.setVisibility(View.GONE);
            continueButton.setVisibility(View.GONE);
        } else {
            // The card scan row is hidden while the pay button is enabled.
            if (isPayButtonEnabled)
                cardScanLinerLayout.setVisibility(View.GONE);
            else
                cardScanLinerLayout.setVisibility(View.VISIBLE);

            addNewCardViewLayout.setVisibility(View.GONE);
            newCardDetailsLinearLayout.setVisibility(View.VISIBLE);
            viewableLayout.setVisibility(View.VISIBLE);
            newCardInfoLinerLayout.setVisibility(View.VISIBLE);

            cardNoEditText.setVisibility(View.VISIBLE);
            expiryEditText.setVisibility(View.VISIBLE);
            cvvEditTextLayout.setVisibility(View.VISIBLE);
            cvvEditText.setVisibility(View.VISIBLE);
            // Both collections are recreated on every call, so values from an earlier layout do
            // not carry over.
            visibleString = new ArrayList<>();
            valueMap = new HashMap<>();

            if (addressEnabled)
                addressEditText.setVisibility(View.VISIBLE);
            else
                addressEditText.setVisibility(View.GONE);

            // Fields are collected in the fixed order city, zip, state, country and fill the edit
            // texts in that order. For example, zip and country enabled give one = zip and second
            // = country. With none enabled, the four edit texts are left as they were.
            if (cityEnabled)
                visibleString.add(context.getResources().getString(R.string.city_hint_text));
            if (zipEnabled)
                visibleString.add(context.getResources().getString(R.string.zip_hint_text));
            if (stateEnabled)
                visibleString.add(context.getResources().getString(R.string.state_hint_text));
            if (countryEnabled)
                visibleString.add(context.getResources().getString(R.string.country_hint_text));

            // Enabled address fields fill the edit texts in order
            if (visibleString.size() == 1) {
                oneEditText.setVisibility(View.VISIBLE);
                oneEditText.setHint(visibleString.get(0));
                // Kept INVISIBLE so a lone first field keeps half-row width.
                secondEditText.setVisibility(View.INVISIBLE);
                oneEditTextValues();
            } else if (visibleString.size() == 2) {
                oneEditText.setVisibility(View.VISIBLE);
                oneEditText.setHint(visibleString.get(0));
                oneEditTextValues();
                secondEditText.setVisibility(View.VISIBLE);
                secondEditText.setHint(visibleString.get(1));
                secondEditTextValues();
            } else if (visibleString.size() == 3) {
                oneEditText.setVisibility(View.VISIBLE);
                oneEditText.setHint(visibleString.get(0));
                oneEditTextValues();
                secondEditText.setVisibility(View.VISIBLE);
                secondEditText.setHint(visibleString.get(1));
                secondEditTextValues();
                thirdEditText.setVisibility(View.VISIBLE);
                thirdEditText.setHint(visibleString.get(2));
                fourEditText.setVisibility(View.INVISIBLE);
                thirdEditTextValues();
            } else if (visibleString.size() == 4) {
                oneEditText.setVisibility(View.VISIBLE);
                oneEditText.setHint(visibleString.get(0));
                oneEditTextValues();
                secondEditText.setVisibility(View.VISIBLE);
                secondEditText.setHint(visibleString.get(1));
                secondEditTextValues();
                thirdEditText.setVisibility(View.VISIBLE);
                thirdEditText.setHint(visibleString.get(2));
                thirdEditTextValues();
                fourEditText.setVisibility(View.VISIBLE);
                fourEditText.setHint(visibleString.get(3));
                fourEditTextValues();
            }

            if (isSignedIn)
                toggleLayout.setVisibility(View.VISIBLE);
            else
                toggleLayout.setVisibility(View.GONE);
            continueButton.setVisibility(View.VISIBLE);

        }
    }

    /**
     * true shows only the add-card view. false shows the saved-card area without card number or
     * expiry, plus CVV only when cvvEnabled.
     */
    private void showUpdateCardScreen(boolean state) {
        if (state) {
            cardScanLinerLayout.setVisibility(View.GONE);
            newCardDetailsLinearLayout.setVisibility(View.GONE);
            viewableLayout.setVisibility(View.GONE);
            newCardInfoLinerLayout.setVisibility(View.GONE);
            addNewCardViewLayout.setVisibility(View.VISIBLE);
            cardNoEditText.setVisibility(View.GONE);
            expiryEditText.setVisibility(View.GONE);
            cvvEditTextLayout.setVisibility(View.GONE);
            cvvEditText.setVisibility(View.GONE);
            toggleLayout.setVisibility(View.GONE);
            continueButton.setVisibility(View.GONE);
        } else {
            if (isPayButtonEnabled)
                cardScanLinerLayout.setVisibility(View.GONE);
            else
                cardScanLinerLayout.setVisibility(View.VISIBLE);

            newCardDetailsLinearLayout.setVisibility(View.VISIBLE);
            viewableLayout.setVisibility(View.VISIBLE);
            newCardInfoLinerLayout.setVisibility(View.GONE);
            addNewCardViewLayout.setVisibility(View.VISIBLE);
            cardNoEditText.setVisibility(View.GONE);
            expiryEditText.setVisibility(View.GONE);
            if (cvvEnabled) {
                cvvEditTextLayout.setVisibility(View.VISIBLE);
                cvvEditText.setVisibility(View.VISIBLE);
            } else {
                cvvEditTextLayout.setVisibility(View.GONE);
                cvvEditText.setVisibility(View.GONE);
            }
            continueButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Order matters: context, width and height must be set before views are initialized and sized.
     * openCalendarbyInterface is assigned last, so the AVS sheet must not open before onCreate
     * finishes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppCompatTheme);
        setContentView(R.layout.activity_card_details);
        context = this;
        apiService = new ApiService(this, this, getClass().getSimpleName());
        // Treated as signed out when AppUtil.sPxAPI is null.
        isSignedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();
        preferencesManager = new com.jalvivio.client.android.app.orderahead.helper.PreferencesManager(this);
        width = getWidth();
        height = getHeight();
        isODEnabled = getResources().getBoolean(R.bool.is_open_dining_enabled);
        initializeViews();
        changeFontType();
        setDynamicValues();
        setOnClickListner();
        Utils.showOrderProgressBar(this, layoutOrderProgressBar, "Payment");
        openCalendarbyInterface = new OpenCalendarbyInterface(this);
    }

    /**
     * Inner class that lets static code reach this instance's CalendarInterface callbacks.
     */
    public class OpenCalendarbyInterface {
        CalendarInterface calendarInterface;

        OpenCalendarbyInterface(CalendarInterface calendarInterface) {
            this.calendarInterface = calendarInterface;
        }

        public void MyLogicToIntimateOthers() {
            calendarInterface.openCalendar();
        }

        public void naviageToPlaceOrderScreen(JSONArray newJArray, Accounts AVSaccountDetail) {
            calendarInterface.navigatePlaceOrder(newJArray, AVSaccountDetail);
        }
    }


}
