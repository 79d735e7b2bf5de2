/*
 * Supplies the pages of a shipping flow to a view pager. It shows an address page when shipping
 * info is required, and a method page when methods are required and either no info is needed or an
 * address is known. The page list is rebuilt from the config on each call, so count, views and
 * titles follow hasAddress at once. Two observed properties hold the method list and the
 * selection, and each change to them sets pendingRemoval, which getItemPosition reads to rebuild
 * the method page. Titles that start with a marker are decoded before they are returned.
 */
package app;

import android.content.Context;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;

public final class ShippingPagerAdapter extends PagerAdapterBase {
    static {
        // Sets the key that decode uses before any instance exists.
        initKey();
    }

    /**
     * Index 0 is the method list and index 1 is the selection; each getter and setter must pass
     * the matching index to its delegate.
     */
    static final PropertyInfo<Object>[] $$delegatedProperties = new PropertyInfo[]{(PropertyInfo) PropertyReflection.mutableProperty((MutablePropertyRef) new MutablePropertyRefImpl(ShippingPagerAdapter.class, "shippingMethods", "getShippingMethods$payments_core_release()Ljava/util/List;", 0)), (PropertyInfo) PropertyReflection.mutableProperty((MutablePropertyRef) new MutablePropertyRefImpl(ShippingPagerAdapter.class, "selectedShippingMethod", "getSelectedShippingMethod$payments_core_release()Lcom/stripe/android/model/ShippingMethod;", 0))};
    private final Context context;
    private boolean hasAddress;
    private final Set<String> allowedCountryCodes;
    private final PropertyDelegate shippingMethodsProperty;
    private final PropertyDelegate selectedShippingMethodProperty;
    private final Callback<ShippingMethod, UnitValue> shippingMethodCallback;
    /**
     * Written by both observers and cleared by getItemPosition. Because either observer can
     * overwrite it with false, only the most recent change counts.
     */
    private boolean pendingRemoval;
    private ShippingDetails position;
    private final ShippingConfig stream;
    private static int lastIndex = 1;
    private static byte key;
    private static int counter = 0;

    static void initKey() {
        key = (byte) -3;
    }

    /**
     * Static so the observer classes can set the flag. It does not notify the pager.
     */
    public static final void setPendingRemoval(ShippingPagerAdapter adapter, boolean z) {
        adapter.pendingRemoval = z;
    }

    public ShippingPagerAdapter(Context context, ShippingConfig config, Set<String> set, Callback<? super ShippingMethod, UnitValue> callback) {
        Checks.checkParameter(context, "");
        Checks.checkParameter(config, "");
        Checks.checkParameter(set, "");
        Checks.checkParameter(callback, "");
        this.context = context;
        this.stream = config;
        this.allowedCountryCodes = set;
        this.shippingMethodCallback = (Callback<ShippingMethod, UnitValue>) callback;
        // The method list starts empty and the selection starts null; the observers receive these
        // as their initial values.
        this.shippingMethodsProperty = new ShippingPagerAdapter$ShippingMethodsObserver(Lists.emptyList(), this);
        this.selectedShippingMethodProperty = new ShippingPagerAdapter$SelectedShippingMethodObserver(null, this);
    }

    private final List<ShippingPage> availableCanonicals() {
        // Example: with info and methods both required and hasAddress false, this yields
        // [ShippingInfo]; after setHasAddress(true) it yields [ShippingInfo, ShippingMethod].
        // listOfNotNull drops the null slots.
        return Lists.listOfNotNull(this.stream.isShippingInfoRequired() ? ShippingPage.ShippingInfo : null, this.stream.isShippingMethodRequired() && (!this.stream.isShippingInfoRequired() || this.hasAddress) ? ShippingPage.ShippingMethod : null);
    }

    public final void setShippingDetails(ShippingDetails shippingDetails) {
        // Stored for the address page, which reads it only when instantiateItem binds a new view.
        this.position = shippingDetails;
        notifyDataSetChanged();
    }

    public final void setHasAddress(boolean z) {
        this.hasAddress = z;
        notifyDataSetChanged();
    }

    public final List<ShippingMethod> getShippingMethods() {
        List<ShippingMethod> list = (List) this.shippingMethodsProperty.getValue(this, $$delegatedProperties[0]);
        return list;
    }

    public final void setShippingMethods(List<ShippingMethod> list) {
        Checks.checkParameter(list, "");
        // Storing through the delegate runs the observer, which only sets pendingRemoval; the page
        // changes at the pager's next data-set refresh.
        this.shippingMethodsProperty.setValue(this, $$delegatedProperties[0], list);
    }

    public final void setSelectedShippingMethod(ShippingMethod shippingMethod) {
        this.selectedShippingMethodProperty.setValue(this, $$delegatedProperties[1], shippingMethod);
    }

    public final ShippingMethod getSelectedShippingMethod() {
        ShippingMethod shippingMethod = (ShippingMethod) this.selectedShippingMethodProperty.getValue(this, $$delegatedProperties[1]);
        return shippingMethod;
    }

    public final ShippingPage getPageAt(int i) {
        // Returns null for an index outside the current page list instead of throwing.
        return Lists.getOrNull(availableCanonicals(), i);
    }

    @Override
    public int getCount() {
        return availableCanonicals().size();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        int i3 = counter + 123;
        lastIndex = i3 % 128;
        if (i3 % 2 == 0) {
            this.context.getString(availableCanonicals().get(i).getTitleResId()).startsWith("&(&&");
            throw null;
        }
        // The title comes from the page's string resource. A title that starts with the
        // four-character marker has the marker stripped, the rest passed through decode, and the
        // result interned.
        String string = this.context.getString(availableCanonicals().get(i).getTitleResId());
        if (string.startsWith("&(&&")) {
            String substring = string.substring(4);
            Object[] objArr = new Object[1];
            decode(substring, objArr);
            string = ((String) objArr[0]).intern();
        }
        int i4 = counter + 125;
        lastIndex = i4 % 128;
        int i5 = i4 % 2;
        return string;
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        Checks.checkParameter(viewGroup, "");
        // Unlike getPageAt, a position outside the page list throws here.
        ShippingPage page = availableCanonicals().get(i);
        ShippingHolder holder;
        switch (page) {
            case ShippingInfo:
                holder = new ShippingHolder.AddressHolder(viewGroup);
                break;
            case ShippingMethod:
                holder = new ShippingHolder.MethodHolder(viewGroup);
                break;
            default:
                // Any page value other than the two handled here throws.
                throw new NoBranchMatchedException();
        }
        // The holder is bound before it is added, so the view joins the pager already filled.
        if (holder instanceof ShippingHolder.AddressHolder) {
            ((ShippingHolder.AddressHolder) holder).bind(this.stream, this.position, this.allowedCountryCodes);
        } else if (holder instanceof ShippingHolder.MethodHolder) {
            ((ShippingHolder.MethodHolder) holder).bind(getShippingMethods(), getSelectedShippingMethod(), this.shippingMethodCallback);
        }
        viewGroup.addView(holder.itemView);
        // The tag is how getItemPosition later recognises the method page among the pager's item
        // objects.
        holder.itemView.setTag(page);
        View view = holder.itemView;
        Checks.checkExpression(view, "");
        // The view itself is the pager's item object, which isViewFromObject and destroyItem
        // depend on.
        return view;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        Checks.checkParameter(viewGroup, "");
        Checks.checkParameter(obj, "");
        viewGroup.removeView((View) obj);
    }

    @Override
    public int getItemPosition(Object obj) {
        Checks.checkParameter(obj, "");
        int i;
        // Only the method page is rebuilt. Clearing the flag means one change causes one rebuild,
        // and every other view keeps the base class's position.
        if (obj instanceof View && ((View) obj).getTag() == ShippingPage.ShippingMethod && this.pendingRemoval) {
            this.pendingRemoval = false;
            // -2 makes the pager recreate the shipping method page
            i = -2;
        } else {
            i = super.getItemPosition(obj);
        }
        return i;
    }

    /**
     * The private constructor limits subclasses to the two nested holders, which instantiateItem
     * picks by page.
     */
    public abstract static class ShippingHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

        public static final class AddressHolder extends ShippingHolder {
            private final AddressFormView addressView;

            public AddressHolder(ViewGroup viewGroup) {
                this(AddressPageBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
                Checks.checkParameter(viewGroup, "");
            }

            public AddressHolder(AddressPageBinding binding) {
                super(binding.getRoot());
                Checks.checkParameter(binding, "");
                AddressFormView widget = binding.addressWidget;
                Checks.checkExpression(widget, "");
                this.addressView = widget;
            }

            /**
             * Hidden fields, optional fields and allowed countries are applied before populate, so
             * the form is set up before the details fill it. shippingDetails is not null-checked.
             */
            public final void bind(ShippingConfig config, ShippingDetails shippingDetails, Set<String> set) {
                Checks.checkParameter(config, "");
                Checks.checkParameter(set, "");
                this.addressView.setHiddenFields(config.getHiddenFields());
                this.addressView.setOptionalFields(config.getOptionalFields());
                this.addressView.setAllowedCountryCodes(set);
                this.addressView.populate(shippingDetails);
            }
        }

        public static final class MethodHolder extends ShippingHolder {
            private final ShippingMethodsView methodView;

            public MethodHolder(ViewGroup viewGroup) {
                this(MethodPageBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
                Checks.checkParameter(viewGroup, "");
            }

            public MethodHolder(MethodPageBinding binding) {
                super(binding.getRoot());
                Checks.checkParameter(binding, "");
                ShippingMethodsView widget = binding.methodWidget;
                Checks.checkExpression(widget, "");
                this.methodView = widget;
            }

            public final void bind(List<ShippingMethod> list, ShippingMethod shippingMethod, Callback<? super ShippingMethod, UnitValue> callback) {
                Checks.checkParameter(list, "");
                Checks.checkParameter(callback, "");
                this.methodView.setShippingMethods(list);
                this.methodView.setShippingMethodSelectedCallback(callback);
                // A null selection leaves the view's current selection unchanged.
                if (shippingMethod != null) {
                    this.methodView.setSelectedShippingMethod(shippingMethod);
                }
            }
        }

        private ShippingHolder(View view) {
            super(view);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        Checks.checkParameter(view, "");
        Checks.checkParameter(obj, "");
        // An identity check works because instantiateItem returns the page view itself as the item
        // object.
        return view == obj;
    }

    // Reverses the Base64-decoded bytes and XORs each with the key.
    private void decode(String str, Object[] objArr) {
        // Flag 0 is Base64.DEFAULT, and malformed input makes decode throw
        // IllegalArgumentException up to getPageTitle's caller.
        byte[] decoded = Base64.decode(str, 0);
        byte[] result = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            result[i] = (byte) (decoded[decoded.length - i - 1] ^ key);
        }
        // The bytes are read as UTF-8, and the string goes back to the caller through the first
        // slot of objArr.
        objArr[0] = new String(result, StandardCharsets.UTF_8);
    }
}
