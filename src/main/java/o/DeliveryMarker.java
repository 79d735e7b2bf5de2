package o;

public final class DeliveryMarker extends Attachable.Base implements DeliveryListener {
    private Tag tag;

    public DeliveryMarker(Tag tag) {
        NullCheck.requireNonNullParameter(tag, "");
        this.tag = tag;
    }

    public final Tag getTag() {
        return this.tag;
    }

    public final void setTag(Tag tag) {
        NullCheck.requireNonNullParameter(tag, "");
        this.tag = tag;
    }

    // Registers this marker with the tag's registry once attached.
    @Override
    public void onAttached() {
        // The base attach runs first, so the marker joins the registry only after it is attached.
        super.onAttached();
        this.tag.getRegistry().register(this);
    }

    // Unregisters this marker from the tag's registry before detaching.
    @Override
    public void onDetached() {
        // Unregistering comes before the base detach, while the marker is still attached.
        this.tag.getRegistry().unregister(this);
        super.onDetached();
    }
}
