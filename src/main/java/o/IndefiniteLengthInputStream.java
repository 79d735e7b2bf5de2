/*
 * Wraps a stream with two bytes of lookahead and reports its end when those two bytes are both
 * zero, provided the check is on. read() hands out the oldest held byte and shifts in one new
 * byte. When the check is off, the bulk read copies the held pair first and then refills it. Once
 * the end is detected it is sticky, and create(true) is passed to the superclass.
 */
package o;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

class IndefiniteLengthInputStream extends drainTo {
    private boolean invoke = false;
    private boolean values = true;
    private int invokeSuspend;
    private int create;

    void invokeSuspend(boolean enabled) {
        // Enabling the check re-tests at once, so a zero pair already held ends the stream right
        // away.
        this.values = enabled;
        create();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // Bulk reading is used only when the check is off, because otherwise a zero pair could lie
        // inside the block; reads of fewer than 3 bytes also go to the superclass.
        if (!this.values && length >= 3) {
            if (this.invoke) {
                return -1;
            }
            // The payload goes after the two slots kept for the held bytes. For example, with
            // length 10 and 5 bytes read, 7 is returned.
            int read = this.valueOf.read(buffer, offset + 2, length - 2);
            if (read < 0) {
                throw new EOFException();
            }
            buffer[offset] = (byte) this.invokeSuspend;
            buffer[offset + 1] = (byte) this.create;
            this.invokeSuspend = this.valueOf.read();
            int next = this.valueOf.read();
            this.create = next;
            if (next >= 0) {
                return read + 2;
            }
            throw new EOFException();
        }
        return super.read(buffer, offset, length);
    }

    @Override
    public int read() throws IOException {
        if (create()) {
            return -1;
        }
        int read = this.valueOf.read();
        if (read >= 0) {
            // Example: holding 0x30 and 0x05 and reading 0x02 returns 0x30 and leaves 0x05 and
            // 0x02 held.
            int previous = this.invokeSuspend;
            this.invokeSuspend = this.create;
            this.create = read;
            return previous;
        }
        throw new EOFException();
    }

    private boolean create() {
        if (!this.invoke && this.values && this.invokeSuspend == 0 && this.create == 0) {
            this.invoke = true;
            create(true);
        }
        return this.invoke;
    }

    IndefiniteLengthInputStream(InputStream inputStream, int i) throws IOException {
        super(inputStream, i);
        // Two bytes are read ahead at construction; the stream throws EOFException if the second
        // one is missing.
        this.invokeSuspend = inputStream.read();
        this.create = inputStream.read();
        if (this.create >= 0) {
            create();
            return;
        }
        throw new EOFException();
    }
}
