/*
 * Maps a class to a result object and answers a yes/no question for each class.
 */
package o;

interface MessageInfoProvider {
    PayAtPumpSuccessResponse invokeSuspend(Class<?> cls);

    boolean values(Class<?> cls);
}
