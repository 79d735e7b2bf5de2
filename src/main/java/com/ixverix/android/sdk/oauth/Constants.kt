/*
 * String keys, values and URL path segments used to build the OAuth request bodies and endpoints.
 */
package com.ixverix.android.sdk.oauth

object Constants {

    /**
     * These are camelCase body keys; the _UL entries below are snake_case spellings of some of the
     * same keys, e.g. EXPIRES is "expiresIn" while EXPIRES_UL is "expires_in".
     */
    const val ACCESS_TOKEN = "accessToken"
    const val EXPIRES = "expiresIn"
    const val REFRESH_TOKEN = "refreshToken"
    const val GRANT_TYPE = "grantType"
    const val USER = "user"
    const val TYPE = "type"
    const val PHONE_NUMBER_OR_EMAIL = "phoneNumberOrEmail"
    const val VERIFICATION_CODE = "verificationCode"
    const val EMAIL = "email"
    const val PASSWORD = "password"
    const val CODE = "code"
    const val SCOPE = "scope"
    const val GRANT_TYPE_PASSWORD = "password_grant"
    const val GRANT_TYPE_TOKEN_REFRESH = "refresh_token"
    const val GRANT_TYPE_TOKEN_REVOKE = "revoke_token"

    const val ACCESS_TOKEN_UL = "access_token"
    const val EXPIRES_UL = "expires_in"
    const val REFRESH_TOKEN_UL = "refresh_token"
    const val PHONE_NUMBER_OR_EMAIL_UL = "phone_number_or_email"

    /**
     * SECRET and TOKEN are the two keys Oauth.toJSONObject writes for the client secret and id.
     */
    const val SECRET = "secret"
    const val TOKEN = "token"
    const val ACCESS_TOKEN_ARG = "access_token"
    const val GRANT = "grant_type"

    const val LOYALTY_SSO = "loyalty_sso"

    const val CLIENT = "client"
    const val AUTH_CODE = "authorization_code"

    /**
     * Most entries from here start with a slash and are path segments. PASSWORDLESS has no slash;
     * it is the scope value that LoginData.toSsoJSONObject sends alongside the LOYALTY_SSO grant.
     */
    const val OAUTH = "/oauth"
    const val OAUTH_TOKEN = "/token"
    const val OAUTH_ACCOUNT = "/account"
    const val OAUTH_CLIENT = "/client"
    const val OAUTH_LOGIN = "/login"
    const val OAUTH_VERIFICATION = "/verification"
    const val OAUTH_VERIFICATION_CODE = "/verification-code"
    const val OAUTH_AUTHORIZE = "/authorize"
    const val OAUTH_EXTERNAL = "/external"
    const val PASSWORDLESS = "passwordless"
    const val RTDB_SCOPE = "realtime_database"
    const val RTDB_AUTH = "google_security"
    const val SLASH = "/"
    const val STORE_ID = "store_id"
    const val RESEND = "/resend"
    const val EXTERNAL_AUTH = "external_authorizations"
    const val EMAIL_VERIFICATION = "/email-verification"
    const val DEVICE = "/device"
    const val EXPIRE = "/expire"
    const val PHONE_NUMBER = "phoneNumber"
    const val PHONE = "/phone"

    const val OAUTH_SOCIAL = "/social"
}
