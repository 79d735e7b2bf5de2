/*
 * Shows the details of one payment check passed in the launching intent and lets the user ask for
 * its receipt by e-mail. The check's content is inflated into the drawer frame inherited from
 * DrawerActivity. The check's items fill a list, and the table number, subtotal, tax, tip,
 * computed total and reformatted date fill the text views. onCreate runs the steps in a fixed
 * order: views are found before spacing is applied, listeners are attached and data is filled, and
 * fonts are set last. The floating button opens an e-mail dialog, and a valid address starts a
 * background request that uses mobilePaymentCode and shows a toast chosen from the response's
 * "result" field.
 */
package com.jalvivio.client.android.app.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;
import com.jalvivio.client.android.api.Check;
import com.jalvivio.client.android.api.HeaderInfo;
import com.jalvivio.client.android.api.TotalAmount;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.adapters.PBMTransactionDetailAdapter;
import com.jalvivio.client.android.app.util.AppUtil;

import java.io.IOException;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets the frame, title, home button, drawer, screen width and height, typefaces and gifDialog
 * from DrawerActivity. Implementing OnClickListener lets one onClick handle both the home button
 * and the floating button.
 */
public class PBMTransactionDetailActivity extends DrawerActivity implements View.OnClickListener {
    private TextView dateValueTextView, tableCodeTextView, tvSubTotal, tvSubTotalValue, tvTax, tvTaxValue, tvTip, tvTipValue, tvTotal,
            tvTotalValue, emailReceiptTextView;
    private RecyclerView transactionDetailRecyclerView;
    private FloatingActionButton fab;
    /**
     * The check is read from the intent extras in functionality. fillData then derives totals and
     * headerData from it.
     */
    Check check;
    TotalAmount totals;
    /**
     * mobilePaymentCode comes from the extras and is the payment code sent with the e-mail receipt
     * request. It stays null when the intent has no extras.
     */
    String date, mobilePaymentCode = null;
    HeaderInfo headerData;
    /**
     * These spacing units are computed once in setDynamicValues and then used as multiples for
     * every margin, padding and dialog width. showDialog relies on them already being set.
     */
    int leftRightSpace, topBottomSpace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

         /*
        Find views
         */
        findViews();

         /*
        Set Dynamic Values
         */
        setDynamicValues();

         /*
        Set Listeners
         */
        setOnClickListeners();

        /*
        App Functioning
         */
        functionality();

        /*
        Set Fonts
         */
        primaryFont();

        secondaryFont();

    }

    /**
     * Inflates the detail layout into frameLayout at index 0, so the other children of the frame
     * are drawn over it. The drawer icon is hidden and the drawer is locked closed, so the home
     * button is the only navigation. The title uses the "title" extra when it is present and the
     * default list title when it is not.
     */
    private void findViews() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View viewLayout = inflater.inflate(R.layout.activity_pbm_transaction_detail, null, false);
        frameLayout.addView(viewLayout, 0);
        btn_drawerIcon.setVisibility(View.GONE);
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        homeButton.setVisibility(View.VISIBLE);

        // Getting Bundles
        Intent receivedIntent = getIntent();
        if (receivedIntent.getStringExtra("title")!=null) {
            titleTextView.setText(receivedIntent.getStringExtra("title"));
        } else {
            titleTextView.setText(getResources().getString(R.string.pbm_transaction_list_title));
        }

        // Setting Action Bar Background
        if (getActionBar() != null)
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));

        // These lookups only work after the inflated layout has been added, because the views live
        // in that layout.
        dateValueTextView = findViewById(R.id.dateValueTextView);
        tableCodeTextView = findViewById(R.id.tableCodeTextView);
        transactionDetailRecyclerView = findViewById(R.id.transactionDetailRecyclerView);
        tvSubTotal = findViewById(R.id.tvSubTotal);
        tvSubTotalValue = findViewById(R.id.tvSubTotalValue);
        tvTax = findViewById(R.id.tvTax);
        tvTaxValue = findViewById(R.id.tvTaxValue);
        tvTip = findViewById(R.id.tvTip);
        tvTipValue = findViewById(R.id.tvTipValue);
        tvTotal = findViewById(R.id.tvTotal);
        tvTotalValue = findViewById(R.id.tvTotalValue);

        fab = findViewById(R.id.fab);
        emailReceiptTextView = findViewById(R.id.emailReceiptTextView);

        /*
        Ellipsize TextViews
         */
        int emailMaxCharNum = 27;
        // Each view is registered with AppUtil.ellipsizeTextWatcher with its own character limit:
        // 27 for the e-mail label, 17 for the date, 40 for the table text and 9 for each currency
        // value.
        AppUtil.ellipsizeTextWatcher(emailReceiptTextView, null, null, emailMaxCharNum);
        int dateTimeSize = 17;
        AppUtil.ellipsizeTextWatcher(dateValueTextView, null, null, dateTimeSize);
        int tableNumMaxChar = 40;
        AppUtil.ellipsizeTextWatcher(tableCodeTextView, null, null, tableNumMaxChar);
        int currencyValueMaxChar = 9;
        AppUtil.ellipsizeTextWatcher(tvSubTotalValue, null, null, currencyValueMaxChar);
        AppUtil.ellipsizeTextWatcher(tvTaxValue, null, null, currencyValueMaxChar);
        AppUtil.ellipsizeTextWatcher(tvTipValue, null, null, currencyValueMaxChar);
        AppUtil.ellipsizeTextWatcher(tvTotalValue, null, null, currencyValueMaxChar);
    }

    private void setDynamicValues() {
        // The casts truncate the result. For example, a width of 1080 gives 1080 × 0.0153 =
        // 16.524, so 16. A height of 1920 gives 1920 × 0.0089 = 17.088, so 17.
        leftRightSpace = (int) (width * 0.0153);
        topBottomSpace = (int) (height * 0.0089);

        // The cast requires the list's parent to be a RelativeLayout. With the example units
        // above, the margins are 48 left and right and 34 top and bottom. Calling setLayoutParams
        // again applies the change.
        RelativeLayout.LayoutParams marginRecyclerView = ((RelativeLayout.LayoutParams) transactionDetailRecyclerView.getLayoutParams());
        marginRecyclerView.setMargins(3 * leftRightSpace, 2 * topBottomSpace, 3 * leftRightSpace, 2 * topBottomSpace);
        transactionDetailRecyclerView.setLayoutParams(marginRecyclerView);
    }

    /**
     * The primary typeface goes on the title and label views, while secondaryFont uses the
     * secondary typeface for the numeric values.
     */
    private void primaryFont() {
        titleTextView.setTypeface(primaryTypeface);
        dateValueTextView.setTypeface(primaryTypeface);
        tableCodeTextView.setTypeface(primaryTypeface);
        tvSubTotal.setTypeface(primaryTypeface);
        tvTax.setTypeface(primaryTypeface);
        tvTip.setTypeface(primaryTypeface);
        tvTotal.setTypeface(primaryTypeface);
        emailReceiptTextView.setTypeface(primaryTypeface);
    }

    private void secondaryFont() {
        tvSubTotalValue.setTypeface(secondaryTypeface);
        tvTaxValue.setTypeface(secondaryTypeface);
        tvTipValue.setTypeface(secondaryTypeface);
        tvTotalValue.setTypeface(secondaryTypeface);
    }

    private void setOnClickListeners() {
        fab.setOnClickListener(this);
        homeButton.setOnClickListener(this);
    }

    /**
     * Nothing is filled when the intent has no extras. The date is expected as yyyy-mm-dd, split
     * on '-' and rebuilt as mm/dd/yyyy. An empty or absent date leaves the date view unchanged.
     */
    private void functionality() {
        if (getIntent().getExtras() != null) {
            check = (Check) getIntent().getExtras().get("check");
            date = getIntent().getExtras().getString("date");
            mobilePaymentCode = getIntent().getExtras().getString("mobilePaymentCode");
            fillData(check);
            if (!TextUtils.isEmpty(date)) {
                String[] dateArray = date.split("-");
                String day, month, year;
                year = dateArray[0];
                month = dateArray[1];
                day = dateArray[2];
                String formattedStrDate = month + "/" + day + "/" + year;
                dateValueTextView.setText(formattedStrDate);
            }
        }
    }

    /**
     * The list uses a LinearLayoutManager and an adapter built from the check's items, the
     * secondary typeface and the screen size. The other text views are filled from the totals and
     * header info.
     */
    private void fillData(Check data) {
        totals = data.getTotals();
        headerData = data.getHeaderInfo();
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        transactionDetailRecyclerView.setLayoutManager(manager);
        PBMTransactionDetailAdapter adapter = new PBMTransactionDetailAdapter(this, data.getItems(), secondaryTypeface, width, height);
        transactionDetailRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        String tableText = getResources().getString(R.string.pbm_transaction_table_text) + headerData.getTableNumber();
        tableCodeTextView.setText(tableText);

        CharSequence subTotal = TextUtils.concat(getResources().getString(R.string.pbm_currency_sign), totals.getSubTotal());
        tvSubTotalValue.setText(subTotal);

        // The total shown is computed here as subtotal + tip + tax, not read from the totals
        // object, and formatted to two decimals. For example, "10.00", "1.50" and "0.85" give
        // 12.35, which is shown after the currency sign string. String.format uses the default
        // locale, so that locale decides the decimal separator.
        double sub = Double.parseDouble(totals.getSubTotal());
        double tip = Double.parseDouble(totals.getTipTotal());
        double tax = Double.parseDouble(totals.getTaxTotal());
        String total = String.format("%.02f", sub + tip + tax);
        CharSequence totalAmount = TextUtils.concat(getResources().getString(R.string.pbm_currency_sign), total);
        tvTotalValue.setText(totalAmount);

        // Subtotal and tax are shown as received, while the tip is parsed and reformatted to two
        // decimals. For example, "1.5" becomes "1.50".
        CharSequence tax_total = TextUtils.concat(getResources().getString(R.string.pbm_currency_sign), totals.getTaxTotal());
        tvTaxValue.setText(tax_total);

        String tipValue = String.format("%.02f", Double.parseDouble(totals.getTipTotal()));
        CharSequence tip_total = TextUtils.concat(getResources().getString(R.string.pbm_currency_sign), tipValue);
        tvTipValue.setText(tip_total);
    }

    /**
     * Home opens the home screen and finishes this activity so it does not stay behind it. The
     * floating button opens the e-mail dialog.
     */
    @Override
    public void onClick(View view) {
        if (view == homeButton) {
            AppUtil.navigateHomeScreen(this);
            finish();
        } else if (view == fab) {
            showDialog();
        }
    }

    /**
     * Builds a dialog with no title that cannot be cancelled, so only its two buttons close it.
     * Its width is 56 spacing units, for example 16 × 56 = 896 px, and its height wraps its
     * content. A ColorDrawable of 0 is fully transparent, which leaves only the layout's own
     * background visible.
     */
    public void showDialog() {
        final Dialog dialog = new Dialog(PBMTransactionDetailActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.pbm_email_input_dialog);
        int dialogWidth = leftRightSpace * 56;
        Objects.requireNonNull(dialog.getWindow()).setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        TextView dialogTitle = dialog.findViewById(R.id.head);
        EditText emailEditText = dialog.findViewById(R.id.emailEditText);
        Button yesBtn = dialog.findViewById(R.id.confirm_yes_btn);
        Button noBtn = dialog.findViewById(R.id.confirm_no_btn);
        TextView emailErrorTextView = dialog.findViewById(R.id.emailErrorTextView);

        int titleTextViewMaxChar = 50;
        AppUtil.ellipsizeTextWatcher(dialogTitle, null, null, titleTextViewMaxChar);

        int btnTextSize = 11;
        AppUtil.ellipsizeTextWatcher(null, null, yesBtn, btnTextSize);
        AppUtil.ellipsizeTextWatcher(null, null, noBtn, btnTextSize);

        // Unlike primaryFont and secondaryFont, these calls check each typeface for null and keep
        // the layout's default font when it is missing.
        if (primaryTypeface != null) {
            dialogTitle.setTypeface(primaryTypeface);
            yesBtn.setTypeface(primaryTypeface);
            noBtn.setTypeface(primaryTypeface);
        }
        if (secondaryTypeface != null) {
            emailEditText.setTypeface(secondaryTypeface);
            emailErrorTextView.setTypeface(secondaryTypeface);
        }

        // The title, field and error text are inset by one horizontal unit. The buttons get 3
        // units on their outer side and 2 on their inner side, so there are 4 units between them.
        LinearLayout.LayoutParams paramsTitle = ((LinearLayout.LayoutParams) dialogTitle.getLayoutParams());
        paramsTitle.setMargins(leftRightSpace, 2 * topBottomSpace, leftRightSpace, topBottomSpace);
        dialogTitle.setLayoutParams(paramsTitle);

        LinearLayout.LayoutParams marginEmailEditText = ((LinearLayout.LayoutParams) emailEditText.getLayoutParams());
        marginEmailEditText.setMargins(leftRightSpace, 2 * topBottomSpace, leftRightSpace, 2 * topBottomSpace);
        emailEditText.setLayoutParams(marginEmailEditText);

        LinearLayout.LayoutParams marginAmountError = ((LinearLayout.LayoutParams) emailErrorTextView.getLayoutParams());
        marginAmountError.setMargins(leftRightSpace, 0, leftRightSpace, 0);
        emailErrorTextView.setLayoutParams(marginAmountError);

        /*
        Set Margins and Padding for Yes and No Buttons
         */
        LinearLayout.LayoutParams marginYes = ((LinearLayout.LayoutParams) yesBtn.getLayoutParams());
        marginYes.setMargins(3 * leftRightSpace, topBottomSpace, 2 * leftRightSpace, topBottomSpace);
        yesBtn.setLayoutParams(marginYes);
        int yesPadding = topBottomSpace;
        yesBtn.setPadding(0, yesPadding, 0, yesPadding);

        LinearLayout.LayoutParams marginNo = ((LinearLayout.LayoutParams) noBtn.getLayoutParams());
        marginNo.setMargins(2 * leftRightSpace, topBottomSpace, 3 * leftRightSpace, topBottomSpace);
        noBtn.setLayoutParams(marginNo);
        int noPadding = topBottomSpace;
        noBtn.setPadding(0, noPadding, 0, noPadding);

        // The field is prefilled with the saved "EmailId" preference only when the value is
        // non-empty and contains '@'.
        String emailId = AppUtil.getStringToPrefs(this, "EmailId");
        if (emailId != null && !TextUtils.isEmpty(emailId) && emailId.contains("@")) {
            emailEditText.setText(emailId);
        }

        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // An empty field shows the empty alert, and an address that fails AppUtil.isEmailValid
        // shows the format alert. In both cases the dialog stays open for correction. A valid
        // address starts the request and then closes the dialog.
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String sEmail = emailEditText.getText().toString();
                if (TextUtils.isEmpty(sEmail)) {
                    emailErrorTextView.setVisibility(View.VISIBLE);
                    emailErrorTextView.setText(getResources().getString(R.string.email_empty_alert));
                } else if (AppUtil.isEmailValid(sEmail)) {
                    new sendEmailReceiptRequest(sEmail).execute();
                    dialog.dismiss();
                } else {
                    emailErrorTextView.setVisibility(View.VISIBLE);
                    emailErrorTextView.setText(getResources().getString(R.string.email_format_alert));
                }
            }
        });

        // Touching the field hides any error shown earlier. Returning false leaves the touch
        // unconsumed, so the EditText still takes focus and places the cursor.
        emailEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                emailErrorTextView.setVisibility(View.GONE);
                return false;
            }
        });

        dialog.show();
    }

    /**
     * Requests the transaction receipt to be e-mailed to the given address
     * via PxAPI#requestEmailReceipt(Context, String, String, String).
     */
    private class sendEmailReceiptRequest extends AsyncTask<Void, Void, Object> {
        JSONObject response = null;
        String sEmail;

        sendEmailReceiptRequest(String sEmail) {
            this.sEmail = sEmail;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // When there is no connection, a toast is shown and the task is cancelled before the
            // request runs. In that case onCancelled dismisses gifDialog. Otherwise gifDialog
            // stays visible until onPostExecute.
            if (!AppUtil.isConnected(getApplicationContext())) {
                AppUtil.showToast(PBMTransactionDetailActivity.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
            } else {
                gifDialog.show();
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            gifDialog.dismiss();
        }

        @Override
        protected Object doInBackground(Void... voids) {
            try {
                // The request is sent with the payment code, the address and "EMAIL". Each
                // exception is caught and logged, so response stays null on any failure, and null
                // is returned.
                response = AppUtil.sPxAPI.requestEmailReceipt(PBMTransactionDetailActivity.this, mobilePaymentCode, sEmail, "EMAIL");
            } catch (IOException e) {
                e.printStackTrace();
            } catch (PxException e) {
                e.printStackTrace();
            } catch (PxInvalidTokenException e) {
                e.printStackTrace();
            } catch (Exception e) {
                Log.e("Exception", "exception" + e);
            }
            return response;
        }

        /**
         * A non-null result is the response itself. When its "result" equals "success`, the
         * success toast is shown. When it has another value, connectivity is checked again to
         * choose between the offline message and the API error message. When "result" is missing,
         * a JSONException is thrown and only its stack trace is printed, with no toast. A null
         * result takes the same offline-or-error choice.
         */
        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            gifDialog.dismiss();
            String sResult = null;
            // handle API callback
            if (o != null) {
                try {
                    sResult = response.getString("result");
                    if (sResult.equals("success")) {
                        AppUtil.showToast(PBMTransactionDetailActivity.this, getResources().getString(R.string.email_send_message), true);
                    } else {
                        if (!AppUtil.isConnected(getApplicationContext())) {
                            AppUtil.showToast(PBMTransactionDetailActivity.this, getResources().getString(R.string.not_connected), true);
                        } else {
                            AppUtil.showToast(PBMTransactionDetailActivity.this, getResources().getString(R.string.email_api_error_message), true);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if (!AppUtil.isConnected(getApplicationContext())) {
                AppUtil.showToast(PBMTransactionDetailActivity.this, getResources().getString(R.string.not_connected), true);
            } else {
                AppUtil.showToast(PBMTransactionDetailActivity.this, getResources().getString(R.string.email_api_error_message), true);
            }
        }
    }
}
