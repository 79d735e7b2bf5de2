/*
 * Holds two strings, set once in the constructor and read only through accessors.
 */
package o;

public class StringPair {

  private String first;
  private String second;

  public StringPair(String first, String second) {
    this.first = first;
    this.second = second;
  }

  public String first() {
    return first;
  }

  public String second() {
    return second;
  }
}
