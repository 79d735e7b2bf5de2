/*
 * Assembles the object graph for the Google Pay launcher view model in two stages. Builder
 * collects eight inputs through its setters, or through the interface methods that forward to
 * them, and invoke() turns them into an Impl. Impl wraps the needed inputs in providers and chains
 * derived providers on top of them. Impl then injects a
 * GooglePayPaymentMethodLauncherViewModel.Factory by handing it a SubBuilder, which takes a source
 * and an adapter and yields a Product. Each Product.valueOf() builds a view model from the shared
 * Impl providers plus its own two values. All Builder setters must run before invoke(), and both
 * SubBuilder setters before its values().
 */
package o;

import com.stripe.android.core.injection.CoreCommonModule;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherViewModel;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;

public final class DaggerGooglePayPaymentMethodLauncherViewModelFactoryComponent {
    /**
     * Returns a new, empty Builder on each call, so builders share no state.
     */
    public static GooglePayPaymentMethodLauncherViewModelFactoryComponent.invoke create() {
        return new Builder();
    }

    /**
     * Each interface method only forwards to the matching typed setter, so the two invokeSuspend
     * overloads and the three values overloads reach their targets by argument type alone.
     */
    static final class Builder implements GooglePayPaymentMethodLauncherViewModelFactoryComponent.invoke {
        private android.content.Context context;
        private setOnGroupClickListener listener;
        private PaymentAnalyticsRequestFactory factory;
        private openDirectByteBuffer buffer;
        private time.invoke clock;
        private Boolean flag;
        private getImageMatrix<String> firstMatrix;
        private getImageMatrix<String> secondMatrix;

        private Builder() {
        }

        @Override
        public GooglePayPaymentMethodLauncherViewModelFactoryComponent.invoke create(android.content.Context context2) {
            return setContext(context2);
        }

        @Override
        public GooglePayPaymentMethodLauncherViewModelFactoryComponent.invoke invokeSuspend(getImageMatrix matrix) {
            return setFirstMatrix(matrix);
        }

        @Override
        public GooglePayPaymentMethodLauncherViewModelFactoryComponent.invoke values(getImageMatrix matrix) {
            return setSecondMatrix(matrix);
        }

        @Override
        public GooglePayPaymentMethodLauncherViewModelFactoryComponent.invoke invoke(setOnGroupClickListener listener2) {
            return setListener(listener2);
        }

        @Override
        public GooglePayPaymentMethodLauncherViewModelFactoryComponent.invoke invokeSuspend(openDirectByteBuffer buffer2) {
            return setBuffer(buffer2);
        }

        @Override
        public GooglePayPaymentMethodLauncherViewModelFactoryComponent.invoke values(time.invoke clock2) {
            return setClock(clock2);
        }

        @Override
        public GooglePayPaymentMethodLauncherViewModelFactoryComponent.invoke valueOf(boolean z) {
            return setFlag(z);
        }

        @Override
        public GooglePayPaymentMethodLauncherViewModelFactoryComponent.invoke values(PaymentAnalyticsRequestFactory paymentAnalyticsRequestFactory) {
            return setFactory(paymentAnalyticsRequestFactory);
        }

        public Builder setContext(android.content.Context context2) {
            // Every setter routes its argument through getConnectedHdcpLevel.valueOf and stores
            // the result, and a second call to the same setter replaces the earlier value.
            this.context = getConnectedHdcpLevel.valueOf(context2);
            return this;
        }

        public Builder setListener(setOnGroupClickListener listener2) {
            this.listener = getConnectedHdcpLevel.valueOf(listener2);
            return this;
        }

        public Builder setFactory(PaymentAnalyticsRequestFactory paymentAnalyticsRequestFactory) {
            this.factory = getConnectedHdcpLevel.valueOf(paymentAnalyticsRequestFactory);
            return this;
        }

        public Builder setBuffer(openDirectByteBuffer buffer2) {
            this.buffer = getConnectedHdcpLevel.valueOf(buffer2);
            return this;
        }

        public Builder setClock(time.invoke clock2) {
            this.clock = getConnectedHdcpLevel.valueOf(clock2);
            return this;
        }

        public Builder setFlag(boolean z) {
            this.flag = getConnectedHdcpLevel.valueOf(Boolean.valueOf(z));
            return this;
        }

        public Builder setFirstMatrix(getImageMatrix<String> matrix) {
            this.firstMatrix = getConnectedHdcpLevel.valueOf(matrix);
            return this;
        }

        public Builder setSecondMatrix(getImageMatrix<String> matrix) {
            this.secondMatrix = getConnectedHdcpLevel.valueOf(matrix);
            return this;
        }

        @Override
        public GooglePayPaymentMethodLauncherViewModelFactoryComponent invoke() {
            // Before building, each of the eight fields is passed with its class to
            // getConnectedHdcpLevel.valueOf; a field whose setter never ran is still null at this
            // point.
            getConnectedHdcpLevel.valueOf(this.context, android.content.Context.class);
            getConnectedHdcpLevel.valueOf(this.listener, setOnGroupClickListener.class);
            getConnectedHdcpLevel.valueOf(this.factory, PaymentAnalyticsRequestFactory.class);
            getConnectedHdcpLevel.valueOf(this.buffer, openDirectByteBuffer.class);
            getConnectedHdcpLevel.valueOf(this.clock, time.invoke.class);
            getConnectedHdcpLevel.valueOf(this.flag, Boolean.class);
            getConnectedHdcpLevel.valueOf(this.firstMatrix, getImageMatrix.class);
            getConnectedHdcpLevel.valueOf(this.secondMatrix, getImageMatrix.class);
            // A new CoreCommonModule is made on each call, so components built by separate
            // invoke() calls do not share one.
            return new Impl(new CoreCommonModule(), this.context, this.listener, this.factory, this.buffer, this.clock, this.flag, this.firstMatrix, this.secondMatrix);
        }
    }

    // Holds the providers needed to build the Google Pay launcher view model.
    static final class Impl extends GooglePayPaymentMethodLauncherViewModelFactoryComponent {
        /**
         * The two matrices and the buffer are kept as plain fields because Product reads them
         * through the static accessors below rather than through providers.
         */
        private final openDirectByteBuffer buffer;
        private final getImageMatrix<String> firstMatrix;
        private final Impl self = this;
        private final getImageMatrix<String> secondMatrix;
        /**
         * The provider fields are assigned once in initialize() and read each time Product builds
         * a view model.
         */
        private animate<fromTemplate> requestOptionsProvider;
        private animate<getImageMatrix<String>> firstMatrixProvider;
        private animate<getImageMatrix<String>> secondMatrixProvider;
        private animate<setCustomerId> repositoryProvider;
        private animate<android.content.Context> contextProvider;
        private animate<time.invoke> clockProvider;
        private animate<base64> coreValueProvider;
        private animate<Boolean> flagProvider;
        private animate<withHours> serviceProvider;
        private animate<yearMonthDayTime> contextResourceProvider;

        private Impl(CoreCommonModule coreCommonModule, android.content.Context context, setOnGroupClickListener listener, PaymentAnalyticsRequestFactory paymentAnalyticsRequestFactory, openDirectByteBuffer buffer, time.invoke clock, Boolean flag, getImageMatrix<String> firstMatrix, getImageMatrix<String> secondMatrix) {
            this.firstMatrix = firstMatrix;
            this.secondMatrix = secondMatrix;
            this.buffer = buffer;
            // initialize() runs after the three plain fields are set.
            initialize(coreCommonModule, context, listener, paymentAnalyticsRequestFactory, buffer, clock, flag, firstMatrix, secondMatrix);
        }

        private void initialize(CoreCommonModule coreCommonModule, android.content.Context context, setOnGroupClickListener listener, PaymentAnalyticsRequestFactory paymentAnalyticsRequestFactory, openDirectByteBuffer buffer, time.invoke clock, Boolean flag, getImageMatrix<String> firstMatrix, getImageMatrix<String> secondMatrix) {
            // The raw inputs are wrapped first because the derived providers below take these
            // fields as arguments; moving a derived line above the line that assigns its input
            // would pass null to it.
            this.contextProvider = getOpenSessionCount.invoke(context);
            this.clockProvider = getOpenSessionCount.invoke(clock);
            this.firstMatrixProvider = getOpenSessionCount.invoke(firstMatrix);
            this.secondMatrixProvider = getOpenSessionCount.invoke(secondMatrix);
            this.flagProvider = getOpenSessionCount.invoke(flag);
            // coreValueProvider depends on the module and the flag provider, and serviceProvider
            // on the next line combines context, clock and this core value, so this line must come
            // first.
            this.coreValueProvider = getSecureStopIds.invokeSuspend(internalGetokio.create(coreCommonModule, this.flagProvider));
            this.serviceProvider = getSecureStopIds.invokeSuspend(withPeriodType.invokeSuspend(this.contextProvider, this.clockProvider, this.coreValueProvider));
            this.requestOptionsProvider = getSecureStopIds.invokeSuspend(fromOAuthRedirect.create(this.firstMatrixProvider, this.secondMatrixProvider, this.clockProvider));
            // Unlike its neighbours, this factory is stored without going through
            // getSecureStopIds.invokeSuspend, and the same object is both kept as
            // contextResourceProvider and passed to weeksIn.invoke.
            addIndexedField contextResourceFactory = addIndexedField.create(this.contextProvider);
            this.contextResourceProvider = contextResourceFactory;
            this.repositoryProvider = getSecureStopIds.invokeSuspend(weeksIn.invoke(this.contextProvider, this.clockProvider, contextResourceFactory));
        }

        @Override
        public void valueOf(GooglePayPaymentMethodLauncherViewModel.Factory factory) {
            injectFactory(factory);
        }

        private GooglePayPaymentMethodLauncherViewModel.Factory injectFactory(GooglePayPaymentMethodLauncherViewModel.Factory factory) {
            // Each injection gives the factory a new SubBuilder tied to this component, so the
            // view models built through it share this component's providers.
            yearWeekDayTime.values(factory, new SubBuilder(this.self));
            return factory;
        }

        /**
         * Product reaches the component's stored values and providers through these static
         * accessors, which return the fields unchanged.
         */
        static getImageMatrix firstMatrixOf(Impl impl) {
            return impl.firstMatrix;
        }

        static getImageMatrix secondMatrixOf(Impl impl) {
            return impl.secondMatrix;
        }

        static openDirectByteBuffer bufferOf(Impl impl) {
            return impl.buffer;
        }

        static animate repositoryProviderOf(Impl impl) {
            return impl.repositoryProvider;
        }

        static animate requestOptionsProviderOf(Impl impl) {
            return impl.requestOptionsProvider;
        }

        static animate serviceProviderOf(Impl impl) {
            return impl.serviceProvider;
        }
    }

    /**
     * Second-stage builder that keeps the component it came from and collects the source and
     * adapter, which come from the SubBuilder's caller rather than from the component.
     */
    static final class SubBuilder implements getSecondOfDay.invoke {
        private standard.create source;
        private getDelegateAdapter adapter;
        private final Impl component;

        @Override
        public getSecondOfDay.invoke invokeSuspend(getDelegateAdapter adapter2) {
            return setAdapter(adapter2);
        }

        @Override
        public getSecondOfDay.invoke valueOf(standard.create create) {
            return setSource(create);
        }

        private SubBuilder(Impl impl) {
            this.component = impl;
        }

        public SubBuilder setSource(standard.create create) {
            // Same pattern as Builder: the argument goes through getConnectedHdcpLevel.valueOf,
            // and a later call replaces the stored value.
            this.source = getConnectedHdcpLevel.valueOf(create);
            return this;
        }

        public SubBuilder setAdapter(getDelegateAdapter adapter2) {
            this.adapter = getConnectedHdcpLevel.valueOf(adapter2);
            return this;
        }

        @Override
        public getSecondOfDay values() {
            // Both values are passed with their class to getConnectedHdcpLevel.valueOf before
            // Product is made; an unset one is still null here.
            getConnectedHdcpLevel.valueOf(this.source, standard.create.class);
            getConnectedHdcpLevel.valueOf(this.adapter, getDelegateAdapter.class);
            return new Product(this.component, this.source, this.adapter);
        }
    }

    /**
     * Keeps no cache, so each valueOf() call returns a new
     * GooglePayPaymentMethodLauncherViewModel.
     */
    static final class Product implements getSecondOfDay {
        private final getDelegateAdapter adapter;
        private final standard.create source;
        private final Impl component;
        private final Product self = this;

        private Product(Impl impl, standard.create create, getDelegateAdapter adapter2) {
            this.component = impl;
            this.source = create;
            this.adapter = adapter2;
        }

        private getActions.valueOf createArguments() {
            // Makes a new argument object on each call from the component's first and second
            // matrix, in that order.
            return new getActions.valueOf(Impl.firstMatrixOf(this.component), Impl.secondMatrixOf(this.component));
        }

        @Override
        public GooglePayPaymentMethodLauncherViewModel valueOf() {
            // Each provider's values() is called at build time and its result cast to the
            // constructor's parameter type; source and adapter come from this Product, and the
            // buffer comes straight from the component.
            return new GooglePayPaymentMethodLauncherViewModel((setCustomerId) Impl.repositoryProviderOf(this.component).values(), createArguments(), this.source, Impl.bufferOf(this.component), (fromTemplate) Impl.requestOptionsProviderOf(this.component).values(), (yearMonthDay) Impl.serviceProviderOf(this.component).values(), this.adapter);
        }
    }
}
