/*
 * Supplies MenuUtility's bus field for Dagger: injectMembers takes a Bus from the provider on each
 * call and passes it to injectBus.
 */
package com.ixverix.android.cardfreecomponents.util;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuUtility_MembersInjector implements MembersInjector<MenuUtility> {
  private final Provider<Bus> busProvider;

  public MenuUtility_MembersInjector(Provider<Bus> busProvider) {
    this.busProvider = busProvider;
  }

  public static MembersInjector<MenuUtility> create(Provider<Bus> busProvider) {
    return new MenuUtility_MembersInjector(busProvider);
  }

  @Override
  public void injectMembers(MenuUtility instance) {
    injectBus(instance, busProvider.get());
  }

  /**
   * Writes the package-visible field directly.
   */
  public static void injectBus(MenuUtility instance, Bus bus) {
    instance.bus = bus;
  }
}
