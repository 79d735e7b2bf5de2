package com.jalvivio.client.android.api;

import java.io.Serializable;

/**
 * One field of the sign-up form: the account field it sets, its label, whether it is required or
 * can be set only once, and its type ("entry", "selection", "multi-selection"), which the
 * subclasses carry.
 */
public class EnrollmentConfigField implements Serializable {

    private static final long serialVersionUID = 1L;

    private String field;
    private String label;
    private Boolean required;
    private String type;
    private Boolean setOnce;
    private Integer maxLengthField;

    public EnrollmentConfigField() {
    }

    public EnrollmentConfigField(EnrollmentConfigField other) {
        field = other.field;
        label = other.label;
        required = other.required;
        type = other.type;
        setOnce = other.setOnce;
        maxLengthField = other.maxLengthField;
    }

    public String getField() { return field; }
    public void setField(String value) { field = value; }
    public String getLabel() { return label; }
    public void setLabel(String value) { label = value; }
    public Boolean getRequired() { return required; }
    public void setRequired(Boolean value) { required = value; }
    public String getType() { return type; }
    public void setType(String value) { type = value; }
    public Boolean getSetOnce() { return setOnce; }
    public void setSetOnce(Boolean value) { setOnce = value; }
    public Integer getMaxLengthField() { return maxLengthField; }
    public void setMaxLengthField(Integer value) { maxLengthField = value; }
}
