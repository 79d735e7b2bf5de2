package o;

/**
 * Holds two shared lambdas created once, when the class is loaded.
 */
public final class standardHoursIn {
    public static final standardHoursIn INSTANCE = new standardHoursIn();
    public static setMediaPlayer<setGuidelinePercent, release, Integer, setCertificate> create;
    public static setOverscrollHeader<release, Integer, setCertificate> values;

    public final setMediaPlayer<setGuidelinePercent, release, Integer, setCertificate> values() {
        return create;
    }

    static {
        // Each key must match the one the lambda passes to setLockMode.invokeSuspend.
        create = (setMediaPlayer) AsyncNetworkOnRequestComplete.create(-1029003705, false, standardHoursIn$invokeSuspend.INSTANCE);
        values = (setOverscrollHeader) AsyncNetworkOnRequestComplete.create(-1330548205, false, standardHoursIn$valueOf.INSTANCE);
    }
}
