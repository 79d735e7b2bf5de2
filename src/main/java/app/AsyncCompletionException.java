/*
 * Exception subtype of BaseAsyncException that can be built with or without a message.
 */
package app;

public class AsyncCompletionException extends BaseAsyncException
{
    public AsyncCompletionException() {
    }
    
    public AsyncCompletionException(final String s) {
        super(s);
    }
}
