/*
 * Extends ActivityView with attaching an Activity and callbacks for missing points, a category
 * pick, later and dismiss.
 */
package app.presenter2

import android.app.Activity

interface ClubRedeemContract: ActivityView {
    fun attachView(activity: Activity)
    fun onPointsMissing()
    fun onCategoryClick(postRate: Int, pillar: Int, title: String)
    fun onLaterButtonClick()
    fun onDismiss()
}
