/*
 * Activity contract of tracking, web view, chat navigation and error calls, all returning nothing.
 */
package app.presenter2

import android.content.Intent

import app.clock.OperationType

interface NeedHelpView : ActivityView {
    fun trackAttendanceScreenEvent()
    fun loadWebView()
    fun trackContractsValidationStatus(size: Int)
    /**
     * contractId is a nullable Long, so validation can be tracked without a contract id.
     */
    fun trackContractValidation(behavior: Int, operationType: OperationType, contractId: Long?)
    fun navigateToChat()
    fun trackEventAnalytics(label: String)
    fun trackEventTaggingPlan(label: String)
    fun showError(message: String)
    /**
     * data is a non-null android Intent here.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent)

}
