package o;

/**
 * Each operation takes one element and returns a PersistentSet instance.
 */
public interface PersistentSet<E>
  extends ImmutableSet<E>, ArrayCreatingInputMerger<E> {

  o.PersistentSet<E> create(E element);

  o.PersistentSet<E> valueOf(E element);
}
