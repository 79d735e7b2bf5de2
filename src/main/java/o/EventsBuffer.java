/*
 * Holds events in a concurrent queue until they are sent. Entry is gated by the client manager's
 * enabled flag, an age limit and a per-event JSON size limit. Every check reads the current
 * BufferConfig from EventClientManager.INSTANCE under that object's lock. Purging and sending run
 * on the shared executor, each through an iterator captured on the calling thread.
 */
package o;

import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

import org.json.JSONObject;

public class EventsBuffer {
    public final ConcurrentLinkedQueue<BufferedEvent> pending = new ConcurrentLinkedQueue<>();
    public final ExecutorService executor = EventExecutors.get();

    /**
     * A null event or a missing config counts as expired, so callers reject the event.
     */
    public final boolean isExpired(BufferedEvent event) {
        EventClientManager clientManager = EventClientManager.INSTANCE;
        BufferConfig config;
        synchronized (clientManager) {
            config = clientManager.config;
        }

        // Timestamps are in milliseconds and expiry is in seconds: with 60 s expiry, an event
        // stamped 1,000,000 expires once the clock passes 1,060,000.
        return event == null || config == null
                || event.getTimestamp() + config.getExpirySeconds() * 1000 < System.currentTimeMillis();
    }

    /**
     * Returns true when the event was queued or skipped by the filter. Returns false when the
     * client is disabled, isWithinLimit fails, the queue is full or anything throws.
     */
    public boolean offer(final BufferedEvent event) {
        try {
            final EventClientManager clientManager = EventClientManager.INSTANCE;
            if (clientManager.isEnabled() && isWithinLimit(event)) {
                BufferConfig config = null;
                synchronized (clientManager) {
                    config = clientManager.config;
                }

                if (pending.size() >= config.getMaxBufferSize()) {
                    return false;
                } else if (config.isFilteringEnabled() &&
                        event instanceof FilterableEvent &&
                        EventFilter.shouldSkip((FilterableEvent) event)) {
                    // A filtered event counts as handled: true is returned without queueing it.
                    return true;
                }

                event.prepareForBuffer();

                return pending.add(event);
            }
        } catch (Exception e) {
            // the event is not buffered
        }

        return false;
    }

    /**
     * Passes only an unexpired event whose JSON text, encoded as UTF-8, is strictly smaller than
     * the byte limit. A null JSON object or any exception yields false.
     */
    public boolean isWithinLimit(BufferedEvent event) {
        try {
            if (isExpired(event)) {
                return false;
            }

            EventClientManager clientManager = EventClientManager.INSTANCE;
            BufferConfig config = null;
            synchronized (clientManager) {
                config = clientManager.config;
            }

            String json = null;
            JSONObject obj = event.toJson();
            if (obj != null) {
                json = obj.toString();
            }
            if (json == null) {
                return false;
            }
            long byteSize = json.getBytes(Charset.forName("UTF-8")).length;
            event.prepareForBuffer();
            return byteSize < config.getMaxEventBytes();
        } catch (Exception ex) {
            ex.getMessage();
            return false;
        }
    }

    /**
     * Returns at once. The task visits at most the number of events pending at call time, so a
     * growing queue cannot keep it running.
     */
    public final void removeExpired() {
        final long currentTime = System.currentTimeMillis();
        final int totalEvents = pending.size();
        final Iterator<BufferedEvent> iterator = pending.iterator();

        executor.execute(new Runnable() {
            @Override
            public void run() {
                int count;
                for (count = 1; iterator.hasNext() && count <= totalEvents; count++) {
                    BufferedEvent event = iterator.next();
                    boolean isExpired = isExpired(event);

                    if (isExpired) {
                        iterator.remove();
                    }
                }
            }
        });
    }

    /**
     * False when disabled, over the limit or unschedulable; true when nothing is pending or the
     * send task was handed to the executor.
     */
    public boolean sendAll() {
        EventClientManager clientManager = EventClientManager.INSTANCE;
        boolean isEnabled = clientManager.isEnabled();
        if (isEnabled) {
            if (pending.size() != 0) {
                try {
                    int pendingCount = pending.size();
                    EventSender sender = clientManager.sender;
                    // The sender's count uses up the limit too; with no sender it counts as zero.
                    int sentCount = sender != null ? sender.counter.value.intValue() : 0;
                    BufferConfig config = null;
                    int totalToSend;
                    synchronized (clientManager) {
                        config = clientManager.config;
                        totalToSend = pendingCount + sentCount;
                    }

                    // Not allowed to send this many, lets clean it up.
                    if (totalToSend > config.getMaxBufferSize()) {
                        // With 80 pending, 30 counted by the sender and a maximum of 100, the
                        // total of 110 exceeds the limit, so expired events are purged and nothing
                        // is sent.
                        removeExpired();
                        return false;
                    }
                    final long cachedEventsExpiryLimit = System.currentTimeMillis();
                    final int totalEventsInQueue = pending.size();
                    final Iterator<BufferedEvent> iterator = pending.iterator();
                    executor.execute(new SendBufferedEventsTask(this, iterator, totalEventsInQueue, cachedEventsExpiryLimit));
                } catch (RejectedExecutionException e) {
                    // The executor refused the task, so the events stay queued and the error goes
                    // to the manager's log.
                    EventClientManager.INSTANCE.logError(String.format("EventsBuffer::internalSendAllEvents() Failed to" +
                            " execute submission, got ex: %s", e.getMessage()), null);
                    return false;
                } catch (Exception ex) {
                    ex.getMessage();
                    EventClientManager.INSTANCE.logError("Failed to create a thread that will process all" +
                            " buffered events.", null);
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
