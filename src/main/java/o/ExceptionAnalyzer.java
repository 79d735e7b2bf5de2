/*
 * Tracks which known components appear in the stack traces of thrown errors, and uploads stored
 * reports. record walks a throwable's stack frames and classifies each class name with
 * getModulus.invokeSuspend. When TransitLine.write() allows, it hands the set of non-Unknown kinds
 * to a getIssueTime report as a JSON array. init must run first, because it sets the flag that
 * record checks. When TransitLine.write() is true, init also calls invoke, which posts each
 * qualifying stored report and lets handleUploadResult act on each reply.
 */
package o;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ExceptionAnalyzer {
    public static final ExceptionAnalyzer INSTANCE = new ExceptionAnalyzer();
    /**
     * Stays false until init() runs, and while it is false record ignores every throwable.
     */
    private static boolean initialized;

    private ExceptionAnalyzer() {
    }

    public static final void init() {
        initialized = true;
        TransitLine transitLine = TransitLine.valueOf;
        if (TransitLine.write()) {
            INSTANCE.invoke();
        }
    }

    public static final void record(Throwable th) {
        try {
            // Does nothing before init(), when isBlocked() is true, or for a null throwable.
            if (initialized && !isBlocked() && th != null) {
                HashSet hashSet = new HashSet();
                Object stackTrace;
                try {
                    stackTrace = Throwable.class.getMethod("getStackTrace", (Class<?>[]) null).invoke(th, (Object[]) null);
                } catch (Throwable reflectionError) {
                    // Reflection wraps a failure of the invoked method, so its cause is thrown
                    // when present, and otherwise the reflection error itself.
                    Throwable cause = reflectionError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectionError;
                }
                KotlinIntrinsics.create(stackTrace, "");
                Object[] elements = (Object[]) stackTrace;
                int length = elements.length;
                int i = 0;
                while (i < length) {
                    StackTraceElement stackTraceElement = (StackTraceElement) elements[i];
                    i++;
                    getModulus modulus = getModulus.valueOf;
                    String className = stackTraceElement.getClassName();
                    KotlinIntrinsics.create(className, "");
                    getModulus.create kind = getModulus.invokeSuspend(className);
                    // Frames that map to Unknown are dropped. The set keeps each kind once, so
                    // three frames of one kind add a single entry.
                    if (kind != getModulus.create.Unknown) {
                        getModulus modulus2 = getModulus.valueOf;
                        getModulus.create(kind);
                        hashSet.add(kind.toString());
                    }
                }
                TransitLine transitLine = TransitLine.valueOf;
                if (TransitLine.write() && (!hashSet.isEmpty())) {
                    getIssueTime.create factory = getIssueTime.create.invoke;
                    getIssueTime.create.valueOf(new JSONArray(hashSet)).invoke();
                }
            }
        } catch (Throwable error) {
            // Any failure, including an unwrapped reflection cause, propagates unchanged.
            throw rethrow(error);
        }
    }

    public final void invoke() {
        getPosition position = getPosition.instance;
        // A true result from getPosition.invoke stops the upload before any stored file is read.
        if ((Boolean) getPosition.invoke(new Object[0], 1345383743, -1345383730, (int) System.currentTimeMillis())) {
            return;
        }
        getJSONObjectClaim claimStore = getJSONObjectClaim.invokeSuspend;
        File[] files = getJSONObjectClaim.create();
        ArrayList arrayList = new ArrayList();
        int length = files.length;
        int i = 0;
        while (i < length) {
            File file = files[i];
            i++;
            getIssueTime.create factory = getIssueTime.create.invoke;
            getIssueTime report = getIssueTime.create.valueOf(file);
            // Only files whose report returns true from create() are sent.
            if (report.create()) {
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put("crash_shield", report.toString());
                    Channel.create channel = Channel.values;
                    setCompoundDrawablePadding drawablePadding = setCompoundDrawablePadding.values;
                    TransitLine transitLine = TransitLine.valueOf;
                    // The endpoint is the base string from TransitLine.invokeSuspend() followed by
                    // "/instruments".
                    String str = String.format("%s/instruments", Arrays.copyOf(new Object[]{TransitLine.invokeSuspend()}, 1));
                    KotlinIntrinsics.create(str, "");
                    arrayList.add(channel.create(null, str, jSONObject, response -> handleUploadResult(report, response)));
                } catch (JSONException unused) {
                }
            }
        }
        if (!arrayList.isEmpty()) {
            // The requests are collected first and run together, and only when at least one report
            // qualified.
            new getFormatInstance((Collection) arrayList).valueOf();
        }
    }

    private static final void handleUploadResult(getIssueTime report, getNotFoundInstance response) {
        KotlinIntrinsics.values(report, "");
        KotlinIntrinsics.values(response, "");
        try {
            // report.values() is called only when valueOf() is null and the body has "success"
            // true. A missing body, a false flag or a JSONException leaves the report alone.
            if (response.valueOf() == null) {
                JSONObject body = response.invokeSuspend();
                if (KotlinIntrinsics.values(body == null ? null : Boolean.valueOf(body.getBoolean("success")), Boolean.valueOf(true))) {
                    report.values();
                }
            }
        } catch (JSONException unused) {
        }
    }

    public static final boolean isBlocked() {
        // Always false, so record is gated only by initialized and a non-null throwable.
        return false;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
