package app.presenter2

import br.com.quaroro.netapp.domain.model.UserPossesionContact
import br.com.quaroro.netapp.domain.model.UserSelectLinesContact

/**
 * This view also answers queries: isLinesLoaded, isLinesEmpty, hasSelectedLines, getSelectedLines
 * and getPossessionContact read state back from the view.
 */
interface LinesView : ActivityView {
    fun showLines(): Unit
    fun setProgress(visible: Boolean): Unit
    fun setLinesEnabled(enabled: Boolean): Unit
    fun setSelectedLines(lines: List<UserSelectLinesContact>): Unit
    fun isLinesLoaded(): Boolean
    fun isLinesEmpty(): Boolean
    fun clearLines(): Unit
    fun getSelectedLines(): List<UserSelectLinesContact>
    fun navigateToLines(): Unit
    fun getPossessionContact(): UserPossesionContact
    fun showLoading(): Unit
    fun logEvent(category: String, action: String, label: String): Unit
    fun hasSelectedLines(): Boolean
    fun hideLoading(): Unit
}
