package com.ixverix.android.cardfreecomponents.dagger;

import android.app.Application;
import android.content.Context;

import com.squareup.otto.Bus;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the application context and the event bus that CFComponentsInjector injects. The bus is
 * made once per component (the component keeps it in a scoped provider).
 */
@Module
public class CFComponentsModule {
    private final Application application;

    public CFComponentsModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Context provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    Bus provideBus() {
        return new Bus();
    }
}
