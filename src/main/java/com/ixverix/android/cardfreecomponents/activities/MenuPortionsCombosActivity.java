/*
 * Presents a sliding panel where the user picks the sub-options of one modifier attached to the
 * menu item held in MenuUtility.itemStore, then checks those picks and writes the modifier back
 * into the item's modifier list. create reads the intent flags and resolves the modifier in
 * setupModifier. setupSelectedModifiers fills its selection list, and displayItem binds
 * ModifiersAdapter, whose rows edit that list in place through spinner or layout callbacks.
 * Submitting runs getFirstInvalidIndex against each group's min/max limits, then addModifier
 * inserts or replaces the modifier on the item before finishing with RESULT_OK. Choosing a store
 * or delivery address instead reloads the menu and reopens the refreshed item in MenuItemActivity.
 */
package com.ixverix.android.cardfreecomponents.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;

import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.databinding.MenuPortionsCombosActivityBinding;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.MenuRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.StoreSelectedEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.interfaces.OnModifiersChangedListener;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.MenuItemModifierSpinnerAdapter;
import com.ixverix.android.cardfreecomponents.util.MenuUtility;
import com.ixverix.android.cardfreecomponents.views.MenuItemModifiersLayout;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.menu.Menu;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.menu.MenuManager;
import com.ixverix.android.sdk.cart.menu.Modifier;
import com.ixverix.android.sdk.cart.menu.ModifierGroup;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.store.StoreManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class MenuPortionsCombosActivity extends CAFActivity {
    public static final String IS_EDITING_KEY = "isEditing";
    public static final String IS_ADD_TO_CART_KEY = "isAddToCart";
    public static final String IS_READ_ONLY_KEY = "isReadOnly";
    public static final String MODIFIER_ID_KEY = "modifierId";
    public static final String CAN_DELETE_KEY = "canDelete";
    /**
     * Request codes for the store and address pickers, 4097 and 4098 (bit 12 plus bit 0 or bit 1);
     * onActivityResult handles both codes the same way, by reloading the menu.
     */
    private static final int CHANGE_STORE_REQUEST = 1 << 12 | 1;
    private static final int CHANGE_ADDRESS_REQUEST = 1 << 12 | 1 << 1;
    private MenuPortionsCombosActivityBinding binding;
    /**
     * The menu item whose modifier list is edited; it is read from MenuUtility.itemStore in
     * create, and the activity finishes at once if it is null.
     */
    private MenuItem item;
    /**
     * isEditing stops ModifiersAdapter from seeding defaults; isReadOnly locks the rows and hides
     * the bottom container. isSelected is true only when setupModifier found the modifier already
     * inside item's modifier list, in which case this.modifier is that same object and edits land
     * on the item directly.
     */
    private boolean isEditing, isReadOnly, isSelected;
    /**
     * The modifier being configured; its getModifiers() list holds the current sub-selections and
     * is what every row callback rewrites.
     */
    private Modifier modifier;
    /**
     * Id from the intent used to look the modifier up, first among the item's modifiers and then
     * in the loaded menu.
     */
    private String modifierId;
    /**
     * Keeps track of whether the close animation is currently running
     */
    private boolean isAnimating = false;

    @Override
    public void create(Bundle savedInstanceState) {
        binding = MenuPortionsCombosActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        
        // Slides the panel up on open; onCloseClick plays the matching slide-out before finishing.
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.slide_in_upward);
        binding.container.startAnimation(anim);

        // Without a current store the user is offered the store picker instead of submit;
        // updateCTAStatus also disables submit and the row layouts become read-only in that case.
        if (StoreManager.INSTANCE.getCurrentStore() == null) {
            binding.selectStoreContainer.setVisibility(View.VISIBLE);
            binding.submitContainer.setVisibility(View.GONE);
        } else {
            binding.selectStoreContainer.setVisibility(View.GONE);
            binding.submitContainer.setVisibility(View.VISIBLE);
        }
        isEditing = getIntent().getBooleanExtra(IS_EDITING_KEY, false);
        boolean isAddToCart = getIntent().getBooleanExtra(IS_ADD_TO_CART_KEY, false);
        isReadOnly = getIntent().getBooleanExtra(IS_READ_ONLY_KEY, false);
        modifierId = getIntent().getStringExtra(MODIFIER_ID_KEY);

        // The delete button removes something only when isSelected is true; otherwise it just
        // closes the screen.
        if (getIntent().getBooleanExtra(CAN_DELETE_KEY, false)) {
            binding.deleteButton.setVisibility(View.VISIBLE);
        } else {
            binding.deleteButton.setVisibility(View.GONE);
        }

        // Read-only mode hides the bottom container, so the constraints are rebuilt to anchor the
        // bottoms of the contents and the divider to the top of the warning.
        if (isReadOnly) {
            binding.readOnlyWarning.setOnClickListener(v -> {
                // do nothing, consume click to prevent roots click listener.
            });
            binding.readOnlyWarning.setVisibility(View.VISIBLE);
            binding.bottomContainer.setVisibility(View.GONE);

            ConstraintSet cs = new ConstraintSet();
            cs.clone(binding.container);
            cs.connect(binding.contentsContainer.getId(), ConstraintSet.BOTTOM, binding.readOnlyWarning.getId(), ConstraintSet.TOP, 0);
            cs.connect(binding.bottomDivider.getId(), ConstraintSet.BOTTOM, binding.readOnlyWarning.getId(), ConstraintSet.TOP, 0);
            cs.applyTo(binding.container);
        }

        // Order matters: setupModifier resolves modifier and isSelected, setupSelectedModifiers
        // then gives the modifier a selection list, and only then can displayItem build the
        // adapter and initOnClicks wire the buttons.
        item = MenuUtility.itemStore;
        if (item != null) {
            setupModifier();
            setupSelectedModifiers();

            displayItem();
            updateCTAStatus();

            initOnClicks();

            // isAddToCart submits straight away: if every group already satisfies its limits, the
            // modifier is added and the activity finishes without user input; otherwise the rows
            // switch to error display.
            if (isAddToCart) {
                onSubmitClick();
            }
        } else {
            finish();
        }
    }


    /**
     * Root taps close the panel, so the contents and bottom containers get a no-op listener that
     * consumes taps made inside the visible panel.
     */
    private void initOnClicks() {
        binding.backButton.setOnClickListener(v -> onCloseClick());
        binding.deleteButton.setOnClickListener(v -> onDeleteClick());
        binding.selectStore.setOnClickListener(v -> onSelectStoreClick());
        binding.menuItemRoot.setOnClickListener(v -> onRootClick());
        binding.submit.setOnClickListener(v -> onSubmitClick());
        View.OnClickListener onContentsClickListener = v -> onContentsClick();
        binding.contentsContainer.setOnClickListener(onContentsClickListener);
        binding.bottomContainer.setOnClickListener(onContentsClickListener);
    }

    /**
     * First looks for a modifier with the same id already on the item; a match is used as that
     * same object and sets isSelected. Otherwise the menu-wide modifier with that id is cloned and
     * isSelected stays false. With a null modifierId or no menu modifiers, modifier stays null.
     */
    private void setupModifier() {
        for (Modifier modifier : item.getModifiers()) {
            if (modifier.getId().equals(modifierId)) {
                this.modifier = modifier;
                this.isSelected = true;
                return;
            }
        }

        Menu menu = MenuManager.INSTANCE.getMenu();
        if (modifierId != null
                && menu != null
                && menu.getModifiers() != null) {
            this.modifier = menu.getModifiers().get(modifierId).clone();
        }
    }

    /**
     * An existing selection keeps its own sub-modifiers, or an empty list if it has none; a fresh
     * modifier starts from every non-null child flagged as default across its groups. Either way a
     * non-null list is passed to setModifiers, and later code iterates modifier.getModifiers()
     * without a null check.
     */
    private void setupSelectedModifiers() {
        List<Modifier> selectedModifiers = new ArrayList<>();

        if (modifier != null) {
            if (isSelected) {
                if (modifier.getModifiers() != null) {
                    selectedModifiers = modifier.getModifiers();
                } else {
                    selectedModifiers = new ArrayList<>();
                }
            } else {
                for (ModifierGroup mg : modifier.getModifierGroups()) {
                    for (Modifier m : mg.getModifiers()) {
                        if (m != null && m.getDefaultMod()) {
                            selectedModifiers.add(m);
                        }
                    }
                }
            }
            modifier.setModifiers(selectedModifiers);
        }
    }

    /**
     * Scans from the end and removes the first modifier with a matching id, setting RESULT_OK only
     * when something was removed; a modifier that was never on the item just closes the screen.
     */
    public void onDeleteClick() {
        if (isSelected) {
            Modifier modToDelete;
            for (int i = item.getModifiers().size() - 1; i >= 0; i--) {
                modToDelete = item.getModifiers().get(i);
                if (modToDelete.getId().equals(modifierId)) {
                    item.getModifiers().remove(i);
                    setResult(RESULT_OK);
                    break;
                }
            }
        }
        finish();
    }

    /**
     * Delivery, catering delivery and shipping pickup types open the delivery address list; every
     * other type opens the container activity with type 0. Both come back through
     * onActivityResult.
     */
    public void onSelectStoreClick() {
        OrderData.PICKUP_TYPE pickupType = CAFApplication.getInstance().getOrderData().getPickupType();
        if (pickupType == OrderData.PICKUP_TYPE.DELIVERY || pickupType == OrderData.PICKUP_TYPE.CATERING_DELIVERY || pickupType == OrderData.PICKUP_TYPE.SHIPPING) {
            Intent selectDeliveryAddress = new Intent(this, CAFDeliveryAddressListActivity.class);
            selectDeliveryAddress.putExtra("changingAddress", true);
            startActivityForResult(selectDeliveryAddress, CHANGE_ADDRESS_REQUEST);
        } else {
            Intent storeListIntent = new Intent(this, ContainerActivity.class);
            storeListIntent.putExtra("type", 0);
            startActivityForResult(storeListIntent, CHANGE_STORE_REQUEST);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs for either picker regardless of resultCode, so returning from the picker without a
        // choice still triggers a menu reload.
        switch (requestCode) {
            case CHANGE_STORE_REQUEST:
            case CHANGE_ADDRESS_REQUEST:
                showProgressDialog();
                // The reload uses the current store, the order mode and, when payment data exists,
                // its pickup date; otherwise pickupTime stays null.
                String orderMode = CAFUtility.getOrderMode();
                Date pickupTime = null;

                if (CAFApplication.getInstance().getUserPaymentData() != null) {
                    pickupTime = CAFApplication.getInstance().getUserPaymentData().getPickupDate();
                }

                showProgressDialog();
                MenuManager.INSTANCE.retrieveMenu(
                        StoreManager.INSTANCE.getCurrentStore(),
                        orderMode,
                        pickupTime,
                        new Response() {
                            @Override
                            public void complete(Object response) {
                                post(new MenuRetrievedEvent());
                                post(new StoreSelectedEvent());
                                Menu menu = MenuManager.INSTANCE.getMenu();

                                if (menu != null) {
                                    // The local item shadows the field, hence the qualified
                                    // MenuPortionsCombosActivity.this.item for the old id. If the
                                    // new menu lacks that id the screen closes; otherwise a clone
                                    // with quantity 1 reopens in MenuItemActivity. A null menu
                                    // leaves this screen open with only the dialog hidden.
                                    MenuItem item = menu.getItems().get(MenuPortionsCombosActivity.this.item.getItemId());
                                    if (item != null) {
                                        item = item.clone();
                                        item.setQuantity(1);
                                        showMenuItem(item);
                                    } else {
                                        finish();
                                    }
                                }
                                hideProgressDialog();
                            }

                            @Override
                            public void error(Throwable t) {
                                hideProgressDialog();
                                // A revoked token is posted as its own event and then still flows
                                // into the ErrorEvent below.
                                if (t instanceof TokenRevokedException) {
                                    post(new UserTokenRevokedEvent());
                                }

                                String message;
                                String code = null;

                                // Only a WebErrorSet whose primary error has a non-empty message
                                // supplies message and code; every other failure posts the generic
                                // string with a null code.
                                if (t instanceof WebErrorSet) {
                                    WebError primaryError = ((WebErrorSet) t).getPrimaryError();
                                    if (primaryError.getMessage() != null && primaryError.getMessage().length() > 0) {
                                        message = primaryError.getMessage();
                                        code = primaryError.getCode();
                                    } else {
                                        message = getString(R.string.errorGeneric);
                                    }
                                } else {
                                    message = getString(R.string.errorGeneric);
                                }

                                post(new ErrorEvent(message, code));
                            }
                        });
                break;
        }
    }

    /**
     * Hands the refreshed item to MenuItemActivity via prepareMenuItemForEditing, passing the
     * read-only flag, then finishes this screen with no transition so the swap is not animated.
     */
    private void showMenuItem(MenuItem item) {
        if (item == null) {
            // Nothing to show
            return;
        }

        Intent intent = new Intent(this, MenuItemActivity.class);
        intent.putExtra("isReadOnly", isReadOnly);
        MenuUtility.getInstance().prepareMenuItemForEditing(item);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Binds the modifier's name and one adapter row per modifier group; the adapter receives the
     * modifier's current selection list.
     */
    private void displayItem() {
        binding.itemName.setText(modifier.getDisplayName());
        List<ModifierGroup> modifierGroups = modifier.getModifierGroups();
        ModifiersAdapter modifiersAdapter = new ModifiersAdapter(modifierGroups, modifier.getModifiers());
        binding.modifiersList.setAdapter(modifiersAdapter);
        updateCTAStatus();
    }

    /**
     * Only new modifiers are inserted: when isSelected, the modifier is already the object in the
     * item's list and its edits are in place, so nothing happens. A null item list also skips
     * everything.
     */
    private void addModifier(Modifier modifier) {
        if (item.getModifiers() != null) {
            if (!isSelected) {
                // Remove existing modifiers of the same group before adding.
                // This prevents there from being two None modifiers, for example.
                Menu menu = MenuManager.INSTANCE.getMenu();
                if (menu != null && menu.getModifierGroups() != null) {
                    // Groups are keyed as parentMenuItemId-modifierGroupId, e.g. parent 12 and
                    // group 3 give 12-3; the same key is built for each existing modifier to find
                    // members of the same group. Only untyped groups or groups of type combo take
                    // part in this replacement.
                    ModifierGroup modifierGroup = menu.getModifierGroups().get(String.format("%1$s-%2$s", modifier.getParentMenuItemId(), modifier.getModifierGroupId()));
                    if (modifierGroup != null && (modifierGroup.getType() == null || modifierGroup.getType().equalsIgnoreCase("combo"))) {
                        int max = modifierGroup.getMaxAllowed();
                        int min = modifierGroup.getMinRequired();
                        // A modifier using NoneModifierTemplate clears every existing modifier of
                        // its group, so it never sits alongside other picks from that group.
                        if (modifier.getModifierTemplate() != null && modifier.getModifierTemplate().equals("NoneModifierTemplate")) {
                            for (int i = item.getModifiers().size() - 1; i >= 0; i--) {
                                Modifier mod = item.getModifiers().get(i);
                                String groupId = String.format("%1$s-%2$s", mod.getParentMenuItemId(), mod.getModifierGroupId());
                                String newGroupId = String.format("%1$s-%2$s", modifier.getParentMenuItemId(), modifier.getModifierGroupId());

                                if (groupId.equals(newGroupId)) {
                                    item.getModifiers().remove(i);
                                }
                            }

                        } else if (max == 1 && (min == 1 || min == 0)) {
                            // For a single-choice group (max 1, min 0 or 1) only the last matching
                            // existing modifier is removed, so the new one replaces the previous
                            // pick; other limits keep existing entries and just append.
                            for (int i = item.getModifiers().size() - 1; i >= 0; i--) {
                                Modifier mod = item.getModifiers().get(i);
                                String groupId = String.format("%1$s-%2$s", mod.getParentMenuItemId(), mod.getModifierGroupId());
                                String newGroupId = String.format("%1$s-%2$s", modifier.getParentMenuItemId(), modifier.getModifierGroupId());

                                if (groupId.equals(newGroupId)) {
                                    item.getModifiers().remove(i);
                                    break;
                                }
                            }
                        }
                    }
                }

                // Appended after any removal, so the new modifier ends up last; this also runs
                // when the menu or group lookup fails, in which case nothing is removed first.
                item.getModifiers().add(modifier);
            }

        }
    }

    /**
     * Submit is enabled only while a current store exists.
     */
    private void updateCTAStatus() {
        binding.submit.setEnabled(StoreManager.INSTANCE.getCurrentStore() != null);
    }

    public void onContentsClick() {
        // do nothing
    }

    /**
     * Taps outside the panel reach the root and close it with the same animation as the back
     * button.
     */
    public void onRootClick() {
        onCloseClick();
    }

    public void onSubmitClick() {
        // Validation comes first: with an invalid group, the adapter redraws every row in error
        // mode, the list scrolls toward that group, and nothing is saved.
        int invalidIndex = getFirstInvalidIndex();
        if (invalidIndex >= 0) {
            ModifiersAdapter adapter = (ModifiersAdapter) binding.modifiersList.getAdapter();
            adapter.showErrors();
            int offset = 5;
            binding.modifiersList.smoothScrollToPosition(invalidIndex + offset);
            return;
        }

        StringBuilder modsBuilder = new StringBuilder();
        for (Modifier m : modifier.getModifiers()) {
            if (modsBuilder.length() != 0) {
                modsBuilder.append(", ");
            }

            if (m.getDisplayName() != null && m.getDisplayName().length() > 0) {
                modsBuilder.append(m.getDisplayName());
            } else {
                modsBuilder.append(m.getDescription());
            }

            if (m.getQuantity() > 1) {
                modsBuilder.append(String.format(Locale.getDefault(), " (%d)", m.getQuantity()));
            }
        }

        // The modifier is placed on the item only after validation passes; RESULT_OK is then
        // returned to the caller.
        addModifier(modifier);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Checks if all modifierGroups have at least the required selections and no more than the
     * allowed selections
     *
     * @return index of the first invalid ModifierGroup, otherwise -1
     */
    private int getFirstInvalidIndex() {
        // With stored selections, each group counts how many of them equal one of that group's
        // modifiers; the returned index is the group's position in getModifierGroups, the same
        // list the adapter was built from.
        if (modifier.getModifiers() != null && modifier.getModifiers().size() > 0) {
            int groupAmount = 0;
            for (ModifierGroup modifierGroup : modifier.getModifierGroups()) {
                List<Modifier> modsSelectedList = modifier.getModifiers();
                List<Modifier> possibleMods = new ArrayList<>();
                if (modifierGroup.getModifiers() != null) {
                    possibleMods.addAll(modifierGroup.getModifiers());
                }
                int selected = 0;
                for (Modifier mod : modsSelectedList) {
                    if (possibleMods.contains(mod)) {
                        selected++;
                    }
                }
                // A max of 0 or below sets no upper bound. E.g. min 1, max 2: 0 or 3 selections
                // fail, 1 or 2 pass; min 0, max 0 always passes.
                if (selected < modifierGroup.getMinRequired() ||
                        (selected > modifierGroup.getMaxAllowed() && modifierGroup.getMaxAllowed() > 0)) {
                    return groupAmount;
                } else {
                    groupAmount++;
                }
            }
        } else {
            // With no stored selections, the rows are rebuilt with getView and each row's layout
            // is asked for its picks. This runs getView's side effects, such as attaching
            // listeners and clearing isModInit for that row. A row without a modifiersLayout
            // counts as zero picks against the adapter's own group.
            ModifiersAdapter modifiersAdapter = (ModifiersAdapter) binding.modifiersList.getAdapter();
            for (int i = 0; i < modifiersAdapter.getCount(); i++) {
                View view = modifiersAdapter.getView(i, null, binding.modifiersList);
                MenuItemModifiersLayout modifiersLayout = view.findViewById(R.id.modifiersLayout);
                List<Modifier> selectedModifiers = modifiersLayout != null ? modifiersLayout.getSelectedModifiers() : null;

                int selectedModsCount = 0;
                if (selectedModifiers != null) {
                    selectedModsCount = selectedModifiers.size();
                }
                ModifierGroup modifierGroup = modifiersLayout != null ? modifiersLayout.getModifierGroup() : modifiersAdapter.getItem(i);
                if (selectedModsCount < modifierGroup.getMinRequired() ||
                        (selectedModsCount > modifierGroup.getMaxAllowed() && modifierGroup.getMaxAllowed() > 0)) {
                    return i;
                }
            }
        }

        return -1;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed through the animated close instead of finishing immediately.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onCloseClick();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void onCloseClick() {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.slide_out_downward);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isAnimating = false;
                finish();
                overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Repeat taps while the slide-out runs are ignored; the activity finishes in
        // onAnimationEnd with the exit transition suppressed.
        if (!isAnimating) {
            binding.container.startAnimation(anim);
        }
    }

    /**
     * @return Whether or not the shopping cart icon should be displayed to the user.
     * Will always return false on this activity
     */
    @Override
    public boolean shouldShowCheckoutIcon() {
        return false;
    }

    /**
     * One row per modifier group of the current modifier: dropdown-template groups get a spinner,
     * all others a MenuItemModifiersLayout. Both kinds write their picks back into the modifier's
     * selection list, and showErrors switches every row to validation display.
     */
    private class ModifiersAdapter extends BaseAdapter implements OnModifiersChangedListener {
        /**
         * Row kinds returned by getItemViewType; since getView always inflates a fresh row, these
         * values only choose the layout.
         */
        public static final int SIZE = 0;
        public static final int DROPDOWN = 1;
        public static final int OTHER = 9;
        /**
         * One flag per group, all true at construction; a row's first bind passes true to setInit
         * and then clears it, and a spinner selection clears it too.
         */
        private final boolean[] isModInit;
        private final List<ModifierGroup> modifierGroups;
        private final Menu menu;
        /**
         * Selections handed to setModsToEdit when a row binds; the row callback replaces it with
         * the list it just wrote.
         */
        private List<Modifier> selectedMods;
        private boolean showErrors = false;

        private ModifiersAdapter(List<ModifierGroup> modifierGroups, List<Modifier> selectedMods) {
            this.modifierGroups = modifierGroups;
            this.menu = MenuManager.INSTANCE.getMenu();
            if (selectedMods == null) {
                selectedMods = new ArrayList<>();
            }
            this.selectedMods = selectedMods;
            isModInit = new boolean[getCount()];
            Arrays.fill(isModInit, true);
            // When not editing and nothing is selected yet, every default modifier of every group
            // is cloned into the selection list. A default modifier with child groups gets clones
            // of its default children, each with quantity max(minRequired, 1): a child with
            // minRequired 0 gets 1, one with 3 gets 3. When the caller's list was non-null, the
            // clones go into that same list object.
            if (menu != null && modifierGroups != null && !isEditing) {
                if (selectedMods.size() == 0) {
                    for (ModifierGroup modifierGroup : modifierGroups) {
                        if (modifierGroup.getModifiers() != null) {
                            for (Modifier modifier : modifierGroup.getModifiers()) {
                                Modifier clone = modifier.clone();
                                if (modifier.getDefaultMod()) {
                                    // check the mods underneath the default mod to see if any are default.
                                    if (modifier.getModifierGroups() != null && !modifier.getModifierGroups().isEmpty()) {
                                        List<Modifier> modifiers = new ArrayList<>();
                                        // add mods for each child modgroup
                                        for (ModifierGroup childModifierGroup : modifier.getModifierGroups()) {
                                            if (childModifierGroup.getModifiers() != null) {
                                                for (Modifier childModifier : childModifierGroup.getModifiers()) {
                                                    if (childModifier.getDefaultMod()) {
                                                        Modifier childClone = childModifier.clone();
                                                        childClone.setQuantity(Math.max(childClone.getMinRequired(), 1));
                                                        modifiers.add(childClone);
                                                    }
                                                }
                                            }
                                        }
                                        clone.setModifiers(modifiers);
                                    }

                                    selectedMods.add(clone);
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Turns on error styling and redraws all rows, so updateErrorState colours each failing
         * group red.
         */
        public void showErrors() {
            this.showErrors = true;
            this.notifyDataSetChanged();
        }

        /**
         * Row changes are handled by the per-row lambda in getView, so this listener method does
         * nothing.
         */
        @Override
        public void onModifiersChanged(List<Modifier> modifiers, boolean userInitiated) {
            // do nothing
        }

        @Override
        public int getCount() {
            // A null group list yields zero rows and a zero-length isModInit.
            return modifierGroups != null ? modifierGroups.size() : 0;
        }

        @Override
        public ModifierGroup getItem(int position) {
            return modifierGroups != null ? modifierGroups.get(position) : null;
        }

        @Override
        public int getItemViewType(int position) {
            // Template names are matched ignoring case; SizeModifierTemplate rows use the same
            // generic layout as OTHER.
            ModifierGroup mg = getItem(position);
            if (mg != null && mg.getModifierGroupTemplate() != null && mg.getModifierGroupTemplate().equalsIgnoreCase("SizeModifierTemplate")) {
                return SIZE;
            } else if (mg != null && mg.getModifierGroupTemplate() != null && mg.getModifierGroupTemplate().equalsIgnoreCase("Dropdown")) {
                return DROPDOWN;
            } else {
                return OTHER;
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int pos, View convertView, ViewGroup parent) {
            // convertView is never reused: each call inflates a new row, so the views built in
            // getFirstInvalidIndex are separate from those on screen.
            final int itemViewType = getItemViewType(pos);
            switch (itemViewType) {
                case DROPDOWN:
                    convertView = getLayoutInflater().inflate(R.layout.modifier_item_dropdown, parent, false);
                    final ViewHolder vh = new ViewHolder(convertView);
                    final ModifierGroup mg = getItem(pos);
                    List<Modifier> modsMgLimited = new ArrayList<>();
                    if (mg != null && mg.getModifiers() != null) {
                        modsMgLimited.addAll(mg.getModifiers());
                    }
                    Modifier selectedMod = null;
                    // Finds the first current selection that belongs to this group and preselects
                    // it, recording its index as the old index so the next spinner change replaces
                    // it instead of adding beside it.
                    for (Modifier m : modifier.getModifiers()) {
                        if (modsMgLimited.contains(m)) {
                            selectedMod = m;
                            break;
                        }
                    }
                    MenuItemModifierSpinnerAdapter adapter = new MenuItemModifierSpinnerAdapter(MenuPortionsCombosActivity.this, mg.getDisplayName(), modsMgLimited);
                    vh.spinner.setAdapter(adapter);
                    if (modsMgLimited.size() > 0) {
                        for (int i = 0; i < modsMgLimited.size(); i++) {
                            if (modsMgLimited.get(i).equals(selectedMod)) {
                                vh.spinner.setSelection(i);
                                adapter.setOldIndex(i);
                                break;
                            }
                        }
                    }
                    vh.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                            MenuItemModifierSpinnerAdapter adapter = (MenuItemModifierSpinnerAdapter) parent.getAdapter();
                            Modifier newMod = adapter.getItem(i);
                            // The previously chosen modifier is removed before the new one is
                            // added, so a dropdown group keeps one entry; if the same index is
                            // reported again, that modifier is removed and re-added at the end.
                            Modifier modToRemove = adapter.getModifierFromOldIndex();
                            List<Modifier> modsSelected = modifier.getModifiers() != null ? modifier.getModifiers() : new ArrayList<>();
                            if (newMod != null) {
                                if (modToRemove != null) {
                                    modsSelected.remove(modToRemove);
                                }
                                modsSelected.add(newMod);
                                adapter.setOldIndex(i);
                            }
                            modifier.setModifiers(modsSelected);
                            isModInit[pos] = false;
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                            // do nothing
                        }
                    });
                    break;
                case SIZE:
                case OTHER:
                default:
                    convertView = getLayoutInflater().inflate(R.layout.modifier_item, parent, false);
                    final ViewHolder holder = new ViewHolder(convertView);
                    if (menu != null && menu.getModifierGroups() != null) {
                        ModifierGroup modifierGroup = getItem(pos);
                        if (modifierGroup != null) {
                            holder.groupName.setText(modifierGroup.getDisplayName());

                            // Label choice: max 1 gives the required or the single label depending
                            // on min; min 0 with max 0 or more shows the max (e.g. 3); min above 0
                            // with max -1 shows the at-least label; min above 0 with max 0 or more
                            // shows the between label (e.g. 1 and 4); anything else, such as min 0
                            // with max -1, shows no label.
                            if (modifierGroup.getMaxAllowed() == 1) {
                                if (modifierGroup.getMinRequired() > 0) {
                                    holder.selectLabel.setText(getString(R.string.selectLabelRequired));
                                } else {
                                    holder.selectLabel.setText(getString(R.string.selectLabelSingle));
                                }
                            } else if (modifierGroup.getMinRequired() == 0 && modifierGroup.getMaxAllowed() > -1) {
                                holder.selectLabel.setText(String.format(Locale.getDefault(), getString(R.string.selectLabelMultiple), modifierGroup.getMaxAllowed()));
                            } else if (modifierGroup.getMinRequired() > 0 && modifierGroup.getMaxAllowed() == -1) {
                                holder.selectLabel.setText(String.format(Locale.getDefault(), getString(R.string.selectLabelAtLeast), modifierGroup.getMinRequired()));
                            } else if (modifierGroup.getMinRequired() > 0 && modifierGroup.getMaxAllowed() > -1) {
                                holder.selectLabel.setText(String.format(Locale.getDefault(), getString(R.string.selectLabelBetween), modifierGroup.getMinRequired(), modifierGroup.getMaxAllowed()));
                            } else {
                                holder.selectLabel.setText("");
                            }

                            // The quantity label appears only when the required and allowed
                            // modifier quantities are equal and positive; it starts at 0 of that
                            // amount and is handed to the layout to update.
                            if (modifierGroup.getMinModifierQtyRequired() > 0 && modifierGroup.getMinModifierQtyRequired() == modifierGroup.getMaxModifierQtyAllowed()) {
                                holder.modQtyLabel.setText(String.format(Locale.getDefault(), getString(R.string.modQtyLabelString), 0, modifierGroup.getMaxModifierQtyAllowed()));
                                holder.modQtyLabel.setVisibility(View.VISIBLE);
                                holder.modifiersLayout.setQtyLabel(holder.modQtyLabel);
                            } else {
                                holder.modQtyLabel.setVisibility(View.GONE);
                            }

                            // Rows are locked in read-only mode and also whenever no store is
                            // chosen.
                            holder.modifiersLayout.setReadOnly(isReadOnly || StoreManager.INSTANCE.getCurrentStore() == null);
                            // Inside the loop, modifier is the loop variable; after it, modifier
                            // again means the activity field. Each reported modifier is removed
                            // once and re-added only if selected, so deselected picks drop out and
                            // selected ones move to the end.
                            holder.modifiersLayout.setOnModifiersChangedListener((modifiers, userInitiated) -> {
                                List<Modifier> mods = modifier.getModifiers() != null ? modifier.getModifiers() : new ArrayList<>();

                                if (modifiers != null) {
                                    for (Modifier modifier : modifiers) {
                                        mods.remove(modifier);
                                        if (modifier.getSelected()) {
                                            mods.add(modifier);
                                        }
                                    }
                                }

                                modifier.setModifiers(mods);
                                // Keeps the adapter's list in step, so rows bound later are seeded
                                // with the latest picks.
                                selectedMods = mods;
                                // Error styling refreshes only for changes the user made, not for
                                // programmatic ones.
                                if (userInitiated) {
                                    updateErrorState(holder, modifierGroup);
                                }
                            });

                            // Set the already-selected modifiers.
                            if (selectedMods.size() > 0) {
                                holder.modifiersLayout.setModsToEdit(selectedMods);
                            }

                            List<Modifier> mods = modifier.getModifiers() != null ? modifier.getModifiers() : new ArrayList<>();
                            List<Modifier> possibleMods = new ArrayList<>();
                            if (modifierGroup.getModifiers() != null) {
                                possibleMods.addAll(modifierGroup.getModifiers());
                            }
                            // Maps item id to selected modifier for every selection whose item id
                            // matches one of this group's modifiers, ignoring case; a later
                            // selection with the same id overwrites an earlier one.
                            HashMap<String, Modifier> editMods = new HashMap<>();
                            for (Modifier m : mods) {
                                for (Modifier po : possibleMods) {
                                    if (po.getItemId().equalsIgnoreCase(m.getItemId())) {
                                        editMods.put(m.getItemId(), m);
                                    }
                                }
                            }

                            // The flag is passed before setModifierGroup and cleared right after,
                            // so only the row's first bind is marked as initial.
                            holder.modifiersLayout.setInit(isModInit[pos]);
                            holder.modifiersLayout.setModifierGroup(modifierGroup, editMods);
                            isModInit[pos] = false;
                            updateErrorState(holder, modifierGroup);
                        }
                    }
                    break;
            }

            return convertView;
        }

        /**
         * Applies the same limits as getFirstInvalidIndex to the layout's current picks; without
         * showErrors, or when the group is within limits, the row is reset to black with no error
         * background.
         */
        private void updateErrorState(ViewHolder holder, ModifierGroup modifierGroup) {
            if (showErrors) {
                List<Modifier> modifiers = holder.modifiersLayout.getSelectedModifiers();
                if (modifiers.size() < modifierGroup.getMinRequired()
                        || (modifiers.size() > modifierGroup.getMaxAllowed() && modifierGroup.getMaxAllowed() > 0)) {
                    holder.errorBackground.setVisibility(View.VISIBLE);
                    holder.groupName.setTextColor(getResources().getColor(R.color.red));
                    holder.selectLabel.setTextColor(getResources().getColor(R.color.red));
                } else {
                    holder.errorBackground.setVisibility(View.GONE);
                    holder.groupName.setTextColor(getResources().getColor(R.color.black));
                    holder.selectLabel.setTextColor(getResources().getColor(R.color.black));
                }
            } else {
                holder.errorBackground.setVisibility(View.GONE);
                holder.groupName.setTextColor(getResources().getColor(R.color.black));
                holder.selectLabel.setTextColor(getResources().getColor(R.color.black));
            }
        }

        /**
         * findViewById returns null for ids the inflated layout lacks, so the dropdown branch uses
         * only spinner and the other branch only the remaining fields; the tag is set but getView
         * never reads it back.
         */
        class ViewHolder {
            TextView groupName;
            TextView selectLabel;
            TextView modQtyLabel;
            LinearLayout groupHeader;
            MenuItemModifiersLayout modifiersLayout;
            RelativeLayout errorBackground;
            Spinner spinner;

            ViewHolder(View v) {
                groupName = v.findViewById(R.id.groupName);
                selectLabel = v.findViewById(R.id.selectLabel);
                modQtyLabel = v.findViewById(R.id.modQtyLabel);
                groupHeader = v.findViewById(R.id.groupHeader);
                modifiersLayout = v.findViewById(R.id.modifiersLayout);
                errorBackground = v.findViewById(R.id.errorBackground);
                spinner = v.findViewById(R.id.spinner);
                v.setTag(this);
            }
        }
    }
}
