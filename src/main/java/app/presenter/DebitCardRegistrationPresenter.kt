/*
 * Loads the bank list for the debit account screen and sends dialog and error paths to its view.
 * showOptions turns refreshing on and shows a start dialog, then subscribes to loadBanks. An
 * emitted list is shown and loading is hidden, while an error stops refreshing and shows the empty
 * state. setOptionsEnabled picks one of two path constants by its flag, and hideOptions shows the
 * error dialog. No state is kept between calls.
 */
package app.presenter

import app.presenter2.BankSelectionView
import app.presenter2.OptionView
import app.usecase.PaymentBankFacade
import br.com.quaroro.netapp.domain.model.Bank
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

@Suppress("COMPANION_OBJECT_IN_INTERFACE")
class DebitCardRegistrationPresenter(private val view: BankSelectionView,
                             private val informationBankVerifyUseCase: PaymentBankFacade) : BasePresenter(),
        OptionView {

    companion object{
        const val PATH_DEBIT_ACCOUNT_START_PAGE = "/minha-fatura/configurar/debito-automatico/inicio/"
        const val PATH_DEBIT_ACCOUNT_REGISTER = "/minha-fatura/configurar/alterar-conta-debito/inicio/"
        const val ENTRY_LABEL_DEBIT_ACCOUNT_START_PAGE_REGISTER = "iniciar-cadastro"
        const val ENTRY_LABEL_DEBIT_ACCOUNT_START_PAGE_REGISTER_ERROR = "ok"
    }

     override fun showOptions() {
        with(this.view) {
            setRefreshing(true)
            showDialog("clique:botao", ENTRY_LABEL_DEBIT_ACCOUNT_START_PAGE_REGISTER)
        }

        // The Disposable passed to onSubscribe is not stored, so this class does not cancel the
        // request.
        informationBankVerifyUseCase.loadBanks(object : Observer<List<Bank>> {
            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(listOfBanks: List<Bank>) {
                view.showBankList(listOfBanks)
                view.hideLoading()
            }

            // The error branch only stops refreshing; unlike onNext it does not call hideLoading.
            override fun onError(e: Throwable) {
                view.setRefreshing(false)
                view.showEmptyState()
            }

            override fun onComplete() {

            }

        })
    }

    override fun setOptionsEnabled(isEditionDebAccount: Boolean) {
        // false selects the start page path and true selects the change-account path, which is
        // then handed to showBankError.
        val path = if (!isEditionDebAccount){
            PATH_DEBIT_ACCOUNT_START_PAGE
        }else{
            PATH_DEBIT_ACCOUNT_REGISTER}
        view.showBankError(path)

    }

    override fun hideOptions() {
        view.showDialog("clique:notificacao:erro", ENTRY_LABEL_DEBIT_ACCOUNT_START_PAGE_REGISTER_ERROR)
    }
}
