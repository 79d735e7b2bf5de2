/*
 * Builds a setLastName from srcId and appVer, then sets plkv, setComboItemParems.read() and 0 on
 * it.
 */
package o;

public abstract class SdkConfigFactory {
    public static setLastName create(String srcId, String appVer, String plkv) {
        // A null or empty srcId is only reported through setCategories.valueOf, and building still
        // continues.
        if (srcId == null || srcId.equals("")) {
            setCategories.valueOf.invokeSuspend(String.format("Tried to generate SDKConf without site ID. mobileUid: %s | accountId: %s", appVer, plkv));
        }
        setLastName conf = new setLastName(srcId, appVer);
        conf.invokeSuspend(plkv);
        conf.invoke(setComboItemParems.read());
        conf.invoke(0);
        return conf;
    }
}
