/*
 * Abstract per-type operations over a target object. They get its TypeToken, either read-only or
 * mutable, and read fields from a FieldReader or a ByteInput with a Registry. They also write and
 * number map entries, look up by message and number, and freeze the target. readField threads an
 * unknown-fields value of type UB through an UnknownFieldsHandler and returns it.
 */
package o;

import java.io.IOException;
import java.util.Map;

abstract class TypeAdapterBase<T extends TypeToken.Bound<T>> {
   abstract TypeToken<T> tokenOf(Object target);

   abstract boolean accepts(MessageBase message);

   abstract int numberOf(Map.Entry<?, ?> entry);

   abstract <UT, UB> UB readField(FieldReader reader, Object target, Registry registry, TypeToken<T> token,
         UB unknownFields, UnknownFieldsHandler<UT, UB> handler) throws IOException;

   abstract TypeToken<T> mutableTokenOf(Object target);

   abstract Object lookup(Registry registry, MessageBase message, int number);

   abstract void freeze(Object target);

   abstract void readItem(FieldReader reader, Object target, Registry registry, TypeToken<T> token)
         throws IOException;

   abstract void writeEntry(FieldWriter writer, Map.Entry<?, ?> entry) throws IOException;

   abstract void readBytes(ByteInput input, Object target, Registry registry, TypeToken<T> token)
         throws IOException;
}
