package com.ixverix.android.sdk.user.interfaces

import com.ixverix.android.sdk.Response
import com.ixverix.android.sdk.interfaces.AddressInterface

/**
 * Each type parameter fixes the concrete model for one area: T for user data, X for registration
 * data, R for gift card registration data, M for the password update, Q for Facebook link data and
 * L for addresses. X is shared by register, facebookRegister and phoneRegister. All bounds are
 * nullable, so userData, addresses and every argument may be null by type and need checking. No
 * operation returns a result. Each reports completion or error only through the Response it is
 * given, so callers must wait for that callback before relying on the outcome. resetUserPassword
 * takes a whole T although its documented use is the email address. addAddress, updateAddress and
 * deleteAddress all take the same L, so the address passed must carry whatever identifies it for
 * update and delete.
 */
interface UserManagerInterface<T : UserDataInterface<*>?, X : RegistrationInterface<*>?, R : RegistrationGiftCardDataInterface<*, *, *>?, M : UpdatePasswordInterface?, Q : FacebookDataInterface?, L : AddressInterface?> {
    /**
     * Retrieves the user data object for the current User
     * @return the user data object filled in with the user's Information
     */
    fun getUserData(): T?

    /**
     * Retrieves the address list for the current user
     * @return List of Addresses
     */
    val addresses: List<L>?

    /**
     * Retrieves the user's Account details from the server.
     *
     * @param response Response to be notified to when complete
     */
    fun retrieveUserData(response: Response?)

    /**
     * Retrieves the user's addresses from the server.
     *
     * @param response Response to be notified to when complete
     */
    fun retrieveAddresses(response: Response?)

    /**
     * Requests the account status of the user.
     *
     * @param response Response to notify upon conclusion
     */
    fun retrieveAccountStatus(response: Response?)

    /**
     * Checks with the server to see if the specified user's account may be deleted.
     *
     * @param response Response to notify upon conclusion
     */
    fun requestAccountDeletion(response: Response?)

    /**
     * Registers a new user with the server.
     *
     * @param registrationData   Registration data object
     * @param isValidateOnly     boolean indicating whether registration is for validation purpose only
     * @param registrationHandle Response to return the registration result to
     */
    fun register(registrationData: X, isValidateOnly: Boolean, registrationHandle: Response?)

    /**
     * Sets the default preferred language for User
     *
     * @param locale   String to be set as default user locale
     * @param response Response to be notified to when complete
     */
    fun setUserLocale(locale: String, response: Response?)

    /**
     * Updates the password of a user with the specified data
     *
     * @param userData the password update data to be sent to the server
     * @param callback a callback instance to be notified when the operation successfully completes or upon error. You may not pass in null.
     */
    fun updateUserPassword(userData: M, callback: Response?)

    /**
     * Initiates the "forgot password" flow so a user may reset their password via their email address
     *
     * @param userData a user object with an email address to be used to send the reset email
     * @param callback a callback instance to be notified when the operation successfully completes or upon error. You may not pass in null.
     */
    fun resetUserPassword(userData: T, callback: Response?)

    /**
     * Checks with the server to see if our email is still available or if user may truly
     * just be updating the account data.
     *
     * @param email the email address to check
     * @param response the callback to be notified of success or failure.
     */
    fun emailAvailable(email: String, response: Response?)

    /**
     * Sets the user's email marketing opt-in preference
     *
     * @param email the email address for this registration (used as a login id)
     * @param enrolled set false to disable email opt in to loyalty program
     * @param userRegisterHandle callback to be notified when operation completes
     */
    fun emailOptIn(email: String, enrolled: Boolean, userRegisterHandle: Response?)

    /**
     * Resends the email verification link for an unverified account.
     *
     * @param email the email address to send verification link as plain text
     * @param userVerifyHandle callback to be notified when operation completes
     */
    fun resendUserVerification(email: String, userVerifyHandle: Response?)

    /**
     * @param userData     User data object that is used to update user info
     * @param editResponse a callback to be notified when network call completes
     */
    fun editUserData(userData: T, editResponse: Response?)

    /**
     * Adds the specified address to the user profile
     *
     * @param address the address to be added
     * @param callback callback to be notified when operation completes
     */
    fun addAddress(address: L, callback: Response?)

    /**
     * Updates the address specified in the profile
     *
     * @param address the address to be updated
     * @param callback callback to be notified when operation completes
     */
    fun updateAddress(address: L, callback: Response?)

    /**
     * Deletes the address from the user's profile
     *
     * @param address the address to be deleted
     * @param callback callback to be notified when operation completes
     */
    fun deleteAddress(address: L, callback: Response?)

    /**
     * Registers a user with Facebook account data
     *
     * @param facebookUserData the data necessary to create a new user
     * @param registerCallback a callback instance to be notified when the operation successfully completes or upon error. You may not pass in null.
     */
    fun facebookRegister(facebookUserData: X, registerCallback: Response?)

    /**
     * Registers a user from phone number data
     *
     * @param phoneUserData the full user data to create the account
     * @param registerCallback was success or failed with error
     */
    fun phoneRegister(phoneUserData: X, registerCallback: Response?)

    /**
     * Links a new Facebook account to an existing user account.
     *
     * @param fbData the Facebook account data to add
     * @param linkCallback  callback to notify on success or failure
     */
    fun mergeFacebookAccount(fbData: Q, linkCallback: Response?)
}
