/*
 * Activity-bound view for one bank: shows or hides its details, handles continue with a
 * changeAccount flag, and toggles a dialog on a FragmentActivity.
 */
package app.presenter2

import androidx.fragment.app.FragmentActivity

import br.com.quaroro.netapp.domain.model.Bank

interface BankDetailView: ActivityView {
    fun showBankDetail(bank: Bank)
    fun hideBankDetail()
    fun onContinueClicked(changeAccount: Boolean)
    fun showBankDialog(activity: FragmentActivity, show: Boolean)
}
