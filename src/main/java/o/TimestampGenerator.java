/*
 * Produces distinct, increasing timestamps in 100-nanosecond units from a millisecond clock plus a
 * per-millisecond counter, and can keep them in step with a SyncClock. All state changes happen
 * inside the synchronized block in generate. When a call falls in the same or an earlier
 * millisecond, the counter supplies the low digits. Once the counter is used up, the timestamp
 * moves to the next millisecond.
 */
package o;

import java.io.IOException;
import java.util.Random;

public class TimestampGenerator {
    private final Logger logger = Logger.create(getClass());
    protected final Clock clock;
    private int counter = 0;
    private long lastTime = 0;
    private long lastTimestamp = 0;
    private int randomValue;
    protected final Random random;
    protected final SyncClock syncClock;
    /**
     * Long.MAX_VALUE means no sync is due. The constructor sets it to 0, so the first generate
     * call updates the SyncClock.
     */
    private long nextSync = Long.MAX_VALUE;

    public TimestampGenerator(Random random, SyncClock syncClock) throws IOException {
        this(random, syncClock, Clock.defaultClock());
    }

    public TimestampGenerator(Random random, SyncClock syncClock, Clock clock) throws IOException {
        this.random = random;
        this.syncClock = syncClock;
        this.clock = clock;
        seed(random);
        this.lastTime = 0;
        this.lastTimestamp = 0;
        if (syncClock != null) {
            long ts = syncClock.initialize();
            if (ts > this.lastTimestamp) {
                this.lastTimestamp = ts;
            }
        }
        this.nextSync = 0L;
    }

    private void seed(Random random) {
        this.randomValue = random.nextInt();
        // The counter starts at a random byte value.
        this.counter = (this.randomValue >> 16) & 255;
    }

    public int getClockSeq() {
        return this.randomValue & 65535;
    }

    public long generate() {
        long ts;
        int seq;
        synchronized (this) {
            ts = this.clock.currentTimeMillis();
            if (ts < this.lastTime) {
                this.logger.log("System time going backwards! (got value %d, last %d)", Long.valueOf(ts), Long.valueOf(this.lastTime));
            }
            this.lastTime = ts;
            long lastTs = this.lastTimestamp;
            // When the clock has moved to a newer millisecond, only the counter's low byte is
            // kept, so the sequence restarts somewhere from 0 to 255.
            if (ts > lastTs) {
                this.counter &= 255;
            } else {
                // A millisecond holds 10000 values in 100-ns units, so at that point the timestamp
                // moves to the next millisecond. Example: if lastTs is 5000 and the clock reads
                // 4990, the result moves to 5001 and actDelta is 10, so there is no sleep.
                if (this.counter >= 10000) {
                    long actDelta = lastTs - ts;
                    lastTs = lastTs + 1;
                    this.logger.log("Timestamp over-run: need to reinitialize random sequence");
                    seed(this.random);
                    if (actDelta >= 100) {
                        sleepUntilCatchUp(ts, actDelta);
                    }
                }
                ts = lastTs;
            }
            this.lastTimestamp = ts;
            if (this.syncClock != null && ts >= this.nextSync) {
                try {
                    this.nextSync = this.syncClock.update(ts);
                } catch (IOException e) {
                    throw new RuntimeException("Failed to synchronize timestamp: " + e);
                }
            }
            seq = this.counter;
            this.counter = seq + 1;
        }
        // 100-nanosecond units, shifted by the offset between the Gregorian and Unix epochs.
        return (10000 * ts) + 122192928000000000L + ((long) seq);
    }

    protected void sleepUntilCatchUp(long startTime, long actDelta) {
        long sleepMsecs;
        // Groups the lead into 100 ms steps. An actDelta of 250 gives delta 2 and a 2 ms first
        // sleep; an actDelta of 60000 or more gives 5 ms.
        long delta = actDelta / 100;
        if (delta < 2) {
            sleepMsecs = 1;
        } else if (delta < 10) {
            sleepMsecs = 2;
        } else if (delta < 600) {
            sleepMsecs = 3;
        } else {
            sleepMsecs = 5;
        }
        this.logger.log("Need to wait for %d milliseconds; virtual clock advanced too far in the future", Long.valueOf(sleepMsecs));
        int sleepCount = 0;
        long msecs = sleepMsecs;
        while (true) {
            try {
                Thread.sleep(msecs);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
            int nextCount = sleepCount + 1;
            // Stops after 51 sleeps, on an interrupt, or once System.currentTimeMillis (not the
            // injected clock) reaches startTime plus the first sleep length.
            if (nextCount > 50 || System.currentTimeMillis() >= startTime + sleepMsecs) {
                break;
            }
            msecs = 1;
            sleepCount = nextCount;
        }
    }
}
