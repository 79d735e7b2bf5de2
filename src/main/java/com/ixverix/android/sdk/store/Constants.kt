/*
 * Collects the string literals the store code uses for JSON field names, URL path segments, query
 * fragments and status values. Being const val, each value is inlined into callers at compile
 * time, so a changed value only takes effect in code recompiled against it. Several names share
 * one value, for example STORE_ID and FAVORITE_STORE_ID are both "storeId", so changing one leaves
 * the other as it was. The survey settings package has another object with the same simple name
 * Constants, so each import must name the right package.
 */
package com.ixverix.android.sdk.store

public object Constants {
    public const val ML: String = "ml"
    public const val BL: String = "bl"
    /**
     * SLASH, FIRST_ARG, EQUALS and DELIM are the pieces of a query URL: STORES + SLASH + "42" +
     * FIRST_ARG + PAGE_SIZE + EQUALS + "10" + DELIM + CURRENT_PAGE + EQUALS + "2" gives
     * "/stores/42?pageSize=10&currentPage=2".
     */
    public const val SLASH: String = "/"
    public const val FIRST_ARG: String = "?"
    public const val EQUALS: String = "="
    public const val DELIM: String = "&"
    /**
     * The keys from here on are camelCase JSON names, and JSON keys are case-sensitive, so each
     * value must match the JSON text exactly.
     */
    public const val ORDER_ITEMS: String = "orderItems"
    public const val MENU_TYPE_ID: String = "menuTypeId"
    public const val EARLIEST_DELIVERY_TIME: String = "earliestDeliveryTime"
    public const val EARLIEST_PICKUP_TIME: String = "earliestPickupTime"
    public const val MERCHANT_ID: String = "merchantId"
    public const val ORDER_MINIMUM_AMOUNT: String = "orderMinimumAmount"
    public const val ORDER_MAXIMUM_ITEM_COUNT: String = "orderMaximumItemCount"
    public const val ORDER_MAXIMUM_AMOUNT: String = "orderMaximumAmount"
    public const val MENU_TYPE_KEY: String = "menuType"
    public const val FULLFILLMENT_TYPE: String = "fulfillmentType"
    /**
     * Unlike the camelCase keys around it, this value is all lowercase.
     */
    public const val CURR_STORE_KEY: String = "currentstorekey"
    /**
     * Path segments from here on already begin with a slash, so they are appended without SLASH.
     */
    public const val ME: String = "/me"
    public const val USERS: String = "/users"
    public const val FAVORITE_STORES: String = "/favorite-stores"
    public const val FAVORITE_STORE_UPDATES: String = "/favorite-store-updates"
    /**
     * These FAVORITE_STORE_* values equal STORE_ID, STORE_NAME, DISPLAY_NAME and
     * BUSINESS_LOCATION_ID; the favorite-store mapper imports the FAVORITE_STORE_* names.
     */
    public const val FAVORITE_STORE_ID: String = "storeId"
    public const val FAVORITE_STORE_DESCRIPTION: String = "description"
    public const val NEW_STORE_ID: String = "newStoreId"
    public const val FAVORITE_STORE_DISPLAY_NAME: String = "displayName"
    public const val FAVORITE_STORE_BIZ_ID: String = "businessLocationId"
    public const val IS_FAVORITE: String = "isFavorite"
    public const val CURRENT_PAGE: String = "currentPage"
    public const val IS_CURRENT_DAY: String = "isCurrentDay"
    public const val PAGE_SIZE: String = "pageSize"
    /**
     * The _KEY form is the bare name, while DELIVERY_TIME_OFFSET already ends in "=", so the value
     * follows it directly, as in "deliveryTimeOffset=30", and FIRST_ARG or DELIM must come before
     * it.
     */
    public const val DELIVERY_TIME_OFFSET_KEY: String = "deliveryTimeOffset"
    public const val DELIVERY_TIME_OFFSET: String = "deliveryTimeOffset="
    public const val DAYS_AHEAD_KEY: String = "daysAhead"
    /**
     * The leading "?" is built in, so this can only start a query string; any later parameter
     * needs DELIM, as in "?daysAhead=3&pageSize=10".
     */
    public const val DAYS_AHEAD: String = "?daysAhead="
    /**
     * Hyphenated and ending in "=", so it cannot stand in for MENU_TYPE_KEY ("menuType").
     */
    public const val MENU_TYPE: String = "menu-type="
    public const val IDS: String = "ids"
    public const val CURRENT_CHECKIN_OPTIONS: String = "/current-checkin-options"
    public const val SEARCH: String = "/search"
    /**
     * Equals SEARCH followed by "/address-only".
     */
    public const val SEARCH_ADDRESS_ONLY: String = "/search/address-only"
    public const val CHILD_STORES: String = "/child-stores"
    public const val STORE: String = "/store"
    public const val PICKUP_TIME: String = "/pickup-time"
    public const val STORES: String = "/stores"
    public const val LOCATION: String = "/location"
    public const val ONLINE_STATUS: String = "/online-status"
    public const val ACCOUNT: String = "/account"
    public const val STORE_MANAGEMENT: String = "/store-management"
    /**
     * The only path segment that ends in a slash, so appending SLASH after it gives "//".
     */
    public const val ACCOUNT_MANAGEMENT: String = "/account-management/"
    public const val STORE_ID: String = "storeId"
    public const val STORE_PAYMENT_LOCATION_ID: String = "paymentLocationId"
    public const val STORE_ENTITY_ID: String = "entityId"
    public const val STORE_BRAND_NAME: String = "brandName"
    public const val STORE_BRAND_CODE: String = "brandCode"
    public const val STORE_MENU_ID: String = "menuId"
    public const val GTM_LOCATION_ID: String = "gtmLocationId"
    /**
     * A store name is read from the key "description", the same value as
     * FAVORITE_STORE_DESCRIPTION, and not from a "name" key.
     */
    public const val STORE_NAME: String = "description"
    public const val DISPLAY_NAME: String = "displayName"
    public const val MERCHANT_LOCATION: String = "/merchant-location"
    public const val MERCHANT_LOCATION_ID: String = "merchantLocationId"
    public const val BUSINESS_LOCATION_ID: String = "businessLocationId"
    /**
     * The four STORE_CHECKIN_OPTION_* constants below are PascalCase values for this key and are
     * compared as exact strings.
     */
    public const val STORE_CHECKIN_OPTIONS: String = "checkInOption"
    public const val STORE_CHECKIN_OPTION_NONE: String = "None"
    public const val STORE_CHECKIN_OPTION_DRIVE_THRU_ONLY: String = "DriveThruOnly"
    public const val STORE_CHECKIN_OPTION_DINE_IN_ONLY: String = "DineInOnly"
    public const val STORE_CHECKIN_OPTION_BOTH: String = "Both"
    public const val STORE_PHONE_NUM: String = "phoneNumber"
    public const val STORE_NUMBER: String = "storeNumber"
    public const val STORE_ONLINE_STATUS: String = "onlineStatus"
    public const val STORE_ADDRESS: String = "address"
    public const val STORE_ADDRESS_COUNTRY_CODE: String = "countryCode"
    public const val STORE_ADDRESS_COUNTRY_SUBDIVISION_CODE: String = "countrySubdivisionCode"
    public const val STORE_ADDRESS_COUNTY: String = "county"
    public const val STORE_ADDRESS_CITY: String = "city"
    public const val STORE_ADDRESS_POSTAL_CODE: String = "postalCode"
    public const val STORE_ADDRESS_STATE: String = "state"
    public const val STORE_ADDRESS_LINE_1: String = "line1"
    public const val STORE_ADDRESS_LINE_2: String = "line2"
    public const val STORE_ADDRESS_LINE_3: String = "line3"
    public const val STORE_ADDRESS_LANDMARK: String = "landmarkOrCrossStreet"
    public const val STORE_ATTRIBUTES: String = "attributes"
    public const val STORE_ATTRIBUTES_CODE: String = "code"
    public const val STORE_ATTRIBUTES_NAME: String = "name"
    public const val STORE_ATTRIBUTES_VALUE: String = "value"
    public const val STORE_ATTRIBUTES_FILTER: String = "isFilter"
    public const val STORE_COORDINATES: String = "coordinates"
    public const val STORE_COORDINATES_LATITUDE: String = "latitude"
    public const val STORE_COORDINATES_LONGITUDE: String = "longitude"
    public const val STORE_COORDINATES_DISTANCE: String = "distance"
    public const val STORE_TIMEZONE: String = "timeZone"
    public const val ALLOW_SAME_DAY_OUTSIDE_BIZ_HRS_ORDERING: String = "allowSameDayOutsideBusinessHoursOrdering"
    public const val ALLOW_AFTER_HOURS_ORDERING: String = "allowAfterHoursOrdering"
    public const val ORDER_AHEAD_MAX_DAYS: String = "maximumOrderAheadDays"
    public const val EXTERNAL_DEVICE_MASTER_PASSCODE: String = "externalDeviceMasterPasscode"
    public const val STORE_CLOSE_PICKUP_OFFSET: String = "closePickupTimeOffset"
    public const val STORE_OPEN_PICKUP_OFFSET: String = "openPickupTimeOffset"
    /**
     * Day keys are lowercase, while each *_BREAKFAST_CLOSED key puts the day first in camelCase,
     * as in "mondayBreakfastClosed".
     */
    public const val STORE_WEEKLY_OPERATING_SCHEDULE: String = "dailyOperatingSchedules"
    public const val STORE_WEEKLY_OPERATING_SCHEDULE_MONDAY: String = "monday"
    public const val STORE_WEEKLY_OPERATING_SCHEDULE_TUESDAY: String = "tuesday"
    public const val STORE_WEEKLY_OPERATING_SCHEDULE_WEDNESDAY: String = "wednesday"
    public const val STORE_WEEKLY_OPERATING_SCHEDULE_THURSDAY: String = "thursday"
    public const val STORE_WEEKLY_OPERATING_SCHEDULE_FRIDAY: String = "friday"
    public const val STORE_WEEKLY_OPERATING_SCHEDULE_SATURDAY: String = "saturday"
    public const val STORE_WEEKLY_OPERATING_SCHEDULE_SUNDAY: String = "sunday"
    public const val STORE_WEEKLY_OPERATING_SCHEDULE_MONDAY_BREAKFAST_CLOSED: String = "mondayBreakfastClosed"
    public const val STORE_WEEKLY_OPERATING_SCHEDULE_TUESDAY_BREAKFAST_CLOSED: String = "tuesdayBreakfastClosed"
    public const val STORE_WEEKLY_OPERATING_SCHEDULE_WEDNESDAY_BREAKFAST_CLOSED: String = "wednesdayBreakfastClosed"
    public const val STORE_WEEKLY_OPERATING_SCHEDULE_THURSDAY_BREAKFAST_CLOSED: String = "thursdayBreakfastClosed"
    public const val STORE_WEEKLY_OPERATING_SCHEDULE_FRIDAY_BREAKFAST_CLOSED: String = "fridayBreakfastClosed"
    public const val STORE_WEEKLY_OPERATING_SCHEDULE_SATURDAY_BREAKFAST_CLOSED: String = "saturdayBreakfastClosed"
    public const val STORE_WEEKLY_OPERATING_SCHEDULE_SUNDAY_BREAKFAST_CLOSED: String = "sundayBreakfastClosed"
    /**
     * STORE_IS_OPEN, STORE_IS_CLOSED and STORE_IS_OPEN_24_HOURS below are PascalCase status
     * strings, unlike these lowercase keys.
     */
    public const val STORE_WEEKLY_OPERATING_SCHEDULE_STATUS: String = "status"
    public const val STORE_WEEKLY_OPERATING_SCHEDULE_OPEN_TIME: String = "open"
    public const val STORE_WEEKLY_OPERATING_SCHEDULE_CLOSE_TIME: String = "close"
    public const val STORE_WEEKLY_OPERATING_SCHEDULE_OPEN_TIME_HH: String = "openTimeHH"
    public const val STORE_WEEKLY_OPERATING_SCHEDULE_CLOSE_TIME_HH: String = "closeTimeHH"
    public const val STORE_WEEKLY_OPERATING_SCHEDULE_DISPLAY_HOURS: String = "displayHours"
    public const val STORE_LEAD_PICKUP_TIME: String = "leadPickupTime"
    public const val STORE_CURRENT_UTC_OFFSET: String = "currentUtcOffset"
    public const val STORE_OWNERSHIP_TYPE: String = "ownershipType"
    /**
     * The PickupTime mapper reads and writes the singular pickupTime and deliveryTime keys;
     * STORE_PICKUP_TIMES is the plural key.
     */
    public const val STORE_PICKUP_TIME: String = "pickupTime"
    public const val STORE_DELIVERY_TIME: String = "deliveryTime"
    public const val STORE_PICKUP_TIMES: String = "pickupTimes"
    public const val STORE_IS_OPEN: String = "Open"
    public const val STORE_IS_CLOSED: String = "Closed"
    public const val STORE_IS_OPEN_24_HOURS: String = "Open24Hours"
    public const val ON_SITE_NOTIFICATION_ENABLED: String = "onSiteNotificationEnabled"
    public const val ON_SITE_CURBSIDE_NOTIFICATION_ENABLED: String = "onSiteCurbsideNotificationEnabled"
    public const val ON_SITE_DRIVE_THROUGH_NOTIFICATION_ENABLED: String = "onSiteDriveThroughNotificationEnabled"
    public const val OPEN_CLOSE_ITEMS: String = "openCloseItems"
    public const val TIPPING_OPTIONS: String = "tippingOptions"
    public const val IS_OPEN: String = "isOpen"
    /**
     * The key the PickupTime mapper uses for its available flag.
     */
    public const val IS_AVAILABLE: String = "isAvailable"
    public const val IS_SYSTEM: String = "isSystem"
    /**
     * A list of stores is read from the key "data", not "stores".
     */
    public const val STORES_LIST: String = "data"
    public const val VALIDATIONS: String = "validations"
    public const val CLOSES_AFTER_MIDNIGHT: String = "closesAfterMidnight"
    /**
     * These status strings are PascalCase; STATUS_CLOSED has the same value as STORE_IS_CLOSED, so
     * the two cannot be told apart by value.
     */
    public const val STATUS_ONLINE: String = "Online"
    public const val STATUS_OFFLINE: String = "Offline"
    public const val STATUS_CLOSING_SOON: String = "ClosingSoon"
    public const val STATUS_CLOSED: String = "Closed"
    public const val STATUS_NOT_SUPPORTED: String = "NotSupported"
}
