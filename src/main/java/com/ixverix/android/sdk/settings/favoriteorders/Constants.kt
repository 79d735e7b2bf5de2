package com.ixverix.android.sdk.settings.favoriteorders

internal object Constants {

    /**
     * The trailing slash lets "v1" follow directly, giving
     * ".../account-management/v1/users/me/...".
     */
    internal const val ACCOUNT_MANAGEMENT = "/account-management/"
    internal const val USERS = "/users"
    internal const val ME = "/me"
    internal const val ORDERS = "/orders"
    internal const val FAVORITE = "/favorite"
    internal const val OPTIONS = "/options"
    /**
     * In the URLs these may be followed by "/id"; IMAGE_TYPE_FLAG starts the query with '?', so it
     * must come last.
     */
    internal const val BACKGROUND = "/background"
    internal const val ICON = "/icon"
    /* This will tell the backend to chose a set of images that will work for the android client. */
    internal const val IMAGE_TYPE_FLAG = "?image-type=android"
}
