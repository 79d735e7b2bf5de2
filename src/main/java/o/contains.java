package o;

/**
 * Single-method interface whose only argument is another implementation of the same type.
 */
public interface contains {
  void invoke(contains other);
}
