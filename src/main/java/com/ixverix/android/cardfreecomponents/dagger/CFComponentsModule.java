package com.ixverix.android.cardfreecomponents.dagger;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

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
        // Some events are posted from worker threads (MenuUtility's item preparation) to
        // subscribers that update views: a post off the main thread is delivered on it.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Bus() {
            @Override
            public void post(Object event) {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    super.post(event);
                } else {
                    mainHandler.post(() -> super.post(event));
                }
            }
        };
    }
}
