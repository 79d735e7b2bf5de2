/*
 * Shows a single menu item in a slide-up screen where the user picks modifiers and a quantity. It
 * then adds the item to the active order, updates or removes it in that order when editing, or
 * returns it serialized as JSON to the caller. The item is read from the shared
 * MenuUtility.itemStore and shown in one RecyclerView through a ConcatAdapter of three adapters: a
 * header row, one row per modifier group, and a footer row for features and special instructions.
 * Modifier rows write each selection straight into the item's modifier list, which getPrice,
 * getFirstInvalidIndex and submitItem read back. Store, address and portion or combo screens
 * report back through onActivityResult, and server outcomes are announced by posting event
 * objects. The back key, close button, root taps and successful order changes all go through
 * onCloseClick, which slides the screen down before finishing.
 */
package com.ixverix.android.cardfreecomponents.activities;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bumptech.glide.request.RequestOptions;
import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.data.CirclePagerIndicatorData;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.databinding.MenuItemActivityBinding;
import com.ixverix.android.cardfreecomponents.events.ActiveOrderRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.FavoriteItemsRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.ItemAddedEvent;
import com.ixverix.android.cardfreecomponents.events.MenuItemPreparedEvent;
import com.ixverix.android.cardfreecomponents.events.MenuRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.StoreSelectedEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.glide.GlideApp;
import com.ixverix.android.cardfreecomponents.interfaces.OnModifierOfModifierChangedListener;
import com.ixverix.android.cardfreecomponents.interfaces.OnModifiersChangedListener;
import com.ixverix.android.cardfreecomponents.util.AnalyticsUtility;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.CirclePagerIndicatorDecoration;
import com.ixverix.android.cardfreecomponents.util.ImageUtil;
import com.ixverix.android.cardfreecomponents.util.MenuItemModifierSpinnerAdapter;
import com.ixverix.android.cardfreecomponents.util.MenuUtility;
import com.ixverix.android.cardfreecomponents.util.OrderUtil;
import com.ixverix.android.cardfreecomponents.views.CAFEditText;
import com.ixverix.android.cardfreecomponents.views.ExpandableTextView;
import com.ixverix.android.cardfreecomponents.views.MenuItemModifiersLayout;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.menu.FavoriteItem;
import com.ixverix.android.sdk.cart.menu.ItemAttribute;
import com.ixverix.android.sdk.cart.menu.Menu;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.menu.MenuManager;
import com.ixverix.android.sdk.cart.menu.Modifier;
import com.ixverix.android.sdk.cart.menu.ModifierGroup;
import com.ixverix.android.sdk.cart.menu.Nutrition;
import com.ixverix.android.sdk.cart.menu.PriceOverride;
import com.ixverix.android.sdk.cart.menu.VolumePrices;
import com.ixverix.android.sdk.cart.order.AddItemData;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.data.Image;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.content.ContentData;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.ixverix.android.sdk.settings.objects.MerchantOptions;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.sdk.user.loyalty.UserLoyaltyManager;
import com.google.gson.JsonObject;
import com.squareup.otto.Subscribe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.apmem.tools.layouts.FlowLayout;

/**
 * The screen keeps one mutable MenuItem in the item field and rebuilds the whole list through
 * displayItem whenever that item is replaced or prepared again. onMenuItemPreppedEvent carries the
 * Otto Subscribe annotation and receives the preparation-finished event. Every server callback
 * reports failure the same way: a revoked token also posts UserTokenRevokedEvent, and then an
 * ErrorEvent carries either the server's primary message and code or the generic error string with
 * a null code.
 */
public class MenuItemActivity extends CAFActivity {

    /**
     * Intent extra keys read in create. RETURN_ITEM_JSON_KEY serves twice: as the boolean extra
     * that turns on JSON mode, and as the key under which submitItem puts the serialized item in
     * the result intent.
     */
    public static final String FAVORITE_ID_KEY = "favoriteId";
    public static final String IS_EDITING_KEY = "isEditing";
    public static final String IS_ADD_TO_CART_KEY = "isAddToCart";
    public static final String IS_READ_ONLY_KEY = "isReadOnly";
    public static final String IS_UPSELL_KEY = "isUpsell";
    public static final String RETURN_ITEM_JSON_KEY = "getItemJson";
    /**
     * Request codes that onActivityResult switches on; the store and address codes share one
     * menu-reload path, and the portions code restores the hidden root view.
     */
    private static final int CHANGE_STORE_REQUEST = 4097;
    private static final int CHANGE_ADDRESS_REQUEST = 4098;
    private static final int SHOW_PORTIONS_COMBO_REQUEST = 4099;
    /**
     * View binding inflated in create; every view on this screen is reached through it, including
     * the modifiers RecyclerView that hosts the three concatenated adapters.
     */
    private MenuItemActivityBinding binding;
    /**
     * The item being configured. Modifier selections, quantity, special instructions, favorite id
     * and the upsell flag are written into this object directly, and the same object is what
     * submitItem sends or serializes.
     */
    private MenuItem item;
    private String favoriteId;
    /**
     * Quantity cap from OrderUtil.getMaxItemAllowed, set in displayItem. A negative value means no
     * cap in the plus and minus handlers, and zero keeps the submit button disabled in
     * updateCTAStatus.
     */
    private int maxAllowed = 1;
    /**
     * True while the screen reflects a saved favorite. onFavoriteClick uses it to choose between
     * removing and adding, and any modifier change after a row's first bind sets it back to false
     * along with the item's favorite id.
     */
    private boolean isFav = false;
    /**
     * The saved favorite whose id matches favoriteId, if any; displayItem reads its special
     * instructions to prefill the footer.
     */
    private FavoriteItem favItem = null;
    /**
     * Set from the intent in create. isEditing switches the button text and submitItem between add
     * and update; isReadOnly hides the bottom bar and makes modifier layouts read-only;
     * isAddToCart submits automatically after the first delay.
     */
    private boolean isEditing;
    private boolean isAddToCart;
    private boolean isReadOnly;
    /**
     * Passed to analytics and stored on the item before adding or serializing, so upsell additions
     * can be told apart.
     */
    private boolean isUpsell = false;
    /**
     * When true, submitItem returns the item as JSON in the activity result instead of changing
     * the order.
     */
    private boolean returnItemJson = false;
    private int modifiersListScrollPosition = 0;
    /**
     * True from the start of the close animation until it ends, so a second close request while it
     * plays does not restart it.
     */
    private boolean isAnimating = false;

    /**
     * Returns false so this screen opts out of the checkout icon.
     */
    @Override
    public boolean shouldShowCheckoutIcon() {
        return false;
    }

    /**
     * Builds the screen from the intent extras and the shared stored item. Order matters: the
     * flags must be read before displayItem, because the modifier adapter's constructor reads
     * isEditing and isFav to decide whether to seed default modifiers. With no stored item the
     * activity finishes at once.
     */
    @Override
    public void create(Bundle savedInstanceState) {

        binding = MenuItemActivityBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        isUpsell = getIntent().getBooleanExtra(IS_UPSELL_KEY, false);
        returnItemJson = getIntent().getBooleanExtra(RETURN_ITEM_JSON_KEY, false);

        // Slide the content up on open; onCloseClick plays the matching slide-down before
        // finishing.
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.slide_in_upward);
        binding.container.startAnimation(anim);

        // Without a current store nothing can be added, so the select-store bar replaces the
        // submit bar; updateCTAStatus also keeps the submit button disabled in that case.
        if (StoreManager.INSTANCE.getCurrentStore() == null) {
            binding.selectStoreContainer.setVisibility(View.VISIBLE);
            binding.submitContainer.setVisibility(View.GONE);
        } else {
            binding.selectStoreContainer.setVisibility(View.GONE);
            binding.submitContainer.setVisibility(View.VISIBLE);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(MenuItemActivity.this,
                LinearLayoutManager.VERTICAL, false);
        binding.modifiersList.setLayoutManager(layoutManager);

        isEditing = getIntent().getBooleanExtra(IS_EDITING_KEY, false);
        favoriteId = getIntent().getStringExtra(FAVORITE_ID_KEY);
        isAddToCart = getIntent().getBooleanExtra(IS_ADD_TO_CART_KEY, false);

        // Customize the submit button CTA text
        binding.submit.setText(isEditing ? getString(R.string.menuItemUpdateButton) : getString(R.string.menuItemAddToCartButton));
        // Remove the "add to cart" button if read-only
        isReadOnly = getIntent().getBooleanExtra(IS_READ_ONLY_KEY, false);
        // Show "read-only warning"
        if(isReadOnly) {
            // An empty listener makes the warning clickable so taps on it are handled by it and do
            // nothing.
            binding.readOnlyWarning.setOnClickListener(view1 -> {});
            binding.readOnlyWarning.setVisibility(View.VISIBLE);
            binding.bottomContainer.setVisibility(View.GONE);

            // With the bottom bar gone, re-anchor the bottoms of the content and its divider to
            // the top of the read-only warning so the list ends above it.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(binding.container);
            constraintSet.connect(R.id.contentsContainer,
                    ConstraintSet.BOTTOM, R.id.readOnlyWarning, ConstraintSet.TOP,
                    0);
            constraintSet.connect(R.id.bottomDivider,
                    ConstraintSet.BOTTOM, R.id.readOnlyWarning, ConstraintSet.TOP,
                    0);
            constraintSet.applyTo(binding.container);
        }

        // A favorite id in the intent marks the item as a favorite.
        isFav = favoriteId != null;

        if (isFav) {

            List<FavoriteItem> favoriteItems = MenuManager.INSTANCE.getFavoriteItems();

            // Looks up the cached favorite with that id, ignoring case and skipping entries
            // without an id. The loop does not break, so if several entries share the id the last
            // one wins; with no match favItem stays null.
            for (FavoriteItem favoriteItem : favoriteItems) {

                if (favoriteItem.getId() == null) {
                    continue;
                }

                if (favoriteItem.getId().equalsIgnoreCase(favoriteId)) {

                    favItem = favoriteItem;

                }

            }

        }

        // The item prepared by MenuUtility before this screen starts; null here means there is
        // nothing to show.
        item = MenuUtility.itemStore;

        if ( item != null ) {

            // Tie the item to the favorite id, which is null when the screen was not opened from a
            // favorite.
            item.setFavoriteItemId(favoriteId);

            // A minimum quantity of zero or less becomes one, so displayItem raises the quantity
            // to at least one and the minus button stops at one.
            if (item.getMinRequired() <= 0) {
                item.setMinRequired(1);
            }

            // "view_item" analytics
            AnalyticsUtility.getInstance(getApplicationContext()).viewItem(
                    StoreManager.INSTANCE.getCurrentStore(),
                    item,
                    isUpsell
            );

            displayItem();

            initOnClicks();

            // redisplay once the item is no longer being prepared
            new Handler().postDelayed(() -> {
                // Runs 300 ms after create. If preparation has finished by then, the list and
                // button state are rebuilt from the current item; otherwise onMenuItemPreppedEvent
                // does it later. When isAddToCart is set, the submit runs here whether or not
                // preparation finished, so the item is added without a user tap.
                if (!MenuUtility.isPreparing.get()) {
                    displayItem();
                    updateCTAStatus();
                }
                if (isAddToCart) {
                    onSubmitClick();
                }
            }, 300);


        } else {
            finish();
        }
    }

    /**
     * Wires the buttons to their handlers. menuItemRoot closes the screen like the close button,
     * while the content and bottom containers get a handler that does nothing.
     */
    private void initOnClicks() {

        binding.selectStore.setOnClickListener(view -> onSelectStoreClick());

        binding.minus.setOnClickListener(view -> onMinusClick());

        binding.submit.setOnClickListener(view -> onSubmitClick());

        binding.plus.setOnClickListener(view -> onPlusClick());

        binding.menuItemRoot.setOnClickListener(view -> onRootClick());

        binding.close.setOnClickListener(view -> onCloseClick());

        binding.contentsContainer.setOnClickListener(view -> onContentsClick());
        binding.bottomContainer.setOnClickListener(view -> onContentsClick());

    }


    /**
     * Receives the end of item preparation: re-reads the shared stored item and applies the same
     * favorite id and minimum-quantity setup as create. The redraw goes through runOnUiThread so
     * it happens on the main thread whichever thread posted the event.
     */
    @Subscribe
    public void onMenuItemPreppedEvent(MenuItemPreparedEvent event) {
        item = MenuUtility.itemStore;

        if ( item != null ) {

            item.setFavoriteItemId(favoriteId);

            if (item.getMinRequired() <= 0) {
                item.setMinRequired(1);
            }

            runOnUiThread(() -> {
                displayItem();
                updateCTAStatus();
            });
        }
    }

    /**
     * Delivery, catering delivery and shipping orders depend on an address, so they open the
     * address list; every other pickup type opens the store picker. Both return to
     * onActivityResult, which reloads the menu for the new selection.
     */
    public void onSelectStoreClick() {

        OrderData.PICKUP_TYPE pickupType = CAFApplication.getInstance().getOrderData().getPickupType();

        if (pickupType == OrderData.PICKUP_TYPE.DELIVERY || pickupType == OrderData.PICKUP_TYPE.CATERING_DELIVERY || pickupType == OrderData.PICKUP_TYPE.SHIPPING) {

            Intent intent = new Intent(this, CAFDeliveryAddressListActivity.class);
            intent.putExtra("changingAddress", true);
            startActivityForResult(intent, CHANGE_ADDRESS_REQUEST);

        } else {

            Intent storeIntent = new Intent(this, ContainerActivity.class);
            storeIntent.putExtra("type", 0);
            startActivityForResult(storeIntent, CHANGE_STORE_REQUEST);

        }

    }

    /**
     * Dispatches results by request code. It reacts whatever the result code is for store and
     * address changes, and only on RESULT_OK for portion or combo edits.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case CHANGE_ADDRESS_REQUEST:
            case CHANGE_STORE_REQUEST:
                // "Update Menu"
                showProgressDialog();
                // Reload the menu for the current store with the current order mode and the pickup
                // date from payment data, or no date when there is no payment data.
                String changedOrderMode = CAFUtility.getOrderMode();

                Date pickupTime = CAFApplication.getInstance().getUserPaymentData() != null ?
                        CAFApplication.getInstance().getUserPaymentData().getPickupDate()
                        : null;

                showProgressDialog();

                // On success, announce the new menu and store, then look this item up by id in the
                // new menu. A found item is cloned, reset to quantity 1 and reopened through
                // showMenuItem; an item missing from the new menu closes the screen. If getMenu
                // returns null the screen stays as it is and only the progress dialog is hidden.
                MenuManager.INSTANCE.retrieveMenu(StoreManager.INSTANCE.getCurrentStore(), changedOrderMode, pickupTime, new Response() {
                    @Override
                    public void complete(Object returnedObject) {
                        post(new MenuRetrievedEvent());
                        post(new StoreSelectedEvent());
                        Menu menu = MenuManager.INSTANCE.getMenu();
                        if (menu != null) {
                            MenuItem updatedItem = menu.getItems().get(item.getItemId());
                            if (updatedItem != null) {
                                // Work on a clone rather than the instance held in the menu's item
                                // map.
                                updatedItem = updatedItem.clone();
                                updatedItem.setQuantity(1);
                                showMenuItem(updatedItem);
                            } else {
                                finish();
                            }

                        }

                        hideProgressDialog();
                    }

                    // Menu reload failed: hide progress and post the error, preceded by
                    // UserTokenRevokedEvent when the token was revoked. The screen stays open on
                    // the old item.
                    @Override
                    public void error(Throwable error) {

                        hideProgressDialog();

                        if (error instanceof TokenRevokedException) {

                            post(new UserTokenRevokedEvent());
                        }

                        String errorMessage = null;
                        String errorCode = null;
                        if (error instanceof WebErrorSet) {
                            WebError webError = ((WebErrorSet) error).getPrimaryError();
                            // Use the server's message and code only when the message is
                            // non-empty; otherwise fall back to the generic error with a null
                            // code.
                            if (webError.getMessage()!=null && webError.getMessage().length() > 0) {
                                errorMessage = webError.getMessage();
                                errorCode = webError.getCode();
                            } else {
                                errorMessage = getString(R.string.errorGeneric);
                            }
                        } else {
                            errorMessage = getString(R.string.errorGeneric);
                        }

                        post(new ErrorEvent(errorMessage, errorCode));

                    }
                });

                break;
            // The root was hidden when the portion or combo screen opened, so it is shown again
            // whatever the result.
            case SHOW_PORTIONS_COMBO_REQUEST:

                binding.menuItemRoot.setVisibility(View.VISIBLE);
                if (resultCode == RESULT_OK) {

                    // On RESULT_OK the modifier adapter reloads its pre-selection from
                    // item.getModifiers() and the button price is recomputed from the item.
                    ModifiersAdapter adapter = getModifiersAdapter();
                    if (adapter != null) {
                        adapter.updateSelectedMods(item.getModifiers());
                    }

                    binding.submit.setText(getCTAString());
                }

                break;

        }
    }

    /**
     * Replaces this screen with a fresh instance for the given item. The item goes through
     * MenuUtility.prepareMenuItemForEditing, and only the read-only flag is carried over, so
     * editing, favorite, upsell and add-to-cart extras take their defaults. Both transition
     * animations are suppressed and this instance finishes.
     */
    private void showMenuItem(MenuItem item) {
        if (item == null) return;

        Intent intent = new Intent(this, MenuItemActivity.class);
        intent.putExtra(MenuItemActivity.IS_READ_ONLY_KEY, isReadOnly);
        MenuUtility.getInstance().prepareMenuItemForEditing(item);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Adapter for the final list row showing product features and, when enabled, a
     * special-instructions field. instructionsString holds the typed text so it survives rebinding
     * and can be read by onFavoriteClick and submitItem without touching the view.
     */
    private class FooterAdapter extends RecyclerView.Adapter<FooterViewHolder> {

        private final List<ItemAttribute> features;
        private String instructionsString;

        /**
         * Null features become an empty list, so the isEmpty checks need no null guard;
         * instructions start empty.
         */
        public FooterAdapter(List<ItemAttribute> features) {
            instructionsString = "";
            this.features = features != null ? features : new ArrayList<>();
        }

        /**
         * Stores prefilled instructions and rebinds row 0, the footer's only row, so
         * initItemInstructions copies them into the field.
         */
        public void setInstructionsString(String instructionsString) {
            this.instructionsString = instructionsString;
            notifyItemChanged(0);
        }

        public String getInstructionsString() {
            return instructionsString;
        }

        @NonNull
        @Override
        public FooterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View modView = getLayoutInflater().inflate(R.layout.menu_item_list_footer, parent, false);
            return new FooterViewHolder(modView);
        }

        @Override
        public void onBindViewHolder(FooterViewHolder holder, int position) {
            // Features
            if (!features.isEmpty()) {
                // Each feature name is passed through the same format string and appended in list
                // order; any separator comes from that string.
                holder.featuresContainer.setVisibility(View.VISIBLE);

                StringBuilder featuresBuilder = new StringBuilder();
                for (ItemAttribute attribute : features) {
                    featuresBuilder.append(String.format(getString(R.string.menuItemDescriptionFeaturesString), attribute.getName()));
                }
                holder.features.setText(featuresBuilder.toString());
            } else {
                holder.featuresContainer.setVisibility(View.GONE);
            }

            // Instructions
            MerchantOptions options = AppSettingsManager.INSTANCE.getMerchantOptions();
            // The instructions block appears only when merchant options exist and enable
            // item-level instructions; otherwise it is hidden.
            if (options != null && options.getItemLevelInstructionsEnabled()) {
                holder.instructionsContainer.setVisibility(View.VISIBLE);

                initItemInstructions(holder);

                // Keep instructionsString equal to the field's text after every edit.
                holder.instructions.setTextWatcher(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {}

                    @Override
                    public void afterTextChanged(Editable s) {
                        instructionsString = s.toString();
                    }
                });
            } else {
                holder.instructionsContainer.setVisibility(View.GONE);
            }
        }

        /**
         * One row when there are features or item-level instructions are enabled, zero otherwise,
         * so an empty footer takes no space. Example: no features and null merchant options give
         * 0; one feature gives 1 whatever the options say.
         */
        @Override
        public int getItemCount() {
            MerchantOptions options = AppSettingsManager.INSTANCE.getMerchantOptions();
            return !(features.isEmpty() && (options == null || !options.getItemLevelInstructionsEnabled())) ? 1 : 0;
        }

        /**
         * Reads the hint and subtitle from the "ItemLevelInstructions" content entry when it has
         * metadata, then restores saved text. An empty or null instructionsString leaves the field
         * as it is.
         */
        private void initItemInstructions(FooterViewHolder viewHolder) {

            ContentData contentData = getContentData("ItemLevelInstructions");

            if(contentData.getMetaData()!=null) {
                viewHolder.instructions.setHint(contentData.getMetaData().getInputPlaceholder());
                viewHolder.instructionsText.setText(contentData.getMetaData().getInputSubtitle());
            }

            if (instructionsString!=null && !instructionsString.isEmpty()) {
                viewHolder.instructions.setText(instructionsString);
            }
        }

    }

    /**
     * Toggles the favorite. While any modifier group is invalid it only highlights errors.
     * Otherwise it removes the saved favorite when isFav, or saves the current configuration, with
     * its typed instructions, as a new favorite. The heart icon and isFav change only after the
     * server answers; each success also refreshes the cached favorites list and posts
     * FavoriteItemsRetrievedEvent.
     */
    public void onFavoriteClick() {

        int invalidIndex = getFirstInvalidIndex();
        if (invalidIndex >= 0) {

            // highlight errors
            ModifiersAdapter adapter = getModifiersAdapter();
            if ( adapter != null ) adapter.showErrors();

            return;
        }

        if (isFav) {

            // Removal only needs the id, so a bare FavoriteItem carrying favoriteId is sent.
            FavoriteItem favoriteItem = new FavoriteItem();
            favoriteItem.setId(favoriteId);

            MenuManager.INSTANCE.removeFavoriteItem(
                    favoriteItem,
                    new Response() {
                        @Override
                        public void complete(Object returnedObject) {
                            // Removed on the server: detach the item from the favorite and show
                            // the empty heart.
                            item.setFavoriteItemId(null);
                            isFav = false;
                            setUnFavorite();
                            // Refresh the cached favorites so listeners see the change; a failed
                            // refresh is ignored.
                            MenuManager.INSTANCE.retrieveFavoriteItems(StoreManager.INSTANCE.getCurrentStore(), new Response() {
                                @Override
                                public void complete(Object returnedObject) {
                                    post(new FavoriteItemsRetrievedEvent(MenuItemActivity.class));
                                }

                                @Override
                                public void error(Throwable error) {}
                            });
                        }

                        // Removal failed: keep the filled heart, announce a revoked token if that
                        // was the cause, and post the error message.
                        @Override
                        public void error(Throwable error) {

                            if (error instanceof TokenRevokedException) {

                                post(new UserTokenRevokedEvent());

                            }

                            setFavorite();

                            String errorMessage = null;
                            String errorCode = null;
                            if (error instanceof WebErrorSet) {
                                WebError webError = ((WebErrorSet) error).getPrimaryError();
                                if (webError.getMessage()!=null && webError.getMessage().length() > 0) {
                                    errorMessage = webError.getMessage();
                                    errorCode = webError.getCode();
                                } else {
                                    errorMessage = getString(R.string.errorGeneric);
                                }
                            } else {
                                errorMessage = getString(R.string.errorGeneric);
                            }

                            post(new ErrorEvent(errorMessage, errorCode));

                        }

                    }

            );

        } else {

            String orderMode = CAFUtility.getOrderMode();

            // Copy any typed instructions from the footer onto the item so the favorite stores
            // them. Empty text leaves whatever instructions the item already had.
            RecyclerView.Adapter<? extends RecyclerView.ViewHolder> concatAdapter = binding.modifiersList.getAdapter();

            if(concatAdapter != null && ((ConcatAdapter)concatAdapter).getAdapters() != null) {

                FooterAdapter footerAdapter = null;

                for(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter : ((ConcatAdapter)concatAdapter).getAdapters()) {

                    if(adapter instanceof FooterAdapter) {

                        footerAdapter = ((FooterAdapter)adapter);

                        break;
                    }
                }

                if(footerAdapter!=null && !footerAdapter.getInstructionsString().isEmpty()) {
                    item.setSpecialInstructions(footerAdapter.getInstructionsString());
                }
            }

            // Saves the item with its current modifiers and quantity under the current order mode.
            MenuManager.INSTANCE.addFavoriteItem(
                    item,
                    orderMode,
                    new Response() {
                        @Override
                        public void complete(Object returnedObject) {
                            // The response is cast to a JsonObject whose "id" becomes both
                            // favoriteId and the item's favorite id.
                            JsonObject data = (JsonObject) returnedObject;
                            favoriteId = data.get("id").getAsString();
                            item.setFavoriteItemId(favoriteId);
                            isFav = true;
                            setFavorite();

                            MenuManager.INSTANCE.retrieveFavoriteItems(StoreManager.INSTANCE.getCurrentStore(), new Response() {
                                @Override
                                public void complete(Object returnedObject) {
                                    post(new FavoriteItemsRetrievedEvent(MenuItemActivity.class));
                                }

                                @Override
                                public void error(Throwable error) {}
                            });

                        }

                        // Adding failed: show the empty heart, announce a revoked token if that
                        // was the cause, and post the error message.
                        @Override
                        public void error(Throwable error) {
                            if (error instanceof TokenRevokedException) {

                                post(new UserTokenRevokedEvent());

                            }
                            setUnFavorite();

                            String errorMessage = null;
                            String errorCode = null;
                            if (error instanceof WebErrorSet) {
                                WebError webError = ((WebErrorSet) error).getPrimaryError();
                                if (webError.getMessage()!=null && webError.getMessage().length() > 0) {
                                    errorMessage = webError.getMessage();
                                    errorCode = webError.getCode();
                                } else {
                                    errorMessage = getString(R.string.errorGeneric);
                                }
                            } else {
                                errorMessage = getString(R.string.errorGeneric);
                            }

                            post(new ErrorEvent(errorMessage, errorCode));

                        }
                    }
            );
        }

    }

    /**
     * Searches the views currently attached to the list for the header's heart. If the header is
     * scrolled off, the lookup returns null and nothing changes, but the next bind reads isFav in
     * updateFavorite.
     */
    private void setFavorite() {
        ImageView favoriteView = binding.modifiersList.findViewById(R.id.favorite);
        if (favoriteView != null) {
            favoriteView.setImageResource(R.drawable.ic_favorite_heart_filled);
        }
    }

    /**
     * Same lookup as setFavorite, switching to the empty heart.
     */
    private void setUnFavorite() {
        ImageView favoriteView = binding.modifiersList.findViewById(R.id.favorite);
        if (favoriteView != null) {
            favoriteView.setImageResource(R.drawable.ic_favorite_heart);
        }
    }

    /**
     * Adapter for the single top row: images, name, favorite heart, rating, description, calories,
     * attribute tags, today's availability, and the new and low-stock badges.
     */
    private class HeaderAdapter extends RecyclerView.Adapter<HeaderViewHolder> {

        private final MenuItem item;
        private final List<ItemAttribute> tags;

        /**
         * Sorts the passed list in place by attribute type, so the caller's list is reordered too.
         */
        public HeaderAdapter(MenuItem item, List<ItemAttribute> tags) {
            this.item = item;
            this.tags = tags;

            if (tags!=null && tags.size()>0) {
                tags.sort(new TagComparator());
            }
        }

        /**
         * More than one detail image gives a horizontally swiped pager; zero or one image shows a
         * single ImageView loaded from getMenuItemImageUrl with a placeholder drawable.
         */
        private void populateImageHeader(HeaderViewHolder viewHolder) {

            List<Image> menuItemImages = ImageUtil.getAllItemDetailsImages(item.getImages());

            if (menuItemImages.size() > 1) {

                // Setup pager
                initImageHeader(viewHolder);

                viewHolder.imagePager.setVisibility(View.VISIBLE);
                viewHolder.itemImage.setVisibility(View.GONE);

                RecyclerView.Adapter imagePagerAdapter = new ImagePagerAdapter(menuItemImages);

                viewHolder.imagePager.setAdapter(imagePagerAdapter);

            } else {

                /* *************** */
                /* *************** */
                /* CROPPED IMAGES? */
                /* *************** */
                /* *************** */
                AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();

                // The "crop-menu-detail-image" app setting, compared to "true" ignoring case,
                // switches to a 200dp-high, center-cropped image. Otherwise the image wraps its
                // height and fits inside the full width.
                boolean cropMenuDetailImage = false;

                RequestOptions requestOptions = new RequestOptions();

                if (appSettings != null) {
                    String shouldCropForDetailScreen = appSettings.getResourceFromKey("crop-menu-detail-image");
                    if (shouldCropForDetailScreen!=null && shouldCropForDetailScreen.equalsIgnoreCase("true")) {
                        cropMenuDetailImage = true;
                    }

                }

                if (cropMenuDetailImage) {
                    requestOptions = requestOptions.centerCrop();
                    ViewGroup.LayoutParams params = viewHolder.itemImage.getLayoutParams();
                    params.height = CAFUtility.convertDpToPixels(MenuItemActivity.this, 200); viewHolder.itemImage.setLayoutParams(params);
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    viewHolder.itemImage.setLayoutParams(params);
                    viewHolder.itemImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                } else {
                    requestOptions = requestOptions.centerInside();
                    ViewGroup.LayoutParams params = viewHolder.itemImage.getLayoutParams();
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    viewHolder.itemImage.setLayoutParams(params);
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    viewHolder.itemImage.setLayoutParams(params);
                    viewHolder.itemImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }

                viewHolder.imagePager.setVisibility(View.GONE);
                viewHolder.itemImage.setVisibility(View.VISIBLE);

                /* GET THE IMAGE */
                String imageUrl = ImageUtil.getMenuItemImageUrl(item.getImages());
                // Glide request built by ImageUtil with the crop or fit option and the
                // item-details placeholder applied.
                ImageUtil.loadRequestInto(ImageUtil.loadImage(GlideApp.with(MenuItemActivity.this), imageUrl, true)
                        .apply(requestOptions.placeholder(R.drawable.wl_default_item_details)), viewHolder.itemImage);

            }

        }

        /**
         * The heart shows filled or empty from isFav. It is visible only when the "hide-favorites"
         * setting is not "true", a store is selected, the user is logged in, and there is no order
         * data or the pickup type is not catering.
         */
        private void updateFavorite(HeaderViewHolder viewHolder) {

            if(isFav) {
                viewHolder.favorite.setImageResource(R.drawable.ic_favorite_heart_filled);
            } else {
                viewHolder.favorite.setImageResource(R.drawable.ic_favorite_heart);
            }

            // Favorites
            AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
            // A missing setting or missing app settings counts as empty, so favorites stay
            // visible.
            String hideFavorites = "";
            if (appSettings != null) {
                hideFavorites = appSettings.getResourceFromKey("hide-favorites");
                if (hideFavorites == null) {
                    hideFavorites = "";
                }

            }

            if (!hideFavorites.equalsIgnoreCase("true") && StoreManager.INSTANCE.getCurrentStore() != null &&
                    OauthManager.INSTANCE.isLoggedIn() && (CAFApplication.getInstance().getOrderData() == null ||
                            CAFApplication.getInstance().getOrderData().getPickupType() != OrderData.PICKUP_TYPE.CATERING)) {
                viewHolder.favorite.setVisibility(View.VISIBLE);
            } else {
                viewHolder.favorite.setVisibility(View.GONE);
            }

        }


        /**
         * Sets up the horizontal pager with circle indicators and one-page-per-fling snapping.
         */
        private void initImageHeader(HeaderViewHolder viewHolder) {

            LinearLayoutManager layoutManager = new LinearLayoutManager(MenuItemActivity.this, LinearLayoutManager.HORIZONTAL, false);
            viewHolder.imagePager.setLayoutManager(layoutManager);

            // Indicator dimensions are dp values scaled by screen density; at density 2.0 the
            // first becomes 40 px and the others 8, 12 and 16.
            float density = Resources.getSystem().getDisplayMetrics().density;
            CirclePagerIndicatorData itemData = new CirclePagerIndicatorData(
                    (int)(density *20) ,(density * 4) ,(density * 6), (density * 8), 0);

            viewHolder.imagePager.addItemDecoration(
                    new CirclePagerIndicatorDecoration(
                            MenuItemActivity.this,
                            getColor(R.color.medium2),
                            getColor(R.color.medium1),
                            164,
                            itemData
                    ));

            // Clear any fling listener first, because PagerSnapHelper.attachToRecyclerView throws
            // when the RecyclerView already has one, as happens when a recycled header is bound
            // again.
            viewHolder.imagePager.setOnFlingListener(null);

            new PagerSnapHelper().attachToRecyclerView(viewHolder.imagePager);

        }

        @NonNull
        @Override
        public HeaderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View modView = getLayoutInflater().inflate(R.layout.menu_item_list_header, parent, false);
            return new HeaderViewHolder(modView);
        }

        /**
         * Fills every header section from the item and hides sections whose data is missing. The
         * favorite container's click goes to onFavoriteClick.
         */
        @Override
        public void onBindViewHolder(HeaderViewHolder viewHolder, int position) {

            // With no item the row is left as inflated.
            if (item == null) return;

            populateImageHeader(viewHolder);

            updateFavorite(viewHolder);

            viewHolder.itemName.setText(item.getDisplayName());

            // rating
            if (isRatingEnabledForItem(item)) {
                // Rating shows the average with one decimal place; the count appears only when
                // counts are enabled.
                viewHolder.ratingContainer.setVisibility(View.VISIBLE);

                viewHolder.rating.setText(String.format(getString(R.string.numberOneDecimalFormatString), item.getAverageRating()));

                if (isNumberOfRatingsEnabled()) {
                    viewHolder.numRatings.setVisibility(View.VISIBLE);
                    String numRatingsString = String.format(getString(R.string.numberFormatString), item.getNumberOfRatings());
                    // Millions are checked before thousands: 1,200,000 ratings use the millions
                    // format, 2,500 the thousands format, and 999 the plain number format.
                    if (item.getNumberOfRatings() >= 1000000) {
                        numRatingsString = String.format(getString(R.string.numRatingsMillionsFormatString), item.getNumberOfRatings());
                    } else if  (item.getNumberOfRatings() >= 1000) {
                        numRatingsString = String.format(getString(R.string.numRatingsThousandsFormatString), item.getNumberOfRatings());
                    }
                    viewHolder.numRatings.setText(String.format(getString(R.string.numRatingsFormatString), numRatingsString));
                } else {
                    viewHolder.numRatings.setVisibility(View.GONE);
                }
            } else {
                viewHolder.ratingContainer.setVisibility(View.GONE);
            }

            // item description
            if (item.getDescriptionText()!=null && item.getDescriptionText().length()>0) {
                // The trimmed description and its divider appear only when the description is
                // non-empty.
                viewHolder.descriptionText.setVisibility(View.VISIBLE);
                viewHolder.descriptionText.setText(item.getDescriptionText().trim());
                viewHolder.descDivider.setVisibility(View.VISIBLE);
            } else {
                viewHolder.descriptionText.setVisibility(View.GONE);
                viewHolder.descDivider.setVisibility(View.GONE);
            }

            // calories
            Nutrition nutritionInfo = item.getNutritionInfo();
            // Calories appear only when nutrition info has a non-empty calories string.
            if (nutritionInfo != null && nutritionInfo.getCalories()!=null && nutritionInfo.getCalories().length() > 0) {
                viewHolder.calories.setText(nutritionInfo.getCalories());
                viewHolder.calories.setVisibility(View.VISIBLE);
            } else {
                viewHolder.calories.setVisibility(View.GONE);
            }

            // text tags
            if (viewHolder.textTagContainer.getVisibility() == View.GONE) {
                // Tag views are added only while the container is hidden, so rebinding a header
                // that already holds tags does not append them again. An empty tag list hides and
                // clears the container in either state.
                if (tags.size()>0) {

                    viewHolder.textTagContainer.setVisibility(View.VISIBLE);

                    for (ItemAttribute tag : tags) {

                        View tagsView = getLayoutInflater().inflate(R.layout.menu_item_text_tag_layout,
                                viewHolder.textTagContainer, false);
                        ImageView imageContainer = tagsView.findViewById(R.id.image);
                        ((TextView)tagsView.findViewById(R.id.text)).setText(tag.getName());
                        // Each tag row shows the tag name with its image loaded by URL.
                        ImageUtil.loadRequestInto(ImageUtil.loadImage(GlideApp.with(MenuItemActivity.this), tag.getImageUrl()), imageContainer);
                        viewHolder.textTagContainer.addView(tagsView);
                    }
                } else {
                    viewHolder.textTagContainer.setVisibility(View.GONE);
                    viewHolder.textTagContainer.removeAllViews();
                }
            } else if (tags.size()==0) {
                viewHolder.textTagContainer.setVisibility(View.GONE);
                viewHolder.textTagContainer.removeAllViews();
            }

            // "availability" hours
            if (item.getSchedule()!=null) {
                // Lists today's schedule windows in local time, joined with commas; no schedule,
                // or no windows today, hides the line.
                List<String> schedules = MenuUtility.getLocalScheduleForToday(MenuItemActivity.this, item.getSchedule());
                if (schedules.size()>0) {
                    viewHolder.availabilitySchedule.setText(String.format(getString(R.string.menuItemAvailability), TextUtils.join(", ", schedules) ));
                    viewHolder.availabilitySchedule.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.availabilitySchedule.setVisibility(View.GONE);
                }
            } else {
                viewHolder.availabilitySchedule.setVisibility(View.GONE);
            }

            // "new" item
            if (isNewItem(item)) {

                // The new badge follows isNewItem for this item.
                viewHolder.newItem.setVisibility(View.VISIBLE);

            } else {

                viewHolder.newItem.setVisibility(View.GONE);

            }

            // low stock
            if (isLowInventory(item)) {
                // The low-stock badge appears when isLowInventory says so; the remaining count is
                // added only when the inventory count is positive.
                viewHolder.lowStock.setVisibility(View.VISIBLE);

                if (item.getInventoryCount() > 0) {
                    viewHolder.lowStockCount.setText(String.format(Locale.getDefault(), getString(R.string.menuLowStockRemainingLabel), item.getInventoryCount()));
                    viewHolder.lowStockCount.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.lowStockCount.setVisibility(View.GONE);
                }

            } else {
                viewHolder.lowStock.setVisibility(View.GONE);
            }

            // Favorites
            viewHolder.favContainer.setOnClickListener(view -> onFavoriteClick());

        }

        /**
         * The header is always exactly one row.
         */
        @Override
        public int getItemCount() {
            return 1;
        }
    }

    /**
     * Caches the header row's views, looked up once per inflated row.
     */
    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        RecyclerView imagePager;
        ImageView itemImage;
        FlowLayout tagContainer;
        LinearLayout nameContainer;
        TextView newItem;
        ImageView favorite;
        TextView availabilitySchedule;
        LinearLayout lowStock;
        TextView lowStockCount;
        RelativeLayout favContainer;
        TextView itemName;
        TextView calories;
        View descDivider;
        FlowLayout textTagContainer;
        ExpandableTextView descriptionText;
        View nameDivider;
        LinearLayout ratingContainer;
        TextView rating;
        TextView numRatings;

        public HeaderViewHolder(View itemView) {
            super(itemView);

            imagePager = itemView.findViewById(R.id.imagePager);
            itemImage = itemView.findViewById(R.id.itemImage);
            tagContainer = itemView.findViewById(R.id.tagContainer);
            nameContainer = itemView.findViewById(R.id.nameContainer);
            favContainer = itemView.findViewById(R.id.favContainer);
            itemName = itemView.findViewById(R.id.itemName);
            favorite = itemView.findViewById(R.id.favorite);
            availabilitySchedule = itemView.findViewById(R.id.availabilitySchedule);
            nameDivider = itemView.findViewById(R.id.nameDivider);
            descriptionText = itemView.findViewById(R.id.descriptionText);
            textTagContainer = itemView.findViewById(R.id.textTagContainer);
            descDivider = itemView.findViewById(R.id.descDivider);
            newItem = itemView.findViewById(R.id.newItem);
            lowStock = itemView.findViewById(R.id.lowStockContainer);
            lowStockCount = itemView.findViewById(R.id.lowStockCount);
            calories = itemView.findViewById(R.id.calories);
            rating = itemView.findViewById(R.id.rating);
            ratingContainer = itemView.findViewById(R.id.ratingContainer);
            numRatings = itemView.findViewById(R.id.numRatings);
        }
    }

    /**
     * Caches the footer row's views.
     */
    private static class FooterViewHolder extends RecyclerView.ViewHolder {

        LinearLayout featuresContainer;
        TextView features;
        LinearLayout instructionsContainer;
        CAFEditText instructions;
        TextView instructionsText;

        public FooterViewHolder(View itemView) {
            super(itemView);

            featuresContainer = itemView.findViewById(R.id.featuresContainer);
            features = itemView.findViewById(R.id.features);
            instructionsContainer = itemView.findViewById(R.id.instructionsContainer);
            instructions = itemView.findViewById(R.id.instructions);
            instructionsText = itemView.findViewById(R.id.instructionsText);

        }
    }

    /**
     * One row per id in modifierGroups. Dropdown-template groups render as a spinner; all other
     * groups use MenuItemModifiersLayout, configured as a portion, combo or plain group. The
     * adapter seeds default selections, tracks per-row first-bind and collapse state, remembers
     * each portion group's chosen template, and writes every selection change into the activity's
     * item.
     */
    private class ModifiersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnModifiersChangedListener {

        /**
         * View type codes from getItemViewType. Only DROPDOWN gets its own layout in
         * onCreateViewHolder; the others differ in how onBindViewHolder configures the modifiers
         * layout, and SIZE and OTHER are configured the same way.
         */
        public static final int SIZE = 0;
        public static final int DROPDOWN = 1;
        public static final int PORTION = 2;
        public static final int COMBO = 3;
        public static final int OTHER = 9;
        /**
         * Group ids in row order; setItemGroup edits this list in place.
         */
        private final List<String> modifierGroups;
        private final Menu menu;
        /**
         * The layout bound at each adapter position, filled during binding; getFirstInvalidIndex
         * reads selections from it when the item has no modifiers.
         */
        private final HashMap<Integer, MenuItemModifiersLayout> modGroupLayouts;
        /**
         * Once true, rows colour groups that break their selection rules.
         */
        private boolean showErrors = false;
        /**
         * Modifiers to pre-select in each layout; the constructor appends default modifiers to it
         * for new items.
         */
        private List<Modifier> selectedMods;
        private String currentItemGroupId = null;
        /**
         * Per row, true until the row's first bind finishes. A selection callback on a row still
         * marked true counts as setup, so it does not clear favorite status, and it keeps edited
         * selections when a virtual group switches item groups.
         */
        private boolean[] isModInit;
        /**
         * Per row collapsed state, taken from the group's collapsed flag and flipped by header
         * taps.
         */
        private boolean[] isModsHidden;
        /**
         * Portion group id to the template id currently chosen; used by getFirstInvalidIndex and
         * to key cachedPortionSelections.
         */
        private final HashMap<String, String> selectedTemplates;
        /**
         * Selections removed when a portion group switches template, keyed by group id plus
         * template id, so switching back restores them.
         */
        private HashMap<String, List<Modifier>> cachedPortionSelections;

        /**
         * The arrays are sized from getItemCount, so modifierGroups must be assigned before them.
         * A new, non-favorite item with no selections gets every default modifier, with the
         * defaults of its nested groups; a new item with selections only reads collapse states; an
         * edited item also records which template each selected portion modifier uses. A favorite
         * that is not being edited keeps every group expanded.
         */
        public ModifiersAdapter(List<String> modifierGroups, List<Modifier> selectedMods) {

            this.modifierGroups = modifierGroups;
            menu = MenuManager.INSTANCE.getMenu();
            this.selectedMods = selectedMods;
            isModInit = new boolean[getItemCount()];
            isModsHidden = new boolean[getItemCount()];
            selectedTemplates = new HashMap<>();
            cachedPortionSelections = new HashMap<>();
            modGroupLayouts = new HashMap<>();

            // Every row starts in its first-bind state.
            Arrays.fill(isModInit, true);

            // Without a loaded menu no defaults or collapse states can be read, so rows stay
            // expanded and nothing is pre-selected.
            if (menu == null) return;

            // default mods
            if (!isEditing && !isFav && selectedMods.size()==0) {
                // Walks the groups in row order; ids missing from the menu are skipped.
                for (int i = 0; i < modifierGroups.size(); i++) {
                    String modifierGroupId = modifierGroups.get(i);

                    ModifierGroup modifierGroup = menu.getModifierGroups().get(modifierGroupId);

                    if (modifierGroup != null) {
                        isModsHidden[i] = modifierGroup.getCollapsed();

                        for (Modifier groupModifier : modifierGroup.getModifiers()) {
                            if (groupModifier != null && groupModifier.getDefaultMod()) {
                                Modifier modifier = groupModifier.clone();
                                // A default modifier with quantity zero counts as one.
                                if (modifier.getQuantity() == 0) modifier.setQuantity(1);

                                // A default modifier that has its own groups carries their default
                                // sub-modifiers, each with its minimum or at least one; a minimum
                                // of 2 gives quantity 2 and a minimum of 0 gives 1.
                                if (groupModifier.getModifierGroups() != null && !groupModifier.getModifierGroups().isEmpty()) {

                                    //Get all default modifiers from the Modifier Of Modifiers
                                    List<Modifier> modifiers = new ArrayList<>();

                                    for(ModifierGroup subGroup : groupModifier.getModifierGroups()) {
                                        if(subGroup.getModifiers() != null) {
                                            for(Modifier subMod : subGroup.getModifiers()) {
                                                if(subMod.getDefaultMod()) {
                                                    Modifier subModCopy = subMod.clone();
                                                    subModCopy.setQuantity(Math.max(subModCopy.getMinRequired(), 1));
                                                    modifiers.add(subModCopy);
                                                }
                                            }
                                        }
                                    }
                                    modifier.setModifiers(modifiers);
                                }
                                // Defaults are added to the pre-selection list that each layout
                                // later receives through setModsToEdit.
                                this.selectedMods.add(modifier);
                            }
                        }
                    }

                }
            }
            // mods already selected
            else if (!isEditing && !isFav && selectedMods.size() > 0) {
                for (int i = 0; i < modifierGroups.size(); i++) {
                    String modifierGroupId = modifierGroups.get(i);

                    ModifierGroup modifierGroup = menu.getModifierGroups().get(modifierGroupId);

                    if (modifierGroup != null) {
                        isModsHidden[i] = modifierGroup.getCollapsed();

                    }

                }
            } else if (isEditing) {
                for (Modifier selectedMod :  selectedMods) {

                    // Menu modifier groups are keyed "parentItemId-groupId"; a parent item 12 and
                    // group 5 give "12-5".
                    ModifierGroup modifierGroup = menu.getModifierGroups().get(String.format("%1$s-%2$s", selectedMod.getParentMenuItemId(), selectedMod.getModifierGroupId()));
                    if (modifierGroup == null) continue;

                    // Only portion groups need their template remembered, so validation and
                    // template switching know which template the edited selections use.
                    if (modifierGroup.getType() != null && modifierGroup.getType().equalsIgnoreCase("portion")) {
                        selectedTemplates.put(modifierGroup.getId(), selectedMod.getModifierTemplate());
                    }

                }

                for (int i = 0; i < modifierGroups.size(); i++) {
                    String modifierGroupId = modifierGroups.get(i);

                    ModifierGroup modifierGroup = menu.getModifierGroups().get(modifierGroupId);

                    if (modifierGroup != null) {
                        isModsHidden[i] = modifierGroup.getCollapsed();

                    }

                }
            }

        }

        /**
         * Switches the rows to another item group chosen by a virtual group's modifier. Virtual
         * groups stay, all other groups are replaced by the new item group's groups, per-row state
         * is reset, defaults are reseeded where allowed, and the list is refreshed. A null or
         * empty id, or the id already shown, does nothing, so reselecting the same choice keeps
         * the current selections.
         */
        private void setItemGroup(String itemGroupId, boolean removeUnselectedMods) {
            if ( itemGroupId == null || itemGroupId.length()<=0 || itemGroupId.equals(currentItemGroupId)) {
                return;
            }
            currentItemGroupId = itemGroupId;

            // Drop all non-virtual modifier groups
            Iterator<String> iterator = modifierGroups.iterator();
            // Keep only virtual groups; ids not found in the menu are dropped too.
            while (iterator.hasNext()) {
                String modGroupId = iterator.next();
                ModifierGroup checkModifierGroup = null;
                if ( menu.getModifierGroups() != null ) {
                    checkModifierGroup = menu.getModifierGroups().get(modGroupId);
                }
                // Keep virtual groups
                if ( checkModifierGroup != null && checkModifierGroup.getVirtual() ) {
                    continue;
                }
                iterator.remove();
            }

            // Drop selected mods outside virtual groups if we need to
            if ( !removeUnselectedMods || (!isEditing && !isFav) ) {
                // Selections outside virtual groups are dropped, except during a row's first bind
                // on an edited item or favorite. In that case the current selections are copied
                // onto the item instead, so the edited configuration survives the switch.
                Iterator<Modifier> modIterator = selectedMods.iterator();
                while (modIterator.hasNext()) {
                    Modifier mod = modIterator.next();
                    ModifierGroup checkModifierGroup = null;

                    if ( menu.getModifierGroups() != null ) {
                        String groupId = String.format( "%s-%s" , mod.getParentMenuItemId(), mod.getModifierGroupId() );
                        checkModifierGroup = menu.getModifierGroups().get(groupId);
                    }
                    // Keep mods of virtual groups
                    if ( checkModifierGroup != null && checkModifierGroup.getVirtual() ) {
                        continue;
                    }
                    modIterator.remove();
                }
            } else {

                item.setModifiers(new ArrayList<>(selectedMods));

            }

            // The activity's item maps each item group id to its modifier groups; an id without
            // groups returns here, leaving only the virtual groups.
            List<ModifierGroup> modifierGroups = MenuItemActivity.this.item.getItemGroups().get(itemGroupId);

            if (modifierGroups == null) return;

            // New groups are appended after the virtual groups, so virtual rows keep their
            // positions at the top.
            for ( ModifierGroup group : modifierGroups ) {
                this.modifierGroups.add( group.getId() );
            }

            // Row arrays are rebuilt for the new row count, and all cached templates, portion
            // selections and bound layouts are cleared.
            isModInit = new boolean[getItemCount()];
            Arrays.fill(isModInit, true);

            isModsHidden = new boolean[getItemCount()];
            selectedTemplates.clear();
            cachedPortionSelections.clear();
            modGroupLayouts.clear();

            if (menu != null) {

                // default mods
                if (!isEditing && !isFav || !removeUnselectedMods) {
                    // Defaults are seeded for new non-favorite items, or whenever this is not a
                    // first bind. Virtual groups are skipped so their current choice is not added
                    // a second time.
                    for (int i = 0; i < this.modifierGroups.size(); i++) {
                        String modifierGroupId = this.modifierGroups.get(i);

                        ModifierGroup modifierGroup = menu.getModifierGroups().get(modifierGroupId);

                        if (modifierGroup != null) {
                            isModsHidden[i] = modifierGroup.getCollapsed();
                            if (modifierGroup.getVirtual()) continue;
                            for (Modifier groupModifier : modifierGroup.getModifiers()) {
                                if (groupModifier != null && groupModifier.getDefaultMod()) {
                                    Modifier modifier = groupModifier.clone();
                                    if (modifier.getQuantity() == 0) modifier.setQuantity(1);

                                    if (groupModifier.getModifierGroups() != null && !groupModifier.getModifierGroups().isEmpty()) {

                                        //Get all default modifiers from the Modifier Of Modifiers
                                        List<Modifier> modifiers = new ArrayList<>();

                                        for(ModifierGroup subGroup : groupModifier.getModifierGroups()) {
                                            if(subGroup.getModifiers() != null) {
                                                for(Modifier subMod : subGroup.getModifiers()) {
                                                    if(subMod.getDefaultMod()) {
                                                        Modifier subModCopy = subMod.clone();
                                                        subModCopy.setQuantity(Math.max(subModCopy.getMinRequired(), 1));
                                                        modifiers.add(subModCopy);
                                                    }
                                                }
                                            }
                                        }
                                        modifier.setModifiers(modifiers);
                                    }
                                    this.selectedMods.add(modifier);
                                }
                            }
                        }

                    }
                } else if ( isEditing ) {
                    // Cache the selected template for portions groups when editing
                    for (Modifier selectedMod :  selectedMods) {

                        // Editing during the first bind: remember the template of each selected
                        // portion modifier, as the constructor does.
                        ModifierGroup modifierGroup = menu.getModifierGroups().get(
                                String.format(
                                        "%1$s-%2$s",
                                        selectedMod.getParentMenuItemId(),
                                        selectedMod.getModifierGroupId()
                                )
                        );

                        if (modifierGroup == null) continue;

                        if (modifierGroup.getType() != null && modifierGroup.getType().equalsIgnoreCase("portion")) {
                            selectedTemplates.put(modifierGroup.getId(), selectedMod.getModifierTemplate());
                        }

                    }
                }
            }

            // Refresh all rows on a later pass of the main loop rather than inside the selection
            // callback that called this method.
            new Handler().post(
                    new Runnable() {
                        @Override
                        public void run() {
                            notifyDataSetChanged();
                        }
                    }
            );
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            LayoutInflater inflater = getLayoutInflater();

            // Only dropdown groups use the spinner layout; every other type shares the modifier
            // layout.
            if (viewType == DROPDOWN) {
                View modView = inflater.inflate(R.layout.modifier_item_dropdown, parent, false);
                return new ModifiersDropDownViewHolder(modView);
            } else {
                View modView = inflater.inflate(R.layout.modifier_item, parent, false);
                return new ModifiersViewHolder(modView);
            }

        }

        /**
         * Configures a dropdown or a modifier-layout row for the group at this position and
         * connects its selection changes to the item.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

            if (viewHolder instanceof ModifiersDropDownViewHolder) {

                ModifiersDropDownViewHolder modifiersDropDownViewHolder = ( ModifiersDropDownViewHolder ) viewHolder;

                // The spinner lists the group's modifiers, preselecting the first of the item's
                // modifiers that belongs to the group; membership uses Modifier.equals through
                // contains.
                ModifierGroup modifierGroup = menu.getModifierGroups().get(getItem(position));

                List<Modifier> mods = new ArrayList<>();
                if (modifierGroup != null && modifierGroup.getModifiers() != null) {
                    mods.addAll(modifierGroup.getModifiers());
                }

                // get current selected mod
                Modifier currentSelected = null;
                for (Modifier selected : MenuItemActivity.this.item.getModifiers()) {
                    if ( mods.contains(selected) ) {
                        currentSelected = selected;
                        break;
                    }
                }

                MenuItemModifierSpinnerAdapter adapter = new MenuItemModifierSpinnerAdapter(MenuItemActivity.this,
                        modifierGroup.getDisplayName(), mods);

                modifiersDropDownViewHolder.spinner.setAdapter(adapter);

                // setOldIndex records the preselected modifier so the next selection can remove it
                // from the item.
                if (mods.size() > 0) {
                    for ( int i = 0; i < mods.size(); i++ ) {
                        if ( mods.get(i).equals(currentSelected) ) {
                            modifiersDropDownViewHolder.spinner.setSelection(i);
                            adapter.setOldIndex( i );
                            break;
                        }
                    }

                }
                modifiersDropDownViewHolder.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    // Replaces the group's previous choice in the item with the new one, setting a
                    // zero quantity to one, then reprices the button. Spinners report their
                    // initial selection through this callback, which isModInit treats as setup, so
                    // only later selections clear favorite status.
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View selectView, int postion, long id) {

                        MenuItemModifierSpinnerAdapter adapter = (MenuItemModifierSpinnerAdapter) parent.getAdapter();
                        Modifier selectedModifier = adapter.getItem(postion);
                        Modifier previousModifier = adapter.getModifierFromOldIndex();

                        // The item's own list is edited in place when present; otherwise a new
                        // list is built and set on the item.
                        List<Modifier> updatedModifiers = MenuItemActivity.this.item.getModifiers() != null ?
                                MenuItemActivity.this.item.getModifiers() : new ArrayList<>();

                        if (selectedModifier != null) {

                            if (previousModifier != null) {
                                updatedModifiers.remove(previousModifier);
                            }

                            if (selectedModifier.getQuantity() == 0) {
                                selectedModifier.setQuantity(1);
                            }
                            updatedModifiers.add(selectedModifier);

                            adapter.setOldIndex(postion);

                        }

                        MenuItemActivity.this.item.setModifiers(updatedModifiers);
                        binding.submit.setText(getCTAString());

                        // position is the one captured when the row was bound.
                        if (!isModInit[position]) {
                            MenuItemActivity.this.item.setFavoriteItemId(null);
                            isFav = false;
                        }

                        isModInit[position] = false;

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

            } else if (viewHolder instanceof ModifiersViewHolder) {

                // Modifier-layout rows: labels, quantity counter, read-only state, selection
                // listener, group configuration by type, collapse toggle and error colours.
                ModifiersViewHolder modifiersViewHolder = (ModifiersViewHolder) viewHolder;

                // Recorded before the null checks so getFirstInvalidIndex can read the layout even
                // if the group is missing from the menu.
                modGroupLayouts.put(position, modifiersViewHolder.modifiersLayout);

                if ( menu == null || menu.getModifierGroups() == null ) return;

                ModifierGroup modifierGroup = menu.getModifierGroups().get(getItem(position));

                if (modifierGroup == null) return;

                modifiersViewHolder.groupName.setText(modifierGroup.getDisplayName());

                // Label from min and max, where a max of -1 means no limit. Max 1 uses the
                // required or single label depending on min; min 0 with max 3 formats the multiple
                // label with 3; min 2 with max -1 the at-least label with 2; min 1 with max 4 the
                // between label with 1 and 4. Min 0 with max -1 matches no branch and shows an
                // empty label.
                if (modifierGroup.getMaxAllowed() == 1) {
                    if (modifierGroup.getMinRequired() > 0) {
                        modifiersViewHolder.selectLabel.setText(getString(R.string.selectLabelRequired));
                    } else {
                        modifiersViewHolder.selectLabel.setText(getString(R.string.selectLabelSingle));
                    }
                } else if (modifierGroup.getMinRequired() == 0 && modifierGroup.getMaxAllowed() > -1) {
                    modifiersViewHolder.selectLabel.setText(String.format(
                            Locale.getDefault(),
                            getString(R.string.selectLabelMultiple),
                            modifierGroup.getMaxAllowed()
                    ));
                } else if (modifierGroup.getMinRequired() > 0 && modifierGroup.getMaxAllowed() == -1) {
                    modifiersViewHolder.selectLabel.setText(String.format(
                            Locale.getDefault(),
                            getString(R.string.selectLabelAtLeast),
                            modifierGroup.getMinRequired()
                    ));
                } else if (modifierGroup.getMinRequired() > 0 && modifierGroup.getMaxAllowed() > -1) {
                    modifiersViewHolder.selectLabel.setText(String.format(
                            Locale.getDefault(),
                            getString(R.string.selectLabelBetween),
                            modifierGroup.getMinRequired(),
                            modifierGroup.getMaxAllowed()
                    ));
                } else {
                    modifiersViewHolder.selectLabel.setText("");
                }

                // A quantity counter appears only when the group demands an exact positive total
                // modifier quantity, that is min equal to max; it starts at 0 of that total and
                // the layout is handed the label.
                if (modifierGroup.getMinModifierQtyRequired() > 0 &&
                        modifierGroup.getMinModifierQtyRequired() == modifierGroup.getMaxModifierQtyAllowed()) {
                    modifiersViewHolder.modQtyLabel.setText(String.format(
                            Locale.getDefault(),
                            getString(R.string.modQtyLabelString),
                            0,
                            modifierGroup.getMaxModifierQtyAllowed()
                    ));
                    modifiersViewHolder.modQtyLabel.setVisibility(View.VISIBLE);

                    modifiersViewHolder.modifiersLayout.setQtyLabel(modifiersViewHolder.modQtyLabel);
                } else {
                    modifiersViewHolder.modQtyLabel.setVisibility(View.GONE);
                }

                // Read-only when the screen was opened read-only or no store is selected.
                modifiersViewHolder.modifiersLayout.setReadOnly(isReadOnly || StoreManager.INSTANCE.getCurrentStore() == null);
                modifiersViewHolder.modifiersLayout.setSelectedItemMods(MenuItemActivity.this.item.getModifiers());
                // Each reported modifier is first removed from the item's list and re-added only
                // if selected, so deselections disappear and selections are not duplicated. The
                // first selected modifier of a virtual group switches item groups, passing the
                // row's first-bind flag so setup keeps edited selections.
                modifiersViewHolder.modifiersLayout.setOnModifiersChangedListener((List<Modifier> modifiers, boolean onUserChange) -> {

                    List<Modifier> updatedModifiers = MenuItemActivity.this.item.getModifiers()!=null ?
                            MenuItemActivity.this.item.getModifiers() : new ArrayList<>();

                    if ( modifiers != null ) {
                        boolean setItem = false;
                        for (Modifier updateModifier : modifiers) {
                            updatedModifiers.remove(updateModifier);

                            if (updateModifier.getSelected()) {
                                updatedModifiers.add(updateModifier);
                                // Virtual (only one!)
                                if (modifierGroup.getVirtual() && !setItem) {
                                    setItemGroup(updateModifier.getMenuItemGroupItemId(), isModInit[position]);
                                    setItem = true;
                                }
                            }
                        }
                    }

                    // The item is updated first; the layout then receives the same list so its
                    // selection matches the item.
                    MenuItemActivity.this.item.setModifiers(updatedModifiers);

                    // keep the layout's selection in sync with the item
                    modifiersViewHolder.modifiersLayout.setSelectedItemMods(updatedModifiers);

                    binding.submit.setText(getCTAString());

                    // Changes after the row's first bind mean the configuration no longer matches
                    // the saved favorite.
                    if (!isModInit[position]) {
                        MenuItemActivity.this.item.setFavoriteItemId(null);
                        isFav = false;
                    }

                    // Error colours follow user changes immediately; bind-time colours are set at
                    // the end of onBindViewHolder.
                    if(onUserChange) {
                        updateErrorState(modifiersViewHolder, modifierGroup);
                    }

                });
                // Give the layout the pre-selection list so it can restore edited or default
                // choices.
                if (selectedMods.size() > 0) {
                    modifiersViewHolder.modifiersLayout.setModsToEdit(selectedMods);
                }

                // Map of the item's selected modifiers that belong to this group, by modifier id;
                // the layout is configured from it.
                List<Modifier> currentlySelectedModifiers = MenuItemActivity.this.item.getModifiers();
                List<Modifier> allModifiers = new ArrayList<>();
                if ( modifierGroup.getModifiers() != null ) allModifiers.addAll(modifierGroup.getModifiers());
                HashMap<String, Modifier> selectedModifiers = new HashMap<>();
                for ( Modifier currentlySelectedModifier : currentlySelectedModifiers ) {

                    if ( !allModifiers.contains(currentlySelectedModifier) ) continue;

                    selectedModifiers.put(currentlySelectedModifier.getId(), currentlySelectedModifier);

                }

                // Tells the layout whether this bind is the row's first.
                modifiersViewHolder.modifiersLayout.setInit(isModInit[position]);

                if (getItemViewType(position) == PORTION) {

                    String selectedTemplate = selectedTemplates.get(modifierGroup.getId());

                    // Portion groups receive the remembered template.
                    modifiersViewHolder.modifiersLayout.setPortionGroup(modifierGroup, selectedModifiers, selectedTemplate, new OnModifierOfModifierChangedListener() {
                        // A different template moves the group's current selections into the cache
                        // under the old template and restores any selections cached for the new
                        // one, then re-checks errors. The new template is remembered in every
                        // case.
                        @Override
                        public void onPortionChanged(String newTemplateId, boolean isDifferentTemplate) {

                            if (isDifferentTemplate) {
                                String previousTemplate = selectedTemplates.get(modifierGroup.getId());
                                resetPortionCombo(modifierGroup, previousTemplate, newTemplateId);
                                updateErrorState(modifiersViewHolder, modifierGroup);
                            }

                            selectedTemplates.put(modifierGroup.getId(), newTemplateId);
                        }

                        @Override
                        public void onShowPortionCombo(@NonNull Modifier modifier) {

                            // Opens the portion and combo screen for this modifier.
                            // REORDER_TO_FRONT brings an existing instance of that activity
                            // forward instead of creating another.
                            Intent intent = new Intent(MenuItemActivity.this, MenuPortionsCombosActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            intent.putExtra("modifierId", modifier.getId());
                            startActivityForResult(intent, SHOW_PORTIONS_COMBO_REQUEST);
                            // The root is hidden on the next loop pass and shown again in
                            // onActivityResult.
                            new Handler().post(() -> binding.menuItemRoot.setVisibility(View.GONE));

                        }
                    });
                } else if (getItemViewType(position) == COMBO) {

                    // Combo groups keep no template memory: a different choice clears the group's
                    // selections without caching anything.
                    modifiersViewHolder.modifiersLayout.setComboGroup(modifierGroup, selectedModifiers, new OnModifierOfModifierChangedListener() {
                        @Override
                        public void onPortionChanged(String newTemplateId, boolean isDifferentTemplate) {

                            if (isDifferentTemplate) {
                                resetPortionCombo(modifierGroup, null, null);
                                updateErrorState(modifiersViewHolder, modifierGroup);
                            }

                        }

                        @Override
                        public void onShowPortionCombo(@NonNull Modifier modifier) {

                            Intent intent = new Intent(MenuItemActivity.this, MenuPortionsCombosActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            intent.putExtra("modifierId", modifier.getId());
                            // Only combo modifiers are opened with the "canDelete" extra.
                            intent.putExtra("canDelete", true);
                            startActivityForResult(intent, SHOW_PORTIONS_COMBO_REQUEST);
                            new Handler().post(() -> binding.menuItemRoot.setVisibility(View.GONE));

                        }
                    });
                } else {
                    // Size and other groups get the plain group setup with the same selection map.
                    modifiersViewHolder.modifiersLayout.setModifierGroup(modifierGroup, selectedModifiers);
                }

                // Collapse state controls the layout's visibility and the arrow icon; a header tap
                // flips the flag and rebinds only this row.
                modifiersViewHolder.modifiersLayout.setVisibility(isModsHidden[position] ? View.GONE : View.VISIBLE);
                modifiersViewHolder.hideArrow.setImageResource(isModsHidden[position] ? R.drawable.arrow_up : R.drawable.arrow_down);
                modifiersViewHolder.groupHeader.setOnClickListener(view -> {
                    isModsHidden[position] = !isModsHidden[position];
                    notifyItemChanged( position );
                });

                // From here on, changes on this row count as user edits.
                isModInit[position] = false;

                updateErrorState(modifiersViewHolder, modifierGroup);

            }

        }

        /**
         * Returns the selections of the layout bound at this position, or null if no layout has
         * been bound there yet.
         */
        public List<Modifier> getModGroupSelectedModifiers(int position) {
            MenuItemModifiersLayout modGroupLayout = modGroupLayouts.get(position);
            if ( modGroupLayout == null ) return null;

            return modGroupLayout.getSelectedModifiers();
        }

        public MenuItemModifiersLayout getModGroupLayout(int position) {
            return modGroupLayouts.get(position);
        }

        /**
         * Null becomes an empty list. Rebinding every row pushes a non-empty list to each layout
         * through setModsToEdit.
         */
        public void updateSelectedMods(List<Modifier> selectedMods) {
            this.selectedMods = selectedMods == null ? new ArrayList<>() : selectedMods;
            notifyDataSetChanged();
        }

        /**
         * Turns on error colouring for every row; nothing in this class turns it off again.
         */
        public void showErrors() {
            showErrors = true;
            notifyDataSetChanged();
        }

        /**
         * Template currently chosen for a portion group, or null when none is recorded.
         */
        public String getSelectedTemplate(ModifierGroup group) {
            return selectedTemplates.get(group.getId());
        }

        /**
         * Required by the listener interface; changes are handled by the per-row listeners set in
         * onBindViewHolder.
         */
        @Override
        public void onModifiersChanged(List<Modifier> modifiers, boolean onUserChange) {
        }

        /**
         * Every row is black until showErrors is set. After that, portion groups defer to the
         * layout's modifier-of-modifier check and never show the error background. Other groups
         * turn red when the selection count is below min or above a positive max: with min 1 and
         * max 2, 0 or 3 selections are errors; a max of 0 or -1 sets no upper limit.
         */
        private void updateErrorState(ModifiersViewHolder holder, ModifierGroup modGroupForHolder) {

            if (showErrors) {

                List<Modifier> selectedModifiers = holder.modifiersLayout.getSelectedModifiers();

                ModifierGroup modifierGroup = holder.modifiersLayout.getModifierGroup();

                if (isPortions(modifierGroup)) {

                    if (holder.modifiersLayout.showModifierOfModifierError()) {
                        holder.groupName.setTextColor(getResources().getColor(R.color.red));
                        holder.selectLabel.setTextColor(getResources().getColor(R.color.red));
                        holder.hideArrow.setColorFilter(getResources().getColor(R.color.red));
                    } else {
                        holder.groupName.setTextColor(getResources().getColor(R.color.black));
                        holder.selectLabel.setTextColor(getResources().getColor(R.color.black));
                        holder.hideArrow.setColorFilter(getResources().getColor(R.color.black));
                    }
                    holder.errorBackground.setVisibility(View.GONE);
                    return;
                }

                if (selectedModifiers.size() < modGroupForHolder.getMinRequired() ||
                        (selectedModifiers.size() > modGroupForHolder.getMaxAllowed() && modGroupForHolder.getMaxAllowed() > 0)) {
                    holder.errorBackground.setVisibility(View.VISIBLE);
                    holder.groupName.setTextColor(getResources().getColor(R.color.red));
                    holder.selectLabel.setTextColor(getResources().getColor(R.color.red));
                    holder.hideArrow.setColorFilter(getResources().getColor(R.color.red));
                } else {
                    holder.errorBackground.setVisibility(View.GONE);
                    holder.groupName.setTextColor(getResources().getColor(R.color.black));
                    holder.selectLabel.setTextColor(getResources().getColor(R.color.black));
                    holder.hideArrow.setColorFilter(getResources().getColor(R.color.black));
                }
            } else {
                holder.errorBackground.setVisibility(View.GONE);
                holder.groupName.setTextColor(getResources().getColor(R.color.black));
                holder.selectLabel.setTextColor(getResources().getColor(R.color.black));
                holder.hideArrow.setColorFilter(getResources().getColor(R.color.black));
            }

        }

        /**
         * Removes every item modifier whose "parentItemId-groupId" key equals this group's id. It
         * walks backwards so removals do not skip the next entry. Removed selections are cached
         * under the old template when one is given, and selections cached under the new template
         * are put back when present. Any removal also clears favorite status and rebinds with the
         * item's list as the pre-selection.
         */
        private void resetPortionCombo(ModifierGroup portionGroup, String oldTemplateId, String newTemplateId) {
            boolean updateMods = false;
            List<Modifier> modifiers = MenuItemActivity.this.item.getModifiers();

            if (modifiers != null) {
                List<Modifier> removedMods = new ArrayList<>();

                for (int i = modifiers.size() - 1; i >= 0; i--) {

                    Modifier modifier = modifiers.get(i);
                    String key = String.format("%1$s-%2$s",modifier.getParentMenuItemId(),modifier.getModifierGroupId());

                    if (key.equals(portionGroup.getId())) {
                        removedMods.add(modifiers.remove(i));
                        updateMods = true;
                    }

                }

                // Switching template A to B caches the A selections under groupId+A and brings
                // back those cached earlier under groupId+B.
                if (oldTemplateId != null) {
                    String previousCacheKey = getCachedPortionKey(portionGroup, oldTemplateId);
                    cachedPortionSelections.put(previousCacheKey, removedMods);
                }

                if (newTemplateId != null) {
                    String newCacheKey = getCachedPortionKey(portionGroup, newTemplateId);
                    List<Modifier> cachedMods = cachedPortionSelections.get(newCacheKey);
                    if (cachedMods != null) {
                        modifiers.addAll(cachedMods);
                    }
                }
                // The price is recomputed even when nothing was removed.
                binding.submit.setText(getCTAString());
            }

            if (updateMods) {
                isFav = false;
                selectedMods = modifiers;
                notifyDataSetChanged();
            }
        }

        /**
         * Plain concatenation: group "12-5" and template "T1" give "12-5T1".
         */
        private String getCachedPortionKey(ModifierGroup portionGroup, String newTemplateId) {
            return portionGroup.getId() + newTemplateId;
        }

        /**
         * Template wins over type: "SizeModifierTemplate" and "Dropdown" templates are checked
         * first, then "portion" and "combo" types, all ignoring case. A portion-type group with
         * the Dropdown template therefore renders as a dropdown, and an unknown group id gives
         * OTHER.
         */
        @Override
        public int getItemViewType(int position) {

            ModifierGroup modifierGroup = menu.getModifierGroups().get(getItem(position));

            if (modifierGroup != null &&
                    modifierGroup.getModifierGroupTemplate() != null && modifierGroup.getModifierGroupTemplate().equalsIgnoreCase("SizeModifierTemplate")) {

                return SIZE;

            } else if (modifierGroup != null &&
                    modifierGroup.getModifierGroupTemplate() != null && modifierGroup.getModifierGroupTemplate().equalsIgnoreCase("Dropdown")) {

                return DROPDOWN;

            } else if (modifierGroup != null &&
                    modifierGroup.getType() != null && modifierGroup.getType().equalsIgnoreCase("portion")) {

                return PORTION;

            } else if (modifierGroup != null &&
                    modifierGroup.getType() != null && modifierGroup.getType().equalsIgnoreCase("combo")) {

                return COMBO;

            } else {

                return OTHER;

            }
        }

        @Override
        public int getItemCount() {

            if (this.modifierGroups != null) {
                return this.modifierGroups.size();
            }
            return 0;
        }

        /**
         * Group id at the position, or null when there is no list.
         */
        public String getItem(int position) {

            if (this.modifierGroups != null) {
                return this.modifierGroups.get(position);
            }
            return null;
        }

        /**
         * Ids are positions, so a row's id changes when rows shift.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Holder for a spinner row; setTag lets code holding only the row view get back to its
         * holder.
         */
        private class ModifiersDropDownViewHolder extends RecyclerView.ViewHolder {

            LinearLayout groupHeader;
            RelativeLayout errorBackground;
            Spinner spinner;

            public ModifiersDropDownViewHolder(View itemView) {
                super(itemView);

                groupHeader = itemView.findViewById(R.id.groupHeader);
                errorBackground = itemView.findViewById(R.id.errorBackground);
                spinner = itemView.findViewById(R.id.spinner);

                itemView.setTag(this);

            }

        }

        /**
         * Holder for a modifier-layout row; setTag lets code holding only the row view get back to
         * its holder.
         */
        private class ModifiersViewHolder extends RecyclerView.ViewHolder {

            TextView groupName;
            TextView selectLabel;
            TextView modQtyLabel;
            LinearLayout groupHeader;
            MenuItemModifiersLayout modifiersLayout;
            ImageView hideArrow;
            RelativeLayout errorBackground;

            public ModifiersViewHolder(View itemView) {
                super(itemView);

                groupName = itemView.findViewById(R.id.groupName);
                selectLabel = itemView.findViewById(R.id.selectLabel);
                modQtyLabel = itemView.findViewById(R.id.modQtyLabel);
                groupHeader = itemView.findViewById(R.id.groupHeader);
                modifiersLayout = itemView.findViewById(R.id.modifiersLayout);
                errorBackground = itemView.findViewById(R.id.errorBackground);
                hideArrow = itemView.findViewById(R.id.hideArrow);

                itemView.setTag(this);

            }

        }

    }

    /**
     * Taps that reach the root close the screen like the close button.
     */
    public void onRootClick() {

        onCloseClick();

    }

    /**
     * Increments only below a non-negative cap; a negative cap means no limit. Reaching the cap
     * greys the plus button, and going above the minimum brings back the minus colour. Example:
     * cap 3, quantity 2 becomes 3 and plus turns gray.
     */
    public void onPlusClick() {

        if (maxAllowed<0 || item.getQuantity() < maxAllowed) {
            item.setQuantity(item.getQuantity() + 1);
            binding.submit.setText(getCTAString());
            binding.quantity.setText(String.valueOf(item.getQuantity()));
        }

        if (maxAllowed>=0 && item.getQuantity() >= maxAllowed) {
            binding.plus.setColorFilter(ContextCompat.getColor(this, R.color.gray2));
        }

        if (item.getQuantity() > item.getMinRequired() ) {
            binding.minus.setColorFilter(ContextCompat.getColor(this, R.color.brand));
        }


    }

    /**
     * Decrements only above the minimum. Reaching the minimum greys the minus button, and dropping
     * below a non-negative cap brings back the plus colour. Example: minimum 1, quantity 2 becomes
     * 1 and minus turns gray.
     */
    public void onMinusClick() {

        if (item.getQuantity() > item.getMinRequired()) {
            item.setQuantity(item.getQuantity() - 1);
            binding.submit.setText(getCTAString());
            binding.quantity.setText(String.valueOf(item.getQuantity()));
        }

        if (item.getQuantity() <= item.getMinRequired()) {
            binding.minus.setColorFilter(ContextCompat.getColor(this, R.color.gray2));
        }

        if (maxAllowed >= 0 && item.getQuantity() < maxAllowed) {
            binding.plus.setColorFilter(ContextCompat.getColor(this, R.color.brand));
        }

    }

    /**
     * Runs on the next main-loop pass. If any group is invalid, errors are shown and the list
     * scrolls to that group; a new item that would exceed the per-item maximum closes the screen
     * and posts the error 500 ms later; otherwise submitItem runs.
     */
    public void onSubmitClick() {

        new Handler().post(
                () -> {
                    int invalidIndex = getFirstInvalidIndex();
                    if (invalidIndex >= 0) {
                        // scroll to first invalid modifier and highlight errors
                        ModifiersAdapter adapter = getModifiersAdapter();
                        if ( adapter != null ) {
                            adapter.showErrors();
                            // `+1` accounts for the header row
                            int positionToShow = invalidIndex + 1;
                            // The modifier index is shifted by one for the header and capped at
                            // the modifier adapter's count; index 0 scrolls to list position 1,
                            // the first group row.
                            if (positionToShow > adapter.getItemCount()) {
                                positionToShow = adapter.getItemCount();
                            }
                            binding.modifiersList.smoothScrollToPosition(positionToShow);
                        }
                        return;
                    }

                    // Edits skip the count check because the item is already in the cart.
                    if (!isEditing) {
                        // check the item count
                        if (OrderUtil.canAddItemToCart(item, maxAllowed) == OrderUtil.ADD_ITEM_RESULT.FAILURE_ITEM_MAX) {
                            finish();
                            new Handler().postDelayed(() ->post(new ErrorEvent(getString(R.string.errorItemMaximum), null)), 500);
                            return;
                        }
                    }

                    submitItem();
                }
        );

    }

    /**
     * Depends on the adapter order installed in displayItem: header at index 0, modifiers at 1,
     * footer at 2. Returns null before displayItem runs or if that order changes.
     */
    private ModifiersAdapter getModifiersAdapter() {

        if ( binding.modifiersList.getAdapter() instanceof ConcatAdapter ) {
            ConcatAdapter concatAdapter = (ConcatAdapter)binding.modifiersList.getAdapter();
            if (concatAdapter.getAdapters().size() > 1 && concatAdapter.getAdapters().get(1) instanceof ModifiersAdapter) {

                return (ModifiersAdapter) concatAdapter.getAdapters().get(1);
            }
        }

        return null;
    }

    private boolean isPortions(ModifierGroup modGroup) {
        return modGroup.getType() != null && modGroup.getType().equalsIgnoreCase("portion");
    }

    /**
     * Returns the index of the first group that breaks its selection rules, or -1 when all pass.
     */
    private int getFirstInvalidIndex() {

        // With selections on the item, groups come from the item's group ids and are checked
        // against item.getModifiers(); without them, each bound row's layout is checked instead.
        if ( item.getModifiers() != null && item.getModifiers().size() > 0 ) {

            ArrayList<ModifierGroup> modGroups = new ArrayList<>();

            for ( String modGroupId : item.getModifierGroupIds() ) {
                modGroups.add( MenuManager.INSTANCE.getMenu().getModifierGroups().get(modGroupId) );
            }

            for (int index = 0; index < modGroups.size(); index++ ) {
                ModifierGroup modGroup = modGroups.get(index);

                List<Modifier> modifiers = item.getModifiers();
                // numberOfMods counts the item's modifiers that belong to this group by
                // Modifier.equals.
                List<Modifier> allModifiers = new ArrayList<>(modGroup.getModifiers());

                int numberOfMods = 0;
                for ( Modifier modifier : modifiers ) {
                    if ( allModifiers.contains(modifier) ) {
                        numberOfMods++;
                    }
                }

                // A portion group needs exactly as many selections as the group has modifiers for
                // the chosen template; with 4 modifiers on that template, 3 or 5 selections fail.
                if (isPortions(modGroup)) {
                    ModifiersAdapter modifiersAdapter = getModifiersAdapter();
                    String templateId = modifiersAdapter != null ? modifiersAdapter.getSelectedTemplate(modGroup) : "";
                    int matchingTemplateCount = 0;
                    for (Modifier modifier : modGroup.getModifiers()) {
                        if (modifier.getModifierTemplate() != null && modifier.getModifierTemplate().equals(templateId)) {
                            matchingTemplateCount++;
                        }
                    }

                    // fail the validation if the selected count differs from the template's modifier count
                    if (numberOfMods != matchingTemplateCount) {
                        return index;
                    }

                } else if ( numberOfMods < modGroup.getMinRequired() || (numberOfMods > modGroup.getMaxAllowed() && modGroup.getMaxAllowed() > 0)) {

                    // Other groups need at least min selections and, only when max is positive, no
                    // more than max.
                    return index;

                }

            }
        } else {
            ModifiersAdapter modifiersAdapter = getModifiersAdapter();
            if ( modifiersAdapter != null ) {

                // Rows never bound have no layout and are skipped, so an unseen group cannot fail
                // here.
                for ( int modIndex = 0; modIndex < modifiersAdapter.getItemCount(); modIndex++) {

                    MenuItemModifiersLayout modifiersLayout = modifiersAdapter.getModGroupLayout(modIndex);
                    if ( modifiersLayout == null ) continue;

                    List<Modifier> selectedModifiers = modifiersAdapter.getModGroupSelectedModifiers(modIndex);

                    int numberOfMods = selectedModifiers != null ? selectedModifiers.size() : 0;

                    ModifierGroup modGroup = modifiersLayout.getModifierGroup();

                    if (numberOfMods < modGroup.getMinRequired() ||
                            (numberOfMods > modGroup.getMaxAllowed() && modGroup.getMaxAllowed() > 0)) {

                        return modIndex;

                    }
                }
            }
        }

        return -1;
    }

    /**
     * Copies typed instructions onto the item, then returns it as JSON, adds it to the active
     * order, or when editing removes it at quantity zero or updates it. Each successful order
     * change posts ActiveOrderRetrievedEvent, sets RESULT_OK and closes through the animation;
     * failures leave the screen open.
     */
    private void submitItem() {

        RecyclerView.Adapter<? extends RecyclerView.ViewHolder> concatAdapter = binding.modifiersList.getAdapter();

        if (concatAdapter != null && ((ConcatAdapter) concatAdapter).getAdapters() != null) {

            FooterAdapter footerAdapter = null;

            for (RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter : ((ConcatAdapter) concatAdapter).getAdapters()) {

                if (adapter instanceof FooterAdapter) {

                    footerAdapter = ((FooterAdapter) adapter);

                    break;
                }
            }

            // Empty instructions leave whatever the item already had.
            if (footerAdapter != null && !footerAdapter.getInstructionsString().isEmpty()) {
                item.setSpecialInstructions(footerAdapter.getInstructionsString());
            }
        }

        // JSON mode serializes the item, with its upsell flag, using LoganSquare, returns it with
        // RESULT_OK and finishes without touching the order; a serialization failure is rethrown
        // unchecked.
        if (returnItemJson) {

            item.setUpsell(isUpsell);

            try {
                String itemJson = LoganSquare.serialize(item);

                Intent resultIntent = new Intent();

                resultIntent.putExtra(RETURN_ITEM_JSON_KEY, itemJson);

                setResult(RESULT_OK, resultIntent);

                finish();

            } catch (IOException e) {
                throw new RuntimeException(e);
            }

            return;

        }

        // add item
        if (!isEditing) {
            // Adding needs a current store; without one nothing happens and no progress dialog is
            // shown.
            if (StoreManager.INSTANCE.getCurrentStore() != null) {

                showProgressDialog();

                // Fulfillment data is sent only when order data exists.
                AddItemData addItemData = new AddItemData(item, StoreManager.INSTANCE.getCurrentStore(), CAFApplication.getInstance().getOrderData() != null ? CAFApplication.getInstance().getOrderData().toString(OrderData.DATA_TYPE.FULFILLMENT) : null);

                String orderMode = CAFUtility.getOrderMode();

                item.setUpsell(isUpsell);

                // No active order yet and store-specific loyalty enabled: fetch loyalty for the
                // current store, with no callback, alongside the add.
                if (
                        OrderManager.INSTANCE.getActiveOrder() == null &&
                                AppSettingsManager.INSTANCE.getMerchantOptions() != null &&
                                AppSettingsManager.INSTANCE.getMerchantOptions().getLoyaltyOptions() != null &&
                                AppSettingsManager.INSTANCE.getMerchantOptions().getLoyaltyOptions().getStoreSpecificLoyalty()
                ) {
                    // Retrieve the loyalty data for the starting store
                    UserLoyaltyManager.INSTANCE.retrieveLoyalty(
                            StoreManager.INSTANCE.getCurrentStore() != null ? StoreManager.INSTANCE.getCurrentStore().getStoreId() : null,
                            null
                    );
                }

                // Campaign id is read from the settings cache and cast to String.
                String campaignId = (String)AppSettingsManager.INSTANCE.getFromCache("campaignidkey");

                OrderManager.INSTANCE.addItemToActiveOrder(addItemData, orderMode, campaignId, new Response() {
                    // Added: record analytics against the updated active order, announce the order
                    // and the added item, return RESULT_OK and close.
                    @Override
                    public void complete(Object returnedObject) {

                        // "add_to_cart" analytics
                        AnalyticsUtility.getInstance(getApplicationContext()).addToCart(
                                StoreManager.INSTANCE.getCurrentStore(),
                                item,
                                OrderManager.INSTANCE.getActiveOrder(),
                                isUpsell,
                                "menu"
                        );

                        hideProgressDialog();

                        post(new ActiveOrderRetrievedEvent());

                        // The item-added message is the quantity, a space and the display name;
                        // quantity 2 gives "2 " followed by the name.
                        post(new ItemAddedEvent(item.getQuantity() + " " + item.getDisplayName()));

                        setResult(RESULT_OK);

                        onCloseClick();
                    }

                    // Add failed: hide progress, announce a revoked token if that was the cause,
                    // and post the error; the screen stays open for another try.
                    @Override
                    public void error(Throwable error) {

                        hideProgressDialog();

                        if (error instanceof TokenRevokedException) {

                            post(new UserTokenRevokedEvent());

                        }

                        String errorMessage = null;
                        String errorCode = null;

                        if (error instanceof WebErrorSet) {
                            WebError webError = ((WebErrorSet) error).getPrimaryError();
                            if (webError.getMessage()!=null && webError.getMessage().length() > 0) {
                                errorMessage = webError.getMessage();
                                errorCode = webError.getCode();
                            } else {
                                errorMessage = getString(R.string.errorGeneric);
                            }
                        } else {
                            errorMessage = getString(R.string.errorGeneric);
                        }

                        post(new ErrorEvent(errorMessage, errorCode));
                    }
                });

            }

        } else {
            // edit item
            Order order = OrderManager.INSTANCE.getActiveOrder();
            // Edits need an active order; without one nothing happens.
            if (order!=null) {
                // A quantity of zero removes the item from the order; any other quantity updates
                // it in place.
                if (item.getQuantity()==0) {

                    showProgressDialog();

                    // remove the item
                    order.removeItemFromOrder(item, new Response() {
                        // Removed: record the removal in analytics, announce the order, return
                        // RESULT_OK and close.
                        @Override
                        public void complete(Object returnedObject) {

                            // "remove_from_cart" analytics
                            AnalyticsUtility.getInstance(getApplicationContext()).removeFromCart(
                                    StoreManager.INSTANCE.getCurrentStore(),
                                    item,
                                    OrderManager.INSTANCE.getActiveOrder()
                            );

                            hideProgressDialog();

                            post(new ActiveOrderRetrievedEvent());

                            setResult(RESULT_OK);

                            onCloseClick();
                        }

                        @Override
                        public void error(Throwable error) {

                            hideProgressDialog();

                            if (error instanceof TokenRevokedException) {

                                post(new UserTokenRevokedEvent());

                            }

                            String errorMessage = null;
                            String errorCode = null;

                            if (error instanceof WebErrorSet) {
                                WebError webError = ((WebErrorSet) error).getPrimaryError();
                                if (webError.getMessage()!=null && webError.getMessage().length() > 0) {
                                    errorMessage = webError.getMessage();
                                    errorCode = webError.getCode();
                                } else {
                                    errorMessage = getString(R.string.errorGeneric);
                                }
                            } else {
                                errorMessage = getString(R.string.errorGeneric);
                            }

                            post(new ErrorEvent(errorMessage, errorCode));
                        }
                    });

                } else {

                    showProgressDialog();

                    // Same success and error handling as removal, without analytics.
                    order.updateItemInOrder(item, new Response() {
                        @Override
                        public void complete(Object returnedObject) {

                            hideProgressDialog();

                            post(new ActiveOrderRetrievedEvent());

                            setResult(RESULT_OK);

                            onCloseClick();
                        }

                        @Override
                        public void error(Throwable error) {

                            hideProgressDialog();

                            if (error instanceof TokenRevokedException) {

                                post(new UserTokenRevokedEvent());

                            }

                            String errorMessage = null;
                            String errorCode = null;

                            if (error instanceof WebErrorSet) {
                                WebError webError = ((WebErrorSet) error).getPrimaryError();
                                if (webError.getMessage()!=null && webError.getMessage().length() > 0) {
                                    errorMessage = webError.getMessage();
                                    errorCode = webError.getCode();
                                } else {
                                    errorMessage = getString(R.string.errorGeneric);
                                }
                            } else {
                                errorMessage = getString(R.string.errorGeneric);
                            }

                            post(new ErrorEvent(errorMessage, errorCode));
                        }
                    });

                }

            }

        }

    }

    /**
     * Total price for the item at a quantity. It sums the base price and selected modifier prices
     * into a unit price, then returns either the first matching price override times quantity, or
     * quantity times unit price adjusted by volume tiers. A quantity below one counts as one.
     */
    private double getPrice(MenuItem item, int quantity) {
        quantity = quantity <= 0 ? 1 : quantity;

        double price = item.getPrice();

        List<Modifier> selectedModList = item.getModifiers()!=null ?
                item.getModifiers() : new ArrayList<>();

        for (Modifier modifier : selectedModList) {

            int qty = modifier.getQuantity();

            // A modifier quantity of zero or less counts as one.
            qty = qty <= 0 ? 1 : qty;

            // A modifier with a nested list is priced by its nested modifiers only, each times its
            // own quantity (again at least one); its own price and quantity are not added, and an
            // empty nested list adds nothing.
            if (modifier.getModifiers()!=null) {

                for (Modifier modifierOfModifier : modifier.getModifiers()) {

                    int modOfModQty = modifierOfModifier.getQuantity()>0? modifierOfModifier.getQuantity() : 1;

                    price += (MenuUtility.getInstance().getModifierPrice(selectedModList, modifierOfModifier) * modOfModQty);
                }

            } else {
                price += MenuUtility.getInstance().getModifierPrice(selectedModList, modifier) * qty;
            }
        }

        // Overrides take precedence over the summed modifiers and volume tiers. The first override
        // whose modifier ids are all among the selected modifiers' item ids wins; an override with
        // no ids always matches.
        if (item.getPriceOverrides().size()>0) {

            // price override (takes precedence)

            OVERRIDE: for ( PriceOverride priceOverride : item.getPriceOverrides() ) {

                List<String> itemModifierIds = new ArrayList<>();

                for (Modifier mod : selectedModList) {

                    itemModifierIds.add(mod.getItemId());

                }

                for ( String overrideModifierId : priceOverride.getModifier_ids() ) {

                    if (!itemModifierIds.contains(overrideModifierId)) {
                        continue OVERRIDE;
                    }
                }

                // Example: override price 9.00 at quantity 2 returns 18.00.
                return priceOverride.getPrice() * quantity;

            }

        }

        // Default total before volume tiers: quantity times unit price.
        double itemPrice = quantity * price;

        // test for volume
        List<VolumePrices> volumePricesList = item.getVolumePrices();

        // A tier whose min..max contains the quantity replaces the total with its flat price; if
        // several contain it, the last one wins. If none contains it but some tier ends below it,
        // the last such tier's price covers up to its max and the remainder is charged at the unit
        // price. A tier price of 0 never starts that case.
        if (volumePricesList!=null) {

            double overMaxPrice = -1;
            boolean rangeFound = false;
            int maxVal = 0;

            for ( VolumePrices volumePrice : volumePricesList ) {

                if ( quantity >= volumePrice.getMin() && quantity <= volumePrice.getMax() ) {

                    itemPrice = volumePrice.getPrice();

                    rangeFound = true;

                }

                if ( quantity > volumePrice.getMin() && quantity > volumePrice.getMax() ) {

                    overMaxPrice = volumePrice.getPrice();
                    maxVal = volumePrice.getMax();

                }
            }

            // Example: unit price 2.00, tier 1–5 at 8.00, quantity 7 gives (7 − 5) × 2.00 + 8.00 =
            // 12.00.
            if (!rangeFound && overMaxPrice > 0) {
                itemPrice = (quantity - maxVal) * price;
                itemPrice += overMaxPrice;
            }


        }

        return itemPrice;
    }


    /**
     * Button text is the update or add label, a space, and the total from getPrice at the item's
     * current quantity, formatted with the default locale.
     */
    private String getCTAString() {

        StringBuilder ctaString = new StringBuilder(isEditing ? getString(R.string.menuItemUpdateButton) : getString(R.string.menuItemAddToCartButton));
        ctaString.append(" ");
        ctaString.append(String.format(Locale.getDefault(), getString(R.string.priceFormatString), getPrice(item, item.getQuantity())));

        return ctaString.toString();

    }

    /**
     * Back plays the closing animation instead of finishing at once; returning true consumes the
     * key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            onCloseClick();

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Slides the container down and finishes when the animation ends, with no extra window
     * transition. While isAnimating is true further calls are ignored, so a double tap does not
     * restart the animation.
     */
    public void onCloseClick() {

        Animation anim = AnimationUtils.loadAnimation(this, R.anim.slide_out_downward);
        anim.setAnimationListener(new Animation.AnimationListener() {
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

        if (!isAnimating) {
            binding.container.startAnimation(anim);
        }

    }

    /**
     * Attached to the content and bottom containers; doing nothing means taps there are handled by
     * those views and go no further.
     */
    public void onContentsClick() {

    }

    /**
     * Rebuilds the whole list from the item. It carries special instructions to the footer, splits
     * attributes into footer features and header tags, installs new header, modifier and footer
     * adapters, clamps the quantity to the minimum and cap, and sets button text, colours and
     * enabled state. Each call replaces the adapters, so per-row state in the old modifier adapter
     * is lost.
     */
    private void displayItem() {

        RecyclerView.Adapter<? extends RecyclerView.ViewHolder> concatAdapter = binding.modifiersList.getAdapter();

        if(concatAdapter != null && ((ConcatAdapter)concatAdapter).getAdapters() != null) {

            FooterAdapter footerAdapter = null;

            for(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter : ((ConcatAdapter)concatAdapter).getAdapters()) {

                if(adapter instanceof FooterAdapter) {

                    footerAdapter = ((FooterAdapter)adapter);

                    break;
                }
            }

            if(footerAdapter!=null) {

                // Prefill saved instructions if user came from favorites
                if (favItem != null && favItem.getSpecialInstructions() != null && favItem.getSpecialInstructions().length() > 0) {

                    footerAdapter.setInstructionsString(favItem.getSpecialInstructions());

                // Otherwise use the item's own instructions
                } else if (item.getSpecialInstructions() != null && item.getSpecialInstructions().length() > 0) {

                    footerAdapter.setInstructionsString(item.getSpecialInstructions());
                }
            }
        }

        List<ItemAttribute> attributes = item.getAttributes();
        List<ItemAttribute> features = new ArrayList<>();
        List<ItemAttribute> tags = new ArrayList<>();

        if(attributes!=null) {

            // ProductFeature attributes go to the footer; Allergen, SpiceLevel and FoodType become
            // header tags; other types are not shown. Type names are compared ignoring case.
            for (ItemAttribute attribute : attributes) {

                if (attribute.getType().equalsIgnoreCase("ProductFeature")) {

                    features.add(attribute);

                } else if (attribute.getType().equalsIgnoreCase("Allergen") ||
                        attribute.getType().equalsIgnoreCase("SpiceLevel") ||
                        attribute.getType().equalsIgnoreCase("FoodType")) {

                    tags.add(attribute);

                }

            }

        }

        RecyclerView.Adapter<HeaderViewHolder> headerAdapter = new HeaderAdapter(item, tags);
        List<String> modifierGroups = item.getModifierGroupIds();
        // The modifier adapter starts from the item's current selections and may add defaults to
        // them.
        ModifiersAdapter modifierAdapter = new ModifiersAdapter(modifierGroups, item.getModifiers());
        RecyclerView.Adapter<FooterViewHolder> footerAdapter = new FooterAdapter(features);

        // getModifiersAdapter expects the modifiers adapter at index 1, so this order must stay.
        ConcatAdapter concatAdapter1 =
                new ConcatAdapter(headerAdapter, modifierAdapter, footerAdapter);
        binding.modifiersList.setAdapter(concatAdapter1);

        // Example: minimum 1 and cap 3 clamp a stored quantity of 5 to 3 and raise 0 to 1; a
        // negative cap leaves the upper end open.
        maxAllowed = OrderUtil.getMaxItemAllowed(item, isEditing);

        if (item.getQuantity() < item.getMinRequired()) {
            item.setQuantity(item.getMinRequired());
        }

        if (maxAllowed>=0 && item.getQuantity() >= maxAllowed) {
            item.setQuantity(maxAllowed);
        }

        binding.quantity.setText(String.valueOf(item.getQuantity()));
        binding.submit.setText(getCTAString());

        updateCTAStatus();

        // Minus uses the brand colour above the minimum and gray at or below it.
        if (item.getQuantity() > item.getMinRequired()) {
            binding.minus.setColorFilter(getColor(R.color.brand));
        }

        if (item.getQuantity() <= item.getMinRequired()) {
            binding.minus.setColorFilter(getColor(R.color.gray2));
        }

        if (maxAllowed > 0 && item.getQuantity() < maxAllowed) {
            binding.plus.setColorFilter(getColor(R.color.brand));
        }

        // Plus is gray once the quantity reaches a non-negative cap.
        if (maxAllowed>=0 && item.getQuantity() >= maxAllowed) {
            binding.plus.setColorFilter(getColor(R.color.gray2));
        }

    }

    private void updateCTAStatus() {
        // Enabled only with a current store and a maxAllowed that is positive or negative (no cap).
        binding.submit.setEnabled(StoreManager.INSTANCE.getCurrentStore() != null && maxAllowed != 0);
    }


    /**
     * Holder for one pager page, reading the itemImage view from the page layout.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.itemImage);
        }
    }

    /**
     * One page per detail image, using the same crop setting and placeholder as the single-image
     * header.
     */
    private class ImagePagerAdapter extends RecyclerView.Adapter<ViewHolder> {
        private final List<Image> images;

        public ImagePagerAdapter(List<Image> images) {
            this.images = images;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = getLayoutInflater();
            View view = inflater.inflate(R.layout.menu_item_image_item, parent, false);

            return new ViewHolder(view);

        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();

            boolean cropMenuDetailImage = false;

            RequestOptions requestOptions = new RequestOptions();

            if (appSettings != null) {
                String shouldCropForDetailScreen = appSettings.getResourceFromKey("crop-menu-detail-image");
                if (shouldCropForDetailScreen != null && shouldCropForDetailScreen.equalsIgnoreCase("true")) {
                    cropMenuDetailImage = true;
                }

            }

            // The app setting that crops the single header image does the same here; pages use
            // CENTER_INSIDE where the single image uses FIT_CENTER.
            if (cropMenuDetailImage) {
                requestOptions = requestOptions.centerCrop();
                ViewGroup.LayoutParams params = holder.image.getLayoutParams();
                params.height = CAFUtility.convertDpToPixels(MenuItemActivity.this, 200);
                holder.image.setLayoutParams(params);
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                holder.image.setLayoutParams(params);
                holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                requestOptions = requestOptions.centerInside();
                ViewGroup.LayoutParams params = holder.image.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.image.setLayoutParams(params);
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                holder.image.setLayoutParams(params);
                holder.image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }

            // Each page loads its own image URL.
            Image menuItemImage = images.get(position);

            /* GET THE IMAGE */
            ImageUtil.loadRequestInto(ImageUtil.loadImage(GlideApp.with(MenuItemActivity.this), menuItemImage.getUrl(), true)
                    .apply(requestOptions.placeholder(R.drawable.wl_default_item_details)), holder.image);

        }

        @Override
        public int getItemCount() {

            if (this.images != null) {
                return this.images.size();
            }
            return 0;
        }

    }

    /**
     * Orders tags by type name using String.compareTo, which is case-sensitive. Tags of the same
     * type keep their original order because List.sort is stable, and a null on either side
     * compares as equal.
     */
    private static class TagComparator implements Comparator<ItemAttribute> {
        @Override
        public int compare(ItemAttribute at1, ItemAttribute at2) {
            if ((at1 != null) && (at2 != null)) {
                return at1.getType().compareTo(at2.getType());
            }
            return 0;
        }
    }

}
