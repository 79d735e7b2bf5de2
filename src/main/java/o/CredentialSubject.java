/*
 * Gson-mapped credential subject with an expiry string, an id and an over-21 flag, filled by the
 * setters or by Gson through the SerializedName keys. Only the flag has a getter.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class CredentialSubject {

    @SerializedName("expires")
    private String expires;

    @SerializedName("ageOver21")
    private boolean ageOver21;

    @SerializedName("id")
    private String id;

    public void setExpires(String expires) {
        this.expires = expires;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAgeOver21(boolean ageOver21) {
        this.ageOver21 = ageOver21;
    }

    public boolean isAgeOver21() {
        return this.ageOver21;
    }

    @Override
    public String toString() {
        // Every value is quoted, the boolean too, so the flag prints as 'true' or 'false'.
        return "CredentialSubject{expires = '" + this.expires + "',id = '" + this.id + "',ageOver21 = '" + this.ageOver21 + "'}";
    }
}
