package com.ixverix.android.cardfreecomponents.util;

import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.offer.Offer;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.user.loyalty.ConversionThreshold;

import java.util.List;

/**
 * Holds the offer or loyalty tier whose redemption code the user is about to show. The setters
 * keep at most one of the two set.
 */
public class OfferRedemptionCodeSingleton {
  private static OfferRedemptionCodeSingleton instance;

  private Offer offer;
  private ConversionThreshold tier;
  private volatile boolean isQuerying = false;

  /**
   * Created lazily on the first call.
   */
  public static OfferRedemptionCodeSingleton getInstance() {
    if (instance == null) {
      instance = new OfferRedemptionCodeSingleton();
    }
    return instance;
  }

  public com.ixverix.android.sdk.cart.offer.Offer getOffer() {
    return offer;
  }

  /**
   * Choosing an offer clears any tier chosen earlier.
   */
  public void setOffer(Offer offer) {
    this.offer = offer;
    this.tier = null;
  }

  public ConversionThreshold getTier() {
    return tier;
  }

  /**
   * Choosing a tier clears any offer chosen earlier.
   */
  public void setTier(ConversionThreshold tier) {
    this.tier = tier;
    this.offer = null;
  }

  /**
   * Completes the response with null when no offer is held. While an earlier request is still
   * running, a new call returns without ever completing its response.
   */
  public void retrieveRedemptionCode(Response response) {
    // Be sure that we have the offer that they are trying to redeem.
    if (offer != null) {
      // Only one request runs at a time. The flag is cleared in the single-scan case, when no
      // flow matches, and in both callbacks of redeemOffer.
      if (!isQuerying) {
        isQuerying = true;
      }
      else {
        return;
      }

      String offerRedemptionFlow = null;

      // If any level of the merchant options is missing, the flow stays null and no case below
      // runs.
      if (AppSettingsManager.INSTANCE.getMerchantOptions() != null &&
              AppSettingsManager.INSTANCE.getMerchantOptions().getOffersOptions() != null &&
              AppSettingsManager.INSTANCE.getMerchantOptions().getOffersOptions().getInStoreRedemptionOptions() != null) {
        offerRedemptionFlow = AppSettingsManager.INSTANCE.getMerchantOptions().getOffersOptions().getInStoreRedemptionOptions().getOfferRedemptionFlow();
      }

      if (offerRedemptionFlow != null) {
        switch (offerRedemptionFlow) {
          // The key token is handed back directly with no callback, so the flag is cleared here.
          case "ActivateOfferKeyForSingleScan":
            isQuerying = false;

            if (tier != null) {
              response.complete(tier.getOfferKeyToken());
            }
            else {
              response.complete(offer.getOfferKeyToken());
            }
            return;
          // Display flows ask for a token meant to be shown on screen. The scan flows below ask
          // for a single-use code.
          case "GenerateCheckinTokenForDisplay":
          case "SeparateConvertAndGenerateCheckinTokenForDisplay":
            redeemOffer(true, response);
            return;
          case "SeparateConvertAndGenerateRedemptionCodeForSingleScan":
          case "GenerateRedemptionCodeForSingleScan":
            redeemOffer(false, response);
            return;
        }
      }

      isQuerying = false;
      response.complete(null);
    }
    else {
      response.complete(null);
    }
  }

  /**
   * Retrieves the redemption code of the current offer and passes it to the listener.
   *
   * @param forDisplay When true we will generate the redemption code displayed barcode. When false we will generate the single use
   *                   redemption code.
   */
  private void redeemOffer(boolean forDisplay, final Response listener) {
    // Passed in an offer that is null, leave.
    if (offer == null) {
      return;
    }

    List<String> redemptionChannels = this.offer.getRedemptionChannels();
    // The first argument says whether the offer lists the POS-integrated app redemption channel.
    this.offer.retrieveRedemptionCode(redemptionChannels.contains("PosIntegratedAppRedemptionCode"), forDisplay,
            new Response() {
              @Override
              public void complete(Object result) {
                // Hand the redemption code of the current offer to the listener.
                if (offer != null) {
                  listener.complete(offer.getRedemptionCode());
                }
                else {
                  listener.complete("");
                }

                // The flag is cleared only after the listener returns. A retrieval started from
                // inside the listener is therefore ignored.
                isQuerying = false;
              }

              @Override
              public void error(Throwable throwable) {
                listener.error(throwable);

                isQuerying = false;
              }
            });
  }
}
