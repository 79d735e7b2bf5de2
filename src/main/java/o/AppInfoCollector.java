/*
 * Reads the package name, the app label, the installed version name, the SDK version string and a
 * boolean from setTransactionsList, and builds one AppInfo from them. A label whose text starts
 * with a fixed four-character marker is first decoded by decodeString. Any throwable, checked or
 * not, leaves invoke unchanged through rethrow.
 */
package o;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Base64;

import com.perimeterx.mobile_sdk.PerimeterX;

import java.nio.charset.StandardCharsets;

/**
 * Collects the package name, app label, version name, SDK version and a flag into one AppInfo.
 */
public final class AppInfoCollector {
    private static int index = 0;
    private static byte key = -3;
    private static int seed = 1;

    public final AppInfo invoke(Context context) {
        try {
            int i2 = seed + 91;
            index = i2 % 128;
            String str = "";
            if (i2 % 2 != 0) {
                KotlinIntrinsics.values(context, str);
                Context applicationContext = context.getApplicationContext();
                applicationContext.getPackageName();
                int labelRes = context.getApplicationInfo().labelRes;
                throw null;
            }
            KotlinIntrinsics.values(context, str);
            Context applicationContext2 = context.getApplicationContext();
            String packageName = applicationContext2.getPackageName();
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            int i3 = applicationInfo.labelRes;
            // A labelRes of 0 means the label is not a string resource, so the literal label from
            // the application info is used instead.
            if (i3 == 0) {
                str = applicationInfo.nonLocalizedLabel.toString();
            } else {
                str = context.getString(i3);
                // The marker is stripped, the rest is decoded into objArr[0], and the result is
                // interned before use as the label.
                if (str.startsWith("&(&&")) {
                    String substring = str.substring(4);
                    Object[] objArr = new Object[1];
                    decodeString(substring, objArr);
                    str = ((String) objArr[0]).intern();
                }
                KotlinIntrinsics.create(str, "");
                int i4 = index + 19;
                seed = i4 % 128;
                int i5 = i4 % 2;
            }
            // With flags 0 this asks only for the basic package info; getPackageInfo's checked
            // NameNotFoundException is passed on by the catch through rethrow.
            String str2 = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            KotlinIntrinsics.create(str2, "");
            String sdkVersion = PerimeterX.INSTANCE.sdkVersion();
            boolean create = setTransactionsList.invokeSuspend(context).create();
            KotlinIntrinsics.create(packageName, "");
            AppInfo appInfo = new AppInfo(packageName, str, str2, sdkVersion, create);
            int i6 = seed + 71;
            index = i6 % 128;
            int i7 = i6 % 2;
            return appInfo;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Base64-decodes str, then writes the bytes in reverse order, each XORed with key, and stores
     * the UTF-8 string in objArr[0]. For example, decoded bytes [a, b, c] become [c^key, b^key,
     * a^key].
     */
    private void decodeString(String str, Object[] objArr) {
        byte[] decode = Base64.decode(str, 0);
        byte[] bArr = new byte[decode.length];
        int i = 0;
        while (i < decode.length) {
            bArr[i] = (byte) (decode[(decode.length - i) - 1] ^ key);
            i++;
        }
        objArr[0] = new String(bArr, StandardCharsets.UTF_8);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as it is;
        // the RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
