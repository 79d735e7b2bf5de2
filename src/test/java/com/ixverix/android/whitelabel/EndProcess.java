package com.ixverix.android.whitelabel;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.ixverix.android.cardfreecomponents.CAFApplication;

import org.robolectric.util.ReflectionHelpers;

/**
 * Puts the process lifecycle back where a new process has it, after a test that started the app.
 * ProcessLifecycleOwner is one object for the JVM, and Robolectric neither stops a test's
 * activities nor resets it: the next test's application would find the process already started
 * and be called onStart from its own onCreate, before its injection (bus null). On a device each
 * start is a new process.
 */
public final class EndProcess {
  private EndProcess() {
  }

  public static void run() {
    Object owner = ProcessLifecycleOwner.get();
    Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();
    if (CAFApplication.getInstance() != null) {
      lifecycle.removeObserver(CAFApplication.getInstance());
    }
    ReflectionHelpers.setField(owner, "mStartedCounter", 0);
    ReflectionHelpers.setField(owner, "mResumedCounter", 0);
    ReflectionHelpers.setField(owner, "mPauseSent", true);
    ReflectionHelpers.setField(owner, "mStopSent", true);
    ((LifecycleRegistry) lifecycle).setCurrentState(Lifecycle.State.CREATED);
  }
}
