/*
 * Keeps support-flow values in the key-value store inherited from InMemoryImplService, each under
 * its own string key with matching save, get and remove methods. Getters cast the stored value
 * back to its type, and most return a default when nothing is stored: false, an empty string, zero
 * or an empty list. The tip list methods are wrapped in Rx types, so their store access runs only
 * when the result is subscribed; every other method acts at once.
 */
package br.com.quaroro.netapp.data.persistence.runtime

import br.com.quaroro.netapp.data.model.request.ModemSettingsRequest
import br.com.quaroro.netapp.data.persistence.runtime.base.InMemoryImplService
import br.com.quaroro.netapp.domain.model.Reason
import br.com.quaroro.netapp.domain.model.SupportTip
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Action

class SupportInMemoryImplService : InMemoryImplService(),
    SupportInMemoryService {

    /**
     * Keys must stay distinct, since each one addresses a separate value in the store.
     */
    companion object {
        const val KEY_IS_DIRECT_SO = "is_direct_so"
        const val KEY_REASON_SELECTED = "reason_selected"
        const val KEY_SELF_DIAGNOSIS_TIPS = "self_diagnosis_tips"
        const val KEY_UPDATE_CONTACT_SUCCESSFUL = "update_contact_successful"
        const val KEY_MODEM_SETTINGS_REQUEST = "modem_settings_request"
        const val KEY_QUANTITY_SELECTED = "quantity_selected"
        const val KEY_UPTIME_COUNT = "uptime_count"
    }

    override fun getIsDirectSO(): Boolean {
        // An unsaved value is null, which the elvis operator turns into false.
        return super.get(KEY_IS_DIRECT_SO) as Boolean? ?: false
    }

    override fun getReasonSelected(): Reason? {
        // Null when no reason was saved, and every caller handles that.
        return super.get(KEY_REASON_SELECTED) as Reason?
    }

    override fun getSelfDiagnosisTips(): Single<List<SupportTip>> {
        // Reads the store when subscribed, not when this method is called, and again on each
        // subscription; yields an empty list if nothing was saved.
        return Single.create<List<SupportTip>> { emmiter ->
            val tips = super.get(KEY_SELF_DIAGNOSIS_TIPS) as MutableList<SupportTip>?
            emmiter.onSuccess(tips ?: mutableListOf())
        }
    }

    override fun removeIsDirectSO() {
        super.remove(KEY_IS_DIRECT_SO)
    }

    override fun removeReasonSelected() {
        super.remove(KEY_REASON_SELECTED)
    }

    override fun removeSelfDiagnosisTips(): Completable {
        // Nothing is removed until the returned Completable is subscribed.
        return Completable.fromAction(Action {
            super.remove(KEY_SELF_DIAGNOSIS_TIPS)
        })
    }

    override fun saveIsDirectSO(isDirectSO: Boolean) {
        super.put(KEY_IS_DIRECT_SO, isDirectSO)
    }

    override fun saveReason(reason: Reason) {
        super.put(KEY_REASON_SELECTED, reason)
    }

    override fun saveSelfDiagnosisTips(tips: List<SupportTip>): Completable {
        // As with removal, the list is stored only on subscription.
        return Completable.fromAction(Action {
            super.put(KEY_SELF_DIAGNOSIS_TIPS, tips)
        })
    }

    override fun saveUpdateContactSuccessful(updateContactSuccessful: Boolean) {
        super.put(KEY_UPDATE_CONTACT_SUCCESSFUL, updateContactSuccessful)
    }

    /**
     * Unlike getIsDirectSO, returns null rather than false when unset.
     */
    override fun getUpdateContactSuccessful(): Boolean? {
        return super.get(KEY_UPDATE_CONTACT_SUCCESSFUL) as Boolean?
    }

    override fun removeUpdateContactSuccessful() {
        super.remove(KEY_UPDATE_CONTACT_SUCCESSFUL)
    }

    override fun saveModemSettingsRequest(modemSettingsRequest: ModemSettingsRequest) {
        super.put(KEY_MODEM_SETTINGS_REQUEST, modemSettingsRequest)
    }

    override fun getModemSettingsRequest(): ModemSettingsRequest {
        // saveModemSettingsRequest must have been called first.
        return super.get(KEY_MODEM_SETTINGS_REQUEST) as ModemSettingsRequest
    }

    override fun removeModemSettingsRequest() {
        super.remove(KEY_MODEM_SETTINGS_REQUEST)
    }

    override fun saveQuantitySelected(quantitySelected: String) {
        super.put(KEY_QUANTITY_SELECTED, quantitySelected)
    }

    override fun getQuantitySelected(): String {
        // Empty string when nothing was saved.
        return super.get(KEY_QUANTITY_SELECTED) as String? ?: ""
    }

    override fun removeQuantitySelected() {
        super.remove(KEY_QUANTITY_SELECTED)
    }

    override fun saveUptimeCall() {
        // Counts the uptime requests made since the count was last removed.
        super.put(KEY_UPTIME_COUNT, getUptimeCount() + 1)
    }

    override fun getUptimeCount(): Int {
        return super.get(KEY_UPTIME_COUNT) as Int? ?: 0
    }

    override fun removeUptimeCount() {
        super.remove(KEY_UPTIME_COUNT)
    }
}
