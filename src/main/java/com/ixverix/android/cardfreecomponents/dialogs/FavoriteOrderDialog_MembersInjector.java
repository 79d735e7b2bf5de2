/*
 * Sets the Bus on a FavoriteOrderDialog by writing its package-private field with a value from a
 * provider.
 */
package com.ixverix.android.cardfreecomponents.dialogs;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteOrderDialog_MembersInjector implements MembersInjector<FavoriteOrderDialog> {
  private final Provider<Bus> busProvider;

  public FavoriteOrderDialog_MembersInjector(Provider<Bus> busProvider) {
    this.busProvider = busProvider;
  }

  public static MembersInjector<FavoriteOrderDialog> create(Provider<Bus> busProvider) {
    return new FavoriteOrderDialog_MembersInjector(busProvider);
  }

  @Override
  public void injectMembers(FavoriteOrderDialog instance) {
    // Takes one Bus from the provider for each injected instance.
    injectBus(instance, busProvider.get());
  }

  /**
   * Static, so a caller can assign a known Bus without a provider.
   */
  public static void injectBus(FavoriteOrderDialog instance, Bus bus) {
    instance.bus = bus;
  }
}
