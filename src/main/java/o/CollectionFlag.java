/*
 * Exposes one boolean flag, created once at class load from the measurement content URI and the
 * collection key, with true passed to createFlag.
 */
package o;

public final class CollectionFlag implements FeatureFlag {
    private static final SupportResponse<Boolean> flag = new EncBlock(PhenotypeUris.contentUriFor("com.google.android.gms.measurement")).createFlag("measurement.collection.firebase_global_collection_flag_enabled", true);

    @Override
    public final boolean isEnabled() {
        return flag.getValue().booleanValue();
    }
}
