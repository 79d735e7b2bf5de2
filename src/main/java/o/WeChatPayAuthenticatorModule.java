/*
 * RecyclerView adapter that shows a list of product items, one row each with a name and an amount.
 * The constructor stores the list, the size values and the display flags, then calls a static
 * method found by reflection with the activity. Each ViewHolder, an inner class that reads the
 * adapter's fields, finds its views and passes the two text views to another reflective method. It
 * then sets margins derived from width and height and picks text sizes by activity type.
 * onBindViewHolder fills a row, prefixing the amount with a string returned by a third reflective
 * call.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.List;

public class WeChatPayAuthenticatorModule extends RecyclerView.Adapter<WeChatPayAuthenticatorModule.ViewHolder> {
    List<ProductItem> items;
    /**
     * Together with width, these are scaled in ViewHolder to give row margins and spacing.
     */
    int height;
    int width;
    /**
     * Read from a boolean resource, so its value can vary with the device configuration. When
     * true, ViewHolder applies per-activity text sizes.
     */
    private boolean smallText;
    Activity activity;

    private boolean showMargins;

    public WeChatPayAuthenticatorModule(Activity activity, List<ProductItem> items, int width, int height, boolean showMargins) {
        super();
        try {
            this.activity = activity;
            this.items = items;
            this.width = width;
            this.height = height;
            this.showMargins = showMargins;
            this.smallText = activity.getResources().getBoolean(R.bool.tabbed_layout);
            boolean smallScreen = activity.getResources().getBoolean(R.bool.small_screen);
            try {
                Object[] args = new Object[3];
                args[2] = "";
                args[1] = smallScreen;
                args[0] = activity;
                // The target method is resolved once by reflection and then cached.
                Object method = ReflectionCache.members.get(1865317016);
                if (method == null) {
                    float minVolume = AudioTrack.getMinVolume();
                    method = ((Class) ReflectionCache.loadClass((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2083,
                            (char) TextUtils.getOffsetBefore("", 0), 15 - View.resolveSize(0, 0)))
                            .getMethod("values", android.content.Context.class, boolean.class, String.class);
                    ReflectionCache.members.put(1865317016, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps exceptions thrown by the target, so the wrapped cause is
                // rethrown when present, giving callers the original failure.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // Lets any throwable, checked or not, leave the constructor without a throws clause.
            throw rethrow(undeclared);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating without a parent means the row root's XML layout attributes are not applied at
        // this point.
        View rowProduct = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product, null);
        return new ViewHolder(rowProduct);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // RecyclerView passes positions in the range 0 to getItemCount() - 1.
            ProductItem mCurProduct = items.get(position);

            holder.nameText.setText(mCurProduct.getName());
            String prefix;
            try {
                Object method = ReflectionCache.members.get(1794755057);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(2083 - TextUtils.getOffsetAfter("", 0),
                            (char) (android.os.Process.myTid() >> 22), 14 - TextUtils.indexOf("", '0', 0)))
                            .getMethod("RemoteActionCompatParcelizer", null);
                    ReflectionCache.members.put(1794755057, method);
                }
                // Called with no arguments on every bind. The result is joined to the amount with
                // a single space, so prefix p and amount 12 give "p 12".
                prefix = (String) ((Method) method).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            holder.amountText.setText(
                    prefix
                    + " "
                    + mCurProduct.getAmount()
            );
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public int getItemCount() {
        // Follows the live list, so the count changes as soon as items is modified.
        return items.size();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type and the cast is erased, so the original throwable is
        // thrown unchanged; the declared return only lets callers write throw.
        throw (T) thrown;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout container;
        TextView nameText;
        TextView amountText;
        TextView extraText;


        ViewHolder(View view) {
            super(view);
            try {
                // Casting to int truncates. For example, width 1080 gives marginSmall 39 (from
                // 39.96) and marginLarge 173 (from 173.34), and height 1920 gives spacing 28 (from
                // 28.608).
                int marginSmall = (int) (width * .037);
                int marginLarge = (int) (width * .1605);
                int spacing = (int) (height * .0149);

                container = view.findViewById(R.id.container);
                nameText = view.findViewById(R.id.name_text);
                amountText = view.findViewById(R.id.amount_text);
                extraText = view.findViewById(R.id.extra_text);

                // A static field is read reflectively and passed, together with the activity and
                // the two text views, to the method below.
                Activity hostActivity = activity;
                int classKey = -16775153 - Color.rgb(0, 0, 0);
                char classSeed = (char) (47906 - (KeyEvent.getMaxKeyCode() >> 16));
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Object fieldValue = ((Class) ReflectionCache.loadClass(classKey, classSeed,
                        21 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                        .getField("setHasDecor").get(null);
                View[] views = {nameText, amountText};
                try {
                    Object[] args = {hostActivity, fieldValue, views};
                    Object method = ReflectionCache.members.get(1617979531);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.getSize(0) + 2063,
                                (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 47906),
                                19 - TextUtils.lastIndexOf("", '0')))
                                .getMethod("valueOf", android.content.Context.class, String.class, View[].class);
                        ReflectionCache.members.put(1617979531, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }


                // Requires container to sit inside a LinearLayout; any other parent makes this
                // cast throw. Only top and bottom spacing are set.
                LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) container.getLayoutParams();
                containerParams.setMargins(0, spacing, 0, spacing);
                container.setLayoutParams(containerParams);


                // When enabled, the name gets a large left margin inside its RelativeLayout, and
                // extraText, not amountText, gets the small left margin inside its LinearLayout.
                if(showMargins) {
                    RelativeLayout.LayoutParams nameLayoutParams = (RelativeLayout.LayoutParams)nameText.getLayoutParams();
                    nameLayoutParams.setMargins(marginLarge, 0, 0, 0);
                    nameText.setLayoutParams(nameLayoutParams);

                    LinearLayout.LayoutParams amountLayoutParams = (LinearLayout.LayoutParams)extraText.getLayoutParams();
                    amountLayoutParams.setMargins(marginSmall, 0, 0, 0);
                    extraText.setLayoutParams(amountLayoutParams);
                }

                // The first matching activity type wins, and other activity types keep the XML
                // text size. getDimension already returns pixels, so COMPLEX_UNIT_PX prevents the
                // size from being scaled a second time.
                if(smallText) {
                    float textSize;
                    if (activity instanceof GooglePayLauncherModule) {
                        textSize = activity.getResources().getDimension(R.dimen.row_text_size_google_pay);
                        nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        amountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

                    } else if (activity instanceof PreferencesScreen) {
                        textSize = activity.getResources().getDimension(R.dimen.row_text_size_preference);
                        nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        amountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    } else if (activity instanceof HostActivity) {
                        textSize = activity.getResources().getDimension(R.dimen.row_text_size_host);
                        nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        amountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    } else if (activity instanceof LinkCommonModule) {
                        textSize = activity.getResources().getDimension(R.dimen.row_text_size_link);
                        nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        amountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    }
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        // Rethrows a checked throwable without declaring it.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
