/*
 * Page-change listener that refreshes slide text on each scroll callback for the slide at
 * outer.slideState.position. It sets the title directly, then builds a description and passes it
 * with the pager to a static values(View, String) method cached under key -775547626. The
 * description comes from outer.slideDescriptions when that is non-empty, otherwise from the
 * slide_descriptions resource array. The array field's length decides whether a swipe hint is
 * appended. The selection and state callbacks do nothing.
 */
package app;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

class HomeActivity$16 implements SlidePager.OnPageChangeListener {
   final HomeActivity outer;
   /**
    * TypedArray supplied by the activity; only its length() is read, to decide whether the swipe
    * hint is added.
    */
   final TypedArray array;

   HomeActivity$16(HomeActivity activity, TypedArray array) {
      this.outer = activity;
      this.array = array;
   }

   @Override
   public void onPageScrolled(int position, float offset, int offsetPixels) {
      try {
         // The index comes from slideState.position, not the position argument, so text follows
         // that field.
         int current = this.outer.slideState.position;
         String title = this.outer.slideTitles.getString(current);
         // A null or empty title clears the TextView instead of keeping the previous slide's
         // title.
         if(!TextUtils.isEmpty(title)) {
            this.outer.slideTitle.setText(title);
         } else {
            this.outer.slideTitle.setText("");
         }
         try {
            // The two sources treat a one-element array differently. With slideDescriptions
            // present, length 1 gets no hint and any other length gets one. In the resource
            // fallback, only length 0 skips the hint, so length 1 does get it.
            if(this.outer.slideDescriptions != null && this.outer.slideDescriptions.length() > 0) {
               // If the current slide's entry is empty, the pager receives no new description.
               if(!TextUtils.isEmpty(this.outer.slideDescriptions.getString(current))) {
                  if(this.array.length() == 1) {
                     SlidePager pager = HomeActivity.access$3600(this.outer);
                     String description = this.outer.slideDescriptions.getString(current);
                     try {
                        Object[] args = {pager, description};
                        Object method = ReflectionCache.methods.get(-775547626);
                        if(method == null) {
                           long threadTime = SystemClock.currentThreadTimeMillis();
                           int classId = 2084 - (threadTime < -1L ? -1
                                 : threadTime == -1L ? 0 : 1);
                           char marker = (char) (android.os.Process.myTid() >> 22);
                           long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                           method = ((Class) ReflectionCache.resolve(classId, marker,
                                 16 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)))
                                 .getMethod("values", View.class, String.class);
                           ReflectionCache.methods.put(-775547626, method);
                        }
                        ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if(cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                  } else {
                     SlidePager pager = HomeActivity.access$3600(this.outer);
                     // The hint is joined with no separator, so a description without trailing
                     // space runs straight into it.
                     String description = this.outer.slideDescriptions.getString(current)
                           + "imagery and swipe left or right for next slides";
                     try {
                        Object[] args = {pager, description};
                        Object method = ReflectionCache.methods.get(-775547626);
                        if(method == null) {
                           method = ((Class) ReflectionCache.resolve((android.os.Process.myPid() >> 22) + 2083,
                                 (char) Color.alpha(0), 15 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                 .getMethod("values", View.class, String.class);
                           ReflectionCache.methods.put(-775547626, method);
                        }
                        ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if(cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                  }
               }
            } else {
               // current must be within the resource array. An ArrayIndexOutOfBoundsException is
               // swallowed by the catch below, after the title has already been set.
               String[] descriptions = this.outer.getResources().getStringArray(R.array.slide_descriptions);
               if(this.array.length() == 0) {
                  SlidePager pager = HomeActivity.access$3600(this.outer);
                  String description = descriptions[current];
                  try {
                     Object[] args = {pager, description};
                     Object method = ReflectionCache.methods.get(-775547626);
                     if(method == null) {
                        method = ((Class) ReflectionCache.resolve(2083 - View.MeasureSpec.getSize(0),
                              (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                              (KeyEvent.getMaxKeyCode() >> 16) + 15))
                              .getMethod("values", View.class, String.class);
                        ReflectionCache.methods.put(-775547626, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if(cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
               } else {
                  SlidePager pager = HomeActivity.access$3600(this.outer);
                  String description = descriptions[current] + "imagery and swipe left or right for next slides";
                  try {
                     Object[] args = {pager, description};
                     Object method = ReflectionCache.methods.get(-775547626);
                     if(method == null) {
                        method = ((Class) ReflectionCache.resolve(TextUtils.indexOf("", "", 0, 0) + 2083,
                              (char) TextUtils.getCapsMode("", 0, 0), TextUtils.indexOf("", '0', 0) + 16))
                              .getMethod("values", View.class, String.class);
                        ReflectionCache.methods.put(-775547626, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if(cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
               }
            }
         } catch (Exception e) {
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Selection and scroll-state changes need no handling; all text updates happen in
    * onPageScrolled.
    */
   @Override
   public void onPageSelected(int position) {
   }

   @Override
   public void onPageScrollStateChanged(int state) {
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
