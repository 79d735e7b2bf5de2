package com.jalvivio.client.android.app.orderahead.activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.adapter.BasketAdapter;
import com.jalvivio.client.android.app.orderahead.adapter.ODActiveTaxAdapter;
import com.jalvivio.client.android.app.orderahead.adapter.PlaceOrderCardDetailAdapter;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.BasketProduct;
import com.jalvivio.client.android.app.orderahead.api.model.Coupon;
import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;
import com.jalvivio.client.android.app.orderahead.api.model.ODCards;
import com.jalvivio.client.android.app.orderahead.api.model.Restaurant;
import com.jalvivio.client.android.app.orderahead.api.model.RewardItem;
import com.jalvivio.client.android.app.orderahead.api.model.Tax;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.custommanagers.VehicleManagerOD;
import com.jalvivio.client.android.app.orderahead.helper.AlcoholAlertCall;
import com.jalvivio.client.android.app.orderahead.helper.RemainderInterface;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public class PlaceOrderActivity extends BaseActivity implements View.OnClickListener, NetworkListener, RemainderInterface, AlcoholAlertCall {

    private EditText orderNoteEditText;
    private TextView orderNoteTextView;

    private boolean isCreditCard;
    private boolean isOnlyCash;
    private String SinglePaymentDetails;
    private String multiplePaymentDetails;
    private String multiplePaymentDetails2;
    private String screenType;
    private double totalBalance;

    private View googlePayDividerView;
    private LinearLayout googlePayLayout;

    private Store store;

    private com.jalvivio.client.android.app.orderahead.helper.PreferencesManager myPref;

    boolean isMMEnabled = false;
    boolean isTipEnabled;

    private LinearLayout cateringDetailsLayout;
    private View noOfGuestDividerView;
    private RelativeLayout noOfGuestLayout;
    private TextView noOfGuestValueTextView;
    private Restaurant restaurant;
    TextView oloInstructionTextview;
    private TextView alocoholContentAlertTextView;
    private RecyclerView recyclerViewActiveTax;
    private BasketAdapter basketAdapter;
    PlaceOrderCardDetailAdapter placeOrderCardDetailAdapter;

    TextView addTipTextView;
    LinearLayout billingAddressLayout;
    TextView countryZipTextView;
    TextView streetBuildingTextView;
    TextView otherInstructionTextView;
    TextView storeNameTextView;
    TextView orderTimeValueTextView;
    TextView orderTypeValueTextView;
    TextView placeOrderTextView;
    TextView subTotalValueTextView;
    TextView estimateTotalValueTextView;
    String deliveryAddress;
    String deliveryAddressLine;
    String deliveryZipCode;
    View deliveryEstimateDividerView;
    RelativeLayout deliveryEstimateLayout;
    TextView deliveryEstimateValueTextView;
    View discountDividerView;
    RelativeLayout discountLayout;
    TextView discountValueTextView;
    View taxDividerView;
    RelativeLayout taxLayout;
    TextView taxValueTextView;
    View tipDividerView;
    RelativeLayout tipLayout;
    TextView tipValueTextView;

    String tipValue = "";
    int width, height;

    String subTotal = "", paymentType = "";
    /**
     * This is the amount subtracted from the total on the next tip removal, and setUIValues resets
     * it to "0.0" after use.
     */
    String tipRemoveValue = "0.0";
    /**
     * This field is static, so its value is shared by every instance of this activity.
     */
    public static boolean isODEnabled = false;
    private ODCards ODCardInfo;
    private List<BasketProduct> basketProductList;
    private boolean isAlcoholContentIteminOD = false;
    ArrayList<JSONObject> cardDetailsList = new ArrayList<>();
    private String deliveryMode = null;

    /**
     * This fills the order summary from a basket. isODEnabled chooses which basket fields are
     * read, and isMMEnabled chooses the catering or the regular layout. In OD mode, the basket's
     * total is changed in place when a tip is added or removed.
     */
    private void setUIValues(CreateBasket basket) {
        if (isODEnabled) {
            deliveryMode = basket.getOrderType();
            if (deliveryMode.equalsIgnoreCase("takeout")) {
                // An OD "takeout" order is shown as Curbside or Pickup, depending on the curbside
                // state in VehicleManagerOD. Other order types pass through unchanged.
                deliveryMode = VehicleManagerOD.getInstance(this).isCurbside() ?
                        "Curbside" : "Pickup";
            }
        } else {
            if (getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable)) {
                deliveryMode = basket.getDeliveryMode();
                if (getResources().getBoolean(R.bool.is_curbside_instructions_enabled_for_olo)) {
                    // This compares the raw lowercase mode, so it must run before the capitalizing
                    // step below. When the mode is not curbside, the instruction line keeps
                    // whatever visibility it had.
                    if (deliveryMode != null && deliveryMode.equals("curbside")) {
                        if (checkCurbsideInstructionsAvailableForOlo().length() > 0) {
                            oloInstructionTextview.setVisibility(View.VISIBLE);
                            oloInstructionTextview.setText(checkCurbsideInstructionsAvailableForOlo());
                        } else {
                            oloInstructionTextview.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                deliveryMode = basket.getDeliveryMode();
            }
        }

        // Only the first letter is upper-cased, and null, empty or one-character modes become "".
        // For example, "curbside" gives "Curbside", and "pickUp" gives "PickUp", which the
        // catering branch then maps to "Pickup".
        deliveryMode = TextUtils.isEmpty(deliveryMode)
                || deliveryMode.length() <= 1 ? ""
                : deliveryMode.substring(0, 1).toUpperCase() + deliveryMode.substring(1);
        orderTypeValueTextView.setText(deliveryMode);

        if (isODEnabled) {
            if (basket.getOrderType().equalsIgnoreCase("Delivery")) {
                billingAddressLayout.setVisibility(View.VISIBLE);
                deliveryAddress = basket.getDeliveryAddress();
                deliveryAddressLine = basket.getAddressLine2();
                deliveryZipCode = basket.getDeliveryZipcode();

                streetBuildingTextView.setText(deliveryAddress);
                countryZipTextView.setText(deliveryAddressLine + " " + deliveryZipCode);
                String previousInstructions = myPref.getStringValue("lastODInstruction");
                // Instructions on the basket take precedence. The value saved under
                // "lastODInstruction" is shown only when the basket has none.
                if (!TextUtils.isEmpty(basket.getDeliverySpecialinstructions()) || !TextUtils.isEmpty(previousInstructions)) {
                    otherInstructionTextView.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(basket.getDeliverySpecialinstructions())) {
                        otherInstructionTextView.setText(basket.getDeliverySpecialinstructions());
                    } else if (!TextUtils.isEmpty(previousInstructions)) {
                        otherInstructionTextView.setText(previousInstructions);
                    }

                } else {
                    otherInstructionTextView.setVisibility(View.GONE);
                }
            } else {
                billingAddressLayout.setVisibility(View.GONE);
            }
        } else {
            // Outside OD, the capitalized mode is compared ignoring case. "dispatch" is shown as
            // "Delivery" and fills the same address layout.
            if (deliveryMode.equalsIgnoreCase("delivery")) {
                billingAddressLayout.setVisibility(View.VISIBLE);
                // The address reads "<street>, <building>," or "<street>," when there is no
                // building, and the second line reads "<city>, <zip>".
                String deliveryAddress = basket.getDeliveryStreetaddress();
                if (TextUtils.isEmpty(basket.getDeliveryBuilding())) {
                    deliveryAddress = deliveryAddress + ",";
                } else {
                    deliveryAddress = deliveryAddress + ", " + basket.getDeliveryBuilding() + ",";
                }
                streetBuildingTextView.setText(deliveryAddress);
                String city = basket.getDeliveryCity();
                String countryZip = city + ", " + basket.getDeliveryZipcode();

                countryZipTextView.setText(countryZip);
                if (TextUtils.isEmpty(basket.getDeliverySpecialinstructions())) {
                    otherInstructionTextView.setVisibility(View.GONE);
                } else {
                    otherInstructionTextView.setVisibility(View.VISIBLE);
                    otherInstructionTextView.setText(basket.getDeliverySpecialinstructions());
                }
            } else {
                if (deliveryMode.equalsIgnoreCase("dispatch")) {
                    orderTypeValueTextView.setText("Delivery");
                    billingAddressLayout.setVisibility(View.VISIBLE);
                    String deliveryAddress = basket.getDeliveryStreetaddress();
                    if (TextUtils.isEmpty(basket.getDeliveryBuilding())) {
                        deliveryAddress = deliveryAddress + ",";
                    } else {
                        deliveryAddress = deliveryAddress + ", " + basket.getDeliveryBuilding() + ",";
                    }
                    streetBuildingTextView.setText(deliveryAddress);
                    String city = basket.getDeliveryCity();
                    String countryZip = city + ", " + basket.getDeliveryZipcode();

                    countryZipTextView.setText(countryZip);
                    if (TextUtils.isEmpty(basket.getDeliverySpecialinstructions())) {
                        otherInstructionTextView.setVisibility(View.GONE);
                    } else {
                        otherInstructionTextView.setVisibility(View.VISIBLE);
                        otherInstructionTextView.setText(basket.getDeliverySpecialinstructions());
                    }
                }
            }
        }
        subTotal = basket.getSubTotal();
        // Subtotal and total must be numeric strings. Double.parseDouble throws on null or
        // non-numeric text, and nothing here catches it.
        subTotalValueTextView.setText(Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble(subTotal)));
        estimateTotalValueTextView.setText(Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble(basket.getTotal())));
        // Zero and "0.00" parse to the same double, so the row hides for an empty or zero charge.
        // A positive charge shows as a dollar amount and a negative one as "Free".
        if (TextUtils.isEmpty(basket.getCustomerHandOffCharge())
                || Double.parseDouble(basket.getCustomerHandOffCharge()) == Double.parseDouble("0")
                || Double.parseDouble(basket.getCustomerHandOffCharge()) == Double.parseDouble("0.00")) {
            deliveryEstimateLayout.setVisibility(View.GONE);
            deliveryEstimateDividerView.setVisibility(View.GONE);
        } else {
            deliveryEstimateLayout.setVisibility(View.VISIBLE);
            deliveryEstimateDividerView.setVisibility(View.VISIBLE);
            if (Double.parseDouble(basket.getCustomerHandOffCharge()) > 0) {
                deliveryEstimateValueTextView.setText(Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble(basket.getCustomerHandOffCharge())));
            } else {
                deliveryEstimateValueTextView.setText("Free");
            }
        }

        if (isODEnabled) {
            double giftbalance = 0;
            if (!TextUtils.isEmpty(Utils.getGiftBalance())) {
                giftbalance = Double.parseDouble(Utils.getGiftBalance());
            } else {
                giftbalance = 0;
            }
            double payableBalance = Double.parseDouble(basket.getTotal()) - giftbalance;
            // This is saved from the total before the OD tip is added further down, so it excludes
            // that tip. Nothing keeps it from going negative: a total of 25.00 against a gift
            // balance of 30.00 saves "-5.0".
            Utils.saveBalancePayable(String.valueOf(payableBalance));
        }
        Utils.saveIsNeedToRefreshPaymentOptionScreen(true);

        if (!isODEnabled) {
            // The non-OD discount comes straight from the basket and shows with a leading "- ". An
            // empty or zero discount hides the row.
            if (TextUtils.isEmpty(basket.getDiscount()) || Double.parseDouble(basket.getDiscount()) == Double.parseDouble("0")) {
                discountLayout.setVisibility(View.GONE);
                discountDividerView.setVisibility(View.GONE);
            } else {
                discountLayout.setVisibility(View.VISIBLE);
                discountDividerView.setVisibility(View.VISIBLE);
                discountValueTextView.setText("- " + Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble(basket.getDiscount())));
            }
        }else {
            double couponDiscount  = 0;
            double totalCouponDiscount = 0;
            double totalRewardsDiscount = 0;
            List<Coupon> couponList = basket.getCoupons();
            for (int i = 0; i<couponList.size(); i++){
                if (!TextUtils.isEmpty(String.valueOf(couponList.get(i).getDiscount())) && String.valueOf(couponList.get(i).getDiscount()) != null && !String.valueOf(couponList.get(i).getDiscount()).equalsIgnoreCase("0")){
                    couponDiscount = couponList.get(i).getDiscount();
                    totalCouponDiscount = totalCouponDiscount + couponDiscount;
                }
            }

            // applied rewards, when present, replace the coupon total in the shown discount
            double displayedDiscount = totalCouponDiscount;
            if (basket.getAppliedRewards()!=null && basket.getAppliedRewards().size()>0){
                double rewardDiscount = 0.0;
                List<RewardItem> rewardsList = basket.getAppliedRewards();
                for (int j = 0; j<rewardsList.size(); j++){
                    rewardDiscount = rewardsList.get(j).getAmount();
                    totalRewardsDiscount = totalRewardsDiscount + rewardDiscount;
                }
                displayedDiscount = totalRewardsDiscount;
            }

            // The row shows when either total is positive. For example, coupons of 2.00 and 3.00
            // sum to 5.00, but applied rewards of 4.00 make the shown discount 4.00.
            if (totalCouponDiscount > 0 || totalRewardsDiscount > 0){
                discountLayout.setVisibility(View.VISIBLE);
                discountDividerView.setVisibility(View.VISIBLE);
                discountValueTextView.setText(" " + Utils.convertToTwoDecimalWithDollarSymbolWithDiscount(Double.parseDouble(String.valueOf(displayedDiscount))));
            }else {
                discountLayout.setVisibility(View.GONE);
                discountDividerView.setVisibility(View.GONE);
            }
        }

        if (!isODEnabled) {
            tipValue = basket.getTip();
            // basket.getTip() must parse as a number. A nonzero tip switches the button text to
            // the remove label, and a zero tip clears the shown amount.
            if (Double.parseDouble(basket.getTip()) != Double.parseDouble("0")) {
                tipValueTextView.setText(Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble(tipValue)));
                addTipTextView.setText(getString(R.string.place_order_remove_tip_text));
                updateCashInPaymentTypeList(basket);
            } else {
                tipValueTextView.setText("");
                updateCashInPaymentTypeList(basket);
                addTipTextView.setText(getString(R.string.place_order_add_tip_text));
            }
        }

        if (isMMEnabled) {
            // Catering shows "Pickup" in place of the "PickUp" that the capitalizing step gives
            // for "pickUp".
            deliveryMode = deliveryMode.equals("PickUp") ? "Pickup" : deliveryMode;
            orderTypeValueTextView.setText(deliveryMode);

            String cateringTimeDetails = isODEnabled ?
                    Utils.getCateringTimeDetails(this, String.valueOf(basket.getTime()))
                    : Utils.getCateringTimeDetails(this, basket.getTimeWanted());
            orderTimeValueTextView.setText(cateringTimeDetails);
            String numGuests = basket.getNumberOfGuests();
            if (numGuests != null && !numGuests.isEmpty()) {
                noOfGuestValueTextView.setText(numGuests);
            }
            // The guest row is shown even when the count is null or empty, and its text then keeps
            // its previous value.
            noOfGuestLayout.setVisibility(View.VISIBLE);
            noOfGuestDividerView.setVisibility(View.VISIBLE);
            cateringDetailsLayout.setVisibility(View.VISIBLE);
            placeOrderTextView.setVisibility(View.GONE);
            //catering order note
            if (getResources().getBoolean(R.bool.is_catering_order_note_enabled)) {
                orderNoteTextView.setVisibility(View.VISIBLE);
                orderNoteEditText.setVisibility(View.VISIBLE);
            } else {
                orderNoteTextView.setVisibility(View.GONE);
                orderNoteEditText.setVisibility(View.GONE);
            }
            //catering google pay
            if (getResources().getBoolean(R.bool.is_catering_google_pay_enabled)) {
                googlePayLayout.setVisibility(View.VISIBLE);
                googlePayDividerView.setVisibility(View.VISIBLE);
            } else {
                googlePayLayout.setVisibility(View.GONE);
                googlePayDividerView.setVisibility(View.GONE);
            }
            //catering tip
            isTipEnabled = getResources().getBoolean(R.bool.is_catering_tip_enabled);
            if (isTipEnabled) {
                tipLayout.setVisibility(View.VISIBLE);
                tipDividerView.setVisibility(View.VISIBLE);
            } else {
                tipLayout.setVisibility(View.GONE);
                tipDividerView.setVisibility(View.GONE);
            }

            List<com.jalvivio.client.android.app.orderahead.api.model.BasketProduct>
                    products = basket.getProducts();
            if (products != null && !products.isEmpty()) {
                storeNameTextView.setText(store.getName());
                // The list is refilled only when the basket has products, so a null or empty
                // product list leaves the previous items in place. OD products go through
                // setBasketProductList instead of a straight copy.
                basketProductList.clear();
                if (isODEnabled) {
                    setBasketProductList(products);
                } else {
                    basketProductList.addAll(products);
                }
            }

            // The tax row is hidden when sales tax is null or zero. A non-null value must parse as
            // a number.
            if (basket.getSalesTax() != null && Double.parseDouble(basket.getSalesTax()) != Double.parseDouble("0")) {
                taxLayout.setVisibility(View.VISIBLE);
                taxDividerView.setVisibility(View.VISIBLE);
                taxValueTextView.setText(Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble(basket.getSalesTax())));
            } else {
                taxLayout.setVisibility(View.GONE);
                taxDividerView.setVisibility(View.GONE);
            }
            basketAdapter.notifyDataSetChanged();
        } else {
            noOfGuestLayout.setVisibility(View.GONE);
            noOfGuestDividerView.setVisibility(View.GONE);
            cateringDetailsLayout.setVisibility(View.GONE);
            googlePayLayout.setVisibility(View.GONE);
            googlePayDividerView.setVisibility(View.GONE);
            placeOrderTextView.setVisibility(View.VISIBLE);

            taxValueTextView.setText(Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble(basket.getSalesTax())));
            String timeMod = basket.getTimeMode();
            if (timeMod != null && timeMod.equalsIgnoreCase("asap")) {
                String leadTimeEstimateMinutes = basket.getLeadTimeEstimateMinutes();
                if (leadTimeEstimateMinutes != null && leadTimeEstimateMinutes.length() > 0)
                    orderTimeValueTextView.setText("ASAP (" + leadTimeEstimateMinutes + " mins estimated)");
                else
                    orderTimeValueTextView.setText("ASAP");
            } else if (timeMod != null && (timeMod.equalsIgnoreCase("Later") || timeMod.equalsIgnoreCase("advance"))) {
                String time = basket.getTimeWanted();
                if (time != null && time.length() > 0)
                    setLaterTimeFormat(time);
                else
                    orderTimeValueTextView.setText("");
            } else if (isODEnabled) {
                // OD ordering time, taxes, tip and alcohol alert
                if (basket.getOrderingFor().equalsIgnoreCase("now")) {
                    String leadTime = String.valueOf(basket.getAsap_lead_time());
                    if (leadTime != null && leadTime.length() > 0) {
                        orderTimeValueTextView.setText("ASAP ("
                                + leadTime + " mins estimated)");
                    }
                } else if (basket.getOrderingFor().equalsIgnoreCase("later")) {
                    String orderDate = basket.getOrderDate() + " " + basket.getEta();
                    orderDate = setLaterTimeFormatOD(orderDate);
                    // The result of setLaterTimeFormatOD is skipped when it is null, empty or the
                    // text "null", and the time text then keeps its previous value.
                    if (orderDate != null && !orderDate.equalsIgnoreCase("null")
                            && orderDate.length() > 0) {
                        setLaterTimeFormat(orderDate);
                    }
                }

                // Like the ordering time above, the OD tax rows, tip and alcohol alert are set
                // only when the time mode is none of asap, Later or advance. A basket with one of
                // those time modes skips this whole block.
                if (basket.getTaxes().size() > 0) {
                    recyclerViewActiveTax.setVisibility(View.VISIBLE);
                    ODActiveTaxAdapter activeTaxAdapter = new ODActiveTaxAdapter(this,
                            basket.getTaxes(), width, height, false);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                    recyclerViewActiveTax.setLayoutManager(layoutManager);
                    recyclerViewActiveTax.setAdapter(activeTaxAdapter);
                    recyclerViewActiveTax.setNestedScrollingEnabled(false);
                } else {
                    recyclerViewActiveTax.setVisibility(View.GONE);
                }

                if (restaurant != null && restaurant.getSupportsTip()) {
                    if (restaurant.getTipTypes().size() > 0) {
                        for (int i = 0; i < restaurant.getTipTypes().size(); i++) {
                            // The restaurant's tip types are matched to the order type with
                            // case-sensitive equals. This step only shows the tip row and never
                            // hides it.
                            if (restaurant.getTipTypes().get(i).equals(basket.getOrderType())) {
                                tipLayout.setVisibility(View.VISIBLE);
                                tipDividerView.setVisibility(View.VISIBLE);
                                break;
                            }
                        }
                    }
                }

                // tipValue is the field as it stood before this call. This method assigns it only
                // in the non-OD path, so in OD mode it must already be set. An empty or zero value
                // takes the removal branch.
                if (tipValue.length() > 0
                        && Double.parseDouble(tipValue) != Double.parseDouble("0")) {
                    basket.setTip(tipValue);
                    tipValueTextView.setText(Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble(tipValue)));
                    addTipTextView.setText(getString(R.string.place_order_remove_tip_text));
                    // The tip is written back into the basket total, so later reads of
                    // basket.getTotal() include it. A total of "20.0" with a tip of "3.5" becomes
                    // "23.5".
                    double total1 = Double.parseDouble(basket.getTotal()) + Double.parseDouble(basket.getTip());
                    basket.setTotal(String.valueOf(total1));
                    if (isOnlyCash){
                        updatePaymentTypeList(SinglePaymentDetails);
                    }
                    if (screenType != null && screenType.equalsIgnoreCase("Cash")) {
                        paymentType = screenType;
                        updatePaymentTypeList(multiplePaymentDetails);
                        updatePaymentTypeList(multiplePaymentDetails2);
                    }
                    if (isCreditCard) {
                        try {
                            // The amount is the totalBalance field, not the total just recomputed
                            // with the tip. Every put runs before the clear, so a failure,
                            // including a null ODCardInfo, leaves the previous entry in place.
                            JSONObject paymentDetails = new JSONObject();
                            paymentDetails.put("cardType", "Credit Card");
                            paymentDetails.put("cardNumber", ODCardInfo.getDigits());
                            paymentDetails.put("amount", totalBalance);
                            cardDetailsList.clear();
                            cardDetailsList.add(paymentDetails);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    updateCashInPaymentTypeList(basket);
                } else {
                    tipValueTextView.setText("");
                    // This subtracts the amount of the tip being removed, then resets it to "0.0"
                    // so the next call subtracts nothing. A total of "23.5" with tipRemoveValue
                    // "3.5" becomes "20.0".
                    double total1 = Double.parseDouble(basket.getTotal()) - Double.parseDouble(tipRemoveValue);
                    basket.setTotal(String.valueOf(total1));
                    tipRemoveValue = "0.0";
                    updateCashInPaymentTypeList(basket);
                    addTipTextView.setText(getString(R.string.place_order_add_tip_text));
                }

                estimateTotalValueTextView.setText(Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble(basket.getTotal())));

                if (basket != null) {
                    if (basket.getProducts() != null && basket.getProducts().size() > 0) {
                        for (int i = 0; i < basket.getProducts().size(); i++) {
                            // This method never resets isAlcoholContentIteminOD or hides the
                            // alert; it only sets the flag true and makes the alert visible.
                            if (basket.getProducts().get(i).isAlcoholContent()) {
                                isAlcoholContentIteminOD = true;
                                break;
                            }
                        }
                        if (isAlcoholContentIteminOD) {
                            alocoholContentAlertTextView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            if (restaurant != null) {
                // A null supports-tip flag counts as false. With no restaurant, isTipEnabled keeps
                // its previous value.
                isTipEnabled = restaurant.getSupportsTip() != null && restaurant.getSupportsTip() ? true : false;
            }
            if (!isODEnabled) {
                if (isTipEnabled) {
                    // Outside OD, the tip row needs both the restaurant flag and the basket's
                    // allowsTip.
                    if (basket.isAllowsTip()) {
                        tipLayout.setVisibility(View.VISIBLE);
                        tipDividerView.setVisibility(View.VISIBLE);
                    } else {
                        tipLayout.setVisibility(View.GONE);
                        tipDividerView.setVisibility(View.GONE);
                    }
                } else {
                    tipLayout.setVisibility(View.GONE);
                    tipDividerView.setVisibility(View.GONE);
                }
            }
            boolean geminiEnable = false;
            try {
                double giftBalance = 0.0;
                if (Utils.isSelectedGiftCardAmountAvailable()) {
                    giftBalance = Double.parseDouble(Utils.getSelectedGiftCardAmount());
                }
                double respectiveValue = Double.parseDouble(basket.getTotal()) - giftBalance;
                if (respectiveValue < 0) {
                    geminiEnable = false;
                } else if (respectiveValue == 0) {
                    geminiEnable = true;
                } else if (respectiveValue > 0) {
                    geminiEnable = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            taxValueTextView.setText(Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble(basket.getSalesTax())));

            placeOrderCardDetailAdapter.notifyDataSetChanged();
        }
        // This runs after the OD tax block and reuses recyclerViewActiveTax. When this flag is on,
        // the fee list replaces the tax adapter set above, and an empty fee list hides the taxes
        // too.
        if(basket!=null && getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable)) {
            List<Tax> feesToShow = Utils.getFeesBasedOnConfiguration(basket.getTotalFees(),this);
            if (feesToShow != null && feesToShow.size() > 0) {
                recyclerViewActiveTax.setVisibility(View.VISIBLE);
                ODActiveTaxAdapter activeTaxAdapter = new ODActiveTaxAdapter(this, feesToShow, width, height,false);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                recyclerViewActiveTax.setLayoutManager(layoutManager);
                recyclerViewActiveTax.setAdapter(activeTaxAdapter);
                recyclerViewActiveTax.setNestedScrollingEnabled(false);
            } else {
                recyclerViewActiveTax.setVisibility(View.GONE);
            }
        }
    }
}
