/*
 * Lazily builds a 24 by 24 dp filled vector image from one closed six-point path on a 24 by 24
 * viewport. It keeps the image in a static field so later calls return the same object.
 */
package o;

public final class CheckIcon {
    private static VectorImage checkIcon;

    // Builds the filled check-mark icon once and caches it.
    public static final VectorImage getCheckIcon(IconSets.Filled filled) {
        RuntimeChecks.checkNotNullParameter(filled, "");
        VectorImage cached = checkIcon;
        // Once an image is cached, it is returned without rebuilding the path. The filled argument
        // only has to be non-null.
        if (cached != null) {
            RuntimeChecks.checkNotNull(cached);
            return cached;
        }
        float width = DpUnits.dp(24.0f);
        float height = DpUnits.dp(24.0f);
        VectorImage.Builder builder = new VectorImage.Builder("Filled.Check", width, height, 24.0f, 24.0f, 0L, 0, false, 224, null);
        int fillType = VectorDefaults.defaultFillType();
        FillBrush fill = new SolidFill(ColorValue.Presets.defaultFill(), null);
        int cap = StrokeCapValues.Presets.defaultCap();
        int join = StrokeJoinValues.Presets.defaultJoin();
        PathSteps path = new PathSteps();
        path.moveTo(9.0f, 16.17f);
        path.lineTo(4.83f, 12.0f);
        // This relative step moves from (4.83, 12) to (3.41, 13.41).
        path.lineToRelative(-1.42f, 1.41f);
        path.lineTo(9.0f, 19.0f);
        path.lineTo(21.0f, 7.0f);
        // From (21, 7) this relative step reaches (19.59, 5.59). close then joins the outline back
        // to the start at (9, 16.17).
        path.lineToRelative(-1.41f, -1.41f);
        path.close();
        VectorImage icon = VectorImage.Builder.addPathWithDefaults(builder, path.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, cap, join, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        checkIcon = icon;
        RuntimeChecks.checkNotNull(icon);
        return icon;
    }
}
