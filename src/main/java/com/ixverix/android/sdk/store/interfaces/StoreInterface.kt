package com.ixverix.android.sdk.store.interfaces

import com.ixverix.android.sdk.Response
import com.ixverix.android.sdk.cart.menu.MenuItem
import com.ixverix.android.sdk.store.StoreAddress
import com.ixverix.android.sdk.store.StoreCoordinates

import org.json.JSONObject

/**
 * X, Y and Z fix the element types of attributes, schedule and validations, so each implementation
 * keeps its own concrete types.
 */
interface StoreInterface<X : StoreAttributesInterface, Y : ScheduleInterface<*>, Z : StoreValidationInterface> {
    /**
     * Returns the only store identifier for a Store
     */
    val storeId: String?

    val entityId: String?

    /**
     * Returns the store erpid of the Store.
     *
     * @return the store number of the Store.
     */
    val storeNumber: String?

    /**
     * Returns the name of the Store.
     *
     * @return the name of the Store.
     */
    val name: String?

    /**
     * Returns the address of the Store, if it has one.
     *
     * @return the address of the Store.
     */
    val address: StoreAddress?

    /**
     * Returns the coordinates of the Store, if they are known
     *
     * @return the coordinates of the Store, if they are known.
     */
    val coordinates: StoreCoordinates?

    /**
     * Returns the phone number of the Store, if they are known
     *
     * @return the phone number of the Store, if they are known.
     */
    val phoneNumber: String?

    /**
     * Returns the list of extended properties of the Store.
     *
     * @return the list of extended properties of the Store.
     */
    val attributes: List<X>?

    /**
     * Returns the list of schedules hours for the store.
     *
     * @return the list of schedules hours for the store.
     */
    val schedule: Y?

    /**
     * Returns the timezone of the Store, if they are known.
     *
     * @return the timezone of the Store, if they are known.
     */
    val timezone: String?

    /**
     * Returns the current status of the Store.
     *
     * @return the current status of the Store.
     */
    val status: Int

    /**
     * if system is true, then store is system generated and not for display to the user
     *
     * @return whether or not the Store is system generated, non-displayable store
     */
    val system: Boolean

    /**
     * After-hours ordering and same-day ordering outside business hours are separate flags;
     * neither implies the other here.
     */
    val allowAfterHoursOrdering: Boolean

    val allowSameDayOutsideBusinessHoursOrdering: Boolean

    /**
     * The lead and offset values are Strings, the same type as the leadTime and deliveryOffset
     * arguments that retrievePickupTimes accepts.
     */
    val leadPickupTime: String?

    val openPickupTimeOffset: String?

    val closePickupTimeOffset: String?

    /**
     * Returns the maximum number of days a customer can place an order ahead for this store.
     *
     * @return the max number of days
     */
    val maxOrderAheadDays: Int

    /**
     * Returns a list of validation rules for the store, which includes menu type, order maximum/minimum, as well as maximums and minimums for fulfillment.
     */
    val validations: List<Z>?

    /**
     * Returns the menuId of the menu that is assigned to the user's selected store.
     */
    val menuId: String?

    val externalDeviceMasterPasscode: String?

    val brandCode: String?

    val brandName: String?

    val merchantId: String?

    val currentUtcOffset: String?

    val onSiteNotificationEnabled: Boolean

    /**
     * Separate per-fulfillment flag alongside onSiteNotificationEnabled; this interface does not
     * derive one from another.
     */
    val onSiteDriveThroughNotificationEnabled: Boolean

    /**
     * Curbside has its own flag, independent of the drive-through and general on-site flags.
     */
    val onSiteCurbsideNotificationEnabled: Boolean

    /**
     * Returns the ownership type of the store.
     */
    val ownershipType: String?

    /**
     * @param leadTime Only return available pickup times that leave this many hours
     * away from the current time as a buffer for processing or notifications.
     * @param deliveryOffset Slots that can only do pickups will need the delivery time
     * to know the pickup is not available. Subtract this offset, assuming a particular
     * driving time and assumption in fulfillment configuration, to choose which
     * pickup times to return
     * @param daysAhead The maximum number of days out to return pickup times
     * @param response     Will return list of merchant pickup times available
     */
    fun retrievePickupTimes(leadTime: String?, deliveryOffset: String?, daysAhead: Int, response: Response?)

    /**
     * @param leadTime                  Only return available pickup times that leave this many hours
     * away from the current time as a buffer for processing or notifications.
     * @param deliveryOffset Slots that can only do pickups will need the delivery time
     * to know the pickup is not available. Subtract this offset, assuming a particular
     * driving time and assumption in fulfillment configuration, to choose which
     * pickup times to return
     * @param daysAhead              The maximum number of days out to return pickup times
     * @param orderItems               menu items that need pick times returned
     * @param response                  Will return list of merchant pickup times available
     */
    fun retrievePickupTimes(leadTime: String?, deliveryOffset: String?, daysAhead: Int, menuType: String, orderItems: List<MenuItem>?, response: Response?)

    /**
     * Converts the store to a new (v2) JSONObject.
     *
     * @return the new JSONObject representing the Store.
     */
    fun toNewStoreJSONObject(): JSONObject
}
