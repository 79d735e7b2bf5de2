/*
 * Renders state or country entries as TextViews and marks one row as selected. The selected row is
 * the one whose index equals an int in a static field of a class resolved through ClassResolver;
 * it gets the accent background with background-colored text, and every other row gets the
 * background color with normal text color. A boolean static field, when true, then forces all rows
 * back to the unselected look. PickerItemClickListener writes fields of the same names on each
 * click, so the highlight tracks the last choice. Every row also gets the typeface at the asset
 * path in R.string.font_path when that string is non-empty.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.SystemClock;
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

import com.jalvivio.client.android.app.R;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.List;

/**
 * The type string chooses which fields are read: "State" and "Country", ignoring case, each use
 * their own pair, and any other value skips the highlight; a null type throws NullPointerException
 * in getView.
 */
public class StateCountryArrayAdapter extends ArrayAdapter<String> {
   final String type;
   final Activity activity;

   public StateCountryArrayAdapter(Context context, int resource, List<String> objects, String type, Activity activity) {
      super(context, resource, objects);
      this.type = type;
      this.activity = activity;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      try {
         // A null convertView forces a fresh view for every row, so the styling is set from
         // scratch and nothing remains from a recycled row; the cast below requires that view to
         // be a TextView itself.
         View view = super.getView(position, null, parent);
         TextView textView = (TextView) view;
         if (type.equalsIgnoreCase("State")) {
            int offset = 2083 - (KeyEvent.getMaxKeyCode() >> 16);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // Example: after a click on row 5 the field holds 5, so only position 5 takes the
            // accent pair, and every other position takes the background and text colors.
            if (position == ((Class<?>) ClassResolver.resolve(offset,
                  (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                  (ViewConfiguration.getTapTimeout() >> 16) + 15)).getField("setSplitBackground").getInt(null)) {
               view.setBackgroundColor(activity.getResources().getColor(R.color.accent));
               textView.setTextColor(activity.getResources().getColor(R.color.background));
            } else {
               view.setBackgroundColor(activity.getResources().getColor(R.color.background));
               textView.setTextColor(activity.getResources().getColor(R.color.text));
            }
            // When the flag is set, no item is shown as selected
            int flagOffset = 2083 - View.getDefaultSize(0, 0);
            char key = (char) KeyEvent.normalizeMetaState(0);
            float complexToFloat = TypedValue.complexToFloat(0);
            // This is tested after the position check so that a true value overrides the
            // highlight; PickerItemClickListener clears it on each state click.
            if (((Class<?>) ClassResolver.resolve(flagOffset, key,
                  15 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                  .getDeclaredField("setMenuPrepared").getBoolean(null)) {
               view.setBackgroundColor(activity.getResources().getColor(R.color.background));
               textView.setTextColor(activity.getResources().getColor(R.color.text));
            }
         }
         if (type.equalsIgnoreCase("Country")) {
            int offset = (android.os.Process.myPid() >> 22) + 2083;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // Same rule for countries, reading setPrimaryBackground instead of setSplitBackground.
            if (position == ((Class<?>) ClassResolver.resolve(offset,
                  (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                  63 - AndroidCharacter.getMirror('0'))).getField("setPrimaryBackground").getInt(null)) {
               view.setBackgroundColor(activity.getResources().getColor(R.color.accent));
               textView.setTextColor(activity.getResources().getColor(R.color.background));
            } else {
               view.setBackgroundColor(activity.getResources().getColor(R.color.background));
               textView.setTextColor(activity.getResources().getColor(R.color.text));
            }
            int flagOffset = 2082 - TextUtils.lastIndexOf("", '0', 0, 0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // This is the country counterpart of the override flag, which PickerItemClickListener
            // clears on each country click.
            if (((Class<?>) ClassResolver.resolve(flagOffset,
                  (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                  (ViewConfiguration.getTouchSlop() >> 8) + 15)).getDeclaredField("removeOnTrimMemoryListener")
                  .getBoolean(null)) {
               view.setBackgroundColor(activity.getResources().getColor(R.color.background));
               textView.setTextColor(activity.getResources().getColor(R.color.text));
            }
         }
         // Runs for every type; an empty font_path string skips it and leaves the inflated
         // typeface.
         AssetManager assets = getContext().getResources().getAssets();
         String font = getContext().getResources().getString(R.string.font_path);
         if (!TextUtils.isEmpty(font)) {
            try {
               InputStream input = assets.open(font);
               Field shortcut = ((Class<?>) ClassResolver.resolve((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2083,
                     (char) (AndroidCharacter.getMirror('0') - 48), Color.alpha(0) + 15)).getField("setShortcut");
               // The old value of the static field is saved so it can be closed after the new
               // stream replaces it.
               Object previous = shortcut.get(null);
               shortcut.set(null, input);
               long elapsedRealtime = SystemClock.elapsedRealtime();
               int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2082;
               char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
               float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
               // The typeface changes only when the field reads back non-null; createFromAsset
               // reopens the asset by path and does not use the stored stream.
               if (((Class<?>) ClassResolver.resolve(offset, key,
                     15 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                     .getField("setShortcut").get(null) != null) {
                  textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), font));
               }
               // The identity check keeps the stream just stored from being closed; a null or
               // non-stream old value is left alone.
               if (previous instanceof InputStream && previous != input) {
                  ((InputStream) previous).close();
               }
            } catch (Exception e) {
               // The default typeface stays in use
            }
         }
         // For types other than State and Country, only the typeface may have changed on this
         // view.
         return view;
      } catch (Throwable thrown) {
         // Failures in the color steps leave here as the original exception, while failures in the
         // font step were already absorbed by the inner catch.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked, erased cast lets any throwable escape unchanged; the method never returns
      // normally.
      throw (T) thrown;
   }
}
