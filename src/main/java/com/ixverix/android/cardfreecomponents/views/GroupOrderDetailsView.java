/*
 * Renders a group order as a host section plus a collapsible section of guests, each showing the
 * order's items that belong to that member and a subtotal. setOrder stores the order and rebuilds
 * everything through refresh. refresh sends each non-host member to displayMember, and both host
 * and guests go through refreshItems, which filters the order's items by the member's item ids and
 * hands them to an OrderItemsAdapter. The showRemove and isReceipt flags are read only during
 * refresh, so they must be set before setOrder to take effect. Edit, invite and remove-member
 * actions go to the caller's listener, while favorite and delete call the SDK managers directly
 * and report back by posting events on the bus given to setBus.
 */
package com.ixverix.android.cardfreecomponents.views;

import android.app.AlertDialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.RequestOptions;
import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.databinding.GroupOrderDetailsViewBinding;
import com.ixverix.android.cardfreecomponents.events.ActiveOrderRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.EmptyOrderEvent;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.HideProgressDialogEvent;
import com.ixverix.android.cardfreecomponents.events.ShowProgressDialogEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.glide.GlideApp;
import com.ixverix.android.cardfreecomponents.util.AnalyticsUtility;
import com.ixverix.android.cardfreecomponents.util.CAFEventBus;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.ImageUtil;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.menu.FavoriteItem;
import com.ixverix.android.sdk.cart.menu.Menu;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.menu.MenuManager;
import com.ixverix.android.sdk.cart.menu.Modifier;
import com.ixverix.android.sdk.cart.menu.ModifierGroup;
import com.ixverix.android.sdk.cart.order.GroupMember;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.data.Image;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.ixverix.android.sdk.store.StoreManager;
import com.daimajia.swipe.SwipeLayout;
import com.google.gson.JsonObject;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Compound view for the group-order section of an order screen; it must be given an order through
 * setOrder before it shows anything.
 */
public class GroupOrderDetailsView extends LinearLayout {
    /**
     * The order last passed to setOrder, read by refreshItems, the row adapters and the delete and
     * image logic.
     */
    private Order order;
    private GroupOrderDetailsViewBinding binding;
    private Bus bus;
    private OnGroupOrderItemClickListener listener;
    /**
     * Controls edit mode: when true, guest remove buttons show, the guest header is visible and
     * the host subtotal sits in its own row rather than inside the host label.
     */
    private boolean showRemove = true;
    /**
     * When true, swipe actions on host rows are turned off, because refreshItems passes !isReceipt
     * as the adapter's swipeEnabled.
     */
    private boolean isReceipt = false;
    /**
     * Set on every refresh and read by onGroupMemberHeaderClick to decide whether the header
     * toggles the guest list or the no-members panel.
     */
    private boolean hasMembers = false;

    public GroupOrderDetailsView(Context context) {
        super(context);
        init();
    }

    public GroupOrderDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Inflates the binding attached to this view (third argument true), then wires the click
     * handlers, which need the inflated views.
     */
    private void init() {
        binding = GroupOrderDetailsViewBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
        initOnClicks();
    }

    private void initOnClicks() {
        binding.inviteButton.setOnClickListener(view -> onInviteClick());
        binding.groupMemberHeader.setOnClickListener(view -> onGroupMemberHeaderClick());
    }

    /**
     * Public so a host screen can trigger the invite flow; it does nothing when no listener has
     * been set.
     */
    public void onInviteClick() {
        if (listener != null) {
            listener.onGroupMemberAdd();
        }
    }

    /**
     * Only stored here; it affects the layout on the next setOrder call.
     */
    public void setShowRemove(boolean showRemove) {
        this.showRemove = showRemove;
    }

    /**
     * Only stored here; rows built before the next setOrder keep the old swipe setting.
     */
    public void setIsReceipt(boolean isReceipt) {
        this.isReceipt = isReceipt;
    }

    /**
     * Every call rebuilds the whole section from the given order; the order must carry a group
     * order, since refresh reads its members directly.
     */
    public void setOrder(Order order) {
        this.order = order;
        refresh(order);
    }

    /**
     * Exposes the empty-state button so the host screen can attach its own click handling.
     */
    public Button getEmptyButton() {
        return binding.emptyButton;
    }

    /**
     * The bus that post hands to CAFEventBus; events from row actions go through whatever bus is
     * set at the time they fire.
     */
    public void setBus(Bus bus) {
        this.bus = bus;
    }

    public void setListener(OnGroupOrderItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Rebuilds the host label, host items and guest list, then sets the visibility of the guest
     * header and its panels from the member count and showRemove.
     */
    private void refresh(Order order) {
        List<GroupMember> groupMembers = order.getGroupOrder().getMembers();

        // Guest views are appended by displayMember, so the container is cleared first to stop
        // repeated refreshes from stacking duplicates.
        binding.groupMemberItemsContainer.removeAllViews();
        GroupMember host = null;
        // Members are walked once: guests are added in list order, while a host is held back to
        // fill the fixed host label; if several are flagged as host, the last one is kept.
        for (GroupMember groupMember : groupMembers) {
            if (groupMember.getHost()) {
                host = groupMember;
            } else {
                displayMember(groupMember);
            }
        }

        if (host != null) {
            binding.hostLabel.getRoot().setVisibility(VISIBLE);
            TextView hostInitial = binding.hostLabel.initial;
            TextView hostName = binding.hostLabel.name;
            TextView hostTag = binding.hostLabel.hostTag;
            // A missing or empty display name leaves the label's text, background and tag as they
            // were; otherwise the first character becomes the avatar initial.
            if (host.getDisplayName() != null && host.getDisplayName().length() > 0) {
                hostInitial.setText(host.getDisplayName().substring(0, 1));
                hostInitial.setBackgroundResource(R.drawable.brand_circle);
                hostInitial.setTextColor(getResources().getColor(R.color.white, null));
                hostName.setText(host.getDisplayName());
                hostTag.setVisibility(VISIBLE);
            }

            List<String> hostOrderItemIds = host.getOrderItemIds();
            // The host section switches between its items list and an empty-state view depending
            // on whether the host has any order item ids.
            if (hostOrderItemIds != null && hostOrderItemIds.size() > 0) {
                binding.hostItemsEmpty.setVisibility(GONE);
                binding.hostItemsList.setVisibility(VISIBLE);
                TextView groupOrderSubtotalTV = binding.hostLabel.groupOrderSubtotal;
                // In edit mode the subtotal goes into a separate subtotal row; otherwise the host
                // label's own subtotal field is shown and filled instead.
                if (showRemove) {
                    binding.hostItemsSubtotal.setVisibility(VISIBLE);
                    groupOrderSubtotalTV.setVisibility(GONE);
                    // isHost is true, so host rows get favorites and, unless this is a receipt,
                    // swipe actions.
                    refreshItems(host, binding.hostSubtotal, binding.hostItemsList, true);
                }
                else {
                    binding.hostItemsSubtotal.setVisibility(GONE);
                    groupOrderSubtotalTV.setVisibility(VISIBLE);
                    refreshItems(host, groupOrderSubtotalTV, binding.hostItemsList, true);
                }
            } else {
                // With no host items, the host subtotal row is hidden as well as the list.
                binding.hostItemsEmpty.setVisibility(VISIBLE);
                binding.hostItemsList.setVisibility(GONE);
                binding.hostItemsSubtotal.setVisibility(GONE);
            }
        } else {
            binding.hostLabel.getRoot().setVisibility(GONE);
        }

        // The count includes the host, so for example a host plus one guest gives 2 and sets
        // hasMembers, while a host alone gives 1 and clears it.
        if (groupMembers.size() > 1) {
            hasMembers = true;

            boolean hasAMemberWithItems = false;
            // Only guests are checked; the first guest with at least one item id is enough to pick
            // the header label that mentions guest orders.
            for (GroupMember guest : groupMembers) {
                if (!guest.getHost()) {
                    List<String> guestOrderItemIds = guest.getOrderItemIds();
                    if (guestOrderItemIds != null && guestOrderItemIds.size() > 0) {
                        hasAMemberWithItems = true;
                        break;
                    }
                }
            }

            // The arrow is left untouched here. The header toggle keeps its expanded or collapsed
            // state across refreshes, and an expanded no-members panel becomes the guest list.
            if (showRemove) {
                // If the no-members panel was open when guests arrived, it is swapped for the
                // guest list so the section stays expanded.
                binding.groupMemberHeader.setVisibility(VISIBLE);
                if (binding.groupMemberNoMembersContainer.getVisibility() == VISIBLE) {
                    binding.groupMemberNoMembersContainer.setVisibility(GONE);
                    binding.groupMemberItemsContainer.setVisibility(VISIBLE);
                }
                if (hasAMemberWithItems) {
                    binding.groupMemberHeaderLabel.setText(R.string.groupOrderCheckoutGuestOrdersLabel);
                } else {
                    binding.groupMemberHeaderLabel.setText(R.string.groupOrderCheckoutGuestOrdersLabelNoItems);
                }

            } else {
                // Outside edit mode there is no header to toggle, so the guest list is always
                // shown.
                binding.groupMemberHeader.setVisibility(GONE);
                binding.groupMemberItemsContainer.setVisibility(VISIBLE);
            }
        } else {
            hasMembers = false;
            // With no guests in edit mode, both panels start collapsed and the arrow is reset to
            // the collapsed image, so the header click opens the no-members panel.
            if (showRemove) {
                binding.groupMemberHeaderLabel.setText(R.string.groupOrderCheckoutGuestOrdersLabel);
                binding.groupMemberHeaderArrow.setImageResource(R.drawable.wl_arrow_right);
                binding.groupMemberItemsContainer.setVisibility(GONE);
                binding.groupMemberNoMembersContainer.setVisibility(GONE);
            } else {
                // Outside edit mode and with no guests, the whole guest area is hidden.
                binding.groupMemberHeader.setVisibility(GONE);
                binding.groupMemberItemsContainer.setVisibility(GONE);
            }
        }
    }

    /**
     * Appends one guest block to the guest container in this order: name label, divider, item
     * list, divider.
     */
    private void displayMember(GroupMember groupMember) {
        // Inflated with attachToRoot false so it can be added explicitly, keeping it in place
        // ahead of the views added after it.
        View groupMemberLabelView = LayoutInflater.from(getContext()).inflate(R.layout.group_order_item_label, binding.groupMemberItemsContainer, false);

        TextView initial = groupMemberLabelView.findViewById(R.id.initial);
        TextView name = groupMemberLabelView.findViewById(R.id.name);
        TextView subtotal = groupMemberLabelView.findViewById(R.id.groupOrderSubtotal);
        TextView removeButton = groupMemberLabelView.findViewById(R.id.removeButton);
        View nameDivider = groupMemberLabelView.findViewById(R.id.nameDivider);
        subtotal.setVisibility(VISIBLE);

        // As with the host, an empty or missing name leaves the layout's default initial and name
        // text.
        if (groupMember.getDisplayName() != null && groupMember.getDisplayName().length() > 0) {
            initial.setText(groupMember.getDisplayName().substring(0, 1));
            name.setText(groupMember.getDisplayName());
        }

        binding.groupMemberItemsContainer.addView(groupMemberLabelView);

        View labelDivider = new View(getContext());
        labelDivider.setBackgroundColor(getContext().getColor(R.color.gray2));
        // Each divider is 0.5 dp high and inset 16 dp from both sides.
        LinearLayout.LayoutParams labelDividerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CAFUtility.convertDpToPixels(getContext(), 0.5f));
        labelDividerParams.setMargins(CAFUtility.convertDpToPixels(getContext(), 16), 0, CAFUtility.convertDpToPixels(getContext(), 16), 0);
        binding.groupMemberItemsContainer.addView(labelDivider, labelDividerParams);

        // A new list view is created per guest so each guest's items sit in their own list inside
        // the scrolling container.
        StaticListView staticListView = new StaticListView(getContext());
        staticListView.setDivider(ContextCompat.getDrawable(getContext(), R.drawable.list_divider_light));
        staticListView.setDividerHeight(CAFUtility.convertDpToPixels(getContext(), 0.5f));
        LinearLayout.LayoutParams staticListViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        binding.groupMemberItemsContainer.addView(staticListView, staticListViewParams);
        // isHost is false, so guest rows hide favorites and never enable swipe, whatever isReceipt
        // is.
        refreshItems(groupMember, subtotal, staticListView, false);

        View listDivider = new View(getContext());
        listDivider.setBackgroundColor(getContext().getColor(R.color.gray2));
        LinearLayout.LayoutParams listDividerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CAFUtility.convertDpToPixels(getContext(), 0.5f));
        listDividerParams.setMargins(CAFUtility.convertDpToPixels(getContext(), 16), 0, CAFUtility.convertDpToPixels(getContext(), 16), 0);
        binding.groupMemberItemsContainer.addView(listDivider, listDividerParams);

        // The remove button and the divider beside it are shown only in edit mode.
        if (showRemove) {
            removeButton.setVisibility(VISIBLE);
            nameDivider.setVisibility(VISIBLE);
        }
        else {
            removeButton.setVisibility(GONE);
            nameDivider.setVisibility(GONE);
        }
        // The listener is attached even when the button is hidden, and it captures this particular
        // member.
        removeButton.setOnClickListener(new OnRemoveMemberClickListener(groupMember));
    }

    /**
     * Collects the order's items whose order item id is in the member's id list, keeping the
     * order's own item order, sums their totals into the subtotal text and sets the list adapter.
     */
    private void refreshItems(GroupMember member, TextView subtotal, StaticListView staticListView, boolean isHost) {
        List<MenuItem> memberOrderItems = new ArrayList<>();

        List<String> orderItemIds = member.getOrderItemIds();

        for (MenuItem menuItem : order.getItems()) {
            // A member with a null id list matches nothing, so its list is empty and its subtotal
            // shows zero.
            if (orderItemIds != null && orderItemIds.contains(menuItem.getOrderItemId())) {
                memberOrderItems.add(menuItem);
            }
        }

        // Worked example: ids [a, c] against items a at 5.00, b at 3.00 and c at 2.50 picks a and
        // c and gives 7.50, formatted with priceFormatString in the default locale.
        double itemSubtotal = 0;
        for (MenuItem menuItem : memberOrderItems) {
            itemSubtotal+= menuItem.getTotal();
        }

        subtotal.setText(String.format(Locale.getDefault(), getContext().getString(R.string.priceFormatString), itemSubtotal));
        // showFavorites follows isHost and swipeEnabled is !isReceipt, so only host rows outside a
        // receipt can swipe.
        staticListView.setAdapter(new OrderItemsAdapter(memberOrderItems, isHost, !isReceipt));
    }

    /**
     * Builds one row per member item showing quantity, name, modifiers, price, optional favorite
     * heart and image, with swipe-revealed edit and delete actions.
     */
    private class OrderItemsAdapter extends BaseAdapter {
        List<MenuItem> items;
        /**
         * Defaults used by the shorter constructors: favorites shown, swipe off.
         */
        private boolean showFavorites = true;
        private boolean swipeEnabled = false;

        public OrderItemsAdapter(List<MenuItem> items) {
            this.items = items;
        }

        public OrderItemsAdapter(List<MenuItem> items, boolean showFavorites) {
            this.items = items;
            this.showFavorites = showFavorites;
        }

        public OrderItemsAdapter(List<MenuItem> items, boolean showFavorites, boolean swipeEnabled) {
            this.items = items;
            this.showFavorites = showFavorites;
            this.swipeEnabled = swipeEnabled;
        }

        @Override
        public int getCount() {
            // A null list is treated as empty.
            return items != null ? items.size() : 0;
        }

        @Override
        public MenuItem getItem(int position) {
            return items != null ? items.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // A recycled row that is not a RelativeLayout is not reused; a fresh row is inflated,
            // and its ViewHolder tags itself onto the view.
            if (view == null || !(view instanceof RelativeLayout)) {
                view = LayoutInflater.from(GroupOrderDetailsView.this.getContext()).inflate(R.layout.order_details_item, viewGroup, false);
                holder = new ViewHolder(view);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            // Swipe needs both flags; for example, a guest row (showFavorites false) stays locked
            // even when swipeEnabled is true.
            boolean isEnabled = swipeEnabled && showFavorites;
            holder.swipeLayout.setSwipeEnabled(isEnabled);

            MenuItem menuItem = getItem(position);

            if (menuItem != null) {
                // Items marked unavailable per schedule are drawn in red; the color is reset to
                // black otherwise because rows are recycled.
                if (menuItem.getUnavailablePerSchedule()) {
                    holder.item.setTextColor(getResources().getColor(R.color.red, null));
                } else {
                    holder.item.setTextColor(getResources().getColor(R.color.black, null));
                }
                // New listeners are bound on every call because a recycled row may now show a
                // different item.
                holder.edit.setOnClickListener(new EditClickListener(menuItem));
                holder.favorite.setOnClickListener(new FavoriteClickListener(menuItem));
                holder.delete.setOnClickListener(new DeleteClickListener(menuItem));
                holder.itemContainer.setOnClickListener(new ItemClickListener(holder.swipeLayout));

                int quantity = menuItem.getQuantity();
                holder.quantity.setText(String.format(Locale.getDefault(), "%d", quantity));
                holder.item.setText(menuItem.getDescription());

                // The heart shows only for a logged-in user with order data whose pickup type is
                // not catering, and only when this adapter shows favorites.
                if (OauthManager.INSTANCE.isLoggedIn() &&
                        CAFApplication.getInstance().getOrderData() != null &&
                        CAFApplication.getInstance().getOrderData().getPickupType() != OrderData.PICKUP_TYPE.CATERING) {
                    if (showFavorites) {
                        holder.favorite.setVisibility(VISIBLE);
                        if (isItemFavorite(menuItem)) {
                            holder.favorite.setImageResource(R.drawable.ic_favorite_heart_filled);
                        } else {
                            holder.favorite.setImageResource(R.drawable.ic_favorite_heart);
                        }
                    } else {
                        holder.favorite.setVisibility(GONE);
                    }
                } else {
                    holder.favorite.setVisibility(GONE);
                }

                holder.dayPartItemInfo.setVisibility(GONE);

                // count tracks how many of the item's modifiers were found in the current menu; it
                // decides below whether the price needs a separate fallback write.
                List<Modifier> modifiers = menuItem.getModifiers();
                double total = menuItem.getTotal();
                int count = 0;

                // Modifier text is built only when the item has modifiers and a menu with items is
                // loaded; otherwise the modifiers line is hidden.
                if (modifiers != null && modifiers.size() > 0 && MenuManager.INSTANCE.getMenu() != null && MenuManager.INSTANCE.getMenu().getItems() != null) {
                    SpannableStringBuilder modifierString = new SpannableStringBuilder();
                    Menu currentMenu = MenuManager.INSTANCE.getMenu();
                    // The menu's copy of the item supplies the modifier group ids used to find
                    // each modifier's group.
                    MenuItem menuItem2 = currentMenu.getItems().get(menuItem.getItemId());
                    for (Modifier modifier : modifiers) {
                        StringBuilder modString = new StringBuilder();

                        // This sets the parent item id on the order item's own modifier object,
                        // not on the menu copy looked up next.
                        modifier.setParentMenuItemId(menuItem.getItemId());
                        // Names and quantities come from the current menu's modifier with the same
                        // id; modifiers the menu no longer has are skipped and not counted.
                        Modifier updatedModifier = currentMenu.getModifiers().get(modifier.getId());

                        if (updatedModifier == null) {
                            continue;
                        }

                        ModifierGroup modifierGroupFromModifier = getGroupFromModifier(menuItem2, updatedModifier);

                        // A modifier whose group uses the size template, matched without regard to
                        // case, is placed at the front of the text.
                        boolean isItemInPizzaModifierGroup = modifierGroupFromModifier != null && modifierGroupFromModifier.getModifierGroupTemplate() != null && modifierGroupFromModifier.getModifierGroupTemplate().equalsIgnoreCase("SizeModifierTemplate");

                        // Modifiers with no name, or named None in any case, add no text but still
                        // count toward count.
                        if (updatedModifier.getDisplayName() != null && !updatedModifier.getDisplayName().isEmpty() && !updatedModifier.getDisplayName().equalsIgnoreCase("None")) {
                            if (updatedModifier.getQuantity() > 1) {
                                modString.append(String.format(Locale.getDefault(), getContext().getString(R.string.modifierFormatWithQuantity), updatedModifier.getDisplayName(), updatedModifier.getQuantity()));
                            } else {
                                modString.append(String.format(getContext().getString(R.string.modifierFormat), updatedModifier.getDisplayName()));
                            }

                            // Size modifiers are listed first
                            if (isItemInPizzaModifierGroup) {
                                // Each size modifier is inserted at index 0, so with two of them
                                // the later one ends up first.
                                modifierString.insert(0, modString + ", ");
                            } else {
                                modifierString.append(modString.toString());
                                modifierString.append(", ");
                            }
                        }
                        count++;
                    }

                    // Each entry ends with a comma and space, so the last two characters are cut;
                    // for example, Cheese, then size Large gives "Large, Cheese, " which becomes
                    // "Large, Cheese".
                    if (modifierString.length() > 1) {
                        modifierString.replace(modifierString.length() - 2, modifierString.length(), "");
                        holder.modifiers.setText(modifierString);
                        holder.modifiers.setVisibility(VISIBLE);
                    } else {
                        holder.modifiers.setVisibility(GONE);
                    }
                    holder.price.setText(String.format(Locale.getDefault(), getContext().getString(R.string.priceFormatString), total));

                } else {
                    holder.modifiers.setVisibility(GONE);
                }

                // If the modifier branch was skipped or none of its modifiers were found, the
                // price is written here instead, using the item's total.
                if (count < 1) {
                    holder.price.setText(String.format(Locale.getDefault(), getContext().getString(R.string.priceFormatString), menuItem.getTotal()));
                }

                // The image is loaded only when a URL is found and the current order has no group
                // order attached; otherwise the image view is hidden.
                String imageUrl = getUrlFromOrderItem(menuItem);

                if (imageUrl != null && order.getGroupOrder() == null) {
                    AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
                    RequestOptions options = new RequestOptions();
                    // A missing crop-menu-image setting, or no app settings at all, counts as
                    // cropping.
                    String cropImage = appSettings != null ? appSettings.getResourceFromKey("crop-menu-image") : null;

                    if (cropImage == null || cropImage.equalsIgnoreCase("true")) {
                        holder.itemImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        options = options.centerCrop();
                    } else {
                        holder.itemImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        options = options.centerInside();
                    }

                    // The request is sized to 110 by 85 dp and shows the default item drawable
                    // while loading.
                    options = options
                            .override(CAFUtility.convertDpToPixels(GroupOrderDetailsView.this.getContext(), 110), CAFUtility.convertDpToPixels(GroupOrderDetailsView.this.getContext(), 85))
                            .placeholder(R.drawable.wl_default_item);

                    ImageUtil.loadRequestInto(ImageUtil.loadImage(GlideApp.with(GroupOrderDetailsView.this), imageUrl)
                            .apply(options), holder.itemImage);
                    holder.itemImage.setVisibility(VISIBLE);
                } else {
                    holder.itemImage.setVisibility(GONE);
                }
            }


            return view;
        }

        /**
         * Uses the order item's own images, falling back to the menu's copy of the item only when
         * the list is null; an empty list is passed on as is.
         */
        private String getUrlFromOrderItem(MenuItem menuItem) {
            List<Image> images = menuItem.getImages();
            if (images == null) {
                Menu menu = MenuManager.INSTANCE.getMenu();
                if (menu != null && menu.getItems() != null) {
                    MenuItem menuItemFromMenu = menu.getItems().get(menuItem.getItemId());

                    if (menuItemFromMenu != null) {
                        images = menuItemFromMenu.getImages();
                    }
                }
            }
            return ImageUtil.getMenuImageUrl(GroupOrderDetailsView.this.getContext(), images);
        }

        /**
         * Returns the first modifier group of the menu item that contains the modifier by equals,
         * or null when the item is null or none match.
         */
        private ModifierGroup getGroupFromModifier(MenuItem menuItem, Modifier modifier) {
            List<String> modifierGroupIds = null;

            if (menuItem != null) {
                modifierGroupIds = menuItem.getModifierGroupIds();
            }

            if (modifierGroupIds != null) {
                for (String id : modifierGroupIds) {
                    // Assumes a loaded menu; getView calls this only after checking that the menu
                    // exists.
                    ModifierGroup mg = MenuManager.INSTANCE.getMenu().getModifierGroups().get(id);

                    if (mg != null && mg.getModifiers() != null) {
                        for (Modifier mod : mg.getModifiers()) {
                            if (mod.equals(modifier)) {
                                return mg;
                            }
                        }
                    }
                }
            }
            return null;
        }

        /**
         * Any non-null favorite id counts, including the temporary marker set while an add request
         * is pending.
         */
        private boolean isItemFavorite(MenuItem menuItem) {
            return menuItem.getFavoriteItemId() != null;
        }

        /**
         * Caches the row's child views; it attaches itself to the row through setTag so getView
         * can fetch it when the row is recycled.
         */
        private class ViewHolder {
            private TextView quantity;
            private ImageView dayPartItemInfo;
            private TextView dayPartItemInfoText;
            private TextView item;
            private TextView modifiers;
            private TextView price;
            private ImageView itemArrow;
            private AppCompatTextView edit;
            private AppCompatTextView delete;
            private SwipeLayout swipeLayout;
            private LinearLayout itemContainer;
            private ImageView favorite;
            private ImageView itemImage;

            private ViewHolder(View view) {
                quantity = view.findViewById(R.id.quantity);
                dayPartItemInfo = view.findViewById(R.id.dayPartItemInfo);
                dayPartItemInfoText = view.findViewById(R.id.dayPartItemInfoText);
                item = view.findViewById(R.id.item);
                modifiers = view.findViewById(R.id.modifiers);
                price = view.findViewById(R.id.price);
                itemArrow = view.findViewById(R.id.itemArrow);
                swipeLayout = view.findViewById(R.id.swipeLayout);
                edit = view.findViewById(R.id.itemEditButton);
                delete = view.findViewById(R.id.delete);
                itemContainer = view.findViewById(R.id.itemContainer);
                favorite = view.findViewById(R.id.favorite);
                itemImage = view.findViewById(R.id.itemImage);

                view.setTag(this);
            }
        }

        /**
         * Hands the tapped item to the outer listener, if one is set.
         */
        private class EditClickListener implements OnClickListener {

            private final MenuItem item;

            private EditClickListener(MenuItem item) {
                this.item = item;
            }

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEditItem(item);
                }
            }
        }

        /**
         * Toggles the item's favorite state optimistically, calls the favorites API, then
         * refreshes favorites and the active order, posting ActiveOrderRetrievedEvent so the
         * screen redraws.
         */
        private class FavoriteClickListener implements OnClickListener {

            private final MenuItem item;

            private FavoriteClickListener(MenuItem item) {
                this.item = item;
            }

            @Override
            public void onClick(View v) {
                String orderMode = CAFUtility.getOrderMode();
                if (isItemFavorite(item)) {
                    // The id is captured before it is cleared so the request can name it and the
                    // error path can put it back.
                    String favoriteItemId = item.getFavoriteItemId();

                    FavoriteItem favoriteItem = new FavoriteItem();
                    favoriteItem.setId(favoriteItemId);

                    // Clearing first and posting a refresh event makes the heart empty at once,
                    // before the server answers.
                    item.setFavoriteItemId(null);

                    post(new ActiveOrderRetrievedEvent());
                    MenuManager.INSTANCE.removeFavoriteItem(favoriteItem, new Response() {
                        @Override
                        public void complete(Object response) {
                            item.setFavoriteItemId(null);

                            // After a removal, the item is updated in the active order when there
                            // is one; then favorites and the active order are fetched again in
                            // sequence.
                            if (OrderManager.INSTANCE.getActiveOrder() != null) {
                                OrderManager.INSTANCE.getActiveOrder().updateItemInOrder(item, new Response() {
                                    @Override
                                    public void complete(Object response) {
                                        MenuManager.INSTANCE.retrieveFavoriteItems(StoreManager.INSTANCE.getCurrentStore(), new Response() {
                                            @Override
                                            public void complete(Object response) {
                                                // The active order is fetched with the pickup date
                                                // from the user's payment data, or null when there
                                                // is none; success and failure both post the refresh
                                                // event.
                                                OrderManager.INSTANCE.retrieveActiveOrder(CAFApplication.getInstance().getUserPaymentData() != null ? CAFApplication.getInstance().getUserPaymentData().getPickupDate() : null, new Response() {
                                                    @Override
                                                    public void complete(Object response) {
                                                        post(new ActiveOrderRetrievedEvent());
                                                    }

                                                    @Override
                                                    public void error(Throwable error) {
                                                        post(new ActiveOrderRetrievedEvent());
                                                    }
                                                });
                                            }

                                            @Override
                                            public void error(Throwable error) {
                                                // A failed favorites fetch still re-fetches the
                                                // active order, so the screen is always refreshed.
                                                OrderManager.INSTANCE.retrieveActiveOrder(CAFApplication.getInstance().getUserPaymentData() != null ? CAFApplication.getInstance().getUserPaymentData().getPickupDate() : null, new Response() {
                                                    @Override
                                                    public void complete(Object response) {
                                                        post(new ActiveOrderRetrievedEvent());
                                                    }

                                                    @Override
                                                    public void error(Throwable error) {
                                                        post(new ActiveOrderRetrievedEvent());
                                                    }
                                                });
                                            }
                                        });
                                    }

                                    @Override
                                    public void error(Throwable error) {
                                        OrderManager.INSTANCE.retrieveActiveOrder(CAFApplication.getInstance().getUserPaymentData() != null ? CAFApplication.getInstance().getUserPaymentData().getPickupDate() : null, new Response() {
                                            @Override
                                            public void complete(Object response) {
                                                post(new ActiveOrderRetrievedEvent());
                                            }

                                            @Override
                                            public void error(Throwable error) {
                                                post(new ActiveOrderRetrievedEvent());
                                            }
                                        });
                                    }
                                });
                            } else {
                                MenuManager.INSTANCE.retrieveFavoriteItems(StoreManager.INSTANCE.getCurrentStore(), new Response() {
                                    @Override
                                    public void complete(Object response) {
                                        OrderManager.INSTANCE.retrieveActiveOrder(CAFApplication.getInstance().getUserPaymentData() != null ? CAFApplication.getInstance().getUserPaymentData().getPickupDate() : null, new Response() {
                                            @Override
                                            public void complete(Object response) {
                                                post(new ActiveOrderRetrievedEvent());
                                            }

                                            @Override
                                            public void error(Throwable error) {
                                                post(new ActiveOrderRetrievedEvent());
                                            }
                                        });
                                    }

                                    @Override
                                    public void error(Throwable error) {
                                        OrderManager.INSTANCE.retrieveActiveOrder(CAFApplication.getInstance().getUserPaymentData() != null ? CAFApplication.getInstance().getUserPaymentData().getPickupDate() : null, new Response() {
                                            @Override
                                            public void complete(Object response) {
                                                post(new ActiveOrderRetrievedEvent());
                                            }

                                            @Override
                                            public void error(Throwable error) {
                                                post(new ActiveOrderRetrievedEvent());
                                            }
                                        });
                                    }
                                });
                            }
                        }

                        @Override
                        public void error(Throwable error) {
                            // A revoked token gets its own event in addition to the error message
                            // below.
                            if (error instanceof TokenRevokedException) {
                                post(new UserTokenRevokedEvent());
                            }

                            // The removal failed, so the saved id is restored and the heart is
                            // redrawn as filled.
                            item.setFavoriteItemId(favoriteItemId);
                            post(new ActiveOrderRetrievedEvent());

                            String errorMessage;
                            String errorCode = null;
                            // The message comes from the primary web error when it has text, which
                            // also supplies the error code; any other error shows the generic
                            // message with a null code.
                            if (error instanceof WebErrorSet) {
                                WebError webError = ((WebErrorSet) error).getPrimaryError();
                                if (webError.getMessage() != null && webError.getMessage().length() > 0) {
                                    errorMessage = webError.getMessage();
                                    errorCode = webError.getCode();
                                } else {
                                    errorMessage = getContext().getString(R.string.errorGeneric);
                                }
                            } else {
                                errorMessage = getContext().getString(R.string.errorGeneric);
                            }
                            post(new ErrorEvent(errorMessage, errorCode));
                        }
                    });
                } else {
                    // A marker id is set so isItemFavorite returns true and the filled heart shows
                    // while the add request runs.
                    item.setFavoriteItemId("fav");
                    post(new ActiveOrderRetrievedEvent());
                    MenuManager.INSTANCE.addFavoriteItem(item, orderMode, new Response() {
                        @Override
                        public void complete(Object response) {
                            JsonObject favoriteItemJson = (JsonObject) response;
                            // The response is cast to a JSON object whose id field replaces the
                            // marker.
                            String id = favoriteItemJson.get("id").getAsString();
                            item.setFavoriteItemId(id);
                            Order activeOrder = OrderManager.INSTANCE.getActiveOrder();
                            // With no active order there is nothing to update, so only favorites
                            // are fetched again before the redraw.
                            if (activeOrder == null) {
                                MenuManager.INSTANCE.retrieveFavoriteItems(StoreManager.INSTANCE.getCurrentStore(), new Response() {
                                    @Override
                                    public void complete(Object response) {
                                        post(new ActiveOrderRetrievedEvent());
                                    }

                                    @Override
                                    public void error(Throwable error) {
                                        post(new ActiveOrderRetrievedEvent());
                                    }
                                });
                                return;
                            }
                            // The new favorite id is written into the active order's item, then
                            // favorites and the active order are fetched again as in the removal
                            // path.
                            activeOrder.updateItemInOrder(item, new Response() {
                                @Override
                                public void complete(Object response) {
                                    MenuManager.INSTANCE.retrieveFavoriteItems(StoreManager.INSTANCE.getCurrentStore(), new Response() {
                                        @Override
                                        public void complete(Object response) {
                                            OrderManager.INSTANCE.retrieveActiveOrder(CAFApplication.getInstance().getUserPaymentData() != null ? CAFApplication.getInstance().getUserPaymentData().getPickupDate() : null, new Response() {
                                                @Override
                                                public void complete(Object response) {
                                                    post(new ActiveOrderRetrievedEvent());
                                                }

                                                @Override
                                                public void error(Throwable error) {
                                                    post(new ActiveOrderRetrievedEvent());
                                                }
                                            });
                                        }

                                        @Override
                                        public void error(Throwable error) {
                                            OrderManager.INSTANCE.retrieveActiveOrder(CAFApplication.getInstance().getUserPaymentData() != null ? CAFApplication.getInstance().getUserPaymentData().getPickupDate() : null, new Response() {
                                                @Override
                                                public void complete(Object response) {
                                                    post(new ActiveOrderRetrievedEvent());
                                                }

                                                @Override
                                                public void error(Throwable error) {
                                                    post(new ActiveOrderRetrievedEvent());
                                                }
                                            });
                                        }
                                    });
                                }

                                @Override
                                public void error(Throwable error) {
                                    OrderManager.INSTANCE.retrieveActiveOrder(CAFApplication.getInstance().getUserPaymentData() != null ? CAFApplication.getInstance().getUserPaymentData().getPickupDate() : null, new Response() {
                                        @Override
                                        public void complete(Object response) {
                                            post(new ActiveOrderRetrievedEvent());
                                        }

                                        @Override
                                        public void error(Throwable error) {
                                            post(new ActiveOrderRetrievedEvent());
                                        }
                                    });
                                }
                            });
                        }

                        @Override
                        public void error(Throwable error) {
                            if (error instanceof TokenRevokedException) {
                                post(new UserTokenRevokedEvent());
                            }
                            // The add failed, so the marker is cleared and the empty heart is
                            // redrawn.
                            item.setFavoriteItemId(null);
                            post(new ActiveOrderRetrievedEvent());
                            String errorMessage;
                            String errorCode = null;
                            if (error instanceof WebErrorSet) {
                                WebError webError = ((WebErrorSet) error).getPrimaryError();
                                if (webError.getMessage() != null && webError.getMessage().length() > 0) {
                                    errorMessage = webError.getMessage();
                                    errorCode = webError.getCode();
                                } else {
                                    errorMessage = getContext().getString(R.string.errorGeneric);
                                }
                            } else {
                                errorMessage = getContext().getString(R.string.errorGeneric);
                            }
                            post(new ErrorEvent(errorMessage, errorCode));
                        }
                    });
                }
            }
        }

        /**
         * Removes the item from the order after the user confirms in a dialog, showing a progress
         * dialog through the bus while the request runs.
         */
        private class DeleteClickListener implements OnClickListener {

            private final MenuItem item;

            private DeleteClickListener(MenuItem item) {
                this.item = item;
            }

            @Override
            public void onClick(View v) {
                // An order with a null item list has nothing to remove, so an empty-order event is
                // posted instead of the dialog.
                if (order.getItems() == null) {
                    post(new EmptyOrderEvent());
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage(R.string.orderDetailsDeleteConfirmationMessage);
                    builder.setPositiveButton(R.string.orderDetailsDeleteConfirmationAcceptButton,
                            (dialog, id) -> {
                                post(new ShowProgressDialogEvent());
                                order.removeItemFromOrder(item, new Response() {
                                    @Override
                                    public void complete(Object response) {
                                        // Analytics records the removal against the current store
                                        // and active order before the progress dialog is hidden
                                        // and the list is refreshed.
                                        AnalyticsUtility.getInstance(getContext()).removeFromCart(StoreManager.INSTANCE.getCurrentStore(), item, OrderManager.INSTANCE.getActiveOrder());
                                        post(new HideProgressDialogEvent());
                                        post(new ActiveOrderRetrievedEvent());
                                    }

                                    @Override
                                    public void error(Throwable error) {
                                        // The progress dialog is hidden before any error handling
                                        // so it never stays on screen after a failure.
                                        post(new HideProgressDialogEvent());

                                        if (error instanceof TokenRevokedException) {
                                            post(new UserTokenRevokedEvent());
                                        }

                                        String errorMessage;
                                        String errorCode = null;
                                        if (error instanceof WebErrorSet) {
                                            WebError webError = ((WebErrorSet) error).getPrimaryError();
                                            if (webError.getMessage() != null && webError.getMessage().length() > 0) {
                                                errorMessage = webError.getMessage();
                                                errorCode = webError.getCode();
                                            } else {
                                                errorMessage = getContext().getString(R.string.errorGeneric);
                                            }
                                        } else {
                                            errorMessage = getContext().getString(R.string.errorGeneric);
                                        }
                                        post(new ErrorEvent(errorMessage, errorCode));
                                    }
                                });
                            });
                    // The decline button has an empty handler, so declining only closes the
                    // dialog.
                    builder.setNegativeButton(R.string.orderDetailsDeleteConfirmationDeclineButton,
                            (dialog, id) -> {
                            });
                    builder.show();
                }
            }
        }

        /**
         * Tapping a row opens or closes its swipe actions, but only when swipe is enabled for that
         * row.
         */
        private class ItemClickListener implements OnClickListener {
            private final SwipeLayout swipeLayout;

            private ItemClickListener(SwipeLayout swipeLayout) {
                this.swipeLayout = swipeLayout;
            }

            @Override
            public void onClick(View v) {
                if (swipeLayout.isSwipeEnabled()) {
                    SwipeLayout.Status status = swipeLayout.getOpenStatus();
                    // Only fully open or fully closed rows are toggled; any other status is left
                    // alone.
                    if (status.equals(SwipeLayout.Status.Open)) {
                        swipeLayout.close(true);
                    } else if (status.equals(SwipeLayout.Status.Close)) {
                        swipeLayout.open(true);
                    }
                }
            }
        }
    }

    /**
     * Holds the member whose block this button belongs to, so removal reports the right guest.
     */
    private class OnRemoveMemberClickListener implements OnClickListener {
        private final GroupMember groupMember;

        public OnRemoveMemberClickListener(GroupMember groupMember) {
            this.groupMember = groupMember;
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onGroupMemberRemoved(groupMember);
            }
        }
    }

    /**
     * Every event from this view and its rows goes through CAFEventBus with the bus set by setBus.
     */
    private <T> void post(T event) {
        CAFEventBus.post(event, bus);
    }

    /**
     * With guests the header shows or hides the guest list; without guests it shows or hides the
     * no-members panel; the right arrow marks collapsed and the down arrow expanded.
     */
    public void onGroupMemberHeaderClick() {
        if (hasMembers) {
            // Collapsing hides both panels so neither stays open once the section is closed.
            if (binding.groupMemberItemsContainer.getVisibility() == View.VISIBLE) {
                binding.groupMemberHeaderArrow.setImageResource(R.drawable.wl_arrow_right);
                binding.groupMemberItemsContainer.setVisibility(View.GONE);
                binding.groupMemberNoMembersContainer.setVisibility(View.GONE);
            } else {
                binding.groupMemberHeaderArrow.setImageResource(R.drawable.arrow_down);
                binding.groupMemberItemsContainer.setVisibility(View.VISIBLE);
                binding.groupMemberNoMembersContainer.setVisibility(View.GONE);
            }
        } else {
            // Expanding here shows the no-members panel and keeps the guest list hidden.
            if (binding.groupMemberNoMembersContainer.getVisibility() == View.VISIBLE) {
                binding.groupMemberHeaderArrow.setImageResource(R.drawable.wl_arrow_right);
                binding.groupMemberItemsContainer.setVisibility(View.GONE);
                binding.groupMemberNoMembersContainer.setVisibility(View.GONE);
            } else {
                binding.groupMemberHeaderArrow.setImageResource(R.drawable.arrow_down);
                binding.groupMemberNoMembersContainer.setVisibility(View.VISIBLE);
                binding.groupMemberItemsContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Callbacks for actions the view leaves to its host screen: editing an item, inviting a member
     * and removing a member.
     */
    public interface OnGroupOrderItemClickListener {
        void onEditItem(MenuItem item);

        void onGroupMemberAdd();

        void onGroupMemberRemoved(GroupMember groupMember);
    }
}
