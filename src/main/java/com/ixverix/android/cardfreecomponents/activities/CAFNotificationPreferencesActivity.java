/*
 * Shows the signed-in user's email, SMS, push and marketing notification switches and sends each
 * change to the server. On create the switches are filled from the cached user data at once, then
 * again when a fresh user fetch succeeds or fails. Each switch handler reloads the shared prefs
 * field from the cached user, writes the switch value into it and calls submitPrefs; on failure
 * the handler puts back both the field and the switch. The SMS terms text comes from loyalty or
 * standard account content, chosen from the merchant options and the user's loyalty enrollment.
 */
package com.ixverix.android.cardfreecomponents.activities;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.NotificationPrefsLayoutBinding;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.content.ContentData;
import com.ixverix.android.sdk.settings.objects.MerchantOptions;
import com.ixverix.android.sdk.user.NotificationPreferences;
import com.ixverix.android.sdk.user.User;
import com.ixverix.android.sdk.user.UserManager;

public class CAFNotificationPreferencesActivity extends CAFActivity{
    /**
     * Holds the preferences object most recently read from the cached user; every handler and
     * checkNotificationState reassign it, and the failure callbacks read it later, so by then it
     * may refer to a newer object.
     */
    private NotificationPreferences prefs = null;

    private NotificationPrefsLayoutBinding binding;

    @Override
    public void create(Bundle savedInstanceState) {

        binding = NotificationPrefsLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        showProgressDialog();

        // The fetch is asynchronous; success and failure both repaint from whatever user data is
        // cached, so a failed refresh still shows the last known values.
        UserManager.INSTANCE.retrieveUserData(new Response() {
            @Override
            public void complete(Object data) {
                hideProgressDialog();

                User user = UserManager.INSTANCE.getUserData();
                checkNotificationState(user);
            }

            @Override
            public void error(Throwable t) {
                hideProgressDialog();

                User user = UserManager.INSTANCE.getUserData();
                checkNotificationState(user);
            }
        });

        // Fills the switches from the cache without waiting for the fetch; this same user is also
        // used below for the loyalty content choice.
        User user = UserManager.INSTANCE.getUserData();
        checkNotificationState(user);

        // Disable the swipe action from toggling the switches
        binding.marketingSwitch.setOnTouchListener(new DisableSwipeMotionListener());
        binding.smsSwitch.setOnTouchListener(new DisableSwipeMotionListener());

        MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();

        // Example: with no merchant options or no loyalty options, loyalty content is used; with
        // loyalty enabled but public enrollment off, loyalty content is used only if the user is
        // enrolled; with loyalty disabled, standard content is used.
        boolean shouldUseLoyaltyContent =
                merchantOptions == null || merchantOptions.getLoyaltyOptions() == null ||
                        (merchantOptions.getLoyaltyOptions().getLoyaltyEnabled() &&
                                (merchantOptions.getLoyaltyOptions().getPublicEnrollmentEnabled() ||
                                        user != null && user.getEnrolledInLoyalty()));

        ContentData data = shouldUseLoyaltyContent ?
                getContentData("CreateAccountLoyalty") :
                getContentData("CreateAccountStandard");
        if (data != null && data.getMetaData() != null) {
            String smsHtml = data.getMetaData().getSmsTerms();
            if (smsHtml != null && smsHtml.length() > 0) {
                // Flag 0 is the legacy HTML parsing mode; the link movement method set next makes
                // links in the terms tappable. When the terms are null or empty, the text view
                // keeps its layout text.
                Spanned msgText = Html.fromHtml(smsHtml, 0);
                binding.smsInfoText.setText(msgText);
                binding.smsInfoText.setMovementMethod(new LinkMovementMethod());
            }
        }

        // show the inline disclaimer text instead of the info button when configured
        if(merchantOptions != null && merchantOptions.getShowSmsDisclaimer()){
            binding.smsInfoText.setVisibility(View.VISIBLE);
            binding.smsInfo.setVisibility(View.GONE);
        }else{
            binding.smsInfoText.setVisibility(View.GONE);
            binding.smsInfo.setVisibility(View.VISIBLE);
        }

        // disable sms toggle for merchant options
        binding.smsSwitch.setEnabled(merchantOptions == null || merchantOptions.getSmsPreferenceToggleEnabled());

        // Listeners are attached only after the switches were set from the cache, so the first
        // setChecked calls submit nothing; later repaints from the fetch callback do reach the
        // handlers, but each one submits only when its switch differs from prefs.
        initOnClicks();
    }

    private void initOnClicks() {
        binding.smsInfo.setOnClickListener(v -> onSmsInfoClick());
        binding.marketingSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onMarketingSwitchToggle());
        binding.emailSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onEmailSwitchToggle());
        binding.smsSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onSmsSwitchToggle());
        binding.pushSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onPushSwitchToggle());
    }

    /**
     * Makes the same loyalty or standard content choice as create, using the current cached user.
     * A dialog appears only when content data exists; it shows the SMS terms, or the bundled
     * disclaimer string when the terms are missing or empty, and it can be closed only with its OK
     * button.
     */
    public void onSmsInfoClick() {
        MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
        User user = UserManager.INSTANCE.getUserData();

        boolean shouldUseLoyaltyContent =
                merchantOptions == null || merchantOptions.getLoyaltyOptions() == null ||
                        (merchantOptions.getLoyaltyOptions().getLoyaltyEnabled() &&
                                (merchantOptions.getLoyaltyOptions().getPublicEnrollmentEnabled() ||
                                        user != null && user.getEnrolledInLoyalty()));

        ContentData data = shouldUseLoyaltyContent ?
                getContentData("CreateAccountLoyalty") :
                getContentData("CreateAccountStandard");
        if (data != null) {
            String smsHtml = data.getMetaData() != null ? data.getMetaData().getSmsTerms() : null;
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            if (smsHtml != null && smsHtml.length() > 0) {
                builder.setMessage(Html.fromHtml(smsHtml, 0));
            } else {
                builder.setMessage(R.string.smsDisclaimer);
            }
            builder.setPositiveButton(R.string.okayCaps, (dialog, which) -> {
            });
            AlertDialog dialog = builder.create();
            dialog.show();

            // The message view can be found only after show(), so the movement method that makes
            // its links clickable is set here.
            TextView msgTextView = (TextView) dialog.findViewById(android.R.id.message);
            msgTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Runs on every checked change of the marketing switch, including the programmatic ones made
     * by repaints and rollbacks.
     */
    public void onMarketingSwitchToggle() {
        final User user = UserManager.INSTANCE.getUserData();
        if (user != null) {
            prefs = user.getNotificationPreferences();

            // With no preferences to update, the switch is flipped back so it does not show a
            // change that was never sent.
            if (prefs == null) {
                // Send the error event and toggle the button back
                binding.marketingSwitch.setChecked(!binding.marketingSwitch.isChecked());

                post(new ErrorEvent(getString(R.string.errorGeneric), null));
                return;
            }

            // Submits only when the switch and the stored value disagree, so a setChecked that
            // already matches prefs sends nothing.
            if (prefs.getMarketingOptIn() != binding.marketingSwitch.isChecked()) {
                prefs.setMarketingOptIn(binding.marketingSwitch.isChecked());

                // The other preference switches are shown only while marketing opt-in is on, and
                // they are hidden as soon as it is turned off, before the server answers.
                binding.prefsContainer.setVisibility(prefs.getMarketingOptIn() ? View.VISIBLE : View.GONE);

                // Example: the user turns marketing on, prefs becomes true and the submit fails;
                // prefs is set to !true = false and then the switch is flipped off, so both agree
                // again and the re-entered handler finds nothing to submit.
                submitPrefs(prefs, success -> {
                    if (!success) {
                        if (prefs != null) {
                            prefs.setMarketingOptIn(!binding.marketingSwitch.isChecked());
                        }
                        binding.marketingSwitch.setChecked(!binding.marketingSwitch.isChecked());
                    }
                });
            }
        }
    }

    /**
     * Same flow as the marketing handler, for the email flag, without any visibility change.
     */
    public void onEmailSwitchToggle() {
        final User user = UserManager.INSTANCE.getUserData();
        if (user != null) {
            prefs = user.getNotificationPreferences();

            if (prefs == null) {
                // Send the error event and toggle the button back
                binding.emailSwitch.setChecked(!binding.emailSwitch.isChecked());

                post(new ErrorEvent(getString(R.string.errorGeneric), null));
                return;
            }

            if (prefs.getEmail() != binding.emailSwitch.isChecked()) {
                prefs.setEmail(binding.emailSwitch.isChecked());

                submitPrefs(prefs, success -> {
                    if (!success) {
                        if (prefs != null) {
                            prefs.setEmail(!binding.emailSwitch.isChecked());
                        }
                        binding.emailSwitch.setChecked(!binding.emailSwitch.isChecked());
                    }
                });
            }
        }
    }

    /**
     * Same flow for the SMS flag; the switch may be disabled by merchant options, but programmatic
     * changes still reach this handler.
     */
    public void onSmsSwitchToggle() {
        final User user = UserManager.INSTANCE.getUserData();
        if (user != null) {
            prefs = user.getNotificationPreferences();

            if (prefs == null) {
                // Send the error event and toggle the button back
                binding.smsSwitch.setChecked(!binding.smsSwitch.isChecked());

                post(new ErrorEvent(getString(R.string.errorGeneric), null));
                return;
            }

            if (prefs.getSms() != binding.smsSwitch.isChecked()) {
                prefs.setSms(binding.smsSwitch.isChecked());

                submitPrefs(prefs, success -> {
                    if (!success) {
                        if (prefs != null) {
                            prefs.setSms(!binding.smsSwitch.isChecked());
                        }
                        binding.smsSwitch.setChecked(!binding.smsSwitch.isChecked());
                    }
                });
            }
        }
    }

    /**
     * Same flow for the push flag.
     */
    public void onPushSwitchToggle() {
        final User user = UserManager.INSTANCE.getUserData();
        if (user != null) {
            prefs = user.getNotificationPreferences();

            if (prefs == null) {
                // Send the error event and toggle the button back
                binding.pushSwitch.setChecked(!binding.pushSwitch.isChecked());

                post(new ErrorEvent(getString(R.string.errorGeneric), null));
                return;
            }

            if (prefs.getPush() != binding.pushSwitch.isChecked()) {
                prefs.setPush(binding.pushSwitch.isChecked());

                submitPrefs(prefs, success -> {
                    if (!success) {
                        if (prefs != null) {
                            prefs.setPush(!binding.pushSwitch.isChecked());
                        }
                        binding.pushSwitch.setChecked(!binding.pushSwitch.isChecked());
                    }
                });
            }
        }
    }

    /**
     * Sends the whole preferences object, not just the changed flag, behind a progress dialog. On
     * success the listener is told first, then the dialog is hidden and the cached user data is
     * refreshed. On error the dialog is hidden, a revoked token also posts a token-revoked event,
     * the listener is told false, and an error event is always posted.
     */
    private void submitPrefs(final NotificationPreferences prefs,
                             final OnSubmitListener listener) {
        showProgressDialog();

        UserManager.INSTANCE.updateNotificationPreferences(prefs, new Response() {
            @Override
            public void complete(Object data) {
                if (listener != null) {
                    listener.onComplete(true);
                }

                hideProgressDialog();

                // Refresh the cached user data
                UserManager.INSTANCE.retrieveUserData(new Response() {
                    @Override
                    public void complete(Object data) {
                    }

                    @Override
                    public void error(Throwable t) {
                    }
                });
            }

            @Override
            public void error(Throwable t) {
                hideProgressDialog();

                if (t instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }

                if (listener != null) {
                    listener.onComplete(false);
                }

                // The server's message and code are used only when the primary error has a
                // non-empty message; otherwise the generic message is posted with a null code.
                String errorMessage = null;
                String errorCode = null;
                if (t instanceof WebErrorSet) {
                    WebError error = ((WebErrorSet) t).getPrimaryError();
                    if (error.getMessage() != null && error.getMessage().length() > 0) {
                        errorMessage = error.getMessage();
                        errorCode = error.getCode();
                    } else {
                        errorMessage = getString(R.string.errorGeneric);
                    }
                } else {
                    errorMessage = getString(R.string.errorGeneric);
                }
                post(new ErrorEvent(errorMessage, errorCode));
            }
        });
    }

    /**
     * Copies each flag into its switch and sets the marketing-dependent container's visibility;
     * with a null user or null preferences nothing changes and the switches keep their current
     * state.
     */
    private void checkNotificationState(User user) {
        if (user != null) {
            prefs = user.getNotificationPreferences();
            if (prefs != null) {
                binding.emailSwitch.setChecked(prefs.getEmail());
                binding.smsSwitch.setChecked(prefs.getSms());
                binding.pushSwitch.setChecked(prefs.getPush());
                binding.marketingSwitch.setChecked(prefs.getMarketingOptIn());
                binding.prefsContainer.setVisibility(prefs.getMarketingOptIn() ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public boolean shouldShowCheckoutIcon() {
        return false;
    }

    /**
     * Returning true for ACTION_MOVE consumes drag events, so dragging the thumb cannot toggle a
     * switch, while down and up events still pass through and a tap still toggles it.
     */
    private class DisableSwipeMotionListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return event.getActionMasked() == MotionEvent.ACTION_MOVE;
        }
    }

    /**
     * Tells a switch handler whether the submit succeeded, so it can roll back on false.
     */
    private interface OnSubmitListener {
        void onComplete(boolean success);
    }
}
