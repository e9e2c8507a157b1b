/*
 * Shows a selected file for a DeeplinkHandler that may be null, and clears the selection.
 */
package app.presenter2

import app.deeplink3.DeeplinkHandler

interface FileView: BaseView {
    fun showSelectedFile(eventIntentType: DeeplinkHandler?)
    fun clearSelectedFile()
}
