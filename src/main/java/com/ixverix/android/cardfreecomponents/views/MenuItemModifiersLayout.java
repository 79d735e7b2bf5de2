/*
 * Builds and keeps in step the selectable views for one modifier group of a menu item, in three
 * modes: plain modifiers, portion templates whose nested entries change with the chosen portion,
 * and combos mixing plain modifiers with nested-group entries. Each set*Group call clones the
 * group's modifiers into the shared modifiers map by id, picks initial selection from defaults,
 * the edit map or the caller's map, adds child views, then updateUI disables children once
 * maxAllowed or maxModifierQtyAllowed is reached. Clicks and quantity changes update that map,
 * rerun updateUI and report to OnModifiersChangedListener. setModsToEdit, setInit, setReadOnly and
 * setQtyLabel are read while views are built, so they take effect when called before the set*Group
 * call.
 */
package com.ixverix.android.cardfreecomponents.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.ModifierItemPortionBinding;
import com.ixverix.android.cardfreecomponents.interfaces.OnModifierOfModifierChangedListener;
import com.ixverix.android.cardfreecomponents.interfaces.OnModifiersChangedListener;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.sdk.cart.menu.Modifier;
import com.ixverix.android.sdk.cart.menu.ModifierGroup;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.internal.CheckableImageButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public class MenuItemModifiersLayout extends LinearLayout {

    private ModifierGroup modifierGroup;
    /**
     * Working copies keyed by modifier id; getSelectedModifiers, updateUI and every listener
     * report read selection and quantity from here.
     */
    private HashMap<String, Modifier> modifiers;
    /**
     * Edit-mode selection keyed by id, or by item id when the id is null or empty; when non-null
     * it replaces defaults as the source of initial selection.
     */
    private HashMap<String, Modifier> selectedModsToEdit;
    private OnModifiersChangedListener listener;
    private TextView qtyLabel;
    /**
     * True until a set*Group call finishes; while true and no edit map is set, defaults decide
     * selection and the initial selection is reported.
     */
    private boolean isInit = true;
    private boolean isReadOnly = false;
    /**
     * Template to modifier ids; the LinkedHashMap keeps templates in the order first met, which is
     * the order of the portion buttons.
     */
    private LinkedHashMap<String, List<String>> templatePortionMap;
    /**
     * Null until portion buttons are built; its template is compared with pickedPortion to decide
     * whether a re-set must switch portions.
     */
    private PortionButton selectedPortion;
    /**
     * Handed to every child view on each updateUI pass.
     */
    private List<Modifier> selectedItemMods = null;
    /**
     * One shared instance for all ModifierTextViews, so its totals span the whole group.
     */
    private OnModQtyChangeListener qtyChangeListener = new OnModQtyChangeListener();

    public MenuItemModifiersLayout(Context context) {
        super(context);
        this.modifiers = new HashMap<>();
        this.setOrientation(LinearLayout.VERTICAL);
    }

    public MenuItemModifiersLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.modifiers = new HashMap<>();
        this.setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Set the previously selected item's modifiers.
     *
     * @param modifiers the list of modifier items from the previously selected item.
     */
    public void setSelectedItemMods(List<Modifier> modifiers) {
        // Before a group is set the list is only stored; the first updateUI after a set*Group call
        // applies it.
        this.selectedItemMods = modifiers;
        if (modifierGroup != null) {
            updateUI();
        }
    }

    public void setOnModifiersChangedListener(OnModifiersChangedListener listener) {
        this.listener = listener;
    }

    public void setQtyLabel(TextView qtyLabel) {
        this.qtyLabel = qtyLabel;
    }

    public void setReadOnly(boolean isReadOnly) {
        this.isReadOnly = isReadOnly;
    }

    /**
     * A later modifier with the same key replaces an earlier one; a null list throws.
     */
    public void setModsToEdit(List<Modifier> modList) {

        selectedModsToEdit = new HashMap<>();

        for (Modifier mod : modList) {
            String key = mod.getId() != null && mod.getId().length() > 0 ? mod.getId() : mod.getItemId();
            selectedModsToEdit.put(key, mod);
        }
    }

    public void setInit(boolean isInit) {
        this.isInit = isInit;
    }

    /**
     * Decides selection in fixed order: defaults on first init with no edit map while the group is
     * not full, otherwise a match in the edit map, otherwise a match in selectedModMap, copying
     * that match's quantity. It then adds a ModifierTextView wired to the click handler and the
     * shared quantity listener. Returns true only when the modifier was selected, so the caller
     * can count selections.
     */
    private boolean addModifierItem(Modifier modifier, int numSelected, HashMap<String, Modifier> selectedModMap) {

        boolean modSelected = false;

        if (modifier != null) {

            // Quantity is reset to 1 before any match may overwrite it, so unmatched modifiers
            // start at 1.
            modifier.setQuantity(1);

            boolean max = false;
            // Example: maxAllowed 2 with numSelected 2 gives max true and skips the default
            // branch; a maxAllowed of 0 or less never sets max.
            if (modifierGroup.getMaxAllowed() > 0 && numSelected >= modifierGroup.getMaxAllowed()) {
                max = true;
            }

            String modMapId = modifier.getId();
            String newMapId = modifier.getItemId();

            // When max is true during init the else branch still runs, so the edit map or
            // selectedModMap can select the modifier; with no match its selected flag is left as
            // it came from the group.
            if (isInit && selectedModsToEdit == null && !max) {
                modifier.setSelected(modifier.getDefaultMod());
                if (modifier.getDefaultMod()) {
                    modSelected = true;
                }
            } else {
                // Both maps are tried by id and then by item id, matching how setModsToEdit builds
                // its keys.
                if (selectedModsToEdit != null && (selectedModsToEdit.get(modMapId) != null || selectedModsToEdit.get(newMapId) != null)) {
                    Modifier mod = selectedModsToEdit.get(modMapId);
                    if (mod == null) {
                        mod = selectedModsToEdit.get(newMapId);
                    }
                    modifier.setQuantity(mod.getQuantity());
                    modifier.setSelected(true);
                    modSelected = true;
                } else if (selectedModMap != null && (selectedModMap.get(modMapId) != null || selectedModMap.get(newMapId) != null)) {
                    Modifier mod = selectedModMap.get(modMapId);
                    if (mod == null) {
                        mod = selectedModMap.get(newMapId);
                    }
                    modifier.setQuantity(mod.getQuantity());
                    modifier.setSelected(true);
                    modSelected = true;
                }
            }

            ModifierTextView tv = new ModifierTextView(this.getContext());
            tv.configure(modifierGroup, modifier);
            // Starts at the group's full quantity cap; OnModQtyChangeListener lowers it as totals
            // change.
            tv.setRemainingQty(modifierGroup.getMaxModifierQtyAllowed());
            tv.setOnClickListener(new OnModClickedListener(modifier));
            tv.setQtyChangeListener(qtyChangeListener);

            this.addView(tv);

            // Feeding each preselected modifier's quantity into the shared listener sets the label
            // and remaining quantities, runs updateUI and notifies the listener with true, even
            // during the initial build.
            if (modifier.getSelected() && qtyChangeListener != null) {
                qtyChangeListener.quantityChanged(modifier, modifier.getQuantity());
            }

        }

        return modSelected;
    }

    /**
     * Used for modifiers that have nested groups: it copies nested selections from selectedModMap
     * by id, registers the modifier under its template in templatePortionMap, then chooses
     * selection like addModifierItem but matching by id only and leaving quantity alone. No view
     * is added here.
     */
    private boolean setModifierOfModifierMapping(Modifier modifier, int numSelected, HashMap<String, Modifier> selectedModMap) {

        boolean modSelected = false;

        if (modifier != null && modifier.getModifierGroups() != null) {

            if (selectedModMap != null && selectedModMap.get(modifier.getId()) != null) {
                // Only the nested modifiers are taken from the caller's entry; the selected flag
                // is set further down.
                modifier.setModifiers(selectedModMap.get(modifier.getId()).getModifiers());
            }

            String template = modifier.getModifierTemplate();
            if (template != null && template.length() > 0) {
                // Example: A and B with template T1 and C with T2 give {T1: [A, B], T2: [C]}.
                List<String> modIds = templatePortionMap.get(template);
                if (modIds == null) {
                    modIds = new ArrayList<>();
                }
                modIds.add(modifier.getId());
                templatePortionMap.put(template, modIds);
            }

            // As in addModifierItem, a maxAllowed of 0 or less means no count limit here.
            // setPortionGroup always passes 0 for numSelected.
            if (isInit && selectedModsToEdit == null && (numSelected < modifierGroup.getMaxAllowed()
                    || modifierGroup.getMaxAllowed() <= 0)) {
                modifier.setSelected(modifier.getDefaultMod());
                if (modifier.getDefaultMod()) {
                    modSelected = true;
                }
            } else {
                // Unlike addModifierItem, item ids are not tried here.
                if (selectedModsToEdit != null && selectedModsToEdit.get(modifier.getId()) != null) {
                    modifier.setSelected(true);
                    modSelected = true;
                } else if (selectedModMap != null && selectedModMap.get(modifier.getId()) != null) {
                    modifier.setSelected(true);
                    modSelected = true;
                }
            }
        }

        return modSelected;
    }

    /**
     * The parent is this layout in combo mode and modOfModsLayout in portion mode; a click asks
     * the listener to show the portion combo for this modifier. A null modifier adds nothing.
     */
    private void addModifierOfModifierItem(ViewGroup mainLayout, Modifier modifier, final OnModifierOfModifierChangedListener listener) {

        if (modifier != null) {

            ModifierOfModifierView modOfModView = new ModifierOfModifierView(this.getContext());
            modOfModView.configure(modifier);
            mainLayout.addView(modOfModView);

            modOfModView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onShowPortionCombo(modifier);
                }
            });
        }
    }

    /**
     * Inflates a new portion row without attaching it, fills its FlexboxLayout with one
     * PortionButton per template in map order, chooses selectedPortion, then appends the row to
     * this layout. With no templates the row is still added but hidden.
     */
    private void addPortionSelectionButtons(LayoutInflater inflater, String pickedPortion, final OnModifierOfModifierChangedListener listener) {

        ModifierItemPortionBinding binding = ModifierItemPortionBinding.inflate(inflater, this, false);

        int numPortions = templatePortionMap.keySet().size();
        if (numPortions > 0) {
            binding.portionSelectLayout.setVisibility(View.VISIBLE);
            if (binding.portionSelectLayout.getChildCount() == 0) {
                // Sizes depend on screen width in dp: under 370dp an even count gets a 45% basis,
                // two per row; three portions above 320dp get basis -1, the FlexboxLayout default,
                // so they share one row by content and grow; other odd counts get a full-row
                // basis. At 370dp or more no basis is set.
                int width = getResources().getConfiguration().screenWidthDp;
                for (String p : templatePortionMap.keySet()) {
                    PortionButton pb = new PortionButton(getContext(), p);
                    FlexboxLayout.LayoutParams lp =
                            new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
                    lp.setFlexGrow(1);
                    if (width < 370) {
                        if (numPortions % 2 != 0) {
                            if (numPortions == 3 && width > 320) {
                                lp.setFlexBasisPercent(-1.0f);
                            } else {
                                lp.setFlexBasisPercent(1.0f);
                            }
                        } else {
                            lp.setFlexBasisPercent(0.45f);
                        }
                    }
                    // 4dp start margin and 5dp bottom margin, converted to pixels for this device.
                    lp.setMargins(CAFUtility.convertDpToPixels(getContext(), 4f),
                            0, 0, CAFUtility.convertDpToPixels(getContext(), 5f));
                    pb.setLayoutParams(lp);
                    pb.setGravity(Gravity.CENTER);
                    // A tap passes apply true, unlike the programmatic selection during setup.
                    pb.setListener(view -> {
                        onPortionTap(pb, true, listener);
                    });
                    binding.portionSelectLayout.addView(pb);

                    // The first button is taken while none is chosen, and a button matching
                    // pickedPortion replaces it; with [T1, T2] and picked T2 the result is T2, and
                    // with an unmatched pick it stays T1.
                    if ((pickedPortion != null && pickedPortion.equals(p)) || selectedPortion == null) {
                        selectedPortion = pb;
                    }
                }
            } else {
                for (int i = 0; i < binding.portionSelectLayout.getChildCount(); i++) {
                    View v = binding.portionSelectLayout.getChildAt(i);
                    if (v instanceof PortionButton) {
                        PortionButton pb = (PortionButton) v;
                        if ((pickedPortion != null && pickedPortion.equals(pb.getTemplate())) || selectedPortion == null) {
                            selectedPortion = pb;
                        }
                    }
                }
            }

        } else {
            // Hide it
            binding.portionSelectLayout.setVisibility(View.GONE);
        }

        this.addView(binding.getRoot());
    }

    /**
     * Refresh path for a re-set of the same group. For each known id an edit-map match is selected
     * and takes the edit entry's nested modifiers, otherwise a match in selectedMods replaces the
     * working copy with the caller's own object, otherwise the working copy is deselected.
     * selectedMods must be non-null once an id has no edit match.
     */
    public void updateSelectedModifiers(HashMap<String, Modifier> selectedMods) {

        // Update select status
        for (String id : modifiers.keySet()) {
            Modifier mod = modifiers.get(id);
            Modifier selectedMod = null;
            if (selectedModsToEdit != null) {
                selectedMod = selectedModsToEdit.get(id);
            }

            // Check selected mods to edit first (in editing mode)
            boolean updateSelectedModOptions = false;
            if (selectedModsToEdit != null && selectedMod != null && mod != null) {
                mod.setSelected(true);
                updateSelectedModOptions = true;
            } else if (selectedMods.get(id) != null) {
                // Otherwise use the normal selection
                Modifier ref = selectedMods.get(id);
                // put on a key already present is not a structural change to the HashMap, so the
                // keySet loop does not throw ConcurrentModificationException.
                modifiers.put(id, ref);
            } else if (mod != null) {
                mod.setSelected(false);
            }

            if (updateSelectedModOptions) {
                mod.setModifiers(selectedMod.getModifiers());
            }
        }

        // Post the UI update through a handler
        Handler handler = new Handler();
        handler.post(this::updateUI);
    }

    /**
     * Recomputes the two caps from current selection, then walks the direct children: text views
     * and nested-entry views are refreshed from the working map and enabled or disabled, and the
     * portion row's nested list is treated the same way.
     */
    private void updateUI() {
        List<Modifier> selectedModifiers = getSelectedModifiers();

        // Satisfy max
        boolean satisfiesMax = false;
        // Example: maxAllowed 3 with 3 selected gives true; maxAllowed 1 never does, since
        // single-choice groups are handled by the swap in OnModClickedListener rather than by
        // disabling.
        if (selectedModifiers.size() >= modifierGroup.getMaxAllowed() && modifierGroup.getMaxAllowed() > 1) {
            satisfiesMax = true;
        }

        // Satisfy modifier quantity
        boolean satisfiesModifierQuantity = false;
        int total = 0;
        for (Modifier mod : selectedModifiers) {
            total += mod.getQuantity();
        }

        // && binds tighter than ||, so this reads satisfiesMax || (total >= cap && cap > 1); with
        // cap 5 and quantities 2 and 3 the total of 5 sets it.
        if (satisfiesMax || total >= modifierGroup.getMaxModifierQtyAllowed() && modifierGroup.getMaxModifierQtyAllowed() > 1) {
            satisfiesModifierQuantity = true;
        }

        // Update state
        for (int i = 0; i < this.getChildCount(); i++) {
            View v = getChildAt(i);
            if (v instanceof ModifierTextView) {
                ModifierTextView mtv = (ModifierTextView) v;
                mtv.setSelectedMods(this.selectedItemMods);
                Modifier m = mtv.getModifier();
                // The view's modifier is replaced by the working copy for its id when one exists;
                // configure runs when the ids differ, otherwise updateSelected only refreshes
                // state.
                if (modifiers.get(m.getId()) != null) {
                    m = modifiers.get(m.getId());
                }
                boolean isNoneModifier = false;
                if (m != null) {
                    if (!m.getId().equals(mtv.getModifier().getId())) {
                        mtv.configure(modifierGroup, m);
                    } else {
                        mtv.updateSelected(m);
                    }
                    isNoneModifier = m.getModifierTemplate() != null && m.getModifierTemplate().equals("NoneModifierTemplate");
                }
                mtv.setIsReadOnly(isReadOnly);
                // A view is disabled only when a cap is hit and it is unchecked, not read-only and
                // not the none option, so checked items stay deselectable and the none option
                // stays reachable.
                mtv.setIsDisabled((satisfiesMax || satisfiesModifierQuantity) && !mtv.getModifierSelection().isChecked() && !isReadOnly && !isNoneModifier);
            } else if (v instanceof ModifierOfModifierView) {
                ModifierOfModifierView modifierOfModifierView = (ModifierOfModifierView) v;
                modifierOfModifierView.setSelectedMods(this.selectedItemMods);
                Modifier m = modifierOfModifierView.getModifier();
                if (modifiers.get(m.getId()) != null) {
                    modifierOfModifierView.configure(modifiers.get(m.getId()));
                }
                // Nested entries stay enabled while neither cap is hit, when already selected, or
                // in read-only mode.
                modifierOfModifierView.setIsEnabled((!satisfiesMax && !satisfiesModifierQuantity) || modifierOfModifierView.isSelected() || isReadOnly);
            } else if (v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 1 && ((ViewGroup) v).getChildAt(1).getId() == R.id.modOfModsLayout) {
                ViewGroup vg = (ViewGroup) v;
                LinearLayout modofmodsVg = (LinearLayout) vg.getChildAt(1);
                for (int j = 0; j < modofmodsVg.getChildCount(); j++) {
                    v = modofmodsVg.getChildAt(j);
                    if (v instanceof ModifierOfModifierView) {
                        ModifierOfModifierView modifierOfModifierView = (ModifierOfModifierView) v;
                        modifierOfModifierView.setSelectedMods(this.selectedItemMods);
                        Modifier m = modifierOfModifierView.getModifier();
                        if (modifiers.get(m.getId()) != null) {
                            modifierOfModifierView.configure(modifiers.get(m.getId()));
                        }
                        modifierOfModifierView.setIsEnabled((!satisfiesMax && !satisfiesModifierQuantity) || modifierOfModifierView.isSelected() || isReadOnly);
                    }
                }
            }
        }
    }

    /**
     * Plain mode. A re-set of the same group id only refreshes selection, with the UI update
     * deferred; a different group clears views and the map, then builds one ModifierTextView per
     * modifier, counting selections so defaults stop once maxAllowed is reached.
     */
    public void setModifierGroup(ModifierGroup modifierGroup, HashMap<String, Modifier> selectedMods) {

        // If the same mod group is re-set, just update the UI instead of recreating the views
        if (this.modifierGroup != null && this.modifierGroup.getId().equals(modifierGroup.getId())) {
            updateSelectedModifiers(selectedMods);
        } else {
            modifiers = new HashMap<>();
            this.removeAllViews();
            this.modifierGroup = modifierGroup;

            if (modifierGroup.getModifiers() != null) {
                int numSelected = 0;
                for (Modifier modifier1 : modifierGroup.getModifiers()) {
                    Modifier mod = null;
                    // A repeated id in the group is cloned once; later occurrences reuse that copy
                    // and still get their own view.
                    if (!modifiers.containsKey(modifier1.getId())) {
                        mod = modifier1.clone();
                        modifiers.put(mod.getId(), mod);
                    } else {
                        mod = modifiers.get(modifier1.getId());
                    }

                    if (addModifierItem(mod, numSelected, selectedMods)) {
                        numSelected++;
                    }
                }
            }

            updateUI();
        }

        // Only report selection on the first init, not re-set.
        if (isInit && this.listener != null) {
            this.listener.onModifiersChanged(new ArrayList<>(modifiers.values()), false);
        }

        // Cleared on every path, so later calls neither apply defaults nor send the initial report
        // until setInit(true).
        isInit = false;
    }

    /**
     * Portion mode. A re-set of the same group with buttons present switches to pickedPortion when
     * it differs, rebuilding the nested list and reporting onPortionChanged with apply false, then
     * refreshes selection. Otherwise the maps and selectedPortion are reset, each modifier is
     * mapped to its template, the buttons are built and the chosen portion is applied through
     * onPortionTap.
     */
    public void setPortionGroup(ModifierGroup modifierGroup, HashMap<String, Modifier> selectedMods, String pickedPortion, final OnModifierOfModifierChangedListener listener) {

        // If the same mod group is re-set, just update the UI instead of recreating the views
        if (this.modifierGroup != null && this.modifierGroup.getId().equals(modifierGroup.getId()) && selectedPortion != null) {
            // A null pickedPortion differs from every template, so each button found is deselected
            // and selectedPortion is kept.
            if (!selectedPortion.getTemplate().equals(pickedPortion)) {
                // findViewById from the root view returns the first view with this id anywhere in
                // the hierarchy, which need not lie inside this layout.
                FlexboxLayout portionButtonsLayout = getRootView().findViewById(R.id.portionSelectLayout);
                if (portionButtonsLayout != null) {
                    for (int i = 0; i < portionButtonsLayout.getChildCount(); i++) {
                        View v = portionButtonsLayout.getChildAt(i);
                        if (v instanceof PortionButton) {
                            PortionButton portionButton = (PortionButton) v;
                            if (portionButton.getTemplate().equals(pickedPortion)) {
                                portionButton.setSelected(true);
                                selectedPortion = portionButton;
                                String template = portionButton.getTemplate();
                                updatePortionSelection(template, listener);
                                if (listener != null) {
                                    listener.onPortionChanged(template, false);
                                }
                            } else {
                                portionButton.setSelected(false);
                            }
                        }
                    }
                }
            }
            updateSelectedModifiers(selectedMods);
        } else {
            modifiers = new HashMap<>();
            templatePortionMap = new LinkedHashMap<>();
            selectedPortion = null;
            this.removeAllViews();
            this.modifierGroup = modifierGroup;
            LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            if (modifierGroup.getModifiers() != null) {
                for (Modifier modifier : modifierGroup.getModifiers()) {
                    Modifier mod = null;
                    if (!modifiers.containsKey(modifier.getId())) {
                        mod = modifier.clone();
                        modifiers.put(mod.getId(), mod);
                    } else {
                        mod = modifiers.get(modifier.getId());
                    }
                    setModifierOfModifierMapping(mod, 0, selectedMods);
                }

                addPortionSelectionButtons(inflater, pickedPortion, listener);
                // When there are no templates, selectedPortion is still null here.
                onPortionTap(selectedPortion, false, listener);

            }
        }

        // Only report selection on the first init, not re-set.
        if (isInit && this.listener != null) {
            this.listener.onModifiersChanged(new ArrayList<>(modifiers.values()), false);
        }

        isInit = false;
    }

    /**
     * Marks the matching button selected and the others not; for the match it rebuilds the nested
     * list and reports onPortionChanged with apply. With a null portionButton every button takes
     * the first branch, so each is selected and the list is rebuilt per button, ending with the
     * last template's entries.
     */
    private void onPortionTap(PortionButton portionButton, boolean apply, OnModifierOfModifierChangedListener listener) {

        FlexboxLayout portionButtonsLayout = MenuItemModifiersLayout.this.getRootView().findViewById(R.id.portionSelectLayout);
        if (portionButtonsLayout != null) {
            for (int i = 0; i < portionButtonsLayout.getChildCount(); i++) {
                View v = portionButtonsLayout.getChildAt(i);
                if (v instanceof PortionButton) {
                    PortionButton pb = (PortionButton) v;
                    if (portionButton == null || pb == portionButton) {
                        pb.setSelected(true);
                        selectedPortion = portionButton;
                        String template = pb.getTemplate();
                        updatePortionSelection(template, listener);
                        if (listener != null) {
                            listener.onPortionChanged(template, apply);
                        }
                    } else {
                        pb.setSelected(false);
                    }
                }
            }
        }
    }

    /**
     * Clears modOfModsLayout and refills it with one nested-entry view per id listed for the
     * template; ids absent from the map yield null and are skipped by addModifierOfModifierItem.
     * The layout must be findable from the root view, or removeAllViews throws. A null template
     * only clears.
     */
    private void updatePortionSelection(String template, OnModifierOfModifierChangedListener listener) {
        LinearLayout modOfmodLayout = MenuItemModifiersLayout.this.getRootView().findViewById(R.id.modOfModsLayout);
        modOfmodLayout.removeAllViews();
        if (template != null) {
            // Update secondary sections based on portion
            modOfmodLayout.removeAllViews();
            List<String> modifiersByPortion = this.templatePortionMap.get(template);
            if (modifiersByPortion != null) {
                for (String mId : modifiersByPortion) {
                    addModifierOfModifierItem(modOfmodLayout, modifiers.get(mId), listener);
                }
            }

            // The layout listener gets an empty list with false after each portion change.
            if (this.listener != null) {
                this.listener.onModifiersChanged(new ArrayList<>(), false);
            }
        }
    }

    /**
     * Combo mode. A same-group re-set refreshes only when selectedMods is non-empty; an empty map
     * forces a full rebuild. Modifiers with nested groups are mapped and shown as
     * ModifierOfModifierViews directly in this layout, the rest go through addModifierItem, and
     * both kinds share one numSelected count.
     */
    public void setComboGroup(ModifierGroup modifierGroup, HashMap<String, Modifier> selectedMods, final OnModifierOfModifierChangedListener listener) {

        // If the same mod group is re-set, just update the UI instead of recreating the views
        if (this.modifierGroup != null && this.modifierGroup.getId().equals(modifierGroup.getId()) &&
                selectedMods.size() > 0) {

            updateSelectedModifiers(selectedMods);
        } else {
            modifiers = new HashMap<>();
            this.removeAllViews();
            this.modifierGroup = modifierGroup;

            if (modifierGroup.getModifiers() != null) {

                int numSelected = 0;
                for (Modifier modifier : modifierGroup.getModifiers()) {
                    Modifier mod = null;
                    if (!modifiers.containsKey(modifier.getId())) {
                        mod = modifier.clone();
                        modifiers.put(mod.getId(), mod);
                    } else {
                        mod = modifiers.get(modifier.getId());
                    }

                    if (mod == null) {
                        continue;
                    }

                    if (mod.getModifierGroups() != null && mod.getModifierGroups().size() != 0) {
                        if (setModifierOfModifierMapping(mod, numSelected, selectedMods)) {
                            numSelected++;
                        }
                        addModifierOfModifierItem(this, mod, listener);
                        continue;
                    }

                    if (addModifierItem(mod, numSelected, selectedMods)) {
                        numSelected++;
                    }
                }
            }

            updateUI();
        }

        // Only report selection on the first init, not re-set.
        if (isInit && this.listener != null) {
            this.listener.onModifiersChanged(new ArrayList<>(modifiers.values()), false);
        }

        isInit = false;
    }

    /**
     * Each nested view in modOfModsLayout is asked to show its error if needed; returns true if
     * any reports one. Combo-mode entries added directly to this layout are not visited.
     */
    public boolean showModifierOfModifierError() {
        ViewGroup vg = getRootView().findViewById(R.id.modOfModsLayout);
        boolean hasError = false;
        if (vg != null) {
            for (int i = 0; i < vg.getChildCount(); i++) {
                View v = vg.getChildAt(i);
                if (v instanceof ModifierOfModifierView) {
                    ModifierOfModifierView modifierOfModifierView = (ModifierOfModifierView) v;
                    modifierOfModifierView.showErrorIfNeeded();
                    if (modifierOfModifierView.isError()) {
                        hasError = true;
                    }
                }
            }
        }
        return hasError;
    }

    /**
     * Order follows HashMap iteration, not the group's order.
     */
    public List<Modifier> getSelectedModifiers() {
        List<Modifier> filtered = new ArrayList<>();
        for (Modifier m : modifiers.values()) {
            if (m.getSelected()) {
                filtered.add(m);
            }
        }

        return filtered;
    }

    public ModifierGroup getModifierGroup() {
        return modifierGroup;
    }

    private boolean isModForEditing(Modifier modifier) {
        return false;
    }

    private boolean isModSelected(Modifier modifier) {
        return false;
    }

    /**
     * Click handler bound to one working modifier. A checked item is deselected unless the group
     * allows exactly one and needs one; an unchecked item is selected while neither cap is reached
     * or when it is the none option, otherwise a single-choice group swaps its one selection, and
     * any other case is ignored.
     */
    private class OnModClickedListener implements OnClickListener {

        private Modifier m;

        private OnModClickedListener(Modifier m) {
            this.m = m;
        }

        @Override
        public void onClick(View view) {

            int min = modifierGroup.getMinRequired();
            int max = modifierGroup.getMaxAllowed();

            int totalQuantity = 0;
            // This loop variable hides the field m only inside the loop; afterwards m again means
            // this handler's modifier.
            for (Modifier m : getSelectedModifiers()) {
                totalQuantity += m.getQuantity();
            }

            boolean maxReached = totalQuantity >= modifierGroup.getMaxModifierQtyAllowed() && modifierGroup.getMaxModifierQtyAllowed() > 1;

            // The checkbox inside the tapped view is the source of truth for the toggle.
            CheckableImageButton cb = view.findViewById(R.id.modifierSelection);
            List<Modifier> selectedMods = getSelectedModifiers();

            if (cb.isChecked()) {

                if (max == 1 && min == 1) {
                    // Cannot deselect modifier when max is only 1 and min is 1, would deselect item
                    return;
                }

                //Deselection
                toggleModifier(cb);
            } else {
                //Selection

                if ((!maxReached && (selectedMods.size() < max || max <= 0)) || (m.getModifierTemplate() != null && m.getModifierTemplate().equals("NoneModifierTemplate"))) {

                    // Choosing the none option clears every other selection; choosing anything
                    // else clears a selected none option, so the two never stay selected together.
                    boolean isNoneModifier = m.getModifierTemplate() != null && m.getModifierTemplate().equals("NoneModifierTemplate");
                    if (isNoneModifier) {
                        for (Modifier mod : selectedMods) {
                            mod.setSelected(false);
                        }
                    } else {
                        // If we're not selecting the none modifier, we need to remove it if selected
                        for (Modifier mod : selectedMods) {
                            if (mod.getModifierTemplate() != null && mod.getModifierTemplate().equals("NoneModifierTemplate")) {
                                mod.setSelected(false);
                            }
                        }
                    }

                    // maxReached was false yet, the quantity may still make total quantity exceed max quantity allowed
                    int remainingQty = modifierGroup.getMaxModifierQtyAllowed() - totalQuantity;
                    if (modifierGroup.getMaxModifierQtyAllowed() > 0 && m.getQuantity() > remainingQty) {
                        m.setQuantity(remainingQty);
                    }
                    toggleModifier(cb);
                } else {

                    // Swap out the existing mod for the new one
                    if (max == 1 && (min == 1 || min == 0) && selectedMods.size() == 1) {
                        Modifier mod = selectedMods.get(0);
                        mod.setSelected(false);

                        if (modifiers.get(mod.getId()) != null) {
                            modifiers.get(mod.getId()).setSelected(false);
                        }
                        toggleModifier(cb);
                    } else {
                        return;
                    }
                }
            }

            updateUI();
        }

        /**
         * Flips the checkbox, copies its state into m, stores m under its id again, replacing any
         * object updateSelectedModifiers put there, and notifies the listener with true.
         */
        private void toggleModifier(Checkable checkable) {
            checkable.toggle();
            m.setSelected(checkable.isChecked());
            modifiers.put(m.getId(), m);

            if (listener != null) {
                listener.onModifiersChanged(new ArrayList<>(modifiers.values()), true);
            }
        }
    }

    /**
     * Keeps the last quantity reported for each id; the total counts only ids whose working
     * modifier is selected. Example: {A: 2, B: 3} with B deselected gives 2. Each change updates
     * the label and each text view's remaining quantity, reruns updateUI and notifies.
     */
    private class OnModQtyChangeListener implements ModifierTextView.OnModQuantityChangeListener {

        private HashMap<String, Integer> totals = new HashMap<>();

        @Override
        public void quantityChanged(Modifier mod, int qty) {
            totals.put(mod.getId(), qty);

            int total = 0;
            // Ids not in the current map are skipped, so entries left from an earlier group add
            // nothing.
            for (String id : totals.keySet()) {
                Modifier sm = modifiers.get(id);
                if (sm != null && sm.getSelected()) {
                    total += totals.get(id);
                }
            }

            if (qtyLabel != null) {
                // The format receives the total, then the group's quantity cap.
                qtyLabel.setText(String.format(Locale.getDefault(), MenuItemModifiersLayout.this.getContext().getString(R.string.modQtyLabelString), total, modifierGroup.getMaxModifierQtyAllowed()));
            }

            for (int i = 0; i < MenuItemModifiersLayout.this.getChildCount(); i++) {
                View v = getChildAt(i);
                if (v instanceof ModifierTextView) {
                    ModifierTextView mt = (ModifierTextView) v;
                    if (modifierGroup.getMaxModifierQtyAllowed() > 0) {
                        // Cap 5 and total 3 give 2; a cap of 0 or less is passed through
                        // unchanged.
                        mt.setRemainingQty(modifierGroup.getMaxModifierQtyAllowed() - total);
                    } else {
                        mt.setRemainingQty(modifierGroup.getMaxModifierQtyAllowed());
                    }
                }
            }

            updateUI();

            if (MenuItemModifiersLayout.this.listener != null) {
                MenuItemModifiersLayout.this.listener.onModifiersChanged(new ArrayList<>(modifiers.values()), true);
            }
        }
    }
}
