package o;

/**
 * Items are stored in chunks of capacity slots. The extra last slot of each chunk links to the
 * next chunk and is null in the tail.
 */
public class ChunkedList<T> {
  final Object[] head;
  Object[] tail;
  final int capacity;
  /**
   * Counts only the items in the tail chunk, not the whole list.
   */
  int size;

  public ChunkedList(int capacituHint) {
    this.capacity = capacituHint;
    Object[] temp = new Object[capacituHint + 1];
    head = temp;
    tail = temp;
  }

  /**
   * Appends an item to the end of the chunked list.
   *
   * @param t the item to add
   */
  @SuppressWarnings("unchecked")
  public void add(T t) {
    int idx = size;
    final int c = capacity;

    // Example with capacity 2: the third add links a new chunk from slot 2 and stores the item at
    // index 0, leaving size at 1.
    if (idx == c) {
      Object[] n = new Object[c + 1];
      tail[c] = n;
      tail = n;
      idx = 0;
    }

    tail[idx] = t;

    size = idx + 1;
  }

  /**
   * Sets an item on the very first slot of the array.
   *
   * @param t the item to set
   */
  public void setFirst(T t) {
    // Overwrites the first slot without changing size.
    head[0] = t;
  }

  /**
   * Runs the consumer on elements of this list until it returns true.
   *
   * @param consumer the consumer of elements which returns true for an early termination.
   */
  @SuppressWarnings("unchecked")
  public void forEachWhile(Check<? super T> consumer) {
    Object[] a = head;
    final int c = capacity;

    while (a != null) {
      for (int i = 0; i < c; i++) {
        Object o = a[i];
        // The first null ends the scan of this chunk. The unfilled slots of the tail are null.
        if (o == null) {
          break;
        }
        if (consumer.test((T) o)) {
          return;
        }
      }
      a = (Object[]) a[c];
    }
  }

  /**
   * Hands the elements of this list to the observer through
   * {@code NotificationLite.acceptFull} and stops as soon as that call returns true.
   *
   * @param observer the observer receiving the elements of the list
   * @param <U> the super type of the list elements
   * @return true if {@code acceptFull} returned true for one of the elements
   */
  @SuppressWarnings("unchecked")
  public <U> boolean anyMatch(EventObserver<? super U> observer) {
    Object[] a = head;
    final int c = capacity;

    while (a != null) {
      for (int i = 0; i < c; i++) {
        Object o = a[i];
        if (o == null) {
          break;
        }
        if (NotificationLite.acceptFull(o, observer)) {
          return true;
        }
      }
      a = (Object[]) a[c];
    }

    return false;
  }

    public interface Check<T> extends Predicate<T> {
        @Override
        boolean test(T t);
    }
}
