package o;

public final class parseWithOffset {
    public static final parseWithOffset INSTANCE = new parseWithOffset();
    public static setMediaPlayer<setGuidelinePercent, release, Integer, setCertificate> lambda1 = (setMediaPlayer) AsyncNetworkOnRequestComplete.create(-1072012515, false, parseWithOffset$invoke.INSTANCE);
    public static setOverscrollHeader<release, Integer, setCertificate> lambda2 = (setOverscrollHeader) AsyncNetworkOnRequestComplete.create(1235454527, false, parseWithOffset$values.INSTANCE);
    public static setOverscrollHeader<release, Integer, setCertificate> lambda3 = (setOverscrollHeader) AsyncNetworkOnRequestComplete.create(1620661549, false, parseWithOffset$create.INSTANCE);

    public final setMediaPlayer<setGuidelinePercent, release, Integer, setCertificate> getLambda1() {
        return lambda1;
    }
}
