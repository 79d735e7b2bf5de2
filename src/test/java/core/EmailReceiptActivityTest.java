package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.jalvivio.client.android.app.BaseAndroidAppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The obfuscated form of the pay-by-mobile success screen, opened as PBMOpenCheckActivity opens
 * PBMSuccessActivity. Its integrity check runs first, in attachBaseContext, through a class lookup
 * by number; the table is empty, so the check fails and the screen does not open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAndroidAppTest.SignedApp.class)
public class EmailReceiptActivityTest {

  @Test
  public void integrityCheckStopsTheScreenFromOpening() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmailReceiptActivity.class);
    intent.putExtra("mobilePaymentCode", "PC-1");
    try {
      Robolectric.buildActivity(EmailReceiptActivity.class, intent).setup();
      fail("opened");
    } catch (RuntimeException e) {
      assertEquals(RuntimeException.class, e.getClass());
      StackTraceElement thrower = null;
      for (StackTraceElement frame : e.getStackTrace()) {
        if (thrower == null && frame.getClassName().equals(EmailReceiptActivity.class.getName())) {
          thrower = frame;
        }
      }
      assertEquals("attachBaseContext", thrower.getMethodName());
    }
  }
}
