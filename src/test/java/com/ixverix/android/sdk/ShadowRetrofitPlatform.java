package com.ixverix.android.sdk;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * Retrofit picks its platform by the VM's name: on Android ("Dalvik") it answers enqueued calls on
 * the main thread, elsewhere on OkHttp's threads. Robolectric runs on the JVM, so this gives Retrofit
 * the Android platform the app runs on (registered in robolectric.properties).
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class ShadowRetrofitPlatform {

  @Implementation
  protected static Object findPlatform() throws ClassNotFoundException {
    return ReflectionHelpers.callConstructor(
        Class.forName("retrofit2.Platform$Android", false, ShadowRetrofitPlatform.class.getClassLoader()));
  }
}
