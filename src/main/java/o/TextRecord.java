/*
 * Holds six strings and one int, all set once by the constructor and read back through getters;
 * there are no setters.
 */
package o;

public class TextRecord {
    String fourth;
    String sixth;
    String third;
    String first;
    String fifth;
    String second;
    int number;

    public String getSixth() {
        return this.sixth;
    }

    /**
     * The argument order differs from the field order: the int comes third, after first and
     * second, followed by third through sixth.
     */
    public TextRecord(String str, String str2, int i, String str3, String str4, String str5, String str6) {
        this.first = str;
        this.second = str2;
        this.number = i;
        this.third = str3;
        this.fourth = str4;
        this.fifth = str5;
        this.sixth = str6;
    }

    public String getFirst() {
        return this.first;
    }

    public String getThird() {
        return this.third;
    }

    public String getFourth() {
        return this.fourth;
    }

    public String getSecond() {
        return this.second;
    }

    public int getNumber() {
        return this.number;
    }

    public String getFifth() {
        return this.fifth;
    }
}
