package com.jalvivio.client.android.app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.R;

import java.util.ArrayList;

/**
 * The saved card a pay-by-mobile tip is charged to, on the tip screen: a row per card with the
 * card type and its last four digits.
 */
public class TipPaymentAdapter extends RecyclerView.Adapter<TipPaymentAdapter.ViewHolder> {
    private final Activity activity;
    private final ArrayList<String> savedCardList;
    private final String cardType;
    private final int width, height;

    public TipPaymentAdapter(Activity activity, ArrayList<String> savedCardList, String cardType, int width, int height) {
        this.activity = activity;
        this.savedCardList = savedCardList;
        this.cardType = cardType;
        this.width = width;
        this.height = height;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCardType, tvCardNumber;

        ViewHolder(View view) {
            super(view);
            tvCardType = view.findViewById(R.id.tv_tip_card_type);
            tvCardNumber = view.findViewById(R.id.tv_tip_card_number);
            // Row spacing from the screen size, as the screen's own views: 1080x1920 gives 16 and 17.
            view.setPadding(0, (int) (height * .0089), (int) (width * .0153), (int) (height * .0089));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.tip_payment_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvCardType.setText(cardType == null ? "" : cardType);
        holder.tvCardNumber.setText("**** " + savedCardList.get(position));
    }

    @Override
    public int getItemCount() {
        return savedCardList.size();
    }
}
