package com.jalvivio.client.android.api;

/**
 * A field of the sign-up form chosen from a list of values.
 */
public class EnrollmentConfigSelectionField extends EnrollmentConfigField {

    private static final long serialVersionUID = 1L;

    private EnrollmentConfigSelectionFieldValues[] values;

    public EnrollmentConfigSelectionField() {
    }

    public EnrollmentConfigSelectionField(EnrollmentConfigField field) {
        super(field);
        if (field instanceof EnrollmentConfigSelectionField) {
            values = ((EnrollmentConfigSelectionField) field).values;
        }
    }

    public EnrollmentConfigSelectionFieldValues[] getValues() { return values; }
    public void setValues(EnrollmentConfigSelectionFieldValues[] value) { values = value; }
}
