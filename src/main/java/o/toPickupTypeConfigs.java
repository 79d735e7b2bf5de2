package o;

/**
 * Receives each result that toPickupConfigs forwards from its inner object.
 */
public interface toPickupTypeConfigs {
    void create(getForceSyncNotifyCampaigns result);
}
