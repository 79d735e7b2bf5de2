package com.jalvivio.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Process;

import com.google.firebase.messaging.RemoteMessage;
import com.jalvivio.client.android.app.activity.Splash_Screen;
import com.jalvivio.client.android.app.util.AppUtil;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAndroidAppTest.SignedApp.class)
public class AppFirebaseMessagingServiceTest {

  @Test
  public void aPushWhileTheAppIsInTheBackgroundShowsANotificationThatOpensTheSplash() {
    Context context = RuntimeEnvironment.getApplication();
    AppUtil.saveStringToPrefs(context, "gcm_checkbox_mode", "true");
    ActivityManager.RunningAppProcessInfo process =
        new ActivityManager.RunningAppProcessInfo(context.getPackageName(), Process.myPid(), null);
    process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
    shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
        .setProcesses(Collections.singletonList(process));

    Robolectric.setupService(AppFirebaseMessagingService.class)
        .onMessageReceived(new RemoteMessage.Builder("sender").addData("message", "Double points today").build());

    Notification shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
        .getNotification(0);
    assertEquals("Double points today", shadowOf(shown).getContentText());
    assertEquals(Splash_Screen.class.getName(),
        shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
  }
}
