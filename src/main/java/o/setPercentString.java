/*
 * Builds getPerMillString objects from a Resources and a setOnGroupClickListener. It takes both
 * from providers on each call, so every create returns a new instance.
 */
package o;

import android.content.res.Resources;

public final class setPercentString implements DaggerFactory {
    private final animate<Resources> resourcesProvider;
    private final animate<setOnGroupClickListener> listenerProvider;

    @Override
    public Object values() {
        // Generic entry point that delegates to create, so both paths build the object the same
        // way.
        return create();
    }

    public setPercentString(animate<Resources> resourcesProvider, animate<setOnGroupClickListener> listenerProvider) {
        this.resourcesProvider = resourcesProvider;
        this.listenerProvider = listenerProvider;
    }

    public getPerMillString create() {
        return newInstance(this.resourcesProvider.values(), this.listenerProvider.values());
    }

    public static setPercentString valueOf(animate<Resources> resourcesProvider, animate<setOnGroupClickListener> listenerProvider) {
        return new setPercentString(resourcesProvider, listenerProvider);
    }

    /**
     * Skips the providers, for callers that already hold both dependencies.
     */
    public static getPerMillString newInstance(Resources resources, setOnGroupClickListener listener) {
        return new getPerMillString(resources, listener);
    }
}
