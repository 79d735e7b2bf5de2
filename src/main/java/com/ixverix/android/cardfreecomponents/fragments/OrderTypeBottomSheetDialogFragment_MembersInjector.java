/*
 * Fills OrderTypeBottomSheetDialogFragment's public bus field from a Bus provider, asking the
 * provider once for each injectMembers call.
 */
package com.ixverix.android.cardfreecomponents.fragments;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderTypeBottomSheetDialogFragment_MembersInjector implements MembersInjector<OrderTypeBottomSheetDialogFragment> {
  private final Provider<Bus> busProvider;

  public OrderTypeBottomSheetDialogFragment_MembersInjector(Provider<Bus> busProvider) {
    this.busProvider = busProvider;
  }

  public static MembersInjector<OrderTypeBottomSheetDialogFragment> create(
      Provider<Bus> busProvider) {
    return new OrderTypeBottomSheetDialogFragment_MembersInjector(busProvider);
  }

  @Override
  public void injectMembers(OrderTypeBottomSheetDialogFragment instance) {
    injectBus(instance, busProvider.get());
  }

  // Static helper for callers that already hold a Bus; it writes the field without any null check.
  public static void injectBus(OrderTypeBottomSheetDialogFragment instance, Bus bus) {
    instance.bus = bus;
  }
}
