package com.ixverix.android.cardfreecomponents.activities;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.whitelabel.StartOrderingApp;

import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * What the ordering screens' tests share beside StartOrderingApp: the application started against
 * the stand-in and loaded, as the splash screen leaves it, and a callback that records an SDK
 * manager's answer.
 */
final class OrderingScreens {
  private OrderingScreens() { }

  /** Creates the application (after the stand-in), waits for its data load, and marks it initialised as the splash does. */
  static void appLoaded() throws InterruptedException {
    RuntimeEnvironment.getApplication();
    StartOrderingApp.await(() -> OauthManager.INSTANCE.getAccessToken() != null);
    // Started with no activity, the application holds its data load until the process comes to
    // the foreground (its first activity's start), as the splash screen's does.
    CAFApplication.getInstance().onStart(ProcessLifecycleOwner.get());
    StartOrderingApp.await(() -> CAFApplication.getInstance().isLoaded());
    CAFUtility.initialized = true;
  }

  /** Creates, starts and resumes the activity of intent, and runs the main looper a little. */
  static <T extends Activity> T open(Class<T> type, Intent intent) {
    T activity = Robolectric.buildActivity(type, intent).setup().get();
    ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    return activity;
  }

  /** An SDK callback that keeps the answer or the error. */
  static final class Answer implements Response {
    volatile Object value;
    volatile Throwable error;
    volatile boolean done;

    @Override
    public void complete(Object object) {
      value = object;
      done = true;
    }

    @Override
    public void error(Throwable throwable) {
      error = throwable;
      done = true;
    }

    Answer await() throws InterruptedException {
      StartOrderingApp.await(() -> done);
      return this;
    }
  }
}
