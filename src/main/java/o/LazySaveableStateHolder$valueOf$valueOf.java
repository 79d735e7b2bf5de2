package o;

import java.util.Collection;

public final class LazySaveableStateHolder$valueOf$valueOf implements setBackgroundColor {
    final Object $key;
    final LazySaveableStateHolder owner;

    public LazySaveableStateHolder$valueOf$valueOf(LazySaveableStateHolder stateHolder, Object key) {
        this.owner = stateHolder;
        this.$key = key;
    }

    @Override
    public void create() {
        ((Collection) LazySaveableStateHolder.invoke(this.owner)).add(this.$key);
    }
}
