/*
 * Lets a signed-in user change their password. Each of the three fields reports its text to
 * isValid, which records a per-field flag and enables the submit button only when all three flags
 * hold. onSubmitClick sends the current and new password through UserManager. On success,
 * CAFBiometricFragment's cipher file is removed and biometrics disabled if it reports the user as
 * enabled; the activity then finishes with RESULT_OK and a confirmation message is posted shortly
 * afterwards.
 */
package com.ixverix.android.cardfreecomponents.activities;

import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.View;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.UpdatePasswordLayoutBinding;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.MessageEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.fragments.CAFBiometricFragment;
import com.ixverix.android.cardfreecomponents.interfaces.CAFTextValidator;
import com.ixverix.android.cardfreecomponents.util.TextUtility;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.user.UpdatePassword;
import com.ixverix.android.sdk.user.UserManager;

public class CAFUpdatePasswordActivity extends CAFActivity implements CAFTextValidator {

    private UpdatePasswordLayoutBinding binding;

    /**
     * Validity flags written by isValid; all start false, so submit stays disabled until every
     * field has been validated.
     */
    private boolean isCurrentPasswordValid = false;
    private boolean isNewPasswordValid = false;
    private boolean isConfirmPasswordValid = false;

    @Override
    public boolean shouldShowCheckoutIcon() {
        return false;
    }

    @Override
    public void create(Bundle savedInstanceState) {
        binding = UpdatePasswordLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.currentPassword.setValidator(this);
        // Each field accepts at most 50 characters.
        binding.currentPassword.setInputFilter(new InputFilter.LengthFilter(50));
        binding.newPassword.setValidator(this);
        binding.newPassword.setInputFilter(new InputFilter.LengthFilter(50));
        binding.confirmPassword.setValidator(this);
        binding.confirmPassword.setInputFilter(new InputFilter.LengthFilter(50));

        binding.currentPassword.setAutofillHint(View.AUTOFILL_HINT_PASSWORD);
        binding.newPassword.setAutofillHint("newPassword");

        initOnClicks();
    }

    /**
     * Initialize OnClick Listeners
     */
    private void initOnClicks() {
        binding.submit.setOnClickListener(view -> onSubmitClick());
    }

    /**
     * Update password when submit button is clicked
     */
    public void onSubmitClick() {
        // Only the current and new password flags are rechecked here; the confirmation match is
        // enforced through the button's enabled state set in isValid.
        if (isCurrentPasswordValid && isNewPasswordValid) {
            showProgressDialog();

            UserManager.INSTANCE.updateUserPassword(new UpdatePassword(binding.currentPassword.getText(), binding.newPassword.getText()), new Response() {
                @Override
                public void complete(Object data) {
                    hideProgressDialog();
                    // The check uses the email of the user data held by UserManager.
                    if (CAFBiometricFragment.isEnabledUser(UserManager.INSTANCE.getUserData().getEmail())) {
                        CAFBiometricFragment.removeCipherFile(CAFUpdatePasswordActivity.this);
                        CAFBiometricFragment.setEnabled(false);
                    }
                    setResult(RESULT_OK);
                    finish();
                    // The confirmation message is posted 200 ms after finish is requested, through
                    // a Handler bound to the calling thread's looper.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            post(new MessageEvent(0, getString(R.string.updatePasswordConfirmationMessage), null));
                        }
                    }, 200);
                }

                @Override
                public void error(Throwable Throwable) {
                    hideProgressDialog();
                    // There is no return here, so a revoked token also produces the ErrorEvent
                    // below.
                    if (Throwable instanceof TokenRevokedException) {
                        post(new UserTokenRevokedEvent());
                    }

                    String errorMessage;
                    String errorCode = null;
                    // The server's message, and with it its code, is used only when the primary
                    // error has non-empty text; otherwise the generic message goes out with a null
                    // code.
                    if (Throwable instanceof WebErrorSet) {
                        WebError error = ((WebErrorSet) Throwable).getPrimaryError();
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
    }

    @Override
    public boolean isValid(View view, String text) {
        if (view.getId() == R.id.currentPassword) {
            isCurrentPasswordValid = TextUtility.isPasswordValid(text);
            binding.submit.setEnabled(isCurrentPasswordValid && isNewPasswordValid && isConfirmPasswordValid);
            return isCurrentPasswordValid;
        }

        if (view.getId() == R.id.newPassword) {
            isNewPasswordValid = TextUtility.isPasswordValid(text);
            // A changed new password must still match the confirmation
            isConfirmPasswordValid = text.equals(binding.confirmPassword.getText());
            binding.submit.setEnabled(isCurrentPasswordValid && isNewPasswordValid && isConfirmPasswordValid);
            return isNewPasswordValid;
        }

        if (view.getId() == R.id.confirmPassword) {
            // The comparison is exact and case-sensitive: new "Abc12345" with confirmation
            // "abc12345" fails.
            isConfirmPasswordValid = text.equals(binding.newPassword.getText());
            binding.submit.setEnabled(isCurrentPasswordValid && isNewPasswordValid && isConfirmPasswordValid);
            return isConfirmPasswordValid;
        }

        // Views other than the three password fields are always reported invalid and leave the
        // flags unchanged.
        return false;
    }
}
