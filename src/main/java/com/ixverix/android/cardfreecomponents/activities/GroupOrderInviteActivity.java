/*
 * Shows the join link for the active group order and lets the user share it, copy it, cancel the
 * group order, or close the screen and browse the menu. initializeUrl builds the link from the
 * merchant options, which are read from AppSettingsManager or fetched first when they are not
 * cached. The link text, the share intent and every copy action all use that link. Two result
 * codes go back to the caller: RESULT_OK from browse and RESULT_CANCEL after the order is deleted.
 * The group order checkout screen treats both as a signal to go to the menu.
 */
package com.ixverix.android.cardfreecomponents.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.GroupOrderInviteLayoutBinding;
import com.ixverix.android.cardfreecomponents.dialogs.TwoButtonAlertDialog;
import com.ixverix.android.cardfreecomponents.events.ActiveOrderRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.MessageEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.objects.MerchantOptions;

public class GroupOrderInviteActivity extends CAFActivity {

    private GroupOrderInviteLayoutBinding binding;

    /**
     * Null until initializeUrl runs; the share action sends this value.
     */
    String url;
    private boolean isAnimating = false;

    /**
     * Has the same value as Activity.RESULT_FIRST_USER, so it differs from RESULT_OK (-1) and
     * RESULT_CANCELED (0).
     */
    public static final int RESULT_CANCEL = 1;

    @Override
    public void create(Bundle savedInstanceState) {
        binding = GroupOrderInviteLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_upward);
        binding.container.startAnimation(animation);

        // Read once here and captured by the callback below, so a later fetch builds the link for
        // this same order.
        final Order order = OrderManager.INSTANCE.getActiveOrder();
        MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
        // Cached options build the link at once. Otherwise they are fetched and read again on
        // success; if they are still null, the link stays unset.
        if (merchantOptions != null) {
            initializeUrl(order, merchantOptions);
        } else {
            showProgressDialog();
            AppSettingsManager.INSTANCE.retrieveMerchantOptions(new Response() {
                @Override
                public void complete(Object o) {
                    hideProgressDialog();
                    MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
                    if (merchantOptions != null) {
                        initializeUrl(order, merchantOptions);
                    }
                }
                @Override
                public void error(Throwable t) {
                    hideProgressDialog();
                    if(t instanceof TokenRevokedException){
                        post(new UserTokenRevokedEvent());
                    }
                    // Same mapping as elsewhere: the generic text stays unless the primary
                    // WebError has a non-empty message, which then supplies both the message and
                    // the code.
                    String errorMessage = getString(R.string.errorGeneric);
                    String errorCode = null;
                    // errors from SDK
                    if(t instanceof WebErrorSet) {
                        WebError error = ((WebErrorSet)t).getPrimaryError();
                        if(error.getMessage() != null && error.getMessage().length() > 0) {
                            errorMessage = error.getMessage();
                            errorCode = error.getCode();
                        }
                    }
                    post(new ErrorEvent(errorMessage, errorCode));
                }
            });
        }

        initOnClicks();
    }

    private void initOnClicks() {
        binding.share.setOnClickListener(view -> onShareClick());
        binding.copy.setOnClickListener(view -> onCopyClick());
        binding.cancel.setOnClickListener(view -> onCancelClick());
        binding.browse.setOnClickListener(view -> onBrowseClick());
        binding.close.setOnClickListener(view -> onCloseClick());
    }

    private void initializeUrl(final Order order, final MerchantOptions merchantOptions) {
        // Drops the last character of the base URL before appending the join template. It then
        // fills the merchant's friendly name and the group order token into its two placeholders.
        // The base URL must be non-empty, because a length of 0 makes substring(0, -1) throw.
        url = merchantOptions.getBaseUrl().substring(0, merchantOptions.getBaseUrl().length() - 1) + merchantOptions.getUriTemplates().getGroupOrderJoinTemplate().replace("{{merchant_friendlyUriName}}", merchantOptions.getFriendlyUriName()).replace("{{groupOrder_token}}", order.getGroupOrder().getToken());

        binding.link.setText(url);
        // The link can be selected, but the input filter turns every edit into an empty string, so
        // the text cannot change. Focusing or tapping the link copies it.
        binding.link.setTextIsSelectable(true);
        binding.link.setInputFilter((source, start, end, dest, dstart, dend) -> "");
        binding.link.setFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                copyLink();
            }
        });
        binding.link.setClickListener((v) -> copyLink());
    }

    private void copyLink() {
        // Copies the field's current text, which is the built link, as plain text under a labelled
        // clip, then confirms with a short toast.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        CharSequence text = binding.link.getText();
        ClipData clip = ClipData.newPlainText(getString(R.string.groupOrderInviteCopyLabel), text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getApplicationContext(), R.string.groupOrderInviteCopyToastMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the link as plain text through a system chooser titled from resources.
     */
    public void onShareClick() {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(intent, getString(R.string.groupOrderInviteShareTitle)));
    }

    public void onCopyClick() {
        copyLink();
    }

    public void onCancelClick() {
        TwoButtonAlertDialog alertDialog = new TwoButtonAlertDialog(null, null,
                getResources().getString(R.string.groupOrderInviteCancelDialogTitle),
                getResources().getString(R.string.groupOrderInviteCancelDialogMessage),
                null,
                getResources().getString(R.string.groupOrderInviteCancelDialogPositiveButton));
        alertDialog.setPositiveButtonOnClickListener(view -> {
            showProgressDialog();
            OrderManager.INSTANCE.deleteOrder(OrderManager.INSTANCE.getActiveOrder(), new Response() {
                @Override
                public void complete(Object o) {
                    hideProgressDialog();
                    // The result is set before finish so the caller receives RESULT_CANCEL. The
                    // bus event and the 300 ms delayed message follow the close.
                    setResult(RESULT_CANCEL);
                    finish();
                    post(new ActiveOrderRetrievedEvent());
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            post(new MessageEvent(0, getString(R.string.groupOrderInviteCancelConfirmationMessage), null));
                        }
                    }, 300);
                }

                @Override
                public void error(Throwable t) {
                    hideProgressDialog();
                    if(t instanceof TokenRevokedException){
                        post(new UserTokenRevokedEvent());
                    }
                    String errorMessage = getString(R.string.errorGeneric);
                    String errorCode = null;
                    // errors from SDK
                    if(t instanceof WebErrorSet) {
                        WebError error = ((WebErrorSet)t).getPrimaryError();
                        if(error.getMessage() != null && error.getMessage().length() > 0) {
                            errorMessage = error.getMessage();
                            errorCode = error.getCode();
                        }
                    }
                    post(new ErrorEvent(errorMessage, errorCode));
                }
            });
        });
        if (!alertDialog.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(alertDialog, "").commitNowAllowingStateLoss();
        }
    }

    public void onBrowseClick() {
        // Sets RESULT_OK first; the close animation calls finish when it ends, and that delivers
        // the result.
        setResult(RESULT_OK);
        onCloseClick();
    }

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
        // Ignores taps while a slide-out is already running.
        if (!isAnimating) {
            binding.container.startAnimation(animation);
        }
    }

    @Override
    public boolean shouldShowCheckoutIcon() {
        return false;
    }
}
