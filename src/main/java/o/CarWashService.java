/*
 * Implements PayAtPumpSuccessResponse, but getType, isPacked and getNumber each throw
 * NoSuchMethodError, so any call to them fails.
 */
package o;

final class CarWashService implements PayAtPumpSuccessResponse {
  @Override
  public final FieldKind getType() {
    throw new NoSuchMethodError();
  }
  @Override
  public final boolean isPacked() {
    throw new NoSuchMethodError();
  }
  @Override
  public final int getNumber() {
    throw new NoSuchMethodError();
  }
}
