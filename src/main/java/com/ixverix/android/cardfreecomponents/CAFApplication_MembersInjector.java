package com.ixverix.android.cardfreecomponents;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the bus field of the application. A bus is taken from the provider on every
 * injectMembers call.
 */
public final class CAFApplication_MembersInjector implements MembersInjector<CAFApplication> {
  private final Provider<Bus> busProvider;

  public CAFApplication_MembersInjector(Provider<Bus> busProvider) {
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(CAFApplication instance) {
    injectBus(instance, busProvider.get());
  }

  public static MembersInjector<CAFApplication> create(Provider<Bus> busProvider) {
    return new CAFApplication_MembersInjector(busProvider);
  }

  public static void injectBus(CAFApplication instance, Bus bus) {
    instance.bus = bus;
  }
}
