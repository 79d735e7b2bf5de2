/*
 * Frame layout that inflates a layout holding a RecyclerView and drives it with its own
 * StripeShippingMethodAdapter. The public setters forward the shipping methods, the selected
 * method and the selection callback to that adapter, and values reads back through it.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class ShippingMethodWidget extends FrameLayout {
    private final StripeShippingMethodAdapter adapter;

    public final getWrappedField values() {
        return this.adapter.MediaBrowserCompatCustomActionResultReceiver();
    }

    public ShippingMethodWidget(Context context, AttributeSet attributeSet, int i, int i2, setProgressTintList setprogresstintlist) {
        // Mask bits choose defaults: bit 2 sets the attribute set to null and bit 4 sets the style
        // to 0. The one-argument constructor passes 6, so both defaults apply.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public ShippingMethodWidget(Context context) {
        this(context, null, 0, 6, null);
    }

    public ShippingMethodWidget(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public ShippingMethodWidget(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // The adapter is created before inflation, so it is ready when attached below.
        this.adapter = new StripeShippingMethodAdapter();
        KotlinIntrinsics.values(context, "");
        getB2 binding = getB2.inflate(LayoutInflater.from(context), this);
        KotlinIntrinsics.create(binding, "");
        RecyclerView recyclerView = binding.invoke;
        // Fixed size tells the RecyclerView that content changes do not alter its own size. The
        // LinearLayoutManager shows the rows as a vertical list.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(this.adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    public final void setShippingMethodSelectedCallback(animateTransform<? super getWrappedField, setCertificate> animatetransform) {
        KotlinIntrinsics.values(animatetransform, "");
        this.adapter.invoke(animatetransform);
    }

    public final void setShippingMethods(List<getWrappedField> list) {
        KotlinIntrinsics.values(list, "");
        this.adapter.valueOf(list);
    }

    public final void setSelectedShippingMethod(getWrappedField getwrappedfield) {
        KotlinIntrinsics.values(getwrappedfield, "");
        this.adapter.valueOf(getwrappedfield);
    }
}
