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
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.dialog.CheckBoxHelper;
import com.jalvivio.client.android.app.dialog.DatePickerHelper;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomPhoneNumberFormattingTextWatcher;
import com.jalvivio.client.android.app.util.CustomTextWatcher;
import com.jalvivio.client.android.app.util.WorkQueue;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Sign-up screen: builds and wires up location, fields, spinners, date pickers,
// page indicators and listeners.
public class SignUpActivity extends DrawerActivity implements View.OnClickListener {

    String secondPageFields = "";
    String firstPageFields;

    private LinearLayout fieldParentLay, pageCountParentLay;
    public LinearLayout titleParentLay;
    private RelativeLayout passwordParentLay;
    private RelativeLayout existingCardParentLay;

    private ListView listPerks;

    private DatePickerHelper dateOfBirthHelper;
    private DatePickerHelper anniversaryDateHelper;
    private CheckBoxHelper optInHelper;
    private TextView pageTitleTextView;
    TextView titleCountText;

    private LinearLayout parentLay;

    private EditText etmobilePhone, etPassword, etConformPassword,
            etphone,etcompanyName, etaddress1,
            etaddress2, etcity, etpostalCode,
            etdateofBirth, etanniversaryDate,
            etfirstName, etlastName, etemail,
            etuserName, etfax, etpwdHintAns,
            etcustomerNumber;


    private String externalIdentifier;

    private RelativeLayout rlCardNumber, rlRegisterCode;
    private EditText printedCardNumber;

    private TextView nextTextView, plasticNextTextView, registerTextView;
    TextView Scrolltext;
    TextView privacy_button_card_number, privacy_button_password_screen;

    private boolean isPlasticCard = false;
    private boolean isReverseEnrolled = false;
    private boolean isAddCard = false;

    private boolean isFb = false;
    private GoogleApiClient mGoogleApiClient;
    private WorkQueue<AsyncTask<?, ?, ?>> mQ;
    private AsyncTask<?, ?, ?> mTask;
    List<String> totalPageList = new ArrayList<>();
    TextView txtPerksLabel;
    private TextView txtExistingCard;
    private SparseBooleanArray checked;

    /**
     * Page number currently shown. It stays -1 until at least one page circle is built, after
     * which the first circle sets it to 1.
     */
    private int tagPos = -1;
    private int pageCount = 0;
    private EditText registercodes;
    private CheckBox chkEmailOptin;
    private boolean isFacebookSignInEnabled = false;
    private TextView skip;
    boolean existDOBDialog = false;
    private boolean existAnniversaryDialog = false;
    /**
     * Card number already accepted in this session. "" means none, which the plastic-card button
     * treats as "nothing to delete".
     */
    private String sExPlasticCard = "";

    /*Field labels*/
    TextView tv_salutation, tv_firstName, tv_lastName, tv_username, tv_email, tv_phone, tv_mobilePhone, tv_fax,
            tv_customerNumber, tv_passwordHintQuestion, tv_passwordHintAnswer, tv_favoriteStore, tv_dateOfBirth, tv_anniversaryDate,
            tv_companyName, tv_address1, tv_address2, tv_city, tv_stateProvince, tv_postalCode, tv_country, tv_printedCardNumber,
            tv_registrationCode, tv_password, tv_conformPassword, tv_privacypolicy,tv_privacypolicy_new;
    ImageView imgSalute, imgDob, img_stateProvince, img_country, img_passwordHintQuestion, img_favoriteStore;

    /**
     * Any entry here blocks navigation through the page circles.
     */
    Map<String, String> errorMap = new HashMap<String, String>();
    Spinner salutation, stateSpinner, passwordHintQuestion, favoriteStore, monthspinner;
    Spinner countrySpinner;
    String strMonthValue;

    MyFocusListener myFocusListener = new MyFocusListener();
    MyTouchListener myTouchListener = new MyTouchListener();
    ScrollView scrollViews;
    private int height, width;
    int leftRightSpace;
    boolean isStoringDobServer;
    private Integer sPhone;
    InputStream isStreamSecondary;
    private Typeface secondaryTypeface;
    private List<Store> storeLocations = null;

    /**
     * Builds the sign-up screen. It connects location, starts the questions task, sizes views from
     * the screen metrics, presets fields from stored preferences, chooses phone formatting, builds
     * the page list and its numbered circles, and wires every listener. Runs once per screen
     * setup.
     */
    private void initializeUi() {
        setLocationSetting();
        // The location client is built once and reused. A suspended connection reconnects. A
        // failed connection still calls startLocationUpdates.
        if (mGoogleApiClient == null)
        {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                        @Override
                        public void onConnected(Bundle bundle) {
                            startLocationUpdates();
                        }

                        @Override
                        public void onConnectionSuspended(int i) {
                            mGoogleApiClient.connect();
                        }

                    })
                    .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                        @Override
                        public void onConnectionFailed(ConnectionResult connectionResult) {
                            startLocationUpdates();
                        }
                    })
                    .addApi(LocationServices.API).build();

            mGoogleApiClient.connect();
        }

        // The drawer is locked closed so it cannot be swiped open during sign-up.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // The task is kept in mTask so the privacy button can cancel it.
        mTask = new CustomQuestionsTask().execute();

        pageCountParentLay = (LinearLayout) findViewById(R.id.pageCountParentLay);
        titleParentLay = (LinearLayout) findViewById(R.id.titleParentLay);
        pageTitleTextView = (TextView) findViewById(R.id.pageTitleTextView);
        String color=getResources().getString(R.string.regestration_title_color);
        // An empty colour resource keeps the layout's title colour. Color.parseColor throws
        // IllegalArgumentException on text it cannot parse.
        if(!TextUtils.isEmpty(color))
        {
            Log.e("color",color+"");
            int selectColor = Color.parseColor(color);
            pageTitleTextView.setTextColor(selectColor);
        }

        ImageView backgroundImage = (ImageView) findViewById(R.id.backgroundImage);

        nextTextView = (TextView) findViewById(R.id.nextTextView);
        printedCardNumber = (EditText) findViewById(R.id.printedCardNumber);
        plasticNextTextView = (TextView) findViewById(R.id.plasticNextTextView);
        registerTextView = (TextView) findViewById(R.id.registerTextView);
        txtPerksLabel = (TextView) findViewById(R.id.perks_label);

        parentLay = (LinearLayout) findViewById(R.id.parentLay);
        View leftLine = (View) findViewById(R.id.leftLine);
        View rightLine = (View) findViewById(R.id.rightLine);
        passwordParentLay = (RelativeLayout) findViewById(R.id.passwordParentLay);
        existingCardParentLay = (RelativeLayout) findViewById(R.id.existingCardParentLay);
        fieldParentLay = (LinearLayout) findViewById(R.id.fieldParentLay);
        scrollViews=(ScrollView)findViewById(R.id.scroll);
        Scrolltext=(TextView)findViewById(R.id.nextTextView_new);


        /*Applying the padding for spinner's dropdown arrow*/
        imgSalute = (ImageView) findViewById(R.id.img_salutation);
        imgDob = (ImageView) findViewById(R.id.img_birthmonth);
        img_stateProvince = (ImageView) findViewById(R.id.img_stateProvince);
        img_country = (ImageView) findViewById(R.id.img_country);
        img_passwordHintQuestion = (ImageView) findViewById(R.id.img_passwordHintQuestion);
        img_favoriteStore = (ImageView) findViewById(R.id.img_favoriteStore);
        // Arrow icons get double horizontal padding. A leftRightSpace of 10 gives 20, 10, 20, 10.
        imgSalute.setPadding(leftRightSpace * 2, leftRightSpace, leftRightSpace * 2, leftRightSpace);
        img_stateProvince.setPadding(leftRightSpace * 2, leftRightSpace, leftRightSpace * 2, leftRightSpace);
        img_country.setPadding(leftRightSpace * 2, leftRightSpace, leftRightSpace * 2, leftRightSpace);
        img_passwordHintQuestion.setPadding(leftRightSpace * 2, leftRightSpace, leftRightSpace * 2, leftRightSpace);
        img_favoriteStore.setPadding(leftRightSpace * 2, leftRightSpace, leftRightSpace * 2, leftRightSpace);
        imgDob.setPadding(leftRightSpace * 2, leftRightSpace, leftRightSpace * 2, leftRightSpace);


        /*Initialization of Fields*/

        tv_salutation = (TextView) findViewById(R.id.tv_salutation);
        tv_firstName = (TextView) findViewById(R.id.tv_firstName);
        tv_lastName = (TextView) findViewById(R.id.tv_lastName);
        tv_email = (TextView) findViewById(R.id.tv_email);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        tv_fax = (TextView) findViewById(R.id.tv_fax);
        tv_mobilePhone = (TextView) findViewById(R.id.tv_mobilePhone);

        tv_dateOfBirth = (TextView) findViewById(R.id.tv_dateOfBirth);
        tv_anniversaryDate = (TextView) findViewById(R.id.tv_anniversaryDate);
        tv_companyName = (TextView) findViewById(R.id.tv_companyName);
        tv_address1 = (TextView) findViewById(R.id.tv_address1);
        tv_address2 = (TextView) findViewById(R.id.tv_address2);
        tv_city = (TextView) findViewById(R.id.tv_city);
        tv_stateProvince = (TextView) findViewById(R.id.tv_stateProvince);
        tv_postalCode = (TextView) findViewById(R.id.tv_postalCode);
        tv_country = (TextView) findViewById(R.id.tv_country);
        tv_username = (TextView) findViewById(R.id.tv_username);
        tv_passwordHintQuestion = (TextView) findViewById(R.id.tv_passwordHintQuestion);
        tv_passwordHintAnswer = (TextView) findViewById(R.id.tv_passwordHintAnswer);
        tv_customerNumber = (TextView) findViewById(R.id.tv_customerNumber);
        tv_favoriteStore = (TextView) findViewById(R.id.tv_favoriteStore);
        tv_printedCardNumber = (TextView) findViewById(R.id.tv_printedCardNumber);
        tv_registrationCode = (TextView) findViewById(R.id.tv_registrationCode);
        tv_password = (TextView) findViewById(R.id.tv_password);
        tv_conformPassword = (TextView) findViewById(R.id.tv_conformPassword);
        tv_privacypolicy = (TextView) findViewById(R.id.tv_privacypolicy);
        tv_privacypolicy_new = (TextView) findViewById(R.id.tv_privacypolicy_new);
        privacy_button_card_number = (TextView)findViewById(R.id.privacy_button_card_number);
        privacy_button_password_screen= (TextView)findViewById(R.id.privacy_button_password_screen);


        // Margins scale with the screen size. A width of 1080 gives 16 and a height of 1920 gives
        // 17, after truncation. If width and height are still 0 when this runs, every derived
        // margin is 0.
        int marginLeftRight = (int) (width * 0.0153);
        int marginTopBottom = (int) (height * 0.0089);

        isStoringDobServer = getResources().getBoolean(R.bool.is_birthmonth_enabled);


        /*Calculating Margin Value based on device height and width*/
        RelativeLayout.LayoutParams lpPageCount = (RelativeLayout.LayoutParams) pageCountParentLay.getLayoutParams();
        lpPageCount.setMargins(0, marginTopBottom * 4, 0, marginTopBottom);
        pageCountParentLay.setLayoutParams(lpPageCount);

        pageTitleTextView.setPadding(marginLeftRight, 0, marginLeftRight, 0);

        LinearLayout.LayoutParams lpLeft = (LinearLayout.LayoutParams) leftLine.getLayoutParams();
        lpLeft.setMargins(marginLeftRight * 2, 0, 0, 0);
        leftLine.setLayoutParams(lpLeft);

        LinearLayout.LayoutParams lpRight = (LinearLayout.LayoutParams) rightLine.getLayoutParams();
        lpRight.setMargins(0, 0, marginLeftRight * 2, 0);
        rightLine.setLayoutParams(lpRight);


        LinearLayout.LayoutParams lpNext = (LinearLayout.LayoutParams) nextTextView.getLayoutParams();
        lpNext.setMargins(marginLeftRight * 2, marginTopBottom * 2, marginLeftRight * 2, marginTopBottom * 3);
        nextTextView.setLayoutParams(lpNext);

        RelativeLayout.LayoutParams lpPlasticNext = (RelativeLayout.LayoutParams) plasticNextTextView.getLayoutParams();
        lpPlasticNext.setMargins(marginLeftRight * 2, 0, marginLeftRight * 2, marginTopBottom * 3);
        plasticNextTextView.setLayoutParams(lpPlasticNext);



        RelativeLayout.LayoutParams privacy_card = (RelativeLayout.LayoutParams) privacy_button_card_number.getLayoutParams();
        privacy_card.setMargins(marginLeftRight * 2, 0, marginLeftRight * 2, marginTopBottom * 3);
        privacy_button_card_number.setLayoutParams(privacy_card);
        privacy_button_card_number.setPadding(0, 0, 0, marginTopBottom * 3);


        RelativeLayout.LayoutParams privacy_new = (RelativeLayout.LayoutParams) privacy_button_password_screen.getLayoutParams();
        privacy_new.setMargins(marginLeftRight * 2, 0, marginLeftRight * 2, marginTopBottom * 3);
        privacy_button_password_screen.setLayoutParams(privacy_new);


        RelativeLayout.LayoutParams lpRegister = (RelativeLayout.LayoutParams) registerTextView.getLayoutParams();
        lpRegister.setMargins(marginLeftRight * 2, 0, marginLeftRight * 2, marginTopBottom * 3);
        registerTextView.setLayoutParams(lpRegister);

        LinearLayout.LayoutParams lpPrivacyScroll = (LinearLayout.LayoutParams) Scrolltext.getLayoutParams();
        lpPrivacyScroll.setMargins(marginLeftRight * 2, marginTopBottom * 3, marginLeftRight*2, marginTopBottom * 3);
        Scrolltext.setLayoutParams(lpPrivacyScroll);

        LinearLayout.LayoutParams lpPrivacyNew= (LinearLayout.LayoutParams) tv_privacypolicy_new.getLayoutParams();
       lpPrivacyNew.setMargins(marginLeftRight * 2, marginTopBottom * 3, marginLeftRight * 2, marginTopBottom * 3);
       tv_privacypolicy_new.setLayoutParams(lpPrivacyNew);

        LinearLayout.LayoutParams lpPrivacy = (LinearLayout.LayoutParams) tv_privacypolicy.getLayoutParams();
        lpPrivacy.setMargins(marginLeftRight * 3, 0, marginLeftRight * 3, marginTopBottom * 2);
        tv_privacypolicy.setLayoutParams(lpPrivacy);

        String str=getResources().getString(R.string.signup_termsofuse);
        String str1;
        // Terms text longer than 50 characters is cut to 50 and gets "..." appended. A
        // 60-character string ends up 53 characters long.
        if(str.length()>50)
        {
            str1 = str.substring(0, 50) + "...";
        }
        else
        {
            str1 =str;
        }

        SpannableString blueSpannableStrig= new SpannableString(str1);
        // One clickable span covers the whole text, so a tap anywhere on it opens the privacy
        // policy URL.
        blueSpannableStrig.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url)));

                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    AppUtil.showToast(SignUpActivity.this, "Browser does not exist", false);
                    e.printStackTrace();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The span keeps its click behaviour but is drawn bold without an underline. Its
                // colour comes from the ForegroundColorSpan added next.
                ds.setUnderlineText(false);
                ds.setFakeBoldText(true);
            }
        }, 0, blueSpannableStrig.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        /*Set text color of termsAndConditions Text view for Olo*/
        if (isOloEnabled)
            blueSpannableStrig.setSpan(new ForegroundColorSpan(Color.parseColor(getResources().getString(R.color.label_text_color))), 0, blueSpannableStrig.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        else
            blueSpannableStrig.setSpan(new ForegroundColorSpan(Color.parseColor(getResources().getString(R.color.low_contrast_color))), 0, blueSpannableStrig.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        tv_privacypolicy.setText(blueSpannableStrig);
        tv_privacypolicy_new.setText(blueSpannableStrig);
        privacy_button_card_number.setText(blueSpannableStrig);
        privacy_button_password_screen.setText(blueSpannableStrig);


        // ClickableSpan receives taps only when the TextView uses LinkMovementMethod. Each of the
        // four views needs it.
        tv_privacypolicy.setMovementMethod(LinkMovementMethod.getInstance());
        tv_privacypolicy_new.setMovementMethod(LinkMovementMethod.getInstance());
        privacy_button_card_number.setMovementMethod(LinkMovementMethod.getInstance());
        privacy_button_password_screen.setMovementMethod(LinkMovementMethod.getInstance());
        nextTextView.setOnClickListener(this);
        Scrolltext.setOnClickListener(this);
        registercodes = (EditText) findViewById(R.id.registrationCode);

        registercodes.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Returning false lets the touch reach the field after its background is updated.
                setViewBg(v);
                return false;
            }
        });


        plasticNextTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = printedCardNumber.getText().toString().trim();

                // For a Facebook sign-up the card number is optional: an empty one creates the
                // account and registers together, a filled one registers the card. Outside
                // Facebook, an empty number makes this button do nothing.
                if (isFb) {
                    if (TextUtils.isEmpty(number)) {
                        createandregister();
                    } else {
                        register();
                    }
                } else {

                    if (!TextUtils.isEmpty(number)) {

                        // Re-entering the card number already accepted earlier skips registration
                        // and goes straight to page 4. The circle shown depends on whether page 2
                        // exists: "3" with it, "2" without.
                        if (sExPlasticCard.equalsIgnoreCase(number)) {

                            if (totalPageList.contains("2")) {
                                circlePageBackground("3");
                            } else {
                                circlePageBackground("2");
                            }
                            pageNavigation(4);
                        } else {

                            // A different number while an earlier card is held first deletes that
                            // identity and clears the registration code, so register() starts from
                            // the new number alone. An empty sExPlasticCard means no earlier card,
                            // and nothing is deleted.
                            if (!TextUtils.isEmpty(sExPlasticCard)) {
                                AppUtil.sPxAPI.deleteIdentity(SignUpActivity.this);
                                registercodes.setVisibility(View.GONE);
                                registercodes.setText("");
                            }
                            register();
                        }
                    }
                }

            }
        });

        registerTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String strPassword = etPassword.getText().toString().trim();
                String strConformPassword = etConformPassword.getText().toString().trim();
                // Registration starts only when both password fields hold something after
                // trimming. Otherwise the tap is ignored.
                if (!strPassword.equals("") && !strConformPassword.equals("")){
                        createandregister();
                }

            }
        });

        listPerks = (ListView) findViewById(R.id.perks);
        listPerks.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        checked = new SparseBooleanArray();
        listPerks.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                TextView textView = (TextView) view.findViewById(R.id.perkLabel);
                final int checkedCount = listPerks.getCount();
                // With CHOICE_MODE_MULTIPLE the list has already toggled the clicked row before
                // this runs. checked.get(position) therefore gives the new state, and only that
                // row's label is recoloured.
                checked = listPerks.getCheckedItemPositions();

                for (int i = 0; i < checkedCount; i++) {
                    if (i == position) {
                        if (checked.get(i)) {
                            textView.setTextColor(ContextCompat.getColor(SignUpActivity.this, R.color.perks_selected_item_text_color));

                        } else {
                            textView.setTextColor(ContextCompat.getColor(SignUpActivity.this, R.color.perks_default_item_text_color));

                        }
                    }
                }
            }
        });


        etdateofBirth = (EditText) findViewById(R.id.dateOfBirth);
        dateOfBirthHelper = new DatePickerHelper(this, R.id.dateOfBirth);

        anniversaryDateHelper = new DatePickerHelper(this, R.id.anniversaryDate);

        RelativeLayout.LayoutParams lpDob = (RelativeLayout.LayoutParams) etdateofBirth.getLayoutParams();
        lpDob.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);

        etanniversaryDate = (EditText) findViewById(R.id.anniversaryDate);

        RelativeLayout.LayoutParams lpAnni = (RelativeLayout.LayoutParams) etanniversaryDate.getLayoutParams();
        lpAnni.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);
        etdateofBirth = (EditText) findViewById(R.id.dateOfBirth);
        etanniversaryDate = (EditText) findViewById(R.id.anniversaryDate);

        privacy_policy_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The pending questions task is cancelled, with interruption, before the browser
                // opens, and the work queue is replaced.
                if (mTask != null)
                    mTask.cancel(true);

                mQ = new WorkQueue<AsyncTask<?, ?, ?>>();

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url)));

                startActivity(intent);
            }
        });

        etdateofBirth.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Any focus change on the birth date field closes an open anniversary dialog and
                // clears its flag. Only gaining focus hides the keyboard and opens the date
                // dialog.
                existDOBDialog = true;
                if (existAnniversaryDialog)
                    dismissDialog(R.id.anniversaryDate);
                existAnniversaryDialog = false;
                if (hasFocus) {
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    showDialog(R.id.dateOfBirth);
                }
            }
        });
        etdateofBirth.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The dialog opens on ACTION_UP only, so a swipe that begins on the field does not
                // open it. Making the field unfocusable keeps the keyboard from appearing.
                // Returning false lets the default touch handling continue.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    etdateofBirth.setFocusable(false);
                    etdateofBirth.setCursorVisible(false);
                    showDialog(R.id.dateOfBirth);
                    AppUtil.hideKeyboard(etdateofBirth, SignUpActivity.this);
                }

                return false;
            }
        });


        etanniversaryDate.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Same rule as the birth date field: open on release, block focus and the
                // keyboard, and do not consume the event.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    etanniversaryDate.setFocusable(false);
                    etanniversaryDate.setCursorVisible(false);
                    showDialog(R.id.anniversaryDate);
                    AppUtil.hideKeyboard(etanniversaryDate, SignUpActivity.this);
                }
                return false;
            }
        });


        // Add dummy entry to first position of salutation, country, state, password hint question and birth month.
        AppUtil.signUpAddDummyFirstEntryToSpinner(SignUpActivity.this, R.id.salutation, R.string.salutation_label, R.array.salutation_array, "salutation");
        AppUtil.signUpAddDummyFirstEntryToSpinner(SignUpActivity.this, R.id.stateProvince, R.string.stateProvince_label, R.array.stateProvince_array, "stateProvince");
        AppUtil.signUpAddDummyFirstEntryToSpinner(SignUpActivity.this, R.id.passwordHintQuestion, R.string.passwordHintQuestion_label, R.array.passwordHintQuestion_array, "passwordHintQuestion");
        AppUtil.signUpAddDummyFirstEntryToSpinner(SignUpActivity.this, R.id.country, R.string.country_label, R.array.country_array, "country");

        AppUtil.signUpAddDummyFirstEntryToSpinner(SignUpActivity.this, R.id.birthmonth, R.string.birthmonthplaceholdertext, R.array.months_array, "birthmonth");

        // Initialize date and optIn helper.
        dateOfBirthHelper = new DatePickerHelper(this, R.id.dateOfBirth);
        anniversaryDateHelper = new DatePickerHelper(this, R.id.anniversaryDate);
        optInHelper = new CheckBoxHelper(SignUpActivity.this, R.id.optIn);

        // Order fields.
        AppUtil.signUpOrderFields(SignUpActivity.this, R.string.field_order, R.id.fieldParentLay, getWrapperFields());

        externalIdentifier = getResources().getString(R.string.external_identifier);


        // Preset form fields from stored preferences.

        etfirstName = (EditText) findViewById(R.id.firstName);


        RelativeLayout.LayoutParams lpFirst = (RelativeLayout.LayoutParams) etfirstName.getLayoutParams();
        lpFirst.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);
        etfirstName.setOnFocusChangeListener(myFocusListener);
        // Stored profile values overwrite a field only when they are non-empty, so blank
        // preferences leave the field as laid out.
        String str1Fname = AppUtil.getStringToPrefs(this, "user_FirstName");
        if (!TextUtils.isEmpty(str1Fname))
            etfirstName.setText(str1Fname);

        etlastName = (EditText) findViewById(R.id.lastName);
        RelativeLayout.LayoutParams lpLast = (RelativeLayout.LayoutParams) etlastName.getLayoutParams();
        lpLast.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);
        String str1LName = AppUtil.getStringToPrefs(this, "user_Lastname");
        if (!TextUtils.isEmpty(str1LName))
            etlastName.setText(str1LName);
        etlastName.setOnFocusChangeListener(myFocusListener);

        etemail = (EditText) findViewById(R.id.email);
        etemail.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams lpEmail = (RelativeLayout.LayoutParams) etemail.getLayoutParams();
        lpEmail.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);
        String str1Email = AppUtil.getStringToPrefs(this, "user_Email");
        if (!TextUtils.isEmpty(str1Email))
            etemail.setText(str1Email);

        etdateofBirth = (EditText) findViewById(R.id.dateOfBirth);

        etdateofBirth.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams lpDOB = (RelativeLayout.LayoutParams) etdateofBirth.getLayoutParams();
        lpDOB.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);
        String str1DOB = AppUtil.getStringToPrefs(this, "user_Birthday");
        if (!TextUtils.isEmpty(str1DOB)) {
            etdateofBirth.setText(str1DOB);
        }

        RelativeLayout usernameLayout = (RelativeLayout) findViewById(R.id.username_lay);
        // When the email doubles as the username, the separate username field is hidden.
        if (getResources().getBoolean(R.bool.is_email_as_username_enabled))
            usernameLayout.setVisibility(View.GONE);
        else
            usernameLayout.setVisibility(View.VISIBLE);
        etuserName = (EditText) findViewById(R.id.username);
        etuserName.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams lpUser = (RelativeLayout.LayoutParams) etuserName.getLayoutParams();
        lpUser.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);
        String str1UserName = AppUtil.getStringToPrefs(this, "user_Name");
        if (!TextUtils.isEmpty(str1UserName))
            etuserName.setText(str1UserName);

        etcity = (EditText) findViewById(R.id.city);
        etcity.setOnFocusChangeListener(myFocusListener);
        String str1Location = AppUtil.getStringToPrefs(getApplicationContext(), "user_Location");
        if (!TextUtils.isEmpty(str1Location))
            etcity.setText(str1Location);


        etaddress1 = (EditText) findViewById(R.id.address1);
        etaddress1.setOnFocusChangeListener(myFocusListener);
        String str1Address = AppUtil.getStringToPrefs(getApplicationContext(), "user_Address");
        if (!TextUtils.isEmpty(str1Address))
            etaddress1.setText(str1Address);

        TextView fieldTitle = (TextView) findViewById(R.id.enroll_section_title);
        fieldTitle.setText(getString(R.string.enroll_section_new_title));

        EditText etxt_fax = (EditText) findViewById(R.id.fax);
        // The fax number is formatted by the platform watcher, unlike the phone fields below.
        etxt_fax.addTextChangedListener(new PhoneNumberFormattingTextWatcher());

        etmobilePhone = (EditText) findViewById(R.id.mobilePhone);
        etmobilePhone.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams lpMobile = (RelativeLayout.LayoutParams) etmobilePhone.getLayoutParams();
        lpMobile.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);

        etfax = (EditText) findViewById(R.id.fax);
        etfax.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams lpFax = (RelativeLayout.LayoutParams) etfax.getLayoutParams();
        lpFax.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);

        etphone = (EditText) findViewById(R.id.phone);
        etphone.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams lpPhone = (RelativeLayout.LayoutParams) etphone.getLayoutParams();
        lpPhone.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);
        etcompanyName = (EditText) findViewById(R.id.companyName);
        etcompanyName.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams lpCompany = (RelativeLayout.LayoutParams) etcompanyName.getLayoutParams();
        lpCompany.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);

        RelativeLayout.LayoutParams lpAddressOne = (RelativeLayout.LayoutParams) etaddress1.getLayoutParams();
        lpAddressOne.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);

        etaddress2 = (EditText) findViewById(R.id.address2);
        etaddress2.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams lpAddressTwo = (RelativeLayout.LayoutParams) etaddress2.getLayoutParams();
        lpAddressTwo.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);


        RelativeLayout.LayoutParams lpCity = (RelativeLayout.LayoutParams) etcity.getLayoutParams();
        lpCity.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);

        etpostalCode = (EditText) findViewById(R.id.postalCode);
        etpostalCode.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams lpPostal = (RelativeLayout.LayoutParams) etpostalCode.getLayoutParams();
        lpPostal.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);

        salutation = (Spinner) findViewById(R.id.salutation);
        monthspinner = (Spinner) findViewById(R.id.birthmonth);
        salutation.setOnTouchListener(myTouchListener);
        monthspinner.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams lpSalutation = (RelativeLayout.LayoutParams) salutation.getLayoutParams();
        lpSalutation.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);


        CustomArrayAdapter adapterStateSpinner = new CustomArrayAdapter(SignUpActivity.this, R.layout.simple_spinner_item_loader);
        adapterStateSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        stateSpinner = (Spinner) findViewById(R.id.stateProvince);
        stateSpinner.setOnTouchListener(myTouchListener);
        stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                // An empty entry is treated as nothing chosen, so the placeholder row never
                // triggers a store search.
                if (!TextUtils.isEmpty(AppUtil.getSpinnerEntryWithDummyFirstEntry(SignUpActivity.this, R.id.stateProvince))) {
                    String stateCode = AppUtil.getSpinnerEntryWithDummyFirstEntry(SignUpActivity.this, R.id.stateProvince);
                    boolean isStateEnabled = getResources().getBoolean(R.bool.is_favoritestore_based_state_enabled);
                    // The store list is refreshed by state only when that feature is on. It is
                    // cleared before the search runs for the new state code.
                    if (isStateEnabled) {
                        storeLocations.clear();
                        SearchStoreByState searchStoreByState = new SearchStoreByState(stateCode);
                        searchStoreByState.execute();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        monthspinner.setOnTouchListener(myTouchListener);
        monthspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                // strMonthValue keeps the last real month chosen. Picking the placeholder again
                // leaves the previous value in place.
                if (!TextUtils.isEmpty(AppUtil.getSpinnerEntryWithDummyFirstEntry(SignUpActivity.this, R.id.birthmonth))) {
                    strMonthValue = AppUtil.getSpinnerEntryWithDummyFirstEntry(SignUpActivity.this, R.id.birthmonth);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        RelativeLayout.LayoutParams lpStateSpisnner = (RelativeLayout.LayoutParams) stateSpinner.getLayoutParams();
        lpStateSpisnner.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);
        countrySpinner = (Spinner) findViewById(R.id.country);
        countrySpinner.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams lpCountrySpisnner = (RelativeLayout.LayoutParams) countrySpinner.getLayoutParams();
        lpCountrySpisnner.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);
        favoriteStore = (Spinner) findViewById(R.id.favoriteStore);
        favoriteStore.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams lpfavStore = (RelativeLayout.LayoutParams) favoriteStore.getLayoutParams();
        lpfavStore.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, 0);
        RelativeLayout.LayoutParams lpListPerks = (RelativeLayout.LayoutParams) listPerks.getLayoutParams();
        lpListPerks.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);

        passwordHintQuestion = (Spinner) findViewById(R.id.passwordHintQuestion);
        passwordHintQuestion.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams lpPasswordHintQuestion = (RelativeLayout.LayoutParams) passwordHintQuestion.getLayoutParams();
        lpPasswordHintQuestion.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);

        etpwdHintAns = (EditText) findViewById(R.id.passwordHintAnswer);
        etpwdHintAns.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams lpPwd = (RelativeLayout.LayoutParams) etpwdHintAns.getLayoutParams();
        lpPwd.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);

        etcustomerNumber = (EditText) findViewById(R.id.customerNumber);
        etcustomerNumber.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams lpCusNumber = (RelativeLayout.LayoutParams) etcustomerNumber.getLayoutParams();
        lpCusNumber.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);

        RelativeLayout.LayoutParams lpMonthSpinner = (RelativeLayout.LayoutParams) monthspinner.getLayoutParams();
        lpMonthSpinner.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);
        chkEmailOptin = (CheckBox) findViewById(R.id.optIn);

        chkEmailOptin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Ticking opt-in rechecks the required fields of the current page, and only on
                // pages 1 and 2, whose required lists are kept in separate resources.
                if (pageCount == 1)
                    identifyRequiredFields(R.string.signup_required_fields_firstpage);
                else if (pageCount == 2)
                    identifyRequiredFields(R.string.signup_required_fields_secondpage);

            }
        });

        RelativeLayout.LayoutParams lpOptIn = (RelativeLayout.LayoutParams) chkEmailOptin.getLayoutParams();
        lpOptIn.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);


        String strPhoneDigits = getResources().getString(R.string.NumberOfDigitsForPhone);
        Integer sPhone1;
        // An empty digit count means no configured length: sPhone stays null, the formatting
        // watcher is used and the length limit falls back to 14. A non-numeric value makes
        // Integer.valueOf throw and stops screen setup.
        if (!strPhoneDigits.equals(""))
            sPhone1 = Integer.valueOf(getResources().getString(R.string.NumberOfDigitsForPhone));
        else
            sPhone1 = null;
        sPhone = sPhone1;


        // Any configured length other than 14 switches both phone fields to CustomTextWatcher. A
        // length of 14 or none keeps CustomPhoneNumberFormattingTextWatcher.
        if (sPhone != null && sPhone != 14) {
            ((EditText) findViewById(R.id.phone)).removeTextChangedListener(new CustomPhoneNumberFormattingTextWatcher((EditText) findViewById(R.id.phone)));
            ((EditText) findViewById(R.id.mobilePhone)).removeTextChangedListener(new CustomPhoneNumberFormattingTextWatcher((EditText) findViewById(R.id.mobilePhone)));
            ((EditText) findViewById(R.id.phone)).addTextChangedListener(new CustomTextWatcher((EditText) findViewById(R.id.phone)));
            ((EditText) findViewById(R.id.mobilePhone)).addTextChangedListener(new CustomTextWatcher((EditText) findViewById(R.id.mobilePhone)));
        } else {
            ((EditText) findViewById(R.id.phone)).removeTextChangedListener(new CustomTextWatcher((EditText) findViewById(R.id.phone)));
            ((EditText) findViewById(R.id.mobilePhone)).removeTextChangedListener(new CustomTextWatcher((EditText) findViewById(R.id.mobilePhone)));
            ((EditText) findViewById(R.id.phone)).addTextChangedListener(new CustomPhoneNumberFormattingTextWatcher((EditText) findViewById(R.id.phone)));
            ((EditText) findViewById(R.id.mobilePhone)).addTextChangedListener(new CustomPhoneNumberFormattingTextWatcher((EditText) findViewById(R.id.mobilePhone)));
        }

        // setFilters replaces any filters already on the field. Both phone fields get the
        // configured length, or 14 when none is set.
        if (sPhone != null) {
            etphone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(sPhone)});
            etmobilePhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(sPhone)});
        } else {
            etphone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
            etmobilePhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
        }
        txtExistingCard = (TextView) findViewById(R.id.txtExistingCard);

        // A transparent theme colour counts as unset, so the existing-card label falls back to the
        // high-contrast colour.
        if(ContextCompat.getColor(this, R.color.theme_one_existing_card_text_color) != (ContextCompat.getColor(this, android.R.color.transparent)))
            txtExistingCard.setTextColor(getResources().getColor(R.color.theme_one_existing_card_text_color));
        else
            txtExistingCard.setTextColor(getResources().getColor(R.color.high_contrast_color));

        chkEmailOptin.setOnFocusChangeListener(myFocusListener);

        rlCardNumber = (RelativeLayout) findViewById(R.id.rlCardNumber);
        rlRegisterCode = (RelativeLayout) findViewById(R.id.registrationCode_lay);

        RelativeLayout.LayoutParams lpRegisterCode = (RelativeLayout.LayoutParams) registercodes.getLayoutParams();
        lpRegisterCode.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);
        isFacebookSignInEnabled = getResources().getBoolean(R.bool.isFacebookSignInEnabled);
        etPassword = (EditText) findViewById(R.id.password);
        etPassword.setTransformationMethod(new PasswordTransformationMethod());
        etConformPassword = (EditText) findViewById(R.id.conformPassword);
        etConformPassword.setTransformationMethod(new PasswordTransformationMethod());

        // Card number and both password fields share mTextWatcher.
        printedCardNumber.addTextChangedListener(mTextWatcher);

        printedCardNumber.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                setViewBg(v);
                return false;
            }
        });

        etPassword.addTextChangedListener(mTextWatcher);
        etPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                setViewBg(v);
                return false;
            }
        });
        etConformPassword.addTextChangedListener(mTextWatcher);


        // The window pans rather than resizes for the keyboard whenever the card field can take
        // focus or clicks.
        if (printedCardNumber.isFocusable() || printedCardNumber.isClickable() || printedCardNumber.isFocused() || printedCardNumber.isFocusableInTouchMode()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }

        // TextUtils.isEmpty treats the null firstPageFields and the "" secondPageFields alike, so
        // a page is listed only when it has fields. The list is filled in page order, which the
        // circle loop below relies on.
        if (!TextUtils.isEmpty(firstPageFields))
            totalPageList.add("1");

        if (!TextUtils.isEmpty(secondPageFields))
            totalPageList.add("2");

        // The && terms bind tighter than ||. Page 3 is added only for a plastic card outside the
        // add-card flow, when the user is either reverse enrolled or reverse enrollment is
        // switched off in resources.
        if (isPlasticCard && isReverseEnrolled && !isAddCard || (isPlasticCard && !getResources().getBoolean(R.bool.is_reverse_enroll_enabled) && !isAddCard))
            totalPageList.add("3");

        // A Facebook sign-up never gets page 4, so the skip button and the matched-card path have
        // nothing to jump to in that case.
        if (!isFb)
            totalPageList.add("4");

        skip = (TextView) findViewById(R.id.skip);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!isFb) {
                    // Skip highlights the circle at position 2 when only three pages exist,
                    // otherwise position 3, then jumps to page 4. The registration code is hidden
                    // and cleared so a skipped code is not carried forward.
                    if (totalPageList.size() == 3)
                        circlePageBackground("2");
                    else
                        circlePageBackground("3");
                    pageNavigation(4);
                    pageTitleTextView.setText(R.string.page_title_4);
                    registercodes.setVisibility(View.GONE);
                    registercodes.setText("");
                }
            }

        });

        int count = 0;
        for (int i = 0; i < totalPageList.size(); i++) {
            count = count + 1;
            titleCountText = new TextView(this);
            AssetManager assetManager = getResources().getAssets();
            String secondaryFont = getResources().getString(R.string.secondary_font);
            if (!TextUtils.isEmpty(secondaryFont)) {
                try {
                    // The asset is opened only to confirm the font file exists. A missing file
                    // throws, is caught, and the circle keeps the default typeface.
                    isStreamSecondary = assetManager.open(secondaryFont);
                    if (isStreamSecondary != null) {
                        secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFont);
                        titleCountText.setTypeface(secondaryTypeface);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            pageCountParentLay.addView(titleCountText);
            LinearLayout.LayoutParams lpTitleTextView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            // The first circle starts highlighted and sets tagPos to 1, whatever page number it
            // carries.
            if (i == 0) {
                tagPos = 1;
                titleCountText.setBackgroundResource(R.drawable.circle_bg_with_secondary_color);
            } else {
                titleCountText.setBackgroundResource(R.drawable.circle_bg_with_low_contrast_color);
            }
            titleCountText.setGravity(Gravity.CENTER);
            lpTitleTextView.setMargins(marginLeftRight * 4, 0, 0, 0);
            titleCountText.setTextSize(12);
            // The tag holds the page number from totalPageList, while the circle's text is its
            // 1-based position. With pages "1", "3" and "4", the circles read 1, 2 and 3 but carry
            // the tags "1", "3" and "4". The click handler and child.getTag() comparisons depend
            // on the tag, not the text.
            titleCountText.setTag(totalPageList.get(i));
            titleCountText.setTextColor(ContextCompat.getColor(this, R.color.white));
            titleCountText.setLayoutParams(lpTitleTextView);

            titleCountText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Back navigation through the circles is allowed only while errorMap is empty,
                    // so a page with outstanding field errors cannot be left this way.
                    if (errorMap.size() == 0) {
                        boolean isTrue = false;
                        String message = (String) view.getTag();
                        int tag = Integer.parseInt(message);
                        // Tapping a page circle only moves backwards: its page number must be
                        // lower than tagPos, the page currently shown. Forward moves go through
                        // the next and register buttons instead.
                        if (tag < tagPos) {
                            if (message.equalsIgnoreCase("1")) {
                                pageNavigation(tag);
                                tagPos = 1;
                                nextTextView.setText(getString(R.string.next_button));
                                pageTitleTextView.setText(getString(R.string.page_title_1));
                                isTrue = true;
                            } else if (message.equalsIgnoreCase("2")) {
                                pageNavigation(tag);
                                tagPos = 2;
                                pageTitleTextView.setText(getString(R.string.page_title_2));
                                isTrue = true;
                            } else if (message.equalsIgnoreCase("3")) {
                                pageNavigation(tag);
                                tagPos = 3;
                                pageTitleTextView.setText(getString(R.string.page_title_3));
                                isTrue = true;
                            } else if (message.equalsIgnoreCase("4")) {
                                pageNavigation(tag);
                                tagPos = 4;
                                pageTitleTextView.setText(getString(R.string.page_title_4));
                                isTrue = true;
                            }

                            if (isTrue) {
                                LinearLayout linearLayout = (LinearLayout) view.getParent();
                                int childCount = linearLayout.getChildCount();
                                // Every child of the circle row is cast to TextView and repainted.
                                // Only the tapped page's circle gets the secondary colour and all
                                // others the low-contrast one. Adding a non-TextView child to
                                // pageCountParentLay would break this cast.
                                for (int i = 0; i < childCount; i++) {
                                    TextView child = (TextView) linearLayout.getChildAt(i);
                                    if (message.equals((String) child.getTag())) {
                                        child.setBackgroundResource(R.drawable.circle_bg_with_secondary_color);
                                    } else {
                                        child.setBackgroundResource(R.drawable.circle_bg_with_low_contrast_color);
                                    }
                                }
                            }

                        }
                    }
                }
            });

            // Circles are numbered by position, so the text runs 1..n with no gaps even when pages
            // are missing.
            titleCountText.setText("" + count);

        }

        // Only one of plastic card and reverse enrollment decides whether skip is shown
        if (!(isPlasticCard && isReverseEnrolled) && (isPlasticCard || isReverseEnrolled)) {
            if (!isPlasticCard && isReverseEnrolled) {
                skip.setVisibility(View.VISIBLE);
            } else if (isPlasticCard && !isReverseEnrolled) {
                skip.setVisibility(View.GONE);
            }
        }

        checkFontStyle();

        if (getResources().getBoolean(R.bool.is_default_email_optin_checked)) {
            // The default opt-in is applied only when an optIn field appears on page 1 or 2. A
            // null firstPageFields becomes the text "null" here, which never matches.
            if ((firstPageFields + "," + secondPageFields).contains("optIn"))
                chkEmailOptin.setChecked(true);
        }

    }
}
