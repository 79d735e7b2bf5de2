/*
 * Wraps another removeLast and passes writes, flush, timeout and close straight through to it. A
 * subclass overrides only the calls it wants to change and calls super to keep forwarding.
 */
package o;

import java.io.IOException;

public abstract class ForwardingSink implements removeLast {

    private final removeLast delegate;

    public ForwardingSink(removeLast delegate) {
        KotlinIntrinsics.values(delegate, "");
        this.delegate = delegate;
    }

    @Override
    public void values(isDurationEstimated source, long byteCount) throws IOException {
        KotlinIntrinsics.values(source, "");
        delegate.values(source, byteCount);
    }

    @Override
    public void flush() throws IOException {
        delegate.flush();
    }

    @Override
    public getLast timeout() {
        return delegate.timeout();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Example: a subclass named CountingSink that wraps a sink S prints as "CountingSink("
        // followed by S's own toString and ")".
        return sb.append(getClass().getSimpleName()).append("(").append(delegate).append(")").toString();
    }
}
