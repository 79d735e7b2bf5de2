package com.ixverix.android.cardfreecomponents.activities;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.CheckoutActivityBinding;
import com.ixverix.android.cardfreecomponents.events.ActiveOrderRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.MessageEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.fragments.OrderDetailsFragment;
import com.ixverix.android.cardfreecomponents.glide.GlideApp;
import com.ixverix.android.cardfreecomponents.interfaces.CAFTextValidator;
import com.ixverix.android.cardfreecomponents.util.AnalyticsUtility;
import com.ixverix.android.cardfreecomponents.util.ImageUtil;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.offer.Coupon;
import com.ixverix.android.sdk.cart.offer.Offer;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.cart.order.ShippingMethod;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.user.UserManager;
import com.ixverix.android.sdk.user.loyalty.ConversionThreshold;
import com.ixverix.android.sdk.user.loyalty.Currency;
import com.ixverix.android.sdk.user.loyalty.Loyalty;
import com.ixverix.android.sdk.user.loyalty.UserLoyaltyManager;
import com.google.android.material.internal.CheckableImageButton;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Checkout screen for the order in `order`. The inner adapters list offers that can be applied to
 * the active order and the shipping methods whose fee is pushed into that order.
 */
public class CheckoutActivity extends CAFActivity implements CAFTextValidator {
    private Order order;
    private CheckoutActivityBinding binding;

    /**
     * Items are expected to be either Offer or ConversionThreshold. Any item that is not an Offer
     * is cast to ConversionThreshold. A threshold row shows its points cost and redeems through
     * the threshold rather than its reward offer.
     */
    private class OffersAdapter<T> extends BaseAdapter {

        private List<T> offers;
        private Currency currency;
        private boolean showAll = false;

        public OffersAdapter(List<T> offers) {
            this.offers = offers;
            // The currency is read once, when the adapter is built. If there is no loyalty or
            // primary ledger, labels fall back to the loyaltyPointsFlag string.
            Loyalty loyalty = UserLoyaltyManager.INSTANCE.getLoyalty();
            if (loyalty != null && loyalty.getPrimaryLedger() != null)
                currency = loyalty.getPrimaryLedger().getCurrency();
        }

        /**
         * Changes getCount from at most one item to the whole list.
         */
        public void showAll() {
            this.showAll = true;
        }

        /**
         * Upper-cases only the first letter, e.g. "pt" becomes "Pt" and "p" becomes "P". A null
         * short name is returned as null.
         */
        private String getCurrencyStr(boolean plural) {
            String currencyStr;
            if(currency != null) {
                currencyStr = plural ? currency.getPluralShortName() : currency.getShortName();
                if (currencyStr != null) {
                    if (currencyStr.length() == 1)
                        currencyStr = currencyStr.substring(0, 1).toUpperCase();
                    else
                        currencyStr = currencyStr.substring(0, 1).toUpperCase() +
                                currencyStr.substring(1);
                }
            } else {
                currencyStr = getString(R.string.loyaltyPointsFlag);
            }
            return currencyStr;
        }

        @Override
        public int getCount() {
            // Only the first offer is listed until showAll() is called
            return offers != null ? showAll ? offers.size() : Math.min(offers.size(), 1) : 0;
        }

        @Override
        public T getItem(int position) {
            return offers != null ? offers.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View rowView;

            ViewHolder viewHolder;
            // Recycled rows carry their ViewHolder in the view tag, set by the ViewHolder
            // constructor.
            if (convertView == null) {
                rowView = getLayoutInflater().inflate(R.layout.checkout_offer_item, parent, false);
                viewHolder = new ViewHolder(rowView);
            } else {
                rowView = convertView;
                viewHolder = (ViewHolder) rowView.getTag();
            }

            Offer data = null;
            ConversionThreshold threshold = null;
            // A null item falls to the threshold branch, leaves data null, and the row is returned
            // without being rebound.
            if (getItem(position) instanceof Offer) {
                data = (Offer) getItem(position);
                viewHolder.rewardPointsContainer.setVisibility(View.GONE);
            } else {
                threshold = (ConversionThreshold) getItem(position);
                if (threshold != null) {
                    data = threshold.getRewardOffer();
                    viewHolder.rewardPointsContainer.setVisibility(View.VISIBLE);
                    // The cost is truncated to int, e.g. 150.0 shows "150". Locale.US keeps the
                    // digits ASCII. The plural label is used for any cost other than exactly 1.
                    viewHolder.points.setText(String.format(Locale.US, "%d", (int) threshold.getCost
                            ()));
                    viewHolder.pointsLabel.setText(getCurrencyStr(threshold.getCost() != 1));
                    viewHolder.pointsTag.setVisibility(View.VISIBLE);
                    viewHolder.pointsTag.setText(String.format(Locale.getDefault(), "%d %s", (int) threshold.getCost(),
                            getCurrencyStr(threshold.getCost() != 1)));
                }
            }

            Offer offer;
            // Title and coupons come from the nested offer when there is one. The end date is
            // still read from the outer data.
            if (data != null && data.getOffer() != null)
                offer = data.getOffer();
            else
                offer = data;

            if (offer != null) {

                viewHolder.title.setText(offer.getTitle());

                // Month/day/year without leading zeros.
                DateFormat formatSourceDate = new SimpleDateFormat("M/d/yyyy", Locale.getDefault());
                if (data.getEndDate() != null) {
                    viewHolder.expiration.setVisibility(View.VISIBLE);
                    viewHolder.expiration.setText(String.format(getString(R.string.checkoutOffersListExpirationFormatString),
                            formatSourceDate.format(data.getEndDate())));
                } else {
                    viewHolder.expiration.setVisibility(View.GONE);
                }

                // Redeeming is enabled only for an account whose status is "active", ignoring
                // case. With no user data the button is disabled and the points tag greyed.
                if (UserManager.INSTANCE.getUserData() != null &&
                        UserManager.INSTANCE.getUserData().getAccountStatus().equalsIgnoreCase
                        ("active")) {
                    viewHolder.redeemButton.setEnabled(true);
                    viewHolder.pointsTag.setBackgroundResource(R.drawable
                            .brand_rounded_bottom_right);
                    viewHolder.pointsTag.setTextColor(getResources().getColor(R.color.white, null));
                } else {
                    viewHolder.redeemButton.setEnabled(false);
                    viewHolder.pointsTag.setBackgroundResource(R.drawable
                            .disabled_rounded_bottom_right);
                    viewHolder.pointsTag.setTextColor(getResources().getColor(R.color.gray5, null));
                }

                // Try to load the reward tier image, falling back to the app image
                String imageUrl = null;
                String appImageUrl = null;
                // A "loyaltyRewardTier" coupon image wins over an "app" one regardless of list
                // order. When several coupons share a channel, the last one wins.
                if (offer.getCoupons() != null) {
                    if (offer.getCoupons().size() > 0) {
                        for (Coupon coupon : offer.getCoupons()) {
                            if (coupon.getChannelName().equals("loyaltyRewardTier"))
                                imageUrl = coupon.getImageUrl();
                            else if (coupon.getChannelName().equals("app"))
                                appImageUrl = coupon.getImageUrl();
                        }
                        if (imageUrl == null)
                            imageUrl = appImageUrl;
                    }
                }

                // Glide rejects requests against a destroyed activity. Integer.MIN_VALUE is
                // Glide's original-size marker.
                if (imageUrl != null && URLUtil.isValidUrl(imageUrl) && !isDestroyed()) {
                    // A loaded image takes the place of the points box, even for thresholds.
                    viewHolder.rewardPointsContainer.setVisibility(View.GONE);
                    viewHolder.imageCard.setVisibility(View.VISIBLE);
                    ImageUtil.loadRequestInto(ImageUtil.loadImage(GlideApp.with
                            (CheckoutActivity.this), imageUrl).override(Integer.MIN_VALUE,
                            Integer.MIN_VALUE), viewHolder.image);
                } else {
                    viewHolder.imageCard.setVisibility(View.GONE);
                }

                // Both listeners receive the threshold when there is one, so the order gets the
                // points conversion rather than the plain reward offer.
                if (threshold != null) {
                    viewHolder.redeemButton.setOnClickListener(new OnRedeemClickListener<>(threshold));
                    rowView.setOnClickListener(new OnRowClickListener<>(threshold));
                } else {
                    viewHolder.redeemButton.setOnClickListener(new OnRedeemClickListener<>(data));
                    rowView.setOnClickListener(new OnRowClickListener<>(data));
                }
            }

            return rowView;
        }

        private class ViewHolder {

            TextView title;
            TextView expiration;
            TextView redeemButton;
            ImageView image;
            CardView imageCard;
            LinearLayout rewardPointsContainer;
            TextView points;
            TextView pointsLabel;
            TextView pointsTag;

            ViewHolder(View v) {
                title = v.findViewById(R.id.title);
                expiration = v.findViewById(R.id.expiration);
                redeemButton = v.findViewById(R.id.redeem);
                image = v.findViewById(R.id.image);
                imageCard = v.findViewById(R.id.imageCard);
                points = v.findViewById(R.id.points);
                pointsLabel = v.findViewById(R.id.pointsLabel);
                pointsTag = v.findViewById(R.id.pointsTag);
                rewardPointsContainer = v.findViewById(R.id.rewardPointsContainer);
                v.setTag(this);
            }
        }

        private class OnRedeemClickListener<T> implements View.OnClickListener {

            private final T offer;

            public OnRedeemClickListener(T offer) {
                this.offer = offer;
            }

            @Override
            public void onClick(View v) {
                showProgressDialog();
                if (OrderManager.INSTANCE.getActiveOrder() != null) {
                    Response callback = new Response() {
                        @Override
                        public void complete(Object result) {
                            // Hide the offer lists and announce the updated order.
                            hideProgressDialog();
                            // Both offer lists are hidden after a single successful redemption.
                            binding.offersContainer.setVisibility(View.GONE);
                            binding.unlockedRewardsContainer.setVisibility(View.GONE);
                            // Other screens listen for this to refresh the order.
                            post(new ActiveOrderRetrievedEvent());
                            post(new MessageEvent(0, getString(R
                                    .string.checkoutOfferAppliedMessage), null));
                        }

                        @Override
                        public void error(Throwable error) {
                            hideProgressDialog();
                            // A revoked token is announced, and an ErrorEvent is still posted
                            // below.
                            if (error instanceof TokenRevokedException) {
                                post(new UserTokenRevokedEvent());
                            }
                            // Use the primary web error's message and code when one is given.
                            String msg;
                            String code = null;
                            // The code is sent only when the primary error has a non-empty
                            // message. Otherwise the generic text goes out with a null code.
                            if (error instanceof WebErrorSet) {
                                WebError webError = ((WebErrorSet) error).getPrimaryError();
                                if (webError.getMessage() != null && webError.getMessage().length
                                        () > 0) {
                                    msg = webError.getMessage();
                                    code = webError.getCode();
                                } else {
                                    msg = getString(R.string.errorGeneric);
                                }
                            } else {
                                msg = getString(R.string.errorGeneric);
                            }
                            post(new ErrorEvent(msg, code));
                        }
                    };

                    // Analytics is recorded before the request is sent, so it counts attempts, not
                    // successes.
                    if (offer instanceof Offer) {
                        AnalyticsUtility.getInstance(getApplicationContext()).selectPromo((Offer)offer);
                        OrderManager.INSTANCE.getActiveOrder().addOfferToOrder((Offer)offer, callback);
                    } else if (offer instanceof ConversionThreshold) {
                        AnalyticsUtility.getInstance(getApplicationContext()).selectPromo((ConversionThreshold)offer);
                        OrderManager.INSTANCE.getActiveOrder().addOfferToOrder((ConversionThreshold)offer, callback);
                    }
                }
            }
        }

        private class OnRowClickListener<T> implements View.OnClickListener {

            private T offer;

            public OnRowClickListener(T offer) {
                this.offer = offer;
            }

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CheckoutActivity.this, OfferDetailsActivity.class);
                try {
                    // An Offer travels under "data" and a threshold under "threshold", as
                    // LoganSquare JSON.
                    if (offer instanceof Offer)
                        intent.putExtra("data", LoganSquare.serialize((Offer) offer));
                    else
                        intent.putExtra("threshold",
                                LoganSquare.serialize(offer));
                } catch (IOException e) {
                    // The details screen is still started, without the extra.
                    CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to " +
                            "serialize Offer", e);
                }
                // Request code for the offer details screen
                CheckoutActivity.this.startActivityForResult(intent, 7);
            }
        }
    }

    /**
     * Selection starts at the first non-null method flagged default, otherwise index 0. Building
     * the adapter immediately applies that method's fee to `order`, so `order` must be set before
     * construction.
     */
    private class ShippingMethodsAdapter extends BaseAdapter {

        private final List<ShippingMethod> shippingMethods;
        private int selected = 0;

        public ShippingMethodsAdapter(List<ShippingMethod> shippingMethods) {
            this.shippingMethods = shippingMethods;
            if (this.shippingMethods != null) {
                for (int i = 0; i < shippingMethods.size(); i++) {
                    ShippingMethod method = shippingMethods.get(i);
                    if (method != null && method.getDefault()) {
                        selected = i;
                        break;
                    }
                }
            }

            ShippingMethod shippingMethod = getSelectedMethod();
            if (shippingMethod != null) {
                order.setShipmentFee(shippingMethod.getFee());

                // When the fragment is not attached, only the order's fee is updated.
                OrderDetailsFragment f = (OrderDetailsFragment) getSupportFragmentManager().findFragmentById(R.id
                        .orderContainer);
                if (f != null) {
                    f.setShippingFee(shippingMethod.getFee());
                }
            }
        }

        @Override
        public int getCount() {
            return shippingMethods != null ? shippingMethods.size() : 0;
        }

        public ShippingMethod getSelectedMethod() {
            // An empty or null list yields null, and then no fee is applied.
            return shippingMethods != null && selected != -1 && selected < shippingMethods.size()
                    ? shippingMethods.get(selected) : null;
        }

        @Override
        public ShippingMethod getItem(int position) {
            return shippingMethods != null ? shippingMethods.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View rowView;

            ViewHolder viewHolder;
            if (convertView == null) {
                rowView = getLayoutInflater().inflate(R.layout.shipping_method_item, parent, false);
                viewHolder = new ViewHolder(rowView);
            } else {
                rowView = convertView;
                viewHolder = (ViewHolder) rowView.getTag();
            }

            ShippingMethod method = getItem(position);
            if (method != null) {
                viewHolder.title.setText(method.getMethodName());
                viewHolder.description.setText(method.getMethodDescription());
                viewHolder.price.setText(String.format(Locale.getDefault(), getString(R.string.priceFormatString), method.getFee()));
                // Both states are set because a recycled row keeps the previous checkbox state.
                if (position == selected)
                    viewHolder.checkbox.setChecked(true);
                else
                    viewHolder.checkbox.setChecked(false);
                // Rows for null methods get no click listener.
                rowView.setOnClickListener(new OnRowClickListener(position));
            }


            return rowView;
        }

        private class ViewHolder {

            TextView title;
            TextView description;
            CheckableImageButton checkbox;
            TextView price;

            ViewHolder(View v) {
                title = v.findViewById(R.id.title);
                description = v.findViewById(R.id.description);
                checkbox = v.findViewById(R.id.checkbox);
                price = v.findViewById(R.id.price);
                v.setTag(this);
            }
        }

        private class OnRowClickListener implements View.OnClickListener {

            private final int position;

            public OnRowClickListener(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View v) {
                // Re-applies the fee exactly as the constructor does, then redraws so only the new
                // row is checked.
                selected = position;

                ShippingMethod shippingMethod = getSelectedMethod();
                if (shippingMethod != null) {
                    order.setShipmentFee(shippingMethod.getFee());

                    OrderDetailsFragment f = (OrderDetailsFragment) getSupportFragmentManager().findFragmentById(R.id
                            .orderContainer);
                    if (f != null) {
                        f.setShippingFee(shippingMethod.getFee());
                    }
                }

                notifyDataSetChanged();
            }
        }
    }
}
