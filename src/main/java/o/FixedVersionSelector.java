/*
 * Dynamite module version selector with fixed answers: the three-argument query always returns 0,
 * and the two-argument query returns the version given at construction.
 */
package o;

import android.content.Context;
import com.google.android.gms.dynamite.DynamiteModule;

public final class FixedVersionSelector implements DynamiteModule.valueOf.valueOf_2 {
    private final int version;

    // Always reports version 0 here.
    @Override
    public final int valueOf(Context context, String name, boolean flag) {
        return 0;
    }

    @Override
    public final int invokeSuspend(Context context, String name) {
        return this.version;
    }

    /**
     * Only the first argument is stored.
     */
    public FixedVersionSelector(int version, int otherVersion) {
        this.version = version;
    }
}
