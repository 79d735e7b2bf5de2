package com.ixverix.android.sdk.settings.favoriteorders

import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.Globals
import com.ixverix.android.sdk.WebCaller
import com.ixverix.android.sdk.errors.WebError
import com.ixverix.android.sdk.interfaces.WebCallerResponseInterface
import com.ixverix.android.sdk.settings.favoriteorders.Constants.ACCOUNT_MANAGEMENT
import com.ixverix.android.sdk.settings.favoriteorders.Constants.BACKGROUND
import com.ixverix.android.sdk.settings.favoriteorders.Constants.FAVORITE
import com.ixverix.android.sdk.settings.favoriteorders.Constants.ICON
import com.ixverix.android.sdk.settings.favoriteorders.Constants.IMAGE_TYPE_FLAG
import com.ixverix.android.sdk.settings.favoriteorders.Constants.ME
import com.ixverix.android.sdk.settings.favoriteorders.Constants.OPTIONS
import com.ixverix.android.sdk.settings.favoriteorders.Constants.ORDERS
import com.ixverix.android.sdk.settings.favoriteorders.Constants.USERS
import com.ixverix.android.sdk.settings.favoriteorders.interfaces.FavoriteOrderDataInterface
import com.ixverix.android.sdk.util.ManagerCore

import java.io.IOException
import java.io.Serializable

/**
 * This gets the names, backgrounds, and icons for the favorite orders and puts them in an easy to get to form.
 */
class FavoriteOrderData : ManagerCore(), FavoriteOrderDataInterface<FavoriteOrderImage>, Serializable {

    /**
     * This will contain the different name for each favorite order.
     *
     * @return [Names]
     */
    override var names: Names? = null

    /**
     * This will contain the ids for the different background images for the favorite order.
     *
     * @return [IntArray] of background image ids.
     */
    override var backgroundIds: IntArray? = null

    /**
     * This will contain the ids for the different icon images for the favorite order.
     *
     * @return [IntArray] of icon image ids.
     */
    override var iconIds: IntArray? = null

    /**
     * This will contain the actual data for the background images.
     *
     * @return [List] of [com.ixverix.android.sdk.settings.favoriteorders.FavoriteOrderImage]
     */
    override var backgroundData: List<FavoriteOrderImage>? = null

    /**
     * This will contain the actual data for the icon images.
     *
     * @return [List] of [com.ixverix.android.sdk.settings.favoriteorders.FavoriteOrderImage]
     */
    override var iconData: List<FavoriteOrderImage>? = null

    /**
     * This will get the large background images that are not blurry.
     *
     * @return [List] of [com.ixverix.android.sdk.settings.favoriteorders.FavoriteOrderImage]
     */
    override val backgrounds: List<FavoriteOrderImage>
        get() {
            // The list is rebuilt on every read and never cached. Matching is a case-insensitive
            // substring test on the label, and images with no label are skipped.
            val list = ArrayList<FavoriteOrderImage>()
            // The iterator is null until background data has loaded, so the result is then an
            // empty list rather than an exception.
            val label = backgroundData?.iterator()

            while (label?.hasNext() == true) {
                val image = label.next()
                val testLabel = image.label?.lowercase()
                // Without the ".blurry" exclusion, "background.lg.blurry" labels would also match
                // here. The exclusion keeps this list disjoint from blurryBackgrounds.
                if (testLabel != null && testLabel.contains("background.lg") && !testLabel.contains(".blurry")) {
                    list.add(image)
                }
            }
            return list
        }

    /**
     * This will get all of the blurry large background images.
     *
     * @return [List] of [com.ixverix.android.sdk.settings.favoriteorders.FavoriteOrderImage] backgrounds
     */
    override val blurryBackgrounds: List<FavoriteOrderImage>
        get() {
            val list = ArrayList<FavoriteOrderImage>()
            val label = backgroundData?.iterator()

            while (label?.hasNext() == true) {
                val image = label.next()
                val testLabel = image.label?.lowercase()
                if (testLabel != null && testLabel.contains("background.lg.blurry")) {
                    list.add(image)
                }
            }
            return list
        }

    /**
     * This will get all of the medium background images which are used for the tiles.
     *
     * @return [List] of [com.ixverix.android.sdk.settings.favoriteorders.FavoriteOrderImage] tiles
     */
    override val tiles: List<FavoriteOrderImage>
        get() {
            val list = ArrayList<FavoriteOrderImage>()
            val label = backgroundData?.iterator()

            while (label?.hasNext() == true) {
                val image = label.next()
                val testLabel = image.label?.lowercase()
                // Example: a label "Background.MED.tile" is lowercased to "background.med.tile"
                // and matches. Null iconData or backgroundData gives an empty list in every
                // getter.
                if (testLabel != null && testLabel.contains("background.med")) {
                    list.add(image)
                }
            }
            return list
        }

    /**
     * This will get all of the small background images used as thumbnails.
     *
     * @return [List] of [com.ixverix.android.sdk.settings.favoriteorders.FavoriteOrderImage] thumbnails
     */
    override val thumbnails: List<FavoriteOrderImage>
        get() {
            val list = ArrayList<FavoriteOrderImage>()
            val label = backgroundData?.iterator()

            while (label?.hasNext() == true) {
                val image = label.next()
                val testLabel = image.label?.lowercase()
                if (testLabel != null && testLabel.contains("background.sm")){
                    list.add(image)
                }
            }
            return list
        }

    /**
     * This will get all of the grey icon images.
     *
     * @return [List] of [com.ixverix.android.sdk.settings.favoriteorders.FavoriteOrderImage] icons
     */
    override val greyIcons: List<FavoriteOrderImage>
        get() {
            val list = ArrayList<FavoriteOrderImage>()
            val label = iconData?.iterator()

            while (label?.hasNext() == true) {
                val image = label.next()
                val testLabel = image.label?.lowercase()
                if (testLabel != null && testLabel.contains("icon.grey")) {
                    list.add(image)
                }
            }
            return list
        }

    /**
     * This will get all of the white icon images.
     *
     * @return [List] of [com.ixverix.android.sdk.settings.favoriteorders.FavoriteOrderImage] icons
     */
    override val whiteIcons: List<FavoriteOrderImage>
        get() {
            val list = ArrayList<FavoriteOrderImage>()
            val label = iconData?.iterator()

            while (label?.hasNext() == true) {
                val image = label.next()
                val testLabel = image.label?.lowercase()
                if (testLabel != null && testLabel.contains("icon.white")) {
                    list.add(image)
                }
            }
            return list
        }

    /**
     * This will get all of the pink icon images.
     *
     * @return [List] of [com.ixverix.android.sdk.settings.favoriteorders.FavoriteOrderImage] icons
     */
    override val pinkIcons: List<FavoriteOrderImage>
        get() {
            val list = ArrayList<FavoriteOrderImage>()
            val label = iconData?.iterator()

            while (label?.hasNext() == true) {
                val image = label.next()
                val testLabel = image.label?.lowercase()
                if (testLabel != null && testLabel.contains("icon.pink")) {
                    list.add(image)
                }
            }
            return list
        }

    /**
     * This will get all background and icon image data we have.
     */
    override fun retrieveImageData() {
        // The two requests are independent. Each callback sets only its own list, so one list can
        // be filled while the other stays null if its request fails.
        retrieveBackgroundData()
        retrieveIconData()
    }

    /**
     * This will get the all of the background images' data.
     */
    private fun retrieveBackgroundData() {
        val wcri = object : WebCallerResponseInterface {
            // Token expiry is passed to the ManagerCore handling along with this WebCaller.
            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            // The response is parsed from its string form. On an IOException the stack trace is
            // printed and backgroundData keeps its previous value.
            override fun complete(obj: Any?) {
                try {
                    this@FavoriteOrderData.backgroundData = LoganSquare.parseList(obj.toString(), FavoriteOrderImage::class.java)
                } catch (lse: IOException) {
                    lse.printStackTrace()
                }
            }

            // The error and revocation callbacks do nothing, so on failure backgroundData keeps
            // its previous value, which is null if it never loaded.
            override fun error(code: Int, vararg message: WebError) {
            }

            override fun error(exception: Throwable?) {
            }

            override fun tokenRevoked() {

            }
        }

        val url = getFavoriteOrderBackgroundUrl()

        // The request setup is the same as in retrieveIconData. Only the URL and the list that is
        // set differ.
        WebCaller.Builder(isSynchronous, 1, url, wcri)
            .setToken(availableToken)
            .setResponseType(2)
            .addHeaders(headers)
            .build().execute()
    }

    /**
     * This will get the favorite orders' icon images data.
     */
    private fun retrieveIconData() {
        val wcri = object : WebCallerResponseInterface {
            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            // On a parse failure iconData keeps its previous value, as with the background data.
            override fun complete(obj: Any?) {
                try {
                    this@FavoriteOrderData.iconData = LoganSquare.parseList(obj.toString(), FavoriteOrderImage::class.java)
                } catch (lse: IOException) {
                    lse.printStackTrace()
                }
            }

            override fun error(code: Int, vararg message: WebError) {
            }

            override fun error(exception: Throwable?) {
            }

            override fun tokenRevoked() {

            }
        }

        val url = getFavoriteOrderIconUrl()
        WebCaller.Builder(isSynchronous, 1, url, wcri)
            .setToken(availableToken)
            .addHeaders(headers)
            .setResponseType(2)
            .build().execute()
    }

    /**
     * This will get the url to get the background images' data.
     *
     * @return [String] with the url for the background images' data.
     */
    private fun getFavoriteOrderBackgroundUrl(): String {
        // Example result: baseUrl +
        // "/account-management/v1/users/me/orders/favorite/options/background?image-type=android".
        return "${Globals.baseUrl}${ACCOUNT_MANAGEMENT}v1$USERS$ME$ORDERS$FAVORITE$OPTIONS$BACKGROUND$IMAGE_TYPE_FLAG"
    }

    /**
     * This will get the url to get an individual background images' data.
     *
     * @param backgroundId - [Int] ID of the background image
     * @return [String] with the url for the background images' data.
     */
    private fun getFavoriteOrderBackgroundUrl(backgroundId: Int): String {
        // The id goes before the query flag. For id 7 the path ends
        // ".../background/7?image-type=android".
        return "${Globals.baseUrl}${ACCOUNT_MANAGEMENT}v1$USERS$ME$ORDERS$FAVORITE$OPTIONS$BACKGROUND/$backgroundId$IMAGE_TYPE_FLAG"
    }

    /**
     * This will get the url to get the icon images' data.
     *
     * @return [String] with the url for the icon images' data.
     */
    private fun getFavoriteOrderIconUrl(): String {
        // Same path as the background URL, with "/icon" in place of "/background".
        return "${Globals.baseUrl}${ACCOUNT_MANAGEMENT}v1$USERS$ME$ORDERS$FAVORITE$OPTIONS$ICON$IMAGE_TYPE_FLAG"
    }

    /**
     * This will get the url to get an individual icon images' data.
     *
     * @param iconId - [Int] ID of the icon image
     * @return [String] with the url for the icon images' data.
     */
    private fun getFavoriteOrderIconUrl(iconId: Int): String {
        return "${Globals.baseUrl}${ACCOUNT_MANAGEMENT}v1$USERS$ME$ORDERS$FAVORITE$OPTIONS$ICON/$iconId$IMAGE_TYPE_FLAG"
    }
}
