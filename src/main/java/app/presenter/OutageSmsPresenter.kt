/*
 * Registers or updates the phone number that gets SMS notices for a support outage. sendPhone
 * strips the formatting and picks the register or update call; each shows a loader, logs an
 * analytics event and navigates on success, or clears the loader and shows an error on failure.
 * loadPhone pre-fills a formatted number, and onPhoneChanged enables submit only for lengths 14 to
 * 16.
 */
package app.presenter

import app.presenter2.SmsOutageView
import app.presenter2.OutageSmsContract
import app.usecase.SupportUseCase
import app.util2.formatPhoneHyphen
import app.util2.stripPhoneFormatting
import br.com.quaroro.netapp.domain.model.OutageStatus

class OutageSmsPresenter(
    private val view: SmsOutageView,
    private val supportUseCase: SupportUseCase
) : BasePresenter(), OutageSmsContract {

    private fun registerCelular(outageStatus: OutageStatus, phone: String) {
        view.setLoading(true)

        // A missing ticket is sent as an empty string; on success the loader is left on while
        // navigating away.
        supportUseCase.sendOutageFeed(outageStatus.ticket ?: "", phone)
            .subscribe(
                {
                    view.logEvent(
                        "minha-net-app:suporte:sms-outage",
                        "callback:cadastrar-celular",
                        "sucesso"
                    )
                    view.navigateToSuccess()
                },
                {
                    view.setLoading(false)
                    view.showError()
                }
            )
    }

    /**
     * The create flag alone picks POST-style registration versus update; both receive the number
     * with formatting removed.
     */
    override fun sendPhone(outage: OutageStatus, phone: String, create: Boolean) =
        if (create) {
            registerCelular(outage, phone.stripPhoneFormatting())
        } else {
            updateCelular(outage, phone.stripPhoneFormatting())
        }

    private fun updateCelular(outageStatus: OutageStatus, phone: String) {
        view.setLoading(true)

        supportUseCase.updateOutageFeed(outageStatus.ticket ?: "", phone)
            .subscribe(
                {
                    view.logEvent(
                        "minha-net-app:suporte:sms-outage",
                        "callback:atualizar-celular",
                        "sucesso"
                    )
                    view.navigateToSuccess()
                },
                {
                    view.setLoading(false)
                    view.showError()
                }
            )
    }

    override fun loadPhone(phoneNumber: String?) {
        // The listeners are set up on every call, even when the number is null or empty.
        view.setupListeners()
        phoneNumber?.let {
            if (it.isNotEmpty()) {
                view.fillPhone(it.formatPhoneHyphen())
            }
        }
    }

    /**
     * The length checked is the raw text in the field, so a formatted number of 15 characters
     * enables submit while 13 or 17 disables it.
     */
    override fun onPhoneChanged(phoneNumber: String) =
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
