/*
 * Renders one loyalty challenge, a LoyaltyTransaction, into an inflated challenge layout, either
 * in a compact simple mode or in a full mode with a description and a learn-more link. Every
 * constructor ends in init, which inflates the binding and then calls refresh. Refresh does
 * nothing while the challenge is null, so the two plain Android constructors show nothing until
 * setChallenge is called. setChallenge and setSimple each store their value and redraw through
 * refresh. Wording comes from the merchant content entry of type Challenges when it exists, with
 * string resources as the fallback, and a tap opens a ChallengeDetailsDialog on the enclosing
 * activity.
 */
package com.ixverix.android.cardfreecomponents.views;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.ChallengeFragmentBinding;
import com.ixverix.android.cardfreecomponents.dialogs.ChallengeDetailsDialog;
import com.ixverix.android.cardfreecomponents.glide.GlideApp;
import com.ixverix.android.cardfreecomponents.util.ImageUtil;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.content.ContentData;
import com.ixverix.android.sdk.user.loyalty.ConversionThreshold;
import com.ixverix.android.sdk.user.loyalty.Currency;
import com.ixverix.android.sdk.user.loyalty.LoyaltyTransaction;

import java.text.SimpleDateFormat;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CAFChallengeView extends FrameLayout {

    /**
     * Read from cfSimpleMode in XML or passed in. True hides the description, the full expiration
     * and learn-more, shows the short expiration and the arrow, and makes the whole background
     * open the details.
     */
    private boolean simple = false;
    ChallengeFragmentBinding binding;
    private LoyaltyTransaction challenge;

    public CAFChallengeView(@NonNull Context context) {
        super(context);
        init();
    }

    public CAFChallengeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.CAFChallengeView,
                0, 0);

        try {
            simple = a.getBoolean(R.styleable.CAFChallengeView_cfSimpleMode, false);
        } finally {
            a.recycle();
        }

        init();
    }

    /**
     * The challenge and mode are set before init, so the first refresh already draws this
     * challenge.
     */
    public CAFChallengeView(@NonNull Context context, LoyaltyTransaction challenge, boolean simple){
        super(context);
        this.challenge = challenge;
        this.simple = simple;
        init();
    }

    public CAFChallengeView(Context context, @Nullable AttributeSet attrs, LoyaltyTransaction challenge, boolean simple){
        super(context, attrs);
        this.challenge = challenge;
        this.simple = simple;
        init();
    }

    public void setChallenge(LoyaltyTransaction challenge){
        this.challenge = challenge;
        refresh();
    }

    public void setSimple(boolean simple){
        this.simple = simple;
        refresh();
    }

    /**
     * Rebuilds the bound views from challenge and simple. It first scans the thresholds for the
     * highest cost and for whether any of them is reached. It then sets the mode visibilities, the
     * currency image, the texts and the reward banner, and finally sets the progress bar.
     */
    public void refresh() {
        ContentData data = getContentData("Challenges");
        if (challenge != null) {
            List<ConversionThreshold> conversionThresholds = challenge.getConversionThresholds();
            // Holds each non-null threshold's cost in list order, not a percentage, and is handed
            // to the progress bar as its markers.
            List<Double> percentages = new ArrayList<>();

            // Stays 0 when there are no thresholds, which then gives the progress bar a max of 0.
            double maxThreshold = 0;
            boolean isEarned = false;
            if (conversionThresholds != null){
                for (ConversionThreshold selectedThreshold : conversionThresholds) {
                    if (selectedThreshold != null) {
                        // Once any single threshold is reached, isEarned stays true for the rest
                        // of the loop. For example, a balance of 120 against costs of 100 and 250
                        // marks the challenge earned.
                        if (isRewardEarned(challenge, selectedThreshold)) {
                            isEarned = true;
                        }
                        percentages.add(selectedThreshold.getCost());
                        if (selectedThreshold.getCost() > maxThreshold) {
                            maxThreshold = selectedThreshold.getCost();
                        }
                    }
                }
            }
            if (simple){
                binding.fullExpiration.setVisibility(View.GONE);
                binding.challengeLearnMore.setVisibility(View.GONE);
                binding.description.setVisibility(View.GONE);
                binding.simpleExpiration.setVisibility(View.VISIBLE);
                binding.rightArrow.setVisibility(View.VISIBLE);
                binding.background.setOnClickListener(v -> showDetailsPage());
            } else {
                binding.fullExpiration.setVisibility(View.VISIBLE);
                binding.challengeLearnMore.setVisibility(View.VISIBLE);
                binding.description.setVisibility(View.VISIBLE);
                binding.simpleExpiration.setVisibility(View.GONE);
                binding.rightArrow.setVisibility(View.GONE);
                // Without merchant metadata, the learn-more link keeps the text the layout already
                // had.
                if (data != null && data.getMetaData() != null){
                    binding.challengeLearnMore.setText(data.getMetaData().getLearnMore());
                }
                binding.challengeLearnMore.setOnClickListener(v -> showDetailsPage());
            }
            Currency currency = this.challenge.getCurrency();
            if (currency != null) {
                // The summary image card is shown only for a valid URL. Otherwise it is hidden, so
                // no card stays visible from an earlier refresh.
                if (URLUtil.isValidUrl(currency.getChallengeSummaryCardImagePath())) {
                    binding.challengeImageCard.setVisibility(View.VISIBLE);

                    ImageUtil.loadRequestInto(ImageUtil.loadImage(GlideApp.with(this), currency.getChallengeSummaryCardImagePath())
                                    .placeholder(R.drawable.wl_default_offer),
                            binding.challengeImage);
                } else{
                    binding.challengeImageCard.setVisibility(View.GONE);
                }
                // The marker drawing receives spend mode when the currency's accumulation type
                // equals Spend in any letter case.
                boolean isSpend = null != this.challenge.getCurrency().getAccumulationType() && this.challenge.getCurrency().getAccumulationType().equalsIgnoreCase("Spend");

                binding.challengeProgress.setProgressMarkers(percentages, isSpend);
                binding.title.setText(currency.getTitle());
                binding.description.setText(currency.getDescription());
                setExpirationText();
                if (isEarned) {
                    binding.rewardEarnedText.setVisibility(View.VISIBLE);
                    String rewardText;
                    // A scheduled challenge with a next conversion date tells when the reward
                    // arrives. The merchant text's {{date}} token becomes %s so that String.format
                    // can insert the date as MM/dd; for example, day 7 of month 3 prints as 03/07.
                    if (currency.getNextScheduledConversionDateTimeOffset() != null && currency.getChallengeProcessingType() != null && currency.getChallengeProcessingType().equalsIgnoreCase("ScheduledProcessingChallenge")){
                        String text = data != null && data.getMetaData() != null ? data.getMetaData().getUnlockedReward().replace("{{date}}", "%s") :
                                getContext().getString(R.string.challengeReceivedBy) ;
                        rewardText = String.format(Locale.getDefault(), text, new SimpleDateFormat("MM/dd", Locale.getDefault()).format(currency.getNextScheduledConversionDateTimeOffset()));
                    } else {
                        rewardText = data != null && data.getMetaData() != null ? data.getMetaData().getAutomaticReward() :
                                getContext().getString(R.string.challengeCompleted);
                    }
                    binding.rewardEarnedText.setText(rewardText);
                } else {
                    binding.rewardEarnedText.setVisibility(GONE);
                }
            }

            // The cast truncates, so a highest cost of 99.9 gives a max of 99.
            binding.challengeProgress.setMax((int) maxThreshold);
            // Because shouldLoopRewards returns false, the balance is capped at the highest cost:
            // a balance of 180 with a max of 150 shows 150, and a balance of 60 shows 60. The loop
            // branch would instead use the remainder after division by the max.
            int progress = (int) (shouldLoopRewards(currency) ? challenge.getCurrentBalance() % maxThreshold : Math.min(this.challenge.getCurrentBalance(), maxThreshold));
            binding.challengeProgress.setProgress(progress);
        }
    }

    /**
     * A threshold counts as earned when the balance reaches its cost. When rewards loop, the
     * balance must also be an exact multiple of that cost.
     */
    private boolean isRewardEarned(LoyaltyTransaction challenge, ConversionThreshold conversionThreshold){
        boolean isEarned = challenge.getCurrentBalance() >= conversionThreshold.getCost();
        if (shouldLoopRewards(challenge.getCurrency())){
            isEarned = isEarned && challenge.getCurrentBalance() % conversionThreshold.getCost() == 0;
        }
        return isEarned;
    }

    public void init(){
        // The inflated layout is attached to this view as its child, and the current state is
        // drawn right away.
        binding = ChallengeFragmentBinding.inflate((LayoutInflater) getContext().getSystemService( Context.LAYOUT_INFLATER_SERVICE ), this, true);
        refresh();
    }

    /**
     * Walks the ContextWrapper chain to find the hosting AppCompatActivity. It returns null when
     * the chain holds none, for example with an application context.
     */
    private AppCompatActivity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof AppCompatActivity) {
                return (AppCompatActivity)context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }
        return null;
    }

    /**
     * Returns false for every currency, so progress is capped and "earned" means only that the
     * balance is at or above a cost.
     */
    private boolean shouldLoopRewards(Currency currency){
        return false;
    }

    /**
     * Writes the days left until the currency's end date into both expiration views, or hides both
     * views when there is no end date.
     */
    private void setExpirationText(){
        Date expirationDate = null;
        Currency currency = this.challenge.getCurrency();

        if (currency != null){
            expirationDate = currency.getEndDate();
        }

        String expirationCopy = "";
        if (expirationDate == null){
            binding.fullExpiration.setVisibility(GONE);
            binding.simpleExpiration.setVisibility(GONE);
        } else {
            Calendar today = Calendar.getInstance();
            Calendar expiration = Calendar.getInstance();
            expiration.setTime(expirationDate);

            // between counts whole days, truncated toward zero, and 1 is then added. An end date 3
            // days 5 hours ahead shows 4.
            long diff = ChronoUnit.DAYS.between(today.toInstant(), expiration.toInstant()) + 1;
            // diff is 1 or less only when the end date is less than one full day ahead.
            if (diff > 1) {
                if (getContext() != null) {
                    expirationCopy = getContext().getString(R.string.challengeExpirationCopy);
                }
                ContentData data = getContentData("Challenges");
                // The day count comes first, then the merchant's days-remaining text, or the
                // string resource when there is no metadata; a diff of 4 gives "4 " followed by
                // that text.
                expirationCopy = diff + " " + (data != null && data.getMetaData() != null ? data.getMetaData().getDaysRemaining() : expirationCopy);
            } else {
                // A diff of 1 or less, which includes an end date already past, uses the today
                // wording.
                expirationCopy = getContext().getString(R.string.challengeExpirationTodayCopy);
            }
            binding.fullExpiration.setText(expirationCopy);
            binding.simpleExpiration.setText(expirationCopy);
        }
    }

    // Details Popup
    private void showDetailsPage() {
        ChallengeDetailsDialog detailsDialog = new ChallengeDetailsDialog(challenge);
        // The dialog is added under an empty tag and committed at once. The state-loss variant
        // avoids the exception a normal commit throws after the activity has saved its state.
        getActivity().getSupportFragmentManager().beginTransaction().add(detailsDialog, "" ).commitNowAllowingStateLoss();
    }

    /** Retrieves the merchant {@link ContentData} whose type matches the specified content type, ignoring case.
     *
     * @param contentType the {@link ContentData} content type to retrieve.
     * @return the {@link ContentData} for the specified content type, or null if not found.
     */
    public ContentData getContentData(String contentType) {
        // Scans the merchant content in order and returns the first match, so when two entries
        // share a type the earlier one is used.
        List<ContentData> merchantContent = AppSettingsManager.INSTANCE.getMerchantContent();
        if (merchantContent != null) {
            for (ContentData contentData : merchantContent) {
                if (contentData.getType() != null && contentData.getType().equalsIgnoreCase(contentType)){
                    return  contentData;
                }
            }
        }

        return null;
    }

}
