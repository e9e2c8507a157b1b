/*
 * File upload on a base view that shows a File, progress, start, done and error states, a
 * three-part message, a screen view name, and a status built from a date string.
 */
package app.presenter2

import java.io.File

interface UploadView: BaseView {
    fun showUploadProgress()
    fun showUploadFile(file: File)
    fun showUploadStart()
    fun showUploadError()
    fun showUploadDone()
    fun showUploadMessage(category: String, action: String, label: String)
    fun showUploadLoading()
    fun clearUpload()
    fun showUploadName(screenViewName: String)
    fun showUploadStatus(todayDate: String)
    fun hideUpload()
}
