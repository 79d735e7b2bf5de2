package com.jalvivio.client.android.app.orderahead.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * Paying an Olo basket with a gift card (PaymentOptionActivity's gift card, its billing scheme):
 * the card's number and PIN, both required; Continue opens PlaceOrderActivity with the card (its
 * GiftCardInfo) paying the basket's total under that billing scheme.
 */
public class GiftCardActivity extends BaseActivity {

    /** The gift card paid with, as PlaceOrderActivity receives it. */
    public static class GiftCardInfo implements Serializable {
        private final String cardNumber;
        private final boolean isSaveOnFile;

        public GiftCardInfo(String cardNumber, boolean isSaveOnFile) {
            this.cardNumber = cardNumber;
            this.isSaveOnFile = isSaveOnFile;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public boolean isSaveOnFile() {
            return isSaveOnFile;
        }
    }

    public static void start(Context context, String billingSchemeId, Store store, CreateBasket basket) {
        Intent intent = new Intent(context, GiftCardActivity.class);
        intent.putExtra("billingSchemeId", billingSchemeId);
        intent.putExtra("Store", store);
        intent.putExtra("basket", basket);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_card);
        EditText number = findViewById(R.id.giftCardNumberEditText);
        EditText pin = findViewById(R.id.giftCardPinEditText);
        TextView error = findViewById(R.id.giftCardErrorTextView);
        findViewById(R.id.giftCardContinueButton).setOnClickListener(v -> {
            String card = number.getText().toString().trim();
            String code = pin.getText().toString().trim();
            if (TextUtils.isEmpty(card) || TextUtils.isEmpty(code)) {
                error.setText(R.string.gift_card_required_error);
                error.setVisibility(TextView.VISIBLE);
                return;
            }
            CreateBasket basket = (CreateBasket) getIntent().getSerializableExtra("basket");
            double total = basket == null || basket.getTotal() == null ? 0 : Double.parseDouble(basket.getTotal());
            JSONArray payment = new JSONArray();
            try {
                payment.put(new JSONObject().put("billingmethod", "storedvalue")
                        .put("billingschemeid", getIntent().getStringExtra("billingSchemeId"))
                        .put("cardnumber", card).put("pin", code).put("amount", String.valueOf(total)));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            PlaceOrderActivity.startFromGiftCardScreen(this, (Store) getIntent().getSerializableExtra("Store"),
                    new GiftCardInfo(card, false), card, card.substring(Math.max(0, card.length() - 4)), "",
                    payment.toString(), total, total, true, code);
        });
    }
}
