/*
 * Typed accessors over the inherited put, get and remove store, with each pair of accessors tied
 * to one string key from the companion object. Setters put the value under its key. Getters read
 * the key back and cast it to the expected type, and the safe casts give null when nothing is
 * stored. The class is open, so subclasses can add their own keys alongside these.
 */
package br.com.quaroro.netapp.data.persistence.runtime

import br.com.quaroro.netapp.data.persistence.runtime.base.InMemoryImplService
import br.com.quaroro.netapp.domain.model.RegistrationInfo
import br.com.quaroro.netapp.domain.model.claro_apps_hub.MivaLioData

open class CacheInMemoryImplService : InMemoryImplService() {

    fun setHubMivaLio(apps: MivaLioData) {
        put(HUB_CLARO_APPS, apps)
    }

    fun getHubMivaLio(): MivaLioData? {
        return get(HUB_CLARO_APPS) as? MivaLioData
    }

    fun setClaroClubeBalance(balance: Int) {
        put(CLARO_CLUBE_BALANCE, balance)
    }

    fun getClaroClubeBalance(): Int {
        // A missing balance reads as 0, so callers cannot tell an unset balance from a stored
        // zero.
        return get(CLARO_CLUBE_BALANCE) as Int? ?: 0
    }

    fun removeClaroClubeBalance(){
        remove(CLARO_CLUBE_BALANCE)
    }

    fun getRegistrationInfo(): RegistrationInfo? {
        return get(CLARO_CLUBE_REGISTRATION_INFO) as? RegistrationInfo
    }

    fun setRegisterInfo(registrationInfo: RegistrationInfo) {
        put(CLARO_CLUBE_REGISTRATION_INFO, registrationInfo)
    }

    fun removeRegisterInfo() {
        remove(CLARO_CLUBE_REGISTRATION_INFO)
    }

    companion object {
        const val HUB_CLARO_APPS = "hub_claro_apps"
        const val CLARO_CLUBE_BALANCE = "claro_clube_balance"
        const val CLARO_CLUBE_REGISTRATION_INFO = "claro_clube_registration_info"
    }
}
