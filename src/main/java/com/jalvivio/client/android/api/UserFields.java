package com.jalvivio.client.android.api;

import java.io.Serializable;
import java.sql.Date;
import java.util.Map;
import java.util.TreeMap;

/**
 * The member's own fields that the sign-up and edit-account screens fill and JalvivioAPI sends as
 * "setUserFields" (register, createAndRegister, editAccount). Custom questions are numbered from 1.
 */
public class UserFields implements Serializable {

    private static final long serialVersionUID = 1L;

    private String username;
    private String password;
    private String passwordHintQuestion;
    private String passwordHintAnswer;
    private String salutation;
    private String firstName;
    private String lastName;
    private String email;
    private String phone;
    private String mobilePhone;
    private String fax;
    private String companyName;
    private String address1;
    private String address2;
    private String city;
    private String stateProvince;
    private String postalCode;
    private String country;
    private Date dateOfBirth;
    private Date anniversaryDate;
    private Boolean optIn;
    private Boolean smsoptIn;
    private Boolean emailVerified;
    private String custom1;
    private String custom2;
    private String custom3;
    private String custom4;
    private String custom5;
    private String custom6;
    private final Map<Integer, String> customQuestions = new TreeMap<Integer, String>();

    public String getUsername() { return username; }
    public void setUsername(String value) { username = value; }
    public String getPassword() { return password; }
    public void setPassword(String value) { password = value; }
    public String getPasswordHintQuestion() { return passwordHintQuestion; }
    public void setPasswordHintQuestion(String value) { passwordHintQuestion = value; }
    public String getPasswordHintAnswer() { return passwordHintAnswer; }
    public void setPasswordHintAnswer(String value) { passwordHintAnswer = value; }
    public String getSalutation() { return salutation; }
    public void setSalutation(String value) { salutation = value; }
    public String getFirstName() { return firstName; }
    public void setFirstName(String value) { firstName = value; }
    public String getLastName() { return lastName; }
    public void setLastName(String value) { lastName = value; }
    public String getEmail() { return email; }
    public void setEmail(String value) { email = value; }
    public String getPhone() { return phone; }
    public void setPhone(String value) { phone = value; }
    public String getMobilePhone() { return mobilePhone; }
    public void setMobilePhone(String value) { mobilePhone = value; }
    public String getFax() { return fax; }
    public void setFax(String value) { fax = value; }
    public String getCompanyName() { return companyName; }
    public void setCompanyName(String value) { companyName = value; }
    public String getAddress1() { return address1; }
    public void setAddress1(String value) { address1 = value; }
    public String getAddress2() { return address2; }
    public void setAddress2(String value) { address2 = value; }
    public String getCity() { return city; }
    public void setCity(String value) { city = value; }
    public String getStateProvince() { return stateProvince; }
    public void setStateProvince(String value) { stateProvince = value; }
    public String getPostalCode() { return postalCode; }
    public void setPostalCode(String value) { postalCode = value; }
    public String getCountry() { return country; }
    public void setCountry(String value) { country = value; }
    public Date getDateOfBirth() { return dateOfBirth; }
    public void setDateOfBirth(Date value) { dateOfBirth = value; }
    public Date getAnniversaryDate() { return anniversaryDate; }
    public void setAnniversaryDate(Date value) { anniversaryDate = value; }
    public Boolean getOptIn() { return optIn; }
    public void setOptIn(Boolean value) { optIn = value; }
    public Boolean getSmsoptIn() { return smsoptIn; }
    public void setSmsoptIn(Boolean value) { smsoptIn = value; }
    public Boolean getEmailVerified() { return emailVerified; }
    public void setEmailVerified(Boolean value) { emailVerified = value; }
    public String getCustom1() { return custom1; }
    public void setCustom1(String value) { custom1 = value; }
    public String getCustom2() { return custom2; }
    public void setCustom2(String value) { custom2 = value; }
    public String getCustom3() { return custom3; }
    public void setCustom3(String value) { custom3 = value; }
    public String getCustom4() { return custom4; }
    public void setCustom4(String value) { custom4 = value; }
    public String getCustom5() { return custom5; }
    public void setCustom5(String value) { custom5 = value; }
    public String getCustom6() { return custom6; }
    public void setCustom6(String value) { custom6 = value; }

    public void setCustomQuestion(String answer, int number) {
        customQuestions.put(number, answer);
    }

    public Map<Integer, String> getCustomQuestions() {
        return customQuestions;
    }
}
