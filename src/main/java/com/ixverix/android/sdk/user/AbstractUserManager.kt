/*
 * Defines the shared request layer for user account operations. Each request method builds an
 * endpoint URL from Globals.baseUrl, may serialize a model into a JSON body, and runs a WebCaller
 * built with the manager's isSynchronous flag, availableToken and headers. Each request gets its
 * own WebCallerResponseInterface that forwards results to the caller's optional Response: server
 * messages are wrapped in a WebErrorSet, a revoked token becomes a TokenRevokedException, and an
 * expired token is passed to userTokenExpired along with the WebCaller. For user data, account
 * status, registration, addresses and messages, a subclass hook handles the parsed reply before
 * the caller is notified, so subclass state is already updated when Response.complete runs.
 */
package com.ixverix.android.sdk.user

import com.ixverix.android.sdk.Globals
import com.ixverix.android.sdk.Response
import com.ixverix.android.sdk.WebCaller
import com.ixverix.android.sdk.errors.TokenRevokedException
import com.ixverix.android.sdk.errors.WebError
import com.ixverix.android.sdk.errors.WebErrorSet
import com.ixverix.android.sdk.events.LoggedOutEvent
import com.ixverix.android.sdk.interfaces.AddressInterface
import com.ixverix.android.sdk.interfaces.WebCallerResponseInterface
import com.ixverix.android.sdk.user.interfaces.FacebookDataInterface
import com.ixverix.android.sdk.user.interfaces.RegistrationGiftCardDataInterface
import com.ixverix.android.sdk.user.interfaces.RegistrationInterface
import com.ixverix.android.sdk.user.interfaces.UpdatePasswordInterface
import com.ixverix.android.sdk.user.interfaces.UserDataInterface
import com.ixverix.android.sdk.user.interfaces.UserManagerInterface
import com.ixverix.android.sdk.util.ManagerCore
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.squareup.otto.Subscribe

import java.net.URLEncoder

import org.json.JSONException
import org.json.JSONObject

/**
 * T, X, M, Q and L are the models that the request methods serialize into bodies or read ids from.
 * All six type parameters are passed through to UserManagerInterface. Subclasses supply the
 * completion hooks, the staleness checks and the logged-out handler.
 */
abstract class AbstractUserManager<T : UserDataInterface<*>, X : RegistrationInterface<*>,
        R : RegistrationGiftCardDataInterface<*, *, *>,
        M : UpdatePasswordInterface,
        Q : FacebookDataInterface, L : AddressInterface> : ManagerCore(), UserManagerInterface<T, X, R, M, Q, L> {

    /**
     * Starts as an empty list rather than null. Because the type is nullable, readers still have
     * to handle null if something assigns it. Nothing in this class reassigns it.
     */
    override var addresses: List<L>? = ArrayList()

    /**
     * Subclasses must implement this handler for LoggedOutEvent; the Subscribe annotation marks it
     * for the Otto event bus.
     */
    @Subscribe
    abstract fun onLoggedOutEvent(event: LoggedOutEvent)

    // Retrieve data

    override fun retrieveUserData(response: Response?) {
        // Reads the same endpoint string as userAccountEdittUrl; the difference between the two
        // calls is the request kind and whether a body is sent.
        val url = userInfoUrl

        // This callback's order matters. retrieveDataComplete sees the reply before
        // response.complete does, so the subclass has already stored the user data when the caller
        // reacts.
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                // The unchecked cast throws ClassCastException if the reply is not a JsonObject.
                // In that case neither the hook finishes nor is response.complete reached.
                retrieveDataComplete(obj as JsonObject)

                response?.complete(obj)
            }

            // The numeric code is dropped; the caller only receives the WebError messages,
            // collected into a WebErrorSet.
            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            // On expiry the caller's Response is not notified here. The WebCaller itself is handed
            // to userTokenExpired, which is given the pending request.
            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }

        // Request kind 1 with no body; the token and headers are read from the manager at the
        // moment of the call.
        val wc =
            WebCaller.Builder(isSynchronous, 1, url, wcri).setToken(availableToken).addHeaders(headers).build()
        wc.execute()
    }

    /**
     * Subclass hook that receives the account reply before the caller does; it runs only on
     * success.
     */
    protected abstract fun retrieveDataComplete(response: JsonObject)

    // Retrieve account information

    override fun retrieveAccountStatus(response: Response?) {
        val url = accountStatusUrl

        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                // Same hook-then-notify order as retrieveUserData. A non-object reply throws at
                // the cast before either step completes.
                retrieveAccountStatusComplete(obj as JsonObject)

                response?.complete(obj)
            }

            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }

        WebCaller.Builder(isSynchronous, 1, url, wcri).setToken(availableToken).addHeaders(headers).build().execute()
    }

    /**
     * The parameter is declared nullable, but the only caller passes the non-null result of a
     * cast.
     */
    protected abstract fun retrieveAccountStatusComplete(response: JsonObject?)

    /**
     * Subclass-defined check on whether cached user data should be fetched again; nothing in this
     * class calls it.
     */
    abstract fun isUserStale(): Boolean

    // User edit

    override fun editUserData(userData: T, response: Response?) {
        // Resolves to the same path as userInfoUrl, "v1/account/me"; this call sends a body built
        // from the edited fields.
        val url = userAccountEdittUrl

        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                // The edit bitmap is always cleared on success. On both error paths it is cleared
                // only when a response was supplied. Clearing always happens after the caller has
                // been notified.
                response?.complete(obj)
                userData.clearEditBitMap()
            }

            override fun error(code: Int, vararg message: WebError) {
                if (response != null) {
                    response.error(WebErrorSet(*message))
                    userData.clearEditBitMap()
                }
            }

            override fun error(exception: Throwable?) {
                if (response != null) {
                    response.error(exception)
                    userData.clearEditBitMap()
                }
            }

            // An expired token leaves the edit bitmap set, so the pending edits survive for
            // whatever userTokenExpired does with the WebCaller.
            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            // A revoked token also leaves the edit bitmap set, because only complete and the two
            // error paths clear it.
            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }

        // The body is serialized before the request runs, so changes to userData after this line
        // do not change what is sent. They do still face the bitmap clear when the request
        // finishes.
        val body = userData.toUpdateDataJSONObject().toString()
        val wc = WebCaller.Builder(isSynchronous, 2, url, wcri).setToken(availableToken)
            .setBody(body).addHeaders(headers).build()
        wc.execute()
    }

    override fun register(registrationData: X, isValidateOnly: Boolean, response: Response?) {
        // With isValidateOnly true the URL becomes base + "v1/account?validationOnly=true";
        // otherwise it is plain base + "v1/account".
        val url = getRegistrationUrl(isValidateOnly)

        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                // The cast runs in both modes, so even a validation-only reply must be a JSON
                // object or the callback throws.
                obj as JsonObject
                // A validation-only request skips registerComplete, so no subclass state changes.
                // The caller still gets the reply through response.complete.
                if (!isValidateOnly) {
                    registerComplete(obj)
                }

                response?.complete(obj)
            }

            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }

        val body = registrationData.toJSONObject().toString()

        // Every registration-style request sets the retry count to 0. This applies to register,
        // phoneRegister, facebookRegister, mergeFacebookAccount, resetUserPassword, addAddress and
        // requestAccountDeletion.
        WebCaller.Builder(isSynchronous, 4, url, wcri).setToken(availableToken).setBody(body)
            .addHeaders(headers).setRetryCount(0).build().execute()
    }

    override fun phoneRegister(registrationData: X, response: Response?) {
        // Unlike register and facebookRegister, this path never calls registerComplete. The reply
        // only reaches the caller.
        val url = phoneRegisterUrl

        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                response?.complete(obj)
            }

            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }

        // The body uses the same toJSONObject form as register; only the URL differs
        // ("v1/account/phone").
        val body = registrationData.toJSONObject().toString()

        WebCaller.Builder(isSynchronous, 4, url, wcri).setToken(availableToken).setBody(body)
            .addHeaders(headers).setRetryCount(0).build().execute()
    }

    /**
     * Called from register when isValidateOnly is false and from every successful
     * facebookRegister, always before the caller's Response is notified.
     */
    protected abstract fun registerComplete(response: JsonObject)

    override fun facebookRegister(registrationData: X, response: Response?) {
        // Uses the full-registration URL (getRegistrationUrl(false)), so this behaves like
        // register with isValidateOnly false, differing only in how it is exposed.
        val url = getRegistrationUrl(false)

        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                registerComplete(obj as JsonObject)

                response?.complete(obj)
            }

            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }

        val body = registrationData.toJSONObject().toString()

        WebCaller.Builder(isSynchronous, 4, url, wcri).setToken(availableToken).setBody(body)
            .addHeaders(headers).setRetryCount(0).build().execute()
    }

    override fun mergeFacebookAccount(facebookData: Q, response: Response?) {
        // Posts the Facebook data to "v1/account/me/connected-accounts". The reply goes only to
        // the caller; no subclass hook runs.
        val url = facebookMergeUrl

        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                response?.complete(obj)
            }

            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }

        val body = facebookData.toJSONObject().toString()

        WebCaller.Builder(isSynchronous, 4, url, wcri).setToken(availableToken).setBody(body)
            .addHeaders(headers).setRetryCount(0).build().execute()
    }

    override fun resetUserPassword(userData: T, response: Response?) {
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                response?.complete(obj)
            }

            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }

        // The body comes from toResetPasswordJSONObject, a separate serialization from the one
        // editUserData uses on the same T model.
        val `object` = userData.toResetPasswordJSONObject()
        val url = passwordResetUrl
        val body = `object`.toString()
        // The builder calls run in a different order from the other methods. Response type 4 is
        // also set by emailAvailable; the other request methods leave the builder's default.
        WebCaller.Builder(isSynchronous, 4, url, wcri).setBody(body).setToken(availableToken)
            .addHeaders(headers).setResponseType(4).setRetryCount(0).build().execute()

    }

    override fun updateUserPassword(updatePassword: M, response: Response?) {
        val url = updatePasswordUrl
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                response?.complete(obj)
            }

            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }

        // The M model is sent as-is to "v1/account/me/password" with request kind 2 and the
        // default retry count.
        val `object` = updatePassword.toJSONObject()
        WebCaller.Builder(isSynchronous, 2, url, wcri).setBody(`object`.toString()).setToken(availableToken)
            .addHeaders(headers).build().execute()
    }

    override fun emailAvailable(email: String, response: Response?) {
        // The address is encoded inside getAccountAvailability. The reply uses response type 4,
        // the same as resetUserPassword.
        val url = getAccountAvailability(email)
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                response?.complete(obj)
            }

            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }

        }

        // Request kind 1 with no body; the e-mail travels only in the query string.
        WebCaller.Builder(isSynchronous, 1, url, wcri).setToken(availableToken).addHeaders(headers)
            .setResponseType(4).build().execute()
    }

    override fun setUserLocale(locale: String, response: Response?) {
        val url = userLocaleUrl
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                response?.complete(obj)
            }

            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }

        // The body is a single field, e.g. locale "fr_CA" gives {"locale":"fr_CA"}.
        val body = JSONObject()
        try {
            body.put("locale", locale)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val bodyString = body.toString()
        WebCaller.Builder(isSynchronous, 2, url, wcri).setBody(bodyString).setToken(availableToken)
            .addHeaders(headers).build().execute()
    }

    // Addresses

    override fun retrieveAddresses(response: Response?) {
        val url = addressUrl
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                // The reply must be a JsonArray, unlike the other hooks, which take objects.
                // Anything else throws at the cast before the hook or the caller runs.
                retrieveAddressesComplete(obj as JsonArray)

                response?.complete(obj)
            }

            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }

        // Response type 2 is set only here, the one request whose completion casts to JsonArray.
        WebCaller.Builder(isSynchronous, 1, url, wcri).setResponseType(2)
            .setToken(availableToken).addHeaders(headers).build().execute()
    }

    /**
     * Subclass hook for the address list. It runs before the caller is notified and only on
     * success.
     */
    protected abstract fun retrieveAddressesComplete(json: JsonArray?)

    /**
     * Subclass-defined staleness check for addresses; nothing in this class calls it.
     */
    abstract fun isAddressStale(): Boolean

    /**
     * A successful add does not touch the addresses field; the reply goes only to the caller.
     */
    override fun addAddress(address: L, response: Response?) {
        val url = addressUrl
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                response?.complete(obj)
            }

            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }

        // The new address is serialized with toJSON and sent to the collection URL, not to an
        // id-specific one.
        val body = address.toJSON().toString()
        WebCaller.Builder(isSynchronous, 4, url, wcri).setToken(availableToken).setBody(body)
            .addHeaders(headers).setRetryCount(0).build().execute()
    }

    override fun updateAddress(address: L, response: Response?) {
        // Uses the address id to target one record, with kind 2 and the same toJSON body as
        // addAddress.
        val url = getSpecificAddressUrl(address.id)
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                response?.complete(obj)
            }

            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }

        val body = address.toJSON().toString()
        WebCaller.Builder(isSynchronous, 2, url, wcri).setToken(availableToken).setBody(body)
            .addHeaders(headers).build().execute()
    }

    override fun deleteAddress(address: L, response: Response?) {
        // The same id-based URL as updateAddress, sent with request kind 8 and no body.
        val url = getSpecificAddressUrl(address.id)
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                response?.complete(obj)
            }

            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }

        WebCaller.Builder(isSynchronous, 8, url, wcri).setToken(availableToken).addHeaders(headers).build().execute()
    }

    // Resend user verification

    override fun resendUserVerification(email: String, response: Response?) {
        // The body names the field "emailAddress", while emailOptIn uses "email" for the same kind
        // of value.
        val url = resendUserVerificationUrl
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                response?.complete(obj)
            }

            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }

        val body = JsonObject()
        body.addProperty("emailAddress", email)
        WebCaller.Builder(isSynchronous, 2, url, wcri).setToken(availableToken).setBody(body.toString()).addHeaders(headers)
            .build().execute()
    }

    // Opt in/out

    override fun emailOptIn(email: String, optIn: Boolean, response: Response?) {
        val url = emailOptInUrl
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                response?.complete(obj)
            }

            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }

        val body = JsonObject()
        body.addProperty("email", email)
        body.addProperty("optIn", optIn)

        WebCaller.Builder(isSynchronous, 2, url, wcri).setToken(availableToken).setBody(body.toString()).addHeaders(headers)
            .build().execute()
    }

    /**
     * Updates the preferences for this user
     *
     * @param prefs User notification preferences
     * @param response Response interface
     */
    fun updateNotificationPreferences(prefs: NotificationPreferences, response: Response?) {
        // Not declared on UserManagerInterface, so callers need this concrete type to reach it.
        val url = notificationPreferencesUrl
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                response?.complete(obj)
            }

            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }

        // The preferences model turns itself into JSON; its toString is what is sent.
        val body = prefs.toJson()

        WebCaller.Builder(isSynchronous, 2, url, wcri).setToken(availableToken).setBody(body.toString()).addHeaders(
            headers).build().execute()

    }

    /**
     * Request account deletion
     *
     * @param response Response interface
     */
    override fun requestAccountDeletion(response: Response?) {
        // Targets "v1/account/me/request-account-deletion". Any subclass follow-up has to happen
        // in the caller's Response.
        val url = requestAccountDeletionUrl
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                response?.complete(obj)
            }

            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }

        // No body is sent; the token and headers identify the account. The retry count is 0, as
        // for the other one-shot requests.
        WebCaller.Builder(isSynchronous, 4, url, wcri)
            .setToken(availableToken).addHeaders(headers).setRetryCount(0).build().execute()

    }

    // Messages

    abstract fun isMessagesStale(): Boolean

    fun retrieveMessages(response: Response?) {
        // Convenience call that asks for page 0 with 10 results per page.
        retrievePaginatedMessages(10, 0, response)
    }

    fun retrievePaginatedMessages(resultsPerPage: Int, page: Int, response: Response?) {
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                // The messages hook runs before the caller is notified. A non-object reply throws
                // at the cast.
                retrieveMessagesComplete(obj as JsonObject)

                response?.complete(obj)
            }

            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }

        // The page values go straight into the query. For example, (25, 2) produces
        // "v1/inbox/messages?pageSize=25&currentPage=2" after the base URL.
        val url = getMessagesUrl(resultsPerPage, page)
        WebCaller.Builder(isSynchronous, 1, url, wcri).setToken(availableToken).addHeaders(headers).build().execute()
    }

    /**
     * Subclass hook for a page of messages; it only ever receives the result of a successful
     * JsonObject cast.
     */
    protected abstract fun retrieveMessagesComplete(response: JsonObject?)

    /**
     * These getters concatenate Globals.baseUrl directly with a path that has no leading slash, so
     * baseUrl must end with "/". Because each value is recomputed on every access, a changed
     * baseUrl applies to the next request.
     */
    private val passwordResetUrl: String
        get() = String.format("%sv1/account/password/reset", Globals.baseUrl)

    private val updatePasswordUrl: String
        get() = String.format("%sv1/account/me/password", Globals.baseUrl)

    private val userInfoUrl: String
        get() = String.format("%sv1/account/me", Globals.baseUrl)

    /**
     * Yields exactly the same string as userInfoUrl.
     */
    private val userAccountEdittUrl: String
        get() = String.format("%sv1/account/me", Globals.baseUrl)

    /**
     * Derived from userInfoUrl, so it resolves to base + "v1/account/me/status".
     */
    private val accountStatusUrl: String
        get() = userInfoUrl + "/status"

    /**
     * The values are inserted unchecked, so zero or negative numbers are passed to the server
     * unchanged.
     */
    private fun getMessagesUrl(resultsPerPage: Int, page: Int): String {
        return Globals.baseUrl + "v1/inbox/messages?pageSize=" + resultsPerPage + "&currentPage=" + page
    }

    /**
     * The query flag is added only for validation, and register is the only caller that can pass
     * true.
     */
    private fun getRegistrationUrl(isValidateOnly: Boolean): String {
        val result = StringBuilder()

        result.append(Globals.baseUrl + "v1/account")

        if (isValidateOnly) {
            result.append("?validationOnly=true")
        }

        return result.toString()
    }

    private val phoneRegisterUrl: String
        get() = Globals.baseUrl + "v1/account/phone"

    private fun getAccountAvailability(email: String): String {
        // The e-mail is a query value, so it has to be encoded
        val result = StringBuilder(String.format("%sv1/account/user-availability?email=%s", Globals.baseUrl,
            URLEncoder.encode(email, "UTF-8")))

        return result.toString()
    }

    private val facebookMergeUrl: String
        get() = Globals.baseUrl + "v1/account/me/connected-accounts"

    private val userLocaleUrl: String
        get() = Globals.baseUrl + "v1/account/me/locale"

    private val addressUrl: String
        get() = Globals.baseUrl + "v1/account/me/address"

    /**
     * The id is inserted without encoding; for example, id "42" gives base +
     * "v1/account/me/address/42".
     */
    private fun getSpecificAddressUrl(id: String): String {
        return "${Globals.baseUrl}v1/account/me/address/$id"
    }

    private val resendUserVerificationUrl: String
        get() = Globals.baseUrl + "v1/account/email-verification/resend"

    private val emailOptInUrl: String
        get() = Globals.baseUrl + "v1/account/me/email-opt-in"

    /**
     * The notifications endpoint is used only by updateNotificationPreferences.
     */
    private val notificationPreferencesUrl: String
        get() = Globals.baseUrl + "v1/account/me/notifications"

    private val requestAccountDeletionUrl: String
        get() = Globals.baseUrl + "v1/account/me/request-account-deletion"

}
