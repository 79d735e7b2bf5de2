/*
 * Creates one asynchronous Handler on the main Looper when the class loads and wraps it in
 * getNestMembers as handlerWrapper. Any failure leaves handlerWrapper null instead of failing
 * class initialization. createHandler chooses how to build an asynchronous handler by API level
 * and falls back to a plain Handler when it cannot. createHandlerWrapper wraps a given handler
 * under a name.
 */
package o;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class HandlerDispatcherKt {
    private static volatile Choreographer choreographer;

    public static final isNestmateOf handlerWrapper;

    static {
        Object result;
        try {
            generateDisplayHash.invokeSuspend companion = generateDisplayHash.Companion;
            result = generateDisplayHash.constructor_impl(new getNestMembers(createHandler(Looper.getMainLooper(), true), null, 2, null));
        } catch (Throwable th) {
            generateDisplayHash.invokeSuspend companion = generateDisplayHash.Companion;
            result = generateDisplayHash.constructor_impl(setDescendantFocusability.valueOf(th));
        }
        // The result holds either the wrapper or a captured failure; isFailure_impl picks null for
        // the failure case.
        handlerWrapper = (isNestmateOf) (generateDisplayHash.isFailure_impl(result) ? null : result);
    }

    public static final isNestmateOf createHandlerWrapper(Handler handler, String name) {
        return (isNestmateOf) new getNestMembers(handler, name);
    }

    public static final Handler createHandler(Looper looper, boolean async) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        if (!async) {
            return new Handler(looper);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Handler.createAsync exists from API 28 and is looked up here by reflection.
            Method declaredMethod = Handler.class.getDeclaredMethod("createAsync", new Class[]{Looper.class});
            Object invoke = declaredMethod.invoke((Object) null, new Object[]{looper});
            KotlinIntrinsics.invoke(invoke, "");
            return (Handler) invoke;
        }
        // older releases only expose the async flag through a hidden constructor
        Constructor<Handler> declaredConstructor;
        try {
            declaredConstructor = Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE});
        } catch (NoSuchMethodException unused) {
            // Without the hidden constructor the handler is still created, but it is synchronous.
            return new Handler(looper);
        }
        return declaredConstructor.newInstance(new Object[]{looper, null, true});
    }
}
