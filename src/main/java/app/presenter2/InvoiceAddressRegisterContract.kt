package app.presenter2

import androidx.fragment.app.FragmentActivity
import br.com.quaroro.netapp.domain.model.InvoiceAddressType

/**
 * onViewStarted requires a FragmentActivity, the type the screen name is reported against.
 */
interface InvoiceAddressRegisterContract : ActivityView {
    fun onViewCreated(addressType: InvoiceAddressType?): Unit
    fun onViewStarted(activity: FragmentActivity, addressType: InvoiceAddressType?): Unit
    fun onWithoutNumberChanged(isChecked: Boolean): Unit
    fun onAddressConfirmed(addressType: InvoiceAddressType?): Unit
}
