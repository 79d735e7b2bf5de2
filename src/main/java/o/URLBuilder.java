/*
 * Mutable builder that collects an owner, name, priority, prefix, suffix, value, item list and
 * resource, then produces a performClick. The constructor applies setOpaque transforms to the
 * strings and items and passes the resource through encodeParameters, but the plain setters store
 * what they are given. The getNormalized getters apply setOpaque.invokeSuspend when read. build
 * and describe first run fillDefaults, which may change name, owner and priority using a shared
 * defaults value, while toString renders without changing anything. The wrapper is rebuilt
 * whenever the resource changes, and build reads its result through wrapper.invoke().
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class URLBuilder {
    public static final Companion Companion = new Companion(null);
    /**
     * Built once, when the class loads, from Companion; fillDefaults copies its name, and possibly
     * its owner and priority, into builders that have no name.
     */
    private static final performClick defaults = hasOnLongClickListeners.invoke(setScrollIndicators.invoke(URLBuilder.Companion));
    private addOnAttachStateChangeListener owner;
    private String name;
    private int priority;
    private boolean enabled;
    private String prefix;
    private String suffix;
    private String value;
    private List<String> items;
    private getVerticalScrollbarThumbDrawable resource;
    private getVerticalScrollbarThumbDrawable wrapper;

    public URLBuilder(addOnAttachStateChangeListener owner, String name, int priority, String prefix, String suffix,
                          List<String> items, setVerticalScrollbarPosition resource, String value, boolean enabled) {
        KotlinIntrinsics.values(owner, "");
        KotlinIntrinsics.values(name, "");
        KotlinIntrinsics.values(items, "");
        KotlinIntrinsics.values(resource, "");
        KotlinIntrinsics.values(value, "");
        this.owner = owner;
        this.name = name;
        this.priority = priority;
        this.enabled = enabled;
        this.prefix = prefix != null ? setOpaque.invoke(prefix, false, 1, null) : null;
        this.suffix = suffix != null ? setOpaque.invoke(suffix, false, 1, null) : null;
        this.value = setOpaque.values(value, false, false, null, 7, null);
        Iterable<String> iterable = items;
        // Items are copied into a new list, each passed through setOpaque.values, so later changes
        // to the caller's list do not reach this builder.
        Collection<String> arrayList = new ArrayList(setSmoothScrollbarEnabled.invoke(iterable, 10));
        for(String item : iterable) {
            arrayList.add(setOpaque.values(item));
        }
        this.items = (List)arrayList;
        this.resource = UrlDecodedParametersBuilderKt.encodeParameters((onProvideAutofillStructure)resource);
        // The wrapper is always created from the current resource, both here and in setResource,
        // so the two stay paired.
        this.wrapper = (getVerticalScrollbarThumbDrawable)new setOnCreateContextMenuListener(this.resource);
    }

    public URLBuilder() {
        this(null, null, 0, null, null, null, null, null, false, 511, null);
    }

    public URLBuilder(addOnAttachStateChangeListener owner, String name, int priority, String prefix, String suffix,
                          List items, setVerticalScrollbarPosition resource, String value, boolean enabled,int mask ,setProgressTintList marker) {
        // Each set bit of mask replaces one argument with its default, from bit 1 for owner up to
        // bit 256 for enabled. For example, 511 sets all nine bits, so the nulls passed by the
        // no-argument constructor are replaced before the primary constructor checks them.
        this((mask&1) != 0 ? addOnAttachStateChangeListener.create.invoke() : owner, (mask&2) != 0 ? "" : name, (mask&4) != 0 ? 0 : priority, (mask&8) != 0 ? null : prefix, (mask&16) != 0 ? null : suffix, (mask&32) != 0 ? setSmoothScrollbarEnabled.values() : items, (mask&64) != 0 ? setVerticalScrollbarPosition.Companion.create() : resource, (mask&128) != 0 ? "" : value, (mask&256) != 0 ? false : enabled);
    }

    public final addOnAttachStateChangeListener getOwner() {
        return this.owner;
    }

    public final void setOwner(addOnAttachStateChangeListener owner) {
        KotlinIntrinsics.values(owner, "");
        this.owner = owner;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        KotlinIntrinsics.values(name, "");
        this.name = name;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final String getPrefix() {
        return this.prefix;
    }

    /**
     * Stores the string as given; setNormalizedPrefix applies the same setOpaque.invoke step that
     * the constructor uses.
     */
    public final void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public final String getNormalizedPrefix() {
        String prefix = this.prefix;
        return prefix != null ? setOpaque.invokeSuspend(prefix, 0, 0, null, 7, null) : null;
    }

    public final void setNormalizedPrefix(String prefix) {
        this.prefix = prefix != null ? setOpaque.invoke(prefix, false, 1, null) : null;
    }

    /**
     * Stores the suffix as given, without the constructor's setOpaque.invoke step.
     */
    public final void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public final String getSuffix() {
        return this.suffix;
    }

    public final String getNormalizedSuffix() {
        String suffix = this.suffix;
        return suffix != null ? setOpaque.invokeSuspend(suffix, 0, 0, null, 7, null) : null;
    }

    /**
     * Stores the value as given, without the constructor's setOpaque.values step.
     */
    public final void setValue(String value) {
        KotlinIntrinsics.values(value, "");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getNormalizedValue() {
        // Uses a different setOpaque.invokeSuspend overload from the prefix, suffix and item
        // getters: it takes an extra false argument and the mask 15.
        return setOpaque.invokeSuspend(this.value, 0, 0, false, null, 15, null);
    }

    public final List<String> getItems() {
        return this.items;
    }

    /**
     * Keeps the given list itself; it is neither copied nor passed item by item through
     * setOpaque.values as in the constructor.
     */
    public final void setItems(List<String> items) {
        KotlinIntrinsics.values(items, "");
        this.items = items;
    }

    /**
     * Builds a new list on every call, so changing the result does not affect the stored items.
     */
    public final List<String> getNormalizedItems() {
        List<String> items = this.items;
        Collection<String> arrayList = new ArrayList(setSmoothScrollbarEnabled.invoke(items, 10));
        for(String item : items) {
            arrayList.add(setOpaque.invokeSuspend(item, 0, 0, null, 7, null));
        }
        return (List)arrayList;
    }

    public final getVerticalScrollbarThumbDrawable getResource() {
        return this.resource;
    }

    /**
     * Unlike the constructor, the resource is stored as passed, without the encodeParameters step.
     */
    public final void setResource(getVerticalScrollbarThumbDrawable resource) {
        KotlinIntrinsics.values(resource, "");
        this.resource = resource;
        this.wrapper = (getVerticalScrollbarThumbDrawable)new setOnCreateContextMenuListener(this.resource);
    }

    public final getVerticalScrollbarThumbDrawable getWrapper() {
        return this.wrapper;
    }

    /**
     * Runs fillDefaults first, so the text shows the name, owner and priority that build would
     * use, and the builder itself keeps those changes.
     */
    public final String describe() {
        this.fillDefaults();
        String string = ((StringBuilder)getScrollIndicators.valueOf(this, (Appendable)new StringBuilder(0x100))).toString();
        KotlinIntrinsics.create(string, "");
        return string;
    }

    @Override
    public String toString() {
        // Unlike describe, this skips fillDefaults and renders the fields as they stand, leaving
        // the builder unchanged.
        String string = ((StringBuilder)getScrollIndicators.valueOf(this, (Appendable)new StringBuilder(0x100))).toString();
        KotlinIntrinsics.create(string, "");
        return string;
    }

    /**
     * The arguments are evaluated left to right after fillDefaults, and describe() comes last, so
     * it runs fillDefaults a second time on the already-filled builder.
     */
    public final performClick build() {
        this.fillDefaults();
        return new performClick(this.owner, this.name, this.priority, this.getNormalizedItems(), this.wrapper.invoke(), this.getNormalizedValue(), this.getNormalizedPrefix(), this.getNormalizedSuffix(), this.enabled, this.describe());
    }

    // Takes name, owner and priority from the defaults when no name is set and the owner is not "file".
    private final void fillDefaults() {
        // Example: with an empty name and an owner whose valueOf() is anything but "file", the
        // name becomes defaults.values(). The owner is replaced only if it equals
        // addOnAttachStateChangeListener.create.invoke(), and priority only if it is 0, so an
        // explicit priority such as 5 is kept.
        if(((CharSequence)this.name).length() <= 0) {
            String ownerName = this.owner.valueOf();
            if(!KotlinIntrinsics.values((Object)ownerName, (Object)"file")) {
                performClick hook = URLBuilder.defaults;
                this.name = hook.values();
                if(KotlinIntrinsics.values(this.owner, addOnAttachStateChangeListener.create.invoke())) {
                    this.owner = hook.IconCompatParcelizer();
                }

                if(this.priority == 0) {
                    this.priority = hook.read();
                }
            }
        }
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(setProgressTintList marker) {
            this();
        }
    }

}
