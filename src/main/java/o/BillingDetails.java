/*
 * Carries a billing address together with a card number, verification value and expiry month and
 * year, all as strings, for conversion to JSON with Gson. The fields marked with Expose and
 * SerializedName map to snake_case keys such as "first_name" and "phone_number". middleName and
 * company have neither annotation. toString serializes the whole object, so its output includes
 * the card number and verification value whenever they are set.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillingDetails {
    /**
     * Expose takes effect only in a Gson built with excludeFieldsWithoutExposeAnnotation.
     * SerializedName renames the JSON key for both writing and parsing.
     */
    @Expose
    @SerializedName("zip")
    private String zip;
    @Expose
    @SerializedName("last_name")
    private String lastName;
    @Expose
    @SerializedName("city")
    private String city;
    /**
     * Month and year are kept as strings, so a leading zero, as in "07", passes through unchanged.
     */
    @Expose
    @SerializedName("month")
    private String month;
    @Expose
    @SerializedName("year")
    private String year;
    @Expose
    @SerializedName("address1")
    private String address1;
    @Expose
    @SerializedName("address2")
    private String address2;
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("first_name")
    private String firstName;
    @Expose
    @SerializedName("verification_value")
    private String verificationValue;
    @Expose
    @SerializedName("number")
    private String number;
    @Expose
    @SerializedName("phone_number")
    private String phoneNumber;
    @Expose
    @SerializedName("country")
    private String country;
    
    /**
     * With no Expose, a Gson that filters on Expose skips this field. The plain Gson in toString
     * still writes it, under the Java name "middleName".
     */
    private String middleName;
    private String company;
    
    public String getFirstName() {
        return this.firstName;
    }
    
    public void setFirstName(final String firstName) {
        this.firstName = firstName;
    }
    
    public String getLastName() {
        return this.lastName;
    }
    
    public void setLastName(final String lastName) {
        this.lastName = lastName;
    }
    
    public String getNumber() {
        return this.number;
    }
    
    public void setNumber(final String number) {
        this.number = number;
    }
    
    public String getVerificationValue() {
        return this.verificationValue;
    }
    
    public void setVerificationValue(final String verificationValue) {
        this.verificationValue = verificationValue;
    }
    
    public String getMonth() {
        return this.month;
    }
    
    public void setMonth(final String month) {
        this.month = month;
    }
    
    public String getYear() {
        return this.year;
    }
    
    public void setYear(final String year) {
        this.year = year;
    }
    
    public String getAddress1() {
        return this.address1;
    }
    
    public String getAddress2() {
        return this.address2;
    }
    
    public void setAddress2(final String address2) {
        this.address2 = address2;
    }
    
    public String getCity() {
        return this.city;
    }
    
    public void setCity(final String city) {
        this.city = city;
    }
    
    public String getState() {
        return this.state;
    }
    
    public void setState(final String state) {
        this.state = state;
    }
    
    public String getZip() {
        return this.zip;
    }
    
    public void setZip(final String zip) {
        this.zip = zip;
    }
    
    public String getPhoneNumber() {
        return this.phoneNumber;
    }
    
    public void setPhoneNumber(final String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
    
    public String getCountry() {
        return this.country;
    }
    
    public void setCountry(final String country) {
        this.country = country;
    }
    
    /**
     * A new default Gson is made on each call and writes every non-null, non-transient field
     * whether or not it has Expose, using the SerializedName keys. Null fields are omitted, so an
     * instance with nothing set gives "{}".
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
    
    public String getMiddleName() {
        return this.middleName;
    }
    
    public void setMiddleName(final String middleName) {
        this.middleName = middleName;
    }
    
    public String getCompany() {
        return this.company;
    }
    
    public void setCompany(final String company) {
        this.company = company;
    }
}
