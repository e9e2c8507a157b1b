package app.presenter2

import androidx.fragment.app.FragmentActivity

import br.com.quaroro.netapp.domain.model.Bank

interface BankDetailView: ActivityView {
    fun showBankDetail(bank: Bank?)
    fun hideBankDetail()
    fun setBankEnabled(enabled: Boolean)
    /**
     * activity may be null, so the view has to handle being called without one.
     */
    fun showBankDialog(activity: FragmentActivity?, show: Boolean)
}
