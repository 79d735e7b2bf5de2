/*
 * Keeps one static instance whose provider wraps a supplier of a single setPartnerTransactionId
 * with SupplierUtils.memoize. Through that instance, firstFlag and secondFlag both read from the
 * setReceiptData object the provider returns.
 */
package o;

public final class setPosDatetimeUtc implements getEncBlock {

  private static setPosDatetimeUtc INSTANCE = new setPosDatetimeUtc();
  private final getEncBlock<setReceiptData> provider;


  @Override public final Object get() {
    return (setReceiptData) provider.get();
  }

  public static boolean firstFlag() {
    return ((setReceiptData) INSTANCE.get()).firstFlag();
  }
  public static boolean secondFlag() {
    return ((setReceiptData) INSTANCE.get()).secondFlag();
  }

  private setPosDatetimeUtc(getEncBlock<setReceiptData> block) {
    this.provider = SupplierUtils.memoize(block);
  }

  public setPosDatetimeUtc() {
    this(SupplierUtils.ofInstance(new setPartnerTransactionId()));
  }

}
