/*
 * Builds the registration request body for three sign-up kinds, and the constructor that runs
 * decides the kind. Each constructor fills its own subset of the read-only properties and records
 * the kind in type. toJSONObject switches on that kind to pick the keys it sends. The properties
 * have private setters, so the values passed at construction are the ones serialized.
 */
package com.ixverix.android.sdk.user

import com.ixverix.android.sdk.Globals
import com.ixverix.android.sdk.user.interfaces.RegistrationInterface
import org.json.JSONException
import org.json.JSONObject

class RegistrationData : RegistrationInterface<Birthday> {

    override var email: String = ""
        private set
    override var firstName: String? = null
        private set

    override var lastName: String? = null
        private set
    var zip: String? = null
        private set

    override var primarySmsNumber: String? = null
        private set
    override var birthday: Birthday? = null
        private set

    override var favoriteStore: String? = null
        private set

    override var referralCode: String? = null
        private set

    override var password: String? = null
        private set

    override var isEnrollInLoyalty: Boolean = false
        private set
    override var userName: String? = null
        private set
    /**
     * Nullable so that toJSONObject can tell an unset choice, which is left out of
     * notificationPreferences, from an explicit false.
     */
    private var isSmsNotification: Boolean? = null
    private var isPushNotification: Boolean? = null
    /**
     * Selects the branch in toJSONObject; only the three Type constants are ever assigned to it.
     */
    private var type = Type.CARDFREE

    private object Type {
        const val CARDFREE = 1
        const val FACEBOOK = 2
        const val PHONE = 3
    }

    /**
     * @param password        The users password
     * @param userName        The users username
     * @param email           The users email address
     * @param firstName       The users firstname
     * @param lastName        The users lastname
     * @param phoneNumber     The users primary phone number
     * @param zip             The zip of the user
     * @param birthday        The users birthday
     * @param favouriteStore  The id of the users favourite store
     * @param referralCode    A code used to indicate that the user came from a referral from
     * another user
     * @param smsNotification Whether or not this user wants to get sms notifications
     * @param pushNotification Whether or not this user wants to get push notifications
     * @param enrollInLoyalty    Whether or not the user should be enrolled in loyalty
     */
    constructor(
            password: String?, userName: String?, email: String, firstName: String?,
            lastName: String?, phoneNumber: String?, zip: String?,
            birthday: Birthday?, favouriteStore: String?, referralCode: String?,
            smsNotification: Boolean?, pushNotification: Boolean?, enrollInLoyalty: Boolean) {
        this.type = Type.CARDFREE
        this.password = password
        this.userName = userName
        this.email = email
        this.firstName = firstName
        this.lastName = lastName
        this.primarySmsNumber = phoneNumber
        this.zip = zip
        this.birthday = birthday
        this.favoriteStore = favouriteStore
        this.referralCode = referralCode
        this.isSmsNotification = smsNotification
        this.isPushNotification = pushNotification
        this.isEnrollInLoyalty = enrollInLoyalty
    }

    /**
     * Facebook sign-up. The FACEBOOK branch sends firstName and lastName as token and
     * tokenExpires, not as name fields. Notification choices stay null and isEnrollInLoyalty stays
     * false, so neither is sent.
     */
    constructor(
            facebookId: String, email: String, firstName: String,
            lastName: String) {
        this.userName = facebookId
        this.email = email
        this.firstName = firstName
        this.lastName = lastName
        this.type = Type.FACEBOOK
    }

    /**
     * Phone sign-up. Email is optional here, and a null email becomes the empty string so the
     * non-null property holds; toJSONObject then omits the email key.
     */
    constructor(
            phoneNumberStr: String, firstNameText: String?, lastNameText: String?, birthdayText: Birthday?,
            emailText: String?, zipcode: String?, favouriteStoreId: String?, referralCode: String?,
            password: String?, enrollInLoyalty: Boolean) {
        this.primarySmsNumber = phoneNumberStr
        this.firstName = firstNameText
        this.lastName = lastNameText
        this.birthday = birthdayText
        this.email = emailText ?: ""
        this.zip = zipcode
        this.favoriteStore = favouriteStoreId
        this.referralCode = referralCode
        this.password = password
        this.isEnrollInLoyalty = enrollInLoyalty
        this.type = Type.PHONE
    }

    /**
     * Returns the body for the kind in type. org.json's put with a null value removes the key, so
     * null name, zip or referral code fields are absent rather than sent as null. A JSONException
     * is printed and the object built so far is returned.
     */
    override fun toJSONObject(): JSONObject {
        val jsonObject = JSONObject()

        try {
            when (type) {
                Type.CARDFREE -> {
                    jsonObject.put("password", password)
                    jsonObject.put("email", email)
                    jsonObject.put("firstName", firstName)
                    jsonObject.put("lastName", lastName)
                    jsonObject.put("zip", zip)
                    jsonObject.put("referredByCode", referralCode)
                    val phoneNumber = primarySmsNumber
                    if (phoneNumber != null) {
                        // Keeps only the digits before sending, so "(555) 123-4567" becomes
                        // "5551234567". A value with no digits becomes an empty string that is
                        // still sent.
                        val numberStringFromUserInput = phoneNumber.filter { it.isDigit() }
                        jsonObject.put("primarySmsNumber", numberStringFromUserInput)
                    }

                    val birthdayInfo = birthday
                    if (birthdayInfo != null) {
                        jsonObject.put("birthdayInfo", birthdayInfo.toJsonObject())
                    }

                    val favoriteStoreId = favoriteStore
                    if (favoriteStoreId != null) {
                        jsonObject.put("favoriteStoreId", favoriteStoreId)
                    }

                    // Always sent for this kind, even as an empty object when both choices are
                    // null; sms true with push unset gives {"sms":true}.
                    val notificationPreferences = JSONObject()
                    if (isSmsNotification != null) {
                        notificationPreferences.put("sms", isSmsNotification)
                    }
                    if (isPushNotification != null) {
                        notificationPreferences.put("push", isPushNotification)
                    }
                    jsonObject.put("notificationPreferences", notificationPreferences)
                    jsonObject.put("device", Globals.deviceInfo)
                }
                // Only this branch reads userName, sending it as facebookId, and the stored name
                // fields carry the token values.
                Type.FACEBOOK -> {
                    jsonObject.put("email", email)
                    jsonObject.put("facebookId", userName)
                    jsonObject.put("token", firstName)
                    jsonObject.put("tokenExpires", lastName)
                    jsonObject.put("device", Globals.deviceInfo)
                }
                Type.PHONE -> {

                    val phoneNumber = primarySmsNumber
                    if (phoneNumber != null) {
                        // Uses the same digit filtering as the CARDFREE branch but sends the
                        // result under phoneNumber instead of primarySmsNumber, and no
                        // notification preferences or device entry follow.
                        val numberStringFromUserInput = phoneNumber.filter { it.isDigit() }
                        jsonObject.put("phoneNumber", numberStringFromUserInput)
                    }
                    val birthdayInfo = birthday
                    if (birthdayInfo != null) {
                        jsonObject.put("birthdayInfo", birthdayInfo.toJsonObject())
                    }
                    jsonObject.put("firstName", firstName)
                    jsonObject.put("lastName", lastName)
                    if (email.isNotEmpty()) {
                        jsonObject.put("email", email)
                    }
                    jsonObject.put("zip", zip)
                    jsonObject.put("referredByCode", referralCode)

                    val favoriteStoreId = favoriteStore
                    if (favoriteStoreId != null) {
                        jsonObject.put("favoriteStoreId", favoriteStoreId)
                    }
                    val passwordText = password
                    if (passwordText != null) {
                        jsonObject.put("password", passwordText)
                    }
                }
            }

            // Shared by all kinds after the when. The flag is only ever sent as true, and false is
            // expressed by leaving the key out.
            if (isEnrollInLoyalty) {
                jsonObject.put("enrollInLoyalty", true)
            }

        } catch (ex: JSONException) {
            ex.printStackTrace()
        }

        return jsonObject
    }
}
