/*
 * Standalone listener, not extending BaseView, for a contract list's loading flag, its list and
 * error displays, and a two-factor step opened by URL.
 */
package app.presenter2

import br.com.quaroro.netapp.data.model.Contract

interface ContractListView {
    fun showLoading(visible: Boolean): Unit
    fun showContracts(contactList: List<Contract>): Unit
    fun showLoadError(): Unit
    fun showGenericError(): Unit
    fun openTwoFactor(url: String): Unit
    fun showTwoFactorError(): Unit
    fun onTwoFactorSuccess(): Unit
}
