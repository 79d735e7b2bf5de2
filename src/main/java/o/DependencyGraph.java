/*
 * Wires the objects behind FinancialConnectionsSheetNativeActivity. AppBuilder collects the
 * Application, rounding, keyData and today inputs, then builds a ComponentImpl, whose constructor
 * creates a chain of providers in one fixed order. ComponentImpl injects three provider values
 * into the activity, builds addYears objects, and hands out one-value builders. Each builder
 * yields a child component that reads the parent's providers, keyData and rounding to construct a
 * fresh object on every call. All shared state lives in ComponentImpl; builders and children hold
 * only a reference to it plus the single value bound to them.
 */
package o;

import android.app.Application;

import com.stripe.android.core.injection.CoreCommonModule;
import com.stripe.android.core.injection.CoroutineContextModule;
import com.stripe.android.financialconnections.di.FinancialConnectionsSheetNativeModule;

import java.util.Locale;

/**
 * The only public method is builder(); the rest of the graph is made of nested classes whose
 * constructors are private, so the builder is the one way to obtain a component.
 */
public final class DependencyGraph {
  /**
   * Each call returns a fresh AppBuilder, so separate callers never share inputs. The application,
   * rounding and keyData setters should run before invoke(), which passes those three fields to
   * getConnectedHdcpLevel.valueOf with their classes.
   */
  public static withDayOfWeek.invokeSuspend builder() {
    return new AppBuilder();
  }

  /**
   * The interface methods only forward to the matching public setter and return this builder, so
   * inputs can be supplied in any order and calls chained. Nothing is constructed until invoke().
   */
  static final class AppBuilder implements withDayOfWeek.invokeSuspend {
    private Application application;

    /**
     * Unlike the other three inputs, today is never passed to getConnectedHdcpLevel.valueOf,
     * neither in its setter nor in invoke(). If setToday is never called, null reaches initialize
     * as todayParam.
     */
    private toDateTimeToday today;

    private getKeyData.valueOf keyData;

    private getRoundingField rounding;

    private AppBuilder() {
    }

    /**
     * Same effect as calling setApplication directly; the interface return type hides the concrete
     * AppBuilder.
     */
    @Override
    public withDayOfWeek.invokeSuspend bHb_(Application application) {
      return setApplication(application);
    }

    @Override
    public withDayOfWeek.invokeSuspend invoke(toDateTimeToday today) {
      return setToday(today);
    }

    /**
     * This overload and the one below share a name and are chosen only by the static type of the
     * argument: getKeyData.valueOf here, getRoundingField below.
     */
    @Override
    public withDayOfWeek.invokeSuspend invokeSuspend(getKeyData.valueOf keyData) {
      return setKeyData(keyData);
    }

    @Override
    public withDayOfWeek.invokeSuspend invokeSuspend(getRoundingField rounding) {
      return setRounding(rounding);
    }

    /**
     * Stores the argument as given. Compare the other setters, which store whatever
     * getConnectedHdcpLevel.valueOf returns.
     */
    public AppBuilder setToday(toDateTimeToday today) {
      this.today = today;
      return this;
    }

    /**
     * What is stored is the return value of getConnectedHdcpLevel.valueOf, not necessarily the
     * argument object itself.
     */
    public AppBuilder setApplication(Application application) {
      this.application = getConnectedHdcpLevel.valueOf(application);
      return this;
    }

    public AppBuilder setRounding(getRoundingField rounding) {
      this.rounding = getConnectedHdcpLevel.valueOf(rounding);
      return this;
    }

    public AppBuilder setKeyData(getKeyData.valueOf keyData) {
      this.keyData = getConnectedHdcpLevel.valueOf(keyData);
      return this;
    }

    /**
     * Passes the three required fields with their classes to getConnectedHdcpLevel.valueOf, in the
     * order application, rounding, keyData. It then creates three new module objects. Calling
     * invoke() twice gives two independent ComponentImpl instances, each with its own providers
     * built from the same inputs.
     */
    @Override
    public withDayOfWeek invoke() {
      getConnectedHdcpLevel.valueOf(application, Application.class);
      getConnectedHdcpLevel.valueOf(rounding, getRoundingField.class);
      getConnectedHdcpLevel.valueOf(keyData, getKeyData.valueOf.class);
      // The argument order must match ComponentImpl's constructor: the three modules first, then
      // today, application, rounding and keyData. Swapping two parameters of unrelated types would
      // not compile, but the module order is fixed only by those types.
      return new ComponentImpl(new FinancialConnectionsSheetNativeModule(), new CoreCommonModule(), new CoroutineContextModule(), today, application, rounding, keyData);
    }
  }

  /**
   * ComponentImpl owns every shared provider. Child components read its private fields and call
   * its private create methods directly. Java allows this because private members of nested
   * classes are visible anywhere inside the enclosing DependencyGraph.
   */
  static final class ComponentImpl implements withDayOfWeek {
    /**
     * Many objects take the keyData instance itself rather than a provider. keyDataProvider wraps
     * the same input for the factories called in initialize.
     */
    private final getKeyData.valueOf keyData;

    /**
     * The only reader is MediaSessionCompatResultReceiverWrapper. It is a different thing from
     * roundingProvider, whose type is setRounding and which is built from the native module.
     */
    private final getRoundingField rounding;

    /**
     * This is the reference every builder method passes to its new builder; it is the same object
     * as this.
     */
    private final ComponentImpl self = this;

    /**
     * The provider fields are not final because initialize assigns them, not the constructor body.
     * Each one is written exactly once there. Several, such as booleanProvider, todayProvider,
     * nameProvider and tagProvider, are read only inside initialize, as inputs to later providers.
     */
    private animate<toDateTimeToday> todayProvider;

    private animate<Application> applicationProvider;

    private animate<Boolean> booleanProvider;

    private animate<base64> baseProvider;

    private animate<setRounding> roundingProvider;

    private animate<getKeyData.valueOf> keyDataProvider;

    private animate<String> stringProvider;

    private animate<setURLStreamHandlerFactory> urlFactoryProvider;

    private animate<getGreatestMinimum> greatestMinimumProvider;

    private animate<withEarlierOffsetAtOverlap> offsetProvider;

    private animate<getIndex> indexProvider;

    private animate<addMonths> monthsProvider;

    private animate<asByteBuffer> byteBufferProvider;

    private animate<getActions.values> actionsValuesProvider;

    private animate<getActions.valueOf> actionsValueOfProvider;

    private animate<String> nameProvider;

    private animate<String> tagProvider;

    private animate<setMillis> millisProvider;

    private animate<setDateTime> dateTimeProvider;

    private animate<getRoundingMode> roundingModeProvider;

    private animate<setChronology> chronologyProvider;

    private animate<dayOfYear> dayOfYearProvider;

    private animate<setHourOfDay> hourOfDayProvider;

    private animate<getMenuInflater> menuInflaterProvider;

    private animate<setOnGroupClickListener> onGroupClickProvider;

    private animate<setMinuteOfDay> minuteOfDayProvider;

    private animate<Locale> localeProvider;

    private animate<addHours> hoursProvider;

    private animate<setDayOfYear> dayOfYearSetter;

    private animate<plusHours> plusHoursProvider;

    /**
     * The two fields are set before initialize runs. initialize itself works from its parameters
     * rather than from these fields.
     */
    private ComponentImpl(FinancialConnectionsSheetNativeModule financialConnectionsSheetNativeModule,
                          CoreCommonModule coreCommonModule, CoroutineContextModule coroutineContextModule,
                          toDateTimeToday todayParam, Application applicationParam, getRoundingField roundingParam,
                          getKeyData.valueOf keyDataParam) {
      this.keyData = keyDataParam;
      this.rounding = roundingParam;
      initialize(financialConnectionsSheetNativeModule, coreCommonModule, coroutineContextModule, todayParam, applicationParam, roundingParam, keyDataParam);
    }

    /**
     * Builds a new plusHours on every call from the current values of millisProvider and
     * stringProvider, plus keyData. Child components call it as well, so each object they build
     * receives its own plusHours. plusHoursProvider is built separately from the same three
     * inputs.
     */
    private plusHours createPlusHours() {
      return new plusHours(millisProvider.values(), keyData, stringProvider.values());
    }

    /**
     * Returns a new normalizedStandard around baseProvider's value on each call; several child
     * components share this helper.
     */
    private normalizedStandard createNormalizedStandard() {
      return new normalizedStandard(baseProvider.values());
    }

    /**
     * Called only from createRoundHalfFloorCopy.
     */
    private minusMinutes createMinusMinutes() {
      return new minusMinutes(hourOfDayProvider.values());
    }

    /**
     * One call reads hourOfDayProvider.values() twice: once directly and once inside
     * createMinusMinutes. The argument order (hourOfDay value, minusMinutes, keyData) must match
     * the roundHalfFloorCopy constructor.
     */
    private roundHalfFloorCopy createRoundHalfFloorCopy() {
      return new roundHalfFloorCopy(hourOfDayProvider.values(), createMinusMinutes(), keyData);
    }

    // Providers are created in dependency order: each one is built from those assigned before it.
    private void initialize(final FinancialConnectionsSheetNativeModule financialConnectionsSheetNativeModule,
                            final CoreCommonModule coreCommonModule,
                            final CoroutineContextModule coroutineContextModule,
                            final toDateTimeToday todayParam, final Application applicationParam,
                            final getRoundingField roundingParam, final getKeyData.valueOf keyDataParam) {
      // booleanProvider takes no inputs. It has to come first because the factory for
      // baseProvider, on the next line, takes it.
      this.booleanProvider = getSecureStopIds.invokeSuspend(property.invokeSuspend());
      // baseProvider is read by many objects built here and in the child components, so moving it
      // later in this method would leave every provider after it referencing a field that is still
      // null.
      this.baseProvider = getSecureStopIds.invokeSuspend(internalGetokio.create(coreCommonModule, booleanProvider));
      // hoursProvider (type addHours) comes from the native module and baseProvider. Its value is
      // injected into the activity and passed to every toDateTime helper.
      this.hoursProvider = getSecureStopIds.invokeSuspend(withFields.values(financialConnectionsSheetNativeModule, baseProvider));
      // Input instances such as the Application are wrapped by getOpenSessionCount, while factory
      // results go through getSecureStopIds.invokeSuspend.
      this.applicationProvider = getOpenSessionCount.invoke(applicationParam);
      // greatestMinimumProvider depends on applicationProvider from the line above. Its value is
      // the third thing written into the activity in injectActivity.
      this.greatestMinimumProvider = getSecureStopIds.invokeSuspend(withEra.invoke(financialConnectionsSheetNativeModule, applicationProvider));
      this.offsetProvider = getSecureStopIds.invokeSuspend(withMinuteOfHour.invoke());
      // onGroupClickProvider is the only provider built from the coroutine context module.
      // indexProvider on the next line needs it.
      this.onGroupClickProvider = getSecureStopIds.invokeSuspend(sha256.invokeSuspend(coroutineContextModule));
      this.indexProvider = getSecureStopIds.invokeSuspend(withYearOfCentury.invoke(onGroupClickProvider, baseProvider));
      this.urlFactoryProvider = getSecureStopIds.invokeSuspend(addWrapFieldToCopy.create());
      // monthsProvider is assigned straight from addDays.invoke, without the
      // getSecureStopIds.invokeSuspend wrapping that most factories get. dayOfYearSetter,
      // plusHoursProvider and minuteOfDayProvider follow the same pattern. It needs both
      // indexProvider and urlFactoryProvider to be set already.
      this.monthsProvider = addDays.invoke(indexProvider, urlFactoryProvider);
      this.byteBufferProvider = getSecureStopIds.invokeSuspend(plusWeeks.invokeSuspend());
      // actionsValuesProvider takes byteBufferProvider, set on the line above.
      this.actionsValuesProvider = getSecureStopIds.invokeSuspend(getDateMidnight.valueOf(byteBufferProvider));
      // This wraps the same keyData object the keyData field holds. Both nameProvider and
      // tagProvider are derived from it, so it has to stay above them.
      this.keyDataProvider = getOpenSessionCount.invoke(keyDataParam);
      this.nameProvider = getSecureStopIds.invokeSuspend(toInterval.values(keyDataProvider));
      this.tagProvider = getSecureStopIds.invokeSuspend(withCenturyOfEra.create(keyDataProvider));
      // actionsValueOfProvider combines nameProvider and tagProvider, so both of the preceding
      // lines must stay before it.
      this.actionsValueOfProvider = getSecureStopIds.invokeSuspend(withZoneRetainFields.valueOf(nameProvider, tagProvider));
      // localeProvider comes from coreCommonModule. millisProvider, dayOfYearProvider and
      // dateTimeProvider all take it.
      this.localeProvider = getSecureStopIds.invokeSuspend(md5.invokeSuspend(coreCommonModule));
      // Uses getOpenSessionCount.valueOf, whereas the application and keyData inputs use
      // getOpenSessionCount.invoke. todayParam may be null here, because AppBuilder never passes
      // today to getConnectedHdcpLevel.valueOf.
      this.todayProvider = getOpenSessionCount.valueOf(todayParam);
      // The cast needs the object from getOpenSessionCount.valueOf to be a DaggerFactory at
      // run time; otherwise the constructor throws ClassCastException. All seven inputs must
      // already be assigned, and todayProvider, set on the line before, is the last of them.
      this.millisProvider = getSecureStopIds.invokeSuspend(withFieldAdded.values(financialConnectionsSheetNativeModule, monthsProvider, actionsValuesProvider, actionsValueOfProvider, localeProvider, baseProvider, (DaggerFactory) todayProvider));
      // stringProvider depends only on applicationProvider, but it has to come before
      // plusHoursProvider, which reads it.
      this.stringProvider = getSecureStopIds.invokeSuspend(FinancialConnectionsApplicationIdFactory.invokeSuspend(applicationProvider));
      // dayOfYearSetter, roundingModeProvider, chronologyProvider and minuteOfDayProvider all read
      // monthsProvider, actionsValueOfProvider and actionsValuesProvider, but not in one order.
      // withField.values takes actionsValues before actionsValueOf; the others take actionsValueOf
      // first. Each call must follow its own factory's signature.
      this.dayOfYearSetter = setSecondOfDay.values(monthsProvider, actionsValueOfProvider, actionsValuesProvider);
      // hourOfDayProvider wraps dayOfYearSetter. It is read only by createMinusMinutes and
      // createRoundHalfFloorCopy, both after construction.
      this.hourOfDayProvider = getSecureStopIds.invokeSuspend(withPeriodAdded.valueOf(dayOfYearSetter));
      // plusHoursProvider is built from the same millis, keyData and string providers that
      // createPlusHours reads. All three must already be assigned.
      this.plusHoursProvider = minusSeconds.invoke(millisProvider, keyDataProvider, stringProvider);
      // The cast requires the object returned by minusSeconds.invoke to be a minusSeconds at run
      // time; otherwise construction fails with ClassCastException. All six providers passed here
      // are assigned above.
      this.dayOfYearProvider = getSecureStopIds.invokeSuspend(withWeekyear.create(applicationProvider, baseProvider, (minusSeconds) plusHoursProvider, localeProvider, keyDataProvider, indexProvider));
      this.roundingModeProvider = getSecureStopIds.invokeSuspend(withField.values(financialConnectionsSheetNativeModule, monthsProvider, actionsValuesProvider, actionsValueOfProvider));
      this.chronologyProvider = getSecureStopIds.invokeSuspend(withDurationAdded.values(financialConnectionsSheetNativeModule, monthsProvider, actionsValueOfProvider, actionsValuesProvider, baseProvider));
      // roundingProvider depends only on the native module. Its value goes to several child
      // components, never to addYears.
      this.roundingProvider = getSecureStopIds.invokeSuspend(withMonthOfYear.invoke(financialConnectionsSheetNativeModule));
      // menuInflaterProvider needs byteBufferProvider and indexProvider, and is read only by
      // dateTimeProvider on the last line.
      this.menuInflaterProvider = getSecureStopIds.invokeSuspend(withDayOfMonth.values(financialConnectionsSheetNativeModule, byteBufferProvider, indexProvider));
      // Left unwrapped like monthsProvider. The next line casts it back to withChronology.
      this.minuteOfDayProvider = withChronology.invokeSuspend(financialConnectionsSheetNativeModule, monthsProvider, actionsValueOfProvider, actionsValuesProvider);
      // dateTimeProvider comes last because it takes both menuInflaterProvider and
      // minuteOfDayProvider. The withChronology cast carries the same run-time requirement as the
      // other casts in this method.
      this.dateTimeProvider = getSecureStopIds.invokeSuspend(withDayOfYear.valueOf(financialConnectionsSheetNativeModule, menuInflaterProvider, actionsValueOfProvider, (withChronology) minuteOfDayProvider, localeProvider, baseProvider));
    }

    /**
     * Delegates to injectActivity and discards the activity it returns.
     */
    @Override
    public void invoke(
            com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity financialConnectionsSheetNativeActivity) {
      injectActivity(financialConnectionsSheetNativeActivity);
    }

    /**
     * Every call builds a new addYears with fresh plusHours, normalizedStandard and
     * roundHalfFloorCopy objects. This component is passed as the first argument, and the rounding
     * field as the last.
     */
    @Override
    public addYears MediaSessionCompatResultReceiverWrapper() {
      return new addYears(this, offsetProvider.values(), createPlusHours(), createNormalizedStandard(), createRoundHalfFloorCopy(), dayOfYearProvider.values(), baseProvider.values(), stringProvider.values(), rounding);
    }

    /**
     * Each builder method returns a new builder bound to this component through self. Builders
     * share nothing with one another, so a value set on one builder never reaches another.
     */
    @Override
    public isFixed.create valueOf() {
      return new SubBuilder(self);
    }

    @Override
    public daysIn.invoke create() {
      return new DaysBuilder(self);
    }

    @Override
    public access1400.invoke invoke() {
      return new ModuleBuilder(self);
    }

    @Override
    public toStandardSeconds.values write() {
      return new MinutesBuilder(self);
    }

    @Override
    public standardDays.invoke RemoteActionCompatParcelizer() {
      return new SecondsBuilder(self);
    }

    @Override
    public getFieldName.valueOf MediaMetadataCompat() {
      return new DurationTypeBuilder(self);
    }

    @Override
    public gap.valueOf MediaBrowserCompatItemReceiver() {
      return new AbutsBuilder(self);
    }

    @Override
    public forOffsetMillis.values values() {
      return new OffsetBuilder(self);
    }

    @Override
    public prependMessage.invoke MediaBrowserCompatMediaItem() {
      return new IllegalInstantBuilder(self);
    }

    @Override
    public subtract.invoke IconCompatParcelizer() {
      return new ToStandardDaysBuilder(self);
    }

    @Override
    public getStandardSeconds.invoke MediaBrowserCompatCustomActionResultReceiver() {
      return new StandardMinutesBuilder(self);
    }

    @Override
    public isPrecise.values MediaBrowserCompatSearchResultReceiver() {
      return new GetValueBuilder(self);
    }

    @Override
    public hoursIn.invokeSuspend MediaDescriptionCompat() {
      return new HoursBuilder(self);
    }

    @Override
    public getFieldType.invokeSuspend invokeSuspend() {
      return new ByBuilder(self);
    }

    @Override
    public getPeriodType.create read() {
      return new DaysParamBuilder(self);
    }

    /**
     * Writes the values of hoursProvider, baseProvider and greatestMinimumProvider, in that order.
     * The two valueOf calls are separate overloads chosen by argument type. Values are fetched at
     * injection time, so each injected activity gets what the providers return at that moment.
     */
    private com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity injectActivity(
            com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity activity) {
      setZoneRetainFields.valueOf(activity, hoursProvider.values());
      setZoneRetainFields.invoke(activity, baseProvider.values());
      setZoneRetainFields.valueOf(activity, greatestMinimumProvider.values());
      return activity;
    }
  }

  /**
   * Every sub-builder below has this shape. The interface method forwards to a setter that stores
   * the value through getConnectedHdcpLevel.valueOf. The build method passes the field and its
   * class to getConnectedHdcpLevel.valueOf, then constructs a child component with the parent and
   * that value.
   */
  static final class SubBuilder implements isFixed.create {
    private convertUTCToLocal local;

    private final ComponentImpl component;

    private SubBuilder(ComponentImpl component) {
      this.component = component;
    }

    @Override
    public isFixed.create invoke(convertUTCToLocal local) {
      return setLocal(local);
    }

    public SubBuilder setLocal(convertUTCToLocal local) {
      this.local = getConnectedHdcpLevel.valueOf(local);
      return this;
    }

    /**
     * If setLocal was never called, local is still null when it is handed to
     * getConnectedHdcpLevel.valueOf here. Building twice from the same builder gives two
     * SubComponents that share one local value.
     */
    @Override
    public isFixed create() {
      getConnectedHdcpLevel.valueOf(local, convertUTCToLocal.class);
      return new SubComponent(component, local);
    }
  }

  /**
   * Binds a forOffsetHours and yields an OffsetComponent; same shape as SubBuilder.
   */
  static final class OffsetBuilder implements forOffsetMillis.values {
    private forOffsetHours hours;

    private final ComponentImpl component;

    private OffsetBuilder(ComponentImpl component) {
      this.component = component;
    }

    @Override
    public forOffsetMillis.values invokeSuspend(forOffsetHours hours) {
      return setHours(hours);
    }

    public OffsetBuilder setHours(forOffsetHours hours) {
      this.hours = getConnectedHdcpLevel.valueOf(hours);
      return this;
    }

    @Override
    public forOffsetMillis invoke() {
      getConnectedHdcpLevel.valueOf(hours, forOffsetHours.class);
      return new OffsetComponent(component, hours);
    }
  }

  /**
   * Binds an abuts value for AbutsComponent. The field and the type share a name, so inside this
   * class abuts.class still refers to the type.
   */
  static final class AbutsBuilder implements gap.valueOf {
    private abuts abuts;

    private final ComponentImpl component;

    private AbutsBuilder(ComponentImpl component) {
      this.component = component;
    }

    @Override
    public gap.valueOf create(abuts abuts) {
      return setAbuts(abuts);
    }

    public AbutsBuilder setAbuts(abuts abuts) {
      this.abuts = getConnectedHdcpLevel.valueOf(abuts);
      return this;
    }

    @Override
    public gap valueOf() {
      getConnectedHdcpLevel.valueOf(abuts, abuts.class);
      return new AbutsComponent(component, abuts);
    }
  }

  /**
   * Binds a getValueAsLong for GetValueComponent.
   */
  static final class GetValueBuilder implements isPrecise.values {
    private getValueAsLong gval;

    private final ComponentImpl component;

    private GetValueBuilder(ComponentImpl component) {
      this.component = component;
    }

    @Override
    public isPrecise.values values(getValueAsLong gval) {
      return setGval(gval);
    }

    public GetValueBuilder setGval(getValueAsLong gval) {
      this.gval = getConnectedHdcpLevel.valueOf(gval);
      return this;
    }

    @Override
    public isPrecise invokeSuspend() {
      getConnectedHdcpLevel.valueOf(gval, getValueAsLong.class);
      return new GetValueComponent(component, gval);
    }
  }

  /**
   * Binds a toStandardDays for ToStandardDaysComponent.
   */
  static final class ToStandardDaysBuilder implements subtract.invoke {
    private toStandardDays days;

    private final ComponentImpl component;

    private ToStandardDaysBuilder(ComponentImpl component) {
      this.component = component;
    }

    @Override
    public subtract.invoke values(toStandardDays days) {
      return setDays(days);
    }

    public ToStandardDaysBuilder setDays(toStandardDays days) {
      this.days = getConnectedHdcpLevel.valueOf(days);
      return this;
    }

    @Override
    public subtract values() {
      getConnectedHdcpLevel.valueOf(days, toStandardDays.class);
      return new ToStandardDaysComponent(component, days);
    }
  }

  /**
   * Binds a parseDays for PeriodComponent.
   */
  static final class DaysParamBuilder implements getPeriodType.create {
    private parseDays days;

    private final ComponentImpl component;

    private DaysParamBuilder(ComponentImpl component) {
      this.component = component;
    }

    @Override
    public getPeriodType.create valueOf(parseDays days) {
      return setDays(days);
    }

    public DaysParamBuilder setDays(parseDays days) {
      this.days = getConnectedHdcpLevel.valueOf(days);
      return this;
    }

    @Override
    public getPeriodType invokeSuspend() {
      getConnectedHdcpLevel.valueOf(days, parseDays.class);
      return new PeriodComponent(component, days);
    }
  }

  /**
   * Binds a parseHours for HoursComponent.
   */
  static final class HoursBuilder implements hoursIn.invokeSuspend {
    private parseHours hours;

    private final ComponentImpl component;

    private HoursBuilder(ComponentImpl component) {
      this.component = component;
    }

    @Override
    public hoursIn.invokeSuspend invoke(parseHours hours) {
      return setHours(hours);
    }

    public HoursBuilder setHours(parseHours hours) {
      this.hours = getConnectedHdcpLevel.valueOf(hours);
      return this;
    }

    @Override
    public hoursIn valueOf() {
      getConnectedHdcpLevel.valueOf(hours, parseHours.class);
      return new HoursComponent(component, hours);
    }
  }

  /**
   * Binds a dividedBy for ByComponent.
   */
  static final class ByBuilder implements getFieldType.invokeSuspend {
    private dividedBy by;

    private final ComponentImpl component;

    private ByBuilder(ComponentImpl component) {
      this.component = component;
    }

    @Override
    public getFieldType.invokeSuspend invokeSuspend(dividedBy by) {
      return setBy(by);
    }

    public ByBuilder setBy(dividedBy by) {
      this.by = getConnectedHdcpLevel.valueOf(by);
      return this;
    }

    @Override
    public getFieldType valueOf() {
      getConnectedHdcpLevel.valueOf(by, dividedBy.class);
      return new ByComponent(component, by);
    }
  }

  /**
   * Holds the parent and one daysBetween value. invoke builds a nextTransition in which between is
   * the last of nine arguments.
   */
  static final class DaysComponent implements daysIn {
    private final daysBetween between;

    private final DaysComponent self = this;

    private final ComponentImpl component;

    private DaysComponent(ComponentImpl component, daysBetween between) {
      this.component = component;
      this.between = between;
    }

    /**
     * Reads the parent's private roundingModeProvider directly. createWithMinimumValue does too,
     * so one invoke reads that provider twice.
     */
    private getAsShortText createGetAsShortText() {
      return new getAsShortText(component.roundingModeProvider.values());
    }

    private withMinimumValue createWithMinimumValue() {
      return new withMinimumValue(component.roundingModeProvider.values());
    }

    private getMaximumTextLength createGetMaximumTextLength() {
      return new getMaximumTextLength(component.millisProvider.values());
    }

    /**
     * The argument order must match the nextTransition constructor. keyData goes first as the
     * instance itself, not a provider value.
     */
    @Override
    public nextTransition invoke() {
      return new nextTransition(component.keyData, createGetAsShortText(), createWithMinimumValue(), component.createPlusHours(), component.dayOfYearProvider.values(), component.hoursProvider.values(), createGetMaximumTextLength(), component.baseProvider.values(), between);
    }
  }

  /**
   * Binds a getDurationFieldType for DurationTypeComponent.
   */
  static final class DurationTypeBuilder implements getFieldName.valueOf {
    private getDurationFieldType type;

    private final ComponentImpl component;

    private DurationTypeBuilder(ComponentImpl component) {
      this.component = component;
    }

    @Override
    public getFieldName.valueOf valueOf(getDurationFieldType type) {
      return setType(type);
    }

    public DurationTypeBuilder setType(getDurationFieldType type) {
      this.type = getConnectedHdcpLevel.valueOf(type);
      return this;
    }

    @Override
    public getFieldName values() {
      getConnectedHdcpLevel.valueOf(type, getDurationFieldType.class);
      return new DurationTypeComponent(component, type);
    }
  }

  /**
   * Holds the parent and one toStandardDays value. values() builds a getUnitMillis with days first
   * among eleven arguments.
   */
  static final class ToStandardDaysComponent implements subtract {
    private final toStandardDays days;

    private final ToStandardDaysComponent self = this;

    private final ComponentImpl component;

    private ToStandardDaysComponent(ComponentImpl component, toStandardDays days) {
      this.component = component;
      this.days = days;
    }

    /**
     * getAsText takes locale, keyData and millis, in that order. HoursComponent has an identical
     * copy of this helper, so a constructor change must be made in both.
     */
    private getAsText createGetAsText() {
      return new getAsText(component.localeProvider.values(), component.keyData, component.millisProvider.values());
    }

    private toTimeOfDay createToTimeOfDay() {
      return new toTimeOfDay(component.dateTimeProvider.values(), component.keyData);
    }

    private plusMillis createPlusMillis() {
      return new plusMillis(component.chronologyProvider.values(), component.keyData);
    }

    private getLeapAmount createGetLeapAmount() {
      return new getLeapAmount(component.keyData, component.stringProvider.values(), component.millisProvider.values());
    }

    /**
     * This toDateTime helper is repeated with the same body in many child components. A change to
     * toDateTime's constructor has to be made in every copy.
     */
    private toDateTime createToDateTime() {
      return new toDateTime(component.hoursProvider.values(), component.baseProvider.values());
    }

    /**
     * Every call creates new helper objects, so two getUnitMillis instances never share a
     * getAsText, toTimeOfDay or plusMillis.
     */
    @Override
    public getUnitMillis values() {
      return new getUnitMillis(days, component.roundingProvider.values(), createGetAsText(), createToTimeOfDay(), component.createNormalizedStandard(), createPlusMillis(), component.dayOfYearProvider.values(), component.createPlusHours(), createGetLeapAmount(), createToDateTime(), component.baseProvider.values());
    }
  }

  /**
   * Holds the parent and one getDurationFieldType value, which is the last of thirteen arguments
   * to getLowerBound.
   */
  static final class DurationTypeComponent implements getFieldName {
    private final getDurationFieldType type;

    private final DurationTypeComponent self = this;

    private final ComponentImpl component;

    private DurationTypeComponent(ComponentImpl component, getDurationFieldType type) {
      this.component = component;
      this.type = type;
    }

    /**
     * roundHalfCeilingCopy and addToCopy take the same three inputs in the same order: offset
     * value, millis value, keyData.
     */
    private roundHalfCeilingCopy createRoundHalfCeilingCopy() {
      return new roundHalfCeilingCopy(component.offsetProvider.values(), component.millisProvider.values(), component.keyData);
    }

    private withTime createWithTime() {
      return new withTime(component.millisProvider.values(), component.keyData, component.stringProvider.values());
    }

    private addToCopy createAddToCopy() {
      return new addToCopy(component.offsetProvider.values(), component.millisProvider.values(), component.keyData);
    }

    /**
     * Here keyData comes last, while withTime above takes it second. Each helper follows its own
     * constructor.
     */
    private getDateTime createGetDateTime() {
      return new getDateTime(component.millisProvider.values(), component.baseProvider.values(), component.keyData);
    }

    private toDateTime createToDateTime() {
      return new toDateTime(component.hoursProvider.values(), component.baseProvider.values());
    }

    private addWrapPartial createAddWrapPartial() {
      return new addWrapPartial(component.hourOfDayProvider.values(), component.keyData);
    }

    /**
     * One call reads millisProvider four times, through four separate helpers, and baseProvider
     * twice.
     */
    @Override
    public getLowerBound values() {
      return new getLowerBound(createRoundHalfCeilingCopy(), createWithTime(), createAddToCopy(), component.dayOfYearProvider.values(), component.stringProvider.values(), component.createNormalizedStandard(), createGetDateTime(), component.createPlusHours(), createToDateTime(), component.hoursProvider.values(), createAddWrapPartial(), component.baseProvider.values(), type);
    }
  }

  /**
   * Holds the parent and one parseHours value, which is the first of eleven arguments to
   * getIllegalNumberValue.
   */
  static final class HoursComponent implements hoursIn {
    private final parseHours hours;

    private final HoursComponent self = this;

    private final ComponentImpl component;

    private HoursComponent(ComponentImpl component, parseHours hours) {
      this.component = component;
      this.hours = hours;
    }

    /**
     * plusMinutes, getDurationField and roundFloorCopy all read dateTimeProvider, so one create()
     * reads it three times.
     */
    private plusMinutes createPlusMinutes() {
      return new plusMinutes(component.dateTimeProvider.values(), component.keyData);
    }

    private getDurationField createGetDurationField() {
      return new getDurationField(component.dateTimeProvider.values());
    }

    private roundFloorCopy createRoundFloorCopy() {
      return new roundFloorCopy(component.dateTimeProvider.values());
    }

    private withDate createWithDate() {
      return new withDate(component.keyData, component.millisProvider.values());
    }

    private plusMillis createPlusMillis() {
      return new plusMillis(component.chronologyProvider.values(), component.keyData);
    }

    private getAsText createGetAsText() {
      return new getAsText(component.localeProvider.values(), component.keyData, component.millisProvider.values());
    }

    private toDateTime createToDateTime() {
      return new toDateTime(component.hoursProvider.values(), component.baseProvider.values());
    }

    /**
     * roundingProvider is passed as a provider value, not the parent's rounding field.
     */
    @Override
    public getIllegalNumberValue create() {
      return new getIllegalNumberValue(hours, component.dayOfYearProvider.values(), createPlusMinutes(), component.roundingProvider.values(), createGetDurationField(), createRoundFloorCopy(), createWithDate(), createPlusMillis(), createGetAsText(), createToDateTime(), component.baseProvider.values());
    }
  }

  /**
   * Holds the parent and one dividedBy value, which is the first argument to standardDaysIn.
   */
  static final class ByComponent implements getFieldType {
    private final dividedBy by;

    private final ByComponent self = this;

    private final ComponentImpl component;

    private ByComponent(ComponentImpl component, dividedBy by) {
      this.component = component;
      this.by = by;
    }

    private plusMinutes createPlusMinutes() {
      return new plusMinutes(component.dateTimeProvider.values(), component.keyData);
    }

    private withTimeAtStartOfDay createWithTimeAtStartOfDay() {
      return new withTimeAtStartOfDay(component.chronologyProvider.values(), component.keyData);
    }

    /**
     * getDifferenceAsLong takes keyData first, whereas withTimeAtStartOfDay above takes it second.
     * withTimeAtStartOfDay, getDifferenceAsLong and getMaximumValue each read chronologyProvider,
     * so one invoke reads it three times.
     */
    private getDifferenceAsLong createGetDifferenceAsLong() {
      return new getDifferenceAsLong(component.keyData, component.chronologyProvider.values());
    }

    private getMaximumTextLength createGetMaximumTextLength() {
      return new getMaximumTextLength(component.millisProvider.values());
    }

    private getMaximumValue createGetMaximumValue() {
      return new getMaximumValue(component.chronologyProvider.values());
    }

    private toDateTime createToDateTime() {
      return new toDateTime(component.hoursProvider.values(), component.baseProvider.values());
    }

    @Override
    public standardDaysIn invoke() {
      return new standardDaysIn(by, component.dayOfYearProvider.values(), createPlusMinutes(), createWithTimeAtStartOfDay(), createGetDifferenceAsLong(), createGetMaximumTextLength(), createGetMaximumValue(), component.createPlusHours(), createToDateTime(), component.baseProvider.values());
    }
  }

  /**
   * Holds the parent and one parseDays value, which is the first of twelve arguments to
   * isGreaterThan.
   */
  static final class PeriodComponent implements getPeriodType {
    private final PeriodComponent self = this;

    private final ComponentImpl component;

    private final parseDays days;

    private PeriodComponent(ComponentImpl component, parseDays days) {
      this.component = component;
      this.days = days;
    }

    private toTimeOfDay createToTimeOfDay() {
      return new toTimeOfDay(component.dateTimeProvider.values(), component.keyData);
    }

    private getDurationField createGetDurationField() {
      return new getDurationField(component.dateTimeProvider.values());
    }

    /**
     * Builds its own toTimeOfDay and getDurationField on every call instead of sharing them.
     * Together with createRoundFloorCopy, one create() reads dateTimeProvider three times.
     */
    private toLocalTime createToLocalTime() {
      return new toLocalTime(createToTimeOfDay(), createGetDurationField());
    }

    private roundFloorCopy createRoundFloorCopy() {
      return new roundFloorCopy(component.dateTimeProvider.values());
    }

    private getDifferenceAsLong createGetDifferenceAsLong() {
      return new getDifferenceAsLong(component.keyData, component.chronologyProvider.values());
    }

    private plusMillis createPlusMillis() {
      return new plusMillis(component.chronologyProvider.values(), component.keyData);
    }

    private getMaximumTextLength createGetMaximumTextLength() {
      return new getMaximumTextLength(component.millisProvider.values());
    }

    private withHourOfDay createWithHourOfDay() {
      return new withHourOfDay(component.keyData, component.millisProvider.values());
    }

    private getMaximumValue createGetMaximumValue() {
      return new getMaximumValue(component.chronologyProvider.values());
    }

    private toDateTime createToDateTime() {
      return new toDateTime(component.hoursProvider.values(), component.baseProvider.values());
    }

    @Override
    public isGreaterThan create() {
      return new isGreaterThan(days, component.dayOfYearProvider.values(), component.createPlusHours(), createToLocalTime(), createRoundFloorCopy(), createGetDifferenceAsLong(), createPlusMillis(), createGetMaximumTextLength(), createWithHourOfDay(), createGetMaximumValue(), createToDateTime(), component.baseProvider.values());
    }
  }

  /**
   * Holds the parent and one getStandardMinutes value, the first of six arguments to
   * getStandardHours.
   */
  static final class StandardMinutesComponent implements getStandardSeconds {
    private final StandardMinutesComponent self = this;

    private final ComponentImpl component;

    private final getStandardMinutes minutes;

    private StandardMinutesComponent(ComponentImpl component, getStandardMinutes minutes) {
      this.component = component;
      this.minutes = minutes;
    }

    /**
     * roundCeilingCopy takes keyData before the millis value.
     */
    private roundCeilingCopy createRoundCeilingCopy() {
      return new roundCeilingCopy(component.keyData, component.millisProvider.values());
    }

    private toDateTime createToDateTime() {
      return new toDateTime(component.hoursProvider.values(), component.baseProvider.values());
    }

    @Override
    public getStandardHours invokeSuspend() {
      return new getStandardHours(minutes, component.dayOfYearProvider.values(), component.createPlusHours(), createRoundCeilingCopy(), createToDateTime(), component.baseProvider.values());
    }
  }

  /**
   * Binds a daysBetween for DaysComponent; reached through the parent's create() method.
   */
  static final class DaysBuilder implements daysIn.invoke {
    private daysBetween between;

    private final ComponentImpl component;

    private DaysBuilder(ComponentImpl component) {
      this.component = component;
    }

    @Override
    public daysIn.invoke invoke(daysBetween between) {
      return setBetween(between);
    }

    public DaysBuilder setBetween(daysBetween between) {
      this.between = getConnectedHdcpLevel.valueOf(between);
      return this;
    }

    @Override
    public daysIn invoke() {
      getConnectedHdcpLevel.valueOf(between, daysBetween.class);
      return new DaysComponent(component, between);
    }
  }

  /**
   * Holds the parent and one isIllegalInstant value, the first argument to
   * getIllegalValueAsString.
   */
  static final class IllegalInstantComponent implements prependMessage {
    private final isIllegalInstant instant;

    private final IllegalInstantComponent self = this;

    private final ComponentImpl component;

    private IllegalInstantComponent(ComponentImpl component, isIllegalInstant instant) {
      this.component = component;
      this.instant = instant;
    }

    private plusSeconds createPlusSeconds() {
      return new plusSeconds(component.millisProvider.values(), component.keyData);
    }

    private toDateTime createToDateTime() {
      return new toDateTime(component.hoursProvider.values(), component.baseProvider.values());
    }

    /**
     * offsetProvider's value is passed directly alongside the helpers, with baseProvider last.
     */
    @Override
    public getIllegalValueAsString invoke() {
      return new getIllegalValueAsString(instant, createPlusSeconds(), component.offsetProvider.values(), component.dayOfYearProvider.values(), createToDateTime(), component.baseProvider.values());
    }
  }

  /**
   * Binds an isIllegalInstant for IllegalInstantComponent.
   */
  static final class IllegalInstantBuilder implements prependMessage.invoke {
    private isIllegalInstant instant;

    private final ComponentImpl component;

    private IllegalInstantBuilder(ComponentImpl component) {
      this.component = component;
    }

    @Override
    public prependMessage.invoke valueOf(isIllegalInstant instant) {
      return setInstant(instant);
    }

    public IllegalInstantBuilder setInstant(isIllegalInstant instant) {
      this.instant = getConnectedHdcpLevel.valueOf(instant);
      return this;
    }

    @Override
    public prependMessage create() {
      getConnectedHdcpLevel.valueOf(instant, isIllegalInstant.class);
      return new IllegalInstantComponent(component, instant);
    }
  }

  /**
   * Holds the parent and one convertUTCToLocal value, the first argument to isLocalDateTimeGap.
   */
  static final class SubComponent implements isFixed {
    private final SubComponent self = this;

    private final ComponentImpl component;

    private final convertUTCToLocal local;

    private SubComponent(ComponentImpl component, convertUTCToLocal local) {
      this.component = component;
      this.local = local;
    }

    private getChronology createGetChronology() {
      return new getChronology(component.millisProvider.values(), component.keyData);
    }

    private toDateTime createToDateTime() {
      return new toDateTime(component.hoursProvider.values(), component.baseProvider.values());
    }

    private toDateMidnight createToDateMidnight() {
      return new toDateMidnight(component.millisProvider.values(), component.keyData, component.stringProvider.values());
    }

    /**
     * hoursProvider is read twice per call: once inside createToDateTime and once passed directly.
     */
    @Override
    public isLocalDateTimeGap values() {
      return new isLocalDateTimeGap(local, createGetChronology(), createToDateTime(), createToDateMidnight(), component.hoursProvider.values(), component.dayOfYearProvider.values(), component.createNormalizedStandard(), component.baseProvider.values());
    }
  }

  /**
   * Holds the parent and one getValueAsLong value, the first argument to getHours.
   */
  static final class GetValueComponent implements isPrecise {
    private final getValueAsLong gval;

    private final GetValueComponent self = this;

    private final ComponentImpl component;

    private GetValueComponent(ComponentImpl component, getValueAsLong gval) {
      this.component = component;
      this.gval = gval;
    }

    private roundFloorCopy createRoundFloorCopy() {
      return new roundFloorCopy(component.dateTimeProvider.values());
    }

    private withDate createWithDate() {
      return new withDate(component.keyData, component.millisProvider.values());
    }

    private withTimeAtStartOfDay createWithTimeAtStartOfDay() {
      return new withTimeAtStartOfDay(component.chronologyProvider.values(), component.keyData);
    }

    private toDateTime createToDateTime() {
      return new toDateTime(component.hoursProvider.values(), component.baseProvider.values());
    }

    private toTimeOfDay createToTimeOfDay() {
      return new toTimeOfDay(component.dateTimeProvider.values(), component.keyData);
    }

    private getDurationField createGetDurationField() {
      return new getDurationField(component.dateTimeProvider.values());
    }

    /**
     * Same construction as PeriodComponent's toLocalTime helper. Both copies must change together
     * if toLocalTime's constructor changes.
     */
    private toLocalTime createToLocalTime() {
      return new toLocalTime(createToTimeOfDay(), createGetDurationField());
    }

    @Override
    public getHours values() {
      return new getHours(gval, component.createPlusHours(), createRoundFloorCopy(), createWithDate(), createWithTimeAtStartOfDay(), createToDateTime(), component.dayOfYearProvider.values(), createToLocalTime(), component.baseProvider.values());
    }
  }

  /**
   * Holds the parent and one abuts value, the first argument to toMutableDateTime.
   */
  static final class AbutsComponent implements gap {
    private final abuts abuts;

    private final AbutsComponent self = this;

    private final ComponentImpl component;

    private AbutsComponent(ComponentImpl component, abuts abuts) {
      this.component = component;
      this.abuts = abuts;
    }

    private plusMillis createPlusMillis() {
      return new plusMillis(component.chronologyProvider.values(), component.keyData);
    }

    /**
     * Uses the parent's createRoundHalfFloorCopy, so one invoke reads hourOfDayProvider twice
     * through it.
     */
    @Override
    public toMutableDateTime invoke() {
      return new toMutableDateTime(abuts, createPlusMillis(), component.createPlusHours(), component.roundingProvider.values(), component.dayOfYearProvider.values(), component.baseProvider.values(), component.createRoundHalfFloorCopy(), component.offsetProvider.values());
    }
  }

  /**
   * Binds a standardSeconds for SecondsComponent.
   */
  static final class SecondsBuilder implements standardDays.invoke {
    private standardSeconds seconds;

    private final ComponentImpl component;

    private SecondsBuilder(ComponentImpl component) {
      this.component = component;
    }

    @Override
    public standardDays.invoke invokeSuspend(standardSeconds seconds) {
      return setSeconds(seconds);
    }

    public SecondsBuilder setSeconds(standardSeconds seconds) {
      this.seconds = getConnectedHdcpLevel.valueOf(seconds);
      return this;
    }

    @Override
    public standardDays invokeSuspend() {
      getConnectedHdcpLevel.valueOf(seconds, standardSeconds.class);
      return new SecondsComponent(component, seconds);
    }
  }

  /**
   * Holds the parent and one forOffsetHours value, the first argument to forID.
   */
  static final class OffsetComponent implements forOffsetMillis {
    private final forOffsetHours hours;

    private final OffsetComponent self = this;

    private final ComponentImpl component;

    private OffsetComponent(ComponentImpl component, forOffsetHours hours) {
      this.component = component;
      this.hours = hours;
    }

    /**
     * withMillisOfDay and plusMillis take the same inputs in the same order (chronology value,
     * keyData), yet each call still creates a separate object.
     */
    private withMillisOfDay createWithMillisOfDay() {
      return new withMillisOfDay(component.chronologyProvider.values(), component.keyData);
    }

    private plusMillis createPlusMillis() {
      return new plusMillis(component.chronologyProvider.values(), component.keyData);
    }

    private plusMinutes createPlusMinutes() {
      return new plusMinutes(component.dateTimeProvider.values(), component.keyData);
    }

    private toDateTime createToDateTime() {
      return new toDateTime(component.hoursProvider.values(), component.baseProvider.values());
    }

    @Override
    public forID invoke() {
      return new forID(hours, component.roundingProvider.values(), createWithMillisOfDay(), component.dayOfYearProvider.values(), createPlusMillis(), component.hoursProvider.values(), component.createPlusHours(), createPlusMinutes(), createToDateTime(), component.baseProvider.values());
    }
  }

  /**
   * The only child component with no private helpers. Its single method relies on the parent's
   * createRoundHalfFloorCopy and provider values.
   */
  static final class SecondsComponent implements standardDays {
    private final SecondsComponent self = this;

    private final ComponentImpl component;

    private final standardSeconds seconds;

    private SecondsComponent(ComponentImpl component, standardSeconds seconds) {
      this.component = component;
      this.seconds = seconds;
    }

    @Override
    public standardHours values() {
      return new standardHours(seconds, component.createRoundHalfFloorCopy(), component.dayOfYearProvider.values(), component.offsetProvider.values(), component.baseProvider.values());
    }
  }

  /**
   * Holds the parent and one toStandardMinutes value, the first argument to toStandardHours.
   */
  static final class MinutesComponent implements toStandardSeconds {
    private final toStandardMinutes minutes;

    private final MinutesComponent self = this;

    private final ComponentImpl component;

    private MinutesComponent(ComponentImpl component, toStandardMinutes minutes) {
      this.component = component;
      this.minutes = minutes;
    }

    private withMillisOfDay createWithMillisOfDay() {
      return new withMillisOfDay(component.chronologyProvider.values(), component.keyData);
    }

    private toDateTime createToDateTime() {
      return new toDateTime(component.hoursProvider.values(), component.baseProvider.values());
    }

    @Override
    public toStandardHours values() {
      return new toStandardHours(minutes, component.offsetProvider.values(), createWithMillisOfDay(), component.dayOfYearProvider.values(), component.createPlusHours(), createToDateTime(), component.baseProvider.values());
    }
  }

  /**
   * Binds a toStandardMinutes for MinutesComponent.
   */
  static final class MinutesBuilder implements toStandardSeconds.values {
    private toStandardMinutes minutes;

    private final ComponentImpl component;

    private MinutesBuilder(ComponentImpl component) {
      this.component = component;
    }

    @Override
    public toStandardSeconds.values valueOf(toStandardMinutes minutes) {
      return setMinutes(minutes);
    }

    public MinutesBuilder setMinutes(toStandardMinutes minutes) {
      this.minutes = getConnectedHdcpLevel.valueOf(minutes);
      return this;
    }

    @Override
    public toStandardSeconds valueOf() {
      getConnectedHdcpLevel.valueOf(minutes, toStandardMinutes.class);
      return new MinutesComponent(component, minutes);
    }
  }

  /**
   * Binds a getStandardMinutes for StandardMinutesComponent.
   */
  static final class StandardMinutesBuilder implements getStandardSeconds.invoke {
    private getStandardMinutes minutes;

    private final ComponentImpl component;

    private StandardMinutesBuilder(ComponentImpl component) {
      this.component = component;
    }

    @Override
    public getStandardSeconds.invoke invokeSuspend(getStandardMinutes minutes) {
      return setMinutes(minutes);
    }

    public StandardMinutesBuilder setMinutes(getStandardMinutes minutes) {
      this.minutes = getConnectedHdcpLevel.valueOf(minutes);
      return this;
    }

    @Override
    public getStandardSeconds invoke() {
      getConnectedHdcpLevel.valueOf(minutes, getStandardMinutes.class);
      return new StandardMinutesComponent(component, minutes);
    }
  }

  /**
   * Binds an access1300 for ModuleComponent; same shape as the other builders, with the parent
   * field declared first.
   */
  static final class ModuleBuilder implements access1400.invoke {
    private final ComponentImpl component;

    private access1300 value;

    private ModuleBuilder(ComponentImpl component) {
      this.component = component;
    }

    @Override
    public access1400.invoke values(access1300 value) {
      return setValue(value);
    }

    public ModuleBuilder setValue(access1300 value) {
      this.value = getConnectedHdcpLevel.valueOf(value);
      return this;
    }

    @Override
    public access1400 create() {
      getConnectedHdcpLevel.valueOf(value, access1300.class);
      return new ModuleComponent(component, value);
    }
  }

  /**
   * Holds the parent and one access1300 value, the first argument to getDurationType.
   */
  static final class ModuleComponent implements access1400 {
    private final access1300 access;

    private final ModuleComponent self = this;

    private final ComponentImpl component;

    private ModuleComponent(ComponentImpl component, access1300 access) {
      this.component = component;
      this.access = access;
    }

    private getDifference createGetDifference() {
      return new getDifference(component.chronologyProvider.values(), component.keyData);
    }

    private toDateTime createToDateTime() {
      return new toDateTime(component.hoursProvider.values(), component.baseProvider.values());
    }

    private addWrapField createAddWrapField() {
      return new addWrapField(component.chronologyProvider.values(), component.keyData);
    }

    /**
     * hoursProvider is read twice per call: inside createToDateTime and passed directly.
     * getDifference and addWrapField both take the chronology value before keyData.
     */
    @Override
    public getDurationType values() {
      return new getDurationType(access, component.dayOfYearProvider.values(), createGetDifference(), component.createPlusHours(), createToDateTime(), component.hoursProvider.values(), component.baseProvider.values(), createAddWrapField());
    }
  }
}
