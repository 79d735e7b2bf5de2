/*
 * Holds list elements in one flat array that is not written after construction. Each update copies
 * the array into a new instance, or returns this instance or the shared empty one when that gives
 * the same result. Results of up to 32 elements stay flat. Appends and inserts past 32 pass the
 * array plus a one-element tail to SystemIdInfo, and bulk additions past 32 go through a builder.
 * Index checks go through AsyncRequestQueue before any array access.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class SmallPersistentVector<E> extends AbstractPersistentList<E> {

  public static final o.SmallPersistentVector.Companion Companion = new o.SmallPersistentVector.Companion(null);

  /**
   * Single shared empty list. It is returned by getEmptyList and by any removal that leaves
   * nothing.
   */
  private static final o.SmallPersistentVector EMPTY = new o.SmallPersistentVector(new Object[0]);
  private final Object[] elements;

  public static final class Companion {

    private Companion() {}

    public final o.SmallPersistentVector getEmptyList() {
      return EMPTY;
    }

    /**
     * The marker argument is ignored, so the Companion field can be created with null.
     */
    public Companion(setProgressTintList marker) {
      this();
    }
  }

  public SmallPersistentVector(Object[] elements) {
    super();
    KotlinIntrinsics.values(elements, "");
    this.elements = elements;
    int length = elements.length;
  }

  @Override
  public int getSize() {
    return this.elements.length;
  }

  private final Object[] newArray(int size) {
    return new Object[size];
  }

  @Override
  public o.r8lambdaLgDWJbk4b494d79uZZm3iJ0WM6A<E> invoke(E element) {
    // Up to 32 elements are kept in one flat array; beyond that a tree-backed list is built.
    if (this.size() < 32) {
      Object[] newElements = Arrays.copyOf(this.elements, this.size() + 1);
      KotlinIntrinsics.create(newElements, "");
      newElements[this.size()] = element;
      return (o.r8lambdaLgDWJbk4b494d79uZZm3iJ0WM6A) (new o.SmallPersistentVector<E>(newElements));
    } else {
      // With 32 elements, the full array becomes the first array and the new element a one-element
      // tail, giving size 33.
      Object[] tail = execute.invokeSuspend(element);
      return (o.r8lambdaLgDWJbk4b494d79uZZm3iJ0WM6A) (
        new SystemIdInfo<>(this.elements, tail, this.size() + 1, 0));
    }
  }

  @Override
  public r8lambdaLgDWJbk4b494d79uZZm3iJ0WM6A<E> create(Collection<? extends E> collection) {
    KotlinIntrinsics.values(collection, "");
    // This bound is inclusive, unlike the one in invoke(E): 30 plus 2 elements stays flat, while
    // 30 plus 3 goes through the builder.
    if (this.size() + collection.size() <= 32) {
      Object[] newElements = Arrays.copyOf(this.elements, this.size() + collection.size());
      KotlinIntrinsics.create(newElements, "");
      int index = this.size();
      Iterator<? extends E> iterator = collection.iterator();

      while (iterator.hasNext()) {
        newElements[index] = iterator.next();
        ++index;
      }

      return (o.r8lambdaLgDWJbk4b494d79uZZm3iJ0WM6A) (new o.SmallPersistentVector<E>(newElements));
    } else {
      r8lambdaLgDWJbk4b494d79uZZm3iJ0WM6A.invokeSuspend builder = ((o.r8lambdaLgDWJbk4b494d79uZZm3iJ0WM6A) this).values();
      ((List) builder).addAll(collection);
      return builder.values();
    }
  }

  @Override
  public r8lambdaLgDWJbk4b494d79uZZm3iJ0WM6A<E> invoke(animateTransform<? super E, Boolean> predicate) {
    KotlinIntrinsics.values(predicate, "");
    Object[] newElements = this.elements;
    boolean copied = false;
    int index = this.size();

    for (int i = 0; i < this.size(); ++i) {
      Object element = this.elements[i];
      if (predicate.invoke((E) element).booleanValue()) {
        if (!copied) {
          newElements = Arrays.copyOf(this.elements, this.elements.length);
          KotlinIntrinsics.create(newElements, "");
          index = i;
          copied = true;
        }
      } else if (copied) {
        newElements[index] = element;
        ++index;
      }
    }

    // Example: for [a, b, c, d] with only b matching, the copy happens at i = 1, c goes to slot 1
    // and d to slot 2, so index ends at 3 and the result is [a, c, d]. With no match, index stays
    // at size. When every element matches, it stays 0.
    if (index == this.size()) {
      return (o.r8lambdaLgDWJbk4b494d79uZZm3iJ0WM6A) this;
    } else if (index == 0) {
      return (o.r8lambdaLgDWJbk4b494d79uZZm3iJ0WM6A) EMPTY;
    } else {
      Object[] remaining = setItemChecked.values(newElements, 0, index);
      return (o.r8lambdaLgDWJbk4b494d79uZZm3iJ0WM6A) (new o.SmallPersistentVector<E>(remaining));
    }
  }

  @Override
  public r8lambdaLgDWJbk4b494d79uZZm3iJ0WM6A<E> invoke(int index, E element) {
    AsyncRequestQueue.valueOf(index, this.size());
    // Insert positions may equal size, and that case appends through invoke(E).
    if (index == this.size()) {
      return this.invoke(element);
    } else {
      if (this.size() < 32) {
        Object[] newElements = this.newArray(this.size() + 1);
        setItemChecked.valueOf(this.elements, newElements, 0, 0, index, 6, null);
        setItemChecked.invoke(this.elements, newElements, index + 1, index, this.size());
        newElements[index] = element;
        return (o.r8lambdaLgDWJbk4b494d79uZZm3iJ0WM6A) (new o.SmallPersistentVector<E>(newElements));
      } else {
        // A full array keeps its length. Old slots index..30 move up one slot, old slot 31 becomes
        // the tail, and the size becomes 33. For example, inserting at 5 moves 5..30 to 6..31.
        Object[] newElements = Arrays.copyOf(this.elements, this.elements.length);
        KotlinIntrinsics.create(newElements, "");
        setItemChecked.invoke(this.elements, newElements, index + 1, index, this.size() - 1);
        newElements[index] = element;
        // The element pushed out of the full array becomes the tail of the larger list.
        Object[] tail = execute.invokeSuspend(this.elements[31]);
        return (r8lambdaLgDWJbk4b494d79uZZm3iJ0WM6A) (new SystemIdInfo<>(newElements, tail, this.size() + 1, 0));
      }
    }
  }

  @Override
  public o.r8lambdaLgDWJbk4b494d79uZZm3iJ0WM6A<E> invoke(int index) {
    AsyncRequestQueue.values(index, this.size());
    if (this.size() == 1) {
      return (o.r8lambdaLgDWJbk4b494d79uZZm3iJ0WM6A) EMPTY;
    } else {
      // The copy already holds slots 0..size-2, and the call moves old slots index+1..size-1 down
      // over the removed one. For example, removing index 1 from [a, b, c] gives [a, c].
      Object[] newElements = Arrays.copyOf(this.elements, this.size() - 1);
      KotlinIntrinsics.create(newElements, "");
      setItemChecked.invoke(this.elements, newElements, index, index + 1, this.size());
      return (o.r8lambdaLgDWJbk4b494d79uZZm3iJ0WM6A) (new o.SmallPersistentVector<E>(newElements));
    }
  }

  @Override
  public o.r8lambdaLgDWJbk4b494d79uZZm3iJ0WM6A.invokeSuspend<E> values() {
    return (o.r8lambdaLgDWJbk4b494d79uZZm3iJ0WM6A.invokeSuspend) (new Preference<>((r8lambdaLgDWJbk4b494d79uZZm3iJ0WM6A) this, null, this.elements, 0));
  }

  @Override
  public int indexOf(Object element) {
    return setItemChecked.create(this.elements, element);
  }

  @Override
  public int lastIndexOf(Object element) {
    return setItemChecked.valueOf(this.elements, element);
  }

  @Override
  public ListIterator<E> listIterator(int index) {
    // The iterator start may equal size, so this uses the same check as insertion rather than the
    // element check in get.
    AsyncRequestQueue.valueOf(index, this.size());
    return (ListIterator) new WorkDatabase<>(this.elements, index, this.size());
  }

  @Override
  public E get(int index) {
    AsyncRequestQueue.values(index, this.size());
    return (E) this.elements[index];
  }

  @Override
  public o.r8lambdaLgDWJbk4b494d79uZZm3iJ0WM6A<E> values(int index, E element) {
    AsyncRequestQueue.values(index, this.size());
    Object[] newElements = Arrays.copyOf(this.elements, this.elements.length);
    KotlinIntrinsics.create(newElements, "");
    newElements[index] = element;
    return (o.r8lambdaLgDWJbk4b494d79uZZm3iJ0WM6A) (new o.SmallPersistentVector<E>(newElements));
  }
}
