package com.jalvivio.client.android.app.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;

import java.util.ArrayList;

/**
 * The saved cards on Switch Card (design one): a row per card number, the card in use ticked (the
 * last registered card while enrolling, else the signed-in card). Tapping another card signs in
 * with it, makes it the default and goes home; a failure is shown and the card in use stays.
 */
public class CustomSwitch extends RecyclerView.Adapter<CustomSwitch.ViewHolder> {
    private final Context context;
    private final ArrayList<String> cards;
    private final Activity activity;
    private final boolean isEnroll;
    private AsyncTask<Void, Void, Object> switchTask;

    public CustomSwitch(Context context, ArrayList<String> cards, Activity activity, boolean isEnroll) {
        this.context = context;
        this.cards = cards;
        this.activity = activity;
        this.isEnroll = isEnroll;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCardNumber;
        ImageView imgCurrent;

        ViewHolder(View view) {
            super(view);
            tvCardNumber = view.findViewById(R.id.tv_switch_card_number);
            imgCurrent = view.findViewById(R.id.img_switch_card_current);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.switch_card_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final String card = cards.get(position);
        final boolean current = card.equals(currentCard());
        holder.tvCardNumber.setText(card);
        holder.tvCardNumber.setTypeface(null, current ? Typeface.BOLD : Typeface.NORMAL);
        holder.imgCurrent.setVisibility(current ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (current || switchTask != null) {
                    return;
                }
                if (!AppUtil.isConnected(activity)) {
                    AppUtil.showToast(activity, activity.getString(R.string.not_connected), true);
                    return;
                }
                switchTask = new SwitchCardTask(card).execute();
            }
        });
    }

    @Override
    public int getItemCount() {
        return cards == null ? 0 : cards.size();
    }

    private String currentCard() {
        if (AppUtil.sPxAPI == null) {
            return null;
        }
        return isEnroll ? AppUtil.sPxAPI.getLastRegCardnumber() : AppUtil.sPxAPI.getCardNumber();
    }

    /** Signs in with the chosen saved card; the answer is the account or the exception. */
    private class SwitchCardTask extends AsyncTask<Void, Void, Object> {
        private final String cardNumber;

        SwitchCardTask(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                return AppUtil.sPxAPI.signInWithExistingCard(activity, cardNumber);
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            switchTask = null;
            if (result instanceof Exception) {
                AppUtil.showToast(activity, ((Exception) result).getMessage(), true);
                return;
            }
            AppUtil.sPxAPI.updateDefaultIdentity(activity);
            notifyDataSetChanged();
            AppUtil.navigateHomeScreen(activity);
        }
    }
}
