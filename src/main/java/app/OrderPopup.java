/*
 * Builds and shows a non-cancelable dialog that lists orders in a RecyclerView, sizing its title,
 * close icon, list area and action text as fractions of the screen size read from DeviceInfo. The
 * title, close icon and action text get their styling and text from static methods that are looked
 * up through ClassLoaderHelper and cached in its methodCache by integer key. The popup registers
 * itself with OrderAdapter as the selection listener, so onOrderSelected records the chosen order.
 * The action text's click handler later serializes that order with Gson and passes it to one of
 * two activities. The static reason_text field is set while the dialog is built and cleared when
 * that view detaches from its window.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class OrderPopup implements OrderAdapter.OnOrderSelectedListener {


    /**
     * Because this is static, every OrderPopup shares it. The attach listener in showDialog points
     * it at the view again on attach and sets it to null on detach, so code that reads it after
     * the dialog has closed may find null.
     */
    public static TextView reason_text;

    private Activity activity;
    List<Order> orders;
    /**
     * Replaced by the callBackList passed to show. The confirm click handler reads the captured
     * parameter, which is the same list. An empty list together with unloadJSPlugin selects
     * OrderDetailsActivity instead of OrderResultActivity.
     */
    private List<String> myList = new ArrayList<>();
    private boolean unloadJSPlugin = false;
    /**
     * A new dialog is created on each showDialog call. The close and confirm listeners dismiss
     * whatever dialog this field holds at the time of the tap.
     */
    private PopupDialog dialog = null;

    DeviceInfo info;

    /**
     * Set to 1.2% of screen height in showDialog and reused by the height-change callback. The
     * list keeps 3×margin at each side and margin on top; for example, a height of 2000 gives
     * margin 24 and side margins of 72.
     */
    int margin;
    int screenHeight;
    int screenWidth;
    /**
     * Stays null until the adapter reports a selection through onOrderSelected. While it is null,
     * tapping the action text shows a toast instead of opening an activity.
     */
    Order selectedOrder;

    LinearLayout linearLayout;
    OrderAdapter adapter;

    /**
     * Delegates to showDialog and returns the dialog that is already showing, so the caller can
     * dismiss it.
     */
    public PopupDialog show(Activity activity, List<Order> orders,
                                  List<String> callBackList, boolean unloadJSPlugin) {
        return showDialog(activity, orders, callBackList, unloadJSPlugin);
    }

    private PopupDialog showDialog(Activity activity, List<Order> orders,
                                         List<String> callBackList, boolean unloadJSPlugin) {
        // Any throwable, including checked ones rethrown from the reflective calls below, is
        // rethrown unchanged through sneakyThrow, so callers get the original exception without a
        // throws clause.
        try {

            // The listeners created below read selectedOrder, dialog, info, linearLayout and
            // margin as fields. They capture activity, orders, callBackList and unloadJSPlugin
            // from the parameters instead.
            myList = callBackList;
            this.unloadJSPlugin = unloadJSPlugin;
            this.activity = activity;
            this.orders = orders;

            dialog = new PopupDialog(activity);

            info = new DeviceInfo(activity);
            screenWidth = info.getInt("ScreenWidth");
            screenHeight = info.getInt("ScreenHeight");

            // The int casts truncate toward zero. On a 1080x2000 screen the values are txt_height
            // 59 (taken from the width), margin 24, a 64x120 close icon and action_height 164.
            int txt_height = (int) (screenWidth * 0.055);

            margin = (int) (screenHeight * 0.012);

            int order_width = (int) (screenWidth * 0.06);
            int order_height = (int) (screenHeight * 0.06);

            int action_height = (int) (screenHeight * 0.0821);

            LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View dialogLayout = inflater.inflate(R.layout.dialog_order_list, null);
            // Because the dialog is not cancelable, back presses and outside taps leave it open.
            // Only the close icon or a confirmed selection dismisses it.
            dialog.setCancelable(false);

            TextView txtTitle = dialogLayout.findViewById(R.id.txt_title);
            ImageView orderClose = dialogLayout.findViewById(R.id.img_close);

            reason_text = dialogLayout.findViewById(R.id.txt_reason);
            // Sets the static field to null on detach only if it still refers to this view, so an
            // older popup detaching cannot clear a newer popup's view.
            reason_text.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    reason_text = (TextView) v;
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (reason_text == v) {
                        reason_text = null;
                    }
                }
            });
            RecyclerView recyclerView = dialogLayout.findViewById(R.id.recycler_view);

            linearLayout = dialogLayout.findViewById(R.id.list_container);

            RelativeLayout.LayoutParams txt_title = (RelativeLayout.LayoutParams) txtTitle.getLayoutParams();
            // Puts half of txt_height above and below the title, for example 29 px each when
            // txt_height is 59.
            txt_title.setMargins(0, txt_height/2, 0, txt_height/2);
            txtTitle.setLayoutParams(txt_title);

            RelativeLayout.LayoutParams img_order = (RelativeLayout.LayoutParams) orderClose.getLayoutParams();
            img_order.setMargins(0, 0, 0, 0);
            img_order.width = order_width;
            img_order.height = order_height;
            orderClose.setLayoutParams(img_order);

            LinearLayout.LayoutParams list_height = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
            // With more than one order the list area gets a third of the screen height; with one
            // order or none it gets a quarter. On a 2000 px screen that is 666 or 500.
            if(orders.size() > 1){
                list_height.height = screenHeight /3;
            }else {
                list_height.height = screenHeight /4;
            }
            list_height.setMargins(margin*3, margin, margin*3, 0);
            linearLayout.setLayoutParams(list_height);

            // The cast requires the action text's parent to be a LinearLayout; any other parent
            // type throws ClassCastException here.
            LinearLayout.LayoutParams reason_height = (LinearLayout.LayoutParams) reason_text.getLayoutParams();
            reason_height.setMargins(0, 0, 0, 0);
            reason_height.height = action_height;
            reason_text.setLayoutParams(reason_height);

            // Calls helper methods of dynamically loaded classes, caching each looked-up method.
            Object styleValue = ((Class) ClassLoaderHelper.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 2064,
                    (char) (47906 - TextUtils.getOffsetAfter("", 0)), KeyEvent.keyCodeFromString("") + 20))
                    .getField("onTrimMemory").get(null);
            // These two views are passed, together with the activity and styleValue, as the three
            // arguments of the first looked-up method.
            View[] styledViews = {reason_text, txtTitle};

            // Each block checks methodCache first, so the class is loaded and the method resolved
            // only on the first call for that key; later popups reuse the cached Method. invoke
            // receives null as the target, so each looked-up method must be static.
            try {
                Object[] args = {activity, styleValue, styledViews};
                Object method = ClassLoaderHelper.methodCache.get(1617979531);
                if (method == null) {
                    int classId = TextUtils.getCapsMode("", 0, 0) + 2063;
                    float length = PointF.length(0.0F, 0.0F);
                    method = ((Class) ClassLoaderHelper.loadClass(classId,
                            (char) (47906 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 21))
                            .getMethod("valueOf", Context.class, String.class, View[].class);
                    ClassLoaderHelper.methodCache.put(1617979531, method);
                }
                ((Method) method).invoke(null, args);

                Object[] sizeArgs = {txtTitle, 24};
                Object sizeMethod = ClassLoaderHelper.methodCache.get(-819386955);
                if (sizeMethod == null) {
                    int classId = 2131 - AndroidCharacter.getMirror('0');
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    sizeMethod = ((Class) ClassLoaderHelper.loadClass(classId,
                            (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                            15 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                            .getMethod("bBK_", TextView.class, int.class);
                    ClassLoaderHelper.methodCache.put(-819386955, sizeMethod);
                }
                ((Method) sizeMethod).invoke(null, sizeArgs);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the helper in
                // InvocationTargetException. Rethrowing the cause surfaces the helper's own
                // exception, while lookup failures that have no cause propagate as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            try {
                Object[] args = {reason_text, 40};
                // Uses the same key as the title-size call just above, so it normally hits the
                // cache and reuses that method with reason_text and 40.
                Object method = ClassLoaderHelper.methodCache.get(-819386955);
                if (method == null) {
                    method = ((Class) ClassLoaderHelper.loadClass((android.os.Process.myTid() >> 22) + 2083,
                            (char) TextUtils.indexOf("", ""), (ViewConfiguration.getEdgeSlop() >> 16) + 15))
                            .getMethod("bBK_", TextView.class, int.class);
                    ClassLoaderHelper.methodCache.put(-819386955, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Reads the title text back from the inflated view and passes it unchanged as the
            // second argument.
            String titleText = txtTitle.getText().toString();
            try {
                Object[] args = {txtTitle, titleText, "", false};
                // This key is shared with the three blocks below. After the first lookup, each
                // block reuses the cached method with a view, a string, an empty string and false.
                Object method = ClassLoaderHelper.methodCache.get(-249109174);
                if (method == null) {
                    method = ((Class) ClassLoaderHelper.loadClass(2083 - TextUtils.getCapsMode("", 0, 0),
                            (char) (android.os.Process.myTid() >> 22), 15 - View.resolveSizeAndState(0, 0, 0)))
                            .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                    ClassLoaderHelper.methodCache.put(-249109174, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            String closeText = activity.getResources().getString(R.string.close);
            try {
                Object[] args = {orderClose, closeText, "", false};
                Object method = ClassLoaderHelper.methodCache.get(-249109174);
                if (method == null) {
                    method = ((Class) ClassLoaderHelper.loadClass(2083 - Color.green(0), (char) TextUtils.indexOf("", ""),
                            15 - Drawable.resolveOpacity(0, 0)))
                            .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                    ClassLoaderHelper.methodCache.put(-249109174, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Repeats the preceding call with the same view and the same string resource.
            String closeText1 = activity.getResources().getString(R.string.close);
            try {
                Object[] args = {orderClose, closeText1, "", false};
                Object method = ClassLoaderHelper.methodCache.get(-249109174);
                if (method == null) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int classId = 2084 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    char key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    long elapsedRealtime1 = SystemClock.elapsedRealtime();
                    method = ((Class) ClassLoaderHelper.loadClass(classId, key,
                            (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1) + 14))
                            .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                    ClassLoaderHelper.methodCache.put(-249109174, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            TextView reasonView = reason_text;
            // Formats reason_description with the view's current text as its argument, so the
            // initial text from the layout ends up inside the resource string.
            String reasonText = activity.getResources().getString(R.string.reason_description,
                    reason_text.getText().toString());
            try {
                Object[] args = {reasonView, reasonText, "", false};
                Object method = ClassLoaderHelper.methodCache.get(-249109174);
                if (method == null) {
                    method = ((Class) ClassLoaderHelper.loadClass((ViewConfiguration.getLongPressTimeout() >> 16) + 2083,
                            (char) View.resolveSize(0, 0), 15 - TextUtils.getTrimmedLength("")))
                            .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                    ClassLoaderHelper.methodCache.put(-249109174, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            orderClose.setColorFilter(activity.getResources().getColor(R.color.close_icon_tint));

            orderClose.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The isShowing check stops a second tap from calling dismiss again.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });

            reason_text.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    // If no order has been selected yet, a toast is shown and the dialog stays
                    // open.
                    if (selectedOrder != null) {
                        // Only an empty callback list combined with unloadJSPlugin opens
                        // OrderDetailsActivity; every other combination opens OrderResultActivity.
                        // Both pass the selected order as JSON under the "flybuy_order" extra.
                        if (callBackList.isEmpty() && unloadJSPlugin) {
                            Intent intent = new Intent(activity, OrderDetailsActivity.class);
                            if (orders != null) {
                                String orderString = new Gson().toJson(selectedOrder);
                                intent.putExtra("flybuy_order", orderString);
                                // The dialog is dismissed before the activity starts, and both
                                // steps sit inside the orders null check.
                                dialog.dismiss();
                                activity.startActivity(intent);
                            }
                        } else {

                            Intent intent = new Intent(activity, OrderResultActivity.class);
                            if (orders != null) {
                                String orderString = new Gson().toJson(selectedOrder);
                                intent.putExtra("flybuy_order", orderString);
                                dialog.dismiss();
                                activity.startActivity(intent);
                            }
                        }

                    } else {
                        Toast.makeText(activity, activity.getString(R.string.select_order_message), Toast.LENGTH_SHORT).show();
                    }
                }
            });

            // Must run before the parent lookups below, because getParent returns null until the
            // layout is attached to the dialog's window.
            dialog.setContentView(dialogLayout);

            // Goes two levels up from the inflated root; the overlay colour is set on that
            // ancestor, not on the layout itself.
            View parent = (View) ((View) dialogLayout.getParent()).getParent();

            // Passes 153, which is 60% of 255, with the overlay colour to ColorHelper.withAlpha.
            parent.setBackgroundColor(ColorHelper.withAlpha(activity.getColor(R.color.dialog_overlay),153));

            // The popup passes itself as the selection listener. The height callback rereads the
            // screen height on each call and applies the same one-third/one-quarter rule and
            // margins as the initial layout.
            adapter = new OrderAdapter(activity, orders, screenWidth, screenHeight, this, new OrderAdapter.OnHeightChangeListener() {
                @Override
                public void onHeightChange(int pixel) {
                    int sheight = info.getInt("ScreenHeight");

                    // For example, a pixel value of 400 on a 2000 px screen gives 2400, so a list
                    // with several orders becomes 800 px tall.
                    int orderDialogHeight  = pixel + sheight;

                    LinearLayout.LayoutParams list_height = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
                    if (orders.size() > 1) {
                        list_height.height = orderDialogHeight / 3;
                    } else {
                        list_height.height = orderDialogHeight / 4;
                    }
                    list_height.setMargins(margin * 3, margin, margin * 3, 0);
                    linearLayout.setLayoutParams(list_height);
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            recyclerView.setAdapter(adapter);

            // The dialog is shown only after its content, listeners and adapter are in place.
            dialog.show();
            return dialog;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onOrderSelected(Order order) {
        // Stores the choice that the action text's click handler reads, then asks the adapter to
        // refresh its rows. The adapter is only non-null after showDialog has run, so calling this
        // earlier throws NullPointerException.
        this.selectedOrder = order;
        adapter.refresh();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check happens at runtime and the original
        // throwable, checked or not, propagates. The RuntimeException return type only lets
        // callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
