/*
 * Builds a translucent dialog for one loyalty challenge, showing its currency image, texts,
 * expiry, a progress bar with a marker per threshold, a reward list when more than one row
 * applies, and a reward-earned message. onCreateDialog does all the work in one pass. It scans the
 * thresholds to collect markers, the largest cost and the reward rows, then fills the views from
 * the currency. Labels come from merchant content of type "Challenges" when present, otherwise
 * from string resources.
 */
package com.ixverix.android.cardfreecomponents.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.DialogFragment;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.ChallengeDetailsDialogBinding;
import com.ixverix.android.cardfreecomponents.glide.GlideApp;
import com.ixverix.android.cardfreecomponents.util.ImageUtil;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.content.ContentData;
import com.ixverix.android.sdk.user.loyalty.ConversionThreshold;
import com.ixverix.android.sdk.user.loyalty.Currency;
import com.ixverix.android.sdk.user.loyalty.LoyaltyTransaction;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

public class ChallengeDetailsDialog extends DialogFragment {

    /**
     * Set only through the one-argument constructor and not saved. It is null after recreation,
     * but onCreate dismisses any restored dialog anyway.
     */
    private LoyaltyTransaction challenge;

    public ChallengeDetailsDialog() {
    }

    public ChallengeDetailsDialog(LoyaltyTransaction challenge) {
        this.challenge = challenge;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        ChallengeDetailsDialogBinding binding = ChallengeDetailsDialogBinding.inflate(layoutInflater);
        Dialog dialog = new Dialog(getActivity(), R.style.Theme_Translucent_NoTitleBar_adjustResize);
        dialog.setContentView(binding.getRoot());

        binding.dialogClose.setOnClickListener((view) -> dismissAllowingStateLoss());

        // May be null, in which case string resources supply the labels below.
        ContentData challengesContentData = getContentData("Challenges");
        // With no challenge, only the close button is wired and the layout is shown unfilled.
        if (challenge != null) {
            List<ConversionThreshold> thresholds = challenge.getConversionThresholds();
            // Collects both the highest met threshold and every threshold still above the balance;
            // these become the rows of the multi-reward list.
            List<ConversionThreshold> earnedRewards = new ArrayList<>();
            List<Double> markers = new ArrayList<>();
            double maxGoal = 0.0;
            boolean rewardEarned = false;

            if (thresholds != null) {
                for (ConversionThreshold threshold : thresholds) {
                    if (threshold != null) {

                        // A met threshold (balance at or above its cost) either starts the list
                        // or, once one is already met, replaces every listed entry of lower cost
                        // in place. Example: balance 250 with costs 100 then 200 adds 100, then
                        // swaps it for 200, leaving [200].
                        if (challenge.getCurrentBalance() >= threshold.getCost()) {
                            if (rewardEarned) {
                                ListIterator<ConversionThreshold> iterator = earnedRewards.listIterator();
                                while (iterator.hasNext()) {
                                    if (iterator.next().getCost() < threshold.getCost()) {
                                        iterator.remove();
                                        iterator.add(threshold);
                                    }
                                }
                            } else {
                                earnedRewards.add(threshold);
                            }
                            rewardEarned = true;
                        }

                        // Every threshold becomes a progress marker, and the largest cost becomes
                        // the bar's maximum.
                        markers.add(threshold.getCost());
                        if (threshold.getCost() > maxGoal) {
                            maxGoal = threshold.getCost();
                        }
                        // Unmet thresholds are always listed. Example: balance 150 with costs 100,
                        // 200 and 300 yields [100, 200, 300] and maxGoal 300.
                        if (threshold.getCost() > challenge.getCurrentBalance()) {
                            earnedRewards.add(threshold);
                        }
                    }
                }
            }

            // A single row, or none, hides the multi-reward section.
            if (earnedRewards.size() > 1) {
                binding.multiRewardDetailsContainer.setVisibility(View.VISIBLE);
                if (challengesContentData != null && challengesContentData.getMetaData() != null) {
                    binding.multiRewardLabel.setText(challengesContentData.getMetaData().getAvailableRewards());
                }

                for (ConversionThreshold reward : earnedRewards) {
                    View view = layoutInflater.inflate(R.layout.challenge_details_multireward_item, binding.multiRewardDetailsContainer, false);

                    // Only costs strictly below the balance get the brand colour and checkmark; a
                    // cost equal to the balance shows as gray.
                    if (reward.getCost() < challenge.getCurrentBalance()) {
                        ((TextView) view).setTextColor(getResources().getColor(R.color.brand, null));
                        ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(R.drawable.checkmark_img_small, 0, 0, 0);
                    } else {
                        ((TextView) view).setTextColor(getResources().getColor(R.color.gray5, null));
                        ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }

                    if (reward.getRewardOffer() != null) {
                        ((TextView) view).setText(reward.getRewardOffer().getTitle());
                    }
                    binding.multiRewardDetailsContainer.addView(view);
                }
            } else {
                binding.multiRewardDetailsContainer.setVisibility(View.GONE);
            }

            Currency currency = challenge.getCurrency();
            // With no thresholds, maxGoal stays 0 and the bar's maximum is 0.
            binding.challengeProgress.setMax((int) maxGoal);

            int progress;

            // shouldLoopRewards returns false, so progress is the balance capped at maxGoal. With
            // balance 150 and maxGoal 300, the bar shows 150 of 300.
            if (shouldLoopRewards(currency)) {
                progress = (int) (challenge.getCurrentBalance() % maxGoal);
            } else {
                progress = (int) Math.min(challenge.getCurrentBalance(), maxGoal);
            }
            binding.challengeProgress.setProgress(progress);

            if (currency != null) {
                if (URLUtil.isValidUrl(currency.getDefaultImagePath())) {
                    binding.image.setVisibility(View.VISIBLE);
                    ImageUtil.loadRequestInto(ImageUtil.loadImage(GlideApp.with(this), currency.getDefaultImagePath())
                            .placeholder(R.drawable.wl_default_offer), binding.image);

                    // When the image is shown, the title is re-anchored below it by cloning the
                    // container's constraints, moving the title's top edge and applying them back.
                    ConstraintSet set = new ConstraintSet();
                    set.clone(binding.popupContainer);
                    set.connect(R.id.title, ConstraintSet.TOP, R.id.image, ConstraintSet.BOTTOM);
                    set.applyTo(binding.popupContainer);

                } else {
                    binding.image.setVisibility(View.GONE);
                }

                // The accumulation type is matched against "Spend" ignoring case, and the result
                // is passed with the markers to the progress view.
                boolean spend = challenge.getCurrency().getAccumulationType() != null &&
                        challenge.getCurrency().getAccumulationType().equalsIgnoreCase("Spend");

                binding.challengeProgress.setProgressMarkers(markers, spend);

                binding.title.setText(currency.getTitle());
                binding.description.setText(currency.getDescription());
                binding.terms.setText(currency.getLongDescription());

                // Expiry text appears only when the currency has an end date, formatted as
                // month/day/year.
                if (challenge.getCurrency().getEndDate() != null) {
                    SimpleDateFormat pickerFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
                    binding.expiration.setText(String.format(Locale.getDefault(), getString(R.string.offersExpirationFormatString), pickerFormat.format(challenge.getCurrency().getEndDate())));
                }

                if (rewardEarned) {
                    binding.rewardEarnedText.setVisibility(View.VISIBLE);

                    String text;
                    // Scheduled challenges with a next conversion date say when the reward
                    // arrives. The content's unlockedReward text has its {{date}} token turned
                    // into %s and is filled with a month/day date. Otherwise the automatic-reward
                    // text or a string resource is used.
                    if (currency.getNextScheduledConversionDateTimeOffset() != null
                            && currency.getChallengeProcessingType() != null
                            && currency.getChallengeProcessingType().equalsIgnoreCase("ScheduledProcessingChallenge")) {
                        //Reward will be received at date
                        String format;

                        if (challengesContentData != null && challengesContentData.getMetaData() != null) {
                            format = challengesContentData.getMetaData().getUnlockedReward().replace("{{date}}", "%s");
                        } else {
                            format = getContext().getString(R.string.challengeReceivedBy);
                        }

                        SimpleDateFormat pickerFormat = new SimpleDateFormat("MM/dd", Locale.getDefault());
                        text = String.format(Locale.getDefault(), format, pickerFormat.format(currency.getNextScheduledConversionDateTimeOffset()));
                    } else {
                        if (challengesContentData != null && challengesContentData.getMetaData() != null) {
                            text = challengesContentData.getMetaData().getAutomaticReward();
                        } else {
                            text = getContext().getString(R.string.challengeCompleted);
                        }
                    }
                    binding.rewardEarnedText.setText(text);
                } else {
                    binding.rewardEarnedText.setVisibility(View.GONE);
                }
            }
        }
        return dialog;
    }

    /**
     * With looping, a threshold counts only at exact multiples of its cost: balance 300 with cost
     * 100 qualifies, but 250 does not. Without looping, meeting the cost is enough.
     */
    private boolean isRewardEarned(LoyaltyTransaction challenge, ConversionThreshold threshold) {
        boolean threshHoldMet = challenge.getCurrentBalance() >= threshold.getCost();
        boolean loopRewards = shouldLoopRewards(challenge.getCurrency());

        if (loopRewards) {
            return threshHoldMet && challenge.getCurrentBalance() % threshold.getCost() == 0;
        } else {
            return threshHoldMet;
        }
    }

    /**
     * Returns the first merchant content entry whose type matches ignoring case, skipping entries
     * with no type. It returns null when the list is missing or nothing matches.
     */
    public ContentData getContentData(String type) {

        List<ContentData> merchantData = AppSettingsManager.INSTANCE.getMerchantContent();
        if (merchantData != null) {
            for (ContentData cData : merchantData) {
                if (cData.getType() != null) {
                    if (cData.getType().equalsIgnoreCase(type)) {
                        return cData;
                    }
                }
            }
        }

        return null;
    }

    // Looping challenges are currently disabled.
    private boolean shouldLoopRewards(Currency currency) {
        return false;
    }
}
