/*
 * Activity-bound document screen whose show, preview, list and error calls each take a
 * ProtocolTagType that may be null, alongside a Bitmap image, serial and channel option flags,
 * enablement and hiding.
 */
package app.presenter2

import android.graphics.Bitmap

import app.support.ProtocolFragment.ProtocolTagType

interface DocumentView : ActivityView {
    fun showDocument(serial: ProtocolTagType?)
    fun setDocumentOptions(serial: Boolean, channel: Boolean)
    fun showDocumentPreview(serial: ProtocolTagType?)
    fun showDocumentList(protocol: ProtocolTagType?)
    /**
     * The only member that returns a value: it takes a string that may be null and may itself
     * return null, so callers must handle both.
     */
    fun formatDocument(expirationDateCard: String?):String?
    fun showDocumentImage(imageUri: Bitmap)
    fun showDocumentError(error: ProtocolTagType?)
    fun setDocumentEnabled(enabled: Boolean)
    fun hideDocument()
}
