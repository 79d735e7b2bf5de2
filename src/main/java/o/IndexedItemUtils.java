package o;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class IndexedItemUtils {
  /**
   * Instead of creating and returning a new empty array every time, we hold a
   * single, empty array permanently, and just return that.
   */
  private static final IndexedItems[] EMPTY = new IndexedItems[]{};

  public static final Set<String> toStringSet(IndexedItems value) {
    Preconditions.checkNotNull(value, "");
    // Set-backed values supply their own set and skip the loop.
    if (value instanceof SetBackedItems) {
      return ((SetBackedItems) value).toSet();
    }
    HashSet<String> names = new HashSet<>(value.elementCount());
    int count = value.elementCount();
    for (int i = 0; i < count; i++) {
      // Duplicate names collapse into a single entry.
      names.add(value.elementName(i));
    }
    return names;
  }

  /**
   * A null or empty list yields the shared zero-length array. The result is never null.
   */
  public static final IndexedItems[] toArray(List<? extends IndexedItems> c) {
    List<? extends IndexedItems> nonEmpty;
    if (c != null && !c.isEmpty()) {
      nonEmpty = c;
    } else {
      nonEmpty = null;
    }

    IndexedItems[] array;
    if (nonEmpty == null || (array = nonEmpty.toArray(new IndexedItems[0])) == null) {
      array = EMPTY;
    }

    return array;
  }
}
