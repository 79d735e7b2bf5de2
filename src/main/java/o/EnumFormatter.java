/*
 * Contract for formatting an enum constant together with a string, named by a tag.
 */
package o;

public interface EnumFormatter<E extends Enum<?>> {
    String getTag();

    String format(E e, String str);
}
