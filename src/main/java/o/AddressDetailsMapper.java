/*
 * Converts AddressDetails into two other shapes: a map from field keys to strings, and a
 * CollectedAddress.Details model built around a PostalAddress. The map is filled only when no
 * config is passed; with any config it is empty. A missing address does not fail either
 * conversion; each address-derived part simply becomes null.
 */
package o;

import java.util.Map;

public final class AddressDetailsMapper {
    // Default-argument bridge: bit 0 of the mask means the config was omitted
    public static Map toMap$default(AddressDetails addressDetails, AddressTypes.Config config, int i, Object obj) {
        if ((i & 1) != 0) {
            config = null;
        }
        return toMap(addressDetails, config);
    }

    public static final Map<FieldKey, String> toMap(AddressDetails addressDetails, AddressTypes.Config config) {
        Map result;
        Checks.checkNotNullParameter(addressDetails, "");
        // All eight base pairs are built even when values are null, because a null address yields
        // null for each of its six parts.
        if (config == null) {
            ValuePair[] pairs = new ValuePair[8];
            pairs[0] = ValuePairs.of(FieldKey.Companion.getName(), addressDetails.getName());
            AddressTypes.Address address = addressDetails.getAddress();
            pairs[1] = ValuePairs.of(FieldKey.Companion.getLine1(), address != null ? address.getLine1() : null);
            AddressTypes.Address address2 = addressDetails.getAddress();
            pairs[2] = ValuePairs.of(FieldKey.Companion.getLine2(), address2 != null ? address2.getLine2() : null);
            AddressTypes.Address address3 = addressDetails.getAddress();
            pairs[3] = ValuePairs.of(FieldKey.Companion.getCity(), address3 != null ? address3.getCity() : null);
            AddressTypes.Address address4 = addressDetails.getAddress();
            pairs[4] = ValuePairs.of(FieldKey.Companion.getState(), address4 != null ? address4.getState() : null);
            AddressTypes.Address address5 = addressDetails.getAddress();
            pairs[5] = ValuePairs.of(FieldKey.Companion.getCountry(), address5 != null ? address5.getCountry() : null);
            AddressTypes.Address address6 = addressDetails.getAddress();
            pairs[6] = ValuePairs.of(FieldKey.Companion.getPostalCode(), address6 != null ? address6.getPostalCode() : null);
            pairs[7] = ValuePairs.of(FieldKey.Companion.getPhone(), addressDetails.getPhoneNumber());
            Map pairsMap = MapBuilders.mapOf(pairs);
            Boolean isCheckboxSelected = addressDetails.isCheckboxSelected();
            // The checkbox pair is built first but kept only when the flag is non-null, and its
            // value is "true" or "false" from Boolean.toString. With a null flag the base map is
            // joined with an empty map instead, so no checkbox key is added.
            Map checkboxMap = MapBuilders.singletonMapOf(ValuePairs.of(FieldKey.Companion.getCheckboxSelected(), isCheckboxSelected != null ? isCheckboxSelected.toString() : null));
            Map map = null;
            if (addressDetails.isCheckboxSelected() != null) {
                map = checkboxMap;
            }
            result = MapBuilders.plus(pairsMap, map == null ? MapBuilders.emptyMap() : map);
        } else {
            // Any non-null config skips the mapping entirely.
            result = MapBuilders.emptyMap();
        }
        return result;
    }

    public static final CollectedAddress.Details toModel(AddressDetails addressDetails) {
        Checks.checkNotNullParameter(addressDetails, "");
        String name = addressDetails.getName();
        // A null name is passed on as the empty string, while the phone number stays as it is,
        // possibly null.
        String str = name == null ? "" : name;
        PostalAddress.Builder builder = new PostalAddress.Builder();
        AddressTypes.Address address = addressDetails.getAddress();
        PostalAddress.Builder withLine1 = builder.setLine1(address != null ? address.getLine1() : null);
        AddressTypes.Address address2 = addressDetails.getAddress();
        PostalAddress.Builder withLine2 = withLine1.setLine2(address2 != null ? address2.getLine2() : null);
        AddressTypes.Address address3 = addressDetails.getAddress();
        PostalAddress.Builder withCity = withLine2.setCity(address3 != null ? address3.getCity() : null);
        AddressTypes.Address address4 = addressDetails.getAddress();
        PostalAddress.Builder withState = withCity.setState(address4 != null ? address4.getState() : null);
        AddressTypes.Address address5 = addressDetails.getAddress();
        PostalAddress.Builder withPostalCode = withState.setPostalCode(address5 != null ? address5.getPostalCode() : null);
        AddressTypes.Address address6 = addressDetails.getAddress();
        // Every address part goes through the same null guard, so a missing address builds a
        // PostalAddress whose parts are all null.
        PostalAddress postalAddress = withPostalCode.setCountry(address6 != null ? address6.getCountry() : null).build();
        String phoneNumber = addressDetails.getPhoneNumber();
        return new CollectedAddress.Details(postalAddress, str, null, phoneNumber, null, 20, null);
    }
}
