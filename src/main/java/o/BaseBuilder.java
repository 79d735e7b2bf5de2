/*
 * Abstract self-typed builder that holds a transition source, starting from
 * Transitions.defaultSource(), and copies itself through Object.clone, so a copy's fields refer to
 * the same objects as the original's.
 */
package o;

public abstract class BaseBuilder<CHILD extends BaseBuilder<CHILD, TranscodeType>, TranscodeType> implements Cloneable {
    private TransitionSource<? super TranscodeType> transitionOptions = Transitions.defaultSource();

    final TransitionSource<? super TranscodeType> getTransitionOptions() {
        return this.transitionOptions;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public final CHILD copy() {
        try {
            return (CHILD) super.clone();
        } catch (CloneNotSupportedException e) {
            // Not expected here because the class implements Cloneable; it is rethrown unchecked
            // so copy needs no throws clause.
            throw new RuntimeException((Throwable) e);
        }
    }
}
