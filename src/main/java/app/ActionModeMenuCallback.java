/*
 * Builds an action mode menu from optional callbacks, giving each of copy, paste, cut and
 * select-all an item only while its callback is non-null. onCreateActionMode adds the first items,
 * onPrepareActionMode re-syncs them through updateMenu, onActionItemClicked runs the matching
 * callback and finishes the mode, and onDestroyActionMode runs the destroy hook. The setters only
 * store the callback, so the menu changes at the next prepare or updateMenu call.
 */
package app;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class ActionModeMenuCallback {
    /**
     * There is no setter, so the destroy hook is fixed at construction.
     */
    private final Callback<NoResult> onDestroy;
    private Bounds errors;
    private Callback<NoResult> onCopy;
    private Callback<NoResult> onPaste;
    private Callback<NoResult> onCut;
    private Callback<NoResult> onSelectAll;

    public ActionModeMenuCallback(Callback<NoResult> onDestroy, Bounds errors, Callback<NoResult> onCopy, Callback<NoResult> onPaste, Callback<NoResult> onCut, Callback<NoResult> onSelectAll) {
        this.onDestroy = onDestroy;
        this.errors = errors;
        this.onCopy = onCopy;
        this.onPaste = onPaste;
        this.onCut = onCut;
        this.onSelectAll = onSelectAll;
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public ActionModeMenuCallback(Callback onDestroy, Bounds errors, Callback onCopy, Callback onPaste, Callback onCut, Callback onSelectAll, int mask, DefaultsMarker marker) {
        // The bits are 1 destroy, 2 errors, 4 copy, 8 paste, 16 cut and 32 select all; mask 6, for
        // example, swaps errors for Bounds.Companion.getDefault() and drops onCopy.
        this((mask & 1) != 0 ? null : onDestroy,
                (mask & 2) != 0 ? Bounds.Companion.getDefault() : errors,
                (mask & 4) != 0 ? null : onCopy,
                (mask & 8) != 0 ? null : onPaste,
                (mask & 16) != 0 ? null : onCut,
                (mask & 32) != 0 ? null : onSelectAll);
    }

    public final void setErrors(Bounds errors) {
        this.errors = errors;
    }

    public final Bounds getErrors() {
        return this.errors;
    }

    public final void setOnCopy(Callback<NoResult> onCopy) {
        this.onCopy = onCopy;
    }

    public final void setOnPaste(Callback<NoResult> onPaste) {
        this.onPaste = onPaste;
    }

    public final void setOnCut(Callback<NoResult> onCut) {
        this.onCut = onCut;
    }

    public final void setOnSelectAll(Callback<NoResult> onSelectAll) {
        this.onSelectAll = onSelectAll;
    }

    /**
     * A null mode or menu throws here, unlike onPrepareActionMode, which returns false.
     */
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        if (menu != null && mode != null) {
            if (this.onCopy != null) {
                this.addMenuItem(menu, MenuOption.Copy);
            }

            if (this.onPaste != null) {
                this.addMenuItem(menu, MenuOption.Paste);
            }

            if (this.onCut != null) {
                this.addMenuItem(menu, MenuOption.Cut);
            }

            if (this.onSelectAll != null) {
                this.addMenuItem(menu, MenuOption.SelectAll);
            }

            return true;
        } else {
            throw new IllegalArgumentException("Required value was null.");
        }
    }

    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        if (mode != null && menu != null) {
            this.updateMenu(menu);
            return true;
        } else {
            return false;
        }
    }

    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // Unknown ids return false without finishing the mode. For a known id the callback runs
        // only if it is still set, because the item can outlive it until the next prepare.
        int itemId = item.getItemId();
        if (itemId == MenuOption.Copy.getId()) {
            if (this.onCopy != null) {
                this.onCopy.invoke();
            }
        } else if (itemId == MenuOption.Paste.getId()) {
            if (this.onPaste != null) {
                this.onPaste.invoke();
            }
        } else if (itemId == MenuOption.Cut.getId()) {
            if (this.onCut != null) {
                this.onCut.invoke();
            }
        } else {
            if (itemId != MenuOption.SelectAll.getId()) {
                return false;
            }

            if (this.onSelectAll != null) {
                this.onSelectAll.invoke();
            }
        }

        if (mode != null) {
            mode.finish();
        }

        return true;
    }

    public final void onDestroyActionMode() {
        if (this.onDestroy != null) {
            this.onDestroy.invoke();
        }
    }

    /**
     * Call this after changing callbacks; each option is reconciled on its own.
     */
    public final void updateMenu(Menu menu) {
        this.updateMenuItem(menu, MenuOption.Copy, this.onCopy);
        this.updateMenuItem(menu, MenuOption.Paste, this.onPaste);
        this.updateMenuItem(menu, MenuOption.Cut, this.onCut);
        this.updateMenuItem(menu, MenuOption.SelectAll, this.onSelectAll);
    }

    public final void addMenuItem(Menu menu, MenuOption item) {
        // Show-as-action flag 1 (if room) puts the item in the bar when space allows; the option's
        // order value sets its position.
        menu.add(0, item.getId(), item.getOrder(), item.getTitleResource()).setShowAsAction(1);
    }

    private final void updateMenuItem(Menu menu, MenuOption item, Callback<NoResult> callback) {
        // Adding only when missing and removing only when present means repeated calls never
        // duplicate items.
        if (callback != null && menu.findItem(item.getId()) == null) {
            this.addMenuItem(menu, item);
        } else if (callback == null && menu.findItem(item.getId()) != null) {
            menu.removeItem(item.getId());
        }

    }

    public ActionModeMenuCallback() {
        // Mask 63 is 1+2+4+8+16+32, so every callback becomes null, errors becomes the Bounds
        // default, and the menu starts empty.
        this((Callback) null, (Bounds) null, (Callback) null, (Callback) null, (Callback) null, (Callback) null, 63, (DefaultsMarker) null);
    }
}
