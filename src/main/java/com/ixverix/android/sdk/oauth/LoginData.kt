/*
 * Login credentials for one of three flows, chosen by constructor: plain password login, password
 * login with an external login type, or social login with a provider code. Each JSON builder
 * checks the social type first and writes a different body from the same fields. toSsoJSONObject
 * uses only the user name.
 */
package com.ixverix.android.sdk.oauth

import com.ixverix.android.sdk.oauth.interfaces.LoginInterface

import org.json.JSONException
import org.json.JSONObject

class LoginData : LoginInterface {

    /**
     * Its type string is written as the "type" field of password-login bodies when externalType is
     * set.
     */
    enum class ExternalLoginType constructor(val type: String) {
        PORTAL("CardFreeAdminPortal")
    }

    var code: String? = null
        private set
    private var password: String? = null
    private var userName: String? = null
    var externalType: ExternalLoginType? = null
        private set
    var type: SocialLoginType? = null
        private set

    /**
     * Unlike ExternalLoginType, the string is private and read through type(). The builders send
     * it as the "type" field of social-login bodies.
     */
    enum class SocialLoginType constructor(private val type: String) {

        GOOGLE("Google"),
        APPLE("Apple"),
        FACEBOOK("Facebook");

        fun type() : String {
            return type
        }
    }

    override fun getPassword(): String? {
        return password
    }

    fun setPassword(password: String?) {
        this.password = password
    }

    override fun getUserName(): String? {
        return userName
    }

    fun setUserName(userName: String?) {
        this.userName = userName
    }

    constructor(password: String, userName: String) {
        setPassword(password)
        setUserName(userName)
    }

    constructor(type: ExternalLoginType, password: String, userName: String) {
        this.externalType = type
        setPassword(password)
        setUserName(userName)
    }

    /**
     * The social constructor leaves userName and password null, so its bodies carry only type and
     * code unless setUserName is called later.
     */
    constructor(type: SocialLoginType, code: String) {
        this.type = type
        this.code = code
    }

    /**
     * org.json drops a key that is put with a null value, so a null user name or password is
     * omitted rather than sent as null. For example, LoginData(SocialLoginType.GOOGLE, "abc")
     * gives {"type":"Google","code":"abc"}.
     */
    override fun toJSONObject(accessToken: String?): JSONObject {
        val data = JSONObject()
        try {
            if (type == null) {
                data.put(Constants.PHONE_NUMBER_OR_EMAIL, getUserName())
                data.put(Constants.PASSWORD, getPassword())
                if (externalType != null) {
                    data.put(Constants.TYPE, externalType!!.type)
                }
            } else {
                data.put(Constants.TYPE, type!!.type())
                data.put(Constants.CODE, code)
                if (getUserName() != null) {
                    data.put(Constants.PHONE_NUMBER_OR_EMAIL, getUserName())
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return data
    }

    /**
     * Same branches as toJSONObject, except that the password flow sends the user name under
     * "email" instead of "phoneNumberOrEmail"; the social flow is identical.
     */
    override fun toExternalJSONObject(accessToken: String?): JSONObject {
        val data = JSONObject()
        try {
            if (type == null) {
                data.put(Constants.EMAIL, getUserName())
                data.put(Constants.PASSWORD, getPassword())
                if (externalType != null) {
                    data.put(Constants.TYPE, externalType!!.type)
                }
            } else {
                data.put(Constants.TYPE, type!!.type())
                data.put(Constants.CODE, code)
                if (getUserName() != null) {
                    data.put(Constants.PHONE_NUMBER_OR_EMAIL, getUserName())
                }
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return data
    }

    override fun toSsoJSONObject(accessToken: String?): JSONObject {
        val data = JSONObject()
        try {
            data.put(Constants.PHONE_NUMBER_OR_EMAIL_UL, getUserName())
            data.put(Constants.SCOPE, Constants.PASSWORDLESS)
            data.put(Constants.GRANT, Constants.LOYALTY_SSO)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return data
    }
}
