/*
 * Sets the Bus on a CheckGiftCardBalanceDialog by writing its package-private field with a value
 * from a provider.
 */
package com.ixverix.android.cardfreecomponents.dialogs;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckGiftCardBalanceDialog_MembersInjector implements MembersInjector<CheckGiftCardBalanceDialog> {
  private final Provider<Bus> busProvider;

  public CheckGiftCardBalanceDialog_MembersInjector(Provider<Bus> busProvider) {
    this.busProvider = busProvider;
  }

  public static MembersInjector<CheckGiftCardBalanceDialog> create(Provider<Bus> busProvider) {
    return new CheckGiftCardBalanceDialog_MembersInjector(busProvider);
  }

  @Override
  public void injectMembers(CheckGiftCardBalanceDialog instance) {
    // Asks the provider for a Bus each time an instance is injected.
    injectBus(instance, busProvider.get());
  }

  /**
   * Static, so a caller can assign a known Bus without a provider.
   */
  public static void injectBus(CheckGiftCardBalanceDialog instance, Bus bus) {
    instance.bus = bus;
  }
}
