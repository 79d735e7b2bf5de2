package o;

/**
 * Receives each result that OloGooglePayContext forwards from its inner object.
 */
public interface OloGooglePayResultCallback {
    void create(getForceSyncNotifyCampaigns result);
}
