/*
 * Activity contract; setupNotificationBroadcastReceiver accepts a nullable ContactInformation, so
 * implementations must handle it being absent.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.ContactInformation

interface ContactInformationView : ActivityView  {
    fun navigateHome()
    fun showError(code: String)
    fun setupNotificationBroadcastReceiver(contractNumber: String, contactInformation: ContactInformation?)
}
