/*
 * Activity contract; only startActivation takes an input, an android Activity.
 */
package app.presenter2

import android.app.Activity

interface ActivationView: ActivityView {
    fun showActivationLoading()
    fun showActivationSuccess()
    fun startActivation(activity: Activity)
    fun hideActivation()
}
