/*
 * Renders each month or year entry of a picker list as a TextView and marks one row as selected.
 * The selected row is the one whose index equals an int in a static field of a class resolved
 * through ClassResolver; it gets the accent background with background-colored text, and every
 * other row gets the background color with normal text color. A boolean static field, when true,
 * cancels that highlight. MonthYearItemClickListener writes fields of the same names on each
 * click, so the highlight follows the last choice. Each row also gets the typeface at the asset
 * path in R.string.font_path when that string is non-empty.
 */
package o;

import com.jalvivio.client.android.app.R;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.List;

/**
 * The type string chooses which static fields are read: "Month" and "Year" each use their own
 * pair, and any other value gets only the font step.
 */
public class ColoredArrayAdapter extends ArrayAdapter<String> {
   /**
    * Compared with equalsIgnoreCase, so "month" also selects the month styling; a null type throws
    * NullPointerException inside getView.
    */
   final String type;
   /**
    * Supplies the color resources used for row backgrounds and text.
    */
   final Activity activity;

   public ColoredArrayAdapter(Context context, int resource, List<String> objects, String type, Activity activity) {
      super(context, resource, objects);
      this.type = type;
      this.activity = activity;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      try {
         // Passing null instead of convertView makes the superclass build a fresh view on every
         // call, so no colors or typeface carry over from a recycled row; the cast below requires
         // that view to be a TextView itself.
         View view = super.getView(position, null, parent);
         TextView textView = (TextView) view;
         if (type.equalsIgnoreCase("Month")) {
            // Example: if the stored index is 2, the row at position 2 gets the accent background
            // with background-colored text, and every other row gets the reverse pair.
            if (position == ((Class<?>) ClassResolver.resolve(ExpandableListView.getPackedPositionChild(0L) + 2084,
                  (char) Color.green(0), 15 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                  .getDeclaredField("setSplitBackground").getInt(null)) {
               view.setBackgroundColor(activity.getResources().getColor(R.color.accent));
               textView.setTextColor(activity.getResources().getColor(R.color.background));
            } else {
               view.setBackgroundColor(activity.getResources().getColor(R.color.background));
               textView.setTextColor(activity.getResources().getColor(R.color.text));
            }
            // When the flag is set, no item is shown as selected
            float maxVolume = AudioTrack.getMaxVolume();
            // This is tested after the position check so that a true value overwrites the
            // highlight just applied; MonthYearItemClickListener sets it false on each month
            // click.
            if (((Class<?>) ClassResolver.resolve(2084 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                  (char) (android.os.Process.myTid() >> 22),
                  (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15))
                  .getDeclaredField("setActionBarHideOffset").getBoolean(null)) {
               view.setBackgroundColor(activity.getResources().getColor(R.color.background));
               textView.setTextColor(activity.getResources().getColor(R.color.text));
            }
         }
         // Only one of the two branches can run, since equalsIgnoreCase cannot match both "Month"
         // and "Year".
         if (type.equalsIgnoreCase("Year")) {
            int offset = (android.os.Process.myTid() >> 22) + 2083;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // Same rule as the month branch, but it reads the year fields that
            // MonthYearItemClickListener writes for "Year".
            if (position == ((Class<?>) ClassResolver.resolve(offset,
                  (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                  AndroidCharacter.getMirror('0') - 33)).getDeclaredField("setPrimaryBackground").getInt(null)) {
               view.setBackgroundColor(activity.getResources().getColor(R.color.accent));
               textView.setTextColor(activity.getResources().getColor(R.color.background));
            } else {
               view.setBackgroundColor(activity.getResources().getColor(R.color.background));
               textView.setTextColor(activity.getResources().getColor(R.color.text));
            }
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            if (((Class<?>) ClassResolver.resolve((convertQuartSecToDecDegrees > 0.0 ? 1
                  : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 2083,
                  (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                  android.os.Process.getGidForName("") + 16)).getDeclaredField("setOnMenuItemClickListener")
                  .getBoolean(null)) {
               view.setBackgroundColor(activity.getResources().getColor(R.color.background));
               textView.setTextColor(activity.getResources().getColor(R.color.text));
            }
         }
         // Runs for every type, not just Month and Year; an empty font_path string skips this step
         // and leaves the inflated typeface.
         AssetManager assets = getContext().getResources().getAssets();
         String font = getContext().getResources().getString(R.string.font_path);
         if (!TextUtils.isEmpty(font)) {
            try {
               InputStream input = assets.open(font);
               Field shortcut = ((Class<?>) ClassResolver.resolve((KeyEvent.getMaxKeyCode() >> 16) + 2083,
                     (char) (android.os.Process.myPid() >> 22), 14 - TextUtils.lastIndexOf("", '0', 0, 0)))
                     .getDeclaredField("setShortcut");
               // The old value of this static field is saved so it can be closed once the new
               // stream replaces it, which leaves the field holding one opened asset stream at a
               // time.
               Object previous = shortcut.get(null);
               shortcut.set(null, input);
               // The typeface is set only when the field reads back non-null;
               // Typeface.createFromAsset opens the asset again by path and does not use the
               // stored stream.
               if (((Class<?>) ClassResolver.resolve(2083 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                     (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                     14 - (byte) KeyEvent.getModifierMetaStateMask())).getField("setShortcut").get(null) != null) {
                  textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), font));
               }
               // The identity check stops the stream just stored from being closed; a null or
               // non-stream old value is left alone.
               if (previous instanceof InputStream && previous != input) {
                  ((InputStream) previous).close();
               }
            } catch (Exception e) {
               // The default typeface stays in use
            }
         }
         return view;
      } catch (Throwable thrown) {
         // Reflective failures in the color steps, such as NoSuchFieldException, leave here as the
         // original exception, not wrapped.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast is unchecked and erased, so the throwable escapes unchanged; the method never
      // returns, and callers write throw before it only so the compiler treats the call as ending
      // the block.
      throw (T) thrown;
   }
}
