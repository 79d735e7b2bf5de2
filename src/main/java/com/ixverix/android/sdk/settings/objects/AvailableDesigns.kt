/*
 * Describes a card design by id and name with a list of Art, and answers each image URL request
 * from the first Art in that list.
 */
package com.ixverix.android.sdk.settings.objects

import android.content.Context

import com.ixverix.android.sdk.interfaces.ImagesInterface
import com.ixverix.android.sdk.settings.objects.interfaces.AvailableDesignsInterface

import java.io.Serializable

class AvailableDesigns : Serializable, AvailableDesignsInterface<Art>, ImagesInterface {
    override var art: List<Art>? = null
    override var cardDesignId: Int = 0
    override var name: String? = null

    /**
     * Each getter delegates to art[0] with the same Context; a null or empty art list gives null,
     * and later entries are never consulted.
     */
    override fun getSmallImageUrl(context: Context): String? {
        art?.let {
            if (it.isNotEmpty()) {
                return it[0].getSmallImageUrl(context)
            }
        }
        return null
    }

    override fun getMediumImageUrl(context: Context): String? {
        art?.let {
            if (it.isNotEmpty()) {
                return it[0].getMediumImageUrl(context)
            }
        }
        return null
    }

    override fun getLargeImageUrl(context: Context): String? {
        art?.let {
            if (it.isNotEmpty()) {
                return it[0].getLargeImageUrl(context)
            }
        }
        return null
    }

    /**
     * The shaded variant follows the same first-entry rule as the three sizes above.
     */
    override fun getLargeShadedImageUrl(context: Context): String? {
        art?.let {
            if (it.isNotEmpty()) {
                return it[0].getLargeShadedImageUrl(context)
            }
        }
        return null
    }
}
