/*
 * Declares a chainable list builder: each method taking an element, a collection, an index or a
 * predicate returns a ListBuilder.
 */
package o;

import java.util.Collection;
import java.util.List;

public interface ListBuilder<E> extends getVerificationMode<E>, ArrayCreatingInputMerger<E> {
  ListBuilder<E> invoke(E element);

  ListBuilder<E> create(Collection<? extends E> elements);

  ListBuilder<E> values(int index, E element);

  ListBuilder<E> invokeSuspend(Collection<? extends E> elements);

  ListBuilder<E> valueOf(E element);

  ListBuilder<E> invoke(int index);

  ListBuilder<E> invoke(int index, E element);

  ListBuilder<E> invoke(animateTransform<? super E, Boolean> predicate);

  /**
   * The Built result is itself a List and returns to a builder through its own values().
   */
  Built<E> values();

  interface Built<E> extends List<E>, invokeSuspendlambda0<E>, setTextSelectHandleRight {
    ListBuilder<E> values();
  }
}
