package app.presenter2

import android.app.Activity

import java.util.List

interface TermsView : ActivityView {
    fun showTermsStatus(message: String?, enabled: Boolean)
    fun init()
    /**
     * Uses java.util.List, imported above; overrides must declare the same nullable type.
     */
    fun showTermsList(terms: List<String?>?)
    fun showTermsMessage(message: String?, code: String?, tag: String?)
    fun showTermsDialog(message: String?, enabled: Boolean)
    /**
     * screenName is non-null here, unlike in NavigationView.
     */
    fun setCurrentScreen(currentActivity: Activity?, screenName: String)
}
