package o;

public final class SuccessScreenSingletons {
    public static final SuccessScreenSingletons INSTANCE = new SuccessScreenSingletons();
    public static setMediaPlayer<setGuidelinePercent, release, Integer, setCertificate> lambda1 = (setMediaPlayer) AsyncNetworkOnRequestComplete.create(-1072012515, false, SuccessScreenSingletons$invoke.INSTANCE);
    public static setOverscrollHeader<release, Integer, setCertificate> lambda2 = (setOverscrollHeader) AsyncNetworkOnRequestComplete.create(1235454527, false, SuccessScreenSingletons$values.INSTANCE);
    public static setOverscrollHeader<release, Integer, setCertificate> lambda3 = (setOverscrollHeader) AsyncNetworkOnRequestComplete.create(1620661549, false, SuccessScreenSingletons$create.INSTANCE);

    public final setMediaPlayer<setGuidelinePercent, release, Integer, setCertificate> getLambda1() {
        return lambda1;
    }
}
