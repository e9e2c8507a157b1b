/*
 * Activity-bound registration flow with form, terms, success and error screens, where starting and
 * registering are both tied to an Activity.
 */
package app.presenter2

import android.app.Activity

interface ClubRegistrationContract: ActivityView {
    fun showRegistrationForm()
    fun hideRegistration()
    fun startRegistration(activity: Activity)
    /**
     * Both flags default to false, so Kotlin callers may pass just the activity.
     */
    fun registerUser(activity: Activity, visible: Boolean = false, enabled: Boolean = false)
    fun showRegistrationError()
    fun showRegistrationTerms()
    fun showRegistrationSuccess()
}
