/*
 * Renders a screen header whose left control, right icon, title and cart badge are arranged by
 * setType from one of the TYPE_ constants, with further changes read from AppSettings keys,
 * merchant options, the active order and user data. Clicks on the title, back image, text button
 * and icon are forwarded to a CAFOnHeaderClickListener with the current type, while a tap on the
 * cart container posts a CheckoutClickEvent on the application bus. The view registers on that bus
 * in init, unregisters on detach and re-registers on a later attach; order and logout events
 * refresh only the cart badge, while message and user events rerun setType to refresh the unread
 * marker.
 */
package com.ixverix.android.cardfreecomponents.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.HeaderLayoutBinding;
import com.ixverix.android.cardfreecomponents.events.ActiveOrderRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.CheckoutClickEvent;
import com.ixverix.android.cardfreecomponents.events.MessagesRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.UserDataRetrievedEvent;
import com.ixverix.android.cardfreecomponents.interfaces.CAFOnHeaderClickListener;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.events.LoggedOutEvent;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.ixverix.android.sdk.settings.objects.MerchantOptions;
import com.ixverix.android.sdk.user.User;
import com.ixverix.android.sdk.user.UserManager;
import com.squareup.otto.Subscribe;

import java.util.Locale;

public class HeaderView extends RelativeLayout {

    /**
     * Header layouts chosen by setType; the value is also passed to the listener so callers can
     * tell which header's button was pressed. The XML type attribute defaults to 0, TYPE_NONE.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_BACK = 1;
    public static final int TYPE_BACK_TEXT = 2;
    public static final int TYPE_CLOSE = 3;
    public static final int TYPE_CLOSE_TEXT = 4;
    public static final int TYPE_MODAL = 5;
    public static final int TYPE_CANCEL_TEXT = 6;
    public static final int TYPE_HOME = 7;
    public static final int TYPE_HOME_TEXT = 8;
    public static final int TYPE_MENU = 9;
    public static final int TYPE_MENU_TEXT = 10;
    public static final int TYPE_GROUP_ORDER = 11;
    public static final int TYPE_MENU_ORDER = 12;
    public static final int TYPE_NO_ICON = 13;
    public static final int TYPE_ACCOUNT = 14;

    /**
     * Title from the XML text attribute or setText; getText returns this field.
     */
    private String text;
    private int type;
    /**
     * When true, setType skips replacing the icon with the account icon; suppressIcon() only takes
     * effect on the next setType call.
     */
    private boolean suppressIcon = false;
    /**
     * Extra gate for the cart container, checked in showCheckout on top of the settings and order
     * state.
     */
    private boolean canShowCheckout = true;
    private HeaderLayoutBinding binding;
    private CAFOnHeaderClickListener listener;
    /**
     * Tracks bus registration so register and unregister stay paired across init, attach and
     * detach.
     */
    private boolean busRegistered = false;

    public void suppressIcon() {
        suppressIcon = true;
    }

    public void setCanShowCheckout(boolean canShowCheckout) {
        this.canShowCheckout = canShowCheckout;
        // Reapplies visibility at once, so turning this off hides a cart container that is already
        // showing.
        showCheckout();
    }

    public HeaderView(Context context) {
        super(context);

        init();
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HeaderView, 0, 0);
        try {
            text = a.getString(R.styleable.HeaderView_text);
            type = a.getInteger(R.styleable.HeaderView_type, 0);
            suppressIcon = a.getBoolean(R.styleable.HeaderView_suppressIcon, false);
        } finally {
            a.recycle();
        }
        init();
    }

    private void init() {
        // Every instance subscribes while attached; without an application or bus the header still
        // works but never reacts to order, message, user or logout events.
        if (CAFApplication.getInstance() != null && CAFApplication.getInstance().getBus() != null) {
            CAFApplication.getInstance().getBus().register(this);
            // Set here so the first onAttachedToWindow sees the view as registered and skips its
            // re-register and refresh.
            busRegistered = true;
        }

        this.setBackgroundResource(R.drawable.wl_header_bg);

        binding = HeaderLayoutBinding.inflate((LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE), this);
        binding.title.setText(text);

        binding.title.setOnClickListener(v -> onTitleClick());

        binding.back.setOnClickListener(v -> onBackClick());

        binding.icon.setOnClickListener(v -> onIconClick());

        binding.closeText.setOnClickListener(v -> onCloseTextClick());

        // Runs the full layout setup with the type read from attributes, or 0 from the
        // context-only constructor; it needs binding, so it comes after inflation.
        setType(type);
    }

    public void onTitleClick() {
        if (listener != null) {
            listener.onHeaderTitleClick();
        }
    }

    public void onBackClick() {
        if (listener != null) {
            // The back image and the text button report the same event, so the listener can tell
            // them apart only by type.
            listener.onHeaderButtonClick(type);
        }
    }

    public void onIconClick() {
        if (listener != null) {
            listener.onHeaderIconClick(type);
        }
    }

    public void onCloseTextClick() {
        if (listener != null) {
            listener.onHeaderButtonClick(type);
        }
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        binding.title.setText(text);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        // Default icon for most types; TYPE_GROUP_ORDER and TYPE_ACCOUNT set their own image, and
        // the account step below can replace it.
        int pictureId = R.drawable.wl_small_logo;
        AppSettings mAppSettings  = AppSettingsManager.INSTANCE.getAppSettings();
        // Missing settings and a missing key both give an empty string, so the later
        // equalsIgnoreCase("true") test is simply false.
        String showAccountIcon = mAppSettings != null && mAppSettings.getResourceFromKey("move-account-screen") != null
                ? mAppSettings.getResourceFromKey("move-account-screen") : "";

        // Each case sets the left control, icon and title. Image-button types show back with a
        // drawable and hide closeText; text types hide back and show closeText with a label. A
        // type outside 0 to 14 matches no case and leaves these views as they were, while the cart
        // and account steps below still run.
        switch (type) {
            case TYPE_NONE:
                binding.back.setVisibility(View.GONE);
                binding.closeText.setVisibility(View.GONE);
                binding.icon.setImageTintList(null);
                binding.icon.setImageResource(pictureId);
                binding.title.setVisibility(VISIBLE);
                binding.titleImage.setVisibility(GONE);
                break;
            case TYPE_BACK:
                binding.back.setImageResource(R.drawable.ic_arrowback);
                binding.back.setVisibility(View.VISIBLE);
                binding.closeText.setVisibility(View.GONE);
                binding.icon.setImageTintList(null);
                binding.icon.setImageResource(pictureId);
                binding.title.setVisibility(VISIBLE);
                binding.titleImage.setVisibility(GONE);
                break;
            case TYPE_BACK_TEXT:
                binding.back.setVisibility(View.GONE);
                binding.closeText.setVisibility(View.VISIBLE);
                binding.closeText.setText(R.string.backCaps);
                binding.icon.setImageTintList(null);
                binding.icon.setImageResource(pictureId);
                binding.title.setVisibility(VISIBLE);
                binding.titleImage.setVisibility(GONE);
                break;
            case TYPE_CLOSE:
            // TYPE_CLOSE and TYPE_HOME look the same; the listener still receives the distinct
            // type value.
            case TYPE_HOME:
                binding.back.setImageResource(R.drawable.wl_close);
                binding.back.setVisibility(View.VISIBLE);
                binding.closeText.setVisibility(View.GONE);
                binding.icon.setImageTintList(null);
                binding.icon.setImageResource(pictureId);
                binding.title.setVisibility(VISIBLE);
                binding.titleImage.setVisibility(GONE);
                break;
            case TYPE_CLOSE_TEXT:
                binding.back.setVisibility(View.GONE);
                binding.closeText.setVisibility(View.VISIBLE);
                binding.closeText.setText(R.string.closeCaps);
                binding.icon.setImageTintList(null);
                binding.icon.setImageResource(pictureId);
                binding.title.setVisibility(VISIBLE);
                binding.titleImage.setVisibility(GONE);
                break;
            case TYPE_MODAL:
                binding.back.setImageResource(R.drawable.wl_close);
                binding.back.setVisibility(View.VISIBLE);
                binding.closeText.setVisibility(View.GONE);
                // Hides the right icon, so when the cart is shown in the header the placement
                // below aligns the cart container to the parent end.
                binding.icon.setVisibility(View.GONE);
                binding.icon.setImageResource(pictureId);
                binding.icon.setImageTintList(null);
                binding.title.setVisibility(VISIBLE);
                binding.titleImage.setVisibility(GONE);
                break;
            case TYPE_CANCEL_TEXT:
                binding.back.setVisibility(View.GONE);
                binding.closeText.setVisibility(View.VISIBLE);
                binding.closeText.setText(R.string.cancelCaps);
                binding.icon.setImageTintList(null);
                binding.icon.setImageResource(pictureId);
                binding.title.setVisibility(VISIBLE);
                binding.titleImage.setVisibility(GONE);
                break;
            case TYPE_HOME_TEXT:
                binding.back.setVisibility(View.GONE);
                binding.closeText.setVisibility(View.VISIBLE);
                binding.closeText.setText(R.string.homeCaps);
                binding.icon.setImageResource(pictureId);
                binding.icon.setImageTintList(null);
                binding.title.setVisibility(VISIBLE);
                binding.titleImage.setVisibility(GONE);
                break;
            case TYPE_MENU:
                binding.back.setImageResource(R.drawable.ic_arrowback);
                binding.back.setVisibility(View.VISIBLE);
                binding.closeText.setVisibility(View.GONE);
                binding.icon.setImageResource(pictureId);
                binding.icon.setImageTintList(null);
                binding.title.setVisibility(VISIBLE);
                binding.titleImage.setVisibility(GONE);
                break;
            case TYPE_MENU_TEXT:
                binding.back.setVisibility(View.GONE);
                binding.closeText.setVisibility(View.VISIBLE);
                binding.closeText.setText(R.string.menuCaps);
                binding.icon.setImageResource(pictureId);
                binding.icon.setImageTintList(null);
                binding.title.setVisibility(VISIBLE);
                binding.titleImage.setVisibility(GONE);
                break;
            case TYPE_GROUP_ORDER:
                binding.back.setImageResource(R.drawable.wl_close);
                binding.back.setVisibility(View.VISIBLE);
                binding.closeText.setVisibility(View.GONE);
                binding.icon.setImageResource(R.drawable.wl_group);
                binding.icon.setVisibility(View.VISIBLE);

                // Both the focused and unfocused states map to black, so the icon is tinted black
                // whatever its focus.
                int[] colors = {getResources().getColor(R.color.black, null),
                        getResources().getColor(R.color.black, null)};
                int[][] states = {{android.R.attr.state_focused},
                        {-android.R.attr.state_focused}};
                ColorStateList tintColor = new ColorStateList(states, colors);
                binding.icon.setImageTintList(tintColor);
                // INVISIBLE keeps the title's space in the layout while titleImage is shown in its
                // place.
                binding.title.setVisibility(INVISIBLE);
                binding.titleImage.setVisibility(VISIBLE);
                break;
            case TYPE_MENU_ORDER:
                binding.back.setImageResource(R.drawable.wl_close);
                binding.back.setVisibility(View.VISIBLE);
                binding.closeText.setVisibility(View.GONE);
                binding.icon.setVisibility(View.GONE);
                binding.icon.setImageResource(pictureId);
                binding.icon.setImageTintList(null);
                binding.title.setVisibility(INVISIBLE);
                binding.titleImage.setVisibility(VISIBLE);
                break;
            case TYPE_NO_ICON:
                binding.back.setVisibility(View.GONE);
                binding.closeText.setVisibility(View.GONE);
                binding.icon.setImageTintList(null);
                binding.icon.setVisibility(View.GONE);
                binding.title.setVisibility(VISIBLE);
                binding.titleImage.setVisibility(GONE);
                break;
            case TYPE_ACCOUNT:
                binding.back.setVisibility(View.GONE);
                binding.closeText.setVisibility(View.GONE);
                int[] color = {getResources().getColor(R.color.black, null),
                        getResources().getColor(R.color.black, null)};
                int[][] state = {{android.R.attr.state_focused},
                        {-android.R.attr.state_focused}};
                ColorStateList colorTint = new ColorStateList(state, color);
                binding.icon.setImageTintList(colorTint);
                binding.icon.setImageResource(R.drawable.wl_account_inactive);
                binding.icon.setVisibility(View.VISIBLE);
                binding.title.setVisibility(VISIBLE);
                binding.titleImage.setVisibility(GONE);
                String inboxIconPosition = mAppSettings != null && mAppSettings.getResourceFromKey("mobile-inbox-icon-location") != null
                        ? mAppSettings.getResourceFromKey("mobile-inbox-icon-location") : "";
                MerchantOptions mMerchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
                // The unread marker is updated only when the merchant enables the message inbox
                // and the inbox location key equals moreTab ignoring case; otherwise alertCircle
                // keeps its previous visibility. Example: 3 unread messages show it, while 0 or no
                // user data hide it.
                if( mMerchantOptions != null && mMerchantOptions.getMessageInboxEnabled()) {
                    if(inboxIconPosition != null && inboxIconPosition.equalsIgnoreCase("moreTab")){
                        User mUser = UserManager.INSTANCE.getUserData();
                        if (mUser != null && mUser.getUnreadInboxMessageCount() > 0) {
                            binding.alertCircle.setVisibility(View.VISIBLE);
                        }
                        else {
                            binding.alertCircle.setVisibility(View.GONE);
                        }
                    }
                }
                break;
        }

        String showCart = mAppSettings != null && mAppSettings.getResourceFromKey("show-cart-in-header") != null
                ? mAppSettings.getResourceFromKey("show-cart-in-header") : "";
        // With the cart in the header, the cart container sits at the parent end when the icon is
        // gone and just before the icon otherwise; without it, setType does not call showCheckout
        // and the container keeps its current visibility.
        if (showCart.equalsIgnoreCase("true")) {
            if(binding.icon.getVisibility() == GONE) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.headerCheckoutContainer.getLayoutParams();
                params.removeRule(START_OF);
                params.addRule(RelativeLayout.ALIGN_PARENT_END);
                binding.headerCheckoutContainer.setLayoutParams(params);
            }
            else {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.headerCheckoutContainer.getLayoutParams();
                params.removeRule(RelativeLayout.ALIGN_PARENT_END);
                params.addRule(RelativeLayout.START_OF, R.id.icon);
                binding.headerCheckoutContainer.setLayoutParams(params);
            }
            showCheckout();
        }
        // Runs after the cart placement, so when it applies its START_OF iconContainer rule
        // replaces the placement just made. The group-order icon is never replaced.
        if (type != HeaderView.TYPE_GROUP_ORDER) {
            // Requires the move-account-screen key to equal true ignoring case and no
            // suppressIcon; then every other type, including those that hid the icon, shows the
            // account icon.
            if(!suppressIcon && showAccountIcon.equalsIgnoreCase("true")) {
                int[] colors = {getResources().getColor(R.color.black, null),
                        getResources().getColor(R.color.black, null)};
                int[][] states = {{android.R.attr.state_focused},
                        {-android.R.attr.state_focused}};
                ColorStateList tintColor = new ColorStateList(states, colors);
                binding.icon.setImageTintList(tintColor);
                binding.icon.setImageResource(R.drawable.ic_header_account);
                binding.icon.setVisibility(VISIBLE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.headerCheckoutContainer.getLayoutParams();
                params.removeRule(ALIGN_PARENT_END);
                params.addRule(START_OF, R.id.iconContainer);
                binding.headerCheckoutContainer.setLayoutParams(params);
                // Same unread-marker rule as in TYPE_ACCOUNT, so the marker also reflects inbox
                // state for headers that gained the account icon here.
                String setInboxFromLocation = mAppSettings != null && mAppSettings.getResourceFromKey("mobile-inbox-icon-location") != null
                        ? mAppSettings.getResourceFromKey("mobile-inbox-icon-location") : "";
                MerchantOptions mMerchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
                if( mMerchantOptions != null && mMerchantOptions.getMessageInboxEnabled()) {
                    if(setInboxFromLocation != null && setInboxFromLocation.equalsIgnoreCase("moreTab")){
                        User mUser = UserManager.INSTANCE.getUserData();
                        if (mUser != null && mUser.getUnreadInboxMessageCount() > 0) {
                            binding.alertCircle.setVisibility(View.VISIBLE);
                        }
                        else {
                            binding.alertCircle.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    /**
     * Decides cart container visibility and count from the current settings and order each time it
     * is called; nothing is cached.
     */
    private void showCheckout() {
        AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
        String cartInHeader = appSettings != null && appSettings.getResourceFromKey("show-cart-in-header") != null
                ? appSettings.getResourceFromKey("show-cart-in-header") : "";
        Order currentOrder = OrderManager.INSTANCE.getActiveOrder();
        // All conditions must hold: canShowCheckout, the show-cart-in-header key equal to true
        // ignoring case, an active order with a non-null item list, and order status Created
        // ignoring case. Any failure hides the container.
        if (canShowCheckout && cartInHeader.equalsIgnoreCase("true") && currentOrder != null && currentOrder.getItems() != null
                && currentOrder.getStatus().equalsIgnoreCase("Created")) {
            binding.headerCheckoutContainer.setVisibility(VISIBLE);

            // The badge counts units, not lines: items with quantities 1 and 3 give 4. An empty
            // item list still shows the container with 0.
            int count = 0;
            for (MenuItem item : currentOrder.getItems()) {
                count += item.getQuantity();
            }

            // Formatted through the numberFormatString resource in the default locale.
            binding.headerCheckoutCount.setText(String.format(Locale.getDefault(), getContext().getString(R.string.numberFormatString), count));

            // Reset on every visible refresh; the tap posts on the bus rather than going through
            // the header listener, and nothing is posted if no bus exists at that moment.
            binding.headerCheckoutContainer.setOnClickListener(v -> {
                if (CAFApplication.getInstance() != null && CAFApplication.getInstance().getBus() != null) {
                    CAFApplication.getInstance().getBus().post(new CheckoutClickEvent());
                }
            });
        } else {
            binding.headerCheckoutContainer.setVisibility(View.GONE);
        }
    }

    public void setOnHeaderClickListener(CAFOnHeaderClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Skipped on the first attach because init already registered; only a re-attach after
        // detach, or a bus that appeared after init, reaches this branch.
        if (!busRegistered && CAFApplication.getInstance() != null && CAFApplication.getInstance().getBus() != null) {
            CAFApplication.getInstance().getBus().register(this);
            busRegistered = true;
            // Events may have been missed while detached.
            setType(type);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (busRegistered && CAFApplication.getInstance() != null && CAFApplication.getInstance().getBus() != null) {
            // Unregistered before super so no bus event updates the view while it is off the
            // window.
            CAFApplication.getInstance().getBus().unregister(this);
            busRegistered = false;
        }
        super.onDetachedFromWindow();
    }

    @Subscribe
    public void onActiveOrderRetrievedEvent(ActiveOrderRetrievedEvent event) {
        // A new active order changes only the cart badge, so the full setType is not needed.
        showCheckout();
    }

    @Subscribe
    public void onMessagesRetrievedEvent(MessagesRetrievedEvent event) {
        // Reruns setType to refresh the unread marker, which is only set there.
        setType(type);
    }

    @Subscribe
    public void onUserDataRetrievedEvent(UserDataRetrievedEvent event) {
        setType(type);
    }

    @Subscribe
    public void onLoggedOutEvent(LoggedOutEvent event) {
        // Rechecks the cart container against the current active order, hiding it when no
        // qualifying order remains.
        showCheckout();
    }
}
