/*
 * Holds a single string value given at construction, and exposes two string constants taken from
 * StringTable.
 */
package o;

import java.security.spec.AlgorithmParameterSpec;

public class AlgorithmParams implements AlgorithmParameterSpec {
    public static final String FIRST = StringTable.valueOf(5);
    public static final String SECOND = StringTable.valueOf(6);
    private String value;

    public AlgorithmParams(String value) {
        this.value = value;
    }
}
