/*
 * Observes a string and, when one arrives, rebuilds the activity's "order again" list. The string
 * is handed to a static method found by reflection, a second reflective call returns saved orders
 * as JSON, and further reflective and dispatch calls update activity state, with a false dispatch
 * result ending the work early. With JSON present, the orders are loaded into the access$6700 list
 * and entries are copied into access$6600 until it holds three. That list is then saved as JSON
 * and pushed to each "purchaseAgain" home component. Any Exception along the way silently ends the
 * update.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.content.Context;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.json.OrderDetailsJSON;
import com.jalvivio.client.android.app.orderahead.api.model.BasketProduct;
import com.jalvivio.client.android.app.orderahead.api.model.OrderDetails;

import java.lang.reflect.Method;
import java.util.ArrayList;

import shared.ReflectionHelper;

class HomeActivityMEB$44 implements Observer {

    final HomeActivityMEB this$0;

    HomeActivityMEB$44(HomeActivityMEB this$0) {
        this.this$0 = this$0;
    }

    /**
     * The value arrives as Object, so a non-String fails this cast with ClassCastException outside
     * handleResult's try blocks and reaches the caller.
     */
    @Override
    public void onChanged(Object obj)
    {
        handleResult((String) obj);
    }

    public void handleResult(final String s)
    {
        try {
            // A null value does nothing: no reflective call runs and both lists and all components
            // keep their current state.
            if (s != null) {
                try {
                    String value = s.toString();
                    // Each reflective target is resolved once and kept in the shared method cache;
                    // failures are unwrapped to their cause before being rethrown.
                    try {
                        // The receiver passed to invoke is null, so the resolved method must be
                        // static or invoke throws; the class arguments are computed only on a
                        // cache miss.
                        Object method = ReflectionHelper.methodCache.get(333436298);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ReflectionHelper.loadClass(2064
                                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (char) (47906 - TextUtils.getOffsetBefore("", 0)),
                                    TextUtils.indexOf("", '0') + 21))
                                    .getMethod("MediaDescriptionCompat", String.class);
                            ReflectionHelper.methodCache.put(333436298, method);
                        }
                        ((Method) method).invoke(null, new Object[] {value});
                    } catch (Throwable throwable) {
                        // Method.invoke wraps the target's own exception in
                        // InvocationTargetException, so its cause is the real failure; lookup
                        // errors such as NoSuchMethodException have no cause and are rethrown as
                        // they are. Either way an Exception reaches the outer catch and every
                        // later step is skipped.
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }

                    // Holds the saved orders as JSON; a null here skips the whole rebuild at the
                    // check further down.
                    String orderJson;
                    try {
                        Object method = ReflectionHelper.methodCache.get(1931105158);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) ReflectionHelper.loadClass((elapsedRealtimeNanos < 0L ? -1
                                    : elapsedRealtimeNanos == 0L ? 0 : 1) + 2062,
                                    (char) ((KeyEvent.getMaxKeyCode() >> 16) + 47906),
                                    20 - KeyEvent.normalizeMetaState(0)))
                                    .getMethod("MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver",
                                    new Class[0]);
                            ReflectionHelper.methodCache.put(1931105158, method);
                        }
                        // A non-String return fails this cast, which counts as an Exception and
                        // ends the update.
                        orderJson = (String) ((Method) method).invoke(null, new Object[0]);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }

                    try {
                        // Arguments are built before the lookup; the activity fills the Context
                        // parameter and the literal true is boxed to match the Boolean parameter
                        // type given to getMethod.
                        Object[] args = {this$0, "isOrderAgainCalled", true};
                        Object method = ReflectionHelper.methodCache.get(1396161449);
                        if (method == null) {
                            double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int classId = (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1) + 2083;
                            char key = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            double quartSecAgain = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) ReflectionHelper.loadClass(classId, key,
                                    15 - (quartSecAgain > 0.0 ? 1 : quartSecAgain == 0.0 ? 0 : -1)))
                                    .getMethod("invokeSuspend", Context.class, String.class, Boolean.class);
                            ReflectionHelper.methodCache.put(1396161449, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }

                    // These two accessor calls run before the dispatch check, so they take effect
                    // even when the method returns early.
                    HomeActivityMEB.access$8600(this$0, false);
                    HomeActivityMEB.access$8700(this$0, -1);
                    // The Boolean result is unboxed, so a null would throw NullPointerException,
                    // which the outer catch swallows; the loop below reuses this same dispatch
                    // call with the same keys as its predicate.
                    if (!(Boolean) HomeActivityMEB.dispatch(new Object[] {this$0}, 2074302286, -2074302269,
                            (int) System.currentTimeMillis())) {
                        return;
                    }

                    try {
                        Object method = ReflectionHelper.methodCache.get(-408730775);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.loadClass(1965 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                    30 - ImageFormat.getBitsPerPixel(0))).getMethod("values", new Class[0]);
                            ReflectionHelper.methodCache.put(-408730775, method);
                        }
                        ((Method) method).invoke(null, new Object[0]);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }

                    ApiProvider.Provider provider = ApiProvider.Provider.OPENDINING;
                    try {
                        // The lookup declares an ApiProvider.Provider parameter, so the single
                        // argument must be that enum constant.
                        Object[] args = {provider};
                        Object method = ReflectionHelper.methodCache.get(-915203038);
                        if (method == null) {
                            int classId = TextUtils.indexOf("", "", 0, 0) + 1965;
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionHelper.loadClass(classId,
                                    (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1),
                                    31 - TextUtils.indexOf("", "", 0)))
                                    .getMethod("values", ApiProvider.Provider.class);
                            ReflectionHelper.methodCache.put(-915203038, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }

                    // With no saved JSON, access$6700 is not cleared, access$6600 is not changed
                    // and neither component branch runs.
                    if (orderJson != null) {
                        // The list is cleared before the parsed orders are passed to dispatch, and
                        // the loop below reads only from this list afterwards.
                        HomeActivityMEB.access$6700(this$0).clear();
                        HomeActivityMEB.dispatch(new Object[] {this$0,
                                (ArrayList) OrderDetailsJSON.fromJSONArray(orderJson)}, -1550709325,
                                1550709336, (int) System.currentTimeMillis());
                        // An empty order list skips the loop and falls to the empty-state branch
                        // at the end.
                        if (HomeActivityMEB.access$6700(this$0).size() > 0) {
                            // Collect at most three entries for the "order again" list.
                            for (int index = 0; index < HomeActivityMEB.access$6700(this$0).size(); index++) {
                                // Orders with a null or empty product list add nothing but still
                                // reach the three-entry check.
                                if (HomeActivityMEB.access$6700(this$0).get(index).getProducts() != null
                                        && HomeActivityMEB.access$6700(this$0).get(index)
                                        .getProducts().size() > 0) {
                                    ArrayList<BasketProduct> products = (ArrayList) HomeActivityMEB
                                            .access$6700(this$0).get(index).getProducts();
                                    OrderDetails order = HomeActivityMEB.access$6700(this$0).get(index);
                                    // The per-product path runs when the predicate is false or the
                                    // order has no combo details; otherwise the whole order
                                    // becomes one entry. Example: orders A [x, y] and B [z, w]
                                    // with no menu-item matches add x, y, then z, where the size
                                    // hits three. The product loop breaks and the check after it
                                    // breaks the order loop, so w and any later orders are never
                                    // visited.
                                    if (!(Boolean) HomeActivityMEB.dispatch(new Object[] {this$0},
                                            2074302286, -2074302269, (int) System.currentTimeMillis())
                                            || order.getComboDetail() == null
                                            || order.getComboDetail().size() <= 0) {
                                        // The label lets a match found in the inner scan skip
                                        // straight to the next product without adding it.
                                        productLoop:
                                        for (BasketProduct product : products) {
                                            // An empty list has nothing to compare against, so the
                                            // product is added directly. This method only appends
                                            // to access$6600 and never clears it, so entries
                                            // already present take part in matching and in the
                                            // count of three.
                                            if (HomeActivityMEB.access$6600(this$0).size() <= 0) {
                                                OrderDetails entry = HomeActivityMEB.access$8800(this$0, index, product);
                                                HomeActivityMEB.access$6600(this$0).add(entry);
                                                continue;
                                            }
                                            for (OrderDetails added : HomeActivityMEB.access$6600(this$0)) {
                                                // An existing entry is not a match when its menu
                                                // item differs ignoring case. While the predicate
                                                // holds, it is also not a match when it has combo
                                                // details or lacks a products item or menu item.
                                                if ((Boolean) HomeActivityMEB.dispatch(new Object[] {this$0},
                                                        2074302286, -2074302269, (int) System.currentTimeMillis())
                                                        && (added.getComboDetail() != null
                                                        || added.getProductsItem() == null
                                                        || added.getProductsItem().getMenuitem() == null)
                                                        || !added.getProductsItem().getMenuitem()
                                                        .equalsIgnoreCase(product.getMenuitem())) {
                                                    continue;
                                                }
                                                // Same menu item is already listed.
                                                continue productLoop;
                                            }
                                            // Reached only when no existing entry matched;
                                            // access$8800 builds the entry from the order's index
                                            // and the product.
                                            OrderDetails entry = HomeActivityMEB.access$8800(this$0, index, product);
                                            HomeActivityMEB.access$6600(this$0).add(entry);
                                            if (HomeActivityMEB.access$6600(this$0).size() == 3) {
                                                break;
                                            }
                                        }
                                    } else {
                                        // Combo orders are added whole, and access$6900 is called
                                        // only while access$6800 still returns -1.
                                        HomeActivityMEB.access$6600(this$0).add(order);
                                        if (HomeActivityMEB.access$6800(this$0) == -1) {
                                            HomeActivityMEB.access$6900(this$0);
                                        }
                                    }
                                }
                                // Stops the order loop once the product loop broke at three or a
                                // combo order brought the size to three.
                                if (HomeActivityMEB.access$6600(this$0).size() == 3) {
                                    break;
                                }
                            }

                            // Gson serializes the whole access$6600 list, and the string is passed
                            // to a reflective method taking one String.
                            String listJson = new Gson().toJson(HomeActivityMEB.access$6600(this$0));
                            try {
                                Object[] args = {listJson};
                                Object method = ReflectionHelper.methodCache.get(2017837617);
                                if (method == null) {
                                    int classId = 2063 - View.MeasureSpec.getMode(0);
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ReflectionHelper.loadClass(classId,
                                            (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 47906),
                                            20 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                            .getMethod("MediaBrowserCompatMediaItem", String.class);
                                    ReflectionHelper.methodCache.put(2017837617, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable throwable) {
                                Throwable cause = throwable.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw throwable;
                            }

                            // Home components change only when access$8500 returns true. Every
                            // component whose type matches "purchaseAgain", ignoring case, gets
                            // the list JSON and is passed with its index to create on access$9400.
                            if (HomeActivityMEB.access$8500(this$0)) {
                                for (int i = 0; i < this$0.homeComponents.size(); i++) {
                                    if (this$0.homeComponents.get(i).getComponentType().equalsIgnoreCase("purchaseAgain")) {
                                        this$0.homeComponents.get(i).getOrderAgainComponentModel()
                                                .setOrderAgainList(new Gson().toJson(HomeActivityMEB.access$6600(this$0)));
                                        HomeActivityMEB.access$9400(this$0).create(HomeActivityMEB.access$9400(this$0), i,
                                                this$0.homeComponents.get(i));
                                    }
                                }
                            }
                            // Returning here means the empty-state call below runs only when no
                            // orders were loaded.
                            return;
                        }
                        // Reached only when JSON was present but access$6700 stayed empty after
                        // the dispatch call.
                        if (HomeActivityMEB.access$8500(this$0)) {
                            HomeActivityMEB.access$9400(this$0).onOrderAgainEmpty(HomeActivityMEB.access$9400(this$0));
                        }
                    }
                } catch (Exception ignored) {
                    // Failures while rebuilding the order-again list are ignored.
                }
            }
        } catch (Throwable throwable) {
            // Only throwables that are not Exceptions, such as Errors, get here because the inner
            // catch swallows every Exception; they are rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw; the method never returns
        // normally.
        throw (T) thrown;
    }
}
