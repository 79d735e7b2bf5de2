/*
 * Supplies the Otto Bus to a CAFActivity for Dagger: create wraps a Provider, and injectMembers
 * takes one Bus from it on each call and passes it to injectBus, which writes the activity's bus
 * field directly.
 */
package com.ixverix.android.cardfreecomponents.activities;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CAFActivity_MembersInjector implements MembersInjector<CAFActivity> {
  private final Provider<Bus> busProvider;

  public CAFActivity_MembersInjector(Provider<Bus> busProvider) {
    this.busProvider = busProvider;
  }

  public static MembersInjector<CAFActivity> create(Provider<Bus> busProvider) {
    return new CAFActivity_MembersInjector(busProvider);
  }

  @Override
  public void injectMembers(CAFActivity instance) {
    injectBus(instance, busProvider.get());
  }

  public static void injectBus(CAFActivity instance, Bus bus) {
    instance.bus = bus;
  }
}
