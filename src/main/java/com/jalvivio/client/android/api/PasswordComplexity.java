package com.jalvivio.client.android.api;

import java.io.Serializable;

/**
 * What the sign-up form's password must hold: its least length and the least numbers of lower-
 * and upper-case letters, digits and special characters.
 */
public class PasswordComplexity implements Serializable {

    private static final long serialVersionUID = 1L;

    private String type;
    private int minimumLowercase;
    private int minimumUppercase;
    private int minimumNumbers;
    private int minimumSpecialCharacters;
    private Long minimumLength;

    public String getType() { return type; }
    public void setType(String value) { type = value; }
    public int getMinimumLowercase() { return minimumLowercase; }
    public void setMinimumLowercase(int value) { minimumLowercase = value; }
    public int getMinimumUppercase() { return minimumUppercase; }
    public void setMinimumUppercase(int value) { minimumUppercase = value; }
    public int getMinimumNumbers() { return minimumNumbers; }
    public void setMinimumNumbers(int value) { minimumNumbers = value; }
    public int getMinimumSpecialCharacters() { return minimumSpecialCharacters; }
    public void setMinimumSpecialCharacters(int value) { minimumSpecialCharacters = value; }
    public Long getMinimumLength() { return minimumLength; }
    public void setMinimumLength(Long value) { minimumLength = value; }
}
