package com.ixverix.android.sdk.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import com.ixverix.android.sdk.ApiTestBase;
import com.ixverix.android.sdk.R;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import java.io.IOException;
import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.settings.objects.MerchantOptions;
import org.junit.Test;

public class AppSettingsManagerTest extends ApiTestBase {

    @Test
    public void loadsTheAppSettings() {
        Outcome outcome = call(r -> AppSettingsManager.INSTANCE.retrieveAppSettings(r));

        assertNull(outcome.error);
        AppSettings settings = AppSettingsManager.INSTANCE.getAppSettings();
        assertEquals("help@togos.example", settings.getResourceFromKey("support-email"));
        assertEquals("2.12.0", settings.getCurrentSemanticVersion());
    }

    @Test
    public void aValueThatCannotBeCachedDoesNotLockItsKey() {
        AppSettingsManager.INSTANCE.putInCache("survey_key", new Object());
        AppSettingsManager.INSTANCE.putInCache("survey_key", "the next value");

        assertEquals("the next value", AppSettingsManager.INSTANCE.getFromCache("survey_key"));
    }

    @Test
    public void withoutANetworkTheCallRetriesThenTimesOut() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // A fresh install: none loaded by an earlier test's start (the manager is process-wide).
        AppSettingsManager.INSTANCE.setAppSettings(null);

        Outcome outcome = call(r -> AppSettingsManager.INSTANCE.retrieveAppSettings(r));

        assertTrue(outcome.error instanceof WebErrorSet);
        assertEquals(app.getString(R.string.error_timed_out), ((WebErrorSet) outcome.error).getPrimaryMessage());
        assertNull(AppSettingsManager.INSTANCE.getAppSettings());
    }

    @Test
    public void aServerThatDoesNotAnswerEndsTheCallInAnError() {
        server.stop();

        Outcome outcome = call(r -> AppSettingsManager.INSTANCE.retrieveAppSettings(r));

        assertTrue(outcome.error instanceof IOException);
    }

    @Test
    public void aNullUpsellDisplayModeKeepsCheckout() throws Exception {
        String json = "{\"upsellDisplayMode\":null,\"signUpEnabled\":true}";

        MerchantOptions options = LoganSquare.parse(json, MerchantOptions.class);

        assertTrue(options.getSignUpEnabled());
        assertEquals("Checkout", options.getUpsellDisplayMode());
        assertEquals("Checkout", LoganSquare.parse(json, Order.class).getUpsellDisplayMode());
    }
}
