/*
 * Shows every country in a RecyclerView and reports the chosen one as a CountryValue. The
 * constructor builds an adapter over all Country values, gets the view model through
 * CountryPickerView$viewModel$2, and observes the model's filter so each new filter narrows the
 * adapter. A click passes from the adapter's listener into the view model's selected index. A
 * selection the model already holds is applied to the adapter when the view is built.
 * getSelectedCountry maps the adapter's index back to a country code, where -1 means nothing is
 * selected.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CountryPickerView extends InputFieldView {
    public static final Companion Companion = new Companion(null);
    private final CountryAdapter adapter;
    private CountryFilter filter;
    private final onCreateVirtualViewTranslationRequests viewModel;

    public CountryPickerView(setPasswordVisibilityToggleDrawable activity, AttributeSet attributeSet, int i) {
        super((Context) activity, attributeSet, i);
        KotlinIntrinsics.values(activity, "");
        Context context = (Context) activity;
        this.filter = new CountryFilter(null, 1, null);
        // This adapter callback takes one argument: it unboxes the clicked position, stores it in
        // the view model and returns setCertificate.values as the unit result.
        final class SelectionListener extends setProgressDrawableTiled implements animateTransform {
            SelectionListener() {
                super(1);
            }

            @Override
            public Object invoke(Object o1) {
                invoke(((Number) o1).intValue());
                return setCertificate.values;
            }

            public final void invoke(int i2) {
                viewModelOf(CountryPickerView.this).setSelectedIndex(Integer.valueOf(i2));
            }
        }
        // The adapter starts from the whole Country array, so the indices used in this class are
        // positions in Country.values().
        CountryAdapter countryAdapter = new CountryAdapter(new ItemFactory(context),
                setItemChecked.MediaBrowserCompatSearchResultReceiver(Country.values()), new SelectionListener());
        this.adapter = countryAdapter;
        // The view model is kept in a holder and read through getValue in getViewModel.
        this.viewModel = setAutoHandwritingEnabled.invokeSuspend(new CountryPickerView$viewModel$2(activity));
        CountryPickerBinding inflate = CountryPickerBinding.inflate(activity.getLayoutInflater(), this, true);
        KotlinIntrinsics.create(inflate, "");
        setId(Init.id.countryPickerView);
        // The filter is observed with the activity, cast to translateName, as the owner. A null
        // filter emitted by the model is ignored in onFilterChanged.
        getViewModel().getFilterLiveData().values((translateName) activity,
                filter -> onFilterChanged((CountryFilter) filter));
        RecyclerView recyclerView = inflate.recyclerView;
        recyclerView.setAdapter(countryAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new readNumber());
        // A null index means the view model holds no selection, and the adapter is left
        // unselected.
        Integer selectedIndex = getViewModel().getSelectedIndex();
        if (selectedIndex != null) {
            countryAdapter.select(selectedIndex.intValue());
        }
    }

    public CountryPickerView(setPasswordVisibilityToggleDrawable activity, AttributeSet attributeSet, int i, int i2,
            setProgressTintList marker) {
        // Bits in i2 pick defaults: bit value 2 replaces attributeSet with null and bit value 4
        // replaces i with 0. newInstance passes 6, so both defaults apply.
        this(activity, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    /**
     * A static accessor that lets the local SelectionListener reach the private getViewModel.
     */
    public static final CountryViewModel viewModelOf(CountryPickerView view) {
        return view.getViewModel();
    }

    private final void onFilterChanged(CountryFilter countryFilter) {
        if (countryFilter != null) {
            applyFilter(countryFilter);
        }
    }

    private final void applyFilter(CountryFilter countryFilter) {
        // The filter is stored and given to the adapter first. Rejected indices are all collected
        // before any removal, so the adapter does not change while the indices are being tested.
        this.filter = countryFilter;
        this.adapter.setFilter(countryFilter);
        // Collect the indices of the countries the filter rejects and remove them from the list
        Iterable indices = (Iterable) setItemChecked.MediaBrowserCompatCustomActionResultReceiver(Country.values());
        Collection arrayList = new ArrayList();
        for (Object obj : indices) {
            int intValue = ((Number) obj).intValue();
            if (!countryFilter.accepts(getCountry(intValue))) {
                arrayList.add(obj);
            }
        }
        Iterator it = ((List) arrayList).iterator();
        while (it.hasNext()) {
            this.adapter.remove(((Number) it.next()).intValue());
        }
    }

    private final Country getCountry(int i2) {
        // Throws ArrayIndexOutOfBoundsException for an index outside Country.values(), including
        // -1.
        return Country.values()[i2];
    }

    private final CountryViewModel getViewModel() {
        return (CountryViewModel) this.viewModel.getValue();
    }

    @Override
    public CountryValue getSelectedCountry() {
        // For example, index 0 yields a CountryValue built from the code of Country.values()[0].
        // Mask 6 leaves its other two fields at copy$default's defaults.
        Integer selectedIndex = this.adapter.getSelectedIndex();
        // intValue is read before the -1 check, but it is used only when the index is not -1, so
        // getCountry never sees -1.
        int intValue = ((Number) selectedIndex).intValue();
        if (selectedIndex.intValue() == -1) {
            selectedIndex = null;
        }
        if (selectedIndex != null) {
            return CountryValue.Companion.copy$default(CountryValue.Companion,
                    new CountryValue.Code(getCountry(intValue).getCode()), null, null, 6, null);
        }
        return null;
    }

    public static final class Companion {
        private Companion() {
        }

        public final CountryPickerView newInstance(setPasswordVisibilityToggleDrawable activity) {
            KotlinIntrinsics.values(activity, "");
            return new CountryPickerView(activity, null, 0, 6, null);
        }

        public Companion(setProgressTintList marker) {
            this();
        }
    }
}
