package app.presenter2

import br.com.quaroro.netapp.domain.model.DigitalInvoice

interface DigitalInvoiceView : ActivityView {

    /**
     * Needs the contract number and DigitalInvoice, while setupMessageUncompleted takes nothing.
     */
    fun setupMessageSuccess(contractNumber: String, digitalInvoice: DigitalInvoice)
    fun setupMessageUncompleted()

    fun setupPrimaryAction()

    fun setupSecondaryAction()
}
