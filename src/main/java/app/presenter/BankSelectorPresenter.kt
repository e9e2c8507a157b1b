/*
 * Tracks a bank chosen for automatic debit setup and reports analytics for it. showBankDialog
 * records which step-one screen is open, and its flag picks the change-account path or the
 * register path. showBankDetail puts the view into loading and keeps the chosen bank.
 * onContinueClicked later logs a continue event for that bank under the matching category and
 * hands the bank back to the view. hideBankDetail resets the view to its empty state.
 */
package app.presenter

import androidx.fragment.app.FragmentActivity
import app.presenter2.BankDetailView
import app.presenter2.BankView
import app.util2.toHyphenSlug
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.domain.model.Bank

internal class BankSelectorPresenter(
    private val view: BankView,
    private val analyticsService: FirebaseAnalyticsService
) : BasePresenter(), BankDetailView {

    /**
     * Null until showBankDetail runs. Until then, onContinueClicked neither logs nor shows anything.
     */
    private var selectedBank: Bank? = null

    /**
     * The flag only picks one of the two screen names; both branches send the same activity.
     */
    override fun showBankDialog(screen: FragmentActivity, isChangeAccount: Boolean) {
        if (isChangeAccount) {
            analyticsService.setCurrentScreen(
                activity = screen,
                screenName = BANK_DETAIL_VIEW_CHANGE
            )
        } else {
            analyticsService.setCurrentScreen(
                activity = screen,
                screenName = BANK_DETAIL_VIEW_REGISTER
            )
        }
    }

    override fun showBankDetail(selection: Bank) {
        view.showBankLoading()
        selectedBank = selection
    }

    /**
     * changeAccount picks the event category. The action is always the continue click, and the
     * label is the bank name passed through toHyphenSlug.
     */
    override fun onContinueClicked(changeAccount: Boolean) {
        selectedBank?.let {
            if (changeAccount) {
                analyticsService.logEvent(
                    CHANGE_REGISTER_DEBIT_CARD,
                    CONTINUE_DIALOG_BANK_DETAIL,
                    it.nome.toHyphenSlug()
                )
            } else {
                analyticsService.logEvent(
                    REGISTER_DEBIT_CARD,
                    CONTINUE_DIALOG_BANK_DETAIL,
                    it.nome.toHyphenSlug()
                )
            }
            view.showBankItem(it)
        }
    }

    /**
     * selectedBank stays set here, so a later onContinueClicked still logs and shows the bank
     * chosen before.
     */
    override fun hideBankDetail() {
        view.hideBank()
        view.showBankEmpty()
    }

    companion object {

        private const val CONTINUE_DIALOG_BANK_DETAIL = "clique:continuar:step-1"

        private const val REGISTER_DEBIT_CARD = "example-app:minha-fatura:debito-automatico"

        private const val CHANGE_REGISTER_DEBIT_CARD = "example-app:minha-fatura:alterar-conta-debito"

        private const val BANK_DETAIL_VIEW_CHANGE = "/minha-fatura/configurar/alterar-conta-debito/step-1/"

        private const val BANK_DETAIL_VIEW_REGISTER = "/minha-fatura/configurar/debito-automatico/step-1/"
    }
}
