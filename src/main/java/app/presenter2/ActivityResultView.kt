/*
 * Declares a screen's result calls: loading, detail, status and message display, a start hook, and
 * a receiver for Android activity results.
 */
package app.presenter2

import android.content.Intent

interface ActivityResultView : ActivityView {

    fun showResultLoading()

    fun showResultDetail(canceled: Boolean, success: Boolean, status: Int, message: String, content: Int)
    fun showResultStatus(errorMessage: Boolean?, errorCode: Int, requestCode: Int)
    /**
     * data is nullable, so the result may arrive without an Intent.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun start()
    fun showResultMessage(message: String)
}
