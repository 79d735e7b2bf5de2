package com.jalvivio.client.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivio.client.android.app.BaseAndroidAppTest;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** QR check-in (QrCheckinDesign1), opened as the store page's check-in opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAndroidAppTest.SignedApp.class)
public class QrCheckinTest {

  @Before
  public void newClient() {
    AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(RuntimeEnvironment.getApplication());
  }

  private static Intent fromStorePage() {
    return new Intent(RuntimeEnvironment.getApplication(), QrCheckinDesign1.class)
        .putExtra("auto_interval", 60_000L).putExtra("checkincode", "4821").putExtra("toastErrorMessage", true)
        .putExtra("GroupCode", "S1");
  }

  @Test
  public void checkInShowsTheQrCode() {
    QrCheckinDesign1 screen = Robolectric.buildActivity(QrCheckinDesign1.class, fromStorePage()).setup().get();

    ImageView qr = screen.findViewById(R.id.imgqrcode);
    assertEquals(View.VISIBLE, qr.getVisibility());
    assertNotNull(((BitmapDrawable) qr.getDrawable()).getBitmap());
  }

  @Test
  public void failedCheckInShowsItsErrorAndOffersToTryAgain() {
    QrCheckinDesign1 screen = Robolectric.buildActivity(QrCheckinDesign1.class,
        fromStorePage().putExtra("ErrorMessage", "You are too far from the store")).setup().get();

    assertEquals("You are too far from the store", ((TextView) screen.findViewById(R.id.checkincodetext)).getText().toString());
    assertEquals(screen.getString(R.string.taptocheckin), ((TextView) screen.findViewById(R.id.codevalidtext)).getText().toString());
  }
}
