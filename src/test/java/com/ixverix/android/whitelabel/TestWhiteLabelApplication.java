package com.ixverix.android.whitelabel;

import android.provider.Settings;

import androidx.arch.core.internal.FastSafeIterableMap;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.FirebaseApp;
import com.ixverix.android.cardfreecomponents.util.MenuUtility;
import com.ixverix.android.sdk.cart.order.OrderManager;

import org.robolectric.util.ReflectionHelpers;

/**
 * The manifest's application as Robolectric creates it for every test (it loads a class named Test
 * plus the application's name first). Each start on a device is a new process; here the tests share
 * one, so the start first puts back what a new process has: the process lifecycle, Firebase's apps
 * and the menu helper bound to the earlier application's bus (statics that outlive a test's
 * application, the order fetched by id), and the ANDROID_ID a device always has (the SDK sends it with every call from the
 * start on; Robolectric's settings have none).
 */
public class TestWhiteLabelApplication extends WhiteLabelApplication {

    @Override
    public void onCreate() {
        LifecycleOwner process = ProcessLifecycleOwner.get();
        ReflectionHelpers.setField(process.getLifecycle(), "mObserverMap", new FastSafeIterableMap<>());
        ReflectionHelpers.setField(process.getLifecycle(), "mState", Lifecycle.State.INITIALIZED);
        ReflectionHelpers.setField(process, "mStartedCounter", 0);
        ReflectionHelpers.setField(process, "mResumedCounter", 0);
        ReflectionHelpers.setField(process, "mPauseSent", true);
        ReflectionHelpers.setField(process, "mStopSent", true);
        FirebaseApp.clearInstancesForTest();
        ReflectionHelpers.setStaticField(MenuUtility.class, "instance", null);
        MenuUtility.isPreparing.set(false);
        OrderManager.INSTANCE.setOrderById(null);
        Settings.System.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
        super.onCreate();
    }
}
