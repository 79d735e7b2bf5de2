/*
 * Base fragment that connects a subclass to the shared Otto event bus and provides common helpers:
 * a progress dialog, the account-verification message, the QR scan screen, the checkout flow and
 * routing for header clicks. onCreate injects the bus, onStart registers this fragment on it and
 * onStop unregisters it, so injection has to happen before onStart. A subclass that overrides
 * shouldRespondWhileBackground to return true stays registered while stopped. Asynchronous SDK
 * callbacks report failures by posting an ErrorEvent built from the primary WebError, or from the
 * generic error string when no server message is present. A subclass takes part in verification
 * refreshes by returning its view from getVerificationTextView.
 */
package com.ixverix.android.cardfreecomponents.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.activities.CAFCartActivity;
import com.ixverix.android.cardfreecomponents.activities.CAFMenuActivity;
import com.ixverix.android.cardfreecomponents.activities.CAFQRActivity;
import com.ixverix.android.cardfreecomponents.activities.CheckoutActivity;
import com.ixverix.android.cardfreecomponents.activities.GroupOrderCheckoutActivity;
import com.ixverix.android.cardfreecomponents.dialogs.ProgressDialog;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.GoToHomeTabEvent;
import com.ixverix.android.cardfreecomponents.events.MessageEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.interfaces.AccountVerificationListener;
import com.ixverix.android.cardfreecomponents.interfaces.CAFOnHeaderClickListener;
import com.ixverix.android.cardfreecomponents.util.CAFEventBus;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.sdk.payment.PaymentManager;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.content.ContentData;
import com.ixverix.android.sdk.settings.content.MetaData;
import com.ixverix.android.sdk.settings.loyalty.LoyaltyOptions;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.ixverix.android.sdk.settings.objects.MerchantOptions;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.sdk.user.UserManager;
import com.ixverix.android.sdk.user.loyalty.Loyalty;
import com.ixverix.android.sdk.user.loyalty.UserLoyaltyManager;
import com.squareup.otto.Bus;

import java.util.List;

import javax.inject.Inject;

public abstract class CAFFragment extends Fragment implements CAFOnHeaderClickListener {
    /**
     * Filled by the injector in onCreate; post, register and unregister all use this field, so it
     * must be set before onStart runs.
     */
    @Inject public Bus bus;

    /**
     * Created on first use and then reused, so repeated show calls add at most one dialog while it
     * is attached.
     */
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before onStart, which calls register on the injected bus field.
        CAFApplication.getInstance().getCFComponentsInjector().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        try {
            // If registration is rejected with IllegalArgumentException, the error is reported to
            // the application instead of being thrown out of onStart.
            bus.register(this);
        } catch (IllegalArgumentException e) {
            CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to register bus", e);
        }
    }

    /**
     * Runs only when the user is logged in. It fetches user data again, then either hides the
     * verification view or rebuilds its message. The default getVerificationTextView returns null,
     * so nothing changes unless a subclass supplies a view.
     */
    public void refreshVerification() {
        if (OauthManager.INSTANCE.isLoggedIn()) {
            UserManager.INSTANCE.retrieveUserData(new Response() {
                @Override
                public void complete(Object data) {
                    if (getVerificationTextView() != null) {
                        // CAFUtility decides whether any verification message applies; if not, the
                        // view is set to GONE so it takes no layout space.
                        if (!CAFUtility.showVerificationMessage()) {
                            getVerificationTextView().setVisibility(View.GONE);
                        } else {
                            updateVerificationMessage(getVerificationTextView());
                        }
                    }
                }

                // A failed fetch leaves the view unchanged.
                @Override
                public void error(Throwable errorMessage) {

                }
            });
        }
    }

    /**
     * Reads the item-rating-enabled resource. Only a case-insensitive "true" enables ratings;
     * missing settings, a missing key or any other value all give false.
     */
    protected boolean isRatingEnabled() {
        String itemRatingEnabled = null;

        AppSettings settings = AppSettingsManager.INSTANCE.getAppSettings();
        if (settings != null) {
            itemRatingEnabled = settings.getResourceFromKey("item-rating-enabled");
            return itemRatingEnabled != null && itemRatingEnabled.equalsIgnoreCase("true");
        }
        return false;
    }

    /**
     * Passes the view to CAFUtility with a listener that maps spinner requests to this fragment's
     * progress dialog and turns errors and messages into bus events. A null view is ignored.
     */
    protected void updateVerificationMessage(final TextView textView) {
        if (textView == null) {
            return;
        }

        CAFUtility.setupAccountVerification(textView, getResources(), new AccountVerificationListener() {
            @Override
            public void showSpinner() {
                showProgressDialog();
            }

            @Override
            public void hideSpinner() {
                hideProgressDialog();
            }

            @Override
            public void onErrorEvent(Throwable errorMessage) {
                // A revoked token posts its own event, and execution still falls through so an
                // ErrorEvent is posted as well.
                if (errorMessage instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }

                String message;
                String code = null;
                // Uses the server's primary error text and code when the message is non-empty;
                // otherwise the code stays null and the generic string is used.
                if (errorMessage instanceof WebErrorSet) {
                    WebError webError = ((WebErrorSet) errorMessage).getPrimaryError();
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

            @Override
            public void onShowMessageEvent(String message) {
                // Forwards the text as a MessageEvent with the fixed arguments 0, null and 5000.
                post(new MessageEvent(0, message, null, 5000));
            }

            @Override
            public FragmentManager getFragManager() {
                // Uses the child manager so that any dialogs CAFUtility shows belong to this
                // fragment.
                return getChildFragmentManager();
            }

            @Override
            public String getResString(int stringId) {
                return getString(stringId);
            }

            @Override
            public void onAccountStatusUpdated() {
                // Runs setup again on the same view after a status change, so the text matches the
                // new account state. Each run installs a new listener.
                updateVerificationMessage(textView);
            }
        });
    }

    /**
     * Builds the CAFQRActivity intent from merchant loyalty flags and content entries, then starts
     * it. Both flags default to false when the merchant or loyalty options are missing; in that
     * case only the optional image extra can be set.
     */
    protected void openQRScanActivity() {
        Intent intent = new Intent(getActivity(), CAFQRActivity.class);
        MerchantOptions options = AppSettingsManager.INSTANCE.getMerchantOptions();
        LoyaltyOptions loyaltyOptions;
        boolean checkinEnabled = false;
        boolean scanBarcodeEnabled = false;

        if (options != null) {
            loyaltyOptions = options.getLoyaltyOptions();

            if (loyaltyOptions != null) {
                checkinEnabled = loyaltyOptions.getLoyaltyCheckInEnabled();
                scanBarcodeEnabled = loyaltyOptions.getLoyaltyReceiptScanningEnabled();
            }
        }

        // All four content entries are looked up before the flags are checked. A lookup that finds
        // nothing gives null, and the extras that depend on it are skipped.
        final ContentData loyaltyContent = getContentData("Loyalty");
        final ContentData loyaltySingleScanContent = getContentData("ScanToEarnModal");
        final ContentData loyaltyCheckInContent = getContentData("ScanToCheckInModal");
        final ContentData loyaltyCheckInAndSingleScanContent =
                getContentData("ScanToCheckInAndEarnModal");

        if (loyaltyContent != null) {
            MetaData loyaltyMetaData = loyaltyContent.getMetaData();
            // The image extra is set only when the string is non-empty and URLUtil accepts it as a
            // URL.
            if (loyaltyMetaData != null && loyaltyMetaData.getImageUrl() != null && loyaltyMetaData.getImageUrl().length() > 0
                    && URLUtil.isValidUrl(loyaltyMetaData.getImageUrl())) {
                intent.putExtra("image", loyaltyMetaData.getImageUrl());
            }
        }

        if (scanBarcodeEnabled) {
            if (loyaltySingleScanContent != null) {

                // title and message2 are set even when the content values are null.
                intent.putExtra("title", loyaltySingleScanContent.getTitle());

                intent.putExtra("message2", loyaltySingleScanContent.getDescription());

                if (loyaltySingleScanContent.getMetaData() != null) {
                    // These keys are set even when the values are null.
                    intent.putExtra("barcodeBtn", loyaltySingleScanContent.getMetaData().getScanBarcodeCta());
                    intent.putExtra("manualBarcodeBtn", loyaltySingleScanContent.getMetaData().getManualBarcodeCta());
                    intent.putExtra("learnMore", loyaltySingleScanContent.getMetaData().getLearnMore());
                    intent.putExtra("learnMoreTitle", loyaltySingleScanContent.getMetaData().getLearnMoreModalTitle());
                    intent.putExtra("learnMoreMessage", loyaltySingleScanContent.getMetaData().getLearnMoreModalDescription());

                }
            }
        }
        // The check-in block runs after the scan block, so its title replaces the scan title. When
        // scanning is also on and the combined entry exists, the combined title is used; otherwise
        // the check-in title is used. Example: scan on, check-in on, no ScanToCheckInAndEarnModal
        // entry gives the ScanToCheckInModal title.
        if (checkinEnabled) {
            if (loyaltyCheckInAndSingleScanContent != null && scanBarcodeEnabled) {
                intent.putExtra("title", loyaltyCheckInAndSingleScanContent.getTitle());
            } else if (loyaltyCheckInContent != null) {
                intent.putExtra("title", loyaltyCheckInContent.getTitle());
            }
            if (loyaltyCheckInContent != null && loyaltyCheckInContent.getMetaData() != null) {
                // A learnMore value from the scan entry is kept. The check-in value fills the key
                // only if the existing extra reads as null, which includes a null value put by the
                // scan block, and only if its own value is non-empty.
                if (intent.getStringExtra("learnMore") == null &&
                        loyaltyCheckInContent.getMetaData().getLearnMore() != null && loyaltyCheckInContent.getMetaData().getLearnMore().length() > 0) {
                    intent.putExtra("learnMore", loyaltyCheckInContent.getMetaData().getLearnMore());
                }
                // Check-in text goes under separate keys (message, learnMoreTitle2,
                // learnMoreMessage2), so it sits alongside the scan text instead of replacing it.
                intent.putExtra("message", loyaltyCheckInContent.getDescription());
                intent.putExtra("learnMoreTitle2", loyaltyCheckInContent.getMetaData().getLearnMoreModalTitle());
                intent.putExtra("learnMoreMessage2", loyaltyCheckInContent.getMetaData().getLearnMoreModalDescription());

            }

            // The check-in token is added only when a user loyalty record is available.
            Loyalty l = UserLoyaltyManager.INSTANCE.getLoyalty();
            if (l != null) {
                intent.putExtra("checkinQr", l.getCheckinToken());
            }
        }

        startActivity(intent);
    }

    /**
     * Returns the first merchant content entry whose type matches case-insensitively. Entries with
     * a null type are skipped, and the result is null when the list is missing or has no match.
     */
    public ContentData getContentData(String type) {
        List<ContentData> contentDataList = AppSettingsManager.INSTANCE.getMerchantContent();

        if (contentDataList != null) {
            for (ContentData c : contentDataList) {
                if (c.getType() != null && c.getType().equalsIgnoreCase(type)) {
                    return c;
                }
            }
        }
        return null;
    }

    /**
     * Does nothing without an active order. Otherwise it shows the spinner, requests a merchant
     * options refresh with no callback and does not wait for it, then fetches payment gateways for
     * the current store. Only the gateway callback decides where to navigate.
     */
    public void onCheckoutClick() {
        final Order order = OrderManager.INSTANCE.getActiveOrder();

        if (order != null) {
            showProgressDialog();

            AppSettingsManager.INSTANCE.retrieveMerchantOptions(null);
            PaymentManager.INSTANCE.retrieveMerchantPaymentGateways(StoreManager.INSTANCE.getCurrentStore(), new Response() {
                @Override
                public void complete(Object data) {
                    hideProgressDialog();

                    // The callback can arrive after the fragment has been detached, and starting
                    // an activity then would throw. In that case it returns after hiding the
                    // spinner.
                    if (!isAdded() || getActivity() == null) {
                        return;
                    }

                    Intent intent;
                    // Group orders open GroupOrderCheckoutActivity; all other orders open
                    // CAFCartActivity.
                    if (order.getGroupOrder() != null) {
                        intent = new Intent(getActivity(), GroupOrderCheckoutActivity.class);
                        startActivity(intent);
                    } else {
                        if (order.getGroupOrder() == null) {
                            intent = new Intent(getActivity(), CAFCartActivity.class);
                        } else {
                            intent = new Intent(getActivity(), CheckoutActivity.class);
                        }

                        startActivity(intent);
                    }
                }

                @Override
                public void error(Throwable error) {
                    hideProgressDialog();

                    // Unlike the complete path, a revoked token is posted even when the fragment
                    // is no longer added; only the ErrorEvent needs isAdded, for getString.
                    if (error instanceof TokenRevokedException) {
                        post(new UserTokenRevokedEvent());
                    }

                    if (!isAdded()) {
                        return;
                    }

                    String message;
                    String code = null;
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
    }

    /**
     * Forwards the object to CAFEventBus together with this fragment's injected bus.
     */
    public <T> void post(T object) {
        CAFEventBus.post(object, bus);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Subclasses that return true stay registered while stopped and keep receiving bus events.
        if (!shouldRespondWhileBackground()) {
            try {
                bus.unregister(this);
            } catch (IllegalArgumentException e) {
                CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to unregister bus", e);
            }
        }
    }

    /**
     * Adds the dialog through the child manager only when it is not already added and the host
     * activity is alive. The commit runs synchronously and allows state loss, so a second call
     * sees isAdded as true, and the call also works from async callbacks after state has been
     * saved.
     */
    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog();
        }

        if (!progressDialog.isAdded() && getActivity() != null && !getActivity().isDestroyed()) {
            getChildFragmentManager().beginTransaction().add(progressDialog, "").commitNowAllowingStateLoss();
        }
    }

    /**
     * Does nothing if the dialog was never created; otherwise it dismisses the dialog and allows
     * state loss, like the add above.
     */
    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismissAllowingStateLoss();
        }
    }

    public boolean shouldRespondWhileBackground() {
        return false;
    }

    @Override
    public void onHeaderButtonClick(int index) {
        switch (index) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case 7:
            case 8:
            case 11:
            case 12:
                if (getActivity() != null) {
                    post(new GoToHomeTabEvent(getActivity(), 0));
                    getActivity().finish();
                }
                break;
            case 10:
                startActivity(new Intent(getActivity(), CAFMenuActivity.class));
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onHeaderTitleClick() {

    }

    /**
     * Ignores the index. Posts a home-tab event for tab 3 when move-account-screen is "true" in
     * any case, and for tab 0 otherwise, including when settings or the key are missing.
     */
    @Override
    public void onHeaderIconClick(int index) {
        boolean isAccountsHomeTab;
        AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
        if (appSettings != null && appSettings.getResourceFromKey("move-account-screen") != null) {
            isAccountsHomeTab = appSettings.getResourceFromKey("move-account-screen").equalsIgnoreCase("true");
        } else {
            isAccountsHomeTab = false;
        }
        if (!isAccountsHomeTab) post(new GoToHomeTabEvent(getActivity(), 0));
        else post(new GoToHomeTabEvent(getActivity(), 3));
    }

    /**
     * Returning null turns off verification updates; subclasses override this to return their own
     * view.
     */
    public TextView getVerificationTextView() {
        return null;
    }
}
