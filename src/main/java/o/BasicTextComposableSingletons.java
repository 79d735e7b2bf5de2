package o;

public final class BasicTextComposableSingletons {
    public static final BasicTextComposableSingletons invokeSuspend = new BasicTextComposableSingletons();
    /**
     * Built once at class load under key -1495080691; the field is not final, so values() returns
     * whatever it holds now.
     */
    public static setOverscrollHeader<release, Integer, setCertificate> create = (setOverscrollHeader) AsyncNetworkOnRequestComplete.create(-1495080691, false, BasicTextComposableSingletons$values.INSTANCE);

    public final setOverscrollHeader<release, Integer, setCertificate> values() {
        return create;
    }
}
