/*
 * Supplies the Otto Bus to a CAFFragment: create wraps a provider, and each injectMembers call
 * takes one bus from the provider and writes it directly into the public bus field, which
 * CAFFragment.onCreate triggers.
 */
package com.ixverix.android.cardfreecomponents.fragments;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CAFFragment_MembersInjector implements MembersInjector<CAFFragment> {
  private final Provider<Bus> busProvider;

  public CAFFragment_MembersInjector(Provider<Bus> busProvider) {
    this.busProvider = busProvider;
  }

  public static MembersInjector<CAFFragment> create(Provider<Bus> busProvider) {
    return new CAFFragment_MembersInjector(busProvider);
  }

  @Override
  public void injectMembers(CAFFragment instance) {
    injectBus(instance, busProvider.get());
  }

  public static void injectBus(CAFFragment instance, Bus bus) {
    instance.bus = bus;
  }
}
