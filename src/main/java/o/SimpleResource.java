/*
 * Wraps one value, passed first through GeocodedWaypoint.valueOf. It reports the value's run-time
 * class, returns the value, answers 1 from create, and does nothing on release.
 */
package o;

public class SimpleResource<T> implements ApiError<T> {
  protected final T value;
  
  public SimpleResource(T value) {
    this.value = GeocodedWaypoint.valueOf(value);
  }
  
  @Override
  public Class<T> values() {
    return (Class<T>)this.value.getClass();
  }
  
  @Override
  public final T valueOf() {
    return this.value;
  }
  
  @Override
  public void release() {}
  
  @Override
  public final int create() {
    return 1;
  }
}
