/*
 * Abstract callable-reference base that also implements CallableMember; its three constructors
 * pass no arguments, a receiver alone, or a receiver with owner, name, signature and flags
 * unchanged to the parent.
 */
package app;

public abstract class BaseIndicator extends CallableReferenceBase implements CallableMember {
    public BaseIndicator() {
    }

    public BaseIndicator(Object receiver) {
        super(receiver);
    }

    public BaseIndicator(Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
