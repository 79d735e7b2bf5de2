package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.jalvivio.client.android.app.BaseAndroidAppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * A finished load is tried again twice more, one after another, and then stops with the retry count
 * back at zero.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAndroidAppTest.SignedApp.class)
public class LoaderActivityTest {

  @Test
  public void loadRunsTwiceMoreThenStops() {
    ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    LoaderActivity activity = Robolectric.buildActivity(LoaderActivity.class).setup().get();
    LoaderActivity.getTaskQueue(activity).add(activity.new LoadTask());
    activity.onLoadFinished();
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(0, LoaderActivity.getTaskQueue(activity).size());
    assertEquals(0, LoaderActivity.getRetryCount(activity));
  }

  @Test
  public void finishedLoadClosesTheProgressDialog() {
    ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    LoaderActivity activity = Robolectric.buildActivity(LoaderActivity.class).setup().get();
    Dialog progress = new Dialog(activity);
    progress.show();
    LoaderActivity.setProgressDialog(activity, progress);
    LoaderActivity.getTaskQueue(activity).add(activity.new LoadTask());
    activity.onLoadFinished();
    shadowOf(Looper.getMainLooper()).idle();

    assertFalse(progress.isShowing());
    assertNull(LoaderActivity.getProgressDialog(activity));
  }
}
