/*
 * Assembles an object graph from three caller-supplied inputs: an Application, a
 * getKeyData.valueOf source and a getDocLength. ComponentBuilder collects the inputs and checks
 * them in values(). It then hands them, with new CoroutineContextModule and CoreCommonModule
 * instances, to ComponentImpl. ComponentImpl's constructor runs initialize, which turns the inputs
 * and modules into a chain of animate providers, each built from providers assigned before it.
 * invoke() reads values from those providers, together with a few small helper objects made on the
 * spot, to build a centuries instance.
 */
package o;

import android.app.Application;

import com.stripe.android.core.injection.CoreCommonModule;
import com.stripe.android.core.injection.CoroutineContextModule;

import java.util.Locale;

public final class ApplicationComponentFactory {
    /**
     * Hands out a new ComponentBuilder on each call, so inputs set on one builder never reach
     * another.
     */
    public static plusYears.valueOf builder() {
        return new ComponentBuilder();
    }

    /**
     * Implements plusYears.valueOf by routing each interface method to the matching public setter.
     * Both styles of call fill the same three fields and return this same builder for chaining.
     */
    static final class ComponentBuilder implements plusYears.valueOf {
        private Application application;
        private getKeyData.valueOf keySource;
        private getDocLength docLength;

        private ComponentBuilder() {
        }

        @Override
        public plusYears.valueOf bGY_(Application application) {
            return setApplication(application);
        }

        @Override
        public plusYears.valueOf invoke(getKeyData.valueOf source) {
            return setKeySource(source);
        }

        @Override
        public plusYears.valueOf values(getDocLength docLength) {
            return setDocLength(docLength);
        }

        /**
         * Stores what getConnectedHdcpLevel.valueOf returns for the argument, not the argument
         * itself; setDocLength and setKeySource follow the same pattern.
         */
        public ComponentBuilder setApplication(Application application) {
            this.application = getConnectedHdcpLevel.valueOf(application);
            return this;
        }

        public ComponentBuilder setDocLength(getDocLength docLength) {
            this.docLength = getConnectedHdcpLevel.valueOf(docLength);
            return this;
        }

        public ComponentBuilder setKeySource(getKeyData.valueOf source) {
            this.keySource = getConnectedHdcpLevel.valueOf(source);
            return this;
        }

        /**
         * Passes each stored input with its class to getConnectedHdcpLevel.valueOf before
         * building. Each call then creates a separate ComponentImpl with its own new
         * CoroutineContextModule and CoreCommonModule, so two calls yield two components with
         * separate module instances.
         */
        @Override
        public plusYears values() {
            getConnectedHdcpLevel.valueOf(this.application, Application.class);
            getConnectedHdcpLevel.valueOf(this.docLength, getDocLength.class);
            getConnectedHdcpLevel.valueOf(this.keySource, getKeyData.valueOf.class);
            return new ComponentImpl(new CoroutineContextModule(), new CoreCommonModule(), this.application, this.docLength, this.keySource);
        }
    }

    /**
     * Keeps one animate field per dependency, all filled by initialize during construction and
     * read later by invoke and the helper methods. The plain source, application and docLength
     * fields serve the helpers that need the raw inputs.
     */
    static final class ComponentImpl implements plusYears {
        private animate<setDayOfYear> setDayOfYearProvider;
        private animate<plusHours> plusHoursProvider;
        private animate<setHourOfDay> setHourOfDayProvider;
        private animate<Locale> localeProvider;
        private animate<getIndex> getIndexProvider;
        private animate<setThumbColor> setThumbColorProvider;
        private animate<era> eraProvider;
        private animate<setOnGroupClickListener> setOnGroupClickListenerProvider;
        private animate<base64> base64Provider;
        private animate<setNumericTransformer> setNumericTransformerProvider;
        private animate<String> applicationStringProvider;
        private animate<getActions.values> getActionsValuesProvider;
        private animate<getActions.valueOf> getActionsValueOfProvider;
        private animate<dayOfYear> dayOfYearProvider;
        private animate<addMonths> addMonthsProvider;
        private animate<Boolean> booleanProvider;
        private animate<String> secondKeyStringProvider;
        private animate<setURLStreamHandlerFactory> urlStreamHandlerFactoryProvider;
        private animate<setMillis> setMillisProvider;
        private animate<getKeyData.valueOf> keySourceProvider;
        private animate<asByteBuffer> byteBufferProvider;
        private animate<String> firstKeyStringProvider;
        private animate<Application> applicationProvider;
        private animate<loadAlgorithms> loadAlgorithmsProvider;
        private animate<dayOfMonth> dayOfMonthProvider;
        private final ComponentImpl self;
        private final getKeyData.valueOf source;
        private final Application application;
        private final getDocLength docLength;

        private ComponentImpl(CoroutineContextModule coroutineContextModule, CoreCommonModule coreCommonModule, Application application, getDocLength docLength, getKeyData.valueOf source) {
            this.self = this;
            this.source = source;
            this.application = application;
            this.docLength = docLength;
            // initialize runs after the three input fields are set, so every provider field is
            // assigned before the constructor returns and invoke can be called.
            initialize(coroutineContextModule, coreCommonModule, application, docLength, source);
        }

        /**
         * Builds a new getLeapAmount on every call, from the raw source plus the current values of
         * applicationStringProvider and setMillisProvider.
         */
        private getLeapAmount sourceDeps() {
            return new getLeapAmount(this.source, this.applicationStringProvider.values(), this.setMillisProvider.values());
        }

        private minusMinutes setDeps() {
            return new minusMinutes(this.setHourOfDayProvider.values());
        }

        /**
         * Calls setDeps, so setHourOfDayProvider.values() is asked twice for each setCopy: once
         * inside minusMinutes and once directly.
         */
        private setCopy copyDeps() {
            return new setCopy(setDeps(), this.setHourOfDayProvider.values());
        }

        private withMaximumValue mapDeps() {
            return new withMaximumValue(this.setHourOfDayProvider.values());
        }

        /**
         * appDeps and appProviderDeps wrap the raw application field rather than a value from
         * applicationProvider.
         */
        private toDateTimeISO appDeps() {
            return new toDateTimeISO(this.application);
        }

        private getDateTimeMillis appProviderDeps() {
            return new getDateTimeMillis(this.application);
        }

        /**
         * Combines a value from dayOfYearProvider with a new getDateTimeMillis from
         * appProviderDeps.
         */
        private withMillisOfSecond extraDeps() {
            return new withMillisOfSecond(this.dayOfYearProvider.values(), appProviderDeps());
        }

        // Wires the provider graph, each provider after the ones it depends on.
        private void initialize(CoroutineContextModule module, CoreCommonModule coreCommonModule, Application arg, getDocLength docLength, getKeyData.valueOf source) {
            // The raw application is wrapped with getOpenSessionCount.invoke, as source is further
            // down, while most derived providers pass through getSecureStopIds.invokeSuspend.
            this.applicationProvider = getOpenSessionCount.invoke(arg);
            this.applicationStringProvider = getSecureStopIds.invokeSuspend(FinancialConnectionsApplicationIdFactory.invokeSuspend(this.applicationProvider));
            this.setOnGroupClickListenerProvider = getSecureStopIds.invokeSuspend(sha256.invokeSuspend(module));
            this.booleanProvider = getSecureStopIds.invokeSuspend(property.invokeSuspend());
            this.base64Provider = getSecureStopIds.invokeSuspend(internalGetokio.create(coreCommonModule, this.booleanProvider));
            this.getIndexProvider = getSecureStopIds.invokeSuspend(withYearOfCentury.invoke(this.setOnGroupClickListenerProvider, this.base64Provider));
            this.urlStreamHandlerFactoryProvider = getSecureStopIds.invokeSuspend(addWrapFieldToCopy.create());
            // Needs getIndexProvider and urlStreamHandlerFactoryProvider from the two steps above.
            // Like setDayOfYearProvider, loadAlgorithmsProvider, dayOfMonthProvider and
            // plusHoursProvider, it is assigned without the getSecureStopIds.invokeSuspend wrap.
            this.addMonthsProvider = addDays.invoke(this.getIndexProvider, this.urlStreamHandlerFactoryProvider);
            this.byteBufferProvider = getSecureStopIds.invokeSuspend(plusWeeks.invokeSuspend());
            this.getActionsValuesProvider = getSecureStopIds.invokeSuspend(getDateMidnight.valueOf(this.byteBufferProvider));
            // keySourceProvider has to exist before the two key-string providers below read it;
            // moving this step lower would hand them a null field.
            this.keySourceProvider = getOpenSessionCount.invoke(source);
            this.firstKeyStringProvider = getSecureStopIds.invokeSuspend(toInterval.values(this.keySourceProvider));
            this.secondKeyStringProvider = getSecureStopIds.invokeSuspend(withCenturyOfEra.create(this.keySourceProvider));
            this.getActionsValueOfProvider = getSecureStopIds.invokeSuspend(withZoneRetainFields.valueOf(this.firstKeyStringProvider, this.secondKeyStringProvider));
            this.localeProvider = getSecureStopIds.invokeSuspend(md5.invokeSuspend(coreCommonModule));
            // Draws on five providers assigned above: addMonths, getActionsValues,
            // getActionsValueOf, locale and base64. It must in turn precede plusHoursProvider,
            // which reads it.
            this.setMillisProvider = getSecureStopIds.invokeSuspend(toYearMonthDay.valueOf(this.addMonthsProvider, this.getActionsValuesProvider, this.getActionsValueOfProvider, this.localeProvider, this.base64Provider));
            this.setDayOfYearProvider = setSecondOfDay.values(this.addMonthsProvider, this.getActionsValueOfProvider, this.getActionsValuesProvider);
            // Wraps setDayOfYearProvider from the previous step; its value feeds setDeps, copyDeps
            // and mapDeps at invoke time.
            this.setHourOfDayProvider = getSecureStopIds.invokeSuspend(withPeriodAdded.valueOf(this.setDayOfYearProvider));
            this.loadAlgorithmsProvider = getPrivateKey.invokeSuspend(this.base64Provider, this.setOnGroupClickListenerProvider);
            this.setNumericTransformerProvider = getSecureStopIds.invokeSuspend(withYearOfEra.create(this.loadAlgorithmsProvider));
            this.setThumbColorProvider = getSecureStopIds.invokeSuspend(withMillis.valueOf(this.applicationProvider, this.firstKeyStringProvider));
            this.dayOfMonthProvider = clockhourOfHalfday.valueOf(this.setNumericTransformerProvider, this.setThumbColorProvider, this.setOnGroupClickListenerProvider);
            this.eraProvider = getSecureStopIds.invokeSuspend(withYear.invoke(this.dayOfMonthProvider));
            this.plusHoursProvider = minusSeconds.invoke(this.setMillisProvider, this.keySourceProvider, this.applicationStringProvider);
            // The cast requires minusSeconds.invoke to have returned a minusSeconds; any other
            // type would throw ClassCastException during construction. This step comes last
            // because it reads six providers from earlier steps.
            this.dayOfYearProvider = getSecureStopIds.invokeSuspend(withWeekyear.create(this.applicationProvider, this.base64Provider, (minusSeconds) this.plusHoursProvider, this.localeProvider, this.keySourceProvider, this.getIndexProvider));
        }

        @Override
        public centuries invoke() {
            return new centuries(this.applicationStringProvider.values(), sourceDeps(), copyDeps(), mapDeps(), this.base64Provider.values(), this.eraProvider.values(), this.dayOfYearProvider.values(), appDeps(), extraDeps(), this.docLength);
        }
    }
}
