/*
 * Wraps a non-null object as a key whose equality and hash come from that object and whose digest
 * input is its toString encoded with CHARSET.
 */
package o;

import java.security.MessageDigest;

public final class ObjectKey implements SpeedLimitsApiRequest {
    private final Object value;

    public ObjectKey(Object obj) {
        this.value = GeocodedWaypoint.checkNotNull(obj);
    }

    public String toString() {
        return "ObjectKey{object=" + this.value + "}";
    }

    public boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.value.equals(((ObjectKey) obj).value);
        }
        return false;
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    @Override // o.SpeedLimitsApiRequest
    public void updateDigest(MessageDigest messageDigest) {
        // CHARSET is inherited from SpeedLimitsApiRequest, since this class declares no such
        // field.
        messageDigest.update(this.value.toString().getBytes(CHARSET));
    }
}
