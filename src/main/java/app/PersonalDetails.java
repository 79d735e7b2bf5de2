/*
 * Gson request model that carries a first name and an email under the firstName and email keys; it
 * can only be filled through setters.
 */
package app;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PersonalDetails {

    @SerializedName("firstName")
    @Expose
    private String firstName;

    @SerializedName("email")
    @Expose
    private String email;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }
}
