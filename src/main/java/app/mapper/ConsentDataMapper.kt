/*
 * Converts the consent-modal query result into a ConsentData, reading agreements from the first
 * purpose only. Each agreement becomes an Agreement that holds all of its options plus the checked
 * one. showModal starts true and becomes false as soon as any option in any agreement is checked.
 */
package app.mapper

import app.resources.ConsultarModalConsentimentoMutation
import br.com.quaroro.netapp.domain.model.Agreement
import br.com.quaroro.netapp.domain.model.ConsentData
import br.com.quaroro.netapp.domain.model.Option

open class ConsentDataMapper : MapperBase() {
    companion object {
         fun toConsentData(consentDataModal: ConsultarModalConsentimentoMutation.ConsentModalData): ConsentData {
            val agreements = mutableListOf<Agreement>()
            var showModal = true
            // A missing link anywhere in this chain, or an empty purposes list, skips the loop, so
            // the result is an empty agreement list with showModal true.
            consentDataModal.modalConsentimento?.consultarConsentimento?.purposes?.getOrNull(0)?.agreements?.forEach { serviceItem ->
                val options = mutableListOf<Option>()
                var oficialOption: Option? = null

                serviceItem?.options?.forEach { optionItem ->
                    val option = Option(optionItem?.id.toString(),
                        optionItem?.label.toString(),
                        optionItem?.checked.toBoolean(), serviceItem?.id.toString(),
                        consentDataModal.modalConsentimento?.consultarConsentimento?.purposes?.getOrNull(0)?.id.toString())

                    // If several options of one agreement are checked, the last one seen becomes
                    // the agreement's official option.
                    if(optionItem?.checked.toBoolean())
                    {
                        oficialOption = option
                        showModal = false
                    }
                    options.add(option)
                }
                agreements.add(Agreement(serviceItem?.id.toString(), options, oficialOption))
            }
            return ConsentData(showModal, agreements)
        }
    }
}
