/*
 * Three usage levels, each carrying a float multiplier, with NORMAL at 1.0.
 */
package o;

public enum UsageLevel {
    LOW(0.5f),
    NORMAL(1.0f),
    HIGH(1.5f);
    
    private final float multiplier;

    private UsageLevel(float multiplier) {
        this.multiplier = multiplier;
    }

    public final float getMultiplier() {
        return this.multiplier;
    }
}
