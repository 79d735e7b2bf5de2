package com.ixverix.android.sdk.user.interfaces

import com.ixverix.android.sdk.user.Address
import com.ixverix.android.sdk.user.Birthday
import com.ixverix.android.sdk.user.UserPreferences

import java.util.Date

import org.json.JSONObject

/**
 * T is declared out, so UserDataInterface of a narrower account type can be used as one of a wider
 * type.
 */
interface UserDataInterface<out T : AccountInterface?> {
    /**
     * Resets editBitMap, which records fields edited but not yet persisted, so the map afterwards
     * reflects no pending edits.
     */
    fun clearEditBitMap()

    /**
     * Getter and setter for the first name
     */
    var firstName: String?

    /**
     * Getter and setter for the last name
     */
    var lastName: String?

    /**
     * Getter and setter for the username
     */
    var userName: String?

    /**
     * Getter and setter for the email address
     */
    var email: String

    /**
     * Getter and setter for the primary sms number
     */
    var primarySmsNumber: String?
    /**
     * Read-only and nullable, unlike the settable firstName and lastName.
     */
    val name: String?

    /**
     * Getter for the flag that indicates whether the primary sms is verified
     * @return True if primary sms is verified, false otherwise
     */
    val primarySmsVerified: Boolean

    /**
     * Getter and setter for the zip code
     */
    var zip: String?
    val versionOfTermsLastAccepted: String?
    val accountStatus: String?
    /**
     * Gets the current gender value
     *
     * @return the gender, or an empty string if there is no gender specified
     */
    val gender: String?

    /**
     * Checks if the master account attached to this user data is the shadow account
     * @return True when the current master account is the same as the shadow account, False otherwise
     */
    val isUpdateDD: Boolean

    /**
     * Serializes the user data to an object suitable for API transmission
     * @return a `JSONObject` that may be used as API params
     */
    fun toJsonObject(): JSONObject?

    /**
     * Serializes the user data to an object suitable for API transmission for resetting a user password
     * @return a `JSONObject` that may be used as API params
     */
    fun toResetPasswordJSONObject(): JSONObject?

    /**
     * Serializes the user data to an object suitable for API transmission for updating the user data
     * @return a `JSONObject` that may be used as API params
     */
    fun toUpdateDataJSONObject(): JSONObject?

    /**
     * Gets or sets the birthday for the account
     */
    var birthday: Birthday?
    /**
     * Nullable and read-only, kept apart from the settable primarySmsNumber and from
     * pendingPhoneNumber.
     */
    val phoneNumber: String?
    /**
     * getConnectedAccounts
     * @return a [List] instance containing [AccountInterface] metadata
     */
    val connectedAccounts: List<T>?
    val userPreferences: UserPreferences?

    /**
     * Retrieves the date of the last modification to this instance
     * @return a [Date] representing the last modification
     */
    val lastModified: Date?
    val registrationDate: Date?
    val enrolledInLoyalty: Boolean
    /**
     * The list is nullable, so callers must handle null as well as an empty list.
     */
    val addresses: List<Address>?

    /**
     * Retrieves the current master/primary account ID
     * @return the account ID currently specified as the Master
     */
    val masterAccountId: String?
    val merchantId: String?

    /**
     * Retrieves the current shadow account ID
     * @return the account ID currently specified as the shadow account
     */
    val shadowAccountId: String?

    /**
     * Retrieves the account ID without regard to the status of a shadow account ID
     * @return the standard account ID for this user
     */
    val accountId: String?

    /**
     * Returns an account creation type of create account types described by CF_ACCOUNT_CREATION_TYPE_FACEBOOK,
     * CF_ACCOUNT_CREATION_TYPE_PHONE and CF_ACCOUNT_CREATION_TYPE_EMAIL
     * Used to distinguish the type of account creation
     * @return one of 'facebook', 'phone' or 'email' or an empty string
     */
    val accountCreationType: String?

    /**
     * Getter for account verification details
     * @return a boolean specifying whether the account has been verified
     */
    val emailVerified: Boolean
    val usesThirdPartyAuthentication: Boolean
    val defaultPaymentTypeCode: String?
    val pendingPhoneNumber: String?

    /**
     * Getter for the userSettingsManager
     * @return the user settings manager instance
     */
    val userSettings: UserSettingsManagerInterface<*>?

    /**
     * Get a bitmap containing the individual fields on the user data object
     * which have been edited but not persisted.
     *
     * @return A long value representing the set of edited user data fields.
     */
    val editBitMap: Long

    /**
     * Values used to set edit bit maps
     */
    object USER_EDIT_DATA_BITMAP_VALUES {
        /**
         * Each flag is a distinct single bit, so flags combine with or and are tested with and.
         * For example, email and zip edits give 0x1 or 0x40 = 0x41. A new flag needs the next free
         * bit, 0x200, since 0x100 is the highest in use.
         */
        const val USER_DATA_EDIT_EMAIL: Long = 0x1
        const val USER_DATA_EDIT_USER_NAME: Long = 0x2
        const val USER_DATA_EDIT_FIRST_NAME: Long = 0x4
        const val USER_DATA_EDIT_LAST_NAME: Long = 0x8
        const val USER_DATA_EDIT_PRIMARY_SMS: Long = 0x10
        const val USER_DATA_EDIT_BIRTHDAY: Long = 0x20
        const val USER_DATA_EDIT_ZIP: Long = 0x40
        const val USER_DATA_EDIT_ADDRESS: Long = 0x80
        const val USER_DATA_EDIT_NOTIFICATION_PREFS: Long = 0x100
    }

    val smsVerificationRequired: Boolean
}
