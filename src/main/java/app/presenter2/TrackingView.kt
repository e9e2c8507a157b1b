/*
 * Activity contract with one no-argument call, configLabel.
 */
package app.presenter2

interface TrackingView : ActivityView {

    fun configLabel()
}
