/*
 * Holds one replaceable callback plus constants: the int 8 and a set of 6000 and 6002 built by
 * setDropDownHeight.invoke.
 */
package o;

import java.util.Set;

public final class contentLength {

    public interface valueOf {
    }
    public static final create values = new create(null);

    public static final class create {
        private create() {
        }
        public create(setProgressTintList marker) {
            this();
        }
    }
    private valueOf invokeSuspend;


    /**
     * Passing null clears the callback, which contentLength$1 does on ON_DESTROY.
     */
    public final void create(valueOf callback) {
        this.invokeSuspend = callback;
    }
    public static final int invoke = 8;

    private static final Set<Integer> valueOf = setDropDownHeight.invoke(new Integer[]{Integer.valueOf(6000), 6002});
}
