/*
 * Shows a store's menu as a horizontal row of category tabs above one vertical list, built from a
 * ConcatAdapter that joins one adapter per category with banner, ad and divider rows. displayMenu
 * is the hub: menu retrieval, bus events, search text, include and exclude filters, favorite
 * changes and the secret-menu unlock all end by rebuilding both adapters from MenuManager's
 * current menu and favorites. Scrolling the list moves the selected tab, and tapping a tab scrolls
 * the list; the shared canChange flag stops the two from fighting for 500 ms. Tapping an item
 * passes age gates and availability checks before MenuItemActivity opens, while quick-add buttons
 * build a copy with default modifiers and add it to the cart directly. Store, address and
 * pickup-type changes go out to other activities and come back through onActivityResult, which
 * refreshes the header, the banner and the menu.
 */
package com.ixverix.android.cardfreecomponents.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixverix.android.cardfreecomponents.glide.GlideRequest;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.databinding.MenuFragmentBinding;
import com.ixverix.android.cardfreecomponents.deeplinks.DeepLinkData;
import com.ixverix.android.cardfreecomponents.dialogs.MenuFilterDialog;
import com.ixverix.android.cardfreecomponents.dialogs.SingleButtonWithCheckboxAlertDialog;
import com.ixverix.android.cardfreecomponents.dialogs.TwoButtonAlertDialog;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.FavoriteItemsRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.GoToHomeTabEvent;
import com.ixverix.android.cardfreecomponents.events.MenuRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.MessageEvent;
import com.ixverix.android.cardfreecomponents.events.StoreSelectedEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.fragments.OrderTypeBottomSheetDialogFragment;
import com.ixverix.android.cardfreecomponents.glide.GlideApp;
import com.ixverix.android.cardfreecomponents.interfaces.CAFConfig;
import com.ixverix.android.cardfreecomponents.interfaces.OnAcceptListener;
import com.ixverix.android.cardfreecomponents.interfaces.OnResponseListener;
import com.ixverix.android.cardfreecomponents.interfaces.StoreInfoInterface;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.DeepLinkUtil;
import com.ixverix.android.cardfreecomponents.util.ImageUtil;
import com.ixverix.android.cardfreecomponents.util.MenuUtility;
import com.ixverix.android.cardfreecomponents.util.StartSnapHelper;
import com.ixverix.android.cardfreecomponents.util.StoreUtility;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.menu.FavoriteItem;
import com.ixverix.android.sdk.cart.menu.ItemAttribute;
import com.ixverix.android.sdk.cart.menu.Menu;
import com.ixverix.android.sdk.cart.menu.MenuCategory;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.menu.MenuManager;
import com.ixverix.android.sdk.cart.menu.Modifier;
import com.ixverix.android.sdk.cart.menu.ModifierGroup;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.events.LoggedOutEvent;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.content.ContentData;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.ixverix.android.sdk.settings.objects.MerchantOptions;
import com.ixverix.android.sdk.store.Store;
import com.ixverix.android.sdk.store.StoreAttributes;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.sdk.user.User;
import com.ixverix.android.sdk.user.UserManager;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public class CAFMenuActivity extends CAFActivity implements StoreInfoInterface {
    public static final String TAG = "CAFMenuFragment";
    /**
     * Request codes for startActivityForResult; onActivityResult switches on them, so the three
     * values must stay distinct from each other.
     */
    private static final int CHANGE_STORE_REQUEST = 1;
    private static final int MENU_ITEM_REQUEST = 2;
    private static final int CHANGE_DELIVERY_REQUEST = 4;
    /**
     * Extra name used twice: create reads a String[] under this key from the starting Intent, and
     * onActivityResult reads it from the result data of CHANGE_DELIVERY_REQUEST.
     */
    public static final String DELIVERY_ETA_KEY = "deliveryEta";
    /**
     * Cache key for the secret-menu unlock: onHeaderTitleClick stores true under it, and create
     * reads it back so an unlocked secret menu stays shown on later launches.
     */
    public static final String SECRET_MENU_KEY = "SecretMenuShown";
    private MenuFragmentBinding binding;
    /**
     * Static menu item id set from outside this class; handleDeepLinkedItem looks it up in the
     * menu's item map, opens that item and resets this to null, so each value is used at most
     * once.
     */
    public static String itemToShow;
    /**
     * These availability flags are filled by updateStoreOrderOptions and passed to the pickup-type
     * bottom sheet in onChangePickupTypeClicked; onCurrentStoreUpdateEvent resets all of them
     * before a new store is read.
     */
    private boolean dineInAvailable;
    private boolean takeOutAvailable;
    private boolean cateringAvailable;
    private boolean curbsideAvailable = false;
    private boolean deliveryAvailable;
    private boolean driveThruAvailable;
    /**
     * Two-element ETA text taken from the Intent or the application in create and replaced by the
     * delivery address screen's result; updateStoreUI shows it only for DELIVERY orders.
     */
    private String[] deliveryEtaString;
    /**
     * When false, displayMenu removes categories with the secret template; it turns true for good
     * after a header double tap or when the feature is off in the client configuration.
     */
    private boolean secretMenuShown = false;
    /**
     * Set by displayMenu when it has hidden at least one secret category; onHeaderTitleClick only
     * unlocks while this is true, so a menu without a secret category ignores double taps.
     */
    private boolean hasSecretMenu = false;
    /**
     * Computed from the current store's ordering hours; passed to MenuItemActivity as the
     * "isReadOnly" extra each time an item opens.
     */
    private boolean isReadOnly = false;
    /**
     * Time in milliseconds of the previous header title tap, compared with the current tap to
     * detect a double tap.
     */
    private long headerClickTimestamp = 0L;
    private LinearSnapHelper snapHelper;
    /**
     * Chooses which item list each category exposes (guest list, logged-in list or all items); set
     * in create and again on logout.
     */
    private MENU_FILTER_TYPE filterType = MENU_FILTER_TYPE.ALL;
    /**
     * Set by onCheckoutClick so that onResume rebuilds the menu once after returning from
     * checkout, then cleared.
     */
    private boolean refreshUI = false;
    /**
     * True while a banner image is shown; displayMenu then adds a leading divider row, and
     * updateBanner and onCategorySelected use it for banner height and scroll offsets.
     */
    private boolean hasBanner = false;
    private boolean isAnimatingSearchEntry = false;
    /**
     * Current search text; null or blank means no search, and getItemsAfterSearch then passes
     * every item through to the attribute filter.
     */
    private String searchText = null;
    /**
     * Attribute filters chosen in MenuFilterDialog; a null list and an empty list are treated the
     * same way by every reader in this class.
     */
    List<ItemAttribute> includeFilters = null;
    List<ItemAttribute> excludeFilters = null;
    /**
     * Set while a favorite is opened with addToCart true; showMenuItem ignores taps until
     * onActivityResult for MENU_ITEM_REQUEST clears it.
     */
    private boolean isAddingFavorite = false;
    /**
     * Order data saved before the pickup-type sheet opens, so that onActivityResult can put it
     * back when the store or address screen returns result code 3 or 2 respectively.
     */
    private OrderData previousOrderData;
    /**
     * Cleared by a tab tap or onCategorySelected and set again 500 ms later; while false,
     * ListScrollListener does not move the selected tab, so the programmatic list scroll cannot
     * select a different tab midway.
     */
    private boolean canChange = true;
    private boolean shippingAvailable;
    /**
     * Kept so onSearchClick can remove the previous watcher before adding a new one.
     */
    private TextWatcher searchWatcher;
    /**
     * Kept so displayMenu can remove the previous listener before attaching a new one to the
     * rebuilt list.
     */
    private ListScrollListener listScrollListener;

    /**
     * Called when the activity is first created.
     */
    @Override
    public void create(final Bundle savedInstanceState) {
        // The binding is created before anything else touches views; displayMenu and
        // updateStoreInfo return early while it is null.
        binding = MenuFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The secret menu counts as already shown when the client configuration disables the
        // feature, or when the cached unlock flag is true. The cached value comes back as an
        // Object and is cast to boolean only after the null check.
        secretMenuShown = !CAFApplication.getInstance().getClientConfiguration().isSecretMenuEnabled() ||
                (AppSettingsManager.INSTANCE.getFromCache(SECRET_MENU_KEY) != null && (boolean) AppSettingsManager.INSTANCE.getFromCache(SECRET_MENU_KEY));

        // Read-only when a current store exists and CAFUtility reports it closed for ordering;
        // with no store the menu stays editable.
        isReadOnly = isMenuReadOnly();
        filterType = getMenuItemFilterType();

        // Registers this activity for header clicks: title taps go to onHeaderTitleClick, icon
        // taps to onHeaderIconClick and button taps to onHeaderButtonClick.
        binding.header.setOnHeaderClickListener(this);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.categories.setLayoutManager(linearLayoutManager);
        // StartSnapHelper snaps the horizontal tab row so that a tab settles at the start edge
        // after a fling.
        snapHelper = new StartSnapHelper();

        snapHelper.attachToRecyclerView(binding.categories);

        binding.storeInfo.setListener(this);
        setBannerView(false);
        // In grid mode the list uses a two-column GridLayoutManager whose span lookup reads the
        // view type of each row from the list's adapter.
        if (CAFApplication.getInstance().getClientConfiguration().isMenuGrid()) {
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The list adapter is null until displayMenu first sets it, in which case
                    // every row takes one span.
                    RecyclerView.Adapter adapter = binding.itemsList.getAdapter();
                    if(adapter != null) {
                        int spanSize = adapter.getItemViewType(position);
                        // Category headers and divider rows take both columns; every other type
                        // takes one. For a category with three items that gives a full-width
                        // header, two items on one line, the third item alone on the next, then a
                        // full-width divider.
                        if (spanSize == ListItemsAdapter.SECTION_CATEGORY_TYPE || spanSize == DividerAdapter.DIVIDER_TYPE)
                            return 2;
                        else
                            return 1;

                    }
                    else return 1;
                }
            };
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
            layoutManager.setSpanSizeLookup(spanSizeLookup);

            binding.itemsList.setLayoutManager(layoutManager);
        }
        else
            binding.itemsList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));


        // Clear the current store if it does not support the selected pickup type
        Store store = StoreManager.INSTANCE.getCurrentStore();
        // If the selected pickup type is turned off at the current store, the store is cleared
        // globally and locally, so the header, order options and menu load below all proceed as if
        // no store were chosen.
        if (!isPickupValidAtStore(store)) {
            StoreManager.INSTANCE.setCurrentStore(null);
            store = null;
        }
        // With a null store this only tells storeInfo that there are zero ordering options and
        // leaves the availability flags unchanged.
        updateStoreOrderOptions(store);

        // The header title is set only when stores are enabled and a store remains; it prefers the
        // display name and falls back to the plain name when the display name is null or empty.
        if (CAFApplication.getInstance().getClientConfiguration().isStoresEnabled()) {
            if (store != null) {
                String headerTitle;
                if (store.getDisplayName() != null && store.getDisplayName().length() > 0)
                    headerTitle = store.getDisplayName();
                else
                    headerTitle = store.getName();

                binding.header.setText(headerTitle);
            }
        }

        final AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
        // Without app settings the flag string is empty, so the menu-level age gate is skipped.
        final String isAgeRestrictedStr = appSettings != null ? appSettings.getResourceFromKey("age-restricted") : "";

        // Show age gate dialog if app is age restricted and was not already confirmed
        if (isAgeRestrictedStr != null && isAgeRestrictedStr.equalsIgnoreCase("true") &&
                (AppSettingsManager.INSTANCE.getFromCache("menuAgeGateConfirmed") == null ||
                        !(boolean) AppSettingsManager.INSTANCE.getFromCache("menuAgeGateConfirmed"))) {

            // The progress dialog covers the merchant content request; both callbacks hide it
            // before showing the gate.
            showProgressDialog();

            // The gate is shown whether or not the content request succeeds. If getContentData
            // finds no "AgeGate" content, showAgeGateDialog builds the dialog from string
            // resources instead.
            AppSettingsManager.INSTANCE.retrieveMerchantContent(store, new Response() {
                @Override
                public void complete(Object response) {
                    hideProgressDialog();
                    ContentData ageGate = getContentData("AgeGate");

                    showAgeGateDialog(ageGate);
                }

                @Override
                public void error(Throwable t) {
                    hideProgressDialog();
                    ContentData ageGate = getContentData("AgeGate");

                    showAgeGateDialog(ageGate);
                }
            });
        }

        // The ETA comes from the starting Intent when present; a missing extra or one whose length
        // is not exactly two falls back to the application's ETA. For example, an extra of length
        // 1 is replaced by CAFApplication's value.
        String[] tempEtaString = this.getIntent().getStringArrayExtra(DELIVERY_ETA_KEY);
        if (tempEtaString == null) {
            tempEtaString = CAFApplication.getInstance().getDeliveryETA();
        }

        if (tempEtaString == null || tempEtaString.length != 2) {
            tempEtaString = CAFApplication.getInstance().getDeliveryETA();
        }

        setDeliveryEtaString(tempEtaString);

        // updateStoreInfo starts the menu and favorites load; once both finish, a pending
        // deep-linked item is opened, and only when none was opened does showMenuMessage run.
        updateStoreInfo(()-> {
            if (!handleDeepLinkedItem())
                showMenuMessage();
        });
    }

    /**
     * Retrieves and shows banner. Updates layout params accordingly.
     */
    private void setBannerView(boolean updateMenu) {

        // Banner URLs come from the "MenuBanner" content entry; with no entry or no metadata both
        // URLs stay null and the no-banner layout below is applied.
        ContentData banner = getContentData("MenuBanner");
        String bannerImageUrl = null;
        String targetUrl = null;
        if (banner != null && banner.getMetaData() != null) {

            // Catering mode reads the catering image and target URLs; every other order mode reads
            // the mobile ones. The comparison ignores case.
            String orderType = CAFUtility.getOrderMode();

            if (orderType.equalsIgnoreCase("Catering")) {
                // URLUtil.isValidUrl returns false for null, empty or malformed strings, so any
                // such URL becomes null and hides the banner.
                bannerImageUrl = URLUtil.isValidUrl(banner.getMetaData().getCateringMenuBannerImageUrl()) ?
                        banner.getMetaData().getCateringMenuBannerImageUrl() : null;

                targetUrl = URLUtil.isValidUrl(banner.getMetaData().getCateringMenuBannerTargetUrl()) ?
                        banner.getMetaData().getCateringMenuBannerTargetUrl() : null;
            } else {
                bannerImageUrl = URLUtil.isValidUrl(banner.getMetaData().getMobileImageUrl()) ?
                        banner.getMetaData().getMobileImageUrl() : null;

                targetUrl = URLUtil.isValidUrl(banner.getMetaData().getMobileMenuBannerTargetUrl()) ?
                        banner.getMetaData().getMobileMenuBannerTargetUrl() : null;
            }
        }

        if (bannerImageUrl != null) {
            // Loads the banner at its original size with center crop, showing the store interior
            // drawable while loading.
            final GlideRequest<?> requestBuilder = ImageUtil
                    .loadImage(GlideApp.with(this), bannerImageUrl)
                    .apply(new RequestOptions().placeholder(R.drawable.store_interior_location_banner_bg).centerCrop())
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            ImageUtil.loadRequestInto(requestBuilder, binding.banner);
            binding.banner.setVisibility(View.VISIBLE);
            hasBanner = true;

            // With a banner, the items container sits under the banner and the list starts at the
            // very top of the root layout; displayMenu's leading divider row of menuHeaderHeight
            // keeps the first real row clear of the header area.
            ConstraintSet set = new ConstraintSet();
            set.clone(binding.menuRoot);

            set.connect(R.id.itemsContainer, ConstraintSet.TOP, R.id.banner, ConstraintSet.BOTTOM);
            set.connect(R.id.itemsList, ConstraintSet.TOP, R.id.menuRoot, ConstraintSet.TOP);

            set.applyTo(binding.menuRoot);

            // The click listener is attached only when the target URL is valid; otherwise the
            // banner is shown but does nothing on tap.
            if (URLUtil.isValidUrl(targetUrl)) {
                final String finalTargetUrl = targetUrl;
                binding.banner.setOnClickListener(view -> {
                    Uri uri = Uri.parse(finalTargetUrl);
                    if (uri != null) {
                        // parseDeepLink returns data only for links the app handles itself; those
                        // are stored on the application and routed internally, and any other URL
                        // goes to an ACTION_VIEW Intent.
                        DeepLinkData deepLinkData = DeepLinkUtil.parseDeepLink(CAFMenuActivity.this, uri);
                        // it is an internal deep link
                        if (deepLinkData != null) {
                            CAFApplication.getInstance().setDeepLinkData(deepLinkData);
                            DeepLinkUtil.handleInternalDeepLink(deepLinkData, this, bus);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(finalTargetUrl));
                            startActivity(intent);
                        }
                    }
                });
            }
        } else {
            // Without a banner the layout is chained normally: items container under the store
            // info, list under the items container.
            hasBanner = false;
            binding.banner.setVisibility(View.GONE);

            ConstraintSet set = new ConstraintSet();
            set.clone(binding.menuRoot);
            set.connect(R.id.itemsContainer, ConstraintSet.TOP, R.id.storeInfo, ConstraintSet.BOTTOM);
            set.connect(R.id.itemsList, ConstraintSet.TOP, R.id.itemsContainer, ConstraintSet.BOTTOM);
            set.applyTo(binding.menuRoot);
        }

        // Callers pass true when the banner state can change the list, since hasBanner decides
        // whether displayMenu adds the top divider row.
        if (updateMenu)
            displayMenu(MenuManager.INSTANCE.getMenu(), StoreManager.INSTANCE.getCurrentStore() == null ? null : MenuManager.INSTANCE.getFavoriteItems());
    }

    /**
     * Runs at the start of every displayMenu, so icon visibility follows whatever menu MenuManager
     * holds at that moment.
     */
    private void initFilterAndSearch() {
        Menu menu = MenuManager.INSTANCE.getMenu();

        // Filter
        if (menu != null && menu.getFilters() != null && menu.getFilters().size() > 0 &&
                menu.getAttributes() != null && menu.getAttributes().size() > 0) {
            // The filter icon appears only when the menu has at least one filter and at least one
            // attribute; the spacer is made visible here or by the search branch below.
            binding.filterIcon.setVisibility(View.VISIBLE);
            binding.filterSearchSpacer.setVisibility(View.VISIBLE);

            binding.filterIcon.setOnClickListener(view -> onFilterClick());

            // The filter icon inside the search bar is made visible here, but its click handler is
            // set only in the search branch, when menu search is enabled.
            binding.searchFilterIcon.setVisibility(View.VISIBLE);
        } else {
            binding.filterIcon.setVisibility(View.GONE);
            binding.searchFilterIcon.setVisibility(View.GONE);
        }

        final AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();

        // Search
        if (appSettings != null && appSettings.getResourceFromKey("enable-menu-search") != null &&
                appSettings.getResourceFromKey("enable-menu-search").equalsIgnoreCase("true")) {
            // Search is offered only when the "enable-menu-search" setting equals "true", ignoring
            // case; a missing setting hides the icon.
            binding.searchIcon.setVisibility(View.VISIBLE);
            binding.filterSearchSpacer.setVisibility(View.VISIBLE);

            binding.searchIcon.setOnClickListener(view -> onSearchClick());

            binding.searchFilterIcon.setOnClickListener(view -> onFilterClick());
        } else {
            binding.searchIcon.setVisibility(View.GONE);
        }


    }

    private void onSearchClick() {

        binding.searchContainer.setVisibility(View.VISIBLE);
        // Clearing the field fires afterTextChanged with an empty text, which calls searchMenu("")
        // and restores the full menu and the suggestions message.
        binding.clearSearch.setOnClickListener(view -> binding.searchText.setText(""));

        binding.searchTextContainer.setVisibility(View.VISIBLE);

        // Each open of the search bar installs a new watcher; removing the old one first keeps a
        // single searchMenu call per keystroke.
        if (searchWatcher != null)
            binding.searchText.removeTextChangedListener(searchWatcher);
        binding.searchText.addTextChangedListener(searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button is visible only while the field holds text.
                if (editable.length() > 0) {
                    binding.clearSearch.setVisibility(View.VISIBLE);
                } else {
                    binding.clearSearch.setVisibility(View.GONE);
                }

                // Every text change stores the text and rebuilds the whole menu through
                // displayMenu, so search results update as the user types.
                searchMenu(editable.toString());
            }
        });

        // Setting the text to empty before hiding runs searchMenu(""), so the list is back to the
        // unsearched menu when the bar closes.
        binding.cancel.setOnClickListener(view -> {
            binding.searchText.setText("");
            binding.searchContainer.setVisibility(View.GONE);
            binding.searchTextContainer.setVisibility(View.GONE);
        });

        // Populate suggestions if applicable
        Menu menu = MenuManager.INSTANCE.getMenu();
        List<ItemAttribute> searchSuggestions = new ArrayList<>();

        // Suggestions are the menu attributes whose searchSuggestion is Boolean TRUE; a null flag
        // or a null attribute is skipped.
        if (menu != null && menu.getAttributes() != null) {
            for (ItemAttribute attr : menu.getAttributes()) {
                if (attr != null && Boolean.TRUE.equals(attr.getSearchSuggestion()))
                    searchSuggestions.add(attr);
            }
        }

        if (searchSuggestions.size() > 0) {
            // The suggestion heading comes from the "MenuSearch" merchant content when present,
            // otherwise from a string resource; with no suggestions a different resource says so.
            ContentData searchContent = getMenuSearchContent();
            if (searchContent != null && searchContent.getMetaData() != null) {
                binding.searchMessage.setText(searchContent.getMetaData().getSearchSuggestion());
            } else {
                binding.searchMessage.setText(R.string.menuSearchSuggestionsText);
            }

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
            binding.searchSuggestions.setLayoutManager(linearLayoutManager);
            SearchSuggestionsAdapter adapter = new SearchSuggestionsAdapter(searchSuggestions);
            // Tapping a suggestion copies its name into the search field, which triggers the
            // watcher and runs the search.
            binding.searchSuggestions.setAdapter(adapter);
        } else {
            binding.searchMessage.setText(R.string.menuSearchNoSuggestionsText);
        }

        //show keyboard and focus search
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Opens the soft keyboard for the search field and focuses it so typing can start at once.
        imm.showSoftInput(binding.searchText, InputMethodManager.SHOW_IMPLICIT);
        binding.searchText.requestFocus();

    }

    private void searchMenu(String text) {

        // The text is stored before displayMenu runs because removeEmptyFilteredCategories and
        // each ListItemsAdapter read searchText while the list is rebuilt.
        searchText = text;

        //re-display menu
        Menu menu = MenuManager.INSTANCE.getMenu();
        displayMenu(menu, StoreManager.INSTANCE.getCurrentStore() == null ? null : MenuManager.INSTANCE.getFavoriteItems());

        //filter applied
        if (text != null && text.length() > 0) {

            binding.searchSuggestions.setVisibility(View.GONE);

            //show result msg
            int resultCount = 0;
            // The result count adds up every ListItemsAdapter's row count minus its header row.
            // For example, two matching categories with 4 and 2 items have counts 5 and 3, giving
            // 4 + 2 = 6. Divider and banner adapters are skipped by the instanceof check.
            if (binding.itemsList.getAdapter() != null) {
                if (binding.itemsList.getAdapter() instanceof ConcatAdapter) {
                    ConcatAdapter concatAdapter = (ConcatAdapter) binding.itemsList.getAdapter();
                    if (concatAdapter != null) {
                        for (int i = 0; i < concatAdapter.getAdapters().size(); i++) {
                            if (concatAdapter.getAdapters().get(i) instanceof ListItemsAdapter) {
                                resultCount += ((ListItemsAdapter) concatAdapter.getAdapters().get(i)).getItemCount() - 1;
                            }

                        }
                    }
                } else if (binding.itemsList.getAdapter() instanceof ListItemsAdapter) {
                    ListItemsAdapter adapter = (ListItemsAdapter) binding.itemsList.getAdapter();
                    resultCount = adapter.getItemCount() - 1;
                }
            }


            // Formats the results message with the count first and the search text second, using
            // the default locale.
            binding.searchMessage.setText(String.format(Locale.getDefault(), getString(R.string.menuSearchText), resultCount, text));

        } else {
            //show suggestions msg
            binding.searchSuggestions.setVisibility(View.VISIBLE);

            // With empty search text the suggestion row returns, and the message depends on
            // whether the suggestion adapter has any entries.
            if (binding.searchSuggestions.getAdapter() != null && binding.searchSuggestions.getAdapter().getItemCount() > 0) {
                ContentData searchContent = getMenuSearchContent();
                if (searchContent != null && searchContent.getMetaData() != null) {
                    binding.searchMessage.setText(searchContent.getMetaData().getSearchSuggestion());
                } else {
                    binding.searchMessage.setText(R.string.menuSearchSuggestionsText);
                }
            } else {
                binding.searchMessage.setText(R.string.menuSearchNoSuggestionsText);
            }
        }

    }

    /**
     * Returns the first merchant content entry whose type is "MenuSearch", ignoring case, and
     * which has metadata; null when there is no content list or no such entry.
     */
    private ContentData getMenuSearchContent() {
        List<ContentData> merchantContent = AppSettingsManager.INSTANCE.getMerchantContent();
        if (merchantContent != null) {
            for (ContentData contentData : merchantContent) {
                if (contentData.getType() != null && contentData.getType().equalsIgnoreCase("MenuSearch")
                        && contentData.getMetaData() != null)
                    return contentData;
            }
        }

        return null;
    }

    private void onFilterClick() {
        // The dialog is given the current include and exclude filters together, as one list, so it
        // can show the existing selection.
        List<ItemAttribute> attributes = new ArrayList<>();
        if (includeFilters != null)
            attributes.addAll(includeFilters);
        if (excludeFilters != null)
            attributes.addAll(excludeFilters);
        MenuFilterDialog filterDialog = MenuFilterDialog.makeInstance(attributes, new MenuFilterDialog.OnFilterListener() {
            @Override
            public void onFilterApplied(List<ItemAttribute> includeFilters, List<ItemAttribute> excludeFilters) {
                updateFilter(includeFilters, excludeFilters);
            }
        });

        // The dialog is committed at once and allows state loss, so a tap just before the activity
        // saves its state still shows it.
        getSupportFragmentManager().beginTransaction().add(filterDialog, "MenuFilterDialog").commitNowAllowingStateLoss();
    }

    /**
     * Stores both lists, recolors the filter icon, shows or hides the "filter applied" bar and
     * rebuilds the menu in either case.
     */
    private void updateFilter(List<ItemAttribute> includeFilters, List<ItemAttribute> excludeFilters) {
        this.includeFilters = includeFilters;
        this.excludeFilters = excludeFilters;

        // Any non-empty list counts as an active filter. For example, include [] with exclude [A]
        // is active, while null with [] is not.
        if ((includeFilters != null && includeFilters.size() > 0) ||
                (this.excludeFilters != null && this.excludeFilters.size() > 0)) {
            binding.filterIcon.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.selected),
                    PorterDuff.Mode.SRC_IN);
            binding.filterTextContainer.setVisibility(View.VISIBLE);

            // The clear button calls back with two nulls, which lands in the else branch and
            // restores the full menu.
            binding.clearFilterBtn.setOnClickListener(view -> updateFilter(null, null));

            displayMenu(MenuManager.INSTANCE.getMenu(), StoreManager.INSTANCE.getCurrentStore() == null ? null : MenuManager.INSTANCE.getFavoriteItems());
        } else {
            binding.filterIcon.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.medium1),
                    PorterDuff.Mode.SRC_IN);
            binding.filterTextContainer.setVisibility(View.GONE);

            displayMenu(MenuManager.INSTANCE.getMenu(), StoreManager.INSTANCE.getCurrentStore() == null ? null : MenuManager.INSTANCE.getFavoriteItems());
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        String pickupType = CAFUtility.getOrderMode();
        Date pickupDate = CAFApplication.getInstance().getUserPaymentData() != null ? CAFApplication.getInstance().getUserPaymentData().getPickupDate() : null;
        // The menu is reloaded only when MenuManager reports it stale for the current order mode,
        // store and pickup date; the deep-linked item is then opened after the reload finishes.
        if (MenuManager.INSTANCE.isMenuStale(pickupType, StoreManager.INSTANCE.getCurrentStore(), pickupDate)) {
            retrieveMenu(() -> handleDeepLinkedItem());
        } else {
            handleDeepLinkedItem();
        }
        // The banner is refreshed and the list redrawn at once with the menu held now, even while
        // a reload started above is still running.
        setBannerView(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The store info view is refreshed on every resume, before the store UI and ordering
        // options are recomputed.
        binding.storeInfo.refresh();

        // refreshUI is cleared before the rebuild, so the menu is redrawn once per return from
        // checkout.
        if (refreshUI) {
            refreshUI = false;
            displayMenu(MenuManager.INSTANCE.getMenu(), StoreManager.INSTANCE.getCurrentStore() == null ? null : MenuManager.INSTANCE.getFavoriteItems());
        }

        final Store activityStore = StoreManager.INSTANCE.getCurrentStore();
        // The store is re-read on resume because other screens can change the current store while
        // this one is paused.
        updateStoreUI(activityStore);

        updateStoreOrderOptions(StoreManager.INSTANCE.getCurrentStore());
    }

    @Override
    public void onCheckoutClick() {
        super.onCheckoutClick();

        // Refresh the menu when the activity resumes after checkout
        refreshUI = true;
    }

    @Override
    protected boolean canShowCheckoutCta() {
        return true;
    }

    /**
     * Returns the enabled state of the first store attribute that matches the order's pickup type.
     * With no store or no order data it returns true; with a null attribute list it returns false;
     * if no attribute matches the pickup type it also returns true. For example, a DELIVERY order
     * at a store whose Delivery attribute is disabled returns false, and create then clears the
     * store.
     */
    private boolean isPickupValidAtStore(Store store) {
        // everything is valid if there is no store or pickup type assigned
        if (store == null || CAFApplication.getInstance().getOrderData() == null) {
            return true;
        }

        OrderData.PICKUP_TYPE pickupType = CAFApplication.getInstance().getOrderData().getPickupType();

        // otherwise we'll check the store attributes for the pickup type
        final List<StoreAttributes> attributes = store.getAttributes();
        if (attributes == null) {
            return false;
        }

        for (final StoreAttributes attribute : attributes) {
            if (StoreUtility.isAttribute(attribute, StoreUtility.STORE_ATTRIBUTES.DineIn) && pickupType == OrderData.PICKUP_TYPE.DINE_IN) {
                return StoreUtility.isAttributeEnabled(attribute);
            } else if (StoreUtility.isAttribute(attribute, StoreUtility.STORE_ATTRIBUTES.TakeOut) && pickupType == OrderData.PICKUP_TYPE.TAKE_OUT) {
                return StoreUtility.isAttributeEnabled(attribute);
            } else if (StoreUtility.isAttribute(attribute, StoreUtility.STORE_ATTRIBUTES.Delivery) && pickupType == OrderData.PICKUP_TYPE.DELIVERY) {
                return StoreUtility.isAttributeEnabled(attribute);
            } else if (StoreUtility.isAttribute(attribute, StoreUtility.STORE_ATTRIBUTES.CateringOrdering) && pickupType == OrderData.PICKUP_TYPE.CATERING) {
                return StoreUtility.isAttributeEnabled(attribute);
            } else if (StoreUtility.isAttribute(attribute, StoreUtility.STORE_ATTRIBUTES.CateringDelivery) && pickupType == OrderData.PICKUP_TYPE.CATERING_DELIVERY){
                return StoreUtility.isAttributeEnabled(attribute);
            } else if (StoreUtility.isAttribute(attribute, StoreUtility.STORE_ATTRIBUTES.Shipping) && pickupType == OrderData.PICKUP_TYPE.SHIPPING){
                return StoreUtility.isAttributeEnabled(attribute);
            }
        }


        return true;
    }

    private void showAgeGateDialog(ContentData ageContent) {
        // Server content supplies the title, description and checkbox label; the sub-message and
        // button text always come from string resources.
        if (ageContent != null) {
            final SingleButtonWithCheckboxAlertDialog ageGateDialog = new SingleButtonWithCheckboxAlertDialog(
                    ageContent.getTitle(), ageContent.getDescription(), getResources().getString(R.string.menuAgeGateSubmessage), ageContent.getMetaData().getConfirmationCheckboxLabel(), getResources().getString(R.string.menuAgeGateButton), new OnAcceptListener() {
                @Override
                public void onAccept(boolean accepted) {
                    // Declining closes the menu; accepting caches "menuAgeGateConfirmed", which
                    // create checks so the gate is skipped next time.
                    if (!accepted)
                        finish();
                    else
                        AppSettingsManager.INSTANCE.putInCache("menuAgeGateConfirmed", true);
                }
            });

            if (!ageGateDialog.isAdded())
                getSupportFragmentManager().beginTransaction().add(ageGateDialog, "").commitNowAllowingStateLoss();
        } else {
            // Fallback dialog built only from string resources, with the app name formatted into
            // the title.
            final SingleButtonWithCheckboxAlertDialog ageGateDialog = new SingleButtonWithCheckboxAlertDialog(
                    String.format(Locale.getDefault(), getString(R.string.menuAgeGateTitle), getString(R.string.app_name)),
                    getResources().getString(R.string.menuAgeGateMessage), getResources().getString(R.string.menuAgeGateSubmessage),
                    getResources().getString(R.string.menuAgeGateCheckbox), getResources().getString(R.string.menuAgeGateButton),
                    new OnAcceptListener() {
                        @Override
                        public void onAccept(boolean accepted) {
                            if (!accepted)
                                finish();
                            else
                                AppSettingsManager.INSTANCE.putInCache("menuAgeGateConfirmed", true);
                        }
                    });

            if (!ageGateDialog.isAdded())
                getSupportFragmentManager().beginTransaction().add(ageGateDialog, "").commitNowAllowingStateLoss();
        }
    }

    /**
     * Read-only means the current store is closed for ordering; without a store this returns
     * false.
     */
    private boolean isMenuReadOnly() {
        Store store = StoreManager.INSTANCE.getCurrentStore();

        if (store != null) {
            return CAFUtility.isStoreClosedForOrdering(store);
        }

        return false;
    }

    /**
     * Counts the ordering options that both the store and the client configuration allow.
     * Take-out, drive-thru, curbside, catering and shipping all depend on isPickupEnabled. The
     * store's attribute list must not be null. Delivery and catering are cleared at the start of
     * each pass; the other availability flags are only ever set to true in this method.
     */
    private void updateStoreOrderOptions(final Store store) {
        int availableOrderingOptions = 0;
        // A null store reports zero options and leaves every availability flag as it was.
        if (store == null) {
            binding.storeInfo.hasOrderOptions(availableOrderingOptions);
            return;
        }

        deliveryAvailable = false;
        cateringAvailable = false;
        final List<StoreAttributes> storeAttributes = store.getAttributes();
        CAFConfig config = CAFApplication.getInstance().getClientConfiguration();
        // Each attribute can add at most one option, and only when both the client configuration
        // and the store attribute enable it.
        for (StoreAttributes storeAttribute : storeAttributes) {
            if (StoreUtility.isAttribute(storeAttribute, StoreUtility.STORE_ATTRIBUTES.DineIn)) {
                if (!config.isDineInEnabled() || !StoreUtility.isAttributeEnabled(storeAttribute)) {
                    continue;
                }
                ++availableOrderingOptions;
                dineInAvailable = true;
            } else if (StoreUtility.isAttribute(storeAttribute, StoreUtility.STORE_ATTRIBUTES.TakeOut)) {
                if (!config.isPickupEnabled() || !StoreUtility.isAttributeEnabled(storeAttribute)) {
                    continue;
                }
                ++availableOrderingOptions;
                takeOutAvailable = true;
            } else if (StoreUtility.isAttribute(storeAttribute, StoreUtility.STORE_ATTRIBUTES.Delivery)) {
                if (!config.isDeliveryEnabled() ||  !StoreUtility.isAttributeEnabled(storeAttribute)) {
                    continue;
                }
                ++availableOrderingOptions;
                deliveryAvailable = true;
            } else if (StoreUtility.isAttribute(storeAttribute, StoreUtility.STORE_ATTRIBUTES.DriveThrough)) {
                if (!config.isPickupEnabled() || !StoreUtility.isAttributeEnabled(storeAttribute)) {
                    continue;
                }
                ++availableOrderingOptions;
                driveThruAvailable = true;
            } else if (StoreUtility.isAttribute(storeAttribute, StoreUtility.STORE_ATTRIBUTES.Curbside)) {
                if (!config.isPickupEnabled() || !StoreUtility.isAttributeEnabled(storeAttribute)) {
                    continue;
                }
                ++availableOrderingOptions;
                curbsideAvailable = true;
            } else if (StoreUtility.isAttribute(storeAttribute, StoreUtility.STORE_ATTRIBUTES.CateringOrdering) ||
                    StoreUtility.isAttribute(storeAttribute, StoreUtility.STORE_ATTRIBUTES.CateringDelivery)) {
                if (!config.isPickupEnabled() || !StoreUtility.isAttributeEnabled(storeAttribute)) {
                    continue;
                }
                ++availableOrderingOptions;
                cateringAvailable = true;
            } else if (StoreUtility.isAttribute(storeAttribute, StoreUtility.STORE_ATTRIBUTES.Shipping)){
                if (!config.isPickupEnabled() || !StoreUtility.isAttributeEnabled(storeAttribute)) {
                    continue;
                }
                ++availableOrderingOptions;
                shippingAvailable = true;
            }
        }

        // Delivery and catering are also counted from the client configuration alone when no store
        // attribute enabled them. For example, a store with only DineIn enabled and a
        // configuration with delivery and catering on ends with 3 options and both flags true.
        if (CAFApplication.getInstance().getClientConfiguration().isDeliveryEnabled() &&
                !deliveryAvailable) {
            deliveryAvailable = true;
            availableOrderingOptions++;
        }

        if (CAFApplication.getInstance().getClientConfiguration().isCateringEnabled() &&
                !cateringAvailable) {
            cateringAvailable = true;
            availableOrderingOptions++;
        }

        // The final count is handed to the store info view.
        binding.storeInfo.hasOrderOptions(availableOrderingOptions);
    }

    @Subscribe
    public void onMenuRetrievedEvent(MenuRetrievedEvent menuRetrievedEvent) {
        // Rebuilds the list whenever a menu retrieval is announced on the bus; favorites are
        // passed only when a current store exists.
        displayMenu(MenuManager.INSTANCE.getMenu(), StoreManager.INSTANCE.getCurrentStore() == null ? null : MenuManager.INSTANCE.getFavoriteItems());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, after the parent's onStart.
        showCheckout();
    }

    private void showMenuItem(final MenuItem menuItem, String favItemId, boolean addToCart) {
        // Taps are ignored while an item opened with addToCart is still showing; onActivityResult
        // clears isAddingFavorite on return.
        if (menuItem == null || isAddingFavorite)
            return;

        // An item counts as age-restricted when its verification template is "AlcoholTemplate",
        // ignoring case.
        boolean isAgeRestricted = menuItem.getAgeVerificationTemplate() != null &&
                menuItem.getAgeVerificationTemplate().equalsIgnoreCase("AlcoholTemplate");

        final AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
        final String isAgeRestrictedStr = appSettings != null ? appSettings.getResourceFromKey("age-restricted") : "";

        // The item-level gate appears only for an age-restricted item when the app-wide
        // "age-restricted" setting is not "true" (that case is covered by the menu gate in create)
        // and the item gate has not been confirmed before.
        if (isAgeRestricted && (isAgeRestrictedStr == null || !isAgeRestrictedStr.equalsIgnoreCase("true")) &&
                (AppSettingsManager.INSTANCE.getFromCache("itemAgeGateConfirmed") == null ||
                !(boolean) AppSettingsManager.INSTANCE.getFromCache("itemAgeGateConfirmed")) ) {
            // Only the accept path reaches complete; the error callback is empty, so nothing opens
            // otherwise.
            showAgeGate(new Response() {
                @Override
                public void complete(Object response) {
                    openMenuItemActivity(menuItem, favItemId, addToCart);
                }

                @Override
                public void error(Throwable error) {

                }
            });
        } else {
            openMenuItemActivity(menuItem, favItemId, addToCart);
        }
    }

    private void openMenuItemActivity(MenuItem menuItem, String favItemId, boolean addToCart) {
        openMenuItemActivity(menuItem, favItemId, addToCart, false);
    }

    private void openMenuItemActivity(MenuItem menuItem, String favItemId, boolean addToCart, boolean forceOpen) {
        // forceOpen skips the availability checks; it is set only after the user confirms the
        // unavailable-modifiers dialog.
        if (!forceOpen && MenuUtility.getInstance().isItemUnavailable(menuItem)) {
            // Contains out of stock or is unavailable, return and show error
            if (menuItem.getCurrentlyOutOfStock() || menuItem.getCurrentlyUnavailable() || menuItem.getUnavailablePerSchedule()) {
                // An item that is itself out of stock, unavailable or off schedule is not opened;
                // an error event with a string resource is posted instead.
                bus.post(new ErrorEvent(getString(R.string.errorUnavailableItem), null));
                return;
            } else if (MenuUtility.getInstance().isModifiersUnavailable(menuItem.getModifiers())){
            // Modifiers are unavailable,
                TwoButtonAlertDialog unavailableModifiersDialog = new TwoButtonAlertDialog(null, null, getResources().getString(R.string.menuSomeUnavailableTitle),
                        getResources().getString(R.string.menuSomeUnavailableMessage), null, getResources().getString(R.string.menuSomeUnavailableButton));
                // Confirming reopens the same item with forceOpen true and addToCart false, so the
                // item screen opens and isAddingFavorite stays unset.
                unavailableModifiersDialog.setPositiveButtonOnClickListener(view -> openMenuItemActivity(menuItem, favItemId, false, true));
                getSupportFragmentManager().beginTransaction().add(unavailableModifiersDialog, "").commitNowAllowingStateLoss();
                return;
            }
        }

        // Locks further item taps until onActivityResult handles MENU_ITEM_REQUEST.
        if (addToCart)
            isAddingFavorite = true;

        // The Intent carries only flags and the favorite id; the item itself is handed over
        // through MenuUtility.prepareMenuItemForEditing before the start.
        Intent intent = new Intent(this, MenuItemActivity.class);
        intent.putExtra("isReadOnly", isReadOnly);
        intent.putExtra("favoriteId", favItemId);
        intent.putExtra("isAddToCart", addToCart);

        MenuUtility.getInstance().prepareMenuItemForEditing(menuItem);
        startActivityForResult(intent, MENU_ITEM_REQUEST);
        // Passing 0 for both animations shows MenuItemActivity without a transition.
        overridePendingTransition(0, 0);
    }

    private void showAgeGate(Response response) {
        // Item-level alcohol warning with an error icon and decline and accept buttons; only the
        // accept button gets a listener here.
        TwoButtonAlertDialog ageGate = new TwoButtonAlertDialog(ContextCompat.getDrawable(this, R.drawable.ic_error), null,
                getResources().getString(R.string.alcoholWarningTitle), getResources().getString(R.string.alcoholWarningMessage),
                getResources().getString(R.string.alcoholWarningDeclineButton), getResources().getString(R.string.alcoholWarningAcceptButton));

        ageGate.setPositiveButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepting caches "itemAgeGateConfirmed" so later alcohol items open without the
                // warning, then completes the caller's response.
                AppSettingsManager.INSTANCE.putInCache("itemAgeGateConfirmed", true);

                if (response != null)
                    response.complete(null);
            }
        });

        if (!ageGate.isAdded())
            getSupportFragmentManager().beginTransaction().add(ageGate, "").commitNowAllowingStateLoss();
    }

    /**
     * Both paths open a clone() of the item with quantity 1; a favorite also passes its modifiers
     * and id so MenuItemActivity can edit that favorite rather than start a new item.
     */
    private void showMenuItem(final MenuItem menuItem, final FavoriteItem favItem) {
        if (menuItem != null) {
            if (favItem != null) {
                // Launch edit favorite
                final MenuItem fullItem = menuItem.clone();
                fullItem.setQuantity(1);
                fullItem.setModifiers(favItem.getModifiers());
                showMenuItem(fullItem, favItem.getId(), false);
            } else {
                final MenuItem fullItem = menuItem.clone();
                fullItem.setQuantity(1);
                showMenuItem(fullItem, null, false);
            }
        }
    }

    /**
     * Retrieves the menu and the favorite items.
     */
    private void retrieveMenu(final OnResponseListener listener) {
        String pickupType = CAFUtility.getOrderMode();
        Date pickupDate = CAFApplication.getInstance().getUserPaymentData() != null ? CAFApplication.getInstance().getUserPaymentData().getPickupDate() : null;

        // The menu request and the favorites request each decrement this counter, and only the one
        // reaching zero hides the progress dialog, redraws and calls the listener. For example, 2
        // → 1 when the menu arrives and 1 → 0 when favorites arrive. A guest user has no favorites
        // request, so the else branch below decrements it at once.
        final AtomicInteger counter = new AtomicInteger(2);
        showProgressDialog();
        // Menu retrieval uses the current store, the order mode and the pickup date from the
        // user's payment data, which can be null.
        MenuManager.INSTANCE.retrieveMenu(StoreManager.INSTANCE.getCurrentStore(), pickupType, pickupDate, new Response() {
            @Override
            public void complete(final Object response) {
                if (counter.decrementAndGet() == 0) {
                    hideProgressDialog();
                    displayMenu(MenuManager.INSTANCE.getMenu(), StoreManager.INSTANCE.getCurrentStore() == null ? null : MenuManager.INSTANCE.getFavoriteItems());
                    if (listener != null) {
                        listener.onFinished();
                    }
                }
            }

            @Override
            public void error(final Throwable error) {
                // Errors still count toward the counter, so the dialog closes and the listener
                // runs even if the menu load fails.
                if (counter.decrementAndGet() == 0) {
                    hideProgressDialog();
                    displayMenu(MenuManager.INSTANCE.getMenu(), StoreManager.INSTANCE.getCurrentStore() == null ? null : MenuManager.INSTANCE.getFavoriteItems());
                    if (listener != null) {
                        listener.onFinished();
                    }
                }

                // A revoked token is reported on the bus as well as through the error event posted
                // below.
                if (error instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }

                // The primary web error's message and code are used when the message is non-empty;
                // otherwise a generic error string is posted with a null code.
                String errorMessage;
                String errorCode = null;
                if (error instanceof WebErrorSet) {
                    WebError primaryError = ((WebErrorSet) error).getPrimaryError();
                    if (primaryError.getMessage() != null && primaryError.getMessage().length() > 0) {
                        errorMessage = primaryError.getMessage();
                        errorCode = primaryError.getCode();
                    } else {
                        errorMessage = getString(R.string.errorGeneric);
                    }
                } else {
                    errorMessage = getString(R.string.errorGeneric);
                }

                post(new ErrorEvent(errorMessage, errorCode));
            }
        });
        // Favorites are requested only for a logged-in user.
        if (OauthManager.INSTANCE.isLoggedIn()) {
            MenuManager.INSTANCE.retrieveFavoriteItems(StoreManager.INSTANCE.getCurrentStore(), new Response() {
                @Override
                public void complete(final Object response) {
                    if (counter.decrementAndGet() == 0) {
                        hideProgressDialog();
                        displayMenu(MenuManager.INSTANCE.getMenu(), StoreManager.INSTANCE.getCurrentStore() == null ? null : MenuManager.INSTANCE.getFavoriteItems());
                        if (listener != null) {
                            listener.onFinished();
                        }
                    }
                    // The event names this class as its source, so onFavoriteItemsRetrievedEvent
                    // here ignores it while other screens can react.
                    post(new FavoriteItemsRetrievedEvent(CAFMenuActivity.class));
                }

                @Override
                public void error(final Throwable error) {
                    if (counter.decrementAndGet() == 0) {
                        hideProgressDialog();
                        displayMenu(MenuManager.INSTANCE.getMenu(), StoreManager.INSTANCE.getCurrentStore() == null ? null : MenuManager.INSTANCE.getFavoriteItems());
                        if (listener != null) {
                            listener.onFinished();
                        }
                    }
                }
            });
        } else {
            // No favorites request is made for guests, so the counter is decremented at once; the
            // menu callback then brings it to zero.
            if (counter.decrementAndGet() == 0) {
                hideProgressDialog();
                displayMenu(MenuManager.INSTANCE.getMenu(), StoreManager.INSTANCE.getCurrentStore() == null ? null : MenuManager.INSTANCE.getFavoriteItems());
                if (listener != null) {
                    listener.onFinished();
                }
            }
        }
    }

    private boolean handleDeepLinkedItem() {
        Menu menu = MenuManager.INSTANCE.getMenu();
        // The id is used only once a menu is loaded. If the map has no such id, showMenuItem
        // receives null and returns without opening anything, yet true is still returned.
        if (CAFMenuActivity.itemToShow != null && menu != null) {
            showMenuItem(menu.getItems().get(CAFMenuActivity.itemToShow), null, false);
            CAFMenuActivity.itemToShow = null;
            return true;
        }
        // Without a loaded menu the pending id is discarded and false is returned, so callers show
        // the menu message instead.
        CAFMenuActivity.itemToShow = null;
        return false;
    }

    /**
     * Removes categories left empty after the filter type, the search text and the attribute
     * filters, so displayMenu does not show empty tabs and headers.
     */
    private void removeEmptyFilteredCategories(List<MenuCategory> categories) {

        for (final Iterator<MenuCategory> iterator = categories.iterator(); iterator.hasNext(); ) {
            MenuCategory category = iterator.next();

            List<MenuItem> itemList = null;

            // The list chosen here mirrors ListItemsAdapter.getFilteredItemList, which keeps
            // removal in step with what each category adapter would show.
            switch (filterType) {
                case GUEST:
                    if (category.getFilteredItemsForGuest() != null)
                        itemList = category.getFilteredItemsForGuest();
                    else
                        itemList = category.getItems();
                    break;
                case LOGGED_IN_USER:
                    if (category.getFilteredItemsForLoggedInUsers() != null)
                        itemList = category.getFilteredItemsForLoggedInUsers();
                    else
                        itemList = category.getItems();
                    break;
                case ALL:

                default:
                    itemList = category.getItems();
                    break;
            }

            // A category with no item list at all is kept.
            if (itemList != null) {
                //apply search filter if applicable
                List<MenuItem> resultList = null;
                // Both branches apply the attribute filter; getItemsAfterSearch also does a name
                // and tag search first.
                if (searchText != null && searchText.trim().length() > 0)
                    resultList = getItemsAfterSearch(itemList);
                else
                    resultList = getItemsAfterMenuFilter(itemList);

                if (resultList.size() == 0)
                    iterator.remove();
            }
        }

    }


    /**
     * Builds the category tabs and the item list, adding a favorites category when applicable.
     */
    private void displayMenu(Menu menu, List<FavoriteItem> itemFavs) {

        // Menu events can arrive before create has inflated the layout, so nothing is drawn until
        // the binding exists.
        if (binding == null)
            return;

        // Filter and search icons are refreshed on every rebuild to match the current menu.
        initFilterAndSearch();

        // With no menu, the empty message differs depending on whether a store is selected, and
        // the list and its container are hidden.
        if (menu == null) {

            if (StoreManager.INSTANCE.getCurrentStore() == null) {
                binding.emptyText.setText(R.string.menuNoStoreAndNoMenuMessage);
            } else {
                binding.emptyText.setText(R.string.menuNoMenuMessage);
            }
            binding.emptyText.setVisibility(View.VISIBLE);

            binding.itemsContainer.setVisibility(View.GONE);
            binding.itemsList.setVisibility(View.GONE);

            return;
        }

        final LinkedHashMap<String, MenuCategory> categoriesMap = menu.getCategories();
        if (categoriesMap != null) {
            // Works on a copy of the category values, so the removals below do not touch the
            // menu's own map.
            List<MenuCategory> menuCategories = new ArrayList<>(categoriesMap.values());


            // Secret-template categories are dropped while the secret menu is locked, and
            // categories whose statement template is "HiddenTemplate" are dropped in every case;
            // both checks ignore case.
            for (final Iterator<MenuCategory> iterator = menuCategories.iterator(); iterator.hasNext(); ) {
                MenuCategory category = iterator.next();

                if (!secretMenuShown && category.getTemplate() != null
                        && category.getTemplate().equalsIgnoreCase("SecretCategoryTemplate")) {

                    hasSecretMenu = true;

                    iterator.remove();
                } else if (category.getStatementTemplate() != null &&
                        category.getStatementTemplate().equalsIgnoreCase("HiddenTemplate")) {
                    iterator.remove();
                }

            }

            if (menuCategories.size() > 0) {

                List<FavoriteItem> favoriteItemList = new ArrayList<>();

                AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
                // Favorites can be turned off with the "hide-favorites" setting; a missing setting
                // counts as not hidden.
                String hideFavoritesStr = appSettings != null && appSettings.getResourceFromKey("hide-favorites") != null ? appSettings.getResourceFromKey("hide-favorites") : "";

                // Favorites are left out whenever any include or exclude filter is active.
                boolean noFilters = (((includeFilters == null || includeFilters.isEmpty()) && (excludeFilters == null || excludeFilters.isEmpty())));

                // this list can be null if there are no favorites
                if (!hideFavoritesStr.equalsIgnoreCase("true") && itemFavs != null && itemFavs.size() > 0 && noFilters) {
                    // The favorites tab is a synthetic category with id "-1", which the adapter
                    // loop below uses to give it the paired favorites list.
                    MenuCategory favoritesCategory = new MenuCategory();
                    favoritesCategory.setCategoryId("-1");
                    favoritesCategory.setDisplayName(getString(R.string.menuCategoryFavorites));

                    List<String> itemIds = new ArrayList<>();
                    List<MenuItem> favoritesItems = new ArrayList<>();

                    // create a new map of menu items that are favorites
                    MenuItem menuItemCopy;
                    // favoritesItems and favoriteItemList are filled in the same step, so index i
                    // of one always matches index i of the other. ListItemsAdapter.getFavoriteItem
                    // relies on that pairing. A favorite goes into neither list when its menu item
                    // is missing, out of stock, unavailable or unavailable per schedule.
                    for (final FavoriteItem item : itemFavs) {
                        MenuItem menuData = menu.getItems().get(item.getMenuItemId());
                        if (menuData != null) {
                            if (!menuData.getCurrentlyOutOfStock() && !menuData.getCurrentlyUnavailable() && !menuData.getUnavailablePerSchedule()) {
                                itemIds.add(item.getMenuItemId());
                                menuItemCopy = menuData.clone();
                                // Category id -1 on each copy tells
                                // ListItemsAdapter.onBindViewHolder to bind the row as a favorite.
                                menuItemCopy.setCategoryId(-1);
                                favoritesItems.add(menuItemCopy);
                                favoriteItemList.add(item);
                            }

                        }

                    }
                    // The favorites category is inserted at index 0 only when at least one
                    // favorite survived the availability checks.
                    favoritesCategory.setItemIds(itemIds);
                    favoritesCategory.setItems(favoritesItems);

                    // Add favorite items as a category
                    if (favoritesItems.size() > 0)
                        menuCategories.add(0, favoritesCategory);

                }

                // Empty-category removal runs after favorites are added, so the favorites tab is
                // searched and filtered like any other.
                removeEmptyFilteredCategories(menuCategories);

                // Display a message if no results for filtered or searched
                if (menuCategories.size() == 0) {
                    // The filter bar message says whether any category remains after filtering or
                    // searching.
                    binding.filterText.setText(R.string.menuFilterAppliedNoContentsText);
                } else {
                    binding.filterText.setText(R.string.menuFilterAppliedText);
                }

                binding.emptyText.setVisibility(View.GONE);
                binding.itemsContainer.setVisibility(View.VISIBLE);
                binding.itemsList.setVisibility(View.VISIBLE);

                // The tab adapter gets the same list as the item adapters below, so tab index n
                // matches the nth ListItemsAdapter.
                final CategoriesAdapter adapter = new CategoriesAdapter(menuCategories);
                binding.categories.setAdapter(adapter);

                // Selection and scrolling of the tab row are posted so they run after the newly
                // set adapter is laid out.
                binding.categories.post(() -> {
                    if (menuCategories.size() > 0) {
                        final CategoriesAdapter categoriesAdapter = (CategoriesAdapter) binding.categories.getAdapter();
                        categoriesAdapter.setSelected(0);

                        ((LinearLayoutManager) binding.categories.getLayoutManager()).scrollToPositionWithOffset(categoriesAdapter.selected, 0);
                    }
                });

                // With isolated view types off, the ConcatAdapter passes each child's own view
                // type values through, so the type constants of all child adapters must stay
                // distinct and the grid span lookup can read them.
                ConcatAdapter.Config config = new ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build();
                ConcatAdapter concatAdapter = new ConcatAdapter(config, new ArrayList<>());

                // Add initial top Divider if a banner exists
                if (hasBanner) {
                    // Leading spacer of menuHeaderHeight, added only while a banner image is
                    // shown.
                    concatAdapter.addAdapter(new DividerAdapter((int)getResources().getDimension(R.dimen.menuHeaderHeight)));
                }


                ContentData banner = getContentData("MenuBanner");
                if (banner != null) {
                    // Add Top Banner Ad if its image url is valid
                    if (banner.getMetaData() != null && banner.getMetaData().getBannerAdImageUrl() != null && URLUtil.isValidUrl(banner.getMetaData().getBannerAdImageUrl())) {
                        // The ad row needs a valid ad image URL; the message row that follows
                        // needs a non-empty description. Either can appear without the other.
                        concatAdapter.addAdapter(new BannerAdAdapter(banner));
                    }

                    // Add Banner Message after the Banner Ad
                    if (banner.getDescription() != null && !banner.getDescription().isEmpty()) {
                        concatAdapter.addAdapter(new BannerMessageAdapter(banner));
                    }
                }

                // Each category contributes its own adapter (a header plus item rows) followed by
                // a one-row divider adapter.
                for (MenuCategory category : menuCategories) {
                    if(category.getCategoryId().equals("-1")) {
                        concatAdapter.addAdapter(new ListItemsAdapter(category, favoriteItemList));
                    } else {
                        concatAdapter.addAdapter(new ListItemsAdapter(category));
                    }
                    concatAdapter.addAdapter(new DividerAdapter(-2));
                }

                // Setting a new adapter rebuilds the whole list; the scroll listener is swapped so
                // that exactly one is attached.
                binding.itemsList.setAdapter(concatAdapter);
                if (listScrollListener != null)
                    binding.itemsList.removeOnScrollListener(listScrollListener);
                listScrollListener = new ListScrollListener();
                binding.itemsList.addOnScrollListener(listScrollListener);
            } else {
                // Every category was hidden, so the empty message is shown in place of the list.
                if (StoreManager.INSTANCE.getCurrentStore() == null) {
                    binding.emptyText.setText(R.string.menuNoStoreAndNoMenuMessage);
                } else {
                    binding.emptyText.setText(R.string.menuNoMenuMessage);
                }
                binding.emptyText.setVisibility(View.VISIBLE);

                binding.itemsContainer.setVisibility(View.GONE);
                binding.itemsList.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Updates {@link #binding} banner position when scrolling.
     */
    private void updateBanner() {
        // Without a banner there is nothing to resize.
        if(!hasBanner)
            return;
        // The banner shrinks by the scroll distance. For example, with a menuBannerHeight of 200
        // px and an offset of 50 px it becomes 150 px tall; at 250 px the value is -50 and the
        // banner is hidden.
        int offset = binding.itemsList.computeVerticalScrollOffset();
        android.view.ViewGroup.LayoutParams layoutParams = binding.banner.getLayoutParams();
        int value = (int) getResources().getDimension(R.dimen.menuBannerHeight) - offset;
        // The cast covers the grid mode too, since GridLayoutManager extends LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager)binding.itemsList.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        // The banner is resized only while the first visible row is a divider, that is, the
        // leading spacer row; once a real row reaches the top it is hidden.
        if(binding.itemsList.getAdapter().getItemViewType(position) == DividerAdapter.DIVIDER_TYPE) {
            if (value > 0) {
                layoutParams.height = value;
                binding.banner.setLayoutParams(layoutParams);
                binding.banner.setVisibility(View.VISIBLE);
            } else {
                binding.banner.setVisibility(View.GONE);
            }
        }
        else {
            binding.banner.setVisibility(View.GONE);
        }
    }

    /**
     * Logged-in loyalty members see every item. Other logged-in users and guests see their
     * category's filtered list where one exists. This is called from create and on logout.
     */
    private MENU_FILTER_TYPE getMenuItemFilterType() {
        User user = UserManager.INSTANCE.getUserData();
        if (OauthManager.INSTANCE.isLoggedIn()) {
            // A logged-in user whose data is not loaded yet is treated as a non-loyalty logged-in
            // user.
            if (user != null && user.getEnrolledInLoyalty())
                return MENU_FILTER_TYPE.ALL;
            return MENU_FILTER_TYPE.LOGGED_IN_USER;
        }
        return MENU_FILTER_TYPE.GUEST;
    }

    @Override
    @Subscribe
    public void onLoggedOutEvent(LoggedOutEvent loggedOutEvent) {
        // The filter type is recomputed for the logged-out state before the store info and menu
        // are reloaded.
        filterType = getMenuItemFilterType();
        updateStoreInfo(null);
    }

    @Subscribe
    public void onCurrentStoreUpdateEvent(final StoreSelectedEvent storeSelectedEvent) {
        // The flags are cleared here because updateStoreOrderOptions only ever sets most of them,
        // so the previous store's options would otherwise remain.
        cateringAvailable = false;
        curbsideAvailable = false;
        driveThruAvailable = false;
        deliveryAvailable = false;
        takeOutAvailable = false;
        dineInAvailable = false;
        shippingAvailable = false;
        updateStoreInfo(null);
        // The ordering options are rebuilt from the newly selected store after the flags are
        // cleared above.
        updateStoreOrderOptions(StoreManager.INSTANCE.getCurrentStore());
        retrieveMenu(null);
    }

    @Subscribe
    public void onFavoriteItemsRetrievedEvent(FavoriteItemsRetrievedEvent ev) {
        // ignore events posted by this activity or the application
        if (ev.getCallingClass() == CAFMenuActivity.class || ev.getCallingClass() == CAFApplication.class) {
            return;
        }

        // Updates from other sources redraw the list with the current menu and favorites.
        displayMenu(MenuManager.INSTANCE.getMenu(), StoreManager.INSTANCE.getCurrentStore() == null ? null : MenuManager.INSTANCE.getFavoriteItems());
    }

    /**
     * Handles results received by activities started by this activity.
     *
     * @param requestCode requested activity code
     * @param resultCode  indicates success or failure
     * @param data        activity result data
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CHANGE_STORE_REQUEST:
                // Result code 2 is handled the same as RESULT_OK: store info and menu reload,
                // read-only state is recomputed and the saved order data is dropped.
                if (resultCode == Activity.RESULT_OK || resultCode == 2) {
                    updateStoreInfo(null);
                    isReadOnly = isMenuReadOnly();

                    // With stores enabled and an order already in progress, the checkout flow
                    // starts right after the store changes.
                    if (CAFApplication.getInstance().getClientConfiguration().isStoresEnabled() &&
                            OrderManager.INSTANCE.getActiveOrder() != null) {
                        onCheckoutClick();
                    }
                    previousOrderData = null;
                }
                else if (previousOrderData != null && resultCode == 3) {
                    // Result code 3 with saved data puts the previous order data back, so the
                    // pickup option and header match the order type chosen before the sheet
                    // opened.
                    CAFApplication.getInstance().setOrderData(previousOrderData);
                    binding.storeInfo.setPickupOption(CAFApplication.getInstance().getOrderData().getPickupType());
                    updateHeaderGroupOrder(previousOrderData.getPickupType());
                    previousOrderData = null;
                }

                // The banner is refreshed for every store result because its URLs depend on the
                // order mode.
                setBannerView(true);
                break;
            case MENU_ITEM_REQUEST:
                // Returning from the item screen unlocks item taps blocked by isAddingFavorite.
                isAddingFavorite = false;
                break;
            case CHANGE_DELIVERY_REQUEST:
                // Any returned data carries a new ETA and confirms the change; with no data and
                // result code 2, the previous order data is restored as for a store result.
                if (data != null) {
                    deliveryEtaString = data.getStringArrayExtra(DELIVERY_ETA_KEY);
                    previousOrderData = null;
                } else if (previousOrderData != null && resultCode == 2) {
                    CAFApplication.getInstance().setOrderData(previousOrderData);
                    binding.storeInfo.setPickupOption(CAFApplication.getInstance().getOrderData().getPickupType());
                    updateHeaderGroupOrder(previousOrderData.getPickupType());
                    previousOrderData = null;
                }
                // Store info and menu reload after every address result, whichever branch ran.
                updateStoreInfo(null);
                setBannerView(true);
                break;
            default:
                break;
        }
    }

    /**
     * Which item list each category exposes: every item, the logged-in user list or the guest
     * list.
     */
    private enum MENU_FILTER_TYPE {
        ALL,
        LOGGED_IN_USER,
        GUEST
    }

    /**
     * Horizontal tab row; holds the category list passed in by displayMenu and one selected index.
     */
    private class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.ViewHolder> {
        private final List<MenuCategory> categories;
        /**
         * Index of the highlighted tab, set by setSelected from displayMenu and the scroll
         * listener, or directly by a tab tap.
         */
        private int selected = 0;

        private CategoriesAdapter(List<MenuCategory> categories) {
            this.categories = categories;
        }

        /**
         * Rebinds every tab so that only the new index shows the underline and brand color.
         */
        private void setSelected(int position) {
            selected = position;
            notifyDataSetChanged();
        }

        public List<MenuCategory> getCategories() {
            return categories;
        }

        /**
         * Returns null for any position outside the list rather than throwing.
         */
        private MenuCategory getItem(int pos) {
            if (categories != null && pos >= 0 && pos < categories.size()) {
                return categories.get(pos);
            }
            return null;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final LayoutInflater inflater = LayoutInflater.from(CAFMenuActivity.this);
            View v = inflater.inflate(R.layout.menu_category_item, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (categories != null && categories.size() > 0) {
                final MenuCategory category = getItem(position);
                if (category != null) {
                    // Each bind installs a new click listener that captures the current position
                    // and category.
                    holder.text.setOnClickListener(new OnCategoryClickListener(position, category));
                    // The selected tab shows the underline, full opacity and the brand color; the
                    // others show no underline, 0.8 opacity and black text.
                    if (position == selected) {
                        holder.text.setAlpha(1.0f);
                        holder.text.setText(category.getDisplayName());
                        holder.underline.setVisibility(View.VISIBLE);
                        holder.text.setTextColor(ContextCompat.getColor(CAFMenuActivity.this, R.color.brand));
                    } else {
                        holder.underline.setVisibility(View.INVISIBLE);
                        holder.text.setAlpha(0.8f);
                        holder.text.setText(category.getDisplayName());
                        holder.text.setTextColor(ContextCompat.getColor(CAFMenuActivity.this, R.color.black));
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            if (categories != null) {
                return categories.size();
            }
            return 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private final TextView text;
            private final View underline;

            ViewHolder(View v) {
                super(v);
                text = v.findViewById(R.id.text);
                underline = v.findViewById(R.id.underline);
            }
        }

        /**
         * Handles a tab tap: scrolls the tab row, blocks scroll-driven tab updates and, when the
         * tab changed, scrolls the list to that category.
         */
        private class OnCategoryClickListener implements View.OnClickListener {
            private final int pos;
            private final MenuCategory category;

            private OnCategoryClickListener(int pos, MenuCategory category) {
                this.pos = pos;
                this.category = category;
            }

            @Override
            public void onClick(View view) {
                ((LinearLayoutManager) binding.categories.getLayoutManager()).scrollToPositionWithOffset(pos, 0);
                // Blocking canChange first keeps the list scroll started by onCategorySelected
                // from selecting another tab through ListScrollListener.
                CAFMenuActivity.this.canChange = false;
                // Tapping the selected tab only scrolls the tab row; the list stays where it is.
                if (selected != pos) {
                    selected = pos;
                    notifyDataSetChanged();
                    onCategorySelected(category);
                }
                // canChange is set back to true 500 ms after the tap.
                Handler handler = new Handler();
                handler.postDelayed(()-> CAFMenuActivity.this.canChange = true, 500);
            }
        }
    }

    /**
     * Adapter for one category: row 0 is the section header and rows 1..n are the category's items
     * after the filter type, search and attribute filters.
     */
    private class ListItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Row view types; they must not clash with DividerAdapter, BannerAdAdapter or
         * BannerMessageAdapter because the ConcatAdapter does not isolate view types.
         */
        private static final int MENU_ITEM_TYPE = 0x1001;
        private static final int SECTION_CATEGORY_TYPE = 0x1002;
        private final MenuCategory category;

        /**
         * Favorite entries paired by index with the category's items; set only for the synthetic
         * favorites category.
         */
        private List<FavoriteItem> favItems = null;

        private ListItemsAdapter(MenuCategory category) {
            this.category = category;
        }

        private ListItemsAdapter(MenuCategory category, List<FavoriteItem> favoriteItems) {
            this.category = category;
            favItems = favoriteItems;
        }

        /**
         * True when the merchant options ask for zero prices to be hidden; with no merchant
         * options prices are shown.
         */
        private boolean hideZeroPrice() {
            final MerchantOptions options = AppSettingsManager.INSTANCE.getMerchantOptions();
            return options != null && options.getHideZeroPricedItemPrices();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            if (category != null) {

                if (getItemViewType(position) == SECTION_CATEGORY_TYPE) {
                    SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
                    sectionViewHolder.categoryName.setText(category.getDisplayName());
                    sectionViewHolder.categoryName.setVisibility(View.VISIBLE);

                    if (category.getSchedule() != null) {
                        // Category hours for today are shown as a comma-separated list; an empty
                        // list or a null schedule hides the line.
                        final List<String> hours = MenuUtility.getLocalScheduleForToday(CAFMenuActivity.this, category.getSchedule());
                        if (hours.size() > 0) {
                            sectionViewHolder.categorySchedule.setText(String.format(getString(R.string.menuItemAvailability), TextUtils.join(", ", hours)));
                            sectionViewHolder.categorySchedule.setVisibility(View.VISIBLE);
                        } else {
                            sectionViewHolder.categorySchedule.setVisibility(View.GONE);
                        }
                    } else {
                        sectionViewHolder.categorySchedule.setVisibility(View.GONE);
                    }
                } else {
                    ViewHolder item = (ViewHolder) holder;
                    final MenuItem menuItem = getItem(position);

                    if (menuItem != null) {

                        // show rating if available
                        if (CAFMenuActivity.this.isRatingEnabledForItem(menuItem)) {
                            item.rating.setVisibility(View.VISIBLE);
                            item.rating.setText(String.format(getString(R.string.numberOneDecimalFormatString), menuItem.getAverageRating()));
                        } else {
                            item.rating.setVisibility(View.GONE);
                        }

                        // A category id of -1 marks a favorite row created in displayMenu; other
                        // rows take the regular item branch further down.
                        if (menuItem.getCategoryId() == -1) {

                            // A favorite row with no paired favorite entry gets no text, price or
                            // button setup in this branch.
                            final FavoriteItem favItem = getFavoriteItem(position);

                            if (favItem != null) {

                                List<FavoriteItem> favoriteIems = MenuManager.INSTANCE.getFavoriteItems();

                                // The heart is filled while the favorite is still in MenuManager's
                                // list, and outlined otherwise, for example right after an
                                // optimistic removal.
                                if (favoriteIems != null && favoriteIems.contains(favItem))
                                    item.favorite.setImageResource(R.drawable.ic_favorite_heart_filled);
                                else
                                    item.favorite.setImageResource(R.drawable.ic_favorite_heart);

                                // The favorite listener and the row tap both use the paired
                                // favorite, so the item opens with the favorite's modifiers and
                                // id.
                                item.favorite.setOnClickListener(new OnFavoriteClickListener(favItem, item.favorite));
                                item.root.setOnClickListener(view -> showMenuItem(menuItem, favItem));

                                // Favorite rows show the favorite's own description and price
                                // rather than the menu item's name and unit price.
                                item.text.setText(favItem.getItemDescription());

                                // With ordering disabled prices are hidden; otherwise a price of
                                // exactly 0.0 is hidden only when hideZeroPrice is true.
                                if (CAFApplication.getInstance().getClientConfiguration().isOrderingEnabled()) {
                                    if (hideZeroPrice() && 0.0 == favItem.getPrice()) {
                                        item.price.setVisibility(View.GONE);
                                    } else {
                                        item.price.setText(String.format(Locale.getDefault(), getString(R.string.priceFormatString), favItem.getPrice()));
                                        item.price.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    item.price.setVisibility(View.GONE);
                                }

                                final AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
                                RequestOptions requestOptions = new RequestOptions();
                                // Images are center-inside with a fixed width only when
                                // "crop-menu-image" is present and not "true"; a missing setting
                                // or "true" crops. For example, "false" gives a 203 dp wide image
                                // in grid mode and 130 dp in list mode.
                                if (appSettings != null && appSettings.getResourceFromKey("crop-menu-image") != null &&
                                        !appSettings.getResourceFromKey("crop-menu-image").equalsIgnoreCase("true")) {
                                    requestOptions = requestOptions.centerInside();
                                    ViewGroup.LayoutParams params = item.itemImage.getLayoutParams();
                                    if (CAFApplication.getInstance().getClientConfiguration().isMenuGrid())
                                        params.width = CAFUtility.convertDpToPixels(CAFMenuActivity.this, 203);
                                    else
                                        params.width = CAFUtility.convertDpToPixels(CAFMenuActivity.this, 130);
                                    item.itemImage.setLayoutParams(params);
                                    item.itemImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                    if (item.itemImage2 != null) {
                                        item.itemImage2.setLayoutParams(params);
                                        item.itemImage2.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                    }
                                } else {
                                    requestOptions = requestOptions.centerCrop();
                                    ViewGroup.LayoutParams params = item.itemImage.getLayoutParams();
                                    if (CAFApplication.getInstance().getClientConfiguration().isMenuGrid())
                                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                    else
                                        params.width = CAFUtility.convertDpToPixels(CAFMenuActivity.this, 130);
                                    item.itemImage.setLayoutParams(params);
                                    item.itemImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    if (item.itemImage2 != null) {
                                        item.itemImage2.setLayoutParams(params);
                                        item.itemImage2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    }

                                }


                                // With an image URL, Glide loads it at the grid size (203 × 148
                                // dp) or the list size (130 × 117 dp) into the main image and,
                                // when the layout has one, the second image.
                                String imageUrl = ImageUtil.getMenuImageUrl(CAFMenuActivity.this, menuItem.getImages());
                                if (imageUrl != null) {
                                    if (CAFApplication.getInstance().getClientConfiguration().isMenuGrid()) {
                                        requestOptions = requestOptions.override(CAFUtility.convertDpToPixels(CAFMenuActivity.this, 203),
                                                CAFUtility.convertDpToPixels(CAFMenuActivity.this, 148));
                                    } else {
                                        requestOptions = requestOptions.override(CAFUtility.convertDpToPixels(CAFMenuActivity.this, 130),
                                                CAFUtility.convertDpToPixels(CAFMenuActivity.this, 117));
                                    }
                                    final GlideRequest<?> requestBuilder = ImageUtil
                                            .loadImage(GlideApp.with(CAFMenuActivity.this), imageUrl, true)
                                            .apply(requestOptions);
                                    ImageUtil.loadRequestInto(requestBuilder, item.itemImage);



                                    if (item.itemImage2 != null) {
                                        final GlideRequest<?> requestBuilder2 = ImageUtil
                                                .loadImage(GlideApp.with(CAFMenuActivity.this), imageUrl, true)
                                                .apply(requestOptions);

                                        ImageUtil.loadRequestInto(requestBuilder2, item.itemImage2);
                                    }

                                } else {
                                    // With no image URL, list mode still starts a request with the
                                    // default item placeholder, while grid mode starts no request
                                    // at all.
                                    if (!CAFApplication.getInstance().getClientConfiguration().isMenuGrid()) {
                                        requestOptions = requestOptions.override(CAFUtility.convertDpToPixels(CAFMenuActivity.this, 130),
                                                CAFUtility.convertDpToPixels(CAFMenuActivity.this, 117));
                                        final GlideRequest<?> requestBuilder = ImageUtil
                                                .loadImage(GlideApp.with(CAFMenuActivity.this), imageUrl, true)
                                                .placeholder(R.drawable.wl_default_item)
                                                .apply(requestOptions);
                                        ImageUtil.loadRequestInto(requestBuilder, item.itemImage);

                                        if (item.itemImage2 != null) {
                                            final GlideRequest<?> requestBuilder2 = ImageUtil
                                                    .loadImage(GlideApp.with(CAFMenuActivity.this), imageUrl, true)
                                                    .placeholder(R.drawable.wl_default_item)
                                                    .apply(requestOptions.override(CAFUtility.convertDpToPixels(CAFMenuActivity.this, 130),
                                                            CAFUtility.convertDpToPixels(CAFMenuActivity.this, 117)));
                                            ImageUtil.loadRequestInto(requestBuilder2, item.itemImage2);
                                        }
                                    }
                                }



                                // The heart and add-to-cart button are shown when order data
                                // exists and either a pickup-style order has a current store or a
                                // delivery, catering-delivery or shipping order has a delivery
                                // address.
                                if (CAFApplication.getInstance().getClientConfiguration().isMenuGrid()) {
                                    if ((CAFApplication.getInstance().getOrderData() != null &&
                                            ((CAFApplication.getInstance().getOrderData().getPickupType() != OrderData.PICKUP_TYPE.DELIVERY &&
                                                    CAFApplication.getInstance().getOrderData().getPickupType() != OrderData.PICKUP_TYPE.CATERING_DELIVERY &&
                                                    CAFApplication.getInstance().getOrderData().getPickupType() != OrderData.PICKUP_TYPE.SHIPPING &&
                                                    StoreManager.INSTANCE.getCurrentStore() != null) ||
                                                    ((CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.DELIVERY ||
                                                            CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.CATERING_DELIVERY ||
                                                            CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.SHIPPING) &&
                                                            CAFApplication.getInstance().getDeliveryAddress() != null)))) {
                                        item.favorite.setVisibility(View.VISIBLE);
                                        item.addItemButton.setOnClickListener(new OnAddFavoriteItemToCartListener(favItem));
                                    } else {
                                        item.favorite.setVisibility(View.GONE);
                                    }
                                } else {
                                    // List mode joins the favorite's modifier descriptions with ",
                                    // " and removes the trailing separator. For example, "Cheese,
                                    // " and "Bacon, " become "Cheese, Bacon"; with no descriptions
                                    // the length stays below 2 and the line is hidden.
                                    StringBuilder sb = new StringBuilder();
                                    for (Modifier modifier : favItem.getModifiers()) {
                                        if (modifier.getDescription() != null)
                                            sb.append(modifier.getDescription()).append(", ");
                                    }

                                    if (sb.length() >= 2) {
                                        sb.replace(sb.length() - 2, sb.length(), "");
                                        item.description.setText(sb.toString());
                                        item.description.setVisibility(View.VISIBLE);
                                    } else {
                                        item.description.setVisibility(View.GONE);
                                    }

                                    if (CAFApplication.getInstance().getOrderData() != null &&
                                            ((CAFApplication.getInstance().getOrderData().getPickupType() != OrderData.PICKUP_TYPE.DELIVERY &&
                                                    CAFApplication.getInstance().getOrderData().getPickupType() != OrderData.PICKUP_TYPE.CATERING_DELIVERY &&
                                                    CAFApplication.getInstance().getOrderData().getPickupType() != OrderData.PICKUP_TYPE.SHIPPING &&
                                                    StoreManager.INSTANCE.getCurrentStore() != null) ||
                                                    ((CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.DELIVERY ||
                                                            CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.CATERING_DELIVERY ||
                                                            CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.SHIPPING) &&
                                                            CAFApplication.getInstance().getDeliveryAddress() != null))) {
                                        item.favorite.setVisibility(View.VISIBLE);
                                        item.addItemButton.setOnClickListener(new OnAddFavoriteItemToCartListener(favItem));
                                    } else {
                                        item.favorite.setVisibility(View.GONE);
                                    }
                                }

                                // Favorite rows always use the bag icon with the smaller padding,
                                // matching regular quick-add rows.
                                item.addItemButton.setImageResource(R.drawable.wl_add_to_bag);
                                item.addItemButton.setPadding(
                                        CAFUtility.convertDpToPixels(CAFMenuActivity.this, 4),
                                        CAFUtility.convertDpToPixels(CAFMenuActivity.this, 3),
                                        CAFUtility.convertDpToPixels(CAFMenuActivity.this, 2),
                                        CAFUtility.convertDpToPixels(CAFMenuActivity.this, 4));

                            }
                        } else {

                            // Regular rows never show the heart.
                            item.favorite.setVisibility(View.GONE);
                            item.text.setText(menuItem.getDisplayName());

                            if (CAFApplication.getInstance().getClientConfiguration().isOrderingEnabled()) {
                                // A regular price needs a current store, and a price of exactly
                                // 0.0 is hidden when hideZeroPrice is true.
                                if (StoreManager.INSTANCE.getCurrentStore() != null && (!hideZeroPrice() || 0.0 != menuItem.getPricePerUnit())) {
                                    item.price.setText(String.format(Locale.getDefault(), getString(R.string.priceFormatString), menuItem.getPricePerUnit()));
                                    item.price.setVisibility(View.VISIBLE);
                                } else {
                                    item.price.setVisibility(View.GONE);
                                }
                            } else {
                                item.price.setVisibility(View.GONE);
                            }

                            final AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
                            RequestOptions requestOptions = new RequestOptions();
                            // Same crop rules as the favorite branch above: center-inside only
                            // when "crop-menu-image" is set to something other than "true".
                            if (appSettings != null && appSettings.getResourceFromKey("crop-menu-image") != null &&
                                    !appSettings.getResourceFromKey("crop-menu-image").equalsIgnoreCase("true")) {
                                requestOptions = requestOptions.centerInside();
                                ViewGroup.LayoutParams params = item.itemImage.getLayoutParams();
                                if (CAFApplication.getInstance().getClientConfiguration().isMenuGrid())
                                    params.width = CAFUtility.convertDpToPixels(CAFMenuActivity.this, 203);
                                else
                                    params.width = CAFUtility.convertDpToPixels(CAFMenuActivity.this, 130);
                                item.itemImage.setLayoutParams(params);
                                item.itemImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                if (item.itemImage2 != null) {
                                    item.itemImage2.setLayoutParams(params);
                                    item.itemImage2.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                }
                            } else {
                                requestOptions = requestOptions.centerCrop();
                                ViewGroup.LayoutParams params = item.itemImage.getLayoutParams();
                                if (CAFApplication.getInstance().getClientConfiguration().isMenuGrid())
                                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                else
                                    params.width = CAFUtility.convertDpToPixels(CAFMenuActivity.this, 130);
                                item.itemImage.setLayoutParams(params);
                                item.itemImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                if (item.itemImage2 != null) {
                                    item.itemImage2.setLayoutParams(params);
                                    item.itemImage2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                }
                            }

                            String imageUrl = ImageUtil.getMenuImageUrl(CAFMenuActivity.this, menuItem.getImages());
                            if (imageUrl != null) {

                                if (CAFApplication.getInstance().getClientConfiguration().isMenuGrid()) {
                                    requestOptions = requestOptions.override(CAFUtility.convertDpToPixels(CAFMenuActivity.this, 203),
                                            CAFUtility.convertDpToPixels(CAFMenuActivity.this, 148));
                                } else {
                                    requestOptions = requestOptions.override(CAFUtility.convertDpToPixels(CAFMenuActivity.this, 130),
                                            CAFUtility.convertDpToPixels(CAFMenuActivity.this, 117));
                                }

                                final GlideRequest<?> requestBuilder1 = ImageUtil
                                        .loadImage(GlideApp.with(CAFMenuActivity.this), imageUrl, true)
                                        .apply(requestOptions);


                                ImageUtil.loadRequestInto(requestBuilder1, item.itemImage);

                                if (item.itemImage2 != null) {
                                    final GlideRequest<?> requestBuilder2 = ImageUtil
                                            .loadImage(GlideApp.with(CAFMenuActivity.this), imageUrl, true)
                                            .apply(requestOptions);
                                    ImageUtil.loadRequestInto(requestBuilder2, item.itemImage2);
                                }

                            } else {
                                // As for favorites, a missing image URL loads a placeholder in
                                // list mode and nothing in grid mode.
                                if (!CAFApplication.getInstance().getClientConfiguration().isMenuGrid()) {

                                    requestOptions = requestOptions.override(CAFUtility.convertDpToPixels(CAFMenuActivity.this, 130),
                                            CAFUtility.convertDpToPixels(CAFMenuActivity.this, 117));
                                    final GlideRequest<?> requestBuilder1 = ImageUtil
                                            .loadImage(GlideApp.with(CAFMenuActivity.this), imageUrl, true)
                                            .placeholder(R.drawable.wl_default_item)
                                            .apply(requestOptions);

                                    ImageUtil.loadRequestInto(requestBuilder1, item.itemImage);


                                    if (item.itemImage2 != null) {

                                        final GlideRequest<?> requestBuilder2 = ImageUtil
                                                .loadImage(GlideApp.with(CAFMenuActivity.this), imageUrl, true)
                                                .placeholder(R.drawable.wl_default_item)
                                                .apply(requestOptions.override(CAFUtility.convertDpToPixels(CAFMenuActivity.this, 130),
                                                        CAFUtility.convertDpToPixels(CAFMenuActivity.this, 117)));

                                        ImageUtil.loadRequestInto(requestBuilder2, item.itemImage2);
                                    }
                                }
                            }

                            // Without order data the pickup type defaults to TAKE_OUT, so quick
                            // add then depends only on having a current store.
                            OrderData.PICKUP_TYPE pickupType = OrderData.PICKUP_TYPE.TAKE_OUT;
                            if (CAFApplication.getInstance().getOrderData() != null) {
                                pickupType = CAFApplication.getInstance().getOrderData().getPickupType();
                            }

                            // Quick add needs the item's quickAdd flag, ordering enabled, and
                            // either a pickup-style order with a store or a delivery,
                            // catering-delivery or shipping order with a delivery address.
                            if (menuItem.getQuickAddEnabled() &&
                                    CAFApplication.getInstance().getClientConfiguration().isOrderingEnabled() &&
                                    ((pickupType != OrderData.PICKUP_TYPE.DELIVERY && pickupType != OrderData.PICKUP_TYPE.CATERING_DELIVERY &&
                                            pickupType != OrderData.PICKUP_TYPE.SHIPPING && StoreManager.INSTANCE.getCurrentStore() != null) ||
                                    ((pickupType == OrderData.PICKUP_TYPE.DELIVERY ||
                                            pickupType == OrderData.PICKUP_TYPE.CATERING_DELIVERY ||
                                            pickupType == OrderData.PICKUP_TYPE.SHIPPING) &&
                                            CAFApplication.getInstance().getDeliveryAddress() != null))) {

                                item.addItemButton.setImageResource(R.drawable.wl_add_to_bag);
                                // Both layouts attach OnAddItemToCartListener; only the list
                                // layout also shows the trimmed description text.
                                if (!CAFApplication.getInstance().getClientConfiguration().isMenuGrid()) {
                                    if (menuItem.getDescriptionText() != null && menuItem.getDescriptionText().trim().length() > 0) {
                                        item.description.setText(menuItem.getDescriptionText().trim());
                                        item.description.setVisibility(View.VISIBLE);
                                    } else
                                        item.description.setVisibility(View.GONE);
                                    item.addItemButton.setOnClickListener(new OnAddItemToCartListener(menuItem));
                                } else {
                                    item.addItemButton.setOnClickListener(new OnAddItemToCartListener(menuItem));
                                }
                                item.addItemButton.setPadding(
                                        CAFUtility.convertDpToPixels(CAFMenuActivity.this, 4),
                                        CAFUtility.convertDpToPixels(CAFMenuActivity.this, 3),
                                        CAFUtility.convertDpToPixels(CAFMenuActivity.this, 2),
                                        CAFUtility.convertDpToPixels(CAFMenuActivity.this, 4));

                            } else {
                                // Without quick add, the button is shown whenever ordering is
                                // enabled; it uses the plus icon and opens the item screen instead
                                // of adding directly.
                                if (!CAFApplication.getInstance().getClientConfiguration().isMenuGrid()) {
                                    if (menuItem.getDescriptionText() != null && menuItem.getDescriptionText().trim().length() > 0) {
                                        item.description.setText(menuItem.getDescriptionText().trim());
                                        item.description.setVisibility(View.VISIBLE);
                                    } else
                                        item.description.setVisibility(View.GONE);
                                    if (CAFApplication.getInstance().getClientConfiguration().isOrderingEnabled()) {
                                        item.addItemButton.setVisibility(View.VISIBLE);
                                    } else {
                                        item.addItemButton.setVisibility(View.GONE);
                                    }
                                } else {
                                    if (CAFApplication.getInstance().getClientConfiguration().isOrderingEnabled()) {
                                        item.addItemButton.setVisibility(View.VISIBLE);
                                    } else {
                                        item.addItemButton.setVisibility(View.GONE);
                                    }
                                }
                                item.addItemButton.setImageResource(R.drawable.wl_plus_small);
                                item.addItemButton.setOnClickListener(v -> showMenuItem(menuItem, null));
                                item.addItemButton.setPadding(
                                        CAFUtility.convertDpToPixels(CAFMenuActivity.this, 6),
                                        CAFUtility.convertDpToPixels(CAFMenuActivity.this, 6),
                                        CAFUtility.convertDpToPixels(CAFMenuActivity.this, 6),
                                        CAFUtility.convertDpToPixels(CAFMenuActivity.this, 6));
                            }
                            // Tapping the row opens the item screen for regular items whatever the
                            // quick-add state.
                            item.root.setOnClickListener(v -> showMenuItem(menuItem, null));

                        }

                        if (!CAFApplication.getInstance().getClientConfiguration().isMenuGrid()) {
                            AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
                            // Image alignment applies only to the list layout and reads
                            // "align-menu-image-right"; a missing or empty value means left
                            // alignment.
                            boolean alignImageRight = appSettings != null && appSettings.getResourceFromKey("align-menu-image-right") != null &&
                                    !appSettings.getResourceFromKey("align-menu-image-right").isEmpty() ?
                                    appSettings.getResourceFromKey("align-menu-image-right").equalsIgnoreCase("true") : false;
                            // Right alignment shows the first image card and puts the text between
                            // the row's start and that card; left alignment shows the second card
                            // and puts the text between that card and the row's end.
                            if (alignImageRight) {

                                if (item.itemImageCard != null) {
                                    item.itemImageCard.setVisibility(View.VISIBLE);
                                }

                                if (item.itemImageCard2 != null) {
                                    item.itemImageCard2.setVisibility(View.GONE);
                                }

                                if (item.itemContents != null) {
                                    ConstraintSet set = new ConstraintSet();
                                    set.clone(item.itemContents);

                                    set.connect(R.id.itemText, ConstraintSet.START, R.id.itemContents, ConstraintSet.START);
                                    set.connect(R.id.itemText, ConstraintSet.END, R.id.itemImageCard, ConstraintSet.START);

                                    set.applyTo(item.itemContents);
                                }

                            } else {

                                if (item.itemImageCard != null) {
                                    item.itemImageCard.setVisibility(View.GONE);
                                }

                                if (item.itemImageCard2 != null) {
                                    item.itemImageCard2.setVisibility(View.VISIBLE);
                                }

                                if (item.itemContents != null) {
                                    ConstraintSet set = new ConstraintSet();
                                    set.clone(item.itemContents);

                                    set.connect(R.id.itemText, ConstraintSet.END, R.id.itemContents, ConstraintSet.END);
                                    set.connect(R.id.itemText, ConstraintSet.START, R.id.itemImageCard2, ConstraintSet.END);

                                    set.applyTo(item.itemContents);
                                }
                            }
                        }

                        // isNewItem shows the badge with rounded corners; when low stock is also
                        // shown, the badge background is replaced with plain red.
                        if (CAFMenuActivity.this.isNewItem(menuItem)) {
                            item.newItem.setVisibility(View.VISIBLE);
                            item.newItem.setBackgroundResource(R.drawable.new_item_rounded_bottom_right_10dp);
                        } else {
                            item.newItem.setVisibility(View.GONE);
                        }

                        if (CAFMenuActivity.this.isLowInventory(menuItem)) {
                            item.lowStock.setVisibility(View.VISIBLE);

                            if (item.newItem.getVisibility() == View.VISIBLE) {
                                item.newItem.setBackgroundColor(getColor(R.color.red));
                            }
                        } else {
                            item.lowStock.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final LayoutInflater inflater = LayoutInflater.from(CAFMenuActivity.this);
            if (viewType == SECTION_CATEGORY_TYPE) {
                View v = inflater.inflate(R.layout.menu_item_list_section_item, parent, false);
                return new SectionViewHolder(v);
            } else {
                // Item rows inflate the grid or list layout according to the client configuration;
                // the header row has its own layout.
                View v = CAFApplication.getInstance().getClientConfiguration().isMenuGrid() ?
                        inflater.inflate(R.layout.menu_item_grid_item, parent, false) :
                        inflater.inflate(R.layout.menu_item_list_item, parent, false);
                return new ViewHolder(v);
            }
        }

        @Override
        public int getItemCount() {
            // One header row plus the filtered items; a null category gives zero rows, so the
            // category also gets no header.
            return category != null ? 1 + (getFilteredItemList() != null ? getFilteredItemList().size() : 0) : 0;
        }

        /**
         * Chooses the guest, logged-in or full item list by filter type, falling back to the full
         * list when a filtered one is null, then applies the search and the attribute filters.
         */
        public List<MenuItem> getFilteredItemList() {
            List<MenuItem> filteredItemList = null;

            switch (filterType) {
                case GUEST:
                    if (category.getFilteredItemsForGuest() != null)
                        filteredItemList = category.getFilteredItemsForGuest();
                    else
                        filteredItemList = category.getItems();
                    break;
                case LOGGED_IN_USER:
                    if (category.getFilteredItemsForLoggedInUsers() != null)
                        filteredItemList = category.getFilteredItemsForLoggedInUsers();
                    else
                        filteredItemList = category.getItems();
                    break;
                case ALL:

                default:
                    filteredItemList = category.getItems();
                    break;
            }

            if (filteredItemList != null)
                return getItemsAfterSearch(filteredItemList);
            else
                return null;
        }

        /**
         * Row n maps to item n - 1 because position 0 is the header. Every category reads the
         * filtered list; getFavoriteItem finds the favorite paired with the row's item.
         */
        public MenuItem getItem(int position) {
            if (category != null && category.getItems() != null) {
                // getFilteredItemList builds a new list each call, so each getItem and
                // getItemCount call repeats the search and filtering.
                return getFilteredItemList().get(position - 1);
            } else {
                return null;
            }
        }

        public FavoriteItem getFavoriteItem(int position) {
            // Positions start at 1 here because position 0 is the header. The row's item is found
            // by identity in the unfiltered list, whose indexes pair with favItems.
            MenuItem menuItem = getItem(position);
            // The loop stops at the shorter of the two lists, and null is returned when the row's
            // item is not found by identity.
            if (favItems != null && category.getItems() != null) {
                for (int i = 0; i < category.getItems().size() && i < favItems.size(); i++) {
                    if (category.getItems().get(i) == menuItem)
                        return favItems.get(i);
                }
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 is the section header; every later position is a menu item.
            if (position == 0) {
                return SECTION_CATEGORY_TYPE;
            } else {
                return MENU_ITEM_TYPE;
            }
        }

        /**
         * The bind code null-checks itemImage2, itemImageCard, itemImageCard2 and itemContents, so
         * an item layout may leave those views out.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            final CardView root;
            final ImageView itemImage, addItemButton, favorite, itemImage2;
            final TextView text, price, newItem, lowStock, rating, description;
            final LinearLayout addItem;
            final CardView itemImageCard, itemImageCard2;
            final ConstraintLayout itemContents;


            ViewHolder(View v) {
                super(v);
                root = v.findViewById(R.id.cardRoot);
                itemImage = v.findViewById(R.id.itemImage);
                text = v.findViewById(R.id.text);
                description = v.findViewById(R.id.description);
                price = v.findViewById(R.id.price);
                favorite = v.findViewById(R.id.favorite);
                addItem = v.findViewById(R.id.addItem);
                addItemButton = v.findViewById(R.id.addItemButton);
                newItem = v.findViewById(R.id.newItem);
                lowStock = v.findViewById(R.id.lowStock);
                rating = v.findViewById(R.id.rating);
                itemImageCard = v.findViewById(R.id.itemImageCard);
                itemImage2 = v.findViewById(R.id.itemImage2);
                itemImageCard2 = v.findViewById(R.id.itemImageCard2);
                itemContents = v.findViewById(R.id.itemContents);
                v.setTag(this);
            }
        }

        /**
         * View holder for the section title.
         */
        class SectionViewHolder extends RecyclerView.ViewHolder {
            final TextView categoryName, categorySchedule;

            SectionViewHolder(View v) {
                super(v);
                categoryName = v.findViewById(R.id.categoryName);
                categorySchedule = v.findViewById(R.id.categoryAvailabilitySchedule);
                v.setTag(this);
            }
        }
    }

    private class ListScrollListener extends RecyclerView.OnScrollListener {

        /**
         * Position of the first visible row when the tab was last updated; a scroll that keeps the
         * same first row does nothing.
         */
        private int lastSeenFirstVisible = -1;

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // This is skipped while canChange is false after a tab tap. Otherwise the tab for the
            // first visible row is found by adding up child adapter row counts, one tab per
            // category passed, while they stay below pos. For example, with counts 4 and 3 and
            // pos 5: 4 is below 5, so cat becomes 1; then 4 + 3 is not below 5, so tab 1 is
            // selected.
            if(CAFMenuActivity.this.canChange) {
                // The banner height is updated on each scroll step that is not suppressed by
                // canChange.
                updateBanner();

                final ConcatAdapter concatAdapter = (ConcatAdapter)recyclerView.getAdapter();
                final CategoriesAdapter adapter = (CategoriesAdapter)binding.categories.getAdapter();
                final int pos;
                // The position comes from the layout manager in both list and grid modes; any
                // other layout manager counts as position 0.
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    pos = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                } else {
                    pos = 0;
                }

                if (pos == lastSeenFirstVisible || adapter == null || adapter.getCategories() == null){
                    return;
                }
                List<MenuCategory> list = adapter.categories;
                int total = 0;
                int cat = 0;
                if (concatAdapter != null) {
                    for (final RecyclerView.Adapter catAdapter : concatAdapter.getAdapters()) {
                        if (catAdapter instanceof ListItemsAdapter) {
                            ListItemsAdapter catListAdapter = (ListItemsAdapter)catAdapter;
                            if (catListAdapter.getItemCount() + total < pos) {
                                cat++;
                                total += catListAdapter.getItemCount();
                            }
                            else {
                                break;
                            }
                        } else {
                            // Adapters other than ListItemsAdapter (dividers, banner ad, banner
                            // message) add their rows to the running total without advancing the
                            // tab index.
                            total += catAdapter.getItemCount();
                        }
                    }
                }

                // Selecting the tab also scrolls the tab row so that the selected tab is at the
                // start edge.
                adapter.setSelected(cat);
                ((LinearLayoutManager)binding.categories.getLayoutManager()).scrollToPositionWithOffset(adapter.selected, 0);
                lastSeenFirstVisible = pos;
            }
        }
    }

    /**
     * Scrolls the list to the header of the tapped category: the rows of every child adapter
     * before the matching ListItemsAdapter are summed into its position.
     */
    public void onCategorySelected(MenuCategory category){
        if (category != null) {
            // Blocks scroll-driven tab changes while the list moves; canChange returns after 500
            // ms.
            canChange = false;
            ConcatAdapter concatAdapter = (ConcatAdapter)binding.itemsList.getAdapter();
            if (concatAdapter != null) {
                int total = 0;
                for (int index = 0; index < concatAdapter.getAdapters().size(); index++) {
                    RecyclerView.Adapter catAdapter = concatAdapter.getAdapters().get(index);
                    if (catAdapter instanceof ListItemsAdapter) {
                        ListItemsAdapter catListAdapter = (ListItemsAdapter)catAdapter;
                        // Categories are matched with equals against the adapter's category, so
                        // only a category in the currently displayed list can be found.
                        if (catListAdapter.category != null && catListAdapter.category.equals(category)) {
                            // With a banner, the offset is menuHeaderHeight, reduced by
                            // menuBannerHeight when the matching adapter is past child index 2.
                            // Without a banner the header lands at the top with offset 0.
                            int offset = hasBanner ? (int) getResources().getDimension(R.dimen.menuHeaderHeight) - (index > 2 ? (int) getResources().getDimension(R.dimen.menuBannerHeight) : 0) : 0;
                            ((LinearLayoutManager)binding.itemsList.getLayoutManager()).scrollToPositionWithOffset(total, offset);
                            updateBanner();

                            // Need to call this again to make sure updates
                            Handler handler = new Handler();
                            // updateBanner runs again after 50 ms so the banner height reflects
                            // the finished scroll position.
                            handler.postDelayed(()-> updateBanner(), 50);

                            handler.postDelayed(()-> canChange = true, 500);
                            return;
                        }
                    }
                    // Every adapter passed, including dividers and banner rows, adds its row count
                    // to the target position.
                    total += catAdapter.getItemCount();
                }
            }
        }
    }

    private class OnFavoriteClickListener implements View.OnClickListener {
        private final FavoriteItem favItem;
        private final ImageView favIcon;
        /**
         * Starts true because this listener is only attached to favorite rows; after a successful
         * removal it turns false and later clicks do nothing.
         */
        private boolean isFav = true;

        public OnFavoriteClickListener(FavoriteItem favoriteItem, ImageView imageView) {
            favItem = favoriteItem;
            favIcon = imageView;
        }

        @Override
        public void onClick(View view) {


            if (isFav) {

                if (favIcon != null)
                    favIcon.setImageResource(R.drawable.ic_favorite_heart);

                List<FavoriteItem> list = MenuManager.INSTANCE.getFavoriteItems();
                // The index is kept so that a failed removal can put the favorite back where it
                // was.
                final int removedIndex = list.indexOf(favItem);
                list.remove(favItem);
                // The favorite is taken out of the list and the menu is redrawn with it before the
                // server request, so the row disappears at once.
                displayMenu(MenuManager.INSTANCE.getMenu(), StoreManager.INSTANCE.getCurrentStore() == null ? null : list);

                MenuManager.INSTANCE.removeFavoriteItem(favItem, new Response() {
                    @Override
                    public void complete(Object result) {

                        // After a successful removal the favorites are fetched again; both the
                        // success and the error of that fetch clear the favorite's id, mark it as
                        // no longer a favorite and redraw.
                        MenuManager.INSTANCE.retrieveFavoriteItems(StoreManager.INSTANCE.getCurrentStore(), new Response() {
                            @Override
                            public void complete(final Object response) {
                                favItem.setId(null);
                                if (favIcon != null)
                                    favIcon.setImageResource(R.drawable.ic_favorite_heart);

                                isFav = false;

                                displayMenu(MenuManager.INSTANCE.getMenu(), StoreManager.INSTANCE.getCurrentStore() == null ? null : MenuManager.INSTANCE.getFavoriteItems());
                                // The event is tagged with this class, so this activity's own
                                // handler ignores it while other screens refresh.
                                post(new FavoriteItemsRetrievedEvent(CAFMenuActivity.class));
                            }

                            @Override
                            public void error(final Throwable error) {
                                favItem.setId(null);
                                if (favIcon != null)
                                    favIcon.setImageResource(R.drawable.ic_favorite_heart);

                                isFav = false;

                                displayMenu(MenuManager.INSTANCE.getMenu(), StoreManager.INSTANCE.getCurrentStore() == null ? null : MenuManager.INSTANCE.getFavoriteItems());
                                post(new FavoriteItemsRetrievedEvent(CAFMenuActivity.class));

                            }
                        });
                    }

                    @Override
                    public void error(final Throwable error) {
                        // A failed removal hides the progress dialog, reports a revoked token on
                        // the bus and refills the heart.
                        hideProgressDialog();
                        if (error instanceof TokenRevokedException) {
                            post(new UserTokenRevokedEvent());
                        }

                        if (favIcon != null)
                            favIcon.setImageResource(R.drawable.ic_favorite_heart_filled);

                        // The favorite goes back at its old index, capped at the list's current
                        // size. For example, index 3 in a list that now holds 2 entries becomes
                        // index 2. Nothing is added if it was not in the list or is already back.
                        if (removedIndex >= 0 && !list.contains(favItem)) {
                            list.add(Math.min(removedIndex, list.size()), favItem);
                            displayMenu(MenuManager.INSTANCE.getMenu(), StoreManager.INSTANCE.getCurrentStore() == null ? null : list);
                        }


                        // Error text comes from the primary web error when its message is
                        // non-empty, otherwise from the generic error string.
                        String errorMessage;
                        String errorCode = null;
                        if (error instanceof WebErrorSet) {
                            WebError primaryError = ((WebErrorSet) error).getPrimaryError();
                            if (primaryError.getMessage() != null && primaryError.getMessage().length() > 0) {
                                errorMessage = primaryError.getMessage();
                                errorCode = primaryError.getCode();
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

    private class OnAddFavoriteItemToCartListener implements View.OnClickListener {
        private final FavoriteItem favItem;

        public OnAddFavoriteItemToCartListener(FavoriteItem item) {
            favItem = item;
        }

        @Override
        public void onClick(View view) {
            // The favorite is resolved through its menu item id in the current menu; if the item
            // no longer exists, the tap does nothing.
            final MenuItem item = MenuManager.INSTANCE.getMenu().getItems().get(favItem.getMenuItemId());
            if (item != null) {
                boolean isAgeRestricted = item.getAgeVerificationTemplate() != null &&
                        item.getAgeVerificationTemplate().equalsIgnoreCase("AlcoholTemplate");

                final AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
                final String isAgeRestrictedStr = appSettings != null ? appSettings.getResourceFromKey("age-restricted") : "";

                // Same item-level age gate rule as showMenuItem: alcohol template, no app-wide
                // restriction, and the gate not yet confirmed.
                if (isAgeRestricted && (isAgeRestrictedStr == null || !isAgeRestrictedStr.equalsIgnoreCase("true")) &&
                        (AppSettingsManager.INSTANCE.getFromCache("itemAgeGateConfirmed") == null ||
                                !(boolean) AppSettingsManager.INSTANCE.getFromCache("itemAgeGateConfirmed"))) {

                    showAgeGate(new Response() {
                        @Override
                        public void complete(Object response) {
                            // The cart item is a clone() with quantity 1 that carries the
                            // favorite's modifiers and id, added with the source "favorite_item".
                            final MenuItem newItem = item.clone();
                            newItem.setQuantity(1);
                            newItem.setModifiers(favItem.getModifiers());
                            newItem.setFavoriteItemId(favItem.getId());
                            addItemToCart(newItem, "favorite_item");
                        }

                        @Override
                        public void error(Throwable error) {

                        }
                    });
                } else {
                    final MenuItem newItem = item.clone();
                    newItem.setQuantity(1);
                    newItem.setModifiers(favItem.getModifiers());
                    newItem.setFavoriteItemId(favItem.getId());
                    addItemToCart(newItem, "favorite_item");
                }
            }
        }
    }

    private class OnAddItemToCartListener implements View.OnClickListener {

        private final MenuItem menuItem;

        public OnAddItemToCartListener(MenuItem item) {
            menuItem = item;
        }

        @Override
        public void onClick(View view) {
            // The item is looked up again in the current menu by id, so the cart gets the menu's
            // latest data rather than the row's copy.
            final MenuItem item = MenuManager.INSTANCE.getMenu().getItems().get(menuItem.getItemId());
            if (item != null) {
                final MenuItem fullItem = item.clone();
                // Quantity is the item's minimum, but at least 1. For example, a minimum of 0
                // gives 1 and a minimum of 3 gives 3.
                fullItem.setQuantity(Math.max(fullItem.getMinRequired(), 1));

                // When defaults cannot satisfy every modifier group, the item screen opens so the
                // user can choose; otherwise the defaults are added straight to the cart from the
                // "menu" source.
                MenuItem defaultItem = getDefaultItem(fullItem);
                if (defaultItem != null) {
                    addItemToCart(defaultItem, "menu");
                } else {
                    showMenuItem(fullItem, null, false);
                }
            }
        }

        /**
         * Collects each group's default modifiers (and their default sub-modifiers) into new
         * copies; returns null as soon as a group cannot be met by defaults alone, otherwise sets
         * them on the item and returns it.
         */
        private MenuItem getDefaultItem(MenuItem item) {
            List<Modifier> defaultModifiers = new ArrayList<>();
            if (item.getModifierGroups() != null) {
                for (final ModifierGroup group : item.getModifierGroups()) {
                    if (group.getMinModifierQtyRequired() > 1) {
                        // Groups requiring more than one modifier need the item screen
                        return null;
                    }

                    // Counts this group's defaults, for the minimum check below.
                    int modifiersWithDefaultValue = 0;
                    if (group.getModifiers() != null) {
                        for (final Modifier mod : group.getModifiers()) {
                            if (mod.getDefaultMod()) {
                                Modifier modCopy = mod.clone();
                                // Each copied default takes its minimum quantity, but at least 1;
                                // its sub-modifiers are replaced by copies of only their defaults.
                                modCopy.setQuantity(Math.max(modCopy.getMinRequired(), 1));
                                if(mod.getModifierGroups() != null && !mod.getModifierGroups().isEmpty()) {
                                    List<Modifier> subModifiers = new ArrayList<>();
                                    for (final ModifierGroup modGroup : mod.getModifierGroups()) {
                                        if(modGroup.getModifiers() != null) {
                                            for (final Modifier subMod : modGroup.getModifiers()) {
                                                if (subMod.getDefaultMod()) {
                                                    Modifier subModCopy = subMod.clone();
                                                    subModCopy.setQuantity(Math.max(subModCopy.getMinRequired(), 1));
                                                    subModifiers.add(subModCopy);
                                                }
                                            }
                                        }
                                    }
                                    modCopy.setModifiers(subModifiers);
                                }
                                defaultModifiers.add(modCopy);
                                modifiersWithDefaultValue++;
                            }
                        }
                    }
                    // A group whose minimum exceeds its defaults forces the item screen. For
                    // example, a group requiring 2 with one default returns null; requiring 1 with
                    // one default passes.
                    if (group.getMinRequired() > modifiersWithDefaultValue) {
                        return null;
                    }
                }
            }
            // Item-group overrides are appended before the list is set on the item.
            addItemGroupDefaults(item, defaultModifiers);
            item.setModifiers(defaultModifiers);

            return item;
        }

        private void addItemGroupDefaults(MenuItem item, List<Modifier> defaultModifiers) {

            // Assumes only one item group so checks first possible modifier with item group if it exists
            List<ModifierGroup> itemGroup = null;
            // Only the first default modifier with a non-empty item group id is used to choose the
            // item group.
            for (final Modifier m : defaultModifiers) {
                if(!m.getMenuItemGroupItemId().isEmpty()) {
                    if(item.getItemGroups() != null) {
                        itemGroup = item.getItemGroups().get(m.getMenuItemGroupItemId());
                    }
                    break;
                }
            }
            // Group overrides are all-or-nothing: any group that needs more than one modifier, or
            // whose minimum is not met by its defaults, returns before anything is added.
            if (itemGroup != null) {
                List<Modifier> groupDefaultModifiers = new ArrayList<>();
                // Handles the Item Group overrides
                for (final ModifierGroup group : itemGroup) {
                    // Same rule as getDefaultItem, except that a group needing more than one
                    // modifier makes this method return without changes rather than cancel the
                    // quick add.
                    if (group.getMinModifierQtyRequired() <= 1) {
                        int modifiersWithDefaultValue = 0;
                        if (group.getModifiers() != null) {
                            for (final Modifier mod : group.getModifiers()) {
                                if (mod.getDefaultMod()) {
                                    Modifier modCopy = mod.clone();
                                    modCopy.setQuantity(Math.max(modCopy.getMinRequired(), 1));
                                    if(mod.getModifierGroups() != null && !mod.getModifierGroups().isEmpty()) {
                                        List<Modifier> subModifiers = new ArrayList<>();
                                        for (final ModifierGroup modGroup : mod.getModifierGroups()) {
                                            if(modGroup.getModifiers() != null) {
                                                for (final Modifier subMod : modGroup.getModifiers()) {
                                                    if (subMod.getDefaultMod()) {
                                                        Modifier subModCopy = subMod.clone();
                                                        subModCopy.setQuantity(Math.max(subModCopy.getMinRequired(), 1));
                                                        subModifiers.add(subModCopy);
                                                    }
                                                }
                                            }
                                        }
                                        modCopy.setModifiers(subModifiers);
                                    }
                                    groupDefaultModifiers.add(modCopy);
                                    modifiersWithDefaultValue++;
                                }
                            }
                        }
                        if (group.getMinRequired() > modifiersWithDefaultValue) {
                            return;
                        }
                    }
                    else {
                        return;
                    }
                }
                // Added only after every group in the item group has passed.
                defaultModifiers.addAll(groupDefaultModifiers);
            }
        }
    }

    public void setDeliveryEtaString(String[] deliveryEtaString) {
        this.deliveryEtaString = deliveryEtaString;
    }

    // Header interface methods
    @Override
    public void onHeaderTitleClick() {
        long currentClickTimestamp = System.currentTimeMillis();
        // Two title taps less than 200 ms apart unlock the secret menu, and only while it is
        // locked and a secret category was hidden. For example, taps at 1000 and 1150 ms (150 ms
        // apart) unlock it; taps 250 ms apart do not.
        if (!secretMenuShown && hasSecretMenu && currentClickTimestamp - headerClickTimestamp < 200L) {

            secretMenuShown = true;
            // The unlock is cached under SECRET_MENU_KEY so create keeps the secret menu visible
            // on later launches.
            AppSettingsManager.INSTANCE.putInCache(SECRET_MENU_KEY, secretMenuShown);

            displayMenu(MenuManager.INSTANCE.getMenu(),
                StoreManager.INSTANCE.getCurrentStore() == null ? null : MenuManager.INSTANCE.getFavoriteItems());
            post(new MessageEvent(0, getString(R.string.menuSecretMenuUnlocked), null));
        }
        // Each tap becomes the reference for the next one, whether or not it unlocked anything.
        headerClickTimestamp = currentClickTimestamp;
    }

    @Override
    public void onHeaderIconClick(int source) {
        // Source 11 opens the group order flow; any other source posts a home-tab event whose tab
        // index depends on the "move-account-screen" setting.
        if(source == 11) {
            onGroupOrderClicked();
        }
        else {
            AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
            String hasAccountScreen = (appSettings != null && appSettings.getResourceFromKey("move-account-screen") != null) ?
                    appSettings.getResourceFromKey("move-account-screen") : "";
            if (!hasAccountScreen.equalsIgnoreCase("true")) {
                post(new GoToHomeTabEvent(this, 0));
            } else {
                post(new GoToHomeTabEvent(this, 3));
            }
        }
    }

    @Override
    public void onHeaderButtonClick(int source) {
        // The header button closes this screen.
        finish();
    }

    @Override
    public void onStoreInfoButtonClicked() {
        // Delivery, catering delivery and shipping orders open the delivery address list; any
        // other order, or no order data, opens the store chooser with changeStoreRequest true.
        if (CAFApplication.getInstance().getOrderData() != null) {
            if (CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.DELIVERY ||
                    CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.CATERING_DELIVERY) {
                if (OrderManager.INSTANCE.getActiveOrder() != null) {
                    Intent openCafIntent = new Intent(this, CAFDeliveryAddressListActivity.class);
                    openCafIntent.putExtra("changingAddress", true);
                    startActivityForResult(openCafIntent, CHANGE_DELIVERY_REQUEST);
                } else {
                    Intent openCafOpenIntent = new Intent(this, CAFDeliveryAddressListActivity.class);
                    openCafOpenIntent.putExtra("changingAddress", true);
                    startActivityForResult(openCafOpenIntent, CHANGE_DELIVERY_REQUEST);
                }
            } else if (CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.SHIPPING){
                Intent openCafOpenIntent = new Intent(this, CAFDeliveryAddressListActivity.class);
                openCafOpenIntent.putExtra("changingAddress", true);
                startActivityForResult(openCafOpenIntent, CHANGE_DELIVERY_REQUEST);
            } else {
                Intent intent = new Intent(this, ContainerActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("changeStoreRequest", true);
                startActivityForResult(intent, CHANGE_STORE_REQUEST);
            }
        } else {
            Intent intent = new Intent(this, ContainerActivity.class);
            intent.putExtra("type", 0);
            intent.putExtra("changeStoreRequest", true);
            startActivityForResult(intent, CHANGE_STORE_REQUEST);
        }
    }

    @Override
    public void goToMapChooseLocation() {
        // Opens the store chooser with changeStoreRequest false; the result is still handled as
        // CHANGE_STORE_REQUEST.
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("changeStoreRequest", false);
        startActivityForResult(intent, CHANGE_STORE_REQUEST);
    }

    private void updateStoreInfo(OnResponseListener listener) {
        if (binding == null)
            return;

        // The store is read before the menu load starts, and the store UI updates right away
        // without waiting for the load.
        Store selectedStore = StoreManager.INSTANCE.getCurrentStore();
        retrieveMenu(listener);
        updateStoreUI(selectedStore);

    }

    private void updateStoreUI(final Store store) {

        // Updates the store view, the pickup option and the header type from the order data. The
        // ETA is shown only for DELIVERY; other order types and missing order data clear it.
        binding.storeInfo.updateStoreInfo(store);

        if (CAFApplication.getInstance().getOrderData() != null) {
            binding.storeInfo.setPickupOption(CAFApplication.getInstance().getOrderData().getPickupType());
            updateHeaderGroupOrder(CAFApplication.getInstance().getOrderData().getPickupType());
            if (CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.DELIVERY ||
                    CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.CATERING_DELIVERY ||
                    CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.SHIPPING) {
                binding.storeInfo.updateDeliveryAddress(CAFApplication.getInstance().getDeliveryAddress());
                if (CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.DELIVERY) {
                    binding.storeInfo.setEtaText(deliveryEtaString);
                }
                else {
                    binding.storeInfo.setEtaText(null);
                }
            } else {
                binding.storeInfo.setEtaText(null);
            }
        } else {
            binding.storeInfo.setEtaText(null);
        }

        if (store != null) {
            String headerTitle;
            // The header prefers the store's display name and falls back to its name when the
            // display name is null or empty.
            if (store.getDisplayName() != null && store.getDisplayName().length() > 0) {
                headerTitle = store.getDisplayName();
            } else {
                headerTitle = store.getName();
            }
            binding.header.setText(headerTitle);
        }
    }

    private void updateHeaderGroupOrder(OrderData.PICKUP_TYPE type) {
        // Maps the pickup type to header type 11 or 12; a null type matches no branch.
        if(type == OrderData.PICKUP_TYPE.TAKE_OUT || type == OrderData.PICKUP_TYPE.CURBSIDE || type == OrderData.PICKUP_TYPE.DRIVE_THRU) {
            binding.header.setType(11);
        }
        else if(type == OrderData.PICKUP_TYPE.DINE_IN) {
            binding.header.setType(12);
        }
        else if(type == OrderData.PICKUP_TYPE.DELIVERY || type == OrderData.PICKUP_TYPE.CATERING_DELIVERY) {
            binding.header.setType(11);
        }
        else if(type == OrderData.PICKUP_TYPE.CATERING) {
            binding.header.setType(12);
        }
        else if(type == OrderData.PICKUP_TYPE.SHIPPING) {
            binding.header.setType(12);
        }
        AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
        // Unless the "group-order" setting is exactly "true" (case-sensitive), the header is
        // forced to type 12. For example, "TRUE" does not match, so the header becomes 12 whatever
        // the pickup type.
        if(appSettings != null && appSettings.getResourceFromKey("group-order") != null &&
                appSettings.getResourceFromKey("group-order").equals("true")) {
            return;
        }
        binding.header.setType(12);

    }

    /**
     * Show the view for changing the pickup type. new order only
     */
    @Override
    public void onChangePickupTypeClicked() {
        Order order = OrderManager.INSTANCE.getActiveOrder();
        // Pickup type cannot change while the active order is a group order.
        if (order != null && order.getGroupOrder() != null) {
            return;
        }
        // The current order data is saved so that onActivityResult can restore it when the store
        // or address screen returns its restore code.
        previousOrderData = CAFApplication.getInstance().getOrderData();

        OrderTypeBottomSheetDialogFragment fragment = new OrderTypeBottomSheetDialogFragment();
        // The sheet offers only the options that updateStoreOrderOptions marked available for the
        // current store.
        fragment.setOrderAvailability(dineInAvailable, takeOutAvailable, deliveryAvailable, driveThruAvailable, curbsideAvailable, cateringAvailable, shippingAvailable);
        fragment.setGuestPickupListener(type-> {
            // Delivery types go to the address list with its warning suppressed; other types go to
            // the store map, but only when stores are enabled.
            if (type == OrderData.PICKUP_TYPE.DELIVERY || type == OrderData.PICKUP_TYPE.CATERING_DELIVERY) {
                Intent intent = new Intent(this, CAFDeliveryAddressListActivity.class);
                intent.putExtra("changingAddress", true);
                intent.putExtra("suppressWarningKey", true);
                startActivityForResult(intent, CHANGE_DELIVERY_REQUEST);
            } else if(CAFApplication.getInstance().getClientConfiguration().isStoresEnabled()) {
                goToMapChooseLocation();
            }
        });
        fragment.show(getSupportFragmentManager(), fragment.getTag());
    }

    @Override
    public void onGroupOrderClicked() {
        // With an active group order the invite screen opens; otherwise the create-group-order
        // screen opens.
        Order order = OrderManager.INSTANCE.getActiveOrder();
        if(order != null && order.getGroupOrder() != null) {
            startActivity(new Intent(this, GroupOrderInviteActivity.class));
        }
        else {
            startActivity(new Intent(this, CreateGroupOrderActivity.class));
        }
    }

    /**
     * Horizontal chips for attributes marked as search suggestions.
     */
    private class SearchSuggestionsAdapter extends RecyclerView.Adapter<SearchSuggestionsAdapter.ViewHolder> {
        List<ItemAttribute> suggestions;

        public SearchSuggestionsAdapter(List<ItemAttribute> suggestions) {
            this.suggestions = suggestions;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = getLayoutInflater().inflate(R.layout.search_suggestions_item, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ItemAttribute item = getItem(position);
            if (item != null) {
                holder.text.setText(item.getName());
                // A chip tap copies its text into the search field, which fires the search
                // watcher.
                holder.text.setOnClickListener(view -> binding.searchText.setText(holder.text.getText()));
            }
        }

        private class ViewHolder extends RecyclerView.ViewHolder {
            TextView text;

            public ViewHolder(@NonNull View view) {
                super(view);
                text = view.findViewById(R.id.text);
            }
        }

        private ItemAttribute getItem(int position) {
            if (suggestions != null && position >= 0 && position < suggestions.size())
                return suggestions.get(position);
            else
                return null;
        }

        @Override
        public int getItemCount() {
            return suggestions != null ? suggestions.size() : 0;
        }

    }

    /**
     * Keeps items whose display name contains the trimmed search text, ignoring case, or that have
     * a "SearchTag" attribute whose name contains it; then applies the attribute filters. For
     * example, " veg " matches "Veggie Wrap" by name, or an item tagged "vegetarian".
     */
    private List<MenuItem> getItemsAfterSearch(List<MenuItem> itemList) {

        List<MenuItem> finalList = new ArrayList<>();

        // search filter
        if (searchText != null && searchText.trim().length() > 0) {
            // match by name and tag
            for (final MenuItem menuItem : itemList) {
                boolean found = false;

                if (menuItem.getDisplayName() != null && menuItem.getDisplayName().toLowerCase().contains(searchText.trim().toLowerCase())) {
                    found = true;
                } else if (menuItem.getAttributes() != null && !menuItem.getAttributes().isEmpty()) {
                    List<ItemAttribute> attrs = menuItem.getAttributes();
                    for (ItemAttribute attr : attrs) {
                        if (attr.getType() != null && attr.getType().equalsIgnoreCase("SearchTag") && attr
                                .getName() != null && attr.getName().toLowerCase().contains(searchText.trim().toLowerCase()))
                            found = true;
                    }
                }

                if (found)
                    finalList.add(menuItem);

            }
        } else {
            // With no search text the given list is passed on as it is, not copied.
            finalList = itemList;
        }

        return getItemsAfterMenuFilter(finalList);

    }

    private List<MenuItem> getItemsAfterMenuFilter(List<MenuItem> itemList) {

        List<MenuItem> finalList = new ArrayList<>();

        // For include and exclude filter
        if ((includeFilters == null || includeFilters.size() <= 0) &&
                (excludeFilters == null || excludeFilters.size() <= 0)) {
            // Without any include or exclude filter, the given list is returned as it is.
            finalList = itemList;
        } else {

            for (final MenuItem menuItem : itemList) {


                List<ItemAttribute> attrs = menuItem.getAttributes();

                // An item without attributes is kept only while there are no include filters,
                // since it cannot contain any required attribute.
                if (attrs == null || attrs.isEmpty()) {
                    if (includeFilters == null || includeFilters.isEmpty())
                        finalList.add(menuItem);
                } else {

                    // Every include filter must be present (matched with List.contains, so with
                    // ItemAttribute.equals); one missing attribute drops the item.
                    boolean containsIncluded = true;
                    //if at least one included tag is missing, it is excluded from results
                    if (includeFilters != null && includeFilters.size() > 0) {
                        for (ItemAttribute includeFilter : includeFilters) {
                            if (!attrs.contains(includeFilter)) {
                                containsIncluded = false;
                                break;
                            }
                        }
                    }

                    // One attribute found among the exclude filters drops the item.
                    boolean containsExcluded = false;
                    //if at least one excluded tag is present, it is excluded from results
                    for (ItemAttribute attr : attrs) {
                        if (excludeFilters != null && excludeFilters.size() > 0 && excludeFilters.contains(attr)) {
                            containsExcluded = true;
                            break;
                        }
                    }


                    // For example, with include [Vegan] and exclude [Nuts], an item with [Vegan,
                    // Nuts] is dropped, an item with [Vegan] is kept and an item with no
                    // attributes is dropped.
                    if (containsIncluded && !containsExcluded)
                        finalList.add(menuItem);
                }

            }
        }

        return finalList;
    }

    /**
     * Single-row spacer whose height is the size given to the constructor; used after each
     * category and, with a banner, as the first row.
     */
    private class DividerAdapter extends RecyclerView.Adapter<DividerAdapter.DividerViewHolder> {
        /**
         * Also read by the grid span lookup and by updateBanner to recognize spacer rows.
         */
        public static final int DIVIDER_TYPE = 0x1003;
        private int size;

        public DividerAdapter(int size) {
            this.size = size;
        }

        @NonNull
        @Override
        public DividerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(CAFMenuActivity.this).inflate(R.layout.adapter_divider, parent, false);
            return new DividerViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull DividerViewHolder holder, int position) {
            ViewGroup.LayoutParams layoutParams = holder.root.getLayoutParams();
            // The constructor's size is assigned to the row's layout height on each bind.
            layoutParams.height = size;
            holder.root.setLayoutParams(layoutParams);
        }

        @Override
        public int getItemCount() {
            return 1;
        }

        @Override
        public int getItemViewType(int position) {
            return DIVIDER_TYPE;
        }

        class DividerViewHolder extends RecyclerView.ViewHolder {
            View root;

            public DividerViewHolder(@NonNull View itemView) {
                super(itemView);
                root = itemView.findViewById(R.id.dividerRoot);
            }
        }
    }

    private class BannerAdAdapter extends RecyclerView.Adapter<BannerAdAdapter.ViewHolder> {
        /**
         * View type for the ad row; distinct from every other view type in the shared
         * ConcatAdapter.
         */
        public static final int AD_TYPE = 0x1004;
        private ContentData content;

        public BannerAdAdapter(ContentData content) {
            this.content = content;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(CAFMenuActivity.this).inflate(R.layout.banner_ad_item, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (content != null && content.getMetaData() != null) {
                // The image loads only when the ad URL is valid, and the click handler is set only
                // when the target URL is valid.
                if (URLUtil.isValidUrl(content.getMetaData().getBannerAdImageUrl())) {
                    final GlideRequest<?> requestBuilder = ImageUtil
                            .loadImage(GlideApp.with(CAFMenuActivity.this), content.getMetaData().getBannerAdImageUrl());
                    ImageUtil.loadRequestInto(requestBuilder, holder.adBanner);
                }

                String targetUrl = content.getMetaData().getBannerAdTargetUrl();
                // Same routing as the top banner: internal deep links go through DeepLinkUtil,
                // other URLs to an ACTION_VIEW Intent.
                if (URLUtil.isValidUrl(targetUrl)) {
                    holder.adBanner.setOnClickListener(view -> {
                        Uri uri = Uri.parse(targetUrl);
                        if (uri != null) {
                            DeepLinkData deepLinkData = DeepLinkUtil.parseDeepLink(CAFMenuActivity.this, uri);
                            // it is an internal deep link
                            if (deepLinkData != null) {
                                CAFApplication.getInstance().setDeepLinkData(deepLinkData);
                                DeepLinkUtil.handleInternalDeepLink(deepLinkData, CAFMenuActivity.this, bus);
                            } else {
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            }
                        }
                    });
                }
            }
        }

        @Override
        public int getItemCount() {
            return 1;
        }

        @Override
        public int getItemViewType(int position) {
            return AD_TYPE;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView adBanner;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                adBanner = itemView.findViewById(R.id.adBanner);
            }
        }
    }

    private class BannerMessageAdapter extends RecyclerView.Adapter<BannerMessageAdapter.ViewHolder> {
        /**
         * View type for the message row; it differs from BannerAdAdapter's value although both
         * constants share the same name.
         */
        public static final int AD_TYPE = 0x1005;
        private ContentData content;

        public BannerMessageAdapter(ContentData content) {
            this.content = content;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(CAFMenuActivity.this).inflate(R.layout.banner_msg_item, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (content != null) {
                // Shows the banner content's description, which displayMenu already checked to be
                // non-empty before adding this adapter.
                holder.msgBanner.setText(content.getDescription());
            }
        }

        @Override
        public int getItemCount() {
            return 1;
        }

        @Override
        public int getItemViewType(int position) {
            return AD_TYPE;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView msgBanner;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                msgBanner = itemView.findViewById(R.id.msgBanner);
            }
        }
    }

    @Override
    public boolean shouldShowCheckoutIcon() {
        return true;
    }
}
