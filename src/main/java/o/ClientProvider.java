package o;

import android.content.Context;

/**
 * Holds one lazily built component for the whole process. It is never reset, so later calls ignore
 * their context argument.
 */
public final class ClientProvider {
    private static ClientComponent client = null;

    // Builds the shared component once and hands out the same instance afterwards.
    static ClientComponent get(Context context) {
        // The class lock keeps concurrent first calls from building two components.
        synchronized (ClientProvider.class) {
            if (client == null) {
                ClientComponentBuilder builder = new ClientComponentBuilder(null);
                builder.module(new ContextModule(ContextUtils.resolve(context)));
                client = builder.build();
            }

            return client;
        }
    }
}
