package app.presenter

import app.presenter2.NotificationView3
import app.presenter2.OutageView2
import app.usecase.SupportUseCase
import app.util2.formatPhoneHyphen
import app.util2.stripPhoneFormatting
import br.com.quaroro.netapp.domain.model.OutageStatus

class OutageSmsPresenter(
    private val view: NotificationView3,
    private val supportUseCase: SupportUseCase
) : BasePresenter(), OutageView2 {

    private fun registerCelular(outageStatus: OutageStatus, phone: String) {
        view.setLoading(true)

        // A missing ticket is sent as an empty string.
        supportUseCase.sendOutageFeed(outageStatus.ticket ?: "", phone)
            .subscribe(
                {
                    view.trackEvent(
                        "minha-net-app:suporte:sms-outage",
                        "callback:cadastrar-celular",
                        "sucesso"
                    )
                    // On success loading is not switched off here, unlike the error path.
                    view.showSuccess()
                },
                {
                    view.setLoading(false)
                    view.showError()
                }
            )
    }

    /**
     * Formatting is stripped before either call, so the use case always gets the bare number.
     */
    override fun submitPhone(outage: OutageStatus, phone: String, create: Boolean) =
        if (create) {
            registerCelular(outage, stripPhoneFormatting(phone))
        } else {
            updateCelular(outage, stripPhoneFormatting(phone))
        }

    private fun updateCelular(outageStatus: OutageStatus, phone: String) {
        view.setLoading(true)

        supportUseCase.updateOutageFeed(outageStatus.ticket ?: "", phone)
            .subscribe(
                {
                    view.trackEvent(
                        "minha-net-app:suporte:sms-outage",
                        "callback:atualizar-celular",
                        "sucesso"
                    )
                    view.showSuccess()
                },
                {
                    view.setLoading(false)
                    view.showError()
                }
            )
    }

    override fun onPhoneChanged(phoneNumber: String?) {
        // The error is cleared on every change, even when the field is null or empty.
        view.clearPhoneError()
        // Null or empty input leaves the shown text untouched.
        phoneNumber?.let {
            if (it.isNotEmpty()) {
                view.showFormattedPhone(it.formatPhoneHyphen())
            }
        }
    }

    /**
     * The length counts the raw input with any formatting characters, so 14 to 16 characters
     * inclusive passes. Whitespace-only input never enables submit.
     */
    override fun validatePhoneNumber(phoneNumber: String) =
        if (phoneNumber.isNotEmpty()
            && !phoneNumber.isBlank()
            && phoneNumber.length <= 16
            && phoneNumber.length >= 14
        ) {
            view.enableSubmit()
        } else {
            view.disableSubmit()
        }
}
