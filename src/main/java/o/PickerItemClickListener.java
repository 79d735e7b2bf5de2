/*
 * Handles a click in the state or country picker. It dismisses the PopupWindow held in a static
 * field of a class resolved through ClassResolver, maps the clicked label to its code and shows
 * the label in the target TextView. Depending on type, it then stores the code, the clicked
 * position and a cleared boolean flag in static fields. StateCountryArrayAdapter reads the
 * position and flag fields under the same names to highlight the chosen row. The lists keys and
 * codes run in parallel: a label's index in keys selects its entry in codes.
 */
package o;

import android.app.Activity;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;

import java.util.List;

public class PickerItemClickListener implements AdapterView.OnItemClickListener {
   /**
    * Labels in the adapter's order; position indexes this list.
    */
   final List<String> items;
   /**
    * Every label in items must appear here, since its first index selects the code.
    */
   final List<String> keys;
   /**
    * Parallel to keys: codes.get(i) belongs to keys.get(i).
    */
   final List<String> codes;
   final TextView textView;
   final Activity activity;
   final String type;

   public PickerItemClickListener(List<String> items, List<String> keys, List<String> codes, TextView textView, Activity activity, String type) {
      this.items = items;
      this.keys = keys;
      this.codes = codes;
      this.textView = textView;
      this.activity = activity;
      this.type = type;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      try {
         float minVolume = AudioTrack.getMinVolume();
         ((PopupWindow) ((Class<?>) ClassResolver.resolve(2083 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
               (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), 15 - KeyEvent.keyCodeFromString("")))
               .getField("setActionBarVisibilityCallback").get(null)).dismiss();
         String value = items.get(position);
         // indexOf returns the first match, so duplicate labels map to the first label's code. A
         // label missing from keys gives -1, and codes.get(-1) throws, which aborts the click
         // after the popup is already dismissed.
         int index = keys.indexOf(value);
         String code = codes.get(index);
         textView.setText(value);
         textView.setTextColor(activity.getResources().getColor(R.color.text));
         // For "State", the code goes into a field named setShowingForActionMode and the position
         // into setSplitBackground, and setMenuPrepared is cleared; for example, clicking the
         // fourth row stores 3.
         if (type.equalsIgnoreCase("State")) {
            ((Class<?>) ClassResolver.resolve((ViewConfiguration.getScrollDefaultDelay() >> 16) + 2083,
                  (char) View.combineMeasuredStates(0, 0), View.MeasureSpec.getMode(0) + 15))
                  .getField("setShowingForActionMode").set(null, code);
            int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2083;
            float length = PointF.length(0.0F, 0.0F);
            ((Class<?>) ClassResolver.resolve(offset, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                  15 - KeyEvent.keyCodeFromString(""))).getField("setSplitBackground").setInt(null, position);
            ((Class<?>) ClassResolver.resolve(TextUtils.getTrimmedLength("") + 2083,
                  (char) (-1 - TextUtils.indexOf("", '0', 0)), 15 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                  .getField("setMenuPrepared").setBoolean(null, false);
         }
         // For "Country", the code goes into ComponentActivity3 and the position into
         // setPrimaryBackground, and removeOnTrimMemoryListener is cleared; any other type only
         // updates the text view.
         if (type.equalsIgnoreCase("Country")) {
            int codeOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 2083;
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            ((Class<?>) ClassResolver.resolve(codeOffset,
                  (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                  14 - TextUtils.indexOf("", '0', 0, 0))).getField("ComponentActivity3").set(null, code);
            int positionOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 2084;
            long uptimeMillis = SystemClock.uptimeMillis();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            ((Class<?>) ClassResolver.resolve(positionOffset, (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                  (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 15))
                  .getField("setPrimaryBackground").setInt(null, position);
            int flagOffset = 2083 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            ((Class<?>) ClassResolver.resolve(flagOffset,
                  (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                  15 - View.MeasureSpec.getMode(0))).getField("removeOnTrimMemoryListener")
                  .setBoolean(null, false);
         }
      } catch (Throwable thrown) {
         // Rethrown unchanged, so both reflective failures and the IndexOutOfBoundsException from
         // an unknown label reach the caller as they are.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
