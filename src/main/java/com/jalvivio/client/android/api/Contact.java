/*
 * Holds a contact's first name, last name, email and phone, filled through setters and rendered as
 * JSON by toString. Phone can be set but has no getter here, so it is only read back through the
 * JSON.
 */
package com.jalvivio.client.android.api;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Contact {

  @Expose()
  @SerializedName("firstName")
  private String firstName;

  @Expose()
  @SerializedName("lastName")
  private String lastName;

  @Expose()
  @SerializedName("email")
  private String email;

  @Expose()
  @SerializedName("phone")
  private String phone;



  public String getFirstName(){
    return this.firstName;
  }

  public void setFirstName(String value){
    this.firstName = value;
  }


   public String getLastName(){
    return this.lastName;
   }

  public void setLastName(String value){
    this.lastName = value;
  }

  public String getEmail(){
    return this.email;
  }

  public void setEmail(String value){
    this.email = value;
  }

  public void setPhone(String phone){
    this.phone = phone;
  }

  @Override
  public String toString(){
    // A plain Gson instance serializes every field regardless of the Expose annotations and leaves
    // out fields that are null, so an empty Contact yields {}.
    Gson gson = new Gson();

    String json = gson.toJson(this);
    return json;
  }
}
