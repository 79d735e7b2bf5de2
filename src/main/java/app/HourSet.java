/*
 * Set of hours kept in insertion order, where each add, remove and membership check runs under
 * this instance's monitor so callers on different threads see consistent contents.
 */
package app;

import java.util.LinkedHashSet;
import java.util.Set;

public final class HourSet
{
    private final Set<Hour> hours = (Set)new LinkedHashSet();

    public final void add(Hour hour)
    {
        synchronized(this)
        {
            // Null hours are rejected before the set is touched.
            NullChecks.checkParameterNotNull(hour, "");
            hours.add(hour);
        }
    }

    public final void remove(Hour hour)
    {
        synchronized(this)
        {
            NullChecks.checkParameterNotNull(hour, "");
            hours.remove(hour);
        }
    }

    public final boolean contains(Hour hour)
    {
        boolean flag;
        synchronized(this)
        {
            NullChecks.checkParameterNotNull(hour, "");
            flag = hours.contains(hour);
        }
        return flag;
    }
}
