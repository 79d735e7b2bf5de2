/*
 * Reports whether the context's application is marked debuggable by testing one bit of its
 * application flags, after a null check on the context.
 */
package o;

public final class DebugChecker {
    public static final boolean  isDebuggable(android.content.Context context) {
        ParameterChecks
                .checkNotNull(context, "");
        // 2 is ApplicationInfo.FLAG_DEBUGGABLE
        return (context.getApplicationInfo().flags & 2) != 0;
    }
}
