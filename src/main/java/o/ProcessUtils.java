/*
 * Decides whether the current process is the app's main one. It compares the process name with the
 * configured default process name, or with the application's own process name when none is
 * configured. The name comes from Api28Impl on API 28 and later. Earlier releases try
 * ActivityThread.currentProcessName by reflection and, if that throws or yields no String, search
 * the running app processes for this pid.
 */
package o;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public final class ProcessUtils
{

    public static final boolean isMainProcess(Context context, WorkConfiguration configuration)
    {
        Checks.checkParameterIsNotNull(context, "");
        Checks.checkParameterIsNotNull(configuration, "");
        String s = getProcessName(context);
        boolean flag;
        CharSequence sequence = (CharSequence)configuration.getDefaultProcessName();
        // A null or empty configured name counts as unset.
        if(sequence == null || sequence.length() == 0)
        {
            flag = Checks.areEqual((Object)s, (Object)context.getApplicationInfo().processName);
        } else
        {
            flag = Checks.areEqual((Object)s, (Object)configuration.getDefaultProcessName());
        }
        return flag;
    }

    private static final String getProcessName(Context context)
    {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        {
            return Api28Impl.INSTANCE.getProcessName();
        }
        String s = null;
        try
        {
            // hidden API on older releases, looked up by reflection
            Class class1 = Class.forName("android.app.ActivityThread", false, ClassLoaderOwner.class.getClassLoader());
            Method method = class1.getDeclaredMethod("currentProcessName", new Class[0]);
            method.setAccessible(true);
            Object obj1 = method.invoke(null, new Object[0]);
            Checks.checkNotNull(obj1);
            if(obj1 instanceof String)
            {
                return (String)obj1;
            }
        }
        catch(Throwable throwable)
        {
            // Any failure in the reflective lookup falls through to the pid search below.
            Logger.get();
        }
        int i = android.os.Process.myPid();
        Object obj = context.getSystemService("activity");
        Checks.checkNotNullWithMessage(obj, "");
        // When getRunningAppProcesses returns null, or no entry has this pid, the name stays null.
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager)obj).getRunningAppProcesses();
        if(runningAppProcesses != null)
        {
            // Stops at the first entry whose pid matches; reaching the end sets element to null.
            Iterator iterator = ((Iterable)runningAppProcesses).iterator();
            Object element;
            do
            {
                if(!iterator.hasNext())
                {
                    element = null;
                    break;
                }
                element = iterator.next();
            } while(((ActivityManager.RunningAppProcessInfo)element).pid != i);
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo)element;
            if(info != null)
            {
                s = info.processName;
            }
            return s;
        }
        return s;
    }

    private static final String processKey;

    static 
    {
        String s = Logger.tagWithPrefix("ProcessUtils");
        Checks.checkExpressionValueIsNotNull(s, "");
        processKey = s;
    }
}
