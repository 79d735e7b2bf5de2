/*
 * Asks the user to rate one menu item from an order and submits the rating. makeInstance fills the
 * order, item, starting rating and listener. create inflates the layout into the container passed
 * by CAFDialogFragment and wires a star control that enables Submit only for ratings above zero.
 * onButtonClick sends the rating through Order.rateItem behind a progress dialog. On success it
 * passes the rating to the listener and closes; on failure it shows an error banner and stays
 * open. Close calls onCancel.
 */
package com.ixverix.android.cardfreecomponents.dialogs;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.ItemRatingDialogBinding;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.settings.content.ContentData;
import com.ixverix.android.sdk.settings.survey.Question;

public class ItemRatingDialog extends CAFDialogFragment {
    private Order order;
    private MenuItem item;
    private ItemRatingDialogBinding binding;
    private ItemRatingDialogListener listener;
    /**
     * Stored as a double but truncated to int for the Question; for example, 3.7 starts the stars
     * at 3.
     */
    private double rating;

    public interface ItemRatingDialogListener {
        void onRatingEntered(int rating);
        void onCancel();
    }

    /**
     * Values are set directly on fields rather than saved in arguments, which is why a restored
     * instance dismisses itself in onCreate.
     */
    public static ItemRatingDialog makeInstance(Order order, MenuItem item, double rating, ItemRatingDialogListener listener) {
        ItemRatingDialog dialog = new ItemRatingDialog();
        dialog.order = order;
        dialog.item = item;
        dialog.rating = rating;
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated instance has a null order and item, so it closes instead of showing.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    void create(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is true, so the layout is added straight into the container supplied by
        // the base class.
        binding = ItemRatingDialogBinding.inflate(inflater, container, true);
        binding.popupContainer.setOnClickListener(v -> {
            onPopupClick();
        });
        binding.submit.setOnClickListener(v -> {
            onButtonClick();
        });
        binding.close.setOnClickListener(v -> {
            onCloseClick();
        });
        binding.rating.setStarGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        Question question = new Question();
        question.setAnswer((int) rating);
        binding.rating.setQuestion(question);
        // The lambda parameter shadows the rating field: Submit follows the star control's current
        // value, not the starting one.
        binding.rating.setListener(rating -> binding.submit.setEnabled(rating > 0));
        // Sets the initial state before any tap; a starting rating of 0 leaves Submit disabled.
        binding.submit.setEnabled(rating > 0);
        // Content keyed "ItemRating" supplies the title and the Submit text. Without it, or
        // without metadata, the layout defaults remain.
        ContentData data = getContentData("ItemRating");
        if (data != null) {
            binding.title.setText(data.getTitle());
            if (data.getMetaData() != null) {
                binding.submit.setText(data.getMetaData().getCta());
            }
        }

        String description = null;
        // The display name is preferred, with the description as fallback. The subtitle is hidden
        // when the item is null or both values are null.
        if (item != null) {
            if (item.getDisplayName() != null) {
                description = item.getDisplayName();
            } else {
                description = item.getDescription();
            }
        }

        if (description != null) {
            binding.subtitle.setText(description);
            binding.subtitle.setVisibility(View.VISIBLE);
        }else{
            binding.subtitle.setVisibility(View.GONE);
        }
    }

    public void onButtonClick() {
            showProgressDialog();
            // The rating is read from the star control at submit time, so the user's last tap is
            // what gets sent.
            order.rateItem(item, binding.rating.getRating(), new Response() {
                @Override
                public void complete(Object data) {
                    if (listener != null && binding != null) {
                        listener.onRatingEntered(binding.rating.getRating());
                    }
                    hideProgressDialog();
                    dismiss();
                }

                @Override
                public void error(Throwable throwable) {
                    hideProgressDialog();
                    String message = null;
                    // The primary error's message is shown when it is non-empty; any other failure
                    // shows errorGeneric.
                    if (throwable instanceof WebErrorSet) {
                        WebErrorSet set = (WebErrorSet) throwable;
                        WebError error = set.getPrimaryError();
                        if (error.getMessage() != null && error.getMessage().length() > 0) {
                            message = error.getMessage();
                        } else {
                            message = getString(R.string.errorGeneric);
                        }
                    } else {
                        message = getString(R.string.errorGeneric);
                    }

                    // The dialog stays open after an error, so the user can submit again.
                    showErrorBanner(message);
                }
            });
    }

    public void onPopupClick() {
        //no-op
    }

    public void onCloseClick() {
        // onCancel runs before dismiss; the rating call is not made on this path.
        if (listener != null) {
            listener.onCancel();
        }
        dismiss();
    }
}
