package com.ixverix.android.sdk.user.loyalty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bluelinelabs.logansquare.LoganSquare;

import com.ixverix.android.sdk.ApiTestBase;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.sdk.user.loyalty.pointgifting.SendPointsData;
import java.util.ArrayList;
import org.json.JSONObject;
import org.junit.Test;

public class UserLoyaltyManagerTest extends ApiTestBase {

    private double points() {
        assertNull(call(r -> UserLoyaltyManager.INSTANCE.retrieveLoyalty(r)).error);
        return UserLoyaltyManager.INSTANCE.getLoyalty().getPointBalance();
    }

    @Test
    public void readsTheLoyaltyPoints() {
        logIn("ann@togos.example", "Secret123!");

        assertEquals(420, points(), 0.001);
        assertEquals("LN-0001", UserLoyaltyManager.INSTANCE.getLoyalty().getId());
    }

    @Test
    public void anAccountWithoutALoyaltyNumberStillReadsItsPoints() throws Exception {
        Loyalty loyalty = LoganSquare.parse("{\"publicId\":null,\"loyaltyNumber\":null,\"pointBalance\":5}", Loyalty.class);

        assertEquals(5, loyalty.getPointBalance(), 0.001);
    }

    @Test
    public void loggingOutDropsTheLoyaltyActivities() {
        logIn("ann@togos.example", "Secret123!");
        UserLoyaltyManager.INSTANCE.setLoyaltyActivities(new ArrayList<>());

        call(r -> OauthManager.INSTANCE.logout(r));

        assertNull(UserLoyaltyManager.INSTANCE.getLoyaltyActivities());
    }

    @Test
    public void giftedPointsLeaveTheSenderAndReachTheOneWhoClaimsThem() throws Exception {
        logIn("ann@togos.example", "Secret123!");
        Outcome sent = call(r -> UserLoyaltyManager.INSTANCE.sendPoints(new SendPointsData("CUR-POINTS", 100, "bob@togos.example"), r));
        assertNull(sent.error);
        assertEquals(320, points(), 0.001);
        String code = new JSONObject((String) sent.result).getString("code");

        call(r -> OauthManager.INSTANCE.logout(r));
        logIn("bob@togos.example", "Hunter22!");
        assertNull(call(r -> UserLoyaltyManager.INSTANCE.claimPoints(code, r)).error);
        assertEquals(135, points(), 0.001);

        Outcome again = call(r -> UserLoyaltyManager.INSTANCE.claimPoints(code, r));
        assertEquals("gift-already-claimed", ((WebErrorSet) again.error).getPrimaryCode());
    }

    @Test
    public void moreGiftedPointsThanTheBalanceAreRefused() {
        logIn("bob@togos.example", "Hunter22!");

        Outcome outcome = call(r -> UserLoyaltyManager.INSTANCE.sendPoints(new SendPointsData("CUR-POINTS", 500, "ann@togos.example"), r));

        assertEquals("insufficient-points", ((WebErrorSet) outcome.error).getPrimaryCode());
        assertEquals(35, points(), 0.001);
    }

    @Test
    public void aRewardWithoutAConversionThresholdIsStillRead() throws Exception {
        UnlockedReward reward = LoganSquare.parse("{\"conversionThresholdPublicId\":null,\"cost\":100}", UnlockedReward.class);

        assertEquals(100, reward.getCost(), 0.001);
    }
}
