package com.ixverix.android.sdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import com.ixverix.android.sdk.cart.menu.MenuManager;
import com.ixverix.android.sdk.cart.offer.OfferManager;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.oauth.LoginData;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.sdk.payment.PaymentManager;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.sdk.user.UserManager;
import com.ixverix.android.sdk.user.loyalty.UserLoyaltyManager;
import com.ixverix.android.sdk.util.Utility;
import com.ixverix.stubs.api.ApiServer;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Starts the API stand-in (stubs/api-server) on the host and port of R.string.hostname, and
 * initialises the SDK the way the app does (Utility.init with the hostname, client id and secret),
 * with every manager making its calls synchronously. The SDK is tested on its own, in a plain
 * application: the ordering app's start would make its own calls to the stand-in meanwhile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public abstract class ApiTestBase {
    protected ApiServer server;
    protected Application app;

    /** What a Response received. */
    protected static final class Outcome {
        public Object result;
        public Throwable error;
        public boolean done;
    }

    @Before
    public void startServerAndSdk() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Utility.setApplication(app);
        // A device has an id; the SDK sends it with every call.
        Settings.System.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
        String hostname = app.getString(R.string.hostname);
        com.ixverix.android.whitelabel.StartOrderingApp.midDay();
        server = new ApiServer(Uri.parse(hostname).getPort(), Paths.get("stubs/api-server/data")).start();

        OauthManager.INSTANCE.setUserToken(null);
        OauthManager.INSTANCE.setRefreshToken(null);
        OauthManager.INSTANCE.setRefreshExpiration(null);
        OauthManager.INSTANCE.setAccessToken(null, null);
        OauthManager.INSTANCE.setMerchantToken(null);
        OrderManager.INSTANCE.setActiveOrder(null);
        for (com.ixverix.android.sdk.util.ManagerCore manager : new com.ixverix.android.sdk.util.ManagerCore[] {
                OauthManager.INSTANCE, AppSettingsManager.INSTANCE, StoreManager.INSTANCE, MenuManager.INSTANCE,
                OrderManager.INSTANCE, OfferManager.INSTANCE, UserManager.INSTANCE, PaymentManager.INSTANCE,
                UserLoyaltyManager.INSTANCE}) {
            manager.setSynchronous(true);
        }

        boolean[] initDone = new boolean[1];
        Utility.INSTANCE.init(hostname, app.getString(R.string.clientId), app.getString(R.string.clientSecret),
                "loyalty", "5.2.0", OauthManager.INSTANCE, true, success -> initDone[0] = success);
        assertTrue("the client token was issued", initDone[0]);
    }

    @After
    public void stopServer() {
        server.stop();
        java.util.TimeZone.setDefault(null);
    }

    /** Runs a call and waits (main looper included) until its Response has been called. */
    protected Outcome call(Consumer<Response> request) {
        Outcome outcome = new Outcome();
        request.accept(new Response() {
            @Override
            public void complete(Object response) {
                outcome.result = response;
                outcome.done = true;
            }

            @Override
            public void error(Throwable errorSet) {
                outcome.error = errorSet;
                outcome.done = true;
            }
        });
        long end = System.currentTimeMillis() + 10_000;
        while (!outcome.done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
        assertTrue("the call answered", outcome.done);
        return outcome;
    }

    protected void logIn(String email, String password) {
        Outcome login = call(r -> OauthManager.INSTANCE.login(new LoginData(password, email), r));
        assertTrue("logged in: " + login.error, login.error == null && OauthManager.INSTANCE.isLoggedIn());
    }
}
