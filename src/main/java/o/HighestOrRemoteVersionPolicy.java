/*
 * Dynamite loading policy that stores the loading policy's first query in result.valueOf and its
 * second query, called with true, in result.values, then sets result.invokeSuspend from the two
 * values.
 */
package o;

import com.google.android.gms.dynamite.DynamiteModule;

public final class HighestOrRemoteVersionPolicy implements DynamiteModule.valueOf {
    // Picks 0 when neither version is present, otherwise the remote one unless the local one is newer.
    @Override
    public final DynamiteModule.valueOf.invoke invokeSuspend(android.content.Context context, String str, DynamiteModule.valueOf.valueOf_2 loadingPolicy) throws DynamiteModule.invokeSuspend {
        DynamiteModule.valueOf.invoke result = new DynamiteModule.valueOf.invoke();
        result.valueOf = loadingPolicy.invokeSuspend(context, str);
        result.values = loadingPolicy.valueOf(context, str, true);
        if (result.valueOf == 0 && result.values == 0) {
            result.invokeSuspend = 0;
        } else if (result.values >= result.valueOf) {
            result.invokeSuspend = 1;
        } else {
            result.invokeSuspend = -1;
        }
        return result;
    }
}
