/*
 * Shows the rewards handed in through the launching intent, lets the user pick one or type an
 * amount from the point-balance wallet, and sends that choice to the server in the background.
 * `initializeUI` builds the list with a synthetic "None" row first and wires all listeners. The
 * apply handler writes `walletCode` and `amountToRedeem` before starting `ApplyRewardsToCheck`,
 * whose background step reads those two fields, so they must be set first. A "success" result
 * resets them and leaves the screen; any other result shows the server's error message in an
 * alert. Typing a non-empty amount calls the adapter's `resetCheckPosition` with position 0, the
 * "None" row.
 */
package com.jalvivio.client.android.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.api.AvailableRewards;
import com.jalvivio.client.android.api.CheckWithRewards;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.adapters.PBMRewardItemAdapter;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DecimalDigitsInputFilter;
import com.jalvivio.client.android.app.util.DialogClickListner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Relies on members inherited from DrawerActivity, such as `frameLayout`, `titleTextView`,
 * `homeButton`, `width`, `height`, the typefaces and `currentPosition`, which are all used here
 * without being declared.
 */
public class PBMRewardsActivity extends DrawerActivity {
    private RecyclerView rewardListRecyclerView;
    private TextView rewardsTextView;
    private List<AvailableRewards> rewardItems = new ArrayList<>();
    private PBMRewardItemAdapter pbmRewardItemAdapter;
    private int leftRightSpace, topBottomSpace;
    private RelativeLayout pointBalanceLay;
    private TextView pointBalanceTextView;
    private TextView pointBalanceValueTextView;
    private TextView dollerTextView;
    private EditText pointBalanceEditText;
    private TextView applyText;
    private LinearLayout editTextLay;
    private Dialog gifDialog;
    private boolean isgifavailable;
    private boolean newDesignEnabled;
    /**
     * Holds the running apply task and is cleared in both `onCancelled` and `onPostExecute`.
     */
    private AsyncTask<?, ?, ?> mTask;
    /**
     * Filled by `verifyBalanceValue`. It keeps its empty start value when no reward matches the
     * point-balance wallet code, and the apply handler then skips the request.
     */
    private String sPointBalance = "";
    /**
     * -1 in this field and `amountToRedeem` means nothing is chosen. Both are set just before the
     * task runs and put back to -1 after a successful response.
     */
    private int walletCode = -1;
    private double amountToRedeem = -1;
    private String mStoreCode;
    private String checkinStoreCode;
    CheckWithRewards availableRewards;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object is restored from the saved state first, and a new one is made only if
        // none was restored and the shared static is still null.
        if (savedInstanceState != null && savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
            AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
        }
        if (AppUtil.sPxAPI == null) {
            AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(this);
        }
        initializeUI();
    }

    private void initializeUI() {

        btn_drawerIcon.setVisibility(View.GONE);

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pbm_rewards_activity, null, false);
        // The inflated layout is added at index 0, so it sits beneath any children the drawer
        // layout already holds.
        frameLayout.addView(view, 0);

        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
        }

        titleTextView.setText(getResources().getString(R.string.pbm_reward_page_title));

        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        isgifavailable = AppUtil.isGifAvaialble(this);
        homeButton.setVisibility(View.VISIBLE);
        newDesignEnabled = getResources().getBoolean(R.bool.is_design1_enabled);

        // loading dialog
        gifDialog = AppUtil.showValidSelectionDialog(this);

        // All spacing comes from the screen size. For example, a width of 1080 gives (int)16.52 =
        // 16 and a height of 1920 gives (int)17.088 = 17, and the margins below are small
        // multiples of these.
        this.leftRightSpace = (int) (width * 0.0153);
        topBottomSpace = (int) (height * 0.0089);

        rewardsTextView = (TextView) findViewById(R.id.rewardsTextView);
        rewardListRecyclerView = (RecyclerView) findViewById(R.id.rewardListRecyclerView);
        pointBalanceLay = (RelativeLayout) findViewById(R.id.pointBalanceLay);
        pointBalanceTextView = (TextView) findViewById(R.id.pointBalanceTextView);
        pointBalanceValueTextView = (TextView) findViewById(R.id.pointBalanceValueTextView);
        dollerTextView = (TextView) findViewById(R.id.dollerTextView);
        pointBalanceEditText = (EditText) findViewById(R.id.pointBalanceEditText);
        editTextLay = (LinearLayout) findViewById(R.id.editTextLay);
        applyText = (TextView) findViewById(R.id.applyText);

        LinearLayout.LayoutParams rewardsTextViewLayoutParams = (LinearLayout.LayoutParams) rewardsTextView.getLayoutParams();
        rewardsTextViewLayoutParams.setMargins(leftRightSpace * 3, topBottomSpace * 3, 0, 0);
        rewardsTextView.setLayoutParams(rewardsTextViewLayoutParams);
        LinearLayout.LayoutParams rewardListRecyclerViewLayoutParams = (LinearLayout.LayoutParams) rewardListRecyclerView.getLayoutParams();
        rewardListRecyclerViewLayoutParams.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, 0);
        rewardListRecyclerView.setLayoutParams(rewardListRecyclerViewLayoutParams);

        LinearLayout.LayoutParams pointBalanceLayLayoutParams = (LinearLayout.LayoutParams) pointBalanceLay.getLayoutParams();
        pointBalanceLayLayoutParams.setMargins(leftRightSpace * 3, topBottomSpace * 4, leftRightSpace * 3, 0);
        pointBalanceLay.setLayoutParams(pointBalanceLayLayoutParams);

        RelativeLayout.LayoutParams editTextLayLayoutParams = (RelativeLayout.LayoutParams) editTextLay.getLayoutParams();
        editTextLayLayoutParams.setMargins(0, topBottomSpace * 2, 0, 0);
        editTextLay.setLayoutParams(editTextLayLayoutParams);

        LinearLayout.LayoutParams pointBalanceEditTextLayoutParams = (LinearLayout.LayoutParams) pointBalanceEditText.getLayoutParams();
        pointBalanceEditTextLayoutParams.setMargins(leftRightSpace, 0, 0, 0);
        // With the example spacing of 16, the amount field is 24 × 16 = 384 px wide.
        pointBalanceEditTextLayoutParams.width=24*leftRightSpace;
        pointBalanceEditText.setLayoutParams(pointBalanceEditTextLayoutParams);
        pointBalanceEditText.setPadding(leftRightSpace, topBottomSpace, leftRightSpace, topBottomSpace);

        applyText.setPadding(0, 2 * topBottomSpace, 0, 2 * topBottomSpace);

        if (getIntent().getExtras() != null) {
            availableRewards = (CheckWithRewards) getIntent().getExtras().getSerializable("availableRewards");
            mStoreCode = getIntent().getStringExtra("store");
            checkinStoreCode=getIntent().getStringExtra("checkinStoreCode");
        }
        // Synthetic first row with wallet code 0, selected by default. The apply handler treats
        // code 0 as "go back without a request".
        AvailableRewards rewards = new AvailableRewards();
        rewards.setWalletCode(0);
        rewards.setName("None");
        rewards.setSelected(true);
        rewardItems.add(rewards);

        // Whether the point-balance section shows is decided after the loop. A positive balance on
        // any matching wallet makes it visible, even if another match hid it earlier. If no
        // rewards arrived, the layout's own visibility is left as it is.
        int pointBalanceFound = 0;
        if (availableRewards != null && availableRewards.getAvailableRewards() != null) {
            for (AvailableRewards reward : availableRewards.getAvailableRewards()) {
                rewardItems.add(reward);

                // The point-balance wallet is recognised by an integer resource. A positive
                // balance is shown as the currency sign followed by the raw double, for example
                // "$12.5".
                if (getResources().getInteger(R.integer.pbm_pointbalance_wallet_code) == reward.getWalletCode()) {
                    if (reward.getBalance() > 0) {
                        pointBalanceFound = 1;
                        pointBalanceValueTextView.setText(getResources().getString(R.string.pbm_currency_sign) + reward.getBalance());
                    } else {
                        pointBalanceLay.setVisibility(View.GONE);

                    }
                }
            }
            if (pointBalanceFound != 0) {
                pointBalanceLay.setVisibility(View.VISIBLE);
            } else {
                pointBalanceLay.setVisibility(View.GONE);
            }
        }

        //Truncation
        AppUtil.ellipsizeTextWatcher(pointBalanceValueTextView, null, null, 10);

        pbmRewardItemAdapter = new PBMRewardItemAdapter(this, rewardItems, primaryTypeface, secondaryTypeface, width, height);
        rewardListRecyclerView.setAdapter(pbmRewardItemAdapter);
        rewardListRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Input is limited to 10 characters, and a `DecimalDigitsInputFilter` built with 2 is also
        // applied.
        pointBalanceEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10), new DecimalDigitsInputFilter(2)});
        pointBalanceEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only Done with a non-empty field is consumed. It resets the list to position 0
                // and hides the keyboard, and any other action returns false so default handling
                // runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    EditText editText = (EditText) v;
                    if (editText.getText().toString().length() > 0) {
                        pbmRewardItemAdapter.resetCheckPosition(0, true);
                        hideKeyboard();
                        return true;
                    }
                }
                return false;
            }
        });

        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // `currentPosition` is cleared before the app goes to the home screen.
                currentPosition = -1;
                AppUtil.navigateHomeScreen(PBMRewardsActivity.this);
            }
        });

        // Set font type face
        if (primaryTypeface != null) {
            rewardsTextView.setTypeface(primaryTypeface);
            pointBalanceTextView.setTypeface(primaryTypeface);
            pointBalanceValueTextView.setTypeface(primaryTypeface);
            applyText.setTypeface(primaryTypeface);
            titleTextView.setTypeface(primaryTypeface);
        }

        if (secondaryTypeface != null) {
            pointBalanceEditText.setTypeface(secondaryTypeface);
            dollerTextView.setTypeface(secondaryTypeface);
        }

        applyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty field the selected list row decides the outcome; otherwise the
                // typed amount is checked against the point-balance wallet.
                String sPointBalanceUser = pointBalanceEditText.getText().toString();

                if (TextUtils.isEmpty(sPointBalanceUser)) {
                    for (AvailableRewards rewards : rewardItems) {
                        if (rewards.isSelected()) {
                            // A selected real reward redeems its whole balance, and the return
                            // stops the loop after one task starts. A selected "None" row calls
                            // `onBackPressed` instead.
                            if (rewards.getWalletCode() != 0) {
                                walletCode = (int) rewards.getWalletCode();
                                amountToRedeem = rewards.getBalance();
                                mTask = new ApplyRewardsToCheck().execute();
                                return;
                            } else {
                                onBackPressed();
                            }
                        }
                    }
                } else {
                    // The amount is parsed and compared to the wallet balance. With a balance of
                    // 25.5, typing "10.25" sends 10.25 under the point-balance wallet code, and
                    // "30" shows the exceeded alert. Text that does not parse, such as ".",
                    // returns with no message.
                    String pointbalance = verifyBalanceValue();
                    if (!TextUtils.isEmpty(pointbalance)) {
                        double pbalance;
                        try {
                            pbalance = Double.valueOf(sPointBalanceUser);
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // The balance string comes from `String.valueOf(double)`, so it parses
                        // back to the same value.
                        double max_pbalance = Double.valueOf(pointbalance);
                        if (pbalance <= max_pbalance) {
                            walletCode = getResources().getInteger(R.integer.pbm_pointbalance_wallet_code);
                            amountToRedeem = pbalance;
                            mTask = new ApplyRewardsToCheck().execute();
                        } else {
                            showAlertDialog(getResources().getString(R.string.pbm_reward_pointbalance_exceeded_alert));
                        }
                    }
                }
            }
        });

        pointBalanceEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Any non-empty edit resets the list to position 0, so a typed amount and a selected
            // reward never stand together. Clearing the field does not reset the list.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    pbmRewardItemAdapter.resetCheckPosition(0, true);
                }
            }
        });
    }

    /**
     * Scans every row and keeps the balance of the last one with the point-balance wallet code,
     * caching it in `sPointBalance` as a string.
     */
    private String verifyBalanceValue() {
        for (AvailableRewards rewards : rewardItems) {
            if (rewards.getWalletCode() == getResources().getInteger(R.integer.pbm_pointbalance_wallet_code)) {
                sPointBalance = String.valueOf(rewards.getBalance());
            }
        }
        return sPointBalance;
    }

    /**
     * Empties the amount field and hides the keyboard. Because the field ends up empty, the text
     * watcher does not reset the list.
     */
    public void clearField() {
        pointBalanceEditText.setText("");
        hideKeyboard();
    }

    /**
     * The keyboard is closed through the focused view's window token, and nothing happens when no
     * view has focus.
     */
    private void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Single-button alert with an empty title, which closes when OK is pressed.
     */
    private void showAlertDialog(String aMessage) {

        CustomDialogModal.newInstance(PBMRewardsActivity.this, "", aMessage, "OK",
                CustomDialogModal.DialogType.ALERT, new DialogClickListner() {
                    @Override
                    public void onClick(int buttonId, Dialog dialog, String anitem) {
                        if (buttonId == R.id.okButton) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Posts the current `walletCode` and `amountToRedeem` for the check-in store and store codes
     * taken from the intent, showing the loading dialog while it runs.
     */
    private class ApplyRewardsToCheck extends AsyncTask<Void, Void, Object> {

        JSONObject response = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // When offline the task is cancelled before its background step. That step still
            // checks `isCancelled()`, and `onCancelled` runs instead of `onPostExecute`.
            if (!AppUtil.isConnected(getApplicationContext())) {
                AppUtil.notConnectedToast(getApplicationContext());
                cancel(true);
            } else {
                gifDialog.show();
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            mTask = null;
            // Dismissing here also covers the offline case, where the dialog was never shown.
            gifDialog.dismiss();
        }

        @Override
        protected Object doInBackground(Void... params) {
            // Any exception leaves `response` null. `onPostExecute` then only closes the dialog
            // and shows no message.
            try {
                if (!isCancelled()) {
                    response=AppUtil.sPxAPI.applyRewardsToCheck(PBMRewardsActivity.this,checkinStoreCode,mStoreCode,walletCode,amountToRedeem);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(Object aResponse) {

            super.onPostExecute(aResponse);
            mTask = null;
            gifDialog.dismiss();
            response = (JSONObject) aResponse;
            if (null != response) {

                // this is where we handle the responses
                if (response.optString("result").equals("success")) {
                    walletCode = -1;
                    amountToRedeem = -1;
                    onBackPressed();
                } else {
                    showAlertDialog(response.optString("errorMessage"));
                }
            }

        }
    }

}
