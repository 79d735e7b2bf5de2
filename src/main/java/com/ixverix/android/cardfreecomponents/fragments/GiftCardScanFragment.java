/*
 * Displays one gift card: its art, its balance and a QR image of its number, with actions to
 * refresh the balance, add funds and manage the card. setGiftCard stores the card and calls
 * updateUi, which does nothing until the binding and activity exist, so the card can be set before
 * or after the view is created. PaymentManager callbacks either redraw through updateUi or post
 * GiftCardsRetrievedEvent on the bus, and failures become ErrorEvent or UserTokenRevokedEvent
 * posts. Results from the add-funds and merge screens come back through onActivityResult, keyed by
 * the two request codes.
 */
package com.ixverix.android.cardfreecomponents.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.bumptech.glide.request.RequestOptions;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.activities.ContainerActivity;
import com.ixverix.android.cardfreecomponents.activities.GiftCardMergeActivity;
import com.ixverix.android.cardfreecomponents.databinding.GiftCardScanBinding;
import com.ixverix.android.cardfreecomponents.dialogs.ScanManageCardDialog;
import com.ixverix.android.cardfreecomponents.dialogs.TwoButtonAlertDialog;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.GiftCardsRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.glide.GlideApp;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.ImageUtil;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.sdk.payment.PaymentManager;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import com.google.zxing.WriterException;

import java.util.Locale;

/**
 * Fragment that displays a specific gift card. Shows the card barcode and allows the user to take
 * certain actions with the card.
 */
public class GiftCardScanFragment extends CAFFragment {

    public static final String TAG = "SingleScanFragment";

    /**
     * Both codes are matched in onActivityResult to tell the two launched screens apart, so they
     * must stay distinct.
     */
    public static final int ADD_FUNDS_REQUEST = 12289;
    public static final int MERGE_CARDS_REQUEST = 12290;

    private GiftCardScanBinding binding;

    private GiftCard giftCard;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = GiftCardScanBinding.inflate(getLayoutInflater(), container, false);

        // An empty click listener makes the overlay consume taps, so controls beneath it cannot be
        // pressed while progress is shown.
        binding.singleScanProgressContainer.setOnClickListener(view -> {
        });

        updateUi();

        // The QR image is drawn here and again in every onStart.
        if (giftCard != null) {
            showToken(giftCard.getNumber());
        }

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        if (giftCard != null) {
            showToken(giftCard.getNumber());
        }
    }

    private void updateUi() {
        // All three are required; when any is missing the call only returns, which is why
        // setGiftCard is safe to call before the view exists.
        if (binding != null && getActivity() != null && giftCard != null) {
            binding.giftCardDesignContainer.setVisibility(View.VISIBLE);

            String url = giftCard.getDesign().getArt();
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.gift_card_large)
                    .centerCrop();
            ImageUtil.loadRequestInto(ImageUtil.loadImage(GlideApp.with(this), url, true).apply(requestOptions), binding.giftCardDesign);

            binding.giftCardBalanceContainer.setVisibility(View.VISIBLE);
            // Formats the amount with the priceFormatString resource in the device locale; with a
            // format such as %.2f, an amount of 12.5 shows as 12.50.
            binding.giftCardBalance.setText(String.format(Locale.getDefault(), getString(R.string.priceFormatString), giftCard.getAmount()));
            // Listeners are reattached on every updateUi call, and setOnClickListener replaces the
            // previous one, so repeated redraws do not stack handlers.
            binding.refreshGiftCardBalance.setOnClickListener(view -> {
                showProgressDialog();

                // complete ignores its data and redraws from the stored giftCard object; on error
                // the overlay is hidden and the old balance stays.
                PaymentManager.INSTANCE.retrieveGiftCardBalance(giftCard, null, false, new Response() {
                    @Override
                    public void complete(Object data) {
                        hideProgressDialog();

                        updateUi();
                    }

                    @Override
                    public void error(Throwable throwable) {
                        hideProgressDialog();
                    }
                });
            });

            binding.manageContainer.setOnClickListener(view -> manageGiftCard());
            binding.addFundsContainer.setOnClickListener(view -> addFundsToGiftCard());

            binding.giftCardScanContainer.setBackgroundResource(R.drawable.page_background2_rounded);
        }
    }

    /**
     * The gift card object to display.
     *
     * @param giftCard the object
     */
    public void setGiftCard(GiftCard giftCard) {
        this.giftCard = giftCard;
        updateUi();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case ADD_FUNDS_REQUEST:
                // On success the balance is fetched again and the UI is redrawn; a fetch error is
                // ignored, and any other result code does nothing.
                if (resultCode == Activity.RESULT_OK) {
                    PaymentManager.INSTANCE.retrieveGiftCardBalance(giftCard, null, false, new Response() {
                        @Override
                        public void complete(Object data) {
                            updateUi();
                        }

                        @Override
                        public void error(Throwable throwable) {

                        }
                    });
                }
                break;
            case MERGE_CARDS_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    // After a successful merge, only an event is posted; this fragment does not
                    // refetch anything itself.
                    bus.post(new GiftCardsRetrievedEvent());
                }
                break;

        }
    }


    private void addFundsToGiftCard() {
        // The card id goes inside a nested "args" bundle, not as a top-level extra, and the result
        // returns under ADD_FUNDS_REQUEST.
        Intent intent = new Intent(getActivity(), ContainerActivity.class);
        intent.putExtra("type", 6);
        Bundle args = new Bundle();
        args.putString("giftCardId", giftCard.getId());
        intent.putExtra("args", args);
        startActivityForResult(intent, ADD_FUNDS_REQUEST);
    }

    private void manageGiftCard() {
        // The second flag is true only when a card is set, its amount is above zero and it is
        // virtual.
        ScanManageCardDialog sheet = new ScanManageCardDialog(true, giftCard != null && giftCard.getAmount() > 0 && giftCard.getVirtual(), new ScanManageCardDialog.ScanManageCreditCardListener() {
            @Override
            public void onDefaultClick() {
                // Acts only if the card is not already the user's default; the local object is
                // marked default before the server call, and on success the full card list is
                // fetched and an event is posted, with fetch errors ignored.
                if (!giftCard.getUsersDefaultCard()) {
                    giftCard.setDefault(true);
                    PaymentManager.INSTANCE.updateDefaultGiftCard(giftCard, new Response() {
                        @Override
                        public void complete(Object data) {
                            PaymentManager.INSTANCE.retrieveGiftCards(new Response() {
                                @Override
                                public void complete(Object data) {
                                    bus.post(new GiftCardsRetrievedEvent());
                                }

                                @Override
                                public void error(Throwable throwable) {

                                }
                            });
                        }

                        @Override
                        public void error(final Throwable throwable) {
                            // A revoked token posts its own event but still falls through, so an
                            // ErrorEvent is always posted as well.
                            if (throwable instanceof TokenRevokedException) {
                                post(new UserTokenRevokedEvent());
                            }

                            String errorMessage = null;
                            String errorCode = null;
                            // Uses the primary error's message and code only when the message is
                            // non-empty; otherwise the generic string is posted with a null code.
                            if (throwable instanceof WebErrorSet && ((WebErrorSet) throwable).getPrimaryError().getMessage() != null && ((WebErrorSet) throwable).getPrimaryError().getMessage().length() > 0) {
                                WebError primaryError = ((WebErrorSet) throwable).getPrimaryError();
                                errorMessage = primaryError.getMessage();
                                errorCode = primaryError.getCode();
                            } else {
                                errorMessage = getString(R.string.errorGeneric);
                            }
                            post(new ErrorEvent(errorMessage, errorCode));
                        }
                    });
                }
            }

            @Override
            public void onMergeClick() {
                Intent mergeIntent = new Intent(getActivity(), GiftCardMergeActivity.class);
                mergeIntent.putExtra("giftCardId", giftCard.getId());
                // The merge outcome is handled in onActivityResult under MERGE_CARDS_REQUEST.
                startActivityForResult(mergeIntent, MERGE_CARDS_REQUEST);
            }

            @Override
            public void onDeleteClick() {
                TwoButtonAlertDialog twoButtonAlert = new TwoButtonAlertDialog(
                        null,
                        null,
                        getString(R.string.deleteCreditCardTitle),
                        null,
                        null,
                        getString(R.string.deleteCreditCardButton));
                // The confirm button deletes the card captured at this moment.
                twoButtonAlert.setPositiveButtonOnClickListener(new DeleteGiftCardListener(giftCard));
                getChildFragmentManager().beginTransaction().add(twoButtonAlert, "").commitNowAllowingStateLoss();
            }
        });
        // commitNowAllowingStateLoss adds the sheet immediately, even after the activity state has
        // been saved, under an empty tag.
        getChildFragmentManager().beginTransaction().add(sheet, "").commitNowAllowingStateLoss();
    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Only delegates to the superclass.
        return super.getDefaultViewModelCreationExtras();
    }

    /**
     * Keeps its own card reference, so a later setGiftCard does not change which card an already
     * open dialog deletes.
     */
    private class DeleteGiftCardListener implements View.OnClickListener {
        private GiftCard card;

        public DeleteGiftCardListener(GiftCard card) {
            this.card = card;
        }

        @Override
        public void onClick(View view) {
            showProgressDialog();
            // The login state is passed along with the card; on success the card list is fetched
            // again, and the overlay is hidden whether that fetch succeeds or fails.
            PaymentManager.INSTANCE.deleteGiftCard(OauthManager.INSTANCE.isLoggedIn(), card, new Response() {
                @Override
                public void complete(Object data) {
                    PaymentManager.INSTANCE.retrieveGiftCards(new Response() {
                        @Override
                        public void complete(Object data) {
                            hideProgressDialog();
                            bus.post(new GiftCardsRetrievedEvent());
                        }

                        @Override
                        public void error(Throwable throwable) {
                            hideProgressDialog();
                        }
                    });
                }

                @Override
                public void error(final Throwable throwable) {
                    hideProgressDialog();

                    // As in the default-card flow, a revoked token also leads to an ErrorEvent
                    // being posted after the UserTokenRevokedEvent.
                    if (throwable instanceof TokenRevokedException) {
                        post(new UserTokenRevokedEvent());
                    }

                    String errorMessage = null;
                    String errorCode = null;
                    if (throwable instanceof WebErrorSet && ((WebErrorSet) throwable).getPrimaryError().getMessage() != null && ((WebErrorSet) throwable).getPrimaryError().getMessage().length() > 0) {
                        WebError primaryError = ((WebErrorSet) throwable).getPrimaryError();
                        errorMessage = primaryError.getMessage();
                        errorCode = primaryError.getCode();
                    } else {
                        errorMessage = getString(R.string.errorGeneric);
                    }
                    post(new ErrorEvent(errorMessage, errorCode));
                }
            });
        }
    }

    private void showToken(final String token) {
        // Returns silently when the fragment is detached or the card has no number.
        if (getContext() == null || token == null) {
            return;
        }
        try {
            Bitmap bitmap = CAFUtility.encode(getContext(), token);
            binding.qrCode.setImageBitmap(bitmap);
        } catch (WriterException e) {
            // An encoding failure is rethrown unchecked, so it propagates out of onCreateView or
            // onStart.
            throw new RuntimeException(e);
        }
    }

    /**
     * Shows this fragment's progress indicator.
     */
    @Override
    public void showProgressDialog() {
        // Does nothing before the view has been inflated.
        if (binding != null) {
            binding.singleScanProgressContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides this fragment's progress indicator.
     */
    @Override
    public void hideProgressDialog() {
        if (binding != null) {
            binding.singleScanProgressContainer.setVisibility(View.GONE);
        }
    }
}
