package br.com.quaroro.netapp.data.persistence.runtime

import ak.b_2
import ak.s_2

import br.com.quaroro.netapp.data.model.request.ModemSettingsRequest
import br.com.quaroro.netapp.data.persistence.runtime.base.InMemoryService
import br.com.quaroro.netapp.domain.model.Reason
import br.com.quaroro.netapp.domain.model.SupportTip

interface SupportInMemoryService : InMemoryService {

    /**
     * Only the tip methods use b_2 or s_2. The other groups return their values directly.
     */
    fun saveSelfDiagnosisTips(selfDiagnosisTips: List<SupportTip>): b_2
    fun getSelfDiagnosisTips(): s_2<List<SupportTip>>
    fun removeSelfDiagnosisTips(): b_2

    fun saveReason(reason: Reason)
    fun getReasonSelected(): Reason
    fun removeReasonSelected()

    fun saveIsDirectSO(isDirectSO: Boolean)
    fun getIsDirectSO() : Boolean
    fun removeIsDirectSO()

    fun saveUpdateContactSuccessful(updateContactSuccessful: Boolean)
    /**
     * This is the only nullable getter here, so an unset result can be told apart from false.
     */
    fun getUpdateContactSuccessful(): Boolean?
    fun removeUpdateContactSuccessful()

    fun saveModemSettingsRequest(modemSettingsRequest: ModemSettingsRequest)
    fun getModemSettingsRequest() : ModemSettingsRequest
    fun removeModemSettingsRequest()

    fun saveQuantitySelected(quantitySelected: String)
    fun getQuantitySelected(): String
    fun removeQuantitySelected()

    fun saveUptimeCall()
    fun getUptimeCount(): Int
    fun removeUptimeCount()
}
