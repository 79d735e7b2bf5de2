/*
 * Holds the reflection details of one member: its Field objects, kind, access kind, modifiers,
 * flags, owner and a sort order. Entries compare by order alone, so sorting a list of them puts
 * them in ascending order; resolveType picks the member's class according to kind.
 */
package o;

import java.lang.reflect.Field;

final class MemberEntry implements Comparable {
    private Class<?> elementClass;
    private Object value;
    private int modifiers;
    private MemberKind kind;
    private boolean transientFlag;
    private Field secondaryField;
    private Field altField;
    private MemberAccess.Kind accessKind;
    private int order;
    private Class<?> fallbackType;
    private Field field;
    private boolean synthetic;
    private MemberOwner owner;

    @Override
    public int compareTo(Object obj) {
        // Casts without checking, so comparing against any other type throws ClassCastException.
        return compareOrder((MemberEntry) obj);
    }

    public int getOrder() {
        return this.order;
    }

    public Field getField() {
        return this.field;
    }

    public MemberKind getKind() {
        return this.kind;
    }

    public MemberOwner getOwner() {
        return this.owner;
    }

    public MemberAccess.Kind getAccessKind() {
        return this.accessKind;
    }

    public int compareOrder(MemberEntry other) {
        // Negative when this entry has the lower order, for example 2 against 5 gives -3, which
        // places this entry first.
        return this.order - other.order;
    }

    public Field getSecondaryField() {
        return this.secondaryField;
    }

    public Object getValue() {
        return this.value;
    }

    public int getModifiers() {
        return this.modifiers;
    }

    public boolean isTransient() {
        return this.transientFlag;
    }

    public boolean isSynthetic() {
        return this.synthetic;
    }

    public Field getAltField() {
        return this.altField;
    }

    // Single members use the field's own type; lists carry their element class.
    public Class<?> resolveType() {
        switch (this.kind) {
            case MESSAGE:
            case GROUP:
                // When no Field is set, fallbackType is used instead.
                return this.field != null ? this.field.getType() : this.fallbackType;
            case MESSAGE_LIST:
            case GROUP_LIST:
                return this.elementClass;
            default:
                // Any other kind has no resolvable class, so callers must handle a null result.
                return null;
        }
    }
}
