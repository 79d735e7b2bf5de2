/*
 * Builds a payment component. Builder collects an application, launcher, adapter and params, and
 * rejects nulls and missing values. ComponentImpl keeps these inputs and creates logger and
 * work-context providers once, in its constructor. Each paymentCoordinator call then builds a new
 * object graph: analytics factory, request executor, repository, intent fetcher, confirmer and
 * payment-method creator. Every object in that graph draws on the same two shared providers.
 */
package app;

import android.app.Application;

import com.stripe.android.core.injection.CoreCommonModule;
import com.stripe.android.core.injection.CoroutineContextModule;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;

public final class DaggerPaymentComponent {
   public static PaymentComponent.Builder builder() {
      return new DaggerPaymentComponent.Builder();
   }

   static final class Builder implements PaymentComponent.Builder {
      private Application application;
      private ResultLauncher<LaunchArgs> launcher;
      private PaymentSettings.Params params;
      private HostAdapter adapter;

      private Builder() {
      }

      @Override
      public PaymentComponent build() {
         // Each of the four inputs is checked before construction, so build fails when a setter
         // was never called.
         DaggerChecks.checkBuilderRequirement(this.application, Application.class);
         DaggerChecks.checkBuilderRequirement(this.launcher, ResultLauncher.class);
         DaggerChecks.checkBuilderRequirement(this.adapter, HostAdapter.class);
         DaggerChecks.checkBuilderRequirement(this.params, PaymentSettings.Params.class);
         return new DaggerPaymentComponent.ComponentImpl(new CoroutineContextModule(), new CoreCommonModule(), this.application, this.launcher, this.adapter, this.params);
      }

      public DaggerPaymentComponent.Builder setApplication(Application application) {
         // Rejects null at set time, earlier than the check in build.
         this.application = DaggerChecks.checkNotNull(application);
         return this;
      }

      public DaggerPaymentComponent.Builder setLauncher(ResultLauncher<LaunchArgs> launcher) {
         this.launcher = DaggerChecks.checkNotNull(launcher);
         return this;
      }

      public DaggerPaymentComponent.Builder setAdapter(HostAdapter adapter) {
         this.adapter = DaggerChecks.checkNotNull(adapter);
         return this;
      }

      public DaggerPaymentComponent.Builder setParams(PaymentSettings.Params params) {
         this.params = DaggerChecks.checkNotNull(params);
         return this;
      }

      @Override
      public PaymentComponent.Builder params(PaymentSettings.Params params) {
         return this.setParams(params);
      }

      @Override
      public PaymentComponent.Builder launcher(ResultLauncher launcher) {
         return this.setLauncher(launcher);
      }

      @Override
      public PaymentComponent.Builder adapter(HostAdapter adapter) {
         return this.setAdapter(adapter);
      }

      @Override
      public PaymentComponent.Builder application(Application application) {
         return this.setApplication(application);
      }
   }

   static final class ComponentImpl implements PaymentComponent {
      private final PaymentSettings.Params params;
      private final Application application;
      private ValueProvider<WorkContext> workContextProvider;
      private final ResultLauncher<LaunchArgs> launcher;
      private ValueProvider<AppLogger> loggerProvider;
      private final HostAdapter adapter;
      private final DaggerPaymentComponent.ComponentImpl componentImpl = this;

      private ComponentImpl(CoroutineContextModule coroutineContextModule, CoreCommonModule coreCommonModule, Application application, ResultLauncher<LaunchArgs> launcher, HostAdapter adapter, PaymentSettings.Params params) {
         this.params = params;
         this.launcher = launcher;
         this.application = application;
         this.adapter = adapter;
         // Providers must be assigned here, before any factory method calls loggerProvider or
         // workContextProvider, or those calls would hit null fields.
         this.initDependencies(coroutineContextModule, coreCommonModule, application, launcher, adapter, params);
      }

      private android.content.Context context() {
         return ApplicationContextFactory.provideContext(this.application);
      }

      private ValueSource<String> stringSource() {
         return StringSourceFactory.fromParams(this.params);
      }

      private PaymentAnalyticsRequestFactory paymentAnalyticsRequestFactory() {
         return new PaymentAnalyticsRequestFactory(this.context(), this.stringSource(), ProductUsageFactory.provide());
      }

      private RequestExecutor requestExecutor() {
         return new RequestExecutor(this.loggerProvider.get(), this.workContextProvider.get());
      }

      private ApiRepository apiRepository() {
         // Each call builds a new repository along with a new analytics factory and request
         // executor; only the provider-supplied logger and work context are shared.
         return new ApiRepository(this.context(), this.stringSource(), this.workContextProvider.get(), ProductUsageFactory.provide(), this.paymentAnalyticsRequestFactory(), this.requestExecutor(), this.loggerProvider.get());
      }

      private IntentFetcher intentFetcher() {
         // The fetcher, confirmer and creator each get their own repository instance.
         return new IntentFetcher(this.apiRepository());
      }

      private IntentConfirmer intentConfirmer() {
         return new IntentConfirmer(this.apiRepository());
      }

      private PaymentMethodCreator paymentMethodCreator() {
         return new PaymentMethodCreator(this.apiRepository());
      }

      private void initDependencies(CoroutineContextModule coroutineContextModule, CoreCommonModule coreCommonModule, Application application, ResultLauncher<LaunchArgs> launcher, HostAdapter adapter, PaymentSettings.Params params) {
         // Both providers are built once per component and reused by every later factory method.
         this.workContextProvider = MemoizedProvider.wrap(WorkContextFactory.create(coroutineContextModule));
         this.loggerProvider = MemoizedProvider.wrap(LoggerFactory.create(coreCommonModule, LoggingFlagFactory.create()));
      }

      @Override
      public PaymentCoordinator paymentCoordinator() {
         // Each call returns a new coordinator with freshly built collaborators but the same
         // params, launcher and adapter.
         return new PaymentCoordinator(this.params, this.launcher, this.intentFetcher(), this.intentConfirmer(), this.paymentMethodCreator(), this.adapter, this.loggerProvider.get());
      }
   }
}
