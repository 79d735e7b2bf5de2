package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * A delivery address saved with the ordering back end (Open Dining); the address dialog
 * (app/AddressDialogFragment) hands its form over as one, with the country picked.
 */
public class ODAddress implements Serializable {

    private String id;
    private String label;
    private String company;
    private String address;
    private String address_line_2;
    private String city;
    private String state;
    private String zip;
    private String special_instructions;
    private boolean primary;
    private String country;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress_line_2() {
        return address_line_2;
    }

    public void setAddress_line_2(String address_line_2) {
        this.address_line_2 = address_line_2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getSpecial_instructions() {
        return special_instructions;
    }

    public void setSpecial_instructions(String special_instructions) {
        this.special_instructions = special_instructions;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
