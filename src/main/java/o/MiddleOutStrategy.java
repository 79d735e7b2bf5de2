/*
 * Shortens stack traces longer than maxLength by keeping frames from both ends. With maxLength 5
 * and 10 frames, frames 0 to 2 and 8 to 9 remain, and the odd frame goes to the front part.
 */
package o;

public class MiddleOutStrategy implements perimeterxHeadersWereUpdated {
    private final int maxLength;

    public MiddleOutStrategy(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override // o.perimeterxHeadersWereUpdated
    public StackTraceElement[] values(StackTraceElement[] stackTrace) {
        if (stackTrace.length <= this.maxLength) {
            return stackTrace;
        }
        StackTraceElement[] shortenedStackTrace = new StackTraceElement[this.maxLength];
        int secondPartLength = this.maxLength / 2;
        int firstPartLength = this.maxLength - secondPartLength;
        System.arraycopy(stackTrace, 0, shortenedStackTrace, 0, firstPartLength);
        System.arraycopy(stackTrace, stackTrace.length - secondPartLength, shortenedStackTrace, firstPartLength, secondPartLength);
        return shortenedStackTrace;
    }
}
