/*
 * Adapts a list of fuel products into RecyclerView rows that show a trimmed product name and a
 * trimmed credit price. onCreateViewHolder inflates item_fuel_product and builds a
 * ProductViewHolder. Its constructor sets paddings scaled from the two sizes given to the adapter
 * and passes each text view to a helper reached by reflection. onBindViewHolder fills both texts
 * for a position, then hands the row view and a combined name-and-price string to further
 * reflective helpers. Resolved Method objects are kept in ClassResolver.methodCache under fixed
 * integer keys, so a lookup runs only while its key is absent, and exceptions thrown by the
 * helpers reach the caller unchecked.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.P97.model.PartnerIntegrationApiDataDataTransferObjectsV5FuelProduct;

import java.lang.reflect.Method;
import java.util.List;

public class FuelProductAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied. It may be null, and then getItemCount reports zero rows, so
     * bindProduct is never asked to index it.
     */
    private List<PartnerIntegrationApiDataDataTransferObjectsV5FuelProduct> products;
    /**
     * Treated as a pixel size from which the container's left and right padding is scaled.
     */
    private int horizontalPadding;
    /**
     * Treated as a pixel size from which the text gaps and the container's top and bottom padding
     * are scaled.
     */
    private int verticalPadding;

    public FuelProductAdapter(Activity activity, List<PartnerIntegrationApiDataDataTransferObjectsV5FuelProduct> list, int i, int i2) {
        this.products = list;
        this.horizontalPadding = i;
        this.verticalPadding = i2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is not used: every row comes from the same layout.
        return inflateViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because every holder this adapter receives was built by
        // inflateViewHolder.
        bindProduct((ProductViewHolder) viewHolder, i);
    }

    public ProductViewHolder inflateViewHolder(ViewGroup viewGroup, int i) {
        // The row uses the application-wide context rather than the parent's. Passing viewGroup
        // with attachToRoot false gives it layout params without attaching it, because
        // RecyclerView adds rows itself.
        View inflate = LayoutInflater.from(ApplicationHolder.context).inflate(R.layout.item_fuel_product, viewGroup, false);
        return new ProductViewHolder(inflate);
    }

    /**
     * Fills one row for the product at position i. A failure in any step, including a reflective
     * lookup, escapes unchecked through sneakyThrow.
     */
    public void bindProduct(ProductViewHolder productViewHolder, int i) {
        try {
            PartnerIntegrationApiDataDataTransferObjectsV5FuelProduct partnerIntegrationApiDataDataTransferObjectsV5FuelProduct = this.products.get(i);
            // The helper's signature takes View[], so the row view is wrapped in a one-element
            // array.
            View[] views = {productViewHolder.itemView};
            // The helper methods are looked up reflectively once and then taken from the cache.
            try {
                Object[] args = {views};
                Object method = ClassResolver.methodCache.get(-317656757);
                if (method == null) {
                    // The three arguments to ClassResolver.resolve are computed from platform
                    // calls at runtime. The returned class is then searched for a public
                    // create(View[]) method.
                    int classId = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2083;
                    char classKey = (char) View.combineMeasuredStates(0, 0);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    method = ((Class) ClassResolver.resolve(classId, classKey,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 16))
                            .getMethod("create", View[].class);
                    ClassResolver.methodCache.put(-317656757, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps the helper's own exception in an InvocationTargetException.
                // Rethrowing its cause lets callers see the original exception, while a throwable
                // without a cause is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The name is set only when it is non-blank after trimming. Otherwise the text view is
            // cleared, so a recycled row does not keep its earlier text.
            if (!TextUtils.isEmpty(partnerIntegrationApiDataDataTransferObjectsV5FuelProduct.getName()) && !TextUtils.isEmpty(partnerIntegrationApiDataDataTransferObjectsV5FuelProduct.getName().trim())) {
                productViewHolder.nameText.setText(partnerIntegrationApiDataDataTransferObjectsV5FuelProduct.getName().trim());
            } else {
                productViewHolder.nameText.setText("");
            }
            // The same rule as for the name: the price is shown trimmed only when something
            // remains after trimming.
            if (!TextUtils.isEmpty(partnerIntegrationApiDataDataTransferObjectsV5FuelProduct.getFormattedCreditPrice()) && !TextUtils.isEmpty(partnerIntegrationApiDataDataTransferObjectsV5FuelProduct.getFormattedCreditPrice().trim())) {
                productViewHolder.priceText.setText(partnerIntegrationApiDataDataTransferObjectsV5FuelProduct.getFormattedCreditPrice().trim());
            } else {
                productViewHolder.priceText.setText("");
            }
            View itemView = productViewHolder.itemView;
            // Example: name " Regular " and price "$3.49 " give "Regular $3.49". With an empty
            // price the result is "Regular " with its trailing space. The name is checked before
            // trimming, so a name of only spaces contributes a single " ".
            String description = (!TextUtils.isEmpty(partnerIntegrationApiDataDataTransferObjectsV5FuelProduct.getName()) ? partnerIntegrationApiDataDataTransferObjectsV5FuelProduct.getName().trim().concat(" ") : "").concat("") + (!TextUtils.isEmpty(partnerIntegrationApiDataDataTransferObjectsV5FuelProduct.getFormattedCreditPrice()) ? partnerIntegrationApiDataDataTransferObjectsV5FuelProduct.getFormattedCreditPrice().trim() : "");
            try {
                // The elements match the parameters View, String, String and boolean of the method
                // looked up below.
                Object[] args = {itemView, description, "", false};
                Object method = ClassResolver.methodCache.get(-249109174);
                if (method == null) {
                    method = ((Class) ClassResolver.resolve(MotionEvent.axisFromString("") + 2084,
                            (char) Color.argb(0, 0, 0, 0), 15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                            .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                    ClassResolver.methodCache.put(-249109174, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // The helper never returns. Its return type only lets this line be written as a throw
            // statement.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public int getItemCount() {
        List<PartnerIntegrationApiDataDataTransferObjectsV5FuelProduct> list = this.products;
        // A null list counts as zero rows.
        return list != null ? list.size() : 0;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged with no
        // ClassCastException.
        throw (T) thrown;
    }

    /**
     * An inner class, so the constructor can read the adapter's padding fields.
     */
    class ProductViewHolder extends RecyclerView.ViewHolder {

        private ItemContainerView container;
        private TextView nameText;
        private TextView priceText;

        ProductViewHolder(View view) {
            super(view);
            try {
                // Each view is looked up once per holder. If the layout lacks one of these ids,
                // the later setPadding calls throw a NullPointerException, which escapes through
                // sneakyThrow.
                this.container = (ItemContainerView) view.findViewById(R.id.product_container);
                this.nameText = (TextView) view.findViewById(R.id.product_name);
                this.priceText = (TextView) view.findViewById(R.id.product_price);
                // The name's bottom padding and the price's top padding are equal, so the gap
                // between them is twice the amount. For example, verticalPadding 2000 gives 10 px
                // each, 20 px in total.
                this.nameText.setPadding(0, 0, 0, (int) (FuelProductAdapter.this.verticalPadding * 0.005d));
                this.priceText.setPadding(0, (int) (FuelProductAdapter.this.verticalPadding * 0.005d), 0, 0);
                Context context = ApplicationHolder.context;
                int classId = 2063 - View.MeasureSpec.getSize(0);
                char classKey = (char) (Color.alpha(0) + 47906);
                // The static field onTrimMemory of a class resolved from runtime-computed values
                // is read. Its value is passed as the String argument of the helper below.
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Object priceKey = ((Class) ClassResolver.resolve(classId, classKey,
                        21 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                        .getField("onTrimMemory").get(null);
                View[] priceViews = {this.priceText};
                // Both text views are passed to the same reflectively resolved helper.
                try {
                    Object[] args = {context, priceKey, priceViews};
                    // The name block below uses the same cache key. Whichever block runs first
                    // stores the Method, and the other reuses it.
                    Object method = ClassResolver.methodCache.get(1831410521);
                    if (method == null) {
                        int methodClassId = View.resolveSizeAndState(0, 0, 0) + 2083;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ClassResolver.resolve(methodClassId,
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                Color.argb(0, 0, 0, 0) + 15))
                                .getMethod("invoke", Context.class, String.class, View[].class);
                        ClassResolver.methodCache.put(1831410521, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Context nameContext = ApplicationHolder.context;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int nameClassId = 2064 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                char nameClassKey = (char) (47906 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // Same pattern as for the price, but the field read is setHasDecor, and its value
                // goes with the name view.
                Object nameKey = ((Class) ClassResolver.resolve(nameClassId, nameClassKey,
                        21 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                        .getField("setHasDecor").get(null);
                View[] nameViews = {this.nameText};
                try {
                    Object[] args = {nameContext, nameKey, nameViews};
                    Object method = ClassResolver.methodCache.get(1831410521);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolve(2083 - (ViewConfiguration.getTapTimeout() >> 16),
                                (char) KeyEvent.keyCodeFromString(""), View.MeasureSpec.getSize(0) + 15))
                                .getMethod("invoke", Context.class, String.class, View[].class);
                        ClassResolver.methodCache.put(1831410521, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The int casts truncate. For example, horizontalPadding 1000 gives 20 px left and
                // right, and verticalPadding 2000 gives 50 px top and bottom, while a
                // horizontalPadding of 999 gives 19.98, cut to 19.
                this.container.setPadding((int) (FuelProductAdapter.this.horizontalPadding * 0.02d), (int) (FuelProductAdapter.this.verticalPadding * 0.025d), (int) (FuelProductAdapter.this.horizontalPadding * 0.02d), (int) (FuelProductAdapter.this.verticalPadding * 0.025d));
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        // Rethrows any throwable without declaring it.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The same erased cast as the adapter's own helper, so the throwable reaches the
            // caller untouched.
            throw (T) thrown;
        }
    }
}
