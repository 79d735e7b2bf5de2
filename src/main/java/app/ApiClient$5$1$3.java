/*
 * This action looks up a method by reflection, caches the lookup under a fixed integer key, and
 * calls the method statically with the activity held by the enclosing ApiClient$5. Any failure is
 * rethrown unchecked.
 */
package app;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Method;

class ApiClient$5$1$3
  implements Action
{
  final ApiClient$5$1 this$2;

  ApiClient$5$1$3(ApiClient$5$1 outer)
  {
    this$2 = outer;
  }
  
  @Override
  public void perform()
  {
    Activity activity = this$2.this$1.val$activity;
    try
    {
      // the reflective target is resolved once and then taken from the cache
      Object method = ReflectionCache.methodCache.get(-768954728);
      if (method == null)
      {
        method = ((Class) ReflectionCache.loadClass(android.os.Process.getGidForName("") + 2084,
            (char) View.MeasureSpec.makeMeasureSpec(0, 0), TextUtils.lastIndexOf("", '0') + 16))
            .getMethod("addOnConfigurationChangedListener", Activity.class);
        ReflectionCache.methodCache.put(-768954728, method);
      }
      ((Method) method).invoke(null, activity);
    }
    catch (Throwable e)
    {
      // Reflection wraps the target's own exception as the cause, so the cause is rethrown in
      // preference to the wrapper.
      Throwable cause = e.getCause();
      throw sneakyThrow(cause != null ? cause : e);
    }
  }

  /**
   * Lets a checked Throwable escape a method that declares none; the return type only lets callers
   * write throw.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
