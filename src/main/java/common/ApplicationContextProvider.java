/*
 * Keeps a process-wide Application reachable from static code and lets callers queue callbacks
 * that receive it. The provider's onCreate stores its context in ApplicationHolder when that
 * context is an Application. Companion.getApplication reads the holder first and, only if it is
 * still empty, asks ActivityThread reflectively and stores what it finds. Storing a non-null
 * application through the holder runs every queued callback.
 */
package common;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import o.BaseContentProvider;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentLinkedQueue;

public class ApplicationContextProvider extends BaseContentProvider {
    public static final Companion instance = new Companion( null);
    /**
     * Callbacks wait here for the application; the concurrent queue lets any thread add to it
     * while the holder iterates it.
     */
    private static final ConcurrentLinkedQueue<Function1<Application, Unit>> applicationQueue = new ConcurrentLinkedQueue<>();

    public static final ConcurrentLinkedQueue getApplicationQueue() {
        return applicationQueue;
    }

    public static final class Companion  {
        private Companion() {
        }

        public final ConcurrentLinkedQueue<Function1<Application, Unit>> getQueue() {
            return ApplicationContextProvider.getApplicationQueue();
        }

        public final Application getApplication() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            Application application = ApplicationHolder.getApplication();
            // The cached value wins, so the reflective lookup runs only while the holder is still
            // null.
            return application == null ? findApplication() : application;
        }

        private final Application findApplication() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // Falls back to ActivityThread.currentApplication() when no application has been set yet
            Method method;
            Object invoke;
            android.content.Context context;
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            method = activityThreadClass.getDeclaredMethod("currentApplication");
            // The method is static, so the receiver is null; a failed lookup surfaces as one of
            // the declared checked exceptions.
            invoke = method.invoke(null, new Object[0]);
            if (invoke instanceof android.content.Context) {
                context = (android.content.Context) invoke;
            } else {
                context = null;
            }
            if (context instanceof Application) {
                ApplicationHolder.setApplication((Application) context);
            }
            // Reads back from the holder, so a result that is not an Application yields whatever
            // was stored before, possibly null.
            return ApplicationHolder.getApplication();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public boolean onCreate() {
        android.content.Context context = getContext();
        if (context instanceof Application) {
            ApplicationHolder.setApplication((Application) context);
        }
        return true;
    }
}
