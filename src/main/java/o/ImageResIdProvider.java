/*
 * Declares four int-to-int lookups and a current accessor returning an untyped Object.
 */
package o;

public interface ImageResIdProvider {

    int invoke(int ratio);

    int invokeSuspend(int index);

    int values(int pos);

    int create(int end);

    Object current();
}
