/*
 * Write-only holder of an account owner's first name, last name and email, which Gson writes under
 * the keys named in each SerializedName.
 */
package o;

public class AccountOwner {
    @com.google.gson.annotations.SerializedName("firstName")
    @com.google.gson.annotations.Expose()
    private String firstName;
    @com.google.gson.annotations.SerializedName("email")
    @com.google.gson.annotations.Expose()
    private String email;
    @com.google.gson.annotations.SerializedName("lastName")
    @com.google.gson.annotations.Expose()
    private String lastName;

    /**
     * No getters exist, so values set here leave the object only through serialization.
     */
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
