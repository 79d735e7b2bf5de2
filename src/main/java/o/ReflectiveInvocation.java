/*
 * Declares one no-argument action whose failures surface as the checked reflection exceptions
 * listed.
 */
package o;

import java.lang.reflect.InvocationTargetException;

public interface ReflectiveInvocation {
    void invoke() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException;
}
