/*
 * Displays, in one list view, either the order history kept by OrderManager or the loyalty
 * activities kept by UserLoyaltyManager, as chosen by the isLoyaltyActivity flag. onCreateView
 * sets the header title and, in loyalty mode, shows any cached activities before asking the
 * manager to refresh them. onResume and onHiddenChanged refresh again, while order mode refetches
 * history only when OrderManager reports it stale. Each result goes through showOrders or
 * showLoyaltyActivities, which reuse the current adapter when it has the right type and otherwise
 * install a new one. Order rows open a receipt screen or start a reorder through CAFReorderRouter,
 * whose callbacks show or hide the progress dialog and post events.
 */
package com.ixverix.android.cardfreecomponents.fragments;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.activities.ReceiptActivity;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.databinding.OrderHistoryActivityBinding;
import com.ixverix.android.cardfreecomponents.events.ActiveOrderRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.FavoriteOrdersRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.GoToHomeTabEvent;
import com.ixverix.android.cardfreecomponents.events.MessageEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.interfaces.AddItemsTaskInterface;
import com.ixverix.android.cardfreecomponents.interfaces.CAFOnHeaderClickListener;
import com.ixverix.android.cardfreecomponents.util.CAFReorderRouter;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.content.ContentData;
import com.ixverix.android.sdk.settings.content.MetaData;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.ixverix.android.sdk.user.loyalty.LoyaltyActivity;
import com.ixverix.android.sdk.user.loyalty.LoyaltyActivityDetails;
import com.ixverix.android.sdk.user.loyalty.UserLoyaltyManager;
import com.squareup.otto.Subscribe;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The fragment itself implements AddItemsTaskInterface and is handed to CAFReorderRouter as its
 * first argument, next to each row's ReorderClickListener; both implementations manage the
 * progress dialog and post events.
 */
public class CAFOrderHistoryFragment extends CAFFragment implements AddItemsTaskInterface {

  /**
   * False selects order history mode and true selects loyalty activity mode. Only the second
   * constructor sets it, and nothing else writes it, so the mode is fixed for the fragment's
   * lifetime.
   */
  private boolean isLoyaltyActivity = false;

  public static final String TAG = "CAFOrderHistoryFragment";
  /**
   * Holds the inflated layout from onCreateView until onDestroyView and is null outside that
   * window. Callbacks that can arrive later test it before touching views.
   */
  private OrderHistoryActivityBinding binding;

  /**
   * Leaves isLoyaltyActivity false, so a fragment built this way shows order history.
   */
  public CAFOrderHistoryFragment() {

  }

  public CAFOrderHistoryFragment(boolean isForLoyaltyActivity) {
    isLoyaltyActivity = isForLoyaltyActivity;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = OrderHistoryActivityBinding.inflate(inflater, container, false);
    binding.header.setOnHeaderClickListener(this);

    // The header text comes from the "MobileNavigationBar" content metadata when it exists. md
    // stays null when there is no content, and each mode then falls back to its own string
    // resource.
    ContentData contentData = getContentData("MobileNavigationBar");
    MetaData md = null;
    if (contentData != null) {
      md = contentData.getMetaData();
    }

    if (isLoyaltyActivity) {

      // Only loyalty mode wires the empty view, so an empty loyalty list shows emptyListView
      // instead of a blank area.
      binding.orderHistoryList.setEmptyView(binding.emptyListView);

      if (md != null) {
        binding.header.setText(md.getItemLoyaltyActivity());
      } else {
        binding.header.setText(getString(R.string.orderHistoryRewardsActivityHeader));
      }
      // Cached activities are drawn at once so the list is not blank while the refresh below runs.
      // The progress dialog is shown only when the cache is null or has zero entries.
      List<LoyaltyActivity> loyaltyActivities = UserLoyaltyManager.INSTANCE.getLoyaltyActivities();
      if (loyaltyActivities != null && loyaltyActivities.size()> 0){
        showLoyaltyActivities(loyaltyActivities);
      } else {
        showProgressDialog();
      }

      // The refresh runs even when cached data was already shown, and on completion the list is
      // redrawn from whatever the manager holds at that moment. hideProgressDialog is called on
      // both paths, including when no dialog was shown.
      UserLoyaltyManager.INSTANCE.retrieveLoyaltyActivities(1000, new Response() {
        @Override
        public void complete(Object value) {
          hideProgressDialog();
          List<LoyaltyActivity> activities = UserLoyaltyManager.INSTANCE.getLoyaltyActivities();
          showLoyaltyActivities(activities);
        }

        @Override
        public void error(Throwable error) {
          hideProgressDialog();
          // A revoked token posts UserTokenRevokedEvent and then still falls through, so an
          // ErrorEvent is posted as well.
          if (error instanceof TokenRevokedException) {
            post(new UserTokenRevokedEvent());
          }

          String errorMessage = null;
          String errorCode = null;

          // getString needs a fragment attached to a context, so when the fragment has been
          // detached no ErrorEvent is posted at all.
          if (isAdded() && getContext() != null) {
            if (error instanceof WebErrorSet) {
              WebErrorSet errorSet = (WebErrorSet) error;
              WebError primeError = errorSet.getPrimaryError();
              // The primary error's message is used only when it is non-empty, and only then is
              // its code carried along. For example, a WebErrorSet whose primary error has an
              // empty message yields the generic text with a null code.
              if (primeError.getMessage() != null && primeError.getMessage().length() > 0) {
                errorMessage = primeError.getMessage();
                errorCode = primeError.getCode();
              } else {
                errorMessage = getString(R.string.errorGeneric);
              }
            } else {
              errorMessage = getString(R.string.errorGeneric);
            }

            post(new ErrorEvent(errorMessage, errorCode));
          }

        }
      });

    } else {

      if (md != null) {
        binding.header.setText(md.getItemOrderHistory());
      } else {
        binding.header.setText(getString(R.string.orderHistoryHeader));
      }
    }

    return binding.getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Order mode refetches only when OrderManager reports its history stale. Otherwise it redraws
    // at once from the cached history, with no dialog and no network call.
    if(!isLoyaltyActivity) {
      if (OrderManager.INSTANCE.isOrderHistoryStale()) {
        showProgressDialog();
        OrderManager.INSTANCE.retrieveOrderHistory(10, new Response() {
          @Override
          public void complete(Object value) {
            hideProgressDialog();
            // showOrders ignores a null list, so a completion that leaves the history null keeps
            // the adapter that was already installed.
            showOrders(OrderManager.INSTANCE.getOrderHistory());
          }

          @Override
          public void error(Throwable error) {
            hideProgressDialog();
            if (error instanceof TokenRevokedException) {
              post(new UserTokenRevokedEvent());
            }

            String errorMessage = null;
            String errorCode = null;

            // Same mapping as the loyalty error path: a non-empty primary message and its code
            // when there is one, otherwise the generic string with a null code, and nothing posted
            // when the fragment is detached.
            if (isAdded() && getContext() != null) {
              if (error instanceof WebErrorSet) {
                WebErrorSet errorSet = (WebErrorSet) error;
                WebError primeError = errorSet.getPrimaryError();
                if (primeError.getMessage() != null && primeError.getMessage().length() > 0) {
                  errorMessage = primeError.getMessage();
                  errorCode = primeError.getCode();
                } else {
                  errorMessage = getString(R.string.errorGeneric);
                }
              } else {
                errorMessage = getString(R.string.errorGeneric);
              }

              post(new ErrorEvent(errorMessage, errorCode));
            }

          }
        });

      } else {
        showOrders(OrderManager.INSTANCE.getOrderHistory());
      }
    } else {
      // In loyalty mode every resume refreshes silently, with no progress dialog, and failures are
      // ignored. Because onResume follows onCreateView, the first display issues this call in
      // addition to the one made in onCreateView.
      UserLoyaltyManager.INSTANCE.retrieveLoyaltyActivities(1000, new Response() {
        @Override
        public void complete(Object value) {
          List<LoyaltyActivity> activities = UserLoyaltyManager.INSTANCE.getLoyaltyActivities();
          showLoyaltyActivities(activities);
        }

        @Override
        public void error(Throwable error) {

        }
      });
    }
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // A fragment hidden and shown through a transaction receives no onResume, so this refreshes
    // loyalty activity each time it becomes visible again. Order mode does nothing here.
    if (!hidden && isLoyaltyActivity) {
      UserLoyaltyManager.INSTANCE.retrieveLoyaltyActivities(1000, new Response() {
        @Override
        public void complete(Object value) {
          List<LoyaltyActivity> activities = UserLoyaltyManager.INSTANCE.getLoyaltyActivities();
          showLoyaltyActivities(activities);
        }

        @Override
        public void error(Throwable error) {

        }
      });
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing the reference lets showOrders, showLoyaltyActivities and showBackButton's delayed
    // task detect that the view is gone and skip their updates.
    binding = null;
  }

  private void showLoyaltyActivities(List<LoyaltyActivity> activities) {
    // A null list or a destroyed view is a no-op. When the list already holds a
    // LoyaltyActivitiesAdapter, only its data is swapped, which keeps the scroll position.
    // Otherwise, on the first call or when an OrderHistoryAdapter is installed, a new adapter
    // replaces it.
    if (activities != null && binding != null) {
      if (binding.orderHistoryList.getAdapter() instanceof LoyaltyActivitiesAdapter) {
        ((LoyaltyActivitiesAdapter) binding.orderHistoryList.getAdapter()).setActivities(activities);
      } else {
        LoyaltyActivitiesAdapter adapter = new LoyaltyActivitiesAdapter(activities);
        binding.orderHistoryList.setAdapter(adapter);
      }
    }
  }

  private void showOrders(List<Order> orders) {
    // Same reuse rule as showLoyaltyActivities, applied to OrderHistoryAdapter. A null list leaves
    // the current contents untouched.
    if (orders != null && binding != null) {
      if (binding.orderHistoryList.getAdapter() instanceof OrderHistoryAdapter) {
        ((OrderHistoryAdapter) binding.orderHistoryList.getAdapter()).setOrderHistory(orders);
      } else {
        OrderHistoryAdapter adapter = new OrderHistoryAdapter(orders);
        binding.orderHistoryList.setAdapter(adapter);
      }
    }
  }

  private void showReceipt(Order order) {
    // A null order is ignored. The receipt screen is opened with the order id, with pickup info
    // turned on and pickup timing turned off.
    if (order != null) {
      Intent receiptIntent = new Intent(getActivity(), ReceiptActivity.class);
      receiptIntent.putExtra("orderId", order.getOrderId());
      receiptIntent.putExtra("shouldShowPickUpInfo", true);
      receiptIntent.putExtra("shouldShowPickUpWhen", false);
      startActivity(receiptIntent);
    }
  }

  /**
   * The header change runs 300 ms later on a Handler bound to the calling thread's Looper, so the
   * caller needs a Looper thread. If the view has been destroyed by then, it does nothing.
   * Otherwise it replaces the header listener set in onCreateView (the fragment itself) with one
   * whose button finishes the host activity.
   */
  public void showBackButton() {
    new Handler().postDelayed(() -> {
      if (binding == null) {
        return;
      }
      binding.header.setType(1);
      binding.header.setOnHeaderClickListener(new CAFOnHeaderClickListener() {
        @Override
        public void onHeaderButtonClick(int buttonType) {
          if (getActivity() != null) {
            getActivity().finish();
          }
        }

        @Override
        public void onHeaderIconClick(int iconType) {
          AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();

          // A missing settings object or key becomes "". Only a case-insensitive "true" makes the
          // icon post GoToHomeTabEvent with 3, and any other value posts it with 0.
          String isMoveAccountScreen =
              (appSettings != null && appSettings.getResourceFromKey("move-account-screen") != null) ?
                  appSettings.getResourceFromKey("move-account-screen") : "";
          if (!isMoveAccountScreen.equalsIgnoreCase("true")) {
            post(new GoToHomeTabEvent(getActivity(), 0));
          } else {
            post(new GoToHomeTabEvent(getActivity(), 3));
          }
        }

        @Override
        public void onHeaderTitleClick() {

        }
      });
    }, 300);
  }

  /**
   * Otto invokes this when a FavoriteOrdersRetrievedEvent is posted on a bus this object is
   * registered with. It redraws from OrderManager's current order history without fetching.
   */
  @Subscribe
  public void onFavoriteOrdersRetrievedEvent(FavoriteOrdersRetrievedEvent event) {
    showOrders(OrderManager.INSTANCE.getOrderHistory());
  }

  /**
   * The fragment's own task callbacks begin by showing the progress dialog.
   */
  @Override
  public void onPreExecute() {
    showProgressDialog();
  }

  @Override
  public void onError(Throwable error) {
    // Uses the same message and code mapping as the fetch callbacks. Here the dialog is hidden
    // only in the revoked-token branch.
    if (error instanceof TokenRevokedException) {
      hideProgressDialog();
      post(new UserTokenRevokedEvent());
    }

    String errorMessage = null;
    String errorCode = null;

    if (isAdded() && getContext() != null) {
      if (error instanceof WebErrorSet) {
        WebErrorSet errorSet = (WebErrorSet) error;
        WebError primeError = errorSet.getPrimaryError();
        if (primeError.getMessage() != null && primeError.getMessage().length() > 0) {
          errorMessage = primeError.getMessage();
          errorCode = primeError.getCode();
        } else {
          errorMessage = getString(R.string.errorGeneric);
        }
      } else {
        errorMessage = getString(R.string.errorGeneric);
      }

      post(new ErrorEvent(errorMessage, errorCode));
    }
  }

  @Override
  public void onPostExecute(boolean success, int errorType) {
    hideProgressDialog();
    // ActiveOrderRetrievedEvent is posted whether or not the task succeeded, and success then
    // continues to onCheckoutClick. errorType 0 and 1 both post the generic error with an empty
    // code, and any other value posts nothing.
    post(new ActiveOrderRetrievedEvent());

    if (success) {
      onCheckoutClick();
    } else {
      switch (errorType) {
        case 0:
          post(new ErrorEvent(getString(R.string.errorGeneric), ""));
          break;
        case 1:
          post(new ErrorEvent(getString(R.string.errorGeneric), ""));
          break;
        default:
          break;
      }
    }
  }
  /**
   * Feeds order rows to the list from a plain List<Order> that the fragment replaces through
   * setOrderHistory. Positions double as ids.
   */
  private class OrderHistoryAdapter extends BaseAdapter {

    private List<Order> orders;

    public OrderHistoryAdapter(List<Order> orderHistoryList) {
      // Routes through setOrderHistory, so the initial list is stored the same way later updates
      // are.
      setOrderHistory(orderHistoryList);
    }

    @Override
    public int getCount() {
      // A null list counts as zero rows, so getItem is never asked for a position in that case.
      if (orders != null) {
        return orders.size();
      }
      return 0;
    }

    void setOrderHistory(List<Order> orderList) {
      orders = orderList;
      // Tells the ListView to re-query getCount and getView, which is how showOrders refreshes
      // rows without installing a new adapter.
      notifyDataSetChanged();
    }

    @Override
    public Order getItem(int position) {
      if (orders != null) {
        return orders.get(position);
      }
      return null;
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
      
      LayoutInflater inflater = getLayoutInflater();      
      // A fresh row and ViewHolder are built on every call instead of reusing the passed-in view.
      // Every field below is therefore set from a blank layout each time.
      view = inflater.inflate(R.layout.order_history_item, parent, false);
      ViewHolder holder = new ViewHolder(view);
      Order order = getItem(position);
      // getOrderDate is used without a null check, so each order reaches this point with a date.
      Date orderDate = order.getOrderDate();
      Date today = Calendar.getInstance().getTime();
      
      SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());

      // Year, month and day-of-month are compared in the default time zone. An order placed
      // earlier on the same calendar day shows the "today" string, and any other date is formatted
      // with "MMM dd, yyyy" in the default locale.
      if (orderDate.getMonth() == today.getMonth() && orderDate.getDate() == today.getDate() && orderDate.getYear() == today.getYear()) {
        holder.time.setText(getString(R.string.today));
      } else {
        holder.time.setText(sdf.format(orderDate));
      }

      // The "Catering" category takes precedence over fulfillment type. The icon is always the
      // catering one, and the title uses the catering-delivery label when the fulfillment type
      // maps to DELIVERY and the plain catering label otherwise. When the category is not catering
      // and the fulfillment type is null, icon and title keep their layout defaults.
      if (order.getCategory() != null && order.getCategory().equalsIgnoreCase("Catering")) {
        holder.icon.setImageResource(R.drawable.order_catering);
        OrderData.PICKUP_TYPE pickupType = OrderData.PICKUP_TYPE.get(order.getFulfillmentType());
        holder.title.setText(CAFUtility.getOrderModeLabel(getResources(), true, pickupType == OrderData.PICKUP_TYPE.DELIVERY ? OrderData.PICKUP_TYPE.CATERING_DELIVERY : OrderData.PICKUP_TYPE.CATERING));
      } else if (order.getFulfillmentType() != null) {
        OrderData.PICKUP_TYPE pickupType = OrderData.PICKUP_TYPE.get(order.getFulfillmentType());
        // The pickup icon also serves any PICKUP_TYPE not listed in the switch.
        int iconRes = R.drawable.order_pickup;

        switch (pickupType) {
          case TAKE_OUT:
          case CURBSIDE:
          case DRIVE_THRU:
            iconRes = R.drawable.order_pickup;
            break;
          case DINE_IN:
            iconRes = R.drawable.order_dinein;
            break;
          case DELIVERY:
            iconRes = R.drawable.order_delivery;
            break;
          case CATERING:
          case CATERING_DELIVERY:
            iconRes = R.drawable.order_catering;
            break;
          case SHIPPING:
            iconRes = R.drawable.order_shipping;
            break;
          default:
            break;
        }

        holder.icon.setImageResource(iconRes);
        holder.title.setText(CAFUtility.getOrderModeLabel(getResources(), true, pickupType));
      }

      // A null ticket number is formatted as an empty string, so the orderNumber format string
      // still receives one argument.
      holder.orderNumber.setText(String.format(getResources().getString(R.string.orderNumber), (order.getTicketNumber() != null ? order.getTicketNumber() : "")));

      // Only "Delivery" orders that carry delivery data add its fee and tip. For example, total
      // 10.00 + shipment 0 + tip 1.50 + delivery fee 2.99 + delivery tip 2.00 shows 16.49. Other
      // orders show total + shipment fee + tip.
      if ("Delivery".equalsIgnoreCase(order.getFulfillmentType()) && order.getDeliveryData() != null) {
        holder.amountPaid.setText(String.format(getString(R.string.priceFormatString), order.getTotal() + order.getShipmentFee() + order.getTip() + order.getDeliveryData().getFee() + order.getDeliveryData().getTip()));
      } else {
        holder.amountPaid.setText(String.format(getString(R.string.priceFormatString), order.getTotal() + order.getShipmentFee() + order.getTip()));
      }
      holder.viewReceiptBtn.setOnClickListener(new ViewReceiptClickListener(order));


      String disableOrdering;
      AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
      // A missing settings object or key becomes "". The reorder button is hidden only when the
      // value equals "true" exactly, case-sensitively, unlike the case-insensitive
      // move-account-screen check.
      if (appSettings != null && appSettings.getResourceFromKey("disable-ordering") != null) {
        disableOrdering = appSettings.getResourceFromKey("disable-ordering");
      } else {
        disableOrdering = "";
      }
      if (!disableOrdering.equals("true")) {
        holder.reorderBtn.setOnClickListener(new ReorderClickListener(order));
        holder.reorderBtn.setVisibility(View.VISIBLE);
      } else {
        holder.reorderBtn.setVisibility(View.GONE);
      }

      List<MenuItem> items = order.getItems();
      if (items != null && items.size() > 0) {
        // The count sums quantities rather than lines. For example, items with quantities 2 and 1
        // give 3, and because 3 > 1 the item string gets "s" appended before being shown as "3"
        // plus that word. With null or zero items the itemCount view keeps its layout text.
        int count = 0;
        for (MenuItem item : items) {
          count += item.getQuantity();
        }

        StringBuilder itemString = new StringBuilder(getResources().getString(R.string.item));
        if (count > 1) {
          itemString.append("s");
        }

        holder.itemCount.setText(MessageFormat.format("{0} {1}", count, itemString.toString()));
      }

      // When favorite orders are enabled and the order has a non-empty nickname, the nickname
      // replaces the mode label set above and a heart icon is added with 6 dp padding. Otherwise
      // any left drawable is cleared.
      if (CAFApplication.getInstance().getClientConfiguration().isFavoriteOrdersEnabled() &&
          order.getNickname() != null && order.getNickname().length() > 0) {
        holder.title.setText(order.getNickname());
        holder.title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_favorite_heart_filled, 0, 0, 0);
        holder.title.setCompoundDrawablePadding(CAFUtility.convertDpToPixels(getContext(), 6));
      } else {
        holder.title.setCompoundDrawablesWithIntrinsicBounds(0, 0,  0, 0);
      }

      return view;
    }

    /**
     * Caches the row's view lookups and stores itself as the row's tag.
     */
    private class ViewHolder {
      private final ImageView icon;
      private final TextView title;
      private final TextView time;
      private final TextView orderNumber;
      private final TextView amountPaid;
      private final TextView itemCount;
      private final Button viewReceiptBtn;
      private final Button reorderBtn;

      private ViewHolder(View v) {
        icon = v.findViewById(R.id.icon);
        title = v.findViewById(R.id.title);
        time = v.findViewById(R.id.time);
        orderNumber = v.findViewById(R.id.orderNumber);
        amountPaid = v.findViewById(R.id.amountPaid);
        itemCount = v.findViewById(R.id.itemCount);
        viewReceiptBtn = v.findViewById(R.id.viewReceiptBtn);
        reorderBtn = v.findViewById(R.id.reorderBtn);
        
        v.setTag(this);
      }
    }
    
    /**
     * One listener per row. It starts the reorder for its captured order and also receives that
     * task's progress and outcome callbacks.
     */
    private class ReorderClickListener implements View.OnClickListener, AddItemsTaskInterface {

      private final Order order;
      
      public ReorderClickListener(Order order) {
        this.order = order;
      }
      
      @Override
      public void onClick(View view) {
        // A new router is built on every click and given the fragment's bus before startReorder is
        // called, so it can post on the same bus this fragment uses.
        CAFReorderRouter reorderRouter = new CAFReorderRouter(order, CAFOrderHistoryFragment.this, this);
        reorderRouter.bus = bus;
        reorderRouter.startReorder(false, "reorder");
      }
      
      @Override
      public void onPreExecute() {
        showProgressDialog();
      }
      
      @Override
      public void onError(Throwable error) {
        // The dialog is always hidden here. Apart from the revoked-token event, an error is posted
        // only for a WebErrorSet whose primary error has both a code and a message, so other
        // failures show nothing.
        hideProgressDialog();
        if (error instanceof TokenRevokedException) {
          post(new UserTokenRevokedEvent());
        }
        if (error instanceof WebErrorSet) {
          WebError primeError = ((WebErrorSet) error).getPrimaryError();
          if (primeError.getCode() != null && primeError.getMessage() != null) {
            bus.post(new ErrorEvent(primeError.getMessage(), primeError.getCode()));
          }
        }
      }
      
      @Override
      public void onPostExecute(boolean success, int errorType) {
        hideProgressDialog();
        // ActiveOrderRetrievedEvent is posted for both outcomes. On success the checkout starts
        // immediately, while the confirmation message follows 500 ms later and is shown for 5000.
        post(new ActiveOrderRetrievedEvent());

        if (success) {
          // Show the confirmation message shortly after checkout starts
          new Handler().postDelayed(() -> {
            MessageEvent messageEvent = new MessageEvent(0, getString(R.string.favoriteOrderAdded), null);
            messageEvent.setShowDuration(5000);
            post(messageEvent);
          }, 500);

          onCheckoutClick();
        } else {
          // errorType 0 and 1 both post the generic text with a null code, and any other value
          // posts nothing.
          switch (errorType) {
            case 0:
              bus.post(new ErrorEvent(getString(R.string.errorGeneric),null));
              break;
            case 1:
              bus.post(new ErrorEvent(getString(R.string.errorGeneric),null));
              break;
            default:
              break;
          }
        }
      }
    }
    
    /**
     * Opens the receipt screen for the order captured when its row was built.
     */
    private class ViewReceiptClickListener implements View.OnClickListener {

      private final Order order;

      public ViewReceiptClickListener(Order order) {
        this.order = order;
      }

      @Override
      public void onClick(View v) {
        showReceipt(order);
      }
    }
  }

  /**
   * Feeds loyalty activity rows to the list. Unlike OrderHistoryAdapter, it reuses recycled row
   * views, so each shown field must be reset for the item being bound.
   */
  private class LoyaltyActivitiesAdapter extends BaseAdapter {

    private List<LoyaltyActivity> activities;

    public LoyaltyActivitiesAdapter(List<LoyaltyActivity> activities) {
      // Stores the list without notifying, since the ListView reads it only after setAdapter
      // installs this adapter.
      this.activities = activities;
    }

    public void setActivities(List<LoyaltyActivity> activities) {
      this.activities = activities;
      // Swaps the list and tells the ListView to redraw, which is how showLoyaltyActivities
      // refreshes without a new adapter.
      notifyDataSetChanged();
    }

    @Override
    public int getCount() {
      // A null list counts as zero rows, and together with the empty view set in onCreateView this
      // shows emptyListView.
      if (activities != null) {
        return activities.size();
      } else {
        return 0;
      }
    }

    @Override
    public LoyaltyActivity getItem(int position) {
      if (activities != null) {
        return activities.get(position);
      }

      return null;
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
      LayoutInflater inflater = getLayoutInflater();
      // A row is inflated only when none is passed in for reuse. The ViewHolder constructor tags
      // itself onto the new view, which is why the return value is not kept and why getTag below
      // finds it.
      if (view == null) {
        view = inflater.inflate(R.layout.loyalty_activity_item, parent, false);
        new ViewHolder(view);
      }

      LoyaltyActivity item = getItem(position);
      if (item != null) {
        ViewHolder holder = (ViewHolder) view.getTag();
        // Title and primary achievement set visibility in both branches, so a recycled row from an
        // item that had them does not leak into one that lacks them.
        if (item.getTitle() != null) {
          holder.title.setText(item.getTitle());
          holder.title.setVisibility(View.VISIBLE);
        } else {
          holder.title.setVisibility(View.GONE);
        }

        if (item.getPrimaryAchievement() != null) {
          LoyaltyActivityDetails details = item.getPrimaryAchievement();
          holder.primaryAchievement.setText(details.getContent());
          if (details.getAppearance().equalsIgnoreCase("Body")) {
            holder.primaryAchievement.setTextColor(getResources().getColor(R.color.gray5));
            holder.primaryAchievement.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
          } else if (details.getAppearance().equalsIgnoreCase("Special1")) {
            holder.primaryAchievement.setTextColor(getResources().getColor(R.color.brand));
            holder.primaryAchievement.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
          } else if (details.getAppearance().equalsIgnoreCase("Special2")) {
            holder.primaryAchievement.setTextColor(getResources().getColor(R.color.red));
            holder.primaryAchievement.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
          }
          holder.primaryAchievement.setVisibility(View.VISIBLE);
        } else {
          holder.primaryAchievement.setVisibility(View.GONE);
        }

        // The container shows when either side has at least one entry. removeAllViews clears rows
        // left by a previous item before new ones are added.
        if (item.getLeftDetails() != null && item.getLeftDetails().size() > 0 || item.getRightDetails() != null && item.getRightDetails().size() > 0) {
          holder.detailsContainer.setVisibility(View.VISIBLE);
          holder.detailsContainer.removeAllViews();
          int leftDetailsCount;
          if (item.getLeftDetails() != null) {
            leftDetailsCount = item.getLeftDetails().size();
          } else {
            leftDetailsCount = 0;
          }

          int rightDetailsCount;
          if(item.getRightDetails()!=null){
            rightDetailsCount = item.getRightDetails().size();
          } else {
            rightDetailsCount =0;
          }

          // One row is built per index up to the longer side. For example, 3 left and 1 right
          // details give 3 rows, and rows 1 and 2 leave the right TextView with its layout text.
          int maxRows = Math.max(leftDetailsCount, rightDetailsCount);
          for (int i = 0; i < maxRows; i++) {
            View el = inflater.inflate(R.layout.loyalty_activity_details_item, holder.detailsContainer, false);

            TextView leftDetails = el.findViewById(R.id.left);
            TextView rightDetails = el.findViewById(R.id.right);

            if (i < leftDetailsCount) {
              LoyaltyActivityDetails details = item.getLeftDetails().get(i);
              if (details != null) {
                leftDetails.setText(details.getContent());
                // Left details are styled by color and by typeface loaded from assets: regular for
                // "Body", bold for "Special1" and "Special2". The typeface is skipped when no
                // activity is attached.
                if (details.getAppearance().equalsIgnoreCase("Body")) {
                  leftDetails.setTextColor(getResources().getColor(R.color.gray5));
                  if(getActivity()!=null) {
                    leftDetails.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Regular.ttf"));
                  }
                } else if (details.getAppearance().equalsIgnoreCase("Special1")) {
                  leftDetails.setTextColor(getResources().getColor(R.color.brand));
                  if (getActivity() != null) {
                    leftDetails.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Bold.ttf"));
                  }
                } else if (details.getAppearance().equalsIgnoreCase("Special2")) {
                  leftDetails.setTextColor(getResources().getColor(R.color.red));
                  if (getActivity() != null) {
                    leftDetails.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Bold.ttf"));
                  }
                }
              }
            }

            if (i < rightDetailsCount) {
              LoyaltyActivityDetails details = item.getRightDetails().get(i);
              if (details != null) {
                rightDetails.setText(details.getContent());
                // Right details are styled by color and text size instead of typeface: 10 sp for
                // "Body" and 14 sp for "Special1" and "Special2".
                if (details.getAppearance().equalsIgnoreCase("Body")) {
                  rightDetails.setTextColor(getResources().getColor(R.color.gray5));
                  rightDetails.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                } else if (details.getAppearance().equalsIgnoreCase("Special1")) {
                  rightDetails.setTextColor(getResources().getColor(R.color.brand));
                  rightDetails.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                } else if (details.getAppearance().equalsIgnoreCase("Special2")) {
                  rightDetails.setTextColor(getResources().getColor(R.color.red));
                  rightDetails.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }
              }
            }

            holder.detailsContainer.addView(el);
          }
        } else {
          holder.detailsContainer.setVisibility(View.GONE);
        }
      }

      return view;
    }

    /**
     * Holds the three views each loyalty row binds and tags itself onto the row, so getView can
     * recover it from a recycled view.
     */
    private class ViewHolder {

      TextView title;

      TextView primaryAchievement;

      LinearLayout detailsContainer;

      public ViewHolder(View v) {
        title = v.findViewById(R.id.title);
        primaryAchievement = v.findViewById(R.id.primaryAchievement);
        detailsContainer = v.findViewById(R.id.detailsContainer);

        v.setTag(this);
      }

    }
  }
}
