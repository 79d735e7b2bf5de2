/*
 * Drives the sign-up screen and the linking or enrolment of an existing account. create() reads
 * intent extras, merchant options and content data to decide which inputs, labels, terms links and
 * switches appear, and may finish at once during linking when the stored user already meets every
 * requirement. Field validators call back into isValid, which stores one validity flag per field
 * and calls enableSubmit; enableSubmit rebuilds the set of required properties from merchant
 * options and enables submit only when each required flag holds and the terms box is checked.
 * Submitting takes one of two chains. register() signs up, logs in and runs onRegisterSuccess.
 * updateAccount() edits the current user and runs enroll() and finishEnroll(). Both chains report
 * results through setResult codes and events posted on the inherited bus, and may hand off to a
 * two-factor dialog or a biometric prompt.
 */
package com.ixverix.android.cardfreecomponents.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.data.CodeClaimData;
import com.ixverix.android.cardfreecomponents.data.PointClaimData;
import com.ixverix.android.cardfreecomponents.databinding.RegistrationActivityBinding;
import com.ixverix.android.cardfreecomponents.dialogs.TwoFactorAuthDialog;
import com.ixverix.android.cardfreecomponents.enums.PrimarySetupType;
import com.ixverix.android.cardfreecomponents.events.BiometricStatusChangedEvent;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.FavoriteStoresRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.GoToHomeTabEvent;
import com.ixverix.android.cardfreecomponents.events.LoyaltyRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.OffersRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.OrderHistoryRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.ShowEnrollConfirmationEvent;
import com.ixverix.android.cardfreecomponents.events.UserDataRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.fragments.CAFBiometricFragment;
import com.ixverix.android.cardfreecomponents.glide.GlideApp;
import com.ixverix.android.cardfreecomponents.interfaces.CAFBiometricPromptListener;
import com.ixverix.android.cardfreecomponents.interfaces.CAFTextValidator;
import com.ixverix.android.cardfreecomponents.util.AlphaNumericInputFilter;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.ImageUtil;
import com.ixverix.android.cardfreecomponents.util.MonthDayInputFilter;
import com.ixverix.android.cardfreecomponents.util.TextUtility;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.offer.OfferManager;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.events.LoggedInEvent;
import com.ixverix.android.sdk.oauth.LoginData;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.sdk.payment.PaymentManager;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.content.Attribute;
import com.ixverix.android.sdk.settings.content.ContentData;
import com.ixverix.android.sdk.settings.content.MetaData;
import com.ixverix.android.sdk.settings.objects.MerchantOptions;
import com.ixverix.android.sdk.settings.objects.UserValidation;
import com.ixverix.android.sdk.store.FavoriteStore;
import com.ixverix.android.sdk.store.FavoriteStoreList;
import com.ixverix.android.sdk.store.Store;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.sdk.user.Birthday;
import com.ixverix.android.sdk.user.RegistrationData;
import com.ixverix.android.sdk.user.User;
import com.ixverix.android.sdk.user.UserManager;
import com.ixverix.android.sdk.user.loyalty.UserLoyaltyManager;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the validator for its own input fields and as the listener for the biometric prompt
 * started after registration. The boolean fields below are the state those callbacks share.
 */
public class RegistrationActivity extends CAFActivity implements CAFTextValidator, CAFBiometricPromptListener {

    /**
     * Intent extra keys read in create(). The point and code claim extras hold JSON strings that
     * LoganSquare parses, and FAV_STORE_KEY names the store JSON returned by the favourite-store
     * picker to onActivityResult.
     */
    public static final String CANCELLABLE_KEY = "cancellable";
    public static final String GO_TO_HOME_KEY = "goToHome";
    public static final String IS_LINKING_ACCOUNT_KEY = "isLinkingAccount";
    public static final String IS_ENROLLING_KEY = "isEnrolling";
    public static final String REFERRAL_CODE_KEY = "referralCode";
    public static final String FAV_STORE_KEY = "favStoreId";
    public static final String USER_DATA_KEY = "userData";
    public static final String RECEIPT_TOKEN_KEY = "receiptToken";
    public static final String POINT_CLAIM_DATA_KEY = "pointClaimData";
    public static final String CODE_CLAIM_DATA_KEY = "codeClaimData";

    /**
     * Saved-instance keys used only by onSaveInstanceState and create(). FIRST_NAME_KEY holds the
     * whole single-field name whenever that field is visible instead of the split first and last
     * name fields.
     */
    private static final String FIRST_NAME_KEY = "firstName";
    private static final String LAST_NAME_KEY = "lastName";
    private static final String EMAIL_KEY = "email";
    private static final String FINGERPRINT_KEY = "fingerprint";

    //Result and request codes
    public static final int RESULT_REGISTER = 4098;
    /**
     * RESULT_REGISTER is set after a successful sign-up and RESULT_ENROLL after a successful email
     * opt-in. RESULT_SELECT_FAV serves as the request code for the store picker and is matched in
     * onActivityResult.
     */
    public static final int RESULT_ENROLL = 4099;
    public static final int RESULT_SELECT_FAV = 4100;

    /**
     * Per-field validity flags, all false at start, so a required field blocks submit until
     * something marks it valid. isValid writes them from user input, the linking branch of
     * create() writes them from stored user data, and the switch handlers write the two
     * notification flags. enableSubmit reads them all.
     */
    private boolean isNameValid = false;
    private boolean isEmailValid = false;
    private boolean isPasswordValid = false;
    private boolean isPhoneValid = false;
    private boolean isBirthdayValid = false;
    private boolean isZipValid = false;
    private boolean isSmsNotificationsValid = false;
    private boolean isPushNotificationValid = false;
    private boolean isFirstNameValid = false;
    private boolean isLastNameValid = false;
    /**
     * Set only when merchant options list a "birthdayInfo.year" property. It changes the birthday
     * label, input filter and validation, and whether a third slash-separated token is parsed as a
     * year.
     */
    private boolean birthYearRequired = false;
    /**
     * Computed once in create(). It is true when merchant options or their loyalty options are
     * missing, and otherwise requires loyalty enabled plus either public enrolment or a user
     * already enrolled.
     */
    private boolean isLoyaltyEnabled = false;
    /**
     * Forced to true whenever isEnrolling is true, so enrolment always goes through the
     * update-account path instead of register().
     */
    private boolean isLinkingAccount = false;
    private boolean isEnrolling = false;
    /**
     * Defaults to true when the extra is absent. It chooses between posting home-tab and
     * confirmation events and handling the confirmation on this screen.
     */
    private boolean shouldGoToHome = true;
    /**
     * When true, the password field is never shown, the password property is never counted as
     * required, and isValid treats any password as valid.
     */
    private boolean isLoyaltySso = false;

    /**
     * Content block chosen in create() by loyalty state. The SMS and push info dialogs read it
     * later and do nothing while it is null.
     */
    private ContentData content = null;

    /**
     * Values carried in from the launching intent. receiptToken and the claim data are forwarded
     * to LoginActivity if the user switches to login, and they are consumed after registration or
     * enrolment succeeds.
     */
    private String referralCode = null;
    private String receiptToken = null;
    private PointClaimData pointClaimData = null;
    private CodeClaimData codeClaimData = null;

    private RegistrationActivityBinding binding;

    /**
     * Set while the close animation runs, so repeated taps on close do not restart the animation
     * before finish() is called.
     */
    private boolean isAnimating = false;

    /**
     * Favourite store picked through the store picker, or seeded from the user's first saved
     * favourite while linking. It gates submit when the favourite store is required and supplies
     * the store id sent to the server.
     */
    private Store favStore;

    /**
     * Builds the screen in a fixed order: extras, content and terms text, field visibility from
     * the validation list, then the birthday mode, saved state and referral code. The linking
     * prefill comes last because it relies on the visibility and birthYearRequired values set
     * earlier. Click handlers are attached only at the very end, so setChecked calls made during
     * create() do not reach the switch handlers.
     */
    @Override
    public void create(Bundle savedInstanceState) {
        // View binding replaces findViewById. Every later step reaches views through this field,
        // so it must be set before anything else touches the UI.
        binding = RegistrationActivityBinding.inflate(getLayoutInflater());

        View view = binding.getRoot();
        setContentView(view);

        //Run the animation
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_upward);
        // The container slides up on entry, and onCloseClick plays the matching downward slide
        // before finishing.
        binding.container.startAnimation(animation);

        //Get intent extras
        if (getIntent() != null) {
            // Extras are read inside a null check on the intent, so a missing intent leaves every
            // field at its declared default.
            receiptToken = getIntent().getStringExtra(RECEIPT_TOKEN_KEY);
            referralCode = getIntent().getStringExtra(REFERRAL_CODE_KEY);
            isEnrolling = getIntent().getBooleanExtra(IS_ENROLLING_KEY, false);
            shouldGoToHome = getIntent().getBooleanExtra(GO_TO_HOME_KEY, true);
            // An enrolment request implies linking, whatever the linking extra says.
            isLinkingAccount = isEnrolling || getIntent().getBooleanExtra(IS_LINKING_ACCOUNT_KEY, false);

            // Malformed point-claim JSON is rethrown as a RuntimeException, so create() fails
            // instead of going on without the claim. User data parsed later only reports its parse
            // errors.
            String data = getIntent().getStringExtra(POINT_CLAIM_DATA_KEY);
            if (data != null) {
                try {
                    pointClaimData = LoganSquare.parse(data, PointClaimData.class);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }

            // Same parse and rethrow as above, for the code claim that claimCode consumes once the
            // flow completes.
            data = getIntent().getStringExtra(CODE_CLAIM_DATA_KEY);
            if (data != null) {
                try {
                    codeClaimData = LoganSquare.parse(data, CodeClaimData.class);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }

        //Check if a gift code was used
        if (pointClaimData != null) {
            // The gift banner text is formatted with the plural point label from the claim data,
            // and the banner is hidden when no point claim was passed.
            binding.claimPointsText.setText(String.format(Locale.getDefault(), getString(R.string.claimGiftPointsRegistrationText), pointClaimData.getPointLabelPlural()));
            binding.claimPointsContainer.setVisibility(View.VISIBLE);
        } else {
            binding.claimPointsContainer.setVisibility(View.GONE);
        }

        //Initializing data
        MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
        // Cached user data, which may be null for a new user. It feeds the loyalty check, the push
        // switch default and the linking prefill.
        User userData = UserManager.INSTANCE.getUserData();

        // True only when options, loyalty options and the SSO flag are all present and set.
        isLoyaltySso = merchantOptions != null && merchantOptions.getLoyaltyOptions() != null && merchantOptions.getLoyaltyOptions().getSupportsLoyaltySso();
        // Worked cases: options null gives true. Loyalty enabled with public enrolment off gives
        // true only if the cached user is already enrolled. Loyalty disabled gives false.
        isLoyaltyEnabled = (merchantOptions == null || merchantOptions.getLoyaltyOptions() == null)
                || (merchantOptions.getLoyaltyOptions().getLoyaltyEnabled()
                && (merchantOptions.getLoyaltyOptions().getPublicEnrollmentEnabled()
                || (userData != null && userData.getEnrolledInLoyalty())));

        //Create Account
        if (isLoyaltyEnabled) {
            // The content key differs by loyalty state, so the two modes can carry different
            // titles, images, terms and attributes.
            content = getContentData("CreateAccountLoyalty");
        } else {
            content = getContentData("CreateAccountStandard");
        }

        // Resource text is the default terms sentence. Non-empty metadata text replaces it further
        // down, and the same spannable then receives every terms span.
        Spannable termsSpanText = Spannable.Factory.getInstance().newSpannable(getString(R.string.registrationLoyaltyInfoTermsCheck));

        // With content present the metadata drives the header. With content absent, only the
        // non-loyalty case sets a fallback header title; the loyalty case leaves the layout
        // defaults.
        if (content != null) {
            if (content.getTitle() != null && content.getTitle().length() > 0) {
                binding.loyaltyHeaderText.setText(content.getTitle());
                binding.loyaltyHeaderText.setVisibility(View.VISIBLE);
            } else
                binding.loyaltyHeaderText.setVisibility(View.GONE);


            MetaData metaData = content.getMetaData();
            if (metaData != null) {
                // The metadata terms sentence replaces the resource text only when it is
                // non-empty. The clickable substrings below must appear in whichever text is used.
                if (metaData.getAgreeToCardFreePrivacyAndTerms() != null && !metaData.getAgreeToCardFreePrivacyAndTerms().isEmpty()) {
                    termsSpanText = Spannable.Factory.getInstance().newSpannable(metaData.getAgreeToCardFreePrivacyAndTerms());
                }

                // The logo loads only when the URL is non-empty and passes URLUtil.isValidUrl. It
                // is hidden otherwise, so a broken link never leaves an empty logo slot.
                if (metaData.getImageUrl() != null && metaData.getImageUrl().length() > 0) {
                    if (URLUtil.isValidUrl(metaData.getImageUrl())) {
                        // The Glide request carries a 120dp fit-centre option and also an
                        // original-size override before it is loaded into the logo view.
                        ImageUtil.loadRequestInto(
                            ImageUtil.loadImage(GlideApp.with(this), metaData.getImageUrl())
                                .apply(new RequestOptions()
                                        .override(CAFUtility.convertDpToPixels(this, 120), CAFUtility.convertDpToPixels(this, 120))
                                        .fitCenter())
                                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL),
                        binding.logo);

                        binding.logo.setVisibility(View.VISIBLE);
                    } else
                        binding.logo.setVisibility(View.GONE);
                } else
                    binding.logo.setVisibility(View.GONE);

                if (metaData.getSubtitle() != null && metaData.getSubtitle().length() > 0) {
                    binding.loyaltyHeaderSubtext.setText(metaData.getSubtitle());
                    binding.loyaltyHeaderSubtext.setVisibility(View.VISIBLE);
                } else
                    binding.loyaltyHeaderSubtext.setVisibility(View.GONE);

                // A non-empty call-to-action string relabels the submit button; otherwise the
                // layout label stays.
                if (metaData.getButtonCta() != null && metaData.getButtonCta().length() > 0) {
                    binding.submit.setText(metaData.getButtonCta());
                }

                // Terms HTML is rendered with legacy mode, and LinkMovementMethod makes its
                // anchors respond to taps.
                if (metaData.getTermsAndConditions() != null && metaData.getTermsAndConditions().length() > 0) {
                    binding.termsExplanation.setText(Html.fromHtml(metaData.getTermsAndConditions(), Html.FROM_HTML_MODE_LEGACY));
                    binding.termsExplanation.setMovementMethod(new LinkMovementMethod());
                }

                // One row is inflated per attribute, each with width 0 and weight 1, so N
                // attributes split the row evenly. For example, three attributes each get a third
                // of the container width.
                if (metaData.getAttributes() != null && metaData.getAttributes().size() > 0) {
                    binding.loyaltyIconsContainer.setVisibility(View.VISIBLE);
                    int height = ViewGroup.LayoutParams.WRAP_CONTENT;

                    List<Attribute> attributes = metaData.getAttributes();

                    LayoutInflater inflater = getLayoutInflater();
                    for (Attribute attribute : attributes) {
                        View layout = inflater.inflate(R.layout.registration_attributes_layout, binding.loyaltyIconsContainer, false);

                        TextView textView = layout.findViewById(R.id.attributesText);

                        ImageView imageView = layout.findViewById(R.id.attributesIcon);

                        textView.setText(attribute.getAttributeText());

                        // Attribute icons use the three-argument loadImage and a 37dp fit-centre
                        // option before loading into the row's icon.
                        ImageUtil.loadRequestInto(
                                ImageUtil.loadImage(GlideApp.with(this), attribute.getIconUrl(), false)
                                    .apply(new RequestOptions()
                                            .override(CAFUtility.convertDpToPixels(this, 37), CAFUtility.convertDpToPixels(this, 37))
                                            .fitCenter())
                                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL),
                        imageView);

                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, height);
                        layoutParams.weight = 1.0f;
                        binding.loyaltyIconsContainer.addView(layout, layoutParams);
                    }
                } else
                    binding.loyaltyIconsContainer.setVisibility(View.GONE);

                // SSO mode shows an extra block of privacy and terms HTML with tappable links.
                if (isLoyaltySso) {
                    binding.ssoTerms.setVisibility(View.VISIBLE);
                    binding.ssoTerms.setText(Html.fromHtml(metaData.getLoyaltyPrivacyPolicyAndTermsOfService(), Html.FROM_HTML_MODE_LEGACY));
                    binding.ssoTerms.setMovementMethod(new LinkMovementMethod());
                }

                // The SMS terms HTML fills the inline disclaimer text; it is shown or hidden just
                // below.
                String smsTerms = metaData.getSmsTerms();
                if (smsTerms != null && smsTerms.length() > 0) {
                    binding.smsInfoText.setText(Html.fromHtml(smsTerms, Html.FROM_HTML_MODE_LEGACY));
                    binding.smsInfoText.setMovementMethod(new LinkMovementMethod());
                }

                // Exactly one of the inline SMS disclaimer and the SMS info button is visible,
                // depending on the merchant's showSmsDisclaimer flag.
                if (merchantOptions != null && merchantOptions.getShowSmsDisclaimer()) {
                    binding.smsInfoText.setVisibility(View.VISIBLE);
                    binding.smsInfo.setVisibility(View.GONE);
                } else {
                    binding.smsInfoText.setVisibility(View.GONE);
                    binding.smsInfo.setVisibility(View.VISIBLE);
                }
            }
        } else if (!isLoyaltyEnabled) {
            binding.loyaltyHeaderText.setText(R.string.registrationNonLoyaltyHeaderTitle);
            binding.loyaltyHeaderText.setVisibility(View.VISIBLE);
        }

        // Two clickable spans go onto the same spannable, each keyed by the substring resource
        // passed last. The first opens CAFTermsActivity with no extra, and the second passes
        // termsType 1. Both draw in the brand colour without underline.
        CAFUtility.setSpannable(binding.agreeToTerms, termsSpanText, new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(RegistrationActivity.this, CAFTermsActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.brand));
            }
        }, getString(R.string.registrationLoyaltyInfoTermsCheckClickable));

        CAFUtility.setSpannable(binding.agreeToTerms, termsSpanText, new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(RegistrationActivity.this, CAFTermsActivity.class);
                intent.putExtra("termsType", 1);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.brand));
            }
        }, getString(R.string.registrationLoyaltyInfoTermsPrivacyCheckClickable));

        // ClickableSpan taps only reach their handlers when the TextView has a LinkMovementMethod.
        binding.agreeToTerms.setMovementMethod(new LinkMovementMethod());

        // The bold font comes from the app assets and is applied as a TypefaceSpan to both
        // clickable substrings, after the click spans are in place.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Bold.ttf");
        CAFUtility.setSpannable(binding.agreeToTerms, termsSpanText, new TypefaceSpan(typeface), getString(R.string.registrationLoyaltyInfoTermsCheckClickable));
        CAFUtility.setSpannable(binding.agreeToTerms, termsSpanText, new TypefaceSpan(typeface), getString(R.string.registrationLoyaltyInfoTermsPrivacyCheckClickable));

        if (getIntent() != null) {
            // A cancellable launch shows the cancel button and gives cancel and submit weight 0.5
            // each, so they share the row equally.
            if (getIntent().getBooleanExtra(CANCELLABLE_KEY, false)) {
                binding.cancel.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.cancel.getLayoutParams();
                params.weight = 0.5f;
                binding.cancel.setLayoutParams(params);

                params = (LinearLayout.LayoutParams) binding.submit.getLayoutParams();
                params.weight = 0.5f;
                binding.submit.setLayoutParams(params);
            }
        }

        // The login link forwards the receipt token and any claim data to LoginActivity, then
        // finishes this screen so it does not remain on the back stack.
        String loginString = getString(R.string.clickableLoginString);

        Spannable loginSpannable = Spannable.Factory.getInstance().newSpannable(loginString);
        CAFUtility.setSpannable(binding.loginText, loginSpannable, new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(RegistrationActivity.this, LoginActivity.class);
                intent.putExtra(RECEIPT_TOKEN_KEY, receiptToken);
                if (pointClaimData != null) {
                    intent.putExtra(POINT_CLAIM_DATA_KEY, pointClaimData.toString());
                }
                if (codeClaimData != null) {
                    intent.putExtra(CODE_CLAIM_DATA_KEY, codeClaimData.toString());
                }
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.brand));
            }
        }, getString(R.string.clickableLoginString));
        binding.loginText.setMovementMethod(new LinkMovementMethod());

        // Length filters cap the name and password at 50 characters and the zip at 7. The referral
        // code accepts only what AlphaNumericInputFilter allows, and the phone is formatted as a
        // US number while typing.
        binding.name.setInputFilter(new InputFilter.LengthFilter(50));
        // Each setValidator(this) routes that field's validation to isValid, which tells the
        // fields apart by view id.
        binding.name.setValidator(this);
        binding.birthday.setValidator(this);
        binding.email.setValidator(this);
        binding.phone.setTextWatcher(new PhoneNumberFormattingTextWatcher("US"));
        binding.phone.setValidator(this);
        binding.password.setInputFilter(new InputFilter.LengthFilter(50));
        binding.password.setValidator(this);
        binding.zip.setInputFilter(new InputFilter.LengthFilter(7));
        binding.zip.setValidator(this);
        binding.firstName.setValidator(this);
        binding.lastName.setValidator(this);
        binding.referralCode.setInputFilter(new AlphaNumericInputFilter());

        // Platform autofill constants are used where they exist. Password and split names use
        // string hints so autofill can tell a new password and the name parts apart.
        binding.name.setAutofillHint(View.AUTOFILL_HINT_NAME);
        binding.email.setAutofillHint(View.AUTOFILL_HINT_EMAIL_ADDRESS);
        binding.phone.setAutofillHint(View.AUTOFILL_HINT_PHONE);
        binding.password.setAutofillHint("newPassword");
        binding.zip.setAutofillHint(View.AUTOFILL_HINT_POSTAL_CODE);
        binding.firstName.setAutofillHint("personGivenName");
        binding.lastName.setAutofillHint("personFamilyName");

        // Optional user JSON prefills name, email and phone. A parse failure is only reported, so
        // the form still opens empty.
        String userDataString = null;
        if (getIntent() != null) {
            userDataString = getIntent().getStringExtra(USER_DATA_KEY);
        }

        if (userDataString != null) {
            try {
                User userDataParse = LoganSquare.parse(userDataString, User.class);

                // The full name gets a single space only when both parts are non-empty. "Ann" and
                // "Lee" give "Ann Lee", while only a last name "Lee" gives "Lee".
                StringBuilder name = new StringBuilder();
                if (userDataParse.getFirstName() != null && userDataParse.getFirstName().length() > 0) {
                    name.append(userDataParse.getFirstName());
                    if (userDataParse.getLastName() != null && userDataParse.getLastName().length() > 0)
                        name.append(" ");
                }
                if (userDataParse.getLastName() != null && userDataParse.getLastName().length() > 0)
                    name.append(userDataParse.getLastName());

                if (name.length() > 0)
                    binding.name.setText(name.toString());

                if (userDataParse.getEmail() != null && userDataParse.getEmail().length() > 0)
                    binding.email.setText(userDataParse.getEmail());

                if (userDataParse.getPrimarySmsNumber() != null && userDataParse.getPrimarySmsNumber().length() > 0) {
                    binding.phone.setText(userDataParse.getPrimarySmsNumber());
                }
            } catch (IOException e) {
                CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to parse user data", e);
            }
        }

        // Each validation entry that is not sign-up disabled and applies to this platform shows
        // its field. Optional fields get an "optional" hint. platformFound is true when the
        // platform list is null, empty or contains "Mobile".
        if (merchantOptions != null) {
            //Show the fields enabled for mobile sign-up
            for (UserValidation variable : merchantOptions.getUserValidationList()) {
                List<String> platforms = variable.getPlatformTypes();
                boolean platformFound = ((platforms == null || platforms.size() == 0) || platforms.contains("Mobile"));
                // firstName and lastName show the split container and hide the single name field,
                // and fullName does the reverse. When both kinds appear, the later entry in the
                // list decides which layout stays visible.
                if (!variable.getSignupDisabled() && variable.getProperty().equalsIgnoreCase("firstName") && platformFound) {
                    binding.firstName.setVisibility(View.VISIBLE);
                    binding.firstLastNameContainer.setVisibility(View.VISIBLE);
                    binding.name.setVisibility(View.GONE);

                    if (!variable.getRequired()) {
                        binding.firstName.setHint(String.format(getString(R.string.optionalField), getString(R.string.firstNameHint)));
                    }
                } else if (!variable.getSignupDisabled() && variable.getProperty().equalsIgnoreCase("lastName") && platformFound) {
                    binding.lastName.setVisibility(View.VISIBLE);
                    binding.firstLastNameContainer.setVisibility(View.VISIBLE);
                    binding.name.setVisibility(View.GONE);

                    if (!variable.getRequired()) {
                        binding.lastName.setHint(String.format(getString(R.string.optionalField), getString(R.string.lastNameHint)));
                    }
                } else if (!variable.getSignupDisabled() && variable.getProperty().equalsIgnoreCase("birthdayInfo") && platformFound) {
                    binding.birthday.setVisibility(View.VISIBLE);

                    if (!variable.getRequired()) {
                        binding.birthday.setHint(String.format(getString(R.string.optionalField), getString(R.string.registrationLoyaltyInfoBirthdayHeader)));
                    }
                } else if (!variable.getSignupDisabled() && variable.getProperty().equalsIgnoreCase("fullName") && platformFound) {
                    binding.name.setVisibility(View.VISIBLE);
                    binding.firstLastNameContainer.setVisibility(View.GONE);

                    if (!variable.getRequired()) {
                        binding.name.setHint(String.format(getString(R.string.optionalField), getString(R.string.nameHint)));
                    }
                } else if (!variable.getSignupDisabled() && variable.getProperty().equalsIgnoreCase("primarySmsNumber") && platformFound) {
                    binding.phone.setVisibility(View.VISIBLE);

                    if (!variable.getRequired()) {
                        binding.phone.setHint(String.format(getString(R.string.optionalField), getString(R.string.phoneHint)));
                    }
                } else if (!variable.getSignupDisabled() && variable.getProperty().equalsIgnoreCase("email") && platformFound) {
                    binding.email.setVisibility(View.VISIBLE);

                    if (!variable.getRequired()) {
                        binding.email.setHint(String.format(getString(R.string.optionalField), getString(R.string.usernameHint)));
                    }
                } else if (!variable.getSignupDisabled() && variable.getProperty().equalsIgnoreCase("password") && platformFound && !isLoyaltySso) {
                    binding.password.setVisibility(View.VISIBLE);

                    if (!variable.getRequired()) {
                        binding.password.setHint(String.format(getString(R.string.optionalField), getString(R.string.passwordHint)));
                    }
                } else if (!variable.getSignupDisabled() && variable.getProperty().equalsIgnoreCase("zip") && platformFound) {
                    binding.zip.setVisibility(View.VISIBLE);

                    if (!variable.getRequired()) {
                        binding.zip.setHint(String.format(getString(R.string.optionalField), getString(R.string.zipHint)));
                    }
                } else if (!variable.getSignupDisabled() && variable.getProperty().equalsIgnoreCase("inviteCode") && platformFound) {
                    binding.referralCode.setVisibility(View.VISIBLE);

                    if (!variable.getRequired()) {
                        binding.referralCode.setHint(String.format(getString(R.string.optionalField), getString(R.string.referralCodeHint)));
                    }
                } else if (!variable.getSignupDisabled() && variable.getProperty().equalsIgnoreCase("pushNotificationCheckbox") && platformFound) {
                    binding.pushContainer.setVisibility(View.VISIBLE);

                    // During enrolment the push switch mirrors the user's saved push preference.
                    // Otherwise it starts checked exactly when the property is required. The
                    // switch listener is not attached yet, so this does not change
                    // isPushNotificationValid.
                    if (isEnrolling && userData != null && userData.getNotificationPreferences() != null) {
                        binding.pushSwitch.setChecked(userData.getNotificationPreferences().getPush());
                    } else {
                        binding.pushSwitch.setChecked(variable.getRequired());
                    }
                } else if (!variable.getSignupDisabled() && variable.getProperty().equalsIgnoreCase("birthdayInfo.year") && platformFound) {
                    // The year entry shows no field; it only switches the birthday mode handled
                    // right after the loop.
                    birthYearRequired = true;
                } else if (!variable.getSignupDisabled() && variable.getProperty().equalsIgnoreCase("favoriteStoreId") && platformFound) {
                    binding.favoriteStore.setVisibility(View.VISIBLE);
                } else if (!variable.getSignupDisabled() && variable.getProperty().equalsIgnoreCase("smsNotificationCheckbox") && platformFound) {
                    binding.smsContainer.setVisibility(View.VISIBLE);
                }
            }
        }

        // The birthday label and MonthDayInputFilter are both set from birthYearRequired, which is
        // final only after the loop.
        if (birthYearRequired) {
            binding.birthday.setLabel(getString(R.string.registrationLoyaltyInfoBirthdayYearHelper));
        } else {
            binding.birthday.setLabel(getString(R.string.registrationLoyaltyInfoBirthdayHelper));
        }
        binding.birthday.setInputFilter(new MonthDayInputFilter(birthYearRequired));

        //Fingerprint
        if (isLinkingAccount || !CAFApplication.getInstance().getClientConfiguration().isFingerprintEnabled() || !CAFBiometricFragment.isBiometricAvailable(this))
            binding.fingerprintContainer.setVisibility(View.GONE);

        // The favourite-store field acts as a button: end icon mode 0, no typing, no focus, and a
        // tap opens the picker. initOnClicks attaches a second listener that does the same.
        binding.favoriteStore.setEndIconMode(0);
        binding.favoriteStore.setInputClickable(false);
        binding.favoriteStore.setTextFocusable(false);
        binding.favoriteStore.setClickListener(v -> onFavoriteStoreClick());

        // Validity flags are not saved, so each restored text is passed straight to isValid to
        // rebuild its flag and the submit state. The name keys follow the same visible-field
        // choice as onSaveInstanceState.
        if (savedInstanceState != null) {
            binding.fingerprintSwitch.setChecked(savedInstanceState.getBoolean(FINGERPRINT_KEY, false));

            binding.email.setText(savedInstanceState.getString(EMAIL_KEY, ""));
            isValid(binding.email, binding.email.getText());
            if (binding.name.getVisibility() == View.VISIBLE) {
                binding.name.setText(savedInstanceState.getString(FIRST_NAME_KEY, ""));
                isValid(binding.name, binding.name.getText());
            } else {
                binding.firstName.setText(savedInstanceState.getString(FIRST_NAME_KEY, ""));
                isValid(binding.firstName, binding.firstName.getText());

                binding.lastName.setText(savedInstanceState.getString(LAST_NAME_KEY, ""));
                isValid(binding.lastName, binding.lastName.getText());
            }
        }


        // A non-empty referral code extra prefills the referral field whether or not that field is
        // visible.
        if (referralCode != null && referralCode.length() > 0) {
            binding.referralCode.setText(referralCode);
        }

        // Linking hides the login link and shows the loyalty header. Everything below needs cached
        // user data.
        if (isLinkingAccount) {
            binding.loyaltyHeader.setVisibility(View.VISIBLE);
            binding.loginContainer.setVisibility(View.GONE);

            if (userData != null) {
                //Pre-filling data from user data
                //Find required features from settings
                boolean requiredBirthday = false;
                // Local required flags for the prefill. Unlike the visibility loop above, this
                // pass does not look at getSignupDisabled, so a disabled but required property
                // still counts here.
                boolean requiredFullName = false;
                boolean requiredZip = false;
                boolean requiredEmail = false;
                boolean requiredPhone = false;
                boolean requiredSms = false;
                boolean requiredPush = false;
                boolean requiredFirstName = false;
                boolean requiredLastName = false;
                boolean requiredFavStore = false;
                if (merchantOptions != null) {
                    for (UserValidation variable : merchantOptions.getUserValidationList()) {
                        List<String> platforms = variable.getPlatformTypes();
                        boolean platformFound = ((platforms == null || platforms.size() == 0) || platforms.contains("Mobile"));
                        if (variable.getProperty().equalsIgnoreCase("birthdayInfo") && variable.getRequired() && platformFound) {
                            requiredBirthday = true;
                        } else if (variable.getProperty().equalsIgnoreCase("fullName") && variable.getRequired() && platformFound) {
                            requiredFullName = true;
                        } else if (variable.getProperty().equalsIgnoreCase("primarySmsNumber") && variable.getRequired() && platformFound) {
                            requiredPhone = true;
                        } else if (variable.getProperty().equalsIgnoreCase("email") && variable.getRequired() && platformFound) {
                            requiredEmail = true;
                        } else if (variable.getProperty().equalsIgnoreCase("zip") && variable.getRequired() && platformFound) {
                            requiredZip = true;
                        } else if (variable.getProperty().equalsIgnoreCase("smsNotificationCheckbox") && variable.getRequired() && platformFound) {
                            requiredSms = true;
                        } else if (variable.getProperty().equalsIgnoreCase("pushNotificationCheckbox") && variable.getRequired() && platformFound) {
                            requiredPush = true;
                        } else if (variable.getProperty().equalsIgnoreCase("firstName") && variable.getRequired() && platformFound) {
                            requiredFirstName = true;
                        } else if (variable.getProperty().equalsIgnoreCase("lastName") && variable.getRequired() && platformFound) {
                            requiredLastName = true;
                        } else if (variable.getProperty().equalsIgnoreCase("favoriteStoreId") && variable.getRequired() && platformFound) {
                            requiredFavStore = true;
                        }
                    }
                }

                // An existing account already has credentials, so the password is hidden and
                // treated as valid.
                binding.password.setVisibility(View.GONE);
                isPasswordValid = true;

                // Each field follows one pattern. When the value is missing and required, the
                // empty branch leaves the flag false so the visible field must be filled.
                // Otherwise a present value hides the field and the flag is set true. For the
                // first name both requiredFullName and requiredFirstName must hold. With only
                // requiredFirstName and a null first name, both name flags still become true.
                if (userData.getFirstName() == null && requiredFullName && requiredFirstName) {

                } else {
                    if (userData.getFirstName() != null && userData.getFirstName().length() > 0) {
                        binding.name.setVisibility(View.GONE);
                        binding.firstName.setVisibility(View.GONE);
                    }

                    isNameValid = true;
                    isFirstNameValid = true;
                }

                // Same pattern for the last name: missing and required leaves the field visible
                // and invalid; otherwise it is hidden when filled and marked valid.
                if (userData.getLastName() == null && requiredLastName) {

                } else {
                    if (userData.getLastName() != null && userData.getLastName().length() > 0) {
                        binding.lastName.setVisibility(View.GONE);
                    }

                    isLastNameValid = true;
                }

                // Same pattern for email. An empty but non-null email is marked valid while the
                // field stays visible.
                if (userData.getEmail() == null && requiredEmail) {

                } else {
                    if (userData.getEmail() != null && userData.getEmail().length() > 0) {
                        binding.email.setVisibility(View.GONE);
                    }

                    isEmailValid = true;
                }

                // Same pattern for the SMS number.
                if (userData.getPrimarySmsNumber() == null && requiredPhone) {

                } else {
                    if (userData.getPrimarySmsNumber() != null && userData.getPrimarySmsNumber().length() > 0) {
                        binding.phone.setVisibility(View.GONE);
                    }

                    isPhoneValid = true;
                }

                // Three outcomes. Missing and required leaves the field invalid. A stored birthday
                // that has a year, or that needs none, hides the field and is valid. Otherwise the
                // flag is simply whether a birthday is optional: with birthYearRequired and a
                // stored year of 0, the field stays visible and is valid only if not required.
                if (userData.getBirthday() == null && requiredBirthday) {

                } else if (userData.getBirthday() != null && (!birthYearRequired || userData.getBirthday().getYear() > 0)) {
                    binding.birthday.setVisibility(View.GONE);
                    isBirthdayValid = true;
                } else {
                    isBirthdayValid = !requiredBirthday;
                }

                // Same pattern for the zip code.
                if (userData.getZip() == null && requiredZip) {

                } else {
                    if (userData.getZip() != null && userData.getZip().length() > 0) {
                        binding.zip.setVisibility(View.GONE);
                    }

                    isZipValid = true;
                }

                // The notification flags depend only on whether preference data exists at all.
                // When it exists, they are valid whatever the individual settings are.
                if (userData.getNotificationPreferences() == null && requiredSms) {

                } else {
                    isSmsNotificationsValid = true;
                }

                if (userData.getNotificationPreferences() == null && requiredPush) {

                } else {
                    isPushNotificationValid = true;
                }

                // The first saved favourite is copied into a Store with its description as the
                // name and its location id. A non-null favStore then hides the picker.
                List<FavoriteStore> list = StoreManager.INSTANCE.getFavStores();

                if (list != null && list.size() > 0) {
                    FavoriteStore store = list.get(0);

                    favStore = new Store();
                    favStore.setName(store.getDescription());
                    favStore.setBusinessLocationId(store.getBusinessLocationId());
                }

                if (favStore == null && requiredFavStore) {

                } else if (favStore != null) {
                    binding.favoriteStore.setVisibility(View.GONE);
                }

                // Terms start checked only when not enrolling and every required item is met.
                // Enrolment therefore always needs an explicit tap on the checkbox before submit
                // enables.
                binding.agreeToTerms.setChecked((!isEnrolling && (!requiredFullName || isNameValid) && (!requiredEmail || isEmailValid) && (!requiredBirthday || isBirthdayValid) && (!requiredPhone || isPhoneValid) && (!requiredZip || isZipValid) && (!requiredSms || isSmsNotificationsValid) && (!requiredPush || isPushNotificationValid) && (!requiredFavStore || favStore != null)));

                // When the prefill already satisfies everything, the form is skipped. Enrolment
                // goes straight to enroll(), and plain linking finishes and posts login and
                // optional home-tab events.
                enableSubmit();

                if (binding.submit.isEnabled()) {
                    if (isEnrolling) {
                        enroll(userData.getEmail());
                    } else {
                        finish();
                        overridePendingTransition(0, R.anim.fade_out);

                        post(new LoggedInEvent());
                        if (shouldGoToHome) {
                            post(new GoToHomeTabEvent(this, 0));
                        }
                    }
                }
            }
        }

        initOnClicks();
    }

    /**
     * Attaches the click and change handlers after create() has finished setting initial states.
     * Both switches report every later change, including ones caused by toggle().
     */
    private void initOnClicks() {
        binding.close.setOnClickListener(v -> onCloseClick());

        binding.fingerprintContainer.setOnClickListener(v -> onFingerprintContainerClick());

        binding.smsContainer.setOnClickListener(v -> onSmsContainerClick());
        binding.smsSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onSmsSwitchChanged());
        binding.smsInfo.setOnClickListener(v -> onSmsInfoClick());

        binding.pushSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onPushSwitchChanged());
        binding.pushInfo.setOnClickListener(v -> onPushInfoClick());

        binding.favoriteStore.setOnClickListener(v -> onFavoriteStoreClick());
        binding.agreeToTerms.setOnClickListener(v -> onAgreeClick());
        binding.submit.setOnClickListener(v -> onSubmitClick());
        binding.cancel.setOnClickListener(v -> onCancelClick());
    }

    /**
     * Only a successful store-picker result carrying store JSON is handled. The display name is
     * preferred over the name, and submit is re-evaluated since a required favourite may now be
     * met. If parsing fails, favStore keeps its old value.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RESULT_SELECT_FAV && resultCode == RESULT_OK && data != null) {
            String storeJson = data.getStringExtra(FAV_STORE_KEY);
            if (storeJson != null) {
                try {
                    favStore = LoganSquare.parse(storeJson, Store.class);

                    String name = favStore.getDisplayName() != null && favStore.getDisplayName().length() > 0 ? favStore.getDisplayName() : favStore.getName();
                    binding.favoriteStore.setText(name);

                    enableSubmit();
                } catch (IOException e) {
                    CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to parse Store", e);
                }
            }
        }
    }

    /**
     * A fresh slide-out animation is built on each tap but only started when none is running.
     * finish() runs from onAnimationEnd with no transition, so the slide itself is the exit.
     */
    public void onCloseClick() {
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

    /**
     * Tapping the row toggles the switch, so the whole row works as the control.
     */
    public void onFingerprintContainerClick() {
        binding.fingerprintSwitch.toggle();
    }

    /**
     * Toggling through the row triggers the SMS switch listener, which then updates validity.
     */
    public void onSmsContainerClick() {
        binding.smsSwitch.toggle();
    }

    /**
     * The local flag starts true and flips to false once a required, platform-matching SMS entry
     * is found. In that case validity follows the switch state and submit is re-evaluated. With no
     * such entry, or no merchant options, SMS stays valid and enableSubmit is not called.
     */
    public void onSmsSwitchChanged() {
        //If the SMS opt-in is required, catch the change here
        MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
        if (merchantOptions != null) {
            boolean requiredSms = true;
            for (UserValidation variable : merchantOptions.getUserValidationList()) {
                List<String> platforms = variable.getPlatformTypes();
                boolean platformFound = ((platforms == null || platforms.size() == 0) || platforms.contains("Mobile"));
                if (variable.getProperty().equalsIgnoreCase("smsNotificationCheckbox") && variable.getRequired() && platformFound) {
                    requiredSms = false;
                    break;
                }
            }

            if (!requiredSms) {
                isSmsNotificationsValid = binding.smsSwitch.isChecked();
                enableSubmit();
                return;
            }
        }

        isSmsNotificationsValid = true;
    }

    /**
     * Works only when content exists. It shows the SMS terms as HTML, or a resource fallback, in a
     * dialog that must be dismissed with OK. The message view is looked up after show(), once the
     * dialog has built its views, so its links become tappable.
     */
    public void onSmsInfoClick() {
        if (content != null) {
            MetaData metaData = content.getMetaData();

            String disclaimer = null;
            if (metaData != null) {
                disclaimer = metaData.getSmsTerms();
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);

            if (disclaimer != null && disclaimer.length() > 0) {
                builder.setMessage(Html.fromHtml(disclaimer, Html.FROM_HTML_MODE_LEGACY));
            } else
                builder.setMessage(R.string.smsDisclaimer);

            builder.setPositiveButton(R.string.okayCaps, (dialog, which) -> {
            });
            AlertDialog dialog = builder.create();
            dialog.show();

            TextView textView = dialog.findViewById(android.R.id.message);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Mirrors the SMS handler for push: when push is required, validity follows the switch and
     * submit is re-evaluated; otherwise push is valid.
     */
    public void onPushSwitchChanged() {
        //If the Push opt-in is required, catch the change here
        MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
        if (merchantOptions != null) {
            boolean requiredPush = true;
            for (UserValidation variable : merchantOptions.getUserValidationList()) {
                List<String> platforms = variable.getPlatformTypes();
                boolean platformFound = ((platforms == null || platforms.size() == 0) || platforms.contains("Mobile"));
                if (variable.getProperty().equalsIgnoreCase("pushNotificationCheckbox") && variable.getRequired() && platformFound) {
                    requiredPush = false;
                    break;
                }
            }

            if (!requiredPush) {
                isPushNotificationValid = binding.pushSwitch.isChecked();
                enableSubmit();
                return;
            }
        }

        isPushNotificationValid = true;
    }

    /**
     * Like the SMS dialog but the push terms are shown as plain text, without HTML parsing or link
     * handling.
     */
    public void onPushInfoClick() {
        if (content != null) {
            MetaData metaData = content.getMetaData();

            String disclaimer = null;
            if (metaData != null) {
                disclaimer = metaData.getPushTerms();
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);

            if (disclaimer != null && disclaimer.length() > 0) {
                builder.setMessage(disclaimer);
            } else
                builder.setMessage(R.string.pushDisclaimer);

            builder.setPositiveButton(R.string.okayCaps, (dialog, which) -> {
            });
            builder.show();
        }
    }

    /**
     * Opens the store picker in ContainerActivity and passes the current store id, if any, as the
     * preselected store. The choice comes back in onActivityResult under RESULT_SELECT_FAV.
     */
    public void onFavoriteStoreClick() {
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("selectFavStoreRequest", true);
        intent.putExtra("isEnrolling", true);
        if (favStore != null)
            intent.putExtra("selectedFavStore", favStore.getStoreId());
        startActivityForResult(intent, RESULT_SELECT_FAV);
    }

    /**
     * Saves only the visible name fields, the email and the fingerprint choice. Other fields and
     * all validity flags are rebuilt on restore.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (binding.name.getVisibility() == View.VISIBLE) {
            outState.putString(FIRST_NAME_KEY, binding.name.getText());
        } else {
            outState.putString(FIRST_NAME_KEY, binding.firstName.getText());
            outState.putString(LAST_NAME_KEY, binding.lastName.getText());
        }

        outState.putString(EMAIL_KEY, binding.email.getText());
        outState.putBoolean(FINGERPRINT_KEY, binding.fingerprintSwitch.isChecked());
        super.onSaveInstanceState(outState);
    }

    /**
     * Required properties are rebuilt from current merchant options on every call. With no
     * options, only the terms checkbox gates submit. Example: email and password required, email
     * valid and password not, so submit stays disabled even with terms checked.
     */
    private void enableSubmit() {
        boolean requiredPassword = false;
        boolean requiredBirthday = false;
        boolean requiredFirstName = false;
        boolean requiredLastName = false;
        boolean requiredEmail = false;
        boolean requiredZip = false;
        boolean requiredFullName = false;
        boolean requiredPhone = false;
        boolean requiredSms = false;
        boolean requiredPush = false;
        boolean requiredFavStore = false;

        MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
        if (merchantOptions != null) {
            for (UserValidation variable : merchantOptions.getUserValidationList()) {
                List<String> platforms = variable.getPlatformTypes();
                boolean platformFound = ((platforms == null || platforms.size() == 0) || platforms.contains("Mobile"));
                if (variable.getProperty().equalsIgnoreCase("birthdayInfo") && variable.getRequired() && platformFound) {
                    requiredBirthday = true;
                } else if (variable.getProperty().equalsIgnoreCase("fullName") && variable.getRequired() && platformFound) {
                    requiredFullName = true;
                } else if (variable.getProperty().equalsIgnoreCase("primarySmsNumber") && variable.getRequired() && platformFound) {
                    requiredPhone = true;
                } else if (variable.getProperty().equalsIgnoreCase("email") && variable.getRequired() && platformFound) {
                    requiredEmail = true;
                } else if (variable.getProperty().equalsIgnoreCase("password") && variable.getRequired() && platformFound && !isLoyaltySso) {
                    requiredPassword = true;
                } else if (variable.getProperty().equalsIgnoreCase("zip") && variable.getRequired() && platformFound) {
                    requiredZip = true;
                } else if (variable.getProperty().equalsIgnoreCase("smsNotificationCheckbox") && variable.getRequired() && platformFound) {
                    requiredSms = true;
                } else if (variable.getProperty().equalsIgnoreCase("pushNotificationCheckbox") && variable.getRequired() && platformFound) {
                    requiredPush = true;
                } else if (variable.getProperty().equalsIgnoreCase("firstName") && variable.getRequired() && platformFound) {
                    requiredFirstName = true;
                } else if (variable.getProperty().equalsIgnoreCase("lastName") && variable.getRequired() && platformFound) {
                    requiredLastName = true;
                } else if (variable.getProperty().equalsIgnoreCase("favoriteStoreId") && variable.getRequired() && platformFound) {
                    requiredFavStore = true;
                }
            }
        }

        // Every required flag must hold, the terms box must always be checked, and a required
        // favourite store must be chosen.
        binding.submit.setEnabled(
                (!requiredFullName || isNameValid)
                        && (!requiredFirstName || isFirstNameValid)
                        && (!requiredLastName || isLastNameValid)
                        && (!requiredEmail || isEmailValid)
                        && (!requiredPassword || isPasswordValid)
                        && (!requiredPhone || isPhoneValid)
                        && (!requiredZip || isZipValid)
                        && (!requiredSms || isSmsNotificationsValid)
                        && (!requiredPush || isPushNotificationValid)
                        && (!requiredBirthday || isBirthdayValid)
                        && binding.agreeToTerms.isChecked()
                        && (!requiredFavStore || favStore != null));
    }

    /**
     * Ticking or unticking terms changes one input of the submit rule, so it is re-evaluated right
     * away.
     */
    public void onAgreeClick() {
        enableSubmit();
    }

    /**
     * Dispatches on view id. Each branch stores its flag, re-evaluates submit and returns the same
     * result to the field. An unknown view returns false and changes no state.
     */
    @Override
    public boolean isValid(View view, String input) {
        boolean isValid;
        if (view.getId() == R.id.name) {
            isValid = TextUtility.isNameValid(input);
            isNameValid = isValid;
            enableSubmit();
            return isValid;
        }

        if (view.getId() == R.id.email) {
            isValid = TextUtility.isEmail(input);
            isEmailValid = isValid;
            enableSubmit();
            return isValid;
        }

        if (view.getId() == R.id.password) {
            // SSO accounts have no password here, so any input counts as valid.
            isValid = isLoyaltySso || TextUtility.isPasswordValid(input);
            isPasswordValid = isValid;
            enableSubmit();
            return isValid;
        }

        if (view.getId() == R.id.phone) {
            isValid = TextUtility.isPhoneNumberValid(input);
            isPhoneValid = isValid;
            enableSubmit();
            return isValid;
        }

        if (view.getId() == R.id.birthday) {
            isValid = TextUtility.isValidBirthday(input, birthYearRequired);
            isBirthdayValid = isValid;
            enableSubmit();
            return isValid;
        }

        if (view.getId() == R.id.zip) {
            isValid = TextUtility.isPostalCodeValid(input);
            isZipValid = isValid;
            enableSubmit();
            return isValid;
        }

        if (view.getId() == R.id.firstName) {
            // Split name parts use the two-argument name check with false, unlike the single
            // full-name field.
            isValid = TextUtility.isNameValid(input, false);
            isFirstNameValid = isValid;
            enableSubmit();
            return isValid;
        }

        if (view.getId() == R.id.lastName) {
            isValid = TextUtility.isNameValid(input, false);
            isLastNameValid = isValid;
            enableSubmit();
            return isValid;
        }

        return false;
    }

    /**
     * Cancel reports RESULT_CANCELED to the caller and closes with a fade.
     */
    public void onCancelClick() {
        setResult(RESULT_CANCELED);
        finish();
        overridePendingTransition(0, R.anim.fade_out);
    }

    /**
     * The keyboard is hidden first. A detached View stands in when nothing has focus, so
     * getWindowToken is never called on null.
     */
    public void onSubmitClick() {
        //Close the keyboard
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (view == null)
            view = new View(this);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        if (isLinkingAccount) {
            updateAccount();
        } else {
            register();
        }
    }

    /**
     * Writes only visible fields onto the cached user, or onto a new User when none is cached, so
     * hidden prefilled values stay untouched. Favourite-store changes are sent alongside the edit,
     * not after it.
     */
    public void updateAccount() {
        User user = UserManager.INSTANCE.getUserData();
        if (user == null)
            user = new User();

        String firstName = "";
        String lastName = "";
        if (binding.name.getVisibility() == View.VISIBLE) {
            String name = binding.name.getText();
            // The name splits at the first space. "Mary Ann Lee" gives first "Mary" and last "Ann
            // Lee", "Cher" gives first "Cher" and last "", and " Ann" has its space at index 0, so
            // the whole text becomes the first name.
            if (name.indexOf(' ') > 0 && name.indexOf(' ') < name.length()) {
                firstName = name.substring(0, name.indexOf(' '));
                lastName = name.substring(name.indexOf(' ') + 1);
            } else
                firstName = name;
        } else if (binding.firstLastNameContainer.getVisibility() == View.VISIBLE) {
            firstName = binding.firstName.getText();
            lastName = binding.lastName.getText();
        }

        // The single name field writes both parts, even an empty last name. The split fields write
        // only the parts still visible after the prefill.
        if (binding.name.getVisibility() == View.VISIBLE) {
            user.setFirstName(firstName);
            user.setLastName(lastName);
        } else if (binding.firstLastNameContainer.getVisibility() == View.VISIBLE) {
            if (binding.firstName.getVisibility() == View.VISIBLE)
                user.setFirstName(firstName);
            if (binding.lastName.getVisibility() == View.VISIBLE)
                user.setLastName(lastName);
        }

        // Birthday text is slash-separated month, day and optional year, each read with
        // Integer.parseInt. "04/15/1990" gives month 4, day 15 and, only when a year is required,
        // year 1990.
        Birthday birthday = null;
        if (binding.birthday.getText().length() > 0) {
            String[] tokens = binding.birthday.getText().split("/");
            if (tokens.length >= 2) {
                int month = Integer.parseInt(tokens[0]);
                int day = Integer.parseInt(tokens[1]);
                birthday = new Birthday(month, day);
                if (birthYearRequired && tokens.length == 3) {
                    birthday.setYear(Integer.parseInt(tokens[2]));
                }
            }
        }
        // An empty or unparsed birthday leaves the user's existing birthday as it was.
        if (birthday != null)
            user.setBirthday(birthday);

        if (binding.phone.getVisibility() == View.VISIBLE) {
            user.setPrimarySmsNumber(binding.phone.getText());
        }

        if (binding.email.getVisibility() == View.VISIBLE)
            user.setEmail(binding.email.getText());

        if (binding.zip.getVisibility() == View.VISIBLE)
            user.setZip(binding.zip.getText());

        showProgressDialog();

        final User finalUser = user;
        // On success, saved cards are refreshed with no callback and enroll() runs with the edited
        // email. On failure, a two-factor code opens a dialog whose completion repeats that
        // success path; any other failure posts an ErrorEvent.
        UserManager.INSTANCE.editUserData(user, new Response() {
            @Override
            public void complete(Object response) {
                //Refresh the saved credit cards before enrolling
                PaymentManager.INSTANCE.retrieveCreditCards(null);
                enroll(finalUser.getEmail());
            }

            @Override
            public void error(Throwable throwable) {
                hideProgressDialog();
                if (throwable instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }

                String message;
                String code = null;
                if (throwable instanceof WebErrorSet) {
                    WebError error = ((WebErrorSet) throwable).getPrimaryError();
                    TwoFactorAuthDialog.VERIFICATION_TYPE verificationType = TwoFactorAuthDialog.shouldShowTwoFactorAuth(error.getCode());
                    if (verificationType != TwoFactorAuthDialog.VERIFICATION_TYPE.NONE) {
                        // Email verification targets the user name, and any other verification
                        // type targets the primary SMS number.
                        String info = (verificationType == TwoFactorAuthDialog.VERIFICATION_TYPE.EMAIL ? finalUser.getUserName() : finalUser.getPrimarySmsNumber());
                        TwoFactorAuthDialog twoFactorAuthDialog = new TwoFactorAuthDialog(info, true, () -> {
                            showProgressDialog();
                            PaymentManager.INSTANCE.retrieveCreditCards(null);
                            enroll(finalUser.getEmail());
                        });
                        // The dialog is added with an empty tag and committed at once with state
                        // loss allowed, so it can appear even after instance state was saved.
                        getSupportFragmentManager().beginTransaction().add(twoFactorAuthDialog, "").commitNowAllowingStateLoss();
                        return;
                    } else if (error.getMessage() != null && error.getMessage().length() > 0) {
                        message = error.getMessage();
                        code = error.getCode();
                    } else
                        message = getString(R.string.errorGeneric);
                } else
                    message = getString(R.string.errorGeneric);

                post(new ErrorEvent(message, code));
            }
        });

        // Runs only when the picker is still visible and a store was chosen. When merchants allow
        // one favourite and one already exists, a single update marks the old store not favourite
        // and the new one favourite. Otherwise it just adds the new store.
        if (binding.favoriteStore.getVisibility() == View.VISIBLE && favStore != null) {
            MerchantOptions options = AppSettingsManager.INSTANCE.getMerchantOptions();
            List<FavoriteStore> list = StoreManager.INSTANCE.getFavStores();
            if (options != null && options.getMaximumCountFavoriteStore() == 1 && list != null && list.size() > 0) {
                showProgressDialog();

                List<FavoriteStore> favStores = new ArrayList<>();
                FavoriteStore store = list.get(0);
                store.setFavorite(false);
                favStores.add(store);

                store = new FavoriteStore(favStore.getName(), favStore.getStoreId(), true);
                store.setDisplayName(favStore.getDisplayName());
                favStores.add(store);

                FavoriteStoreList favoriteStoreList = new FavoriteStoreList(favStores);
                StoreManager.INSTANCE.updateFavStores(favoriteStoreList, new Response() {
                    @Override
                    public void complete(Object response) {
                    }

                    @Override
                    public void error(Throwable throwable) {
                        if (throwable instanceof TokenRevokedException) {
                            post(new UserTokenRevokedEvent());
                        }

                        String message;
                        String code = null;
                        if (throwable instanceof WebErrorSet) {
                            WebError error = ((WebErrorSet) throwable).getPrimaryError();
                            if (error.getMessage() != null && error.getMessage().length() > 0) {
                                message = error.getMessage();
                                code = error.getCode();
                            } else
                                message = getString(R.string.errorGeneric);
                        } else
                            message = getString(R.string.errorGeneric);

                        post(new ErrorEvent(message, code));
                    }
                });
            } else {
                FavoriteStore store = new FavoriteStore(favStore.getName(), favStore.getStoreId(), true);
                store.setDisplayName(favStore.getDisplayName());

                List<FavoriteStore> favStores = new ArrayList<>();
                favStores.add(store);
                FavoriteStoreList favoriteStoreList = new FavoriteStoreList(favStores);

                showProgressDialog();
                StoreManager.INSTANCE.updateFavStores(favoriteStoreList, new Response() {
                    @Override
                    public void complete(Object response) {
                        // Only the add-only path posts FavoriteStoresRetrievedEvent on success.
                        post(new FavoriteStoresRetrievedEvent());
                    }

                    @Override
                    public void error(Throwable throwable) {
                        if (throwable instanceof TokenRevokedException) {
                            post(new UserTokenRevokedEvent());
                        }
                    }
                });
            }
        }
    }

    /**
     * Opts the email in, passing the terms checkbox state. Success sets RESULT_ENROLL and posts
     * LoggedInEvent. In loyalty mode it then chains loyalty enrolment, a loyalty refresh, a user
     * refresh and optional offers before finishEnroll. Every failure after opt-in still reaches
     * finishEnroll except a failed loyalty enrolment, which sets RESULT_CANCELED, posts an error
     * and keeps the screen open. An opt-in failure also goes to finishEnroll.
     */
    private void enroll(final String email) {
        UserManager.INSTANCE.emailOptIn(email, binding.agreeToTerms.isChecked(), new Response() {
            @Override
            public void complete(Object response) {
                setResult(RESULT_ENROLL);
                post(new LoggedInEvent());

                if (isLoyaltyEnabled) {
                    UserLoyaltyManager.INSTANCE.enroll(new Response() {
                        @Override
                        public void complete(Object response) {
                            UserLoyaltyManager.INSTANCE.retrieveLoyalty(new Response() {
                                @Override
                                public void complete(Object response) {
                                    UserManager.INSTANCE.retrieveUserData(new Response() {
                                        @Override
                                        public void complete(Object response) {
                                            post(new LoyaltyRetrievedEvent());
                                            post(new UserDataRetrievedEvent());

                                            // Offers are fetched only when the client
                                            // configuration enables them. finishEnroll runs
                                            // whether that fetch succeeds or fails.
                                            if (CAFApplication.getInstance().getClientConfiguration().isOffersEnabled()) {
                                                OfferManager.INSTANCE.retrieveOffers(StoreManager.INSTANCE.getCurrentStore(), true, new Response() {
                                                    @Override
                                                    public void complete(Object response) {
                                                        post(new OffersRetrievedEvent());
                                                        finishEnroll();
                                                    }

                                                    @Override
                                                    public void error(Throwable throwable) {
                                                        hideProgressDialog();
                                                        finishEnroll();
                                                    }
                                                });
                                            } else {
                                                hideProgressDialog();
                                                finishEnroll();
                                            }
                                        }

                                        @Override
                                        public void error(Throwable throwable) {
                                            hideProgressDialog();
                                            finishEnroll();
                                        }
                                    });
                                }

                                @Override
                                public void error(Throwable throwable) {
                                    hideProgressDialog();
                                    finishEnroll();
                                }
                            });
                        }

                        @Override
                        public void error(Throwable throwable) {
                            hideProgressDialog();
                            if (throwable instanceof TokenRevokedException) {
                                post(new UserTokenRevokedEvent());
                            }
                            setResult(RESULT_CANCELED);

                            String message;
                            String code = null;
                            if (throwable instanceof WebErrorSet) {
                                WebError error = ((WebErrorSet) throwable).getPrimaryError();
                                if (error.getMessage() != null && error.getMessage().length() > 0) {
                                    message = error.getMessage();
                                    code = error.getCode();
                                } else
                                    message = getString(R.string.errorGeneric);
                            } else
                                message = getString(R.string.errorGeneric);

                            post(new ErrorEvent(message, code));
                        }
                    });
                } else {
                    // Outside loyalty mode only the user data is refreshed, and finishEnroll runs
                    // whatever the outcome.
                    UserManager.INSTANCE.retrieveUserData(new Response() {
                        @Override
                        public void complete(Object response) {
                            hideProgressDialog();
                            finishEnroll();
                        }

                        @Override
                        public void error(Throwable throwable) {
                            hideProgressDialog();
                            finishEnroll();
                        }
                    });
                }
            }

            @Override
            public void error(Throwable throwable) {
                hideProgressDialog();
                finishEnroll();
            }
        });
    }

    /**
     * With a point claim, it claims the points, builds confirmation data, refreshes loyalty and
     * then completes. Without one it completes at once. Completing means claimCode, finish, an
     * optional home-tab event, then the confirmation. A failed claim still completes, with null
     * confirmation data.
     */
    private void finishEnroll() {
        if (pointClaimData != null) {
            UserLoyaltyManager.INSTANCE.claimPoints(pointClaimData.getPgcc(), new Response() {
                @Override
                public void complete(Object response) {
                    PointClaimData claimData = new PointClaimData();
                    if (response != null) {
                        JsonObject result = (JsonObject) response;

                        // The JSON response gives the count and plural label. "" + the integer
                        // turns a count such as 250 into "250".
                        claimData.setPgcc("" + result.get("numberOfPoints").getAsInt());
                        claimData.setPointLabelPlural(result.get("currencyPluralName").getAsString());
                    } else {
                        String pointText = getString(R.string.claimGiftPointsLoginSuccessMessagePointsPlaceholder);
                        // Without a response body, the placeholder resource is split on spaces:
                        // token 0 becomes the count and token 1 the label, so that text needs at
                        // least two words.
                        String parts[] = pointText.split(" ");
                        claimData.setPointLabelPlural(parts[1]);
                        claimData.setPgcc(parts[0]);
                    }

                    UserLoyaltyManager.INSTANCE.retrieveLoyalty(new Response() {
                        @Override
                        public void complete(Object response) {
                            claimCode(codeClaimData);

                            finish();
                            overridePendingTransition(0, R.anim.fade_out);
                            if (shouldGoToHome) {
                                post(new GoToHomeTabEvent(RegistrationActivity.this, 6));
                            }

                            showEnrollConfirmation(claimData);
                        }

                        @Override
                        public void error(Throwable throwable) {
                            claimCode(codeClaimData);

                            finish();
                            overridePendingTransition(0, R.anim.fade_out);
                            if (shouldGoToHome) {
                                post(new GoToHomeTabEvent(RegistrationActivity.this, 6));
                            }

                            showEnrollConfirmation(claimData);
                        }
                    });
                }

                @Override
                public void error(Throwable throwable) {
                    claimCode(codeClaimData);

                    finish();
                    overridePendingTransition(0, R.anim.fade_out);
                    if (shouldGoToHome) {
                        post(new GoToHomeTabEvent(RegistrationActivity.this, 6));
                    }

                    showEnrollConfirmation(null);
                }
            });
        } else {
            claimCode(codeClaimData);

            finish();
            overridePendingTransition(0, R.anim.fade_out);
            if (shouldGoToHome) {
                post(new GoToHomeTabEvent(RegistrationActivity.this, 6));
            }

            showEnrollConfirmation(null);
        }
    }

    /**
     * When heading home, the confirmation goes out as an event for another screen. Otherwise this
     * activity's own onShowEnrollConfirmationEvent handles it directly.
     */
    private void showEnrollConfirmation(PointClaimData data) {
        if (shouldGoToHome) {
            post(new ShowEnrollConfirmationEvent(data));
        } else {
            onShowEnrollConfirmationEvent(new ShowEnrollConfirmationEvent(data));
        }
    }

    /**
     * Collects the form and registers. enroll is true when loyalty is enabled or the merchant has
     * a sign-up offer. The email field fills both username and email. SMS and push preferences are
     * sent only when their rows are visible, otherwise null; pushPreference is never assigned, so
     * a hidden push row always sends null.
     */
    private void register() {
        showProgressDialog();
        final boolean enroll = isLoyaltyEnabled || (AppSettingsManager.INSTANCE.getMerchantOptions() != null && AppSettingsManager.INSTANCE.getMerchantOptions().getHasSignUpOffer());

        String firstName = "";
        String lastName = "";
        if (binding.name.getVisibility() == View.VISIBLE) {
            String name = binding.name.getText();
            // Same first-space split as updateAccount: "Ann Lee" gives first "Ann" and last "Lee".
            if (name.indexOf(' ') > 0 && name.indexOf(' ') < name.length()) {
                firstName = name.substring(0, name.indexOf(' '));
                lastName = name.substring(name.indexOf(' ') + 1);
            } else
                firstName = name;
        } else if (binding.firstLastNameContainer.getVisibility() == View.VISIBLE) {
            firstName = binding.firstName.getText();
            lastName = binding.lastName.getText();
        }

        Boolean pushPreference = null;
        Birthday birthday = null;
        // Same slash-separated birthday parsing as updateAccount, where the year is kept only when
        // required.
        if (binding.birthday.getText().length() > 0) {
            String[] tokens = binding.birthday.getText().split("/");
            if (tokens.length >= 2) {
                int month = Integer.parseInt(tokens[0]);
                int day = Integer.parseInt(tokens[1]);
                birthday = new Birthday(month, day);
                if (birthYearRequired && tokens.length == 3) {
                    birthday.setYear(Integer.parseInt(tokens[2]));
                }
            }
        }

        final RegistrationData registrationData = new RegistrationData(binding.password.getText(), binding.email.getText(), binding.email.getText(), firstName, lastName, binding.phone.getText(), binding.zip.getText(), birthday, (favStore != null ? favStore.getStoreId() : null), binding.referralCode.getText(), (binding.smsContainer.getVisibility() == View.VISIBLE ? Boolean.valueOf(binding.smsSwitch.isChecked()) : null), (binding.pushContainer.getVisibility() == View.VISIBLE ? Boolean.valueOf(binding.pushSwitch.isChecked()) : pushPreference), enroll);

        UserManager.INSTANCE.register(registrationData, false, new Response() {
            @Override
            public void complete(Object response) {
                // After sign-up the app logs in. The phone number becomes the username when the
                // primary setup type is PHONE and the phone is non-empty; otherwise the email is
                // used.
                setResult(RESULT_REGISTER);

                PrimarySetupType primarySetupType = PrimarySetupType.get();
                String username = primarySetupType == PrimarySetupType.PHONE && binding.phone.getText() != null && !binding.phone.getText().isEmpty() ? binding.phone.getText() : binding.email.getText();
                LoginData loginData = new LoginData(binding.password.getText(), username);

                OauthManager.INSTANCE.login(loginData, new Response() {
                    @Override
                    public void complete(Object response) {
                        onRegisterSuccess(enroll, primarySetupType == PrimarySetupType.PHONE);
                    }

                    // A two-factor login response opens a dialog whose completion runs
                    // onRegisterSuccess, using PHONE verification to pick the phone username.
                    // Other failures finish the screen and post the error through a main-looper
                    // Handler, so it is delivered after this activity closes.
                    @Override
                    public void error(Throwable throwable) {
                        if (throwable instanceof TokenRevokedException) {
                            post(new UserTokenRevokedEvent());
                        }

                        String message;
                        String code = null;
                        if (throwable instanceof WebErrorSet) {
                            WebError error = ((WebErrorSet) throwable).getPrimaryError();

                            TwoFactorAuthDialog.VERIFICATION_TYPE verificationType = TwoFactorAuthDialog.shouldShowTwoFactorAuth(error.getCode());
                            if (verificationType != TwoFactorAuthDialog.VERIFICATION_TYPE.NONE) {
                                String info = (verificationType == TwoFactorAuthDialog.VERIFICATION_TYPE.EMAIL ? registrationData.getUserName() : registrationData.getPrimarySmsNumber());

                                TwoFactorAuthDialog twoFactorAuthDialog = new TwoFactorAuthDialog(info, true, () -> {
                                    showProgressDialog();
                                    onRegisterSuccess(enroll, verificationType == TwoFactorAuthDialog.VERIFICATION_TYPE.PHONE);
                                });

                                getSupportFragmentManager().beginTransaction().add(twoFactorAuthDialog, "").commitNowAllowingStateLoss();
                                return;
                            } else if (error.getMessage() != null && error.getMessage().length() > 0) {
                                message = error.getMessage();
                                code = error.getCode();
                            } else
                                message = getString(R.string.errorGeneric);
                        } else
                            message = getString(R.string.errorGeneric);

                        finish();
                        overridePendingTransition(0, R.anim.fade_out);

                        final String finalMessage = message;
                        final String finalCode = code;
                        new Handler(Looper.getMainLooper()).post(() -> post(new ErrorEvent(finalMessage, finalCode)));
                    }
                });
            }

            // A failed sign-up also opens the two-factor dialog for the email-in-use and
            // phone-in-use responses, in which case the server message is passed as the dialog's
            // second argument. Otherwise the error is posted and the form stays open for
            // correction.
            @Override
            public void error(Throwable throwable) {
                hideProgressDialog();
                if (throwable instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }

                String message;
                String code = null;
                if (throwable instanceof WebErrorSet) {
                    WebError error = ((WebErrorSet) throwable).getPrimaryError();

                    TwoFactorAuthDialog.VERIFICATION_TYPE verificationType = TwoFactorAuthDialog.shouldShowTwoFactorAuth(error.getCode());
                    if (verificationType != TwoFactorAuthDialog.VERIFICATION_TYPE.NONE) {
                        String info = (verificationType == TwoFactorAuthDialog.VERIFICATION_TYPE.EMAIL || verificationType == TwoFactorAuthDialog.VERIFICATION_TYPE.EMAIL_IN_USE ? registrationData.getUserName() : registrationData.getPrimarySmsNumber());
                        String code2 = (verificationType == TwoFactorAuthDialog.VERIFICATION_TYPE.EMAIL_IN_USE || verificationType == TwoFactorAuthDialog.VERIFICATION_TYPE.PHONE_IN_USE ? error.getMessage() : code);

                        TwoFactorAuthDialog twoFactorAuthDialog = new TwoFactorAuthDialog(info, code2, true, () -> {
                            showProgressDialog();
                            // Here the phone flag is true only for the phone-in-use response.
                            onRegisterSuccess(enroll, verificationType == TwoFactorAuthDialog.VERIFICATION_TYPE.PHONE_IN_USE);
                        });

                        getSupportFragmentManager().beginTransaction().add(twoFactorAuthDialog, "").commitNowAllowingStateLoss();
                        return;
                    } else if (error.getMessage() != null && error.getMessage().length() > 0) {
                        message = error.getMessage();
                        code = error.getCode();
                    } else
                        message = getString(R.string.errorGeneric);
                } else
                    message = getString(R.string.errorGeneric);

                post(new ErrorEvent(message, code));
            }
        });
    }

    /**
     * Refreshes user data first, and all follow-up work starts from its success. The
     * favourite-store fetch on the last line starts at once without waiting. On failure, the
     * screen finishes and a revoked token is reported.
     */
    private void onRegisterSuccess(boolean enroll, boolean isPhone) {
        UserManager.INSTANCE.retrieveUserData(new Response() {
            @Override
            public void complete(Object response) {
                if (OrderManager.INSTANCE.getActiveOrder() != null) {
                    OrderManager.INSTANCE.getActiveOrder().assignOrderToUser(null);
                }

                CAFUtility.initFirebase();

                // The offers fetch runs only when the client configuration enables offers. Its
                // outcome does not hold up the rest of this method.
                if (CAFApplication.getInstance().getClientConfiguration().isOffersEnabled()) {
                    OfferManager.INSTANCE.retrieveOffers(StoreManager.INSTANCE.getCurrentStore(), true, new Response() {
                        @Override
                        public void complete(Object response) {
                            post(new OffersRetrievedEvent());
                            // When a sign-up offer is expected but none came back, offers are
                            // fetched once more after 5000 ms and OffersRetrievedEvent is posted
                            // again on success.
                            if (AppSettingsManager.INSTANCE.getMerchantOptions() != null
                                    && AppSettingsManager.INSTANCE.getMerchantOptions().getHasSignUpOffer()
                                    && (OfferManager.INSTANCE.getOffers() == null || OfferManager.INSTANCE.getOffers().size() <= 0)) {
                                //Resend the call after a few seconds to get the offers
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        OfferManager.INSTANCE.retrieveOffers(StoreManager.INSTANCE.getCurrentStore(), true, new Response() {
                                            @Override
                                            public void complete(Object response) {
                                                post(new OffersRetrievedEvent());
                                            }

                                            @Override
                                            public void error(Throwable throwable) {
                                                if (throwable instanceof TokenRevokedException) {
                                                    post(new UserTokenRevokedEvent());
                                                }
                                            }
                                        });
                                    }
                                }, 5000);
                            }
                        }

                        @Override
                        public void error(Throwable throwable) {
                            if (throwable instanceof TokenRevokedException) {
                                post(new UserTokenRevokedEvent());
                            }
                        }
                    });
                }

                UserLoyaltyManager.INSTANCE.retrieveLoyalty(new Response() {
                    @Override
                    public void complete(Object response) {
                        // The loyalty event is posted 200 ms after the refresh completes, not at
                        // once.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                post(new LoyaltyRetrievedEvent());
                            }
                        }, 200);
                    }

                    @Override
                    public void error(Throwable throwable) {
                        if (throwable instanceof TokenRevokedException) {
                            post(new UserTokenRevokedEvent());
                        }
                    }
                });

                // A non-empty receipt token claims that order for the new account. On success,
                // loyalty for the current store and the order history are refreshed, and their
                // events are posted on success and on failure alike. A failed claim is ignored.
                if (receiptToken != null && receiptToken.length() > 0) {
                    OrderManager.INSTANCE.claimOrder(receiptToken, new Response() {
                        @Override
                        public void complete(Object response) {
                            UserLoyaltyManager.INSTANCE.retrieveLoyalty(StoreManager.INSTANCE.getCurrentStore() != null ? StoreManager.INSTANCE.getCurrentStore().getStoreId() : null, new Response() {
                                @Override
                                public void complete(Object response) {
                                    bus.post(new LoyaltyRetrievedEvent());
                                }

                                @Override
                                public void error(Throwable throwable) {
                                    bus.post(new LoyaltyRetrievedEvent());
                                }
                            });

                            OrderManager.INSTANCE.retrieveOrderHistory(new Response() {
                                @Override
                                public void complete(Object response) {
                                    bus.post(new OrderHistoryRetrievedEvent());
                                }

                                @Override
                                public void error(Throwable throwable) {
                                    bus.post(new OrderHistoryRetrievedEvent());
                                }
                            });
                        }

                        @Override
                        public void error(Throwable throwable) {

                        }
                    });
                }
                post(new LoggedInEvent());

                // With fingerprint chosen, the progress dialog closes and the biometric prompt
                // takes over. The flow then continues in onBiometricFinished, onBiometricError or
                // onCancelBiometric, not in endRegister.
                if (binding.fingerprintSwitch.isChecked()) {
                    hideProgressDialog();

                    Bundle args = new Bundle();
                    args.putInt("type", 0);
                    args.putString("biometricTitle", getString(R.string.fingerprintRegister));
                    args.putString("biometricDescription", getString(R.string.fingerprintTitle));
                    args.putString("biometricNegativeButton", getString(R.string.fingerprintCancel));
                    args.putBoolean("registration", true);

                    showBiometricPrompt(isPhone, args, RegistrationActivity.this);
                } else {
                    // Without fingerprint, a pending point claim is redeemed and loyalty refreshed
                    // before endRegister. A failed claim goes straight to endRegister with null
                    // data.
                    if (pointClaimData != null) {
                        UserLoyaltyManager.INSTANCE.claimPoints(pointClaimData.getPgcc(), new Response() {
                            @Override
                            public void complete(Object response) {
                                PointClaimData data = new PointClaimData();
                                if (response != null) {
                                    JsonObject result = (JsonObject) response;

                                    data.setPgcc("" + result.get("numberOfPoints").getAsInt());
                                    data.setPointLabelPlural(result.get("currencyPluralName").getAsString());
                                } else {
                                    String pointText = getString(R.string.claimGiftPointsLoginSuccessMessagePointsPlaceholder);
                                    String parts[] = pointText.split(" ");
                                    data.setPointLabelPlural(parts[1]);
                                    data.setPgcc(parts[0]);
                                }

                                UserLoyaltyManager.INSTANCE.retrieveLoyalty(new Response() {
                                    @Override
                                    public void complete(Object response) {
                                        endRegister(data);
                                    }

                                    @Override
                                    public void error(Throwable throwable) {
                                        endRegister(data);
                                    }
                                });
                            }

                            @Override
                            public void error(Throwable throwable) {
                                endRegister(null);
                            }
                        });
                    } else
                        endRegister(null);
                }
            }

            // Claims any code, posts LoggedInEvent again, then takes one of three exits. When
            // heading home it finishes, switches tab and posts the confirmation event 300 ms
            // later. When staying and enrolled it shows the confirmation here. Otherwise it just
            // finishes.
            private void endRegister(final PointClaimData data) {
                claimCode(codeClaimData);

                post(new LoggedInEvent());

                if (shouldGoToHome) {
                    finish();
                    overridePendingTransition(0, R.anim.fade_out);
                    post(new GoToHomeTabEvent(RegistrationActivity.this, 0));

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            post(new ShowEnrollConfirmationEvent(data));
                        }
                    }, 300);
                } else if (enroll) {
                    showEnrollConfirmation(data);
                } else {
                    finish();
                    overridePendingTransition(0, R.anim.fade_out);
                }
            }

            @Override
            public void error(Throwable throwable) {
                if (throwable instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }

                finish();
                overridePendingTransition(0, R.anim.fade_out);
            }
        });

        // Favourites are refreshed with no callback, in parallel with the user-data request above.
        StoreManager.INSTANCE.retrieveFavStores(null);
    }

    /**
     * Supplies credentials for the biometric prompt to store. With useUsername, the phone text is
     * stripped to digits, so "(555) 123-4567" becomes "5551234567"; otherwise the email is the
     * username.
     */
    @Override
    public CAFBiometricFragment.UserData onRetrieveEncryptionData(boolean useUsername) {
        String email = binding.email.getText();
        String username = useUsername ? binding.phone.getText().replaceAll("[^\\d]", "") : email;
        return new CAFBiometricFragment.UserData(username, binding.password.getText());
    }

    @Override
    public void onBiometricError(String messageText, int nativeErrorCode, boolean isDisabled) {
        //User cancelled the prompt
        if (nativeErrorCode == 10)
            return;

        // A disabled biometric shows the disabled dialog. Any other error finishes the screen and
        // posts the message through a Handler on the current looper, so it arrives after the
        // activity closes.
        if (isDisabled) {
            CAFBiometricFragment.showDisabledDialog(this, getString(R.string.errorGeneric), this);
        } else {
            finish();
            overridePendingTransition(0, R.anim.fade_out);
            new Handler().post(() -> post(new ErrorEvent(messageText, null)));
        }
    }

    /**
     * The checkout icon is never shown on this screen.
     */
    @Override
    public boolean shouldShowCheckoutIcon() {
        return false;
    }

    /**
     * Always finishes. With toClear it posts login and biometric-status events, optionally
     * switches to the home tab, and, under the same enrol condition as register, claims any
     * pending points before posting the confirmation.
     */
    @Override
    public void onBiometricFinished(boolean toClear) {
        finish();
        overridePendingTransition(0, R.anim.fade_out);

        if (toClear) {
            post(new LoggedInEvent());
            post(new BiometricStatusChangedEvent(toClear));
            if (shouldGoToHome) {
                post(new GoToHomeTabEvent(this, 0));
            }

            if (isLoyaltyEnabled || (AppSettingsManager.INSTANCE.getMerchantOptions() != null && AppSettingsManager.INSTANCE.getMerchantOptions().getHasSignUpOffer())) {
                if (pointClaimData != null) {
                    UserLoyaltyManager.INSTANCE.claimPoints(pointClaimData.getPgcc(), new Response() {
                        @Override
                        public void complete(Object response) {
                            PointClaimData data = new PointClaimData();

                            if (response != null) {
                                JsonObject result = (JsonObject) response;

                                data.setPgcc("" + result.get("numberOfPoints").getAsInt());
                                data.setPointLabelPlural(result.get("currencyPluralName").getAsString());
                            } else {
                                String pointText = getString(R.string.claimGiftPointsLoginSuccessMessagePointsPlaceholder);
                                String parts[] = pointText.split(" ");
                                data.setPointLabelPlural(parts[1]);
                                data.setPgcc(parts[0]);
                            }

                            UserLoyaltyManager.INSTANCE.retrieveLoyalty(new Response() {
                                @Override
                                public void complete(Object response) {
                                    showEnrollConfirmation(data);
                                }

                                @Override
                                public void error(Throwable throwable) {
                                    showEnrollConfirmation(data);
                                }
                            });
                        }

                        @Override
                        public void error(Throwable throwable) {
                            showEnrollConfirmation(null);
                        }
                    });
                } else
                    showEnrollConfirmation(null);
            }
        }
    }

    /**
     * Cancelling the prompt just closes the screen. The account is already registered and logged
     * in by this point.
     */
    @Override
    public void onCancelBiometric() {
        finish();
        overridePendingTransition(0, R.anim.fade_out);
    }

    @Override
    public void onDecryptUserData(CAFBiometricFragment.UserData userData) {

    }
}
