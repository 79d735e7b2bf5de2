/*
 * Abstract base for collectors built from an element source; the source must not be null and is
 * passed to the superclass with a null second argument.
 */
package o;

public abstract class BaseSequenceCollector<E, C extends java.util.Collection<? extends E>, B> extends CollectorBase <E, C, B> {
    public BaseSequenceCollector(ElementSource<E> sequence) {
        super(sequence, null);
        RuntimeChecks.checkNotNullParameter(sequence, "");
    }
}
