package o;

/**
 * Each operation takes one element and returns a WorkerParameters instance.
 */
public interface WorkerParameters<E>
  extends ImmutableSet<E>, ArrayCreatingInputMerger<E> {

  o.WorkerParameters<E> create(E element);

  o.WorkerParameters<E> valueOf(E element);
}
