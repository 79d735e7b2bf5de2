/*
 * Lets the user pick other gift cards that still have a balance and merge them into one target
 * card, whose id arrives as an intent extra. create reads the card list and settings from
 * PaymentManager, splits the cards into the target and the candidates, and hands the candidates to
 * a RecyclerView adapter. Tapping a row adds or removes that card in the shared selected set, then
 * calls updateUI to refresh the projected balance and the merge button. A merge runs
 * onMergeTapped, then an optional confirmation to cancel auto-reload, then mergeCardsStart with an
 * optional password prompt, then mergeCards, which calls the service and reloads the cards before
 * finishing.
 */
package com.ixverix.android.cardfreecomponents.activities;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.GiftCardMergeActivityBinding;
import com.ixverix.android.cardfreecomponents.dialogs.CAFBottomAlignedInputDialog;
import com.ixverix.android.cardfreecomponents.dialogs.TwoButtonAlertDialog;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.glide.GlideApp;
import com.ixverix.android.cardfreecomponents.interfaces.CAFOnHeaderClickListener;
import com.ixverix.android.cardfreecomponents.interfaces.CAFPopupInputClickListener;
import com.ixverix.android.cardfreecomponents.interfaces.CAFTextValidator;
import com.ixverix.android.cardfreecomponents.util.ImageUtil;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.payment.PaymentManager;
import com.ixverix.android.sdk.payment.giftcard.CardAutoReload;
import com.ixverix.android.sdk.payment.giftcard.CardDesignModel;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import com.ixverix.android.sdk.payment.giftcard.GiftCardSettings;
import com.ixverix.android.sdk.store.StoreManager;
import com.google.android.material.internal.CheckableImageButton;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class GiftCardMergeActivity extends CAFActivity {
    /**
     * Callers must put the target card's id under this key; without it, create posts a generic
     * error and finishes before any UI is built.
     */
    public static final String GIFT_CARD_ID_KEY = "giftCardId";

    private GiftCardMergeActivityBinding binding;
    /**
     * Candidate cards built in create: every card except the target whose amount is above zero.
     * The adapter holds this same list, not a copy.
     */
    private List<GiftCard> mergeFrom;
    /**
     * Target card, found by id in create; if no card matches, the activity finishes before initUI,
     * so later methods can read it as set.
     */
    private GiftCard card = null;
    /**
     * Cards ticked in the list; a set keeps each card at most once in the total. Its iteration
     * order is not defined, so the order of cards in the merge request and in the auto-reload
     * message follows the set, not the list.
     */
    private final HashSet<GiftCard> selected = new HashSet<>();

    // region - Lifecycle methods

    @Override
    public void create(Bundle savedInstanceState) {
        // Initialize view binding
        binding = GiftCardMergeActivityBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // Configure click handling for header and cancel
        binding.background.setOnClickListener(v -> finish());
        // Only the header button acts; it closes the screen the same way a tap on the background
        // does.
        binding.header.setOnHeaderClickListener(new CAFOnHeaderClickListener() {
            @Override
            public void onHeaderIconClick(int position) {
            }

            @Override
            public void onHeaderTitleClick() {
            }

            @Override
            public void onHeaderButtonClick(int position) {
                finish();
            }
        });
        // An empty listener makes the content panel consume its own taps, so they don't fall
        // through to the background listener, which would close the screen.
        binding.contents.setOnClickListener(v -> {
        });

        binding.mergeCardButton.setOnClickListener(v -> onMergeTapped());

        // Retrieve intent data
        String giftCardId = getIntent().getStringExtra(GIFT_CARD_ID_KEY);

        List<GiftCard> userCards = PaymentManager.INSTANCE.getGiftCards();
        GiftCardSettings giftCardSettings = PaymentManager.INSTANCE.getGiftCardSettings();
        // An id, the settings and a non-empty card list are all required.
        if (giftCardId == null || giftCardSettings == null || userCards == null || userCards.size() <= 0) {
            // If we do not have user cards configuration for this fiat card, we can't continue
            post(new ErrorEvent(getString(R.string.errorGeneric), null));
            finish();
            return;
        }

        // Check merge card settings
        if (giftCardSettings != null && giftCardSettings.getRemoveCardAfterMerge()) {
            binding.removeCardsMessage.setVisibility(View.VISIBLE);
        }

        // Configure card to merge and cards to merge from
        mergeFrom = new ArrayList<>();
        // Splits the cards. For example, cards A (target id, 10), B (5) and C (0) give card = A
        // and mergeFrom = [B]. C is left out for its zero balance, while the target is taken
        // whatever its balance.
        for (GiftCard userCard : userCards) {
            if (userCard.getId().equals(giftCardId)) {
                card = userCard;
            } else if (userCard.getAmount() > 0) {
                mergeFrom.add(userCard);
            }
        }

        // No card matched the requested id.
        if (card == null) {
            post(new ErrorEvent(getString(R.string.errorGeneric), null));
            finish();
            return;
        }

        // Every other card is empty, so there is nothing to merge.
        if (mergeFrom.size() == 0) {
            post(new ErrorEvent(getString(R.string.errorNoCardsToMerge), null));
            finish();
            return;
        }

        initUI();
    }

    // endregion

    // region - Initialization

    private void initUI() {
        // Populate top information
        String cardNumFormat = getString(R.string.cardNumberShort);
        // The short card number format is filled with the last four characters of the target's
        // number.
        String cardNum = String.format(cardNumFormat, getLastFourCardNum(card));
        binding.mergeToCardNum.setText(cardNum);
        String balanceFormat = getString(R.string.priceFormatString);
        String balance = String.format(balanceFormat, card.getAmount());
        binding.mergeToAmount.setText(balance);

        // Initialize fiat card and merge list
        binding.mergeFromList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.mergeFromList.setAdapter(new MergeFromAdapter(mergeFrom));

        CardDesignModel design = card.getDesign();
        if (design != null) {
            // The placeholder shows while the card art loads; with no design at all, the
            // placeholder is set directly.
            ImageUtil.loadRequestInto(
                ImageUtil.loadImage(GlideApp.with(this), design.getArt(), true)
                    .apply(new RequestOptions().placeholder(R.drawable.ic_giftcard)),
                binding.cardIcon
            );
        } else {
            binding.cardIcon.setImageResource(R.drawable.ic_giftcard);
        }

        // Nothing is selected yet, so the new balance equals the target's amount and the merge
        // button starts disabled.
        updateUI();
    }

    /**
     * Returns the last four characters, or the whole number if it is shorter. For example,
     * "1234567890" gives "7890", "123" gives "123" and null gives "".
     */
    private String getLastFourCardNum(GiftCard card) {
        if (card.getNumber() != null && card.getNumber().length() > 4) {
            return card.getNumber().substring(card.getNumber().length() - 4);
        } else if (card.getNumber() != null) {
            return card.getNumber();
        } else {
            return "";
        }
    }

    // endregion

    // region - UI Updates

    private void updateUI() {
        updateAmountDisplay();
        updateCTA();
    }

    private void updateCTA() {
        // The merge button is enabled only while at least one card is selected.
        binding.mergeCardButton.setEnabled(selected.size() > 0);
    }

    private void updateAmountDisplay() {
        double amount = getTotalAmount();
        String amountFormat = getString(R.string.priceFormatString);
        String amountFormatted = String.format(amountFormat, amount);
        binding.newBalanceAmount.setText(amountFormatted);
    }

    /**
     * The target's balance plus every selected card's balance, summed as doubles. For example,
     * 10.00 plus selected 5.00 and 2.50 gives 17.50.
     */
    private double getTotalAmount() {
        double amount = card != null ? card.getAmount() : 0;
        for (Iterator<GiftCard> iter = selected.iterator(); iter.hasNext(); ) {
            GiftCard userCard = iter.next();
            amount += userCard.getAmount();
        }
        return amount;
    }

    // endregion

    // region - User interaction

    private void onMergeTapped() {
        // Selected cards with auto-reload turned on need confirmation before the merge.
        final List<GiftCard> autoReloadCards = new ArrayList<>();
        for (GiftCard userCard : selected) {
            if (userCard.getAutoReload() != null && userCard.getAutoReload().getEnabled()) {
                autoReloadCards.add(userCard);
            }
        }

        // With no auto-reload cards, the merge flow starts at once.
        if (autoReloadCards.size() == 0) {
            mergeCardsStart();
        } else {
            // Runs only from the dialog's positive button; closing the dialog any other way leaves
            // the selection unchanged and starts no merge.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearAutoReloadFromCards(autoReloadCards);
                    mergeCardsStart();
                }
            };

            String description;
            // With one card, the description names its last four characters.
            if (autoReloadCards.size() == 1) {
                GiftCard userCard = autoReloadCards.get(0);
                String truncNum = userCard.getNumber().substring(userCard.getNumber().length() - 4);
                String descriptionFormat = getString(R.string.cancelAutoReloadSingularDescription);
                description = String.format(descriptionFormat, truncNum);
            } else {
                // Builds a readable list. For example, numbers ending 1111, 2222 and 3333 give
                // "1111, 2222, 3333, ", then "1111, 2222, 3333" after trimming, then "1111, 2222
                // and 3333". Two cards give "1111 and 2222".
                StringBuilder cardNums = new StringBuilder("");
                for (GiftCard autoReloadCard : autoReloadCards) {
                    cardNums.append(autoReloadCard.getNumber().substring(autoReloadCard.getNumber().length() - 4))
                        .append(", ");
                }
                cardNums.replace(cardNums.length() - 2, cardNums.length(), ""); // Remove last comma/space
                // Remove comma from last gift card in string and replace with " and"
                int andIndex = cardNums.lastIndexOf(",");
                cardNums.replace(andIndex, andIndex + 1, " and");

                String descriptionFormat = getString(R.string.cancelAutoReloadMultipleDescription);
                description = String.format(descriptionFormat, cardNums.toString());
            }

            TwoButtonAlertDialog dialog = new TwoButtonAlertDialog(
                null,
                null,
                getString(R.string.cancelAutoReloadTitle),
                description,
                null,
                getString(R.string.cancelAutoReloadButton)
            );

            dialog.setPositiveButtonOnClickListener(listener);
            // commitNowAllowingStateLoss adds the dialog at once and still shows it if the
            // activity state has already been saved.
            getSupportFragmentManager().beginTransaction().add(dialog, "").commitNowAllowingStateLoss();
        }
    }

    /**
     * Cancels auto-reload by disabling auto-reload and setting the amounts to 0
     */
    private void clearAutoReloadFromCards(List<GiftCard> cards) {
        // Sends one update per card with auto-reload off and zero amounts. Both callbacks ignore
        // the result, so the caller goes on to the merge right after the requests are sent,
        // without waiting for them or learning whether they failed.
        for (final GiftCard giftCard : cards) {
            CardAutoReload autoReload = new CardAutoReload(false, 0, 0, null, null, null);
            PaymentManager.INSTANCE.updateGiftCardAutoReloadSettings(giftCard, autoReload, new Response() {
                @Override
                public void complete(Object object) {
                    // Nothing to update, so do nothing
                }

                @Override
                public void error(Throwable throwable) {
                    // Nothing to update, so do nothing
                }
            });
        }
    }

    private void mergeCardsStart() {
        // Determine if we need to prompt for credentials
        GiftCardSettings settings = PaymentManager.INSTANCE.getGiftCardSettings();
        // When the settings are missing, credentials are required by default.
        if (settings != null ? settings.getRequireCredentialsOnMergeGiftCards() : true) {
            CAFPopupInputClickListener listener = new CAFPopupInputClickListener() {
                @Override
                public void onSubmit(String input) {
                    mergeCards(input);
                }

                @Override
                public void onCancel(boolean userCancelled) {
                    // Do nothing
                }
            };

            // Any non-empty text counts as valid.
            CAFTextValidator textValidator = (view, text) -> text.length() > 0;

            CAFBottomAlignedInputDialog dialog = CAFBottomAlignedInputDialog.makeInstance(
                getString(R.string.verifyPasswordTitle),
                getString(R.string.verifyPasswordMergeMessage),
                getString(R.string.passwordHint),
                getString(R.string.mergeGiftCardButton),
                listener
            );

            // Input is masked as a password.
            dialog.configureInput(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, textValidator);

            getSupportFragmentManager().beginTransaction().add(dialog, "").commitNowAllowingStateLoss();
        } else {
            // With no credential prompt, the merge runs with a null password.
            mergeCards(null);
        }
    }

    /**
     * Shows the progress dialog for the whole request; the store id is null when no current store
     * is set.
     */
    private void mergeCards(String password) {
        showProgressDialog();
        String storeId = StoreManager.INSTANCE.getCurrentStore() != null ? StoreManager.INSTANCE.getCurrentStore().getStoreId() : null;
        // The selection is copied into a new list, in the set's iteration order, for the merge
        // request.
        PaymentManager.INSTANCE.mergeGiftCards(new ArrayList<>(selected), card, password, storeId, new Response() {
            @Override
            public void complete(Object result) {
                // Update gift cards after a successful merge
                PaymentManager.INSTANCE.retrieveGiftCards(new Response() {
                    @Override
                    public void complete(Object responseObject) {
                        hideProgressDialog();
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void error(Throwable throwable) {
                        // A failed reload still closes the screen as a success, then reports the
                        // reload error through the events below.
                        hideProgressDialog();
                        setResult(Activity.RESULT_OK);
                        finish();
                        if (throwable instanceof TokenRevokedException) {
                            post(new UserTokenRevokedEvent());
                        }

                        // Uses the server's primary error message and code when the message is
                        // non-empty; otherwise uses the generic string with a null code.
                        String message;
                        String errorCode = null;
                        if (throwable instanceof WebErrorSet) {
                            WebError error = ((WebErrorSet) throwable).getPrimaryError();
                            if (error.getMessage() != null && error.getMessage().length() > 0) {
                                message = error.getMessage();
                                errorCode = error.getCode();
                            } else {
                                message = getString(R.string.errorGeneric);
                            }
                        } else {
                            message = getString(R.string.errorGeneric);
                        }
                        post(new ErrorEvent(message, errorCode));
                    }
                });

            }

            @Override
            public void error(Throwable throwable) {
                // On merge failure the screen stays open with the same selection, so the user can
                // try again after the error is posted.
                hideProgressDialog();
                if (throwable instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }

                String message;
                String errorCode = null;
                if (throwable instanceof WebErrorSet) {
                    WebError error = ((WebErrorSet) throwable).getPrimaryError();
                    if (error.getMessage() != null && error.getMessage().length() > 0) {
                        message = error.getMessage();
                        errorCode = error.getCode();
                    } else {
                        message = getString(R.string.errorGeneric);
                    }
                } else {
                    message = getString(R.string.errorGeneric);
                }
                post(new ErrorEvent(message, errorCode));
            }
        });
    }

    // endregion

    private class MergeFromAdapter extends RecyclerView.Adapter<ViewHolder> {
        /**
         * The same list object as the activity's mergeFrom when one was given.
         */
        List<GiftCard> mergeFromCards;

        /**
         * A null list becomes an empty list, so the adapter's counts return zero.
         */
        public MergeFromAdapter(List<GiftCard> mergeFrom) {
            if (mergeFrom == null) {
                this.mergeFromCards = new ArrayList<>();
            } else {
                this.mergeFromCards = mergeFrom;
            }
        }

        public int getCount() {
            return mergeFromCards.size();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = getLayoutInflater();
            View contentView = inflater.inflate(R.layout.merge_item, parent, false);

            return new ViewHolder(contentView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final GiftCard item = getItem(position);

            String cardNumFormat = getString(R.string.cardNumberShort);
            String cardNum = String.format(cardNumFormat, getLastFourCardNum(item));
            holder.cardNum.setText(cardNum);
            String balanceFormat = getString(R.string.priceFormatString);
            String balance = String.format(balanceFormat, item.getAmount());
            holder.balance.setText(balance);

            // Load the card design
            CardDesignModel design = item.getDesign();
            if (design != null) {
                ImageUtil.loadRequestInto(
                    ImageUtil.loadImage(GlideApp.with(GiftCardMergeActivity.this), design.getArt(), true)
                        .apply(new RequestOptions().placeholder(R.drawable.ic_giftcard)),
                    holder.icon
                );
            } else {
                holder.icon.setImageResource(R.drawable.ic_giftcard);
            }

            // The auto-reload icon marks the cards that will trigger the cancellation prompt when
            // merged.
            if (item.getAutoReload() != null && item.getAutoReload().getEnabled()) {
                holder.autoReloadIcon.setVisibility(View.VISIBLE);
            } else {
                holder.autoReloadIcon.setVisibility(View.GONE);
            }

            // Holders are recycled, so the checkbox is reset from the set on every bind; otherwise
            // a reused row would show the previous card's state.
            holder.checkbox.setChecked(selected.contains(item));

            // Toggles the card in the shared set and mirrors it on the checkbox, then updateUI
            // recomputes the new balance and the button state.
            holder.itemView.setOnClickListener(v -> {
                if (selected.contains(item)) {
                    selected.remove(item);
                    holder.checkbox.setChecked(false);
                } else {
                    selected.add(item);
                    holder.checkbox.setChecked(true);
                }

                updateUI();
            });
        }

        @Override
        public int getItemCount() {
            return mergeFromCards.size();
        }

        public GiftCard getItem(int i) {
            return mergeFromCards.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Item ids are positions in the list.
            return i;
        }
    }

    /**
     * Caches the child views of one merge_item row so binding does not look them up again.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckableImageButton checkbox;
        final TextView cardNum;
        final TextView balance;
        final ImageView autoReloadIcon;
        final ImageView icon;

        ViewHolder(View itemView) {
            super(itemView);

            checkbox = itemView.findViewById(R.id.giftCardSelection);
            cardNum = itemView.findViewById(R.id.cardNum);
            balance = itemView.findViewById(R.id.balance);
            autoReloadIcon = itemView.findViewById(R.id.autoReloadIcon);
            icon = itemView.findViewById(R.id.mergeCardIcon);
        }
    }

    @Override
    public boolean shouldShowCheckoutIcon() {
        return false;
    }
}
