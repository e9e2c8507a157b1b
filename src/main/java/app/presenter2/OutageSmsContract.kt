/*
 * Extends ActivityView with loading a nullable phone, reacting to edits and sending a phone for an
 * OutageStatus.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.OutageStatus

interface OutageSmsContract : ActivityView{
    fun loadPhone(phoneNumber: String?)
    fun onPhoneChanged(phoneNumber: String)
    fun sendPhone(outage: OutageStatus, phone: String, create: Boolean)
}
