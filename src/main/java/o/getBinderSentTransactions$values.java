package o;

final class getBinderSentTransactions$values extends setProgressDrawableTiled implements animateTransform
{
    public static final getBinderSentTransactions$values INSTANCE;
    
    static {
        INSTANCE = new getBinderSentTransactions$values();
    }

    @Override
    public Object invoke(Object arg) {
        accept(arg);
        return setCertificate.values;
    }

    /**
     * No-op configure, used by the default-argument overload when mask bit 2 is set.
     */
    public final void accept(final Object o) {
        KotlinIntrinsics.values(o, "");
    }

    getBinderSentTransactions$values() {
        super(1);
    }
}
