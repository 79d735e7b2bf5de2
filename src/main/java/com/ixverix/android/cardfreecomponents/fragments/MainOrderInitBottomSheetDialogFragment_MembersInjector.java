/*
 * Sets the bus field on MainOrderInitBottomSheetDialogFragment from a Provider.
 */
package com.ixverix.android.cardfreecomponents.fragments;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainOrderInitBottomSheetDialogFragment_MembersInjector implements
    MembersInjector<MainOrderInitBottomSheetDialogFragment> {
  /**
   * Queried on every injection, so each fragment gets whatever instance the provider returns at
   * that moment.
   */
  private final Provider<Bus> busProvider;

  public MainOrderInitBottomSheetDialogFragment_MembersInjector(Provider<Bus> busProvider) {
    this.busProvider = busProvider;
  }

  public static MembersInjector<MainOrderInitBottomSheetDialogFragment> create(
      Provider<Bus> busProvider) {
    return new MainOrderInitBottomSheetDialogFragment_MembersInjector(busProvider);
  }

  @Override
  public void injectMembers(MainOrderInitBottomSheetDialogFragment instance) {
    injectBus(instance, busProvider.get());
  }

  public static void injectBus(MainOrderInitBottomSheetDialogFragment instance, Bus bus) {
    // Writes the fragment's public field directly, which is why the field cannot be private.
    instance.bus = bus;
  }
}
