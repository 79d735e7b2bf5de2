/*
 * Wraps a PersonalDetails with a type string, forming the accountData part of OrderRequest when
 * Gson writes it.
 */
package o;

public class PersonalDetailsRequest {

    @com.google.gson.annotations.SerializedName("personalDetails")
    @com.google.gson.annotations.Expose()
    private PersonalDetails personalDetails;
    @com.google.gson.annotations.SerializedName("type")
    @com.google.gson.annotations.Expose()
    private String type;

    public void setPersonalDetails(PersonalDetails personalDetails) {
        this.personalDetails = personalDetails;
    }

    public void setType(String type) {
        this.type = type;
    }
}
