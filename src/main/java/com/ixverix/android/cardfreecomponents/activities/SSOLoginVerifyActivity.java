/*
 * Shows a screen saying that a sign-in link was sent to the target given in the intent. Its title
 * and text come from the "ThirdPartyLoyaltyVerify" content, and the instructions change with
 * whether the target is an email. Tapping the resend phrase calls OauthManager's ssoLogin again
 * with the same target, with a progress dialog shown until the call answers. On success the sent
 * banner shows again; on failure an error event is posted. The close button or a tap on the
 * backdrop finishes the activity.
 */
package com.ixverix.android.cardfreecomponents.activities;

import android.os.Bundle;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.SsoLoginVerifyLayoutBinding;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.TextUtility;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.oauth.LoginData;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.sdk.settings.content.ContentData;
import com.ixverix.android.sdk.settings.content.MetaData;

public class SSOLoginVerifyActivity extends CAFActivity {

    /**
     * Intent extra the caller sets with the address or number that the link was sent to.
     */
    public static final String TARGET_KEY = "verification_target";
    private String target;
    private SsoLoginVerifyLayoutBinding binding;

    @Override
    public void create(Bundle savedInstanceState) {
        binding = SsoLoginVerifyLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The target is read once here; the banner and the resend callback both use this field
        // later.
        target = getIntent().getStringExtra(TARGET_KEY);
        binding.linkTarget.setText(target);

        // This must run after target is assigned, because the banner wording depends on it.
        showSendBanner();

        ContentData content = getContentData("ThirdPartyLoyaltyVerify");
        if (content != null) {
            binding.title.setText(content.getTitle());

            // Without metadata, the subtitle and message keep whatever the layout defines.
            if (content.getMetaData() != null) {
                MetaData metaData = content.getMetaData();
                binding.subtitle.setText(metaData.getLinkSentTo());
                if (TextUtility.isEmail(target)) {
                    binding.message.setText(metaData.getEmailInstructions());
                } else {
                    binding.message.setText(metaData.getPhoneInstructions());
                }
            }
        }


        String resendButtonText = getString(R.string.ssoVerifyResendButton);
        // The button label is put into the resend sentence and also passed to setSpannable with
        // the span below.
        String resendString = String.format(getString(R.string.ssoVerifyResend), resendButtonText);
        Spannable spannable = Spannable.Factory.getInstance().newSpannable(resendString);

        CAFUtility.setSpannable(binding.resend, spannable, new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                resendCode(target);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The link is drawn in the brand colour with no underline, so it reads as a button
                // rather than a link.
                ds.setUnderlineText(false);
                ds.setColor(SSOLoginVerifyActivity.this.getColor(R.color.brand));
            }
        }, resendButtonText);

        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpan.
        binding.resend.setMovementMethod(new LinkMovementMethod());
        binding.close.setOnClickListener(v -> {
            finish();
        });

        // A tap anywhere on the backdrop closes the screen; the container's empty listener stops
        // taps inside it from reaching here.
        binding.root.setOnClickListener(v -> {
            finish();
        });

        binding.container.setOnClickListener(v -> {
            // swallow clicks so tapping the container does not close the screen
        });
    }

    private void showSendBanner() {
        String message = TextUtility.isEmail(target) ?
                getString(R.string.ssoVerifyBannerEmail) : getString(R.string.ssoVerifyBannerPhone);
        showDropdownMessage(false, 0, 0, null, message, 5000);
    }

    private void resendCode(String target) {
        showProgressDialog();

        LoginData data = new LoginData("", target);

        OauthManager.INSTANCE.ssoLogin(data, new Response() {
            @Override
            public void complete(Object response) {
                // The dialog is hidden on both the success and error paths.
                hideProgressDialog();
                showSendBanner();
            }

            @Override
            public void error(Throwable error) {
                hideProgressDialog();

                // A revoked token still goes on to post the error event below.
                if (error instanceof TokenRevokedException)
                    post(new UserTokenRevokedEvent());

                // The generic message is used unless the primary web error has a non-empty
                // message; the error code is only taken together with that message, so it stays
                // null on the fallback.
                String errorMessage = getString(R.string.errorGeneric);
                String errorCode = null;
                if (error instanceof WebErrorSet) {
                    WebError webError = ((WebErrorSet) error).getPrimaryError();

                    // Prefer the server's message when one is provided
                    if (webError.getMessage() != null && webError.getMessage().length() > 0) {
                        errorMessage = webError.getMessage();
                        errorCode = webError.getCode();
                    }
                }

                post(new ErrorEvent(errorMessage, errorCode));
            }
        });
    }

    @Override
    public boolean shouldShowCheckoutIcon() {
        // This screen opts out of the checkout icon.
        return false;
    }
}
