/*
 * Registry keyed by strings: invoke registers a provider and returns a handle with a values()
 * method, and invokeSuspend exposes a list of objects for each key.
 */
package o;

import java.util.List;
import java.util.Map;

public interface SaveableStateRegistry {
    values invoke(String str, getImageMatrix<? extends Object> provider);

    Map<String, List<Object>> invokeSuspend();

    Object valueOf(String str);

    boolean valueOf(Object obj);

    public interface values {
        void values();
    }
}
