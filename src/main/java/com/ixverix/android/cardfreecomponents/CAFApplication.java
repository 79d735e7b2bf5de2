/*
 * Serves as the process-wide base Application. On creation it sets up dependency injection, the
 * event bus, fonts, the SDK, maps, location services and card entry, then loads the startup data
 * the app needs and reports progress through bus events. populateData fires a batch of SDK
 * requests and counts the ones it waits for in a shared atomic tally; each counted callback calls
 * finishDataPopulation, which advances the progress notification and posts DataLoadFinishedEvent
 * when the tally reaches zero. Process lifecycle callbacks post foreground and background events,
 * start a held data load, and refresh merchant settings and payment gateways at most once per five
 * minutes. A logout clears user-scoped state held by the SDK managers and by this object, while
 * subclasses supply configuration, exception reporting, progress display and two bus handlers.
 */
package com.ixverix.android.cardfreecomponents;

import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bumptech.glide.Glide;
import com.ixverix.android.cardfreecomponents.dagger.CFComponentsInjector;
import com.ixverix.android.cardfreecomponents.dagger.CFComponentsModule;
import com.ixverix.android.cardfreecomponents.dagger.DaggerCFComponentsInjector;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.data.UserPaymentData;
import com.ixverix.android.cardfreecomponents.deeplinks.DeepLinkData;
import com.ixverix.android.cardfreecomponents.events.ActiveOrderRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.AppBackgroundedEvent;
import com.ixverix.android.cardfreecomponents.events.AppForegroundedEvent;
import com.ixverix.android.cardfreecomponents.events.AppSettingsRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.ClearStatusPopupsEvent;
import com.ixverix.android.cardfreecomponents.events.CreditCardsRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.DataLoadFinishedEvent;
import com.ixverix.android.cardfreecomponents.events.DataLoadInitializedEvent;
import com.ixverix.android.cardfreecomponents.events.ForcedUpgradeEvent;
import com.ixverix.android.cardfreecomponents.events.GiftCardsRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.GoToHomeTabEvent;
import com.ixverix.android.cardfreecomponents.events.InitCompleteEvent;
import com.ixverix.android.cardfreecomponents.events.LoyaltyRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.MaintenanceModeEvent;
import com.ixverix.android.cardfreecomponents.events.MessageEvent;
import com.ixverix.android.cardfreecomponents.events.NewVersionAvailableEvent;
import com.ixverix.android.cardfreecomponents.events.OffersRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.OrderHistoryRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.UserDataRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.interfaces.CAFConfig;
import com.ixverix.android.cardfreecomponents.interfaces.GoogleApiListener;
import com.ixverix.android.cardfreecomponents.square.SquareCardEntryBackgroundHandler;
import com.ixverix.android.cardfreecomponents.util.AnalyticsUtility;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.OfferRedemptionCodeSingleton;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.offer.Offer;
import com.ixverix.android.sdk.cart.offer.OfferManager;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.events.LoggedOutEvent;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.sdk.payment.PaymentManager;
import com.ixverix.android.sdk.payment.creditcard.CreditCardPayment;
import com.ixverix.android.sdk.payment.giftcard.CardDesignModel;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.ixverix.android.sdk.store.Store;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.sdk.user.Address;
import com.ixverix.android.sdk.user.UserManager;
import com.ixverix.android.sdk.user.loyalty.UserLoyaltyManager;
import com.ixverix.android.sdk.util.Utility;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.MapsInitializer;
import com.google.firebase.FirebaseApp;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.instacart.truetime.time.TrueTimeImpl;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import sqip.CardEntry;

/**
 * Abstract, so each app subclass must provide configuration, progress display, exception reporting
 * and the handlers for token revocation and going home. One instance also acts as the Google API
 * client's connection callback and failure listener and as a process lifecycle observer, so all
 * three kinds of callbacks arrive here.
 */
public abstract class CAFApplication extends Application implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, DefaultLifecycleObserver {
    /**
     * Assigned in init, so getInstance returns null until onCreate has run.
     */
    private static CAFApplication application;
    /**
     * Number of counted startup requests still outstanding; static, so it outlives a single
     * populateData call, and onStart reads it to tell whether a load is in flight.
     */
    private static final AtomicInteger dataRetrievalCount = new AtomicInteger(0);
    /**
     * Receives a copy of every connection callback; addGoogleApiListener keeps it free of
     * duplicates.
     */
    private static final ArrayList<GoogleApiListener> googleApiListeners = new ArrayList<>();
    public static final String CAMPAIGN_ID_KEY = "campaignidkey";
    /**
     * Built lazily by getApiClient; go through that method rather than this field, since the field
     * may still be null.
     */
    private GoogleApiClient apiClient;
    /**
     * Volatile because it is set by the caller of revokeToken and cleared inside logout callbacks;
     * while true, a second logout is not started.
     */
    private volatile boolean isTokenRevoking = false;
    /**
     * Filled by injector.inject in init and null before that, so nothing may post to or register
     * on the bus earlier.
     */
    @Inject
    Bus bus;
    private DeepLinkData deepLinkData;
    private Address deliveryAddress;
    private String[] deliveryETA;
    private CreditCardPayment squareCreditCardPayment;
    private OrderData orderData;
    private UserPaymentData userPaymentData;
    /**
     * Total counted requests of the current load, captured at the end of populateData and used as
     * the progress maximum.
     */
    private int maxRetrievals = 0;
    /**
     * Becomes true when the tally first drops to zero; onStart checks it to avoid starting a held
     * load after data is already loaded.
     */
    private boolean isLoaded = false;
    private boolean saveSquareCreditCard = true;
    private CFComponentsInjector injector;
    private TrueTimeImpl trueTime;
    private Offer activatedOffer = null;
    private double scanTip = 0;
    /**
     * Starts at construction time, so a foreground within five minutes of process start does not
     * trigger a refresh.
     */
    private long lastForegroundRetrievedTimestamp = System.currentTimeMillis();
    /**
     * True when init ran with queries held; onStart clears it once, right before starting the held
     * load.
     */
    private boolean queriesSuppressed = false;

    private FirebaseApp realtimeDatabaseApp = null;

    /**
     * A bit of smelly code to easily persiste the instance For the Application
     */
    public static CAFApplication getInstance() {
        return application;
    }

    public Bus getBus() { return bus; }

    /**
     * Chooses whether to hold queries: with no running task whose base activity belongs to this
     * package, init(true) defers the data load to onStart; otherwise init(false) loads as soon as
     * SDK initialization reports back.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        if (!isActivityRunning(this)) {
            init(true);
        } else {
            init(false);
        }
    }

    private void init(boolean queryHold) {
        this.queriesSuppressed = queryHold;
        trueTime = new TrueTimeImpl();
        trueTime.sync();
        // ProcessLifecycleOwner fires onStart and onStop when the app as a whole enters or leaves
        // the foreground, not for each activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Assigned before the try block below, whose catch calls getInstance().
        application = this;
        injector = getCFComponentsInjector();
        // Injection must come before bus.register, because bus is an injected field and is null
        // until this call.
        injector.inject(this);
        bus.register(this);
        // Installs a view inflation interceptor that makes the bundled OpenSans Regular font the
        // default and reads per-view fonts from the fontPath attribute.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/OpenSans-Regular.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());

        // Pass Android dependencies to the SDK
        Utility.setApplication(this);

        // When the SDK flags this build as unsupported, the same ForcedUpgradeEvent used by the
        // merchant settings checks is posted.
        Utility.setUnsupportedVersionListener(() -> bus.post(new ForcedUpgradeEvent()));

        Utility.setMitmFields(getString(R.string.MITM_DOMAIN), getString(R.string.MITM_HASH));

        // Stays the literal text "null" if the package lookup fails, and that text is what the SDK
        // then receives as the version.
        String appVersion = "null";

        try {
            appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
           getInstance().onExceptionThrown("Exception thrown trying to get App Version", e);
        }

        // Starts SDK initialization with the held flag; its callback always posts
        // InitCompleteEvent and, only when queries are not held, starts Firebase and the data
        // load.
        Utility.INSTANCE.init(getString(R.string.hostname), getString(R.string.clientId),
                getString(R.string.clientSecret), "APP_ID_PLACEHOLDER", appVersion,
                OauthManager.INSTANCE, queryHold, (initSuccess) -> {
                    // new Handler() binds to the Looper of the thread running this callback, so
                    // that thread must have one; the event is posted on it 100 ms later.
                    new Handler().postDelayed(() -> bus.post(new InitCompleteEvent(initSuccess)), 100);
                    // With queries held nothing loads here; onStart later calls populateData, but
                    // not CAFUtility.initFirebase.
                    if (!queryHold) {
                        CAFUtility.initFirebase();
                        populateData();
                    }
                });

        try {
            // A failure is passed to onExceptionThrown and does not stop the rest of init.
            MapsInitializer.initialize(this);
        } catch (Exception ex) {
            onExceptionThrown("Exception thrown trying to initialize map", ex);
        }

        // Reconnects a client that is already connected, starts one that is idle, and leaves one
        // that is mid-connect alone.
        if (getApiClient().isConnected()) {
            getApiClient().reconnect();
        } else if (!getApiClient().isConnecting()) {
            getApiClient().connect();
        }

        // The return value is discarded; only the call with this context matters here.
        AnalyticsUtility.getInstance(this);

        // Set Card Nonce Background handler Used for getting card nonce when adding
        CardEntry.setCardNonceBackgroundHandler(new SquareCardEntryBackgroundHandler());
    }

    /**
     * Scans every running task, asking for up to Integer.MAX_VALUE, and returns true on the first
     * whose base activity's package equals this package ignoring case; an empty list gives false.
     */
    private boolean isActivityRunning(Context context) {
        boolean isActivityFound = false;

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(Integer.MAX_VALUE);

        for (int i = 0; i < runningTasks.size(); i++) {
            if (context.getPackageName().equalsIgnoreCase(runningTasks.get(i).baseActivity.getPackageName())) {
                isActivityFound = true;
                break;
            }
        }

        return isActivityFound;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Lets Glide release its in-memory image caches as well.
        Glide.get(this).onLowMemory();
    }

    public OrderData getOrderData() {
        return orderData;
    }

    public Address getDeliveryAddress() {
        return deliveryAddress;
    }

    public String[] getDeliveryETA() {
        return deliveryETA;
    }

    public void setDeliveryETA(String[] deliveryETA) {
        this.deliveryETA = deliveryETA;
    }

    public TrueTimeImpl getTrueTime() {
        return trueTime;
    }

    /**
     * Uses the app name string as both the channel id and the visible name, with high importance;
     * registration is skipped if the service lookup returns null. NotificationChannel exists only
     * from API 26.
     */
    private void createNotificationChannel() {
        // Create a NotificationChannel named after the app
        CharSequence name = getString(R.string.app_name);
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel channel = new NotificationChannel(name.toString(), name, importance);
        // Register the channel with the system; you can't change the importance
        // or other notification behaviors after this
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Called with (total, 0) once populateData has issued its requests, then with (total, done)
     * after each counted response; the subclass decides how to show it.
     */
    protected abstract void showProgressNotification(int maxProgress, int progress);

    /**
     * Lazily builds one client with the location services API and this object as both connection
     * callback and failure listener; later calls return that same client.
     */
    public GoogleApiClient getApiClient() {
        if (apiClient == null) {
            apiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }

        return apiClient;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * Runs on every process foreground: posts the event, maybe refreshes settings, and starts the
     * held data load only once, when queries were held, nothing has loaded yet and no counted
     * request is outstanding.
     */
    @Override
    public void onStart(LifecycleOwner owner) {
        bus.post(new AppForegroundedEvent());
        onAppForegrounded();
        // If we've been holding queries, and don't have everything yet...load data.
        if (queriesSuppressed && !isLoaded && dataRetrievalCount.get() == 0) {
            queriesSuppressed = false;
            populateData();
        }
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        // Only posts the event; no state in this class changes on background.
        bus.post(new AppBackgroundedEvent());
    }

    /**
     * Read on each populateData run, so feature flags apply to the next load.
     */
    public abstract CAFConfig getClientConfiguration();

    /**
     * Receives exceptions caught in this class, such as a failed package lookup or map
     * initialization, which otherwise go no further.
     */
    public abstract void onExceptionThrown(String message, Throwable exception);

    /**
     * Builds the Dagger component on the first call with a module wrapping this Application and
     * caches it; init calls this before injecting.
     */
    public CFComponentsInjector getCFComponentsInjector() {
        if (injector == null) {
            injector = DaggerCFComponentsInjector.builder()
                    .cFComponentsModule(new CFComponentsModule(this))
                    .build();
        }
        return injector;
    }

    /**
     * Each counted request increments the tally before it is issued and calls finishDataPopulation
     * from both its complete and error paths, so each one lowers the tally by exactly one. Survey
     * ids, order history and credit cards are also requested but never counted, so the load can
     * finish before they reply. Logged out with delivery on, five base requests plus delivery give
     * a total of 6; logged in with every flag on and stores enabled, six more give 12.
     */
    public void populateData() {
        bus.post(new DataLoadInitializedEvent());

        // Set data retrieval count to 0, and set max retrieval count to it's value.
        dataRetrievalCount.set(0);
        maxRetrievals = 0;

        // See how many sub tasks are expected.
        dataRetrievalCount.getAndIncrement();
        PaymentManager.INSTANCE.retrieveGiftCardSettings(new Response() {
            @Override
            public void complete(Object response) {
                // The count goes down after the defaults below are applied, so
                // DataLoadFinishedEvent is posted only once the isDefault flags are set.
                if (response != null) {
                    // For each design the SDK already holds, finds the entry in the response's
                    // designs array with the same id and copies its isDefault flag; a design with
                    // id 7 meeting {id: 7, isDefault: true} becomes the default, and a design with
                    // no matching entry keeps its current flag.
                    JsonObject responseJSON = (JsonObject) response;
                    JsonArray jsonArray = responseJSON.getAsJsonArray("designs");
                    for (CardDesignModel design : PaymentManager.INSTANCE.getGiftCardSettings().getDesigns()) {
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
                            if (jsonObject.get("id").getAsInt() == design.getId()) {
                                design.setDefault(jsonObject.get("isDefault").getAsBoolean());
                                break;
                            }
                        }
                    }
                }
                finishDataPopulation();
            }
            @Override
            public void error(Throwable throwable) {
                finishDataPopulation();
            }
        });

        dataRetrievalCount.getAndIncrement();
        AppSettingsManager.INSTANCE.retrieveAvailableOrderModes(new Response() {
            @Override
            public void complete(Object response) {
                finishDataPopulation();
            }
            @Override
            public void error(Throwable throwable) {
                finishDataPopulation();
            }
        });

        dataRetrievalCount.getAndIncrement();
        // Goes through this class's wrapper, so the maintenance and version checks also run during
        // startup.
        retrieveMerchantSettings(new Response() {
            @Override
            public void complete(Object response) {;
                finishDataPopulation();
            }
            @Override
            public void error(Throwable throwable) {
                finishDataPopulation();
            }
        });

        dataRetrievalCount.getAndIncrement();
        AppSettingsManager.INSTANCE.retrieveMerchantContent(null, new Response() {
            @Override
            public void complete(Object response) {
                finishDataPopulation();
            }
            @Override
            public void error(Throwable throwable) {
                finishDataPopulation();
            }
        });

        dataRetrievalCount.getAndIncrement();
        retrieveMerchantPaymentGateways(new Response() {
            @Override
            public void complete(Object response) {
                finishDataPopulation();
            }
            @Override
            public void error(Throwable throwable) {
                finishDataPopulation();
            }
        });

        // Not counted, and both callbacks ignore the result.
        AppSettingsManager.INSTANCE.retrieveSurveyIds(new Response() {
            @Override
            public void complete(Object response) {
            }
            @Override
            public void error(Throwable throwable) {
            }
        });

        if (getClientConfiguration().isDeliveryEnabled()) {
            dataRetrievalCount.getAndIncrement();
            AppSettingsManager.INSTANCE.retrieveDeliveryProviderDetails(new Response() {
                @Override
                public void complete(Object response) {
                    finishDataPopulation();
                }

                @Override
                public void error(Throwable throwable) {
                    finishDataPopulation();
                }
            });
        }

        // Only when stores are disabled in the configuration and a default store id is set is that
        // single store fetched and made current; an empty result leaves the current store as it
        // was.
        if (!getClientConfiguration().isStoresEnabled() && getClientConfiguration().getDefaultStoreId() != null) {
            dataRetrievalCount.getAndIncrement();
            List<String> storeIdList = new ArrayList<>();
            storeIdList.add(getClientConfiguration().getDefaultStoreId());
            StoreManager.INSTANCE.retrieveStoresById(storeIdList, new Response() {
                @Override
                public void complete(Object response) {
                    List<Store> stores = StoreManager.INSTANCE.getStoresById();

                    if (stores.size() > 0 && stores.get(0) != null) {
                        StoreManager.INSTANCE.setCurrentStore(stores.get(0));
                    }
                    finishDataPopulation();
                }
                @Override
                public void error(Throwable throwable) {
                    finishDataPopulation();

                    // Each logged-in and store error path posts UserTokenRevokedEvent when the SDK
                    // reports TokenRevokedException; the subclass handles it in
                    // onUserTokenRevoked.
                    if (throwable instanceof TokenRevokedException) {
                        bus.post(new UserTokenRevokedEvent());
                    }
                }
            });
        }

        // Everything below needs a signed-in user. Offers are requested for the store current at
        // this call; the default-store request above runs asynchronously and is not awaited.
        if (OauthManager.INSTANCE.isLoggedIn()) {
            if (getClientConfiguration().isOffersEnabled()) {
                dataRetrievalCount.getAndIncrement();
                OfferManager.INSTANCE.retrieveOffers(StoreManager.INSTANCE.getCurrentStore(), true, new Response() {
                    @Override
                    public void complete(Object _response) {
                        // finishDataPopulation runs before the event here, so if this was the last
                        // counted reply, DataLoadFinishedEvent is posted before
                        // OffersRetrievedEvent; the user data callback below posts its event first
                        // instead.
                        finishDataPopulation();
                        bus.post(new OffersRetrievedEvent());
                    }
                    @Override
                    public void error(Throwable throwable) {
                        finishDataPopulation();

                        if (throwable instanceof TokenRevokedException) {
                            bus.post(new UserTokenRevokedEvent());
                        }
                    }
                });
            }

            dataRetrievalCount.getAndIncrement();
            UserManager.INSTANCE.retrieveUserData(new Response() {
                @Override
                public void complete(Object _response) {
                    bus.post(new UserDataRetrievedEvent());

                    finishDataPopulation();
                }
                @Override
                public void error(Throwable throwable) {
                    finishDataPopulation();

                    if (throwable instanceof TokenRevokedException) {
                        bus.post(new UserTokenRevokedEvent());
                    }
                }
            });

            dataRetrievalCount.getAndIncrement();
            UserLoyaltyManager.INSTANCE.retrieveLoyalty(new Response() {
                @Override
                public void complete(Object _response) {
                    finishDataPopulation();
                    bus.post(new LoyaltyRetrievedEvent());
                }
                @Override
                public void error(Throwable throwable) {
                    finishDataPopulation();

                    if (throwable instanceof TokenRevokedException) {
                        bus.post(new UserTokenRevokedEvent());
                    }
                }
            });

            if (getClientConfiguration().isOrderHistoryEnabled()) {
                // Not counted toward the tally, so the load can finish before history arrives; 10
                // is passed to the SDK as given.
                OrderManager.INSTANCE.retrieveOrderHistory(10, new Response() {
                    @Override
                    public void complete(Object _response) {
                        bus.post(new OrderHistoryRetrievedEvent());
                    }

                    @Override
                    public void error(Throwable throwable) {
                        if (throwable instanceof TokenRevokedException) {
                            bus.post(new UserTokenRevokedEvent());
                        }
                    }
                });
            }
            dataRetrievalCount.getAndIncrement();
            PaymentManager.INSTANCE.retrieveGiftCards(new Response() {
                @Override
                public void complete(Object _response) {
                    finishDataPopulation();
                    bus.post(new GiftCardsRetrievedEvent());
                }

                @Override
                public void error(Throwable throwable) {
                    finishDataPopulation();

                    if (throwable instanceof TokenRevokedException) {
                        bus.post(new UserTokenRevokedEvent());
                    }
                }
            });

            if (getClientConfiguration().isCreditCardsEnabled()) {
                // Also not counted; only the event and the token check depend on it.
                PaymentManager.INSTANCE.retrieveCreditCards(new Response() {
                    @Override
                    public void complete(Object response) {
                        bus.post(new CreditCardsRetrievedEvent());
                    }

                    @Override
                    public void error(Throwable throwable) {
                        if (throwable instanceof TokenRevokedException) {
                            bus.post(new UserTokenRevokedEvent());
                        }
                    }
                });
            }

            if (getClientConfiguration().isOrderingEnabled()) {
                dataRetrievalCount.getAndIncrement();
                OrderManager.INSTANCE.retrieveActiveOrder(null, new Response() {
                    @Override
                    public void complete(Object _response) {
                        finishDataPopulation();
                        final Order activeOrder = OrderManager.INSTANCE.getActiveOrder();

                        // Because && binds tighter than ||, Cancelled, Created, Submitted and
                        // Future orders are always cleared, while a Fulfilled order is cleared
                        // only when its order state is Success or Closed; Fulfilled with state
                        // Pending stays active. Statuses compare ignoring case, and clearing also
                        // drops the last known order id.
                        if (activeOrder != null && (activeOrder.getStatus().equalsIgnoreCase("Cancelled")
                                || activeOrder.getStatus().equalsIgnoreCase("Created")
                                || activeOrder.getStatus().equalsIgnoreCase("Submitted")
                                || activeOrder.getStatus().equalsIgnoreCase("Future")
                                || activeOrder.getStatus().equalsIgnoreCase("Fulfilled")
                                && (activeOrder.getOrderState() != null
                                && (activeOrder.getOrderState().equalsIgnoreCase("Success") || activeOrder.getOrderState().equalsIgnoreCase("Closed"))))) {
                            OrderManager.INSTANCE.setActiveOrder(null);
                            OrderManager.INSTANCE.clearLastKnownOrderId();
                        }

                        // Posted whether or not the active order was cleared.
                        bus.post(new ActiveOrderRetrievedEvent());
                    }

                    @Override
                    public void error(Throwable throwable) {
                        finishDataPopulation();

                        if (throwable instanceof TokenRevokedException) {
                            bus.post(new UserTokenRevokedEvent());
                        }
                    }
                });
            }
            dataRetrievalCount.getAndIncrement();
            StoreManager.INSTANCE.retrieveFavStores(new Response() {
                @Override
                public void complete(Object _response) {
                    finishDataPopulation();
                }
                @Override
                public void error(Throwable throwable) {
                    finishDataPopulation();

                    if (throwable instanceof TokenRevokedException) {
                        bus.post(new UserTokenRevokedEvent());
                    }
                }
            });
        }

        // Captured only after every request has been issued, as the denominator for progress.
        maxRetrievals = dataRetrievalCount.get();
        showProgressNotification(maxRetrievals, 0);
    }

    public boolean isLoaded() {
        return isLoaded;
    }

    /**
     * With a total of 12, the fourth reply leaves 8 outstanding and reports progress 4 of 12. The
     * reply that brings the tally to 0 or below marks the app loaded, cancels the notification
     * with id 1 and posts DataLoadFinishedEvent.
     */
    private void finishDataPopulation() {
        dataRetrievalCount.getAndDecrement();
        showProgressNotification(maxRetrievals, maxRetrievals - dataRetrievalCount.get());

        if (dataRetrievalCount.get() <= 0) {
            isLoaded = true;
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(1);

            bus.post(new DataLoadFinishedEvent());
        }
    }

    /**
     * Refreshes at most once per 300000 ms, measured from the last refresh or from construction;
     * both calls pass null, so their results only update SDK state and the events
     * retrieveMerchantSettings posts.
     */
    private void onAppForegrounded() {
        // limit num retrieval calls.
        if (System.currentTimeMillis() - lastForegroundRetrievedTimestamp > 5 * 60 * 1000){
            retrieveMerchantSettings(null);
            retrieveMerchantPaymentGateways(null);
            lastForegroundRetrievedTimestamp = System.currentTimeMillis();
        }
    }

    public synchronized void setOrderData(OrderData orderData) {
        this.orderData = orderData;
    }

    public synchronized void setDeliveryAddress(Address address) { this.deliveryAddress = address; }

    public synchronized UserPaymentData getUserPaymentData() {
        return userPaymentData;
    }

    public synchronized void setUserPaymentData(UserPaymentData userPaymentData) {
        this.userPaymentData = userPaymentData;
    }

    public DeepLinkData getDeepLinkData() {
        return deepLinkData;
    }

    public void setDeepLinkData(DeepLinkData deepLinkData) {
        this.deepLinkData = deepLinkData;
    }

    public CreditCardPayment getSquareCreditCardPayment() {
        return squareCreditCardPayment;
    }

    public void setSquareCreditCardPayment(CreditCardPayment squareCreditCardPayment) {
        this.squareCreditCardPayment = squareCreditCardPayment;
    }

    public boolean isSaveSquareCreditCard() {
        return saveSquareCreditCard;
    }

    public void setSaveSquareCreditCard(boolean saveSquareCreditCard) {
        this.saveSquareCreditCard = saveSquareCreditCard;
    }

    /**
     * Does nothing while a logout is pending or when no one is signed in. On success it posts
     * LoggedOutEvent, which this object's own onLoggedOutEvent receives to clear user state, then
     * a MessageEvent built from the forced-logout strings with 0 and 5000 as given; on error it
     * only clears the flag so a later call can start again.
     */
    public void revokeToken() {
        if (!isTokenRevoking && OauthManager.INSTANCE.isLoggedIn()) {
            isTokenRevoking = true;
            OauthManager.INSTANCE.logout(new Response() {
                @Override
                public void complete(Object _response) {
                    isTokenRevoking = false;
                    bus.post(new LoggedOutEvent());
                    bus.post(new MessageEvent(0, getString(R.string.errorForciblyLoggedOutTitle), getString(R.string.errorForciblyLoggedOutMessage), 5000));
                }
                @Override
                public void error(Throwable throwable) {
                    isTokenRevoking = false;
                }
            });
        }
    }

    /**
     * Wraps the SDK call, adds status checks, and passes the outcome on to the given Response when
     * it is non-null, also when the package lookup inside fails.
     */
    public void retrieveMerchantSettings(Response merchSettingRespone) {
        AppSettingsManager.INSTANCE.retrieveMerchantSettings(null, true, new Response() {
            @Override
            public void complete(Object settingsResponse) {
                // Posted before any status event, and also when the SDK holds no settings.
                bus.post(new AppSettingsRetrievedEvent());
                try {
                    AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
                    if (appSettings != null) {
                        String systemStatus = appSettings.getSystemStatus();
                        String minVersion = appSettings.getMinimumSemanticVersion();
                        String currentVersion = appSettings.getCurrentSemanticVersion();

                        String sourceVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;

                        // Only the first match posts: maintenance, then below the minimum version,
                        // then below the current version, else ClearStatusPopupsEvent. Installed
                        // 2.3 with minimum 2.4 gives ForcedUpgradeEvent; installed 2.4 with
                        // minimum 2.0 and current 2.5 gives NewVersionAvailableEvent.
                        if (systemStatus != null && systemStatus.equals("OfflineForMaintenance")) {
                            bus.post(new MaintenanceModeEvent());
                        } else if (isVersionBelowVersion(sourceVersion, minVersion)) {
                            bus.post(new ForcedUpgradeEvent());
                        } else if (isVersionBelowVersion(sourceVersion, currentVersion)) {
                            bus.post(new NewVersionAvailableEvent());
                        } else {
                            bus.post(new ClearStatusPopupsEvent());
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    getInstance().onExceptionThrown("Exception thrown trying get Build Number", e);
                }
                if (merchSettingRespone != null) {
                    merchSettingRespone.complete(settingsResponse);
                }
            }
            @Override
            public void error(Throwable throwable) {
                if (merchSettingRespone != null) {
                    merchSettingRespone.error(throwable);
                }
            }
        });
    }

    /**
     * Compares dot-separated numeric parts left to right, padding the shorter version with zeros:
     * "1.2" against "1.2.1" reaches 0 < 1 at the third part and returns true, while "2.0" against
     * "1.9.9" returns false at the first. A null version, or a part that is not an integer such as
     * "3-beta", gives false, so no upgrade event follows from it.
     */
    private boolean isVersionBelowVersion(String sourceVersion, String compareVersion) {
        if (sourceVersion != null && compareVersion != null) {
            String[] sooceSplit = sourceVersion.split("\\.");
            String[] compareSplit = compareVersion.split("\\.");
            int length = Math.max(sooceSplit.length, compareSplit.length);

            for (int i = 0; i < length; i++) {
                try {
                    int sourceValue = i < sooceSplit.length ? Integer.parseInt(sooceSplit[i]) : 0;
                    int compareValue = i < compareSplit.length ? Integer.parseInt(compareSplit[i]) : 0;

                    if (sourceValue < compareValue) {
                        return true;
                    } else if (sourceValue > compareValue) {
                        return false; // The sourceVersion is newer than the compareVersion
                    }
                } catch (NumberFormatException e) {
                    return false;
                }
            }

            // All components are equal (missing ones count as 0), so the versions are the same
            return false;
        } else {
            return false;
        }
    }

    /**
     * Uses the store current at call time and, like retrieveMerchantSettings, forwards to the
     * given Response only when it is non-null.
     */
    public void retrieveMerchantPaymentGateways(Response paymetGateWayResponse) {
        PaymentManager.INSTANCE.retrieveMerchantPaymentGateways(StoreManager.INSTANCE.getCurrentStore(), new Response() {
            @Override
            public void complete(Object _response) {
                if (paymetGateWayResponse != null) {
                    paymetGateWayResponse.complete(_response);
                }
            }
            @Override
            public void error(Throwable throwable) {
                if (paymetGateWayResponse != null) {
                    paymetGateWayResponse.error(throwable);
                }
            }
        });
    }

    public double getScanTip() {
        return scanTip;
    }

    public void setScanTip(double scanTip) {
        this.scanTip = scanTip;
    }

    /**
     * Implemented by the subclass; populateData's callbacks post UserTokenRevokedEvent when a
     * request fails with TokenRevokedException.
     */
    @Subscribe
    public abstract void onUserTokenRevoked(UserTokenRevokedEvent userTokenRevokedEvent);

    /**
     * Clears user-scoped state: current store, user data, last known and active order, favorite
     * orders, history, offers, the redeemed offer code, and the payment data held here. Credit
     * cards are cleared in place, only when the SDK holds a list, and the cached recentpayment
     * entry is overwritten.
     */
    @Subscribe
    public void onLoggedOutEvent(LoggedOutEvent event) {
        StoreManager.INSTANCE.setCurrentStore(null);
        UserManager.INSTANCE.setUserData(null);
        OrderManager.INSTANCE.clearLastKnownOrderId();
        OrderManager.INSTANCE.setActiveOrder(null);
        OrderManager.INSTANCE.setFavoriteOrders(null);
        OrderManager.INSTANCE.setOrderHistory(null);
        OfferManager.INSTANCE.setOffers(null);
        if (PaymentManager.INSTANCE.getCreditCards() != null) {
            PaymentManager.INSTANCE.getCreditCards().clear();
        }
        // singleton used to keep track of redeemed offer code
        OfferRedemptionCodeSingleton.getInstance().setOffer(null);

        setUserPaymentData(null);
        setSquareCreditCardPayment(null);

        AppSettingsManager.INSTANCE.putInCache("recentpayment", "");


    }

    @Subscribe
    public abstract void onGoToHomeEvent(GoToHomeTabEvent event);

    /**
     * Each connection callback is relayed to every registered listener in the order they were
     * added.
     */
    @Override
    public void onConnected(Bundle bundle) {
        for (GoogleApiListener listener : googleApiListeners) {
            listener.onConnected(bundle);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        for (GoogleApiListener listener : googleApiListeners) {
            listener.onConnectionSuspended(i);
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        for (GoogleApiListener listener : googleApiListeners) {
            listener.onConnectionFailed(connectionResult);
        }
    }

    /**
     * Adds the listener once, then either reports a connection right away with a null bundle or
     * starts connecting if the client is idle; while a connection is in progress the listener
     * waits for onConnected.
     */
    public void addGoogleApiListener(GoogleApiListener listener) {
        if (!googleApiListeners.contains(listener)) {
            googleApiListeners.add(listener);
        }

        if (getApiClient().isConnected()) {
            listener.onConnected(null);
        } else if (!getApiClient().isConnecting()) {
            getApiClient().connect();
        }
    }

    /**
     * Removing a listener that is not registered does nothing.
     */
    public void removeGoogleApiListener(GoogleApiListener listener) {
        if (googleApiListeners.contains(listener)) {
            googleApiListeners.remove(listener);
        }
    }

    /**
     * Null until setRealtimeDatabaseApp is called.
     */
    public FirebaseApp getRealtimeDatabaseApp() { return realtimeDatabaseApp; }

    public void setRealtimeDatabaseApp(FirebaseApp realtimeDatabaseApp) { this.realtimeDatabaseApp = realtimeDatabaseApp; }
}
