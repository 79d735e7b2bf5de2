/*
 * A named logger that forwards each call to a delegate chosen at call time. That delegate is the
 * one installed by setDelegate when present. Otherwise it is gb.NOP_LOGGER if disabled, or else a
 * lazily built fS that receives this logger and the shared event queue. Until a delegate is
 * installed, output therefore goes to the fallback or nowhere. logEvent passes fX events to the
 * delegate's public log(fX) method through reflection, probing for that method once and caching
 * the answer.
 */
package o;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Queue;

public class DelegatingLogger implements fP {

    private Method logMethod;

    /**
     * Null until hasLogMethod first runs, then caches whether the delegate had log(fX); a later
     * setDelegate does not reset it.
     */
    private Boolean hasLogMethod;

    private final String name;

    /**
     * Fixed at construction and consulted only while no delegate is set.
     */
    public final boolean disabled;

    private final Queue<fT> events;

    /**
     * Volatile so a delegate installed on one thread is seen by logging calls on other threads.
     */
    private volatile fP delegate;

    /**
     * Built on first need by getFallback and reused after that.
     */
    private fS fallback;

    public DelegatingLogger(String name, Queue<fT> eventQueue, boolean disabled) {
        this.name = name;
        this.events = eventQueue;
        this.disabled = disabled;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isTraceEnabled() {
        return delegate().isTraceEnabled();
    }

    @Override
    public void trace(String msg) {
        delegate().trace(msg);
    }

    @Override
    public boolean isTraceEnabled(fO marker) {
        return delegate().isTraceEnabled(marker);
    }

    @Override
    public boolean isDebugEnabled() {
        return delegate().isDebugEnabled();
    }

    @Override
    public void debug(String msg) {
        delegate().debug(msg);
    }

    @Override
    public boolean isDebugEnabled(fO marker) {
        return delegate().isDebugEnabled(marker);
    }

    @Override
    public boolean isInfoEnabled() {
        return delegate().isInfoEnabled();
    }

    @Override
    public void info(String msg) {
        delegate().info(msg);
    }

    @Override
    public void info(String format, Object arg) {
        delegate().info(format, arg);
    }

    @Override
    public void info(String msg, Throwable t) {
        delegate().info(msg, t);
    }

    @Override
    public boolean isInfoEnabled(fO marker) {
        return delegate().isInfoEnabled(marker);
    }

    @Override
    public boolean isWarnEnabled() {
        return delegate().isWarnEnabled();
    }

    @Override
    public void warn(String msg) {
        delegate().warn(msg);
    }

    @Override
    public void warn(String format, Object arg1, Object arg2) {
        delegate().warn(format, arg1, arg2);
    }

    @Override
    public boolean isWarnEnabled(fO marker) {
        return delegate().isWarnEnabled(marker);
    }

    @Override
    public boolean isErrorEnabled() {
        return delegate().isErrorEnabled();
    }

    @Override
    public void error(String format, Object... argArray) {
        delegate().error(format, argArray);
    }

    @Override
    public boolean isErrorEnabled(fO marker) {
        return delegate().isErrorEnabled(marker);
    }

    /**
     * Only the class and name decide equality, whatever the delegate or disabled flag, matching
     * hashCode, which uses the name alone.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DelegatingLogger that = (DelegatingLogger) o;

        if (!name.equals(that.name)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    /**
     * Order matters: an installed delegate wins even when disabled is true, and disabled only
     * picks gb.NOP_LOGGER over the fallback.
     */
    public fP delegate() {
        if (delegate != null) {
            return delegate;
        }
        if (disabled) {
            return gb.NOP_LOGGER;
        }
        return getFallback();
    }

    private fP getFallback() {
        if (fallback == null) {
            fallback = new fS(this, events);
        }
        return fallback;
    }

    public void setDelegate(fP delegate) {
        this.delegate = delegate;
    }

    /**
     * Return true if the delegate logger has a log method (and thus can handle structured events)
     */
    public boolean hasLogMethod() {
        // Requires delegate to be non-null on the first call, since getClass is called on it;
        // later calls return the cached answer.
        if (hasLogMethod != null) {
            return hasLogMethod;
        }
        try {
            // getMethod finds only public methods, inherited ones included, whose single parameter
            // is exactly fX.
            logMethod = delegate.getClass().getMethod("log", fX.class);
            hasLogMethod = Boolean.valueOf(true);
        } catch (NoSuchMethodException ex) {
            hasLogMethod = Boolean.valueOf(false);
        }

        return hasLogMethod.booleanValue();
    }

    /**
     * The event is dropped when the delegate lacks log(fX) or the reflective call throws; an
     * exception from log itself arrives as InvocationTargetException and is discarded too.
     */
    public void logEvent(fX event) {
        if (hasLogMethod()) {
            try {
                logMethod.invoke(delegate, event);
            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException
                    ex) {
            }
        }
    }

    public boolean hasNoDelegate() {
        return delegate == null;
    }

    /**
     * True only when the installed delegate is a gb; with no delegate, instanceof on null gives
     * false.
     */
    public boolean isNopDelegate() {
        return delegate instanceof gb;
    }

}
