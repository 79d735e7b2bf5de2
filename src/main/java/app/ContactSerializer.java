/*
 * Converts Address and Customer models into new JSONObjects by copying their getter values with
 * putOpt, so a null getter result leaves its key out rather than writing a JSON null. The two
 * methods share no state.
 */
package app;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactSerializer {
    /**
     * address must not be null, since its getters are called directly.
     */
    public static JSONObject addressToJson(Address address) throws JSONException {
		JSONObject jsonObject = new JSONObject();
		jsonObject.putOpt("address1", address.getAddress1());
		jsonObject.putOpt("address2", address.getAddress2());
		jsonObject.putOpt("stateProvince", address.getStateProvince());
		jsonObject.putOpt("country", address.getCountry());

		jsonObject.putOpt("city", address.getCity());
		jsonObject.putOpt("postalCode", address.getPostalCode());
		jsonObject.putOpt("phone", address.getPhone());

		// street repeats the address1 value under a second key, so the output carries it twice.
		jsonObject.putOpt("street", address.getAddress1());
		return jsonObject;
	}
	public static JSONObject customerToJson(Customer customer) throws JSONException {
		JSONObject jsonObject = new JSONObject();
		jsonObject.putOpt("firstName", customer.getFirstName());
		jsonObject.putOpt("lastName", customer.getLastName());
		jsonObject.putOpt("email", customer.getEmail());
		jsonObject.putOpt("phone", customer.getPhone());

		return jsonObject;
	}

}
