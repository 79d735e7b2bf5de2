/*
 * Builds time-based UUIDs: the constructor fixes the low 64 bits from the clock sequence and node
 * address (a multicast address when none is given), and each UUID takes its high 64 bits from a
 * timestamp.
 */
package o;

import java.util.UUID;

public class UuidGenerator extends UuidGeneratorBase {
    protected final NodeAddress node;
    protected final long leastBits;
    protected final ClockSource timeSource;

    public UuidGenerator(NodeAddress addr, ClockSource timer) {
        byte[] bits = new byte[16];
        if(addr == null) {
            addr = NodeAddress.constructMulticastAddress();
        }
        this.node = addr;
        // Node bytes start at offset 10, after the two clock-sequence bytes at 8 and 9, and the
        // long read from offset 8 covers both.
        addr.toByteArray(bits, 10);
        int clockSeq = timer.sequence();
        bits[8] = (byte)(clockSeq >> 8);
        bits[9] = (byte)clockSeq;
        this.leastBits = LongBytes.normalize(LongBytes.read(bits, 8));
        this.timeSource = timer;
    }

    public UUID generate() {
        return this.fromTimestamp(this.timeSource.timestamp());
    }

    public UUID fromTimestamp(long tstamp) {
        int clockHi = ((int)(tstamp >>> 32));
        int clockMid = ((int)tstamp);
        int midhi = clockHi << 16 | clockHi >>> 16;
        // Upper word: low 32 timestamp bits; lower word: swapped high bits with version 1 set, as unsigned.
        return new UUID(((long)clockMid) << 32 | ((long)(midhi & ~0xf000 | 0x1000)) << 32 >>> 32, this.leastBits);
    }
}
