package com.jalvivio.client.android.api;

import java.io.Serializable;
import java.util.List;

/**
 * The merchant's sign-up form (getEnrollmentConfig): its fields in the order the form shows them.
 */
public class EnrollmentConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<EnrollmentConfigField> config;

    public List<EnrollmentConfigField> getConfig() {
        return config;
    }

    public void setConfig(List<EnrollmentConfigField> value) {
        config = value;
    }
}
