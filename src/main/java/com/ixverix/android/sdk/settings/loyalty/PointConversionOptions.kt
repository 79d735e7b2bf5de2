/*
 * Holds the loyalty point-conversion settings that the JSON mapper fills and writes. Flags start
 * false and the two flow strings start null, and parse leaves these defaults for any key missing
 * from the input.
 */
package com.ixverix.android.sdk.settings.loyalty

import com.ixverix.android.sdk.settings.loyalty.interfaces.PointConversionOptionsInterface

import java.io.Serializable

class PointConversionOptions : Serializable, PointConversionOptionsInterface {
    override var displayUnlockedRewardCheckinTokenQrCode: Boolean = false
    
    override var displayUnlockedRewardCheckinTokenText: Boolean = false
    
    override var unlockedRewardAnytimeConversionFlow: String? = null
    
    override var unlockedRewardInStoreRedemptionFlow: String? = null
    
    override var unlockedRewardRedemptionInAppOrderEnabled: Boolean = false
    
    override var unlockedRewardRedemptionInOrderEnabled: Boolean = false
    
    override var unlockedRewardRedemptionOutsideOrderEnabled: Boolean = false
}
