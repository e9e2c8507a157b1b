package app.presenter2

import android.app.Activity

/**
 * The caller hands openActivity the Activity it should act on.
 */
interface ActivityView2 : ActivityView {
    fun showEmpty(): Unit
    fun openActivity(it: Activity): Unit
}
