/*
 * Tracks checkable children by id and keeps a set of checked ids in step with their checked state.
 * After each real change it notifies one listener with a copy of that set. add installs an
 * internal callback that routes each child's toggles into selectInternal or uncheckInternal. In
 * active mode a new selection first unchecks the current one, and switching the mode clears every
 * check. The selection-required flag stops the only checked child from being unchecked through its
 * own toggle.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CheckableGroup<T extends GroupCheckable<T>> {
    private boolean active;
    private final Map<Integer, T> children = new HashMap();
    private final Set<Integer> checkedIds = new HashSet();
    private boolean selectionRequired = false;
    private OnCheckedIdsChangedListener listener = null;

    public interface OnCheckedIdsChangedListener {
        void onCheckedIdsChanged(Set<Integer> values);
    }

    public void setActive(boolean z) {
        if (this.active != z) {
            this.active = z;
            uncheckAll();
        }
    }

    public boolean isActive() {
        return this.active;
    }

    public void setSelectionRequired(boolean z) {
        this.selectionRequired = z;
    }

    public void setOnCheckedIdsChangedListener(OnCheckedIdsChangedListener onCheckedIdsChangedListener) {
        this.listener = onCheckedIdsChangedListener;
    }

    public void add(T t) {
        this.children.put(Integer.valueOf(t.getId()), t);
        // An item that is already checked when added is recorded without notifying the listener.
        if (t.isChecked()) {
            selectInternal(t);
        }
        t.setInternalOnCheckedChangeListener(new GroupCheckable.OnCheckedChangeListener<T>() {
            @Override
            public void onCheckedChanged(T t, boolean z) {
                if (z) {
                    if (!CheckableGroup.this.selectInternal(t)) {
                        return;
                    }
                } else if (!CheckableGroup.this.uncheckInternal(t, CheckableGroup.this.selectionRequired)) {
                    return;
                }
                CheckableGroup.this.notifyListener();
            }
        });
    }

    public void remove(T t) {
        // The callback is detached before the maps are updated. Removing a child never notifies
        // the listener, even if it was checked.
        t.setInternalOnCheckedChangeListener(null);
        this.children.remove(Integer.valueOf(t.getId()));
        this.checkedIds.remove(Integer.valueOf(t.getId()));
    }

    public void check(int i) {
        GroupCheckable item = (GroupCheckable) this.children.get(Integer.valueOf(i));
        if (item != null && selectInternal(item)) {
            notifyListener();
        }
    }

    public void uncheckAll() {
        // Emptiness is sampled before the loop so the listener fires only if something was
        // checked. Passing false skips the selection-required rule, so every child is cleared.
        boolean isEmpty = this.checkedIds.isEmpty();
        Iterator it = this.children.values().iterator();
        while (it.hasNext()) {
            uncheckInternal((GroupCheckable) it.next(), false);
        }
        if (!isEmpty) {
            notifyListener();
        }
    }

    public int getCheckedId() {
        // Returns -1 when inactive or when nothing is checked. Otherwise it returns whichever id
        // the hash set's iterator yields first.
        return (!this.active || this.checkedIds.isEmpty()) ? -1 : ((Integer) this.checkedIds.iterator().next()).intValue();
    }

    public Set<Integer> getCheckedIds() {
        return new HashSet(this.checkedIds);
    }

    public List<Integer> getSelectedViewIds(ViewGroup viewGroup) {
        Set<Integer> checkedIds = getCheckedIds();
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childAt = viewGroup.getChildAt(i);
            if ((childAt instanceof GroupCheckable) && checkedIds.contains(Integer.valueOf(childAt.getId()))) {
                arrayList.add(Integer.valueOf(childAt.getId()));
            }
        }
        return arrayList;
    }

    private boolean selectInternal(GroupCheckable<T> item) {
        int id = item.getId();
        if (this.checkedIds.contains(Integer.valueOf(id))) {
            return false;
        }
        // getCheckedId gives -1 when inactive, which matches no child unless one has id -1. So in
        // that mode earlier selections stay checked alongside the new one.
        GroupCheckable previous = (GroupCheckable) this.children.get(Integer.valueOf(getCheckedId()));
        if (previous != null) {
            uncheckInternal(previous, false);
        }
        // The id is added before setChecked, so any callback reached from setChecked finds it
        // present and returns without a second notify.
        boolean add = this.checkedIds.add(Integer.valueOf(id));
        if (!item.isChecked()) {
            item.setChecked(true);
        }
        return add;
    }

    private boolean uncheckInternal(GroupCheckable<T> item, boolean z) {
        int id = item.getId();
        if (!this.checkedIds.contains(Integer.valueOf(id))) {
            return false;
        }
        // With the rule on and this the only checked id, the item is forced back to checked.
        // Returning false means the listener is not notified.
        if (z && this.checkedIds.size() == 1 && this.checkedIds.contains(Integer.valueOf(id))) {
            item.setChecked(true);
            return false;
        }
        // As in selectInternal, the set changes before setChecked, so a callback reached from
        // setChecked(false) finds the id gone and stops.
        boolean remove = this.checkedIds.remove(Integer.valueOf(id));
        if (item.isChecked()) {
            item.setChecked(false);
        }
        return remove;
    }

    private void notifyListener() {
        OnCheckedIdsChangedListener onCheckedIdsChangedListener = this.listener;
        if (onCheckedIdsChangedListener != null) {
            onCheckedIdsChangedListener.onCheckedIdsChanged(getCheckedIds());
        }
    }
}
