/*
 * Builds a 24 by 24 dp vector image of a filled close mark and keeps it in a static field, so
 * later calls return the same object. The image is a single path filled with black, using the
 * default fill type, line cap and join.
 */
package app;

public final class CloseIcon {
    private static BasicAsyncNetworkResponseParsingTask cachedIcon;

    public static final BasicAsyncNetworkResponseParsingTask closeIcon(IconSet.FilledStyle style) {
        NullChecks.checkNotNullParameter(style, "");
        BasicAsyncNetworkResponseParsingTask cached = cachedIcon;
        if (cached != null) {
            NullChecks.checkNotNull(cached);
            return cached;
        }
        // The outline below uses coordinates from 5 to 19 within this 24-unit square, leaving a
        // margin of 5 units on every side.
        float width = Dimensions.dp(24.0f);
        float height = Dimensions.dp(24.0f);
        BasicAsyncNetworkResponseParsingTask.Builder builder = new BasicAsyncNetworkResponseParsingTask.Builder("Filled.Close",
                width, height, 24.0f, 24.0f, 0L, 0, false, 224, null);
        int fillType = PathDefaults.defaultFillType();
        Brush fill = (Brush) new ColorBrush(ResponseListener.Companion.black(), null);
        int lineCap = LineCaps.Companion.defaultCap();
        int lineJoin = LineJoins.Companion.defaultJoin();
        PathBuilder path = new PathBuilder();
        // The twelve points trace two crossing bars: corner steps such as (19, 6.41) to (17.59, 5)
        // move 1.41 along both axes, and inner corners such as (12, 10.59) sit beside the centre.
        path.moveTo(19.0f, 6.41f);
        path.lineTo(17.59f, 5.0f);
        path.lineTo(12.0f, 10.59f);
        path.lineTo(6.41f, 5.0f);
        path.lineTo(5.0f, 6.41f);
        path.lineTo(10.59f, 12.0f);
        path.lineTo(5.0f, 17.59f);
        path.lineTo(6.41f, 19.0f);
        path.lineTo(12.0f, 13.41f);
        path.lineTo(17.59f, 19.0f);
        path.lineTo(19.0f, 17.59f);
        path.lineTo(13.41f, 12.0f);
        path.close();
        BasicAsyncNetworkResponseParsingTask icon = ((BasicAsyncNetworkResponseParsingTask.Builder) null)
                .addPath(builder, path.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, lineCap, lineJoin,
                1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        cachedIcon = icon;
        NullChecks.checkNotNull(icon);
        return icon;
    }
}
