package com.jalvivio.client.android.app.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.api.SavedCreditCardResponsePaymentMethod;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.AfterDeleteCall;
import com.jalvivio.client.android.app.common.AfterEditCall;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;

import java.util.List;

/**
 * The member's saved credit cards on Card Settings (design one): a row per card with its type,
 * last four digits, expiry and a tick on the pay-by-mobile default. The edit icon hands the
 * card to the screen (an AfterEditCall); the delete icon asks first, deletes the card on the
 * server and tells the screen (AfterDeleteCall.deleteCall), which reloads the list.
 */
public class CardSettingsAdapter extends RecyclerView.Adapter<CardSettingsAdapter.ViewHolder> {
    private final Activity activity;
    private final AfterDeleteCall afterDeleteCall;
    private final List<SavedCreditCardResponsePaymentMethod> savedCards;
    private final int screenWidth, screenHeight;
    private final Typeface primaryTypeface, secondaryTypeface;

    public CardSettingsAdapter(Activity activity, AfterDeleteCall afterDeleteCall, List<SavedCreditCardResponsePaymentMethod> savedCards,
                               int screenWidth, int screenHeight, Typeface primaryTypeface, Typeface secondaryTypeface) {
        this.activity = activity;
        this.afterDeleteCall = afterDeleteCall;
        this.savedCards = savedCards;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.primaryTypeface = primaryTypeface;
        this.secondaryTypeface = secondaryTypeface;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCardType, tvCardNumber, tvExpiry;
        ImageView imgDefault, imgEdit, imgDelete;

        ViewHolder(View view) {
            super(view);
            tvCardType = view.findViewById(R.id.tv_saved_card_type);
            tvCardNumber = view.findViewById(R.id.tv_saved_card_number);
            tvExpiry = view.findViewById(R.id.tv_saved_card_expiry);
            imgDefault = view.findViewById(R.id.img_saved_card_default);
            imgEdit = view.findViewById(R.id.img_saved_card_edit);
            imgDelete = view.findViewById(R.id.img_saved_card_delete);
            // Row spacing from the screen size, as the screen's own views: 1080x1920 gives 16 and 17.
            view.setPadding((int) (screenWidth * .0153), (int) (screenHeight * .0089), (int) (screenWidth * .0153), (int) (screenHeight * .0089));
            if (primaryTypeface != null) {
                tvCardNumber.setTypeface(primaryTypeface);
            }
            if (secondaryTypeface != null) {
                tvCardType.setTypeface(secondaryTypeface);
                tvExpiry.setTypeface(secondaryTypeface);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.card_settings_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final SavedCreditCardResponsePaymentMethod card = savedCards.get(position);
        holder.tvCardType.setText(card.getCardType());
        holder.tvCardNumber.setText("**** " + card.getLastFour());
        holder.tvExpiry.setText(card.getExpirationMonth() == null || card.getExpirationYear() == null ? ""
                : String.format("%02d/%d", card.getExpirationMonth(), card.getExpirationYear()));
        holder.imgDefault.setVisibility(card.getPayByMobileDefault() ? View.VISIBLE : View.GONE);
        holder.imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity instanceof AfterEditCall) {
                    ((AfterEditCall) activity).afterEditCall(holder.getAdapterPosition(), card);
                }
            }
        });
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialogModal.newInstance(activity, "", activity.getString(R.string.delete_card_txt), "YES", "NO",
                        CustomDialogModal.DialogType.ALERTDELETE, new DialogClickListner() {
                            @Override
                            public void onClick(int btnId, Dialog dialog, String setInputValue) {
                                if (btnId == R.id.confirm_yes_btn) {
                                    if (AppUtil.isConnected(activity)) {
                                        new DeleteCardTask(card).execute();
                                    } else {
                                        AppUtil.showToast(activity, activity.getString(R.string.not_connected), true);
                                    }
                                }
                                dialog.dismiss();
                            }
                        });
            }
        });
    }

    @Override
    public int getItemCount() {
        return savedCards == null ? 0 : savedCards.size();
    }

    /** Deletes the card on the server; the screen is told only when the server took it. */
    private class DeleteCardTask extends AsyncTask<Void, Void, Object> {
        private final SavedCreditCardResponsePaymentMethod card;

        DeleteCardTask(SavedCreditCardResponsePaymentMethod card) {
            this.card = card;
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                return AppUtil.sPxAPI.deleteSavedCreditCard(activity, card.getLastFour(), card.getSavedCardCode());
            } catch (PxException e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            if (result instanceof PxException) {
                AppUtil.showToast(activity, ((PxException) result).getMessage(), true);
            } else if (afterDeleteCall != null) {
                afterDeleteCall.deleteCall();
            }
        }
    }
}
