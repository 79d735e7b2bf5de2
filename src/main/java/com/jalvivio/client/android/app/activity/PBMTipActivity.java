/*
 * Shows a tip entry screen inside the drawer activity's frame, with the drawer locked closed. The
 * subtotal, saved cards, payment type and any earlier tip arrive as intent extras. A grid of
 * percentage choices is built from resources, and makeTipValue turns a chosen percentage of the
 * subtotal into the amount in the edit field. On continue, makeValidateTip checks the amount
 * against the subtotal and a "generous" threshold, then saves it to preferences under TIP_VALUE
 * and leaves the screen. onCreate must run findViews before setDynamicValues and functionality,
 * because both use the view fields it fills.
 */
package com.jalvivio.client.android.app.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.adapters.TipPaymentAdapter;
import com.jalvivio.client.android.app.adapters.TipPercentValueGridAdapter;
import com.jalvivio.client.android.app.common.DividerItemDecoration;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class PBMTipActivity extends DrawerActivity implements View.OnClickListener {

    /**
     * Preference key under which the final tip text is saved, either by the continue path or by
     * the OK button of the generous-tip alert.
     */
    public static final String TIP_VALUE = "tip_final_value";
    TextView continueTextView, tipTextView, tipDollarTextView, paymentMethodTextView, tipCashPaymentTextView;
    EditText tipValueEditText;
    RecyclerView tipValueRecyclerView, paymentRecyclerView;
    RelativeLayout tipContentLayout;
    GridLayoutManager gridLayoutManager;
    ImageView tipCashPaymentImageView;
    TipPaymentAdapter tipPaymentAdapter;
    /**
     * subTotal must hold a decimal string, because both the percentage and validation paths parse
     * it as a number.
     */
    String subTotal = "", paymentType = "", cardType = "", tipValue;
    boolean isgifavailable;
    ArrayList<String> savedCardList = new ArrayList<>();
    Dialog gifDialog;
    List<TipValueModel> tipValueModelList;
    TipPercentValueGridAdapter tipPercentValueGridAdapter;
    /**
     * width and height are copied from the inherited screen size in onCreate and drive every size
     * in setDynamicValues; generousTipValue is reloaded from resources on each validation.
     */
    int height, width,generousTipValue = 0;
    boolean newDesignEnabled;
    RelativeLayout tipCashContentLayout;
    View tipCashDividerView;
    String strPrimaryFont, strSecondaryFont;
    private Typeface primaryTypeface, secondaryTypeface;

    /**
     * Name of the resource list of typed arrays read by AppUtil.getMultiTypedArray, one array per
     * percentage choice.
     */
    private static final String TIP_PERCENT_VALUE_TEXT_KEY = "tip_percent_value_text";
    /**
     * Inside each typed array, slot 0 holds the percentage text and slot 1 holds the position int,
     * which falls back to 0 when missing.
     */
    private final static int TIP_PERCENT_VALUE_INDEX = 0;
    private final static int TIP_PERCENT_VALUE_DEFAULT_POSITION_INDEX = 0;
    private final static int TIP_PERCENT_CLICK_POSITION_INDEX = 1;

    // Allows up to three digits before the decimal point and up to two after it.
    InputFilter filter = new InputFilter() {
        final int maxDigitsBeforeDecimalPoint = 3;
        final int maxDigitsAfterDecimalPoint = 2;

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Builds the text the field would hold after this edit by splicing the new characters
            // into the current text, so the pattern is checked against the whole result and not
            // just the typed characters.
            StringBuilder builder = new StringBuilder(dest);
            builder.replace(dstart, dend, source
                    .subSequence(start, end).toString());
            // The pattern accepts an empty string, a lone ".", "7", "120.5" or "999.99", and
            // rejects "1000" or "5.123"; a lone "." is why makeValidateTip treats "." like empty
            // input.
            if (!builder.toString().matches(
                    "(([0-9]{1})([0-9]{0,2})?)?(\\.[0-9]{0,2})?"
            )) {
                // For a deletion (empty source), returning the removed span puts it back, so the
                // field stays unchanged; for an insertion, returning an empty string drops the
                // typed characters; null accepts the edit as is.
                if (source.length() == 0)
                    return dest.subSequence(dstart, dend);
                return "";
            }
            return null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        width = screenWidth;
        height = screenHeight;
        tipValueModelList = new ArrayList<>();
        findViews();
        setDynamicValues();
        setOnClickListeners();
        functionality();
        checkFontStyle();
    }

    /**
     * Inflates the tip layout into the parent frame at index 0 and hides the drawer icon. The
     * title comes from the "title" extra when present, otherwise from the default tip title
     * string.
     */
    private void findViews() {
        LayoutInflater mInflater = (LayoutInflater) this.getSystemService(this.LAYOUT_INFLATER_SERVICE);
        View mViews = mInflater.inflate(R.layout.activity_pbm_tip, null, false);
        frameLayout.addView(mViews, 0);
        btn_drawerIcon.setVisibility(View.GONE);
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        homeButton.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        if (intent.getStringExtra("title") != null) {
            titleTextView.setText(intent.getStringExtra("title"));
        } else {
            titleTextView.setText(getResources().getString(R.string.tip_pbm_title));
        }
        if (this.getActionBar() != null) {
            this.getActionBar().setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(R.color.transparent_color)));
        }
        tipTextView = findViewById(R.id.tipTextView);
        tipContentLayout = findViewById(R.id.tipContentLayout);
        tipDollarTextView = findViewById(R.id.tipDollarTextView);
        tipValueEditText = findViewById(R.id.tipValueEditText);
        tipValueRecyclerView = findViewById(R.id.tipValueRecyclerView);
        paymentMethodTextView = findViewById(R.id.paymentMethodTextView);
        paymentRecyclerView = findViewById(R.id.paymentRecyclerView);
        tipCashContentLayout = findViewById(R.id.tipCashContentLayout);
        tipCashPaymentTextView = findViewById(R.id.tipCashPaymentTextView);
        tipCashPaymentImageView = findViewById(R.id.tipCashPaymentImageView);
        tipCashDividerView = findViewById(R.id.tipCashDividerView);
        continueTextView = findViewById(R.id.continueTextView);
    }

    /**
     * Every margin, padding and size is a fraction of the screen size, truncated to int. For
     * example, a 1080-wide screen gives side margins of (int)(1080 * .049) = 52 and an edit field
     * 293 wide, and a 1920-high screen gives a continue button 157 high. Each view's layout params
     * are cast to RelativeLayout params, so each of these views must sit directly in a
     * RelativeLayout.
     */
    private void setDynamicValues() {
        int paymentTopMargin = (int) (height * 0.0899), editTextlaMargin = (int) (width * .037),
                editTextPadding = (int) (width * .024), addtextTopMargin = (int) (height * .0112), marginLeftRight = (int) (width * .049);
        int addTextWidth = (int) (width * .2716), continueHeight = (int) (height * .0821);
        int tipCashContentTopMargin = (int) (height * .007), tipCashPaymentImageWidth = (int) (width * .0617),
                tipCashPaymentImageHeight = (int) (width * .0617), tipCashDividerViewTopMargin = (int) (height * .0112),
                tipValueRecyclerMarginLeft = (int) (width * .074),
                tipCashContentMarginLeftRight = (int) (width * .049);
        RelativeLayout.LayoutParams tipTextLayoutParams = (RelativeLayout.LayoutParams) tipTextView.getLayoutParams();
        tipTextLayoutParams.setMargins(marginLeftRight, addtextTopMargin, marginLeftRight, 0);
        tipTextView.setLayoutParams(tipTextLayoutParams);
        RelativeLayout.LayoutParams contentLayoutParams = (RelativeLayout.LayoutParams) tipContentLayout.getLayoutParams();
        contentLayoutParams.setMargins(marginLeftRight, addtextTopMargin, marginLeftRight, 0);
        tipContentLayout.setLayoutParams(contentLayoutParams);
        RelativeLayout.LayoutParams editTextLayoutParams = (RelativeLayout.LayoutParams) tipValueEditText.getLayoutParams();
        editTextLayoutParams.setMargins(editTextlaMargin, 0, editTextlaMargin, 0);
        editTextLayoutParams.width = addTextWidth;
        tipValueEditText.setLayoutParams(editTextLayoutParams);
        // Vertical padding of the edit field is half of the top margin used for the tip label.
        tipValueEditText.setPadding(editTextPadding, addtextTopMargin / 2, editTextPadding, addtextTopMargin / 2);
        RelativeLayout.LayoutParams tipValueRecyclerLayoutParams = (RelativeLayout.LayoutParams) tipValueRecyclerView.getLayoutParams();
        tipValueRecyclerLayoutParams.setMargins(tipValueRecyclerMarginLeft, 0, editTextlaMargin, 0);
        tipValueRecyclerView.setLayoutParams(tipValueRecyclerLayoutParams);
        RelativeLayout.LayoutParams paymentMethodTextViewParams = (RelativeLayout.LayoutParams) paymentMethodTextView.getLayoutParams();
        paymentMethodTextViewParams.setMargins(marginLeftRight, paymentTopMargin / 2, marginLeftRight, 0);
        paymentMethodTextView.setLayoutParams(paymentMethodTextViewParams);
        RelativeLayout.LayoutParams paymentRecyclerViewParams = (RelativeLayout.LayoutParams) paymentRecyclerView.getLayoutParams();
        paymentRecyclerViewParams.setMargins(marginLeftRight, 0, marginLeftRight, 0);
        paymentRecyclerView.setLayoutParams(paymentRecyclerViewParams);
        // Draws the dotted divider between rows of the saved-card list.
        paymentRecyclerView.addItemDecoration(new DividerItemDecoration(this, R.drawable.divided_dotted_line));
        RelativeLayout.LayoutParams continueTextViewParams = (RelativeLayout.LayoutParams) continueTextView.getLayoutParams();
        continueTextViewParams.height = continueHeight;
        continueTextView.setLayoutParams(continueTextViewParams);

        RelativeLayout.LayoutParams tipCashContentParams = (RelativeLayout.LayoutParams) tipCashContentLayout.getLayoutParams();
        tipCashContentParams.setMargins(tipCashContentMarginLeftRight, tipCashContentTopMargin, tipCashContentMarginLeftRight, tipCashContentTopMargin);
        tipCashContentLayout.setLayoutParams(tipCashContentParams);
        RelativeLayout.LayoutParams tipCashPaymentImageViewParams = (RelativeLayout.LayoutParams) tipCashPaymentImageView.getLayoutParams();
        tipCashPaymentImageViewParams.width = tipCashPaymentImageWidth;
        tipCashPaymentImageViewParams.height = tipCashPaymentImageHeight;
        tipCashPaymentImageView.setLayoutParams(tipCashPaymentImageViewParams);
        RelativeLayout.LayoutParams tipCashDividerParams = (RelativeLayout.LayoutParams) tipCashDividerView.getLayoutParams();
        tipCashDividerParams.setMargins(0, tipCashDividerViewTopMargin, 0, 0);
        tipCashDividerView.setLayoutParams(tipCashDividerParams);
    }

    private void setOnClickListeners() {
        continueTextView.setOnClickListener(this);
        homeButton.setOnClickListener(this);
    }

    /**
     * Reads the extras, builds the percentage grid, chooses between the card list and the single
     * payment row, and prepares the amount field.
     */
    private void functionality() {
        Intent intent = getIntent();
        if (getIntent() != null) {
            subTotal = intent.getStringExtra("subTotal");
            savedCardList = intent.getStringArrayListExtra("savedCardList");
            paymentType = intent.getStringExtra("paymentType");
            cardType = intent.getStringExtra("cardType");
            tipValue = intent.getStringExtra("tipValue");
        }
        tipValueModelList.clear();
        // Only the first tip_percent_value_list_size arrays are used, capped at the number that
        // exist, and entries whose text is exactly "0" are skipped. For example, with a limit of 4
        // and texts "10", "15", "0", "20", three models are built. An entry with no text is kept
        // with a null value.
        List<TypedArray> tipValueList = AppUtil.getMultiTypedArray(this, TIP_PERCENT_VALUE_TEXT_KEY);
        int spanCount = getResources().getInteger(R.integer.tip_percent_value_list_size);
        if (spanCount > tipValueList.size())
            spanCount = tipValueList.size();
        for (int i = 0; i < spanCount; i++) {
            TypedArray strArray = tipValueList.get(i);
            if (strArray.getString(TIP_PERCENT_VALUE_INDEX) == null || !Objects.requireNonNull(strArray.getString(TIP_PERCENT_VALUE_INDEX)).equals("0")) {
                int position = strArray.getInt(TIP_PERCENT_CLICK_POSITION_INDEX, TIP_PERCENT_VALUE_DEFAULT_POSITION_INDEX);
                String value = strArray.getString(TIP_PERCENT_VALUE_INDEX);
                tipValueModelList.add(new TipValueModel(value, position));
            }
        }
        // Every typed array in the list is recycled, including those beyond the limit that were
        // never read.
        for (TypedArray typedArray : tipValueList) {
            typedArray.recycle();
        }
        // The span count becomes the number of kept entries, so all choices share one row; at
        // least one non-zero entry is needed, since GridLayoutManager rejects a span count below
        // one.
        spanCount = tipValueModelList.size();
        Log.e("order place","spanCount" +spanCount);
        gridLayoutManager = new GridLayoutManager(this, spanCount);
        tipValueRecyclerView.setLayoutManager(gridLayoutManager);
        tipPercentValueGridAdapter = new TipPercentValueGridAdapter(this, width, height, tipValueModelList);
        tipValueRecyclerView.setAdapter(tipPercentValueGridAdapter);
        tipValueRecyclerView.setNestedScrollingEnabled(false);
        tipPercentValueGridAdapter.notifyDataSetChanged();

        // The card list appears only when saved cards exist and the payment type is "creditCard"
        // in any letter case. Otherwise a single row shows the localized cash text for "cash", or
        // the raw payment type for anything else. paymentType must be non-null at this point.
        if (savedCardList != null && savedCardList.size() > 0 && paymentType.equalsIgnoreCase("creditCard")) {
            paymentMethodTextView.setVisibility(View.VISIBLE);
            tipCashContentLayout.setVisibility(View.GONE);
            tipPaymentAdapter = new TipPaymentAdapter(this, savedCardList, cardType, width, height);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            paymentRecyclerView.setLayoutManager(layoutManager);
            paymentRecyclerView.setAdapter(tipPaymentAdapter);
        } else {
            tipCashPaymentTextView.setText(paymentType.equalsIgnoreCase("cash") ? getString(R.string.tip_cash_text) : paymentType);
            tipCashContentLayout.setVisibility(View.VISIBLE);
            paymentRecyclerView.setAdapter(null);
        }

        // On Done, the cursor moves to the end of any non-blank text. Returning false leaves the
        // default Done handling to the framework.
        tipValueEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (!tipValueEditText.getText().toString().trim().equals("")) {
                        String str = tipValueEditText.getText().toString().trim();
                        tipValueEditText.setSelection(str.length());
                    }
                    return false;
                }
                return false;
            }
        });
        // Installed before the initial setText, so the passed tip is also checked by the filter. A
        // value that fails the pattern leaves the field empty.
        tipValueEditText.setFilters(new InputFilter[]{filter});
        // The first character of the passed tip is dropped before it is shown.
        if (!TextUtils.isEmpty(tipValue))
            tipValueEditText.setText(tipValue.substring(1));
    }

    /**
     * Computes subTotal / 100 * percent in float and writes it with two decimals. For example, a
     * subtotal of "40" at 15 gives "6.00". A zero result leaves the field unchanged. Since setText
     * passes through the filter, a result with more than three whole digits, such as "1200.00",
     * empties the field instead.
     */
    private void setTipPercentage(int paymentTipValue) {
        Float tipPercentage = 100.0f, multiply = Float.valueOf(subTotal) / tipPercentage * paymentTipValue;
        if (multiply > 0) {
            tipValueEditText.setText("" + String.format(Locale.ENGLISH, "%.2f", multiply));
            tipValueEditText.setSelection(tipValueEditText.getText().length());
        }
    }

    @Override
    public void onClick(View v) {
        if (v == continueTextView) {
        makeValidateTip();
        }
        else if (v == homeButton) {
            currentPosition = -1;
            AppUtil.navigateHomeScreen(this);
            finish();
        }

    }

    /**
     * Empty input or a lone "." leaves without saving anything. The generous threshold is the
     * subtotal times the configured percentage, rounded to two decimals. The check against the
     * subtotal is made first, when enabled, and keeps the user on the screen. The generous alert
     * comes next. Any other amount is saved right away. For example, with a subtotal of "40" and a
     * level of 25, the threshold is 10.00: a tip of "40" triggers the exceed alert (when enabled),
     * "12" triggers the generous alert, and "5" is saved. With a level of 0 the generous check is
     * skipped.
     */
    private void makeValidateTip() {
        generousTipValue = getResources().getInteger(R.integer.tip_generous_level_percent);
        String tipValue = tipValueEditText.getText().toString().trim();
        if (!TextUtils.isEmpty(tipValue) && !tipValue.equals(".")) {
         double generousTip=0.0;

           if (generousTipValue > 0 && Double.parseDouble(tipValue) > 0) {
               Float tipPercentage = 100.0f;
               Float multiply = Float.valueOf(subTotal) / tipPercentage * generousTipValue;
               generousTip = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", multiply));
            }
           if (getResources().getBoolean(R.bool.show_tip_exceeds_alert)&& Double.parseDouble(tipValue) >= Double.parseDouble(subTotal)) {
                showAlertDialog(getResources().getString(R.string.tip_exceeds_alert_text),false);
            }
           else if (generousTipValue>0 && Double.parseDouble(tipValue) > 0 && Double.parseDouble(tipValue) >= generousTip) {

               showAlertDialog(getResources().getString(R.string.tip_generous_alert_message),true);
            }
            else {
            Log.e("PBMTIP","Tip Value pbm screen: "+tipValueEditText.getText().toString().trim());
                // The preference write follows onBackPressed; finishing the activity does not cut
                // this method short, so the write still runs.
                onBackPressed();
                AppUtil.saveStringToPrefs(PBMTipActivity.this, TIP_VALUE, tipValueEditText.getText().toString().trim());
            }
        }
        else {
            onBackPressed();
        }
    }

    /**
     * With generous true, OK saves the tip and leaves, so a generous amount is accepted after the
     * warning. With generous false, OK returns focus to the field so the amount can be changed.
     * The dialog is dismissed only when the OK button is clicked.
     */
    private void showAlertDialog(String alertMessage, boolean generous)
    {
        CustomDialogModal.newInstance(PBMTipActivity.this, "", alertMessage, "OK", CustomDialogModal.DialogType.ALERT, new DialogClickListner() {
            @Override
            public void onClick(int clickID, Dialog dialog, String text) {
                if (clickID == R.id.okButton) {
                    if(generous) {
                        PBMTipActivity.this.onBackPressed();
                        AppUtil.saveStringToPrefs(PBMTipActivity.this, TIP_VALUE, tipValueEditText.getText().toString().trim());
                    }

                    else {
                        tipValueEditText.requestFocus();
                    }
                    dialog.dismiss();
                }
            }
        });
    }
    /**
     * Font asset paths come from string resources, and an empty path skips that font. Each font
     * group loads on its own, so if one fails to load, only that group keeps its default typeface
     * and the error is printed.
     */
    private void checkFontStyle() {
        strPrimaryFont = getResources().getString(R.string.primary_font);
        strSecondaryFont = getResources().getString(R.string.secondary_font);
        if (!TextUtils.isEmpty(strPrimaryFont)) {
            try {
                primaryTypeface = Typeface.createFromAsset(getAssets(), strPrimaryFont);
                setPrimaryFont();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(strSecondaryFont)) {
            try {
                secondaryTypeface = Typeface.createFromAsset(getAssets(), strSecondaryFont);
                setSecondaryFont();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Primary font covers the tip label, the title bar text and the continue button.
     */
    private void setPrimaryFont() {
        tipTextView.setTypeface(primaryTypeface);
        titleTextView.setTypeface(primaryTypeface);
        continueTextView.setTypeface(primaryTypeface);
    }

    /**
     * Secondary font covers the dollar label, the amount field and the payment method label.
     */
    private void setSecondaryFont() {
        tipDollarTextView.setTypeface(secondaryTypeface);
        tipValueEditText.setTypeface(secondaryTypeface);
        paymentMethodTextView.setTypeface(secondaryTypeface);
    }

    /**
     * The argument is passed straight on as a percentage of the subtotal.
     */
    public void makeTipValue(int position) {
        setTipPercentage(position);
    }

    /**
     * One grid choice: its percentage text, which may be null, and the position int read from slot
     * 1 of its typed array. It is an inner class, so each instance keeps a reference to the
     * activity.
     */
    public class TipValueModel {
        String value;
        int position;

        TipValueModel(String value, int position) {
            this.value = value;
            this.position = position;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }


        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
