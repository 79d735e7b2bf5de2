/*
 * Holds two schema singletons, both created when the class loads: a full schema built by
 * reflection from NewInstanceSchemaFull, and a lite schema built directly.
 */
package o;

final class ProtobufSchemaLoader {

  private static final callADAForSpecialInstruction fullSchema = loadFullSchema();

  private static final callADAForSpecialInstruction liteSchema = new NewInstanceSchemaLite();

  static callADAForSpecialInstruction getFullSchema() {
    return fullSchema;
  }

  static callADAForSpecialInstruction getLiteSchema() {
    return liteSchema;
  }

  /**
   * Returns null when that class is absent or cannot be constructed, so callers of getFullSchema
   * must handle null.
   */
  private static callADAForSpecialInstruction loadFullSchema() {
    try {
      Class<?> clazz = Class.forName("com.google.crypto.tink.shaded.protobuf.NewInstanceSchemaFull");
      return (callADAForSpecialInstruction) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }
}
