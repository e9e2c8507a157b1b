package app.presenter2

import androidx.fragment.app.FragmentActivity

/**
 * What the billing-address search screen asks of InvoiceAddressSearchPresenter.
 */
interface InvoiceAddressSearchContract : ActivityView {
    fun initialize()
    fun attach(activity: FragmentActivity)
    fun trackGenericAddressClick()
}
