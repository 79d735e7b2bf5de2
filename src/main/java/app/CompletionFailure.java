/*
 * CompletionFailureBase subtype whose no-argument, message, and message-plus-cause constructors
 * pass straight through to the parent.
 */
package app;

public class CompletionFailure extends CompletionFailureBase
{
    public CompletionFailure() {
    }
    
    public CompletionFailure(final String s) {
        super(s);
    }
    
    public CompletionFailure(final String s, final Throwable t) {
        super(s, t);
    }
}
