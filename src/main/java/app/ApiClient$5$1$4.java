/*
 * Performs the same reflective step as ApiClient$5$1$3: it resolves
 * addOnConfigurationChangedListener(Activity) on a loaded class, caches it, and calls it
 * statically with the activity held by the enclosing ApiClient$5.
 */
package app;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

class ApiClient$5$1$4
  implements Action
{
  final ApiClient$5$1 this$2;

  ApiClient$5$1$4(ApiClient$5$1 outer)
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
        method = ((Class) ReflectionCache.loadClass(2083 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
            (char) ExpandableListView.getPackedPositionGroup(0L), Gravity.getAbsoluteGravity(0, 0) + 15))
            .getMethod("addOnConfigurationChangedListener", Activity.class);
        ReflectionCache.methodCache.put(-768954728, method);
      }
      ((Method) method).invoke(null, activity);
    }
    catch (Throwable e)
    {
      // An exception thrown by the invoked method arrives wrapped as the cause, and that cause is
      // rethrown rather than the wrapper.
      Throwable cause = e.getCause();
      throw sneakyThrow(cause != null ? cause : e);
    }
  }

  /**
   * Throws any Throwable without a throws clause; callers write throw sneakyThrow(...) so the
   * compiler sees the method end.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
