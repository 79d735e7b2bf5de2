/*
 * Shows a modal that offers the active order's upsell items and tracks progress toward a cart-size
 * goal. The activity reads the active order, resolves its upsell entries into menu items for the
 * list, and picks an upsell rule from the order's total units to set the title, message, button
 * labels and progress bar. Tapping an item either quick-adds it through MenuUtility, which comes
 * back as a MenuItemPreparedEvent, or opens MenuItemActivity, whose JSON result comes back through
 * MenuListener. Both paths store the item in pendingMenuItems, which drives the row state, the
 * main button and the recount in updateUpsell. The main button hands the pending items to
 * CAFReorderRouter, which reports back through the AddItemsTaskInterface callbacks.
 */
package com.ixverix.android.cardfreecomponents.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bumptech.glide.request.RequestOptions;
import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.databinding.UpsellModalDialogBinding;
import com.ixverix.android.cardfreecomponents.events.ActiveOrderRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.ItemAddedEvent;
import com.ixverix.android.cardfreecomponents.events.MenuItemPreparedEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.glide.GlideApp;
import com.ixverix.android.cardfreecomponents.interfaces.AddItemsTaskInterface;
import com.ixverix.android.cardfreecomponents.util.AnalyticsUtility;
import com.ixverix.android.cardfreecomponents.util.CAFReorderRouter;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.ImageUtil;
import com.ixverix.android.cardfreecomponents.util.MenuUtility;
import com.ixverix.android.cardfreecomponents.util.OrderUtil;
import com.ixverix.android.sdk.cart.menu.Menu;
import com.ixverix.android.sdk.cart.menu.MenuCategory;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.menu.MenuManager;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.cart.order.UpsellItem;
import com.ixverix.android.sdk.cart.order.UpsellRule;
import com.ixverix.android.sdk.data.Image;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.content.ContentData;
import com.ixverix.android.sdk.settings.content.MetaData;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.ixverix.android.sdk.settings.objects.MerchantOptions;
import com.ixverix.android.sdk.store.StoreManager;
import com.squareup.otto.Subscribe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

@SuppressLint({"LongLogTag", "CheckResult"})
public class UpsellModalActivity extends CAFActivity implements AddItemsTaskInterface {
    private boolean listenerCalled = false;
    private int cartCount = 0;
    // Items the user has picked but that are not in the cart yet, keyed by item id, so picking the
    // same item again replaces its entry. Rows use this map to decide whether they show as
    // selected, and its size decides whether the main button is enabled.
    private HashMap<String, MenuItem> pendingMenuItems = new HashMap<>();

    private UpsellModalDialogBinding binding;
    private ActivityResultLauncher<Intent> menuLauncher;
    private Order order;

    // Builds the dialog from the active order. It may call finish() here, or from the adapter
    // constructor, when there is nothing to offer, but setup still runs to the end. The launcher
    // is registered last but still inside create, before the activity starts, as
    // registerForActivityResult requires.
    @SuppressLint({"WrongThread", "CheckResult"})
    @Override
    public void create(Bundle savedInstanceState) {
        binding = UpsellModalDialogBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        order = OrderManager.INSTANCE.getActiveOrder();

        binding.itemsList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // An empty or null upsell list ends the modal at once with RESULT_OK, the same result as
        // the cancel button.
        List<UpsellItem> pending = order.getUpsellItems();
        if (pending != null && pending.size() > 0) {
            ListItemsAdapter adapter = new ListItemsAdapter(pending);
            binding.itemsList.setAdapter(adapter);
        } else {
            setResult(RESULT_OK);
            finish();
        }

        // The cancel button reports RESULT_OK and only the close icon reports RESULT_CANCELED, so
        // the caller can tell a plain dismissal from a decline.
        binding.cancelButton.setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });

        binding.dialogClose.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });

        // Sends every pending item to the reorder router, tagged "upsell", together with the items
        // already in the order and the current menu. This activity is passed as the callback
        // target, so onPreExecute, onPostExecute and onError below report the outcome.
        binding.mainButton.setOnClickListener(v -> {
            if (pendingMenuItems != null) {
                CAFReorderRouter reorderHandler = new CAFReorderRouter(order, UpsellModalActivity.this, this);
                reorderHandler.addItemsToCart(new ArrayList<>(pendingMenuItems.values()), order.getItems(), MenuManager.INSTANCE.getMenu(), "upsell");
            }
        });

        // Cart size counts units times quantity for each line. For example, a line with 2 units
        // and quantity 3 plus a line with 1 unit and quantity 1 gives 7.
        List<MenuItem> items = order.getItems();
        if (items != null && items.size() > 0) {
            for (MenuItem orderItem : items) {
                cartCount += orderItem.getUnits() * orderItem.getQuantity();
            }
        }

        applyUpsellRules(order.getUpsellRules(), cartCount);

        ActivityResultContracts.StartActivityForResult result = new ActivityResultContracts.StartActivityForResult();
        menuLauncher = registerForActivityResult(result, new MenuListener());
    }

    @Override
    public void onPreExecute() {
        showProgressDialog();
    }

    @SuppressLint("WrongThread")
    @Override
    public void onPostExecute(boolean result, int errorCode) {
        hideProgressDialog();
        post(new ActiveOrderRetrievedEvent());

        if (result) {
            setResult(RESULT_OK);
            finish();
        } else {
            switch (errorCode) {
                case 0:
                    post(new ErrorEvent(getString(R.string.errorGeneric), ""));
                    break;
                case 1:
                    post(new ErrorEvent(getString(R.string.errorGeneric), ""));
                    break;
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        // A revoked token hides the progress dialog and posts UserTokenRevokedEvent. A WebErrorSet
        // posts its primary error only when both its code and its message are present.
        if (error instanceof TokenRevokedException) {
            hideProgressDialog();
            post(new UserTokenRevokedEvent());
        }

        if (error instanceof WebErrorSet) {
            WebError webError = ((WebErrorSet) error).getPrimaryError();
            if (webError.getCode() != null && webError.getMessage() != null)
                post(new ErrorEvent(webError.getMessage(), webError.getCode()));
        }
    }

    // Picks the text and progress state for the header. A null rule list only hides the progress
    // bar. An empty list, or one whose largest target is 0, uses the "UpsellModal" content entry.
    // Any other list uses the first rule whose target is at least the cart count. The sort changes
    // the order's own list in place.
    private void applyUpsellRules(List<UpsellRule> rules, int cartCount) {
        if (rules == null) {
            binding.progressBar.setVisibility(View.GONE);
            return;
        }

        // Sorts by ascending target with null rules last, so the last element holds the largest
        // target and the loop below finds the smallest target that is still reachable.
        rules.sort(new UpsellRuleComparator());
        UpsellRule rule = null;

        if (rules.size() == 0 || rules.get(rules.size() - 1).getTargetAmount() == 0) {
            ContentData contentData = getContentData("UpsellModal");
            binding.progressBar.setVisibility(View.GONE);

            // Button labels come from the content metadata when it exists, otherwise from string
            // resources. When there is no content entry, only the title, message and cancel label
            // are set.
            if (contentData != null) {
                binding.dialogTitle.setText(contentData.getTitle());
                binding.dialogMessage.setText(contentData.getDescription());

                MetaData metaData = contentData.getMetaData();
                if (metaData != null) {
                    binding.mainButton.setText(metaData.getPrimaryCta());
                    binding.cancelButton.setText(metaData.getSecondaryCta());
                } else {
                    binding.mainButton.setText(R.string.upsellModalAddButton);
                    binding.cancelButton.setText(R.string.upsellModalButton);
                }
            } else {
                // fallback just in case
                binding.dialogTitle.setText(R.string.upsellModalTitle);
                binding.dialogMessage.setText(R.string.upsellModalMessage);
                binding.cancelButton.setText(R.string.upsellModalButton);
                return;
            }
        } else {
            // With targets 5, 10 and 20 and a cart count of 7, this picks the rule with target 10.
            // A count of 25 matches none, so the rule with target 20 is used below and, since 25 ≥
            // 20, its success text is shown.
            for (UpsellRule r : rules) {
                if (r.getTargetAmount() >= cartCount) {
                    rule = r;
                    break;
                }
            }

            if (rule == null)
                rule = rules.get(rules.size() - 1);

            binding.progressBar.setVisibility(View.VISIBLE);
            // The max is set before the progress so that progress is measured against the new
            // target. A count above the max simply shows a full bar.
            binding.progressBar.setMax(rule.getTargetAmount());
            binding.progressBar.setProgress(cartCount);
            if (cartCount >= rule.getTargetAmount()) {
                binding.dialogTitle.setText(rule.getSuccessTitle());
                binding.dialogMessage.setText(rule.getSuccessDescription());
            } else {
                binding.dialogTitle.setText(rule.getTitle());
                binding.dialogMessage.setText(rule.getDescription());
            }

            binding.mainButton.setText(rule.getPrimaryCta());
            binding.cancelButton.setText(rule.getSecondaryCta());
        }
    }

    @SuppressLint("WrongThread")
    @Subscribe public void onMenuItemPreppedEvent(MenuItemPreparedEvent event) {
        MenuItem item = MenuUtility.itemStore;
        if (item != null) {
            if (item.getMinRequired() <= 0) {
                item.setMinRequired(1);
            }

            runOnUiThread(() -> {
                pendingMenuItems.put(item.getItemId(), item);
                binding.itemsList.getAdapter().notifyDataSetChanged();
                binding.mainButton.setEnabled(pendingMenuItems.size() > 0);
                updateUpsell();
            });
        }
    }

    // Recomputes the cart count from zero, from the order's lines plus all pending items, so that
    // the progress bar and rule choice show what the cart would be if the selection were added.
    // Nothing is counted when the order has no item list.
    private void updateUpsell() {
        cartCount = 0;
        List<MenuItem> itemList = order.getItems();
        if (itemList != null) {
            List<MenuItem> fullCart = new ArrayList<>(itemList);
            if (pendingMenuItems != null && !pendingMenuItems.values().isEmpty())
                fullCart.addAll(pendingMenuItems.values());
            for (MenuItem orderItem : fullCart) {
                cartCount += orderItem.getUnits() * orderItem.getQuantity();
            }
        }

        applyUpsellRules(order.getUpsellRules(), cartCount);
    }

    // Takes the active order again because adding items may have replaced it, then refreshes the
    // rows and recounts the rule progress against the new contents.
    @SuppressLint("WrongThread")
    @Subscribe
    @Override
    public void onItemAddedEvent(ItemAddedEvent event) {
        order = OrderManager.INSTANCE.getActiveOrder();
        if (binding.itemsList.getAdapter() != null)
            binding.itemsList.getAdapter().notifyDataSetChanged();

        updateUpsell();
    }

    @Override
    public boolean shouldShowCheckoutIcon() {
        return false;
    }

    // Handles the result from MenuItemActivity. It expects the configured item as JSON under
    // "getItemJson", the same key sent as a boolean request flag in showMenuItem. A cancelled
    // result or a missing extra leaves the selection unchanged, and a JSON parse failure is
    // rethrown as a RuntimeException.
    private class MenuListener implements ActivityResultCallback<ActivityResult> {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                Intent intent = result.getData();
                String menuItemJson = intent.getStringExtra("getItemJson");
                if (menuItemJson != null) {
                    try {
                        MenuItem item = LoganSquare.parse(menuItemJson, MenuItem.class);
                        pendingMenuItems.put(item.getItemId(), item);
                        binding.itemsList.getAdapter().notifyDataSetChanged();
                        binding.mainButton.setEnabled(pendingMenuItems.size() > 0);
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }

    // Orders rules by ascending target amount and puts nulls after every non-null rule. Two null
    // rules compare equal.
    private static class UpsellRuleComparator implements Comparator<UpsellRule> {

        @Override
        public int compare(UpsellRule lhs, UpsellRule rhs) {
            if ((lhs == null) && (rhs == null)) {
                return 0;
            } else if (lhs == null) {
                return 1;
            } else if (rhs == null) {
                return -1;
            }
            return lhs.getTargetAmount() - rhs.getTargetAmount();
        }
    }

    // Lists the upsell items as menu items, one row type only. Selected rows, those with an entry
    // in pendingMenuItems, show a checkbox, a modifier summary and quantity controls. Other rows
    // show the item description.
    private class ListItemsAdapter extends RecyclerView.Adapter<ListItemsAdapter.ViewHolder> {
        private static final int MENU_ITEM_TYPE = 1;

        private List<MenuItem> items = new ArrayList<>();

        /**
         * Resolves each upsell entry through the menu's item map by id and skips ids that the menu
         * does not contain. Each match is cloned before its category id is replaced with the
         * upsell entry's category, so the shared menu item is left as it was. If no item resolves,
         * the activity finishes with RESULT_OK; otherwise the list view is reported to analytics.
         */
        private ListItemsAdapter(List<UpsellItem> pendingItems) {
            Menu menu = MenuManager.INSTANCE.getMenu();
            if (menu != null && menu.getItems() != null) {
                for (UpsellItem pending : pendingItems) {
                    String itemId = pending.getMenuItemId();
                    MenuItem item = menu.getItems().get(itemId);
                    if (item != null) {
                        MenuItem menuItem = item.clone();
                        menuItem.setCategoryId(pending.getMenuCategoryId());
                        items.add(menuItem);
                    }
                }
            }

            if (items == null || items.size() == 0) {
                setResult(RESULT_OK);
                finish();
            } else {
                AnalyticsUtility.getInstance(getApplicationContext()).viewItemList(StoreManager.INSTANCE.getCurrentStore(), items);
            }
        }

        /**
         * Returns null for any position outside the list instead of throwing.
         */
        private MenuItem getItem(int position) {
            if (items != null && position >= 0 && position < items.size()) {
                return items.get(position);
            } else {
                return null;
            }
        }

        /**
         * Category headers appear only in "ModalCategory" display mode, on the first row and
         * wherever a row's category id differs from the previous row's. This relies on the items
         * being grouped by category in upsell order.
         */
        private boolean shouldShowCategoryName(int position, MenuItem item) {
            if (!order.getUpsellDisplayMode().equalsIgnoreCase("ModalCategory"))
                return false;

            // first item
            if (position == 0) {
                return true;
            } else if (item != null && getItem(position - 1) != null && getItem(position - 1).getCategoryId() != item.getCategoryId()) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * Category lookup uses the category id as a string key. It returns null when the item, the
         * menu, the category map or the entry is missing, and the caller then hides the label.
         */
        private String getCategoryName(MenuItem item) {
            if (item != null) {
                Menu menu = MenuManager.INSTANCE.getMenu();
                if (menu != null && menu.getCategories() != null) {
                    MenuCategory category = menu.getCategories().get("" + item.getCategoryId());
                    if (category != null) {
                        return category.getDisplayName();
                    }
                }
            }

            return null;
        }

        /**
         * Merchant options decide whether zero prices are hidden. Without options, prices are
         * always shown.
         */
        private boolean hideZeroPrice() {
            MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
            if (merchantOptions != null) {
                return merchantOptions.getHideZeroPricedItemPrices();
            } else {
                return false;
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int position) {
            // Every branch sets each view's visibility and listeners explicitly, because view
            // holders are recycled and would otherwise keep state from the row they showed before.
            MenuItem item = getItem(position);
            if (item != null) {
                viewHolder.text.setText(item.getDisplayName());
                if (hideZeroPrice() && item.getPrice() == 0) {
                    viewHolder.price.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.price.setText(String.format(Locale.getDefault(), UpsellModalActivity.this.getString(R.string.priceFormatString), item.getPrice()));
                    viewHolder.price.setVisibility(View.VISIBLE);
                }

                if (shouldShowCategoryName(position, item)) {
                    if (getCategoryName(item) != null) {
                        viewHolder.categoryLabel.setVisibility(View.VISIBLE);
                        viewHolder.categoryLabel.setText(getCategoryName(item));
                    } else {
                        viewHolder.categoryLabel.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.categoryLabel.setVisibility(View.GONE);
                }

                AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
                RequestOptions imageOptions = new RequestOptions();
                // The image is center-cropped unless the "crop-menu-image" setting exists and is
                // not "true". A missing setting therefore crops. The view's scale type below
                // follows the same test, and the width is 130dp in both cases.
                imageOptions = appSettings != null && appSettings.getResourceFromKey("crop-menu-image") != null && !appSettings.getResourceFromKey("crop-menu-image").equalsIgnoreCase("true") ? imageOptions.centerInside() : imageOptions.centerCrop();
                if (appSettings != null && appSettings.getResourceFromKey("crop-menu-image") != null && !appSettings.getResourceFromKey("crop-menu-image").equalsIgnoreCase("true")) {
                    ViewGroup.LayoutParams layoutParams = viewHolder.itemImage.getLayoutParams();
                    layoutParams.width = CAFUtility.convertDpToPixels(UpsellModalActivity.this, 130);
                    viewHolder.itemImage.setLayoutParams(layoutParams);
                    viewHolder.itemImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                } else {
                    ViewGroup.LayoutParams layoutParams = viewHolder.itemImage.getLayoutParams();
                    layoutParams.width = CAFUtility.convertDpToPixels(UpsellModalActivity.this, 130);
                    viewHolder.itemImage.setLayoutParams(layoutParams);
                    viewHolder.itemImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }

                final List<Image> images = item.getImages();
                final String imgPath = ImageUtil.getMenuImageUrl(UpsellModalActivity.this, images);
                viewHolder.itemImage.setVisibility(View.VISIBLE);
                if (imgPath != null) {
                    // Images are requested at 130×117dp with the default item drawable as a
                    // placeholder.
                    RequestOptions options = imageOptions.override(CAFUtility.convertDpToPixels(UpsellModalActivity.this, 130), CAFUtility.convertDpToPixels(UpsellModalActivity.this, 117));
                    ImageUtil.loadRequestInto(ImageUtil.loadImage(GlideApp.with(UpsellModalActivity.this), imgPath, true).placeholder(R.drawable.wl_default_item).apply(options), viewHolder.itemImage);
                    viewHolder.itemImage.setVisibility(View.VISIBLE);
                } else if (!CAFApplication.getInstance().getClientConfiguration().isMenuGrid()) {
                    // no image url: the request falls back to the placeholder
                    RequestOptions options = imageOptions.override(CAFUtility.convertDpToPixels(UpsellModalActivity.this, 130), CAFUtility.convertDpToPixels(UpsellModalActivity.this, 117));
                    ImageUtil.loadRequestInto(ImageUtil.loadImage(GlideApp.with(UpsellModalActivity.this), imgPath, true).placeholder(R.drawable.wl_default_item).apply(options), viewHolder.itemImage);
                } else {
                    GlideApp.with(UpsellModalActivity.this).clear(viewHolder.itemImage);
                    viewHolder.itemImage.setImageDrawable(null);
                }

                // if item is selected
                if (pendingMenuItems != null && pendingMenuItems.get(item.getItemId()) != null) {
                    // The pending copy holds the user's modifiers and quantity. Its quantity is
                    // copied onto the list item so that both show the same count.
                    MenuItem menuItem = pendingMenuItems.get(item.getItemId());
                    SpannableStringBuilder itemText = OrderUtil.generateModifiersString(UpsellModalActivity.this, MenuManager.INSTANCE.getMenu(), item, menuItem.getModifiers());
                    if (itemText.length() > 0) {
                        viewHolder.description.setText(itemText.toString());
                        viewHolder.description.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.description.setVisibility(View.GONE);
                    }

                    item.setQuantity(menuItem.getQuantity());
                    viewHolder.checkbox.setChecked(true);
                    viewHolder.root.setBackgroundResource(R.drawable.button_secondary_10dp_selected);
                    viewHolder.quantityContainer.setVisibility(View.VISIBLE);
                    viewHolder.checkbox.setClickable(true);
                    // The listener is attached after setChecked(true), so this bind does not fire
                    // the new listener. A recycled listener does nothing on a checked state
                    // anyway. Unchecking removes the item using the holder's current adapter
                    // position.
                    viewHolder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (!isChecked) {
                                removeItem(item, viewHolder.getAbsoluteAdapterPosition());
                            }
                        }
                    });

                    updateQuantity(viewHolder, menuItem);
                    // The quantity decreases but never below the item's minimum, which the
                    // quick-add path forces to at least 1. Both copies are updated, then
                    // updateQuantity refreshes the buttons and the upsell progress.
                    viewHolder.minus.setOnClickListener(v -> {
                        menuItem.setQuantity(Math.max(menuItem.getMinRequired(), menuItem.getQuantity() - 1));
                        item.setQuantity(menuItem.getQuantity());
                        updateQuantity(viewHolder, menuItem);
                    });

                    // The quantity increases but is capped at the item's allowed maximum.
                    viewHolder.plus.setOnClickListener(v -> {
                        int maxAllowed = OrderUtil.getMaxItemAllowed(item, false);
                        menuItem.setQuantity(Math.min(maxAllowed, menuItem.getQuantity() + 1));
                        item.setQuantity(menuItem.getQuantity());
                        updateQuantity(viewHolder, menuItem);
                    });
                } else {
                    viewHolder.checkbox.setClickable(false);
                    // The listener is cleared before unchecking, so a recycled selected listener
                    // cannot fire removeItem for this row.
                    viewHolder.checkbox.setOnCheckedChangeListener(null);
                    viewHolder.checkbox.setChecked(false);
                    viewHolder.root.setBackgroundResource(R.drawable.button_secondary_10dp);
                    viewHolder.quantityContainer.setVisibility(View.GONE);

                    if (item.getDescriptionText() != null && item.getDescriptionText().trim().length() > 0) {
                        viewHolder.description.setText(item.getDescriptionText().trim());
                        viewHolder.description.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.description.setVisibility(View.GONE);
                    }
                }

                viewHolder.root.setOnClickListener(v -> {
                    // Without order data the pickup type is assumed to be take-out. Delivery,
                    // catering delivery and shipping need a delivery address. Any other type needs
                    // a current store before an item can be quick-added.
                    OrderData.PICKUP_TYPE pickupType = OrderData.PICKUP_TYPE.TAKE_OUT;
                    if (CAFApplication.getInstance().getOrderData() != null) {
                        pickupType = CAFApplication.getInstance().getOrderData().getPickupType();
                    }

                    boolean addToCart = (pickupType != OrderData.PICKUP_TYPE.DELIVERY &&
                            pickupType != OrderData.PICKUP_TYPE.CATERING_DELIVERY &&
                            pickupType != OrderData.PICKUP_TYPE.SHIPPING &&
                            StoreManager.INSTANCE.getCurrentStore() != null) ||
                            ((pickupType == OrderData.PICKUP_TYPE.DELIVERY || pickupType == OrderData.PICKUP_TYPE.CATERING_DELIVERY || pickupType == OrderData.PICKUP_TYPE.SHIPPING) &&
                                    CAFApplication.getInstance().getDeliveryAddress() != null);

                    // Quick-add needs the item's flag, ordering enabled and the condition above.
                    // An item that is already pending does nothing on a tap. A new one is cloned
                    // with quantity 1 and prepared, and onMenuItemPreppedEvent then reads it back
                    // from MenuUtility.itemStore. In every other case the detail screen opens.
                    if (item.getQuickAddEnabled() && CAFApplication.getInstance().getClientConfiguration().isOrderingEnabled() && addToCart) {
                        if (pendingMenuItems.get(item.getItemId()) == null) {
                            MenuItem menuItem = item.clone();
                            menuItem.setQuantity(1);
                            MenuUtility.getInstance().prepareMenuItemForEditing(menuItem);
                        }
                    } else {
                        showMenuItem(item);
                    }
                });
            }

        }

        /**
         * Shows the quantity and enables plus when the maximum is 0 or not yet reached. Minus is
         * enabled when the minimum is 0 or the quantity is above it, so with a minimum of 1 and a
         * quantity of 1 minus is disabled. The upsell progress is then recounted.
         */
        private void updateQuantity(final ViewHolder viewHolder, final MenuItem item) {
            if (viewHolder == null || item == null)
                return;

            viewHolder.quantity.setText(String.valueOf(item.getQuantity()));
            int maxAllowed = OrderUtil.getMaxItemAllowed(item, false);
            viewHolder.plus.setEnabled(maxAllowed == 0 || item.getQuantity() < maxAllowed);
            viewHolder.minus.setEnabled(item.getMinRequired() == 0 || item.getQuantity() > item.getMinRequired());

            updateUpsell();
        }

        /**
         * Drops the selection, disables the main button when nothing is left, and resets the list
         * item's quantity to max(1, minRequired) so that a later reselection starts from a valid
         * count. Rebinding the row shows it unselected.
         */
        private void removeItem(MenuItem item, int position) {
            if (item == null)
                return;

            pendingMenuItems.remove(item.getItemId());
            binding.mainButton.setEnabled(pendingMenuItems.size() > 0);
            item.setQuantity(Math.max(1, item.getMinRequired()));
            notifyItemChanged(position);
            updateUpsell();
        }

        /**
         * Prepares a quantity-1 clone through MenuUtility and opens MenuItemActivity in upsell
         * mode without adding to the cart. The configured item comes back to MenuListener as JSON.
         */
        private void showMenuItem(MenuItem item) {
            MenuItem menuItem = item.clone();
            menuItem.setQuantity(1);
            final Intent intent = new Intent(UpsellModalActivity.this, MenuItemActivity.class);
            intent.putExtra("getItemJson", true);
            intent.putExtra("isUpsell", true);
            intent.putExtra("isAddToCart", false);

            MenuUtility.getInstance().prepareMenuItemForEditing(menuItem);
            menuLauncher.launch(intent);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final LayoutInflater inflater = LayoutInflater.from(UpsellModalActivity.this);
            final View mainView = inflater.inflate(R.layout.upsell_item_list_item, parent, false);
            return new ViewHolder(mainView);
        }

        @Override
        public int getItemCount() {
            return items != null ? items.size() : 0;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            return MENU_ITEM_TYPE;
        }

        /**
         * Holds the row's views, looked up once per inflated layout. The holder is stored as the
         * root view's tag.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            final LinearLayout root;
            final CheckBox checkbox;
            final ImageView itemImage;
            final TextView text;
            final TextView description;
            final TextView price;

            final RelativeLayout quantityContainer;
            final ImageButton minus;
            final ImageButton plus;
            final TextView quantity;
            final TextView categoryLabel;

            ViewHolder(View v) {
                super(v);
                root = v.findViewById(R.id.cardBackground);
                checkbox = v.findViewById(R.id.checkbox);
                itemImage = v.findViewById(R.id.itemImage);
                text = v.findViewById(R.id.text);
                description = v.findViewById(R.id.description);
                price = v.findViewById(R.id.price);

                quantityContainer = v.findViewById(R.id.quantityContainer);
                minus = v.findViewById(R.id.minus);
                plus = v.findViewById(R.id.plus);
                quantity = v.findViewById(R.id.quantity);

                categoryLabel = v.findViewById(R.id.categoryLabel);

                v.setTag(this);
            }
        }
    }
}
