package o;

/**
 * Mutable box for one value of type T. get returns null until a non-null value is passed in or
 * set.
 */
public class Holder<T> {

  /**
   * Constructs a new holder with a {@code null} value.
   */
  public Holder() {
  }

  /**
   * Constructs a new holder with the specified value.
   *
   * @param v The value for the new holder.
   */
  public Holder(T v) {
    value = v;
  }

  /**
   * The value held by this {@code Holder}.
   */
  private T value;

  /**
   * @return The value held by this {@code Holder}.
   */
  public T get() {
    return value;
  }

  /**
   * @param v New value for this {@code Holder}.
   */
  public void set(T v) {
    value = v;
  }
}
