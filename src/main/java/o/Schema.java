package o;

import java.io.IOException;

/**
 * Interface for generic protobuf operations in the runtime.
 */
interface Schema<T> {

  /** Checks if two messages of the same type are equal. */
  boolean equals(T message, T other);

  int create(T message);

  /** Writes the given message using the given writer. */
  void writeTo(T message, Writer writer) throws IOException;

  /** Reads all fields of a message and merges them into the given message. */
  void mergeFrom(T message, Reader reader, ExtensionRegistryLite extensionRegistry)
      throws IOException;

  /** Merges all fields from other and into message. */
  void mergeFrom(T message, T other);

  /** Makes the given message immutable. */
  void makeImmutable(T message);

  /** Checks whether the given message has all required fields. */
  boolean isInitialized(T message);

  /**
   * Unlike the other methods, this takes no message and produces a value of the schema's own type
   * T.
   */
  T newInstance();

  int invoke(T message);
}
