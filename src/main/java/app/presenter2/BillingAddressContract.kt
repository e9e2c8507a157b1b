package app.presenter2

import androidx.fragment.app.FragmentActivity

/**
 * The caller passes trackScreen the FragmentActivity it should use.
 */
interface BillingAddressContract : ActivityView {
    fun onContinueClicked(): Unit
    fun trackScreen(activity: FragmentActivity): Unit
    fun showAddressSelection(): Unit
}
