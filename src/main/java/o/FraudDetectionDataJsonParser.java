/*
 * Turns a JSON object into a getSavedState value holding three required strings plus a long read
 * from the injected supplier. If any string is missing, it returns null. invokeSuspend offers the
 * same parse through the getSegmentsokio interface by casting the result to getDirectoryokio.
 */
package o;

import org.json.JSONObject;

/**
 * Builds the fraud detection data (getSavedState) only when the JSON has all three ids (guid, muid,
 * sid), and stamps it with the supplier's time.
 */
public final class FraudDetectionDataJsonParser implements getSegmentsokio {
    private static final AccessTag ACCESS_TAG = new AccessTag(null);
    private final getImageMatrix<Long> timestampSupplier;

    static final class AccessTag {
        private AccessTag() {
        }

        public AccessTag(setProgressTintList marker) {
            this();
        }
    }

    @Override
    public getDirectoryokio invokeSuspend(JSONObject json) {
        // A null result from parse passes straight through the cast.
        return (getDirectoryokio) parse(json);
    }

    public FraudDetectionDataJsonParser(getImageMatrix<Long> timestampSupplier) {
        KotlinIntrinsics.values(timestampSupplier, "");
        this.timestampSupplier = timestampSupplier;
    }

    public getSavedState parse(JSONObject json) {
        KotlinIntrinsics.values(json, "");
        String guid = setIndicatorPopupEnabled.create(json, "guid");
        if (guid == null) {
            return null;
        }
        String muid = setIndicatorPopupEnabled.create(json, "muid");
        if (muid == null) {
            return null;
        }
        String sid = setIndicatorPopupEnabled.create(json, "sid");
        if (sid == null) {
            return null;
        }
        // The supplier is only called after all three strings are found, so a JSON object missing
        // one never reads it.
        long invoke = this.timestampSupplier.invoke().longValue();
        return new getSavedState(guid, muid, sid, invoke);
    }
}
