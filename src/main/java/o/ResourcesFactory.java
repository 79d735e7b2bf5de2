/*
 * Turns a Context from an injected provider into Resources. values and getResources both go
 * through resourcesFor, which passes the Context to ResourceRepositoryModule.values.bRW_ and then
 * to getConnectedHdcpLevel.invokeSuspend.
 */
package o;

import android.content.Context;
import android.content.res.Resources;

import com.stripe.android.ui.core.forms.resources.injection.ResourceRepositoryModule;

public final class ResourcesFactory implements DaggerFactory {
    private final animate<Context> provider;

    public Resources getResources() {
        // The provider is queried on each call, and nothing is cached here.
        return resourcesFor(this.provider.values());
    }

    public ResourcesFactory(animate<Context> provider) {
        this.provider = provider;
    }

    @Override
    public final Object values() {
        return getResources();
    }

    public static ResourcesFactory create(animate<Context> provider) {
        return new ResourcesFactory(provider);
    }

    public static Resources resourcesFor(Context context) {
        return getConnectedHdcpLevel.invokeSuspend(ResourceRepositoryModule.values.bRW_(context));
    }
}
