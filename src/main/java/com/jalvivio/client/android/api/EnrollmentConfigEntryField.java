package com.jalvivio.client.android.api;

/**
 * A typed-in field of the sign-up form: its pattern, its length bounds and, for the password, the
 * complexity it needs.
 */
public class EnrollmentConfigEntryField extends EnrollmentConfigField {

    private static final long serialVersionUID = 1L;

    private String pattern;
    private Long minLength;
    private Long maxLength;
    private PasswordComplexity passwordComplexity;

    public EnrollmentConfigEntryField(EnrollmentConfigField field) {
        super(field);
    }

    public String getPattern() { return pattern; }
    public void setPattern(String value) { pattern = value; }
    public Long getMinLength() { return minLength; }
    public void setMinLength(Long value) { minLength = value; }
    public Long getMaxLength() { return maxLength; }
    public void setMaxLength(Long value) { maxLength = value; }
    public PasswordComplexity getPasswordComplexity() { return passwordComplexity; }
    public void setPasswordComplexity(PasswordComplexity value) { passwordComplexity = value; }
}
