/*
 * Shows stores on a Google map and in two synchronized views (a vertical ListView and a horizontal
 * snapping pager), lets the user search by typed address, Places autocomplete or device location,
 * and sends the chosen store into an ordering, delivery or favorite-store flow depending on the
 * MAP_REQUEST mode. Every search goes through search(), which asks StoreManager for one page of
 * nearby stores, merges in the merchant's auto-load store, and passes the result to showStores(),
 * which filters by the current order mode, redraws markers, moves the camera and refreshes both
 * adapters. Fields such as currLoc, selectedStore, currentPage, lastSearchLoc, markers and binding
 * are shared by UI callbacks and asynchronous responses; responses check binding or getContext()
 * before touching views because they can arrive after onDestroyView. Picking a store ends in
 * finishMaps(), which waits for two store-specific downloads before finishComplete() opens the
 * menu or finishes the host activity.
 */
package com.ixverix.android.cardfreecomponents.fragments;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.activities.CAFDeliveryAddressListActivity;
import com.ixverix.android.cardfreecomponents.activities.CAFMenuActivity;
import com.ixverix.android.cardfreecomponents.activities.CheckoutActivity;
import com.ixverix.android.cardfreecomponents.activities.StoreDetailsActivity;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.databinding.MapFragmentBinding;
import com.ixverix.android.cardfreecomponents.dialogs.ItemOutOfStockDialog;
import com.ixverix.android.cardfreecomponents.dialogs.TwoButtonAlertDialog;
import com.ixverix.android.cardfreecomponents.dialogs.TwoButtonWithMapAlertDialog;
import com.ixverix.android.cardfreecomponents.events.ActiveOrderRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.StoreSelectedEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.interfaces.CAFConfig;
import com.ixverix.android.cardfreecomponents.interfaces.OrderSelectorInterface;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.DropDownAnimListener;
import com.ixverix.android.cardfreecomponents.util.DropDownAnimUpdateListener;
import com.ixverix.android.cardfreecomponents.util.GoogleApisUtil;
import com.ixverix.android.cardfreecomponents.util.StoreUtility;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.sdk.payment.PaymentManager;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.content.ContentData;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.ixverix.android.sdk.settings.objects.MerchantOptions;
import com.ixverix.android.sdk.settings.objects.OrderMode;
import com.ixverix.android.sdk.store.FavoriteStore;
import com.ixverix.android.sdk.store.FavoriteStoreList;
import com.ixverix.android.sdk.store.Store;
import com.ixverix.android.sdk.store.StoreAddress;
import com.ixverix.android.sdk.store.StoreAttributes;
import com.ixverix.android.sdk.store.StoreCoordinates;
import com.ixverix.android.sdk.store.StoreDailySchedule;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.sdk.store.StoreOperatingHours;
import com.ixverix.android.sdk.store.WeeklyOperatingSchedule;
import com.ixverix.android.sdk.user.loyalty.UserLoyaltyManager;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The class listens for taps on its own map markers and for the near-store dialog's buttons, so
 * onMarkerClick and the onDineInClick, onPickupClick, onDeliveryClick, onProceedClick and
 * onCancelClick overrides are called back by GoogleMap and TwoButtonWithMapAlertDialog, not by
 * this class.
 */
@SuppressWarnings("FieldCanBeLocal")
public class CAFMapFragment extends CAFFragment implements GoogleMap.OnMarkerClickListener, TwoButtonWithMapAlertDialog.NearStoreClickListener {

    /**
     * Chosen through the one-argument constructor. It decides header visibility and text, the
     * label and action of each row's start button, and which branch OnOrderClickListener takes on
     * tap.
     */
    public enum MAP_REQUEST {
        IS_CHANGING_STORE,
        IS_SELECT_FAV,
        IS_SELECT_STORE
    }

    public static final String TAG = "CAFMapFragment";

    /**
     * Argument key read in onCreateView and forwarded unchanged as an extra to the delivery
     * address screen.
     */
    public static final String FROM_FAVORITE_ITEMS_KEY = "fromFavoriteItems";
    /**
     * Compared against CAFUtility.calculateDistance results in showNearStorePopup; a nearest store
     * closer than this triggers the near-store dialog.
     */
    public static final float TOO_CLOSE_DISTANCE = .12f;
    public static final int RESULT_CLOSE_CHECKOUT = 2;
    public static final int RESULT_CANCEL = 3;

    /**
     * Request codes matched in onActivityResult; they must stay distinct from each other so each
     * returning screen reaches its own branch.
     */
    private static final int STORE_DETAILS_REQUEST = 2;
    private static final int GET_ADDRESS_REQUEST = 3;
    private static final int STORE_INTERIOR_LOC_REQUEST = 1;
    private static final int PERMISSIONS_REQUEST = 4099;

    /**
     * Markers currently on the map, one per shown store that has coordinates, each titled with its
     * store id. showStores removes and rebuilds them, setSelectedStore recolors them by title, and
     * calculateDistance measures their spread to pick a zoom level.
     */
    private final ArrayList<Marker> markers = new ArrayList<>();

    private MAP_REQUEST mapRequest = MAP_REQUEST.IS_SELECT_STORE;
    /**
     * The most recently scheduled autocomplete task, kept so a newer keystroke, a search, a camera
     * gesture, a suggestion tap or the clear icon can stop it before it runs.
     */
    private QueryPlacesTask queryTask;
    /**
     * Created once the map is ready. showStores reuses this single object for every marker,
     * overwriting icon, position and title each time, and draws no markers while it is still null.
     */
    private MarkerOptions storeMarkerOptions;
    /**
     * Store highlighted with the primary pin and used to centre the camera. It is cleared when a
     * first-page search starts and when showStores no longer finds it among the filtered results.
     */
    private Store selectedStore;
    /**
     * Created in onCreateView and used for both autocomplete predictions and place detail lookups.
     */
    private PlacesClient placesClient;
    /**
     * Null until getMapAsync delivers the map; resetCamPos, onRedoSearchButton and initMap all
     * wait for it.
     */
    private GoogleMap map;
    /**
     * Device location from the fused provider, or null until one is known. It drives distance
     * labels, the near-store popup, the current-location button, the show-all link and the
     * autocomplete origin.
     */
    private Location currLoc;
    /**
     * Centre of the latest search, reused by the Show More button so the next page is fetched
     * around the same point.
     */
    private Location lastSearchLoc;
    /**
     * Set once a filter link in the map message has been tapped; afterwards the message offers
     * only the show-all link. finishComplete resets it when the screen is left.
     */
    private boolean displayAllClicked = false;
    /**
     * Zero-based page index for the paginated store request. New search origins reset it to 0, and
     * only Show More increments it.
     */
    private int currentPage = 0;
    /**
     * True until the first showStores call, so an empty result during start-up does not raise the
     * no-stores warning.
     */
    private boolean onStartup = true;
    private boolean fromFavoriteItems = false;
    /**
     * Store id compared in updateFavStoreButton so the matching row is labelled as the current
     * selection.
     */
    private String selectedFavStore = null;
    /**
     * When true, favoriteStoreSelected returns the chosen store to the caller without updating
     * favorites on the server.
     */
    private boolean isEnrolling = false;
    /**
     * Sticky: once any search runs with showAll, later two-argument searches keep ignoring the
     * merchant search radius.
     */
    private boolean showAllStores = false;
    /**
     * Non-null only between onCreateView and onDestroyView; asynchronous callbacks test it, or
     * getContext(), before touching views.
     */
    private MapFragmentBinding binding;
    /**
     * Store count label in the list header, filled by showStores.
     */
    private TextView listCount;
    /**
     * Footer button that loads the next page; search shows or hides it from the paging info of
     * each response.
     */
    private Button showMore;
    private PagerSnapHelper snapHelper;
    /**
     * Bound to the looper of the thread that created the fragment; it debounces autocomplete and
     * schedules the auto-hide of map messages.
     */
    private Handler handler = new Handler();
    /**
     * Pending auto-hide for the current non-persistent map message; a new non-persistent message
     * cancels it before scheduling its own.
     */
    private MessageRunnable messageRunnable;

    /**
     * Used when no last known location is available: it receives live updates and unregisters
     * itself after the first non-null fix, then searches around it.
     */
    final private LocationCallback locCallback = new LocationCallback() {
        @Override
        public void onLocationResult(@NonNull LocationResult locationResult) {
            currLoc = locationResult.getLastLocation();
            if (currLoc != null && getContext() != null) {
                FusedLocationProviderClient locationProvider = LocationServices.getFusedLocationProviderClient(getContext());
                locationProvider.removeLocationUpdates(locCallback);
            }
            search(currLoc, true);
        }
    };

    /**
     * Register for the intent launcher for the request for location
     */
    private ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            isGranted -> {
                // Permission granted: fallback stores are loaded first so the map has content
                // while the fused provider looks up the last known location.
                if (isGranted) {
                    loadFallbackLocation(false);
                    FusedLocationProviderClient locationProvider = LocationServices.getFusedLocationProviderClient(getContext());
                    // A successful task with a null result is handled like a missing fix: the
                    // fallback stays, the current-location button hides, and live updates are
                    // requested through locCallback.
                    locationProvider.getLastLocation().addOnCompleteListener(task -> {
                        currLoc = task.isSuccessful() ? task.getResult() : null;
                        // initMap runs this callback at once when the map already exists,
                        // otherwise after getMapAsync; either way the search runs with markers and
                        // camera available.
                        initMap(gMap -> {
                            if (currLoc != null) {
                                search(currLoc, true);
                                binding.currentLocationButton.setVisibility(View.VISIBLE);
                            } else {
                                loadFallbackLocation(false);
                                binding.currentLocationButton.setVisibility(View.GONE);
                                FusedLocationProviderClient locationProvider2 = LocationServices.getFusedLocationProviderClient(getContext());
                                locationProvider2.requestLocationUpdates(GoogleApisUtil.buildLocationRequest(), locCallback, null);
                            }
                        });

                    }).addOnFailureListener(e -> {
                        //needs context otherwise dont continue
                        if (getContext() == null) {
                            // Without a context the fused provider cannot be obtained, so the
                            // failure is dropped.
                            return;
                        }
                        // On a lookup failure only the fallback and live updates run; the map is
                        // not initialised on this path.
                        loadFallbackLocation(false);
                        FusedLocationProviderClient locationProvider2 = LocationServices.getFusedLocationProviderClient(getContext());
                        locationProvider2.requestLocationUpdates(GoogleApisUtil.buildLocationRequest(), locCallback, null);
                    });

                } else {
                    // Denied: only fallback stores are shown and no location is requested.
                    loadFallbackLocation(false);
                }
            });

    /**
     * Constructor
     */
    public CAFMapFragment() {
        super();
    }

    /**
     * Constructor
     *
     * @param mapRequest MAP_REQUEST value
     */
    public CAFMapFragment(MAP_REQUEST mapRequest) {
        this();
        this.mapRequest = mapRequest;
    }

    /**
     * Get the new view of the layout
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated first because toggleList and every listener below reach their views through
        // binding.
        binding = MapFragmentBinding.inflate(inflater, container, false);

        //initialize the API
        Places.initialize(requireContext(), getString(R.string.googleApiKey));
        // Places must be initialised with the API key before a client is created; the client is
        // kept for autocomplete and place detail requests.
        placesClient = Places.createClient(requireContext());

        // Arguments are optional; without them fromFavoriteItems stays false.
        if (getArguments() != null) {
            fromFavoriteItems = getArguments().getBoolean(FROM_FAVORITE_ITEMS_KEY, false);
        }
        // currLoc is a field, so a location learned before the view was recreated shows the
        // current-location button right away.
        if (currLoc != null) {
            binding.currentLocationButton.setVisibility(View.VISIBLE);
        }
        // The client configuration decides whether the list or the map is shown first.
        if (CAFApplication.getInstance().getClientConfiguration().isStoreListDefault()) {
            toggleList(true);
        } else {
            toggleList(false);
        }

        // Create   the horizontal list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        binding.storeInfoPager.setLayoutManager(linearLayoutManager);

        // The snap helper makes the pager settle on one card at a time; the scroll listener below
        // reads the snapped card to select its store on the map.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.storeInfoPager);
        binding.storeInfoPager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only horizontal movement counts. A position below 0 means no card has an adapter
                // position, and a null store from getStore is ignored by setSelectedStore.
                if (dx != 0) {
                    int position = binding.storeInfoPager.getChildAdapterPosition(snapHelper.findSnapView(binding.storeInfoPager.getLayoutManager()));
                    StorePagerAdapter adapter = (StorePagerAdapter) binding.storeInfoPager.getAdapter();
                    if (position >= 0 && adapter != null) {
                        Store store = adapter.getStore(position);
                        // Passing true recentres the camera on the snapped store; setSelectedStore
                        // passes -1 as distance, so the zoom level is kept.
                        setSelectedStore(store, true);
                    }
                }
            }
        });

        // The header carries the store count and the footer the Show More button. Adding them
        // makes ListView.getAdapter() return a HeaderViewListAdapter wrapper, which showStores
        // unwraps.
        View header = inflater.inflate(R.layout.store_list_header, binding.storeList, false);
        listCount = header.findViewById(R.id.listCount);
        binding.storeList.addHeaderView(header);
        View footer = inflater.inflate(R.layout.store_list_footer, binding.storeList, false);
        showMore = footer.findViewById(R.id.showMore);
        binding.storeList.addFooterView(footer);

        // Show More fetches the next page around lastSearchLoc; because currentPage is no longer
        // 0, search keeps the current selection.
        showMore.setOnClickListener(v -> {
            currentPage++;
            search(lastSearchLoc, true);
        });

        //Set the First Searchbox UI
        //Sets the "No Stroke" style for the Edittext
        binding.searchInput.setContainerBackground(R.color.edittext_stroke_transparent);
        //Here we set the icon of the search and the tint color
        int[][] iconStates = new int[][]{
                new int[]{android.R.attr.state_enabled}, // enabled
                new int[]{-android.R.attr.state_enabled}, // disabled
        };

        // Enabled and disabled states use the same gray5 color, so the search icon tint does not
        // change with the field's enabled state.
        int[] iconcolors = new int[]{
                (getResources().getColor(R.color.gray5, null)),
                (getResources().getColor(R.color.gray5, null)),
        };

        ColorStateList iconColorStateList = new ColorStateList(iconStates, iconcolors);
        Drawable searchIcon = getResources().getDrawable(R.drawable.wl_search_active, null);
        binding.searchInput.setIcon(searchIcon, iconColorStateList);
        // Only the keyboard search action is handled; it geocodes the typed text on this thread
        // and hides suggestions even when no match is found. Other actions return false so default
        // handling continues.
        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                try {
                    searchOnString(v.getText().toString());
                } catch (IOException e) {
                    CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to search with input on map", e);
                }
                binding.autocompleteContainer.setVisibility(View.GONE);
                return true;
            }
            return false;
        });
        // We first check for permissions
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Permission already granted: look up the last known location first, then initialise
            // the map and search around that location.
            FusedLocationProviderClient locationProvider = LocationServices.getFusedLocationProviderClient(getContext());
            locationProvider.getLastLocation().addOnCompleteListener(task -> {
                currLoc = task.isSuccessful() ? task.getResult() : null;
                initMap(gMap -> {
                    // No cached fix: fallback stores are shown, the current-location button hides,
                    // and locCallback waits for a live fix.
                    if (currLoc == null) {
                        loadFallbackLocation(false);
                        binding.currentLocationButton.setVisibility(View.GONE);
                        FusedLocationProviderClient locationProvider2 = LocationServices.getFusedLocationProviderClient(getContext());
                        locationProvider2.requestLocationUpdates(GoogleApisUtil.buildLocationRequest(), locCallback, null);
                        return;
                    } else {
                        binding.currentLocationButton.setVisibility(View.VISIBLE);
                        search(currLoc, true);
                    }
                });
            }).addOnFailureListener(e -> {
                //needs context otherwise dont continue
                if (getContext() == null) {
                    return;
                }
                // On failure only a short-lived location error message is shown; neither fallback
                // stores nor live updates are started here.
                showMapMessage(true, getString(R.string.locationsLocationErrorTitle), getString(R.string.locationsLocationErrorBody));
            });
        } else {
            // Without permission the map is initialised first and a non-cancelable disclaimer
            // appears over it; the system permission prompt is launched only from the disclaimer's
            // button, and its answer arrives in permissionLauncher.
            initMap(gMap -> {
                if (getActivity() != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    builder.setMessage(R.string.locationPermissionDisclaimerText);
                    builder.setPositiveButton(R.string.locationPermissionDisclaimerButton, (dialog, which) -> {
                        permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
                    });
                    builder.show();
                }
            });
        }

        //Set a listener on the endIcon click
        //reset the text and the autocomplete API parameters
        binding.searchInput.setEndIconClickListener(v -> {
            // Clearing the text also stops a pending autocomplete and drops the suggestion adapter
            // so old suggestions cannot reappear.
            binding.searchInput.setText("");
            if (queryTask != null) {
                queryTask.stop();
            }
            binding.autocompleteContainer.setVisibility(View.GONE);
            binding.autocompleteList.setAdapter(null);
        });
        //when the input change we call the autocomplete API
        binding.searchInput.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //we call the autocomplete only when there are 2 characters or more in the input
                if (s.length() >= 2) {
                    // Stopping only sets the old task's flag; it stays posted on the handler but
                    // does nothing when it runs, so only the newest task issues a request.
                    if (queryTask != null) {
                        queryTask.stop();
                    }
                    queryTask = new QueryPlacesTask(s.toString());
                    //we add a delay between the input and the API call
                    handler.postDelayed(queryTask, 500);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The header shows only when selecting a favorite or changing store; in IS_SELECT_STORE
        // mode it is hidden although its text is still set below.
        binding.header.setVisibility((mapRequest == MAP_REQUEST.IS_SELECT_FAV || mapRequest == MAP_REQUEST.IS_CHANGING_STORE) ? View.VISIBLE : View.GONE);
        if (mapRequest == MAP_REQUEST.IS_SELECT_FAV) {
            binding.header.setText(getString(R.string.locationsSelectFavHeader));
        } else {
            // The label ends with a space so the format string reads the same with or without an
            // order mode; it stays empty when no order data exists.
            String label = "";
            if (CAFApplication.getInstance().getOrderData() != null) {
                label = CAFUtility.getOrderModeLabel(getResources(), CAFApplication.getInstance().getOrderData().getPickupType()) + " ";
            }
            binding.header.setText(String.format(Locale.getDefault(), getString(R.string.locationsChangePickupLocHeader), label));
        }
        binding.header.setOnHeaderClickListener(this);

        // Must run after binding is inflated because each listener is set on a bound view.
        initOnClicks();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Live updates registered through locCallback are removed here; binding is nulled
        // afterwards, which is the signal asynchronous callbacks test before updating views.
        if (getContext() != null) {
            LocationServices.getFusedLocationProviderClient(getContext()).removeLocationUpdates(locCallback);
        }
        binding = null;
    }

    /**
     * Initialize all the on cllick listeners for this view
     */
    private void initOnClicks() {
        // Wires the list/map toggle, redo-search, current-location and message close buttons to
        // their handlers.
        binding.mapListToggle.setOnClickListener(v -> onMapListToggleClicked());

        binding.redoSearchButton.setOnClickListener(v -> onRedoSearchButton());

        binding.currentLocationButton.setOnClickListener(v -> onCurrentLocationClick());

        binding.mapMessageClose.setOnClickListener(v -> onMapMessageCloseClick());
    }

    /**
     * Method to set the Favorite Store
     */
    public void setSelectedFavStore(String selectedFavStoreId) {
        // Only rows bound after this call show the new selection; rows already on screen update on
        // their next bind.
        this.selectedFavStore = selectedFavStoreId;
    }

    /**
     * method to get all stores list
     */
    private List<Store> getAllStoresList() {
        // Copy of StoreManager's nearby list with the auto-load store moved to the front; building
        // a new ArrayList leaves the manager's list untouched. Duplicates are removed through
        // Store.equals, so nearby [A, B, C] with auto-load [B] gives [B, A, C].
        List<Store> storeList = new ArrayList<>(StoreManager.INSTANCE.getStoresNearLoc());
        MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
        if (merchantOptions != null && merchantOptions.getAutoLoadStoreId() != null && merchantOptions.getAutoLoadStoreId().length() > 0) {
            List<Store> loadStore = StoreManager.INSTANCE.getStoresById();
            for (Store store : loadStore) {
                storeList.remove(store);
            }
            storeList.addAll(0, loadStore);
        }
        return storeList;
    }

    @Override
    public void onStart() {
        super.onStart();
        // isVisible is false while hidden or not yet attached, so the near-store check runs only
        // while the map screen is showing.
        if (isVisible()) {
            showNearStorePopup(StoreManager.INSTANCE.getStoresNearLoc());
        }
    }

    public void setIsEnrolling(boolean isEnrolling) {
        // Read later by favoriteStoreSelected; set it before the user picks a store.
        this.isEnrolling = isEnrolling;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Coming back into view repeats the near-store check against the latest nearby list.
        if (isVisible()) {
            if (binding.storeList.getAdapter() != null && binding.storeList.getAdapter() instanceof StoreListAdapter) {
                ((StoreListAdapter) binding.storeList.getAdapter()).notifyDataSetChanged();
            }
            showNearStorePopup(StoreManager.INSTANCE.getStoresNearLoc());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == STORE_INTERIOR_LOC_REQUEST && resultCode == Activity.RESULT_OK) {
            // Successful interior-location result: the host is marked OK and the flow continues as
            // a dine-in order.
            getActivity().setResult(Activity.RESULT_OK);
            finishMaps(OrderData.PICKUP_TYPE.DINE_IN, false);
        } else if (requestCode == STORE_DETAILS_REQUEST) {
            // Store details came back OK: the host closes only when it was started for a result,
            // and a forceClose extra turns its result into RESULT_CANCELED. This path reads the
            // returned intent's extra.
            if (resultCode == Activity.RESULT_OK && getActivity() != null && getActivity().getCallingActivity() != null) {
                if (data.getBooleanExtra("forceClose", false)) {
                    getActivity().setResult(Activity.RESULT_CANCELED);
                }
                getActivity().finish();
            }
        } else if (requestCode == GET_ADDRESS_REQUEST && resultCode == Activity.RESULT_OK) {
            // Address chosen: the flow continues with the pickup type that startDelivery stored in
            // the order data.
            getActivity().setResult(Activity.RESULT_OK);
            finishMaps(CAFApplication.getInstance().getOrderData().getPickupType(), false);
        }
    }

    /**
     * Switches between list and map presentation: list container visibility, the toggle's icon
     * (map icon while the list shows, list icon over the map) and the header background, white
     * over the list and transparent over the map. The current-location button is shown in both
     * states once a location is known and never hidden here.
     */
    private void toggleList(boolean show) {
        if (show) {
            binding.listContainer.setVisibility(View.VISIBLE);
            if (currLoc != null) {
                binding.currentLocationButton.setVisibility(View.VISIBLE);
            }
            binding.mapListToggle.setImageResource(R.drawable.ic_map);
            binding.mapListToggle.setBackgroundColor(getResources().getColor(R.color.transparent, null));
            binding.searchHeader.setBackgroundColor(getResources().getColor(R.color.white, null));
        } else {
            binding.listContainer.setVisibility(View.GONE);
            if (currLoc != null) {
                binding.currentLocationButton.setVisibility(View.VISIBLE);
            }
            binding.mapListToggle.setImageResource(R.drawable.ic_list);
            binding.mapListToggle.setBackgroundResource(R.drawable.circle_button);
            binding.searchHeader.setBackgroundColor(getResources().getColor(R.color.transparent, null));
        }
    }

    /**
     * Listener for the Toggle list view button
     */
    public void onMapListToggleClicked() {
        // Also hides autocomplete suggestions, since they would cover either view.
        if (binding.listContainer.getVisibility() == View.GONE) {
            toggleList(true);
        } else {
            toggleList(false);
        }
        binding.autocompleteContainer.setVisibility(View.GONE);
    }

    /**
     * Load stores when the user location is not available: the auto-load store, the stores around the last order's store,
     * or the default location
     *
     * @param showAll whether to search all stores regardless of the search radius
     */
    private void loadFallbackLocation(boolean showAll) {
        // Two modes. When merchant options are missing or allow all stores, it searches around the
        // store of the first order in history, or centres on the configured default location at a
        // 2000-mile span (zoom about 16 - log2(3,218,680 / 250) ≈ 2.35). Otherwise it shows only
        // the merchant's auto-load store, without a user location.
        MerchantOptions options = AppSettingsManager.INSTANCE.getMerchantOptions();
        if (options == null || options.getShowAllStores()) {
            // orders.get(0) is the first entry of the history list as OrderManager returns it.
            List<Order> orders = OrderManager.INSTANCE.getOrderHistory();
            if (orders != null && orders.size() > 0) {
                Order order = orders.get(0);
                if (order != null && order.getStore() != null) {
                    StoreCoordinates storeCoordinates = order.getStore().getCoordinates();
                    Location location = new Location("");
                    location.setLatitude(storeCoordinates.getLatitude());
                    location.setLongitude(storeCoordinates.getLongitude());
                    // showAll is forwarded, so a fallback triggered with true also ignores the
                    // search radius.
                    search(location, true, showAll);
                } else {
                    resetCamPos(CAFApplication.getInstance().getClientConfiguration().getDefaultLocation(), 2000);
                    // persistent = true keeps the error visible until closed or replaced, since no
                    // location could be determined.
                    showMapMessage(true, true, getString(R.string.locationsLocationErrorTitle), getString(R.string.locationsLocationErrorBody));
                }
            } else {
                resetCamPos(CAFApplication.getInstance().getClientConfiguration().getDefaultLocation(), 2000);
                showMapMessage(true, true, getString(R.string.locationsLocationErrorTitle), getString(R.string.locationsLocationErrorBody));
            }
        } else {
            // This branch shows a progress dialog and calls back asynchronously, so it stops
            // without a context.
            if (getContext() == null) {
                return;
            }
            if (options.getAutoLoadStoreId() != null && options.getAutoLoadStoreId().length() > 0) {
                List<String> loadStoreIds = new ArrayList<>();
                loadStoreIds.add(options.getAutoLoadStoreId());
                showProgressDialog();

                // Only the auto-load store id is requested. Its stores are shown with a null user
                // location, so showStores leaves the camera where it is unless the selected store
                // is among them.
                StoreManager.INSTANCE.retrieveStoresById(loadStoreIds, new Response() {
                    @Override
                    public void complete(Object o) {
                        hideProgressDialog();
                        List<Store> loadStore = StoreManager.INSTANCE.getStoresById();
                        if (loadStore != null && loadStore.size() > 0) {
                            // showAll is false here, so the order-mode filter in showStores still
                            // applies to the auto-load store.
                            showStores(null, loadStore, false);
                        } else {
                            showLocationErrorWarning();
                        }
                    }

                    @Override
                    public void error(Throwable throwable) {
                        hideProgressDialog();
                        showLocationErrorWarning();
                    }
                });
            } else {
                // No auto-load store configured: only the warning and the wide camera view remain.
                showLocationErrorWarning();
            }
        }
    }

    /**
     * Show a message indicating that there are no stores in the area
     */
    private void showSearchErrorWarning() {
        // Builds the no-stores message. When an order mode is known its label names the filter
        // that excluded stores; DRIVE_THRU and any unmatched type are labelled as TAKE_OUT, and
        // CATERING_DELIVERY as CATERING. Both variants include the search radius, or 5000 when
        // merchant options are missing, the same fallback radius search sends. The message is
        // persistent so its filter links stay usable.
        MerchantOptions options = AppSettingsManager.INSTANCE.getMerchantOptions();
        OrderData.PICKUP_TYPE pickupType = null;
        if (CAFApplication.getInstance().getOrderData() != null) {
            pickupType = CAFApplication.getInstance().getOrderData().getPickupType();
        }
        if (pickupType != null) {
            String orderModeLabel;
            if (pickupType.name().equalsIgnoreCase("DINE_IN")) {
                orderModeLabel = CAFUtility.getOrderModeLabel(getResources(), OrderData.PICKUP_TYPE.DINE_IN);
            } else if (pickupType.name().equalsIgnoreCase("TAKE_OUT")) {
                orderModeLabel = CAFUtility.getOrderModeLabel(getResources(), OrderData.PICKUP_TYPE.TAKE_OUT);
            } else if (pickupType.name().equalsIgnoreCase("DELIVERY")) {
                orderModeLabel = CAFUtility.getOrderModeLabel(getResources(), OrderData.PICKUP_TYPE.DELIVERY);
            } else if (pickupType.name().equalsIgnoreCase("DRIVE_THRU")) {
                orderModeLabel = CAFUtility.getOrderModeLabel(getResources(), OrderData.PICKUP_TYPE.TAKE_OUT);
            } else if (pickupType.name().equalsIgnoreCase("CURBSIDE")) {
                orderModeLabel = CAFUtility.getOrderModeLabel(getResources(), OrderData.PICKUP_TYPE.CURBSIDE);
            } else if (pickupType.name().equalsIgnoreCase("CATERING") || pickupType.name().equalsIgnoreCase("CATERING_DELIVERY")) {
                orderModeLabel = CAFUtility.getOrderModeLabel(getResources(), OrderData.PICKUP_TYPE.CATERING);
            } else {
                orderModeLabel = CAFUtility.getOrderModeLabel(getResources(), OrderData.PICKUP_TYPE.TAKE_OUT);
            }
            showMapMessage(true, true, getString(R.string.locationsNoNearbyStoresTitle), String.format(getString(R.string.locationsNoNearbyStoresMatchingFilterBody), orderModeLabel, options != null ? options.getSearchRadiusInMiles() : 5000));
        } else {
            showMapMessage(true, true, getString(R.string.locationsNoNearbyStoresTitle), String.format(getString(R.string.locationsNoNearbyStoresBody), options != null ? options.getSearchRadiusInMiles() : 5000));
        }
    }

    /**
     * Show a message warning about a possible location error
     */
    private void showLocationErrorWarning() {
        // Persistent, because the title matches the location-error string and the message carries
        // the show-all link.
        showMapMessage(true, true, getString(R.string.locationsLocationErrorTitle), getString(R.string.locationsLocationErrorBody));
        //If we fail to get a location, just pan out so the map has a broad view, over mid-west America
        Location location = new Location("");
        location.setLatitude(39.8097343);
        location.setLongitude(-98.5556199);
        // A span of 1800 miles gives zoom 16 - log2(2,896,812 / 250) ≈ 16 - 13.50 ≈ 2.5, a
        // continent-wide view.
        resetCamPos(location, 1800);
    }

    /**
     * Redo the search using the current focused location of the map
     */
    public void onRedoSearchButton() {
        // Searches around the camera's current centre, starting again at page 0; nothing happens
        // before the map is ready.
        if (map != null) {
            LatLng latLng = map.getCameraPosition().target;
            Location location = new Location("");
            location.setLatitude(latLng.latitude);
            location.setLongitude(latLng.longitude);
            currentPage = 0;
            search(location, true);
        }
    }

    /**
     * Perform a search using the current location
     */
    public void onCurrentLocationClick() {
        // Without a known location only the suggestion list is hidden.
        if (currLoc != null) {
            currentPage = 0;
            search(currLoc, true);
        }
        binding.autocompleteContainer.setVisibility(View.GONE);
    }

    /**
     * Method to go to the DeliveryAddressListActivity
     */
    private void startDelivery(boolean clearStoreInfo, OrderData.PICKUP_TYPE pickupType) {
        // When clearStoreInfo is true the delivery address and current store are reset and payment
        // gateways are requested with no store and no callback before continuing.
        if (clearStoreInfo) {
            CAFApplication.getInstance().setDeliveryAddress(null);
            StoreManager.INSTANCE.setCurrentStore(null);
            PaymentManager.INSTANCE.retrieveMerchantPaymentGateways(null, null);
        }
        // Order data is replaced before launching so the address screen and the later
        // GET_ADDRESS_REQUEST result both read this pickup type.
        CAFApplication.getInstance().setOrderData(new OrderData(pickupType));
        Intent intent = new Intent(getContext(), CAFDeliveryAddressListActivity.class);
        intent.putExtra(FROM_FAVORITE_ITEMS_KEY, fromFavoriteItems);
        startActivityForResult(intent, GET_ADDRESS_REQUEST);
    }

    /**
     * Using the Google Place ID, it retrieves the longitude and the latitude of this place from the API
     *
     * @param placeId The ID of the Place
     */
    private void searchForLtnLngWithPlaceId(String placeId) {
        // The listeners below are bound to the activity, so Places drops them when that activity
        // stops; without an activity nothing is requested.
        if (getActivity() == null) {
            return;
        }
        List<Place.Field> placeFields = new ArrayList<>();
        // Only LAT_LNG is requested, which is all search needs.
        placeFields.add(Place.Field.LAT_LNG);
        FetchPlaceRequest request = FetchPlaceRequest.builder(placeId, placeFields).build();
        placesClient.fetchPlace(request).addOnSuccessListener(getActivity(), response -> {
            Place place = response.getPlace();
            // A place without coordinates leaves the map unchanged.
            if (place.getLatLng() != null) {
                Location location = new Location("");
                location.setLatitude(place.getLatLng().latitude);
                location.setLongitude(place.getLatLng().longitude);
                currentPage = 0;
                search(location, true);
            }

        }).addOnFailureListener(getActivity(), exception -> {
            // Failures are posted as an ErrorEvent with the exception's message, or the generic
            // error string when it has none.
            if (exception.getMessage() != null) {
                bus.post(new ErrorEvent(exception.getMessage(), null));
            } else {
                bus.post(new ErrorEvent(getString(R.string.errorGeneric), null));
            }
        });
    }

    /**
     * Using Geocoder class, it retrieves the longitude and the latitude of the input on the first search bar
     *
     * @param strAddress The input on the first search bar
     */
    private void searchOnString(String strAddress) throws IOException {
        // Geocoder.getFromLocationName blocks the calling thread, here the UI thread from the
        // editor action. At most one match is requested; an empty result leaves the map unchanged,
        // and an IOException propagates to the caller, which reports it.
        Geocoder geoCoder = new Geocoder(getActivity());
        List<Address> address = geoCoder.getFromLocationName(strAddress, 1);
        if (address != null && address.size() > 0) {
            Location location = new Location("");
            location.setLatitude(address.get(0).getLatitude());
            location.setLongitude(address.get(0).getLongitude());
            currentPage = 0;
            search(location, true);
        }
    }

    /**
     * This method checks the distance between the current location of the phone and the location of the nearest store.
     * If this distance is less than {@link #TOO_CLOSE_DISTANCE} miles and the disable-ordering App Setting is not "true",
     * then it will display a popup, informing the user about their proximity to this store.
     *
     * @param stores The list of stores from the search
     */
    private void showNearStorePopup(final List<Store> stores) {
        //We first see if the disable-ordering flag is set to "true"
        AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
        // The flag is read as a string; anything other than "true" (case-insensitive) keeps
        // ordering enabled and lets the popup appear.
        String disableOrdering = "";
        if (appSettings != null && appSettings.getResourceFromKey("disable-ordering") != null) {
            disableOrdering = appSettings.getResourceFromKey("disable-ordering");
        }
        //We then check we have user location and that there is a store near it
        if (currLoc != null && stores.size() > 0 && (disableOrdering == null || !disableOrdering.equalsIgnoreCase("true"))) {
            // Only the first store in the list is measured against the user location.
            Store nearStore = stores.get(0);
            if (nearStore != null) {
                StoreCoordinates coordinates = nearStore.getCoordinates();
                float distance = CAFUtility.calculateDistance(currLoc.getLatitude(), currLoc.getLongitude(), coordinates.getLatitude(), coordinates.getLongitude());
                if (distance < TOO_CLOSE_DISTANCE) {
                    // The dialog is added on a later pass of the looper and only while this
                    // fragment is attached; commitNowAllowingStateLoss lets the add go through
                    // even after state has been saved.
                    new Handler().post(() -> {
                        TwoButtonWithMapAlertDialog alert = TwoButtonWithMapAlertDialog.makeInstance(1, nearStore, currLoc, distance, CAFMapFragment.this);
                        if (!alert.isAdded() && isAdded()) {
                            FragmentManager fm = getChildFragmentManager();
                            fm.beginTransaction().add(alert, "").commitNowAllowingStateLoss();
                        }
                    });
                }
            }
        }
    }

    /**
     * Search for stores near the given location
     */
    private void search(final Location location, final boolean showProgress) {
        // Reuses the sticky showAllStores flag, so Show More, redo-search and location searches
        // keep the radius choice of the last show-all search.
        final boolean showAllStores = this.showAllStores;
        search(location, showProgress, showAllStores);
    }

    /**
     * Search for stores near the given location
     *
     * @param showAll whether to search all stores regardless of the search radius
     */
    private void search(final Location loc, final boolean showProgress, final boolean showAll) {
        // A search requested after onDestroyView is dropped.
        if (binding == null) {
            return;
        }
        // Hides any visible map message before searching; the hide is not persistent but schedules
        // nothing.
        showMapMessage(false, "", "");
        if (showProgress) {
            showProgressDialog();
        }

        // Stored before the request so Show More pages around the same point.
        lastSearchLoc = loc;
        // A new first page forgets the selection; later pages keep it so the highlighted pin
        // survives paging.
        if (currentPage == 0) {
            selectedStore = null;
        }

        // A search supersedes any pending autocomplete request.
        if (queryTask != null) {
            queryTask.stop();
        }
        // Once set, the field stays true for later two-argument searches.
        if (showAll) {
            showAllStores = true;
        }
        // Suggestions are hidden and their adapter dropped so they do not cover the new results.
        binding.autocompleteContainer.setVisibility(View.GONE);
        binding.autocompleteList.setAdapter(null);
        //Merchant Options to retrieve parameters
        MerchantOptions options = AppSettingsManager.INSTANCE.getMerchantOptions();
        // Request arguments: a null location is sent as latitude and longitude 0; the radius is
        // the merchant's search radius unless showAll is set or options are missing, in which case
        // 5000 is sent; each page holds 10 stores and currentPage is zero-based.
        StoreManager.INSTANCE.retrievePaginatedStoresNearLoc(false, loc != null ? loc.getLatitude() : 0d,
                loc != null ? loc.getLongitude() : 0d, (options != null && !showAll) ? options.getSearchRadiusInMiles() : 5000, 10,
                currentPage, new Response() {
                    @Override
                    public void complete(Object response) {
                        // The response may arrive after the view is gone; in that case nothing is
                        // updated.
                        if (binding == null) {
                            return;
                        }

                        // The response is a JSON object whose optional "paging" member carries
                        // totalPages.
                        JsonObject stateInfo = (JsonObject) response;

                        if (stateInfo.has("paging")) {
                            JsonObject pageInfo = stateInfo.getAsJsonObject("paging");
                            int totalPages = pageInfo.get("totalPages").getAsInt();
                            // Example: with totalPages 3, currentPage 1 shows Show More, while
                            // currentPage 2 hides it because 2 >= 3 - 1; one page or a missing
                            // paging object also hides it.
                            if (totalPages <= 1 || currentPage >= totalPages - 1) {
                                showMore.setVisibility(View.GONE);
                            } else {
                                showMore.setVisibility(View.VISIBLE);
                            }
                        } else {
                            showMore.setVisibility(View.GONE);
                        }

                        // Clearing the text fires the text watcher with empty input, which
                        // schedules nothing because of the two-character minimum.
                        binding.searchInput.setText("");
                        binding.redoSearchButton.setVisibility(View.GONE);

                        // A copy of StoreManager's result, so the merge below and the filtering in
                        // showStores do not edit the manager's list.
                        final List<Store> newStores = new ArrayList<>(StoreManager.INSTANCE.getStoresNearLoc());

                        // With an auto-load store configured, it is fetched and placed first on
                        // every page, replacing any equal entry; if that lookup fails the nearby
                        // stores are still shown unchanged.
                        if (options != null && options.getAutoLoadStoreId() != null && options.getAutoLoadStoreId().length() > 0) {
                            List<String> loadStoreIds = new ArrayList<>();
                            loadStoreIds.add(options.getAutoLoadStoreId());
                            StoreManager.INSTANCE.retrieveStoresById(loadStoreIds, new Response() {
                                @Override
                                public void complete(Object o) {
                                    // Progress is hidden before the merged list is shown, on both
                                    // success and failure of the lookup.
                                    hideProgressDialog();

                                    List<Store> loadStore = StoreManager.INSTANCE.getStoresById();
                                    for (Store store : loadStore) {
                                        newStores.remove(store);
                                    }
                                    // Example: nearby [A, B] with auto-load [B] gives [B, A].
                                    newStores.addAll(0, loadStore);

                                    // Posting defers the update to a later pass of the current
                                    // thread's looper. When no selection survived, the first
                                    // store, the auto-load store if one exists, becomes the
                                    // selection before showStores draws pins.
                                    new Handler().post(() -> {
                                        if (newStores.size() > 0 && selectedStore == null) {
                                            selectedStore = newStores.get(0);
                                        }
                                        showStores(loc, newStores, false);
                                        showNearStorePopup(newStores);
                                    });
                                }

                                @Override
                                public void error(Throwable throwable) {
                                    // The auto-load lookup failed: the nearby stores alone are
                                    // shown and checked for the near-store popup.
                                    hideProgressDialog();
                                    new Handler().post(() -> {
                                        if (newStores.size() > 0 && selectedStore == null) {
                                            selectedStore = newStores.get(0);
                                        }
                                        showStores(loc, newStores, false);
                                        showNearStorePopup(newStores);
                                    });
                                }
                            });
                        } else {
                            // No auto-load store: the nearby list is shown as returned.
                            hideProgressDialog();
                            new Handler().post(() -> {
                                if (newStores.size() > 0 && selectedStore == null) {
                                    selectedStore = newStores.get(0);
                                }
                                showStores(loc, newStores, false);
                                showNearStorePopup(newStores);
                            });
                        }
                    }

                    @Override
                    public void error(Throwable error) {
                        // Progress is hidden first on any failure; a revoked token is announced
                        // before the error message itself.
                        hideProgressDialog();
                        if (error instanceof TokenRevokedException) {
                            post(new UserTokenRevokedEvent());
                        }
                        // Without a context the error string cannot be built, so only the
                        // revoked-token event, if any, has been posted.
                        if (getContext() == null) {
                            return;
                        }
                        String errorStr;
                        String errorCode = null;
                        // A WebErrorSet with a non-empty primary message supplies both text and
                        // code; everything else falls back to the generic string with no code.
                        if (error instanceof WebErrorSet) {
                            WebError primaryError = ((WebErrorSet) error).getPrimaryError();
                            if (primaryError.getMessage() != null && primaryError.getMessage().length() > 0) {
                                errorStr = primaryError.getMessage();
                                errorCode = primaryError.getCode();
                            } else {
                                errorStr = getString(R.string.errorGeneric);
                            }
                        } else {
                            errorStr = getString(R.string.errorGeneric);
                        }
                        post(new ErrorEvent(errorStr, errorCode));
                    }
                });
    }

    /**
     * Compute the largest distance between 2 markers out of a given list
     *
     * @param markers list of markers from which to extract the largest distance
     * @return max distance computed between the 2 locations
     */
    private float findLargestDistanceBetweenMarkers(List<Marker> markers) {
        // Exactly two markers: their direct distance. Otherwise, when the selected store has a
        // marker, the distance to the farthest marker from it, since the camera is centred on that
        // store; without one, the diagonal of the latitude/longitude bounding box. Example:
        // markers at (0,0), (1,2) and (2,1) with no selection measure from (0,0) to (2,2).
        if (markers.size() == 2) {
            return CAFUtility.calculateDistance(markers.get(0).getPosition().latitude, markers.get(0).getPosition().longitude, markers.get(1).getPosition().latitude, markers.get(1).getPosition().longitude);
        }

        // MAX_VALUE and NEGATIVE_INFINITY seed the bounds so the first marker sets all four.
        double minLat = Double.MAX_VALUE;
        double maxLat = Double.NEGATIVE_INFINITY;
        double minLon = Double.MAX_VALUE;
        double maxLon = Double.NEGATIVE_INFINITY;
        Marker defaultMarker = null;
        if (selectedStore != null) {
            for (Marker marker : markers) {
                // Marker titles hold store ids, set in showStores; a match makes that marker the
                // centre of the measurement.
                if (marker.getTitle().equals(selectedStore.getStoreId())) {
                    defaultMarker = marker;
                }
            }
        }
        if (defaultMarker != null) {
            double max = 0;
            for (Marker m : markers) {
                float newDist = CAFUtility.calculateDistance(defaultMarker.getPosition().latitude, defaultMarker.getPosition().longitude, m.getPosition().latitude, m.getPosition().longitude);
                // The selected marker measures 0 to itself, so max starts no lower than 0.
                max = Math.max(newDist, max);
            }
            return (float) (max);
        }
        for (Marker marker : markers) {
            LatLng coords = marker.getPosition();
            if (coords.latitude < minLat) {
                minLat = coords.latitude;
            }
            if (coords.latitude > maxLat) {
                maxLat = coords.latitude;
            }
            if (coords.longitude < minLon) {
                minLon = coords.longitude;
            }
            if (coords.longitude > maxLon) {
                maxLon = coords.longitude;
            }
        }

        // Corner-to-corner distance of the box spanning all markers.
        return CAFUtility.calculateDistance(minLat, minLon, maxLat, maxLon);
    }

    /**
     * Calculate the maximum distance between markers using {@link #findLargestDistanceBetweenMarkers(List)}
     *
     * @return float value representing the maximum distance between markers in miles
     */
    private float calculateDistance() {
        // Fewer than two markers: 10 miles around a known user location, otherwise 2. Those give
        // zoom 16 - log2(16,093.4 / 250) ≈ 10.0 and 16 - log2(3,218.68 / 250) ≈ 12.3.
        if (markers.size() > 1) {
            return findLargestDistanceBetweenMarkers(markers);
        } else if (currLoc != null) {
            return 10f;
        } else {
            return 2f;
        }
    }

    /**
     * Find the appropriate zoom level for a given distance
     *
     * @param location location center of the circle
     * @param miles    distance from the location center in miles
     * @return the appropriate zoom level
     */
    private float getZoomLevelForDistance(Location location, float miles) {
        // 1609.34 converts miles to metres. The circle is added only to read its radius back and
        // is hidden at once; zoom = 16 - log2(radius / 250), so each doubling of the distance
        // zooms out one level. Example: 10 miles gives 16,093.4 m, and 16 - log2(64.37) ≈ 10.0.
        Circle circle = map.addCircle(new CircleOptions()
                .center(new LatLng(location.getLatitude(), location.getLongitude()))
                .radius(miles * 1609.34)
                .strokeColor(Color.RED));
        circle.setVisible(false);
        return (float) (16 - Math.log(circle.getRadius() / 250d) / Math.log(2d));
    }

    /**
     * Reset camera's position to the given location and with the appropriate zoom level according to the given distance from the given location
     *
     * @param location location center
     * @param miles    distance from the location center in miles. If distance is <= 0, no zoom is applied
     */
    private void resetCamPos(Location location, float miles) {

        // No-op before the map exists or when the location is null. Building from the current
        // position keeps tilt and bearing, and the zoom too when miles is 0 or less; moveCamera
        // jumps without animation.
        if (map != null && location != null) {
            CameraPosition oldPos = map.getCameraPosition();
            CameraPosition.Builder builder = CameraPosition.builder(oldPos);
            builder.target(new LatLng(location.getLatitude(), location.getLongitude()));
            if (miles > 0) {
                float zoomLevel = getZoomLevelForDistance(location, miles);
                builder.zoom(zoomLevel);
            }
            CameraPosition newPos = builder.build();
            CameraUpdate update = CameraUpdateFactory.newCameraPosition(newPos);
            map.moveCamera(update);
        }
    }

    /**
     * Initialize the google map object
     *
     * @param onMapReadyCallback call back to trigger once the map initialization is finished
     */
    private void initMap(OnMapReadyCallback onMapReadyCallback) {
        // Nothing happens while the fragment is detached, and the callback then never runs. When
        // the map already exists the callback runs immediately on this call.
        if (isAdded()) {
            if (map == null) {
                //GoogleMap object to implement the google maps API
                SupportMapFragment mMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
                if (mMapFragment == null) {
                    mMapFragment = SupportMapFragment.newInstance();
                    getChildFragmentManager().beginTransaction().replace(R.id.map, mMapFragment).commitAllowingStateLoss();
                }
                mMapFragment.getMapAsync(googleMap -> {
                    // Marker options, listeners and the initial camera are set up once here,
                    // before the caller's callback runs.
                    map = googleMap;
                    if (map != null) {
                        // Anchor (0, 0.5) pins each icon's left edge, at half its height, to the
                        // store position.
                        storeMarkerOptions = new MarkerOptions().anchor(0.0f, 0.5f).icon(bitmapDescriptorFromVector(getContext(), R.drawable.wl_pin_secondary));
                        // 3D buildings are turned off on the map.
                        map.setBuildingsEnabled(false);
                        if (isAdded() && getActivity() != null) {
                            // The my-location layer needs the fine-location permission;
                            // setMyLocationEnabled(true) throws a SecurityException without it.
                            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                map.setMyLocationEnabled(true);
                            }

                        } else {
                            // Detached fragment: the my-location layer is turned off.
                            map.setMyLocationEnabled(false);
                        }
                        map.setOnMarkerClickListener(this);
                        // The built-in my-location button is disabled; currentLocationButton takes
                        // its place.
                        map.getUiSettings().setMyLocationButtonEnabled(false);
                        // Initial camera target: the selected store if any, otherwise the user
                        // location; a null target leaves the camera at its default.
                        Location locationToCentre = currLoc;
                        if (selectedStore != null) {
                            StoreCoordinates coordinates = selectedStore.getCoordinates();
                            locationToCentre = new Location("");
                            locationToCentre.setLatitude(coordinates.getLatitude());
                            locationToCentre.setLongitude(coordinates.getLongitude());
                        }
                        resetCamPos(locationToCentre, calculateDistance());
                        map.setOnCameraMoveStartedListener(reason -> {
                            // Only user gestures and API animations show the redo-search button,
                            // hide the keyboard and cancel suggestions; resetCamPos moves count as
                            // developer moves and leave the button hidden.
                            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE || reason == GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION) {
                                if (getContext() != null) {
                                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(binding.searchInput.getWindowToken(), 0);
                                }
                                binding.redoSearchButton.setVisibility(View.VISIBLE);
                                if (queryTask != null) {
                                    queryTask.stop();
                                }
                                binding.autocompleteContainer.setVisibility(View.GONE);
                                binding.autocompleteList.setAdapter(null);
                            }
                        });
                        // The callback runs last, so callers can rely on the map, listeners and
                        // marker options being ready.
                        if (onMapReadyCallback != null) {
                            onMapReadyCallback.onMapReady(map);
                        }
                    }
                });
            } else if (onMapReadyCallback != null) {
                onMapReadyCallback.onMapReady(map);
            }
        }
    }

    /**
     * Show the given stores as markers on the map and in the lists, keeping only the stores that support
     * the current order mode unless showAll is set
     *
     * @param userLocation location to center the map on when no store is selected
     */
    private void showStores(Location userLocation, List<Store> stores, boolean showAll) {
        // Final step of every search; without a context nothing is drawn.
        if (getContext() == null) {
            return;
        }
        Location locationToShow = userLocation;
        List<Store> newStores = new ArrayList<>();
        // Order-mode filter: the pickup type is mapped to a store attribute code (DRIVE_THRU to
        // DriveThrough, CATERING to CateringOrdering, other types by their own name) and a store
        // is kept when it has an enabled attribute with that code. Example: CURBSIDE keeps stores
        // with an enabled "Curbside" attribute. The caller's list is then overwritten in place
        // with the kept stores.
        if (!showAll && CAFApplication.getInstance().getOrderData() != null) {
            OrderData.PICKUP_TYPE pickupType = CAFApplication.getInstance().getOrderData().getPickupType();
            String type;
            if (pickupType.name().equalsIgnoreCase("DINE_IN")) {
                type = StoreUtility.STORE_ATTRIBUTES.DineIn.name();
            } else if (pickupType.name().equalsIgnoreCase("TAKE_OUT")) {
                type = StoreUtility.STORE_ATTRIBUTES.TakeOut.name();
            } else if (pickupType.name().equalsIgnoreCase("DELIVERY")) {
                type = StoreUtility.STORE_ATTRIBUTES.Delivery.name();
            } else if (pickupType.name().equalsIgnoreCase("DRIVE_THRU")) {
                type = StoreUtility.STORE_ATTRIBUTES.DriveThrough.name();
            } else if (pickupType.name().equalsIgnoreCase("CURBSIDE")) {
                type = StoreUtility.STORE_ATTRIBUTES.Curbside.name();
            } else if (pickupType.name().equalsIgnoreCase("CATERING")) {
                type = StoreUtility.STORE_ATTRIBUTES.CateringOrdering.name();
            } else {
                type = pickupType.name();
            }
            for (Store store : stores) {
                List<StoreAttributes> attributes = store.getAttributes();
                if (attributes != null) {
                    for (StoreAttributes attribute : attributes) {
                        // Attributes without a code are skipped instead of failing the comparison.
                        if (attribute == null || attribute.getCode() == null) {
                            continue;
                        }
                        if (attribute.getCode().equalsIgnoreCase(type) && StoreUtility.isAttributeEnabled(attribute)) {
                            newStores.add(store);
                        }
                    }
                }
            }
            stores.clear();
            stores.addAll(newStores);
        }
        // Old markers are removed from the map before the list is rebuilt, so pins do not pile up
        // across searches.
        for (Marker m : markers) {
            m.remove();
        }
        markers.clear();

        // The count reflects the filtered stores, before the IS_CHANGING_STORE step below can add
        // the current store.
        listCount.setText(String.format(Locale.getDefault(), getString(R.string.locationsCountNearbyStores), stores.size()));

        boolean foundSelected = false;
        // Each store with coordinates gets one marker titled with its id; the selected store gets
        // the primary pin, the rest the secondary. If the map has not created storeMarkerOptions
        // yet no markers are drawn, but the lists still fill.
        if (stores.size() > 0) {
            for (Store store : stores) {
                if (storeMarkerOptions == null) {
                    break;
                }
                if (selectedStore != null && store.getStoreId().equals(selectedStore.getStoreId())) {
                    foundSelected = true;
                    storeMarkerOptions.icon(bitmapDescriptorFromVector(getContext(), R.drawable.wl_pin_primary));
                } else {
                    storeMarkerOptions.icon(bitmapDescriptorFromVector(getContext(), R.drawable.wl_pin_secondary));
                }

                if (store.getCoordinates() != null) {
                    // The title is the store id that onMarkerClick, setSelectedStore and
                    // findLargestDistanceBetweenMarkers look up.
                    storeMarkerOptions.position(new LatLng(store.getCoordinates().getLatitude(), store.getCoordinates().getLongitude())).title(store.getStoreId());

                    Marker marker = map.addMarker(storeMarkerOptions);
                    markers.add(marker);
                }

            }
        } else if (!onStartup) {
            // An empty result after start-up raises the persistent no-stores message with its
            // filter links.
            showSearchErrorWarning();
        }

        // The selection survives only if it is still among the filtered stores; the camera then
        // centres on it instead of userLocation.
        if (!foundSelected || selectedStore == null) {
            selectedStore = null;
        } else {
            StoreCoordinates coordinates = selectedStore.getCoordinates();
            locationToShow = new Location("");
            locationToShow.setLatitude(coordinates.getLatitude());
            locationToShow.setLongitude(coordinates.getLongitude());
        }
        // The zoom comes from the spread of the markers just drawn.
        resetCamPos(locationToShow, calculateDistance());

        // When changing store, the current store is moved to the top of the lists, or inserted
        // there if the search did not return it; markers were already drawn, so an inserted store
        // gets no pin.
        if (mapRequest == MAP_REQUEST.IS_CHANGING_STORE) {
            Store currentStore = StoreManager.INSTANCE.getCurrentStore();
            Store myStore = null;
            for (Store s : stores) {
                if (s != null && currentStore != null && s.getStoreId().equalsIgnoreCase(currentStore.getStoreId())) {
                    myStore = s;
                    break;
                }
            }
            if (myStore != null) {
                stores.remove(myStore);
                stores.add(0, myStore);
            } else {
                if (currentStore != null) {
                    stores.add(0, currentStore);
                }
            }
        }

        // The ListView returns its HeaderViewListAdapter wrapper because of the header and footer,
        // so the real adapter is unwrapped. After this both adapters hold the same list instance.
        if (binding.storeList.getAdapter() != null) {
            StoreListAdapter adapter;
            if (binding.storeList.getAdapter() instanceof StoreListAdapter) {
                adapter = (StoreListAdapter) binding.storeList.getAdapter();
            } else {
                adapter = (StoreListAdapter) (((HeaderViewListAdapter) binding.storeList.getAdapter()).getWrappedAdapter());
            }
            adapter.setStores(stores);
            StorePagerAdapter pagerAdapter = (StorePagerAdapter) binding.storeInfoPager.getAdapter();
            pagerAdapter.setStores(stores);
        } else {
            // First display: both adapters are created around the same list.
            StoreListAdapter adapter = new StoreListAdapter(stores);
            binding.storeList.setAdapter(adapter);
            StorePagerAdapter pagerAdapter = new StorePagerAdapter(stores);
            binding.storeInfoPager.setAdapter(pagerAdapter);
        }
        // From now on an empty result raises the no-stores warning.
        onStartup = false;

    }

    /**
     * Non-persistent form: a message shown through it hides itself after 5 seconds.
     */
    private void showMapMessage(final boolean show, final String title, final String body) {
        showMapMessage(show, false, title, body);
    }

    /**
     * Show or hide the map message
     *
     * @param persistent when true, a shown message is not hidden automatically
     */
    private void showMapMessage(final boolean show, final boolean persistent, final String title, final String body) {
        // Without a context the strings and resources below are unavailable.
        if (getContext() == null) {
            return;
        }
        binding.mapMessageTitle.setText(title);
        binding.mapMessageBody.setText(body);
        // Only the no-stores and location-error titles get the filter links; other titles leave
        // the link view's text and visibility as they were.
        if (title != null && !title.isEmpty() && (title.contains(getResources().getString(R.string.locationsNoNearbyStoresTitle)) || title.contains(getString(R.string.locationsLocationErrorTitle)))) {
            binding.mapMessageClearFilter.setVisibility(View.VISIBLE);
            Spannable spannable;
            // Only the show-all link is offered after a filter link has been used, when there are
            // no nearby stores to unfilter, or on a location error; otherwise the text offers both
            // clear-filter and show-all.
            if (displayAllClicked || StoreManager.INSTANCE.getStoresNearLoc() == null || StoreManager.INSTANCE.getStoresNearLoc().size() <= 0 || title.contains(getString(R.string.locationsLocationErrorTitle))) {
                spannable = Spannable.Factory.getInstance().newSpannable(getString(R.string.locationsFilterShowAllStores));
            } else {
                spannable = Spannable.Factory.getInstance().newSpannable(String.format(getString(R.string.locationsFilterOr), getString(R.string.locationsFilterClearFilter), getString(R.string.locationsFilterShowAllStores)));
            }
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, spannable.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Clear filter: redisplays the stores already loaded without the order-mode filter and
            // without a new request, then opens the list and hides the message.
            CAFUtility.setSpannable(binding.mapMessageClearFilter, spannable, new ClickableSpan() {
                @Override
                public void onClick(View v) {
                    List<Store> newStores = new ArrayList<>(StoreManager.INSTANCE.getStoresNearLoc());
                    showStores(currLoc, newStores, true);
                    toggleList(true);
                    displayAllClicked = true;
                    showMapMessage(false, null, null);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                    ds.setColor(getResources().getColor(R.color.brand));
                }
            }, getString(R.string.locationsFilterClearFilter));

            // Show all: a new search that ignores the radius, around the user location or, without
            // one, the configured default location.
            CAFUtility.setSpannable(binding.mapMessageClearFilter, spannable, new ClickableSpan() {
                @Override
                public void onClick(View v) {
                    if (currLoc != null) {
                        search(currLoc, true, true);
                    } else {
                        search(CAFApplication.getInstance().getClientConfiguration().getDefaultLocation(), true, true);
                    }
                    toggleList(true);
                    displayAllClicked = true;
                    showMapMessage(false, null, null);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                    ds.setColor(getResources().getColor(R.color.brand));
                }
            }, getString(R.string.locationsFilterShowAllStores));
            // LinkMovementMethod is what lets taps reach the ClickableSpans.
            binding.mapMessageClearFilter.setMovementMethod(new LinkMovementMethod());
        }

        // Animates only on a real change: hidden to shown slides the message down from minus its
        // height to 0, shown to hidden slides it back up, over 300 ms. && binds tighter than ||.
        if (binding.mapMessage.getVisibility() != View.VISIBLE && show || binding.mapMessage.getVisibility() == View.VISIBLE && !show) {
            ValueAnimator animator;
            if (show) {
                animator = ValueAnimator.ofFloat(-binding.mapMessage.getHeight(), 0);
            } else {
                animator = ValueAnimator.ofFloat(0, -binding.mapMessage.getHeight());
            }
            animator.setDuration(300);
            animator.addUpdateListener(new DropDownAnimUpdateListener(binding.mapMessage));
            animator.addListener(new DropDownAnimListener(binding.mapMessage, show));
            animator.start();
        }

        // Non-persistent messages hide after 5000 ms; an earlier pending hide is cancelled first,
        // so the timer restarts for the newest message. Calls with show = false schedule nothing.
        if (show && !persistent) {
            if (handler == null) {
                handler = new Handler();
            }
            if (messageRunnable != null) {
                handler.removeCallbacks(messageRunnable);
            }
            messageRunnable = new MessageRunnable(false, title, body);
            handler.postDelayed(messageRunnable, 5000);
        }
    }

    /**
     * Method to handle when the x to close the popup is clicked
     */
    public void onMapMessageCloseClick() {
        // Hides at once and leaves any pending auto-hide in place.
        showMapMessage(false, null, null);
    }

    private void setSelectedStore(Store selected, boolean zoom) {
        // A null store is ignored. The new store's pin turns primary and the previous selection's
        // pin secondary, both matched by marker title, before selectedStore changes.
        if (selected != null) {
            for (Marker marker : markers) {
                if (marker.getTitle().equals(selected.getStoreId())) {
                    marker.setIcon(bitmapDescriptorFromVector(getContext(), R.drawable.wl_pin_primary));
                } else if (selectedStore != null && marker.getTitle().equals(selectedStore.getStoreId())) {
                    marker.setIcon(bitmapDescriptorFromVector(getContext(), R.drawable.wl_pin_secondary));
                }
            }
            selectedStore = selected;
            if (zoom && selected.getCoordinates() != null) {
                StoreCoordinates coordinates = selectedStore.getCoordinates();
                Location location = new Location("");
                location.setLatitude(coordinates.getLatitude());
                location.setLongitude(coordinates.getLongitude());
                // -1 recentres the camera on the store without changing the zoom level.
                resetCamPos(location, -1);
            }
        }
    }

    /**
     * Build a map marker icon from a drawable resource
     */
    private BitmapDescriptor bitmapDescriptorFromVector(Context context, int vectorResId) {
        // The drawable is drawn into a bitmap 15 dp larger than its intrinsic size in each
        // dimension, and its bounds are stretched to fill that bitmap.
        Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorResId);
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth() + CAFUtility.convertDpToPixels(getContext(), 15), vectorDrawable.getIntrinsicHeight() + CAFUtility.convertDpToPixels(getContext(), 15));
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth() + CAFUtility.convertDpToPixels(getContext(), 15), vectorDrawable.getIntrinsicHeight() + CAFUtility.convertDpToPixels(getContext(), 15), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.draw(canvas);
        // The bitmap becomes the marker icon used by storeMarkerOptions and setSelectedStore.
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * From GoogleMap.OnMarkerClickListener. Define an action when a marker is clicked
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Finds the store in StoreManager's nearby list whose id equals the marker title, selects
        // it without moving the camera, and opens its details with the store serialized as JSON by
        // LoganSquare; a serialization failure is reported and the screen still opens without the
        // extra.
        for (Store store : StoreManager.INSTANCE.getStoresNearLoc()) {
            if (store.getStoreId().equals(marker.getTitle())) {
                setSelectedStore(store, false);
                Intent intent = new Intent(getContext(), StoreDetailsActivity.class);
                try {
                    intent.putExtra("store", LoganSquare.serialize(store));
                } catch (IOException e) {
                    CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to serialize Store", e);
                }
                if (getActivity() != null) {
                    getActivity().startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.slide_in_upward, 0);
                }
                break;
            }
        }
        // Returning true consumes the tap, so the map's default info window and camera move do not
        // happen.
        return true;
    }

    /**
     * Order the food items from the selected store
     *
     * @param pickupType option for the type of order
     */
    private void orderFromStore(final Store store, OrderData.PICKUP_TYPE pickupType) {
        // A null store does nothing. Order data is replaced first so later steps, including the
        // near-store dialog's onProceedClick, read this pickup type.
        if (store == null) {
            return;
        }
        CAFApplication.getInstance().setOrderData(new OrderData(pickupType));
        StoreCoordinates coordinates = store.getCoordinates();
        // Without store coordinates or a user location the distance check is skipped and ordering
        // proceeds directly.
        if (coordinates == null || currLoc == null) {
            orderFromStoreProceed(store, pickupType);
        } else {
            float distance = CAFUtility.calculateDistance(coordinates.getLatitude(), coordinates.getLongitude(), currLoc.getLatitude(), currLoc.getLongitude());
            // Farther than the configured warning distance: a dialog asks for confirmation and
            // answers through this fragment's listener methods.
            if (distance > CAFApplication.getInstance().getClientConfiguration().getWarningDistance()) {
                TwoButtonWithMapAlertDialog alert = TwoButtonWithMapAlertDialog.makeInstance(2, store, currLoc, distance, this);
                if (!alert.isAdded()) {
                    FragmentManager fm = getChildFragmentManager();
                    fm.beginTransaction().add(alert, "").commitNowAllowingStateLoss();
                }
            } else {
                orderFromStoreProceed(store, pickupType);
            }
        }

    }

    private void orderFromStoreProceed(final Store store, final OrderData.PICKUP_TYPE pickupType) {
        // Decision order: no active order outside change-store mode, the same store as the active
        // order, or an absent or empty active order all switch the current store and finish
        // directly; only an active order with items at another store asks the user first.
        if (getActivity() != null) {
            Order order = OrderManager.INSTANCE.getActiveOrder();
            if (order == null && mapRequest != MAP_REQUEST.IS_CHANGING_STORE) {
                StoreManager.INSTANCE.setCurrentStore(store);
                post(new StoreSelectedEvent());
                getActivity().setResult(Activity.RESULT_OK);
                finishMaps(pickupType, false);
            } else {
                order = OrderManager.INSTANCE.getActiveOrder();
                if (order != null && order.getStore().getStoreId().equals(store.getStoreId())) {
                    StoreManager.INSTANCE.setCurrentStore(store);
                    post(new StoreSelectedEvent());
                    getActivity().setResult(Activity.RESULT_OK);
                    finishMaps(pickupType, false);
                } else if (OrderManager.INSTANCE.getActiveOrder() == null || OrderManager.INSTANCE.getActiveOrder().getItems().size() <= 0) {
                    StoreManager.INSTANCE.setCurrentStore(store);
                    post(new StoreSelectedEvent());
                    getActivity().setResult(Activity.RESULT_OK);
                    finishMaps(pickupType, false);
                } else {
                    // Clear-order mode swaps the dialog text for the "ClearOrderOnLocationChange"
                    // content when available, or the clear-order strings otherwise, and drops the
                    // header image.
                    final Order myOrder = order;
                    boolean clearOrderOnChangeLocation = false;
                    MerchantOptions options = AppSettingsManager.INSTANCE.getMerchantOptions();
                    if (options != null && options.getClearOrderOnChangeLocation()) {
                        clearOrderOnChangeLocation = true;
                    }
                    final boolean clearOrder = clearOrderOnChangeLocation;
                    String alertTitle = getResources().getString(R.string.locationChangeTitle);
                    String alertMessage = getResources().getString(R.string.locationChangeMessage);
                    String positiveButtonString = getResources().getString(R.string.continueCamel);
                    String negativeButtonString = getResources().getString(R.string.locationChangeNegativeButton);
                    Drawable headerDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.img_cart_warning);
                    if (clearOrder) {
                        ContentData contentData = getContentData("ClearOrderOnLocationChange");
                        if (contentData != null) {
                            alertTitle = contentData.getTitle();
                            alertMessage = contentData.getDescription();
                            if (contentData.getMetaData() != null) {
                                positiveButtonString = contentData.getMetaData().getPrimaryCta();
                                negativeButtonString = contentData.getMetaData().getSecondaryCta();
                            }
                        } else {
                            alertTitle = getResources().getString(R.string.locationChangeTitleClearOrder);
                            alertMessage = getResources().getString(R.string.locationChangeMessageClearOrder);
                        }
                        headerDrawable = null;
                    }
                    TwoButtonAlertDialog alert = new TwoButtonAlertDialog(headerDrawable,
                            null,
                            alertTitle,
                            alertMessage,
                            negativeButtonString,
                            positiveButtonString);
                    // Keep-order path: the server moves the active order to the new store. An
                    // "order-items-unavailable" error drops the order, still switches store, and
                    // posts a failure message 800 ms later with an 8000 ms duration. Clear-order
                    // path: drops the order locally and forces the menu.
                    alert.setPositiveButtonOnClickListener(v -> {
                        if (!clearOrder) {
                            showProgressDialog();
                            if (myOrder != null) {
                                OrderManager.INSTANCE.moveOrderToNewStore(store, myOrder, new Response() {
                                    @Override
                                    public void complete(Object response) {
                                        // Success continues exactly like a store switch without an
                                        // order.
                                        handleItemsRemoved(store, pickupType);
                                    }

                                    @Override
                                    public void error(Throwable error) {
                                        hideProgressDialog();
                                        // Progress is hidden on any failure; a revoked token is
                                        // announced before the error message.
                                        if (error instanceof TokenRevokedException) {
                                            post(new UserTokenRevokedEvent());
                                        }
                                        if (getContext() == null) {
                                            return;
                                        }
                                        String errorStr;
                                        String errorCode = null;
                                        if (error instanceof WebErrorSet) {
                                            WebError primaryError = ((WebErrorSet) error).getPrimaryError();
                                            if (primaryError.getMessage() != null && primaryError.getMessage().length() > 0) {
                                                if (primaryError.getCode().equals("order-items-unavailable")) {
                                                    OrderManager.INSTANCE.clearLastKnownOrderId();
                                                    OrderManager.INSTANCE.setActiveOrder(null);
                                                    post(new ActiveOrderRetrievedEvent());
                                                    handleItemsRemoved(store, pickupType);
                                                    final String errorFinal = getString(R.string.locationsFailedToChangeStore);
                                                    new Handler().postDelayed(() -> {
                                                        ErrorEvent errorEvent = new ErrorEvent(errorFinal, null);
                                                        errorEvent.setDuration(8000);
                                                        post(errorEvent);
                                                    }, 800);
                                                    return;
                                                } else {
                                                    errorStr = primaryError.getMessage();
                                                    errorCode = primaryError.getCode();
                                                }
                                            } else {
                                                errorStr = getString(R.string.errorGeneric);
                                            }
                                        } else {
                                            errorStr = getString(R.string.errorGeneric);
                                        }
                                        post(new ErrorEvent(errorStr, errorCode));
                                    }
                                });
                            } else {
                                StoreManager.INSTANCE.setCurrentStore(store);
                                post(new StoreSelectedEvent());
                                getActivity().setResult(Activity.RESULT_OK);
                                finishMaps(pickupType, false);
                            }
                        } else {
                            StoreManager.INSTANCE.setCurrentStore(store);
                            OrderManager.INSTANCE.clearLastKnownOrderId();
                            OrderManager.INSTANCE.setActiveOrder(null);
                            post(new ActiveOrderRetrievedEvent());
                            post(new StoreSelectedEvent());
                            getActivity().setResult(Activity.RESULT_OK);
                            finishMaps(pickupType, true);
                        }
                    });
                    // Cancel keeps the previous store and order but still reports OK and runs
                    // finishMaps with the chosen pickup type.
                    alert.setNegativeButtonOnClickListenner(v -> {
                        getActivity().setResult(Activity.RESULT_OK);
                        finishMaps(pickupType, false);
                    });
                    if (!alert.isAdded()) {
                        FragmentManager fm = getChildFragmentManager();
                        fm.beginTransaction().add(alert, "").commitNowAllowingStateLoss();
                    }
                }
            }
        }
    }

    /**
     * Cancelling the near-store dialog does nothing here.
     */
    @Override
    public void onCancelClick() {

    }

    /**
     * Show a dialog to notify the user that one or more items are no longer available at this store
     *
     * @param store   user selected store
     * @param options order pickup options
     * @param items   list of unavailable items
     */
    private void showOutOfStockDialog(final Store store, final OrderData.PICKUP_TYPE options, final List<MenuItem> items) {
        // Tapping the dialog's button continues through handleItemsRemoved, switching to the
        // store.
        ItemOutOfStockDialog dialog = new ItemOutOfStockDialog(items);
        dialog.setButtonText(getString(R.string.itemUnavailableMenu));
        dialog.setListener(() -> handleItemsRemoved(store, options));
        if (!dialog.isAdded()) {
            FragmentManager fm = getChildFragmentManager();
            fm.beginTransaction().add(dialog, "").commitAllowingStateLoss();
        }
    }

    private void handleItemsRemoved(Store store, OrderData.PICKUP_TYPE pickupType) {
        // Loyalty is refetched for the new store only when the merchant's loyalty is
        // store-specific; the null callback ignores the result.
        if (AppSettingsManager.INSTANCE.getMerchantOptions() != null && AppSettingsManager.INSTANCE.getMerchantOptions().getLoyaltyOptions() != null && AppSettingsManager.INSTANCE.getMerchantOptions().getLoyaltyOptions().getStoreSpecificLoyalty()) {
            UserLoyaltyManager.INSTANCE.retrieveLoyalty(store.getStoreId(), null);
        }
        // The current store is set before finishMaps, which downloads that store's settings.
        StoreManager.INSTANCE.setCurrentStore(store);
        post(new StoreSelectedEvent());
        getActivity().setResult(Activity.RESULT_OK);
        finishMaps(pickupType, false);
    }

    /**
     * The app will retrieve settings for the selected store and then route the user the the menu
     *
     * @param pickupType option for the type of order
     * @param forceMenu  flag to show the menu screen
     */
    private void finishMaps(final OrderData.PICKUP_TYPE pickupType, final boolean forceMenu) {
        // Two requests run in parallel for the current store. The counter starts at 2, and
        // whichever callback brings it to 0, success or error, hides progress and calls
        // finishComplete exactly once. Example: gateways complete (2 to 1), content fails (1 to
        // 0), then finishComplete runs.
        showProgressDialog();
        final AtomicInteger count = new AtomicInteger(2);
        PaymentManager.INSTANCE.retrieveMerchantPaymentGateways(StoreManager.INSTANCE.getCurrentStore(), new Response() {
            @Override
            public void complete(Object response) {
                if (count.decrementAndGet() == 0) {
                    hideProgressDialog();
                    finishComplete(pickupType, forceMenu);
                }
            }

            @Override
            public void error(Throwable error) {
                if (count.decrementAndGet() == 0) {
                    hideProgressDialog();
                    finishComplete(pickupType, forceMenu);
                }
            }
        });
        AppSettingsManager.INSTANCE.retrieveMerchantContent(StoreManager.INSTANCE.getCurrentStore(), new Response() {
            @Override
            public void complete(Object response) {
                if (count.decrementAndGet() == 0) {
                    hideProgressDialog();
                    finishComplete(pickupType, forceMenu);
                }
            }

            @Override
            public void error(Throwable error) {
                if (count.decrementAndGet() == 0) {
                    hideProgressDialog();
                    finishComplete(pickupType, forceMenu);
                }
            }
        });
    }

    private void favoriteStoreSelected(final Store favStore) {
        // Logged in and not enrolling: the favorite list is updated on the server. Otherwise the
        // store goes back to the caller as JSON under "favStoreId" with no request.
        if (OauthManager.INSTANCE.isLoggedIn() && !isEnrolling) {
            MerchantOptions options = AppSettingsManager.INSTANCE.getMerchantOptions();
            List<FavoriteStore> favStores = StoreManager.INSTANCE.getFavStores();
            // With a limit of one favorite, the first existing favorite is unset and the new one
            // set in a single update request.
            if (options != null && options.getMaximumCountFavoriteStore() == 1 && favStores != null && favStores.size() > 0) {
                showProgressDialog();
                List<FavoriteStore> stores = new ArrayList<>();
                FavoriteStore currentFav = favStores.get(0);
                currentFav.setFavorite(false);
                stores.add(currentFav);
                FavoriteStore store = new FavoriteStore(favStore.getName(), favStore.getStoreId(), true);
                store.setDisplayName(favStore.getDisplayName());
                stores.add(store);
                FavoriteStoreList storeList = new FavoriteStoreList(stores);
                StoreManager.INSTANCE.updateFavStores(storeList, new Response() {
                    @Override
                    public void complete(Object response) {
                        // The caller receives the chosen store under "favStoreId"; progress stays
                        // up here because the activity is finishing.
                        Intent intent = new Intent();
                        try {
                            intent.putExtra("favStoreId", LoganSquare.serialize(favStore));
                        } catch (IOException e) {
                            CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to parse Store", e);
                        }
                        if (getActivity() != null) {
                            getActivity().setResult(Activity.RESULT_OK, intent);
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void error(Throwable throwable) {
                        // Failure keeps the screen open, hides progress and reports the error; a
                        // revoked token is announced first.
                        hideProgressDialog();
                        if (throwable instanceof TokenRevokedException) {
                            post(new UserTokenRevokedEvent());
                        }
                        if (getContext() == null) {
                            return;
                        }
                        String errorStr;
                        String errorCode = null;
                        if (throwable instanceof WebErrorSet) {
                            WebError primaryError = ((WebErrorSet) throwable).getPrimaryError();
                            if (primaryError.getMessage() != null && primaryError.getMessage().length() > 0) {
                                errorStr = primaryError.getMessage();
                                errorCode = primaryError.getCode();
                            } else {
                                errorStr = getString(R.string.errorGeneric);
                            }
                        } else {
                            errorStr = getString(R.string.errorGeneric);
                        }
                        post(new ErrorEvent(errorStr, errorCode));
                    }
                });
            } else {
                // No single-favorite limit or no existing favorites: the store is added without
                // unsetting others.
                addFavoriteStore(favStore);
            }
        } else {
            if (getActivity() != null) {
                Intent intent = new Intent();
                try {
                    intent.putExtra("favStoreId", LoganSquare.serialize(favStore));
                } catch (IOException e) {
                    CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to parse Store", e);
                }
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        }
    }

    private void addFavoriteStore(final Store favStore) {
        // Only the new favorite is sent, flagged true.
        FavoriteStore store = new FavoriteStore(favStore.getName(), favStore.getStoreId(), true);
        store.setDisplayName(favStore.getDisplayName());
        List<FavoriteStore> stores = new ArrayList<>();
        stores.add(store);
        FavoriteStoreList storeList = new FavoriteStoreList(stores);
        showProgressDialog();
        StoreManager.INSTANCE.updateFavStores(storeList, new Response() {
            @Override
            public void complete(Object response) {
                Intent intent = new Intent();
                try {
                    intent.putExtra("favStoreId", LoganSquare.serialize(favStore));
                } catch (IOException e) {
                    CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to parse Store", e);
                }
                if (getActivity() != null) {
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            }

            @Override
            public void error(Throwable throwable) {
                hideProgressDialog();
                if (throwable instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }
                if (getContext() == null) {
                    return;
                }
                String errorStr;
                String errorCode = null;
                if (throwable instanceof WebErrorSet) {
                    WebError primaryError = ((WebErrorSet) throwable).getPrimaryError();
                    if (primaryError.getMessage() != null && primaryError.getMessage().length() > 0) {
                        errorStr = primaryError.getMessage();
                        errorCode = primaryError.getCode();
                    } else {
                        errorStr = getString(R.string.errorGeneric);
                    }
                } else {
                    errorStr = getString(R.string.errorGeneric);
                }
                post(new ErrorEvent(errorStr, errorCode));
            }
        });
    }

    /**
     * Method to finish the activity
     */
    private void finishComplete(final OrderData.PICKUP_TYPE pickupType, final boolean forceMenu) {
        // Order data is reset to a fresh OrderData with the chosen pickup type before leaving.
        CAFApplication.getInstance().setOrderData(new OrderData(pickupType));
        if (getActivity() != null) {
            // The menu opens when the host was not started for a result, when the host is a
            // CheckoutActivity, or when forceMenu is set; if a caller is waiting, the host then
            // finishes, with RESULT_CANCELED when forced. Otherwise the host just finishes and the
            // caller reads the result set earlier.
            if (getActivity().getCallingActivity() == null || getActivity() instanceof CheckoutActivity || forceMenu) {
                Intent intent = new Intent(getActivity(), CAFMenuActivity.class);
                startActivityForResult(intent, 0);
                if (getActivity().getCallingActivity() != null) {
                    if (forceMenu) {
                        getActivity().setResult(Activity.RESULT_CANCELED);
                    }
                    getActivity().finish();
                    displayAllClicked = false;
                }
            } else {
                getActivity().finish();
                displayAllClicked = false;
            }
        }
    }

    @Override
    public void onDineInClick(Store store) {
        // Dine-in from the near-store dialog goes through the same distance and order checks as a
        // row tap.
        orderFromStore(store, OrderData.PICKUP_TYPE.DINE_IN);
    }

    @Override
    public void onPickupClick(Store store) {
        orderFromStore(store, OrderData.PICKUP_TYPE.TAKE_OUT);
    }

    @Override
    public void onDeliveryClick(Store store) {
        // Delivery from the dialog sets the store and goes straight to the address screen.
        StoreManager.INSTANCE.setCurrentStore(store);
        post(new StoreSelectedEvent());
        startDelivery(false, OrderData.PICKUP_TYPE.DELIVERY);
    }

    @Override
    public void onProceedClick(Store store) {
        // Proceed uses the pickup type already in order data; without one nothing happens.
        if (CAFApplication.getInstance().getOrderData() != null && CAFApplication.getInstance().getOrderData().getPickupType() != null) {
            orderFromStoreProceed(store, CAFApplication.getInstance().getOrderData().getPickupType());
        }
    }

    /**
     * Fills a list row or pager card: name, address (list only), open status and hours from
     * today's schedule, distance, pickup modes, and the start and info buttons.
     */
    private void initView(ViewHolder viewHolder, final Store store, boolean isPager) {
        if (getContext() == null) {
            return;
        }
        // The display name wins when non-empty; otherwise the plain name is shown.
        String name = (store.getDisplayName() != null && store.getDisplayName().length() > 0) ? store.getDisplayName() : store.getName();
        viewHolder.description.setText(name);
        if (viewHolder.address != null) {
            if (isPager) {
                viewHolder.address.setVisibility(View.GONE);
            } else {
                StoreAddress address = store.getAddress();
                if (address != null) {
                    // Address lines are joined with ", ", then a newline, an optional landmark in
                    // parentheses on its own line, then "city, state postal". Example: line1 "A",
                    // city "B", state "C", postal "D" gives "A, \nB, C D". An address with no
                    // parts hides the view.
                    StringBuilder addrStr = new StringBuilder();
                    if (address.getLine1() != null && address.getLine1().length() > 0) {
                        addrStr.append(address.getLine1());
                        addrStr.append(", ");
                    }
                    if (address.getLine2() != null && address.getLine2().length() > 0) {
                        addrStr.append(address.getLine2());
                        addrStr.append(", ");
                    }
                    if (address.getLine3() != null && address.getLine3().length() > 0) {
                        addrStr.append(address.getLine3());
                        addrStr.append(", ");
                    }
                    if (!isPager) {
                        if (addrStr.length() > 0) {
                            addrStr.append("\n");
                        }
                        if (address.getLandmark() != null && address.getLandmark().length() > 0) {
                            addrStr.append("(");
                            addrStr.append(address.getLandmark());
                            addrStr.append(")");
                            addrStr.append("\n");
                        }
                    }
                    if (address.getCity() != null && address.getCity().length() > 0) {
                        addrStr.append(address.getCity());
                        addrStr.append(", ");
                    }
                    if (address.getState() != null && address.getState().length() > 0) {
                        addrStr.append(address.getState());
                        addrStr.append(" ");
                    }
                    if (address.getPostalCode() != null && address.getPostalCode().length() > 0) {
                        addrStr.append(address.getPostalCode());
                    }
                    if (addrStr.length() > 0) {
                        viewHolder.address.setText(addrStr.toString());
                        viewHolder.address.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.address.setVisibility(View.GONE);
                    }
                }
            }
        }
        // In favorite mode the button label reflects whether this store is the current favorite;
        // the status logic below may set it again.
        if (mapRequest == MAP_REQUEST.IS_SELECT_FAV) {
            updateFavStoreButton(viewHolder.startOrderButton, store);
        }

        WeeklyOperatingSchedule operatingSchedule = store.getSchedule();
        boolean showOrderable = false;

        // Calendar.DAY_OF_WEEK values for today and yesterday index the weekly schedule.
        Calendar c = Calendar.getInstance();
        c.setTime(Calendar.getInstance().getTime());
        c.add(Calendar.DATE, -1);
        int previousDay = c.get(Calendar.DAY_OF_WEEK);
        int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        if (operatingSchedule != null) {
            StoreDailySchedule daySchedule = operatingSchedule.getDaySchedule(currentDay);
            StoreDailySchedule yesterDaySchedule = operatingSchedule.getDaySchedule(previousDay);
            // Schedule times are "HH:mm" in the store's time zone; timeZoneOffset is the store's
            // offset minus the device's, in minutes. Example: store at UTC-5 and device at UTC-8
            // give (-300) - (-480) = 180.
            SimpleDateFormat timeFormatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
            TimeZone tz = TimeZone.getTimeZone(store.getTimezone());
            TimeZone tz2 = TimeZone.getDefault();
            long now = System.currentTimeMillis();
            int timeZoneOffset = (tz.getOffset(now) - tz2.getOffset(now)) / (60 * 1000);
            timeFormatter.setTimeZone(tz);
            // Closed all day: red status, an "order later" secondary button (except in favorite
            // mode), a fully rounded background and empty hours.
            if (daySchedule == null || !daySchedule.getOpen() || daySchedule.getOperatingHours() == null) {
                viewHolder.status.setText(R.string.locationsStatusClosedToday);
                viewHolder.status.setTextColor(getResources().getColor(R.color.red));
                if (mapRequest != MAP_REQUEST.IS_SELECT_FAV) {
                    viewHolder.startOrderButton.setText(R.string.locationsOrderLaterButton);
                    viewHolder.startOrderButton.setTextAppearance(R.style.Button_Secondary);
                    viewHolder.startOrderButton.setBackgroundResource(R.drawable.button_secondary_selector);
                }
                viewHolder.background.setBackgroundResource(R.drawable.popup_background_all_rounded);
                if (viewHolder.hours != null) {
                    viewHolder.hours.setText("");
                }
            } else {
                try {
                    Date previousCloseTime = null;
                    // Each slot's open and close become today's device-local times. Parsing in the
                    // store zone and reading Date.getHours in the device zone converts the time;
                    // adding timeZoneOffset gives back the store-local minute, and crossing
                    // midnight shifts the device date. Example with offset 180: store "01:00"
                    // reads as device 22:00, 22 * 60 + 180 = 1500 >= 1440, so the open time
                    // becomes 22:00 yesterday.
                    for (StoreOperatingHours hours : daySchedule.getOperatingHours()) {
                        Date dateOpen, dateOpenToTimeZone,
                                dateClose, dateClose2, dateCloseToTimeZone;
                        Calendar calendarOpenToTimeZone = Calendar.getInstance();
                        dateOpen = timeFormatter.parse(hours.getOpen());
                        calendarOpenToTimeZone.set(Calendar.HOUR_OF_DAY, dateOpen.getHours());
                        calendarOpenToTimeZone.set(Calendar.MINUTE, dateOpen.getMinutes());
                        int totalMin = 60 * dateOpen.getHours() + dateOpen.getMinutes() + timeZoneOffset;
                        if (totalMin >= 24 * 60) {
                            calendarOpenToTimeZone.add(Calendar.DATE, -1);
                        } else if (totalMin < 0) {
                            calendarOpenToTimeZone.add(Calendar.DATE, 1);
                        }
                        dateOpenToTimeZone = calendarOpenToTimeZone.getTime();
                        Calendar calendarClose = Calendar.getInstance();
                        dateClose = timeFormatter.parse(hours.getClose());
                        calendarClose.set(Calendar.HOUR_OF_DAY, dateClose.getHours());
                        calendarClose.set(Calendar.MINUTE, dateClose.getMinutes());
                        totalMin = 60 * dateClose.getHours() + dateClose.getMinutes() + timeZoneOffset;
                        if (totalMin >= 24 * 60) {
                            calendarClose.add(Calendar.DATE, -1);
                        } else if (totalMin < 0) {
                            calendarClose.add(Calendar.DATE, 1);
                        }
                        dateCloseToTimeZone = calendarClose.getTime();
                        // A close at or before the open, such as 18:00 to 02:00, is moved to the
                        // next day.
                        if (!dateOpenToTimeZone.before(dateCloseToTimeZone)) {
                            calendarClose.add(Calendar.DATE, 1);
                            dateCloseToTimeZone = calendarClose.getTime();
                        }

                        // Yesterday's close tells whether an overnight slot from yesterday still
                        // covers now: with no open time or an open before the close, the close is
                        // placed yesterday; otherwise it stays today, so yesterday's 18:00 to
                        // 02:00 yields 02:00 today.
                        if (yesterDaySchedule != null && yesterDaySchedule.getCloseTime() != null) {
                            Calendar calendarPreviousDayClose = Calendar.getInstance();
                            dateClose2 = timeFormatter.parse(yesterDaySchedule.getCloseTime());
                            calendarPreviousDayClose.set(Calendar.HOUR_OF_DAY, dateClose2.getHours());
                            calendarPreviousDayClose.set(Calendar.MINUTE, dateClose2.getMinutes());
                            if (yesterDaySchedule.getOpenTime() == null || timeFormatter.parse(yesterDaySchedule.getOpenTime()).before(dateClose2)) {
                                calendarPreviousDayClose.add(Calendar.DATE, -1);
                            }
                            previousCloseTime = calendarPreviousDayClose.getTime();
                        }
                        // handleStartCloseTime sets the row's labels every time it runs; the loop
                        // stops on an open slot or on one that opens later, so the labels describe
                        // that slot, or the last slot when all have passed. showOrderable ends
                        // true only when the stopping slot's open time is not in the future.
                        Date nowTime = Calendar.getInstance().getTime();
                        // Stop at the first time slot that is current or still to come
                        if (handleStartCloseTime(viewHolder, store, dateOpenToTimeZone, dateCloseToTimeZone, previousCloseTime, hours) || dateOpenToTimeZone.after(nowTime)) {
                            showOrderable = !dateOpenToTimeZone.after(nowTime);
                            break;
                        }
                    }
                } catch (ParseException e) {
                    //Silently ignore
                }
            }
        }
        StoreCoordinates coordinates = store.getCoordinates();

        // Distance shows only when the layout has a distance view and both locations are known.
        if ((viewHolder.distance != null) && coordinates != null && currLoc != null) {
            float distance = CAFUtility.calculateDistance(coordinates.getLatitude(), coordinates.getLongitude(), currLoc.getLatitude(), currLoc.getLongitude());
            viewHolder.distance.setText(String.format(Locale.getDefault(), getString(R.string.locationsDistanceMiles), distance));
        }
        viewHolder.startOrderButton.setOnClickListener(new OnOrderClickListener(store));

        AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
        String disableOrdering = "";
        if (appSettings != null && appSettings.getResourceFromKey("disable-ordering") != null) {
            disableOrdering = appSettings.getResourceFromKey("disable-ordering");
        }
        final boolean visibility = showOrderable;
        // With ordering disabled (outside favorite mode) the start button becomes a store-info
        // button that opens details, and the info icon hides; otherwise the info icon opens
        // details and the start button starts an order.
        if (disableOrdering.equalsIgnoreCase("true") && mapRequest != MAP_REQUEST.IS_SELECT_FAV) {
            setPickupOptions(store, viewHolder, visibility);
            viewHolder.startOrderButton.setOnClickListener(new OnRowClickListener(store));
            viewHolder.startOrderButton.setText(R.string.locationsStoreInfoButton);
            viewHolder.infoButton.setVisibility(View.GONE);
        } else {
            setPickupOptions(store, viewHolder, visibility);
            viewHolder.infoButton.setOnClickListener(new OnRowClickListener(store));
            viewHolder.startOrderButton.setOnClickListener(new OnOrderClickListener(store));
        }
    }

    private void updateFavStoreButton(Button favButton, Store store) {
        // The current favorite gets a secondary "current selection" button, every other store the
        // primary "select" button.
        if (selectedFavStore != null && store.getStoreId().equals(selectedFavStore)) {
            favButton.setText(getString(R.string.locationsOrderCurrentSelectionButton));
            favButton.setTextAppearance(R.style.Button_Secondary);
            favButton.setBackgroundResource(R.drawable.button_secondary_selector);
        } else {
            favButton.setText(getString(R.string.locationsOrderSelectButton));
            favButton.setTextAppearance(R.style.Button_Primary);
            favButton.setBackgroundResource(R.drawable.button_primary_selector);
        }
    }

    /**
     * Renders the row state for one slot and returns whether ordering is possible now. Open when
     * now lies strictly between the slot's start and close, or when the open and close strings are
     * equal; still open when now is before yesterday's close; otherwise closed, and a slot still
     * to come shows its hours in orderingUnavailable.
     */
    private boolean handleStartCloseTime(ViewHolder viewHolder, final Store store, final Date currStartTime, final Date currCloseTime, final Date pvDateClose, StoreOperatingHours hours) throws ParseException {
        boolean showOrderable = false;
        SimpleDateFormat timeFormatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
        TimeZone tz = TimeZone.getTimeZone(store.getTimezone());
        timeFormatter.setTimeZone(tz);
        Date nowTime = Calendar.getInstance().getTime();
        // && binds before ||, so equal open and close strings count as open at any time.
        if (nowTime.after(currStartTime) && nowTime.before(currCloseTime) || hours.getOpen().equalsIgnoreCase(hours.getClose())) {
            viewHolder.startOrderButton.setText(R.string.locationsOrderButton);
            viewHolder.startOrderButton.setTextAppearance(R.style.Button_Primary);
            viewHolder.startOrderButton.setBackgroundResource(R.drawable.button_primary_selector);
            viewHolder.status.setText(R.string.locationsStatusOpen);
            viewHolder.status.setTextColor(getResources().getColor(R.color.green));
            if (viewHolder.hours != null) {

                if (hours != null) {

                    Date dateOpen;
                    Date dateClose;

                    dateOpen = timeFormatter.parse(hours.getOpen());
                    dateClose = timeFormatter.parse(hours.getClose());

                    // Hours are printed as "hh:mm aa" in the store's zone, so they match the
                    // store's own posted times.
                    DateFormat outputFormat = new SimpleDateFormat("hh:mm aa", Locale.getDefault());
                    outputFormat.setTimeZone(tz);
                    viewHolder.hours.setText(String.format(getString(R.string.locationsOpenToClose), outputFormat.format(dateOpen), outputFormat.format(dateClose)));
                }
            }
            showOrderable = true;
            // In change-store mode the current store's button reads "current selection" in
            // secondary style and others "select"; both run OnOrderClickListener, which finishes
            // directly for the current store.
            if (mapRequest == MAP_REQUEST.IS_CHANGING_STORE) {
                viewHolder.startOrderButton.setOnClickListener(new OnOrderClickListener(store));
                Store currentStore = StoreManager.INSTANCE.getCurrentStore();
                if (currentStore != null && store.getStoreId().equalsIgnoreCase(currentStore.getStoreId())) {
                    viewHolder.startOrderButton.setText(getResources().getString(R.string.currentSelection));
                    viewHolder.startOrderButton.setTextAppearance(R.style.Button_Secondary);
                    viewHolder.startOrderButton.setBackgroundResource(R.drawable.button_secondary_selector);
                } else {
                    viewHolder.startOrderButton.setText(getResources().getText(R.string.select));
                    viewHolder.startOrderButton.setTextAppearance(R.style.Button_Primary);
                    viewHolder.startOrderButton.setBackgroundResource(R.drawable.button_primary_selector);
                }
            } else if (mapRequest == MAP_REQUEST.IS_SELECT_FAV) {
                updateFavStoreButton(viewHolder.startOrderButton, store);
            }
        } else if (pvDateClose != null && nowTime.before(pvDateClose)) {
            // Carry-over from yesterday's overnight slot: shown as open with this slot's hours.
            viewHolder.startOrderButton.setText(R.string.locationsOrderButton);
            viewHolder.startOrderButton.setTextAppearance(R.style.Button_Primary);
            viewHolder.startOrderButton.setBackgroundResource(R.drawable.button_primary_selector);
            viewHolder.status.setText(R.string.locationsStatusOpen);
            viewHolder.status.setTextColor(getResources().getColor(R.color.green));
            if (viewHolder.hours != null) {

                Date dateOpen;
                Date dateClose;
                dateOpen = timeFormatter.parse(hours.getOpen());
                dateClose = timeFormatter.parse(hours.getClose());

                DateFormat outputFormat = new SimpleDateFormat("hh:mm aa", Locale.getDefault());
                outputFormat.setTimeZone(tz);
                viewHolder.hours.setText(String.format(getString(R.string.locationsOpenToClose), outputFormat.format(dateOpen), outputFormat.format(dateClose)));
            }
            showOrderable = true;
        } else {
            viewHolder.status.setText(R.string.locationsStatusClosed);
            viewHolder.status.setTextColor(getResources().getColor(R.color.red));
            viewHolder.startOrderButton.setText(R.string.locationsOrderLaterButton);
            viewHolder.startOrderButton.setTextAppearance(R.style.Button_Primary);
            viewHolder.startOrderButton.setBackgroundResource(R.drawable.button_primary_selector);
            // Closed now: red status and "order later"; in change-store mode the current store
            // keeps its "current selection" button, and in favorite mode the favorite label
            // applies.
            Store currentStore = StoreManager.INSTANCE.getCurrentStore();
            if (mapRequest == MAP_REQUEST.IS_CHANGING_STORE && currentStore != null && store.getStoreId().equalsIgnoreCase(currentStore.getStoreId())) {
                viewHolder.startOrderButton.setText(getResources().getString(R.string.currentSelection));
                viewHolder.startOrderButton.setTextAppearance(R.style.Button_Secondary);
                viewHolder.startOrderButton.setBackgroundResource(R.drawable.button_secondary_selector);
            } else if (mapRequest == MAP_REQUEST.IS_SELECT_FAV) {
                viewHolder.startOrderButton.setBackgroundResource(R.drawable.button_primary_selector);
                updateFavStoreButton(viewHolder.startOrderButton, store);
            } else {
                viewHolder.startOrderButton.setText(R.string.locationsOrderLaterButton);
                viewHolder.startOrderButton.setTextAppearance(R.style.Button_Primary);
                viewHolder.startOrderButton.setBackgroundResource(R.drawable.button_primary_selector);
            }
            if (viewHolder.hours != null) {
                viewHolder.hours.setText("");
            }

            // A slot that starts later today also shows its hours in orderingUnavailable, made
            // visible here; setPickupOptions may rewrite that text afterwards.
            if (nowTime.before(currStartTime)) {
                Date dateOpen;
                Date dateClose;

                dateOpen = timeFormatter.parse(hours.getOpen());
                dateClose = timeFormatter.parse(hours.getClose());

                DateFormat outputFormat = new SimpleDateFormat("hh:mm aa", Locale.getDefault());
                outputFormat.setTimeZone(tz);
                viewHolder.orderingUnavailable.setText(String.format(Locale.getDefault(), getString(R.string.locationsOpenToCloseOpenTag), outputFormat.format(dateOpen), outputFormat.format(dateClose)));
                viewHolder.orderingUnavailable.setVisibility(View.VISIBLE);
            }
        }
        return showOrderable;
    }

    /**
     * True only when the app setting "location-hide-pickup-methods" equals "true" ignoring case; a
     * missing setting gives false. A true result makes setPickupOptions list every mode as if no
     * order data existed.
     */
    private boolean shouldShowOrderModesAlways() {
        AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
        String forceShowOrderModes = "";
        if (appSettings != null && appSettings.getResourceFromKey("location-hide-pickup-methods") != null) {
            forceShowOrderModes = appSettings.getResourceFromKey("location-hide-pickup-methods");
        }
        return forceShowOrderModes.equalsIgnoreCase("true");
    }

    /**
     * Builds the " | "-joined mode line and sets button and unavailable-message visibility. With
     * no order data, or when shouldShowOrderModesAlways is true, every qualifying mode is listed,
     * with take-out added once for TakeOut, DriveThrough and Curbside together; with order data
     * only pickup variants appear, by their sub-labels. A mode qualifies only if the client
     * configuration enables it, isModeAvailable is true and the attribute is enabled.
     */
    private void setPickupOptions(Store store, ViewHolder viewHolder, boolean visibleToOrder) {
        boolean showPickupOptions = false;
        boolean storeClosed = false;
        boolean takeOutAdded = false;
        if (getContext() == null) {
            return;
        }
        List<StoreAttributes> attributeList = store.getAttributes();
        CAFConfig config = CAFApplication.getInstance().getClientConfiguration();
        if (attributeList != null && attributeList.size() > 0) {
            StringBuilder pickupOptions = new StringBuilder();
            for (StoreAttributes attribute : attributeList) {
                // Example: enabled DineIn and Curbside with no order data give the dine-in label,
                // " | ", then the take-out label.
                if ((CAFApplication.getInstance().getOrderData() == null || shouldShowOrderModesAlways()) && StoreUtility.isAttribute(attribute, StoreUtility.STORE_ATTRIBUTES.DineIn)) {
                    if (config.isDineInEnabled() && isModeAvailable("DineIn") && StoreUtility.isAttributeEnabled(attribute)) {
                        if (pickupOptions.length() > 0) {
                            pickupOptions.append(" | ");
                        }
                        pickupOptions.append(CAFUtility.getOrderModeLabel(getResources(), OrderData.PICKUP_TYPE.DINE_IN));
                        showPickupOptions = true;
                    }
                } else if (StoreUtility.isAttribute(attribute, StoreUtility.STORE_ATTRIBUTES.TakeOut) || StoreUtility.isAttribute(attribute, StoreUtility.STORE_ATTRIBUTES.DriveThrough) || StoreUtility.isAttribute(attribute, StoreUtility.STORE_ATTRIBUTES.Curbside)) {
                    if (config.isPickupEnabled() && isModeAvailable("Pickup") && StoreUtility.isAttributeEnabled(attribute)) {
                        if ((CAFApplication.getInstance().getOrderData() == null || shouldShowOrderModesAlways())) {
                            //The take out label is only added once
                            if (!takeOutAdded) {
                                if (pickupOptions.length() > 0) {
                                    pickupOptions.append(" | ");
                                }
                                pickupOptions.append(CAFUtility.getOrderModeLabel(getResources(), OrderData.PICKUP_TYPE.TAKE_OUT));
                                takeOutAdded = true;
                            }
                        } else {
                            if (StoreUtility.isAttribute(attribute, StoreUtility.STORE_ATTRIBUTES.OnsitePickup)) {
                                if (pickupOptions.length() > 0) {
                                    pickupOptions.append(" | ");
                                }
                                pickupOptions.append(CAFUtility.getInsideLabel(getResources()));
                            } else if (StoreUtility.isAttribute(attribute, StoreUtility.STORE_ATTRIBUTES.DriveThrough)) {
                                if (pickupOptions.length() > 0) {
                                    pickupOptions.append(" | ");
                                }
                                pickupOptions.append(CAFUtility.getDriveThruLabel(getResources()));
                            } else if (StoreUtility.isAttribute(attribute, StoreUtility.STORE_ATTRIBUTES.Curbside)) {
                                if (pickupOptions.length() > 0) {
                                    pickupOptions.append(" | ");
                                }
                                pickupOptions.append(CAFUtility.getCurbsideLabel(getResources()));
                            }
                        }
                        showPickupOptions = true;
                    }
                } else if ((CAFApplication.getInstance().getOrderData() == null || shouldShowOrderModesAlways()) && StoreUtility.isAttribute(attribute, StoreUtility.STORE_ATTRIBUTES.Delivery)) {
                    if (config.isDeliveryEnabled() && isModeAvailable("Delivery") && StoreUtility.isAttributeEnabled(attribute)) {
                        if (pickupOptions.length() > 0) {
                            pickupOptions.append(" | ");
                        }
                        pickupOptions.append(CAFUtility.getOrderModeLabel(getResources(), OrderData.PICKUP_TYPE.DELIVERY));
                        showPickupOptions = true;
                    }
                } else if ((CAFApplication.getInstance().getOrderData() == null || shouldShowOrderModesAlways()) && StoreUtility.isAttribute(attribute, StoreUtility.STORE_ATTRIBUTES.CateringOrdering)) {
                    if (config.isCateringEnabled() && isModeAvailable("Catering") && StoreUtility.isAttributeEnabled(attribute)) {
                        if (pickupOptions.length() > 0) {
                            pickupOptions.append(" | ");
                        }
                        pickupOptions.append(CAFUtility.getOrderModeLabel(getResources(), true, OrderData.PICKUP_TYPE.CATERING));
                        showPickupOptions = true;
                    }
                } else if ((CAFApplication.getInstance().getOrderData() == null || shouldShowOrderModesAlways()) && StoreUtility.isAttribute(attribute, StoreUtility.STORE_ATTRIBUTES.CateringDelivery)) {
                    if (config.isCateringEnabled() && isModeAvailable("CateringDelivery") && StoreUtility.isAttributeEnabled(attribute)) {
                        if (pickupOptions.length() > 0) {
                            pickupOptions.append(" | ");
                        }
                        pickupOptions.append(CAFUtility.getOrderModeLabel(getResources(), true, OrderData.PICKUP_TYPE.CATERING_DELIVERY));
                        showPickupOptions = true;
                    }
                } else if ((CAFApplication.getInstance().getOrderData() == null || shouldShowOrderModesAlways()) && StoreUtility.isAttribute(attribute, StoreUtility.STORE_ATTRIBUTES.Shipping)) {
                    if (config.isShippingEnabled() && isModeAvailable("Shipping") && StoreUtility.isAttributeEnabled(attribute)) {
                        if (pickupOptions.length() > 0) {
                            pickupOptions.append(" | ");
                        }
                        pickupOptions.append(CAFUtility.getOrderModeLabel(getResources(), OrderData.PICKUP_TYPE.SHIPPING));
                        showPickupOptions = true;
                    }
                } else if ((CAFApplication.getInstance().getOrderData() == null || shouldShowOrderModesAlways()) && StoreUtility.isAttribute(attribute, StoreUtility.STORE_ATTRIBUTES.MobileOrdering)) {
                    // A disabled MobileOrdering attribute marks the store closed for ordering,
                    // regardless of its other modes.
                    if (!StoreUtility.isAttributeEnabled(attribute)) {
                        //This shows "Ordering Unavailable" even if store has other pickup options available
                        storeClosed = true;
                    }
                }
            }
            // Captured before storeClosed can clear showPickupOptions; the start button decision
            // below combines this value with storeClosed.
            boolean showOrderButton = showPickupOptions;
            // Store-provided override text replaces the computed mode list.
            if (store.getAvailableOrderingModesOverrideText() != null && !store.getAvailableOrderingModesOverrideText().isEmpty()) {
                viewHolder.pickupOptions.setText(store.getAvailableOrderingModesOverrideText());
            } else {
                viewHolder.pickupOptions.setText(pickupOptions.toString());
            }
            // Outside ordering hours turns the start button into "view menu". storeClosed shows
            // the "DisableOnlineOrdering" content description when present, hides the message when
            // that content has none, or falls back to the default unavailable string.
            boolean storeOperatingHours = isOutsideStoreHours(store, visibleToOrder);
            if (storeClosed || storeOperatingHours) {
                showPickupOptions = showPickupOptions && !storeClosed;
                viewHolder.orderingUnavailable.setVisibility(View.VISIBLE);
                if (storeOperatingHours) {
                    viewHolder.startOrderButton.setText(R.string.locationsViewMenuButton);
                    viewHolder.startOrderButton.setTextAppearance(R.style.Button_Primary);
                    viewHolder.startOrderButton.setBackgroundResource(R.drawable.button_primary_selector);
                }
                if (storeClosed) {
                    ContentData storeSpecificContentData = this.getContentData("DisableOnlineOrdering");
                    if (storeSpecificContentData != null) {
                        /* We found disableOnlineOrdering App Content */
                        if (storeSpecificContentData.getDescription() != null && !storeSpecificContentData.getDescription().isEmpty()) {
                            viewHolder.orderingUnavailable.setText(storeSpecificContentData.getDescription());
                            viewHolder.orderingUnavailable.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.orderingUnavailable.setVisibility(View.GONE);
                        }
                    } else {
                        /* We did not find disableOnlineOrdering App Content */
                        viewHolder.orderingUnavailable.setText(getString(R.string.locationsOrderUnavailable));
                        viewHolder.orderingUnavailable.setVisibility(View.VISIBLE);
                    }
                }
            } else if (visibleToOrder) {
                // Open for ordering and not blocked: any leftover unavailable text from a reused
                // row is hidden.
                viewHolder.orderingUnavailable.setVisibility(View.GONE);
            }

            AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
            String disableOrdering = "";
            if (appSettings != null && appSettings.getResourceFromKey("disable-ordering") != null) {
                disableOrdering = appSettings.getResourceFromKey("disable-ordering");
            }
            // With ordering disabled, button visibility is left as initView set it; otherwise the
            // button shows only with at least one listed mode and no MobileOrdering block.
            if (!disableOrdering.equalsIgnoreCase("true")) {
                if (showOrderButton && !storeClosed) {
                    viewHolder.startOrderButton.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.startOrderButton.setVisibility(View.GONE);
                }
            }
        }

        // With no attributes at all, showPickupOptions stays false and the mode line hides.
        if (showPickupOptions) {
            viewHolder.pickupOptions.setVisibility(View.VISIBLE);
        } else {
            viewHolder.pickupOptions.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the mode type, ignoring case, in AppSettings' available order modes and returns the
     * mobile flag of the first match; a null mode, no list or no match return false.
     */
    private boolean isModeAvailable(String curMode) {
        if (curMode == null) {
            return false;
        }

        List<OrderMode> availModes = AppSettingsManager.INSTANCE.getAvailableOrderModes();
        if (availModes != null) {
            for (OrderMode mode : availModes) {
                if (mode.getType() != null && mode.getType().equalsIgnoreCase(curMode)) {
                    return mode.getMobile();
                }
            }
        }
        return false;
    }

    private boolean isOutsideStoreHours(Store store, boolean visibleToOrder) {
        // Delegates the hours check to CAFUtility, passing whether the schedule walk found the
        // store open now.
        return CAFUtility.isStoreClosedForOrdering(store, visibleToOrder);
    }

    /**
     * Class overriding Base Adapter to represent the list of all stores
     */
    private class StoreListAdapter extends BaseAdapter {

        /**
         * Holds the list instance passed in by showStores, the same one the pager adapter holds.
         */
        private List<Store> stores;

        private StoreListAdapter(List<Store> stores) {
            this.stores = stores;
        }

        private void setStores(List<Store> stores) {
            this.stores = stores;
            // Replacing the list redraws every visible row through initView.
            notifyDataSetChanged();
        }

        /**
         * Method to get the size of the List of Stores
         */
        @Override
        public int getCount() {
            // A null list counts as empty.
            if (stores != null) {
                return stores.size();
            }
            return 0;
        }

        /**
         * Method to get a specific store by its position in the collection
         *
         * @param position Position of the store to return
         * @return null if there is no store
         */
        @Override
        public Store getItem(int position) {
            if (stores != null) {
                return stores.get(position);
            } else {
                return null;
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {

            // A recycled view is reused only when it is a LinearLayout; anything else, including
            // null, is inflated anew. The ViewHolder constructor stores itself as the view's tag,
            // which is read back below.
            if (!(view instanceof LinearLayout)) {
                LayoutInflater inflater = getActivity().getLayoutInflater();
                view = inflater.inflate(R.layout.list_store_info_layout, parent, false);
                new ViewHolder(view);
            }
            Store store = getItem(position);
            ViewHolder viewHolder = (ViewHolder) view.getTag();

            initView(viewHolder, store, false);

            // List rows are drawn flat, with elevation 0.
            view.setElevation(0);
            return view;
        }
    }

    /**
     * Backs the horizontal snapping cards; getStore returns null for out-of-range positions so the
     * scroll listener gets null rather than an exception.
     */
    private class StorePagerAdapter extends RecyclerView.Adapter<ViewHolder> {

        private List<Store> stores;

        private StorePagerAdapter(List<Store> stores) {
            this.stores = stores;
        }

        private void setStores(List<Store> stores) {
            this.stores = stores;
            notifyDataSetChanged();
        }

        private Store getStore(int position) {
            if (stores != null && position >= 0 && position < stores.size()) {
                return stores.get(position);
            } else {
                return null;
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Cards are inflated from the pager layout; initView hides their address.
            LayoutInflater inflater = getActivity().getLayoutInflater();
            View view = inflater.inflate(R.layout.pager_store_info_layout, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final Store store = stores.get(position);
            initView(holder, store, true);
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            if (stores != null) {
                return stores.size();
            } else {
                return 0;
            }
        }
    }

    /**
     * Shared by list rows and pager cards, which use the same view ids. findViewById yields null
     * for ids a layout lacks, and initView null-checks address, hours and distance.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView description;
        private final TextView address;
        private final TextView status;
        private final TextView hours;
        private final TextView distance;
        private final TextView pickupOptions;
        private final TextView orderingUnavailable;
        private final Button startOrderButton;
        private final ImageView infoButton;
        private final ConstraintLayout background;

        ViewHolder(View view) {
            super(view);
            description = view.findViewById(R.id.description);
            address = view.findViewById(R.id.address);
            status = view.findViewById(R.id.status);
            hours = view.findViewById(R.id.hours);
            distance = view.findViewById(R.id.distance);
            pickupOptions = view.findViewById(R.id.pickupOptions);
            orderingUnavailable = view.findViewById(R.id.orderingUnavailable);
            startOrderButton = view.findViewById(R.id.listStartOrderButton);
            background = view.findViewById(R.id.storeInfoBackground);
            infoButton = view.findViewById(R.id.infoButton);
            // The tag lets the ListView adapter find the holder on a recycled row.
            view.setTag(this);
        }
    }

    /**
     * Handles the start button for one store and doubles as the OrderSelectorInterface for the
     * order-mode bottom sheet shown when no order data exists.
     */
    private class OnOrderClickListener implements View.OnClickListener, OrderSelectorInterface {
        private final Store store;

        private OnOrderClickListener(Store store) {
            this.store = store;
        }

        @Override
        public void onClick(View view) {
            // Change-store mode with order data: the current store finishes directly with the
            // existing pickup type; any other store goes through orderFromStore.
            if (mapRequest == MAP_REQUEST.IS_CHANGING_STORE && CAFApplication.getInstance().getOrderData() != null) {
                Store currentStore = StoreManager.INSTANCE.getCurrentStore();
                if (currentStore != null && store.getStoreId().equalsIgnoreCase(currentStore.getStoreId())) {
                    finishMaps(CAFApplication.getInstance().getOrderData().getPickupType(), false);
                } else {
                    orderFromStore(store, CAFApplication.getInstance().getOrderData().getPickupType());
                }
            } else if (mapRequest == MAP_REQUEST.IS_SELECT_FAV) {
                favoriteStoreSelected(store);
            } else {
                if (CAFApplication.getInstance().getOrderData() != null) {
                    OrderData.PICKUP_TYPE pickupType = CAFApplication.getInstance().getOrderData().getPickupType();
                    // Existing order data: DINE_IN sets the store and resets order data first;
                    // DELIVERY, CATERING_DELIVERY and SHIPPING set the store and open the address
                    // screen; other types go to orderFromStore.
                    if (pickupType.name().equalsIgnoreCase(OrderData.PICKUP_TYPE.DINE_IN.name())) {
                        StoreManager.INSTANCE.setCurrentStore(store);
                        CAFApplication.getInstance().setOrderData(new OrderData(OrderData.PICKUP_TYPE.DINE_IN));
                        orderFromStore(store, pickupType);
                    } else if (pickupType.name().equalsIgnoreCase(OrderData.PICKUP_TYPE.DELIVERY.name()) || pickupType.name().equalsIgnoreCase(OrderData.PICKUP_TYPE.CATERING_DELIVERY.name())) {
                        StoreManager.INSTANCE.setCurrentStore(store);
                        post(new StoreSelectedEvent());
                        startDelivery(false, pickupType);
                    } else if (pickupType.name().equalsIgnoreCase(OrderData.PICKUP_TYPE.SHIPPING.name())) {
                        StoreManager.INSTANCE.setCurrentStore(store);
                        post(new StoreSelectedEvent());
                        startDelivery(false, pickupType);
                    } else {
                        orderFromStore(store, pickupType);
                    }
                } else {

                    // No order data yet: the user picks a mode in the bottom sheet, which calls
                    // back the methods below.
                    MainOrderInitBottomSheetDialogFragment dialogFragment = new MainOrderInitBottomSheetDialogFragment(store, this);
                    if (getFragmentManager() != null) {
                        dialogFragment.show(getFragmentManager(), dialogFragment.getTag());
                    }
                }
            }
        }

        @Override
        public void onDineInClick() {
            // Dine-in sets the store and order data before the distance and order checks.
            StoreManager.INSTANCE.setCurrentStore(store);
            CAFApplication.getInstance().setOrderData(new OrderData(OrderData.PICKUP_TYPE.DINE_IN));
            orderFromStore(store, OrderData.PICKUP_TYPE.DINE_IN);
        }

        @Override
        public void onPickupClick() {
            // Pickup goes through the distance and order checks as TAKE_OUT.
            orderFromStore(store, OrderData.PICKUP_TYPE.TAKE_OUT);
        }

        @Override
        public void onDeliveryClick() {
            StoreManager.INSTANCE.setCurrentStore(store);
            post(new StoreSelectedEvent());
            startDelivery(false, OrderData.PICKUP_TYPE.DELIVERY);
        }

        @Override
        public void onCateringClick() {
            // When the "catering-delivery" setting is "true", a second sheet asks for catering
            // pickup (CATERING) or delivery (CATERING_DELIVERY), and its other callbacks do
            // nothing; otherwise catering pickup starts directly.
            AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();

            if (appSettings != null
                    && appSettings.getResourceFromKey("catering-delivery") != null
                    && appSettings.getResourceFromKey("catering-delivery").equalsIgnoreCase("true")) {

                CateringInitBottomSheetDialogFragment cateringInitBottomSheetDialogFragment =
                        new CateringInitBottomSheetDialogFragment(new OrderSelectorInterface() {
                            @Override
                            public void onDineInClick() {

                            }

                            @Override
                            public void onPickupClick() {
                                orderFromStore(store, OrderData.PICKUP_TYPE.CATERING);
                            }

                            @Override
                            public void onDeliveryClick() {
                                StoreManager.INSTANCE.setCurrentStore(store);
                                post(new StoreSelectedEvent());
                                startDelivery(false, OrderData.PICKUP_TYPE.CATERING_DELIVERY);
                            }

                            @Override
                            public void onCateringClick() {

                            }

                            @Override
                            public void onShippingClick() {

                            }
                        });
                if (getFragmentManager() != null) {
                    cateringInitBottomSheetDialogFragment.show(getFragmentManager(), cateringInitBottomSheetDialogFragment.getTag());
                }
            } else {
                orderFromStore(store, OrderData.PICKUP_TYPE.CATERING);
            }
        }

        @Override
        public void onShippingClick() {
            // Shipping sets the store and opens the address screen with SHIPPING.
            StoreManager.INSTANCE.setCurrentStore(store);
            post(new StoreSelectedEvent());
            startDelivery(false, OrderData.PICKUP_TYPE.SHIPPING);
        }
    }

    /**
     * Inner class to manage the click listener between the UI and the list of stores
     */
    private class OnRowClickListener implements View.OnClickListener {
        private final Store store;

        private OnRowClickListener(Store store) {
            this.store = store;
        }

        /**
         * Once the row is clicked, the map will put the marker at the center of the phone and it opens the StoreDetailsActivity
         *
         * @param view A view that identifies a particular row
         */
        @Override
        public void onClick(View view) {
            // Row tap recentres the map on the store without changing zoom, then opens its details
            // with the store serialized as JSON; a serialization failure is reported and the
            // screen still opens without the extra.
            setSelectedStore(store, true);
            Intent intent = new Intent(getContext(), StoreDetailsActivity.class);
            try {
                intent.putExtra("store", LoganSquare.serialize(store));
            } catch (IOException e) {
                CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to parse Store", e);
            }
            if (getActivity() != null) {
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_upward, 0);
            }
        }
    }

    /**
     * Deferred map-message call used for auto-hide; clearing messageRunnable after running tells
     * showMapMessage there is nothing left to cancel.
     */
    private class MessageRunnable implements Runnable {
        private final boolean show;
        private final String title;
        private final String body;

        public MessageRunnable(boolean show, String title, String body) {
            this.show = show;
            this.title = title;
            this.body = body;
        }

        @Override
        public void run() {
            showMapMessage(show, title, body);
            messageRunnable = null;
        }
    }

    /**
     * Suggestion list over Places predictions, shown in autocompleteList.
     */
    private class AutocompleteAdapter extends BaseAdapter {
        private final List<AutocompletePrediction> predictions;

        public AutocompleteAdapter(List<AutocompletePrediction> predictions) {
            this.predictions = predictions;
        }

        @Override
        public int getCount() {
            if (predictions != null) {
                return predictions.size();
            }
            return 0;
        }

        @Override
        public AutocompletePrediction getItem(int position) {
            if (predictions != null) {
                return predictions.get(position);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup root) {
            // Any recycled view is reused; its holder lives in the view's tag.
            if (view == null) {
                LayoutInflater inflater = getLayoutInflater();
                view = inflater.inflate(R.layout.autocomplete_item, root, false);
                new ViewHolder(view);
            }
            AutocompletePrediction prediction = getItem(position);
            if (prediction != null) {
                ViewHolder holder = (ViewHolder) view.getTag();
                holder.secondary.setText(prediction.getSecondaryText(null));
                // The typed query is highlighted in the brand color inside the primary text; the
                // secondary text is shown plain.
                String query = binding.searchInput.getText();
                Spannable description = Spannable.Factory.getInstance().newSpannable(prediction.getPrimaryText(null));
                CAFUtility.setSpannable(holder.primary, description, new ForegroundColorSpan(getResources().getColor(R.color.brand, null)), query);
            }
            // The click listener is attached on every bind because a recycled view may belong to
            // another position.
            view.setOnClickListener(new OnRowClickListener(prediction));
            return view;
        }

        private class ViewHolder {
            TextView primary;
            TextView secondary;

            public ViewHolder(View root) {
                primary = root.findViewById(R.id.primary);
                secondary = root.findViewById(R.id.secondary);
                root.setTag(this);
            }
        }

        private class OnRowClickListener implements View.OnClickListener {

            private final AutocompletePrediction prediction;

            public OnRowClickListener(AutocompletePrediction prediction) {
                this.prediction = prediction;
            }

            @Override
            public void onClick(View v) {
                // Choosing a suggestion fetches its coordinates and searches there, then stops
                // pending autocomplete and hides the list.
                searchForLtnLngWithPlaceId(prediction.getPlaceId());
                if (queryTask != null) {
                    queryTask.stop();
                }
                binding.autocompleteContainer.setVisibility(View.GONE);
                binding.autocompleteList.setAdapter(null);
            }
        }
    }

    /**
     * One debounced autocomplete request; stop() only keeps run() from sending it, and a request
     * already sent still updates the list.
     */
    private class QueryPlacesTask implements Runnable {

        private String query;
        private boolean stopped = false;

        public QueryPlacesTask(String query) {
            this.query = query;
        }

        public void stop() {
            stopped = true;
        }

        @Override
        public void run() {
            // Skips when the fragment is detached, the view is gone, the task was stopped, or the
            // field was emptied in the meantime.
            if (isAdded() && binding != null && !stopped && !binding.searchInput.getText().isEmpty()) {
                // Each request gets a new session token.
                AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();
                MerchantOptions options = AppSettingsManager.INSTANCE.getMerchantOptions();
                // Countries default to US and CA and are replaced by the merchant's
                // comma-separated in-market codes when set; "US,MX" becomes ["US", "MX"].
                String[] countries = new String[]{"US", "CA"};
                if (options != null && options.getInMarketCountryCodes() != null && options.getInMarketCountryCodes().length() > 0) {
                    countries = options.getInMarketCountryCodes().split(",");
                }

                List<String> types = new ArrayList<>();
                // Only street addresses are suggested.
                types.add("street_address");
                FindAutocompletePredictionsRequest.Builder builder = FindAutocompletePredictionsRequest.builder()
                        .setCountries(countries)
                        .setTypesFilter(types)
                        .setSessionToken(token)
                        .setQuery(query);
                // The user location, when known, is sent as the origin of the request.
                if (currLoc != null) {
                    builder.setOrigin(new LatLng(currLoc.getLatitude(), currLoc.getLongitude()));
                }
                FindAutocompletePredictionsRequest request = builder.build();
                placesClient.findAutocompletePredictions(request)
                        .addOnSuccessListener(response -> {
                            // Results are applied only while attached with a live view: non-empty
                            // predictions show the list, an empty result hides it, and failures
                            // are ignored.
                            if (isAdded() && binding != null) {
                                List<AutocompletePrediction> predictions = response.getAutocompletePredictions();
                                if (predictions.size() > 0) {
                                    binding.autocompleteContainer.setVisibility(View.VISIBLE);
                                    binding.autocompleteList.setAdapter(new AutocompleteAdapter(predictions));
                                } else {
                                    binding.autocompleteContainer.setVisibility(View.GONE);
                                    binding.autocompleteList.setAdapter(null);
                                }
                            }
                        }).addOnFailureListener(exception -> {

                });
            }
        }
    }
}
