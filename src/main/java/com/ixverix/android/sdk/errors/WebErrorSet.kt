package com.ixverix.android.sdk.errors

/**
 * Null arguments are dropped, so the set may be empty. The primary accessors then return null.
 */
class WebErrorSet(vararg args: WebError?) : Throwable() {
    private val list: MutableList<WebError> = ArrayList(args.size)

    /**
     * Returns the backing list itself, not a copy.
     */
    val errors: List<WebError>
        get() = list

    init {
        for(error in args){
            if(error != null) {
                list.add(error)
            }
        }
    }

    /**
     * Get The First Error
     *
     * @return A [WebError] object or null
     */
    val primaryError: WebError?
        get() = if (list.size > 0) list[0] else null

    /**
     * Get The Web Error Code
     *
     * @return A [String] representing the error code or null
     */
    val primaryCode: String?
        get() = primaryError?.code

    /**
     * Get The Web Error Message
     *
     * @return A [String] representing the error message or null
     */
    val primaryMessage: String?
        get() = primaryError?.message
}
