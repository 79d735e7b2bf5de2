/*
 * Holds one app's mutable state for a ServiceHost owner, along with a dirty flag showing whether
 * anything was written since the flag was last cleared. Every method, and the constructor, calls
 * the owner's scheduler checkOnWorkerThread, so the record must be built and used on that worker
 * thread. Each setter compares the incoming value with the stored one and ORs the result into
 * changed. Once set, the flag therefore stays up through later equal writes until clearChanged
 * resets it. Long and boolean fields are compared with !=, strings through Equality.valueOf, the
 * override through Equality.equal and the list through Equality.equalLists.
 */
package app;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

final class AppStateRecord {
    /**
     * Fixed at construction, after Checks.checkNotEmpty rejects an empty id; it is also the value
     * logged when advanceIndex wraps.
     */
    private final String appId;
    /**
     * Supplies the scheduler used by every thread check and the logger used by advanceIndex.
     */
    private final ServiceHost owner;
    // Set whenever a setter stores a different value.
    private boolean changed;
    private boolean active;
    private long total;
    private long capacity;
    private String text;
    private String key;
    private String title;
    private String value;
    private String subtitle;
    private long firstId;
    private long count;
    private long lowerBound;
    private long upperBound;
    private long slotSize;
    private String prefix;
    private String tag;
    /**
     * Only non-negative values are accepted by setIndex; advanceIndex resets it to 0 once it would
     * exceed Integer.MAX_VALUE.
     */
    private long index;
    /**
     * Exposed under the names getModified and setModified rather than under its own field name.
     */
    private long timestamp;
    private long epoch;
    /**
     * Holds the copy made in setItems, but getItems returns this same list, so edits made through
     * the returned list change the record without setting changed.
     */
    private List<String> items;
    private long offset;
    private String description;
    private boolean enabled;
    /**
     * Boxed so that null is a third state, separate from true and false.
     */
    private Boolean override;
    private boolean flagged;
    private String hint;
    private long position;
    private long ticks;
    private long created;
    private long lastId;
    private long rate;

    /**
     * Both arguments are validated before being stored, and the thread check runs last because it
     * reaches the scheduler through the owner field assigned just before it.
     */
    AppStateRecord(ServiceHost owner, String appId) {
        Checks.checkNotNull(owner);
        Checks.checkNotEmpty(appId);
        this.owner = owner;
        this.appId = appId;
        this.owner.getScheduler().checkOnWorkerThread();
    }

    public final boolean isChanged() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.changed;
    }

    /**
     * This is the only way to lower the flag, because setters only OR new differences into it.
     */
    public final void clearChanged() {
        this.owner.getScheduler().checkOnWorkerThread();
        this.changed = false;
    }

    public final String getAppId() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.appId;
    }

    public final String getValue() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.value;
    }

    public final void setValue(String value) {
        this.owner.getScheduler().checkOnWorkerThread();
        // The flag is raised only when Equality.valueOf, given the old and new value, returns
        // false; the Boolean result is unboxed before it is negated.
        this.changed = this.changed | (!(Boolean) Equality.valueOf(new Object[]{this.value, value}, -1246218787,
                1246218795, (int) System.currentTimeMillis()));
        this.value = value;
    }

    public final String getKey() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.key;
    }

    public final void setKey(String key) {
        this.owner.getScheduler().checkOnWorkerThread();
        // TextUtils.isEmpty is true for null and for "", so both are stored as null; setKey("")
        // over a null key therefore compares null with null and does not mark a change.
        if (TextUtils.isEmpty(key)) {
            key = null;
        }
        this.changed = this.changed | (!(Boolean) Equality.valueOf(new Object[]{this.key, key}, -1246218787,
                1246218795, (int) System.currentTimeMillis()));
        this.key = key;
    }

    public final String getHint() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.hint;
    }

    public final void setHint(String hint) {
        this.owner.getScheduler().checkOnWorkerThread();
        // The same empty-to-null rule as setKey applies, so "" and null count as one hint.
        if (TextUtils.isEmpty(hint)) {
            hint = null;
        }
        this.changed = this.changed | (!(Boolean) Equality.valueOf(new Object[]{this.hint, hint}, -1246218787,
                1246218795, (int) System.currentTimeMillis()));
        this.hint = hint;
    }

    public final String getTag() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.tag;
    }

    public final void setTag(String tag) {
        this.owner.getScheduler().checkOnWorkerThread();
        // The same empty-to-null rule as setKey applies here too.
        if (TextUtils.isEmpty(tag)) {
            tag = null;
        }
        this.changed = this.changed | (!(Boolean) Equality.valueOf(new Object[]{this.tag, tag}, -1246218787,
                1246218795, (int) System.currentTimeMillis()));
        this.tag = tag;
    }

    public final String getTitle() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.title;
    }

    /**
     * Unlike setKey, there is no empty-to-null step, so "" and null are stored, and compared, as
     * different titles.
     */
    public final void setTitle(String title) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.changed = this.changed | (!(Boolean) Equality.valueOf(new Object[]{this.title, title}, -1246218787,
                1246218795, (int) System.currentTimeMillis()));
        this.title = title;
    }

    public final String getSubtitle() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.subtitle;
    }

    public final void setSubtitle(String subtitle) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.changed = this.changed | (!(Boolean) Equality.valueOf(new Object[]{this.subtitle, subtitle},
                -1246218787, 1246218795, (int) System.currentTimeMillis()));
        this.subtitle = subtitle;
    }

    public final long getFirstId() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.firstId;
    }

    public final void setFirstId(long firstId) {
        this.owner.getScheduler().checkOnWorkerThread();
        // Primitive longs are compared directly; writing the same id again leaves the flag as it
        // was.
        this.changed = this.changed | (this.firstId != firstId);
        this.firstId = firstId;
    }

    public final long getOffset() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.offset;
    }

    public final void setOffset(long offset) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.changed = this.changed | (this.offset != offset);
        this.offset = offset;
    }

    public final String getDescription() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.description;
    }

    public final void setDescription(String description) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.changed = this.changed | (!(Boolean) Equality.valueOf(new Object[]{this.description, description},
                -1246218787, 1246218795, (int) System.currentTimeMillis()));
        this.description = description;
    }

    public final long getLastId() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.lastId;
    }

    public final void setLastId(long lastId) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.changed = this.changed | (this.lastId != lastId);
        this.lastId = lastId;
    }

    public final String getPrefix() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.prefix;
    }

    public final void setPrefix(String prefix) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.changed = this.changed | (!(Boolean) Equality.valueOf(new Object[]{this.prefix, prefix}, -1246218787,
                1246218795, (int) System.currentTimeMillis()));
        this.prefix = prefix;
    }

    public final long getLowerBound() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.lowerBound;
    }

    public final void setLowerBound(long lowerBound) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.changed = this.changed | (this.lowerBound != lowerBound);
        this.lowerBound = lowerBound;
    }

    public final long getUpperBound() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.upperBound;
    }

    public final void setUpperBound(long upperBound) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.changed = this.changed | (this.upperBound != upperBound);
        this.upperBound = upperBound;
    }

    public final long getRate() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.rate;
    }

    public final void setRate(long rate) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.changed = this.changed | (this.rate != rate);
        this.rate = rate;
    }

    public final boolean isFlagged() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.flagged;
    }

    public final void setFlagged(boolean flagged) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.changed = this.changed | (this.flagged != flagged);
        this.flagged = flagged;
    }

    public final void setIndex(long index) {
        // Negative values are rejected before the thread check; the upper end is not checked here,
        // only in advanceIndex.
        Checks.checkArgument(index >= 0);
        this.owner.getScheduler().checkOnWorkerThread();
        this.changed = this.changed | (this.index != index);
        this.index = index;
    }

    public final long getIndex() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.index;
    }

    public final long getSlotSize() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.slotSize;
    }

    public final void setSlotSize(long slotSize) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.changed = this.changed | (this.slotSize != slotSize);
        this.slotSize = slotSize;
    }

    public final long getPosition() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.position;
    }

    public final void setPosition(long position) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.changed = this.changed | (this.position != position);
        this.position = position;
    }

    public final void advanceIndex() {
        this.owner.getScheduler().checkOnWorkerThread();
        // With index 2147483647, current becomes 2147483648, which exceeds the limit, so a warning
        // is logged and the index restarts at 0.
        long current = this.index + 1;
        // Wraps back to 0 once the index would pass Integer.MAX_VALUE.
        if (current > 2147483647L) {
            this.owner.getLogger().warn().invoke("Bundle index overflow. appId", LogValue.valueOf(this.appId));
            current = 0;
        }
        // The flag is set without a comparison because, starting from a non-negative index, the
        // result always differs from the old value, including after a wrap to 0.
        this.changed = true;
        this.index = current;
    }

    public final long getModified() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.timestamp;
    }

    public final void setModified(long modified) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.changed = this.changed | (this.timestamp != modified);
        this.timestamp = modified;
    }

    public final long getCreated() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.created;
    }

    public final void setCreated(long created) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.changed = this.changed | (this.created != created);
        this.created = created;
    }

    public final long getTicks() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.ticks;
    }

    public final void setTicks(long ticks) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.changed = this.changed | (this.ticks != ticks);
        this.ticks = ticks;
    }

    public final long getEpoch() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.epoch;
    }

    public final void setEpoch(long epoch) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.changed = this.changed | (this.epoch != epoch);
        this.epoch = epoch;
    }

    public final long getCount() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.count;
    }

    public final void setCount(long count) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.changed = this.changed | (this.count != count);
        this.count = count;
    }

    public final long getTotal() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.total;
    }

    public final void setTotal(long total) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.changed = this.changed | (this.total != total);
        this.total = total;
    }

    public final String getText() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.text;
    }

    /**
     * The current text is read first and then cleared through setText(null), so the change check
     * runs; the flag goes up whenever Equality.valueOf treats the old text and null as different.
     */
    public final String takeText() {
        this.owner.getScheduler().checkOnWorkerThread();
        String got = this.text;
        setText(null);
        return got;
    }

    public final void setText(String text) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.changed = this.changed | (!(Boolean) Equality.valueOf(new Object[]{this.text, text}, -1246218787,
                1246218795, (int) System.currentTimeMillis()));
        this.text = text;
    }

    public final long getCapacity() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.capacity;
    }

    public final void setCapacity(long capacity) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.changed = this.changed | (this.capacity != capacity);
        this.capacity = capacity;
    }

    public final boolean isEnabled() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.changed = this.changed | (this.enabled != enabled);
        this.enabled = enabled;
    }

    public final boolean isActive() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.active;
    }

    public final void setActive(boolean active) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.changed = this.changed | (this.active != active);
        this.active = active;
    }

    public final Boolean getOverride() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.override;
    }

    public final void setOverride(Boolean value) {
        this.owner.getScheduler().checkOnWorkerThread();
        // Compared through Equality.equal, not the Equality.valueOf form that the string setters
        // use.
        this.changed = this.changed | (!Equality.equal(this.override, value));
        this.override = value;
    }

    public final List<String> getItems() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.items;
    }

    public final void setItems(List<String> value) {
        this.owner.getScheduler().checkOnWorkerThread();
        // Nothing happens when the lists compare equal: the old instance is kept and the flag is
        // not touched. On a difference, a fresh ArrayList copy is stored so later edits to the
        // caller's list do not reach the record, and null is stored as null.
        if (!Equality.equalLists(this.items, value)) {
            this.changed = true;
            this.items = value == null ? null : new ArrayList<>(value);
        }
    }
}
