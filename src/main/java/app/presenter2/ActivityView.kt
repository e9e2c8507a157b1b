/*
 * Lifecycle hooks shared by views: onDestroy must be implemented, while attachActivity defaults to
 * doing nothing.
 */
package app.presenter2

import android.app.Activity

interface ActivityView {
    fun onDestroy()
    fun attachActivity(activity: Activity) {}
}
