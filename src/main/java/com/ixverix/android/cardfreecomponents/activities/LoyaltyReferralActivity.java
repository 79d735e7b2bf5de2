/*
 * Shows a loyalty referral screen: it slides the panel in, fills its title, text, button label and
 * optional logo from the "Referral" content, works out a referral link, and lets the user copy or
 * share that link. create builds the whole screen and stores the link in the url field, which
 * onShareClick later reads. onCloseClick plays a slide-down animation and finishes the activity
 * only when that animation ends, with isAnimating guarding against restarting it.
 */
package com.ixverix.android.cardfreecomponents.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;

import com.bumptech.glide.request.RequestOptions;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.LoyaltyReferralLayoutBinding;
import com.ixverix.android.cardfreecomponents.glide.GlideApp;
import com.ixverix.android.cardfreecomponents.util.ImageUtil;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.content.ContentData;
import com.ixverix.android.sdk.settings.content.MetaData;
import com.ixverix.android.sdk.settings.objects.MerchantOptions;
import com.ixverix.android.sdk.user.User;
import com.ixverix.android.sdk.user.UserManager;
import com.ixverix.android.sdk.user.loyalty.Loyalty;
import com.ixverix.android.sdk.user.loyalty.UserLoyaltyManager;

public class LoyaltyReferralActivity extends CAFActivity {

    private LoyaltyReferralLayoutBinding binding;
    private ContentData content;
    /**
     * Referral link shown in the link view and sent by onShareClick; it stays null when merchant
     * options or their loyalty options are absent.
     */
    String url;

    /**
     * True between the start and end of the close animation, so repeated close taps do not restart
     * it.
     */
    private boolean isAnimating = false;

    @Override
    public void create(Bundle savedInstanceState) {

        binding = LoyaltyReferralLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Animation slideUp = AnimationUtils.loadAnimation(this, R.anim.slide_in_upward);
        binding.container.startAnimation(slideUp);

        MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
        User userData = UserManager.INSTANCE.getUserData();

        if (merchantOptions != null && merchantOptions.getLoyaltyOptions() != null) {

            // Content is only filled in when loyalty is enabled and either public enrollment is on
            // or the current user is enrolled; the link below is still computed in every case
            // where loyalty options exist.
            if (merchantOptions.getLoyaltyOptions().getLoyaltyEnabled() &&
                    (merchantOptions.getLoyaltyOptions().getPublicEnrollmentEnabled() ||
                            (userData != null && userData.getEnrolledInLoyalty()))) {

                content = getContentData("Referral");

                if (content != null) {

                    binding.title.setText(content.getTitle());
                    MetaData metaData = content.getMetaData();

                    if (metaData != null) {

                        binding.description.setText(metaData.getSubtitle());
                        binding.shareButton.setText(metaData.getButtonCta());

                        // The logo is shown only for a non-empty, valid image URL; otherwise it is
                        // hidden so no empty space is reserved.
                        if (metaData.getImageUrl() != null && metaData.getImageUrl().length() > 0 && URLUtil.isValidUrl(metaData.getImageUrl())) {

                            binding.logo.setVisibility(View.VISIBLE);

                            ImageUtil.loadRequestInto(ImageUtil.loadImage(GlideApp.with(this), metaData.getImageUrl())
                                    .apply(new RequestOptions().fitCenter()), binding.logo);

                        } else {
                            binding.logo.setVisibility(View.GONE);
                        }
                    }
                }

            }

            Loyalty loyalty = UserLoyaltyManager.INSTANCE.getLoyalty();

            // The user's own referral link is preferred when it is present and a valid URL.
            if (loyalty != null && loyalty.getReferralLink() != null && URLUtil.isValidUrl(loyalty.getReferralLink())) {

                url = loyalty.getReferralLink();

            } else {

                // Fallback enrollment link: the base URL loses its final character (a 20-character
                // base keeps its first 19), then the enrollment template is appended with its
                // merchant placeholder replaced by the friendly URI name.
                url = merchantOptions.getBaseUrl().substring(0, merchantOptions.getBaseUrl().length() - 1) +
                        merchantOptions.getUriTemplates().getLoyaltyEnrollTemplate().replace("{{merchant_friendlyUriName}}", merchantOptions.getFriendlyUriName());

            }

            binding.link.setText(url);
        }

        binding.link.setTextIsSelectable(true);
        // The filter replaces every edit with an empty string, so typed or pasted text is
        // discarded and the link stays selectable but not editable.
        binding.link.setInputFilter((CharSequence source, int start, int end, Spanned dest, int dstart, int dend) -> "");

        // Focusing or clicking the link copies its current text to the clipboard as plain text.
        binding.link.setFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                String sa = binding.link.getText();

                ClipData clip = ClipData.newPlainText(getString(R.string.groupOrderInviteCopyLabel), sa);

                clipboard.setPrimaryClip(clip);
            }
        });

        binding.link.setClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            String sa = binding.link.getText();

            ClipData clip = ClipData.newPlainText(getString(R.string.groupOrderInviteCopyLabel), sa);

            clipboard.setPrimaryClip(clip);
        });

        initOnClicks();
    }

    private void initOnClicks() {

        binding.shareButton.setOnClickListener((v) -> {
            onShareClick();
        });

        binding.close.setOnClickListener(v -> {
            onCloseClick();
        });

    }

    public void onShareClick() {

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, url);

        startActivity(Intent.createChooser(sendIntent, getString(R.string.groupOrderInviteShareTitle)));
    }

    public void onCloseClick() {
        // The activity finishes from onAnimationEnd, so the panel slides out fully before it
        // closes.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_out_downward);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isAnimating = false;
                finish();
                // Disables the default window transition because the slide-out has already
                // animated the exit.
                overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        if (!isAnimating) {
            binding.container.startAnimation(animation);
        }
    }


    @Override
    public boolean shouldShowCheckoutIcon() {
        return false;
    }
}
