package com.ixverix.android.sdk.services.interfaces

/**
 * Keeps the API's services and finds one by its id.
 */
interface ServiceManagerInterface<T : ServiceInterface<*>> {
    fun getAvailableServices(): List<T>?

    fun getService(id: String): T?
}
