package com.jalvivio.client.android.app.orderahead.helper;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * PlaceOrderActivity's "add new card": number, expiry (tapped: the screen's month and year picker,
 * RemainderInterface, which writes expMonth, expYear and expiryEditText here), CVV and zip, each
 * required. Save card hands the card to the card vault and keeps the vault's token with the
 * Open Dining account (its cards), then closes. Utils' curbside sheet shares bottomSheetDialog,
 * so only one of the two is open at a time.
 */
public class AddNewCardBottomSheet implements NetworkListener {

    public static BottomSheetDialog bottomSheetDialog;
    public static EditText expiryEditText;
    public static int expMonth;
    public static int expYear;

    private Activity activity;
    private ApiService apiService;
    private TextView error;
    private String zip;

    public BottomSheetDialog addNewCardBottomSheet(Activity activity, int width, int height, RemainderInterface remainder) {
        this.activity = activity;
        apiService = new ApiService(activity, this, AddNewCardBottomSheet.class.getSimpleName());
        View view = activity.getLayoutInflater().inflate(R.layout.add_new_card_bottom_sheet, null);
        EditText number = view.findViewById(R.id.newCardNumberEditText);
        EditText cvv = view.findViewById(R.id.newCardCvvEditText);
        EditText zipCode = view.findViewById(R.id.newCardZipEditText);
        expiryEditText = view.findViewById(R.id.newCardExpiryEditText);
        expMonth = 0;
        expYear = 0;
        error = view.findViewById(R.id.newCardErrorTextView);
        expiryEditText.setOnClickListener(v -> remainder.RemainderUpdate());
        view.findViewById(R.id.newCardSaveButton).setOnClickListener(v -> {
            zip = zipCode.getText().toString().trim();
            if (TextUtils.isEmpty(number.getText()) || expYear == 0 || TextUtils.isEmpty(cvv.getText()) || TextUtils.isEmpty(zip)) {
                showError(activity.getString(R.string.add_new_card_required_error));
                return;
            }
            apiService.callSpreedlyAPI("credit_card", number.getText().toString().trim(), cvv.getText().toString().trim(),
                    String.valueOf(expMonth), String.valueOf(expYear), "", "", "", "", "", zip, "", "");
        });
        bottomSheetDialog = new BottomSheetDialog(activity);
        bottomSheetDialog.setContentView(view);
        return bottomSheetDialog;
    }

    private void showError(String message) {
        error.setText(message);
        error.setVisibility(View.VISIBLE);
    }

    @Override
    public <T> void onResponse(T response, String tag) {
        if ("add_card_tag".equals(tag)) {
            bottomSheetDialog.dismiss();
            return;
        }
        try {
            JSONObject card = new JSONObject(response.toString()).getJSONObject("transaction").getJSONObject("payment_method");
            apiService.addCardOpenDining(card.getString("card_type"), card.getString("last_four_digits"),
                    card.getString("month"), card.getString("year"), card.getString("token"), zip);
        } catch (JSONException e) {
            onError(e, tag);
        }
    }

    @Override
    public void onError(Object error, String tag) {
        showError(activity.getString(R.string.error_text));
    }
}
