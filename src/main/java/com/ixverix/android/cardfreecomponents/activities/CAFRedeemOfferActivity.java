/*
 * Shows one offer or loyalty reward as a redemption code, with optional code text and QR image,
 * and counts down to the code's expiry. create finds the offer from the intent extras and fills
 * the screen from content metadata or string resources. Without a check-in token the code comes
 * from the server, whose reply carries the expiry; with a token, the token itself is shown with
 * the expiry passed in the intent. showQr stores the expiry in endDate, parseTimeLeft turns it
 * into timeLeft seconds, and startTimer counts down to expire. onPause cancels the timer and
 * onResume recomputes the remaining time from endDate.
 */
package com.ixverix.android.cardfreecomponents.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.TypefaceSpan;
import android.text.util.Linkify;
import android.view.View;

import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.RedeemOfferLayoutBinding;
import com.ixverix.android.cardfreecomponents.dialogs.SingleButtonBottomDialog;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.glide.GlideApp;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.ImageUtil;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.offer.Coupon;
import com.ixverix.android.sdk.cart.offer.Offer;
import com.ixverix.android.sdk.cart.offer.OfferManager;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.content.ContentData;
import com.ixverix.android.sdk.settings.objects.MerchantOptions;
import com.ixverix.android.sdk.user.loyalty.ConversionThreshold;
import com.ixverix.android.sdk.user.loyalty.Loyalty;
import com.ixverix.android.sdk.user.loyalty.UserLoyaltyManager;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class CAFRedeemOfferActivity extends CAFActivity {

  /**
   * Intent extra keys read in create; with a token, the OFFER_ID_KEY value is matched against
   * conversion threshold ids instead of offer ids.
   */
  public static final String OFFER_ID_KEY = "offer";
  public static final String CHECKIN_TOKEN_KEY = "checkinToken";
  public static final String CHECKIN_TOKEN_EXPIRATION_KEY = "checkinTokenExpiration";
  public static final String IS_INTEGRATED = "isIntegrated";
  private RedeemOfferLayoutBinding binding;

  private boolean isIntegrated;
  /**
   * Put in front of the code text in showQr; set in create from content metadata or a string
   * resource.
   */
  private String codePrefix = "";
  /**
   * The running countdown; startTimer cancels any previous one and onPause clears it, so only one
   * ticks at a time.
   */
  private CountDownTimer timer;
  private ContentData content = null;
  /**
   * Seconds until the code expires: 120 by default, replaced by the merchant display time, then by
   * parseTimeLeft once an expiry is known. onFinishClick treats zero or less as expired.
   */
  private long timeLeft = 120;
  /**
   * Set only on the merchant-options path of showQr; while it is null, parseTimeLeft leaves
   * timeLeft as it is.
   */
  private Calendar endDate;
  private Offer offer = null;
  /**
   * When non-null, this token is the code shown, and expire never fetches a replacement.
   */
  private String token = null;

  @Override
  public void create(Bundle savedInstanceState) {
    binding = RedeemOfferLayoutBinding.inflate(getLayoutInflater());
    View view = binding.getRoot();
    setContentView(view);
    isIntegrated = getIntent().getBooleanExtra(IS_INTEGRATED, false);
    token = getIntent().getStringExtra(CHECKIN_TOKEN_KEY);
    String offerId = getIntent().getStringExtra(OFFER_ID_KEY);
    // Without a token the id is looked up among OfferManager's offers; with one, the matching
    // threshold's reward offer is used, if the user has a primary ledger.
    if (token == null) {
      for (Offer offer : OfferManager.INSTANCE.getOffers()) {
        if (offer.getId().equals(offerId)) {
          this.offer = offer;
          break;
        }
      }
    } else {
      Loyalty loyalty = UserLoyaltyManager.INSTANCE.getLoyalty();
      if (loyalty != null) {
        if (loyalty.getPrimaryLedger() != null) {
          for (ConversionThreshold threshold : loyalty.getPrimaryLedger().getConversionThresholds()) {
            if (threshold.getId().equals(offerId)) {
              this.offer = threshold.getRewardOffer();
              break;
            }
          }
        }
      }
    }

    // Only a missing offer without a token ends here; with a token a null offer reaches initOffer,
    // which calls finish.
    if (this.offer == null && token == null) {
      finish();
      return;
    }

    // In the fallback branch the expired title and description keep whatever the layout gives
    // them.
    content = getContentData("InStoreRedemption");
    if (content != null && content.getMetaData() != null) {
      binding.codeDescription.setText(content.getMetaData().getCodeUsageInstructions());
      binding.finishButton.setText(content.getMetaData().getCodeDismissCta());
      codePrefix = content.getMetaData().getCodeTextPrefix();
      binding.expiredTitle.setText(content.getMetaData().getCompleteTitle());
      binding.expiredDescription.setText(content.getMetaData().getExpiredMessage());
    } else {
      binding.codeDescription.setText(R.string.offersInStoreRedeemCodeDescription);
      binding.finishButton.setText(R.string.offersInStoreRedeemCodeButton);
      codePrefix = getString(R.string.offersInStoreRedeemCodePrefix);
    }

    MerchantOptions options = AppSettingsManager.INSTANCE.getMerchantOptions();
    if (options != null && options.getOffersOptions() != null && options.getOffersOptions().getInStoreRedemptionOptions() != null) {
      // Colon-separated display time; each part is a power of 60 seconds
      String[] timeParts = options.getOffersOptions().getInStoreRedemptionOptions().getRedemptionCodeDisplayTime().split(":");
      int time = 0;
      // Example: "2:30" gives 2 × 60 + 30 × 1 = 150 seconds, and "1:00:00" gives 3600; a part that
      // is not an integer makes parseInt throw NumberFormatException.
      for (int i = 0; i < timeParts.length; i++) {
        double multiplier = Math.pow(60, timeParts.length - i - 1);
        time += (int) (Integer.parseInt(timeParts[i]) * multiplier);
      }
      timeLeft = time;
    }

    // Without a token initOffer also fetches the code; with one, the token is shown at once with
    // the expiry from the intent.
    if (token == null) {
      initOffer(offer);
    } else {
      initOffer(offer, false);
      String expiration = getIntent().getStringExtra(CHECKIN_TOKEN_EXPIRATION_KEY);
      showQr(token, expiration);
    }

    initOnClicks();
    maximizeBrightness();
  }

  /**
   * Renders text as a square QR bitmap 200 dp wide. Returns null for null text or when ZXing
   * rejects the input with IllegalArgumentException, which is reported to the application;
   * WriterException goes to the caller.
   */
  private Bitmap encode(String text) throws WriterException {
    if (text == null) {
      return null;
    }
    BitMatrix matrix;
    int size = CAFUtility.convertDpToPixels(this, 200F);
    try {
      matrix = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, size, size, null);
    } catch (IllegalArgumentException iae) {
      CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to generate QR code", iae);
      return null;
    }

    int w = matrix.getWidth();
    int h = matrix.getHeight();
    // Row-major fill: module (x, y) goes to index y × w + x, black when set and white otherwise.
    int[] pixels = new int[w * h];
    for (int y = 0; y < h; y++) {
      int offset = y * w;
      for (int x = 0; x < w; x++) {
        pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
      }
    }
    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    bitmap.setPixels(pixels, 0, size, 0, 0, w, h);
    return bitmap;
  }

  /**
   * Same as initOffer(offer, true), so the redemption code is fetched after the screen is filled.
   */
  private void initOffer(Offer offer) {
    initOffer(offer, true);
  }

  private void initOffer(Offer offer, boolean retrieveRedeemCode) {
    if (offer == null) {
      finish();
      return;
    }

    // A wrapped offer, when present, supplies the title, description, fine print and coupons, but
    // the end date below is read from the outer offer.
    Offer o;
    if (offer.getOffer() != null) {
      o = offer.getOffer();
    } else {
      o = offer;
    }
    binding.offerTitle.setText(o.getTitle());
    binding.offerDescription.setText(o.getDescription());

    if (o.getFinePrint() != null) {
      // Fine print is HTML; LinkMovementMethod makes its links clickable and Linkify also links
      // plain web URLs in the text.
      binding.termsText.setText(Html.fromHtml(o.getFinePrint(), Html.FROM_HTML_MODE_COMPACT));
      binding.termsText.setMovementMethod(new LinkMovementMethod());
      Linkify.addLinks(binding.termsText, Linkify.WEB_URLS);
    } else {
      binding.termsText.setVisibility(View.GONE);
      binding.termsTitle.setVisibility(View.GONE);
    }
    Date endDate = offer.getEndDate();
    SimpleDateFormat sdf = new SimpleDateFormat("M/d/yyyy", Locale.getDefault());
    if (endDate != null) {
      binding.expiration.setVisibility(View.VISIBLE);
      binding.expiration.setText(String.format(
          Locale.getDefault(),
          getString(R.string.offersExpirationFormatString),
          sdf.format(endDate)
      ));
    } else {
      // INVISIBLE rather than GONE keeps the space the expiry line takes in the layout.
      binding.expiration.setVisibility(View.INVISIBLE);
    }

    String imageUrl = null;
    // The first coupon whose channel name is "app" gives the image; if none matches, no image is
    // loaded.
    if (o.getCoupons() != null && o.getCoupons().size() > 0) {
      for (Coupon coupon : o.getCoupons()) {
        if (coupon.getChannelName().equals("app")) {
          imageUrl = coupon.getImageUrl();
          break;
        }
      }
    }

    if (imageUrl != null) {
      ImageUtil.loadRequestInto(
          ImageUtil
              .loadImage(GlideApp.with(this), imageUrl)
              .placeholder(R.drawable.wl_default_offer),
          binding.offerImage);
    }

    if (retrieveRedeemCode) {
      retrieveRedeemCode(true);
    }
  }

  /**
   * Asks the offer for its code; on success the reply's redemptionEndDate and
   * offer.getRedemptionCode() go to showQr. expire passes false so a silent refresh shows no
   * progress dialog.
   */
  private void retrieveRedeemCode(boolean showProgress) {
    if (offer == null) {
      return;
    }
    if (showProgress) {
      showProgressDialog();
    }
    offer.retrieveRedemptionCode(isIntegrated, new Response() {
      @Override
      public void complete(Object result) {
        hideProgressDialog();
        JsonObject obj = (JsonObject) result;
        String expiration = obj.get("redemptionEndDate").getAsString();
        showQr(offer.getRedemptionCode(), expiration);
      }

      @Override
      public void error(Throwable e) {
        // The activity finishes before the error is reported. A revoked token also posts
        // UserTokenRevokedEvent; the message is the primary WebError's text and code when that
        // text is non-empty, else the generic error string.
        finish();
        if (e instanceof TokenRevokedException) {
          CAFRedeemOfferActivity.this.post(new UserTokenRevokedEvent());
        }
        String message;
        String code = null;
        if (e instanceof WebErrorSet) {
          WebError error = ((WebErrorSet) e).getPrimaryError();
          if (error.getMessage() != null && error.getMessage().length() > 0) {
            message = error.getMessage();
            code = error.getCode();
          } else {
            message = getString(R.string.errorGeneric);
          }
        } else {
          message = getString(R.string.errorGeneric);
        }
        // Copies into effectively final locals so the lambda can capture them; the Handler posts
        // the ErrorEvent on a later pass of the current looper.
        String finalMessage = message;
        String finalCode = code;
        (new Handler()).post(() -> CAFRedeemOfferActivity.this.post(new ErrorEvent(finalMessage, finalCode)));
      }
    });
  }

  /**
   * With merchant in-store options, those flags decide whether text and QR are shown, and the
   * expiry sets endDate and timeLeft. Without them both are shown and the timer runs from the
   * existing timeLeft.
   */
  private void showQr(String code, String expiration) {
    MerchantOptions options = AppSettingsManager.INSTANCE.getMerchantOptions();
    if (options != null && options.getOffersOptions() != null && options.getOffersOptions().getInStoreRedemptionOptions() != null) {
      if (options.getOffersOptions().getInStoreRedemptionOptions().getDisplayRedemptionCodeText()) {
        binding.code.setText(codePrefix + code);
        binding.code.setVisibility(View.VISIBLE);
      } else {
        binding.code.setVisibility(View.GONE);
      }

      if (options.getOffersOptions().getInStoreRedemptionOptions().getDisplayRedemptionQrCode()) {
        Bitmap bitmap;
        try {
          bitmap = encode(code);
          binding.qrCode.setImageBitmap(bitmap);
        } catch (WriterException e) {
          CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to generate QR code", e);
          finish();
        }
        binding.qrCode.setVisibility(View.VISIBLE);
      } else {
        binding.qrCode.setVisibility(View.GONE);
      }
      // Parses an ISO-style timestamp with milliseconds and a literal Z as UTC; a ParseException
      // is rethrown unchecked.
      SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
      formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
      try {
        Date exp = formatter.parse(expiration);
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone("UTC"));
        cal.setTime(exp);
        endDate = cal;
        parseTimeLeft(cal);
      } catch (ParseException e) {
        throw new RuntimeException(e);
      }
      startTimer();
    } else {
      binding.code.setText(codePrefix + code);
      binding.code.setVisibility(View.VISIBLE);

      Bitmap bitmap;
      try {
        bitmap = encode(code);
        binding.qrCode.setImageBitmap(bitmap);
      } catch (WriterException e) {
        CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to generate QR code", e);
        finish();
      }
      binding.qrCode.setVisibility(View.VISIBLE);
      startTimer();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Stops ticks while the screen is in the background; onResume recomputes the time left instead
    // of resuming this timer.
    if (timer != null) {
      timer.cancel();
      timer = null;
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Since no ticks ran while paused, the remaining time is taken again from endDate and the true
    // clock; if none is left, expire runs at once.
    parseTimeLeft(endDate);
    if (timeLeft > 0) {
      startTimer();
      return;
    }
    expire();
  }

  private void initOnClicks() {
    binding.finishButton.setOnClickListener(view -> onFinishClick());
    binding.close.setOnClickListener(view -> onFinishClick());
  }

  /**
   * Whole seconds from the true-time clock to the expiry, cut toward zero: an expiry 90,500 ms
   * ahead gives 90, and a past expiry gives a negative value.
   */
  private void parseTimeLeft(Calendar expiration) {
    if (expiration != null) {
      Calendar current = Calendar.getInstance();
      current.setTimeZone(TimeZone.getTimeZone("UTC"));
      current.setTime(CAFApplication.getInstance().getTrueTime().now());

      long millis = expiration.getTimeInMillis() - current.getTimeInMillis();
      timeLeft = (int) (millis / 1000);
    }
  }

  /**
   * Refresh stays on unless the merchant options turn it off. An integrated offer without a token
   * fetches a new code quietly, and showQr then restarts the timer. Otherwise the expired panel
   * replaces the code, and the activity closes when refresh is off.
   */
  private void expire() {
    boolean refresh = true;
    MerchantOptions options = AppSettingsManager.INSTANCE.getMerchantOptions();
    if (options != null && options.getOffersOptions() != null && options.getOffersOptions().getInStoreRedemptionOptions() != null) {
      if (!options.getOffersOptions().getInStoreRedemptionOptions().getRefreshRedemptionCodeOnExpirationEnabled()) {
        refresh = false;
      }
    }
    if (token == null && isIntegrated && refresh) {
      retrieveRedeemCode(false);
      return;
    }

    binding.codeContainer.setVisibility(View.GONE);
    binding.expiredContainer.setVisibility(View.VISIBLE);
    if (content != null && content.getMetaData() != null) {
      binding.finishButton.setText(content.getMetaData().getCompleteCta());
    }
    if (!refresh) {
      finish();
    }
  }

  /**
   * Fills the label straight away, then ticks each second; onTick gets milliseconds left, shown as
   * whole seconds, and onFinish calls expire.
   */
  private void startTimer() {
    if (timer != null) {
      timer.cancel();
    }
    long time = timeLeft;
    updateTimerUI(time);
    // A timeLeft of zero or less gives a countdown of no length, which calls onFinish, and so
    // expire, as soon as it starts.
    timer = new CountDownTimer(time * 1000, 1000) {
      @Override
      public void onTick(long l) {
        if (l < 0) {
          l = 0;
        }
        updateTimerUI(l / 1000);
      }

      @Override
      public void onFinish() {
        expire();
      }
    };
    timer.start();
  }

  /**
   * Splits seconds into minutes and seconds, so 150 shows as 2 and 30. Metadata's refreshCode
   * replaces the label even when null, and then only the timer text shows. Integrated and other
   * offers use different format strings, and the timer text is set in bold.
   */
  private void updateTimerUI(long seconds) {
    long minutes = seconds / 60;
    seconds = seconds % 60;
    String timerPrefix = getString(R.string.offersInStoreRedeemCodeTimerLabel);
    if (content != null && content.getMetaData() != null) {
      timerPrefix = content.getMetaData().getRefreshCode();
    }
    String timerFormat;
    if (isIntegrated) {
      timerFormat = getString(R.string.offersInStoreRedeemCodeTimerFormat);
    } else {
      timerFormat = getString(R.string.offersInStoreRedeemCodeTimerFormatNonIntegrated);
    }
    String timerText = String.format(Locale.getDefault(), timerFormat, minutes, seconds);

    String string = "";
    if (timerPrefix != null && timerPrefix.length() > 0) {
      string += timerPrefix + "\n";
    }
    string += timerText;

    Spannable spannable = Spannable.Factory.getInstance().newSpannable(string);

    Typeface boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Bold.ttf");
    TypefaceSpan boldStyle = new TypefaceSpan(boldTypeface);
    CAFUtility.setSpannable(binding.timer, spannable, boldStyle, timerText);
  }

  @Override
  public boolean shouldShowCheckoutIcon() {
    return false;
  }

  @Override
  public void onBackPressed() {
    onFinishClick();
  }

  /**
   * An integrated offer or an expired code closes at once; otherwise a confirmation sheet appears
   * whose button finishes the activity. Back presses also come here.
   */
  public void onFinishClick() {
    if (isIntegrated || timeLeft <= 0) {
      finish();
      return;
    }

    String title;
    String body;
    String finish;
    if (content != null && content.getMetaData() != null) {
      title = content.getMetaData().getDismissalConfirmationTitle();
      body = content.getMetaData().getDismissalConfirmationSubtitle();
      finish = content.getMetaData().getDismissalConfirmationCta();
    } else {
      title = getString(R.string.offersInStoreRedeemCodeCloseWarningTitle);
      body = getString(R.string.offersInStoreRedeemCodeCloseWarningMessage);
      finish = getString(R.string.offersInStoreRedeemCodeCloseWarningButton);
    }
    SingleButtonBottomDialog dialog = new SingleButtonBottomDialog(
        Color.WHITE,
        title,
        body,
        finish,
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            finish();
          }
        }
    );
    // commitAllowingStateLoss lets the sheet be added even after the activity's state has been
    // saved.
    if (!dialog.isAdded()) {
      getSupportFragmentManager().beginTransaction().add(dialog, "").commitAllowingStateLoss();
      getFragmentManager().executePendingTransactions();
    }
  }

  /**
   * Opens OfferDetailsActivity with the offer as LoganSquare JSON in "data" and its button hidden;
   * if serializing fails, the screen still opens without the data.
   */
  private void showOfferDetails(Offer offer) {
    if (offer == null) {
      return;
    }
    Intent intent = new Intent(CAFRedeemOfferActivity.this, OfferDetailsActivity.class);
    try {
      String serialized = LoganSquare.serialize(offer);
      intent.putExtra("data", serialized);
    } catch (IOException e) {
      CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to serialize Offer", e);
    }
    intent.putExtra("hideButton", true);
    startActivity(intent);
  }
}
