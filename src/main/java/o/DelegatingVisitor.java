/*
 * Base class for a chain of visitors. Each forward method passes its arguments unchanged to the
 * delegate when one is set and does nothing otherwise. Subclasses override only the calls they
 * care about and call super to keep forwarding. The constructor accepts only the listed api values
 * and throws IllegalArgumentException for any other value.
 */
package o;

public abstract class DelegatingVisitor {
    protected final int api;
    /**
     * The next visitor in the chain. It is protected and not final, so subclasses may replace it,
     * and null ends the chain.
     */
    protected DelegatingVisitor delegate;

    public DelegatingVisitor(int i) {
        // Starts with no delegate, so every forward call is a no-op unless a subclass overrides
        // it.
        this(i, null);
    }

    public DelegatingVisitor(int i, DelegatingVisitor delegatingVisitor) {
        // Supported API levels; 17432576 is the experimental one
        if (i == 589824 || i == 524288 || i == 458752 || i == 393216 || i == 327680 || i == 262144 || i == 17432576) {
            // The experimental value also goes through ApiChecks.checkExperimental, and this
            // happens before api or delegate is assigned.
            if (i == 17432576) {
                ApiChecks.checkExperimental(this);
            }
            this.api = i;
            this.delegate = delegatingVisitor;
            return;
        }
        throw new IllegalArgumentException("Unsupported api " + i);
    }

    public void forwardName(String str) {
        DelegatingVisitor delegatingVisitor = this.delegate;
        if (delegatingVisitor != null) {
            delegatingVisitor.forwardName(str);
        }
    }

    public void forwardDescriptor(String str) {
        DelegatingVisitor delegatingVisitor = this.delegate;
        if (delegatingVisitor != null) {
            delegatingVisitor.forwardDescriptor(str);
        }
    }

    public void forwardOwner(String str, int i, String str2) {
        DelegatingVisitor delegatingVisitor = this.delegate;
        if (delegatingVisitor != null) {
            delegatingVisitor.forwardOwner(str, i, str2);
        }
    }

    public void forwardCall(String str, int i, String... strArr) {
        DelegatingVisitor delegatingVisitor = this.delegate;
        if (delegatingVisitor != null) {
            delegatingVisitor.forwardCall(str, i, strArr);
        }
    }

    public void forwardCallWithArgs(String str, int i, String... strArr) {
        DelegatingVisitor delegatingVisitor = this.delegate;
        if (delegatingVisitor != null) {
            delegatingVisitor.forwardCallWithArgs(str, i, strArr);
        }
    }

    public void forwardSimple(String str) {
        DelegatingVisitor delegatingVisitor = this.delegate;
        if (delegatingVisitor != null) {
            delegatingVisitor.forwardSimple(str);
        }
    }

    public void forwardValues(String str, String... strArr) {
        DelegatingVisitor delegatingVisitor = this.delegate;
        if (delegatingVisitor != null) {
            delegatingVisitor.forwardValues(str, strArr);
        }
    }
}
