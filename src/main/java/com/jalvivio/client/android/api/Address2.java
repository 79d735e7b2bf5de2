package com.jalvivio.client.android.api;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A card's billing address (street, city, state or province, postal code, country) as the
 * recharge and card screens enter it and a saved card's JSON gives it; toString is its JSON.
 */
public class Address2 implements Serializable {

  private static final long serialVersionUID = 1L;

  @Expose()
  @SerializedName("street")
  private String street;

  @Expose()
  @SerializedName("city")
  private String city;

  @Expose()
  @SerializedName("stateProvince")
  private String stateProvince;

  @Expose()
  @SerializedName("postalCode")
  private String postalCode;

  @Expose()
  @SerializedName("country")
  private String country;

 
  public void setStreet(String value){
        this.street = value;
  }
  
  public void setCity(String value){
    this.city = value;
  }
  
  public void setState(String value){
      this.stateProvince = value;
  }
  
  public void setPostalCode(String value){
    this.postalCode = value;
  }
  
   public void setCountry(String value){
     this.country = value;
   }

  public String getStreet() {
    return street;
  }

  public String getCity() {
    return city;
  }

  public String getStateProvince() {
    return stateProvince;
  }

  public String getPostalCode() {
    return postalCode;
  }

  public String getCountry() {
    return country;
  }
  @Override
  public String toString(){
    // A default Gson drops null fields and does not filter on @Expose, so an Address with nothing
    // set prints as {}.
    Gson gson = new Gson();

    String json = gson.toJson(this);
    return json;
  }
}
