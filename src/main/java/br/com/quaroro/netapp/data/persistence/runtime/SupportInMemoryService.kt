/*
 * Declares in-memory storage for self-diagnosis tips, a chosen reason, two flags, modem settings,
 * a selected quantity and an uptime counter, each with its own save, get and remove methods.
 */
package br.com.quaroro.netapp.data.persistence.runtime

import io.reactivex.Completable
import io.reactivex.Single

import br.com.quaroro.netapp.data.model.request.ModemSettingsRequest
import br.com.quaroro.netapp.data.persistence.runtime.base.InMemoryService
import br.com.quaroro.netapp.domain.model.Reason
import br.com.quaroro.netapp.domain.model.SupportTip

interface SupportInMemoryService : InMemoryService {

    /**
     * Only the tip methods use Completable or Single. The other groups return their values directly.
     */
    fun saveSelfDiagnosisTips(selfDiagnosisTips: List<SupportTip>): Completable
    fun getSelfDiagnosisTips(): Single<List<SupportTip>>
    fun removeSelfDiagnosisTips(): Completable

    fun saveReason(reason: Reason)
    /**
     * Nullable, so callers must handle the case where no reason has been chosen.
     */
    fun getReasonSelected(): Reason?
    fun removeReasonSelected()

    fun saveIsDirectSO(isDirectSO: Boolean)
    /**
     * Plain Boolean, unlike getUpdateContactSuccessful, so implementations must map an unset value
     * to true or false.
     */
    fun getIsDirectSO() : Boolean
    fun removeIsDirectSO()

    fun saveUpdateContactSuccessful(updateContactSuccessful: Boolean)
    /**
     * The nullable Boolean allows a third state: nothing recorded yet.
     */
    fun getUpdateContactSuccessful(): Boolean?
    fun removeUpdateContactSuccessful()

    fun saveModemSettingsRequest(modemSettingsRequest: ModemSettingsRequest)
    /**
     * Non-null return type, so implementations must supply a value even when none was saved.
     */
    fun getModemSettingsRequest() : ModemSettingsRequest
    fun removeModemSettingsRequest()

    fun saveQuantitySelected(quantitySelected: String)
    fun getQuantitySelected(): String
    fun removeQuantitySelected()

    /**
     * Takes no argument, unlike the other save methods; the resulting count is read back through
     * getUptimeCount.
     */
    fun saveUptimeCall()
    fun getUptimeCount(): Int
    fun removeUptimeCount()
}
