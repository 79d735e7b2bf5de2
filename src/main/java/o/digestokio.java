/*
 * Named int constants grouped under the nested class invoke, so code can refer to each number by
 * its field name.
 */
package o;

public final class digestokio {
    /**
     * Every field holds a different fixed value, so no two names share a value.
     */
    public static final class invoke {
        public static final int IconCompatParcelizer = 2131954963;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131954967;
        public static final int RemoteActionCompatParcelizer = 2131954975;
        public static final int create = 2131954945;
        public static final int invoke = 2131954949;
        public static final int invokeSuspend = 2131954944;
        public static final int read = 2131954971;
        public static final int valueOf = 2131954941;
        public static final int values = 2131954931;
        public static final int write = 2131954960;
    }
}
