/*
 * Holds two shared MapFieldSchema instances: the lite one is always built, and the full one is
 * loaded once by reflection when the class loads.
 */
package o;

/** A factory for {@link MapFieldSchema}. */
final class MapFieldSchemas {
  private static final MapFieldSchema FULL = loadFull();
  private static final MapFieldSchema LITE = new MapFieldSchemaLite();

  static MapFieldSchema full() {
    return FULL;
  }

  static MapFieldSchema lite() {
    return LITE;
  }

  /**
   * Any failure to find or construct the class yields null, so full() can return null and callers
   * must handle that.
   */
  private static MapFieldSchema loadFull() {
    try {
      Class<?> clazz = Class.forName("androidx.datastore.preferences.protobuf.MapFieldSchemaFull");
      return (MapFieldSchema) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }
}
