package account;

import android.content.Context;
import android.os.Parcelable;
import java.io.IOException;
import java.lang.reflect.Method;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Account source that fetches account information and region definitions, refreshing the access token and
 * trying once more when authentication fails.
 */
public class AccountConfig implements AccountSource, Parcelable {

    // opaque-predicate counters shared with the other members of this class
    private static int branchCounter;
    private static int branchParity;
    private final String merchantId;
    private final String url;
    private final String version;
    private final String clientId;
    private final String clientSecret;

    // getAccountInformation and getRegionDefinitions are in com.jalvivio.client.android.api.JalvivioAPI, the class they are part of; regionEvent waits for its region event types.

    /**
     * Delegates unchanged to doRegionEvent. Unlike the two fetch methods, this method has no token
     * refresh or retry, and NetworkException is declared rather than mapped to ConfigException.
     */
    @Override
    public String regionEvent(Context context, String regionalEvent, OrderDao batchTicket, String objPayData, RegionEvent regionEvent, String eventDate) throws IOException, ConfigException, AuthException, NetworkException {

        return doRegionEvent(context, regionalEvent, batchTicket, objPayData, regionEvent, eventDate);
    }

}
