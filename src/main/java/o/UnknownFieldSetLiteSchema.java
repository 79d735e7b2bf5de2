/*
 * Adapts isSitePasscodeEnforced objects to the UnknownFieldSchema operations. These cover reading
 * and storing the instance in a setMainDisplayText message's value field, merging two instances,
 * writing one to a getStandardName output, and adding entries under an int tag that packs a field
 * number with a small type code.
 */
package o;

import java.io.IOException;

final class UnknownFieldSetLiteSchema extends UnknownFieldSchema {
  /**
   * Shared store for both two-argument setters and for values(Object); it overwrites whatever
   * instance the message held.
   */
  private static void create(Object obj, isSitePasscodeEnforced value) {
    ((setMainDisplayText) obj).value = value;
  }

  @Override
  final void valueOf(Object message) {
    ((setMainDisplayText) message).value.values();
  }

  @Override
  final int RemoteActionCompatParcelizer(Object message) {
    return ((isSitePasscodeEnforced) message).valueOf();
  }

  @Override
  final int create(Object message) {
    return ((isSitePasscodeEnforced) message).create();
  }

  @Override
  final Object values(Object source, Object target) {
    isSitePasscodeEnforced sourceAsUnknownFields = (isSitePasscodeEnforced) source;
    isSitePasscodeEnforced targetAsUnknownFields = (isSitePasscodeEnforced) target;

    // If the target equals the default instance, the source is returned unchanged.
    if (targetAsUnknownFields.equals(isSitePasscodeEnforced.invoke())) {
      return sourceAsUnknownFields;
    } else {
      return isSitePasscodeEnforced.invoke(sourceAsUnknownFields, targetAsUnknownFields);
    }
  }

  @Override
  final void invoke(Object message, getStandardName output) throws IOException {
    ((isSitePasscodeEnforced) message).values(output);
  }

  @Override
  final void create(Object message, getStandardName output) throws IOException {
    ((isSitePasscodeEnforced) message).create(output);
  }

  @Override
  final void invoke(Object message, Object value) {
    create(message, (isSitePasscodeEnforced) value);
  }

  @Override
  final Object values(Object message) {
    // Compared by identity. If the message still holds the instance from invoke(), a new one from
    // invokeSuspend() is stored before return, so later changes go into this message's own
    // instance.
    isSitePasscodeEnforced building = ((setMainDisplayText) message).value;
    if (building == isSitePasscodeEnforced.invoke()) {
      building = isSitePasscodeEnforced.invokeSuspend();
      create(message, building);
    }
    return building;
  }

  @Override
  final Object invokeSuspend(Object message) {
    return ((setMainDisplayText) message).value;
  }

  @Override
  final void valueOf(Object message, Object value) {
    create(message, (isSitePasscodeEnforced) value);
  }

  @Override
  final Object invoke(Object message) {
    // Calls values() on the instance and returns that same object, not a copy.
    isSitePasscodeEnforced unknownFields = (isSitePasscodeEnforced) message;
    unknownFields.values();
    return unknownFields;
  }

  @Override
  final Object invokeSuspend() {
    return isSitePasscodeEnforced.invokeSuspend();
  }

  /**
   * The tag is the field number shifted left three bits, with the type code in the low bits. For
   * number 5 and code 3, (5 << 3) | 3 = 43.
   */
  @Override
  final void values(Object message, int number, Object value) {
    ((isSitePasscodeEnforced) message).values(
        (number << 3) | 3, (isSitePasscodeEnforced) value);
  }

  @Override
  final boolean invoke(setZipLineErrorId hasser) {
    return false;
  }

  @Override
  final void invokeSuspend(Object message, int number, setSecurityData value) {
    ((isSitePasscodeEnforced) message).values((number << 3) | 2, value);
  }

  @Override
  final void create(Object message, int number, long value) {
    ((isSitePasscodeEnforced) message).values((number << 3) | 1, Long.valueOf(value));
  }

  @Override
  final void valueOf(Object message, int number, int value) {
    ((isSitePasscodeEnforced) message).values((number << 3) | 5, Integer.valueOf(value));
  }

  /**
   * Uses code 0, while create(Object,int,long) uses 1, so the two long paths differ only in the
   * low bits. Number 2 gives tag 16 here and 17 there.
   */
  @Override
  final void valueOf(Object message, int number, long value) {
    ((isSitePasscodeEnforced) message).values((number << 3) | 0, Long.valueOf(value));
  }
}
