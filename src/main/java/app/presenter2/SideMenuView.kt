/*
 * Activity-bound side menu: a dialog on a FragmentActivity, hiding, and a title set from a postal
 * code.
 */
package app.presenter2

import androidx.fragment.app.FragmentActivity

interface SideMenuView: ActivityView {
    fun showNavDialog(context: FragmentActivity)
    fun hideNav()
    fun showNavTitle(postalCode: String)
}
