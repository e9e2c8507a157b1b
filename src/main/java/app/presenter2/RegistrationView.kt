/*
 * Activity contract combining lifecycle hooks, click handlers, Boolean validation queries, and
 * getters for the registration info and contract number.
 */
package app.presenter2

import android.app.Activity
import android.content.Intent

import br.com.quaroro.netapp.domain.model.RegistrationInfo

interface RegistrationView : ActivityView {
    fun showSendEmailButton(show: Boolean)
    fun handleSendEmailButtonVisibility()
    fun trackError(errorMessage: String)
    fun start()
    fun onResume()
    fun onPause()
    /**
     * override shows a supertype already declares onDestroy; this restates it without a body.
     */
    override fun onDestroy()
    fun onBackPressed()
    fun onContinueClick()
    fun onSendEmailClick()
    fun onCloseClick()
    fun loadRegistrationInfo()
    fun validateFields()
    fun sendEmail()
    fun sendSms()
    fun checkPermissions()
    fun requestPermissions()
    fun trackScreenView()
    fun clearData()
    fun retry()
    fun finishRegistration()
    /**
     * Eight Boolean queries follow, none taking an argument.
     */
    fun isEmailValid(): Boolean
    fun isPhoneValid(): Boolean
    fun isContractValid(): Boolean
    fun isNameValid(): Boolean
    fun hasPermission(): Boolean
    fun isFirstAccess(): Boolean
    fun isActivationMandatory(): Boolean
    fun isLoggedIn(): Boolean
    /**
     * success comes first, before the request code, result code and non-null Intent.
     */
    fun onActivityResult(success: Boolean, requestCode: Int, resultCode: Int, data: Intent)
    fun getRegistrationInfo(): RegistrationInfo
    fun logEvent(category: String, action: String, label: String)
    fun getContractNumber(): String
    fun setCurrentScreen(activity: Activity, screenName: String)

}
