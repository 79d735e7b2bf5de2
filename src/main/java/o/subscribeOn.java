/*
 * Carries two strings, a list of strings and a string-to-string map. Each one is set once by the
 * constructor into a final field, which stores the caller's list and map directly, without copying
 * them.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;

public final class subscribeOn {
    public final ArrayList<String> invoke;
    public final String create;
    public final HashMap<String, String> invokeSuspend;
    public final String valueOf;

    public subscribeOn(String create, String valueOf, ArrayList<String> invoke, HashMap<String, String> invokeSuspend) {
        this.create = create;
        this.valueOf = valueOf;
        this.invoke = invoke;
        this.invokeSuspend = invokeSuspend;
    }
}
