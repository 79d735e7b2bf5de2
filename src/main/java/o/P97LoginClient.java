/*
 * Performs a login request. invokeSuspend reads the tenant id and API key from resources, decoding
 * either one if it carries the marker prefix, then calls create, which validates the inputs and
 * posts the request through a shared request helper. Outcomes are passed to the authResult holder,
 * which invokeSuspend returns straight away, while responses arrive later through the helper's
 * callbacks. Validation failures and request errors are stored as error results rather than
 * thrown.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.util.Base64;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalvivio.client.android.app.P97.model.user_auth.P97AuthRequest;
import com.jalvivio.client.android.app.P97.model.user_auth.P97AuthResponse;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.entity.mime.MultipartEntityBuilder;

public class P97LoginClient extends TransportRegistrar {
  private static int counterA = 1;  private static int counterB = 0;
  /**
   * Same key and byte-reversal as LocationSettingsHelper, so a string encoded for one decodes
   * identically in the other.
   */
  private static byte xorKey = (byte)-3;

// Strings marked with the "&(&&" prefix are stored as reversed, XOR-masked Base64.
private final void decode(String encoded, Object[] resultContainer) {
    // Uses the same backward walk as LocationSettingsHelper: output byte i is input byte
    // length-1-i XORed with xorKey, so four bytes b0 to b3 become b3^k, b2^k, b1^k, b0^k.
    byte[] decoded = Base64.decode(encoded, 0);
    byte[] decrypted = new byte[decoded.length];
    for (int i = 0; i < decoded.length; i++) {
    decrypted[i] = (byte)(decoded[decoded.length - i - 1] ^ xorKey);
    }
    resultContainer[0] = new String(decrypted, StandardCharsets.UTF_8);
}

    /**
     * Left null and passed to the request helper unchanged.
     */
    private String basePath = null;
    /**
     * Shared helper instance, used to send the request, to format header values and to parse
     * responses.
     */
    private AppDatabaseCompanionMIGRATION_22_231 requestHelper = AppDatabaseCompanionMIGRATION_22_231.invokeSuspend();
    /**
     * Set to false only when the sorted.invoke check fails; no other path here touches it.
     */
    private atomicLongArrayAdapter<Boolean> successResult = new atomicLongArrayAdapter<Boolean>();
    /**
     * A single holder reused across calls. Every outcome of create goes into it through valueOf,
     * and invokeSuspend returns this same object.
     */
    private atomicLongArrayAdapter<AppDatabaseCompanionMIGRATION_32_331<P97AuthResponse>> authResult = new atomicLongArrayAdapter<AppDatabaseCompanionMIGRATION_32_331<P97AuthResponse>>();

    public P97LoginClient(Application mApplication) {
        super(mApplication);
    }

    public atomicLongArrayAdapter<AppDatabaseCompanionMIGRATION_32_331<P97AuthResponse>> invokeSuspend(Activity mContext , P97AuthRequest request) {
        int counter = counterB + 27;
        counterA = counter % 128;
        if (counter % 2 == 0) {
            mContext.getResources().getString(ResourceIdAliases.MediaMetadataCompat.onActivityPaused).startsWith("&(&&");
            ((Object) null).hashCode();
            throw null;
        }

        // The tenant id is decoded only when it starts with the four-character marker; otherwise
        // the raw resource string is used.
        String xP97Tenantid = mContext.getResources().getString(ResourceIdAliases.MediaMetadataCompat.onActivityPaused);
        if (xP97Tenantid.startsWith("&(&&")){
    int next = counterA + 67;
    counterB = next % 128;
    if (next % 2 != 0) {
        String encoded = xP97Tenantid.substring(4);
        Object[] resultContainer = new Object[1];
        decode(encoded, resultContainer);
        xP97Tenantid = ((String) resultContainer[0]).intern();
        int z = 53 / 0;
    } else {
        String encoded = xP97Tenantid.substring(4);
        Object[] resultContainer = new Object[1];
        decode(encoded, resultContainer);
        xP97Tenantid = ((String) resultContainer[0]).intern();
    }
}
        // The API key follows the same rule on its own, so either value may be stored plain or
        // encoded.
        String xP97Apikey = mContext.getResources().getString(ResourceIdAliases.MediaMetadataCompat.from);
        if (xP97Apikey.startsWith("&(&&")){
            String encoded = xP97Apikey.substring(4);
            Object[] resultContainer = new Object[1];
            decode(encoded, resultContainer);
            xP97Apikey = ((String) resultContainer[0]).intern();
        }

        // authResult is returned right after this call, before any network response has arrived.
        this.create(mContext , request , xP97Tenantid , xP97Apikey);

        return authResult;
    }


    /**
     * The sorted.invoke gate runs first, then null checks on the request, tenant id and API key.
     * The first failure stores an error result and returns without sending anything.
     */
    public void create(Activity mContext , P97AuthRequest request, String xP97Tenantid, String xP97Apikey) {
        if(!sorted.invoke(mContext))
        {
            // The message comes from a string resource. This is the only failure path that also
            // sets successResult to false.
            AppDatabaseCompanionMIGRATION_32_331<P97AuthResponse> error = new AppDatabaseCompanionMIGRATION_32_331<P97AuthResponse>(null, new VolleyError(mContext.getResources().getString(ResourceIdAliases.MediaMetadataCompat.lambdainit1androidxfragmentappFragmentActivity)));
            authResult.valueOf(error);
            successResult.valueOf(false);

            return;

        }


        // verify the required parameter 'request' is set
        if (request == null) {
            // A missing parameter is reported with a 400 code in the cause and never reaches the
            // network.
            authResult.valueOf(new AppDatabaseCompanionMIGRATION_32_331<P97AuthResponse>(null, new VolleyError("Missing the required parameter 'request' when calling p97AuthLogin", new AppDatabaseCompanionMIGRATION_19_201(400, "Missing the required parameter 'request' when calling p97AuthLogin"))));
            return;
        }

        // verify the required parameter 'xP97Tenantid' is set
        if (xP97Tenantid == null) {
            authResult.valueOf(new AppDatabaseCompanionMIGRATION_32_331<P97AuthResponse>(null, new VolleyError("Missing the required parameter 'xP97Tenantid' when calling p97AuthLogin", new AppDatabaseCompanionMIGRATION_19_201(400, "Missing the required parameter 'xP97Tenantid' when calling p97AuthLogin"))));
            return;
        }

        // verify the required parameter 'xP97Apikey' is set
        if (xP97Apikey == null) {
            authResult.valueOf(new AppDatabaseCompanionMIGRATION_32_331<P97AuthResponse>(null, new VolleyError("Missing the required parameter 'xP97Apikey' when calling p97AuthLogin", new AppDatabaseCompanionMIGRATION_19_201(400, "Missing the required parameter 'xP97Apikey' when calling p97AuthLogin"))));
            return;
        }


        String path = "v5/oauth/login";

        ArrayList<getPickupLocalizedStringannotations> queryParams = new ArrayList<getPickupLocalizedStringannotations>();
        Map<String, String> headerParams = new HashMap<String, String>();
        HashMap<String, String> formParams = new HashMap<String, String>();
        // The tenant id and API key travel as headers formatted by the helper, and they are also
        // passed to the helper as separate arguments.
        headerParams.put("x-p97-tenantid", AppDatabaseCompanionMIGRATION_22_231.valueOf((Object) xP97Tenantid));
        headerParams.put("x-p97-apikey", AppDatabaseCompanionMIGRATION_22_231.valueOf((Object) xP97Apikey));

        String[] contentTypes = {
                "application/json", "text/json", "application/x-www-form-urlencoded" };
        // JSON, the first entry, is the content type used, and the request object itself becomes
        // the body.
        String contentType = contentTypes[0];

        Object postBody = request;
        if (contentType.startsWith("multipart/form-data")) {
            MultipartEntityBuilder localVarBuilder = MultipartEntityBuilder.create();
            postBody = localVarBuilder.build();
        }
        // No auth names are given, so this call carries only the tenant id and API key headers.
        String[] authNames = new String[0];
        try {
            requestHelper.create(
                    mContext,
                    xP97Tenantid,
                    xP97Apikey,
                    basePath,
                    path,
                    "POST",
                    queryParams,
                    postBody,
                    headerParams,
                    formParams,
                    contentType,
                    authNames,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                // The response text is parsed into a P97AuthResponse. If parsing
                                // throws AppDatabaseCompanionMIGRATION_19_201, an error result is
                                // stored instead.
                                AppDatabaseCompanionMIGRATION_32_331<P97AuthResponse> temp = new AppDatabaseCompanionMIGRATION_32_331<P97AuthResponse>((P97AuthResponse) AppDatabaseCompanionMIGRATION_22_231.valueOf(response, "", P97AuthResponse.class), null);
                                authResult.valueOf(temp);
                            } catch (AppDatabaseCompanionMIGRATION_19_201 ex) {
                                AppDatabaseCompanionMIGRATION_32_331<P97AuthResponse> temp = new AppDatabaseCompanionMIGRATION_32_331<P97AuthResponse>(null, new VolleyError(ex));
                                authResult.valueOf(temp);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Transport errors are stored unchanged as the error half of the
                            // result.
                            AppDatabaseCompanionMIGRATION_32_331<P97AuthResponse> temp = new AppDatabaseCompanionMIGRATION_32_331<P97AuthResponse>(null, error);
                            authResult.valueOf(temp);
                        }
                    }
            );
        } catch (AppDatabaseCompanionMIGRATION_19_201 ex) {
           // An AppDatabaseCompanionMIGRATION_19_201 thrown while building or sending is wrapped
           // and stored the same way as response errors.
           AppDatabaseCompanionMIGRATION_32_331<P97AuthResponse> temp = new AppDatabaseCompanionMIGRATION_32_331<P97AuthResponse>(null, new VolleyError(ex));
            authResult.valueOf(temp);
        }
    }

}
