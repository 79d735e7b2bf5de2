/*
 * Wraps CFComponentsModule.provideBus as a Dagger Factory<Bus>. Each get() calls the module again,
 * and a null result raises NullPointerException. A single shared Bus depends on the caller
 * wrapping this factory, as DaggerCFComponentsInjector does with DoubleCheck.
 */
package com.ixverix.android.cardfreecomponents.dagger;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CFComponentsModule_ProvideBusFactory implements Factory<Bus> {
  private final CFComponentsModule module;

  public CFComponentsModule_ProvideBusFactory(CFComponentsModule module) {
    this.module = module;
  }

  @Override
  public Bus get() {
    return provideBus(module);
  }

  public static CFComponentsModule_ProvideBusFactory create(CFComponentsModule module) {
    return new CFComponentsModule_ProvideBusFactory(module);
  }

  public static Bus provideBus(CFComponentsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBus());
  }
}
