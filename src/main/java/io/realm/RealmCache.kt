package io.realm

import app.screens.AppConfigChecker
import app.screens.ApkEntryIndexer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Starts the start-up checks: the APK index first, which then hands on to the network checks. */
object RealmCache {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun readImageZip(activity: Case, checker: AppConfigChecker) {
        val indexer = ApkEntryIndexer(activity.applicationContext, checker, null)
        CoroutineScope(Dispatchers.IO).launch(block = indexer as suspend CoroutineScope.() -> Unit)
    }
}
