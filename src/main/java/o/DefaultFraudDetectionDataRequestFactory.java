/*
 * Implements initTexImageDescriptor by pairing the map that glTexImage2D.create builds from a
 * getSavedState with that state's values() string.
 */
package o;

import java.util.Map;

public final class DefaultFraudDetectionDataRequestFactory implements initTexImageDescriptor {
    private final glTexImage2D factory;

    public DefaultFraudDetectionDataRequestFactory(android.content.Context context) {
        this(new glTexImage2D(context));
    }

    public DefaultFraudDetectionDataRequestFactory(glTexImage2D factory) {
        KotlinIntrinsics.values(factory, "");
        this.factory = factory;
    }

    @Override
    public glTexSubImage2D invoke(getSavedState savedState) {
        Map map = this.factory.create(savedState);
        String id;
        // A null state and a null id both become an empty string, so glTexSubImage2D never
        // receives null here.
        if (savedState != null) {
            id = savedState.values();
        } else {
            id = null;
        }
        return new glTexSubImage2D(map, id == null ? "" : id);
    }
}
