/*
 * Wraps CFComponentsModule.provideApplicationContext as a Dagger Factory<Context>. Both get() and
 * the static provideApplicationContext call the module method every time, without caching, and
 * throw a NullPointerException if it returns null; create only pairs a factory with a module.
 */
package com.ixverix.android.cardfreecomponents.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CFComponentsModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final CFComponentsModule module;

  public CFComponentsModule_ProvideApplicationContextFactory(CFComponentsModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module);
  }

  public static CFComponentsModule_ProvideApplicationContextFactory create(
      CFComponentsModule module) {
    return new CFComponentsModule_ProvideApplicationContextFactory(module);
  }

  public static Context provideApplicationContext(CFComponentsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext());
  }
}
