/*
 * Builds a WorkSpecKey from a WorkSpec's read field and the result of its valueOf call.
 */
package o;

import androidx.work.impl.model.WorkSpec;

public final class WorkSpecConverter {
    public static final WorkSpecKey convert(WorkSpec workSpec) {
        Checks.checkNotNull((Object) workSpec, "");
        return new WorkSpecKey(workSpec.read, workSpec.valueOf());
    }
}
