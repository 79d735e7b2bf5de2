/*
 * Fallback provider with no config entries, a new DefaultStrategy on each call, and both minimum
 * and maximum counts fixed at 1.
 */
package o;

import java.util.ArrayList;

public final class DefaultConfigProvider implements ConfigProvider {
    @Override
    public final ArrayList<ConfigEntry> getEntries() {
        return new ArrayList<>();
    }

    @Override
    public final Strategy createStrategy() {
        return new DefaultStrategy();
    }

    @Override
    public final int getMinimumCount() {
        return 1;
    }

    @Override
    public final int getMaximumCount() {
        return 1;
    }
}
