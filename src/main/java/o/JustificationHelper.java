/*
 * Applies a justification mode to a StaticLayout builder through a stateless singleton, rejecting
 * a null builder before the call.
 */
package o;

import android.text.StaticLayout;

final class JustificationHelper {
    public static final JustificationHelper INSTANCE = new JustificationHelper();

    private JustificationHelper() {
    }

    public static final void setJustificationMode(StaticLayout.Builder builder, int i) {
        Checks.requireNonNull(builder, "");
        builder.setJustificationMode(i);
    }
}
