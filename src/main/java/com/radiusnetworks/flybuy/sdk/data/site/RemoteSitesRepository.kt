/*
 * Fetches sites from a remote source by circular region or by optional query, with optional
 * paging, a required sort, and an optional callback.
 */
package com.radiusnetworks.flybuy.sdk.data.site

import com.radiusnetworks.flybuy.sdk.data.common.SdkError
import com.radiusnetworks.flybuy.sdk.data.location.CircularRegion

interface RemoteSitesRepository {

    fun fetch(region: CircularRegion, page: Int? = null, perPage: Int? = null, sort: String, callback: ((PaginatedSites, SdkError?) -> Unit)? = null)

    fun fetch(query:String? = null, page: Int? = null,perPage: Int? = null, sort: String, flag:Boolean?,
              callback: ((PaginatedSites, SdkError?) -> Unit)? = null)
}
