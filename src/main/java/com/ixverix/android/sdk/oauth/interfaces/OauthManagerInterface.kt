/*
 * Contract for a session manager that keeps access, refresh, merchant and user tokens as mutable
 * nullable properties and runs the OAuth, login, device-verification, token-expiry and logout
 * calls. Every action method returns Unit, so its outcome reaches the caller only through the
 * nullable Response passed in.
 */
package com.ixverix.android.sdk.oauth.interfaces

import com.ixverix.android.sdk.Response
import org.json.JSONException

/**
 * X and Z are bounded by nullable interface types, so each implementation fixes which credential
 * classes oauth and the login methods accept, and null is a legal argument for them.
 */
interface OauthManagerInterface<X : OauthInterface?, Z : LoginInterface?> {
    var accessToken: String?
    var accessTokenVersion: String?
    var refreshToken: String?
    var merchantToken: String?
    var userToken: String?
    fun isLoggedIn(): Boolean
    fun isMerchantSelected(): Boolean
    fun resendDeviceVerificationCode(phoneNumberOrEmail: String, response: Response?)
    fun verifyDeviceVerificationCode(phoneNumberOrEmail: String, verificationCode: String, response: Response?)
    fun oauth(oauth: X, response: Response?)
    fun externalOauth(storeId: String?, response: Response?)
    fun verifyCredentials(loginData: Z, response: Response?)
    fun verifyExternalLoginCredentials(clientMerchantToken: String, loginData: Z, response: Response?)
    @Throws(JSONException::class)
    fun phoneLogin(phoneNumber: String, hmacKey: String?, timestamp: String?, response: Response?)
    fun expireToken(response: Response?)
    fun login(loginData: Z, response: Response?)
    fun externalLogin(loginData: Z, response: Response?)
    fun socialLogin(loginData: Z, response: Response?)
    fun logout(response: Response?)
}
