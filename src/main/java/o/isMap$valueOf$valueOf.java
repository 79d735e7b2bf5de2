package o;

import java.util.Collection;

public final class isMap$valueOf$valueOf implements setBackgroundColor {
    final Object $key;
    final isMap owner;

    public isMap$valueOf$valueOf(isMap stateHolder, Object key) {
        this.owner = stateHolder;
        this.$key = key;
    }

    @Override
    public void create() {
        ((Collection) isMap.invoke(this.owner)).add(this.$key);
    }
}
