package com.ixverix.android.sdk.services.interfaces

import com.ixverix.android.sdk.Response

/**
 * A service of the API that a service manager looks up by id: whether it is available, the data of
 * its latest result, and the calls that run it (with an argument and a completion handler).
 */
interface ServiceInterface<T> {
    val id: String
    val isAvailable: Boolean

    fun getData(): T?

    fun perform()

    fun perform(`object`: Any?): Any?

    fun perform(`object`: Any?, response: Response?)
}
