package app.presenter2

import androidx.fragment.app.FragmentActivity
import br.com.quaroro.netapp.domain.model.InvoiceAddressType

/**
 * openAddressDialog requires a FragmentActivity, which is the type able to host fragment dialogs.
 */
interface InvoiceAddressView2 : ActivityView {
    fun showAddress(address: InvoiceAddressType): Unit
    fun showAddressEdit(address: InvoiceAddressType): Unit
    fun openAddressDialog(it: FragmentActivity, address: InvoiceAddressType): Unit
    fun setLoading(loading: Boolean): Unit
}
