package com.jalvivio.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtmReceiverTest {

  @Test
  public void savesEachKeyValuePairOfTheReferrer() {
    Context context = RuntimeEnvironment.getApplication();
    Intent intent = new Intent("com.android.vending.INSTALL_REFERRER")
        .putExtra("referrer", "utm_source=mail&utm_campaign=spring&broken&utm_medium=a=b");

    new UtmReceiver().onReceive(context, intent);

    SharedPreferences prefs = context.getSharedPreferences("utm_campaign", Context.MODE_PRIVATE);
    assertEquals("mail", prefs.getString("utm_source", null));
    assertEquals("spring", prefs.getString("utm_campaign", null));
    assertFalse(prefs.contains("broken"));
    assertFalse(prefs.contains("utm_medium"));
  }
}
