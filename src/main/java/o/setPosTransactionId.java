/*
 * Keeps one static instance whose provider wraps a supplier of a single setTimeZone with
 * SupplierUtils.memoize. Through that instance, isEnabled reads from the setTerminalType object
 * the provider returns.
 */
package o;

public final class setPosTransactionId implements getEncBlock {

  private static setPosTransactionId INSTANCE = new setPosTransactionId();
  private final getEncBlock<setTerminalType> provider;


  @Override public final Object get() {
    return (setTerminalType) provider.get();
  }

  public static boolean isEnabled() {
    return ((setTerminalType) INSTANCE.get()).isEnabled();
  }

  private setPosTransactionId(getEncBlock<setTerminalType> block) {
    this.provider = SupplierUtils.memoize(
        block);
  }

  public setPosTransactionId() {
    this(SupplierUtils.ofInstance(new setTimeZone()));
  }

}
