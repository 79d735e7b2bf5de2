/*
 * Builds a two-level object graph: a root component, created from a Context and a set of strings,
 * holds providers for the shared dependencies, and two child builders add per-use values on top of
 * it to create PaymentOptionsViewModel and FormViewModel. Control runs from create() through
 * ComponentBuilder.build() to ComponentImpl. ComponentImpl's inject methods hand providers of
 * child builders to the two view model factories. A builder taken from those providers yields a
 * ScopedComponentImpl or ViewModelComponentImpl, which reads the root's provider fields each time
 * createViewModel runs.
 */
package o;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.stripe.android.core.injection.CoreCommonModule;
import com.stripe.android.core.injection.CoroutineContextModule;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.paymentsheet.PaymentOptionsViewModel;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.forms.FormViewModel;
import com.stripe.android.paymentsheet.injection.PaymentOptionsViewModelModule;

import java.util.Set;

// Dependency graph for the payment options and form view models.
public final class ComponentFactory {
  /**
   * Each call returns a fresh builder, so components built from separate calls share no state.
   */
  public static ComponentBase.Builder create() {
    return new ComponentFactory.ComponentBuilder();
  }

  /**
   * Collects the two required inputs. build() checks each with checkBuilderRequirement, then
   * passes them along with new, default-constructed modules.
   */
  static final class ComponentBuilder implements ComponentBase.Builder {
    private Context context;

    private Set<String> stringSet;

    private ComponentBuilder() {
    }

    @Override
    public ComponentBase.Builder setContext(Context context) {
      return this.storeContext(context);
    }

    /**
     * Accepts a raw Set to match the interface and forwards it unchecked to storeStrings, so
     * element types are not verified here.
     */
    @Override
    public ComponentBase.Builder setStrings(Set set) {
      return this.storeStrings(set);
    }

    /**
     * Returns the concrete builder type so calls can chain; setContext delegates here.
     */
    public ComponentFactory.ComponentBuilder storeContext(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    public ComponentFactory.ComponentBuilder storeStrings(Set<String> strings) {
      this.stringSet = Preconditions.checkNotNull(strings);
      return this;
    }

    @Override
    public ComponentBase build() {
      Preconditions.checkBuilderRequirement(this.context, Context.class);
      Preconditions.checkBuilderRequirement(this.stringSet, Set.class);
      return new ComponentFactory.ComponentImpl(new PaymentOptionsViewModelModule(), new CoroutineContextModule(), new CoreCommonModule(), this.context, this.stringSet);
    }
  }

  /**
   * Root component holding every shared provider; each child component keeps a reference to one
   * instance and reads its fields directly.
   */
  static final class ComponentImpl extends ComponentBase {
    private Provider<PaymentAnalyticsRequestFactory> analyticsRequestFactory;

    private Provider<RequestExecutor> executor;

    private Provider<Boolean> booleanProvider;

    private Provider<CacheStore> cache;

    /**
     * The Context itself, kept alongside contextProvider because FormViewModel receives it
     * directly rather than through a provider.
     */
    private final Context contextValue;

    private Provider<Context> contextProvider;

    private Provider<EventReporter.Mode> modeProvider;

    private Provider<WorkContext> alternateWorkContext;

    private Provider<WorkContext> workContext;

    /**
     * Alias of this that the anonymous providers in initialize pass to new child builders.
     */
    private final ComponentFactory.ComponentImpl self = this;

    private Provider<PreferenceStore> preferences;

    private Provider<ServiceClient> serviceClient;

    private Provider<RepositoryImpl> repository;

    private Provider<ViewModelComponent.Builder> viewModelBuilder;

    private Provider<MapProvider<PathResources.Key, TaskRunner>> mapProvider;

    private Provider<CoreService> coreService;

    private Provider<Resolver> resolver;

    private Provider<Resources> resources;

    private Provider<ValueSource<String>> secondaryStringSource;

    private Provider<ValueSource<String>> stringSource;

    private Provider<Set<String>> stringSet;

    private Provider<ScopedComponent.Builder> scopedBuilderProvider;

    private Provider<AnalyticsReporter> eventReporter;

    private Provider<Store> store;

    private ComponentImpl(PaymentOptionsViewModelModule viewModelModule, CoroutineContextModule coroutineContextModule, CoreCommonModule commonModule, Context context, Set<String> strings) {
      this.contextValue = context;
      initialize(viewModelModule, coroutineContextModule, commonModule, context, strings);
    }

    /**
     * Assigns providers in dependency order. Each factory call reads fields already set above it,
     * and Java reads a field's value at call time, so moving a line above the fields it uses would
     * pass null instead. For example, cache needs coreService and workContext, and serviceClient,
     * built last, needs eleven earlier providers.
     */
    private void initialize(PaymentOptionsViewModelModule viewModelModule, CoroutineContextModule coroutineContextModule, CoreCommonModule commonModule, Context context, Set<String> strings) {
      // Each get() creates a new ScopedBuilderImpl tied to this component, so builder state is
      // never shared between calls.
      this.scopedBuilderProvider = new Provider<ScopedComponent.Builder>() {
          @Override
          public ScopedComponent.Builder get() {
            return new ComponentFactory.ScopedBuilderImpl(ComponentFactory.ComponentImpl.this.self);
          }
        };
      // Same as above for form builders: every get() returns a new ViewModelBuilderImpl.
      this.viewModelBuilder = new Provider<ViewModelComponent.Builder>() {
          @Override
          public ViewModelComponent.Builder get() {
            return new ComponentFactory.ViewModelBuilderImpl(ComponentFactory.ComponentImpl.this.self);
          }
        };
      this.contextProvider = Bindings.bind(context);
      // Some factories are wrapped with Providers.provider and others are used as returned; keep
      // the same wrapping when changing a line so each dependency is produced as before.
      this.workContext = Providers.provider(WorkContextFactory.create(coroutineContextModule));
      this.mapProvider = Providers.provider(Sources.create(this.contextProvider, this.workContext));
      this.modeProvider = Providers.provider(ModeFactory.create(viewModelModule));
      this.booleanProvider = Providers.provider(FlagFactory.create());
      this.coreService = Providers.provider(CoreServiceFactory.create(commonModule, this.booleanProvider));
      this.cache = CacheStoreFactory.create(this.coreService, this.workContext);
      this.preferences = PreferenceStoreFactory.create(this.contextProvider);
      this.stringSource = StringSourceFactory.create(this.preferences);
      this.stringSet = Bindings.bind(strings);
      // The casts here and on the next line rely on Bindings.bind and
      // AnalyticsFactoryProvider.create returning those concrete types; otherwise they throw
      // ClassCastException while the component is built.
      this.analyticsRequestFactory = AnalyticsFactoryProvider.create(this.contextProvider, this.stringSource, (InstanceProvider) this.stringSet);
      this.eventReporter = Providers.provider(EventReporterFactory.create(this.modeProvider, (Provider) this.cache, (AnalyticsFactoryProvider) this.analyticsRequestFactory, StaticDependencyFactory.create(), this.workContext));
      this.executor = RequestExecutorFactory.create(this.contextProvider, this.stringSource, this.workContext, this.stringSet, this.analyticsRequestFactory, (Provider) this.cache, this.coreService);
      this.repository = Providers.provider(RepositoryImplFactory.create(this.executor, this.preferences, this.coreService, this.workContext, this.stringSet));
      this.resources = Providers.provider(ResourcesFactory.create(this.contextProvider));
      this.resolver = Providers.provider(ResolverFactory.create(this.resources));
      this.secondaryStringSource = SecondaryStringSourceFactory.create(this.preferences);
      this.alternateWorkContext = Providers.provider(AlternateWorkContextFactory.create(coroutineContextModule));
      this.store = Providers.provider(StoreFactory.create(this.resources, this.workContext));
      this.serviceClient = Providers.provider(ServiceClientFactory.create(this.contextProvider, this.stringSet, this.stringSource, this.secondaryStringSource, this.booleanProvider, this.workContext, this.alternateWorkContext, this.analyticsRequestFactory, (Provider) this.cache, (Provider) this.executor, this.store));
    }

    /**
     * Gives the factory a provider of ScopedBuilderImpl instances rather than a built component,
     * because the application, state holder and args are supplied to that builder, not to this
     * component.
     */
    @Override
    public void injectPaymentOptions(PaymentOptionsViewModel.Factory factory) {
      injectPaymentOptionsFactory(factory);
    }

    /**
     * Same pattern for forms: the callback and enabled supplier go to the builder from
     * viewModelBuilder, not here.
     */
    @Override
    public void injectForm(FormViewModel.Factory factory) {
      injectFormFactory(factory);
    }

    /**
     * Returns the factory it was given; the public wrapper ignores the return value.
     */
    private PaymentOptionsViewModel.Factory injectPaymentOptionsFactory(PaymentOptionsViewModel.Factory factory) {
      PaymentOptionsFactoryInjector.injectBuilderProvider(factory, this.scopedBuilderProvider);
      return factory;
    }

    private FormViewModel.Factory injectFormFactory(FormViewModel.Factory factory) {
      FormFactoryInjector.injectBuilderProvider(factory, this.viewModelBuilder);
      return factory;
    }
  }

  /**
   * Child builder for PaymentOptionsViewModel; application, stateHolder and args must all be set
   * before build(), which checks them in that order.
   */
  static final class ScopedBuilderImpl implements ScopedComponent.Builder {
    private final ComponentFactory.ComponentImpl component;

    private Application application;

    public ComponentFactory.ScopedBuilderImpl bindApplication(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    public ComponentFactory.ScopedBuilderImpl bindStateHolder(StateHolder stateHolder) {
      this.stateHolder = Preconditions.checkNotNull(stateHolder);
      return this;
    }

    private PaymentOptionsContract.Args args;

    private StateHolder stateHolder;

    private ScopedBuilderImpl(ComponentFactory.ComponentImpl component) {
      this.component = component;
    }

    @Override
    public ScopedComponent.Builder setApplication(Application application) {
      return bindApplication(application);
    }

    @Override
    public ScopedComponent.Builder setStateHolder(StateHolder stateHolder) {
      return bindStateHolder(stateHolder);
    }

    @Override
    public ScopedComponent.Builder setArgs(PaymentOptionsContract.Args args) {
      return bindArgs(args);
    }

    public ComponentFactory.ScopedBuilderImpl bindArgs(PaymentOptionsContract.Args args) {
      this.args = Preconditions.checkNotNull(args);
      return this;
    }

    @Override
    public ScopedComponent build() {
      Preconditions.checkBuilderRequirement(this.application, Application.class);
      Preconditions.checkBuilderRequirement(this.stateHolder, StateHolder.class);
      Preconditions.checkBuilderRequirement(this.args, PaymentOptionsContract.Args.class);
      return new ComponentFactory.ScopedComponentImpl(this.component, this.application, this.stateHolder, this.args);
    }
  }

  /**
   * Per-use component: holds the values from its builder and draws shared dependencies from the
   * parent component's provider fields.
   */
  static final class ScopedComponentImpl implements ScopedComponent {
    private final ComponentFactory.ComponentImpl component;

    private final Application application;

    private final StateHolder stateHolder;

    private final ComponentFactory.ScopedComponentImpl self = this;

    private final PaymentOptionsContract.Args args;

    private ScopedComponentImpl(ComponentFactory.ComponentImpl component, Application application, StateHolder stateHolder, PaymentOptionsContract.Args args) {
      this.component = component;
      this.args = args;
      this.application = application;
      this.stateHolder = stateHolder;
    }

    /**
     * Builds a new ClientSession on every call from the parent's serviceClient and this
     * component's stateHolder, so each view model gets its own session object.
     */
    private ClientSession createSession() {
      return new ClientSession(this.component.serviceClient.get(), this.stateHolder);
    }

    @Override
    public PaymentOptionsViewModel createViewModel() {
      // Each call returns a new PaymentOptionsViewModel. eventReporter and repository are cast to
      // EventReporter and Repository because their providers are typed AnalyticsReporter and
      // RepositoryImpl.
      return new PaymentOptionsViewModel(this.args, this.component.mapProvider.get(), (EventReporter) this.component.eventReporter.get(), (Repository) this.component.repository.get(), this.component.workContext.get(), this.application, this.component.coreService.get(), this.component.resolver.get(), this.stateHolder, createSession());
    }
  }

  /**
   * Child builder for FormViewModel; build() checks the callback first, then the enabled supplier.
   */
  static final class ViewModelBuilderImpl implements ViewModelComponent.Builder {
    private ValueSupplier<Boolean> enabledProvider;

    private FormCallback callback;

    private final ComponentFactory.ComponentImpl component;

    @Override
    public ViewModelComponent.Builder setCallback(FormCallback callback) {
      return storeCallback(callback);
    }

    @Override
    public ViewModelComponent.Builder setEnabled(ValueSupplier supplier) {
      // Raw ValueSupplier from the interface is passed unchecked to storeEnabled, which expects
      // ValueSupplier<Boolean>.
      return storeEnabled(supplier);
    }

    private ViewModelBuilderImpl(ComponentFactory.ComponentImpl component) {
      this.component = component;
    }

    public ComponentFactory.ViewModelBuilderImpl storeCallback(FormCallback callback) {
      this.callback = Preconditions.checkNotNull(callback);
      return this;
    }

    public ComponentFactory.ViewModelBuilderImpl storeEnabled(ValueSupplier<Boolean> supplier) {
      this.enabledProvider = Preconditions.checkNotNull(supplier);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(this.callback, FormCallback.class);
      Preconditions.checkBuilderRequirement(this.enabledProvider, ValueSupplier.class);
      return new ComponentFactory.ViewModelComponentImpl(this.component, this.callback, this.enabledProvider);
    }
  }

  /**
   * Per-use form component; it uses only the parent's contextValue, resolver and store, not the
   * repository, reporter or service client providers.
   */
  static final class ViewModelComponentImpl implements ViewModelComponent {
    private final ComponentFactory.ViewModelComponentImpl self = this;

    private final ComponentFactory.ComponentImpl component;

    private final FormCallback callback;

    private final ValueSupplier<Boolean> enabledProvider;

    private ViewModelComponentImpl(ComponentFactory.ComponentImpl component, FormCallback callback, ValueSupplier<Boolean> enabledProvider) {
      this.component = component;
      this.callback = callback;
      this.enabledProvider = enabledProvider;
    }

    @Override
    public FormViewModel createViewModel() {
      // Builds a new FormViewModel per call, reading resolver and store from the parent at call
      // time.
      return new FormViewModel(this.component.contextValue, this.callback, this.component.resolver.get(), this.component.store.get(), this.enabledProvider);
    }
  }
}
