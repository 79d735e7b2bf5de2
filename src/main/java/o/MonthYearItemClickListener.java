/*
 * Handles a click in the month or year picker. It first dismisses the PopupWindow held in a static
 * field of a class resolved through ClassResolver, then shows the chosen string in the target
 * TextView in the normal text color. Finally it records the clicked position and clears a boolean
 * flag in static fields, which ColoredArrayAdapter reads under the same names. The stored position
 * makes the adapter highlight that row, and the cleared flag stops the adapter from cancelling
 * that highlight.
 */
package o;

import com.jalvivio.client.android.app.R;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

public class MonthYearItemClickListener implements AdapterView.OnItemClickListener {
   /**
    * Indexed by the click position, so it must be in the same order as the adapter's list.
    */
   final List<String> items;
   final List<String> codes;
   final TextView textView;
   final Activity activity;
   final String type;

   public MonthYearItemClickListener(List<String> items, List<String> codes, TextView textView, Activity activity, String type) {
      this.items = items;
      this.codes = codes;
      this.textView = textView;
      this.activity = activity;
      this.type = type;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // The popup is dismissed first; a null or non-PopupWindow value in the field throws, and the
      // exception is rethrown before the text view changes.
      try {
         ((PopupWindow) ((Class<?>) ClassResolver.resolve(2083 - Color.red(0), (char) Color.green(0),
               15 - (ViewConfiguration.getTouchSlop() >> 8))).getDeclaredField("setActionBarVisibilityCallback")
               .get(null)).dismiss();
         String value = items.get(position);
         codes.indexOf(value);
         textView.setText(value);
         textView.setTextColor(activity.getResources().getColor(R.color.text));
         // Month and Year write different field pairs, so each picker keeps its own selection; any
         // other type only updates the text view.
         if (type.equalsIgnoreCase("Month")) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            ((Class<?>) ClassResolver.resolve((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                  + 2082, (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                  15 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getField("setSplitBackground")
                  .setInt(null, position);
            ((Class<?>) ClassResolver.resolve(TextUtils.indexOf("", '0') + 2084,
                  (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                  (ViewConfiguration.getLongPressTimeout() >> 16) + 15)).getField("setActionBarHideOffset")
                  .setBoolean(null, false);
         }
         if (type.equalsIgnoreCase("Year")) {
            int offset = Color.green(0) + 2083;
            char key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            ((Class<?>) ClassResolver.resolve(offset, key, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 14))
                  .getField("setPrimaryBackground").setInt(null, position);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ((Class<?>) ClassResolver.resolve(2084 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                  (char) Color.argb(0, 0, 0, 0), (android.os.Process.myTid() >> 22) + 15))
                  .getField("setOnMenuItemClickListener").setBoolean(null, false);
         }
      } catch (Throwable thrown) {
         // Rethrown unchanged, so a missing or inaccessible field surfaces as its original
         // reflective exception.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
