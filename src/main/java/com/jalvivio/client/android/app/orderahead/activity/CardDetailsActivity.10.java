package com.jalvivio.client.android.app.orderahead.activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.api.CardsOpenDining;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.ODCards;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.util.AppUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CardDetailsActivity extends BaseActivity implements NetworkListener, View.OnClickListener, CalendarInterface {

    /**
     * The nested fragment is static, so it can reach this activity's state only through these
     * static fields. They must be set before any page is shown.
     */
    private static Store store;
    private static boolean isRestaurantRequiresPhonenumber;
    private static boolean isSignedIn;
    private static int billingId;
    static boolean isgifavailable;
    static boolean newDesignEnabled;
    /**
     * Shared by every card page and replaced whole on each account-info response.
     */
    public static JSONArray cardArr = new JSONArray();
    static CardsOpenDining cardsOpenDining;
    static Dialog gifDialog;
    static String creditCardSuffixValue = "";
    static String giftCardSuffixValue = "";
    /**
     * Screen size in pixels that all sizes below are scaled from. While these are 0, every
     * computed size and padding is 0.
     */
    public static int width, height;
    /**
     * Preference manger for getting details from sharedpreference
     */
    private com.jalvivio.client.android.app.orderahead.helper.PreferencesManager preferencesManager;

    private String CURRENT_API_CALL;

    /**
     * One page of the card pager. It shows a single saved card from cardObj and handles paying
     * with it or deleting it.
     */
    public static class ODScreenSlidePageFragment extends Fragment implements NetworkListener, View.OnClickListener {

        private TextView payButton, bankNameTextView, endingWithTextView, offerTextView, emptyTextView;
        private ImageView cardDeleteImageButton, cardTypeImageView;
        private LinearLayout cardDetailsLinearLayout, mainCardDetailsLinearLayout;
        public JSONObject cardObj;
        private ApiService apiODService;
        private int position;
        private String CURRENT_API_CALL = "";
        private com.jalvivio.client.android.app.orderahead.helper.PreferencesManager preferencesManager;


        @Override
        public <T> void onResponse(T response, String tag_json_obj) {
            // The GIF dialog is used only when both flags are set. Every show and dismiss in this
            // class repeats that same test, otherwise the other indicator would stay on screen.
            // The indicator is dismissed before the switch, so chained branches show it again
            // before their next call.
            if(newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            }else {
                dismissProgressDialog();
            }
            switch (tag_json_obj) {
                case "get_auth_grant_tag": {
                    try {
                        // The grant is saved before the follow-up request because the account-info
                        // call below reads it back from preferences. If parsing fails, the older
                        // stored grant is still used.
                        preferencesManager.setStringValue("saveODAccessToken", new JSONObject(response.toString()).getString("authorizationGrant"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // CURRENT_API_CALL decides which request follows a granted authorization. The
                    // delete dialog sets it to "delete_coupon_tag" and a finished delete sets it
                    // to "get_od_account_info_tag". Any other value stores the grant and stops
                    // there.
                    if(CURRENT_API_CALL.equalsIgnoreCase("delete_coupon_tag")){
                        try {
                            if(newDesignEnabled && isgifavailable) {
                                gifDialog.show();
                            }else {
                                createProgressDialog();
                            }
                            // The card is deleted by its stored token. A missing "token" key is
                            // caught below, and the indicator just shown stays up.
                            apiODService.makeDeleteCardRequest(cardObj.getString("token"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else if(CURRENT_API_CALL.equalsIgnoreCase("get_od_account_info_tag")){
                        if(newDesignEnabled && isgifavailable) {
                            gifDialog.show();
                        }else {
                            createProgressDialog();
                        }
                        apiODService.makeGetAccountInfoOpenDining(preferencesManager.getStringValue("odemailaddress"), preferencesManager.getStringValue("saveODAccessToken"));
                    }

                }
                break;

                case "get_refresh_token_tag": {
                    try {
                        AppUtil.sPxAPI.fillTokenInfo(new JSONObject(response.toString()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if(newDesignEnabled && isgifavailable) {
                        gifDialog.show();
                    }else {
                        createProgressDialog();
                    }
                    apiODService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), preferencesManager.getStringValue("emailaddress"));

                }
                break;

                case "get_od_account_info_tag": {
                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(response));

                        // getJSONArray throws JSONException for a missing "cards" key rather than
                        // returning null. In that case the catch runs and the list is not redrawn.
                        if (jsonObject.getJSONArray("cards") != null && jsonObject.getJSONArray("cards").length() > 0) {
                            CardDetailsActivity.cardArr = new JSONArray();
                            preferencesManager.setStringValue("od_card_list_data", jsonObject.getJSONArray("cards").toString());
                            CardDetailsActivity.cardArr = jsonObject.getJSONArray("cards");
                            showODCardList(cardArr);
                        } else {
                            // An empty list clears the shared array but leaves the cached
                            // "od_card_list_data" preference as it was.
                            CardDetailsActivity.cardArr = new JSONArray();
                            showODCardList(cardArr);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                break;

                case "delete_coupon_tag": {
                    // A stored card number means the user is signed in, so a new grant must come
                    // before the list is reloaded.
                    if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                        if(newDesignEnabled && isgifavailable) {
                            gifDialog.show();
                        }else {
                            createProgressDialog();
                        }
                        // A signed-in delete first needs a fresh grant. This tag makes the grant
                        // response go on to reload the card list.
                        CURRENT_API_CALL = "get_od_account_info_tag";
                        apiODService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), preferencesManager.getStringValue("emailaddress"));
                    } else {
                        if(newDesignEnabled && isgifavailable) {
                            gifDialog.show();
                        }else {
                            createProgressDialog();
                        }
                        apiODService.makeGetAccountInfoOpenDining(preferencesManager.getStringValue("odemailaddress"), preferencesManager.getStringValue("saveODAccessToken"));
                    }
                }
                break;

                case "re_cache_tag": {
                    try {
                        // A successful re-cache continues with a card that is already saved, so
                        // the flag is false.
                        showPlaceOrderScreen(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
        }

        @Override
        public void onError(Object error, String tag_json_obj) {
            if(newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            }else {
                dismissProgressDialog();
            }
            switch (tag_json_obj) {
                case "get_auth_grant_tag": {
                    Log.e("UPDATE CARD", "10");
                    if (newDesignEnabled && isgifavailable) {
                        gifDialog.show();
                    } else {
                        createProgressDialog();
                    }
                    // When the grant fails, a guest token is requested with the stored card number
                    // and refresh token. The "get_refresh_token_tag" response stores new token
                    // info and asks for a grant again.
                    apiODService.makeRequestGuestToken(preferencesManager.getStringValue("emailaddress"), AppUtil.sPxAPI.getCardNumber(), AppUtil.sPxAPI.getTokenInfo().getRefreshToken());
                }
                break;
                // A failed refresh is dropped silently. The progress indicator has already been
                // dismissed above.
                case "get_refresh_token_tag":
                    break;
                case "delete_coupon_tag":{
                    Utils.showServiceErrorMessage(getActivity(), error);
                }
                break;
                case "get_od_account_info_tag":{
                    Utils.showServiceErrorMessage(getActivity(), error);
                }
                break;

                case "re_cache_tag": {
                    Log.e("RECACHE API", "1");
                    Utils.showServiceErrorMessage(getActivity(), error);
                }
                break;
            }
        }

        public String getBasketId() {
            return preferencesManager.getStringValue("BasketID");
        }

        /**
         * Builds the card JSON and a one-entry billing array, then opens the next screen. The flag
         * becomes "IsNewCard" only in the first two routes.
         */
        private void showPlaceOrderScreen(boolean isCallFromOnResponce) throws JSONException {
            JSONObject calendarObject = new JSONObject();
            JSONArray calendarArray = new JSONArray();
            JSONObject obj = new JSONObject();
            obj.put("type", cardsOpenDining.getType());
            obj.put("digits", cardsOpenDining.getDigits());
            obj.put("year", cardsOpenDining.getYear());
            obj.put("month", cardsOpenDining.getMonth());
            obj.put("zip", cardsOpenDining.getZip());
            obj.put("token", cardsOpenDining.getToken());
            String multiplePaymentDetailsJSONObject = preferencesManager.getStringValue("multiplePaymentDetails");
            String payableValue = Utils.getPayableValue();
            String balancePayableValue = Utils.getBalancePayable();
            try {
                calendarObject.put("billingmethod", getResources().getString(R.string.native_olo_credit_card_billing_method));
                calendarObject.put("billingschemeid", billingId);
                // A balance still owed takes precedence over the full payable total. The amount is
                // sent with two decimals.
                if (balancePayableValue != null && balancePayableValue != "") {
                    calendarObject.put("amount", Utils.convertToTwoDecimal(Double.parseDouble(balancePayableValue)));
                } else {
                    calendarObject.put("amount", Utils.convertToTwoDecimal(Double.parseDouble(payableValue)));
                }
                calendarObject.put("expiryyear", obj.getString("year"));
                calendarObject.put("expirymonth", obj.getString("month"));
                calendarArray.put(calendarObject);

            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            ODCards cards = new ODCards(cardsOpenDining.getType(), cardsOpenDining.getDigits(), Integer.valueOf(cardsOpenDining.getYear()), Integer.valueOf(cardsOpenDining.getMonth()), cardsOpenDining.getZip(), cardsOpenDining.getToken());

            // There are three routes. Signed in with a phone requirement opens the phone screen
            // with the card as JSON. Signed out opens contact info. Signed in without the
            // requirement opens the phone screen with the parcelled ODCards and "IsNewCard" always
            // false.
            if (isRestaurantRequiresPhonenumber && isSignedIn) {
                Intent intent = new Intent(getActivity(), PhoneNumberActivity.class);
                intent.putExtra("Store", store);
                intent.putExtra("IsNewCard", isCallFromOnResponce);
                intent.putExtra("Account", obj.toString());
                intent.putExtra("IsCreditCard", true);
                intent.putExtra("OldCreditCardDetails", calendarArray.toString());
                if (multiplePaymentDetailsJSONObject != null && multiplePaymentDetailsJSONObject != "") {
                    intent.putExtra("multiplePaymentDetails", multiplePaymentDetailsJSONObject);
                }
                intent.putExtra("giftCardSuffixValue", giftCardSuffixValue);
                intent.putExtra("payableTotal", payableValue);
                intent.putExtra("creditCardSuffixValue", creditCardSuffixValue);
                startActivity(intent);
            } else if (!isSignedIn) {
                Intent intent = new Intent(getActivity(), ContactInfoActivity.class);
                intent.putExtra("Store", store);
                intent.putExtra("IsNewCard", isCallFromOnResponce);
                intent.putExtra("Account", obj.toString());
                intent.putExtra("IsCreditCard", true);
                intent.putExtra("OldCreditCardDetails", calendarArray.toString());

                if (multiplePaymentDetailsJSONObject != null && multiplePaymentDetailsJSONObject != "") {
                    intent.putExtra("multiplePaymentDetails", multiplePaymentDetailsJSONObject);
                }
                intent.putExtra("giftCardSuffixValue", giftCardSuffixValue);
                intent.putExtra("payableTotal", payableValue);
                intent.putExtra("creditCardSuffixValue", creditCardSuffixValue);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), PhoneNumberActivity.class);
                intent.putExtra("Store", store);
                intent.putExtra("IsNewCard", false);
                intent.putExtra("CardInfo", cards);
                intent.putExtra("IsCreditCard", true);
                intent.putExtra("OldCreditCardDetails", calendarArray.toString());
                if (multiplePaymentDetailsJSONObject != null && multiplePaymentDetailsJSONObject != "") {
                    intent.putExtra("multiplePaymentDetails", multiplePaymentDetailsJSONObject);
                }
                intent.putExtra("giftCardSuffixValue", giftCardSuffixValue);
                intent.putExtra("creditCardSuffixValue", creditCardSuffixValue);
                intent.putExtra("payableTotal", payableValue);
                startActivity(intent);
            }
        }

        private void initializeViews(View view) {
            preferencesManager = new com.jalvivio.client.android.app.orderahead.helper.PreferencesManager(getActivity());
            payButton = (TextView) view.findViewById(R.id.payButton);
            bankNameTextView = (TextView) view.findViewById(R.id.bankNameTextView);
            endingWithTextView = (TextView) view.findViewById(R.id.endingWithTextView);
            offerTextView = (TextView) view.findViewById(R.id.offerTextView);
            cardDeleteImageButton = (ImageView) view.findViewById(R.id.cardDeleteImageButton);
            cardTypeImageView = (ImageView) view.findViewById(R.id.cardTypeImageView);
            cardDetailsLinearLayout = (LinearLayout) view.findViewById(R.id.cardDetailsLinearLayout);
            mainCardDetailsLinearLayout = (LinearLayout) view.findViewById(R.id.mainCardDetailsLinearLayout);
            emptyTextView = (TextView) view.findViewById(R.id.emptyTextView);
            // The delete button carries this page's position as its tag.
            cardDeleteImageButton.setTag(position);
        }

        private void setClickListener() {
            payButton.setOnClickListener(this);
            cardDeleteImageButton.setOnClickListener(this);
        }

        private void setDynamicValues() {

            // Sizes are fractions of the screen, and the casts truncate. On 1080x1920 this gives
            // top padding 15 (so 5 on the pay button), side padding 59, delete icon 79x79, card
            // image width 599 and empty-text height 47.
            int topPadding = (int) (height * 0.0080);
            int leftRightPadding = (int) (width * 0.0547);
            int cardImageHeightWidth = (int) (width * 0.074);
            int cardImageWidth = (int) (width * 0.5555);
            int screenWidth = width;
            int emptyTextHeight = (int) (height * 0.0246);

            payButton.setPadding(leftRightPadding, topPadding / 3, leftRightPadding, topPadding / 3);

            RelativeLayout.LayoutParams cardImageParams = (RelativeLayout.LayoutParams) cardDeleteImageButton.getLayoutParams();
            cardImageParams.width = cardImageHeightWidth;
            cardImageParams.height = cardImageHeightWidth;
            cardDeleteImageButton.setLayoutParams(cardImageParams);


            LinearLayout.LayoutParams cardDetailsLinearLayoutParams = (LinearLayout.LayoutParams) cardDetailsLinearLayout.getLayoutParams();
            cardDetailsLinearLayout.setLayoutParams(cardDetailsLinearLayoutParams);

            LinearLayout.LayoutParams mainCardDetailsLinearLayoutParams = (LinearLayout.LayoutParams) mainCardDetailsLinearLayout.getLayoutParams();
            mainCardDetailsLinearLayout.setLayoutParams(mainCardDetailsLinearLayoutParams);

            LinearLayout.LayoutParams emptyTextViewParams = (LinearLayout.LayoutParams) emptyTextView.getLayoutParams();
            emptyTextViewParams.height = emptyTextHeight;
            emptyTextView.setLayoutParams(emptyTextViewParams);

            LinearLayout.LayoutParams cardTypeImageViewParams = (LinearLayout.LayoutParams) cardTypeImageView.getLayoutParams();
            cardTypeImageViewParams.width = cardImageWidth;
            cardTypeImageView.setLayoutParams(cardTypeImageViewParams);

        }

        private void changeFontType() {
            Utils.convertTextViewFont(getActivity(), Utils.HEADLINES_FONT_TYPE, payButton);
            Utils.convertTextViewFont(getActivity(), Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, bankNameTextView, endingWithTextView, offerTextView);
        }

        private void updateUI() {
            try {
                // If "digits" or "type" is missing, the catch leaves the views as the layout
                // defines them.
                String cardDigits = cardObj.getString("digits");
                String bankName = getResources().getString(R.string.card_ending_text) + cardDigits;
                bankNameTextView.setText(bankName);

              String type = cardObj.getString("type");
                // With an empty type, the image keeps its layout visibility. A non-empty type that
                // matches no case is made visible with whatever drawable it already holds.
                if (!TextUtils.isEmpty(type)) {
                    cardTypeImageView.setVisibility(View.VISIBLE);
                    if (type.equalsIgnoreCase("Visa")) {
                        cardTypeImageView.setImageResource(io.card.payment.R.drawable.cio_ic_visa);
                    } else if (type.equalsIgnoreCase("AMEX")) {
                        cardTypeImageView.setImageResource(io.card.payment.R.drawable.cio_ic_amex);
                    } else if (type.equalsIgnoreCase("master")) {
                        cardTypeImageView.setImageResource(io.card.payment.R.drawable.cio_ic_mastercard);
                    } else if (type.equalsIgnoreCase("DISCOVER")) {
                        cardTypeImageView.setImageResource(io.card.payment.R.drawable.cio_ic_discover);
                    } else if (type.equalsIgnoreCase("JCB")) {
                        cardTypeImageView.setImageResource(io.card.payment.R.drawable.cio_ic_jcb);
                    }
                    else if (type.equalsIgnoreCase("DINERS_CLUB")) {
                        cardTypeImageView.setImageResource(R.drawable.diners_club_icon);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void showDeleteDialog() {
            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialog);
            LayoutInflater inflater = getActivity().getLayoutInflater();
            final View alertLayout = inflater.inflate(R.layout.card_delete_alert_dialog_screen, null);
            builder.setView(alertLayout);

            // On 1080x1920 this gives textPadding 16, vertical margin 57 and button padding 20 (10
            // above, 10 below). textSize is 159 px and is used as the Yes/No button width.
            int textPadding = (int) (width * 0.0149);
            int topbottompadding = (int) (height * 0.0298);
            int textpadding1 = (int) (height * 0.0109);
            int textSize = (int) (width * 0.1481);
            FrameLayout alertFrameLayout = alertLayout.findViewById(R.id.cardDetailsAlertFrameLayout);
            RelativeLayout alertRelativeLayout = alertLayout.findViewById(R.id.alertRelativeLayout);
            TextView alertCancelMessageTextView = alertLayout.findViewById(R.id.alertCancelMessageTextView);
            TextView alertYesTextView = alertLayout.findViewById(R.id.alertYesTextView);
            TextView alertNoTextView = alertLayout.findViewById(R.id.alertNoTextView);
            Utils.convertTextViewFont(getActivity(), Utils.HEADLINES_FONT_TYPE, alertYesTextView, alertNoTextView);
            Utils.convertTextViewFont(getActivity(), Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, alertCancelMessageTextView);

            FrameLayout.LayoutParams relativeLayoutParam = (FrameLayout.LayoutParams) alertRelativeLayout.getLayoutParams();
            relativeLayoutParam.setMargins(textPadding * 2, 0, textPadding * 2, 0);
            alertRelativeLayout.setLayoutParams(relativeLayoutParam);

            RelativeLayout.LayoutParams alertCancelMessageTextViewParam = (RelativeLayout.LayoutParams) alertCancelMessageTextView.getLayoutParams();
            alertCancelMessageTextViewParam.setMargins(0, topbottompadding, textPadding, 0);
            alertCancelMessageTextView.setLayoutParams(alertCancelMessageTextViewParam);

            LinearLayout.LayoutParams frameLayoutParam = (LinearLayout.LayoutParams) alertFrameLayout.getLayoutParams();
            // The weight is the screen width minus 150, for example 930 on a 1080 px screen.
            frameLayoutParam.weight = width - 150f;
            alertFrameLayout.setLayoutParams(frameLayoutParam);

            LinearLayout.LayoutParams alertNoTextViewParam = (LinearLayout.LayoutParams) alertNoTextView.getLayoutParams();
            alertNoTextViewParam.setMargins(textPadding * 2, topbottompadding, textPadding * 3, topbottompadding);
            alertNoTextViewParam.width = textSize;
            alertNoTextView.setLayoutParams(alertNoTextViewParam);
            alertNoTextView.setPadding(0, textpadding1 / 2, 0, textpadding1 / 2);

            LinearLayout.LayoutParams alertYesTextViewParam = (LinearLayout.LayoutParams) alertYesTextView.getLayoutParams();
            alertYesTextViewParam.setMargins(textPadding * 3, topbottompadding, textPadding * 2, topbottompadding);
            alertYesTextViewParam.width = textSize;
            alertYesTextView.setLayoutParams(alertYesTextViewParam);
            alertYesTextView.setPadding(0, textpadding1 / 2, 0, textpadding1 / 2);

            final AlertDialog alertDialog = builder.create();
            alertDialog.getWindow().setGravity(Gravity.CENTER);
            alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // This must stay before show(), because a window feature cannot be requested once the
            // dialog content is installed.
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so only Yes or No closes the dialog.
            alertDialog.setCancelable(false);
            alertDialog.show();

            // A transparent window background leaves only the inflated layout's own background
            // visible.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            alertYesTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes before any network work, so a failed request never leaves
                    // it open.
                    alertDialog.dismiss();

                    // A signed-in user first needs an authorization grant before the card can be deleted
                    if (Utils.isNetworkAvailable(getContext())) {
                        try {
                            if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                                if(newDesignEnabled && isgifavailable) {
                                    gifDialog.show();
                                }else {
                                    createProgressDialog();
                                }
                                CURRENT_API_CALL = "delete_coupon_tag";
                                apiODService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), preferencesManager.getStringValue("emailaddress"));
                            } else {
                                if(newDesignEnabled && isgifavailable) {
                                    gifDialog.show();
                                }else {
                                    createProgressDialog();
                                }
                                apiODService.makeDeleteCardRequest(cardObj.getString("token"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        Toast.makeText(getContext(), getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
                    }
                }
            });

            alertNoTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
        }
    }
}
