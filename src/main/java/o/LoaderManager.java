/*
 * Abstract API with a debug dump method and an invoke hook; valueOf builds the concrete
 * registerTypeAdapterFactory.
 */
package o;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class LoaderManager {

    public interface values<D> {
    }

    @Deprecated
    public abstract void create(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

    public abstract void invoke();

    /**
     * The owner must implement both bound types, because its getViewModelStore() result is passed
     * to the new instance.
     */
    public static <T extends translateName & setDelegate> LoaderManager valueOf(T owner) {
        return new registerTypeAdapterFactory(owner, ((setDelegate) owner).getViewModelStore());
    }
}
