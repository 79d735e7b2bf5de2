/*
 * Hands out one DelegatingLogger per name, all sharing one event queue, and keeps them in a map so
 * callers can list them, disable future ones, or reset everything.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

public class LoggerFactory implements fJ {

    volatile boolean disabled = false;

    final Map<String, DelegatingLogger> loggers = new ConcurrentHashMap<>();

    final LinkedBlockingQueue<fT> events = new LinkedBlockingQueue<>();

    @Override
    public fP invoke(String name) {
        // The lock makes lookup and insert one step, so two threads asking for one name get the
        // same logger.
        synchronized (this) {
            DelegatingLogger logger = loggers.get(name);
            if (logger == null) {
                // Each logger copies the current flag, so disable affects only loggers created
                // afterwards.
                logger = new DelegatingLogger(name, events, disabled);
                loggers.put(name, logger);
            }
            return logger;
        }
    }

    public List<DelegatingLogger> getLoggers() {
        // A snapshot copy, so loggers added later do not appear in it.
        return new ArrayList<DelegatingLogger>(loggers.values());
    }

    public LinkedBlockingQueue<fT> getEvents() {
        return events;
    }

    public void disable() {
        disabled = true;
    }

    public void clear() {
        // Loggers already handed out keep working and still hold the queue.
        loggers.clear();
        events.clear();
    }

}
