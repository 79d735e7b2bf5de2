/*
 * Shows how to contact support. create fills in the app version, then either uses the contact data
 * from the merchant options at once, or fetches contact info asynchronously. After the fetch,
 * populateUI runs on both success and failure with whatever AppSettingsManager then holds.
 * populateUI shows or hides the phone, email and instruction sections. The stored
 * contactSupportData is read again by the phone and email click handlers to build their intents.
 */
package com.ixverix.android.cardfreecomponents.activities;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;

import androidx.core.text.util.LinkifyCompat;

import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.ContactSupportActivityBinding;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.objects.ContactSupportData;

import java.util.regex.Pattern;

public class CAFContactSupportActivity extends CAFActivity {

    private ContactSupportActivityBinding binding;
    /**
     * Shared by populateUI and the click handlers. The handlers dereference it and the matching
     * phone or email value without checks, so they expect both to be set.
     */
    private ContactSupportData contactSupportData;

    @Override
    public void create(Bundle savedInstanceState) {
        binding = ContactSupportActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Set App version info
        try {
            // Flag 0 asks for no extra package details; only versionName and versionCode are used.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            binding.appVersion.setText(String.format(getString(R.string.versionString),
                    pInfo.versionName, String.valueOf(pInfo.versionCode)));
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package cannot be found, a fixed placeholder is shown and the
            // exception is reported through the application.
            binding.appVersion.setText("0.0.0");
            CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to get App Version", e);
        }

        // Get contact info
        if (AppSettingsManager.INSTANCE.getMerchantOptions() != null) {
            contactSupportData = AppSettingsManager.INSTANCE.getMerchantOptions().getContact();
            populateUI(contactSupportData);
        } else {

            AppSettingsManager.INSTANCE.retrieveContactSupportInfo(new Response() {
                @Override
                public void complete(Object o) {
                    contactSupportData = AppSettingsManager.INSTANCE.getContactSupportData();
                    populateUI(contactSupportData);
                }

                @Override
                public void error(Throwable t) {
                    // Even on failure, the UI is filled from whatever contact data the manager
                    // already has; null hides the phone and email sections.
                    contactSupportData = AppSettingsManager.INSTANCE.getContactSupportData();
                    populateUI(contactSupportData);

                    if (t instanceof TokenRevokedException) {
                        post(new UserTokenRevokedEvent());
                    }

                    String error;
                    String code;
                    if (t instanceof WebErrorSet) {
                        WebError primaryWebError = ((WebErrorSet) t).getPrimaryError();
                        // The server's message and code are used only for a non-empty message;
                        // otherwise the generic text is used with a null code.
                        if (primaryWebError.getMessage() != null && primaryWebError.getMessage().length() > 0) {
                            error = primaryWebError.getMessage();
                            code = primaryWebError.getCode();
                        } else {
                            error = getString(R.string.errorGeneric);
                            code = null;
                        }
                    } else {
                        error = getString(R.string.errorGeneric);
                        code = null;
                    }

                    post(new ErrorEvent(error, code));
                }
            });
        }

        // Click listeners are attached whether or not the contact data has arrived yet.
        initOnClicks();
    }

    private void populateUI(ContactSupportData data) {
        // Each missing field hides its section together with its divider; a missing description
        // falls back to the default instruction text.
        if (data != null) {
            if (data.getPhoneNumber() != null) {
                binding.phoneContainer.setVisibility(View.VISIBLE);
                binding.phoneNumber.setText(CAFUtility.formatPhoneNumber(data.getPhoneNumber()));
            } else {
                binding.phoneContainer.setVisibility(View.GONE);
                binding.instructionsPhoneDivider.setVisibility(View.GONE);
            }

            if (data.getEmail() != null) {
                binding.emailContainer.setVisibility(View.VISIBLE);
                binding.emailContact.setText(data.getEmail());
            } else {
                binding.emailContainer.setVisibility(View.GONE);
                binding.phoneEmailDivider.setVisibility(View.GONE);
            }


            if (data.getDescription() != null) {
                // The description is rendered as HTML with paragraph-separated line breaks, and
                // LinkMovementMethod makes the resulting link spans tappable.
                binding.contactInstructions.setText(Html.fromHtml(data.getDescription(), Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH));
                binding.contactInstructions.setMovementMethod(new LinkMovementMethod());
                LinkifyCompat.addLinks(binding.contactInstructions, Linkify.ALL);
                String regexFilter = "([\\d|\\(][\\h|\\(\\d{3}\\)|\\.|\\-|\\d]{4,}\\d{4,})";
                Pattern pattern = Pattern.compile(regexFilter, Pattern.CASE_INSENSITIVE);
                LinkifyCompat.addLinks(binding.contactInstructions, pattern, "tel://", null, null, null);

            } else {
                binding.contactInstructions.setText(R.string.contactUsInstrDefault);
            }

        } else {
            // With no data, phone and email are hidden along with their dividers; the instruction
            // text keeps whatever the layout shows.
            binding.phoneContainer.setVisibility(View.GONE);
            binding.instructionsPhoneDivider.setVisibility(View.GONE);
            binding.emailContainer.setVisibility(View.GONE);
            binding.phoneEmailDivider.setVisibility(View.GONE);
        }
    }

    private void initOnClicks() {
        // Phone number
        binding.phoneContainer.setOnClickListener(v -> onPhoneClick());
        // Email address
        binding.emailContainer.setOnClickListener(v -> onEmailClick());

    }

    public void onPhoneClick() {

        // Spaces, dashes and parentheses are stripped before dialing, so "(555) 123-4567" becomes
        // "tel:5551234567".
        String phoneNumber = contactSupportData.getPhoneNumber()
                                     .replaceAll("[\\s\\-()]", "");
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }

    public void onEmailClick() {
        // The address becomes the scheme-specific part of a mailto URI; ACTION_SENDTO with a
        // chooser titled with contactUs offers only apps that handle mailto.
        Uri uri = Uri.fromParts("mailto", contactSupportData.getEmail(), null);
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        proceedWithEmailing(intent);
    }

    private void proceedWithEmailing(Intent intent) {
        startActivity(Intent.createChooser(intent, getResources().getString(R.string.contactUs)));
    }

    @Override
    public boolean shouldShowCheckoutIcon() {
        return true;
    }
}
