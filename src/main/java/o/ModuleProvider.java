/*
 * Supplies an ExecutionContext from a CoroutineContextModule: get and getContext both call the
 * static provide, which calls the module's create on every request and passes the result through
 * ProvisionChecks.checkNotNull, so no context is cached here.
 */
package o;

import com.stripe.android.core.injection.CoroutineContextModule;

/**
 * Provides the {@link ExecutionContext} created by a {@link CoroutineContextModule}.
 */
public final class ModuleProvider implements ValueFactory {
  private final CoroutineContextModule module;

  public ModuleProvider(CoroutineContextModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return getContext();
  }

  public ExecutionContext getContext() {
    return provide(module);
  }

  public static ModuleProvider of(CoroutineContextModule module) {
    return new ModuleProvider(module);
  }

  public static ExecutionContext provide(CoroutineContextModule instance) {
    return ProvisionChecks.checkNotNull(instance.create());
  }
}
