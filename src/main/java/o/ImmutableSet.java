/*
 * Interface joining Set with SidecarCompatTranslatingCallback, adding no members.
 */
package o;

import java.util.Set;

public interface ImmutableSet<E> extends Set<E> , SidecarCompatTranslatingCallback<E> {
}
