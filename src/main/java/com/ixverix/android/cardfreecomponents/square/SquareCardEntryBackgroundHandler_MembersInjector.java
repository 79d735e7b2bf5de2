/*
 * Dagger members injector for the card entry handler: it sets the handler's public bus field from
 * a Bus provider, asking the provider once on each injectMembers call.
 */
package com.ixverix.android.cardfreecomponents.square;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SquareCardEntryBackgroundHandler_MembersInjector implements MembersInjector<SquareCardEntryBackgroundHandler> {
  private final Provider<Bus> busProvider;

  public SquareCardEntryBackgroundHandler_MembersInjector(Provider<Bus> busProvider) {
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(SquareCardEntryBackgroundHandler instance) {
    injectBus(instance, busProvider.get());
  }

  public static MembersInjector<SquareCardEntryBackgroundHandler> create(Provider<Bus> busProvider) {
    return new SquareCardEntryBackgroundHandler_MembersInjector(busProvider);
  }

  /**
   * Writes the field directly, so it can also be called without an injector instance.
   */
  public static void injectBus(SquareCardEntryBackgroundHandler instance, Bus bus) {
    instance.bus = bus;
  }
}
