/*
 * Mutable holder for fourteen values that build copies, in constructor order, into a new Params.
 * Construction goes through a marker-taking constructor that forwards unchanged or a mask-taking
 * one that fills in defaults; both end in the private constructor, which assigns fields directly.
 * Twelve setters each overwrite one field; result and localeList have none, so they keep their
 * constructor values.
 */
package o;

final class ParamsBuilder {
    private ResultInfo result;

    private FontSynthesis descriptor;

    private BinderInfo binder;

    private FloatValue floatValue;

    private long tag;

    private LocaleList2 localeList;

    private LoaderInfo loader;

    private ItemValue itemValue;

    private RangeValue rangeValue;

    private LoggingInfo logging;

    private long id;

    private String lastUpdated;

    private long timestamp;

    /**
     * Stores every argument as given, with no checks; any reference argument may be null.
     */
    private ParamsBuilder(long id, long timestamp, BinderInfo binderInfo, LoaderInfo loaderInfo, FontSynthesis moduleDescriptor, ResultInfo resultInfo, String lastUpdated, long tag, FloatValue floatValue, RangeValue rangeValue, LocaleList2 localeList, long deadline, ItemValue itemValue, LoggingInfo loggingInfo) {
        this.id = id;
        this.timestamp = timestamp;
        this.binder = binderInfo;
        this.loader = loaderInfo;
        this.descriptor = moduleDescriptor;
        this.result = resultInfo;
        this.lastUpdated = lastUpdated;
        this.tag = tag;
        this.floatValue = floatValue;
        this.rangeValue = rangeValue;
        this.localeList = localeList;
        this.deadline = deadline;
        this.itemValue = itemValue;
        this.logging = loggingInfo;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ParamsBuilder(long id, long timestamp, BinderInfo binderInfo, LoaderInfo loaderInfo, FontSynthesis moduleDescriptor, ResultInfo resultInfo, String lastUpdated, long tag, FloatValue floatValue, RangeValue rangeValue, LocaleList2 localeList, long deadline, ItemValue itemValue, LoggingInfo loggingInfo, int mask, DefaultConstructorMarker marker) {
        // Mask bits follow argument order, from 1 for id up to 8192 for logging. For example mask
        // 3 replaces id with IdGenerator.INSTANCE.next() and timestamp with Clock.INSTANCE.now();
        // tag (128) also defaults to the clock and deadline (2048) to the id generator, while
        // every other set bit yields null. Mask 0 keeps all arguments, and the trailing null
        // routes the call through the marker constructor.
        this((mask & 1) != 0 ? IdGenerator.INSTANCE.next() : id, (mask & 2) != 0 ? Clock.INSTANCE.now() : timestamp, (mask & 4) != 0 ? null : binderInfo, (mask & 8) != 0 ? null : loaderInfo, (mask & 16) != 0 ? null : moduleDescriptor, (mask & 32) != 0 ? null : resultInfo, (mask & 64) != 0 ? null : lastUpdated, (mask & 128) != 0 ? Clock.INSTANCE.now() : tag, (mask & 256) != 0 ? null : floatValue, (mask & 512) != 0 ? null : rangeValue, (mask & 1024) != 0 ? null : localeList, (mask & 2048) != 0 ? IdGenerator.INSTANCE.next() : deadline, (mask & 4096) != 0 ? null : itemValue, (mask & 8192) != 0 ? null : loggingInfo, null);
    }

    /**
     * Although declared after the constructors, deadline is assigned by them like every other
     * field.
     */
    private long deadline;

    public final void setId(long id) {
        this.id = id;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setBinder(BinderInfo binderInfo) {
        this.binder = binderInfo;
    }

    public final void setLoader(LoaderInfo loaderInfo) {
        this.loader = loaderInfo;
    }

    public final void setDescriptor(FontSynthesis moduleDescriptor) {
        this.descriptor = moduleDescriptor;
    }

    public final void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public final void setTag(long tag) {
        this.tag = tag;
    }

    public final void setFloatValue(FloatValue floatValue) {
        this.floatValue = floatValue;
    }

    public final void setRangeValue(RangeValue rangeValue) {
        this.rangeValue = rangeValue;
    }

    public final void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    public final void setItemValue(ItemValue itemValue) {
        this.itemValue = itemValue;
    }

    public final void setLogging(LoggingInfo loggingInfo) {
        this.logging = loggingInfo;
    }

    /**
     * Each call creates a new Params from the current fields and leaves the builder unchanged, so
     * it can be edited and built again.
     */
    public final Params build() {
        return new Params(this.id, this.timestamp, this.binder, this.loader, this.descriptor, this.result, this.lastUpdated, this.tag, this.floatValue, this.rangeValue, this.localeList, this.deadline, this.itemValue, this.logging, null);
    }

    /**
     * The marker argument only selects this overload and is otherwise ignored.
     */
    public ParamsBuilder(long id, long timestamp, BinderInfo binderInfo, LoaderInfo loaderInfo, FontSynthesis moduleDescriptor, ResultInfo resultInfo, String lastUpdated, long tag, FloatValue floatValue, RangeValue rangeValue, LocaleList2 localeList, long deadline, ItemValue itemValue, LoggingInfo loggingInfo, DefaultConstructorMarker marker) {
        this(id, timestamp, binderInfo, loaderInfo, moduleDescriptor, resultInfo, lastUpdated, tag, floatValue, rangeValue, localeList, deadline, itemValue, loggingInfo);
    }
}
