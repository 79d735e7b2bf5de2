/*
 * Mutable holder of fourteen public string fields. Thirteen have getter and setter pairs; value13
 * is reached only through the field itself. value1 to value5 start as null, and value6 to value14
 * start as empty strings.
 */
package o;

public class setAfterTextChangedListener {
    /**
     * Unset values here read as null, while the fields from value6 onward read as empty strings,
     * so callers must handle both.
     */
    public String value1;
    public String value10 = "";
    public String value11 = "";
    public String value12 = "";
    /**
     * No accessor pair exists for this field; code must read and write value13 directly.
     */
    public String value13 = "";
    public String value14 = "";
    public String value2;
    public String value3;
    public String value4;
    public String value5;
    public String value6 = "";
    public String value7 = "";
    public String value8 = "";
    public String value9 = "";

    /**
     * Getters return the stored reference as it is, with no default put in place of null.
     */
    public String getValue1() {
        return this.value1;
    }

    public void setValue1(String value) {
        this.value1 = value;
    }

    public String getValue5() {
        return this.value5;
    }

    public void setValue5(String value) {
        this.value5 = value;
    }

    public String getValue3() {
        return this.value3;
    }

    public void setValue3(String value) {
        this.value3 = value;
    }

    public String getValue2() {
        return this.value2;
    }

    public void setValue2(String value) {
        this.value2 = value;
    }

    public String getValue4() {
        return this.value4;
    }

    public void setValue4(String value) {
        this.value4 = value;
    }

    public String getValue6() {
        return this.value6;
    }

    public void setValue6(String value) {
        this.value6 = value;
    }

    public String getValue7() {
        return this.value7;
    }

    public void setValue7(String value) {
        this.value7 = value;
    }

    public String getValue8() {
        return this.value8;
    }

    public void setValue8(String value) {
        this.value8 = value;
    }

    public String getValue9() {
        return this.value9;
    }

    public void setValue9(String value) {
        this.value9 = value;
    }

    public String getValue10() {
        return this.value10;
    }

    /**
     * Setters accept null, so passing null replaces the empty-string default and a later
     * getValue10 returns null.
     */
    public void setValue10(String value) {
        this.value10 = value;
    }

    public String getValue11() {
        return this.value11;
    }

    public void setValue11(String value) {
        this.value11 = value;
    }

    public String getValue12() {
        return this.value12;
    }

    public void setValue12(String value) {
        this.value12 = value;
    }

    public String getValue14() {
        return this.value14;
    }

    /**
     * Like the other setters, this only replaces the stored value and does no validation or
     * trimming.
     */
    public void setValue14(String value) {
        this.value14 = value;
    }
}
