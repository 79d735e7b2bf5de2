/*
 * Processes a funding-list response for the owning WalletPaymentHelper and then decides which
 * payment path to open. Wallet groups named "p97token" set a support flag and, when access$3100 is
 * true, add cards with non-empty issuer id, first six and last four to a list obtained through
 * WalletPaymentHelper.create; "zip_line" groups set another flag and add their wallets to
 * access$3000's list, whose first entry goes to access$4700. A reflected values(Activity,
 * StorePaymentSupportType) then returns a PaymentOption that selects among owner calls, a
 * card-list hand-off, a create call with store data, or launching P97ManageWalletActivity with
 * store and feature extras. An unsuccessful response shows the partner API message, if any, before
 * access$4600; reflected Methods are cached in DynamicLoader.methodCache under fixed keys.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.android.volley.Response;
import com.jalvivio.client.android.app.P97.model.funding.funding.FundingResponse;
import com.jalvivio.client.android.app.P97.model.funding.funding.Wallet;
import com.jalvivio.client.android.app.P97.model.funding.funding.WalletsItem;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Success callback for one funding request; storeId is carried through to the manage-wallet
 * intent.
 */
class WalletFundingResponseListener implements Response.Listener {
    final WalletPaymentHelper owner;
    /**
     * Read only as the "p97_store_id" extra of the manage-wallet intent.
     */
    final String storeId;

    WalletFundingResponseListener(WalletPaymentHelper owner, String storeId) {
        this.owner = owner;
        this.storeId = storeId;
    }

    @Override
    public void onResponse(Object obj) {
        // Listener is raw here, so a response of another type fails with ClassCastException before
        // handleResponse runs.
        handleResponse((FundingResponse) obj);
    }

    public void handleResponse(FundingResponse fundingResponse) {
        try {
            // A null response goes straight to the lone access$4600 call at the end.
            if (fundingResponse != null) {
                if (fundingResponse.isSuccess()) {
                    if (fundingResponse.getResponse() != null) {
                        // A null or empty wallet list skips scanning and option selection entirely
                        // and ends at the access$4600 after this block.
                        if (!(fundingResponse.getResponse().getWallets() == null || fundingResponse.getResponse().getWallets().size() <= 0)) {
                            for (WalletsItem walletsItem : fundingResponse.getResponse().getWallets()) {
                                // Names are compared exactly and case-sensitively; groups with a
                                // null or unmatched name are skipped.
                                if (walletsItem.getFundingProviderName() != null && walletsItem.getFundingProviderName().equals("p97token")) {
                                    if (walletsItem.isIsSupported()) {
                                        // Set only to true, never cleared here, so one supported
                                        // group among several leaves the flag true.
                                        WalletPaymentHelper.access$5000(this.owner, true);
                                    }
                                    // The access$3100 gate is read again for each p97token group.
                                    if (WalletPaymentHelper.access$3100(this.owner) && !(walletsItem.getWallets() == null || walletsItem.getWallets().size() <= 0)) {
                                        for (Wallet wallet : walletsItem.getWallets()) {
                                            // A card missing any of the three fields is dropped;
                                            // for example firstSix "" with issuer id and lastFour
                                            // present is skipped.
                                            if (!(TextUtils.isEmpty(wallet.getCardIssuerId()) || TextUtils.isEmpty(wallet.getFirstSix()) || TextUtils.isEmpty(wallet.getLastFour()))) {
                                                if (walletsItem.getFundingProviderName() != null) {
                                                    wallet.setFundingProviderName(walletsItem.getFundingProviderName());
                                                }
                                                ((List) WalletPaymentHelper.create(new Object[]{this.owner}, 514272944, -514272942, (int) System.currentTimeMillis())).add(wallet);
                                            }
                                        }
                                    }
                                } else if (walletsItem.getFundingProviderName() != null && walletsItem.getFundingProviderName().equals("zip_line")) {
                                    if (walletsItem.isIsSupported()) {
                                        WalletPaymentHelper.access$4300(this.owner, true);
                                    }
                                    // Unlike p97token cards, zip_line wallets are added without
                                    // any field check.
                                    if (((Boolean) WalletPaymentHelper.create(new Object[]{this.owner}, -2018093154, 2018093155, (int) System.currentTimeMillis())).booleanValue() && !(walletsItem.getWallets() == null || walletsItem.getWallets().size() <= 0)) {
                                        for (Wallet wallet2 : walletsItem.getWallets()) {
                                            if (walletsItem.getFundingProviderName() != null) {
                                                wallet2.setFundingProviderName(walletsItem.getFundingProviderName());
                                            }
                                            WalletPaymentHelper.access$3000(this.owner).add(wallet2);
                                        }
                                    }
                                    // Checked after each zip_line group, so with two groups
                                    // access$4700 runs twice, each time with element 0 of
                                    // access$3000's list.
                                    if (WalletPaymentHelper.access$3000(this.owner).size() > 0) {
                                        WalletPaymentHelper.access$4700(this.owner, (Wallet) WalletPaymentHelper.access$3000(this.owner).get(0));
                                    }
                                }
                            }
                            Activity activity = WalletPaymentHelper.access$3200(this.owner);
                            StorePaymentSupportType supportType = WalletPaymentHelper.access$3700(this.owner);
                            PaymentOption paymentOption;
                            try {
                                // Resolve the static method once and keep it in the shared cache.
                                Object method = DynamicLoader.methodCache.get(986456886);
                                // On a miss the class comes from DynamicLoader.values and
                                // values(Activity, StorePaymentSupportType) is looked up and
                                // cached under this key.
                                if (method == null) {
                                    method = ((Class) DynamicLoader.values(2083 - (android.os.Process.myTid() >> 22),
                                            (char) TextUtils.indexOf("", "", 0),
                                            ExpandableListView.getPackedPositionGroup(0L) + 15))
                                            .getMethod("values", Activity.class, StorePaymentSupportType.class);
                                    DynamicLoader.methodCache.put(986456886, method);
                                }
                                paymentOption = (PaymentOption) ((Method) method).invoke(null, new Object[]{activity, supportType});
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            // Other ends handling here whichever inner branch runs; no later
                            // option check is reached.
                            if (paymentOption.equals(PaymentOption.Other)) {
                                WalletPaymentHelper.access$4600(this.owner);
                                // With access$4900 non-null only the owner accessors are called
                                // and their results discarded; otherwise a reflected
                                // values(Activity, Boolean, Boolean) is invoked with FALSE then
                                // TRUE.
                                if (WalletPaymentHelper.access$4900(this.owner) != null) {
                                    WalletPaymentHelper.access$4900(this.owner);
                                    WalletPaymentHelper.access$4000(this.owner);
                                    WalletPaymentHelper.access$3500(this.owner);
                                    WalletPaymentHelper.access$3300(this.owner);
                                    WalletPaymentHelper.access$3700(this.owner);
                                } else {
                                    Activity currentActivity = WalletPaymentHelper.access$3200(this.owner);
                                    try {
                                        Object method = DynamicLoader.methodCache.get(-941832708);
                                        if (method == null) {
                                            int loaderId = Color.alpha(0) + 2083;
                                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                            method = ((Class) DynamicLoader.values(loaderId,
                                                    (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                                    android.os.Process.getGidForName("") + 16))
                                                    .getMethod("values", Activity.class, Boolean.class, Boolean.class);
                                            DynamicLoader.methodCache.put(-941832708, method);
                                        }
                                        ((Method) method).invoke(null, new Object[]{currentActivity, Boolean.FALSE, Boolean.TRUE});
                                    } catch (Throwable t) {
                                        Throwable cause = t.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw t;
                                    }
                                }
                                return;
                            }
                            // The card path is taken only when the collected card list is
                            // non-empty; PayByCardEnabled with no cards falls through to the
                            // manage-wallet launch, while CardZiplineACHComboEnabled first tries
                            // the zip_line check below.
                            if (paymentOption.equals(PaymentOption.CardZiplineACHComboEnabled) || paymentOption.equals(PaymentOption.PayByCardEnabled)) {
                                if (((List) WalletPaymentHelper.create(new Object[]{this.owner}, 514272944, -514272942, (int) System.currentTimeMillis())).size() > 0) {
                                    WalletPaymentHelper.access$4600(this.owner);
                                    WalletPaymentHelper.access$3900(this.owner, (List) WalletPaymentHelper.create(new Object[]{this.owner}, 514272944, -514272942, (int) System.currentTimeMillis()));
                                    return;
                                }
                            }
                            // The zip_line path also needs access$3300 to be non-null; otherwise
                            // control falls through to the manage-wallet launch.
                            if (paymentOption.equals(PaymentOption.CardZiplineACHComboEnabled) || paymentOption.equals(PaymentOption.PayByZiplineACHEnabled)) {
                                if (WalletPaymentHelper.access$3300(this.owner) != null) {
                                    WalletPaymentHelper.access$4600(this.owner);
                                    if (WalletPaymentHelper.access$4900(this.owner) != null) {
                                        WalletPaymentHelper.access$4900(this.owner);
                                        WalletPaymentHelper.access$4000(this.owner);
                                        WalletPaymentHelper.access$3500(this.owner);
                                        WalletPaymentHelper.access$3300(this.owner);
                                        WalletPaymentHelper.access$3700(this.owner);
                                        return;
                                    }
                                    // Passes the owner and the access$3500, access$3300 and
                                    // access$3700 values to create; its result is not used.
                                    WalletPaymentHelper.create(new Object[]{this.owner, WalletPaymentHelper.access$3500(this.owner), WalletPaymentHelper.access$3300(this.owner), WalletPaymentHelper.access$3700(this.owner)}, -1548986491, 1548986494, (int) System.currentTimeMillis());
                                    return;
                                }
                            }
                            // Reached when no earlier branch returned, for example
                            // PayByZiplineACHEnabled with access$3300 null.
                            WalletPaymentHelper.access$4600(this.owner);
                            if (WalletPaymentHelper.access$4900(this.owner) != null) {
                                WalletPaymentHelper.access$4900(this.owner);
                                WalletPaymentHelper.access$4000(this.owner);
                                WalletPaymentHelper.access$3500(this.owner);
                                WalletPaymentHelper.access$3300(this.owner);
                                WalletPaymentHelper.access$3700(this.owner);
                                return;
                            }
                            Activity paymentActivity = WalletPaymentHelper.access$3200(this.owner);
                            // Passed with "p97payment" to the reflected create(Context, String,
                            // String) before the intent is built.
                            String selectedPosition = PaymentState.selectedPosition;
                            try {
                                Object method = DynamicLoader.methodCache.get(430135304);
                                if (method == null) {
                                    method = ((Class) DynamicLoader.values(TextUtils.lastIndexOf("", '0') + 2084,
                                            (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                            View.MeasureSpec.makeMeasureSpec(0, 0) + 15))
                                            .getMethod("create", Context.class, String.class, String.class);
                                    DynamicLoader.methodCache.put(430135304, method);
                                }
                                ((Method) method).invoke(null, new Object[]{paymentActivity, selectedPosition, "p97payment"});
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            // Built by action string from the package name, so it matches a
                            // component declaring that action rather than naming a class.
                            Intent intent = new Intent(WalletPaymentHelper.access$3200(this.owner).getPackageName() + ".P97ManageWalletActivity");
                            intent.putExtra("p97_store_id", this.storeId);
                            intent.putExtra("store_payment_support_type", WalletPaymentHelper.access$3700(this.owner));
                            // frompage carries access$4400's values() result, and the next extra
                            // carries the whole access$4400 object.
                            intent.putExtra("frompage", WalletPaymentHelper.access$4400(this.owner).values());
                            intent.putExtra("p97FeatureModel", WalletPaymentHelper.access$4400(this.owner));
                            intent.putExtra("storeModel", WalletPaymentHelper.access$4000(this.owner));
                            Activity bufferActivity = WalletPaymentHelper.access$3200(this.owner);
                            try {
                                Object method = DynamicLoader.methodCache.get(1396161449);
                                if (method == null) {
                                    method = ((Class) DynamicLoader.values(2082 - TextUtils.lastIndexOf("", '0', 0, 0),
                                            (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                            TextUtils.indexOf("", "", 0) + 15))
                                            .getMethod("invokeSuspend", Context.class, String.class, Boolean.class);
                                    DynamicLoader.methodCache.put(1396161449, method);
                                }
                                ((Method) method).invoke(null, new Object[]{bufferActivity, "IS_BUFFERRED", Boolean.FALSE});
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            // CLEAR_TASK takes effect only together with NEW_TASK; combined, they
                            // clear the existing task so the launched activity becomes its root.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("isFormBottomBar", WalletPaymentHelper.access$2500(this.owner));
                            WalletPaymentHelper.access$3200(this.owner).startActivity(intent);
                            return;
                        }
                    }
                    // Reached for a successful response whose body is null or whose wallet list is
                    // null or empty.
                    WalletPaymentHelper.access$4600(this.owner);
                } else {
                    // The partner message is shown only when both the error and its message are
                    // non-null; access$4600 runs in either case.
                    if (fundingResponse.getError() != null && fundingResponse.getError().getPartnerApiMessage() != null) {
                        Activity activity = WalletPaymentHelper.access$3200(this.owner);
                        String partnerApiMessage = fundingResponse.getError().getPartnerApiMessage();
                        try {
                            // Same key as in WalletErrorResponseListener, so the Method stored by
                            // either listener serves both.
                            Object method = DynamicLoader.methodCache.get(-1531397586);
                            if (method == null) {
                                method = ((Class) DynamicLoader.values((ViewConfiguration.getJumpTapTimeout() >> 16) + 2083,
                                        (char) View.MeasureSpec.getSize(0),
                                        AndroidCharacter.getMirror('0') - 33))
                                        .getMethod("invoke", Activity.class, String.class, MessageCallback.class);
                                DynamicLoader.methodCache.put(-1531397586, method);
                            }
                            ((Method) method).invoke(null, new Object[]{activity, partnerApiMessage, null});
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                    WalletPaymentHelper.access$4600(this.owner);
                }
            } else {
                WalletPaymentHelper.access$4600(this.owner);
            }
        } catch (Throwable th) {
            // Rethrows checked and unchecked throwables alike without wrapping, since
            // handleResponse declares none.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets any throwable pass unchanged; the return type exists only so
        // callers can write throw.
        throw (T) thrown;
    }
}
