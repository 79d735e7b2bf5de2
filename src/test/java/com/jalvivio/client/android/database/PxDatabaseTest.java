package com.jalvivio.client.android.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PxDatabaseTest {

  private final PxDatabase db = new PxDatabase(RuntimeEnvironment.getApplication());

  @Test
  public void keepsIdentitiesTheDefaultCardAndTheirTokens() {
    db.insertIdentity("ann", "1111", true, "access", "refresh", new Date(90_500));
    db.insertIdentity("bob", "2222", false, "access2", "refresh2", null);
    db.saveDefaultIdentity(null, "2222");
    db.updateThirdPartyToken("2222", "third");

    assertEquals(1, db.findIdentityIndex());
    assertEquals("ann", db.findIdentity(null, "1111").username);
    assertEquals(90_000, db.findIdentity("ann", null).expirationTime.getTime());
    assertEquals("third", db.getThirdPartyRefreshToken("2222"));
    assertNull(db.getSingleSsoRefreshToken("2222"));
    assertNull(db.getThirdPartyRefreshToken("3333"));
  }

  @Test
  public void returnsOpenCheckinsAndDeletesExpiredOnes() {
    long now = System.currentTimeMillis();
    db.saveCheckin("1111", "open", "Store A", "42", new Date(now + 3_600_000), true);
    db.saveCheckin("1111", "closed", "Store B", "43", new Date(now - 3_600_000), false);

    List<CheckinShortCardNumber> checkins = db.getCheckins("1111");

    assertEquals(1, checkins.size());
    assertEquals("Store A", checkins.get(0).getStoreName());
    assertEquals(1, checkins.get(0).getIsPayByMobileActive());
    assertNull(db.findCheckin("1111", "closed"));
  }
}
