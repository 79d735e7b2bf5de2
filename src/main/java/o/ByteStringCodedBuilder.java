/*
 * Wraps a fixed-size byte array and a setWallets writer over it. invokeSuspend calls the writer's
 * invoke, then passes the array to a new FundingResponse.
 */
package o;

final class ByteStringCodedBuilder {
    private final byte[] bytes;
    private final setWallets writer;

    ByteStringCodedBuilder(int i) {
        this.bytes = new byte[i];
        this.writer = setWallets.invoke(this.bytes);
    }

    public final setSecurityData invokeSuspend() {
        this.writer.invoke();
        return new FundingResponse(this.bytes);
    }

    public final setWallets valueOf() {
        return this.writer;
    }
}
