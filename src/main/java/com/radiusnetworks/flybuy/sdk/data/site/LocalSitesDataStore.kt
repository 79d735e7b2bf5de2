/*
 * Reads cached sites from the Room database, as a blocking list or as observable LiveData.
 */
package com.radiusnetworks.flybuy.sdk.data.site

import androidx.lifecycle.LiveData
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase
import com.radiusnetworks.flybuy.sdk.data.room.domain.Site
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class LocalSitesDataStore(db: AppDatabase) : LocalSitesRepository {
    private val db = db

    @Throws(InterruptedException::class)
    override fun getAll(): List<Site> {
        var sites: List<Site>? = null

        // Blocks the caller until the IO coroutine finishes the DAO query, so sites is set before
        // the return.
        runBlocking {
            CoroutineScope(Dispatchers.IO).launch {
                sites = db.siteDao().all()
            }.join()
        }

        // Returns an empty list if the query left sites null.
        return sites ?: listOf()
    }

    override fun getAllLiveData(): LiveData<List<Site>> = db.siteDao().allLiveData()
}
