/*
 * Shows the details of one offer and lets the user add it to the active order. create reads either
 * a serialized conversion threshold (a points-cost reward wrapping an offer) or a plain offer from
 * the intent, finishes at once when neither parses, then fills title, description, HTML fine
 * print, expiry date and a coupon image. Two boolean extras choose which containers are visible.
 * The redeem button adds the threshold, or else the offer, to the active order and closes on
 * success; failures and verification problems are posted as error or message events. On an
 * app-foreground event, user data is refreshed and the account verification message is hidden or
 * rebuilt.
 */
package com.ixverix.android.cardfreecomponents.activities;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.OfferDetailsActivityBinding;
import com.ixverix.android.cardfreecomponents.events.AppForegroundedEvent;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.MessageEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.glide.GlideApp;
import com.ixverix.android.cardfreecomponents.interfaces.AccountVerificationListener;
import com.ixverix.android.cardfreecomponents.util.AnalyticsUtility;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.ImageUtil;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.offer.Coupon;
import com.ixverix.android.sdk.cart.offer.Offer;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.user.UserManager;
import com.ixverix.android.sdk.user.loyalty.ConversionThreshold;
import com.ixverix.android.sdk.user.loyalty.Currency;
import com.ixverix.android.sdk.user.loyalty.Loyalty;
import com.ixverix.android.sdk.user.loyalty.UserLoyaltyManager;
import com.squareup.otto.Subscribe;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Activity that displays offer details for an <code>Offer</code>.
 */

public class OfferDetailsActivity extends CAFActivity {
    /**
     * Intent extra holding the offer as a JSON string, read only when no threshold extra is
     * present.
     */
    public static final String DATA_KEY = "data";
    /**
     * Boolean extra that hides the redeem container; it takes priority over the terms-only flag.
     */
    public static final String HIDE_BUTTON_KEY = "hideButton";
    public static final String TERMS_ONLY_KEY = "termsOnly";
    /**
     * Intent extra holding a ConversionThreshold as a JSON string; when present it replaces the
     * offer extra.
     */
    public static final String THRESHOLD_KEY = "threshold";
    /**
     * Offer shown and redeemed; it comes from the threshold's reward offer or from the data extra.
     */
    private Offer offer;
    private OfferDetailsActivityBinding binding;
    /**
     * Non-null only when the threshold extra parsed; onAddToOrderClick then adds it instead of the
     * plain offer.
     */
    private ConversionThreshold threshold;

    @Override
    public void create(Bundle savedInstanceState) {

        binding = OfferDetailsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (getIntent().hasExtra(THRESHOLD_KEY)) {
            String data = getIntent().getStringExtra(THRESHOLD_KEY);

            try {
                threshold = LoganSquare.parse(data, ConversionThreshold.class);

                if (threshold != null) {
                    offer = threshold.getRewardOffer();

                    // The cost is truncated to an int, so a cost of 150.7 shows as 150.
                    final int points = (int) threshold.getCost();

                    binding.pointsContainer.setVisibility(View.VISIBLE);

                    // Manually runnable rewards get the brand background and text colour, others
                    // gray and black.
                    if (threshold.getManuallyRunnable()) {
                        binding.pointsContainer.setBackground(ContextCompat.getDrawable(this, R.drawable.brand_semitrans_rounded));
                        binding.tierRewardPoints.setTextColor(ContextCompat.getColor(this, R.color.brand));
                    } else {
                        binding.pointsContainer.setBackground(ContextCompat.getDrawable(this, R.drawable.gray2_rounded));
                        binding.tierRewardPoints.setTextColor(ContextCompat.getColor(this, R.color.black));
                    }

                    Loyalty loyalty = UserLoyaltyManager.INSTANCE.getLoyalty();
                    String ptsStr = getString(R.string.loyaltyPointsFlag);
                    if (loyalty != null && loyalty.getPrimaryLedger() != null) {
                        final Currency currency = loyalty.getPrimaryLedger().getCurrency();
                        if (currency != null) {
                            // The plural name is used only above one point: 1 gives the singular
                            // name, while 0 and 2 give the plural.
                            ptsStr = getCurrencyStr(currency, (points > 1));
                        }
                    }

                    String formatter = "%d";
                    // Locale.US keeps the number in ASCII digits whatever the device locale.
                    String numberText = String.format(Locale.US, formatter, points);

                    binding.tierRewardPoints.setText(numberText + " " + ptsStr);
                    binding.rewardContainer.setVisibility(View.VISIBLE);
                }

            } catch (IOException e) {
                CAFApplication.getInstance().onExceptionThrown("Exception throw trying to parse ConversionThreshold", e);
            }
        } else {
            String data = getIntent().getStringExtra(DATA_KEY);
            try {
                offer = LoganSquare.parse(data, Offer.class);
            } catch (IOException e) {
                CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to parse Offer", e);
            }
        }

        // offer is still null if the extra was missing, failed to parse, or the threshold had no
        // reward offer.
        if (offer == null) {
            //something has gone wrong
            finish();
            return;
        }

        // A nested offer supplies the displayed text, fine print and coupons; the outer offer is
        // still used for analytics, the end date and redemption.
        Offer details = offer.getOffer();

        if (details == null) {
            details = offer;
        }

        AnalyticsUtility.getInstance(getApplicationContext()).viewPromo(offer);

        boolean hideButton = getIntent().getBooleanExtra(HIDE_BUTTON_KEY, false);
        boolean termsOnly = getIntent().getBooleanExtra(TERMS_ONLY_KEY, false);

        // Three modes: hideButton shows reward and terms title without redeem, termsOnly shows the
        // banner and redeem without the reward, and the default shows redeem and reward.
        if (hideButton) {
            binding.redeemContainer.setVisibility(View.GONE);
            binding.rewardContainer.setVisibility(View.VISIBLE);
            binding.termsTitle.setVisibility(View.VISIBLE);
        } else if (termsOnly) {
            binding.bannerTitle.setVisibility(View.VISIBLE);
            binding.redeemContainer.setVisibility(View.VISIBLE);
            binding.rewardContainer.setVisibility(View.GONE);
            binding.termsTitle.setVisibility(View.GONE);
        } else {
            binding.redeemContainer.setVisibility(View.VISIBLE);
            binding.rewardContainer.setVisibility(View.VISIBLE);
            binding.termsTitle.setVisibility(View.GONE);
        }

        binding.title.setText(details.getTitle());
        binding.offerDescription.setText(details.getDescription());

        if (details.getFinePrint() != null) {
            binding.description.setText(Html.fromHtml(details.getFinePrint(), Html.FROM_HTML_MODE_COMPACT));
            binding.description.setMovementMethod(new LinkMovementMethod());
            Linkify.addLinks(binding.description, Linkify.WEB_URLS);
        }

        boolean active = true;
        // The redeem button is enabled only for a logged-in user whose account status equals
        // "active", ignoring case.
        if (UserManager.INSTANCE.getUserData() == null || !UserManager.INSTANCE.getUserData().getAccountStatus().equalsIgnoreCase("active")) {
            active = false;
        }

        binding.redeemButton.setEnabled(active);

        if (!hideButton && !termsOnly) {
            updateVerificationMessage();
        }

        Date date = offer.getEndDate();
        // Dates use month/day/year without padding, e.g. 3/7/2025, while the surrounding text
        // follows the default locale.
        SimpleDateFormat format = new SimpleDateFormat("M/d/yyyy", Locale.getDefault());

        if (date != null) {
            binding.expiration.setVisibility(View.VISIBLE);

            binding.expiration.setText(String.format(Locale.getDefault(), getString(R.string.offersExpirationFormatString),
                    format.format(date)));
        } else {

            // INVISIBLE rather than GONE keeps the expiry row's space so the layout does not
            // shift.
            binding.expiration.setVisibility(View.INVISIBLE);
        }

        String imageUrl = null;

        // Takes the image of the first coupon whose channel is "app"; with no such coupon no image
        // is loaded.
        if (details.getCoupons() != null && details.getCoupons().size() > 0) {
            for (Coupon coupon: details.getCoupons()) {
                if (coupon.getChannelName().equals("app")) {
                    imageUrl = coupon.getImageUrl();
                    break;
                }
            }
        }

        if (imageUrl != null) {
            ImageUtil.loadRequestInto(ImageUtil.loadImage(GlideApp.with(this), imageUrl)
                    .placeholder(R.drawable.wl_default_offer), binding.offerImage);
        }

        initOnClicks();
    }

    /**
     * Picks the plural or singular currency name, lowercases it and capitalises its first
     * character, so "REWARD POINTS" becomes "Reward points"; a null currency or name falls back to
     * the default points label, and an empty name stays empty.
     */
    private String getCurrencyStr(Currency currency, boolean isPlural) {
        String ret;
        if (currency != null) {
            if (isPlural) {
                ret = currency.getPluralName();
            } else {
                ret = currency.getName();
            }
            if (ret != null) {
                StringBuilder builder = new StringBuilder(ret.toLowerCase(Locale.getDefault()));
                if (builder.length() == 0) {
                    ret = builder.toString();
                } else {
                    builder.setCharAt(0, Character.toUpperCase(builder.charAt(0)));
                    ret = builder.toString();
                }
            } else {
                ret = getString(R.string.loyaltyPointsFlag);
            }
        } else {
            ret = getString(R.string.loyaltyPointsFlag);
        }
        return ret;
    }

    private void initOnClicks() {
        binding.redeemButton.setOnClickListener((v) -> onAddToOrderClick());
        binding.close.setOnClickListener(v -> onCloseClick());
    }

    /**
     * Sets up the verification text with callbacks that show or hide the progress dialog, post
     * errors and messages, and rebuild the message again when the account status changes.
     */
    private void updateVerificationMessage() {
        CAFUtility.setupAccountVerification(binding.verificationText, getResources(), new AccountVerificationListener() {

            @Override
            public void showSpinner() {
                showProgressDialog();
            }

            @Override
            public void hideSpinner() {
                hideProgressDialog();
            }

            @Override
            public void onErrorEvent(Throwable e) {
                if (e instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }

                String msg;
                String code = null;
                // Uses the primary web error's message and code when it has a non-empty message;
                // otherwise a generic error with no code is posted.
                if (e instanceof WebErrorSet) {
                    WebError error = ((WebErrorSet) e).getPrimaryError();

                    if (error.getMessage() != null && error.getMessage().length() > 0) {
                        msg = error.getMessage();
                        code = error.getCode();
                    } else {
                        msg = getString(R.string.errorGeneric);
                    }
                } else {
                    msg = getString(R.string.errorGeneric);
                }
                post(new ErrorEvent(msg, code));
            }

            @Override
            public void onShowMessageEvent(String msg) {
                post(new MessageEvent(0, msg, null, 5000));
            }

            @Override
            public FragmentManager getFragManager() {
                return getSupportFragmentManager();
            }

            @Override
            public String getResString(int resId) {
                return getString(resId);
            }

            @Override
            public void onAccountStatusUpdated() {
                updateVerificationMessage();
            }
        });
    }

    /**
     * Does nothing when there is no active order; otherwise it shows progress until the add-offer
     * request completes or fails.
     */
    public void onAddToOrderClick() {
        if (OrderManager.INSTANCE.getActiveOrder() != null) {
            showProgressDialog();
            final Response responseCallback = new Response() {
                @Override
                public void complete(Object result) {
                    hideProgressDialog();
                    // RESULT_OK lets the caller know the offer was added before this screen
                    // closes.
                    setResult(RESULT_OK);
                    onCloseClick();
                }

                @Override
                public void error(Throwable e) {
                    hideProgressDialog();

                    if (e instanceof TokenRevokedException) {
                        post(new UserTokenRevokedEvent());
                    }

                    String msg;
                    String code = null;
                    if (e instanceof WebErrorSet) {
                        WebError error = ((WebErrorSet) e).getPrimaryError();

                        if (error.getMessage() != null && error.getMessage().length() > 0) {
                            msg = error.getMessage();
                            code = error.getCode();
                        } else {
                            msg = getString(R.string.errorGeneric);
                        }
                    } else {
                        msg = getString(R.string.errorGeneric);
                    }
                    post(new ErrorEvent(msg, code));
                }
            };

            // A threshold is added instead of its reward offer when one was parsed, and the
            // matching object is recorded in analytics.
            if (threshold != null) {
                AnalyticsUtility.getInstance(getApplicationContext()).selectPromo(threshold);
                OrderManager.INSTANCE.getActiveOrder().addOfferToOrder(threshold, responseCallback);
            } else {
                AnalyticsUtility.getInstance(getApplicationContext()).selectPromo(offer);
                OrderManager.INSTANCE.getActiveOrder().addOfferToOrder(offer, responseCallback);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed through onCloseClick so it closes the same way as the close button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onCloseClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onCloseClick() {
        finish();
    }

    /**
     * Event-bus subscriber that runs only while the verification text is visible; it reloads user
     * data, then hides the text if verification no longer needs showing or rebuilds it, and
     * ignores load errors.
     */
    @Subscribe
    public void onAppForegroundEvent(AppForegroundedEvent event) {
        if (binding.verificationText.getVisibility() == View.VISIBLE) {
            UserManager.INSTANCE.retrieveUserData(new Response() {
                @Override
                public void complete(Object result) {
                    if (!CAFUtility.showVerificationMessage()) {
                        binding.verificationText.setVisibility(View.GONE);
                    } else {
                        updateVerificationMessage();
                    }
                }

                @Override
                public void error(Throwable e) {

                }
            });
        }
    }

    @Override
    public boolean shouldShowCheckoutIcon() {
        return false;
    }
}
