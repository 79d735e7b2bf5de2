/*
 * Holds a dropdown's code and option list and precomputes two parallel string lists, one per
 * option method, in list order, so index i in valueOf() and values() refers to the same option.
 * Key lookups scan the options and fall back to the first one.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class SimpleDropdownConfig implements DropdownConfig {
    private final int valueOf;
    private final List<createWindowContext> values;
    private final String style;
    private final List<String> create;
    private final List<String> invoke;

    public SimpleDropdownConfig(int code, List<createWindowContext> options) {
        KotlinIntrinsics.values(options, "");
        this.valueOf = code;
        this.values = options;
        this.style = "simple_dropdown";
        // The setSmoothScrollbarEnabled.invoke result only sets the initial capacity; both lists
        // are built once here, so later changes to options are not reflected in them.
        List<String> keys = new ArrayList<>(setSmoothScrollbarEnabled.invoke((Iterable) options, 10));
        for (createWindowContext option : options) {
            keys.add(option.invokeSuspend());
        }
        this.create = keys;
        List<String> labels = new ArrayList<>(setSmoothScrollbarEnabled.invoke((Iterable) this.values, 10));
        for (createWindowContext option : this.values) {
            labels.add(option.values());
        }
        this.invoke = labels;
    }

    @Override // o.DropdownConfig
    public boolean create() {
        return DropdownConfig.invokeSuspend.invokeSuspend(this);
    }

    @Override // o.DropdownConfig
    public boolean invoke() {
        return DropdownConfig.invokeSuspend.create(this);
    }

    @Override // o.DropdownConfig
    public int invokeSuspend() {
        return this.valueOf;
    }

    @Override // o.DropdownConfig
    public List<String> valueOf() {
        return this.create;
    }

    @Override // o.DropdownConfig
    public List<String> values() {
        return this.invoke;
    }

    @Override // o.DropdownConfig
    public String values(int index) {
        // Indexes the label list, so an index outside 0 to size - 1 throws
        // IndexOutOfBoundsException.
        return values().get(index);
    }

    @Override // o.DropdownConfig
    public String create(String key) {
        KotlinIntrinsics.values(key, "");
        createWindowContext match = null;
        // The first option with an equal key wins when keys repeat.
        for (createWindowContext option : this.values) {
            if (KotlinIntrinsics.values((Object) option.invokeSuspend(), (Object) key)) {
                match = option;
                break;
            }
        }
        // An unknown key, or a match whose label is null, reaches the fallback below, which reads
        // get(0) and so needs at least one option.
        if (match != null) {
            String label = match.values();
            if (label != null) {
                return label;
            }
        }
        // Unknown keys fall back to the first option's label.
        return this.values.get(0).values();
    }
}
