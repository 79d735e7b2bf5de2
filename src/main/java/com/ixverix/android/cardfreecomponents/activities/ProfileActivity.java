/*
 * Shows the signed-in user's profile as an editable form and submits changes through UserManager.
 * The merchant's user-validation list decides which fields appear, which are optional, whether a
 * birth year is needed, and which fields must pass before the update button is enabled. Text comes
 * from the saved instance state first, otherwise from the cached user, and a stale user is fetched
 * again. Every field validates through isValid, which records a per-field flag and then calls
 * enableSubmit. A submit may pass through a two-factor dialog, then reloads the user and closes
 * the screen.
 */
package com.ixverix.android.cardfreecomponents.activities;

import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.InputFilter;
import android.view.View;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.ProfileActivityBinding;
import com.ixverix.android.cardfreecomponents.dialogs.TwoFactorAuthDialog;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.UserDataRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.fragments.CAFBiometricFragment;
import com.ixverix.android.cardfreecomponents.interfaces.CAFTextValidator;
import com.ixverix.android.cardfreecomponents.util.MonthDayInputFilter;
import com.ixverix.android.cardfreecomponents.util.TextUtility;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.payment.PaymentManager;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.objects.MerchantOptions;
import com.ixverix.android.sdk.settings.objects.UserValidation;
import com.ixverix.android.sdk.user.Birthday;
import com.ixverix.android.sdk.user.User;
import com.ixverix.android.sdk.user.UserManager;

import java.util.List;
import java.util.Locale;

/**
 * Acts as the CAFTextValidator for all seven input views, so each view's validation calls isValid
 * with its own view and text.
 */
public class ProfileActivity extends CAFActivity implements CAFTextValidator {
    /**
     * Bundle keys for the field text written in onSaveInstanceState. updateFields treats the
     * presence of NAME_KEY as the sign that a saved bundle exists.
     */
    private static final String NAME_KEY = "name";
    private static final String FIRST_NAME_KEY = "firstName";
    private static final String LAST_NAME_KEY = "lastName";
    private static final String EMAIL_KEY = "email";
    private static final String PHONE_KEY = "phone";
    private static final String ZIP_KEY = "zip";
    private static final String BIRTHDAY_KEY = "birthday";

    private ProfileActivityBinding binding;

    /**
     * Last TextUtility result for each field. Each starts false and is overwritten on every
     * isValid call for that field; enableSubmit reads these flags.
     */
    private boolean isNameValid = false;
    private boolean isEmailValid = false;
    private boolean isPhoneValid = false;
    private boolean isBirthdayValid = false;
    private boolean isZipValid = false;
    private boolean isFirstNameValid = false;
    private boolean isLastNameValid = false;
    /**
     * Set in create when an app-applicable "birthdayInfo.year" rule exists. It must be settled
     * before updateFields runs, because the birthday label, input filter, display format, parsing
     * and validation all read it.
     */
    private boolean birthYearRequired = false;

    @Override
    public void create(Bundle savedInstanceState) {
        binding = ProfileActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Full name is capped at 50 characters and zip at 7 by length filters.
        binding.name.setInputFilter(new InputFilter.LengthFilter(50));
        binding.name.setValidator(this);
        binding.birthday.setValidator(this);
        binding.email.setValidator(this);
        binding.phone.setValidator(this);
        binding.zip.setInputFilter(new InputFilter.LengthFilter(7));
        binding.zip.setValidator(this);
        binding.firstName.setValidator(this);
        binding.lastName.setValidator(this);
        binding.name.setAutofillHint(View.AUTOFILL_HINT_NAME);
        binding.email.setAutofillHint(View.AUTOFILL_HINT_EMAIL_ADDRESS);
        binding.phone.setAutofillHint(View.AUTOFILL_HINT_PHONE);
        binding.zip.setAutofillHint(View.AUTOFILL_HINT_POSTAL_CODE);
        binding.firstName.setAutofillHint("personGivenName");
        binding.lastName.setAutofillHint("personFamilyName");
        binding.phone.setTextWatcher(new PhoneNumberFormattingTextWatcher("US"));

        // When options is null, the loop is skipped: fields keep their layout visibility and
        // hints, and no birth year is required.
        MerchantOptions options = AppSettingsManager.INSTANCE.getMerchantOptions();

        if (options != null) {
            for (UserValidation validation : options.getUserValidationList()) {
                List<String> platforms = validation.getPlatformTypes();
                boolean isApp = false;

                // A rule with a null or empty platform list counts for every platform; otherwise
                // it applies here only if the list contains "Mobile".
                if (platforms == null || platforms.size() == 0 || platforms.contains("Mobile")) {
                    isApp = true;
                }

                // A firstName or lastName rule shows the split-name container and hides the
                // full-name field, while a fullName rule does the reverse. The last matching rule
                // in list order therefore wins: with [fullName, firstName], the full-name field
                // ends hidden.
                if (validation.getProperty().equalsIgnoreCase("firstName") && isApp) {
                    binding.firstName.setVisibility(View.VISIBLE);
                    binding.firstLastNameContainer.setVisibility(View.VISIBLE);
                    binding.name.setVisibility(View.GONE);

                    // An optional field gets its hint wrapped in the optionalField format string.
                    // Required fields keep the hint from the layout.
                    if (!validation.getRequired()) {
                        binding.firstName.setHint(String.format(getString(R.string.optionalField), getString(R.string.firstNameHint)));
                    }
                } else if (validation.getProperty().equalsIgnoreCase("lastName") && isApp) {
                    binding.lastName.setVisibility(View.VISIBLE);
                    binding.firstLastNameContainer.setVisibility(View.VISIBLE);
                    binding.name.setVisibility(View.GONE);

                    if (!validation.getRequired()) {
                        binding.lastName.setHint(String.format(getString(R.string.optionalField), getString(R.string.lastNameHint)));
                    }
                } else if (validation.getProperty().equalsIgnoreCase("birthdayInfo") && isApp) {
                    binding.birthday.setVisibility(View.VISIBLE);
                    if (!validation.getRequired()) {
                        binding.birthday.setHint(String.format(getString(R.string.optionalField), getString(R.string.registrationLoyaltyInfoBirthdayHeader)));
                    }
                } else if (validation.getProperty().equalsIgnoreCase("fullName") && isApp) {
                    binding.name.setVisibility(View.VISIBLE);
                    binding.firstLastNameContainer.setVisibility(View.GONE);

                    if (!validation.getRequired()) {
                        binding.name.setHint(String.format(getString(R.string.optionalField), getString(R.string.nameHint)));
                    }
                } else if (validation.getProperty().equalsIgnoreCase("primarySmsNumber") && isApp) {
                    binding.phone.setVisibility(View.VISIBLE);
                    if (!validation.getRequired()) {
                        binding.phone.setHint(String.format(getString(R.string.optionalField), getString(R.string.phoneHint)));
                    }
                } else if (validation.getProperty().equalsIgnoreCase("email") && isApp) {
                    binding.email.setVisibility(View.VISIBLE);
                    if (!validation.getRequired()) {
                        binding.email.setHint(String.format(getString(R.string.optionalField), getString(R.string.usernameHint)));
                    }
                } else if (validation.getProperty().equalsIgnoreCase("zip") && isApp) {
                    binding.zip.setVisibility(View.VISIBLE);
                    if (!validation.getRequired()) {
                        binding.zip.setHint(String.format(getString(R.string.optionalField), getString(R.string.zipHint)));
                    }
                } else if (validation.getProperty().equalsIgnoreCase("birthdayInfo.year") && isApp) {
                    birthYearRequired = true;
                }
            }
        }

        if (birthYearRequired) {
            binding.birthday.setLabel(getString(R.string.registrationLoyaltyInfoBirthdayYearHelper));
        } else {
            binding.birthday.setLabel(getString(R.string.registrationLoyaltyInfoBirthdayHelper));
        }

        // The month/day filter is told whether a year part is expected.
        binding.birthday.setInputFilter(new MonthDayInputFilter(birthYearRequired));

        // For a stale user, a progress dialog is shown and fresh data is requested. The fields are
        // still filled at once from cached data further down, then filled again when the fetch
        // completes.
        if (UserManager.INSTANCE.isUserStale()) {
            showProgressDialog();

            UserManager.INSTANCE.retrieveUserData(new Response() {
                @Override
                public void complete(Object o) {
                    hideProgressDialog();
                    User user = UserManager.INSTANCE.getUserData();
                    // The same bundle is passed again, so saved text still wins over the fresh
                    // user data; fresh data only shows when there was no saved bundle.
                    updateFields(savedInstanceState, user);
                    post(new UserDataRetrievedEvent());
                }

                @Override
                public void error(Throwable error) {
                    hideProgressDialog();

                    // A revoked token posts its own event, and the code still falls through to
                    // post an ErrorEvent.
                    if (error instanceof TokenRevokedException) {
                        post(new UserTokenRevokedEvent());
                    }

                    String message = null;
                    String code = null;

                    // The server's message and code are used only when the primary error has a
                    // non-empty message. Otherwise a generic message is posted with a null code.
                    if (error instanceof WebErrorSet) {
                        WebError webError = ((WebErrorSet) error).getPrimaryError();
                        if (webError.getMessage() != null && webError.getMessage().length() > 0) {
                            message = webError.getMessage();
                            code = webError.getCode();
                        } else {
                            message = getString(R.string.errorGeneric);
                        }
                    } else {
                        message = getString(R.string.errorGeneric);
                    }

                    post(new ErrorEvent(message, code));
                }
            });
        }

        // Runs whether or not a fetch was started, using whatever user data is cached right now.
        updateFields(savedInstanceState, UserManager.INSTANCE.getUserData());

        initOnClicks();
    }

    private void initOnClicks() {
        binding.update.setOnClickListener(view -> onUpdateProfileClick());
    }

    @Override
    public boolean shouldShowCheckoutIcon() {
        return false;
    }

    /**
     * All seven fields are saved, including hidden ones, so updateFields can restore every view as
     * it was.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString(FIRST_NAME_KEY, binding.firstName.getText());
        outState.putString(LAST_NAME_KEY, binding.lastName.getText());
        outState.putString(NAME_KEY, binding.name.getText());
        outState.putString(EMAIL_KEY, binding.email.getText());
        outState.putString(PHONE_KEY, binding.phone.getText());
        outState.putString(ZIP_KEY, binding.zip.getText());
        outState.putString(BIRTHDAY_KEY, binding.birthday.getText());
        super.onSaveInstanceState(outState);
    }

    /**
     * Fills the form from a saved bundle or a user, then validates every field so the flags and
     * the update button match the text shown.
     */
    private void updateFields(Bundle savedInstanceState, User user) {
        if (savedInstanceState != null && savedInstanceState.containsKey(NAME_KEY)) {
            binding.name.setText(savedInstanceState.getString(NAME_KEY, ""));
            binding.firstName.setText(savedInstanceState.getString(FIRST_NAME_KEY, ""));
            binding.lastName.setText(savedInstanceState.getString(LAST_NAME_KEY, ""));
            binding.email.setText(savedInstanceState.getString(EMAIL_KEY, ""));
            binding.phone.setText(savedInstanceState.getString(PHONE_KEY, ""));
            binding.zip.setText(savedInstanceState.getString(ZIP_KEY, ""));
            binding.birthday.setText(savedInstanceState.getString(BIRTHDAY_KEY, ""));
        } else if (user != null) {
            // Joins the names with one space. For example "Ann" and "Lee" give "Ann Lee", a null
            // first name with "Lee" gives " Lee", and "Ann" with a null last name gives "Ann".
            binding.name.setText((user.getFirstName() != null ? user.getFirstName() : "") + (user.getLastName() != null ? " " + user.getLastName() : ""));
            binding.firstName.setText(user.getFirstName());
            binding.lastName.setText(user.getLastName());
            binding.email.setText(user.getEmail());

            // A null SMS number leaves the phone text as it was instead of setting null.
            if (user.getPrimarySmsNumber() != null) {
                binding.phone.setText(user.getPrimarySmsNumber());
            }

            binding.zip.setText(user.getZip());

            // The birthday stays editable when a year is required but the stored year is 0;
            // otherwise it is locked for users enrolled in loyalty. With no birthday, the enabled
            // state is left unchanged.
            if (user.getBirthday() != null) {
                binding.birthday.setText(getBirthdayStr(user.getBirthday()));
                if (birthYearRequired && user.getBirthday().getYear() == 0) {
                    binding.birthday.setEnabled(true);
                } else {
                    binding.birthday.setEnabled(!user.getEnrolledInLoyalty());
                }
            }
        }

        // Third-party-authenticated users cannot edit their email. This check applies even when
        // the text came from the saved bundle.
        if (user != null && user.getUsesThirdPartyAuthentication()) {
            binding.email.setEnabled(false);
        }

        // Hidden fields are validated too, so their flags are always current for enableSubmit.
        isValid(binding.name, binding.name.getText());
        isValid(binding.firstName, binding.firstName.getText());
        isValid(binding.lastName, binding.lastName.getText());
        isValid(binding.email, binding.email.getText());
        isValid(binding.phone, binding.phone.getText());
        isValid(binding.zip, binding.zip.getText());
        isValid(binding.birthday, binding.birthday.getText());
    }

    /**
     * Month and day are zero-padded, and the year is added only when required and positive. For
     * example month 3, day 7, year 1990 gives "03/07/1990", or "03/07" when no year is required or
     * the year is 0.
     */
    private String getBirthdayStr(Birthday birthday) {
        return String.format(Locale.getDefault(), "%02d", birthday.getMonth()) + "/" +
                String.format(Locale.getDefault(), "%02d", birthday.getDay()) +
                (birthYearRequired && birthday.getYear() > 0 ? "/" + String.format(Locale.getDefault(), "%04d", birthday.getYear()) : "");
    }

    /**
     * Builds a new User holding only what the visible fields show, sends it to the server, and
     * routes the result to the success path, a two-factor dialog, or an ErrorEvent.
     */
    public void onUpdateProfileClick() {
        final User user = new User();

        // Both names default to "", so they are sent as empty strings when neither name layout is
        // visible.
        String firstName = "";
        String lastName = "";

        if (binding.name.getVisibility() == View.VISIBLE) {
            String name = binding.name.getText();

            // Splits at the first space. "Ann Marie Lee" gives first "Ann" and last "Marie Lee",
            // and "Ann " gives last "". A name with no space, or starting with a space (index 0),
            // goes whole into firstName.
            if (name.indexOf(' ') > 0 && name.indexOf(' ') < name.length()) {
                firstName = name.substring(0, name.indexOf(' '));
                lastName = name.substring(name.indexOf(' ') + 1);
            } else {
                firstName = name;
            }
        } else if (binding.firstLastNameContainer.getVisibility() == View.VISIBLE) {
            firstName = binding.firstName.getText();
            lastName = binding.lastName.getText();
        }

        user.setFirstName(firstName);
        user.setLastName(lastName);

        // Parses "MM/DD" or "MM/DD/YYYY". For example "03/07/1990" splits into three parts, and
        // the year is used only when birthYearRequired. Text with fewer than two parts still sets
        // a null birthday.
        if (binding.birthday.getVisibility() == View.VISIBLE && binding.birthday.getText().length() > 0) {
            String date[] = binding.birthday.getText().split("/");
            Birthday birthday = null;

            if (date.length >= 2) {
                int month = Integer.parseInt(date[0]);
                int day = Integer.parseInt(date[1]);
                birthday = new Birthday(month, day);

                if (birthYearRequired && date.length == 3) {
                    birthday.setYear(Integer.parseInt(date[2]));
                }
            }

            user.setBirthday(birthday);
        }

        if (binding.phone.getVisibility() == View.VISIBLE) {
            user.setPrimarySmsNumber(binding.phone.getText());
        }

        if (binding.email.getVisibility() == View.VISIBLE) {
            user.setEmail(binding.email.getText());
        }

        if (binding.zip.getVisibility() == View.VISIBLE) {
            user.setZip(binding.zip.getText());
        }

        // Compares the field text with the cached email. When there is no cached user or email, no
        // change is detected.
        User currentUser = UserManager.INSTANCE.getUserData();
        String oldEmail = currentUser != null ? currentUser.getEmail() : null;
        boolean emailChanged = oldEmail != null && !binding.email.getText().equals(oldEmail);
        // Decided before the request, so the biometric email is updated only if the old email was
        // enabled for biometrics.
        final boolean updateFingerprintEmail = emailChanged && CAFBiometricFragment.isEnabledUser(oldEmail);

        // The progress dialog is hidden by the error callback below or by the callbacks in
        // onUpdateUserSuccess.
        showProgressDialog();
        UserManager.INSTANCE.editUserData(user, new Response() {
            @Override
            public void complete(Object o) {
                onUpdateUserSuccess(user, updateFingerprintEmail);
            }

            @Override
            public void error(Throwable throwable) {
                hideProgressDialog();

                if (throwable instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }

                String message = null;
                String code = null;

                if (throwable instanceof WebErrorSet) {
                    WebError webError = ((WebErrorSet) throwable).getPrimaryError();
                    // The error code picks a verification type. Any type except NONE leads to a
                    // verification dialog instead of an error message.
                    TwoFactorAuthDialog.VERIFICATION_TYPE type = TwoFactorAuthDialog.shouldShowTwoFactorAuth(webError.getCode());

                    if (type != TwoFactorAuthDialog.VERIFICATION_TYPE.NONE) {
                        // Email verification uses the submitted user's user name; otherwise the
                        // submitted phone number is used.
                        String identifier = type == TwoFactorAuthDialog.VERIFICATION_TYPE.EMAIL ? user.getUserName() : user.getPrimarySmsNumber();
                        // When verification finishes, the callback shows progress again and
                        // continues with the normal success path.
                        TwoFactorAuthDialog dialog = new TwoFactorAuthDialog(identifier, false, () -> {
                            showProgressDialog();
                            onUpdateUserSuccess(user, updateFingerprintEmail);
                        });

                        // The dialog is added at once even if the activity's state has already
                        // been saved, so it still appears after a late callback.
                        getSupportFragmentManager().beginTransaction().add(dialog, "").commitNowAllowingStateLoss();

                        // Refreshes user data with no callback, and the return skips the
                        // ErrorEvent.
                        UserManager.INSTANCE.retrieveUserData(null);
                        return;
                    } else {
                        if (webError.getMessage() != null && webError.getMessage().length() > 0) {
                            message = webError.getMessage();
                            code = webError.getCode();
                        } else {
                            message = getString(R.string.errorGeneric);
                        }
                    }
                } else {
                    message = getString(R.string.errorGeneric);
                }

                post(new ErrorEvent(message, code));
            }
        });
    }

    /**
     * Reloads the user after a successful edit and then closes the screen. On success, it stores
     * the new biometric email when needed, refreshes credit cards, and posts
     * UserDataRetrievedEvent.
     */
    private void onUpdateUserSuccess(User user, boolean updateFingerprintEmail) {
        UserManager.INSTANCE.retrieveUserData(new Response() {
            @Override
            public void complete(Object o) {
                hideProgressDialog();

                if (updateFingerprintEmail) {
                    CAFBiometricFragment.storeEmail(user.getEmail());
                }

                PaymentManager.INSTANCE.retrieveCreditCards(null);

                post(new UserDataRetrievedEvent());
                finish();
            }

            @Override
            public void error(Throwable throwable) {
                // If the reload fails, the submitted user is cached as the current user data. The
                // same biometric update, event and finish follow, but credit cards are not
                // refreshed.
                UserManager.INSTANCE.setUserData(user);
                hideProgressDialog();

                if (updateFingerprintEmail) {
                    CAFBiometricFragment.storeEmail(user.getEmail());
                }

                post(new UserDataRetrievedEvent());
                finish();
            }
        });
    }

    /**
     * Rebuilds the required-field flags from the merchant options on every call, updates the flag
     * for the field being checked, refreshes the button, and returns true when the field is
     * optional or passes its check. An unknown view id returns false.
     */
    @Override
    public boolean isValid(View view, String string) {
        MerchantOptions options = AppSettingsManager.INSTANCE.getMerchantOptions();
        boolean nameRequired = false;
        boolean firstNameRequired = false;
        boolean lastNameRequired = false;
        boolean emailRequired = false;
        boolean phoneRequired = false;
        boolean zipRequired = false;
        boolean bdayRequired = false;

        if (options != null) {
            for (UserValidation validation : options.getUserValidationList()) {
                List<String> platforms = validation.getPlatformTypes();
                boolean isApp = false;

                if (platforms == null || platforms.size() == 0 || platforms.contains("Mobile")) {
                    isApp = true;
                }

                // Unlike create, a rule counts here only when it is required and applies to the
                // app.
                if (validation.getProperty().equalsIgnoreCase("birthdayInfo") && validation.getRequired() && isApp) {
                    bdayRequired = true;
                } else if (validation.getProperty().equalsIgnoreCase("fullName") && validation.getRequired() && isApp) {
                    nameRequired = true;
                } else if (validation.getProperty().equalsIgnoreCase("primarySmsNumber") && validation.getRequired() && isApp) {
                    phoneRequired = true;
                } else if (validation.getProperty().equalsIgnoreCase("email") && validation.getRequired() && isApp) {
                    emailRequired = true;
                } else if (validation.getProperty().equalsIgnoreCase("zip") && validation.getRequired() && isApp) {
                    zipRequired = true;
                } else if (validation.getProperty().equalsIgnoreCase("firstName") && validation.getRequired() && isApp) {
                    firstNameRequired = true;
                } else if (validation.getProperty().equalsIgnoreCase("lastName") && validation.getRequired() && isApp) {
                    lastNameRequired = true;
                }
            }
        }

        if (view.getId() == R.id.name) {
            // The full name uses the one-argument name check, while first and last names use the
            // variant called with false.
            isNameValid = TextUtility.isNameValid(string);
            enableSubmit();
            return !nameRequired || isNameValid;
        } else if (view.getId() == R.id.email) {
            isEmailValid = TextUtility.isEmail(string);
            enableSubmit();
            return !emailRequired || isEmailValid;
        } else if (view.getId() == R.id.phone) {
            isPhoneValid = TextUtility.isPhoneNumberValid(string);
            enableSubmit();
            return !phoneRequired || isPhoneValid;
        } else if (view.getId() == R.id.birthday) {
            isBirthdayValid = TextUtility.isValidBirthday(string, birthYearRequired);
            enableSubmit();
            // An empty birthday passes when it is not required. The emptiness test reads the
            // view's current text rather than the argument.
            return (binding.birthday.getText().length() == 0 && !bdayRequired) || isBirthdayValid;
        } else if (view.getId() == R.id.zip) {
            isZipValid = TextUtility.isPostalCodeValid(string);
            enableSubmit();
            return !zipRequired || isZipValid;
        } else if (view.getId() == R.id.firstName) {
            isFirstNameValid = TextUtility.isNameValid(string, false);
            enableSubmit();
            return !firstNameRequired || isFirstNameValid;
        } else if (view.getId() == R.id.lastName) {
            isLastNameValid = TextUtility.isNameValid(string, false);
            enableSubmit();
            return !lastNameRequired || isLastNameValid;
        }

        return false;
    }

    /**
     * Applies the same required-field rules as isValid to the stored flags, so the button reflects
     * every field's latest result and not just the field just edited.
     */
    private void enableSubmit() {
        MerchantOptions options = AppSettingsManager.INSTANCE.getMerchantOptions();
        boolean nameRequired = false;
        boolean firstNameRequired = false;
        boolean lastNameRequired = false;
        boolean emailRequired = false;
        boolean phoneRequired = false;
        boolean zipRequired = false;
        boolean bdayRequired = false;

        if (options != null) {
            for (UserValidation validation : options.getUserValidationList()) {
                List<String> platforms = validation.getPlatformTypes();
                boolean isApp = false;

                if (platforms == null || platforms.size() == 0 || platforms.contains("Mobile")) {
                    isApp = true;
                }

                if (validation.getProperty().equalsIgnoreCase("birthdayInfo") && validation.getRequired() && isApp) {
                    bdayRequired = true;
                } else if (validation.getProperty().equalsIgnoreCase("fullName") && validation.getRequired() && isApp) {
                    nameRequired = true;
                } else if (validation.getProperty().equalsIgnoreCase("primarySmsNumber") && validation.getRequired() && isApp) {
                    phoneRequired = true;
                } else if (validation.getProperty().equalsIgnoreCase("email") && validation.getRequired() && isApp) {
                    emailRequired = true;
                } else if (validation.getProperty().equalsIgnoreCase("zip") && validation.getRequired() && isApp) {
                    zipRequired = true;
                } else if (validation.getProperty().equalsIgnoreCase("firstName") && validation.getRequired() && isApp) {
                    firstNameRequired = true;
                } else if (validation.getProperty().equalsIgnoreCase("lastName") && validation.getRequired() && isApp) {
                    lastNameRequired = true;
                }
            }
        }

        // The button is disabled when any required field's flag is false, or when the birthday is
        // non-empty or required and invalid. For example, an invalid optional phone still leaves
        // the button enabled, but a required email with isEmailValid false disables it.
        binding.update.setEnabled(
                (nameRequired && !isNameValid) ||
                        (firstNameRequired && !isFirstNameValid) ||
                        (lastNameRequired && !isLastNameValid) ||
                        (emailRequired && !isEmailValid) ||
                        (phoneRequired && !isPhoneValid) ||
                        (zipRequired && !isZipValid) ||
                        ((binding.birthday.getText().length() != 0 || bdayRequired) && !isBirthdayValid) ? false : true);
    }
}
