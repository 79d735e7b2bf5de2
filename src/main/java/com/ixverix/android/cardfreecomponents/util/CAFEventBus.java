package com.ixverix.android.cardfreecomponents.util;

import com.squareup.otto.Bus;

import java.util.Vector;

/**
 * Posts events to an Otto bus, or holds them while paused.
 */
public class CAFEventBus {

    /**
     * Events posted while the bus is paused; they are delivered when it resumes.
     */
    private static final Vector<Object> eventQueueBuffer = new Vector<>();
    private static volatile boolean isPause = false;

    public static void pause() {
        isPause = true;
    }

    /**
     * Clears the pause, then posts the held events to this bus in the order they arrived, removing
     * each one from the buffer before it is posted.
     */
    public static void resume(Bus bus) {
        synchronized (eventQueueBuffer) {
            isPause = false;
        }

        while (true) {
            Object event;
            synchronized (eventQueueBuffer) {
                if (eventQueueBuffer.isEmpty()) {
                    break;
                }
                event = eventQueueBuffer.remove(0);
            }
            bus.post(event);
        }
    }

    public static <T> void post(T event, Bus bus) {

        // While paused, the event is only queued and the bus argument is not kept.
        synchronized (eventQueueBuffer) {
            if (isPause) {
                eventQueueBuffer.add(event);
                return;
            }
        }

        bus.post(event);
    }

}
