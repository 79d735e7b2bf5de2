/*
 * Background worker whose only job is the config sync; context is public so the syncConfig
 * extension can read it.
 */
package com.radiusnetworks.flybuy.sdk.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

class SyncWorker(val context: Context, parameters: WorkerParameters): CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result = syncConfig()

}
