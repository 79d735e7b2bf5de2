/*
 * One static getter, values(), casts the shared instance's get() result to setPosCode and returns
 * its invoke(). The default delegate passes a new getCarWashDetails to SupplierUtils.valueOf, and
 * the result is wrapped by SupplierUtils.invokeSuspend.
 */
package o;

public final class ReceiptDetailResponse implements getEncBlock {

    private static ReceiptDetailResponse INSTANCE = new ReceiptDetailResponse();

    private final getEncBlock<setPosCode> delegate;

    public static boolean values() {
        return ((setPosCode) INSTANCE.get()).invoke();
    }

    private ReceiptDetailResponse(
            final getEncBlock<setPosCode> delegate) {
        this.delegate = SupplierUtils.invokeSuspend(delegate);
    }

    public ReceiptDetailResponse() {
        this(SupplierUtils.valueOf(new getCarWashDetails()));
    }

    @Override
    public final Object get() {
        return delegate.get();
    }
}
