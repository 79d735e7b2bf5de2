/*
 * Gson model of a JSON credential document holding an @context list, an id, a type list, an
 * issuer, an issuance date, a credentialSubject and a proof. Only credentialSubject has accessors;
 * the other fields are filled by Gson reflection and can be seen only through toString().
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GpmUserInfo {

    @SerializedName("proof")
    private getMIGRATION_16_17 proof;
    @SerializedName("issuanceDate")
    private String issuanceDate;
    @SerializedName("type")
    private List<String> type;
    @SerializedName("credentialSubject")
    private getMIGRATION_13_14 credentialSubject;
    @SerializedName("id")
    private String id;
    /**
     * The JSON key begins with @, which a Java identifier cannot contain, so the field is named
     * context and mapped by the annotation.
     */
    @SerializedName("@context")
    private List<String> context;
    @SerializedName("issuer")
    private String issuer;

    public void setCredentialSubject(getMIGRATION_13_14 credentialSubject) {
        this.credentialSubject = credentialSubject;
    }

    public getMIGRATION_13_14 getCredentialSubject() {
        return credentialSubject;
    }

    @Override
    public String toString() {
        // Nested objects and lists print through their own toString(), and the context list is
        // labelled @context to match its JSON key.
        return
                "GPMUserInformatioResponse{" +
                        "issuanceDate = '" + issuanceDate + '\'' +
                        ",credentialSubject = '" + credentialSubject + '\'' +
                        ",id = '" + id + '\'' +
                        ",proof = '" + proof + '\'' +
                        ",type = '" + type + '\'' +
                        ",@context = '" + context + '\'' +
                        ",issuer = '" + issuer + '\'' +
                        "}";
    }
}
