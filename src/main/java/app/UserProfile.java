/*
 * Gson request model that nests PersonalDetails under personalDetails and a phone list under
 * phone; the phone entries are typed as Object, so they are serialized as given.
 */
package app;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserProfile {
    @SerializedName("personalDetails")
    @Expose
    private PersonalDetails personalDetails;

    @SerializedName("phone")
    @Expose
    private List<Object> phone = null;


    public void setPersonalDetails(PersonalDetails personalDetails) {
        this.personalDetails = personalDetails;
    }

    public void setPhone(List<Object> phone) {
        this.phone = phone;
    }
}
