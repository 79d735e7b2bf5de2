/*
 * Lists the saved cards in a RecyclerView and lets the user add or switch to another card through
 * bottom-sheet dialogs. The add-another action does one of three things, depending on resource
 * flags: it sends a card-validation request whose reply, arriving in onResponse or onError, picks
 * the next sheet; it opens the credential sheet directly; or it starts AddCard. The credential
 * sheet validates its fields and runs SignInTask, whose onPostExecute updates the stored identity,
 * chains the token tasks and navigates once that chain allows it. All of these share the webView
 * field, the state bundle, the progress dialogs and the static AppUtil.sPxAPI, so SignInTask must
 * create webView and state before the later tasks read them.
 */
package com.jalvivio.client.android.app.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.AuthenticationMethod;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.UserInformation;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInsufficientAuthInfoException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.adapters.CustomSwitch;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartApiStatus;
import com.jalvivio.client.android.app.common.MultiThirdPartyKey;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.database.FingerPrintAuthetication;
import com.jalvivio.client.android.database.PxDatabase;
import com.jalvivio.client.android.zipline.apiservice.ApiServiceZipline;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;
import com.jalvivio.client.android.zipline.json.CardValidationJSON;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.zipline.model.CardValidation;
import com.pelnemex.sdk.core.PelnemexSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import java.io.InputStream;

/**
 * Extends DrawerActivity and reads and writes its inherited members: titleTextView, frameLayout,
 * homeButton, btn_drawerIcon, mDrawerLayout, screenWidth, screenHeight, isEnroll, strSwitchTitle,
 * isFingerprintSheetshow and currentPosition. Implements NetworkListener so the ApiServiceZipline
 * built in onCreate can report back through onResponse and onError.
 */
public class SwitchNewDesign1 extends DrawerActivity implements NetworkListener {
    /**
     * Display size in pixels, filled by initializeActivityDefaults. Both stay 0 until it runs, so
     * onCreate must call it before computing its layout margin from them.
     */
    protected int width1 = 0;
    protected int height1 = 0;
    RecyclerView recyclerView;
    TextView tvcardnumber, tvanothercard,tvaddanother;
    /**
     * Orientation from Utilz.getOrientation. In landscape, onCreate bases its margin unit on
     * height1 instead of width1.
     */
    protected int orientation;
    /**
     * Activity-level spinner used by RequestAuthGrantProgress, RequestAuthGrant, OloSSOLoginTask
     * and loadWeb when the GIF dialog is not in use. They create it only while it is null and set
     * it back to null after dismissing it, so the next task builds a new one. SignInTask and
     * SSOLoginTask declare their own field with this name, which hides this one inside them.
     */
    private ProgressDialog mProgressDialog;
    /**
     * The activity itself, kept so the inner AsyncTask classes can pass it as the Context for
     * toasts, preferences and API calls.
     */
    private Activity activity = this;
    /**
     * Created fresh in SignInTask.onPostExecute before loadWeb can run. The delayed page-finished
     * callback in loadWeb saves the WebView state into it and stores it with
     * MultiThirdPartApiDataHandler.
     */
    private Bundle state;
    /**
     * Recomputed from AppUtil.sPxAPI on each sign-in click; it decides which validation path the
     * click takes.
     */
    private boolean isSignedIn;
    private String ZLapiKey;
    ImageView imageViewAnotherCard;
    RelativeLayout addCardRelativeLayout;
    int width, height;

    CardValidation status, message;
    UserInformation userInfo;

    PreferencesManager myPref;

    List<String> cards;
    /**
     * Shared by several flows. SignInTask.onPostExecute, loadWeb and RequestAuthGrantProgress each
     * replace it with a new WebView. RequestAuthGrant and OloSSOLoginTask load URLs into whichever
     * instance is current when they finish.
     */
    private WebView webView;
    /**
     * Guard so the delayed work in loadWeb's onPageFinished runs once per loadWeb call; loadWeb
     * resets it to false.
     */
    private boolean redirect = false;
    private String emailID = "";

    String deviceId;

    /**
     * Read from order_takeout_navigation_drawer_enable. It chooses the last signIn argument in
     * SignInTask and which token task follows a sign-in.
     */
    public boolean isOloEnabled;

    private boolean isSignInRefreshEnable;

    private boolean isDesignOneEnabled;

    private boolean isCleared;

    /**
     * Set from accountInformation.isRegistered() just before SignInTask starts RequestAuthGrant.
     * RequestAuthGrant.onPostExecute clears it and calls navigateAfterSignIn, so navigation waits
     * for the grant request.
     */
    private boolean isSignInNavigationPending;

    /**
     * Root of the most recently inflated bottom sheet. setDynamicValue reads v.getParent() to
     * reach the sheet container, so v must already be attached through setContentView.
     */
    private View v;
    private ImageView img_cross, img_printed_card;
    private TextView tv_printed_card, tv_account_info, tv_switch_title, batchIcon, tv_error_name_text, tv_error_password_text, tv_error_printed_card, tv_error_register_code;
    LinearLayout ll_printed_card;
    private Button btn_sign_in;
    /**
     * GIF progress dialog from AppUtil.showValidSelectionDialog. createProgressDialog replaces it
     * on each call. The tasks show or dismiss whichever instance is current when newDesignEnabled
     * and isgifavailable are both true.
     */
    Dialog gifDialog;
    boolean isgifavailable;
    boolean newDesignEnabled;
    BottomSheetDialog bottomSheetDialog;

    private boolean isZiplineEnabled;
    private BottomSheetDialog ziplineSwitchCardBottomSheet, ziplineAddAnotherBottomSheet;

    Typeface primaryTypeface = null, secondaryTypeface = null, headerTypeFace = null;


    private RelativeLayout rl_addAnotherBottomSheet;
    private TextView attentionTextView, descriptionTextView, cardNumberTextView;
    private ImageView bottomSheetCloseIcon;
    private Button btnYesBottomSheet, btnNoBottomSheet, btnUnderstand;
    /**
     * Card number shown in the switch-card sheet: the last registered card while enrolling,
     * otherwise the current card.
     */
    private String cardNumber;

    /**
     * Status values compared case-insensitively: ACTIVE against the status of a validation reply,
     * UN-ENROLLED against the Status field of an error body.
     */
    public static final String ZIPLINE_CARD_UNENROLLED = "UN-ENROLLED";
    public static final String ZIPLINE_CARD_ACTIVE = "ACTIVE";
    /**
     * Last status seen by getCardValidationRespose. It is static, so every instance of this
     * activity shares it.
     */
    private static String primaryCardStatus;

    /**
     * True from an add-another tap until the validation reply that consumes it. While set, an
     * ACTIVE reply opens the add-another notice and an UN-ENROLLED error opens the credential
     * sheet.
     */
    public boolean isAddAnotherClicked = false;
    public static final String EMAIL_ADDRESS = "emailaddress";
    /**
     * Email and card number sent with the add-another validation request; both start empty.
     */
    public String highlightedEmail = "";
    public String highlightedCardNumber = "";


    /**
     * Email and card number used for the single retry that onError makes after an UN-ENROLLED
     * error outside the add-another flow.
     */
    public String selectedEmail = "";
    public String selectedCardNumber = "";
    /**
     * Allows one retry of the validation from onError. onError sets it to false when it retries,
     * so later UN-ENROLLED errors do not retry again.
     */
    public boolean isToRecall = true;
    /**
     * Set by onError when it retries. An ACTIVE reply to that retry then opens the switch-card
     * sheet and clears this flag.
     */
    private boolean isToShowError = false;

    /**
     * Value of the target key in the validation request; cardValidationAPI sets it to user.
     */
    private String target;

    /**
     * Inputs of the credential sheet. showBottomSheetDialog rebinds them on every call, so they
     * point at the latest sheet, and the validators and SignInTask read from it.
     */
    private EditText etRegisterCode, etPrintedCardNumber, etPassword, etUsername;
    private TextView tvForgot;
    ApiServiceZipline serviceZipline;

    /**
     * Restores the shared API object, reads feature flags, builds the card-list screen inside the
     * drawer frame and wires the add-another controls. The list itself is filled in onResume.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After the activity is recreated, the serialized API object comes back from the saved
        // bundle under PXCONTEXT_EXTRA and replaces the static AppUtil.sPxAPI.
        if(savedInstanceState != null) {
            if (savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA))
                AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState
                        .getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
        }

        // A new API object is built when neither the static field nor the saved state supplied
        // one. onResume and the tasks dereference AppUtil.sPxAPI without further checks.
        if (AppUtil.sPxAPI == null) {
            AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(this);
        }
        isOloEnabled = getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
        isSignInRefreshEnable = getResources().getBoolean(R.bool.is_Signin_refresh_enabled);
        isDesignOneEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
        // Loads the title font and caches the secondary and header typefaces before the content
        // view is added.
        checkFontStyle();
        isgifavailable = AppUtil.isGifAvaialble(this);
        // Reads the same is_design1_enabled resource as isDesignOneEnabled. Paired with
        // isgifavailable, it chooses the GIF dialog over a ProgressDialog in every task.
        newDesignEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
        isZiplineEnabled = getResources().getBoolean(R.bool.is_zipline_enabled);
        // Builds a GIF dialog up front, so tasks that show gifDialog before any validation call
        // have an instance; createProgressDialog replaces it later.
        gifDialog = AppUtil.showValidSelectionDialog(this);
        // The simple class name is passed as the service's tag; results return to this activity
        // through the NetworkListener methods.
        serviceZipline = new ApiServiceZipline(this, this, getClass().getSimpleName());
        myPref = new PreferencesManager(this);
        userInfo = new UserInformation();
        // Must run before the margin math below, which reads width1, height1 and orientation.
        initializeActivityDefaults();

        View activityView = ((LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.activity_card_new_screen, null, false);

        // Title priority: the title intent extra, then the inherited strSwitchTitle, then the
        // switch_title string.
        String str = getIntent().getStringExtra("title");
        if (str != null) {
            titleTextView.setText(str);
        } else if (strSwitchTitle != null) {
            titleTextView.setText(strSwitchTitle);
        } else {
            titleTextView.setText(getResources().getString(R.string.switch_title));
        }
        // Inserted at index 0, so it is drawn beneath any children already in the drawer frame.
        frameLayout.addView(activityView, 0);
        btn_drawerIcon.setVisibility(View.GONE);
        // Hides the drawer icon and locks the drawer closed; the home button made visible next
        // takes its place.
        mDrawerLayout
                .setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        homeButton.setVisibility(View.VISIBLE);
        if (getActionBar() != null)
            getActionBar().setBackgroundDrawable(
                    new ColorDrawable(getResources().getColor(
                            R.color.transparent_color)));

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        tvcardnumber = (TextView) findViewById(R.id.tvcardnumber);
        tvanothercard = (TextView) findViewById(R.id.tvanothercard);
        // Looks up R.id.tvanothercard, the same id as the line above, so tvaddanother and
        // tvanothercard refer to one view and the click listener below is attached to it.
        tvaddanother = (TextView) findViewById(R.id.tvanothercard);

        // The margin unit is 1.53 percent of the display width in portrait, or of the height in
        // landscape. For width1 = 1080: (int)(1080 * 0.0153) = (int)16.52 = 16. The card-number
        // text then gets a 48 px start margin and the other label a 112 px end margin.
        int margin = (int) (width1 * 0.0153);
        if (orientation == (Configuration.ORIENTATION_LANDSCAPE)) {
            margin = (int) (height1 * 0.0153);
        }
        LinearLayout.LayoutParams tvcardnumberParam = (LinearLayout.LayoutParams) tvcardnumber.getLayoutParams();
        tvcardnumberParam.setMargins(margin * 3, 0, 0, 0);
        tvcardnumber.setLayoutParams(tvcardnumberParam);

        RelativeLayout.LayoutParams tvanothercardParam = (RelativeLayout.LayoutParams) tvanothercard.getLayoutParams();
        tvanothercardParam.setMargins(0, 0, margin * 7, 0);
        tvanothercard.setLayoutParams(tvanothercardParam);


        imageViewAnotherCard = (ImageView) findViewById(R.id.imageViewAnotherCard);
        addCardRelativeLayout = (RelativeLayout) findViewById(R.id.addCardRelativeLayout);
        RelativeLayout.LayoutParams imageViewAnotherCardParam = (RelativeLayout.LayoutParams) imageViewAnotherCard.getLayoutParams();
        // Makes the icon a square of four margin units with an end margin of eight units: 64 and
        // 128 px for a unit of 16. The width and height are overwritten below, while the end
        // margin stays.
        imageViewAnotherCardParam.height = imageViewAnotherCardParam.width = margin * 4;
        imageViewAnotherCardParam.setMarginEnd(margin * 8);
        imageViewAnotherCard.setLayoutParams(imageViewAnotherCardParam);
        String primaryfont = getResources().getString(R.string.primary_font);

        // Square of 6 percent of screenWidth, e.g. (int)(1080 * 0.06) = 64 px. These locals shadow
        // the width and height fields.
        int width = (int) (this.screenWidth * 0.06);
        int height = (int) (this.screenWidth * 0.06);
        RelativeLayout.LayoutParams imgParams = (RelativeLayout.LayoutParams) imageViewAnotherCard.getLayoutParams();
        imgParams.width = width;
        imgParams.height = height;
        imageViewAnotherCard.setLayoutParams(imgParams);


        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the inherited currentPosition to -1 before going to the home screen.
                currentPosition = -1;
                AppUtil.navigateHomeScreen(SwitchNewDesign1.this);
            }
        });
        // Add-another path chosen by flags. With isZiplineEnabled, the validation request runs
        // first and getCardValidationRespose or onError chooses the sheet. Otherwise design one
        // opens the credential sheet, and other configurations start AddCard. The icon listener
        // below repeats the same logic.
        tvaddanother.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isZiplineEnabled){
                    // Set before the request, so the callbacks know the reply belongs to an
                    // add-another tap.
                    isAddAnotherClicked = true;
                    cardValidationAPI(highlightedEmail, highlightedCardNumber);
                }
                else if (isDesignOneEnabled) {
                    showBottomSheetDialog();
                } else {
                    Intent intent = new Intent(SwitchNewDesign1.this, AddCard.class);
                    startActivity(intent);
                }
            }
        });
        imageViewAnotherCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isZiplineEnabled){
                    isAddAnotherClicked = true;
                    cardValidationAPI(highlightedEmail, highlightedCardNumber);
                }
                else if (isDesignOneEnabled) {
                    showBottomSheetDialog();
                } else {
                    Intent intent = new Intent(SwitchNewDesign1.this, AddCard.class);
                    startActivity(intent);
                }
            }
        });
        AssetManager assetManager = getResources().getAssets();
        // assetManager.open confirms the font file exists. A missing file throws; the exception is
        // printed and the default typeface stays.
        if (!TextUtils.isEmpty(primaryfont)) {
            try {
                InputStream fontStream = assetManager.open(primaryfont);
                if (fontStream != null) {
                    fontStream.close();
                    Typeface tf = Typeface.createFromAsset(getAssets(), primaryfont);
                    tvcardnumber.setTypeface(tf);
                    tvanothercard.setTypeface(tf);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the GIF progress and sends the validation request as JSON. The reply returns through
     * onResponse with tag CardValidation_tag or through onError, and both dismiss the progress.
     */
    public void cardValidationAPI(String email, String cardNumber){
        createProgressDialog();
        target = "user";
        // When token info exists, its printed card number replaces the cardNumber argument. The
        // caller's card number is therefore sent only when there is no token.
        if(AppUtil.sPxAPI.getTokenInfo() != null) {
            cardNumber = AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber();
        }
        ZLapiKey = getResources().getString(R.string.zipline_api_key);

        // The keys target, email, cardnumber and ZLapiKey form the request body passed to
        // makeGetCardValidation.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("target", target);
            jsonObject.put("email", email);
            jsonObject.put("cardnumber", cardNumber);
            jsonObject.put("ZLapiKey", ZLapiKey);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        serviceZipline.makeGetCardValidation(jsonObject);
    }

    /**
     * Rebuilds gifDialog on each call and shows it unless the activity is destroyed. A null return
     * from showValidSelectionDialog skips the show.
     */
    private void createProgressDialog() {
        gifDialog = AppUtil.showValidSelectionDialog(this);

        if (gifDialog != null) {
            if (!isDestroyed()) {
                gifDialog.show();
            }
        }
    }

    /**
     * Switch-card notice, shown when a retried validation returns ACTIVE. It is not cancelable, so
     * it closes through the close icon or the yes button; the no button starts the home screen
     * without dismissing it.
     */
    public void showSwitchCardBottomSheetZiplineDialog(){
        v = getLayoutInflater().inflate(R.layout.zipline_switch_card_bottomsheet, null);
        ziplineSwitchCardBottomSheet = new BottomSheetDialog(this);
        ziplineSwitchCardBottomSheet.setContentView(v);

        // Size units: on a 1080 x 1920 screen, width = (int)10.69 = 10 and height = (int)20.93 =
        // 20. Vertical sizes use the width unit and horizontal margins use the height unit.
        int width = (int) (this.screenWidth * 0.0099);
        int height = (int) (this.screenHeight * 0.0109);

        rl_addAnotherBottomSheet = v.findViewById(R.id.rl_addAnotherBottomSheet);
        attentionTextView = v.findViewById(R.id.attentionTextView);
        bottomSheetCloseIcon = v.findViewById(R.id.bottomSheetCloseIcon);
        descriptionTextView = v.findViewById(R.id.descriptionTextView);
        cardNumberTextView = v.findViewById(R.id.cardNumberTextView);
        btnYesBottomSheet = v.findViewById(R.id.btnYesBottomSheet);
        btnNoBottomSheet = v.findViewById(R.id.btnNoBottomSheet);

        LinearLayout.LayoutParams rlParams = (LinearLayout.LayoutParams) rl_addAnotherBottomSheet.getLayoutParams();
        // Seventy width units: 700 px for the unit above.
        rlParams.height = width * 70;
        rl_addAnotherBottomSheet.setLayoutParams(rlParams);

        RelativeLayout.LayoutParams attentionParams = (RelativeLayout.LayoutParams) attentionTextView.getLayoutParams();
        attentionParams.setMargins(height * 2, width * 6, height * 2, 0);
        attentionTextView.setLayoutParams(attentionParams);

        RelativeLayout.LayoutParams closeParams = (RelativeLayout.LayoutParams) bottomSheetCloseIcon.getLayoutParams();
        closeParams.setMargins(height * 2, width * 6, height * 4, 0);
        bottomSheetCloseIcon.setLayoutParams(closeParams);

        RelativeLayout.LayoutParams descParams = (RelativeLayout.LayoutParams) descriptionTextView.getLayoutParams();
        descParams.setMargins(height * 6, width * 4, height * 6, width * 2);
        descriptionTextView.setLayoutParams(descParams);

        RelativeLayout.LayoutParams cardNumParams = (RelativeLayout.LayoutParams) cardNumberTextView.getLayoutParams();
        cardNumParams.setMargins(height * 6, width * 4, height * 6, width * 2);
        cardNumberTextView.setLayoutParams(cardNumParams);

        LinearLayout.LayoutParams yesParams = (LinearLayout.LayoutParams) btnYesBottomSheet.getLayoutParams();
        // The yes button is pushed left by ten height units on its right side and the no button
        // right by ten on its left, leaving a gap between them. Both are ten width units tall (100
        // px in the example).
        yesParams.setMargins(height * 2, width * 2, height * 10, width * 4);
        yesParams.height = width * 10;
        btnYesBottomSheet.setLayoutParams(yesParams);

        LinearLayout.LayoutParams noParams = (LinearLayout.LayoutParams) btnNoBottomSheet.getLayoutParams();
        noParams.setMargins(height * 10, width * 2, height * 2, width * 4);
        noParams.height = width * 10;
        btnNoBottomSheet.setLayoutParams(noParams);

        AppUtil.convertTextViewFont(this, AppUtil.PRIMARY_FONT, attentionTextView, btnYesBottomSheet,btnNoBottomSheet);
        AppUtil.convertTextViewFont(this, AppUtil.SECONDARY_FONT, descriptionTextView, cardNumberTextView);
        try {
            // isEnroll comes from the superclass. While enrolling, the last registered card is
            // shown, otherwise the current one. Any exception is logged and leaves cardNumber as
            // it was.
            if(isEnroll){
                if(AppUtil.sPxAPI!=null)
                    cardNumber = AppUtil.sPxAPI.getLastRegCardnumber();
            }else{
                cardNumber = AppUtil.sPxAPI.getCardNumber();
            }
        }catch (Exception e){
            Log.e("cardnumber",""+e);
        }
        //set description
        String strDesc = getString(R.string.zipline_switch_card_bottomsheet_description);
        // Replaces the {Merchant_Payment} placeholder and colors the first occurrence of the
        // label. For the template Use {Merchant_Payment} today and the label Pay, the text becomes
        // Use Pay today with span start 4 and end 7.
        String merchantPayment = getString(R.string.zipline_merchant_payment_label);
        strDesc = strDesc.replace("{Merchant_Payment}", merchantPayment);
        int startMerchantPaymentIndex = strDesc.indexOf(merchantPayment);
        int endMerchantPaymentIndex = startMerchantPaymentIndex + merchantPayment.length();

        SpannableString spannableStringDesc = new SpannableString(strDesc);
        spannableStringDesc.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.primary_color)),
                startMerchantPaymentIndex, endMerchantPaymentIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        descriptionTextView.setText(spannableStringDesc);

        //set card number
        String strCardNumber = getString(R.string.zipline_bottomsheet_display_cardnumber_label);
        String merchantPaymentBill = getString(R.string.zipline_merchant_payment_label);
        strCardNumber = strCardNumber.replace("{Merchant_Payment}", merchantPaymentBill);
        // Same substitution for the card-number line, plus {Printed_Card_Number}. The first
        // occurrence of the payment label and the first occurrence of the card number both get the
        // primary color.
        strCardNumber = strCardNumber.replace("{Printed_Card_Number}", cardNumber);
        int startMerchantPaymentStrIndex = strCardNumber.indexOf(merchantPaymentBill);
        int endMerchantPaymentStrIndex = startMerchantPaymentStrIndex + merchantPaymentBill.length();
        int startCardNumIndex = strCardNumber.indexOf(cardNumber);
        int endCardNumIndex = startCardNumIndex + cardNumber.length();

        SpannableString spannableStringCardDesc = new SpannableString(strCardNumber);
        spannableStringCardDesc.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.primary_color)),
                startMerchantPaymentStrIndex, endMerchantPaymentStrIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringCardDesc.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.primary_color)),
                startCardNumIndex, endCardNumIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        cardNumberTextView.setText(spannableStringCardDesc);

        bottomSheetCloseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ziplineSwitchCardBottomSheet.isShowing())
                    ziplineSwitchCardBottomSheet.dismiss();
            }
        });

        btnYesBottomSheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons start activities by an action string built from the package name,
                // not by class.
                Intent intent = new Intent(getPackageName()+".ZipLinePaymentDebitActivity");
                intent.putExtra("isFromSwitch", true);
                startActivity(intent);
                if (ziplineSwitchCardBottomSheet.isShowing())
                    ziplineSwitchCardBottomSheet.dismiss();
            }
        });


        btnNoBottomSheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens home with extras asking it to clear adapter data and the store countdown;
                // this handler does not dismiss the sheet.
                Intent intent = new Intent(getPackageName()+".HomeActivity");
                intent.putExtra("IsNeedToClearAdapterObject", true);
                intent.putExtra("clearStoreInfoCountDown", true);
                startActivity(intent);
            }
        });

        // Disables dismissal by back press and by touching outside, so only the listeners above
        // close the sheet.
        ziplineSwitchCardBottomSheet.setCancelable(false);
        ziplineSwitchCardBottomSheet.show();
    }

    /**
     * Notice shown when an add-another validation returns ACTIVE. Its confirm button opens the
     * credential sheet, so the add flow continues after the notice.
     */
    private void showAddCardBottomSheetZiplineDialog(){
        v = getLayoutInflater().inflate(R.layout.zipline_add_another_bottomsheet, null);
        ziplineAddAnotherBottomSheet = new BottomSheetDialog(this);
        ziplineAddAnotherBottomSheet.setContentView(v);

        // Same size units as the switch-card sheet: 10 and 20 px on a 1080 x 1920 screen.
        int width = (int) (this.screenWidth * 0.0099);
        int height = (int) (this.screenHeight * 0.0109);

        rl_addAnotherBottomSheet = v.findViewById(R.id.rl_addAnotherBottomSheet);
        attentionTextView = v.findViewById(R.id.attentionTextView);
        bottomSheetCloseIcon = v.findViewById(R.id.bottomSheetCloseIcon);
        descriptionTextView = v.findViewById(R.id.descriptionTextView);
        btnUnderstand = v.findViewById(R.id.btnUnderstand);

        LinearLayout.LayoutParams rlParams = (LinearLayout.LayoutParams) rl_addAnotherBottomSheet.getLayoutParams();
        rlParams.height = width * 70;
        rl_addAnotherBottomSheet.setLayoutParams(rlParams);

        RelativeLayout.LayoutParams attentionParams = (RelativeLayout.LayoutParams) attentionTextView.getLayoutParams();
        attentionParams.setMargins(height * 2, width * 6, height * 2, 0);
        attentionTextView.setLayoutParams(attentionParams);

        RelativeLayout.LayoutParams closeParams = (RelativeLayout.LayoutParams) bottomSheetCloseIcon.getLayoutParams();
        closeParams.setMargins(height * 2, width * 6, height * 4, 0);
        bottomSheetCloseIcon.setLayoutParams(closeParams);

        RelativeLayout.LayoutParams descParams = (RelativeLayout.LayoutParams) descriptionTextView.getLayoutParams();
        // The description gets a larger top margin (ten width units) than in the switch-card
        // sheet, since no card-number line follows it.
        descParams.setMargins(height * 6, width * 10, height * 6, width * 1);
        descriptionTextView.setLayoutParams(descParams);

        RelativeLayout.LayoutParams understandParams = (RelativeLayout.LayoutParams) btnUnderstand.getLayoutParams();
        understandParams.setMargins(height * 14, width * 2, height * 14, width * 4);
        understandParams.height = width * 10;
        btnUnderstand.setLayoutParams(understandParams);

        AppUtil.convertTextViewFont(this, AppUtil.PRIMARY_FONT, attentionTextView, btnUnderstand);
        AppUtil.convertTextViewFont(this, AppUtil.SECONDARY_FONT, descriptionTextView);

        //set description
        String strDesc = getString(R.string.zipline_switch_bottomsheet_description);
        String merchantPayment = getString(R.string.zipline_merchant_payment_label);
        strDesc = strDesc.replace("{Merchant_Payment}", merchantPayment);
        int startMerchantPaymentIndex = strDesc.indexOf(merchantPayment);
        int endMerchantPaymentIndex = startMerchantPaymentIndex + merchantPayment.length();

        SpannableString spannableStringDesc = new SpannableString(strDesc);
        spannableStringDesc.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.primary_color)),
                startMerchantPaymentIndex, endMerchantPaymentIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        descriptionTextView.setText(spannableStringDesc);

        bottomSheetCloseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ziplineAddAnotherBottomSheet.isShowing())
                    ziplineAddAnotherBottomSheet.dismiss();
            }
        });

        // Opens the credential sheet before closing this one. showBottomSheetDialog replaces v and
        // the shared view fields, but this listener holds its own dialog reference.
        btnUnderstand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomSheetDialog();
                if (ziplineAddAnotherBottomSheet.isShowing())
                    ziplineAddAnotherBottomSheet.dismiss();
            }
        });

        ziplineAddAnotherBottomSheet.setCancelable(false);
        ziplineAddAnotherBottomSheet.show();
    }

    /**
     * Builds a new credential sheet on each call and rebinds the shared fields to its views. The
     * previous bottomSheetDialog reference is replaced.
     */
    public void showBottomSheetDialog() {
        v = getLayoutInflater().inflate(R.layout.add_card_bottom_sheet, null);
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(v);

        // Same 0.99 and 1.09 percent size units as the notice sheets.
        int width = (int) (this.screenWidth * 0.0099);
        int height = (int) (this.screenHeight * 0.0109);

        etRegisterCode = (EditText) v.findViewById(R.id.et_register_code);
        etPrintedCardNumber = (EditText) v.findViewById(R.id.et_printed_card_number);
        etPassword = (EditText) v.findViewById(R.id.et_password);
        etUsername = (EditText) v.findViewById(R.id.et_username);
        tvForgot = (TextView) v.findViewById(R.id.tv_forgot);
        tv_account_info = (TextView) v.findViewById(R.id.tv_account_info);
        tv_printed_card = (TextView) v.findViewById(R.id.tv_printed_card);
        LinearLayout ll_user_pass = (LinearLayout) v.findViewById(R.id.ll_user_pass);
        ll_printed_card = (LinearLayout) v.findViewById(R.id.ll_printed_card);
        RelativeLayout rl_or = (RelativeLayout) v.findViewById(R.id.rl_or);
        img_cross = (ImageView) v.findViewById(R.id.img_cross);
        img_printed_card = (ImageView) v.findViewById(R.id.img_printed_card);
        tv_switch_title = (TextView) v.findViewById(R.id.tv_switch_title);
        btn_sign_in = (Button) v.findViewById(R.id.btn_sign_in);
        batchIcon = (TextView) v.findViewById(R.id.batchIcon);
        tv_error_name_text = (TextView) v.findViewById(R.id.tv_error_name_text);
        tv_error_password_text = (TextView) v.findViewById(R.id.tv_error_password_text);
        tv_error_printed_card = (TextView) v.findViewById(R.id.tv_error_printed_card);
        tv_error_register_code = (TextView) v.findViewById(R.id.tv_error_register_code);

        // Order matters. setDynamicValue needs v attached through setContentView to find the
        // BottomSheetBehavior, and the font and listener setup need the views bound above.
        setDynamicValue();
        checkFontStyleBottomSheet();
        functionality();
        // With email as username, the hint becomes Enter followed by the email label.
        if (getResources().getBoolean(R.bool.is_email_as_username_enabled)) {
            etUsername.setHint("Enter " +getResources().getString(R.string.email_address_label));
        }
        RelativeLayout.LayoutParams tvAccountParams = (RelativeLayout.LayoutParams) tv_account_info.getLayoutParams();
        tvAccountParams.setMargins(height * 2, width * 2, 0, 0);
        tv_account_info.setLayoutParams(tvAccountParams);

        RelativeLayout.LayoutParams tvPrintedParams = (RelativeLayout.LayoutParams) tv_printed_card.getLayoutParams();
        tvPrintedParams.setMargins(height * 2, width * 3, 0, 0);
        tv_printed_card.setLayoutParams(tvPrintedParams);

        RelativeLayout.LayoutParams userPassParams = (RelativeLayout.LayoutParams) ll_user_pass.getLayoutParams();
        // The right margin uses twelve width units while the left uses four height units; the
        // printed-card row below uses four width units on the right.
        userPassParams.setMargins(height * 4, width * 1, width * 12, width * 4);
        ll_user_pass.setLayoutParams(userPassParams);

        RelativeLayout.LayoutParams etRegCodeParams = (RelativeLayout.LayoutParams) etRegisterCode.getLayoutParams();
        etRegCodeParams.setMargins(height * 4, width * 5, width * 12, 0);
        etRegisterCode.setLayoutParams(etRegCodeParams);

        RelativeLayout.LayoutParams tvRegisterCodeParams = (RelativeLayout.LayoutParams) tv_error_register_code.getLayoutParams();
        tvRegisterCodeParams.setMargins(height * 4, 0, 0, 0);
        tv_error_register_code.setLayoutParams(tvRegisterCodeParams);
        //Printed card
        RelativeLayout.LayoutParams llPrintedCardParams = (RelativeLayout.LayoutParams) ll_printed_card.getLayoutParams();
        llPrintedCardParams.setMargins(height * 4, width * 3, width * 4, 0);
        ll_printed_card.setLayoutParams(llPrintedCardParams);

        LinearLayout.LayoutParams etUserParams = (LinearLayout.LayoutParams) etUsername.getLayoutParams();
        etUserParams.setMargins(0, width * 3, 0, 0);
        etUsername.setLayoutParams(etUserParams);

        LinearLayout.LayoutParams etPasswordParams = (LinearLayout.LayoutParams) etPassword.getLayoutParams();
        etPasswordParams.setMargins(0, width * 5, 0, 0);
        etPassword.setLayoutParams(etPasswordParams);

        LinearLayout.LayoutParams tvForgotParams = (LinearLayout.LayoutParams) tvForgot.getLayoutParams();
        tvForgotParams.setMargins(0, width * 2, 0, 0);
        tvForgot.setLayoutParams(tvForgotParams);

        RelativeLayout.LayoutParams rlOrParams = (RelativeLayout.LayoutParams) rl_or.getLayoutParams();
        rlOrParams.setMargins(width * 2, 0, width * 2, 0);
        rl_or.setLayoutParams(rlOrParams);

        // When already signed in: all three inputs empty gives a toast. A card number alone is
        // length-checked, then the register code if that field is showing. Any username or
        // password text routes to validateUserNamePasswordIsEmpty instead. When not signed in, a
        // non-blank card number is enough to start SignInTask.
        btn_sign_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSignedIn = (AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn());
                // Fields are captured at click time, before validation, and SignInTask receives
                // this snapshot.
                final GuestAuthenticationFields fields = makeFields();
                if (isSignedIn) {
                    // Emptiness is tested on untrimmed text. A card field of spaces passes this
                    // test, then fails the trimmed test below and falls through to the username
                    // and password checks.
                    if (TextUtils.isEmpty(etUsername.getText().toString()) && TextUtils.isEmpty(etPassword.getText().toString()) &&
                            TextUtils.isEmpty(etPrintedCardNumber.getText().toString())) {
                        AppUtil.showToast(SwitchNewDesign1.this,
                                getResources().getString(
                                        R.string.add_account_alert_is_empty_field), true);
                    } else if (etPrintedCardNumber.getText().toString().trim().length() > 0) {
                        if (TextUtils.isEmpty(etUsername.getText().toString()) && TextUtils.isEmpty(etPassword.getText().toString())) {
                            if (validationPrintedCardNumber()) {
                                // SignInTask shows the register-code field after an
                                // unregisteredAccount result, and editing the card number hides it
                                // again. While it is visible, it must be non-blank and 6 to 10
                                // characters long.
                                if (etRegisterCode.getVisibility() == View.VISIBLE) {
                                    if (etRegisterCode.getText().toString().trim().length() > 0) {
                                        if (validationRegisterCode()) {
                                            new SignInTask(fields).execute();
                                        }
                                    } else {
                                        tv_error_register_code.setVisibility(View.VISIBLE);
                                        tv_error_register_code.setText(getResources().getString(R.string.validate_register_required));
                                    }
                                } else {
                                    new SignInTask(fields).execute();
                                }
                            }
                        } else {
                            // Username or password text was entered alongside the card number, so
                            // the credentials are validated instead of the card.
                            validateUserNamePasswordIsEmpty(fields);
                        }
                    } else {
                        validateUserNamePasswordIsEmpty(fields);
                    }
                } else {
                    // Only the trimmed card number is checked here; username and password are not.
                    if (etPrintedCardNumber.getText().toString().trim().length() > 0) {
                        new SignInTask(fields).execute();
                    } else {
                        AppUtil.showToast(activity, getString(R.string.valid_edit_text_required), false);
                    }
                }
            }
        });

        img_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the sheet without clearing the fields. The next showBottomSheetDialog
                // inflates fresh views anyway.
                bottomSheetDialog.dismiss();
            }
        });
        // Not cancelable, so the cross icon, a successful sign-in or loadWeb closes the sheet.
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.show();
    }

    /**
     * Applies the primary font to titles, the badge and the button, and the secondary font to
     * inputs, the forgot link and the error labels. Each font is skipped if its name is empty or
     * its asset cannot be opened.
     */
    private void checkFontStyleBottomSheet() {
        String secondaryFont = activity.getResources().getString(R.string.secondary_font);
        String primaryFont = activity.getResources().getString(R.string.primary_font);
        AssetManager assetManager = activity.getResources().getAssets();
        if (!TextUtils.isEmpty(primaryFont)) {
            try {
                InputStream fontStream = assetManager.open(primaryFont);
                if (fontStream != null) {
                    fontStream.close();
                    Typeface tf = Typeface.createFromAsset(activity.getAssets(), primaryFont);
                    tv_switch_title.setTypeface(tf);
                    tv_account_info.setTypeface(tf);
                    tv_printed_card.setTypeface(tf);
                    btn_sign_in.setTypeface(tf);
                    batchIcon.setTypeface(tf);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(secondaryFont)) {
            try {
                InputStream fontStream = assetManager.open(secondaryFont);
                if (fontStream != null) {
                    fontStream.close();
                    Typeface tf = Typeface.createFromAsset(activity.getAssets(), secondaryFont);
                    etUsername.setTypeface(tf);
                    etPassword.setTypeface(tf);
                    etRegisterCode.setTypeface(tf);
                    etPrintedCardNumber.setTypeface(tf);
                    tvForgot.setTypeface(tf);

                    tv_error_name_text.setTypeface(tf);
                    tv_error_password_text.setTypeface(tf);
                    tv_error_printed_card.setTypeface(tf);
                    tv_error_register_code.setTypeface(tf);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sizes the close and card icons from screenWidth and sets the sheet's peek height. For
     * screenWidth 1080: close icon (int)86.4 = 86 px, card icon 135 px, unit (int)12.96 = 12.
     */
    private void setDynamicValue() {
        int closeWidth = (int) (this.screenWidth * 0.08);
        int closeHeight = (int) (this.screenWidth * 0.08);
        int imgWidth = (int) (this.screenWidth * 0.125);
        int imgHeight = (int) (this.screenWidth * 0.125);
        int width = (int) (this.screenWidth * 0.012);


        RelativeLayout.LayoutParams imgCrossParams = (RelativeLayout.LayoutParams) img_cross.getLayoutParams();
        imgCrossParams.width = closeWidth;
        imgCrossParams.height = closeHeight;
        img_cross.setLayoutParams(imgCrossParams);

        LinearLayout.LayoutParams imgParams = (LinearLayout.LayoutParams) img_printed_card.getLayoutParams();
        imgParams.width = imgWidth;
        imgParams.height = imgHeight;
        img_printed_card.setLayoutParams(imgParams);

        // Peek height is 140 units when the register code is showing and 120 otherwise: 1680 or
        // 1440 px for the unit above. SignInTask calls this again after revealing the field, so
        // the sheet grows. Both branches expand the sheet fully.
        if (etRegisterCode.getVisibility() == View.VISIBLE) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from((View) v.getParent());
            behavior.setPeekHeight(width * 140);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            BottomSheetBehavior behavior = BottomSheetBehavior.from((View) v.getParent());
            behavior.setPeekHeight(width * 120);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Wires input behavior for the current sheet. Editing the card number hides the register-code
     * field, touching an input hides its error label, and the forgot link starts password reset.
     */
    private void functionality() {
        etPrintedCardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A new card number invalidates a register code asked for the previous one. The
                // field and its error stay hidden until SignInTask asks again.
                if(etRegisterCode.getVisibility() == View.VISIBLE){
                    etRegisterCode.setVisibility(View.GONE);
                    tv_error_register_code.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        tvForgot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chooses the reset screen by the design flag and prefills username and card
                // number from the sheet.
                Class<?> cls;
                if (getResources().getBoolean(R.bool.is_design1_enabled))
                    cls = ForgotPasswordActivityDesign1.class;
                else
                    cls = ResetPassword.class;
                Intent intent = new Intent(SwitchNewDesign1.this, cls);
                intent.putExtra("username", etUsername.getText().toString());
                intent.putExtra("cardnumber", etPrintedCardNumber.getText().toString());
                startActivity(intent);
            }
        });

        etUsername.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (tv_error_name_text.getVisibility() == View.VISIBLE) {
                    tv_error_name_text.setVisibility(View.GONE);
                }
                // Returning false leaves the touch unconsumed, so the EditText still takes focus
                // and places the cursor.
                return false;
            }
        });

        etPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (tv_error_password_text.getVisibility() == View.VISIBLE) {
                    tv_error_password_text.setVisibility(View.GONE);
                }
                return false;
            }
        });
        etPrintedCardNumber.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (tv_error_printed_card.getVisibility() == View.VISIBLE) {
                    tv_error_printed_card.setVisibility(View.GONE);
                }
                return false;
            }
        });
        etRegisterCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (tv_error_register_code.getVisibility() == View.VISIBLE) {
                    tv_error_register_code.setVisibility(View.GONE);
                }
                return false;
            }
        });
    }

    /**
     * Checks username, then password, for blank text, showing one error at a time, then runs the
     * length validators. SignInTask starts only when both validators pass. The username message
     * depends on is_email_as_username_enabled.
     */
    public void validateUserNamePasswordIsEmpty(GuestAuthenticationFields fields) {
        if (TextUtils.isEmpty(etUsername.getText().toString()) || etUsername.getText().toString().trim().length() <= 0) {
            if(getResources().getBoolean(R.bool.is_email_as_username_enabled)){
                tv_error_name_text.setVisibility(View.VISIBLE);
                tv_error_name_text.setText(getResources().getString(R.string.validate_email_required));
            }else{
                tv_error_name_text.setVisibility(View.VISIBLE);
                tv_error_name_text.setText(getResources().getString(R.string.validate_username_required));
            }
        } else if (TextUtils.isEmpty(etPassword.getText().toString()) || etPassword.getText().toString().trim().length() <= 0) {
            tv_error_password_text.setVisibility(View.VISIBLE);
            tv_error_password_text.setText(getResources().getString(R.string.validate_paswword_required));
        } else if (validationUserName() && validationPassword()) {
            // && evaluates validationPassword only after validationUserName returns true, so one
            // attempt produces at most one new length error.
            new SignInTask(fields).execute();
        }
    }

    /**
     * Length limits on untrimmed text: 6 to 100 characters when usernames are emails, otherwise 6
     * to 60. Example: a 5-character value shows the too-short message and returns false.
     */
    private boolean validationUserName() {
        if(getResources().getBoolean(R.bool.is_email_as_username_enabled)){
            if (etUsername.getText().toString().length() < 6) {
                tv_error_name_text.setVisibility(View.VISIBLE);
                tv_error_name_text.setText(getResources().getString(R.string.validate_email_too_short));
                return false;
            } else if (etUsername.getText().toString().length() > 100) {
                tv_error_name_text.setVisibility(View.VISIBLE);
                tv_error_name_text.setText(getResources().getString(R.string.validate_email_too_long));
                return false;
            }
        }else{
            if (etUsername.getText().toString().length() < 6) {
                tv_error_name_text.setVisibility(View.VISIBLE);
                tv_error_name_text.setText(getResources().getString(R.string.validate_user_too_short));
                return false;
            } else if (etUsername.getText().toString().length() > 60) {
                tv_error_name_text.setVisibility(View.VISIBLE);
                tv_error_name_text.setText(getResources().getString(R.string.validate_user_too_long));
                return false;
            }
        }
        return true;
    }

    /**
     * The password must be 6 to 60 characters, counting any spaces. On failure the error label is
     * shown and false is returned.
     */
    private boolean validationPassword() {
        if (etPassword.getText().toString().length() < 6) {
            tv_error_password_text.setVisibility(View.VISIBLE);
            tv_error_password_text.setText(getResources().getString(R.string.validate_password_too_short));
            return false;
        } else if (etPassword.getText().toString().length() > 60) {
            tv_error_password_text.setVisibility(View.VISIBLE);
            tv_error_password_text.setText(getResources().getString(R.string.validate_password_too_long));
            return false;
        }
        return true;
    }

    /**
     * The card number must be 6 to 74 characters, measured on untrimmed text.
     */
    private boolean validationPrintedCardNumber() {
        if (etPrintedCardNumber.getText().toString().length() < 6) {
            tv_error_printed_card.setVisibility(View.VISIBLE);
            tv_error_printed_card.setText(getResources().getString(R.string.validate_printedcard_too_short));
            return false;
        } else if (etPrintedCardNumber.getText().toString().length() > 74) {
            tv_error_printed_card.setVisibility(View.VISIBLE);
            tv_error_printed_card.setText(getResources().getString(R.string.validate_printedcard_too_long));
            return false;
        }
        return true;
    }

    /**
     * The register code must be 6 to 10 characters; 11 or more shows the too-long message.
     */
    private boolean validationRegisterCode() {
        if (etRegisterCode.getText().toString().length() < 6) {
            tv_error_register_code.setVisibility(View.VISIBLE);
            tv_error_register_code.setText(getResources().getString(R.string.validate_registercode_too_short));
            return false;
        } else if (etRegisterCode.getText().toString().length() > 10) {
            tv_error_register_code.setVisibility(View.VISIBLE);
            tv_error_register_code.setText(getResources().getString(R.string.validate_registercode_too_long));
            return false;
        }
        return true;
    }

    /**
     * Builds sign-in fields from trimmed input. Username and password are set together, and only
     * when the trimmed username is non-empty, so a password alone is dropped. A blank card number
     * or register code becomes null.
     */
    private GuestAuthenticationFields makeFields() {
        GuestAuthenticationFields fields = new GuestAuthenticationFields();
        if (etUsername.getText().toString().trim().length() > 0) {
            fields.setUsername(etUsername.getText().toString().trim());
            fields.setPassword(etPassword.getText().toString().trim());
        }
        if (etPrintedCardNumber.getText().toString().trim().equals(""))
            fields.setPrintedCardNumber(null);
        else
            fields.setPrintedCardNumber(etPrintedCardNumber.getText().toString().trim());
        if (etRegisterCode.getText().toString().trim().equals(""))
            fields.setRegistrationCode(null);
        else
            fields.setRegistrationCode(etRegisterCode.getText().toString().trim());
        return fields;
    }

    /**
     * Reloads saved cards from AppUtil.sPxAPI on each resume and installs a new adapter with them.
     */
    @Override
    protected void onResume() {
        super.onResume();
        cards = AppUtil.sPxAPI.getSavedCards(this);
        List<Map<String, String>> data = new ArrayList<Map<String, String>>();
        for (String card : cards) {
            Map m = new HashMap<String, String>();
            m.put("card", card);
            data.add(m);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        // The cast requires getSavedCards to return an ArrayList instance. The adapter also
        // receives this activity and the inherited isEnroll flag.
        CustomSwitch adapter = new CustomSwitch(this, (ArrayList<String>) cards, this, isEnroll);
        recyclerView.setAdapter(adapter);
        // A negative default index skips the scroll.
        int defaultCard = AppUtil.sPxAPI.getDefaultCardIndex(this);
        if(defaultCard >= 0)
        recyclerView.getLayoutManager().scrollToPosition(defaultCard);
    }

    /**
     * Reads the orientation and the default display's pixel size into orientation, width1 and
     * height1.
     */
    private void initializeActivityDefaults() {
        orientation = Utilz.getOrientation(this);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        width1 = displayMetrics.widthPixels;
        height1 = displayMetrics.heightPixels;
    }

    /**
     * Loads the primary, secondary and header typefaces into fields and applies the primary one to
     * the title. A blank name or a missing asset leaves that field null.
     */
    public void checkFontStyle() {
        String header = getResources().getString(R.string.header_font);
        String primaryfont = getResources().getString(R.string.primary_font);
        String secondaryFont = getResources().getString(R.string.secondary_font);

        AssetManager assetManager = getResources().getAssets();
        if (!TextUtils.isEmpty(primaryfont)) {
            try {
                InputStream fontStream = assetManager.open(primaryfont);
                if (fontStream != null) {
                    fontStream.close();
                    primaryTypeface = Typeface.createFromAsset(getAssets(), primaryfont);
                    titleTextView.setTypeface(primaryTypeface);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //secondaryFont
        if (!TextUtils.isEmpty(secondaryFont)) {
            try {
                InputStream fontStream = assetManager.open(secondaryFont);
                if (fontStream != null) {
                    fontStream.close();
                    secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFont);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        if (!TextUtils.isEmpty(header)) {
            try {
                InputStream fontStream = assetManager.open(header);
                if (fontStream != null) {
                    fontStream.close();
                    headerTypeFace = Typeface.createFromAsset(getAssets(), header);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Logs every success and dispatches on the tag. CardValidation_tag is the one tag handled;
     * others are only logged.
     */
    @Override
    public <T> void onResponse(T response, String tag) {
        Log.e("Success response for"+tag+": ",response.toString());
        switch (tag) {
            case "CardValidation_tag":
                getCardValidationRespose(response.toString());
                break;
        }
    }


    /**
     * Parses the validation reply and picks the next sheet. status starts empty, so an empty reply
     * or a JSON parse failure takes the non-ACTIVE branch and opens the credential sheet. A null
     * status from the parsed object does the same.
     */
    private void getCardValidationRespose(String response) {
        String status = "";
        // An empty body also shows a generic service-error toast, in addition to the sheet opened
        // below.
        if (!TextUtils.isEmpty(response) ) {
            try {
                CardValidation cardValidation = CardValidationJSON.fromJSON(new JSONObject(response));
                if (cardValidation != null) {
                    status = cardValidation.getStatus();
                    String message = cardValidation.getMessage();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            AppUtil.showToast(this, getResources().getString(R.string.default_service_error_text), true);
        }
        // Progress is dismissed before any sheet opens, whatever the parse outcome.
        dismissProgressDialog();
        if (status != null) {
            // ACTIVE after an add-another tap shows the add-another notice. ACTIVE after the
            // onError retry shows the switch-card notice. ACTIVE with neither flag set shows
            // nothing.
            if (status.equalsIgnoreCase(ZIPLINE_CARD_ACTIVE)) {
                if (isAddAnotherClicked) {
                    showAddCardBottomSheetZiplineDialog();
                }else if(isToShowError){
                    isToShowError = false;
                    showSwitchCardBottomSheetZiplineDialog();
                }
            } else {
                showBottomSheetDialog();
            }
        } else {
            showBottomSheetDialog();
        }
        // Cleared after each reply, so a later reply is not treated as an add-another result.
        isAddAnotherClicked = false;
        primaryCardStatus = status;
    }


    /**
     * Dismisses the current gifDialog only if it exists and is showing.
     */
    private void dismissProgressDialog() {
        if (gifDialog != null && gifDialog.isShowing())
            gifDialog.dismiss();
    }


    /**
     * Handles validation errors. The error is parsed as JSON. An UN-ENROLLED Status opens the
     * credential sheet for add-another, or otherwise retries once with selectedEmail and
     * selectedCardNumber. Any other parseable error opens the credential sheet only for
     * add-another. An unparseable error is printed, and nothing beyond dismissing progress
     * happens.
     */
    @Override
    public void onError(Object error, String tag) {
        dismissProgressDialog();
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(error));
            if (jsonObject.optString("Status").equalsIgnoreCase(ZIPLINE_CARD_UNENROLLED)) {
                if(isAddAnotherClicked){
                    showBottomSheetDialog();
                    isAddAnotherClicked = false;
                }else if(isToRecall){
                    // Sets the flag that the ACTIVE branch of getCardValidationRespose reads, then
                    // blocks further retries.
                    isToShowError = true;
                    isToRecall = false;
                    cardValidationAPI(selectedEmail, selectedCardNumber);
                }
                else
                {
                    // The retry was already used, so the switch-card notice is not armed.
                    isToShowError = false;
                }
            }else if(jsonObject.optString("Status").equalsIgnoreCase(ZIPLINE_CARD_UNENROLLED)
                    && jsonObject.optString("Status").equalsIgnoreCase("")){
                if (isAddAnotherClicked) {
                    showBottomSheetDialog();
                }
            }
            else{
                if (isAddAnotherClicked) {
                    showBottomSheetDialog();
                }
            }
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves the credential sheet for the home or balance screen and resets the fcmRegister pref.
     * With design one, it clears userFirstName and isRecentOrderCalled and opens HomeActivity by
     * action; otherwise it opens the Home class. bottomSheetDialog must be non-null, which holds
     * when the sign-in came from the sheet.
     */
    private void navigateAfterSignIn() {
        if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
            if (getResources().getBoolean(R.bool.is_design1_enabled)){
                AppUtil.saveStringToPrefs(activity, "userFirstName", "");
                AppUtil.saveBoolToPrefs(SwitchNewDesign1.this, "isRecentOrderCalled", false);
                Intent intent = new Intent(getPackageName()+".HomeActivity");
                intent.putExtra("IsNeedToClearAdapterObject", true);
                intent.putExtra("clearStoreInfoCountDown", true);
                activity.startActivity(intent);
                bottomSheetDialog.dismiss();}
            else{
                startActivity(new Intent(activity, Home.class));
                bottomSheetDialog.dismiss();}
            AppUtil.saveBoolToPrefs(SwitchNewDesign1.this, "fcmRegister", false);
        } else {
            startActivity(new Intent(activity, Balance.class));
            bottomSheetDialog.dismiss();
            AppUtil.saveBoolToPrefs(SwitchNewDesign1.this, "fcmRegister", false);
        }
    }

    /**
     * Starts geofencing. A location_geofence value equal to true, or no stored value, passes true
     * to Geofencing; any other value passes false.
     */
    private void startGeofence() {
        boolean isGeofencingStopped = true;

        if (AppUtil.getStringToPrefs(this, "location_geofence") != null) {
            isGeofencingStopped = AppUtil.getStringToPrefs(this, "location_geofence").equals("true");
        }

        Geofencing geofencing = new Geofencing(this, isGeofencingStopped);
        geofencing.startGeofence();
    }

    /**
     * Closes the sheet and prepares a fresh WebView. Its first finished page, after a 2.5 second
     * delay, dismisses progress, saves the page state into the state bundle and marks the matching
     * key SUCCESS. No URL is loaded here; RequestAuthGrant and OloSSOLoginTask may later load into
     * this instance through the webView field.
     */
    private void loadWeb() {
        bottomSheetDialog.dismiss();
        webView = new WebView(getApplicationContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        redirect = false;

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            public void onPageFinished(WebView view, final String url) {
                super.onPageFinished(view, url);

                // Only the first finished page is handled. Pages finished by later redirects are
                // ignored until loadWeb runs again.
                if (!redirect) {
                    redirect = true;
                    // The no-argument Handler binds to the calling thread's looper, here the main
                    // thread, where WebViewClient callbacks run.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (newDesignEnabled && isgifavailable) {
                                gifDialog.dismiss();
                            } else {
                                if (mProgressDialog != null) {
                                    mProgressDialog.dismiss();
                                    mProgressDialog = null;
                                }
                            }
                            // state must have been created by SignInTask before this runs.
                            webView.saveState(state);

                            // If no key is found for the finished page's URL, nothing is recorded.
                            MultiThirdPartyKey multiThirdPartyKey = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByWebUrl(url);
                            if (multiThirdPartyKey != null) {
                                MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(multiThirdPartyKey, MultiThirdPartApiStatus.SUCCESS, state);
                            }

                        }
                    }, 2500);

                }
            }
        });

    }

    /**
     * Keeps every navigation inside the same WebView by loading the URL itself and returning true.
     */
    public class WebViewController extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }


        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);


        }
    }

    /**
     * Preloads one third-party page per SSO model after sign-in. It requests an auth grant,
     * substitutes the grant into the model's URL and loads the result in a new WebView registered
     * with MultiThirdPartApiDataHandler. SignInTask starts one instance per model.
     */
    private class RequestAuthGrantProgress extends AsyncTask<Void, Void, Object> {
        String getClientID = null;
        String getClientSecret = null;
        String url = null;
        JSONObject response = null;

        RequestAuthGrantProgress(String clientID, String clientSecret, String url) {
            super();
            this.getClientID = clientID;
            this.getClientSecret = clientSecret;
            this.url = url;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // When offline, it cancels itself. AsyncTask then calls onCancelled instead of
            // onPostExecute, and no progress is shown.
            if (!AppUtil.isConnected(SwitchNewDesign1.this)) {
                AppUtil.showToast(SwitchNewDesign1.this,
                        getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }

            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            } else {
                if (mProgressDialog == null) {
                    mProgressDialog = AppUtil.showProgressDialog(
                            SwitchNewDesign1.this, R.string.loading_title_label,
                            R.string.loading_title_label,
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
        }

        @Override
        protected Object doInBackground(Void... arg0) {

            // A PxException is returned as the result for onPostExecute to show in a toast. Other
            // failures are printed and leave response null.
            try {
                response = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(), getClientID, getClientSecret);
                AppUtil.showToast(SwitchNewDesign1.this, "getClientID" + getClientID, true);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (PxException e) {
                return e;
            } catch (Exception e) {
                e.printStackTrace();
            }


            return response;
        }

        @Override
        protected void onPostExecute(Object responseGot) {
            super.onPostExecute(responseGot);
            // Several instances can run at once and share gifDialog and mProgressDialog, so the
            // first to finish dismisses the shared indicator.
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }
            if (responseGot instanceof PxException) {
                AppUtil.showToast(SwitchNewDesign1.this,
                        ((PxException) responseGot).getMessage(), false);
            }

            // A PxException result is skipped here, so this block runs only after a grant.
            if (responseGot != null && !(responseGot instanceof PxException) && getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {
                PxDatabase pxDatabase = new PxDatabase(getApplicationContext());

                String refreshToken = pxDatabase.getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber() );

                // The key is looked up by the URL before substitution, which is the form
                // registered in SignInTask.
                MultiThirdPartyKey multiThirdPartyKey = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByRequestAuthGrantUrl(url);

                // The registered URL stays the one before the grant is filled in, or null without a grant
                String requestUrl = url;
                if (requestUrl != null) {

                    if (response != null) {


                        try {
                            // Every XXX, in any letter case, becomes the authorizationGrant value.
                            // If that key is missing, requestUrl is set to null but url keeps the
                            // placeholder form.
                            url = requestUrl.replaceAll("(?i)XXX",
                                    response.getString("authorizationGrant"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                            requestUrl = null;
                        }

                    } else {
                        requestUrl = null;
                    }
                }

                // The key is updated with the URL that now holds the grant.
                if (multiThirdPartyKey != null) {
                    MultiThirdPartApiDataHandler.GetInstance().updateMultiThirdPartyKey(multiThirdPartyKey, url);
                }


                // Each instance replaces the shared webView field with its own WebView. The
                // reference is stored in MultiThirdPartApiDataHandler with the client ID.
                webView = new WebView(getApplicationContext());
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setDomStorageEnabled(true);

                webView.setWebViewClient(new WebViewController());
                webView.loadUrl(url);

                MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(getClientID, requestUrl, webView);
            }
        }

    }

    /**
     * Runs the SSO sign-in with the entered fields and the account_read and user_read scopes.
     * Failures are logged, and nothing is shown to the user.
     */
    private class SSOLoginTask extends AsyncTask<Void, Void, Void> {

        private final GuestAuthenticationFields mFields;
        private String mCardTemplateCode;
        private ProgressDialog mProgressDialog;

        public SSOLoginTask(GuestAuthenticationFields fields) {
            this.mFields = fields;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            if (!AppUtil.isConnected(activity)) {
                AppUtil.showToast(
                        activity,
                        getResources().getString(R.string.not_connected),
                        true);
                cancel(true);
                return;
            }
            SharedPreferences preferences = PreferenceManager
                    .getDefaultSharedPreferences(activity);
            String serverURL = preferences.getString("server_key"
                    , SwitchNewDesign1.this.getString(R.string.server_selection_default));

            String[] cardTemplate = getResources().getStringArray(
                    R.array.card_template_code);
            String[] serverName = getResources().getStringArray(
                    R.array.server_url);

            // The card template is chosen by position. The saved server_key (default
            // server_selection_default) is compared with the first three server_url entries, and
            // the card_template_code entry at the same index is used. No match leaves it null.
            if (serverURL.equals(serverName[0])) {
                mCardTemplateCode = cardTemplate[0];
            } else if (serverURL.equals(serverName[1])) {
                mCardTemplateCode = cardTemplate[1];
            } else if (serverURL.equals(serverName[2])) {
                mCardTemplateCode = cardTemplate[2];
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }
        }

        @Override
        protected Void doInBackground(Void... params) {

            try {
                // isCancelled guards against a cancel that races with the start of the background
                // work.
                if (!isCancelled()) {
                    AppUtil.sPxAPI.signInSSO(activity,
                            mCardTemplateCode,
                            mFields, getString(R.string.sso_client_id), getString(R.string.sso_client_secret), "account_read user_read");


                }
            } catch (Exception e) {
                Log.e(toString(), "Exception thrown while trying to get SSO refresh token", e);
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void response) {
            super.onPostExecute(response);
        }
    }

    /**
     * Fetches an access token for the configured client and redirect URI. It then loads the
     * logged-in page with the token header, clears the basket, fetches the user name and navigates
     * home. is_new_oloaccesstoken_flow_enabled chooses which API method is called.
     */
    private class OloSSOLoginTask extends AsyncTask<Void, Void, Object> {
        private String clientID;
        private String clientSecret;
        private String redirectUri;
        private String response;

        /**
         * The redirect URI is read at construction, on the thread that creates the task.
         */
        public OloSSOLoginTask(String clientID, String clientSecreat) {
            this.clientID = clientID;
            this.clientSecret = clientSecreat;
            redirectUri = getResources().getString(R.string.olo_redirect_uri);
        }

        private String mCardTemplateCode;

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            if (!AppUtil.isConnected(activity)) {
                AppUtil.showToast(
                        activity,
                        getResources().getString(R.string.not_connected),
                        true);
                cancel(true);
                return;
            }
            SharedPreferences preferences = PreferenceManager
                    .getDefaultSharedPreferences(activity);
            String serverURL = preferences.getString("server_key"
                    , SwitchNewDesign1.this.getString(R.string.server_selection_default));

            String[] cardTemplate = getResources().getStringArray(
                    R.array.card_template_code);
            String[] serverName = getResources().getStringArray(
                    R.array.server_url);

            if (serverURL.equals(serverName[0])) {
                mCardTemplateCode = cardTemplate[0];
            } else if (serverURL.equals(serverName[1])) {
                mCardTemplateCode = cardTemplate[1];
            } else if (serverURL.equals(serverName[2])) {
                mCardTemplateCode = cardTemplate[2];
            }
        }

        @Override
        protected Object doInBackground(Void... arg0) {
            try {

                    if(!getResources().getBoolean(R.bool.is_new_oloaccesstoken_flow_enabled)) {
                        response = AppUtil.sPxAPI.oloSSOAccessToken(activity, clientID, clientSecret, redirectUri,mCardTemplateCode);
                    }else {
                        response = AppUtil.sPxAPI.oloSSoAccessTokenNewFlow(activity, clientID, clientSecret, redirectUri,mCardTemplateCode);
                    }


            } catch (PxException e) {
                // Returning the exception lets onPostExecute tell it apart. Other exceptions are
                // logged and leave response null, which onPostExecute treats as success without a
                // token.
                return e;
            } catch (Exception e) {
                Log.e(toString(), "Exception thrown while trying to get SSO refresh token", e);
            }
            return response;
        }

        @Override
        protected void onPostExecute(Object response) {
            super.onPostExecute(response);

            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }

            // Only a PxException stops navigation. A null token skips the page load but still
            // clears the basket and goes home.
            if (response instanceof PxException) {
                AppUtil.showToast(activity,
                        ((PxException) response).getMessage(), false);
            } else {

                if (this.response != null) {
                    AppUtil.updateOloAccessToken(activity, this.response);
                    Map<String, String> headers = new HashMap<String, String>();
                    headers.put("X-Olo-ExternalToken", this.response);
                    // Sends the token in the X-Olo-ExternalToken header. webView must already have
                    // been created by SignInTask.
                    webView.loadUrl(getResources().getString(R.string.olo_loggedin_url), headers);
                }

                AppUtil.clearOloBasket(activity);

                new RetrieveUserInformationName().execute();

                AppUtil.saveBoolToPrefs(SwitchNewDesign1.this, "isRecentOrderCalled", false);
                AppUtil.navigateHomeScreen(SwitchNewDesign1.this);
                AppUtil.saveBoolToPrefs(SwitchNewDesign1.this, "fcmRegister", false);
                // Dismisses the credential sheet after navigation has been started.
                bottomSheetDialog.dismiss();
            }
        }

    }

    /**
     * Requests an auth grant for the ordering client after SignInTask. The grant is not
     * substituted into any URL here; onPostExecute checks the response field to decide whether to
     * load the refresh-token URL or continue with OloSSOLoginTask.
     */
    private class RequestAuthGrant extends AsyncTask<Void, Void, Object> {
        String getClientID = null;
        String getClientSecret = null;
        JSONObject response = null;

        RequestAuthGrant(String clientID, String clientSecret) {
            super();
            this.getClientID = clientID;
            this.getClientSecret = clientSecret;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // When offline, it cancels itself. onCancelled then runs instead of onPostExecute, so
            // a pending sign-in navigation does not happen.
            if (!AppUtil.isConnected(activity)) {
                AppUtil.showToast(activity,
                        getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }

            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            } else {
                if (mProgressDialog == null) {
                    mProgressDialog = AppUtil.showProgressDialog(
                            activity, R.string.loading_title_label,
                            R.string.loading_title_label,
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
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }
        }

        @Override
        protected Object doInBackground(Void... arg0) {

            try {
                // A PxException is returned to onPostExecute. Other failures leave the response
                // field null.
                response = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(), getClientID, getClientSecret);
                AppUtil.showToast(activity, "getClientID" + getClientID, false);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (PxException e) {
                return e;
            } catch (Exception e) {
                e.printStackTrace();
            }


            return response;
        }

        @Override
        protected void onPostExecute(Object responseGot) {
            super.onPostExecute(responseGot);


            // A PxException leaves the response field null, so the null branch below also runs.
            // Its dismissal finds mProgressDialog already null, and pending navigation still
            // happens.
            if (responseGot instanceof PxException) {
                if (newDesignEnabled && isgifavailable) {
                    gifDialog.dismiss();
                } else {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                }
                AppUtil.showToast(activity,
                        ((PxException) responseGot).getMessage(), false);
            }

            // A null grant dismisses the progress indicator. A grant with third-party SSO
            // loads the logged-in URL. Both then navigate for a pending sign-in. Without
            // third-party SSO, the token task starts and dismisses progress itself.
            if (response != null) {

                if (getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {
                    PxDatabase pxDatabase = new PxDatabase(getApplicationContext());

                    String refreshToken = pxDatabase.getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());
                    String loggedInUrl = getResources().getString(R.string.third_party_sso_loggedin_url);
                    // replaceAll rejects a null replacement, so without a stored refresh token
                    // the progress indicator is dismissed instead of loading the URL.
                    if (refreshToken != null) {
                        loggedInUrl = loggedInUrl.replaceAll("(?i)XXX", refreshToken);
                        webView.loadUrl(loggedInUrl);
                    } else if (newDesignEnabled && isgifavailable) {
                        gifDialog.dismiss();
                    } else if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                    if (isSignInNavigationPending) {
                        isSignInNavigationPending = false;
                        navigateAfterSignIn();
                    }

                } else {

                    new OloSSOLoginTask(getResources().getString(R.string.olo_sso_client_id),
                            getResources().getString(R.string.olo_sso_client_secret)).execute();

                }

            } else {

                if (newDesignEnabled && isgifavailable) {
                    gifDialog.dismiss();
                } else {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                }
                if (isSignInNavigationPending) {
                    isSignInNavigationPending = false;
                    navigateAfterSignIn();
                }

            }
        }

    }

    /**
     * Signs in with the sheet's fields on a background thread. onPostExecute then reports errors,
     * or updates the stored identity, starts the token tasks and navigates.
     */
    private class SignInTask extends AsyncTask<Void, Void, Object> {
        private final GuestAuthenticationFields mFields;
        private String mCardTemplateCode;
        private ProgressDialog mProgressDialog;

        /**
         * Makes sure the shared API object exists before the task uses it.
         */
        public SignInTask(GuestAuthenticationFields fields) {
            this.mFields = fields;

            if (AppUtil.sPxAPI == null) {
                AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(activity);
            }
        }

        /**
         * Replaces the shared API object with the one passed in, so every later user of
         * AppUtil.sPxAPI sees it.
         */
        public SignInTask(JalvivioAPI api, GuestAuthenticationFields fields) {
            this.mFields = fields;
            AppUtil.sPxAPI = api;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            if (!AppUtil.isConnected(activity)) {
                AppUtil.showToast(
                        activity,
                        getResources().getString(R.string.not_connected),
                        true);
                cancel(true);
                return;
            }
            SharedPreferences preferences = PreferenceManager
                    .getDefaultSharedPreferences(activity);
            String serverURL = preferences.getString("server_key"
                    , SwitchNewDesign1.this.getString(R.string.server_selection_default));

            String[] cardTemplate = getResources().getStringArray(
                    R.array.card_template_code);
            String[] serverName = getResources().getStringArray(
                    R.array.server_url);

            if (serverURL.equals(serverName[0])) {
                mCardTemplateCode = cardTemplate[0];
            } else if (serverURL.equals(serverName[1])) {
                mCardTemplateCode = cardTemplate[1];
            } else if (serverURL.equals(serverName[2])) {
                mCardTemplateCode = cardTemplate[2];
            }

            // With GIF enabled, the shared gifDialog is shown. Otherwise this task shows its own
            // mProgressDialog, not the activity's.
            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            } else {
                mProgressDialog = AppUtil.showProgressDialog(activity,
                        R.string.loading_title_label, R.string.loading_title_label,
                        this);
                mProgressDialog.setCancelable(false);
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.show();
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                AccountInformation accountInformation = null;

                if (!isCancelled()) {
                    if (isOloEnabled) {
                        // True when both trimmed username and password are non-empty. It is passed
                        // as the last signIn argument only when isOloEnabled; otherwise false is
                        // passed.
                        Boolean isAuthfailed = (etUsername.getText().toString().trim().length() > 0 && etPassword.getText().toString().trim().length() > 0) ? true : false;
                        accountInformation = AppUtil.sPxAPI.signIn(activity,
                                mCardTemplateCode, mFields, isAuthfailed);
                    } else {
                        accountInformation = AppUtil.sPxAPI.signIn(activity,
                                mCardTemplateCode, mFields, false);
                    }
                }
                // Stays null if the task was cancelled before signIn ran.
                return accountInformation;
            } catch (Exception e) {
                // Any exception becomes the result, so onPostExecute can pick a message by its
                // type.
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object response) {
            super.onPostExecute(response);
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }

            // The account status is parsed from the raw text by position. Example:
            // {"a":"SUCCESS","b":"x","c":"ACTIVE"}. The first comma segment is {"a":"SUCCESS",
            // whose value after the colon is SUCCESS once quotes are removed. The third segment,
            // "c":"ACTIVE"}, gives ACTIVE after quotes and the brace are removed. For
            // INVALID_STATUS, the second segment's value is used instead.
            String accountStatusResponse = AppUtil.sPxAPI.returnAccountStatus();
            String accountStatus = "";

            if (accountStatusResponse != null && !accountStatusResponse.equals("")) {
                String stringtype = accountStatusResponse.split(",")[0].split(":")[1];
                stringtype = stringtype.replace("\"", "");

                if (stringtype.toUpperCase().equals("INVALID_STATUS")) {
                    String getAccountStatus = accountStatusResponse.split(",")[1].split(":")[1];
                    accountStatus = getAccountStatus.replace("\"", "");
                } else if (stringtype.toUpperCase().equals("SUCCESS")) {
                    String getAccountStatus = accountStatusResponse.split(",")[2].split(":")[1];
                    accountStatus = getAccountStatus.replace("\"", "").replace("}", "");
                }
            }

            // Insufficient-auth result. A method needing username means the card is registered and
            // credentials are required. An unregisteredAccount method reveals the register-code
            // field and regrows the sheet through setDynamicValue.
            if (response instanceof PxInsufficientAuthInfoException) {
                List<AuthenticationMethod> authMethods = ((PxInsufficientAuthInfoException) response)
                        .getAuthenticationMethods();
                boolean usernameRequired = false;

                if (authMethods != null) {
                    Iterator<AuthenticationMethod> it = authMethods.iterator();

                    while (it.hasNext()) {
                        AuthenticationMethod am = it.next();
                        Log.i(toString(),
                                "Required Fields: " + am.getRequiredFields());

                        // One username-requiring method anywhere in the list is enough to choose
                        // the already-registered toast below.
                        if (am.getRequiredFields().contains("username")) {
                            usernameRequired = true;
                        } else {
                            if (am.getType().equals("unregisteredAccount")) {
                                etRegisterCode.setVisibility(View.VISIBLE);
                                tv_error_register_code.setVisibility(View.VISIBLE);
                                tv_error_register_code.setText(getResources().getString(R.string.validate_register_required));
                                setDynamicValue();
                            }
                        }
                    }
                }

                if (usernameRequired) {
                    AppUtil.showToast(activity,
                            getString(R.string.already_registered_card), false);
                } else {
                    AppUtil.showToast(activity,
                            getString(R.string.more_auth_fields_required), false);

                }
            } else if (response instanceof PxInvalidInputsException) {
                // Invalid inputs get one generic message, without the account-status checks below.
                AppUtil.showToast(activity,
                        getString(R.string.invalid_user_input), false);
            } else if (response instanceof Exception) {
                // For other exceptions, a parsed TERMINATED or SUSPENDED status gets its own
                // toast; any other status gets a mapped error message.
                if (!accountStatus.equals("")) {
                    switch (accountStatus.toUpperCase()) {
                        case "TERMINATED":
                            AppUtil.showToast(activity, "Your account has been terminated", false);
                            break;
                        case "SUSPENDED":
                            AppUtil.showToast(activity, "Your account has been suspended", false);
                            break;
                        default:
                            AppUtil.showToast(
                                    activity,
                                    AppUtil.mapError(activity,
                                            ((Exception) response).getMessage()),
                                    false);
                            break;
                    }

                } else {

                    // The three cases reduce to either field having text. Then bad credentials are
                    // reported; otherwise no guest matched the card.
                    if ((etUsername.getText().toString().length() > 0 && etPassword.getText().toString().length() == 0) ||
                            (etUsername.getText().toString().length() == 0 && etPassword.getText().toString().length() > 0) ||
                            (etUsername.getText().toString().length() > 0 && etPassword.getText().toString().length() > 0)) {
                        AppUtil.showToast(activity,
                                getString(R.string.invalid_user_input), false);
                    } else {
                        AppUtil.showToast(activity, "No matching guest found", false);
                    }
                }

            } else {

                // These status toasts do not stop the flow; sign-in handling continues below.
                if (!accountStatus.equals("")) {
                    if (accountStatus.toUpperCase().equals("TERMINATED")) {
                        AppUtil.showToast(activity, "Your account has been terminated", false);
                    } else if (accountStatus.toUpperCase().equals("SUSPENDED")) {
                        AppUtil.showToast(activity, "Your account has been suspended", false);
                    }
                }

                // The non-exception branch assumes an AccountInformation result.
                final AccountInformation accountInformation = (AccountInformation) response;

                Context appContext = getApplicationContext();
                // webView and state are created here, before any task or loadWeb call that reads
                // them.
                webView = new WebView(appContext);
                state = new Bundle();

                Resources res = getResources();
                // With both third-party SSO flags, each deduplicated model is first marked
                // PROGRESS with its logged-in URL, or its non-logged URL when the logged-in one is
                // empty. Then one RequestAuthGrantProgress starts per model from
                // getMultiThirdPartySSOModels.
                if (res.getBoolean(R.bool.is_third_party_sso_enabled) && getResources().getBoolean(R.bool.is_thirdparty_sso_preload_enabled)) {
                    List<MultiThirdPartySSOModel> multiThirdPartySSOModels = MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull();

                    if (!multiThirdPartySSOModels.isEmpty()) {


                        String urlTemporary;
                        for (MultiThirdPartySSOModel multiThirdPartySSOModel : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()) {

                            if (!TextUtils.isEmpty(multiThirdPartySSOModel.getLoggedUrl())) {
                                urlTemporary = multiThirdPartySSOModel.getLoggedUrl();
                            } else {
                                urlTemporary = multiThirdPartySSOModel.getNonLoggedUrl();
                            }

                            MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(multiThirdPartySSOModel.getClientId(), multiThirdPartySSOModel.getClientSecret(), urlTemporary, MultiThirdPartApiStatus.PROGRESS);

                        }

                        for (MultiThirdPartySSOModel multiThirdPartySSOModel : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModels()) {
                            new RequestAuthGrantProgress(multiThirdPartySSOModel.getClientId(),
                                    multiThirdPartySSOModel.getClientSecret(),
                                    !TextUtils.isEmpty(multiThirdPartySSOModel.getLoggedUrl()) ? multiThirdPartySSOModel.getLoggedUrl() : multiThirdPartySSOModel.getNonLoggedUrl()).execute();
                        }


                    }
                }



                // Set to true wherever a token task is started below.
                boolean isTokenTaskStarted = false;
                if (res.getBoolean(R.bool.is_olo_configuration_enabled)
                        && AppUtil.validateOloUrl(activity,
                        false, getResources().getBoolean(R.bool.is_olo_configuration_enabled),
                        getResources().getString(R.string.olo_loggedin_url),
                        getResources().getString(R.string.olo_non_loggedin_url),
                        getResources().getString(R.string.olo_redirect_uri),
                        getResources().getString(R.string.olo_sso_client_id))) {
                    // Once the ordering configuration validates: with isOloEnabled and a
                    // registered account, the old token flow starts RequestAuthGrant with
                    // navigation pending, and the new flow starts OloSSOLoginTask. An unregistered
                    // account starts neither. Without isOloEnabled, RequestAuthGrant starts, with
                    // navigation pending only for a registered account.
                    if (isOloEnabled) {
                        if (accountInformation.isRegistered()) {

                            if (!getResources().getBoolean(R.bool.is_new_oloaccesstoken_flow_enabled)) {

                                String clienID = getResources().getString(R.string.olo_sso_client_id);
                                String clienTSecret = getResources().getString(R.string.olo_sso_client_secret);

                                isSignInNavigationPending = accountInformation.isRegistered();
                                isTokenTaskStarted = true;
                                new RequestAuthGrant(clienID, clienTSecret).execute();
                            } else {

                                String clienID = getResources().getString(R.string.olo_sso_client_id);
                                String clienTSecret = getResources().getString(R.string.olo_sso_client_secret);
                                isTokenTaskStarted = true;
                                new OloSSOLoginTask(clienID, clienTSecret).execute();
                            }

                        }
                    } else {

                        String clienID = getResources().getString(R.string.olo_sso_client_id);
                        String clienTSecret = getResources().getString(R.string.olo_sso_client_secret);
                        isSignInNavigationPending = accountInformation.isRegistered();
                        isTokenTaskStarted = true;
                        new RequestAuthGrant(clienID, clienTSecret).execute();

                    }
                }

                // Runs independently of the token tasks; its result does not affect navigation.
                if (res.getBoolean(R.bool.is_sso_configured)) {
                    new SSOLoginTask(mFields).execute();
                }


                // An unregistered account goes to sign-up. Both flags true or both false open
                // SignUpActivity, with different extras. A mixed setting opens SignUpActivity when
                // refresh is enabled, otherwise SignUpActivityDesign1, and saves from=fromLogin.
                // Enrollment mode is set except when both flags are false.
                if (!accountInformation.isRegistered()) {
                    if (isSignInRefreshEnable && isDesignOneEnabled){
                        isEnroll = true;
                        if (bottomSheetDialog.isShowing()) {
                            bottomSheetDialog.dismiss();
                        }
                        Intent intent = new Intent(activity, SignUpActivity.class);
                        intent.putExtra("Add card", true);
                        startActivity(intent);
                    }
                    else if (!isSignInRefreshEnable && !isDesignOneEnabled) {
                        if (bottomSheetDialog.isShowing()) {
                            bottomSheetDialog.dismiss();
                        }
                        Intent intent = new Intent(activity, SignUpActivity.class);
                        intent.putExtra("from_add_card", true);
                        startActivity(intent);
                    }
                    else {
                        isEnroll = true;

                        Intent intent = new Intent(activity, isSignInRefreshEnable ? SignUpActivity.class : SignUpActivityDesign1.class);
                        intent.putExtra("Add card", true);
                        AppUtil.saveStringToPrefs(SwitchNewDesign1.this, "from", "fromLogin");
                        if (bottomSheetDialog.isShowing()) {
                            bottomSheetDialog.dismiss();
                        }
                        startActivity(intent);
                    }
                } else {
                    // Registered account: the SDK logout runs when its enable flag is set, stored
                    // card prefs are cleared, web sessions are prepared, the identity is saved and
                    // fingerprint data is refreshed.
                    if (res.getBoolean(R.bool.pelnemex_enable)) {
                        // Logout from pelnemex.
                        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
                        sharedPreferences.edit().putBoolean("Pelnemex_LoggedOut", true).apply();
                        PelnemexSDK.logout(activity);
                    }
                    // Clears the stored printed-card and check-in values left from the previous
                    // account.
                    AppUtil.saveStringToPrefs(activity, "loc_printed_card_number", null);
                    AppUtil.saveStringToPrefs(activity, "printed_card_number", null);
                    AppUtil.saveStringToPrefs(activity, "corporate_checkin", null);

                    // When both third-party SSO and a validated ordering configuration apply,
                    // loadWeb runs twice, and the second WebView replaces the first in the shared
                    // field.
                    if (res.getBoolean(R.bool.is_third_party_sso_enabled)) {
                        loadWeb();
                    }


                    if (res.getBoolean(R.bool.is_olo_configuration_enabled)) {
                        if (AppUtil.validateOloUrl(activity,
                                true, getResources().getBoolean(R.bool.is_olo_configuration_enabled),
                                getResources().getString(R.string.olo_loggedin_url),
                                getResources().getString(R.string.olo_non_loggedin_url),
                                getResources().getString(R.string.olo_redirect_uri),
                                getResources().getString(R.string.olo_sso_client_id))) {
                            loadWeb();
                        }
                    }

                    isEnroll = false;
                    // updateIdentity stores the new account before updateDefaultIdentity runs.
                    AppUtil.sPxAPI.updateIdentity(activity, accountInformation);
                    AppUtil.sPxAPI.updateDefaultIdentity(activity);

                    // The device ID is stored with the refresh token in the fingerprint record
                    // below.
                    deviceId = android.provider.Settings.Secure.getString(getContentResolver(),
                            Settings.Secure.ANDROID_ID);

                    FingerPrintAuthetication fingerPrintAuthetication = AppUtil.sPxAPI.getFingerprintAutheticate(SwitchNewDesign1.this);
                    if (fingerPrintAuthetication != null) {
                        // Same card as the fingerprint record: switchaccountenable is turned on
                        // and the new refresh token is stored. Different card: updating continues
                        // if the pref was already on; otherwise the pref is stored as false and
                        // isFingerprintSheetshow is set.
                        if (fingerPrintAuthetication.getCardNum().equals(AppUtil.sPxAPI.getCardNumber())) {

                            AppUtil.saveBoolToPrefs(SwitchNewDesign1.this, "switchaccountenable", true);
                            AppUtil.sPxAPI.updateFingerPrintAutheticate(getApplicationContext(), AppUtil.sPxAPI.getTokenInfo().getRefreshToken(), deviceId);
                        } else {
                            boolean switchaccountenable = AppUtil.getBoolToPrefs(SwitchNewDesign1.this, "switchaccountenable");
                            if (switchaccountenable) {
                                AppUtil.saveBoolToPrefs(SwitchNewDesign1.this, "switchaccountenable", true);
                                AppUtil.sPxAPI.updateFingerPrintAutheticate(getApplicationContext(), AppUtil.sPxAPI.getTokenInfo().getRefreshToken(), deviceId);
                            } else {
                                AppUtil.saveBoolToPrefs(SwitchNewDesign1.this, "switchaccountenable", false);
                                isFingerprintSheetshow = true;
                            }
                        }
                    }

                    // Navigation happens here only when no token task was started. Otherwise
                    // OloSSOLoginTask.onPostExecute navigates home, or RequestAuthGrant does when
                    // it does not start that task.
                    if (!isTokenTaskStarted) {
                        navigateAfterSignIn();
                    }

                    // Geofencing starts only when the granted pref is true.
                    if(AppUtil.getBoolToPrefs(getApplicationContext(), "granted")){
                        startGeofence();
                    }
                }
            }
        }
    }
}
