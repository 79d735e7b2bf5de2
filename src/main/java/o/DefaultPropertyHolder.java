/*
 * Holds a set of mutable float, long, int, boolean and object properties behind PropertyHolder,
 * with defaults set by the field initializers. reset writes those same defaults back through the
 * interface setters, so one holder can be reused. The two float reads create() and valueOf() are
 * not stored here but forwarded to the Density object, which only setDensity replaces. Several
 * accessor names do not match the field they touch, so follow the field: getResultReceiverWrapper
 * returns searchResultValue, and getExtraBinderRequest returns resultReceiverWrapper.
 */
package o;

public final class DefaultPropertyHolder implements PropertyHolder {
    /**
     * These three start at 1.0f, while the other unset floats start at 0.0f.
     */
    private float descriptionValue = 1.0f;
    private float metadataValue = 1.0f;
    private float scaleValue = 1.0f;
    private float ratingValue;
    private float queueItemValue;
    private float searchResultValue;
    /**
     * Both longs start from DefaultValues.values(); create(long) writes createTime and
     * setResultReceiverWrapper writes resultReceiverWrapper.
     */
    private long createTime = DefaultValues.values();
    private long resultReceiverWrapper = DefaultValues.values();
    private float readValue;
    private float remoteActionValue;
    private float customActionValue;
    /**
     * Starts at 8.0f and is read through invoke() and written through setFloatValue.
     */
    private float floatValue = 8.0f;
    /**
     * Written by write(long) and read by read(); this is the field getExtraBinderRequest does not
     * return.
     */
    private long extraBinderRequest = PackedOffset.Companion.valueOf();
    private StyleSpec mediaItem = StyleSpecs.values();
    private boolean flag;
    private int intValue = ModeValue.Companion.values();
    private long itemReceiver = PackedSize.Companion.valueOf();
    /**
     * Null until create(ContentSpec) is called and null again after reset, so getContentLength can
     * return null.
     */
    private ContentSpec contentLength;
    /**
     * Backs the create() and valueOf() reads; reset leaves it untouched, so a density set through
     * setDensity survives a reset.
     */
    private Density density = DensityFactory.invoke(1.0f, 0.0f, 2, null);

    public ContentSpec getContentLength() {
        return this.contentLength;
    }

    @Override
    public void create(ContentSpec contentSpec) {
        this.contentLength = contentSpec;
    }

    @Override
    public float create() {
        return this.density.create();
    }

    @Override
    public float valueOf() {
        return this.density.valueOf();
    }

    @Override
    public float write() {
        return this.descriptionValue;
    }

    @Override
    public void setDescriptionValue(float f) {
        this.descriptionValue = f;
    }

    @Override
    public float getMetadataValue() {
        return this.metadataValue;
    }

    @Override
    public void setMetadataValue(float f) {
        this.metadataValue = f;
    }

    public float getScaleValue() {
        return this.scaleValue;
    }

    /**
     * Writes scaleValue; the no-argument invokeSuspend() reads readValue instead.
     */
    @Override
    public void invokeSuspend(float value) {
        this.scaleValue = value;
    }

    @Override
    public float getRatingValue() {
        return this.ratingValue;
    }

    @Override
    public void setRatingValue(float f) {
        this.ratingValue = f;
    }

    @Override
    public float getQueueItemValue() {
        return this.queueItemValue;
    }

    @Override
    public void setQueueItemValue(float f) {
        this.queueItemValue = f;
    }

    /**
     * Returns searchResultValue, the field setSearchResultValue writes.
     */
    public float getResultReceiverWrapper() {
        return this.searchResultValue;
    }

    @Override
    public void setSearchResultValue(float f) {
        this.searchResultValue = f;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    @Override
    public void create(long j) {
        this.createTime = j;
    }

    /**
     * Returns resultReceiverWrapper, the field setResultReceiverWrapper writes.
     */
    public long getExtraBinderRequest() {
        return this.resultReceiverWrapper;
    }

    @Override
    public void setResultReceiverWrapper(long j) {
        this.resultReceiverWrapper = j;
    }

    @Override
    public float invokeSuspend() {
        return this.readValue;
    }

    @Override
    public void read(float f) {
        this.readValue = f;
    }

    @Override
    public float values() {
        return this.remoteActionValue;
    }

    @Override
    public void setRemoteActionValue(float f) {
        this.remoteActionValue = f;
    }

    @Override
    public float getCustomActionValue() {
        return this.customActionValue;
    }

    /**
     * Float overload: writes customActionValue, while write(long) writes extraBinderRequest.
     */
    @Override
    public void write(float f) {
        this.customActionValue = f;
    }

    @Override
    public float invoke() {
        return this.floatValue;
    }

    @Override
    public void setFloatValue(float f) {
        this.floatValue = f;
    }

    @Override
    public long read() {
        return this.extraBinderRequest;
    }

    @Override
    public void write(long j) {
        this.extraBinderRequest = j;
    }

    public StyleSpec getMediaItem() {
        return this.mediaItem;
    }

    @Override
    public void values(StyleSpec style) {
        NullChecks.checkNotNull(style, "");
        this.mediaItem = style;
    }

    public boolean isFlag() {
        return this.flag;
    }

    @Override
    public void values(boolean flag) {
        this.flag = flag;
    }

    public int getIntValue() {
        return this.intValue;
    }

    @Override
    public void invoke(int i) {
        this.intValue = i;
    }

    public void setItemReceiver(long j) {
        this.itemReceiver = j;
    }

    public final void setDensity(Density density) {
        NullChecks.checkNotNull(density, "");
        this.density = density;
    }

    /**
     * Restores each of the eighteen fields other than density to the value its initializer uses.
     * Overloads resolve by argument type, so write(0.0f) sets customActionValue,
     * write(PackedOffset...) sets extraBinderRequest, values(false) sets flag and
     * values(StyleSpecs...) sets mediaItem.
     */
    public final void reset() {
        setDescriptionValue(1.0f);
        setMetadataValue(1.0f);
        invokeSuspend(1.0f);
        setRatingValue(0.0f);
        setQueueItemValue(0.0f);
        setSearchResultValue(0.0f);
        create(DefaultValues.values());
        setResultReceiverWrapper(DefaultValues.values());
        read(0.0f);
        setRemoteActionValue(0.0f);
        write(0.0f);
        setFloatValue(8.0f);
        write(PackedOffset.Companion.valueOf());
        values(StyleSpecs.values());
        values(false);
        // Clears contentLength back to null.
        create((ContentSpec) null);
        invoke(ModeValue.Companion.values());
        setItemReceiver(PackedSize.Companion.valueOf());
    }
}
