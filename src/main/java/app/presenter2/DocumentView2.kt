package app.presenter2

import androidx.fragment.app.FragmentActivity

/**
 * The caller passes openDocument the FragmentActivity it should use.
 */
interface DocumentView2 : ActivityView {
    fun showDocument(): Unit
    fun openDocument(it: FragmentActivity): Unit
    fun showLoading(): Unit
}
