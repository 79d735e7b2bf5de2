/*
 * Exception type built from a message, from a cause, or from a request plus a message read from
 * app resources. The companion gets the Application through RemoteOrdersDataStoresync2 and returns
 * the string resource ResourceIds.invokeSuspend.invoke. When no application is available it
 * returns null, and the superclass then receives a null message.
 */
package o;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class syncdefault extends AvailableHandoffVehicleLocationKt {
    public static final valueOf Companion = new valueOf(null);

    public syncdefault(getDataokio request) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The message is looked up before the super call, so the lookup's declared reflection
        // exceptions propagate out of this constructor. A request that is not an internalArrayokio
        // fails the cast with ClassCastException.
        super((internalArrayokio) request, valueOf.invoke(Companion));
        KotlinIntrinsics.values(request, "");
    }

    public syncdefault(String str) {
        super(str);
    }

    public syncdefault(Throwable th) {
        super(th);
        KotlinIntrinsics.values(th, "");
    }

    public static final class valueOf {
        private valueOf() {
        }

        public static final String invoke(valueOf companion) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            return companion.loadName();
        }

        private final String loadName() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            Application application = RemoteOrdersDataStoresync2.valueOf.getApplication();
            return application != null ? application.getString(ResourceIds.invokeSuspend.invoke) : null;
        }

        /**
         * Ignores its argument and delegates to the private constructor.
         */
        public valueOf(setProgressTintList settintlist) {
            this();
        }
    }
}
