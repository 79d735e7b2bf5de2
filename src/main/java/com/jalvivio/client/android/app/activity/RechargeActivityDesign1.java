/*
 * Runs a recharge screen that shows the stored-value balance and the default saved card, takes a
 * one-time top-up amount from four preset buttons or a typed field, and opens bottom sheets for
 * auto-reload settings and for moving another card's balance onto this one. onResume starts a
 * chain of background tasks: account information fills the balance, the saved-card task picks the
 * default card into sPayment, and the auto-recharge status task then loads the last-transaction
 * text. Amount fields run through text watchers that rewrite their text with a leading "$". Action
 * buttons are enabled only when a validator sees a saved card and non-empty amounts.
 */
package com.jalvivio.client.android.app.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.Address2;
import com.jalvivio.client.android.api.AutoRechargeStatus;
import com.jalvivio.client.android.api.Balance;
import com.jalvivio.client.android.api.SavedCreditCardPaymentMethod;
import com.jalvivio.client.android.api.SavedCreditCardResponsePaymentMethod;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Every tap on the main screen and on the auto-reload sheet goes to onClick(View), which branches
 * on the view id. Each network call is an inner AsyncTask that returns either its result or the
 * caught exception as an Object, and onPostExecute sorts the outcome with instanceof.
 */
public class RechargeActivityDesign1 extends DrawerActivity implements View.OnClickListener {
    /**
     * Billing address copied from the default saved card in filldetails and passed to the recharge
     * and auto-recharge enable calls; it is a fresh, empty Address2 whenever no default card is
     * found.
     */
    private Address2 mAddress;
    /**
     * Static flag that the switch's touch listener sets, so onCheckedChanged reacts only to a
     * change the user made by hand and ignores setChecked calls from code; the handler resets it
     * to false before acting.
     */
    static Boolean isTouched = false;

    /**
     * Both fields belong to the auto-reload sheet and stay null until showAutoReloadBottomSheet
     * first binds them, so their watchers and the fill helpers can only run once a sheet exists.
     */
    EditText autoReloadAmountEditText, balanceBelowEditText;
    /**
     * newDesignEnabled and isgifavailable together decide whether every task shows the shared
     * gifDialog or builds its own ProgressDialog; isCardAvailable is set by filldetails and gates
     * opening the auto-reload sheet.
     */
    boolean newDesignEnabled, isgifavailable, isCardAvailable;

    /**
     * Rebuilt on each opening of the auto-reload sheet and set to null when the sheet is closed
     * with its icon or after a successful enable or disable.
     */
    BottomSheetDialog autoReloadBottomSheetDialog;
    SwitchCompat autoReloadEnableDisableSwitchCompat;
    LinearLayout autoReloadAmountLinearLayout, balanceBelowLinearLayout, autoReloadContentLinearLayout;
    ScrollView autoReloadContentScrollView;
    /**
     * Root view of the current auto-reload sheet. loadReloadAmount*, loadBelowAmount* and
     * circleEnableDisble look up their buttons through it, so they need a sheet to have been
     * inflated first.
     */
    View autoReloadView;
    RelativeLayout autoReloadSheetMainRelativeLayout, autoReloadSwitchHeaderRelativeLayout;
    Button reloadConfirmButton;
    FrameLayout autoRechargeAmountButton1, autoRechargeAmountButton2, autoRechargeAmountButton3, autoRechargeAmountButton4;
    FrameLayout autoRechargeBalanceBelowAmountButton1, autoRechargeBalanceBelowAmountButton2, autoRechargeBalanceBelowAmountButton3, autoRechargeBalanceBelowAmountButton4;

    TextView headerTextView, autoReloadBottomTextView, autoRechargeSwitchHeaderTextView;
    TextView autoRechargeAmountTextView1, autoRechargeAmountTextView2, autoRechargeAmountTextView3, autoRechargeAmountTextView4;
    TextView autoRechargeBalanceBelowAmountTextView1, autoRechargeBalanceBelowAmountTextView2, autoRechargeBalanceBelowAmountTextView3, autoRechargeBalanceBelowAmountTextView4;

    TextView autoReloadOfferTextView, automaticallyTextView, balanceBelowTextView;
    ImageView sheetCloseImageView;

    ImageView imgCard, imgCross, imgAutoRecharge, imgTransfer, imgManageCard, imgCardType;

    /**
     * Root of the transfer-balance sheet, kept in a field so setDynamicValueBottomSheet can reach
     * its parent container for the BottomSheetBehavior.
     */
    View view;

    /**
     * Filled only by GetAutoRechargeStatus.onPostExecute on a non-null, non-exception result; it
     * stays null until then, which is why the auto-reload sheet is not opened while it is null.
     */
    AutoRechargeStatus autoRechargeStatus;
    /**
     * Payment method for both recharge and auto-reload, built by filldetails. With no default card
     * it is an empty object, so the validators reject it through its null or empty getSavedCard().
     */
    SavedCreditCardPaymentMethod sPayment;
    Button btn_recharge,btnConfirm;
    EditText et_amount;
    FrameLayout btnFirst, btnSecond, btnThird, btnFourth;
    TextView tv_first, tv_second, tv_third, tv_fourth;

    TextView tvTransferTitle, tvMainTxt, tvSubMainTxt, tvSubText;
    EditText etCardNum, etPinNum;
    RelativeLayout rl_transfer_txt;
    Dialog gifDialog;
    /**
     * Written on the background thread by SavedcardDetailsTask.doInBackground and then read on the
     * UI thread in that task's onPostExecute and filldetails.
     */
    List<SavedCreditCardResponsePaymentMethod> savedCards;
    /**
     * Amount strings as shown in their fields, usually with a leading "$" put there by the
     * watchers; the recharge and auto-recharge tasks strip "$" before parsing them as doubles.
     */
    String mAmount, autoRechAmount, belowAmount;
    TextView tvAmount,
            tvBalanceTxt, tvYourCard, tvManageCard, tvHolderName,
            tvCardNumber, tvAutoRechargeCard,
            tvPayment, tvLasttrans, tvTransferCard;
    /**
     * Loaded by checkFontStyle and stay null when the font resource is empty or the asset cannot
     * be opened; the auto-reload sheet applies them as they are.
     */
    Typeface primaryTypeface, secondaryTypeface;
    AccountInformation mAccInfo;
    LinearLayout ll_main, ll_auto_transfer, ll_payment, llCardDetails, llRechargeButtons;
    RelativeLayout rlAutoRecharge, rlManageCard, rlTransferValue;
    /**
     * Static so the static singleTextView can dismiss the transfer sheet from its ClickableSpan;
     * onDestroy dismisses it and sets it to null.
     */
    static BottomSheetDialog bottomSheetDialog;
    /**
     * savecardcode, cardtype and cardlastdigit are copied from the default card in filldetails;
     * cardtype picks the brand image and cardlastdigit is shown after a masking prefix.
     */
    String savecardcode;
    String cardtype;

    String cardlastdigit;
    /**
     * Account data is not loaded here but in onResume, so the balance and card refresh each time
     * the screen comes back, for example after returning from CardSettingActivityDesign1.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupUI must run first because it inflates the layout and binds every view field that
        // the font, sizing and listener steps then dereference.
        setupUI();
        checkFontStyle();
        setDynamicValue();
        setOnClickListener();
    }

    /**
     * Wires only the main-screen views; the auto-reload sheet's buttons are wired each time the
     * sheet is built in showAutoReloadBottomSheet.
     */
    private void setOnClickListener() {
        btnFirst.setOnClickListener(this);
        btnSecond.setOnClickListener(this);
        btnThird.setOnClickListener(this);
        btnFourth.setOnClickListener(this);
        btn_recharge.setOnClickListener(this);
        llCardDetails.setOnClickListener(this);
        rlAutoRecharge.setOnClickListener(this);
        imgTransfer.setOnClickListener(this);
        tvTransferCard.setOnClickListener(this);
        imgManageCard.setOnClickListener(this);
        tvManageCard.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the load chain: RetrieveAccountInformation, then SavedcardDetailsTask, then
        // GetAutoRechargeStatus if the feature flag is set, then GetRechargeHistoryInfo.
        new RetrieveAccountInformation().execute();
    }

    private void setupUI() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent and then inserted at index 0 of frameLayout, so it sits
        // beneath any later children of that container.
        View view = inflater.inflate(R.layout.activity_recharge_desgin1, null, false);
        // A title in strRechargeTitle takes precedence; otherwise the recharge_title string
        // resource is shown.
        if (strRechargeTitle != null) {
            titleTextView.setText(strRechargeTitle);
        } else {
            titleTextView.setText(getResources().getString(R.string.recharge_title));
        }
        frameLayout.addView(view, 0);

        btn_drawerIcon.setVisibility(View.GONE);
        isgifavailable = AppUtil.isGifAvaialble(this);
        newDesignEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
        // Created once here and shared by every task: each task shows it in onPreExecute when the
        // gif path is active and dismisses it in onPostExecute or onCancelled.
        gifDialog = AppUtil.showValidSelectionDialog(RechargeActivityDesign1.this);
        tvAmount = (TextView) view.findViewById(R.id.tv_amount);
        tvBalanceTxt = (TextView) view.findViewById(R.id.tv_balance_txt);
        tvYourCard = (TextView) view.findViewById(R.id.tv_your_card);
        tvManageCard = (TextView) view.findViewById(R.id.tv_manage_card);
        imgManageCard = (ImageView) view.findViewById(R.id.img_manage_card);
        imgCardType = (ImageView) view.findViewById(R.id.img_card_type);
        tvHolderName = (TextView) view.findViewById(R.id.tv_holder_name);
        tvCardNumber = (TextView) view.findViewById(R.id.tv_card_number);
        imgAutoRecharge = (ImageView) view.findViewById(R.id.img_auto_recharge);
        tvAutoRechargeCard = (TextView) view.findViewById(R.id.tv_auto_recharge_card);
        tvTransferCard = (TextView) view.findViewById(R.id.tv_transfer_card);
        imgTransfer = (ImageView) view.findViewById(R.id.img_transfer);
        tvPayment = (TextView) view.findViewById(R.id.tv_payment);
        btnFirst = (FrameLayout) view.findViewById(R.id.btnFirst);
        btnSecond = (FrameLayout) view.findViewById(R.id.btnSecond);
        btnThird = (FrameLayout) view.findViewById(R.id.btnThird);
        btnFourth = (FrameLayout) view.findViewById(R.id.btnFourth);
        et_amount = (EditText) view.findViewById(R.id.et_amount);
        tvLasttrans = (TextView) view.findViewById(R.id.tv_lasttrans);
        btn_recharge = (Button) view.findViewById(R.id.btn_recharge);
        rlManageCard = (RelativeLayout) view.findViewById(R.id.rl_manage_card);
        rlAutoRecharge = (RelativeLayout) view.findViewById(R.id.rl_auto_recharge);
        rlTransferValue = (RelativeLayout) view.findViewById(R.id.rl_transfer_value);
        llCardDetails = (LinearLayout) view.findViewById(R.id.ll_card_details);
        ll_main = (LinearLayout) view.findViewById(R.id.ll_main);
        ll_auto_transfer = (LinearLayout) view.findViewById(R.id.ll_auto_transfer);
        ll_payment = (LinearLayout) view.findViewById(R.id.ll_payment);
        llRechargeButtons = (LinearLayout) view.findViewById(R.id.llRechargeButtons);
        tv_first = (TextView) view.findViewById(R.id.tv_first);
        tv_second = (TextView) view.findViewById(R.id.tv_second);
        tv_third = (TextView) view.findViewById(R.id.tv_third);
        tv_fourth = (TextView) view.findViewById(R.id.tv_fourth);
        // Locks the drawer closed and shows the home button instead, after the drawer icon has
        // been hidden above.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        homeButton.setVisibility(View.VISIBLE);
        // Each of the three optional rows is only switched to VISIBLE here when its boolean
        // resource is true; otherwise it keeps the visibility set in the layout.
        if (getResources().getBoolean(R.bool.theme_one_auto_recharge_enable)) {
            rlAutoRecharge.setVisibility(View.VISIBLE);
        }
        if (getResources().getBoolean(R.bool.theme_one_manage_card_enable)) {
            rlManageCard.setVisibility(View.VISIBLE);
        }
        if (getResources().getBoolean(R.bool.theme_one_transfer_balance_enable)) {
            rlTransferValue.setVisibility(View.VISIBLE);
        }
        if (getActionBar() != null)
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DrawerActivity.currentPosition = -1;
                AppUtil.navigateHomeScreen(RechargeActivityDesign1.this);
            }
        });
        // When the decimal flag is on, the keyboard allows a decimal point and the watcher strips
        // only "$"; otherwise digits only are allowed and the watcher strips every non-digit.
        if(getResources().getBoolean(R.bool.is_card_balance_decimal_enable)){
            et_amount.setInputType( InputType.TYPE_NUMBER_FLAG_DECIMAL| InputType.TYPE_CLASS_NUMBER);
        }else{
            et_amount.setInputType(InputType.TYPE_CLASS_NUMBER );
        }
        et_amount.setTextColor(getResources().getColor(R.color.secondary_color));
        // The watcher is attached after the input type is set, so configuring the field does not
        // fire it.
        et_amount.addTextChangedListener(amountTextWatcher);
    }

    /**
     * gifDialog is dismissed only when the activity is finishing; the static transfer sheet is
     * dismissed and nulled on every destroy so the static field does not keep this activity's
     * dialog.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(gifDialog != null) {
            if (isFinishing()) {
                gifDialog.dismiss();
            }
        }
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }
    }

    /**
     * Rewrites the recharge amount with a leading "$" as the user types. Typing "5" into an empty
     * field gives afterTextChanged "5", which does not match the "$"-anchored pattern, so
     * rechargeAmount sets "$5" and mAmount becomes "$5". Typing "0" then gives "$50", which
     * matches and is left alone.
     */
    protected TextWatcher amountTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // When only "$" is left after a deletion, the field is cleared and the button greyed.
            // The clear fires this watcher again with "", which skips the rewrite and sets mAmount
            // to "".
            if (s.toString().equals("$")) {
                et_amount.getText().clear();
                btn_recharge.setBackgroundResource(R.color.low_contrast_color);
                btn_recharge.setClickable(false);
                btn_recharge.setEnabled(false);
            } else {
                // In decimal mode every non-empty change is rewritten with "$" removed and put
                // back in front, so "$5.2" becomes "5.2" and then "$5.2" again.
                if(getResources().getBoolean(R.bool.is_card_balance_decimal_enable)){
                    if (!et_amount.getText().toString().trim().equals("")) {
                        String strOriginal = "" + s.toString().replaceAll("\\$", "");
                        rechargeAmount(this, strOriginal);
                    }
                }else {
                    // In whole-number mode, text already shaped like "$" plus digits, with
                    // optional thousands commas and two decimals, is left as is; anything else is
                    // reduced to its digits, for example "12a" becomes "$12".
                    if (!s.toString().matches("^\\$(\\d{1,3}(\\,\\d{3})*|(\\d+))(\\.\\d{2})?$")) {
                        if (!et_amount.getText().toString().trim().equals("")) {
                            String strOriginal = "" + s.toString().replaceAll("[^\\d]", "");
                            rechargeAmount(this, strOriginal);
                        }
                    }
                }
                // Runs after any rewrite, so mAmount holds the final field text, usually with its
                // "$" prefix.
                mAmount = et_amount.getText().toString().trim();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        // Any text change, including one made by a preset button, first clears the preset
        // highlights; the preset click handlers restore their highlight afterwards.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            loadAmountButtonsManipulations("");
            loadAmountTextColor("");
        }
    };

    /**
     * Same rewrite as amountTextWatcher, applied to the auto-reload amount field and written to
     * autoRechAmount; enabling the confirm button also needs belowAmount.
     */
    protected TextWatcher autoRechAmountTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            if (s.toString().equals("$")) {
                autoReloadAmountEditText.getText().clear();
                reloadConfirmButton.setBackgroundResource(R.color.low_contrast_color);
                reloadConfirmButton.setClickable(false);
                reloadConfirmButton.setEnabled(false);
            } else {
                if(getResources().getBoolean(R.bool.is_card_balance_decimal_enable)){
                    if (!autoReloadAmountEditText.getText().toString().trim().equals("")) {
                        String strOriginal = "" + s.toString().replaceAll("\\$", "");
                        rechargeAboveAmount(this, strOriginal);
                    }
                }else {
                    // Whole-number mode keeps "$"-prefixed text that fits the pattern and reduces
                    // anything else to its digits, as on the main amount field.
                    if (!s.toString().matches("^\\$(\\d{1,3}(\\,\\d{3})*|(\\d+))(\\.\\d{2})?$")) {
                        if (!autoReloadAmountEditText.getText().toString().trim().equals("")) {
                            String strOriginal = "" + s.toString().replaceAll("[^\\d]", "");
                            rechargeAboveAmount(this, strOriginal);
                        }
                    }
                }
                autoRechAmount = autoReloadAmountEditText.getText().toString().trim();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            loadReloadAmountButtonsManipulations("");
            loadReloadAmountTextColor("");
        }
    };

    /**
     * Same rewrite for the balance-below threshold field, stored in belowAmount; the confirm
     * button depends on both sheet amounts.
     */
    protected TextWatcher belowAmountTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            if (s.toString().equals("$")) {
                balanceBelowEditText.getText().clear();
                reloadConfirmButton.setBackgroundResource(R.color.low_contrast_color);
                reloadConfirmButton.setClickable(false);
                reloadConfirmButton.setEnabled(false);
            } else {
                if(getResources().getBoolean(R.bool.is_card_balance_decimal_enable)){
                    if (!balanceBelowEditText.getText().toString().trim().equals("")) {
                        String strOriginal = "" + s.toString().replaceAll("\\$", "");
                        rechargeBelowAmount(this, strOriginal);
                    }
                }else {
                    // As in the other watchers, only text that does not already fit the "$"
                    // pattern is rebuilt from its digits.
                    if (!s.toString().matches("^\\$(\\d{1,3}(\\,\\d{3})*|(\\d+))(\\.\\d{2})?$")) {
                        if (!balanceBelowEditText.getText().toString().trim().equals("")) {
                            String strOriginal = "" + s.toString().replaceAll("[^\\d]", "");
                            rechargeBelowAmount(this, strOriginal);
                        }
                    }
                }
                belowAmount = balanceBelowEditText.getText().toString().trim();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            loadBelowAmountButtonsManipulations("");
            loadBelowAmountTextColor("");
        }
    };


    /**
     * Puts "$" in front of the cleaned amount and moves the cursor to the end. Removing the
     * watcher during the rewrite keeps the setText calls from firing it again and recursing.
     */
    void rechargeAmount(TextWatcher textWatcher, String strOriginal) {
        StringBuilder cashAmountBuilder = new StringBuilder(strOriginal);

        // The listener passed in must be the one attached to et_amount, or it is not actually
        // removed and the rewrite recurses.
        et_amount.removeTextChangedListener(textWatcher);

        // The field is first set to the bare amount, then to "$" plus the amount with
        // setTextKeepState; only the second text remains.
        et_amount.setText(cashAmountBuilder.toString());
        et_amount.setTextKeepState("$" + cashAmountBuilder.toString());

        // The selection index is the amount length plus one for the "$", which is the end of the
        // new text; setSelection repeats this after the watcher is back.
        Selection.setSelection(et_amount.getText(), cashAmountBuilder.toString().length() + 1);

        et_amount.addTextChangedListener(textWatcher);
        et_amount.setSelection(et_amount.getText().toString().length());

        // mAmount is read from the rewritten field, so it carries the "$".
        mAmount = et_amount.getText().toString().trim();

        // This only ever enables the button; disabling happens in the watcher's "$" branch and in
        // the btn_recharge click when validation fails.
        if (sPayment != null && mAmount != null) {
            if (gatherSavedCardInput()) {
                btn_recharge.setBackgroundResource(R.color.primary_color);
                btn_recharge.setClickable(true);
                btn_recharge.setEnabled(true);
            }
        }
    }

    /**
     * Same rewrite as rechargeAmount for the auto-reload amount field, after which the confirm
     * button is enabled only if the threshold is also set.
     */
    void rechargeAboveAmount(TextWatcher textWatcher, String strOriginal) {
        StringBuilder cashAmountBuilder = new StringBuilder(strOriginal);

        autoReloadAmountEditText.removeTextChangedListener(textWatcher);

        autoReloadAmountEditText.setText(cashAmountBuilder.toString());
        autoReloadAmountEditText.setTextKeepState("$" + cashAmountBuilder.toString());

        Selection.setSelection(autoReloadAmountEditText.getText(), cashAmountBuilder.toString().length() + 1);

        autoReloadAmountEditText.addTextChangedListener(textWatcher);
        autoReloadAmountEditText.setSelection(autoReloadAmountEditText.getText().toString().length());

        autoRechAmount = autoReloadAmountEditText.getText().toString().trim();

        // isAutoReloadValidated dereferences sPayment, so the null check must stay in front of it.
        if (sPayment != null) {
            if (isAutoReloadValidated()) {
                reloadConfirmButton.setBackgroundResource(R.color.primary_color);
                reloadConfirmButton.setClickable(true);
                reloadConfirmButton.setEnabled(true);
            }
        }
    }

    /**
     * Same rewrite for the threshold field; the confirm button is enabled only when the reload
     * amount is also present.
     */
    void rechargeBelowAmount(TextWatcher textWatcher, String strOriginal) {
        StringBuilder cashAmountBuilder = new StringBuilder(strOriginal);

        balanceBelowEditText.removeTextChangedListener(textWatcher);

        balanceBelowEditText.setText(cashAmountBuilder.toString());
        balanceBelowEditText.setTextKeepState("$" + cashAmountBuilder.toString());

        Selection.setSelection(balanceBelowEditText.getText(), cashAmountBuilder.toString().length() + 1);

        balanceBelowEditText.addTextChangedListener(textWatcher);
        balanceBelowEditText.setSelection(balanceBelowEditText.getText().toString().length());

        belowAmount = balanceBelowEditText.getText().toString().trim();

        if (sPayment != null) {
            if (isAutoReloadValidated()) {
                reloadConfirmButton.setBackgroundResource(R.color.primary_color);
                reloadConfirmButton.setClickable(true);
                reloadConfirmButton.setEnabled(true);
            }
        }
    }

    /**
     * Sizes icons and margins as fractions of screenWidth so the layout scales with the display.
     * Each LayoutParams cast requires the view's parent to be the matching layout type, and
     * casting to another type throws ClassCastException.
     */
    private void setDynamicValue() {

        // With screenWidth 1080: (int)(1080 * 0.055) = 59 for the manage and transfer icons, 48
        // for the auto-recharge icon, and 221 x 145 for the card-type image.
        int imgWidth = (int) (screenWidth * .055);
        int imgHeight = (int) (screenWidth * .055);

        int imgWidth1 = (int) (screenWidth * .045);
        int imgHeight1 = (int) (screenWidth * .045);

        int imgWidth2 = (int) (screenWidth * .205);
        int imgHeight2 = (int) (screenWidth * .135);

        // With screenWidth 1080: left margin 81, right margin 62, gap between preset buttons 43,
        // amount field left 32 and top 91, and 51 above the button row.
        int leftmargin = (int) (screenWidth * .075);

        int btnleftsidemargin = (int) (screenWidth * .058);

        int leftrightofLayout = (int) (screenWidth * .040);

        int leftofEtAmount = (int) (screenWidth * .030);

        int btnHeight = (int) (screenWidth * .048);

        int topMargin = (int) (screenWidth * .085);

        RelativeLayout.LayoutParams imgParam = (RelativeLayout.LayoutParams) imgManageCard.getLayoutParams();
        imgParam.width = imgWidth;
        imgParam.height = imgHeight;
        imgManageCard.setLayoutParams(imgParam);

        RelativeLayout.LayoutParams imgTransferParam = (RelativeLayout.LayoutParams) imgTransfer.getLayoutParams();
        imgTransferParam.width = imgWidth;
        imgTransferParam.height = imgHeight;
        imgTransfer.setLayoutParams(imgTransferParam);

        RelativeLayout.LayoutParams imgAutoReloadParam = (RelativeLayout.LayoutParams) imgAutoRecharge.getLayoutParams();
        imgAutoReloadParam.width = imgWidth1;
        imgAutoReloadParam.height = imgHeight1;
        imgAutoRecharge.setLayoutParams(imgAutoReloadParam);

        LinearLayout.LayoutParams imgCardParam = (LinearLayout.LayoutParams) imgCardType.getLayoutParams();
        imgCardParam.width = imgWidth2;
        imgCardParam.height = imgHeight2;
        imgCardType.setLayoutParams(imgCardParam);

        LinearLayout.LayoutParams rechargeButtonLayoutParam = (LinearLayout.LayoutParams) llRechargeButtons.getLayoutParams();
        rechargeButtonLayoutParam.setMargins(0, btnHeight, 0, 0);
        llRechargeButtons.setLayoutParams(rechargeButtonLayoutParam);

        LinearLayout.LayoutParams btnFirstParam = (LinearLayout.LayoutParams) btnFirst.getLayoutParams();
        btnFirstParam.setMargins(leftrightofLayout, 0, 0, 0);
        btnFirst.setLayoutParams(btnFirstParam);

        LinearLayout.LayoutParams btnSecondParam = (LinearLayout.LayoutParams) btnSecond.getLayoutParams();
        btnSecondParam.setMargins(leftrightofLayout, 0, 0, 0);
        btnSecond.setLayoutParams(btnSecondParam);

        LinearLayout.LayoutParams btnThirdParam = (LinearLayout.LayoutParams) btnThird.getLayoutParams();
        btnThirdParam.setMargins(leftrightofLayout, 0, 0, 0);
        btnThird.setLayoutParams(btnThirdParam);

        LinearLayout.LayoutParams btnFourthParam = (LinearLayout.LayoutParams) btnFourth.getLayoutParams();
        btnFourthParam.setMargins(leftrightofLayout, 0, 0, 0);
        btnFourth.setLayoutParams(btnFourthParam);

        LinearLayout.LayoutParams amountEtParam = (LinearLayout.LayoutParams) et_amount.getLayoutParams();
        // The amount field's right margin is three left margins, 243 at a width of 1080, which
        // keeps the field narrow at the left of its row.
        amountEtParam.setMargins(leftofEtAmount, topMargin, leftmargin * 3, 0);
        et_amount.setLayoutParams(amountEtParam);

        LinearLayout.LayoutParams cardLayoutParam = (LinearLayout.LayoutParams) ll_main.getLayoutParams();
        cardLayoutParam.setMargins(leftmargin, 0, btnleftsidemargin, 0);
        ll_main.setLayoutParams(cardLayoutParam);

        LinearLayout.LayoutParams autoTransferLayoutParam = (LinearLayout.LayoutParams) ll_auto_transfer.getLayoutParams();
        autoTransferLayoutParam.setMargins(leftmargin, 0, btnleftsidemargin, 0);
        ll_auto_transfer.setLayoutParams(autoTransferLayoutParam);

        LinearLayout.LayoutParams paymentLayoutParam = (LinearLayout.LayoutParams) ll_payment.getLayoutParams();
        paymentLayoutParam.setMargins(leftmargin, 0, leftmargin, 0);
        ll_payment.setLayoutParams(paymentLayoutParam);
    }

    /**
     * Opening the asset first checks that the font file exists. A missing asset throws from
     * am.open and is caught, so the typeface stays null and the views keep their layout fonts.
     */
    private void checkFontStyle() {
        String primaryFont = getResources().getString(R.string.primary_font);
        String secondaryFont = getResources().getString(R.string.secondary_font);
        AssetManager am = getResources().getAssets();
        if (!TextUtils.isEmpty(primaryFont)) {
            try {
                // The stream is only a probe and is closed at once; Typeface.createFromAsset opens
                // the asset again.
                InputStream is = am.open(primaryFont);
                if (is != null) {
                    is.close();
                    primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFont);
                    setPrimaryFont();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(secondaryFont)) {
            try {
                InputStream is = am.open(secondaryFont);
                if (is != null) {
                    is.close();
                    secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFont);
                    setSecondaryFont();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Applied only after the primary font loads; the sheets later reuse the same typeface field.
     */
    private void setPrimaryFont() {
        titleTextView.setTypeface(primaryTypeface);
        tvAmount.setTypeface(primaryTypeface);
        tvBalanceTxt.setTypeface(primaryTypeface);
        tvYourCard.setTypeface(primaryTypeface);
        tvManageCard.setTypeface(primaryTypeface);
        tvTransferCard.setTypeface(primaryTypeface);
        tvPayment.setTypeface(primaryTypeface);
        btn_recharge.setTypeface(primaryTypeface);
    }

    /**
     * Secondary font for card details, preset labels, the amount field and the last-transaction
     * text.
     */
    private void setSecondaryFont() {
        tvHolderName.setTypeface(secondaryTypeface);
        tvCardNumber.setTypeface(secondaryTypeface);
        tvAutoRechargeCard.setTypeface(secondaryTypeface);
        tv_first.setTypeface(secondaryTypeface);
        tv_second.setTypeface(secondaryTypeface);
        tv_third.setTypeface(secondaryTypeface);
        tv_fourth.setTypeface(secondaryTypeface);
        et_amount.setTypeface(secondaryTypeface);
        tvLasttrans.setTypeface(secondaryTypeface);
    }

    /**
     * A single handler for main-screen and sheet views, chosen by view id. The sheet ids only
     * reach it after showAutoReloadBottomSheet has registered this activity as their listener.
     */
    @Override
    public void onClick(View view) {
        // The card row opens card settings in "addCardLayout" mode; filldetails makes the row
        // unclickable once a default card is shown.
        if (view.getId() == R.id.ll_card_details) {
            Intent cardIntent = new Intent(RechargeActivityDesign1.this, CardSettingActivityDesign1.class);
            cardIntent.putExtra("from", "addCardLayout");
            startActivity(cardIntent);
        } else if (view.getId() == R.id.btn_recharge) {
            // Validation runs again at click time because sPayment or mAmount may have changed
            // since the button was enabled; a failure greys the button instead of asking to
            // confirm.
            if (sPayment != null && mAmount != null) {
                if (gatherSavedCardInput()) {
                    showRechargeDialog();
                } else {
                    btn_recharge.setBackgroundResource(R.color.low_contrast_color);
                    btn_recharge.setClickable(false);
                    btn_recharge.setEnabled(false);
                }
            }
        } else if (view.getId() == R.id.btnFirst) {
            // Preset amounts come from string resources. The setText below runs through
            // amountTextWatcher, which puts "$" in front and overwrites mAmount with the prefixed
            // value.
            mAmount = getResources().getString(R.string.amount_10_txt);
            // setText fires onTextChanged, which clears all preset highlights, so the highlight
            // for this button has to be applied after this line.
            et_amount.setText(mAmount);
            et_amount.setSelection(et_amount.getText().toString().length());
            if (sPayment != null && mAmount != null) {
                if (gatherSavedCardInput()) {
                    btn_recharge.setBackgroundResource(R.color.primary_color);
                    btn_recharge.setClickable(true);
                    btn_recharge.setEnabled(true);
                }
            }
            // Highlights the chosen preset circle and its label after the watcher has reset all
            // four.
            loadAmountButtonsManipulations("btnFirst");
            loadAmountTextColor("tv_first");
        } else if (view.getId() == R.id.btnSecond) {
            mAmount = getResources().getString(R.string.amount_20_txt);
            et_amount.setText(mAmount);
            et_amount.setSelection(et_amount.getText().toString().length());
            if (sPayment != null && mAmount != null) {
                if (gatherSavedCardInput()) {
                    btn_recharge.setBackgroundResource(R.color.primary_color);
                    btn_recharge.setClickable(true);
                    btn_recharge.setEnabled(true);
                }
            }
            loadAmountButtonsManipulations("btnSecond");
            loadAmountTextColor("tv_second");
        } else if (view.getId() == R.id.btnThird) {
            mAmount = getResources().getString(R.string.amount_25_txt);
            et_amount.setText(mAmount);
            et_amount.setSelection(et_amount.getText().toString().length());
            if (sPayment != null && mAmount != null) {
                if (gatherSavedCardInput()) {
                    btn_recharge.setBackgroundResource(R.color.primary_color);
                    btn_recharge.setClickable(true);
                    btn_recharge.setEnabled(true);
                }
            }
            loadAmountButtonsManipulations("btnThird");
            loadAmountTextColor("tv_third");
        } else if (view.getId() == R.id.btnFourth) {
            mAmount = getResources().getString(R.string.amount_50_txt);
            et_amount.setText(mAmount);
            et_amount.setSelection(et_amount.getText().toString().length());
            if (sPayment != null && mAmount != null) {
                if (gatherSavedCardInput()) {
                    btn_recharge.setBackgroundResource(R.color.primary_color);
                    btn_recharge.setClickable(true);
                    btn_recharge.setEnabled(true);
                }
            }
            loadAmountButtonsManipulations("btnFourth");
            loadAmountTextColor("tv_fourth");
        } else if (view.getId() ==  R.id.rl_auto_recharge) {
            if(isCardAvailable) {
                // The status request runs in the background, but the sheet is built at once from
                // autoRechargeStatus as it already stands. The sheet is built only when that field
                // has been filled by an earlier GetAutoRechargeStatus run.
                new GetAutoRechargeStatus().execute();
                // The status is checked after starting the request, so the first tap opens nothing
                // if no status has been stored yet, while the request still updates the icon and
                // last-transaction text.
                if (autoRechargeStatus != null) {
                    showAutoReloadBottomSheet();
                }
            }else{
               showEmptyRechargeCardDialog();
            }
        } else if (view.getId() == R.id.sheetCloseImageView) {
            // Setting the field to null makes the next tap on the auto-reload row build a fresh
            // sheet.
            autoReloadBottomSheetDialog.dismiss();
            autoReloadBottomSheetDialog = null;
        }else if (view.getId() == R.id.autoRechargeAmountButton1) {
            // fillAutoReloadAmount writes the preset into the sheet's field through its watcher
            // and then highlights the chosen circle and label.
            autoRechAmount = getResources().getString(R.string.auto_recharge_amount_text_1);
            fillAutoReloadAmount(autoRechAmount, "autoRechargeAmountButton1", "autoRechargeAmountTextView1");
        } else if (view.getId() == R.id.autoRechargeAmountButton2) {
            autoRechAmount = getResources().getString(R.string.auto_recharge_amount_text_2);
            fillAutoReloadAmount(autoRechAmount, "autoRechargeAmountButton2", "autoRechargeAmountTextView2");
        } else if (view.getId() == R.id.autoRechargeAmountButton3) {
            autoRechAmount = getResources().getString(R.string.auto_recharge_amount_text_3);
            fillAutoReloadAmount(autoRechAmount, "autoRechargeAmountButton3", "autoRechargeAmountTextView3");
        } else if (view.getId() == R.id.autoRechargeAmountButton4) {
            autoRechAmount = getResources().getString(R.string.auto_recharge_amount_text_4);
            fillAutoReloadAmount(autoRechAmount, "autoRechargeAmountButton4", "autoRechargeAmountTextView4");
        } else if (view.getId() == R.id.autoRechargeBalanceBelowAmountButton1) {
            belowAmount = getResources().getString(R.string.auto_recharge_balance_below_amount_text_1);
            fillbalanceBelowAmount(belowAmount, "autoRechargeBalanceBelowAmountButton1", "autoRechargeBalanceBelowAmountTextView1");
        } else if (view.getId() == R.id.autoRechargeBalanceBelowAmountButton2) {
            belowAmount = getResources().getString(R.string.auto_recharge_balance_below_amount_text_2);
            fillbalanceBelowAmount(belowAmount, "autoRechargeBalanceBelowAmountButton2", "autoRechargeBalanceBelowAmountTextView2");
        } else if (view.getId() == R.id.autoRechargeBalanceBelowAmountButton3) {
            belowAmount = getResources().getString(R.string.auto_recharge_balance_below_amount_text_3);
            fillbalanceBelowAmount(belowAmount, "autoRechargeBalanceBelowAmountButton3", "autoRechargeBalanceBelowAmountTextView3");
        } else if (view.getId() == R.id.autoRechargeBalanceBelowAmountButton4) {
            belowAmount = getResources().getString(R.string.auto_recharge_balance_below_amount_text_4);
            fillbalanceBelowAmount(belowAmount, "autoRechargeBalanceBelowAmountButton4", "autoRechargeBalanceBelowAmountTextView4");
        } else if (view.getId() == R.id.reloadConfirmButton) {
            // Validation runs again before sending; on failure the confirm button is greyed and
            // nothing is sent.
            if (!isAutoReloadValidated()) {
                reloadConfirmButton.setBackgroundResource(R.color.low_contrast_color);
                reloadConfirmButton.setClickable(false);
                reloadConfirmButton.setEnabled(false);
                return;
            }
            // true asks AutoRechargeEnableDisable to enable auto-reload with the sheet's two
            // amounts, the saved card and the billing address.
            new AutoRechargeEnableDisable(true).execute();

        } else if (view.getId() == R.id.tv_transfer_card) {
            // The transfer label and the transfer icon open the same transfer-balance sheet.
            showBottomSheetDialog();
        } else if (view.getId() == R.id.img_transfer) {
                showBottomSheetDialog();
        } else if (view.getId() == R.id.tv_manage_card) {
            // The manage-card label and icon both open card settings with "from" set to
            // "manageCard".
            Intent cardIntent = new Intent(RechargeActivityDesign1.this, CardSettingActivityDesign1.class);
            cardIntent.putExtra("from", "manageCard");
            startActivity(cardIntent);
        }else if (view.getId() == R.id.img_manage_card) {
            Intent cardIntent = new Intent(RechargeActivityDesign1.this, CardSettingActivityDesign1.class);
            cardIntent.putExtra("from", "manageCard");
            startActivity(cardIntent);
        }
    }

    /**
     * The confirmation text is the confirm string followed by mAmount as shown, including its "$";
     * only YES starts RechargeAccountTask, and both buttons dismiss the dialog.
     */
    private void showRechargeDialog() {
        String amount = getResources().getString(R.string.txt_conform_recharge) + " " + mAmount;
        CustomDialogModal.newInstance(RechargeActivityDesign1.this, getResources().getString(R.string.txt_confirmation),
                amount, "YES", "NO",
                CustomDialogModal.DialogType.ALERTCONFIRMATION, new DialogClickListner() {
                    @Override
                    public void onClick(int id, Dialog dialog, String data) {
                        if (id == R.id.confirm_yes_btn) {
                            dialog.dismiss();
                            new RechargeAccountTask().execute();
                        } else if (id == R.id.confirm_no_btn) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Checks the current sPayment and mAmount; callers must make sure sPayment is non-null because
     * the validator calls a method on it.
     */
    private boolean gatherSavedCardInput() {
        return savedvalidateRechargeFields(sPayment, mAmount);
    }

    /**
     * True only when the payment method has a non-empty saved card and the amount is non-null and
     * non-empty; the amount is not parsed here, so a non-numeric value passes and fails later in
     * RechargeAccountTask.
     */
    private boolean savedvalidateRechargeFields(SavedCreditCardPaymentMethod paymentMethod, String rechargeAmount) {
        if (paymentMethod.getSavedCard() == null || paymentMethod.getSavedCard().equals("") ||
                rechargeAmount == null || rechargeAmount.equals("")) {
            return false;
        }
        return true;
    }

    /**
     * Checks sPayment together with both auto-reload amounts; sPayment must already be non-null.
     */
    private boolean isAutoReloadValidated() {
        return validateAutoReloadFields(sPayment, autoRechAmount, belowAmount);
    }

    /**
     * All three values must be present and non-empty for the confirm button to be enabled; the
     * amounts are not checked to be numeric here.
     */
    private boolean validateAutoReloadFields(SavedCreditCardPaymentMethod paymentMethod, String autoRechAmount, String belowAmount) {
        if (paymentMethod.getSavedCard() == null ||
                paymentMethod.getSavedCard().equals("") ||
                autoRechAmount == null ||
                autoRechAmount.equals("") ||
                belowAmount == null ||
                belowAmount.equals("")) {
            return false;
        }
        return true;
    }

    /**
     * A null balance leaves the previous text in place. With decimals enabled the value is shown
     * as returned, otherwise intValue drops the fraction, so 12.75 shows as "$ 12".
     */
    private void addBalance(Balance balance) {
        if (balance == null) {
            return;
        } else if(getResources().getBoolean(R.bool.is_card_balance_decimal_enable)){
            tvAmount.setText(getResources().getString(R.string.dollar_sign)+ " " +balance.getBalance());
        } else{
            int balanceAmount = balance.getBalance().intValue();
            tvAmount.setText(getResources().getString(R.string.dollar_sign)+ " " +balanceAmount);
        }
    }

    /**
     * Looks up the four preset circles by resource name at run time, so these names must match the
     * ids in the layout. An empty argument resets every circle; a name highlights that circle and
     * resets the other three.
     */
    void loadAmountButtonsManipulations(String clickedButton) {
        String array[];
        if (!clickedButton.equals("")) {
            array = new String[]{"btnFirst", "btnSecond", "btnThird", "btnFourth"};

            for (String id : array) {
                // getIdentifier returns 0 for an unknown name, and findViewById then returns null,
                // which fails on the next line.
                int layoutId = getResources().getIdentifier(id, "id", getPackageName());
                FrameLayout frameLayout = (FrameLayout) findViewById(layoutId);

                if (id.equals(clickedButton)) {
                    frameLayout.setBackgroundResource(R.drawable.circle_recharge_button_enable);
                } else {
                    frameLayout.setBackgroundResource(R.drawable.circle_recharge_button);
                }
            }
        } else {
            // The reset path also clears the selected state, which the highlight path leaves as it
            // is.
            array = new String[]{"btnFirst", "btnSecond", "btnThird", "btnFourth"};

            for (String id : array) {
                int layoutId = getResources().getIdentifier(id, "id", getPackageName());
                FrameLayout frameLayout = (FrameLayout) findViewById(layoutId);
                frameLayout.setBackgroundResource(R.drawable.circle_recharge_button);
                frameLayout.setSelected(false);
            }
        }
    }

    /**
     * Same pattern for the preset labels: the chosen label gets the high-contrast colour, the rest
     * the secondary colour, and an empty argument resets all four.
     */
    void loadAmountTextColor(String clickedText) {
        String array[];
        if (!clickedText.equals("")) {
            array = new String[]{"tv_first", "tv_second", "tv_third", "tv_fourth"};

            for (String id : array) {
                int layoutId = getResources().getIdentifier(id, "id", getPackageName());
                TextView textView = (TextView) findViewById(layoutId);

                if (id.equals(clickedText)) {
                    textView.setTextColor(getResources().getColor(R.color.high_contrast_color));

                } else {
                    textView.setTextColor(getResources().getColor(R.color.secondary_color));
                }
            }
        } else {
            array = new String[]{"tv_first", "tv_second", "tv_third", "tv_fourth"};
            for (String id : array) {
                int layoutId = getResources().getIdentifier(id, "id", getPackageName());
                TextView frameLayout = (TextView) findViewById(layoutId);
                frameLayout.setTextColor(getResources().getColor(R.color.secondary_color));
                frameLayout.setSelected(false);
            }
        }
    }

    /**
     * Builds a new auto-reload sheet on each call and rebinds every sheet field to it, so the
     * watchers and helper methods always act on the latest sheet. It requires autoRechargeStatus
     * to be non-null, which the row click checks before calling.
     */
    public void showAutoReloadBottomSheet() {
        // A new view and dialog are made on each call; the previous sheet, if any, was dismissed
        // before its field was set to null.
        autoReloadView = getLayoutInflater().inflate(R.layout.auto_reload_bottom_sheet_design1, null);
        autoReloadBottomSheetDialog = new BottomSheetDialog(this);
        autoReloadBottomSheetDialog.setContentView(autoReloadView);

        autoReloadSheetMainRelativeLayout = (RelativeLayout) autoReloadView.findViewById(R.id.autoReloadSheetMainRelativeLayout);

        headerTextView = (TextView) autoReloadView.findViewById(R.id.headerTextView);
        sheetCloseImageView = (ImageView) autoReloadView.findViewById(R.id.sheetCloseImageView);

        autoReloadSwitchHeaderRelativeLayout = (RelativeLayout) autoReloadView.findViewById(R.id.autoReloadSwitchHeaderRelativeLayout);
        autoRechargeSwitchHeaderTextView = (TextView) autoReloadView.findViewById(R.id.autoRechargeSwitchHeaderTextView);

        autoReloadEnableDisableSwitchCompat = (SwitchCompat) autoReloadView.findViewById(R.id.autoReloadEnableDisableSwitchCompat);

        autoReloadContentScrollView = (ScrollView) autoReloadView.findViewById(R.id.autoReloadContentScrollView);
        autoReloadContentLinearLayout = (LinearLayout) autoReloadView.findViewById(R.id.autoReloadContentLinearLayout);
        automaticallyTextView = (TextView) autoReloadView.findViewById(R.id.automaticallyTextView);

        autoReloadAmountLinearLayout = (LinearLayout) autoReloadView.findViewById(R.id.autoReloadAmountLinearLayout);

        autoRechargeAmountButton1 = (FrameLayout) autoReloadView.findViewById(R.id.autoRechargeAmountButton1);
        autoRechargeAmountButton2 = (FrameLayout) autoReloadView.findViewById(R.id.autoRechargeAmountButton2);
        autoRechargeAmountButton3 = (FrameLayout) autoReloadView.findViewById(R.id.autoRechargeAmountButton3);
        autoRechargeAmountButton4 = (FrameLayout) autoReloadView.findViewById(R.id.autoRechargeAmountButton4);

        autoRechargeAmountTextView1 = (TextView) autoReloadView.findViewById(R.id.autoRechargeAmountTextView1);
        autoRechargeAmountTextView2 = (TextView) autoReloadView.findViewById(R.id.autoRechargeAmountTextView2);
        autoRechargeAmountTextView3 = (TextView) autoReloadView.findViewById(R.id.autoRechargeAmountTextView3);
        autoRechargeAmountTextView4 = (TextView) autoReloadView.findViewById(R.id.autoRechargeAmountTextView4);

        autoReloadAmountEditText = (EditText) autoReloadView.findViewById(R.id.autoReloadAmountEditText);

        autoReloadOfferTextView = (TextView) autoReloadView.findViewById(R.id.autoReloadOfferTextView);

        balanceBelowTextView = (TextView) autoReloadView.findViewById(R.id.balanceBelowTextView);

        balanceBelowLinearLayout = (LinearLayout) autoReloadView.findViewById(R.id.balanceBelowLinearLayout);

        autoRechargeBalanceBelowAmountButton1 = (FrameLayout) autoReloadView.findViewById(R.id.autoRechargeBalanceBelowAmountButton1);
        autoRechargeBalanceBelowAmountButton2 = (FrameLayout) autoReloadView.findViewById(R.id.autoRechargeBalanceBelowAmountButton2);
        autoRechargeBalanceBelowAmountButton3 = (FrameLayout) autoReloadView.findViewById(R.id.autoRechargeBalanceBelowAmountButton3);
        autoRechargeBalanceBelowAmountButton4 = (FrameLayout) autoReloadView.findViewById(R.id.autoRechargeBalanceBelowAmountButton4);

        autoRechargeBalanceBelowAmountTextView1 = (TextView) autoReloadView.findViewById(R.id.autoRechargeBalanceBelowAmountTextView1);
        autoRechargeBalanceBelowAmountTextView2 = (TextView) autoReloadView.findViewById(R.id.autoRechargeBalanceBelowAmountTextView2);
        autoRechargeBalanceBelowAmountTextView3 = (TextView) autoReloadView.findViewById(R.id.autoRechargeBalanceBelowAmountTextView3);
        autoRechargeBalanceBelowAmountTextView4 = (TextView) autoReloadView.findViewById(R.id.autoRechargeBalanceBelowAmountTextView4);

        balanceBelowEditText = (EditText) autoReloadView.findViewById(R.id.balanceBelowEditText);

        autoReloadBottomTextView = (TextView) autoReloadView.findViewById(R.id.autoReloadBottomTextView);

        reloadConfirmButton = (Button) autoReloadView.findViewById(R.id.reloadConfirmButton);


        // The typefaces may still be null when the fonts failed to load in checkFontStyle.
        headerTextView.setTypeface(primaryTypeface);
        automaticallyTextView.setTypeface(primaryTypeface);
        balanceBelowTextView.setTypeface(primaryTypeface);
        reloadConfirmButton.setTypeface(primaryTypeface);

        autoRechargeAmountTextView1.setTypeface(secondaryTypeface);
        autoRechargeAmountTextView2.setTypeface(secondaryTypeface);
        autoRechargeAmountTextView3.setTypeface(secondaryTypeface);
        autoRechargeAmountTextView4.setTypeface(secondaryTypeface);
        autoRechargeBalanceBelowAmountTextView1.setTypeface(secondaryTypeface);
        autoRechargeBalanceBelowAmountTextView2.setTypeface(secondaryTypeface);
        autoRechargeBalanceBelowAmountTextView3.setTypeface(secondaryTypeface);
        autoRechargeBalanceBelowAmountTextView4.setTypeface(secondaryTypeface);
        autoReloadAmountEditText.setTypeface(secondaryTypeface);
        autoReloadOfferTextView.setTypeface(secondaryTypeface);
        balanceBelowEditText.setTypeface(secondaryTypeface);
        autoReloadBottomTextView.setTypeface(secondaryTypeface);
        autoRechargeSwitchHeaderTextView.setTypeface(secondaryTypeface);

        // The preset labels show "$" plus the same resource strings that the click handlers write
        // into the fields, so a label and its stored amount always match.
        autoRechargeAmountTextView1.setText("$" + getResources().getString(R.string.auto_recharge_amount_text_1));
        autoRechargeAmountTextView2.setText("$" + getResources().getString(R.string.auto_recharge_amount_text_2));
        autoRechargeAmountTextView3.setText("$" + getResources().getString(R.string.auto_recharge_amount_text_3));
        autoRechargeAmountTextView4.setText("$" + getResources().getString(R.string.auto_recharge_amount_text_4));

        autoRechargeBalanceBelowAmountTextView1.setText("$" + getResources().getString(R.string.auto_recharge_balance_below_amount_text_1));
        autoRechargeBalanceBelowAmountTextView2.setText("$" + getResources().getString(R.string.auto_recharge_balance_below_amount_text_2));
        autoRechargeBalanceBelowAmountTextView3.setText("$" + getResources().getString(R.string.auto_recharge_balance_below_amount_text_3));
        autoRechargeBalanceBelowAmountTextView4.setText("$" + getResources().getString(R.string.auto_recharge_balance_below_amount_text_4));

        autoReloadAmountEditText.setTextColor(getResources().getColor(R.color.secondary_color));
        // The watchers are attached before the enrolled values are filled in below, so those
        // values also get the "$" rewrite and update autoRechAmount and belowAmount.
        autoReloadAmountEditText.addTextChangedListener(autoRechAmountTextWatcher);
        if(getResources().getBoolean(R.bool.is_card_balance_decimal_enable)){
            autoReloadAmountEditText.setInputType( InputType.TYPE_NUMBER_FLAG_DECIMAL| InputType.TYPE_CLASS_NUMBER);
        }else{
            autoReloadAmountEditText.setInputType(InputType.TYPE_CLASS_NUMBER );
        }
        balanceBelowEditText.setTextColor(getResources().getColor(R.color.secondary_color));
        balanceBelowEditText.addTextChangedListener(belowAmountTextWatcher);
        if(getResources().getBoolean(R.bool.is_card_balance_decimal_enable)){
            balanceBelowEditText.setInputType( InputType.TYPE_NUMBER_FLAG_DECIMAL| InputType.TYPE_CLASS_NUMBER);
        }else{
            balanceBelowEditText.setInputType(InputType.TYPE_CLASS_NUMBER );
        }

        // Margins scale with width and height. With 1080 x 1920: marginStart15 = 16 and marginTop8
        // = 17, so the close icon is 48 x 48 and the sheet content is 17 * 85 = 1445 tall.
        int marginStart15 = (int) (width * 0.0153);
        int marginTop8 = (int) (height * 0.0089);

        RelativeLayout.LayoutParams sheetCloseParam = (RelativeLayout.LayoutParams) sheetCloseImageView.getLayoutParams();
        // The close icon is offset by three vertical steps from the top and three horizontal steps
        // from the right.
        sheetCloseParam.setMargins(0, marginTop8 * 3, marginStart15 * 3, 0);
        sheetCloseParam.width = marginStart15 * 3;
        sheetCloseParam.height = marginStart15 * 3;
        sheetCloseImageView.setLayoutParams(sheetCloseParam);

        RelativeLayout.LayoutParams headerTextViewParam = (RelativeLayout.LayoutParams) headerTextView.getLayoutParams();
        headerTextViewParam.setMargins(0, marginTop8 * 2, 0, 0);
        headerTextView.setLayoutParams(headerTextViewParam);

        LinearLayout.LayoutParams autoReloadSwitchHeaderRelativeLayoutParam = (LinearLayout.LayoutParams) autoReloadSwitchHeaderRelativeLayout.getLayoutParams();
        autoReloadSwitchHeaderRelativeLayoutParam.height = marginTop8 * 8;
        autoReloadSwitchHeaderRelativeLayoutParam.setMargins(0, marginTop8 * 2, 0, marginTop8 * 2);
        autoReloadSwitchHeaderRelativeLayout.setLayoutParams(autoReloadSwitchHeaderRelativeLayoutParam);

        RelativeLayout.LayoutParams autoRechargeSwitchHeaderTextViewParam = (RelativeLayout.LayoutParams) autoRechargeSwitchHeaderTextView.getLayoutParams();
        autoRechargeSwitchHeaderTextViewParam.setMargins(marginStart15 * 3, 0, 0, 0);
        autoRechargeSwitchHeaderTextView.setLayoutParams(autoRechargeSwitchHeaderTextViewParam);

        RelativeLayout.LayoutParams autoReloadEnableDisableSwitchCompatParam = (RelativeLayout.LayoutParams) autoReloadEnableDisableSwitchCompat.getLayoutParams();
        autoReloadEnableDisableSwitchCompatParam.setMargins(0, 0, marginStart15 * 3, 0);
        autoReloadEnableDisableSwitchCompat.setLayoutParams(autoReloadEnableDisableSwitchCompatParam);

        LinearLayout.LayoutParams automaticallyTextViewParam = (LinearLayout.LayoutParams) automaticallyTextView.getLayoutParams();
        automaticallyTextViewParam.setMargins(marginStart15 * 3, marginTop8, 0, 0);
        automaticallyTextView.setLayoutParams(automaticallyTextViewParam);

        LinearLayout.LayoutParams autoReloadOfferTextViewParam = (LinearLayout.LayoutParams) autoReloadOfferTextView.getLayoutParams();
        autoReloadOfferTextViewParam.setMargins(marginStart15 * 3, marginTop8 * 2, marginStart15 * 3, 0);
        autoReloadOfferTextView.setLayoutParams(autoReloadOfferTextViewParam);

        LinearLayout.LayoutParams balanceBelowTextViewParam = (LinearLayout.LayoutParams) balanceBelowTextView.getLayoutParams();
        balanceBelowTextViewParam.setMargins(marginStart15 * 3, marginTop8 * 3, 0, 0);
        balanceBelowTextView.setLayoutParams(balanceBelowTextViewParam);

        LinearLayout.LayoutParams autoReloadBottomTextViewParam = (LinearLayout.LayoutParams) autoReloadBottomTextView.getLayoutParams();
        autoReloadBottomTextViewParam.setMargins(marginStart15 * 3, marginTop8 * 2, marginStart15 * 3, 0);
        autoReloadBottomTextView.setLayoutParams(autoReloadBottomTextViewParam);

        LinearLayout.LayoutParams autoReloadAmountEditTextParam = (LinearLayout.LayoutParams) autoReloadAmountEditText.getLayoutParams();
        autoReloadAmountEditTextParam.setMargins(marginStart15 * 6, marginTop8 * 2, marginStart15 * 22, 0);
        autoReloadAmountEditText.setLayoutParams(autoReloadAmountEditTextParam);

        LinearLayout.LayoutParams balanceBelowEditTextParam = (LinearLayout.LayoutParams) balanceBelowEditText.getLayoutParams();
        balanceBelowEditTextParam.setMargins(marginStart15 * 6, marginTop8 * 2, marginStart15 * 22, 0);
        balanceBelowEditText.setLayoutParams(balanceBelowEditTextParam);

        RelativeLayout.LayoutParams reloadConfirmButtonParam = (RelativeLayout.LayoutParams) reloadConfirmButton.getLayoutParams();
        reloadConfirmButtonParam.height = marginTop8 * 9;
        reloadConfirmButtonParam.setMargins(0, marginTop8, 0, 0);
        reloadConfirmButton.setLayoutParams(reloadConfirmButtonParam);

        LinearLayout.LayoutParams autoReloadAmountButton1Param = (LinearLayout.LayoutParams) autoRechargeAmountButton1.getLayoutParams();
        autoReloadAmountButton1Param.setMargins(marginStart15 * 5, marginTop8, 0, 0);
        autoRechargeAmountButton1.setLayoutParams(autoReloadAmountButton1Param);

        LinearLayout.LayoutParams autoRechargeAmountButton2Param = (LinearLayout.LayoutParams) autoRechargeAmountButton2.getLayoutParams();
        autoRechargeAmountButton2Param.setMargins(marginStart15 * 3, marginTop8, 0, 0);
        autoRechargeAmountButton2.setLayoutParams(autoRechargeAmountButton2Param);

        LinearLayout.LayoutParams autoRechargeAmountButton3Param = (LinearLayout.LayoutParams) autoRechargeAmountButton3.getLayoutParams();
        autoRechargeAmountButton3Param.setMargins(marginStart15 * 3, marginTop8, 0, 0);
        autoRechargeAmountButton3.setLayoutParams(autoRechargeAmountButton3Param);

        LinearLayout.LayoutParams autoRechargeAmountButton4Param = (LinearLayout.LayoutParams) autoRechargeAmountButton4.getLayoutParams();
        autoRechargeAmountButton4Param.setMargins(marginStart15 * 3, marginTop8, 0, 0);
        autoRechargeAmountButton4.setLayoutParams(autoRechargeAmountButton4Param);

        LinearLayout.LayoutParams autoReloadBalanceBelow1Param = (LinearLayout.LayoutParams) autoRechargeBalanceBelowAmountButton1.getLayoutParams();
        autoReloadBalanceBelow1Param.setMargins(marginStart15 * 5, marginTop8, 0, 0);
        autoRechargeBalanceBelowAmountButton1.setLayoutParams(autoReloadBalanceBelow1Param);

        LinearLayout.LayoutParams autoReloadBalanceBelow2Param = (LinearLayout.LayoutParams) autoRechargeBalanceBelowAmountButton2.getLayoutParams();
        autoReloadBalanceBelow2Param.setMargins(marginStart15 * 3, marginTop8, 0, 0);
        autoRechargeBalanceBelowAmountButton2.setLayoutParams(autoReloadBalanceBelow2Param);

        LinearLayout.LayoutParams autoReloadBalanceBelow3Param = (LinearLayout.LayoutParams) autoRechargeBalanceBelowAmountButton3.getLayoutParams();
        autoReloadBalanceBelow3Param.setMargins(marginStart15 * 3, marginTop8, 0, 0);
        autoRechargeBalanceBelowAmountButton3.setLayoutParams(autoReloadBalanceBelow3Param);

        LinearLayout.LayoutParams autoReloadBalanceBelow4Param = (LinearLayout.LayoutParams) autoRechargeBalanceBelowAmountButton4.getLayoutParams();
        autoReloadBalanceBelow4Param.setMargins(marginStart15 * 3, marginTop8, 0, 0);
        autoRechargeBalanceBelowAmountButton4.setLayoutParams(autoReloadBalanceBelow4Param);

        LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) autoReloadSheetMainRelativeLayout.getLayoutParams();
        // The peek height is set equal to this fixed content height below, so the sheet opens
        // showing all of it.
        layoutParam.height = marginTop8 * 85;
        autoReloadSheetMainRelativeLayout.setLayoutParams(layoutParam);

        // The content view's parent is the dialog's bottom-sheet container, which is what
        // BottomSheetBehavior.from needs, so this must come after setContentView.
        BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from((View) autoReloadView.getParent());
        bottomSheetBehavior.setPeekHeight(layoutParam.height);

        // Preset circles, close icon and confirm button route to onClick(View); these views belong
        // only to this sheet.
        autoRechargeAmountButton1.setOnClickListener(this);
        autoRechargeAmountButton2.setOnClickListener(this);
        autoRechargeAmountButton3.setOnClickListener(this);
        autoRechargeAmountButton4.setOnClickListener(this);

        autoRechargeBalanceBelowAmountButton1.setOnClickListener(this);
        autoRechargeBalanceBelowAmountButton2.setOnClickListener(this);
        autoRechargeBalanceBelowAmountButton3.setOnClickListener(this);
        autoRechargeBalanceBelowAmountButton4.setOnClickListener(this);

        sheetCloseImageView.setOnClickListener(this);

        reloadConfirmButton.setOnClickListener(this);

        // With the sheet not cancelable, back and outside taps do nothing; only the close icon or
        // a successful enable or disable removes it.
        autoReloadBottomSheetDialog.setCancelable(false);

        autoReloadBottomSheetDialog.show();

         // The switch listeners are attached only after this block, so setting the initial checked
         // state here fires neither of them.
         if (autoRechargeStatus.isEnrolled()) {
                autoReloadEnableDisableSwitchCompat.setChecked(true);
                autoReloadAmountEditText.setEnabled(true);
                balanceBelowEditText.setEnabled(true);
                autoReloadContentScrollView.setOnTouchListener(null);

                // A stored amount is matched numerically against each preset. For example "25.00"
                // and "25" both parse to 25.0, so that preset is highlighted; a value that is not
                // a number makes parseDouble throw.
                if (autoRechargeStatus.getAmount() != null) {
                    if (Double.parseDouble(autoRechargeStatus.getAmount()) == (Double.parseDouble(getResources().getString(R.string.auto_recharge_amount_text_1)))) {
                        autoRechAmount = getResources().getString(R.string.auto_recharge_amount_text_1);
                        fillAutoReloadAmount(autoRechAmount, "autoRechargeAmountButton1", "autoRechargeAmountTextView1");
                    } else if (Double.parseDouble((autoRechargeStatus.getAmount())) == (Double.parseDouble(getResources().getString(R.string.auto_recharge_amount_text_2)))) {
                        autoRechAmount = getResources().getString(R.string.auto_recharge_amount_text_2);
                        fillAutoReloadAmount(autoRechAmount, "autoRechargeAmountButton2", "autoRechargeAmountTextView2");
                    } else if (Double.parseDouble((autoRechargeStatus.getAmount())) == (Double.parseDouble(getResources().getString(R.string.auto_recharge_amount_text_3)))) {
                        autoRechAmount = getResources().getString(R.string.auto_recharge_amount_text_3);
                        fillAutoReloadAmount(autoRechAmount, "autoRechargeAmountButton3", "autoRechargeAmountTextView3");
                    } else if (Double.parseDouble(autoRechargeStatus.getAmount()) == (Double.parseDouble(getResources().getString(R.string.auto_recharge_amount_text_4)))){
                        autoRechAmount = getResources().getString(R.string.auto_recharge_amount_text_4);
                        fillAutoReloadAmount(autoRechAmount, "autoRechargeAmountButton4", "autoRechargeAmountTextView4");
                    } else {
                        // An amount matching no preset is cut to whole units and written to the
                        // field, where the watcher adds "$", so "17.50" shows as "$17".
                        int balanceAmount = (int) Double.parseDouble(autoRechargeStatus.getAmount());
                        autoReloadAmountEditText.setText(String.valueOf(balanceAmount));
                    }
                }

              // The threshold is matched against the balance-below presets in the same way, with
              // the same cut to whole units when no preset matches.
              if (autoRechargeStatus.getThreshold() != null) {
                  if (Double.parseDouble((autoRechargeStatus.getThreshold())) == (Double.parseDouble(getResources().getString(R.string.auto_recharge_balance_below_amount_text_1)))) {
                      belowAmount = getResources().getString(R.string.auto_recharge_balance_below_amount_text_1);
                      fillbalanceBelowAmount(belowAmount, "autoRechargeBalanceBelowAmountButton1", "autoRechargeBalanceBelowAmountTextView1");
                  } else if (Double.parseDouble(autoRechargeStatus.getThreshold()) == (Double.parseDouble(getResources().getString(R.string.auto_recharge_balance_below_amount_text_2)))) {
                      belowAmount = getResources().getString(R.string.auto_recharge_balance_below_amount_text_2);
                      fillbalanceBelowAmount(belowAmount, "autoRechargeBalanceBelowAmountButton2", "autoRechargeBalanceBelowAmountTextView2");
                  } else if (Double.parseDouble(autoRechargeStatus.getThreshold()) == (Double.parseDouble(getResources().getString(R.string.auto_recharge_balance_below_amount_text_3)))) {
                      belowAmount = getResources().getString(R.string.auto_recharge_balance_below_amount_text_3);
                      fillbalanceBelowAmount(belowAmount, "autoRechargeBalanceBelowAmountButton3", "autoRechargeBalanceBelowAmountTextView3");
                  } else if (Double.parseDouble(autoRechargeStatus.getThreshold()) == (Double.parseDouble(getResources().getString(R.string.auto_recharge_balance_below_amount_text_4)))) {
                      belowAmount = getResources().getString(R.string.auto_recharge_balance_below_amount_text_4);
                      fillbalanceBelowAmount(belowAmount, "autoRechargeBalanceBelowAmountButton4", "autoRechargeBalanceBelowAmountTextView4");
                  } else {
                      int balanceAmount = (int) Double.parseDouble(autoRechargeStatus.getThreshold());
                      balanceBelowEditText.setText(String.valueOf(balanceAmount));
                  }
              }
        } else {
                // Not enrolled: the switch starts off, both fields are disabled and the circles
                // are made unclickable.
                autoReloadEnableDisableSwitchCompat.setChecked(false);
                autoReloadAmountEditText.setEnabled(false);
                balanceBelowEditText.setEnabled(false);
                // Returning true consumes every touch that reaches the scroll view's own listener.
                autoReloadContentScrollView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return true;
                        }
                     });
                 // Resets both rows of circles and labels and greys the confirm button; the
                 // button's enabled state is not changed here.
                 circleEnableDisble(false);
                 loadReloadAmountTextColor("");
                 loadBelowAmountTextColor("");
                 reloadConfirmButton.setBackgroundResource(R.color.low_contrast_color);
         }

        // Returns false so the switch still handles the touch; the flag only marks the next check
        // change as one made by the user.
        autoReloadEnableDisableSwitchCompat.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isTouched = true;
                return false;
            }
        });

        // Reacts only to a user toggle. Turning it on enables the fields and circles, and the
        // confirm button waits for both amounts. Turning it off either asks before disabling on
        // the server or clears the local form.
        autoReloadEnableDisableSwitchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Resetting the flag first means later setChecked calls, such as the one in the
                // disable dialog's NO branch, are ignored by this listener.
                if (isTouched) {
                    isTouched = false;
                    if (isChecked) {
                            Log.e("switch", "switch on");
                            autoReloadContentScrollView.setOnTouchListener(null);
                            autoReloadAmountEditText.setEnabled(true);
                            balanceBelowEditText.setEnabled(true);
                            // Makes all circles clickable but leaves them in the unhighlighted
                            // drawable until one is picked.
                            circleEnableDisble(true);
                    } else {
                        Log.e("switch", "switch off");
                         // Only an enrollment already on the server needs confirmation;
                         // autoRechargeStatus is read at the moment of the toggle.
                         if(autoRechargeStatus.isEnrolled()) {
                             showAutoReloadDisableDialog();
                         }else {
                             // Not enrolled: switching off resets the form locally without a
                             // server call.
                             circleEnableDisble(false);
                             autoReloadAmountEditText.setEnabled(false);
                             balanceBelowEditText.setEnabled(false);
                             // Clearing each field runs its watcher with "", which sets
                             // autoRechAmount and belowAmount to "", so validation fails until
                             // both are entered again.
                             autoReloadAmountEditText.setText("");
                             balanceBelowEditText.setText("");
                             autoReloadContentScrollView.setOnTouchListener(new View.OnTouchListener() {
                                 @Override
                                 public boolean onTouch(View v, MotionEvent event) {
                                     return true;
                                 }
                             });
                             loadReloadAmountTextColor("");
                             loadBelowAmountTextColor("");
                             reloadConfirmButton.setBackgroundResource(R.color.low_contrast_color);
                             reloadConfirmButton.setClickable(false);
                             reloadConfirmButton.setEnabled(false);
                         }
                    }
                }
            }
        });
    }

    /**
     * Like the main-screen preset helper but searches autoReloadView, so it needs a sheet to have
     * been built; an empty argument resets every reload-amount circle.
     */
    private void loadReloadAmountButtonsManipulations(String clickedButton) {
        String array[];
        if (!clickedButton.equals("")) {
            array = new String[]{"autoRechargeAmountButton1", "autoRechargeAmountButton2", "autoRechargeAmountButton3", "autoRechargeAmountButton4"};

            for (String id : array) {
                int layoutId = getResources().getIdentifier(id, "id", getPackageName());
                // The names are looked up inside the current sheet only; the main layout is not
                // searched.
                FrameLayout frameLayout = (FrameLayout) autoReloadView.findViewById(layoutId);

                if (id.equals(clickedButton)) {
                    frameLayout.setBackgroundResource(R.drawable.auto_reload_circle_enable);
                } else {
                    frameLayout.setBackgroundResource(R.drawable.auto_reload_circle_disable);
                }
            }
        } else {
            array = new String[]{"autoRechargeAmountButton1", "autoRechargeAmountButton2", "autoRechargeAmountButton3", "autoRechargeAmountButton4"};
            for (String id : array) {
                int layoutId = getResources().getIdentifier(id, "id", getPackageName());
                FrameLayout frameLayout = (FrameLayout) autoReloadView.findViewById(layoutId);
                frameLayout.setBackgroundResource(R.drawable.auto_reload_circle_disable);
                frameLayout.setSelected(false);
            }
        }
    }

    /**
     * Sets label colours for the reload-amount row: the named label is highlighted and the others
     * get the secondary colour, or all are reset when the argument is empty.
     */
    private void loadReloadAmountTextColor(String clickedText) {
        String array[];
        if (!clickedText.equals("")) {
            array = new String[]{"autoRechargeAmountTextView1", "autoRechargeAmountTextView2", "autoRechargeAmountTextView3", "autoRechargeAmountTextView4"};

            for (String id : array) {
                int layoutId = getResources().getIdentifier(id, "id", getPackageName());
                TextView textView = (TextView) autoReloadView.findViewById(layoutId);

                if (id.equals(clickedText)) {
                    textView.setTextColor(getResources().getColor(R.color.high_contrast_color));

                } else {
                    textView.setTextColor(getResources().getColor(R.color.secondary_color));
                }
            }
        } else {
            array = new String[]{"autoRechargeAmountTextView1", "autoRechargeAmountTextView2", "autoRechargeAmountTextView3", "autoRechargeAmountTextView4"};
            for (String id : array) {
                int layoutId = getResources().getIdentifier(id, "id", getPackageName());
                TextView frameLayout = (TextView) autoReloadView.findViewById(layoutId);
                frameLayout.setTextColor(getResources().getColor(R.color.secondary_color));
                frameLayout.setSelected(false);
            }
        }
    }

    /**
     * Same circle highlighting for the balance-below row, searched within the current sheet.
     */
    private void loadBelowAmountButtonsManipulations(String clickedButton) {
        String array[];
        if (!clickedButton.equals("")) {
            array = new String[]{"autoRechargeBalanceBelowAmountButton1", "autoRechargeBalanceBelowAmountButton2", "autoRechargeBalanceBelowAmountButton3", "autoRechargeBalanceBelowAmountButton4"};

            for (String id : array) {
                int layoutId = getResources().getIdentifier(id, "id", getPackageName());
                FrameLayout frameLayout = (FrameLayout) autoReloadView.findViewById(layoutId);

                if (id.equals(clickedButton)) {
                    frameLayout.setBackgroundResource(R.drawable.auto_reload_circle_enable);
                } else {
                    frameLayout.setBackgroundResource(R.drawable.auto_reload_circle_disable);
                }
            }
        } else {
            array = new String[]{"autoRechargeBalanceBelowAmountButton1", "autoRechargeBalanceBelowAmountButton2", "autoRechargeBalanceBelowAmountButton3", "autoRechargeBalanceBelowAmountButton4"};
            for (String id : array) {
                int layoutId = getResources().getIdentifier(id, "id", getPackageName());
                FrameLayout frameLayout = (FrameLayout) autoReloadView.findViewById(layoutId);
                frameLayout.setBackgroundResource(R.drawable.auto_reload_circle_disable);
                frameLayout.setSelected(false);
            }
        }
    }

    /**
     * Same label colouring for the balance-below row.
     */
    private void loadBelowAmountTextColor(String clickedText) {
        String array[];
        if (!clickedText.equals("")) {
            array = new String[]{"autoRechargeBalanceBelowAmountTextView1", "autoRechargeBalanceBelowAmountTextView2", "autoRechargeBalanceBelowAmountTextView3", "autoRechargeBalanceBelowAmountTextView4"};

            for (String id : array) {
                int layoutId = getResources().getIdentifier(id, "id", getPackageName());
                TextView textView = (TextView) autoReloadView.findViewById(layoutId);

                if (id.equals(clickedText)) {
                    textView.setTextColor(getResources().getColor(R.color.high_contrast_color));

                } else {
                    textView.setTextColor(getResources().getColor(R.color.secondary_color));
                }
            }
        } else {
            array = new String[]{"autoRechargeBalanceBelowAmountTextView1", "autoRechargeBalanceBelowAmountTextView2", "autoRechargeBalanceBelowAmountTextView3", "autoRechargeBalanceBelowAmountTextView4"};
            for (String id : array) {
                int layoutId = getResources().getIdentifier(id, "id", getPackageName());
                TextView frameLayout = (TextView) autoReloadView.findViewById(layoutId);
                frameLayout.setTextColor(getResources().getColor(R.color.secondary_color));
                frameLayout.setSelected(false);
            }
        }
    }

    /**
     * setText runs the amount watcher, which clears the highlights, adds "$" and updates
     * autoRechAmount; the highlight is applied after that. The confirm button is enabled only when
     * the threshold is also set.
     */
    private void fillAutoReloadAmount(String amount, String layoutView, String textView) {
        // The value written here is the bare preset string; autoRechAmount ends up with the
        // "$"-prefixed text from the watcher.
        autoReloadAmountEditText.setText(amount);
        autoReloadAmountEditText.setSelection(autoReloadAmountEditText.getText().toString().length());

        if (isAutoReloadValidated()) {
            reloadConfirmButton.setBackgroundResource(R.color.primary_color);
            reloadConfirmButton.setClickable(true);
            reloadConfirmButton.setEnabled(true);
        }
        // Must come after setText, because the watcher's onTextChanged would otherwise clear this
        // highlight.
        loadReloadAmountButtonsManipulations(layoutView);
        loadReloadAmountTextColor(textView);
    }

    /**
     * Mirror of fillAutoReloadAmount for the threshold field; the parameter shadows the
     * belowAmount field, which the watcher updates.
     */
    private void fillbalanceBelowAmount(String belowAmount, String layoutView, String textView) {
        balanceBelowEditText.setText(belowAmount);
        balanceBelowEditText.setSelection(balanceBelowEditText.getText().toString().length());

        if (isAutoReloadValidated()) {
            reloadConfirmButton.setBackgroundResource(R.color.primary_color);
            reloadConfirmButton.setClickable(true);
            reloadConfirmButton.setEnabled(true);
        }
        loadBelowAmountButtonsManipulations(layoutView);
        loadBelowAmountTextColor(textView);
    }

    /**
     * Puts all eight sheet circles back to the unhighlighted drawable and sets their selected and
     * clickable states to the flag in one pass.
     */
    private void circleEnableDisble(boolean isValidate) {
        String array[];
        array = new String[]{"autoRechargeAmountButton1", "autoRechargeAmountButton2", "autoRechargeAmountButton3", "autoRechargeAmountButton4"};

        for (String id : array) {
            int layoutId = getResources().getIdentifier(id, "id", getPackageName());
            FrameLayout frameLayout = (FrameLayout) autoReloadView.findViewById(layoutId);
            frameLayout.setBackgroundResource(R.drawable.auto_reload_circle_disable);
            // The selected state follows the flag, so every circle is marked selected when
            // enabling even though none is highlighted.
            frameLayout.setSelected(isValidate);
            frameLayout.setClickable(isValidate);
        }

        array = new String[]{"autoRechargeBalanceBelowAmountButton1", "autoRechargeBalanceBelowAmountButton2", "autoRechargeBalanceBelowAmountButton3", "autoRechargeBalanceBelowAmountButton4"};
        for (String id : array) {
            int layoutId = getResources().getIdentifier(id, "id", getPackageName());
            FrameLayout frameLayout = (FrameLayout) autoReloadView.findViewById(layoutId);
            frameLayout.setBackgroundResource(R.drawable.auto_reload_circle_disable);
            frameLayout.setSelected(isValidate);
            frameLayout.setClickable(isValidate);
        }
    }

    /**
     * Confirms a switch-off while enrolled; the dialog is dismissed whichever button is pressed.
     */
    private void showAutoReloadDisableDialog() {
        CustomDialogModal.newInstance(this,
                "",
                getString(R.string.confirm_reload_disable_text),
                "YES",
                "NO",
                CustomDialogModal.DialogType.ALERTDELETE,
                new DialogClickListner() {
                    @Override
                    public void onClick(int id, Dialog dialog, String data) {
                        if (id == R.id.confirm_yes_btn) {
                            // false selects the disable call; the sheet is dismissed only if the
                            // server reports success.
                            new AutoRechargeEnableDisable(false).execute();
                        } else if (id == R.id.confirm_no_btn) {
                            // Puts the switch back on after NO. isTouched was already reset, so
                            // the change listener ignores this and the fields stay as they were.
                            autoReloadEnableDisableSwitchCompat.setChecked(true);
                        }
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Shown instead of the sheet when filldetails found no default card; OK only dismisses it.
     */
    private void showEmptyRechargeCardDialog() {
        CustomDialogModal.newInstance(this,
                "",
                getString(R.string.no_card_auto_reload_text),
                "OK",
                CustomDialogModal.DialogType.ALERT,
                new DialogClickListner() {
                    @Override
                    public void onClick(int id, Dialog dialog, String data) {
                        if (id == R.id.okButton) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Builds the transfer-balance sheet on each call into the static bottomSheetDialog and the
     * view field. The card and code fields enable the confirm button, and confirming starts
     * GetAccountInformationWithCardAuth, which on success chains TransferValueTask.
     */
    public void showBottomSheetDialog() {
        // A new view and dialog are made each time; the static field then refers to this latest
        // dialog for the span click and for TransferValueTask.
        view = getLayoutInflater().inflate(R.layout.activity_transfer_value, null);
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(view);
        // With 1080 x 1920: marginStart15ForNew = 10 and marginTop8ForNew = 20. Both are applied
        // to top and side margins alike.
        int marginStart15ForNew = (int) (screenWidth * 0.0099);
        int marginTop8ForNew = (int) (screenHeight * 0.0109);
        tvTransferTitle = (TextView) view.findViewById(R.id.tv_transfer_title);
        imgCross = (ImageView) view.findViewById(R.id.img_cross);
        tvMainTxt = (TextView) view.findViewById(R.id.tv_main_txt);
        imgCard = (ImageView) view.findViewById(R.id.img_card);
        etCardNum = (EditText) view.findViewById(R.id.et_card_num);
        etPinNum = (EditText) view.findViewById(R.id.et_pin_num);
        tvSubMainTxt = (TextView) view.findViewById(R.id.tv_sub_main_txt);
        tvSubText = (TextView) view.findViewById(R.id.tv_sub_text);
        btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        rl_transfer_txt = (RelativeLayout) view.findViewById(R.id.rl_transfer_txt);
        // Runs after setContentView because it reads view.getParent() to find the sheet container.
        setDynamicValueBottomSheet();
        checkFontStyleBottomSheet();
        // Confirm starts disabled and greyed; checkFieldsForEmptyValues enables it once both
        // fields have text.
        btnConfirm.setEnabled(false);
        btnConfirm.setClickable(false);
        btnConfirm.setBackgroundResource(R.color.low_contrast_color);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rl_transfer_txt.getLayoutParams();
        params.setMargins(0, marginStart15ForNew * 2, 0, 0);
        rl_transfer_txt.setLayoutParams(params);
        LinearLayout.LayoutParams paramsmaintext = (LinearLayout.LayoutParams) tvMainTxt.getLayoutParams();
        paramsmaintext.setMargins((marginTop8ForNew * 3), marginStart15ForNew, (marginTop8ForNew * 3), 0);
        tvMainTxt.setLayoutParams(paramsmaintext);
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) imgCard.getLayoutParams();
        params1.setMargins(0, (marginStart15ForNew * 5), 0, 0);
        imgCard.setLayoutParams(params1);
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) etCardNum.getLayoutParams();
        params2.setMargins((marginTop8ForNew * 6), (marginStart15ForNew * 3), (marginTop8ForNew * 13), 0);
        etCardNum.setLayoutParams(params2);
        LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) etPinNum.getLayoutParams();
        params3.setMargins((marginTop8ForNew * 6), (marginTop8ForNew * 3), (marginTop8ForNew * 13), 0);
        etPinNum.setLayoutParams(params3);
        LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) tvSubMainTxt.getLayoutParams();
        params4.setMargins(0, (marginStart15ForNew * 7), 0, 0);
        tvSubMainTxt.setLayoutParams(params4);
        LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) tvSubText.getLayoutParams();
        params5.setMargins(0, 0, 0, (marginStart15ForNew * 13));
        tvSubText.setLayoutParams(params5);
        int color = getResources().getColor(R.color.primary_color);
        // Builds the clickable sub-text from three resource strings, with the middle one in the
        // primary colour.
        singleTextView(tvSubText, getResources().getString(R.string.transfer_value_sub_text1), getResources().getString(R.string.transfer_value_sub_text2), getResources().getString(R.string.transfer_value_sub_text3), color);

        // Each change in either field rechecks both fields, so the button tracks them together.
        etCardNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkFieldsForEmptyValues();
            }
        });
        etPinNum.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkFieldsForEmptyValues();
            }
        });
        // The cross only dismisses the sheet; the static field keeps the dismissed dialog until
        // the next open or onDestroy.
        imgCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
        // Both values are trimmed before sending, while the enabling check counts untrimmed
        // length.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String cardNumber = etCardNum.getText().toString().trim();
                String regCode = etPinNum.getText().toString().trim();
                new GetAccountInformationWithCardAuth(RechargeActivityDesign1.this, cardNumber, regCode).execute();
            }
        });
        // Not cancelable, so only the cross, the span in the sub-text or a successful transfer
        // closes it.
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.show();
    }

    /**
     * Builds "text1 text2 text3" in which only text2 is clickable, bold, not underlined and in the
     * given colour; tapping it dismisses the static transfer sheet.
     */
    private static void singleTextView(TextView textView, String text1, String text2, String text3, int secondaryColor) {
//Add text in StringBuilder
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        // With text1 "A" and text2 "BC": after "A " the builder has length 2 and reaches 4 once
        // "BC" is added, so the span runs from 4 - 2 = 2 to 4 and covers exactly "BC".
        builder.append(text1);
        builder.append(" ");

        builder.append(text2);
        int color = secondaryColor;
//Ranges to be marked
        final int termsStartIndex1 = builder.length() - text2.length();
        final int termsEndIndex1 = builder.length();

//Assigning them
        ClickableSpan termsClickable1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                // Reads the static field at click time, so it dismisses whichever transfer sheet
                // was built last.
                bottomSheetDialog.dismiss();
            }

            // Colour, no underline and fake bold are applied each time the span text is drawn.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
                ds.setFakeBoldText(true);
            }
        };
        // Added before the trailing space and text3, so only text2 is inside the span.
        builder.setSpan(termsClickable1, termsStartIndex1, termsEndIndex1, 0);
        builder.append(" ");

        builder.append(text3);

//make span as clickable
        textView.setMovementMethod(LinkMovementMethod.getInstance());
//Assigning them to textview
        textView.setText(builder, TextView.BufferType.SPANNABLE);
    }

    /**
     * Same asset-existence probe as checkFontStyle, but makes local typefaces for the transfer
     * sheet's views and leaves the fields unchanged.
     */
    private void checkFontStyleBottomSheet() {
        String secondaryFont = getResources().getString(R.string.secondary_font);
        String primaryFont = getResources().getString(R.string.primary_font);

        AssetManager am = getResources().getAssets();
        if (!TextUtils.isEmpty(primaryFont)) {
            try {
                InputStream is = am.open(primaryFont);
                if (is != null) {
                    is.close();
                    // The local typeface shadows the primaryTypeface field, so the field is not
                    // touched here.
                    Typeface primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFont);
                    tvTransferTitle.setTypeface(primaryTypeface);
                    btnConfirm.setTypeface(primaryTypeface);
                  }

            } catch (Exception e) {
                e.printStackTrace();

            }
        }
        if (!TextUtils.isEmpty(secondaryFont)) {
            try {
                InputStream is = am.open(secondaryFont);
                if (is != null) {
                    is.close();
                    Typeface secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFont);
                    tvMainTxt.setTypeface(secondaryTypeface);
                    tvSubMainTxt.setTypeface(secondaryTypeface);
                    tvSubText.setTypeface(secondaryTypeface);
                    etCardNum.setTypeface(secondaryTypeface);
                    etPinNum.setTypeface(secondaryTypeface);
                }

            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }

    /**
     * Sizes the transfer sheet from screenWidth and opens it fully expanded. With 1080: cross 81 x
     * 81, card image 243 x 243, and peek height 12 * 120 = 1440.
     */
    private void setDynamicValueBottomSheet() {
        // Width and height use the same fraction, so the cross is square.
        int imgCrossWH = (int) (screenWidth * 0.075);

        int imgCrossHeight = (int) (screenWidth * 0.075);

        int imgCardWidth = (int) (screenWidth * 0.225);
        int imgCardHeight = (int) (screenWidth * 0.225);

        int marginTop8ForNew = (int) (screenWidth * .012);

        RelativeLayout.LayoutParams imgCrossParams = (RelativeLayout.LayoutParams) imgCross.getLayoutParams();
        imgCrossParams.width = imgCrossWH;
        imgCrossParams.height = imgCrossHeight;
        imgCross.setLayoutParams(imgCrossParams);

        LinearLayout.LayoutParams imgCardParams = (LinearLayout.LayoutParams) imgCard.getLayoutParams();
        imgCardParams.width = imgCardWidth;
        imgCardParams.height = imgCardHeight;
        imgCard.setLayoutParams(imgCardParams);

        // view.getParent() is the sheet container that setContentView created; calling this
        // earlier would fail.
        BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) view.getParent());
        // Setting the peek height and then the EXPANDED state makes the sheet open at full height.
        mBehavior.setPeekHeight(marginTop8ForNew * 120);
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Enables confirm only while both fields have at least one character. The check uses untrimmed
     * length, so a single space counts here, but the confirm handler trims it to empty before
     * sending.
     */
    private void checkFieldsForEmptyValues() {
        String numberCard = etCardNum.getText().toString();
        String numReg = etPinNum.getText().toString();
        // Any other case, including one field cleared again, disables and greys the button.
        if ((numberCard.length() >= 1 && numReg.length() >= 1)) {
            btnConfirm.setEnabled(true);
            btnConfirm.setClickable(true);
            btnConfirm.setBackgroundResource(R.color.primary_color);
        } else {
            btnConfirm.setEnabled(false);
            btnConfirm.setClickable(false);
            btnConfirm.setBackgroundResource(R.color.low_contrast_color);
        }
    }

    /**
     * Checks the entered card and code against the account service; any non-null, non-exception
     * answer starts TransferValueTask with the same two values.
     */
    public class GetAccountInformationWithCardAuth extends AsyncTask<Void, Void, Object> {
        Activity act;
        ProgressDialog mProgressDialog;
        /**
         * Shadows the activity's mAccInfo, so this lookup only serves as a success signal and does
         * not change the shown account.
         */
        AccountInformation mAccInfo;
        String cardNumber, regCode;

        GetAccountInformationWithCardAuth(Activity act, String cardNumber, String registration) {
            this.act = act;
            this.cardNumber = cardNumber;
            this.regCode = registration;
        }

        /**
         * Without a connection the task is cancelled here, so doInBackground does not run and
         * AsyncTask calls onCancelled instead of onPostExecute.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(RechargeActivityDesign1.this)) {
                AppUtil.showToast(RechargeActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                // cancel(true) followed by return: onCancelled then dismisses any dialog, though
                // none has been shown at this point.
                cancel(true);
                return;
            }
            // The gif dialog is used when both flags are true; otherwise a ProgressDialog that
            // cannot be dismissed by the user is shown.
            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            } else {
                mProgressDialog = AppUtil.showProgressDialog(RechargeActivityDesign1.this,
                        R.string.loading_title_label,
                        R.string.loading_title_label,
                        GetAccountInformationWithCardAuth.this);
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.setCancelable(false);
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

        /**
         * Exceptions are returned rather than thrown so that onPostExecute, on the UI thread, can
         * show them as toasts.
         */
        @Override
        protected Object doInBackground(Void... params) {
            try {
                mAccInfo = AppUtil.sPxAPI.getAccountInformationWithCardAuth(act,regCode,cardNumber);
            } catch (PxException e) {
                e.printStackTrace();
                return e;
            } catch (PxInvalidTokenException e) {
                e.printStackTrace();
                return e;
            } catch (Exception ex) {
                return ex;
            }
            return mAccInfo;
        }

        /**
         * The dialog is hidden before the outcome is handled, so each path leaves the screen
         * without a spinner.
         */
        @Override
        protected void onPostExecute(Object obj) {
            super.onPostExecute(obj);
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }

            // PxException is tested before the general Exception branch; in both cases the
            // exception's message is shown as a toast.
            if (obj instanceof PxException) {
                String exception = ((PxException) obj).getMessage();
                if (exception.equals("authentication failed")) {
                    AppUtil.showToast(RechargeActivityDesign1.this, ((PxException) obj).getMessage(), false);
                } else {
                    AppUtil.showToast(RechargeActivityDesign1.this, ((PxException) obj).getMessage(), false);
                }
            } else if (obj instanceof Exception) {
                AppUtil.showToast(RechargeActivityDesign1.this, ((Exception) obj).getMessage(), false);
            } else {
                // A null result, such as a null from the API, ends the flow silently with the
                // sheet left open.
                if (obj != null) {
                    TransferValueTask transferValueTask = new TransferValueTask(act,cardNumber,regCode);
                    transferValueTask.execute();
                }
            }
        }
    }


    /**
     * Moves balance between cards through the API with the current card number, the entered card
     * number, the external_identifier resource and the entered code. A "success" result closes the
     * transfer sheet and reloads the account chain.
     */
    public class TransferValueTask extends AsyncTask<Void, Void, Object> {
        Activity act;
        ProgressDialog mProgressDialog;
        String combiningCardNumber;
        String regCode;
        JSONObject response;

        TransferValueTask(Activity act, String cardNumber, String registration) {
            this.act = act;
            this.combiningCardNumber = cardNumber;
            this.regCode = registration;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(RechargeActivityDesign1.this)) {
                AppUtil.showToast(RechargeActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }
            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            } else {
                mProgressDialog = AppUtil.showProgressDialog(RechargeActivityDesign1.this,
                        R.string.loading_title_label,
                        R.string.loading_title_label,
                        TransferValueTask.this);
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.setCancelable(false);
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

        /**
         * API exceptions are returned to onPostExecute to be shown as toasts.
         */
        @Override
        protected Object doInBackground(Void... params) {
            try {
                String externalIdentifier = act.getResources().getString(R.string.external_identifier);
                // AppUtil.sPxAPI.getCardNumber() supplies the current account's card; the entered
                // card and code come from the sheet.
                response = AppUtil.sPxAPI.transferBalances(act,AppUtil.sPxAPI.getCardNumber(),combiningCardNumber,externalIdentifier,regCode);
            } catch (PxException e) {
                return e;

            } catch (Exception e) {
                return e;
            }
            return response;
        }

        /**
         * Errors show their message. Otherwise only a "success" result changes anything; any other
         * result leaves the sheet open with no message.
         */
        @Override
        protected void onPostExecute(Object obj) {
            super.onPostExecute(obj);
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }
            if (obj instanceof PxException) {
                AppUtil.showToast(RechargeActivityDesign1.this, ((PxException) obj).getMessage(), false);
            } else if (obj instanceof Exception) {
                AppUtil.showToast(RechargeActivityDesign1.this, ((Exception) obj).getMessage(), false);
            } else {
                // obj and the response field refer to the same JSON object after a normal run, so
                // checking the field also covers obj.
                if (response != null) {
                    JSONObject res = (JSONObject) obj;
                    // optString gives "" for a missing key, so a response without "result" counts
                    // as not successful instead of throwing.
                    if (res.optString("result").equals("success")) {
                        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
                            bottomSheetDialog.dismiss();
                        }
                        new RetrieveAccountInformation().execute();
                    }
                }
            }
        }
    }

    /**
     * Loads account information and starts SavedcardDetailsTask. It shows only the gif dialog and
     * never a ProgressDialog; on success it leaves the gif up for the next task, which shows it
     * again and dismisses it.
     */
    private class RetrieveAccountInformation extends AsyncTask<Void, Void, Object> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(RechargeActivityDesign1.this)) {
                AppUtil.showToast(RechargeActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }
            // On the non-gif path this task shows no progress indicator at all.
            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        /**
         * Returns null if the task was cancelled before starting; IOException, PxException and
         * PxInvalidTokenException are returned for onPostExecute.
         */
        @Override
        protected Object doInBackground(Void... params) {
            try {
                // isCancelled is checked again because cancellation can happen after onPreExecute.
                if (!isCancelled()) {
                    return AppUtil.sPxAPI.getAccountInformation(RechargeActivityDesign1.this);
                }
            } catch (IOException e) {
                return e;
            } catch (PxException e) {
                return e;
            } catch (PxInvalidTokenException e) {
                return e;
            }
            return null;
        }

        /**
         * The status string is parsed before the result type is checked, so a status without the
         * expected pieces throws here whatever obj holds.
         */
        @Override
        protected void onPostExecute(Object obj) {
            super.onPostExecute(obj);
            String accountInfo = null;
            // Status string is comma separated "key":"value" pairs; the first holds the result,
            // the account status follows at index 1 or 2 depending on that result.
            String status= AppUtil.sPxAPI.returnAccountStatus();
            // For example, "result":"SUCCESS","k":"v","status":"SUSPENDED" splits into three
            // parts; the first yields SUCCESS, so the third is used and accountInfo becomes
            // SUSPENDED. An INVALID_STATUS result takes the second part instead.
            String arr[]=status.split(",");
            String arr1[] = arr[0].split(":");
            String states = arr1[1].replace("\"", "");
            if (states.toUpperCase().equals("INVALID_STATUS")) {
                String arr3[] = arr[1].split(":");
                accountInfo = arr3[1].replace("\"", "");
            } else if (states.toUpperCase().equals("SUCCESS")) {
                String arr2[] = arr[2].split(":");
                accountInfo = arr2[1].replace("\"", "");
            }
            // The branches below dereference accountInfo, so the status must carry one of the two
            // results tested above.
            if (obj instanceof IOException) {
                // A network error toasts its message and hides the gif; the chain stops here, so
                // card and status data are not reloaded.
                AppUtil.showToast(RechargeActivityDesign1.this, ((IOException) obj).getMessage(), true);
                if (newDesignEnabled && isgifavailable) {
                    gifDialog.dismiss();
                }
            } else if (obj instanceof PxException) {
                // On an API error, a terminated or suspended account shows a fixed message; any
                // other status shows the exception's own message.
                switch (accountInfo.toUpperCase()) {
                    case "TERMINATED":
                        AppUtil.showToast(RechargeActivityDesign1.this, "Your account has been terminated", false);
                        break;
                    case "SUSPENDED":
                        AppUtil.showToast(RechargeActivityDesign1.this, "Your account has been suspended", false);
                        break;
                    default:
                        AppUtil.showToast(RechargeActivityDesign1.this, ((PxException) obj).getMessage(), true);
                        break;
                }
                if (newDesignEnabled && isgifavailable) {
                    gifDialog.dismiss();
                }
            } else if (obj instanceof PxInvalidTokenException) {

                if (newDesignEnabled && isgifavailable) {
                    gifDialog.dismiss();
                }
            } else {
                // The success path warns about a terminated or suspended account but still shows
                // the balance and continues the chain.
                if (!accountInfo.equals("")) {
                    if (accountInfo.toUpperCase().equals("TERMINATED")) {
                        AppUtil.showToast(RechargeActivityDesign1.this, "Your account has been terminated", false);
                    } else if (accountInfo.toUpperCase().equals("SUSPENDED")) {
                        AppUtil.showToast(RechargeActivityDesign1.this, "Your account has been suspended", false);
                    }
                }
                // obj is null when the task was cancelled mid-run; fillData then returns early,
                // but SavedcardDetailsTask is still started.
                mAccInfo = (AccountInformation) obj;
                fillData(mAccInfo);
                // Each account refresh also reloads the saved card, which in turn may load the
                // auto-recharge status and history.
                new SavedcardDetailsTask().execute();

            }
        }

        /**
         * Only the stored-value balance from the account information is shown.
         */
        private void fillData(AccountInformation mAccInfo) {
            if (mAccInfo == null) {
                return;
            }
            addBalance(mAccInfo.getStoredValueBalance());
        }
    }


    /**
     * Loads the saved cards, lets filldetails pick the default one into sPayment and the card row,
     * and starts GetAutoRechargeStatus when the auto-recharge flag is set.
     */
    private class SavedcardDetailsTask extends AsyncTask<Void, Void, Object> {
        private ProgressDialog mProgressDialog;


        /**
         * The list is stored straight into the activity's savedCards field from the background
         * thread; exceptions are returned instead.
         */
        @Override
        protected Object doInBackground(Void... params) {
            try {
                if (!isCancelled()) {
                    // When cancelled, the field keeps its previous value and that value is
                    // returned.
                    savedCards = AppUtil.sPxAPI.getSavedCardDetails(RechargeActivityDesign1.this);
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
            if (!AppUtil.isConnected(RechargeActivityDesign1.this)) {
                AppUtil.showToast(RechargeActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }
            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            } else {
                mProgressDialog = AppUtil.showProgressDialog(RechargeActivityDesign1.this,
                        R.string.loading_title_label,
                        R.string.loading_title_label,
                        SavedcardDetailsTask.this);
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();

            }
            super.onPreExecute();
        }

        /**
         * The parameter shadows the activity's savedCards field; the instanceof tests look at the
         * returned object, while the null test and filldetails use the field.
         */
        @Override
        protected void onPostExecute(Object savedCards) {
            super.onPostExecute(savedCards);
            // Returns before dismissing dialogs when the activity is already destroyed, so no view
            // is touched after destruction.
            if (isDestroyed()) {
                return;
            }
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }
            // PxInvalidInputsException is tested first and only logged, and processing continues;
            // a PxException or NumberFormatException outcome stops before the card UI and the
            // status load.
            if (savedCards instanceof PxInvalidInputsException) {
                String exception = ((PxInvalidInputsException) savedCards).getMessage();
                Log.e("InvalidInputException", exception);
            } else if (savedCards instanceof PxException) {
                return;
            } else if (savedCards instanceof NumberFormatException) {
                String exception = ((NumberFormatException) savedCards).getMessage();
                Log.e("NumberFormatException", exception);
                return;
            }
            // A null field, as after a first-time cancellation, leaves the card row unchanged but
            // still lets the status load run.
            if (RechargeActivityDesign1.this.savedCards != null) {
                Log.e("resultSavedCard", "" + savedCards.toString());
                filldetails();
            }
            // The status task runs only when the theme's auto-recharge flag is true, so history is
            // loaded only through it in that case.
            if(getResources().getBoolean(R.bool.theme_one_auto_recharge_enable))
                new GetAutoRechargeStatus().execute();
        }

        /**
         * Chooses the first card marked as the pay-by-mobile default. With cards [A not default, B
         * default], step 0 shows the add-card state and step 1 replaces it with B and stops. With
         * no default, the add-card state stays and isCardAvailable is false.
         */
        private void filldetails() {
            if (!savedCards.isEmpty()) {
                if (savedCards.size() > 0) {
                    // Every card before the default one resets sPayment and the card row, and the
                    // default card's branch then overwrites them.
                    for (int i = 0; i < savedCards.size(); i++) {
                        // Only the card's last four digits and saved-card code are copied into the
                        // payment object used for recharge.
                        if (savedCards.get(i).getPayByMobileDefault()) {
                            sPayment = new SavedCreditCardPaymentMethod();
                            sPayment.setLastFour(savedCards.get(i).getLastFour());
                            sPayment.setSavedCardCode(savedCards.get(i).getSavedCardCode());
                            int widthimg = (int) (screenWidth * .19);
                            int heightimg = (int) (screenWidth * .135);
                            // The brand picks one of six images; any other card type keeps the
                            // previous background.
                            cardtype = savedCards.get(i).getCardType();
                            cardlastdigit = savedCards.get(i).getLastFour();
                            savecardcode = savedCards.get(i).getSavedCardCode();

                            // Exact, case-sensitive matches on the brand string returned by the
                            // API.
                            if (cardtype.equals("VISA"))
                                imgCardType.setBackgroundResource(R.drawable.visa_img);
                            if (cardtype.equals("MASTERCARD"))
                                imgCardType.setBackgroundResource(R.drawable.master_card);
                            if (cardtype.equals("AMEX"))
                                imgCardType.setBackgroundResource(R.drawable.american);
                            if (cardtype.equals("DISCOVER"))
                                imgCardType.setBackgroundResource(R.drawable.discover_card);
                            if (cardtype.equals("DINERS_CLUB"))
                                imgCardType.setBackgroundResource(R.drawable.diner_card);
                            if (cardtype.equals("JCB"))
                                imgCardType.setBackgroundResource(R.drawable.jcb_card);

                            // Brand images are sized 19% by 13.5% of the screen width, 205 x 145
                            // at 1080, larger than the 10.5% square used for the add-card icon.
                            LinearLayout.LayoutParams cardtypeParams = (LinearLayout.LayoutParams) imgCardType.getLayoutParams();
                            cardtypeParams.width = widthimg;
                            cardtypeParams.height = heightimg;
                            imgCardType.setLayoutParams(cardtypeParams);

                            tvHolderName.setText(savedCards.get(i).getCardHolderName());
                            tvCardNumber.setText(getResources().getString(R.string.recharge_star)+cardlastdigit);
                            // With a default card shown, the row no longer opens the add-card
                            // screen.
                            llCardDetails.setEnabled(false);
                            llCardDetails.setClickable(false);
                            // Copies the default card's address field by field; getAddress2() must
                            // be non-null for the default card, and its state province goes into
                            // setState.
                            mAddress=new Address2();
                            mAddress.setCity(savedCards.get(i).getAddress2().getCity());
                            mAddress.setCountry(savedCards.get(i).getAddress2().getCountry());
                            mAddress.setPostalCode(savedCards.get(i).getAddress2().getPostalCode());
                            mAddress.setStreet(savedCards.get(i).getAddress2().getStreet());
                            mAddress.setState(savedCards.get(i).getAddress2().getStateProvince());

                            // Enables the recharge button when an amount was entered before the
                            // card data arrived.
                            if (sPayment != null && mAmount != null) {
                                if (gatherSavedCardInput()) {
                                    btn_recharge.setBackgroundResource(R.color.primary_color);
                                    btn_recharge.setClickable(true);
                                    btn_recharge.setEnabled(true);
                                }
                            }
                            // Allows the auto-reload sheet to open from the row click.
                            isCardAvailable=true;
                            // Stops at the first default card, so later cards do not change the
                            // selection.
                            break;
                        } else {
                            // A non-default card restores the add-card placeholder, a tappable
                            // row, an empty payment method and an empty address.
                            imgCardType.setBackgroundResource(R.drawable.add_no_card);
                            tvHolderName.setText(getResources().getString(R.string.recharge_add_card_text));
                            tvCardNumber.setText(getResources().getString(R.string.recharge_star_text));
                            llCardDetails.setEnabled(true);
                            llCardDetails.setClickable(true);
                            sPayment = new SavedCreditCardPaymentMethod();
                            mAddress=new Address2();

                            int widthimg = (int) (screenWidth * .105);
                            int heightimg = (int) (screenWidth * .105);

                            LinearLayout.LayoutParams cardtypeParams = (LinearLayout.LayoutParams) imgCardType.getLayoutParams();
                            cardtypeParams.width = widthimg;
                            cardtypeParams.height = heightimg;
                            imgCardType.setLayoutParams(cardtypeParams);
                            isCardAvailable=false;
                        }
                    }
                } else {
                    imgCardType.setBackgroundResource(R.drawable.add_no_card);
                    tvHolderName.setText(getResources().getString(R.string.recharge_add_card_text));
                    tvCardNumber.setText(getResources().getString(R.string.recharge_star_text));
                    llCardDetails.setEnabled(true);
                    llCardDetails.setClickable(true);
                    sPayment = new SavedCreditCardPaymentMethod();
                    mAddress=new Address2();
                    int widthimg = (int) (screenWidth * .105);
                    int heightimg = (int) (screenWidth * .105);
                    LinearLayout.LayoutParams cardtypeParams = (LinearLayout.LayoutParams) imgCardType.getLayoutParams();
                    cardtypeParams.width = widthimg;
                    cardtypeParams.height = heightimg;
                    imgCardType.setLayoutParams(cardtypeParams);
                    isCardAvailable=false;
                }
            } else {
                // An empty list gives the same add-card state as a list without a default card.
                imgCardType.setBackgroundResource(R.drawable.add_no_card);
                tvHolderName.setText(getResources().getString(R.string.recharge_add_card_text));
                tvCardNumber.setText(getResources().getString(R.string.recharge_star_text));
                llCardDetails.setEnabled(true);
                llCardDetails.setClickable(true);
                sPayment = new SavedCreditCardPaymentMethod();
                mAddress=new Address2();
                int widthimg = (int) (screenWidth * .105);
                int heightimg = (int) (screenWidth * .105);
                LinearLayout.LayoutParams cardtypeParams = (LinearLayout.LayoutParams) imgCardType.getLayoutParams();
                cardtypeParams.width = widthimg;
                cardtypeParams.height = heightimg;
                imgCardType.setLayoutParams(cardtypeParams);
                isCardAvailable=false;
            }
        }
    }


    /**
     * Performs the one-time recharge for mAmount with the default card and address. On success it
     * refreshes the account chain, clears the amount and opens the success screen; on error it
     * shows a toast.
     */
    private class RechargeAccountTask extends AsyncTask<Void, Void, Object> {
        private ProgressDialog mProgressDialog;


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(RechargeActivityDesign1.this)) {
                AppUtil.showToast(RechargeActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }
            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            } else {
                mProgressDialog = AppUtil.showProgressDialog(RechargeActivityDesign1.this,
                        R.string.loading_title_label,
                        R.string.loading_title_label,
                        RechargeAccountTask.this);
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.setCancelable(false);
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

        /**
         * Strips "$" from mAmount and parses it with Double.valueOf; text that is still not a
         * number throws NumberFormatException, which is returned and shown as a toast.
         */
        @Override
        protected Object doInBackground(Void... params) {
            JSONObject jsonObject = null;
            try {
                if (!isCancelled()) {
                    // mAmount holds the watcher's "$"-prefixed text, for example "$12.50", which
                    // becomes 12.5.
                    String rechargeAmount=mAmount.replace("$", "");
                    // sPayment and mAddress come from filldetails; without a default card they are
                    // empty objects, and the button validation blocks reaching this call.
                    jsonObject = AppUtil.sPxAPI.recharge(RechargeActivityDesign1.this, Double.valueOf(rechargeAmount), sPayment,mAddress);
                }
            } catch (PxInvalidInputsException e) {
                return e;
            } catch (NumberFormatException nfe) {
                return nfe;
            } catch (PxException pe) {
                return pe;
            }
            return jsonObject;
        }

        /**
         * Input errors are turned into a readable message for the first field that has at least
         * one error code.
         */
        @Override
        protected void onPostExecute(Object obj) {
            super.onPostExecute(obj);
            if (isCancelled()) {
                return;
            }
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }
            // PxInvalidInputsException is tested before PxException so that it gets the
            // field-level message.
            if (obj instanceof PxInvalidInputsException) {
                String inputError;
                Map<String, List<String>> invalidFields = ((PxInvalidInputsException) obj).getErrorsByField();
                // Fields with an empty error list are skipped; the break at the end shows a toast
                // for the first field that has errors only.
                for (String fieldName : invalidFields.keySet()) {
                    List<String> invalidations = invalidFields.get(fieldName);
                    if (invalidations.size() < 1) {
                        continue;
                    }
                    StringBuilder sb;
                    // The last path segment names the field, so "billing/postalCode" yields
                    // "postalCode". If split returns no parts, as for "/", the whole name is used.
                    String[] fieldNameArr = fieldName.split("/");
                    if (fieldNameArr.length != 0) {
                        sb = new StringBuilder(fieldNameArr[fieldNameArr.length - 1]);
                    } else {
                        sb = new StringBuilder(fieldName);
                    }
                    inputError = invalidations.get(0);

                    // Capitalises the first letter and puts a space before each later capital, so
                    // "postalCode" becomes "Postal Code".
                    if (sb.length() > 0) {
                        char[] charArray = sb.toString().toCharArray();
                        sb = new StringBuilder(("" + charArray[0]).toUpperCase());
                        for (int i = 1; i <= charArray.length - 1; i++) {
                            if (Character.isUpperCase(charArray[i])) {
                                sb.append(" ");
                            }
                            sb.append(charArray[i]);
                        }
                    }

                    // Only the first error code of the field is used; "too_short" gives "Postal
                    // Code is too short".
                    if (inputError.equalsIgnoreCase("too_low")) {
                        sb.append(" is too low.");
                    } else if (inputError.equalsIgnoreCase("too_high")) {
                        sb.append(" is too high");
                    } else if (inputError.equalsIgnoreCase("null_field")) {
                        sb.append(" cannot be empty");
                    } else if (inputError.equalsIgnoreCase("too_short")) {
                        sb.append(" is too short");
                    } else if (inputError.equalsIgnoreCase("too_long")) {
                        sb.append(" is too long");
                    } else if (inputError.equalsIgnoreCase("invalid_date")) {
                        sb.append(" is an invalid date");
                    } else {
                        // An unrecognised code replaces the field name with the generic
                        // invalid_recharge_inputs message.
                        sb = new StringBuilder();
                        sb = sb.append(getString(R.string.invalid_recharge_inputs));
                    }
                    AppUtil.showToast(RechargeActivityDesign1.this, sb.toString(), true);
                    // Only one toast is shown, for the first field with errors in the map's key
                    // order.
                    break;
                }
            } else if (obj instanceof PxException) {
                AppUtil.showToast(RechargeActivityDesign1.this, ((PxException) obj).getMessage(), true);
            } else if (obj instanceof NumberFormatException) {
                AppUtil.showToast(RechargeActivityDesign1.this, ((NumberFormatException) obj).getMessage(), true);
            } else {
                // A null response is ignored; any other non-exception result counts as success.
                if (obj != null) {
                    new RetrieveAccountInformation().execute();

                    // Clearing fires the amount watcher with "", which sets mAmount to "" before
                    // the button is greyed.
                    if (et_amount.getText().toString().length() > 0) {
                        et_amount.getText().clear();
                        btn_recharge.setBackgroundResource(R.color.low_contrast_color);
                        btn_recharge.setClickable(false);
                        btn_recharge.setEnabled(false);
                    }
                    // With screenHeight 1920: (int)(1920 * 0.0089) = 17, passed to the success
                    // screen with the width and a "recharge" marker.
                    int topbottomspace=(int)(screenHeight * 0.0089);
                    Intent sucess = new Intent(RechargeActivityDesign1.this, ReferFriendSuccessScreen.class);
                    sucess.putExtra("screenwidth", screenWidth);
                    sucess.putExtra("topbottomspace", topbottomspace);
                    sucess.putExtra("screen","recharge");
                    startActivity(sucess);
                }
            }
        }

    }
    /**
     * Loads the auto-recharge enrolment into autoRechargeStatus and updates the row icon. A
     * non-exception outcome, null included, then starts GetRechargeHistoryInfo.
     */
    private class GetAutoRechargeStatus extends AsyncTask<Void, Void, Object> {

        private ProgressDialog mProgressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(RechargeActivityDesign1.this)) {
                AppUtil.showToast(RechargeActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }
            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            } else {
                mProgressDialog = AppUtil.showProgressDialog(RechargeActivityDesign1.this,
                        R.string.loading_title_label,
                        R.string.loading_title_label,
                        GetAutoRechargeStatus.this);
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.setCancelable(false);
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

        /**
         * Any exception is returned; getApplicationContext is passed instead of the activity.
         */
        @Override
        protected Object doInBackground(Void... params) {
            AutoRechargeStatus status;
            try {
                // Called both from the load chain and from each tap on the auto-reload row.
                status = AppUtil.sPxAPI.getAutoRechargeStatus(getApplicationContext());
            } catch (PxException pe) {
                pe.printStackTrace();
                return pe;
            } catch (Exception nfe) {
                return nfe;
            }
            return status;
        }

        /**
         * The gif is dismissed only if it is showing, because this task can run alongside others
         * that share the same dialog.
         */
        @Override
        protected void onPostExecute(Object obj) {
            super.onPostExecute(obj);
            if (newDesignEnabled && isgifavailable) {
                if (gifDialog != null && gifDialog.isShowing()) {
                    gifDialog.dismiss();
                }
            } else {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }
            // On an error the previous status and icon stay, and the history load is skipped.
            if (obj instanceof PxException) {
                return;
            } else if (obj instanceof Exception) {
                return;
            } else {
                if (obj != null) {
                    // The stored status becomes what the next sheet opening reads; the icon shows
                    // enrolled or not.
                    autoRechargeStatus = (AutoRechargeStatus) obj;
                    if (autoRechargeStatus.isEnrolled()) {
                        imgAutoRecharge.setBackgroundResource(R.drawable.auto_recharge_enable);
                    } else {
                        imgAutoRecharge.setBackgroundResource(R.drawable.auto_recharge_disable);
                    }
                }
            }
            // Every non-exception outcome, including a null status, also refreshes the
            // last-transaction text.
            new GetRechargeHistoryInfo().execute();
        }
    }

    /**
     * Asks the API for a ready-made last-transaction text and shows it, or shows
     * last_transaction_empty when none comes back.
     */
    private class GetRechargeHistoryInfo extends AsyncTask<Void, Void, Object> {

        private ProgressDialog mProgressDialog;
        /**
         * Stays null when the API call throws, which selects the empty-history text.
         */
        String rechargeHistory=null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(RechargeActivityDesign1.this)) {
                AppUtil.showToast(RechargeActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }
            // Dialogs are not shown once the activity is finishing, since showing a window then
            // can fail.
            if (newDesignEnabled && isgifavailable) {
                if (!RechargeActivityDesign1.this.isFinishing()) {
                    gifDialog.show();
                }
            } else {
                if (!RechargeActivityDesign1.this.isFinishing()) {
                    mProgressDialog = AppUtil.showProgressDialog(RechargeActivityDesign1.this,
                            R.string.loading_title_label,
                            R.string.loading_title_label,
                            GetRechargeHistoryInfo.this);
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

        /**
         * Four label strings and the dollar sign from resources are passed so the API can build
         * the display text; a missing resource or API error is printed and leaves the result null.
         */
        @Override
        protected Object doInBackground(Void... params) {
            try {
                 rechargeHistory = AppUtil.sPxAPI.rechargeHistory(RechargeActivityDesign1.this,
                        getResources().getString(R.string.last_transaction_failure_label),
                        getResources().getString(R.string.last_transaction_success_label),
                        getResources().getString(R.string.dollar_sign),
                        getResources().getString(R.string.last_transaction_requested_label));
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (PxException e) {
                e.printStackTrace();
            }
            return rechargeHistory;
        }

        /**
         * Reads the rechargeHistory field rather than obj; both hold the same value after
         * doInBackground.
         */
        @Override
        protected void onPostExecute(Object obj) {
            super.onPostExecute(obj);
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }
            // A non-null text replaces the last-transaction line; otherwise a fixed empty message
            // is shown.
            if (rechargeHistory != null) {
                tvLasttrans.setText(rechargeHistory);
            } else{
                tvLasttrans.setText(getResources().getString(R.string.last_transaction_empty));
            }
        }
    }


    /**
     * Enables auto-reload with the sheet's amounts or disables it, depending on the constructor
     * flag. Success closes the sheet and reloads data; a server failure shows its errorMessage and
     * the sheet stays open.
     */
    private class AutoRechargeEnableDisable extends AsyncTask<Void, Void, Object> {

        private ProgressDialog mProgressDialog;
        boolean shouldEnable;
        JSONObject response;


        /**
         * true enables with autoRechAmount and belowAmount; false sends the disable request.
         */
        private AutoRechargeEnableDisable(boolean enable) {
            this.shouldEnable = enable;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(RechargeActivityDesign1.this)) {
                AppUtil.showToast(RechargeActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }
            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            } else {
                mProgressDialog = AppUtil.showProgressDialog(RechargeActivityDesign1.this,
                        R.string.loading_title_label,
                        R.string.loading_title_label,
                        AutoRechargeEnableDisable.this);
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.setCancelable(false);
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

        /**
         * All exceptions, including a NumberFormatException from parsing the amounts, are returned
         * and shown as toasts.
         */
        @Override
        protected Object doInBackground(Void... params) {
            try {
                if (shouldEnable) {
                    // Both strings carry the watcher's "$" prefix, for example "$20" becomes "20"
                    // and parses to 20.0.
                    String newAmount= autoRechAmount.replace("$", "");
                    String newBelowAmt =belowAmount.replace("$","");
                    response = AppUtil.sPxAPI.autoRechargeEnabled(RechargeActivityDesign1.this,
                            Double.parseDouble(newAmount),
                            Double.parseDouble(newBelowAmt),
                            sPayment,mAddress);
                } else {
                    // The disable request takes only the context and false.
                    response = AppUtil.sPxAPI.autoRechargeDisable(RechargeActivityDesign1.this, false);
                }
            } catch (PxException pe) {
                return pe;
            } catch (Exception e) {
                Log.e("error", "" + e);
                return e;
            }
            return response;
        }

        /**
         * Each outcome dismisses its own dialog because this task has no single exit point.
         */
        @Override
        protected void onPostExecute(Object obj) {
            super.onPostExecute(obj);

            // Errors leave the sheet open so the user can try again.
            if (obj instanceof PxException) {
                AppUtil.showToast(RechargeActivityDesign1.this, ((PxException) obj).getMessage(), true);
                if (newDesignEnabled && isgifavailable) {
                    gifDialog.dismiss();
                } else {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                }
            } else if (obj instanceof Exception) {
                AppUtil.showToast(RechargeActivityDesign1.this, ((Exception) obj).getMessage(), true);
                if (newDesignEnabled && isgifavailable) {
                    gifDialog.dismiss();
                } else {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                }
            } else {
                if (obj != null) {
                    response = (JSONObject) obj;
                    try {
                        // optString gives "" for a missing result, so such responses take the
                        // failure branch.
                        if (response.optString("result").equals("success")) {
                            autoReloadBottomSheetDialog.dismiss();
                            autoReloadBottomSheetDialog = null;
                            // After enabling, the whole chain reloads and ends with a new status;
                            // after disabling, only the status and history are reloaded.
                            if (shouldEnable) {
                                new RetrieveAccountInformation().execute();
                            } else {
                                new GetAutoRechargeStatus().execute();
                            }
                        } else {
                            // getString throws if "errorMessage" is missing; the catch below logs
                            // that and no toast is shown.
                            AppUtil.showToast(RechargeActivityDesign1.this, response.getString("errorMessage"), true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("Exception", "Exception" + e);
                    }
                    // The dialog is dismissed after the result is handled, on both success and
                    // failure.
                    if (newDesignEnabled && isgifavailable) {
                        gifDialog.dismiss();
                    } else {
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                            mProgressDialog = null;
                        }
                    }
                }
            }
        }
    }
}
