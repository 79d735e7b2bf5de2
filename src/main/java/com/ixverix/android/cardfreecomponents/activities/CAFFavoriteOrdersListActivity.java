/*
 * Shows the user's saved favorite orders and favorite items in two lists, filled from the order
 * and menu manager singletons, refreshed when those report stale data and redrawn from their
 * current lists on resume. Favorite orders can be expanded, renamed, deleted or reordered; a
 * reorder with delivery data first waits for two delivery estimates before handing the order to a
 * reorder router, whose outcome comes back through the task-interface callbacks. Favorite items
 * can be opened, added to the cart, or unfavorited and saved again. When no menu or store is
 * loaded, the tapped item waits in pendingItem while a store is chosen, and onActivityResult
 * resumes it once that store's menu loads.
 */
package com.ixverix.android.cardfreecomponents.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.bumptech.glide.request.RequestOptions;
import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.databinding.FavoriteOrdersListActivityBinding;
import com.ixverix.android.cardfreecomponents.dialogs.FavoriteOrderDialog;
import com.ixverix.android.cardfreecomponents.dialogs.TwoButtonAlertDialog;
import com.ixverix.android.cardfreecomponents.events.ActiveOrderRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.FavoriteItemsRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.FavoriteOrdersRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.GoToHomeTabEvent;
import com.ixverix.android.cardfreecomponents.events.MessageEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.glide.GlideApp;
import com.ixverix.android.cardfreecomponents.interfaces.AddItemsTaskInterface;
import com.ixverix.android.cardfreecomponents.util.CAFReorderRouter;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.ImageUtil;
import com.ixverix.android.cardfreecomponents.util.MenuUtility;
import com.ixverix.android.cardfreecomponents.util.OrderUtil;
import com.ixverix.android.cardfreecomponents.views.ModifierOfModifierDetailsView;
import com.ixverix.android.cardfreecomponents.views.StaticListView;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.menu.FavoriteItem;
import com.ixverix.android.sdk.cart.menu.Menu;
import com.ixverix.android.sdk.cart.menu.MenuCategory;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.menu.MenuManager;
import com.ixverix.android.sdk.cart.menu.Modifier;
import com.ixverix.android.sdk.cart.menu.ModifierGroup;
import com.ixverix.android.sdk.cart.order.DeliveryData;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.data.Image;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.content.ContentData;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.ixverix.android.sdk.store.Store;
import com.ixverix.android.sdk.store.StoreCoordinates;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.sdk.user.Address;
import com.daimajia.swipe.SwipeLayout;
import com.google.gson.JsonObject;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Acts as the AddItemsTaskInterface handed to the reorder router in proceedOrder; onPreExecute,
 * onPostExecute and onError below turn that work into progress dialogs, banners and the call to
 * checkout.
 */
public class CAFFavoriteOrdersListActivity extends CAFActivity implements AddItemsTaskInterface {
    private FavoriteOrdersListActivityBinding binding;
    /**
     * Distinct request codes let onActivityResult tell the flows apart. The three store-selection
     * codes share one branch and differ only in what is done with pendingItem once the new store's
     * menu is loaded: open it for viewing, open it to add to the cart, or save it as a favorite
     * again. ADD_ITEM_REQUEST marks the item screen started by showMenuItem.
     */
    private static final int SELECT_STORE_ORDER_REQUEST = 4097;
    private static final int ADD_ITEM_REQUEST = 4098;
    private static final int SELECT_STORE_VIEW_REQUEST = 4099;
    private static final int SELECT_STORE_FAVORITE_ITEM_REQUEST = 4100;

    /**
     * Holds the router started by the latest proceedOrder call; each new reorder replaces it.
     */
    private CAFReorderRouter pendingReorder;
    /**
     * The favorite item waiting on a store choice. The view, add-to-cart and refavorite listeners
     * set it just before launching store selection, and onActivityResult reads it after the chosen
     * store's menu arrives; the request code then decides what is done with it.
     */
    private FavoriteItem pendingItem;

    @Override
    protected boolean canShowCheckoutCta() {
        return true;
    }

    @Override
    public void create(Bundle savedInstanceState) {
        binding = FavoriteOrdersListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.header.setCanShowCheckout(false);
        binding.startOrderButton.setOnClickListener(v -> onOrderNowClick());
        // With no active order the current store is cleared, so the favorite-item listeners find
        // no store and send the user through store selection before opening or adding anything.
        if (OrderManager.INSTANCE.getActiveOrder() == null) {
            StoreManager.INSTANCE.setCurrentStore(null);
        }
        fetchFavoriteOrders();
        fetchFavoriteItems();
    }

    @Override
    public boolean shouldShowCheckoutIcon() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        showFavoriteOrders(OrderManager.INSTANCE.getFavoriteOrders());
        showFavoriteItems(MenuManager.INSTANCE.getFavoriteItems());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SELECT_STORE_ORDER_REQUEST:
            case SELECT_STORE_VIEW_REQUEST:
            case SELECT_STORE_FAVORITE_ITEM_REQUEST:
                if (resultCode == RESULT_OK) {
                    // Read once so the menu request and any later addFavoriteItem call use the
                    // same order mode.
                    final String type = CAFUtility.getOrderMode();
                    showProgressDialog();
                    MenuManager.INSTANCE.retrieveMenu(StoreManager.INSTANCE.getCurrentStore(), type, null, new Response() {
                        @Override
                        public void complete(Object response) {
                            hideProgressDialog();
                            final Menu menu = MenuManager.INSTANCE.getMenu();
                            // With no pending item, no menu or a menu without items, the callback
                            // only hides the progress dialog. Otherwise the favorite's menu item
                            // id is looked up in the menu's item map.
                            if (pendingItem != null && menu != null && menu.getItems() != null) {
                                final MenuItem menuItem = menu.getItems().get(pendingItem.getMenuItemId());
                                if (menuItem != null) {
                                    // The item opens as it was saved: quantity fixed at 1 and the
                                    // favorite's stored modifiers set on the clone rather than on
                                    // the menu map's entry.
                                    final MenuItem favoriteItem = menuItem.clone();
                                    favoriteItem.setQuantity(1);
                                    favoriteItem.setModifiers(pendingItem.getModifiers());
                                    // The request code picks the outcome:
                                    // SELECT_STORE_FAVORITE_ITEM_REQUEST saves the item as a
                                    // favorite again and redraws the list,
                                    // SELECT_STORE_ORDER_REQUEST opens the item screen with
                                    // add-to-cart on, and SELECT_STORE_VIEW_REQUEST opens it with
                                    // add-to-cart off.
                                    if (requestCode == SELECT_STORE_FAVORITE_ITEM_REQUEST) {
                                        showProgressDialog();
                                        // Passed a null icon, so addFavoriteItem changes no image;
                                        // the callback hides progress and redraws the favorites
                                        // list from MenuManager.
                                        addFavoriteItem(favoriteItem, type, null, new AddRemoveFavoriteCallback() {
                                            @Override
                                            public void onFavoriteComplete() {
                                                hideProgressDialog();
                                                showFavoriteItems(MenuManager.INSTANCE.getFavoriteItems());
                                            }
                                        });
                                    } else {
                                        showMenuItem(favoriteItem, pendingItem.getId(), requestCode == SELECT_STORE_ORDER_REQUEST);
                                    }
                                } else {
                                    // The favorite's menu item id is not in the chosen store's
                                    // menu; unlike the view listener, no parent item is searched
                                    // for here.
                                    post(new ErrorEvent(getString(R.string.errorFavoriteItemReordering), null));
                                }
                            }
                        }

                        @Override
                        public void error(Throwable t) {
                            hideProgressDialog();
                            if (t instanceof TokenRevokedException)
                                post(new UserTokenRevokedEvent());
                            String message;
                            String errorCode = null;
                            if (t instanceof WebErrorSet) {
                                final WebErrorSet webErrorSet = (WebErrorSet) t;
                                final WebError error = webErrorSet.getPrimaryError();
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
                break;
            case ADD_ITEM_REQUEST:
                if (resultCode == RESULT_OK) {
                    // Runs half a second after the result is delivered, then posts a message event
                    // carrying the favoriteItemAdded text with a show duration of 5000.
                    new Handler().postDelayed(() -> {
                        final MessageEvent messageEvent = new MessageEvent(0, getString(R.string.favoriteItemAdded), null);
                        messageEvent.setShowDuration(5000);
                        post(messageEvent);
                    }, 500);
                }
                break;
        }
    }

    /**
     * Loads what the favorite-items list needs. When MenuManager reports the favorites as stale
     * they are fetched for the current store first and the menu afterwards; otherwise only the
     * menu is fetched. The list is drawn once the menu request ends, success or not, since the
     * adapter looks up images in the menu and the row listeners depend on it.
     */
    private void fetchFavoriteItems() {
        if (MenuManager.INSTANCE.isFavoriteItemsStale()) {
            MenuManager.INSTANCE.retrieveFavoriteItems(StoreManager.INSTANCE.getCurrentStore(), new Response() {
                @Override
                public void complete(Object response) {
                    // Posts a FavoriteItemsRetrievedEvent naming this class as its source, before
                    // the menu request starts.
                    post(new FavoriteItemsRetrievedEvent(CAFFavoriteOrdersListActivity.class));
                    final String orderMode = CAFUtility.getOrderMode();
                    MenuManager.INSTANCE.retrieveMenu(StoreManager.INSTANCE.getCurrentStore(), orderMode, null, new Response() {
                        @Override
                        public void complete(Object response) {
                            showFavoriteItems(MenuManager.INSTANCE.getFavoriteItems());
                        }

                        @Override
                        public void error(Throwable t) {
                            //Failing to retrieve menu should not break favorites functionality as entirely
                            //So don't block viewing them and fail silently
                            showFavoriteItems(MenuManager.INSTANCE.getFavoriteItems());
                        }
                    });
                }

                @Override
                public void error(Throwable t) {
                    // Same message mapping as the error handler in onActivityResult. No redraw
                    // happens on this failure, so the list keeps whatever was last shown.
                    if (t instanceof TokenRevokedException)
                        post(new UserTokenRevokedEvent());
                    String message;
                    String errorCode = null;
                    if (t instanceof WebErrorSet) {
                        final WebErrorSet webErrorSet = (WebErrorSet) t;
                        final WebError error = webErrorSet.getPrimaryError();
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
        } else {
            // Favorites are not stale, so only the menu is requested; the store may be null here
            // when create cleared it for lack of an active order.
            final String orderMode = CAFUtility.getOrderMode();
            MenuManager.INSTANCE.retrieveMenu(StoreManager.INSTANCE.getCurrentStore(), orderMode, null, new Response() {
                @Override
                public void complete(Object response) {
                    showFavoriteItems(MenuManager.INSTANCE.getFavoriteItems());
                }

                @Override
                public void error(Throwable t) {
                    // Hides any progress dialog still showing before drawing; the menu failure
                    // itself is otherwise ignored.
                    hideProgressDialog();
                    //Failing to retrieve menu should not break favorites functionality as entirely
                    //So don't block viewing them and fail silently
                    showFavoriteItems(MenuManager.INSTANCE.getFavoriteItems());
                }
            });
        }
    }

    /**
     * Shows the favorite items header and list when the list has entries. For a null or empty list
     * both are hidden, and the shared empty layout is shown only if the favorite orders list is
     * also GONE; so with two saved orders and no items the empty layout stays hidden.
     */
    private void showFavoriteItems(List<FavoriteItem> favoriteItems) {
        if (favoriteItems != null && favoriteItems.size() > 0) {
            binding.favoriteItemsHeader.setVisibility(View.VISIBLE);
            binding.favoriteItemList.setVisibility(View.VISIBLE);
            binding.favoriteOrderEmptyLayout.setVisibility(View.GONE);

            // An existing adapter is reused so the list keeps its rows; setFavoriteItems swaps the
            // data and calls notifyDataSetChanged itself.
            if (binding.favoriteItemList.getAdapter() instanceof FavoriteItemsAdapter) {

                ((FavoriteItemsAdapter) binding.favoriteItemList.getAdapter()).setFavoriteItems(favoriteItems);
            } else {
                final FavoriteItemsAdapter favoriteItemsAdapter = new FavoriteItemsAdapter(favoriteItems);
                binding.favoriteItemList.setAdapter(favoriteItemsAdapter);
            }
        } else {
            binding.favoriteItemsHeader.setVisibility(View.GONE);
            binding.favoriteItemList.setVisibility(View.GONE);
            if (binding.favoriteOrderList.getVisibility() == View.GONE)
                binding.favoriteOrderEmptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches favorite orders only when OrderManager marks them stale, posting
     * FavoriteOrdersRetrievedEvent and drawing on success; otherwise draws the current list at
     * once. The delete handler also calls this to redraw after a deletion.
     */
    private void fetchFavoriteOrders() {
        if (OrderManager.INSTANCE.isFavoriteOrdersStale()) {
            OrderManager.INSTANCE.retrieveFavoriteOrders(new Response() {
                @Override
                public void complete(Object response) {
                    post(new FavoriteOrdersRetrievedEvent());
                    showFavoriteOrders(OrderManager.INSTANCE.getFavoriteOrders());
                }

                @Override
                public void error(Throwable t) {
                    // Same message mapping as the other error handlers; the list is not redrawn on
                    // failure.
                    if (t instanceof TokenRevokedException)
                        post(new UserTokenRevokedEvent());
                    String message;
                    String errorCode = null;
                    if (t instanceof WebErrorSet) {
                        final WebErrorSet webErrorSet = (WebErrorSet) t;
                        final WebError error = webErrorSet.getPrimaryError();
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
        } else {
            showFavoriteOrders(OrderManager.INSTANCE.getFavoriteOrders());
        }
    }

    /**
     * Mirror of showFavoriteItems for orders: the empty layout is shown only when the favorite
     * item list is GONE too. An existing adapter is reused, and because its setFavoriteOrders does
     * not notify, the change is signalled here.
     */
    private void showFavoriteOrders(List<Order> favoriteOrders) {
        if (favoriteOrders != null && favoriteOrders.size() > 0) {
            binding.favoriteOrdersHeader.setVisibility(View.VISIBLE);
            binding.favoriteOrderList.setVisibility(View.VISIBLE);
            binding.favoriteOrderEmptyLayout.setVisibility(View.GONE);

            if (binding.favoriteOrderList.getAdapter() instanceof FavoriteOrdersAdapter) {
                FavoriteOrdersAdapter adapter = ((FavoriteOrdersAdapter) binding.favoriteOrderList.getAdapter());
                adapter.setFavoriteOrders(favoriteOrders);
                adapter.notifyDataSetChanged();
            } else {
                final FavoriteOrdersAdapter favoriteOrdersAdapter = new FavoriteOrdersAdapter(favoriteOrders);
                binding.favoriteOrderList.setAdapter(favoriteOrdersAdapter);
            }


        } else {
            binding.favoriteOrdersHeader.setVisibility(View.GONE);
            binding.favoriteOrderList.setVisibility(View.GONE);
            if (binding.favoriteItemList.getVisibility() == View.GONE)
                binding.favoriteOrderEmptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens ReceiptActivity for a favorite order by id, asking it to show pick-up info but not the
     * pick-up time, and to hide payments and prices.
     */
    private void showReceipt(Order order) {
        Intent intent = new Intent(this, ReceiptActivity.class);
        intent.putExtra("favOrderId", order.getOrderId());
        intent.putExtra("shouldShowPickUpInfo", true);
        intent.putExtra("shouldShowPickUpWhen", false);
        intent.putExtra("hidePayments", true);
        intent.putExtra("hidePrices", true);
        startActivity(intent);
    }

    /**
     * One row per favorite order: a header with nickname, fulfillment icon and item count that
     * toggles a details section, the order's lines in a nested FavoriteOrderItemsAdapter, and
     * reorder, edit and delete controls.
     */
    private class FavoriteOrdersAdapter extends BaseAdapter {
        private List<Order> favoriteOrders;

        public FavoriteOrdersAdapter(List<Order> favoriteOrders) {
            this.favoriteOrders = favoriteOrders;
        }

        /**
         * Only replaces the list; callers call notifyDataSetChanged afterwards, as
         * showFavoriteOrders and the edit callback do.
         */
        public void setFavoriteOrders(List<Order> favoriteOrders) {
            this.favoriteOrders = favoriteOrders;
        }

        @Override
        public int getCount() {
            if (favoriteOrders != null) {
                return favoriteOrders.size();
            }
            return 0;
        }

        @Override
        public Order getItem(int position) {
            if (favoriteOrders != null) {
                return favoriteOrders.get(position);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, final ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.favorite_order_item, parent, false);
            }

            // The ViewHolder constructor looks up the views and stores itself as the tag, so
            // getTag returns that same new holder; one is built on every call, whether or not the
            // view was recycled.
            ViewHolder viewHolder = new ViewHolder(convertView);
            viewHolder = (ViewHolder) convertView.getTag();

            final Order order = getItem(position);

            // Counts units, not lines: quantities are summed, so lines with quantities 2 and 1
            // give 3.
            int itemCount = 0;

            if (order.getNickname() != null) {
                viewHolder.name.setText(order.getNickname());
            }

            // The icon starts as the pick-up image, so fulfillment types with no case below keep
            // it; only the shipping, delivery, dine-in and catering types swap it.
            if (order.getFulfillmentType() != null) {
                int favOrderIcon = R.drawable.order_pickup;
                OrderData.PICKUP_TYPE type = OrderData.PICKUP_TYPE.get(order.getFulfillmentType());
                switch (type) {
                    case TAKE_OUT:
                    case CURBSIDE:
                    case DRIVE_THRU:
                        favOrderIcon = R.drawable.order_pickup;
                        break;
                    case SHIPPING:
                        favOrderIcon = R.drawable.order_shipping;
                        break;
                    case DELIVERY:
                    case CATERING_DELIVERY:
                        favOrderIcon = R.drawable.order_delivery;
                        break;
                    case DINE_IN:
                        favOrderIcon = R.drawable.order_dinein;
                        break;
                    case CATERING:
                        favOrderIcon = R.drawable.order_catering;
                        break;
                }
                viewHolder.icon.setImageResource(favOrderIcon);
            }

            if (order.getItems() != null && order.getItems().size() > 0) {
                List<MenuItem> favOrderItems = order.getItems();
                for (MenuItem menuItem : favOrderItems) {
                    itemCount += menuItem.getQuantity();
                }

                // The singular item string gets an "s" appended only when the total exceeds 1; a
                // total of 3 becomes "3 " plus that string plus "s", while a total of 1 stays
                // singular.
                StringBuilder itemLabel = new StringBuilder(getResources().getString(R.string.item));
                if (itemCount > 1) {
                    itemLabel.append("s");
                }
                viewHolder.itemCount.setText(MessageFormat.format("{0} {1}", itemCount, itemLabel.toString()));
                viewHolder.itemList.setAdapter(new FavoriteOrderItemsAdapter(favOrderItems));

            }

            // viewHolder is reassigned above, so it is not effectively final and cannot be
            // captured by the lambdas; this final copy can be.
            final ViewHolder finalViewHolder = viewHolder;
            // Tapping the header toggles the details: visible details collapse with the arrow
            // pointing right, hidden details expand with it pointing down.
            viewHolder.topContainer.setOnClickListener(v -> {
                int drawableId;
                int viewBecomeVisible;
                if (finalViewHolder.detailsContainer.getVisibility() == View.VISIBLE) {
                    drawableId = R.drawable.wl_arrow_right;
                    viewBecomeVisible = View.GONE;
                } else {
                    drawableId = R.drawable.arrow_down;
                    viewBecomeVisible = View.VISIBLE;
                }
                finalViewHolder.detailsContainer.setVisibility(viewBecomeVisible);
                finalViewHolder.favOrderDetailsArrow.setImageResource(drawableId);
            });

            // Starts the reorder flow for this row's order; see addOrderToCart.
            viewHolder.reOrderButton.setOnClickListener(v -> addOrderToCart(order));

            // Opens the rename dialog for this order. On a successful save the adapter reloads
            // OrderManager's favorite orders and redraws; a failed save changes nothing here. The
            // commit allows state loss so it does not throw once the activity state has been
            // saved.
            viewHolder.edit.setOnClickListener(v -> {
                FavoriteOrderDialog favoriteOrderDialog = FavoriteOrderDialog.makeInstance(order);
                favoriteOrderDialog.setSaveFavoriteOrderInterface(success -> {
                    if (success) {
                        setFavoriteOrders(OrderManager.INSTANCE.getFavoriteOrders());
                        notifyDataSetChanged();
                    }
                });
                if (!favoriteOrderDialog.isAdded()) {
                    getSupportFragmentManager().beginTransaction().add(favoriteOrderDialog, "").commitAllowingStateLoss();
                    getFragmentManager().executePendingTransactions();
                }
            });

            viewHolder.delete.setOnClickListener(v -> {
                // Confirmation dialog whose message formats the order's nickname into the
                // deleteFavoriteInstructions string in the default locale; only the positive
                // button is wired here.
                TwoButtonAlertDialog deleteFavoriteAlertDialog = new TwoButtonAlertDialog(
                        null,
                        null,
                        getResources().getString(R.string.deleteFavoriteTitle),
                        String.format(
                                Locale.getDefault(),
                                getResources().getString(R.string.deleteFavoriteInstructions),
                                order.getNickname()
                        ),
                        null,
                        getResources().getString(R.string.deleteOrder)
                );
                // Confirming deletes the favorite through OrderManager; success re-runs
                // fetchFavoriteOrders to redraw, failure posts the usual error mapping through the
                // activity's post.
                deleteFavoriteAlertDialog.setPositiveButtonOnClickListener(v1 -> OrderManager.INSTANCE.deleteFavoriteOrder(order, new Response() {
                    @Override
                    public void complete(Object response) {
                        fetchFavoriteOrders();
                    }

                    @Override
                    public void error(Throwable t) {
                        if (t instanceof TokenRevokedException)
                            post(new UserTokenRevokedEvent());
                        String message;
                        String errorCode = null;
                        if (t instanceof WebErrorSet) {
                            final WebErrorSet webErrorSet = (WebErrorSet) t;
                            final WebError error = webErrorSet.getPrimaryError();
                            if (error.getMessage() != null && error.getMessage().length() > 0) {
                                message = error.getMessage();
                                errorCode = error.getCode();
                            } else {
                                message = CAFFavoriteOrdersListActivity.this.getString(R.string.errorGeneric);
                            }
                        } else {
                            message = CAFFavoriteOrdersListActivity.this.getString(R.string.errorGeneric);
                        }
                        CAFFavoriteOrdersListActivity.this.post(new ErrorEvent(message, errorCode));
                    }
                }));
                if (!deleteFavoriteAlertDialog.isAdded()) {
                    // commitNowAllowingStateLoss adds the dialog synchronously instead of on a
                    // later pass of the main thread.
                    getSupportFragmentManager().beginTransaction().add(deleteFavoriteAlertDialog, "").commitNowAllowingStateLoss();
                }
            });
            return convertView;
        }

        /**
         * Caches the row's views and tags itself onto the row, which getView relies on when
         * reading the tag back.
         */
        private class ViewHolder {
            private final TextView name;
            private final TextView itemCount;
            private final ImageView icon;
            private final Button reOrderButton;
            private final TextView edit;
            private final ImageView delete;
            private final StaticListView itemList;
            private final ImageView favOrderDetailsArrow;
            private final ConstraintLayout topContainer;
            private final LinearLayout detailsContainer;

            private ViewHolder(View view) {
                topContainer = view.findViewById(R.id.topContainer);
                detailsContainer = view.findViewById(R.id.detailsContainer);
                icon = view.findViewById(R.id.icon);
                name = view.findViewById(R.id.favoriteOrderName);
                itemCount = view.findViewById(R.id.favoriteOrderItemCount);
                reOrderButton = view.findViewById(R.id.favoriteOrderReorder);
                edit = view.findViewById(R.id.favoriteOrderEdit);
                delete = view.findViewById(R.id.favoriteOrderDelete);
                favOrderDetailsArrow = view.findViewById(R.id.favOrderDetailsArrow);
                itemList = view.findViewById(R.id.favOrderItemList);
                view.setTag(this);
            }

        }
    }

    /**
     * One card per favorite item, each with a heart toggle, an add-to-cart button and a tappable
     * body. Unlike the orders adapter, getItem checks bounds and setFavoriteItems notifies on its
     * own.
     */
    private class FavoriteItemsAdapter extends BaseAdapter {
        private List<FavoriteItem> items;

        private FavoriteItemsAdapter(List<FavoriteItem> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            if (items != null) {
                return items.size();
            }
            return 0;
        }

        @Override
        public FavoriteItem getItem(int position) {
            // Out-of-range positions and a null list give null instead of throwing.
            if (items != null && position >= 0 && position < items.size()) {
                return items.get(position);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public void setFavoriteItems(List<FavoriteItem> favoriteItems) {
            this.items = favoriteItems;
            notifyDataSetChanged();
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.favorite_item_item, parent, false);
                new ViewHolder(convertView);
            }
            ViewHolder viewHolder = (ViewHolder) convertView.getTag();
            final FavoriteItem favoriteItem = getItem(position);
            // The heart and both listeners are rebound on every call because the row may now show
            // a different favorite; each bind also creates a new OnFavoriteClickListener, so its
            // favorite state starts over at true.
            viewHolder.favorite.setVisibility(View.VISIBLE);
            viewHolder.favorite.setOnClickListener(new OnFavoriteClickListener(favoriteItem, viewHolder.favorite));
            viewHolder.addItem.setOnClickListener(new OnAddFavoriteItemToCartListener(favoriteItem));

            // A non-empty description means the row is drawn normally; otherwise it becomes a
            // not-found row whose tap offers to remove the favorite.
            if (favoriteItem.getItemDescription() != null && favoriteItem.getItemDescription().length() > 0) {
                viewHolder.text.setText(favoriteItem.getItemDescription());

                // Joins the modifier descriptions with ", " and trims the trailing separator: "A"
                // and "B" build "A, B, ", which becomes "A, B". Modifiers without a description
                // are skipped, and when none remain the description line is hidden.
                final StringBuilder modifierListBuilder = new StringBuilder();
                for (Modifier modifier : favoriteItem.getModifiers()) {
                    if (modifier.getDescription() != null) {
                        modifierListBuilder.append(modifier.getDescription()).append(", ");
                    }
                }
                if (modifierListBuilder.length() >= 2) {
                    modifierListBuilder.replace(modifierListBuilder.length() - 2, modifierListBuilder.length(), "");
                }
                if (modifierListBuilder.length() > 0) {
                    viewHolder.description.setText(modifierListBuilder.toString());
                    viewHolder.description.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.description.setVisibility(View.GONE);
                }
                viewHolder.background.setOnClickListener(new OnFavoriteItemClickListener(favoriteItem));
                // The price is shown only when positive, formatted with priceFormatString in the
                // default locale; zero or a negative value hides it.
                if (favoriteItem.getPrice() > 0) {
                    viewHolder.price.setVisibility(View.VISIBLE);
                    viewHolder.price.setText(String.format(Locale.getDefault(), getString(R.string.priceFormatString), favoriteItem.getPrice()));
                } else {
                    viewHolder.price.setVisibility(View.GONE);
                }
                // The image needs the current menu: when no menu is loaded, or the favorite's menu
                // item is not in it, the image setup is skipped entirely on this bind.
                final Menu menu = MenuManager.INSTANCE.getMenu();
                if ( menu != null) {
                    MenuItem menuItem = menu.getItems().get(favoriteItem.getMenuItemId());
                    if (menuItem != null) {
                        List<Image> menuItemImages = menuItem.getImages();
                        String url = ImageUtil.getMenuImageUrl(getApplicationContext(), menuItemImages);
                        AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
                        RequestOptions options = new RequestOptions();
                        // A missing settings object, a missing crop-menu-image value, or "true" in
                        // any case crops the image to fill; any other value fits the whole image
                        // inside. The ImageView scale type and the request option are kept in
                        // step.
                        String cropMode = appSettings != null ? appSettings.getResourceFromKey("crop-menu-image") : null;
                        if (cropMode == null || cropMode.equalsIgnoreCase("true")) {
                            viewHolder.itemImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            options = options.centerCrop();
                        } else {
                            viewHolder.itemImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            options = options.centerInside();
                        }
                        viewHolder.itemImageCard.setVisibility(View.VISIBLE);
                        if(url != null) {
                            ImageUtil.loadRequestInto(ImageUtil.loadImage(GlideApp.with(CAFFavoriteOrdersListActivity.this),
                                    url, true
                            ).placeholder(R.drawable.wl_default_item).apply(options), viewHolder.itemImage);
                        } else {
                            ImageUtil.loadRequestInto(ImageUtil.loadImage(GlideApp.with(CAFFavoriteOrdersListActivity.this),
                                    url, true
                            ).placeholder(R.drawable.wl_default_item).apply(options), viewHolder.itemImage);
                        }
                    }
                }
            }
            else {
                // Not-found row: shows the fixed not-found label, hides description, image and
                // price, and routes a body tap to the removal prompt; the heart and add buttons
                // bound above stay active.
                viewHolder.text.setText(getString(R.string.favoriteOrderItemNotFoundLabel));
                viewHolder.background.setOnClickListener(new OnBadFavoriteItemClick(favoriteItem, viewHolder.favorite));
                viewHolder.description.setVisibility(View.GONE);
                viewHolder.itemImageCard.setVisibility(View.GONE);
                viewHolder.price.setVisibility(View.GONE);
            }
            return convertView;
        }

        class ViewHolder {
            final TextView text;
            final TextView description;
            final CardView background;
            final TextView price;
            final CardView itemImageCard;
            final ImageView itemImage;
            final ImageView favorite;
            final ImageView addItem;

            ViewHolder(View convertView) {
                background = convertView.findViewById(R.id.favoriteItemBackground);
                itemImageCard = convertView.findViewById(R.id.itemImageCard);
                itemImage = convertView.findViewById(R.id.itemImage);
                text = convertView.findViewById(R.id.text);
                description = convertView.findViewById(R.id.description);
                price = convertView.findViewById(R.id.price);
                favorite = convertView.findViewById(R.id.favorite);
                addItem = convertView.findViewById(R.id.addItem);
                convertView.setTag(this);
            }
        }

        /**
         * Prompts to remove a favorite that could not be shown. Confirming shows progress, removes
         * the favorite, then fetches the favorites once more and redraws whether that fetch
         * succeeds or fails, hiding the progress first.
         */
        private class OnBadFavoriteItemClick implements View.OnClickListener {
            private final FavoriteItem favItem;
            private final ImageView favIcon;

            public OnBadFavoriteItemClick(FavoriteItem favItem, ImageView favIcon) {
                this.favItem = favItem;
                this.favIcon = favIcon;
            }

            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(CAFFavoriteOrdersListActivity.this);
                alertDialog.setTitle(R.string.favoriteOrderItemNotFoundPopupTitle);
                alertDialog.setMessage(R.string.favoriteOrderItemNotFoundPopupMessage);
                alertDialog.setPositiveButton(R.string.favoriteOrderItemNotFoundPopupButton, (dialog, which) -> {
                    showProgressDialog();
                    removeFavoriteItem(favItem, favIcon, new AddRemoveFavoriteCallback() {
                        @Override
                        public void onFavoriteComplete() {
                            MenuManager.INSTANCE.retrieveFavoriteItems(StoreManager.INSTANCE.getCurrentStore(), new Response() {
                                @Override
                                public void complete(Object response) {
                                    hideProgressDialog();
                                    showFavoriteItems(MenuManager.INSTANCE.getFavoriteItems());
                                }

                                @Override
                                public void error(Throwable t) {
                                    hideProgressDialog();
                                    showFavoriteItems(MenuManager.INSTANCE.getFavoriteItems());
                                }
                            });
                        }
                    });
                });
                alertDialog.show();
            }
        }

        /**
         * Opens the favorite in the item screen without adding it to the cart. With no menu, no
         * menu items or no current store, the favorite becomes pendingItem and store selection
         * starts under SELECT_STORE_VIEW_REQUEST, leaving onActivityResult to finish the job.
         */
        private class OnFavoriteItemClickListener implements View.OnClickListener {

            private final FavoriteItem favItem;

            public OnFavoriteItemClickListener(FavoriteItem favItem) {
                this.favItem = favItem;
            }

            @Override
            public void onClick(View v) {
                final Menu menu = MenuManager.INSTANCE.getMenu();
                if (menu == null || menu.getItems() == null || StoreManager.INSTANCE.getCurrentStore() == null) {
                    pendingItem = favItem;
                    Intent intent = new Intent(CAFFavoriteOrdersListActivity.this, ContainerActivity.class);
                    intent.putExtra("type", 0);
                    final Bundle args = new Bundle();
                    args.putBoolean("fromFavoriteItems", true);
                    intent.putExtra("args", args);
                    startActivityForResult(intent, SELECT_STORE_VIEW_REQUEST);
                } else {
                    final MenuItem menuItem = menu.getItems().get(favItem.getMenuItemId());
                    if (menuItem != null) {
                        final MenuItem favoriteItem = menuItem.clone();
                        favoriteItem.setQuantity(1);
                        favoriteItem.setModifiers(favItem.getModifiers());
                        showMenuItem(favoriteItem, favItem.getId(), false);
                    }  else {
                        // Look for a menu item that offers the favorite as a modifier and open its parent item
                        List<MenuCategory> categoryList = menu.getCategoryList();
                        // Set when a parent item is opened, so the error below is posted only when
                        // the search finds nothing.
                        boolean itemFound = false;
                        if (categoryList != null && !categoryList.isEmpty()) {
                            LinkedHashMap<String, MenuItem> menuItemsMap = menu.getItems();
                            // The label lets the break below leave all four nested loops at the
                            // first match instead of only the innermost one. For example, if
                            // favorite id X is not a key in the item map but is offered as a
                            // modifier of item P, the first modifier whose group-item id equals X
                            // leads to P in the map, and P opens with the favorite's modifiers.
                            list_cts:
                            for (MenuCategory category : categoryList) {
                                if (category.getItems() != null && !category.getItems().isEmpty()) {
                                    for (MenuItem currentMenuItem : category.getItems()) {
                                        if (currentMenuItem.getModifierGroups() != null && !currentMenuItem.getModifierGroups().isEmpty()) {
                                            List<ModifierGroup> modifierGroupList = currentMenuItem.getModifierGroups();
                                            for (ModifierGroup group : modifierGroupList) {
                                                if (group.getModifiers() != null && !group.getModifiers().isEmpty()) {
                                                    List<Modifier> modifierList = group.getModifiers();
                                                    for (Modifier modifier : modifierList) {
                                                        // Modifiers with an empty group-item id are skipped
                                                        // before the comparison.
                                                        if (!modifier.getMenuItemGroupItemId().isEmpty()) {
                                                            if (modifier.getMenuItemGroupItemId().equals(favItem.getMenuItemId())) {
                                                                MenuItem parentFavItem = menuItemsMap.get(modifier.getParentMenuItemId());
                                                                // A match whose parent id is not in the item map is
                                                                // passed over and the search goes on.
                                                                if (parentFavItem != null) {
                                                                    final MenuItem favoriteItem = parentFavItem.clone();
                                                                    favoriteItem.setQuantity(1);
                                                                    favoriteItem.setModifiers(favItem.getModifiers());
                                                                    showMenuItem(favoriteItem, favItem.getId(), false);
                                                                    itemFound = true;
                                                                    break list_cts;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (!itemFound) {
                            post(new ErrorEvent(getString(R.string.errorFavoriteItemReordering), null));
                        }
                    }
                }

            }
        }
    }

    /**
     * Adds a favorite to the cart by opening the item screen with add-to-cart on. Without a menu
     * or current store it parks the favorite and starts store selection under
     * SELECT_STORE_ORDER_REQUEST. Unlike the view listener, a favorite missing from the menu map
     * goes straight to the error, with no parent-item search.
     */
    private class OnAddFavoriteItemToCartListener implements View.OnClickListener {

        private final FavoriteItem favItem;

        public OnAddFavoriteItemToCartListener(FavoriteItem favItem) {
            this.favItem = favItem;
        }

        @Override
        public void onClick(View v) {
            final Menu menu = MenuManager.INSTANCE.getMenu();
            if (menu == null || StoreManager.INSTANCE.getCurrentStore() == null) {
                pendingItem = favItem;
                Intent intent = new Intent(CAFFavoriteOrdersListActivity.this, ContainerActivity.class);
                intent.putExtra("type", 0);
                final Bundle args = new Bundle();
                args.putBoolean("fromFavoriteItems", true);
                intent.putExtra("args", args);
                startActivityForResult(intent, SELECT_STORE_ORDER_REQUEST);
            } else {
                final MenuItem menuItem = menu.getItems().get(favItem.getMenuItemId());
                if (menuItem != null) {
                    final MenuItem favoriteItem = menuItem.clone();
                    favoriteItem.setQuantity(1);
                    favoriteItem.setModifiers(favItem.getModifiers());
                    showMenuItem(favoriteItem, favItem.getId(), true);
                } else {
                    post(new ErrorEvent(getString(R.string.errorFavoriteItemReordering), null));
                }
            }
        }
    }

    /**
     * Toggles a row's favorite state. isFav starts true because every row in this list is a saved
     * favorite. Removing keeps the row on screen and only flips isFav in the callback, so a second
     * tap saves it again; saving again redraws the list, which binds fresh listeners.
     */
    private class OnFavoriteClickListener implements View.OnClickListener {
        private final FavoriteItem favItem;
        private final ImageView favIcon;
        private boolean isFav = true;

        public OnFavoriteClickListener(FavoriteItem favItem, ImageView favIcon) {
            this.favItem = favItem;
            this.favIcon = favIcon;
        }

        @Override
        public void onClick(View v) {
            if (isFav) {
                // isFav turns false only after the removal and the favorites refresh that follows
                // it have both finished; a failed removal leaves it true.
                removeFavoriteItem(favItem, favIcon, () -> isFav = false);
            } else {
                // Saving again needs the menu to rebuild the item, so without a menu or store the
                // favorite is parked and store selection starts under
                // SELECT_STORE_FAVORITE_ITEM_REQUEST.
                final String orderMode = CAFUtility.getOrderMode();
                final Menu menu = MenuManager.INSTANCE.getMenu();
                if (menu == null || StoreManager.INSTANCE.getCurrentStore() == null) {
                    pendingItem = favItem;
                    Intent intent = new Intent(CAFFavoriteOrdersListActivity.this, ContainerActivity.class);
                    intent.putExtra("type", 0);
                    final Bundle args = new Bundle();
                    args.putBoolean("fromFavoriteItems", true);
                    intent.putExtra("args", args);
                    startActivityForResult(intent, SELECT_STORE_FAVORITE_ITEM_REQUEST);
                } else {
                    final MenuItem menuItem = menu.getItems().get(favItem.getMenuItemId());
                    if (menuItem != null) {
                        final MenuItem favoriteItem = menuItem.clone();
                        favoriteItem.setQuantity(1);
                        favoriteItem.setModifiers(favItem.getModifiers());
                        // The heart is filled before the request and reset to the outline if the
                        // add fails.
                        addFavoriteItem(favoriteItem, orderMode, favIcon, new AddRemoveFavoriteCallback() {
                            @Override
                            public void onFavoriteComplete() {
                                showFavoriteItems(MenuManager.INSTANCE.getFavoriteItems());
                                isFav = true;
                            }
                        });
                    } else {
                        post(new ErrorEvent(getString(R.string.errorFavoriteItemReordering), null));
                    }
                }
            }
        }
    }

    /**
     * Lists a favorite order's lines inside the expanded details, reusing the order_details_item
     * layout with swiping disabled and the arrow and heart hidden.
     */
    private class FavoriteOrderItemsAdapter extends BaseAdapter {
        private List<MenuItem> items;

        private FavoriteOrderItemsAdapter(List<MenuItem> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            if (items != null) {
                return items.size();
            }
            return 0;
        }

        @Override
        public MenuItem getItem(int position) {
            if (items != null) {
                return items.get(position);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, final ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.order_details_item, parent, false);
            }

            // Same tag pattern as the orders adapter: a fresh holder is built and tagged on every
            // call.
            ViewHolder viewHolder = new ViewHolder(convertView);
            viewHolder = (ViewHolder) convertView.getTag();
            viewHolder.swipeLayout.setSwipeEnabled(false);
            viewHolder.itemArrow.setVisibility(View.GONE);
            viewHolder.favorite.setVisibility(View.GONE);

            final MenuItem menuItem = getItem(position);
            if (menuItem != null) {
                // The URL comes from the line's own images or, failing that, the menu's copy of
                // the item; with no URL the image view is hidden.
                String url = getUrlFromOrderItem(menuItem);
                if (url != null) {
                    AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
                    RequestOptions options = new RequestOptions();
                    String cropMode = appSettings != null ? appSettings.getResourceFromKey("crop-menu-image") : null;
                    if (cropMode == null || cropMode.equalsIgnoreCase("true")) {
                        viewHolder.itemImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        options = options.centerCrop();
                    } else {
                        viewHolder.itemImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        options = options.centerInside();
                    }
                    // The image is requested at 110 by 85 dp converted to pixels, with the default
                    // item drawable as placeholder.
                    options = options.override(
                            CAFUtility.convertDpToPixels(getApplicationContext(), 110f),
                            CAFUtility.convertDpToPixels(getApplicationContext(), 85f)
                    ).placeholder(R.drawable.wl_default_item);
                    ImageUtil.loadRequestInto(ImageUtil.loadImage(GlideApp.with(CAFFavoriteOrdersListActivity.this), url)
                            .apply(options), viewHolder.itemImage);
                    viewHolder.itemImage.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.itemImage.setVisibility(View.GONE);
                }

                viewHolder.quantity.setText(String.format(Locale.getDefault(), "%d", menuItem.getQuantity()));
                viewHolder.item.setText(menuItem.getDescription());

                // Instructions appear only when non-empty. The label defaults to the resource
                // string but is replaced by the ItemLevelInstructions content's input placeholder
                // when that is present and non-empty; the label is then set in the bold asset font
                // and the whole text in italics.
                if (menuItem.getSpecialInstructions() != null && menuItem.getSpecialInstructions().length() > 0) {
                    String instructionsLabel = getString(R.string.orderDetailsItemInstructionsLabel);
                    ContentData contentData = getContentData("ItemLevelInstructions");
                    if (contentData != null && contentData.getMetaData() != null
                            && contentData.getMetaData().getInputPlaceholder() != null
                            && !contentData.getMetaData().getInputPlaceholder().isEmpty()) {
                        instructionsLabel = contentData.getMetaData().getInputPlaceholder();
                    }
                    String instructionsText = String.format(getString(R.string.orderDetailsItemInstructions),
                            instructionsLabel, menuItem.getSpecialInstructions());
                    Spannable spannable = Spannable.Factory.getInstance().newSpannable(instructionsText);
                    Typeface boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Bold.ttf");
                    CAFUtility.setSpannable(viewHolder.instructions, spannable, new TypefaceSpan(boldTypeface), instructionsLabel);
                    CAFUtility.setSpannable(viewHolder.instructions, spannable, new StyleSpan(Typeface.ITALIC), instructionsText);
                    viewHolder.instructions.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.instructions.setVisibility(View.GONE);
                }

                List<Modifier> modifiers = menuItem.getModifiers();
                menuItem.getTotal();
                // Modifier details need both modifiers on the line and a loaded menu with items;
                // otherwise the nested views are cleared and the modifier line is hidden.
                if (modifiers != null && modifiers.size() > 0 && MenuManager.INSTANCE.getMenu() != null
                        && MenuManager.INSTANCE.getMenu().getItems() != null) {
                    new SpannableStringBuilder();
                    final Menu menu = MenuManager.INSTANCE.getMenu();
                    MenuItem menuItemFromMenu = menu.getItems().get(menuItem.getItemId());
                    // Cleared first because a recycled row still holds the nested views it added
                    // last time; without this they would pile up.
                    viewHolder.childModifiers.removeAllViews();
                    // Only modifiers that carry their own modifiers get a
                    // ModifierOfModifierDetailsView; flat ones appear only in the text line.
                    for (Modifier modifier : modifiers) {
                        if (modifier.getModifiers() != null && modifier.getModifiers().size() > 0) {
                            ModifierOfModifierDetailsView modifierDetailsView = new ModifierOfModifierDetailsView(getApplicationContext());
                            modifierDetailsView.configure(modifier);
                            viewHolder.childModifiers.addView(modifierDetailsView);
                        }
                    }
                    // Builds the modifier text from the line's modifiers and the menu's version of
                    // the item, looked up by the line's item id.
                    SpannableStringBuilder modifiersString = OrderUtil.generateModifiersString(getApplicationContext(),
                            menu, menuItemFromMenu, modifiers);
                    // Text of one character or less counts as empty and hides the line.
                    if (modifiersString.length() > 1) {
                        viewHolder.modifiers.setText(modifiersString);
                        viewHolder.modifiers.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.modifiers.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.childModifiers.removeAllViews();
                    viewHolder.modifiers.setVisibility(View.GONE);
                }

                // Without modifiers, place the instructions right below the item name
                if (viewHolder.modifiers.getVisibility() != View.VISIBLE) {
                    // Copies the row's current constraints so only the two instruction connections
                    // change when they are applied back.
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(viewHolder.constraint);
                    constraintSet.connect(R.id.instructions, ConstraintSet.START, R.id.item, ConstraintSet.START, 0);
                    constraintSet.connect(R.id.instructions, ConstraintSet.TOP, R.id.item, ConstraintSet.BOTTOM, 0);
                    constraintSet.applyTo(viewHolder.constraint);
                }
            }
            return convertView;
        }

        /**
         * Falls back to the menu only when the line's image list is null; an empty list is passed
         * on as it is. The helper may return null, which the caller treats as no image.
         */
        private String getUrlFromOrderItem(MenuItem menuItem) {
            List<Image> images = menuItem.getImages();
            if (images == null) {
                final Menu menu = MenuManager.INSTANCE.getMenu();
                if (menu != null && menu.getItems() != null) {
                    MenuItem menuItemFromMenu = menu.getItems().get(menuItem.getItemId());
                    if (menuItemFromMenu != null) {
                        images = menuItemFromMenu.getImages();
                    }
                }
            }
            return ImageUtil.getMenuImageUrl(CAFFavoriteOrdersListActivity.this, images);
        }

        private class ViewHolder {
            final ConstraintLayout constraint;
            private final SwipeLayout swipeLayout;
            private final ImageView itemImage;
            private final TextView quantity;
            private final TextView item;
            private final TextView instructions;
            private final TextView modifiers;
            private final LinearLayout childModifiers;
            private final ImageView itemArrow;
            private final ImageView favorite;

            private ViewHolder(View view) {
                constraint = view.findViewById(R.id.constraint);
                swipeLayout = view.findViewById(R.id.swipeLayout);
                itemImage = view.findViewById(R.id.itemImage);
                quantity = view.findViewById(R.id.quantity);
                item = view.findViewById(R.id.item);
                instructions = view.findViewById(R.id.instructions);
                modifiers = view.findViewById(R.id.modifiers);
                childModifiers = view.findViewById(R.id.childModifiers);
                itemArrow = view.findViewById(R.id.itemArrow);
                favorite = view.findViewById(R.id.favorite);
                view.setTag(this);
            }
        }
    }

    /**
     * Run after an add or remove and the favorites refresh that follows it, whether that refresh
     * succeeds or fails; a failed add or remove never runs it.
     */
    private interface AddRemoveFavoriteCallback {
        void onFavoriteComplete();
    }

    /**
     * Posts a GoToHomeTabEvent, and with an active order also opens the menu screen, queued on the
     * current thread's looper so it starts after this click handler returns.
     */
    public void onOrderNowClick() {
        post(new GoToHomeTabEvent(this, 2));
        if (OrderManager.INSTANCE.getActiveOrder() != null) {
            new Handler().post(() -> startActivity(new Intent(CAFFavoriteOrdersListActivity.this, CAFMenuActivity.class)));
        }
    }

    @Override
    public void onPreExecute() {
        showProgressDialog();
    }

    @Override
    public void onPostExecute(boolean success, int orderSelection) {
        hideProgressDialog();
        // Update Active Order
        post(new ActiveOrderRetrievedEvent());
        if (success) {
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                final MessageEvent messageEvent = new MessageEvent(0, getString(R.string.favoriteOrderAdded), null);
                messageEvent.setShowDuration(5000);
                post(messageEvent);
            }, 500);
            onCheckoutClick();
        } else {
            switch (orderSelection) {
                case 0:
                    showErrorBanner(getString(R.string.errorGeneric));
                    break;
                case 1:
                    showErrorBanner(getString(R.string.errorGeneric));
                    break;
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        if (error instanceof TokenRevokedException) {
            hideProgressDialog();
            post(new UserTokenRevokedEvent());
        }
        if (error instanceof WebErrorSet) {
            WebError mainError = ((WebErrorSet) error).getPrimaryError();
            if (mainError.getCode() != null && mainError.getMessage() != null) {
                showErrorBanner(mainError.getMessage());
            }
        }
    }


    /**
     * Add new items (FavoriteOrder.items) to Cart
     *
     * @param favOrder - FavoriteOrder object
     */
    private void addOrderToCart(Order favOrder) {
        // Orders without delivery data need no estimate and go straight to proceedOrder.
        if (favOrder.getDeliveryData() == null) {
            proceedOrder(favOrder);
        } else {
            Address address = favOrder.getDeliveryData().getDropOffAddress();
            // Single-element arrays let the anonymous callbacks change shared values while the
            // locals stay effectively final. The counter starts at 2 and decrementAndGet lets
            // exactly one of the two callbacks see 0, whichever finishes last, success or error,
            // so proceedOrder runs once.
            final AtomicInteger[] estimateCalls = {new AtomicInteger(2)};
            final AtomicBoolean[] isSuccess = {new AtomicBoolean(false)};
            // estimates[1] is filled by the first request and estimates[0] by the second; a failed
            // request or a missing deliveryTime leaves null in its slot.
            final String[] estimates = {null, null};
            // The request time is the ASAP time formatted in UTC with a literal Z: an ASAP time of
            // 12:16:00 UTC gives the date, then T12:16:00Z.
            SimpleDateFormat fromUser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            fromUser.setTimeZone(TimeZone.getTimeZone("UTC"));
            String requestTime = fromUser.format(getASAPTime());
            // If the address cannot be turned into a location, the coordinates are sent without
            // latitude or longitude set.
            Location addressLocation = CAFUtility.getLocationFromAddress(this, address);
            StoreCoordinates coordinates = new StoreCoordinates();
            if (addressLocation != null) {
                coordinates.setLatitude(addressLocation.getLatitude());
                coordinates.setLongitude(addressLocation.getLongitude());
            }
            // Built from the favorite order's store id, its drop-off address, the current order
            // mode, the coordinates, an order value of 0.00 and the request time.
            final DeliveryData deliveryData = new DeliveryData(
                    favOrder.getStore().getStoreId(),
                    address,
                    CAFUtility.getOrderMode(),
                    coordinates,
                    0.00,
                    requestTime);

            // The provider type is chosen from the app's delivery services settings.
            final String providerType = CAFUtility.getDeliveryProviderType(AppSettingsManager.INSTANCE.getDeliveryServicesData());
            deliveryData.setDeliveryProvider(providerType);
            OrderManager.INSTANCE.estimateDelivery(deliveryData, new Response() {
                @Override
                public void complete(Object response) {
                    // The response is read as a JSON object; a missing deliveryTime field stores
                    // null.
                    JsonObject result = (JsonObject) response;
                    estimates[1] = result.get("deliveryTime") != null ? result.get("deliveryTime").getAsString() : null;
                    if (estimateCalls[0].decrementAndGet() == 0) {
                        hideProgressDialog();
                        CAFApplication.getInstance().setDeliveryETA(estimates);
                        proceedOrder(favOrder);
                    } else {
                        isSuccess[0].set(true);
                    }
                }

                @Override
                public void error(Throwable error) {
                    // This error handler hides progress right away as well as at the final count;
                    // a revoked token posts its event, and the order still proceeds when this is
                    // the last callback.
                    hideProgressDialog();
                    if (error instanceof TokenRevokedException) {
                        post(new UserTokenRevokedEvent());
                    }
                    if (estimateCalls[0].decrementAndGet() == 0) {
                        hideProgressDialog();
                        CAFApplication.getInstance().setDeliveryETA(estimates);
                        proceedOrder(favOrder);
                    } else {
                        isSuccess[0].set(true);
                    }
                }
            });
            // Sets the order value on the same DeliveryData object before the second estimate
            // request goes out.
            deliveryData.setOrderValue(0.00);
            OrderManager.INSTANCE.estimateDelivery(deliveryData, new Response() {
                @Override
                public void complete(Object response) {
                    JsonObject result = (JsonObject) response;
                    estimates[0] = result.get("deliveryTime") != null ? result.get("deliveryTime").getAsString() : null;
                    if (estimateCalls[0].decrementAndGet() == 0) {
                        hideProgressDialog();
                        CAFApplication.getInstance().setDeliveryETA(estimates);
                        proceedOrder(favOrder);
                    } else {
                        isSuccess[0].set(true);
                    }
                }

                @Override
                public void error(Throwable error) {
                    if (error instanceof TokenRevokedException) {
                        post(new UserTokenRevokedEvent());
                    }
                    if (estimateCalls[0].decrementAndGet() == 0) {
                        hideProgressDialog();
                        CAFApplication.getInstance().setDeliveryETA(estimates);
                        proceedOrder(favOrder);
                    } else {
                        isSuccess[0].set(false);
                    }
                }
            });
        }
    }

    /**
     * Returns now plus one minute plus the store's lead pickup time. The lead time is read as
     * colon-separated fields in base 60, the last being seconds: "00:15:00" gives 0*3600 + 15*60 +
     * 0 = 900 seconds, and a two-field "15:00" also gives 900.
     */
    private Date getASAPTime() {
        int a = 0;
        Store currentStore = StoreManager.INSTANCE.getCurrentStore();
        //Default store lead time, used when the current store has none
        String leadPickupTime = "00:15:00";
        // A current store with a non-empty lead time overrides the default; no current store keeps
        // the default.
        if ((currentStore != null) && currentStore.getLeadPickupTime().length() > 0) {
            leadPickupTime = currentStore.getLeadPickupTime();
        }
        String[] splitStoreTime = leadPickupTime.split(":");
        for (int i = 0; i < splitStoreTime.length; i++) {
            // Math.pow yields a double; the compound += casts the sum back to int.
            a += Integer.parseInt(splitStoreTime[i]) * Math.pow(60, splitStoreTime.length - i - 1);
        }
        Calendar currentDate = Calendar.getInstance();
        // At 12:00:00 with a 900-second lead the result is 12:16:00.
        currentDate.add(Calendar.MINUTE, 1);
        currentDate.add(Calendar.SECOND, a);
        return currentDate.getTime();
    }

    /**
     * Creates the reorder router with this order, this activity as context and as the task
     * interface, and shares the activity's bus with it before starting the reorder tagged
     * favorite_order.
     */
    private void proceedOrder(Order favOrder) {
        final CAFReorderRouter reorderRoutingHelper = new CAFReorderRouter(favOrder, CAFFavoriteOrdersListActivity.this, this);
        reorderRoutingHelper.bus = bus;
        reorderRoutingHelper.startReorder(false, "favorite_order");
        this.pendingReorder = reorderRoutingHelper;
    }

    /**
     * Opens an item with the availability check on.
     */
    private void showMenuItem(MenuItem item, String itemId, boolean shouldAddToCart) {
        showMenuItem(item, itemId, shouldAddToCart, false);
    }

    /**
     * Guards the item screen. A null item does nothing. If MenuUtility marks the item unavailable
     * and it is out of stock, unavailable or off schedule, an error is posted and nothing opens;
     * if only modifiers are unavailable, a dialog asks first. An unavailable item matching neither
     * case still opens.
     */
    private void showMenuItem(MenuItem item, String itemId, boolean shouldAddToCart, boolean skipUnavailableModifiersCheck) {
        if (item == null) {
            return;
        }

        if (!skipUnavailableModifiersCheck && MenuUtility.getInstance().isItemUnavailable(item)) {
            if (item.getCurrentlyOutOfStock() ||
                    item.getCurrentlyUnavailable() ||
                    item.getUnavailablePerSchedule()) {
                bus.post(new ErrorEvent(getString(R.string.errorUnavailableItem), null));
                return;
            } else if (MenuUtility.getInstance().isModifiersUnavailable(item.getModifiers())) {
                final TwoButtonAlertDialog alertDialog = new TwoButtonAlertDialog(
                        null, null,
                        getResources().getString(R.string.menuSomeUnavailableTitle),
                        getResources().getString(R.string.menuSomeUnavailableMessage),
                        null, getResources().getString(R.string.menuSomeUnavailableButton));
                // Confirming reopens with the check skipped; shouldAddToCart is passed as false on
                // this path.
                alertDialog.setPositiveButtonOnClickListener(view1 -> showMenuItem(item, itemId, false, true));
                getSupportFragmentManager().beginTransaction().add(alertDialog, "").commitNowAllowingStateLoss();
                return;
            }
        }

        // The favorite id and add-to-cart flag travel as extras, and the item is prepared through
        // MenuUtility before launch. ADD_ITEM_REQUEST lets onActivityResult post the added message
        // on success, and the screen switch runs without animation.
        Intent intent = new Intent(CAFFavoriteOrdersListActivity.this, MenuItemActivity.class);
        intent.putExtra("favoriteId", itemId);
        intent.putExtra("isAddToCart", shouldAddToCart);
        MenuUtility.getInstance().prepareMenuItemForEditing(item);
        startActivityForResult(intent, ADD_ITEM_REQUEST);
        overridePendingTransition(0, 0);
    }

    /**
     * Unfavorites an item. The outline heart is shown before the request; on success favorites are
     * fetched again and, whatever that fetch returns, the outline is set, the item's id cleared
     * and the callback run. On failure the filled heart is restored and an error posted, with no
     * callback.
     */
    private void removeFavoriteItem(final FavoriteItem favItem, final ImageView favIcon, final AddRemoveFavoriteCallback callback) {
        if (favIcon != null) favIcon.setImageResource(R.drawable.ic_favorite_heart);
        MenuManager.INSTANCE.removeFavoriteItem(favItem, new Response() {
            @Override
            public void complete(Object response) {
                MenuManager.INSTANCE.retrieveFavoriteItems(StoreManager.INSTANCE.getCurrentStore(), new Response() {
                    @Override
                    public void complete(Object response) {
                        if (favIcon != null) favIcon.setImageResource(R.drawable.ic_favorite_heart);
                        // Clears the id on this FavoriteItem instance, which the row's listeners
                        // still hold.
                        favItem.setId(null);
                        if (callback != null) callback.onFavoriteComplete();
                    }

                    @Override
                    public void error(Throwable t) {
                        if (favIcon != null) favIcon.setImageResource(R.drawable.ic_favorite_heart);
                        favItem.setId(null);
                        if (callback != null) callback.onFavoriteComplete();
                    }
                });
            }

            @Override
            public void error(Throwable t) {
                if (t instanceof TokenRevokedException)
                    post(new UserTokenRevokedEvent());
                if (favIcon != null) favIcon.setImageResource(R.drawable.ic_favorite_heart_filled);
                String message;
                String errorCode = null;
                if (t instanceof WebErrorSet) {
                    final WebErrorSet webErrorSet = (WebErrorSet) t;
                    final WebError error = webErrorSet.getPrimaryError();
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

    /**
     * Saves a menu item as a favorite in the given order mode. The filled heart is shown up front;
     * on success favorites are fetched again, progress hidden and the callback run, with
     * FavoriteItemsRetrievedEvent posted only when that fetch succeeds. On failure progress is
     * hidden, the outline restored and an error posted, with no callback.
     */
    private void addFavoriteItem(final MenuItem menuItem, final String mode, final ImageView favIcon, final AddRemoveFavoriteCallback callback) {
        if (favIcon != null) favIcon.setImageResource(R.drawable.ic_favorite_heart_filled);
        MenuManager.INSTANCE.addFavoriteItem(menuItem, mode, new Response() {
            @Override
            public void complete(Object response) {
                if (favIcon != null) favIcon.setImageResource(R.drawable.ic_favorite_heart_filled);
                MenuManager.INSTANCE.retrieveFavoriteItems(StoreManager.INSTANCE.getCurrentStore(), new Response() {
                    @Override
                    public void complete(Object response) {
                        hideProgressDialog();
                        post(new FavoriteItemsRetrievedEvent(CAFFavoriteOrdersListActivity.class));
                        if (callback != null) callback.onFavoriteComplete();
                    }

                    @Override
                    public void error(Throwable t) {
                        hideProgressDialog();
                        if (callback != null) callback.onFavoriteComplete();
                    }
                });
            }

            @Override
            public void error(Throwable t) {
                hideProgressDialog();
                if (t instanceof TokenRevokedException)
                    post(new UserTokenRevokedEvent());
                if (favIcon != null) favIcon.setImageResource(R.drawable.ic_favorite_heart);
                String message;
                String errorCode = null;
                if (t instanceof WebErrorSet) {
                    final WebErrorSet webErrorSet = (WebErrorSet) t;
                    final WebError error = webErrorSet.getPrimaryError();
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

}
