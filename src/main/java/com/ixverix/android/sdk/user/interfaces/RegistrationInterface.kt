package com.ixverix.android.sdk.user.interfaces

import org.json.JSONObject

/**
 * The nullability of birthday follows the chosen T, whose bound allows null.
 */
interface RegistrationInterface<T : BirthdayInterface?> {
    val firstName: String?
    val lastName: String?
    val birthday: T?
    val userName: String?
    val password: String?
    val email: String
    val primarySmsNumber: String?

    /**
     * Checks if loyalty enrollment is set.
     * @return True if loyalty enrollment is set, false otherwise
     */
    val isEnrollInLoyalty: Boolean
    /**
     * Only these two registration fields are nullable.
     */
    val favoriteStore: String?
    val referralCode: String?

    /**
     * Serializes the registration data to a JSON object suitable for transmission to servers
     * @return the JSONObject representation
     */
    fun toJSONObject(): JSONObject?
}
