/*
 * Lists the payment entries for an order, each a JSON object read for its card type, card number
 * and amount. Each row shows a display label for the card type, the last four digits when a number
 * is present, and the amount formatted as dollars. Position is used as both the item id and the
 * view type. updateAmount writes a new amount into an entry and asks the list to rebind that row,
 * which reads the value back.
 */
package com.jalvivio.client.android.app.orderahead.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.helper.Utils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PlaceOrderCardDetailAdapter extends RecyclerView.Adapter<PlaceOrderCardDetailAdapter.MyViewHolder> {

    private static final String TAG = "OrderApp";
    RelativeLayout contentLayout;
    TextView creditCardTitleTextView;
    TextView detailsTitleTextView;
    TextView priceTextView;

    /**
     * Card types matching this key, ignoring case, are shown with the CREDIT_CARD label instead.
     */
    private static final String CREDIT_CARD_KEY = "creditcard";
    private static final String CREDIT_CARD = "Credit Card";
    ArrayList<JSONObject> data;
    private Activity activity;
    private int width;
    private int height;
    private int contentLayoutLeftRightSpace;
    private int detailTextLeftRightSpace;
    private int contentLayoutTopSpace;

    public PlaceOrderCardDetailAdapter(Activity activity, int width, int height, ArrayList<JSONObject> data) {
        this.activity = activity;
        this.height = height;
        this.width = width;
        this.data = data;
        // For a 1080 by 2000 screen these give 39, 10 and 29.
        contentLayoutLeftRightSpace = (int) (width * 0.037);
        detailTextLeftRightSpace = (int) (width * 0.010);
        contentLayoutTopSpace = (int) (height * 0.0149);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.place_order_card_header_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (data == null || data.isEmpty()) return;
        // Local views, looked up from this holder's own view, are used because the shared fields
        // point at the last holder constructed.
        TextView creditCardTitleTextView = (TextView) holder.itemView.findViewById(R.id.creditCardTitleTextView);
        TextView detailsTitleTextView = (TextView) holder.itemView.findViewById(R.id.detailsTitleTextView);
        TextView priceTextView = (TextView) holder.itemView.findViewById(R.id.priceTextView);
        JSONObject paymentInfo = data.get(position);
        // optString returns an empty string for a missing key, so these values are never null.
        String cardType = paymentInfo.optString("cardType");
        String cardNo = paymentInfo.optString("cardNumber");
        String amount = paymentInfo.optString("amount");

        if (cardType.equalsIgnoreCase(CREDIT_CARD_KEY)) {
            cardType = CREDIT_CARD;
        }

        creditCardTitleTextView.setText(cardType);

        if (cardNo != null && !cardNo.isEmpty()) {
            String lastFourDigit = Utils.getLastFourNumber(cardNo);
            detailsTitleTextView.setText("Ending with ****" + lastFourDigit);
            detailsTitleTextView.setVisibility(View.VISIBLE);
        } else {
            detailsTitleTextView.setVisibility(View.GONE);
        }

        // Each entry needs an amount that parses as a double. A missing amount comes back as an
        // empty string, which Double.parseDouble rejects.
        double amountDouble = Double.parseDouble(amount);
        priceTextView.setText(Utils.convertToTwoDecimalWithDollarSymbol(amountDouble));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Keeps the amount in the row's payment entry and rebinds that row, which shows it. amount
     * must parse as a double.
     */
    public void updateAmount(int position, String amount){
        try {
            // Stores the amount as a number. The next bind turns it back into text through
            // optString.
            data.get(position).put("amount", Double.parseDouble(amount));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The row is rebound even when put throws.
        notifyItemChanged(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are only reused for the same position.
        return position;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView itemDividerTextView;

        public MyViewHolder(View view) {
            super(view);

            contentLayout = (RelativeLayout) view.findViewById(R.id.contentLayout);
            creditCardTitleTextView = (TextView) view.findViewById(R.id.creditCardTitleTextView);
            detailsTitleTextView = (TextView) view.findViewById(R.id.detailsTitleTextView);
            priceTextView = (TextView) view.findViewById(R.id.priceTextView);

            // The row's parent is a LinearLayout. The bottom margin separates consecutive payment
            // rows.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
            params.setMargins(0, 0, 0, contentLayoutTopSpace);
            contentLayout.setLayoutParams(params);

            // Applies the shared sub-headline font to the row's three text views.
            Utils.convertTextViewFont(activity, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, priceTextView, detailsTitleTextView, creditCardTitleTextView);
        }

    }
}
