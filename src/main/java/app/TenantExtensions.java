/*
 * Memberless class whose toString returns the fixed text "TenantExtensions{}".
 */
package app;

public class TenantExtensions {
    @Override
    public String toString() {
        return "TenantExtensions{}";
    }
}
