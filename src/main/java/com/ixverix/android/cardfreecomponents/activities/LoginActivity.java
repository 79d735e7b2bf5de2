/*
 * Runs the sign-in screen and turns each way of signing in into a server session. create() reads
 * an optional receipt token and point or code claim data from the launching intent, picks login
 * content from the merchant options, and sets up the email/phone tabs, header, logo, social
 * buttons, passcode sign-in and biometric sign-in. Credentials then go down one of several paths:
 * password login, loyalty SSO login, passcode sign-in, saved biometric credentials, or Google,
 * Facebook and Apple tokens, and each path ends in an OauthManager call. Password and passcode
 * logins meet in onLoginSuccess, which sets RESULT_LOGIN, loads the user's data, posts bus events
 * and finishes. Social logins go through finishSocialLogin and then hand off to
 * RegistrationActivity. The fields receiptToken, pointClaimData, codeClaimData and goToHome are
 * set once in create() and read by those later steps.
 */
package com.ixverix.android.cardfreecomponents.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Html;
import android.text.InputType;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bumptech.glide.request.RequestOptions;
import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.data.CodeClaimData;
import com.ixverix.android.cardfreecomponents.data.PointClaimData;
import com.ixverix.android.cardfreecomponents.databinding.LoginActivityBinding;
import com.ixverix.android.cardfreecomponents.dialogs.CAFPopupInputDialog;
import com.ixverix.android.cardfreecomponents.dialogs.TwoFactorAuthDialog;
import com.ixverix.android.cardfreecomponents.events.CreditCardsRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.GiftCardsRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.LoyaltyRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.MessageEvent;
import com.ixverix.android.cardfreecomponents.events.OffersRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.OrderHistoryRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.fragments.CAFBiometricFragment;
import com.ixverix.android.cardfreecomponents.glide.GlideApp;
import com.ixverix.android.cardfreecomponents.interfaces.CAFBiometricPromptListener;
import com.ixverix.android.cardfreecomponents.interfaces.CAFPopupInputClickListener;
import com.ixverix.android.cardfreecomponents.interfaces.CAFTextValidator;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.ImageUtil;
import com.ixverix.android.cardfreecomponents.util.TextUtility;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.offer.OfferManager;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.events.LoggedInEvent;
import com.ixverix.android.sdk.oauth.LoginData;
import com.ixverix.android.sdk.oauth.Oauth;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.sdk.payment.PaymentManager;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.content.ContentData;
import com.ixverix.android.sdk.settings.content.MetaData;
import com.ixverix.android.sdk.settings.objects.MerchantOptions;
import com.ixverix.android.sdk.settings.objects.MerchantSettings;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.sdk.user.User;
import com.ixverix.android.sdk.user.UserManager;
import com.ixverix.android.sdk.user.loyalty.UserLoyaltyManager;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.OAuthCredential;
import com.google.firebase.auth.OAuthProvider;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * This activity logs the user in to CardFree. It is given the ability to easily
 * move the user into a registration flow by way of its registration landing
 * activity. It sets a result of RESULT_LOGIN if the user is logged in successfully
 * or RESULT_CANCELED if the user closes it.
 */
public class LoginActivity extends CAFActivity implements CAFPopupInputClickListener, CAFTextValidator,
        CAFBiometricPromptListener {

    /**
     * Intent extra read in create() with a default of true. Its value is forwarded to the
     * registration screens under the literal key "goToHome", which equals this constant.
     */
    public static final String GO_TO_HOME_KEY = "goToHome";
    /**
     * When the launching intent sets this extra to false, create() hides the create-account
     * prompt. If the extra is absent it defaults to true, so the prompt stays visible.
     */
    public static final String SHOW_CREATE_ACCOUNT = "showCreateAccount";
    /**
     * Set only at the start of onLoginSuccess, before the user data fetch, so the result stands
     * even if that fetch fails. onCancelClick sets RESULT_CANCELED instead.
     */
    public static final int RESULT_LOGIN = 4097;   //setResult code after a successful login.
    /**
     * Passed to startActivityForResult in onGoogleClick and matched in onActivityResult. Any other
     * request code there reaches only the Facebook callback manager.
     */
    private static final int GOOGLE_SIGN_IN_REQUEST = 0;
    /**
     * Chosen in create() from one of three content keys and may stay null. The tab listener reads
     * it again later to retitle the code sign-in button.
     */
    private ContentData content = null;
    private LoginActivityBinding binding;
    /**
     * Defaults to true and is overwritten from the intent. It is only forwarded to the
     * registration screens, never acted on here.
     */
    private boolean goToHome = true;
    /**
     * Created in create() and fed every activity result, which is how the hidden Facebook
     * LoginButton delivers its outcome to the callback registered in create().
     */
    private CallbackManager fbCallbackManager;
    /**
     * Built in create() to request the email and an ID token. onGoogleClick launches its sign-in
     * intent.
     */
    private GoogleSignInClient signInClient;
    /**
     * Optional receipt to claim after a successful login. It is also forwarded to the registration
     * screens, and an empty string counts as absent.
     */
    private String receiptToken = null;
    /**
     * Parsed from the "pointClaimData" extra. It stays null when there is nothing to claim, and
     * while null the claim banner is hidden and claimPoints does nothing.
     */
    private PointClaimData pointClaimData = null;
    /**
     * Parsed from the "codeClaimData" extra and handed to claimCode after login.
     */
    private CodeClaimData codeClaimData = null;
    /**
     * True only when merchant options, their loyalty options and the SSO-support flag are all
     * present and set. It switches the submit path to ssoLogin and hides the password UI.
     */
    private boolean isLoyaltySso = false;
    /**
     * Starts false and is reset to false on every tab switch, so submit stays disabled until the
     * current username passes isValid.
     */
    private boolean isUsernameValid = false;
    /**
     * Starts true, so until isValid runs for the password view, the submit button's enabled state
     * depends on the username alone.
     */
    private boolean isPasswordValid = true;

    /**
     * Builds the whole screen. The steps are: parse intent extras, choose content and tab mode,
     * apply header, subtitle and logo, wire the registration and forgot-password links, start
     * biometrics if possible, show the enabled social and passcode options, configure the Google
     * and Facebook clients, then attach click listeners.
     */
    @Override
    public void create(Bundle savedInstanceState) {
        // The binding must be inflated and set before any of the view setup below, since every
        // later step touches binding fields.
        binding = LoginActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        receiptToken = getIntent().getStringExtra("receiptToken");
        // Both claim payloads arrive as JSON strings. A payload that LoganSquare cannot parse is
        // rethrown unchecked and ends create() at that point.
        String json = getIntent().getStringExtra("pointClaimData");
        if (json != null) {
            try {
                pointClaimData = LoganSquare.parse(json, PointClaimData.class);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        // The json variable is reused for the second payload, and a missing extra leaves
        // codeClaimData null.
        json = getIntent().getStringExtra("codeClaimData");
        if (json != null) {
            try {
                codeClaimData = LoganSquare.parse(json, CodeClaimData.class);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        goToHome = getIntent().getBooleanExtra(GO_TO_HOME_KEY, true);
        // The banner text fills the claimGiftPointsLoginText format with the point label's plural
        // form. Without point claim data the banner is removed from layout entirely.
        if (pointClaimData != null) {
            binding.claimPointsText.setText(String.format(Locale.getDefault(), getString(
                    R.string.claimGiftPointsLoginText), pointClaimData.getPointLabelPlural()));
            binding.claimPointsContainer.setVisibility(View.VISIBLE);
        } else {
            binding.claimPointsContainer.setVisibility(View.GONE);
        }

        MerchantOptions options = AppSettingsManager.INSTANCE.getMerchantOptions();
        User user = UserManager.INSTANCE.getUserData();

        // Each link of the options chain is null-checked, so missing settings simply mean false
        // here.
        isLoyaltySso = options != null && options.getLoyaltyOptions() != null &&
                options.getLoyaltyOptions().getSupportsLoyaltySso();

        //Load content for the login screen
        if (isLoyaltySso) {
            // Content is chosen by priority: loyalty SSO first, then loyalty content, then
            // standard. For example, with loyalty enabled, public enrollment off and a user not
            // enrolled, the middle test fails and "SignInStandard" is loaded.
            content = getContentData("ThirdPartyLoyaltyLogin");
        } else if (options != null && options.getLoyaltyOptions() != null && options.getLoyaltyOptions()
                .getLoyaltyEnabled() && (options.getLoyaltyOptions().getPublicEnrollmentEnabled() ||
                (user != null && user.getEnrolledInLoyalty()))) {
            content = getContentData("SignInLoyalty");
        } else {
            content = getContentData("SignInStandard");
        }

        // The email/phone tabs appear when merchant settings allow phone login, or when SSO is on
        // and its username type equals "EmailAndPhone" ignoring case. Otherwise no tab listener is
        // attached.
        MerchantSettings settings = AppSettingsManager.INSTANCE.getMerchantSettings();
        if ((settings != null && settings.getAllowLoginByPhoneNumber()) || (isLoyaltySso && options != null
                && options.getLoyaltyOptions() != null && options.getLoyaltyOptions().getLoyaltySsoUsernameType()
                != null && options.getLoyaltyOptions().getLoyaltySsoUsernameType()
                .equalsIgnoreCase("EmailAndPhone"))) {
            binding.tabContainer.setVisibility(View.VISIBLE);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The tab is told apart by its label matching loginEmailTab, not by position.
                    // Any other tab is handled as the phone tab.
                    if (TextUtils.equals(tab.getText(), getString(R.string.loginEmailTab))) {
                        // The email tab first removes whatever input filter the phone tab left,
                        // then restores the email hint, input type, icon and email code-sign-in
                        // text.
                        binding.username.removeInputFilter();
                        binding.username.setHint(getString(R.string.usernameHint));
                        binding.username.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                        binding.username.setIcon(ContextCompat.getDrawable(LoginActivity.this,
                                R.drawable.ic_profile_email));
                        if (content != null && content.getMetaData() != null) {
                            binding.codeSignIn.setText(content.getMetaData().getSignInEmailCode());
                        }
                    } else {
                        // The phone tab attaches a formatter that formats digits for the "US"
                        // region as they are typed, and it swaps in the phone code-sign-in text
                        // when content metadata exists.
                        binding.username.setTextWatcher(new PhoneNumberFormattingTextWatcher("US"));
                        binding.username.setHint(getString(R.string.phoneHint));
                        binding.username.setInputType(InputType.TYPE_CLASS_PHONE);
                        binding.username.setIcon(ContextCompat.getDrawable(LoginActivity.this,
                                R.drawable.ic_profile_phone));
                        if (content != null && content.getMetaData() != null) {
                            binding.codeSignIn.setText(content.getMetaData().getSignInTextCode());
                        }
                    }
                    // Clearing the field and error and resetting isUsernameValid stops an entry
                    // validated for the old tab, such as an email, from enabling submit under the
                    // new one.
                    binding.username.setText("");
                    binding.username.clearError();
                    isUsernameValid = false;
                }
                @Override
                public void onTabUnselected(TabLayout.Tab tab) {}
                @Override
                public void onTabReselected(TabLayout.Tab tab) {}
            });
        }
        // SSO login needs only the username, so the password field, the forgot-password link and
        // the logo are hidden. onLoginClick still reads the hidden password's text into LoginData.
        if (isLoyaltySso) {
            binding.password.setVisibility(View.GONE);
            binding.forgotPassword.setVisibility(View.GONE);
            binding.logo.setVisibility(View.GONE);
        }

        //Set header
        if (content != null) {
            // An empty or missing title hides the header. When there is no content at all, the
            // else branch further down shows a fixed header string instead.
            if (content.getTitle() != null && content.getTitle().length() > 0) {
                binding.loginHeader.setText(content.getTitle());
                binding.loginHeader.setVisibility(View.VISIBLE);
            } else {
                binding.loginHeader.setVisibility(View.GONE);
            }

            //Set button texts, subtitle and logo
            if (content.getMetaData() != null) {
                MetaData meta = content.getMetaData();

                // The SSO branch shows terms text only when it is non-empty. It is parsed as HTML
                // in legacy mode, and LinkMovementMethod makes its links tappable.
                if (isLoyaltySso) {
                    if (meta.getLoyaltyPrivacyPolicyAndTermsOfService() != null &&
                            meta.getLoyaltyPrivacyPolicyAndTermsOfService().length() > 0) {
                        binding.ssoTerms.setVisibility(View.VISIBLE);
                        binding.ssoTerms.setText(Html.fromHtml(meta.getLoyaltyPrivacyPolicyAndTermsOfService(),
                                Html.FROM_HTML_MODE_LEGACY));
                        binding.ssoTerms.setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        binding.ssoTerms.setVisibility(View.GONE);
                    }

                    if (content.getDescription() != null && content.getDescription().length() > 0) {
                        binding.loginSubtitle.setText(content.getDescription());
                        binding.loginSubtitle.setVisibility(View.VISIBLE);
                    } else {
                        binding.loginSubtitle.setVisibility(View.GONE);
                    }

                    // The submit label is replaced only by a non-empty call-to-action, so the
                    // layout's own text remains otherwise.
                    if (meta.getButtonCta() != null && meta.getButtonCta().length() > 0) {
                        binding.submit.setText(meta.getButtonCta());
                    }
                } else {
                    // The code sign-in button starts with the email variant. The tab listener
                    // swaps it to the phone variant when the phone tab is picked.
                    String codeSignInButton = meta.getSignInEmailCode();
                    binding.codeSignIn.setText(codeSignInButton);

                    String loginButtonString = meta.getButtonCta();
                    if (loginButtonString != null && loginButtonString.length() > 0) {
                        binding.submit.setText(loginButtonString);
                    }

                    //Set subtitle
                    String subtitle = meta.getSubtitle();
                    if (subtitle != null && subtitle.length() > 0) {
                        binding.loginSubtitle.setText(subtitle);
                        binding.loginSubtitle.setVisibility(View.VISIBLE);
                    } else {
                        binding.loginSubtitle.setVisibility(View.GONE);
                    }

                    // The logo is loaded only for a non-empty, valid URL and is scaled to fit a
                    // 120dp by 120dp box. Any other value hides the logo.
                    if (meta.getImageUrl() != null && meta.getImageUrl().length() > 0 && URLUtil.isValidUrl(meta.getImageUrl())) {
                        ImageUtil.loadRequestInto(ImageUtil.loadImage(GlideApp.with(this), meta.getImageUrl())
                                .apply(new RequestOptions().override(CAFUtility.convertDpToPixels(this, 120),
                                CAFUtility.convertDpToPixels(this, 120)).fitCenter()), binding.logo);
                        binding.logo.setVisibility(View.VISIBLE);
                        // The first visible element below the logo gets 66dp more top margin,
                        // tried in the order header, subtitle, tabs, then username. For example,
                        // with the header hidden and the subtitle shown, only the subtitle moves.
                        // The margin is added to the current one, so it must run once per layout.
                        if (binding.loginHeader.getVisibility() == View.VISIBLE) {
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.
                                    loginHeader.getLayoutParams();
                            params.topMargin += CAFUtility.convertDpToPixels(this, 66);
                            binding.loginHeader.setLayoutParams(params);
                        } else if (binding.loginSubtitle.getVisibility() == View.VISIBLE) {
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.
                                    loginSubtitle.getLayoutParams();
                            params.topMargin += CAFUtility.convertDpToPixels(this, 66);
                            binding.loginSubtitle.setLayoutParams(params);
                        } else if (binding.tabContainer.getVisibility() == View.VISIBLE) {
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.
                                    tabContainer.getLayoutParams();
                            params.topMargin += CAFUtility.convertDpToPixels(this, 66);
                            binding.tabContainer.setLayoutParams(params);
                        } else {
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.
                                    username.getLayoutParams();
                            params.topMargin += CAFUtility.convertDpToPixels(this, 66);
                            binding.username.setLayoutParams(params);
                        }
                    } else {
                        binding.logo.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            // The fallback header is used only when no content was found for any of the three
            // keys.
            binding.loginHeader.setText(R.string.logInHeader);
            binding.loginHeader.setVisibility(View.VISIBLE);
        }

        String createAccountString = getString(R.string.clickableRegistrationString);
        // The span text and the clickable text passed to setSpannable are the same string, so the
        // whole registration prompt is the link.
        Spannable spannable = Spannable.Factory.getInstance().newSpannable(createAccountString);

        CAFUtility.setSpannable(binding.registrationText, spannable, new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Registration receives the same extras this screen was given. Claim data is
                // passed as the object's toString() under the keys create() reads.
                Intent intent = new Intent(LoginActivity.this, RegistrationLandingActivity.class);
                intent.putExtra("goToHome", goToHome);
                intent.putExtra("receiptToken", receiptToken);
                if (pointClaimData != null) {
                    intent.putExtra("pointClaimData", pointClaimData.toString());
                }
                if (codeClaimData != null) {
                    intent.putExtra("codeClaimData", codeClaimData.toString());
                }
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                // Login finishes as registration starts, so backing out of registration does not
                // return here.
                finish();
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                // Link styling is overridden to show no underline, in the brand color. The
                // forgot-password link below uses gray5.
                textPaint.setUnderlineText(false);
                textPaint.setColor(getResources().getColor(R.color.brand));
            }
        }, getString(R.string.clickableRegistrationString));

        binding.registrationText.setMovementMethod(LinkMovementMethod.getInstance());

        spannable = Spannable.Factory.getInstance().newSpannable(getString(R.string.forgotPassword));

        CAFUtility.setSpannable(binding.forgotPassword, spannable, new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // The dialog's listener is this activity, so a submitted address arrives in
                // onSubmit below, which requests the password reset.
                CAFPopupInputDialog dialog = CAFPopupInputDialog.makeInstance(
                        getString(R.string.forgotPasswordTitle),
                        getString(R.string.forgotPasswordMessage), getString(R.string.forgotPasswordButton),
                        getString(R.string.forgotPasswordSubmessage), R.drawable.ic_profile_email, LoginActivity.this);
                // The dialog accepts only input that TextUtility.isEmail approves, whatever tab is
                // selected.
                dialog.setTextValidator((view1, input) -> {
                    return TextUtility.isEmail(input);
                });
                // Whatever the user already typed as username is offered as the reset address.
                dialog.setInputPrepopulation(binding.username.getText());
                // The dialog is added with an empty tag and committed immediately.
                // commitNowAllowingStateLoss permits this even after the activity state was saved.
                getSupportFragmentManager().beginTransaction().add(dialog, "")
                        .commitNowAllowingStateLoss();
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                textPaint.setUnderlineText(false);
                textPaint.setColor(getResources().getColor(R.color.gray5));
            }
        }, getString(R.string.forgotPassword));

        binding.forgotPassword.setMovementMethod(LinkMovementMethod.getInstance());

        // Username edits are routed to isValid, which keeps the submit button's enabled state up
        // to date.
        binding.username.setValidator(this);

        //Dynamically launch biometric authentication if enabled, otherwise hide
        if (CAFApplication.getInstance().getClientConfiguration().isFingerprintEnabled() &&
                CAFBiometricFragment.isBiometricAvailable(this) &&
                CAFBiometricFragment.isEnabled()) {
            // With fingerprint enabled in the client configuration, biometrics available and
            // enabled, the prompt opens at once. Otherwise the fingerprint text and icon are
            // hidden for the whole session.
            onFingerprintClick();
        } else {
            //Hide the fingerprint fields if not present or enabled
            binding.fingerprintText.setVisibility(View.GONE);
            binding.fingerprintIcon.setVisibility(View.GONE);
        }

        // The SHOW_CREATE_ACCOUNT extra defaults to true, so only an explicit false hides the
        // prompt.
        if (getIntent() != null && !getIntent().getBooleanExtra(SHOW_CREATE_ACCOUNT, true)) {
            //Hide account creation prompt when the caller asks for it
            binding.createAccountLayout.setVisibility(View.GONE);
        }

        if (AppSettingsManager.INSTANCE.getAppSettings() != null) {
            List<String> thirdPartyLoginProviders = AppSettingsManager.INSTANCE.getAppSettings()
                    .getSupportedThirdPartyLoginTypes();
            // Each social button is shown only when its provider name appears in the supported
            // list, matched exactly and case-sensitively.
            if (thirdPartyLoginProviders.contains("Google")) {
                binding.googleLogin.setVisibility(View.VISIBLE);
            } else {
                binding.googleLogin.setVisibility(View.GONE);
            }
            if (thirdPartyLoginProviders.contains("Facebook")) {
                binding.facebookLogin.setVisibility(View.VISIBLE);
            } else {
                binding.facebookLogin.setVisibility(View.GONE);
            }
            if (thirdPartyLoginProviders.contains("Apple")) {
                binding.appleLogin.setVisibility(View.VISIBLE);
            } else {
                binding.appleLogin.setVisibility(View.GONE);
            }
            // The social section is hidden only when all three provider buttons are hidden.
            if (binding.facebookLogin.getVisibility() == View.GONE && binding.googleLogin.getVisibility() ==
                    View.GONE && binding.appleLogin.getVisibility() == View.GONE) {
                binding.socialLoginContainer.setVisibility(View.GONE);
            } else {
                binding.socialLoginContainer.setVisibility(View.VISIBLE);
            }

            // Passcode sign-in is offered only when the "sign-in-with-passcode" resource equals
            // "true" ignoring case. Enabling it also forces the social section visible, even with
            // no provider buttons, since the code button is shown there.
            String codeSignIn = AppSettingsManager.INSTANCE.getAppSettings().getResourceFromKey(
                    "sign-in-with-passcode");
            if (codeSignIn == null || !codeSignIn.equalsIgnoreCase("true")) {
                binding.codeSignIn.setVisibility(View.GONE);
            } else {
                binding.codeSignIn.setVisibility(View.VISIBLE);
                binding.codeSignIn.setOnClickListener(view -> onCodeSignInClick());
                binding.socialLoginContainer.setVisibility(View.VISIBLE);
            }
        }

        // The ID token is requested for the client ID in resources. onActivityResult later sends
        // that token to the server as a Google LoginData.
        String googleClientId = getString(R.string.googleOauthKey);
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(googleClientId)
                .build();

        signInClient = GoogleSignIn.getClient(this, signInOptions);
        fbCallbackManager = CallbackManager.Factory.create();
        // A hidden Facebook LoginButton does the real work. onFacebookLogin clicks it, and its
        // result reaches this callback through fbCallbackManager.
        LoginButton loginButton = findViewById(R.id.facebookLoginHidden);
        loginButton.setReadPermissions(Collections.singletonList("email"));
        loginButton.registerCallback(fbCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // The Facebook access token string becomes a FACEBOOK LoginData for socialLogin.
                LoginData loginData = new LoginData(LoginData.SocialLoginType.FACEBOOK, loginResult
                        .getAccessToken().getToken());
                socialLogin(loginData);
            }

            @Override
            public void onCancel() {
                // A cancellation is not an error, so let's not send an error event
            }

            @Override
            public void onError(FacebookException exception) {
                // The event carries the exception's localized message and an empty error code.
                post(new ErrorEvent(exception.getLocalizedMessage(), ""));
            }
        });

        // The email icon is the starting icon and matches the email tab. The tab listener swaps it
        // later.
        binding.username.setIcon(ContextCompat.getDrawable(LoginActivity.this,
                R.drawable.ic_profile_email));
        binding.password.setIcon(ContextCompat.getDrawable(LoginActivity.this,
                R.drawable.ic_profile_password));

        // Autofill hints let the platform's autofill service fill the username and password
        // fields.
        binding.username.setAutofillHint(View.AUTOFILL_HINT_USERNAME);
        binding.password.setAutofillHint(View.AUTOFILL_HINT_PASSWORD);

        // Listeners are attached last, after all views are configured. The code sign-in button
        // gets its listener earlier, and only when passcode sign-in is enabled.
        initOnClicks();
    }

    /**
     * Wires the remaining buttons to their handlers. Each lambda only delegates, so the handlers
     * can also be called directly, as create() does with onFingerprintClick.
     */
    private void initOnClicks() {
        binding.appleLogin.setOnClickListener(view -> {
           onAppleClick();
        });
        binding.googleLogin.setOnClickListener(view -> {
            onGoogleClick();
        });
        binding.facebookLogin.setOnClickListener(view -> {
            onFacebookLogin();
        });
        binding.close.setOnClickListener(view -> {
            onCancelClick();
        });
        binding.submit.setOnClickListener(view -> {
            onLoginClick();
        });
        binding.fingerprintIcon.setOnClickListener(view -> {
            onFingerprintClick();
        });
    }

    /**
     * Fallback texts come from string resources. They are replaced by the "SignInWithCode" content
     * only when that content and its metadata exist.
     */
    private void onCodeSignInClick() {
        String title = getString(R.string.codeSignInPopupTitle);
        String message = getString(R.string.codeSignInPopupMessage);
        String buttonText = getString(R.string.codeSignInPopupButton);
        String hint = getString(R.string.codeSignInPopupHintEmail);
        int icon = R.drawable.ic_profile_email;

        ContentData codeSignInContent = getContentData("SignInWithCode");
        if (codeSignInContent != null && codeSignInContent.getMetaData() != null) {
            MetaData meta = codeSignInContent.getMetaData();
            // Tab position 0 fills the email texts and position 1 the phone texts. The phone case
            // also takes its button text from getEnterEmailCta. Any other position keeps the
            // values set just above.
            switch (binding.tabLayout.getSelectedTabPosition()) {
                case 0:
                    title = meta.getEnterEmailTitle();
                    message = meta.getEnterEmailDescription();
                    buttonText = meta.getEnterEmailCta();
                    hint = getString(R.string.codeSignInPopupHintEmail);
                    icon = R.drawable.ic_profile_email;
                    break;
                case 1:
                    title = meta.getEnterPhoneNumberTitle();
                    message = meta.getEnterPhoneNumberDescription();
                    buttonText = meta.getEnterEmailCta();
                    hint = getString(R.string.codeSignInPopupHintPhone);
                    icon = R.drawable.ic_profile_phone;
                    break;
                default:
                    break;
            }
        }

        CAFPopupInputDialog dialog = CAFPopupInputDialog.makeInstance(title, message,
                buttonText, hint, icon, new CAFPopupInputClickListener() {
                    @Override
                    public void onSubmit(String text) {
                        // The entered email or phone is sent to resendDeviceVerificationCode, and
                        // the progress dialog covers the request.
                        showProgressDialog();
                        OauthManager.INSTANCE.resendDeviceVerificationCode(text, new Response() {
                            @Override
                            public void complete(Object o) {
                                hideProgressDialog();
                                // On success a TwoFactorAuthDialog asks for the code sent to that
                                // address. Its completion callback shows progress again and runs
                                // onLoginSuccess, the same ending as a password login.
                                TwoFactorAuthDialog dialog = new TwoFactorAuthDialog(text, false, () -> {
                                    showProgressDialog();
                                    onLoginSuccess();
                                });
                                // The code type is read from the tab selected when the response
                                // arrives: position 0 means email, anything else means phone.
                                dialog.setCodeSignInType(binding.tabLayout.getSelectedTabPosition() == 0 ?
                                        TwoFactorAuthDialog.CODE_SIGN_IN_TYPE.EMAIL :
                                        TwoFactorAuthDialog.CODE_SIGN_IN_TYPE.PHONE);
                                getSupportFragmentManager().beginTransaction().add(dialog, "")
                                        .commitNowAllowingStateLoss();
                            }

                            @Override
                            public void error(Throwable e) {
                                // Failures show the primary WebError message when it is non-empty,
                                // and a generic message otherwise, as a banner rather than an
                                // ErrorEvent.
                                hideProgressDialog();
                                String error = getString(R.string.errorGeneric);
                                if (e instanceof WebErrorSet) {
                                    WebError webError = ((WebErrorSet)e).getPrimaryError();
                                    if (webError.getMessage() != null && webError.getMessage().length() > 0) {
                                        error = webError.getMessage();
                                    }
                                }
                                showErrorBanner(error);
                            }
                        });
                    }

                    @Override
                    public void onCancel(boolean forceClose) {

                    }
                });
        // Only the phone tab gets the formatting watcher and phone input type. Every other
        // position uses email input and no watcher.
        dialog.setTextWatcher(binding.tabLayout.getSelectedTabPosition() == 1 ? new
                PhoneNumberFormattingTextWatcher("US") : null);
        dialog.setInputType(binding.tabLayout.getSelectedTabPosition() == 1 ? InputType.TYPE_CLASS_PHONE :
                InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // Validation follows the selected tab: email for position 0, phone number for position 1,
        // and anything accepted otherwise.
        dialog.setTextValidator(new CAFTextValidator() {
            @Override
            public boolean isValid(View view, String text) {
                switch (binding.tabLayout.getSelectedTabPosition()) {
                    case 0:
                        return TextUtility.isEmail(text);
                    case 1:
                        return TextUtility.isPhoneNumberValid(text);
                    default:
                        return true;
                }
            }
        });
        // The dialog starts with the username already typed on the main screen.
        dialog.setInputPrepopulation(binding.username.getText());
        getSupportFragmentManager().beginTransaction().add(dialog, "")
                .commitNowAllowingStateLoss();
    }

    /**
     * Handles when the user selects to login via Apple on Android, using Firebase's
     * Apple OAuth provider.
     */

    public void onAppleClick() {
        // Firebase's OAuth provider for "apple.com" is asked for the email and name scopes.
        OAuthProvider.Builder providerBuilder = OAuthProvider.newBuilder("apple.com");
        providerBuilder.setScopes(new ArrayList<String>() {{
            add("email");
            add("name");
        }});
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // Firebase keeps a pending result when an earlier provider sign-in is still in progress,
        // for example when the activity was recreated during it. Finishing that result avoids
        // starting a second web flow.
        final Task<AuthResult> pendingResultTask = auth.getPendingAuthResult();
        if (pendingResultTask != null) {
            // There's something already here! Finish the sign-in for your user.
            pendingResultTask.addOnSuccessListener((authResult) -> {
                FirebaseUser user = authResult.getUser();
                AuthCredential credential = authResult.getCredential();
                String accessToken = null;
                if (credential != null) {
                    // The credential is cast to OAuthCredential to read its access token. A
                    // missing credential leaves the token null, and a missing user leaves the
                    // username unset.
                    accessToken = ((OAuthCredential)credential).getAccessToken();
                }
                LoginData loginData = new LoginData(LoginData.SocialLoginType.APPLE, accessToken);
                if (user != null) {
                    loginData.setUserName(user.getEmail());
                }
                socialLogin(loginData);
            }).addOnFailureListener(
                    (exception) -> {
                        // Any failure posts the fixed Apple sign-in error, and the exception's own
                        // message is not shown.
                        post(new ErrorEvent(getString(R.string.errorAppleSignIn), ""));
                    }
            );
        } else {
            // There's no pending result so you need to start the sign-in flow.
            auth.startActivityForSignInWithProvider(LoginActivity.this, providerBuilder.build())
                    .addOnSuccessListener(
                            new OnSuccessListener<AuthResult>() {
                                @Override
                                public void onSuccess(AuthResult authResult) {
                                    // This success path matches the pending-result one above: the
                                    // access token and the Firebase user's email form an APPLE
                                    // LoginData for socialLogin.
                                    FirebaseUser user = authResult.getUser();
                                    AuthCredential credential = authResult.getCredential();
                                    String accessToken = null;
                                    if (credential != null) {
                                        accessToken = ((OAuthCredential)credential).getAccessToken();
                                    }
                                    LoginData loginData = new LoginData(LoginData.SocialLoginType.APPLE,
                                            accessToken);
                                    if (user != null) {
                                        loginData.setUserName(user.getEmail());
                                    }
                                    socialLogin(loginData);
                                }
                            })
                    .addOnFailureListener((exception) -> {
                        post(new ErrorEvent(getString(R.string.errorAppleSignIn), ""));
                    });
        }
    }

    /**
     * Handles when the user selects to login via Google on Android.
     */
    public void onGoogleClick() {
        // The Google sign-in UI runs as a separate activity, and its result comes back to
        // onActivityResult under GOOGLE_SIGN_IN_REQUEST.
        startActivityForResult(signInClient.getSignInIntent(), GOOGLE_SIGN_IN_REQUEST);
    }

    /**
     * Kicks off the process of logging in via Facebook. This is bound to the default Facebook invisible
     * button being pressed via resource id.
     */
    public void onFacebookLogin() {
        // If the hidden button is not in the layout, the click is silently skipped and no login
        // starts.
        LoginButton button = findViewById(R.id.facebookLoginHidden);
        if (button != null) {
            button.performClick();
        }
    }

    /**
     * Checks the result codes from Google and FB's login intents. Every result is passed on
     * to the Facebook callback manager; for Google it checks if the user logged in
     * successfully and logs in with the returned token.
     *
     * @param requestCode identifies which login flow returned.
     * @param resultCode  is different for several different cases, canceled by user,
     *                    error or success.
     * @param data        the intent that was returned by the service.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the Facebook callback manager first, whatever the request code, so
        // the Facebook callback registered in create() can fire.
        fbCallbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case GOOGLE_SIGN_IN_REQUEST:
                // getResult with ApiException.class throws that exception when Google reports a
                // failure. Every such failure is logged and shown as the generic Google sign-in
                // error.
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                try {
                    GoogleSignInAccount account = task.getResult(ApiException.class);
                    // The Google ID token, not an access token, is what the GOOGLE LoginData
                    // carries to socialLogin.
                    LoginData loginData = new LoginData(LoginData.SocialLoginType.GOOGLE,
                            account.getIdToken());
                    socialLogin(loginData);
                } catch (ApiException e) {
                    CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to sign in " +
                            "with Google", e);
                    post(new ErrorEvent(getString(R.string.errorGoogleSignIn), ""));
                }
                break;

            default:
                break;
        }
    }

    /**
     * Logs the user in with the given credentials, first fetching an oauth token
     * if none is held yet.
     *
     * @param username the username to use
     * @param password the password to use
     */
    public void doAutoLogin(final String username, final String password) {
        // Progress stays on screen across the optional token fetch.
        showProgressDialog();

        //Check if the app already holds an oauth token.
        String accessToken = OauthManager.INSTANCE.getAccessToken();
        // When no access token is held, an app token is first fetched with the client ID and
        // secret from resources, and only then is the user login sent. Otherwise login runs at
        // once.
        if (accessToken == null || accessToken.length() <= 0) {
            OauthManager.INSTANCE.oauth(new Oauth(getString(R.string.clientId),
                    getString(R.string.clientSecret)), new Response() {
                @Override
                public void complete(Object object) {
                    hideProgressDialog();
                    // LoginData takes the password first and the username second, the same order
                    // used throughout this class.
                    LoginData data = new LoginData(password, username);
                    login(data);
                }

                @Override
                public void error(Throwable e) {
                    hideProgressDialog();

                    // A revoked token posts UserTokenRevokedEvent, and the user still gets the
                    // ErrorEvent below.
                    if (e instanceof TokenRevokedException) {
                        post(new UserTokenRevokedEvent());
                    }

                    String finalError;
                    String errorCode = null;
                    // The message comes from the primary WebError only when it is non-empty, and
                    // only then is its code attached. Every other failure posts the generic text
                    // with a null code.
                    if (e instanceof WebErrorSet) {
                        WebError primaryError = ((WebErrorSet)e).getPrimaryError();
                        if (primaryError.getMessage() != null && primaryError.getMessage().length() > 0) {
                            finalError = primaryError.getMessage();
                            errorCode = primaryError.getCode();
                        } else {
                            finalError = getString(R.string.errorGeneric);
                        }
                    } else {
                        finalError = getString(R.string.errorGeneric);
                    }

                    post(new ErrorEvent(finalError, errorCode));
                }
            });
        } else {
            LoginData data = new LoginData(password, username);
            login(data);
        }
    }

    /**
     * Kills the activity. Used with onClickListener of the cancel button.
     */
    public void onCancelClick() {
        // Finishing with RESULT_CANCELED tells the caller no login happened. The transition runs
        // no enter animation and fades this screen out.
        setResult(RESULT_CANCELED);
        finish();
        overridePendingTransition(0, R.anim.fade_out);
    }

    /**
     * Validates input fields and enables submit button if valid
     *
     * @param view active view
     * @param text       text field
     * @return boolean
     */
    @Override
    public boolean isValid(View view, String text) {
        // The view id decides which flag is updated. Tab 0 checks the username as an email, and
        // any other tab checks it as a phone number. For example, on the email tab a valid address
        // with the password flag still true enables submit. Views other than username and password
        // return false and leave the button alone.
        if (view.getId() == R.id.username) {
            if (binding.tabLayout.getSelectedTabPosition() == 0) {
                isUsernameValid = TextUtility.isEmail(text);
            } else {
                isUsernameValid = TextUtility.isPhoneNumberValid(text);
            }
            binding.submit.setEnabled(isUsernameValid && isPasswordValid);
            return isUsernameValid;
        } else if (view.getId() == R.id.password) {
            isPasswordValid = TextUtility.isPasswordValid(text);
            binding.submit.setEnabled(isUsernameValid && isPasswordValid);
            return isPasswordValid;
        } else {
            return false;
        }
    }

    /**
     * Kicks off the process of logging the user in using the username and the password
     * they've entered, through the loyalty SSO login when that is supported and the
     * standard login otherwise.
     */
    public void onLoginClick() {
        // Progress is shown before the request and hidden by the error handlers or the success
        // paths.
        showProgressDialog();

        String userName = binding.username.getText();
        // On the phone tab every non-digit is removed, so "(555) 123-4567" is sent as
        // "5551234567". Email input is sent as typed.
        if (binding.tabLayout.getSelectedTabPosition() == 1) {
            userName = userName.replaceAll("[^\\d]", "");
        }
        LoginData data = new LoginData(binding.password.getText(), userName);

        // SSO accounts go through ssoLogin. Everything else uses the standard login, which may
        // lead to two-factor verification.
        if (isLoyaltySso) {
            ssoLogin(data);
        } else {
            login(data);
        }
    }

    /**
     * Builds the prompt texts and passes this activity as listener. A successful prompt delivers
     * the stored credentials to onDecryptUserData, which logs in through doAutoLogin.
     */
    public void onFingerprintClick() {
        Bundle biometricBundle = new Bundle();
        biometricBundle.putInt("type", 1);
        biometricBundle.putString("biometricTitle", getString(R.string.fingerprintSignIn));
        biometricBundle.putString("biometricDescription", getString(R.string.fingerprintTitle));
        biometricBundle.putString("biometricNegativeButton", getString(R.string.fingerprintCancel));
        showBiometricPrompt(false, biometricBundle, this);
    }

    private void onSsoLoginSuccess() {
        hideProgressDialog();
        // No result is set here. The screen closes and verification continues in
        // SSOLoginVerifyActivity with the username field's raw text, phone formatting included.
        finish();
        Intent intent = new Intent(this, SSOLoginVerifyActivity.class);
        intent.putExtra("verification_target", binding.username.getText());
        startActivity(intent);
    }

    private void ssoLogin(final LoginData loginData) {
        // The SSO request only starts verification. On success it hands straight off, and on error
        // it uses the same message mapping as doAutoLogin.
        OauthManager.INSTANCE.ssoLogin(loginData, new Response() {
            @Override
            public void complete(Object object) {
                onSsoLoginSuccess();
            }

            @Override
            public void error(Throwable e) {
                hideProgressDialog();

                if (e instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }

                String finalError;
                String errorCode = null;
                if (e instanceof WebErrorSet) {
                    WebError primaryError = ((WebErrorSet)e).getPrimaryError();
                    if (primaryError.getMessage() != null && primaryError.getMessage().length() > 0) {
                        finalError = primaryError.getMessage();
                        errorCode = primaryError.getCode();
                    } else {
                        finalError = getString(R.string.errorGeneric);
                    }
                } else {
                    finalError = getString(R.string.errorGeneric);
                }

                post(new ErrorEvent(finalError, errorCode));
            }
        });
    }

    private void login(final LoginData loginData) {
        // A plain success goes to onLoginSuccess. Errors are checked for a two-factor requirement
        // before being shown.
        OauthManager.INSTANCE.login(loginData, new Response() {
            @Override
            public void complete(Object object) {
                onLoginSuccess();
            }

            @Override
            public void error(Throwable e) {
                hideProgressDialog();

                if (e instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }

                String finalError;
                String errorCode = null;
                if (e instanceof WebErrorSet) {
                    WebError primaryError = ((WebErrorSet)e).getPrimaryError();
                    // When the primary error code maps to a verification type other than NONE, a
                    // TwoFactorAuthDialog for the username is shown instead of an error. Its
                    // completion shows progress and runs onLoginSuccess.
                    if (TwoFactorAuthDialog.shouldShowTwoFactorAuth(primaryError.getCode()) !=
                            TwoFactorAuthDialog.VERIFICATION_TYPE.NONE) {
                        TwoFactorAuthDialog dialog = new TwoFactorAuthDialog(loginData.getUserName(),
                                false, () -> {
                            showProgressDialog();
                            onLoginSuccess();
                        });
                        getSupportFragmentManager().beginTransaction().add(dialog, "")
                                .commitNowAllowingStateLoss();
                    } else {
                        // Any other web error posts its message and code when the message is
                        // non-empty, and the generic text with a null code otherwise.
                        if (primaryError.getMessage() != null && primaryError.getMessage().length() > 0) {
                            finalError = primaryError.getMessage();
                            errorCode = primaryError.getCode();
                        } else {
                            finalError = getString(R.string.errorGeneric);
                        }

                        post(new ErrorEvent(finalError, errorCode));
                    }
                } else {
                    finalError = getString(R.string.errorGeneric);

                    post(new ErrorEvent(finalError, errorCode));
                }
            }
        });
    }

    /**
     * Claims gifted points for the user after logging in and shows the result.
     *
     * @param pointClaimData to claim points for the user if necessary,
     *                       will be null if none need to be claimed.
     */
    private void claimPoints(PointClaimData pointClaimData) {
        // The guard checks the field while the claim uses the parameter. Both callers pass the
        // field, so the two hold the same value.
        if (this.pointClaimData != null) {
            // The claim is sent with the claim data's getPgcc value and reports back either a
            // JsonObject or null.
            UserLoyaltyManager.INSTANCE.claimPoints(pointClaimData.getPgcc(), new Response() {
                @Override
                public void complete(Object object) {
                    final String successMessage;
                    if (object != null) {
                        // A non-null reply must hold numberOfPoints, currencyPluralName,
                        // senderFirstName and senderLastName. For example, 50, "points", "A" and
                        // "B" fill the success format with "50 points" and "A B".
                        JsonObject jsonObject = (JsonObject)object;
                        int numPoints = jsonObject.get("numberOfPoints").getAsInt();
                        String pointsPluralName = jsonObject.get("currencyPluralName").getAsString();
                        String senderFirstName = jsonObject.get("senderFirstName").getAsString();
                        String senderLastName = jsonObject.get("senderLastName").getAsString();
                        String points;
                        String sender;
                        points = numPoints + " " + pointsPluralName;
                        sender = senderFirstName + " " + senderLastName;
                        successMessage = String.format(Locale.getDefault(),
                                getString(R.string.claimGiftPointsLoginSuccessMessage), points, sender);
                    } else {
                        // A null reply still produces a success message, using placeholder strings
                        // for the points and the sender.
                        successMessage = String.format(Locale.getDefault(),
                                getString(R.string.claimGiftPointsLoginSuccessMessage),
                                getString(R.string.claimGiftPointsLoginSuccessMessagePointsPlaceholder),
                                getString(R.string.claimGiftPointsLoginSuccessMessageSenderPlaceholder));
                    }

                    // Loyalty is reloaded after the claim, and the success message is posted 1000
                    // ms after that reload finishes, whether it succeeded or failed.
                    UserLoyaltyManager.INSTANCE.retrieveLoyalty(new Response() {
                        @Override
                        public void complete(Object o) {
                            // new Handler() binds to the looper of the thread running this
                            // callback, and the delayed post runs on that same thread.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    post(new MessageEvent(0, successMessage, null));
                                }
                            }, 1000);
                        }

                        @Override
                        public void error(Throwable throwable) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    post(new MessageEvent(0, successMessage, null));
                                }
                            }, 1000);
                        }
                    });
                }

                @Override
                public void error(Throwable e) {
                    // A failed claim hides progress and posts the mapped error 1000 ms later,
                    // built the same way as in the other error handlers.
                    hideProgressDialog();

                    if (e instanceof TokenRevokedException) {
                        post(new UserTokenRevokedEvent());
                    }

                    String finalError;
                    String errorCode = null;
                    if (e instanceof WebErrorSet) {
                        WebError primaryError = ((WebErrorSet)e).getPrimaryError();
                        if (primaryError.getMessage() != null && primaryError.getMessage().length() > 0) {
                            finalError = primaryError.getMessage();
                            errorCode = primaryError.getCode();
                        } else {
                            finalError = getString(R.string.errorGeneric);
                        }
                    } else {
                        finalError = getString(R.string.errorGeneric);
                    }
                    final String msg = finalError;
                    final String code = errorCode;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            post(new ErrorEvent(msg, code));
                        }
                    }, 1000);
                }
            });
        }
    }

    /**
     * Handles what happens when the user has logged in successfully: loads the user's
     * data and posts the related events, then closes the activity.
     */
    private void onLoginSuccess() {
        // The result is set first, so the caller sees RESULT_LOGIN even if the fetches below fail.
        // Every fetch starts only after the user data is loaded.
        setResult(RESULT_LOGIN);
        UserManager.INSTANCE.retrieveUserData(new Response() {
            @Override
            public void complete(Object object) {
                CAFUtility.initFirebase();

                MerchantOptions options = AppSettingsManager.INSTANCE.getMerchantOptions();
                User user = UserManager.INSTANCE.getUserData();

                // Loyalty is loaded only when CardFree loyalty is enabled and enrollment is
                // allowed or the user is already enrolled. In that case LoggedInEvent waits for
                // the loyalty call, whichever way it ends.
                if (options != null && options.getCardFreeLoyaltyEnabled() &&
                        (options.getAllowLoyaltyEnrollment() ||
                                (user != null && user.getEnrolledInLoyalty()))) {
                    UserLoyaltyManager.INSTANCE.retrieveLoyalty(new Response() {
                        @Override
                        public void complete(Object o) {
                            post(new LoggedInEvent());
                            post(new LoyaltyRetrievedEvent());
                        }

                        @Override
                        public void error(Throwable e) {
                            if (e instanceof TokenRevokedException) {
                                post(new UserTokenRevokedEvent());
                            }

                            post(new LoggedInEvent());
                            post(new LoyaltyRetrievedEvent());
                        }
                    });
                } else {
                    post(new LoggedInEvent());
                }

                // The receipt claim passes no callback, so its result is not observed here.
                if (receiptToken != null && receiptToken.length() > 0) {
                    OrderManager.INSTANCE.claimOrder(receiptToken, null);
                }

                // Gifted points and codes are claimed only after user data exists, each method
                // acting only if its claim data is present.
                claimPoints(pointClaimData);
                claimCode(codeClaimData);

                if (CAFApplication.getInstance().getClientConfiguration().isOrderHistoryEnabled()) {
                    // Order history is fetched with the argument 10 only when the client
                    // configuration enables it. Errors other than a revoked token are ignored.
                    OrderManager.INSTANCE.retrieveOrderHistory(10, new Response() {
                        @Override
                        public void complete(Object o) {
                            post(new OrderHistoryRetrievedEvent());
                        }

                        @Override
                        public void error(Throwable e) {
                            if (e instanceof TokenRevokedException) {
                                post(new UserTokenRevokedEvent());
                            }
                        }
                    });
                }

                // Gift cards are always fetched, and their success event goes straight to the bus.
                PaymentManager.INSTANCE.retrieveGiftCards(new Response() {
                    @Override
                    public void complete(Object object) {
                        bus.post(new GiftCardsRetrievedEvent());

                    }

                    @Override
                    public void error(Throwable e) {
                        if (e instanceof TokenRevokedException) {
                            post(new UserTokenRevokedEvent());
                        }
                    }
                });

                if (CAFApplication.getInstance().getClientConfiguration().isOffersEnabled()) {
                    OfferManager.INSTANCE.retrieveOffers(StoreManager.INSTANCE.getCurrentStore(),
                            true, new Response() {
                                @Override
                                public void complete(Object o) {
                                    post(new OffersRetrievedEvent());
                                }

                                @Override
                                public void error(Throwable e) {
                                    if (e instanceof TokenRevokedException) {
                                        post(new UserTokenRevokedEvent());
                                    }
                                }
                            });
                }

                // An order already in progress is passed to assignOrderToUser with null.
                if (OrderManager.INSTANCE.getActiveOrder() != null) {
                    OrderManager.INSTANCE.getActiveOrder().assignOrderToUser(null);
                }

                // Favourite stores are loaded without any success event, and only a revoked token
                // is reported.
                StoreManager.INSTANCE.retrieveFavStores(new Response() {
                    @Override
                    public void complete(Object o) {

                    }

                    @Override
                    public void error(Throwable e) {
                        if (e instanceof TokenRevokedException) {
                            post(new UserTokenRevokedEvent());
                        }
                    }
                });

                // The screen closes only when the credit card request ends, either way, after
                // posting CreditCardsRetrievedEvent. The other requests started above are not
                // awaited.
                PaymentManager.INSTANCE.retrieveCreditCards(new Response() {
                    @Override
                    public void complete(Object object) {
                        post(new CreditCardsRetrievedEvent());
                        finish();
                        overridePendingTransition(0, R.anim.fade_out);
                    }

                    @Override
                    public void error(Throwable e) {
                        if (e instanceof TokenRevokedException) {
                            post(new UserTokenRevokedEvent());
                        }
                        post(new CreditCardsRetrievedEvent());
                        finish();
                        overridePendingTransition(0, R.anim.fade_out);
                    }
                });
            }

            @Override
            public void error(Throwable e) {
                // If user data cannot be loaded, the screen closes with RESULT_LOGIN already set
                // and no LoggedInEvent.
                if (e instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }

                finish();
                overridePendingTransition(0, R.anim.fade_out);
            }
        });
    }

    private void socialLogin(final LoginData loginData) {
        // Shared by Google, Facebook and Apple: the provider token in LoginData is exchanged for a
        // session through OauthManager.socialLogin.
        showProgressDialog();
        OauthManager.INSTANCE.socialLogin(loginData, new Response() {
            @Override
            public void complete(Object object) {
                onSocialLoginSuccess();
            }

            @Override
            public void error(Throwable e) {
                //As a precaution, log the user out of FB if there is an error
                LoginManager.getInstance().logOut();

                hideProgressDialog();

                if (e instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }

                String finalError;
                String errorCode = null;
                if (e instanceof WebErrorSet) {
                    WebError primaryError = ((WebErrorSet)e).getPrimaryError();
                    // As in login(), a code needing verification opens a TwoFactorAuthDialog, but
                    // this one goes into the base layout's fragment container. Its completion
                    // continues with onSocialLoginSuccess.
                    if (TwoFactorAuthDialog.shouldShowTwoFactorAuth(primaryError.getCode()) !=
                            TwoFactorAuthDialog.VERIFICATION_TYPE.NONE) {
                        TwoFactorAuthDialog dialog = new TwoFactorAuthDialog(loginData.getUserName(),
                                false, () -> {
                            showProgressDialog();
                            onSocialLoginSuccess();
                        });
                        getSupportFragmentManager().beginTransaction().add(cafBinding.fragmentContainer
                                .getId(), dialog, "").commitNowAllowingStateLoss();
                    } else {
                        // Other web errors post their message and code, and non-web failures post
                        // the generic text with a null code.
                        if (primaryError.getMessage() != null && primaryError.getMessage().length() > 0) {
                            finalError = primaryError.getMessage();
                            errorCode = primaryError.getCode();
                        } else {
                            finalError = getString(R.string.errorGeneric);
                        }

                        post(new ErrorEvent(finalError, errorCode));
                    }
                } else {
                    finalError = getString(R.string.errorGeneric);

                    post(new ErrorEvent(finalError, errorCode));
                }
            }
        });
    }

    private void onSocialLoginSuccess() {
        //As a precaution, log the user out of FB after getting the token
        LoginManager.getInstance().logOut();
        // If user data loads, login finishes normally. If it fails, the user is still sent on to
        // RegistrationActivity, with progress hidden first.
        UserManager.INSTANCE.retrieveUserData(new Response() {
            @Override
            public void complete(Object object) {
                finishSocialLogin();
            }

            @Override
            public void error(Throwable e) {
                hideProgressDialog();

                if (e instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }

                goToUserData();
            }
        });
    }

    private void finishSocialLogin() {
        // Firebase is initialised before any of the follow-up requests below.
        CAFUtility.initFirebase();

        MerchantOptions options = AppSettingsManager.INSTANCE.getMerchantOptions();
        User user = UserManager.INSTANCE.getUserData();

        // Uses the same loyalty test as create() uses to choose the "SignInLoyalty" content. In
        // that branch LoggedInEvent is posted only when the loyalty fetch succeeds.
        if (options != null && options.getLoyaltyOptions() != null &&
                options.getLoyaltyOptions().getLoyaltyEnabled() && (options.getLoyaltyOptions()
                .getPublicEnrollmentEnabled() || (user != null && user.getEnrolledInLoyalty()))) {
            UserLoyaltyManager.INSTANCE.retrieveLoyalty(new Response() {
                @Override
                public void complete(Object o) {
                    post(new LoyaltyRetrievedEvent());
                    post(new LoggedInEvent());
                }

                @Override
                public void error(Throwable e) {
                    if (e instanceof TokenRevokedException) {
                        post(new UserTokenRevokedEvent());
                    }
                }
            });
        } else {
            post(new LoggedInEvent());
        }

        if (receiptToken != null && receiptToken.length() > 0) {
            // After the receipt claim succeeds, loyalty is reloaded for the current store's id, or
            // for null with no current store, and order history is reloaded. Their events are
            // posted on either outcome, and a failed claim is ignored.
            OrderManager.INSTANCE.claimOrder(receiptToken, new Response() {
                @Override
                public void complete(Object o) {
                    UserLoyaltyManager.INSTANCE.retrieveLoyalty(StoreManager.INSTANCE.getCurrentStore() ==
                            null ? null : StoreManager.INSTANCE.getCurrentStore().getStoreId(), new Response() {
                        @Override
                        public void complete(Object o) {
                            bus.post(new LoyaltyRetrievedEvent());
                        }

                        @Override
                        public void error(Throwable e) {
                            bus.post(new LoyaltyRetrievedEvent());
                        }
                    });
                    OrderManager.INSTANCE.retrieveOrderHistory(new Response() {
                        @Override
                        public void complete(Object o) {
                            bus.post(new OrderHistoryRetrievedEvent());
                        }

                        @Override
                        public void error(Throwable e) {
                            bus.post(new OrderHistoryRetrievedEvent());
                        }
                    });
                }

                @Override
                public void error(Throwable e) {
                }
            });
        }

        claimPoints(pointClaimData);
        claimCode(codeClaimData);

        //Load in the order history if enabled
        if (CAFApplication.getInstance().getClientConfiguration().isOrderHistoryEnabled()) {
            // Order history and offers are fetched here the same way onLoginSuccess fetches them,
            // each only when the client configuration enables it.
            OrderManager.INSTANCE.retrieveOrderHistory(10, new Response() {
                @Override
                public void complete(Object object) {
                    post(new OrderHistoryRetrievedEvent());
                }

                @Override
                public void error(Throwable e) {
                    if (e instanceof TokenRevokedException) {
                        post(new UserTokenRevokedEvent());
                    }
                }
            });
        }

        //Retrieve offers
        if (CAFApplication.getInstance().getClientConfiguration().isOffersEnabled()) {
            OfferManager.INSTANCE.retrieveOffers(StoreManager.INSTANCE.getCurrentStore(), true,
                    new Response() {
                        @Override
                        public void complete(Object object) {
                            post(new OffersRetrievedEvent());
                        }

                        @Override
                        public void error(Throwable e) {
                            if (e instanceof TokenRevokedException) {
                                post(new UserTokenRevokedEvent());
                            }
                        }
                    });
        }

        // As in onLoginSuccess, an order already in progress is passed to assignOrderToUser with
        // null.
        if (OrderManager.INSTANCE.getActiveOrder() != null) {
            OrderManager.INSTANCE.getActiveOrder().assignOrderToUser(null);
        }

        //Retrieve Credit Cards
        PaymentManager.INSTANCE.retrieveCreditCards(new Response() {
            @Override
            public void complete(Object object) {
                post(new CreditCardsRetrievedEvent());
                hideProgressDialog();
                goToUserData();
            }

            @Override
            public void error(Throwable e) {
                if (e instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }

                hideProgressDialog();
                goToUserData();
            }
        });
    }

    private void goToUserData() {
        // RegistrationActivity is opened with isLinkingAccount set to true, goToHome and the
        // receipt token. The claim data extras are not passed on. This screen finishes with a
        // fade-out.
        Intent registrationIntent = new Intent(LoginActivity.this, RegistrationActivity.class);
        registrationIntent.putExtra("goToHome", goToHome);
        registrationIntent.putExtra("isLinkingAccount", true);
        registrationIntent.putExtra("receiptToken", receiptToken);
        startActivity(registrationIntent);
        finish();
        overridePendingTransition(0, R.anim.fade_out);
    }

    /**
     * Handles the submit event fired when the user submits their email address
     * for password recovery via {@link UserManager#resetUserPassword(User, Response)}
     *
     * @param text The input text field
     */
    @Override
    public void onSubmit(String text) {
        // Called by the forgot-password dialog. A User is built with only its username set to the
        // entered email and sent to resetUserPassword.
        final User user = new User();
        user.setUserName(text);
        showProgressDialog();
        UserManager.INSTANCE.resetUserPassword(user, new Response() {
            @Override
            public void complete(Object authdata) {
                hideProgressDialog();
                // Success shows a confirmation dropdown with type 0. Failures use the same message
                // mapping as the other error handlers.
                showDropdownMessage(0, getString(R.string.forgotPasswordConfirmationTitle),
                        getString(R.string.forgotPasswordConfirmationMessage));
            }

            @Override
            public void error(Throwable e) {
                hideProgressDialog();

                if (e instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }

                String finalError;
                String errorCode = null;
                if (e instanceof WebErrorSet) {
                    WebError primaryError = ((WebErrorSet)e).getPrimaryError();
                    if (primaryError.getMessage() != null && primaryError.getMessage().length() > 0) {
                        finalError = primaryError.getMessage();
                        errorCode = primaryError.getCode();
                    } else {
                        finalError = getString(R.string.errorGeneric);
                    }
                } else {
                    finalError = getString(R.string.errorGeneric);
                }

                post(new ErrorEvent(finalError, errorCode));
            }
        });
    }

    @Override
    public void onCancel(boolean forceClose) {
        // Comes through the popup input listener interface. It hides the biometric prompt whatever
        // dialog was cancelled.
        hideBiometricPrompt();
    }

    @Override
    public void onDecryptUserData(CAFBiometricFragment.UserData userData) {
        // The stored email and password are logged in through doAutoLogin, which fetches an app
        // token first when none is held.
        doAutoLogin(userData.getEmail(), userData.getPassword());
    }

    @Override
    public void onBiometricError(String message, int errorCode, boolean useSecondaryAuth) {
        hideBiometricPrompt();

        // An error code of 10 returns right after the prompt is hidden, with no banner, dialog or
        // change to the controls.
        if (errorCode == 10) {
            return;
        }

        // When the fragment asks for secondary auth, the disabled-biometrics dialog is shown with
        // the generic error text. Otherwise the message appears as a banner and the fingerprint
        // controls are hidden.
        if (useSecondaryAuth) {
            CAFBiometricFragment.showDisabledDialog(this,
                    getString(R.string.errorGeneric), this);
        } else {
            showErrorBanner(message);

            //Biometrics failed, so hide the controls
            binding.fingerprintText.setVisibility(View.GONE);
            binding.fingerprintIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBiometricFinished(boolean isEnabled) {
        // Finishing the biometric flow only hides the prompt, since login itself starts from
        // onDecryptUserData.
        hideBiometricPrompt();
    }

    @Override
    public CAFBiometricFragment.UserData onRetrieveEncryptionData(boolean promptBiometrics) {
        // Returns null, so this screen supplies no credentials for encryption and only reads
        // stored ones.
        return null;
    }

    @Override
    public void onCancelBiometric() {
        // A biometric cancel just dismisses the prompt, and the password form stays usable.
        hideBiometricPrompt();
    }

    @Override
    public boolean shouldShowCheckoutIcon() {
        // Returns false, so this screen shows no checkout icon.
        return false;
    }
}
