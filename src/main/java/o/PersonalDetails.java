/*
 * Write-only name and email holder that Gson writes under the annotated keys, held inside
 * PersonalDetailsRequest.
 */
package o;

public class PersonalDetails {
    @com.google.gson.annotations.SerializedName("lastName")
    @com.google.gson.annotations.Expose()
    private String lastName;
    @com.google.gson.annotations.SerializedName("firstName")
    @com.google.gson.annotations.Expose()
    private String firstName;
    /**
     * Starts as an empty string, so Gson still writes an email key when setEmail is never called,
     * while setEmail(null) drops the key.
     */
    @com.google.gson.annotations.SerializedName("email")
    @com.google.gson.annotations.Expose()
    private String email = "";

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
