/*
 * Static helpers around StaticLayout. One reports whether a built layout has fallback line spacing
 * enabled. The other builds a LineBreakConfig from the given line-break style and word style and
 * sets it on a builder. Both reject a null argument through NullChecks.checkParameter before
 * calling the platform API.
 */
package app;

import android.graphics.text.LineBreakConfig;
import android.text.StaticLayout;

final class StaticLayoutHelper {
    public static final StaticLayoutHelper INSTANCE = new StaticLayoutHelper();

    private StaticLayoutHelper() {
    }

    public static final boolean isFallbackLineSpacing(StaticLayout staticLayout) {
        NullChecks.checkParameter(staticLayout, "");
        return staticLayout.isFallbackLineSpacingEnabled();
    }

    public static final void applyLineBreakConfig(StaticLayout.Builder builder, int lineBreakStyle, int lineBreakWordStyle) {
        NullChecks.checkParameter(builder, "");
        LineBreakConfig lineBreakConfig = new LineBreakConfig.Builder().setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build();
        NullChecks.checkExpression(lineBreakConfig, "");
        builder.setLineBreakConfig(lineBreakConfig);
    }
}
