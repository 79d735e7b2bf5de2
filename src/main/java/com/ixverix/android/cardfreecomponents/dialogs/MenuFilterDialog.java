/*
 * Shows a sliding dialog that lists the current menu's item attributes, grouped under the menu
 * filters they belong to, and lets the user toggle any number of them before reporting the choice
 * to a listener. The attribute list is built from the shared MenuManager menu when the dialog is
 * created. It is then sorted so that attributes of one filter type sit together in filter order,
 * and handed to an inner adapter that holds the working selection. Applying splits the selection
 * into included and excluded attributes by each matching filter's exclusion flag, while clearing
 * reports null for both, and every action ends by dismissing the dialog.
 */
package com.ixverix.android.cardfreecomponents.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.MenuFilterDialogBinding;
import com.ixverix.android.cardfreecomponents.glide.GlideApp;
import com.ixverix.android.cardfreecomponents.util.ImageUtil;
import com.ixverix.android.sdk.cart.menu.Filter;
import com.ixverix.android.sdk.cart.menu.ItemAttribute;
import com.ixverix.android.sdk.cart.menu.Menu;
import com.ixverix.android.sdk.cart.menu.MenuManager;
import com.google.android.material.internal.CheckableImageButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MenuFilterDialog extends DialogFragment {
    public static final String TAG = "MenuFilterDialog";
    /**
     * Initial selection passed to makeInstance; the adapter toggles the list it is given (or a new
     * one when this is null), and onButtonClick reads that working list back into this field.
     */
    private List<ItemAttribute> selectedFilters;
    private RecyclerView attributes;
    private OnFilterListener listener;

    public interface OnFilterListener{
        /**
         *
         * @param filters - Selected attributes whose filter is not an exclusion, or null when filters are cleared
         * @param inverse - Selected attributes whose filter is an exclusion, or null when filters are cleared
         */
        void onFilterApplied(List<ItemAttribute> filters, List<ItemAttribute> inverse);
    }

    /**
     * Both arguments are stored in plain fields rather than fragment arguments, so they do not
     * survive the framework recreating the fragment.
     */
    public static MenuFilterDialog makeInstance(List<ItemAttribute> selectedFilters, OnFilterListener listener){
        MenuFilterDialog dialog = new MenuFilterDialog();
        dialog.selectedFilters = selectedFilters;
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the framework recreated the fragment without the fields
        // makeInstance sets, so it closes itself instead of showing a dialog with no listener.
        if (savedInstanceState != null) {
            dismiss();
        }
        setCancelable(true);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Theme_Translucent_NoTitleBar_adjustResize);
        final MenuFilterDialogBinding binding = MenuFilterDialogBinding.inflate(LayoutInflater.from(getActivity()));
        attributes = binding.attributes;

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL, false);
        attributes.setLayoutManager(layoutManager);

        // If there is no menu no adapter is set, the list stays empty and applying reports two
        // empty lists.
        Menu menu = MenuManager.INSTANCE.getMenu();

        if (menu != null) {
            List<ItemAttribute> filteredAttributes = new ArrayList<>();

            List<ItemAttribute> menuAttributes = menu.getAttributes();
            // Keeps only non-null attributes whose type matches some filter's type, ignoring case;
            // the break adds each attribute at most once even when several filters share its type.
            if (menuAttributes != null && menu.getFilters() != null){
                for (ItemAttribute attribute :
                        menuAttributes) {
                    for (Filter filter : menu.getFilters()) {

                        if (attribute != null && attribute.getType() != null && attribute.getType().equalsIgnoreCase(filter.getType())){
                            filteredAttributes.add(attribute);
                            break;
                        }
                    }
                }
            }

            attributes.setAdapter(new AttributesAdapter(filteredAttributes, selectedFilters));
        }

        binding.clear.setOnClickListener((view) -> clearFilters());
        // A tap anywhere on the root outside the popup closes the dialog without reporting
        // anything.
        binding.getRoot().setOnClickListener((v) -> onCloseClick());

        dialog.setContentView(binding.getRoot());

        Animation backInUpRight = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_upward);

        binding.container.startAnimation(backInUpRight);

        // Giving the popup container its own click listener makes it consume taps, so taps inside
        // the popup do not fall through to the root listener that closes the dialog.
        binding.popupContainer.setOnClickListener(v->onPopupClick());
        binding.close.setOnClickListener(v->onCloseClick());
        binding.button.setOnClickListener((v) -> onButtonClick());

        return dialog;
    }

    /**
     * Sends null for both lists so the listener can tell a clear from an apply, which always sends
     * two lists, possibly empty.
     */
    private void clearFilters(){
        if (listener != null){
            listener.onFilterApplied(null, null);
        }

        dismiss();
    }

    public void onButtonClick(){
        if (listener != null){
            // Each selected attribute is matched to the first filter of the same type, ignoring
            // case: exclusion TRUE puts it in the excluded list, a false or null flag in the
            // included list. Example: filters Diet (exclusion false) and Allergen (true) with
            // Vegan and Nuts selected give included [Vegan] and excluded [Nuts].
            List<ItemAttribute> includedFilters = new ArrayList<>();
            List<ItemAttribute> excludedFilters = new ArrayList<>();
            List<Filter> filters = null;
            if (MenuManager.INSTANCE.getMenu() != null){
                filters = MenuManager.INSTANCE.getMenu().getFilters();
            }

            if (attributes != null && attributes.getAdapter() != null) {
                selectedFilters = ((AttributesAdapter)attributes.getAdapter()).selectedAttributes;
                for (ItemAttribute attribute: selectedFilters){
                    String type = attribute.getType();
                    // With no filter list or no type the attribute counts as included; when
                    // filters exist but none matches its type, it lands in neither list.
                    if (filters != null && type != null){
                        for (Filter filter :
                                filters) {
                            if (filter != null && type.equalsIgnoreCase(filter.getType())){
                                if (Boolean.TRUE.equals(filter.getExclusion())) {
                                    excludedFilters.add(attribute);
                                }else {
                                    includedFilters.add(attribute);
                                }
                                break;
                            }
                        }
                    }else {
                        includedFilters.add(attribute);
                    }
                }
            }
            // Reached even when no adapter was set, and then called with two empty lists.
            listener.onFilterApplied(includedFilters, excludedFilters);
        }

        dismiss();
    }

    public void onCloseClick(){
        dismiss();
    }

    public void onPopupClick(){
    }

    /**
     * Shows one row per attribute, toggled by tapping; the first row of each type also shows that
     * type's header and the last row of each type shows a divider.
     */
    private class AttributesAdapter extends RecyclerView.Adapter<AttributesAdapter.ViewHolder>{
        public AttributesAdapter(List<ItemAttribute> attributes, List<ItemAttribute> selectedAttributes) {
            this.attributes = attributes;
            //Sort the attributes
            Collections.sort(this.attributes, new AttributesComparator());
            this.selectedAttributes = selectedAttributes;
            // A null selection becomes an empty list so contains, add and remove during binding
            // never act on null.
            if (selectedAttributes == null){
                this.selectedAttributes = new ArrayList<>();
            }
        }

        List<ItemAttribute> selectedAttributes;
        List<ItemAttribute> attributes;

        public void setSelectedAttributes(List<ItemAttribute> selectedAttributes) {
            this.selectedAttributes = selectedAttributes;
            if (selectedAttributes == null){
                this.selectedAttributes = new ArrayList<>();
            }
        }

        /**
         * Both codes use the same row layout; the code only decides whether the header text is
         * shown.
         */
        private int TYPE_TITLE = 0;
        private int TYPE_ITEM = 1;
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = getLayoutInflater().inflate(R.layout.menu_filter_item, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ItemAttribute attribute = getItem(position);
            if (attribute != null) {
                if (getActivity() != null){
                    ImageUtil.loadRequestInto(ImageUtil.loadImage(
                            GlideApp.with(getActivity()),
                            attribute.getImageUrl()),
                            holder.filterIcon);
                }

                holder.filterName.setText(attribute.getName());

                // The checked state is set on every bind because recycled row views keep the
                // previous row's state.
                if (selectedAttributes.contains(attribute)) {
                    holder.filterSelection.setChecked(true);
                }else {
                    holder.filterSelection.setChecked(false);
                }

                // The tap toggles membership in the working selection and rebinds only this row,
                // using the position captured at bind time.
                holder.filterRow.setOnClickListener((v) -> {
                    if (selectedAttributes.contains(attribute)) {
                        selectedAttributes.remove(attribute);
                    }else {
                        selectedAttributes.add(attribute);
                    }
                    notifyItemChanged(position);
                });

                // A header row shows the first filter whose type matches ignoring case; its title
                // is shown, with the description on a second line at 0.8 of the size, and without
                // a matching titled filter the raw type string is shown.
                if (getItemViewType(position) == TYPE_TITLE && MenuManager.INSTANCE.getMenu() != null && MenuManager.INSTANCE.getMenu().getFilters() != null){
                    holder.filterType.setVisibility(View.VISIBLE);
                    Filter filter = null;
                    for (Filter f : MenuManager.INSTANCE.getMenu().getFilters()) {
                        if (attribute.getType() != null && attribute.getType().equalsIgnoreCase(f.getType())) {
                            filter = f;
                            break;
                        }
                    }

                    if (filter != null && filter.getTitle() != null) {
                        SpannableString titleString;
                        StringBuilder title = new StringBuilder(filter.getTitle());

                        titleString = new SpannableString(title.toString());

                        if (filter.getDescription() != null && filter.getDescription().length() > 0) {
                            title.append("\n");
                            title.append(filter.getDescription());

                            titleString = new SpannableString(title.toString());

                            // The span starts at the title's length, where the inserted newline
                            // sits, and covers as many characters as the description has; for
                            // title "Diet" and description "Vegan" the text is "Diet\nVegan" and
                            // the span runs from 4 to 9.
                            titleString.setSpan(new RelativeSizeSpan(.8f), filter.getTitle().length(), filter.getTitle().length() + filter.getDescription().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }

                        holder.filterType.setText(titleString);
                    }else {
                        holder.filterType.setText(attribute.getType());
                    }

                }else {
                    holder.filterType.setVisibility(View.GONE);
                }

                // A row draws the divider when it is the last row or the next row starts a new
                // type; types [A, A, B] put dividers on rows 1 and 2.
                if (position == getItemCount() - 1 || getItemViewType(position + 1) == TYPE_TITLE){
                    //Last element of a type draws the divider
                    holder.typeDivider.setVisibility(View.VISIBLE);
                }else {
                    holder.typeDivider.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public int getItemViewType(int position) {
            // A row is a header when it is first or its type differs, case-sensitively, from the
            // previous row's type; types [Diet, Diet, Allergen] give TITLE, ITEM, TITLE.
            if (position == 0){
                // First item return TYPE_TITLE
                return TYPE_TITLE;
            }else {
                if (!getItem(position).getType().equals(getItem(position - 1).getType())) {
                    // First item in this category draw the type
                    return TYPE_TITLE;
                } else {
                    return TYPE_ITEM;
                }
            }
        }

        /**
         * Returns null for a position outside the list instead of throwing.
         */
        private @Nullable ItemAttribute getItem(int position){
            if (attributes != null && position >= 0 && position < attributes.size()){
                return attributes.get(position);
            }

            return null;
        }

        @Override
        public int getItemCount() {
            if (attributes != null) {
                return attributes.size();
            }else{
                return 0;
            }
        }

        private class ViewHolder extends  RecyclerView.ViewHolder{
            ImageView filterIcon;
            TextView filterName;
            CheckableImageButton filterSelection;
            LinearLayout filterRow;
            TextView filterType;
            View typeDivider;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                filterIcon = itemView.findViewById(R.id.filterIcon);
                filterName = itemView.findViewById(R.id.filterName);
                filterSelection = itemView.findViewById(R.id.filterSelection);
                filterRow = itemView.findViewById(R.id.filterRow);
                filterType = itemView.findViewById(R.id.filterType);
                typeDivider = itemView.findViewById(R.id.typeDivider);
            }
        }

        /**
         * Puts nulls last, then orders by the position of each type among the menu filters,
         * ignoring case; with no menu or filters it falls back to plain string order of the types,
         * and a null type compares equal to anything.
         */
        private class AttributesComparator implements Comparator<ItemAttribute> {
            @Override
            public int compare(ItemAttribute o1, ItemAttribute o2) {
                if (o1 == null && o2 == null){
                    return 0;
                }else if (o1 != null && o2 == null){
                    return -1;
                }else if (o1 == null){
                    return 1;
                } else if (MenuManager.INSTANCE.getMenu() != null && MenuManager.INSTANCE.getMenu().getFilters() != null) {
                    if (o1.getType() == null || o2.getType() == null)
                        return 0;

                    // Order by the position of each attribute's type in the menu filters
                    boolean o1_found = false;
                    boolean o2_found = false;
                    // Each index counts the filters passed before its type matched, so a type
                    // matching no filter ends at the filter count and sorts after all matched
                    // types. Example: filters [Diet, Allergen], o1 Allergen and o2 Diet give
                    // indexes 1 and 0, so o2 comes first.
                    Integer o1_index = 0;
                    Integer o2_index = 0;

                    for (Filter filter :
                            MenuManager.INSTANCE.getMenu().getFilters()) {
                        if (o1.getType().equalsIgnoreCase(filter.getType())) {
                            o1_found = true;
                        }
                        if (o2.getType().equalsIgnoreCase(filter.getType())) {
                            o2_found = true;
                        }

                        if (!o1_found){
                            o1_index += 1;
                        }
                        if (!o2_found){
                            o2_index += 1;
                        }

                        if (o1_found && o2_found){
                            break;
                        }
                    }

                    return o1_index.compareTo(o2_index);
                }else {
                    if (o1.getType() == null || o2.getType() == null)
                        return 0;

                    return o1.getType().compareTo(o2.getType());
                }
            }
        }
    }
}
