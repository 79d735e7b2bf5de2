/*
 * Maps fulfillment-type strings to a PICKUP_TYPE value and writes that value back out in one of
 * three spellings chosen by DATA_TYPE. Parsing happens in the String constructor, which stores the
 * result in a final field, or in PICKUP_TYPE.get, which returns it; the two hold the same table of
 * accepted spellings. toString(DATA_TYPE) switches first on the data type and then on the stored
 * pickup type. FULFILLMENT_TYPE lists capitalized spellings that the parser accepts.
 */
package com.ixverix.android.cardfreecomponents.data;

@SuppressWarnings( {"DefaultFileTemplate", "WeakerAccess"})
public class OrderData {

    // Fixed at construction. The String constructor never leaves it null. The enum constructor
    // stores whatever it is given, and if that is null, toString throws NullPointerException when
    // it switches on it.
    private final PICKUP_TYPE pickupType;

    public OrderData(PICKUP_TYPE pickupType) {
        this.pickupType = pickupType;
    }

    // Matching is exact and case-sensitive, and only the listed spellings are accepted. "Takeout"
    // and "take-out" give TAKE_OUT, but "takeout" or "TakeOut" give UNKNOWN.
    // CATERING_DELIVERY is never produced here.
    public OrderData(String fulfillmentType) {
        // Null is handled before the switch because switching on a null String throws
        // NullPointerException. Null maps to UNKNOWN, like any unlisted text.
        if (fulfillmentType != null) {
            switch (fulfillmentType) {
                case "Catering":
                case "catering":
                    pickupType = PICKUP_TYPE.CATERING;
                    break;
                case "Shipping":
                case "shipping":
                    pickupType = PICKUP_TYPE.SHIPPING;
                    break;
                case "Takeout":
                case "take-out":
                    pickupType = PICKUP_TYPE.TAKE_OUT;
                    break;
                case "Delivery":
                case "delivery":
                    pickupType = PICKUP_TYPE.DELIVERY;
                    break;
                case "DineIn":
                case "dine-in":
                    pickupType = PICKUP_TYPE.DINE_IN;
                    break;
                case "Curbside":
                case "curbside":
                    pickupType = PICKUP_TYPE.CURBSIDE;
                    break;
                case "DriveThrough":
                case "drive-through":
                    pickupType = PICKUP_TYPE.DRIVE_THRU;
                    break;
                default:
                    pickupType = PICKUP_TYPE.UNKNOWN;
                    break;
            }
        } else {
            pickupType = PICKUP_TYPE.UNKNOWN;
        }

    }

    public PICKUP_TYPE getPickupType() {
        return pickupType;
    }

    // Returns the empty string for UNKNOWN under every data type. dataType must not be null: the
    // outer switch on a null enum throws NullPointerException rather than taking the default
    // branch.
    public String toString(DATA_TYPE dataType) {
        switch (dataType) {
            // Every non-empty result in this branch is one of the FULFILLMENT_TYPE constants.
            case FULFILLMENT:
                switch (pickupType) {
                    case CURBSIDE:
                        return "Curbside";
                    case DELIVERY:
                        return "Delivery";
                    case CATERING:
                        return "Takeout";
                    case CATERING_DELIVERY:
                        return "Delivery";
                    case SHIPPING:
                        return "Shipping";
                    case TAKE_OUT:
                        return "Takeout";
                    case DINE_IN:
                        return "DineIn";
                    case DRIVE_THRU:
                        return "DriveThrough";
                    case UNKNOWN:
                    default:
                        return "";
                }
            // These are lowercase, hyphenated spellings that the parser accepts back, so most
            // types round-trip: TAKE_OUT gives "take-out", which parses to TAKE_OUT again.
            // CATERING_DELIVERY is the exception, because "catering" parses to CATERING.
            case PICKUP_LOCATION:
                switch (pickupType) {
                    case CURBSIDE:
                        return "curbside";
                    case DELIVERY:
                        return "delivery";
                    case CATERING:
                        return "catering";
                    case CATERING_DELIVERY:
                        return "catering";
                    case SHIPPING:
                        return "shipping";
                    case TAKE_OUT:
                        return "take-out";
                    case DINE_IN:
                        return "dine-in";
                    case DRIVE_THRU:
                        return "drive-through";
                    case UNKNOWN:
                    default:
                        return "";
                }
            // Several types share one spelling here, so the result can't be mapped back to a
            // single type. CURBSIDE, TAKE_OUT and DRIVE_THRU all give "TakeOut", and both catering
            // types give "Catering".
            case MENU:
            default:
                switch (pickupType) {
                    case CURBSIDE:
                        return "TakeOut";
                    case DELIVERY:
                        return "Delivery";
                    case CATERING:
                        return "Catering";
                    case CATERING_DELIVERY:
                        return "Catering";
                    case SHIPPING:
                        return "shipping";
                    case TAKE_OUT:
                        return "TakeOut";
                    case DINE_IN:
                        return "DineIn";
                    case DRIVE_THRU:
                        return "TakeOut";
                    case UNKNOWN:
                    default:
                        return "";
                }

        }
    }

    public enum PICKUP_TYPE {
        DINE_IN,
        TAKE_OUT,
        DELIVERY,
        CATERING,
        CATERING_DELIVERY,
        SHIPPING,
        DRIVE_THRU,
        CURBSIDE,
        UNKNOWN;

        /**
         * Uses the same table as the String constructor but returns the value instead of storing
         * it. A change to either table needs the same change in the other, or the two ways of
         * parsing will disagree.
         */
        public static PICKUP_TYPE get(String fulfillmentType) {
            if (fulfillmentType != null) {
                switch (fulfillmentType) {
                    case "Catering":
                    case "catering":
                        return CATERING;
                    case "Shipping":
                    case "shipping":
                        return SHIPPING;
                    case "Takeout":
                    case "take-out":
                        return TAKE_OUT;
                    case "Delivery":
                    case "delivery":
                        return DELIVERY;
                    case "DineIn":
                    case "dine-in":
                        return DINE_IN;
                    case "Curbside":
                    case "curbside":
                        return CURBSIDE;
                    case "DriveThrough":
                    case "drive-through":
                        return DRIVE_THRU;
                    default:
                        return UNKNOWN;
                }
            } else {
                return UNKNOWN;
            }

        }
    }


    // Each constant equals the first accepted spelling of its case in the parser. For example, new
    // OrderData(FULFILLMENT_TYPE.CURBSIDE) yields CURBSIDE.
    public static class FULFILLMENT_TYPE {
        public static final String DELIVERY = "Delivery";
        public static final String CATERING = "Catering";
        public static final String TAKEOUT = "Takeout";
        public static final String DINE_IN = "DineIn";
        public static final String SHIPPING= "Shipping";
        public static final String DRIVE_THRU= "DriveThrough";
        public static final String CURBSIDE= "Curbside";

    }

    // Chooses which spelling table toString uses. The three tables differ in case and hyphenation
    // for the same pickup type.
    public enum DATA_TYPE {
        FULFILLMENT,
        PICKUP_LOCATION,
        MENU,
    }
}
