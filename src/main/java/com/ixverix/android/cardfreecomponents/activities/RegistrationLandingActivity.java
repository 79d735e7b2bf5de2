/*
 * Serves as the sign-up entry screen. It reads referral, receipt and claim data from the launching
 * Intent, shows the social sign-in buttons that app settings allow, and sends the user either to
 * email registration or through a social login. The Google, Facebook and Apple paths each build a
 * LoginData and pass it to socialLogin. On success, onSocialLoginSuccess loads user data, starts
 * several background fetches, then opens RegistrationActivity in linking mode. The Intent values
 * kept in fields are forwarded to RegistrationActivity or LoginActivity, and a registration result
 * is passed back to this screen's caller.
 */
package com.ixverix.android.cardfreecomponents.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.data.CodeClaimData;
import com.ixverix.android.cardfreecomponents.data.PointClaimData;
import com.ixverix.android.cardfreecomponents.databinding.RegistrationLandingActivityBinding;
import com.ixverix.android.cardfreecomponents.dialogs.TwoFactorAuthDialog;
import com.ixverix.android.cardfreecomponents.events.CreditCardsRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.LoyaltyRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.OffersRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.OrderHistoryRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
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
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.ixverix.android.sdk.store.StoreManager;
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
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.OAuthCredential;
import com.google.firebase.auth.OAuthProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class RegistrationLandingActivity extends CAFActivity {

    /**
     * Request codes tell onActivityResult which flow returned: the Google sign-in screen or
     * RegistrationActivity. The two values must stay distinct.
     */
    private static final int GOOGLE_SIGN_IN_REQUEST = 0;
    private static final int REGISTRATION_REQUEST = 1;

    private RegistrationLandingActivityBinding binding;
    private CallbackManager fbCallbackManager;
    private GoogleSignInClient signInClient;

    /**
     * Defaults to true when the extra is absent. When false, every launch of RegistrationActivity
     * from here also finishes this screen at once.
     */
    private boolean shouldGoToHome = true;
    /**
     * These fields are null when their extras are missing. They are only read here and forwarded
     * unchanged to the next screen.
     */
    private String userDataString = null;
    private String referralCode = null;
    private String receiptToken = null;
    private PointClaimData pointClaimData = null;
    private CodeClaimData codeClaimData = null;

    @Override
    public void create(Bundle savedInstanceState) {
        binding = RegistrationLandingActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        referralCode = getIntent().getStringExtra("referralCode");
        receiptToken = getIntent().getStringExtra("receiptToken");
        shouldGoToHome = getIntent().getBooleanExtra("goToHome", true);
        userDataString = getIntent().getStringExtra("userData");
        String pointClaimDataString = getIntent().getStringExtra("pointClaimData");
        if (pointClaimDataString != null) {
            try {
                // A parse failure rethrows as RuntimeException, so creation fails instead of
                // continuing without claim data. The same applies to the code claim below.
                pointClaimData = LoganSquare.parse(pointClaimDataString, PointClaimData.class);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        String codeClaimDataString = getIntent().getStringExtra("codeClaimData");
        if (codeClaimDataString != null) {
            try {
                codeClaimData = LoganSquare.parse(codeClaimDataString, CodeClaimData.class);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        if (pointClaimData != null) {
            // The plural points label fills the format slot in the gift-points string. The
            // container is shown only when point claim data arrived.
            binding.claimPointsText.setText(String.format(Locale.getDefault(), getString(R.string.claimGiftPointsRegistrationText), pointClaimData.getPointLabelPlural()));
            binding.claimPointsContainer.setVisibility(View.VISIBLE);
        } else {
            binding.claimPointsContainer.setVisibility(View.GONE);
        }

        String fullString = getString(R.string.clickableLoginString);
        Spannable spannable = Spannable.Factory.getInstance().newSpannable(fullString);
        // The whole clickable string is passed as both the text and the clickable part, so the
        // entire label acts as the link.
        CAFUtility.setSpannable(binding.loginText, spannable, new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Only the receipt token and claim data are forwarded to login. The referral code,
                // user data and goToHome flag are not.
                Intent loginIntent = new Intent(RegistrationLandingActivity.this, LoginActivity.class);
                loginIntent.putExtra("receiptToken", receiptToken);
                if (pointClaimData != null) {
                    loginIntent.putExtra("pointClaimData", pointClaimData.toString());
                }
                if (codeClaimData != null) {
                    loginIntent.putExtra("codeClaimData", codeClaimData.toString());
                }
                startActivity(loginIntent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                // Finishing here means Back from the login screen does not return to this landing
                // screen.
                finish();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Drawn in the brand colour without the default link underline.
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.brand));
            }
        }, getString(R.string.clickableLoginString));
        // A ClickableSpan only receives taps when the TextView has a LinkMovementMethod.
        binding.loginText.setMovementMethod(new LinkMovementMethod());

        // When settings are null, none of the social setup below runs. Button visibility keeps its
        // layout default, and signInClient and fbCallbackManager stay null. onGoogleClick and
        // onActivityResult both handle those nulls.
        AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
        if (appSettings != null) {
            List<String> thirdPartySettings =  appSettings.getSupportedThirdPartyLoginTypes();
            // Each provider is matched by an exact, case-sensitive entry in the settings list.
            if (thirdPartySettings.contains("Google")) {
                binding.googleLogin.setVisibility(View.VISIBLE);
            } else {
                binding.googleLogin.setVisibility(View.GONE);
            }
            if (thirdPartySettings.contains("Facebook")) {
                binding.facebookLogin.setVisibility(View.VISIBLE);
            } else {
                binding.facebookLogin.setVisibility(View.GONE);
            }
            if (thirdPartySettings.contains("Apple")) {
                binding.appleLogin.setVisibility(View.VISIBLE);
            } else {
                binding.appleLogin.setVisibility(View.GONE);
            }

            // With no social option visible, the container is hidden and email registration starts
            // immediately. If shouldGoToHome is false, that call also finishes this screen during
            // create.
            if (binding.facebookLogin.getVisibility() == View.GONE && binding.googleLogin.getVisibility() == View.GONE && binding.appleLogin.getVisibility() == View.GONE) {
                binding.socialLoginContainer.setVisibility(View.GONE);
                onEmailClick();
            } else {
                binding.socialLoginContainer.setVisibility(View.VISIBLE);
            }

            initGoogleClient();
            fbCallbackManager = CallbackManager.Factory.create();

            // The visible Facebook button only calls performClick on this hidden SDK button, so
            // the callback registered here is what handles that login.
            LoginButton loginButton = findViewById(R.id.facebookLoginHidden);
            loginButton.setReadPermissions(Collections.singletonList("email"));

            loginButton.registerCallback(fbCallbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    // The Facebook access token is the credential sent to the backend.
                    LoginData data = new LoginData(LoginData.SocialLoginType.FACEBOOK, loginResult.getAccessToken().getToken());
                    socialLogin(data);
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onError(FacebookException e) {
                    // Cancellation is ignored, while an SDK error becomes an ErrorEvent with an
                    // empty error type.
                    post(new ErrorEvent(e.getLocalizedMessage(), ""));
                }
            });
        }

        // Click listeners are attached whether or not settings were available.
        initOnClicks();
    }

    private void initOnClicks() {
        binding.appleLogin.setOnClickListener(v -> onAppleClick());
        binding.googleLogin.setOnClickListener(v -> onGoogleClick());
        binding.facebookLogin.setOnClickListener(v -> onFacebookLogin());
        binding.submit.setOnClickListener(v -> onEmailClick());
        binding.close.setOnClickListener(v -> onCloseClick());
    }

    private void initGoogleClient() {
        // The ID token requested here with the string-resource client key is what onActivityResult
        // sends as the Google credential.
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(getString(R.string.googleOauthKey))
                .build();
        signInClient = GoogleSignIn.getClient(this, googleSignInOptions);
    }

    private void socialLogin(final LoginData loginData) {
        // The progress dialog stays up on success. onSocialLoginSuccess hides it only after the
        // credit-card request ends.
        showProgressDialog();
        OauthManager.INSTANCE.socialLogin(loginData, new Response() {
            @Override
            public void complete(Object result) {
                onSocialLoginSuccess();
            }

            @Override
            public void error(Throwable errors) {
                // The Facebook session is cleared on every failure, so the next attempt starts a
                // fresh SDK login.
                LoginManager.getInstance().logOut();
                hideProgressDialog();
                // A revoked token posts its own event but still falls through, so an error message
                // is posted as well.
                if (errors instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }

                String errorMsg;
                String errorType = null;
                if (errors instanceof WebErrorSet) {
                    WebErrorSet errorSet = ((WebErrorSet) errors);
                    WebError error = errorSet.getPrimaryError();
                    // Check whether a two-factor verification dialog should be shown instead of an error
                    TwoFactorAuthDialog.VERIFICATION_TYPE verificationType = TwoFactorAuthDialog.shouldShowTwoFactorAuth(error.getCode());
                    // Two-factor cases return early without an ErrorEvent. When the dialog
                    // completes, it re-shows progress and continues as a successful login.
                    if (verificationType != TwoFactorAuthDialog.VERIFICATION_TYPE.NONE) {
                        String message;
                        // Only the in-use verification types pass the server's message to the
                        // dialog. For other types it gets null.
                        if (verificationType == TwoFactorAuthDialog.VERIFICATION_TYPE.EMAIL_IN_USE || verificationType == TwoFactorAuthDialog.VERIFICATION_TYPE.PHONE_IN_USE) {
                            message = error.getMessage();
                        } else {
                            message = null;
                        }
                        TwoFactorAuthDialog dialog = new TwoFactorAuthDialog(loginData.getUserName(), message, false, () -> {
                            showProgressDialog();
                            onSocialLoginSuccess();
                        });
                        // Allowing state loss lets the dialog be added even if this async callback
                        // arrives after the activity saved its state.
                        getSupportFragmentManager().beginTransaction().add(dialog, "").commitNowAllowingStateLoss();
                        return;

                    } else if (error.getMessage() != null && error.getMessage().length() > 0) {
                        // The server's code becomes the error type only when a non-empty message
                        // exists. Otherwise the generic text is posted with a null type.
                        errorMsg = error.getMessage();
                        errorType = error.getCode();
                    } else {
                        errorMsg = getString(R.string.errorGeneric);
                    }
                } else {
                    errorMsg = getString(R.string.errorGeneric);
                }

                post(new ErrorEvent(errorMsg, errorType));
            }
        });
    }

    private void onSocialLoginSuccess() {
        // Sign out of the Facebook SDK
        LoginManager.getInstance().logOut();

        // User data is fetched first. Its completion starts loyalty, the optional receipt claim,
        // order history, offers, order assignment and credit cards without waiting on each other.
        // Only the credit-card callbacks end the flow.
        UserManager.INSTANCE.retrieveUserData(new Response() {
            @Override
            public void complete(Object result) {
                UserLoyaltyManager.INSTANCE.retrieveLoyalty(new Response() {
                    @Override
                    public void complete(Object result) {
                        post(new LoyaltyRetrievedEvent());
                        // LoggedInEvent is posted whether loyalty succeeds or fails.
                        // LoyaltyRetrievedEvent is posted only on success.
                        post(new LoggedInEvent());
                    }

                    @Override
                    public void error(Throwable errors) {
                        if (errors instanceof TokenRevokedException) {
                            post(new UserTokenRevokedEvent());
                        }

                        post(new LoggedInEvent());
                    }
                });

                // A receipt is claimed only when the token is non-null and non-empty. A failed
                // claim is silently ignored.
                if (receiptToken != null && receiptToken.length() > 0) {
                    OrderManager.INSTANCE.claimOrder(receiptToken, new Response() {
                        @Override
                        public void complete(Object result) {
                            // With no current store, a null store id is passed to the loyalty
                            // request.
                            String storeId = StoreManager.INSTANCE.getCurrentStore() != null ? StoreManager.INSTANCE.getCurrentStore().getStoreId() : null;
                            UserLoyaltyManager.INSTANCE.retrieveLoyalty(storeId, new Response() {
                                @Override
                                public void complete(Object result) {
                                    // Both outcomes post the same event, so listeners refresh
                                    // loyalty after a claim either way. Order history below
                                    // follows the same pattern.
                                    bus.post(new LoyaltyRetrievedEvent());
                                }

                                @Override
                                public void error(Throwable errors) {
                                    bus.post(new LoyaltyRetrievedEvent());
                                }
                            });

                            OrderManager.INSTANCE.retrieveOrderHistory(new Response() {
                                @Override
                                public void complete(Object result) {
                                    bus.post(new OrderHistoryRetrievedEvent());
                                }

                                @Override
                                public void error(Throwable errors) {
                                    bus.post(new OrderHistoryRetrievedEvent());
                                }
                            });
                        }

                        @Override
                        public void error(Throwable errors) {

                        }
                    });
                }

                // Order history and offers are fetched only when the client configuration enables
                // them. Their failures post nothing but a revoked-token event.
                if (CAFApplication.getInstance().getClientConfiguration().isOrderHistoryEnabled()) {
                    OrderManager.INSTANCE.retrieveOrderHistory(10, new Response() {
                        @Override
                        public void complete(Object result) {
                            post(new OrderHistoryRetrievedEvent());
                        }

                        @Override
                        public void error(Throwable errors) {
                            // No error is shown for Order History
                            if (errors instanceof TokenRevokedException) {
                                post(new UserTokenRevokedEvent());
                            }
                        }
                    });
                }

                if (CAFApplication.getInstance().getClientConfiguration().isOffersEnabled()) {
                    OfferManager.INSTANCE.retrieveOffers(StoreManager.INSTANCE.getCurrentStore(), true, new Response() {
                        @Override
                        public void complete(Object result) {
                            post(new OffersRetrievedEvent());
                        }

                        @Override
                        public void error(Throwable errors) {
                            if (errors instanceof TokenRevokedException) {
                                post(new UserTokenRevokedEvent());
                            }
                        }
                    });
                }

                // Assign order to user when logged in
                if (OrderManager.INSTANCE.getActiveOrder() != null) {
                    OrderManager.INSTANCE.getActiveOrder().assignOrderToUser(null);
                }

                // Credit cards are the last request started, and both of their callbacks hide
                // progress and navigate. Other requests may still be running when
                // RegistrationActivity opens.
                PaymentManager.INSTANCE.retrieveCreditCards(new Response() {
                    @Override
                    public void complete(Object result) {
                        hideProgressDialog();
                        post(new CreditCardsRetrievedEvent());
                        goToUserData();

                    }

                    @Override
                    public void error(Throwable errors) {
                        if (errors instanceof TokenRevokedException) {
                            post(new UserTokenRevokedEvent());
                        }
                        hideProgressDialog();
                        goToUserData();
                    }
                });
            }

            @Override
            public void error(Throwable errors) {
                // Even when user data cannot be loaded, the flow still moves on to
                // RegistrationActivity.
                hideProgressDialog();
                if (errors instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }

                goToUserData();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Every result is forwarded to the Facebook manager first, so its login activity reaches
        // the registered callback. The null check covers the case where settings were missing in
        // create.
        if (fbCallbackManager != null) {
            fbCallbackManager.onActivityResult(requestCode, resultCode, data);
        }

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == GOOGLE_SIGN_IN_REQUEST) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when Google sign-in fails or is cancelled. That
                // case is reported and posted as a Google sign-in error.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                LoginData loginData = new LoginData(LoginData.SocialLoginType.GOOGLE, account.getIdToken());
                socialLogin(loginData);
            } catch (ApiException e) {
                CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to sign in with Google", e);
                post(new ErrorEvent(getString(R.string.errorGoogleSignIn), ""));
            }

        } else if (requestCode == REGISTRATION_REQUEST) {
            // The registration screen's result code is relayed to this screen's caller, then this
            // screen closes.
            setResult(resultCode);
            finish();
        }
    }

    /**
     * Same hand-off as onEmailClick, but it marks RegistrationActivity as linking an account that
     * was just signed in socially.
     */
    private void goToUserData() {
        final Intent intent = new Intent(this, RegistrationActivity.class);
        intent.putExtra("isLinkingAccount", true);
        intent.putExtra("receiptToken", receiptToken);
        intent.putExtra("goToHome", shouldGoToHome);
        intent.putExtra("userData", userDataString);
        intent.putExtra("referralCode", referralCode);
        if (pointClaimData != null) {
            intent.putExtra("pointClaimData", pointClaimData.toString());
        }
        if (codeClaimData != null) {
            intent.putExtra("codeClaimData", codeClaimData.toString());
        }
        startActivityForResult(intent, REGISTRATION_REQUEST);

        // Only when shouldGoToHome is true does this screen stay alive to receive
        // REGISTRATION_REQUEST and relay its result.
        if (!shouldGoToHome) {
            finish();
        }

        // No enter animation plays, while this screen fades out.
        overridePendingTransition(0, R.anim.fade_out);
    }

    @Override
    public boolean shouldShowCheckoutIcon() {
        return false;
    }

    public void onAppleClick() {
        // Apple sign-in goes through Firebase's generic OAuth provider, requesting the email and
        // name scopes.
        final OAuthProvider.Builder providerBuilder = OAuthProvider.newBuilder("apple.com");
        providerBuilder.setScopes(new ArrayList<String>() {{
            add("email");
            add("name");
        }});
        final FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        // Firebase keeps a pending result when a provider flow is already in progress. If one
        // exists it is reused instead of starting a second flow. Both branches build identical
        // LoginData.
        final Task<AuthResult> authResultTask = firebaseAuth.getPendingAuthResult();

        if (authResultTask != null) {
            authResultTask.addOnSuccessListener(
                    authResult -> {
                        FirebaseUser user = authResult.getUser();
                        OAuthCredential credential = (OAuthCredential) authResult.getCredential();
                        // If the credential is missing, the token is null and LoginData is still
                        // built and sent.
                        String token = credential != null ? credential.getAccessToken() : null;
                        LoginData data = new LoginData(LoginData.SocialLoginType.APPLE, token);
                        if (user != null) {
                            // The Firebase user's email becomes the username, which socialLogin
                            // passes to the two-factor dialog.
                            data.setUserName(user.getEmail());
                        }
                        socialLogin(data);
                    }).addOnFailureListener(e -> post(new ErrorEvent(getString(R.string.errorAppleSignIn), "")));
        } else {
            firebaseAuth
                    .startActivityForSignInWithProvider(this, providerBuilder.build())
                    .addOnSuccessListener(authResult -> {
                        FirebaseUser user = authResult.getUser();
                        OAuthCredential credential = (OAuthCredential) authResult.getCredential();
                        String token = credential != null ? credential.getAccessToken() : null;
                        LoginData data = new LoginData(LoginData.SocialLoginType.APPLE, token);
                        if (user != null) {
                            data.setUserName(user.getEmail());
                        }
                        socialLogin(data);
                    })
                    .addOnFailureListener(e -> post(new ErrorEvent(getString(R.string.errorAppleSignIn), "")));
        }
    }

    public void onGoogleClick() {
        // The client is created lazily here when create skipped social setup because settings were
        // null.
        if (signInClient == null) {
            initGoogleClient();
        }
        if (signInClient != null) {
            Intent googleIntent = signInClient.getSignInIntent();
            startActivityForResult(googleIntent, GOOGLE_SIGN_IN_REQUEST);
        }
    }

    public void onFacebookLogin() {
        LoginButton loginButton = findViewById(R.id.facebookLoginHidden);
        // If the layout has no hidden button, the click does nothing.
        if (loginButton != null) {
            loginButton.performClick();
        }
    }

    public void onEmailClick() {
        // Plain email registration, without the isLinkingAccount flag that goToUserData sets.
        final Intent intent = new Intent(this, RegistrationActivity.class);
        intent.putExtra("goToHome", shouldGoToHome);
        intent.putExtra("receiptToken", receiptToken);
        intent.putExtra("userData", userDataString);
        intent.putExtra("referralCode", referralCode);
        if (pointClaimData != null) {
            intent.putExtra("pointClaimData", pointClaimData.toString());
        }
        if (codeClaimData != null) {
            intent.putExtra("codeClaimData", codeClaimData.toString());
        }
        startActivityForResult(intent, REGISTRATION_REQUEST);

        // As in goToUserData, this screen stays only when it must relay the registration result.
        if (!shouldGoToHome) {
            finish();
        }

        overridePendingTransition(0, R.anim.fade_out);
    }

    public void onCloseClick() {
        // The caller receives RESULT_CANCELED when the user closes this screen without
        // registering.
        setResult(RESULT_CANCELED);
        finish();
        overridePendingTransition(0, R.anim.fade_out);
    }
}
