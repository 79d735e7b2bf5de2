/*
 * Holds a web view's settings, required value, name, icon and item list, each in its own holder
 * created through getAlpha. Setters write with create, and getters read back through a cast to
 * CustomVersionedParcelable and values().
 */
package o;

import android.graphics.Bitmap;

public final class WebViewState {
    private final MutableState required;
    private final MutableState name;
    private final MutableState icon;
    private final AsyncRequestQueueBuilder11<setSetOnce> items;
    private final MutableState settings;

    /**
     * Settings start from the given query, the required value from setRequired.create.invoke, and
     * name and icon start as null.
     */
    public WebViewState(getMinSelect query) {
        KotlinIntrinsics.values(query, "");
        this.settings = getAlpha.valueOf(query, null, 2, null);
        this.required = getAlpha.valueOf(setRequired.create.invoke, null, 2, null);
        this.name = getAlpha.valueOf(null, null, 2, null);
        this.icon = getAlpha.valueOf(null, null, 2, null);
        this.items = getAlpha.values();
    }

    public final getMinSelect getSettings() {
        return (getMinSelect) ((CustomVersionedParcelable) this.settings).values();
    }

    public final void setSettings(getMinSelect value) {
        KotlinIntrinsics.values(value, "");
        this.settings.create(value);
    }

    public final void setRequiredValue(setRequired value) {
        KotlinIntrinsics.values(value, "");
        this.required.create(value);
    }

    public final setRequired getRequired() {
        return (setRequired) ((CustomVersionedParcelable) this.required).values();
    }

    public final void setName(String value) {
        this.name.create(value);
    }

    public final void setIcon(Bitmap value) {
        this.icon.create(value);
    }

    /**
     * The same list object is returned on every call, so callers change it in place.
     */
    public final AsyncRequestQueueBuilder11<setSetOnce> getItems() {
        return this.items;
    }
}
