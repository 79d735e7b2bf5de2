/*
 * Sets TimePickerDialog's Bus field from a provider; injectMembers fetches a Bus on each call and
 * assigns it to the public field.
 */
package com.ixverix.android.cardfreecomponents.dialogs;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimePickerDialog_MembersInjector implements MembersInjector<TimePickerDialog> {
    private final Provider<Bus> busProvider;

    public TimePickerDialog_MembersInjector(Provider<Bus> busProvider) {
        this.busProvider = busProvider;
    }

    public static MembersInjector<TimePickerDialog> create(Provider<Bus> busProvider) {
        return new TimePickerDialog_MembersInjector(busProvider);
    }

    @Override
    public void injectMembers(TimePickerDialog instance) {
        injectBus(instance, busProvider.get());
    }

    public static void injectBus(TimePickerDialog instance, Bus bus) {
        // Writes the field directly, which Dagger field injection requires to be non-private.
        instance.bus = bus;
    }
}
