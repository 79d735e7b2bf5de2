package com.ixverix.android.sdk.user.loyalty.interfaces

import com.ixverix.android.sdk.Response
import com.ixverix.android.sdk.user.loyalty.SingleScanCheckinTokenData
import com.ixverix.android.sdk.user.loyalty.pointgifting.SendPointsData

interface UserLoyaltyManagerInterface<T : LoyaltyInterface<*>> {
    /**
     * Nullable, so callers must handle the case where no loyalty record is held.
     */
    val loyalty: T?

    fun claimPoints(claimCode: String, response: Response?)

    /**
     * The callback is nullable, so callers may enroll without waiting for a result.
     */
    fun enroll(response: Response?)

    fun retrieveLoyalty(response: Response?)

    /**
     * Overload of retrieveLoyalty that also passes a store ID, which may itself be null.
     */
    fun retrieveLoyalty(storeId: String?, response: Response?)

    /**
     * Retrieve the Single-Scan token for this user's loyalty account.
     *
     * @param singleScanCheckinTokenData data object for storing all necessary information
     * @param response callback for retrieving loyalty account information
     */
    fun retrieveSingleScanCheckinToken(singleScanCheckinTokenData: SingleScanCheckinTokenData, response: Response?)

    /**
     * Send points to a specified user.
     *
     * @param data
     * Object containing inputs for request
     * @param response
     * Response object.
     */
    fun sendPoints(data: SendPointsData, response: Response?)
}
