package o;

import java.util.Map;

public final class getMetadataByteCount implements initTexImageDescriptor {
    private final glTexImage2D factory;

    public getMetadataByteCount(android.content.Context context) {
        this(new glTexImage2D(context));
    }

    public getMetadataByteCount(glTexImage2D factory) {
        KotlinIntrinsics.values(factory, "");
        this.factory = factory;
    }

    @Override
    public glTexSubImage2D invoke(getSavedState savedState) {
        Map map = this.factory.create(savedState);
        String id;
        if (savedState != null) {
            id = savedState.values();
        } else {
            id = null;
        }
        return new glTexSubImage2D(map, id == null ? "" : id);
    }
}
