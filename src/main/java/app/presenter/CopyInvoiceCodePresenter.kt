/*
 * Handles the invoice-code screen: it picks which code fragment to show from the code type and the
 * contract's payment type. It also opens the payment page in a web view, passing the card payment
 * data as Gson JSON encoded to Base64 by the encryptor.
 */
package app.presenter

import br.com.quaroro.netapp.data.model.PaymentSingleCreditCard
import br.com.quaroro.netapp.presentation.view.activity.CopyInvoiceCodeActivity.CodeType
import com.google.gson.Gson
import contract.CopyInvoiceCodeView
import contract.InvoicePaymentView
import app.auth.AesEncryptor
import app.usecase.RemoteConfigReader
import app.usecase.UserContractUseCase

class CopyInvoiceCodePresenter(
    private val view: CopyInvoiceCodeView,
    private val contractUseCase: UserContractUseCase,
    private val gson: Gson,
    private val remoteConfigUseCase: RemoteConfigReader,
    private val cryptService: AesEncryptor
) : BasePresenter(), InvoicePaymentView {

    override fun openPaymentHub(paymentSingleCreditCard: PaymentSingleCreditCard) {
        val json = gson.toJson(paymentSingleCreditCard)
        view.openWebView(getPaymentUrl(), cryptService.encodeToBase64(json))
    }

    override fun showFragmentByCode(codeType: CodeType) {
        with (view) {
            // Only a non-credit-card code under that exact payment-type string gets the secondary
            // fragment. Every other case gets the standard code fragment.
            if (codeType != CodeType.CREDIT_CARD && contractUseCase.getPaymentType() == "DEBITO EM CONTA") {
                showCopyInvoiceSecondaryFragment()
            } else {
                showCopyInvoiceCodeFragment()
            }
        }
    }

    private fun getPaymentUrl(): String {
        // A non-empty remote-config text is used as the URL. An empty one falls back to the
        // built-in address.
        return with(remoteConfigUseCase.maintenanceText) {
            if (length > 0) {
                remoteConfigUseCase.maintenanceText
            } else {
                "https://minhaexemploresidencial.example/financeiro/hub-pagamentos?payment="
            }
        }
    }
}
