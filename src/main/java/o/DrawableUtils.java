/*
 * Drawable helpers that read optical insets, map integer tint-mode codes to PorterDuff modes and
 * re-apply a drawable's state. From API 29 on, getInsets calls getOpticalInsets directly. Below
 * that, it passes the drawable through DrawableWrapper.unwrap and reads the same method and Insets
 * fields by reflection. Those members are looked up once in a static block, and when any lookup or
 * call fails the shared EMPTY_RECT comes back.
 */
package o;

import android.graphics.Insets;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DrawableUtils {
   /**
    * refreshState uses these two state sets to force a state change: one holds state_checked and
    * the other is empty.
    */
   private static final int[] CHECKED_STATE = new int[]{android.R.attr.state_checked};
   private static final int[] EMPTY_STATE = new int[0];
   /**
    * This is shared by every caller that gets it, so it must not be modified.
    */
   public static final Rect EMPTY_RECT = new Rect();

   public static Rect getInsets(Drawable drawable) {
      Rect rect;
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
         Insets insets = InsetsApi29.getOpticalInsets(drawable);
         rect = new Rect(insets.left, insets.top, insets.right, insets.bottom);
      } else {
         rect = ReflectionInsets.toRect(DrawableWrapper.unwrap(drawable));
      }

      return rect;
   }

   /**
    * Codes 3, 5, 9, 14, 15 and 16 select a mode. Any other code returns the mode passed in, e.g.
    * (7, SRC_IN) yields SRC_IN.
    */
   public static PorterDuff.Mode toPorterDuffMode(int value, PorterDuff.Mode mode) {
      switch(value) {
      case 3:
         mode = PorterDuff.Mode.SRC_OVER;
         break;
      case 4:
      case 6:
      case 7:
      case 8:
      case 10:
      case 11:
      case 12:
      case 13:
      default:
         break;
      case 5:
         mode = PorterDuff.Mode.SRC_IN;
         break;
      case 9:
         mode = PorterDuff.Mode.SRC_ATOP;
         break;
      case 14:
         mode = PorterDuff.Mode.MULTIPLY;
         break;
      case 15:
         mode = PorterDuff.Mode.SCREEN;
         break;
      case 16:
         mode = PorterDuff.Mode.ADD;
      }

      return mode;
   }

   public static boolean supportsInsets(Drawable drawable) {
      return true;
   }

   static void tintIfNeeded(Drawable drawable) {
      String name = drawable.getClass().getName();
      // The refresh happens only on API 29 and 30, and only for the platform
      // ColorStateListDrawable, which is matched by class name.
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Build.VERSION.SDK_INT < Build.VERSION_CODES.S && "android.graphics.drawable.ColorStateListDrawable".equals(name)) {
         refreshState(drawable);
      }

   }

   private static void refreshState(Drawable drawable) {
      int[] state = drawable.getState();
      // The drawable is moved to a different state and then back: a non-empty state is swapped for
      // the empty set, and an empty or null state for the checked set.
      if(state != null && state.length != 0) {
         drawable.setState(EMPTY_STATE);
      } else {
         drawable.setState(CHECKED_STATE);
      }

      drawable.setState(state);
   }

   static class InsetsApi29 {
      static Insets getOpticalInsets(Drawable drawable) {
         return drawable.getOpticalInsets();
      }
   }

   static class ReflectionInsets {
      private static Method getOpticalInsetsMethod;
      private static Field leftField;
      private static Field topField;
      /**
       * This is true only if the method and all four fields were found, and toRect checks it
       * before any reflective call.
       */
      private static boolean reflectionAvailable;
      private static Field rightField;
      private static Field bottomField;

      static {
         Method method = null;
         Field left = null;
         Field top = null;
         Field right = null;
         Field bottom = null;
         boolean found;
         try {
            // Any missing member sends control to the catch, which leaves every reference null.
            Class<?> insetsClass = Class.forName("android.graphics.Insets");
            method = Drawable.class.getMethod("getOpticalInsets");
            left = insetsClass.getField("left");
            top = insetsClass.getField("top");
            right = insetsClass.getField("right");
            bottom = insetsClass.getField("bottom");
            found = true;
         } catch (NoSuchMethodException | ClassNotFoundException | NoSuchFieldException e) {
            found = false;
         }

         if(found) {
            getOpticalInsetsMethod = method;
            leftField = left;
            topField = top;
            rightField = right;
            bottomField = bottom;
            reflectionAvailable = true;
         } else {
            getOpticalInsetsMethod = null;
            leftField = null;
            topField = null;
            rightField = null;
            bottomField = null;
            reflectionAvailable = false;
         }
      }

      static Rect toRect(Drawable drawable) {
         // Reflection is used only below API 29. A null insets object, or an access or invocation
         // failure, falls through to EMPTY_RECT.
         if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && reflectionAvailable) {
            try {
               Object insets = getOpticalInsetsMethod.invoke(drawable);
               if(insets != null) {
                  return new Rect(leftField.getInt(insets), topField.getInt(insets), rightField.getInt(insets), bottomField.getInt(insets));
               }
            } catch (IllegalAccessException | InvocationTargetException e) {
            }
         }

         return DrawableUtils.EMPTY_RECT;
      }
   }
}
