/*
 * Maps an ExternalAccount to and from JSON using the same five keys on both sides. Reading trims
 * each string and turns absent or blank values into null; writing omits null fields but refuses an
 * account without an integration.
 */
package app;

import org.json.JSONException;
import org.json.JSONObject;

public class ExternalAccountJson {
	
	
	/**
	 * Returns null for a null input; every setter is called even when its value is null.
	 */
	public static ExternalAccount fromJson(JSONObject json) throws JSONException {
		
		if(json == null) {
			return null;
		}
		
		ExternalAccount externalAccount = new ExternalAccount();
		
		String integration = JsonUtils.optTrimmedString(json,	"integration");
		externalAccount.setIntegration(integration);
		
		String accountCode = JsonUtils.optTrimmedString(json,	"accountCode");
		externalAccount.setAccountCode(accountCode);
		
		String accessToken = JsonUtils.optTrimmedString(json, "accessToken");
		externalAccount.setAccessToken(accessToken);

		String appIdentifier = JsonUtils.optTrimmedString(json,	"appIdentifier");
		externalAccount.setAppIdentifier(appIdentifier);

		String accountId = JsonUtils.optTrimmedString(json, "integrationDetail");
		externalAccount.setintegrationDetail(accountId);
		
		return externalAccount;
	}
	
	/**
	 * externalAccount must not be null, as its getters are called directly.
	 */
	public static JSONObject toJson(ExternalAccount externalAccount) throws JSONException {
		
		JSONObject json = new JSONObject();
		
		// integration is the only required field, and the check runs before any put, so no partial
		// object is returned.
		if(externalAccount.getIntegration() == null) {
			throw new JSONException("ExternalAccount.integration may not be null");
		}
		
		json.putOpt("integration", externalAccount.getIntegration());
		
		json.putOpt("accountCode", externalAccount.getAccountCode());
		
		json.putOpt("accessToken", externalAccount.getAccessToken());
		
		json.putOpt("appIdentifier", externalAccount.getAppIdentifier());
		
		json.putOpt("integrationDetail", externalAccount.getintegrationDetail());
		
		
		return json;
	}
}
