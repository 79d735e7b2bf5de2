/*
 * Shows a non-cancelable receipt for one Order: the subtotal, optional tax, tip and discount rows,
 * the total paid, one row per payment, the order date and the store address. makeInstance sets the
 * order and a finish callback before the dialog is created, and onCreateDialog reads them once to
 * fill the inflated layout. The single button goes through finishReceipt. It first refreshes gift
 * cards when no image is known for the first payment's card type. finishReceipt clears the stored
 * offer, posts two bus events, calls the callback and dismisses. A dialog created with no order
 * calls the callback and closes at once.
 */
package com.ixverix.android.cardfreecomponents.dialogs;

import android.app.Dialog;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.SingleScanReceiptDialogBinding;
import com.ixverix.android.cardfreecomponents.events.GiftCardsRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.ScanTipSelectedEvent;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.CreditCardUtility;
import com.ixverix.android.cardfreecomponents.util.OfferRedemptionCodeSingleton;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.offer.Offer;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.OrderPayment;
import com.ixverix.android.sdk.payment.PaymentManager;
import com.ixverix.android.sdk.store.Store;
import com.ixverix.android.sdk.store.StoreAddress;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class SingleScanReceiptDialog extends DialogFragment {

    /**
     * Called once the receipt is finished, or straight away when there is no order to show.
     */
    public interface OnClickListener {
        void onClick();
    }

    /**
     * Held only in a field and not saved to the bundle. An instance recreated by the framework
     * therefore has a null order and takes the early exit in onCreateDialog.
     */
    private Order order;

    private SingleScanReceiptDialog.OnClickListener listener;

    public static SingleScanReceiptDialog makeInstance(Order order, SingleScanReceiptDialog.OnClickListener listener) {
        SingleScanReceiptDialog singleScanReceiptDialog = new SingleScanReceiptDialog();
        singleScanReceiptDialog.setOrder(order);
        singleScanReceiptDialog.setListener(listener);
        return singleScanReceiptDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back press and outside touch cannot close the receipt; it closes only through
        // finishReceipt or the null-order path.
        setCancelable(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Theme_Translucent_NoTitleBar_adjustResize);

        SingleScanReceiptDialogBinding binding = SingleScanReceiptDialogBinding.inflate(LayoutInflater.from(getActivity()));
        // With no order there is nothing to show, so the caller is told the receipt is done and a
        // dialog with no content is returned. dismissAllowingStateLoss avoids the exception a
        // plain dismiss() throws once the fragment's state has been saved.
        if (order == null) {
            if (listener != null) {
                listener.onClick();
            }
            dismissAllowingStateLoss();
            return dialog;
        }

        //Total fields
        binding.subtotal.setText(String.format(Locale.getDefault(), getString(R.string.priceFormatString), order.getOrderItemTotal()));

        // The row and its divider appear only for a positive tax, and zero or a negative value
        // hides both; tip and discount below follow the same rule.
        if (order.getTax() > 0.0) {
            binding.tax.setText(String.format(Locale.getDefault(), getString(R.string.priceFormatString), order.getTax()));
            binding.taxRow.setVisibility(View.VISIBLE);
            binding.taxDivider.setVisibility(View.VISIBLE);
        } else {
            binding.taxRow.setVisibility(View.GONE);
            binding.taxDivider.setVisibility(View.GONE);
        }

        if (order.getTip() > 0.0) {
            binding.tip.setText(String.format(Locale.getDefault(), getString(R.string.priceFormatString), order.getTip()));
            binding.tipRow.setVisibility(View.VISIBLE);
            binding.tipDivider.setVisibility(View.VISIBLE);
        } else {
            binding.tipRow.setVisibility(View.GONE);
            binding.tipDivider.setVisibility(View.GONE);
        }

        if (order.getDiscount() > 0.0) {
            binding.discount.setText(String.format(Locale.getDefault(), getString(R.string.priceFormatString), order.getDiscount()));
            binding.discountRow.setVisibility(View.VISIBLE);
            binding.discountDivider.setVisibility(View.VISIBLE);
        } else {
            binding.discountRow.setVisibility(View.GONE);
            binding.discountDivider.setVisibility(View.GONE);
        }

        // BigDecimal.valueOf goes through each double's shortest decimal string. A total of 0.1
        // plus a tip of 0.2 therefore gives 0.3 rather than 0.30000000000000004 before it is
        // turned back into a double for formatting.
        BigDecimal totalPaid = (BigDecimal.valueOf(order.getTotal())).add(BigDecimal.valueOf(order.getTip()));
        binding.total.setText(String.format(Locale.getDefault(), getString(R.string.priceFormatString), totalPaid.doubleValue()));

        //Handles multiple payments
        List<OrderPayment> orderPayments = order.getPayments();

        // A null or empty payment list hides the whole paid-with section; otherwise each payment
        // gets its own inflated row.
        if (orderPayments != null && orderPayments.size() > 0) {
            //Only the first offer is shown
            List<Offer> offerList = order.getOffers();
            // Every Offer-type payment below is labelled with this same first offer; with no
            // offers it stays null and the no-data label is used instead.
            Offer offer = null;
            if (offerList != null && offerList.size() > 0) {
                offer = offerList.get(0);
            }

            binding.paidWithRow.setVisibility(View.VISIBLE);

            LayoutInflater inflater = getLayoutInflater();

            for (OrderPayment payment : orderPayments) {
                // The row is inflated with the container as parent so that its layout params
                // apply. It is not attached here because it is added after it has been filled.
                View view = inflater.inflate(R.layout.single_scan_extra_payments_item, binding.extraPaymentsContainer, false);

                ImageView imageView = view.findViewById(R.id.paymentsIcon);
                TextView paidWithLabel = view.findViewById(R.id.paymentsPaidWith);
                TextView paidAmount = view.findViewById(R.id.paymentsPaidAmount);
                TextView remainingBalanceLabel = view.findViewById(R.id.paymentsRemainingBalance);
                //See what payment type we have.
                if (payment.getPaymentType().equalsIgnoreCase("GooglePay")) {
                    paidWithLabel.setText(R.string.androidPay);

                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.drawable.android_pay_icon);
                    imageView.setPadding(0, 0, 0, 0);
                } else if (payment.getPaymentType().equalsIgnoreCase("GiftCard")) {
                    // A gift card shows its last four digits and its remaining balance, and its
                    // icon is tinted with the primary colour.
                    paidWithLabel.setText(String.format(getString(R.string.cardNumberShort), payment.getCardNumberLastFour()));

                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.drawable.wl_giftcard_icon);
                    // Without a context the tint is skipped.
                    if (getContext() != null) {
                        imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.primary1));
                    }

                    remainingBalanceLabel.setVisibility(View.VISIBLE);
                    remainingBalanceLabel.setText(String.format(getString(R.string.singleScanReceiptPaymentRemainingBalanceLabel), payment.getGiftCardRemainingBalance()));
                } else if (payment.getPaymentType().equalsIgnoreCase("Offer")) {
                    if (offer != null) {
                        paidWithLabel.setText(String.format(getString(R.string.receiptPaymentOffer), offer.getName()));
                    } else {
                        paidWithLabel.setText(R.string.receiptPaymentOfferNoData);
                    }

                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.drawable.ic_inapp_reward);

                    if (getContext() != null) {
                        // The reward icon is tinted with SRC_IN and gets 16dp of right padding,
                        // converted to pixels for the current screen.
                        imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.tertiary), PorterDuff.Mode.SRC_IN);
                        imageView.setPadding(0, 0, CAFUtility.convertDpToPixels(getContext(), 16.0F), 0);
                    }
                } else {
                    // Other payment types show a card row only when last four digits exist;
                    // without them the row reads as an in-store payment with the icon hidden.
                    if (payment.getCardNumberLastFour() != null) {
                        paidWithLabel.setText(String.format(getString(R.string.cardNumberShort), payment.getCardNumberLastFour()));
                        imageView.setVisibility(View.VISIBLE);

                        // A null card type is looked up as an empty string, and a result of -1
                        // means no image is known for that type.
                        String cardType = payment.getCardType() != null ? payment.getCardType() : "";
                        int rsrc = CreditCardUtility.getImageForCardType(cardType);
                        if (rsrc != -1) {
                            imageView.setImageResource(rsrc);
                            // Clears any tint so the card image keeps its own colours.
                            imageView.setColorFilter(null);

                            remainingBalanceLabel.setVisibility(View.GONE);
                        } else {
                            //Unknown card type is shown as a gift card
                            imageView.setImageResource(R.drawable.wl_giftcard_icon);
                            if (getContext() != null) {
                                imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.primary1));
                            }

                            remainingBalanceLabel.setVisibility(View.VISIBLE);
                            remainingBalanceLabel.setText(String.format(getString(R.string.singleScanReceiptPaymentRemainingBalanceLabel), payment.getGiftCardRemainingBalance()));
                        }
                    } else {
                        imageView.setVisibility(View.GONE);
                        paidWithLabel.setText(getString(R.string.singleScanReceiptPaymentInStoreLabel));
                    }
                }
                // The amount is filled for every payment, whichever branch ran above.
                paidAmount.setText(String.format(getString(R.string.priceFormatString), payment.getAmount()));

                binding.extraPaymentsContainer.addView(view);
            }
        } else {
            binding.paidWithRow.setVisibility(View.GONE);
        }

        //Date
        if (order.getOrderDate() != null) {
            binding.orderDateRow.setVisibility(View.VISIBLE);
            // The pattern gives the abbreviated month, a two-digit day, a four-digit year and
            // 12-hour time with an AM/PM marker, with names taken from the default locale.
            SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy hh:mm aa", Locale.getDefault());
            binding.orderDate.setText(sdf.format(order.getOrderDate()));
        } else {
            binding.orderDateRow.setVisibility(View.GONE);
        }

        //Address
        if (order.getStore() != null) {
            // The row stays visible only when both the store and its address exist; a store
            // without an address hides it below.
            binding.addressRow.setVisibility(View.VISIBLE);
            Store store = order.getStore();
            StoreAddress address = store.getAddress();

            if (address != null) {
                StringBuilder sb = new StringBuilder();
                String name;
                // A non-empty display name takes the place of the plain name, and if both are
                // missing the name line is left out.
                if (store.getDisplayName() != null && store.getDisplayName().length() > 0) {
                    name = store.getDisplayName();
                } else {
                    name = store.getName();
                }

                if (name != null) {
                    sb.append(name);
                    sb.append("\n");
                }

                // Each non-empty street line is followed by ", ", so the last one keeps a trailing
                // comma: name N with one line L builds "N\nL, ".
                if (address.getLine1() != null && address.getLine1().length() > 0) {
                    sb.append(address.getLine1());
                    sb.append(", ");
                }
                if (address.getLine2() != null && address.getLine2().length() > 0) {
                    sb.append(address.getLine2());
                    sb.append(", ");
                }
                if (address.getLine3() != null && address.getLine3().length() > 0) {
                    sb.append(address.getLine3());
                    sb.append(", ");
                }


                // A new line starts whenever anything came before, even the name alone. Name N
                // with no street lines therefore gives "N\n\n" before the city.
                if (sb.length() > 0) {
                    sb.append("\n");
                }

                // The city is followed by ", " and the state by a space, then the postal code,
                // each added only when it is non-empty.
                if (address.getCity() != null && address.getCity().length() > 0) {
                    sb.append(address.getCity());
                    sb.append(", ");
                }
                if (address.getState() != null && address.getState().length() > 0) {
                    sb.append(address.getState());
                    sb.append(" ");
                }

                if (address.getPostalCode() != null && address.getPostalCode().length() > 0) {
                    sb.append(address.getPostalCode());
                }

                binding.address.setText(sb.toString());
            } else {
                binding.addressRow.setVisibility(View.GONE);
            }
        } else {
            binding.addressRow.setVisibility(View.GONE);
        }

        // Only the first payment decides the path. If no image is known for its card type, gift
        // cards are refreshed before finishing; otherwise the receipt finishes at once.
        binding.button.setOnClickListener(v -> {
            if (orderPayments != null && orderPayments.size() > 0) {
                OrderPayment firstPayment = orderPayments.get(0);
                String cardType = firstPayment.getCardType() != null ? firstPayment.getCardType() : "";

                int rsrc = CreditCardUtility.getImageForCardType(cardType);
                if (rsrc == -1) {
                    // finishReceipt runs on both success and error, so the receipt closes whether
                    // or not the refresh works. The retrieved result itself is not used here.
                    PaymentManager.INSTANCE.retrieveGiftCards(new Response() {
                        @Override
                        public void complete(Object result) {
                            SingleScanReceiptDialog.this.finishReceipt();
                        }

                        @Override
                        public void error(Throwable throwable) {
                            SingleScanReceiptDialog.this.finishReceipt();
                        }
                    });
                } else {
                    SingleScanReceiptDialog.this.finishReceipt();
                }
            } else {
                SingleScanReceiptDialog.this.finishReceipt();
            }
        });

        dialog.setContentView(binding.getRoot());

        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_upward);
        binding.container.startAnimation(animation);

        return dialog;
    }

    /**
     * Clears the shared redemption offer and posts ScanTipSelectedEvent then
     * GiftCardsRetrievedEvent when a bus exists. It then calls the listener and closes.
     * dismissAllowingStateLoss lets this run from the gift card callback even after the fragment's
     * state has been saved.
     */
    private void finishReceipt() {
        OfferRedemptionCodeSingleton.getInstance().setOffer(null);
        // With no bus both events are skipped, but the listener is still called and the dialog
        // still closes.
        if (CAFApplication.getInstance().getBus() != null) {
            CAFApplication.getInstance().getBus().post(new ScanTipSelectedEvent());
            CAFApplication.getInstance().getBus().post(new GiftCardsRetrievedEvent());
        }

        if (listener != null) {
            listener.onClick();
        }

        dismissAllowingStateLoss();
    }

    /**
     * The order is read only in onCreateDialog, so it must be set before the dialog is created; a
     * later call does not change a receipt already shown.
     */
    public void setOrder(Order order) {
        this.order = order;
    }

    /**
     * finishReceipt reads the listener at the moment it runs, so replacing it later changes who is
     * told that the receipt has finished.
     */
    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }
}
