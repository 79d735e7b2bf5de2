/*
 * Property reference bound to a receiver object, whose get returns DebugStrings.classSimpleName of
 * that receiver.
 */
package o;

final class LinkedListNode$ClassSimpleName extends PropertyRef {
    @Override
    public Object get() {
        return DebugStrings.classSimpleName(receiver);
    }

    LinkedListNode$ClassSimpleName(Object o) {
        super(o, DebugStrings.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1);
    }
}
