/*
 * Shows a grid of reward items, each with a label, description, optional expiry text, thumbnail
 * and a redeem button whose look and text depend on whether the item's price fits the user's
 * points balance. The constructor stores the screen width and height, and each view holder derives
 * margins and sizes from them once, when it is created. On binding, the price string is parsed and
 * truncated to an int, compared with the balance, and turned into an HTML label built from the
 * wallet name. A tap on an affordable button logs an analytics event and hands the item, position
 * and holder to the hosting activity's redeem confirmation dialog.
 */
package com.jalvivio.client.android.app.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.api.RewardItemConfig;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.activity.RewardYourselfDesign1;
import com.jalvivio.client.android.app.util.AppUtil;

import java.util.List;

public class RewardListAdapter extends RecyclerView.Adapter<RewardListAdapter.MyViewHolder> {
    private Context mContext;
    private List<RewardItemConfig> rewardItems;
    /**
     * Balance that each item's truncated price is compared against, both when binding and again on
     * click.
     */
    private int points;
    private Typeface primaryTypeface;
    private Typeface secondaryTypeface;
    /**
     * Unit name used in button labels; when it is null the button text ends up empty.
     */
    private String strWalletName;
    /**
     * Screen size in pixels; every margin and size in the holder is a fraction of these.
     */
    private int width, height;

    public RewardListAdapter(Context mContext, List<RewardItemConfig> rewardItems, Typeface primaryTypeface, Typeface secondaryTypeface, int width, int height, int points, String strWalletName) {
        this.rewardItems = rewardItems;
        this.mContext = mContext;
        this.primaryTypeface = primaryTypeface;
        this.secondaryTypeface = secondaryTypeface;
        this.width = width;
        this.height = height;
        this.points = points;
        this.strWalletName = strWalletName;
    }

    /**
     * Inner rather than static so its constructor can read the adapter's width and height.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvRedeem;
        public ImageView imageView;
        private TextView tvLabel, tvDescription, tvExpirationDate;
        private LinearLayout llDescription;

        public MyViewHolder(View view) {
            super(view);
            tvLabel = itemView.findViewById(R.id.tvLinksPoints);
            tvDescription = itemView.findViewById(R.id.tvDescription);
            tvExpirationDate = itemView.findViewById(R.id.tvExpirationDate);
            tvRedeem = itemView.findViewById(R.id.tvRedeemPoints);
            imageView = itemView.findViewById(R.id.imgReward);
            RelativeLayout relativeGrid = itemView.findViewById(R.id.relativeGrid);
            llDescription = itemView.findViewById(R.id.ll_descriptiontext);
            // For a 1080x1920 screen this gives 16 px sideways and 17 px vertically (both
            // truncated), and the later multiples are built from these two values.
            int leftRightSpace = (int) (width * .0153);
            int topBottomSpace = (int) (height * .0089);

            // The cast assumes relativeGrid is the item's root view and that the RecyclerView uses
            // a GridLayoutManager; otherwise it throws ClassCastException.
            GridLayoutManager.LayoutParams relativegridLayoutParams = (GridLayoutManager.LayoutParams) relativeGrid.getLayoutParams();
            relativegridLayoutParams.setMargins(leftRightSpace, topBottomSpace, leftRightSpace, topBottomSpace);
            relativeGrid.setLayoutParams(relativegridLayoutParams);

            RelativeLayout.LayoutParams tvRedeemParam = (RelativeLayout.LayoutParams) tvRedeem.getLayoutParams();
            // Button height is seven vertical units, 119 px in the 1080x1920 example.
            tvRedeemParam.height = (7 * topBottomSpace);
            tvRedeem.setLayoutParams(tvRedeemParam);


            RelativeLayout.LayoutParams tvdescriptionparam = (RelativeLayout.LayoutParams) llDescription.getLayoutParams();
            tvdescriptionparam.setMargins(3 * leftRightSpace, 0, 3 * leftRightSpace, 0);
            // The description block is seventeen vertical units tall (289 px in the example), with
            // three sideways units of inset on each side.
            tvdescriptionparam.height = (17 * topBottomSpace);

            llDescription.setLayoutParams(tvdescriptionparam);


            // The thumbnail takes 15% of each screen dimension, 162x288 px for 1080x1920.
            int imageViewWidth = (int) (width * .15);
            int imageViewheight = (int) (height * .15);

            RelativeLayout.LayoutParams imageParam = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            imageParam.setMargins(5 * leftRightSpace, 0, 5 * leftRightSpace, 0);
            imageParam.width = imageViewWidth;
            imageParam.height = imageViewheight;
            imageView.setLayoutParams(imageParam);


        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_reward_items_design1, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final RewardItemConfig rewardItem = rewardItems.get(position);
        holder.tvLabel.setText(rewardItems.get(position).getLabel());
        holder.tvLabel.setTypeface(primaryTypeface);
        holder.tvDescription.setTypeface(secondaryTypeface);
        holder.tvExpirationDate.setTypeface(secondaryTypeface);
        holder.tvRedeem.setTypeface(primaryTypeface);


        // The tag keeps the raw price string on the button, because the visible text is replaced
        // below.
        holder.tvRedeem.setTag(rewardItem.getPrice());

        //show expiration days on 'Expires' TextView
        if (rewardItem.getExpirationDays() != null) {
            holder.tvExpirationDate.setText("Expires after " + rewardItem.getExpirationDays() + " days");
            holder.tvExpirationDate.setVisibility(View.VISIBLE);
        } else {
            holder.tvExpirationDate.setVisibility(View.INVISIBLE);
        }

        //show text
        holder.tvDescription.setText(rewardItem.getDescription());

        // show image
        if (rewardItem.getImgThumbnailBitMap() == null) {
            //set Default Image
            holder.imageView.setImageResource(R.drawable.rewards_no_products_design1);
        } else {
            // The anonymous subclass adds nothing, so it acts as a plain BitmapDrawable around the
            // item's thumbnail.
            Drawable drawable = new BitmapDrawable(rewardItem.getImgThumbnailBitMap()) {
            };
            holder.imageView.setImageDrawable(drawable);
        }

        // This text is overwritten by the formatted label set at the end of binding.
        holder.tvRedeem.setText(rewardItem.getPrice());


        // A non-numeric price throws NumberFormatException here, and every later comparison
        // truncates it with intValue, so "2.9" counts as 2.
        Double price = Double.parseDouble(rewardItem.getPrice());

        String walletName = "";
        String walletNames = "";
        if (strWalletName != null) {
            // Drops the last character to form a singular unit name, e.g. "Points" becomes
            // "Point"; it is used only when the price is 1 or less and the name ends in s or S.
            walletName = strWalletName.substring(0, strWalletName.length() - 1);
        }
        String buttonColorCode = String.valueOf(ContextCompat.getColor(mContext, R.color.primary_color));

        // Affordable when the truncated price is at most the balance, e.g. price "50" with 60
        // points gets the active button and the text "Redeem 50 Points".
        if (price.intValue() <= points) {
            holder.tvRedeem.setTextColor(ContextCompat.getColor(mContext, R.color.high_contrast_color));
            holder.tvRedeem.setBackgroundResource(R.drawable.rectangle_shape_active_button_design1);

            if (strWalletName != null) {
                if (price.intValue() <= 1) {
                    if (strWalletName.endsWith("s") || strWalletName.endsWith("S")) {
                        walletNames = "Redeem <b>" + price.intValue() + "</b> " + walletName;
                    } else {
                        walletNames = "Redeem <b>" + price.intValue() + "</b> " + strWalletName;
                    }
                } else {
                    walletNames = "Redeem <b>" + price.intValue() + "</b> " + strWalletName;
                }

            }
            // Compares the decimal string of the primary colour value with "@0": on a match the
            // button takes the passive look, otherwise the active look set above is applied again.
            if (buttonColorCode.equals("@0")) {
                holder.tvRedeem.setBackgroundResource(R.drawable.rectangle_shape_passive_button_design1);
                holder.tvRedeem.setTextColor(ContextCompat.getColor(mContext, R.color.secondary_color));

            } else {
                holder.tvRedeem.setBackgroundResource(R.drawable.rectangle_shape_active_button_design1);
                holder.tvRedeem.setTextColor(ContextCompat.getColor(mContext, R.color.high_contrast_color));
            }
        } else {
            // Unaffordable items get the passive look and a "Required" label, e.g. "1 Point
            // Required" for price "1" and wallet name "Points".
            holder.tvRedeem.setTextColor(ContextCompat.getColor(mContext, R.color.secondary_color));

            holder.tvRedeem.setBackgroundResource(R.drawable.rectangle_shape_passive_button_design1);
            if (strWalletName != null) {

                if (price.intValue() <= 1) {
                    if (strWalletName.endsWith("s") || strWalletName.endsWith("S")) {

                        walletNames = "<b>" + price.intValue() + "</b> " + walletName + " Required";

                    } else {
                        walletNames = "<b>" + price.intValue() + "</b> " + strWalletName + " Required";
                    }

                } else {
                    walletNames = "<b>" + price.intValue() + "</b> " + strWalletName + " Required";
                }

            }
        }

        // walletNames is still the empty string when strWalletName is null, so the button then
        // shows no text.
        holder.tvRedeem.setText(Html.fromHtml(walletNames));

        holder.tvRedeem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled before the balance check; the next bind calls
                // setOnClickListener again, which makes the view clickable once more.
                holder.tvRedeem.setClickable(false);

                // Checks the balance again with the same truncation, and only then logs the tap
                // and calls the confirmation dialog; the context must be a RewardYourselfDesign1
                // or the cast throws.
                if (Double.valueOf(Double.parseDouble(rewardItem.getPrice())).intValue() <= points) {
                    setEventTracking(mContext.getResources().getString(R.string.reward_item_action), rewardItems.get(position).getLabel());
                    ((RewardYourselfDesign1) mContext).redeemConfirmationBottomSheetDialog(rewardItem, position, holder);
                }
            }
        });
    }

    /**
     * Swaps in the given list by reference and redraws every item, with no diffing.
     */
    public void filterList(List<RewardItemConfig> filterdNames) {
        this.rewardItems = filterdNames;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound.
        if (rewardItems != null) {
            return rewardItems.size();
        }
        return 0;
    }

    /**
     * Replaces null arguments with fixed defaults before logging; the context must be an Activity
     * for the cast to succeed.
     */
    public void setEventTracking(String action, String label) {
        if (action == null) {
            action = "clicked";
        }
        if (label == null) {
            label = "label";
        }
        AppUtil.setGoogleAnalyticsEventTracking((Activity) this.mContext, 5, action, label);
    }
}
