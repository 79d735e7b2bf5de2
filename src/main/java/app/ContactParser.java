/*
 * Builds a Contact from a JSON object by reading an optional nested address plus name and phone
 * fields, and exposes it through the JsonModelParser interface.
 */
package app;

import org.json.JSONObject;

public final class ContactParser implements JsonModelParser {
    static final class Companion {
        private Companion() {
            super();
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    private static final Companion Companion = new Companion(null);

    public Contact parseContact(JSONObject json) {
        NullChecks.checkParameter(json, "");
        JSONObject addressJson = json.optJSONObject("address");
        // The address is null when the key is absent or not an object, since optJSONObject returns
        // null in both cases.
        Address address = addressJson != null ? new AddressParser().parseAddress(addressJson) : null;
        String name = JsonFields.optString(json, "name");
        String phone = JsonFields.optString(json, "phone");
        return new Contact(address, name, phone);
    }

    @Override
    public JsonModel parse(JSONObject json) {
        return (JsonModel) this.parseContact(json);
    }
}
