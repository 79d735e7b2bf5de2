/*
 * Asks the user for a numeric verification code sent to a phone number or e-mail, shows that
 * destination masked, and submits the code through OauthManager. On success it notifies the
 * TwoFactorAuthListener. create inflates the binding and wires the resend link, the validator,
 * optional auto-submit and the buttons. It then calls updateContent, which fills the title,
 * message and button text from getContent; getContent prefers merchant content from
 * AppSettingsManager over string resources. The binding is shared with the callbacks and cleared
 * in onDestroyView, so late uses check it for null. The static shouldShowTwoFactorAuth maps a
 * server status string to the kind of verification needed.
 */
package com.ixverix.android.cardfreecomponents.dialogs;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.TwoFactorAuthDialogBinding;
import com.ixverix.android.cardfreecomponents.interfaces.CAFTextValidator;
import com.ixverix.android.cardfreecomponents.interfaces.TwoFactorAuthListener;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.TextUtility;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.content.ContentData;
import com.ixverix.android.sdk.settings.objects.AppSettings;

import java.util.List;

public class TwoFactorAuthDialog extends CAFDialogFragment implements CAFTextValidator {

    /**
     * Result of shouldShowTwoFactorAuth; the IN_USE values come from the statuses saying the phone
     * or e-mail already exists but still needs verifying.
     */
    public enum VERIFICATION_TYPE {
        PHONE, EMAIL, PHONE_IN_USE, EMAIL_IN_USE, NONE;
    }

    /**
     * Chooses the texts in getContent: NONE uses the two-factor texts, while PHONE and EMAIL use
     * the sign-in-with-code texts.
     */
    public enum CODE_SIGN_IN_TYPE {
        PHONE, EMAIL, NONE;
    }

    /**
     * Serves both as the destination shown, in masked form, and as the identifier sent unmasked
     * with verify and resend requests.
     */
    private final String phoneNumberOrEmail;
    private String additionalMessage = null;
    /**
     * When true the close icon is hidden, and since the dialog is not cancelable it can then only
     * be closed by a successful verification.
     */
    private final boolean fromRegister;
    private CODE_SIGN_IN_TYPE codeSignInType = CODE_SIGN_IN_TYPE.NONE;

    private final TwoFactorAuthListener listener;

    private TwoFactorAuthDialogBinding binding;

    /**
     * No-arg form for framework recreation; its null identifier makes create dismiss straight
     * away.
     */
    public TwoFactorAuthDialog() {
        this(null, false, null);
    }

    public TwoFactorAuthDialog(String phoneNumberOrEmail,
                               boolean fromRegister,
                               TwoFactorAuthListener listener){
        this.phoneNumberOrEmail = phoneNumberOrEmail;
        this.fromRegister = fromRegister;
        this.listener = listener;
    }

    public TwoFactorAuthDialog(String phoneNumberOrEmail,
                               String additionalMessage,
                               boolean fromRegister,
                               TwoFactorAuthListener listener){
        this(phoneNumberOrEmail, fromRegister, listener);
        this.additionalMessage = additionalMessage;
    }

    /**
     * Calling equals on the literal makes a null status return NONE, as does any unrecognised
     * string.
     */
    public static VERIFICATION_TYPE shouldShowTwoFactorAuth(@Nullable String status) {
        if ("email-verification-required".equals(status)){
            return VERIFICATION_TYPE.EMAIL;
        } else if ("phone-number-verification-required".equals(status)){
            return VERIFICATION_TYPE.PHONE;
        } else if ("email-already-exists-verification-required".equals(status)) {
            return VERIFICATION_TYPE.EMAIL_IN_USE;
        } else if ("phone-already-exists-verification-required".equals(status)) {
            return VERIFICATION_TYPE.PHONE_IN_USE;
        }
        return VERIFICATION_TYPE.NONE;
    }

    /**
     * Read only when the view is built, so it has to be set before the dialog is shown.
     */
    public void setCodeSignInType(CODE_SIGN_IN_TYPE type){
        codeSignInType = type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps cannot close the dialog; only the close icon, a successful
        // verification or a null identifier do.
        setCancelable(false);

        // Inject dependencies
        CAFApplication.getInstance().getCFComponentsInjector().inject(this);
    }

    @Override
    public void create(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Inflate view
        binding = TwoFactorAuthDialogBinding.inflate(inflater, parent, true);
        // The masking and the server calls all need a non-null identifier; an instance recreated
        // through the no-arg constructor leaves here.
        if (phoneNumberOrEmail == null) {
            dismiss();
            return;
        }
        String maskedPhoneOrEmail = getMaskedPhoneNumberOrEmail(phoneNumberOrEmail);

        //If available, use additionalMessage
        StringBuilder stringBuilder = new StringBuilder();
        if (additionalMessage != null && additionalMessage.length() > 0) {
            stringBuilder.append(additionalMessage).append("\n\n");
        }
        stringBuilder.append(String.format("%1$s\n%2$s", getString(R.string.twoFactorAuthMsg), maskedPhoneOrEmail));
        String dialogMessage = stringBuilder.toString();

        Spannable spannable = Spannable.Factory.getInstance().newSpannable(dialogMessage);
        Typeface boldOpenSansFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Bold.ttf");
        // The masked value is passed as the text to style, so only that part of the message
        // becomes bold.
        CAFUtility.setSpannable(binding.dialogMessage, spannable, new TypefaceSpan(boldOpenSansFont), maskedPhoneOrEmail);

        //Create the Resend label
        String resend = getString(R.string.twoFactorAuthResend);
        Spannable sp = Spannable.Factory.getInstance().newSpannable(resend);
        // Two spans go on the same tappable substring: this one bolds it, and the next one makes
        // it clickable.
        CAFUtility.setSpannable(binding.dialogResend, sp, new TypefaceSpan(boldOpenSansFont), getString(R.string.twoFactorAuthResendTappable));
        CAFUtility.setSpannable(binding.dialogResend, sp, new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Replaces the default link look with the gray5 colour and no underline.
                ds.setColor(getResources().getColor(R.color.gray5, null));
                ds.setUnderlineText(false);
            }
            @Override
            public void onClick(View view) {
                onResendTapped();
            }
        }, getString(R.string.twoFactorAuthResendTappable));
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan, and
        // onResendTapped would never run.
        binding.dialogResend.setMovementMethod(new LinkMovementMethod());

        //Set validator
        binding.dialogInput.setValidator(this);

        //Setup autofill, which will populate already if the OS has the value saved
        binding.dialogInput.setAutofillHint("smsOTPCode");
        // Lets the system autofill service offer a saved one-time code in the input.
        binding.dialogInput.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);

        //If we have app settings, we allow for auto-parsing the input (no need to press verify)
        int codeLength = 0;
        AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
        // The length arrives as a string setting; when the key is absent, or the value is not a
        // positive number, auto-submit stays off and the verify button is the only way to submit.
        if (appSettings != null && appSettings.getResourceFromKey("device-verification-code-length") != null){
            try {
                codeLength = Integer.parseInt(appSettings.getResourceFromKey("device-verification-code-length"));
                if (codeLength > 0) {
                    // A final copy is needed because the anonymous TextWatcher can only capture an
                    // effectively final local.
                    int finalCodeLength = codeLength;
                    binding.dialogInput.setTextWatcher(new TextWatcher() {
                        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Fires on every change that leaves at least finalCodeLength
                            // characters. With a length of 6, typing the sixth digit submits
                            // without a tap, and any later edit of a full field submits again.
                            if (s.length() >= finalCodeLength){
                                onVerifyTapped();
                            }
                        }

                        @Override public void afterTextChanged(Editable s) {}
                    });
                }
            } catch (Exception ignored){
                //Missing or invalid code length, so ignore
            }
        }

        //Click actions for the two buttons
        binding.positiveButton.setOnClickListener(view -> onVerifyTapped());
        if (fromRegister){
            binding.dialogClose.setVisibility(View.GONE);
        } else {
            binding.dialogClose.setOnClickListener(view -> onCloseTapped());
        }

        //Update the content
        updateContent();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the view can be released; isValid and onVerifyTapped check for null because
        // they can still run after this.
        binding = null;
    }

    private String getMaskedPhoneNumberOrEmail(String phoneNumberOrEmail){
        //Masked the phone or email
        final int ASTERISK_INDEX = phoneNumberOrEmail.indexOf('@');
        String maskedPhoneNumOrEmail;
        if (ASTERISK_INDEX == -1){
            // Dealing with a phone number (xxx) xxx-xxxx
            if (phoneNumberOrEmail.length() > 2){
                maskedPhoneNumOrEmail = "(***) ***-**" + phoneNumberOrEmail.substring(phoneNumberOrEmail.length() - 2);
            } else {
                maskedPhoneNumOrEmail = phoneNumberOrEmail;
            }
        } else {
            // Dealing with an e-mail
            String email = phoneNumberOrEmail.substring(ASTERISK_INDEX);
            if (ASTERISK_INDEX > 2) {
                StringBuilder sb = new StringBuilder(phoneNumberOrEmail.substring(0, ASTERISK_INDEX));
                for (int i = 1; i < sb.length() - 1; i++) {
                    sb.setCharAt(i, '*');
                }
                maskedPhoneNumOrEmail = sb.append(email).toString();
            } else {
                maskedPhoneNumOrEmail = "**" + email;
            }
        }
        return maskedPhoneNumOrEmail;
    }

    /**
     * Starts from string resources and overrides them with the first matching merchant entry. The
     * ContentData type field carries the button label here, not a content type.
     */
    private ContentData getContent(){
        List<ContentData> merchantContent = AppSettingsManager.INSTANCE.getMerchantContent();
        ContentData contentData = new ContentData();
        if (codeSignInType == CODE_SIGN_IN_TYPE.NONE) {
            contentData.setTitle(getString(R.string.twoFactorAuthTitle));
            contentData.setDescription(getString(R.string.twoFactorAuthMsg));
            contentData.setType(getString(R.string.twoFactorAuthCTA));

            // In two-factor mode merchant text is used only for an e-mail identifier or when an
            // additional message was given; a plain phone number keeps the resource texts.
            if ((phoneNumberOrEmail.contains("@") || additionalMessage != null) && merchantContent != null) {
                String typeField = "TwoFactorAuthenticationModal";
                for (ContentData data : merchantContent) {
                    // Matching is case-insensitive and stops at the first hit.
                    if (data.getType().equalsIgnoreCase(typeField)) {
                        contentData.setTitle(data.getTitle());
                        contentData.setDescription(data.getDescription());
                        // Without metadata the merchant title and description still apply, but the
                        // resource button label stays.
                        if (data.getMetaData() != null) {
                            contentData.setType(data.getMetaData().getCta());
                        }
                        break;
                    }
                }
            }
        } else {
            contentData.setTitle(getString(R.string.verifySignInCodeTitle));
            contentData.setDescription(getString(R.string.verifySignInCodeMessage));
            contentData.setType(getString(R.string.verifySignInCodeCTA));
            if (merchantContent != null) {
                String typeField = "SignInWithCode";
                for (ContentData data : merchantContent) {
                    if (data.getType().equalsIgnoreCase(typeField)) {
                        // A matching entry without metadata keeps all three resource texts yet
                        // still ends the search.
                        if (data.getMetaData() != null){
                            if (codeSignInType == CODE_SIGN_IN_TYPE.EMAIL){
                                contentData.setTitle(data.getMetaData().getVerifyEmailTitle());
                                // The placeholder is cut together with its leading space because
                                // updateContent puts the masked destination on the next line, so
                                // "Enter the code sent to {{emailAddress}}" becomes "Enter the
                                // code sent to".
                                contentData.setDescription(data.getMetaData().getVerifyEmailDescription().replace(" {{emailAddress}}", ""));
                                contentData.setType(data.getMetaData().getVerifyEmailCta());
                            } else {
                                contentData.setTitle(data.getMetaData().getVerifyPhoneNumberTitle());
                                contentData.setDescription(data.getMetaData().getVerifyPhoneNumberDescription().replace(" {{phoneNumber}}", ""));
                                contentData.setType(data.getMetaData().getVerifyPhoneNumberCta());
                            }
                        }
                        break;
                    }
                }
            }
        }
        return contentData;
    }

    private void updateContent(){
        ContentData contentData = getContent();

        //Set title
        binding.dialogTitle.setText(contentData.getTitle());

        String maskedPhoneNumOrEmail = getMaskedPhoneNumberOrEmail(phoneNumberOrEmail);
        //If available, use additionalMessage
        StringBuilder stringBuilder = new StringBuilder();
        if (additionalMessage != null && additionalMessage.length() > 0) {
            stringBuilder.append(additionalMessage).append("\n\n");
        }
        // The layout is any additional message, a blank line, then the description and the masked
        // value on separate lines; with no additional message the text starts at the description.
        stringBuilder.append(String.format("%1$s\n%2$s", contentData.getDescription(), maskedPhoneNumOrEmail));
        String dialogMessage = stringBuilder.toString();

        //Set message
        Spannable spannable = Spannable.Factory.getInstance().newSpannable(dialogMessage);
        Typeface boldOpenSansFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Bold.ttf");
        CAFUtility.setSpannable(binding.dialogMessage, spannable, new TypefaceSpan(boldOpenSansFont), maskedPhoneNumOrEmail);

        //Set the cta!
        binding.positiveButton.setText(contentData.getType());
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    ///                                   CAFTextValidator Methods
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public boolean isValid(View view, String text) {
        // Accepts two or more digits; the auto-submit length from app settings is not checked
        // here.
        boolean valid = false;

        if (text.length() > 1 && TextUtility.isNumeric(text)){
            valid = true;
        }

        if (binding != null) {
            //The validator can run while the binding is not set
            binding.positiveButton.setEnabled(valid);
        }

        return valid;
    }
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    ///                                      Button Actions Methods
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public void onCloseTapped(){
        dismiss();
    }

    public void onVerifyTapped(){
        // Once the view is destroyed there is no input to read, so a late tap or text change does
        // nothing.
        if (binding != null) {
            showProgressDialog();
            // The code is read from the input at call time and sent together with the unmasked
            // identifier.
            OauthManager.INSTANCE.verifyDeviceVerificationCode(phoneNumberOrEmail, binding.dialogInput.getText(), new Response() {
                @Override
                public void complete(Object response) {
                    hideProgressDialog();
                    dismiss();
                    // Posting to the main looper runs onVerifySuccess on the UI thread, whichever
                    // thread delivers the response, and after the dialog has been asked to
                    // dismiss.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (listener != null) {
                            listener.onVerifySuccess();
                        }
                    });
                }

                @Override
                public void error(Throwable error) {
                    // On failure the dialog stays open for a retry. The banner shows the primary
                    // server message, or the generic error when that message is empty or the error
                    // is not a WebErrorSet.
                    hideProgressDialog();
                    String msg;
                    if (error instanceof WebErrorSet) {
                        WebErrorSet errorSet = (WebErrorSet) error;
                        WebError webError = errorSet.getPrimaryError();
                        msg = (webError.getMessage() != null && webError.getMessage().length() > 0) ?
                                webError.getMessage() : getString(R.string.errorGeneric);
                    } else {
                        msg = getString(R.string.errorGeneric);
                    }
                    showErrorBanner(msg);
                }
            });
        }
    }

    /**
     * Asks the server to send a new code to the same identifier. Success shows a dropdown
     * confirmation, and failure uses the same banner logic as verify. Unlike onVerifyTapped it
     * never touches the binding, so it has no null check.
     */
    public void onResendTapped(){
        showProgressDialog();
        OauthManager.INSTANCE.resendDeviceVerificationCode(phoneNumberOrEmail, new Response() {
            @Override
            public void complete(Object response) {
                hideProgressDialog();
                showDropdownMessage(0, getString(R.string.twoFactorAuthResendSuccess), null, 5000);
            }

            @Override
            public void error(Throwable error) {
                hideProgressDialog();
                String msg;
                if (error instanceof WebErrorSet){
                    WebErrorSet errorSet = (WebErrorSet) error;
                    WebError webError = errorSet.getPrimaryError();
                    msg = (webError.getMessage() != null && webError.getMessage().length() > 0 ) ? webError.getMessage() : getString(R.string.errorGeneric);
                } else {
                    msg = getString(R.string.errorGeneric);
                }
                showErrorBanner(msg);
            }
        });
    }
}
