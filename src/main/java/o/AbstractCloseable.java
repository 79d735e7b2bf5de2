/*
 * Abstract TaskDispatcher that must also be closed. FACTORY is a context key that narrows any
 * TaskDispatcher element to this type by an instance check, and yields null for other kinds of
 * element.
 */
package o;

import java.io.Closeable;

public abstract class AbstractCloseable extends TaskDispatcher implements Closeable {
    public static final Factory FACTORY = new Factory(null);

    @Override
    public abstract void close();

    // Context key that narrows a TaskDispatcher element to an AbstractCloseable.
    public static final class Factory extends SubtypeKey<TaskDispatcher, AbstractCloseable> {
        public Factory(ConstructorMarker marker) {
            this();
        }

        private Factory() {
            super(TaskDispatcher.KEY, InstanceCaster.INSTANCE);
        }
    }
}
