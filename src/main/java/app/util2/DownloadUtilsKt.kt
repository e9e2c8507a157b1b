/*
 * Queues an authenticated PDF download through the system DownloadManager into the app's external
 * Downloads directory and checks on it once, 20 seconds later. The request headers carry a client
 * key chosen by getApiKey, the bearer token and a query string built from the session contract and
 * the user document. If the download has not succeeded by that check, it is removed and an
 * "action_download_invoice_finished" broadcast is sent.
 */
package app.util2

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.os.Handler
import app.manager.SessionManager
import app.usecase.UserAccountUseCase

/**
 * The key depends only on the session's ping-flow flag.
 */
fun getApiKey(
    sessionManager: SessionManager
) = if (sessionManager.isPingFlowEnabled) "YOUR_PING_FLOW_CLIENT_KEY" else "YOUR_CLIENT_KEY"

fun DownloadManager.makeRequest(
    url: String,
    filePath: String,
    title: String,
    description: String,
    context: Context,
    sessionManager: SessionManager,
    userUseCase: UserAccountUseCase
): Long {

    val downloadUri = Uri.parse(url)
    val request = DownloadManager.Request(downloadUri)

    // Null contract fields or a null credential appear as the text "null" in the x-querystring
    // header.
    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
        .setAllowedOverRoaming(false)
        .setVisibleInDownloadsUi(true)
        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, filePath)
        .setTitle(title)
        .setDescription(description)
        .addRequestHeader("x-client-key", getApiKey(sessionManager))
        .addRequestHeader("x-app-version", "8.48.1")
        .addRequestHeader(
            "x-querystring",
            "operatorCode=${sessionManager.contract?.operatorCode}&contractNumber=${sessionManager.contract?.contractNumber}&document=${userUseCase.getUserCredential()?.document}"
        ).addRequestHeader("Authorization", "Bearer ${sessionManager.accessToken}")
        .addRequestHeader("accept", "application/pdf")

    val id = this.enqueue(request)
    val runnable = { notifyIfDownloadFinished(this, id, context) }
    // The no-argument Handler binds to the calling thread's Looper, so this must run on a thread
    // that has one.
    Handler().postDelayed(runnable, 20_000)

    return id
}

private fun notifyIfDownloadFinished(downloadManager: DownloadManager, downloadId: Long, context: Context) {
    val query = DownloadManager.Query().setFilterById(downloadId)
    val c: Cursor = downloadManager.query(query)

    // An id no longer known to DownloadManager gives an empty cursor, so nothing is done.
    if (c.moveToFirst()) {
        val status: Int = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS))

        // Se o status for "DOWNLOAD_SUCCESSFUL", o download foi concluído com sucesso
        if (status != DownloadManager.STATUS_SUCCESSFUL) {

            // Any status other than success, including still running or paused, removes the
            // download.
            downloadManager.remove(downloadId)

            Intent().also { intent ->
                intent.action = "action_download_invoice_finished"
                context.sendBroadcast(intent)
            }
        }
    }
    c.close()
}
