/*
 * Picks the coroutine main dispatcher once, during class initialization, and exposes it through
 * the static mainDispatcher field. A flag decides whether factories come from the fast loader or
 * the standard ServiceLoader. The factory with the highest load priority is asked to create the
 * dispatcher. A missing-dispatcher default is used instead when there is no factory, when creation
 * yields null, or when anything throws.
 */
package o;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class MainDispatcherLoader {
    public static final MainDispatcherLoader INSTANCE = new MainDispatcherLoader();
    /**
     * This must be declared before mainDispatcher because static fields initialize in order, and
     * loadMainDispatcher would otherwise read false here.
     */
    private static final boolean FAST_SERVICE_LOADER = SystemPropertyReader.readBoolean("kotlinx.coroutines.fast.service.loader", true);
    public static final MainDispatcher mainDispatcher = INSTANCE.loadMainDispatcher();

    private MainDispatcherLoader() {
    }

    private final MainDispatcher loadMainDispatcher() {
        Object obj;
        MainDispatcher dispatcher;
        try {
            List factories = FAST_SERVICE_LOADER ? ServiceFactoryLoader.INSTANCE.loadMainDispatcherFactories() : SequenceHelpers.toList(SequenceHelpers.asSequence(ServiceLoader.load(MainDispatcherFactory.class, MainDispatcherFactory.class.getClassLoader()).iterator()));
            Iterator it = factories.iterator();
            // pick the factory with the highest load priority
            if (!it.hasNext()) {
                obj = null;
            } else {
                obj = it.next();
                if (it.hasNext()) {
                    int loadPriority = ((MainDispatcherFactory) obj).getLoadPriority();
                    do {
                        Object next = it.next();
                        int loadPriority2 = ((MainDispatcherFactory) next).getLoadPriority();
                        // The strict comparison keeps the earliest factory on ties, so priorities
                        // 1, 3, 3 select the second factory.
                        if (loadPriority < loadPriority2) {
                            loadPriority = loadPriority2;
                            obj = next;
                        }
                    } while (it.hasNext());
                }
            }
            MainDispatcherFactory mainDispatcherFactory = (MainDispatcherFactory) obj;
            if (mainDispatcherFactory == null || (dispatcher = MainDispatcherSupport.tryCreateDispatcher(mainDispatcherFactory, factories)) == null) {
                dispatcher = (MainDispatcher) MainDispatcherSupport.createMissingDispatcherDefaults(null, null, 3, null);
            }
        } catch (Throwable th) {
            // Any failure, including one raised while loading factories, is not rethrown here; it
            // goes to the fallback call as its first argument.
            dispatcher = (MainDispatcher) MainDispatcherSupport.createMissingDispatcherDefaults(th, null, 2, null);
        }
        return dispatcher;
    }
}
