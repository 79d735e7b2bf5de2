/*
 * Shows the user's saved payment cards and runs a bottom-sheet form for adding a new card or
 * editing an existing one, then sends the result to the payment API. onCreate builds the screen in
 * a fixed order. Each onResume starts two background tasks: one reloads savedCards and switches
 * between the list and the empty layout, the other reads whether auto-recharge is enrolled. The
 * sheet's submit button checks the required fields, turns the chosen month and year text into
 * numbers and the chosen state and country names into codes, then runs AddPaymentCard. That task
 * reloads the list on success or puts the server's field errors under the matching inputs, and
 * card scanning through card.io fills the same inputs from onActivityResult. The static
 * isSetDefault flag links these steps: opening the sheet sets it, the toggle flips it, the upload
 * reads it and a successful upload clears it.
 */
package com.jalvivio.client.android.app.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.api.Address2;
import com.jalvivio.client.android.api.AutoRechargeStatus;
import com.jalvivio.client.android.api.CreditCardPaymentMethod;
import com.jalvivio.client.android.api.SavedCreditCardResponsePaymentMethod;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.adapters.CardSettingsAdapter;
import com.jalvivio.client.android.app.common.AfterDeleteCall;
import com.jalvivio.client.android.app.common.AfterEditCall;
import com.jalvivio.client.android.app.common.PaymentTextWatcherListner;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements three callback interfaces: deleteCall and afterEditCall refresh the list or open the
 * sheet for one card, and the payment text watcher methods supply the card type and the payment
 * button path.
 */
public class CardSettingActivityDesign1  extends DrawerActivity implements AfterDeleteCall,PaymentTextWatcherListner,AfterEditCall {
    /**
     * Views created in findViews stay bound for the activity's life, but most views declared here
     * belong to the add/edit sheet. showAddCardBottomSheetDialog rebinds them every time it
     * inflates a new sheet, so they always point at the latest sheet.
     */
    private TextView tvPaymentMethod, tvAddAnotherCard, tvNoCardFound, tvAddNewCardTitle, tvScanText, tvExpirayMonth;
    private TextView tvCardExpirayYear, tvStateProvince, tvCountry, tvSetDefaultEnabled, tvCancel, tvAddNewCard, cardNumberTextView, cardNameTextView, cardCvvTextView;
    private TextView tvBillingAddressError, tvCityError, tvPostalCodeError, tvMonthError, tvStateError, tvYearError, tvCountryError;
    private RelativeLayout manageCardRelative;
    private RecyclerView recyclerView;
    private Typeface primaryTypeface, secondaryTypeface, headerTypeFace;
    CardSettingsAdapter cardSettingsAdapter;
    /**
     * Filled by SavedcardDetailsTask on its worker thread. It is null before the first fetch
     * finishes and after a failed fetch, and while it is null the add-card click does nothing.
     * Edit mode reads a card from it by the list position passed to afterEditCall.
     */
    List<SavedCreditCardResponsePaymentMethod> savedCards;
    private BottomSheetDialog addCardBottomSheet;
    private RelativeLayout addCardRelativeLayout, rl_no_card;
    private RelativeLayout addNewCardRelativeLayout, rlAddNewCardTitle, rlCardImageView, rlSetDefaultCard;
    private ImageView imgAddAnotherCard, imgScanCard, imgAddCreditCard, imgSetDefaultEnabled, imgMonthDropDown, imgYearDropDown, imgStateDropDown, imgCountryDropDown, imgCvvEnableicon;
    private EditText edtCardNumber, edtCardName, edtCvvNumber, edtBillingAddress, edtCardCity, edtCardZipCode;
    String countryValue, stateValue;
    private LinearLayout llBillingAddress, llCvv, llCardMonthandYear, llCardNumber, llCardName, llCity, llPostalcode, llStateProvince, llCountry;
    private LinearLayout llCancelNewCard, llYear;
    LinearLayout llMonth;
    RelativeLayout rl_month;
    RelativeLayout rl_year;
    private ProgressDialog mProgressDialog;
    private boolean boolSetDefault;
    public static String selectedCardNumber;
    private String strfield;
    String strFinalValue;
    boolean newDesignEnabled, isgifavailable;
    Dialog gifDialog;
    /**
     * Pixel margin units computed from the screen size fields in findViews; a 1080 by 1920 screen
     * gives leftRightSpace 16 (16.52 truncated) and topBottomSpace 17 (17.09 truncated). The sheet
     * uses local copies computed from width and height instead.
     */
    private int leftRightSpace, topBottomSpace;
    int imgAddWidth, imgAddHeight;
    String cardlastdigit, cardtype;
    private String cardType;
    private int orientation;
    LinearLayout ll_cardNumberAndCvv;
    /**
     * Last picked row positions in the state, country, month and year popups. They start at 0 and
     * are kept between sheet openings, so a popup scrolls back to the previous pick.
     */
    int mSelectedItemCountry, mSelectedItemSate;
    int mSelectedItemMonth, mSelectedItemYear;
    /**
     * While one of these is true, its popup draws every row unhighlighted, even the row that
     * matches the stored position. Every path that opens the sheet sets them true, and the first
     * pick in a popup clears that popup's flag.
     */
    boolean countrySelFirstTime, monthSelFirstTime, yearSelFirstTime;
    boolean stateSelFirstTime;
    int imgArrowWidth, imgArrowHeight;

    View v;
    private Map<String, String> errorMap = new HashMap<>();
    private static final String TAG = "Jalvivio";
    private boolean fromApi = false;
    /**
     * Request code used by onScanPress to start the scanner and by onActivityResult to recognise
     * its result.
     */
    private static final int REQUEST_AUTOTEST = 200;

    String from;
    InputStream inputStreamSecondary;
    InputStream isStreamPrimary, isStreamSecondary, headerStreamSecondary;
    AutoRechargeStatus autoRechargeStatus;
    /**
     * Copied from autoRechargeStatus when GetAutoRechargeStatus succeeds and false until then. An
     * upload that runs before that task finishes therefore sends the auto-recharge flag as false.
     */
    boolean isAutoRechargeEnable;
    /**
     * True only while editing a card that is already the default. AddPaymentCard uses it to skip
     * the auto-recharge notice for such a card and clears it after a successful upload.
     */
    boolean isBoolSetDefault;
    private static boolean isOnActivityResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: findViews inflates the views that checkFontStyle styles through
        // setPrimaryFont, and functionality attaches a listener to manageCardRelative and may open
        // the sheet, which uses the typefaces loaded before it.
        setupUI();
        findViews();
        checkFontStyle();
        functionality();
    }

    private void setupUI() {
        // The drawer is locked closed and its icon swapped for the home button, so the drawer
        // cannot be opened from this screen.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        Intent intent = getIntent();
        if (intent.getStringExtra("title") != null) {
            titleTextView.setText(intent.getStringExtra("title"));
        } else {
            titleTextView.setText(getResources().getString(R.string.payment_card_setting_title_text));
        }

        // Compared in functionality; the value addCardLayout opens the add sheet as soon as the
        // screen is created.
        from = intent.getStringExtra("from");
        btn_drawerIcon.setVisibility(View.GONE);
        homeButton.setVisibility(View.VISIBLE);
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(
                    new ColorDrawable(getResources().getColor(R.color.transparent_color)));
        }

        // Reset to false each time the activity is created; deleteCall writes true after a card is
        // removed.
        AppUtil.saveBoolToPrefs(this, "isShowDeleteCard", false);
    }

    private void findViews() {
        final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Added at index 0, so it is drawn beneath any children frameLayout already holds.
        View v = inflater.inflate(R.layout.activity_card_settings_design1, null, false);
        frameLayout.addView(v,0);

        tvPaymentMethod = (TextView) findViewById(R.id.tvPaymentMethod);
        tvAddAnotherCard = (TextView) findViewById(R.id.tvAddAnotherCard);
        tvNoCardFound = (TextView) findViewById(R.id.tvNoCardFound);
        imgAddAnotherCard = (ImageView) findViewById(R.id.imgAddAnotherCard);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        addCardRelativeLayout = (RelativeLayout) findViewById(R.id.addCardRelativeLayout);
        rl_no_card = (RelativeLayout) findViewById(R.id.rl_no_card);
        manageCardRelative = (RelativeLayout) findViewById(R.id.rl_manage_card);


        // With a 1080 px width, leftRightSpace is 16 and imgAddWidth is 64 (64.8 truncated).
        // imgAddAnotherCard below ends up imgAddWidth square, because the later width and height
        // assignments replace the leftRightSpace * 4 ones.
        leftRightSpace = (int) (screenWidth * 0.0153);
        topBottomSpace = (int) (screenHeight * 0.0089);

        imgAddWidth = (int) (screenWidth * 0.06);
        imgAddHeight = (int) (screenWidth * 0.06);

        // Both default flags start cleared. isSetDefault is static, so without this a value left
        // by an earlier instance of the activity would carry over.
        isSetDefault = false;
        isBoolSetDefault = false;

        LinearLayout.LayoutParams lptvPaymentMethod = (LinearLayout.LayoutParams) tvPaymentMethod.getLayoutParams();
        lptvPaymentMethod.setMargins(leftRightSpace * 3, 0, 0, 0); // left,top,right,bottom
        tvPaymentMethod.setLayoutParams(lptvPaymentMethod);

        RelativeLayout.LayoutParams lptvAddAnotherCard = (RelativeLayout.LayoutParams) tvAddAnotherCard.getLayoutParams();
        lptvAddAnotherCard.setMargins(0, 0, leftRightSpace * 3, 0); // left,top,right,bottom
        tvAddAnotherCard.setLayoutParams(lptvAddAnotherCard);

        RelativeLayout.LayoutParams lpimgAddAnotherCard = (RelativeLayout.LayoutParams) imgAddAnotherCard.getLayoutParams();
        lpimgAddAnotherCard.setMargins(leftRightSpace * 3, 0, leftRightSpace * 3, 0); // left,top,right,bottom
        lpimgAddAnotherCard.width = leftRightSpace * 4;
        lpimgAddAnotherCard.height = leftRightSpace * 4;

        lpimgAddAnotherCard.width = imgAddWidth;
        lpimgAddAnotherCard.height = imgAddHeight;
        lpimgAddAnotherCard.setMarginEnd(leftRightSpace * 8);
        lpimgAddAnotherCard.setMarginStart(leftRightSpace * 2);
        imgAddAnotherCard.setLayoutParams(lpimgAddAnotherCard);

        final LinearLayoutManager llm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(llm);

        LinearLayout.LayoutParams lprl_no_card = (LinearLayout.LayoutParams) rl_no_card.getLayoutParams();
        // Ten units of bottom margin, 170 px on a 1920 px tall screen.
        lprl_no_card.setMargins(0, 0, 0, topBottomSpace * 10); // left,top,right,bottom
        rl_no_card.setLayoutParams(lprl_no_card);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Both tasks run on every resume, the first one included, so the list and the
        // auto-recharge state are refreshed after returning from the scanner or another screen.
        // Each task shows a loader in onPreExecute, or cancels itself when offline.
        SavedcardDetailsTask savedcardsTask = new SavedcardDetailsTask();
        savedcardsTask.execute();

        GetAutoRechargeStatus getAutoRechargeStatusTask = new GetAutoRechargeStatus();
        getAutoRechargeStatusTask.execute();
    }

    private void functionality() {
        AppUtil.saveBoolToPrefs(this, "fromapi", false);
        // The gif loader is used only when both the design flag and gif availability are true.
        // Every task below tests the same pair to choose between gifDialog and a ProgressDialog.
        isgifavailable = AppUtil.isGifAvaialble(this);
        newDesignEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
        gifDialog = AppUtil.showValidSelectionDialog(this);

        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentPosition = -1;
                AppUtil.navigateHomeScreen(CardSettingActivityDesign1.this);
            }
        });

        manageCardRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Limit check: with a limit of 5, four saved cards still open the sheet and five
                // show the alert. An empty list makes the new card the default automatically. A
                // null list, meaning no fetch has finished yet, makes the click do nothing.
                final int maxLimit = getResources().getInteger(R.integer.theme_one_card_max_limit);
                if (savedCards != null) {
                    if (savedCards.size() < maxLimit) {
                        if (savedCards.size() > 0)
                            isSetDefault = false;
                        else
                            isSetDefault = true;
                        // Reset so the popups in the new sheet start without a highlighted row.
                        stateSelFirstTime = true;
                        countrySelFirstTime = true;
                        monthSelFirstTime = true;
                        yearSelFirstTime = true;
                        showAddCardBottomSheetDialog(-1, null);
                    } else {
                        //set alert
                        CustomDialogModal.newInstance(CardSettingActivityDesign1.this, getResources().getString(R.string.payment_card_setting_switch_dialog_title), getResources().getString(R.string.theme_one_card_max_limit_alert_content),
                                "OK", CustomDialogModal.DialogType.ALERTTITLE, new DialogClickListner() {
                                    @Override
                                    public void onClick(int resId, Dialog dialog, String code) {
                                        if (resId == R.id.okButton) {
                                            dialog.dismiss();
                                        }
                                    }
                                });
                    }
                }
            }
        });

        // This runs inside onCreate, before onResume starts the first fetch. The sheet therefore
        // opens with isSetDefault forced on and isFirstCard still at its initial false.
        if(from.equals("addCardLayout")){
            isSetDefault = true;
            stateSelFirstTime = true;
            countrySelFirstTime = true;
            monthSelFirstTime = true;
            yearSelFirstTime = true;
            showAddCardBottomSheetDialog(-1, null);
        }
    }

    private void checkFontStyle() {
        // Each font name comes from a string resource, and an empty name leaves that typeface
        // null. Opening the asset first works as an existence check: a missing file throws, the
        // exception is printed, and the typeface stays null. Later setTypeface calls accept null
        // and fall back to the default font.
        String HeaderFontName = getResources().getString(R.string.header_font);
        String primaryFontName = getResources().getString(R.string.primary_font);
        String secondaryFontName = getResources().getString(R.string.secondary_font);

        AssetManager assetManager = getResources().getAssets();


        if (!TextUtils.isEmpty(primaryFontName)) {
            try {
                isStreamPrimary = assetManager.open(primaryFontName);
                if (isStreamPrimary != null) {
                    primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFontName);
                    isStreamPrimary.close();
                    // setPrimaryFont runs only when the primary font loaded. It runs before the
                    // secondary and header fonts are read, so it still sees those two as null.
                    setPrimaryFont();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(secondaryFontName)) {
            try {
                isStreamSecondary = assetManager.open(secondaryFontName);
                if (isStreamSecondary != null) {
                    secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFontName);
                    isStreamSecondary.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The header font is loaded only when isOloEnabled is set. It is applied to the title
        // after setPrimaryFont has run, so in that case the header font is the title font that
        // remains.
        if (isOloEnabled) {
            if (!TextUtils.isEmpty(HeaderFontName)) {
                try {
                    headerStreamSecondary = assetManager.open(HeaderFontName);
                    if (headerStreamSecondary != null) {
                        headerTypeFace = Typeface.createFromAsset(getAssets(), HeaderFontName);
                        headerStreamSecondary.close();
                        titleTextView.setTypeface(headerTypeFace);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    private void setPrimaryFont() {
        if (isOloEnabled)
            titleTextView.setTypeface(headerTypeFace);
        else
            titleTextView.setTypeface(primaryTypeface);

        // Whichever branch ran above, this line sets the title to primaryTypeface. Only the header
        // step in checkFontStyle, which runs later, changes it again.
        titleTextView.setTypeface(primaryTypeface);
        tvPaymentMethod.setTypeface(primaryTypeface);
        tvAddAnotherCard.setTypeface(primaryTypeface);
        tvNoCardFound.setTypeface(primaryTypeface);
    }

    private void loaadAdaptor(List<SavedCreditCardResponsePaymentMethod> savedCards) {
        // A new adapter is built on every reload, so no row state carries over between fetches. It
        // receives the activity twice, the screen size, both typefaces and the list stored by the
        // latest fetch.
        cardSettingsAdapter = new CardSettingsAdapter(CardSettingActivityDesign1.this, this, savedCards, screenWidth, screenHeight, primaryTypeface, secondaryTypeface);
        recyclerView.setAdapter(cardSettingsAdapter);
    }

    @Override
    public void deleteCall() {
        // Refetches savedCards and redoes the list/empty switch after a removal, then records the
        // deletion in preferences, the opposite of the false written in setupUI.
        SavedcardDetailsTask savedcardsTask = new SavedcardDetailsTask();
        savedcardsTask.execute();
        AppUtil.saveBoolToPrefs(this, "isShowDeleteCard", true);
    }

    @Override
    public void afterEditCall(int index, SavedCreditCardResponsePaymentMethod savedCreditCardResponsePaymentMethod) {
        // The same flag reset the add paths perform, then the sheet opens in edit mode for list
        // position index.
        stateSelFirstTime = true;
        countrySelFirstTime = true;
        monthSelFirstTime = true;
        yearSelFirstTime = true;
        showAddCardBottomSheetDialog(index, savedCreditCardResponsePaymentMethod);
    }

    /**
     * Set by filldetails; true when the last fetch returned no cards. When true, the sheet hides
     * its set-default row, and the value is also passed to AddPaymentCard.
     */
    boolean isFirstCard;

    /**
     * expMonth and expYear hold the last scanned expiry. cardExpMonth and cardExpYear are
     * recomputed from the sheet's text at each submit and keep their old values when that text
     * does not parse.
     */
    int expMonth,expYear,cardExpMonth,cardExpYear;
    CreditCardPaymentMethod mPayment;
    Address2 mAddress;
    /**
     * Built at each submit; for an edit it carries the existing card's last four digits and saved
     * card code, which the update call sends.
     */
    SavedCreditCardResponsePaymentMethod savedCardrsponse;

    String savecardcode;
    /**
     * Static, so every instance of this activity shares it. Opening the sheet sets it, the default
     * toggle flips it, AddPaymentCard reads it on its worker thread to choose the API flags, and a
     * successful upload clears it.
     */
    static boolean isSetDefault;
    boolean isFromCardList;
    /**
     * Inflates a fresh sheet on each call and rebinds every sheet field to the new views. An index
     * of -1 with a null card means add. Otherwise index selects the card in savedCards used for
     * prefilling, and the card object supplies the codes for the update call. Card number and CVV
     * are never prefilled, so an edit needs them typed or scanned again.
     */
    public void showAddCardBottomSheetDialog(final int index, final SavedCreditCardResponsePaymentMethod savedCreditCardResponsePaymentMethod) {
        final LayoutInflater inflaterAddCard = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View addCardBottomView = getLayoutInflater().inflate(R.layout.activity_card_settings_add_new_card, null);
        addCardBottomSheet = new BottomSheetDialog(this);
        addCardBottomSheet.setContentView(addCardBottomView);

        // Sizes here come from width and height, not screenWidth. With a width of 1080,
        // scrollViewHeight is 12 (12.96 truncated), so the peek height and the sheet content
        // height set below are both 1200 px.
        int scrollViewHeight = (int) (screenWidth * 0.012);
        final int AppWidth = width;
        // the sheet's spacing is based on width/height, not on the screen size fields
        final int leftRightSpace = (int) (width * 0.0153);
        final int topBottomSpace = (int) (height * 0.0089);

        imgAddWidth = (int) (width * 0.06);
        imgAddHeight = (int) (width * 0.06);

        // Drop-down arrows are 4 percent of the width, 43 px at 1080, and the default toggle is
        // 3.8 percent, 41 px.
        imgArrowWidth = (int) (width * 0.04);
        imgArrowHeight = (int) (width * 0.04);

        int setDefaultWidth = (int) (width * 0.038);

        // The behaviour is taken from the content view's parent, which exists only after
        // setContentView above. Its peek height equals the content height set on
        // addNewCardRelativeLayout further down.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(((View) addCardBottomView.getParent()));
        behavior.setPeekHeight(scrollViewHeight * 100);

        addNewCardRelativeLayout = (RelativeLayout) addCardBottomView.findViewById(R.id.rl_add_new_card);
        tvAddNewCardTitle = (TextView) addCardBottomView.findViewById(R.id.tvAddNewCardTitle);
        tvScanText = (TextView) addCardBottomView.findViewById(R.id.tvScanText);
        imgScanCard = (ImageView) addCardBottomView.findViewById(R.id.imgScanCard);
        edtCardNumber = (EditText) addCardBottomView.findViewById(R.id.edtCardNumber);
        cardNumberTextView = (TextView) addCardBottomView.findViewById(R.id.cardNumberTextView);
        imgAddCreditCard = (ImageView) addCardBottomView.findViewById(R.id.imgAddCreditCard);
        edtCardName = (EditText) addCardBottomView.findViewById(R.id.edtCardName);
        cardNameTextView = (TextView) addCardBottomView.findViewById(R.id.cardNameTextView);
        edtCvvNumber = (EditText) addCardBottomView.findViewById(R.id.edtCvvNumber);
        cardCvvTextView = addCardBottomView.findViewById(R.id.cardCvvTextView);
        imgMonthDropDown = (ImageView) addCardBottomView.findViewById(R.id.imgMonthDropDown);
        tvExpirayMonth = (TextView) addCardBottomView.findViewById(R.id.tvExpirayMonth);
        tvCardExpirayYear = (TextView) addCardBottomView.findViewById(R.id.tvCardExpirayYear);
        tvBillingAddressError = (TextView) addCardBottomView.findViewById(R.id.tvBillingAddressError);
        tvStateError = (TextView) addCardBottomView.findViewById(R.id.tvStateError);
        tvPostalCodeError = (TextView) addCardBottomView.findViewById(R.id.tvPostalCodeError);
        tvCityError = (TextView) addCardBottomView.findViewById(R.id.tvCityError);
        imgYearDropDown = (ImageView) addCardBottomView.findViewById(R.id.imgYearDropDown);
        edtBillingAddress = (EditText) addCardBottomView.findViewById(R.id.edtBillingAddress);
        edtCardCity = (EditText) addCardBottomView.findViewById(R.id.edtCardCity);
        edtCardZipCode = (EditText) addCardBottomView.findViewById(R.id.edtCardZipCode);
        tvStateProvince = (TextView) addCardBottomView.findViewById(R.id.tvStateProvince);
        tvCountryError = (TextView) addCardBottomView.findViewById(R.id.tvCountryError);
        imgStateDropDown = (ImageView) addCardBottomView.findViewById(R.id.imgStateDropDown);
        tvCountry = (TextView) addCardBottomView.findViewById(R.id.tvCountry);
        imgCountryDropDown = (ImageView) addCardBottomView.findViewById(R.id.imgCountryDropDown);
        imgSetDefaultEnabled = (ImageView) addCardBottomView.findViewById(R.id.imgSetDefaultEnabled);
        tvSetDefaultEnabled = (TextView) addCardBottomView.findViewById(R.id.tvSetDefaultEnabled);
        rlAddNewCardTitle = (RelativeLayout) addCardBottomView.findViewById(R.id.rlAddNewCardTitle);
        tvMonthError = (TextView) addCardBottomView.findViewById(R.id.tvMonthError);
        tvYearError = (TextView) addCardBottomView.findViewById(R.id.tvYearError);

        llCardNumber = (LinearLayout) addCardBottomView.findViewById(R.id.llCardNumber);
        llCardName = (LinearLayout) addCardBottomView.findViewById(R.id.llCardName);
        llCardMonthandYear = (LinearLayout) addCardBottomView.findViewById(R.id.llCardMonthandYear);
        llBillingAddress = (LinearLayout) addCardBottomView.findViewById(R.id.llBillingAddress);
        llCity = (LinearLayout) addCardBottomView.findViewById(R.id.llCity);
        llPostalcode = (LinearLayout) addCardBottomView.findViewById(R.id.llPostalcode);
        llStateProvince = (LinearLayout) addCardBottomView.findViewById(R.id.llStateProvince);
        llCountry = (LinearLayout) addCardBottomView.findViewById(R.id.llCountry);
        rlSetDefaultCard = (RelativeLayout) addCardBottomView.findViewById(R.id.rlSetDefaultCard);

        llCancelNewCard = (LinearLayout) addCardBottomView.findViewById(R.id.llCancelNewCard);
        tvCancel = (TextView) addCardBottomView.findViewById(R.id.tvCancel);
        tvAddNewCard = (TextView) addCardBottomView.findViewById(R.id.tvAddNewCard);
        rl_month = (RelativeLayout) addCardBottomView.findViewById(R.id.rl_month);
        rl_year = (RelativeLayout) addCardBottomView.findViewById(R.id.rl_year);
        ll_cardNumberAndCvv = (LinearLayout) addCardBottomView.findViewById(R.id.ll_cardNumberAndCvv);

        llCvv = (LinearLayout) addCardBottomView.findViewById(R.id.llCvv);
        llYear = (LinearLayout) addCardBottomView.findViewById(R.id.llYear);
        llMonth = (LinearLayout) addCardBottomView.findViewById(R.id.llMonth);
        rlCardImageView = (RelativeLayout) addCardBottomView.findViewById(R.id.rlCardImageView);


        // Titles and buttons use the primary font; inputs, labels and error texts use the
        // secondary font. A typeface that checkFontStyle left null falls back to the default font.
        tvAddNewCardTitle.setTypeface(primaryTypeface);
        tvScanText.setTypeface(secondaryTypeface);
        edtCardNumber.setTypeface(secondaryTypeface);
        edtCardName.setTypeface(secondaryTypeface);
        edtCvvNumber.setTypeface(secondaryTypeface);
        tvExpirayMonth.setTypeface(secondaryTypeface);
        tvCardExpirayYear.setTypeface(secondaryTypeface);
        edtBillingAddress.setTypeface(secondaryTypeface);
        edtCardCity.setTypeface(secondaryTypeface);
        edtCardZipCode.setTypeface(secondaryTypeface);
        tvStateProvince.setTypeface(secondaryTypeface);
        tvCountry.setTypeface(secondaryTypeface);
        tvSetDefaultEnabled.setTypeface(secondaryTypeface);
        tvCancel.setTypeface(primaryTypeface);
        tvAddNewCard.setTypeface(primaryTypeface);
        cardNumberTextView.setTypeface(secondaryTypeface);
        cardNameTextView.setTypeface(secondaryTypeface);
        cardCvvTextView.setTypeface(secondaryTypeface);
        tvMonthError.setTypeface(secondaryTypeface);
        tvYearError.setTypeface(secondaryTypeface);
        tvBillingAddressError.setTypeface(secondaryTypeface);
        tvCityError.setTypeface(secondaryTypeface);
        tvPostalCodeError.setTypeface(secondaryTypeface);
        tvStateError.setTypeface(secondaryTypeface);
        tvCountryError.setTypeface(secondaryTypeface);

        // Every margin below is a multiple of the local units. At 1080 by 1920, a left margin of
        // leftRightSpace * 3 is 48 px and a top of topBottomSpace * 4 is 68 px, while the billing
        // address row keeps leftRightSpace * 25, 400 px, on its right.
        LinearLayout.LayoutParams lpaddNewCardRelativeLayout = (LinearLayout.LayoutParams) addNewCardRelativeLayout.getLayoutParams();
        lpaddNewCardRelativeLayout.height = scrollViewHeight * 100;
        addNewCardRelativeLayout.setLayoutParams(lpaddNewCardRelativeLayout);

        RelativeLayout.LayoutParams lprlAddNewCardTitle = (RelativeLayout.LayoutParams) rlAddNewCardTitle.getLayoutParams();
        lprlAddNewCardTitle.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace, 0); // left,top,right,bottom
        rlAddNewCardTitle.setLayoutParams(lprlAddNewCardTitle);

        LinearLayout.LayoutParams lpllCardNumber = (LinearLayout.LayoutParams) llCardNumber.getLayoutParams();
        lpllCardNumber.setMargins(leftRightSpace * 3, topBottomSpace * 4, leftRightSpace * 3, topBottomSpace); // left,top,right,bottom
        llCardNumber.setLayoutParams(lpllCardNumber);

        LinearLayout.LayoutParams lprlCardImageView = (LinearLayout.LayoutParams) rlCardImageView.getLayoutParams();
        lprlCardImageView.setMargins(leftRightSpace * 2, 0, leftRightSpace * 3, 0); // left,top,right,bottom
        rlCardImageView.setLayoutParams(lprlCardImageView);

        LinearLayout.LayoutParams lpllCardName = (LinearLayout.LayoutParams) llCardName.getLayoutParams();
        lpllCardName.setMargins(leftRightSpace * 3, topBottomSpace * 4, leftRightSpace * 3, topBottomSpace); // left,top,right,bottom
        llCardName.setLayoutParams(lpllCardName);

        LinearLayout.LayoutParams lpllCvv = (LinearLayout.LayoutParams) llCvv.getLayoutParams();
        lpllCvv.setMargins(leftRightSpace * 2, topBottomSpace, leftRightSpace * 3, 0); // left,top,right,bottom
        llCvv.setLayoutParams(lpllCvv);

        LinearLayout.LayoutParams lpllMonth = (LinearLayout.LayoutParams) llMonth.getLayoutParams();
        lpllMonth.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace); // left,top,right,bottom
        llMonth.setLayoutParams(lpllMonth);

        LinearLayout.LayoutParams lpllYear = (LinearLayout.LayoutParams) llYear.getLayoutParams();
        lpllYear.setMargins(leftRightSpace * 2, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace); // left,top,right,bottom
        llYear.setLayoutParams(lpllYear);

        LinearLayout.LayoutParams lpllBillingAddress = (LinearLayout.LayoutParams) llBillingAddress.getLayoutParams();
        lpllBillingAddress.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 25, topBottomSpace); // left,top,right,bottom
        llBillingAddress.setLayoutParams(lpllBillingAddress);

        LinearLayout.LayoutParams lpllCity = (LinearLayout.LayoutParams) llCity.getLayoutParams();
        lpllCity.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace); // left,top,right,bottom
        llCity.setLayoutParams(lpllCity);

        LinearLayout.LayoutParams lpllPostalcode = (LinearLayout.LayoutParams) llPostalcode.getLayoutParams();
        lpllPostalcode.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace); // left,top,right,bottom
        llPostalcode.setLayoutParams(lpllPostalcode);

        LinearLayout.LayoutParams lpllStateProvince = (LinearLayout.LayoutParams) llStateProvince.getLayoutParams();
        lpllStateProvince.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace); // left,top,right,bottom
        llStateProvince.setLayoutParams(lpllStateProvince);

        LinearLayout.LayoutParams lpllCountry = (LinearLayout.LayoutParams) llCountry.getLayoutParams();
        lpllCountry.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace); // left,top,right,bottom
        llCountry.setLayoutParams(lpllCountry);

        LinearLayout.LayoutParams lprlSetDefaultCard = (LinearLayout.LayoutParams) rlSetDefaultCard.getLayoutParams();
        lprlSetDefaultCard.setMargins(0,topBottomSpace * 2, 0,0); // left,top,right,bottom
        rlSetDefaultCard.setLayoutParams(lprlSetDefaultCard);

        RelativeLayout.LayoutParams lpllCancelNewCard = (RelativeLayout.LayoutParams) llCancelNewCard.getLayoutParams();
        lpllCancelNewCard.setMargins(leftRightSpace * 5, topBottomSpace, leftRightSpace * 2, topBottomSpace); // left,top,right,bottom
        llCancelNewCard.setLayoutParams(lpllCancelNewCard);

        RelativeLayout.LayoutParams lpimgScanCard = (RelativeLayout.LayoutParams) imgScanCard.getLayoutParams();
        lpimgScanCard.setMargins(0, 0, leftRightSpace, 0); // left,top,right,bottom
        lpimgScanCard.width = imgAddWidth;
        lpimgScanCard.height = imgAddHeight;
        imgScanCard.setLayoutParams(lpimgScanCard);

        RelativeLayout.LayoutParams lpimgAddCreditCard = (RelativeLayout.LayoutParams) imgAddCreditCard.getLayoutParams();
        lpimgAddCreditCard.setMargins(0, topBottomSpace * 2, 0, 0); // left,top,right,bottom
        // The card brand image is twice the size of the scan icon, 128 px square at a width of
        // 1080.
        lpimgAddCreditCard.width = imgAddWidth * 2;
        lpimgAddCreditCard.height = imgAddHeight * 2;
        imgAddCreditCard.setLayoutParams(lpimgAddCreditCard);

        RelativeLayout.LayoutParams lpimgMonthDropDown = (RelativeLayout.LayoutParams) imgMonthDropDown.getLayoutParams();
        lpimgMonthDropDown.setMargins(0, 0, 0, topBottomSpace * -1); // left,top,right,bottom
        lpimgMonthDropDown.width = imgArrowWidth;
        lpimgMonthDropDown.height = imgArrowHeight;
        imgMonthDropDown.setLayoutParams(lpimgMonthDropDown);

        RelativeLayout.LayoutParams lpimgYearDropDown = (RelativeLayout.LayoutParams) imgYearDropDown.getLayoutParams();
        lpimgYearDropDown.setMargins(0, 0, 0, topBottomSpace * -1); // left,top,right,bottom
        lpimgYearDropDown.width = imgArrowWidth;
        lpimgYearDropDown.height = imgArrowHeight;
        imgYearDropDown.setLayoutParams(lpimgYearDropDown);

        RelativeLayout.LayoutParams lpimgStateDropDown = (RelativeLayout.LayoutParams) imgStateDropDown.getLayoutParams();
        lpimgStateDropDown.setMargins(0, 0, 0, topBottomSpace * -1); // left,top,right,bottom
        lpimgStateDropDown.width = imgArrowWidth;
        lpimgStateDropDown.height = imgArrowHeight;
        imgStateDropDown.setLayoutParams(lpimgStateDropDown);

        RelativeLayout.LayoutParams lpimgCountryDropDown = (RelativeLayout.LayoutParams) imgCountryDropDown.getLayoutParams();
        lpimgCountryDropDown.setMargins(0, 0, 0, topBottomSpace * -1); // left,top,right,bottom
        lpimgCountryDropDown.width = imgArrowWidth;
        lpimgCountryDropDown.height = imgArrowHeight;
        imgCountryDropDown.setLayoutParams(lpimgCountryDropDown);

        RelativeLayout.LayoutParams lpimgSetDefaultEnabled = (RelativeLayout.LayoutParams) imgSetDefaultEnabled.getLayoutParams();
        lpimgSetDefaultEnabled.setMargins(leftRightSpace * 3, 0, leftRightSpace, 0); // left,top,right,bottom
        lpimgSetDefaultEnabled.width = setDefaultWidth;
        lpimgSetDefaultEnabled.height = setDefaultWidth;
        imgSetDefaultEnabled.setLayoutParams(lpimgSetDefaultEnabled);

        RelativeLayout.LayoutParams lptvScanText = (RelativeLayout.LayoutParams) tvScanText.getLayoutParams();
        lptvScanText.setMargins(leftRightSpace, 0, leftRightSpace * 2, 0); // left,top,right,bottom
        tvScanText.setLayoutParams(lptvScanText);

        LinearLayout.LayoutParams lptvCancel = (LinearLayout.LayoutParams) tvCancel.getLayoutParams();
        lptvCancel.setMargins(leftRightSpace * 6, 0, leftRightSpace * 3, topBottomSpace * 2); // left,top,right,bottom
        // Both buttons get a fixed height of seven units, 119 px at a 1920 px height.
        lptvCancel.height = topBottomSpace * 7;
        tvCancel.setLayoutParams(lptvCancel);


        LinearLayout.LayoutParams lptvAddNewCard = (LinearLayout.LayoutParams) tvAddNewCard.getLayoutParams();
        lptvAddNewCard.setMargins(leftRightSpace * 3, 0, leftRightSpace * 6, topBottomSpace * 2); // left,top,right,bottom
        lptvAddNewCard.height = topBottomSpace * 7;
        tvAddNewCard.setLayoutParams(lptvAddNewCard);

        // The three edit texts and the two expiry labels are collected from this sheet by the id
        // arrays below. The payment text watcher is then added with this activity as its listener,
        // and onSelectedCardType stores the card type it reports.
        pEditText = AppUtil.findPaymentEditFields(getEdittextId(), addCardBottomView);
        pTextView = AppUtil.findPaymentEditFieldsText(getTextViewId(), addCardBottomView);
        AppUtil.addPaymentTextWatcher(CardSettingActivityDesign1.this,pEditText, addCardBottomView,imgAddCreditCard);

        // For the first card the set-default row is hidden entirely. Otherwise the toggle starts
        // showing the inactive image, even when the caller has already set isSetDefault true.
        if (!isFirstCard) {
            imgSetDefaultEnabled.setBackgroundResource(R.drawable.set_default_inactive);

        } else {
            rlSetDefaultCard.setVisibility(View.GONE);
        }

        // Edit mode prefills every field except card number and CVV from savedCards. getStateName
        // and getCountyName turn the stored codes back into names; they return null for an unknown
        // or empty code, which leaves an empty label.
        if (index!=-1) {
            edtCardName.setText(savedCards.get(index).getCardHolderName());
            edtBillingAddress.setText(savedCards.get(index).getAddress2().getStreet());
            edtCardCity.setText(savedCards.get(index).getAddress2().getCity());
            edtCardZipCode.setText(savedCards.get(index).getAddress2().getPostalCode());
            tvStateProvince.setText(getStateName(savedCards.get(index).getAddress2().getStateProvince()));
            tvCountry.setText(getCountyName(savedCards.get(index).getAddress2().getCountry()));
            // The stored month number becomes a name through getMonth, so 7 gives July in an
            // English locale.
            tvExpirayMonth.setText(getMonth(Integer.parseInt(String.valueOf(savedCards.get(index).getExpirationMonth()))));
            tvCardExpirayYear.setText(String.valueOf(savedCards.get(index).getExpirationYear()));
            tvAddNewCardTitle.setText(getResources().getString(R.string.edit_card_title));
            tvAddNewCard.setText(getResources().getString(R.string.update_text));

            // When editing the current default, the row is hidden and both flags are set. The
            // update then keeps the card as default, and the auto-recharge notice is skipped
            // afterwards.
            if (savedCards.get(index).getPayByMobileDefault()) {
                isSetDefault = true;
                isBoolSetDefault = true;
                rlSetDefaultCard.setVisibility(View.GONE);
            }


        } else {
            tvAddNewCardTitle.setText(getResources().getString(R.string.add_new_card_title));
            tvAddNewCard.setText(getResources().getString(R.string.add_now_button_text));

            // A new card that will already be the default, as when the list is empty, gets no
            // toggle.
            if (isSetDefault) {
                rlSetDefaultCard.setVisibility(View.GONE);
            }

        }


        // Not cancelable, so in this code the sheet closes only through Cancel or a successful
        // upload.
        addCardBottomSheet.setCancelable(false);
        addCardBottomSheet.show();


        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the sheet and blanks the error labels listed below. Typed input is
                // lost with the sheet, because the next opening inflates a new one.
                addCardBottomSheet.dismiss();
                cardNameTextView.setText("");
                cardCvvTextView.setText("");
                cardNumberTextView.setText("");
                tvYearError.setText("");
                tvMonthError.setText("");
                tvCityError.setText("");
                tvCountryError.setText("");
                tvStateError.setText("");
                tvBillingAddressError.setText("");
            }
        });

        // The chosen month text is later passed with pattern MMM to AppUtil.getCalender at submit,
        // and cardExpMonth changes only when that call returns a Calendar.
        final List<String> montharray = Arrays.asList(getResources().getStringArray(R.array.months_array));

        rl_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                showListPopupScreen(rl_month, tvExpirayMonth, "Month", montharray);
                if (tvMonthError.getVisibility() == View.VISIBLE) {
                    tvMonthError.setVisibility(View.GONE);
                }
            }
        });

        final List<String> yeararray = Arrays.asList(getResources().getStringArray(R.array.year_array));

        rl_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                showListPopupScreen(rl_year, tvCardExpirayYear, "Year", yeararray);
                if (tvYearError.getVisibility() == View.VISIBLE) {
                    tvYearError.setVisibility(View.GONE);
                }

            }
        });


        // Each states entry is the resource id of a two-item string array with the code first and
        // the name second. The loop reads these into two parallel lists, so entry i gives
        // codeState[i] and state[i].
        TypedArray statesArray = getResources().obtainTypedArray(R.array.states);
        ArrayList<String> state = new ArrayList<String>();
        ArrayList<String> codeState = new ArrayList<String>();

        // Matched exactly and case-sensitively against the name column when the hide flag is on.
        List<String> territories = Arrays.asList("American Samoa","Guam","Northern Mariana Islands","Puerto Rico","Virgin Islands",
                "Bajo Nuevo Banka", "Baker Island", "Howland Island", "Jarvis Island", "Johnston Atoll", "Kingman Reef", "Midway Islands",
                "Navassa Island", "Palmyra Atoll", "Serranilla Bank", "Wake Island", "Northwest Territories", "Nunavut", "Yukon");

        boolean hideTerritories = getResources().getBoolean(R.bool.is_hide_country_territories);

        int arrayLen = statesArray.length();
        for (int i = 0; i < arrayLen; i++) {
            int id = statesArray.getResourceId(i, 0);
            codeState.add(getResources().getStringArray(id)[0]);
            state.add(getResources().getStringArray(id)[1]);
        }

        Log.v("Territory", "Original State Size is" + state.size());
        Log.v("Territory", "Original State Code Size is" + codeState.size());

        ArrayList<String> tempState =  new ArrayList<String>();
        ArrayList<String> tempStateCode =  new ArrayList<String>();

        // Filtering copies the name and code at the same i into both temporary lists, which keeps
        // the two lists aligned by index. The popup relies on that alignment to find a code by
        // position.
        if(hideTerritories) {
            for (int i = 0; i < state.size(); i++) {
                if (!territories.contains(state.get(i)))  {
                    tempState.add(state.get(i));
                    tempStateCode.add(codeState.get(i));
                }
            }

            state.clear();
            codeState.clear();
            state.addAll(tempState);
            codeState.addAll(tempStateCode);

            Log.v("Territory", "State Size is" + state.size());
            Log.v("Territory", "State Code Size is" + codeState.size());
        }
        // A TypedArray has to be recycled after use; the lists already hold the strings read from
        // it.
        statesArray.recycle();

        llStateProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The popup gets the filtered lists, but getStateCode and getStateName search the
                // full resource array at submit and at prefill.
                showListPopupScreen(llStateProvince, tvStateProvince, "State", state, codeState);
                if (tvStateError.getVisibility() == View.VISIBLE) {
                    tvStateError.setVisibility(View.GONE);
                }
            }
        });

        // Countries are read the same way as states, code first and name second, with no
        // filtering.
        TypedArray countriesArray = getResources().obtainTypedArray(R.array.countries);
        ArrayList<String> country = new ArrayList<String>();
        ArrayList<String> code = new ArrayList<String>();

        int arrayHeight = countriesArray.length();

        for (int i = 0; i < arrayHeight; i++) {
            int id = countriesArray.getResourceId(i, 0);
            code.add(getResources().getStringArray(id)[0]);
            country.add(getResources().getStringArray(id)[1]);
        }

        countriesArray.recycle();

        llCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                showListPopupScreen(llCountry, tvCountry, "Country", country,code);
                if (tvCountryError.getVisibility() == View.VISIBLE) {
                    tvCountryError.setVisibility(View.GONE);
                }
            }
        });

        tvAddNewCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These checks only set hint text for card numbers of 1 to 13 digits or CVVs of 1
                // to 2 digits. Whether the upload runs depends on formFieldErrors alone, so a
                // 12-digit number shows the hint and is still sent.
                String cardnumberlength = edtCardNumber.getText().toString().trim();
                String cardcvvlength = edtCvvNumber.getText().toString().trim();
                final int cardNumberlength = cardnumberlength.length();
                final int cardCvvlength = cardcvvlength.length();
                if (cardNumberlength<14 && cardNumberlength>0){
                    cardNumberTextView.setText("CardNumber Too short");
                    cardNumberTextView.setVisibility(View.VISIBLE);
                }

                if (cardCvvlength<3 && cardCvvlength>0){
                    cardCvvTextView.setText("Too short");
                    cardCvvTextView.setVisibility(View.VISIBLE);
                }

                // Ids and names are paired by position. requiredFieldValidation returns the names
                // of the empty fields joined by newlines: with only City and Country empty it
                // gives City, a newline, then Country. When every field is filled it returns an
                // empty string.
                final int[] fieldIds = {edtCardNumber.getId(), edtCardName.getId(), edtCvvNumber.getId(), tvExpirayMonth.getId(),

                        tvCardExpirayYear.getId(), edtBillingAddress.getId(), edtCardCity.getId(), edtCardZipCode.getId(), tvStateProvince.getId(), tvCountry.getId()};
                final String[] fieldNames = {"CardNumber", "CardName", "CVV", "Month", "Year", "BillingAddress", "City", "PostalCode", "State", "Country"};
                String formFieldErrors = requiredFieldValidation(fieldIds, fieldNames, addCardBottomView);

                // Passing in an existing card means edit, so the task sends update; without one it
                // sends save.
                String cardEditType = savedCreditCardResponsePaymentMethod !=null? "update":"save";
                String expMonth = tvExpirayMonth.getText().toString().trim();
                String expYear = tvCardExpirayYear.getText().toString().trim();


                // Calendar months are zero based, so a parsed March gives 2 and cardExpMonth
                // becomes 3. When the text gives no Calendar, the previous value stays.
                Calendar mCalendar = AppUtil.getCalender(expMonth, "MMM");
                if (mCalendar != null) {
                    cardExpMonth = mCalendar.get(Calendar.MONTH) + 1;
                }
                Calendar yearCalendar = AppUtil.getCalender(expYear, "yyyy");
                if (yearCalendar != null) {
                    cardExpYear = yearCalendar.get(Calendar.YEAR);
                }

                // The address and card are built from trimmed input. State and country codes are
                // looked up from the visible names, not from stateValue or countryValue, so a name
                // missing from the arrays sends a null code.
                if (formFieldErrors.equals("")) {


                    mAddress = new Address2();
                    mAddress.setStreet(getEdtBillingAddress());
                    mAddress.setCity(getEdtCardCity());
                    mAddress.setCountry(getCountyCode());
                    mAddress.setPostalCode(getEdtCardZipCode());
                    mAddress.setState(getStateCode());

                    mPayment = new CreditCardPaymentMethod();
                    mPayment.setCardHolderName(getEdtCardName());
                    mPayment.setCardNumber(getEdtCardNumber());
                    mPayment.setCardSecurityCode(getEdtCvvNumber());
                    mPayment.setExpirationMonth((long) cardExpMonth);
                    mPayment.setExpirationYear((long) cardExpYear);
                    // Whatever type the text watcher last reported through onSelectedCardType;
                    // null if it has reported nothing.
                    mPayment.setCardType(cardType);

                    savedCardrsponse = new SavedCreditCardResponsePaymentMethod();
                    if(savedCreditCardResponsePaymentMethod !=null){
                        savedCardrsponse.setLastFour(savedCreditCardResponsePaymentMethod.getLastFour());
                        savedCardrsponse.setSavedCardCode(savedCreditCardResponsePaymentMethod.getSavedCardCode());
                    }

                    // The task reads isSetDefault and isAutoRechargeEnable when it runs, not at
                    // this point.
                    new AddPaymentCard(mPayment, mAddress, savedCardrsponse, cardEditType, isFromCardList, view, isFirstCard,  imgSetDefaultEnabled,pEditText,pTextView).execute();
                } else {

                    // Each name is tested with contains on the joined list. None of the ten names
                    // is part of another, so each check matches only its own field.
                    if (formFieldErrors.contains("CardNumber")){
                        cardNumberTextView.setText("CardNumber is required");
                        cardNumberTextView.setVisibility(View.VISIBLE);
                    }

                    if (formFieldErrors.contains("CardName")){
                        // Only the card number and CVV labels get text set here; the other error
                        // labels show the text from their layouts.
                        cardNameTextView.setVisibility(View.VISIBLE);
                    }

                    if (formFieldErrors.contains("CVV")){
                        cardCvvTextView.setText("required");
                        cardCvvTextView.setVisibility(View.VISIBLE);
                    }

                    if (formFieldErrors.contains("Month")){
                        tvMonthError.setVisibility(View.VISIBLE);
                    }

                    if (formFieldErrors.contains("Year")){
                        tvYearError.setVisibility(View.VISIBLE);
                    }

                    if (formFieldErrors.contains("BillingAddress")){
                        tvBillingAddressError.setVisibility(View.VISIBLE);
                    }

                    if (formFieldErrors.contains("City")){
                        tvCityError.setVisibility(View.VISIBLE);
                    }

                    if (formFieldErrors.contains("PostalCode")){
                        tvPostalCodeError.setVisibility(View.VISIBLE);
                    }

                    if (formFieldErrors.contains("State")){
                        tvStateError.setVisibility(View.VISIBLE);
                    }

                    if (formFieldErrors.contains("Country")){
                        tvCountryError.setVisibility(View.VISIBLE);
                    }

                }

            }

        });

        // Each touch listener hides its field's error on first contact and returns false, so the
        // touch still reaches the view for focus and typing.
        edtCardNumber.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                cardNumberTextView.setVisibility(View.GONE);
                return false;
            }
        });

        edtCardName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                cardNameTextView.setVisibility(View.GONE);
                return false;
            }
        });

        edtCvvNumber.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                cardCvvTextView.setVisibility(View.GONE);
                return false;
            }
        });

        edtBillingAddress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                tvBillingAddressError.setVisibility(View.GONE);
                return false;
            }
        });

        edtCardCity.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                tvCityError.setVisibility(View.GONE);
                return false;
            }
        });

        edtCardZipCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                tvPostalCodeError.setVisibility(View.GONE);
                return false;
            }
        });

        tvExpirayMonth.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                tvMonthError.setVisibility(View.GONE);
                return false;
            }
        });

        tvCardExpirayYear.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                tvYearError.setVisibility(View.GONE);
                return false;
            }
        });

        tvStateProvince.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                tvStateError.setVisibility(View.GONE);
                return false;
            }
        });

        tvCountry.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                tvCountryError.setVisibility(View.GONE);
                return false;
            }
        });

        // Both the icon and its label start the scanner.
        imgScanCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onScanPress(view);
            }
        });

        tvScanText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onScanPress(view);
            }
        });

        imgSetDefaultEnabled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle writes the static flag directly; AddPaymentCard reads it at upload
                // time.
                if (!isSetDefault) {
                    isSetDefault = true;
                    imgSetDefaultEnabled.setBackgroundResource(R.drawable.set_default_active);
                } else {
                    isSetDefault = false;
                    imgSetDefaultEnabled.setBackgroundResource(R.drawable.set_default_inactive);
                }
            }
        });

    }

    public String getTvExpirayMonth() {
        return tvExpirayMonth.getText().toString();
    }

    public String getTvCardExpirayYear() {
        return tvCardExpirayYear.getText().toString().trim();
    }

    public String getTvStateProvince() {
        return tvStateProvince.getText().toString().trim();
    }

    public String getTvCountry() {
        return tvCountry.getText().toString().trim();
    }

    /**
     * These getters read whichever sheet was inflated last; the submit path and
     * onClickPaymentButton both use them.
     */
    public String getEdtBillingAddress() {
        return edtBillingAddress.getText().toString().trim();
    }

    public String getEdtCardCity() {
        return edtCardCity.getText().toString().trim();
    }

    public String getEdtCardZipCode() {
        return edtCardZipCode.getText().toString().trim();
    }

    private String getEdtCardName() {
        return edtCardName.getText().toString().trim();
    }

    private String getEdtCardNumber() {
        return edtCardNumber.getText().toString().trim();
    }

    private String getEdtCvvNumber() {
        return edtCvvNumber.getText().toString().trim();
    }

    /**
     * Ids passed to AppUtil.findPaymentEditFields, whose resulting array is stored in pEditText.
     */
    private int[] getEdittextId() {
        int[] edittextId = {R.id.edtCardName, R.id.edtCardNumber, R.id.edtCvvNumber};

        return edittextId;
    }

    private int[] getTextViewId() {
        int[] textViewId = {R.id.tvExpirayMonth, R.id.tvCardExpirayYear};
        return textViewId;
    }

    /**
     * card.io is asked to require expiry and CVV but not postal code or cardholder name. The
     * result comes back through onActivityResult under REQUEST_AUTOTEST, which is 200.
     */
    private void onScanPress(View view) {
        Intent scanIntent = new Intent(this, CardIOActivity.class);

        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true);
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, true);
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false);
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CARDHOLDER_NAME, false);

        startActivityForResult(scanIntent, REQUEST_AUTOTEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for other request codes go only to the superclass. When data is missing or lacks
        // the scan extra, the form is left as it was.
        if (requestCode == REQUEST_AUTOTEST) {
            isOnActivityResult = true;
            if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
                CreditCard scanResult = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
                // Never log a raw card number
                String resultStr = "Card Number: " + trimSpace(scanResult.getFormattedCardNumber()) + "\n";
                Log.d(TAG, "Card scanned");

                if (scanResult.isExpiryValid()) {
                    resultStr += "Expiration Date: " + scanResult.expiryMonth + "/" + scanResult.expiryYear + "\n";
                }

                if (scanResult.cvv != null) {
                    // Never log or display a CVV
                    resultStr += "CVV has " + scanResult.cvv.length() + " digits.\n";
                }

                if (scanResult.postalCode != null) {
                    resultStr += "Postal Code: " + scanResult.postalCode + "\n";
                }

                // The formatted number has its spaces removed before it fills the card number
                // field, so 1234 5678 becomes 12345678; the save flag is false.
                CardInfo cardInfo = new CardInfo(trimSpace(scanResult.getFormattedCardNumber()), scanResult.expiryYear, scanResult.expiryMonth, scanResult.cvv, scanResult.postalCode, false);
                updateCardUI(cardInfo);
            }

        }
    }

    /**
     * Removes only the space character, not tabs or other whitespace; an empty input gives an
     * empty string.
     */
    private String trimSpace(String value) {
        String noSpaceStr = "";
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // If char is not a whitespace, append it to result
            if (c != ' ') {
                noSpaceStr += c;
            }
        }
        return noSpaceStr;
    }


    /**
     * Plain holder for one scan result, handed to updateCardUI. Being Serializable, it could also
     * be put in an Intent or Bundle.
     */
    public static class CardInfo implements Serializable {

        String cardNumber;
        int expiryYear;
        int expiryMonth;
        String cvv;
        String zip;
        boolean isSaveOnFile;

        public CardInfo() {
        }

        public CardInfo(String cardNumber, int expiryYear, int expiryMonth, String cvv, String zip, boolean isSaveOnFile) {
            this.cardNumber = cardNumber;
            this.expiryYear = expiryYear;
            this.expiryMonth = expiryMonth;
            this.cvv = cvv;
            this.zip = zip;
            this.isSaveOnFile = isSaveOnFile;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public int getExpiryYear() {
            return expiryYear;
        }

        public int getExpiryMonth() {
            return expiryMonth;
        }

        public String getCvv() {
            return cvv;
        }

        public String getZip() {
            return zip;
        }

        public boolean isSaveOnFile() {
            return isSaveOnFile;
        }
    }

    private void updateCardUI(CardInfo cardInfo) {
        // Only non-empty scanned values replace form input, so a typed CVV or postal code survives
        // a scan that lacks one. The cursor moves to the end of the number either way.
        if (!TextUtils.isEmpty(cardInfo.getCardNumber())) {
            edtCardNumber.setText(cardInfo.getCardNumber());
        }
        edtCardNumber.setSelection(edtCardNumber.getText().length());
        if (!TextUtils.isEmpty(cardInfo.getCvv())) {
            edtCvvNumber.setText(cardInfo.getCvv());
        }
        if (!TextUtils.isEmpty(cardInfo.getZip())) {
            edtCardZipCode.setText(cardInfo.getZip());
        }
        // Expiry is applied only when both parts are positive. The month becomes a name through
        // getMonth, and the year is zero-padded to at least two digits, so 2027 stays 2027 and 5
        // becomes 05.
        if (cardInfo.getExpiryMonth() > 0 && cardInfo.getExpiryYear() > 0) {
            expYear = cardInfo.getExpiryYear();
            expMonth = cardInfo.getExpiryMonth();
            tvExpirayMonth.setText(getMonth(Integer.parseInt(String.valueOf(cardInfo.getExpiryMonth()))));
            tvCardExpirayYear.setText(String.format("%02d", cardInfo.getExpiryYear()));
        }
    }


    @Override
    public void onSelectedCardType(String cardType) {
        // Latest detected type from the payment text watcher, sent as the card type at the next
        // submit.
        this.cardType = cardType;
    }

    @Override
    public void onSelectedExperyMonthAndYear(int[] expiryMonths, int[] expiryYears) {

    }

    /**
     * Rebuilt from the latest sheet's views each time the sheet opens, then handed to
     * AddPaymentCard.
     */
    public EditText[] pEditText;
    private TextView[] pTextView;



    /**
     * Reverse lookup from the visible country name. A case-insensitive match on index 1 of each
     * two-item array returns that array's index 0 code. No match, including empty text, returns
     * null, and the TypedArray is recycled on both exits.
     */
    private String getCountyCode(){
        String number = getTvCountry();
        TypedArray countriesArray = getResources().obtainTypedArray(R.array.countries);
        for (int i = 0; i< countriesArray.length(); i++) {
            int id = countriesArray.getResourceId(i, 0);
            if(number.equalsIgnoreCase(getResources().getStringArray(id)[1])){
                String countryCode = getResources().getStringArray(id)[0];
                countriesArray.recycle();
                return countryCode;
            }
        }

        countriesArray.recycle();
        return  null;
    }

    /**
     * Forward lookup for prefill. A null or empty code returns null at once; otherwise the first
     * case-insensitive code match gives the name, so a lower-case code still finds an upper-case
     * entry.
     */
    private String getCountyName(String code){
        if(TextUtils.isEmpty(code))
            return null;

        TypedArray countriesArray = getResources().obtainTypedArray(R.array.countries);
        for (int i = 0; i< countriesArray.length(); i++) {
            int id = countriesArray.getResourceId(i, 0);
            if(code.equalsIgnoreCase(getResources().getStringArray(id)[0])){
                String countryName = getResources().getStringArray(id)[1];
                countriesArray.recycle();
                return countryName;
            }
        }

        countriesArray.recycle();
        return  null;
    }
    /**
     * The same search as getCountyCode, run over the full states array, so a territory hidden from
     * the popup can still be matched.
     */
    private String getStateCode(){
        String number = getTvStateProvince();
        TypedArray statesArray = getResources().obtainTypedArray(R.array.states);
        for (int i = 0; i< statesArray.length(); i++) {
            int id = statesArray.getResourceId(i, 0);
            if(number.equalsIgnoreCase(getResources().getStringArray(id)[1])){
                String stateCode = getResources().getStringArray(id)[0];
                statesArray.recycle();
                return stateCode;
            }
        }

        statesArray.recycle();
        return  null;
    }
    /**
     * Mirrors getCountyName over the states array: code at index 0 in, name at index 1 out, with
     * null for empty or unmatched codes.
     */
    private String getStateName(String code){
        if(TextUtils.isEmpty(code))
            return null;

        TypedArray statesArray = getResources().obtainTypedArray(R.array.states);
        for (int i = 0; i< statesArray.length(); i++) {
            int id = statesArray.getResourceId(i, 0);
            if(code.equalsIgnoreCase(getResources().getStringArray(id)[0])){
                String stateName = getResources().getStringArray(id)[1];
                statesArray.recycle();
                return stateName;
            }
        }

        statesArray.recycle();
        return  null;
    }

    @Override
    public void onClickPaymentButton(boolean isFromCardList, View view) {
        mAddress = new Address2();
        mAddress.setStreet(getEdtBillingAddress());
        mAddress.setCity(getEdtCardCity());
        mAddress.setCountry(getCountyCode());
        mAddress.setPostalCode(getEdtCardZipCode());
        mAddress.setState(getStateCode());

        mPayment = new CreditCardPaymentMethod();
        mPayment.setCardHolderName(getEdtCardName());
        mPayment.setCardNumber(getEdtCardNumber());
        mPayment.setCardSecurityCode(getEdtCvvNumber());
        mPayment.setExpirationMonth((long) cardExpMonth);
        mPayment.setExpirationYear((long) cardExpYear);
        mPayment.setCardType(cardType);

        new AddPaymentCard(mPayment, mAddress, savedCardrsponse, "save", isFromCardList, view,isFirstCard, imgScanCard, pEditText, pTextView).execute();
    }

    /**
     * Uploads one card on a worker thread and returns either the JSON response or the caught
     * exception, so onPostExecute tells success from failure by type. The constructor arguments
     * fill fields that shadow activity fields of the same names, but isSetDefault,
     * isAutoRechargeEnable and both loaders are still the activity's.
     */
    private class AddPaymentCard extends AsyncTask<Void, Void, Object> {
        String cardEditType;
        boolean isFromList = false;
        View v;
        boolean isFirstCard;

        CreditCardPaymentMethod mPayment;
        Address2 mAddress;
        SavedCreditCardResponsePaymentMethod savedCardrsponse;
        EditText[] pEditText;
        TextView[] pTextView;
        ImageView imgSetDefaultEnabled;

        public AddPaymentCard(CreditCardPaymentMethod mPayment, Address2 mAddress, SavedCreditCardResponsePaymentMethod savedCardrsponse, String cardEditType, boolean isFromCardList, View view, boolean isFirstCard, ImageView imgSetDefaultEnabled , EditText[] pEditText, TextView[] pTextView) {
            isFromList = isFromCardList;
            v = view;
            this.isFirstCard = isFirstCard;
            this.pEditText = pEditText;
            this.pTextView = pTextView;
            this.imgSetDefaultEnabled = imgSetDefaultEnabled;

            this.mAddress = mAddress;
            this.mPayment = mPayment;
            this.cardEditType = cardEditType;
            this.savedCardrsponse = savedCardrsponse;
        }

        JSONObject response;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // When offline it shows a toast and calls cancel(true): onCancelled then runs instead
            // of onPostExecute, and doInBackground skips its work through isCancelled. The
            // mProgressDialog here is the activity field that GetAutoRechargeStatus also uses.
            if (!AppUtil.isConnected(CardSettingActivityDesign1.this)) {
                AppUtil.notConnectedToast(CardSettingActivityDesign1.this);
                cancel(true);
                return;
            } else {
                if (newDesignEnabled && isgifavailable) {
                    gifDialog.show();
                } else {
                    mProgressDialog = AppUtil.showProgressDialog(CardSettingActivityDesign1.this,
                            R.string.loading_title_label, R.string.loading_title_label,
                            this);
                    mProgressDialog.setCanceledOnTouchOutside(false);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                }
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();

            if (newDesignEnabled && isgifavailable)
                gifDialog.dismiss();
            else {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }
        }

        @Override
        protected Object doInBackground(Void... params) {

            try {
                if (!isCancelled()) {
                    // A null or empty edit type, or any value other than save or update, leaves
                    // response null, and that null is returned.
                    if (cardEditType != null && cardEditType.length() > 0) {
                        if (cardEditType.equalsIgnoreCase("save")) {
                            // The two booleans before the trailing empty string work as follows:
                            // the first is true only when the card is to be default and
                            // auto-recharge is enrolled, and the second mirrors isSetDefault. A
                            // default card without enrolment therefore sends false, true. Save
                            // passes empty strings for last four and saved code; update passes the
                            // existing card's values.
                            if(isSetDefault) {
                                if (isAutoRechargeEnable) {
                                    response = AppUtil.sPxAPI.addPaymentDetails(CardSettingActivityDesign1.this, cardEditType, "", "", mPayment, mAddress, true, true, "");
                                } else {
                                    response = AppUtil.sPxAPI.addPaymentDetails(CardSettingActivityDesign1.this, cardEditType, "", "", mPayment, mAddress, false, true, "");
                                }
                            } else {
                                response = AppUtil.sPxAPI.addPaymentDetails(CardSettingActivityDesign1.this, cardEditType, "", "", mPayment, mAddress, false, false, "");
                            }
                        } else if (cardEditType.equalsIgnoreCase("update")) {
                            if(isSetDefault) {
                                if (isAutoRechargeEnable) {
                                    response = AppUtil.sPxAPI.addPaymentDetails(CardSettingActivityDesign1.this, cardEditType, savedCardrsponse.getLastFour(), savedCardrsponse.getSavedCardCode(), mPayment, mAddress, true, true, "");
                                } else {
                                    response = AppUtil.sPxAPI.addPaymentDetails(CardSettingActivityDesign1.this, cardEditType, savedCardrsponse.getLastFour(), savedCardrsponse.getSavedCardCode(), mPayment, mAddress, false, true, "");
                                }
                            } else {
                                response = AppUtil.sPxAPI.addPaymentDetails(CardSettingActivityDesign1.this, cardEditType, savedCardrsponse.getLastFour(), savedCardrsponse.getSavedCardCode(), mPayment, mAddress, false, false, "");
                            }
                        }
                    }

                }
            } catch (PxException e) {
                e.printStackTrace();
                return e;
            } catch (PxInvalidInputsException e) {
                e.printStackTrace();
                return e;
            } catch (Exception ignored) {
                return ignored;
            }
            return response;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);

            // An object is handled by the first instanceof test it matches, so the order of these
            // branches matters; success is any non-null result that is not an exception.
            if (result instanceof PxInvalidInputsException) {

                if (newDesignEnabled && isgifavailable)
                    gifDialog.dismiss();
                else {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                }

                // Keys are field paths, and only the last segment after a slash is used, so
                // a/b/cardNumber becomes cardNumber; a key made of a lone slash splits into
                // nothing and is kept whole. Only the first code of each field is shown, and
                // fields with no codes are skipped.
                Map<String, List<String>> errorsByField = ((PxInvalidInputsException) result).getErrorsByField();
                String code = "";
                // keeps the previous field's suffix when a code is not recognised
                String invalidReferenceError = "";
                for (String key : errorsByField.keySet()) {
                    List<String> codes = errorsByField.get(key);
                    if (codes.size() < 1) {
                        continue;
                    }
                    String[] split = key.split("/");
                    if (split.length != 0)
                        key = split[split.length - 1];
                    code = codes.get(0);
                    // Known codes become a readable suffix. The first four cases below show that
                    // suffix, while security code, state, country and postal code show the raw
                    // code.
                    if (code.equalsIgnoreCase("too_low")) {
                        invalidReferenceError = " is too low.";
                    } else if (code.equalsIgnoreCase("too_high")) {
                        invalidReferenceError = " is too high";
                    } else if (code.equalsIgnoreCase("null_field")) {
                        invalidReferenceError = " cannot be empty";
                    } else if (code.equalsIgnoreCase("too_short")) {
                        invalidReferenceError = " is too short";
                    } else if (code.equalsIgnoreCase("too_long")) {
                        invalidReferenceError = " is too long";
                    } else if (code.equalsIgnoreCase("invalid_date") || code.equalsIgnoreCase("invalid_zip_format") || code.equalsIgnoreCase("invalid_zip_state_combo")) {
                        invalidReferenceError = " is invalid";
                    }


                    switch (key) {
                        case "cardholderName":
                            CardSettingActivityDesign1.displayPaymentInvalidInputsError(CardSettingActivityDesign1.this, key, invalidReferenceError, cardNameTextView);
                            break;
                        case "cardNumber":
                            CardSettingActivityDesign1.displayPaymentInvalidInputsError(CardSettingActivityDesign1.this, key, invalidReferenceError, cardNumberTextView);
                            break;
                        case "expirationYear":
                            CardSettingActivityDesign1.displayPaymentInvalidInputsError(CardSettingActivityDesign1.this, key, invalidReferenceError, tvYearError);
                            break;
                        case "expirationMonth":
                            CardSettingActivityDesign1.displayPaymentInvalidInputsError(CardSettingActivityDesign1.this, key, invalidReferenceError, tvMonthError);
                            break;
                        case "cardSecurityCode":
                            CardSettingActivityDesign1.displayPaymentInvalidInputsError(CardSettingActivityDesign1.this, key, code, cardCvvTextView);
                            break;
                        case "stateProvince":
                            CardSettingActivityDesign1.displayPaymentInvalidInputsError(CardSettingActivityDesign1.this, key, code, tvStateError);
                            break;
                        case "country":
                            CardSettingActivityDesign1.displayPaymentInvalidInputsError(CardSettingActivityDesign1.this, key, code, tvCountryError);
                            break;
                        case "postalCode":
                            CardSettingActivityDesign1.displayPaymentInvalidInputsError(CardSettingActivityDesign1.this, key, code, tvPostalCodeError);
                            break;
                        default:
                            // Any other field name is shown as a toast of the key followed by the
                            // raw code.
                            AppUtil.showToast(CardSettingActivityDesign1.this, (key + " " + code), true);

                    }
                }


            } else if (result instanceof PxException) {
                AppUtil.showToast(CardSettingActivityDesign1.this, ((PxException) result).getMessage(), true);

                if (newDesignEnabled && isgifavailable)
                    gifDialog.dismiss();
                else {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                }
            } else if (result instanceof NumberFormatException) {
                AppUtil.showToast(CardSettingActivityDesign1.this, ((NumberFormatException) result).getMessage(), true);

                if (newDesignEnabled && isgifavailable)
                    gifDialog.dismiss();
                else {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                }

            } else if (result instanceof Exception) {
                if (newDesignEnabled && isgifavailable)
                    gifDialog.dismiss();
                else {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                }
            } else if (result != null) {


                // Success closes the sheet, then hides the loader. The auto-recharge notice
                // appears only when this card was newly made default while enrolled, meaning
                // isSetDefault is true and isBoolSetDefault is false.
                addCardBottomSheet.dismiss();
                if (newDesignEnabled && isgifavailable)
                    gifDialog.dismiss();
                else {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                }


                if (isSetDefault) {
                    if (!isBoolSetDefault && isAutoRechargeEnable) {
                        CustomDialogModal.newInstance(CardSettingActivityDesign1.this, "", getResources().getString(R.string.alert_aurorecharge_enable_for_default), "OK",
                                CustomDialogModal.DialogType.ALERT,
                                new DialogClickListner() {
                                    @Override
                                    public void onClick(int resId, Dialog dialog, String code) {
                                        if (resId == R.id.okButton) {
                                            dialog.dismiss();
                                        }
                                    }
                                });
                    }
                }
                // Clearing both flags leaves the default choice to the next sheet opening; the
                // list is then refetched to show the new or changed card.
                isSetDefault = false;
                isBoolSetDefault = false;

                SavedcardDetailsTask savedcardsTask = new SavedcardDetailsTask();
                savedcardsTask.execute();
            }

        }
    }


    /**
     * Shows the message on the given label in capitals at size 10, which setTextSize(float) treats
     * as sp, so is too short appears as IS TOO SHORT. messageKey is not displayed, and the method
     * returns null.
     */
    public static String displayPaymentInvalidInputsError(Activity activity, String messageKey, String messageValue, TextView invalidInputErrorTextView) {
        invalidInputErrorTextView.setVisibility(View.VISIBLE);
        invalidInputErrorTextView.setText("");
        invalidInputErrorTextView.setAllCaps(true);
        invalidInputErrorTextView.setText(messageValue);
        invalidInputErrorTextView.setTextSize(10);

        return null;
    }


    /**
     * Popup list for state and country with a parallel code list. Picking a row sets the label
     * text, stores the code in stateValue or countryValue and remembers the row position.
     */
    private void showListPopupScreen(final View anchor, final TextView countrySelectedTextView, final String selectionItem, final List<String> list, final List<String> codeList) {

        View popupView = LayoutInflater.from(this).inflate(R.layout.spinner_popup_screen, null);
        // At 1080 by 1920 the popup is 441 px wide (9 times 49). The state list gets a fixed 680
        // px height (17 times 40) and scrolls, while the country list wraps its content.
        int NumWidth = (int) (width * 0.0085);
        int NumHeight = (int) (height * 0.0089);

        final PopupWindow popUp;
        if (selectionItem.equalsIgnoreCase("State")) {
            popUp = new PopupWindow(popupView, NumWidth * 49, NumHeight * 40);
        } else {
            popUp = new PopupWindow(popupView, NumWidth * 49, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        final ListView listItemListView = (ListView) popupView.findViewById(R.id.listItemListView);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.shipping_dropdown_textview, list) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // convertView is ignored, so every row is built fresh and a colour set on one row
                // never stays on a reused view. It also means the secondary font asset is reopened
                // for each row drawn.
                View view = super.getView(position, null, parent);
                TextView textView = (TextView) view;

                if (selectionItem.equalsIgnoreCase("State")) {

                    if (position == mSelectedItemSate) {
                        view.setBackgroundColor(getResources().getColor(R.color.primary_color));
                        textView.setTextColor(getResources().getColor(R.color.high_contrast_color));
                    } else {
                        view.setBackgroundColor(Color.WHITE);
                        textView.setTextColor(getResources().getColor(R.color.secondary_color));
                    }
                    // Applied after the position check, this clears any highlight until a pick has
                    // been made in the current sheet.
                    if (stateSelFirstTime) {
                        view.setBackgroundColor(Color.WHITE);
                        textView.setTextColor(getResources().getColor(R.color.secondary_color));
                    }
                }

                if (selectionItem.equalsIgnoreCase("Country")) {
                    if (position == mSelectedItemCountry) {
                        view.setBackgroundColor(getResources().getColor(R.color.primary_color));
                        textView.setTextColor(getResources().getColor(R.color.high_contrast_color));
                    } else {
                        view.setBackgroundColor(Color.WHITE);
                        textView.setTextColor(getResources().getColor(R.color.secondary_color));
                    }
                    if (countrySelFirstTime) {
                        view.setBackgroundColor(Color.WHITE);
                        textView.setTextColor(getResources().getColor(R.color.secondary_color));
                    }
                }

                AssetManager assetManager = getContext().getResources().getAssets();
                String secondaryFontName = getContext().getResources().getString(R.string.secondary_font);
                if (!TextUtils.isEmpty(secondaryFontName)) {
                    try {
                        inputStreamSecondary = assetManager.open(secondaryFontName);
                        if (inputStreamSecondary != null) {
                            textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), secondaryFontName));
                            inputStreamSecondary.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return view;
            }
        };


        listItemListView.setAdapter(arrayAdapter);
        if (selectionItem.equalsIgnoreCase("State")) {
            // Scrolls to the last pick, which is position 0 when nothing has been picked yet.
            listItemListView.setSelection(mSelectedItemSate);
        }

        if (selectionItem.equalsIgnoreCase("Country")) {
            listItemListView.setSelection(mSelectedItemCountry);
        }


        listItemListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                popUp.dismiss();
                String selectedItem = list.get(position);
                // indexOf equals position unless the same name appears earlier in the list; in
                // that case the code of the first occurrence is used.
                int selectedIndex = list.indexOf(selectedItem);
                String selectedCode = codeList.get(selectedIndex);

                Log.e("spinn", "Selected state code: " + selectedCode + "Selected state: " + selectedItem);
                countrySelectedTextView.setText(selectedItem);
                countrySelectedTextView.setTextColor(getResources().getColor(R.color.secondary_color));

                if (selectionItem.equalsIgnoreCase("State")) {
                    stateValue = selectedCode;
                    mSelectedItemSate = position;
                    stateSelFirstTime = false;
                }

                if (selectionItem.equalsIgnoreCase("Country")) {
                    countryValue = selectedCode;
                    mSelectedItemCountry = position;
                    countrySelFirstTime = false;
                }

            }
        });

        // With a background drawable set and outside touches enabled, a tap outside closes the
        // popup; it opens anchored below the tapped row.
        popUp.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popUp.setOutsideTouchable(true);
        popUp.showAsDropDown(anchor);

    }

    /**
     * Month and year variant with no code list. A pick changes only the label text and the
     * remembered position; the numbers are derived from the text at submit.
     */
    private void showListPopupScreen(final View anchor, final TextView countrySelectedTextView, final String selectionItem, final List<String> list) {

        View popupView = LayoutInflater.from(this).inflate(R.layout.spinner_popup_screen, null);
        // At a 1080 px width NumWidth is 13 (13.39 truncated), so the month popup is 637 px wide
        // and the year popup 260 px. Both are 680 px tall at a 1920 px height.
        int NumWidth = (int) (width * 0.0124);
        int NumHeight = (int) (height * 0.0089);

        final PopupWindow popUp;
        if (selectionItem.equalsIgnoreCase("Month")) {
            popUp = new PopupWindow(popupView, NumWidth * 49, NumHeight * 40);
        } else {
            popUp = new PopupWindow(popupView, NumWidth * 20, NumHeight * 40);
        }

        final ListView listItemListView = (ListView) popupView.findViewById(R.id.listItemListView);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.shipping_dropdown_textview, list) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, null, parent);
                TextView textView = (TextView) view;

                if (selectionItem.equalsIgnoreCase("Month")) {

                    if (position == mSelectedItemMonth) {
                        view.setBackgroundColor(getResources().getColor(R.color.primary_color));
                        textView.setTextColor(getResources().getColor(R.color.high_contrast_color));
                    } else {
                        view.setBackgroundColor(Color.WHITE);
                        textView.setTextColor(getResources().getColor(R.color.secondary_color));
                    }
                    if (monthSelFirstTime) {
                        view.setBackgroundColor(Color.WHITE);
                        textView.setTextColor(getResources().getColor(R.color.secondary_color));
                    }
                }

                if (selectionItem.equalsIgnoreCase("Year")) {
                    if (position == mSelectedItemYear) {
                        view.setBackgroundColor(getResources().getColor(R.color.primary_color));
                        textView.setTextColor(getResources().getColor(R.color.high_contrast_color));
                    } else {
                        view.setBackgroundColor(Color.WHITE);
                        textView.setTextColor(getResources().getColor(R.color.secondary_color));
                    }
                    if (yearSelFirstTime) {
                        view.setBackgroundColor(Color.WHITE);
                        textView.setTextColor(getResources().getColor(R.color.secondary_color));
                    }
                }


                AssetManager assetManager = getContext().getResources().getAssets();
                String secondaryFontName = getContext().getResources().getString(R.string.secondary_font);
                if (!TextUtils.isEmpty(secondaryFontName)) {
                    try {
                        inputStreamSecondary = assetManager.open(secondaryFontName);
                        if (inputStreamSecondary != null) {
                            textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), secondaryFontName));
                            inputStreamSecondary.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return view;
            }
        };


        listItemListView.setAdapter(arrayAdapter);
        if (selectionItem.equalsIgnoreCase("Month")) {
            listItemListView.setSelection(mSelectedItemMonth);
        }

        if (selectionItem.equalsIgnoreCase("Year")) {
            listItemListView.setSelection(mSelectedItemYear);
        }


        listItemListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                popUp.dismiss();
                String selectedItem = list.get(position);
                int selectedIndex = list.indexOf(selectedItem);

                countrySelectedTextView.setText(selectedItem);
                countrySelectedTextView.setTextColor(getResources().getColor(R.color.secondary_color));

                if (selectionItem.equalsIgnoreCase("Month")) {
                    mSelectedItemMonth = position;
                    monthSelFirstTime = false;
                }

                if (selectionItem.equalsIgnoreCase("Year")) {
                    mSelectedItemYear = position;
                    yearSelFirstTime = false;
                }

            }
        });

        popUp.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popUp.setOutsideTouchable(true);
        popUp.showAsDropDown(anchor);

    }

    /**
     * Reloads savedCards and switches between the list and the empty layout. Its own
     * mProgressDialog shadows the activity field, so this loader is tracked apart from the other
     * tasks, but gifDialog is the same instance they show and dismiss.
     */
    private class SavedcardDetailsTask extends AsyncTask<Void, Void, Object> {
        private ProgressDialog mProgressDialog;

        @Override
        protected Object doInBackground(Void... params) {
            // Cleared first so a failed fetch leaves null rather than the previous list.
            savedCards = null;
            try {
                if (!isCancelled()) {
                    savedCards = AppUtil.sPxAPI.getSavedCardDetails(CardSettingActivityDesign1.this);
                }
            } catch (IOException e) {
                return e;
            } catch (PxException e) {
                return e;
            } catch (PxInvalidTokenException e) {
                return e;
            }
            return savedCards;
        }

        @Override
        protected void onPreExecute() {

            // When offline the task cancels before showing a loader. It has no onCancelled
            // override, so nothing more runs and the previous list stays on screen.
            if (!AppUtil.isConnected(CardSettingActivityDesign1.this)) {
                AppUtil.showToast(CardSettingActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            } else {
                if (newDesignEnabled && isgifavailable)
                    gifDialog.show();
                else {
                    mProgressDialog = AppUtil.showProgressDialog(CardSettingActivityDesign1.this, R.string.loading_title_label, R.string.loading_title_label, this);
                    mProgressDialog.setCanceledOnTouchOutside(false);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                }
            }

            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);


            if (newDesignEnabled && isgifavailable)
                gifDialog.dismiss();
            else {
                if (mProgressDialog != null) {

                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }

            // The loader is hidden before any branch runs. A PxException result ends here without
            // touching the views. Other non-null results, including exception objects that match
            // none of these tests, go on to filldetails, which looks only at savedCards.
            if (result instanceof PxInvalidInputsException) {
                Log.e("InvalidInputException", ((PxInvalidInputsException) result).getMessage());
            } else if (result instanceof PxException) {
                return;
            } else if (result instanceof NumberFormatException) {
                Log.e("NumberFormatException", ((NumberFormatException) result).getMessage());
                return;
            }

            if (result != null) {
                Log.e("resultSavedCard", "" + result.toString());

                filldetails();
            }
        }

        private void filldetails() {
            // A non-empty list shows the recycler with a new adapter. An empty or null list shows
            // rl_no_card and marks the next card as the first, which hides the sheet's default
            // toggle.
            if (null != savedCards && savedCards.size() > 0) {

                isFirstCard = false;

                loaadAdaptor(savedCards);
                recyclerView.setVisibility(View.VISIBLE);
                rl_no_card.setVisibility(View.GONE);

            } else {
                isFirstCard = true;
                recyclerView.setVisibility(View.GONE);
                rl_no_card.setVisibility(View.VISIBLE);
            }


        }
    }


    /**
     * Reads auto-recharge enrolment into isAutoRechargeEnable. It shares the activity's
     * mProgressDialog with AddPaymentCard and gifDialog with every task, so when the gif loader is
     * used, the first of the two resume tasks to finish hides it for both.
     */
    private class GetAutoRechargeStatus extends AsyncTask<Void, Void, Object> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            if (!AppUtil.isConnected(CardSettingActivityDesign1.this)) {
                AppUtil.showToast(CardSettingActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            } else {
                if (newDesignEnabled && isgifavailable)
                    gifDialog.show();
                else {
                    mProgressDialog = AppUtil.showProgressDialog(CardSettingActivityDesign1.this, R.string.loading_title_label, R.string.loading_title_label, this);
                    mProgressDialog.setCanceledOnTouchOutside(false);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                }
            }


        }

        @Override
        protected void onCancelled() {
            super.onCancelled();

            if (newDesignEnabled && isgifavailable)
                gifDialog.dismiss();
            else {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }

        }

        @Override
        protected Object doInBackground(Void... params) {
            try {

                autoRechargeStatus = AppUtil.sPxAPI.getAutoRechargeStatus(getApplicationContext());
            } catch (PxException e) {
                e.printStackTrace();
                return e;
            } catch (Exception e) {
                return e;
            }
            return autoRechargeStatus;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);

            if (o instanceof PxException) {
                if (newDesignEnabled && isgifavailable)
                    gifDialog.dismiss();
                else {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                }
            } else if (o instanceof Exception) {
                if (newDesignEnabled && isgifavailable)
                    gifDialog.dismiss();
                else {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                }
            } else if (o != null) {
                if (newDesignEnabled && isgifavailable)
                    gifDialog.dismiss();
                else {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                }

                // Set only when a non-null status comes back; otherwise isAutoRechargeEnable keeps
                // its previous value, which is false in a new activity.
                isAutoRechargeEnable = autoRechargeStatus.isEnrolled();
            }
        }
    }






    /**
     * EditText extends TextView, so edit texts take the first branch and labels such as month,
     * year, state and country take the second; both treat trimmed empty text as missing. An id not
     * found in the sheet gives null, which matches neither branch and is not reported. The
     * empty-builder test decides whether a newline goes before the name.
     */
    public String requiredFieldValidation(int[] ids, String[] fieldDescription, View addCardBottomView) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < ids.length; i++) {
            View view = addCardBottomView.findViewById(ids[i]);
            if (view instanceof EditText) {

                final String editTextValue = ((EditText) view).getText().toString().trim();
                if (editTextValue.equals("")) {
                    if (builder.toString().equals("")) {
                        builder.append(fieldDescription[i]);
                    } else {
                        builder.append("\n");
                        builder.append(fieldDescription[i]);
                    }
                }
            } else if (view instanceof TextView) {
                final String editTextValue = ((TextView) view).getText().toString().trim();
                if (editTextValue.equals("")) {
                    if (builder.toString().equals("")){
                        builder.append(fieldDescription[i]);
                    } else {
                        builder.append("\n");
                        builder.append(fieldDescription[i]);
                    }
                }
            }
        }
        return builder.toString();
    }

    public String getMonth(int month) {
        // getMonths is zero based, so month 1 gives the first name. DateFormatSymbols uses the
        // default locale, so names follow the device language. Month 13 gives the empty thirteenth
        // entry, and values below 1 or above 13 throw ArrayIndexOutOfBoundsException.
        return new DateFormatSymbols().getMonths()[month - 1];
    }
}
