package o;

/**
 * Receives each result that OloGooglePayContext forwards from its inner object.
 */
public interface toPickupTypeConfigs {
    void create(getForceSyncNotifyCampaigns result);
}
