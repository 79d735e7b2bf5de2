/*
 * Assembles the object graph behind a transaction view model in two stages. A Builder collects a
 * context, two logging flags, a key provider and a set of allowed keys, then builds a Component
 * that wires providers for analytics, logging, error reporting and request options in initialize.
 * Component.inject gives a Stripe3ds2TransactionViewModelFactory a SubcomponentBuilder bound to
 * that Component. That builder takes the per-transaction input, state handle and Application, and
 * the resulting Subcomponent creates each TransactionViewModel from its own values plus the
 * Component's shared providers.
 */
package app;

import android.app.Application;
import android.content.Context;

import com.stripe.android.core.injection.CoreCommonModule;
import com.stripe.android.core.injection.CoroutineContextModule;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionViewModelFactory;
import com.stripe.android.payments.core.injection.Stripe3dsTransactionViewModelModule;

import java.util.Set;

public final class TransactionViewModelComponents {
    public static ComponentProvider.Builder builder() {
        return new Builder();
    }

    /**
     * Each setter rejects null through checkNotNull and returns this same builder so calls can be
     * chained; a later call overwrites an earlier value.
     */
    static final class Builder implements ComponentProvider.Builder {
        private Context context;

        private Boolean enableLogging;

        private ValueProvider<String> keyProvider;

        private Set<String> allowedKeys;

        private Boolean enableLoggingOverride;

        private Builder() {
        }

        @Override
        public Builder setContext(Context context) {
            this.context = Preconditions.checkNotNull(context);
            return this;
        }

        @Override
        public Builder setEnableLoggingOverride(boolean enableLoggingOverride) {
            // The boolean is boxed into a Boolean field, so once this setter has run the field is
            // non-null; null means only that it was never called, which build() checks.
            this.enableLoggingOverride = Preconditions.checkNotNull(enableLoggingOverride);
            return this;
        }

        @Override
        public Builder setKeyProvider(ValueProvider<String> keyProvider) {
            this.keyProvider = Preconditions.checkNotNull(keyProvider);
            return this;
        }

        @Override
        public Builder setAllowedKeys(Set<String> allowedKeys) {
            this.allowedKeys = Preconditions.checkNotNull(allowedKeys);
            return this;
        }

        @Override
        public Builder setEnableLogging(boolean enableLogging) {
            this.enableLogging = Preconditions.checkNotNull(enableLogging);
            return this;
        }

        @Override
        public ComponentProvider build() {
            // All five values are checked with checkBuilderRequirement before any module or
            // Component is created.
            Preconditions.checkBuilderRequirement(this.context, Context.class);
            Preconditions.checkBuilderRequirement(this.enableLogging, Boolean.class);
            Preconditions.checkBuilderRequirement(this.keyProvider, ValueProvider.class);
            Preconditions.checkBuilderRequirement(this.allowedKeys, Set.class);
            Preconditions.checkBuilderRequirement(this.enableLoggingOverride, Boolean.class);
            // Fresh CoroutineContextModule and CoreCommonModule instances are made on every build,
            // so two built Components share no module objects.
            return new Component(new CoroutineContextModule(), new CoreCommonModule(), this.context, this.enableLogging, this.keyProvider, this.allowedKeys, this.enableLoggingOverride);
        }
    }

    /**
     * Holds the raw builder values and the providers made in initialize. The per-call objects of a
     * view model are built from the raw fields, while the analytics tracker, logger, warehouse,
     * error reporter and request options come from providers.
     */
    static final class Component implements ComponentProvider {
        /**
         * Refers to this same instance and is handed to each SubcomponentBuilder, so every
         * Subcomponent reads the providers of the Component that created it.
         */
        private final Component componentSelf = this;

        private final Context context;

        private final ValueProvider<String> keyProvider;

        private final Set<String> allowedKeys;

        /**
         * Stores the enableLoggingOverride value, not enableLogging. It is read only by
         * viewModel(), while enableLogging reaches the error reporter and logger through
         * enableLoggingProvider.
         */
        private final Boolean enableLoggingField;

        private Provider<Context> contextProvider;

        private Provider<Boolean> enableLoggingProvider;

        private Provider<AnalyticsTracker> analyticsTrackerProvider;

        private Provider<Logger> loggerProvider;

        private Provider<ErrorReporter> errorReporterProvider;

        private Provider<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider;

        private Provider<Warehouse> providesWarehouseProvider;

        private Provider<ValueProvider<String>> keyProviderProvider;

        private Provider<Set<String>> allowedKeysProvider;

        private Provider<Args> argsProvider;

        private Provider<Dependencies> dependenciesProvider;

        private Provider<Config> configProvider;

        private Provider<RequestOptionsFactory> requestOptionsFactoryProvider;

        private Component(CoroutineContextModule coroutineContextModuleParam, CoreCommonModule coreCommonModuleParam, Context contextParam, Boolean enableLoggingParam, ValueProvider<String> keyProviderParam, Set<String> allowedKeysParam, Boolean enableLoggingOverrideParam) {
            this.context = contextParam;
            this.keyProvider = keyProviderParam;
            this.allowedKeys = allowedKeysParam;
            this.enableLoggingField = enableLoggingOverrideParam;
            // The raw values are stored first because the helper methods below build objects
            // directly from them; initialize then builds the provider fields from the same
            // arguments.
            initialize(coroutineContextModuleParam, coreCommonModuleParam, contextParam, enableLoggingParam, keyProviderParam, allowedKeysParam, enableLoggingOverrideParam);
        }

        private void initialize(CoroutineContextModule coroutineContextModuleParam, CoreCommonModule coreCommonModuleParam, Context contextParam, Boolean enableLoggingParam, ValueProvider<String> keyProviderParam, Set<String> allowedKeysParam, Boolean enableLoggingOverrideParam) {
            // Order matters here because each provider must be assigned before a later line passes
            // it on. For example, enableLoggingProvider must exist before errorReporterProvider
            // and loggerProvider, and the error reporter and analytics tracker must exist before
            // argsProvider.
            this.contextProvider = InstanceFactory.create(contextParam);
            this.analyticsTrackerProvider = DoubleCheck.provider(CoroutineContextModule_Companion_ProvideAnalyticsTrackerFactory.create(coroutineContextModuleParam));
            this.enableLoggingProvider = InstanceFactory.create(enableLoggingParam);
            this.errorReporterProvider = DoubleCheck.provider(CoreCommonModule_ProvideErrorReporterFactory.create(coreCommonModuleParam, this.enableLoggingProvider));
            this.loggerProvider = DoubleCheck.provider(LoggerModule_Companion_ProvideLoggerFactory.create(this.contextProvider, this.enableLoggingProvider, this.analyticsTrackerProvider));
            this.providesWarehouseProvider = DoubleCheck.provider(StripeErrorReporterStorageModule_ProvidesWarehouseFactory.create());
            this.keyProviderProvider = InstanceFactory.create(keyProviderParam);
            this.allowedKeysProvider = InstanceFactory.create(allowedKeysParam);
            // The casts pass these providers where the target factory takes a raw Factory or
            // Provider type; they change no values.
            this.paymentAnalyticsRequestFactoryProvider = AnaliticsRequestExecutorModule_PaymentAnalyticsRequestFactoryFactory.create(this.contextProvider, this.keyProviderProvider, (Factory) this.allowedKeysProvider);
            this.argsProvider = PaymentAnalyticsRequestFactoryModule_ArgsFactory.create(this.errorReporterProvider, this.analyticsTrackerProvider);
            this.dependenciesProvider = ApiRequestExecutorModule_DependenciesFactory.create(this.contextProvider, this.keyProviderProvider, this.analyticsTrackerProvider, this.allowedKeysProvider, this.paymentAnalyticsRequestFactoryProvider, this.argsProvider, this.errorReporterProvider);
            this.configProvider = DoubleCheck.provider(ConfigModule_ConfigFactory.create());
            // viewModel() later casts this provider's value to RequestOptionsSource, so the object
            // it supplies must implement that interface or the cast fails at run time.
            this.requestOptionsFactoryProvider = DoubleCheck.provider(CoreCommonModule_RequestOptionsFactoryFactory.create((Provider) this.dependenciesProvider, (Provider) this.argsProvider, this.paymentAnalyticsRequestFactoryProvider, this.configProvider, this.errorReporterProvider, this.analyticsTrackerProvider));
        }

        /**
         * Builds a new PaymentAnalyticsRequestFactory on each call from the stored context, key
         * provider and allowed keys, without going through paymentAnalyticsRequestFactoryProvider.
         */
        private PaymentAnalyticsRequestFactory paymentAnalyticsRequestFactory() {
            return new PaymentAnalyticsRequestFactory(this.context, this.keyProvider, this.allowedKeys);
        }

        private Dependencies dependencies() {
            // Calls args() and paymentAnalyticsRequestFactory() itself, so each Dependencies
            // carries its own new Args and request factory, separate from the ones viewModel()
            // passes alongside it.
            return new Dependencies(this.context, this.keyProvider, this.analyticsTrackerProvider.get(), this.allowedKeys, paymentAnalyticsRequestFactory(), args(), this.errorReporterProvider.get());
        }

        private Args args() {
            // Each call makes a new Args holding whatever errorReporterProvider and
            // analyticsTrackerProvider return at that moment.
            return new Args(this.errorReporterProvider.get(), this.analyticsTrackerProvider.get());
        }

        @Override
        public void inject(Stripe3ds2TransactionViewModelFactory factory) {
            injectStripe3ds2TransactionViewModelFactory(factory);
        }

        private Stripe3ds2TransactionViewModelFactory injectStripe3ds2TransactionViewModelFactory(Stripe3ds2TransactionViewModelFactory instance) {
            // A new SubcomponentBuilder bound to this Component through componentSelf is set on
            // the factory each time inject runs; the argument itself is returned.
            Stripe3ds2TransactionViewModelFactory_MembersInjector.injectSubcomponentBuilder(instance, new SubcomponentBuilder(this.componentSelf));
            return instance;
        }
    }

    /**
     * Collects the per-transaction input, state handle and Application. Each setter rejects null,
     * and all three must be set before build() creates a Subcomponent with a new
     * Stripe3dsTransactionViewModelModule.
     */
    static final class SubcomponentBuilder implements SubcomponentProvider.Builder {
        private final Component component;

        private TransactionContract.Input input;

        private StateHandle stateHandle;

        private Application applicationContext;

        private SubcomponentBuilder(Component componentParam) {
            this.component = componentParam;
        }

        @Override
        public SubcomponentBuilder applicationContext(Application applicationContext) {
            this.applicationContext = Preconditions.checkNotNull(applicationContext);
            return this;
        }

        @Override
        public SubcomponentBuilder stateHandle(StateHandle stateHandle) {
            this.stateHandle = Preconditions.checkNotNull(stateHandle);
            return this;
        }

        @Override
        public SubcomponentBuilder input(TransactionContract.Input input) {
            this.input = Preconditions.checkNotNull(input);
            return this;
        }

        @Override
        public SubcomponentProvider build() {
            // These checks match the ones in the Component builder: the input, state handle and
            // Application context are each checked before the Subcomponent is constructed.
            Preconditions.checkBuilderRequirement(this.input, TransactionContract.Input.class);
            Preconditions.checkBuilderRequirement(this.stateHandle, StateHandle.class);
            Preconditions.checkBuilderRequirement(this.applicationContext, Application.class);
            return new Subcomponent(this.component, new Stripe3dsTransactionViewModelModule(), this.input, this.stateHandle, this.applicationContext);
        }
    }

    /**
     * Serves one transaction. Its own values stay fixed after construction, and everything shared
     * is reached through the parent Component held in the component field.
     */
    static final class Subcomponent implements SubcomponentProvider {
        private final Subcomponent subcomponentSelf;

        private final Component component;

        private final TransactionContract.Input input;

        private final Stripe3dsTransactionViewModelModule stripe3dsTransactionViewModelModule;

        private final Application applicationContext;

        private final StateHandle stateHandle;

        private Subcomponent(Component componentParam, Stripe3dsTransactionViewModelModule stripe3dsTransactionViewModelModuleParam, TransactionContract.Input inputParam, StateHandle stateHandleParam, Application applicationContextParam) {
            this.subcomponentSelf = this;
            this.component = componentParam;
            this.input = inputParam;
            this.stripe3dsTransactionViewModelModule = stripe3dsTransactionViewModelModuleParam;
            this.applicationContext = applicationContextParam;
            this.stateHandle = stateHandleParam;
        }

        private TransactionHandler transactionHandler() {
            // Builds a new TransactionHandler on each call from the module, the Application, the
            // input and the shared analytics tracker.
            return TransactionHandlerFactory.provideTransactionHandler(this.stripe3dsTransactionViewModelModule, this.applicationContext, this.input, this.component.analyticsTrackerProvider.get());
        }

        @Override
        public TransactionViewModel viewModel() {
            // Each call makes a new TransactionViewModel with new Dependencies, Args, request
            // factory and TransactionHandler. The logger, warehouse, request options and analytics
            // tracker come from the parent's providers, and the last argument is the logging
            // override rather than enableLogging. The argument order must match the
            // TransactionViewModel constructor.
            return new TransactionViewModel(this.input, this.component.dependencies(), this.component.args(), this.component.paymentAnalyticsRequestFactory(), this.component.loggerProvider.get(), this.component.providesWarehouseProvider.get(), (RequestOptionsSource) this.component.requestOptionsFactoryProvider.get(), transactionHandler(), this.component.analyticsTrackerProvider.get(), this.stateHandle, this.component.enableLoggingField);
        }
    }
}
