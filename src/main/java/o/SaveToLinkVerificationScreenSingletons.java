/*
 * Holds the two lambdas wrapped by AsyncNetworkOnRequestComplete.create, each under the same key
 * its lambda uses for tracing; the static block fills both fields when the class loads.
 */
package o;

public final class SaveToLinkVerificationScreenSingletons {
    public static final SaveToLinkVerificationScreenSingletons INSTANCE = new SaveToLinkVerificationScreenSingletons();
    public static setMediaPlayer<setGuidelinePercent, release, Integer, setCertificate> create;
    public static setOverscrollHeader<release, Integer, setCertificate> values;

    /**
     * Despite its name, this returns the three-argument field create, not the field values.
     */
    public final setMediaPlayer<setGuidelinePercent, release, Integer, setCertificate> values() {
        return create;
    }

    static {
        create = (setMediaPlayer) AsyncNetworkOnRequestComplete.create(-1029003705, false, SaveToLinkVerificationScreenSingletons$invokeSuspend.INSTANCE);
        values = (setOverscrollHeader) AsyncNetworkOnRequestComplete.create(-1330548205, false, SaveToLinkVerificationScreenSingletons$valueOf.INSTANCE);
    }
}
