package com.ixverix.android.cardfreecomponents.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.deeplinks.DeepLinkData;
import com.ixverix.android.cardfreecomponents.pushnotification.CAFFCMNotificationsHandler;
import com.ixverix.android.cardfreecomponents.pushnotification.FirebaseMessageService;
import com.ixverix.android.whitelabel.activities.SplashActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Deep links, from a push message's notification or a path, parsed into their target. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkUtilTest {

  @Test
  public void aPushMessagesNotificationOpensTheSplashWithItsDeepLink() {
    RemoteMessage message = new RemoteMessage.Builder("togos@fcm.googleapis.com")
        .addData("message", "Spring treats are here")
        .addData("extra_json", "{\"title\":\"Spring\",\"app_deeplink\":\"/order/menu?claimCode=SPRING\",\"campaignId\":\"c7\"}")
        .build();
    Robolectric.buildService(FirebaseMessageService.class).create().get().onMessageReceived(message);

    NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    Notification shown = shadowOf(notifications).getNotification(42);
    assertEquals("Spring", shadowOf(shown).getContentTitle().toString());
    assertEquals("Spring treats are here", shadowOf(shown).getContentText().toString());
    Intent tapped = shadowOf(shown.contentIntent).getSavedIntent();
    assertEquals(SplashActivity.class.getName(), tapped.getComponent().getClassName());
    Robolectric.buildActivity(SplashActivity.class, tapped).create();

    DeepLinkData link = CAFApplication.getInstance().getDeepLinkData();
    assertEquals(DeepLinkData.TYPE.LINK_CLAIM_CODE, link.getType());
    assertArrayEquals(new String[]{"claimCode=SPRING"}, link.getArgs());
  }

  @Test
  public void aNormalPriorityMessagesBadgeCountIsTheNotificationsNumber() {
    RemoteMessage message = new RemoteMessage.Builder("togos@fcm.googleapis.com")
        .addData("message", "Spring treats are here")
        .addData("badge", "5")
        .addData("google.priority", "normal")
        .build();
    Notification shown = CAFFCMNotificationsHandler.getNotification(RuntimeEnvironment.getApplication(), message);
    assertEquals(5, shown.number);
    assertEquals(Notification.PRIORITY_DEFAULT, shown.priority);
  }

  @Test
  public void theFirstMatchingPathAndTheFirstArgumentDecideTheLinkType() {
    assertEquals(DeepLinkData.TYPE.LINK_OFFERS, DeepLinkUtil.parsePath("", "/order/loyalty/offer", null, new ArrayList<>()).getType());
    assertEquals(DeepLinkData.TYPE.LINK_SSO_LOGIN, DeepLinkUtil.parsePath("", "/order/menu", "code=x", new ArrayList<>(Arrays.asList("code=x"))).getType());
    assertEquals(DeepLinkData.TYPE.LINK_TEXT_TO_PAY, DeepLinkUtil.parsePath("", "/start-order", null, new ArrayList<>(Arrays.asList("ml=1", "og=2"))).getType());
    assertEquals(DeepLinkData.TYPE.LINK_MENU, DeepLinkUtil.parsePath("", "/start-order", null, new ArrayList<>(Arrays.asList("og=2", "ml=1"))).getType());
  }

  @Test
  public void aLinkMatchingNoPathOrMalformedExtrasGiveNoDeepLink() {
    assertEquals(DeepLinkData.TYPE.LINK_NONE, DeepLinkUtil.parsePath("", "/nowhere", null, new ArrayList<>()).getType());
    Bundle extras = new Bundle();
    extras.putString("extra_json", "{not json");
    assertNull(CAFFCMNotificationsHandler.getDeepLink(RuntimeEnvironment.getApplication(), extras));
  }

  @Test
  public void aStoreIdHoldingTheLettersFtStaysTheLinksStore() {
    DeepLinkData link = DeepLinkUtil.parsePath("", "/order/map", null, new ArrayList<>(Arrays.asList("storeId=loft7")));
    assertEquals("loft7", DeepLinkUtil.parseArgs(link).storeId);
  }
}
