/*
 * Registry of getName entries keyed by each entry's invokeSuspend() id, kept in insertion order;
 * invokeSuspend(i, str) runs the callback of entry i with str.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AutofillTree {
    private final Map<Integer, getName> byId = (Map) new LinkedHashMap();

    public final Map<Integer, getName> values() {
        return this.byId;
    }

    public final void create(getName getname) {
        KotlinIntrinsics.values((Object) getname, "");
        // A repeated id replaces the earlier entry.
        this.byId.put(getname.invokeSuspend(), getname);
    }

    /**
     * Returns null when there is no entry for i or create() gives no callback; otherwise returns
     * setCertificate.values after the callback runs.
     */
    public final setCertificate invokeSuspend(int i, String str) {
        KotlinIntrinsics.values((Object) str, "");
        getName getname = this.byId.get(i);
        if (getname == null) {
            return null;
        }
        animateTransform<String, setCertificate> create = getname.create();
        if (create == null) {
            return null;
        }
        create.invoke(str);
        return setCertificate.values;
    }
}
