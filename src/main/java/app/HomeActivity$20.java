/*
 * Logout-style click handler. It writes null for nine user_ keys through a static create(Context,
 * String, String) method cached under key 430135304. It then stores Boolean false for "fromLogin"
 * against the application context through invokeSuspend(Context, String, Boolean), and starts
 * LoginActivity. The steps run in order, and a failure in any call is rethrown and stops the rest,
 * so LoginActivity then does not open.
 */
package app;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

class HomeActivity$20 implements View.OnClickListener {
   final HomeActivity outer;

   HomeActivity$20(HomeActivity activity) {
      this.outer = activity;
   }

   @Override
   public void onClick(View view) {
      try {
         try {
            // Each key is cleared by passing null as the value. Because all nine blocks share one
            // cache key, the resolution code runs only for the first block that finds the cache
            // empty.
            Object[] args = {this.outer, "user_Email", null};
            Object method = ReflectionCache.methods.get(430135304);
            if(method == null) {
               // PointF.length(0, 0) is 0, so its sign term adds nothing and the first resolve
               // argument is 2083.
               float length = PointF.length(0.0F, 0.0F);
               long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
               method = ((Class) ReflectionCache.resolve((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 2083,
                     (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 1),
                     TextUtils.lastIndexOf("", '0', 0) + 16))
                     .getMethod("create", android.content.Context.class, String.class, String.class);
               ReflectionCache.methods.put(430135304, method);
            }
            ((Method) method).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if(cause != null) {
               throw cause;
            }
            throw e;
         }
         try {
            // Same call as above; only the key differs.
            Object[] args = {this.outer, "user_externalIdentifier", null};
            Object method = ReflectionCache.methods.get(430135304);
            if(method == null) {
               method = ((Class) ReflectionCache.resolve(2083 - ExpandableListView.getPackedPositionGroup(0L),
                     (char) View.MeasureSpec.getSize(0),
                     15 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                     .getMethod("create", android.content.Context.class, String.class, String.class);
               ReflectionCache.methods.put(430135304, method);
            }
            ((Method) method).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if(cause != null) {
               throw cause;
            }
            throw e;
         }
         try {
            Object[] args = {this.outer, "user_FirstName", null};
            Object method = ReflectionCache.methods.get(430135304);
            if(method == null) {
               method = ((Class) ReflectionCache.resolve(TextUtils.indexOf("", '0', 0) + 2084,
                     (char) Gravity.getAbsoluteGravity(0, 0),
                     15 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                     .getMethod("create", android.content.Context.class, String.class, String.class);
               ReflectionCache.methods.put(430135304, method);
            }
            ((Method) method).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if(cause != null) {
               throw cause;
            }
            throw e;
         }
         try {
            Object[] args = {this.outer, "user_Name", null};
            Object method = ReflectionCache.methods.get(430135304);
            if(method == null) {
               // Thread priorities lie in -20..19, so priority + 20 is 0..39 and shifting right by
               // 6 gives 0, leaving 2083.
               int classId = 2083 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
               char marker = (char) (TextUtils.indexOf("", '0') + 1);
               float scrollFriction = ViewConfiguration.getScrollFriction();
               method = ((Class) ReflectionCache.resolve(classId, marker,
                     (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 14))
                     .getMethod("create", android.content.Context.class, String.class, String.class);
               ReflectionCache.methods.put(430135304, method);
            }
            ((Method) method).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if(cause != null) {
               throw cause;
            }
            throw e;
         }
         try {
            Object[] args = {this.outer, "user_Lastname", null};
            Object method = ReflectionCache.methods.get(430135304);
            if(method == null) {
               int classId = 2083 - TextUtils.getOffsetAfter("", 0);
               char marker = (char) (TextUtils.indexOf("", '0', 0) + 1);
               long realtimeNanos = SystemClock.elapsedRealtimeNanos();
               method = ((Class) ReflectionCache.resolve(classId, marker,
                     (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 14))
                     .getMethod("create", android.content.Context.class, String.class, String.class);
               ReflectionCache.methods.put(430135304, method);
            }
            ((Method) method).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if(cause != null) {
               throw cause;
            }
            throw e;
         }
         try {
            // Each later block repeats the pattern with its own key. The fallback resolve
            // arguments are built from different platform calls.
            Object[] args = {this.outer, "user_Birthday", null};
            Object method = ReflectionCache.methods.get(430135304);
            if(method == null) {
               method = ((Class) ReflectionCache.resolve(2083 - TextUtils.indexOf("", ""),
                     (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), TextUtils.indexOf("", '0', 0) + 16))
                     .getMethod("create", android.content.Context.class, String.class, String.class);
               ReflectionCache.methods.put(430135304, method);
            }
            ((Method) method).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if(cause != null) {
               throw cause;
            }
            throw e;
         }
         try {
            Object[] args = {this.outer, "user_Location", null};
            Object method = ReflectionCache.methods.get(430135304);
            if(method == null) {
               method = ((Class) ReflectionCache.resolve(2083 - (ViewConfiguration.getLongPressTimeout() >> 16),
                     (char) Color.blue(0), Color.alpha(0) + 15))
                     .getMethod("create", android.content.Context.class, String.class, String.class);
               ReflectionCache.methods.put(430135304, method);
            }
            ((Method) method).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if(cause != null) {
               throw cause;
            }
            throw e;
         }
         try {
            Object[] args = {this.outer, "user_Address", null};
            Object method = ReflectionCache.methods.get(430135304);
            if(method == null) {
               // Color.blue(0) is 0, so the class id is 2083.
               int classId = Color.blue(0) + 2083;
               float length = PointF.length(0.0F, 0.0F);
               method = ((Class) ReflectionCache.resolve(classId, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                     TextUtils.getOffsetBefore("", 0) + 15))
                     .getMethod("create", android.content.Context.class, String.class, String.class);
               ReflectionCache.methods.put(430135304, method);
            }
            ((Method) method).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if(cause != null) {
               throw cause;
            }
            throw e;
         }
         try {
            Object[] args = {this.outer, "user_ID", null};
            Object method = ReflectionCache.methods.get(430135304);
            if(method == null) {
               // Color.green(0) is 0, giving 2083 again.
               method = ((Class) ReflectionCache.resolve(Color.green(0) + 2083,
                     (char) ExpandableListView.getPackedPositionGroup(0L), TextUtils.indexOf("", '0') + 16))
                     .getMethod("create", android.content.Context.class, String.class, String.class);
               ReflectionCache.methods.put(430135304, method);
            }
            ((Method) method).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if(cause != null) {
               throw cause;
            }
            throw e;
         }
         // The flag is written against the application context, not the activity, and uses a
         // separate cache key and a three-argument method.
         android.content.Context applicationContext = this.outer.getApplicationContext();
         // Boxed Boolean to match the Boolean.class parameter type in the method lookup.
         Boolean fromLogin = false;
         try {
            Object[] args = {applicationContext, "fromLogin", fromLogin};
            Object method = ReflectionCache.methods.get(1396161449);
            if(method == null) {
               method = ((Class) ReflectionCache.resolve((ViewConfiguration.getJumpTapTimeout() >> 16) + 2083,
                     (char) TextUtils.getCapsMode("", 0, 0),
                     15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                     .getMethod("invokeSuspend", android.content.Context.class, String.class, Boolean.class);
               ReflectionCache.methods.put(1396161449, method);
            }
            ((Method) method).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if(cause != null) {
               throw cause;
            }
            throw e;
         }
         // Explicit intent, started only after all clears succeed. This handler does not finish
         // the current activity.
         Intent intent = new Intent(this.outer, LoginActivity.class);
         this.outer.startActivity(intent);
      } catch (Throwable thrown) {
         // Propagates any failure unchanged, checked exceptions included.
         throw rethrow(thrown);
      }
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
