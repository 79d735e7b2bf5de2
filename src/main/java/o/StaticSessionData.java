/*
 * Declares an abstract value made of three nested abstract parts. Callers read each part only
 * through abstract getters. Each part is built only by its own static factory, which hands its
 * arguments unchanged to a named concrete class. The outer static factory joins one instance of
 * each part into a getDefaultText.
 */
package o;

public abstract class StaticSessionData {
    public abstract invokeSuspend create();

    public abstract create invoke();

    public abstract invoke invokeSuspend();

    /**
     * The arguments go to getDefaultText in the same order in which the return types of the three
     * abstract getters are declared.
     */
    public static StaticSessionData invokeSuspend(invokeSuspend branchInfo, create feeds, invoke errorInfo) {
        return new getDefaultText(branchInfo, feeds, errorInfo);
    }

    public static abstract class create {
        public abstract boolean invokeSuspend();

        public abstract String invoke();

        public abstract String valueOf();

        /**
         * Passes message, amount and autoScan to getIdentity unchanged and in that order.
         */
        public static create values(String message, String amount, boolean autoScan) {
            return new getIdentity(message, amount, autoScan);
        }
    }

    public static abstract class invoke {
        public abstract String MediaBrowserCompatCustomActionResultReceiver();

        public abstract long RemoteActionCompatParcelizer();

        public abstract int create();

        public abstract int invoke();

        public abstract long invokeSuspend();

        public abstract int read();

        public abstract String valueOf();

        public abstract boolean values();

        public abstract String write();

        /**
         * All nine arguments reach setLocations unchanged and in the same order, so a change to
         * either parameter list must be made in both.
         */
        public static invoke values(int responseInfo, String pullPoint, int queryTimoutInMillis, long firstKickInMillis, long nextKickInMillis, boolean allowAdvertisingID, int retryTimoutInMillis, String sdkVersionOverride, String tcfEnabled) {
            return new setLocations(responseInfo, pullPoint, queryTimoutInMillis, firstKickInMillis, nextKickInMillis, allowAdvertisingID, retryTimoutInMillis, sdkVersionOverride, tcfEnabled);
        }
    }

    public static abstract class invokeSuspend {
        public abstract String create();

        public abstract int invoke();

        public abstract getImageAltTextLocalizationArrayList invokeSuspend();

        public abstract String valueOf();

        public abstract String values();

        public abstract String write();

        /**
         * Passes the five scalar values and deliveryFee straight to
         * getWelcomeAltTextModelArrayList in the same order.
         */
        public static invokeSuspend create(String categoryId, String categoryName, String merchandiseCode, String discountTag, int couponId, getImageAltTextLocalizationArrayList deliveryFee) {
            return new getWelcomeAltTextModelArrayList(categoryId, categoryName, merchandiseCode, discountTag, couponId, deliveryFee);
        }
    }
}
