/*
 * Shows up to six upsell menu items for the active order in a horizontal list, and lets the user
 * open an item for editing or add it straight to the cart. The upsell list arrives through
 * updateUpsellItems or after an add completes. Each UpsellItem's menu item id is looked up in the
 * cached menu, which populateFeaturedItems refreshes first when it is stale, and displayList
 * rebuilds the adapter from the result. A quick add builds a copy of the item with its default
 * modifiers; if no store is chosen yet, it parks the item in pendingItem, opens store selection,
 * and resumes the add in onActivityResult. Failures from the menu and order calls become error
 * events posted on the bus, and a revoked token also posts a logout signal.
 */
package com.ixverix.android.cardfreecomponents.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.activities.ContainerActivity;
import com.ixverix.android.cardfreecomponents.activities.MenuItemActivity;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.databinding.FeaturedItemsFragmentBinding;
import com.ixverix.android.cardfreecomponents.events.ActiveOrderRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.ItemAddedEvent;
import com.ixverix.android.cardfreecomponents.events.StoreSelectedEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.glide.GlideApp;
import com.ixverix.android.cardfreecomponents.interfaces.AddItemsTaskInterface;
import com.ixverix.android.cardfreecomponents.util.AnalyticsUtility;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.ImageUtil;
import com.ixverix.android.cardfreecomponents.util.MenuUtility;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.menu.Menu;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.menu.MenuManager;
import com.ixverix.android.sdk.cart.menu.Modifier;
import com.ixverix.android.sdk.cart.menu.ModifierGroup;
import com.ixverix.android.sdk.cart.order.AddItemData;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.cart.order.UpsellItem;
import com.ixverix.android.sdk.data.Image;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.content.ContentData;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.ixverix.android.sdk.settings.objects.MerchantOptions;
import com.ixverix.android.sdk.store.StoreManager;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Fragment showing upsell items for the active order
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class CAFUpsellFragment extends CAFFragment implements AddItemsTaskInterface {

    public static final String TAG = "CAFFeaturedFragment";
    // Request code that ties the store-selection launch in addItemToCart to its result in
    // onActivityResult; results with any other request code are ignored there.
    private static final int SELECT_STORE_REQUEST = 0x1001;

    // Set in onCreateView and cleared in onDestroyView; displayList and refreshList check it, so
    // asynchronous callbacks that arrive after the view is gone do nothing.
    private FeaturedItemsFragmentBinding binding;
    // May be null until a list is set; getMenuItems then returns an empty list and no tiles are
    // shown.
    private List<UpsellItem> upsellItemList;
    // Item held while the user picks a store; only onActivityResult reads it, after RESULT_OK, and
    // it is not cleared afterwards.
    private MenuItem pendingItem;

    // Maximum number of upsell tiles shown
    private final int maxTiles = 6;

    public CAFUpsellFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // The binding is inflated with attachToRoot false because the fragment returns its root
        // and the container attaches it.
        binding = FeaturedItemsFragmentBinding.inflate(inflater, container, false);

        final LinearLayoutManager llm = new LinearLayoutManager(this.getActivity(), RecyclerView.HORIZONTAL, false);
        binding.featuredItems.setLayoutManager(llm);

        // The title comes from the upsell text in the "OrderSummary" content metadata; when the
        // content or its metadata is missing, the layout's own text stays.
        final ContentData contentData = getContentData("OrderSummary");
        if (contentData != null && contentData.getMetaData() != null) {
            binding.featuredTitle.setText(contentData.getMetaData().getUpsell());
        }

        // The list is drawn twice: once right away from whatever menu is cached, then again when
        // populateFeaturedItems has confirmed or refreshed the menu.
        displayList();
        populateFeaturedItems(this::displayList);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view hierarchy and makes later callbacks see that the
        // view is gone.
        binding = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the store-selection result is handled; if the user cancels, pendingItem stays set
        // but nothing is added.
        if(requestCode == SELECT_STORE_REQUEST) {
            if(resultCode == Activity.RESULT_OK) {
                sendAddToCartRequest(pendingItem);
            }
        }
    }

    /**
     * Event that is broadcasted from the bus when a store is selected.
     *
     * @param storeSelectedEvent the Store Selected Event data
     */
    @Subscribe
    public void onStoreSelectedEvent(final StoreSelectedEvent storeSelectedEvent) {
        // Upsell tiles depend on the current store's menu, so a store change reruns the staleness
        // check and redraws the list.
        populateFeaturedItems(this::displayList);
    }

    @Override
    public void onPreExecute() {
        // This and the next two methods are the AddItemsTaskInterface callbacks; they show the
        // progress dialog before the task and hide it afterwards.
        showProgressDialog();
    }

    @Override
    public void onError(Throwable throwable) {
        // The dialog is hidden first, so it is dismissed whether or not an error event can be
        // posted afterwards.
        hideProgressDialog();
        // if our token is revoked, signal logout
        if (throwable instanceof TokenRevokedException) {
            // The logout event is posted even when the fragment is detached; the error message
            // below needs an attached context for getString.
            post(new UserTokenRevokedEvent());
        }

        if (isAdded() && getContext() != null) {
            String errorMessage;
            String errorCode = null;

            // A WebErrorSet with a non-empty primary message supplies that message and its code.
            // Anything else uses the generic text with a null code; for example, a WebErrorSet
            // whose message is "" gives the generic text and no code.
            if (throwable instanceof WebErrorSet) {
                final WebError error = ((WebErrorSet)throwable).getPrimaryError();

                if (error.getMessage() != null && error.getMessage().length() > 0) {
                    errorMessage = error.getMessage();
                    errorCode = error.getCode();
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
    public void onPostExecute(boolean checkout, int directive) {
        hideProgressDialog();
        post(new ActiveOrderRetrievedEvent());

        if (checkout) {
            onCheckoutClick();
            return;
        }

        switch (directive) {
            case 0:
            case 1:
                post(new ErrorEvent(getString(R.string.errorGeneric), null));
                break;
            default:
                break;
        }
    }

    // Prepares the item through MenuUtility and opens MenuItemActivity flagged as an upsell, with
    // no transition animation. It uses startActivity, so no result comes back, unlike the tap
    // path, which starts the same screen for a result.
    private void showMenuItem(final MenuItem item) {
        // this should never happen, but just in case...
        if (item == null || getActivity() == null) {
            return;
        }

        final Intent intent = new Intent(getActivity(), MenuItemActivity.class);
        MenuUtility.getInstance().prepareMenuItemForEditing(item);
        intent.putExtra("isUpsell", true);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(0, 0);
    }

    private void addItemToCart(final MenuItem item) {
        // When ordering is disabled, the request is dropped with no feedback.
        if (CAFApplication.getInstance().getClientConfiguration().isOrderingEnabled()) {
            // Check to see if we already have a store selected
            if (StoreManager.INSTANCE.getCurrentStore() != null) {
                sendAddToCartRequest(item);
            } else {
                // The item waits in pendingItem while ContainerActivity is opened with type 0 for
                // store selection; onActivityResult resumes the add.
                pendingItem = item;
                final Intent selectStoreIntent = new Intent(getActivity(), ContainerActivity.class);
                selectStoreIntent.putExtra("type", 0);
                startActivityForResult(selectStoreIntent, SELECT_STORE_REQUEST);
            }
        }
    }

    private void sendAddToCartRequest(@NonNull final MenuItem item) {
        // Marks the item as an upsell and builds the add request from the item, the current store,
        // and the fulfillment string of the order data when present. The order mode and the cached
        // "campaignidkey" value are passed along, and the campaign id may be null.
        showProgressDialog();

        item.setUpsell(true);
        final AddItemData data = new AddItemData(item, StoreManager.INSTANCE.getCurrentStore(),
            CAFApplication.getInstance().getOrderData() != null ? CAFApplication.getInstance().getOrderData().toString(OrderData.DATA_TYPE.FULFILLMENT) : null);

        final String orderMode = CAFUtility.getOrderMode();
        String campaignId = (String) AppSettingsManager.INSTANCE.getFromCache("campaignidkey");

        OrderManager.INSTANCE.addItemToActiveOrder(data, orderMode, campaignId, new Response() {
            @Override
            public void complete(final Object result) {
                // On success, records an analytics add-to-cart tagged "upsell" and replaces the
                // upsell list with the active order's new upsells, so the tiles follow the updated
                // order.
                AnalyticsUtility.getInstance(getContext()).addToCart(StoreManager.INSTANCE.getCurrentStore(), item, OrderManager.INSTANCE.getActiveOrder(), false, "upsell");
                hideProgressDialog();
                if (OrderManager.INSTANCE.getActiveOrder() != null) {
                    setUpsellItemList(OrderManager.INSTANCE.getActiveOrder().getUpsellItems());
                    displayList();
                }

                post(new ActiveOrderRetrievedEvent());
                // The message is quantity and display name joined by a space; for example,
                // quantity 2 and "Latte" give "2 Latte".
                post(new ItemAddedEvent(item.getQuantity() + " " + item.getDisplayName()));
            }

            @Override
            public void error(Throwable throwable) {
                // Error handling here matches onError: hide the dialog, signal logout on a revoked
                // token, then post a message only while attached.
                hideProgressDialog();
                // if our token is revoked, signal logout
                if (throwable instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }

                if (isAdded() && getContext() != null) {
                    String errorMessage;
                    String errorCode = null;

                    if (throwable instanceof WebErrorSet) {
                        final WebError error = ((WebErrorSet)throwable).getPrimaryError();

                        if (error.getMessage() != null && error.getMessage().length() > 0) {
                            errorMessage = error.getMessage();
                            errorCode = error.getCode();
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
    }

    // Lets populateFeaturedItems run the display step once the menu state is known, whichever way
    // retrieval ends.
    private interface RetrievalCallback {
        void onComplete();
    }

    private void populateFeaturedItems(final RetrievalCallback callback) {
        // Staleness is keyed by order mode, current store and the pickup date from the user
        // payment data, which is null when there is none. The callback runs in all three outcomes:
        // fresh cache, successful retrieval and failed retrieval. As a result the list is always
        // redrawn with whatever menu exists.
        final String orderMode = CAFUtility.getOrderMode();
        final Date dateRequested = CAFApplication.getInstance().getUserPaymentData() != null ?
            CAFApplication.getInstance().getUserPaymentData().getPickupDate() : null;

        // if menu is stale, refresh menu and process results.  otherwise, use cached menu
        if (MenuManager.INSTANCE.isMenuStale(orderMode, StoreManager.INSTANCE.getCurrentStore(), dateRequested)) {

            MenuManager.INSTANCE.retrieveMenu(StoreManager.INSTANCE.getCurrentStore(), orderMode, dateRequested, new Response() {

                @Override
                public void complete(Object result) {
                    callback.onComplete();
                }

                @Override
                public void error(Throwable throwable) {
                    // The callback runs before any error handling and even when detached;
                    // displayList does its own isAdded check.
                    callback.onComplete();

                    // if we are no longer attached to an activity, don't do anything
                    if (isAdded() && getContext() != null) {
                        // if our token is revoked, signal logout
                        if (throwable instanceof TokenRevokedException) {
                            post(new UserTokenRevokedEvent());
                        }

                        String errorMessage;
                        String errorCode = null;

                        if (throwable instanceof WebErrorSet) {
                            final WebError error = ((WebErrorSet)throwable).getPrimaryError();

                            if (error.getMessage() != null && error.getMessage().length() > 0) {
                                errorMessage = error.getMessage();
                                errorCode = error.getCode();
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
            callback.onComplete();
        }
    }

    /**
     * Update the upsell items list and display it in the recyclerview
     *
     * @param list the items to show
     */
    public void updateUpsellItems(@NonNull final List<UpsellItem> list) {
        // Public entry point for a new upsell list: it stores the list and redraws immediately
        // against the current cached menu, without a staleness check.
        setUpsellItemList(list);
        displayList();
    }

    /**
     * Display the list of featured items
     */
    private void displayList() {
        // Callbacks can arrive after detach or after onDestroyView, so the method returns early
        // then.
        if (!isAdded() || binding == null) {
            return;
        }
        final FeaturedAdapter adapter = new FeaturedAdapter(getMenuItems());
        // only one spacing decoration, otherwise the offsets add up on every refresh
        if (binding.featuredItems.getItemDecorationCount() == 0) {
            // The gap is 8 dp converted to pixels and is applied only to the right edge of each
            // tile but the last.
            binding.featuredItems.addItemDecoration(new UpsellSpacingItemDecoration(CAFUtility.convertDpToPixels(getContext(), 8)));
        }
        // Setting a fresh adapter rebinds every tile from the newly built list.
        binding.featuredItems.setAdapter(adapter);
    }

    private List<MenuItem> getMenuItems() {
        // Walks the upsell list in order, looks up each id in the menu's item map, skips ids the
        // menu lacks, and stops once maxTiles items are found. For example, with eight upsells
        // where the third id is missing, the tiles are items 1, 2, 4, 5, 6 and 7. The list holds
        // the menu's own item objects, so changes made to a tile's item also change the cached
        // menu item.
        final List<MenuItem> menuItems = new ArrayList<>();
        final Menu menu = MenuManager.INSTANCE.getMenu();

        // get item out of menu set from up sell item id
        if (menu != null && getUpsellItemList() != null) {
            for (final UpsellItem upsellItem : getUpsellItemList()) {
                final String itemId = upsellItem.getMenuItemId();
                final MenuItem item = menu.getItems().get(itemId);
                if (menuItems.size() < maxTiles) {
                    if (item != null) {
                        menuItems.add(item);
                    }
                } else {
                    break;
                }
            }
        }

        return menuItems;
    }

    public List<UpsellItem> getUpsellItemList() {
        return upsellItemList;
    }

    public void setUpsellItemList(final List<UpsellItem> upsellItemList) {
        this.upsellItemList = upsellItemList;
    }

    /**
     * Attempt to refresh the recycler view items list to reflect a change of the datasource.
     *
     * @return true if the recycler view was refreshed, false if the view binding is no longer available
     */
    public boolean refreshList() {
        // Reuses an existing adapter through setItems, which calls notifyDataSetChanged, or
        // creates one. Unlike displayList, it adds no spacing decoration and does not check
        // isAdded.
        if (binding != null) {
            if (binding.featuredItems.getAdapter() != null) {
                ((FeaturedAdapter) binding.featuredItems.getAdapter()).setItems(getMenuItems());
            } else {
                final FeaturedAdapter adapter = new FeaturedAdapter(getMenuItems());
                binding.featuredItems.setAdapter(adapter);
            }
            return true;
        }

        return false;
    }

    /**
     * The recycler view adapter for the menu items
     */
    private class FeaturedAdapter extends RecyclerView.Adapter<FeaturedAdapter.ViewHolder> {

        /**
         * The only view type, so every position uses the same upsell tile layout.
         */
        private static final int TYPE_ITEM = 2;

        private List<MenuItem> items;

        /**
         * A null list is allowed; getItemCount then reports zero, so getItem is never called.
         */
        public FeaturedAdapter(@Nullable final List<MenuItem> items) {
            this.items = items;
        }

        public void setItems(final List<MenuItem> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
            // Makes the RecyclerView's background transparent each time a holder is created;
            // requireActivity throws if the fragment is detached at that point.
            parent.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.transparent));
            final View view = LayoutInflater.from(getActivity()).inflate(R.layout.menu_item_upsell_item, parent, false);
            if (getActivity() != null) {
                DisplayMetrics displaymetrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                final int width = displaymetrics.widthPixels;
                final ViewGroup.LayoutParams params = view.getLayoutParams();
                // Each tile is 80 percent of the screen width, truncated; for example, a 1080 px
                // wide display gives 864 px tiles.
                params.width = (int)(width * .8);
                view.setLayoutParams(params);
            }

            return new ItemViewHolder(view);
        }

        /**
         * True only when merchant options exist and ask for zero prices to be hidden.
         */
        private boolean hideZeroPrice() {
            final MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
            return merchantOptions != null && merchantOptions.getHideZeroPricedItemPrices();
        }

        @Override
        public void onBindViewHolder(@NonNull final FeaturedAdapter.ViewHolder tempHolder, final int position) {
            // The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
            final ItemViewHolder holder = (ItemViewHolder)tempHolder;
            final MenuItem item = (MenuItem) getItem(position);

            if (item == null) {
                return;
            }

            // A tap on the card opens the editor; a long press opens it after resetting the
            // quantity to 1.
            holder.root.setOnClickListener(new OnItemClickListener(item, false));
            holder.root.setOnLongClickListener(new OnItemLongClickListener(item));

            holder.text.setText(item.getDisplayName());

            // The price view is only updated when ordering is enabled; otherwise it keeps its
            // layout state.
            if (CAFApplication.getInstance().getClientConfiguration().isOrderingEnabled()) {
                final double price = item.getPricePerUnit();
                // The price is hidden only when the merchant flag is on and the price is exactly
                // 0. A 0.0 item then becomes INVISIBLE but keeps its space, while 3.5 is formatted
                // with the price format string.
                if (!hideZeroPrice() || price != 0) {
                    holder.price.setText(String.format(Locale.getDefault(), getString(R.string.priceFormatString), price));
                    holder.price.setVisibility(View.VISIBLE);
                } else {
                    holder.price.setVisibility(View.INVISIBLE);
                }
            }

            // Quick-add items get the bag icon, and the button adds the item directly with default
            // modifiers. Other items get the plus icon, which opens the editor like a card tap.
            // The padding is set to suit each icon.
            if (item.getQuickAddEnabled()) {
                holder.addItemButton.setImageResource(R.drawable.wl_add_to_bag);
                holder.addItemButton.setOnClickListener(new OnItemClickListener(item, true));
                holder.addItemButton.setPadding(CAFUtility.convertDpToPixels(getContext(), 4), CAFUtility.convertDpToPixels(getContext(), 3),
                    CAFUtility.convertDpToPixels(getContext(), 2), CAFUtility.convertDpToPixels(getContext(), 4));
            } else {
                holder.addItemButton.setImageResource(R.drawable.wl_plus_small);
                holder.addItemButton.setOnClickListener(new OnItemClickListener(item, false));
                holder.addItemButton.setPadding(CAFUtility.convertDpToPixels(getContext(), 6), CAFUtility.convertDpToPixels(getContext(), 6),
                    CAFUtility.convertDpToPixels(getContext(), 6), CAFUtility.convertDpToPixels(getContext(), 6));
            }

            final AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
            RequestOptions requestOptions = new RequestOptions();
            // Only an explicit "crop-menu-image" value other than "true" switches to
            // center-inside. Missing settings or a missing key leave the image center-cropped.
            if (appSettings != null && appSettings.getResourceFromKey("crop-menu-image") != null &&
                !appSettings.getResourceFromKey("crop-menu-image").equalsIgnoreCase("true")) {
                holder.background.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                requestOptions = requestOptions.centerInside();
            } else {
                holder.background.setScaleType(ImageView.ScaleType.CENTER_CROP);
                requestOptions = requestOptions.centerCrop();
            }

            // if we have an image, use it, otherwise, use our default image
            final List<Image> images = item.getImages();
            final String imageUri = ImageUtil.getMenuImageUrl(getContext(), images);

            int width = 130;
            int height = 117;

            // Glide decodes the image at 130 by 117 dp converted to pixels and shows the default
            // item drawable until the image loads.
            requestOptions = requestOptions.override(CAFUtility.convertDpToPixels(getContext(), width),
                CAFUtility.convertDpToPixels(getContext(), height));
            requestOptions = requestOptions.placeholder(R.drawable.wl_default_item);

            ImageUtil.loadRequestInto(ImageUtil.loadImage(GlideApp.with(CAFUpsellFragment.this), imageUri)
                .apply(requestOptions), holder.background);

            holder.background.setVisibility(View.VISIBLE);
        }

        public Object getItem(final int position) {
            // The position always lies below getItemCount, which is zero when items is null, so
            // items is non-null here.
            return items.get(position);
        }

        @Override
        public int getItemCount() {
            // The count is capped at maxTiles as well as in getMenuItems, so a longer list passed
            // to setItems still shows at most six tiles.
            final int count = items != null ? items.size() : 0;
            return Math.min(maxTiles, count);
        }

        @Override
        public long getItemId(final int position) {
            // The position serves as the item id.
            return position;
        }

        @Override
        public int getItemViewType(final int position) {
            return TYPE_ITEM;
        }

        /**
         * Base holder with the image and title; ItemViewHolder adds the card root, price and add
         * button and looks them all up by id.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView background;
            TextView text;

            ViewHolder(View itemView) {
                super(itemView);
            }
        }

        class ItemViewHolder extends ViewHolder {
            CardView root;
            TextView price;
            ImageView addItemButton;

            ItemViewHolder(final View v) {
                super(v);
                background = v.findViewById(R.id.itemImage);
                text = v.findViewById(R.id.text);
                price = v.findViewById(R.id.price);
                addItemButton = v.findViewById(R.id.addItemButton);
                root = v.findViewById(R.id.upsellRoot);
            }
        }

        private class OnItemLongClickListener implements View.OnLongClickListener {

            private final MenuItem item;

            public OnItemLongClickListener(final MenuItem item) {
                this.item = item;
            }

            @Override
            public boolean onLongClick(final View v) {
                // Sets the quantity on the menu's own cached item before opening the editor.
                // Returning true consumes the long press, so no click follows.
                this.item.setQuantity(1);
                showMenuItem(this.item);
                return true;
            }
        }

        private class OnItemClickListener implements View.OnClickListener {

            private final MenuItem item;
            private final boolean quickAdd;

            public OnItemClickListener(final MenuItem item, final boolean quickAdd) {
                this.item = item;
                this.quickAdd = quickAdd;
            }

            @Override
            public void onClick(final View v) {
                // A quick add sends a default-built copy to the cart. Otherwise the editor starts
                // for a result with request code 5 on the activity, so the result goes to the
                // activity rather than to this fragment.
                if (quickAdd) {
                    addItemToCart(getDefaultItem(item));
                } else {
                    final Intent intent = new Intent(getActivity(), MenuItemActivity.class);
                    MenuUtility.getInstance().prepareMenuItemForEditing(this.item);
                    intent.putExtra("isUpsell", true);
                    requireActivity().startActivityForResult(intent, 5);
                    requireActivity().overridePendingTransition(0, 0);
                }
            }

            private MenuItem getDefaultItem(final MenuItem item) {
                // Looks the item up again in the current menu by id and clones it, setting the
                // quantity to max(minRequired, 1): 0 gives 1 and 3 stays 3. It then collects only
                // the default modifiers from the passed item's groups into one flat list, each
                // cloned with the same quantity rule. When the menu lacks the item, a plain clone
                // of the passed item is returned and its modifiers are not rebuilt.
                final Menu menu = MenuManager.INSTANCE.getMenu();
                if (menu != null && menu.getItems() != null) {
                    final MenuItem ret = menu.getItems().get(item.getItemId());
                    if (ret != null) {
                        final MenuItem copy = ret.clone();
                        copy.setQuantity(Math.max(copy.getMinRequired(), 1));
                        List<Modifier> mods = new ArrayList<>();

                        if (item.getModifierGroups() != null) {
                            for (final ModifierGroup group : item.getModifierGroups()) {
                                if (group.getModifiers() != null) {
                                    for (final Modifier modifier : group.getModifiers()) {
                                        if (modifier.getDefaultMod()) {
                                            final Modifier clone = modifier.clone();
                                            clone.setQuantity(Math.max(clone.getMinRequired(), 1));
                                            // Nested default modifiers are collected one level
                                            // down. When a modifier has no groups, its clone keeps
                                            // whatever modifiers clone() gave it.
                                            if (modifier.getModifierGroups() != null && !modifier.getModifierGroups().isEmpty()) {
                                                List<Modifier> subMods = new ArrayList<>();
                                                for (final ModifierGroup subGroup : modifier.getModifierGroups()) {
                                                    if (subGroup.getModifiers() != null) {
                                                        for (final Modifier subModifier : subGroup.getModifiers()) {
                                                            if (subModifier.getDefaultMod()) {
                                                                final Modifier subClone = subModifier.clone();
                                                                subClone.setQuantity(Math.max(subClone.getMinRequired(), 1));
                                                                subMods.add(subClone);
                                                            }
                                                        }
                                                    }
                                                }
                                                clone.setModifiers(subMods);
                                            }
                                            mods.add(clone);
                                        }
                                    }
                                }
                            }
                        }

                        copy.setModifiers(mods);
                        return copy;
                    }
                }

                return item.clone();
            }
        }
    }

    // Adds right-edge spacing to every tile except the last. For example, with three tiles and 8
    // dp, tiles 0 and 1 get the gap and tile 2 gets none.
    private static class UpsellSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private final int spacing;

        public UpsellSpacingItemDecoration(final int spacing) {
            super();
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(@NonNull final Rect outRect, @NonNull final View view, @NonNull final RecyclerView parent,
                                   @NonNull final RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            if (parent.getAdapter() != null && parent.getChildLayoutPosition(view) != parent.getAdapter().getItemCount() - 1) {
                outRect.right = spacing;
            }
        }
    }
}
