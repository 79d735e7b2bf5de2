/*
 * Builds JavaBean-style accessor names from a property name and provides a shared filter that
 * rejects methods marked with IgnoreProperty set to true. Both name builders upper-case only an
 * ASCII lowercase first letter and copy the rest of the name unchanged.
 */
package o;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class AccessorNames {

    public static final AnnotationExclusion exclusion = new AnnotationExclusion();

    // "name" -> "getName"
    public static String getter(final String propertyName) {
        // An empty property name makes charAt(0) throw StringIndexOutOfBoundsException.
        int len = propertyName.length();
        char[] chars = new char[len + 3];

        chars[0] = 'g';
        chars[1] = 'e';
        chars[2] = 't';

        char ch0 = propertyName.charAt(0);
        if (ch0 >= 'a' && ch0 <= 'z') {
            // Subtracting 32 maps 'a'..'z' to 'A'..'Z'. Any other first character is kept as it
            // is, so "_id" gives "get_id".
            ch0 = (char) (ch0 - 32);
        }

        chars[3] = ch0;

        for (int i = 1; i < len; ++i) {
            chars[i + 3] = propertyName.charAt(i);
        }

        return new String(chars);
    }

    // "name" -> "isName"
    public static String booleanGetter(final String propertyName) {
        int len = propertyName.length();
        char[] chars = new char[len + 2];

        chars[0] = 'i';
        chars[1] = 's';

        char ch0 = propertyName.charAt(0);
        if (ch0 >= 'a' && ch0 <= 'z') {
            ch0 = (char) (ch0 - 32);
        }

        chars[2] = ch0;

        for (int i = 1; i < len; ++i) {
            chars[i + 2] = propertyName.charAt(i);
        }

        return new String(chars);
    }

    public static class AnnotationExclusion implements PropertyFilter {

        @Override
        public boolean accept(Field field, Method method) {
            // The field argument is never read; only the method's annotation decides.
            IgnoreProperty annotation = method.getAnnotation(IgnoreProperty.class);
            // accepted unless the method carries the annotation with its flag set
            return annotation == null || !annotation.value();
        }
    }

}
