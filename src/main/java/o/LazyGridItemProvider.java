/*
 * Interface declaring an indexed long lookup plus two parameterless queries.
 */
package o;

public interface LazyGridItemProvider extends writeToReverse {
    long valueOf(copyFromUtf8 receiver, int index);

    boolean invoke();

    byteAt invokeSuspend();
}
