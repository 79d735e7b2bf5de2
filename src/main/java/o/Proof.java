/*
 * Gson model for a proof block holding created, jwe, type and verificationMethod strings. It has
 * no accessors, so Gson fills the fields and, in this code, only toString shows them.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class Proof {

    @SerializedName("created")
    private String created;

    @SerializedName("jwe")
    private String jwe;

    @SerializedName("type")
    private String type;

    @SerializedName("verificationMethod")
    private String verificationMethod;

    @Override
    public String toString() {
        return "Proof{created = '" + this.created + "',jwe = '" + this.jwe + "',type = '" + this.type + "',verificationMethod = '" + this.verificationMethod + "'}";
    }
}
