/*
 * Immutable bundle of app metadata. The static create fills in the package name, an identifier and
 * version details from the PackageManager; callers supply the two leading strings, the list and
 * the last object.
 */
package o;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

public class CrashlyticsAppData {
    public final String invoke;
    public final String create;
    public final List<getMimeType> valueOf;
    public final String invokeSuspend;
    public final String read;
    public final String write;
    public final String IconCompatParcelizer;
    public final getImageAltTextLocalizationArrayList values;

    /**
     * Throws NameNotFoundException if the package manager cannot find the context's own package.
     * The identifier comes from the second argument's invoke.
     */
    public static CrashlyticsAppData create(Context context, getOrderAgainAltTextModelArrayList getorderagainaltmodelarraylist, String str, String str2, List<getMimeType> list, getImageAltTextLocalizationArrayList getimagealttextlocalizationarraylist) throws PackageManager.NameNotFoundException {
        String packageName = context.getPackageName();
        String identifier = getorderagainaltmodelarraylist.invoke();
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        // versionCode becomes a string, for example 42 gives "42". A null versionName is stored as
        // "0.0", so create never stores a null name.
        return new CrashlyticsAppData(str, str2, list, identifier, packageName, Integer.toString(packageInfo.versionCode), packageInfo.versionName == null ? "0.0" : packageInfo.versionName, getimagealttextlocalizationarraylist);
    }

    public CrashlyticsAppData(String str, String str2, List<getMimeType> list, String str3, String str4, String str5, String str6, getImageAltTextLocalizationArrayList getimagealttextlocalizationarraylist) {
        this.invoke = str;
        this.create = str2;
        this.valueOf = list;
        this.invokeSuspend = str3;
        this.read = str4;
        this.write = str5;
        this.IconCompatParcelizer = str6;
        this.values = getimagealttextlocalizationarraylist;
    }
}
