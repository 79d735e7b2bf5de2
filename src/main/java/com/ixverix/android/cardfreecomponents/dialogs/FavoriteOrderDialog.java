/*
 * Shows a full-screen dialog for naming an order as a favorite and saves that name through the
 * order manager. makeInstance stores the order to edit, and its nickname pre-fills the input.
 * Saving sends a new Order that carries only the nickname, the order id and zero icon and
 * background ids. It then refreshes favorites and order history in turn, posting
 * FavoriteOrdersRetrievedEvent and notifying the optional callback whatever those refreshes
 * return. If the save itself fails, the dialog posts bus events or shows a max-favorites alert.
 */
package com.ixverix.android.cardfreecomponents.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.FavoriteOrderAddDialogBinding;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.FavoriteOrdersRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.interfaces.CAFTextValidator;
import com.ixverix.android.cardfreecomponents.interfaces.SaveFavoriteOrderInterface;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class FavoriteOrderDialog extends CAFDialogFragment implements CAFTextValidator {

    @Inject
    Bus bus;
    private FavoriteOrderAddDialogBinding binding;
    /**
     * Set only by makeInstance and never written to the bundle. When it is null,
     * onSaveFavoriteClick does nothing.
     */
    private Order order;
    /**
     * Optional. When it is null, the save still completes but no callback is told.
     */
    private SaveFavoriteOrderInterface saveFavoriteOrderCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated instance would have no order, so the dialog closes itself instead of showing
        // an empty form.
        if (savedInstanceState != null) {
            dismiss();
        }
        CAFApplication.getInstance().getCFComponentsInjector().inject(this);
    }

    @Override
    public void create(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FavoriteOrderAddDialogBinding.inflate(inflater, container, true);

        // The pre-filled text is selected, so typing replaces the old nickname.
        if (order != null && order.getNickname() != null) {
            binding.fvDialogNameInput.setText(order.getNickname());
            binding.fvDialogNameInput.requestFocus();
            binding.fvDialogNameInput.selectAll();
        }

        binding.fvDialogNameInput.setHint(getResources().getString(R.string.favoriteOrderDialogHint));
        binding.fvDialogNameInput.setValidator(this);
        binding.fvDialogNameInput.setInputFilter(emojiFilter);
        binding.dialogClose.setOnClickListener(v -> onCloseClick());
        binding.fvDialogSubmit.setOnClickListener(v -> onSaveFavoriteClick());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // MATCH_PARENT on the window and a transparent background let the layout's own views cover
        // the whole screen instead of a framed dialog box.
        if (dialog != null) {
            //Match the parent's width and height
            final int width = ViewGroup.LayoutParams.MATCH_PARENT;
            final int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static FavoriteOrderDialog makeInstance(Order order) {
        FavoriteOrderDialog dialog = new FavoriteOrderDialog();
        dialog.order = order;
        return dialog;
    }

    public void setSaveFavoriteOrderInterface(SaveFavoriteOrderInterface callback) {
        this.saveFavoriteOrderCallback = callback;
    }

    public void onCloseClick() {
        dismiss();
    }

    public void onSaveFavoriteClick() {
        // Without the original order there is no id to update.
        if (this.order == null) {return;}

        // A separate Order is sent, so the stored order object is not changed by the save.
        Order order = new Order();
        order.setNickname(binding.fvDialogNameInput.getText());
        order.setOrderId(this.order.getOrderId());
        order.setBackgroundId(0);
        order.setIconId(0);

        showProgressDialog();
        OrderManager.INSTANCE.updateFavoriteOrder(order, new Response() {
            @Override
            public void complete(Object data) {
                // The dialog is dismissed as soon as the update succeeds. The refreshes below
                // report only through the bus and the callback.
                dismiss();
                // Favorites are refreshed first, then order history. Every branch, success or
                // failure, posts FavoriteOrdersRetrievedEvent and reports true, because the save
                // itself already succeeded.
                OrderManager.INSTANCE.retrieveFavoriteOrders(new Response() {
                    @Override
                    public void complete(Object retrieveFavoritesResponse) {
                        OrderManager.INSTANCE.retrieveOrderHistory(new Response() {
                            @Override
                            public void complete(Object retrieveResponse) {
                                bus.post(new FavoriteOrdersRetrievedEvent());
                                if (saveFavoriteOrderCallback != null) {
                                    saveFavoriteOrderCallback.onSaveFavoriteSuccess(true);
                                }
                            }

                            @Override
                            public void error(Throwable throwable) {
                                bus.post(new FavoriteOrdersRetrievedEvent());
                                if (saveFavoriteOrderCallback != null) {
                                    saveFavoriteOrderCallback.onSaveFavoriteSuccess(true);
                                }
                            }
                        });
                    }

                    @Override
                    public void error(Throwable throwable) {
                        // A revoked token is reported on the bus in addition to the usual event
                        // and callback.
                        if (throwable instanceof TokenRevokedException) {
                            bus.post(new UserTokenRevokedEvent());
                        }
                        bus.post(new FavoriteOrdersRetrievedEvent());

                        if (saveFavoriteOrderCallback != null) {
                            saveFavoriteOrderCallback.onSaveFavoriteSuccess(true);
                        }
                    }
                });
            }

            @Override
            public void error(Throwable throwable) {

                // The dialog stays open after a failed save, so the user can try again.
                hideProgressDialog();

                if (throwable instanceof TokenRevokedException) {
                    bus.post(new UserTokenRevokedEvent());
                }

                String message;
                String errorCode = null;
                if (throwable instanceof WebErrorSet) {
                    WebError error = ((WebErrorSet) throwable).getPrimaryError();

                    // The too-many-favorite-orders code is matched case-insensitively and only
                    // while a context is attached. It shows an alert and returns without posting
                    // an ErrorEvent.
                    if (error.getCode() != null
                            && error.getCode().equalsIgnoreCase("too-many-favorite-orders")
                            && getContext() != null) {

                        SingleButtonAlertDialog alertDialog =
                                new SingleButtonAlertDialog(
                                        ContextCompat.getDrawable(getContext(),
                                                R.drawable.ic_favorite_heart),
                                        ContextCompat.getDrawable(getContext(),
                                                R.drawable.ic_close_badge),
                                        getResources().getString(R.string.maxFavoriteTitle),
                                        getResources().getString(R.string.maxFavoriteInstructions),
                                        getResources().getString(R.string.okayCaps), true);

                        if (!alertDialog.isAdded()) {
                            // The alert is added through the child fragment manager and committed
                            // at once, with state loss allowed, from inside this asynchronous
                            // callback.
                            getChildFragmentManager()
                                    .beginTransaction()
                                    .add(alertDialog, "")
                                    .commitNowAllowingStateLoss();
                        }

                        return;

                    } else if (error.getMessage() != null && error.getMessage().length() > 0) {
                        // Here the server message is shown together with its code. The code stays
                        // null whenever the generic message is used.
                        message = error.getMessage();
                        errorCode = error.getCode();
                    } else {
                        message = CAFApplication.getInstance().getString(R.string.errorGeneric);
                    }
                } else {
                    message = CAFApplication.getInstance().getString(R.string.errorGeneric);
                }
                bus.post(new ErrorEvent(message, errorCode));
            }
        });

    }

    /**
     * Any non-empty name enables submit, whichever view calls this. Text made only of spaces also
     * counts as non-empty.
     */
    @Override
    public boolean isValid(View view, String text) {

        binding.fvDialogSubmit.setEnabled(text.length() > 0);
        return text.length() > 0;
    }

    /**
     * Rejects the whole insertion if any of its characters is a surrogate, which is how characters
     * outside the Basic Multilingual Plane, such as most emoji, are stored. Returning "" drops the
     * inserted text, and null keeps it unchanged. For example, pasting "Tacos 😀" inserts nothing.
     */
    private final InputFilter emojiFilter = (source, start, end, dest, dstart, dend) -> {

        int type;
        for (int i = start; i < end; i++) {
            type = Character.getType(source.charAt(i));

            if (type == Character.SURROGATE) {
                return "";
            }
        }
        return null;
    };
}
