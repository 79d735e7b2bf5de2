/*
 * Reads the credentialSubject object into a new PlatformRequestAttestInfo, returning the info
 * object even when that part cannot be read.
 */
package app;

import org.json.JSONException;
import org.json.JSONObject;

public class PlatformRequestAttestInfoParser {
	/**
	 * A null jsonObject throws inside the try and is caught, so it also yields an info object with
	 * no credential subject.
	 */
	public static PlatformRequestAttestInfo parse(JSONObject jsonObject) throws JSONException {
		PlatformRequestAttestInfo platformRequestAttestInfo = new PlatformRequestAttestInfo();
		try {
			JSONObject credentialSubjectJson = jsonObject.getJSONObject("credentialSubject");
			platformRequestAttestInfo.setCredentialSubject(CredentialSubjectParser.parse(credentialSubjectJson));
		} catch (Exception e) {
			// a missing or invalid credential subject leaves it unset
		}
		return platformRequestAttestInfo;

	}

}
