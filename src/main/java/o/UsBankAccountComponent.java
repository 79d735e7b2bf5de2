/*
 * Dependency graph for the US bank account form. A builder collects an Application and a string.
 * The component it creates wires shared providers and injects a sub-component builder provider
 * into the view model factory. Each sub-component built from that provider adds its own form
 * arguments and adapter and constructs a USBankAccountFormViewModel. The view model reaches the
 * application and the shared providers through the parent reference each child keeps.
 */
package o;

import android.app.Application;
import android.content.res.Resources;

import com.stripe.android.core.injection.CoroutineContextModule;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel;

public final class UsBankAccountComponent {
    /**
     * Returns a new builder each time, so separately built components hold separate provider
     * graphs.
     */
    public static onProvideAssistContent.valueOf builder() {
        return new Builder();
    }

    /**
     * Setters return this for chaining, and the interface methods bPp_ and valueOf delegate to
     * them.
     */
    static final class Builder implements onProvideAssistContent.valueOf {
        private Application application;
        /**
         * Set by setKey or the interface valueOf(String), and forwarded to ComponentImpl by
         * create().
         */
        private String initialArgs;

        private Builder() {
        }

        @Override
        public onProvideAssistContent.valueOf bPp_(Application application) {
            return setApplication(application);
        }

        @Override
        public onProvideAssistContent.valueOf valueOf(String key) {
            return setKey(key);
        }

        public Builder setApplication(Application application) {
            this.application = (Application) getConnectedHdcpLevel.valueOf(application);
            return this;
        }

        public Builder setKey(String initialArgs) {
            this.initialArgs = (String) getConnectedHdcpLevel.valueOf(initialArgs);
            return this;
        }

        @Override
        public onProvideAssistContent create() {
            // Each input is passed with its expected class to getConnectedHdcpLevel.valueOf before
            // building; each component gets a fresh CoroutineContextModule and
            // USBankAccountFormViewModelModule.
            getConnectedHdcpLevel.valueOf(this.application, Application.class);
            getConnectedHdcpLevel.valueOf(this.initialArgs, String.class);
            return new ComponentImpl(new CoroutineContextModule(), new com.stripe.android.paymentsheet.paymentdatacollection.ach.di.USBankAccountFormViewModelModule(), this.application, this.initialArgs);
        }
    }

    /**
     * Parent component holding the providers and application shared by all sub-components created
     * from it.
     */
    static final class ComponentImpl implements onProvideAssistContent {
        private final Application application;
        private animate<getPerMillString> apiRequestOptionsProvider;
        private animate<setOnGroupClickListener> clientProvider;
        private animate<onProvideKeyboardShortcuts.invoke> subComponentBuilderProvider;
        /**
         * Self reference handed to each SubcomponentBuilderImpl as its parent.
         */
        private final ComponentImpl componentImpl;
        private animate<registrationEx> providesUsBankAccountFormViewModelBuilderProvider;
        private animate<Resources> resourcesProvider;
        private animate<android.content.Context> contextProvider;
        private animate<Application> applicationProvider;

        private ComponentImpl(CoroutineContextModule coroutineContextModule, com.stripe.android.paymentsheet.paymentdatacollection.ach.di.USBankAccountFormViewModelModule formViewModelModule, Application application, String initialArgs) {
            this.componentImpl = this;
            this.application = application;
            initialize(coroutineContextModule, formViewModelModule, application, initialArgs);
        }

        // Wires the providers; scoped ones are wrapped so each is created only once.
        private void initialize(CoroutineContextModule coroutineContextModule, com.stripe.android.paymentsheet.paymentdatacollection.ach.di.USBankAccountFormViewModelModule formViewModelModule, Application application, String initialArgs) {
            // Each values() call yields a new SubcomponentBuilderImpl tied to this component, so
            // builders are never shared between forms.
            this.subComponentBuilderProvider = new animate() {
                @Override
                public Object values() {
                    return get();
                }

                public onProvideKeyboardShortcuts.invoke get() {
                    return new SubcomponentBuilderImpl(ComponentImpl.this.componentImpl);
                }
            };
            // The nested assignments make the application provider feed the context provider,
            // which feeds the view model builder provider. contextProvider must be set here
            // because resourcesProvider below reads it.
            this.providesUsBankAccountFormViewModelBuilderProvider = onCreateDescription.create(formViewModelModule,
                    this.contextProvider = onGetDirectActions.valueOf(formViewModelModule,
                    this.applicationProvider = getOpenSessionCount.invoke(application)));
            this.resourcesProvider = onProvideAssistData.values(formViewModelModule, this.contextProvider);
            this.clientProvider = getSecureStopIds.invokeSuspend(sha256.invokeSuspend(coroutineContextModule));
            // Combines resourcesProvider and clientProvider, so it must stay after both
            // assignments.
            this.apiRequestOptionsProvider = getSecureStopIds.invokeSuspend(setPercentString.valueOf(this.resourcesProvider, this.clientProvider));
        }

        /**
         * Injection entry point: only the sub-component builder provider is set on the factory.
         */
        @Override
        public void values(USBankAccountFormViewModel.Factory factory) {
            injectFactory(factory);
        }

        /**
         * Returns the same factory instance it was given, after setting its field.
         */
        private USBankAccountFormViewModel.Factory injectFactory(USBankAccountFormViewModel.Factory factory) {
            FactoryInjector.injectSubComponentBuilder(factory, this.subComponentBuilderProvider);
            return factory;
        }
    }

    /**
     * Builder for one sub-component: it collects form arguments and an adapter, then valueOf()
     * builds a SubcomponentImpl bound to the parent.
     */
    static final class SubcomponentBuilderImpl implements onProvideKeyboardShortcuts.invoke {
        private USBankAccountFormViewModel.valueOf args;
        private getDelegateAdapter hostedSurface;
        private final ComponentImpl parentComponent;

        @Override
        public onProvideKeyboardShortcuts.invoke create(USBankAccountFormViewModel.valueOf formArgs) {
            return setFormArgs(formArgs);
        }

        @Override
        public onProvideKeyboardShortcuts.invoke valueOf(getDelegateAdapter adapter) {
            return setAdapter(adapter);
        }

        private SubcomponentBuilderImpl(ComponentImpl componentImpl) {
            this.parentComponent = componentImpl;
        }

        public SubcomponentBuilderImpl setAdapter(getDelegateAdapter adapter) {
            this.hostedSurface = (getDelegateAdapter) getConnectedHdcpLevel.valueOf(adapter);
            return this;
        }

        public SubcomponentBuilderImpl setFormArgs(USBankAccountFormViewModel.valueOf formArgs) {
            this.args = (USBankAccountFormViewModel.valueOf) getConnectedHdcpLevel.valueOf(formArgs);
            return this;
        }

        @Override
        public onProvideKeyboardShortcuts valueOf() {
            // Both fields are passed with their expected classes to getConnectedHdcpLevel.valueOf
            // before construction.
            getConnectedHdcpLevel.valueOf(this.hostedSurface, getDelegateAdapter.class);
            getConnectedHdcpLevel.valueOf(this.args, USBankAccountFormViewModel.valueOf.class);
            return new SubcomponentImpl(this.parentComponent, this.hostedSurface, this.args);
        }
    }

    /**
     * Per-form child component holding the builder's arguments and adapter alongside the parent.
     */
    static final class SubcomponentImpl implements onProvideKeyboardShortcuts {
        private final USBankAccountFormViewModel.valueOf formArgs;
        private final getDelegateAdapter hostedSurface;
        private final ComponentImpl parentComponent;
        private final SubcomponentImpl subcomponentImpl;

        private SubcomponentImpl(ComponentImpl componentImpl, getDelegateAdapter adapter, USBankAccountFormViewModel.valueOf formArgs) {
            this.subcomponentImpl = this;
            this.parentComponent = componentImpl;
            this.formArgs = formArgs;
            this.hostedSurface = adapter;
        }

        @Override
        public USBankAccountFormViewModel create() {
            // Builds a new view model on each call. It passes the builder provider itself but
            // resolves apiRequestOptionsProvider to a getPerMillString now, and takes the
            // application from the parent.
            return new USBankAccountFormViewModel(this.formArgs, this.parentComponent.application, this.parentComponent.providesUsBankAccountFormViewModelBuilderProvider, this.hostedSurface, (getPerMillString) this.parentComponent.apiRequestOptionsProvider.values());
        }
    }
}
