/*
 * Builds the dependency graph for inline signup. A builder collects twelve inputs, and build
 * checks that each was supplied before handing them to ComponentImpl. ComponentImpl wraps the
 * inputs as providers and chains derived providers for keys, repository, locale, session, prefs,
 * analytics, tokens, cache and signup details. Callers get a builder from builder(), set every
 * value in any order and call build. They then use the component to read signup details or the
 * configuration, or to inject an InlineSignupViewModel.Factory. Each injection builds a new view
 * model from the configuration and the current signup-details, cache and keys providers.
 */
package o;

import com.stripe.android.core.injection.CoreCommonModule;
import com.stripe.android.link.ui.inline.InlineSignupViewModel;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;

import java.util.Locale;
import java.util.Set;

public final class InlineSignupComponent {
    /**
     * Each call returns a new, empty builder, so separate components never share collected inputs.
     */
    public static Subcomponent.Builder builder() {
        return new Builder();
    }

    /**
     * Collects the twelve component inputs; every field starts null and stays null until its store
     * method runs, which is what build checks.
     */
    static final class Builder implements Subcomponent.Builder {
        private Boolean enabled;
        private Listener listener;
        private Buffer buffer;
        private Set<String> set;
        private PaymentAnalyticsRequestFactory factory;
        private Text text;
        private android.content.Context context;
        private Matrix<String> readMatrix;
        private Transformer transformer;
        private LinkSettings.Configuration configuration;
        private Matrix<String> writeMatrix;
        private Listener secondListener;

        private Builder() {
        }

        /**
         * The interface setters take raw Matrix and Set types and pass them to the typed store
         * methods through unchecked conversion, so element types are not checked at this point.
         */
        @Override
        public Subcomponent.Builder writeMatrix(final Matrix writeMatrix) {
            return storeWriteMatrix(writeMatrix);
        }

        @Override
        public Subcomponent.Builder setConfiguration(final LinkSettings.Configuration configuration) {
            return storeConfiguration(configuration);
        }

        @Override
        public Subcomponent.Builder setContext(final android.content.Context context) {
            return storeContext(context);
        }

        @Override
        public Subcomponent.Builder setFactory(final PaymentAnalyticsRequestFactory factory) {
            return storeFactory(factory);
        }

        @Override
        public Subcomponent.Builder readMatrix(final Matrix readMatrix) {
            return storeReadMatrix(readMatrix);
        }

        @Override
        public Subcomponent.Builder setTransformer(final Transformer transformer) {
            return storeTransformer(transformer);
        }

        @Override
        public Subcomponent.Builder setSecondListener(final Listener secondListener) {
            return storeSecondListener(secondListener);
        }

        /**
         * The primitive flag is boxed by storeEnabled, so false still counts as supplied and
         * passes the requirement check in build.
         */
        @Override
        public Subcomponent.Builder setEnabled(final boolean enabled) {
            return storeEnabled(enabled);
        }

        @Override
        public Subcomponent.Builder setText(final Text text) {
            return storeText(text);
        }

        @Override
        public Subcomponent.Builder setSet(final Set set) {
            return storeSet(set);
        }

        @Override
        public Subcomponent.Builder setBuffer(final Buffer buffer) {
            return storeBuffer(buffer);
        }

        @Override
        public Subcomponent.Builder setListener(final Listener listener) {
            return storeListener(listener);
        }

        /**
         * Each of the twelve fields is checked in the listed order before anything is constructed,
         * so every setter must have run, in any order, before build is called.
         */
        @Override
        public Subcomponent build() {
            Preconditions.checkBuilderRequirement(this.configuration, LinkSettings.Configuration.class);
            Preconditions.checkBuilderRequirement(this.context, android.content.Context.class);
            Preconditions.checkBuilderRequirement(this.listener, Listener.class);
            Preconditions.checkBuilderRequirement(this.secondListener, Listener.class);
            Preconditions.checkBuilderRequirement(this.factory, PaymentAnalyticsRequestFactory.class);
            Preconditions.checkBuilderRequirement(this.transformer, Transformer.class);
            Preconditions.checkBuilderRequirement(this.buffer, Buffer.class);
            Preconditions.checkBuilderRequirement(this.text, Text.class);
            Preconditions.checkBuilderRequirement(this.enabled, Boolean.class);
            Preconditions.checkBuilderRequirement(this.readMatrix, Matrix.class);
            Preconditions.checkBuilderRequirement(this.writeMatrix, Matrix.class);
            Preconditions.checkBuilderRequirement(this.set, Set.class);
            // A fresh CoreCommonModule is created per build, so the keys and locale providers
            // built from it belong to this component alone.
            return new ComponentImpl(new CoreCommonModule(), this.configuration, this.context, this.listener, this.secondListener, this.factory, this.transformer, this.buffer, this.text, this.enabled, this.readMatrix, this.writeMatrix, this.set);
        }

        /**
         * Each store method passes the value through checkNotNull, stores it and returns this so
         * calls can be chained; a later call for the same field overwrites the earlier value.
         */
        public Builder storeConfiguration(final LinkSettings.Configuration configuration) {
            this.configuration = Preconditions.checkNotNull(configuration);
            return this;
        }

        public Builder storeContext(final android.content.Context context) {
            this.context = Preconditions.checkNotNull(context);
            return this;
        }

        public Builder storeListener(final Listener listener) {
            this.listener = Preconditions.checkNotNull(listener);
            return this;
        }

        public Builder storeSecondListener(final Listener secondListener) {
            this.secondListener = Preconditions.checkNotNull(secondListener);
            return this;
        }

        public Builder storeFactory(final PaymentAnalyticsRequestFactory factory) {
            this.factory = Preconditions.checkNotNull(factory);
            return this;
        }

        public Builder storeTransformer(final Transformer transformer) {
            this.transformer = Preconditions.checkNotNull(transformer);
            return this;
        }

        public Builder storeBuffer(final Buffer buffer) {
            this.buffer = Preconditions.checkNotNull(buffer);
            return this;
        }

        public Builder storeText(final Text text) {
            this.text = Preconditions.checkNotNull(text);
            return this;
        }

        public Builder storeEnabled(final boolean b) {
            this.enabled = Preconditions.checkNotNull(Boolean.valueOf(b));
            return this;
        }

        public Builder storeReadMatrix(final Matrix<String> readMatrix) {
            this.readMatrix = Preconditions.checkNotNull(readMatrix);
            return this;
        }

        public Builder storeWriteMatrix(final Matrix<String> writeMatrix) {
            this.writeMatrix = Preconditions.checkNotNull(writeMatrix);
            return this;
        }

        public Builder storeSet(final Set<String> set) {
            this.set = Preconditions.checkNotNull(set);
            return this;
        }
    }

    /**
     * Holds the wired graph for one build: the input values become providers, and the derived
     * providers are connected in initialize, which the constructor calls once.
     */
    static final class ComponentImpl extends Subcomponent
    {
        private final LinkSettings.Configuration configuration;
        private Provider<Analytics> analyticsProvider;
        private Provider<Boolean> enabledProvider;
        private Provider<LinkSettings.Configuration> configurationProvider;
        private Provider<android.content.Context> contextProvider;
        private Provider<Listener> listenerProvider;
        private Provider<Keys> keysProvider;
        private Provider<Repository> repositoryProvider;
        private Provider<Locale> localeProvider;
        private Provider<PaymentAnalyticsRequestFactory> factoryProvider;
        private Provider<Matrix<String>> readMatrixProvider;
        private Provider<Matrix<String>> writeMatrixProvider;
        private Provider<Buffer> bufferProvider;
        private Provider<Transformer> transformerProvider;
        private Provider<Prefs> prefsProvider;
        private Provider<Tokens> tokensProvider;
        private Provider<Cache> cacheProvider;
        private Provider<Session> sessionProvider;
        private Provider<SignupDetails> signupDetailsProvider;
        private final ComponentImpl componentImpl;

        /**
         * Creates a new view model on every call, taking the stored configuration directly and the
         * other three arguments from the signup-details, cache and keys providers.
         */
        private InlineSignupViewModel createViewModel() {
            return new InlineSignupViewModel(this.configuration, this.signupDetailsProvider.get(), this.cacheProvider.get(), this.keysProvider.get());
        }

        /**
         * Each provider is created only after the providers passed to it, because those fields are
         * read at the moment of the call; moving a line above its dependencies would hand a null
         * reference to the factory.
         */
        private void initialize(final CoreCommonModule coreCommonModule, final LinkSettings.Configuration configuration, final android.content.Context context, final Listener listener, final Listener listener2, final PaymentAnalyticsRequestFactory paymentAnalyticsRequestFactory, final Transformer transformer, final Buffer buffer, final Text text, final Boolean b, final Matrix<String> matrix, final Matrix<String> matrix2, final Set<String> set) {
            this.configurationProvider = ProviderWrapper.wrap(configuration);
            this.readMatrixProvider = ProviderWrapper.wrap(matrix);
            this.writeMatrixProvider = ProviderWrapper.wrap(matrix2);
            this.bufferProvider = ProviderWrapper.wrap(buffer);
            this.enabledProvider = ProviderWrapper.wrap(b);
            // Keys depend only on the module and the enabled flag; DoubleCheck wraps keys,
            // repository, locale, session, prefs, analytics, cache and signup details, but not
            // tokensProvider itself.
            this.keysProvider = DoubleCheck.provider(KeysModule.createKeys(coreCommonModule, this.enabledProvider));
            this.listenerProvider = ProviderWrapper.wrap(listener);
            // The repository combines the keys provider with the first listener's provider.
            this.repositoryProvider = DoubleCheck.provider(RepositoryFactory.create(this.keysProvider, this.listenerProvider));
            this.localeProvider = DoubleCheck.provider(HashProvider.provide(coreCommonModule));
            // The session draws on both matrices, the buffer, the repository, the listener and the
            // locale provider, so all six must be assigned above this line.
            this.sessionProvider = DoubleCheck.provider(SessionFactory.create(this.readMatrixProvider, this.writeMatrixProvider, this.bufferProvider, this.repositoryProvider, this.listenerProvider, this.localeProvider));
            this.contextProvider = ProviderWrapper.wrap(context);
            // Prefs come from the context and analytics from prefs, so these lines keep that
            // order.
            this.prefsProvider = DoubleCheck.provider(PrefsModule.providePrefs(this.contextProvider));
            this.analyticsProvider = DoubleCheck.provider(AnalyticsModule.provideAnalytics(this.prefsProvider));
            this.transformerProvider = ProviderWrapper.wrap(transformer);
            this.factoryProvider = ProviderWrapper.wrap(paymentAnalyticsRequestFactory);
            // Tokens are built from the transformer, the analytics request factory, the listener
            // and keys, then wrapped with DoubleCheck to form cacheProvider, which both signup
            // details and createViewModel use.
            this.tokensProvider = TokensModule.provideTokens(this.transformerProvider, this.factoryProvider, this.listenerProvider, this.keysProvider);
            this.cacheProvider = DoubleCheck.provider(this.tokensProvider);
            // Signup details are the last link and need configuration, session, analytics and
            // cache, so this line must stay after all four.
            this.signupDetailsProvider = DoubleCheck.provider(SignupDetailsFactory.create(this.configurationProvider, this.sessionProvider, this.analyticsProvider, this.cacheProvider));
        }

        @Override
        public SignupDetails getSignupDetails() {
            return this.signupDetailsProvider.get();
        }

        /**
         * Returns the field assigned in the constructor rather than going through
         * configurationProvider.
         */
        @Override
        public LinkSettings.Configuration getConfiguration() {
            return this.configuration;
        }

        /**
         * Injection builds a new view model through createViewModel and hands it with the factory
         * to ViewModelInjector; the returned factory is discarded.
         */
        @Override
        public void inject(final InlineSignupViewModel.Factory factory) {
            this.injectFactory(factory);
        }

        private InlineSignupViewModel.Factory injectFactory(final InlineSignupViewModel.Factory factory) {
            ViewModelInjector.inject(factory, this.createViewModel());
            return factory;
        }

        /**
         * Stores the configuration for direct reads, then builds every provider in initialize, so
         * the component can be used once the constructor returns.
         */
        private ComponentImpl(final CoreCommonModule coreCommonModule, final LinkSettings.Configuration configuration, final android.content.Context context, final Listener listener, final Listener listener2, final PaymentAnalyticsRequestFactory paymentAnalyticsRequestFactory, final Transformer transformer, final Buffer buffer, final Text text, final Boolean b, final Matrix<String> matrix, final Matrix<String> matrix2, final Set<String> set) {
            this.componentImpl = this;
            this.configuration = configuration;
            this.initialize(coreCommonModule, configuration, context, listener, listener2, paymentAnalyticsRequestFactory, transformer, buffer, text, b, matrix, matrix2, set);
        }
    }
}
