package app.presenter2

import br.com.quaroro.netapp.domain.model.UserPossesionContact
import br.com.quaroro.netapp.domain.model.UserSelectLinesContact

/**
 * What the store screen asks of ContractPresenter. getPossessionContact, getSelectedLines,
 * getMsisdn, canSelectLine and isMigration read state back from it.
 */
interface LinesView : ActivityView {
    fun loadPossession(): Unit
    fun refreshPossession(): Unit
    fun loadSelectedLines(): Unit
    fun getPossessionContact(): UserPossesionContact?
    fun getSelectedLines(): List<UserSelectLinesContact>?
    fun setSelectedLines(list: List<UserSelectLinesContact>): Unit
    fun clearSelection(): Unit
    fun setLinesEnabled(flag: Boolean): Unit
    fun setEditMode(flag: Boolean): Unit
    fun canSelectLine(): Boolean
    fun showLineCard(): Unit
    fun getMsisdn(): String
    fun isCnpj(): Boolean
    fun isMigration(): Boolean
    fun logEvent(category: String, action: String, label: String): Unit
}
