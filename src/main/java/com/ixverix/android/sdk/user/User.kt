package com.ixverix.android.sdk.user

import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.user.interfaces.UserDataInterface
import com.ixverix.android.sdk.user.interfaces.UserSettingsManagerInterface
import com.ixverix.android.sdk.util.Utility
import java.io.IOException
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

/**
 * A user profile that records which editable fields changed since the last clearEditBitMap(). Each
 * bit matches a flag in the companion object, and toUpdateDataJSONObject() sends only the flagged
 * fields.
 */
class User : UserDataInterface<Account> {

    override var userName: String? = null

        /**
         * Sets the user name for this profile (Note that null or empty strings are ignored)
         * @param newUserName the new user's name
         */
        set(newUserName) {
            // Null or empty input is dropped, so this setter can never clear userName. A JSON null
            // during parsing leaves the current value in place.
            if (Utility.isNullOrEmpty(newUserName)) {
                return
            }
            var userName = field
            if (userName != newUserName) {
                // 2 is USER_NAME_FLAG (1L shl 1). The literal must stay in step with the companion
                // constant.
                editBitMap = editBitMap or 2
            }
            userName = newUserName
            field = userName
        }

    override var email = ""
        /**
         * Sets the email address for this profile  (Note that empty strings are ignored)
         * @param newEmail the new user's email address
         */
        set(newEmail) {
            if (Utility.isNullOrEmpty(newEmail)) {
                return
            }
            var email = field
            if (email != newEmail) {
                // 1 is EMAIL_FLAG. The newEmail!! below cannot throw, because null was rejected
                // above.
                editBitMap = editBitMap or 1
            }
            email = newEmail!!
            field = email
        }

    /** First Name (given name) */
    override var firstName: String? = null
        /**
         * Sets this users first name  (Note that null or empty strings are ignored)
         * @param newFirstName the users first name
         */
        set(newFirstName) {
            if (Utility.isNullOrEmpty(newFirstName)) {
                return
            }
            var firstName = field
            if (newFirstName != firstName) {
                // 4 is FIRST_NAME_FLAG.
                editBitMap = editBitMap or 4
            }
            firstName = newFirstName
            field = firstName
        }

    /** Last Name (surname) */
    override var lastName: String? = null
        /**
         * Sets this users last name  (Note that null or empty strings are ignored)
         * @param newLastName the users last name
         */
        set(newLastName) {
            if (Utility.isNullOrEmpty(newLastName)) {
                return
            }
            var lastName = field
            if (newLastName != lastName) {
                // 8 is LAST_NAME_FLAG.
                editBitMap = editBitMap or 8
            }
            lastName = newLastName
            field = lastName
        }

    /**
     * @return Full Name (First Name + Last Name)
     */
    override val name: String?
        get() = "$firstName $lastName"

    override var primarySmsNumber: String? = null
        /**
         * Sets the primary phone number for this profile   (null or empty strings are ignored)
         * @param value the new phone number for this profile.
         */
        set(value) {
            if (Utility.isNullOrEmpty(value)) {
                return
            }
            if (field != value) {
                // 16 is PHONE_FLAG.
                editBitMap = editBitMap or 16
            }
            field = value
        }

    override var primarySmsVerified: Boolean = false

    override var gender: String? = null

    override var emailVerified: Boolean = false

    override var masterAccountId: String? = null

    /** Shadow Account ID */
    override var shadowAccountId: String? = null

    override var accountStatus: String? = null

    override var accountId: String? = null

    /**
     * @return the accountCreationType
     */
    /**
     * Sets the value for accountCreationType
     * @param accountCreationType the new value for accountCreationType
     */
    override var accountCreationType: String? = null

    override var registrationDate: Date? = null

    override var lastModified: Date? = null

    /**
     * @return the phoneNumber
     */
    /**
     * Sets the value for phoneNumber
     * @param phoneNumber the new value for phoneNumber
     */
    override var phoneNumber: String? = null

    /**
     * @return the usesThirdPartyAuthentication
     */
    /**
     * Sets the value for usesThirdPartyAuthentication
     * @param usesThirdPartyAuthentication the new value for usesThirdPartyAuthentication
     */
    override var usesThirdPartyAuthentication: Boolean = false

    /**
     * @return the defaultPaymentTypeCode
     */
    /**
     * Sets the value for defaultPaymentTypeCode
     * @param defaultPaymentTypeCode the new value for defaultPaymentTypeCode
     */
    override var defaultPaymentTypeCode: String? = null
    override var userPreferences: UserPreferences? = null
        set(userPreferences) {
            field = userPreferences
        }

    /**
     * Bitmap of the attributes edited since the last edit bitmap clear
     * @return [Long]
     */
    override var editBitMap: Long = 0

    override var pendingPhoneNumber: String? = null

    var phoneVerificationRequired: Boolean = true

    override var smsVerificationRequired: Boolean = true

    var emailVerificationRequired: Boolean = true

    override var connectedAccounts: List<Account>? = null

    var allowOfferRedemption: Boolean = true

    var allowInStoreOfferRedemption: Boolean = true

    var unreadInboxMessageCount: Int = 0

    /** Merchant id */
    override var merchantId: String? = null

    override var enrolledInLoyalty: Boolean = false

    /** The [List] of [Address] associated to this account. */
    override var addresses: List<Address>? = null
        /**
         * Set users Addresses
         *
         * @param addresses the new Addresses for this profile.
         */
        set(addresses) {

            // Unlike the string setters, null is stored here. Assigning anything while the field
            // is still null sets the bit, even null itself.
            if (field == null || addresses != field) {
                editBitMap = editBitMap or 128
            }
            field = addresses
        }

    override var birthday: Birthday? = null
        /**
         * Sets birthday from a Birthday object. Birthdays that are not valid are ignored.
         *
         * @param birthday, the Birthday object to populate the user's birthday from
         */
        set(birthday) {
            // Values that fail Utility.isBirthdayValid leave both the field and the bitmap
            // untouched.
            if (!Utility.isBirthdayValid(birthday)) {
                return
            }

            if (birthday == null || birthday != field) {
                editBitMap = editBitMap or 32
            }
            field = birthday
        }

    /** The user's ZIP code. */
    override var zip: String? = null
        /**
         * Set the Zip (null or empty strings are ignored)
         *
         * @param zip the new zip code for this profile
         */
        set(zip) {
            if (Utility.isNullOrEmpty(zip)) {
                return
            }
            if (field != zip) {
                // 64 is ZIP_FLAG.
                editBitMap = editBitMap or 64
            }
            field = zip
        }

    override var versionOfTermsLastAccepted: String? = null

    var notificationPreferences: NotificationPreferences? = null
        /**
         * Sets the value for notificationPreferences.
         * The editBitMap is flagged when a non-null value differs from the current one.
         *
         * @param notificationPreferences the new value for notificationPreferences
         */
        set(notificationPreferences) {
            // A null value is stored without flagging, so clearing preferences alone is never sent
            // as an update.
            if (notificationPreferences != null && notificationPreferences != field) {
                editBitMap = editBitMap or 256
            }
            field = notificationPreferences
        }

    /**
     * Sets the editBitMap indicating that notification preferences has been changed
     */
    fun flagNotificationPreferencesChanged() {
        // Reassigning the same instance after editing it in place compares equal to itself, so the
        // setter does not flag it. Call this in that case.
        editBitMap = editBitMap or 256
    }

    /**
     * Convenience method to convert this UserProfileInterface to a JSONObject.
     * @return JSONObject representation of this usersProfileInterface, an empty JSONObject in case something goes sideways
     */
    override fun toJsonObject(): JSONObject {
        try {
            // Writes every field through the generated mapper. On an IO or JSON failure an empty
            // object is returned instead of throwing.
            return JSONObject(LoganSquare.serialize<User>(this))
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return JSONObject()
    }

    /**
     * Resets the editBitMap to zero. Allowing a clean slate to track attribute changes.
     */
    override fun clearEditBitMap() {
        // Nothing else resets the bits. Building the update JSON leaves them set.
        editBitMap = 0
    }

    /**
     * Method that iterates through all the user attributes that have been edited, and create a key/value JSONObject.
     * to be passed for an update call.
     * @return the JSONObject that represents the attributes changes for this user profile.
     */
    override fun toUpdateDataJSONObject(): JSONObject {
        val userJsonObject = JSONObject()

        try {
            // A bit test: true only when the flag's bit is set in editBitMap.
            if (FIRST_NAME_FLAG == editBitMap and FIRST_NAME_FLAG) {
                userJsonObject.put("firstName", firstName)
            }

            if (LAST_NAME_FLAG == editBitMap and LAST_NAME_FLAG) {
                userJsonObject.put("lastName", lastName)
            }

            if (PHONE_FLAG == editBitMap and PHONE_FLAG && primarySmsNumber != null) {
                // Sends digits only, so "(555) 123-4567" becomes "5551234567". Skipped when the
                // number is null.
                val primarySmsNumber = primarySmsNumber!!.filter { it.isDigit() }
                userJsonObject.put("primarySmsNumber", primarySmsNumber)
            }

            if (EMAIL_FLAG == editBitMap and EMAIL_FLAG) {
                userJsonObject.put("email", email)
            }

            if (USER_NAME_FLAG == editBitMap and USER_NAME_FLAG) {
                userJsonObject.put("userName", userName)
            }

            if (BIRTHDAY_FLAG == editBitMap and BIRTHDAY_FLAG) {
                // With org.json, putting a null value removes the key. A flagged birthday that is
                // null adds nothing.
                userJsonObject.put("birthdayInfo", birthday?.toJsonObject())
            }

            if (ZIP_FLAG == editBitMap and ZIP_FLAG) {
                userJsonObject.put("zip", zip)
            }

            if (ADDRESSES_FLAG == editBitMap and ADDRESSES_FLAG && addresses != null) {
                try {
                    // The array is stored as a JSON string, not as a nested array. An IOException
                    // silently leaves out "addresses".
                    var addressesJsonArrayString = LoganSquare.serialize(addresses, Address::class.java)
                    userJsonObject.put("addresses", addressesJsonArrayString)
                } catch (e: IOException) {

                }

            }

            if (NOTIFICATION_PREFERENCES_FLAG == editBitMap and NOTIFICATION_PREFERENCES_FLAG) {
                try {
                    notificationPreferences?.let {
                        // Unlike addresses, this is nested as a JSON object. A null value adds
                        // nothing even when flagged.
                        val notificationPreferences = LoganSquare.serialize(it)
                        var notificationPrefObj = JSONObject(notificationPreferences)
                        userJsonObject.put("notificationPreferences", notificationPrefObj)
                    }

                } catch (e: IOException) {
                }
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return userJsonObject
    }

    /**
     * @return the JSONObject with the parameters for a reset password
     */
    override fun toResetPasswordJSONObject(): JSONObject {
        val userJsonObject = JSONObject()

        try {
            // The userName value is sent under the "emailAddress" key.
            userJsonObject.put("emailAddress", userName)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return userJsonObject
    }

    /**
     * @return the userSettings
     */
    override val userSettings: UserSettingsManagerInterface<*>?
        get() = null

    override val isUpdateDD: Boolean
        get() = false

    companion object {
        /**
         * Bits 0 to 8, giving the values 1, 2, 4, 8, 16, 32, 64, 128 and 256. The setters use
         * these numbers as literals.
         */
        private const val EMAIL_FLAG = 1L
        private const val USER_NAME_FLAG = 1L shl 1
        private const val FIRST_NAME_FLAG = 1L shl 2
        private const val LAST_NAME_FLAG = 1L shl 3
        private const val PHONE_FLAG = 1L shl 4
        private const val BIRTHDAY_FLAG = 1L shl 5
        private const val ZIP_FLAG = 1L shl 6
        private const val ADDRESSES_FLAG = 1L shl 7
        private const val NOTIFICATION_PREFERENCES_FLAG = 1L shl 8
    }
}
