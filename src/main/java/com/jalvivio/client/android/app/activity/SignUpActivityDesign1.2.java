package com.jalvivio.client.android.app.activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.bottomsheet.WheelView;
import com.jalvivio.client.android.app.dialog.CheckBoxHelper;
import com.jalvivio.client.android.app.dialog.DatePickerHelper;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomPhoneNumberFormattingTextWatcher;
import com.jalvivio.client.android.app.util.CustomTextWatcher;
import com.jalvivio.client.android.app.util.WorkQueue;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignUpActivityDesign1 extends DrawerActivity implements View.OnClickListener {
    private LinearLayout pageCountParentLay;
    private TextView pageTitleTextView;
    private TextView nextTextView;
    private CheckBoxHelper optInHelper;
    private EditText etPassword, etConformPassword, printedCardNumber;
    private TextView plasticNextTextView, registerTextView;
    private TextView skip;
    InputStream isStreamSecondary;
    private Typeface secondaryTypeface;
    TextView titleCountText;
    TextView txtPerksLabel;
    private int tagPos = -1;
    private ListView listPerks;
    private String sExPlasticCard = "";
    Map<String, String> errorMap = new HashMap<String, String>();
    MyFocusListener myFocusListener = new MyFocusListener();
    TextView favoriteStore, salutation, passwordHintQuestion;
    private TextView country;
    private TextView stateText;
    BottomSheetDialog bottomSheetDialog, bottomSheetStateDialog, bottomSheetSalutateDialog,
            bottomSheetPwdHintQuesDialog, bottomSheetCountryDialog, bottomsheetmonthdialog;
    private Integer sPhone;
    TextView tv_salutation, tv_firstName, tv_lastName, tv_email, tv_phone, tv_fax, tv_mobilePhone,
            tv_dateOfBirth, tv_anniversaryDate, tv_companyName, tv_address1, tv_address2, tv_city,
            tv_stateProvince, tv_postalCode, tv_country, tv_username, tv_passwordHintQuestion,
            tv_passwordHintAnswer, tv_customerNumber, tv_favoriteStore, tv_registrationCode, tv_password,
            tv_conformPassword, tv_privacypolicy, tv_printedCardNumber, tv_privacypolicy_new, privacy_button_card_number,
            privacy_button_password_screen;
    private DatePickerHelper anniversaryDateHelper, dateOfBirthHelper;
    private TextView dateofbirth, anniversaryDate;
    MyTouchListener myTouchListener = new MyTouchListener();
    private EditText etfirstName, etlastName, etemail, etphone, etfax, etmobilePhone, etuserName,
            etcity, etaddress1, etaddress2, etpostalCode, etpwdHintAns, etcustomerNumber, etcompanyName, registercodes;
    private int width, height;
    private boolean isPlasticCard = false, isReverseEnrolled = false, isFb = false;
    List<String> totalPageList = new ArrayList<String>();
    private CheckBox chkEmailOptin;
    private int pageCount = 0;
    private GoogleApiClient mGoogleApiClient;
    private AsyncTask<?, ?, ?> mTask;
    private WorkQueue<AsyncTask<?, ?, ?>> mQ;
    private RelativeLayout passwordParentLay, existingCardParentLay;
    private LinearLayout fieldParentLay;
    private TextView txtExistingCard;
    TextView Scrolltext;
    private SparseBooleanArray checked;
    ScrollView scrollViews;
    String firstPageFields;
    String secondPageFields = "";
    boolean isStoringDobServer;
    boolean existDOBDialog = false;
    private boolean existAnniversaryDialog = false;
    private boolean isAddCard = false;

    /*For doing responsive design for following views*/
    int topBottomSpace/*1 out of 112*/, leftRightSpace/*1 out of 65*/;

    /**
     * Builds the whole signup form. This covers location client setup, spacing scaled from the
     * screen, picker sheets, privacy links, phone input rules and the page-indicator circles. It
     * reads width, height, isPlasticCard, isReverseEnrolled, isFb, isAddCard, isStoringDobServer
     * and the page field strings, so these must hold their values before this runs.
     */
    private void initializeUi() {
        // Create an instance of GoogleAPIClient.


        setLocationSetting();
        // The client is created only once, so calling this again does not add a second location
        // connection.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                @Override
                public void onConnected(Bundle arg0) {
                    // Location updates start both when the connection succeeds and when it fails.
                    startLocationUpdates();
                }

                @Override
                public void onConnectionSuspended(int arg0) {
                    // A suspended connection is reconnected right away.
                    mGoogleApiClient.connect();
                }
            }).addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                @Override
                public void onConnectionFailed(ConnectionResult arg0) {
                    startLocationUpdates();
                }
            }).addApi(LocationServices.API).build();
            mGoogleApiClient.connect();
        }


        // The drawer stays locked closed during signup so it cannot be opened by swiping.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // When there is no connection, the custom question request is not sent: the user gets a
        // toast and the first page fields are shown directly.
        if (AppUtil.isConnected(SignUpActivityDesign1.this)) {
            mTask = new CustomQuestionsTask().execute();
        } else {
            AppUtil.showToast(SignUpActivityDesign1.this,
                    getResources().getString(R.string.not_connected), true);
            displayFirstPageFields();
        }
        pageCountParentLay = (LinearLayout) findViewById(R.id.pageCountParentLay);
        pageTitleTextView = (TextView) findViewById(R.id.pageTitleTextView);

        // The same 40-character ellipsizing is applied again every time the title text changes.
        AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
        String sText = getResources().getString(R.string.regestration_title_color);
        // An empty color string keeps the title's layout color. Any other value must be a valid
        // color, or parseColor throws.
        if (!TextUtils.isEmpty(sText)) {
            int color = Color.parseColor(sText);
            pageTitleTextView.setTextColor(color);
        }

        nextTextView = findViewById(R.id.nextTextView);
        printedCardNumber = findViewById(R.id.printedCardNumber);
        plasticNextTextView = (TextView) findViewById(R.id.plasticNextTextView);
        registerTextView = (TextView) findViewById(R.id.registerTextView);
        txtPerksLabel = (TextView) findViewById(R.id.perks_label);
        View leftLine = findViewById(R.id.leftLine);
        View rightLine = findViewById(R.id.rightLine);
        passwordParentLay = (RelativeLayout) findViewById(R.id.passwordParentLay);
        existingCardParentLay = (RelativeLayout) findViewById(R.id.existingCardParentLay);
        fieldParentLay = (LinearLayout) findViewById(R.id.fieldParentLay);
        scrollViews = findViewById(R.id.scroll);

        Scrolltext = findViewById(R.id.nextTextView_new);

        tv_salutation = findViewById(R.id.tv_salutation);
        tv_firstName = findViewById(R.id.tv_firstName);
        tv_lastName = findViewById(R.id.tv_lastName);
        tv_email = findViewById(R.id.tv_email);
        tv_phone = findViewById(R.id.tv_phone);
        tv_fax = findViewById(R.id.tv_fax);
        tv_mobilePhone = findViewById(R.id.tv_mobilePhone);
        tv_dateOfBirth = findViewById(R.id.tv_dateOfBirth);
        tv_anniversaryDate = findViewById(R.id.tv_anniversaryDate);
        tv_companyName = findViewById(R.id.tv_companyName);
        tv_address1 = findViewById(R.id.tv_address1);
        tv_address2 = findViewById(R.id.tv_address2);
        tv_city = findViewById(R.id.tv_city);
        tv_stateProvince = findViewById(R.id.tv_stateProvince);
        tv_postalCode = findViewById(R.id.tv_postalCode);
        tv_country = findViewById(R.id.tv_country);
        tv_username = findViewById(R.id.tv_username);
        tv_passwordHintQuestion = findViewById(R.id.tv_passwordHintQuestion);
        tv_passwordHintAnswer = findViewById(R.id.tv_passwordHintAnswer);
        tv_customerNumber = findViewById(R.id.tv_customerNumber);
        tv_favoriteStore = findViewById(R.id.tv_favoriteStore);
        tv_printedCardNumber = findViewById(R.id.tv_printedCardNumber);
        tv_registrationCode = findViewById(R.id.tv_registrationCode);
        tv_password = findViewById(R.id.tv_password);
        tv_conformPassword = findViewById(R.id.tv_conformPassword);
        tv_privacypolicy = findViewById(R.id.tv_privacypolicy);
        tv_privacypolicy_new = findViewById(R.id.tv_privacypolicy_new);
        privacy_button_card_number = findViewById(R.id.privacy_button_card_number);
        privacy_button_password_screen = findViewById(R.id.privacy_button_password_screen);

        // One horizontal unit is about 1/65 of the width and one vertical unit about 1/112 of the
        // height, truncated to int. On 1080 x 1920 this gives leftRightSpace 16 (16.52) and
        // topBottomSpace 17 (17.09). If width and height are still 0 when this runs, every margin,
        // padding and height below becomes 0.
        leftRightSpace = (int) (width * .0153);//divided width to 65 parts we want one part
        topBottomSpace =  (int) (height * .0089);//divided height to 112 parts we want one part


        salutation = findViewById(R.id.salutation);
        RelativeLayout.LayoutParams params15 = (RelativeLayout.LayoutParams)

                salutation.getLayoutParams();
        // Each picker-style field uses the same recipe: a height of 8 vertical units and inner
        // padding of 2 units. With 16/17 units the salutation gets margins 48, 68, 48, 17, a
        // height of 136 px and padding 32, 34, 32, 34.
        params15.setMargins(leftRightSpace *3,topBottomSpace*4, leftRightSpace *3, topBottomSpace);
        /*If my id element changes, this height also changes accordingly*/
        params15.height = topBottomSpace *8;
        /*If my id element changes, this padding also changes accordingly*/
        salutation.setPadding(leftRightSpace * 2, topBottomSpace * 2, leftRightSpace * 2, topBottomSpace* 2);
        salutation.setLayoutParams(params15);


        dateofbirth = (TextView) findViewById(R.id.dateOfBirth);

        RelativeLayout.LayoutParams params30 = (RelativeLayout.LayoutParams)

                dateofbirth.getLayoutParams();
        params30.setMargins(leftRightSpace *3,topBottomSpace*2, leftRightSpace *3, topBottomSpace*2);
        /*If my id element changes, this height also changes accordingly*/
        params30.height = topBottomSpace *8;
        /*If my id element changes, this padding also changes accordingly*/
        dateofbirth.setPadding(leftRightSpace * 2, topBottomSpace * 2, leftRightSpace * 2, topBottomSpace* 2);
        dateofbirth.setLayoutParams(params30);

        anniversaryDate = (TextView) findViewById(R.id.anniversaryDate);

        RelativeLayout.LayoutParams params40 = (RelativeLayout.LayoutParams)

                anniversaryDate.getLayoutParams();
        params40.setMargins(leftRightSpace *3,topBottomSpace*2, leftRightSpace *3, topBottomSpace*2);
        /*If my id element changes, this height also changes accordingly*/
        params40.height = topBottomSpace *8;
        /*If my id element changes, this padding also changes accordingly*/
        anniversaryDate.setPadding(leftRightSpace * 2, topBottomSpace * 2 , leftRightSpace * 2, topBottomSpace);
        anniversaryDate.setLayoutParams(params40);

        stateText = findViewById(R.id.stateProvince);
        stateText.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams params50 = (RelativeLayout.LayoutParams)
                stateText.getLayoutParams();
        params50.setMargins(leftRightSpace *3, topBottomSpace*2, leftRightSpace *3, topBottomSpace*2);
        /*If my id element changes, this height also changes accordingly*/
        params50.height = topBottomSpace *8;
        /*If my id element changes, this padding also changes accordingly*/
        stateText.setPadding(leftRightSpace * 2, topBottomSpace * 2, leftRightSpace * 2, topBottomSpace * 2);
        stateText.setLayoutParams(params50);

        country = findViewById(R.id.country);
        country.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams params60 = (RelativeLayout.LayoutParams)
                country.getLayoutParams();
        params60.setMargins(leftRightSpace *3, topBottomSpace*2, leftRightSpace*3, topBottomSpace*2);
        /*If my id element changes, this height also changes accordingly*/
        params60.height = topBottomSpace *8;
        /*If my id element changes, this padding also changes accordingly*/
        country.setPadding(leftRightSpace * 2, topBottomSpace * 2, leftRightSpace * 2, topBottomSpace);
        country.setLayoutParams(params60);

        favoriteStore = findViewById(R.id.favoriteStore);
        favoriteStore.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams params70 = (RelativeLayout.LayoutParams)
                favoriteStore.getLayoutParams();
        params70.setMargins(leftRightSpace*3, topBottomSpace*2, leftRightSpace*3, topBottomSpace*2);
        /*If my id element changes, this height also changes accordingly*/
        params70.height = topBottomSpace *8;
        /*If my id element changes, this padding also changes accordingly*/
        favoriteStore.setPadding(leftRightSpace * 2, topBottomSpace * 2, leftRightSpace*2, topBottomSpace* 2);
        favoriteStore.setLayoutParams(params70);


        RelativeLayout.LayoutParams params17 = (RelativeLayout.LayoutParams)

                printedCardNumber.getLayoutParams();
        params17.setMargins(leftRightSpace *3,topBottomSpace*3, leftRightSpace *3, topBottomSpace*2);
        /*If my id element changes, this height also changes accordingly*/
        params17.height = topBottomSpace *8;
        /*If my id element changes, this padding also changes accordingly*/
        printedCardNumber.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace* 2);
        printedCardNumber.setLayoutParams(params17);


        registercodes = (EditText) findViewById(R.id.registrationCode);

        RelativeLayout.LayoutParams params80 = (RelativeLayout.LayoutParams)

                registercodes.getLayoutParams();
        params80.setMargins(leftRightSpace *3,topBottomSpace*2, leftRightSpace *3, topBottomSpace*2);
        /*If my id element changes, this height also changes accordingly*/
        params80.height = topBottomSpace *8;
        /*If my id element changes, this padding also changes accordingly*/
        registercodes.setPadding(leftRightSpace * 2, topBottomSpace * 2 , 0,topBottomSpace* 2);
        registercodes.setLayoutParams(params80);


        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) pageCountParentLay.getLayoutParams();
        params1.setMargins(0, topBottomSpace * 4, 0, topBottomSpace);
        pageCountParentLay.setLayoutParams(params1);


        LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) pageTitleTextView.getLayoutParams();
        params4.setMargins(0, topBottomSpace * 3, 0, topBottomSpace * 3);
        pageTitleTextView.setPadding(leftRightSpace * 2, 0, leftRightSpace * 2, 0);
        // The title is 50 of the 65 horizontal units wide, for example 800 px of 1080. That leaves
        // room for the side lines and their 3-unit margins.
        params4.width = leftRightSpace * 50;
        pageTitleTextView.setLayoutParams(params4);

        LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) leftLine.getLayoutParams();
        params5.setMargins(leftRightSpace * 3, 0, 0, 0);
        leftLine.setLayoutParams(params5);

        LinearLayout.LayoutParams params6 = (LinearLayout.LayoutParams) rightLine.getLayoutParams();
        params6.setMargins(0, 0, leftRightSpace * 3, 0);
        rightLine.setLayoutParams(params6);


        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) nextTextView.getLayoutParams();
        params2.setMargins(leftRightSpace * 3, topBottomSpace * 3, leftRightSpace * 2, topBottomSpace * 3);
        params2.height = topBottomSpace * 8;
        nextTextView.setLayoutParams(params2);

        RelativeLayout.LayoutParams params11 = (RelativeLayout.LayoutParams) plasticNextTextView.getLayoutParams();
        params11.setMargins(leftRightSpace * 3, 0, leftRightSpace * 2, topBottomSpace * 3);
        params11.height = topBottomSpace * 8;
        plasticNextTextView.setLayoutParams(params11);


        RelativeLayout.LayoutParams params66 = (RelativeLayout.LayoutParams) privacy_button_card_number.getLayoutParams();
        params66.setMargins(leftRightSpace * 2, 0, leftRightSpace * 2, topBottomSpace * 3);

        privacy_button_card_number.setLayoutParams(params66);
        privacy_button_card_number.setPadding(0, 0, 0, topBottomSpace * 3);

        RelativeLayout.LayoutParams params67 = (RelativeLayout.LayoutParams) privacy_button_password_screen.getLayoutParams();
        params67.setMargins(leftRightSpace * 2, 0, leftRightSpace * 2, topBottomSpace * 3);

        privacy_button_password_screen.setLayoutParams(params67);




        RelativeLayout.LayoutParams params18 = (RelativeLayout.LayoutParams) registerTextView.getLayoutParams();
        params18.setMargins(leftRightSpace * 3, 0, leftRightSpace * 2, topBottomSpace * 3);
        params18.height = topBottomSpace *8;
        registerTextView.setLayoutParams(params18);

        LinearLayout.LayoutParams params13 = (LinearLayout.LayoutParams) Scrolltext.getLayoutParams();
        params13.setMargins(leftRightSpace * 3, topBottomSpace * 3,leftRightSpace*2,topBottomSpace*3);
        params13.height = topBottomSpace *8;
        Scrolltext.setLayoutParams(params13);

        LinearLayout.LayoutParams params99 = (LinearLayout.LayoutParams) tv_privacypolicy_new.getLayoutParams();
        params99.setMargins(leftRightSpace*2, topBottomSpace*3,leftRightSpace*2,topBottomSpace*3);
        tv_privacypolicy_new.setLayoutParams(params99);

        LinearLayout.LayoutParams params14 = (LinearLayout.LayoutParams) tv_privacypolicy.getLayoutParams();
        params14.setMargins(leftRightSpace*3, 0,leftRightSpace*3,topBottomSpace*2);
        tv_privacypolicy.setLayoutParams(params14);

        passwordHintQuestion = findViewById(R.id.passwordHintQuestion);
        if (isStoringDobServer) {
            dateofbirth.setHint(getResources().getString(R.string.birthmonthplaceholdertext));
        }
        // A single bottomSheetDialog field is shared by the birthday and anniversary pickers.
        // Gaining or losing focus here closes it if the anniversary picker had it open. It must
        // already hold a dialog before this field can take focus.
        dateofbirth.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                existDOBDialog = true;
                if (existAnniversaryDialog) {
                    bottomSheetDialog.dismiss();
                    AppUtil.hideKeyboard(dateofbirth, SignUpActivityDesign1.this);
                }
                existAnniversaryDialog = false;
                if (hasFocus) {
                    // The soft keyboard is kept hidden because the value comes from the sheet, not
                    // from typing.
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    bottomSheetDialog.show();
                    AppUtil.hideKeyboard(dateofbirth, SignUpActivityDesign1.this);
                }
            }
        });
        // On ACTION_UP the field stops being focusable, so later taps go to the click listener
        // instead of raising the keyboard. Returning false leaves the event unconsumed, so onClick
        // still fires.
        dateofbirth.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    dateofbirth.setFocusable(false);
                    dateofbirth.setCursorVisible(false);
                    AppUtil.hideKeyboard(dateofbirth, SignUpActivityDesign1.this);
                    hideKeyboard();
                }
                return false;
            }
        });
        anniversaryDate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    anniversaryDate.setFocusable(false);
                    anniversaryDate.setCursorVisible(false);
                    AppUtil.hideKeyboard(anniversaryDate, SignUpActivityDesign1.this);
                    hideKeyboard();
                }
                return false;
            }

        });

        // Each list is copied out of Arrays.asList into an ArrayList, because the fixed-size list
        // would throw UnsupportedOperationException on add. The copy is also what makes the later
        // (ArrayList<String>) casts valid.
        String[] countrystringArray = getResources().getStringArray(R.array.country_array);
        List<String> countryList = new ArrayList<>(Arrays.asList(countrystringArray));
        // An empty entry is put at index 0 so that each wheel opens on a blank choice rather than
        // on the first real value.
        countryList.add(0, "");
        String[] stateProvicearray = getResources().getStringArray(R.array.stateProvince_array);
        List<String> stateProvinceList = new ArrayList<>(Arrays.asList(stateProvicearray));
        stateProvinceList.add(0, "");
        String[] salutationarray = getResources().getStringArray(R.array.salutation_array);
        List<String> salutationList = new ArrayList<>(Arrays.asList(salutationarray));
        salutationList.add(0, "");
        String[] monthsarray = getResources().getStringArray(R.array.months_array);
        List<String> monthsList = new ArrayList<String>(Arrays.asList(monthsarray));
        monthsList.add(0, "");
        String[] passwordHintQuestionarray = getResources().getStringArray(R.array.passwordHintQuestion_array);
        List<String> passwordHintQuestionList = new ArrayList<String>(Arrays.asList(passwordHintQuestionarray));
        passwordHintQuestionList.add(0, "");

        ListBottomSheet stateListSheet = new ListBottomSheet();
        bottomSheetStateDialog = stateListSheet.createListBottomSheet(this, (ArrayList<String>) stateProvinceList, "state");
        stateListSheet.setListChangeListener(new ListBottomSheet.ListChangeListener() {
            public void onListChangeListener(WheelView wheel_category, int oldIndex,
                                             int newIndex, String item) {
                Log.i("WHEEL_APP state", String.format(
                        "Selected state changed ! %02d.%02d.%s", oldIndex, newIndex,
                        item));
                Log.i("nnnnnnnnnnnnnn", "" + newIndex);

                stateText.setText(item);
                // Picking a state starts a store search for that state only when the resource flag
                // is on. The new task replaces whatever mTask held, so only the latest task is the
                // one cancelled later.
                if (getResources()
                        .getBoolean(R.bool.is_favoritestore_based_state_enabled)) {
                    mTask = new SearchStoreByState(item).execute();
                }
            }
        });
        ListBottomSheet countryListSheet = new ListBottomSheet();
        bottomSheetCountryDialog = countryListSheet.createListBottomSheet(this, (ArrayList<String>) countryList, "country");
        countryListSheet.setListChangeListener(new ListBottomSheet.ListChangeListener() {
            public void onListChangeListener(WheelView wheel_category, int oldIndex,
                                             int newIndex, String item) {
                Log.i("WHEEL_APP state", String.format(
                        "Selected state changed ! %02d.%02d.%s", oldIndex, newIndex,
                        item));
                Log.i("nnnnnnnnnnnnnn", "" + newIndex);

                country.setText(item);
            }
        });
        ListBottomSheet salutationListSheet = new ListBottomSheet();
        bottomSheetSalutateDialog = salutationListSheet.createListBottomSheet(this, (ArrayList<String>) salutationList, "salutation");
        salutationListSheet.setListChangeListener(new ListBottomSheet.ListChangeListener() {
            public void onListChangeListener(WheelView wheel_category, int oldIndex,
                                             int newIndex, String item) {


                salutation.setText(item);
            }
        });
        ListBottomSheet passwordHintQuestionSheet = new ListBottomSheet();
        bottomSheetPwdHintQuesDialog = passwordHintQuestionSheet.createListBottomSheet(this, (ArrayList<String>) passwordHintQuestionList, "hintQuestion");
        passwordHintQuestionSheet.setListChangeListener(new ListBottomSheet.ListChangeListener() {
            public void onListChangeListener(WheelView wheel_category, int oldIndex,
                                             int newIndex, String item) {


                passwordHintQuestion.setText(item);
            }
        });
        ListBottomSheet monthListSheet = new ListBottomSheet();
        bottomsheetmonthdialog = monthListSheet.createListBottomSheet(this, (ArrayList<String>) monthsList, "month");
        monthListSheet.setListChangeListener(new ListBottomSheet.ListChangeListener() {
            public void onListChangeListener(WheelView wheel_category, int oldIndex,
                                             int newIndex, String item) {


                dateofbirth.setText(item);
            }
        });
        passwordHintQuestion.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetPwdHintQuesDialog.show();
            }
        });

        salutation.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetSalutateDialog.show();
            }
        });
        stateText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetStateDialog.show();
            }
        });
        country.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetCountryDialog.show();
            }
        });
        dateofbirth.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the birthday is stored on the server, only a month is chosen from the month
                // wheel; this matches the month hint set above. Otherwise a full date picker
                // opens.
                if (isStoringDobServer) {
                    bottomsheetmonthdialog.show();
                } else {
                    clickBottomSheetDate();
                }
            }
        });
        anniversaryDate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                clickBottomSheetAnniversaryDate();
            }
        });

        // Terms text longer than 50 characters is cut to 50 and gets "..." added. A 60-character
        // string becomes 53 characters; text of 50 or fewer is left as is.
        String termsOfUseText = getResources().getString(R.string.signup_termsofuse);
        int length = termsOfUseText.length();
        if (length > 50) {
            String maxString = termsOfUseText.substring(0, 50) + "...";
            termsOfUseText = maxString;

        }
        // One clickable span covers the whole text, so a tap anywhere on it opens the privacy
        // policy URL. The span draws bold with no underline.
        SpannableString cs = new SpannableString(termsOfUseText);
        cs.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                try {
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url)));
                    startActivity(viewIntent);
                } catch (ActivityNotFoundException exception) {
                    AppUtil.showToast(SignUpActivityDesign1.this, "Browser does not exist", false);
                    exception.printStackTrace();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setFakeBoldText(true);
            }
        }, 0, cs.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The color resource is read as a string and parsed, so it must hold a #RRGGBB or
        // #AARRGGBB value, or parseColor throws IllegalArgumentException.
        if (isOloEnabled) {
            cs.setSpan(new ForegroundColorSpan(Color.parseColor(getResources().getString(R.color.label_text_color))), 0,
                    cs.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            cs.setSpan(new ForegroundColorSpan(Color.parseColor(getResources().getString(R.color.low_contrast_color))), 0,
                    cs.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv_privacypolicy.setText(cs);
        tv_privacypolicy_new.setText(cs);
        privacy_button_card_number.setText(cs);
        privacy_button_password_screen.setText(cs);
        // LinkMovementMethod is what passes taps on to the ClickableSpan; without it the four
        // privacy texts would not respond.
        tv_privacypolicy.setMovementMethod(LinkMovementMethod.getInstance());
        tv_privacypolicy_new.setMovementMethod(LinkMovementMethod.getInstance());

        privacy_button_card_number.setMovementMethod(LinkMovementMethod.getInstance());
        privacy_button_password_screen.setMovementMethod(LinkMovementMethod.getInstance());


        nextTextView.setOnClickListener(this);
        Scrolltext.setOnClickListener(this);

        // This is the same registration code view found earlier; here it only gains the shared
        // focus listener.
        registercodes = (EditText) findViewById(R.id.registrationCode);
        registercodes.setOnFocusChangeListener(myFocusListener);


        // With a Facebook signup, an empty card number creates a new account and a filled one
        // registers that card. Without Facebook, an empty number does nothing.
        plasticNextTextView.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                setGoogleAnalyticsEventTracking(getResources().getString(R.string.existing_card_event), getString(R.string.page_title_3));
                String plasticCardNumber = printedCardNumber.getText().toString().trim();
                if (isFb) {
                    if (TextUtils.isEmpty(plasticCardNumber)) {
                        createandregister();
                    } else {
                        register();
                    }
                } else {
                    if (!TextUtils.isEmpty(plasticCardNumber)) {
                        // The same card number as the one already registered (ignoring case) is
                        // not sent again. The flow jumps straight to page 4, and the highlighted
                        // circle depends on whether page 2 exists in the list.
                        if (sExPlasticCard.equalsIgnoreCase(plasticCardNumber)) {
                            if (totalPageList.contains("2")) {
                                circlePageBackground("3");

                            } else {
                                circlePageBackground("2");

                            }
                            pageNavigation(4);
                        } else {
                            // A different number after an earlier card first drops the stored
                            // identity and clears and hides the registration code. Only then does
                            // it register the new card, so the old card's state is not carried
                            // over.
                            if (!TextUtils.isEmpty(sExPlasticCard)) {
                                AppUtil.sPxAPI.deleteIdentity(SignUpActivityDesign1.this);
                                registercodes.setVisibility(View.GONE);
                                registercodes.setText("");
                            }
                            register();
                        }
                    }
                }
            }
        });


        registerTextView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                String passwordValue = etPassword.getText().toString().trim();
                String conformPasswordValue = etConformPassword.getText().toString().trim();


                // Nothing happens when either password field is empty after trimming. Only when
                // both have text does createandregister run; whether they match is not checked
                // here.
                if (passwordValue.equals("") || (conformPasswordValue.equals(""))) ;
                else {

                    createandregister();
                }
            }
        });
        listPerks = (ListView) findViewById(R.id.perks);
        listPerks.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        checked = new SparseBooleanArray();


        listPerks.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int pos, long id) {

                TextView text = (TextView) itemView.findViewById(R.id.perkLabel);

                int count = listPerks.getCount();


                // The checked set comes from the ListView itself after the tap has toggled the
                // row. Only the tapped row's label changes color, since the loop acts on pos
                // alone.
                checked = listPerks.getCheckedItemPositions();

                for (int i = 0; i < count; i++) {

                    if (i == pos) {

                        if (checked.get(i)) {
                            text.setTextColor(ContextCompat.getColor(SignUpActivityDesign1.this, R.color.perks_selected_item_text_color));

                        } else {
                            text.setTextColor(ContextCompat.getColor(SignUpActivityDesign1.this, R.color.perks_default_item_text_color));
                        }
                    }
                }

            }

        });


        privacy_policy_button.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The pending task is cancelled and the work queue replaced before the browser
                // opens, so nothing queued earlier runs against this screen afterwards.
                if (mTask != null) {
                    mTask.cancel(true);
                }
                mQ = new WorkQueue<AsyncTask<?, ?, ?>>();
                Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.privacy_policy_url)));
                startActivity(viewIntent);

            }
        });

        // The birthday, city and address fields are prefilled from values stored in preferences
        // when those are not empty.
        String Birthday = AppUtil.getStringToPrefs(SignUpActivityDesign1.this, "user_Birthday");
        if (!TextUtils.isEmpty(Birthday)) {
            dateofbirth.setText(Birthday);
        }
        // Fields are reordered by the server-driven order only when online. Offline the layout
        // order stays and a toast is shown.
        if (AppUtil.isConnected(SignUpActivityDesign1.this)) {

            AppUtil.signUpOrderFields(SignUpActivityDesign1.this,
                    R.string.field_order, R.id.fieldParentLay, getWrapperFields());
        } else {
            AppUtil.showToast(SignUpActivityDesign1.this, getResources().getString(R.string.not_connected), true);
        }

        dateOfBirthHelper = new DatePickerHelper(SignUpActivityDesign1.this, R.id.dateOfBirth);
        anniversaryDateHelper = new DatePickerHelper(SignUpActivityDesign1.this,
                R.id.anniversaryDate);
        optInHelper = new CheckBoxHelper(SignUpActivityDesign1.this, R.id.optIn);
        // avoid launching the keybord
        etfirstName = findViewById(R.id.firstName);
        RelativeLayout.LayoutParams params19 = (RelativeLayout.LayoutParams)
                etfirstName.getLayoutParams();
        params19.height = topBottomSpace *8;
        params19.setMargins(leftRightSpace * 3, topBottomSpace*2, leftRightSpace * 3, topBottomSpace*2);
        /*If my id element changes, this padding also changes accordingly*/
        etfirstName.setPadding(leftRightSpace *2 , topBottomSpace * 2, 0, topBottomSpace * 2);
        AppUtil.hideKeyboard(etfirstName, SignUpActivityDesign1.this);
        etlastName = (EditText) findViewById(R.id.lastName);
        etlastName.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams params2s = (RelativeLayout.LayoutParams)
                etlastName.getLayoutParams();
        params2s.height = topBottomSpace * 8;
        /*If my id element changes, this padding also changes accordingly*/
        etlastName.setPadding(leftRightSpace * 2 , topBottomSpace * 2, 0, topBottomSpace * 2);
        params2s.setMargins(leftRightSpace * 3, topBottomSpace*2, leftRightSpace*3, topBottomSpace*2);
        etemail = (EditText) findViewById(R.id.email);
        etemail.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams params21 = (RelativeLayout.LayoutParams)
                etemail.getLayoutParams();
        params21.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        /*If my id element changes, this padding also changes accordingly*/
        etemail.setPadding(leftRightSpace *2 , topBottomSpace * 2, 0, topBottomSpace * 2);
        params21.height = topBottomSpace * 8;


        // When the email doubles as the username, the separate username field is hidden.
        RelativeLayout usernameLayout = (RelativeLayout) findViewById(R.id.username_lay);
        if (getResources().getBoolean(
                R.bool.is_email_as_username_enabled)) {
            usernameLayout.setVisibility(View.GONE);
        } else {
            usernameLayout.setVisibility(View.VISIBLE);
        }
        etuserName = (EditText) findViewById(R.id.username);
        etuserName.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams params22 = (RelativeLayout.LayoutParams)
                etuserName.getLayoutParams();
        params22.setMargins(leftRightSpace * 3, topBottomSpace * 2 , leftRightSpace * 3, topBottomSpace * 2);
        params22.height = topBottomSpace * 8;
        /*If my id element changes, this padding also changes accordingly*/
        etuserName.setPadding(leftRightSpace *2 , topBottomSpace * 2, 0, topBottomSpace * 2);
        etcity = (EditText) findViewById(R.id.city);
        etcity.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams params23 = (RelativeLayout.LayoutParams)
                etcity.getLayoutParams();
        params23.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        params23.height = topBottomSpace * 8;
        /*If my id element changes, this padding also changes accordingly*/
        etcity.setPadding(leftRightSpace *2 , topBottomSpace * 2, 0, topBottomSpace * 2);
        String City = AppUtil.getStringToPrefs(getApplicationContext(), "user_Location");
        if (!TextUtils.isEmpty(City)) {
            etcity.setText(City);
        }
        etaddress1 = (EditText) findViewById(R.id.address1);
        etaddress1.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams params24 = (RelativeLayout.LayoutParams)
                etaddress1.getLayoutParams();
        params24.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        params24.height = topBottomSpace * 8;
        /*If my id element changes, this padding also changes accordingly*/
        etaddress1.setPadding(leftRightSpace *2 , topBottomSpace * 2, 0, topBottomSpace * 2);
        etaddress1.setLayoutParams(params24);
        String Address = AppUtil.getStringToPrefs(getApplicationContext(),
                "user_Address");
        if (!TextUtils.isEmpty(Address)) {
            etaddress1.setText(Address);
        }

        TextView addressTxt = (TextView) findViewById(R.id.enroll_section_title);
        addressTxt.setText(getString(R.string.enroll_section_new_title));
        etaddress2 = (EditText) findViewById(R.id.address2);
        etaddress2.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams params25 = (RelativeLayout.LayoutParams)
                etaddress2.getLayoutParams();
        params25.setMargins(leftRightSpace *3, topBottomSpace * 2, leftRightSpace *3, topBottomSpace*2);
        params25.height = topBottomSpace *8;
        /*If my id element changes, this padding also changes accordingly*/
        etaddress2.setPadding(leftRightSpace *2 , topBottomSpace * 2, 0, topBottomSpace * 2);
        etaddress2.setLayoutParams(params25);
        etpostalCode = (EditText) findViewById(R.id.postalCode);
        etpostalCode.setOnFocusChangeListener(myFocusListener);
        etpostalCode.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams params26 = (RelativeLayout.LayoutParams)
                etpostalCode.getLayoutParams();
        params26.setMargins(leftRightSpace *3, topBottomSpace * 2, leftRightSpace *3, topBottomSpace * 2);
        /*If my id element changes, this padding also changes accordingly*/
        etpostalCode.setPadding(leftRightSpace *2 , topBottomSpace * 2, 0, topBottomSpace * 2);
        params26.height = topBottomSpace * 8;
        etpostalCode.setLayoutParams(params26);
        EditText Faxname = (EditText) findViewById(R.id.fax);
        // Fax is formatted with the platform phone watcher. Below, etfax is found by the same id,
        // so it is the same view.
        Faxname.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        etmobilePhone = (EditText) findViewById(R.id.mobilePhone);
        etmobilePhone.setOnTouchListener(myTouchListener);
        etmobilePhone.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams params28 = (RelativeLayout.LayoutParams)
                etmobilePhone.getLayoutParams();
        params28.setMargins(leftRightSpace *3, topBottomSpace*2, leftRightSpace*3, topBottomSpace*2);
        params28.height = topBottomSpace *8;
        /*If my id element changes, this padding also changes accordingly*/
        etmobilePhone.setPadding(leftRightSpace *2 , topBottomSpace * 2 , 0, topBottomSpace * 2);
        etmobilePhone.setLayoutParams(params28);

        etfax = (EditText) findViewById(R.id.fax);
        etfax.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams params27 = (RelativeLayout.LayoutParams)
                etfax.getLayoutParams();
        params27.setMargins(leftRightSpace *3, topBottomSpace*2, leftRightSpace*3, topBottomSpace*2);
        /*If my id element changes, this height also changes accordingly*/
        params27.height = topBottomSpace *8;
        /*If my id element changes, this padding also changes accordingly*/
        etfax.setPadding(leftRightSpace *2 , topBottomSpace * 2 , 0, topBottomSpace * 2);
        etfax.setLayoutParams(params27);

        etphone = (EditText) findViewById(R.id.phone);
        etphone.setOnFocusChangeListener(myFocusListener);
        etphone.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams params29 = (RelativeLayout.LayoutParams)
                etphone.getLayoutParams();
        params29.setMargins(leftRightSpace *3, topBottomSpace*2, leftRightSpace*3, topBottomSpace*2);
        /*If my id element changes, this height also changes accordingly*/
        params29.height = topBottomSpace *8;
        /*If my id element changes, this padding also changes accordingly*/
        etphone.setPadding(leftRightSpace *2 , topBottomSpace * 2 , 0, topBottomSpace * 2);
        etphone.setLayoutParams(params29);
        etcompanyName = (EditText) findViewById(R.id.companyName);
        etcompanyName.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams params31 = (RelativeLayout.LayoutParams)
                etcompanyName.getLayoutParams();
        params31.setMargins(leftRightSpace *3, topBottomSpace*2, leftRightSpace *3, topBottomSpace*2);
        /*If my id element changes, this height also changes accordingly*/
        params31.height = topBottomSpace *8;
        /*If my id element changes, this padding also changes accordingly*/
        etcompanyName.setPadding(leftRightSpace *2 , topBottomSpace * 2 , 0, topBottomSpace * 2);
        etcompanyName.setLayoutParams(params31);


        CustomArrayAdapter perksAdapter = new CustomArrayAdapter(SignUpActivityDesign1.this,
                R.layout.simple_spinner_item_loader);
        perksAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        RelativeLayout.LayoutParams perks_params33 = (RelativeLayout.LayoutParams) listPerks
                .getLayoutParams();
        perks_params33.setMargins(leftRightSpace *2, topBottomSpace * 2, leftRightSpace *2, topBottomSpace * 2);


        passwordHintQuestion = findViewById(R.id.passwordHintQuestion);
        passwordHintQuestion.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams params32 = (RelativeLayout.LayoutParams)
                passwordHintQuestion.getLayoutParams();
        params32.setMargins(leftRightSpace *3, topBottomSpace * 2, leftRightSpace *3, topBottomSpace);
        /*If my id element changes, this height also changes accordingly*/
        params32.height = topBottomSpace * 8;
        /*If my id element changes, this padding also changes accordingly*/
        passwordHintQuestion.setPadding(leftRightSpace * 2, topBottomSpace * 2, leftRightSpace * 2, topBottomSpace * 2);
        passwordHintQuestion.setLayoutParams(params32);
        etpwdHintAns = (EditText) findViewById(R.id.passwordHintAnswer);
        etpwdHintAns.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams params20 = (RelativeLayout.LayoutParams)
                etpwdHintAns.getLayoutParams();
        params20.setMargins(leftRightSpace *3, topBottomSpace * 2, leftRightSpace *3, topBottomSpace * 2);
        /*If my id element changes, this height also changes accordingly*/
        params20.height = topBottomSpace * 8;
        /*If my id element changes, this padding also changes accordingly*/
        etpwdHintAns.setPadding(leftRightSpace *2 , topBottomSpace * 2, 0, topBottomSpace * 2);
        etpwdHintAns.setLayoutParams(params20);
        etcustomerNumber = (EditText) findViewById(R.id.customerNumber);
        etcustomerNumber.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams params37 = (RelativeLayout.LayoutParams)
                etcustomerNumber.getLayoutParams();
        params37.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace *3, topBottomSpace * 2);
        /*If my id element changes, this height also changes accordingly*/
        params37.height = topBottomSpace * 8;
        /*If my id element changes, this padding also changes accordingly*/
        etcustomerNumber.setPadding(leftRightSpace *2 , topBottomSpace * 2, 0, topBottomSpace * 2);
        etcustomerNumber.setLayoutParams(params37);
        chkEmailOptin = (CheckBox) findViewById(R.id.optIn);

        chkEmailOptin.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                // Tapping opt-in re-evaluates the required fields of the current page. Pages other
                // than 1 and 2 are not re-checked.
                if (pageCount == 1) {
                    identifyRequiredFields(R.string.signup_required_fields_firstpage, false);
                } else if (pageCount == 2) {
                    identifyRequiredFields(R.string.signup_required_fields_secondpage, false);
                }
            }
        });

        RelativeLayout.LayoutParams params9 = (RelativeLayout.LayoutParams) chkEmailOptin.getLayoutParams();
        params9.setMargins(leftRightSpace*3,topBottomSpace*3,leftRightSpace,topBottomSpace);
        // An empty NumberOfDigitsForPhone resource leaves sPhone null. A non-numeric value makes
        // Integer.valueOf throw NumberFormatException.
        sPhone = !getResources().getString(
                R.string.NumberOfDigitsForPhone).equals("") ? Integer
                .valueOf(getResources()
                        .getString(R.string.NumberOfDigitsForPhone))
                : null;

        // A digit count other than 14 uses the plain CustomTextWatcher. A count of 14, or no value
        // at all, uses the phone formatting watcher on both phone fields.
        if (sPhone != null && sPhone != 14) {
            ((EditText) findViewById(R.id.phone))
                    .removeTextChangedListener(new CustomPhoneNumberFormattingTextWatcher(
                            (EditText) findViewById(R.id.phone)));
            ((EditText) findViewById(R.id.mobilePhone))
                    .removeTextChangedListener(new CustomPhoneNumberFormattingTextWatcher(
                            (EditText) findViewById(R.id.mobilePhone)));
            ((EditText) findViewById(R.id.phone))
                    .addTextChangedListener(new CustomTextWatcher(
                            (EditText) findViewById(R.id.phone)));
            ((EditText) findViewById(R.id.mobilePhone))
                    .addTextChangedListener(new CustomTextWatcher(
                            (EditText) findViewById(R.id.mobilePhone)));

        } else {
            ((EditText) findViewById(R.id.phone))
                    .removeTextChangedListener(new CustomTextWatcher(
                            (EditText) findViewById(R.id.phone)));
            ((EditText) findViewById(R.id.mobilePhone))
                    .removeTextChangedListener(new CustomTextWatcher(
                            (EditText) findViewById(R.id.mobilePhone)));
            ((EditText) findViewById(R.id.phone))
                    .addTextChangedListener(new CustomPhoneNumberFormattingTextWatcher(
                            (EditText) findViewById(R.id.phone)));
            ((EditText) findViewById(R.id.mobilePhone))
                    .addTextChangedListener(new CustomPhoneNumberFormattingTextWatcher(
                            (EditText) findViewById(R.id.mobilePhone)));

        }
        // The maximum phone length is the configured digit count, or 14 when none is set.
        // setFilters replaces any filters already on the field, so this must come after anything
        // else that sets them.
        if (sPhone != null) {
            etphone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(
                    sPhone)});
            etmobilePhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(
                    sPhone)});

        } else {
            etphone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(
                    14)});
            etmobilePhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(
                    14)});
        }
        txtExistingCard = (TextView) findViewById(R.id.txtExistingCard);
        chkEmailOptin.setOnFocusChangeListener(myFocusListener);
        LinearLayout.LayoutParams params38 = (LinearLayout.LayoutParams) txtExistingCard.getLayoutParams();
        params38.setMargins(leftRightSpace * 2, topBottomSpace * 2, leftRightSpace * 2,0);
        txtExistingCard.setPadding(leftRightSpace*2, topBottomSpace*2,0, topBottomSpace * 2);
        txtExistingCard.setLayoutParams(params38);


        RelativeLayout.LayoutParams params80cc = (RelativeLayout.LayoutParams)

                registercodes.getLayoutParams();
        params80cc.setMargins(leftRightSpace *3,topBottomSpace*2, leftRightSpace *3, topBottomSpace * 2);
        /*If my id element changes, this height also changes accordingly*/
        params80cc.height = topBottomSpace *8;
        /*If my id element changes, this padding also changes accordingly*/
        registercodes.setPadding(leftRightSpace * 2, topBottomSpace * 2 , 0,topBottomSpace * 2);


        etPassword = (EditText) findViewById(R.id.password);
        RelativeLayout.LayoutParams params90 = (RelativeLayout.LayoutParams)
                etPassword.getLayoutParams();
        params90.setMargins(leftRightSpace *3, topBottomSpace * 3, leftRightSpace *3, topBottomSpace *2);
        /*If my id element changes, this height also changes accordingly*/
        params90.height = topBottomSpace * 8;
        /*If my id element changes, this padding also changes accordingly*/
        etPassword.setPadding(leftRightSpace *2 , topBottomSpace * 2, 0, topBottomSpace * 2);
        etPassword.setLayoutParams(params90);

        // Both password fields are masked through a transformation method; the raw text still
        // stays in the field.
        etPassword.setTransformationMethod(new PasswordTransformationMethod());


        etConformPassword = (EditText) findViewById(R.id.conformPassword);
        RelativeLayout.LayoutParams params91 = (RelativeLayout.LayoutParams)
                etConformPassword.getLayoutParams();
        params91.setMargins(leftRightSpace *3, topBottomSpace*2, leftRightSpace *3, topBottomSpace);
        /*If my id element changes, this height also changes accordingly*/
        params91.height = topBottomSpace * 8;
        /*If my id element changes, this padding also changes accordingly*/
        etConformPassword.setPadding(leftRightSpace *2 , topBottomSpace * 2, 0, topBottomSpace * 2);
        etConformPassword.setLayoutParams(params91);
        etConformPassword.setTransformationMethod(new PasswordTransformationMethod());

        // The card number and both password fields share mTextWatcher. Their touch handlers only
        // restyle the background and return false, so focus and typing work as usual.
        printedCardNumber.addTextChangedListener(mTextWatcher);
        printedCardNumber.setOnFocusChangeListener(myFocusListener);
        printedCardNumber.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                setViewBg(v);
                return false;
            }
        });
        etPassword.addTextChangedListener(mTextWatcher);
        etPassword.setOnFocusChangeListener(myFocusListener);
        etPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                setViewBg(v);
                return false;
            }
        });
        etConformPassword.addTextChangedListener(mTextWatcher);
        etConformPassword.setOnFocusChangeListener(myFocusListener);
        etConformPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                setViewBg(v);
                return false;
            }
        });

        // Pan mode keeps the focused card field above the keyboard instead of resizing the window.
        if (printedCardNumber.isFocusable() || printedCardNumber.isClickable() || printedCardNumber.isFocused()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        // The page list is built from four independent conditions, and its tags are strings parsed
        // back to int when a circle is tapped. Only "1" to "4" are handled there. With both field
        // pages present, a plastic card and no Facebook signup, the list is ["1","2","3","4"].
        // Without plastic card and page 2 it is ["1","4"]. A null firstPageFields counts as empty,
        // so page 1 is then left out.
        if (!TextUtils.isEmpty(firstPageFields)) {
            totalPageList.add("1");
        }
        if (!TextUtils.isEmpty(secondPageFields)) {
            totalPageList.add("2");
        }
        // Page 3, the plastic card page, is added only for a plastic card that is not an add-card
        // flow. It also needs either reverse enrollment on this user or reverse enrollment
        // switched off in resources.
        if ((isPlasticCard && isReverseEnrolled && !isAddCard)
                || (isPlasticCard && !getResources().getBoolean(R.bool.is_reverse_enroll_enabled) && !isAddCard)) {
            totalPageList.add("3");

        }
        // Facebook signups never get page 4, so their flow ends on the plastic card page. That is
        // why the skip button and the plastic next button branch on isFb.
        if (!isFb) {
            totalPageList.add("4");

        }
        skip = (TextView) findViewById(R.id.skip);
        // Skip jumps straight to page 4 and clears the registration code. A three-page list
        // highlights circle "2", any other size highlights "3". Facebook signups ignore the tap.
        skip.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                setGoogleAnalyticsEventTracking(getResources().getString(R.string.skip_event), pageTitleTextView.getText().toString());
                if (!isFb) {
                    if (totalPageList.size() == 3) {
                        circlePageBackground("2");
                    } else {
                        circlePageBackground("3");
                    }
                    pageNavigation(4);
                    pageTitleTextView.setText(R.string.page_title_4);
                    AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
                    registercodes.setVisibility(View.GONE);
                    registercodes.setText("");
                }
            }
        });

        // The number shown in each circle is its position in the list, counting from 1, not its
        // tag. With ["1","3","4"] the circles read 1, 2, 3 but carry tags "1", "3", "4".
        // Navigation compares tags, never the displayed number.
        int count = 0;
        for (int i = 0; i < totalPageList.size(); i++) {
            count++;
            // Opening the asset first checks that the font exists. Any failure is logged, and that
            // circle keeps the default font.
            titleCountText = new TextView(SignUpActivityDesign1.this);
            AssetManager am = getResources().getAssets();
            String fontName = getResources().getString(R.string.secondary_font);
            if (!TextUtils.isEmpty(fontName)) {
                try {
                    isStreamSecondary = am.open(fontName);
                    if (isStreamSecondary != null) {
                        secondaryTypeface = Typeface.createFromAsset(getAssets(), fontName);
                        titleCountText.setTypeface(secondaryTypeface);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            pageCountParentLay.addView(titleCountText);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // tagPos starts at 1 because the first circle is the active page on entry. Every later
            // circle is drawn dimmed until navigation highlights it.
            if (i == 0) {
                tagPos = 1;
                titleCountText.setBackgroundResource(R.drawable.circle_bg_primary_color_design1);
            } else {
                titleCountText.setBackgroundResource(R.drawable.circle_bg_with_low_contrast_color);
            }
            titleCountText.setGravity(Gravity.CENTER);
            params.setMargins(leftRightSpace * 2, 0, 0, 0);
            titleCountText.setTextSize(12);
            titleCountText.setTag(totalPageList.get(i));
            titleCountText.setTextColor(ContextCompat.getColor(SignUpActivityDesign1.this,
                    R.color.white));
            titleCountText.setLayoutParams(params);
            titleCountText.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Tapping a circle only moves backwards. It requires no pending entries in
                    // errorMap and a tag below the current tagPos, so taps on the current page or
                    // later pages do nothing.
                    if (errorMap.size() == 0) {
                        String tag = (String) v.getTag();
                        int tagNo = Integer.parseInt(tag);
                        if (tagNo < tagPos) {
                            boolean isProcessed = false;
                            if (tag.equalsIgnoreCase("1")) {
                                pageNavigation(tagNo);
                                tagPos = 1;
                                nextTextView.setText(getString(R.string.next_button));
                                pageTitleTextView.setText(getString(R.string.page_title_1));
                                AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
                                isProcessed = true;
                            } else if (tag.equalsIgnoreCase("2")) {
                                pageNavigation(tagNo);
                                tagPos = 2;
                                pageTitleTextView.setText(getString(R.string.page_title_2));
                                AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
                                isProcessed = true;
                            } else if (tag.equalsIgnoreCase("3")) {
                                pageNavigation(tagNo);
                                tagPos = 3;
                                pageTitleTextView.setText(getString(R.string.page_title_3));
                                AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
                                isProcessed = true;
                            } else if (tag.equalsIgnoreCase("4")) {
                                pageNavigation(tagNo);
                                tagPos = 4;
                                pageTitleTextView.setText(getString(R.string.page_title_4));
                                AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
                                isProcessed = true;
                            }
                            if (isProcessed) {
                                // Every child of pageCountParentLay is cast to TextView and
                                // compared by tag. The layout must hold only these circles, or the
                                // cast throws ClassCastException. The tapped page is highlighted
                                // and every other circle is dimmed.
                                LinearLayout parentLay = (LinearLayout) v.getParent();
                                int count = parentLay.getChildCount();
                                for (int k = 0; k < count; k++) {
                                    TextView txt = (TextView) parentLay.getChildAt(k);
                                    if (tag.equals((String) txt.getTag())) {
                                        txt.setBackgroundResource(R.drawable.circle_bg_primary_color_design1);
                                    } else {
                                        txt.setBackgroundResource(R.drawable.circle_bg_with_low_contrast_color);
                                    }
                                }
                            }
                        }
                    }
                }
            });
            titleCountText.setText(String.valueOf(count));
        }
        // Skip is shown only for a reverse-enrolled user without a plastic card and hidden for a
        // plastic card user who is not reverse enrolled. Other combinations keep the layout's own
        // visibility.
        if (!isPlasticCard && isReverseEnrolled) {
            skip.setVisibility(View.VISIBLE);
        } else if (isPlasticCard && !isReverseEnrolled) {
            skip.setVisibility(View.GONE);
        }
        checkFontStyle();
        // The opt-in box starts checked only when the default-checked flag is on and either page
        // lists optIn. This is a substring match over both field strings joined with a comma.
        String mField = firstPageFields + "," + secondPageFields;
        if (getResources().getBoolean(R.bool.is_default_email_optin_checked)) {
            if (mField.contains("optIn")) {
                chkEmailOptin.setChecked(true);
            }
        }

    }
}
