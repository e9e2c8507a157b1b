package app.presenter2

import androidx.fragment.app.FragmentActivity

interface SideMenuView: ActivityView {
    /**
     * context may be null, so the dialog call has to tolerate null.
     */
    fun showNavDialog(context: FragmentActivity?)
    fun hideNav()
    fun showNavTitle(menuHeaderData: String?)
}
