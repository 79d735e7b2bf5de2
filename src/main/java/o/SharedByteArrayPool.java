/*
 * Holds one shared isLaidOut, built with the argument 128, whose create() makes fresh 4096-byte
 * arrays; the static create() returns that same instance on every call.
 */
package o;

public final class SharedByteArrayPool {
    private static final isClickable<byte[]> valueOf = (isClickable) new isLaidOut<byte[]>(128) {
        protected byte[] valueOf() {
            return new byte[4096];
        }

        @Override // o.isLaidOut
        public Object create() {
            return valueOf();
        }
    };

    public static final isClickable<byte[]> create() {
        return valueOf;
    }
}
