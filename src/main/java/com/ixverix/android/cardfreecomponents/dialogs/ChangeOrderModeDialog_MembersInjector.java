/*
 * Dagger members injector that fills ChangeOrderModeDialog's public bus field. Each injectMembers
 * call asks the provider for a Bus and assigns it directly, and injectBus does the same with a Bus
 * the caller passes in.
 */
package com.ixverix.android.cardfreecomponents.dialogs;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeOrderModeDialog_MembersInjector implements MembersInjector<ChangeOrderModeDialog> {
  private final Provider<Bus> busProvider;

  public ChangeOrderModeDialog_MembersInjector(Provider<Bus> busProvider) {
    this.busProvider = busProvider;
  }

  public static MembersInjector<ChangeOrderModeDialog> create(Provider<Bus> busProvider) {
    return new ChangeOrderModeDialog_MembersInjector(busProvider);
  }

  @Override
  public void injectMembers(ChangeOrderModeDialog instance) {
    injectBus(instance, busProvider.get());
  }

  public static void injectBus(ChangeOrderModeDialog instance, Bus bus) {
    instance.bus = bus;
  }
}
