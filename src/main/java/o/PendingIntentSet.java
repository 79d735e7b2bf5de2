/*
 * Holds a request's parameters together with two primary PendingIntents and two fallbacks, and
 * picks one for a given IntentRequest. getIntent selects by the request's type: type 0 uses the
 * second pair and type 1 the first pair. A fallback is returned only when the primary intent is
 * null and isSatisfied allows it. A used flag lets callers mark a set as consumed.
 */
package o;

import android.app.PendingIntent;

import java.util.Map;

public class PendingIntentSet {
    private final String name;
    /**
     * Starts false and is only ever set to true by markUsed; nothing resets it.
     */
    private boolean used = false;
    private final int flags;
    private final int code;
    private final int type;
    private final Integer count;
    private final int mode;
    private final long timeout;
    private final long maxAge;
    private final long deadline;
    private final long limit;
    private final PendingIntent firstIntent;
    private final PendingIntent secondIntent;
    private final PendingIntent firstFallback;
    private final PendingIntent secondFallback;
    private final Map extras;

    // Fallback intents are only offered when the request allows them and the deadline fits within the limit.
    private final boolean isSatisfied(IntentRequest only) {
        return only.allowsFallback() && this.deadline <= this.limit;
    }

    /**
     * For example, a type-0 request with a null secondIntent, a request that allows fallback and a
     * deadline of 5 against a limit of 10 gets secondFallback. Any type other than 0 or 1 gets
     * null.
     */
    final PendingIntent getIntent(IntentRequest only) {
        if( only.getType() == 0) {
            if(secondIntent != null) {
                return secondIntent;
            } else {
                if(isSatisfied(only)) {
                    return secondFallback;
                }
                return null;
            }
        }
        if(only.getType() == 1) {
            if(firstIntent != null) {
                return firstIntent;
            } else {
                if(isSatisfied(only)) {
                    return firstFallback;
                }
            }
        }
        return null;
    }
    /**
     * True whenever getIntent would return a non-null intent, including a fallback.
     */
    public boolean hasIntent(IntentRequest only) {
        return getIntent(only) != null;
    }

    final boolean isUsed() {
        return this.used;
    }

    final void markUsed() {
        this.used = true;
    }

    public int getFlags() {
        return this.flags;
    }

    public int getCode() {
        return this.code;
    }

    public int getType() { return this.type; }

    /**
     * The intent arguments map in order to firstIntent, secondIntent, firstFallback and
     * secondFallback.
     */
    public static PendingIntentSet newInstance(String abbrev, int flags, int code, int type, Integer count, int mode, long timeout, long maxAge, long deadline, long limit, PendingIntent next, PendingIntent next2, PendingIntent first, PendingIntent second, Map extras) {
        return new PendingIntentSet(abbrev, flags, code, type, count, mode, timeout, maxAge, deadline, limit, next, next2, first, second, extras);
    }

    private PendingIntentSet(String name, int flags, int code, int type, Integer count, int mode, long timeout, long maxAge, long deadline, long limit, PendingIntent next, PendingIntent next2, PendingIntent first, PendingIntent second, Map extras) {
        this.name = name;
        this.flags = flags;
        this.code = code;
        this.type = type;
        this.count = count;
        this.mode = mode;
        this.timeout = timeout;
        this.maxAge = maxAge;
        this.deadline = deadline;
        this.limit = limit;
        this.firstIntent = next;
        this.secondIntent = next2;
        this.firstFallback = first;
        this.secondFallback = second;
        this.extras = extras;
    }
}
