package com.jalvivio.client.android.app.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartyKey;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.database.PxDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ZipLineSignUpActivity extends DrawerActivity {

    //Bottom sheet launched when account is already registered on server
    private BottomSheetDialog               syncCardBottomSheet;
    private AppCompatEditText registrationCodeBottomSheet, cardNumberBottomSheet;
    private AppCompatTextView errorRegistrationCode, tv_printedCardNumber;
    private Typeface                        primaryTypeface, secondaryTypeface;
    private int                             topBottomSpace, leftRightSpace;
    private int height;

    private EditText ed_cardNumber;
    private TextView favoriteStore;
    Dialog gifDialog;
    private ProgressDialog mProgressDialog;

    List<String> listFromSet;


    private WebView webView;



    private AsyncTask<?, ?, ?> mTask;
    private ArrayList<Store> storeLocations=null;
    boolean isSort,isgifavailable;
    boolean newDesignEnabled;
    private boolean isFb=false;
    private String sExPlasticCard = "";

    /**
     * Requests an authorization grant in the background. It then fills the grant into the
     * third-party url, updates the stored key and loads the url in a WebView registered for this
     * client ID.
     */
    private class RequestAuthGrantProgress extends AsyncTask<Void, Void, Object> {
        String getClientID;
        String getClientSecret; String url;
        JSONObject response=null;

        RequestAuthGrantProgress(String getclientID, String getclientSecret,String url) {
            this.getClientID = getclientID;
            this.getClientSecret = getclientSecret;
            this.url=url;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // With no connection, the task is cancelled before any dialog is shown, and
            // onCancelled clears mTask.
            if (!AppUtil.isConnected(ZipLineSignUpActivity.this)) {
                AppUtil.showToast(ZipLineSignUpActivity.this, getResources().getString(R.string.not_connected), true);
                this.cancel(true);
                return;

            }

            if(newDesignEnabled && isgifavailable){
                gifDialog.show();
            }else {
                // A progress dialog is created only when none exists, so overlapping runs share
                // one dialog.
                if (mProgressDialog == null) {
                    mProgressDialog = AppUtil.showProgressDialog(ZipLineSignUpActivity.this,
                            R.string.loading_title_label, R.string.loading_title_label, this);
                    mProgressDialog.setCanceledOnTouchOutside(false);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                }
            }

        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            mTask = null;
        }

        @Override
        protected Object doInBackground(Void... arg0) {
            // A PxException is returned rather than thrown so onPostExecute can show its message.
            // Any other exception falls through and returns whatever response holds, which may be
            // null.
            try {
                response=AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(), getClientID, getClientSecret);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (PxException px) {
                return px;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return response;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            mTask = null;
            if (o instanceof PxException) {

                if(newDesignEnabled && isgifavailable){
                    gifDialog.dismiss();
                } else {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                      }
                 }
            PxException exception = (PxException) o;
                AppUtil.showToast(ZipLineSignUpActivity.this,
                        exception.getMessage(), false);
            }



            // A PxException result is also non-null, so this block runs for it too. In that case
            // response is null, requestUrl becomes null and the placeholder is not filled.
            if (o != null) {
                if (getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {
                    MultiThirdPartyKey multiThirdPartyKey = null;
                    PxDatabase pxDatabase = new PxDatabase(getApplicationContext());
                    pxDatabase.getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());
                    // This lookup must come before the url field is overwritten below, because the
                    // key is found by the url as it was passed in.
                    multiThirdPartyKey = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByRequestAuthGrantUrl(url);

                    // request url as passed in, before the grant is filled in; null when it can't be filled in
                    String requestUrl = url;
                    if(url!=null && response!=null) {
                        try {


                            // Replaces every "XXX" in the url, in any case, with the grant. For
                            // example, a url ending "?grant=xxx" and the grant "abc123" give
                            // "?grant=abc123". If the response has no "authorizationGrant", the
                            // JSONException leaves url unchanged, but requestUrl keeps its value.
                            url = url.replaceAll("(?i)XXX", response.getString("authorizationGrant"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }else requestUrl=null;

                    if (multiThirdPartyKey != null) {
                        MultiThirdPartApiDataHandler.GetInstance().updateMultiThirdPartyKey(multiThirdPartyKey, url);

                    }
                    // The WebView uses the application context and is never added to a layout. It
                    // loads the page off screen and is kept reachable only through the
                    // registration below.
                    webView=new WebView(getApplicationContext());
                    webView.getSettings().setJavaScriptEnabled(true); // enable javascript
                    webView.getSettings().setDomStorageEnabled(true);
                    webView.setWebViewClient(new WebViewController());
                    webView.loadUrl(url);

                    // Stored under the client ID with the unfilled url, or with null when no grant
                    // was available.
                    MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(getClientID, requestUrl,webView);
                }
            }

        }

    }

    /**
     * Every navigation is loaded into the same view. Returning true stops the WebView from loading
     * the url a second time itself.
     */
    public  class WebViewController extends WebViewClient {



        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {


            super.onPageFinished(view, url);

        }

    }
    /**
     * Builds the sheet only on the first call. Every call resets the error views, pre-fills the
     * card number from ed_cardNumber, clears and hides the registration code, and shows the sheet.
     */
    private void setSyncCardBottomSheetFunctionality() {

        if (syncCardBottomSheet == null) {
            syncCardBottomSheet = new BottomSheetDialog(this);

            View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_existing_card, null);

            if (sheetView != null) {

                syncCardBottomSheet.setContentView(sheetView);

                AppCompatImageView cancelIcon = (AppCompatImageView) sheetView.findViewById(R.id.cancel_icon);
                cancelIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (syncCardBottomSheet.isShowing())
                            syncCardBottomSheet.dismiss();
                    }
                });
                cardNumberBottomSheet = (AppCompatEditText) sheetView.findViewById(R.id.cardNumberBottomSheet);
                tv_printedCardNumber = (AppCompatTextView) sheetView.findViewById(R.id.tv_printedCardNumber);
                errorRegistrationCode = (AppCompatTextView) sheetView.findViewById(R.id.tv_regCode);
                registrationCodeBottomSheet = (AppCompatEditText) sheetView.findViewById(R.id.registrationCodeBottomSheet);

                // Touching either field clears the error state left by a failed attempt.
                registrationCodeBottomSheet.setOnTouchListener(syncCardViewsTouchListener);
                cardNumberBottomSheet.setOnTouchListener(syncCardViewsTouchListener);

                final AppCompatTextView continueBottomSheet = (AppCompatTextView) sheetView.findViewById(R.id.continueBottomSheet);
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        Editable inputCardNo = cardNumberBottomSheet.getText();
                        Editable inputRegCode = registrationCodeBottomSheet.getText();
                        String stringCardNumber = inputCardNo != null ? inputCardNo.toString().trim() : ""
                                , stringRegCode = inputRegCode != null ? inputRegCode.toString().trim() : "";
                        // Continue is enabled only when the trimmed card number is non-empty.
                        // While the registration code field is visible, its trimmed value must be
                        // non-empty too. Whitespace-only input counts as empty.
                        boolean shouldEnabled = registrationCodeBottomSheet.getVisibility() == View.VISIBLE
                                ? ((!TextUtils.isEmpty(stringCardNumber) && !TextUtils.isEmpty(stringRegCode)) ? true : false) : (!TextUtils.isEmpty(stringCardNumber) ? true : false);
                        if (shouldEnabled) {
                            continueBottomSheet.setEnabled(true);
                            continueBottomSheet.setBackgroundResource(R.drawable.button_primary_color_bg_design1);
                        } else {
                            continueBottomSheet.setEnabled(false);
                            continueBottomSheet.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
                        }
                    }
                };

                cardNumberBottomSheet.addTextChangedListener(textWatcher);
                registrationCodeBottomSheet.addTextChangedListener(textWatcher);

                continueBottomSheet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Editable inputCardNo = cardNumberBottomSheet.getText();
                        Editable inputRegCode = registrationCodeBottomSheet.getText();

                        String stringCardNumber = inputCardNo != null ? inputCardNo.toString().trim() : ""
                                , stringRegCode = inputRegCode != null ? inputRegCode.toString().trim() : "";


                        // On this path an empty card number creates a new account, and a filled
                        // one registers that card with the code.
                        if(isFb){
                            if(TextUtils.isEmpty(stringCardNumber)){

                                createandregister();
                            }else
                            register(stringCardNumber,stringRegCode);
                        }else {
                            // Acts only when the entered card differs, ignoring case, from
                            // sExPlasticCard. Re-entering the same card does nothing.
                            if (!TextUtils.isEmpty(stringCardNumber) && !sExPlasticCard.equalsIgnoreCase(stringCardNumber)) {
                                // When a previous card exists, its identity is deleted and the
                                // code field is hidden and cleared before registering the new
                                // card. The setText fires the TextWatcher again.
                                if (!TextUtils.isEmpty(sExPlasticCard)) {
                                    AppUtil.sPxAPI.deleteIdentity(ZipLineSignUpActivity.this);
                                    registrationCodeBottomSheet.setVisibility(View.GONE);
                                    registrationCodeBottomSheet.setText("");
                                }
                                register(stringCardNumber, stringRegCode);
                                }

                        }
                    }
                });

                AppCompatTextView syncDescription = (AppCompatTextView) sheetView.findViewById(R.id.sync_description);

                // Sizes are multiples of topBottomSpace in pixels. For example, topBottomSpace 10
                // gives fields 80 px tall with 20 px top and bottom margins and 20 px vertical
                // padding.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) cardNumberBottomSheet.getLayoutParams();
                layoutParams.setMargins(0, topBottomSpace * 2, 0, topBottomSpace * 2);
                layoutParams.height = (int) (topBottomSpace * 8);
                cardNumberBottomSheet.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
                cardNumberBottomSheet.setLayoutParams(layoutParams);

                layoutParams = (ConstraintLayout.LayoutParams) registrationCodeBottomSheet.getLayoutParams();
                layoutParams.setMargins(0, topBottomSpace * 2, 0, topBottomSpace * 2);
                layoutParams.height = (int) (topBottomSpace * 8);
                registrationCodeBottomSheet.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
                registrationCodeBottomSheet.setLayoutParams(layoutParams);

                layoutParams = (ConstraintLayout.LayoutParams) continueBottomSheet.getLayoutParams();
                layoutParams.setMargins(0, topBottomSpace * 2, 0, topBottomSpace * 2);
                layoutParams.height = (int) (topBottomSpace * 8);
                continueBottomSheet.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
                continueBottomSheet.setLayoutParams(layoutParams);

                layoutParams = (ConstraintLayout.LayoutParams) syncDescription.getLayoutParams();
                layoutParams.setMargins(0, topBottomSpace * 2, 0, topBottomSpace * 2);
                syncDescription.setLayoutParams(layoutParams);

                AppCompatTextView syncTitle = (AppCompatTextView) sheetView.findViewById(R.id.sync_title);
                if (primaryTypeface != null) {
                    syncTitle.setTypeface(primaryTypeface);
                    continueBottomSheet.setTypeface(primaryTypeface);
                }

                if (secondaryTypeface != null) {
                    syncDescription.setTypeface(secondaryTypeface);
                    cardNumberBottomSheet.setTypeface(secondaryTypeface);
                    registrationCodeBottomSheet.setTypeface(secondaryTypeface);
                }
            }
        }

        setSyncCardDefaultViews();

        // setText fires the TextWatcher, so the Continue button state follows the pre-filled card
        // number.
        cardNumberBottomSheet.setText(ed_cardNumber.getText().toString().trim());
        registrationCodeBottomSheet.setText("");

        registrationCodeBottomSheet.setVisibility(View.GONE);
        syncCardBottomSheet.show();
    }
    /**
     * Returns false so the touch still reaches the field for focus and cursor placement.
     */
    private View.OnTouchListener syncCardViewsTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            setSyncCardDefaultViews();
            return false;
        }
    };

    /**
     * Restores the sheet to its no-error look: hides and empties both message views, and resets
     * text colors and field backgrounds.
     */
    private void setSyncCardDefaultViews() {

        errorRegistrationCode.setVisibility(View.GONE);
        tv_printedCardNumber.setVisibility(View.GONE);
        errorRegistrationCode.setText("");
        tv_printedCardNumber.setText("");
        cardNumberBottomSheet.setTextColor(getResources().getColor(R.color.secondary_color));
        registrationCodeBottomSheet.setTextColor(getResources().getColor(R.color.secondary_color));
        if (secondaryTypeface != null) {
            errorRegistrationCode.setTypeface(secondaryTypeface);
            tv_printedCardNumber.setTypeface(secondaryTypeface);
        }

        cardNumberBottomSheet.setBackgroundResource(R.drawable.register_input_field_bg_design1);
        registrationCodeBottomSheet.setBackgroundResource(R.drawable.register_input_field_bg_design1);
    }







    /**
     * Loads the stores for one state or province. It builds a sorted list of unique store names,
     * with a blank first entry, for the favorite store picker.
     */
    private class SearchStoreByState extends AsyncTask<Void, Void, Object> {

        String mStateProvince;
        List<Store> stores;
        private String mStoreGroupCode;

        public SearchStoreByState(String stateprobince) {
            super();
            mStateProvince = stateprobince;


        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            }

            if (!AppUtil.isConnected(ZipLineSignUpActivity.this)) {
                AppUtil.showToast(ZipLineSignUpActivity.this, getResources().getString(R.string.not_connected), true);
                this.cancel(true);

                return;

            }
            String prefsServer = PreferenceManager.getDefaultSharedPreferences(ZipLineSignUpActivity.this).getString("server_key", ZipLineSignUpActivity.this.getString(R.string.server_selection_default));
            String[] favorite_store_group_code = getResources().getStringArray(R.array.favorite_store_group_code);
            String[] serverKeyArray = getResources().getStringArray(R.array.server_url);
            // A single group code of "999" cancels the search. With several codes, the index of
            // the selected server among the first three server urls picks the code. If none match,
            // mStoreGroupCode stays null.
            if (favorite_store_group_code.length == 1) {
                if (favorite_store_group_code[0].equals("999"))
                    this.cancel(true);
            } else {
                if (prefsServer.equals(serverKeyArray[0]))
                    mStoreGroupCode = favorite_store_group_code[0];
                else if (prefsServer.equals(serverKeyArray[1]))
                    mStoreGroupCode = favorite_store_group_code[1];
                else if (prefsServer.equals(serverKeyArray[2]))
                    mStoreGroupCode = favorite_store_group_code[2];
            }
            isSort = getResources().getBoolean(R.bool.issort);


        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            mTask = null;
        }

        @Override
        protected Object doInBackground(Void... arg0) {

            // Caps the number of locations requested from the server.
            int favoriteStoreMaxLocation = getResources().getInteger(R.integer.favorite_store_max_locations);
            try {
                // IO and Px errors are only logged. stores then stays null, and onPostExecute
                // treats the result as empty.
                stores = AppUtil.sPxAPI.locationsForStateProvince(getApplicationContext(), favoriteStoreMaxLocation, mStateProvince, null);

            } catch (IOException e) {
                e.printStackTrace();

            } catch (PxException e) {
                e.printStackTrace();


            }


            return stores;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);


            if (o instanceof Exception) {
                AppUtil.showToast(ZipLineSignUpActivity.this, o.toString(), true);
                mTask = null;
                return;

            } else {

                gifDialog.dismiss();


                // A null result clears the earlier list so stale stores are not shown.
                if (o != null && o instanceof List<?>) {


                    // The cast assumes the API returns an ArrayList.
                    storeLocations = (ArrayList<Store>) o;

                }
                else if (storeLocations != null)
                    storeLocations.clear();

                ArrayList<String> storeNames = new ArrayList<>();
                favoriteStore.setText("");
                if (storeLocations != null && storeLocations.size() > 0) {
                    for (int i = 0; i < storeLocations.size(); i++) {

                        String stastateprovinceCode = storeLocations.get(i).getName();


                        storeNames.add(stastateprovinceCode);


                    }
                    // remove duplicates
                    Set<String> set = new HashSet<>();
                    set.addAll(storeNames);
                    listFromSet = new ArrayList<>(set);
                    Collections.sort(listFromSet);
                    listFromSet.add(0, "");
                } else {
                    // With no stores, the picker list holds only the blank entry.
                    listFromSet=new ArrayList<String>();
                    listFromSet.clear();
                    listFromSet.add(0, "");
                }



                setupFavoriteStoresUI();

            }
            // Cleared on every path that reaches here, so a new search can start.
            mTask = null;
        }
    }

}
