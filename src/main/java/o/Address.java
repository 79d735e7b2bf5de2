package o;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Address {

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
  
  public void setStateProvince(String value){
      this.stateProvince = value;
  }
  
  public void setPostalCode(String value){
    this.postalCode = value;
  }
  
   public void setCountry(String value){
     this.country = value;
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
