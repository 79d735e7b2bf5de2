/*
 * Singleton function that maps a compareTo to getTag.create.values(). It is the default for
 * FocusPropertiesImpl's valuesTransform.
 */
package o;

final class FocusPropertiesDefaultExit extends setProgressDrawableTiled implements animateTransform<compareTo, getTag> {
    public static final FocusPropertiesDefaultExit INSTANCE = new FocusPropertiesDefaultExit();

    FocusPropertiesDefaultExit() {
        super(1);
    }

    public final getTag transform(int version) {
        return getTag.create.values();
    }

    @Override // o.animateTransform
    public getTag invoke(compareTo o2) {
        // The input's MediaBrowserCompatCustomActionResultReceiver() is passed on, but transform
        // returns the same result for any value.
        return transform(o2.MediaBrowserCompatCustomActionResultReceiver());
    }
}
