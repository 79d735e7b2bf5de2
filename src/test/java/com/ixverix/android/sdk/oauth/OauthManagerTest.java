package com.ixverix.android.sdk.oauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixverix.android.sdk.ApiTestBase;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.user.loyalty.UserLoyaltyManager;
import org.junit.Test;

public class OauthManagerTest extends ApiTestBase {

    @Test
    public void logsInRefreshesTheTokenAndLogsOut() {
        logIn("ann@togos.example", "Secret123!");
        String firstToken = OauthManager.INSTANCE.getUserToken();

        Outcome refresh = call(r -> OauthManager.INSTANCE.refreshToken(r));
        assertNull(refresh.error);
        String secondToken = OauthManager.INSTANCE.getUserToken();
        assertNotEquals(firstToken, secondToken);
        assertNull("the new token is accepted", call(r -> UserLoyaltyManager.INSTANCE.retrieveLoyalty(r)).error);

        call(r -> OauthManager.INSTANCE.logout(r));
        assertFalse(OauthManager.INSTANCE.isLoggedIn());
        OauthManager.INSTANCE.setUserToken(secondToken);
        assertTrue("the server dropped the token",
                call(r -> UserLoyaltyManager.INSTANCE.retrieveLoyalty(r)).error instanceof TokenRevokedException);
    }

    @Test
    public void aWrongPasswordIsRefused() {
        Outcome outcome = call(r -> OauthManager.INSTANCE.login(new LoginData("nope-nope", "ann@togos.example"), r));

        assertEquals("invalid-credentials", ((WebErrorSet) outcome.error).getPrimaryCode());
        assertFalse(OauthManager.INSTANCE.isLoggedIn());
    }

    @Test
    public void aRejectedTokenEndsAsTokenRevoked() {
        OauthManager.INSTANCE.setUserToken("not-a-token-of-this-server");

        Outcome outcome = call(r -> UserLoyaltyManager.INSTANCE.retrieveLoyalty(r));

        assertTrue(outcome.error instanceof TokenRevokedException);
    }
}
