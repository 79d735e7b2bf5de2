/*
 * Shows a customer's open check at one store, with its items, subtotal, tax and tip, and lets the
 * customer add or remove a tip, open the rewards screen and pay with the saved card marked as the
 * pay-by-mobile default. Each onResume starts two background tasks: one loads the check and its
 * available rewards into checkWithRewards, and the other loads the saved cards and then calls
 * fillCheckData. fillCheckData renders the items and totals from checkWithRewards and then chooses
 * between applySectionEnable and applySectionDisable. That render reads the checkWithRewards field
 * set by the first task, so it relies on that result being in place when the cards arrive. The
 * manual tip is shared through the TIP_VALUE preference and the selectedManualTipAmount field, the
 * static tvTipSendValue carries the tip base to the tip screen, and the pay button runs payCheck,
 * which posts the totals and tip and opens the success screen.
 */
package com.jalvivio.client.android.app.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.api.AvailableRewards;
import com.jalvivio.client.android.api.CheckWithRewards;
import com.jalvivio.client.android.api.HeaderInfo;
import com.jalvivio.client.android.api.SavedCreditCardPaymentMethod;
import com.jalvivio.client.android.api.SavedCreditCardResponsePaymentMethod;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.api.TotalAmount;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.adapters.PBMOpenCheckAdapter;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;
import com.jalvivio.client.android.json.CheckWithRewardsJSON;
import com.jalvivio.client.android.json.JSONUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One onClick handler serves most clickable views, matching by view identity. Fields used here but
 * not declared in this class, such as frameLayout, titleTextView, gifDialog, screenWidth, the
 * typefaces and currentPosition, come from the superclass chain.
 */
public class PBMOpenCheckActivity extends DrawerActivity implements View.OnClickListener {
    private LinearLayout llApplyRewardsLayout;
    private RelativeLayout rlCardSection, rlPaymentActions, rlApplyRewardsLayout;
    private LinearLayout ll_paymentCard, llRewardsLay, llPaymentType, llPaymentCard, llPaymentGooglePay;
    private Button btnPayByCheck;
    private RecyclerView recyclerViewItems;
    private TextView tvYourCheckTitle, tvLocationName, tvCheckinCode, tvPaymentMethod
            , tvSelectedText, tvManageCard, tvApplyRewards, tvSubTotal, tvTax, tvTip, tvTipValue,
            tvSubTotalValue, tvTaxValue, tvNoDefaultCardText, tvAddTip, tvCardNumber,
            tvRewardsCount, tvPaymentCard;
    private ImageView imgRefresh, imgApplyRewards, imgDelete, imgCardType, imgPaymentCard, imgGooglePay;
    /**
     * Read from a boolean resource in functionality. It decides whether the payment type row and
     * the Google Pay button are shown at all.
     */
    private boolean isGooglePayFeatureEnabled;
    /**
     * Set by setTipUI to the check's base tip amount minus its tax total. It is passed to the tip
     * screen as "subTotal" and compared with the manual tip before paying. Being static, its value
     * outlives this instance and is shared by every instance.
     */
    public static String tvTipSendValue;

    private ProgressDialog mProgressDialog;
    /**
     * Layout units in pixels, derived from the screen size in findViews and reused as multiples
     * for margins and view sizes.
     */
    private int topBottomSpace, leftRightSpace;
    int imgRefreshWidth, imgRefreshHeight, imgDeleteWidth,
            imgDeleteHeight, homeImageWidth, homeImageHeight, imgCardTypeWidth, imgCardTypeHeight;
    String checkinStoreCode, storeCode, storeName;
    PBMOpenCheckAdapter payByMobileListAdapter;
    List<AvailableRewards> availableRewads;
    CheckWithRewards checkWithRewards;
    InputStream isStreamPrimary, isStreamSecondary;
    InputStream headerStreamSecondary;
    /**
     * Preference key holding the manual tip as a string. setTipUI reads it, and deleting the tip
     * or the first enabled render with a non-zero tender clears it to null.
     */
    public static final String TIP_VALUE = "tip_final_value";
    /**
     * Holds the most recently started task. callOpenCheckApi starts the saved-card task last, so
     * after each call this field refers to that task. The cancel and post-execute handlers of the
     * other tasks reset it to null.
     */
    public static AsyncTask<?, ?, ?> mTask;
    /**
     * Amount shown on the pay button. fillCheckData, applySectionEnable and applySectionDisable
     * each recompute it with different terms, so the last one to run sets the label.
     */
    Double checkTotal;
    Store mStore;
    TotalAmount totals;
    HeaderInfo headerData;
    /**
     * Set after a successful payment. applySectionDisable then shows a read-only tip of 0.00
     * instead of the add-tip button.
     */
    public static boolean isPaychecked;
    String subTotal, taxValue, tipValue, cardtype, cardlastdigit, savecardcode, printedCardNumber;
    /**
     * Tip chosen by the user, kept as a string and parsed with Double.parseDouble in several
     * places. Starts at "0.00", so a total computed before setTipUI runs does not fail on it.
     */
    String selectedManualTipAmount = "0.00";
    /**
     * Built by filldetails from the default saved card. While it is null, both tip entry points
     * show the no-default-card alert instead of opening the tip screen.
     */
    SavedCreditCardPaymentMethod sPayment;
    List<SavedCreditCardResponsePaymentMethod> savedCards = null;
    /**
     * isDefaltCard decides in fillCheckData whether the check can be paid. isDefalutEnable sets it
     * first, and filldetails later sets it from the actual default flag.
     */
    boolean isDefaltCard = false, isCardAvailable;
    /**
     * Number of available rewards from the last check load, shown as an integer badge by the
     * rewards enable and disable helpers.
     */
    Double totalRewardsCount = 0.0;
    /**
     * isDialogShown becomes true once filldetails has shown the no-default-card alert.
     */
    boolean isRefreshed = false, isDialogShown = false;
    /**
     * Makes the one-time clearing of the stored tip in fillCheckData happen at most once per
     * activity instance.
     */
    boolean isShowAddTip = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The screen layout is inflated into the superclass frame before findViews, because
        // findViewById only finds views that are attached. setupUI must run before functionality,
        // which reads the store name and check-in code that setupUI takes from the intent.
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View convertView = layoutInflater.inflate(R.layout.activity_pbm_open_check, null, false);
        frameLayout.addView(convertView, 0);
        setupUI();
        findViews();
        setOnClickListener();
        functionality();
    }

    private void setupUI() {
        // Keeps the navigation drawer closed and not swipeable on this screen. The home button
        // replaces the drawer icon.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        Intent intent = getIntent();
        // A "title" extra overrides the default pay-by-mobile title. Either text is ellipsized at
        // 26 characters.
        if (intent.getStringExtra("title") != null) {
            titleTextView.setText(intent.getStringExtra("title"));
        } else {
            titleTextView.setText(getResources().getString(R.string.pay_by_mobile_title_text));
        }
        AppUtil.ellipsizeText(titleTextView, 26);
        btn_drawerIcon.setVisibility(View.GONE);
        homeButton.setVisibility(View.VISIBLE);
        // getActionBar can return null when the theme has no action bar, so the transparent
        // background is applied only when one exists.
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
        }

        // Without extras, checkinStoreCode, storeCode and storeName stay null. A null check-in
        // code makes the tip, pay and rewards actions show the pay-by-mobile alert instead.
        if (getIntent().getExtras() != null) {
            checkinStoreCode = intent.getStringExtra("checkInCode");
            storeCode = intent.getStringExtra("storeCode");
            storeName = intent.getStringExtra("storeName");
        }

        // Lets the no-default-card alert show when the saved cards are first loaded
        AppUtil.saveBoolToPrefs(this, "isShowDeleteCard", true);

    }

    private void findViews() {
        tvYourCheckTitle = findViewById(R.id.tvYourCheckTitle);
        tvLocationName = findViewById(R.id.tvLocationName);
        tvCheckinCode = findViewById(R.id.tvCheckinCode);
        tvPaymentMethod = findViewById(R.id.tvPaymentMethod);
        rlPaymentActions = findViewById(R.id.rlPaymentActions);
        imgRefresh = findViewById(R.id.imgRefresh);
        recyclerViewItems = findViewById(R.id.recyclerViewItems);
        tvSelectedText = findViewById(R.id.tvSelectedText);
        tvManageCard = findViewById(R.id.tvManageCard);

        tvApplyRewards = findViewById(R.id.tvApplyRewards);

        llRewardsLay = findViewById(R.id.llRewardsLay);

        tvSubTotal = findViewById(R.id.tvSubTotal);
        tvTax = findViewById(R.id.tvTax);
        tvTip = findViewById(R.id.tvTip);
        tvSubTotalValue = findViewById(R.id.tvSubTotalValue);
        tvTaxValue = findViewById(R.id.tvTaxValue);
        tvNoDefaultCardText = findViewById(R.id.tvNoDefaultCardText);
        tvAddTip = findViewById(R.id.tvAddTip);
        tvTipValue = findViewById(R.id.tvTipValue);
        tvCardNumber = findViewById(R.id.tvCardNumber);
        tvRewardsCount = findViewById(R.id.tvRewardsCount);
        imgApplyRewards = findViewById(R.id.imgApplyRewards);
        imgDelete = findViewById(R.id.imgDelete);
        imgCardType = findViewById(R.id.imgCardType);
        btnPayByCheck = findViewById(R.id.btnPayByCheck);
        ll_paymentCard = findViewById(R.id.ll_paymentCard);
        rlCardSection = findViewById(R.id.rlCardSection);
        llApplyRewardsLayout = findViewById(R.id.llApplyRewardsLayout);
        llPaymentType = findViewById(R.id.llPaymentType);
        rlApplyRewardsLayout = findViewById(R.id.rlApplyRewardsLayout);
        imgPaymentCard = findViewById(R.id.imgPaymentCard);
        tvPaymentCard = findViewById(R.id.tvPaymentCard);
        llPaymentCard = findViewById(R.id.llPaymentCard);
        imgGooglePay = findViewById(R.id.imgGooglePay);
        llPaymentGooglePay = findViewById(R.id.llPaymentGooglePay);


        // For example, a 1080 by 1920 pixel screen gives leftRightSpace = (int)(1080 × 0.0153) =
        // 16 and topBottomSpace = (int)(1920 × 0.0089) = 17, since the cast truncates 16.52 and
        // 17.09.
        leftRightSpace = (int) (screenWidth * 0.0153);
        topBottomSpace = (int) (screenHeight * 0.0089);

        // Square size taken from the width only, so on a 1080 pixel wide screen the refresh icon
        // is (int)(48.6) = 48 pixels each way.
        imgRefreshWidth = (int) (screenWidth * 0.045);
        imgRefreshHeight = (int) (screenWidth * 0.045);

        homeImageWidth = (int) (width * 0.1111);
        homeImageHeight = homeImageWidth;

        // Card brand logo square: 1080 × 0.075 = 81 pixels on a 1080 pixel wide screen.
        imgCardTypeWidth = (int) (screenWidth * 0.075);
        imgCardTypeHeight = (int) (screenWidth * 0.075);

        // Delete icon square: (int)(1080 × 0.035) = 37 pixels. Twice this value sizes the payment
        // card and Google Pay icons below.
        imgDeleteWidth = (int) (screenWidth * 0.035);
        imgDeleteHeight = (int) (screenWidth * 0.035);

        // Each cast must match the parent layout type in the XML. If a view is moved into a
        // different container type, this cast throws ClassCastException while the screen opens.
        RelativeLayout.LayoutParams llrefresh_bg = (RelativeLayout.LayoutParams)
                imgRefresh.getLayoutParams();
        // The right margin is six units, for example 96 pixels when leftRightSpace is 16.
        llrefresh_bg.setMargins(leftRightSpace, 0, 6 * leftRightSpace, 0);
        llrefresh_bg.height = imgRefreshHeight;
        llrefresh_bg.width = imgRefreshWidth;
        imgRefresh.setLayoutParams(llrefresh_bg);


        RelativeLayout.LayoutParams ll_paymentCard_bg = (RelativeLayout.LayoutParams)
                ll_paymentCard.getLayoutParams();
        ll_paymentCard_bg.setMargins(0, 2 * topBottomSpace, 0, topBottomSpace);
        ll_paymentCard.setLayoutParams(ll_paymentCard_bg);


        LinearLayout.LayoutParams tvManageCard_bg = (LinearLayout.LayoutParams)
                tvManageCard.getLayoutParams();
        tvManageCard_bg.setMargins(3 * leftRightSpace, 0, 3 * leftRightSpace, 0);
        tvManageCard.setLayoutParams(tvManageCard_bg);


        LinearLayout.LayoutParams imgCardType_bg = (LinearLayout.LayoutParams)
                rlPaymentActions.getLayoutParams();
        imgCardType_bg.setMargins(2 * leftRightSpace, topBottomSpace / 2, 2 * leftRightSpace, 0);
        rlPaymentActions.setLayoutParams(imgCardType_bg);


        LinearLayout.LayoutParams imgApplyRewards_bg = (LinearLayout.LayoutParams)
                imgApplyRewards.getLayoutParams();
        imgApplyRewards_bg.setMargins(0, 2 * topBottomSpace, 0, topBottomSpace);
        // The rewards icon is a square of five vertical units, for example 85 pixels when
        // topBottomSpace is 17.
        imgApplyRewards_bg.height = 5 * topBottomSpace;
        imgApplyRewards_bg.width = 5 * topBottomSpace;
        imgApplyRewards.setLayoutParams(imgApplyRewards_bg);


        RelativeLayout.LayoutParams llApplyRewardsLayout_bg = (RelativeLayout.LayoutParams)
                llApplyRewardsLayout.getLayoutParams();
        llApplyRewardsLayout_bg.setMargins(0, topBottomSpace, 0, topBottomSpace);
        // The apply-rewards box is square at fifteen vertical units, for example 255 pixels when
        // topBottomSpace is 17.
        llApplyRewardsLayout_bg.height = 15 * topBottomSpace;
        llApplyRewardsLayout_bg.width = 15 * topBottomSpace;
        llApplyRewardsLayout.setLayoutParams(llApplyRewardsLayout_bg);


        LinearLayout.LayoutParams tvSubTotal_bg = (LinearLayout.LayoutParams)
                tvSubTotal.getLayoutParams();
        tvSubTotal_bg.setMargins(0, topBottomSpace, 0, 0);
        tvSubTotal.setLayoutParams(tvSubTotal_bg);

        LinearLayout.LayoutParams tvSubTotalValue_bg = (LinearLayout.LayoutParams)
                tvSubTotalValue.getLayoutParams();
        tvSubTotalValue_bg.setMargins(0, topBottomSpace, 0, 0);
        tvSubTotalValue.setLayoutParams(tvSubTotalValue_bg);

        LinearLayout.LayoutParams tvTax_bg = (LinearLayout.LayoutParams)
                tvTax.getLayoutParams();
        tvTax_bg.setMargins(0, topBottomSpace, 0, 0);
        tvTax.setLayoutParams(tvTax_bg);

        LinearLayout.LayoutParams tvTaxValue_bg = (LinearLayout.LayoutParams)
                tvTaxValue.getLayoutParams();
        tvTaxValue_bg.setMargins(0, topBottomSpace, 0, topBottomSpace);
        tvTaxValue.setLayoutParams(tvTaxValue_bg);

        LinearLayout.LayoutParams tvTip_bg = (LinearLayout.LayoutParams)
                tvTip.getLayoutParams();
        tvTip_bg.setMargins(0, topBottomSpace, 0, 0);
        tvTip.setLayoutParams(tvTip_bg);

        LinearLayout.LayoutParams tvTipValue_bg = (LinearLayout.LayoutParams)
                tvTipValue.getLayoutParams();
        tvTipValue_bg.setMargins(0, 0, 0, topBottomSpace);
        tvTipValue.setLayoutParams(tvTipValue_bg);


        LinearLayout.LayoutParams imgDelete_bg = (LinearLayout.LayoutParams)
                imgDelete.getLayoutParams();
        imgDelete_bg.setMargins(2 * leftRightSpace, topBottomSpace / 2, 0, topBottomSpace);
        imgDelete_bg.height = imgDeleteHeight;
        imgDelete_bg.width = imgDeleteWidth;
        imgDelete.setLayoutParams(imgDelete_bg);

        RelativeLayout.LayoutParams recyclerViewItems_bg = (RelativeLayout.LayoutParams)
                recyclerViewItems.getLayoutParams();
        recyclerViewItems_bg.setMargins(3 * leftRightSpace, 2 * topBottomSpace, 3 * leftRightSpace, 0);
        recyclerViewItems.setLayoutParams(recyclerViewItems_bg);

        RelativeLayout.LayoutParams imgCardType_bg1 = (RelativeLayout.LayoutParams)
                imgCardType.getLayoutParams();
        imgCardType_bg1.height = imgCardTypeHeight;
        imgCardType_bg1.width = imgCardTypeWidth;
        imgCardType.setLayoutParams(imgCardType_bg1);

        LinearLayout.LayoutParams imgPaymentCard_bg = (LinearLayout.LayoutParams)
                imgPaymentCard.getLayoutParams();
        imgPaymentCard_bg.setMargins(4 * leftRightSpace, 0, leftRightSpace, 0);
        // Twice the delete icon size, for example 74 pixels when that size is 37.
        imgPaymentCard_bg.height = 2 * imgDeleteHeight;
        imgPaymentCard_bg.width = 2 * imgDeleteWidth;
        imgPaymentCard.setLayoutParams(imgPaymentCard_bg);

        LinearLayout.LayoutParams tvPaymentCard_bg = (LinearLayout.LayoutParams)
                tvPaymentCard.getLayoutParams();
        tvPaymentCard_bg.setMargins(leftRightSpace, 0, 4 * leftRightSpace, 0);
        tvPaymentCard.setLayoutParams(tvPaymentCard_bg);

        LinearLayout.LayoutParams imgGooglePay_bg = (LinearLayout.LayoutParams)
                imgGooglePay.getLayoutParams();
        imgGooglePay_bg.setMargins(4 * leftRightSpace, 0, 4 * leftRightSpace, 0);
        imgGooglePay_bg.height = 2 * imgDeleteHeight;
        imgGooglePay_bg.width = 2 * imgDeleteWidth;
        imgGooglePay_bg.gravity = Gravity.CENTER;
        imgGooglePay.setLayoutParams(imgGooglePay_bg);

        LinearLayout.LayoutParams llPaymentGooglePay_bg = (LinearLayout.LayoutParams)
                llPaymentGooglePay.getLayoutParams();
        llPaymentGooglePay_bg.setMargins(0, 0, 0, 0);
        // The Google Pay button is two refresh heights tall and six refresh widths wide, for
        // example 96 by 288 pixels when the refresh size is 48.
        llPaymentGooglePay_bg.height = 2 * imgRefreshHeight;
        llPaymentGooglePay_bg.width = 6 * imgRefreshWidth;
        llPaymentGooglePay.setLayoutParams(llPaymentGooglePay_bg);


        // The title typeface depends on the superclass isOloEnabled flag. All other labels get the
        // primary or secondary typeface.
        if (isOloEnabled) {
            titleTextView.setTypeface(headerTypeFace);
        } else {
            titleTextView.setTypeface(primaryTypeface);
        }
        tvYourCheckTitle.setTypeface(primaryTypeface);
        tvCheckinCode.setTypeface(primaryTypeface);
        tvPaymentMethod.setTypeface(primaryTypeface);
        tvApplyRewards.setTypeface(primaryTypeface);
        tvSubTotal.setTypeface(primaryTypeface);
        tvTax.setTypeface(primaryTypeface);
        tvTip.setTypeface(primaryTypeface);
        tvAddTip.setTypeface(primaryTypeface);
        btnPayByCheck.setTypeface(primaryTypeface);
        tvRewardsCount.setTypeface(primaryTypeface);
        tvPaymentCard.setTypeface(primaryTypeface);
        tvLocationName.setTypeface(secondaryTypeface);
        tvCardNumber.setTypeface(secondaryTypeface);
        tvSelectedText.setTypeface(secondaryTypeface);
        tvManageCard.setTypeface(secondaryTypeface);
        tvSubTotalValue.setTypeface(secondaryTypeface);
        tvTaxValue.setTypeface(secondaryTypeface);
        tvNoDefaultCardText.setTypeface(secondaryTypeface);
        tvTipValue.setTypeface(secondaryTypeface);
        // The numbers are character limits passed to AppUtil.ellipsizeText for each label.
        AppUtil.ellipsizeText(tvYourCheckTitle, 42);
        AppUtil.ellipsizeText(tvPaymentCard, 8);
        AppUtil.ellipsizeText(tvManageCard, 13);
        llApplyRewardsLayout.setClickable(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, for example from the tip, card settings or rewards
        // screens, so the check, tip and cards are reloaded each time.
        callOpenCheckApi();
    }

    /**
     * The check task starts only when sPxAPI exists and it holds a check-in code for storeCode.
     * Otherwise the pay-by-mobile alert is shown; both isDialogShown branches show the same alert.
     * The saved-card task starts whether or not that happened, and also after any exception in the
     * block is swallowed.
     */
    private void callOpenCheckApi() {
        try {
            if (AppUtil.sPxAPI != null) {
                if (AppUtil.sPxAPI.getOneCheckinCode(PBMOpenCheckActivity.this, storeCode) != null) {
                    mTask = (AsyncTask<?, ?, ?>) new PBMOpenCheckActivity.GetCheckWithAvailableRewards().execute();
                } else {
                    if (isDialogShown) {
                        AppUtil.payByMobileAlertDialog(PBMOpenCheckActivity.this, true);
                    } else {
                        AppUtil.payByMobileAlertDialog(PBMOpenCheckActivity.this, true);

                    }
                }
            }
        } catch (Exception e) {
        }
        // Started after the check task, so fillCheckData, which runs when this task finishes, can
        // read the check loaded by the other task.
        mTask = (AsyncTask<?, ?, ?>) new PBMOpenCheckActivity.SavedCardDetailsTask().execute();
    }

    private void functionality() {
        // When Google Pay is off, the payment rows are hidden and the rewards row gets a top
        // margin of two units, for example 34 pixels when topBottomSpace is 17, in their place.
        isGooglePayFeatureEnabled = getResources().getBoolean(R.bool.is_google_pay_feature_enabled);
        if (isGooglePayFeatureEnabled) {
            llPaymentGooglePay.setVisibility(View.VISIBLE);
            llPaymentType.setVisibility(View.VISIBLE);
            tvPaymentMethod.setVisibility(View.VISIBLE);
            llPaymentCard.setVisibility(View.VISIBLE);
        } else {
            llPaymentGooglePay.setVisibility(View.GONE);
            llPaymentType.setVisibility(View.GONE);
            tvPaymentMethod.setVisibility(View.GONE);
            llPaymentCard.setVisibility(View.GONE);

            RelativeLayout.LayoutParams llRewardsLay_bg = (RelativeLayout.LayoutParams)
                    llRewardsLay.getLayoutParams();
            llRewardsLay_bg.setMargins(0, 2 * topBottomSpace, 0, topBottomSpace);
            llRewardsLay.setLayoutParams(llRewardsLay_bg);
        }
        // Non-null placeholders until the tasks replace them. fillCheckData later sets totals from
        // the loaded check.
        checkWithRewards = new CheckWithRewards();
        totals = new TotalAmount();
        if (storeName != null) {
            // The store name is upper-cased and trimmed between a prefix and an exclamation
            // string, then ellipsized at 65 characters.
            tvLocationName.setText(getResources().getString(R.string.pbm_store_name_prefix_text) +
                    storeName.toUpperCase().trim() + getResources().getString(R.string.pbm_exclamatory_sign));
            AppUtil.ellipsizeText(tvLocationName, 65);
        }
        if (checkinStoreCode != null) {
            tvCheckinCode.setText(getResources().getString(R.string.checkin_code_text) + checkinStoreCode);
            AppUtil.ellipsizeText(tvCheckinCode, 40);
        }

        // Tapping the shown tip reopens the tip screen with the current tip text. It needs a
        // check-in code and a default card, which sPayment stands for, and sends the card's last
        // four digits, its type and tvTipSendValue as the tip base.
        tvTipValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkinStoreCode != null) {
                    List<String> savedCardList = new ArrayList<String>();
                    if (sPayment == null) {
                        AppUtil.noDefaultCardAlertDialog(PBMOpenCheckActivity.this);
                        return;
                    }
                    savedCardList.add(sPayment.getLastFour());
                    Intent tip_value = new Intent(PBMOpenCheckActivity.this, PBMTipActivity.class);
                    tip_value.putExtra("subTotal", tvTipSendValue);
                    // ArrayList is Serializable, so the cast lets the list be put as a
                    // Serializable extra.
                    tip_value.putExtra("savedCardList", (Serializable) savedCardList);
                    tip_value.putExtra("paymentType", "creditcard");
                    tip_value.putExtra("cardType", cardtype);
                    tip_value.putExtra("tipValue", tvTipValue.getText().toString());
                    startActivity(tip_value);
                } else {
                    AppUtil.payByMobileAlertDialog(PBMOpenCheckActivity.this, true);
                }
            }
        });

        // llPaymentGooglePayClick opens its dialog and returns at once, so the Google Pay styling
        // below is applied first. Pressing OK in that dialog switches the styling back to the
        // card.
        llPaymentGooglePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llPaymentGooglePayClick();
                llPaymentGooglePay.setBackground(ContextCompat.getDrawable(PBMOpenCheckActivity.this, R.drawable.pbm_button_shape_selected));
                imgGooglePay.setImageDrawable(getDrawable(R.drawable.gpay_highcontrast));
                llPaymentCard.setBackground(ContextCompat.getDrawable(PBMOpenCheckActivity.this, R.drawable.pbm_button_shape_unselected));
                imgPaymentCard.setImageDrawable(getDrawable(R.drawable.card_unselected));
                tvPaymentCard.setTextColor(getResources().getColor(R.color.secondary_color));
            }
        });
    }


    private void setOnClickListener() {
        imgRefresh.setOnClickListener(this);
        rlApplyRewardsLayout.setOnClickListener(this);
        btnPayByCheck.setOnClickListener(this);
        imgDelete.setOnClickListener(this);
        tvAddTip.setOnClickListener(this);
        homeButton.setOnClickListener(this);
        tvManageCard.setOnClickListener(this);
        llApplyRewardsLayout.setOnClickListener(this);

    }

    /**
     * Shows a feature alert with a single OK button. Only OK restores the card as the selected
     * payment method and closes the dialog.
     */
    private void llPaymentGooglePayClick() {
        CustomDialogModal.newInstance(this, getResources().getString(R.string.this_feature_text), getResources().getString(R.string.pbm_alert_ok_text), CustomDialogModal.DialogType.ALERTTITLE, new DialogClickListner() {
            @Override
            public void onClick(int btnId, Dialog dialog, String inputText) {
                if (btnId == R.id.okButton) {
                    llPaymentCard.setBackground(ContextCompat.getDrawable(PBMOpenCheckActivity.this, R.drawable.pbm_button_shape_selected));
                    tvPaymentCard.setTextColor(getResources().getColor(R.color.high_contrast_color));
                    imgPaymentCard.setImageDrawable(getDrawable(R.drawable.card_selected));
                    llPaymentGooglePay.setBackground(ContextCompat.getDrawable(PBMOpenCheckActivity.this, R.drawable.pbm_button_shape_unselected));
                    imgGooglePay.setImageDrawable(getDrawable(R.drawable.gpay));
                    dialog.dismiss();
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        if (v == imgRefresh) {
            // The preference is cleared after both tasks are started. Their onPostExecute
            // callbacks run later on the main thread, so the filldetails call during a refresh
            // sees false and does not repeat the no-default-card alert.
            callOpenCheckApi();
            AppUtil.saveBoolToPrefs(PBMOpenCheckActivity.this, "isShowDeleteCard", false);
            isRefreshed = true;
        } else if (v == btnPayByCheck) {
            // When a tip is shown, it is compared with the tip base before paying. For example, a
            // tip of "5.00" against a base of "20.0" pays at once. A tip of "25.00" against that
            // base shows the tip-exceeds alert when show_tip_exceeds_alert is true, and pays
            // otherwise.
            if (tvTipValue.getVisibility() == View.VISIBLE) {
                if (selectedManualTipAmount == null) {
                    // Returns early only when both the manual tip and the tip base are null.
                    // isEmpty of null is true, so the second test adds nothing once the first
                    // holds.
                    if (tvTipSendValue == null && TextUtils.isEmpty(tvTipSendValue)) {
                        return;
                    }
                }
                if (Double.parseDouble(selectedManualTipAmount) >= Double.parseDouble(tvTipSendValue)) {
                    if (getResources().getBoolean(R.bool.show_tip_exceeds_alert)) {
                        showAlertDialog(getResources().getString(R.string.tip_exceeds_alert_text), false);
                    } else {
                        payCheck payCheck = new payCheck();
                        payCheck.execute();
                    }
                } else {
                    payCheck payCheck = new payCheck();
                    payCheck.execute();
                }
            } else {
                // Without a tip, paying needs only a check-in code.
                if (checkinStoreCode != null) {
                    payCheck payCheck = new payCheck();
                    payCheck.execute();
                } else {
                    AppUtil.payByMobileAlertDialog(PBMOpenCheckActivity.this, true);
                }
            }
        } else if (v == imgDelete) {

            // Asks for confirmation before removing the tip. NO only closes the dialog.
            CustomDialogModal.newInstance(this, "",
                    getString(R.string.delete_tip_confirm_label),
                    "YES", "NO", CustomDialogModal.DialogType.ALERTDELETE, new DialogClickListner() {
                        @Override
                        public void onClick(int btnId, Dialog dialog, String inputText) {

                            if (btnId == R.id.confirm_yes_btn) {
                                // The stored tip, selectedManualTipAmount and the tip views change
                                // here. The pay button total keeps the old tip until setTipUI runs
                                // again, as happens on the next onResume.
                                AppUtil.saveStringToPrefs(PBMOpenCheckActivity.this, TIP_VALUE, null);
                                selectedManualTipAmount = "0.00";
                                tvAddTip.setVisibility(View.VISIBLE);
                                imgDelete.setVisibility(View.GONE);
                                tvTipValue.setVisibility(View.GONE);
                                dialog.dismiss();
                            } else if (btnId == R.id.confirm_no_btn) {
                                dialog.dismiss();
                            }

                        }
                    });
        } else if (v == tvAddTip) {
            // Same checks as tapping the shown tip, but an empty "tipValue" extra is sent so the
            // tip screen opens with no tip filled in.
            if (checkinStoreCode != null) {
                List<String> savedCardList = new ArrayList<String>();
                if (sPayment == null) {
                    AppUtil.noDefaultCardAlertDialog(PBMOpenCheckActivity.this);
                    return;
                }
                savedCardList.add(sPayment.getLastFour());
                Intent tip_value = new Intent(PBMOpenCheckActivity.this, PBMTipActivity.class);
                tip_value.putExtra("subTotal", tvTipSendValue);
                tip_value.putExtra("savedCardList", (Serializable) savedCardList);
                tip_value.putExtra("paymentType", "creditcard");
                tip_value.putExtra("cardType", cardtype);
                tip_value.putExtra("tipValue", "");
                startActivity(tip_value);
            } else {
                AppUtil.payByMobileAlertDialog(PBMOpenCheckActivity.this, true);
            }
        } else if (v == homeButton) {
            currentPosition = -1;
            AppUtil.navigateHomeScreen(PBMOpenCheckActivity.this);
            // finish removes this screen, so Back from the home screen does not return to it.
            finish();
        } else if (v == tvManageCard) {
            currentPosition = -1;
            Intent managecard = new Intent(PBMOpenCheckActivity.this, CardSettingActivityDesign1.class);
            managecard.putExtra("from", "PBM");
            // Opens card settings with request code 1. The cards are reloaded by onResume when
            // this screen comes back.
            startActivityForResult(managecard, 1);
        } else if (v == llApplyRewardsLayout) {
            try {
                if (!AppUtil.isConnected(getApplicationContext())) {
                    AppUtil.notConnectedToast(getApplicationContext());
                } else {
                    if (checkinStoreCode != null) {
                        if (checkWithRewards != null) {
                            if (checkWithRewards.getAvailableRewards().size() > 0) {
                                if ((!tvRewardsCount.getText().toString().equals("0"))) {
                                    Intent pbmRewardIntent = new Intent(PBMOpenCheckActivity.this, PBMRewardsActivity.class);
                                    // The whole CheckWithRewards is passed as an extra, together
                                    // with the check-in code and store code.
                                    pbmRewardIntent.putExtra("availableRewards", checkWithRewards);
                                    pbmRewardIntent.putExtra("checkinStoreCode", checkinStoreCode);
                                    pbmRewardIntent.putExtra("store", storeCode);

                                    startActivity(pbmRewardIntent);
                                }
                            }
                        }
                    } else {
                        AppUtil.payByMobileAlertDialog(PBMOpenCheckActivity.this, true);
                    }
                }
            } catch (Exception e) {
            }
        }

    }

    /**
     * Shows the message with one OK button that closes the dialog. The showTipDialog argument does
     * not change what is shown.
     */
    private void showAlertDialog(final String message, final boolean showTipDialog) {
        CustomDialogModal.newInstance(this, "", message, "OK",
                CustomDialogModal.DialogType.ALERT, new DialogClickListner() {
                    @Override
                    public void onClick(int btnId, Dialog dialog, String inputText) {
                        if (btnId == R.id.okButton) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Sets isDefaltCard to true whenever the card list is non-empty, whichever card is the
     * default. For example, two cards with neither marked default still give true here.
     * fillCheckData branches on this value before its own filldetails call sets the real one.
     */
    private void isDefalutEnable() {
        if (savedCards != null) {
            isCardAvailable = false;
            if (savedCards.size() > 0) {
                if (savedCards.size() > 0) {
                    isDefaltCard = true;
                }
            } else {
                isDefaltCard = false;
            }
        } else {
            isDefaltCard = false;
        }
    }

    /**
     * Walks the saved cards in order and stops at the first one marked as the pay-by-mobile
     * default, copying its last four digits, card code and type. Each non-default card met before
     * it sets the no-default-card UI, and the default card then overrides that. If no card is
     * marked, the loop ends with the no-default UI.
     */
    private void filldetails() {
        if (savedCards != null) {
            isCardAvailable = false;
            if (savedCards.size() > 0) {
                for (int i = 0; i < savedCards.size(); i++) {
                    if (savedCards.get(i).getPayByMobileDefault() == true) {
                        sPayment = new SavedCreditCardPaymentMethod();
                        sPayment.setLastFour(savedCards.get(i).getLastFour());
                        sPayment.setSavedCardCode(savedCards.get(i).getSavedCardCode());
                        cardtype = savedCards.get(i).getCardType();
                        cardlastdigit = savedCards.get(i).getLastFour();
                        savecardcode = savedCards.get(i).getSavedCardCode();

                        // The brand string chooses the logo. A type that matches none of these six
                        // leaves the previous background on imgCardType.
                        if (cardtype.equals("VISA")) {
                            imgCardType.setBackgroundResource(R.drawable.visa_img);
                        }

                        if (cardtype.equals("MASTERCARD")) {
                            imgCardType.setBackgroundResource(R.drawable.master_card);
                        }

                        if (cardtype.equals("AMEX")) {
                            imgCardType.setBackgroundResource(R.drawable.american);
                        }

                        if (cardtype.equals("DISCOVER")) {
                            imgCardType.setBackgroundResource(R.drawable.discover_card);
                        }

                        if (cardtype.equals("DINERS_CLUB")) {
                            imgCardType.setBackgroundResource(R.drawable.diner_card);
                        }

                        if (cardtype.equals("JCB")) {
                            imgCardType.setBackgroundResource(R.drawable.jcb_card);
                        }

                        isDefaltCard = true;
                        tvNoDefaultCardText.setVisibility(View.GONE);
                        rlCardSection.setVisibility(View.VISIBLE);
                        // The card row shows a masking prefix from resources followed by the last
                        // four digits.
                        tvCardNumber.setText(getResources().getString(R.string.recharge_star) + cardlastdigit);
                        tvCardNumber.setVisibility(View.VISIBLE);
                        AppUtil.ellipsizeText(tvCardNumber, 26);
                        isCardAvailable = true;
                        return;
                    } else {
                        isDefaltCard = false;
                        tvNoDefaultCardText.setVisibility(View.VISIBLE);
                        rlCardSection.setVisibility(View.GONE);
                        tvManageCard.setClickable(true);

                    }
                }

            } else {
                // An empty or null card list shows the no-default text and, while the
                // isShowDeleteCard preference is true, the alert. setupUI sets that preference to
                // true and a refresh sets it to false.
                isDefaltCard = false;
                tvNoDefaultCardText.setVisibility(View.VISIBLE);
                rlCardSection.setVisibility(View.GONE);
                tvManageCard.setClickable(true);
                if (AppUtil.getBoolToPrefs(PBMOpenCheckActivity.this, "isShowDeleteCard")) {
                    AppUtil.noDefaultCardAlertDialog(PBMOpenCheckActivity.this);
                    isDialogShown = true;
                }
            }
        } else {
            isDefaltCard = false;
            tvNoDefaultCardText.setVisibility(View.VISIBLE);
            rlCardSection.setVisibility(View.GONE);
            tvManageCard.setClickable(true);
            if (AppUtil.getBoolToPrefs(PBMOpenCheckActivity.this, "isShowDeleteCard")) {
                AppUtil.noDefaultCardAlertDialog(PBMOpenCheckActivity.this);
                isDialogShown = true;
            }
        }
    }

    /**
     * Restyles every section as active, then overwrites the pay label set by fillCheckData and
     * refreshes the card row through filldetails.
     */
    private void applySectionEnable() {
        rlCardSection.setClickable(true);
        llApplyRewardsLayout.setClickable(true);
        rlPaymentActions.setClickable(true);
        tvManageCard.setClickable(true);
        llPaymentGooglePay.setClickable(true);
        // Only the visible tip control is made clickable: the shown tip when there is one,
        // otherwise the add-tip button, which also gets the selected shape.
        if (tvTipValue.getVisibility() == View.VISIBLE) {
            tvTipValue.setClickable(true);
        } else {
            tvAddTip.setBackground(ContextCompat.getDrawable(this, R.drawable.pbm_button_shape_selected));
            tvAddTip.setClickable(true);
        }
        llPaymentCard.setBackground(ContextCompat.getDrawable(this, R.drawable.pbm_button_shape_selected));
        tvPaymentCard.setTextColor(getResources().getColor(R.color.high_contrast_color));
        imgPaymentCard.setImageDrawable(getDrawable(R.drawable.card_selected));
        imgApplyRewards.setImageResource(R.drawable.home_reward_icon);
        tvRewardsCount.setBackgroundResource(R.drawable.notification_textview);
        tvRewardsCount.setTextColor(getResources().getColor(R.color.high_contrast_color));
        btnPayByCheck.setBackgroundColor(getResources().getColor(R.color.primary_color));
        btnPayByCheck.setTextColor(getResources().getColor(R.color.high_contrast_color));
        // This total adds tipTotal, the manual tip and the tender. For example, check 25.50 +
        // tip total 0.00 + tip 4.00 + tender 0.00 shows 29.50. It overwrites the label that
        // fillCheckData set just before.
        checkTotal = Double.parseDouble(totals.getCheckTotal()) + Double.parseDouble(totals.getTipTotal()) + Double.parseDouble(selectedManualTipAmount) + Double.parseDouble(totals.getTenderTotal());
        SpannableString txt = new SpannableString(getResources().getString(R.string.btn_pay_check_text));
        btnPayByCheck.setText(txt + " " + getResources().getString(R.string.pbm_currency_sign) + String.format("%.2f", checkTotal));
        btnPayByCheck.setClickable(true);
        llApplyRewardsLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.pbm_apply_rewards_squared_dotted_line));
        filldetails();
    }

    /**
     * Rewards stay enabled only when the check has at least one reward and the badge is not "0".
     * The first applyRewardsEnable call writes totalRewardsCount into the badge, so the check
     * after it reads the fresh count. For example, three rewards give the badge "3" and leave it
     * enabled.
     */
    private void setApplyReawardUI(boolean isEnable) {
        if (isEnable) {
            llApplyRewardsLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.pbm_apply_rewards_squared_dotted_line_lowcontrast));
            if (checkWithRewards != null) {
                if (checkWithRewards.getAvailableRewards().size() > 0) {
                    applyRewardsEnable();
                    if ((!tvRewardsCount.getText().toString().equals("0"))) {
                        applyRewardsEnable();
                    } else {
                        applyRewardsDisable();
                    }
                } else {
                    applyRewardsDisable();
                }
            } else {
                applyRewardsDisable();
            }
        } else {
            applyRewardsDisable();
        }
    }

    /**
     * Greys the rewards icon, badge and box and stops taps on the box. The count is still written,
     * so the badge shows the number even when disabled.
     */
    private void applyRewardsDisable() {
        imgApplyRewards.setImageResource(R.drawable.home_reward_icon_disable);
        tvRewardsCount.setBackgroundResource(R.drawable.notification_textview_grey);
        tvRewardsCount.setText(String.valueOf(totalRewardsCount.intValue()));
        llApplyRewardsLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.pbm_apply_rewards_squared_dotted_line_lowcontrast));
        llApplyRewardsLayout.setClickable(false);
    }

    /**
     * The badge is ellipsized at two characters, so counts of 100 or more are cut.
     */
    private void applyRewardsEnable() {
        llApplyRewardsLayout.setClickable(true);
        imgApplyRewards.setImageResource(R.drawable.home_reward_icon);
        tvRewardsCount.setBackgroundResource(R.drawable.notification_textview);
        tvRewardsCount.setText(String.valueOf(totalRewardsCount.intValue()));
        tvRewardsCount.setTextColor(getResources().getColor(R.color.high_contrast_color));
        AppUtil.ellipsizeText(tvRewardsCount, 2);
        llApplyRewardsLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.pbm_apply_rewards_squared_dotted_line));
    }

    /**
     * Rounds the totals to two decimals on the main thread in onPreExecute, posts the payment in
     * doInBackground, and handles the JSON reply in onPostExecute.
     */
    private class payCheck extends AsyncTask<Void, Void, Object> {
        JSONObject response = null;
        Double checkTotal, tenderTotal, tipTotal, tipAmount;

        protected void onPreExecute() {
            super.onPreExecute();
            checkTotal = null;
            tenderTotal = null;
            tipTotal = null;
            tipAmount = null;
            // cancel(true) here stops doInBackground from running, and onCancelled then runs
            // instead of onPostExecute.
            if (!AppUtil.isConnected(PBMOpenCheckActivity.this)) {
                AppUtil.showToast(PBMOpenCheckActivity.this, getResources().
                        getString(R.string.not_connected), true);
                imgRefresh.setClickable(true);
                cancel(true);
            } else {
                gifDialog.show();
                // Locale.US makes the formatter write a dot as the decimal separator, which
                // parseDouble needs. For example, "7.5" becomes "7.50" and then 7.5. An empty
                // total string leaves its field null.
                if (!totals.getCheckTotal().equals("")) {
                    checkTotal = Double.parseDouble(String.format(Locale.US, "%.02f", Double.parseDouble(totals.getCheckTotal())));
                }
                if (!totals.getTenderTotal().equals("")) {
                    tenderTotal = Double.parseDouble(String.format(Locale.US, "%.02f", Double.parseDouble(totals.getTenderTotal())));
                }
                if (!totals.getTipTotal().equals("")) {
                    tipTotal = Double.parseDouble(String.format(Locale.US, "%.02f", Double.parseDouble(totals.getTipTotal())));
                }
                // A null or empty manual tip is sent as 0.0.
                if (selectedManualTipAmount != null) {
                    if (!TextUtils.isEmpty(selectedManualTipAmount)) {
                        tipAmount = Double.parseDouble(String.format(Locale.US, "%.02f", Double.parseDouble(selectedManualTipAmount)));
                    } else {
                        tipAmount = 0.0;
                    }
                } else {
                    tipAmount = 0.0;
                }
                btnPayByCheck.setBackgroundColor(getResources().getColor(R.color.primary_color));
                btnPayByCheck.setTextColor(getResources().getColor(R.color.high_contrast_color));
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            mTask = null;
            gifDialog.dismiss();
        }

        protected Object doInBackground(Void... voids) {
            try {
                // The charged amount is check + tender + tip total, and the manual tip is sent on
                // its own. For example, 20.00 + 0.00 + 0.00 with a tip of 3.00 sends 20.0 and 3.0.
                // A null total fails the unboxing inside the try, so the response stays null.
                response = AppUtil.sPxAPI.payCheck(PBMOpenCheckActivity.this, checkinStoreCode, headerData.getNumber(),
                        storeCode, sPayment, checkTotal + tenderTotal + tipTotal, tipAmount);
            } catch (Exception e) {
                Log.e("Exception", "exception" + e);
            }
            return response;
        }

        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            gifDialog.dismiss();
            // With no response only the loading dialog closes, and no message is shown.
            if (response != null) {

                // On success the success screen opens with the returned payment code and
                // isPaychecked is set. This activity is not finished.
                if (JSONUtil.optString(response, "result").equals("success")) {
                    Intent checkinsuccess = new Intent(PBMOpenCheckActivity.this, PBMSuccessActivity.class);
                    checkinsuccess.putExtra("mobilePaymentCode", JSONUtil.optString(response, "mobilePaymentCode"));
                    startActivity(checkinsuccess);
                    isPaychecked = true;

                } else if (JSONUtil.optString(response, "errorMessage").toString().equals("CC auth failed")) {
                    btnPayByCheck.setBackgroundColor(getResources().getColor(R.color.low_contrast_color));
                    btnPayByCheck.setTextColor(getResources().getColor(R.color.high_contrast_color));
                    ccAuthFailedAlert();
                } else {
                    showAlertErrorDialog(response.optString("errorMessage"));
                }
            }
        }
    }


    /**
     * Background task to fetch saved card details.
     */
    private class SavedCardDetailsTask extends AsyncTask<Void, Void, Object> {

        private ProgressDialog mProgressDialog;

        /**
         * Exceptions are returned as the result instead of thrown, so onPostExecute can branch on
         * their type. The savedCards field is also written here, on the background thread.
         */
        @Override
        protected Object doInBackground(final Void... params) {
            try {
                if (!isCancelled()) {
                    savedCards = AppUtil.sPxAPI.getSavedCardDetails(PBMOpenCheckActivity.this);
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
            super.onPreExecute();
            // Offline, the task is cancelled before its background work, so no saved cards load
            // and the check is not rendered.
            if (!AppUtil.isConnected(PBMOpenCheckActivity.this)) {
                AppUtil.showToast(PBMOpenCheckActivity.this, getResources().
                        getString(R.string.not_connected), true);
                cancel(true);
            } else {
                gifDialog.show();
            }
        }

        @Override
        protected void onPostExecute(final Object result) {
            super.onPostExecute(result);
            // Skips all UI work when the activity was destroyed while the request ran.
            if (PBMOpenCheckActivity.this.isDestroyed()) {
                return;
            }
            gifDialog.dismiss();
            // Tested before the PxException branch so it gets its own log line. It then falls
            // through to the block below. An IOException result also reaches that block, where the
            // cast to List throws ClassCastException into the catch, which only re-enables
            // refresh.
            if (result instanceof PxInvalidInputsException) {
                Log.e("InvalidInputException", ((PxInvalidInputsException) result).getMessage());
            } else if ((result instanceof PxException)) {
                gifDialog.dismiss();
                return;
            } else if (result instanceof NumberFormatException) {
                gifDialog.dismiss();
                Log.e("NumberFormatException", ((NumberFormatException) result).getMessage());
                return;
            }
            try {
                if (!AppUtil.isConnected(getApplicationContext())) {
                    AppUtil.notConnectedToast(getApplicationContext());
                } else {
                    // A null result skips the render. When the result is a card list, the check is
                    // drawn from the checkWithRewards field set by the other task.
                    if (result != null) {
                        savedCards = (List<SavedCreditCardResponsePaymentMethod>) result;
                        isDefalutEnable();
                        fillCheckData(checkWithRewards);

                    }
                }
            } catch (Exception e) {
                imgRefresh.setClickable(true);
            }
        }
    }

    /**
     * Loads the open check and its rewards into checkWithRewards and counts the rewards. It does
     * not render anything; the saved-card task draws the check afterwards.
     */
    private class GetCheckWithAvailableRewards extends AsyncTask<Void, Void, Object> {
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(PBMOpenCheckActivity.this)) {
                AppUtil.showToast(PBMOpenCheckActivity.this, getResources().
                        getString(R.string.not_connected), true);
                imgRefresh.setClickable(true);
                cancel(true);
            } else {
                gifDialog.show();
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            imgRefresh.setClickable(true);
            mTask = null;
        }

        JSONObject response = null;

        protected Object doInBackground(Void... voids) {
            try {
                if (!AppUtil.isConnected(getApplicationContext())) {
                    AppUtil.notConnectedToast(getApplicationContext());
                    imgRefresh.setClickable(true);
                } else {
                    response = AppUtil.sPxAPI.getOpenCheckWithAvailableRewardsBranded(PBMOpenCheckActivity.this,
                            checkinStoreCode, storeCode);
                }
            } catch (Exception e) {
                imgRefresh.setClickable(true);

                llApplyRewardsLayout.setClickable(true);
            }
            return response;
        }

        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // Skips UI work when the activity was destroyed while the request ran.
            if (PBMOpenCheckActivity.this.isDestroyed()) {
                return;
            }
            gifDialog.dismiss();
            mTask = null;
            // A check-in code that became null shows the pay-by-mobile alert and ignores the
            // response.
            if (checkinStoreCode != null) {
                response = (JSONObject) result;
                if (response != null) {
                    if (response.optString("result").equals("success")) {
                        try {
                            // If parsing throws, the assignment does not happen, so
                            // checkWithRewards keeps the check from the previous load and the
                            // reward count is unchanged.
                            checkWithRewards = CheckWithRewardsJSON.fromJSON(response);
                            if (checkWithRewards != null) {
                                availableRewads = new ArrayList<>();
                                availableRewads = checkWithRewards.getAvailableRewards();
                                totalRewardsCount = 0.0;
                                for (int i = 0; i < availableRewads.size(); i++) {
                                    // Leaves totalRewardsCount equal to the number of available
                                    // rewards. With an empty list the loop does not run, and the
                                    // count stays at zero.
                                    totalRewardsCount = (double) availableRewads.size();

                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    } else {
                        // A reply whose result is not "success" shows its errorMessage, which may
                        // be empty.
                        showAlertErrorDialog(response.optString("errorMessage"));
                    }
                }
            } else {
                AppUtil.payByMobileAlertDialog(PBMOpenCheckActivity.this, true);
            }
        }
    }


    /**
     * Reads the stored tip and sets the tip base as base tip minus tax: a base tip of "23.50" and
     * tax of "1.50" give "22.0". With no stored tip or "0.00" it shows the add-tip button.
     * Otherwise a stored "4" shows the currency sign followed by "4.00" with the delete icon. The
     * closing block turns a null or empty stored tip into "0.00", so later parseDouble calls on
     * selectedManualTipAmount get a number.
     */
    private void setTipUI() {
        selectedManualTipAmount = AppUtil.getStringToPrefs(this, TIP_VALUE);
        tvTipSendValue = String.valueOf(Double.valueOf(Double.parseDouble(checkWithRewards.getbaseTipAmount()) - Double.parseDouble(totals.getTaxTotal())));
        if (TextUtils.isEmpty(selectedManualTipAmount) || selectedManualTipAmount.equalsIgnoreCase("0.00")) {
            tvAddTip.setVisibility(View.VISIBLE);
            tvTipValue.setVisibility(View.GONE);
            imgDelete.setVisibility(View.GONE);
        } else {
            tipValue = String.format("%.02f", Double.valueOf(Double.parseDouble(selectedManualTipAmount)));
            tvTipValue.setText(getResources().getString(R.string.pbm_currency_sign) + tipValue);
            tvTipValue.setVisibility(View.VISIBLE);
            imgDelete.setVisibility(View.VISIBLE);
            tvAddTip.setVisibility(View.GONE);
        }
        if (AppUtil.getStringToPrefs(this, TIP_VALUE) != null) {
            if (!TextUtils.isEmpty(AppUtil.getStringToPrefs(this, TIP_VALUE))) {
                if (!AppUtil.getStringToPrefs(this, TIP_VALUE).equalsIgnoreCase("")) {
                    selectedManualTipAmount = AppUtil.getStringToPrefs(this, TIP_VALUE);
                } else {
                    selectedManualTipAmount = "0.00";
                }

            } else {
                selectedManualTipAmount = "0.00";
            }
        } else {
            selectedManualTipAmount = "0.00";
        }
    }


    private void fillCheckData(CheckWithRewards checkWithRewards) {

        // A new adapter is built on each load from the check's items, with the typefaces and
        // screen size passed in.
        LinearLayoutManager lManager = new LinearLayoutManager(getApplicationContext());
        recyclerViewItems.setLayoutManager(lManager);
        payByMobileListAdapter = new PBMOpenCheckAdapter(PBMOpenCheckActivity.this,
                checkWithRewards.getCheck().getItems(), primaryTypeface, secondaryTypeface, width, height);
        recyclerViewItems.setAdapter(payByMobileListAdapter);
        payByMobileListAdapter.notifyDataSetChanged();

        totals = checkWithRewards.getCheck().getTotals();
        headerData = checkWithRewards.getCheck().getHeaderInfo();
        // The subtotal is formatted when either the subtotal or the tax string is non-empty.
        // Otherwise subTotal keeps its earlier value, which is null on the first load.
        if (!totals.getSubTotal().equals("") || !totals.getTaxTotal().equals("")) {
            subTotal = String.format("%.02f", Double.parseDouble(totals.getSubTotal()));
        }

        taxValue = String.format("%.02f", Double.parseDouble(totals.getTaxTotal()));

        tvSubTotalValue.setText(getResources().getString(R.string.pbm_currency_sign) + subTotal);
        tvTaxValue.setText(getResources().getString(R.string.pbm_currency_sign) + taxValue);

        AppUtil.ellipsizeText(tvSubTotalValue, 9);
        AppUtil.ellipsizeText(tvTaxValue, 9);

        // Runs before the total below, so selectedManualTipAmount already holds a number string.
        setTipUI();

        // Unlike applySectionDisable, this total also adds the check's own
        // tipTotal. For example, 20.00 + 0.00 + 3.00 + 0.00 shows 23.00. The branches below may
        // overwrite the label.
        checkTotal = Double.parseDouble(totals.getCheckTotal()) + Double.parseDouble(totals.getTipTotal())
                + Double.parseDouble(selectedManualTipAmount) + Double.parseDouble(totals.getTenderTotal());
        SpannableString txt = new SpannableString(getResources().getString(R.string.btn_pay_check_text));
        btnPayByCheck.setText(txt + " " + getResources().getString(R.string.pbm_currency_sign) + String.format("%.2f", checkTotal));
        AppUtil.ellipsizeText(btnPayByCheck, 40);

        // With a default card and a tender total of exactly "0.00", the sections are enabled.
        // Otherwise the total is recomputed without the manual tip. For example, check 20.00 with
        // tender -20.00 gives 0, and check 20.00 with tender -25.00 gives -5; both disable and
        // show 0.00. Tender -5.00 gives 15.00, which stays payable.
        if (isDefaltCard) {
            // Both the string and its value must be zero, so a tender written "0" or "0.0" takes
            // the recomputing branch. With a positive check total that branch still enables the
            // sections, and it also clears the stored tip once.
            if (totals.getTenderTotal().equalsIgnoreCase("0.00") && Double.parseDouble(totals.getTenderTotal()) == 0.0f) {
                applySectionEnable();
                setApplyReawardUI(true);
            } else {
                checkTotal = 0.00;
                checkTotal = Double.parseDouble(totals.getCheckTotal()) + Double.parseDouble(totals.getTipTotal()) + Double.parseDouble(totals.getTenderTotal());
                if (checkTotal == 0.00) {
                    applySectionDisable();
                    setApplyReawardUI(false);
                    SpannableString txt1 = new SpannableString(getResources().getString(R.string.btn_pay_check_text));
                    btnPayByCheck.setText(txt1 + " " + getResources().getString(R.string.pbm_currency_sign) + "0.00");
                    tvManageCard.setClickable(false);
                } else {
                    if (Double.compare(checkTotal, 0.00) < 0) {
                        applySectionDisable();
                        setApplyReawardUI(false);
                        SpannableString txt1 = new SpannableString(getResources().getString(R.string.btn_pay_check_text));
                        btnPayByCheck.setText(txt1 + " " + getResources().getString(R.string.pbm_currency_sign) + "0.00");
                        tvManageCard.setClickable(false);
                    } else {

                        // applySectionEnable sets a label that includes the manual tip. The label
                        // set below replaces it with the recomputed total, which leaves out the
                        // manual tip.
                        applySectionEnable();
                        setApplyReawardUI(true);
                        // The first time in this activity instance, a non-zero tender clears the
                        // stored tip and redraws the tip row. Later reloads keep any tip added
                        // after that.
                        if (!isShowAddTip) {
                            AppUtil.saveStringToPrefs(this, TIP_VALUE, null);
                            setTipUI();
                            isShowAddTip = true;
                        }
                        SpannableString txt1 = new SpannableString(getResources().getString(R.string.btn_pay_check_text));
                        btnPayByCheck.setText(txt1 + " " + getResources().getString(R.string.pbm_currency_sign) + String.format("%.2f", checkTotal));
                        AppUtil.ellipsizeText(btnPayByCheck, 40);
                    }
                }
            }

        } else {
            // Without a default card the check cannot be paid, whatever its totals.
            applySectionDisable();
            setApplyReawardUI(false);
        }

        // Refreshes the card row and, when no default exists, may show the no-default alert. On
        // the enabled path applySectionEnable has already called it once.
        filldetails();

        // Closes the loading indicator that the superclass flags select: the GIF dialog, or
        // mProgressDialog when one is set.
        if (newDesignEnabled && isgifavailable) {
            gifDialog.dismiss();
        } else {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
        }

    }

    /**
     * Greys the card, payment, pay and rewards sections and blocks taps on them. The pay label
     * here is check + manual tip only: check 20.00 with tip 3.00 shows 23.00. The tip row then
     * becomes read-only, showing 0.00 after a payment, a greyed add-tip button when there is no
     * tip, or the current tip text.
     */
    private void applySectionDisable() {
        rlCardSection.setClickable(false);
        rlPaymentActions.setClickable(false);
        btnPayByCheck.setClickable(false);
        llPaymentGooglePay.setClickable(false);
        imgApplyRewards.setImageResource(R.drawable.home_reward_icon_disable);
        tvRewardsCount.setBackgroundResource(R.drawable.notification_textview_grey);
        tvRewardsCount.setText(String.valueOf(totalRewardsCount.intValue()));
        llPaymentCard.setBackground(ContextCompat.getDrawable(this, R.drawable.pbm_button_payment_shape_lowcontrast));
        btnPayByCheck.setBackgroundColor(getResources().getColor(R.color.low_contrast_color));
        btnPayByCheck.setTextColor(getResources().getColor(R.color.high_contrast_color));
        checkTotal = Double.parseDouble(totals.getCheckTotal()) + Double.parseDouble(selectedManualTipAmount);
        SpannableString txt1 = new SpannableString(getResources().getString(R.string.btn_pay_check_text));
        btnPayByCheck.setText(txt1 + " " + getResources().getString(R.string.pbm_currency_sign) + String.format("%.2f", checkTotal));
        llApplyRewardsLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.pbm_apply_rewards_squared_dotted_line_lowcontrast));
        // Re-reads the stored tip, so selectedManualTipAmount can be null after this method when
        // nothing is stored.
        selectedManualTipAmount = AppUtil.getStringToPrefs(this, TIP_VALUE);
        if (TextUtils.isEmpty(selectedManualTipAmount) || selectedManualTipAmount.equalsIgnoreCase("0.00") || selectedManualTipAmount == null) {
            if (isPaychecked) {
                tvTipValue.setVisibility(View.VISIBLE);
                tvTipValue.setText(getResources().getString(R.string.pbm_currency_sign) + "0.00");
                tvTipValue.setTextColor(getResources().getColor(R.color.primary_color));
                tvTipValue.setClickable(false);
                tvManageCard.setClickable(false);
                tvAddTip.setVisibility(View.GONE);
                imgDelete.setVisibility(View.INVISIBLE);
            } else {
                tvTipValue.setVisibility(View.GONE);
                imgDelete.setVisibility(View.GONE);
                tvAddTip.setVisibility(View.VISIBLE);
                tvAddTip.setBackground(ContextCompat.getDrawable(this, R.drawable.pbm_button_payment_shape_lowcontrast));
                tvAddTip.setClickable(false);
            }

        } else {
            tvTipValue.setTextColor(getResources().getColor(R.color.primary_color));
            tvTipValue.setVisibility(View.VISIBLE);
            // tipValue is the formatted tip from the last setTipUI call that found a stored tip.
            tvTipValue.setText(getResources().getString(R.string.pbm_currency_sign) + tipValue);
            tvTipValue.setClickable(false);
            imgDelete.setVisibility(View.INVISIBLE);
            tvAddTip.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a server-supplied message with one OK button that closes the dialog.
     */
    private void showAlertErrorDialog(final String message) {
        CustomDialogModal.newInstance(this, "", message, "OK",
                CustomDialogModal.DialogType.ALERT, new DialogClickListner() {
                    @Override
                    public void onClick(int btnId, Dialog dialog, String inputText) {
                        if (btnId == R.id.okButton) {
                            dialog.dismiss();
                        }
                    }
                });
    }


    /**
     * Shows the fixed card-authorization failure text from resources, with one OK button that
     * closes the dialog.
     */
    private void ccAuthFailedAlert() {
        CustomDialogModal.newInstance(PBMOpenCheckActivity.this, "",
                getString(R.string.cc_auth_failed_error_text),
                "OK",
                CustomDialogModal.DialogType.ALERT, new DialogClickListner() {
                    @Override
                    public void onClick(int id, Dialog dialog, String input) {
                        if (id == R.id.okButton) {
                            dialog.dismiss();
                        }
                    }
                });
    }
}
